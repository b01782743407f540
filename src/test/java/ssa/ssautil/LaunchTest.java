/*
 * Checks that Ssautil.exec, launchBrowser and launchSdfWizard start external programs with the
 * expected arguments, using the directories set as system properties before all tests and cleared
 * after them. Each test first deletes old argument files. The ran helper then polls for a
 * program's file, compares its whole text and deletes it, so a later check cannot match an earlier
 * run.
 */
package ssa.ssautil;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs the launches against the stand-in scripts in stubs/bin, which write their arguments to $SSASTUB_OUT. */
class LaunchTest {

	static final Path STUBS = Path.of("stubs").toAbsolutePath();
	/**
	 * Path.of fails when SSASTUB_OUT is unset, which stops the whole class from loading.
	 */
	static final Path OUT = Path.of(System.getenv("SSASTUB_OUT"));

	@BeforeAll
	static void pointAtTheStandIns() {
		// exec, launchBrowser and launchSdfWizard read these as system properties
		System.setProperty("SSABIN", STUBS.resolve("bin").toString());
		System.setProperty("SSATOP", STUBS.toString());
		System.setProperty("SSADOCODIR", "doc");
	}

	@AfterAll
	static void clear() {
		System.clearProperty("SSABIN");
		System.clearProperty("SSATOP");
		System.clearProperty("SSADOCODIR");
	}

	@BeforeEach
	void removeOldArgs() throws Exception {
		for (String p : new String[] {"cevers", "ssabrz", "sdfwiz"}) {
			Files.deleteIfExists(OUT.resolve(p + ".args"));
		}
	}

	/** Waits for the program, which runs on its own, to have written these arguments. */
	static void ran(String program, String args) throws Exception {
		Path file = OUT.resolve(program + ".args");
		Gui.waitUntil(program + " to get " + args, () -> {
			try {
				// The whole file must match, so a file that is missing or half written raises
				// IOException or differs, and the wait keeps polling.
				return args.equals(Files.readString(file));
			} catch (IOException e) {
				return false;
			}
		});
		Files.delete(file);
	}

	@Test
	void execStartsTheProgramWithItsArguments() throws Exception {
		Ssautil.exec(Ssautil.SSA_IIR_VERSION_SCRIPT_FNAME, "-v rules|base.txt");
		// The expected text shows the string split on its space into one argument per line, with
		// each '|' turned into '/'.
		ran("cevers", "-v\nrules/base.txt\n");
		Properties args = new Properties();
		args.setProperty("rulebase", "db|rules");
		Ssautil.exec(Ssautil.SSA_IIR_VERSION_SCRIPT_FNAME, args);
		// A Properties argument becomes key=value arguments, with the same '|' to '/' change
		// applied to the value.
		ran("cevers", "rulebase=db/rules\n");
	}

	@Test
	void launchBrowserOpensTheReadmeForAMissingDocument() throws Exception {
		Ssautil.launchBrowser(null, Ssautil.constructDocName(Ssautil.DOC_DCE), "Help", "chapter2");
		// The expected path joins SSATOP and SSADOCODIR with readme.pdf, and the last
		// launchBrowser argument follows on its own line.
		ran("ssabrz", STUBS + "/doc/readme.pdf\nchapter2\n");
	}

	@Test
	void launchSdfWizardStartsTheWizard() throws Exception {
		Ssautil.launchSdfWizard(null, "Wizard");
		// An empty file means the wizard was started with no arguments.
		ran("sdfwiz", "");
	}
}
