/*
 * Stand-in for the search server: cluster tables (mct_*).
 */
package standin;

import java.util.Map;

class Clusters {
    static void register(Map<String, Handler> h) {
    }
}
