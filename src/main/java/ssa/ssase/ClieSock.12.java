/*
 * Sends remote requests over a socket connection inherited from SSAClient and turns each reply
 * into a return code plus values stored in caller-supplied output arrays. Every method follows the
 * same exchange: send the function name, then the input parameters in a fixed order, then the size
 * of any string output, flush, and read the reply. The reply starts with an ignored int, then the
 * return code, then a length-prefixed data block; output parameters are read only when the code is
 * not negative. The methods are synchronized on the instance, so two threads never mix requests
 * and replies on the shared in and out streams.
 */
package ssa.ssase;

import java.io.IOException;
import java.io.Serializable;

import ssa.ssaclient.SSAClient;
import ssa.ssautil.SSAAPIException;
import ssa.ssautil.SSASocketException;
import ssa.ssautil.Ssautil;

// Synchronized socket calls that send arguments to the server and read back the return code
// and output parameters.
public class ClieSock extends SSAClient implements Serializable {

    /**
     * Sends an int, a string and a requested string size, and on success stores the returned
     * string in p3[0] and returns the non-negative rc. p3 must have at least one element. Its old
     * contents are replaced, and a returned length of zero or less gives an empty string, never
     * null.
     */
    public  synchronized int ids_extended_search_comment_get(int input, String si,
        String[] p3, int p4)
    throws SSASocketException,SSAAPIException
    {
      // The name on the wire is the Java method name without the ids_ prefix; changing this text
      // changes which request the other end receives.
      String func = "extended_search_comment_get";
      // The -1 is never returned: any failed read of rc throws before the return is reached.
      int rc =-1;
      // The function name goes first, and each later field is placed relative to it, so the order
      // of the writes below must not change. A failure from sendString is rethrown with this
      // method named in the message.
      try {  sendString(func); Ssautil.debug("function = extended_search_comment_get ##########",3); } 
      catch(SSASocketException socx) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);  
             throw new SSASocketException("Could not send function name for ids_extended_search_comment_get",socx); }
      // Integer inputs are written with out.writeInt, one int per parameter, in the same order on
      // every call.
      try {  out.writeInt(input); Ssautil.debug("output[1] = " + input, 3);}
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not send long input parameter 1 for ids_extended_search_comment_get",iox); }
      // A null string is sent as an empty string, so the other end cannot tell null from ""; only
      // non-null values are logged.
      try {  if (null == si) sendString(""); else { sendString(si); Ssautil.debug("output[2] = " + si, 3);} }
      catch(SSASocketException iobx) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not send string input parameter 2 for ids_extended_search_comment_get", iobx); }
      // The requested output size goes on the wire as p4+1 while the log shows p4; for example, p4
      // = 80 sends 81.
      try {  out.writeInt(p4+1); Ssautil.debug("output[3] = " + p4, 3);}
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0); 
             throw new SSASocketException("Could not send string output parameter 3 for ids_extended_search_comment_get",iox); }
      // myflush is called after the last write and before the first read, so the whole request is
      // sent before this thread waits for the reply.
      myflush();
      // The first int of the reply is read and thrown away, and the second is the return code;
      // both reads are needed to keep later reads aligned with the reply.
      try {  in.readInt(); rc = in.readInt(); } 
      catch(IOException ix) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not read rc for ids_extended_search_comment_get",ix); }
      // Next comes a length-prefixed byte block that is decoded only for the debug log, using the
      // platform default charset; it must be consumed before the output parameters. A negative
      // length makes new byte[] throw NegativeArraySizeException, which the IOException handler
      // does not catch.
      try { byte[] buffio1 = new byte[in.readInt()]; in.readFully(buffio1, 0, buffio1.length); Ssautil.debug("iotype[1] = " + new String(buffio1), 3);}
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_extended_search_comment_get",iox); }
      // A negative rc becomes an SSAAPIException carrying the code. The check comes after the data
      // block is read but before any output parameter is read, so p3 is left untouched when it
      // fails.
      if (rc < 0) throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_extended_search_comment_get");
      // A string output arrives as an int length followed by that many bytes, decoded with the
      // platform default charset. For example, a length of 5 reads five bytes into p3[0], while 0
      // or a negative length reads nothing and stores "".
      try { int llen=in.readInt();
             if (llen > 0) { byte[] buffio3 = new byte[llen]; in.readFully(buffio3, 0, llen);p3[0] = new String(buffio3);}
             else p3[0] = new String();
             Ssautil.debug("p3 = " + p3[0], 3);
      } catch(IOException ix) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read string output parameter 3 for ids_extended_search_comment_get"); }

        // Reaching this point means rc is zero or positive, and p3[0] has been set.
        return rc;
    } // end of ids_extended_search_comment_get()

    /**
     * Sends p1 and p2 with no string-size field, and on success stores the single int the reply
     * carries in p3[0].
     */
    public  synchronized int ids_extended_IDT_fields_count(int p1, String p2,
        int[] p3)
    throws SSASocketException,SSAAPIException
    {
      String func = "extended_IDT_fields_count";
      int rc =-1;
      try {  sendString(func); Ssautil.debug("function = extended_IDT_fields_count ##########",3); } 
      catch(SSASocketException socx) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);  
             throw new SSASocketException("Could not send function name for ids_extended_IDT_fields_count",socx); }
      try {  out.writeInt(p1); Ssautil.debug("output[1] = " + p1, 3);}
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not send long input parameter 1 for ids_extended_IDT_fields_count",iox); }
      try {  if (null == p2) sendString(""); else { sendString(p2); Ssautil.debug("output[2] = " + p2, 3);} }
      catch(SSASocketException iobx) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not send string input parameter 2 for ids_extended_IDT_fields_count", iobx); }
      // There is no output-size field here, so the request ends right after p2.
      myflush();
      try {  in.readInt(); rc = in.readInt(); } 
      catch(IOException ix) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not read rc for ids_extended_IDT_fields_count",ix); }
      try { byte[] buffio1 = new byte[in.readInt()]; in.readFully(buffio1, 0, buffio1.length); Ssautil.debug("iotype[1] = " + new String(buffio1), 3);}
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_extended_IDT_fields_count",iox); }
      if (rc < 0) throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_extended_IDT_fields_count");
      // The count arrives as a bare int after the data block. p3 needs at least one element, or
      // ArrayIndexOutOfBoundsException escapes, since only IOException is caught.
      try { p3[0] = in.readInt(); Ssautil.debug("iotype[2] = " + p3[0], 3); } 
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
          throw new SSASocketException("Could not read long output parameter 3 for ids_extended_IDT_fields_count",iox); }

        return rc;
    } // end of ids_extended_IDT_fields_count()

    /**
     * Fetches a list of strings into p3: it sends p1 and p2, then the length of p3 and p4+1, and
     * on success passes p3 to readStringArray.
     */
    public  synchronized int ids_extended_search_fields_get(int p1, String p2,
        String[] p3,int p4len, int p4)
    throws SSASocketException,SSAAPIException
    {
      String func = "extended_search_fields_get";
      int rc =-1;
      try {  sendString(func); Ssautil.debug("function = extended_search_fields_get ##########",3); } 
      catch(SSASocketException socx) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);  
             throw new SSASocketException("Could not send function name for ids_extended_search_fields_get",socx); }
      try {  out.writeInt(p1); Ssautil.debug("output[1] = " + p1, 3);}
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not send long input parameter 1 for ids_extended_search_fields_get",iox); }
      try {  if (null == p2) sendString(""); else { sendString(p2); Ssautil.debug("output[2] = " + p2, 3);} }
      catch(SSASocketException iobx) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not send string input parameter 2 for ids_extended_search_fields_get", iobx); }
      // The length of the caller's array is what gets sent; for example, a String[10] sends 10. So
      // p3 must be created at the wanted size before the call, and a null p3 throws
      // NullPointerException at this point.
      try {  out.writeInt(p3.length); Ssautil.debug("output[3] = " + p3.length, 3);}
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not send string-array output parameter 3 for ids_extended_search_fields_get",iox); }
      // As in the other string getters, the value sent is one more than p4; p4 = 40 goes out as
      // 41.
      try {  out.writeInt(p4+1); Ssautil.debug("output[4] = " + p4, 3);}
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not send string-array output parameter 3 for ids_extended_search_fields_get",iox); }
      myflush();
      try {  in.readInt(); rc = in.readInt(); } 
      catch(IOException ix) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not read rc for ids_extended_search_fields_get",ix); }
      try { byte[] buffio1 = new byte[in.readInt()]; in.readFully(buffio1, 0, buffio1.length); Ssautil.debug("iotype[1] = " + new String(buffio1), 3);}
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_extended_search_fields_get",iox); }
      if (rc < 0) throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_extended_search_fields_get");
     // readStringArray, inherited from SSAClient, handles the rest of the reply for p3 and is
     // given this method's name. It runs only when rc passed the check above.
     readStringArray(p3, "ids_extended_search_fields_get");
        return rc;
    } // end of ids_extended_search_fields_get()

    /**
     * Same exchange as ids_extended_IDT_fields_count under a different wire name: p1 and p2 go
     * out, and on success one int is stored in p3[0].
     */
    public  synchronized int ids_extended_search_fields_count(int p1, String p2,
        int[] p3)
    throws SSASocketException,SSAAPIException
    {
      String func = "extended_search_fields_count";
      int rc =-1;
      try {  sendString(func); Ssautil.debug("function = extended_search_fields_count ##########",3); } 
      catch(SSASocketException socx) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);  
             throw new SSASocketException("Could not send function name for ids_extended_search_fields_count",socx); }
      try {  out.writeInt(p1); Ssautil.debug("output[1] = " + p1, 3);}
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not send long input parameter 1 for ids_extended_search_fields_count",iox); }
      try {  if (null == p2) sendString(""); else { sendString(p2); Ssautil.debug("output[2] = " + p2, 3);} }
      catch(SSASocketException iobx) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not send string input parameter 2 for ids_extended_search_fields_count", iobx); }
      myflush();
      try {  in.readInt(); rc = in.readInt(); } 
      catch(IOException ix) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not read rc for ids_extended_search_fields_count",ix); }
      try { byte[] buffio1 = new byte[in.readInt()]; in.readFully(buffio1, 0, buffio1.length); Ssautil.debug("iotype[1] = " + new String(buffio1), 3);}
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_extended_search_fields_count",iox); }
      if (rc < 0) throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_extended_search_fields_count");
      // Read only when rc is not negative; otherwise p3[0] keeps the caller's value.
      try { p3[0] = in.readInt(); Ssautil.debug("iotype[2] = " + p3[0], 3); } 
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
          throw new SSASocketException("Could not read long output parameter 3 for ids_extended_search_fields_count",iox); }

        return rc;
    } // end of ids_extended_search_fields_count()

    /**
     * The widest exchange here: it sends p1, p2, the int p3 and the string size p4len+1. On
     * success it reads one string into p4[0], then four ints into p5[0], p6[0], p7[0] and p8[0],
     * in that order. All five output arrays need at least one element.
     */
    public  synchronized int ids_extended_IDT_fields_get(int p1, String p2,
        int p3, String[] p4, int p4len, int[] p5, int[] p6, int[] p7, int[] p8)
    throws SSASocketException,SSAAPIException
    {
      String func = "extended_IDT_fields_get";
      int rc =-1;
      try {  sendString(func); Ssautil.debug("function = extended_IDT_fields_get ##########",3); } 
      catch(SSASocketException socx) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);  
             throw new SSASocketException("Could not send function name for ids_extended_IDT_fields_get",socx); }
      try {  out.writeInt(p1); Ssautil.debug("output[1] = " + p1, 3);}
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not send long input parameter 1 for ids_extended_IDT_fields_get",iox); }
      try {  if (null == p2) sendString(""); else { sendString(p2); Ssautil.debug("output[2] = " + p2, 3);} }
      catch(SSASocketException iobx) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not send string input parameter 2 for ids_extended_IDT_fields_get", iobx); }
      // Unlike in the count calls, p3 here is an int input and is sent unchanged.
      try {  out.writeInt(p3); Ssautil.debug("output[3] = " + p3, 3);}
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not send long input parameter 3 for ids_extended_IDT_fields_get",iox); }
      // The size sent is one more than p4len; for example, a p4len of 32 goes out as 33.
      try {  out.writeInt(p4len+1); Ssautil.debug("output[4] = " + p4len, 3);}
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not send string output parameter 4 for ids_extended_IDT_fields_get",iox); }
      myflush();
      try {  in.readInt(); rc = in.readInt(); } 
      catch(IOException ix) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not read rc for ids_extended_IDT_fields_get",ix); }
      try { byte[] buffio1 = new byte[in.readInt()]; in.readFully(buffio1, 0, buffio1.length); Ssautil.debug("iotype[1] = " + new String(buffio1), 3);}
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_extended_IDT_fields_get",iox); }
      if (rc < 0) throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_extended_IDT_fields_get");
      // The string comes before the four ints. If its body is short or missing, SSASocketException
      // is thrown and none of the ints is read.
      try { int llen=in.readInt();
             if (llen > 0) { byte[] buffio3 = new byte[llen]; in.readFully(buffio3, 0, llen);p4[0] = new String(buffio3);}
             else p4[0] = new String();
             Ssautil.debug("p4 = " + p4[0], 3);
      } catch(IOException ix) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read string output parameter 4 for ids_extended_IDT_fields_get"); }
      // The int outputs are read strictly in p5, p6, p7, p8 order, matching the reply layout. A
      // failure part way leaves the later arrays unchanged.
      try { p5[0] = in.readInt(); Ssautil.debug("iotype[2] = " + p5[0], 3); } 
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
          throw new SSASocketException("Could not read long output parameter 5 for ids_extended_IDT_fields_get",iox); }
      try { p6[0] = in.readInt(); Ssautil.debug("iotype[3] = " + p6[0], 3); } 
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
          throw new SSASocketException("Could not read long output parameter 6 for ids_extended_IDT_fields_get",iox); }
      try { p7[0] = in.readInt(); Ssautil.debug("iotype[4] = " + p7[0], 3); } 
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
          throw new SSASocketException("Could not read long output parameter 7 for ids_extended_IDT_fields_get",iox); }
      try { p8[0] = in.readInt(); Ssautil.debug("iotype[5] = " + p8[0], 3); } 
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
          throw new SSASocketException("Could not read long output parameter 8 for ids_extended_IDT_fields_get",iox); }

        return rc;
    } // end of ids_extended_IDT_fields_get()

    /**
     * Same request as ids_extended_IDT_fields_get, but the reply ends after the string stored in
     * p4[0]; no int outputs follow.
     */
    public  synchronized int ids_extended_IDT_fields_name_get(int p1, String p2,
        int p3, String[] p4, int p4len)
    throws SSASocketException,SSAAPIException
    {
      String func = "extended_IDT_fields_name_get";
      int rc =-1;
      try {  sendString(func); Ssautil.debug("function = extended_IDT_fields_name_get ##########",3); } 
      catch(SSASocketException socx) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);  
             throw new SSASocketException("Could not send function name for ids_extended_IDT_fields_name_get",socx); }
      try {  out.writeInt(p1); Ssautil.debug("output[1] = " + p1, 3);}
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not send long input parameter 1 for ids_extended_IDT_fields_name_get",iox); }
      try {  if (null == p2) sendString(""); else { sendString(p2); Ssautil.debug("output[2] = " + p2, 3);} }
      catch(SSASocketException iobx) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not send string input parameter 2 for ids_extended_IDT_fields_name_get", iobx); }
      try {  out.writeInt(p3); Ssautil.debug("output[3] = " + p3, 3);}
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not send long input parameter 3 for ids_extended_IDT_fields_name_get",iox); }
      // The string size is sent as p4len+1, like every other string output in this class.
      try {  out.writeInt(p4len+1); Ssautil.debug("output[4] = " + p4len, 3);}
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not send string output parameter 4 for ids_extended_IDT_fields_name_get",iox); }
      myflush();
      try {  in.readInt(); rc = in.readInt(); } 
      catch(IOException ix) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not read rc for ids_extended_IDT_fields_name_get",ix); }
      try { byte[] buffio1 = new byte[in.readInt()]; in.readFully(buffio1, 0, buffio1.length); Ssautil.debug("iotype[1] = " + new String(buffio1), 3);}
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_extended_IDT_fields_name_get",iox); }
      if (rc < 0) throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_extended_IDT_fields_name_get");
      // A length of zero or less gives "" rather than null, so p4[0] is always a non-null string
      // after a successful call.
      try { int llen=in.readInt();
             if (llen > 0) { byte[] buffio3 = new byte[llen]; in.readFully(buffio3, 0, llen);p4[0] = new String(buffio3);}
             else p4[0] = new String();
             Ssautil.debug("p4 = " + p4[0], 3);
      } catch(IOException ix) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read string output parameter 4 for ids_extended_IDT_fields_name_get"); }

        return rc;
    } // end of ids_extended_IDT_fields_name_get()

    /**
     * Sends p1, p2 and the int p3 with no size field, and on success stores one int from the reply
     * in p4[0].
     */
    public  synchronized int ids_extended_IDT_fields_length_get(int p1, String p2,
        int p3, int[] p4)
    throws SSASocketException,SSAAPIException
    {
      String func = "extended_IDT_fields_length_get";
      int rc =-1;
      try {  sendString(func); Ssautil.debug("function = extended_IDT_fields_length_get ##########",3); } 
      catch(SSASocketException socx) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);  
             throw new SSASocketException("Could not send function name for ids_extended_IDT_fields_length_get",socx); }
      try {  out.writeInt(p1); Ssautil.debug("output[1] = " + p1, 3);}
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not send long input parameter 1 for ids_extended_IDT_fields_length_get",iox); }
      try {  if (null == p2) sendString(""); else { sendString(p2); Ssautil.debug("output[2] = " + p2, 3);} }
      catch(SSASocketException iobx) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not send string input parameter 2 for ids_extended_IDT_fields_length_get", iobx); }
      try {  out.writeInt(p3); Ssautil.debug("output[3] = " + p3, 3);}
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not send long input parameter 3 for ids_extended_IDT_fields_length_get",iox); }
      // The request ends with p3, since the only output is an int that needs no size.
      myflush();
      try {  in.readInt(); rc = in.readInt(); } 
      catch(IOException ix) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
             throw new SSASocketException("Could not read rc for ids_extended_IDT_fields_length_get",ix); }
      try { byte[] buffio1 = new byte[in.readInt()]; in.readFully(buffio1, 0, buffio1.length); Ssautil.debug("iotype[1] = " + new String(buffio1), 3);}
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_extended_IDT_fields_length_get",iox); }
      if (rc < 0) throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_extended_IDT_fields_length_get");
      // Read only after rc passes the check; on a negative rc, p4[0] keeps whatever the caller put
      // there.
      try { p4[0] = in.readInt(); Ssautil.debug("iotype[2] = " + p4[0], 3); } 
      catch(IOException iox) { Ssautil.debug("IDSSocket> useSocket ERROR", 0);
          throw new SSASocketException("Could not read long output parameter 4 for ids_extended_IDT_fields_length_get",iox); }

        return rc;
    } // end of ids_extended_IDT_fields_length_get()

}
