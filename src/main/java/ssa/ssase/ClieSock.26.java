/*
 * Client-side stubs for a request/response protocol that runs over the inherited in and out
 * streams. Each public method sends a function name with sendString, writes its inputs as ints or
 * length-prefixed blocks, and calls myflush. It then reads the reply in a fixed order: an ignored
 * int, the return code, and a size-prefixed byte string. If rc is negative it throws
 * SSAAPIException; otherwise it reads the output values into the caller's arrays. readSizedBytes
 * does the bounded reading of sized byte fields. Because the reply is a plain sequence of ints and
 * bytes, every read must match what the server sends, field for field.
 */
package ssa.ssase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;

import ssa.ssaclient.SSAClient;
import ssa.ssautil.SSAAPIException;
import ssa.ssautil.SSASocketException;
import ssa.ssautil.Ssautil;

// Client-side wrappers that send a function name and its arguments over the socket,
// then read back the return code and output values.
public class ClieSock extends SSAClient implements Serializable {
    /**
     * Reads exactly size bytes from in and returns them. It works in chunks of at most 8192 bytes,
     * so a large or wrong size grows the buffer only as data arrives and is not allocated up
     * front. Example: size 20000 reads 8192, 8192, then 3616 bytes. Size 0 skips the loop and
     * returns an empty array. If the stream ends early, readFully throws an IOException, which the
     * callers turn into an SSASocketException.
     */
    private byte[] readSizedBytes(int size) throws IOException {
        // A negative size from the stream would break the array sizing and the loop count, so it
        // is rejected here as an IOException and the callers' IOException handlers report it.
        if (size < 0) {
            throw new IOException("Invalid data size " + size);
        }
        // Both buffers are capped at 8192. With size 0 they have zero capacity, which is valid
        // because the loop never runs.
        ByteArrayOutputStream data = new ByteArrayOutputStream(Math.min(size, 8192));
        byte[] chunk = new byte[Math.min(size, 8192)];
        int remaining = size;
        while (remaining > 0) {
            int n = Math.min(remaining, chunk.length);
            // readFully blocks until all n bytes have arrived, so remaining drops by exactly n
            // each pass and the loop ends when it reaches zero.
            in.readFully(chunk, 0, n);
            data.write(chunk, 0, n);
            remaining -= n;
        }
        return data.toByteArray();
    }

