/*
 * Stand-in for the search server: real-time updates (real_time_*, including real_time_flul_*, and flul_*).
 * Updates change the store's records, so later searches and clusters see them. The plainest consistent way for
 * what the client code doesn't explain:
 * - The rulebase, system and IDT inputs name the store's (empty: the open system and its IDT). The operation's first
 *   letter says what to do with the record: A or I adds it (a new primary key, the record's first field), D deletes
 *   the record with its primary key, U replaces that record or adds it when there is none;
 *   real_time_flat_file_sync does U for each record of the file, one a line (file_new_line not 0) or one each IDT
 *   length.
 * - An update makes one cluster action per search (async: per search of multi_search, comma-separated, or all):
 *   type A, D or U, id the record's primary key, number its cluster (its persistent id), new "Y" when the record
 *   is now alone in its cluster. The reference (session-reference) gives them back one per real_time_sync_get
 *   (rc 1 after the last) and their count by real_time_async_get; the work is done before the start call returns.
 * - flul: real_time_flul_init/flul_init take an IDT and a search; a rule (rule type, subject primary key,
 *   relationship, related primary key) links two records of the IDT. find_rule finds the rules of a record (rc 1
 *   when none) and get_rule gives the other record of each in turn (rc 1 after the last); flul_delete drops the
 *   rules of a primary key. flul_rec_ul_cluster (rule type, primary key, relationship, search, cluster; the rest
 *   unused) keeps an unlink of a record from the cluster it is in, flul_cluster_ul_cluster (rule type, search,
 *   cluster, cluster) one of two clusters; outval is the number of unlinks kept.
 */
