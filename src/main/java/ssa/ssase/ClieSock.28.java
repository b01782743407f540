/*
 * Sends remote calls over the inherited in and out streams and decodes their replies. Each public
 * method writes the call name with sendString, then its arguments in a fixed order, calls myflush,
 * and reads the reply. A reply is an int that is skipped, the int return code, a length-prefixed
 * text block that is only logged, and for some calls output values that are read only when the
 * return code is non-negative. A negative return code becomes an SSAAPIException, and any write or
 * read failure is logged and rethrown as an SSASocketException naming the call. All public methods
 * are synchronized on the instance, so one call's request and reply cannot interleave with
 * another's on the shared streams; readBlock reads every length-prefixed block.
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
 * The order and types of writes and reads in each method must match what the peer expects for that
 * call name; moving one write or read shifts every later field on the stream.
 */
public class ClieSock extends SSAClient implements Serializable {

    /**
     * Reads exactly length bytes in pieces of at most 8192, so the temporary buffer stays small
     * even when the peer announces a large block; for 20000 it reads 8192, 8192 and then 3616. A
     * length of 0 skips the loop and returns an empty array without touching the stream. A
     * negative length throws an IOException, which every caller wraps as an SSASocketException.
     */
    private byte[] readBlock(int length) throws IOException {
        if (length < 0) {
            throw new IOException("Invalid block length " + length);
        }
        // Both capacities are capped at 8192 so a large announced length is not allocated up
        // front; the output stream grows as chunks are appended.
        ByteArrayOutputStream data = new ByteArrayOutputStream(Math.min(length, 8192));
        byte chunk[] = new byte[Math.min(length, 8192)];
        int remaining = length;
        while (remaining > 0) {
            int n = Math.min(remaining, chunk.length);
            // readFully blocks until all n bytes have arrived, or throws an EOFException if the
            // stream ends first, so a short reply never yields a partial block.
            in.readFully(chunk, 0, n);
            data.write(chunk, 0, n);
            remaining -= n;
        }
        return data.toByteArray();
    }

