/*
 * Stand-in for the search server: the system family (systems_*, system_*).
 *
 * How outputs the client code leaves open are filled: systems_count/get name the systems of the rulebase given
 * (the whole list, however many the caller can hold); system_open opens a system of that rulebase for the session
 * (verbosity and options are taken as given); system_searches_* and system_idtname_* answer for the open system,
 * the IDT names being those its searches use; system_search_start opens the system and runs search_start with the
 * text of the parameter blocks as the query, under the answer set name (or the search name), and gives back the
 * IDT's record length and the number of records found; system_search_finish drops those results and closes the
 * system; system_notify checks the names and keeps the message in the session.
 */
package standin;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Systems {
    /** What system_search_start started and system_notify was told, in this session. */
    static class State {
        final List<String> started = new ArrayList<>();
        final List<String> messages = new ArrayList<>();
    }

    static void register(Map<String, Handler> h) {
        h.put("systems_count", (s, in) -> new Object[] {rulebase(s, (String) in[0]).size()});
        h.put("systems_get", (s, in) -> new Object[] {rulebase(s, (String) in[0]).toArray(new String[0])});
        h.put("system_open", (s, in) -> {
            s.system = open(s, (String) in[0], (String) in[1]);
            return new Object[0];
        });
        h.put("system_close", (s, in) -> {
            s.system();
            s.system = null;
            return new Object[0];
        });
        h.put("system_searches_count", (s, in) -> new Object[] {s.system().searches.size()});
        h.put("system_searches_get", (s, in) -> new Object[] {s.system().searches.keySet().toArray(new String[0])});
        h.put("system_idtname_count", (s, in) -> new Object[] {idtNames(s.system()).size()});
        h.put("system_idtname_get", (s, in) -> new Object[] {idtNames(s.system()).toArray(new String[0])});
        h.put("system_search_start", (s, in) -> {
            s.system = open(s, (String) in[0], (String) in[1]);
            Store.Search search = s.store.search(s.system, (String) in[4]);
            StringBuilder query = new StringBuilder();
            for (byte[] p : (byte[][]) in[5])
                query.append(new String(p)).append(' ');
            String set = ((String) in[6]).isEmpty() ? search.name : (String) in[6];
            Object[] out = h.get("search_start").call(s, new Object[] {search.name, "", "", new byte[0][],
                    query.toString().getBytes(), set, new byte[0][]});
            s.state("systems", State::new).started.addAll(List.of(search.name, set));
            return new Object[] {search.idt.length(), out[1]};
        });
        h.put("system_search_finish", (s, in) -> {
            State t = s.state("systems", State::new);
            Searching.state(s).results.keySet().removeAll(t.started);
            t.started.clear();
            s.system = null;
            return new Object[0];
        });
        h.put("system_notify", (s, in) -> {
            open(s, (String) in[0], (String) in[1]);
            s.state("systems", State::new).messages.add(in[1] + ": " + in[2]);
            return new Object[0];
        });
    }

    /** The system names of a rulebase. */
    static List<String> rulebase(Session s, String name) throws Handler.Failure {
        if (!name.equals(s.store.rulebase))
            throw new Handler.Failure(-2, "unknown rulebase " + name);
        return new ArrayList<>(s.store.systems.keySet());
    }

    static Store.Sys open(Session s, String rulebase, String system) throws Handler.Failure {
        rulebase(s, rulebase);
        return s.store.system(system);
    }

    /** The IDTs a system's searches use, the system's own first. */
    static Set<String> idtNames(Store.Sys sys) {
        Set<String> n = new LinkedHashSet<>();
        n.add(sys.idt.name);
        for (Store.Search x : sys.searches.values())
            n.add(x.idt.name);
        return n;
    }
}
