/*
 * Stand-in for the search server: the extended API (extended_*), addressed by system and search handles.
 */
package standin;

import java.util.Map;

class Extended {
    static void register(Map<String, Handler> h) {
    }
}
