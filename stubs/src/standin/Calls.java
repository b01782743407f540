/*
 * Stand-in for the search server: the handlers of every family, by function name. Both front ends look them up here.
 */
package standin;

import java.util.HashMap;
import java.util.Map;

public class Calls {
    public final Map<String, Handler> handlers = new HashMap<>();

    public Calls() {
        Sessions.register(handlers);
        Systems.register(handlers);
        Definitions.register(handlers);
        Searching.register(handlers);
        Extended.register(handlers);
        Pids.register(handlers);
        RealTime.register(handlers);
        Auth.register(handlers);
        Clusters.register(handlers);
        Addresses.register(handlers);
        Parsing.register(handlers);
    }
}