    /**
     * Sends two ints and then two int arrays, each array as its element count followed by its
     * elements; with arr1 = {7, 9} the third field carries 2, 7, 9. No output values follow the
     * text block, so the return code is the whole result.
     */
    public synchronized int ids_mct_mark_as_diff(int inp1, int inp2, int arr1[], int arr2[]) throws SSASocketException, SSAAPIException {
        String funcName = "mct_mark_as_diff";
        int rc = 0;
        try {
            sendString(funcName);
            // The name is logged only after sendString returns, so a failed send leaves only the
            // error line in the log.
            Ssautil.debug("function = " + funcName + " ##########", 3);
        } catch (SSASocketException e) {
            // Every failure is logged at level 0 and rethrown with the original exception as its
            // cause and a message naming the call and the parameter position.
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_" + funcName, e);
        }
        try {
            out.writeInt(inp1);
            Ssautil.debug("output[1] = " + inp1, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 1 for ids_" + funcName, e);
        }

        try {
            out.writeInt(inp2);
            Ssautil.debug("output[2] = " + inp2, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 2 for ids_" + funcName, e);
        }

        try {
            // The count goes first so the peer knows how many ints to read; an empty array sends
            // just 0 and no elements.
            out.writeInt(arr1.length);
            for (int i = 0; i < arr1.length; i++) {
                out.writeInt(arr1[i]);
                Ssautil.debug("output[3] = " + arr1[i], 3);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array input parameter 3 for ids_" + funcName, e);
        }

        try {
            out.writeInt(arr2.length);
            for (int i = 0; i < arr2.length; i++) {
                out.writeInt(arr2[i]);
                Ssautil.debug("output[4] = " + arr2[i], 3);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array input parameter 4 for ids_" + funcName, e);
        }

        // In every method myflush comes after the last argument is written and before the first
        // read of the reply.
        myflush();

        // The reply is read in its fixed layout; the skipped first int is never compared with the
        // sizes that follow.
        try {
            // skip the reply length, then read the return code
            in.readInt();
            rc = in.readInt();
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_" + funcName, e);
        }
        try {
            // The text block is read in full even though it is only logged, which positions the
            // stream at the next field; new String decodes it with the platform default charset.
            byte buf[] = readBlock(in.readInt());
            Ssautil.debug("iotype[1] = " + new String(buf), 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_" + funcName, e);
        }

        // The rc check comes after the text block is consumed, so an error reply has been read up
        // to that point before the exception is thrown.
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + funcName);
        }
        return rc;

    }
    
    /**
     * Sends four strings, an int, a string and three ints in parameter order and, on success,
     * stores one int result in outval[0]. outval needs at least one element, and it is left
     * unchanged whenever the method throws, because the assignment is the last read.
     */
    public synchronized int ids_flul_rec_ul_cluster(String inp1, String inp2, String inp3, String inp4, int inp5, String inp6, int inp7, int inp8, int inp9, int outval[]) throws SSASocketException, SSAAPIException {
        String funcName = "flul_rec_ul_cluster";
        int rc = 0;
        try {
            sendString(funcName);
            Ssautil.debug("function = " + funcName + " ##########", 3);
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_" + funcName, e);
        }
        try {
            // A null string is sent as an empty string, so the peer receives the same bytes for
            // null and for an empty argument.
            if (null == inp1) {
                sendString("");
            } else {
                sendString(inp1);
                Ssautil.debug("output[1] = " + inp1, 3);
            }
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 1 for ids_" + funcName, e);
        }
        try {
            if (null == inp2) {
                sendString("");
            } else {
                sendString(inp2);
                Ssautil.debug("output[2] = " + inp2, 3);
            }
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 2 for ids_" + funcName, e);
        }
        try {
            if (null == inp3) {
                sendString("");
            } else {
                sendString(inp3);
                Ssautil.debug("output[3] = " + inp3, 3);
            }
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 3 for ids_" + funcName, e);
        }
        try {
            if (null == inp4) {
                sendString("");
            } else {
                sendString(inp4);
                Ssautil.debug("output[4] = " + inp4, 3);
            }
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 4 for ids_" + funcName, e);
        }
        try {
            // Ints are written between strings in exactly the parameter order; swapping inp5 and
            // inp6 would change what the peer parses for every following field.
            out.writeInt(inp5);
            Ssautil.debug("output[5] = " + inp5, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 5 for ids_" + funcName, e);
        }
        try {
            if (null == inp6) {
                sendString("");
            } else {
                sendString(inp6);
                Ssautil.debug("output[6] = " + inp6, 3);
            }
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 6 for ids_" + funcName, e);
        }
        try {
            out.writeInt(inp7);
            Ssautil.debug("output[7] = " + inp7, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 7 for ids_" + funcName, e);
        }

        try {

            out.writeInt(inp8);
            Ssautil.debug("output[8] = " + inp8, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 8 for ids_" + funcName, e);
        }
        try {
            out.writeInt(inp9);
            Ssautil.debug("output[9] = " + inp9, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 9 for ids_" + funcName, e);
        }

        // Nothing is read until all nine arguments are written and flushed.
        myflush();

        try {
            // skip the reply length, then read the return code
            in.readInt();
            rc = in.readInt();
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_" + funcName, e);
        }
        try {
            byte buf[] = readBlock(in.readInt());
            Ssautil.debug("iotype[1] = " + new String(buf), 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_" + funcName, e);
        }

        // A negative rc is thrown before outval is touched, so the output int is read only for a
        // non-negative rc.
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + funcName);
        }
        try {
            // The message numbers this as parameter 10 because outval is the tenth argument of the
            // method.
            outval[0] = in.readInt();
            Ssautil.debug("iotype[2] = " + outval[0], 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 10 for ids_" + funcName, e);
        }

        return rc;

    }

    /**
     * Follows the same pattern with two strings and three ints; one int result reaches outval[0]
     * only when rc is non-negative.
     */
    public synchronized int ids_flul_cluster_ul_cluster(String inp1, String inp2, int inp3, int inp4, int inp5, int outval[]) throws SSASocketException, SSAAPIException {
        String funcName = "flul_cluster_ul_cluster";
        int rc = 0;
        try {
            sendString(funcName);
            Ssautil.debug("function = " + funcName + " ##########", 3);
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_" + funcName, e);
        }
        try {
            // As elsewhere, null is sent as an empty string.
            if (null == inp1) {
                sendString("");
            } else {
                sendString(inp1);
                Ssautil.debug("output[1] = " + inp1, 3);
            }
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 1 for ids_" + funcName, e);
        }
        try {
            if (null == inp2) {
                sendString("");
            } else {
                sendString(inp2);
                Ssautil.debug("output[2] = " + inp2, 3);
            }
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 2 for ids_" + funcName, e);
        }
        try {
            out.writeInt(inp3);
            Ssautil.debug("output[3] = " + inp3, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 3 for ids_" + funcName, e);
        }

        try {

            out.writeInt(inp4);
            Ssautil.debug("output[4] = " + inp4, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 4 for ids_" + funcName, e);
        }
        try {
            out.writeInt(inp5);
            Ssautil.debug("output[5] = " + inp5, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 5 for ids_" + funcName, e);
        }

        myflush();

        try {
            // skip the reply length, then read the return code
            in.readInt();
            rc = in.readInt();
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_" + funcName, e);
        }
        try {
            byte buf[] = readBlock(in.readInt());
            Ssautil.debug("iotype[1] = " + new String(buf), 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_" + funcName, e);
        }

        // Throwing here skips the read of the output int, so outval keeps its previous contents.
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + funcName);
        }
        try {
            // Numbered parameter 6 in the message because outval is the sixth argument.
            outval[0] = in.readInt();
            Ssautil.debug("iotype[2] = " + outval[0], 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 6 for ids_" + funcName, e);
        }

        return rc;

    }

    /**
     * Sends two strings and an int and returns only the return code; no output values follow the
     * text block.
     */
    public synchronized int ids_flul_init(String inp1, String inp2, int inp3) throws SSASocketException, SSAAPIException {
        String funcName = "flul_init";
        int rc = 0;
        try {
            sendString(funcName);
            Ssautil.debug("function = " + funcName + " ##########", 3);
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_" + funcName, e);
        }
        try {
            if (null == inp1) {
                sendString("");
            } else {
                sendString(inp1);
                Ssautil.debug("output[1] = " + inp1, 3);
            }
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 1 for ids_" + funcName, e);
        }
        try {
            if (null == inp2) {
                sendString("");
            } else {
                sendString(inp2);
                Ssautil.debug("output[2] = " + inp2, 3);
            }
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 2 for ids_" + funcName, e);
        }
        try {
            out.writeInt(inp3);
            Ssautil.debug("output[3] = " + inp3, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 3 for ids_" + funcName, e);
        }

        // Flushes before reading the reply, as in every call.
        myflush();

        try {
            // skip the reply length, then read the return code
            in.readInt();
            rc = in.readInt();
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_" + funcName, e);
        }
        try {
            byte buf[] = readBlock(in.readInt());
            Ssautil.debug("iotype[1] = " + new String(buf), 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_" + funcName, e);
        }

        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + funcName);
        }
        return rc;

    }

    /**
     * The request is the call name alone; the reply is decoded like every other call and only the
     * return code is returned.
     */
    public synchronized int ids_flul_close() throws SSASocketException, SSAAPIException {
        String funcName = "flul_close";
        int rc = 0;
        try {
            sendString(funcName);
            Ssautil.debug("function = " + funcName + " ##########", 3);
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_" + funcName, e);
        }

        // Flushing right after the name is needed here too, since there are no arguments to write
        // before the reply is read.
        myflush();

        try {
            // skip the reply length, then read the return code
            in.readInt();
            rc = in.readInt();
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_" + funcName, e);
        }
        try {
            byte buf[] = readBlock(in.readInt());
            Ssautil.debug("iotype[1] = " + new String(buf), 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_" + funcName, e);
        }

        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + funcName);
        }
        return rc;

    }

    /**
     * Sends a user string, a credential string and buf_size, then on success reads a
     * length-prefixed byte block into outval. The peer's block length need not equal buf_size; the
     * copy is cut to buf_size, and nothing is copied when the block is empty.
     */
    public synchronized int ids_sseauth_login(String inp1, String inp2, byte outval[], int buf_size) throws SSASocketException, SSAAPIException {
        String funcName = "sseauth_login";
        int rc = 0;
        try {
            sendString(funcName);
            Ssautil.debug("function = " + funcName + " ##########", 3);
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_" + funcName, e);
        }
        try {
            if (null == inp1) {
                sendString("");
            } else {
                sendString(inp1);
                Ssautil.debug("output[1] = " + inp1, 3);
            }
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 1 for ids_" + funcName, e);
        }
        try {
            if (null == inp2) {
                sendString("");
            } else {
                sendString(inp2);
                // the credential itself is not written to the log
                Ssautil.debug("output[2] = ********", 3);
            }
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 2 for ids_" + funcName, e);
        }
        try {
            // buf_size is sent as a plain int, telling the peer how much room outval has; the
            // message calls it block output parameter 3 because it describes the output buffer.
            out.writeInt(buf_size);
            Ssautil.debug("output[3] = " + buf_size, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block output parameter 3 for ids_" + funcName, e);
        }

        myflush();

        try {
            // skip the reply length, then read the return code
            in.readInt();
            rc = in.readInt();
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_" + funcName, e);
        }
        try {
            byte buf[] = readBlock(in.readInt());
            Ssautil.debug("iotype[1] = " + new String(buf), 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_" + funcName, e);
        }
        // On a negative rc the output block is not read and outval is not changed.
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + funcName);
        }

        try {
            // A count of 0 or less skips both the read and the copy, leaving outval as the caller
            // passed it.
            int numBytes = in.readInt();
            if (numBytes > 0) {
                // The whole block is read before copying, so any bytes beyond buf_size are still
                // consumed and the stream stays aligned; with numBytes 40 and buf_size 32, 40
                // bytes are read and the first 32 copied.
                byte buf[] = readBlock(numBytes);
                // copy no more than the caller's buffer size
                int bufSize = numBytes;
                if (numBytes > buf_size) {
                    bufSize = buf_size;
                }
                System.arraycopy(buf, 0, outval, 0, bufSize);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read block output parameter 3 for ids_" + funcName, e);
        }
        return rc;

    }

    /**
     * Sends one byte block as its length followed by the raw bytes and returns only the return
     * code.
     */
    public synchronized int ids_sseauth_logout(byte inp1[]) throws SSASocketException, SSAAPIException {
        String funcName = "sseauth_logout";
        int rc = 0;
        try {
            sendString(funcName);
            Ssautil.debug("function = " + funcName + " ##########", 3);
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_" + funcName, e);
        }
        try {
            // A null array is sent as length 0 with no payload, the same bytes as an empty array.
            if (null == inp1) {
                out.writeInt(0);
            } else {
                // The length precedes the bytes so the peer knows where the block ends.
                out.writeInt(inp1.length);
                out.write(inp1);
                // the session token itself is not written to the log
                Ssautil.debug("output[1] = <" + inp1.length + " bytes>", 3);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block input parameter 1 for ids_" + funcName, e);
        }

        myflush();

        try {
            // skip the reply length, then read the return code
            in.readInt();
            rc = in.readInt();
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_" + funcName, e);
        }
        try {
            byte buf[] = readBlock(in.readInt());
            Ssautil.debug("iotype[1] = " + new String(buf), 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_" + funcName, e);
        }

        // Any negative rc is raised here rather than returned, so a caller only ever receives a
        // non-negative result.
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + funcName);
        }
        return rc;

    }

    /**
     * Has the same request shape as ids_sseauth_logout, a length then the raw bytes with null sent
     * as length 0. The answer is carried only in the return code, and any negative value is thrown
     * as an SSAAPIException rather than returned.
     */
    public synchronized int ids_sseauth_is_authenticated(byte inp1[]) throws SSASocketException, SSAAPIException {
        String funcName = "sseauth_is_authenticated";
        int rc = 0;
        try {
            sendString(funcName);
            Ssautil.debug("function = " + funcName + " ##########", 3);
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_" + funcName, e);
        }
        try {
            if (null == inp1) {
                out.writeInt(0);
            } else {
                out.writeInt(inp1.length);
                out.write(inp1);
                // the session token itself is not written to the log
                Ssautil.debug("output[1] = <" + inp1.length + " bytes>", 3);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block input parameter 1 for ids_" + funcName, e);
        }

        // Every byte of the block is written before the flush and the first read.
        myflush();

        try {
            // skip the reply length, then read the return code
            in.readInt();
            rc = in.readInt();
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_" + funcName, e);
        }
        try {
            // The text block is read and logged before the rc check, as in the other calls.
            byte buf[] = readBlock(in.readInt());
            Ssautil.debug("iotype[1] = " + new String(buf), 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_" + funcName, e);
        }

        // Because of this check, a caller sees either a non-negative return code or an exception,
        // never a negative value.
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + funcName);
        }
        return rc;

    }

}
