/*
 * Lists the systems of sample, opens companies and reads its searches and IDT names, then checks
 * that after closing it no system is left for later calls. Also checks that a reply array that is
 * too small fails but leaves the connection usable. The last test checks that a system search runs
 * under a named answer set, which ids_system_search_finish removes.
 */
package ssa.ssase;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import ssa.ssautil.SSAAPIException;

class SystemsTest extends StandInTest {

    @Test
    void listsAndOpensSystems() throws Exception {
        int[] n = new int[1];
        cs.ids_systems_count("sample", n);
        String[] systems = new String[n[0]];
        // The array is as long as the count just read, so both names fit.
        cs.ids_systems_get("sample", systems, 0, 32);
        assertArrayEquals(new String[] {"people", "companies"}, systems);

        cs.ids_system_open("sample", "companies", "", "");
        cs.ids_system_searches_count(n);
        String[] searches = new String[n[0]];
        cs.ids_system_searches_get(searches, n[0], 32);
        assertArrayEquals(new String[] {"search-org", "search-org-city"}, searches);
        cs.ids_system_idtname_count(n);
        String[] idts = new String[n[0]];
        cs.ids_system_idtname_get(idts, n[0], 32);
        assertArrayEquals(new String[] {"COMPANY"}, idts);

        cs.ids_system_close();
        assertThrows(SSAAPIException.class, () -> cs.ids_system_searches_count(new int[1]));
    }

    @Test
    void anArrayTooSmallForTheReplyFailsAndTheConnectionGoesOn() throws Exception {
        String[] one = new String[1];
        SSAAPIException e = assertThrows(SSAAPIException.class, () -> cs.ids_systems_get("sample", one, 0, 32));
        // An rc of 1 marks a reply cut short: the single slot holds the first name, and the next
        // call on the same connection still works.
        assertEquals(1, e.getRc());
        assertEquals("people", one[0]);
        int[] n = new int[1];
        cs.ids_systems_count("sample", n);
        assertEquals(2, n[0]);
    }

    @Test
    void systemSearchRunsASearchUnderItsAnswerSet() throws Exception {
        int[] len = new int[1], recs = new int[1];
        // search-address runs on Leeds and its records are read under the name mine rather than a
        // search name; len receives the record length.
        cs.ids_system_search_start("sample", "people", "", "", "search-address",
                new byte[][] {"Leeds".getBytes()}, "mine", len, recs);
        assertEquals(100, len[0]);
        assertEquals(2, recs[0]);
        byte[] rec = new byte[len[0]];
        cs.ids_search_get("mine", rec, rec.length, new int[1], new int[1], 1, new int[3], 3);
        assertEquals("000002Jon Smyth", new String(rec, 0, 15));
        cs.ids_system_search_finish();
        // After the finish call the answer set mine is gone, so reading from it fails.
        assertThrows(SSAAPIException.class, () -> cs.ids_search_get("mine", rec, rec.length, new int[1],
                new int[1], 1, new int[3], 3));
    }
}
