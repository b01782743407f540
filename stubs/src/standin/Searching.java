/*
 * Stand-in for the search server: searching (search_start and its kin, search_get and its kin, scores_get), merge and match.
 */
package standin;

import java.util.Map;

class Searching {
    static void register(Map<String, Handler> h) {
    }
}
