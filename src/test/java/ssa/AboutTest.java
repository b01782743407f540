/*
 * Checks that About.main prints the notice by swapping System.out for an in-memory stream during
 * the call. The stream is restored in finally, so a failing call still leaves later tests printing
 * to the real output.
 */
package ssa;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class AboutTest {

	@Test
	void printsTheNotice() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(bytes, true));
		try {
			About.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		String text = bytes.toString();
		assertTrue(text.startsWith("NOTE: THIS JAR FILE CONTAINS CONFIDENTIAL CODE"), text);
		assertTrue(text.trim().endsWith("USER TO LEGAL LIABILITY."), text);
	}
}
