/*
 * Stand-in for the search server: the SOAP front end, for ssa.xml.ids. HTTP on its own loopback port, on every path
 * (http://127.0.0.1:<port>/axis2/services/Search, and the root that ids(Host, Port) posts to), on the same handlers
 * and store as the socket front end. It takes the first element of the SOAP body as the request of the operation of
 * that name, fills the socket call's inputs from its children, runs the handler and answers <name>_response:
 * response (the rc), then the outputs in wire order. The children and their types come from the project's WSDL
 * (src/main/wsdl/search.wsdl), read at start. The children after session fill the inputs of stubs/wire.txt in order,
 * leaving out the _size or _num that follows a block or a list, and a size that the socket client sends as
 * length + 1 gets the 1 added; stubs/soap.txt names the children for the operations that map otherwise. Sessions
 * are kept by number: session_open makes one, every other request names its own, and a number the stand-in does not
 * hold answers with a SOAP fault (the WSDL's SearchFault). A failing handler answers its negative rc with empty
 * outputs, and error_get returns its text. ids reads lists and blocks without a null check, so an empty list goes
 * out as one empty item and an empty block as a blank (an empty element would reach ids as null). ids caps each row
 * of a block list by the length of the row before it, so where the request names a row size (<item>_size) every row
 * goes out at exactly that size, blank-padded or cut.
 */
