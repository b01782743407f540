/*
 * Stand-in for the search server: addresses (addr_*). An address comes as lines (addr_set_lines, addr_set_del_lines,
 * or the XML calls) and addr_parse splits it into five fields (see split). What the client code doesn't explain is
 * filled the plainest consistent way:
 * - field indexes run from 0: HOUSE, STREET, CITY, POSTCODE, COUNTRY; field names match in any case;
 * - there is one suggestion, index 0: the parsed address. addr_validate's status is 1 when a postcode was found plus
 *   2 when a city was, its suggestion count 1 when both were, else 0;
 * - case codes (addr_set_field_case, del_case, field_operation): 0 as given, 1 upper, 2 lower. addr_get_field's
 *   status is 1 when the field has a value, its mods 1 when the field's case code changed it;
 * - the cass fields are the fields standardised as addr_std does (upper case, single spaces);
 * - delivery lines: house and street, city and postcode, country, then empty ones. The label of addr_get_field_info
 *   is the delivery lines joined by ", ", the score the share of the five fields found (0..100), and the charset of
 *   the _ext form addr_set_attrib's char_set (UTF-8 when none), in which the label is encoded;
 * - addr_get_field_len and addr_get_line_len give the longest field and the longest address line;
 * - addr_get_field_ext and addr_set_field_ext name the field; field_item_line > 0 is a word of it (from 1), and the
 *   field_type is not used;
 * - the settings are one list by name: addr_init's "memory", addr_set_attrib's "charset" and "country" (which fills a
 *   missing COUNTRY), addr_preload_country's "preload <country>" (type and mode), and the options. addr_get_option
 *   reads one, addr_info the one its controls name, or all as name=value lines when they name none;
 * - XML: <address><line>..</line></address> in, <params><param name="..">..</param></params> for settings,
 *   <fields><field name="..">..</field></fields> out.
 * Strings go back cut to the width the caller sends, lists to the count it asks for.
 */
