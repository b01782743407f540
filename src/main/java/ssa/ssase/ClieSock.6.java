/*
 * Client-side stubs that marshal five remote calls over the `out` and `in` streams inherited from
 * SSAClient. Each method first writes its function name and then its inputs in a fixed order.
 * Strings go through sendString, with null sent as an empty string. Byte blocks are
 * length-prefixed ints, and each string output is announced by a capacity one larger than the
 * caller's length. After myflush the method reads the reply in a fixed layout: a leading int, rc,
 * and a status block. Outputs follow only when rc is non-negative. readBlock underlies every
 * variable-length read, pulling exactly the announced number of bytes.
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
 * Every public method is synchronized on the instance, so calls from several threads cannot
 * interleave their writes and reads on the shared `out` and `in` streams. The write order of one
 * request and the read order of its reply must stay exactly as coded, because the reply is parsed
 * purely by position.
 */
public class ClieSock extends SSAClient implements Serializable{

        /**
         * Sends the function name, five strings, block6 and the capacity for stringOut8, then
         * reads rc, the status block, the int for longOut7[0] and the string for stringOut8[0].
         * Results travel through element 0 of the caller's arrays, so longOut7 and stringOut8 must
         * each have at least one element. The return value is rc, which is never negative on a
         * normal return.
         */
        synchronized public int ids_real_time_sync_start(String input1, String input2, String input3, String input4, String input5, byte[] block6, int[] longOut7, String[] stringOut8, int stringOut8Len ) throws SSASocketException , SSAAPIException {
          int rc;
          int len;
          byte[] b;
          // The function name goes out before any parameter, so the receiver can choose how to
          // parse the rest of the request.
          String func = "real_time_sync_start";

          try {
            sendString(func);
            Ssautil.debug("function = real_time_sync_start "+"##########",3);
          }
          catch(SSASocketException e ) {
              Ssautil.debug("IDSSocket> useSocket ERROR",0);
              throw new SSASocketException("Could not send function name for ids_real_time_sync_start",e);
          }

          try {
            // A null input is sent as an empty string, so the receiver sees no difference between
            // null and "".
            if ( null == input1 ) {
              sendString("");
            }
            else {
              sendString(input1);
              Ssautil.debug("output[1] = "+input1,3);
            }
          }
          catch(SSASocketException e ) {
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send string input parameter 1 for ids_real_time_sync_start", e);
          }


          try {
            if ( null == input2 ) {
              sendString("");
            }
            else {
              sendString(input2);
              Ssautil.debug("output[2] = "+input2,3);
            }
          }
          catch(SSASocketException e ) {
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send string input parameter 2 for ids_real_time_sync_start", e);
          }


          try {
            if ( null == input3 ) {
              sendString("");
            }
            else {
              sendString(input3);
              Ssautil.debug("output[3] = "+input3,3);
            }
          }
          catch(SSASocketException e ) {
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send string input parameter 3 for ids_real_time_sync_start", e);
          }


          try {
            if ( null == input4 ) {
              sendString("");
            }
            else {
              sendString(input4);
              Ssautil.debug("output[4] = "+input4,3);
            }
          }
          catch(SSASocketException e ) {
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send string input parameter 4 for ids_real_time_sync_start", e);
          }


          try {
            if ( null == input5 ) {
              sendString("");
            }
            else {
              sendString(input5);
              Ssautil.debug("output[5] = "+input5,3);
            }
          }
          catch(SSASocketException e ) {
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send string input parameter 5 for ids_real_time_sync_start", e);
          }

          try {
            // A null block writes only a zero length. An empty array also writes length 0 followed
            // by zero bytes, so both cases produce the same four bytes on the wire.
            if ( null == block6 ) {
                out.writeInt(0);
            }
            else {
              len = block6.length;
              out.writeInt(len);
              out.write(block6);
              // This decoding uses the platform default charset and serves only the debug log; the
              // raw bytes have already been written.
              Ssautil.debug("output[6] = "+new String(block6),3);
            }
          }
          catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send block input parameter 6 for ids_real_time_sync_start", e);
          }

