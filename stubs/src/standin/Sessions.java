/*
 * Stand-in for the search server: session, error, settings and info (set_vpd_user, set_encoding,
 * server_version_get, identify, is_little_endian). Settings are kept in the session; the server's version is the
 * stand-in's own, and the byte order is the wire's, big-endian.
 */
package standin;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

class Sessions {
    static final String VERSION = "search server stand-in 10";
    private static final AtomicInteger next = new AtomicInteger(1);

    /** What set_vpd_user, set_encoding and identify were given. */
    static class Settings {
        String vpdUser = "", vpdContext = "", identity = "";
        int encoding;
    }

    static void register(Map<String, Handler> h) {
        h.put("session_open", (s, in) -> new Object[] {s.id});
        h.put("session_close", (s, in) -> {
            s.system = null;
            return new Object[0];
        });
        h.put("error_get", (s, in) -> new Object[] {s.error});
        h.put("set_vpd_user", (s, in) -> {
            Settings t = s.state("settings", Settings::new);
            t.vpdUser = (String) in[0];
            t.vpdContext = (String) in[1];
            return new Object[0];
        });
        h.put("set_encoding", (s, in) -> {
            s.state("settings", Settings::new).encoding = (Integer) in[0];
            return new Object[0];
        });
        h.put("server_version_get", (s, in) -> new Object[] {VERSION});
        h.put("identify", (s, in) -> {
            s.state("settings", Settings::new).identity = (String) in[0];
            return new Object[0];
        });
        h.put("is_little_endian", (s, in) -> new Object[] {0});
    }

    /** A new session number. */
    static int nextId() {
        return next.getAndIncrement();
    }
}
