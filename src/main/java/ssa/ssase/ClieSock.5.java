/*
 * Turns each ids_ call into one request and reply over the inherited out and in streams. A request
 * is a function name, then the inputs in a fixed order, then a flush. The reply starts with a
 * discarded int, a return code and a length-prefixed text block. Every method is synchronized on
 * the instance, so two threads never interleave their writes and reads on the shared streams. A
 * negative return code raises SSAAPIException after the text block is read, and other outputs are
 * filled only when the code is zero or positive; stream failures are wrapped in SSASocketException
 * naming the failed step.
 */
package ssa.ssase;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.Serializable;

import ssa.ssaclient.SSAClient;
import ssa.ssautil.SSAAPIException;
import ssa.ssautil.SSASocketException;
import ssa.ssautil.Ssautil;

/**
 * Socket client that sends IDS search, scoring and system requests to the server and reads
 * back their return codes and output values.
 */
public class ClieSock extends SSAClient implements Serializable {

		/**
		 * Sends a dedupe search request made of three strings, the block list, the current
		 * contents of oBlkArray11, the query option, iStart14 and element 0 of both int arrays. It
		 * then copies the returned block into oBlkArray11 and overwrites element 0 of
		 * oQueryTimeMS15 and oMemUsedKB16. iBlkArry10 and oBlkArray11 must not be null, and both
		 * int arrays need at least one element, because their length or element 0 is read without
		 * a check.
		 */
		synchronized public int ids_search_dedupe_start(String iSearchName, String iFieldName, String iQueryValue, byte[][] iBlkArry10, byte[] oBlkArray11, int iBAoffsetoffset12, String iQueryOption13, int iStart14, int[] oQueryTimeMS15, int[] oMemUsedKB16) throws SSASocketException, SSAAPIException {
			String funcName = "search_dedupe_start";
			int rc;

			try {
				sendString(funcName);
				Ssautil.debug("function = " + funcName + " ##########" ,3);
			} catch (SSASocketException e) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send function name for ids_search_dedupe_start", e);
			}
			try {
				// A null string goes out as an empty string, so the server always sees one string
				// per slot and the parameter order stays aligned. The same rule holds for every
				// string parameter in this class.
				if (null == iSearchName) {
					sendString("");
				} else {
					sendString(iSearchName);
					Ssautil.debug("output[1] = " + iSearchName, 3);
				}
			} catch (SSASocketException e1) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send string input parameter 1 for ids_search_dedupe_start", e1);
			}
			try {
				if (null == iFieldName) {
					sendString("");
				} else {
					sendString(iFieldName);
					Ssautil.debug("output[2] = " + iFieldName, 3);
				}
			} catch (SSASocketException e2) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send string input parameter 2 for ids_search_dedupe_start", e2);
			}
			try {
				if (null == iQueryValue) {
					sendString("");
				} else {
					sendString(iQueryValue);
					Ssautil.debug("output[3] = " + iQueryValue, 3);
				}
			} catch (SSASocketException e3) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send string input parameter 3 for ids_search_dedupe_start", e3);
			}
			try {
				// count of blocks, then each block as length and bytes (0 length for a null block)
				out.writeInt(iBlkArry10.length);
				for (int i = 0; i < iBlkArry10.length; ++i) {
					if (null == iBlkArry10[i]) {
						out.writeInt(0);
					} else {
						out.writeInt(iBlkArry10[i].length);
						out.write(iBlkArry10[i]);
						Ssautil.debug("output[4] = " + new String(iBlkArry10[i]), 3);
					}
				}
			} catch (IOException e4) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send block-array input parameter 4 for ids_search_dedupe_start", e4);
			}
			try {
				// oBlkArray11 is sent in full as its length and then its bytes, so whatever the
				// caller put in it travels as input before the reply overwrites it.
				out.writeInt(oBlkArray11.length);
				out.write(oBlkArray11);
				Ssautil.debug("output[5] = " + new String(oBlkArray11), 3);
			} catch (IOException e5) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send block I/O parameter 5 for ids_search_dedupe_start", e5);
			}
			try {
				if (null == iQueryOption13) {
					sendString("");
				} else {
					sendString(iQueryOption13);
					Ssautil.debug("output[6] = " + iQueryOption13, 3);
				}
			} catch (SSASocketException e6) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send string input parameter 6 for ids_search_dedupe_start", e6);
			}
			try {
				out.writeInt(iStart14);
				Ssautil.debug("output[7] = " + iStart14, 3);
			} catch (IOException e7) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send long input parameter 7 for ids_search_dedupe_start", e7);
			}
			try {
				// Only element 0 of each int array is sent, and the same slot receives the
				// returned value later, so these arrays carry a value both ways.
				out.writeInt(oQueryTimeMS15[0]);
				Ssautil.debug("output[8] = " + oQueryTimeMS15, 3);
			} catch (IOException e8) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send long I/O parameter 8 for ids_search_dedupe_start", e8);
			}
			try {
				out.writeInt(oMemUsedKB16[0]);
				Ssautil.debug("output[9] = " + oMemUsedKB16, 3);
			} catch (IOException e9) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send long I/O parameter 9 for ids_search_dedupe_start", e9);
			}
			// Every request parameter is written before this call, and the reply is read only
			// after it, always in the same fixed order.
			myflush();
			try {
				// The first int of the reply is read and dropped, and rc is the second. Both must
				// be consumed so the stream stays positioned on the text block that follows.
				in.readInt();
				rc = in.readInt();
			} catch (IOException e10) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not read rc for ids_search_dedupe_start", e10);
			}
			try {
				// The text block is always read, even when rc is negative, so it is logged and
				// taken off the stream. Its contents are never returned to the caller.
				int size = in.readInt();
				byte[] buf = readBlock(size);
				Ssautil.debug("iotype[1] = " + new String(buf), 3);
			} catch (IOException e11) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not read output data for ids_search_dedupe_start", e11);
			}
			// This check comes after the text block, so a failing call still reads that block. The
			// block and the int outputs below are read only when rc is zero or positive.
			if (0 > rc) {
				throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_search_dedupe_start");
			}
			try {
				int size = in.readInt();
				// A size of zero or less reads nothing and leaves oBlkArray11 as the caller sent
				// it.
				if (0 < size) {
					byte[] buf = readBlock(size);
					// iBAoffsetoffset12 caps how many bytes reach the caller. For example, with a
					// 500-byte reply and a cap of 200, the whole block is read off the stream but
					// only its first 200 bytes are copied.
					if (size > iBAoffsetoffset12)
						size = iBAoffsetoffset12;
					System.arraycopy(buf, 0, oBlkArray11, 0, size);
				}
			} catch (IOException e12) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not read block output parameter 5 for ids_search_dedupe_start", e12);
			}
			try {
				// The two int outputs arrive after the block, in the same order in which they were
				// sent.
				oQueryTimeMS15[0] = in.readInt();
				Ssautil.debug("iotype[2] = " + oQueryTimeMS15[0], 3);
			} catch (IOException e13) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not read long output parameter 8 for ids_search_dedupe_start", e13);
			}
			try {
				oMemUsedKB16[0] = in.readInt();
				Ssautil.debug("iotype[3] = " + oMemUsedKB16[0], 3);
			} catch (IOException e14) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not read long output parameter 9 for ids_search_dedupe_start", e14);
			}
			return rc;
		}

		/**
		 * Fetches results for the named search. It sends the name, the block capacity oBAoffset3
		 * and the two array counts, then fills oBlkArray2, element 0 of oTotalResults4,
		 * oResultSeqNumArry5 and oRepeatNumArry7, in that order.
		 */
		synchronized public int ids_search_get(String iName1, byte[] oBlkArray2, int oBAoffset3, int[] oTotalResults4, int[] oResultSeqNumArry5, int oSRnumArryCnt6, int[] oRepeatNumArry7, int oNUMArryCnt8) throws SSASocketException, SSAAPIException {
			String funcName = "search_get";
			int rc;

			try {
				sendString(funcName);
				Ssautil.debug("function = " + funcName + " ##########" ,3);
			} catch (SSASocketException e) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send function name for ids_search_get", e);
			}
			try {
				if (null == iName1) {
					sendString("");
				} else {
					sendString(iName1);
					Ssautil.debug("output[1] = " + iName1, 3);
				}
			} catch (SSASocketException e1) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send string input parameter 1 for ids_search_get", e1);
			}
			try {
				// Only the capacity is sent, not the contents of oBlkArray2. The same value later
				// caps the copy into oBlkArray2.
				out.writeInt(oBAoffset3);
				Ssautil.debug("output[2] = " + oBAoffset3, 3);
			} catch (IOException e2) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send block output parameter 2 for ids_search_get", e2);
			}
			try {
				// oSRnumArryCnt6 and oNUMArryCnt8 go out as the counts for the two arrays read at
				// the end; the arrays themselves are never sent.
				out.writeInt(oSRnumArryCnt6);
				Ssautil.debug("output[3] = " + oSRnumArryCnt6, 3);
			} catch (IOException e3) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send long-array output parameter 4 for ids_search_get", e3);
			}
			try {
				out.writeInt(oNUMArryCnt8);
				Ssautil.debug("output[4] = " + oNUMArryCnt8, 3);
			} catch (IOException e4) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send long-array output parameter 5 for ids_search_get", e4);
			}
			myflush();
			try {
				in.readInt();
				rc = in.readInt();
			} catch (IOException e5) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not read rc for ids_search_get", e5);
			}
			try {
				int size = in.readInt();
				byte[] buf = readBlock(size);
				Ssautil.debug("iotype[1] = " + new String(buf), 3);
			} catch (IOException e6) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not read output data for ids_search_get", e6);
			}
			if (0 > rc) {
				throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_search_get");
			}
			try {
				int size = in.readInt();
				if (0 < size) {
					byte[] buf = readBlock(size);
					// For example, a 300-byte block with oBAoffset3 of 256 copies 256 bytes, and
					// the last 44 are dropped.
					if (size > oBAoffset3)
						size = oBAoffset3;
					System.arraycopy(buf, 0, oBlkArray2, 0, size);
				}
			} catch (IOException e7) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not read block output parameter 2 for ids_search_get", e7);
			}
			try {
				oTotalResults4[0] = in.readInt();
				Ssautil.debug("iotype[2] = " + oTotalResults4[0], 3);
			} catch (IOException e8) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not read long output parameter 3 for ids_search_get", e8);
			}
			// Both arrays are filled by readLongArray in the order the server writes them, so
			// these two calls must stay in this order.
			readLongArray(oResultSeqNumArry5, "ids_search_get");
			readLongArray(oRepeatNumArry7, "ids_search_get");
			return rc;
		}

		/**
		 * Sends the search name and oScoresCnt3, then fills oScores2 through readLongArray once rc
		 * is zero or positive.
		 */
		synchronized public int ids_scores_get(String iName1, int[] oScores2, int oScoresCnt3) throws SSASocketException, SSAAPIException {
			String funcName = "scores_get";
			int rc;

			try {
				sendString(funcName);
				Ssautil.debug("function = " + funcName + " ##########" ,3);
			} catch (SSASocketException e) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send function name for ids_scores_get", e);
			}
			try {
				if (null == iName1) {
					sendString("");
				} else {
					sendString(iName1);
					Ssautil.debug("output[1] = " + iName1, 3);
				}
			} catch (SSASocketException e1) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send string input parameter 1 for ids_scores_get", e1);
			}
			try {
				out.writeInt(oScoresCnt3);
				Ssautil.debug("output[2] = " + oScoresCnt3, 3);
			} catch (IOException e2) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send long-array output parameter 2 for ids_scores_get", e2);
			}
			myflush();
			try {
				in.readInt();
				rc = in.readInt();
			} catch (IOException e3) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not read rc for ids_scores_get", e3);
			}
			try {
				int size = in.readInt();
				byte[] buf = readBlock(size);
				Ssautil.debug("iotype[1] = " + new String(buf), 3);
			} catch (IOException e4) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not read output data for ids_scores_get", e4);
			}
			if (0 > rc) {
				throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_scores_get");
			}
			readLongArray(oScores2, "ids_scores_get");
			return rc;
		}

		/**
		 * No exchange takes place, so this method never throws despite its declared exceptions and
		 * leaves both streams untouched.
		 */
		synchronized public int ids_search_finish(String iName1) throws SSASocketException, SSAAPIException {
			int rc = 0;

			// nothing is sent to the server; always reports success

			return rc;
		}

		/**
		 * Sends four strings, each null sent as empty. Apart from the text block read after rc, it
		 * returns nothing but rc.
		 */
		synchronized public int ids_system_open(String iValue1, String iValue2, String iValue3, String iValue4) throws SSASocketException, SSAAPIException {
			String funcName = "system_open";
			int rc;

			try {
				sendString(funcName);
				Ssautil.debug("function = " + funcName + " ##########" ,3);
			} catch (SSASocketException e) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send function name for ids_system_open", e);
			}
			try {
				if (null == iValue1) {
					sendString("");
				} else {
					sendString(iValue1);
					Ssautil.debug("output[1] = " + iValue1, 3);
				}
			} catch (SSASocketException e1) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send string input parameter 1 for ids_system_open", e1);
			}
			try {
				if (null == iValue2) {
					sendString("");
				} else {
					sendString(iValue2);
					Ssautil.debug("output[2] = " + iValue2, 3);
				}
			} catch (SSASocketException e2) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send string input parameter 2 for ids_system_open", e2);
			}
			try {
				if (null == iValue3) {
					sendString("");
				} else {
					sendString(iValue3);
					Ssautil.debug("output[3] = " + iValue3, 3);
				}
			} catch (SSASocketException e3) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send string input parameter 3 for ids_system_open", e3);
			}
			try {
				if (null == iValue4) {
					sendString("");
				} else {
					sendString(iValue4);
					Ssautil.debug("output[4] = " + iValue4, 3);
				}
			} catch (SSASocketException e4) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send string input parameter 4 for ids_system_open", e4);
			}
			myflush();
			try {
				in.readInt();
				rc = in.readInt();
			} catch (IOException e5) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not read rc for ids_system_open", e5);
			}
			try {
				int size = in.readInt();
				byte[] buf = readBlock(size);
				Ssautil.debug("iotype[1] = " + new String(buf), 3);
			} catch (IOException e6) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not read output data for ids_system_open", e6);
			}
			if (0 > rc) {
				throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_system_open");
			}
			return rc;
		}

		/**
		 * Sends only the function name, then stores the count in element 0 of oValue1 once rc is
		 * zero or positive. oValue1 needs at least one element.
		 */
		synchronized public int ids_system_searches_count(int[] oValue1) throws SSASocketException, SSAAPIException {
			String funcName = "system_searches_count";
			int rc;

			try {
				sendString(funcName);
				Ssautil.debug("function = " + funcName + " ##########" ,3);
			} catch (SSASocketException e) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send function name for ids_system_searches_count", e);
			}
			myflush();
			try {
				in.readInt();
				rc = in.readInt();
			} catch (IOException e1) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not read rc for ids_system_searches_count", e1);
			}
			try {
				int size = in.readInt();
				byte[] buf = readBlock(size);
				Ssautil.debug("iotype[1] = " + new String(buf), 3);
			} catch (IOException e2) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not read output data for ids_system_searches_count", e2);
			}
			if (0 > rc) {
				throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_system_searches_count");
			}
			try {
				oValue1[0] = in.readInt();
				Ssautil.debug("iotype[2] = " + oValue1[0], 3);
			} catch (IOException e3) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not read long output parameter 1 for ids_system_searches_count", e3);
			}
			return rc;
		}

		/**
		 * Sends the length of oValue1 as the number of slots and oValueLen3 plus one as the size
		 * of each entry. When rc is zero or positive, it fills oValue1 through readStringArray.
		 */
		synchronized public int ids_system_searches_get(String[] oValue1, int oNameLen2, int oValueLen3) throws SSASocketException, SSAAPIException {
			String funcName = "system_searches_get";
			int rc;

			try {
				sendString(funcName);
				Ssautil.debug("function = " + funcName + " ##########" ,3);
			} catch (SSASocketException e) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send function name for ids_system_searches_get", e);
			}
			try {
				out.writeInt(oValue1.length);
				Ssautil.debug("output[1] = " + oValue1.length, 3);
			} catch (IOException e1) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send string-array output parameter 1 for ids_system_searches_get", e1);
			}
			try {
				// The value sent is one more than oValueLen3. With oValueLen3 of 64, the server
				// receives 65, while the debug line still shows 64.
				out.writeInt(oValueLen3 + 1);
				Ssautil.debug("output[2] = " + oValueLen3, 3);
			} catch (IOException e2) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send string-array output parameter 1 for ids_system_searches_get", e2);
			}
			myflush();
			try {
				in.readInt();
				rc = in.readInt();
			} catch (IOException e3) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not read rc for ids_system_searches_get", e3);
			}
			try {
				int size = in.readInt();
				byte[] buf = readBlock(size);
				Ssautil.debug("iotype[1] = " + new String(buf), 3);
			} catch (IOException e4) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not read output data for ids_system_searches_get", e4);
			}
			if (0 > rc) {
				throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_system_searches_get");
			}
			readStringArray(oValue1, "ids_system_searches_get");
			return rc;
		}

		/**
		 * Works like ids_system_searches_count: it sends only the function name, then writes the
		 * count into element 0 of oValue1 once rc is zero or positive.
		 */
		synchronized public int ids_system_idtname_count(int[] oValue1) throws SSASocketException, SSAAPIException {
			String funcName = "system_idtname_count";
			int rc;

			try {
				sendString(funcName);
				Ssautil.debug("function = " + funcName + " ##########" ,3);
			} catch (SSASocketException e) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send function name for ids_system_idtname_count", e);
			}
			myflush();
			try {
				in.readInt();
				rc = in.readInt();
			} catch (IOException e1) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not read rc for ids_system_idtname_count", e1);
			}
			try {
				int size = in.readInt();
				byte[] buf = readBlock(size);
				Ssautil.debug("iotype[1] = " + new String(buf), 3);
			} catch (IOException e2) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not read output data for ids_system_idtname_count", e2);
			}
			if (0 > rc) {
				throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_system_idtname_count");
			}
			try {
				oValue1[0] = in.readInt();
				Ssautil.debug("iotype[2] = " + oValue1[0], 3);
			} catch (IOException e3) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not read long output parameter 1 for ids_system_idtname_count", e3);
			}
			return rc;
		}

		/**
		 * Works like ids_system_searches_get. The slot count is oNameArry1.length, the size sent
		 * for each name is oNAlen3 plus one, and oNameArry1 is filled by readStringArray.
		 */
		synchronized public int ids_system_idtname_get(String[] oNameArry1, int oNALarrysize2, int oNAlen3) throws SSASocketException, SSAAPIException {
			String funcName = "system_idtname_get";
			int rc;

			try {
				sendString(funcName);
				Ssautil.debug("function = " + funcName + " ##########" ,3);
			} catch (SSASocketException e) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send function name for ids_system_idtname_get", e);
			}
			try {
				out.writeInt(oNameArry1.length);
				Ssautil.debug("output[1] = " + oNameArry1.length, 3);
			} catch (IOException e1) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send string-array output parameter 1 for ids_system_idtname_get", e1);
			}
			try {
				out.writeInt(oNAlen3 + 1);
				Ssautil.debug("output[2] = " + oNAlen3, 3);
			} catch (IOException e2) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not send string-array output parameter 1 for ids_system_idtname_get", e2);
			}
			myflush();
			try {
				in.readInt();
				rc = in.readInt();
			} catch (IOException e3) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not read rc for ids_system_idtname_get", e3);
			}
			try {
				int size = in.readInt();
				byte[] buf = readBlock(size);
				Ssautil.debug("iotype[1] = " + new String(buf), 3);
			} catch (IOException e4) {
				Ssautil.debug("IDSSocket> useSocket ERROR",0);
				throw new SSASocketException("Could not read output data for ids_system_idtname_get", e4);
			}
			if (0 > rc) {
				throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_system_idtname_get");
			}
			readStringArray(oNameArry1, "ids_system_idtname_get");
			return rc;
		}

		/**
		 * Reads exactly size bytes from in. It loops because a single read may return fewer bytes
		 * than were asked for.
		 */
		private byte[] readBlock(int size) throws IOException {
			// A negative length would otherwise reach the array allocation below. This check turns
			// that case into an IOException, which callers wrap like any other read failure.
			if (size < 0) {
				throw new IOException("Invalid block length " + size);
			}
			// The chunk holds at most 8192 bytes whatever the length. A 20000-byte block takes at
			// least three passes of up to 8192, 8192 and 3616 bytes. A 0-byte block allocates an
			// empty chunk, skips the loop and returns an empty array.
			byte[] chunk = new byte[Math.min(size, 8192)];
			ByteArrayOutputStream buf = new ByteArrayOutputStream(chunk.length);
			int remaining = size;
			while (remaining > 0) {
				int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
				// A negative count from read means the stream ended before the block was complete.
				// That case raises EOFException instead of returning a short array.
				if (n < 0) {
					throw new EOFException();
				}
				buf.write(chunk, 0, n);
				// remaining shrinks only by the bytes actually read, so a short read just causes
				// another pass.
				remaining -= n;
			}
			return buf.toByteArray();
		}

      }
