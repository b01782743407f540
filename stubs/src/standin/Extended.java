/*
 * Stand-in for the search server: the extended API (extended_*), addressed by system and search handles.
 * The extended calls answer what their plain counterparts answer: they call the plain handler with the inputs
 * rearranged, on the system or search their handle stands for. The plainest consistent way for what the client code
 * doesn't explain:
 * - Handles are small ints of the session, one count for both kinds. extended_system_open opens like system_open:
 *   path is the rulebase, clwid the system (library and flags are taken as given). extended_search_open hands its
 *   search handle back in its one output; model_name, when given, names the search it runs (the other inputs are
 *   taken as given), and extended_search_type_set names it anew. An unknown handle, or one of the other kind, fails.
 * - System handles: the search calls take the name of a search of that system, the IDT and view calls an IDT or
 *   view name (an empty IDT name is the system's IDT), extended_IDT_views_input_set a view for the system's IDT.
 *   The per-field IDT calls take a field's index (from 0); extended_IDT_fields_get gives its name, length, offset,
 *   repeat and format code, extended_view_field_get its name, length, offset and format code. Search handles run
 *   their search in its own system, whatever system is open.
 * - Search handles: extended_search_start runs search_start with maxPathLength as the width, hdr_text as the
 *   tolerance, ref_array as the parameters and the caller's block as the search record, under an answer set of the
 *   handle; finish_on_first_match not 0 keeps only the best record. It gives back the block's length, the block,
 *   the count found, the IDT's record length (a complete element) and the count of ref_array's blocks.
 *   extended_search_get/get_complete hand out the next record like search_get/get_complete, with its length as the
 *   element length (rc 1 past the last).
 * - Server input: the first three inputs of extended_init_server_input and extended_get_lfile are rulebase, system
 *   and IDT as in real_time_* (the others are taken as given). init gives the count of records, get_server_input
 *   one record a call in record id order (rc 1 past the last), get_lfile the whole IDT, records one after another.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Extended {
    /** The capacity this family asks a plain handler for: more than the store holds. */
    private static final int ALL = 1 << 16;

    /** A search handle: the search it runs. */
    static class SearchHandle {
        Store.Search search;
    }

    /** A session's handles and its server input. */
    static class State {
        final Map<Integer, Store.Sys> systems = new HashMap<>();
        final Map<Integer, SearchHandle> searches = new HashMap<>();
        int next;
        List<Store.Record> input;
        int inputNext;
    }

    static void register(Map<String, Handler> h) {
        h.put("extended_system_open", (s, in) -> {
            Store.Sys saved = s.system;
            try {
                h.get("system_open").call(s, new Object[] {in[0], in[1], in[2], String.valueOf(in[3])});
                State t = state(s);
                t.systems.put(++t.next, s.system);
                return new Object[] {t.next};
            } finally {
                s.system = saved;
            }
        });
        h.put("extended_system_close", (s, in) -> {
            system(s, in[0]);
            state(s).systems.remove(in[0]);
            return new Object[0];
        });
        h.put("extended_search_open", (s, in) -> {
            SearchHandle x = new SearchHandle();
            if (!((String) in[4]).isEmpty())
                x.search = s.store.search(null, (String) in[4]);
            State t = state(s);
            t.searches.put(++t.next, x);
            return new Object[] {t.next};
        });
        h.put("extended_search_close", (s, in) -> {
            handle(s, in[0]);
            state(s).searches.remove(in[0]);
            return new Object[0];
        });
        h.put("extended_search_type_set", (s, in) -> {
            handle(s, in[0]).search = s.store.search(null, (String) in[1]);
            return new Object[0];
        });
        h.put("extended_search_start", (s, in) -> {
            Store.Search x = search(s, in[0]);
            String set = "extended " + in[0];
            byte[][] refs = (byte[][]) in[5];
            Object[] out = plain(h, "search_start", s, owner(s, x), x.name, in[2], in[3], refs, in[6], set,
                    new byte[0][]);
            List<Store.Match> found = Searching.state(s).results.get(set).found;
            if ((Integer) in[1] != 0 && found.size() > 1)
                found.subList(1, found.size()).clear();
            byte[] block = (byte[]) out[0];
            return new Object[] {block.length, block, found.size(), x.idt.length(), refs.length};
        });
        h.put("extended_search_get", (s, in) -> {
            search(s, in[0]);
            Object[] out = h.get("search_get").call(s, new Object[] {"extended " + in[0], in[2], 0, 0});
            return new Object[] {out[0], length(out[0])};
        });
        h.put("extended_search_get_complete", (s, in) -> {
            search(s, in[0]);
            Object[] out = h.get("search_get_complete").call(s, new Object[] {"extended " + in[0], in[2], in[3]});
            return new Object[] {out[0], length(out[0]), out[2]};
        });
        h.put("extended_search_IDT_get", (s, in) -> on(h, "search_IDT_get", s, search(s, in[0]), in[2]));
        h.put("extended_search_tolerances_get",
                (s, in) -> on(h, "search_tolerances_get", s, search(s, in[0]), in[1], in[2]));
        h.put("extended_search_widths_get",
                (s, in) -> on(h, "search_widths_get", s, search(s, in[0]), in[1], in[2]));

        h.put("extended_search_comment_get",
                (s, in) -> plain(h, "search_comment_get", s, system(s, in[0]), in[1], in[2]));
        h.put("extended_search_fields_count",
                (s, in) -> plain(h, "search_fields_count", s, system(s, in[0]), in[1]));
        h.put("extended_search_fields_get",
                (s, in) -> plain(h, "search_fields_get", s, system(s, in[0]), in[1], in[2], in[3]));
        h.put("extended_search_view_get",
                (s, in) -> plain(h, "search_view_get", s, system(s, in[0]), in[1], in[2], in[3]));
        h.put("extended_system_searches_count", (s, in) -> plain(h, "system_searches_count", s, system(s, in[0])));
        h.put("extended_system_searches_get",
                (s, in) -> plain(h, "system_searches_get", s, system(s, in[0]), in[1], in[2]));
        h.put("extended_IDT_fields_count", (s, in) -> plain(h, "IDT_fields_count", s, null, idt(s, in)));
        h.put("extended_IDT_filename_get", (s, in) -> plain(h, "IDT_filename_get", s, null, idt(s, in), in[2]));
        h.put("extended_IDT_length_get", (s, in) -> plain(h, "IDT_length_get", s, null, idt(s, in)));
        h.put("extended_IDT_views_input_set",
                (s, in) -> plain(h, "IDT_views_input_set", s, null, system(s, in[0]).idt.name, in[1]));
        h.put("extended_IDT_fields_get", (s, in) -> field(h.get("IDT_fields_get").call(s,
                new Object[] {idt(s, in), ALL, ALL, ALL, ALL, ALL, ALL}), (Integer) in[2], 5));
        h.put("extended_IDT_fields_name_get", (s, in) -> field(h.get("IDT_fields_names_get").call(s,
                new Object[] {idt(s, in), ALL, ALL}), (Integer) in[2], 1));
        for (String[] n : new String[][] {{"length", "lengths"}, {"offset", "offsets"}, {"repeats", "repeats"},
                {"formats", "formats"}})
            h.put("extended_IDT_fields_" + n[0] + "_get", (s, in) -> field(h.get("IDT_fields_" + n[1] + "_get").call(s,
                    new Object[] {idt(s, in), ALL}), (Integer) in[2], 1));
        h.put("extended_view_field_get", (s, in) -> {
            system(s, in[0]);
            Object[] all = h.get("view_fields_get").call(s, new Object[] {in[1], ALL, ALL, ALL, ALL, ALL});
            return field(all, (Integer) in[2], 4);
        });

        h.put("extended_init_server_input", (s, in) -> {
            Store.Sys sys = RealTime.system(s, in);
            State t = state(s);
            t.input = Pids.records(sys.idt);
            t.inputNext = 0;
            return new Object[] {t.input.size()};
        });
        h.put("extended_get_server_input", (s, in) -> {
            State t = input(s);
            if (t.inputNext >= t.input.size()) {
                s.rc = 1;
                return new Object[] {null};
            }
            return new Object[] {t.input.get(t.inputNext++).data};
        });
        h.put("extended_term_server_input", (s, in) -> {
            input(s).input = null;
            return new Object[0];
        });
        h.put("extended_get_lfile", (s, in) -> {
            ByteArrayOutputStream file = new ByteArrayOutputStream();
            for (Store.Record r : Pids.records(RealTime.system(s, in).idt))
                file.writeBytes(r.data);
            return new Object[] {file.toByteArray()};
        });
    }

    static State state(Session s) {
        return s.state("extended", State::new);
    }

    /** The system a handle stands for, or a failure. */
    private static Store.Sys system(Session s, Object handle) throws Handler.Failure {
        Store.Sys sys = state(s).systems.get(handle);
        if (sys == null)
            throw new Handler.Failure(-5, "unknown system handle " + handle);
        return sys;
    }

    private static SearchHandle handle(Session s, Object handle) throws Handler.Failure {
        SearchHandle x = state(s).searches.get(handle);
        if (x == null)
            throw new Handler.Failure(-5, "unknown search handle " + handle);
        return x;
    }

    /** The search a search handle runs, or a failure when it has none yet. */
    private static Store.Search search(Session s, Object handle) throws Handler.Failure {
        Store.Search x = handle(s, handle).search;
        if (x == null)
            throw new Handler.Failure(-3, "search handle " + handle + " has no search");
        return x;
    }

    /** The IDT that a system handle (in[0]) and an IDT name (in[1]) name: the system's own when the name is empty. */
    private static String idt(Session s, Object[] in) throws Handler.Failure {
        Store.Sys sys = system(s, in[0]);
        return ((String) in[1]).isEmpty() ? sys.idt.name : (String) in[1];
    }

    /** Calls a plain handler with the given inputs, with the open system set to sys when it is not null. */
    private static Object[] plain(Map<String, Handler> h, String name, Session s, Store.Sys sys, Object... in)
            throws Handler.Failure {
        Store.Sys saved = s.system;
        if (sys != null)
            s.system = sys;
        try {
            return h.get(name).call(s, in);
        } finally {
            s.system = saved;
        }
    }

    /** Calls a plain handler for a search, in the search's own system, with its name as the first input. */
    private static Object[] on(Map<String, Handler> h, String name, Session s, Store.Search x, Object... more)
            throws Handler.Failure {
        Object[] in = new Object[more.length + 1];
        in[0] = x.name;
        System.arraycopy(more, 0, in, 1, more.length);
        return plain(h, name, s, owner(s, x), in);
    }

    /** The system a search belongs to. */
    private static Store.Sys owner(Session s, Store.Search x) {
        for (Store.Sys sys : s.store.systems.values())
            if (sys.searches.containsValue(x))
                return sys;
        return null;
    }

    /** Entry i of each of the first n output lists of a plain handler, or a failure when there is none. */
    private static Object[] field(Object[] lists, int i, int n) throws Handler.Failure {
        Object[] out = new Object[n];
        for (int k = 0; k < n; k++) {
            Object l = lists[k];
            int len = l instanceof int[] ? ((int[]) l).length : ((Object[]) l).length;
            if (i < 0 || i >= len)
                throw new Handler.Failure(-2, "no field " + i);
            out[k] = l instanceof int[] ? (Object) ((int[]) l)[i] : ((Object[]) l)[i];
        }
        return out;
    }

    private static int length(Object block) {
        return block == null ? 0 : ((byte[]) block).length;
    }

    /** The session's server input, or a failure when none was started. */
    private static State input(Session s) throws Handler.Failure {
        State t = state(s);
        if (t.input == null)
            throw new Handler.Failure(-3, "no server input was started");
        return t;
    }
}
