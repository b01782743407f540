/*
 * Stand-in for the search server: the socket layout of every remote function, taken as data from stubs/wire.txt,
 * with the reading of a request's inputs and the writing of a reply's outputs by kind.
 */
package standin;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class Wire {
    /** One function's input and output kinds, in wire order. */
    public static class Layout {
        public final String family;
        public final String[] in, out;
        /** The inputs as the table gives them, kind and name (a size sent as length + 1 ends in "+1"). */
        public final String[] inTokens;

        Layout(String family, String[] in, String[] out, String[] inTokens) {
            this.family = family;
            this.in = in;
            this.out = out;
            this.inTokens = inTokens;
        }
    }

    public final Map<String, Layout> layouts = new HashMap<>();

    public Wire(Path table) throws IOException {
        for (String line : Files.readAllLines(table)) {
            if (line.isBlank() || line.startsWith("#"))
                continue;
            String[] f = line.split("\\|");
            layouts.put(f[0].trim(), new Layout(f[1].trim(), kinds(f[2]), kinds(f[3]),
                    f[2].trim().equals("-") ? new String[0] : f[2].trim().split(" ")));
        }
    }

    private static String[] kinds(String tokens) {
        tokens = tokens.trim();
        if (tokens.equals("-"))
            return new String[0];
        String[] k = tokens.split(" ");
        for (int i = 0; i < k.length; i++)
            k[i] = k[i].substring(0, k[i].indexOf(':'));
        return k;
    }

    public static Object[] read(DataInputStream in, String[] kinds) throws IOException {
        Object[] v = new Object[kinds.length];
        for (int i = 0; i < kinds.length; i++) {
            switch (kinds[i]) {
            case "S": v[i] = new String(block(in)); break;
            case "I": case "N": v[i] = in.readInt(); break;
            case "B": v[i] = block(in); break;
            case "IA": {
                int[] a = new int[in.readInt()];
                for (int j = 0; j < a.length; j++)
                    a[j] = in.readInt();
                v[i] = a;
                break;
            }
            case "SA": {
                String[] a = new String[in.readInt()];
                for (int j = 0; j < a.length; j++)
                    a[j] = new String(block(in));
                v[i] = a;
                break;
            }
            case "BA": v[i] = blocks(in, in.readInt()); break;
            case "B*": v[i] = blocks(in, (Integer) v[i - 2]); break;
            default: throw new IOException("unknown kind " + kinds[i]);
            }
        }
        return v;
    }

    private static byte[] block(DataInputStream in) throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return b;
    }

    private static byte[][] blocks(DataInputStream in, int n) throws IOException {
        byte[][] a = new byte[n][];
        for (int j = 0; j < n; j++)
            a[j] = block(in);
        return a;
    }

    public static void write(DataOutputStream out, String[] kinds, Object[] v) throws IOException {
        for (int i = 0; i < kinds.length; i++) {
            switch (kinds[i]) {
            case "I": out.writeInt((Integer) v[i]); break;
            case "S": block(out, v[i] == null ? null : ((String) v[i]).getBytes()); break;
            case "B": block(out, (byte[]) v[i]); break;
            case "IA": {
                int[] a = (int[]) v[i];
                out.writeInt(a.length);
                for (int x : a)
                    out.writeInt(x);
                break;
            }
            case "SA": {
                String[] a = (String[]) v[i];
                out.writeInt(a.length);
                for (String x : a)
                    block(out, x.getBytes());
                break;
            }
            case "BA": {
                byte[][] a = (byte[][]) v[i];
                out.writeInt(a.length);
                for (byte[] x : a)
                    block(out, x);
                break;
            }
            default: throw new IOException("unknown kind " + kinds[i]);
            }
        }
    }

    private static void block(DataOutputStream out, byte[] b) throws IOException {
        if (b == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(b.length);
        out.write(b);
    }
}
