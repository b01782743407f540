/*
 * Each method runs one remote call over the socket streams inherited from SSAClient: it sends a
 * function name, writes the inputs, flushes, then reads a reply. Every reply starts with two ints,
 * of which only the second is kept as the return code. A length-prefixed byte block follows, which
 * is only logged. A negative return code raises SSAAPIException before any output parameter is
 * read, and any stream failure is rethrown as SSASocketException naming the method. Outputs reach
 * the caller through one-element arrays whose slot 0 is overwritten, and every method is
 * synchronized so that calls sharing one instance never interleave their bytes on the shared
 * streams.
 */
package ssa.ssase;

import java.io.IOException;
import java.io.Serializable;

import ssa.ssaclient.SSAClient;
import ssa.ssautil.SSAAPIException;
import ssa.ssautil.SSASocketException;
import ssa.ssautil.Ssautil;

/**
 * Holds no fields of its own and adds only request methods. The streams in and out, sendString,
 * myflush and readLongArray all come from SSAClient, so every method here depends on that shared
 * connection state being open.
 */
public class ClieSock extends SSAClient implements Serializable {


	

	/**
	 * Sends two ints and returns the reply code. On the wire this is the name, then p1, then p2;
	 * after the flush come two reply ints and one logged byte block. For example, p1=3 and p2=7
	 * are written as two ints right after the name.
	 */
	synchronized public int ids_addr_set_field_case (
			int p1,
			int p2) 
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

		// This exact text goes on the wire first. It drops the ids_ prefix that the Java method
		// name and the error messages carry, so keep the two spellings apart when renaming.
		String function = "addr_set_field_case";
		int rc = 0;

