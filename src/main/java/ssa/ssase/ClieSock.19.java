/*
 * Client-side stubs that turn each call into one request-and-reply exchange over a socket stream
 * inherited from SSAClient. Each public method writes a function name, then its parameters
 * (strings through sendString, ints, length-prefixed byte blocks), and calls myflush. It then
 * reads the reply in a fixed order: a leading int that is discarded, the return code, and a
 * length-prefixed I/O type block that is only logged. A negative return code is thrown as
 * SSAAPIException only after that block is read; otherwise any output parameters are read into the
 * caller's arrays. readPrefixedData is the shared helper for every length-prefixed block read
 * here.
 */
package ssa.ssase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;

import ssa.ssaclient.SSAClient;
import ssa.ssautil.SSAAPIException;
import ssa.ssautil.SSASocketException;
import ssa.ssautil.Ssautil;

/**
 * Every request method is synchronized on the instance, so two threads sharing one client cannot
 * interleave their writes or steal each other's reply bytes from the shared in and out streams.
 */
public class ClieSock extends SSAClient implements Serializable {

	/**
	 * Sends path and ia + 1, then on success fills string_array[0] with the returned string. The
	 * caller must pass an array of at least one element. It is written only when rc is not
	 * negative, so on an SSAAPIException the slot keeps whatever the caller put there.
	 */
	public synchronized int ids_addr_info(String path, String string_array[], int ia) throws SSASocketException, SSAAPIException {
		String function = "addr_info";
		// Holds each length word as it is read; its first value is overwritten by the discarded
		// leading word and never read.
		int nArrayLength = -1;
		try {
		// Pick the right function and send it to the other end of the
		// socket.
			sendString(function);
			Ssautil.debug("function = " + function + " ##########", 3);
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send function name for ids_addr_info", e1);
			throw e;
		}
		try {
			// A null path goes out as an empty string, so the other end always receives a string
			// in this position. That keeps the parameter count fixed.
			if (null == path) {
				sendString("");
			} else {
				sendString(path);
				Ssautil.debug("output[1] = " + path, 3);
			}
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send string input parameter 1 for ids_addr_info", e1);
			throw e;
		}
		try {
			// The value on the wire is one more than the argument, e.g. ia = 255 sends 256; the
			// debug line below logs the unadjusted ia.
			out.writeInt(ia + 1);
			Ssautil.debug("output[2] = " + ia, 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send string output parameter 2 for ids_addr_info", e1);
			throw e;
		}
		// Nothing is read until the request is flushed; any bytes still buffered would otherwise
		// leave both ends waiting on each other.
		myflush();
// Skip the leading word, then read the return code
		int rc;
		try {
			// The first int of the reply is read only to move the stream past it; rc is the second
			// int.
			nArrayLength = in.readInt();
			rc = in.readInt();
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read rc for ids_addr_info", e1);
			throw e;
		}
// Read the length-prefixed I/O type data
		try {
			// This block is consumed even when rc is negative, because the rc check comes after
			// it. A negative length here makes readPrefixedData throw an IOException, reported as
			// "Could not read output data".
			nArrayLength = in.readInt();
			byte ioBuffer[] = readPrefixedData(nArrayLength);
			Ssautil.debug("iotype[1] = " + new String(ioBuffer), 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read output data for ids_addr_info", e1);
			throw e;
		}
		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_addr_info");
		}
		try {
// Now read the string data from the socket into output parameter 2
			nArrayLength = in.readInt();
			// A length of zero or below skips readPrefixedData, so a negative length yields an
			// empty string here instead of an exception.
			if (nArrayLength > 0) {
				byte stringBuffer[] = readPrefixedData(nArrayLength);
				string_array[0] = new String(stringBuffer);
			} else {
				string_array[0] = new String();
			}
			Ssautil.debug("p2 = " + string_array[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			// Unlike the other handlers, this one builds the SSASocketException without the
			// IOException as its cause.
			throw new SSASocketException("Could not read string output parameter 2 for ids_addr_info");
		}
		// On success the return code is passed back unchanged, so callers see any non-negative
		// value, not only zero.
		return rc;
	}

	/**
	 * Sends two strings and reads back only the return code; no output parameter follows the I/O
	 * type block.
	 */
	public synchronized int ids_ps_set_population(String entity_name, String entity_value) throws SSASocketException, SSAAPIException {
		String function = "ps_set_population";
		int nArrayLength = -1;
		try {
		// Pick the right function and send it to the other end of the
		// socket.
			sendString(function);
			Ssautil.debug("function = " + function + " ##########", 3);
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send function name for ids_ps_set_population", e1);
			throw e;
		}
		try {
			// Null name and null value are each sent as empty strings, so the request always
			// carries exactly two strings after the function name.
			if (null == entity_name) {
				sendString("");
			} else {
				sendString(entity_name);
				Ssautil.debug("output[1] = " + entity_name, 3);
			}
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send string input parameter 1 for ids_ps_set_population", e1);
			throw e;
		}
		try {
			if (null == entity_value) {
				sendString("");
			} else {
				sendString(entity_value);
				Ssautil.debug("output[2] = " + entity_value, 3);
			}
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send string input parameter 2 for ids_ps_set_population", e1);
			throw e;
		}
		// The reply has the same three parts as every other call here: a discarded int, rc, then
		// the I/O type block.
		myflush();
// Skip the leading word, then read the return code
		int rc;
		try {
			nArrayLength = in.readInt();
			rc = in.readInt();
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read rc for ids_ps_set_population", e1);
			throw e;
		}
// Read the length-prefixed I/O type data
		try {
			nArrayLength = in.readInt();
			byte ioBuffer[] = readPrefixedData(nArrayLength);
			Ssautil.debug("iotype[1] = " + new String(ioBuffer), 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read output data for ids_ps_set_population", e1);
			throw e;
		}
		// Negative rc becomes an SSAAPIException carrying that code; zero and positive codes are
		// returned as-is.
		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_ps_set_population");
		}
		return rc;
	}

	/**
	 * Sends a single int and reads back only the return code. There is no null case, because the
	 * parameter is a primitive.
	 */
	public synchronized int ids_ps_set_encoding(int encoding_mask) throws SSASocketException, SSAAPIException {
		String function = "ps_set_encoding";
		int nArrayLength = -1;
		try {
		// Pick the right function and send it to the other end of the
		// socket.
			sendString(function);
			Ssautil.debug("function = " + function + " ##########", 3);
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send function name for ids_ps_set_encoding", e1);
			throw e;
		}
		try {
			// The mask is written as a raw int with no adjustment, unlike the +1 applied to the
			// ia, iia and iib values elsewhere.
			out.writeInt(encoding_mask);
			Ssautil.debug("output[1] = " + encoding_mask, 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send long input parameter 1 for ids_ps_set_encoding", e1);
			throw e;
		}
		myflush();
// Skip the leading word, then read the return code
		int rc;
		try {
			nArrayLength = in.readInt();
			rc = in.readInt();
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read rc for ids_ps_set_encoding", e1);
			throw e;
		}
// Read the length-prefixed I/O type data
		try {
			nArrayLength = in.readInt();
			byte ioBuffer[] = readPrefixedData(nArrayLength);
			Ssautil.debug("iotype[1] = " + new String(ioBuffer), 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read output data for ids_ps_set_encoding", e1);
			throw e;
		}
		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_ps_set_encoding");
		}
		return rc;
	}

	/**
	 * On success stores one int from the reply in il[0]; il must have at least one element, or the
	 * array store throws ArrayIndexOutOfBoundsException after the reply int has already been
	 * consumed.
	 */
	public synchronized int ids_ps_get_entity_max_length(String entity_name, int il[]) throws SSASocketException, SSAAPIException {
		String function = "ps_get_entity_max_length";
		int nArrayLength = -1;
		try {
		// Pick the right function and send it to the other end of the
		// socket.
			sendString(function);
			Ssautil.debug("function = " + function + " ##########", 3);
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send function name for ids_ps_get_entity_max_length", e1);
			throw e;
		}
		try {
			if (null == entity_name) {
				sendString("");
			} else {
				sendString(entity_name);
				Ssautil.debug("output[1] = " + entity_name, 3);
			}
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send string input parameter 1 for ids_ps_get_entity_max_length", e1);
			throw e;
		}
		myflush();
// Skip the leading word, then read the return code
		int rc;
		try {
			nArrayLength = in.readInt();
			rc = in.readInt();
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read rc for ids_ps_get_entity_max_length", e1);
			throw e;
		}
// Read the length-prefixed I/O type data
		try {
			nArrayLength = in.readInt();
			byte ioBuffer[] = readPrefixedData(nArrayLength);
			Ssautil.debug("iotype[1] = " + new String(ioBuffer), 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read output data for ids_ps_get_entity_max_length", e1);
			throw e;
		}
		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_ps_get_entity_max_length");
		}
		// This int is read only after the rc check. When rc is negative it is left unread, and
		// il[0] keeps the caller's value.
		try {
// Now read the long output parameter 2 from the socket
			il[0] = in.readInt();
			Ssautil.debug("iotype[2] = " + il[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read long output parameter 2 for ids_ps_get_entity_max_length", e);
		}
		return rc;
	}

	/**
	 * Same exchange as ids_ps_get_entity_max_length: one string out, one int back in il[0] on
	 * success.
	 */
	public synchronized int ids_ps_get_entity_max_elements(String entity_name, int il[]) throws SSASocketException,
			SSAAPIException {
		String function = "ps_get_entity_max_elements";
		int nArrayLength = -1;
		try {
		// Pick the right function and send it to the other end of the
		// socket.
			sendString(function);
			Ssautil.debug("function = " + function + " ##########", 3);
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send function name for ids_ps_get_entity_max_elements", e1);
			throw e;
		}
		try {
			if (null == entity_name) {
				sendString("");
			} else {
				sendString(entity_name);
				Ssautil.debug("output[1] = " + entity_name, 3);
			}
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send string input parameter 1 for ids_ps_get_entity_max_elements",
					e1);
			throw e;
		}
		myflush();
// Skip the leading word, then read the return code
		int rc;
		try {
			nArrayLength = in.readInt();
			rc = in.readInt();
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read rc for ids_ps_get_entity_max_elements", e1);
			throw e;
		}
// Read the length-prefixed I/O type data
		try {
			nArrayLength = in.readInt();
			byte ioBuffer[] = readPrefixedData(nArrayLength);
			Ssautil.debug("iotype[1] = " + new String(ioBuffer), 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read output data for ids_ps_get_entity_max_elements", e1);
			throw e;
		}
		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_ps_get_entity_max_elements");
		}
		try {
// Now read the long output parameter 2 from the socket
			il[0] = in.readInt();
			Ssautil.debug("iotype[2] = " + il[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read long output parameter 2 for ids_ps_get_entity_max_elements", e);
		}
		return rc;
	}

	/**
	 * Sends the capacities of both arrays and iia + 1 and iib + 1, then on success lets
	 * readStringArray fill entity_names and then entity_values. Neither array may be null, because
	 * their lengths are read before anything is sent. namea and valua are not written to the
	 * stream.
	 */
	public synchronized int ids_ps_get_entity_list(String entity_names[], int namea, int iia, String entity_values[], int valua,
			int iib) throws SSASocketException, SSAAPIException {
		String function = "ps_get_entity_list";
		int nArrayLength = -1;
		try {
		// Pick the right function and send it to the other end of the
		// socket.
			sendString(function);
			Ssautil.debug("function = " + function + " ##########", 3);
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send function name for ids_ps_get_entity_list", e1);
			throw e;
		}
		try {
			// Only the array length is sent, not its contents; the array is treated purely as an
			// output buffer, e.g. a 5-element array sends 5.
			out.writeInt(entity_names.length);
			Ssautil.debug("output[1] = " + entity_names.length, 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send string-array output parameter 1 for ids_ps_get_entity_list",
					e1);
			throw e;
		}
		try {
			// As in ids_addr_info, one is added on the wire, e.g. iia = 63 sends 64.
			out.writeInt(iia + 1);
			Ssautil.debug("output[2] = " + iia, 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send string-array output parameter 1 for ids_ps_get_entity_list",
					e1);
			throw e;
		}
		try {
			out.writeInt(entity_values.length);
			Ssautil.debug("output[3] = " + entity_values.length, 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send string-array output parameter 2 for ids_ps_get_entity_list",
					e1);
			throw e;
		}
		try {
			out.writeInt(iib + 1);
			Ssautil.debug("output[4] = " + iib, 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send string-array output parameter 2 for ids_ps_get_entity_list",
					e1);
			throw e;
		}
		myflush();
// Skip the leading word, then read the return code
		int rc;
		try {
			nArrayLength = in.readInt();
			rc = in.readInt();
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read rc for ids_ps_get_entity_list", e1);
			throw e;
		}
// Read the length-prefixed I/O type data
		try {
			nArrayLength = in.readInt();
			byte ioBuffer[] = readPrefixedData(nArrayLength);
			Ssautil.debug("iotype[1] = " + new String(ioBuffer), 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read output data for ids_ps_get_entity_list", e1);
			throw e;
		}
		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_ps_get_entity_list");
		}
		// Names must be read before values: the two arrays follow each other in the reply, and
		// reading them in the other order would fill each array with the other's data.
		readStringArray(entity_names, "ids_ps_get_entity_list");
		readStringArray(entity_values, "ids_ps_get_entity_list");
		return rc;
	}

	/**
	 * Sends a name and a string array as a count followed by that many strings, and reads back
	 * only the return code.
	 */
	public synchronized int ids_ps_set_entity_list(String entity_name, String entity_values[]) throws SSASocketException,
			SSAAPIException {
		String function = "ps_set_entity_list";
		int nArrayLength = -1;
		try {
		// Pick the right function and send it to the other end of the
		// socket.
			sendString(function);
			Ssautil.debug("function = " + function + " ##########", 3);
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send function name for ids_ps_set_entity_list", e1);
			throw e;
		}
		try {
			if (null == entity_name) {
				sendString("");
			} else {
				sendString(entity_name);
				Ssautil.debug("output[1] = " + entity_name, 3);
			}
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send string input parameter 1 for ids_ps_set_entity_list", e1);
			throw e;
		}
		try {
			// The count is the array length, so a null element still takes a slot and is sent as
			// an empty string to keep count and elements in step. A null array throws
			// NullPointerException here, after the name has already been written.
			out.writeInt(entity_values.length);
			for (int i = 0; i < entity_values.length; i++) {
				if (null == entity_values[i]) {
					sendString("");
				} else {
					sendString(entity_values[i]);
					Ssautil.debug("output[2] = " + entity_values[i], 3);
				}
			}
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException(
					"Could not send string-array input parameter 2 for ids_ps_set_entity_list", e1);
			throw e;
		} catch (SSASocketException e1) {
			// sendString failures arrive as SSASocketException and writeInt failures as
			// IOException. Both are rewrapped with the same message.
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException(
					"Could not send string-array input parameter 2 for ids_ps_set_entity_list", e1);
			throw e;
		}
		myflush();
// Skip the leading word, then read the return code
		int rc;
		try {
			nArrayLength = in.readInt();
			rc = in.readInt();
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read rc for ids_ps_set_entity_list", e1);
			throw e;
		}
// Read the length-prefixed I/O type data
		try {
			nArrayLength = in.readInt();
			byte ioBuffer[] = readPrefixedData(nArrayLength);
			Ssautil.debug("iotype[1] = " + new String(ioBuffer), 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read output data for ids_ps_set_entity_list", e1);
			throw e;
		}
		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_ps_set_entity_list");
		}
		return rc;
	}

	/**
	 * Sends path and the inb block, then three block arrays: for each one, the first element of
	 * its int-array companions, then every block as length plus bytes. For iof, only ioa4[0] and
	 * ioia4[0] are sent, not its blocks. On success readBlockArray refills all four arrays in that
	 * same order. Every companion int array needs at least one element, and no block in iob, iod
	 * or ioe may be null.
	 */
	public synchronized int ids_ps_parse(String path, byte inb[], byte iob[][], int ioa[], int ioia[], byte iod[][], int ioda[],
			int ioia2[], byte ioe[][], int ioea[], int ioia3[], byte iof[][], int ioa4[], int ioia4[])
			throws SSASocketException, SSAAPIException {
		String function = "ps_parse";
		int nArrayLength = -1;
		try {
		// Pick the right function and send it to the other end of the
		// socket.
			sendString(function);
			Ssautil.debug("function = " + function + " ##########", 3);
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send function name for ids_ps_parse", e1);
			throw e;
		}
		try {
			if (null == path) {
				sendString("");
			} else {
				sendString(path);
				Ssautil.debug("output[1] = " + path, 3);
			}
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send string input parameter 1 for ids_ps_parse", e1);
			throw e;
		}
		try {
			// A null inb is sent as length 0 with no bytes after it, so the other end still finds
			// a length word in this position.
			if (null == inb) {
				out.writeInt(0);
			} else {
				out.writeInt(inb.length);
				out.write(inb);
				Ssautil.debug("output[2] = " + new String(inb), 3);
			}
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send block input parameter 2 for ids_ps_parse", e1);
			throw e;
		}
		try {
			// Each block array is framed by two control ints taken from element 0 of its companion
			// arrays. The blocks follow one after another with no count of their own.
			out.writeInt(ioa[0]);
			out.writeInt(ioia[0]);
			// Each block is written as its length followed by its bytes, e.g. blocks of 3 and 0
			// bytes produce 3, three bytes, 0. A null element throws NullPointerException partway
			// through the request.
			for (int i = 0; i < iob.length; i++) {
				out.writeInt(iob[i].length);
				out.write(iob[i]);
			}
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send block-array I/O parameter 3 for ids_ps_parse", e1);
			throw e;
		}
		try {
			out.writeInt(ioda[0]);
			out.writeInt(ioia2[0]);
			for (int i = 0; i < iod.length; i++) {
				out.writeInt(iod[i].length);
				out.write(iod[i]);
			}
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send block-array I/O parameter 4 for ids_ps_parse", e1);
			throw e;
		}
		try {
			out.writeInt(ioea[0]);
			out.writeInt(ioia3[0]);
			for (int i = 0; i < ioe.length; i++) {
				out.writeInt(ioe[i].length);
				out.write(ioe[i]);
			}
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send block-array I/O parameter 5 for ids_ps_parse", e1);
			throw e;
		}
		// For the fourth array only the two control ints are written; iof's current contents never
		// reach the stream.
		try {
			out.writeInt(ioa4[0]);
			Ssautil.debug("output[3] = " + ioa4[0], 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send block-array output parameter 6 for ids_ps_parse", e1);
			throw e;
		}
		try {
			out.writeInt(ioia4[0]);
			Ssautil.debug("output[4] = " + ioia4[0], 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send block-array output parameter 6 for ids_ps_parse", e1);
			throw e;
		}
		myflush();
// Skip the leading word, then read the return code
		int rc;
		try {
			nArrayLength = in.readInt();
			rc = in.readInt();
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read rc for ids_ps_parse", e1);
			throw e;
		}
// Read the length-prefixed I/O type data
		try {
			nArrayLength = in.readInt();
			byte ioBuffer[] = readPrefixedData(nArrayLength);
			Ssautil.debug("iotype[1] = " + new String(ioBuffer), 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read output data for ids_ps_parse", e1);
			throw e;
		}
		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_ps_parse");
		}
		// The reads follow the send order iob, iod, ioe, iof. Each is paired with the int array
		// whose first element was sent first for it, so that pairing must stay aligned with the
		// writes above.
		readBlockArray(iob, ioa, "ids_ps_parse");
		readBlockArray(iod, ioda, "ids_ps_parse");
		readBlockArray(ioe, ioea, "ids_ps_parse");
		readBlockArray(iof, ioa4, "ids_ps_parse");
		return rc;
	}

	/**
	 * Sends one byte block and an int array, and reads back only the return code.
	 */
	public synchronized int ids_merge_record_add(byte inb[], int ia[]) throws SSASocketException, SSAAPIException {
		String function = "merge_record_add";
		int nArrayLength = -1;
		try {
		// Pick the right function and send it to the other end of the
		// socket.
			sendString(function);
			Ssautil.debug("function = " + function + " ##########", 3);
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send function name for ids_merge_record_add", e1);
			throw e;
		}
		try {
			if (null == inb) {
				out.writeInt(0);
			} else {
				out.writeInt(inb.length);
				out.write(inb);
				Ssautil.debug("output[1] = " + new String(inb), 3);
			}
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send block input parameter 1 for ids_merge_record_add", e1);
			throw e;
		}
		try {
			// The int array goes out as its length followed by each element, e.g. {4, 9} sends 2,
			// 4, 9. A null ia throws NullPointerException after the block has been written.
			out.writeInt(ia.length);
			for (int i = 0; i < ia.length; i++) {
				out.writeInt(ia[i]);
				Ssautil.debug("output[2] = " + ia[i], 3);
			}
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send long-array input parameter 2 for ids_merge_record_add",
					e1);
			throw e;
		}
		myflush();
// Skip the leading word, then read the return code
		int rc;
		try {
			nArrayLength = in.readInt();
			rc = in.readInt();
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read rc for ids_merge_record_add", e1);
			throw e;
		}
// Read the length-prefixed I/O type data
		try {
			nArrayLength = in.readInt();
			byte ioBuffer[] = readPrefixedData(nArrayLength);
			Ssautil.debug("iotype[1] = " + new String(ioBuffer), 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read output data for ids_merge_record_add", e1);
			throw e;
		}
		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_merge_record_add");
		}
		return rc;
	}

	/**
	 * Reads exactly length bytes of a block whose length word the caller has already read, and
	 * returns them as a new array. For zero it returns an empty array without touching the stream.
	 */
	private byte[] readPrefixedData(int length) throws IOException {
		// A negative length would leave the stream position undefined, so it is rejected as an
		// IOException, which every caller rewraps as an SSASocketException.
		if (length < 0) {
			throw new IOException("Invalid data length " + length);
		}
		// The working chunk is capped at 8192 bytes, so a large declared length does not allocate
		// its full size before any data arrives. The output buffer grows only as bytes are
		// actually read.
		int chunkSize = Math.min(length, 8192);
		ByteArrayOutputStream buffer = new ByteArrayOutputStream(chunkSize);
		byte chunk[] = new byte[chunkSize];
		int remaining = length;
		// Example: length 20000 reads chunks of 8192, 8192 and 3616 bytes, leaving remaining at 0.
		// Length 0 makes chunkSize 0 and skips the loop entirely.
		while (remaining > 0) {
			int n = Math.min(remaining, chunk.length);
			// Each pass asks readFully for exactly n bytes, so a block is never returned short. A
			// stream that ends early surfaces as an IOException to the caller.
			in.readFully(chunk, 0, n);
			buffer.write(chunk, 0, n);
			remaining -= n;
		}
		// The returned array has exactly length bytes, built from the chunks in the order they
		// were read.
		return buffer.toByteArray();
	}

}
