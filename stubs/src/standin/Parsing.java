/*
 * Stand-in for the search server: parsing (ps_*). Entity lists are kept per session by name, in the order first set.
 * What the client code doesn't explain is filled the plainest consistent way:
 * - ps_get_entity_list gives the list names, then all their values in the same order; ps_get_entity_max_length
 *   gives the longest value of a list, ps_get_entity_max_elements its number of values;
 * - ps_parse splits the input block into words (at spaces and commas). A word is taken by the first list that has it
 *   among its values (in any case). For each list that takes words, the first block array gets its name, the second
 *   the words it took, the third the same standardised (upper case); the fourth gets, per word of the input, the name
 *   of the list that took it (empty when none). Non-empty blocks sent in the first array name the lists to use (all
 *   otherwise); the operation string and the other blocks sent are not used. Each array goes back cut to the count
 *   sent with it, each block to the size sent (when above 0);
 * - ps_set_population and ps_set_encoding are kept.
 */
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Parsing {
    private static final Object[] NONE = new Object[0];

    /** A session's entity lists and settings. */
    static class Ps {
        final Map<String, List<String>> lists = new LinkedHashMap<>();
        String system = "", population = "";
        int encoding;
    }

    static void register(Map<String, Handler> h) {
        h.put("ps_set_population", (s, in) -> {
            ps(s).system = (String) in[0];
            ps(s).population = (String) in[1];
            return NONE;
        });
        h.put("ps_set_encoding", (s, in) -> {
            ps(s).encoding = (Integer) in[0];
            return NONE;
        });
        h.put("ps_set_entity_list", (s, in) -> {
            ps(s).lists.put((String) in[0], new ArrayList<>(Arrays.asList((String[]) in[1])));
            return NONE;
        });
        h.put("ps_get_entity_max_length", (s, in) -> {
            int n = 0;
            for (String v : list(s, (String) in[0]))
                n = Math.max(n, v.length());
            return new Object[] {n};
        });
        h.put("ps_get_entity_max_elements", (s, in) -> new Object[] {list(s, (String) in[0]).size()});
        h.put("ps_get_entity_list", (s, in) -> {
            List<String> values = new ArrayList<>();
            for (List<String> l : ps(s).lists.values())
                values.addAll(l);
            return new Object[] {strings(new ArrayList<>(ps(s).lists.keySet()), in[0], in[1]),
                    strings(values, in[2], in[3])};
        });
        h.put("ps_parse", (s, in) -> {
            List<String> use = new ArrayList<>();
            for (byte[] b : (byte[][]) in[4])
                if (!new String(b).trim().isEmpty())
                    use.add(new String(b).trim());
            for (String n : use)
                list(s, n);
            if (use.isEmpty())
                use.addAll(ps(s).lists.keySet());
            List<String> words = Addresses.words(new String((byte[]) in[1]));
            List<String> format = new ArrayList<>();
            for (String w : words) {
                String by = "";
                for (String n : use)
                    if (by.isEmpty() && ps(s).lists.get(n).stream().anyMatch(w::equalsIgnoreCase))
                        by = n;
                format.add(by);
            }
            List<String> names = new ArrayList<>(), taken = new ArrayList<>(), std = new ArrayList<>();
            for (String n : use) {
                List<String> t = new ArrayList<>();
                for (int i = 0; i < words.size(); i++)
                    if (format.get(i).equals(n))
                        t.add(words.get(i));
                if (!t.isEmpty()) {
                    names.add(n);
                    taken.add(String.join(" ", t));
                    std.add(Addresses.std(String.join(" ", t)));
                }
            }
            return new Object[] {blocks(names, in[2], in[3]), blocks(taken, in[5], in[6]), blocks(std, in[8], in[9]),
                    blocks(format, in[11], in[12])};
        });
    }

    private static Ps ps(Session s) {
        return s.state("ps", Ps::new);
    }

    private static List<String> list(Session s, String name) throws Handler.Failure {
        List<String> l = ps(s).lists.get(name);
        if (l == null)
            throw new Handler.Failure(-2, "unknown entity list " + name);
        return l;
    }

    /** As many strings as asked for, each cut to the width sent. */
    private static String[] strings(List<String> l, Object count, Object width) {
        String[] a = l.subList(0, Math.max(0, Math.min(l.size(), (Integer) count))).toArray(new String[0]);
        for (int i = 0; i < a.length; i++)
            a[i] = Addresses.fit(a[i], width);
        return a;
    }

    /** As many blocks as asked for, each cut to the size sent (when above 0). */
    private static byte[][] blocks(List<String> l, Object count, Object size) {
        String[] a = strings(l, count, 0);
        byte[][] b = new byte[a.length][];
        for (int i = 0; i < a.length; i++) {
            b[i] = a[i].getBytes();
            if ((Integer) size > 0 && b[i].length > (Integer) size)
                b[i] = Arrays.copyOf(b[i], (Integer) size);
        }
        return b;
    }
}
