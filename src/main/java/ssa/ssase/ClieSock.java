/*
 * Wraps the inherited socket streams in a request/response client: each public ids_ call writes a
 * function name and its inputs, flushes, then reads a reply whose layout is the same for every
 * call. That reply holds two ints, of which only the second is kept as rc. Next comes a
 * length-prefixed block that is only logged, and then, when rc is not negative, the call's own
 * outputs. The private readers turn length-prefixed counts into int, string and byte-block arrays
 * and always consume every element, so the stream stays aligned. Connecting constructors exchange
 * versions first, and every request method is synchronized so that one exchange on the shared in
 * and out streams finishes before the next begins.
 */
package ssa.ssase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;

import ssa.ssaclient.SSAClient;
import ssa.ssautil.SSAAPIException;
import ssa.ssautil.SSAInterruptedException;
import ssa.ssautil.SSASocketException;
import ssa.ssautil.Ssautil;

/**
* Client socket that talks to the server. It holds the connection state, the
* constructors, the array readers and the request methods for the session,
* error and system search functions.
*/
public class ClieSock extends SSAClient
implements Serializable
{
   //------------------------------------------------------------------------
   //---------- Worker Data Members -----------------------------------------
   //------------------------------------------------------------------------
   private final String copyright ="NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION AND IS THE SUBJECT OF COPYRIGHT, AND ITS ONLY PERMITTED USE IS GOVERNED BY THE TERMS OF AN AGREEMENT WITH EXAMPLE SOFTWARE VENDOR, OR ITS SUBLICENSORS. ANY USE THAT DEPARTS FROM THOSE TERMS, OR BREACHES CONFIDENTIALITY OR COPYRIGHT MAY EXPOSE THE USER TO LEGAL LIABILITY.";
   public static int PORTNUM = 1666;
   public static final int INFO_FIELD_CHARS = 3;
   /**
    * Set by the connecting constructors and by ids_connect, and cleared by ids_disconnect and by a
    * failed version check; ids_errors_get_all checks it before contacting the server.
    */
   private boolean connected=false;
   /**
    * Until setPort and setAddress are called, the no-argument ids_connect would be given port -1
    * and address "".
    */
   private int port = -1;
   private String address ="";


   //Constructors
   public ClieSock() throws SSASocketException,SSAInterruptedException{}
   /**
    * Opens the connection in the superclass, then at once runs the version exchange; if the server
    * reports an older version, the socket is closed and the constructor throws.
    */
   public ClieSock( String a,int p) throws SSASocketException,SSAInterruptedException
   {
      super(a,p);
      connected=true;
      version_set();

   }
   /**
    * Same sequence as the two-argument constructor, with d passed through unchanged to the
    * superclass.
    */
   public ClieSock( String a,int p,int d) throws SSASocketException,SSAInterruptedException
   {
      super(a,p,d);
      connected=true;
      version_set();


   }
   /**
    * Same connect-then-version sequence; u, e, r and w are handed to the superclass as they are.
    */
   public ClieSock( String a,int p,String u,String e,String r,String w) throws SSASocketException,SSAInterruptedException, Exception
   {
      super(a,p,u,e,r,w);
      connected=true;
      version_set();


   }
   public ClieSock( String a,int p,int d,String u,String e,String r,String w) throws SSASocketException,SSAInterruptedException, Exception
   {
      super(a,p,d,u,e,r,w);
      connected=true;
      version_set();


   }
   /**
    * Only passes d to the superclass, so connected stays false and no version exchange happens;
    * ids_errors_get_all returns 1 until ids_connect succeeds.
    */
   public ClieSock(int d) throws SSASocketException,SSAInterruptedException
   {
      super(d);
   }
   //Constructors end

   public void setAddress(String s)
   {
      address=s;
   }

   /**
    * The constructors pass their address to the superclass without storing it here, so this
    * returns "" until setAddress is called.
    */
   @Override
   public String getAddress()
   {
      return address;
   }

   public void setPort(int p)
   {
      port=p;
   }

   public int getPort()
   {
      return port;
   }


   /**
    * Closes the socket and marks the client disconnected; returns 0 whenever CloseSocket does not
    * throw.
    */
   public synchronized int ids_disconnect() throws SSASocketException
   {

      CloseSocket();
      connected=false;
      return 0;

   }
   /**
    * Marks the client connected once connect returns without throwing; unlike the connecting
    * constructors, no version exchange is sent, and the result is always 0.
    */
   public synchronized int ids_connect(String a,int p) throws SSASocketException, SSAInterruptedException
   {
      int rc=0;
      connect(a,p);
      connected=true;
      return rc;

   }
   /**
    * Connects to the address and port stored by setAddress and setPort rather than taking them as
    * arguments.
    */
   public synchronized int ids_connect() throws SSASocketException, SSAInterruptedException
   {
      int rc=0;
      connect(address,port);
      connected=true;
      return rc;
   }
   /**
    * Calls ShutdownSocket but leaves the connected flag as it was, so later calls still treat the
    * client as connected.
    */
   public synchronized int ids_shutdown() throws  SSASocketException
   {
      int rc = 0;
      ShutdownSocket();
      return rc;
   }

   /**
    * Returns 1 without any network traffic when not connected; otherwise forwards to
    * ids_error_get, which fills only errors[0] and sends max_errors+1 to the server.
    */
   public synchronized int ids_errors_get_all(String[] errors, int max_errors) throws  SSASocketException,SSAAPIException
   {
      int errors_found;
      if(!connected)
         return 1;
      else
      {
         errors_found = ids_error_get(errors,max_errors);
         return errors_found;
      }
   }

   /*
   * version advertised by this client and adhered to by the server
   * if the server's version is below this client's version it will not work
   */
   private synchronized int version_set() throws SSASocketException
   {
      // Uses the same framing as the request methods: the function name "version", then this
      // client's version as a single int.
      sendString("version") ;

      try
      {
         out.writeInt(version);
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("version_set", e);
      }
      // The request has to leave the output buffer before the blocking reads below, or they would
      // wait for a reply the server never got.
      myflush();
      int v = 0;
      try
      {
         // the first int is skipped, the second one is the server's version
         v = in.readInt();
         v = in.readInt();
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("version_set", e);
      }
      // Example: with version 10, a server reply of 12 passes and version becomes 12, while a
      // reply of 9 closes the socket, clears connected and throws.
      if (v < version)
      {
         CloseSocket();
         connected = false;
         throw new SSASocketException("version_set: The server is too old for this client");
      }
      else
         version = v;
      return v;
   }

   /**
    * Reads exactly len bytes: a negative len throws IOException, and 0 returns an empty array
    * without reading.
    */
   private byte[] readBytes(int len) throws IOException
   {
      if (len < 0)
         throw new IOException("invalid length " + len);
      // The length comes from the wire, so the buffer starts at no more than 8192 bytes and grows
      // only as bytes really arrive. Example: len 20000 is read as 8192, 8192, then 3616.
      byte[] chunk = new byte[Math.min(len, 8192)];
      ByteArrayOutputStream buf = new ByteArrayOutputStream(chunk.length);
      int remaining = len;
      while (remaining > 0)
      {
         int c = Math.min(remaining, chunk.length);
         // readFully blocks until c bytes arrive and throws EOFException if the stream ends first;
         // callers turn that into SSASocketException.
         in.readFully(chunk, 0, c);
         buf.write(chunk, 0, c);
         remaining -= c;
      }
      return buf.toByteArray();
   }

   /**
    * Reads a count n and then n ints. Every value is consumed, even those that do not fit in a, so
    * that the next read starts at the right place.
    */
   private void readLongArray(int[] a, String loc)
      throws SSASocketException, SSAAPIException
   {
      int n = 0;
      int i;
      int v;

      try
      {
         n = in.readInt();
         for (i = 0; i < n; i++)
         {
            v = in.readInt();
            // Example: a.length 3 and n 5 stores three values, reads and drops two, then throws
            // below.
            if (i < a.length)
               a[i] = v;
         }
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException(loc, e);
      }
      // The size check runs only after the whole array is consumed, so the connection stays usable
      // when this exception is thrown.
      if (a.length < n)
         throw new SSAAPIException(1,loc+":array too small for returned parms");
   }

   /**
    * Reads a count and then, for each element, a length followed by that many bytes. Elements
    * beyond a.length are read and dropped, and an SSAAPIException follows when any were dropped.
    */
   private void readStringArray(String[] a, String loc)
      throws SSASocketException, SSAAPIException
   {
      int n = 0;
      int i;
      int sl;
      String s;

      try
      {
         n = in.readInt();
         for (i = 0; i < n; i++)
         {
            sl = in.readInt();
            // A length of zero or less carries no bytes on the wire and becomes "".
            if (sl > 0)
            {
               byte[] b = readBytes(sl);
               // Decoded with the platform default charset, since no charset is named.
               s = new String(b);
            }
            else
            {
               s = "";
            }
            if (i < a.length)
               a[i] = s;
         }
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException(loc, e);
      }
      if (a.length < n)
         throw new SSAAPIException(1,loc+":array too small for returned parms");
   }

   /**
    * n[0] receives the server's count even when b is too small, so callers can see how many blocks
    * were sent; a negative block length fails in readBytes and is reported as SSASocketException.
    */
   private void readBlockArray(byte[][] b, int[] n, String loc)
      throws SSASocketException, SSAAPIException
   {
      int i;
      int l;

      try {
         n[0] = in.readInt();
         for (i = 0; i < n[0]; i++)
         {
            l = in.readInt(); /* get length component */
            byte[] lb = readBytes(l);
            if (i < b.length)
               b[i] = lb;
         }
      } catch(IOException e) {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException(loc,e);
      }
      if (b.length < n[0])
         throw new SSAAPIException(1,loc+":array too small for returned parms");

   }

   //Id's functions DEFINE's  SIZES
   int version=10;
   public static final int INFO_SIZE        = 1204;
   public static final int NAMES_SIZE       =   32;
   public static final int FIELDNAMES_NUM   =   64;
   public static final int WIDTHS_SIZE      =   32;
   public static final int COMMENT_SIZE     =  256;
   public static final int NAMES_NUM        =   64;
   public static final int TOLERANCES_SIZE  =   32;
   public static final int FORMATS_NUM      =  256;
   public static final int WIDTHS_NUM       =   16;
   public static final int IDTNAMES_SIZE    =   32;
   public static final int SEARCHES_NUM     =   64;
   public static final int IDT_SIZE         =   32;
   public static final int TOLERANCES_NUM   =   16;
   public static final int PURPOSE_SIZE     =  256;
   public static final int FORMATS_SIZE     =   50;
   public static final int SEARCHES_SIZE    =   32;
   public static final int CLUSTER_ACTION_ID_SIZE =   2;
   public static final int MSG_SIZE         = 1024;
   public static final int REFERENCE_SIZE   =   16;
   public static final int SYSTEMS_NUM      =   64;
   public static final int SYSTEMS_SIZE     =   32;
   public static final int IDTNAMES_NUM     =   64;
   public static final int FIELDNAMES_SIZE  =   32;
   public static final int LFILE_SIZE       =  694;
   public static final int VIEWNAME_SIZE    =   32;


   /*
      *  session_close
      */
   public synchronized int ids_session_close()
      throws SSASocketException, SSAAPIException
   {
      // Sends only the function name; the reply has no outputs beyond rc and the logged block.
      String fn = "session_close";
      int rc=0,len;

      try
      {
         sendString(fn);  //function to call
         Ssautil.debug("function = session_close ##########",3);
      }
      catch (SSASocketException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not send function name for ids_session_close",e);
      }

      myflush();

      try
      {
         // Every reply starts with two ints; the first is overwritten and only the second is kept
         // as rc.
         rc = in.readInt();
         rc = in.readInt();
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not read rc for ids_session_close",e);
      }

      try
      {
         // The block is only logged at debug level 3, but it still has to be read so the stream
         // stays aligned for the next request.
         len = in.readInt();
         byte[] row = readBytes(len);
         Ssautil.debug("iotype[1] = " + new String(row),3);
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not read output data for ids_session_close",e);
      }

      // A negative rc is thrown as SSAAPIException with rc as its code; zero and positive values
      // are returned.
      if (rc < 0) throw new SSAAPIException((int)rc,"Bad rc "+rc+" for ids_session_close");
      return rc;
   }

   /*
      *  session_open
      */
   public synchronized int ids_session_open(int[] l1)
      throws SSASocketException, SSAAPIException
   {
      // l1 is an in/out parameter: l1[0] is sent, and it is replaced by the server's value when rc
      // is not negative.
      String fn = "session_open";
      int rc=0,len;

      try
      {
         sendString(fn);  //function to call
         Ssautil.debug("function = session_open ##########",3);
      }
      catch (SSASocketException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not send function name for ids_session_open",e);
      }
      try
      {
         // l1 must have at least one element, or this throws ArrayIndexOutOfBoundsException before
         // anything numeric is sent.
         out.writeInt(l1[0]);
         Ssautil.debug("output[1] = " + l1,3);
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not send long I/O parameter 1 for ids_session_open",e);
      }

      myflush();

      try
      {
         rc = in.readInt();
         rc = in.readInt();
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not read rc for ids_session_open",e);
      }

      try
      {
         len = in.readInt();
         byte[] row = readBytes(len);
         Ssautil.debug("iotype[1] = " + new String(row),3);
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not read output data for ids_session_open",e);
      }

      // Outputs are read only after this check passes.
      if (rc < 0) throw new SSAAPIException((int)rc,"Bad rc "+rc+" for ids_session_open");
      try
      {
         // Replaces the caller's value in l1[0] with the one the server returned.
         l1[0] = in.readInt();
         Ssautil.debug("iotype[2] = " + l1[0],3);
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not read long output parameter 1 for ids_session_open",e);
      }
      return rc;
   }

   /*
      *  error_get
      */
   public synchronized int ids_error_get(String[] p1, int l1)
      throws SSASocketException, SSAAPIException
   {
      // Asks for one error row and returns its text in p1[0]; p1 needs at least one element.
      String fn = "error_get";
      int rc=0,len;

      try
      {
         sendString(fn);  //function to call
         Ssautil.debug("function = error_get ##########",3);
      }
      catch (SSASocketException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not send function name for ids_error_get",e);
      }
      try
      {
         // Converts the caller's zero-based index to the server's one-based row. Example: l1 0
         // sends 1, and l1 4 sends 5.
         out.writeInt(l1+1);//the server counts rows from 1
         Ssautil.debug("output[1] = " + l1,3);
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not send string output parameter 1 for ids_error_get",e);
      }

      myflush();

      try
      {
         rc = in.readInt();
         rc = in.readInt();
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not read rc for ids_error_get",e);
      }

      try
      {
         len = in.readInt();
         byte[] row = readBytes(len);
         Ssautil.debug("iotype[1] = " + new String(row),3);
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not read output data for ids_error_get",e);
      }

      if (rc < 0) throw new SSAAPIException((int)rc,"Bad rc "+rc+" for ids_error_get");
      try
      {
         len = in.readInt();
         // A length of zero or less leaves p1[0] as an empty string and reads no bytes.
         if ( len > 0)
         {
            byte[] row = readBytes(len);
            p1[0]= new String(row);
         }
         else p1[0] = new String();
         Ssautil.debug("p1 = " + p1[0],3);
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not read string output parameter 1 for ids_error_get");
      }
      return rc;
   }

   /*
      *  systems_count
      */
   public synchronized int ids_systems_count(String p1, int[] count)
      throws SSASocketException, SSAAPIException
   {
      // Sends one string and receives one int, stored in count[0] only when rc is not negative.
      String fn = "systems_count";
      int rc=0,len;

      try
      {
         sendString(fn);  //function to call
         Ssautil.debug("function = systems_count ##########",3);
      }
      catch (SSASocketException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not send function name for ids_systems_count",e);
      }
      try
      {
         // A null string goes out as an empty string, so the server always finds a length-prefixed
         // value in this place.
         if (null == p1) sendString("");
         else
         {
            sendString(p1);
            Ssautil.debug("output[1] = " + p1,3);
         }
      }
      catch (SSASocketException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not send string input parameter 1 for ids_systems_count",e);
      }

      myflush();

      try
      {
         rc = in.readInt();
         rc = in.readInt();
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not read rc for ids_systems_count",e);
      }

      try
      {
         len = in.readInt();
         byte[] row = readBytes(len);
         Ssautil.debug("iotype[1] = " + new String(row),3);
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not read output data for ids_systems_count",e);
      }

      if (rc < 0) throw new SSAAPIException((int)rc,"Bad rc "+rc+" for ids_systems_count");
      try
      {
         count[0] = in.readInt();
         Ssautil.debug("iotype[2] = " + count[0],3);
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not read long output parameter 2 for ids_systems_count",e);
      }
      return rc;
   }

   /*
      *  systems_get
      */
   public synchronized int ids_systems_get(String p1, String[] systems, int base, int f4)
      throws SSASocketException, SSAAPIException
   {
      // Sends a filter string, the capacity of systems and a zero-based start row made one-based,
      // then fills systems from the reply.
      String fn = "systems_get";
      int rc=0,len;

      try
      {
         sendString(fn);  //function to call
         Ssautil.debug("function = systems_get ##########",3);
      }
      catch (SSASocketException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not send function name for ids_systems_get",e);
      }
      try
      {
         if (null == p1) sendString("");
         else
         {
            sendString(p1);
            Ssautil.debug("output[1] = " + p1,3);
         }
      }
      catch (SSASocketException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not send string input parameter 1 for ids_systems_get",e);
      }
      try
      {
         // The array length tells the server how many names the caller can hold.
         out.writeInt(systems.length);
         Ssautil.debug("output[2] = " + systems.length, 3);
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not send string-array output parameter 2 for ids_systems_get",e);
      }
      try
      {
         // Same zero-based to one-based conversion as in ids_error_get. Example: f4 0 asks for row
         // 1.
         out.writeInt(f4+1);//the server counts rows from 1
         Ssautil.debug("output[3] = " + f4,3);
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not send string-array output parameter 2 for ids_systems_get",e);
      }

      myflush();

      try
      {
         rc = in.readInt();
         rc = in.readInt();
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not read rc for ids_systems_get",e);
      }

      try
      {
         len = in.readInt();
         byte[] row = readBytes(len);
         Ssautil.debug("iotype[1] = " + new String(row),3);
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not read output data for ids_systems_get",e);
      }

      if (rc < 0) throw new SSAAPIException((int)rc,"Bad rc "+rc+" for ids_systems_get");
      // Fills systems from the reply. If the server sends more names than fit, all of them are
      // consumed, the extras are dropped, and SSAAPIException is thrown.
      readStringArray(systems,"ids_systems_get");
      return rc;
   }

   /*
      *  system_search_start
      */
   public synchronized int ids_system_search_start(String p1, String p2, String p3, String p4, String p5, byte[][] search_field, String p7, int[] l1, int[] l2)
      throws SSASocketException, SSAAPIException
   {
      // Sends five strings, a byte-block array and a seventh string, in that fixed order, then
      // reads two ints into l1[0] and l2[0].
      String fn = "system_search_start";
      int rc=0,i,len;

      try
      {
         sendString(fn);  //function to call
         Ssautil.debug("function = system_search_start ##########",3);
      }
      catch (SSASocketException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not send function name for ids_system_search_start",e);
      }
      try
      {
         if (null == p1) sendString("");
         else
         {
            sendString(p1);
            Ssautil.debug("output[1] = " + p1,3);
         }
      }
      catch (SSASocketException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not send string input parameter 1 for ids_system_search_start",e);
      }
      try
      {
         if (null == p2) sendString("");
         else
         {
            sendString(p2);
            Ssautil.debug("output[2] = " + p2,3);
         }
      }
      catch (SSASocketException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not send string input parameter 2 for ids_system_search_start",e);
      }
      try
      {
         if (null == p3) sendString("");
         else
         {
            sendString(p3);
            Ssautil.debug("output[3] = " + p3,3);
         }
      }
      catch (SSASocketException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not send string input parameter 3 for ids_system_search_start",e);
      }
      try
      {
         if (null == p4) sendString("");
         else
         {
            sendString(p4);
            Ssautil.debug("output[4] = " + p4,3);
         }
      }
      catch (SSASocketException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not send string input parameter 4 for ids_system_search_start",e);
      }
      try
      {
         if (null == p5) sendString("");
         else
         {
            sendString(p5);
            Ssautil.debug("output[5] = " + p5,3);
         }
      }
      catch (SSASocketException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not send string input parameter 5 for ids_system_search_start",e);
      }
      try
      {
         // The block array goes out as a count, then a length and the raw bytes for each element.
         // Example: two blocks of 3 and 5 bytes send 2, 3, three bytes, 5, five bytes.
         out.writeInt(search_field.length);
         for(i=0; i<search_field.length; i++)
         {
            if (null == search_field[i])
            {
               // A null element is sent as length 0 with no bytes, so on the wire it looks the
               // same as an empty array.
               out.writeInt(0);
               continue;
            }
            out.writeInt(search_field[i].length);
            out.write(search_field[i]);
            Ssautil.debug("output[6] = " + new String(search_field[i]),3);
         }
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not send block-array input parameter 6 for ids_system_search_start",e);
      }
      try
      {
         // p7 has to follow the block array, because the server reads the parameters in this
         // order.
         if (null == p7) sendString("");
         else
         {
            sendString(p7);
            Ssautil.debug("output[7] = " + p7,3);
         }
      }
      catch (SSASocketException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not send string input parameter 7 for ids_system_search_start",e);
      }

      myflush();

      try
      {
         rc = in.readInt();
         rc = in.readInt();
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not read rc for ids_system_search_start",e);
      }

      try
      {
         len = in.readInt();
         byte[] row = readBytes(len);
         Ssautil.debug("iotype[1] = " + new String(row),3);
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not read output data for ids_system_search_start",e);
      }

      if (rc < 0) throw new SSAAPIException((int)rc,"Bad rc "+rc+" for ids_system_search_start");
      try
      {
         // l1[0] and then l2[0] are read in this order, and only when rc was not negative.
         l1[0] = in.readInt();
         Ssautil.debug("iotype[2] = " + l1[0],3);
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not read long output parameter 8 for ids_system_search_start",e);
      }
      try
      {
         l2[0] = in.readInt();
         Ssautil.debug("iotype[3] = " + l2[0],3);
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not read long output parameter 9 for ids_system_search_start",e);
      }
      return rc;
   }

   /*
      *  system_search_finish
      */
   public synchronized int ids_system_search_finish()
      throws SSASocketException, SSAAPIException
   {
      // Sends only the function name and, like ids_session_close, returns rc after consuming the
      // logged block.
      String fn = "system_search_finish";
      int rc=0,len;

      try
      {
         sendString(fn);  //function to call
         Ssautil.debug("function = system_search_finish ##########",3);
      }
      catch (SSASocketException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not send function name for ids_system_search_finish",e);
      }

      myflush();

      try
      {
         rc = in.readInt();
         rc = in.readInt();
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not read rc for ids_system_search_finish",e);
      }

      try
      {
         len = in.readInt();
         byte[] row = readBytes(len);
         Ssautil.debug("iotype[1] = " + new String(row),3);
      }
      catch (IOException e)
      {
         Ssautil.debug("IDSSocket> useSocket ERROR",0);
         throw new SSASocketException("Could not read output data for ids_system_search_finish",e);
      }

      // Same rule as the other calls: a negative rc becomes SSAAPIException, and any other value
      // is returned.
      if (rc < 0) throw new SSAAPIException((int)rc,"Bad rc "+rc+" for ids_system_search_finish");
      return rc;
   }
}
