/*
 * Stand-in for the search server: IDT fields and views, and the search definitions (fields, tolerances, widths,
 * comment, IDT, view, layout).
 *
 * How outputs the client code leaves open are filled: lists come whole from the store, however many the caller
 * can hold. IDT_fields_get's four int arrays are the lengths, offsets, repeats and format codes (view_fields_get's
 * three: lengths, offsets, format codes); the *_desc calls give the format as text instead. A view's fields lie one
 * after another, so their offsets are counted from the start of the view's record. IDT_length_get takes the IDT's
 * name or file name. IDT_views_*_set and search_view_set choose a view for this session (it must be of the same
 * IDT) and the set calls give back its record length; search_view_get gives the chosen view, else the search's own,
 * with its field count and record length. search_layout describes "view:<name>" as that view and any other view
 * type as the IDT's own layout; it takes a search or answer-set name.
 */
package standin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

class Definitions {
    /** The views this session chose, keyed by IDT or search name and view type. */
    static class State {
        final Map<String, String> views = new HashMap<>();
    }

    static void register(Map<String, Handler> h) {
        h.put("IDT_fields_count", (s, in) -> new Object[] {s.store.idt((String) in[0]).fields.size()});
        h.put("IDT_fields_get", (s, in) -> {
            List<Store.Field> f = s.store.idt((String) in[0]).fields;
            return new Object[] {names(f), ints(f, x -> x.length), ints(f, x -> x.offset), ints(f, x -> x.repeat),
                    ints(f, x -> x.formatCode)};
        });
        h.put("IDT_fields_names_get", (s, in) -> new Object[] {names(s.store.idt((String) in[0]).fields)});
        h.put("IDT_fields_offsets_get", (s, in) -> new Object[] {ints(s.store.idt((String) in[0]).fields, x -> x.offset)});
        h.put("IDT_fields_lengths_get", (s, in) -> new Object[] {ints(s.store.idt((String) in[0]).fields, x -> x.length)});
        h.put("IDT_fields_repeats_get", (s, in) -> new Object[] {ints(s.store.idt((String) in[0]).fields, x -> x.repeat)});
        h.put("IDT_fields_formats_get",
                (s, in) -> new Object[] {ints(s.store.idt((String) in[0]).fields, x -> x.formatCode)});
        h.put("IDT_fields_desc", (s, in) -> {
            List<Store.Field> f = s.store.idt((String) in[0]).fields;
            return new Object[] {names(f), ints(f, x -> x.length), ints(f, x -> x.offset), ints(f, x -> x.repeat),
                    formats(f)};
        });
        h.put("IDT_fields_formats_desc", (s, in) -> new Object[] {formats(s.store.idt((String) in[0]).fields)});
        h.put("IDT_filename_get", (s, in) -> new Object[] {s.store.idt((String) in[0]).file});
        h.put("IDT_length_get", (s, in) -> {
            for (Store.Idt i : s.store.idts.values())
                if (i.file.equals(in[0]))
                    return new Object[] {i.length()};
            return new Object[] {s.store.idt((String) in[0]).length()};
        });
        h.put("IDT_views_input_set", (s, in) -> choose(s, s.store.idt((String) in[0]), in[0] + " input", (String) in[1]));
        h.put("IDT_views_output_set",
                (s, in) -> choose(s, s.store.idt((String) in[0]), in[0] + " output", (String) in[1]));
        h.put("view_fields_count", (s, in) -> new Object[] {s.store.view((String) in[0]).fields.size()});
        h.put("view_fields_get", (s, in) -> {
            Store.View v = s.store.view((String) in[0]);
            return new Object[] {names(v.fields), ints(v.fields, x -> x.length), offsets(v), ints(v.fields, x -> x.formatCode)};
        });
        h.put("view_fields_desc", (s, in) -> {
            Store.View v = s.store.view((String) in[0]);
            return new Object[] {names(v.fields), ints(v.fields, x -> x.length), offsets(v), formats(v.fields)};
        });

        h.put("search_fields_count", (s, in) -> new Object[] {search(s, in).fields.size()});
        h.put("search_fields_get", (s, in) -> new Object[] {search(s, in).fields.toArray(new String[0])});
        h.put("search_tolerances_count", (s, in) -> new Object[] {search(s, in).tolerances.size()});
        h.put("search_tolerances_get", (s, in) -> new Object[] {search(s, in).tolerances.toArray(new String[0])});
        h.put("search_widths_count", (s, in) -> new Object[] {search(s, in).widths.size()});
        h.put("search_widths_get", (s, in) -> new Object[] {search(s, in).widths.toArray(new String[0])});
        h.put("search_comment_get", (s, in) -> new Object[] {search(s, in).comment});
        h.put("search_IDT_get", (s, in) -> new Object[] {search(s, in).idt.name});
        h.put("search_view_get", (s, in) -> {
            Store.Search x = search(s, in);
            Store.View v = s.store.view(s.state("views", State::new).views.getOrDefault(x.name + " " + in[1], x.view));
            return new Object[] {v.name, v.fields.size(), v.length()};
        });
        h.put("search_view_set", (s, in) -> {
            Store.Search x = search(s, in);
            choose(s, x.idt, x.name + " " + in[1], (String) in[2]);
            return new Object[0];
        });
        h.put("search_layout", (s, in) -> {
            Searching.Results r = s.state("search", Searching.State::new).results.get((String) in[0]);
            Store.Search x = r != null ? r.search : search(s, in);
            String type = (String) in[1];
            if (type.startsWith("view:")) {
                Store.View v = s.store.view(type.substring(5));
                return new Object[] {names(v.fields), ints(v.fields, f -> f.length), offsets(v),
                        ints(v.fields, f -> f.repeat), formats(v.fields)};
            }
            List<Store.Field> f = x.idt.fields;
            return new Object[] {names(f), ints(f, y -> y.length), ints(f, y -> y.offset), ints(f, y -> y.repeat),
                    formats(f)};
        });
    }

    /** The search named by the first input, in the open system if there is one. */
    static Store.Search search(Session s, Object[] in) throws Handler.Failure {
        return s.store.search(s.system, (String) in[0]);
    }

    /** Chooses a view of an IDT for this session under a key; gives back its record length. */
    private static Object[] choose(Session s, Store.Idt idt, String key, String view) throws Handler.Failure {
        Store.View v = s.store.view(view);
        if (v.idt != idt)
            throw new Handler.Failure(-2, "view " + view + " is not of IDT " + idt.name);
        s.state("views", State::new).views.put(key, view);
        return new Object[] {v.length()};
    }

    private static String[] names(List<Store.Field> f) {
        return f.stream().map(x -> x.name).toArray(String[]::new);
    }

    private static String[] formats(List<Store.Field> f) {
        return f.stream().map(x -> x.format).toArray(String[]::new);
    }

    private static int[] ints(List<Store.Field> f, ToIntFunction<Store.Field> g) {
        return f.stream().mapToInt(g).toArray();
    }

    /** The offsets of a view's fields in the view's record: one after another. */
    private static int[] offsets(Store.View v) {
        int[] o = new int[v.fields.size()];
        for (int i = 1; i < o.length; i++)
            o[i] = o[i - 1] + v.fields.get(i - 1).length * v.fields.get(i - 1).repeat;
        return o;
    }
}
