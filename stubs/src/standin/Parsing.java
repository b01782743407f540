/*
 * Stand-in for the search server: parsing (ps_*).
 */
package standin;

import java.util.Map;

class Parsing {
    static void register(Map<String, Handler> h) {
    }
}
