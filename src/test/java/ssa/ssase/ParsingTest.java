/*
 * Loads two entity word lists into the parser and parses a four-word text, then checks what each
 * list caught. It then asks about a list that was never set and reads the error text that failure
 * leaves.
 */
package ssa.ssase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import ssa.ssautil.SSAAPIException;

/** The parser through ClieSock against the server stand-in. */
class ParsingTest extends StandInTest {

    @Test
    void parseReturnsTheWordsOfEachEntityList() throws Exception {
        cs.ids_ps_set_entity_list("FIRST", new String[] {"John", "Mary"});
        cs.ids_ps_set_entity_list("LAST", new String[] {"Smith", "Jones", "Brown"});
        int[] n = new int[1];
        cs.ids_ps_get_entity_max_elements("LAST", n);
        assertEquals(3, n[0]);
        // Each count array goes in holding its array's capacity and comes back holding how many
        // entries were filled; size gives the byte width per entry, and a separate clone of it is
        // passed for each output.
        byte[][] gross = new byte[4][0], fine = new byte[4][0], std = new byte[4][0], format = new byte[6][];
        int[] gn = {4}, fn = {4}, sn = {4}, pn = {6}, size = {32};
        cs.ids_ps_parse("parse", "mary Smith acme john".getBytes(), gross, gn, size, fine, fn, size.clone(), std, sn,
                size.clone(), format, pn, size.clone());
        // Only FIRST and LAST match words, so two of the four gross slots are used; fine keeps the
        // query's own case, while std[1] holds the word upper-cased.
        assertEquals(2, gn[0]);
        assertEquals("FIRST mary john|LAST Smith SMITH", new String(gross[0]) + " " + new String(fine[0]) + "|"
                + new String(gross[1]) + " " + new String(fine[1]) + " " + new String(std[1]));
        // format gets one entry per query word, in order; acme matches no list and leaves its
        // entry empty, which gives the double space.
        assertEquals(4, pn[0]);
        assertEquals("FIRST LAST  FIRST", new String(format[0]) + " " + new String(format[1]) + " "
                + new String(format[2]) + " " + new String(format[3]));
        assertThrows(SSAAPIException.class, () -> cs.ids_ps_get_entity_max_length("MIDDLE", n));
        String[] text = new String[1];
        cs.ids_error_get(text, 100);
        assertEquals("unknown entity list MIDDLE", text[0]);
    }
}
