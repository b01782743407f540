/*
 * Runs the ids client against the SOAP front end and checks the calls family by family: sessions
 * and errors, systems and searches, field and view definitions, search records compared with those
 * ClieSock gets over the socket, clusters and real-time adds, address and name parsing, and
 * merging. client, server, soap and HOST come from the superclass. Most calls take output arrays
 * together with their capacity and an element length, and they fill the arrays in place.
 */
package ssa.xml;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import ssa.ssase.ClieSock;
import ssa.ssautil.SSAAPIException;

/** ids against the SOAP front end of the server stand-in, family by family. */
class IdsTest extends StandInTest {
    /**
     * An empty list for the byte-array arguments that need no entries.
     */
    static final byte[][] NONE = new byte[0][];

    @Test
    void sessionsAndErrors() throws Exception {
        // An unknown rulebase gives a count of 0, and the return code and error text are then read
        // separately.
        assertEquals(0, client.systems_count("nope"));
        assertEquals(-2, client.getRc());
        assertEquals("unknown rulebase nope", client.error_get(256));
        // ids(Host, Port) posts to the root path and gets a session of its own, with its own error text.
        ids other = new ids(HOST, soap.port());
        assertEquals(2, other.systems_count("sample"));
        assertEquals("", other.error_get(256));
        other.ids_disconnect();
        // A close that succeeds returns 0, and the session is gone for the next call.
        assertEquals(0, client.ids_session_close());
        // A session the server does not hold answers with the WSDL's fault.
        SSAAPIException e = assertThrows(SSAAPIException.class, () -> client.systems_count("sample"));
        search.SearchFault fault = assertInstanceOf(search.SearchFault.class, e.getCause());
        assertEquals("no session -1", fault.getFaultMessage().getFault());
    }

    @Test
    void systems() throws Exception {
        String[] systems = new String[2];
        client.ids_systems_get("sample", systems, 2, 32);
        assertArrayEquals(new String[] {"people", "companies"}, systems);
        system_search_start_response r = client.system_search_start("sample", "people", "", "", "search-address",
                new byte[][] {"Leeds".getBytes()}, "mine");
        // 100 is the record width; the field offsets below end at 86 and the last field is 14
        // wide.
        assertEquals(100, r.getDatalen());
        assertEquals(2, r.getRecs());
        String[] searches = new String[3];
        client.ids_system_searches_get(searches, 3, 32);
        assertEquals("search-address", searches[1]);
    }

    @Test
    void definitions() throws Exception {
        String[] names = new String[5];
        int[] lengths = new int[5], offsets = new int[5], repeats = new int[5], formats = new int[5];
        // Each output array is passed with its capacity of 5, and names may be up to 32
        // characters.
        client.ids_IDT_fields_get("PEOPLE", names, 5, 32, lengths, 5, offsets, 5, repeats, 5, formats, 5);
        assertArrayEquals(new String[] {"RecId", "Name", "Address", "City", "Phone"}, names);
        // Offsets 0, 6, 36, 66 and 86 give widths of 6, 30, 30, 20 and, up to 100, 14.
        assertArrayEquals(new int[] {0, 6, 36, 66, 86}, offsets);
        client.ids_system_open("sample", "people", "", "");
        String[] view = new String[1];
        int[] count = new int[1], length = new int[1];
        client.ids_search_view_get("search-address", "output", view, 32, count, length);
        assertEquals("PEOPLE-OUT", view[0]);
        assertEquals(56, length[0]);
    }

    @Test
    void searchingGivesTheRecordsThatClieSockGets() throws Exception {
        // ClieSock talks to the server's socket port directly, giving a second path to the same
        // search.
        ClieSock cs = new ClieSock(HOST, server.port());
        cs.ids_session_open(new int[1]);
        cs.ids_system_open("sample", "people", "", "");
        client.ids_system_open("sample", "people", "", "");
        int[] viaSocket = new int[1], viaSoap = new int[1];
        cs.ids_search_start("search-person", "Typical", "Typical", NONE, "smith".getBytes(), 5, "", viaSocket, NONE);
        client.ids_search_start("search-person", "Typical", "Typical", NONE, "smith".getBytes(), 5, "", viaSoap, NONE);
        assertEquals(2, viaSoap[0]);
        List<String> socketRecords = new ArrayList<>(), soapRecords = new ArrayList<>();
        byte[] rec = new byte[100];
        // ids_search_get returns 0 while a record was fetched, so each loop ends at the first
        // nonzero result; new String copies the reused buffer each time.
        while (cs.ids_search_get("search-person", rec, 100, new int[1], new int[1], 1, new int[1], 1) == 0)
            socketRecords.add(new String(rec));
        while (client.ids_search_get("search-person", rec, 100, new int[1], new int[1], 1, new int[1], 1) == 0)
            soapRecords.add(new String(rec));
        cs.ids_disconnect();
        assertEquals(socketRecords, soapRecords);
        // The second record starts with its six-character RecId, "000003", followed by the name.
        assertEquals("000003Mary Smith", soapRecords.get(1).substring(0, 16));
        assertArrayEquals(new int[] {100, 100}, client.scores_get("search-person", 2));
    }

