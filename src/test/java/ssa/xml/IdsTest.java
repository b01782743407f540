package ssa.xml;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.activation.DataHandler;
import javax.mail.util.ByteArrayDataSource;

import org.apache.axis2.context.ConfigurationContextFactory;
import org.apache.axis2.transport.http.SimpleHTTPServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import searchskel.*;
import ssa.ssautil.SSAAPIException;

/**
 * ids against the server skeleton generated from the same WSDL, hosted in-process on a free loopback port: the
 * generated stub and ids agree on every shape of child.
 */
class IdsTest {
    static SimpleHTTPServer http;
    static ids client;

    /** Answers computed from each request. */
    public static class Service extends SearchSkeleton {
        public Session_open_response session_open(Session_open in) {
            Session_open_response out = new Session_open_response();
            out.setSession(in.getSession() == -1 ? 7 : in.getSession());
            return out;
        }

        public Session_close_response session_close(Session_close in) {
            return new Session_close_response();
        }

        public Systems_get_response systems_get(Systems_get in) {
            SystemsArray_type0 names = new SystemsArray_type0();
            for (int i = 0; i < in.getSystems_num(); i++)
                names.addSystems(in.getRulebase() + i);
            Systems_get_response out = new Systems_get_response();
            out.setSystemsArray(names);
            out.setResponse(in.getSession());
            return out;
        }

        public Scores_get_response scores_get(Scores_get in) {
            int[] s = new int[in.getScores_num()];
            for (int i = 0; i < s.length; i++)
                s[i] = in.getSearchname().length() * 10 + i;
            ScoresArray_type0 scores = new ScoresArray_type0();
            scores.setScores(s);
            Scores_get_response out = new Scores_get_response();
            out.setScoresArray(scores);
            return out;
        }

        public Addr_cleanse_xml_response addr_cleanse_xml(Addr_cleanse_xml in) throws SearchFault {
            Addr_cleanse_xml_response out = new Addr_cleanse_xml_response();
            out.setOutput_xml(block(new String(bytes(in.getInput_xml())).toUpperCase().getBytes()));
            out.setResponse(in.getInput_xml_size());
            return out;
        }

        public Systems_count_response systems_count(Systems_count in) throws SearchFault {
            SearchFault f = new SearchFault("no rulebase " + in.getRulebase());
            Fault detail = new Fault();
            detail.setFault(f.getMessage());
            f.setFaultMessage(detail);
            throw f;
        }

        public System_search_start_response system_search_start(System_search_start in) throws SearchFault {
            int datalen = 0;
            for (DataHandler p : in.getParametersArray().getParameters())
                datalen += bytes(p).length;
            System_search_start_response out = new System_search_start_response();
            out.setDatalen(datalen);
            out.setRecs(in.getParameters_size());
            return out;
        }

        public Ps_get_entity_list_response ps_get_entity_list(Ps_get_entity_list in) {
            Gross_namesArray_type0 gross = new Gross_namesArray_type0();
            for (int i = 0; i < in.getGross_names_num(); i++)
                gross.addGross_names(clip("gross" + i, in.getGross_names_size()));
            Fine_namesArray_type0 fine = new Fine_namesArray_type0();
            for (int i = 0; i < in.getFine_names_num(); i++)
                fine.addFine_names(clip("fine" + i, in.getFine_names_size()));
            Ps_get_entity_list_response out = new Ps_get_entity_list_response();
            out.setGross_namesArray(gross);
            out.setFine_namesArray(fine);
            return out;
        }

        static String clip(String name, int size) {
            return name.substring(0, Math.min(name.length(), size));
        }

        static byte[] bytes(DataHandler d) throws SearchFault {
            try {
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                d.writeTo(b);
                return b.toByteArray();
            } catch (java.io.IOException e) {
                throw new SearchFault(e.getMessage());
            }
        }

        static DataHandler block(byte[] b) {
            return new DataHandler(new ByteArrayDataSource(b, "application/octet-stream"));
        }
    }

    @BeforeAll
    static void start() throws Exception {
        // An Axis2 repository holding the service: the WSDL gives its operations, services.xml the skeleton's
        // message receiver and the class that answers.
        Path repo = Files.createTempDirectory(Path.of("target"), "axis2");
        Path meta = Files.createDirectories(repo.resolve("services/Search/META-INF"));
        Files.copy(Path.of("src/main/wsdl/search.wsdl"), meta.resolve("Search.wsdl"));
        Files.writeString(meta.resolve("services.xml"), "<service name=\"Search\"><messageReceivers>"
                + "<messageReceiver mep=\"http://www.w3.org/ns/wsdl/in-out\" class=\"searchskel.SearchMessageReceiverInOut\"/>"
                + "</messageReceivers><parameter name=\"ServiceClass\">" + Service.class.getName() + "</parameter></service>");
        int port;
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = s.getLocalPort();
        }
        http = new SimpleHTTPServer(ConfigurationContextFactory.createConfigurationContextFromFileSystem(repo.toString(), null), port);
        http.start();
        client = new ids("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port + "/axis2/services/Search");
    }

    @AfterAll
    static void stop() throws Exception {
        client.ids_disconnect();
        http.stop();
    }

    @Test
    void listsAndBlocksRoundTrip() throws Exception {
        assertArrayEquals(new String[] {"rb0", "rb1", "", ""}, client.systems_get("rb", 2, 4));
        assertEquals(7, client.getRc()); // the session the server handed out comes back with every request
        assertArrayEquals(new int[] {30, 31, 32}, client.scores_get("abc", 3));
        assertArrayEquals("<A>X</A>\0\0".getBytes(), client.addr_cleanse_xml("<a>x</a>".getBytes(), 10));
        assertEquals(8, client.getRc());
    }

    @Test
    void faultBecomesApiException() {
        SSAAPIException e = assertThrows(SSAAPIException.class, () -> client.systems_count("nope"));
        // The generated stub names the fault after its class and carries the server's text in the fault element.
        assertEquals("no rulebase nope", assertInstanceOf(search.SearchFault.class, e.getCause()).getFaultMessage().getFault());
    }

    @Test
    void convenienceMethodsPassTheirValuesToTheRightChildren() throws Exception {
        system_search_start_response s = client.system_search_start("rb", "sys", "", "", "search",
                new byte[][] {"abc".getBytes(), "de".getBytes()}, "set");
        assertEquals(5, s.getDatalen());
        assertEquals(2, s.getRecs());
        ps_get_entity_list_response l = client.ps_get_entity_list(9, 2, 16, 3);
        assertArrayEquals(new String[] {"gross0", "gross1"}, l.getTypes());
        assertArrayEquals(new String[] {"fine0", "fine1", "fine2"}, l.getNames());
    }
}
