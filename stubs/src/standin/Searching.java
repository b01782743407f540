/*
 * Stand-in for the search server: searching (search_start and its kin, search_get and its kin, scores_get, the
 * search profile), merge and match.
 *
 * How outputs the client code leaves open are filled: the query of search_start, search_dedupe_start and
 * search_group_start is the text of the search record (the parameters, widths, tolerances, flags and records sent
 * along are taken as given); the found records (Store.match) are kept in the session under the search name and,
 * when one is given, the answer-set name; the search record goes back as it came, with the count of records found.
 * search_dedupe_start leaves out the record whose id it is given (no record is its own duplicate) and gives back
 * the id of the best match (0 when none). search_get, search_get_complete and search_get_detail hand out the next
 * record in the IDT's layout with its score: search_get adds the result's sequence number (from 1) and, per search
 * field, the repeat (from 1) in which a query word was found (0 when none), as many as the caller asks for;
 * search_get_complete adds "recid <id> matched <words>" as its info block; search_get_detail adds the decision
 * ("A" when every query word was found, else "U") and the record id. Past the last record they return rc 1, an
 * empty block, score 0 and no arrays. scores_get gives the scores of all found records, best first, as many as
 * asked for. search_filter keeps the found records that hold every word of the filter and starts again from the
 * first. search_finish, which only the SOAP client sends (ClieSock finishes locally), drops the results kept under
 * the name given. The profile lists the searches this session started: number, search name, time taken in microseconds.
 * merge_result_get keeps, per field of the search's IDT, the longest value of the records added, with per field a
 * flag (1 when any record had a value), the rule "longest" and the number (from 1) of the record it came from; then
 * the master rule "longest", the record that gave most fields, the count of records and the count of fields on
 * which they differ. match_explain gives one block per search field: how many query words the file record holds
 * there, and which.
 */
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Searching {
    /** One search's results: the records found, best first, and how many were handed out. */
    static class Results {
        final Store.Search search;
        final List<String> query;
        List<Store.Match> found;
        int next;

        Results(Store.Search search, String query) {
            this.search = search;
            this.query = Store.words(query);
            found = Store.match(search, query);
        }
    }

    /** A session's results by search and answer-set name, its search profile and the records added to merge. */
    static class State {
        final Map<String, Results> results = new HashMap<>();
        final List<String> profile = new ArrayList<>();
        final List<Integer> times = new ArrayList<>();
        final List<byte[]> merge = new ArrayList<>();
    }

    static void register(Map<String, Handler> h) {
        h.put("search_start", (s, in) -> new Object[] {in[4], start(s, in).found.size()});
        h.put("search_group_start", (s, in) -> new Object[] {in[4], start(s, in).found.size()});
        h.put("search_dedupe_start", (s, in) -> {
            Results r = start(s, in);
            r.found.removeIf(m -> m.record.id == (Integer) in[7]);
            return new Object[] {in[4], r.found.isEmpty() ? 0 : r.found.get(0).record.id, r.found.size()};
        });
        h.put("search_filter", (s, in) -> {
            Results r = results(s, (String) in[0]);
            List<String> filter = Store.words((String) in[1]);
            r.found.removeIf(m -> !Store.words(new String(m.record.data)).containsAll(filter));
            r.next = 0;
            return new Object[0];
        });
        h.put("search_finish", (s, in) -> {
            state(s).results.remove((String) in[0]);
            return new Object[0];
        });
        h.put("search_get", (s, in) -> {
            Results r = results(s, (String) in[0]);
            Store.Match m = next(s, r);
            if (m == null)
                return new Object[] {null, 0, new int[0], new int[0]};
            return new Object[] {m.record.data, m.score, first(new int[] {r.next}, (Integer) in[2]),
                    first(repeats(r, m), (Integer) in[3])};
        });
        h.put("search_get_complete", (s, in) -> {
            Results r = results(s, (String) in[0]);
            Store.Match m = next(s, r);
            if (m == null)
                return new Object[] {null, 0, null};
            return new Object[] {m.record.data, m.score,
                    ("recid " + m.record.id + " matched " + String.join(" ", found(r, m.record.data))).getBytes()};
        });
        h.put("search_get_detail", (s, in) -> {
            Results r = results(s, (String) in[0]);
            Store.Match m = next(s, r);
            if (m == null)
                return new Object[] {null, 0, "", 0};
            return new Object[] {m.record.data, m.score, m.score == 100 ? "A" : "U", m.record.id};
        });
        h.put("scores_get", (s, in) -> {
            Results r = results(s, (String) in[0]);
            return new Object[] {first(r.found.stream().mapToInt(m -> m.score).toArray(), (Integer) in[1])};
        });
        h.put("search_profile_count", (s, in) -> new Object[] {state(s).profile.size()});
        h.put("search_profile_get", (s, in) -> {
            State t = state(s);
            int[] ids = new int[t.profile.size()];
            Arrays.setAll(ids, i -> i + 1);
            return new Object[] {ids, t.profile.toArray(new String[0]), t.times.stream().mapToInt(i -> i).toArray()};
        });

        h.put("merge_record_add", (s, in) -> {
            state(s).merge.add((byte[]) in[0]);
            return new Object[0];
        });
        h.put("merge_records_flush", (s, in) -> {
            state(s).merge.clear();
            return new Object[0];
        });
        h.put("merge_result_get", (s, in) -> merge(s, Definitions.search(s, in).idt, state(s).merge));
        h.put("match_explain_count", (s, in) -> new Object[] {Definitions.search(s, in).fields.size()});
        h.put("match_explain", (s, in) -> {
            Store.Search x = Definitions.search(s, in);
            List<String> q = Store.words(new String((byte[]) in[2]));
            byte[][] out = new byte[x.fields.size()][];
            for (int i = 0; i < out.length; i++) {
                Set<String> w = new LinkedHashSet<>(Store.words(x.idt.value((byte[]) in[3], x.idt.field(x.fields.get(i)))));
                w.retainAll(q);
                out[i] = (x.fields.get(i) + ": " + w.size() + " of " + q.size() + " query words found "
                        + String.join(" ", w)).trim().getBytes();
            }
            return new Object[] {out};
        });
    }

    static State state(Session s) {
        return s.state("search", State::new);
    }

    /** Runs a search from the inputs search_start and its kin share: search name, ..., search record, answer set. */
    private static Results start(Session s, Object[] in) throws Handler.Failure {
        Store.Search search = Definitions.search(s, in);
        long t = System.nanoTime();
        Results r = new Results(search, new String((byte[]) in[4]));
        State st = state(s);
        st.results.put(search.name, r);
        if (!((String) in[5]).isEmpty())
            st.results.put((String) in[5], r);
        st.profile.add(search.name);
        st.times.add((int) ((System.nanoTime() - t) / 1000));
        return r;
    }

    private static Results results(Session s, String name) throws Handler.Failure {
        Results r = state(s).results.get(name);
        if (r == null)
            throw new Handler.Failure(-2, "no search started under " + name);
        return r;
    }

    /** The next record found, or null with rc 1 past the last. */
    private static Store.Match next(Session s, Results r) {
        if (r.next >= r.found.size()) {
            s.rc = 1;
            return null;
        }
        return r.found.get(r.next++);
    }

    private static int[] first(int[] a, int n) {
        return Arrays.copyOf(a, Math.max(0, Math.min(n, a.length)));
    }

    /** The query words a record's search fields hold. */
    private static List<String> found(Results r, byte[] rec) {
        List<String> w = new ArrayList<>(new LinkedHashSet<>(r.search.words(rec)));
        w.retainAll(r.query);
        return w;
    }

    /** Per search field, the repeat (from 1) in which a query word was found, or 0. */
    private static int[] repeats(Results r, Store.Match m) {
        Store.Idt idt = r.search.idt;
        int[] rep = new int[r.search.fields.size()];
        for (int i = 0; i < rep.length; i++) {
            Store.Field f = idt.field(r.search.fields.get(i));
            for (int k = f.repeat; k > 0; k--) {
                int at = f.offset + (k - 1) * f.length;
                String v = new String(m.record.data, at, Math.max(0, Math.min(f.length, m.record.data.length - at)));
                if (Store.words(v).stream().anyMatch(r.query::contains))
                    rep[i] = k;
            }
        }
        return rep;
    }

    /** Per field, the longest value of the records added, with what merge_result_get says of it. */
    private static Object[] merge(Session s, Store.Idt idt, List<byte[]> recs) throws Handler.Failure {
        if (recs.isEmpty())
            throw new Handler.Failure(-4, "no records were added to merge");
        int n = idt.fields.size();
        String[] values = new String[n], rules = new String[n];
        int[] flags = new int[n], rows = new int[n], given = new int[recs.size() + 1];
        int differ = 0;
        for (int i = 0; i < n; i++) {
            values[i] = "";
            rules[i] = "longest";
            Set<String> seen = new LinkedHashSet<>();
            for (int j = 0; j < recs.size(); j++) {
                String v = idt.value(recs.get(j), idt.fields.get(i));
                if (!v.isEmpty())
                    seen.add(v);
                if (v.length() > values[i].length()) {
                    values[i] = v;
                    rows[i] = j + 1;
                }
            }
            flags[i] = values[i].isEmpty() ? 0 : 1;
            given[rows[i]]++;
            differ += seen.size() > 1 ? 1 : 0;
        }
        int master = 1;
        for (int j = 1; j < given.length; j++)
            if (given[j] > given[master])
                master = j;
        return new Object[] {idt.layout(values), flags, rules, rows, "longest", master, recs.size(), differ};
    }
}
