/*
 * Client-side stubs for a set of remote "extended_" functions, each run as one request/reply
 * exchange over the inherited in and out streams. A call sends the function name with sendString,
 * then its arguments as ints or strings, and flushes with myflush. The reply is read in a fixed
 * order: a leading int that is dropped, the return code, and then a length-prefixed data block
 * that is only logged. If the return code is negative, an SSAAPIException is thrown; otherwise the
 * method's own outputs follow. Every public method is synchronized, so two exchanges on the same
 * instance cannot interleave on the shared streams.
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
 * Each public method returns the server's non-negative return code, and fills the caller's arrays
 * or buffers with any outputs. Socket or stream failures become SSASocketException with the
 * IOException as cause; a negative code becomes SSAAPIException.
 */
public class ClieSock extends SSAClient implements Serializable  {

	/**
	 * Reads exactly length bytes from in and returns them as a new array. A negative length is
	 * rejected, and zero returns an empty array without reading. For example, length 20000 is read
	 * in chunks of 8192, 8192 and 3616 bytes. Any read failure propagates as IOException, and the
	 * stream is then left partway through the payload.
	 */
	private byte[] readLengthPrefixedData(int length) throws IOException {
		if (length < 0) {
			throw new IOException("Invalid data length " + length);
		}
		// The initial capacity is capped at 8192, so a large length taken from the wire does not
		// allocate the whole size at once; the stream grows only as bytes actually arrive.
		ByteArrayOutputStream data = new ByteArrayOutputStream(Math.min(length, 8192));
		byte[] chunk = new byte[Math.min(length, 8192)];
		int remaining = length;
		// Each pass reads at most one chunk; readFully blocks until the n bytes are present, so
		// remaining drops by exactly n each time.
		while (remaining > 0) {
			int n = Math.min(remaining, chunk.length);
			in.readFully(chunk, 0, n);
			data.write(chunk, 0, n);
			remaining -= n;
		}
		return data.toByteArray();
	}

	/**
	 * Consumes and drops length bytes, so that bytes beyond the caller's buffer do not stay in the
	 * stream and get misread as the next reply field. Zero or a negative length reads nothing.
	 */
	private void discardLengthPrefixedData(int length) throws IOException {
		// The buffer size is clamped to the range 0 to 8192; with a length of zero or less it is
		// empty and the loop below never runs.
		byte[] chunk = new byte[Math.min(Math.max(length, 0), 8192)];
		int remaining = length;
		while (remaining > 0) {
			int n = Math.min(remaining, chunk.length);
			in.readFully(chunk, 0, n);
			remaining -= n;
		}
	}

	/**
	 * Sends input1, the element count of p2 and input4 plus one, then reads the reply, and finally
	 * fills p2 through readStringArray. input3 is accepted but not sent. p2 must be non-null,
	 * because its length is sent before anything is read.
	 */
	public synchronized  int ids_extended_search_tolerances_get(		
		int input1,
		String []p2,
		int input3,
		int input4
	) 
   	throws SSASocketException, SSAAPIException 
 	{
		String function = "extended_search_tolerances_get";
		//
		// Send arguments; the string return array is read back last.
		//
		try{
			sendString(function);
			Ssautil.debug("function = extended_search_tolerances_get ##########", 3);
		}catch (SSASocketException er ){
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send function name for " +
		     "ids_extended_search_tolerances_get", er);
		}

