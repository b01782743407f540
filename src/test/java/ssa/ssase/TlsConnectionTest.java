/*
 * Starts the test server over TLS twice, each time with a fresh key pair made by the JDK's
 * keytool, and checks that a client with matching trust and key stores can count systems. The
 * stores of each test live in a JUnit temporary directory.
 */
package ssa.ssase;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Server;

/** Apart from the other tests: the TLS constructor sets JVM-wide javax.net.ssl properties. */
class TlsConnectionTest {
    @TempDir
    Path dir;

    void keytool(String... args) throws Exception {
        String[] cmd = new String[args.length + 1];
        // keytool is taken from the running JDK's bin directory, so no lookup on the path is
        // needed.
        cmd[0] = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        System.arraycopy(args, 0, cmd, 1, args.length);
        // All output goes to keytool.log in the temporary directory, and a nonzero exit code fails
        // the test.
        Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true)
                .redirectOutput(new File(dir.toFile(), "keytool.log")).start();
        assertEquals(0, p.waitFor());
    }

    @AfterEach
    void clear() {
        // Clears all four properties so that a later test in the same JVM does not inherit these
        // stores.
        for (String k : new String[] {"trustStore", "trustStorePassword", "keyStore", "keyStorePassword"})
            System.clearProperty("javax.net.ssl." + k);
    }

    /** A key pair named for the loopback address in name.p12, trusted by name-trust.p12; returns both paths. */
    String[] stores(String name) throws Exception {
        // The subject alternative name is the loopback IP that the client connects to, so the
        // certificate passes the host check; it is valid for one day.
        keytool("-genkeypair", "-alias", name, "-keyalg", "RSA", "-dname", "CN=localhost", "-ext",
                "SAN=ip:" + StandInTest.HOST, "-validity", "1", "-keystore", name + ".p12", "-storepass", "secret1",
                "-keypass", "secret1");
        keytool("-exportcert", "-alias", name, "-keystore", name + ".p12", "-storepass", "secret1", "-file",
                name + ".cer");
        // The exported certificate goes into a separate trust store with a password of its own.
        keytool("-importcert", "-noprompt", "-alias", name, "-file", name + ".cer", "-keystore", name + "-trust.p12",
                "-storepass", "secret2");
        return new String[] {dir.resolve(name + ".p12").toString(), dir.resolve(name + "-trust.p12").toString()};
    }

    @Test
    void connectsOverTlsWithTrustAndKeyStores() throws Exception {
        // The second server has its own key pair, so the second client must use its own stores, not the first's.
        for (String name : new String[] {"first", "second"}) {
            String[] s = stores(name);
            // The server takes the key store first and then the trust store, while the client
            // below takes the trust store first and then the key store.
            Server server = new Server(0, Path.of("stubs"), s[0], "secret1", s[1], "secret2");
            try {
                ClieSock cs = new ClieSock(StandInTest.HOST, server.port(), s[1], "secret2", s[0], "secret1");
                int[] n = new int[1];
                cs.ids_systems_count("sample", n);
                assertEquals(2, n[0]);
                cs.ids_disconnect();
            } finally {
                server.stop();
            }
        }
    }
}
