/*
 * Client calls that each run one request and reply exchange over the inherited in and out streams.
 * Each call sends its function name with sendString, writes its parameters, calls myflush, then
 * reads the reply field by field. Every reply begins with an unused int, the return code and a
 * length-prefixed text block that is only logged. A negative code then raises SSAAPIException;
 * otherwise the method reads its own outputs into the caller's arrays. Reads must follow the
 * peer's write order exactly, or later fields and later calls on the same connection are misread;
 * readBlock reads every length-prefixed byte block.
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
 * Every method is synchronized on the instance, so one exchange's writes and reads never
 * interleave with another thread's exchange on the same streams. Results come back through
 * one-element arrays that the caller supplies.
 */
public class ClieSock extends SSAClient implements Serializable {

	/**
	 * Sends only the function name. After the common reply header it stores a single int in p2[0],
	 * so p2 needs at least one element.
	 */
	public synchronized int ids_mct_searches_count(int[] p2) throws SSASocketException, SSAAPIException {

		String fname = "mct_searches_count";
		try {
			sendString(fname);
			Ssautil.debug("function = " + fname + " ##########", 3);
		} catch (SSASocketException e) {
			// Every failure is logged and rethrown as SSASocketException with the cause attached,
			// naming the call and the parameter concerned.
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send function name for ids_mct_searches_count", e);
		}
		// Called between the last write and the first read in every method, so the whole request
		// is handed off before the reply is awaited.
		myflush();
		int returnCode = 0;

		try {
			// the leading int of the reply is not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read rc for ids_mct_searches_count", e);
		}
		try {
			// The text block is read and logged before the return code is checked, so it is
			// consumed even when the call then fails. Its bytes are decoded with the platform
			// default charset.
			int len_reply = in.readInt();
			byte pajtext[] = readBlock(len_reply);
			String s = new String(pajtext);
			Ssautil.debug("iotype[1] = " + s, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read output data for ids_mct_searches_count", e);
		}
		// Outputs after the text block are read only on success; a negative code throws before any
		// of them is read.
		if (returnCode < 0)
			throw new SSAAPIException(returnCode, "Bad rc " + returnCode + " for ids_mct_searches_count");
		try {
			p2[0] = in.readInt();
			Ssautil.debug("iotype[2] = " + p2[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read long output parameter 1 for ids_mct_searches_count", e);
		}
		// A negative code has already thrown, so the value returned here is zero or positive.
		return returnCode;
	}

	/**
	 * Sends p1.length as a count and p3 plus one; p2 is not sent. On success p1 is passed to
	 * readStringArray together with the call name, so p1 must be non-null.
	 */
	public synchronized int ids_mct_searches_get(String[] p1, int p2, int p3) throws SSASocketException, SSAAPIException {

		String fname = "mct_searches_get";
		try {
			sendString(fname);
			Ssautil.debug("function = " + fname + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send function name for ids_mct_searches_get", e);
		}
		try {
			int m = p1.length;
			out.writeInt(m);
			Ssautil.debug("output[1] = " + p1.length, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send string-array output parameter 1 for ids_mct_searches_get", e);
		}
		try {
			// The value written is one more than p3, so a p3 of 64 goes out as 65. A p3 of
			// Integer.MAX_VALUE would wrap to Integer.MIN_VALUE.
			int m = p3+1;
			out.writeInt(m);
			Ssautil.debug("output[2] = " + p3, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send string-array output parameter 1 for ids_mct_searches_get", e);
		}
		myflush();
		int returnCode = 0;

		try {
			// the leading int of the reply is not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read rc for ids_mct_searches_get", e);
		}
		try {
			int len_reply = in.readInt();
			byte pajtext[] = readBlock(len_reply);
			String s = new String(pajtext);
			Ssautil.debug("iotype[1] = " + s, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read output data for ids_mct_searches_get", e);
		}
		if (returnCode < 0)
			throw new SSAAPIException(returnCode, "Bad rc " + returnCode + " for ids_mct_searches_get");
		readStringArray(p1, "ids_mct_searches_get");
		return returnCode;
	}

	/**
	 * Sends three strings, a block array and the block pinout5. On success it copies the returned
	 * block back into pinout5 and stores one int in pout[0]. p4 and pinout5 must be non-null,
	 * because their lengths are read without a check.
	 */
	public synchronized int ids_mct_search_start(String p1, String p2, String p3, byte p4[][], byte pinout5[], int pinout5max, int pout[]) throws SSASocketException, SSAAPIException {

		String fname = "mct_search_start";
		try {
			sendString(fname);
			Ssautil.debug("function = " + fname + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send function name for ids_mct_search_start", e);
		}
		try {
			// A null string goes out as the empty string, so the peer cannot tell the two apart.
			if (null == p1) {
				sendString("");
			} else {
				sendString(p1);
				Ssautil.debug("output[1] = " + p1, 3);
			}
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send string input parameter 1 for ids_mct_search_start", e);
		}
		try {
			if (null == p2) {
				sendString("");
			} else {
				sendString(p2);
				Ssautil.debug("output[2] = " + p2, 3);
			}
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send string input parameter 2 for ids_mct_search_start", e);
		}
		try {
			if (null == p3) {
				sendString("");
			} else {
				sendString(p3);
				Ssautil.debug("output[3] = " + p3, 3);
			}
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send string input parameter 3 for ids_mct_search_start", e);
		}
		try {     // send block-array input-only parameter
			// The array is written as its element count, then each element's length followed by
			// its bytes. A null element is written as length 0 with no bytes, the same as an empty
			// array; for example {"ab", null} becomes 2, then 2 'a' 'b', then 0.
			int m = p4.length;
			out.writeInt(m);
			for (int i = 0; i < p4.length; i++) {
				if (null == p4[i]) {
					out.writeInt(0);
				} else {
					m = p4[i].length;
					out.writeInt(m);
					out.write(p4[i]);
					Ssautil.debug("output[4] = " + new String(p4[i]), 3);
				}
			}
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send block-array input parameter 4 for ids_mct_search_start", e);
		}
		try {
			int m = pinout5.length;
			out.writeInt(m);
			// The whole array is sent whatever pinout5max is; pinout5max only limits the copy
			// back.
			out.write(pinout5);
			Ssautil.debug("output[5] = " + new String(pinout5), 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send block I/O parameter 5 for ids_mct_search_start", e);
		}
		myflush();
		int returnCode = 0;

		try {
			// the leading int of the reply is not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read rc for ids_mct_search_start", e);
		}
		try {
			int len_reply = in.readInt();
			byte pajtext[] = readBlock(len_reply);
			String s = new String(pajtext);
			Ssautil.debug("iotype[1] = " + s, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read output data for ids_mct_search_start", e);
		}
		if (returnCode < 0)
			throw new SSAAPIException(returnCode, "Bad rc " + returnCode + " for ids_mct_search_start");
		try {
			int len_bin = in.readInt();
			// A length of zero or less leaves pinout5 as the caller passed it, so a negative
			// length never reaches readBlock here.
			if (len_bin > 0) {
				byte pajbin[] = readBlock(len_bin);
				// copy back at most pinout5max bytes
				if (len_bin > pinout5max) {
					// For example, 300 returned bytes with pinout5max 256 copies the first 256 and
					// drops the rest. pinout5max must not exceed pinout5.length, or arraycopy
					// throws IndexOutOfBoundsException. Bytes past the copied length keep their
					// earlier values.
					len_bin = pinout5max;
				}
				System.arraycopy(pajbin, 0, pinout5, 0, len_bin);
			}
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read block output parameter 5 for ids_mct_search_start", e);
		}
		try {
			// The trailing int is read only after the block, which follows the peer's reply order.
			pout[0] = in.readInt();
			Ssautil.debug("iotype[2] = " + pout[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read long output parameter 6 for ids_mct_search_start", e);
		}
		return returnCode;
	}

	/**
	 * Sends the string p1 and the capacity pinout2max, but not the contents of pinout2. On success
	 * it copies the returned block into pinout2, clamped to pinout2max, then fills pout3[0],
	 * pout4[0] and pout5[0] in that order.
	 */
	public synchronized int ids_mct_search_get(String p1, byte pinout2[], int pinout2max, int pout3[], int pout4[], int pout5[]) throws SSASocketException, SSAAPIException {

		String fname = "mct_search_get";
		try {
			sendString(fname);
			Ssautil.debug("function = " + fname + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send function name for ids_mct_search_get", e);
		}
		try {
			if (null == p1) {
				sendString("");
			} else {
				sendString(p1);
				Ssautil.debug("output[1] = " + p1, 3);
			}
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send string input parameter 1 for ids_mct_search_get", e);
		}
		try {
			out.writeInt(pinout2max);
			Ssautil.debug("output[2] = " + pinout2max, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send block output parameter 2 for ids_mct_search_get", e);
		}
		myflush();
		int returnCode = 0;

		try {
			// the leading int of the reply is not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read rc for ids_mct_search_get", e);
		}
		try {
			int len_reply = in.readInt();
			byte pajtext[] = readBlock(len_reply);
			String s = new String(pajtext);
			Ssautil.debug("iotype[1] = " + s, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read output data for ids_mct_search_get", e);
		}
		if (returnCode < 0)
			throw new SSAAPIException(returnCode, "Bad rc " + returnCode + " for ids_mct_search_get");
		try {
			// Uses the same clamp as ids_mct_search_start: a 500-byte block with pinout2max 128
			// fills only pinout2[0] to pinout2[127].
			int len_bin = in.readInt();
			if (len_bin > 0) {
				byte pajbin[] = readBlock(len_bin);
				// copy back at most pinout2max bytes
				if (len_bin > pinout2max) {
					len_bin = pinout2max;
				}
				System.arraycopy(pajbin, 0, pinout2, 0, len_bin);
			}
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read block output parameter 2 for ids_mct_search_get", e);
		}
		try {
			pout3[0] = in.readInt();
			Ssautil.debug("iotype[2] = " + pout3[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read long output parameter 3 for ids_mct_search_get", e);
		}
		try {
			pout4[0] = in.readInt();
			Ssautil.debug("iotype[3] = " + pout4[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read long output parameter 4 for ids_mct_search_get", e);
		}
		try {
			pout5[0] = in.readInt();
			Ssautil.debug("iotype[4] = " + pout5[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read long output parameter 5 for ids_mct_search_get", e);
		}
		return returnCode;
	}

	/**
	 * Sends p1, pout6, pout8 and pout10 plus one as four ints. On success it reads, in this fixed
	 * order, pout2[0], pout3[0], pout4[0], the arrays pout5 and pout7 through readLongArray,
	 * pout9[0], the string psout8[0] and pout11[0]. Each single-value array needs at least one
	 * element.
	 */
	public synchronized int ids_mct_get_via_recid(int p1, int pout2[], int pout3[], int pout4[], int pout5[], int pout6, int pout7[], int pout8, int pout9[], String psout8[], int pout10, int pout11[]) throws SSASocketException, SSAAPIException {

		String fname = "mct_get_via_recid";
		try {
			sendString(fname);
			Ssautil.debug("function = " + fname + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send function name for ids_mct_get_via_recid", e);
		}
		try {
			out.writeInt(p1);
			Ssautil.debug("output[1] = " + p1, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send long input parameter 1 for ids_mct_get_via_recid", e);
		}
		try {
			out.writeInt(pout6);
			Ssautil.debug("output[2] = " + pout6, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send long-array output parameter 5 for ids_mct_get_via_recid", e);
		}
		try {
			out.writeInt(pout8);
			Ssautil.debug("output[3] = " + pout8, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send long-array output parameter 6 for ids_mct_get_via_recid", e);
		}
		try {
			// As in ids_mct_searches_get, the value sent is one more than given, so a pout10 of 80
			// goes out as 81.
			int m = pout10+1;
			out.writeInt(m);
			Ssautil.debug("output[4] = " + pout10, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send string output parameter 8 for ids_mct_get_via_recid", e);
		}
		myflush();
		int returnCode = 0;

		try {
			// the leading int of the reply is not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read rc for ids_mct_get_via_recid", e);
		}
		try {
			int len_reply = in.readInt();
			byte pajtext[] = readBlock(len_reply);
			String s = new String(pajtext);
			Ssautil.debug("iotype[1] = " + s, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read output data for ids_mct_get_via_recid", e);
		}
		if (returnCode < 0)
			throw new SSAAPIException(returnCode, "Bad rc " + returnCode + " for ids_mct_get_via_recid");
		try {
			pout2[0] = in.readInt();
			Ssautil.debug("iotype[2] = " + pout2[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read long output parameter 2 for ids_mct_get_via_recid", e);
		}
		try {
			pout3[0] = in.readInt();
			Ssautil.debug("iotype[3] = " + pout3[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read long output parameter 3 for ids_mct_get_via_recid", e);
		}
		try {
			pout4[0] = in.readInt();
			Ssautil.debug("iotype[4] = " + pout4[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read long output parameter 4 for ids_mct_get_via_recid", e);
		}
		// These two array reads sit between the scalar reads, so moving them would shift every
		// later field.
		readLongArray(pout5, "ids_mct_get_via_recid");
		readLongArray(pout7, "ids_mct_get_via_recid");
		try {
			pout9[0] = in.readInt();
			Ssautil.debug("iotype[5] = " + pout9[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read long output parameter 7 for ids_mct_get_via_recid", e);
		}
		try {
			int len_str = in.readInt();
			// A length of zero or less yields an empty string rather than null, so after success
			// psout8[0] is never null.
			if (len_str > 0) {
				byte pajstr[] = readBlock(len_str);
				psout8[0] = new String(pajstr);
			} else {
				psout8[0] = new String();
			}
			Ssautil.debug("p8 = " + psout8[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read string output parameter 8 for ids_mct_get_via_recid");
		}
		try {
			pout11[0] = in.readInt();
			Ssautil.debug("iotype[6] = " + pout11[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read long output parameter 9 for ids_mct_get_via_recid", e);
		}
		return returnCode;
	}

	/**
	 * Sends one string and returns the code; nothing is read past the common reply header.
	 */
	public synchronized int ids_mct_search_open(String p1) throws SSASocketException, SSAAPIException {

		String fname = "mct_search_open";
		try {
			sendString(fname);
			Ssautil.debug("function = " + fname + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send function name for ids_mct_search_open", e);
		}
		try {
			if (null == p1) {
				sendString("");
			} else {
				sendString(p1);
				Ssautil.debug("output[1] = " + p1, 3);
			}
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send string input parameter 1 for ids_mct_search_open", e);
		}
		myflush();
		int returnCode = 0;

		try {
			// the leading int of the reply is not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read rc for ids_mct_search_open", e);
		}
		try {
			int len_reply = in.readInt();
			byte pajtext[] = readBlock(len_reply);
			String s = new String(pajtext);
			Ssautil.debug("iotype[1] = " + s, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read output data for ids_mct_search_open", e);
		}
		if (returnCode < 0)
			throw new SSAAPIException(returnCode, "Bad rc " + returnCode + " for ids_mct_search_open");
		return returnCode;
	}

	/**
	 * Runs the same exchange as ids_mct_search_open under a different function name: one string
	 * goes in and only the return code comes out.
	 */
	public synchronized int ids_mct_search_close(String p1) throws SSASocketException, SSAAPIException {

		String fname = "mct_search_close";
		try {
			sendString(fname);
			Ssautil.debug("function = " + fname + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send function name for ids_mct_search_close", e);
		}
		try {
			if (null == p1) {
				sendString("");
			} else {
				sendString(p1);
				Ssautil.debug("output[1] = " + p1, 3);
			}
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send string input parameter 1 for ids_mct_search_close", e);
		}
		myflush();
		int returnCode = 0;

		try {
			// the leading int of the reply is not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read rc for ids_mct_search_close", e);
		}
		try {
			int len_reply = in.readInt();
			byte pajtext[] = readBlock(len_reply);
			String s = new String(pajtext);
			Ssautil.debug("iotype[1] = " + s, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read output data for ids_mct_search_close", e);
		}
		if (returnCode < 0)
			throw new SSAAPIException(returnCode, "Bad rc " + returnCode + " for ids_mct_search_close");
		return returnCode;
	}

	/**
	 * Reads exactly len bytes for a length prefix taken from the stream. A negative length is
	 * rejected before any read, and zero returns an empty array without touching the stream.
	 */
	private byte[] readBlock(int len) throws IOException {
		if (len < 0) {
			throw new IOException("Invalid block length " + len);
		}
		// Capacity starts at no more than 8192 and data is pulled in 8192-byte chunks, so a large
		// length prefix does not allocate the whole amount before any byte has arrived. The buffer
		// grows only as data is read.
		ByteArrayOutputStream buf = new ByteArrayOutputStream(Math.min(len, 8192));
		byte chunk[] = new byte[8192];
		int remaining = len;
		while (remaining > 0) {
			// For example, a len of 20000 reads chunks of 8192, 8192 and 3616 bytes. Each pass
			// asks readFully for exactly n bytes, and any IOException it raises is turned into
			// SSASocketException by the callers.
			int n = Math.min(remaining, chunk.length);
			in.readFully(chunk, 0, n);
			buf.write(chunk, 0, n);
			remaining -= n;
		}
		return buf.toByteArray();
	}

}
