/*
 * Tests the address calls of ClieSock against fixed answers: lines fills all ten input lines,
 * parse reports field lengths, and the tests then check field reads, delivery lines, XML
 * cleansing, standardisation and validation. Every output buffer starts zeroed, and text trims it
 * so the unused tail drops out.
 */
package ssa.ssase;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Addresses through ClieSock against the server stand-in. */
class AddressesTest extends StandInTest {
    /**
     * One shared empty array is passed for every unused line.
     */
    private static final byte[] E = new byte[0];

    private void lines(String... l) throws Exception {
        byte[][] b = new byte[10][];
        // Example: lines("a", "b", "c") fills b[0] to b[2] from the strings and sets b[3] to b[9]
        // to E, so each call replaces all ten lines.
        for (int i = 0; i < 10; i++)
            b[i] = i < l.length ? l[i].getBytes() : E;
        cs.ids_addr_set_lines(b[0], b[1], b[2], b[3], b[4], b[5], b[6], b[7], b[8], b[9]);
    }

    private static String text(byte[] b) {
        return new String(b).trim();
    }

    @Test
    void parsedFieldsAreReadBack() throws Exception {
        lines("12 High Street", "Springfield AB1 2CD", "UK");
        int[] lengths = new int[5];
        cs.ids_addr_parse(lengths, 5);
        // The lengths match "12", "High Street", "Springfield", "AB1 2CD" and "UK", which are 2,
        // 11, 11, 7 and 2 characters long.
        assertArrayEquals(new int[] {2, 11, 11, 7, 2}, lengths);
        byte[] v = new byte[20];
        int[] status = new int[1], mods = new int[1];
        // Field 3 is the fourth length above, the postcode, and it is read into a 20-byte buffer.
        cs.ids_addr_get_field(0, 3, v, 20, status, mods);
        assertEquals("AB1 2CD", text(v));
        assertEquals(1, status[0]);
        byte[][] d = new byte[6][40];
        cs.ids_addr_get_del_lines(0, d[0], 40, d[1], 40, d[2], 40, d[3], 40, d[4], 40, d[5], 40);
        assertEquals("12 High Street|Springfield AB1 2CD|UK", text(d[0]) + "|" + text(d[1]) + "|" + text(d[2]));
        byte[] xml = new byte[300];
        cs.ids_addr_cleanse_xml("<address><line>9 Rue X, Lyon 69001</line></address>".getBytes(), xml, 300);
        // The one input line has no country, so the COUNTRY field comes back empty.
        assertEquals("<fields><field name=\"HOUSE\">9</field><field name=\"STREET\">Rue X</field>"
                + "<field name=\"CITY\">Lyon</field><field name=\"POSTCODE\">69001</field>"
                + "<field name=\"COUNTRY\"></field></fields>", text(xml));
    }

    @Test
    void standardisesFiveStrings() throws Exception {
        String[] a = {" acme  ltd"}, b = {""}, c = {"12 high\tst"}, d = {"x"}, e = {"springfield ab1 2cd"};
        // The last capacity is 11, so "springfield ab1 2cd" comes back as "SPRINGFIELD"; the other
        // strings are uppercased, with the tab and repeated spaces turned into single spaces.
        cs.ids_addr_std(a, 40, b, 40, c, 40, d, 40, e, 11);
        assertEquals("ACME LTD||12 HIGH ST|X|SPRINGFIELD", a[0] + "|" + b[0] + "|" + c[0] + "|" + d[0] + "|" + e[0]);
    }

    @Test
    void validationTellsPostcodeAndCity() throws Exception {
        int[] status = new int[1], suggestions = new int[1];
        // Parse must run before validate each time. With no postcode the answer is status 2 with 0
        // suggestions, and with "12345" in the second line it is status 3 with 1 suggestion.
        lines("1 Main Street", "Town", "Land");
        cs.ids_addr_parse(new int[5], 5);
        cs.ids_addr_validate(status, suggestions);
        assertArrayEquals(new int[] {2, 0}, new int[] {status[0], suggestions[0]});
        lines("1 Main Street", "Town 12345");
        cs.ids_addr_parse(new int[5], 5);
        cs.ids_addr_validate(status, suggestions);
        assertArrayEquals(new int[] {3, 1}, new int[] {status[0], suggestions[0]});
    }
}
