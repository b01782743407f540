/*
 * Client-side stubs that each run one request/reply exchange over the in and out streams inherited
 * from SSAClient. Every public method sends its function name with sendString. It then writes its
 * scalar inputs and the capacities of its output buffers as ints, calls myflush, and reads a reply
 * made of an ignored int, the return code and a length-prefixed byte block that is only logged. A
 * negative return code becomes an SSAAPIException before any output is read. Otherwise outputs are
 * read in a fixed order into one-element arrays, int arrays (via readLongArray), strings or caller
 * byte buffers (via readBytes), and any IOException is rethrown wrapped in an SSASocketException.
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
 * Every public method is synchronized on this instance, so only one exchange at a time uses the
 * shared in and out streams; without that, two threads could interleave their request fields and
 * read parts of each other's replies.
 */
public class ClieSock extends SSAClient  implements Serializable {
  /**
   * Sends p1 and the capacities p5len, p5alen and p7len+1, then fills p2[0], p3[0], p4[0], the
   * arrays p5 and p5a, p6[0], p7[0] and p8[0] in exactly that order. The caller passes each
   * single-value output as an array of at least one element. The value returned is the return
   * code, which is never negative here because negative codes throw.
   */
  public synchronized int ids_mct_get_via_result
  (int p1,      
   int[] p2,   
   int[] p3,   
   int[] p4,   
   int[] p5, 
   int p5len,  
   int[] p5a, 
   int p5alen, 
   int[] p6,   
   String[] p7,      
   int p7len,  
   int[] p8)   
  throws SSASocketException, SSAAPIException
  {
    // rc keeps the return code for the final return; len is reused for each length prefix read
    // from the reply.
    int rc, len;
    String functionName;
    functionName="mct_get_via_result";
    try
    {
      // The function name always leads the request, ahead of every parameter, so it must be sent
      // before any writeInt below.
      sendString(functionName);
      Ssautil.debug ("function = "+functionName+" ##########",3);
    }
    catch (SSASocketException socketException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      // The original socket exception is kept as the cause, and the message adds the function name
      // so the failing call can be told apart from the other stubs.
      throw new SSASocketException("Could not send function name for ids_"+functionName,socketException);
    }
    try
    {
      // Request fields go out in a fixed order: scalar inputs first, then one capacity per sized
      // output, matching the order the outputs are read back later.
      out.writeInt(p1);/*input 1 */
      Ssautil.debug("output[1] = "+p1,3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send long input parameter 1 for ids_"+functionName,ioException);
    }
    try
    {
      // Only the capacity of p5 is sent, not its contents; p5 is filled from the reply by
      // readLongArray further down.
      out.writeInt(p5len);/*output 5 */
      Ssautil.debug("output[2] = "+p5len,3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send long-array output parameter 5 for ids_"+functionName,ioException);
    }
    try
    {
      out.writeInt(p5alen);/*output 6 */
      Ssautil.debug("output[3] = "+p5alen,3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send long-array output parameter 6 for ids_"+functionName,ioException);
    }
    try
    {
      // The string capacity goes out as one more than p7len, so a p7len of 80 is sent as 81.
      out.writeInt(p7len+1);/*output 8 */
      Ssautil.debug("output[4] = "+p7len,3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send string output parameter 8 for ids_"+functionName,ioException);
    }
    // All request fields are written before myflush is called, and nothing is read from the reply
    // until after it.
    myflush();
    try
    {
      // The first int of the reply is read and dropped without being checked; the return code is
      // the second int.
      in.readInt();/*input (return) length */
      rc = in.readInt();/*return rc */
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read rc for ids_"+functionName,ioException);
    }
    try
    {
      // The length-prefixed block is read in full even though it is only logged, which leaves the
      // stream at the first output field. A negative length makes readBytes throw an IOException,
      // reported here as an SSASocketException. new String decodes with the platform default
      // charset.
      len = in.readInt(); byte [] byteinput1 = readBytes(len);
      Ssautil.debug("iotype[1] = "+new String(byteinput1),3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read output data for ids_"+functionName,ioException);
    }/*end iotype 1 */
    // The check comes after the reply header and block but before any output is read. With a
    // negative rc every output array keeps the caller's values. Zero and positive codes both count
    // as success.
    if ( rc < 0 )
    {
      throw new SSAAPIException(rc,"Bad rc "+rc+" for ids_"+functionName);
    }
    try
    {
      // p2 must have at least one element, or this assignment throws
      // ArrayIndexOutOfBoundsException.
      p2[0] = in.readInt();
      Ssautil.debug("iotype[2] = "+p2[0],3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read long output parameter 2 for ids_"+functionName,ioException);
    }
    try
    {
      p3[0] = in.readInt();
      Ssautil.debug("iotype[3] = "+p3[0],3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read long output parameter 3 for ids_"+functionName,ioException);
    }
    try
    {
      p4[0] = in.readInt();
      Ssautil.debug("iotype[4] = "+p4[0],3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read long output parameter 4 for ids_"+functionName,ioException);
    }
    // The two int arrays are read back to back, p5 before p5a, the same order in which their
    // capacities p5len and p5alen were sent.
    readLongArray(p5,"ids_"+functionName);
    readLongArray(p5a,"ids_"+functionName);
    try
    {
      p6[0] = in.readInt();
      Ssautil.debug("iotype[5] = "+p6[0],3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read long output parameter 7 for ids_"+functionName,ioException);
    }
    try
    {
      // The string is length-prefixed. A length of zero or below yields an empty string rather
      // than null, so p7[0] is always set when this block completes.
      len = in.readInt();
      if (len > 0){ byte [] byteinput8 = readBytes(len);
        p7[0] = new String(byteinput8);
      }
      else{
        p7[0]=new String();
      }
      Ssautil.debug("p8 = "+p7[0],3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read string output parameter 8 for ids_"+functionName);
    }
    try
    {
      // This is the last output field, so after it the stream is positioned at the next reply.
      p8[0] = in.readInt();
      Ssautil.debug("iotype[6] = "+p8[0],3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read long output parameter 9 for ids_"+functionName,ioException);
    }
    // Returns the code read before the outputs, which is known to be zero or positive at this
    // point.
    return(rc);
  }
  /**
   * p1 is both input and output: p1[0] is sent, then overwritten with the first value of the
   * reply; p2[0] and p3[0] receive the next two ints. All three arrays need at least one element.
   */
  public synchronized int ids_mct_review_next
  (int []p1,   
   int []p2,   
   int []p3)   
  throws SSASocketException, SSAAPIException
  {
    int rc, len;
    String functionName;
    functionName="mct_review_next";
    try
    {
      sendString(functionName);
      Ssautil.debug ("function = "+functionName+" ##########",3);
    }
    catch (SSASocketException socketException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send function name for ids_"+functionName,socketException);
    }

    try
    {
      // This is the only request field; no capacities are sent because every output is a single
      // int.
      out.writeInt(p1[0]);/*i/o long 1 */
      Ssautil.debug("output[1] = "+p1[0],3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send long I/O parameter 1 for ids_"+functionName,ioException);
    }

    myflush();
    try
    {
      // Same reply header as every stub here: an ignored int, then the return code.
      in.readInt();/*input (return) length */
      rc = in.readInt();/*return rc */
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read rc for ids_"+functionName,ioException);
    }
    try
    {
      // The block is consumed only to keep the stream aligned; its bytes are only logged.
      len = in.readInt(); byte [] byteinput1 = readBytes(len);
      Ssautil.debug("iotype[1] = "+new String(byteinput1),3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read output data for ids_"+functionName,ioException);
    }/*end iotype 1 */
    // If rc is negative, p1[0] still holds the value that was sent, because nothing has been read
    // back yet.
    if ( rc < 0 )
    {
      throw new SSAAPIException(rc,"Bad rc "+rc+" for ids_"+functionName);
    }
    try
    {
      // This replaces the value p1[0] held when it was sent, so the caller sees the reply's value
      // on success.
      p1[0] = in.readInt();
      Ssautil.debug("iotype[2] = "+p1[0],3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read long output parameter 1 for ids_"+functionName,ioException);
    }
    try
    {
      p2[0] = in.readInt();
      Ssautil.debug("iotype[3] = "+p2[0],3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read long output parameter 2 for ids_"+functionName,ioException);
    }
    try
    {
      p3[0] = in.readInt();
      Ssautil.debug("iotype[4] = "+p3[0],3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read long output parameter 3 for ids_"+functionName,ioException);
    }
    return(rc);
  }
  /**
   * Sends inputs p1 and p2 and the capacities p5len, p6len, p8len+1 and p9len. It then fills
   * p3[0], p4[0], the arrays p5 and p6, p7[0], the string p8[0] and the byte buffer p9 in that
   * order. p9 receives at most p9len bytes.
   */
  public synchronized int ids_mct_read_stored
  (int p1,      
   int p2,      
   int[] p3,   
   int[] p4,   
   int[] p5, 
   int p5len,  
   int[] p6, 
   int p6len,  
   int[] p7,   
   String[] p8,      
   int p8len,  
   byte[] p9,     
   int p9len)  
  throws SSASocketException, SSAAPIException
  {
    int rc, len;
    String functionName;
    functionName="mct_read_stored";
    try
    {
      sendString(functionName);
      Ssautil.debug ("function = "+functionName+" ##########",3);
    }
    catch (SSASocketException socketException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send function name for ids_"+functionName,socketException);
    }
    try
    {
      out.writeInt(p1);/*input 1 */
      Ssautil.debug("output[1] = "+p1,3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send long input parameter 1 for ids_"+functionName,ioException);
    }
    try
    {
      out.writeInt(p2);/*input 2 */
      Ssautil.debug("output[2] = "+p2,3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send long input parameter 2 for ids_"+functionName,ioException);
    }
    try
    {
      // Capacities follow the two inputs in the same order the outputs are later read: p5, p6, the
      // string, then the byte block.
      out.writeInt(p5len);/*output 5 */
      Ssautil.debug("output[3] = "+p5len,3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send long-array output parameter 5 for ids_"+functionName,ioException);
    }
    try
    {
      out.writeInt(p6len);/*output 6 */
      Ssautil.debug("output[4] = "+p6len,3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send long-array output parameter 6 for ids_"+functionName,ioException);
    }
    try
    {
      // As in ids_mct_get_via_result, the string capacity is sent as one more than p8len, so 80
      // goes out as 81.
      out.writeInt(p8len+1);/*output 8 */
      Ssautil.debug("output[5] = "+p8len,3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send string output parameter 8 for ids_"+functionName,ioException);
    }
    try
    {
      // p9len is sent unchanged and is also the upper bound used when copying the block into p9
      // below.
      out.writeInt(p9len);/*output 9 */
      Ssautil.debug("output[6] = "+p9len,3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send block output parameter 9 for ids_"+functionName,ioException);
    }
    myflush();
    try
    {
      in.readInt();/*input (return) length */
      rc = in.readInt();/*return rc */
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read rc for ids_"+functionName,ioException);
    }
    try
    {
      len = in.readInt(); byte [] byteinput1 = readBytes(len);
      Ssautil.debug("iotype[1] = "+new String(byteinput1),3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read output data for ids_"+functionName,ioException);
    }
    // A negative rc throws here, leaving p3 through p9 untouched.
    if ( rc < 0 )
    {
      throw new SSAAPIException(rc,"Bad rc "+rc+" for ids_"+functionName);
    }
    try
    {
      p3[0] = in.readInt();
      Ssautil.debug("iotype[2] = "+p3[0],3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read long output parameter 3 for ids_"+functionName,ioException);
    }
    try
    {
      p4[0] = in.readInt();
      Ssautil.debug("iotype[3] = "+p4[0],3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read long output parameter 4 for ids_"+functionName,ioException);
    }
    // p5 is read before p6, matching the order of p5len and p6len in the request.
    readLongArray(p5,"ids_"+functionName);
    readLongArray(p6,"ids_"+functionName);
    try
    {
      p7[0] = in.readInt();
      Ssautil.debug("iotype[4] = "+p7[0],3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read long output parameter 7 for ids_"+functionName,ioException);
    }
    try
    {
      // A length of zero or below gives an empty string, never null.
      len = in.readInt();
      if (len > 0){ byte [] byteinput8 = readBytes(len);
        p8[0] = new String(byteinput8);
      }
      else{
        p8[0]=new String();
      }
      Ssautil.debug("p8 = "+p8[0],3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read string output parameter 8 for ids_"+functionName);
    }
    try
    {
      // All len bytes are read from the stream even when len exceeds p9len, so the stream stays
      // aligned for the next call. Only the first min(len, p9len) bytes are copied. For example,
      // len 300 with p9len 256 reads 300 bytes and copies 256. If len is zero or negative, nothing
      // is read and p9 keeps its contents.
      len = in.readInt();
      if ( len > 0 ){
        byte [] byteinput9 = readBytes(len);
        if (len > p9len){
          len=p9len;
        }
        // Bytes of p9 past the copied count keep their previous contents. p9 must hold at least
        // the copied count, or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(byteinput9,0,p9,0,len);
      }
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read block output parameter 9 for ids_"+functionName,ioException);
    }
    return(rc);
  }
  /**
   * Sends p1, p2 and the capacity p3len, then reads a single length-prefixed block into p3,
   * copying at most p3len bytes.
   */
  public synchronized int ids_mct_read_stored_record
  (int p1,      
   int p2,      
   byte[] p3,     
   int p3len)  
  throws SSASocketException, SSAAPIException
  {
    int rc, len;
    String functionName;
    functionName="mct_read_stored_record";
    try
    {
      sendString(functionName);
      Ssautil.debug ("function = "+functionName+" ##########",3);
    }
    catch (SSASocketException socketException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send function name for ids_"+functionName,socketException);
    }
    try
    {
      out.writeInt(p1);/*input 1 */
      Ssautil.debug("output[1] = "+p1,3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send long input parameter 1 for ids_"+functionName,ioException);
    }
    try
    {
      out.writeInt(p2);/*input 2 */
      Ssautil.debug("output[2] = "+p2,3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send long input parameter 2 for ids_"+functionName,ioException);
    }
    try
    {
      // The capacity sent is the same p3len later used to cap the copy into p3.
      out.writeInt(p3len);/*output 3 */
      Ssautil.debug("output[3] = "+p3len,3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send block output parameter 3 for ids_"+functionName,ioException);
    }
    myflush();
    try
    {
      in.readInt();/*input (return) length */
      rc = in.readInt();/*return rc */
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read rc for ids_"+functionName,ioException);
    }
    try
    {
      len = in.readInt(); byte [] byteinput1 = readBytes(len);
      Ssautil.debug("iotype[1] = "+new String(byteinput1),3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read output data for ids_"+functionName,ioException);
    }
    // With a negative rc the block is never read and p3 is left as the caller passed it.
    if ( rc < 0 )
    {
      throw new SSAAPIException(rc,"Bad rc "+rc+" for ids_"+functionName);
    }
    try
    {
      // Same rule as the block in ids_mct_read_stored: every incoming byte is consumed, only
      // min(len, p3len) are copied, and a length of zero or below leaves p3 unchanged. For
      // example, len 40 with p3len 100 copies 40 bytes and leaves the rest of p3 as it was.
      len = in.readInt();
      if ( len > 0 ){
        byte [] byteinput3 = readBytes(len);
        if (len > p3len){
          len=p3len;
        }
        System.arraycopy(byteinput3,0,p3,0,len);
      }
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read block output parameter 3 for ids_"+functionName,ioException);
    }
    return(rc);
  }
  /**
   * Sends p1 and returns only the code; there are no output parameters.
   */
  public synchronized int ids_mct_review_del_rec
  (int p1)      
  throws SSASocketException, SSAAPIException
  {
    int rc, len;
    String functionName;
    functionName="mct_review_del_rec";
    try
    {
      sendString(functionName);
      Ssautil.debug ("function = "+functionName+" ##########",3);
    }
    catch (SSASocketException socketException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send function name for ids_"+functionName,socketException);
    }
    try
    {
      out.writeInt(p1);/*input 1 */
      Ssautil.debug("output[1] = "+p1,3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send long input parameter 1 for ids_"+functionName,ioException);
    }
    // The request is just the function name and p1.
    myflush();
    try
    {
      in.readInt();/*input (return) length */
      rc = in.readInt();/*return rc */
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read rc for ids_"+functionName,ioException);
    }
    try
    {
      // This block must still be read even though nothing follows it, or it would stay in the
      // stream ahead of the next reply.
      len = in.readInt(); byte [] byteinput1 = readBytes(len);
      Ssautil.debug("iotype[1] = "+new String(byteinput1),3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read output data for ids_"+functionName,ioException);
    }
    // Failure is reported only through the exception, since there are no outputs to leave unset.
    if ( rc < 0 )
    {
      throw new SSAAPIException(rc,"Bad rc "+rc+" for ids_"+functionName);
    }
    return(rc);
  }
  /**
   * Sends p1 and returns one int in p2[0] after a successful code; p2 needs at least one element.
   */
  public synchronized int ids_mct_get_review_list_len
  (int p1,      
   int[] p2)   
  throws SSASocketException, SSAAPIException
  {
    int rc, len;
    String functionName;
    functionName="mct_get_review_list_len";
    try
    {
      sendString(functionName);
      Ssautil.debug ("function = "+functionName+" ##########",3);
    }
    catch (SSASocketException socketException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send function name for ids_"+functionName,socketException);
    }
    try
    {
      out.writeInt(p1);/*input 1 */
      Ssautil.debug("output[1] = "+p1,3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send long input parameter 1 for ids_"+functionName,ioException);
    }
    myflush();
    try
    {
      in.readInt();/*input (return) length */
      rc = in.readInt();/*return rc */
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read rc for ids_"+functionName,ioException);
    }
    try
    {
      len = in.readInt(); byte [] byteinput1 = readBytes(len);
      Ssautil.debug("iotype[1] = "+new String(byteinput1),3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read output data for ids_"+functionName,ioException);
    }/*end iotype 1 */
    // With a negative rc, p2[0] is not written.
    if ( rc < 0 )
    {
      throw new SSAAPIException(rc,"Bad rc "+rc+" for ids_"+functionName);
    }
    try
    {
      p2[0] = in.readInt();
      Ssautil.debug("iotype[2] = "+p2[0],3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read long output parameter 2 for ids_"+functionName,ioException);
    }
    return(rc);
  }
  /**
   * Sends p1 and the capacities p2len and p3len, then fills p2 and p3 with readLongArray in that
   * order after a successful code.
   */
  public synchronized int ids_mct_get_review_list
  (int p1,      
   int[] p2,   
   int p2len,  
   int[] p3,   
   int p3len)  
  throws SSASocketException, SSAAPIException
  {
    int rc, len;
    String functionName;
    functionName="mct_get_review_list";
    try
    {
      sendString(functionName);
      Ssautil.debug ("function = "+functionName+" ##########",3);
    }
    catch (SSASocketException socketException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send function name for ids_"+functionName,socketException);
    }
    try
    {
      out.writeInt(p1);/*input 1 */
      Ssautil.debug("output[1] = "+p1,3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send long input parameter 1 for ids_"+functionName,ioException);
    }
    try
    {
      // Capacities are sent in the same order the arrays are read back: p2 first, then p3.
      out.writeInt(p2len);/*output 2 */
      Ssautil.debug("output[2] = "+p2len,3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send long-array output parameter 2 for ids_"+functionName,ioException);
    }
    try
    {
      out.writeInt(p3len);/*output 3 */
      Ssautil.debug("output[3] = "+p3len,3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not send long-array output parameter 3 for ids_"+functionName,ioException);
    }
    myflush();
    try
    {
      in.readInt();/*input (return) length */
      rc = in.readInt();/*return rc */
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read rc for ids_"+functionName,ioException);
    }
    try
    {
      len = in.readInt(); byte [] byteinput1 = readBytes(len);
      Ssautil.debug("iotype[1] = "+new String(byteinput1),3);
    }
    catch (IOException ioException)
    {
      Ssautil.debug("IDSSocket> useSocket ERROR",0);
      throw new SSASocketException("Could not read output data for ids_"+functionName,ioException);
    }
    // A negative rc leaves both arrays as the caller passed them.
    if ( rc < 0 )
    {
      throw new SSAAPIException(rc,"Bad rc "+rc+" for ids_"+functionName);
    }
    // p2 must be read before p3 to match the order of the capacities in the request.
    readLongArray(p2,"ids_"+functionName);
    readLongArray(p3,"ids_"+functionName);
    return(rc);
  }
  /**
   * Reads exactly len bytes and returns them as a new array. A length of zero skips the loop and
   * returns an empty array. A negative length throws an IOException, which the callers wrap in
   * SSASocketException.
   */
  private byte[] readBytes(int len) throws IOException
  {
    if (len < 0)
    {
      throw new IOException("Invalid length "+len);
    }
    // The starting capacity is capped at 8192, so a large length prefix does not allocate its full
    // size before any bytes arrive. The buffer grows only as chunks are actually read.
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.min(len, 8192));
    int remaining = len;
    while (remaining > 0)
    {
      // Chunks are at most 8192 bytes. For example, len 20000 is read as 8192, 8192, then 3616,
      // after which remaining is 0.
      byte [] chunk = new byte[Math.min(remaining, 8192)];
      // readFully does not return until the chunk is full; if the stream ends early it throws, and
      // that exception propagates to the caller.
      in.readFully(chunk);
      buffer.write(chunk, 0, chunk.length);
      remaining -= chunk.length;
    }
    return buffer.toByteArray();
  }

}
