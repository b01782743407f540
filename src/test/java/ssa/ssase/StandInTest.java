package ssa.ssase;

import java.net.InetAddress;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import standin.Server;

/** Starts the server stand-in on a free loopback port for a test class, and connects a ClieSock for each test. */
abstract class StandInTest {
    static final String HOST = InetAddress.getLoopbackAddress().getHostAddress();
    static Server server;
    ClieSock cs;

    @BeforeAll
    static void startServer() throws Exception {
        server = new Server(0, Path.of("stubs"), null, null, null, null);
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    @BeforeEach
    void connect() throws Exception {
        cs = new ClieSock(HOST, server.port());
        cs.ids_session_open(new int[1]);
    }

    @AfterEach
    void disconnect() throws Exception {
        cs.ids_disconnect();
    }
}
