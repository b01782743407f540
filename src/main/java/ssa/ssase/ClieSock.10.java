/*
 * Client-side stubs that each run one remote call over the inherited in and out streams. A call
 * sends the function name through sendString, then its parameters in a fixed order, then calls
 * myflush. Ints go out as single values, byte arrays as a length followed by the bytes, and
 * strings through sendString, with null sent as an empty string. Each reply has the same shape:
 * two ints whose second is the return code, then a length-prefixed block that is read and logged,
 * then any outputs that call defines. A negative return code becomes an SSAAPIException, and a
 * stream failure becomes an SSASocketException naming the step that failed.
 */
package ssa.ssase;

import java.io.IOException;
import java.io.Serializable;

import ssa.ssaclient.SSAClient;
import ssa.ssautil.SSAAPIException;
import ssa.ssautil.SSASocketException;
import ssa.ssautil.Ssautil;

/**
 * Every public method is synchronized on the instance, so one call's write-then-read exchange on
 * the shared streams finishes before another call can start writing.
 */
public class ClieSock extends SSAClient implements Serializable{
    
	/**
	 * Sends key, maxlen_key and maxlen_data. It then fills data with up to maxlen_data bytes from
	 * the reply and stores in data_len[0] a separate int sent by the server. data_len must have at
	 * least one element.
	 */
	public synchronized int ids_pid_member_get(byte[] key, int maxlen_key, byte[] data, int maxlen_data, int [] data_len)
	throws SSASocketException, SSAAPIException 
	{
		int rc, len;
		byte[] abData;
		
		String function = "pid_member_get";
		
		try
		{
			sendString(function);
			Ssautil.debug("function = pid_member_get ##########", 3);
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0 );
			throw new SSASocketException("Could not send function name for ids_pid_member_get",  e);
		}			
		try
		{
			// A null key goes out as length 0 with no bytes following, so the server sees it the
			// same way as an empty array.
			if (key == null)
			{
				out.writeInt(0);
			}
			else
			{
				out.writeInt(key.length);
				out.write(key);
				Ssautil.debug("output[1] = " + new String(key), 3);				
			}
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send block input parameter 1 for ids_pid_member_get",  e);
		}
		try
		{
			// maxlen_key and maxlen_data travel as plain ints after the key block. The order of
			// these writes must match what the server reads.
			out.writeInt(maxlen_key);
			Ssautil.debug("output[2] = " + maxlen_key, 3);			
		}	
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 2 for ids_pid_member_get",  e);
		}
		try
		{
			out.writeInt(maxlen_data);
			Ssautil.debug("output[3] = " + maxlen_data, 3);			
		}	
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send block output parameter 3 for ids_pid_member_get",  e);
		}
		// The request is complete only after this point. No reply is read before every parameter
		// has been written.
		myflush();
		try
		{
			// The reply opens with two ints. The second is the return code, which is held until
			// the block below has been read.
			len = in.readInt();
			rc = in.readInt();
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_pid_member_get",  e);
		}
		try
		{
			// The block is read before the return code is checked, so on a negative code it has
			// already been taken from the stream when the exception is thrown.
			len = in.readInt();
			abData = readBlock(len);
			Ssautil.debug("iotype[1] = " + new String(abData), 3);			
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_pid_member_get",  e);
		}
		// A negative code throws here, so the data block and data_len below are read only when rc
		// is zero or positive.
		if (rc < 0 )
		{
			throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_pid_member_get" );
		}
		try
		{
			len = in.readInt();
			// A length of zero or less skips the copy and leaves data untouched. A negative length
			// never reaches readBlock on this path.
			if (len > 0)
			{
				abData = readBlock(len);
				// The copy is clamped to maxlen_data. For example, with 100 bytes received and
				// maxlen_data 64, the first 64 bytes land in data and the other 36 are dropped.
				// data must hold at least the clamped length, or arraycopy throws
				// IndexOutOfBoundsException.
				if (len > maxlen_data)
					len = maxlen_data;	//make sure can fit
				System.arraycopy(abData, 0, data, 0, len);
			}
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read block output parameter 3 for ids_pid_member_get",  e);
		}
		try
		{
			// data_len[0] comes straight from the server and is not the count of bytes copied
			// above. After a clamp it can be larger than maxlen_data.
			data_len[0] = in.readInt();
			Ssautil.debug("iotype[2] = " + data_len[0], 3);
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read long output parameter 4 for ids_pid_member_get",  e);
		}
		// Only a non-negative rc gets this far. Callers receive its exact value.
		return rc;	
	}

	/**
	 * Sends two strings and returns the non-negative return code. This call has no outputs beyond
	 * the shared reply block.
	 */
	public synchronized int ids_real_time_flul_init(String path, String p2)
	throws SSASocketException, SSAAPIException 
	{
		int rc, len;
		byte[] abData;
		
		
		String function = "real_time_flul_init";
		
		try
		{
			sendString(function);
			Ssautil.debug("function = real_time_flul_init ##########", 3);
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0 );
			throw new SSASocketException("Could not send function name for ids_real_time_flul_init",  e);
		}	
		try
		{
			// A null path is sent as an empty string, so the server cannot tell null from "".
			if (path == null)
			{
				sendString("");
			}
			else
			{
				sendString(path);
				Ssautil.debug("output[1] = " + path, 3);			
			}
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send string input parameter 1 for ids_real_time_flul_init",  e);
		}
		
		try
		{
			if (p2 == null)
			{
				sendString("");
			}
			else
			{
				sendString(p2);
				Ssautil.debug("output[2] = " + p2, 3);			
			}
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send string input parameter 2 for ids_real_time_flul_init",  e);
		}
		
		myflush();
		
		// The first int is overwritten unread by the next read. Only the second int is kept as rc.
		try{
			len = in.readInt();
			rc = in.readInt();
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_real_time_flul_init",  e);

		}
		try
		{
			len = in.readInt();
			abData = readBlock(len);
			Ssautil.debug("iotype[1] = " + new String(abData), 3);			
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_real_time_flul_init",  e);
		}
		// The reply block has already been consumed above, so throwing here leaves nothing from
		// this reply's fixed part in the stream.
		if (rc < 0 )
		{
			throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_real_time_flul_init" );
		}	
			return rc;
		
		
	}
	
	
	/**
	 * Sends string, block, string, block, in that order. Null strings become "" and null arrays
	 * become a zero length, so the server always receives four fields.
	 */
	public synchronized int ids_real_time_flul_add(String p1, byte[] p2, String p3, byte[] p4)
	throws SSASocketException, SSAAPIException 
	{
		int rc, len;
		byte[] abData;
		
		String function = "real_time_flul_add";
		
		try
		{
			sendString(function);
			Ssautil.debug("function = real_time_flul_add ##########", 3);
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0 );
			throw new SSASocketException("Could not send function name for ids_real_time_flul_add",  e);
		}	
		try
		{
			if (p1 == null)
			{
				sendString("");
			}
			else
			{
				sendString(p1);
				Ssautil.debug("output[1] = " + p1, 3);			
			}
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send string input parameter 1 for ids_real_time_flul_add",  e);
		}
		try
		{
			// p2 is written as its length followed by its raw bytes. The debug line decodes it
			// with the platform default charset for logging only.
			if (p2 == null)
			{
				out.writeInt(0);
			}
			else
			{
				out.writeInt(p2.length);
				out.write(p2);
				Ssautil.debug("output[2] = " + new String(p2), 3);				
			}
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send block input parameter 2 for ids_real_time_flul_add",  e);
		}
		try
		{
			if (p3 == null)
			{
				sendString("");
			}
			else
			{
				sendString(p3);
				Ssautil.debug("output[3] = " + p3, 3);			
			}
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send string input parameter 3 for ids_real_time_flul_add",  e);
		}
		try
		{
			if (p4 == null)
			{
				out.writeInt(0);
			}
			else
			{
				out.writeInt(p4.length);
				out.write(p4);
				Ssautil.debug("output[4] = " + new String(p4), 3);				
			}
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send block input parameter 4 for ids_real_time_flul_add",  e);
		}
		myflush();
		try
		{
			len = in.readInt();
			rc = in.readInt();
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_real_time_flul_add",  e);
		}
		try
		{
			len = in.readInt();
			abData = readBlock(len);
			Ssautil.debug("iotype[1] = " + new String(abData), 3);			
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_real_time_flul_add",  e);
		}
		if (rc < 0 )
		{
			throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_real_time_flul_add" );
		}	
			return rc;
		
		
	}
	
	/**
	 * Sends an int and a byte block. The result is only the return code.
	 */
	public synchronized int ids_real_time_flul_delete(int p1, byte[] p2) throws SSASocketException, SSAAPIException {
		
		int rc, len;
		byte[] abData;
		
		String function = "real_time_flul_delete";
		
		try
		{
			sendString(function);
			Ssautil.debug("function = real_time_flul_delete ##########", 3);
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0 );
			throw new SSASocketException("Could not send function name for ids_real_time_flul_delete",  e);
		}	
		try
		{
			// p1 goes out as one int, before the block, matching the order the server reads
			// fields.
			out.writeInt(p1);
			Ssautil.debug("output[1] = " + p1, 3);			
		}	
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 1 for ids_real_time_flul_delete",  e);
		}
		try
		{
			if (p2 == null)
			{
				out.writeInt(0);
			}
			else
			{
				out.writeInt(p2.length);
				out.write(p2);
				Ssautil.debug("output[2] = " + new String(p2), 3);				
			}
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send block input parameter 2 for ids_real_time_flul_delete",  e);
		}
		
		myflush();
		
		try{
			len = in.readInt();
			rc = in.readInt();
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_real_time_flul_delete",  e);

		}
		try{
			len = in.readInt();
			abData = readBlock(len);
			Ssautil.debug("iotype[1] = " + new String(abData), 3);			
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_real_time_flul_delete",  e);
		}
		if (rc < 0 )
		{
			throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_real_time_flul_delete" );
		}	
			return rc;
		
	}
	/**
	 * Sends a byte block and then an int. The block is only sent here; nothing is copied back into
	 * p1.
	 */
	public synchronized int ids_real_time_flul_find_rule(byte[] p1, int p2) throws SSASocketException, SSAAPIException 
	{
		int rc, len;
		byte[] abData;
		
		String function = "real_time_flul_find_rule";
		
		try
		{
			sendString(function);
			Ssautil.debug("function = real_time_flul_find_rule ##########", 3);
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0 );
			throw new SSASocketException("Could not send function name for ids_real_time_flul_find_rule",  e);
		}	
		try
		{
			if (p1 == null)
			{
				out.writeInt(0);
			}
			else
			{
				out.writeInt(p1.length);
				out.write(p1);
				Ssautil.debug("output[1] = " + new String(p1), 3);				
			}
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send block input parameter 1 for ids_real_time_flul_find_rule",  e);
		}
		try
		{
			// p2 follows the p1 block. Swapping these writes would misalign every field the server
			// reads after them.
			out.writeInt(p2);
			Ssautil.debug("output[2] = " + p2, 3);			
		}	
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 2 for ids_real_time_flul_find_rule",  e);
		}
		
		myflush();
		
		try{
			len = in.readInt();
			rc = in.readInt();
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_real_time_flul_find_rule",  e);

		}
		try{
			len = in.readInt();
			abData = readBlock(len);
			Ssautil.debug("iotype[1] = " + new String(abData), 3);			
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_real_time_flul_find_rule",  e);
		}
		if (rc < 0 )
		{
			throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_real_time_flul_find_rule" );
		}	
			return rc;
		
	}
	
	/**
	 * Sends only p2, which also serves as the copy limit. The rule bytes from the reply are
	 * written into p1.
	 */
	public synchronized int ids_real_time_flul_get_rule(byte[] p1, int p2) throws SSASocketException, SSAAPIException {
		
		int rc, len;
		byte[] abData;
		
		String function = "real_time_flul_get_rule";
		
		try
		{
			sendString(function);
			Ssautil.debug("function = real_time_flul_get_rule ##########", 3);
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0 );
			throw new SSASocketException("Could not send function name for ids_real_time_flul_get_rule",  e);
		}	
		
		try
		{
			// This int is the only request parameter for this call.
			out.writeInt(p2);
			Ssautil.debug("output[1] = " + p2, 3);			
		}	
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send block output parameter 1 for ids_real_time_flul_get_rule",  e);
		}
		
		myflush();		
		
		try{
			len = in.readInt();
			rc = in.readInt();
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_real_time_flul_get_rule",  e);

		}
		try
		{
			len = in.readInt();
			abData = readBlock(len);
			Ssautil.debug("iotype[1] = " + new String(abData), 3);			
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_real_time_flul_get_rule",  e);
		}
		if (rc < 0 )
		{
			throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_real_time_flul_get_rule" );
		}	
		try
		{
			// The rule block arrives after the return-code check, so it is read only when rc is
			// zero or positive.
			len = in.readInt();
			if (len > 0)
			{
				abData = readBlock(len);
				// The copy is clamped to p2. For example, with p2 of 32 and 50 bytes returned, p1
				// receives the first 32. p1 must be at least that long, or arraycopy throws.
				if (len > p2)
					len = p2;	//make sure can fit
				System.arraycopy(abData, 0, p1, 0, len);
			}
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read block output parameter 1 for ids_real_time_flul_get_rule",  e);
		}

		return rc;
			
	}
	
	/**
	 * Sends only the function name. The reply is checked the same way as in the other calls.
	 */
	public synchronized int ids_real_time_flul_close() 
	throws SSASocketException, SSAAPIException 
	{
		int rc, len;
		byte[] abData;
		
		String function = "real_time_flul_close";
		
		try
		{
			sendString(function);
			Ssautil.debug("function = real_time_flul_close ##########", 3);
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0 );
			throw new SSASocketException("Could not send function name for ids_real_time_flul_close",  e);
		}	
		
		
		// With no parameters, the flush follows the function name directly.
		myflush();
		
		try{
			len = in.readInt();
			rc = in.readInt();
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_real_time_flul_close",  e);

		}
		try{
			len = in.readInt();
			abData = readBlock(len);
			Ssautil.debug("iotype[1] = " + new String(abData), 3);			
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_real_time_flul_close",  e);
		}
		if (rc < 0 )
		{
			throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_real_time_flul_close" );
		}	
			return rc;
	}
	
	/**
	 * Sends path, clwid and library as strings and flags as an int. On success, the handle from
	 * the reply is stored in phandle[0], so phandle must be non-null with at least one element.
	 */
	public synchronized int ids_extended_system_open(int[] phandle, String path, String clwid, String library, int flags)
	throws SSASocketException, SSAAPIException 
	{
		int rc, len;
		byte[] abData;
		
		String function = "extended_system_open";
		
		try
		{
			sendString(function);
			Ssautil.debug("function = extended_system_open ##########", 3);
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0 );
			throw new SSASocketException("Could not send function name for ids_extended_system_open",  e);
		}	
		try
		{
			// Each null string among the three is sent as "", so the field count stays fixed at
			// three strings plus flags.
			if (path == null)
			{
				sendString("");
			}
			else
			{
				sendString(path);
				Ssautil.debug("output[1] = " + path, 3);			
			}
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send string input parameter 2 for ids_extended_system_open",  e);
		}
		try
		{
			if (clwid == null)
			{
				sendString("");
			}
			else
			{
				sendString(clwid);
				Ssautil.debug("output[2] = " + clwid, 3);			
			}
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send string input parameter 3 for ids_extended_system_open",  e);
		}
		try
		{
			if (library == null)
			{
				sendString("");
			}
			else
			{
				sendString(library);
				Ssautil.debug("output[3] = " + library, 3);			
			}
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send string input parameter 4 for ids_extended_system_open",  e);
		}
		
		try
		{
			out.writeInt(flags);
			Ssautil.debug("output[4] = " + flags, 3);			
		}	
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 5 for ids_extended_system_open",  e);
		}
		
		myflush();
		
		try
		{
			len = in.readInt();
			rc = in.readInt();
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_extended_system_open",  e);
		}
		try
		{
			len = in.readInt();
			abData = readBlock(len);
			Ssautil.debug("iotype[1] = " + new String(abData), 3);			
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_extended_system_open",  e);
		}
		// A negative rc throws before phandle is touched, so phandle[0] keeps its earlier value on
		// failure.
		if (rc < 0 )
		{
			throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_extended_system_open" );
		}	
		try
		{
			// The handle is one int read right after the shared reply block.
			phandle[0] = in.readInt();
			Ssautil.debug("iotype[2] = " + phandle[0], 3);
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read long output parameter 1 for ids_extended_system_open",  e);
		}
	    return rc;
	}
	
	/**
	 * Sends a single int and returns the non-negative return code.
	 */
	public synchronized int ids_extended_system_close(int p1) throws SSASocketException, SSAAPIException  {
		
		int rc, len;
		byte[] abData;
		
		String function = "extended_system_close";
		
		try
		{
			sendString(function);
			Ssautil.debug("function = extended_system_close ##########", 3);
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0 );
			throw new SSASocketException("Could not send function name for ids_extended_system_close",  e);
		}	
		try
		{
			// p1 is the only parameter and is written directly as an int.
			out.writeInt(p1);
			Ssautil.debug("output[1] = " + p1, 3);			
		}	
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 1 for ids_extended_system_close",  e);
		}
		
		myflush();
		
		try{
			len = in.readInt();
			rc = in.readInt();
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_extended_system_close",  e);

		}
		try{
			len = in.readInt();
			abData = readBlock(len);
			Ssautil.debug("iotype[1] = " + new String(abData), 3);			
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_extended_system_close",  e);
		}
		if (rc < 0 )
		{
			throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_extended_system_close" );
		}	
			return rc;

    }

	/**
	 * Reads exactly len bytes from in and returns them. It is used for every length-prefixed block
	 * in a reply.
	 */
	private byte[] readBlock(int len) throws IOException
	{
		// A negative length read from the stream is rejected as an IOException. Callers turn this
		// into an SSASocketException.
		if (len < 0)
			throw new IOException("Invalid block length " + len);
		// The starting capacity is capped at 8192, so a large announced length does not allocate
		// its full size before any bytes arrive. The buffer grows only as data is read.
		java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream(Math.min(len, 8192));
		byte[] chunk = new byte[8192];
		int remaining = len;
		// in.read may return fewer bytes than asked, so the loop repeats until all are gathered.
		// For example, len 20000 takes at least three reads: 8192, 8192 and 3616. A len of 0 skips
		// the loop and returns an empty array.
		while (remaining > 0)
		{
			int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
			// End of stream before len bytes have arrived throws EOFException instead of returning
			// a short block.
			if (n < 0)
				throw new java.io.EOFException();
			buf.write(chunk, 0, n);
			remaining -= n;
		}
		// The result holds exactly len bytes.
		return buf.toByteArray();
	}

}
