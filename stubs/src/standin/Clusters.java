/*
 * Stand-in for the search server: cluster tables (mct_*). mct_open(system, search, threshold) takes a search of the
 * store ("" names the open system) and groups its IDT's records by the first word of their search fields
 * (Store.clusters), clusters numbered from 1, each with its member record ids, a comment (the cluster's word) and a
 * state; its positive rc is the table's number, which mct_close names. The table keeps a copy as opened (the
 * "stored" table). Review pairs are two records of different clusters whose search fields share at least
 * `threshold` words, in record id order, less those deleted.
 *
 * Where the client code doesn't say what an output means it is filled the plainest consistent way: a cluster read
 * (mct_get_first/last/cluster/via_*, mct_find_cluster, mct_read_stored) gives the cluster number, its member count,
 * its preferred record (the first member; mct_promote moves one there), the member record ids, each member's score
 * (the share of the preferred record's words it holds, 0..100), the state (0 open, 1 working, 2 and up closed), the
 * comment and the number of review pairs it is in; the read cluster becomes the current one. get_first(n) is the
 * first cluster numbered n or above, get_last(n) the last numbered n or below (0: the last); find_cluster(n, size,
 * state) the first numbered n or above with at least size members and that state (negative: any). Record
 * positions in a cluster and result and review pair numbers count from 1; columns count from 1 in the IDT's order.
 * A cluster's result is, per field, its members' longest value, unless mct_update set one. Merges move all members
 * of p1..p3 into p0 (0: a new cluster); splits move the given records to one new cluster (p4 nonzero: one each)
 * and return the new numbers. merge_ext moves the listed records (none: all, numWells at most) of two clusters;
 * split_ext moves wells to a new cluster, those also in excpMod to one each, and returns the member counts of the
 * old cluster and the new ones; mark_as_diff deletes the review pairs between the listed records (none: all) of two
 * clusters; promote returns the preferred record it replaced (its arg3 input, update's p6 input and review_check's
 * flag are not used);
 * mct_update(cluster, result, state, preferred, records in, records out, -> member count); set_comment keeps at
 * most p2 characters (0: all) and returns the length kept; reset_cluster puts back the stored members and comment,
 * sets state p9 (negative: the stored one) and returns the number of records moved in p9; populate drops members
 * gone from the store and clusters new records by their word. mct_get_stats: clusters, records, single-record
 * clusters, largest cluster, review pairs, clusters in review, highest cluster number. get_idt_fdt: field names,
 * offsets, lengths, formats. Lookup mode "stored" makes get_via_recid read the stored table, "current" the table.
 * Searches run Store.match on a search opened with mct_search_open; start returns the best record (or the given one)
 * and the count, get the next record, its number, score and cluster (rc 1 past the end, as review_next).
 * Related clusters are those reached through review pairs (arg2 steps at most, arg3 clusters at most, of state arg4
 * unless negative): counts of clusters, records, pairs and steps; read gives their comments, numbers, sizes, states,
 * member records and ids, each pair's shared words and both record ids. Preferred records come in the named fields
 * (none: the whole record). A review set holds the clusters first..last (last 0: to the end) with at least
 * `dimensionality` members in review: record ids as text, cluster numbers by state open, working, closed.
 * review_check's rc is 1 when the current cluster is in review. FLUL info is the cluster's members as the store now
 * has them (new records with its word included) with each one's byte offset in the IDT; find_info picks the members
 * whose column shares a word with the context, and get_results gives them as lines "cluster record value".
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

class Clusters {
    /** One cluster: member record ids (the first is the preferred record), comment, state, a result from mct_update. */
    static class Cluster {
        List<Integer> members = new ArrayList<>();
        String comment = "";
        int state;
        byte[] result;

        Cluster copy() {
            Cluster c = new Cluster();
            c.members = new ArrayList<>(members);
            c.comment = comment;
            c.state = state;
            return c;
        }
    }

    /** A session's cluster table, as changed and as stored at mct_open, with its review pairs and mct searches. */
    static class Table {
        int id, threshold, current, next = 1;
        boolean lookupStored;
        Store.Sys sys;
        Store.Search search;
        final TreeMap<Integer, Cluster> clusters = new TreeMap<>(), stored = new TreeMap<>();
        final Map<Integer, String> keys = new HashMap<>();
        final Map<Integer, byte[]> data = new HashMap<>();
        final Set<String> dropped = new HashSet<>(), open = new HashSet<>();
        final Map<String, List<Store.Match>> results = new HashMap<>();
        final Map<String, Integer> at = new HashMap<>();
        final Map<String, List<Integer>> sets = new HashMap<>();
        List<Store.Match> last = List.of();
        List<Integer> related;
        String flul = "";
    }

    static class State {
        Table t;
        int opened;
    }

    static void register(Map<String, Handler> h) {
        h.put("mct_open", (s, in) -> {
            State st = s.state("mct", State::new);
            Table t = new Table();
            t.sys = ((String) in[0]).isEmpty() ? s.system() : s.store.system((String) in[0]);
            t.search = s.store.search(t.sys, (String) in[1]);
            t.threshold = Math.max(1, (int) in[2]);
            for (List<Store.Record> g : Store.clusters(t.search)) {
                Cluster c = new Cluster();
                for (Store.Record r : g) {
                    c.members.add(r.id);
                    t.keys.put(r.id, Store.clusterKey(t.search, r.data));
                    t.data.put(r.id, r.data.clone());
                }
                c.comment = t.keys.get(g.get(0).id);
                t.stored.put(t.next, c.copy());
                t.clusters.put(t.next++, c);
            }
            t.id = ++st.opened;
            st.t = t;
            s.rc = t.id;
            return new Object[0];
        });
        h.put("mct_close", (s, in) -> {
            if (t(s).id != (int) in[0])
                throw new Handler.Failure(-2, "unknown cluster table " + in[0]);
            s.state("mct", State::new).t = null;
            return new Object[0];
        });
        h.put("mct_get_idt_fdt_len", (s, in) -> new Object[] {t(s).search.idt.fields.size()});
        h.put("mct_get_idt_fdt", (s, in) -> {
            List<Store.Field> f = t(s).search.idt.fields;
            int n = f.size();
            String[] names = new String[Math.min(n, (int) in[0])];
            byte[][] formats = new byte[Math.min(n, (int) in[4])][];
            int[] off = new int[Math.min(n, (int) in[2])], len = new int[Math.min(n, (int) in[3])];
            for (int i = 0; i < n; i++) {
                if (i < names.length)
                    names[i] = f.get(i).name;
                if (i < off.length)
                    off[i] = f.get(i).offset;
                if (i < len.length)
                    len[i] = f.get(i).length;
                if (i < formats.length)
                    formats[i] = f.get(i).format.getBytes(StandardCharsets.UTF_8);
            }
            return new Object[] {names, off, len, formats};
        });
        h.put("mct_find_cluster", (s, in) -> {
            Table t = t(s);
            for (Map.Entry<Integer, Cluster> e : t.clusters.tailMap((int) in[0], true).entrySet())
                if (e.getValue().members.size() >= (int) in[1]
                        && ((int) in[4] < 0 || e.getValue().state == (int) in[4]))
                    return read(t, e.getKey(), e.getValue(), (int) in[2], (int) in[3]);
            throw new Handler.Failure(-2, "no cluster numbered " + in[0] + " or above of that size and state");
        });
        h.put("mct_read_cluster_rec", (s, in) -> {
            Table t = t(s);
            List<Integer> m = cl(t, t.current).members;
            int i = (int) in[1];
            if (i < 1 || i > m.size())
                throw new Handler.Failure(-2, "no record " + i + " in cluster " + t.current);
            return new Object[] {rec(t, m.get(i - 1)), m.get(i - 1)};
        });
        h.put("mct_read_cluster_result", (s, in) -> {
            Table t = t(s);
            int n = (int) in[1] == 0 ? t.current : (int) in[1];
            return new Object[] {result(t, cl(t, n))};
        });
        h.put("mct_get_cluster_result", (s, in) -> new Object[] {result(t(s), cl(t(s), (int) in[0]))});
        h.put("mct_get_stats", (s, in) -> {
            Table t = t(s);
            int records = 0, single = 0, largest = 0, inReview = 0;
            for (int n : t.clusters.keySet()) {
                int size = t.clusters.get(n).members.size();
                records += size;
                single += size == 1 ? 1 : 0;
                largest = Math.max(largest, size);
                inReview += pairs(t, n).isEmpty() ? 0 : 1;
            }
            return new Object[] {t.clusters.size(), records, single, largest, pairs(t, 0).size(), inReview,
                t.clusters.isEmpty() ? 0 : t.clusters.lastKey()};
        });
        h.put("mct_get_first", (s, in) -> {
            Table t = t(s);
            Map.Entry<Integer, Cluster> e = t.clusters.ceilingEntry((int) in[0]);
            if (e == null)
                throw new Handler.Failure(-2, "no cluster numbered " + in[0] + " or above");
            return read(t, e.getKey(), e.getValue(), (int) in[1], (int) in[2]);
        });
        h.put("mct_get_last", (s, in) -> {
            Table t = t(s);
            Map.Entry<Integer, Cluster> e = (int) in[0] <= 0 ? t.clusters.lastEntry() : t.clusters.floorEntry((int) in[0]);
            if (e == null)
                throw new Handler.Failure(-2, "no cluster numbered " + in[0] + " or below");
            return read(t, e.getKey(), e.getValue(), (int) in[1], (int) in[2]);
        });
        h.put("mct_get_cluster", (s, in) -> {
            Table t = t(s);
            return Arrays.copyOfRange(read(t, (int) in[0], cl(t, (int) in[0]), (int) in[1], (int) in[2]), 1, 8);
        });
        h.put("mct_reset_cluster", (s, in) -> {
            Table t = t(s);
            int n = (int) in[0], moved = 0;
            Cluster was = t.stored.get(n);
            if (was == null)
                throw new Handler.Failure(-2, "unknown cluster " + n);
            for (int r : t.clusters.containsKey(n) ? new ArrayList<>(t.clusters.get(n).members) : List.<Integer>of())
                if (!was.members.contains(r)) {
                    move(t, r, storedOf(t, r));
                    moved++;
                }
            for (int r : was.members)
                if (of(t, r) != n) {
                    move(t, r, n);
                    moved++;
                }
            Cluster c = t.clusters.get(n);
            c.members = new ArrayList<>(was.members);
            c.comment = was.comment;
            c.state = (int) in[4] < 0 ? was.state : (int) in[4];
            c.result = null;
            Object[] r = read(t, n, c, (int) in[1], (int) in[2]);
            return new Object[] {r[1], r[3], r[4], r[6], moved};
        });
        h.put("mct_update", (s, in) -> {
            Table t = t(s);
            int n = (int) in[0];
            Cluster c = cl(t, n);
            for (int r : (int[]) in[4])
                member(t, r, 0);
            for (int r : (int[]) in[5])
                member(t, r, n);
            if ((int) in[3] != 0 && !list((int[]) in[4]).contains((int) in[3]))
                member(t, (int) in[3], n);
            for (int r : (int[]) in[4])
                move(t, r, n);
            for (int r : (int[]) in[5])
                move(t, r, 0);
            c.state = (int) in[2];
            if (((byte[]) in[1]).length > 0)
                c.result = Arrays.copyOf((byte[]) in[1], t.search.idt.length());
            if ((int) in[3] != 0)
                promote(c, (int) in[3]);
            return new Object[] {c.members.size()};
        });
        h.put("mct_get_comment", (s, in) -> new Object[] {cl(t(s), (int) in[0]).comment});
        h.put("mct_set_comment", (s, in) -> {
            Cluster c = cl(t(s), (int) in[0]);
            String v = (String) in[1];
            c.comment = (int) in[2] > 0 && v.length() > (int) in[2] ? v.substring(0, (int) in[2]) : v;
            return new Object[] {c.comment.length()};
        });
        h.put("mct_set_lookup_mode", (s, in) -> {
            String m = (String) in[0];
            if (!m.equalsIgnoreCase("stored") && !m.equalsIgnoreCase("current"))
                throw new Handler.Failure(-2, "unknown lookup mode " + m);
            t(s).lookupStored = m.equalsIgnoreCase("stored");
            return new Object[0];
        });
        h.put("mct_cluster_split", (s, in) -> {
            Table t = t(s);
            cl(t, (int) in[0]);
            for (int r : (int[]) in[1])
                member(t, r, (int) in[0]);
            List<Integer> made = new ArrayList<>();
            int to = 0;
            for (int r : (int[]) in[1]) {
                int k = move(t, r, (int) in[3] == 0 ? to : 0);
                if (k != to)
                    made.add(k);
                to = k;
            }
            return new Object[] {ints(made, (int) in[2])};
        });
        h.put("mct_cluster_split_ext", (s, in) -> {
            Table t = t(s);
            int n = (int) in[0], to = 0;
            cl(t, n);
            List<Integer> excp = list((int[]) in[2]), sizes = new ArrayList<>(), made = new ArrayList<>();
            for (int r : (int[]) in[1])
                member(t, r, n);
            for (int r : excp)
                member(t, r, n);
            for (int r : (int[]) in[1])
                if (!excp.contains(r))
                    to = move(t, r, to);
            if (to != 0)
                made.add(to);
            for (int r : excp)
                made.add(move(t, r, 0));
            sizes.add(t.clusters.containsKey(n) ? t.clusters.get(n).members.size() : 0);
            for (int k : made) {
                t.clusters.get(k).state = (int) in[4];
                sizes.add(t.clusters.get(k).members.size());
            }
            return new Object[] {ints(sizes, (int) in[3])};
        });
        h.put("mct_clusters_merge", (s, in) -> {
            Table t = t(s);
            int n = (int) in[0];
            for (Object k : in)
                if ((int) k != 0)
                    cl(t, (int) k);
            for (int i = 1; i < 4; i++)
                if ((int) in[i] != n && t.clusters.containsKey((int) in[i]))
                    for (int r : new ArrayList<>(t.clusters.get((int) in[i]).members))
                        n = move(t, r, n);
            if (n == 0)
                throw new Handler.Failure(-2, "no clusters to merge");
            return new Object[] {n};
        });
        h.put("mct_clusters_merge_ext", (s, in) -> {
            Table t = t(s);
            int n = (int) in[0];
            if (n != 0)
                cl(t, n);
            List<Integer> take = new ArrayList<>();
            for (int i = 1; i < 3; i++) {
                List<Integer> w = list((int[]) in[i + 3]);
                if (w.isEmpty())
                    w = new ArrayList<>(cl(t, (int) in[i]).members);
                if ((int) in[3] > 0 && w.size() > (int) in[3])
                    w = w.subList(0, (int) in[3]);
                for (int r : w)
                    member(t, r, (int) in[i]);
                take.addAll(w);
            }
            for (int r : take)
                n = move(t, r, n);
            if (n == 0)
                throw new Handler.Failure(-2, "no records to merge");
            return new Object[] {n};
        });
        h.put("mct_populate", (s, in) -> {
            Table t = t(s);
            for (Cluster c : t.clusters.values()) {
                c.members = live(t, c);
                for (int r : c.members)
                    keep(t, r);
            }
            t.clusters.values().removeIf(c -> c.members.isEmpty());
            Map<String, Cluster> made = new LinkedHashMap<>();
            synchronized (t.search.idt) {
                for (Store.Record r : t.search.idt.records)
                    if (!t.keys.containsKey(r.id))
                        made.computeIfAbsent(Store.clusterKey(t.search, r.data), k -> new Cluster()).members.add(r.id);
            }
            for (Map.Entry<String, Cluster> e : made.entrySet()) {
                e.getValue().comment = e.getKey();
                for (int r : e.getValue().members)
                    keep(t, r);
                t.clusters.put(t.next++, e.getValue());
            }
            return new Object[0];
        });
        h.put("mct_searches_count", (s, in) -> new Object[] {t(s).sys.searches.size()});
        h.put("mct_searches_get", (s, in) -> {
            List<String> n = new ArrayList<>(t(s).sys.searches.keySet());
            return new Object[] {n.subList(0, Math.min(n.size(), (int) in[0])).toArray(new String[0])};
        });
        h.put("mct_search_open", (s, in) -> {
            Table t = t(s);
            t.open.add(s.store.search(t.sys, (String) in[0]).name);
            return new Object[0];
        });
        h.put("mct_search_close", (s, in) -> {
            Table t = t(s);
            opened(s, t, (String) in[0]);
            t.open.remove((String) in[0]);
            t.results.remove((String) in[0]);
            return new Object[0];
        });
        h.put("mct_search_start", (s, in) -> {
            Table t = t(s);
            Store.Search q = opened(s, t, (String) in[0]);
            for (int i = 1; i < 3; i++)
                if (!((String) in[i]).isEmpty()
                        && !upper(i == 1 ? q.widths : q.tolerances).contains(upper((String) in[i])))
                    throw new Handler.Failure(-2, "unknown " + (i == 1 ? "width " : "tolerance ") + in[i]);
            StringBuilder query = new StringBuilder();
            for (byte[] b : (byte[][]) in[3])
                query.append(new String(b, StandardCharsets.UTF_8)).append(' ');
            if (query.toString().isBlank())
                query.append(String.join(" ", q.words(Arrays.copyOf((byte[]) in[4], q.idt.length()))));
            List<Store.Match> m = Store.match(q, query.toString());
            t.results.put(q.name, m);
            t.at.put(q.name, 0);
            t.last = m;
            return new Object[] {m.isEmpty() ? in[4] : m.get(0).record.data, m.size()};
        });
        h.put("mct_search_get", (s, in) -> {
            Table t = t(s);
            List<Store.Match> m = t.results.get(opened(s, t, (String) in[0]).name);
            if (m == null)
                throw new Handler.Failure(-3, "search " + in[0] + " was not started");
            int i = t.at.get((String) in[0]);
            if (i >= m.size()) {
                s.rc = 1;
                return new Object[] {null, 0, 0, 0};
            }
            t.at.put((String) in[0], i + 1);
            return new Object[] {m.get(i).record.data, i + 1, m.get(i).score, of(t, m.get(i).record.id)};
        });
        h.put("mct_get_via_recid", (s, in) -> {
            Table t = t(s);
            int r = (int) in[0];
            Map<Integer, Cluster> table = t.lookupStored ? t.stored : t.clusters;
            for (Map.Entry<Integer, Cluster> e : table.entrySet())
                if (e.getValue().members.contains(r))
                    return read(t, e.getKey(), e.getValue(), (int) in[1], (int) in[2]);
            throw new Handler.Failure(-2, "record " + r + " is in no cluster");
        });
        h.put("mct_get_via_result", (s, in) -> {
            Table t = t(s);
            int i = (int) in[0];
            if (i < 1 || i > t.last.size())
                throw new Handler.Failure(-2, "no search result " + i);
            int n = of(t, t.last.get(i - 1).record.id);
            return read(t, n, cl(t, n), (int) in[1], (int) in[2]);
        });
        h.put("mct_review_next", (s, in) -> {
            List<int[]> p = pairs(t(s), 0);
            int i = Math.max(0, (int) in[0]);
            if (i >= p.size()) {
                s.rc = 1;
                return new Object[] {in[0], 0, 0};
            }
            return new Object[] {i + 1, p.get(i)[0], p.get(i)[1]};
        });
        h.put("mct_read_stored", (s, in) -> {
            Table t = t(s);
            Cluster c = t.stored.get((int) in[0]);
            if (c == null)
                throw new Handler.Failure(-2, "unknown cluster " + in[0]);
            Object[] r = read(t, (int) in[0], c, (int) in[2], (int) in[3]);
            byte[] d = (int) in[1] == 0 ? null : stored(t, c, (int) in[1]);
            return new Object[] {r[1], r[2], r[3], r[4], r[5], r[6], d};
        });
        h.put("mct_read_stored_record", (s, in) -> {
            Table t = t(s);
            Cluster c = t.stored.get((int) in[0]);
            if (c == null)
                throw new Handler.Failure(-2, "unknown cluster " + in[0]);
            return new Object[] {stored(t, c, (int) in[1])};
        });
        h.put("mct_review_del_rec", (s, in) -> {
            Table t = t(s);
            member(t, (int) in[0], 0);
            for (int[] p : pairs(t, 0))
                if (p[0] == (int) in[0] || p[1] == (int) in[0])
                    t.dropped.add(p[0] + " " + p[1]);
            return new Object[0];
        });
        h.put("mct_get_review_list_len", (s, in) -> new Object[] {pairs(t(s), (int) in[0]).size()});
        h.put("mct_get_review_list", (s, in) -> {
            List<Integer> a = new ArrayList<>(), b = new ArrayList<>();
            for (int[] p : pairs(t(s), (int) in[0])) {
                a.add(p[0]);
                b.add(p[1]);
            }
            return new Object[] {ints(a, (int) in[1]), ints(b, (int) in[2])};
        });
        h.put("mct_get_via_review", (s, in) -> {
            Table t = t(s);
            List<int[]> p = pairs(t, 0);
            int i = (int) in[0];
            if (i < 1 || i > p.size())
                throw new Handler.Failure(-2, "no review pair " + i);
            int n = of(t, p.get(i - 1)[(int) in[4] == 2 ? 1 : 0]);
            return read(t, n, cl(t, n), (int) in[1], (int) in[2]);
        });
        h.put("mct_review_del_pair", (s, in) -> {
            Table t = t(s);
            String k = Math.min((int) in[0], (int) in[1]) + " " + Math.max((int) in[0], (int) in[1]);
            for (int[] p : pairs(t, 0))
                if (k.equals(p[0] + " " + p[1])) {
                    t.dropped.add(k);
                    return new Object[0];
                }
            throw new Handler.Failure(-2, "no review pair " + k);
        });
        h.put("mct_mark_as_diff", (s, in) -> {
            Table t = t(s);
            Set<Integer> a = new HashSet<>(list((int[]) in[2])), b = new HashSet<>(list((int[]) in[3]));
            if (a.isEmpty())
                a.addAll(cl(t, (int) in[0]).members);
            if (b.isEmpty())
                b.addAll(cl(t, (int) in[1]).members);
            for (int r : a)
                member(t, r, (int) in[0]);
            for (int r : b)
                member(t, r, (int) in[1]);
            for (int[] p : pairs(t, 0))
                if (a.contains(p[0]) && b.contains(p[1]) || a.contains(p[1]) && b.contains(p[0]))
                    t.dropped.add(p[0] + " " + p[1]);
            return new Object[0];
        });
        h.put("mct_find_related_clusters", (s, in) -> {
            Table t = t(s);
            cl(t, (int) in[0]);
            List<Integer> rel = new ArrayList<>(List.of((int) in[0]));
            int steps = 0, records = 0;
            for (int from = 0; from < rel.size() && ((int) in[1] <= 0 || steps < (int) in[1]); ) {
                int to = rel.size();
                for (int i = from; i < to; i++)
                    for (int[] p : pairs(t, rel.get(i)))
                        for (int r : p) {
                            int k = of(t, r);
                            if (!rel.contains(k) && ((int) in[2] <= 0 || rel.size() < (int) in[2])
                                    && ((int) in[3] < 0 || t.clusters.get(k).state == (int) in[3]))
                                rel.add(k);
                        }
                steps += rel.size() > to ? 1 : 0;
                from = to;
            }
            for (int k : rel)
                records += t.clusters.get(k).members.size();
            t.related = rel;
            return new Object[] {rel.size(), records, related(t).size(), steps};
        });
        h.put("mct_read_related_clusters", (s, in) -> {
            Table t = t(s);
            if (t.related == null)
                throw new Handler.Failure(-3, "no related clusters were found");
            List<byte[]> comments = new ArrayList<>(), recs = new ArrayList<>(), words = new ArrayList<>();
            List<Integer> nums = new ArrayList<>(), sizes = new ArrayList<>(), states = new ArrayList<>(),
                    ids = new ArrayList<>(), pairIds = new ArrayList<>();
            for (int k : t.related)
                if (t.clusters.containsKey(k)) {
                    Cluster c = t.clusters.get(k);
                    comments.add(c.comment.getBytes(StandardCharsets.UTF_8));
                    nums.add(k);
                    sizes.add(c.members.size());
                    states.add(c.state);
                    for (int r : c.members) {
                        recs.add(rec(t, r));
                        ids.add(r);
                    }
                }
            for (int[] p : related(t)) {
                words.add(String.join(" ", shared(t, p[0], p[1])).getBytes(StandardCharsets.UTF_8));
                pairIds.add(p[0]);
                pairIds.add(p[1]);
            }
            return new Object[] {blocks(comments, (int) in[0]), ints(nums, (int) in[2]), ints(sizes, (int) in[3]),
                ints(states, (int) in[4]), blocks(recs, (int) in[5]), ints(ids, (int) in[7]),
                blocks(words, (int) in[8]), ints(pairIds, (int) in[10])};
        });
        h.put("mct_promote", (s, in) -> {
            Table t = t(s);
            Cluster c = cl(t, (int) in[0]);
            member(t, (int) in[1], (int) in[0]);
            int was = c.members.get(0);
            promote(c, (int) in[1]);
            return new Object[] {was};
        });
        h.put("mct_get_preferred_records", (s, in) -> {
            Table t = t(s);
            List<Store.Field> fields = new ArrayList<>();
            for (byte[] b : (byte[][]) in[0]) {
                Store.Field f = t.search.idt.field(new String(b, StandardCharsets.UTF_8).trim());
                if (f == null)
                    throw new Handler.Failure(-2, "unknown field " + new String(b, StandardCharsets.UTF_8));
                fields.add(f);
            }
            List<Integer> ids = new ArrayList<>(), want = list((int[]) in[1]);
            List<byte[]> recs = new ArrayList<>();
            for (int n : want.isEmpty() ? t.clusters.keySet() : want) {
                int r = cl(t, n).members.get(0);
                byte[] d = rec(t, r), v = d;
                if (!fields.isEmpty()) {
                    ByteArrayOutputStream o = new ByteArrayOutputStream();
                    for (Store.Field f : fields)
                        o.write(d, f.offset, Math.min(d.length, f.offset + f.length * f.repeat) - f.offset);
                    v = o.toByteArray();
                }
                ids.add(r);
                recs.add(v);
            }
            return new Object[] {ints(ids, (int) in[2]), blocks(recs, (int) in[3])};
        });
        h.put("mct_review_set_count", (s, in) -> {
            Table t = t(s);
            List<Integer> set = new ArrayList<>();
            for (Map.Entry<Integer, Cluster> e : t.clusters.entrySet())
                if (e.getKey() >= (int) in[2] && ((int) in[3] <= 0 || e.getKey() <= (int) in[3])
                        && e.getValue().members.size() >= (int) in[1] && !pairs(t, e.getKey()).isEmpty())
                    set.add(e.getKey());
            t.sets.put((String) in[0], set);
            return new Object[] {set.size()};
        });
        h.put("mct_review_set_get", (s, in) -> {
            Table t = t(s);
            List<Integer> set = t.sets.get((String) in[0]);
            if (set == null)
                throw new Handler.Failure(-2, "unknown review set " + in[0]);
            List<byte[]> ids = new ArrayList<>();
            List<List<Integer>> byState = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
            for (int n : set)
                if (t.clusters.containsKey(n)) {
                    Cluster c = t.clusters.get(n);
                    for (int r : c.members) {
                        String id = String.valueOf(r);
                        ids.add(((int) in[2] > 0 && id.length() > (int) in[2] ? id.substring(0, (int) in[2]) : id)
                                .getBytes(StandardCharsets.UTF_8));
                    }
                    byState.get(Math.max(0, Math.min(2, c.state))).add(n);
                }
            return new Object[] {blocks(ids, (int) in[1]), ints(byState.get(0), (int) in[3]),
                ints(byState.get(1), (int) in[4]), ints(byState.get(2), (int) in[5])};
        });
        h.put("mct_review_check", (s, in) -> {
            Table t = t(s);
            cl(t, t.current);
            s.rc = pairs(t, t.current).isEmpty() ? 0 : 1;
            return new Object[0];
        });
        h.put("mct_get_flul_info", (s, in) -> {
            Table t = t(s);
            List<Integer> m = live(t, cl(t, (int) in[0])), off = new ArrayList<>();
            synchronized (t.search.idt) {
                for (int r : m)
                    off.add(t.search.idt.records.indexOf(t.search.idt.record(r)) * t.search.idt.length());
            }
            int n = Math.min((int) in[1], (int) in[2]);
            return new Object[] {ints(m, n), ints(off, n)};
        });
        h.put("mct_flul_find_info", (s, in) -> {
            Table t = t(s);
            List<Store.Field> f = t.search.idt.fields;
            if ((int) in[1] < 1 || (int) in[1] > f.size())
                throw new Handler.Failure(-2, "unknown column " + in[1]);
            List<String> context = Store.words(new String((byte[]) in[0], StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            for (Map.Entry<Integer, Cluster> e : t.clusters.entrySet())
                for (int r : live(t, e.getValue())) {
                    String v = t.search.idt.value(rec(t, r), f.get((int) in[1] - 1));
                    if (!Collections.disjoint(Store.words(v), context))
                        out.append(e.getKey()).append(' ').append(r).append(' ').append(v).append('\n');
                }
            t.flul = out.toString();
            return new Object[0];
        });
        h.put("mct_flul_get_results", (s, in) -> new Object[] {t(s).flul.getBytes(StandardCharsets.UTF_8)});
    }

    private static Table t(Session s) throws Handler.Failure {
        Table t = s.state("mct", State::new).t;
        if (t == null)
            throw new Handler.Failure(-3, "no cluster table is open");
        return t;
    }

    private static Cluster cl(Table t, int n) throws Handler.Failure {
        Cluster c = t.clusters.get(n);
        if (c == null)
            throw new Handler.Failure(-2, "unknown cluster " + n);
        return c;
    }

    /** The cluster that holds a record, 0 for none. */
    private static int of(Table t, int r) {
        for (Map.Entry<Integer, Cluster> e : t.clusters.entrySet())
            if (e.getValue().members.contains(r))
                return e.getKey();
        return 0;
    }

    /** Fails unless the record is in the cluster (any cluster for 0). */
    private static void member(Table t, int r, int n) throws Handler.Failure {
        int k = of(t, r);
        if (k == 0 || n != 0 && k != n)
            throw new Handler.Failure(-2, "record " + r + " is not in cluster " + (n == 0 ? "any" : n));
    }

    private static int storedOf(Table t, int r) {
        for (Map.Entry<Integer, Cluster> e : t.stored.entrySet())
            if (e.getValue().members.contains(r))
                return e.getKey();
        return 0;
    }

    /** Moves a record to cluster n (0: a new one) and returns n; a cluster left empty is dropped. */
    private static int move(Table t, int r, int n) {
        int k = of(t, r);
        if (k != 0 && k != n) {
            t.clusters.get(k).members.remove((Integer) r);
            if (t.clusters.get(k).members.isEmpty())
                t.clusters.remove(k);
        }
        if (n == 0)
            n = t.next++;
        if (k != n)
            t.clusters.computeIfAbsent(n, x -> new Cluster()).members.add(r);
        return n;
    }

    private static void promote(Cluster c, int r) {
        c.members.remove((Integer) r);
        c.members.add(0, r);
    }

    /** The record as the store has it, or as the table stored it when the store no longer has it. */
    private static byte[] rec(Table t, int r) {
        Store.Record x = t.search.idt.record(r);
        return x != null ? x.data : t.data.get(r);
    }

    private static byte[] stored(Table t, Cluster c, int i) throws Handler.Failure {
        if (i < 1 || i > c.members.size())
            throw new Handler.Failure(-2, "no record " + i + " in the stored cluster");
        return t.data.get(c.members.get(i - 1));
    }

    private static List<String> words(Table t, int r) {
        byte[] d = rec(t, r);
        return d == null ? List.of() : t.search.words(d);
    }

    private static List<String> shared(Table t, int a, int b) {
        Set<String> w = new LinkedHashSet<>(words(t, a));
        w.retainAll(words(t, b));
        return new ArrayList<>(w);
    }

    /** The review pairs (record ids, lower first) of cluster n, or of all clusters for 0. */
    private static List<int[]> pairs(Table t, int n) {
        Map<Integer, Integer> in = new TreeMap<>();
        for (Map.Entry<Integer, Cluster> e : t.clusters.entrySet())
            for (int r : e.getValue().members)
                in.put(r, e.getKey());
        List<int[]> p = new ArrayList<>();
        for (int a : in.keySet())
            for (int b : in.keySet())
                if (a < b && !in.get(a).equals(in.get(b)) && (n == 0 || in.get(a) == n || in.get(b) == n)
                        && !t.dropped.contains(a + " " + b) && shared(t, a, b).size() >= t.threshold)
                    p.add(new int[] {a, b});
        return p;
    }

    /** The review pairs between the related clusters. */
    private static List<int[]> related(Table t) {
        List<int[]> p = new ArrayList<>();
        for (int[] x : pairs(t, 0))
            if (t.related.contains(of(t, x[0])) && t.related.contains(of(t, x[1])))
                p.add(x);
        return p;
    }

    /** A cluster read: number, size, preferred record, members, scores, state, comment, review pairs. */
    private static Object[] read(Table t, int n, Cluster c, int capMembers, int capScores) {
        if (t.clusters.get(n) == c)
            t.current = n;
        List<Integer> scores = new ArrayList<>();
        List<String> q = c.members.isEmpty() ? List.of() : words(t, c.members.get(0));
        for (int r : c.members) {
            List<String> w = words(t, r);
            int k = 0;
            for (String x : q)
                k += w.contains(x) ? 1 : 0;
            scores.add(q.isEmpty() ? 0 : 100 * k / q.size());
        }
        return new Object[] {n, c.members.size(), c.members.isEmpty() ? 0 : c.members.get(0),
            ints(c.members, capMembers), ints(scores, capScores), c.state, c.comment, pairs(t, n).size()};
    }

    /** Per field, the members' longest value, unless mct_update set a result. */
    private static byte[] result(Table t, Cluster c) {
        if (c.result != null)
            return c.result;
        Store.Idt idt = t.search.idt;
        String[] v = new String[idt.fields.size()];
        Arrays.fill(v, "");
        for (int r : c.members)
            for (int i = 0; i < v.length; i++) {
                String x = rec(t, r) == null ? "" : idt.value(rec(t, r), idt.fields.get(i));
                if (x.length() > v[i].length())
                    v[i] = x;
            }
        return idt.layout(v);
    }

    /** The cluster's members as the store now has them: those still there, and new records with their word. */
    private static List<Integer> live(Table t, Cluster c) {
        Set<String> k = new HashSet<>();
        List<Integer> m = new ArrayList<>();
        for (int r : c.members) {
            k.add(t.keys.get(r));
            if (t.search.idt.record(r) != null)
                m.add(r);
        }
        synchronized (t.search.idt) {
            for (Store.Record r : t.search.idt.records)
                if (!t.keys.containsKey(r.id) && k.contains(Store.clusterKey(t.search, r.data)))
                    m.add(r.id);
        }
        return m;
    }

    /** Takes a record into the table's keys and stored data. */
    private static void keep(Table t, int r) {
        byte[] d = t.search.idt.record(r).data;
        t.keys.putIfAbsent(r, Store.clusterKey(t.search, d));
        t.data.putIfAbsent(r, d.clone());
    }

    private static Store.Search opened(Session s, Table t, String name) throws Handler.Failure {
        if (!t.open.contains(name))
            throw new Handler.Failure(-3, "search " + name + " is not open");
        return s.store.search(t.sys, name);
    }

    private static List<String> upper(List<String> l) {
        List<String> u = new ArrayList<>();
        for (String x : l)
            u.add(upper(x));
        return u;
    }

    private static String upper(String x) {
        return x.toUpperCase(Locale.ROOT);
    }

    private static List<Integer> list(int[] a) {
        List<Integer> l = new ArrayList<>();
        for (int x : a)
            l.add(x);
        return l;
    }

    /** At most cap of the values, as the caller's array holds no more. */
    private static int[] ints(Collection<Integer> l, int cap) {
        return l.stream().limit(Math.max(0, cap)).mapToInt(Integer::intValue).toArray();
    }

    private static byte[][] blocks(List<byte[]> l, int cap) {
        return l.subList(0, Math.min(l.size(), Math.max(0, cap))).toArray(new byte[0][]);
    }
}