			try{
				// writeInt puts a four-byte int on the wire, so input1 goes out as a fixed-width
				// value rather than as a string.
				out.writeInt(input1);
				Ssautil.debug("output[1] = " + input1, 3);

			}catch (IOException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send long input " +
			     "parameter 1 for ids_extended_search_tolerances_get", er);
			}  
			try{
				// The server is told how many strings p2 can hold; readStringArray later writes
				// the returned strings into the same array.
				out.writeInt(p2.length);
				Ssautil.debug("output[2] = " + p2.length, 3);

			}catch (IOException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string-array output " +
													"parameter 2 for ids_extended_search_tolerances_get", er);
			}  
			try{
				// The value sent is one more than input4: for input4 = 10 the wire carries 11,
				// while the debug line logs 10.
				out.writeInt(input4+1);
				Ssautil.debug("output[3] = " + input4, 3);

			}catch (IOException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string-array output " +
													"parameter 2 for ids_extended_search_tolerances_get", er);
			}  
			//
			//  Flush the outputChannel.
 			//
			myflush();

		
			//
			//  Read return from function
			//  (rc = returncode).
			//

			int rc;
			try{	
				// The first int of every reply is read and ignored; the return code is always the
				// second int.
				in.readInt();

				rc = in.readInt();
			} catch(IOException e) {
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read rc for " +
			     "ids_extended_search_tolerances_get", e);
			}
			//
			//  Read output data  from the inputChanel
			//  First length, then string
			//
			try{
				// The data block is length-prefixed; its bytes are only logged at debug level and
				// then dropped, but they must be read so that the later outputs line up.
				int send2 = in.readInt();  // length
				byte[] buf;
				buf = readLengthPrefixedData(send2);  // data
				Ssautil.debug("iotype[1] = " + new String(buf), 3);
			}catch(IOException z ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read output data for " +
					 "ids_extended_search_tolerances_get", z);
			}
	
			// The code is checked only after the data block has been consumed. p2 is filled only
			// when rc is zero or more.
			if (rc < 0) {
				String errText = new String("Bad rc " + rc + " " +
					"for ids_extended_search_tolerances_get");
				throw new SSAAPIException(rc, errText);
			}

			//
			//  Read return array of strings
			//
			readStringArray( p2, "ids_extended_search_tolerances_get");
				return rc;

	}

		/**
		 * Same exchange as ids_extended_search_tolerances_get: input1, the count of p2 and input4
		 * plus one are sent, and the same reply order is read. Only the function name sent to the
		 * server differs.
		 */
		public synchronized  int ids_extended_search_widths_get(		
		int input1,
		String []p2,
		int input3,
		int input4
	) 
   	throws SSASocketException, SSAAPIException 
 	{
		String function = "extended_search_widths_get";
		//
		// Send arguments; the string return array is read back last.
		//
		try{
			sendString(function);
			Ssautil.debug("function = extended_search_widths_get ##########", 3); 
		}catch (SSASocketException er ){
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send function name for " +
		     "ids_extended_search_widths_get", er);
		}
	

			try{
				out.writeInt(input1);
				Ssautil.debug("output[1] = " + input1, 3); 
			
			}catch (IOException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send long input " +
			     "parameter 1 for ids_extended_search_widths_get", er);
			}  
			try{
				// p2 must be non-null here as well; a null array fails with NullPointerException
				// before any argument is written.
				out.writeInt(p2.length);
				Ssautil.debug("output[2] = " + p2.length, 3);

			}catch (IOException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string-array output " +
													"parameter 2 for ids_extended_search_widths_get", er);
			}  
			try{
				// As in the tolerances call, the wire value is input4 + 1 and input3 is never
				// sent.
				out.writeInt(input4+1);
				Ssautil.debug("output[3] = " + input4, 3);

			}catch (IOException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string-array output " +
													"parameter 2 for ids_extended_search_widths_get", er);
			}  
			//
			//  Flush the outputChannel.
 			//
	  		myflush();


		
			//
			//  Read return from function
			//  (rc = returncode).
			//

			int rc;
			try{	
				// The leading reply int is discarded, and the return code follows it.
				in.readInt();

				rc = in.readInt();
			} catch(IOException e) {
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read rc for " +
			     "ids_extended_search_widths_get", e);
			}
			//
			//  Read output data  from the inputChanel
			//  First length, then string
			//
			try{
				int send2 = in.readInt();  // length
				byte[] buf;
				// A negative length read here makes readLengthPrefixedData throw IOException,
				// which is reported as a failure to read output data.
				buf = readLengthPrefixedData(send2);  // data
				Ssautil.debug("iotype[1] = " + new String(buf), 3);
			}catch(IOException z ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read output data for " +
					 "ids_extended_search_widths_get", z);
			}
	
			// A negative code throws before readStringArray runs, so p2 keeps whatever the caller
			// put in it.
			if (rc < 0) {
				String errText = new String("Bad rc " + rc + " " +
					"for ids_extended_search_widths_get");
				throw new SSAAPIException(rc, errText);
			}

			//
			//  Read return array of strings
			//
			readStringArray( p2, "ids_extended_search_widths_get");
				return rc;

	}




	/**
	 * Sends seven strings, then reads back a single int into input7[0]. Any null string goes out
	 * as an empty string, so the server cannot tell null from "". input7 carries no input; it must
	 * have at least one element, or the store after the rc check throws.
	 */
	public synchronized  int
		ids_extended_init_server_input(
			String input1,
			String input2,
			String input3,
			String input4,
			String input5,
			String input6,
			int[] input7,
			String input8
			
			) throws SSASocketException, SSAAPIException {
				
			String function = "extended_init_server_input";
//
// Send arguments. A null string is sent as an empty string.
//
			try{
				sendString(function);
				Ssautil.debug("function = extended_init_server_input ##########", 3); 
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send function name for " +
			     "ids_extended_init_server_input", er);
			}  
			try{
				if (null == input1){
					sendString("");
				}else{
					sendString(input1);
					Ssautil.debug("output[1] = " + input1, 3); 
				}
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input " +
			     "parameter 1 for ids_extended_init_server_input", er);
			}
	
			try{
				if (null == input2){
					sendString("");
				}else{
					sendString(input2);
					Ssautil.debug("output[2] = " + input2, 3);
				}
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input " +
			     "parameter 2 for ids_extended_init_server_input", er);
			}
			try{
				if (null == input3){
					sendString("");
				}else{
					sendString(input3);
					Ssautil.debug("output[3] = " + input3, 3);
				}
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input " +
			     "parameter 3 for ids_extended_init_server_input", er);
			}
			try{
				if (null == input4){
					sendString("");
				}else{
					sendString(input4);
					Ssautil.debug("output[4] = " + input4, 3);
				}
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input " +
			     "parameter 4 for ids_extended_init_server_input", er);
			}
			try{
				if (null == input5){
					sendString("");
				}else{
					sendString(input5);
					Ssautil.debug("output[5] = " + input5, 3);
				}
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input " +
			     "parameter 5 for ids_extended_init_server_input", er);
			}	
			try{
				if (null == input6){
					sendString("");
				}else{
					sendString(input6);
					Ssautil.debug("output[6] = " + input6, 3);
				}
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input " +
			     "parameter 6 for ids_extended_init_server_input", er);
			}
			// input8 is the seventh string on the wire, right after input6; input7 is never sent.
			try{
				if (null == input8){
					sendString("");
				}else{
					sendString(input8);
					Ssautil.debug("output[7] = " + input8, 3);
				}
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input " +
			     "parameter 8 for ids_extended_init_server_input", er);
			}

			//
			//  Flush the outputChannel.
 			//
    
			myflush();

		
			//
			//  Read return from function
			//  (rc = returncode).
			//

			int rc;
			try{	
				// The first reply int is dropped, as in every call in this class.
				in.readInt();

				//
				//  this is a return value read
				//
				rc = in.readInt();
			} catch(IOException e) {
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read rc for " +
			     "ids_extended_init_server_input", e);
			}
			//
			//  Read output data  from the inputChanel
			//  First length, then string
			//
			try{
				int send2 = in.readInt();  // length
				byte[] buf;
				// The block is read in full even when the server reports an error, so rc is
				// checked only after this point.
				buf = readLengthPrefixedData(send2);  // data
				Ssautil.debug("iotype[1] = " + new String(buf), 3);
			}catch(IOException z ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read output data for " +
					 "ids_extended_init_server_input", z);
			}
	
			// When rc is negative, input7[0] is left unchanged.
			if (rc < 0) {
				String errText = new String("Bad rc " + rc + " " +
					"for ids_extended_init_server_input");
				throw new SSAAPIException(rc, errText);
			}

			//
			//  Read output parameter
			//  p7
			//

			try{
				// This is the single value sent back after a successful code; it is stored in
				// element 0 of the caller's array.
				input7[0] = in.readInt();
				Ssautil.debug("iotype[2] = " + input7[0], 3);
			} catch(IOException er) {
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read long output " +
			     "parameter 7 for ids_extended_init_server_input", er);
			}

			return rc;
			
			
		
       }  // end-of-function

	/**
	 * Asks the server for a block of bytes and copies it into input1, writing at most input2
	 * bytes. Only input2, the capacity, is sent; the buffer's contents are not. The caller must
	 * keep input1.length at least input2, because readFully writes from offset 0 up to that count.
	 */
	public synchronized  int
		ids_extended_get_server_input(
			byte[] input1,
			int input2
			) throws SSASocketException, SSAAPIException {
				
			String function = "extended_get_server_input";
//
// Send arguments.
//
			try{
				sendString(function);
				Ssautil.debug("function = extended_get_server_input ##########", 3); 
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send function name for " +
			     "ids_extended_get_server_input", er);
			}  
			try{
				// The capacity is sent as an int; the server's reply length is compared against
				// this same value further down.
				out.writeInt(input2);
				Ssautil.debug("output[1] = " + input2, 3);
			}catch (IOException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send block output " +
			     "parameter 1 for ids_extended_get_server_input", er);
			}

			//
			//  Flush the outputChannel.
 			//
    
			myflush();

		
			//
			//  Read return from function
			//  (rc = returncode).
			//

			int rc;
			try{	
				// The dropped leading int comes first, then the return code.
				in.readInt();

				//
				//  this is a return value read
				//
				rc = in.readInt();
			} catch(IOException e) {
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read rc for " +
			     "ids_extended_get_server_input", e);
			}
			//
			//  Read output data  from the inputChanel
			//  First length, then string
			//
			try{
				int send2 = in.readInt();  // length
				byte[] buf;
				buf = readLengthPrefixedData(send2);  // data
				Ssautil.debug("iotype[1] = " + new String(buf), 3);
			}catch(IOException z ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read output data for " +
					 "ids_extended_get_server_input", z);
			}
	
			// On a negative code the caller's buffer is left unchanged.
			if (rc < 0) {
				String errText = new String("Bad rc " + rc + " " +
					"for ids_extended_get_server_input");
				throw new SSAAPIException(rc, errText);
			}

			//
			//  read output block parameter
			//  for p1, truncated to the caller's size
			//

			try{
			// rc3 is the byte count the server sends for the block.
			int rc3 = in.readInt();
			// A count of zero or less means no block bytes follow, so nothing is read and input1
			// keeps its earlier contents.
			if (rc3 > 0) {
				// When the block fits, exactly rc3 bytes land at the start of input1, and anything
				// past rc3 in the buffer is left as it was.
				if(rc3 <= input2){
					in.readFully(input1, 0, rc3);  // data

				} else {
					// The block is larger than the caller allows: only input2 bytes are kept and
					// the rest are skipped. For example, with rc3 = 100 and input2 = 64, 64 bytes
					// are copied and 36 are discarded.
					in.readFully(input1, 0, input2);  // data
					discardLengthPrefixedData(rc3 - input2);
				}			
			}
			// The method returns the server's code, not the number of bytes copied, so the caller
			// cannot learn rc3 from the result.
			return rc;	
			}catch (IOException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read block output parameter 1 "
							 + "for ids_extended_get_server_input", er);
				}
			
       }  // end-of-function


	/**
	 * Sends only the function name and reads the standard reply. No outputs follow the return
	 * code.
	 */
	public synchronized  int
		ids_extended_term_server_input(
									) throws SSASocketException, SSAAPIException {
				
			String function = "extended_term_server_input";
//
// Send the function name.
//
			try{
				sendString(function);
				Ssautil.debug("function = extended_term_server_input ##########", 3); 
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send function name for " +
			     "ids_extended_term_server_input", er);
			}  


			//
			//  Flush the outputChannel.
 			//
    
			myflush();

		
			//
			//  Read return from function
			//  (rc = returncode).
			//

			int rc;
			try{	
				// Even with no arguments, the reply still begins with the dropped int and then the
				// code.
				in.readInt();

				//
				//  this is a return value read
				//
				rc = in.readInt();
			} catch(IOException e) {
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read rc for " +
			     "ids_extended_term_server_input", e);
			}
			//
			//  Read output data  from the inputChanel
			//  First length, then string
			//
			try{
				int send2 = in.readInt();  // length
				byte[] buf;
				buf = readLengthPrefixedData(send2);  // data
				Ssautil.debug("iotype[1] = " + new String(buf), 3);
			}catch(IOException z ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read output data for " +
					 "ids_extended_term_server_input", z);
			}
	
			// A negative code is raised as SSAAPIException; otherwise the code is returned as is.
			if (rc < 0) {
				String errText = new String("Bad rc " + rc + " " +
					"for ids_extended_term_server_input");
				throw new SSAAPIException(rc, errText);
			}

			return rc;

       }  // end-of-function

	/**
	 * Sends four strings and the capacity input6, then reads a byte block into input5, truncated
	 * to input6 bytes like ids_extended_get_server_input. Null strings are sent as empty strings.
	 * input5 itself is never sent, and it must hold at least input6 bytes.
	 */
	public synchronized  int
		ids_extended_get_lfile(
			String input1,
			String input2,
			String input3,
			String input4,
			byte[] input5,
			int input6
			) throws SSASocketException, SSAAPIException {
				
			String function = "extended_get_lfile";
//
// Send arguments. A null string is sent as an empty string.
//
			try{
				sendString(function);
				Ssautil.debug("function = extended_get_lfile ##########", 3); 
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send function name for " +
			     "ids_extended_get_lfile", er);
			}  
			try{
				if (null == input1){
					sendString("");
				}else{
					sendString(input1);
					Ssautil.debug("output[1] = " + input1, 3);
				}
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input " +
			     "parameter 1 for ids_extended_get_lfile", er);
			}
	
			try{
				if (null == input2){
					sendString("");
				}else{
					sendString(input2);
					Ssautil.debug("output[2] = " + input2, 3);
				}
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input " +
			     "parameter 2 for ids_extended_get_lfile", er);
			}
			try{
				if (null == input3){
					sendString("");
				}else{
					sendString(input3);
					Ssautil.debug("output[3] = " + input3, 3);
				}
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input " +
			     "parameter 3 for ids_extended_get_lfile", er);
			}
			try{
				if (null == input4){
					sendString("");
				}else{
					sendString(input4);
					Ssautil.debug("output[4] = " + input4, 3);
				}
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input " +
			     "parameter 4 for ids_extended_get_lfile", er);
			}

			try{
				// Only the capacity goes out, after the four strings; the server uses it in place
				// of the buffer.
				out.writeInt(input6);
				Ssautil.debug("output[5] = " + input6, 3);
			}catch (IOException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send block output " +
			     "parameter 5 for ids_extended_get_lfile", er);
			}

			//
			//  Flush the outputChannel.
 			//
    
			myflush();

		
			//
			//  Read return from function
			//  (rc = returncode).
			//

			int rc;
			try{	
				// The reply opens with the dropped int, and the return code comes second.
				in.readInt();

				//
				//  this is a return value read
				//
				rc = in.readInt();
			} catch(IOException e) {
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read rc for " +
			     "ids_extended_get_lfile", e);
			}
			//
			//  Read output data  from the inputChanel
			//  First length, then string
			//
			try{
				int send2 = in.readInt();  // length
				byte[] buf;
				buf = readLengthPrefixedData(send2);  // data
				Ssautil.debug("iotype[1] = " + new String(buf), 3);
			}catch(IOException z ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read output data for " +
					 "ids_extended_get_lfile", z);
			}
	
			// The block is read only when rc is zero or more; otherwise the exception leaves
			// input5 unchanged.
			if (rc < 0) {
				String errText = new String("Bad rc " + rc + " " +
					"for ids_extended_get_lfile");
				throw new SSAAPIException(rc, errText);
			}

			//
			//  read output block parameter
			//  for p5, truncated to the caller's size
			//

			try{
			// rc3 is the size the server reports for the block, which may exceed the caller's
			// capacity.
			int rc3 = in.readInt();
			if (rc3 > 0) {
				if(rc3 <= input6){
					in.readFully(input5, 0, rc3);  // data

				} else {
					// The first input6 bytes fill input5, and the extra rc3 - input6 bytes are
					// consumed and dropped so nothing is left unread in the stream.
					in.readFully(input5, 0, input6);  // data
					discardLengthPrefixedData(rc3 - input6);
				}			
			}
			return rc;	
			}catch (IOException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read block output parameter 5 "
							 + "for ids_extended_get_lfile", er);
				}
			
       }  // end-of-function






 	/**
 	 * Sends input1, input2 and input3, plus p4Length + 1. On success, it stores one returned
 	 * string in p4[0] and three ints in p5[0], p6[0] and p7[0], in that order. All four arrays
 	 * need at least one element. p4Length is only sent; it does not limit the length of the string
 	 * that is received.
 	 */
 	public synchronized  int  ids_extended_view_field_get(		int input1,
		String input2,
		int input3,
		String[]p4, // return values
          	int p4Length,
		int[] p5,
		int[] p6,
		int[] p7
	) throws SSASocketException, SSAAPIException {

        String function = "extended_view_field_get";
//
// Send arguments. A null string is sent as an empty string.
//
        try{
                        sendString(function);
                        Ssautil.debug("function = extended_view_field_get ##########", 3);
                }catch (SSASocketException er ){
                        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                        throw new SSASocketException("Could not send function name for " +
                                 "ids_extended_view_field_get", er);
                }
                try{
                        out.writeInt(input1);
                        Ssautil.debug("output[1] = " + input1, 3);

         }catch (IOException er ){
                        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                        throw new SSASocketException("Could not send long input " +
                     "parameter 1 for ids_extended_view_field_get", er);
        }


                try{
                        // A null input2 goes out as an empty string, as in the other
                        // string-sending calls.
                        if (null == input2){
                                sendString("");
                        }else{
                                sendString(input2);
                        Ssautil.debug("output[2] = " + input2, 3);
                        }
                }catch (SSASocketException er ){
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send string input " +
                     "parameter 2 for ids_extended_view_field_get", er);
                }


                try{
                        out.writeInt(input3);
                        Ssautil.debug("output[3] = " + input3, 3);

         }catch (IOException er ){
                        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                        throw new SSASocketException("Could not send long input " +
                     "parameter 3 for ids_extended_view_field_get", er);
        }

		try{
			// The wire value is one more than p4Length: for p4Length = 32, 33 is sent while 32 is
			// logged.
			out.writeInt(p4Length + 1);
			Ssautil.debug("output[4] = " + p4Length, 3);
                
		 }catch (IOException er ){
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send string output " +
			     "parameter 4 for ids_extended_view_field_get", er);
		}

                //
                //  Flush the outputChannel.
                //
                myflush();

                //
                //  Read return from function
                //  (rc = returncode).
                //

                int rc;
                try{
                // The leading reply int is read and discarded before the return code.
                in.readInt();

                //
                //  this is a return value read
                //
                rc = in.readInt();
        } catch(IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read rc for " +
                                             "ids_extended_view_field_get", e);
        }

            //
            //  Read output data  from the inputChanel
            //  First length, then string
            //
            try{
                int send2 = in.readInt();  // length
                byte[] buf;
                buf = readLengthPrefixedData(send2);  // data
                Ssautil.debug("iotype[1] = " + new String(buf), 3);
            }catch(IOException z ){
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read output data for " +
                     "ids_extended_view_field_get", z);
            }

            // A negative code throws before any of p4, p5, p6 or p7 is written.
            if (rc < 0) {
                String errText = new String("Bad rc " + rc + " " +
                    "for ids_extended_view_field_get");
                throw new SSAAPIException(rc, errText);
            }



