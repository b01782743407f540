/*
 * Implements client-side calls to a remote service, where each method writes one request to the
 * inherited out stream and decodes the matching reply from in. Every call follows the same
 * sequence. It sends the function name with sendString, then string inputs, length-prefixed byte
 * blocks and the sizes of the caller's output buffers, then calls myflush. It then reads a leading
 * int that is discarded, the return code, and a length-prefixed text block that is only logged. A
 * negative return code raises SSAAPIException; otherwise the outputs are read in a fixed order
 * into caller-supplied arrays and the code is returned. All methods are synchronized on the
 * instance because they share one pair of streams, so one thread cannot interleave its request or
 * reply with another's.
 */
package ssa.ssase;

import java.io.IOException;
import java.io.Serializable;

import ssa.ssaclient.SSAClient;
import ssa.ssautil.SSAAPIException;
import ssa.ssautil.SSASocketException;
import ssa.ssautil.Ssautil;

/**
 * Declares no fields. Every method works through the in and out streams and the sendString,
 * myflush, readLongArray, readStringArray and readBlockArray methods inherited from SSAClient, so
 * those streams must be usable before any call is made.
 */
public class ClieSock extends SSAClient implements Serializable {

    /**
     * Sends one string input and six buffer sizes. From the reply it fills block, longArray1,
     * stringArray, longArray2, stringOut[0], longOut1[0], longOut2[0] and longOut3[0] in that
     * order, then returns the nonnegative rc. The single-slot output arrays must each have at
     * least one element.
     */
    public synchronized int ids_merge_result_get(String input, byte[] block, int blockLength, int[] longArray1,
            int longArray1Length, String[] stringArray, int stringArrayCount, int stringArrayWidth,
            int[] longArray2, int longArray2Length, String[] stringOut, int stringOutLength, int[] longOut1,
            int[] longOut2, int[] longOut3) throws SSASocketException, SSAAPIException {
        String function = "merge_result_get";
        try {
            sendString(function);
            Ssautil.debug("function = merge_result_get ##########", 3);
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            // A sendString failure is rethrown with the operation name and the original exception
            // as cause, so the caller can see which call and which step failed.
            throw new SSASocketException("Could not send function name for ids_merge_result_get", e);
        }
        try {
            // A null input goes out as an empty string, so the remote side receives identical
            // bytes for null and the empty string. Only non-null values are logged.
            if (null == input) {
                sendString("");
            } else {
                sendString(input);
                Ssautil.debug("output[1] = " + input, 3);
            }
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 1 for ids_merge_result_get", e);
        }
        try {
            // Only the capacity of the caller's block is sent, not its contents; later, when the
            // reply arrives, at most this many bytes are copied into block.
            out.writeInt(blockLength);
            Ssautil.debug("output[2] = " + blockLength, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block output parameter 2 for ids_merge_result_get", e);
        }
        try {
            out.writeInt(longArray1Length);
            Ssautil.debug("output[3] = " + longArray1Length, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array output parameter 3 for ids_merge_result_get", e);
        }
        try {
            // The row count is taken from stringArray.length, so stringArray must be non-null. If
            // it is null, NullPointerException is thrown here, after the earlier fields have been
            // written but before myflush.
            out.writeInt(stringArray.length);
            Ssautil.debug("output[4] = " + stringArray.length, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string-array output parameter 4 for ids_merge_result_get", e);
        }
        try {
            // the server expects room for the terminating character
            out.writeInt(stringArrayWidth + 1);
            // For example, a width of 40 goes out as 41, while this debug line logs 40, the value
            // before the extra slot is added.
            Ssautil.debug("output[5] = " + stringArrayWidth, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string-array output parameter 4 for ids_merge_result_get", e);
        }
        try {
            out.writeInt(longArray2Length);
            Ssautil.debug("output[6] = " + longArray2Length, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array output parameter 5 for ids_merge_result_get", e);
        }
        try {
            // The same extra slot is added for the single string output, so a stringOutLength of
            // 255 is sent as 256.
            out.writeInt(stringOutLength + 1);
            Ssautil.debug("output[7] = " + stringOutLength, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string output parameter 6 for ids_merge_result_get", e);
        }
        // Nothing is read until the whole request has been flushed. The order of the writes above
        // is the wire layout, so adding or reordering a parameter changes the protocol on both
        // ends.
        myflush();
        int rc;
        try {
            // the first int of the reply is skipped; the second is the return code
            in.readInt();
            rc = in.readInt();
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_merge_result_get", e);
        }
        try {
            // The text block is read in full and used only for debug output. Because it is read
            // before the rc check, it is consumed on the failure path as well. A zero length gives
            // an empty array and reads no bytes.
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            Ssautil.debug("iotype[1] = " + new String(data), 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_merge_result_get", e);
        }
        // Only negative codes are errors; zero and positive codes fall through and are returned
        // once every output is read. On failure none of the caller's output arrays has been
        // touched yet.
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_merge_result_get");
        }
        try {
            // A length of zero or less leaves block unchanged.
            int length = in.readInt();
            if (length > 0) {
                // The whole payload is read before it is truncated, so the stream stays positioned
                // at the next field even when more bytes arrive than the caller asked for.
                byte[] data = new byte[length];
                in.readFully(data);
                // copy no more than the caller's block length
                int copyLength = length;
                // With length 120 and blockLength 100, 100 bytes are copied and 20 are dropped.
                // With length 60, the first 60 bytes of block are overwritten and the rest keep
                // their old contents. block must hold at least copyLength bytes, or
                // System.arraycopy throws IndexOutOfBoundsException.
                if (length > blockLength) {
                    copyLength = blockLength;
                }
                System.arraycopy(data, 0, block, 0, copyLength);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read block output parameter 2 for ids_merge_result_get", e);
        }
        // These three reads must stay in the order in which their sizes were sent: longArray1,
        // then stringArray, then longArray2.
        readLongArray(longArray1, "ids_merge_result_get");
        readStringArray(stringArray, "ids_merge_result_get");
        readLongArray(longArray2, "ids_merge_result_get");
        try {
            // stringOut[0] always receives a non-null String: the decoded bytes when the length is
            // positive, otherwise an empty string. The bytes are decoded with the platform default
            // charset.
            int length = in.readInt();
            if (length > 0) {
                byte[] data = new byte[length];
                in.readFully(data);
                stringOut[0] = new String(data);
            } else {
                stringOut[0] = new String();
            }
            Ssautil.debug("p6 = " + stringOut[0], 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read string output parameter 6 for ids_merge_result_get");
        }
        try {
            // The three trailing values are 32-bit ints, read in fixed order into slot 0 of their
            // arrays.
            longOut1[0] = in.readInt();
            Ssautil.debug("iotype[2] = " + longOut1[0], 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 7 for ids_merge_result_get", e);
        }
        try {
            longOut2[0] = in.readInt();
            Ssautil.debug("iotype[3] = " + longOut2[0], 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 8 for ids_merge_result_get", e);
        }
        try {
            longOut3[0] = in.readInt();
            Ssautil.debug("iotype[4] = " + longOut3[0], 3);
            // rc is returned only after the last output field is read, so a read failure at any
            // point raises SSASocketException even though earlier outputs may already be in the
            // caller's arrays.
            return rc;
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 9 for ids_merge_result_get", e);
        }
    }

    /**
     * Sends only the function name. The reply carries nothing beyond the common header and text
     * block, so the return code is the whole result.
     */
    public synchronized int ids_merge_records_flush() throws SSASocketException, SSAAPIException {
        String function = "merge_records_flush";
        try {
            sendString(function);
            Ssautil.debug("function = merge_records_flush ##########", 3);
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_merge_records_flush", e);
        }
        myflush();
        int rc;
        try {
            // As in every call here, the first int is discarded, so the second int is the return
            // code.
            in.readInt();
            rc = in.readInt();
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_merge_records_flush", e);
        }
        try {
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            Ssautil.debug("iotype[1] = " + new String(data), 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_merge_records_flush", e);
        }
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_merge_records_flush");
        }
        return rc;
    }

    /**
     * Sends one string and returns a single count in count[0]. count needs at least one element,
     * and it is written only when rc is nonnegative.
     */
    public synchronized int ids_match_explain_count(String input, int[] count) throws SSASocketException,
            SSAAPIException {
        String function = "match_explain_count";
        try {
            sendString(function);
            Ssautil.debug("function = match_explain_count ##########", 3);
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_match_explain_count", e);
        }
        try {
            // Null input is sent as an empty string, the same encoding used in
            // ids_merge_result_get.
            if (null == input) {
                sendString("");
            } else {
                sendString(input);
                Ssautil.debug("output[1] = " + input, 3);
            }
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 1 for ids_match_explain_count", e);
        }
        myflush();
        int rc;
        try {
            in.readInt();
            rc = in.readInt();
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_match_explain_count", e);
        }
        try {
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            Ssautil.debug("iotype[1] = " + new String(data), 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_match_explain_count", e);
        }
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_match_explain_count");
        }
        try {
            count[0] = in.readInt();
            Ssautil.debug("iotype[2] = " + count[0], 3);
            return rc;
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 2 for ids_match_explain_count", e);
        }
    }

    /**
     * Sends two strings and two byte blocks, then the capacities held in slot 0 of
     * blockArrayLengths and blockArrayInfo. On success it passes blockArray and blockArrayLengths
     * to readBlockArray. Both int arrays must be non-null with at least one element, because slot
     * 0 is read before the request is flushed.
     */
    public synchronized int ids_match_explain(String input1, String input2, byte[] block1, byte[] block2,
            byte[][] blockArray, int[] blockArrayLengths, int[] blockArrayInfo) throws SSASocketException,
            SSAAPIException {
        String function = "match_explain";
        try {
            sendString(function);
            Ssautil.debug("function = match_explain ##########", 3);
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_match_explain", e);
        }
        try {
            if (null == input1) {
                sendString("");
            } else {
                sendString(input1);
                Ssautil.debug("output[1] = " + input1, 3);
            }
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 1 for ids_match_explain", e);
        }
        try {
            if (null == input2) {
                sendString("");
            } else {
                sendString(input2);
                Ssautil.debug("output[2] = " + input2, 3);
            }
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 2 for ids_match_explain", e);
        }
        try {
            // A null block is sent as length 0 with no bytes, the same encoding as an empty array;
            // otherwise the length prefix is followed by the raw bytes. For example, a 5-byte
            // block goes out as the int 5 and then those 5 bytes.
            if (null == block1) {
                out.writeInt(0);
            } else {
                out.writeInt(block1.length);
                out.write(block1);
                // The block is decoded with the default charset only for the log line; the bytes
                // written above are unaffected.
                Ssautil.debug("output[3] = " + new String(block1), 3);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block input parameter 3 for ids_match_explain", e);
        }
        try {
            if (null == block2) {
                out.writeInt(0);
            } else {
                out.writeInt(block2.length);
                out.write(block2);
                Ssautil.debug("output[4] = " + new String(block2), 3);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block input parameter 4 for ids_match_explain", e);
        }
        try {
            // Only element 0 is sent. For instance, blockArrayLengths holding 512 in slot 0 sends
            // 512 whatever the other elements hold.
            out.writeInt(blockArrayLengths[0]);
            Ssautil.debug("output[5] = " + blockArrayLengths[0], 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block-array output parameter 5 for ids_match_explain", e);
        }
        try {
            out.writeInt(blockArrayInfo[0]);
            Ssautil.debug("output[6] = " + blockArrayInfo[0], 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block-array output parameter 5 for ids_match_explain", e);
        }
        myflush();
        int rc;
        try {
            in.readInt();
            rc = in.readInt();
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_match_explain", e);
        }
        try {
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            Ssautil.debug("iotype[1] = " + new String(data), 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_match_explain", e);
        }
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_match_explain");
        }
        // readBlockArray gets the same blockArrayLengths array whose slot 0 was sent above, and it
        // runs only after the rc check has passed.
        readBlockArray(blockArray, blockArrayLengths, "ids_match_explain");
        return rc;
    }

    /**
     * Asks for one int flag, which is stored in littleEndian[0] exactly as received; interpreting
     * the value is left to the caller. The flag is written only when rc is nonnegative.
     */
    public synchronized int ids_is_little_endian(int[] littleEndian) throws SSASocketException, SSAAPIException {
        String function = "is_little_endian";
        try {
            sendString(function);
            Ssautil.debug("function = is_little_endian ##########", 3);
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_is_little_endian", e);
        }
        myflush();
        int rc;
        try {
            in.readInt();
            rc = in.readInt();
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_is_little_endian", e);
        }
        try {
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            Ssautil.debug("iotype[1] = " + new String(data), 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_is_little_endian", e);
        }
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_is_little_endian");
        }
        try {
            // The flag is read with in.readInt like every other value here, so this client decodes
            // it the same way as the return code.
            littleEndian[0] = in.readInt();
            Ssautil.debug("iotype[2] = " + littleEndian[0], 3);
            return rc;
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 1 for ids_is_little_endian", e);
        }
    }

    /**
     * Same shape as ids_is_little_endian: no inputs and one int output in count[0], which is
     * written only when rc is nonnegative.
     */
    public synchronized int ids_search_profile_count(int[] count) throws SSASocketException, SSAAPIException {
        String function = "search_profile_count";
        try {
            sendString(function);
            Ssautil.debug("function = search_profile_count ##########", 3);
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_search_profile_count", e);
        }
        myflush();
        int rc;
        try {
            in.readInt();
            rc = in.readInt();
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_search_profile_count", e);
        }
        try {
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            Ssautil.debug("iotype[1] = " + new String(data), 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_search_profile_count", e);
        }
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_search_profile_count");
        }
        try {
            count[0] = in.readInt();
            Ssautil.debug("iotype[2] = " + count[0], 3);
            return rc;
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 1 for ids_search_profile_count", e);
        }
    }

    /**
     * Sends the capacities of two int arrays and a string array with no other inputs, then reads
     * longArray1, stringArray and longArray2 in that order. The reply is that of
     * ids_merge_result_get without the block, string and trailing int outputs.
     */
    public synchronized int ids_search_profile_get(int[] longArray1, int longArray1Length, String[] stringArray,
            int stringArrayCount, int stringArrayWidth, int[] longArray2, int longArray2Length)
            throws SSASocketException, SSAAPIException {
        String function = "search_profile_get";
        try {
            sendString(function);
            Ssautil.debug("function = search_profile_get ##########", 3);
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_search_profile_get", e);
        }
        try {
            out.writeInt(longArray1Length);
            Ssautil.debug("output[1] = " + longArray1Length, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array output parameter 1 for ids_search_profile_get", e);
        }
        try {
            // As in ids_merge_result_get, the row count comes from stringArray.length and the
            // width is sent with one extra slot, so a width of 20 goes out as 21.
            out.writeInt(stringArray.length);
            Ssautil.debug("output[2] = " + stringArray.length, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string-array output parameter 2 for ids_search_profile_get", e);
        }
        try {
            out.writeInt(stringArrayWidth + 1);
            Ssautil.debug("output[3] = " + stringArrayWidth, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string-array output parameter 2 for ids_search_profile_get", e);
        }
        try {
            out.writeInt(longArray2Length);
            Ssautil.debug("output[4] = " + longArray2Length, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array output parameter 3 for ids_search_profile_get", e);
        }
        myflush();
        int rc;
        try {
            in.readInt();
            rc = in.readInt();
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_search_profile_get", e);
        }
        try {
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            Ssautil.debug("iotype[1] = " + new String(data), 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_search_profile_get", e);
        }
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_search_profile_get");
        }
        readLongArray(longArray1, "ids_search_profile_get");
        readStringArray(stringArray, "ids_search_profile_get");
        readLongArray(longArray2, "ids_search_profile_get");
        return rc;
    }

    /**
     * Sends two byte blocks, each as a length prefix plus its bytes, with null sent as length 0.
     * It returns rc and reads no outputs beyond the common header.
     */
    public synchronized int ids_addr_init_xml(byte[] block1, byte[] block2) throws SSASocketException,
            SSAAPIException {
        String function = "addr_init_xml";
        try {
            sendString(function);
            Ssautil.debug("function = addr_init_xml ##########", 3);
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_addr_init_xml", e);
        }
        try {
            if (null == block1) {
                out.writeInt(0);
            } else {
                out.writeInt(block1.length);
                out.write(block1);
                Ssautil.debug("output[1] = " + new String(block1), 3);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block input parameter 1 for ids_addr_init_xml", e);
        }
        try {
            if (null == block2) {
                out.writeInt(0);
            } else {
                out.writeInt(block2.length);
                out.write(block2);
                Ssautil.debug("output[2] = " + new String(block2), 3);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block input parameter 2 for ids_addr_init_xml", e);
        }
        myflush();
        int rc;
        try {
            in.readInt();
            rc = in.readInt();
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_addr_init_xml", e);
        }
        try {
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            Ssautil.debug("iotype[1] = " + new String(data), 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_addr_init_xml", e);
        }
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_addr_init_xml");
        }
        return rc;
    }

    /**
     * Single-block variant of ids_addr_init_xml: one length-prefixed block goes in and only the
     * return code comes back.
     */
    public synchronized int ids_addr_set_param_xml(byte[] block) throws SSASocketException, SSAAPIException {
        String function = "addr_set_param_xml";
        try {
            sendString(function);
            Ssautil.debug("function = addr_set_param_xml ##########", 3);
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_addr_set_param_xml", e);
        }
        try {
            if (null == block) {
                out.writeInt(0);
            } else {
                out.writeInt(block.length);
                out.write(block);
                Ssautil.debug("output[1] = " + new String(block), 3);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block input parameter 1 for ids_addr_set_param_xml", e);
        }
        // myflush is called only after the length prefix and all block bytes have been written, so
        // the request is complete before any reply is read.
        myflush();
        int rc;
        try {
            in.readInt();
            rc = in.readInt();
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_addr_set_param_xml", e);
        }
        try {
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            Ssautil.debug("iotype[1] = " + new String(data), 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_addr_set_param_xml", e);
        }
        // A negative rc raises SSAAPIException carrying the code, so a value is returned to the
        // caller only when it is zero or positive.
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_addr_set_param_xml");
        }
        return rc;
    }
}
