/*
 * Checks that real-time updates to the people store change what search-person later finds, and
 * that link and unlink rules set through the flul calls are kept and can be deleted. found() runs
 * a search and returns only its record count. person() builds a record with a fixed address, city
 * and phone, so that only the id and name vary.
 */
package ssa.ssase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ssa.ssautil.SSAAPIException;

class RealTimeTest extends StandInTest {

    /** A PEOPLE record in the IDT's layout. */
    static String person(String id, String name) {
        // The widths 6, 30, 30, 20 and 14 add up to the 100-byte PEOPLE record, so each field
        // lands at the offset the IDT defines.
        return String.format("%-6s%-30s%-30s%-20s%-14s", id, name, "1 Elm Row", "Leeds", "0113 496 0000");
    }

    /** How many records search-person finds for a name. */
    int found(String name) throws Exception {
        int[] recs = new int[1];
        // Tolerance and width names are empty and the length argument is 0; only the record count
        // is read back.
        cs.ids_search_start("search-person", "", "", new byte[0][], name.getBytes(), 0, "", recs, new byte[0][]);
        return recs[0];
    }

    @Test
    void updatesChangeWhatLaterSearchesFind(@TempDir Path dir) throws Exception {
        int[] count = new int[1];
        String[] ref = new String[1];
        cs.ids_real_time_sync_start("sample", "people", "PEOPLE", "1", "ADD", person("000013", "Zoe Quill").getBytes(),
                count, ref, 16);
        // The add reports a count of 3 and a reference, which sync_get then uses to read the
        // outcome.
        assertEquals(3, count[0]);
        String[] type = new String[1], id = new String[1], isNew = new String[1];
        int[] number = new int[1];
        cs.ids_real_time_sync_get(ref[0], type, 2, id, 16, number, isNew, 2);
        assertEquals("A", type[0]);
        assertEquals("000013", id[0]);
        // The added record gets number 12 and is flagged Y as new.
        assertEquals(12, number[0]);
        assertEquals("Y", isNew[0]);
        assertEquals(1, found("Zoe"));

        Path file = dir.resolve("people.txt");
        // The file adds 000014 and carries a new name for 000013; only two records hold Quill
        // afterwards, so the new name replaced Zoe Quill rather than adding a second copy.
        Files.writeString(file, person("000014", "Yann Quill") + "\n" + person("000013", "Zoe Quill-Brown") + "\n");
        cs.ids_real_time_flat_file_sync("sample", "people", "PEOPLE", file.toString(), 1);
        assertEquals(2, found("Quill"));
        assertEquals(3, found("Brown"));

        cs.ids_real_time_sync_start("sample", "people", "", "2", "DELETE", person("000013", "").getBytes(), count,
                ref, 16);
        assertEquals(0, found("Zoe"));
        // 000013 is gone after the first delete, so deleting it again fails.
        assertThrows(SSAAPIException.class, () -> cs.ids_real_time_sync_start("sample", "people", "", "3", "DELETE",
                person("000013", "").getBytes(), new int[1], new String[1], 16));
    }

    @Test
    void flulKeepsTheRulesThatWereSet() throws Exception {
        cs.ids_real_time_flul_init("PEOPLE", "search-person");
        cs.ids_real_time_flul_add("link", "000001".getBytes(), "same", "000002".getBytes());
        // find_rule returns 0 when a rule covers the record, and get_rule then yields the linked
        // record 000002; a second get_rule returns 1 because no rules are left.
        assertEquals(0, cs.ids_real_time_flul_find_rule(person("000001", "John Smith").getBytes(), 0));
        byte[] rec = new byte[100];
        cs.ids_real_time_flul_get_rule(rec, rec.length);
        assertEquals("000002Jon Smyth", new String(rec, 0, 15));
        assertEquals(1, cs.ids_real_time_flul_get_rule(rec, rec.length));

        int[] out = new int[1];
        cs.ids_flul_rec_ul_cluster("unlink", "000009", "", "", 1, "", 0, 0, 0, out);
        assertEquals(1, out[0]);
        SSAAPIException e = assertThrows(SSAAPIException.class,
                () -> cs.ids_flul_rec_ul_cluster("unlink", "000009", "", "", 2, "", 0, 0, 0, new int[1]));
        assertEquals(-2, e.getRc());

        cs.ids_real_time_flul_delete(0, "000002".getBytes());
        // Once the rule for 000002 is deleted, record 000001 no longer finds a rule and the call
        // returns 1.
        assertEquals(1, cs.ids_real_time_flul_find_rule(person("000001", "John Smith").getBytes(), 0));
        cs.ids_real_time_flul_close();
    }
}
