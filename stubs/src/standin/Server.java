/*
 * Stand-in for the search server: the socket front end. It reads a request frame (int length, payload), takes the
 * function name, reads the inputs as stubs/wire.txt lays them out, runs the handler and writes the reply: a lead int
 * (the length of what follows), rc, a logged block (the function name, or the error text), then the outputs when rc
 * is not negative. It answers "version" with two ints, "CLOSE" with one int before the connection ends, and stops on
 * "SHUTDOWN". One thread per connection; TLS, asking for the client's certificate, when started with a key store.
 *
 * Start by hand: java -cp target/test-classes standin.Server [port [soapPort [keyStore keyPass trustStore trustPass]]]
 * from the project root (the store and the layouts are read from stubs/); it starts the SOAP front end (Soap) too.
 */
package standin;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.TrustManagerFactory;

public class Server {
    /** The version the stand-in answers to "version": the client's own, 10. */
    static final int VERSION = 10;

    public final Store store;
    public final Calls calls = new Calls();
    final Wire wire;
    private final ServerSocket listener;

    /**
     * Starts the stand-in on a loopback port (0 takes a free one), with the store and layouts of the folder dir; TLS
     * when keyStore is not null.
     */
    public Server(int port, Path dir, String keyStore, String keyPass, String trustStore, String trustPass)
            throws Exception {
        store = new Store(dir.resolve("store.txt"));
        wire = new Wire(dir.resolve("wire.txt"));
        InetAddress lo = InetAddress.getLoopbackAddress();
        if (keyStore == null) {
            listener = new ServerSocket(port, 50, lo);
        } else {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(load(keyStore, keyPass), keyPass.toCharArray());
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(load(trustStore, trustPass));
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
            SSLServerSocket ssl = (SSLServerSocket) ctx.getServerSocketFactory().createServerSocket(port, 50, lo);
            ssl.setNeedClientAuth(true);
            listener = ssl;
        }
        Thread t = new Thread(this::accept, "stand-in accept");
        t.setDaemon(true);
        t.start();
    }

    private static KeyStore load(String path, String pass) throws Exception {
        KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(path)) {
            ks.load(in, pass.toCharArray());
        }
        return ks;
    }

    public int port() {
        return listener.getLocalPort();
    }

    public void stop() {
        try {
            listener.close();
        } catch (IOException e) {
            // already closed
        }
    }

    private void accept() {
        while (!listener.isClosed()) {
            try {
                Socket c = listener.accept();
                Thread t = new Thread(() -> serve(c), "stand-in connection");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // the listener was closed
            }
        }
    }

    private void serve(Socket c) {
        Session s = new Session(Sessions.nextId(), store);
        try (Socket sock = c) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(sock.getInputStream()));
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(sock.getOutputStream()));
            while (true) {
                byte[] payload;
                try {
                    payload = new byte[in.readInt()];
                } catch (EOFException e) {
                    return;
                }
                in.readFully(payload);
                DataInputStream p = new DataInputStream(new ByteArrayInputStream(payload));
                byte[] name = new byte[p.readInt()];
                p.readFully(name);
                String fn = new String(name);
                if (fn.equals("version")) {
                    out.writeInt(4);
                    out.writeInt(VERSION);
                } else if (fn.equals("CLOSE")) {
                    out.writeInt(0);
                    out.flush();
                    return;
                } else if (fn.equals("SHUTDOWN")) {
                    stop();
                    return;
                } else {
                    reply(s, fn, p, out);
                }
                out.flush();
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private void reply(Session s, String fn, DataInputStream p, DataOutputStream out) throws IOException {
        Wire.Layout layout = wire.layouts.get(fn);
        Object[] outs = null;
        String logged = fn;
        s.rc = 0;
        try {
            Handler h = calls.handlers.get(fn);
            if (layout == null || h == null)
                throw new Handler.Failure(-1, "unknown function " + fn);
            outs = h.call(s, Wire.read(p, layout.in));
        } catch (Handler.Failure f) {
            s.rc = f.rc;
            s.error = logged = f.getMessage();
        } catch (RuntimeException e) {
            s.rc = -1;
            s.error = logged = fn + ": " + e;
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream body = new DataOutputStream(buf);
        body.writeInt(s.rc);
        body.writeInt(logged.getBytes().length);
        body.write(logged.getBytes());
        if (s.rc >= 0)
            Wire.write(body, layout.out, outs);
        out.writeInt(buf.size());
        buf.writeTo(out);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 1666;
        int soapPort = args.length > 1 ? Integer.parseInt(args[1]) : 1667;
        Server s = args.length > 5 ? new Server(port, Path.of("stubs"), args[2], args[3], args[4], args[5])
                : new Server(port, Path.of("stubs"), null, null, null, null);
        Soap soap = new Soap(s, soapPort, Path.of("stubs"));
        System.out.println("search server stand-in listening on 127.0.0.1:" + s.port() + ", SOAP on http://127.0.0.1:"
                + soap.port() + "/axis2/services/Search");
        while (!s.listener.isClosed())
            Thread.sleep(200);
        soap.stop();
    }
}
