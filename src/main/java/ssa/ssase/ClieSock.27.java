/*
 * Forwards review, fluid-association and cluster operations to a remote server over a socket, with
 * one request-reply exchange per synchronized method. Every method follows the same sequence: send
 * the server function name as a string, then write its inputs as ints, length-prefixed byte blocks
 * or length-prefixed int arrays, then flush. It then reads a discarded int, the return code and a
 * length-prefixed status block, and only for a non-negative code reads the outputs into
 * caller-supplied arrays. The streams in and out, and sendString, myflush, readLongArray and
 * readBlockArray, come from SSAClient; readBlock, at the end, consumes raw blocks. All calls share
 * the same streams, so each method's write and read order must match the server's exactly.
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
 * Implementation of SSAClient that passes requests through
 * a socket to a server.
 * <p/>
 */
public class ClieSock extends SSAClient implements Serializable {

    /**
     * Sends the set name and three ints, flushes, and returns the server's return code, storing
     * the count it sends back in setCount[0]. Being synchronized keeps this whole exchange on the
     * shared streams from interleaving with another thread's call. setCount must have at least one
     * element; otherwise the store after the rc check throws ArrayIndexOutOfBoundsException, which
     * the IOException handler does not catch.
     */
    public synchronized int ids_mct_review_set_count(String setName, int[] setCount, int dimensionality, int first, int last)
            throws SSASocketException, SSAAPIException {
        int rc;
        // The wire name of the server-side function. It is written before any parameter, and the
        // same string also labels the debug trace.
        String cfi = "mct_review_set_count";

         // Every send step catches its own failure, logs at level 0 and rethrows as
         // SSASocketException with the original as cause. The message names which parameter
         // failed, so the stream position of the break can be told from the message.
         try {
            sendString(cfi);
            Ssautil.debug("function = " + cfi + " ##########", 3);
        } catch (SSASocketException rne) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for " + "ids_mct_review_set_count", rne);
        }


