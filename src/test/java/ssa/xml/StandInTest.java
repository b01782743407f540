package ssa.xml;

import java.net.InetAddress;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import standin.Server;
import standin.Soap;

/**
 * Starts the server stand-in on free loopback ports for a test class, its socket and its SOAP front end on the same
 * store, and opens an ids session for each test.
 */
abstract class StandInTest {
    static final String HOST = InetAddress.getLoopbackAddress().getHostAddress();
    static Server server;
    static Soap soap;
    ids client;

    @BeforeAll
    static void startServer() throws Exception {
        server = new Server(0, Path.of("stubs"), null, null, null, null);
        soap = new Soap(server, 0, Path.of("stubs"));
    }

    @AfterAll
    static void stopServer() {
        soap.stop();
        server.stop();
    }

    @BeforeEach
    void connect() throws Exception {
        client = new ids("http://" + HOST + ":" + soap.port() + "/axis2/services/Search");
    }

    @AfterEach
    void disconnect() throws Exception {
        client.ids_disconnect();
    }
}
