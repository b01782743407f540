/*
 * Client-side stubs that invoke named remote functions over the `in`/`out` streams inherited from
 * SSAClient. Each call writes the function name, then its integer arguments (input values and the
 * capacities of caller-supplied output buffers), flushes, and reads the reply in a fixed order: an
 * unused count, a return code, a length-prefixed byte buffer that is only logged, then the call's
 * outputs. A negative return code raises SSAAPIException before any output is stored, and I/O
 * failures become SSASocketException. Every call is synchronized on the instance so that requests
 * and replies on the shared streams never interleave. readBytes is the common reader for
 * length-prefixed byte fields.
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
* <p>Title: ClieSock</p>
* <p>Description: Class supporting Remote Procedure Call (RPC) functionality between client and server sockets </p>
*/
public class ClieSock extends SSAClient implements Serializable {

	// Sends the long-array length, then reads the return code, the output data and the long array.
    public synchronized int ids_addr_parse(
	       int[] fieldValues,
	       int fieldCount) throws  SSASocketException, SSAAPIException {
		// Every call opens with the name string. Here the only argument after it is fieldCount,
		// the capacity of fieldValues, and no input values are sent.
		String functionName = "addr_parse";
		try {
			sendString(functionName);
			Ssautil.debug("function = " + functionName + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			// Failures are rethrown with the ids_-prefixed function name so the exception and the
			// level-0 debug line identify which call broke. The same pattern repeats for every
			// field in this class.
			throw new SSASocketException("Could not send function name for ids_" + functionName, e);
		}
		try {
			out.writeInt(fieldCount);
			Ssautil.debug("output[1] = " + fieldCount, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long-array output parameter 1 for ids_" + functionName, e);
		}
		// The request is flushed once, as a whole, only after the last argument is written and
		// before the first read of the reply.
		myflush();

		int rc;
		try {
			in.readInt(); // leading count, not used
			rc = in.readInt();//read return code
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_" + functionName, e);
		}
		byte[] bufferC;
		try{
			// This length-prefixed buffer sits before the outputs in the reply, so it is consumed
			// ahead of the rc check. It is decoded only for the level-3 trace and otherwise
			// dropped.
			bufferC = readBytes(in.readInt());
			Ssautil.debug("iotype[1] = " + String.valueOf(new String(bufferC)) , 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_" + functionName, e);
		}

		// A negative rc throws here, before readLongArray, so fieldValues keeps whatever the
		// caller passed and the remaining reply fields are not read. Zero and positive values are
		// returned unchanged.
		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + functionName);
		}

		// The long array is the last field of this reply and is filled only after rc has passed
		// the check.
		readLongArray(fieldValues, "ids_" + functionName);
		return rc;
	}

	// Sends two long inputs and the block size, then copies at most blockSize bytes of the returned block.
    public synchronized int ids_addr_get_field_idx(
	       int firstInput,
	       int secondInput,
	       byte[] block,
	       int blockSize) throws  SSASocketException, SSAAPIException {
		// The request is the name, two value inputs, then blockSize, which gives the server the
		// capacity of block. The order of the writes is the order of the wire fields.
		String functionName = "addr_get_field_idx";
		try {
			sendString(functionName);
			Ssautil.debug("function = " + functionName + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send function name for ids_" + functionName, e);
		}
		try {
			out.writeInt(firstInput);
			Ssautil.debug("output[1] = " + firstInput, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 1 for ids_" + functionName, e);
		}
		try {
			out.writeInt(secondInput);
			Ssautil.debug("output[2] = " + secondInput, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 2 for ids_" + functionName, e);
		}
		try {
			out.writeInt(blockSize);
			Ssautil.debug("output[3] = " + blockSize, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send block output parameter 3 for ids_" + functionName, e);
		}
		myflush();

		int rc;
		try {
			in.readInt(); // leading count, not used
			rc = in.readInt();//read return code
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_" + functionName, e);
		}
		try{
			// This is read only to keep the stream in step with the reply layout; the bytes feed
			// the debug trace.
			byte[] bufferC = readBytes(in.readInt());
			Ssautil.debug("iotype[1] = " + String.valueOf(new String(bufferC)) , 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_" + functionName, e);
		}

		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + functionName);
		}

		try{
			// The block arrives as a length followed by that many bytes. A length of zero or less
			// means no bytes follow, and block is left untouched.
			int l = in.readInt();//should be byte length of block output
			if(l > 0)
			{
				// All l bytes are read even when only part is kept, so the next read on the stream
				// starts at the right field. For example, l = 40 with blockSize = 32 reads 40
				// bytes and copies 32.
				byte[] bbuff = readBytes(l);

				int len = l;

				if(l > blockSize)
					len = blockSize;

				// block must hold at least min(l, blockSize) bytes, or arraycopy throws
				// IndexOutOfBoundsException, which is not caught here. Bytes of block past len
				// keep their previous values.
				System.arraycopy(bbuff, 0, block, 0, len);
			}
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read block output parameter " + 3 + " for ids_" + functionName, e);
		}
		return rc;
    }

	// Sends two long inputs and the block size, then reads the block and two long outputs.
	public synchronized int ids_addr_get_field(
	       int firstInput,
	       int secondInput,
	       byte[] block,
	       int blockSize,
	       int[] firstOutput,
	       int[] secondOutput) throws  SSASocketException, SSAAPIException {
		// The request matches ids_addr_get_field_idx. The reply adds two long outputs after the
		// block.
		String functionName = "addr_get_field";
		try {
			sendString(functionName);
			Ssautil.debug("function = " + functionName + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send function name for ids_" + functionName, e);
		}
		try {
			out.writeInt(firstInput);
			Ssautil.debug("output[1] = " + firstInput, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 1 for ids_" + functionName, e);
		}
		try {
			out.writeInt(secondInput);
			Ssautil.debug("output[2] = " + secondInput, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 2 for ids_" + functionName, e);
		}
		try {
			out.writeInt(blockSize);
			Ssautil.debug("output[3] = " + blockSize, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send block output parameter 3 for ids_" + functionName, e);
		}
		myflush();

		int rc;
		try {
			in.readInt(); // leading count, not used
			rc = in.readInt();//read return code
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_" + functionName, e);
		}
		try{
			byte[] bufferC = readBytes(in.readInt());
			Ssautil.debug("iotype[1] = " + String.valueOf(new String(bufferC)), 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_" + functionName, e);
		}

		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + functionName);
		}

		try{
			// The block is handled as in ids_addr_get_field_idx: all l bytes are read and at most
			// blockSize are copied. It must be consumed fully before the two long outputs that
			// follow it.
			int l = in.readInt();//should be byte length of block output
			if(l > 0)
			{
				byte[] bbuff = readBytes(l);

				int len = l;

				if(l > blockSize)
					len = blockSize;

				System.arraycopy(bbuff, 0, block, 0, len);
			}
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read block output parameter " + 3 + " for ids_" + functionName, e);
		}
		try{
			// Each output array needs at least one element; only index 0 is written. firstOutput
			// is filled before secondOutput, matching the reply order.
			firstOutput[0] = in.readInt();
			Ssautil.debug("iotype["+2+"] = " + firstOutput[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read long output parameter " + 4 + " for ids_" + functionName, e);
		}
		try{
			secondOutput[0] = in.readInt();
			Ssautil.debug("iotype["+3+"] = " + secondOutput[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read long output parameter " + 5 + " for ids_" + functionName, e);
		}

		return rc;
	}

	// Sends two long inputs and the block size, then copies at most blockSize bytes of the returned block.
    public synchronized int ids_addr_get_cass_field(
	       int firstInput,
	       int secondInput,
	       byte[] block,
	       int blockSize) throws  SSASocketException, SSAAPIException {
		// The wire layout is identical to ids_addr_get_field_idx; only the function name sent
		// differs.
		String functionName = "addr_get_cass_field";
		try {
			sendString(functionName);
			Ssautil.debug("function = " + functionName + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send function name for ids_" + functionName, e);
		}
		try {
			out.writeInt(firstInput);
			Ssautil.debug("output[1] = " + firstInput, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 1 for ids_" + functionName, e);
		}
		try {
			out.writeInt(secondInput);
			Ssautil.debug("output[2] = " + secondInput, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 2 for ids_" + functionName, e);
		}
		try {
			out.writeInt(blockSize);
			Ssautil.debug("output[3] = " + blockSize, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send block output parameter 3 for ids_" + functionName, e);
		}
		myflush();

		int rc;
		try {
			in.readInt(); // leading count, not used
			rc = in.readInt();//read return code
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_" + functionName, e);
		}
		try{
			byte[] bufferC = readBytes(in.readInt());
			Ssautil.debug("iotype[1] = " + String.valueOf(new String(bufferC)) , 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_" + functionName, e);
		}

		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + functionName);
		}

		try{
			// This is a length-prefixed block, read in full and clipped to blockSize on copy. For
			// example, l = 10 with blockSize = 64 copies all 10 bytes.
			int l = in.readInt();//should be byte length of block output
			if(l > 0)
			{
				byte[] bbuff = readBytes(l);

				int len = l;

				if(l > blockSize)
					len = blockSize;

				System.arraycopy(bbuff, 0, block, 0, len);
			}
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read block output parameter " + 3 + " for ids_" + functionName, e);
		}
		return rc;
    }

	// Sends no inputs, then reads two long outputs.
    public synchronized int ids_addr_validate(int[] firstOutput, int[] secondOutput) throws  SSASocketException, SSAAPIException {
		// Only the name is sent, so the flush follows directly.
		String functionName = "addr_validate";
		try {
			sendString(functionName);
			Ssautil.debug("function = " + functionName + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send function name for ids_" + functionName, e);
		}
		myflush();

		int rc;
		try {
			in.readInt(); // leading count, not used
			rc = in.readInt();//read return code
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_" + functionName, e);
		}
		try{
			byte[] bufferC = readBytes(in.readInt());
			Ssautil.debug("iotype[1] = " + String.valueOf(new String(bufferC)), 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_" + functionName, e);
		}

		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + functionName);
		}

		// Both outputs are read only when rc is zero or positive. Each array needs at least one
		// element, and only index 0 is set.
		try{
			firstOutput[0] = in.readInt();
			Ssautil.debug("iotype["+2+"] = " + firstOutput[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read long output parameter " + 1 + " for ids_" + functionName, e);
		}
		try{
			secondOutput[0] = in.readInt();
			Ssautil.debug("iotype["+3+"] = " + secondOutput[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read long output parameter " + 2 + " for ids_" + functionName, e);
		}

		return rc;
    }

	// Sends the input, the long-array length and the string size (plus one for the terminator),
	// then reads the long array, the string and a long output.
    public synchronized int ids_addr_get_field_info(
	       int input,
		   int[] longArray,
	       int longArrayLength,
		   String[] text,
		   int textLength,
		   int[] longOutput) throws  SSASocketException, SSAAPIException {
		// The request order is the input, then the longArray capacity, then the text capacity. The
		// reply returns the long array and the string in that same order, followed by longOutput.
		String functionName = "addr_get_field_info";
		try {
			sendString(functionName);
			Ssautil.debug("function = " + functionName + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send function name for ids_" + functionName, e);
		}
		try {
			out.writeInt(input);
			Ssautil.debug("output[1] = " + input, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 1 for ids_" + functionName, e);
		}
		try {
			out.writeInt(longArrayLength);
			Ssautil.debug("output[2] = " + longArrayLength, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long-array output parameter 2 for ids_" + functionName, e);
		}
		try {
			// The wire value is textLength + 1, so 50 becomes 51, while the debug line shows the
			// unadjusted 50.
			out.writeInt(textLength + 1);
			Ssautil.debug("output[3] = " + textLength, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send string output parameter 3 for ids_" + functionName, e);
		}
		myflush();

		int rc;
		try {
			in.readInt(); // leading count, not used
			rc = in.readInt();//read return code
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_" + functionName, e);
		}
		byte[] bufferC;
		try{
			bufferC = readBytes(in.readInt());
			Ssautil.debug("iotype[1] = " + String.valueOf(new String(bufferC)) , 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_" + functionName, e);
		}

		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + functionName);
		}

		// The long array is read after the rc check and before the string, matching the reply
		// order.
		readLongArray(longArray, "ids_" + functionName);

		try{
			// The string arrives as a byte count followed by bytes. All recds bytes are decoded
			// with the platform default charset. A count of zero or less yields an empty string,
			// and no further bytes are read.
			int recds = in.readInt();
			if(recds > 0)
			{
				bufferC = readBytes(recds);
				text[0] = new String(bufferC);

			}
			else
				text[0] =  new String();

			Ssautil.debug("p3 = " + text[0], 3);

		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read string output parameter " + 3 + " for ids_" + functionName);
		}

		try{
			// longOutput needs at least one element. This is the last field of the reply.
			longOutput[0] = in.readInt();
			Ssautil.debug("iotype["+2+"] = " + longOutput[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read long output parameter " + 4 + " for ids_" + functionName, e);
		}

		return rc;
	}

	// Sends the input, the long-array length, the block size and the string size (plus one for the
	// terminator), then reads the long array, the block, the string and a long output.
    public synchronized int ids_addr_get_field_info_ext(
	       int input,
		   int[] longArray,
	       int longArrayLength,
		   byte[] block,
	       int blockSize,
		   String[] text,
		   int textLength,
		   int[] longOutput) throws  SSASocketException, SSAAPIException {
		// The request and reply follow ids_addr_get_field_info, with a block added between the
		// long array and the string in both the request capacities and the reply fields.
		String functionName = "addr_get_field_info_ext";
		try {
			sendString(functionName);
			Ssautil.debug("function = " + functionName + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send function name for ids_" + functionName, e);
		}
		try {
			out.writeInt(input);
			Ssautil.debug("output[1] = " + input, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 1 for ids_" + functionName, e);
		}
		try {
			out.writeInt(longArrayLength);
			Ssautil.debug("output[2] = " + longArrayLength, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long-array output parameter 2 for ids_" + functionName, e);
		}
		try {
			out.writeInt(blockSize);
			Ssautil.debug("output[3] = " + blockSize, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send block output parameter 3 for ids_" + functionName, e);
		}
		try {
			// The value is offset by one as in ids_addr_get_field_info, so textLength 20 is sent
			// as 21.
			out.writeInt(textLength + 1);
			Ssautil.debug("output[4] = " + textLength, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send string output parameter 4 for ids_" + functionName, e);
		}
		myflush();

		int rc;
		try {
			in.readInt(); // leading count, not used
			rc = in.readInt();//read return code
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_" + functionName, e);
		}
		byte[] bufferC;
		try{
		   bufferC = readBytes(in.readInt());
		   Ssautil.debug("iotype[1] = " + String.valueOf(new String(bufferC)) , 3);
		} catch (IOException e) {
		   Ssautil.debug("IDSSocket> useSocket ERROR", 0);
		   throw new SSASocketException("Could not read output data for ids_" + functionName, e);
		}

		if (rc < 0) {
		   throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + functionName);
		}

		// The reply order here is long array, block, string, then longOutput. Reading any of them
		// out of order would misinterpret every field after it.
		readLongArray(longArray, "ids_" + functionName);

		try{
		   // The block is read in full and at most blockSize bytes are copied. This keeps the
		   // string count that follows aligned.
		   int l = in.readInt();//should be byte length of block output
		   if(l > 0)
		   {
				byte[] bbuff = readBytes(l);

				int len = l;

				if(l > blockSize)
				 len = blockSize;

				System.arraycopy(bbuff, 0, block, 0, len);
		   }
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read block output parameter " + 3 + " for ids_" + functionName, e);
		}

		try{
		  // The string is decoded as in ids_addr_get_field_info, and an empty string is produced
		  // when the count is zero or less.
		  int recds = in.readInt();
		  if(recds > 0)
		  {
				bufferC = readBytes(recds);
				text[0] = new String(bufferC);

		  }
		  else
				text[0] =  new String();

		  Ssautil.debug("p4 = " + text[0], 3);

		} catch (IOException e) {
		  Ssautil.debug("IDSSocket> useSocket ERROR", 0);
		  throw new SSASocketException("Could not read string output parameter " + 4 + " for ids_" + functionName);
		}

		try{
		  // The long output is read last, only after the block and string have been consumed.
		  longOutput[0] = in.readInt();
		  Ssautil.debug("iotype["+2+"] = " + longOutput[0], 3);
		} catch (IOException e) {
		  Ssautil.debug("IDSSocket> useSocket ERROR", 0);
		  throw new SSASocketException("Could not read long output parameter " + 5 + " for ids_" + functionName, e);
		}

		return rc;
    }

	// Reads exactly length bytes, growing the result only as data actually arrives.
	private byte[] readBytes(int length) throws IOException {
		// A negative length is rejected before any allocation. Callers catch the IOException and
		// rethrow it as SSASocketException.
		if (length < 0) {
			throw new IOException("Invalid length " + length);
		}
		// The buffer capacity and the chunk are capped at 8192 bytes, so a large claimed length is
		// not allocated in full before its data is read. Length 0 gives a zero-size chunk, skips
		// the loop and returns an empty array.
		int chunkSize = Math.min(length, 8192);
		ByteArrayOutputStream buf = new ByteArrayOutputStream(chunkSize);
		byte[] chunk = new byte[chunkSize];
		int remaining = length;
		while (remaining > 0) {
			// Each pass takes the smaller of what remains and the chunk size. For example, length
			// 20000 reads 8192, then 8192, then 3616 bytes.
			int n = Math.min(remaining, chunk.length);
			// readFully is asked for exactly n bytes on each pass, and remaining drops by that n
			// only after the chunk is appended.
			in.readFully(chunk, 0, n);
			buf.write(chunk, 0, n);
			remaining -= n;
		}
		// The result holds exactly length bytes, in stream order.
		return buf.toByteArray();
	}
}
