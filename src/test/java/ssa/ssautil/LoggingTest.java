/*
 * Checks three logging routes: Ssautil.debug filtered by the debug level, SSADEBUG.print prefixing
 * the caller's location, and Trace.logPrint, which prints only while logging is on. Tests that
 * swap the global writer or System.out restore it in finally.
 */
package ssa.ssautil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.jupiter.api.Test;

class LoggingTest {

	@Test
	void debugPrintsUpToItsLevel() {
		StringWriter out = new StringWriter();
		PrintWriter old = Ssautil.out;
		Ssautil.out = new PrintWriter(out);
		try {
			Ssautil.set_debuglevel(2);
			Ssautil.debug("one");
			Ssautil.debug("three", 3);
			Ssautil.set_debuglevel(0);
			Ssautil.debug("off");
			Ssautil.debug("always", 0);
		} finally {
			Ssautil.out = old;
		}
		// Traced: at level 2 "one" prints and "three" at level 3 is dropped; at level 0 "off",
		// with no level given, is dropped while "always" at level 0 prints.
		assertEquals("one\nalways\n", out.toString());
	}

	@Test
	void ssadebugNamesTheCaller() {
		StringWriter out = new StringWriter();
		SSADEBUG.print("hello", false, false, new PrintWriter(out));
		String line = out.toString();
		// The expected shape is digits, then class.method(file:line), then text in brackets, then
		// '>' and the message.
		assertTrue(line.matches("\\d+:LoggingTest\\.ssadebugNamesTheCaller\\(LoggingTest\\.java:\\d+\\)\\[[^\\]]+\\]>hello\\n"), line);
	}

	@Test
	void tracePrintsOnlyWhenLogging() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(bytes, true));
		try {
			Trace.logPrint("dropped");
			Trace.setLogging(true);
			Trace.logPrint("kept");
		} finally {
			Trace.setLogging(false);
			System.setOut(old);
		}
		// Only "kept" was printed after setLogging(true), so output is expected to hold just that
		// line.
		assertEquals("kept\n", bytes.toString());
	}
}
