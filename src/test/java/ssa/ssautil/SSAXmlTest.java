/*
 * Checks SSAXml round trips. A document built with newDocument and createChild is written to a
 * file and read back. Another is posted with sendDocument to a local HttpServer, which answers
 * with a reply document holding the request's method, Content-Type header and name value, so the
 * test can see exactly what arrived. Failures, such as a missing file or a missing child, are
 * expected as SSAXml exceptions.
 */
package ssa.ssautil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpServer;

class SSAXmlTest {

	@Test
	void writesAndReadsADocument(@TempDir Path dir) throws Exception {
		Document doc = SSAXml.newDocument(null, "search");
		// The '&' must be escaped when written and come back unchanged when read.
		SSAXml.createChild(doc, doc.getDocumentElement(), "name", "Smith & Jones");
		SSAXml.createChild(doc, doc.getDocumentElement(), "empty");
		Path file = dir.resolve("search.xml");
		SSAXml.writeDocument(doc, file.toFile());
		Element root = SSAXml.readDocument(file.toFile()).getDocumentElement();
		assertEquals("Smith & Jones", SSAXml.getChildValue(root, "name"));
		// A child created without a value reads back as an empty string.
		assertEquals("", SSAXml.getChildValue(root, "empty"));
		// "Name" differs from "name" only in case, and the lookup is expected to miss it.
		assertThrows(SSAXmlNotFoundException.class, () -> SSAXml.getChild(root, "Name"));
		assertThrows(SSAXmlException.class, () -> SSAXml.readDocument(dir.resolve("none.xml").toFile()));
	}

	@Test
	void sendDocumentPostsAndReadsTheReply() throws Exception {
		// Port 0 lets the system choose a free port, which is read back through getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// replies <reply><method/><type/><name/></reply> from the request it got
		server.createContext("/search", ex -> {
			try {
				Element got = SSAXml.readDocument(ex.getRequestBody()).getDocumentElement();
				Document reply = SSAXml.newDocument(null, "reply");
				SSAXml.createChild(reply, reply.getDocumentElement(), "method", ex.getRequestMethod());
				SSAXml.createChild(reply, reply.getDocumentElement(), "type", ex.getRequestHeaders().getFirst("Content-Type"));
				SSAXml.createChild(reply, reply.getDocumentElement(), "name", SSAXml.getChildValue(got, "name"));
				// A length of 0 sends the body chunked, so the reply can be written without
				// knowing its size in advance.
				ex.sendResponseHeaders(200, 0);
				SSAXml.writeDocument(reply, new OutputStreamWriter(ex.getResponseBody(), "UTF-8"));
			} catch (Exception e) {
				// -1 sends the error status with no body.
				ex.sendResponseHeaders(500, -1);
			}
			ex.close();
		});
		server.start();
		try {
			Document doc = SSAXml.newDocument(null, "search");
			// The non-ASCII letter shows the text survives the request and the reply with its
			// encoding intact.
			SSAXml.createChild(doc, doc.getDocumentElement(), "name", "M\u00fcller");
			URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/search");
			Element reply = SSAXml.sendDocument(doc, url).getDocumentElement();
			assertEquals("POST", SSAXml.getChildValue(reply, "method"));
			assertEquals("text/xml; charset=utf-8", SSAXml.getChildValue(reply, "type"));
			assertEquals("M\u00fcller", SSAXml.getChildValue(reply, "name"));
			URL missing = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/none");
			// "/none" has no context on the server, which answers with an error status, and
			// sendDocument is expected to throw.
			assertThrows(SSAXmlException.class, () -> SSAXml.sendDocument(doc, missing));
		} finally {
			server.stop(0);
		}
	}
}
