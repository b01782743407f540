/*
 * Stand-in for the search server: the store, loaded from stubs/store.txt. One rulebase of systems; each system has
 * its IDT (fields and records in the IDT's layout), views and searches; a few users for sign-in. Searching and
 * clustering, which several families share, are here too.
 */
package standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Store {
    public static class Field {
        public final String name, format;
        public final int offset, length, repeat, formatCode;

        Field(String name, int offset, int length, int repeat, int formatCode, String format) {
            this.name = name;
            this.offset = offset;
            this.length = length;
            this.repeat = repeat;
            this.formatCode = formatCode;
            this.format = format;
        }
    }

    public static class Record {
        public final int id;
        public byte[] data;

        Record(int id, byte[] data) {
            this.id = id;
            this.data = data;
        }
    }

    public static class Idt {
        public final String name, file;
        public final List<Field> fields = new ArrayList<>();
        public final List<Record> records = new ArrayList<>();
        int nextId = 1;

        Idt(String name, String file) {
            this.name = name;
            this.file = file;
        }

        public int length() {
            int n = 0;
            for (Field f : fields)
                n = Math.max(n, f.offset + f.length * f.repeat);
            return n;
        }

        public Field field(String name) {
            for (Field f : fields)
                if (f.name.equalsIgnoreCase(name))
                    return f;
            return null;
        }

        /** A field's value in a record, trimmed. */
        public String value(byte[] rec, Field f) {
            int end = Math.min(rec.length, f.offset + f.length * f.repeat);
            return f.offset >= end ? "" : new String(rec, f.offset, end - f.offset, StandardCharsets.UTF_8).trim();
        }

        /** A record in this IDT's layout from its field values, each padded or cut to its field's length. */
        public byte[] layout(String[] values) {
            byte[] rec = new byte[length()];
            Arrays.fill(rec, (byte) ' ');
            for (int i = 0; i < fields.size() && i < values.length; i++) {
                Field f = fields.get(i);
                byte[] v = values[i].getBytes(StandardCharsets.UTF_8);
                System.arraycopy(v, 0, rec, f.offset, Math.min(v.length, f.length * f.repeat));
            }
            return rec;
        }

        /** Adds a record in this IDT's layout and returns it with its new record id. */
        public synchronized Record add(byte[] data) {
            Record r = new Record(nextId++, Arrays.copyOf(data, length()));
            records.add(r);
            return r;
        }

        public synchronized Record record(int id) {
            for (Record r : records)
                if (r.id == id)
                    return r;
            return null;
        }
    }

    public static class View {
        public final String name;
        public final Idt idt;
        public final List<Field> fields = new ArrayList<>();

        View(String name, Idt idt) {
            this.name = name;
            this.idt = idt;
        }

        /** The length of a record in this view: its fields one after another. */
        public int length() {
            int n = 0;
            for (Field f : fields)
                n += f.length * f.repeat;
            return n;
        }
    }

    public static class Search {
        public final String name, comment;
        public final Idt idt;
        public String view;
        public final List<String> fields, tolerances, widths;

        Search(String name, Idt idt, String view, List<String> fields, List<String> tolerances, List<String> widths,
               String comment) {
            this.name = name;
            this.idt = idt;
            this.view = view;
            this.fields = fields;
            this.tolerances = tolerances;
            this.widths = widths;
            this.comment = comment;
        }

        /** The words of a record's search fields. */
        public List<String> words(byte[] rec) {
            List<String> w = new ArrayList<>();
            for (String f : fields)
                w.addAll(Store.words(idt.value(rec, idt.field(f))));
            return w;
        }
    }

    public static class Sys {
        public final String name;
        public final Idt idt;
        public final Map<String, Search> searches = new LinkedHashMap<>();

        Sys(String name, Idt idt) {
            this.name = name;
            this.idt = idt;
        }
    }

    /** One record found by a search, with its score. */
    public static class Match {
        public final Record record;
        public final int score;

        Match(Record record, int score) {
            this.record = record;
            this.score = score;
        }
    }

    public String rulebase;
    public final Map<String, Sys> systems = new LinkedHashMap<>();
    public final Map<String, Idt> idts = new LinkedHashMap<>();
    public final Map<String, View> views = new LinkedHashMap<>();
    public final Map<String, String> users = new LinkedHashMap<>();

    public Store(Path file) throws IOException {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#"))
                continue;
            String[] w = line.trim().split("\\s+", 3);
            String rest = w.length > 2 ? w[2] : "";
            switch (w[0]) {
            case "rulebase": rulebase = w[1]; break;
            case "system": systems.put(w[1], new Sys(w[1], idts.get(rest))); break;
            case "idt": idts.put(w[1], new Idt(w[1], rest)); break;
            case "field": {
                String[] f = rest.split("\\s+");
                idts.get(w[1]).fields.add(new Field(f[0], Integer.parseInt(f[1]), Integer.parseInt(f[2]),
                        Integer.parseInt(f[3]), Integer.parseInt(f[4]), f[5]));
                break;
            }
            case "view": {
                String[] f = rest.split("\\s+");
                View v = new View(w[1], idts.get(f[0]));
                for (int i = 1; i < f.length; i++)
                    v.fields.add(v.idt.field(f[i]));
                views.put(v.name, v);
                break;
            }
            case "search": {
                String[] f = rest.split(" : ", 2)[0].split("\\s+");
                systems.get(w[1]).searches.put(f[0], new Search(f[0], idts.get(f[1]), f[2], list(f[3]), list(f[4]),
                        list(f[5]), rest.split(" : ", 2)[1]));
                break;
            }
            case "record": idts.get(w[1]).add(idts.get(w[1]).layout(rest.split("\\|"))); break;
            case "user": users.put(w[1], rest); break;
            default: throw new IOException("unknown line in " + file + ": " + line);
            }
        }
    }

    private static List<String> list(String csv) {
        return new ArrayList<>(Arrays.asList(csv.split(",")));
    }

    /** The upper-case words of a text. */
    public static List<String> words(String text) {
        List<String> w = new ArrayList<>();
        for (String s : text.trim().toUpperCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+"))
            if (!s.isEmpty())
                w.add(s);
        return w;
    }

    public Sys system(String name) throws Handler.Failure {
        Sys s = systems.get(name);
        if (s == null)
            throw new Handler.Failure(-2, "unknown system " + name);
        return s;
    }

    public Idt idt(String name) throws Handler.Failure {
        Idt i = idts.get(name);
        if (i == null)
            throw new Handler.Failure(-2, "unknown IDT " + name);
        return i;
    }

    public View view(String name) throws Handler.Failure {
        View v = views.get(name);
        if (v == null)
            throw new Handler.Failure(-2, "unknown view " + name);
        return v;
    }

    /** A search of the given system, or of any system when sys is null. */
    public Search search(Sys sys, String name) throws Handler.Failure {
        for (Sys s : systems.values())
            if ((sys == null || s == sys) && s.searches.containsKey(name))
                return s.searches.get(name);
        throw new Handler.Failure(-2, "unknown search " + name);
    }

    /**
     * The records whose search fields share a word with the query, case-insensitive, each scored by the share of
     * query words found (0 to 100), best first.
     */
    public static List<Match> match(Search s, String query) {
        List<String> q = words(query);
        List<Match> found = new ArrayList<>();
        synchronized (s.idt) {
            for (Record r : s.idt.records) {
                List<String> w = s.words(r.data);
                int n = 0;
                for (String x : q)
                    if (w.contains(x))
                        n++;
                if (n > 0)
                    found.add(new Match(r, 100 * n / q.size()));
            }
        }
        found.sort((a, b) -> b.score - a.score);
        return found;
    }

    /** The cluster key of a record: the first word of its search fields, or "" when they are empty. */
    public static String clusterKey(Search s, byte[] rec) {
        List<String> w = s.words(rec);
        return w.isEmpty() ? "" : w.get(0);
    }

    /** The records grouped by cluster key, clusters in the order of their first record; cluster n is entry n-1. */
    public static List<List<Record>> clusters(Search s) {
        Map<String, List<Record>> m = new LinkedHashMap<>();
        synchronized (s.idt) {
            for (Record r : s.idt.records)
                m.computeIfAbsent(clusterKey(s, r.data), k -> new ArrayList<>()).add(r);
        }
        return new ArrayList<>(m.values());
    }
}
