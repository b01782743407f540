/*
 * Checks the property loaders: project properties read from a file in the SSABIN directory,
 * installer properties from a given file, getEnv's key=value parsing and getEnvVar. The expected
 * values show defaults filling keys the files leave out and an unreadable debug level falling back
 * to 0.
 */
package ssa.ssautil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PropertiesTest {

	@Test
	void projectPropertiesComeFromSsabin() throws Exception {
		Path bin = Path.of(System.getenv("SSABIN"));	// set for the tests in pom.xml
		// The directory may not exist yet, so it is created before the project file is written
		// into it.
		Files.createDirectories(bin);
		Files.writeString(bin.resolve(Ssautil.SSA_IIR_PROJECT_PROPERTY_FNAME_FULL),
				"SSA_PRODUCT_NAME=Name Search\nSSA_DEBUG_LEVEL=3\n");
		SSAProjectProp p = Ssautil.loadProjectProperties();
		assertEquals("Name Search", p.getProductName());
		assertEquals(3, p.getDebugLevel());
		// The acronym is not in the file, so the expected "IIR" comes from the loader itself.
		assertEquals("IIR", p.getProductAcronym());
	}

	@Test
	void installerPropertiesComeFromTheFileGiven(@TempDir Path dir) throws Exception {
		Path file = dir.resolve(Ssautil.SSA_INST_PROPERTY_FNAME_WITH_EXT);
		Files.writeString(file, "SSA_DEFAULT_INSTALL_DIR=/opt/names\nSSA_DEBUG_LEVEL=high\n");
		SSAProjectProp p = Ssautil.loadInstallerProperties(file.toFile());
		assertEquals("/opt/names", p.getDefaultInstallDir());
		// "high" is not a number, and the expected level is 0.
		assertEquals(0, p.getDebugLevel());
		assertEquals("/ssa/img/iss/iss.gif", p.getProductIconFileName());
		// A missing installer file is expected to throw rather than return defaults.
		assertThrows(SSAObsoleteException.class, () -> Ssautil.loadInstallerProperties(dir.resolve("none").toFile()));
	}

	@Test
	void envFileAndEnvVar(@TempDir Path dir) throws Exception {
		Path file = dir.resolve("env.txt");
		Files.writeString(file, "SSATOP=/opt/names\nJAVA_OPTS=-Da=b\nnot a setting\nEMPTY=\n");
		Properties env = Ssautil.getEnv(file.toString());
		// Four lines give three entries: "not a setting" has no '=' and is dropped, while "EMPTY="
		// is kept with an empty value.
		assertEquals(3, env.size());
		assertEquals("/opt/names", env.getProperty("SSATOP"));
		assertEquals("-Da=b", env.getProperty("JAVA_OPTS"));
		assertEquals("", env.getProperty("EMPTY"));
		// err is swapped so the not-found message can be checked, and restored in finally.
		PrintWriter oldErr = Ssautil.err;
		StringWriter err = new StringWriter();
		Ssautil.err = new PrintWriter(err, true);
		try {
			// A missing env file gives empty Properties and a message on err, not an exception.
			assertEquals(0, Ssautil.getEnv(dir.resolve("none").toString()).size());
		} finally {
			Ssautil.err = oldErr;
		}
		assertTrue(err.toString().endsWith("none' not found\n"), err.toString());
		assertEquals(System.getenv("SSABIN"), Ssautil.getEnvVar("SSABIN"));
		assertNull(Ssautil.getEnvVar("SSA_NO_SUCH_SETTING"));
	}
}