package standin;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class Addresses {
    static final String[] FIELDS = {"HOUSE", "STREET", "CITY", "POSTCODE", "COUNTRY"};
    private static final Object[] NONE = new Object[0];

    /** A session's address: its lines, its fields, the case code of each field, and the settings. */
    static class Addr {
        final List<String> lines = new ArrayList<>();
        final String[] fields = {"", "", "", "", ""};
        final int[] cases = new int[FIELDS.length];
        final Map<String, String> settings = new LinkedHashMap<>();
    }

    static void register(Map<String, Handler> h) {
        h.put("addr_init", (s, in) -> set(s, "memory", in[0]));
        h.put("addr_set_attrib", (s, in) -> {
            set(s, "charset", in[0]);
            return set(s, "country", in[1]);
        });
        h.put("addr_set_option", (s, in) -> set(s, (String) in[0], in[1]));
        h.put("addr_preload_country", (s, in) -> set(s, "preload " + in[1], in[0] + " " + in[2]));
        h.put("addr_get_option", (s, in) -> new Object[] {fit(setting(s, (String) in[0]), in[1])});
        h.put("addr_info", (s, in) -> {
            StringBuilder all = new StringBuilder();
            for (Map.Entry<String, String> e : addr(s).settings.entrySet())
                all.append(all.length() > 0 ? "\n" : "").append(e.getKey()).append('=').append(e.getValue());
            String c = ((String) in[0]).trim();
            return new Object[] {fit(c.isEmpty() ? all.toString() : setting(s, c), in[1])};
        });
        h.put("addr_set_field_case", (s, in) -> {
            addr(s).cases[index(in[0])] = (Integer) in[1];
            return NONE;
        });
        h.put("addr_set_lines", (s, in) -> lines(s, strings(in)));
        h.put("addr_set_del_lines", (s, in) -> lines(s, strings(in)));
        h.put("addr_set_field_idx", (s, in) -> {
            addr(s).fields[index(in[0])] = new String((byte[]) in[1]);
            return NONE;
        });
        h.put("addr_set_field_name", (s, in) -> {
            addr(s).fields[index(in[0])] = new String((byte[]) in[1]);
            return NONE;
        });
        h.put("addr_set_field_ext", (s, in) -> {
            Addr a = addr(s);
            int i = index(in[1]), item = (Integer) in[2];
            String v = cased(new String((byte[]) in[4]), (Integer) in[0]);
            if (item > 0) {
                List<String> w = words(a.fields[i]);
                if (item <= w.size())
                    w.set(item - 1, v);
                else
                    w.add(v);
                v = String.join(" ", w);
            }
            a.fields[i] = v;
            return NONE;
        });
        h.put("addr_parse", (s, in) -> new Object[] {lengths(parse(s), in[0])});
        h.put("addr_get_field_count", (s, in) -> new Object[] {FIELDS.length});
        h.put("addr_get_cass_field_cnt", (s, in) -> new Object[] {FIELDS.length});
        h.put("addr_get_field_len", (s, in) -> new Object[] {longest(Arrays.asList(suggestion(s, 0)))});
        h.put("addr_get_line_len", (s, in) -> new Object[] {longest(addr(s).lines)});
        h.put("addr_get_field_idx", (s, in) -> new Object[] {suggestion(s, in[0])[index(in[1])].getBytes()});
        h.put("addr_get_cass_field", (s, in) -> new Object[] {std(suggestion(s, in[0])[index(in[1])]).getBytes()});
        h.put("addr_get_field", (s, in) -> {
            int i = index(in[1]);
            String v = suggestion(s, in[0])[i];
            return new Object[] {v.getBytes(), v.isEmpty() ? 0 : 1, v.equals(addr(s).fields[i]) ? 0 : 1};
        });
        h.put("addr_get_field_ext", (s, in) -> {
            String v = cased(suggestion(s, in[0])[index(in[2])], (Integer) in[1]);
            int item = (Integer) in[3];
            List<String> w = words(v);
            return new Object[] {(item <= 0 ? v : item <= w.size() ? w.get(item - 1) : "").getBytes()};
        });
        h.put("addr_validate", (s, in) -> {
            String[] f = addr(s).fields;
            int status = (f[3].isEmpty() ? 0 : 1) + (f[2].isEmpty() ? 0 : 2);
            return new Object[] {status, status == 3 ? 1 : 0};
        });
        h.put("addr_get_field_info", (s, in) -> {
            String[] f = suggestion(s, in[0]);
            return new Object[] {lengths(f, in[1]), fit(label(f), in[2]), score(f)};
        });
        h.put("addr_get_field_info_ext", (s, in) -> {
            String[] f = suggestion(s, in[0]);
            String cs = addr(s).settings.getOrDefault("charset", "");
            cs = cs.isEmpty() ? "UTF-8" : cs;
            if (!Charset.isSupported(cs))
                throw new Handler.Failure(-4, "unknown character set " + cs);
            return new Object[] {lengths(f, in[1]), label(f).getBytes(Charset.forName(cs)), fit(cs, in[3]), score(f)};
        });
        h.put("addr_get_cass_field_info", (s, in) -> {
            String[] f = suggestion(s, in[0]).clone();
            for (int i = 0; i < f.length; i++)
                f[i] = std(f[i]);
            return new Object[] {lengths(f, in[1])};
        });
        h.put("addr_get_del_lines", (s, in) -> delLines(suggestion(s, in[0]), 0));
        h.put("addr_get_del_lines_ext", (s, in) -> delLines(suggestion(s, in[0]), (Integer) in[1]));
        h.put("addr_std", (s, in) -> {
            Object[] out = new Object[5];
            for (int i = 0; i < 5; i++)
                out[i] = fit(std((String) in[2 * i]), in[2 * i + 1]);
            return out;
        });
        h.put("addr_init_xml", (s, in) -> {
            xml(s, (byte[]) in[0]);
            xml(s, (byte[]) in[1]);
            return NONE;
        });
        h.put("addr_set_param_xml", (s, in) -> {
            xml(s, (byte[]) in[0]);
            return NONE;
        });
        h.put("addr_cleanse_xml", (s, in) -> {
            xml(s, (byte[]) in[0]);
            String[] f = parse(s);
            StringBuilder x = new StringBuilder("<fields>");
            for (int i = 0; i < FIELDS.length; i++)
                x.append("<field name=\"").append(FIELDS[i]).append("\">").append(f[i].replace("&", "&amp;")
                        .replace("<", "&lt;").replace(">", "&gt;")).append("</field>");
            return new Object[] {x.append("</fields>").toString().getBytes()};
        });
    }

    static Addr addr(Session s) {
        return s.state("addr", Addr::new);
    }

    private static Object[] set(Session s, String name, Object value) {
        addr(s).settings.put(name.trim().toLowerCase(Locale.ROOT), String.valueOf(value));
        return NONE;
    }

    private static String setting(Session s, String name) throws Handler.Failure {
        String v = addr(s).settings.get(name.trim().toLowerCase(Locale.ROOT));
        if (v == null)
            throw new Handler.Failure(-2, "unknown address setting " + name);
        return v;
    }

    /** A field's index, from an index or a name. */
    private static int index(Object field) throws Handler.Failure {
        for (int i = 0; i < FIELDS.length; i++)
            if (field.equals(i) || FIELDS[i].equalsIgnoreCase(String.valueOf(field).trim()))
                return i;
        throw new Handler.Failure(-2, "unknown address field " + field);
    }

    /** The fields of a suggestion, each in its case. */
    private static String[] suggestion(Session s, Object n) throws Handler.Failure {
        if (!n.equals(0))
            throw new Handler.Failure(-2, "unknown address suggestion " + n);
        Addr a = addr(s);
        String[] f = new String[FIELDS.length];
        for (int i = 0; i < f.length; i++)
            f[i] = cased(a.fields[i], a.cases[i]);
        return f;
    }

    private static List<String> strings(Object[] blocks) {
        List<String> l = new ArrayList<>();
        for (Object b : blocks)
            l.add(new String((byte[]) b));
        return l;
    }

    /** A new address: its lines, with no fields yet. */
    private static Object[] lines(Session s, List<String> lines) {
        Addr a = addr(s);
        a.lines.clear();
        a.lines.addAll(lines);
        Arrays.fill(a.fields, "");
        return NONE;
    }

    /** The words of a text, split at spaces and commas, as given. */
    static List<String> words(String text) {
        List<String> w = new ArrayList<>();
        for (String x : text.split("[\\s,]+"))
            if (!x.isEmpty())
                w.add(x);
        return w;
    }

    /** Fills the fields from the lines (fields set without lines stay as they are) and returns them. */
    private static String[] parse(Session s) {
        Addr a = addr(s);
        List<List<String>> ls = new ArrayList<>();
        for (String line : a.lines)
            for (String part : line.split(","))
                if (!words(part).isEmpty())
                    ls.add(words(part));
        if (!ls.isEmpty())
            split(ls, a.fields, a.settings.getOrDefault("country", ""));
        return a.fields;
    }

    /**
     * The plain rules (a comma also ends a line): the first word of the first line is the house number when it starts
     * with a digit, the rest of that line the street. In the words of the other lines the postcode runs from the first
     * to the last word with a digit, the city comes before it and the country after it; with no such word, the last
     * of two or more other lines is the country. No country: the default country.
     */
    private static void split(List<List<String>> ls, String[] f, String country) {
        List<String> w = ls.get(0);
        f[0] = Character.isDigit(w.get(0).charAt(0)) ? w.remove(0) : "";
        f[1] = String.join(" ", w);
        List<String> rest = new ArrayList<>();
        for (List<String> l : ls.subList(1, ls.size()))
            rest.addAll(l);
        int first = -1, last = -1;
        for (int i = 0; i < rest.size(); i++)
            if (rest.get(i).matches(".*\\d.*")) {
                first = first < 0 ? i : first;
                last = i;
            }
        if (first < 0) {
            first = rest.size() - (ls.size() > 2 ? ls.get(ls.size() - 1).size() : 0);
            last = first - 1;
        }
        f[2] = String.join(" ", rest.subList(0, first));
        f[3] = String.join(" ", rest.subList(first, last + 1));
        f[4] = last + 1 < rest.size() ? String.join(" ", rest.subList(last + 1, rest.size())) : country;
    }

    private static String cased(String v, int code) {
        return code == 1 ? v.toUpperCase(Locale.ROOT) : code == 2 ? v.toLowerCase(Locale.ROOT) : v;
    }

    static String std(String v) {
        return v.trim().replaceAll("\\s+", " ").toUpperCase(Locale.ROOT);
    }

    /** A string cut to the width the caller sends (its buffer size + 1). */
    static String fit(String v, Object size) {
        int w = (Integer) size - 1;
        return w >= 0 && v.length() > w ? v.substring(0, w) : v;
    }

    /** The lengths of the fields, as many as asked for. */
    private static int[] lengths(String[] f, Object count) {
        int[] n = new int[Math.max(0, Math.min(f.length, (Integer) count))];
        for (int i = 0; i < n.length; i++)
            n[i] = f[i].length();
        return n;
    }

    private static int longest(List<String> l) {
        int n = 0;
        for (String x : l)
            n = Math.max(n, x.length());
        return n;
    }

    private static String join(String... parts) {
        List<String> p = new ArrayList<>();
        for (String x : parts)
            if (!x.isEmpty())
                p.add(x);
        return String.join(" ", p);
    }

    private static Object[] delLines(String[] f, int code) {
        Object[] d = {join(f[0], f[1]), join(f[2], f[3]), f[4], "", "", ""};
        for (int i = 0; i < d.length; i++)
            d[i] = cased((String) d[i], code).getBytes();
        return d;
    }

    private static String label(String[] f) {
        List<String> p = new ArrayList<>();
        for (Object d : delLines(f, 0))
            if (((byte[]) d).length > 0)
                p.add(new String((byte[]) d));
        return String.join(", ", p);
    }

    private static int score(String[] f) {
        int n = 0;
        for (String x : f)
            n += x.isEmpty() ? 0 : 1;
        return 100 * n / f.length;
    }

    /** Takes the address lines and the settings from an XML block (an empty block holds neither). */
    private static void xml(Session s, byte[] block) throws Handler.Failure {
        if (block.length == 0)
            return;
        Element root;
        try {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(block))
                    .getDocumentElement();
        } catch (Exception e) {
            throw new Handler.Failure(-5, "bad XML: " + e.getMessage());
        }
        NodeList l = root.getElementsByTagName("line");
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < l.getLength(); i++)
            lines.add(l.item(i).getTextContent());
        if (!lines.isEmpty())
            lines(s, lines);
        NodeList p = root.getElementsByTagName("param");
        for (int i = 0; i < p.getLength(); i++)
            set(s, ((Element) p.item(i)).getAttribute("name"), p.item(i).getTextContent());
    }
}
