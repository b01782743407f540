/*
 * Tests cluster tables through ClieSock on the people table, opened before each test. The members
 * helper reads a cluster into shared output arrays, so count, comment and reviews always reflect
 * the last cluster read. The tests check reading, merging and splitting clusters, walking and
 * editing the review pairs, and the rc for a cluster that does not exist.
 */
package ssa.ssase;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ssa.ssautil.SSAAPIException;

/** Cluster tables through ClieSock: people clustered by the first word of their names. */
class ClustersTest extends StandInTest {
    /**
     * Shared output slots, overwritten by each call to members.
     */
    int[] count = new int[1], preferred = new int[1], state = new int[1], reviews = new int[1];
    String[] comment = new String[1];

    @BeforeEach
    void open() throws Exception {
        cs.ids_mct_open("people", "search-person", 1);
    }

    /** The member record ids of a cluster, and its comment in comment[0]. */
    int[] members(int cluster) throws Exception {
        int[] m = new int[20];
        cs.ids_mct_get_cluster(cluster, count, preferred, m, 20, new int[20], 20, state, comment, 64, reviews);
        // The 20-slot buffer is cut down to count[0] entries, so only real members are compared.
        return Arrays.copyOf(m, count[0]);
    }

    @Test
    void readMergeAndSplit() throws Exception {
        assertArrayEquals(new int[] {1, 9}, members(1));
        assertEquals("JOHN", comment[0]);
        assertEquals(1, reviews[0]);
        int[] into = {1};
        // Merging cluster 3 into cluster 1 appends its member 3 after 1 and 9, and the review
        // count drops from 1 to 0.
        cs.ids_mct_clusters_merge(into, 3, 0, 0);
        assertArrayEquals(new int[] {1, 9, 3}, members(1));
        assertEquals(0, reviews[0]);

        int[] made = new int[2];
        // Members 9 and 3 move to a new cluster whose number lands in made[0], while made[1] stays
        // 0.
        cs.ids_mct_cluster_split(1, new int[] {9, 3}, made, 2, 0);
        assertArrayEquals(new int[] {1}, members(1));
        assertArrayEquals(new int[] {9, 3}, members(made[0]));
        assertEquals(0, made[1]);
    }

    @Test
    void reviewPairs() throws Exception {
        int[] a = new int[5], b = new int[5];
        cs.ids_mct_get_review_list(0, a, 5, b, 5);
        // The list holds the pairs (1,3), (5,6) and (10,11), and the slots past the last pair stay
        // 0.
        assertArrayEquals(new int[] {1, 5, 10, 0, 0}, a);
        assertArrayEquals(new int[] {3, 6, 11, 0, 0}, b);
        // The pair is given reversed, as (3,1), yet the later reads show (1,3) gone: next from 0
        // yields (5,6) and the length is 2.
        cs.ids_mct_review_del_pair(3, 1);
        int[] at = {0};
        cs.ids_mct_review_next(at, a, b);
        assertEquals(5, a[0]);
        assertEquals(6, b[0]);
        cs.ids_mct_get_review_list_len(0, count);
        assertEquals(2, count[0]);
    }

    @Test
    void unknownClusterFails() {
        // A cluster number that does not exist fails with rc -2.
        assertEquals(-2, assertThrows(SSAAPIException.class, () -> members(99)).getRc());
    }
}
