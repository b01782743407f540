/*
 * Stand-in for the search server: sign-in (sseauth_*) against the users of the store.
 */
package standin;

import java.util.Map;

class Auth {
    static void register(Map<String, Handler> h) {
    }
}