          try {
            len = stringOut8Len;
            // The capacity sent is one more than the caller's value. For example, stringOut8Len 20
            // goes out as 21, and 0 goes out as 1.
            out.writeInt(len + 1);
            Ssautil.debug("output[7] = "+stringOut8Len,3);
          }
          catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send string output parameter 8 for ids_real_time_sync_start" ,e);
          }

          // Flush should always be last
          myflush();

          // Now the reads
          try {
            // Nothing can be read until myflush has pushed the request out. The reply starts with
            // an int that is read only to advance the stream, and rc is the second int.
            len = in.readInt() ;
            rc = in.readInt() ;
          }
          catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not read rc for ids_real_time_sync_start", e);
          }

          try {
            len = in.readInt() ;
            // The status block is read before rc is checked, so its bytes are consumed on failure
            // as well as on success. A negative length makes readBlock throw IOException, which is
            // rethrown here as SSASocketException.
            b = readBlock(len);
            Ssautil.debug("iotype[1] = "+new String(b),3);
          }
          catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not read output data for ids_real_time_sync_start", e);
          }

          // A negative rc ends the call with an SSAAPIException carrying that rc. The output reads
          // below are then skipped, and longOut7 and stringOut8 keep whatever the caller had put
          // in them.
          if ( rc < 0 ) {
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_real_time_sync_start" );
          }


          try {
            len = in.readInt();
            // The int is stored as-is, with no capacity adjustment, unlike the string outputs.
            longOut7[0] = len;
            Ssautil.debug("iotype[2] = "+longOut7[0],3);
          }
          catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not read long output parameter 7 for ids_real_time_sync_start", e);
          }


          try {
            len = in.readInt() ;
            // A positive length reads exactly that many bytes and decodes them with the default
            // charset. For example, length 5 reads five bytes and yields a five-character ASCII
            // string. A length of zero or below reads nothing and stores an empty string, so the
            // caller's slot is always overwritten.
            if ( len > 0 ) {
              b = readBlock(len);
              String sOut = new String(b);
              stringOut8[0] = sOut;
            }
            else {
              stringOut8[0] = new String();
            }
            Ssautil.debug("p8 = "+stringOut8[0],3);
          }
          catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not read string output parameter 8 for ids_real_time_sync_start");
          }

        // Reaching this point means rc passed the negative check.
        return rc;
     }






  /**
   * Sends input1 and then the capacities for stringOut2, stringOut3 and stringOut5, in that order.
   * The reply carries stringOut2, stringOut3, the int for longOut4 and stringOut5. The int output
   * needs no capacity, so the write order and the read order differ. Each output array needs at
   * least one element.
   */
  synchronized public int ids_real_time_sync_get( String input1, String [] stringOut2, int stringOut2Len , String [] stringOut3, int stringOut3Len , int [] longOut4, String [] stringOut5, int stringOut5Len  ) throws SSASocketException , SSAAPIException {
    int rc;
    int len;
    byte[] b;
    String func = "real_time_sync_get";


    try {
      sendString(func);
      Ssautil.debug("function = real_time_sync_get "+"##########",3);
    }
    catch(SSASocketException e ) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send function name for ids_real_time_sync_get",e);
    }

      try {
        // As in the other methods, null becomes an empty string on the wire.
        if ( null == input1 ) {
          sendString("");
        }
        else {
          sendString(input1);
          Ssautil.debug("output[1] = "+input1,3);
        }
      }
      catch(SSASocketException e ) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send string input parameter 1 for ids_real_time_sync_get", e);
      }


      try {
        len = stringOut2Len;
        // Each capacity is sent as its value plus one. For example, stringOut2Len 64 is written as
        // 65.
        out.writeInt(len + 1);
        Ssautil.debug("output[2] = "+stringOut2Len,3);
      }
      catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send string output parameter 2 for ids_real_time_sync_get" ,e);
      }


      try {
        len = stringOut3Len;
        out.writeInt(len + 1);
        Ssautil.debug("output[3] = "+stringOut3Len,3);
      }
      catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send string output parameter 3 for ids_real_time_sync_get" ,e);
      }


      try {
        // The third capacity sent belongs to stringOut5, because longOut4 has no request-side
        // entry.
        len = stringOut5Len;
        out.writeInt(len + 1);
        Ssautil.debug("output[4] = "+stringOut5Len,3);
      }
      catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send string output parameter 5 for ids_real_time_sync_get" ,e);
      }

      // Flush should always be last
      myflush();

      // Now the reads
      try {
        // The leading int is consumed and then overwritten; rc is the second int of the reply.
        len = in.readInt() ;
        rc = in.readInt() ;
      }
      catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not read rc for ids_real_time_sync_get", e);
      }

      try {
        len = in.readInt() ;
        // The status block is always drained before the rc test, whatever the outcome.
        b = readBlock(len);
        Ssautil.debug("iotype[1] = "+new String(b),3);
      }
      catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not read output data for ids_real_time_sync_get", e);
      }

      // A negative rc throws here, so none of the four outputs below is assigned.
      if ( rc < 0 ) {
        throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_real_time_sync_get" );
      }


      try {
        len = in.readInt() ;
        // Lengths of zero or below produce an empty string rather than null, so callers can use
        // stringOut2[0] without a null check.
        if ( len > 0 ) {
          b = readBlock(len);
          String sOut = new String(b);
          stringOut2[0] = sOut;
        }
        else {
          stringOut2[0] = new String();
        }
        Ssautil.debug("p2 = "+stringOut2[0],3);
      }
      catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not read string output parameter 2 for ids_real_time_sync_get");
      }


      try {
        len = in.readInt() ;
        // Same rule as above: a positive length reads exactly that many bytes, and anything else
        // yields "".
        if ( len > 0 ) {
          b = readBlock(len);
          String sOut = new String(b);
          stringOut3[0] = sOut;
        }
        else {
          stringOut3[0] = new String();
        }
        Ssautil.debug("p3 = "+stringOut3[0],3);
      }
      catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not read string output parameter 3 for ids_real_time_sync_get");
      }


      try {
        len = in.readInt();
        // The int sits between stringOut3 and stringOut5 in the reply and is copied unchanged into
        // longOut4[0].
        longOut4[0] = len;
        Ssautil.debug("iotype[2] = "+longOut4[0],3);
      }
      catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not read long output parameter 4 for ids_real_time_sync_get", e);
      }


      try {
        len = in.readInt() ;
        // This is the last field of the reply; reading it completes the response for this call.
        if ( len > 0 ) {
          b = readBlock(len);
          String sOut = new String(b);
          stringOut5[0] = sOut;
        }
        else {
          stringOut5[0] = new String();
        }
        Ssautil.debug("p5 = "+stringOut5[0],3);
      }
      catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not read string output parameter 5 for ids_real_time_sync_get");
      }

    return rc;
  }






  /**
   * Sends five strings, block6, long7, input8, long9 and the capacity for stringOut10. The reply
   * carries only rc, the status block and stringOut10. Apart from the single output string, every
   * parameter is input-only, and stringOut10 must have at least one element.
   */
  synchronized public int ids_real_time_async_start(String input1, String input2, String input3, String input4, String input5, byte[] block6, int long7, String input8, int long9 , String [] stringOut10, int stringOut10Len  ) throws SSASocketException , SSAAPIException {
    int rc;
    int len;
    byte[] b;
    String func = "real_time_async_start";

    try {
      sendString(func);
      Ssautil.debug("function = real_time_async_start "+"##########",3);
    }
    catch(SSASocketException e ) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send function name for ids_real_time_async_start",e);
    }

      try {
        if ( null == input1 ) {
          sendString("");
        }
        else {
          sendString(input1);
          Ssautil.debug("output[1] = "+input1,3);
        }
      }
      catch(SSASocketException e ) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send string input parameter 1 for ids_real_time_async_start", e);
      }


      try {
        if ( null == input2 ) {
          sendString("");
        }
        else {
          sendString(input2);
          Ssautil.debug("output[2] = "+input2,3);
        }
      }
      catch(SSASocketException e ) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send string input parameter 2 for ids_real_time_async_start", e);
      }


      try {
        if ( null == input3 ) {
          sendString("");
        }
        else {
          sendString(input3);
          Ssautil.debug("output[3] = "+input3,3);
        }
      }
      catch(SSASocketException e ) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send string input parameter 3 for ids_real_time_async_start", e);
      }


      try {
        if ( null == input4 ) {
          sendString("");
        }
        else {
          sendString(input4);
          Ssautil.debug("output[4] = "+input4,3);
        }
      }
      catch(SSASocketException e ) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send string input parameter 4 for ids_real_time_async_start", e);
      }


      try {
        if ( null == input5 ) {
          sendString("");
        }
        else {
          sendString(input5);
          Ssautil.debug("output[5] = "+input5,3);
        }
      }
      catch(SSASocketException e ) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send string input parameter 5 for ids_real_time_async_start", e);
      }

      try {
        // A null block and an empty block both send a length of 0 with no following bytes.
        if ( null == block6 ) {
            out.writeInt(0);
        }
        else {
          len = block6.length;
          out.writeInt(len);
          out.write(block6);
          Ssautil.debug("output[6] = "+new String(block6),3);
        }
      }
      catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send block input parameter 6 for ids_real_time_async_start", e);
      }

      try {
        len = long7;
        // A plain int input is written as-is. Only output capacities get the plus-one adjustment,
        // so 7 goes out as 7.
        out.writeInt(len);
        Ssautil.debug("output[7] = "+long7,3);
      }
      catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send long input parameter 7 for ids_real_time_async_start", e);
      }


      try {
        // input8 comes after long7 and before long9 on the wire, which matches the parameter
        // order.
        if ( null == input8 ) {
          sendString("");
        }
        else {
          sendString(input8);
          Ssautil.debug("output[8] = "+input8,3);
        }
      }
      catch(SSASocketException e ) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send string input parameter 8 for ids_real_time_async_start", e);
      }

      try {
        len = long9;
        out.writeInt(len);
        Ssautil.debug("output[9] = "+long9,3);
      }
      catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send long input parameter 9 for ids_real_time_async_start", e);
      }


      try {
        len = stringOut10Len;
        // The capacity is stringOut10Len plus one, so 255 is sent as 256.
        out.writeInt(len + 1);
        Ssautil.debug("output[10] = "+stringOut10Len,3);
      }
      catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send string output parameter 10 for ids_real_time_async_start" ,e);
      }

      // Flush should always be last
      myflush();

      // Now the reads
      try {
        // The first reply int is consumed and discarded by the reassignment to len; rc follows.
        len = in.readInt() ;
        rc = in.readInt() ;
      }
      catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not read rc for ids_real_time_async_start", e);
      }

      try {
        len = in.readInt() ;
        // The status block is consumed before rc decides whether to throw.
        b = readBlock(len);
        Ssautil.debug("iotype[1] = "+new String(b),3);
      }
      catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not read output data for ids_real_time_async_start", e);
      }

      // A negative rc throws before stringOut10 is touched.
      if ( rc < 0 ) {
        throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_real_time_async_start" );
      }


      try {
        len = in.readInt() ;
        // A positive length reads that many bytes into stringOut10[0]; otherwise the slot receives
        // an empty string.
        if ( len > 0 ) {
          b = readBlock(len);
          String sOut = new String(b);
          stringOut10[0] = sOut;
        }
        else {
          stringOut10[0] = new String();
        }
        Ssautil.debug("p10 = "+stringOut10[0],3);
      }
      catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not read string output parameter 10 for ids_real_time_async_start");
      }

    return rc;
  }






  /**
   * Sends input1 and long2, then reads rc, the status block and one int into longOut3[0]. longOut3
   * must have at least one element, and it is left unchanged when rc is negative.
   */
  synchronized public int ids_real_time_async_get( String input1, int long2, int [] longOut3 ) throws SSASocketException , SSAAPIException {
    int rc;
    int len;
    byte[] b;
    String func = "real_time_async_get";


    try {
      sendString(func);
      Ssautil.debug("function = real_time_async_get "+"##########",3);
    }
    catch(SSASocketException e ) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send function name for ids_real_time_async_get",e);
    }

      try {
        // A null input1 goes out as an empty string.
        if ( null == input1 ) {
          sendString("");
        }
        else {
          sendString(input1);
          Ssautil.debug("output[1] = "+input1,3);
        }
      }
      catch(SSASocketException e ) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send string input parameter 1 for ids_real_time_async_get", e);
      }

      try {
        len = long2;
        // long2 is written unchanged as a four-byte int.
        out.writeInt(len);
        Ssautil.debug("output[2] = "+long2,3);
      }
      catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send long input parameter 2 for ids_real_time_async_get", e);
      }

      // Flush should always be last
      myflush();

      // Now the reads
      try {
        // The first int of the reply is read only to advance the stream, so that rc is taken from
        // the correct position.
        len = in.readInt() ;
        rc = in.readInt() ;
      }
      catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not read rc for ids_real_time_async_get", e);
      }

      try {
        len = in.readInt() ;
        // The status block is read in full even when rc will turn out negative.
        b = readBlock(len);
        Ssautil.debug("iotype[1] = "+new String(b),3);
      }
      catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not read output data for ids_real_time_async_get", e);
      }

      // A negative rc throws SSAAPIException before the output int is read.
      if ( rc < 0 ) {
        throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_real_time_async_get" );
      }


      try {
        len = in.readInt();
        // The single int output is copied unchanged into the caller's array.
        longOut3[0] = len;
        Ssautil.debug("iotype[2] = "+longOut3[0],3);
      }
      catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not read long output parameter 3 for ids_real_time_async_get", e);
      }

    return rc;
  }






  /**
   * Sends four strings and long5, then reads only the leading int, rc and the status block. There
   * are no output parameters, so the non-negative rc is the whole result.
   */
  synchronized public int ids_real_time_flat_file_sync( String input1, String input2, String input3, String input4, int long5 ) throws SSASocketException , SSAAPIException {
    int rc;
    int len;
    byte[] b;
    String func = "real_time_flat_file_sync";


    try {
      sendString(func);
      Ssautil.debug("function = real_time_flat_file_sync "+"##########",3);
    }
    catch(SSASocketException e ) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send function name for ids_real_time_flat_file_sync",e);
    }

      try {
        // As elsewhere, null is sent as an empty string.
        if ( null == input1 ) {
          sendString("");
        }
        else {
          sendString(input1);
          Ssautil.debug("output[1] = "+input1,3);
        }
      }
      catch(SSASocketException e ) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send string input parameter 1 for ids_real_time_flat_file_sync", e);
      }


      try {
        if ( null == input2 ) {
          sendString("");
        }
        else {
          sendString(input2);
          Ssautil.debug("output[2] = "+input2,3);
        }
      }
      catch(SSASocketException e ) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send string input parameter 2 for ids_real_time_flat_file_sync", e);
      }


      try {
        if ( null == input3 ) {
          sendString("");
        }
        else {
          sendString(input3);
          Ssautil.debug("output[3] = "+input3,3);
        }
      }
      catch(SSASocketException e ) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send string input parameter 3 for ids_real_time_flat_file_sync", e);
      }


      try {
        if ( null == input4 ) {
          sendString("");
        }
        else {
          sendString(input4);
          Ssautil.debug("output[4] = "+input4,3);
        }
      }
      catch(SSASocketException e ) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send string input parameter 4 for ids_real_time_flat_file_sync", e);
      }

      try {
        // long5 is the final request field and is written unchanged just before the flush.
        len = long5;
        out.writeInt(len);
        Ssautil.debug("output[5] = "+long5,3);
      }
      catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not send long input parameter 5 for ids_real_time_flat_file_sync", e);
      }

      // Flush should always be last
      myflush();

      // Now the reads
      try {
        // The reply layout matches the other methods: a consumed int, then rc.
        len = in.readInt() ;
        rc = in.readInt() ;
      }
      catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not read rc for ids_real_time_flat_file_sync", e);
      }

      try {
        len = in.readInt() ;
        // The status block is drained here, and this method reads nothing after it.
        b = readBlock(len);
        Ssautil.debug("iotype[1] = "+new String(b),3);
      }
      catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR",0);
        throw new SSASocketException("Could not read output data for ids_real_time_flat_file_sync", e);
      }

      // A negative rc becomes an SSAAPIException; a zero or positive rc is returned.
      if ( rc < 0 ) {
        throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_real_time_flat_file_sync" );
      }

    return rc;
  }


  /**
   * Reads exactly len bytes from `in`, looping because a single read may return fewer bytes than
   * requested. The copy buffer is capped at 8192 bytes, so a large length does not allocate one
   * huge chunk up front. For example, len 20000 is filled by at least three reads of at most 8192,
   * 8192 and 3616 bytes.
   */
  private byte[] readBlock(int len) throws IOException {
    // A negative length from the peer is rejected as an IOException, which every caller rethrows
    // as SSASocketException.
    if ( len < 0 ) {
      throw new IOException("Invalid block length " + len);
    }
    // With len 0 both sizes are 0, the loop never runs, and an empty array is returned without
    // touching the stream.
    ByteArrayOutputStream buf = new ByteArrayOutputStream(Math.min(len, 8192));
    byte[] chunk = new byte[Math.min(len, 8192)];
    int remaining = len;
    while ( remaining > 0 ) {
      // No read asks for more than remaining, so bytes belonging to the next reply field are never
      // consumed.
      int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
      // A stream that ends before len bytes arrive raises EOFException, an IOException, instead of
      // returning a short block.
      if ( n < 0 ) {
        throw new EOFException();
      }
      buf.write(chunk, 0, n);
      // Only the bytes actually received are counted, so partial reads keep looping until the
      // total reaches len.
      remaining -= n;
    }
    return buf.toByteArray();
  }


}
