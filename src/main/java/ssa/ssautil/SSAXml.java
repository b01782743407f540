package ssa.ssautil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Static helper functions for building,
 * reading, writing and sending
 * xml documents
 */
public class SSAXml
{

	/**
	 * create a subelement of a
	 * given parent node
	 *
	 *
	 * Example
	 * xmlDocument doc = <root/>
	 *
	 * createChild(doc, doc.getDocumentElement(), "test")
	 * = <root><test/></root>
	 *
	 * @param doc xml document
	 * @param parent parent element
	 * @param name name of new element
	 *
	 * @return new element that has been appended to the parent element
	 */
	public static Element createChild(Document doc, Element parent, String name)
	{
		// The new element is appended after any existing children of parent, and parent must
		// belong to doc.
		Element temp = doc.createElement(name);
		parent.appendChild(temp);
		return temp;
	}

	/**
	 * create a subelement of a
	 * given parent node with a
	 * text value
	 *
	 * Example
	 * xmlDocument doc = <root/>
	 *
	 * createChild(doc, doc.getDocumentElement(), "test", "abc")
	 * = <root><test>abc</test></root>
	 *
	 * @param doc xml document
	 * @param parent parent element
	 * @param name name of new element
	 * @param val value to add to new element
	 *
	 * @return new element that has been appended to the parent element
	 */

	public static Element createChild(Document doc, Element parent, String name, String val)
	{
		Element temp = createChild(doc, parent, name);
		temp.appendChild(doc.createTextNode(val));
		return temp;
	}


	/**
	 * use getChild to get the text value
	 * of the subelement
	 */
	public static String getChildValue(Node parent, String name) throws SSAXmlNotFoundException
	{
		// Throws when parent has no direct child with this name; a child with no content yields
		// the empty string.
		return getNodeValue(getChild(parent, name));
	}

	/**
	 * get a node
	 *
	 * @throws SSAXmlNotFoundException when a child with the given name cannot be found
	 */

	public static Node getChild(Node parent, String name) throws SSAXmlNotFoundException
	{
		// Only direct children are searched, by exact and case-sensitive node name; the first
		// match in document order wins.
		NodeList ch = parent.getChildNodes();
		for(int i=0; i<ch.getLength(); i++)
			{
				Node temp = ch.item(i);
				if(temp.getNodeName().equals(name))
					return temp;
			}
		throw new SSAXmlNotFoundException("child " + name + " does not exist");
	}

	/**
	 * used with getNodeValue to return
	 * the text in an element
	 *
	 * XML documents contain the textnode as a
	 * child of the element itself;
	 * the first child is taken as the text node
	 *
	 */
	private static Node getTextNode(Node e)
	{
		// Returns the first child of any node type, or null when the node has no children.
		NodeList l = e.getChildNodes();
		for(int i=0; i<l.getLength(); i++)
			{
				Node ch = l.item(i);
				return ch;
			}
		return null;
	}

	/**
	 * return the text in an element
	 *
	 * if there is no text the empty
	 * string is returned
	 *
	 */
	public static String getNodeValue(Node e)
	{
		Node h = getTextNode(e);
		// An element with no children gives "" rather than null.
		return null == h ? "" : h.getNodeValue();
	}


	/**
	 * Set the text in an element
	 *
	 * XML documents contain the textnode as a
	 * child of the element itself
	 * @param e
	 * @param val
	 *
	 */
	public static void setNodeValue(Node e, String val)
	{
		// The node must already have a child; with none, h is null and the next line throws
		// NullPointerException.
		Node h = getTextNode(e);
		h.setNodeValue(val);
	}

	/**
	 * create new document
	 */
	public static Document newDocument() throws SSAXmlException
	{
		try {
			// Default factory settings; the new document has no root element yet.
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		} catch(ParserConfigurationException pe)
			{
				throw new SSAXmlException("Error in parser configuration",pe);
			}
	}

	/**
	 * create new document
	 */
	public static Document newDocument(String uri, String tag)
		throws SSAXmlException
	{
		try {
			// The root element is created from tag in namespace uri, with no doctype.
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().getDOMImplementation().createDocument(uri,tag, null);
		} catch(ParserConfigurationException pe)
			{
				throw new SSAXmlException("Error in parser configuration",pe);
			}
	}