		// sending function name
		try {
			// If the name cannot be sent, the failure is rethrown at once, so none of the
			// parameters below are written for this call.
			sendString(function);
			Ssautil.debug("function = addr_set_field_case ##########",3);		} 
		catch( SSASocketException sse) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send function name for ids_addr_set_field_case",sse);
		}


		//SAVE AND SEND DATA
		// Write data 1 /input/: int
		try {
			// Parameters are written strictly in declaration order, with no tag or count in front.
			// Reordering these writes changes what the other end receives as p1 and p2.
			out.writeInt((int)(p1));
			Ssautil.debug("output[1] = " + p1,3);		}
		catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send long input parameter 1 for ids_addr_set_field_case", ioe);
		}

		// Write data 2 /input/: int
		try {
			out.writeInt((int)(p2));
			Ssautil.debug("output[2] = " + p2,3);		}
		catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send long input parameter 2 for ids_addr_set_field_case", ioe);
		}

		// Called only after the last input is written and before the first read. Every method
		// keeps this order: all output first, one flush, then the reply.
		myflush();
		//sending data and receiving return code
		try{
			// The first reply int is read and then overwritten by the next line, so only the
			// second int becomes rc. Both reads must stay, or the block length below would be
			// taken from the wrong position.
			rc = in.readInt();
			rc = in.readInt();
		} catch( IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read rc for ids_addr_set_field_case",ex);
		}

		//Read data
		//Read data 1 /output/: byte[]
		try {
			// This block is read before the rc check, so it is consumed even when the call fails.
			// Its bytes are decoded with the platform charset only for the level-3 log and then
			// dropped. A length of 0 gives an empty array, and readFully returns at once.
			int length0=in.readInt();
			byte[] p1a = new byte[length0];
			in.readFully(p1a);
			Ssautil.debug("iotype[1] = " + new String(p1a), 3);		} 
		catch (IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read output data for ids_addr_set_field_case", ex);
		}

		// deal with any bad return code
		if ( rc < 0 ) throw new SSAAPIException( rc, "Bad rc " + rc + " for ids_addr_set_field_case" );

		// Zero or any positive code is handed back unchanged; negative codes never reach this
		// line.
		return rc;

	}

	/**
	 * Sends six byte arrays in parameter order, each as an int length followed by exactly that
	 * many bytes. Nothing is written back into the arrays, and only the return code comes out.
	 */
	synchronized public int ids_addr_set_del_lines (
			byte[] p1,
			byte[] p2,
			byte[] p3,
			byte[] p4,
			byte[] p5,
			byte[] p6) 
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

		String function = "addr_set_del_lines";
		int rc = 0;

		// sending function name
		try {
			sendString(function);
			Ssautil.debug("function = addr_set_del_lines ##########",3);		} 
		catch( SSASocketException sse) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send function name for ids_addr_set_del_lines",sse);
		}


		//SAVE AND SEND DATA
		// Write data 1 /input/: byte[]
		try {
			// A null array goes out as length 0 with no bytes, exactly like an empty array, so the
			// receiver cannot tell them apart. For example, p1 = {65,66} goes out as the int 2
			// followed by two bytes.
			if (null == p1) out.writeInt(0);
			else { 
				out.writeInt(p1.length); out.write(p1);
				Ssautil.debug("output[1] = " + new String(p1),3);			}
		}
		catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send block input parameter 1 for ids_addr_set_del_lines", ioe);
		}

		// Write data 2 /input/: byte[]
		try {
			// Each block is self-delimiting through its length prefix, so a short or empty p2 does
			// not shift where p3 starts.
			if (null == p2) out.writeInt(0);
			else { 
				out.writeInt(p2.length); out.write(p2);
				Ssautil.debug("output[2] = " + new String(p2),3);			}
		}
		catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send block input parameter 2 for ids_addr_set_del_lines", ioe);
		}

		// Write data 3 /input/: byte[]
		try {
			if (null == p3) out.writeInt(0);
			else { 
				out.writeInt(p3.length); out.write(p3);
				Ssautil.debug("output[3] = " + new String(p3),3);			}
		}
		catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send block input parameter 3 for ids_addr_set_del_lines", ioe);
		}

		// Write data 4 /input/: byte[]
		try {
			if (null == p4) out.writeInt(0);
			else { 
				out.writeInt(p4.length); out.write(p4);
				Ssautil.debug("output[4] = " + new String(p4),3);			}
		}
		catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send block input parameter 4 for ids_addr_set_del_lines", ioe);
		}

		// Write data 5 /input/: byte[]
		try {
			if (null == p5) out.writeInt(0);
			else { 
				out.writeInt(p5.length); out.write(p5);
				Ssautil.debug("output[5] = " + new String(p5),3);			}
		}
		catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send block input parameter 5 for ids_addr_set_del_lines", ioe);
		}

		// Write data 6 /input/: byte[]
		try {
			if (null == p6) out.writeInt(0);
			else { 
				out.writeInt(p6.length); out.write(p6);
				Ssautil.debug("output[6] = " + new String(p6),3);			}
		}
		catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send block input parameter 6 for ids_addr_set_del_lines", ioe);
		}

		// The flush happens once for all six blocks, not after each one.
		myflush();
		//sending data and receiving return code
		try{
			// The same two-int header as every other call; the code returned is the second int.
			rc = in.readInt();
			rc = in.readInt();
		} catch( IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read rc for ids_addr_set_del_lines",ex);
		}

		//Read data
		//Read data 1 /output/: byte[]
		try {
			// The logged block is consumed here whatever rc turns out to be.
			int length0=in.readInt();
			byte[] p1a = new byte[length0];
			in.readFully(p1a);
			Ssautil.debug("iotype[1] = " + new String(p1a), 3);		} 
		catch (IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read output data for ids_addr_set_del_lines", ex);
		}

		// deal with any bad return code
		if ( rc < 0 ) throw new SSAAPIException( rc, "Bad rc " + rc + " for ids_addr_set_del_lines" );

		// Reached only when rc is zero or positive.
		return rc;

	}

	/**
	 * Writes p1 and then p3; p2_arr is never sent and is only filled from the reply. p3 travels
	 * where the comments place data 2, the int[] output.
	 */
	synchronized public int ids_addr_get_cass_field_info (
			int p1,
			int[] p2_arr,
			int p3) 
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

		String function = "addr_get_cass_field_info";
		int rc = 0;

		// sending function name
		try {
			sendString(function);
			Ssautil.debug("function = addr_get_cass_field_info ##########",3);		} 
		catch( SSASocketException sse) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send function name for ids_addr_get_cass_field_info",sse);
		}


		//SAVE AND SEND DATA
		// Write data 1 /input/: int
		try {
			// The first int sent is the value of p1.
			out.writeInt((int)(p1));
			Ssautil.debug("output[1] = " + p1,3);		}
		catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send long input parameter 1 for ids_addr_get_cass_field_info", ioe);
		}

		// Write data 2 /output/: int[]
		try {
			// The value written here is p3, although the debug label and error text refer to
			// parameter 2.
			out.writeInt((int)(p3));
			Ssautil.debug("output[2] = " + p3,3);		}
		catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send long-array output parameter 2 for ids_addr_get_cass_field_info", ioe);
		}

		// Only two ints follow the name before this flush.
		myflush();
		//sending data and receiving return code
		try{
			// The first header int is discarded, as in every method.
			rc = in.readInt();
			rc = in.readInt();
		} catch( IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read rc for ids_addr_get_cass_field_info",ex);
		}

		//Read data
		//Read data 1 /output/: byte[]
		try {
			// The logged block comes before the array data. The array is handed to readLongArray
			// only after rc passes the check, so a thrown SSAAPIException leaves p2_arr as the
			// caller left it.
			int length0=in.readInt();
			byte[] p2a = new byte[length0];
			in.readFully(p2a);
			Ssautil.debug("iotype[1] = " + new String(p2a), 3);		} 
		catch (IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read output data for ids_addr_get_cass_field_info", ex);
		}

		// deal with any bad return code
		if ( rc < 0 ) throw new SSAAPIException( rc, "Bad rc " + rc + " for ids_addr_get_cass_field_info" );

		// Read array data 2
		readLongArray(p2_arr,"ids_addr_get_cass_field_info");

		// p2_arr has been filled by readLongArray by the time this code returns.
		return rc;

	}

	/**
	 * Sends only the function name. After the usual header and logged block, it reads one extra
	 * int into p1_arr[0], so p1_arr needs at least one element.
	 */
	synchronized public int ids_addr_get_line_len (
			int[] p1_arr) 
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

		String function = "addr_get_line_len";
		int rc = 0;

		// sending function name
		try {
			sendString(function);
			Ssautil.debug("function = addr_get_line_len ##########",3);		} 
		catch( SSASocketException sse) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send function name for ids_addr_get_line_len",sse);
		}


		// With no inputs, the flush follows the name directly.
		myflush();
		//sending data and receiving return code
		try{
			// Header read as usual; the kept code is the second int.
			rc = in.readInt();
			rc = in.readInt();
		} catch( IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read rc for ids_addr_get_line_len",ex);
		}

		//Read data
		//Read data 1 /output/: byte[]
		try {
			// This block precedes the int output, so it must be read first even though it is
			// thrown away.
			int length0=in.readInt();
			byte[] p1a = new byte[length0];
			in.readFully(p1a);
			Ssautil.debug("iotype[1] = " + new String(p1a), 3);		} 
		catch (IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read output data for ids_addr_get_line_len", ex);
		}

		// deal with any bad return code
		if ( rc < 0 ) throw new SSAAPIException( rc, "Bad rc " + rc + " for ids_addr_get_line_len" );

		// Read data 1
		try {
			// Written only when rc is non-negative. For example, the reply ints x, 0, 0, 80 (x
			// discarded, rc 0, an empty block, then 80) set p1_arr[0] to 80 and return 0.
			p1_arr[0] =  in.readInt();
			Ssautil.debug("iotype[2] = " + p1_arr[0],3);		} catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 1 for ids_addr_get_line_len", ioe);
		}

		return rc;

	}

	/**
	 * Sends two strings through sendString and returns only the code; neither string is read back.
	 */
	synchronized public int ids_addr_set_option (
			String p1,
			String p2) 
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

		String function = "addr_set_option";
		int rc = 0;

		// sending function name
		try {
			sendString(function);
			Ssautil.debug("function = addr_set_option ##########",3);		} 
		catch( SSASocketException sse) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send function name for ids_addr_set_option",sse);
		}


		//SAVE AND SEND DATA
		// Write data 1 /input/: String
		try {
			// A null string is sent as the empty string, so null and "" reach the other end the
			// same way.
			if (null == p1) sendString("");
			else { 
				sendString(p1); 
				Ssautil.debug("output[1] = " + p1,3);			}
		} catch (SSASocketException ssae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string input parameter 1 for ids_addr_set_option", ssae);
		}

		// Write data 2 /input/: String
		try {
			// Same rule for the second string: null becomes "".
			if (null == p2) sendString("");
			else { 
				sendString(p2); 
				Ssautil.debug("output[2] = " + p2,3);			}
		} catch (SSASocketException ssae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string input parameter 2 for ids_addr_set_option", ssae);
		}

		// Flushed once after both strings.
		myflush();
		//sending data and receiving return code
		try{
			// Two header ints; rc keeps the second.
			rc = in.readInt();
			rc = in.readInt();
		} catch( IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read rc for ids_addr_set_option",ex);
		}

		//Read data
		//Read data 1 /output/: byte[]
		try {
			// Consumed and logged only, as in every call.
			int length0=in.readInt();
			byte[] p1a = new byte[length0];
			in.readFully(p1a);
			Ssautil.debug("iotype[1] = " + new String(p1a), 3);		} 
		catch (IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read output data for ids_addr_set_option", ex);
		}

		// deal with any bad return code
		if ( rc < 0 ) throw new SSAAPIException( rc, "Bad rc " + rc + " for ids_addr_set_option" );

		// Non-negative codes only reach here.
		return rc;

	}

	/**
	 * Sends a string p1 and a buffer size, and receives one string into p2_arr[0]. p2_arr needs at
	 * least one element.
	 */
	synchronized public int ids_addr_get_option (
			String p1,
			String[] p2_arr,
			int p2_len) 
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

		String function = "addr_get_option";
		int rc = 0;

		// sending function name
		try {
			sendString(function);
			Ssautil.debug("function = addr_get_option ##########",3);		} 
		catch( SSASocketException sse) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send function name for ids_addr_get_option",sse);
		}


		//SAVE AND SEND DATA
		// Write data 1 /input/: String
		try {
			// A null p1 is sent as "".
			if (null == p1) sendString("");
			else { 
				sendString(p1); 
				Ssautil.debug("output[1] = " + p1,3);			}
		} catch (SSASocketException ssae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string input parameter 1 for ids_addr_get_option", ssae);
		}

		// Write data 2 /output/: String
		try {
			// The size sent is one more than p2_len, while the log shows p2_len itself. For
			// example, p2_len 64 sends 65.
			out.writeInt(p2_len + 1);
			Ssautil.debug("output[2] = " + p2_len,3);		} catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string output parameter 2 for ids_addr_get_option", ioe);
		}

		myflush();
		//sending data and receiving return code
		try{
			// Same two-int header; the first is discarded.
			rc = in.readInt();
			rc = in.readInt();
		} catch( IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read rc for ids_addr_get_option",ex);
		}

		//Read data
		//Read data 1 /output/: byte[]
		try {
			// Must be consumed before the string output that follows it in the reply.
			int length0=in.readInt();
			byte[] p1a = new byte[length0];
			in.readFully(p1a);
			Ssautil.debug("iotype[1] = " + new String(p1a), 3);		} 
		catch (IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read output data for ids_addr_get_option", ex);
		}

		// deal with any bad return code
		if ( rc < 0 ) throw new SSAAPIException( rc, "Bad rc " + rc + " for ids_addr_get_option" );

		// Read data 2
		try {
			// The string arrives as an int length plus raw bytes, decoded with the platform
			// charset. A length of zero or less gives an empty string, and a length of 5 reads
			// exactly five bytes. This runs only after rc passes, so a failing call leaves
			// p2_arr[0] untouched.
			int length0 = in.readInt();
			if (length0 > 0) {
				byte[] tmp0 = new byte[length0 ];
				in.readFully(tmp0);
				p2_arr[0] = new String( tmp0 );
			} else 
				p2_arr[0] = new String();
			Ssautil.debug("p2 = " + p2_arr[0],3);		} catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read string output parameter 2 for ids_addr_get_option");
		}

		// By this point p2_arr[0] always holds a non-null String.
		return rc;

	}

	/**
	 * Sends three strings in order and returns only the code.
	 */
	synchronized public int ids_addr_preload_country (
			String p1,
			String p2,
			String p3) 
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

		String function = "addr_preload_country";
		int rc = 0;

		// sending function name
		try {
			sendString(function);
			Ssautil.debug("function = addr_preload_country ##########",3);		} 
		catch( SSASocketException sse) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send function name for ids_addr_preload_country",sse);
		}


		//SAVE AND SEND DATA
		// Write data 1 /input/: String
		try {
			// A null becomes "" for each of the three strings.
			if (null == p1) sendString("");
			else { 
				sendString(p1); 
				Ssautil.debug("output[1] = " + p1,3);			}
		} catch (SSASocketException ssae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string input parameter 1 for ids_addr_preload_country", ssae);
		}

		// Write data 2 /input/: String
		try {
			// A null second string is likewise sent as "".
			if (null == p2) sendString("");
			else { 
				sendString(p2); 
				Ssautil.debug("output[2] = " + p2,3);			}
		} catch (SSASocketException ssae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string input parameter 2 for ids_addr_preload_country", ssae);
		}

		// Write data 3 /input/: String
		try {
			// A null third string is likewise sent as "".
			if (null == p3) sendString("");
			else { 
				sendString(p3); 
				Ssautil.debug("output[3] = " + p3,3);			}
		} catch (SSASocketException ssae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string input parameter 3 for ids_addr_preload_country", ssae);
		}

		// Flushed after the third string.
		myflush();
		//sending data and receiving return code
		try{
			// Two header ints; only the second is kept.
			rc = in.readInt();
			rc = in.readInt();
		} catch( IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read rc for ids_addr_preload_country",ex);
		}

		//Read data
		//Read data 1 /output/: byte[]
		try {
			// Read and logged; nothing is returned from it.
			int length0=in.readInt();
			byte[] p1a = new byte[length0];
			in.readFully(p1a);
			Ssautil.debug("iotype[1] = " + new String(p1a), 3);		} 
		catch (IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read output data for ids_addr_preload_country", ex);
		}

		// deal with any bad return code
		if ( rc < 0 ) throw new SSAAPIException( rc, "Bad rc " + rc + " for ids_addr_preload_country" );

		// Returns the non-negative code.
		return rc;

	}

	/**
	 * Takes five in/out strings. Slot 0 of each array is sent together with its size, then
	 * replaced by the string the reply returns. Every pN_arr needs at least one element.
	 */
	synchronized public int ids_addr_std (
			String[] p1_arr,
			int p1_len,
			String[] p2_arr,
			int p2_len,
			String[] p3_arr,
			int p3_len,
			String[] p4_arr,
			int p4_len,
			String[] p5_arr,
			int p5_len) 
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

		String function = "addr_std";
		int rc = 0;

		// sending function name
		try {
			sendString(function);
			Ssautil.debug("function = addr_std ##########",3);		} 
		catch( SSASocketException sse) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send function name for ids_addr_std",sse);
		}


		//SAVE AND SEND DATA
		// Write data 1 /input/: String
		try {
			// Unlike the input-only methods, slot 0 goes to sendString with no null check. Each
			// string is followed by its size plus one, so p1_len 100 sends 101.
			sendString(p1_arr[0]); 
			out.writeInt(p1_len + 1);
			Ssautil.debug("output[1] = " + p1_arr[0],3);		} catch (SSASocketException ssae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string I/O parameter 1 for ids_addr_std", ssae);
		} catch (IOException ioae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string I/O parameter 1 for ids_addr_std", ioae);
		}

		// Write data 2 /input/: String
		try {
			// The pairs keep the same pattern: string 2 followed by p2_len + 1.
			sendString(p2_arr[0]); 
			out.writeInt(p2_len + 1);
			Ssautil.debug("output[2] = " + p2_arr[0],3);		} catch (SSASocketException ssae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string I/O parameter 2 for ids_addr_std", ssae);
		} catch (IOException ioae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string I/O parameter 2 for ids_addr_std", ioae);
		}

		// Write data 3 /input/: String
		try {
			// String 3, then p3_len + 1.
			sendString(p3_arr[0]); 
			out.writeInt(p3_len + 1);
			Ssautil.debug("output[3] = " + p3_arr[0],3);		} catch (SSASocketException ssae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string I/O parameter 3 for ids_addr_std", ssae);
		} catch (IOException ioae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string I/O parameter 3 for ids_addr_std", ioae);
		}

		// Write data 4 /input/: String
		try {
			// String 4, then p4_len + 1.
			sendString(p4_arr[0]); 
			out.writeInt(p4_len + 1);
			Ssautil.debug("output[4] = " + p4_arr[0],3);		} catch (SSASocketException ssae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string I/O parameter 4 for ids_addr_std", ssae);
		} catch (IOException ioae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string I/O parameter 4 for ids_addr_std", ioae);
		}

		// Write data 5 /input/: String
		try {
			// String 5, then p5_len + 1.
			sendString(p5_arr[0]); 
			out.writeInt(p5_len + 1);
			Ssautil.debug("output[5] = " + p5_arr[0],3);		} catch (SSASocketException ssae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string I/O parameter 5 for ids_addr_std", ssae);
		} catch (IOException ioae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string I/O parameter 5 for ids_addr_std", ioae);
		}

		// One flush covers all five string and size pairs.
		myflush();
		//sending data and receiving return code
		try{
			// Two header ints; rc is the second.
			rc = in.readInt();
			rc = in.readInt();
		} catch( IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read rc for ids_addr_std",ex);
		}

		//Read data
		//Read data 1 /output/: byte[]
		try {
			// Consumed before the five returned strings.
			int length0=in.readInt();
			byte[] p1a = new byte[length0];
			in.readFully(p1a);
			Ssautil.debug("iotype[1] = " + new String(p1a), 3);		} 
		catch (IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read output data for ids_addr_std", ex);
		}

		// deal with any bad return code
		if ( rc < 0 ) throw new SSAAPIException( rc, "Bad rc " + rc + " for ids_addr_std" );

		// Read data 1
		try {
			// Returned strings arrive in parameter order 1 to 5, each as a length then bytes. They
			// are read only when rc is non-negative, so on SSAAPIException all five slots keep the
			// values that were sent.
			int length0 = in.readInt();
			if (length0 > 0) {
				byte[] tmp0 = new byte[length0 ];
				in.readFully(tmp0);
				p1_arr[0] = new String( tmp0 );
			} else 
				p1_arr[0] = new String();
			Ssautil.debug("p1 = " + p1_arr[0],3);		} catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read string output parameter 1 for ids_addr_std");
		}

		// Read data 2
		try {
			// A length of zero or less sets an empty string rather than null.
			int length0 = in.readInt();
			if (length0 > 0) {
				byte[] tmp0 = new byte[length0 ];
				in.readFully(tmp0);
				p2_arr[0] = new String( tmp0 );
			} else 
				p2_arr[0] = new String();
			Ssautil.debug("p2 = " + p2_arr[0],3);		} catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read string output parameter 2 for ids_addr_std");
		}

		// Read data 3
		try {
			// The third string is read only after the first two have been consumed in full.
			int length0 = in.readInt();
			if (length0 > 0) {
				byte[] tmp0 = new byte[length0 ];
				in.readFully(tmp0);
				p3_arr[0] = new String( tmp0 );
			} else 
				p3_arr[0] = new String();
			Ssautil.debug("p3 = " + p3_arr[0],3);		} catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read string output parameter 3 for ids_addr_std");
		}

		// Read data 4
		try {
			// Decoded with the platform charset, like every other returned string.
			int length0 = in.readInt();
			if (length0 > 0) {
				byte[] tmp0 = new byte[length0 ];
				in.readFully(tmp0);
				p4_arr[0] = new String( tmp0 );
			} else 
				p4_arr[0] = new String();
			Ssautil.debug("p4 = " + p4_arr[0],3);		} catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read string output parameter 4 for ids_addr_std");
		}

		// Read data 5
		try {
			// The last returned string; after it, nothing more of this reply is read.
			int length0 = in.readInt();
			if (length0 > 0) {
				byte[] tmp0 = new byte[length0 ];
				in.readFully(tmp0);
				p5_arr[0] = new String( tmp0 );
			} else 
				p5_arr[0] = new String();
			Ssautil.debug("p5 = " + p5_arr[0],3);		} catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read string output parameter 5 for ids_addr_std");
		}

		// Returns the code; all five slots now hold non-null strings from the reply.
		return rc;

	}

} //end of class ClieSock
