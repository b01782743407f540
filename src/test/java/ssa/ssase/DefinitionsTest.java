/*
 * Checks that the definition calls of ClieSock report the layouts the test server holds: the
 * PEOPLE IDT's fields and record length, the PEOPLE-OUT view drawn from it, and the parts of the
 * search-address search. Each list is read in two steps: a count call fills a one-element array,
 * then a get call is given arrays of that size and a width of 32 per string. The second test opens
 * the people system first, while the first test reads the IDT and view with no system open.
 */
package ssa.ssase;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DefinitionsTest extends StandInTest {

    @Test
    void readsTheIdtAndItsView() throws Exception {
        int[] n = new int[1];
        cs.ids_IDT_fields_count("PEOPLE", n);
        String[] names = new String[n[0]];
        // The expected offsets follow from the lengths laid end to end: 0, 0+6=6, 6+30=36,
        // 36+30=66, 66+20=86.
        int[] lengths = new int[n[0]], offsets = new int[n[0]], repeats = new int[n[0]], formats = new int[n[0]];
        cs.ids_IDT_fields_get("PEOPLE", names, n[0], 32, lengths, n[0], offsets, n[0], repeats, n[0], formats, n[0]);
        assertArrayEquals(new String[] {"RecId", "Name", "Address", "City", "Phone"}, names);
        assertArrayEquals(new int[] {6, 30, 30, 20, 14}, lengths);
        assertArrayEquals(new int[] {0, 6, 36, 66, 86}, offsets);
        String[] file = new String[1];
        // The IDT's length is asked for by its file name, so the name is fetched first; the last
        // field ends at 86+14, which gives the expected 100.
        cs.ids_IDT_filename_get("PEOPLE", file, 64);
        int[] length = new int[1];
        cs.ids_IDT_length_get(file[0], length);
        assertEquals(100, length[0]);

        cs.ids_view_fields_count("PEOPLE-OUT", n);
        String[] vnames = new String[n[0]];
        int[] vlengths = new int[n[0]], voffsets = new int[n[0]], vformats = new int[n[0]];
        cs.ids_view_fields_get("PEOPLE-OUT", vnames, n[0], 32, vlengths, n[0], voffsets, n[0], vformats, n[0]);
        assertArrayEquals(new String[] {"RecId", "Name", "City"}, vnames);
        // In the view, City follows Name directly at 6+30=36 rather than at its IDT offset 66, so
        // the view packs only its own fields.
        assertArrayEquals(new int[] {0, 6, 36}, voffsets);
        assertArrayEquals(new int[] {1, 2, 2}, vformats);
    }

    @Test
    void readsASearchDefinition() throws Exception {
        cs.ids_system_open("sample", "people", "", "");
        int[] n = new int[1];
        cs.ids_search_fields_count("search-address", n);
        String[] fields = new String[n[0]];
        cs.ids_search_fields_get("search-address", fields, n[0], 32);
        assertArrayEquals(new String[] {"Address", "City"}, fields);
        cs.ids_search_tolerances_count("search-address", n);
        String[] tolerances = new String[n[0]];
        cs.ids_search_tolerances_get("search-address", tolerances, n[0], 32);
        assertArrayEquals(new String[] {"Typical", "Loose"}, tolerances);
        cs.ids_search_widths_count("search-address", n);
        String[] widths = new String[n[0]];
        cs.ids_search_widths_get("search-address", widths, n[0], 32);
        assertArrayEquals(new String[] {"Typical", "Extended"}, widths);
        String[] text = new String[1];
        cs.ids_search_comment_get("search-address", text, 256);
        assertEquals("Finds people by address and city", text[0]);
        cs.ids_search_IDT_get("search-address", text, 32);
        assertEquals("PEOPLE", text[0]);
        int[] count = new int[1], length = new int[1];
        // The view's length of 56 is 6+30+20, the IDT lengths of its three fields.
        cs.ids_search_view_get("search-address", "output", text, 32, count, length);
        assertEquals("PEOPLE-OUT", text[0]);
        assertEquals(3, count[0]);
        assertEquals(56, length[0]);

        String[] names = new String[3], formats = new String[3];
        int[] lengths = new int[3], offsets = new int[3], repeats = new int[3];
        // The layout of view:PEOPLE-OUT gives the same offsets as the view call, but reports each
        // format as a string of width 8 rather than as a number.
        cs.ids_search_layout("search-address", "view:PEOPLE-OUT", "", names, 3, 32, lengths, 3, offsets, 3,
                repeats, 3, formats, 3, 8);
        assertArrayEquals(new int[] {0, 6, 36}, offsets);
        assertArrayEquals(new String[] {"N", "C", "C"}, formats);
    }
}
