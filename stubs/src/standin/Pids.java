/*
 * Stand-in for the search server: persistent ids (pid_*, system_pid_searches_*).
 * A record's persistent id is the number of the cluster that it falls in for a search (Store.clusters: records
 * grouped by the first word of their search fields); the pid prefix that names a search's ids is the search's name.
 * The plainest consistent way for what the client code doesn't explain:
 * - system_pid_searches_get: per search of the open system, its name, its prefix, its number of clusters (the pid
 *   options) and its number of records (the preferred-record options).
 * - pid_open names the search the other calls use when their search or prefix input is empty; they fail until it.
 * - pid_search_get hands out the search's records one per call, in record id order: the record, the best score it
 *   gets against another record when searched by its own search fields (0 when none), the decision "match" or
 *   "new" (a new id), its record id and the number of clusters that search reaches; after the last, rc 1 and empty
 *   outputs. pid_search_get_clusters lists those clusters for a record id: prefixes and numbers, its own first.
 * - pid_member_count/pid_member_get: a cluster's size, and its members one per call (the record and its record
 *   id), rc 1 after the last. The primary key is a record's first field: pid_src_pk_start takes primary keys and
 *   pid_src_pk_get gives the primary keys of every member of their persistent ids.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Pids {
    /** The pid state of a session. */
    static class Pid {
        Store.Search search, cursorSearch;
        int next, memberNext;
        String memberKey;
        List<byte[]> sourceKeys;
    }

    static void register(Map<String, Handler> h) {
        h.put("system_pid_searches_count", (s, in) -> new Object[] {s.system().searches.size()});
        h.put("system_pid_searches_get", (s, in) -> {
            List<Store.Search> all = new ArrayList<>(s.system().searches.values());
            String[] names = new String[all.size()];
            byte[][] prefixes = new byte[all.size()][];
            int[] clusters = new int[all.size()], records = new int[all.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = all.get(i).name;
                prefixes[i] = names[i].getBytes(StandardCharsets.UTF_8);
                clusters[i] = Store.clusters(all.get(i)).size();
                synchronized (all.get(i).idt) {
                    records[i] = all.get(i).idt.records.size();
                }
            }
            return new Object[] {names, prefixes, clusters, records};
        });
        h.put("pid_open", (s, in) -> {
            Store.Search se = s.store.search(s.system, (String) in[0]);
            Pid p = s.state("pid", Pid::new);
            p.search = se;
            p.cursorSearch = null;
            p.memberKey = null;
            p.sourceKeys = null;
            return new Object[0];
        });
        h.put("pid_close", (s, in) -> {
            open(s).search = null;
            return new Object[0];
        });
        h.put("pid_search_get", (s, in) -> {
            Pid p = open(s);
            Store.Search se = search(s, p, (String) in[0]);
            if (se != p.cursorSearch) {
                p.cursorSearch = se;
                p.next = 0;
            }
            List<Store.Record> recs = records(se.idt);
            if (p.next >= recs.size()) {
                s.rc = 1;
                return new Object[] {null, 0, "", 0, 0};
            }
            Store.Record r = recs.get(p.next++);
            int score = 0;
            for (Store.Match m : matches(se, r))
                if (m.record != r)
                    score = Math.max(score, m.score);
            return new Object[] {r.data, score, score > 0 ? "match" : "new", r.id, reached(se, r).size()};
        });
        h.put("pid_search_get_clusters", (s, in) -> {
            Store.Search se = search(s, open(s), (String) in[0]);
            Store.Record r = se.idt.record((Integer) in[1]);
            if (r == null)
                throw new Handler.Failure(-2, "no record " + in[1] + " in " + se.idt.name);
            List<Integer> numbers = reached(se, r);
            byte[][] prefixes = new byte[numbers.size()][];
            Arrays.fill(prefixes, se.name.getBytes(StandardCharsets.UTF_8));
            return new Object[] {prefixes, numbers.stream().mapToInt(Integer::intValue).toArray()};
        });
        h.put("pid_member_count", (s, in) ->
                new Object[] {cluster(search(s, open(s), text(in[0])), (Integer) in[1]).size()});
        h.put("pid_member_get", (s, in) -> {
            Pid p = open(s);
            Store.Search se = search(s, p, text(in[0]));
            List<Store.Record> members = cluster(se, (Integer) in[1]);
            String key = se.name + "/" + in[1];
            if (!key.equals(p.memberKey)) {
                p.memberKey = key;
                p.memberNext = 0;
            }
            if (p.memberNext >= members.size()) {
                s.rc = 1;
                return new Object[] {null, 0};
            }
            Store.Record r = members.get(p.memberNext++);
            return new Object[] {r.data, r.id};
        });
        h.put("pid_src_pk_start", (s, in) -> {
            Pid p = open(s);
            Store.Search se = search(s, p, (String) in[0]);
            Set<String> keys = new LinkedHashSet<>();
            for (byte[] pk : (byte[][]) in[1]) {
                Store.Record r = byKey(se.idt, text(pk));
                if (r == null)
                    throw new Handler.Failure(-2, "no record with primary key " + text(pk) + " in " + se.idt.name);
                String own = Store.clusterKey(se, r.data);
                for (List<Store.Record> c : Store.clusters(se))
                    if (Store.clusterKey(se, c.get(0).data).equals(own))
                        for (Store.Record m : c)
                            keys.add(key(se.idt, m.data));
            }
            p.sourceKeys = new ArrayList<>();
            for (String k : keys)
                p.sourceKeys.add(k.getBytes(StandardCharsets.UTF_8));
            return new Object[0];
        });
        h.put("pid_src_pk_get", (s, in) -> {
            Pid p = open(s);
            if (p.sourceKeys == null)
                throw new Handler.Failure(-3, "pid_src_pk_start has not run");
            return new Object[] {p.sourceKeys.toArray(new byte[0][])};
        });
    }

    /** The session's pid state, or a failure when no pid search is open. */
    private static Pid open(Session s) throws Handler.Failure {
        Pid p = s.state("pid", Pid::new);
        if (p.search == null)
            throw new Handler.Failure(-3, "no pid search is open");
        return p;
    }

    /** The search a name or prefix names, or the open one when it is empty. */
    private static Store.Search search(Session s, Pid p, String name) throws Handler.Failure {
        return name.isEmpty() ? p.search : s.store.search(s.system, name);
    }

    /** Cluster n (from 1) of a search, or a failure. */
    static List<Store.Record> cluster(Store.Search se, int n) throws Handler.Failure {
        List<List<Store.Record>> all = Store.clusters(se);
        if (n < 1 || n > all.size())
            throw new Handler.Failure(-2, "no cluster " + n + " in " + se.name);
        return all.get(n - 1);
    }

    /** The records that a search finds with a record's own search fields. */
    private static List<Store.Match> matches(Store.Search se, Store.Record r) {
        return Store.match(se, String.join(" ", se.words(r.data)));
    }

    /** The numbers of the clusters that a record's own search reaches, its own cluster first. */
    private static List<Integer> reached(Store.Search se, Store.Record r) {
        List<String> keys = new ArrayList<>();
        for (List<Store.Record> c : Store.clusters(se))
            keys.add(Store.clusterKey(se, c.get(0).data));
        Set<Integer> n = new LinkedHashSet<>();
        n.add(keys.indexOf(Store.clusterKey(se, r.data)) + 1);
        for (Store.Match m : matches(se, r))
            n.add(keys.indexOf(Store.clusterKey(se, m.record.data)) + 1);
        return new ArrayList<>(n);
    }

    /** An IDT's records in record id order. */
    static List<Store.Record> records(Store.Idt idt) {
        synchronized (idt) {
            List<Store.Record> l = new ArrayList<>(idt.records);
            l.sort(Comparator.comparingInt(r -> r.id));
            return l;
        }
    }

    /** A record's primary key: its first field. */
    static String key(Store.Idt idt, byte[] rec) {
        return idt.value(rec, idt.fields.get(0));
    }

    /** The record with a primary key, or null. */
    static Store.Record byKey(Store.Idt idt, String key) {
        for (Store.Record r : records(idt))
            if (key(idt, r.data).equals(key))
                return r;
        return null;
    }

    /** A block as text: zero bytes dropped, trimmed. */
    static String text(Object block) {
        return new String((byte[]) block, StandardCharsets.UTF_8).replace("\0", "").trim();
    }
}
