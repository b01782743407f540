/*
 * Stand-in for the search server: addresses (addr_*).
 */
package standin;

import java.util.Map;

class Addresses {
    static void register(Map<String, Handler> h) {
    }
}
