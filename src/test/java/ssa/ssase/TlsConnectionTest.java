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
        cmd[0] = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        System.arraycopy(args, 0, cmd, 1, args.length);
        Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true)
                .redirectOutput(new File(dir.toFile(), "keytool.log")).start();
        assertEquals(0, p.waitFor());
    }

    @AfterEach
    void clear() {
        for (String k : new String[] {"trustStore", "trustStorePassword", "keyStore", "keyStorePassword"})
            System.clearProperty("javax.net.ssl." + k);
    }

    @Test
    void connectsOverTlsWithTrustAndKeyStores() throws Exception {
        keytool("-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-dname", "CN=localhost", "-validity", "1",
                "-keystore", "keys.p12", "-storepass", "secret1", "-keypass", "secret1");
        keytool("-exportcert", "-alias", "standin", "-keystore", "keys.p12", "-storepass", "secret1", "-file",
                "standin.cer");
        keytool("-importcert", "-noprompt", "-alias", "standin", "-file", "standin.cer", "-keystore", "trust.p12",
                "-storepass", "secret2");
        String keys = dir.resolve("keys.p12").toString(), trust = dir.resolve("trust.p12").toString();
        Server server = new Server(0, Path.of("stubs"), keys, "secret1", trust, "secret2");
        try {
            ClieSock cs = new ClieSock(StandInTest.HOST, server.port(), trust, "secret2", keys, "secret1");
            int[] n = new int[1];
            cs.ids_systems_count("sample", n);
            assertEquals(2, n[0]);
            cs.ids_disconnect();
        } finally {
            server.stop();
        }
    }
}