package standin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RealTime {
    /** One cluster action of an update. */
    static class Action {
        final String type, id, isNew;
        final int number;

        Action(String type, String id, int number, String isNew) {
            this.type = type;
            this.id = id;
            this.number = number;
            this.isNew = isNew;
        }
    }

    /** The cluster actions of a session's updates, by reference. */
    static class Updates {
        final Map<String, List<Action>> refs = new HashMap<>();
        int next;
    }

    /** A link rule between two records. */
    static class Rule {
        final String type, subject, relationship, related;

        Rule(String type, String subject, String relationship, String related) {
            this.type = type;
            this.subject = subject;
            this.relationship = relationship;
            this.related = related;
        }
    }

    /** A session's flul state: the IDT and search of its init, its rules, found rules and unlinks. */
    static class Flul {
        Store.Idt idt;
        Store.Search search;
        final List<Rule> rules = new ArrayList<>();
        final List<String> found = new ArrayList<>();
        final List<String> unlinks = new ArrayList<>();
    }

    static void register(Map<String, Handler> h) {
        h.put("real_time_sync_start", (s, in) -> {
            Store.Sys sys = system(s, in);
            List<Action> a = update(sys, (String) in[4], (byte[]) in[5], new ArrayList<>(sys.searches.values()));
            return new Object[] {a.size(), reference(s, a)};
        });
        h.put("real_time_sync_get", (s, in) -> {
            List<Action> a = actions(s, (String) in[0]);
            if (a.isEmpty()) {
                s.rc = 1;
                return new Object[] {"", "", 0, ""};
            }
            Action x = a.remove(0);
            return new Object[] {x.type, x.id, x.number, x.isNew};
        });
        h.put("real_time_async_start", (s, in) -> {
            Store.Sys sys = system(s, in);
            List<Store.Search> searches = new ArrayList<>();
            for (String n : ((String) in[7]).split("[,\\s]+"))
                if (!n.isEmpty())
                    searches.add(s.store.search(sys, n));
            if (searches.isEmpty())
                searches.addAll(sys.searches.values());
            return new Object[] {reference(s, update(sys, (String) in[4], (byte[]) in[5], searches))};
        });
        h.put("real_time_async_get", (s, in) -> new Object[] {actions(s, (String) in[0]).size()});
        h.put("real_time_flat_file_sync", (s, in) -> {
            Store.Sys sys = system(s, in);
            byte[] file;
            try {
                file = Files.readAllBytes(Path.of((String) in[3]));
            } catch (IOException e) {
                throw new Handler.Failure(-2, "cannot read " + in[3] + ": " + e.getMessage());
            }
            List<byte[]> recs = new ArrayList<>();
            if ((Integer) in[4] != 0) {
                for (String line : new String(file).split("\r?\n"))
                    if (!line.isBlank())
                        recs.add(line.getBytes());
            } else {
                for (int i = 0; i < file.length; i += sys.idt.length())
                    recs.add(Arrays.copyOfRange(file, i, Math.min(file.length, i + sys.idt.length())));
            }
            for (byte[] r : recs)
                update(sys, "U", r, new ArrayList<>());
            return new Object[0];
        });
        h.put("real_time_initial_pid", (s, in) -> {
            Store.Sys sys = system(s, in);
            for (String n : ((String) in[3]).split("[,\\s]+"))
                if (!n.isEmpty())
                    s.store.search(sys, n);
            return new Object[0];
        });

        h.put("real_time_flul_init", (s, in) -> {
            Flul f = s.state("flul", Flul::new);
            Store.Idt idt = s.store.idt((String) in[0]);
            Store.Search se = ((String) in[1]).isEmpty() ? null : s.store.search(null, (String) in[1]);
            if (se != null && se.idt != idt)
                throw new Handler.Failure(-2, "search " + se.name + " is not on " + idt.name);
            f.idt = idt;
            f.search = se;
            f.rules.clear();
            f.found.clear();
            f.unlinks.clear();
            return new Object[0];
        });
        h.put("flul_init", (s, in) -> h.get("real_time_flul_init").call(s, new Object[] {in[0], in[1]}));
        h.put("real_time_flul_close", (s, in) -> {
            flul(s).idt = null;
            return new Object[0];
        });
        h.put("flul_close", (s, in) -> h.get("real_time_flul_close").call(s, in));
        h.put("real_time_flul_add", (s, in) -> {
            Flul f = flul(s);
            String subject = Pids.text(in[1]), related = Pids.text(in[3]);
            for (String k : new String[] {subject, related})
                if (Pids.byKey(f.idt, k) == null)
                    throw new Handler.Failure(-2, "no record with primary key " + k + " in " + f.idt.name);
            f.rules.add(new Rule((String) in[0], subject, (String) in[2], related));
            return new Object[0];
        });
        h.put("real_time_flul_delete", (s, in) -> {
            String k = Pids.text(in[1]);
            if (!flul(s).rules.removeIf(r -> r.subject.equals(k) || r.related.equals(k)))
                throw new Handler.Failure(-2, "no rule for primary key " + k);
            return new Object[0];
        });
        h.put("real_time_flul_find_rule", (s, in) -> {
            Flul f = flul(s);
            String k = Pids.key(f.idt, (byte[]) in[0]);
            f.found.clear();
            for (Rule r : f.rules)
                if (r.subject.equals(k) || r.related.equals(k))
                    f.found.add(r.subject.equals(k) ? r.related : r.subject);
            s.rc = f.found.isEmpty() ? 1 : 0;
            return new Object[0];
        });
        h.put("real_time_flul_get_rule", (s, in) -> {
            Flul f = flul(s);
            Store.Record r = null;
            while (r == null && !f.found.isEmpty())
                r = Pids.byKey(f.idt, f.found.remove(0));
            if (r == null)
                s.rc = 1;
            return new Object[] {r == null ? null : r.data};
        });
        h.put("flul_rec_ul_cluster", (s, in) -> {
            Flul f = flul(s);
            Store.Search se = flulSearch(s, f, (String) in[3]);
            Store.Record r = Pids.byKey(se.idt, (String) in[1]);
            if (r == null || !Pids.cluster(se, (Integer) in[4]).contains(r))
                throw new Handler.Failure(-2, "no record " + in[1] + " in cluster " + in[4] + " of " + se.name);
            f.unlinks.add(in[0] + " " + in[1] + " " + in[2] + " " + se.name + " " + in[4]);
            return new Object[] {f.unlinks.size()};
        });
        h.put("flul_cluster_ul_cluster", (s, in) -> {
            Flul f = flul(s);
            Store.Search se = flulSearch(s, f, (String) in[1]);
            Pids.cluster(se, (Integer) in[2]);
            Pids.cluster(se, (Integer) in[3]);
            f.unlinks.add(in[0] + " " + se.name + " " + in[2] + " " + in[3]);
            return new Object[] {f.unlinks.size()};
        });
    }

    /** The system that the rulebase, system and IDT inputs (the first three) name, checked against the store. */
    static Store.Sys system(Session s, Object[] in) throws Handler.Failure {
        String rulebase = (String) in[0], system = (String) in[1], idt = (String) in[2];
        if (!rulebase.isEmpty() && !rulebase.equals(s.store.rulebase))
            throw new Handler.Failure(-2, "unknown rulebase " + rulebase);
        Store.Sys sys = system.isEmpty() ? s.system() : s.store.system(system);
        if (!idt.isEmpty() && s.store.idt(idt) != sys.idt)
            throw new Handler.Failure(-2, "IDT " + idt + " is not in system " + sys.name);
        return sys;
    }

    /** Applies an operation to the system's IDT and returns its cluster action in each search. */
    private static List<Action> update(Store.Sys sys, String op, byte[] rec, List<Store.Search> searches)
            throws Handler.Failure {
        Store.Idt idt = sys.idt;
        String type = op.trim().toUpperCase();
        String key = Pids.key(idt, rec);
        Store.Record old = Pids.byKey(idt, key);
        Store.Record r;
        if (type.startsWith("A") || type.startsWith("I")) {
            if (old != null)
                throw new Handler.Failure(-2, "a record with primary key " + key + " is in " + idt.name);
            r = idt.add(rec);
            type = "A";
        } else if (type.startsWith("D")) {
            if (old == null)
                throw new Handler.Failure(-2, "no record with primary key " + key + " in " + idt.name);
            r = old;
            type = "D";
        } else if (type.startsWith("U")) {
            r = old == null ? idt.add(rec) : old;
            synchronized (idt) {
                r.data = Arrays.copyOf(rec, idt.length());
            }
            type = "U";
        } else {
            throw new Handler.Failure(-2, "unknown operation " + op);
        }
        List<Action> actions = new ArrayList<>();
        for (Store.Search se : searches) {
            List<List<Store.Record>> all = Store.clusters(se);
            for (int i = 0; i < all.size(); i++)
                if (all.get(i).contains(r))
                    actions.add(new Action(type, key, i + 1, !type.equals("D") && all.get(i).size() == 1 ? "Y" : "N"));
        }
        if (type.equals("D"))
            synchronized (idt) {
                idt.records.remove(r);
            }
        return actions;
    }

    /** Keeps cluster actions under a new reference and returns it. */
    private static String reference(Session s, List<Action> a) {
        Updates u = s.state("realtime", Updates::new);
        synchronized (u) {
            String ref = s.id + "-" + ++u.next;
            u.refs.put(ref, a);
            return ref;
        }
    }

    private static List<Action> actions(Session s, String ref) throws Handler.Failure {
        List<Action> a = s.state("realtime", Updates::new).refs.get(ref);
        if (a == null)
            throw new Handler.Failure(-2, "unknown reference " + ref);
        return a;
    }

    /** The session's flul state, or a failure when flul is not initialised. */
    private static Flul flul(Session s) throws Handler.Failure {
        Flul f = s.state("flul", Flul::new);
        if (f.idt == null)
            throw new Handler.Failure(-3, "flul is not initialised");
        return f;
    }

    /** The search a flul call names, or the one of its init when the name is empty. */
    private static Store.Search flulSearch(Session s, Flul f, String name) throws Handler.Failure {
        if (!name.isEmpty())
            return s.store.search(null, name);
        if (f.search == null)
            throw new Handler.Failure(-3, "flul has no search");
        return f.search;
    }
}
