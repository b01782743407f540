/*
 * Checks the persistent-id calls on search-person in the people system. Pid calls fail until a
 * system is open; after that, a pid search, the clusters of a record, the members of a cluster and
 * the source keys of a cluster are read in turn. Member fetches signal the end by returning 1,
 * while an unknown cluster throws with rc -2.
 */
package ssa.ssase;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import ssa.ssautil.SSAAPIException;

class PidTest extends StandInTest {

    @Test
    void persistentIdsAreTheClustersOfTheSearch() throws Exception {
        // No system is open yet in this session, so even a member count fails.
        assertThrows(SSAAPIException.class, () -> cs.ids_pid_member_count("search-person".getBytes(), 1, new int[1]));
        cs.ids_system_open("sample", "people", "", "");
        int[] count = new int[1];
        cs.ids_system_pid_searches_count(count);
        assertEquals(3, count[0]);
        cs.ids_pid_open("search-person");

        // Record 1, John Smith: JOHN is cluster 1 (records 1 and 9); searched by its own name it also reaches
        // SMITH's records 3 (cluster MARY) and 9, and scores 50 against them.
        byte[] rec = new byte[100];
        int[] score = new int[1], recid = new int[1], clusters = new int[1];
        String[] decision = new String[1];
        cs.ids_pid_search_get("", rec, rec.length, score, decision, 16, recid, clusters);
        assertEquals(1, recid[0]);
        assertEquals("000001John Smith", new String(rec, 0, 16));
        assertEquals(50, score[0]);
        assertEquals("match", decision[0]);
        assertEquals(2, clusters[0]);
        byte[][] prefixes = new byte[4][];
        int[] n = new int[1], numbers = new int[4];
        // Record 1 belongs to two clusters, numbered 1 and 3; slots past the returned count stay
        // 0, and the second prefix is the search name.
        cs.ids_pid_search_get_clusters("search-person", 1, prefixes, n, new int[] {32}, numbers, 4);
        assertEquals(2, n[0]);
        assertEquals("search-person", new String(prefixes[1]));
        assertArrayEquals(new int[] {1, 3, 0, 0}, numbers);

        cs.ids_pid_member_count("search-person".getBytes(), 1, count);
        assertEquals(2, count[0]);
        cs.ids_pid_member_get("search-person".getBytes(), 1, rec, rec.length, recid);
        // Each call returns the next member of cluster 1, so the second call gives record 9, and a
        // third call, past both members, returns 1.
        cs.ids_pid_member_get("search-person".getBytes(), 1, rec, rec.length, recid);
        assertEquals(9, recid[0]);
        assertEquals(1, cs.ids_pid_member_get("search-person".getBytes(), 1, rec, rec.length, recid));

        byte[][] keys = new byte[4][];
        // Starting from record 000009's key gives two keys, with 000001 first.
        cs.ids_pid_src_pk_start("", new byte[][] {"000009".getBytes()});
        cs.ids_pid_src_pk_get(keys, n, new int[] {6});
        assertEquals(2, n[0]);
        assertEquals("000001", new String(keys[0]));
        SSAAPIException e = assertThrows(SSAAPIException.class,
                () -> cs.ids_pid_member_count("search-person".getBytes(), 99, new int[1]));
        // An rc of -2 marks a cluster number that does not exist.
        assertEquals(-2, e.getRc());
        cs.ids_pid_close();
    }
}
