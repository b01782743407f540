/*
 * Checks SSAMain's argument handling through a small subclass that only supplies the usage text.
 * The options -1, -2 and -4, each joined to a file name, redirect standard output, redirect error
 * output and read an env file, and they are removed from the arguments kept in SSAProgramArgs. -?
 * prints the usage and ends the program.
 */
package ssa.ssautil;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SSAMainTest {

	static class Prog extends SSAMain {
		Prog(String... args) {
			super(args);
		}

		protected void SSAMainUsage() {
			Ssautil.out.println("usage: prog [-1file] [-2file] [-4file]");
		}
	}

	@Test
	void handlesRedirectionAndEnvFileOptions(@TempDir Path dir) throws Exception {
		Path out = dir.resolve("out.txt");
		Path err = dir.resolve("err.txt");
		Path env = dir.resolve("env.txt");
		Files.writeString(env, "SSABIN=/opt/ssa/bin\nno value here\nSSATOP=/opt/ssa\n");
		PrintWriter oldOut = Ssautil.out;
		PrintWriter oldErr = Ssautil.err;
		try {
			// The three options are taken out, while "a", the empty string, "-x" and a lone "-"
			// stay in their order.
			new Prog("-1" + out, "a", "", "-2" + err, "-4" + env, "-x", "-");
			assertArrayEquals(new String[] {"a", "", "-x", "-"}, SSAMain.SSAProgramArgs);
			Ssautil.out.println("to out");
			Ssautil.err.println("to err");
			// Closing flushes both writers so the files can be read back below.
			Ssautil.out.close();
			Ssautil.err.close();
		} finally {
			Ssautil.out = oldOut;
			Ssautil.err = oldErr;
		}
		assertEquals("to out\n", Files.readString(out));
		assertEquals("to err\n", Files.readString(err));
		assertEquals("/opt/ssa/bin", SSAMain.SSAGetEnv("SSABIN"));
		assertEquals("/opt/ssa", SSAMain.SSAGetEnv("SSATOP"));
		// "no value here" has no '=', so it does not become a setting.
		assertNull(SSAMain.SSAGetEnv("no value here"));
	}

	@Test
	void questionMarkShowsUsageAndEnds() {
		StringWriter usage = new StringWriter();
		PrintWriter oldOut = Ssautil.out;
		PrintWriter oldErr = Ssautil.err;
		Ssautil.redirStdout(new PrintWriter(usage));
		Ssautil.redirStderr(new PrintWriter(new StringWriter()));
		// in GUI test mode systemExit hands the code to the registry instead of ending the JVM
		SSAReference.startRecordingComponents();
		try {
			new Prog("-?", "a");
		} finally {
			Ssautil.out = oldOut;
			Ssautil.err = oldErr;
		}
		assertEquals("usage: prog [-1file] [-2file] [-4file]\n", usage.toString());
		// The program ended with code 1, recorded in the registry, and never stored its arguments.
		assertEquals(1, SSAReference.getErrorLevel());
		assertNull(SSAMain.SSAProgramArgs);
	}
}