    @Test
    void pidAndRealTime() throws Exception {
        client.ids_system_open("sample", "people", "", "");
        client.ids_pid_open("search-person");
        byte[][] prefixes = new byte[4][32];
        int[] n = new int[1], numbers = new int[4];
        // The count array carries the output row length of 32 and the last argument gives room for
        // 4 rows; 2 rows come back.
        client.ids_pid_search_get_clusters("search-person", 1, prefixes, n, new int[] {32}, numbers, 4);
        assertEquals(2, n[0]);
        assertEquals("search-person", new String(prefixes[1]).trim());
        assertEquals(3, numbers[1]);
        // Built to the record layout: widths 6, 30, 30, 20 and 14 add up to 100 bytes.
        byte[] zoe = String.format("%-6s%-30s%-30s%-20s%-14s", "000013", "Zoe Quill", "1 Elm Row", "Leeds", "0113")
                .getBytes();
        int[] count = new int[1];
        client.ids_real_time_sync_start("sample", "people", "PEOPLE", "1", "ADD", zoe, count, new String[1], 16);
        assertEquals(3, count[0]);
        int[] recs = new int[1];
        client.ids_search_start("search-person", "", "", NONE, "quill".getBytes(), 5, "", recs, NONE);
        // After the ADD, the new record is found by a search for its surname.
        assertEquals(1, recs[0]);
    }

    @Test
    void addressesAndParser() throws Exception {
        // An empty array for each address line not used.
        byte[] e = new byte[0];
        client.ids_addr_set_lines("12 High Street".getBytes(), "Springfield AB1 2CD".getBytes(), e, e, e, e, e, e, e,
                e);
        int[] lengths = new int[4];
        client.ids_addr_parse(lengths, 4);
        // The lengths match the parts of the two lines: "12" is 2, "High Street" 11, "Springfield"
        // 11 and "AB1 2CD" 7.
        assertArrayEquals(new int[] {2, 11, 11, 7}, lengths);
        byte[] v = new byte[20];
        int[] status = new int[1];
        client.ids_addr_get_field(0, 3, v, 20, status, new int[1]);
        // The field at index 3 is the seven-character postcode counted above, trimmed of the
        // buffer's padding.
        assertEquals("AB1 2CD", new String(v).trim());
        // A size the socket client sends as length + 1 arrives the same way.
        client.ids_addr_set_option("mode", "strict");
        String[] option = new String[1];
        client.ids_addr_get_option("mode", option, 3);
        // The size of 3 cuts "strict" to its first three characters.
        assertEquals("str", option[0]);
        client.ids_ps_set_entity_list("FIRST", new String[] {"John", "Mary"});
        client.ids_ps_set_entity_list("LAST", new String[] {"Smith", "Jones"});
        ps_get_entity_list_response l = client.ps_get_entity_list(0, 2, 16, 4);
        assertArrayEquals(new String[] {"FIRST", "LAST"}, l.getTypes());
        // The names come back flattened in the order of their types, two for each.
        assertArrayEquals(new String[] {"John", "Mary", "Smith", "Jones"}, l.getNames());
        byte[][] gross = new byte[4][32], fine = new byte[4][32], std = new byte[4][32], format = new byte[4][32];
        int[] gn = {4};
        client.ids_ps_parse("parse", "mary Smith john".getBytes(), gross, gn, new int[] {32}, fine, new int[] {4},
                new int[] {32}, std, new int[] {4}, new int[] {32}, format, new int[] {4}, new int[] {32});
        // gn goes in as the number of rows given, 4, and comes back as the number filled.
        assertEquals(2, gn[0]);
        // the third word's format row is longer than the second's
        assertEquals("LAST Smith SMITH FIRST", new String(gross[1]).trim() + " " + new String(fine[1]).trim() + " "
                + new String(std[1]).trim() + " " + new String(format[2]).trim());
    }

    @Test
    void mergeKeepsTheLongestValueOfEachField() throws Exception {
        client.ids_system_open("sample", "people", "", "");
        client.ids_merge_record_add("000002Jon Smyth".getBytes(), new int[] {1});
        client.ids_merge_record_add("      Jonathan Smyth                Mill Lane".getBytes(), new int[0]);
        byte[] rec = new byte[100];
        int[] flags = new int[5], rows = new int[5], master = new int[1], count = new int[1], differ = new int[1];
        String[] rules = new String[5], rule = new String[1];
        client.ids_merge_result_get("search-person", rec, 100, flags, 5, rules, 5, 16, rows, 5, rule, 16, master, count,
                differ);
        // The merged record keeps the RecId from the first record and the longer name from the
        // second.
        assertEquals("000002Jonathan Smyth", new String(rec, 0, 20));
        // One entry per field: RecId came from record 1, Name and Address from record 2, and City
        // and Phone are empty in both, so they show 0.
        assertArrayEquals(new int[] {1, 2, 2, 0, 0}, rows);
        assertEquals(2, count[0]);
    }
}
