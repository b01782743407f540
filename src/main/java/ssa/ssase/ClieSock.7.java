/*
 * Client-side stubs that each run one remote call over the connection inherited from SSAClient.
 * Each one sends the function name, then its inputs and output capacities in a fixed order,
 * flushes, and then reads the reply. Every reply starts with two ints, of which only the second is
 * kept as rc, followed by a length-prefixed byte block that is only logged. A negative rc raises
 * SSAAPIException before any output values are read. Results are written into arrays the caller
 * passes in, so those must already exist with enough room. All methods are synchronized, so two of
 * these calls on one instance run one at a time and each request stays paired with its reply.
 */
package ssa.ssase;

import java.io.IOException;
import java.io.Serializable;

import ssa.ssaclient.SSAClient;
import ssa.ssautil.SSAAPIException;
import ssa.ssautil.SSASocketException;
import ssa.ssautil.Ssautil;

/**
 * Declares no fields; every method works through sendString, myflush and the request and reply
 * streams inherited from SSAClient.
 */
public class ClieSock extends SSAClient implements Serializable{

		/**
		 * Sends the function name and then the four strings in argument order, and returns rc when
		 * it is zero or more. For example, a reply of ints 0 and 5 followed by a block of length 0
		 * returns 5.
		 */
		public synchronized int ids_real_time_initial_pid(String input1, String input2, String input3, String input4) throws SSASocketException, SSAAPIException{
			String function = "real_time_initial_pid";
			
			try{
				sendString(function);
				Ssautil.debug("function = "+function+" ##########", 3);
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send function name for ids_real_time_initial_pid", sse);
			}
			
			try{

				// A null input is sent as an empty string, so exactly four fields always follow
				// the name and the server's reads stay in step. The server cannot tell a null from
				// "", and only non-null values are logged.
				if(null == input1){
					sendString("");
				}

				else{
					sendString(input1);
					Ssautil.debug("output[1] = "+input1, 3);
				}
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input parameter 1 for ids_real_time_initial_pid", sse);
			}
			
			try{

				if(null == input2){
					sendString("");
				}

				else{
					sendString(input2);
					Ssautil.debug("output[2] = "+input2, 3);
				}
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input parameter 2 for ids_real_time_initial_pid", sse);
			}
			
			try{

				if(null == input3){
					sendString("");
				}

				else{
					sendString(input3);
					Ssautil.debug("output[3] = "+input3, 3);
				}
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input parameter 3 for ids_real_time_initial_pid", sse);
			}
			
			try{

				if(null == input4){
					sendString("");
				}

				else{
					sendString(input4);
					Ssautil.debug("output[4] = "+input4, 3);
				}
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input parameter 4 for ids_real_time_initial_pid", sse);
			}
			
			// The flush comes after the last parameter and before the first read, so the whole
			// request is sent before this thread waits on the reply.
			myflush();
			
			int rc = 0;
			
			// The first int is overwritten at once, so only the second int of the reply decides
			// rc. For example, 0 then -3 gives rc = -3.
			try{
				rc = in.readInt();
				rc = in.readInt();
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read rc for ids_real_time_initial_pid", ioe);
			}
			
			try{
				// The block length comes first, then exactly that many bytes are consumed whatever
				// rc is. This keeps the reply in step before the rc check. A length of 0 gives an
				// empty array and logs an empty string.
				byte[] b = new byte[in.readInt()];
				in.readFully(b);
				Ssautil.debug("iotype[1] = "+new String(b), 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read output data for ids_real_time_initial_pid", ioe);
			}

			// The error is raised only after the byte block has been consumed. Zero and positive
			// values are both treated as success and returned unchanged.
			if(rc<0){
				throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_real_time_initial_pid");
			}

			return rc;
		}
		
		/**
		 * Sends only the function name, with no parameters, and then handles the reply exactly as
		 * the other calls do: second int as rc, then a logged byte block.
		 */
		public synchronized int ids_system_close() throws SSASocketException, SSAAPIException{
			String function = "system_close";
			
			try{
				sendString(function);
				Ssautil.debug("function = "+function+" ##########", 3);
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send function name for ids_system_close", sse);
			}
						
			myflush();
			
			int rc = 0;
			
			try{
				// As elsewhere, the second int replaces the first, so only the second value is
				// checked and returned.
				rc = in.readInt();
				rc = in.readInt();
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read rc for ids_system_close", ioe);
			}
			
			try{
				byte[] b = new byte[in.readInt()];
				in.readFully(b);
				Ssautil.debug("iotype[1] = "+new String(b), 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read output data for ids_system_close", ioe);
			}

			// A negative rc becomes SSAAPIException carrying that code, so callers can rely on the
			// returned value being zero or more.
			if(rc<0){
				throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_system_close");
			}

			return rc;
		}
		
		/**
		 * Sends one string and two capacities, then fills output1 with a byte block, output2[0]
		 * with an int and output3 with a byte block. The outputs are read in that order, and only
		 * when rc is not negative.
		 */
		public synchronized int ids_search_get_complete(String input, byte[] output1, int output1_max, int[] output2, byte[] output3, int output3_max) throws SSASocketException, SSAAPIException{
			String function = "search_get_complete";
			
			try{
				sendString(function);
				Ssautil.debug("function = "+function+" ##########", 3);
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send function name for ids_search_get_complete", sse);
			}
			
			try{

				if(null == input){
					sendString("");
				}

				else{
					sendString(input);
					Ssautil.debug("output[1] = "+input, 3);
				}
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input parameter 1 for ids_search_get_complete", sse);
			}
			
			try{

				// Only the capacities are sent, never the arrays themselves. The client still
				// clips what comes back to these limits when it copies.
				out.writeInt(output1_max);
				Ssautil.debug("output[2] = "+output1_max, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send block output parameter 2 for ids_search_get_complete", ioe);
			}
			
			try{

				out.writeInt(output3_max);
				Ssautil.debug("output[3] = "+output3_max, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send block output parameter 4 for ids_search_get_complete", ioe);
			}
			
			myflush();
			
			int rc = 0;
			
			try{
				rc = in.readInt();
				rc = in.readInt();
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read rc for ids_search_get_complete", ioe);
			}
			
			try{
				byte[] b = new byte[in.readInt()];
				in.readFully(b);
				Ssautil.debug("iotype[1] = "+new String(b), 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read output data for ids_search_get_complete", ioe);
			}

			if(rc<0){
				throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_search_get_complete");
			}
			
			// All size bytes are read before clipping, so the next field starts at the right
			// place. If size is 120 and output1_max is 100, all 120 bytes are consumed but only
			// the first 100 are copied. A size of 0 or less leaves output1 untouched. output1 must
			// hold at least min(size, output1_max) bytes, or arraycopy throws
			// IndexOutOfBoundsException.
			try{
				int size = in.readInt();
				if(size>0){
					byte[] b = new byte[size];
					in.readFully(b);	
					if(size>output1_max) size = output1_max;					
					System.arraycopy(b, 0, output1, 0, size);
				}
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read block output parameter 2 for ids_search_get_complete", ioe);
			}
			
			try{

				// Only index 0 is written, so output2 needs a length of at least 1. A null or
				// empty array throws before the third output is read.
				output2[0] = in.readInt();

				Ssautil.debug("iotype[2] = "+output2[0], 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read long output parameter 3 for ids_search_get_complete", ioe);
			}
			
			// This uses the same read-all-then-clip rule as output1, here bounded by output3_max.
			// For example, size 10 with output3_max 4 copies 4 bytes into output3.
			try{
				int size = in.readInt();
				if(size>0){
					byte[] b = new byte[size];
					in.readFully(b);
					if(size>output3_max) size = output3_max;
					System.arraycopy(b, 0, output3, 0, size);
				}
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read block output parameter 4 for ids_search_get_complete", ioe);
			}

			return rc;
		}
		
		/**
		 * Same flow as ids_search_get_complete, but the third output is returned as a String in
		 * output3[0] and a further int goes to output4[0]. Each single-slot array needs a length
		 * of at least 1.
		 */
		public synchronized int ids_search_get_detail(String input, byte[] output1, int output1_max, int[] output2, String[] output3, int output3_max, int[] output4) throws SSASocketException, SSAAPIException{
			String function = "search_get_detail";
			
			try{
				sendString(function);
				Ssautil.debug("function = "+function+" ##########", 3);
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send function name for ids_search_get_detail", sse);
			}
			
			try{

				if(null == input){
					sendString("");
				}

				else{
					sendString(input);
					Ssautil.debug("output[1] = "+input, 3);
				}
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input parameter 1 for ids_search_get_detail", sse);
			}
			
			try{

				// Sends output1_max unchanged. The client-side clip later uses that same value.
				out.writeInt(output1_max);
				Ssautil.debug("output[2] = "+output1_max, 3);				
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send block output parameter 2 for ids_search_get_detail", ioe);
			}
			
			try{

				// Sends one more than output3_max, while the debug line logs the unadjusted value.
				// For example, 80 sends 81 and logs 80.
				out.writeInt(output3_max+1);
				Ssautil.debug("output[3] = "+output3_max, 3);				
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string output parameter 4 for ids_search_get_detail", ioe);
			}
			
			myflush();
			
			int rc = 0;
			
			try{
				rc = in.readInt();
				rc = in.readInt();
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read rc for ids_search_get_detail", ioe);
			}
			
			try{
				byte[] b = new byte[in.readInt()];
				in.readFully(b);
				Ssautil.debug("iotype[1] = "+new String(b), 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read output data for ids_search_get_detail", ioe);
			}

			if(rc<0){
				throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_search_get_detail");
			}
			
				
			// The returned block is read in full and then clipped to output1_max. If the size is 0
			// or less, output1 is left as it was.
			try{
				int size = in.readInt();
				if(size>0){
					byte[] b = new byte[size];
					in.readFully(b);
					if(size>output1_max) size = output1_max;
					System.arraycopy(b, 0, output1, 0, size);
				}
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read block output parameter 2 for ids_search_get_detail", ioe);
			}
			
			try{

				output2[0] = in.readInt();

				Ssautil.debug("iotype[2] = "+output2[0], 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read long output parameter 3 for ids_search_get_detail", ioe);
			}
			
			// The whole block becomes output3[0] using the platform default charset and is not
			// clipped to output3_max. A size of 0 or less stores an empty string, so output3[0] is
			// never left null once this field is read.
			try{
				int size = in.readInt();
				if(size>0){
					byte[] b = new byte[size];
					in.readFully(b);
					output3[0] = new String(b);
				} else {
					output3[0] = new String();
				}
				Ssautil.debug("p4 = "+output3[0], 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read string output parameter 4 for ids_search_get_detail");
			}
			
			try{

				// The last reply field is read only after the string. Reading it in any other
				// order would take bytes meant for another field.
				output4[0] = in.readInt();

				Ssautil.debug("iotype[3] = "+output4[0], 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read long output parameter 5 for ids_search_get_detail", ioe);
			}


			return rc;
		}
		
		/**
		 * Sends one string and then seven ints that describe the five outputs. Those are the
		 * lengths of outputs1 and outputs5, their max+1 values, and output2_size, output3_size and
		 * output4_size as passed. output1_size and output5_size are never sent.
		 */
		public synchronized int ids_IDT_fields_desc(String inputi, String[] outputs1, int output1_size, int output1_max, int[] outputi2, int output2_size, int[] outputi3, int output3_size, int[] outputi4, int output4_size, String[] outputs5, int output5_size, int output5_max) throws SSASocketException, SSAAPIException{
			String function = "IDT_fields_desc";
			
			try{
				sendString(function);
				Ssautil.debug("function = "+function+" ##########", 3);
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send function name for ids_IDT_fields_desc", sse);
			}
			
			try{

				if(null == inputi){
					sendString("");
				}

				else{
					sendString(inputi);
					Ssautil.debug("output[1] = "+inputi, 3);
				}
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input parameter 1 for ids_IDT_fields_desc", sse);
			}
			
			try{

				// The array's real length is sent here, not output1_size, so outputs1 must be
				// non-null.
				out.writeInt(outputs1.length);
				Ssautil.debug("output[2] = "+outputs1.length, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string-array output parameter 2 for ids_IDT_fields_desc", ioe);
			}
			
			try{

				// Adds one to output1_max. For example, 31 sends 32, while the debug line still
				// logs 31.
				out.writeInt(output1_max+1);
				Ssautil.debug("output[3] = "+output1_max, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string-array output parameter 2 for ids_IDT_fields_desc", ioe);
			}
			
			try{

				// These three sizes are sent as the caller gives them. They are not checked
				// against the lengths of outputi2, outputi3 or outputi4.
				out.writeInt(output2_size);
				Ssautil.debug("output[4] = "+output2_size, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send long-array output parameter 3 for ids_IDT_fields_desc", ioe);
			}
			
			try{

				out.writeInt(output3_size);
				Ssautil.debug("output[5] = "+output3_size, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send long-array output parameter 4 for ids_IDT_fields_desc", ioe);
			}
			
			try{

				out.writeInt(output4_size);
				Ssautil.debug("output[6] = "+output4_size, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send long-array output parameter 5 for ids_IDT_fields_desc", ioe);
			}
			
			try{

				// As with outputs1, the length of outputs5 is sent, so it must be non-null.
				out.writeInt(outputs5.length);
				Ssautil.debug("output[7] = "+outputs5.length, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string-array output parameter 6 for ids_IDT_fields_desc", ioe);
			}
			
			try{

				// Adds one to output5_max, in the same way as output1_max above.
				out.writeInt(output5_max+1);
				Ssautil.debug("output[8] = "+output5_max, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string-array output parameter 6 for ids_IDT_fields_desc", ioe);
			}
			
			myflush();
			
			int rc = 0;
			
			try{
				rc = in.readInt();
				rc = in.readInt();
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read rc for ids_IDT_fields_desc", ioe);
			}
			
			try{
				byte[] b = new byte[in.readInt()];
				in.readFully(b);
				Ssautil.debug("iotype[1] = "+new String(b), 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read output data for ids_IDT_fields_desc", ioe);
			}

			// Once this check passes, the five arrays below are read in order, so a failed call
			// leaves every output array as the caller passed it.
			if(rc<0){
				throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_IDT_fields_desc");
			}

			// The arrays are filled in the same order their sizes were sent. Reordering these
			// reads would make them disagree with the request.
			readStringArray(outputs1, "ids_IDT_fields_desc");
			readLongArray(outputi2, "ids_IDT_fields_desc");
			readLongArray(outputi3, "ids_IDT_fields_desc");
			readLongArray(outputi4, "ids_IDT_fields_desc");
			readStringArray(outputs5, "ids_IDT_fields_desc");
			return rc;
		}
		
		/**
		 * Same as ids_IDT_fields_desc except that three strings are sent first, each as "" when
		 * null. The seven size ints and the five outputs follow in the same order.
		 */
		public synchronized int ids_search_layout(String inputi, String inputi2, String inputi3, String[] outputs1, int output1_size, int output1_max, int[] outputi2, int output2_size, int[] outputi3, int output3_size, int[] outputi4, int output4_size, String[] outputs5, int output5_size, int output5_max) throws SSASocketException, SSAAPIException{
			String function = "search_layout";
			
			try{
				sendString(function);
				Ssautil.debug("function = "+function+" ##########", 3);
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send function name for ids_search_layout", sse);
			}
			
			try{

				if(null == inputi){
					sendString("");
				}

				else{
					sendString(inputi);
					Ssautil.debug("output[1] = "+inputi, 3);
				}
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input parameter 1 for ids_search_layout", sse);
			}
			
			try{

				if(null == inputi2){
					sendString("");
				}

				else{
					sendString(inputi2);
					Ssautil.debug("output[2] = "+inputi2, 3);
				}
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input parameter 2 for ids_search_layout", sse);
			}
			
			try{

				if(null == inputi3){
					sendString("");
				}

				else{
					sendString(inputi3);
					Ssautil.debug("output[3] = "+inputi3, 3);
				}
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input parameter 3 for ids_search_layout", sse);
			}
			
			try{

				// The real length of outputs1 is sent here rather than output1_size.
				out.writeInt(outputs1.length);
				Ssautil.debug("output[4] = "+outputs1.length, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string-array output parameter 4 for ids_search_layout", ioe);
			}
			
			try{

				// Adds one to output1_max. For example, 15 sends 16.
				out.writeInt(output1_max+1);
				Ssautil.debug("output[5] = "+output1_max, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string-array output parameter 4 for ids_search_layout", ioe);
			}
			
			try{

				// These three long-array sizes are sent exactly as given.
				out.writeInt(output2_size);
				Ssautil.debug("output[6] = "+output2_size, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send long-array output parameter 5 for ids_search_layout", ioe);
			}
			
			try{

				out.writeInt(output3_size);
				Ssautil.debug("output[7] = "+output3_size, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send long-array output parameter 6 for ids_search_layout", ioe);
			}
			
			try{

				out.writeInt(output4_size);
				Ssautil.debug("output[8] = "+output4_size, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send long-array output parameter 7 for ids_search_layout", ioe);
			}
			
			try{

				// The real length of outputs5 is sent here.
				out.writeInt(outputs5.length);
				Ssautil.debug("output[9] = "+outputs5.length, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string-array output parameter 8 for ids_search_layout", ioe);
			}
			
			try{

				// Adds one to output5_max, while the debug line logs the value without the added
				// one.
				out.writeInt(output5_max+1);
				Ssautil.debug("output[10] = "+output5_max, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string-array output parameter 8 for ids_search_layout", ioe);
			}
			
			myflush();
			
			int rc = 0;
			
			try{
				rc = in.readInt();
				rc = in.readInt();
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read rc for ids_search_layout", ioe);
			}
			
			try{
				byte[] b = new byte[in.readInt()];
				in.readFully(b);
				Ssautil.debug("iotype[1] = "+new String(b), 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read output data for ids_search_layout", ioe);
			}

			// A negative rc ends the call here, before any of the output arrays are read.
			if(rc<0){
				throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_search_layout");
			}
	
			// The outputs are read in the order their sizes were sent: string array, three long
			// arrays, then string array.
			readStringArray(outputs1, "ids_search_layout");
			readLongArray(outputi2, "ids_search_layout");
			readLongArray(outputi3, "ids_search_layout");
			readLongArray(outputi4, "ids_search_layout");
			readStringArray(outputs5, "ids_search_layout");
			
			return rc;
		}

}
