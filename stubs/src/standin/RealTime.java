/*
 * Stand-in for the search server: real-time updates (real_time_*, including real_time_flul_*, and flul_*).
 */
package standin;

import java.util.Map;

class RealTime {
    static void register(Map<String, Handler> h) {
    }
}
