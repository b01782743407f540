/*
 * Client-side stubs for a set of remote "extended" calls, each sent over the request and reply
 * streams that ClieSock inherits from SSAClient. Every method writes a function name and then its
 * own parameters, calls myflush, and reads the reply in a fixed order: an unused total-length int,
 * the return code, a length-prefixed byte block that is only logged, and then, only when the
 * return code is non-negative, the call's outputs. Outputs go into slot 0 of one-element arrays
 * passed in by the caller. Every method is synchronized, so on one object a request and its reply
 * are never interleaved with another thread's call on the shared streams. Stream failures are
 * wrapped as SSASocketException, and a negative return code becomes SSAAPIException.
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
 * Adds no fields of its own; all connection state used here (in, out, sendString, myflush,
 * readStringArray) comes from SSAClient.
 */
public class ClieSock extends SSAClient implements Serializable {

	/**
	 * Sends p1, p2 and p3 and returns the non-negative return code, with the reply's trailing int
	 * stored in iotype[0]. For example, with p1=2, p2="X" and p3=0, the request carries the
	 * function name, the int 2, the string "X" and the int 0, in that order.
	 */
	public synchronized int ids_extended_IDT_fields_offset_get
											(int p1, String p2, int p3, int[] iotype) 
											throws SSASocketException, SSAAPIException {
		int returnCode;
		String function = "extended_IDT_fields_offset_get";
		
		try {
			// The function name always opens the request, and the fields after it must stay in
			// exactly this order and type for the reply to be read back in step.
			sendString(function);
Ssautil.debug("function = extended_IDT_fields_offset_get ##########",3);
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send function name for ids_extended_IDT_fields_offset_get",s);
		}
		
		try {
			// Written with writeInt, so only 32 bits are sent even though the error text says
			// long.
			out.writeInt(p1);
Ssautil.debug("output[1] = " + p1, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send long input parameter 1 for ids_extended_IDT_fields_offset_get",e);
		}
		
		try {
			// A null p2 is sent as an empty string, so the receiver cannot tell null from ""; the
			// debug line is skipped in that case.
			if (null == p2) {
				sendString("");
			}
			else {
				sendString(p2);
Ssautil.debug("output[2] = " + p2, 3);
			}
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send string input parameter 2 for ids_extended_IDT_fields_offset_get",s);
		}
		
		try {
			out.writeInt(p3);
Ssautil.debug("output[3] = " + p3, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send long input parameter 3 for ids_extended_IDT_fields_offset_get",e);
		}
		
		// The whole request is handed to myflush before any read, so the reply is awaited only
		// after every parameter has been passed to the stream.
		myflush();
		
		try {
			// total length of the reply, not used
			in.readInt();
			// The second int of the reply is the return code; it is kept but not acted on until
			// the byte block below has been consumed.
			returnCode = in.readInt();
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read rc for ids_extended_IDT_fields_offset_get",e);
		}

		try {
			// The byte block is read before the return code is checked. If it were skipped on
			// error, its bytes would stay in the stream and be taken as the start of the next
			// call's reply. A negative length makes readBytes throw, which surfaces here as
			// SSASocketException.
			int length = in.readInt();
			byte[] bb = readBytes(length);
Ssautil.debug("iotype[1] = " + new String(bb), 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
			("Could not read output data for ids_extended_IDT_fields_offset_get",e);
		}

		// On a negative code nothing more is read, so the reply is taken to end after the byte
		// block; outputs are read only on success.
		if (returnCode < 0) {
			throw new SSAAPIException (returnCode, "Bad rc " + returnCode + " for ids_extended_IDT_fields_offset_get");
		}
		
		try {
			// iotype must have at least one slot. An empty array fails here after the int has
			// already been taken from the stream.
			iotype[0] = in.readInt();
Ssautil.debug("iotype[2] = " + iotype[0], 3);
			return returnCode;
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read long output parameter 4 for ids_extended_IDT_fields_offset_get",e);
		}
	}

	/**
	 * Same request and reply layout as ids_extended_IDT_fields_offset_get. Only the function name
	 * differs; the trailing reply int goes into iotype[0].
	 */
	public synchronized int ids_extended_IDT_fields_repeats_get
							(int p1, String p2, int p3, int[] iotype) 
							 throws SSASocketException, SSAAPIException {
		int returnCode;
		String function = "extended_IDT_fields_repeats_get";
		
		try {
			sendString(function);
Ssautil.debug("function = extended_IDT_fields_repeats_get ##########",3);
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send function name for ids_extended_IDT_fields_repeats_get",s);
		}
		
		try {
			out.writeInt(p1);
Ssautil.debug("output[1] = " + p1, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send long input parameter 1 for ids_extended_IDT_fields_repeats_get",e);
		}
		
		try {
			if (null == p2) {
				sendString("");
			}
			else {
				sendString(p2);
Ssautil.debug("output[2] = " + p2, 3);
			}
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send string input parameter 2 for ids_extended_IDT_fields_repeats_get",s);
		}
		
		try {
			out.writeInt(p3);
Ssautil.debug("output[3] = " + p3, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send long input parameter 3 for ids_extended_IDT_fields_repeats_get",e);
		}
		
		myflush();
		
		try {
			// total length of the reply, not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read rc for ids_extended_IDT_fields_repeats_get",e);
		}

		try {
			int length = in.readInt();
			byte[] bb = readBytes(length);
Ssautil.debug("iotype[1] = " + new String(bb), 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
			("Could not read output data for ids_extended_IDT_fields_repeats_get",e);
		}

		if (returnCode < 0) {
			throw new SSAAPIException (returnCode, "Bad rc " + returnCode + " for ids_extended_IDT_fields_repeats_get");
		}
		
		try {
			iotype[0] = in.readInt();
Ssautil.debug("iotype[2] = " + iotype[0], 3);
			return returnCode;
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read long output parameter 4 for ids_extended_IDT_fields_repeats_get",e);
		}
	}

	/**
	 * Same request and reply layout as the two methods above, sent under its own function name.
	 * p1, p2 and p3 go out in order, and iotype[0] receives the reply's trailing int.
	 */
	public synchronized int ids_extended_IDT_fields_formats_get
						    (int p1, String p2, int p3, int[] iotype) 
						     throws SSASocketException, SSAAPIException {
		int returnCode;
		String function = "extended_IDT_fields_formats_get";
		
		try {
			sendString(function);
Ssautil.debug("function = extended_IDT_fields_formats_get ##########",3);
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send function name for ids_extended_IDT_fields_formats_get",s);
		}
		
		try {
			out.writeInt(p1);
Ssautil.debug("output[1] = " + p1, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send long input parameter 1 for ids_extended_IDT_fields_formats_get",e);
		}
		
		try {
			if (null == p2) {
				sendString("");
			}
			else {
				sendString(p2);
Ssautil.debug("output[2] = " + p2, 3);
			}
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send string input parameter 2 for ids_extended_IDT_fields_formats_get",s);
		}
		
		try {
			out.writeInt(p3);
Ssautil.debug("output[3] = " + p3, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send long input parameter 3 for ids_extended_IDT_fields_formats_get",e);
		}
		
		myflush();
		
		try {
			// total length of the reply, not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read rc for ids_extended_IDT_fields_formats_get",e);
		}

		try {
			int length = in.readInt();
			byte[] bb = readBytes(length);
Ssautil.debug("iotype[1] = " + new String(bb), 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
			("Could not read output data for ids_extended_IDT_fields_formats_get",e);
		}

		if (returnCode < 0) {
			throw new SSAAPIException (returnCode, "Bad rc " + returnCode + " for ids_extended_IDT_fields_formats_get");
		}
		
		try {
			iotype[0] = in.readInt();
Ssautil.debug("iotype[2] = " + iotype[0], 3);
			return returnCode;
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read long output parameter 4 for ids_extended_IDT_fields_formats_get",e);
		}
	}

	/**
	 * Sends p1 and p2, then a buffer size instead of a value for p3, and on success stores a
	 * length-prefixed string from the reply into p3[0]. p3 is output only, and its prior contents
	 * are never sent.
	 */
	public synchronized int ids_extended_IDT_filename_get(int p1, String p2, String[] p3, int p4) 
								throws SSASocketException, SSAAPIException {
		int returnCode;
		String function = "extended_IDT_filename_get";
		
		try {
			sendString(function);
Ssautil.debug("function = extended_IDT_filename_get ##########",3);
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send function name for ids_extended_IDT_filename_get",s);
		}
		
		try {
			out.writeInt(p1);
Ssautil.debug("output[1] = " + p1, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send long input parameter 1 for ids_extended_IDT_filename_get",e);
		}
		
		try {
			if (null == p2) {
				sendString("");
			}
			else {
				sendString(p2);
Ssautil.debug("output[2] = " + p2, 3);
			}
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send string input parameter 2 for ids_extended_IDT_filename_get",s);
		}
		
		try {
			// The size sent is p4 + 1, leaving room for one more byte than p4. For example, p4=64
			// sends 65. Integer.MAX_VALUE would wrap to a negative number. The debug line logs p4,
			// not the value actually written.
			out.writeInt(p4 + 1);
Ssautil.debug("output[3] = " + p4, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send string output parameter 3 for ids_extended_IDT_filename_get",e);
		}
		
		myflush();
		
		try {
			// total length of the reply, not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read rc for ids_extended_IDT_filename_get",e);
		}

		try {
			int length = in.readInt();
			byte[] bb = readBytes(length);
Ssautil.debug("iotype[1] = " + new String(bb), 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
			("Could not read output data for ids_extended_IDT_filename_get",e);
		}

		if (returnCode < 0) {
			throw new SSAAPIException (returnCode, "Bad rc " + returnCode + " for ids_extended_IDT_filename_get");
		}
		
		try {
			// The string comes back as an int length followed by that many bytes. For example, 5
			// followed by five bytes yields a five-character string when the bytes decode
			// one-to-one.
			int taillestring = in.readInt();
	
			// A length of zero or less reads no bytes and yields an empty string rather than null,
			// so callers can always use p3[0].
			if (taillestring > 0) {
				byte[] bidon3 = readBytes(taillestring);
				// Decoded with the platform default charset, since no charset is given.
				p3[0] = new String(bidon3);
			} else {
				p3[0] = new String();
			}
Ssautil.debug("p3 = " + p3[0], 3);
	
			return returnCode;
		}
	
		catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
					("Could not read string output parameter 3 for ids_extended_IDT_filename_get");
		}
	}

	/**
	 * Sends p1, the number of strings wanted (p2.length) and a per-string buffer size of p4 + 1.
	 * On success it lets readStringArray fill p2 from the reply. p2 must be non-null: its length
	 * is read before anything is flushed.
	 */
	public synchronized int ids_extended_system_searches_get
		      (int p1, String[] p2, int p3, int p4) throws SSASocketException, SSAAPIException {
		
		int returnCode;
		String function = "extended_system_searches_get";

		try {
			sendString(function);
Ssautil.debug("function = extended_system_searches_get ##########",3);
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send function name for ids_extended_system_searches_get",s);
		}
		
		try {
			out.writeInt(p1);
Ssautil.debug("output[1] = " + p1, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send long input parameter 1 for ids_extended_system_searches_get",e);
		}
		
		try {
			// For example, a ten-element p2 with p4=32 sends 10 here and 33 below.
			int length = p2.length;
			out.writeInt(length); // number of elements in the array
Ssautil.debug("output[2] = " + length, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send string-array output parameter 2 for ids_extended_system_searches_get",e);
		}

		try {
			// As in ids_extended_IDT_filename_get, the buffer size is one more than p4, while the
			// debug line shows p4.
			out.writeInt(p4 + 1); // buffer size of each string
Ssautil.debug("output[3] = " + p4, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send string-array output parameter 2 for ids_extended_system_searches_get",e);
		}

		myflush();
		
		try {
			// total length of the reply, not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read rc for ids_extended_system_searches_get",e);
		}

		try {
			int length = in.readInt();
			byte[] bb = readBytes(length);
Ssautil.debug("iotype[1] = " + new String(bb), 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
			("Could not read output data for ids_extended_system_searches_get",e);
		}

		if (returnCode < 0) {
			throw new SSAAPIException (returnCode, "Bad rc " + returnCode + " for ids_extended_system_searches_get");
		}

		// Runs only after the return code check, so on error p2 keeps its previous contents.
		readStringArray(p2, "ids_extended_system_searches_get");
		return returnCode;
	}

	/**
	 * The request carries only p1. On success the count read from the reply is stored in p2[0],
	 * and p2 must have at least one slot.
	 */
	public synchronized int ids_extended_system_searches_count
		      (int p1, int[] p2) throws SSASocketException, SSAAPIException {
		
		int returnCode;
		String function = "extended_system_searches_count";

		try {
			sendString(function);
Ssautil.debug("function = extended_system_searches_count ##########",3);
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send function name for ids_extended_system_searches_count",s);
		}
		
		try {
			out.writeInt(p1);
Ssautil.debug("output[1] = " + p1, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send long input parameter 1 for ids_extended_system_searches_count",e);
		}
		
		// With a single parameter the request is complete here, so it is flushed straight after
		// p1.
		myflush();
		
		try {
			// total length of the reply, not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read rc for ids_extended_system_searches_count",e);
		}

		try {
			int length = in.readInt();
			byte[] bb = readBytes(length);
Ssautil.debug("iotype[1] = " + new String(bb), 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
			("Could not read output data for ids_extended_system_searches_count",e);
		}

		if (returnCode < 0) {
			throw new SSAAPIException (returnCode, "Bad rc " + returnCode + " for ids_extended_system_searches_count");
		}

		try {
			// This int follows the byte block and is present only when the return code is
			// non-negative.
			p2[0] = in.readInt();
Ssautil.debug("iotype[2] = " + p2[0], 3);
			return returnCode;
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
			("Could not read long output parameter 2 for ids_extended_system_searches_count",e);
		}
	}

	/**
	 * Sends p1 and p2 and, on success, stores the reply's trailing int in p3[0]. The reply follows
	 * the same length, code and byte-block layout as the other calls.
	 */
	public synchronized int ids_extended_IDT_length_get(int p1, String p2, int[] p3) 
										throws SSASocketException, SSAAPIException {
		int returnCode;
		String function = "extended_IDT_length_get";
		
		try {
			sendString(function);
Ssautil.debug("function = extended_IDT_length_get ##########",3);
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send function name for ids_extended_IDT_length_get",s);
		}
		
		try {
			out.writeInt(p1);
Ssautil.debug("output[1] = " + p1, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send long input parameter 1 for ids_extended_IDT_length_get",e);
		}
		
		// A null p2 again becomes an empty string on the stream.
		try {
			if (null == p2) {
				sendString("");
			}
			else {
				sendString(p2);
Ssautil.debug("output[2] = " + p2, 3);
			}
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send string input parameter 2 for ids_extended_IDT_length_get",s);
		}
		
		myflush();
		
		try {
			// total length of the reply, not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read rc for ids_extended_IDT_length_get",e);
		}

		try {
			int length = in.readInt();
			byte[] bb = readBytes(length);
Ssautil.debug("iotype[1] = " + new String(bb), 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
			("Could not read output data for ids_extended_IDT_length_get",e);
		}

		if (returnCode < 0) {
			throw new SSAAPIException (returnCode, "Bad rc " + returnCode + " for ids_extended_IDT_length_get");
		}

		try {
			// p3 is output only: its incoming value is never sent, only overwritten here.
			p3[0] = in.readInt();
Ssautil.debug("iotype[2] = " + p3[0], 3);
			return returnCode;
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read long output parameter 3 for ids_extended_IDT_length_get",e);
		}
	}

	/**
	 * Sends p1 and p2 and reads no outputs. The return code is the only result, and the reply is
	 * taken to end after the byte block.
	 */
	public synchronized int ids_extended_search_type_set(int p1, String p2) 
										throws SSASocketException, SSAAPIException {
		int returnCode;
		String function = "extended_search_type_set";
		
		try {
			sendString(function);
Ssautil.debug("function = extended_search_type_set ##########",3);
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send function name for ids_extended_search_type_set",s);
		}
		
		try {
			out.writeInt(p1);
Ssautil.debug("output[1] = " + p1, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send long input parameter 1 for ids_extended_search_type_set",e);
		}
		
		try {
			if (null == p2) {
				sendString("");
			}
			else {
				sendString(p2);
Ssautil.debug("output[2] = " + p2, 3);
			}
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send string input parameter 2 for ids_extended_search_type_set",s);
		}
		
		myflush();
		
		try {
			// total length of the reply, not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read rc for ids_extended_search_type_set",e);
		}

		// Even with no outputs, the byte block must be drained so the next call starts reading at
		// a reply boundary.
		try {
			int length = in.readInt();
			byte[] bb = readBytes(length);
Ssautil.debug("iotype[1] = " + new String(bb), 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
			("Could not read output data for ids_extended_search_type_set",e);
		}

		if (returnCode < 0) {
			throw new SSAAPIException (returnCode, "Bad rc " + returnCode + " for ids_extended_search_type_set");
		}

		// Reached only for a non-negative code; a negative one has already thrown above.
		return returnCode;
	}

	/**
	 * Despite the request sending only p1 and p2, p3 receives one int from the reply on success,
	 * stored in p3[0].
	 */
	public synchronized int ids_extended_IDT_views_input_set(int p1, String p2, int[] p3) 
										throws SSASocketException, SSAAPIException {
		int returnCode;
		String function = "extended_IDT_views_input_set";
		
		try {
			sendString(function);
Ssautil.debug("function = extended_IDT_views_input_set ##########",3);
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send function name for ids_extended_IDT_views_input_set",s);
		}
		
		try {
			out.writeInt(p1);
Ssautil.debug("output[1] = " + p1, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send long input parameter 1 for ids_extended_IDT_views_input_set",e);
		}
		
		try {
			if (null == p2) {
				sendString("");
			}
			else {
				sendString(p2);
Ssautil.debug("output[2] = " + p2, 3);
			}
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send string input parameter 2 for ids_extended_IDT_views_input_set",s);
		}
		
		
		// No third parameter is written, so the request ends after p2.
		myflush();
		
		try {
			// total length of the reply, not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read rc for ids_extended_IDT_views_input_set",e);
		}

		try {
			int length = in.readInt();
			byte[] bb = readBytes(length);
Ssautil.debug("iotype[1] = " + new String(bb), 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
			("Could not read output data for ids_extended_IDT_views_input_set",e);
		}

		if (returnCode < 0) {
			throw new SSAAPIException (returnCode, "Bad rc " + returnCode + " for ids_extended_IDT_views_input_set");
		}
		
		try {
			// Read only on success; on a negative code p3[0] is left unchanged.
			p3[0] = in.readInt();
Ssautil.debug("iotype[2] = " + p3[0], 3);
			return returnCode;
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read long output parameter 3 for ids_extended_IDT_views_input_set",e);
		}
	}

	/**
	 * Reads exactly length bytes from in and returns them as a new array. For example, length
	 * 20000 is read as 8192, 8192 and 3616 bytes, so the working buffer never exceeds 8192 bytes
	 * whatever length the peer declares. A length of 0 returns an empty array without reading, and
	 * a negative length throws IOException, which every caller wraps.
	 */
	private byte[] readBytes(int length) throws IOException {
		if (length < 0) {
			throw new IOException("Invalid length " + length);
		}
		// Caps the initial allocation, so a large declared length does not reserve memory before
		// the data arrives; buf grows only as bytes are actually read.
		int chunkSize = Math.min(length, 8192);
		ByteArrayOutputStream buf = new ByteArrayOutputStream(chunkSize);
		byte[] chunk = new byte[chunkSize];
		int remaining = length;
		while (remaining > 0) {
			int n = Math.min(remaining, chunk.length);
			// readFully must fill all n bytes; a short stream ends in an IOException instead of a
			// partly filled result.
			in.readFully(chunk, 0, n);
			buf.write(chunk, 0, n);
			remaining -= n;
		}
		// The result holds exactly the requested number of bytes, since each pass adds n and stops
		// when remaining reaches zero.
		return buf.toByteArray();
	}

}
