/*
 * Exercises the handle-based extended calls, in which each opened system or search gets a number
 * in a one-element array and later calls name that number. Also checks that a wrong handle fails
 * with an SSAAPIException whose text ids_error_get then returns. The last test checks that server
 * input and the lfile call hand back records of the stored systems.
 */
package ssa.ssase;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import ssa.ssautil.SSAAPIException;

class ExtendedTest extends StandInTest {

    @Test
    void handlesAnswerForTheirSystemAndSearch() throws Exception {
        int[] sys = new int[1], n = new int[1];
        cs.ids_extended_system_open(sys, "sample", "companies", "", 0);
        cs.ids_extended_system_searches_count(sys[0], n);
        assertEquals(2, n[0]);
        String[] text = new String[1];
        int[] len = new int[1], off = new int[1], rep = new int[1], fmt = new int[1];
        // An empty IDT name with index 1 asks for a field of the system's IDT; the expected offset
        // of 6 puts OrgName right after the first six bytes of the record.
        cs.ids_extended_IDT_fields_get(sys[0], "", 1, text, 32, len, off, rep, fmt);
        assertEquals("OrgName", text[0]);
        assertArrayEquals(new int[] {40, 6, 1, 2}, new int[] {len[0], off[0], rep[0], fmt[0]});
        cs.ids_extended_search_comment_get(sys[0], "search-org", text, 256);
        assertEquals("Finds companies by name", text[0]);

        int[] h = new int[1];
        // The search is opened with every system argument empty, yet it gets a handle of its own
        // that differs from the system handle.
        cs.ids_extended_search_open(h, "", "", "", "", "search-person", "");
        assertTrue(h[0] != sys[0]);
        String[] tolerances = new String[4];
        cs.ids_extended_search_tolerances_get(h[0], tolerances, 4, 32);
        // Only three tolerances come back, so the fourth slot of the array is left null.
        assertArrayEquals(new String[] {"Typical", "Conservative", "Loose", null}, tolerances);
        int[] blockLen = new int[1], found = new int[1], complete = new int[1], refs = new int[1];
        byte[] query = "Smith".getBytes();
        cs.ids_extended_search_start(h[0], 0, "", "", "", new byte[0][], blockLen, query, query.length, 0, found,
                complete, refs);
        assertEquals(2, found[0]);
        assertEquals(100, complete[0]);
        byte[] rec = new byte[100];
        // Index 0 fetches the first found record, John Smith, and len receives its full 100-byte
        // length.
        cs.ids_extended_search_get(h[0], 0, rec, rec.length, len);
        assertEquals("000001John Smith", new String(rec, 0, 16));
        assertEquals(100, len[0]);
        cs.ids_extended_search_close(h[0]);
        cs.ids_extended_system_close(sys[0]);
    }

    @Test
    void unknownHandleFailsWithAnErrorText() throws Exception {
        int[] sys = new int[1];
        cs.ids_extended_system_open(sys, "sample", "people", "", 0);
        // A system handle is not a search handle, so closing it as a search fails with a negative
        // rc.
        SSAAPIException e = assertThrows(SSAAPIException.class, () -> cs.ids_extended_search_close(sys[0]));
        assertTrue(e.getRc() < 0);
        String[] text = new String[1];
        cs.ids_error_get(text, 256);
        assertEquals("unknown search handle " + sys[0], text[0]);
        // sys+99 names no open system, so this count fails as well.
        assertThrows(SSAAPIException.class, () -> cs.ids_extended_system_searches_count(sys[0] + 99, new int[1]));
    }

    @Test
    void serverInputHandsBackTheStoreRecords() throws Exception {
        int[] count = new int[1];
        cs.ids_extended_init_server_input("sample", "people", "PEOPLE", "", "", "", count, "");
        assertEquals(12, count[0]);
        byte[] rec = new byte[100];
        // Each call moves on by one record, so after two calls the buffer holds record 000002.
        cs.ids_extended_get_server_input(rec, rec.length);
        cs.ids_extended_get_server_input(rec, rec.length);
        assertEquals("000002Jon Smyth", new String(rec, 0, 15));
        cs.ids_extended_term_server_input();
        byte[] file = new byte[2000];
        cs.ids_extended_get_lfile("sample", "companies", "", "", file, file.length);
        // Record 12 is read at 11*86=946, which takes each record of the companies file to be 86
        // bytes laid end to end.
        assertEquals("000012Acme Trading GmbH", new String(file, 11 * 86, 23));
    }
}