    /**
     * Sends arg[0], arg5, arg7, one more than arg10, and arg11, then reads back several values. If
     * rc is non-negative, it writes single ints into arg[0], arg2[0], arg3[0], arg8[0] and
     * arg12[0], passes arg4 and arg6 to readLongArray, and stores a string in arg9[0]. Every array
     * the code indexes must have at least one element, or the access throws an unchecked exception
     * that is not caught here.
     */
    public synchronized int ids_mct_get_via_review(
        int[] arg, int[] arg2, int[] arg3, int[] arg4, int arg5, int[] arg6, int arg7, int[] arg8, String[] arg9, int arg10, int arg11, int[] arg12
        )
        throws SSASocketException, SSAAPIException {
        int rc;
        // send name of function
        String funcname = "mct_get_via_review";
        try 
        {
            // The function name goes first so the peer knows how to read the ints that follow.
            // sendString already throws SSASocketException, and it is wrapped again with this
            // call's name.
            sendString(funcname);
            Ssautil.debug("function = mct_get_via_review ##########", 3);
        }
        catch (SSASocketException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_mct_get_via_review", e);
        }

        try {
            // Only the first element of arg is sent. The same slot is overwritten from the reply
            // further down.
            out.writeInt(arg[0]);
            Ssautil.debug("output[1] = " + arg, 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long I/O parameter 1 for ids_mct_get_via_review", e);
        }

        try {
            out.writeInt(arg5);
            Ssautil.debug("output[2] = " + arg5, 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array output parameter 4 for ids_mct_get_via_review", e);
        }

        try {
            out.writeInt(arg7);
            Ssautil.debug("output[3] = " + arg7, 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array output parameter 5 for ids_mct_get_via_review", e);
        }

        try {
            // The value written is arg10 plus one, so arg10 = 10 goes on the wire as 11.
            out.writeInt(arg10+1);
            Ssautil.debug("output[4] = " + arg10, 3);
        } catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string output parameter 7 for ids_mct_get_via_review", e);
        }

        try {
            out.writeInt(arg11);
            Ssautil.debug("output[5] = " + arg11, 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 8 for ids_mct_get_via_review", e);
        }

        // The request is flushed before any read. Without it, buffered ints could stay unsent
        // while the method blocks waiting for a reply.
        myflush();

        try
        {
            // skip the dummy data size
            in.readInt();
            // The reply starts with an int that is read and discarded, and the return code follows
            // it. Both reads must happen in this order to keep the stream aligned.
            rc = in.readInt();
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_mct_get_via_review", e);
        }

        // output data string, read before the rc is checked
        {
            try {
                // This size-prefixed byte block is always consumed, even when rc turns out
                // negative. It is only logged and never returned to the caller.
                int res_size = in.readInt();
                {
                    // A negative res_size makes readSizedBytes throw, so the call fails with an
                    // SSASocketException before rc is examined.
                    byte[] buffer = readSizedBytes(res_size);
                    String iotson = new String(buffer);
                    Ssautil.debug("iotype[1] = " + iotson, 3);
                }
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read output data for ids_mct_get_via_review", e);
            }
        }

        // A negative rc ends the call with an SSAAPIException that carries the code. None of the
        // output values below are read, and the caller's arrays keep their earlier contents.
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_mct_get_via_review");
        }

        try {
            // The output reads below follow the exact order of the reply: three ints, two long
            // arrays, an int, a sized string, and a final int. Reordering them would put values
            // into the wrong parameters.
            arg[0] = in.readInt();
            Ssautil.debug("iotype[2] = " + arg[0], 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 1 for ids_mct_get_via_review", e);
        }

        try {
            arg2[0] = in.readInt();
            Ssautil.debug("iotype[3] = " + arg2[0], 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 2 for ids_mct_get_via_review", e);
        }

        try {
            arg3[0] = in.readInt();
            Ssautil.debug("iotype[4] = " + arg3[0], 3);
        }
        catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 3 for ids_mct_get_via_review", e);
        }

        // arg4 and then arg6 are handed to readLongArray in that order. Each call takes the next
        // long-array field from the reply.
        readLongArray(arg4, "ids_mct_get_via_review");
        readLongArray(arg6, "ids_mct_get_via_review");

        // long output parameter 6
        try {
            arg8[0] = in.readInt();
            Ssautil.debug("iotype[5] = " + arg8[0], 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 6 for ids_mct_get_via_review", e);
        }

        // String output parameter 7
        try {
            // The string field is a size followed by that many bytes. Unlike the output data block
            // above, a size of zero or less is not rejected here and simply yields an empty
            // string.
            int res_size = in.readInt();
            if (res_size > 0) {
                byte[] buffer = readSizedBytes(res_size);
                // The String is decoded with the platform default charset, so non-ASCII bytes can
                // decode differently on different JVMs.
                arg9[0] = new String(buffer);
            } else {
                arg9[0] = new String();
            }
            Ssautil.debug("p7 = " + arg9[0], 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read string output parameter 7 for ids_mct_get_via_review");
        }

        // long output parameter 9
        try {
            // This is the last field of the reply. Once it is read the stream is positioned for
            // the next call on this connection.
            arg12[0] = in.readInt();
            Ssautil.debug("iotype[6] = " + arg12[0], 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 9 for ids_mct_get_via_review", e);
        }
        // returned value
        return rc;
    }

    /**
     * Sends two ints and gets back only the return code and the logged output data block. On
     * success it returns rc and fills no output parameters.
     */
    public synchronized int ids_mct_review_del_pair(
        int arg, int arg2
        )
        throws SSASocketException, SSAAPIException {
        int rc;
        // send name of function
        String funcname = "mct_review_del_pair";
        try {
            sendString(funcname);
            Ssautil.debug("function = mct_review_del_pair ##########", 3);
        }
        catch (SSASocketException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_mct_review_del_pair", e);
        }

        // long input parameter 1
        try
        {
            // These writes only fill the output buffer. Nothing is guaranteed to reach the peer
            // until myflush runs.
            out.writeInt(arg);
            Ssautil.debug("output[1] = " + arg, 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 1 for ids_mct_review_del_pair", e);
        }

        // long input parameter 2
        try
        {
            out.writeInt(arg2);
            Ssautil.debug("output[2] = " + arg2, 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 2 for ids_mct_review_del_pair", e);
        }

        myflush();

        try
        {
            // skip the dummy data size
            in.readInt();
            // The reply header has the same layout as in every other call here: a discarded int,
            // then rc.
            rc = in.readInt();
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_mct_review_del_pair", e);
        }

        // output data string, read before the rc is checked
        {
            try
            {
                int res_size = in.readInt();
                {
                    byte[] buffer = readSizedBytes(res_size);
                    String iotson = new String(buffer);
                    Ssautil.debug("iotype[1] = " + iotson, 3);
                }
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read output data for ids_mct_review_del_pair", e);
            }
        }

        // A negative rc throws. Any other value, including positive ones, is returned to the
        // caller unchanged.
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_mct_review_del_pair");
        }

        // returned value
        return rc;
    }

    /**
     * Sends four ints and, on success, reads four ints into arg5[0], arg6[0], arg7[0] and arg8[0]
     * in that order. Each of those arrays needs at least one element.
     */
    public synchronized int ids_mct_find_related_clusters(
        int arg, int arg2, int arg3, int arg4, int[] arg5, int[] arg6, int[] arg7, int[] arg8
        )
        throws SSASocketException, SSAAPIException {
        int rc;
        // send name of function
        String funcname = "mct_find_related_clusters";
        try
        {
            sendString(funcname);
            Ssautil.debug("function = mct_find_related_clusters ##########", 3);
        }
        catch (SSASocketException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_mct_find_related_clusters", e);
        }

        // long input parameter 1
        try
        {
            // The inputs are written in argument order, arg through arg4. The peer reads them by
            // position, since no names or tags are sent.
            out.writeInt(arg);
            Ssautil.debug("output[1] = " + arg, 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 1 for ids_mct_find_related_clusters", e);
        }

        // long input parameter 2
        try
        {
            out.writeInt(arg2);
            Ssautil.debug("output[2] = " + arg2, 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 2 for ids_mct_find_related_clusters", e);
        }

        // long input parameter 3
        try
        {
            out.writeInt(arg3);
            Ssautil.debug("output[3] = " + arg3, 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 3 for ids_mct_find_related_clusters", e);
        }

        // long input parameter 4
        try
        {
            out.writeInt(arg4);
            Ssautil.debug("output[4] = " + arg4, 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 4 for ids_mct_find_related_clusters", e);
        }

        // Flushing here sends the function name and all four ints together before the blocking
        // reads start.
        myflush();

        try
        {
            // skip the dummy data size
            in.readInt();
            rc = in.readInt();
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_mct_find_related_clusters", e);
        }

        // output data string, read before the rc is checked
        {
            try
            {
                int res_size = in.readInt();
                {
                    byte[] buffer = readSizedBytes(res_size);
                    String iotson = new String(buffer);
                    Ssautil.debug("iotype[1] = " + iotson, 3);
                }
            }
            catch (IOException e)
            {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read output data for ids_mct_find_related_clusters", e);
            }
        }

        // The four output ints are read only when rc is non-negative, so on failure the caller's
        // arrays are left untouched.
        if (rc < 0)
        {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_mct_find_related_clusters");
        }

        // long output parameter 5
        try
        {
            // Each readInt takes the next four bytes of the reply as a big-endian int, the
            // DataInput int format, and stores it in slot 0.
            arg5[0] = in.readInt();
            Ssautil.debug("iotype[2] = " + arg5[0], 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 5 for ids_mct_find_related_clusters", e);
        }

        // 6
        try
        {
            arg6[0] = in.readInt();
            Ssautil.debug("iotype[3] = " + arg6[0], 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 6 for ids_mct_find_related_clusters", e);
        }

        // 7
        try
        {
            arg7[0] = in.readInt();
            Ssautil.debug("iotype[4] = " + arg7[0], 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 7 for ids_mct_find_related_clusters", e);
        }

        // 8
        try
        {
            arg8[0] = in.readInt();
            Ssautil.debug("iotype[5] = " + arg8[0], 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 8 for ids_mct_find_related_clusters", e);
        }

        // returned value
        return rc;
    }

    /**
     * Sends eleven ints taken from the parameters and, on success, reads three block arrays and
     * five long arrays. The block arrays go into arg, arg10 and arg15, using arg2, arg11 and arg16
     * as the second argument of readBlockArray. The long arrays go to arg4, arg6, arg8, arg13 and
     * arg18. The send order and the read order both interleave the groups the same way, and both
     * must match the peer.
     */
    public synchronized int ids_mct_read_related_clusters(
        byte[][] arg, int[] arg2, int[] arg3, int[] arg4, int arg5, int[] arg6, int arg7, int[] arg8, int arg9, byte[][] arg10,
        int[] arg11, int[] arg12, int[] arg13, int arg14, byte[][] arg15, int[] arg16, int[] arg17, int[] arg18, int arg19
        )
        throws SSASocketException, SSAAPIException {
        int rc;
        // send name of function
        String funcname = "mct_read_related_clusters";
        try
        {
            sendString(funcname);
            Ssautil.debug("function = mct_read_related_clusters ##########", 3);
        }
        catch (SSASocketException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_mct_read_related_clusters", e);
        }

        // block-array output parameter 1
        try
        {
            // arg2[0] and arg3[0] are sent as a pair ahead of the first block array. arg2 is later
            // passed again to readBlockArray with arg, while arg3 is only sent.
            out.writeInt(arg2[0]);
            Ssautil.debug("output[1] = " + arg2[0], 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block-array output parameter 1 for ids_mct_read_related_clusters", e);
        }

        // block-array output parameter 1
        try
        {
            out.writeInt(arg3[0]);
            Ssautil.debug("output[2] = " + arg3[0], 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block-array output parameter 1 for ids_mct_read_related_clusters", e);
        }

        // long-array output parameter 2
        try
        {
            // The plain ints arg5, arg7 and arg9 are sent in that order. They sit in the same
            // positions as the long arrays arg4, arg6 and arg8 that are read after rc.
            out.writeInt(arg5);
            Ssautil.debug("output[3] = " + arg5, 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array output parameter 2 for ids_mct_read_related_clusters", e);
        }

        // long-array output parameter 3
        try
        {
            out.writeInt(arg7);
            Ssautil.debug("output[4] = " + arg7, 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array output parameter 3 for ids_mct_read_related_clusters", e);
        }

        // long-array output parameter 4
        try
        {
            out.writeInt(arg9);
            Ssautil.debug("output[5] = " + arg9, 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array output parameter 4 for ids_mct_read_related_clusters", e);
        }

        // block-array output parameter 5
        try
        {
            // arg11[0] and arg12[0] form the second pair. arg11 is later passed to readBlockArray
            // with arg10.
            out.writeInt(arg11[0]);
            Ssautil.debug("output[6] = " + arg11[0], 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block-array output parameter 5 for ids_mct_read_related_clusters", e);
        }

        // block-array output parameter 5
        try
        {
            out.writeInt(arg12[0]);
            Ssautil.debug("output[7] = " + arg12[0], 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block-array output parameter 5 for ids_mct_read_related_clusters", e);
        }

        // long-array output parameter 6
        try
        {
            out.writeInt(arg14);
            Ssautil.debug("output[8] = " + arg14, 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array output parameter 6 for ids_mct_read_related_clusters", e);
        }

        // block-array output parameter 7
        try
        {
            // arg16[0] and arg17[0] form the third pair. arg16 is later passed to readBlockArray
            // with arg15.
            out.writeInt(arg16[0]);
            Ssautil.debug("output[9] = " + arg16[0], 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block-array output parameter 7 for ids_mct_read_related_clusters", e);
        }

        // block-array output parameter 7
        try
        {
            out.writeInt(arg17[0]);
            Ssautil.debug("output[10] = " + arg17[0], 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block-array output parameter 7 for ids_mct_read_related_clusters", e);
        }

        // long-array output parameter 8
        try
        {
            // arg19 is the last request field and sits in the same position as arg18, the last
            // long array read from the reply.
            out.writeInt(arg19);
            Ssautil.debug("output[11] = " + arg19, 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array output parameter 8 for ids_mct_read_related_clusters", e);
        }

        // The eleven ints are flushed as one request before the method blocks on the reply.
        myflush();

        try
        {
            // skip the dummy data size
            in.readInt();
            rc = in.readInt();
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_mct_read_related_clusters", e);
        }

        // output data string, read before the rc is checked
        {
            try
            {
                int res_size = in.readInt();
                {
                    byte[] buffer = readSizedBytes(res_size);
                    String iotson = new String(buffer);
                    Ssautil.debug("iotype[1] = " + iotson, 3);
                }
            }
            catch (IOException e)
            {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read output data for ids_mct_read_related_clusters", e);
            }
        }

        // On a negative rc, none of the eight array outputs are read, so arg, arg10 and arg15 and
        // the long-array targets keep their prior contents.
        if (rc < 0)
        {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_mct_read_related_clusters");
        }

        // block-array output parameter 1
        readBlockArray(arg, arg2, "ids_mct_read_related_clusters");

        // long-array output parameter 2
        readLongArray(arg4, "ids_mct_read_related_clusters");

        // long-array output parameter 3
        readLongArray(arg6, "ids_mct_read_related_clusters");

        // long-array output parameter 4
        readLongArray(arg8, "ids_mct_read_related_clusters");

        // block-array output parameter 5
        readBlockArray(arg10, arg11, "ids_mct_read_related_clusters");

        // long-array output parameter 6
        readLongArray(arg13, "ids_mct_read_related_clusters");

        // block-array output parameter 7
        readBlockArray(arg15, arg16, "ids_mct_read_related_clusters");

        // long-array output parameter 8
        readLongArray(arg18, "ids_mct_read_related_clusters");

        // returned value
        return rc;
    }

    /**
     * Sends two ints and the current value of arg3[0]. On success, arg3[0] is overwritten with the
     * int that comes back, so arg3 works as an in/out slot.
     */
    public synchronized int ids_mct_promote(
        int arg, int arg2, int[] arg3
        )
        throws SSASocketException, SSAAPIException {
        int rc;
        // send name of function
        String funcname = "mct_promote";
        try
        {
            sendString(funcname);
            Ssautil.debug("function = mct_promote ##########", 3);
        }
        catch (SSASocketException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_mct_promote", e);
        }

        // long input parameter 1
        try
        {
            out.writeInt(arg);
            Ssautil.debug("output[1] = " + arg, 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 1 for ids_mct_promote", e);
        }

        // long input parameter 2
        try
        {
            out.writeInt(arg2);
            Ssautil.debug("output[2] = " + arg2, 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 2 for ids_mct_promote", e);
        }

        // long I/O parameter 3
        try
        {
            // This is the in half of the in/out parameter. The value sent here is replaced in the
            // same slot only if rc is non-negative.
            out.writeInt(arg3[0]);
            Ssautil.debug("output[3] = " + arg3, 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long I/O parameter 3 for ids_mct_promote", e);
        }

        myflush();

        try
        {
            // skip the dummy data size
            in.readInt();
            rc = in.readInt();
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_mct_promote", e);
        }

        // output data string, read before the rc is checked
        {
            try
            {
                int res_size = in.readInt();
                {
                    byte[] buffer = readSizedBytes(res_size);
                    String iotson = new String(buffer);
                    Ssautil.debug("iotype[1] = " + iotson, 3);
                }
            }
            catch (IOException e)
            {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read output data for ids_mct_promote", e);
            }
        }

        if (rc < 0)
        {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_mct_promote");
        }

        // long I/O parameter 3
        try
        {
            // The out half: this runs only after the rc check passes. A failing call leaves
            // arg3[0] holding the value that was sent.
            arg3[0] = in.readInt();
            Ssautil.debug("iotype[2] = " + arg3[0], 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 3 for ids_mct_promote", e);
        }

        // returned value
        return rc;
    }

    /**
     * Sends two input arrays in full, then arg5, arg9[0] and arg10[0]. On success, the long-array
     * result goes to arg4 and the block-array result to arg6, with arg9 passed along to
     * readBlockArray.
     */
    public synchronized int ids_mct_get_preferred_records(
        byte[][] arg, int[] arg3, int[] arg4, int arg5, byte[][] arg6, int[] arg9, int[] arg10
        )
        throws SSASocketException, SSAAPIException {
        int rc;
        // send name of function
        String funcname = "mct_get_preferred_records";
        try
        {
            sendString(funcname);
            Ssautil.debug("function = mct_get_preferred_records ##########", 3);
        }
        catch (SSASocketException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_mct_get_preferred_records", e);
        }

        // block-array input parameter 1
        try
        {
            // A block array goes out as its element count, then each element as a length followed
            // by its bytes. Example: {"ab" bytes, null} is written as 2, 2, 'a', 'b', 0.
            out.writeInt(arg.length);
            for (int i = 0; i < arg.length; i++)
            {
                // A null element is sent as length 0 with no bytes, so a null element and an empty
                // array look the same on the wire.
                if (null == arg[i])
                {
                    out.writeInt(0);
                }
                else
                {
                    out.writeInt(arg[i].length);
                    out.write(arg[i]);
                    Ssautil.debug("output[1] = " + new String(arg[i]), 3);
                }
            }
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block-array input parameter 1 for ids_mct_get_preferred_records", e);
        }

        // long-array input parameter 2
        try
        {
            // A long array goes out as its length followed by one int per element. An empty arg3
            // sends just 0. A null arg3 throws a NullPointerException, which this catch does not
            // handle.
            out.writeInt(arg3.length);
            for (int i = 0; i < arg3.length; i++)
            {
                out.writeInt(arg3[i]);
                Ssautil.debug("output[2] = " + arg3[i], 3);
            }
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array input parameter 2 for ids_mct_get_preferred_records", e);
        }

        // long-array output parameter 3
        try
        {
            // arg5 sits in the same position as arg4, the long-array output read after rc.
            out.writeInt(arg5);
            Ssautil.debug("output[3] = " + arg5, 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array output parameter 3 for ids_mct_get_preferred_records", e);
        }

        // block-array output parameter 4
        try
        {
            // arg9[0] and arg10[0] are sent as a pair. Only arg9 is passed to readBlockArray
            // later.
            out.writeInt(arg9[0]);
            Ssautil.debug("output[4] = " + arg9[0], 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block-array output parameter 4 for ids_mct_get_preferred_records", e);
        }

        // block-array output parameter 4
        try
        {
            out.writeInt(arg10[0]);
            Ssautil.debug("output[5] = " + arg10[0], 3);
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block-array output parameter 4 for ids_mct_get_preferred_records", e);
        }

        // The flush pushes out all the variable-length input data before the reply is read.
        myflush();

        try
        {
            // skip the dummy data size
            in.readInt();
            rc = in.readInt();
        }
        catch (IOException e)
        {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_mct_get_preferred_records", e);
        }

        // output data string, read before the rc is checked
        {
            try
            {
                int res_size = in.readInt();
                {
                    byte[] buffer = readSizedBytes(res_size);
                    String iotson = new String(buffer);
                    Ssautil.debug("iotype[1] = " + iotson, 3);
                }
            }
            catch (IOException e)
            {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read output data for ids_mct_get_preferred_records", e);
            }
        }

        // A negative rc throws before arg4 and arg6 are read. On success they are read long array
        // first, then block array, matching the reply order.
        if (rc < 0)
        {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_mct_get_preferred_records");
        }

        // long-array output parameter 3
        readLongArray(arg4, "ids_mct_get_preferred_records");

        // block-array output parameter 4
        readBlockArray(arg6, arg9, "ids_mct_get_preferred_records");

        // returned value
        return rc;
    }
}
