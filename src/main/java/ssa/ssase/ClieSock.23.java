/*
 * Client stubs that each run one remote function over the connection inherited from SSAClient,
 * through the shared streams in and out. Every public method does the same exchange: send the
 * function name with sendString, write its inputs in a fixed order, call myflush, then read a
 * reply. The reply is an ignored word, a return code, a length-prefixed block and then any output
 * values. Outputs come back through caller-supplied arrays and are read only when the return code
 * is not negative. All stubs share one stream pair, so the methods are synchronized to keep each
 * request and its reply from interleaving with another call.
 */
package ssa.ssase;

import ssa.ssaclient.SSAClient;
import ssa.ssautil.SSAAPIException;
import ssa.ssautil.SSASocketException;
import ssa.ssautil.Ssautil;

/**
* ClieSock manages the client's socket connection (thru the superclass ssaclient.SSAClient)
* and provides Java methods which send the API function command and its parameters
* to the SSA Socket Engine, and return its output to the user.
*/
public class ClieSock   extends SSAClient
      implements java.io.Serializable
{
    /**
     * Sends mct_update's seven parameters and returns the server's return code. p1 may be null,
     * but p4, p5 and p6 must not be, and p6 needs at least one element: p6[0] is sent as input and
     * later replaced by the value the server returns. A NullPointerException from a null array is
     * not an IOException, so it escapes these catch blocks instead of being wrapped as
     * SSASocketException.
     */
    public synchronized int ids_mct_update(int p0,
                        byte[] p1,
                        int p2,
                        int p3,
                        int [] p4,
                        int [] p5,
                        int [] p6)
  throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

    // Each request starts with the function name, and the parameters after it are written in a
    // fixed order with no tags, so reordering these blocks changes what the server receives.
    String chaine1 = "mct_update";
    try {
      // sendString reports failure as SSASocketException itself; it is caught only to rewrap it
      // with the stub's name, keeping the original as the cause.
      sendString(chaine1);
      Ssautil.debug("function = mct_update ##########", 3);
    } catch (SSASocketException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send function name for ids_mct_update",e);
    }
      //Now send the actual parameters of the function

    // parameter # 1: long 
    try {
      out.writeInt(p0);
      Ssautil.debug("output[1] = "+p0, 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send long input parameter 1 for ids_mct_update", e);
    }

    // parameter #2: block
    try {
      // A null block is sent as length 0 with no bytes, so it looks the same on the wire as an
      // empty array. For a 3-byte p1 the stream gets the int 3 followed by those 3 bytes.
      int llb0 = (null == p1) ? 0 : p1.length;
      out.writeInt(llb0);
      if (null != p1) {
        out.write(p1);
        // The debug line decodes the raw bytes with the platform default charset only for logging;
        // it does not change what was sent.
        Ssautil.debug("output[2] = "+new String(p1), 3);
      }
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send block input parameter 2 for ids_mct_update", e);
    }

    // parameter # 3: long 
    try {
      out.writeInt(p2);
      Ssautil.debug("output[3] = "+p2, 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send long input parameter 3 for ids_mct_update", e);
    }

    // parameter # 4: long 
    try {
      out.writeInt(p3);
      Ssautil.debug("output[4] = "+p3, 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send long input parameter 4 for ids_mct_update", e);
    }

    // parameter # 5: long-array 
    try {
      // Arrays go out as a count followed by each element as an int: p4 = {7, 9} writes 2, 7, 9,
      // and an empty array writes only 0.
      int lla0 = p4.length;
      out.writeInt(lla0);
      for (int i = 0; i < p4.length; i++) {
        out.writeInt(p4[i]);
Ssautil.debug("output[5] = "+p4[i], 3);
      }
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send long-array input parameter 5 for ids_mct_update", e);
    }

    // parameter # 6: long-array 
    try {
      // p5 uses the same count-then-elements layout as p4.
      int lla0 = p5.length;
      out.writeInt(lla0);
      for (int i = 0; i < p5.length; i++) {
        out.writeInt(p5[i]);
Ssautil.debug("output[6] = "+p5[i], 3);
      }
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send long-array input parameter 6 for ids_mct_update", e);
    }

    // parameter # 7: long 
    try {
      // Only the first element of p6 is sent; it is an in/out slot that is overwritten from the
      // reply at the end of the method.
      out.writeInt(p6[0]);
      Ssautil.debug("output[7] = "+p6[0], 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send long I/O parameter 7 for ids_mct_update", e);
    }
    // myflush is called once every parameter is written and before any read, so the full request
    // goes out before this thread blocks on the reply.
    myflush();
    int rc;
    //now read the returned parameters, in the right order
    try {
      // The reply header is read in this order: a discarded word, then the return code.
      in.readInt();    // skip first word of return buffer (unused)
      rc = in.readInt();
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read rc for ids_mct_update", e);
    }
    try {
      // The next item is a length-prefixed block that these stubs only log. It must still be
      // consumed so the output values after it start at the right position. A negative length
      // makes readBlock throw, and that is reported here as SSASocketException.
      int lrlen = in.readInt();      // read length of string
      byte[] readb = readBlock(lrlen);
      Ssautil.debug("iotype[1] = "+new String(readb), 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read output data for ids_mct_update", e);
    }
    // A negative rc is raised as SSAAPIException carrying the code, and the output values are then
    // not read, so p6 keeps the value that was sent. Zero and positive codes are returned.
    if (rc < 0) {
      throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_mct_update");
    }

    // get parameter # 7: long
    try {
      p6[0] = in.readInt();
      Ssautil.debug("iotype[2] = "+p6[0], 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read long output parameter 7 for ids_mct_update", e);
    }
    return rc;
    } // END ids_mct_update

    /**
     * Asks for a comment string for p0, passing p2 as the caller's size, and stores the returned
     * text in p1[0]. p1 must have at least one element; its previous contents are never read.
     */
    public synchronized int ids_mct_get_comment(int p0,
                        String [] p1,
                        int p2)
  throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

    String chaine1 = "mct_get_comment";
    try {
      sendString(chaine1);
      Ssautil.debug("function = mct_get_comment ##########", 3);
    } catch (SSASocketException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send function name for ids_mct_get_comment",e);
    }
      //Now send the actual parameters of the function

    // parameter # 1: long 
    try {
      out.writeInt(p0);
      Ssautil.debug("output[1] = "+p0, 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send long input parameter 1 for ids_mct_get_comment", e);
    }

    // parameter # 2: string 
    try {
      // The size written is p2 + 1, so p2 = 80 sends 81; for this output parameter only a size
      // goes out, never a string. p2 = Integer.MAX_VALUE would wrap to Integer.MIN_VALUE.
      out.writeInt(p2+1);
      Ssautil.debug("output[2] = "+p2, 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send string output parameter 2 for ids_mct_get_comment", e);
    }

    myflush();
    int rc;
    //now read the returned parameters, in the right order
    try {
      in.readInt();    // skip first word of return buffer (unused)
      rc = in.readInt();
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read rc for ids_mct_get_comment", e);
    }
    try {
      int lrlen = in.readInt();      // read length of string
      byte[] readb = readBlock(lrlen);
      Ssautil.debug("iotype[1] = "+new String(readb), 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read output data for ids_mct_get_comment", e);
    }
    if (rc < 0) {
      throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_mct_get_comment");
    }

    // get parameter # 2: string 
    try {
      // The string comes back as a length and bytes. A length of 0 or less gives an empty string
      // and reads nothing more. A positive length reads exactly that many bytes and decodes them
      // with the platform default charset, so non-ASCII text depends on that setting.
      int llnttt = in.readInt();
      if (llnttt>0) {
        byte[] strbuf = readBlock(llnttt);
        p1[0] = new String(strbuf);
      } else {
        p1[0] = new String();
      }
      Ssautil.debug("p2 = "+p1[0], 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read string output parameter 2 for ids_mct_get_comment");
    }
    return rc;
    } // END ids_mct_get_comment

    /**
     * Sends a comment string for p0 along with p2[0]; when rc is not negative, p2[0] is replaced
     * by the value the server returns. p2 needs at least one element.
     */
    public synchronized int ids_mct_set_comment(int p0,
                        String p1,
                        int [] p2)
  throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

    String chaine1 = "mct_set_comment";
    try {
      sendString(chaine1);
      Ssautil.debug("function = mct_set_comment ##########", 3);
    } catch (SSASocketException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send function name for ids_mct_set_comment",e);
    }
      //Now send the actual parameters of the function

    // parameter # 1: long 
    try {
      out.writeInt(p0);
      Ssautil.debug("output[1] = "+p0, 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send long input parameter 1 for ids_mct_set_comment", e);
    }

    // parameter # 2: string 
    try {
      // A null comment is sent as an empty string, so the server sees no difference between null
      // and "". Only a non-null value is logged.
      if (null == p1)
        sendString("");
      else {
        sendString(p1);
          Ssautil.debug("output[2] = "+p1, 3);
      }
    } catch (SSASocketException se) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send string input parameter 2 for ids_mct_set_comment",se);
    }

    // parameter # 3: long 
    try {
      // Only p2[0] is sent; the rest of p2 is neither sent nor changed.
      out.writeInt(p2[0]);
      Ssautil.debug("output[3] = "+p2[0], 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send long I/O parameter 3 for ids_mct_set_comment", e);
    }
    myflush();
    int rc;
    //now read the returned parameters, in the right order
    try {
      in.readInt();    // skip first word of return buffer (unused)
      rc = in.readInt();
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read rc for ids_mct_set_comment", e);
    }
    try {
      int lrlen = in.readInt();      // read length of string
      byte[] readb = readBlock(lrlen);
      Ssautil.debug("iotype[1] = "+new String(readb), 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read output data for ids_mct_set_comment", e);
    }
    if (rc < 0) {
      throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_mct_set_comment");
    }

    // get parameter # 3: long
    try {
      p2[0] = in.readInt();
      Ssautil.debug("iotype[2] = "+p2[0], 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read long output parameter 3 for ids_mct_set_comment", e);
    }
    return rc;
    } // END ids_mct_set_comment

    /**
     * Sends one string and returns rc. No output value follows the common reply header and block,
     * so only rc is checked.
     */
    public synchronized int ids_mct_set_lookup_mode(String p0)
  throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

    String chaine1 = "mct_set_lookup_mode";
    try {
      sendString(chaine1);
      Ssautil.debug("function = mct_set_lookup_mode ##########", 3);
    } catch (SSASocketException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send function name for ids_mct_set_lookup_mode",e);
    }
      //Now send the actual parameters of the function

    // parameter # 1: string 
    try {
      // Null is sent as an empty string, as in ids_mct_set_comment.
      if (null == p0)
        sendString("");
      else {
        sendString(p0);
          Ssautil.debug("output[1] = "+p0, 3);
      }
    } catch (SSASocketException se) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send string input parameter 1 for ids_mct_set_lookup_mode",se);
    }

    myflush();
    int rc;
    //now read the returned parameters, in the right order
    try {
      in.readInt();    // skip first word of return buffer (unused)
      rc = in.readInt();
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read rc for ids_mct_set_lookup_mode", e);
    }
    try {
      int lrlen = in.readInt();      // read length of string
      byte[] readb = readBlock(lrlen);
      Ssautil.debug("iotype[1] = "+new String(readb), 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read output data for ids_mct_set_lookup_mode", e);
    }
    if (rc < 0) {
      throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_mct_set_lookup_mode");
    }

    return rc;
    } // END ids_mct_set_lookup_mode

    /**
     * Sends a single int and returns rc; nothing is read beyond the common reply header and block.
     */
    public synchronized int ids_mct_close(int p0)
  throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

    String chaine1 = "mct_close";
    try {
      sendString(chaine1);
      Ssautil.debug("function = mct_close ##########", 3);
    } catch (SSASocketException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send function name for ids_mct_close",e);
    }
      //Now send the actual parameters of the function

    // parameter # 1: long 
    try {
      out.writeInt(p0);
      Ssautil.debug("output[1] = "+p0, 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send long input parameter 1 for ids_mct_close", e);
    }

    myflush();
    int rc;
    //now read the returned parameters, in the right order
    try {
      in.readInt();    // skip first word of return buffer (unused)
      rc = in.readInt();
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read rc for ids_mct_close", e);
    }
    try {
      int lrlen = in.readInt();      // read length of string
      byte[] readb = readBlock(lrlen);
      Ssautil.debug("iotype[1] = "+new String(readb), 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read output data for ids_mct_close", e);
    }
    if (rc < 0) {
      throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_mct_close");
    }

    return rc;
    } // END ids_mct_close

    /**
     * Sends p0, the array p1, then the ints p3 and p4, and after a non-negative rc fills p2
     * through readLongArray. p1 must not be null; p2 is not sent and serves only as the
     * destination for the reply.
     */
    public synchronized int ids_mct_cluster_split(int p0,
                        int [] p1,
                        int [] p2,
                        int p3,
                        int p4)
  throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

    String chaine1 = "mct_cluster_split";
    try {
      sendString(chaine1);
      Ssautil.debug("function = mct_cluster_split ##########", 3);
    } catch (SSASocketException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send function name for ids_mct_cluster_split",e);
    }
      //Now send the actual parameters of the function

    // parameter # 1: long 
    try {
      out.writeInt(p0);
      Ssautil.debug("output[1] = "+p0, 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send long input parameter 1 for ids_mct_cluster_split", e);
    }

    // parameter # 2: long-array 
    try {
      int lla0 = p1.length;
      out.writeInt(lla0);
      for (int i = 0; i < p1.length; i++) {
        out.writeInt(p1[i]);
Ssautil.debug("output[2] = "+p1[i], 3);
      }
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send long-array input parameter 2 for ids_mct_cluster_split", e);
    }

    // parameter # 3: long-array 
    try {
      // The value written at parameter position 3 is the int p3, not the p2 array.
      out.writeInt(p3);
      Ssautil.debug("output[3] = "+p3, 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send long-array output parameter 3 for ids_mct_cluster_split", e);
    }

    // parameter # 4: long 
    try {
      out.writeInt(p4);
      Ssautil.debug("output[4] = "+p4, 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send long input parameter 4 for ids_mct_cluster_split", e);
    }
    myflush();
    int rc;
    //now read the returned parameters, in the right order
    try {
      in.readInt();    // skip first word of return buffer (unused)
      rc = in.readInt();
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read rc for ids_mct_cluster_split", e);
    }
    try {
      int lrlen = in.readInt();      // read length of string
      byte[] readb = readBlock(lrlen);
      Ssautil.debug("iotype[1] = "+new String(readb), 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read output data for ids_mct_cluster_split", e);
    }
    // When rc is negative this throws before p2 is filled, so the caller's p2 keeps its earlier
    // contents.
    if (rc < 0) {
      throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_mct_cluster_split");
    }

    // get parameter # 3: long-array
    readLongArray(p2, "ids_mct_cluster_split");
    return rc;
    } // END ids_mct_cluster_split

    /**
     * Requests a result block for p0, sending p2 as the most bytes the caller will take, and
     * copies the returned bytes into p1. When the server returns a non-empty block, p1 must hold
     * at least the smaller of that length and p2, or arraycopy throws IndexOutOfBoundsException.
     */
    public synchronized int ids_mct_get_cluster_result(int p0,
                        byte[] p1,
                        int p2)
  throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

    String chaine1 = "mct_get_cluster_result";
    try {
      sendString(chaine1);
      Ssautil.debug("function = mct_get_cluster_result ##########", 3);
    } catch (SSASocketException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send function name for ids_mct_get_cluster_result",e);
    }
      //Now send the actual parameters of the function

    // parameter # 1: long 
    try {
      out.writeInt(p0);
      Ssautil.debug("output[1] = "+p0, 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send long input parameter 1 for ids_mct_get_cluster_result", e);
    }

    // parameter #2: block (only its maximum size is sent)
    try {
      // Only the size p2 is sent; p1's contents are never transmitted.
      out.writeInt(p2);
      Ssautil.debug("output[2] = "+p2, 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send block output parameter 2 for ids_mct_get_cluster_result", e);
    }
    myflush();
    int rc;
    //now read the returned parameters, in the right order
    try {
      in.readInt();    // skip first word of return buffer (unused)
      rc = in.readInt();
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read rc for ids_mct_get_cluster_result", e);
    }
    try {
      int lrlen = in.readInt();      // read length of string
      byte[] readb = readBlock(lrlen);
      Ssautil.debug("iotype[1] = "+new String(readb), 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read output data for ids_mct_get_cluster_result", e);
    }
    if (rc < 0) {
      throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_mct_get_cluster_result");
    }

    // get parameter # 2: block
    try {
      // The whole returned block is read even when it is longer than p2, which keeps the stream
      // aligned for the next call; only the copy is clipped. Example: the server returns 120 bytes
      // with p2 = 100, so all 120 are consumed and the first 100 land in p1. A length of 0 or less
      // leaves p1 untouched, and bytes in p1 past the copied length keep their old values.
      int llb0 = in.readInt();
      if (llb0 > 0) {
        byte[] buf0 = readBlock(llb0);
        if (llb0 > p2) {
          llb0 = p2;
        }
        System.arraycopy(buf0, 0, p1, 0, llb0);
      }
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read block output parameter 2 for ids_mct_get_cluster_result", e);
    }
    return rc;
    } // END ids_mct_get_cluster_result

    /**
     * Sends p0[0] and the ints p1 to p3, then replaces p0[0] with the value the server returns
     * when rc is not negative. Only index 0 of p0 is used.
     */
    public synchronized int ids_mct_clusters_merge(int [] p0,
                        int p1,
                        int p2,
                        int p3)
  throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

    String chaine1 = "mct_clusters_merge";
    try {
      sendString(chaine1);
      Ssautil.debug("function = mct_clusters_merge ##########", 3);
    } catch (SSASocketException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send function name for ids_mct_clusters_merge",e);
    }
      //Now send the actual parameters of the function

    // parameter # 1: long 
    try {
      out.writeInt(p0[0]);
      Ssautil.debug("output[1] = "+p0[0], 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send long I/O parameter 1 for ids_mct_clusters_merge", e);
    }

    // parameter # 2: long 
    try {
      out.writeInt(p1);
      Ssautil.debug("output[2] = "+p1, 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send long input parameter 2 for ids_mct_clusters_merge", e);
    }

    // parameter # 3: long 
    try {
      out.writeInt(p2);
      Ssautil.debug("output[3] = "+p2, 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send long input parameter 3 for ids_mct_clusters_merge", e);
    }

    // parameter # 4: long 
    try {
      out.writeInt(p3);
      Ssautil.debug("output[4] = "+p3, 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send long input parameter 4 for ids_mct_clusters_merge", e);
    }
    myflush();
    int rc;
    //now read the returned parameters, in the right order
    try {
      in.readInt();    // skip first word of return buffer (unused)
      rc = in.readInt();
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read rc for ids_mct_clusters_merge", e);
    }
    try {
      int lrlen = in.readInt();      // read length of string
      byte[] readb = readBlock(lrlen);
      Ssautil.debug("iotype[1] = "+new String(readb), 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read output data for ids_mct_clusters_merge", e);
    }
    if (rc < 0) {
      throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_mct_clusters_merge");
    }

    // get parameter # 1: long
    try {
      p0[0] = in.readInt();
      Ssautil.debug("iotype[2] = "+p0[0], 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read long output parameter 1 for ids_mct_clusters_merge", e);
    }
    return rc;
    } // END ids_mct_clusters_merge

    /**
     * Sends only the function name; the reply is the common header and block, and rc is returned,
     * or raised when negative.
     */
    public synchronized int ids_mct_populate()
  throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

    String chaine1 = "mct_populate";
    try {
      sendString(chaine1);
      Ssautil.debug("function = mct_populate ##########", 3);
    } catch (SSASocketException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send function name for ids_mct_populate",e);
    }

    myflush();
    int rc;
    //now read the returned parameters, in the right order
    try {
      in.readInt();    // skip first word of return buffer (unused)
      rc = in.readInt();
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read rc for ids_mct_populate", e);
    }
    try {
      int lrlen = in.readInt();      // read length of string
      byte[] readb = readBlock(lrlen);
      Ssautil.debug("iotype[1] = "+new String(readb), 3);
    } catch (java.io.IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read output data for ids_mct_populate", e);
    }
    if (rc < 0) {
      throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_mct_populate");
    }

    return rc;
    } // END ids_mct_populate

    // Reads len bytes from the server, growing the buffer only as data arrives.
    private byte[] readBlock(int len) throws java.io.IOException {
      // A negative length cannot be a byte count. Throwing IOException here lets each caller's
      // catch report it as SSASocketException instead of failing at the allocation.
      if (len < 0) {
        throw new java.io.IOException("Invalid length " + len);
      }
      // The working buffer is capped at 8192 bytes, so a large length from the server is not
      // allocated up front; memory grows only as bytes arrive. For len = 20000 the chunk is 8192
      // bytes and at least three reads are needed. For len = 0 the chunk is empty, the loop does
      // not run, and an empty array is returned.
      byte[] chunk = new byte[Math.min(len, 8192)];
      java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream(chunk.length);
      int remaining = len;
      while (remaining > 0) {
        // read may return fewer bytes than requested, so the loop runs until remaining reaches
        // zero. Each request asks for no more than the bytes still owed, so no byte of the next
        // field is consumed.
        int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
        // A negative count means the stream ended before len bytes arrived. EOFException is an
        // IOException, so callers wrap it like any other read failure.
        if (n < 0) {
          throw new java.io.EOFException();
        }
        buf.write(chunk, 0, n);
        remaining -= n;
      }
      return buf.toByteArray();
    }

} // End Class ClieSock
