/*
 * Stand-in for the search server: persistent ids (pid_*, system_pid_searches_*).
 */
package standin;

import java.util.Map;

class Pids {
    static void register(Map<String, Handler> h) {
    }
}
