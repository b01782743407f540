/*
 * Stand-in for the search server: sign-in (sseauth_*) against the users of the store.
 * The plainest consistent way: sseauth_login checks the user and password against the store's users and hands back a
 * token, the user's name and a random number in hex, cut to the caller's buffer size; the server keeps token -> user
 * until sseauth_logout. sseauth_is_authenticated answers in its rc: 1 for a live token, 0 for any other. A wrong
 * user or password, and logging out a token that is not live, give a negative rc.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class Auth {
    private static final SecureRandom random = new SecureRandom();
    /** Live tokens, by their text, with their user: one server-wide sign-in, shared by every session. */
    static final Map<String, String> tokens = new ConcurrentHashMap<>();

    static void register(Map<String, Handler> h) {
        h.put("sseauth_login", (s, in) -> {
            String user = (String) in[0], pass = (String) in[1];
            if (!pass.equals(s.store.users.get(user)))
                throw new Handler.Failure(-4, "wrong user or password for " + user);
            byte[] token = (user + ":" + Long.toHexString(random.nextLong())).getBytes(StandardCharsets.UTF_8);
            token = Arrays.copyOf(token, Math.min(token.length, (Integer) in[2]));
            tokens.put(new String(token, StandardCharsets.UTF_8), user);
            return new Object[] {token};
        });
        h.put("sseauth_logout", (s, in) -> {
            if (tokens.remove(token(in[0])) == null)
                throw new Handler.Failure(-4, "not signed in");
            return new Object[0];
        });
        h.put("sseauth_is_authenticated", (s, in) -> {
            s.rc = tokens.containsKey(token(in[0])) ? 1 : 0;
            return new Object[0];
        });
    }

    /** A token as the client sends it back: the caller's buffer, trailing zero bytes and blanks dropped. */
    private static String token(Object block) {
        return new String((byte[]) block, StandardCharsets.UTF_8).replace("\0", "").trim();
    }
}
