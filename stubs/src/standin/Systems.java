/*
 * Stand-in for the search server: the system family (systems_*, system_*).
 */
package standin;

import java.util.Map;

class Systems {
    static void register(Map<String, Handler> h) {
    }
}