package standin;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class Soap {
    static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/", NS = "urn:search";
    private static final String XS = "http://www.w3.org/2001/XMLSchema";

    /** A child of a request or response element: name, type (int, string, base64Binary), item name for a list. */
    static class Child {
        final String name, type, item;

        Child(String name, String type, String item) {
            this.name = name;
            this.type = type;
            this.item = item;
        }
    }

    private final Server server;
    private final HttpServer http;
    /** Each request and response element's children, by element name. */
    private final Map<String, List<Child>> elements = new HashMap<>();
    /** Each operation's children that fill the wire inputs, in wire order (a number: that value). */
    private final Map<String, String[]> inputs = new HashMap<>();
    private final Map<Integer, Session> sessions = new HashMap<>();

    /** Starts the SOAP front end of server on a loopback port (0 takes a free one); dir is the stand-in's folder. */
    public Soap(Server server, int port, Path dir) throws Exception {
        this.server = server;
        wsdl(dir.toAbsolutePath().getParent().resolve("src/main/wsdl/search.wsdl"));
        for (String line : Files.readAllLines(dir.resolve("soap.txt"))) {
            if (line.isBlank() || line.startsWith("#"))
                continue;
            String[] f = line.split("\\|");
            inputs.put(f[0].trim(), f[1].trim().split(" "));
        }
        for (String op : elements.keySet())
            if (elements.containsKey(op + "_response"))
                inputs.putIfAbsent(op, byOrder(elements.get(op)));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        http.createContext("/", this::exchange);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void wsdl(Path file) throws Exception {
        Document d = parse(Files.readAllBytes(file));
        Map<String, Element> items = new HashMap<>();
        for (Element t : all(d, "complexType"))
            if (t.hasAttribute("name"))
                items.put(t.getAttribute("name"), all(t, "element").get(0));
        for (Element e : all(d, "element")) {
            if (!e.getParentNode().getLocalName().equals("schema") || all(e, "element").isEmpty())
                continue;
            List<Child> kids = new ArrayList<>();
            for (Element c : all(e, "element")) {
                String type = c.getAttribute("type");
                Element item = type.startsWith("t:") ? items.get(type.substring(2)) : null;
                String name = c.getAttribute("name");
                kids.add(item == null ? new Child(name, local(type), null)
                        : new Child(name, local(item.getAttribute("type")), item.getAttribute("name")));
            }
            elements.put(e.getAttribute("name"), kids);
        }
    }

    /** The children after session, but for the _size or _num that follows a block or a list. */
    private static String[] byOrder(List<Child> kids) {
        List<String> names = new ArrayList<>();
        String prev = null;
        for (Child c : kids.subList(1, kids.size())) {
            if (prev != null && (c.name.equals(prev + "_size") || c.name.equals(prev + "_num")))
                continue;
            names.add(c.name);
            prev = c.item != null ? c.name.substring(0, c.name.length() - "Array".length())
                    : c.type.equals("base64Binary") ? c.name : null;
        }
        return names.toArray(new String[0]);
    }

    private void exchange(HttpExchange x) throws IOException {
        byte[] reply;
        int status = 200;
        try {
            Element body = child(parse(x.getRequestBody().readAllBytes()).getDocumentElement(), "Body");
            reply = answer(children(body).get(0));
        } catch (Exception e) {
            status = 500;
            String text = escape(String.valueOf(e.getMessage()));
            reply = envelope("<soapenv:Fault><faultcode>soapenv:Server</faultcode><faultstring>" + text
                    + "</faultstring><detail><t:fault xmlns:t=\"" + NS + "\">" + text
                    + "</t:fault></detail></soapenv:Fault>");
        }
        x.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        x.sendResponseHeaders(status, reply.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(reply);
        }
    }

    private synchronized byte[] answer(Element request) throws Exception {
        String op = request.getLocalName();
        List<Child> in = elements.get(op), out = elements.get(op + "_response");
        if (in == null || out == null)
            throw new Exception("unknown operation " + op);
        Map<String, Object> given = new HashMap<>();
        for (Element e : children(request))
            for (Child c : in)
                if (c.name.equals(e.getLocalName()))
                    given.put(c.name, value(e, c));
        Session s;
        if (op.equals("session_open")) {
            s = new Session(Sessions.nextId(), server.store);
            sessions.put(s.id, s);
        } else if ((s = sessions.get(given.get("session"))) == null) {
            throw new Exception("no session " + given.get("session"));
        }
        Object[] outs = call(s, op, args(op, in, given));
        if (op.equals("session_close") && s.rc >= 0)
            sessions.remove(s.id);
        StringBuilder b = new StringBuilder("<t:" + op + "_response xmlns:t=\"" + NS + "\"><t:response>" + s.rc
                + "</t:response>");
        for (int i = 1; i < out.size(); i++) {
            Child c = out.get(i);
            Object v = outs != null && i - 1 < outs.length ? outs[i - 1] : null;
            b.append("<t:").append(c.name).append('>');
            if (c.item == null)
                b.append(text(v, c.type));
            else
                for (Object item : items(v)) {
                    Object size = item != null && c.type.equals("base64Binary") ? given.get(c.item + "_size") : null;
                    if (size != null)
                        item = width((byte[]) item, (Integer) size);
                    b.append("<t:").append(c.item).append('>').append(text(item, c.type)).append("</t:").append(c.item)
                            .append('>');
                }
            b.append("</t:").append(c.name).append('>');
        }
        return envelope(b.append("</t:").append(op).append("_response>").toString());
    }

    /** The wire inputs of op from the children given; a child not sent counts as empty. */
    private Object[] args(String op, List<Child> kids, Map<String, Object> given) {
        String[] names = inputs.get(op);
        Wire.Layout layout = server.wire.layouts.get(op);
        Object[] a = new Object[names.length];
        for (int i = 0; i < names.length; i++) {
            if (names[i].matches("-?\\d+")) {
                a[i] = Integer.valueOf(names[i]);
                continue;
            }
            for (Child c : kids)
                if (c.name.equals(names[i]))
                    a[i] = given.containsKey(c.name) ? given.get(c.name) : empty(c);
            if (layout != null && i < layout.in.length && layout.inTokens[i].endsWith("+1"))
                a[i] = (Integer) a[i] + 1;
        }
        return a;
    }

    /** Runs the handler as the socket front end does: its outputs, or null with the rc and text of a failure. */
    private Object[] call(Session s, String fn, Object[] in) {
        s.rc = 0;
        try {
            Handler h = server.calls.handlers.get(fn);
            if (h == null)
                throw new Handler.Failure(-1, "unknown function " + fn);
            return h.call(s, in);
        } catch (Handler.Failure f) {
            s.rc = f.rc;
            s.error = f.getMessage();
        } catch (RuntimeException e) {
            s.rc = -1;
            s.error = fn + ": " + e;
        }
        return null;
    }

    private static Object value(Element e, Child c) {
        if (c.item == null)
            return scalar(e.getTextContent(), c.type);
        List<Element> items = children(e);
        Object a = c.type.equals("int") ? new int[items.size()]
                : c.type.equals("string") ? new String[items.size()] : new byte[items.size()][];
        for (int i = 0; i < items.size(); i++)
            Array.set(a, i, scalar(items.get(i).getTextContent(), c.type));
        return a;
    }

    private static Object scalar(String text, String type) {
        return type.equals("int") ? (Object) Integer.valueOf(text.trim())
                : type.equals("string") ? text : Base64.getMimeDecoder().decode(text.trim());
    }

    private static Object empty(Child c) {
        if (c.item != null)
            return c.type.equals("int") ? new int[0] : c.type.equals("string") ? new String[0] : new byte[0][];
        return c.type.equals("int") ? (Object) 0 : c.type.equals("string") ? "" : new byte[0];
    }

    /** A list's items, or one empty item when it has none. */
    private static List<Object> items(Object v) {
        List<Object> l = new ArrayList<>();
        for (int i = 0; v != null && i < Array.getLength(v); i++)
            l.add(Array.get(v, i));
        if (l.isEmpty())
            l.add(null);
        return l;
    }

    /** The row at exactly size bytes: cut, or padded with blanks. */
    private static byte[] width(byte[] row, int size) {
        byte[] b = Arrays.copyOf(row, size);
        Arrays.fill(b, Math.min(row.length, size), size, (byte) ' ');
        return b;
    }

    private static String text(Object v, String type) {
        if (type.equals("int"))
            return v == null ? "0" : v.toString();
        if (type.equals("string"))
            return v == null ? "" : escape((String) v);
        return v == null || ((byte[]) v).length == 0 ? " " : Base64.getEncoder().encodeToString((byte[]) v);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static byte[] envelope(String body) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"" + ENV
                + "\"><soapenv:Body>" + body + "</soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8);
    }

    private static Document parse(byte[] xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
    }

    private static String local(String qname) {
        return qname.substring(qname.indexOf(':') + 1);
    }

    /** The XML Schema elements of a name under a node, in document order. */
    private static List<Element> all(Node n, String name) {
        List<Element> l = new ArrayList<>();
        NodeList nl = n instanceof Document ? ((Document) n).getElementsByTagNameNS(XS, name)
                : ((Element) n).getElementsByTagNameNS(XS, name);
        for (int i = 0; i < nl.getLength(); i++)
            l.add((Element) nl.item(i));
        return l;
    }

    private static List<Element> children(Node n) {
        List<Element> l = new ArrayList<>();
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof Element)
                l.add((Element) c);
        return l;
    }

    private static Element child(Element e, String name) throws Exception {
        for (Element c : children(e))
            if (name.equals(c.getLocalName()) && ENV.equals(c.getNamespaceURI()))
                return c;
        throw new Exception("no " + name + " in the request");
    }
}