//
//  Read the string output parameter
//  p4
//
        try{
             //get length of string
                int temp = in.readInt();
		// A length of zero or less stores an empty string and reads no payload bytes.
		if (temp > 0){
			byte[] tempString = readLengthPrefixedData(temp);
			// new String(byte[]) decodes with the platform default charset, so non-ASCII text
			// depends on the JVM's default encoding.
			p4[0] = new String(tempString);  // string data
	        }else{
			p4[0] = new String();
		}
                        Ssautil.debug("p4 = "+p4[0], 3);
		} catch(IOException er) {
                	Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                	throw new SSASocketException("Could not read string output " +
                	     "parameter 4 for ids_extended_view_field_get");
			}

//
//  Read output parameters p5, p6 and p7
//
        try{
                // The three ints arrive in a fixed order and are stored in p5, p6 and p7 in that
                // order; a failure partway leaves the earlier ones already set.
                p5[0] = in.readInt();
                Ssautil.debug("iotype[2] = " + p5[0], 3);
             } catch(IOException er) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read long output " +
                     "parameter 5 for ids_extended_view_field_get", er);
        }
                try{
                p6[0] = in.readInt();
                Ssautil.debug("iotype[3] = " + p6[0], 3);
        } catch(IOException er) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read long output " +
                     "parameter 6 for ids_extended_view_field_get", er);
        }

            try{
                p7[0] = in.readInt();
                Ssautil.debug("iotype[4] = " + p7[0], 3);
        } catch(IOException er) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read long output " +
                     "parameter 7 for ids_extended_view_field_get", er);
        }

         // Returns the server's non-negative code once all four outputs have been stored.
         return rc;
        }  // end-of-function

	

}
