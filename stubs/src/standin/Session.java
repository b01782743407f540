/*
 * Stand-in for the search server: the state of one client session (a socket connection, or a SOAP session
 * number): the open system, the last error text, the rc a handler chose, and each family's own state.
 */
package standin;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class Session {
    public final int id;
    public final Store store;
    /** The system that system_open opened, or null. */
    public Store.Sys system;
    /** The text error_get returns: the last failure's. */
    public String error = "";
    /** The rc of the current call, 0 unless its handler sets another. */
    public int rc;
    private final Map<String, Object> state = new HashMap<>();

    public Session(int id, Store store) {
        this.id = id;
        this.store = store;
    }

    /** A family's own state in this session, made on first use. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T state(String family, Supplier<T> make) {
        return (T) state.computeIfAbsent(family, k -> make.get());
    }

    /** The open system, or a failure that says none is open. */
    public Store.Sys system() throws Handler.Failure {
        if (system == null)
            throw new Handler.Failure(-3, "no system is open");
        return system;
    }
}
