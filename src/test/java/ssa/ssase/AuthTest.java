/*
 * Tests sign-in tokens through ClieSock. A login fills the token buffer with text that starts with
 * the user name and a colon, and is_authenticated answers 1 for that token but 0 for a made-up
 * token or after logout.
 */
package ssa.ssase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import ssa.ssautil.SSAAPIException;

class AuthTest extends StandInTest {

    @Test
    void signsInChecksAndSignsOut() throws Exception {
        byte[] token = new byte[64];
        cs.ids_sseauth_login("admin", "s3cret", token, token.length);
        assertTrue(new String(token).startsWith("admin:"));
        assertEquals(1, cs.ids_sseauth_is_authenticated(token));
        // A token with the right prefix but not issued by login is still rejected.
        assertEquals(0, cs.ids_sseauth_is_authenticated("admin:0".getBytes()));
        cs.ids_sseauth_logout(token);
        assertEquals(0, cs.ids_sseauth_is_authenticated(token));
    }

    @Test
    void wrongPasswordFails() {
        byte[] token = new byte[64];
        SSAAPIException e = assertThrows(SSAAPIException.class,
                () -> cs.ids_sseauth_login("admin", "guest", token, token.length));
        assertTrue(e.getRc() < 0);
        // A failed login must leave the buffer all zero.
        assertTrue(Arrays.equals(new byte[64], token));
    }
}