        try {
            // A null name goes out as an empty string, so null and "" cannot be told apart on the
            // wire. Only a non-null name is traced.
            if (null == setName) {
                sendString("");
            } else {
                sendString(setName);
                Ssautil.debug("output[1] = " + setName, 3);
            }

        } catch (SSASocketException rne) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input" + " parameter 1 for " + "ids_mct_review_set_count"
                    , rne);
        }
        try {
            // The three ints follow the name in exactly this order, dimensionality, first, last,
            // with no length prefix, since each is a single value.
            out.writeInt(dimensionality);
            Ssautil.debug("output[2] = " + dimensionality, 3);
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input" + " parameter 3 for " + "ids_mct_review_set_count"
                    , ioe);
        }
        try {
            out.writeInt(first);
            Ssautil.debug("output[3] = " + first, 3);
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input" + " parameter 4 for " + "ids_mct_review_set_count"
                    , ioe);
        }
        try {
            out.writeInt(last);
            Ssautil.debug("output[4] = " + last, 3);
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input" + " parameter 5 for " + "ids_mct_review_set_count"
                    , ioe);
        }

        // The request is flushed once, after all its parameters are written and before the first
        // read of the reply.
        myflush();

        /*  read rc  */
        try {
            // The reply begins with two ints. The first is read and dropped, and the second
            // becomes rc. Both must be consumed so that the next read lands on the status block's
            // length prefix.
            in.readInt();
            rc = in.readInt();
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_mct_review_set_count", ioe);
        }
        /*  read output data  */
        try {
            // The status block is an int length followed by that many bytes, which readBlock
            // collects. It is only logged, never returned. It is read before the rc check, so even
            // a failing call leaves the stream past it.
            byte ib1[] = readBlock(in.readInt());
            Ssautil.debug("iotype[1] = " + new String(ib1), 3);

        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for" + " ids_mct_review_set_count", ioe);
        }
        // Only a negative code becomes SSAAPIException carrying rc. Zero and positive codes both
        // fall through to the output reads and are returned unchanged, so callers must check the
        // value themselves if they care which non-negative code came back.
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_mct_review_set_count");
        }
        // long output parameter 2
        try {

            // The single output int is read only after a non-negative rc, and it replaces whatever
            // the caller left in setCount[0].
            setCount[0] = in.readInt();

            Ssautil.debug("iotype[2] = " + setCount[0], 3);
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 2" + " for " + "ids_mct_review_set_count"
                    , ioe);
        }
        return rc;
    }

    /**
     * Gets the contents of a review set.
     * Calls socket function mct_review_set_get
     *
     * @param setName        Input set name
     * @param wellIds        Output array of well ids
     * @param numWells       Number of well ids
     * @param wellIdLength   Length of a well id
     * @param openFAssoc     Output array of open associations
     * @param lOpenFAssoc    Length of open associations
     * @param workingFAssoc  Output array of working associations
     * @param lWorkingFAssoc Length of working associations
     * @param closedFAssoc   Output array of closed associations
     * @param lClosedFAssoc  Length of closed associations
     * @return                 Return code
     * @throws SSASocketException  Socket exception
     * @throws SSAAPIException  API exception
     */
    public synchronized int ids_mct_review_set_get(String setName,
                                                   byte[][] wellIds, int[] numWells,
                                                   int[] wellIdLength,
                                                   int[] openFAssoc, int lOpenFAssoc,
                                                   int[] workingFAssoc, int lWorkingFAssoc,
                                                   int[] closedFAssoc, int lClosedFAssoc)
            throws SSASocketException, SSAAPIException {
        // Sends the set name and five sizes, and then, after a non-negative code, fills wellIds
        // through numWells and the three association arrays from the reply, in that order.
        int rc;
        String cfi = "mct_review_set_get";

         try {
            sendString(cfi);
            Ssautil.debug("function = " + cfi + " ##########", 3);
        } catch (SSASocketException rne) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for " + "ids_mct_review_set_get", rne);
        }


        try {
            // As in the count call, a null set name is sent as an empty string and is not traced.
            if (null == setName) {
                sendString("");
            } else {
                sendString(setName);
                Ssautil.debug("output[1] = " + setName, 3);
            }

        } catch (SSASocketException rne) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input" + " parameter 1 for " + "ids_mct_review_set_get"
                    , rne);
        }

        try {
            // Only sizes go to the server: numWells[0] and wellIdLength[0] from their one-element
            // holders, then the three association lengths. None of the arrays' contents is sent,
            // and wellIdLength is never read back.
            out.writeInt(numWells[0]);
            Ssautil.debug("output[2] = " + numWells[0], 3);
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block-array output" + " parameter 2 for " + "ids_mct_review_set_get", ioe);
        }

        try {
            out.writeInt(wellIdLength[0]);
            Ssautil.debug("output[3] = " + wellIdLength[0], 3);
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block-array output" + " parameter 2 for " + "ids_mct_review_set_get", ioe);
        }


        try {
            out.writeInt(lOpenFAssoc);
            Ssautil.debug("output[4] = " + lOpenFAssoc, 3);
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array output" + " parameter 3 for " + "ids_mct_review_set_get", ioe);
        }


        try {
            out.writeInt(lWorkingFAssoc);
            Ssautil.debug("output[5] = " + lWorkingFAssoc, 3);
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array output" + " parameter 4 for " + "ids_mct_review_set_get", ioe);
        }
        try {
            out.writeInt(lClosedFAssoc);
            Ssautil.debug("output[6] = " + lClosedFAssoc, 3);
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array output" + " parameter 5 for " + "ids_mct_review_set_get", ioe);


        }
        // All six values are flushed together. Reading before this point would wait on a reply to
        // a request that may not have left the output buffer.
        myflush();

        /*  read rc  */
        try {
            // Same two-int reply header as every method here: a dropped int, then rc.
            in.readInt();
            rc = in.readInt();
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_mct_review_set_get", ioe);
        }
        /*  read output data  */
        try {
            // Consumed even on failure codes, which keeps the stream aligned before the possible
            // SSAAPIException below.
            byte ib1[] = readBlock(in.readInt());
            Ssautil.debug("iotype[1] = " + new String(ib1), 3);

        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for" + " ids_mct_review_set_get", ioe);
        }
        // On a negative code none of the four outputs is read, so the caller's arrays keep their
        // previous contents.
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_mct_review_set_get");
        }

        // The four outputs are read back-to-back by the inherited helpers, each taking its part of
        // the reply in turn. Reordering these calls would shift every later read. numWells, sent
        // above as a size, is also handed to readBlockArray here.
        readBlockArray(wellIds, numWells, "ids_mct_review_set_get");
        readLongArray(openFAssoc, "ids_mct_review_set_get");
        readLongArray(workingFAssoc, "ids_mct_review_set_get");
        readLongArray(closedFAssoc, "ids_mct_review_set_get");

        return rc;
    }

    /**
     * Checks if the current cluster is in review
     * Calls socket function mct_review_check
     *
     * @param reviewFlag Review flag
     * @return             Return code
     * @throws SSASocketException  Socket exception
     * @throws SSAAPIException  API exception
     */
    public synchronized int ids_mct_review_check(int reviewFlag)
            throws SSASocketException, SSAAPIException {
        // Sends one int and reads no outputs besides the status block, so the return code is the
        // method's whole result.
        int rc;
        String cfi = "mct_review_check";

         try {
            sendString(cfi);
            Ssautil.debug("function = " + cfi + " ##########", 3);
        } catch (SSASocketException rne) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for " + "ids_mct_review_check", rne);
        }


        try {

            // reviewFlag is written as a plain int, with no length prefix and no output
            // counterpart.
            out.writeInt(reviewFlag);
            Ssautil.debug("output[1] = " + reviewFlag, 3);
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input" + " parameter 1 for " + "ids_mct_review_check"
                    , ioe);
        }

        // Single flush after the only parameter. The reply handling below is the same header,
        // status block and sign check as in the other calls.
        myflush();
        /*  read rc  */
        try {
            in.readInt();
            rc = in.readInt();
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_mct_review_check", ioe);
        }
        /*  read output data  */
        try {
            byte ib1[] = readBlock(in.readInt());
            Ssautil.debug("iotype[1] = " + new String(ib1), 3);

        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for" + " ids_mct_review_check", ioe);
        }
        // As elsewhere, a negative code throws and a non-negative one is returned. The caller
        // distinguishes any meaning among non-negative codes.
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_mct_review_check");
        }

        return rc;
    }

    /**
     * Gets the fluid column associations for the provided cluster
     * Calls socket mct_get_flul_info
     *
     * @param cluster            Cluster
     * @param flAssociation      Return set of fluid association indexes
     * @param lenFlAssociation   Length of the return array
     * @param offFlAssociation   Second returned array
     * @param maxNReturned       Max number to return
     * @return                   Return code
     * @throws SSAAPIException  API exception
     * @throws SSASocketException  Socket exception
     */
    public synchronized int ids_mct_get_flul_info(int cluster,
                                                  int[] flAssociation, int lenFlAssociation,
                                                  int[] offFlAssociation, int maxNReturned) throws
            SSASocketException, SSAAPIException {
        // Sends the cluster number, the capacity of flAssociation and maxNReturned, then fills
        // flAssociation and offFlAssociation from the reply.
        int rc;
        String cfi = "mct_get_flul_info";

         try {
            sendString(cfi);
            Ssautil.debug("function = " + cfi + " ##########", 3);
        } catch (SSASocketException rne) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for " + "ids_mct_get_flul_info", rne);
        }

        try {
            // cluster goes first as a plain int, ahead of the two size values.
            out.writeInt(cluster);
            Ssautil.debug("output[1] = " + cluster, 3);
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input" + " parameter 1 for " + "ids_mct_get_flul_info"
                    , ioe);
        }

        /*  
  send long output parameter 2 (lenFlAssociation)  
         */
        try {
            // lenFlAssociation is sent as the capacity of flAssociation. No length is sent for
            // offFlAssociation; only maxNReturned follows.
            out.writeInt(lenFlAssociation);
            Ssautil.debug("output[2] = " + lenFlAssociation, 3);
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array output" + " parameter 2 for " + "ids_mct_get_flul_info", ioe);
        }


        try {
            out.writeInt(maxNReturned);
            Ssautil.debug("output[3] = " + maxNReturned, 3);
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array output" + " parameter 3 for " + "ids_mct_get_flul_info", ioe);
        }

        // All three ints are flushed together before the reply is awaited.
        myflush();

        /*  read rc  */
        try {
            in.readInt();
            rc = in.readInt();
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_mct_get_flul_info", ioe);
        }
        /*  read output data  */
        try {
            byte ib1[] = readBlock(in.readInt());
            Ssautil.debug("iotype[1] = " + new String(ib1), 3);

        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for" + " ids_mct_get_flul_info", ioe);
        }
        // flAssociation is filled first and offFlAssociation second, in the order they are read
        // from the reply; both keep their old contents when the code is negative.
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_mct_get_flul_info");
        }


        /*  read long-array output parameters  */
        readLongArray(flAssociation, "ids_mct_get_flul_info");
        readLongArray(offFlAssociation, "ids_mct_get_flul_info");

        return rc;
    }

    /**
     * Searches mct fluid association lists for provided
     * context information
     * Calls socket function mct_flul_find_info
     *
     * @param context            Context to limit search
     * @param columnId           Column id
     * @return                Return code
     * @throws SSASocketException  Socket exception
     * @throws SSAAPIException  API exception
     */
    public synchronized int ids_mct_flul_find_info(byte[] context, int columnId) throws
            SSASocketException, SSAAPIException {
        // Sends a byte context and a column id, and reads nothing back but the return code and
        // status block.
        int rc;
        String cfi = "mct_flul_find_info";

         try {
            sendString(cfi);
            Ssautil.debug("function = " + cfi + " ##########", 3);
        } catch (SSASocketException rne) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for " + "ids_mct_flul_find_info", rne);
        }


        // context goes out as an int length followed by the raw bytes. Null is sent as length 0
        // with no bytes, which is the same wire form as an empty array.
        try {
            /*  
      send byte input parameter 1
            */
            if (null == context) {
                /*  
  output[1] is null  
                 */

                out.writeInt(0);
            } else {
                out.writeInt(context.length);
                out.write(context);
                // The trace decodes the bytes with the platform default charset. This affects only
                // the log line, never what is sent.
                Ssautil.debug("output[1] = " + new String(context), 3);

            }
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block input" + " parameter 1 for " + "ids_mct_flul_find_info"
                    , ioe);
        }

        try {
            // columnId is written after the context block, so the server reads the block length,
            // the bytes, then this int.
            out.writeInt(columnId);
            Ssautil.debug("output[2] = " + columnId, 3);
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input" + " parameter 2 for " + "ids_mct_flul_find_info"
                    , ioe);
        }

        // Single flush for both parameters.
        myflush();
        /*  read rc  */
        try {
            in.readInt();
            rc = in.readInt();
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_mct_flul_find_info"
                    , ioe);
        }
        /*  read output data  */
        try {
            byte ib1[] = readBlock(in.readInt());
            Ssautil.debug("iotype[1] = " + new String(ib1), 3);

        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for" + " ids_mct_flul_find_info", ioe);
        }
        // No outputs follow the status block for this function, so a successful call leaves only
        // its code for the caller.
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_mct_flul_find_info");
        }

        return rc;
    }

    /**
     * Gets the last set of populated find results
     * Calls socket function mct_flul_get_results
     *
     * @param buffer       Returned set of column information
     * @param bufferLength Length of buffer
     * @return             Return code
     * @throws SSASocketException   Socket exception
     * @throws SSAAPIException   API exception
     */
    public synchronized int ids_mct_flul_get_results(byte[] buffer,
                                                     int bufferLength) throws
            SSASocketException, SSAAPIException {
        // b holds the raw result block and numOut the number of its bytes actually copied into the
        // caller's buffer.
        int rc;
        byte[] b;
        int len, numOut;
        String cfi = "mct_flul_get_results";

         try {
            sendString(cfi);
            Ssautil.debug("function = " + cfi + " ##########", 3);
        } catch (SSASocketException rne) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for " + "ids_mct_flul_get_results", rne);
        }


        // Only the caller's capacity is sent. The result data arrives after the status block, as
        // its own length-prefixed block.
        try {
            /*  
      send block output parameter 1
            */

            out.writeInt(bufferLength);
            Ssautil.debug("output[1] = " + bufferLength, 3);
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block output" + " parameter 1 for " + "ids_mct_flul_get_results"
                    , ioe);
        }
        // The single int request is flushed before the reply header is read.
        myflush();

        /*  read rc  */
        try {
            in.readInt();
            rc = in.readInt();
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_mct_flul_get_results"
                    , ioe);
        }
        /*  read output data  */
        try {
            // This is the status block, distinct from the result block read further down. Both use
            // the same int length plus bytes layout.
            byte ib1[] = readBlock(in.readInt());
            Ssautil.debug("iotype[1] = " + new String(ib1), 3);

        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for" + " ids_mct_flul_get_results", ioe);
        }
        // A negative code throws before the result block is touched, so buffer is left unchanged.
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_mct_flul_get_results");
        }

        /*  block output parameter 1, truncated to bufferLength */
        try {
            // The result length comes straight from the reply. If it is zero or negative, nothing
            // more is read and buffer keeps its previous contents, since readBlock is never
            // called.
            len = in.readInt();
            if (len > 0) {
                // The whole block is read even if it is larger than the caller asked for. That
                // keeps the stream aligned for the next call.
                b = readBlock(len);

                // Truncation example: a reply length of 300 with bufferLength 256 gives numOut
                // 256. All 300 bytes are consumed, the first 256 are copied, and the last 44 are
                // dropped. A reply of 100 copies all 100 and leaves buffer[100..] untouched.
                if (len > bufferLength) {
                    numOut = bufferLength;
                } else {
                    numOut = len;
                }
                // buffer must hold at least numOut bytes. If buffer is shorter than bufferLength,
                // System.arraycopy throws IndexOutOfBoundsException, which the IOException handler
                // does not catch.
                System.arraycopy(b, 0, buffer, 0, numOut);
            }
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read block output" + " parameter 1 for " + "ids_mct_flul_get_results"
                    , ioe);
        }

        // Returns the server's code, not the number of bytes copied. Callers learn neither the
        // full reply length nor whether truncation happened.
        return rc;
    }

    /**
     * Merges clusters.
     * Calls socket function mct_clusters_merge_ext
     *
     * @param clusters  I/O: first element is sent and replaced by the result
     * @param numClust  Long input parameter 2
     * @param numClusts Long input parameter 3
     * @param numWells  Long input parameter 4
     * @param wells     Well ids of first cluster
     * @param wells2    Well ids of second cluster
     * @return          Return code
     * @throws SSAAPIException  API exception
     * @throws SSASocketException  Socket exception
     */
    public synchronized int ids_mct_clusters_merge_ext(int[] clusters, int numClust,
                                                       int numClusts, int numWells, int[] wells,
                                                       int[] wells2)
            throws SSASocketException, SSAAPIException {
        // Sends clusters[0], three ints and two well lists, then overwrites clusters[0] with the
        // value the server returns.
        int rc;
        int i;
        String cfi = "mct_clusters_merge_ext";

         try {
            sendString(cfi);
            Ssautil.debug("function = " + cfi + " ##########", 3);
        } catch (SSASocketException rne) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for " + "ids_mct_clusters_merge_ext", rne);
        }


        /*  
  send long I/O parameter 1
         */
        try {
            // clusters works as an in/out holder. Only element 0 is sent here and later replaced;
            // any other elements are neither read nor written.
            out.writeInt(clusters[0]);

            Ssautil.debug("output[1] = " + clusters[0], 3);
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long I/O parameter 1"
                    + " for " + "ids_mct_clusters_merge_ext", ioe);
        }
        /*  
  send long input parameter 2
         */
        try {
            // numClust, numClusts and numWells are written as plain ints in this order, after the
            // I/O value and before the two lists.
            out.writeInt(numClust);

            Ssautil.debug("output[2] = " + numClust, 3);
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 2"
                    + " for " + "ids_mct_clusters_merge_ext", ioe);
        }
        /*  
  send long input parameter 3
         */
        try {
            out.writeInt(numClusts);

            Ssautil.debug("output[3] = " + numClusts, 3);
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 3"
                    + " for " + "ids_mct_clusters_merge_ext", ioe);
        }
        /*  
  send long input parameter 4
         */
        try {
            out.writeInt(numWells);
            Ssautil.debug("output[4] = " + numWells, 3);
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 4"
                    + " for " + "ids_mct_clusters_merge_ext", ioe);
        }
        /*  
  send long array input parameter 5
         */
        try {
            // Each well list goes out as its length followed by every element as an int. An empty
            // array sends just 0. A null array throws NullPointerException at wells.length, which
            // is not caught by the IOException handler.
            out.writeInt(wells.length);
            for (i = 0; i < wells.length; i++) {
                out.writeInt(wells[i]);
                Ssautil.debug("output[5] = " + wells[i], 3);
            }
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array input "
                    + "parameter 5 for " + "ids_mct_clusters_merge_ext", ioe);
        }
        /*  
  send long array input parameter 6
         */
        try {
            // wells2 uses the same length-then-elements layout as wells and immediately follows it
            // in the request.
            out.writeInt(wells2.length);
            for (i = 0; i < wells2.length; i++) {
                out.writeInt(wells2[i]);
                Ssautil.debug("output[6] = " + wells2[i], 3);
            }
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array input "
                    + "parameter 6 for " + "ids_mct_clusters_merge_ext", ioe);
        }

        // Everything above leaves in one flush; any SSASocketException before this point leaves a
        // partly written request in the output stream.
        myflush();
        /*  read rc  */
        try {
            in.readInt();
            rc = in.readInt();
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for "
                    + "ids_mct_clusters_merge_ext", ioe);
        }
        /*  read output data  */
        try {
            byte ib1[] = readBlock(in.readInt());
            Ssautil.debug("iotype[1] = " + new String(ib1), 3);

        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for"
                    + " ids_mct_clusters_merge_ext", ioe);
        }
        // On a negative code clusters[0] keeps the value the caller sent, since the read below is
        // skipped.
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc
                    + " for ids_mct_clusters_merge_ext");
        }

        // long I/O parameter 1
        try {

            // The returned int replaces the value sent in clusters[0], so after a successful call
            // the caller's input is gone.
            clusters[0] = in.readInt();

            Ssautil.debug("iotype[2] = " + clusters[0], 3);
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter "
                    + "1 for " + "ids_mct_clusters_merge_ext", ioe);
        }


        return rc;
    }

    /**
     * Splits a cluster.
     * Calls socket function mct_cluster_split_ext
     *
     * @param numClust    Long input parameter 1
     * @param wells       List of well ids for input cluster
     * @param excpMod     Long-array input parameter 3
     * @param numWells    Output long array
     * @param numClust1   Length of the output long array
     * @param state       Long input parameter 5
     * @return            Return code
     * @throws SSAAPIException   API exception
     * @throws SSASocketException   Socket exception
     */
    public synchronized int ids_mct_cluster_split_ext(int numClust, int[] wells,
                                                      int[] excpMod,
                                                      int[] numWells,
                                                      int numClust1,
                                                      int state)
            throws SSASocketException, SSAAPIException {
        // Sends an int, two length-prefixed int lists and two more ints, then fills numWells from
        // the reply.
        int rc;
        int i;
        String cfi = "mct_cluster_split_ext";

         try {
            sendString(cfi);
            Ssautil.debug("function = " + cfi + " ##########", 3);
        } catch (SSASocketException rne) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for " + "ids_mct_cluster_split_ext", rne);
        }


        /*  
  send long input parameter 1
         */
        try {
            // numClust is the first parameter after the function name.
            out.writeInt(numClust);
            Ssautil.debug("output[1] = " + numClust, 3);
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 1" + " for " + "ids_mct_cluster_split_ext", ioe);
        }

        try {
            // wells is sent as its length then each element; a null list throws
            // NullPointerException before anything is written for it.
            out.writeInt(wells.length);
            for (i = 0; i < wells.length; i++) {
                out.writeInt(wells[i]);
                Ssautil.debug("output[2] = " + wells[i], 3);
            }
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array input " + "parameter 2 for " + "ids_mct_cluster_split_ext", ioe);
        }
        /*  
  send long array input parameter 3
         */
        try {
            // excpMod follows the same layout. An empty array contributes a single 0.
            out.writeInt(excpMod.length);
            for (i = 0; i < excpMod.length; i++) {
                out.writeInt(excpMod[i]);
                Ssautil.debug("output[3] = " + excpMod[i], 3);
            }
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array input " + "parameter 3 for " + "ids_mct_cluster_split_ext", ioe);
        }
        /*  
  send long output parameter 4  
         */
        try {
            // numClust1 is sent as a plain int. The numWells array itself is never sent, only
            // filled from the reply.
            out.writeInt(numClust1);
            Ssautil.debug("output[4] = " + numClust1, 3);
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long-array output " + "parameter 4 for " + "ids_mct_cluster_split_ext", ioe);
        }
        /*  
  send long input parameter 5
         */
        try {
            // state is the last value in the request, written just before the flush.
            out.writeInt(state);
            Ssautil.debug("output[5] = " + state, 3);
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 5" + " for " + "ids_mct_cluster_split_ext", ioe);
        }

        // One flush covers the whole request, lists included.
        myflush();
        /*  read rc  */
        try {
            in.readInt();
            rc = in.readInt();
        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for "
                    + "ids_mct_cluster_split_ext", ioe);
        }
        /*  read output data  */
        try {
            byte ib1[] = readBlock(in.readInt());
            Ssautil.debug("iotype[1] = " + new String(ib1), 3);

        } catch (IOException ioe) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for"
                    + " ids_mct_cluster_split_ext", ioe);
        }
        // A negative code skips the array read, leaving numWells as the caller passed it;
        // otherwise readLongArray fills it from what remains of the reply.
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc
                    + " for ids_mct_cluster_split_ext");
        }

        /*  read long-array output parameter  */
        readLongArray(numWells, "ids_mct_cluster_split_ext");

        return rc;
    }

    /**
     * Reads a block of the given length from the socket, growing the
     * result only as data actually arrives.
     */
    private byte[] readBlock(int len) throws IOException {
        // A negative length read from the stream is rejected as IOException. The callers here wrap
        // it into SSASocketException.
        if (len < 0) {
            throw new IOException("Invalid block length " + len);
        }
        // The first buffer is at most 8192 bytes, so a large length read from the stream allocates
        // no more than that up front; memory grows only as bytes really arrive. A length of 0
        // yields an empty chunk, skips the loop and returns an empty array.
        int chunkSize = Math.min(len, 8192);
        ByteArrayOutputStream bos = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = len;
        // Example with len 20000: chunks of 8192, 8192 and 3616 are read, remaining goes 20000,
        // 11808, 3616, 0, and the returned array has 20000 bytes.
        while (remaining > 0) {
            int n = Math.min(remaining, chunk.length);
            // readFully waits until exactly n bytes arrive. If the stream ends first, it throws
            // EOFException, an IOException, so a short reply surfaces as a socket error instead of
            // a partly filled block.
            in.readFully(chunk, 0, n);
            bos.write(chunk, 0, n);
            remaining -= n;
        }
        // Returns a new array holding just the bytes read, exactly len long when no exception
        // occurred.
        return bos.toByteArray();
    }

}
