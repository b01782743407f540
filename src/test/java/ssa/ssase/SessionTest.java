/*
 * Checks session-level calls: a failed system open leaves text that ids_error_get and
 * ids_errors_get_all both return, and each settings call returns 0.
 */
package ssa.ssase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import ssa.ssautil.SSAAPIException;

class SessionTest extends StandInTest {

    @Test
    void anUnknownSystemFailsAndErrorGetTellsWhy() throws Exception {
        SSAAPIException e = assertThrows(SSAAPIException.class,
                () -> cs.ids_system_open("sample", "nosuch", "", ""));
        assertTrue(e.getRc() < 0);
        String[] text = new String[1];
        // The error call itself succeeds and returns 0 while it reports the earlier failure.
        assertEquals(0, cs.ids_error_get(text, 256));
        assertEquals("unknown system nosuch", text[0]);
        String[] all = new String[1];
        cs.ids_errors_get_all(all, 256);
        assertEquals(text[0], all[0]);
    }

    @Test
    void settingsAndInfo() throws Exception {
        assertEquals(0, cs.ids_set_encoding(1));
        assertEquals(0, cs.ids_set_vpd_user("user", "context"));
        assertEquals(0, cs.ids_identify("test"));
        // Starting the array at -1 shows that the call really wrote the 0.
        int[] little = {-1};
        cs.ids_is_little_endian(little);
        assertEquals(0, little[0]);
        assertEquals(0, cs.ids_session_close());
    }
}
