package ssa.ssase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import ssa.ssautil.SSASocketException;
import standin.Server;

class ConnectionTest extends StandInTest {

    @Test
    void connectsWithAndWithoutTheVersionExchangeAndCloses() throws Exception {
        assertEquals(10, cs.version);
        assertEquals(0, cs.ids_disconnect());

        // This client is built without a host and is connected by a separate ids_connect call.
        ClieSock plain = new ClieSock(1000);
        assertEquals(0, plain.ids_connect(HOST, server.port()));
        int[] session = new int[1];
        assertEquals(0, plain.ids_session_open(session));
        String[] version = new String[1];
        plain.ids_server_version_get(version, 64);
        assertEquals(false, version[0].isEmpty());
        plain.ids_disconnect();
        // cs was disconnected above, so a new connection to the same server replaces it.
        cs = new ClieSock(HOST, server.port());
    }

    @Test
    void shutdownStopsTheServer() throws Exception {
        Server own = new Server(0, Path.of("stubs"), null, null, null, null);
        new ClieSock(HOST, own.port()).ids_shutdown();
        // nothing comes back to SHUTDOWN, so the server stops a moment later
        long end = System.currentTimeMillis() + 5000;
        // The test tries a connection with a 50 timeout every 20 ms, and the first
        // SSASocketException shows that the server has stopped.
        while (System.currentTimeMillis() < end) {
            try {
                new ClieSock(HOST, own.port(), 50).ids_disconnect();
                Thread.sleep(20);
            } catch (SSASocketException e) {
                return;
            }
        }
        fail("the server still answers after SHUTDOWN");
    }
}