	/**
	 * parser factory that does not load external entities or DTDs
	 */
	private static DocumentBuilderFactory newParserFactory()
		throws ParserConfigurationException
	{
		// setFeature throws ParserConfigurationException when the parser does not support a
		// feature; both readers wrap that as SSAXmlException.
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return dbf;
	}

	/*
	 * read xml file from a file
	 */
	public static Document readDocument(File f)
		throws SSAXmlException
	{
		try {
			// I/O, configuration and parse failures all become SSAXmlException, with the file
			// named in the message.
			return newParserFactory().newDocumentBuilder().parse(f);

		} catch(IOException ie)
			{
				throw new SSAXmlException("Error processing file '" + f + "': " + ie.getMessage(),ie);
			}
		catch(ParserConfigurationException pe)
			{
				throw new SSAXmlException("Error processing file '" + f + "': " + pe.getMessage(),pe);
			}
		catch(org.xml.sax.SAXException se)
			{
				throw new SSAXmlException("Error processing file '" + f + "': " + se.getMessage(),se);
			}
	}

	public static Document readDocument(InputStream is) 
		throws SSAXmlException
    {
        try
        {
            // Failures keep only the cause's message, since a stream has no name to report.
            Document doc = newParserFactory().newDocumentBuilder().parse(is);
            return doc;
        }
		catch(IOException ie)
			{
				throw new SSAXmlException(ie.getMessage(), ie);
			}
		catch(ParserConfigurationException pe)
			{
				throw new SSAXmlException(pe.getMessage(), pe);
			}
		catch(org.xml.sax.SAXException se)
			{
				throw new SSAXmlException(se.getMessage(), se);
			}
    }

	public static Document sendDocument(Document doc, URL url)
		throws SSAXmlException
	{
		try {
			// The whole body is serialized first so Content-Length can be set from its byte count;
			// writeDocument closes the writer, which flushes everything into baos before
			// toByteArray.
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			writeDocument(doc, new OutputStreamWriter(baos,"UTF-8"));
			byte buf[] = baos.toByteArray();
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			// Request headers and method must be set before getOutputStream connects, after which
			// they can no longer be changed.
			connection.setRequestProperty("Content-Length", String.valueOf(buf.length));
			connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			connection.setRequestProperty("SOAPAction", "");
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setDoInput(true);
			OutputStream os = connection.getOutputStream();
			try {
				try {
					os.write(buf);
				} finally {
					os.close();
				}
			} catch(IOException we) {
				connection.disconnect();
				throw we;
			}
			// The reply must itself be XML; an HTTP error status makes getInputStream throw
			// IOException, which is rethrown as SSAXmlException.
			return readDocument(connection.getInputStream());
		} catch(IOException ie)
			{
				throw new SSAXmlException(ie.getMessage(), ie);
			}
	}

	/**
	 * write xml file to a given file
	 */
	public static void writeDocument(Document doc, File f)
		throws SSAXmlException
	{
		try {
			// An existing file is truncated; the stream is closed through the writer when
			// writeDocument succeeds, and by the finally block otherwise.
			FileOutputStream fos = new FileOutputStream(f);			
			try {
				BufferedOutputStream bos = new BufferedOutputStream(fos);
				writeDocument(doc, new OutputStreamWriter(bos,"UTF-8"));
			} finally {
				fos.close();
			}
		}		
		catch(IOException ioe)
			{
				throw new SSAXmlException(ioe.getMessage(), ioe);
			}

		
	}

	/**
	 * write xml file to a given stream
	 */
	public static void writeDocument(Document doc, OutputStreamWriter osw)	throws SSAXmlException
	{
		try {
			TransformerFactory tff = TransformerFactory.newInstance();
			// Identity transform with default output properties, so the tree is copied unchanged
			// and nothing is indented.
			Transformer tf = tff.newTransformer();
			tf.transform(new DOMSource(doc), new StreamResult(osw));
			osw.flush();
			// Closing the writer also closes the stream beneath it, so callers cannot write to it
			// afterwards.
			osw.close();
		} catch(IOException ioe)
			{
				throw new SSAXmlException(ioe.getMessage(), ioe);
			}
		catch(TransformerException te)
			{
				throw new SSAXmlException(te.getMessage(), te);
			}
	}
}
