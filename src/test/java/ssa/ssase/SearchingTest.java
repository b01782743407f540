/*
 * Runs search-person against the people system, which each test opens first, and checks the
 * records, scores and details it hands back. A search is started by name and then read record by
 * record: ids_search_get returns 0 for each record and 1 once none are left. The detail and
 * complete calls read from the same position. Also checks the merge of two records and the match
 * explanation for a query against one record.
 */
package ssa.ssase;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SearchingTest extends StandInTest {
    /**
     * One empty array is shared and passed wherever no key or extra data is given.
     */
    static final byte[][] NONE = new byte[0][];

    @BeforeEach
    void open() throws Exception {
        cs.ids_system_open("sample", "people", "", "");
    }

    int start(String query) throws Exception {
        int[] recs = new int[1];
        byte[] rec = query.getBytes();
        // Uses the Typical tolerance and width and returns the number of records found.
        cs.ids_search_start("search-person", "Typical", "Typical", NONE, rec, rec.length, "", recs, NONE);
        return recs[0];
    }

    @Test
    void findsTheRecordsThatShareAWordWithTheQuery() throws Exception {
        assertEquals(2, start("smith"));
        byte[] rec = new byte[100];
        int[] score = new int[1], seq = new int[1], reps = new int[1];
        assertEquals(0, cs.ids_search_get("search-person", rec, rec.length, score, seq, 1, reps, 1));
        assertEquals("000001John Smith", new String(rec, 0, 16));
        assertEquals(100, score[0]);
        assertEquals(0, cs.ids_search_get("search-person", rec, rec.length, score, seq, 1, reps, 1));
        assertEquals("000003Mary Smith", new String(rec, 0, 16));
        // The second record comes back with sequence 2 and one repeat.
        assertEquals(2, seq[0]);
        assertEquals(1, reps[0]);
        // Both records have been read, so the next call returns 1.
        assertEquals(1, cs.ids_search_get("search-person", rec, rec.length, score, seq, 1, reps, 1));
        int[] scores = new int[2];
        cs.ids_scores_get("search-person", scores, 2);
        assertArrayEquals(new int[] {100, 100}, scores);
    }

    @Test
    void aQueryThatMatchesNothingGivesNoRecords() throws Exception {
        assertEquals(0, start("Zebra"));
        byte[] rec = new byte[100];
        assertEquals(1, cs.ids_search_get("search-person", rec, rec.length, new int[1], new int[1], 1, new int[1], 1));
        // Nothing was found, so the buffer is left untouched and its first byte is still 0.
        assertEquals(0, rec[0]);
    }

    @Test
    void detailAndCompleteResults() throws Exception {
        assertEquals(3, start("John Smith"));
        byte[] rec = new byte[100];
        int[] score = new int[1], id = new int[1];
        String[] decision = new String[1];
        cs.ids_search_get_detail("search-person", rec, rec.length, score, decision, 8, id);
        assertEquals(1, id[0]);
        assertEquals("A", decision[0]);
        byte[] info = new byte[64];
        // get_detail read record 1, so get_complete reads the next one, record 3, which shares
        // only SMITH with the query and scores 50.
        cs.ids_search_get_complete("search-person", rec, rec.length, score, info, info.length);
        assertEquals(50, score[0]);
        assertEquals("recid 3 matched SMITH", new String(info).trim());
    }

    @Test
    void mergeKeepsTheLongestValueOfEachField() throws Exception {
        // Records are added in order: first 000002 with a short name, then one with a longer name
        // and an address but a blank id.
        cs.ids_merge_record_add("000002Jon Smyth".getBytes(), new int[0]);
        cs.ids_merge_record_add("      Jonathan Smyth                Mill Lane".getBytes(), new int[0]);
        byte[] rec = new byte[100];
        int[] flags = new int[5], rows = new int[5], master = new int[1], count = new int[1], differ = new int[1];
        String[] rules = new String[5], rule = new String[1];
        cs.ids_merge_result_get("search-person", rec, rec.length, flags, 5, rules, 5, 16, rows, 5, rule, 16, master,
                count, differ);
        // Each field takes its longest value: the id from the first record, the name Jonathan
        // Smyth and the address from the second.
        assertEquals("000002Jonathan Smyth", new String(rec, 0, 20));
        assertEquals("Mill Lane", new String(rec, 36, 9));
        // rows gives the source row of each field: 1 for the id, 2 for the name and address, and 0
        // for city and phone, which both records are too short to reach.
        assertArrayEquals(new int[] {1, 2, 2, 0, 0}, rows);
        assertEquals(2, count[0]);
        assertEquals(1, differ[0]);
    }

    @Test
    void matchExplainTellsWhatEachSearchFieldHolds() throws Exception {
        int[] n = new int[1];
        cs.ids_match_explain_count("search-person", n);
        // The count call sizes the array, and count goes in holding that capacity.
        byte[][] info = new byte[n[0]][];
        int[] count = {n[0]};
        cs.ids_match_explain("search-person", "Typical", "john smith".getBytes(), "000001John Smith".getBytes(),
                info, count, new int[] {64});
        assertEquals("Name: 2 of 2 query words found JOHN SMITH", new String(info[0]));
    }
}
