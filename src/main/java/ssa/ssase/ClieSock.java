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
import java.io.EOFException;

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
    * Same connect-then-version sequence; the trust and key stores are handed to the superclass as
    * they are.
    */
   public ClieSock( String a,int p,String trustStorePath,String trustStorePassword,String keyStorePath,String keyStorePassword) throws SSASocketException,SSAInterruptedException, Exception
   {
      super(a,p,trustStorePath,trustStorePassword,keyStorePath,keyStorePassword);
      connected=true;
      version_set();


   }
   public ClieSock( String a,int p,int d,String trustStorePath,String trustStorePassword,String keyStorePath,String keyStorePassword) throws SSASocketException,SSAInterruptedException, Exception
   {
      super(a,p,d,trustStorePath,trustStorePassword,keyStorePath,keyStorePassword);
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

/*
 * Runs remote field-metadata calls over the socket streams inherited from SSAClient, with one
 * synchronized method per call. Each method writes a request and then flushes it. The request
 * holds the call name, one input string (null is sent as empty) and, for the get calls, the
 * capacities of the caller's output arrays. Each method then reads a header int and a return code,
 * followed by a length-prefixed data block that is only logged. A negative code raises
 * SSAAPIException; otherwise the caller's arrays are filled. Values are read by position alone, so
 * the read order here must match the peer's write order exactly.
 */
/*
 * Reuses SSAClient's streams in and out and its helpers sendString, myflush, readStringArray and
 * readLongArray. Every method shown is synchronized on this instance, so one call's whole request
 * and reply cannot interleave with another thread's call through these methods on the same shared
 * streams.
 */

    /**
     * Asks the peer for a count for input, stores it in longOut[0] and returns the non-negative
     * rc. longOut must be non-null with at least one slot; otherwise the final store throws a
     * runtime exception that the IOException handler does not catch. Example: a reply of rc 0 and
     * count 12 leaves longOut[0] == 12 and returns 0.
     */
    public synchronized int ids_IDT_fields_count(String                   input, 
                                                 int[]                     longOut)
        throws SSASocketException,
               SSAAPIException
    {
        // rc is assigned only inside the read block below, and every catch there rethrows, so the
        // compiler can prove rc is set by the time the negative check runs.
        int rc;
        // The call name is always written first, ahead of any argument, so every request opens
        // with it.
        String functionName="IDT_fields_count";
        try{
            // sendString already reports failure as SSASocketException; the catch below exists
            // only to log at level 0 and rewrap the failure with this call's name in the message,
            // keeping the original as the cause.
            sendString(functionName);
            Ssautil.debug("function = IDT_fields_count ##########",3);
        } catch(SSASocketException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send function name for ids_IDT_fields_count",e);
        }


/**********************************************************************************************/
/*                                     send input Strings:                                    */
/**********************************************************************************************/
        try{
            // A null input is sent as the empty string, so this slot always carries a string and
            // the request layout does not change. Only non-null input reaches the debug log.
            if(null==input){
                sendString("");
            }else{
                sendString(input);
                Ssautil.debug("output[1] = "+input,3);
            }   
        } catch(SSASocketException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send string input parameter 1 for ids_IDT_fields_count", e);
        }

        // myflush is called after the last request value and before the first read. If the request
        // stayed buffered, the blocking reads below would wait for a reply to a request the peer
        // had not yet received.
        myflush();
/**********************************************************************************************/
/*                                     collect rc                                             */
/**********************************************************************************************/
        try{
            // The reply opens with a header int, which is read and discarded, followed by the
            // return code.
            int headertext=in.readInt();
            rc=in.readInt();
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not read rc for ids_IDT_fields_count", e);
        }

/**********************************************************************************************/
/*                                     collect output data                                    */
/**********************************************************************************************/
        try{
            // This second header is a byte count. data is sized from it, and readFully reads
            // exactly that many bytes, so the stream lands on the next value. Example: a header of
            // 5 consumes five bytes; a header of 0 makes an empty array and consumes nothing.
            int headertext=in.readInt();
            byte[] data=new byte[headertext];
            in.readFully(data);
            // The block is decoded with the platform default charset only for the level-3 debug
            // line; its content never reaches the caller.
            Ssautil.debug("iotype[1] = "+new String(data),3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not read output data for ids_IDT_fields_count", e);
        }
/**********************************************************************************************/
/*                                     handle rc                                             */
/**********************************************************************************************/
        if(rc<0){
            // The data block has already been consumed when this check runs, so the stream is past
            // it even for a failing call. On a negative rc the count is not read, and longOut
            // keeps whatever the caller put there. Example: rc -3 throws SSAAPIException carrying
            // -3 and the message "Bad rc -3 for ids_IDT_fields_count".
            throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_IDT_fields_count");
        }
/**********************************************************************************************/
/*                                     handle output longs:                                   */
/**********************************************************************************************/
        try{
            // This read runs only after the rc check passes; every rc of zero or more counts as
            // success.
            longOut[0]=in.readInt();
            Ssautil.debug("iotype[2] = "+longOut[0],3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not read long output parameter 2 for ids_IDT_fields_count", e);
        }

        // rc is at least zero here, because every negative value threw above.
        return rc;
    }//end of ids_IDT_fields_count


    /**
     * Same exchange as ids_IDT_fields_count, under the call name view_fields_count: one string
     * goes out and one count comes back into longOut[0], which must have at least one slot.
     */
    public synchronized int ids_view_fields_count(String                   input, 
                                                  int[]                     longOut)
        throws SSASocketException,
               SSAAPIException
    {
        int rc;
        // Only this call name sets the request apart from ids_IDT_fields_count; the rest of the
        // layout is identical.
        String functionName="view_fields_count";
        try{
            sendString(functionName);
            Ssautil.debug("function = view_fields_count ##########",3);
        } catch(SSASocketException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send function name for ids_view_fields_count",e);
        }


/**********************************************************************************************/
/*                                     send input Strings:                                    */
/**********************************************************************************************/
        try{
            // An empty string also stands in for null here, so the peer receives the same bytes
            // for null and for "".
            if(null==input){
                sendString("");
            }else{
                sendString(input);
                Ssautil.debug("output[1] = "+input,3);
            }   
        } catch(SSASocketException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send string input parameter 1 for ids_view_fields_count", e);
        }

        // This call has no capacity ints, so the flush follows the input string directly.
        myflush();
/**********************************************************************************************/
/*                                     collect rc                                             */
/**********************************************************************************************/
        try{
            // The header before rc is read and discarded, as in every method of this class.
            int headertext=in.readInt();
            rc=in.readInt();
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not read rc for ids_view_fields_count", e);
        }

/**********************************************************************************************/
/*                                     collect output data                                    */
/**********************************************************************************************/
        try{
            // readFully blocks until all headertext bytes arrive, or throws IOException if the
            // stream ends first; that exception is wrapped below as SSASocketException.
            int headertext=in.readInt();
            byte[] data=new byte[headertext];
            in.readFully(data);
            Ssautil.debug("iotype[1] = "+new String(data),3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not read output data for ids_view_fields_count", e);
        }
/**********************************************************************************************/
/*                                     handle rc                                             */
/**********************************************************************************************/
        if(rc<0){
            // A negative rc surfaces as SSAAPIException rather than as a return value, so callers
            // never receive negative codes from this method.
            throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_view_fields_count");
        }
/**********************************************************************************************/
/*                                     handle output longs:                                   */
/**********************************************************************************************/
        try{
            // The count is read as a single int after the data block; any non-negative rc, zero
            // included, leads to this read.
            longOut[0]=in.readInt();
            Ssautil.debug("iotype[2] = "+longOut[0],3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not read long output parameter 2 for ids_view_fields_count", e);
        }

        // The returned rc and longOut[0] both come from the same reply.
        return rc;
    }//end of ids_view_fields_count


    /**
     * Fetches field data for input into one string array and four int arrays in one exchange.
     * Before the flush it sends stringOut.length, stringOutMax plus one, and the four sizes in
     * argument order. After a non-negative rc it reads the strings, then the arrays in that same
     * order. Example: 10 string slots, stringOutMax 32 and sizes 10, 10, 10, 10 put 10, 33, 10,
     * 10, 10, 10 on the wire after the input string.
     */
    public synchronized int ids_IDT_fields_get(String                   input, 
                                               String[]                     stringOut, 
                                               int                                                    reserved, 
                                               int                   stringOutMax,
                                               int[]                     longArray1, 
                                               int                   longArray1Size,
                                               int[]                     longArray2, 
                                               int                   longArray2Size,
                                               int[]                     longArray3, 
                                               int                   longArray3Size,
                                               int[]                     longArray4, 
                                               int                   longArray4Size)
        throws SSASocketException,
               SSAAPIException
    {
        // As in the count calls, rc is definitely assigned before its check, because the read
        // block either sets it or throws.
        int rc;
        String functionName="IDT_fields_get";
        try{
            sendString(functionName);
            Ssautil.debug("function = IDT_fields_get ##########",3);
        } catch(SSASocketException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send function name for ids_IDT_fields_get",e);
        }


/**********************************************************************************************/
/*                                     send input Strings:                                    */
/**********************************************************************************************/
        try{
            // Null input becomes the empty string before the array capacities follow, so the
            // capacity ints always sit at the same position in the request.
            if(null==input){
                sendString("");
            }else{
                sendString(input);
                Ssautil.debug("output[1] = "+input,3);
            }   
        } catch(SSASocketException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send string input parameter 1 for ids_IDT_fields_get", e);
        }

/**********************************************************************************************/
/*                                     send output Strings:                                   */
/**********************************************************************************************/
        try{
            // The slot count comes from stringOut itself, not from a parameter. A null stringOut
            // therefore throws NullPointerException here, after the call name and input have
            // already been written.
            out.writeInt(stringOut.length);
            Ssautil.debug("output[2] = "+stringOut.length,3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send string-array output parameter 2 for ids_IDT_fields_get", e);
        }
        try{
            // The limit goes on the wire as stringOutMax plus one, while the debug line shows the
            // caller's value. With stringOutMax 32 the peer receives 33 and the log shows 32.
            out.writeInt(stringOutMax+1);
            Ssautil.debug("output[3] = "+stringOutMax,3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send string-array output parameter 2 for ids_IDT_fields_get", e);
        }

/**********************************************************************************************/
/*                                     send output longs:                                     */
/**********************************************************************************************/
        try{
            // The four sizes are written as separate ints in argument order. The reads after the
            // rc check use the same order, so a change to the order here needs the same change
            // below.
            out.writeInt(longArray1Size);
            Ssautil.debug("output[4] = "+longArray1Size,3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send long-array output parameter 3 for ids_IDT_fields_get", e);
        }
        try{
            out.writeInt(longArray2Size);
            Ssautil.debug("output[5] = "+longArray2Size,3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send long-array output parameter 4 for ids_IDT_fields_get", e);
        }
        try{
            out.writeInt(longArray3Size);
            Ssautil.debug("output[6] = "+longArray3Size,3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send long-array output parameter 5 for ids_IDT_fields_get", e);
        }
        try{
            out.writeInt(longArray4Size);
            Ssautil.debug("output[7] = "+longArray4Size,3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send long-array output parameter 6 for ids_IDT_fields_get", e);
        }
        // The flush comes only after all six capacity ints are written, so the whole request is
        // released at once.
        myflush();
/**********************************************************************************************/
/*                                     collect rc                                             */
/**********************************************************************************************/
        try{
            // The first int of the reply is a header that is passed over; the second is the return
            // code.
            int headertext=in.readInt();
            rc=in.readInt();
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not read rc for ids_IDT_fields_get", e);
        }

/**********************************************************************************************/
/*                                     collect output data                                    */
/**********************************************************************************************/
        try{
            // The data block is read whether or not rc turns out negative, so the rc check below
            // never leaves these bytes in the stream.
            int headertext=in.readInt();
            byte[] data=new byte[headertext];
            in.readFully(data);
            Ssautil.debug("iotype[1] = "+new String(data),3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not read output data for ids_IDT_fields_get", e);
        }
/**********************************************************************************************/
/*                                     handle rc                                             */
/**********************************************************************************************/
        if(rc<0){
            // A failing call leaves stringOut and all four int arrays untouched, because the reads
            // that would fill them come after this throw.
            throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_IDT_fields_get");
        }
/**********************************************************************************************/
/*                                     handle output Strings:                                  */
/**********************************************************************************************/
        readStringArray(stringOut,"ids_IDT_fields_get");
/**********************************************************************************************/
/*                                     handle output longs:                                   */
/**********************************************************************************************/
        readLongArray(longArray1,"ids_IDT_fields_get");
        // The int arrays are read strictly in the order 1 to 4, matching the order in which their
        // sizes were sent. Only the array and this call's label go to readLongArray; the size
        // arguments are not passed to it.
        readLongArray(longArray2,"ids_IDT_fields_get");
        readLongArray(longArray3,"ids_IDT_fields_get");
        readLongArray(longArray4,"ids_IDT_fields_get");
        // Reaching here means the strings and all four arrays have been read, so the stream is
        // positioned for the next call.
        return rc;
    }//end of ids_IDT_fields_get


    /**
     * Same exchange as ids_IDT_fields_get under the call name view_fields_get, but with three int
     * arrays. The request carries five capacity ints after the input string, and the reply fills
     * stringOut and then longArray1 to longArray3. Example: 6 slots, stringOutMax 15 and sizes 6,
     * 6, 6 send 6, 16, 6, 6, 6.
     */
    public synchronized int ids_view_fields_get(String                   input, 
                                                String[]                     stringOut, 
                                                int                                                    reserved, 
                                                int                   stringOutMax,
                                                int[]                     longArray1, 
                                                int                   longArray1Size,
                                                int[]                     longArray2, 
                                                int                   longArray2Size,
                                                int[]                     longArray3, 
                                                int                   longArray3Size)
        throws SSASocketException,
               SSAAPIException
    {
        // rc is filled from the reply below and is the value this method returns on success.
        int rc;
        String functionName="view_fields_get";
        try{
            sendString(functionName);
            Ssautil.debug("function = view_fields_get ##########",3);
        } catch(SSASocketException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send function name for ids_view_fields_get",e);
        }


/**********************************************************************************************/
/*                                     send input Strings:                                    */
/**********************************************************************************************/
        try{
            // The empty-string substitution keeps the capacity ints at a fixed position after the
            // input.
            if(null==input){
                sendString("");
            }else{
                sendString(input);
                Ssautil.debug("output[1] = "+input,3);
            }   
        } catch(SSASocketException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send string input parameter 1 for ids_view_fields_get", e);
        }

/**********************************************************************************************/
/*                                     send output Strings:                                   */
/**********************************************************************************************/
        try{
            // A null stringOut throws NullPointerException at this length read, after part of the
            // request has already been written.
            out.writeInt(stringOut.length);
            Ssautil.debug("output[2] = "+stringOut.length,3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send string-array output parameter 2 for ids_view_fields_get", e);
        }
        try{
            // The value written is one more than stringOutMax; the log shows the unadjusted value.
            out.writeInt(stringOutMax+1);
            Ssautil.debug("output[3] = "+stringOutMax,3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send string-array output parameter 2 for ids_view_fields_get", e);
        }

/**********************************************************************************************/
/*                                     send output longs:                                     */
/**********************************************************************************************/
        try{
            // Only three size ints follow for this call, one fewer than for IDT_fields_get.
            out.writeInt(longArray1Size);
            Ssautil.debug("output[4] = "+longArray1Size,3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send long-array output parameter 3 for ids_view_fields_get", e);
        }
        try{
            out.writeInt(longArray2Size);
            Ssautil.debug("output[5] = "+longArray2Size,3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send long-array output parameter 4 for ids_view_fields_get", e);
        }
        try{
            out.writeInt(longArray3Size);
            Ssautil.debug("output[6] = "+longArray3Size,3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send long-array output parameter 5 for ids_view_fields_get", e);
        }
        // The flush follows the fifth capacity int, the last value in this request.
        myflush();
/**********************************************************************************************/
/*                                     collect rc                                             */
/**********************************************************************************************/
        try{
            // The header int is read and dropped; only the return code is kept.
            int headertext=in.readInt();
            rc=in.readInt();
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not read rc for ids_view_fields_get", e);
        }

/**********************************************************************************************/
/*                                     collect output data                                    */
/**********************************************************************************************/
        try{
            // headertext gives the exact byte length of the block, so after readFully the next int
            // in the stream is the first output value.
            int headertext=in.readInt();
            byte[] data=new byte[headertext];
            in.readFully(data);
            Ssautil.debug("iotype[1] = "+new String(data),3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not read output data for ids_view_fields_get", e);
        }
/**********************************************************************************************/
/*                                     handle rc                                             */
/**********************************************************************************************/
        if(rc<0){
            // On this throw, none of stringOut or the three int arrays has been written by this
            // call.
            throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_view_fields_get");
        }
/**********************************************************************************************/
/*                                     handle output Strings:                                  */
/**********************************************************************************************/
        readStringArray(stringOut,"ids_view_fields_get");
/**********************************************************************************************/
/*                                     handle output longs:                                   */
/**********************************************************************************************/
        readLongArray(longArray1,"ids_view_fields_get");
        // The arrays are read in the same order as their sizes were sent: longArray1 first, then
        // longArray2 and longArray3.
        readLongArray(longArray2,"ids_view_fields_get");
        readLongArray(longArray3,"ids_view_fields_get");
        // Returns the non-negative rc after all four outputs have been read.
        return rc;
    }//end of ids_view_fields_get


    /**
     * String-only variant. It sends stringOut.length and stringOutMax plus one, then, after a
     * non-negative rc, fills stringOut through readStringArray. Example: 4 slots with stringOutMax
     * 20 send 4 and 21 after the input string.
     */
    public synchronized int ids_IDT_fields_names_get(String                   input, 
                                                     String[]                     stringOut, 
                                                     int                                                    reserved, 
                                                     int                   stringOutMax)
        throws SSASocketException,
               SSAAPIException
    {
        // The same definite-assignment pattern as the other methods lets rc be read after the try
        // block.
        int rc;
        String functionName="IDT_fields_names_get";
        try{
            sendString(functionName);
            Ssautil.debug("function = IDT_fields_names_get ##########",3);
        } catch(SSASocketException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send function name for ids_IDT_fields_names_get",e);
        }


/**********************************************************************************************/
/*                                     send input Strings:                                    */
/**********************************************************************************************/
        try{
            // Null input goes out as the empty string, keeping the two capacity ints directly
            // after it.
            if(null==input){
                sendString("");
            }else{
                sendString(input);
                Ssautil.debug("output[1] = "+input,3);
            }   
        } catch(SSASocketException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send string input parameter 1 for ids_IDT_fields_names_get", e);
        }

/**********************************************************************************************/
/*                                     send output Strings:                                   */
/**********************************************************************************************/
        try{
            // The slot count is taken from the array, so a null stringOut fails here with
            // NullPointerException.
            out.writeInt(stringOut.length);
            Ssautil.debug("output[2] = "+stringOut.length,3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send string-array output parameter 2 for ids_IDT_fields_names_get", e);
        }
        try{
            // With stringOutMax 20 the wire carries 21, while the debug line logs 20.
            out.writeInt(stringOutMax+1);
            Ssautil.debug("output[3] = "+stringOutMax,3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send string-array output parameter 2 for ids_IDT_fields_names_get", e);
        }

        // There are no int-array sizes in this request, so the flush follows the two string
        // capacities.
        myflush();
/**********************************************************************************************/
/*                                     collect rc                                             */
/**********************************************************************************************/
        try{
            // The header before rc is consumed and not inspected.
            int headertext=in.readInt();
            rc=in.readInt();
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not read rc for ids_IDT_fields_names_get", e);
        }

/**********************************************************************************************/
/*                                     collect output data                                    */
/**********************************************************************************************/
        try{
            // A header of 0 gives an empty block and nothing is read; any other value consumes
            // exactly that many bytes.
            int headertext=in.readInt();
            byte[] data=new byte[headertext];
            in.readFully(data);
            Ssautil.debug("iotype[1] = "+new String(data),3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not read output data for ids_IDT_fields_names_get", e);
        }
/**********************************************************************************************/
/*                                     handle rc                                             */
/**********************************************************************************************/
        if(rc<0){
            // A negative rc stops the call before readStringArray runs, so stringOut is left as
            // the caller supplied it.
            throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_IDT_fields_names_get");
        }
/**********************************************************************************************/
/*                                     handle output Strings:                                  */
/**********************************************************************************************/
        readStringArray(stringOut,"ids_IDT_fields_names_get");
        // stringOut has been filled by readStringArray before rc is returned.
        return rc;
    }//end of ids_IDT_fields_names_get


    /**
     * Sends input plus one size int and, on success, reads into longOut through readLongArray. The
     * size sent is the size argument, not longOut.length, and this method does not compare the
     * two. Example: size 8 puts 8 on the wire after the input string.
     */
    public synchronized int ids_IDT_fields_offsets_get(String                   input, 
                                                       int[]                     longOut, 
                                                       int                   size)
        throws SSASocketException,
               SSAAPIException
    {
        // rc is bound by the read block below; the catch there rethrows, so rc is set on every
        // path that reaches its check.
        int rc;
        String functionName="IDT_fields_offsets_get";
        try{
            sendString(functionName);
            Ssautil.debug("function = IDT_fields_offsets_get ##########",3);
        } catch(SSASocketException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send function name for ids_IDT_fields_offsets_get",e);
        }


/**********************************************************************************************/
/*                                     send input Strings:                                    */
/**********************************************************************************************/
        try{
            // An empty string replaces null, so the size int always follows a string.
            if(null==input){
                sendString("");
            }else{
                sendString(input);
                Ssautil.debug("output[1] = "+input,3);
            }   
        } catch(SSASocketException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send string input parameter 1 for ids_IDT_fields_offsets_get", e);
        }

/**********************************************************************************************/
/*                                     send output longs:                                     */
/**********************************************************************************************/
        try{
            // This single int is the only capacity in the request; it is followed immediately by
            // the flush.
            out.writeInt(size);
            Ssautil.debug("output[2] = "+size,3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send long-array output parameter 2 for ids_IDT_fields_offsets_get", e);
        }
        // The request is complete at this point; the reads below wait for the reply.
        myflush();
/**********************************************************************************************/
/*                                     collect rc                                             */
/**********************************************************************************************/
        try{
            // Header and return code arrive as two consecutive ints; the header is dropped.
            int headertext=in.readInt();
            rc=in.readInt();
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not read rc for ids_IDT_fields_offsets_get", e);
        }

/**********************************************************************************************/
/*                                     collect output data                                    */
/**********************************************************************************************/
        try{
            // The block is read in full before rc is examined, keeping the stream aligned for the
            // array that may follow.
            int headertext=in.readInt();
            byte[] data=new byte[headertext];
            in.readFully(data);
            Ssautil.debug("iotype[1] = "+new String(data),3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not read output data for ids_IDT_fields_offsets_get", e);
        }
/**********************************************************************************************/
/*                                     handle rc                                             */
/**********************************************************************************************/
        if(rc<0){
            // When rc is negative, longOut is not read into and keeps the caller's values.
            throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_IDT_fields_offsets_get");
        }
/**********************************************************************************************/
/*                                     handle output longs:                                   */
/**********************************************************************************************/
        readLongArray(longOut,"ids_IDT_fields_offsets_get");
        // longOut is filled before the non-negative rc is returned.
        return rc;
    }//end of ids_IDT_fields_offsets_get


    /**
     * Same layout as ids_IDT_fields_offsets_get under the call name IDT_fields_lengths_get: input,
     * one size int, then longOut is filled on success. Example: size 5 sends 5 and, with rc 0,
     * reads into longOut.
     */
    public synchronized int ids_IDT_fields_lengths_get(String                   input, 
                                                       int[]                     longOut, 
                                                       int                   size)
        throws SSASocketException,
               SSAAPIException
    {
        // rc is set only by the reply read below.
        int rc;
        String functionName="IDT_fields_lengths_get";
        try{
            sendString(functionName);
            Ssautil.debug("function = IDT_fields_lengths_get ##########",3);
        } catch(SSASocketException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send function name for ids_IDT_fields_lengths_get",e);
        }


/**********************************************************************************************/
/*                                     send input Strings:                                    */
/**********************************************************************************************/
        try{
            // Null is sent as the empty string here as well.
            if(null==input){
                sendString("");
            }else{
                sendString(input);
                Ssautil.debug("output[1] = "+input,3);
            }   
        } catch(SSASocketException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send string input parameter 1 for ids_IDT_fields_lengths_get", e);
        }

/**********************************************************************************************/
/*                                     send output longs:                                     */
/**********************************************************************************************/
        try{
            // The size argument is written as is; longOut.length is not consulted.
            out.writeInt(size);
            Ssautil.debug("output[2] = "+size,3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send long-array output parameter 2 for ids_IDT_fields_lengths_get", e);
        }
        // myflush releases the request before the first blocking read.
        myflush();
/**********************************************************************************************/
/*                                     collect rc                                             */
/**********************************************************************************************/
        try{
            // The leading header int is consumed so that the next int read is the return code.
            int headertext=in.readInt();
            rc=in.readInt();
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not read rc for ids_IDT_fields_lengths_get", e);
        }

/**********************************************************************************************/
/*                                     collect output data                                    */
/**********************************************************************************************/
        try{
            // headertext sizes the buffer, and readFully reads exactly that many bytes.
            int headertext=in.readInt();
            byte[] data=new byte[headertext];
            in.readFully(data);
            Ssautil.debug("iotype[1] = "+new String(data),3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not read output data for ids_IDT_fields_lengths_get", e);
        }
/**********************************************************************************************/
/*                                     handle rc                                             */
/**********************************************************************************************/
        if(rc<0){
            // A failing call leaves longOut unchanged because the read comes after this throw.
            throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_IDT_fields_lengths_get");
        }
/**********************************************************************************************/
/*                                     handle output longs:                                   */
/**********************************************************************************************/
        readLongArray(longOut,"ids_IDT_fields_lengths_get");
        // A non-negative rc is returned after longOut is filled.
        return rc;
    }//end of ids_IDT_fields_lengths_get


    /**
     * Same layout as ids_IDT_fields_offsets_get under the call name IDT_fields_repeats_get: input,
     * one size int, then longOut is filled after a non-negative rc.
     */
    public synchronized int ids_IDT_fields_repeats_get(String                   input, 
                                                       int[]                     longOut, 
                                                       int                   size)
        throws SSASocketException,
               SSAAPIException
    {
        // rc holds the peer's return code from the reply below.
        int rc;
        String functionName="IDT_fields_repeats_get";
        try{
            sendString(functionName);
            Ssautil.debug("function = IDT_fields_repeats_get ##########",3);
        } catch(SSASocketException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send function name for ids_IDT_fields_repeats_get",e);
        }


/**********************************************************************************************/
/*                                     send input Strings:                                    */
/**********************************************************************************************/
        try{
            // The null check keeps the request shape fixed: a string always precedes the size.
            if(null==input){
                sendString("");
            }else{
                sendString(input);
                Ssautil.debug("output[1] = "+input,3);
            }   
        } catch(SSASocketException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send string input parameter 1 for ids_IDT_fields_repeats_get", e);
        }

/**********************************************************************************************/
/*                                     send output longs:                                     */
/**********************************************************************************************/
        try{
            // The size is sent exactly as passed; for size 3 the wire carries 3.
            out.writeInt(size);
            Ssautil.debug("output[2] = "+size,3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send long-array output parameter 2 for ids_IDT_fields_repeats_get", e);
        }
        // The request is flushed once the size int has been written.
        myflush();
/**********************************************************************************************/
/*                                     collect rc                                             */
/**********************************************************************************************/
        try{
            // The first reply int is a header that is skipped; the second becomes rc.
            int headertext=in.readInt();
            rc=in.readInt();
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not read rc for ids_IDT_fields_repeats_get", e);
        }

/**********************************************************************************************/
/*                                     collect output data                                    */
/**********************************************************************************************/
        try{
            // The data block is read fully before the rc check, so the stream is past it whether
            // or not the call failed.
            int headertext=in.readInt();
            byte[] data=new byte[headertext];
            in.readFully(data);
            Ssautil.debug("iotype[1] = "+new String(data),3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not read output data for ids_IDT_fields_repeats_get", e);
        }
/**********************************************************************************************/
/*                                     handle rc                                             */
/**********************************************************************************************/
        if(rc<0){
            // A negative rc becomes SSAAPIException, and longOut is not read into.
            throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_IDT_fields_repeats_get");
        }
/**********************************************************************************************/
/*                                     handle output longs:                                   */
/**********************************************************************************************/
        readLongArray(longOut,"ids_IDT_fields_repeats_get");
        // Only a non-negative rc reaches this return, after longOut has been filled.
        return rc;
    }//end of ids_IDT_fields_repeats_get


    /**
     * Same layout as ids_IDT_fields_offsets_get under the call name IDT_fields_formats_get: input
     * and one size int go out, and on success longOut is filled through readLongArray.
     */
    public synchronized int ids_IDT_fields_formats_get(String                   input, 
                                                       int[]                     longOut, 
                                                       int                   size)
        throws SSASocketException,
               SSAAPIException
    {
        // rc is assigned from the reply and checked before any output is read.
        int rc;
        String functionName="IDT_fields_formats_get";
        try{
            sendString(functionName);
            Ssautil.debug("function = IDT_fields_formats_get ##########",3);
        } catch(SSASocketException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send function name for ids_IDT_fields_formats_get",e);
        }


/**********************************************************************************************/
/*                                     send input Strings:                                    */
/**********************************************************************************************/
        try{
            // An empty string is sent for null input, so the size int stays second in the request.
            if(null==input){
                sendString("");
            }else{
                sendString(input);
                Ssautil.debug("output[1] = "+input,3);
            }   
        } catch(SSASocketException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send string input parameter 1 for ids_IDT_fields_formats_get", e);
        }

/**********************************************************************************************/
/*                                     send output longs:                                     */
/**********************************************************************************************/
        try{
            // The size goes on the wire unchanged; the method does not compare it with
            // longOut.length.
            out.writeInt(size);
            Ssautil.debug("output[2] = "+size,3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not send long-array output parameter 2 for ids_IDT_fields_formats_get", e);
        }
        // The flush completes the request before the reply is read.
        myflush();
/**********************************************************************************************/
/*                                     collect rc                                             */
/**********************************************************************************************/
        try{
            // The header is consumed and dropped, then the return code is read.
            int headertext=in.readInt();
            rc=in.readInt();
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not read rc for ids_IDT_fields_formats_get", e);
        }

/**********************************************************************************************/
/*                                     collect output data                                    */
/**********************************************************************************************/
        try{
            // A zero-length block reads nothing; otherwise exactly headertext bytes are consumed.
            int headertext=in.readInt();
            byte[] data=new byte[headertext];
            in.readFully(data);
            Ssautil.debug("iotype[1] = "+new String(data),3);
        } catch(IOException e){
            Ssautil.debug("IDSSocket> useSocket ERROR",0);
            throw new SSASocketException("Could not read output data for ids_IDT_fields_formats_get", e);
        }
/**********************************************************************************************/
/*                                     handle rc                                             */
/**********************************************************************************************/
        if(rc<0){
            // On a negative rc the call ends here and longOut keeps the caller's contents.
            throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_IDT_fields_formats_get");
        }
/**********************************************************************************************/
/*                                     handle output longs:                                   */
/**********************************************************************************************/
        readLongArray(longOut,"ids_IDT_fields_formats_get");
        // Returns the non-negative rc after longOut has been filled from the reply.
        return rc;
    }//end of ids_IDT_fields_formats_get



/*
 * Runs remote calls over the in and out streams inherited from SSAClient, one public method per
 * call. Each request has a fixed order: the call name as a string, then the inputs and any output
 * sizes, then myflush pushes it to the server. The reply is read in a fixed order too: two ints,
 * of which the second is the rc, then a length-prefixed byte block that is only logged, then any
 * outputs, which are stored in caller-supplied arrays. A negative rc becomes an SSAAPIException
 * before outputs are read, and a stream failure becomes an SSASocketException. Every method is
 * synchronized on the instance, so callers sharing one object cannot interleave their requests and
 * replies on the shared streams.
 */
/*
 * Each public method returns the rc it received, which is always zero or positive, because a
 * negative rc throws instead. Int and string results come back through element 0 of a
 * caller-supplied array, and string-array results fill the caller's array.
 */
   /*========================================================================
	|| IDT_filename_get
	++=======================================================================*/
	
public synchronized  int ids_IDT_filename_get(
	String p1, 
	String[] p2,
	int p3)
	throws SSASocketException, SSAAPIException
	{
	// Sends p1 and an output size of p3+1, then returns rc and stores the returned string in
	// p2[0]. p2 must be a non-null array with at least one element, or storing the result throws
	// after the reply has been consumed.
	int rc = 0;
	byte[] b = null;
	// This name goes out first, and it also forms the ids_ prefix in every error message thrown
	// below.
	String javaFunction = "IDT_filename_get";
	
	// Send function name to the server
	try { 
		// The name must be written before any parameter, so the request is laid out as name, then
		// p1, then the size.
		sendString(javaFunction);
		Ssautil.debug("function = " + javaFunction + " ##########",3);
	}
	catch (SSASocketException sse) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send function name for ids_" + 
			javaFunction, sse);
	}

	// Send parameter 1: <string>
	try {
		if (null == p1) {
			// A null p1 still writes a string in this slot, so the request keeps the same layout
			// whatever the caller passes. Only non-null values are logged.
			sendString("");
		}
		else {
			sendString(p1);
			Ssautil.debug("output[1] = " + p1,3);
		}
	}
	catch (SSASocketException sse) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send string input parameter" +
			" 1 for ids_" + javaFunction, sse);
	}

	// Send the buffer size for string output parameter 2
	try {
		// The value written is p3 + 1, not p3: for p3 = 80 the server receives 81. This is plain
		// int addition, so p3 = Integer.MAX_VALUE wraps to Integer.MIN_VALUE. The debug line shows
		// p3 without the adjustment.
		out.writeInt(p3+1);
		Ssautil.debug("output[2] = " + p3,3);
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send string output parameter" +
			" 2 for ids_" + javaFunction, ioe);
	}
	
	// The data has been setup for writing, so flush it to the server.
	myflush();

	// Read the rc. It is sent as two integers.  The low part should always
	// be equal to zero.
	try {
		// The first int is read only to advance the stream and is thrown away. The second becomes
		// rc. Both must be consumed so that the next readInt lands on the length of the following
		// block.
		in.readInt();
		rc = in.readInt();
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read rc for ids_" + 
			javaFunction, ioe);
	}
	
	// Read in any input/output parameters that were returned
	//    P1 --------------
	try {
		// The block is an int count followed by exactly that many bytes. readFully blocks until
		// every byte arrives, or throws EOFException if the stream ends, and that surfaces here as
		// SSASocketException. A count of 0 reads nothing. The bytes are decoded only for the debug
		// log, using the platform default charset.
		b = new byte[in.readInt()];
		in.readFully(b);
		Ssautil.debug("iotype[1] = " + new String(b),3);
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read output data for ids_" + 
			javaFunction, ioe);
	}
	
	    // Check rc and report on errors with this call
    if (0 > rc) { 
		// This check runs only after the block above has been consumed. A negative rc throws here,
		// so p2 is left as the caller passed it. Zero and positive values fall through and are
		// returned at the end.
		throw new SSAAPIException(rc, "Bad rc " + rc +
			" for ids_" + javaFunction); 
	}
	
	try {      // get string parameter 2
		// Any len of zero or less stores an empty string without allocating, so a length of -1
		// gives an empty string rather than an exception. Positive lengths are decoded with the
		// platform default charset, so non-ASCII text depends on the JVM default encoding.
		int len = in.readInt();
		if (len > 0) {
			b = new byte[len];
			in.readFully(b);
			p2[0] = new String(b);
		}
		else {
			// The string was null, so store an empty string.
			p2[0] = new String();
		}
		
		Ssautil.debug("p2 = " + p2[0],3);
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read string output parameter" +
			" 2 for ids_" + javaFunction);
	}
	// This line is reached only when rc >= 0 and p2[0] has been set.
	return rc;
}
    /*========================================================================
	|| IDT_views_input_set
	++=======================================================================*/
	
public synchronized  int ids_IDT_views_input_set(
	String p1, 
	String p2, 
	int[] p3)
	throws SSASocketException, SSAAPIException
	{
	// Sends two strings and reads one int result into p3[0]. The request carries no size for p3,
	// and the reply holds the result as a single readInt, four bytes.
	int rc = 0;
	byte[] b = null;
	String javaFunction = "IDT_views_input_set";
	
	// Send function name to the server
	try { 
		sendString(javaFunction);
		Ssautil.debug("function = " + javaFunction + " ##########",3);
	}
	catch (SSASocketException sse) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send function name for ids_" + 
			javaFunction, sse);
	}

	// Send parameter 1: <string>
	try {
		if (null == p1) {
			sendString("");
		}
		else {
			sendString(p1);
			Ssautil.debug("output[1] = " + p1,3);
		}
	}
	catch (SSASocketException sse) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send string input parameter" +
			" 1 for ids_" + javaFunction, sse);
	}

	// Send parameter 2: <string>
	try {
		// p2 follows the same null-to-empty rule as p1. The two strings are written back to back,
		// p1 first.
		if (null == p2) {
			sendString("");
		}
		else {
			sendString(p2);
			Ssautil.debug("output[2] = " + p2,3);
		}
	}
	catch (SSASocketException sse) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send string input parameter" +
			" 2 for ids_" + javaFunction, sse);
	}

	
	// The data has been setup for writing, so flush it to the server.
	myflush();

	// Read the rc. It is sent as two integers.  The low part should always
	// be equal to zero.
	try {
		// This is the same two-int rc frame used by every call here. Skipping either read would
		// shift every later value by four bytes.
		in.readInt();
		rc = in.readInt();
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read rc for ids_" + 
			javaFunction, ioe);
	}
	
	// Read in any input/output parameters that were returned
	//    P1 --------------
	try {
		// The block is consumed even when rc turns out negative, so the stream has moved past it
		// before any exception is thrown.
		b = new byte[in.readInt()];
		in.readFully(b);
		Ssautil.debug("iotype[1] = " + new String(b),3);
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read output data for ids_" + 
			javaFunction, ioe);
	}
	
	    // Check rc and report on errors with this call
    if (0 > rc) { 
		// If this throws, p3[0] keeps whatever value the caller stored there.
		throw new SSAAPIException(rc, "Bad rc " + rc +
			" for ids_" + javaFunction); 
	}
	
	try {      // get long parameter 3
		// p3 must be a non-null array with at least one element. Under Java assignment rules the
		// int is read from the stream before the null and bounds checks on p3, so a bad array
		// fails only after the value has been consumed.
		p3[0] = in.readInt();
		Ssautil.debug("iotype[2] = " + p3[0],3);
	}
	catch (IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read long output parameter" +
			" 3 for ids_" + javaFunction, ioe);
	}
	
	// This is the same rc whose sign was checked above. The int result reaches the caller only
	// through p3[0].
	return rc;
}
    /*========================================================================
	|| IDT_views_output_set
	++=======================================================================*/
	
public synchronized  int ids_IDT_views_output_set(
	String p1, 
	String p2, 
	int[] p3)
	throws SSASocketException, SSAAPIException
	{
	// Uses the same request and reply layout as ids_IDT_views_input_set: two strings out, then rc,
	// the logged block, and one int into p3[0]. Only the name sent first differs.
	int rc = 0;
	byte[] b = null;
	// This string is the only thing that tells this request apart from ids_IDT_views_input_set on
	// the wire.
	String javaFunction = "IDT_views_output_set";
	
	// Send function name to the server
	try { 
		sendString(javaFunction);
		Ssautil.debug("function = " + javaFunction + " ##########",3);
	}
	catch (SSASocketException sse) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send function name for ids_" + 
			javaFunction, sse);
	}

	// Send parameter 1: <string>
	try {
		if (null == p1) {
			sendString("");
		}
		else {
			sendString(p1);
			Ssautil.debug("output[1] = " + p1,3);
		}
	}
	catch (SSASocketException sse) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send string input parameter" +
			" 1 for ids_" + javaFunction, sse);
	}

	// Send parameter 2: <string>
	try {
		// A null p2 is handled the same way as a null p1, so the server always receives two
		// strings.
		if (null == p2) {
			sendString("");
		}
		else {
			sendString(p2);
			Ssautil.debug("output[2] = " + p2,3);
		}
	}
	catch (SSASocketException sse) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send string input parameter" +
			" 2 for ids_" + javaFunction, sse);
	}

	
	// The data has been setup for writing, so flush it to the server.
	myflush();

	// Read the rc. It is sent as two integers.  The low part should always
	// be equal to zero.
	try {
		in.readInt();
		// Only the second int is kept as rc; the first is read and dropped.
		rc = in.readInt();
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read rc for ids_" + 
			javaFunction, ioe);
	}
	
	// Read in any input/output parameters that were returned
	//    P1 --------------
	try {
		// The count read here sizes the buffer directly, and the whole block is consumed before
		// the rc check.
		b = new byte[in.readInt()];
		in.readFully(b);
		Ssautil.debug("iotype[1] = " + new String(b),3);
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read output data for ids_" + 
			javaFunction, ioe);
	}
	
	    // Check rc and report on errors with this call
    if (0 > rc) { 
		// A negative rc skips the read of p3, so the caller's array is left unchanged.
		throw new SSAAPIException(rc, "Bad rc " + rc +
			" for ids_" + javaFunction); 
	}
	
	try {      // get long parameter 3
		// p3 must be a non-null array with at least one element to receive the result.
		p3[0] = in.readInt();
		Ssautil.debug("iotype[2] = " + p3[0],3);
	}
	catch (IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read long output parameter" +
			" 3 for ids_" + javaFunction, ioe);
	}
	
	// This line is reached only with a non-negative rc and p3[0] filled.
	return rc;
}
    /*========================================================================
	|| IDT_length_get
	++=======================================================================*/
	
public synchronized  int ids_IDT_length_get(
	String p1, 
	int[] p2)
	throws SSASocketException, SSAAPIException
	{
	// Takes one string in and returns one int through p2[0]. Nothing follows p1 in the request, so
	// the flush sends only the name and p1.
	int rc = 0;
	byte[] b = null;
	String javaFunction = "IDT_length_get";
	
	// Send function name to the server
	try { 
		sendString(javaFunction);
		Ssautil.debug("function = " + javaFunction + " ##########",3);
	}
	catch (SSASocketException sse) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send function name for ids_" + 
			javaFunction, sse);
	}

	// Send parameter 1: <string>
	try {
		if (null == p1) {
			sendString("");
		}
		else {
			sendString(p1);
			Ssautil.debug("output[1] = " + p1,3);
		}
	}
	catch (SSASocketException sse) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send string input parameter" +
			" 1 for ids_" + javaFunction, sse);
	}

	
	// The data has been setup for writing, so flush it to the server.
	myflush();

	// Read the rc. It is sent as two integers.  The low part should always
	// be equal to zero.
	try {
		// The first int is discarded, and the second is the rc that the sign check uses.
		in.readInt();
		rc = in.readInt();
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read rc for ids_" + 
			javaFunction, ioe);
	}
	
	// Read in any input/output parameters that were returned
	//    P1 --------------
	try {
		// The block is read and logged whatever rc is, which keeps the stream aligned for the int
		// that follows.
		b = new byte[in.readInt()];
		in.readFully(b);
		Ssautil.debug("iotype[1] = " + new String(b),3);
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read output data for ids_" + 
			javaFunction, ioe);
	}
	
	    // Check rc and report on errors with this call
    if (0 > rc) { 
		// On a negative rc the result int is not read and p2[0] is not touched.
		throw new SSAAPIException(rc, "Bad rc " + rc +
			" for ids_" + javaFunction); 
	}
	
	try {      // get long parameter 2
		// Read only when rc is non-negative. The value lands in p2[0], so the caller must pass an
		// array with at least one element.
		p2[0] = in.readInt();
		Ssautil.debug("iotype[2] = " + p2[0],3);
	}
	catch (IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read long output parameter" +
			" 2 for ids_" + javaFunction, ioe);
	}
	
	// rc is returned apart from the value now in p2[0].
	return rc;
}
    /*========================================================================
	|| search_fields_count
	++=======================================================================*/
	
public synchronized  int ids_search_fields_count(
	String p1, 
	int[] p2)
	throws SSASocketException, SSAAPIException
	{
	// Uses the same layout as ids_IDT_length_get and differs only in the name sent. The count
	// comes back through p2[0], and rc is returned separately.
	int rc = 0;
	byte[] b = null;
	String javaFunction = "search_fields_count";
	
	// Send function name to the server
	try { 
		sendString(javaFunction);
		Ssautil.debug("function = " + javaFunction + " ##########",3);
	}
	catch (SSASocketException sse) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send function name for ids_" + 
			javaFunction, sse);
	}

	// Send parameter 1: <string>
	try {
		if (null == p1) {
			// The empty-string substitute keeps exactly one string after the name whatever p1 is.
			sendString("");
		}
		else {
			sendString(p1);
			Ssautil.debug("output[1] = " + p1,3);
		}
	}
	catch (SSASocketException sse) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send string input parameter" +
			" 1 for ids_" + javaFunction, sse);
	}

	
	// The data has been setup for writing, so flush it to the server.
	myflush();

	// Read the rc. It is sent as two integers.  The low part should always
	// be equal to zero.
	try {
		in.readInt();
		// These two reads must stay in this order. rc is the second int, and the block length
		// follows it.
		rc = in.readInt();
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read rc for ids_" + 
			javaFunction, ioe);
	}
	
	// Read in any input/output parameters that were returned
	//    P1 --------------
	try {
		b = new byte[in.readInt()];
		in.readFully(b);
		Ssautil.debug("iotype[1] = " + new String(b),3);
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read output data for ids_" + 
			javaFunction, ioe);
	}
	
	    // Check rc and report on errors with this call
    if (0 > rc) { 
		// The check comes after the block read, so a failing call still leaves the stream past the
		// block.
		throw new SSAAPIException(rc, "Bad rc " + rc +
			" for ids_" + javaFunction); 
	}
	
	try {      // get long parameter 2
		// p2[0] receives the count only on success. On failure the caller's value is left as it
		// was.
		p2[0] = in.readInt();
		Ssautil.debug("iotype[2] = " + p2[0],3);
	}
	catch (IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read long output parameter" +
			" 2 for ids_" + javaFunction, ioe);
	}
	
	// Returns rc, which is always zero or positive at this point.
	return rc;
}
    /*========================================================================
	|| set_vpd_user
	++=======================================================================*/
	
public synchronized  int ids_set_vpd_user(
	String p1, 
	String p2)
	throws SSASocketException, SSAAPIException
	{
	// Sends two strings and reads nothing after the rc check, so the returned rc is the only
	// result. b is used only for the logged block.
	int rc = 0;
	byte[] b = null;
	String javaFunction = "set_vpd_user";
	
	// Send function name to the server
	try { 
		sendString(javaFunction);
		Ssautil.debug("function = " + javaFunction + " ##########",3);
	}
	catch (SSASocketException sse) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send function name for ids_" + 
			javaFunction, sse);
	}

	// Send parameter 1: <string>
	try {
		if (null == p1) {
			sendString("");
		}
		else {
			sendString(p1);
			Ssautil.debug("output[1] = " + p1,3);
		}
	}
	catch (SSASocketException sse) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send string input parameter" +
			" 1 for ids_" + javaFunction, sse);
	}

	// Send parameter 2: <string>
	try {
		// The same null-to-empty rule as p1 applies, so the request layout is fixed at name, p1,
		// p2.
		if (null == p2) {
			sendString("");
		}
		else {
			sendString(p2);
			Ssautil.debug("output[2] = " + p2,3);
		}
	}
	catch (SSASocketException sse) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send string input parameter" +
			" 2 for ids_" + javaFunction, sse);
	}

	
	// The data has been setup for writing, so flush it to the server.
	myflush();

	// Read the rc. It is sent as two integers.  The low part should always
	// be equal to zero.
	try {
		in.readInt();
		rc = in.readInt();
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read rc for ids_" + 
			javaFunction, ioe);
	}
	
	// Read in any input/output parameters that were returned
	//    P1 --------------
	try {
		// No output parameters follow this block, so this is the last read of the reply.
		b = new byte[in.readInt()];
		in.readFully(b);
		Ssautil.debug("iotype[1] = " + new String(b),3);
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read output data for ids_" + 
			javaFunction, ioe);
	}
	
	    // Check rc and report on errors with this call
    if (0 > rc) { 
		// A negative rc is the only way this call reports failure from the server side.
		throw new SSAAPIException(rc, "Bad rc " + rc +
			" for ids_" + javaFunction); 
	}
	
	// A zero or positive rc is the whole result of this call.
	return rc;
}
    /*========================================================================
	|| set_encoding
	++=======================================================================*/
	
public synchronized  int ids_set_encoding(
	int p1)
	throws SSASocketException, SSAAPIException
	{
	// This is the only call here whose input is an int rather than a string. p1 is written as a
	// raw four-byte int right after the name.
	int rc = 0;
	byte[] b = null;
	String javaFunction = "set_encoding";
	
	// Send function name to the server
	try { 
		sendString(javaFunction);
		Ssautil.debug("function = " + javaFunction + " ##########",3);
	}
	catch (SSASocketException sse) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send function name for ids_" + 
			javaFunction, sse);
	}
	
	// Send parameter 1: long
	try {
		// p1 is a primitive, so there is no null case. Negative values are sent unchanged.
		out.writeInt(p1);
		Ssautil.debug("output[1] = " + p1,3);
	}
	catch (IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send long input parameter 1" +
			" for ids_" + javaFunction, ioe);
	}

	
	// The data has been setup for writing, so flush it to the server.
	myflush();

	// Read the rc. It is sent as two integers.  The low part should always
	// be equal to zero.
	try {
		in.readInt();
		rc = in.readInt();
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read rc for ids_" + 
			javaFunction, ioe);
	}
	
	// Read in any input/output parameters that were returned
	//    P1 --------------
	try {
		// This block is the last data read for this call, because no output parameters follow.
		b = new byte[in.readInt()];
		in.readFully(b);
		Ssautil.debug("iotype[1] = " + new String(b),3);
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read output data for ids_" + 
			javaFunction, ioe);
	}
	
	    // Check rc and report on errors with this call
    if (0 > rc) { 
		// Nothing is read after this check, so throwing here leaves no unread output.
		throw new SSAAPIException(rc, "Bad rc " + rc +
			" for ids_" + javaFunction); 
	}
	
	// Returns rc, which is zero or positive here.
	return rc;
}
    /*========================================================================
	|| search_fields_get
	++=======================================================================*/
	
public synchronized  int ids_search_fields_get(
	String p1, 
	String[] p2,
	int p3, 
	int p4)
	throws SSASocketException, SSAAPIException
	{
	// Returns a string array by filling p2 itself rather than p2[0]. The request tells the server
	// how many entries the caller's array holds and a per-entry size of p4+1. readStringArray then
	// fills the entries from the reply once rc is non-negative.
	int rc = 0;
	byte[] b = null;
	String javaFunction = "search_fields_get";
	
	// Send function name to the server
	try { 
		sendString(javaFunction);
		Ssautil.debug("function = " + javaFunction + " ##########",3);
	}
	catch (SSASocketException sse) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send function name for ids_" + 
			javaFunction, sse);
	}

	// Send parameter 1: <string>
	try {
		if (null == p1) {
			sendString("");
		}
		else {
			sendString(p1);
			Ssautil.debug("output[1] = " + p1,3);
		}
	}
	catch (SSASocketException sse) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send string input parameter" +
			" 1 for ids_" + javaFunction, sse);
	}

	// Send the entry count of string[] parameter 2
	try {
		// Only the length of p2 goes on the wire, not its contents, so p2 must be non-null. For a
		// five-element array the server receives 5.
		out.writeInt(p2.length);
		Ssautil.debug("output[2] = " + p2.length,3);
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send string-array output" +
		" parameter 2 for ids_" + javaFunction, ioe);
	}
	
	// Send parameter 4 plus one
	try {
		// Written after the entry count. With p4 = 31 the server receives 32, and p4 =
		// Integer.MAX_VALUE wraps to Integer.MIN_VALUE. The output[3] log line shows p4 without
		// the adjustment.
		out.writeInt(p4+1);
		Ssautil.debug("output[3] = " + p4,3);
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send string-array output" +
		" parameter 2 for ids_" + javaFunction, ioe);
	}
	
	// The data has been setup for writing, so flush it to the server.
	myflush();

	// Read the rc. It is sent as two integers.  The low part should always
	// be equal to zero.
	try {
		in.readInt();
		// The rc is the second int of the pair; the first is consumed and dropped.
		rc = in.readInt();
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read rc for ids_" + 
			javaFunction, ioe);
	}
	
	// Read in any input/output parameters that were returned
	//    P1 --------------
	try {
		// This block must be fully consumed before readStringArray runs, or the array read would
		// start inside it.
		b = new byte[in.readInt()];
		in.readFully(b);
		Ssautil.debug("iotype[1] = " + new String(b),3);
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read output data for ids_" + 
			javaFunction, ioe);
	}
	
	    // Check rc and report on errors with this call
    if (0 > rc) { 
		// On a negative rc, readStringArray is never called, so p2 keeps the caller's entries.
		throw new SSAAPIException(rc, "Bad rc " + rc +
			" for ids_" + javaFunction); 
	}
	
	// Get string[] output parameter 2
	readStringArray(p2, "ids_" + javaFunction);
	
	// Reached only after readStringArray returns normally. The array contents are the result, and
	// rc is returned beside them.
	return rc;
}
    /*========================================================================
	|| search_comment_get
	++=======================================================================*/
	
public synchronized  int ids_search_comment_get(
	String p1, 
	String[] p2,
	int p3)
	throws SSASocketException, SSAAPIException
	{
	// Uses the same request and reply layout as ids_IDT_filename_get: p1, an output size of p3+1,
	// then rc, the logged block, and a length-prefixed string into p2[0].
	int rc = 0;
	byte[] b = null;
	String javaFunction = "search_comment_get";
	
	// Send function name to the server
	try { 
		sendString(javaFunction);
		Ssautil.debug("function = " + javaFunction + " ##########",3);
	}
	catch (SSASocketException sse) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send function name for ids_" + 
			javaFunction, sse);
	}

	// Send parameter 1: <string>
	try {
		if (null == p1) {
			sendString("");
		}
		else {
			sendString(p1);
			Ssautil.debug("output[1] = " + p1,3);
		}
	}
	catch (SSASocketException sse) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send string input parameter" +
			" 1 for ids_" + javaFunction, sse);
	}

	// Send the buffer size for string output parameter 2
	try {
		// With p3 = 0 the server is sent 1; the log line shows the unadjusted p3.
		out.writeInt(p3+1);
		Ssautil.debug("output[2] = " + p3,3);
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send string output parameter" +
			" 2 for ids_" + javaFunction, ioe);
	}
	
	// The data has been setup for writing, so flush it to the server.
	myflush();

	// Read the rc. It is sent as two integers.  The low part should always
	// be equal to zero.
	try {
		in.readInt();
		// Discarding the first int and keeping the second matches every other call in this class.
		rc = in.readInt();
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read rc for ids_" + 
			javaFunction, ioe);
	}
	
	// Read in any input/output parameters that were returned
	//    P1 --------------
	try {
		// The block count comes straight from the stream and is used as the array size.
		b = new byte[in.readInt()];
		in.readFully(b);
		Ssautil.debug("iotype[1] = " + new String(b),3);
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read output data for ids_" + 
			javaFunction, ioe);
	}
	
	    // Check rc and report on errors with this call
    if (0 > rc) { 
		// On failure, the length and string that would fill p2[0] are not read.
		throw new SSAAPIException(rc, "Bad rc " + rc +
			" for ids_" + javaFunction); 
	}
	
	try {      // get string parameter 2
		// On a length of zero or less, p2[0] becomes a fresh empty string rather than null, so
		// callers never see null there after a successful return.
		int len = in.readInt();
		if (len > 0) {
			b = new byte[len];
			in.readFully(b);
			p2[0] = new String(b);
		}
		else {
			// The string was null, so store an empty string.
			p2[0] = new String();
		}
		
		Ssautil.debug("p2 = " + p2[0],3);
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read string output parameter" +
			" 2 for ids_" + javaFunction);
	}
	// rc is returned with p2[0] already set.
	return rc;
}
    /*========================================================================
	|| search_tolerances_get
	++=======================================================================*/
	
public synchronized  int ids_search_tolerances_get(
	String p1, 
	String[] p2,
	int p3, 
	int p4)
	throws SSASocketException, SSAAPIException
	{
	// Uses the same layout as ids_search_fields_get with a different name: entry count p2.length,
	// per-entry size p4+1, then readStringArray fills p2 after a non-negative rc.
	int rc = 0;
	byte[] b = null;
	String javaFunction = "search_tolerances_get";
	
	// Send function name to the server
	try { 
		sendString(javaFunction);
		Ssautil.debug("function = " + javaFunction + " ##########",3);
	}
	catch (SSASocketException sse) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send function name for ids_" + 
			javaFunction, sse);
	}

	// Send parameter 1: <string>
	try {
		if (null == p1) {
			sendString("");
		}
		else {
			sendString(p1);
			Ssautil.debug("output[1] = " + p1,3);
		}
	}
	catch (SSASocketException sse) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send string input parameter" +
			" 1 for ids_" + javaFunction, sse);
	}

	// Send the entry count of string[] parameter 2
	try {
		// p2 must be non-null. Its element count is the only part of it sent, and it tells the
		// server how many entries to return at most.
		out.writeInt(p2.length);
		Ssautil.debug("output[2] = " + p2.length,3);
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send string-array output" +
		" parameter 2 for ids_" + javaFunction, ioe);
	}
	
	// Send parameter 4 plus one
	try {
		// The size sent is p4 + 1, so p4 = 63 goes out as 64.
		out.writeInt(p4+1);
		Ssautil.debug("output[3] = " + p4,3);
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not send string-array output" +
		" parameter 2 for ids_" + javaFunction, ioe);
	}
	
	// The data has been setup for writing, so flush it to the server.
	myflush();

	// Read the rc. It is sent as two integers.  The low part should always
	// be equal to zero.
	try {
		// The rc frame is two ints, and only the second is kept.
		in.readInt();
		rc = in.readInt();
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read rc for ids_" + 
			javaFunction, ioe);
	}
	
	// Read in any input/output parameters that were returned
	//    P1 --------------
	try {
		// The block is read in full and logged before the rc is examined.
		b = new byte[in.readInt()];
		in.readFully(b);
		Ssautil.debug("iotype[1] = " + new String(b),3);
	}
	catch(IOException ioe) {
		Ssautil.debug("IDSSocket> useSocket ERROR",0);
		throw new SSASocketException("Could not read output data for ids_" + 
			javaFunction, ioe);
	}
	
	    // Check rc and report on errors with this call
    if (0 > rc) { 
		// A negative rc throws before readStringArray, leaving p2 unchanged.
		throw new SSAAPIException(rc, "Bad rc " + rc +
			" for ids_" + javaFunction); 
	}
	
	// Get string[] output parameter 2
	readStringArray(p2, "ids_" + javaFunction);
	
	// Reached only after the array read completes; rc is zero or positive here.
	return rc;
}
	

/*
 * Client-side stubs that run remote search calls over a request/reply stream inherited from
 * SSAClient. Each public method writes the function name and then its inputs in a fixed order,
 * calls myflush, and reads a reply that starts with an unused word, a return code and a
 * length-prefixed block that is only logged. A negative return code becomes an SSAAPIException.
 * Otherwise the outputs are read, in order, into the caller's one-element arrays or buffers. Every
 * call is synchronized on the object, so one request and its reply finish before another call can
 * touch the shared streams, and readReplyBlock does every variable-length read.
 */
/*
 * Adds no fields of its own: in, out, sendString, myflush and readStringArray all come from
 * SSAClient. The order of writes and reads in each method must match the peer's layout exactly. A
 * read that takes too few or too many words leaves the shared stream misaligned for every later
 * call on the same object.
 */

  // reads a block of the given length, growing the buffer only as data arrives
  private byte[] readReplyBlock(int len) throws IOException {
    // A negative length, for example from a corrupt length word, is rejected as an IOException,
    // which every caller wraps in an SSASocketException.
    if (len < 0) {
      throw new IOException("Invalid block length " + len);
    }
    // Both the initial capacity and the chunk are capped at 8192, so a large claimed length
    // allocates memory only as bytes actually arrive. With len 0 both are empty, the loop is
    // skipped and an empty array is returned.
    ByteArrayOutputStream buf = new ByteArrayOutputStream(Math.min(len, 8192));
    byte[] chunk = new byte[Math.min(len, 8192)];
    int remaining = len;
    while (remaining > 0) {
      // read may return fewer bytes than asked, so the loop repeats until remaining is zero. For
      // len 20000 the requests are at most 8192, 8192 and 3616 bytes, with more rounds if reads
      // come back short.
      int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
      // End of stream before the block is complete is treated as an error, never as a short
      // result.
      if (n < 0) {
        throw new EOFException();
      }
      buf.write(chunk, 0, n);
      remaining -= n;
    }
    return buf.toByteArray();
  }

// method to execute ids_search_tolerances_count
 
  public synchronized int ids_search_tolerances_count( 
                                String p1, 
                                int[] p2) 
                      throws SSASocketException, SSAAPIException {

    int rc = 0;
    // The function name is always the first field of the request, and it is also added to every
    // error message below.
    String function = "search_tolerances_count";

    byte[] ctext;

    try {
      sendString(function);
      Ssautil.debug( "function = " + function + " ##########", 3);
    } catch (SSASocketException sse) {
      Ssautil.debug( "IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException( "Could not send function name for ids_" 
                                                                + function, sse);
    }
    
    try {
        // A null p1 is sent as an empty string, so the peer receives the same field for null and
        // for "".
        if (null == p1) {
          sendString( "");
        } else {
          sendString( p1);
          Ssautil.debug( "output["+1+"] = " + p1, 3);
        }
    } catch (SSASocketException io) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException(
                "Could not send string input parameter " + 1 + " for ids_" + function, io);
    }

    // Called once the whole request has been written and before the first read of the reply, the
    // same order every method here keeps.
    this.myflush();

    try {
        // the first word of the reply is not used
        in.readInt();
        // rc is the second word of the reply; the first is read only to advance past it.
        rc = in.readInt();
    } catch ( IOException io) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException(
              "Could not read rc for ids_" + function, io);
    }
    try {
        // This block is read in every method even though its bytes are only logged, because the
        // output fields follow it in the stream. Logging decodes it with the platform default
        // charset.
        ctext = readReplyBlock(in.readInt());
        Ssautil.debug("iotype["+1+"] = " + new String(ctext), 3);
    } catch (IOException io) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException(
              "Could not read output data for ids_" + function, io);
    }

    // The rc check comes only after the block has been consumed. On a negative rc nothing further
    // is read, and p2 keeps whatever the caller put there.
    if (rc < 0) {
        throw new SSAAPIException(rc,"Bad rc "+rc+" for ids_"+function);
    }

    try {
          // p2 must have at least one element; the single result word is stored in p2[0].
          p2[0] = in.readInt();
          Ssautil.debug("iotype["+2+"] = " + p2[0], 3);
    } catch (IOException io) {
          Ssautil.debug("IDSSocket> useSocket ERROR", 0);
          throw new SSASocketException(
                "Could not read long output parameter " + 2 + " for ids_" + function, io);
    }

    return rc;
  }

// method to execute ids_search_view_get

  public synchronized int ids_search_view_get( 
                                String p1, 
                                String p2, 
                                String[] p3, 
                                int p4, 
                                int[] p5, 
                                int[] p6 ) 
                      throws SSASocketException, SSAAPIException {

    int rc = 0;
    String function = "search_view_get";

    byte[] ctext;

    try {
      sendString(function);
      Ssautil.debug( "function = " + function + " ##########", 3);
    } catch (SSASocketException sse) {
      Ssautil.debug( "IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException( "Could not send function name for ids_" 
                                                                + function, sse);
    }
    
    try {
        // Same rule as for p1: null goes out as an empty string, and only a non-null value is
        // logged.
        if (null == p1) {
          sendString( "");
        } else {
          sendString( p1);
          Ssautil.debug( "output["+1+"] = " + p1, 3);
        }
    } catch (SSASocketException io) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException(
                "Could not send string input parameter " + 1 + " for ids_" + function, io);
    }
    
    try {
        if (null == p2) {
          sendString( "");
        } else {
          sendString( p2);
          Ssautil.debug( "output["+2+"] = " + p2, 3);
        }
    } catch (SSASocketException io) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException(
                "Could not send string input parameter " + 2 + " for ids_" + function, io);
    }

    
    try {
          // The value written is p4 plus one. For example, p4 = 9 sends 10, and p4 =
          // Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
          out.writeInt(p4+1);
          Ssautil.debug( "output["+3+"] = " + p4, 3);
    } catch (IOException io) {
          Ssautil.debug("IDSSocket> useSocket ERROR", 0);
          throw new SSASocketException(
                "Could not send string output parameter " + 3 + " for ids_" + function, io);
    }
    // All three request fields are written before this call; the reply reads follow it.
    this.myflush();

    try {
        // the first word of the reply is not used
        in.readInt();
        rc = in.readInt();
    } catch ( IOException io) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException(
              "Could not read rc for ids_" + function, io);
    }

    try {
        // The logged block is drained before the rc check, so the stream is positioned at the
        // outputs when rc is non-negative.
        ctext = readReplyBlock(in.readInt());
        Ssautil.debug("iotype["+1+"] = " + new String(ctext), 3);
    } catch (IOException io) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException(
              "Could not read output data for ids_" + function, io);
    }

    // On a negative rc, p3, p5 and p6 are all left as the caller passed them.
    if (rc < 0) {
        throw new SSAAPIException(rc,"Bad rc "+rc+" for ids_"+function);
    }

    try {
      // The string output has its own length word. A length of zero or below yields an empty
      // string and reads no bytes; otherwise exactly rlen bytes are read and decoded with the
      // platform default charset.
      int rlen = in.readInt();
      if (rlen > 0) {
        ctext = readReplyBlock(rlen);
        p3[0] = new String(ctext);
      } else {
        p3[0] = new String(); 
      }
      Ssautil.debug("p3 = "+ p3[0], 3);
    } catch( IOException io) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException(
                "Could not read string output parameter " + 3 + " for ids_" + function );
    }
    
    try {
          // p5[0] and p6[0] receive the next two words, in that order. Swapping the reads would
          // swap the two values.
          p5[0] = in.readInt();
          Ssautil.debug("iotype["+2+"] = " + p5[0], 3);
    } catch (IOException io) {
          Ssautil.debug("IDSSocket> useSocket ERROR", 0);
          throw new SSASocketException(
                "Could not read long output parameter " + 4 + " for ids_" + function, io);
    }

    try {
          p6[0] = in.readInt();
          Ssautil.debug("iotype["+3+"] = " + p6[0], 3);
    } catch (IOException io) {
          Ssautil.debug("IDSSocket> useSocket ERROR", 0);
          throw new SSASocketException(
                "Could not read long output parameter " + 5 + " for ids_" + function, io);
    }

    return rc;
  }

// method to execute ids_search_view_set

  public synchronized int ids_search_view_set( 
                                String p1, 
                                String p2, 
                                String p3 ) 
                      throws SSASocketException, SSAAPIException {

    int rc = 0;
    String function = "search_view_set";

    byte[] ctext;

    try {
      sendString(function);
      Ssautil.debug( "function = " + function + " ##########", 3);
    } catch (SSASocketException sse) {
      Ssautil.debug( "IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException( "Could not send function name for ids_" 
                                                                + function, sse);
    }
    
    try {
        // The three strings are sent in parameter order, each null one as an empty string.
        if (null == p1) {
          sendString( "");
        } else {
          sendString( p1);
          Ssautil.debug( "output["+1+"] = " + p1, 3);
        }
    } catch (SSASocketException io) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException(
                "Could not send string input parameter " + 1 + " for ids_" + function, io);
    }
    
    try {
        if (null == p2) {
          sendString( "");
        } else {
          sendString( p2);
          Ssautil.debug( "output["+2+"] = " + p2, 3);
        }
    } catch (SSASocketException io) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException(
                "Could not send string input parameter " + 2 + " for ids_" + function, io);
    }

    
    try {
        if (null == p3) {
          sendString( "");
        } else {
          sendString( p3);
          Ssautil.debug( "output["+3+"] = " + p3, 3);
        }
    } catch (SSASocketException io) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException(
                "Could not send string input parameter " + 3 + " for ids_" + function, io);
    }

    // The request is complete after p3; nothing else is written for this function.
    this.myflush();

    try {
        // the first word of the reply is not used
        in.readInt();
        rc = in.readInt();
    } catch ( IOException io) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException(
              "Could not read rc for ids_" + function, io);
    }

    try {
        ctext = readReplyBlock(in.readInt());
        Ssautil.debug("iotype["+1+"] = " + new String(ctext), 3);
    } catch (IOException io) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException(
              "Could not read output data for ids_" + function, io);
    }

    // There are no output parameters. On success the method returns rc once the unused block has
    // been drained.
    if (rc < 0) {
        throw new SSAAPIException(rc,"Bad rc "+rc+" for ids_"+function);
    }

    return rc;
  }

// method to execute ids_search_widths_get

  public synchronized int ids_search_widths_get( 
                                String p1, 
                                String[] p2, 
                                int sp2, 
                                int p3 ) 
                      throws SSASocketException, SSAAPIException {

    int rc = 0;
    String function = "search_widths_get";

    byte[] ctext;

    try {
      sendString(function);
      Ssautil.debug( "function = " + function + " ##########", 3);
    } catch (SSASocketException sse) {
      Ssautil.debug( "IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException( "Could not send function name for ids_" 
                                                                + function, sse);
    }
    
    try {
        if (null == p1) {
          sendString( "");
        } else {
          sendString( p1);
          Ssautil.debug( "output["+1+"] = " + p1, 3);
        }
    } catch (SSASocketException io) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException(
                "Could not send string input parameter " + 1 + " for ids_" + function, io);
    }

    
    try {
          // Only the length of p2 is sent, not its contents, so p2 must be non-null even though it
          // is filled in by the reply.
          out.writeInt( p2.length );
          Ssautil.debug( "output["+2+"] = " + p2.length, 3);
    } catch (IOException io) {
          Ssautil.debug("IDSSocket> useSocket ERROR", 0);
          throw new SSASocketException(
                "Could not send string-array output parameter " + 2 + " for ids_" + function, io);
    }
    
    try {
          // As in the other methods, the integer is sent plus one: p3 = 0 goes out as 1.
          out.writeInt(p3+1);
          Ssautil.debug( "output["+3+"] = " + p3, 3);
    } catch (IOException io) {
          Ssautil.debug("IDSSocket> useSocket ERROR", 0);
          throw new SSASocketException(
                "Could not send string-array output parameter " + 2 + " for ids_" + function, io);
    }
    

    // The request ends with the two integer fields; reading begins after this call.
    this.myflush();

    try {
        // the first word of the reply is not used
        in.readInt();
        rc = in.readInt();
    } catch ( IOException io) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException(
              "Could not read rc for ids_" + function, io);
    }

    try {
        ctext = readReplyBlock(in.readInt());
        Ssautil.debug("iotype["+1+"] = " + new String(ctext), 3);
    } catch (IOException io) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException(
              "Could not read output data for ids_" + function, io);
    }

    // When rc is negative, p2 is not touched and no string data is read.
    if (rc < 0) {
        throw new SSAAPIException(rc,"Bad rc "+rc+" for ids_"+function);
    }

    // The strings are read into p2 by the inherited readStringArray, which gets the prefixed
    // function name for its messages. This runs only when rc is zero or positive.
    this.readStringArray(p2, "ids_"+function);
    

    return rc;
  }

// method to execute ids_search_widths_count

  public synchronized int ids_search_widths_count( 
                                String p1, 
                                int[] p2 ) 
                      throws SSASocketException, SSAAPIException {

    int rc = 0;
    String function = "search_widths_count";

    byte[] ctext;

    try {
      sendString(function);
      Ssautil.debug( "function = " + function + " ##########", 3);
    } catch (SSASocketException sse) {
      Ssautil.debug( "IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException( "Could not send function name for ids_" 
                                                                + function, sse);
    }
    
    try {
        // A null p1 is again sent as an empty string.
        if (null == p1) {
          sendString( "");
        } else {
          sendString( p1);
          Ssautil.debug( "output["+1+"] = " + p1, 3);
        }
    } catch (SSASocketException io) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException(
                "Could not send string input parameter " + 1 + " for ids_" + function, io);
    }

    // The request for this function holds only the name and p1.
    this.myflush();

    try {
        // the first word of the reply is not used
        in.readInt();
        rc = in.readInt();
    } catch ( IOException io) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException(
              "Could not read rc for ids_" + function, io);
    }

    try {
        ctext = readReplyBlock(in.readInt());
        Ssautil.debug("iotype["+1+"] = " + new String(ctext), 3);
    } catch (IOException io) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException(
              "Could not read output data for ids_" + function, io);
    }

    // A negative rc is thrown before the count is read, so p2[0] is left unchanged.
    if (rc < 0) {
        throw new SSAAPIException(rc,"Bad rc "+rc+" for ids_"+function);
    }

    try {
          // p2 must have at least one element; the count word goes into p2[0].
          p2[0] = in.readInt();
          Ssautil.debug("iotype["+2+"] = " + p2[0], 3);
    } catch (IOException io) {
          Ssautil.debug("IDSSocket> useSocket ERROR", 0);
          throw new SSASocketException(
                "Could not read long output parameter " + 2 + " for ids_" + function, io);
    }

    return rc;
  }

// method to execute ids_search_IDT_get

  public synchronized int ids_search_IDT_get( 
                                String p1, 
                                String[] p2, 
                                int p3 ) 
                      throws SSASocketException, SSAAPIException {

    int rc = 0;
    String function = "search_IDT_get";

    byte[] ctext;

    try {
      sendString(function);
      Ssautil.debug( "function = " + function + " ##########", 3);
    } catch (SSASocketException sse) {
      Ssautil.debug( "IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException( "Could not send function name for ids_" 
                                                                + function, sse);
    }
    
    try {
        if (null == p1) {
          sendString( "");
        } else {
          sendString( p1);
          Ssautil.debug( "output["+1+"] = " + p1, 3);
        }
    } catch (SSASocketException io) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException(
                "Could not send string input parameter " + 1 + " for ids_" + function, io);
    }

    
    try {
          // p3 is sent plus one. For example, p3 = 4 goes out as 5.
          out.writeInt(p3+1);
          Ssautil.debug( "output["+2+"] = " + p3, 3);
    } catch (IOException io) {
          Ssautil.debug("IDSSocket> useSocket ERROR", 0);
          throw new SSASocketException(
                "Could not send string output parameter " + 2 + " for ids_" + function, io);
    }
    // The request is complete after the name, p1 and the adjusted p3.
    this.myflush();

    try {
        // the first word of the reply is not used
        in.readInt();
        rc = in.readInt();
    } catch ( IOException io) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException(
              "Could not read rc for ids_" + function, io);
    }

    try {
        ctext = readReplyBlock(in.readInt());
        Ssautil.debug("iotype["+1+"] = " + new String(ctext), 3);
    } catch (IOException io) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException(
              "Could not read output data for ids_" + function, io);
    }

    // On a negative rc, p2[0] is not assigned.
    if (rc < 0) {
        throw new SSAAPIException(rc,"Bad rc "+rc+" for ids_"+function);
    }

    try {
      // Same layout as the string output of ids_search_view_get: a length word, then that many
      // bytes, with zero or below giving an empty string.
      int rlen = in.readInt();
      if (rlen > 0) {
        ctext = readReplyBlock(rlen);
        p2[0] = new String(ctext);
      } else {
        p2[0] = new String(); 
      }
      Ssautil.debug("p2 = "+ p2[0], 3);
    } catch( IOException io) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException(
                "Could not read string output parameter " + 2 + " for ids_" + function );
    }
    

    return rc;
  }

  // method to execute ids_search_start

  public synchronized int ids_search_start( 
                                String p1, 
                                String p2, 
                                String p3, 
                                byte[][] p4, 
                                byte[] p5, 
                                int sp5, 
                                String p6, 
                                int[] p7, 
                                byte[][] p8 )
                      throws SSASocketException, SSAAPIException {

    int rc = 0;
    String function = "search_start";

    byte[] ctext;

    try {
      sendString(function);
      Ssautil.debug( "function = " + function + " ##########", 3);
    } catch (SSASocketException sse) {
      Ssautil.debug( "IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException( "Could not send function name for ids_" 
                                                                + function, sse);
    }
    
    try {
        // The first three inputs are strings sent in order, each null one as an empty string.
        if (null == p1) {
          sendString( "");
        } else {
          sendString( p1);
          Ssautil.debug( "output["+1+"] = " + p1, 3);
        }
    } catch (SSASocketException io) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException(
                "Could not send string input parameter " + 1 + " for ids_" + function, io);
    }
    
    try {
        if (null == p2) {
          sendString( "");
        } else {
          sendString( p2);
          Ssautil.debug( "output["+2+"] = " + p2, 3);
        }
    } catch (SSASocketException io) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException(
                "Could not send string input parameter " + 2 + " for ids_" + function, io);
    }
    
    try {
        if (null == p3) {
          sendString("");
        } else {
          sendString(p3);
          Ssautil.debug( "output["+3+"] = " + p3, 3);
        }
    } catch (SSASocketException io) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException(
                "Could not send string input parameter " + 3 + " for ids_" + function, io);
    }

    
    try {
        // Block arrays go out as a count, then, for each entry, a length word and its bytes. A
        // null entry is sent as length 0 with no bytes, so the peer cannot tell it from an empty
        // array. For a two-entry array {bytes "ab", null} the fields are 2, 2, 'a', 'b', 0. p4
        // itself must be non-null.
        out.writeInt( p4.length );
        for (int i = 0;  i < p4.length; i++) {
          if (null == p4[i]) {
            out.writeInt(0);
          } else {
            out.writeInt(p4[i].length);
            out.write(p4[i]);
            Ssautil.debug( "output["+4+"] = " + new String(p4[i]), 3);
          }
        }
    } catch (IOException io) {
          Ssautil.debug("IDSSocket> useSocket ERROR", 0);
          throw new SSASocketException(
                "Could not send block-array input parameter " + 4 + " for ids_" + function, io);
    }

    
    try {
        // p5 is sent with its full length, regardless of sp5, and must be non-null. The same array
        // also receives the block returned by the peer.
        out.writeInt( p5.length );
        out.write( p5 );
        Ssautil.debug( "output["+5+"] = " + new String(p5), 3);
    } catch (IOException io) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException(
                "Could not send block I/O parameter " + 5 + " for ids_" + function, io);
    }

    try {
        // p6 follows p5 in the request; a null p6 goes out as an empty string.
        if (null == p6) {
          sendString("");
        } else {
          sendString(p6);
          Ssautil.debug( "output["+6+"] = " + p6, 3);
        }
    } catch (SSASocketException io) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException(
                "Could not send string input parameter " + 6 + " for ids_" + function, io);
    }

    
    try {
        // p8 is sent with the same count-and-blocks layout as p4, as the last request field; it is
        // not read back.
        out.writeInt( p8.length );
        for (int i = 0;  i < p8.length; i++) {
          if (null == p8[i]) {
            out.writeInt(0);
          } else {
            out.writeInt(p8[i].length);
            out.write(p8[i]);
            Ssautil.debug( "output["+7+"] = " + new String(p8[i]), 3);
          }
        }
    } catch (IOException io) {
          Ssautil.debug("IDSSocket> useSocket ERROR", 0);
          throw new SSASocketException(
                "Could not send block-array input parameter " + 8 + " for ids_" + function, io);
    }


    // Every request field, including p8, is written before this call; all reads follow it.
    this.myflush();

    try {
        // the first word of the reply is not used
        in.readInt();
        rc = in.readInt();
    } catch ( IOException io) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException(
              "Could not read rc for ids_" + function, io);
    }

    try {
        ctext = readReplyBlock(in.readInt());
        Ssautil.debug("iotype["+1+"] = " + new String(ctext), 3);
    } catch (IOException io) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException(
              "Could not read output data for ids_" + function, io);
    }

    // On a negative rc, p5 and p7 are left exactly as the caller passed them.
    if (rc < 0) {
        throw new SSAAPIException(rc,"Bad rc "+rc+" for ids_"+function);
    }

    try {
          // The returned block overwrites the front of p5, and at most sp5 bytes are copied. For
          // len 100 and sp5 64, all 100 bytes are consumed but only the first 64 land in p5, and
          // the rest of p5 keeps its old contents. A length of zero or below reads nothing and
          // leaves p5 unchanged.
          int len = in.readInt();
          if ( len > 0 ) {
            // All len bytes are read before truncation so that the stream stays positioned at the
            // p7 word.
            ctext = readReplyBlock(len);
            if (len > sp5){
              len = sp5;
            }
            System.arraycopy(ctext, 0, p5, 0, len);
          }
    } catch (IOException io) {
          Ssautil.debug("IDSSocket> useSocket ERROR", 0);
          throw new SSASocketException(
                "Could not read block output parameter " + 5 + " for ids_" 
                + function, io);
    }

    
    try {
          // The last reply word goes into p7[0], so p7 must have at least one element.
          p7[0] = in.readInt();
          Ssautil.debug("iotype["+2+"] = " + p7[0], 3);
    } catch (IOException io) {
          Ssautil.debug("IDSSocket> useSocket ERROR", 0);
          throw new SSASocketException(
                "Could not read long output parameter " + 7 + " for ids_" + function, io);
    }
    

    return rc;
  }


/*
 * Turns each ids_ call into one request and reply over the inherited out and in streams. A request
 * is a function name, then the inputs in a fixed order, then a flush. The reply starts with a
 * discarded int, a return code and a length-prefixed text block. Every method is synchronized on
 * the instance, so two threads never interleave their writes and reads on the shared streams. A
 * negative return code raises SSAAPIException after the text block is read, and other outputs are
 * filled only when the code is zero or positive; stream failures are wrapped in SSASocketException
 * naming the failed step.
 */
/*
 * Socket client that sends IDS search, scoring and system requests to the server and reads
 * back their return codes and output values.
 */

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


/*
 * Client-side stubs that marshal five remote calls over the `out` and `in` streams inherited from
 * SSAClient. Each method first writes its function name and then its inputs in a fixed order.
 * Strings go through sendString, with null sent as an empty string. Byte blocks are
 * length-prefixed ints, and each string output is announced by a capacity one larger than the
 * caller's length. After myflush the method reads the reply in a fixed layout: a leading int, rc,
 * and a status block. Outputs follow only when rc is non-negative. readBlock underlies every
 * variable-length read, pulling exactly the announced number of bytes.
 */
/*
 * Every public method is synchronized on the instance, so calls from several threads cannot
 * interleave their writes and reads on the shared `out` and `in` streams. The write order of one
 * request and the read order of its reply must stay exactly as coded, because the reply is parsed
 * purely by position.
 */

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



/*
 * Client-side stubs that each run one remote call over the connection inherited from SSAClient.
 * Each one sends the function name, then its inputs and output capacities in a fixed order,
 * flushes, and then reads the reply. Every reply starts with two ints, of which only the second is
 * kept as rc, followed by a length-prefixed byte block that is only logged. A negative rc raises
 * SSAAPIException before any output values are read. Results are written into arrays the caller
 * passes in, so those must already exist with enough room. All methods are synchronized, so two of
 * these calls on one instance run one at a time and each request stays paired with its reply.
 */
/*
 * Declares no fields; every method works through sendString, myflush and the request and reply
 * streams inherited from SSAClient.
 */

		/**
		 * Sends the function name and then the four strings in argument order, and returns rc when
		 * it is zero or more. For example, a reply of ints 0 and 5 followed by a block of length 0
		 * returns 5.
		 */
		public synchronized int ids_real_time_initial_pid(String input1, String input2, String input3, String input4) throws SSASocketException, SSAAPIException{
			String function = "real_time_initial_pid";
			
			try{
				sendString(function);
				Ssautil.debug("function = "+function+" ##########", 3);
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send function name for ids_real_time_initial_pid", sse);
			}
			
			try{

				// A null input is sent as an empty string, so exactly four fields always follow
				// the name and the server's reads stay in step. The server cannot tell a null from
				// "", and only non-null values are logged.
				if(null == input1){
					sendString("");
				}

				else{
					sendString(input1);
					Ssautil.debug("output[1] = "+input1, 3);
				}
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input parameter 1 for ids_real_time_initial_pid", sse);
			}
			
			try{

				if(null == input2){
					sendString("");
				}

				else{
					sendString(input2);
					Ssautil.debug("output[2] = "+input2, 3);
				}
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input parameter 2 for ids_real_time_initial_pid", sse);
			}
			
			try{

				if(null == input3){
					sendString("");
				}

				else{
					sendString(input3);
					Ssautil.debug("output[3] = "+input3, 3);
				}
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input parameter 3 for ids_real_time_initial_pid", sse);
			}
			
			try{

				if(null == input4){
					sendString("");
				}

				else{
					sendString(input4);
					Ssautil.debug("output[4] = "+input4, 3);
				}
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input parameter 4 for ids_real_time_initial_pid", sse);
			}
			
			// The flush comes after the last parameter and before the first read, so the whole
			// request is sent before this thread waits on the reply.
			myflush();
			
			int rc = 0;
			
			// The first int is overwritten at once, so only the second int of the reply decides
			// rc. For example, 0 then -3 gives rc = -3.
			try{
				rc = in.readInt();
				rc = in.readInt();
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read rc for ids_real_time_initial_pid", ioe);
			}
			
			try{
				// The block length comes first, then exactly that many bytes are consumed whatever
				// rc is. This keeps the reply in step before the rc check. A length of 0 gives an
				// empty array and logs an empty string.
				byte[] b = new byte[in.readInt()];
				in.readFully(b);
				Ssautil.debug("iotype[1] = "+new String(b), 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read output data for ids_real_time_initial_pid", ioe);
			}

			// The error is raised only after the byte block has been consumed. Zero and positive
			// values are both treated as success and returned unchanged.
			if(rc<0){
				throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_real_time_initial_pid");
			}

			return rc;
		}
		
		/**
		 * Sends only the function name, with no parameters, and then handles the reply exactly as
		 * the other calls do: second int as rc, then a logged byte block.
		 */
		public synchronized int ids_system_close() throws SSASocketException, SSAAPIException{
			String function = "system_close";
			
			try{
				sendString(function);
				Ssautil.debug("function = "+function+" ##########", 3);
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send function name for ids_system_close", sse);
			}
						
			myflush();
			
			int rc = 0;
			
			try{
				// As elsewhere, the second int replaces the first, so only the second value is
				// checked and returned.
				rc = in.readInt();
				rc = in.readInt();
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read rc for ids_system_close", ioe);
			}
			
			try{
				byte[] b = new byte[in.readInt()];
				in.readFully(b);
				Ssautil.debug("iotype[1] = "+new String(b), 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read output data for ids_system_close", ioe);
			}

			// A negative rc becomes SSAAPIException carrying that code, so callers can rely on the
			// returned value being zero or more.
			if(rc<0){
				throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_system_close");
			}

			return rc;
		}
		
		/**
		 * Sends one string and two capacities, then fills output1 with a byte block, output2[0]
		 * with an int and output3 with a byte block. The outputs are read in that order, and only
		 * when rc is not negative.
		 */
		public synchronized int ids_search_get_complete(String input, byte[] output1, int output1_max, int[] output2, byte[] output3, int output3_max) throws SSASocketException, SSAAPIException{
			String function = "search_get_complete";
			
			try{
				sendString(function);
				Ssautil.debug("function = "+function+" ##########", 3);
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send function name for ids_search_get_complete", sse);
			}
			
			try{

				if(null == input){
					sendString("");
				}

				else{
					sendString(input);
					Ssautil.debug("output[1] = "+input, 3);
				}
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input parameter 1 for ids_search_get_complete", sse);
			}
			
			try{

				// Only the capacities are sent, never the arrays themselves. The client still
				// clips what comes back to these limits when it copies.
				out.writeInt(output1_max);
				Ssautil.debug("output[2] = "+output1_max, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send block output parameter 2 for ids_search_get_complete", ioe);
			}
			
			try{

				out.writeInt(output3_max);
				Ssautil.debug("output[3] = "+output3_max, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send block output parameter 4 for ids_search_get_complete", ioe);
			}
			
			myflush();
			
			int rc = 0;
			
			try{
				rc = in.readInt();
				rc = in.readInt();
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read rc for ids_search_get_complete", ioe);
			}
			
			try{
				byte[] b = new byte[in.readInt()];
				in.readFully(b);
				Ssautil.debug("iotype[1] = "+new String(b), 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read output data for ids_search_get_complete", ioe);
			}

			if(rc<0){
				throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_search_get_complete");
			}
			
			// All size bytes are read before clipping, so the next field starts at the right
			// place. If size is 120 and output1_max is 100, all 120 bytes are consumed but only
			// the first 100 are copied. A size of 0 or less leaves output1 untouched. output1 must
			// hold at least min(size, output1_max) bytes, or arraycopy throws
			// IndexOutOfBoundsException.
			try{
				int size = in.readInt();
				if(size>0){
					byte[] b = new byte[size];
					in.readFully(b);	
					if(size>output1_max) size = output1_max;					
					System.arraycopy(b, 0, output1, 0, size);
				}
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read block output parameter 2 for ids_search_get_complete", ioe);
			}
			
			try{

				// Only index 0 is written, so output2 needs a length of at least 1. A null or
				// empty array throws before the third output is read.
				output2[0] = in.readInt();

				Ssautil.debug("iotype[2] = "+output2[0], 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read long output parameter 3 for ids_search_get_complete", ioe);
			}
			
			// This uses the same read-all-then-clip rule as output1, here bounded by output3_max.
			// For example, size 10 with output3_max 4 copies 4 bytes into output3.
			try{
				int size = in.readInt();
				if(size>0){
					byte[] b = new byte[size];
					in.readFully(b);
					if(size>output3_max) size = output3_max;
					System.arraycopy(b, 0, output3, 0, size);
				}
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read block output parameter 4 for ids_search_get_complete", ioe);
			}

			return rc;
		}
		
		/**
		 * Same flow as ids_search_get_complete, but the third output is returned as a String in
		 * output3[0] and a further int goes to output4[0]. Each single-slot array needs a length
		 * of at least 1.
		 */
		public synchronized int ids_search_get_detail(String input, byte[] output1, int output1_max, int[] output2, String[] output3, int output3_max, int[] output4) throws SSASocketException, SSAAPIException{
			String function = "search_get_detail";
			
			try{
				sendString(function);
				Ssautil.debug("function = "+function+" ##########", 3);
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send function name for ids_search_get_detail", sse);
			}
			
			try{

				if(null == input){
					sendString("");
				}

				else{
					sendString(input);
					Ssautil.debug("output[1] = "+input, 3);
				}
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input parameter 1 for ids_search_get_detail", sse);
			}
			
			try{

				// Sends output1_max unchanged. The client-side clip later uses that same value.
				out.writeInt(output1_max);
				Ssautil.debug("output[2] = "+output1_max, 3);				
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send block output parameter 2 for ids_search_get_detail", ioe);
			}
			
			try{

				// Sends one more than output3_max, while the debug line logs the unadjusted value.
				// For example, 80 sends 81 and logs 80.
				out.writeInt(output3_max+1);
				Ssautil.debug("output[3] = "+output3_max, 3);				
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string output parameter 4 for ids_search_get_detail", ioe);
			}
			
			myflush();
			
			int rc = 0;
			
			try{
				rc = in.readInt();
				rc = in.readInt();
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read rc for ids_search_get_detail", ioe);
			}
			
			try{
				byte[] b = new byte[in.readInt()];
				in.readFully(b);
				Ssautil.debug("iotype[1] = "+new String(b), 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read output data for ids_search_get_detail", ioe);
			}

			if(rc<0){
				throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_search_get_detail");
			}
			
				
			// The returned block is read in full and then clipped to output1_max. If the size is 0
			// or less, output1 is left as it was.
			try{
				int size = in.readInt();
				if(size>0){
					byte[] b = new byte[size];
					in.readFully(b);
					if(size>output1_max) size = output1_max;
					System.arraycopy(b, 0, output1, 0, size);
				}
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read block output parameter 2 for ids_search_get_detail", ioe);
			}
			
			try{

				output2[0] = in.readInt();

				Ssautil.debug("iotype[2] = "+output2[0], 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read long output parameter 3 for ids_search_get_detail", ioe);
			}
			
			// The whole block becomes output3[0] using the platform default charset and is not
			// clipped to output3_max. A size of 0 or less stores an empty string, so output3[0] is
			// never left null once this field is read.
			try{
				int size = in.readInt();
				if(size>0){
					byte[] b = new byte[size];
					in.readFully(b);
					output3[0] = new String(b);
				} else {
					output3[0] = new String();
				}
				Ssautil.debug("p4 = "+output3[0], 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read string output parameter 4 for ids_search_get_detail");
			}
			
			try{

				// The last reply field is read only after the string. Reading it in any other
				// order would take bytes meant for another field.
				output4[0] = in.readInt();

				Ssautil.debug("iotype[3] = "+output4[0], 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read long output parameter 5 for ids_search_get_detail", ioe);
			}


			return rc;
		}
		
		/**
		 * Sends one string and then seven ints that describe the five outputs. Those are the
		 * lengths of outputs1 and outputs5, their max+1 values, and output2_size, output3_size and
		 * output4_size as passed. output1_size and output5_size are never sent.
		 */
		public synchronized int ids_IDT_fields_desc(String inputi, String[] outputs1, int output1_size, int output1_max, int[] outputi2, int output2_size, int[] outputi3, int output3_size, int[] outputi4, int output4_size, String[] outputs5, int output5_size, int output5_max) throws SSASocketException, SSAAPIException{
			String function = "IDT_fields_desc";
			
			try{
				sendString(function);
				Ssautil.debug("function = "+function+" ##########", 3);
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send function name for ids_IDT_fields_desc", sse);
			}
			
			try{

				if(null == inputi){
					sendString("");
				}

				else{
					sendString(inputi);
					Ssautil.debug("output[1] = "+inputi, 3);
				}
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input parameter 1 for ids_IDT_fields_desc", sse);
			}
			
			try{

				// The array's real length is sent here, not output1_size, so outputs1 must be
				// non-null.
				out.writeInt(outputs1.length);
				Ssautil.debug("output[2] = "+outputs1.length, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string-array output parameter 2 for ids_IDT_fields_desc", ioe);
			}
			
			try{

				// Adds one to output1_max. For example, 31 sends 32, while the debug line still
				// logs 31.
				out.writeInt(output1_max+1);
				Ssautil.debug("output[3] = "+output1_max, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string-array output parameter 2 for ids_IDT_fields_desc", ioe);
			}
			
			try{

				// These three sizes are sent as the caller gives them. They are not checked
				// against the lengths of outputi2, outputi3 or outputi4.
				out.writeInt(output2_size);
				Ssautil.debug("output[4] = "+output2_size, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send long-array output parameter 3 for ids_IDT_fields_desc", ioe);
			}
			
			try{

				out.writeInt(output3_size);
				Ssautil.debug("output[5] = "+output3_size, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send long-array output parameter 4 for ids_IDT_fields_desc", ioe);
			}
			
			try{

				out.writeInt(output4_size);
				Ssautil.debug("output[6] = "+output4_size, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send long-array output parameter 5 for ids_IDT_fields_desc", ioe);
			}
			
			try{

				// As with outputs1, the length of outputs5 is sent, so it must be non-null.
				out.writeInt(outputs5.length);
				Ssautil.debug("output[7] = "+outputs5.length, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string-array output parameter 6 for ids_IDT_fields_desc", ioe);
			}
			
			try{

				// Adds one to output5_max, in the same way as output1_max above.
				out.writeInt(output5_max+1);
				Ssautil.debug("output[8] = "+output5_max, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string-array output parameter 6 for ids_IDT_fields_desc", ioe);
			}
			
			myflush();
			
			int rc = 0;
			
			try{
				rc = in.readInt();
				rc = in.readInt();
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read rc for ids_IDT_fields_desc", ioe);
			}
			
			try{
				byte[] b = new byte[in.readInt()];
				in.readFully(b);
				Ssautil.debug("iotype[1] = "+new String(b), 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read output data for ids_IDT_fields_desc", ioe);
			}

			// Once this check passes, the five arrays below are read in order, so a failed call
			// leaves every output array as the caller passed it.
			if(rc<0){
				throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_IDT_fields_desc");
			}

			// The arrays are filled in the same order their sizes were sent. Reordering these
			// reads would make them disagree with the request.
			readStringArray(outputs1, "ids_IDT_fields_desc");
			readLongArray(outputi2, "ids_IDT_fields_desc");
			readLongArray(outputi3, "ids_IDT_fields_desc");
			readLongArray(outputi4, "ids_IDT_fields_desc");
			readStringArray(outputs5, "ids_IDT_fields_desc");
			return rc;
		}
		
		/**
		 * Same as ids_IDT_fields_desc except that three strings are sent first, each as "" when
		 * null. The seven size ints and the five outputs follow in the same order.
		 */
		public synchronized int ids_search_layout(String inputi, String inputi2, String inputi3, String[] outputs1, int output1_size, int output1_max, int[] outputi2, int output2_size, int[] outputi3, int output3_size, int[] outputi4, int output4_size, String[] outputs5, int output5_size, int output5_max) throws SSASocketException, SSAAPIException{
			String function = "search_layout";
			
			try{
				sendString(function);
				Ssautil.debug("function = "+function+" ##########", 3);
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send function name for ids_search_layout", sse);
			}
			
			try{

				if(null == inputi){
					sendString("");
				}

				else{
					sendString(inputi);
					Ssautil.debug("output[1] = "+inputi, 3);
				}
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input parameter 1 for ids_search_layout", sse);
			}
			
			try{

				if(null == inputi2){
					sendString("");
				}

				else{
					sendString(inputi2);
					Ssautil.debug("output[2] = "+inputi2, 3);
				}
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input parameter 2 for ids_search_layout", sse);
			}
			
			try{

				if(null == inputi3){
					sendString("");
				}

				else{
					sendString(inputi3);
					Ssautil.debug("output[3] = "+inputi3, 3);
				}
			}catch(SSASocketException sse){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input parameter 3 for ids_search_layout", sse);
			}
			
			try{

				// The real length of outputs1 is sent here rather than output1_size.
				out.writeInt(outputs1.length);
				Ssautil.debug("output[4] = "+outputs1.length, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string-array output parameter 4 for ids_search_layout", ioe);
			}
			
			try{

				// Adds one to output1_max. For example, 15 sends 16.
				out.writeInt(output1_max+1);
				Ssautil.debug("output[5] = "+output1_max, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string-array output parameter 4 for ids_search_layout", ioe);
			}
			
			try{

				// These three long-array sizes are sent exactly as given.
				out.writeInt(output2_size);
				Ssautil.debug("output[6] = "+output2_size, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send long-array output parameter 5 for ids_search_layout", ioe);
			}
			
			try{

				out.writeInt(output3_size);
				Ssautil.debug("output[7] = "+output3_size, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send long-array output parameter 6 for ids_search_layout", ioe);
			}
			
			try{

				out.writeInt(output4_size);
				Ssautil.debug("output[8] = "+output4_size, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send long-array output parameter 7 for ids_search_layout", ioe);
			}
			
			try{

				// The real length of outputs5 is sent here.
				out.writeInt(outputs5.length);
				Ssautil.debug("output[9] = "+outputs5.length, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string-array output parameter 8 for ids_search_layout", ioe);
			}
			
			try{

				// Adds one to output5_max, while the debug line logs the value without the added
				// one.
				out.writeInt(output5_max+1);
				Ssautil.debug("output[10] = "+output5_max, 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string-array output parameter 8 for ids_search_layout", ioe);
			}
			
			myflush();
			
			int rc = 0;
			
			try{
				rc = in.readInt();
				rc = in.readInt();
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read rc for ids_search_layout", ioe);
			}
			
			try{
				byte[] b = new byte[in.readInt()];
				in.readFully(b);
				Ssautil.debug("iotype[1] = "+new String(b), 3);
			}catch(IOException ioe){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read output data for ids_search_layout", ioe);
			}

			// A negative rc ends the call here, before any of the output arrays are read.
			if(rc<0){
				throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_search_layout");
			}
	
			// The outputs are read in the order their sizes were sent: string array, three long
			// arrays, then string array.
			readStringArray(outputs1, "ids_search_layout");
			readLongArray(outputi2, "ids_search_layout");
			readLongArray(outputi3, "ids_search_layout");
			readLongArray(outputi4, "ids_search_layout");
			readStringArray(outputs5, "ids_search_layout");
			
			return rc;
		}


/*
 * Client-side stubs, each of which calls one remote function over the socket streams inherited
 * from SSAClient using one fixed request/reply sequence. Each method sends the function name with
 * sendString. It then sends its inputs in a fixed order: strings with null sent as an empty
 * string, sizes and counts with writeInt, and byte blocks as a length followed by the bytes.
 * Calling myflush pushes the request out, and the reply is read as a discarded leading int, the
 * return code, and a length-prefixed block that is only logged. A negative return code raises
 * SSAAPIException before any output is read. Otherwise outputs are read in order into
 * caller-supplied arrays and the code is returned.
 */
/*
 * Every public method is synchronized on the instance, so one call's request and reply never
 * interleave with another thread's on the shared in and out streams. The write order and read
 * order in each method form the contract with the server, so neither side can be reordered alone.
 */


  /**
   * Fetches field descriptions for object_type. It sends the name, the length of output_fields as
   * a count, and name_size plus one; buffer_size is not sent. After a non-negative return code,
   * readStringArray is given output_fields to fill. A null output_fields throws
   * NullPointerException at the length write, after the function name and object_type have already
   * been written to the stream.
   */
  public synchronized int ids_IDT_fields_formats_desc (String object_type, String[] output_fields, int buffer_size, int name_size) 
                                           throws SSASocketException, SSAAPIException {

    // This string is both the remote function name on the wire and, prefixed with "ids_", the
    // label used in every error message of the method.
    String function = "IDT_fields_formats_desc";
    
    try {
      sendString(function);
      Ssautil.debug("function = " + function + " ##########", 3);
    } catch (SSASocketException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send function name for ids_" + function, e);
    }

    try {
      // A null object_type is sent as an empty string so that the server always receives the
      // field; only a non-null value is logged.
      if (null==object_type) {
        sendString("");
      } else {
        sendString(object_type);
        Ssautil.debug("output[1] = " + object_type, 3);
      }
      } catch (SSASocketException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send string input parameter 1 for ids_" + function, e);
    }

    try {
        // The array's length, not its contents, is sent, telling the server how many entries the
        // caller can take back.
        out.writeInt(output_fields.length);
        Ssautil.debug("output[2] = " + output_fields.length, 3);
        }catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send string-array output parameter 2 for ids_" + function, e);
    }

    try {
        // The wire carries name_size plus one while the log shows the unadjusted value; for
        // name_size 64 the server receives 65.
        out.writeInt(name_size + 1);
        Ssautil.debug("output[3] = " + name_size, 3);
        }catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send string-array output parameter 2 for ids_" + function, e);
    }

    // The request is flushed before the first read so that it is fully pushed out before this
    // thread blocks waiting for the reply.
    myflush();

    int rc;
    // The reply starts with an int that is read only to keep the stream aligned, then the return
    // code. Any IOException here, including end of stream, becomes SSASocketException with the
    // cause attached.
    try {
        // Leading value, discarded
        in.readInt();

        // Return code
        rc = in.readInt();

    } catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not read rc for ids_" + function, e);
    }

    try {
      // The reply always carries a length-prefixed block, which is read in full and only logged,
      // decoded with the platform default charset. It must be consumed even though it is unused,
      // so that later fields start at the right byte. readFully blocks until every byte arrives
      // and throws an IOException if the stream ends first. A negative length raises
      // NegativeArraySizeException, which the catch does not cover.
      byte[] buffer = new byte[in.readInt()];
      in.readFully(buffer);
      Ssautil.debug("iotype[1] = " + new String(buffer), 3);
    } catch (IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read output data for ids_" + function, e);
    }

    // The check comes after the logged block has been consumed but before any output is read, so
    // on failure the caller's output arrays are left as they were.
    if (rc < 0) {
      throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + function);
    }

    // Outputs are read only after a successful code; readStringArray is passed the same "ids_"
    // label as the messages above.
    readStringArray(output_fields, "ids_" + function);

    // Any non-negative code, zero included, is returned unchanged.
    return rc;
  }

  
  /**
   * Fetches the server version string into output[0], so output needs at least one element. Only
   * name_size plus one is sent. The string comes back after the common header as a length followed
   * by that many bytes.
   */
  public synchronized int ids_server_version_get (String[] output, int name_size) 
                                           throws SSASocketException, SSAAPIException {

    String function = "server_version_get";
    
    try {
      sendString(function);
      Ssautil.debug("function = " + function + " ##########", 3);
    } catch (SSASocketException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send function name for ids_" + function, e);
    }

    try {
        // As in the other stubs, the value sent is one larger than the value logged: name_size 32
        // goes out as 33.
        out.writeInt(name_size + 1);
        Ssautil.debug("output[1] = " + name_size, 3);
        }catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send string output parameter 1 for ids_" + function, e);
    }

    // The flush must precede the reads below, or the thread would wait on a reply to a request not
    // yet sent.
    myflush();

    int rc;
    try {
        // Leading value, discarded
        in.readInt();

        // Return code
        rc = in.readInt();

    } catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not read rc for ids_" + function, e);
    }

    try {
      byte[] buffer = new byte[in.readInt()];
      in.readFully(buffer);
      Ssautil.debug("iotype[1] = " + new String(buffer), 3);
    } catch (IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read output data for ids_" + function, e);
    }

    if (rc < 0) {
      throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + function);
    }

    try {
        // A length of zero or less yields an empty string and no further bytes are read. For n =
        // 5, exactly five bytes are read and decoded with the platform default charset. The
        // received length is not compared with name_size.
        int n = in.readInt();
        byte[] buffer = null;
        if (n > 0) {
            buffer = new byte[n];
            in.readFully(buffer);
            output[0] = new String(buffer);
        } else {
            output[0] = new String();
        }
        Ssautil.debug("p1 = "+ output[0], 3);
    } catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not read string output parameter 1 for ids_" + function);
    }

    return rc;
  }

  
  /**
   * Describes the fields of the view named by view_map_name. It sends the map name, then six ints:
   * the length of output_viewtable_names, maskvar1 plus one, maskvar2 and maskvar3 unchanged, the
   * length of output_fields, and maskvar4 plus one. buffer_size1 and buffer_size2 are not sent. On
   * success four outputs are read back in order.
   */
  public synchronized int ids_view_fields_desc (String view_map_name, String[] output_viewtable_names, int buffer_size1, int maskvar1, int[] output_maskvar1, int maskvar2, int[] output_maskvar2, int maskvar3, String[] output_fields, int buffer_size2, int maskvar4) 
                                           throws SSASocketException, SSAAPIException {

    String function = "view_fields_desc";
    
    try {
      sendString(function);
      Ssautil.debug("function = " + function + " ##########", 3);
    } catch (SSASocketException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send function name for ids_" + function, e);
    }

    // A null view_map_name goes out as an empty string, keeping the field count on the wire fixed.
    try {
      if (null==view_map_name) {
        sendString("");
      } else {
        sendString(view_map_name);
        Ssautil.debug("output[1] = " + view_map_name, 3);
      }
      } catch (SSASocketException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send string input parameter 1 for ids_" + function, e);
    }

    try {
        out.writeInt(output_viewtable_names.length);
        Ssautil.debug("output[2] = " + output_viewtable_names.length, 3);
        }catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send string-array output parameter 2 for ids_" + function, e);
    }

    try {
        // Only maskvar1 and maskvar4 get the extra one. maskvar1 = 30 goes out as 31, while
        // maskvar2 = 30 stays 30.
        out.writeInt(maskvar1 + 1);
        Ssautil.debug("output[3] = " + maskvar1, 3);
        }catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send string-array output parameter 2 for ids_" + function, e);
    }

    try {
        // The lengths of output_maskvar1 and output_maskvar2 are never sent; only maskvar2 and
        // maskvar3 are.
        out.writeInt(maskvar2);
        Ssautil.debug("output[4] = " + maskvar2, 3);
        }catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send long-array output parameter 3 for ids_" + function, e);
    }

    try {
        out.writeInt(maskvar3);
        Ssautil.debug("output[5] = " + maskvar3, 3);
        }catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send long-array output parameter 4 for ids_" + function, e);
    }

    try {
        out.writeInt(output_fields.length);
        Ssautil.debug("output[6] = " + output_fields.length, 3);
        }catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send string-array output parameter 5 for ids_" + function, e);
    }

    try {
        out.writeInt(maskvar4 + 1);
        Ssautil.debug("output[7] = " + maskvar4, 3);
        }catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send string-array output parameter 5 for ids_" + function, e);
    }

    myflush();

    int rc;
    try {
        // Leading value, discarded
        in.readInt();

        // Return code
        rc = in.readInt();

    } catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not read rc for ids_" + function, e);
    }

    try {
      byte[] buffer = new byte[in.readInt()];
      in.readFully(buffer);
      Ssautil.debug("iotype[1] = " + new String(buffer), 3);
    } catch (IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read output data for ids_" + function, e);
    }

    // As elsewhere, a negative code aborts before any of the four outputs is touched.
    if (rc < 0) {
      throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + function);
    }

    // These reads must stay in exactly this order (table names, the two int arrays, then fields),
    // since each one consumes the next part of the same reply stream.
    readStringArray(output_viewtable_names, "ids_" + function);

    readLongArray(output_maskvar1, "ids_" + function);

    readLongArray(output_maskvar2, "ids_" + function);

    readStringArray(output_fields, "ids_" + function);

    return rc;
  }

  
  /**
   * Sends the search filter and map_from as two strings, each null sent as empty. The reply
   * carries nothing beyond the code and the logged block, so a non-negative code is the whole
   * result.
   */
  public synchronized int ids_search_filter (String l_search_filter, String map_from) 
                                           throws SSASocketException, SSAAPIException {

    String function = "search_filter";
    
    try {
      sendString(function);
      Ssautil.debug("function = " + function + " ##########", 3);
    } catch (SSASocketException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send function name for ids_" + function, e);
    }

    try {
      if (null==l_search_filter) {
        sendString("");
      } else {
        sendString(l_search_filter);
        Ssautil.debug("output[1] = " + l_search_filter, 3);
      }
      } catch (SSASocketException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send string input parameter 1 for ids_" + function, e);
    }

    try {
      if (null==map_from) {
        sendString("");
      } else {
        sendString(map_from);
        Ssautil.debug("output[2] = " + map_from, 3);
      }
      } catch (SSASocketException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send string input parameter 2 for ids_" + function, e);
    }

    // Both strings are flushed together as one request before the reply is awaited.
    myflush();

    int rc;
    try {
        // Leading value, discarded
        in.readInt();

        // Return code
        rc = in.readInt();

    } catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not read rc for ids_" + function, e);
    }

    try {
      byte[] buffer = new byte[in.readInt()];
      in.readFully(buffer);
      Ssautil.debug("iotype[1] = " + new String(buffer), 3);
    } catch (IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read output data for ids_" + function, e);
    }

    if (rc < 0) {
      throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + function);
    }

    return rc;
  }

  
  /**
   * Starts a group search. It sends three strings, pk_blocks as a count followed by each block,
   * block_attr_value as a length and its bytes, the filter string, and totBlocks. On success the
   * reply supplies a block that is copied back into block_attr_value, and a member count in
   * nr_mem[0]. attr_value_size is not sent; it only caps that copy.
   */
  public synchronized int ids_search_group_start (String map_name, String tag_field, String str_locator, byte[][] pk_blocks, byte[] block_attr_value, int attr_value_size, String filter, int[] nr_mem, int totBlocks)
                                           throws SSASocketException, SSAAPIException {

    String function = "search_group_start";
    
    try {
      sendString(function);
      Ssautil.debug("function = " + function + " ##########", 3);
    } catch (SSASocketException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send function name for ids_" + function, e);
    }

    try {
      if (null==map_name) {
        sendString("");
      } else {
        sendString(map_name);
        Ssautil.debug("output[1] = " + map_name, 3);
      }
      } catch (SSASocketException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send string input parameter 1 for ids_" + function, e);
    }

    try {
      if (null==tag_field) {
        sendString("");
      } else {
        sendString(tag_field);
        Ssautil.debug("output[2] = " + tag_field, 3);
      }
      } catch (SSASocketException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send string input parameter 2 for ids_" + function, e);
    }

    try {
      if (null==str_locator) {
        sendString("");
      } else {
        sendString(str_locator);
        Ssautil.debug("output[3] = " + str_locator, 3);
      }
      } catch (SSASocketException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send string input parameter 3 for ids_" + function, e);
    }

    try {
        // Each element is written as its length and then its bytes. A null element goes out as
        // length 0 with no bytes, so the server still receives pk_blocks.length entries. For a
        // 3-byte block followed by a null, the stream carries 2, 3, the three bytes, then 0.
        out.writeInt(pk_blocks.length);
        for (int i=0; i<pk_blocks.length; i++) {
        if (null==pk_blocks[i]) {
            out.writeInt(0);
        } else {
            out.writeInt(pk_blocks[i].length);
            out.write(pk_blocks[i]);
            Ssautil.debug("output[4] = " + new String(pk_blocks[i]), 3);
        }
    }
        }catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send block-array input parameter 4 for ids_" + function, e);
    }

    try {
        // block_attr_value is sent in full, whatever attr_value_size says; a null array throws
        // NullPointerException at this write.
        out.writeInt(block_attr_value.length);
        out.write(block_attr_value);
        Ssautil.debug("output[5] = " + new String(block_attr_value), 3);
        }catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send block I/O parameter 5 for ids_" + function, e);
    }

    try {
      if (null==filter) {
        sendString("");
      } else {
        sendString(filter);
        Ssautil.debug("output[6] = " + filter, 3);
      }
      } catch (SSASocketException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send string input parameter 6 for ids_" + function, e);
    }

    try {
        // totBlocks follows the filter and is sent independently of pk_blocks.length; this code
        // does not relate the two.
        out.writeInt(totBlocks);
        Ssautil.debug("output[7] = " + totBlocks, 3);
        }catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send long input parameter 8 for ids_" + function, e);
    }

    myflush();

    int rc;
    try {
        // Leading value, discarded
        in.readInt();

        // Return code
        rc = in.readInt();

    } catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not read rc for ids_" + function, e);
    }

    try {
      byte[] buffer = new byte[in.readInt()];
      in.readFully(buffer);
      Ssautil.debug("iotype[1] = " + new String(buffer), 3);
    } catch (IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read output data for ids_" + function, e);
    }

    if (rc < 0) {
      throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + function);
    }

    try {
        // The returned block is copied into block_attr_value in place, capped at attr_value_size
        // bytes. With n = 120 and attr_value_size = 100, 100 bytes are copied and the last 20
        // received bytes are dropped. A length of zero or less leaves block_attr_value unchanged.
        // Bytes past the copied count keep their earlier content, and the copy count must fit in
        // block_attr_value or arraycopy throws IndexOutOfBoundsException.
        int n = in.readInt();
        byte[] buffer = null;
        if (n > 0) {
            buffer = new byte[n];
            in.readFully(buffer);
            if (n > attr_value_size) n = attr_value_size;
            System.arraycopy(buffer, 0, block_attr_value, 0, n);
        }
    } catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not read block output parameter 5 for ids_" + function, e);
    }

    try {
      // The member count arrives after the block and lands in nr_mem[0], so nr_mem needs at least
      // one element.
      nr_mem[0] = in.readInt();
      Ssautil.debug("iotype[2] = "+ nr_mem[0], 3);
    } catch (IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read long output parameter 7 for ids_" + function, e);
    }
    
    return rc;
  }

  
  /**
   * Sends identity_source as a single string, with null sent as empty, and returns only the code;
   * there are no output parameters.
   */
  public synchronized int ids_identify (String identity_source) 
                                           throws SSASocketException, SSAAPIException {

    String function = "identify";
    
    try {
      sendString(function);
      Ssautil.debug("function = " + function + " ##########", 3);
    } catch (SSASocketException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send function name for ids_" + function, e);
    }

    try {
      if (null==identity_source) {
        sendString("");
      } else {
        sendString(identity_source);
        Ssautil.debug("output[1] = " + identity_source, 3);
      }
      } catch (SSASocketException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send string input parameter 1 for ids_" + function, e);
    }

    // The one-field request is flushed before the common header is read.
    myflush();

    int rc;
    try {
        // Leading value, discarded
        in.readInt();

        // Return code
        rc = in.readInt();

    } catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not read rc for ids_" + function, e);
    }

    try {
      byte[] buffer = new byte[in.readInt()];
      in.readFully(buffer);
      Ssautil.debug("iotype[1] = " + new String(buffer), 3);
    } catch (IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read output data for ids_" + function, e);
    }

    if (rc < 0) {
      throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + function);
    }

    return rc;
  }

  
  /**
   * Sends source_pid_view and then primary_key, encoded as in search_group_start: a count, then
   * each element's length and bytes, with null elements sent as length 0. Only the return code
   * comes back.
   */
  public synchronized int ids_pid_src_pk_start (String source_pid_view, byte[][] primary_key) 
                                           throws SSASocketException, SSAAPIException {

    String function = "pid_src_pk_start";
    
    try {
      sendString(function);
      Ssautil.debug("function = " + function + " ##########", 3);
    } catch (SSASocketException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send function name for ids_" + function, e);
    }

    try {
      if (null==source_pid_view) {
        sendString("");
      } else {
        sendString(source_pid_view);
        Ssautil.debug("output[1] = " + source_pid_view, 3);
      }
      } catch (SSASocketException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send string input parameter 1 for ids_" + function, e);
    }

    try {
        // The element count is written first so that the server knows how many length-and-bytes
        // pairs follow. A null primary_key throws NullPointerException here, after the earlier
        // fields were already written.
        out.writeInt(primary_key.length);
        for (int i=0; i<primary_key.length; i++) {
        if (null==primary_key[i]) {
            out.writeInt(0);
        } else {
            out.writeInt(primary_key[i].length);
            out.write(primary_key[i]);
            Ssautil.debug("output[2] = " + new String(primary_key[i]), 3);
        }
    }
        }catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send block-array input parameter 2 for ids_" + function, e);
    }

    myflush();

    int rc;
    try {
        // Leading value, discarded
        in.readInt();

        // Return code
        rc = in.readInt();

    } catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not read rc for ids_" + function, e);
    }

    try {
      byte[] buffer = new byte[in.readInt()];
      in.readFully(buffer);
      Ssautil.debug("iotype[1] = " + new String(buffer), 3);
    } catch (IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read output data for ids_" + function, e);
    }

    if (rc < 0) {
      throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + function);
    }

    return rc;
  }

  
  /**
   * Fetches source primary keys into source_pk_list. Element 0 of block_size and of cnt_blocks are
   * sent as two ints, so both arrays need at least one element. On success, readBlockArray
   * receives source_pk_list together with the whole block_size array. The shown code writes
   * nothing back into cnt_blocks.
   */
  public synchronized int ids_pid_src_pk_get (byte[][] source_pk_list, int[] block_size, int[] cnt_blocks) 
                                           throws SSASocketException, SSAAPIException {

    String function = "pid_src_pk_get";
    
    try {
      sendString(function);
      Ssautil.debug("function = " + function + " ##########", 3);
    } catch (SSASocketException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not send function name for ids_" + function, e);
    }

    try {
        // Only element 0 of each array goes on the wire; any further elements are ignored here.
        out.writeInt(block_size[0]);
        Ssautil.debug("output[1] = " + block_size[0], 3);
    }catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send block-array output parameter 1 for ids_" + function, e);
    }

    try {
        out.writeInt(cnt_blocks[0]);
        Ssautil.debug("output[2] = " + cnt_blocks[0], 3);
    }catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not send block-array output parameter 1 for ids_" + function, e);
    }

    myflush();

    int rc;
    try {
        // Leading value, discarded
        in.readInt();

        // Return code
        rc = in.readInt();

    } catch (IOException e) {
        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
        throw new SSASocketException("Could not read rc for ids_" + function, e);
    }

    try {
      byte[] buffer = new byte[in.readInt()];
      in.readFully(buffer);
      Ssautil.debug("iotype[1] = " + new String(buffer), 3);
    } catch (IOException e) {
      Ssautil.debug("IDSSocket> useSocket ERROR", 0);
      throw new SSASocketException("Could not read output data for ids_" + function, e);
    }

    // A negative code throws before readBlockArray runs, leaving source_pk_list unchanged.
    if (rc < 0) {
      throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + function);
    }

    // The block list is the last field of the reply, so this read completes the exchange for this
    // call.
    readBlockArray(source_pk_list, block_size, "ids_" + function);

    return rc;
  }

/*
 * Client-side stubs that each carry out one request and reply exchange with a server over the in
 * and out streams inherited from SSAClient. Every method sends a function name, then its input
 * values and the capacities of its output buffers, flushes, and reads a reply that starts with a
 * discarded int, a return code and a length-prefixed block that is only logged. A negative return
 * code raises SSAAPIException before any output argument is read; otherwise the outputs are read
 * in a fixed order into the caller's arrays. Stream failures are wrapped in SSASocketException,
 * and every length-prefixed block is read through the private readCountedBytes helper.
 */
/*
* This file contains the socket client sockets read and write methods
*/




    // ******************************


    /** System-level search set get function
     *
     * @param p1 output string array
     * @param p2 Length of first dimension of string array
     * @param p3 Length of second dimension of string array
     * @param p4 output block array
     * @param p5 Length of first dimension of block array
     * @param p6 Length of second dimension of block array
     * @param p7 output int array
     * @param p8 Length of int array
     * @param p9 output int array
     * @param p10 Length of int array
     *
     * @return Return code
     * @throws SSASocketException
     * @throws SSAAPIException
     *
     */
    //++++++++++++++++++++++++++++++++++++++++++++++++
    public synchronized int ids_system_pid_searches_get
        (String[] p1,
         int p2,
         int p3,
         byte[][] p4,
         int[] p5,
         int[] p6,
         int[] p7,
         int p8,
         int[] p9,
         int p10)
        throws SSASocketException, SSAAPIException
    //++++++++++++++++++++++++++++++++++++++++++++++++
    {
	// All the stubs here are synchronized, so a whole request and its reply use the shared in and
	// out streams without another thread's exchange interleaving with them. The request carries
	// only sizes for the outputs: p1.length, p3+1, p5[0], p6[0], p8 and p10. p2 is not part of the
	// request.
	String fname = "system_pid_searches_get";
	int rc;

	try {
	// Send function name
	    sendString (fname);
	    Ssautil.debug ("function = " + fname +" ##########", 3);
	    } catch (SSASocketException sse) {
		Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
		throw new SSASocketException ("Could not send function name for ids_system_pid_searches_get"            , sse);
	}


	// Send the string-array  output arguments:
	//  arg = p1
	//  slen = p3

	try {
	    // The string-array capacity is taken from p1.length, so p1 must be non-null.
	    out.writeInt (p1.length); Ssautil.debug ("output[1] = " +  p1.length, 3); }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not send string-array output parameter 1 for ids_system_pid_searches_get" , ioe);
	}


	try {
	    // The per-string size goes out as one more than p3, while the debug line logs p3 itself;
	    // for example, p3 = 64 writes 65. ids_pid_search_get applies the same +1 to p6.
	    out.writeInt (p3+1); Ssautil.debug ("output[2] = " + p3, 3); }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not send string-array output parameter 1 for ids_system_pid_searches_get" , ioe);
	}



	// Send the block-array output arguments:
	//  arg = p4
	//  n_arg = p5
	//  barr_len = p6

	try {
	    // Only index 0 of p5 and p6 is sent, as the block count and block length, so both arrays
	    // need at least one element.
	    out.writeInt (p5[0]); Ssautil.debug ("output[3] = " +  p5[0], 3); }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not send block-array output parameter 2 for ids_system_pid_searches_get" , ioe);
	}

	try {
	    out.writeInt (p6[0]); Ssautil.debug ("output[4] = " +  p6[0], 3); }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not send block-array output parameter 2 for ids_system_pid_searches_get" , ioe);
	}



	// Send the long-array  output arguments:
	//  p7 = intout1
	//  p8 = nintout1
	//  p9 = intout2
	//  p10 = nintout2

	try {
	    // p8 and p10 give how many ints p7 and p9 can take; they are written in the same order in
	    // which the two arrays are read back.
	    out.writeInt (p8); Ssautil.debug ("output[5] = " +  p8, 3); }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not send long-array output parameter 3 for ids_system_pid_searches_get" , ioe);
	}
	try {
	    out.writeInt (p10); Ssautil.debug ("output[6] = " +  p10, 3); }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not send long-array output parameter 4 for ids_system_pid_searches_get" , ioe);
	}



	// The flush comes after every request field and before the first read, so the reply is awaited
	// only once the whole request has been pushed out.
	myflush ();

	// Read return code:
	try {
	    // The reply begins with an int that is read and dropped, then the return code; both must
	    // be taken off the stream so that the following fields line up.
	    int dummy = in.readInt(); rc =  in.readInt(); }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not read rc for ids_system_pid_searches_get" , ioe);
	}

	// Read output data
	try {
	    // A length-prefixed block follows the rc; it is consumed and only written to the debug
	    // log, decoded with the platform default charset. A length of 5 reads exactly 5 more
	    // bytes. It is read before the rc test, so a failing call has still consumed the leading
	    // int, the rc and this block.
	    byte[] nbyt = readCountedBytes (in.readInt());
	    Ssautil.debug ("iotype[1] = " + (new String(nbyt)), 3);
	} catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not read output data for ids_system_pid_searches_get" , ioe);
	}


	// Check return code:
	if ( rc < 0 )
	    throw new SSAAPIException (rc, "Bad rc " + rc  +
				       " for ids_system_pid_searches_get");

	// Receive output arguments
	readStringArray (p1, "ids_system_pid_searches_get");
	// Outputs are read only when rc is zero or more, in the order string array, block array, then
	// the two int arrays. Each reader takes its fields straight from the stream, so this order
	// must match the reply.
	readBlockArray (p4, p5, "ids_system_pid_searches_get");
	readLongArray (p7, "ids_system_pid_searches_get");

	readLongArray (p9, "ids_system_pid_searches_get");




	// Any rc of zero or more is returned unchanged, so callers can tell zero from positive codes.
	return rc;
    }

    // ******************************


    /** System-level search count function
     *
     * @param p1 output int array
     *
     * @return Return code
     * @throws SSASocketException
     * @throws SSAAPIException
     *
     */
    //++++++++++++++++++++++++++++++++++++++++++++++++
    public synchronized int ids_system_pid_searches_count (int [] p1)
        throws SSASocketException, SSAAPIException
    //++++++++++++++++++++++++++++++++++++++++++++++++
    {
	// Only the function name is sent. The count arrives as a single int after the common reply
	// prefix.
	String fname = "system_pid_searches_count";
	int rc;

	try {
	// Send function name
	    sendString (fname);
	    Ssautil.debug ("function = " + fname +" ##########", 3);
	    } catch (SSASocketException sse) {
		Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
		throw new SSASocketException ("Could not send function name for ids_system_pid_searches_count"            , sse);
	}




	myflush ();

	// Read return code:
	try {
	    int dummy = in.readInt(); rc =  in.readInt(); }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not read rc for ids_system_pid_searches_count" , ioe);
	}

	// Read output data
	try {
	    byte[] nbyt = readCountedBytes (in.readInt());
	    Ssautil.debug ("iotype[1] = " + (new String(nbyt)), 3);
	} catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not read output data for ids_system_pid_searches_count" , ioe);
	}


	// Check return code:
	if ( rc < 0 )
	    throw new SSAAPIException (rc, "Bad rc " + rc  +
				       " for ids_system_pid_searches_count");

	// Receive output arguments
	try {
	    // p1 needs at least one element. On a negative rc the exception is thrown before this
	    // read, so p1[0] keeps its old value.
	    p1[0] = in.readInt(); Ssautil.debug ("iotype[2] = " + p1[0], 3); }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not read long output parameter 1 for ids_system_pid_searches_count" , ioe);
	}




	return rc;
    }

    // ******************************


    /** System-level notify
     *
     * @param p1 input string
     * @param p2 input string
     * @param p3 input string
     *
     * @return Return code
     * @throws SSASocketException
     * @throws SSAAPIException
     *
     */
    //++++++++++++++++++++++++++++++++++++++++++++++++
    public synchronized int ids_system_notify
        (String p1,
         String p2,
         String p3)
        throws SSASocketException, SSAAPIException
    //++++++++++++++++++++++++++++++++++++++++++++++++
    {
	// The three strings are sent in order with no output capacities, and the reply carries nothing
	// beyond the rc and the logged block.
	String fname = "system_notify";
	int rc;

	try {
	// Send function name
	    sendString (fname);
	    Ssautil.debug ("function = " + fname +" ##########", 3);
	    } catch (SSASocketException sse) {
		Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
		throw new SSASocketException ("Could not send function name for ids_system_notify"            , sse);
	}


	// Send the arguments

	try {
	    // A null argument is sent as an empty string, so on the wire null and "" look the same.
	    // Only non-null values are logged.
	    if (null == p1)
                sendString (""); // Send empty string
	    else {
                sendString (p1); Ssautil.debug ("output[1] = " + p1, 3); }
	}
	catch (SSASocketException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not send string input parameter 1 for ids_system_notify" , ioe);
	}



	try {
	    if (null == p2)
                sendString (""); // Send empty string
	    else {
                sendString (p2); Ssautil.debug ("output[2] = " + p2, 3); }
	}
	catch (SSASocketException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not send string input parameter 2 for ids_system_notify" , ioe);
	}



	try {
	    if (null == p3)
                sendString (""); // Send empty string
	    else {
                sendString (p3); Ssautil.debug ("output[3] = " + p3, 3); }
	}
	catch (SSASocketException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not send string input parameter 3 for ids_system_notify" , ioe);
	}





	// All three strings are written before this single flush. A failure while sending any of them
	// ends the call before any reply is read.
	myflush ();

	// Read return code:
	try {
	    int dummy = in.readInt(); rc =  in.readInt(); }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not read rc for ids_system_notify" , ioe);
	}

	// Read output data
	try {
	    byte[] nbyt = readCountedBytes (in.readInt());
	    Ssautil.debug ("iotype[1] = " + (new String(nbyt)), 3);
	} catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not read output data for ids_system_notify" , ioe);
	}


	// Check return code:
	if ( rc < 0 )
	    throw new SSAAPIException (rc, "Bad rc " + rc  +
				       " for ids_system_notify");

	// Only the rc is returned; this call has no output arguments.
	return rc;
    }

    // ******************************


    /** Search-level search get
     *
     * @param p1 input string
     * @param p2 output byte array
     * @param p3 size of byte array
     * @param p4 output long
     * @param p5 output string
     * @param p6 size of string
     * @param p7 output long
     * @param p8 output long
     *
     * @return Return code
     * @throws SSASocketException
     * @throws SSAAPIException
     *
     */
    //++++++++++++++++++++++++++++++++++++++++++++++++
    public synchronized int ids_pid_search_get
        (String p1,
         byte[] p2,
         int p3,
         int[] p4,
         String[] p5,
         int p6,
         int[] p7,
         int[] p8)
        throws SSASocketException, SSAAPIException
    //++++++++++++++++++++++++++++++++++++++++++++++++
    {
	// The request is the input string, then p3 as the byte capacity of p2, then p6+1 as the string
	// capacity. The reply fills p2, p4[0], p5[0], p7[0] and p8[0], in that order.
	String fname = "pid_search_get";
	int rc;

	try {
	// Send function name
	    sendString (fname);
	    Ssautil.debug ("function = " + fname +" ##########", 3);
	    } catch (SSASocketException sse) {
		Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
		throw new SSASocketException ("Could not send function name for ids_pid_search_get"            , sse);
	}


	// Send the arguments

	try {
	    if (null == p1)
                sendString (""); // Send empty string
	    else {
                sendString (p1); Ssautil.debug ("output[1] = " + p1, 3); }
	}
	catch (SSASocketException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not send string input parameter 1 for ids_pid_search_get" , ioe);
	}



	// Send block output parameter 2


	try {
	    // p3 is the only size sent for p2. The code never compares it with p2.length, so the
	    // caller must keep the two consistent.
	    out.writeInt (p3);  Ssautil.debug ("output[2] = " + p3, 3);  }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not send block output parameter 2 for ids_pid_search_get" , ioe);
	}



	// Send string output parameter 4
	try {
	    // As in ids_system_pid_searches_get, one is added to the string size: p6 = 128 sends 129,
	    // while the log shows 128.
	    out.writeInt (p6+1); Ssautil.debug ("output[3] = " +  p6, 3);  }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not send string output parameter 4 for ids_pid_search_get" , ioe);
	}





	myflush ();

	// Read return code:
	try {
	    int dummy = in.readInt(); rc =  in.readInt(); }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not read rc for ids_pid_search_get" , ioe);
	}

	// Read output data
	try {
	    byte[] nbyt = readCountedBytes (in.readInt());
	    Ssautil.debug ("iotype[1] = " + (new String(nbyt)), 3);
	} catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not read output data for ids_pid_search_get" , ioe);
	}


	// Check return code:
	if ( rc < 0 )
	    throw new SSAAPIException (rc, "Bad rc " + rc  +
				       " for ids_pid_search_get");



	// Receive output arguments

	try {
	    int nb;

	    // Receive output parameter 2
	    nb = in.readInt();
	    // A block length of zero or less reads no bytes and leaves p2 with its previous contents.
	    if ( nb > 0 ) {
		// The whole block is read even when it is longer than p3, so the stream stays aligned for
		// p4 and the later fields.
		byte[] b2 = readCountedBytes (nb);
		int nCopy = nb;
		// The copy is clipped to p3. With nb = 300 and p3 = 256, 256 bytes are copied and the last
		// 44 are dropped; nb = 100 copies all 100. p2 must hold at least the copied count, or
		// arraycopy throws IndexOutOfBoundsException.
		if (nb > p3) nCopy = p3;


		System.arraycopy (b2, 0, p2, 0, nCopy);
	    }

	}
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not read block output parameter 2 for ids_pid_search_get" , ioe);
	}




	// Receive output parameter 3
	try {
	    // p4, p7 and p8 each receive one int at index 0 and must have at least one element.
	    p4[0] =  in.readInt(); Ssautil.debug ("iotype[2] = " + p4[0], 3);  }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not read long output parameter 3 for ids_pid_search_get" , ioe);
	}




	// Receive string output parameter 4
	    try {
		// A length of zero or less yields an empty string; otherwise exactly nb bytes are decoded
		// with the platform default charset. p6 only goes to the server and does not limit the
		// string stored here.
		int nb =  in.readInt();
		String myString;
		if ( nb > 0 ) {
		    byte[] b4 = readCountedBytes (nb);
		    myString = new String (b4);
		} else
		    myString = new String();



		// p5[0] is overwritten, so p5 needs at least one element and the caller's previous string
		// is replaced.
		p5[0] = myString;



		Ssautil.debug ("p4 = " + p5[0], 3);
	    }
	    catch (IOException ioe) {
		Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
		throw new SSASocketException("Could not read string output parameter 4 for ids_pid_search_get");
	    }




	// Receive output parameter 5
	try {
	    // p7 and p8 are read last, after the variable-length string. Any change to how that string
	    // is consumed shifts these two ints.
	    p7[0] =  in.readInt(); Ssautil.debug ("iotype[3] = " + p7[0], 3);  }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not read long output parameter 5 for ids_pid_search_get" , ioe);
	}




	// Receive output parameter 6
	try {
	    p8[0] =  in.readInt(); Ssautil.debug ("iotype[4] = " + p8[0], 3);  }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not read long output parameter 6 for ids_pid_search_get" , ioe);
	}





	return rc;
    }

    // ******************************


    /** Get clusters
     *
     * @param p1 input string
     * @param p2 input long
     * @param p3 output block array
     * @param p4 Length of first dimension of block array
     * @param p5 Length of second dimension of block array
     * @param p6 output int array
     * @param p7 Length of int array
     *
     * @return Return code
     * @throws SSASocketException
     * @throws SSAAPIException
     *
     */
    //++++++++++++++++++++++++++++++++++++++++++++++++
    public synchronized int ids_pid_search_get_clusters
        (String p1,
         int p2,
         byte[][] p3,
         int[] p4,
         int[] p5,
         int[] p6,
         int p7)
        throws SSASocketException, SSAAPIException
    //++++++++++++++++++++++++++++++++++++++++++++++++
    {
	// The request sends the input string, the int p2, the block count p4[0], the block length
	// p5[0] and the int capacity p7; the reply then fills p3 and p6.
	String fname = "pid_search_get_clusters";
	int rc;

	try {
	// Send function name
	    sendString (fname);
	    Ssautil.debug ("function = " + fname +" ##########", 3);
	    } catch (SSASocketException sse) {
		Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
		throw new SSASocketException ("Could not send function name for ids_pid_search_get_clusters"            , sse);
	}


	// Send the arguments

	try {
	    if (null == p1)
                sendString (""); // Send empty string
	    else {
                sendString (p1); Ssautil.debug ("output[1] = " + p1, 3); }
	}
	catch (SSASocketException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not send string input parameter 1 for ids_pid_search_get_clusters" , ioe);
	}



	try {
	    // p2 goes out through writeInt as a four-byte int, whatever "long" in the Javadoc
	    // suggests.
	    out.writeInt (p2); Ssautil.debug ("output[2] = " +  p2, 3); }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not send long input parameter 2 for ids_pid_search_get_clusters" , ioe);
	}



	// Send the block-array output arguments:
	//  arg = p3
	//  n_arg = p4
	//  barr_len = p5

	try {
	    // p4 and p5 need at least one element each. Only index 0 is sent, and p4 is passed again
	    // to readBlockArray once the reply arrives.
	    out.writeInt (p4[0]); Ssautil.debug ("output[3] = " +  p4[0], 3); }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not send block-array output parameter 3 for ids_pid_search_get_clusters" , ioe);
	}

	try {
	    out.writeInt (p5[0]); Ssautil.debug ("output[4] = " +  p5[0], 3); }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not send block-array output parameter 3 for ids_pid_search_get_clusters" , ioe);
	}



	// Send the long-array  output arguments:
	//  p6 = intout
	//  p7 = nintout

	try {
	    out.writeInt (p7); Ssautil.debug ("output[5] = " +  p7, 3); }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not send long-array output parameter 4 for ids_pid_search_get_clusters" , ioe);
	}



	myflush ();

	// Read return code:
	try {
	    int dummy = in.readInt(); rc =  in.readInt(); }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not read rc for ids_pid_search_get_clusters" , ioe);
	}

	// Read output data
	try {
	    byte[] nbyt = readCountedBytes (in.readInt());
	    Ssautil.debug ("iotype[1] = " + (new String(nbyt)), 3);
	} catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not read output data for ids_pid_search_get_clusters" , ioe);
	}


	// Check return code:
	if ( rc < 0 )
	    throw new SSAAPIException (rc, "Bad rc " + rc  +
				       " for ids_pid_search_get_clusters");

	// Receive output arguments
	readBlockArray (p3, p4, "ids_pid_search_get_clusters");
	// The block array is read before the int array, following the order of the reply fields.
	readLongArray (p6, "ids_pid_search_get_clusters");




	return rc;
    }

    // ******************************


    /** Search-level member count
     *
     * @param p1 input block
     * @param p2 input long
     * @param p3 output long
     *
     * @return Return code
     * @throws SSASocketException
     * @throws SSAAPIException
     *
     */
    //++++++++++++++++++++++++++++++++++++++++++++++++
    public synchronized int ids_pid_member_count
        (byte[] p1,
         int p2,
         int[] p3)
        throws SSASocketException, SSAAPIException
    //++++++++++++++++++++++++++++++++++++++++++++++++
    {
	// The request is a length-prefixed byte block followed by an int, and one int is read back
	// into p3[0].
	String fname = "pid_member_count";
	int rc;

	try {
	// Send function name
	    sendString (fname);
	    Ssautil.debug ("function = " + fname +" ##########", 3);
	    } catch (SSASocketException sse) {
		Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
		throw new SSASocketException ("Could not send function name for ids_pid_member_count"            , sse);
	}


	// Send block input parameter 1


	try {

	    // A null block is sent as length 0 with no bytes, the same on the wire as an empty array.
	    // For example, p1 = {1,2,3} sends 3 and then the three bytes.
	    if (null == p1){
		out.writeInt (0);
	    } else {
		out.writeInt (p1.length);
		// The debug line decodes the bytes with the default charset only for the log; the bytes
		// written are not changed.
		out.write (p1); Ssautil.debug ("output[1] = " + (new String (p1)), 3); }                            }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not send block input parameter 1 for ids_pid_member_count" , ioe);
	}



	try {
	    out.writeInt (p2); Ssautil.debug ("output[2] = " +  p2, 3); }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not send long input parameter 2 for ids_pid_member_count" , ioe);
	}




	myflush ();

	// Read return code:
	try {
	    int dummy = in.readInt(); rc =  in.readInt(); }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not read rc for ids_pid_member_count" , ioe);
	}

	// Read output data
	try {
	    byte[] nbyt = readCountedBytes (in.readInt());
	    Ssautil.debug ("iotype[1] = " + (new String(nbyt)), 3);
	} catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not read output data for ids_pid_member_count" , ioe);
	}


	// Check return code:
	if ( rc < 0 )
	    throw new SSAAPIException (rc, "Bad rc " + rc  +
				       " for ids_pid_member_count");



	// Receive output argument 3

	try {
	    // p3 needs at least one element. On a negative rc it keeps its old value, because the
	    // exception comes first.
	    p3[0] =  in.readInt(); Ssautil.debug ("iotype[2] = " + p3[0], 3);  }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not read long output parameter 3 for ids_pid_member_count" , ioe);
	}





	return rc;
    }

    // ******************************


    /** Search level search open function
     *
     * @param p1 input string
     *
     * @return Return code
     * @throws SSASocketException
     * @throws SSAAPIException
     *
     */
    //++++++++++++++++++++++++++++++++++++++++++++++++
    public synchronized int ids_pid_open (String p1)
        throws SSASocketException, SSAAPIException
    //++++++++++++++++++++++++++++++++++++++++++++++++
    {
	// One string is sent and only the common reply is read; a null argument goes out as an empty
	// string.
	String fname = "pid_open";
	int rc;

	try {
	// Send function name
	    sendString (fname);
	    Ssautil.debug ("function = " + fname +" ##########", 3);
	    } catch (SSASocketException sse) {
		Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
		throw new SSASocketException ("Could not send function name for ids_pid_open"            , sse);
	}


	// Send the arguments

	try {
	    if (null == p1)
                sendString (""); // Send empty string
	    else {
                sendString (p1); Ssautil.debug ("output[1] = " + p1, 3); }
	}
	catch (SSASocketException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not send string input parameter 1 for ids_pid_open" , ioe);
	}






	myflush ();

	// Read return code:
	try {
	    int dummy = in.readInt(); rc =  in.readInt(); }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not read rc for ids_pid_open" , ioe);
	}

	// Read output data
	try {
	    byte[] nbyt = readCountedBytes (in.readInt());
	    Ssautil.debug ("iotype[1] = " + (new String(nbyt)), 3);
	} catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not read output data for ids_pid_open" , ioe);
	}


	// Check return code:
	if ( rc < 0 )
	    throw new SSAAPIException (rc, "Bad rc " + rc  +
				       " for ids_pid_open");

	return rc;
    }

    // ******************************


    /** Search level search close function
     *
     * @return Return code
     * @throws SSASocketException
     * @throws SSAAPIException
     *
     */
    //++++++++++++++++++++++++++++++++++++++++++++++++
    public synchronized int ids_pid_close ()
        throws SSASocketException, SSAAPIException
    //++++++++++++++++++++++++++++++++++++++++++++++++
    {
	// Only the function name is sent. The reply is just the common prefix, and a negative rc is
	// raised as SSAAPIException, as in the other stubs.
	String fname = "pid_close";
	int rc;

	try {
	// Send function name
	    sendString (fname);
	    Ssautil.debug ("function = " + fname +" ##########", 3);
	    } catch (SSASocketException sse) {
		Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
		throw new SSASocketException ("Could not send function name for ids_pid_close"            , sse);
	}




	myflush ();

	// Read return code:
	try {
	    int dummy = in.readInt(); rc =  in.readInt(); }
	catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not read rc for ids_pid_close" , ioe);
	}

	// Read output data
	try {
	    byte[] nbyt = readCountedBytes (in.readInt());
	    Ssautil.debug ("iotype[1] = " + (new String(nbyt)), 3);
	} catch (IOException ioe) {
	    Ssautil.debug ("IDSSocket> useSocket ERROR", 0);
	    throw new SSASocketException("Could not read output data for ids_pid_close" , ioe);
	}


	// Check return code:
	if ( rc < 0 )
	    throw new SSAAPIException (rc, "Bad rc " + rc  +
				       " for ids_pid_close");

	return rc;
    }

    // ******************************


    /** Reads a block of the given length, growing the buffer as data arrives
     *
     * @param n number of bytes announced by the server
     *
     * @return The bytes read
     * @throws IOException
     *
     */
    private byte[] readCountedBytes (int n) throws IOException
    {
	// A negative length read from the stream raises IOException, which every caller wraps in
	// SSASocketException. A length of 0 gives a zero-length chunk, skips the loop and returns an
	// empty array.
	if (n < 0)
	    throw new IOException ("Invalid block length " + n);
	// The chunk is at most 8192 bytes, and the output grows only with data actually read. A very
	// large announced length therefore does not allocate the whole block before any bytes arrive.
	byte[] chunk = new byte [Math.min (n, 8192)];
	ByteArrayOutputStream buf = new ByteArrayOutputStream (chunk.length);
	int remaining = n;
	while (remaining > 0) {
	    // Each pass reads min(remaining, chunk length). For example, n = 20000 reads 8192, then
	    // 8192, then 3616 bytes.
	    int len = Math.min (remaining, chunk.length);
	    // readFully fills exactly len bytes or throws, for example EOFException when the stream
	    // ends early, so a short read cannot end the loop with fewer than n bytes.
	    in.readFully (chunk, 0, len);
	    buf.write (chunk, 0, len);
	    remaining -= len;
	}
	// The returned array holds exactly n bytes, in the order they were read.
	return buf.toByteArray ();
    }

    // ******************************




/*
 * Client-side stubs that each run one remote call over the inherited in and out streams. A call
 * sends the function name through sendString, then its parameters in a fixed order, then calls
 * myflush. Ints go out as single values, byte arrays as a length followed by the bytes, and
 * strings through sendString, with null sent as an empty string. Each reply has the same shape:
 * two ints whose second is the return code, then a length-prefixed block that is read and logged,
 * then any outputs that call defines. A negative return code becomes an SSAAPIException, and a
 * stream failure becomes an SSASocketException naming the step that failed.
 */
/*
 * Every public method is synchronized on the instance, so one call's write-then-read exchange on
 * the shared streams finishes before another call can start writing.
 */
    
	/**
	 * Sends key, maxlen_key and maxlen_data. It then fills data with up to maxlen_data bytes from
	 * the reply and stores in data_len[0] a separate int sent by the server. data_len must have at
	 * least one element.
	 */
	public synchronized int ids_pid_member_get(byte[] key, int maxlen_key, byte[] data, int maxlen_data, int [] data_len)
	throws SSASocketException, SSAAPIException 
	{
		int rc, len;
		byte[] abData;
		
		String function = "pid_member_get";
		
		try
		{
			sendString(function);
			Ssautil.debug("function = pid_member_get ##########", 3);
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0 );
			throw new SSASocketException("Could not send function name for ids_pid_member_get",  e);
		}			
		try
		{
			// A null key goes out as length 0 with no bytes following, so the server sees it the
			// same way as an empty array.
			if (key == null)
			{
				out.writeInt(0);
			}
			else
			{
				out.writeInt(key.length);
				out.write(key);
				Ssautil.debug("output[1] = " + new String(key), 3);				
			}
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send block input parameter 1 for ids_pid_member_get",  e);
		}
		try
		{
			// maxlen_key and maxlen_data travel as plain ints after the key block. The order of
			// these writes must match what the server reads.
			out.writeInt(maxlen_key);
			Ssautil.debug("output[2] = " + maxlen_key, 3);			
		}	
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 2 for ids_pid_member_get",  e);
		}
		try
		{
			out.writeInt(maxlen_data);
			Ssautil.debug("output[3] = " + maxlen_data, 3);			
		}	
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send block output parameter 3 for ids_pid_member_get",  e);
		}
		// The request is complete only after this point. No reply is read before every parameter
		// has been written.
		myflush();
		try
		{
			// The reply opens with two ints. The second is the return code, which is held until
			// the block below has been read.
			len = in.readInt();
			rc = in.readInt();
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_pid_member_get",  e);
		}
		try
		{
			// The block is read before the return code is checked, so on a negative code it has
			// already been taken from the stream when the exception is thrown.
			len = in.readInt();
			abData = readBlock(len);
			Ssautil.debug("iotype[1] = " + new String(abData), 3);			
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_pid_member_get",  e);
		}
		// A negative code throws here, so the data block and data_len below are read only when rc
		// is zero or positive.
		if (rc < 0 )
		{
			throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_pid_member_get" );
		}
		try
		{
			len = in.readInt();
			// A length of zero or less skips the copy and leaves data untouched. A negative length
			// never reaches readBlock on this path.
			if (len > 0)
			{
				abData = readBlock(len);
				// The copy is clamped to maxlen_data. For example, with 100 bytes received and
				// maxlen_data 64, the first 64 bytes land in data and the other 36 are dropped.
				// data must hold at least the clamped length, or arraycopy throws
				// IndexOutOfBoundsException.
				if (len > maxlen_data)
					len = maxlen_data;	//make sure can fit
				System.arraycopy(abData, 0, data, 0, len);
			}
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read block output parameter 3 for ids_pid_member_get",  e);
		}
		try
		{
			// data_len[0] comes straight from the server and is not the count of bytes copied
			// above. After a clamp it can be larger than maxlen_data.
			data_len[0] = in.readInt();
			Ssautil.debug("iotype[2] = " + data_len[0], 3);
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read long output parameter 4 for ids_pid_member_get",  e);
		}
		// Only a non-negative rc gets this far. Callers receive its exact value.
		return rc;	
	}

	/**
	 * Sends two strings and returns the non-negative return code. This call has no outputs beyond
	 * the shared reply block.
	 */
	public synchronized int ids_real_time_flul_init(String path, String p2)
	throws SSASocketException, SSAAPIException 
	{
		int rc, len;
		byte[] abData;
		
		
		String function = "real_time_flul_init";
		
		try
		{
			sendString(function);
			Ssautil.debug("function = real_time_flul_init ##########", 3);
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0 );
			throw new SSASocketException("Could not send function name for ids_real_time_flul_init",  e);
		}	
		try
		{
			// A null path is sent as an empty string, so the server cannot tell null from "".
			if (path == null)
			{
				sendString("");
			}
			else
			{
				sendString(path);
				Ssautil.debug("output[1] = " + path, 3);			
			}
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send string input parameter 1 for ids_real_time_flul_init",  e);
		}
		
		try
		{
			if (p2 == null)
			{
				sendString("");
			}
			else
			{
				sendString(p2);
				Ssautil.debug("output[2] = " + p2, 3);			
			}
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send string input parameter 2 for ids_real_time_flul_init",  e);
		}
		
		myflush();
		
		// The first int is overwritten unread by the next read. Only the second int is kept as rc.
		try{
			len = in.readInt();
			rc = in.readInt();
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_real_time_flul_init",  e);

		}
		try
		{
			len = in.readInt();
			abData = readBlock(len);
			Ssautil.debug("iotype[1] = " + new String(abData), 3);			
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_real_time_flul_init",  e);
		}
		// The reply block has already been consumed above, so throwing here leaves nothing from
		// this reply's fixed part in the stream.
		if (rc < 0 )
		{
			throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_real_time_flul_init" );
		}	
			return rc;
		
		
	}
	
	
	/**
	 * Sends string, block, string, block, in that order. Null strings become "" and null arrays
	 * become a zero length, so the server always receives four fields.
	 */
	public synchronized int ids_real_time_flul_add(String p1, byte[] p2, String p3, byte[] p4)
	throws SSASocketException, SSAAPIException 
	{
		int rc, len;
		byte[] abData;
		
		String function = "real_time_flul_add";
		
		try
		{
			sendString(function);
			Ssautil.debug("function = real_time_flul_add ##########", 3);
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0 );
			throw new SSASocketException("Could not send function name for ids_real_time_flul_add",  e);
		}	
		try
		{
			if (p1 == null)
			{
				sendString("");
			}
			else
			{
				sendString(p1);
				Ssautil.debug("output[1] = " + p1, 3);			
			}
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send string input parameter 1 for ids_real_time_flul_add",  e);
		}
		try
		{
			// p2 is written as its length followed by its raw bytes. The debug line decodes it
			// with the platform default charset for logging only.
			if (p2 == null)
			{
				out.writeInt(0);
			}
			else
			{
				out.writeInt(p2.length);
				out.write(p2);
				Ssautil.debug("output[2] = " + new String(p2), 3);				
			}
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send block input parameter 2 for ids_real_time_flul_add",  e);
		}
		try
		{
			if (p3 == null)
			{
				sendString("");
			}
			else
			{
				sendString(p3);
				Ssautil.debug("output[3] = " + p3, 3);			
			}
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send string input parameter 3 for ids_real_time_flul_add",  e);
		}
		try
		{
			if (p4 == null)
			{
				out.writeInt(0);
			}
			else
			{
				out.writeInt(p4.length);
				out.write(p4);
				Ssautil.debug("output[4] = " + new String(p4), 3);				
			}
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send block input parameter 4 for ids_real_time_flul_add",  e);
		}
		myflush();
		try
		{
			len = in.readInt();
			rc = in.readInt();
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_real_time_flul_add",  e);
		}
		try
		{
			len = in.readInt();
			abData = readBlock(len);
			Ssautil.debug("iotype[1] = " + new String(abData), 3);			
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_real_time_flul_add",  e);
		}
		if (rc < 0 )
		{
			throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_real_time_flul_add" );
		}	
			return rc;
		
		
	}
	
	/**
	 * Sends an int and a byte block. The result is only the return code.
	 */
	public synchronized int ids_real_time_flul_delete(int p1, byte[] p2) throws SSASocketException, SSAAPIException {
		
		int rc, len;
		byte[] abData;
		
		String function = "real_time_flul_delete";
		
		try
		{
			sendString(function);
			Ssautil.debug("function = real_time_flul_delete ##########", 3);
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0 );
			throw new SSASocketException("Could not send function name for ids_real_time_flul_delete",  e);
		}	
		try
		{
			// p1 goes out as one int, before the block, matching the order the server reads
			// fields.
			out.writeInt(p1);
			Ssautil.debug("output[1] = " + p1, 3);			
		}	
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 1 for ids_real_time_flul_delete",  e);
		}
		try
		{
			if (p2 == null)
			{
				out.writeInt(0);
			}
			else
			{
				out.writeInt(p2.length);
				out.write(p2);
				Ssautil.debug("output[2] = " + new String(p2), 3);				
			}
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send block input parameter 2 for ids_real_time_flul_delete",  e);
		}
		
		myflush();
		
		try{
			len = in.readInt();
			rc = in.readInt();
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_real_time_flul_delete",  e);

		}
		try{
			len = in.readInt();
			abData = readBlock(len);
			Ssautil.debug("iotype[1] = " + new String(abData), 3);			
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_real_time_flul_delete",  e);
		}
		if (rc < 0 )
		{
			throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_real_time_flul_delete" );
		}	
			return rc;
		
	}
	/**
	 * Sends a byte block and then an int. The block is only sent here; nothing is copied back into
	 * p1.
	 */
	public synchronized int ids_real_time_flul_find_rule(byte[] p1, int p2) throws SSASocketException, SSAAPIException 
	{
		int rc, len;
		byte[] abData;
		
		String function = "real_time_flul_find_rule";
		
		try
		{
			sendString(function);
			Ssautil.debug("function = real_time_flul_find_rule ##########", 3);
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0 );
			throw new SSASocketException("Could not send function name for ids_real_time_flul_find_rule",  e);
		}	
		try
		{
			if (p1 == null)
			{
				out.writeInt(0);
			}
			else
			{
				out.writeInt(p1.length);
				out.write(p1);
				Ssautil.debug("output[1] = " + new String(p1), 3);				
			}
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send block input parameter 1 for ids_real_time_flul_find_rule",  e);
		}
		try
		{
			// p2 follows the p1 block. Swapping these writes would misalign every field the server
			// reads after them.
			out.writeInt(p2);
			Ssautil.debug("output[2] = " + p2, 3);			
		}	
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 2 for ids_real_time_flul_find_rule",  e);
		}
		
		myflush();
		
		try{
			len = in.readInt();
			rc = in.readInt();
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_real_time_flul_find_rule",  e);

		}
		try{
			len = in.readInt();
			abData = readBlock(len);
			Ssautil.debug("iotype[1] = " + new String(abData), 3);			
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_real_time_flul_find_rule",  e);
		}
		if (rc < 0 )
		{
			throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_real_time_flul_find_rule" );
		}	
			return rc;
		
	}
	
	/**
	 * Sends only p2, which also serves as the copy limit. The rule bytes from the reply are
	 * written into p1.
	 */
	public synchronized int ids_real_time_flul_get_rule(byte[] p1, int p2) throws SSASocketException, SSAAPIException {
		
		int rc, len;
		byte[] abData;
		
		String function = "real_time_flul_get_rule";
		
		try
		{
			sendString(function);
			Ssautil.debug("function = real_time_flul_get_rule ##########", 3);
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0 );
			throw new SSASocketException("Could not send function name for ids_real_time_flul_get_rule",  e);
		}	
		
		try
		{
			// This int is the only request parameter for this call.
			out.writeInt(p2);
			Ssautil.debug("output[1] = " + p2, 3);			
		}	
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send block output parameter 1 for ids_real_time_flul_get_rule",  e);
		}
		
		myflush();		
		
		try{
			len = in.readInt();
			rc = in.readInt();
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_real_time_flul_get_rule",  e);

		}
		try
		{
			len = in.readInt();
			abData = readBlock(len);
			Ssautil.debug("iotype[1] = " + new String(abData), 3);			
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_real_time_flul_get_rule",  e);
		}
		if (rc < 0 )
		{
			throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_real_time_flul_get_rule" );
		}	
		try
		{
			// The rule block arrives after the return-code check, so it is read only when rc is
			// zero or positive.
			len = in.readInt();
			if (len > 0)
			{
				abData = readBlock(len);
				// The copy is clamped to p2. For example, with p2 of 32 and 50 bytes returned, p1
				// receives the first 32. p1 must be at least that long, or arraycopy throws.
				if (len > p2)
					len = p2;	//make sure can fit
				System.arraycopy(abData, 0, p1, 0, len);
			}
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read block output parameter 1 for ids_real_time_flul_get_rule",  e);
		}

		return rc;
			
	}
	
	/**
	 * Sends only the function name. The reply is checked the same way as in the other calls.
	 */
	public synchronized int ids_real_time_flul_close() 
	throws SSASocketException, SSAAPIException 
	{
		int rc, len;
		byte[] abData;
		
		String function = "real_time_flul_close";
		
		try
		{
			sendString(function);
			Ssautil.debug("function = real_time_flul_close ##########", 3);
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0 );
			throw new SSASocketException("Could not send function name for ids_real_time_flul_close",  e);
		}	
		
		
		// With no parameters, the flush follows the function name directly.
		myflush();
		
		try{
			len = in.readInt();
			rc = in.readInt();
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_real_time_flul_close",  e);

		}
		try{
			len = in.readInt();
			abData = readBlock(len);
			Ssautil.debug("iotype[1] = " + new String(abData), 3);			
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_real_time_flul_close",  e);
		}
		if (rc < 0 )
		{
			throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_real_time_flul_close" );
		}	
			return rc;
	}
	
	/**
	 * Sends path, clwid and library as strings and flags as an int. On success, the handle from
	 * the reply is stored in phandle[0], so phandle must be non-null with at least one element.
	 */
	public synchronized int ids_extended_system_open(int[] phandle, String path, String clwid, String library, int flags)
	throws SSASocketException, SSAAPIException 
	{
		int rc, len;
		byte[] abData;
		
		String function = "extended_system_open";
		
		try
		{
			sendString(function);
			Ssautil.debug("function = extended_system_open ##########", 3);
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0 );
			throw new SSASocketException("Could not send function name for ids_extended_system_open",  e);
		}	
		try
		{
			// Each null string among the three is sent as "", so the field count stays fixed at
			// three strings plus flags.
			if (path == null)
			{
				sendString("");
			}
			else
			{
				sendString(path);
				Ssautil.debug("output[1] = " + path, 3);			
			}
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send string input parameter 2 for ids_extended_system_open",  e);
		}
		try
		{
			if (clwid == null)
			{
				sendString("");
			}
			else
			{
				sendString(clwid);
				Ssautil.debug("output[2] = " + clwid, 3);			
			}
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send string input parameter 3 for ids_extended_system_open",  e);
		}
		try
		{
			if (library == null)
			{
				sendString("");
			}
			else
			{
				sendString(library);
				Ssautil.debug("output[3] = " + library, 3);			
			}
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send string input parameter 4 for ids_extended_system_open",  e);
		}
		
		try
		{
			out.writeInt(flags);
			Ssautil.debug("output[4] = " + flags, 3);			
		}	
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 5 for ids_extended_system_open",  e);
		}
		
		myflush();
		
		try
		{
			len = in.readInt();
			rc = in.readInt();
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_extended_system_open",  e);
		}
		try
		{
			len = in.readInt();
			abData = readBlock(len);
			Ssautil.debug("iotype[1] = " + new String(abData), 3);			
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_extended_system_open",  e);
		}
		// A negative rc throws before phandle is touched, so phandle[0] keeps its earlier value on
		// failure.
		if (rc < 0 )
		{
			throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_extended_system_open" );
		}	
		try
		{
			// The handle is one int read right after the shared reply block.
			phandle[0] = in.readInt();
			Ssautil.debug("iotype[2] = " + phandle[0], 3);
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read long output parameter 1 for ids_extended_system_open",  e);
		}
	    return rc;
	}
	
	/**
	 * Sends a single int and returns the non-negative return code.
	 */
	public synchronized int ids_extended_system_close(int p1) throws SSASocketException, SSAAPIException  {
		
		int rc, len;
		byte[] abData;
		
		String function = "extended_system_close";
		
		try
		{
			sendString(function);
			Ssautil.debug("function = extended_system_close ##########", 3);
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0 );
			throw new SSASocketException("Could not send function name for ids_extended_system_close",  e);
		}	
		try
		{
			// p1 is the only parameter and is written directly as an int.
			out.writeInt(p1);
			Ssautil.debug("output[1] = " + p1, 3);			
		}	
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 1 for ids_extended_system_close",  e);
		}
		
		myflush();
		
		try{
			len = in.readInt();
			rc = in.readInt();
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_extended_system_close",  e);

		}
		try{
			len = in.readInt();
			abData = readBlock(len);
			Ssautil.debug("iotype[1] = " + new String(abData), 3);			
		}
		catch(java.io.IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_extended_system_close",  e);
		}
		if (rc < 0 )
		{
			throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_extended_system_close" );
		}	
			return rc;

    }


/*
 * Carries a series of search calls to a remote peer over the socket connection inherited from
 * SSAClient, with one request and one reply per call. Each remote method writes its function name,
 * then its inputs in a fixed order, flushes, and reads a reply that starts with an ignored int, a
 * return code and a sized block that is only logged. Outputs follow only when the code is
 * non-negative, and they are stored into the caller's one-element arrays or byte buffers. Every
 * public method is synchronized on the instance, so the shared in and out streams carry one
 * exchange at a time. The methods share no state other than those streams; the search handle is
 * always supplied by the caller.
 */
/*
 * Declares no fields of its own, so all connection state lives in the inherited streams, and every
 * method depends on the connection set up by SSAClient.
 */

	/** Extended Search Open. */
     public synchronized int ids_extended_search_open( int allowHubSearches [], 
		String user, String tokamak, String version, String keys,
		String model_name, String args) throws SSASocketException, SSAAPIException
     {
        // Always written before any argument; the arguments that follow only make sense after it,
        // so this order must not change.
        String funcname = "extended_search_open";

	// Set only from the reply. Every failure path before that throws, so rc is never read
	// unassigned.
	int rc;
	try {
		// A send failure is rethrown with a message naming the step, with the original exception
		// kept as the cause, so a caller can tell which argument broke the request.
		sendString(funcname);
            Ssautil.debug("function = extended_search_open ##########", 3);
        }
        catch (SSASocketException se) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_extended_search_open", se);
        }
        try {
            // A null string goes out as an empty string, so the peer cannot tell null apart from
            // "". The same rule applies to tokamak, version, keys, model_name and args below.
            if (null==user)
                sendString("");
            else
            {
                sendString(user);
                Ssautil.debug("output[1] = " + user, 3);
            }
        }
        catch (SSASocketException se) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 2 for ids_extended_search_open", se);
        }
        try {
            if (null==tokamak)
                sendString("");
            else
            {
                sendString(tokamak);
                Ssautil.debug("output[2] = " + tokamak, 3);
            }
        }
        catch (SSASocketException se) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 3 for ids_extended_search_open", se);
        }
        try {
            if (null==version)
                sendString("");
            else
            {
                sendString(version);
                Ssautil.debug("output[3] = " + version, 3);
            }
        }
        catch (SSASocketException se) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 4 for ids_extended_search_open", se);
        }
        try {
            if (null==keys)
                sendString("");
            else
            {
                sendString(keys);
                Ssautil.debug("output[4] = " + keys, 3);
            }
        }
        catch (SSASocketException se) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 5 for ids_extended_search_open", se);
        }
        try {
            if (null==model_name)
                sendString("");
            else
            {
                sendString(model_name);
                Ssautil.debug("output[5] = " + model_name, 3);
            }
        }
        catch (SSASocketException se) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 6 for ids_extended_search_open", se);
        }
        try {
            if (null==args)
                sendString("");
            else
            {
                sendString(args);
                Ssautil.debug("output[6] = " + args, 3);
            }
        }
        catch (SSASocketException se) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 7 for ids_extended_search_open", se);
        }
        // Pushes the whole request out before the method blocks reading the reply. Any argument
        // writes added later must come before this call.
        myflush();
        try {
            in.readInt(); // length of function name
            // The return code is the second int of the reply. A negative value is not acted on
            // until the status block has been consumed.
            rc = in.readInt();
        }
        catch (IOException ie) {
	    Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_extended_search_open", ie);
        }
        try {
            // The status block is read in full and then only logged, because its bytes sit between
            // the return code and the outputs. Skipping it would misalign every later read. new
            // String decodes it with the platform default charset.
            byte buffer [] = readSizedBlock(in.readInt());
            Ssautil.debug("iotype[1] = " + new String(buffer), 3);
        }
        catch (IOException ie) {
	    Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_extended_search_open", ie);
        }
        // Checked only after the status block is consumed. On a negative code no outputs are read,
        // allowHubSearches keeps its old value, and the code travels in the SSAAPIException.
        if (rc < 0)
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_extended_search_open");

        try {
            // allowHubSearches must have at least one element, and index 0 is overwritten only on
            // success. For example, rc 0 followed by an int 1 leaves allowHubSearches[0] == 1.
            allowHubSearches[0] = in.readInt();
            Ssautil.debug("iotype[2] = " + allowHubSearches[0], 3);
        }
        catch (IOException ie) {
	    Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 1 for ids_extended_search_open", ie);
        }

        // Any value returned here is zero or positive, because negative codes were turned into
        // exceptions above.
        return rc;
     }

    /** Extended Search Close. */
    public synchronized int ids_extended_search_close(int searchHandle) throws SSASocketException, SSAAPIException
     {
        String funcname = "extended_search_close";

	int rc;
	try {
		sendString(funcname);
            Ssautil.debug("function = extended_search_close ##########", 3);
        }
        catch (SSASocketException se) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_extended_search_close", se);
        }
        try {
            // The handle is sent as a single int with no length prefix, unlike the strings sent
            // through sendString.
            out.writeInt(searchHandle);
            Ssautil.debug("output[1] = " + searchHandle, 3);
        }
        catch (IOException ie) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 1 for ids_extended_search_close", ie);
        }
        myflush();
        try {
            in.readInt(); // length of function name
            rc = in.readInt();
        }
        catch (IOException ie) {
	    Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_extended_search_close", ie);
        }
        try {
            byte buffer [] = readSizedBlock(in.readInt());
            Ssautil.debug("iotype[1] = " + new String(buffer), 3);
        }
        catch (IOException ie) {
	    Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_extended_search_close", ie);
        }
        // Close has no outputs beyond the status block, so a non-negative rc is all the caller
        // gets back.
        if (rc < 0)
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_extended_search_close");

        return rc;
     }

    /** Extended Search Start. caller_buffer_length only limits the copy into caller_buf_array
        and is not sent to the server. */
    public synchronized int ids_extended_search_start(int searchHandle, int finish_on_first_match,
            String maxPathLength, String hdr_text, String references, byte [][] ref_array,
            int [] block_length, byte[] caller_buf_array, int caller_buffer_length, int references_length,
            int [] num_results, int [] complete_len, int [] references_len)
            throws SSASocketException, SSAAPIException
     {
        String funcname = "extended_search_start";

	int rc;
	try {
		sendString(funcname);
            Ssautil.debug("function = extended_search_start ##########", 3);
        }
        catch (SSASocketException se) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_extended_search_start", se);
        }
        // Loop index for the reference array below, declared at method scope.
        int i=0;
        try {
            // The two ints go out before the three strings. The peer reads arguments by position,
            // so this order is part of the protocol.
            out.writeInt(searchHandle);
            Ssautil.debug("output[1] = " + searchHandle, 3);
        }
        catch (IOException ie) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 1 for ids_extended_search_start", ie);
        }
        try {
            out.writeInt(finish_on_first_match);
            Ssautil.debug("output[2] = " + finish_on_first_match, 3);
        }
        catch (IOException ie) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 2 for ids_extended_search_start", ie);
        }
        try {
            // As with the open call, a null string is sent as empty. The same holds for hdr_text
            // and references.
            if (null==maxPathLength)
                sendString("");
            else
            {
                sendString(maxPathLength);
                Ssautil.debug("output[3] = " + maxPathLength, 3);
            }
        }
        catch (SSASocketException se) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 3 for ids_extended_search_start", se);
        }
        try {
            if (null==hdr_text)
                sendString("");
            else
            {
                sendString(hdr_text);
                Ssautil.debug("output[4] = " + hdr_text, 3);
            }
        }
        catch (SSASocketException se) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 4 for ids_extended_search_start", se);
        }
        try {
            if (null==references)
                sendString("");
            else
            {
                sendString(references);
                Ssautil.debug("output[5] = " + references, 3);
            }
        }
        catch (SSASocketException se) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 5 for ids_extended_search_start", se);
        }
        try {
            // Sent as a count followed by length-prefixed elements. For {bytes "ab", null}, the
            // stream gets 2, then 2 and 'a','b', then 0. A null element and an empty array look
            // the same to the peer. ref_array itself must not be null.
            out.writeInt(ref_array.length);
            for (i=0; i<ref_array.length; i++)
            {
	    	if (null==ref_array[i])
                    out.writeInt(0);
                else
		{
                    out.writeInt(ref_array[i].length);
                    out.write(ref_array[i]);
                    Ssautil.debug("output[6] = " + new String(ref_array[i]), 3);
                }
            }
        }
        catch (IOException ie) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block-array input parameter 6 for ids_extended_search_start", ie);
        }
        try {
            // Sends the whole caller_buf_array with its own length. The same array is later
            // overwritten in place by the reply block, so its outgoing contents are lost after the
            // call.
            out.writeInt(caller_buf_array.length);
            out.write(caller_buf_array);
            Ssautil.debug("output[7] = " + new String(caller_buf_array), 3);
        }
        catch (IOException ie) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block I/O parameter 8 for ids_extended_search_start", ie);
        }
        try {
            // references_length is sent as a plain int. Nothing here checks it against the
            // references string or ref_array.
            out.writeInt(references_length);
            Ssautil.debug("output[8] = " + references_length, 3);
        }
        catch (IOException ie) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 9 for ids_extended_search_start", ie);
        }
        // From here on, the reply is read strictly in the order the peer writes it: the header,
        // block_length, the data block, then three ints.
        myflush();
        try {
            in.readInt(); // length of function name
            rc = in.readInt();
        }
        catch (IOException ie) {
	    Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_extended_search_start", ie);
        }
        try {
            byte buffer [] = readSizedBlock(in.readInt());
            Ssautil.debug("iotype[1] = " + new String(buffer), 3);
        }
        catch (IOException ie) {
	    Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_extended_search_start", ie);
        }
        if (rc < 0)
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_extended_search_start");

        try {
            // Read before the data block, and it is not used to size or limit the copy below.
            block_length[0] = in.readInt();
            Ssautil.debug("iotype[2] = " + block_length[0], 3);
        }
        catch (IOException ie) {
	    Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 7 for ids_extended_search_start", ie);
        }
        try
        {
            // A length of zero or less means no bytes follow. In that case nothing is read, and
            // caller_buf_array keeps its contents.
            int length_b = in.readInt();
            byte buffer [];
            if ( length_b > 0 )
            {
                buffer = readSizedBlock(length_b);
                // The copy is clamped to caller_buffer_length. For example, a 300-byte block with
                // caller_buffer_length 256 copies 256 bytes, and the other 44 are read and
                // dropped. The whole block is always consumed so the following ints stay aligned.
                int l = length_b;
		if (l > caller_buffer_length)
		    l = caller_buffer_length;
                // Bytes of caller_buf_array past l keep their old values. caller_buffer_length
                // must not exceed the array length, or arraycopy throws IndexOutOfBoundsException
                // when the block is that long.
                System.arraycopy(buffer,0,caller_buf_array,0,l);
            }
        }
        catch (IOException ie) {
	    Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read block output parameter 8 for ids_extended_search_start", ie);
        }
        try {
            // num_results, complete_len and references_len come after the block in this order.
            // Each target array needs at least one element.
            num_results[0] = in.readInt();
            Ssautil.debug("iotype[3] = " + num_results[0], 3);
        }
        catch (IOException ie) {
	    Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 10 for ids_extended_search_start", ie);
        }
        try {
            complete_len[0] = in.readInt();
            Ssautil.debug("iotype[4] = " + complete_len[0], 3);
        }
        catch (IOException ie) {
	    Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 11 for ids_extended_search_start", ie);
        }
        try {
            references_len[0] = in.readInt();
            Ssautil.debug("iotype[5] = " + references_len[0], 3);
        }
        catch (IOException ie) {
	    Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 12 for ids_extended_search_start", ie);
        }
        // Outputs are written into the caller's arrays as they are read, so an exception partway
        // through leaves the earlier ones already updated.
        return rc;
     }
	
	/** Extended Search Get. */
    public synchronized int ids_extended_search_get(int searchHandle, int finish_on_first_match,
            byte[] caller_buf_array, int caller_buffer_length, int[] element_length)
            throws SSASocketException, SSAAPIException
     {
        String funcname = "extended_search_get";

	int rc;
	try {
		sendString(funcname);
            Ssautil.debug("function = extended_search_get ##########", 3);
        }
        catch (SSASocketException se) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_extended_search_get", se);
        }
        try {
            out.writeInt(searchHandle);
            Ssautil.debug("output[1] = " + searchHandle, 3);
        }
        catch (IOException ie) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 1 for ids_extended_search_get", ie);
        }
        try {
            out.writeInt(finish_on_first_match);
            Ssautil.debug("output[2] = " + finish_on_first_match, 3);
        }
        catch (IOException ie) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 2 for ids_extended_search_get", ie);
        }
        try {
            // Unlike the start call, this call sends caller_buffer_length to the peer, and the
            // same value later bounds the local copy.
            out.writeInt(caller_buffer_length);
            Ssautil.debug("output[3] = " + caller_buffer_length, 3);
        }
        catch (IOException ie) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block output parameter 3 for ids_extended_search_get", ie);
        }
        // A handle that the peer rejects surfaces as a negative rc, so nothing is copied into
        // caller_buf_array.
        myflush();
        // process output
        try {
            in.readInt(); // length of function name
            rc = in.readInt();
        }
        catch (IOException ie) {
	    Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_extended_search_get", ie);
        }
        try {
            byte buffer [] = readSizedBlock(in.readInt());
            Ssautil.debug("iotype[1] = " + new String(buffer), 3);
        }
        catch (IOException ie) {
	    Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_extended_search_get", ie);
        }
        if (rc < 0)
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_extended_search_get");
        try
        {
            // Uses the same rule as the start call: non-positive lengths read nothing, and longer
            // blocks are read fully but copied only up to caller_buffer_length.
            int l, length_b = in.readInt();
            byte buffer [];
            if ( length_b > 0 )
            {
                buffer = readSizedBlock(length_b);
                l = length_b;
		if (l > caller_buffer_length)
		    l = caller_buffer_length;
                System.arraycopy(buffer,0,caller_buf_array,0,l);
            }
        }
        catch (IOException ie) {
	    Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read block output parameter 3 for ids_extended_search_get", ie);
        }
        try {
            // element_length[0] holds whatever int the peer sends after the block. It is not
            // compared with the number of bytes copied, so it can exceed what landed in
            // caller_buf_array.
            element_length[0] = in.readInt();
            Ssautil.debug("iotype[2] = " + element_length[0], 3);
        }
        catch (IOException ie) {
	    Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 4 for ids_extended_search_get", ie);
        }

        // As in the start call, outputs already stored stay stored if a later read fails.
        return rc;
     }

    /** Extended Search Get Complete. */
    public synchronized int ids_extended_search_get_complete(int searchHandle, int finish_on_first_match,
            byte[] caller_buf_array, int caller_buffer_length, int[] element_length,
            byte[] complete_elem, int complete_element_length) throws SSASocketException, SSAAPIException
     {
        String funcname = "extended_search_get_complete";

	int rc;
	try {
		sendString(funcname);
            Ssautil.debug("function = extended_search_get_complete ##########", 3);
        }
        catch (SSASocketException se) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_extended_search_get_complete", se);
        }
        try {
            out.writeInt(searchHandle);
            Ssautil.debug("output[1] = " + searchHandle, 3);
        }
        catch (IOException ie) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 1 for ids_extended_search_get_complete", ie);
        }
        try {
            out.writeInt(finish_on_first_match);
            Ssautil.debug("output[2] = " + finish_on_first_match, 3);
        }
        catch (IOException ie) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 2 for ids_extended_search_get_complete", ie);
        }
        try {
            // The two limits go out in this order: caller_buffer_length, then
            // complete_element_length. Each also caps one of the two local copies.
            out.writeInt(caller_buffer_length);
            Ssautil.debug("output[3] = " + caller_buffer_length, 3);
        }
        catch (IOException ie) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block output parameter 3 for ids_extended_search_get_complete", ie);
        }
        try {
            out.writeInt(complete_element_length);
            Ssautil.debug("output[4] = " + complete_element_length, 3);
        }
        catch (IOException ie) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send block output parameter 5 for ids_extended_search_get_complete", ie);
        }
        // The reply carries two data blocks, with element_length between them.
        myflush();
        // process output
        try {
            in.readInt(); // length of function name
            rc = in.readInt();
        }
        catch (IOException ie) {
	    Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_extended_search_get_complete", ie);
        }
        try {
            byte buffer [] = readSizedBlock(in.readInt());
            Ssautil.debug("iotype[1] = " + new String(buffer), 3);
        }
        catch (IOException ie) {
	    Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_extended_search_get_complete", ie);
        }
        if (rc < 0)
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_extended_search_get_complete");
        try
        {
            // The first block goes into caller_buf_array under the same clamping rule as the get
            // call.
            int l, length_b = in.readInt();
            byte buffer [];
            if ( length_b > 0 )
            {
                buffer = readSizedBlock(length_b);
                l = length_b;
		if (l > caller_buffer_length)
		    l = caller_buffer_length;
                System.arraycopy(buffer,0,caller_buf_array,0,l);
            }
        }
        catch (IOException ie) {
	    Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read block output parameter 3 for ids_extended_search_get_complete", ie);
        }
        try {
            // Must be read between the two blocks; reading it later would take bytes of the second
            // block as this int.
            element_length[0] = in.readInt();
            Ssautil.debug("iotype[2] = " + element_length[0], 3);
        }
        catch (IOException ie) {
	    Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read long output parameter 4 for ids_extended_search_get_complete", ie);
        }
        try
        {
            // The second block is clamped by complete_element_length into complete_elem. For
            // example, a 50-byte block with complete_element_length 32 copies 32 bytes. A length
            // of zero or less leaves complete_elem untouched.
            int length_c = in.readInt();
            byte buffer [];
            if ( length_c > 0 )
            {
                buffer = readSizedBlock(length_c);
                int l = length_c;
		if (l > complete_element_length)
		    l = complete_element_length;
                // complete_element_length must not exceed complete_elem.length when the block is
                // at least that long, or arraycopy throws.
                System.arraycopy(buffer,0,complete_elem,0,l);
            }
        }
        catch (IOException ie) {
	    Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read block output parameter 5 for ids_extended_search_get_complete", ie);
        }

        return rc;
     }

    /** Extended Search Finish - does not contact the server and always returns 0. */
    public synchronized int ids_extended_search_finish(int searchHandle, int finish_on_first_match) throws SSASocketException, SSAAPIException
     {
        // No bytes are written or read, so calling this leaves the stream position unchanged, and
        // the caller cannot learn anything about the handle from the result.
        return 0;
     }

	 /** Get the IDT from the searchHandle and complete pathname
	*/
    public synchronized int ids_extended_search_IDT_get(int searchHandle, String complete_pathname,
            String[] header, int headerLength) throws SSASocketException, SSAAPIException
     {
        // The name is sent first, followed by the handle, the pathname and a length, in that
        // order.
        String funcname = "extended_search_IDT_get";

	int rc;
	try {
		sendString(funcname);
            Ssautil.debug("function = extended_search_IDT_get ##########", 3);
        }
        catch (SSASocketException se) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for ids_extended_search_IDT_get", se);
        }
        try {
            out.writeInt(searchHandle);
            Ssautil.debug("output[1] = " + searchHandle, 3);
        }
        catch (IOException ie) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send long input parameter 1 for ids_extended_search_IDT_get", ie);
        }
        try {
            // A null pathname is sent as an empty string, just as for the strings in the other
            // calls.
            if (null==complete_pathname)
                sendString("");
            else
            {
                sendString(complete_pathname);
                Ssautil.debug("output[2] = " + complete_pathname, 3);
            }
        }
        catch (SSASocketException se) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string input parameter 2 for ids_extended_search_IDT_get", se);
        }
        try {
            // The int written is headerLength plus one, while the debug line records headerLength
            // unchanged.
            out.writeInt(headerLength+1);
            Ssautil.debug("output[3] = " + headerLength, 3);
        }
        catch (IOException ie) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send string output parameter 3 for ids_extended_search_IDT_get", ie);
        }
        // Only the header string comes back after the common reply head.
        myflush();
        try {
            in.readInt(); // length of function name
            rc = in.readInt();
        }
        catch (IOException ie) {
	    Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc for ids_extended_search_IDT_get", ie);
        }
        try {
            byte buffer [] = readSizedBlock(in.readInt());
            Ssautil.debug("iotype[1] = " + new String(buffer), 3);
        }
        catch (IOException ie) {
	    Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data for ids_extended_search_IDT_get", ie);
        }
        if (rc < 0)
            throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_extended_search_IDT_get");

        try {
            // A positive length is read in full and decoded with the platform default charset. A
            // length of zero or less yields an empty string without reading bytes. headerLength
            // does not cap the text stored in header[0].
            int stringlength = in.readInt();
            if ( stringlength > 0 )
            {
                byte [] buffer = readSizedBlock(stringlength);
                // header must have at least one element. On success, header[0] is always replaced,
                // never left null.
                header[0] = new String(buffer);
            }
            else
                header[0] = new String();
            Ssautil.debug("p3 = " + header[0], 3);
        }
        catch (IOException ie) {
	    Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read string output parameter 3 for ids_extended_search_IDT_get");
        }
        return rc;
     }

    /** Reads a block of the given length, growing the buffer only as data arrives. */
    private byte[] readSizedBlock(int length) throws IOException
     {
        // A negative length from the reply becomes an IOException, which every caller wraps in
        // SSASocketException.
        if (length < 0)
            throw new IOException("Invalid block length " + length);
        // Allocation is capped at 8192 bytes, so a large declared length does not reserve memory
        // before the data arrives. For a length of 0, the chunk is empty, the loop is skipped and
        // an empty array comes back.
        byte [] chunk = new byte[Math.min(length, 8192)];
        ByteArrayOutputStream block = new ByteArrayOutputStream(chunk.length);
        // For length 20000, the loop reads 8192, then 8192, then 3616 bytes and ends with
        // remaining at 0.
        int remaining = length;
        while (remaining > 0)
        {
            int n = Math.min(remaining, chunk.length);
            // readFully either fills all n bytes or throws, so a short read never leaves the block
            // partly filled or the stream misaligned without an exception.
            in.readFully(chunk, 0, n);
            block.write(chunk, 0, n);
            remaining -= n;
        }
        // The returned array holds exactly length bytes, as a new array separate from the reused
        // chunk buffer.
        return block.toByteArray();
     }

/*
 * Sends remote requests over a socket connection inherited from SSAClient and turns each reply
 * into a return code plus values stored in caller-supplied output arrays. Every method follows the
 * same exchange: send the function name, then the input parameters in a fixed order, then the size
 * of any string output, flush, and read the reply. The reply starts with an ignored int, then the
 * return code, then a length-prefixed data block; output parameters are read only when the code is
 * not negative. The methods are synchronized on the instance, so two threads never mix requests
 * and replies on the shared in and out streams.
 */
// Synchronized socket calls that send arguments to the server and read back the return code
// and output parameters.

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


/*
 * Client-side stubs for a set of remote "extended" calls, each sent over the request and reply
 * streams that ClieSock inherits from SSAClient. Every method writes a function name and then its
 * own parameters, calls myflush, and reads the reply in a fixed order: an unused total-length int,
 * the return code, a length-prefixed byte block that is only logged, and then, only when the
 * return code is non-negative, the call's outputs. Outputs go into slot 0 of one-element arrays
 * passed in by the caller. Every method is synchronized, so on one object a request and its reply
 * are never interleaved with another thread's call on the shared streams. Stream failures are
 * wrapped as SSASocketException, and a negative return code becomes SSAAPIException.
 */
/*
 * Adds no fields of its own; all connection state used here (in, out, sendString, myflush,
 * readStringArray) comes from SSAClient.
 */

	/**
	 * Sends p1, p2 and p3 and returns the non-negative return code, with the reply's trailing int
	 * stored in iotype[0]. For example, with p1=2, p2="X" and p3=0, the request carries the
	 * function name, the int 2, the string "X" and the int 0, in that order.
	 */
	public synchronized int ids_extended_IDT_fields_offset_get
											(int p1, String p2, int p3, int[] iotype) 
											throws SSASocketException, SSAAPIException {
		int returnCode;
		String function = "extended_IDT_fields_offset_get";
		
		try {
			// The function name always opens the request, and the fields after it must stay in
			// exactly this order and type for the reply to be read back in step.
			sendString(function);
Ssautil.debug("function = extended_IDT_fields_offset_get ##########",3);
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send function name for ids_extended_IDT_fields_offset_get",s);
		}
		
		try {
			// Written with writeInt, so only 32 bits are sent even though the error text says
			// long.
			out.writeInt(p1);
Ssautil.debug("output[1] = " + p1, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send long input parameter 1 for ids_extended_IDT_fields_offset_get",e);
		}
		
		try {
			// A null p2 is sent as an empty string, so the receiver cannot tell null from ""; the
			// debug line is skipped in that case.
			if (null == p2) {
				sendString("");
			}
			else {
				sendString(p2);
Ssautil.debug("output[2] = " + p2, 3);
			}
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send string input parameter 2 for ids_extended_IDT_fields_offset_get",s);
		}
		
		try {
			out.writeInt(p3);
Ssautil.debug("output[3] = " + p3, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send long input parameter 3 for ids_extended_IDT_fields_offset_get",e);
		}
		
		// The whole request is handed to myflush before any read, so the reply is awaited only
		// after every parameter has been passed to the stream.
		myflush();
		
		try {
			// total length of the reply, not used
			in.readInt();
			// The second int of the reply is the return code; it is kept but not acted on until
			// the byte block below has been consumed.
			returnCode = in.readInt();
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read rc for ids_extended_IDT_fields_offset_get",e);
		}

		try {
			// The byte block is read before the return code is checked. If it were skipped on
			// error, its bytes would stay in the stream and be taken as the start of the next
			// call's reply. A negative length makes readBytes throw, which surfaces here as
			// SSASocketException.
			int length = in.readInt();
			byte[] bb = readBytes(length);
Ssautil.debug("iotype[1] = " + new String(bb), 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
			("Could not read output data for ids_extended_IDT_fields_offset_get",e);
		}

		// On a negative code nothing more is read, so the reply is taken to end after the byte
		// block; outputs are read only on success.
		if (returnCode < 0) {
			throw new SSAAPIException (returnCode, "Bad rc " + returnCode + " for ids_extended_IDT_fields_offset_get");
		}
		
		try {
			// iotype must have at least one slot. An empty array fails here after the int has
			// already been taken from the stream.
			iotype[0] = in.readInt();
Ssautil.debug("iotype[2] = " + iotype[0], 3);
			return returnCode;
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read long output parameter 4 for ids_extended_IDT_fields_offset_get",e);
		}
	}

	/**
	 * Same request and reply layout as ids_extended_IDT_fields_offset_get. Only the function name
	 * differs; the trailing reply int goes into iotype[0].
	 */
	public synchronized int ids_extended_IDT_fields_repeats_get
							(int p1, String p2, int p3, int[] iotype) 
							 throws SSASocketException, SSAAPIException {
		int returnCode;
		String function = "extended_IDT_fields_repeats_get";
		
		try {
			sendString(function);
Ssautil.debug("function = extended_IDT_fields_repeats_get ##########",3);
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send function name for ids_extended_IDT_fields_repeats_get",s);
		}
		
		try {
			out.writeInt(p1);
Ssautil.debug("output[1] = " + p1, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send long input parameter 1 for ids_extended_IDT_fields_repeats_get",e);
		}
		
		try {
			if (null == p2) {
				sendString("");
			}
			else {
				sendString(p2);
Ssautil.debug("output[2] = " + p2, 3);
			}
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send string input parameter 2 for ids_extended_IDT_fields_repeats_get",s);
		}
		
		try {
			out.writeInt(p3);
Ssautil.debug("output[3] = " + p3, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send long input parameter 3 for ids_extended_IDT_fields_repeats_get",e);
		}
		
		myflush();
		
		try {
			// total length of the reply, not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read rc for ids_extended_IDT_fields_repeats_get",e);
		}

		try {
			int length = in.readInt();
			byte[] bb = readBytes(length);
Ssautil.debug("iotype[1] = " + new String(bb), 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
			("Could not read output data for ids_extended_IDT_fields_repeats_get",e);
		}

		if (returnCode < 0) {
			throw new SSAAPIException (returnCode, "Bad rc " + returnCode + " for ids_extended_IDT_fields_repeats_get");
		}
		
		try {
			iotype[0] = in.readInt();
Ssautil.debug("iotype[2] = " + iotype[0], 3);
			return returnCode;
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read long output parameter 4 for ids_extended_IDT_fields_repeats_get",e);
		}
	}

	/**
	 * Same request and reply layout as the two methods above, sent under its own function name.
	 * p1, p2 and p3 go out in order, and iotype[0] receives the reply's trailing int.
	 */
	public synchronized int ids_extended_IDT_fields_formats_get
						    (int p1, String p2, int p3, int[] iotype) 
						     throws SSASocketException, SSAAPIException {
		int returnCode;
		String function = "extended_IDT_fields_formats_get";
		
		try {
			sendString(function);
Ssautil.debug("function = extended_IDT_fields_formats_get ##########",3);
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send function name for ids_extended_IDT_fields_formats_get",s);
		}
		
		try {
			out.writeInt(p1);
Ssautil.debug("output[1] = " + p1, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send long input parameter 1 for ids_extended_IDT_fields_formats_get",e);
		}
		
		try {
			if (null == p2) {
				sendString("");
			}
			else {
				sendString(p2);
Ssautil.debug("output[2] = " + p2, 3);
			}
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send string input parameter 2 for ids_extended_IDT_fields_formats_get",s);
		}
		
		try {
			out.writeInt(p3);
Ssautil.debug("output[3] = " + p3, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send long input parameter 3 for ids_extended_IDT_fields_formats_get",e);
		}
		
		myflush();
		
		try {
			// total length of the reply, not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read rc for ids_extended_IDT_fields_formats_get",e);
		}

		try {
			int length = in.readInt();
			byte[] bb = readBytes(length);
Ssautil.debug("iotype[1] = " + new String(bb), 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
			("Could not read output data for ids_extended_IDT_fields_formats_get",e);
		}

		if (returnCode < 0) {
			throw new SSAAPIException (returnCode, "Bad rc " + returnCode + " for ids_extended_IDT_fields_formats_get");
		}
		
		try {
			iotype[0] = in.readInt();
Ssautil.debug("iotype[2] = " + iotype[0], 3);
			return returnCode;
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read long output parameter 4 for ids_extended_IDT_fields_formats_get",e);
		}
	}

	/**
	 * Sends p1 and p2, then a buffer size instead of a value for p3, and on success stores a
	 * length-prefixed string from the reply into p3[0]. p3 is output only, and its prior contents
	 * are never sent.
	 */
	public synchronized int ids_extended_IDT_filename_get(int p1, String p2, String[] p3, int p4) 
								throws SSASocketException, SSAAPIException {
		int returnCode;
		String function = "extended_IDT_filename_get";
		
		try {
			sendString(function);
Ssautil.debug("function = extended_IDT_filename_get ##########",3);
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send function name for ids_extended_IDT_filename_get",s);
		}
		
		try {
			out.writeInt(p1);
Ssautil.debug("output[1] = " + p1, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send long input parameter 1 for ids_extended_IDT_filename_get",e);
		}
		
		try {
			if (null == p2) {
				sendString("");
			}
			else {
				sendString(p2);
Ssautil.debug("output[2] = " + p2, 3);
			}
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send string input parameter 2 for ids_extended_IDT_filename_get",s);
		}
		
		try {
			// The size sent is p4 + 1, leaving room for one more byte than p4. For example, p4=64
			// sends 65. Integer.MAX_VALUE would wrap to a negative number. The debug line logs p4,
			// not the value actually written.
			out.writeInt(p4 + 1);
Ssautil.debug("output[3] = " + p4, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send string output parameter 3 for ids_extended_IDT_filename_get",e);
		}
		
		myflush();
		
		try {
			// total length of the reply, not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read rc for ids_extended_IDT_filename_get",e);
		}

		try {
			int length = in.readInt();
			byte[] bb = readBytes(length);
Ssautil.debug("iotype[1] = " + new String(bb), 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
			("Could not read output data for ids_extended_IDT_filename_get",e);
		}

		if (returnCode < 0) {
			throw new SSAAPIException (returnCode, "Bad rc " + returnCode + " for ids_extended_IDT_filename_get");
		}
		
		try {
			// The string comes back as an int length followed by that many bytes. For example, 5
			// followed by five bytes yields a five-character string when the bytes decode
			// one-to-one.
			int taillestring = in.readInt();
	
			// A length of zero or less reads no bytes and yields an empty string rather than null,
			// so callers can always use p3[0].
			if (taillestring > 0) {
				byte[] bidon3 = readBytes(taillestring);
				// Decoded with the platform default charset, since no charset is given.
				p3[0] = new String(bidon3);
			} else {
				p3[0] = new String();
			}
Ssautil.debug("p3 = " + p3[0], 3);
	
			return returnCode;
		}
	
		catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
					("Could not read string output parameter 3 for ids_extended_IDT_filename_get");
		}
	}

	/**
	 * Sends p1, the number of strings wanted (p2.length) and a per-string buffer size of p4 + 1.
	 * On success it lets readStringArray fill p2 from the reply. p2 must be non-null: its length
	 * is read before anything is flushed.
	 */
	public synchronized int ids_extended_system_searches_get
		      (int p1, String[] p2, int p3, int p4) throws SSASocketException, SSAAPIException {
		
		int returnCode;
		String function = "extended_system_searches_get";

		try {
			sendString(function);
Ssautil.debug("function = extended_system_searches_get ##########",3);
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send function name for ids_extended_system_searches_get",s);
		}
		
		try {
			out.writeInt(p1);
Ssautil.debug("output[1] = " + p1, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send long input parameter 1 for ids_extended_system_searches_get",e);
		}
		
		try {
			// For example, a ten-element p2 with p4=32 sends 10 here and 33 below.
			int length = p2.length;
			out.writeInt(length); // number of elements in the array
Ssautil.debug("output[2] = " + length, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send string-array output parameter 2 for ids_extended_system_searches_get",e);
		}

		try {
			// As in ids_extended_IDT_filename_get, the buffer size is one more than p4, while the
			// debug line shows p4.
			out.writeInt(p4 + 1); // buffer size of each string
Ssautil.debug("output[3] = " + p4, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send string-array output parameter 2 for ids_extended_system_searches_get",e);
		}

		myflush();
		
		try {
			// total length of the reply, not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read rc for ids_extended_system_searches_get",e);
		}

		try {
			int length = in.readInt();
			byte[] bb = readBytes(length);
Ssautil.debug("iotype[1] = " + new String(bb), 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
			("Could not read output data for ids_extended_system_searches_get",e);
		}

		if (returnCode < 0) {
			throw new SSAAPIException (returnCode, "Bad rc " + returnCode + " for ids_extended_system_searches_get");
		}

		// Runs only after the return code check, so on error p2 keeps its previous contents.
		readStringArray(p2, "ids_extended_system_searches_get");
		return returnCode;
	}

	/**
	 * The request carries only p1. On success the count read from the reply is stored in p2[0],
	 * and p2 must have at least one slot.
	 */
	public synchronized int ids_extended_system_searches_count
		      (int p1, int[] p2) throws SSASocketException, SSAAPIException {
		
		int returnCode;
		String function = "extended_system_searches_count";

		try {
			sendString(function);
Ssautil.debug("function = extended_system_searches_count ##########",3);
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send function name for ids_extended_system_searches_count",s);
		}
		
		try {
			out.writeInt(p1);
Ssautil.debug("output[1] = " + p1, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send long input parameter 1 for ids_extended_system_searches_count",e);
		}
		
		// With a single parameter the request is complete here, so it is flushed straight after
		// p1.
		myflush();
		
		try {
			// total length of the reply, not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read rc for ids_extended_system_searches_count",e);
		}

		try {
			int length = in.readInt();
			byte[] bb = readBytes(length);
Ssautil.debug("iotype[1] = " + new String(bb), 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
			("Could not read output data for ids_extended_system_searches_count",e);
		}

		if (returnCode < 0) {
			throw new SSAAPIException (returnCode, "Bad rc " + returnCode + " for ids_extended_system_searches_count");
		}

		try {
			// This int follows the byte block and is present only when the return code is
			// non-negative.
			p2[0] = in.readInt();
Ssautil.debug("iotype[2] = " + p2[0], 3);
			return returnCode;
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
			("Could not read long output parameter 2 for ids_extended_system_searches_count",e);
		}
	}

	/**
	 * Sends p1 and p2 and, on success, stores the reply's trailing int in p3[0]. The reply follows
	 * the same length, code and byte-block layout as the other calls.
	 */
	public synchronized int ids_extended_IDT_length_get(int p1, String p2, int[] p3) 
										throws SSASocketException, SSAAPIException {
		int returnCode;
		String function = "extended_IDT_length_get";
		
		try {
			sendString(function);
Ssautil.debug("function = extended_IDT_length_get ##########",3);
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send function name for ids_extended_IDT_length_get",s);
		}
		
		try {
			out.writeInt(p1);
Ssautil.debug("output[1] = " + p1, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send long input parameter 1 for ids_extended_IDT_length_get",e);
		}
		
		// A null p2 again becomes an empty string on the stream.
		try {
			if (null == p2) {
				sendString("");
			}
			else {
				sendString(p2);
Ssautil.debug("output[2] = " + p2, 3);
			}
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send string input parameter 2 for ids_extended_IDT_length_get",s);
		}
		
		myflush();
		
		try {
			// total length of the reply, not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read rc for ids_extended_IDT_length_get",e);
		}

		try {
			int length = in.readInt();
			byte[] bb = readBytes(length);
Ssautil.debug("iotype[1] = " + new String(bb), 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
			("Could not read output data for ids_extended_IDT_length_get",e);
		}

		if (returnCode < 0) {
			throw new SSAAPIException (returnCode, "Bad rc " + returnCode + " for ids_extended_IDT_length_get");
		}

		try {
			// p3 is output only: its incoming value is never sent, only overwritten here.
			p3[0] = in.readInt();
Ssautil.debug("iotype[2] = " + p3[0], 3);
			return returnCode;
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read long output parameter 3 for ids_extended_IDT_length_get",e);
		}
	}

	/**
	 * Sends p1 and p2 and reads no outputs. The return code is the only result, and the reply is
	 * taken to end after the byte block.
	 */
	public synchronized int ids_extended_search_type_set(int p1, String p2) 
										throws SSASocketException, SSAAPIException {
		int returnCode;
		String function = "extended_search_type_set";
		
		try {
			sendString(function);
Ssautil.debug("function = extended_search_type_set ##########",3);
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send function name for ids_extended_search_type_set",s);
		}
		
		try {
			out.writeInt(p1);
Ssautil.debug("output[1] = " + p1, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send long input parameter 1 for ids_extended_search_type_set",e);
		}
		
		try {
			if (null == p2) {
				sendString("");
			}
			else {
				sendString(p2);
Ssautil.debug("output[2] = " + p2, 3);
			}
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send string input parameter 2 for ids_extended_search_type_set",s);
		}
		
		myflush();
		
		try {
			// total length of the reply, not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read rc for ids_extended_search_type_set",e);
		}

		// Even with no outputs, the byte block must be drained so the next call starts reading at
		// a reply boundary.
		try {
			int length = in.readInt();
			byte[] bb = readBytes(length);
Ssautil.debug("iotype[1] = " + new String(bb), 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
			("Could not read output data for ids_extended_search_type_set",e);
		}

		if (returnCode < 0) {
			throw new SSAAPIException (returnCode, "Bad rc " + returnCode + " for ids_extended_search_type_set");
		}

		// Reached only for a non-negative code; a negative one has already thrown above.
		return returnCode;
	}

	/**
	 * Despite the request sending only p1 and p2, p3 receives one int from the reply on success,
	 * stored in p3[0].
	 */
	public synchronized int ids_extended_IDT_views_input_set(int p1, String p2, int[] p3) 
										throws SSASocketException, SSAAPIException {
		int returnCode;
		String function = "extended_IDT_views_input_set";
		
		try {
			sendString(function);
Ssautil.debug("function = extended_IDT_views_input_set ##########",3);
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send function name for ids_extended_IDT_views_input_set",s);
		}
		
		try {
			out.writeInt(p1);
Ssautil.debug("output[1] = " + p1, 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send long input parameter 1 for ids_extended_IDT_views_input_set",e);
		}
		
		try {
			if (null == p2) {
				sendString("");
			}
			else {
				sendString(p2);
Ssautil.debug("output[2] = " + p2, 3);
			}
		} catch (SSASocketException s) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not send string input parameter 2 for ids_extended_IDT_views_input_set",s);
		}
		
		
		// No third parameter is written, so the request ends after p2.
		myflush();
		
		try {
			// total length of the reply, not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read rc for ids_extended_IDT_views_input_set",e);
		}

		try {
			int length = in.readInt();
			byte[] bb = readBytes(length);
Ssautil.debug("iotype[1] = " + new String(bb), 3);
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
			("Could not read output data for ids_extended_IDT_views_input_set",e);
		}

		if (returnCode < 0) {
			throw new SSAAPIException (returnCode, "Bad rc " + returnCode + " for ids_extended_IDT_views_input_set");
		}
		
		try {
			// Read only on success; on a negative code p3[0] is left unchanged.
			p3[0] = in.readInt();
Ssautil.debug("iotype[2] = " + p3[0], 3);
			return returnCode;
		} catch (IOException e) {
Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException
				("Could not read long output parameter 3 for ids_extended_IDT_views_input_set",e);
		}
	}


/*
 * Client-side stubs for a set of remote "extended_" functions, each run as one request/reply
 * exchange over the inherited in and out streams. A call sends the function name with sendString,
 * then its arguments as ints or strings, and flushes with myflush. The reply is read in a fixed
 * order: a leading int that is dropped, the return code, and then a length-prefixed data block
 * that is only logged. If the return code is negative, an SSAAPIException is thrown; otherwise the
 * method's own outputs follow. Every public method is synchronized, so two exchanges on the same
 * instance cannot interleave on the shared streams.
 */
/*
 * Each public method returns the server's non-negative return code, and fills the caller's arrays
 * or buffers with any outputs. Socket or stream failures become SSASocketException with the
 * IOException as cause; a negative code becomes SSAAPIException.
 */

	/**
	 * Reads exactly length bytes from in and returns them as a new array. A negative length is
	 * rejected, and zero returns an empty array without reading. For example, length 20000 is read
	 * in chunks of 8192, 8192 and 3616 bytes. Any read failure propagates as IOException, and the
	 * stream is then left partway through the payload.
	 */
	private byte[] readLengthPrefixedData(int length) throws IOException {
		if (length < 0) {
			throw new IOException("Invalid data length " + length);
		}
		// The initial capacity is capped at 8192, so a large length taken from the wire does not
		// allocate the whole size at once; the stream grows only as bytes actually arrive.
		ByteArrayOutputStream data = new ByteArrayOutputStream(Math.min(length, 8192));
		byte[] chunk = new byte[Math.min(length, 8192)];
		int remaining = length;
		// Each pass reads at most one chunk; readFully blocks until the n bytes are present, so
		// remaining drops by exactly n each time.
		while (remaining > 0) {
			int n = Math.min(remaining, chunk.length);
			in.readFully(chunk, 0, n);
			data.write(chunk, 0, n);
			remaining -= n;
		}
		return data.toByteArray();
	}

	/**
	 * Consumes and drops length bytes, so that bytes beyond the caller's buffer do not stay in the
	 * stream and get misread as the next reply field. Zero or a negative length reads nothing.
	 */
	private void discardLengthPrefixedData(int length) throws IOException {
		// The buffer size is clamped to the range 0 to 8192; with a length of zero or less it is
		// empty and the loop below never runs.
		byte[] chunk = new byte[Math.min(Math.max(length, 0), 8192)];
		int remaining = length;
		while (remaining > 0) {
			int n = Math.min(remaining, chunk.length);
			in.readFully(chunk, 0, n);
			remaining -= n;
		}
	}

	/**
	 * Sends input1, the element count of p2 and input4 plus one, then reads the reply, and finally
	 * fills p2 through readStringArray. input3 is accepted but not sent. p2 must be non-null,
	 * because its length is sent before anything is read.
	 */
	public synchronized  int ids_extended_search_tolerances_get(		
		int input1,
		String []p2,
		int input3,
		int input4
	) 
   	throws SSASocketException, SSAAPIException 
 	{
		String function = "extended_search_tolerances_get";
		//
		// Send arguments; the string return array is read back last.
		//
		try{
			sendString(function);
			Ssautil.debug("function = extended_search_tolerances_get ##########", 3);
		}catch (SSASocketException er ){
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send function name for " +
		     "ids_extended_search_tolerances_get", er);
		}

			try{
				// writeInt puts a four-byte int on the wire, so input1 goes out as a fixed-width
				// value rather than as a string.
				out.writeInt(input1);
				Ssautil.debug("output[1] = " + input1, 3);

			}catch (IOException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send long input " +
			     "parameter 1 for ids_extended_search_tolerances_get", er);
			}  
			try{
				// The server is told how many strings p2 can hold; readStringArray later writes
				// the returned strings into the same array.
				out.writeInt(p2.length);
				Ssautil.debug("output[2] = " + p2.length, 3);

			}catch (IOException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string-array output " +
													"parameter 2 for ids_extended_search_tolerances_get", er);
			}  
			try{
				// The value sent is one more than input4: for input4 = 10 the wire carries 11,
				// while the debug line logs 10.
				out.writeInt(input4+1);
				Ssautil.debug("output[3] = " + input4, 3);

			}catch (IOException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string-array output " +
													"parameter 2 for ids_extended_search_tolerances_get", er);
			}  
			//
			//  Flush the outputChannel.
 			//
			myflush();

		
			//
			//  Read return from function
			//  (rc = returncode).
			//

			int rc;
			try{	
				// The first int of every reply is read and ignored; the return code is always the
				// second int.
				in.readInt();

				rc = in.readInt();
			} catch(IOException e) {
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read rc for " +
			     "ids_extended_search_tolerances_get", e);
			}
			//
			//  Read output data  from the inputChanel
			//  First length, then string
			//
			try{
				// The data block is length-prefixed; its bytes are only logged at debug level and
				// then dropped, but they must be read so that the later outputs line up.
				int send2 = in.readInt();  // length
				byte[] buf;
				buf = readLengthPrefixedData(send2);  // data
				Ssautil.debug("iotype[1] = " + new String(buf), 3);
			}catch(IOException z ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read output data for " +
					 "ids_extended_search_tolerances_get", z);
			}
	
			// The code is checked only after the data block has been consumed. p2 is filled only
			// when rc is zero or more.
			if (rc < 0) {
				String errText = new String("Bad rc " + rc + " " +
					"for ids_extended_search_tolerances_get");
				throw new SSAAPIException(rc, errText);
			}

			//
			//  Read return array of strings
			//
			readStringArray( p2, "ids_extended_search_tolerances_get");
				return rc;

	}

		/**
		 * Same exchange as ids_extended_search_tolerances_get: input1, the count of p2 and input4
		 * plus one are sent, and the same reply order is read. Only the function name sent to the
		 * server differs.
		 */
		public synchronized  int ids_extended_search_widths_get(		
		int input1,
		String []p2,
		int input3,
		int input4
	) 
   	throws SSASocketException, SSAAPIException 
 	{
		String function = "extended_search_widths_get";
		//
		// Send arguments; the string return array is read back last.
		//
		try{
			sendString(function);
			Ssautil.debug("function = extended_search_widths_get ##########", 3); 
		}catch (SSASocketException er ){
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send function name for " +
		     "ids_extended_search_widths_get", er);
		}
	

			try{
				out.writeInt(input1);
				Ssautil.debug("output[1] = " + input1, 3); 
			
			}catch (IOException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send long input " +
			     "parameter 1 for ids_extended_search_widths_get", er);
			}  
			try{
				// p2 must be non-null here as well; a null array fails with NullPointerException
				// before any argument is written.
				out.writeInt(p2.length);
				Ssautil.debug("output[2] = " + p2.length, 3);

			}catch (IOException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string-array output " +
													"parameter 2 for ids_extended_search_widths_get", er);
			}  
			try{
				// As in the tolerances call, the wire value is input4 + 1 and input3 is never
				// sent.
				out.writeInt(input4+1);
				Ssautil.debug("output[3] = " + input4, 3);

			}catch (IOException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string-array output " +
													"parameter 2 for ids_extended_search_widths_get", er);
			}  
			//
			//  Flush the outputChannel.
 			//
	  		myflush();


		
			//
			//  Read return from function
			//  (rc = returncode).
			//

			int rc;
			try{	
				// The leading reply int is discarded, and the return code follows it.
				in.readInt();

				rc = in.readInt();
			} catch(IOException e) {
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read rc for " +
			     "ids_extended_search_widths_get", e);
			}
			//
			//  Read output data  from the inputChanel
			//  First length, then string
			//
			try{
				int send2 = in.readInt();  // length
				byte[] buf;
				// A negative length read here makes readLengthPrefixedData throw IOException,
				// which is reported as a failure to read output data.
				buf = readLengthPrefixedData(send2);  // data
				Ssautil.debug("iotype[1] = " + new String(buf), 3);
			}catch(IOException z ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read output data for " +
					 "ids_extended_search_widths_get", z);
			}
	
			// A negative code throws before readStringArray runs, so p2 keeps whatever the caller
			// put in it.
			if (rc < 0) {
				String errText = new String("Bad rc " + rc + " " +
					"for ids_extended_search_widths_get");
				throw new SSAAPIException(rc, errText);
			}

			//
			//  Read return array of strings
			//
			readStringArray( p2, "ids_extended_search_widths_get");
				return rc;

	}




	/**
	 * Sends seven strings, then reads back a single int into input7[0]. Any null string goes out
	 * as an empty string, so the server cannot tell null from "". input7 carries no input; it must
	 * have at least one element, or the store after the rc check throws.
	 */
	public synchronized  int
		ids_extended_init_server_input(
			String input1,
			String input2,
			String input3,
			String input4,
			String input5,
			String input6,
			int[] input7,
			String input8
			
			) throws SSASocketException, SSAAPIException {
				
			String function = "extended_init_server_input";
//
// Send arguments. A null string is sent as an empty string.
//
			try{
				sendString(function);
				Ssautil.debug("function = extended_init_server_input ##########", 3); 
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send function name for " +
			     "ids_extended_init_server_input", er);
			}  
			try{
				if (null == input1){
					sendString("");
				}else{
					sendString(input1);
					Ssautil.debug("output[1] = " + input1, 3); 
				}
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input " +
			     "parameter 1 for ids_extended_init_server_input", er);
			}
	
			try{
				if (null == input2){
					sendString("");
				}else{
					sendString(input2);
					Ssautil.debug("output[2] = " + input2, 3);
				}
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input " +
			     "parameter 2 for ids_extended_init_server_input", er);
			}
			try{
				if (null == input3){
					sendString("");
				}else{
					sendString(input3);
					Ssautil.debug("output[3] = " + input3, 3);
				}
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input " +
			     "parameter 3 for ids_extended_init_server_input", er);
			}
			try{
				if (null == input4){
					sendString("");
				}else{
					sendString(input4);
					Ssautil.debug("output[4] = " + input4, 3);
				}
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input " +
			     "parameter 4 for ids_extended_init_server_input", er);
			}
			try{
				if (null == input5){
					sendString("");
				}else{
					sendString(input5);
					Ssautil.debug("output[5] = " + input5, 3);
				}
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input " +
			     "parameter 5 for ids_extended_init_server_input", er);
			}	
			try{
				if (null == input6){
					sendString("");
				}else{
					sendString(input6);
					Ssautil.debug("output[6] = " + input6, 3);
				}
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input " +
			     "parameter 6 for ids_extended_init_server_input", er);
			}
			// input8 is the seventh string on the wire, right after input6; input7 is never sent.
			try{
				if (null == input8){
					sendString("");
				}else{
					sendString(input8);
					Ssautil.debug("output[7] = " + input8, 3);
				}
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input " +
			     "parameter 8 for ids_extended_init_server_input", er);
			}

			//
			//  Flush the outputChannel.
 			//
    
			myflush();

		
			//
			//  Read return from function
			//  (rc = returncode).
			//

			int rc;
			try{	
				// The first reply int is dropped, as in every call in this class.
				in.readInt();

				//
				//  this is a return value read
				//
				rc = in.readInt();
			} catch(IOException e) {
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read rc for " +
			     "ids_extended_init_server_input", e);
			}
			//
			//  Read output data  from the inputChanel
			//  First length, then string
			//
			try{
				int send2 = in.readInt();  // length
				byte[] buf;
				// The block is read in full even when the server reports an error, so rc is
				// checked only after this point.
				buf = readLengthPrefixedData(send2);  // data
				Ssautil.debug("iotype[1] = " + new String(buf), 3);
			}catch(IOException z ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read output data for " +
					 "ids_extended_init_server_input", z);
			}
	
			// When rc is negative, input7[0] is left unchanged.
			if (rc < 0) {
				String errText = new String("Bad rc " + rc + " " +
					"for ids_extended_init_server_input");
				throw new SSAAPIException(rc, errText);
			}

			//
			//  Read output parameter
			//  p7
			//

			try{
				// This is the single value sent back after a successful code; it is stored in
				// element 0 of the caller's array.
				input7[0] = in.readInt();
				Ssautil.debug("iotype[2] = " + input7[0], 3);
			} catch(IOException er) {
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read long output " +
			     "parameter 7 for ids_extended_init_server_input", er);
			}

			return rc;
			
			
		
       }  // end-of-function

	/**
	 * Asks the server for a block of bytes and copies it into input1, writing at most input2
	 * bytes. Only input2, the capacity, is sent; the buffer's contents are not. The caller must
	 * keep input1.length at least input2, because readFully writes from offset 0 up to that count.
	 */
	public synchronized  int
		ids_extended_get_server_input(
			byte[] input1,
			int input2
			) throws SSASocketException, SSAAPIException {
				
			String function = "extended_get_server_input";
//
// Send arguments.
//
			try{
				sendString(function);
				Ssautil.debug("function = extended_get_server_input ##########", 3); 
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send function name for " +
			     "ids_extended_get_server_input", er);
			}  
			try{
				// The capacity is sent as an int; the server's reply length is compared against
				// this same value further down.
				out.writeInt(input2);
				Ssautil.debug("output[1] = " + input2, 3);
			}catch (IOException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send block output " +
			     "parameter 1 for ids_extended_get_server_input", er);
			}

			//
			//  Flush the outputChannel.
 			//
    
			myflush();

		
			//
			//  Read return from function
			//  (rc = returncode).
			//

			int rc;
			try{	
				// The dropped leading int comes first, then the return code.
				in.readInt();

				//
				//  this is a return value read
				//
				rc = in.readInt();
			} catch(IOException e) {
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read rc for " +
			     "ids_extended_get_server_input", e);
			}
			//
			//  Read output data  from the inputChanel
			//  First length, then string
			//
			try{
				int send2 = in.readInt();  // length
				byte[] buf;
				buf = readLengthPrefixedData(send2);  // data
				Ssautil.debug("iotype[1] = " + new String(buf), 3);
			}catch(IOException z ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read output data for " +
					 "ids_extended_get_server_input", z);
			}
	
			// On a negative code the caller's buffer is left unchanged.
			if (rc < 0) {
				String errText = new String("Bad rc " + rc + " " +
					"for ids_extended_get_server_input");
				throw new SSAAPIException(rc, errText);
			}

			//
			//  read output block parameter
			//  for p1, truncated to the caller's size
			//

			try{
			// rc3 is the byte count the server sends for the block.
			int rc3 = in.readInt();
			// A count of zero or less means no block bytes follow, so nothing is read and input1
			// keeps its earlier contents.
			if (rc3 > 0) {
				// When the block fits, exactly rc3 bytes land at the start of input1, and anything
				// past rc3 in the buffer is left as it was.
				if(rc3 <= input2){
					in.readFully(input1, 0, rc3);  // data

				} else {
					// The block is larger than the caller allows: only input2 bytes are kept and
					// the rest are skipped. For example, with rc3 = 100 and input2 = 64, 64 bytes
					// are copied and 36 are discarded.
					in.readFully(input1, 0, input2);  // data
					discardLengthPrefixedData(rc3 - input2);
				}			
			}
			// The method returns the server's code, not the number of bytes copied, so the caller
			// cannot learn rc3 from the result.
			return rc;	
			}catch (IOException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read block output parameter 1 "
							 + "for ids_extended_get_server_input", er);
				}
			
       }  // end-of-function


	/**
	 * Sends only the function name and reads the standard reply. No outputs follow the return
	 * code.
	 */
	public synchronized  int
		ids_extended_term_server_input(
									) throws SSASocketException, SSAAPIException {
				
			String function = "extended_term_server_input";
//
// Send the function name.
//
			try{
				sendString(function);
				Ssautil.debug("function = extended_term_server_input ##########", 3); 
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send function name for " +
			     "ids_extended_term_server_input", er);
			}  


			//
			//  Flush the outputChannel.
 			//
    
			myflush();

		
			//
			//  Read return from function
			//  (rc = returncode).
			//

			int rc;
			try{	
				// Even with no arguments, the reply still begins with the dropped int and then the
				// code.
				in.readInt();

				//
				//  this is a return value read
				//
				rc = in.readInt();
			} catch(IOException e) {
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read rc for " +
			     "ids_extended_term_server_input", e);
			}
			//
			//  Read output data  from the inputChanel
			//  First length, then string
			//
			try{
				int send2 = in.readInt();  // length
				byte[] buf;
				buf = readLengthPrefixedData(send2);  // data
				Ssautil.debug("iotype[1] = " + new String(buf), 3);
			}catch(IOException z ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read output data for " +
					 "ids_extended_term_server_input", z);
			}
	
			// A negative code is raised as SSAAPIException; otherwise the code is returned as is.
			if (rc < 0) {
				String errText = new String("Bad rc " + rc + " " +
					"for ids_extended_term_server_input");
				throw new SSAAPIException(rc, errText);
			}

			return rc;

       }  // end-of-function

	/**
	 * Sends four strings and the capacity input6, then reads a byte block into input5, truncated
	 * to input6 bytes like ids_extended_get_server_input. Null strings are sent as empty strings.
	 * input5 itself is never sent, and it must hold at least input6 bytes.
	 */
	public synchronized  int
		ids_extended_get_lfile(
			String input1,
			String input2,
			String input3,
			String input4,
			byte[] input5,
			int input6
			) throws SSASocketException, SSAAPIException {
				
			String function = "extended_get_lfile";
//
// Send arguments. A null string is sent as an empty string.
//
			try{
				sendString(function);
				Ssautil.debug("function = extended_get_lfile ##########", 3); 
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send function name for " +
			     "ids_extended_get_lfile", er);
			}  
			try{
				if (null == input1){
					sendString("");
				}else{
					sendString(input1);
					Ssautil.debug("output[1] = " + input1, 3);
				}
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input " +
			     "parameter 1 for ids_extended_get_lfile", er);
			}
	
			try{
				if (null == input2){
					sendString("");
				}else{
					sendString(input2);
					Ssautil.debug("output[2] = " + input2, 3);
				}
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input " +
			     "parameter 2 for ids_extended_get_lfile", er);
			}
			try{
				if (null == input3){
					sendString("");
				}else{
					sendString(input3);
					Ssautil.debug("output[3] = " + input3, 3);
				}
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input " +
			     "parameter 3 for ids_extended_get_lfile", er);
			}
			try{
				if (null == input4){
					sendString("");
				}else{
					sendString(input4);
					Ssautil.debug("output[4] = " + input4, 3);
				}
			}catch (SSASocketException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send string input " +
			     "parameter 4 for ids_extended_get_lfile", er);
			}

			try{
				// Only the capacity goes out, after the four strings; the server uses it in place
				// of the buffer.
				out.writeInt(input6);
				Ssautil.debug("output[5] = " + input6, 3);
			}catch (IOException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not send block output " +
			     "parameter 5 for ids_extended_get_lfile", er);
			}

			//
			//  Flush the outputChannel.
 			//
    
			myflush();

		
			//
			//  Read return from function
			//  (rc = returncode).
			//

			int rc;
			try{	
				// The reply opens with the dropped int, and the return code comes second.
				in.readInt();

				//
				//  this is a return value read
				//
				rc = in.readInt();
			} catch(IOException e) {
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read rc for " +
			     "ids_extended_get_lfile", e);
			}
			//
			//  Read output data  from the inputChanel
			//  First length, then string
			//
			try{
				int send2 = in.readInt();  // length
				byte[] buf;
				buf = readLengthPrefixedData(send2);  // data
				Ssautil.debug("iotype[1] = " + new String(buf), 3);
			}catch(IOException z ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read output data for " +
					 "ids_extended_get_lfile", z);
			}
	
			// The block is read only when rc is zero or more; otherwise the exception leaves
			// input5 unchanged.
			if (rc < 0) {
				String errText = new String("Bad rc " + rc + " " +
					"for ids_extended_get_lfile");
				throw new SSAAPIException(rc, errText);
			}

			//
			//  read output block parameter
			//  for p5, truncated to the caller's size
			//

			try{
			// rc3 is the size the server reports for the block, which may exceed the caller's
			// capacity.
			int rc3 = in.readInt();
			if (rc3 > 0) {
				if(rc3 <= input6){
					in.readFully(input5, 0, rc3);  // data

				} else {
					// The first input6 bytes fill input5, and the extra rc3 - input6 bytes are
					// consumed and dropped so nothing is left unread in the stream.
					in.readFully(input5, 0, input6);  // data
					discardLengthPrefixedData(rc3 - input6);
				}			
			}
			return rc;	
			}catch (IOException er ){
				Ssautil.debug("IDSSocket> useSocket ERROR", 0);
				throw new SSASocketException("Could not read block output parameter 5 "
							 + "for ids_extended_get_lfile", er);
				}
			
       }  // end-of-function






 	/**
 	 * Sends input1, input2 and input3, plus p4Length + 1. On success, it stores one returned
 	 * string in p4[0] and three ints in p5[0], p6[0] and p7[0], in that order. All four arrays
 	 * need at least one element. p4Length is only sent; it does not limit the length of the string
 	 * that is received.
 	 */
 	public synchronized  int  ids_extended_view_field_get(		int input1,
		String input2,
		int input3,
		String[]p4, // return values
          	int p4Length,
		int[] p5,
		int[] p6,
		int[] p7
	) throws SSASocketException, SSAAPIException {

        String function = "extended_view_field_get";
//
// Send arguments. A null string is sent as an empty string.
//
        try{
                        sendString(function);
                        Ssautil.debug("function = extended_view_field_get ##########", 3);
                }catch (SSASocketException er ){
                        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                        throw new SSASocketException("Could not send function name for " +
                                 "ids_extended_view_field_get", er);
                }
                try{
                        out.writeInt(input1);
                        Ssautil.debug("output[1] = " + input1, 3);

         }catch (IOException er ){
                        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                        throw new SSASocketException("Could not send long input " +
                     "parameter 1 for ids_extended_view_field_get", er);
        }


                try{
                        // A null input2 goes out as an empty string, as in the other
                        // string-sending calls.
                        if (null == input2){
                                sendString("");
                        }else{
                                sendString(input2);
                        Ssautil.debug("output[2] = " + input2, 3);
                        }
                }catch (SSASocketException er ){
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send string input " +
                     "parameter 2 for ids_extended_view_field_get", er);
                }


                try{
                        out.writeInt(input3);
                        Ssautil.debug("output[3] = " + input3, 3);

         }catch (IOException er ){
                        Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                        throw new SSASocketException("Could not send long input " +
                     "parameter 3 for ids_extended_view_field_get", er);
        }

		try{
			// The wire value is one more than p4Length: for p4Length = 32, 33 is sent while 32 is
			// logged.
			out.writeInt(p4Length + 1);
			Ssautil.debug("output[4] = " + p4Length, 3);
                
		 }catch (IOException er ){
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send string output " +
			     "parameter 4 for ids_extended_view_field_get", er);
		}

                //
                //  Flush the outputChannel.
                //
                myflush();

                //
                //  Read return from function
                //  (rc = returncode).
                //

                int rc;
                try{
                // The leading reply int is read and discarded before the return code.
                in.readInt();

                //
                //  this is a return value read
                //
                rc = in.readInt();
        } catch(IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read rc for " +
                                             "ids_extended_view_field_get", e);
        }

            //
            //  Read output data  from the inputChanel
            //  First length, then string
            //
            try{
                int send2 = in.readInt();  // length
                byte[] buf;
                buf = readLengthPrefixedData(send2);  // data
                Ssautil.debug("iotype[1] = " + new String(buf), 3);
            }catch(IOException z ){
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read output data for " +
                     "ids_extended_view_field_get", z);
            }

            // A negative code throws before any of p4, p5, p6 or p7 is written.
            if (rc < 0) {
                String errText = new String("Bad rc " + rc + " " +
                    "for ids_extended_view_field_get");
                throw new SSAAPIException(rc, errText);
            }



//
//  Read the string output parameter
//  p4
//
        try{
             //get length of string
                int temp = in.readInt();
		// A length of zero or less stores an empty string and reads no payload bytes.
		if (temp > 0){
			byte[] tempString = readLengthPrefixedData(temp);
			// new String(byte[]) decodes with the platform default charset, so non-ASCII text
			// depends on the JVM's default encoding.
			p4[0] = new String(tempString);  // string data
	        }else{
			p4[0] = new String();
		}
                        Ssautil.debug("p4 = "+p4[0], 3);
		} catch(IOException er) {
                	Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                	throw new SSASocketException("Could not read string output " +
                	     "parameter 4 for ids_extended_view_field_get");
			}

//
//  Read output parameters p5, p6 and p7
//
        try{
                // The three ints arrive in a fixed order and are stored in p5, p6 and p7 in that
                // order; a failure partway leaves the earlier ones already set.
                p5[0] = in.readInt();
                Ssautil.debug("iotype[2] = " + p5[0], 3);
             } catch(IOException er) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read long output " +
                     "parameter 5 for ids_extended_view_field_get", er);
        }
                try{
                p6[0] = in.readInt();
                Ssautil.debug("iotype[3] = " + p6[0], 3);
        } catch(IOException er) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read long output " +
                     "parameter 6 for ids_extended_view_field_get", er);
        }

            try{
                p7[0] = in.readInt();
                Ssautil.debug("iotype[4] = " + p7[0], 3);
        } catch(IOException er) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read long output " +
                     "parameter 7 for ids_extended_view_field_get", er);
        }

         // Returns the server's non-negative code once all four outputs have been stored.
         return rc;
        }  // end-of-function

	


/*
 * Client-side stubs that forward a call, named by a string, over a socket connection and collect
 * the reply. Each public method follows one fixed exchange. It sends the function name with
 * sendString and then writes each input in order: ints with writeInt, strings through sendString,
 * and byte arrays as a length followed by the bytes. It then flushes with myflush and reads an
 * ignored int, the return code, a length-prefixed block that is only logged, and finally any
 * output values. The streams in and out and the helpers sendString and myflush come from SSAClient
 * and are shared by every call, so the writes and reads must keep the peer's order exactly.
 */
/*
 * Every stub is synchronized on the instance, so among these methods one full request and reply
 * finishes before another starts writing to the shared in and out streams; interleaving two
 * exchanges would mix their bytes on the wire.
 */

    /**
     *  Send the specified function's name to the socket, simulates an API call
     *
     *  @exception   SSASocketException when the socket cannot be written or read
     */
      public synchronized int ids_extended_search_view_get(int p1, String p2, String p3, String[] p4, int p5, int[] p6, int[] p7) throws SSASocketException, SSAAPIException
       {
            // The name sent on the wire drops the ids_ prefix of the Java method name.
            String fn = "extended_search_view_get";
            int rc=0;
            // Holds each length read from the reply just before the matching block is read.
            int lp1;

            try {
                // The function name always goes first; every input written below follows it in a
                // fixed order.
                sendString(fn);
                Ssautil.debug("function = " + fn + " ##########", 3);
            }
            catch (SSASocketException e) {
                // Errors are logged at level 0, while the traces of sent and received values use
                // level 3.
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send function name for ids_extended_search_view_get", e);
            }
            try {
                // p1 is sent as a plain int with no length prefix.
                out.writeInt(p1);
                Ssautil.debug("output[1] = " + p1, 3);
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send long input parameter 1 for ids_extended_search_view_get", e);
            }
            try {
		// A null p2 is sent as an empty string, so the receiver gets the same bytes for null and
		// for "".
		if ((String)p2 == null) {
		    sendString("");
		}
		else {
                    sendString(p2);
                    Ssautil.debug("output[2] = " + p2, 3);
		}
            }
            catch (SSASocketException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send string input parameter 2 for ids_extended_search_view_get", e);
            }
            try {
		// Same null handling as p2: p3 goes out as an empty string when null.
		if ((String)p3 == null) {
		    sendString("");
		}
		else {
                    sendString(p3);
                    Ssautil.debug("output[3] = " + p3, 3);
		}
            }
            catch (SSASocketException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send string input parameter 3 for ids_extended_search_view_get", e);
            }
            try {
                // The value written is p5 plus one, while the trace logs p5 itself; for p5 = 80
                // the wire carries 81. p4, p6 and p7 are never written, as they only receive
                // results.
                out.writeInt(p5+1);
                Ssautil.debug("output[4] = " + p5, 3);
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send string output parameter 4 for ids_extended_search_view_get", e);
            }
            // The flush comes after the last input and before the first read, because the reads
            // below block until the reply arrives.
            this.myflush();
            /*
             *  Processs return code from socket, if bad throw exception
             */
            try {
                // The first int of the reply is read and dropped; it must still be consumed so
                // that rc is taken from the second int.
                in.readInt();
                rc = in.readInt();
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read rc for ids_extended_search_view_get", e);
            }

            try {
                // The block is read in full before rc is checked, so even a failing call drains it
                // from the stream. Its content is only logged.
                lp1 = in.readInt();
                byte[] barr = readBlock(lp1);
                Ssautil.debug("iotype[1] = " + new String(barr), 3);
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read output data for ids_extended_search_view_get", e);
            }
            // Only a negative rc is an error: it throws SSAAPIException carrying rc, and the
            // output parameters are then never read, so p4, p6 and p7 keep whatever the caller put
            // in them. Zero and positive codes go on.
            if (rc < 0) {
                throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_extended_search_view_get");
            }
            /*
             *  read string output parameter
             */
            try {
                // A string result comes as an int length and then that many bytes.
                lp1 = in.readInt();
                // A length of zero or less reads nothing further and yields an empty string, so a
                // negative length never reaches readBlock here.
                if(lp1 > 0){
                    byte[] barr = readBlock(lp1);
                    // The bytes are decoded with the platform default charset; p4 must have at
                    // least one slot or the store throws after the reply has been partly read.
                    p4[0] = new String(barr);
                }
		else
                    p4[0] = new String();
                Ssautil.debug("p4 = " + p4[0], 3);
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read string output parameter 4 for ids_extended_search_view_get");
            }
            /*
             *  read long output parameters
             */
            try {
                // The two int results arrive in the order p6 then p7, each written to slot 0 of
                // its array, so both arrays need length one or more.
                p6[0] = in.readInt();
                Ssautil.debug("iotype[2] = " + p6[0], 3);
            }
            catch (IOException e){
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read long output parameter 5 for ids_extended_search_view_get", e);
            }
            try {
                p7[0] = in.readInt();
                Ssautil.debug("iotype[3] = " + p7[0], 3);
            }
            catch (IOException e){
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read long output parameter 6 for ids_extended_search_view_get", e);
            }
            // Only a non-negative rc gets here, since negative codes threw above.
            return rc;
       }

    /**
     *  Send the specified function's name to the socket, simulates an API call
     *
     *  @exception   SSASocketException when the socket cannot be written or read
     */
      public synchronized int ids_addr_init(int p1) throws SSASocketException, SSAAPIException
       {
            // Wire name for ids_addr_init; the exchange carries a single int input and no output
            // values.
            String fn = "addr_init";
            int rc=0;
            int lp1;

            try {
                sendString(fn);
                Ssautil.debug("function = " + fn + " ##########", 3);
            }
            catch (SSASocketException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send function name for ids_addr_init", e);
            }
            try {
                // The only input is p1, written directly after the function name.
                out.writeInt(p1);
                Ssautil.debug("output[1] = " + p1, 3);
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send long input parameter 1 for ids_addr_init", e);
            }
            // Nothing else is written, so the request is just the name and one int when flushed.
            this.myflush();
            /*
             *  Processs return code from socket, if bad throw exception
             */
            try {
                // The reply starts with an int that is read only to move the stream past it.
                in.readInt();
                rc = in.readInt();
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read rc for ids_addr_init", e);
            }

            try {
                // The logged block is consumed even when rc is negative, because it is read before
                // the check.
                lp1 = in.readInt();
                byte[] barr = readBlock(lp1);
                Ssautil.debug("iotype[1] = " + new String(barr), 3);
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read output data for ids_addr_init", e);
            }
            // rc is checked after the whole reply is read, since this call has no outputs to skip.
            if (rc < 0) {
                throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_addr_init");
            }
            return rc;
       }

    /**
     *  Send the specified function's name to the socket, simulates an API call
     *
     *  @exception   SSASocketException when the socket cannot be written or read
     */
      public synchronized int ids_addr_set_attrib(String p1, String p2) throws SSASocketException, SSAAPIException
       {
            // Sends two strings and receives only the return code.
            String fn = "addr_set_attrib";
            int rc=0;
            int lp1;

            try {
                sendString(fn);
                Ssautil.debug("function = " + fn + " ##########", 3);
            }
            catch (SSASocketException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send function name for ids_addr_set_attrib", e);
            }
            try {
		// p1 is sent before p2, and both map null to an empty string.
		if ((String)p1 == null) {
		    sendString("");
		}
		else {
                    sendString(p1);
                    Ssautil.debug("output[1] = " + p1, 3);
		}
            }
            catch (SSASocketException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send string input parameter 1 for ids_addr_set_attrib", e);
            }
            try {
		if ((String)p2 == null) {
		    sendString("");
		}
		else {
                    sendString(p2);
                    Ssautil.debug("output[2] = " + p2, 3);
		}
            }
            catch (SSASocketException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send string input parameter 2 for ids_addr_set_attrib", e);
            }
            // Both strings must be written before flushing, or the peer would see only part of the
            // request.
            this.myflush();
            /*
             *  Processs return code from socket, if bad throw exception
             */
            try {
                // The leading int is dropped so that rc comes from the second position.
                in.readInt();
                rc = in.readInt();
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read rc for ids_addr_set_attrib", e);
            }

            try {
                // lp1 gives the size of the trailing block; readBlock rejects a negative value
                // with an IOException, which is then wrapped as SSASocketException.
                lp1 = in.readInt();
                byte[] barr = readBlock(lp1);
                Ssautil.debug("iotype[1] = " + new String(barr), 3);
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read output data for ids_addr_set_attrib", e);
            }
            // A negative rc is turned into SSAAPIException after the reply has been drained.
            if (rc < 0) {
                throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_addr_set_attrib");
            }
            return rc;
       }

    /**
     *  Send the specified function's name to the socket, simulates an API call
     *
     *  @exception   SSASocketException when the socket cannot be written or read
     */
      public synchronized int ids_addr_set_lines(byte[] p1, byte[] p2, byte[] p3, byte[] p4, byte[] p5, byte[] p6, byte[] p7, byte[] p8, byte[] p9, byte[] p10) throws SSASocketException, SSAAPIException
       {
            // Sends ten byte blocks in the fixed order p1 to p10 and reads back only the return
            // code.
            String fn = "addr_set_lines";
            int rc=0;
            int lp1;

            try {
                sendString(fn);
                Ssautil.debug("function = " + fn + " ##########", 3);
            }
            catch (SSASocketException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send function name for ids_addr_set_lines", e);
            }
            try {
		// Each block is written as its length and then its bytes; a null array sends length 0 and
		// no bytes, which the peer cannot tell apart from an empty array. A 3-byte p1 writes 3 and
		// then those 3 bytes.
		if ((byte[])p1 == null) {
		    out.writeInt(0);
		}
		else {
                    out.writeInt(p1.length);
                    out.write(p1, 0,  p1.length);
                    // Decoding the bytes here only affects the debug trace; the wire carries the
                    // raw bytes.
                    Ssautil.debug("output[1] = " + new String(p1), 3);
		}
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send block input parameter 1 for ids_addr_set_lines", e);
            }
            try {
		// The same length-then-bytes pattern repeats for each later block, so the order of these
		// ten sections is part of the protocol.
		if ((byte[])p2 == null) {
		    out.writeInt(0);
		}
		else {
                    out.writeInt(p2.length);
                    out.write(p2, 0,  p2.length);
                    Ssautil.debug("output[2] = " + new String(p2), 3);
		}
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send block input parameter 2 for ids_addr_set_lines", e);
            }
            try {
		if ((byte[])p3 == null) {
		    out.writeInt(0);
		}
		else {
                    out.writeInt(p3.length);
                    out.write(p3, 0,  p3.length);
                    Ssautil.debug("output[3] = " + new String(p3), 3);
		}
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send block input parameter 3 for ids_addr_set_lines", e);
            }
            try {
		if ((byte[])p4 == null) {
		    out.writeInt(0);
		}
		else {
                    out.writeInt(p4.length);
                    out.write(p4, 0,  p4.length);
                    Ssautil.debug("output[4] = " + new String(p4), 3);
		}
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send block input parameter 4 for ids_addr_set_lines", e);
            }
            try {
		// A failure on any single block stops the call at once with a message naming its position;
		// the blocks after it are never written and no flush happens.
		if ((byte[])p5 == null) {
		    out.writeInt(0);
		}
		else {
                    out.writeInt(p5.length);
                    out.write(p5, 0,  p5.length);
                    Ssautil.debug("output[5] = " + new String(p5), 3);
		}
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send block input parameter 5 for ids_addr_set_lines", e);
            }
            try {
		if ((byte[])p6 == null) {
		    out.writeInt(0);
		}
		else {
                    out.writeInt(p6.length);
                    out.write(p6, 0,  p6.length);
                    Ssautil.debug("output[6] = " + new String(p6), 3);
		}
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send block input parameter 6 for ids_addr_set_lines", e);
            }
            try {
		if ((byte[])p7 == null) {
		    out.writeInt(0);
		}
		else {
                    out.writeInt(p7.length);
                    out.write(p7, 0,  p7.length);
                    Ssautil.debug("output[7] = " + new String(p7), 3);
		}
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send block input parameter 7 for ids_addr_set_lines", e);
            }
            try {
		if ((byte[])p8 == null) {
		    out.writeInt(0);
		}
		else {
                    out.writeInt(p8.length);
                    out.write(p8, 0,  p8.length);
                    Ssautil.debug("output[8] = " + new String(p8), 3);
		}
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send block input parameter 8 for ids_addr_set_lines", e);
            }
            try {
		if ((byte[])p9 == null) {
		    out.writeInt(0);
		}
		else {
                    out.writeInt(p9.length);
                    out.write(p9, 0,  p9.length);
                    Ssautil.debug("output[9] = " + new String(p9), 3);
		}
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send block input parameter 9 for ids_addr_set_lines", e);
            }
            try {
		// p10 is the last input; the request is complete once it is written.
		if ((byte[])p10 == null) {
		    out.writeInt(0);
		}
		else {
                    out.writeInt(p10.length);
                    out.write(p10, 0,  p10.length);
                    Ssautil.debug("output[10] = " + new String(p10), 3);
		}
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send block input parameter 10 for ids_addr_set_lines", e);
            }
            // A single flush covers all ten blocks; nothing is read until it has been done.
            this.myflush();
            /*
             *  Processs return code from socket, if bad throw exception
             */
            try {
                // The reply has the same shape as in the other calls: a discarded int, rc, and a
                // logged block.
                in.readInt();
                rc = in.readInt();
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read rc for ids_addr_set_lines", e);
            }

            try {
                // The block is read through readBlock, which takes it in chunks of at most 8192
                // bytes.
                lp1 = in.readInt();
                byte[] barr = readBlock(lp1);
                Ssautil.debug("iotype[1] = " + new String(barr), 3);
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read output data for ids_addr_set_lines", e);
            }
            // Only negative codes raise an error; the method then returns rc, which is zero or
            // more.
            if (rc < 0) {
                throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_addr_set_lines");
            }
            return rc;
       }

    /**
     *  Send the specified function's name to the socket, simulates an API call
     *
     *  @exception   SSASocketException when the socket cannot be written or read
     */
      public synchronized int ids_addr_set_field_idx(int p1, byte[] p2) throws SSASocketException, SSAAPIException
       {
            // Sends an int followed by a byte block.
            String fn = "addr_set_field_idx";
            int rc=0;
            int lp1;

            try {
                sendString(fn);
                Ssautil.debug("function = " + fn + " ##########", 3);
            }
            catch (SSASocketException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send function name for ids_addr_set_field_idx", e);
            }
            try {
                // The int goes before the block; swapping them would change what the peer reads.
                out.writeInt(p1);
                Ssautil.debug("output[1] = " + p1, 3);
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send long input parameter 1 for ids_addr_set_field_idx", e);
            }
            try {
		// A null p2 is sent as a zero length with no bytes following.
		if ((byte[])p2 == null) {
		    out.writeInt(0);
		}
		else {
                    out.writeInt(p2.length);
                    out.write(p2, 0,  p2.length);
                    Ssautil.debug("output[2] = " + new String(p2), 3);
		}
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send block input parameter 2 for ids_addr_set_field_idx", e);
            }
            // Flushing here completes the request before the reply is awaited.
            this.myflush();
            /*
             *  Processs return code from socket, if bad throw exception
             */
            try {
                // The first reply int is skipped, then rc is taken.
                in.readInt();
                rc = in.readInt();
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read rc for ids_addr_set_field_idx", e);
            }

            try {
                // lp1 is the size of the block that follows; the block is read only for the trace.
                lp1 = in.readInt();
                byte[] barr = readBlock(lp1);
                Ssautil.debug("iotype[1] = " + new String(barr), 3);
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read output data for ids_addr_set_field_idx", e);
            }
            // Failure is signalled by a negative rc, after the reply block has already been
            // consumed.
            if (rc < 0) {
                throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_addr_set_field_idx");
            }
            return rc;
       }

    /**
     *  Send the specified function's name to the socket, simulates an API call
     *
     *  @exception   SSASocketException when the socket cannot be written or read
     */
      public synchronized int ids_addr_set_field_name(String p1, byte[] p2) throws SSASocketException, SSAAPIException
       {
            // Sends a string followed by a byte block.
            String fn = "addr_set_field_name";
            int rc=0;
            int lp1;

            try {
                sendString(fn);
                Ssautil.debug("function = " + fn + " ##########", 3);
            }
            catch (SSASocketException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send function name for ids_addr_set_field_name", e);
            }
            try {
		// The string goes through sendString, with null replaced by "", while the block below uses
		// an explicit length prefix written with writeInt.
		if ((String)p1 == null) {
		    sendString("");
		}
		else {
                    sendString(p1);
                    Ssautil.debug("output[1] = " + p1, 3);
		}
            }
            catch (SSASocketException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send string input parameter 1 for ids_addr_set_field_name", e);
            }
            try {
		// A null block sends length 0, the same as an empty array.
		if ((byte[])p2 == null) {
		    out.writeInt(0);
		}
		else {
                    out.writeInt(p2.length);
                    out.write(p2, 0,  p2.length);
                    Ssautil.debug("output[2] = " + new String(p2), 3);
		}
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send block input parameter 2 for ids_addr_set_field_name", e);
            }
            // Both inputs are flushed together before any reply is read.
            this.myflush();
            /*
             *  Processs return code from socket, if bad throw exception
             */
            try {
                // rc is the second int of the reply; the first is read and ignored.
                in.readInt();
                rc = in.readInt();
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read rc for ids_addr_set_field_name", e);
            }

            try {
                // The trailing block is drained regardless of rc.
                lp1 = in.readInt();
                byte[] barr = readBlock(lp1);
                Ssautil.debug("iotype[1] = " + new String(barr), 3);
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read output data for ids_addr_set_field_name", e);
            }
            // A negative rc raises SSAAPIException carrying that code.
            if (rc < 0) {
                throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_addr_set_field_name");
            }
            return rc;
       }

    /**
     *  Send the specified function's name to the socket, simulates an API call
     *
     *  @exception   SSASocketException when the socket cannot be written or read
     */
      public synchronized int ids_addr_get_field_count(int[] p1) throws SSASocketException, SSAAPIException
       {
            // Sends only the function name and reads one int result into p1[0].
            String fn = "addr_get_field_count";
            int rc=0;
            int lp1;

            try {
                sendString(fn);
                Ssautil.debug("function = " + fn + " ##########", 3);
            }
            catch (SSASocketException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send function name for ids_addr_get_field_count", e);
            }
            // With no inputs, the flush directly follows the function name.
            this.myflush();
            /*
             *  Processs return code from socket, if bad throw exception
             */
            try {
                // The leading int is discarded and rc follows it.
                in.readInt();
                rc = in.readInt();
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read rc for ids_addr_get_field_count", e);
            }

            try {
                // The logged block must be read before the int result, because it comes first in
                // the reply.
                lp1 = in.readInt();
                byte[] barr = readBlock(lp1);
                Ssautil.debug("iotype[1] = " + new String(barr), 3);
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read output data for ids_addr_get_field_count", e);
            }
            // On a negative rc the result int is left unread and p1[0] is unchanged.
            if (rc < 0) {
                throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_addr_get_field_count");
            }
            /*
             *  read long output parameters
             */
            try {
                // The result goes into slot 0, so p1 needs at least one element.
                p1[0] = in.readInt();
                Ssautil.debug("iotype[2] = " + p1[0], 3);
            }
            catch (IOException e){
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read long output parameter 1 for ids_addr_get_field_count", e);
            }
            // p1[0] has been filled by the time rc is returned.
            return rc;
       }

    /**
     *  Send the specified function's name to the socket, simulates an API call
     *
     *  @exception   SSASocketException when the socket cannot be written or read
     */
      public synchronized int ids_addr_get_cass_field_cnt(int[] p1) throws SSASocketException, SSAAPIException
       {
            // Same shape as ids_addr_get_field_count: the name only goes out, and rc and one int
            // result come back.
            String fn = "addr_get_cass_field_cnt";
            int rc=0;
            int lp1;

            try {
                sendString(fn);
                Ssautil.debug("function = " + fn + " ##########", 3);
            }
            catch (SSASocketException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send function name for ids_addr_get_cass_field_cnt", e);
            }
            // The flush directly follows the name, since there are no inputs.
            this.myflush();
            /*
             *  Processs return code from socket, if bad throw exception
             */
            try {
                // The first reply int is consumed only to keep the read position correct.
                in.readInt();
                rc = in.readInt();
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read rc for ids_addr_get_cass_field_cnt", e);
            }

            try {
                // The block length is read and the block drained before rc is tested.
                lp1 = in.readInt();
                byte[] barr = readBlock(lp1);
                Ssautil.debug("iotype[1] = " + new String(barr), 3);
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read output data for ids_addr_get_cass_field_cnt", e);
            }
            // If rc is negative this throws before reading the int result, leaving p1[0] as passed
            // in.
            if (rc < 0) {
                throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_addr_get_cass_field_cnt");
            }
            /*
             *  read long output parameters
             */
            try {
                // The single int result is stored in p1[0]; an empty array throws after the reply
                // has been partly read.
                p1[0] = in.readInt();
                Ssautil.debug("iotype[2] = " + p1[0], 3);
            }
            catch (IOException e){
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read long output parameter 1 for ids_addr_get_cass_field_cnt", e);
            }
            return rc;
       }

    /**
     *  Send the specified function's name to the socket, simulates an API call
     *
     *  @exception   SSASocketException when the socket cannot be written or read
     */
      public synchronized int ids_addr_get_field_len(int[] p1) throws SSASocketException, SSAAPIException
       {
            // Same exchange again: no inputs, then rc and one int result in p1[0].
            String fn = "addr_get_field_len";
            int rc=0;
            int lp1;

            try {
                sendString(fn);
                Ssautil.debug("function = " + fn + " ##########", 3);
            }
            catch (SSASocketException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not send function name for ids_addr_get_field_len", e);
            }
            // The request is only the function name, flushed before reading.
            this.myflush();
            /*
             *  Processs return code from socket, if bad throw exception
             */
            try {
                // The first int is skipped; rc is the second.
                in.readInt();
                rc = in.readInt();
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read rc for ids_addr_get_field_len", e);
            }

            try {
                // The logged block is consumed before rc is checked.
                lp1 = in.readInt();
                byte[] barr = readBlock(lp1);
                Ssautil.debug("iotype[1] = " + new String(barr), 3);
            }
            catch (IOException e) {
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read output data for ids_addr_get_field_len", e);
            }
            // A negative rc stops the call before the int result is read.
            if (rc < 0) {
                throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_addr_get_field_len");
            }
            /*
             *  read long output parameters
             */
            try {
                // On success the result lands in p1[0], so the caller must supply an array with at
                // least one slot.
                p1[0] = in.readInt();
                Ssautil.debug("iotype[2] = " + p1[0], 3);
            }
            catch (IOException e){
                Ssautil.debug("IDSSocket> useSocket ERROR", 0);
                throw new SSASocketException("Could not read long output parameter 1 for ids_addr_get_field_len", e);
            }
            return rc;
       }


/*
 * Client-side stubs that invoke named remote functions over the `in`/`out` streams inherited from
 * SSAClient. Each call writes the function name, then its integer arguments (input values and the
 * capacities of caller-supplied output buffers), flushes, and reads the reply in a fixed order: an
 * unused count, a return code, a length-prefixed byte buffer that is only logged, then the call's
 * outputs. A negative return code raises SSAAPIException before any output is stored, and I/O
 * failures become SSASocketException. Every call is synchronized on the instance so that requests
 * and replies on the shared streams never interleave. readBytes is the common reader for
 * length-prefixed byte fields.
 */
/*
* <p>Title: ClieSock</p>
* <p>Description: Class supporting Remote Procedure Call (RPC) functionality between client and server sockets </p>
*/

	// Sends the long-array length, then reads the return code, the output data and the long array.
    public synchronized int ids_addr_parse(
	       int[] fieldValues,
	       int fieldCount) throws  SSASocketException, SSAAPIException {
		// Every call opens with the name string. Here the only argument after it is fieldCount,
		// the capacity of fieldValues, and no input values are sent.
		String functionName = "addr_parse";
		try {
			sendString(functionName);
			Ssautil.debug("function = " + functionName + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			// Failures are rethrown with the ids_-prefixed function name so the exception and the
			// level-0 debug line identify which call broke. The same pattern repeats for every
			// field in this class.
			throw new SSASocketException("Could not send function name for ids_" + functionName, e);
		}
		try {
			out.writeInt(fieldCount);
			Ssautil.debug("output[1] = " + fieldCount, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long-array output parameter 1 for ids_" + functionName, e);
		}
		// The request is flushed once, as a whole, only after the last argument is written and
		// before the first read of the reply.
		myflush();

		int rc;
		try {
			in.readInt(); // leading count, not used
			rc = in.readInt();//read return code
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_" + functionName, e);
		}
		byte[] bufferC;
		try{
			// This length-prefixed buffer sits before the outputs in the reply, so it is consumed
			// ahead of the rc check. It is decoded only for the level-3 trace and otherwise
			// dropped.
			bufferC = readBytes(in.readInt());
			Ssautil.debug("iotype[1] = " + String.valueOf(new String(bufferC)) , 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_" + functionName, e);
		}

		// A negative rc throws here, before readLongArray, so fieldValues keeps whatever the
		// caller passed and the remaining reply fields are not read. Zero and positive values are
		// returned unchanged.
		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + functionName);
		}

		// The long array is the last field of this reply and is filled only after rc has passed
		// the check.
		readLongArray(fieldValues, "ids_" + functionName);
		return rc;
	}

	// Sends two long inputs and the block size, then copies at most blockSize bytes of the returned block.
    public synchronized int ids_addr_get_field_idx(
	       int firstInput,
	       int secondInput,
	       byte[] block,
	       int blockSize) throws  SSASocketException, SSAAPIException {
		// The request is the name, two value inputs, then blockSize, which gives the server the
		// capacity of block. The order of the writes is the order of the wire fields.
		String functionName = "addr_get_field_idx";
		try {
			sendString(functionName);
			Ssautil.debug("function = " + functionName + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send function name for ids_" + functionName, e);
		}
		try {
			out.writeInt(firstInput);
			Ssautil.debug("output[1] = " + firstInput, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 1 for ids_" + functionName, e);
		}
		try {
			out.writeInt(secondInput);
			Ssautil.debug("output[2] = " + secondInput, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 2 for ids_" + functionName, e);
		}
		try {
			out.writeInt(blockSize);
			Ssautil.debug("output[3] = " + blockSize, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send block output parameter 3 for ids_" + functionName, e);
		}
		myflush();

		int rc;
		try {
			in.readInt(); // leading count, not used
			rc = in.readInt();//read return code
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_" + functionName, e);
		}
		try{
			// This is read only to keep the stream in step with the reply layout; the bytes feed
			// the debug trace.
			byte[] bufferC = readBytes(in.readInt());
			Ssautil.debug("iotype[1] = " + String.valueOf(new String(bufferC)) , 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_" + functionName, e);
		}

		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + functionName);
		}

		try{
			// The block arrives as a length followed by that many bytes. A length of zero or less
			// means no bytes follow, and block is left untouched.
			int l = in.readInt();//should be byte length of block output
			if(l > 0)
			{
				// All l bytes are read even when only part is kept, so the next read on the stream
				// starts at the right field. For example, l = 40 with blockSize = 32 reads 40
				// bytes and copies 32.
				byte[] bbuff = readBytes(l);

				int len = l;

				if(l > blockSize)
					len = blockSize;

				// block must hold at least min(l, blockSize) bytes, or arraycopy throws
				// IndexOutOfBoundsException, which is not caught here. Bytes of block past len
				// keep their previous values.
				System.arraycopy(bbuff, 0, block, 0, len);
			}
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read block output parameter " + 3 + " for ids_" + functionName, e);
		}
		return rc;
    }

	// Sends two long inputs and the block size, then reads the block and two long outputs.
	public synchronized int ids_addr_get_field(
	       int firstInput,
	       int secondInput,
	       byte[] block,
	       int blockSize,
	       int[] firstOutput,
	       int[] secondOutput) throws  SSASocketException, SSAAPIException {
		// The request matches ids_addr_get_field_idx. The reply adds two long outputs after the
		// block.
		String functionName = "addr_get_field";
		try {
			sendString(functionName);
			Ssautil.debug("function = " + functionName + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send function name for ids_" + functionName, e);
		}
		try {
			out.writeInt(firstInput);
			Ssautil.debug("output[1] = " + firstInput, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 1 for ids_" + functionName, e);
		}
		try {
			out.writeInt(secondInput);
			Ssautil.debug("output[2] = " + secondInput, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 2 for ids_" + functionName, e);
		}
		try {
			out.writeInt(blockSize);
			Ssautil.debug("output[3] = " + blockSize, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send block output parameter 3 for ids_" + functionName, e);
		}
		myflush();

		int rc;
		try {
			in.readInt(); // leading count, not used
			rc = in.readInt();//read return code
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_" + functionName, e);
		}
		try{
			byte[] bufferC = readBytes(in.readInt());
			Ssautil.debug("iotype[1] = " + String.valueOf(new String(bufferC)), 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_" + functionName, e);
		}

		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + functionName);
		}

		try{
			// The block is handled as in ids_addr_get_field_idx: all l bytes are read and at most
			// blockSize are copied. It must be consumed fully before the two long outputs that
			// follow it.
			int l = in.readInt();//should be byte length of block output
			if(l > 0)
			{
				byte[] bbuff = readBytes(l);

				int len = l;

				if(l > blockSize)
					len = blockSize;

				System.arraycopy(bbuff, 0, block, 0, len);
			}
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read block output parameter " + 3 + " for ids_" + functionName, e);
		}
		try{
			// Each output array needs at least one element; only index 0 is written. firstOutput
			// is filled before secondOutput, matching the reply order.
			firstOutput[0] = in.readInt();
			Ssautil.debug("iotype["+2+"] = " + firstOutput[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read long output parameter " + 4 + " for ids_" + functionName, e);
		}
		try{
			secondOutput[0] = in.readInt();
			Ssautil.debug("iotype["+3+"] = " + secondOutput[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read long output parameter " + 5 + " for ids_" + functionName, e);
		}

		return rc;
	}

	// Sends two long inputs and the block size, then copies at most blockSize bytes of the returned block.
    public synchronized int ids_addr_get_cass_field(
	       int firstInput,
	       int secondInput,
	       byte[] block,
	       int blockSize) throws  SSASocketException, SSAAPIException {
		// The wire layout is identical to ids_addr_get_field_idx; only the function name sent
		// differs.
		String functionName = "addr_get_cass_field";
		try {
			sendString(functionName);
			Ssautil.debug("function = " + functionName + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send function name for ids_" + functionName, e);
		}
		try {
			out.writeInt(firstInput);
			Ssautil.debug("output[1] = " + firstInput, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 1 for ids_" + functionName, e);
		}
		try {
			out.writeInt(secondInput);
			Ssautil.debug("output[2] = " + secondInput, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 2 for ids_" + functionName, e);
		}
		try {
			out.writeInt(blockSize);
			Ssautil.debug("output[3] = " + blockSize, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send block output parameter 3 for ids_" + functionName, e);
		}
		myflush();

		int rc;
		try {
			in.readInt(); // leading count, not used
			rc = in.readInt();//read return code
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_" + functionName, e);
		}
		try{
			byte[] bufferC = readBytes(in.readInt());
			Ssautil.debug("iotype[1] = " + String.valueOf(new String(bufferC)) , 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_" + functionName, e);
		}

		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + functionName);
		}

		try{
			// This is a length-prefixed block, read in full and clipped to blockSize on copy. For
			// example, l = 10 with blockSize = 64 copies all 10 bytes.
			int l = in.readInt();//should be byte length of block output
			if(l > 0)
			{
				byte[] bbuff = readBytes(l);

				int len = l;

				if(l > blockSize)
					len = blockSize;

				System.arraycopy(bbuff, 0, block, 0, len);
			}
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read block output parameter " + 3 + " for ids_" + functionName, e);
		}
		return rc;
    }

	// Sends no inputs, then reads two long outputs.
    public synchronized int ids_addr_validate(int[] firstOutput, int[] secondOutput) throws  SSASocketException, SSAAPIException {
		// Only the name is sent, so the flush follows directly.
		String functionName = "addr_validate";
		try {
			sendString(functionName);
			Ssautil.debug("function = " + functionName + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send function name for ids_" + functionName, e);
		}
		myflush();

		int rc;
		try {
			in.readInt(); // leading count, not used
			rc = in.readInt();//read return code
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_" + functionName, e);
		}
		try{
			byte[] bufferC = readBytes(in.readInt());
			Ssautil.debug("iotype[1] = " + String.valueOf(new String(bufferC)), 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_" + functionName, e);
		}

		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + functionName);
		}

		// Both outputs are read only when rc is zero or positive. Each array needs at least one
		// element, and only index 0 is set.
		try{
			firstOutput[0] = in.readInt();
			Ssautil.debug("iotype["+2+"] = " + firstOutput[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read long output parameter " + 1 + " for ids_" + functionName, e);
		}
		try{
			secondOutput[0] = in.readInt();
			Ssautil.debug("iotype["+3+"] = " + secondOutput[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read long output parameter " + 2 + " for ids_" + functionName, e);
		}

		return rc;
    }

	// Sends the input, the long-array length and the string size (plus one for the terminator),
	// then reads the long array, the string and a long output.
    public synchronized int ids_addr_get_field_info(
	       int input,
		   int[] longArray,
	       int longArrayLength,
		   String[] text,
		   int textLength,
		   int[] longOutput) throws  SSASocketException, SSAAPIException {
		// The request order is the input, then the longArray capacity, then the text capacity. The
		// reply returns the long array and the string in that same order, followed by longOutput.
		String functionName = "addr_get_field_info";
		try {
			sendString(functionName);
			Ssautil.debug("function = " + functionName + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send function name for ids_" + functionName, e);
		}
		try {
			out.writeInt(input);
			Ssautil.debug("output[1] = " + input, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 1 for ids_" + functionName, e);
		}
		try {
			out.writeInt(longArrayLength);
			Ssautil.debug("output[2] = " + longArrayLength, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long-array output parameter 2 for ids_" + functionName, e);
		}
		try {
			// The wire value is textLength + 1, so 50 becomes 51, while the debug line shows the
			// unadjusted 50.
			out.writeInt(textLength + 1);
			Ssautil.debug("output[3] = " + textLength, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send string output parameter 3 for ids_" + functionName, e);
		}
		myflush();

		int rc;
		try {
			in.readInt(); // leading count, not used
			rc = in.readInt();//read return code
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_" + functionName, e);
		}
		byte[] bufferC;
		try{
			bufferC = readBytes(in.readInt());
			Ssautil.debug("iotype[1] = " + String.valueOf(new String(bufferC)) , 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read output data for ids_" + functionName, e);
		}

		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + functionName);
		}

		// The long array is read after the rc check and before the string, matching the reply
		// order.
		readLongArray(longArray, "ids_" + functionName);

		try{
			// The string arrives as a byte count followed by bytes. All recds bytes are decoded
			// with the platform default charset. A count of zero or less yields an empty string,
			// and no further bytes are read.
			int recds = in.readInt();
			if(recds > 0)
			{
				bufferC = readBytes(recds);
				text[0] = new String(bufferC);

			}
			else
				text[0] =  new String();

			Ssautil.debug("p3 = " + text[0], 3);

		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read string output parameter " + 3 + " for ids_" + functionName);
		}

		try{
			// longOutput needs at least one element. This is the last field of the reply.
			longOutput[0] = in.readInt();
			Ssautil.debug("iotype["+2+"] = " + longOutput[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read long output parameter " + 4 + " for ids_" + functionName, e);
		}

		return rc;
	}

	// Sends the input, the long-array length, the block size and the string size (plus one for the
	// terminator), then reads the long array, the block, the string and a long output.
    public synchronized int ids_addr_get_field_info_ext(
	       int input,
		   int[] longArray,
	       int longArrayLength,
		   byte[] block,
	       int blockSize,
		   String[] text,
		   int textLength,
		   int[] longOutput) throws  SSASocketException, SSAAPIException {
		// The request and reply follow ids_addr_get_field_info, with a block added between the
		// long array and the string in both the request capacities and the reply fields.
		String functionName = "addr_get_field_info_ext";
		try {
			sendString(functionName);
			Ssautil.debug("function = " + functionName + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send function name for ids_" + functionName, e);
		}
		try {
			out.writeInt(input);
			Ssautil.debug("output[1] = " + input, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long input parameter 1 for ids_" + functionName, e);
		}
		try {
			out.writeInt(longArrayLength);
			Ssautil.debug("output[2] = " + longArrayLength, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send long-array output parameter 2 for ids_" + functionName, e);
		}
		try {
			out.writeInt(blockSize);
			Ssautil.debug("output[3] = " + blockSize, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send block output parameter 3 for ids_" + functionName, e);
		}
		try {
			// The value is offset by one as in ids_addr_get_field_info, so textLength 20 is sent
			// as 21.
			out.writeInt(textLength + 1);
			Ssautil.debug("output[4] = " + textLength, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not send string output parameter 4 for ids_" + functionName, e);
		}
		myflush();

		int rc;
		try {
			in.readInt(); // leading count, not used
			rc = in.readInt();//read return code
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read rc for ids_" + functionName, e);
		}
		byte[] bufferC;
		try{
		   bufferC = readBytes(in.readInt());
		   Ssautil.debug("iotype[1] = " + String.valueOf(new String(bufferC)) , 3);
		} catch (IOException e) {
		   Ssautil.debug("IDSSocket> useSocket ERROR", 0);
		   throw new SSASocketException("Could not read output data for ids_" + functionName, e);
		}

		if (rc < 0) {
		   throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_" + functionName);
		}

		// The reply order here is long array, block, string, then longOutput. Reading any of them
		// out of order would misinterpret every field after it.
		readLongArray(longArray, "ids_" + functionName);

		try{
		   // The block is read in full and at most blockSize bytes are copied. This keeps the
		   // string count that follows aligned.
		   int l = in.readInt();//should be byte length of block output
		   if(l > 0)
		   {
				byte[] bbuff = readBytes(l);

				int len = l;

				if(l > blockSize)
				 len = blockSize;

				System.arraycopy(bbuff, 0, block, 0, len);
		   }
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read block output parameter " + 3 + " for ids_" + functionName, e);
		}

		try{
		  // The string is decoded as in ids_addr_get_field_info, and an empty string is produced
		  // when the count is zero or less.
		  int recds = in.readInt();
		  if(recds > 0)
		  {
				bufferC = readBytes(recds);
				text[0] = new String(bufferC);

		  }
		  else
				text[0] =  new String();

		  Ssautil.debug("p4 = " + text[0], 3);

		} catch (IOException e) {
		  Ssautil.debug("IDSSocket> useSocket ERROR", 0);
		  throw new SSASocketException("Could not read string output parameter " + 4 + " for ids_" + functionName);
		}

		try{
		  // The long output is read last, only after the block and string have been consumed.
		  longOutput[0] = in.readInt();
		  Ssautil.debug("iotype["+2+"] = " + longOutput[0], 3);
		} catch (IOException e) {
		  Ssautil.debug("IDSSocket> useSocket ERROR", 0);
		  throw new SSASocketException("Could not read long output parameter " + 5 + " for ids_" + functionName, e);
		}

		return rc;
    }


/*
 * Client-side calls that run named functions on a server over one request/response stream. Each
 * public method writes the function name with sendString, then its integer and string arguments
 * and the sizes of the caller's output buffers in a fixed order, calls myflush, and then reads
 * back a length word, the return code, a text block and one length-prefixed block per output
 * buffer. All methods share the inherited in and out streams. Because every public method is
 * synchronized, only one call runs on an instance at a time, so one request's writes and reads
 * never mix with another's. readBlock does every block read, and each I/O failure is rethrown as
 * SSASocketException naming the step that failed.
 */
/*
 * Client interface to remote functions.
 */

    /**
     * Calls the remote addr_get_del_lines function. Each length argument is
     * sent to the server and limits how many bytes are copied into the
     * buffer before it.
     * 
     * @return return code of the remote call
     * @throws SSASocketException
     *             comms error
     * @throws SSAAPIException
     *             API error (negative return code)
     */

    public synchronized int ids_addr_get_del_lines(int id_, byte[] ids_, int lids_,
            byte[] vtag_, int lvtag_, byte[] utag_, int lutag_, byte[] dtag_,
            int ldtag_, byte[] comm_, int lcomm_, byte[] attr_, int lattr_)
            throws SSASocketException, SSAAPIException {
        // The name goes out before any argument, so the request always opens with it. The
        // arguments that follow carry no names, only their position, which is why the write order
        // below must not change.
        String function = "addr_get_del_lines";
        try {
            sendString(function);
            Ssautil.debug("function = addr_get_del_lines ##########", 3);
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            // A failure while sending the name is wrapped again with this method's name, and the
            // original exception is kept as the cause so the socket detail is not lost.
            throw new SSASocketException("Could not send function name for "
                    + "ids_addr_get_del_lines", e);
        }
        ///////////////////////////////////////////////////////////////////
        // The "ordinal" parameters
        ///////////////////////////////////////////////////////////////////
        try {
            // The number in the debug and error text is the argument's place in the write order.
            // Here it runs from 1 for id_ to 7 for the last buffer length.
            out.writeInt(id_);
            Ssautil.debug("output[" + 1 + "] = " + id_, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send long input parameter 1"
                            + " for ids_addr_get_del_lines", e);
        }
        ///////////////////////////////////////////////////////////////////
        // The output block parameters - send the sizes of the output arrays
        ///////////////////////////////////////////////////////////////////
        try {
            // Only the sizes are sent, never the arrays. lids_ tells the server how many bytes
            // ids_ can hold, and the same value later caps the copy into ids_. The six lengths go
            // out in the order ids, vtag, utag, dtag, comm, attr, and the reply blocks are read
            // back in that same order.
            out.writeInt(lids_);
            Ssautil.debug("output[" + 2 + "] = " + lids_, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send block output parameter 2"
                            + " for ids_addr_get_del_lines", e);
        }
        try {
            out.writeInt(lvtag_);
            Ssautil.debug("output[" + 3 + "] = " + lvtag_, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send block output parameter 3"
                            + " for ids_addr_get_del_lines", e);
        }
        try {
            out.writeInt(lutag_);
            Ssautil.debug("output[" + 4 + "] = " + lutag_, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send block output parameter 4"
                            + " for ids_addr_get_del_lines", e);
        }
        try {
            out.writeInt(ldtag_);
            Ssautil.debug("output[" + 5 + "] = " + ldtag_, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send block output parameter 5"
                            + " for ids_addr_get_del_lines", e);
        }
        try {
            out.writeInt(lcomm_);
            Ssautil.debug("output[" + 6 + "] = " + lcomm_, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send block output parameter 6"
                            + " for ids_addr_get_del_lines", e);
        }
        try {
            out.writeInt(lattr_);
            Ssautil.debug("output[" + 7 + "] = " + lattr_, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send block output parameter 7"
                            + " for ids_addr_get_del_lines", e);
        }
        ///////////////////////////////////////////////////////////////////
        // No string output parameters
        ///////////////////////////////////////////////////////////////////
        ///////////////////////////////////////////////////////////////////
        myflush();
        // rc and data are assigned inside the try blocks below. Every catch rethrows, so both are
        // definitely assigned wherever they are used afterward.
        int rc;
        byte[] data;
        ///////////////////////////////////////////////////////////////////
        // The return code
        ///////////////////////////////////////////////////////////////////
        try {
            // The length word must still be consumed so that the next readInt lands on the return
            // code; its value is dropped.
            in.readInt(); // length, not used
            rc = in.readInt();
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc "
                    + "for ids_addr_get_del_lines", e);
        }
        ///////////////////////////////////////////////////////////////////
        // The "output" of the function
        ///////////////////////////////////////////////////////////////////
        try {
            // This text block is read whatever rc turns out to be, so it leaves the stream before
            // rc is checked; its only use is the debug line. A negative size makes readBlock throw
            // IOException, which surfaces here as SSASocketException.
            int size = in.readInt();
            data = readBlock(size);
            Ssautil.debug("iotype[1] = " + new String(data), 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data "
                    + "for ids_addr_get_del_lines", e);
        }
        // A negative rc raises SSAAPIException carrying that code before any output block is read,
        // so none of the caller's buffers are written on that path. Zero and positive codes are
        // returned unchanged at the end.
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc
                    + " for ids_addr_get_del_lines");
        }
        ///////////////////////////////////////////////////////////////////
        // A output block parameter
        ///////////////////////////////////////////////////////////////////
        try {
            // Each output block arrives as a length followed by that many bytes. A length of zero
            // or below skips readBlock and leaves ids_ exactly as the caller passed it.
            int size = in.readInt();
            if (size > 0) {
                data = readBlock(size);
                // The whole block is read before clamping, so the stream stays lined up for the
                // next block's length word. For example, a 40-byte block with lids_ = 32 consumes
                // 40 bytes and copies 32. A 10-byte block copies 10 and leaves bytes 10 onward of
                // ids_ unchanged.
                if (size > lids_) {
                    size = lids_;
                }
                // The caller must pass a non-null ids_ at least lids_ bytes long and a lids_ that
                // is not negative. Otherwise System.arraycopy throws a runtime exception, which
                // the IOException catch below does not handle.
                System.arraycopy(data, 0, ids_, 0, size);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not read block output parameter 2"
                            + " for ids_addr_get_del_lines", e);
        }
        ///////////////////////////////////////////////////////////////////
        // A output block parameter
        ///////////////////////////////////////////////////////////////////
        try {
            // Same pattern for vtag_, capped at lvtag_. This read must come second because lvtag_
            // was the second length sent.
            int size = in.readInt();
            if (size > 0) {
                data = readBlock(size);
                if (size > lvtag_) {
                    size = lvtag_;
                }
                System.arraycopy(data, 0, vtag_, 0, size);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not read block output parameter 3"
                            + " for ids_addr_get_del_lines", e);
        }
        ///////////////////////////////////////////////////////////////////
        // A output block parameter
        ///////////////////////////////////////////////////////////////////
        try {
            // utag_ block, capped at lutag_. A zero length leaves utag_ untouched.
            int size = in.readInt();
            if (size > 0) {
                data = readBlock(size);
                if (size > lutag_) {
                    size = lutag_;
                }
                System.arraycopy(data, 0, utag_, 0, size);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not read block output parameter 4"
                            + " for ids_addr_get_del_lines", e);
        }
        ///////////////////////////////////////////////////////////////////
        // A output block parameter
        ///////////////////////////////////////////////////////////////////
        try {
            // dtag_ block, capped at ldtag_. Like the others, it is read fully even when only part
            // of it is copied.
            int size = in.readInt();
            if (size > 0) {
                data = readBlock(size);
                if (size > ldtag_) {
                    size = ldtag_;
                }
                System.arraycopy(data, 0, dtag_, 0, size);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not read block output parameter 5"
                            + " for ids_addr_get_del_lines", e);
        }
        ///////////////////////////////////////////////////////////////////
        // A output block parameter
        ///////////////////////////////////////////////////////////////////
        try {
            // comm_ block, capped at lcomm_. Its error text uses position 6, matching the debug
            // number its length was written under.
            int size = in.readInt();
            if (size > 0) {
                data = readBlock(size);
                if (size > lcomm_) {
                    size = lcomm_;
                }
                System.arraycopy(data, 0, comm_, 0, size);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not read block output parameter 6"
                            + " for ids_addr_get_del_lines", e);
        }
        ///////////////////////////////////////////////////////////////////
        // A output block parameter
        ///////////////////////////////////////////////////////////////////
        try {
            // attr_ block, capped at lattr_. This is the last read for this call, so the next
            // bytes on the stream belong to whatever call comes after it.
            int size = in.readInt();
            if (size > 0) {
                data = readBlock(size);
                if (size > lattr_) {
                    size = lattr_;
                }
                System.arraycopy(data, 0, attr_, 0, size);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not read block output parameter 7"
                            + " for ids_addr_get_del_lines", e);
        }
        ///////////////////////////////////////////////////////////////////
        // No "input" parameters returned
        ///////////////////////////////////////////////////////////////////
        return rc;
    }

    /**
     * Calls the remote addr_get_del_lines_ext function. Each length argument
     * is sent to the server and limits how many bytes are copied into the
     * buffer before it.
     * 
     * @return return code of the remote call
     * @throws SSASocketException
     *             comms error
     * @throws SSAAPIException
     *             API error (negative return code)
     */

    public synchronized int ids_addr_get_del_lines_ext(int id_, int ext_,
            byte[] ids_, int lids_, byte[] vtag_, int lvtag_, byte[] utag_,
            int lutag_, byte[] dtag_, int ldtag_, byte[] comm_, int lcomm_,
            byte[] attr_, int lattr_)
            throws SSASocketException, SSAAPIException {
        // Same exchange as ids_addr_get_del_lines with one more integer argument, ext_, written
        // right after id_. That shifts every later position number up by one, so the six buffer
        // lengths are positions 3 to 8 here.
        String function = "addr_get_del_lines_ext";
        try {
            sendString(function);
            Ssautil
                    .debug("function = addr_get_del_lines_ext ##########", 3);
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for "
                    + "ids_addr_get_del_lines_ext", e);
        }
        ///////////////////////////////////////////////////////////////////
        // The "ordinal" parameters
        ///////////////////////////////////////////////////////////////////
        try {
            // id_ is position 1, exactly as in the method without ext_.
            out.writeInt(id_);
            Ssautil.debug("output[" + 1 + "] = " + id_, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send long input parameter 1"
                            + " for ids_addr_get_del_lines_ext", e);
        }
        // ext_ is written directly after id_. Because arguments are matched by position only,
        // swapping these two writes would change which value the server receives as which, and
        // nothing here would report it.
        try {
            out.writeInt(ext_);
            Ssautil.debug("output[" + 2 + "] = " + ext_, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send long input parameter 2"
                            + " for ids_addr_get_del_lines_ext", e);
        }
        ///////////////////////////////////////////////////////////////////
        // The output block parameters - send the sizes of the output arrays
        ///////////////////////////////////////////////////////////////////
        try {
            // Sizes of the six output buffers, sent in the same order in which their blocks are
            // read back below.
            out.writeInt(lids_);
            Ssautil.debug("output[" + 3 + "] = " + lids_, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send block output parameter 3"
                            + " for ids_addr_get_del_lines_ext", e);
        }
        try {
            out.writeInt(lvtag_);
            Ssautil.debug("output[" + 4 + "] = " + lvtag_, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send block output parameter 4"
                            + " for ids_addr_get_del_lines_ext", e);
        }
        try {
            out.writeInt(lutag_);
            Ssautil.debug("output[" + 5 + "] = " + lutag_, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send block output parameter 5"
                            + " for ids_addr_get_del_lines_ext", e);
        }
        try {
            out.writeInt(ldtag_);
            Ssautil.debug("output[" + 6 + "] = " + ldtag_, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send block output parameter 6"
                            + " for ids_addr_get_del_lines_ext", e);
        }
        try {
            out.writeInt(lcomm_);
            Ssautil.debug("output[" + 7 + "] = " + lcomm_, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send block output parameter 7"
                            + " for ids_addr_get_del_lines_ext", e);
        }
        try {
            out.writeInt(lattr_);
            Ssautil.debug("output[" + 8 + "] = " + lattr_, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send block output parameter 8"
                            + " for ids_addr_get_del_lines_ext", e);
        }
        ///////////////////////////////////////////////////////////////////
        // No string output parameters
        ///////////////////////////////////////////////////////////////////
        ///////////////////////////////////////////////////////////////////
        myflush();
        // rc and data are set in try blocks whose catches all rethrow, so both are definitely
        // assigned where they are used later.
        int rc;
        byte[] data;
        ///////////////////////////////////////////////////////////////////
        // The return code
        ///////////////////////////////////////////////////////////////////
        try {
            // The length word is read only to move on to the return code.
            in.readInt(); // length, not used
            rc = in.readInt();
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc "
                    + "for ids_addr_get_del_lines_ext", e);
        }
        ///////////////////////////////////////////////////////////////////
        // The "output" of the function
        ///////////////////////////////////////////////////////////////////
        try {
            // The text block is consumed and logged whatever rc is, as in ids_addr_get_del_lines.
            int size = in.readInt();
            data = readBlock(size);
            Ssautil.debug("iotype[1] = " + new String(data), 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data "
                    + "for ids_addr_get_del_lines_ext", e);
        }
        // A negative rc throws before the six blocks are read, leaving every caller buffer as it
        // was.
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc
                    + " for ids_addr_get_del_lines_ext");
        }
        ///////////////////////////////////////////////////////////////////
        // A output block parameter
        ///////////////////////////////////////////////////////////////////
        try {
            // A length of zero or below copies nothing. A block longer than lids_ is still read in
            // full and then cut: for example, 100 bytes received with lids_ = 64 copies 64.
            int size = in.readInt();
            if (size > 0) {
                data = readBlock(size);
                if (size > lids_) {
                    size = lids_;
                }
                // ids_ must be non-null and hold at least lids_ bytes, and lids_ must not be
                // negative, whenever a block arrives.
                System.arraycopy(data, 0, ids_, 0, size);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not read block output parameter 3"
                            + " for ids_addr_get_del_lines_ext", e);
        }
        ///////////////////////////////////////////////////////////////////
        // A output block parameter
        ///////////////////////////////////////////////////////////////////
        try {
            // vtag_ block, capped at lvtag_. Its error text uses position 4, the same number its
            // length was sent under.
            int size = in.readInt();
            if (size > 0) {
                data = readBlock(size);
                if (size > lvtag_) {
                    size = lvtag_;
                }
                System.arraycopy(data, 0, vtag_, 0, size);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not read block output parameter 4"
                            + " for ids_addr_get_del_lines_ext", e);
        }
        ///////////////////////////////////////////////////////////////////
        // A output block parameter
        ///////////////////////////////////////////////////////////////////
        try {
            // utag_ block, capped at lutag_.
            int size = in.readInt();
            if (size > 0) {
                data = readBlock(size);
                if (size > lutag_) {
                    size = lutag_;
                }
                System.arraycopy(data, 0, utag_, 0, size);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not read block output parameter 5"
                            + " for ids_addr_get_del_lines_ext", e);
        }
        ///////////////////////////////////////////////////////////////////
        // A output block parameter
        ///////////////////////////////////////////////////////////////////
        try {
            // dtag_ block, capped at ldtag_.
            int size = in.readInt();
            if (size > 0) {
                data = readBlock(size);
                if (size > ldtag_) {
                    size = ldtag_;
                }
                System.arraycopy(data, 0, dtag_, 0, size);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not read block output parameter 6"
                            + " for ids_addr_get_del_lines_ext", e);
        }
        ///////////////////////////////////////////////////////////////////
        // A output block parameter
        ///////////////////////////////////////////////////////////////////
        try {
            // comm_ block, capped at lcomm_.
            int size = in.readInt();
            if (size > 0) {
                data = readBlock(size);
                if (size > lcomm_) {
                    size = lcomm_;
                }
                System.arraycopy(data, 0, comm_, 0, size);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not read block output parameter 7"
                            + " for ids_addr_get_del_lines_ext", e);
        }
        ///////////////////////////////////////////////////////////////////
        // A output block parameter
        ///////////////////////////////////////////////////////////////////
        try {
            // attr_ block, capped at lattr_. This is the last read for the call.
            int size = in.readInt();
            if (size > 0) {
                data = readBlock(size);
                if (size > lattr_) {
                    size = lattr_;
                }
                System.arraycopy(data, 0, attr_, 0, size);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not read block output parameter 8"
                            + " for ids_addr_get_del_lines_ext", e);
        }
        ///////////////////////////////////////////////////////////////////
        // No "input" parameters returned
        ///////////////////////////////////////////////////////////////////
        return rc;
    }

    /**
     * Calls the remote addr_get_field_ext function. At most size_ bytes of
     * the returned block are copied into data_.
     * 
     * @return return code of the remote call
     * @throws SSASocketException
     *             comms error
     * @throws SSAAPIException
     *             API error (negative return code)
     */

    public synchronized int ids_addr_get_field_ext(int id_, int lids_, String ids_,
            int linput_, String input_, byte[] data_, int size_)
            throws SSASocketException, SSAAPIException {
        // Unlike the del_lines calls, this request mixes integers and strings. The order is id_,
        // lids_, ids_, linput_, input_, then the size of data_, six positions in all, and there is
        // a single output buffer.
        String function = "addr_get_field_ext";
        try {
            sendString(function);
            Ssautil.debug("function = addr_get_field_ext ##########", 3);
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for "
                    + "ids_addr_get_field_ext", e);
        }
        ///////////////////////////////////////////////////////////////////
        // The "ordinal" parameters
        ///////////////////////////////////////////////////////////////////
        try {
            out.writeInt(id_);
            Ssautil.debug("output[" + 1 + "] = " + id_, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send long input parameter 1"
                            + " for ids_addr_get_field_ext", e);
        }
        // lids_ is sent as a plain integer beside ids_. Nothing here checks it against the
        // string's length, so the caller keeps the two consistent.
        try {
            out.writeInt(lids_);
            Ssautil.debug("output[" + 2 + "] = " + lids_, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send long input parameter 2"
                            + " for ids_addr_get_field_ext", e);
        }
        ///////////////////////////////////////////////////////////////////
        // The string input parameters
        ///////////////////////////////////////////////////////////////////
        try {
            // A null ids_ is sent as an empty string, so position 3 is always filled and the
            // positions after it stay in place. The debug line is skipped in that case.
            if (null == ids_) {
                sendString("");
            } else {
                sendString(ids_);
                Ssautil.debug("output[" + 3 + "] = " + ids_, 3);
            }
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send string input parameter 3"
                            + " for ids_addr_get_field_ext", e);
        }
        // linput_ goes out just before input_, in the same way lids_ goes out before ids_.
        try {
            out.writeInt(linput_);
            Ssautil.debug("output[" + 4 + "] = " + linput_, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send long input parameter 4"
                            + " for ids_addr_get_field_ext", e);
        }
        // A null input_ is likewise sent as an empty string to keep position 5 filled.
        try {
            if (null == input_) {
                sendString("");
            } else {
                sendString(input_);
                Ssautil.debug("output[" + 5 + "] = " + input_, 3);
            }
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send string input parameter 5"
                            + " for ids_addr_get_field_ext", e);
        }
        ///////////////////////////////////////////////////////////////////
        // The output block parameters - send the size of the output array
        ///////////////////////////////////////////////////////////////////
        try {
            // Only the size of data_ is sent, as for the del_lines buffers; size_ also caps the
            // copy into data_ below.
            out.writeInt(size_);
            Ssautil.debug("output[" + 6 + "] = " + size_, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send block output parameter 6"
                            + " for ids_addr_get_field_ext", e);
        }
        ///////////////////////////////////////////////////////////////////
        myflush();
        // Both variables are assigned inside try blocks whose catches all rethrow.
        int rc;
        byte[] data;
        ///////////////////////////////////////////////////////////////////
        // The return code
        ///////////////////////////////////////////////////////////////////
        try {
            // The length word is read only to move on to the return code.
            in.readInt(); // length, not used
            rc = in.readInt();
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc "
                    + "for ids_addr_get_field_ext", e);
        }
        ///////////////////////////////////////////////////////////////////
        // The "output" of the function
        ///////////////////////////////////////////////////////////////////
        try {
            // Text block read and logged whatever rc is; a negative size fails inside readBlock as
            // an IOException.
            int size = in.readInt();
            data = readBlock(size);
            Ssautil.debug("iotype[1] = " + new String(data), 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data "
                    + "for ids_addr_get_field_ext", e);
        }
        // A negative rc throws here, so data_ is not touched on that path.
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc
                    + " for ids_addr_get_field_ext");
        }
        ///////////////////////////////////////////////////////////////////
        // A output block parameter
        ///////////////////////////////////////////////////////////////////
        try {
            // For example, if the server returns 12 bytes and size_ is 8, all 12 are read and the
            // first 8 land in data_. A zero length leaves data_ unchanged.
            int size = in.readInt();
            if (size > 0) {
                data = readBlock(size);
                if (size > size_) {
                    size = size_;
                }
                // data_ must be non-null with at least size_ bytes, and size_ must not be
                // negative, whenever a block arrives.
                System.arraycopy(data, 0, data_, 0, size);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not read block output parameter 6"
                            + " for ids_addr_get_field_ext", e);
        }
        ///////////////////////////////////////////////////////////////////
        // No "input" parameters returned
        ///////////////////////////////////////////////////////////////////
        return rc;
    }

    /**
     * Calls the remote addr_set_field_ext function, sending data_ as an
     * input block (an empty block when it is null).
     * 
     * @return return code of the remote call
     * @throws SSASocketException
     *             comms error
     * @throws SSAAPIException
     *             API error (negative return code)
     */

    public synchronized int ids_addr_set_field_ext(int id_, String ids_, int linput_, String input_,
            byte[] data_) throws SSASocketException, SSAAPIException {
        // A call that only sends data. It writes data_ as an input block and reads back only the
        // rc and the text block, with no output buffers to fill.
        String function = "addr_set_field_ext";
        try {
            sendString(function);
            Ssautil.debug("function = addr_set_field_ext ##########", 3);
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not send function name for "
                    + "ids_addr_set_field_ext", e);
        }
        ///////////////////////////////////////////////////////////////////
        // The "ordinal" parameters
        ///////////////////////////////////////////////////////////////////
        try {
            // id_ is position 1.
            out.writeInt(id_);
            Ssautil.debug("output[" + 1 + "] = " + id_, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send long input parameter 1"
                            + " for ids_addr_set_field_ext", e);
        }
        ///////////////////////////////////////////////////////////////////
        // The string input parameters
        ///////////////////////////////////////////////////////////////////
        try {
            // A null ids_ is sent as an empty string so that position 2 is always present.
            if (null == ids_) {
                sendString("");
            } else {
                sendString(ids_);
                Ssautil.debug("output[" + 2 + "] = " + ids_, 3);
            }
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send string input parameter 2"
                            + " for ids_addr_set_field_ext", e);
        }
        // linput_ sits between the two strings, so the order id_, ids_, linput_, input_, data_
        // must stay as positions 1 to 5.
        try {
            out.writeInt(linput_);
            Ssautil.debug("output[" + 3 + "] = " + linput_, 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send long input parameter 3"
                            + " for ids_addr_set_field_ext", e);
        }
        // A null input_ is sent as an empty string, as with ids_.
        try {
            if (null == input_) {
                sendString("");
            } else {
                sendString(input_);
                Ssautil.debug("output[" + 4 + "] = " + input_, 3);
            }
        } catch (SSASocketException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send string input parameter 4"
                            + " for ids_addr_set_field_ext", e);
        }
        ///////////////////////////////////////////////////////////////////
        // The input block parameters
        ///////////////////////////////////////////////////////////////////
        try {
            // A null data_ is sent as a zero length with no bytes after it, the same bytes an
            // empty array would produce. Otherwise the length word goes before the raw bytes so
            // the block can be read back by its length.
            if (null == data_) {
                out.writeInt(0);
            } else {
                out.writeInt(data_.length);
                out.write(data_);
                // new String(data_) uses the platform default charset and only feeds the debug
                // log; the bytes sent are the raw array.
                Ssautil.debug("output[" + 5 + "] = " + new String(data_), 3);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException(
                    "Could not send block input parameter 5"
                            + " for ids_addr_set_field_ext", e);
        }
        ///////////////////////////////////////////////////////////////////
        myflush();
        // Assigned in try blocks whose catches all rethrow.
        int rc;
        byte[] data;
        ///////////////////////////////////////////////////////////////////
        // The return code
        ///////////////////////////////////////////////////////////////////
        try {
            // The length word is skipped to reach the return code.
            in.readInt(); // length, not used
            rc = in.readInt();
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read rc "
                    + "for ids_addr_set_field_ext", e);
        }
        ///////////////////////////////////////////////////////////////////
        // The "output" of the function
        ///////////////////////////////////////////////////////////////////
        try {
            // The text block is read even though this call has no output buffers, so the whole
            // reply is taken off the stream before rc is checked.
            int size = in.readInt();
            data = readBlock(size);
            Ssautil.debug("iotype[1] = " + new String(data), 3);
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> useSocket ERROR", 0);
            throw new SSASocketException("Could not read output data "
                    + "for ids_addr_set_field_ext", e);
        }
        // A negative rc throws SSAAPIException. Any other value is returned, and nothing more is
        // read for this call.
        if (rc < 0) {
            throw new SSAAPIException(rc, "Bad rc " + rc
                    + " for ids_addr_set_field_ext");
        }
        ///////////////////////////////////////////////////////////////////
        // No "input" parameters returned
        ///////////////////////////////////////////////////////////////////
        return rc;
    }


/*
 * Each method runs one remote call over the socket streams inherited from SSAClient: it sends a
 * function name, writes the inputs, flushes, then reads a reply. Every reply starts with two ints,
 * of which only the second is kept as the return code. A length-prefixed byte block follows, which
 * is only logged. A negative return code raises SSAAPIException before any output parameter is
 * read, and any stream failure is rethrown as SSASocketException naming the method. Outputs reach
 * the caller through one-element arrays whose slot 0 is overwritten, and every method is
 * synchronized so that calls sharing one instance never interleave their bytes on the shared
 * streams.
 */
/*
 * Holds no fields of its own and adds only request methods. The streams in and out, sendString,
 * myflush and readLongArray all come from SSAClient, so every method here depends on that shared
 * connection state being open.
 */


	

	/**
	 * Sends two ints and returns the reply code. On the wire this is the name, then p1, then p2;
	 * after the flush come two reply ints and one logged byte block. For example, p1=3 and p2=7
	 * are written as two ints right after the name.
	 */
	synchronized public int ids_addr_set_field_case (
			int p1,
			int p2) 
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

		// This exact text goes on the wire first. It drops the ids_ prefix that the Java method
		// name and the error messages carry, so keep the two spellings apart when renaming.
		String function = "addr_set_field_case";
		int rc = 0;

		// sending function name
		try {
			// If the name cannot be sent, the failure is rethrown at once, so none of the
			// parameters below are written for this call.
			sendString(function);
			Ssautil.debug("function = addr_set_field_case ##########",3);		} 
		catch( SSASocketException sse) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send function name for ids_addr_set_field_case",sse);
		}


		//SAVE AND SEND DATA
		// Write data 1 /input/: int
		try {
			// Parameters are written strictly in declaration order, with no tag or count in front.
			// Reordering these writes changes what the other end receives as p1 and p2.
			out.writeInt((int)(p1));
			Ssautil.debug("output[1] = " + p1,3);		}
		catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send long input parameter 1 for ids_addr_set_field_case", ioe);
		}

		// Write data 2 /input/: int
		try {
			out.writeInt((int)(p2));
			Ssautil.debug("output[2] = " + p2,3);		}
		catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send long input parameter 2 for ids_addr_set_field_case", ioe);
		}

		// Called only after the last input is written and before the first read. Every method
		// keeps this order: all output first, one flush, then the reply.
		myflush();
		//sending data and receiving return code
		try{
			// The first reply int is read and then overwritten by the next line, so only the
			// second int becomes rc. Both reads must stay, or the block length below would be
			// taken from the wrong position.
			rc = in.readInt();
			rc = in.readInt();
		} catch( IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read rc for ids_addr_set_field_case",ex);
		}

		//Read data
		//Read data 1 /output/: byte[]
		try {
			// This block is read before the rc check, so it is consumed even when the call fails.
			// Its bytes are decoded with the platform charset only for the level-3 log and then
			// dropped. A length of 0 gives an empty array, and readFully returns at once.
			int length0=in.readInt();
			byte[] p1a = new byte[length0];
			in.readFully(p1a);
			Ssautil.debug("iotype[1] = " + new String(p1a), 3);		} 
		catch (IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read output data for ids_addr_set_field_case", ex);
		}

		// deal with any bad return code
		if ( rc < 0 ) throw new SSAAPIException( rc, "Bad rc " + rc + " for ids_addr_set_field_case" );

		// Zero or any positive code is handed back unchanged; negative codes never reach this
		// line.
		return rc;

	}

	/**
	 * Sends six byte arrays in parameter order, each as an int length followed by exactly that
	 * many bytes. Nothing is written back into the arrays, and only the return code comes out.
	 */
	synchronized public int ids_addr_set_del_lines (
			byte[] p1,
			byte[] p2,
			byte[] p3,
			byte[] p4,
			byte[] p5,
			byte[] p6) 
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

		String function = "addr_set_del_lines";
		int rc = 0;

		// sending function name
		try {
			sendString(function);
			Ssautil.debug("function = addr_set_del_lines ##########",3);		} 
		catch( SSASocketException sse) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send function name for ids_addr_set_del_lines",sse);
		}


		//SAVE AND SEND DATA
		// Write data 1 /input/: byte[]
		try {
			// A null array goes out as length 0 with no bytes, exactly like an empty array, so the
			// receiver cannot tell them apart. For example, p1 = {65,66} goes out as the int 2
			// followed by two bytes.
			if (null == p1) out.writeInt(0);
			else { 
				out.writeInt(p1.length); out.write(p1);
				Ssautil.debug("output[1] = " + new String(p1),3);			}
		}
		catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send block input parameter 1 for ids_addr_set_del_lines", ioe);
		}

		// Write data 2 /input/: byte[]
		try {
			// Each block is self-delimiting through its length prefix, so a short or empty p2 does
			// not shift where p3 starts.
			if (null == p2) out.writeInt(0);
			else { 
				out.writeInt(p2.length); out.write(p2);
				Ssautil.debug("output[2] = " + new String(p2),3);			}
		}
		catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send block input parameter 2 for ids_addr_set_del_lines", ioe);
		}

		// Write data 3 /input/: byte[]
		try {
			if (null == p3) out.writeInt(0);
			else { 
				out.writeInt(p3.length); out.write(p3);
				Ssautil.debug("output[3] = " + new String(p3),3);			}
		}
		catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send block input parameter 3 for ids_addr_set_del_lines", ioe);
		}

		// Write data 4 /input/: byte[]
		try {
			if (null == p4) out.writeInt(0);
			else { 
				out.writeInt(p4.length); out.write(p4);
				Ssautil.debug("output[4] = " + new String(p4),3);			}
		}
		catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send block input parameter 4 for ids_addr_set_del_lines", ioe);
		}

		// Write data 5 /input/: byte[]
		try {
			if (null == p5) out.writeInt(0);
			else { 
				out.writeInt(p5.length); out.write(p5);
				Ssautil.debug("output[5] = " + new String(p5),3);			}
		}
		catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send block input parameter 5 for ids_addr_set_del_lines", ioe);
		}

		// Write data 6 /input/: byte[]
		try {
			if (null == p6) out.writeInt(0);
			else { 
				out.writeInt(p6.length); out.write(p6);
				Ssautil.debug("output[6] = " + new String(p6),3);			}
		}
		catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send block input parameter 6 for ids_addr_set_del_lines", ioe);
		}

		// The flush happens once for all six blocks, not after each one.
		myflush();
		//sending data and receiving return code
		try{
			// The same two-int header as every other call; the code returned is the second int.
			rc = in.readInt();
			rc = in.readInt();
		} catch( IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read rc for ids_addr_set_del_lines",ex);
		}

		//Read data
		//Read data 1 /output/: byte[]
		try {
			// The logged block is consumed here whatever rc turns out to be.
			int length0=in.readInt();
			byte[] p1a = new byte[length0];
			in.readFully(p1a);
			Ssautil.debug("iotype[1] = " + new String(p1a), 3);		} 
		catch (IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read output data for ids_addr_set_del_lines", ex);
		}

		// deal with any bad return code
		if ( rc < 0 ) throw new SSAAPIException( rc, "Bad rc " + rc + " for ids_addr_set_del_lines" );

		// Reached only when rc is zero or positive.
		return rc;

	}

	/**
	 * Writes p1 and then p3; p2_arr is never sent and is only filled from the reply. p3 travels
	 * where the comments place data 2, the int[] output.
	 */
	synchronized public int ids_addr_get_cass_field_info (
			int p1,
			int[] p2_arr,
			int p3) 
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

		String function = "addr_get_cass_field_info";
		int rc = 0;

		// sending function name
		try {
			sendString(function);
			Ssautil.debug("function = addr_get_cass_field_info ##########",3);		} 
		catch( SSASocketException sse) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send function name for ids_addr_get_cass_field_info",sse);
		}


		//SAVE AND SEND DATA
		// Write data 1 /input/: int
		try {
			// The first int sent is the value of p1.
			out.writeInt((int)(p1));
			Ssautil.debug("output[1] = " + p1,3);		}
		catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send long input parameter 1 for ids_addr_get_cass_field_info", ioe);
		}

		// Write data 2 /output/: int[]
		try {
			// The value written here is p3, although the debug label and error text refer to
			// parameter 2.
			out.writeInt((int)(p3));
			Ssautil.debug("output[2] = " + p3,3);		}
		catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send long-array output parameter 2 for ids_addr_get_cass_field_info", ioe);
		}

		// Only two ints follow the name before this flush.
		myflush();
		//sending data and receiving return code
		try{
			// The first header int is discarded, as in every method.
			rc = in.readInt();
			rc = in.readInt();
		} catch( IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read rc for ids_addr_get_cass_field_info",ex);
		}

		//Read data
		//Read data 1 /output/: byte[]
		try {
			// The logged block comes before the array data. The array is handed to readLongArray
			// only after rc passes the check, so a thrown SSAAPIException leaves p2_arr as the
			// caller left it.
			int length0=in.readInt();
			byte[] p2a = new byte[length0];
			in.readFully(p2a);
			Ssautil.debug("iotype[1] = " + new String(p2a), 3);		} 
		catch (IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read output data for ids_addr_get_cass_field_info", ex);
		}

		// deal with any bad return code
		if ( rc < 0 ) throw new SSAAPIException( rc, "Bad rc " + rc + " for ids_addr_get_cass_field_info" );

		// Read array data 2
		readLongArray(p2_arr,"ids_addr_get_cass_field_info");

		// p2_arr has been filled by readLongArray by the time this code returns.
		return rc;

	}

	/**
	 * Sends only the function name. After the usual header and logged block, it reads one extra
	 * int into p1_arr[0], so p1_arr needs at least one element.
	 */
	synchronized public int ids_addr_get_line_len (
			int[] p1_arr) 
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

		String function = "addr_get_line_len";
		int rc = 0;

		// sending function name
		try {
			sendString(function);
			Ssautil.debug("function = addr_get_line_len ##########",3);		} 
		catch( SSASocketException sse) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send function name for ids_addr_get_line_len",sse);
		}


		// With no inputs, the flush follows the name directly.
		myflush();
		//sending data and receiving return code
		try{
			// Header read as usual; the kept code is the second int.
			rc = in.readInt();
			rc = in.readInt();
		} catch( IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read rc for ids_addr_get_line_len",ex);
		}

		//Read data
		//Read data 1 /output/: byte[]
		try {
			// This block precedes the int output, so it must be read first even though it is
			// thrown away.
			int length0=in.readInt();
			byte[] p1a = new byte[length0];
			in.readFully(p1a);
			Ssautil.debug("iotype[1] = " + new String(p1a), 3);		} 
		catch (IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read output data for ids_addr_get_line_len", ex);
		}

		// deal with any bad return code
		if ( rc < 0 ) throw new SSAAPIException( rc, "Bad rc " + rc + " for ids_addr_get_line_len" );

		// Read data 1
		try {
			// Written only when rc is non-negative. For example, the reply ints x, 0, 0, 80 (x
			// discarded, rc 0, an empty block, then 80) set p1_arr[0] to 80 and return 0.
			p1_arr[0] =  in.readInt();
			Ssautil.debug("iotype[2] = " + p1_arr[0],3);		} catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 1 for ids_addr_get_line_len", ioe);
		}

		return rc;

	}

	/**
	 * Sends two strings through sendString and returns only the code; neither string is read back.
	 */
	synchronized public int ids_addr_set_option (
			String p1,
			String p2) 
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

		String function = "addr_set_option";
		int rc = 0;

		// sending function name
		try {
			sendString(function);
			Ssautil.debug("function = addr_set_option ##########",3);		} 
		catch( SSASocketException sse) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send function name for ids_addr_set_option",sse);
		}


		//SAVE AND SEND DATA
		// Write data 1 /input/: String
		try {
			// A null string is sent as the empty string, so null and "" reach the other end the
			// same way.
			if (null == p1) sendString("");
			else { 
				sendString(p1); 
				Ssautil.debug("output[1] = " + p1,3);			}
		} catch (SSASocketException ssae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string input parameter 1 for ids_addr_set_option", ssae);
		}

		// Write data 2 /input/: String
		try {
			// Same rule for the second string: null becomes "".
			if (null == p2) sendString("");
			else { 
				sendString(p2); 
				Ssautil.debug("output[2] = " + p2,3);			}
		} catch (SSASocketException ssae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string input parameter 2 for ids_addr_set_option", ssae);
		}

		// Flushed once after both strings.
		myflush();
		//sending data and receiving return code
		try{
			// Two header ints; rc keeps the second.
			rc = in.readInt();
			rc = in.readInt();
		} catch( IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read rc for ids_addr_set_option",ex);
		}

		//Read data
		//Read data 1 /output/: byte[]
		try {
			// Consumed and logged only, as in every call.
			int length0=in.readInt();
			byte[] p1a = new byte[length0];
			in.readFully(p1a);
			Ssautil.debug("iotype[1] = " + new String(p1a), 3);		} 
		catch (IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read output data for ids_addr_set_option", ex);
		}

		// deal with any bad return code
		if ( rc < 0 ) throw new SSAAPIException( rc, "Bad rc " + rc + " for ids_addr_set_option" );

		// Non-negative codes only reach here.
		return rc;

	}

	/**
	 * Sends a string p1 and a buffer size, and receives one string into p2_arr[0]. p2_arr needs at
	 * least one element.
	 */
	synchronized public int ids_addr_get_option (
			String p1,
			String[] p2_arr,
			int p2_len) 
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

		String function = "addr_get_option";
		int rc = 0;

		// sending function name
		try {
			sendString(function);
			Ssautil.debug("function = addr_get_option ##########",3);		} 
		catch( SSASocketException sse) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send function name for ids_addr_get_option",sse);
		}


		//SAVE AND SEND DATA
		// Write data 1 /input/: String
		try {
			// A null p1 is sent as "".
			if (null == p1) sendString("");
			else { 
				sendString(p1); 
				Ssautil.debug("output[1] = " + p1,3);			}
		} catch (SSASocketException ssae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string input parameter 1 for ids_addr_get_option", ssae);
		}

		// Write data 2 /output/: String
		try {
			// The size sent is one more than p2_len, while the log shows p2_len itself. For
			// example, p2_len 64 sends 65.
			out.writeInt(p2_len + 1);
			Ssautil.debug("output[2] = " + p2_len,3);		} catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string output parameter 2 for ids_addr_get_option", ioe);
		}

		myflush();
		//sending data and receiving return code
		try{
			// Same two-int header; the first is discarded.
			rc = in.readInt();
			rc = in.readInt();
		} catch( IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read rc for ids_addr_get_option",ex);
		}

		//Read data
		//Read data 1 /output/: byte[]
		try {
			// Must be consumed before the string output that follows it in the reply.
			int length0=in.readInt();
			byte[] p1a = new byte[length0];
			in.readFully(p1a);
			Ssautil.debug("iotype[1] = " + new String(p1a), 3);		} 
		catch (IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read output data for ids_addr_get_option", ex);
		}

		// deal with any bad return code
		if ( rc < 0 ) throw new SSAAPIException( rc, "Bad rc " + rc + " for ids_addr_get_option" );

		// Read data 2
		try {
			// The string arrives as an int length plus raw bytes, decoded with the platform
			// charset. A length of zero or less gives an empty string, and a length of 5 reads
			// exactly five bytes. This runs only after rc passes, so a failing call leaves
			// p2_arr[0] untouched.
			int length0 = in.readInt();
			if (length0 > 0) {
				byte[] tmp0 = new byte[length0 ];
				in.readFully(tmp0);
				p2_arr[0] = new String( tmp0 );
			} else 
				p2_arr[0] = new String();
			Ssautil.debug("p2 = " + p2_arr[0],3);		} catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read string output parameter 2 for ids_addr_get_option");
		}

		// By this point p2_arr[0] always holds a non-null String.
		return rc;

	}

	/**
	 * Sends three strings in order and returns only the code.
	 */
	synchronized public int ids_addr_preload_country (
			String p1,
			String p2,
			String p3) 
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

		String function = "addr_preload_country";
		int rc = 0;

		// sending function name
		try {
			sendString(function);
			Ssautil.debug("function = addr_preload_country ##########",3);		} 
		catch( SSASocketException sse) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send function name for ids_addr_preload_country",sse);
		}


		//SAVE AND SEND DATA
		// Write data 1 /input/: String
		try {
			// A null becomes "" for each of the three strings.
			if (null == p1) sendString("");
			else { 
				sendString(p1); 
				Ssautil.debug("output[1] = " + p1,3);			}
		} catch (SSASocketException ssae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string input parameter 1 for ids_addr_preload_country", ssae);
		}

		// Write data 2 /input/: String
		try {
			// A null second string is likewise sent as "".
			if (null == p2) sendString("");
			else { 
				sendString(p2); 
				Ssautil.debug("output[2] = " + p2,3);			}
		} catch (SSASocketException ssae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string input parameter 2 for ids_addr_preload_country", ssae);
		}

		// Write data 3 /input/: String
		try {
			// A null third string is likewise sent as "".
			if (null == p3) sendString("");
			else { 
				sendString(p3); 
				Ssautil.debug("output[3] = " + p3,3);			}
		} catch (SSASocketException ssae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string input parameter 3 for ids_addr_preload_country", ssae);
		}

		// Flushed after the third string.
		myflush();
		//sending data and receiving return code
		try{
			// Two header ints; only the second is kept.
			rc = in.readInt();
			rc = in.readInt();
		} catch( IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read rc for ids_addr_preload_country",ex);
		}

		//Read data
		//Read data 1 /output/: byte[]
		try {
			// Read and logged; nothing is returned from it.
			int length0=in.readInt();
			byte[] p1a = new byte[length0];
			in.readFully(p1a);
			Ssautil.debug("iotype[1] = " + new String(p1a), 3);		} 
		catch (IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read output data for ids_addr_preload_country", ex);
		}

		// deal with any bad return code
		if ( rc < 0 ) throw new SSAAPIException( rc, "Bad rc " + rc + " for ids_addr_preload_country" );

		// Returns the non-negative code.
		return rc;

	}

	/**
	 * Takes five in/out strings. Slot 0 of each array is sent together with its size, then
	 * replaced by the string the reply returns. Every pN_arr needs at least one element.
	 */
	synchronized public int ids_addr_std (
			String[] p1_arr,
			int p1_len,
			String[] p2_arr,
			int p2_len,
			String[] p3_arr,
			int p3_len,
			String[] p4_arr,
			int p4_len,
			String[] p5_arr,
			int p5_len) 
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {

		String function = "addr_std";
		int rc = 0;

		// sending function name
		try {
			sendString(function);
			Ssautil.debug("function = addr_std ##########",3);		} 
		catch( SSASocketException sse) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send function name for ids_addr_std",sse);
		}


		//SAVE AND SEND DATA
		// Write data 1 /input/: String
		try {
			// Unlike the input-only methods, slot 0 goes to sendString with no null check. Each
			// string is followed by its size plus one, so p1_len 100 sends 101.
			sendString(p1_arr[0]); 
			out.writeInt(p1_len + 1);
			Ssautil.debug("output[1] = " + p1_arr[0],3);		} catch (SSASocketException ssae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string I/O parameter 1 for ids_addr_std", ssae);
		} catch (IOException ioae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string I/O parameter 1 for ids_addr_std", ioae);
		}

		// Write data 2 /input/: String
		try {
			// The pairs keep the same pattern: string 2 followed by p2_len + 1.
			sendString(p2_arr[0]); 
			out.writeInt(p2_len + 1);
			Ssautil.debug("output[2] = " + p2_arr[0],3);		} catch (SSASocketException ssae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string I/O parameter 2 for ids_addr_std", ssae);
		} catch (IOException ioae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string I/O parameter 2 for ids_addr_std", ioae);
		}

		// Write data 3 /input/: String
		try {
			// String 3, then p3_len + 1.
			sendString(p3_arr[0]); 
			out.writeInt(p3_len + 1);
			Ssautil.debug("output[3] = " + p3_arr[0],3);		} catch (SSASocketException ssae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string I/O parameter 3 for ids_addr_std", ssae);
		} catch (IOException ioae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string I/O parameter 3 for ids_addr_std", ioae);
		}

		// Write data 4 /input/: String
		try {
			// String 4, then p4_len + 1.
			sendString(p4_arr[0]); 
			out.writeInt(p4_len + 1);
			Ssautil.debug("output[4] = " + p4_arr[0],3);		} catch (SSASocketException ssae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string I/O parameter 4 for ids_addr_std", ssae);
		} catch (IOException ioae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string I/O parameter 4 for ids_addr_std", ioae);
		}

		// Write data 5 /input/: String
		try {
			// String 5, then p5_len + 1.
			sendString(p5_arr[0]); 
			out.writeInt(p5_len + 1);
			Ssautil.debug("output[5] = " + p5_arr[0],3);		} catch (SSASocketException ssae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string I/O parameter 5 for ids_addr_std", ssae);
		} catch (IOException ioae) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string I/O parameter 5 for ids_addr_std", ioae);
		}

		// One flush covers all five string and size pairs.
		myflush();
		//sending data and receiving return code
		try{
			// Two header ints; rc is the second.
			rc = in.readInt();
			rc = in.readInt();
		} catch( IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read rc for ids_addr_std",ex);
		}

		//Read data
		//Read data 1 /output/: byte[]
		try {
			// Consumed before the five returned strings.
			int length0=in.readInt();
			byte[] p1a = new byte[length0];
			in.readFully(p1a);
			Ssautil.debug("iotype[1] = " + new String(p1a), 3);		} 
		catch (IOException ex) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read output data for ids_addr_std", ex);
		}

		// deal with any bad return code
		if ( rc < 0 ) throw new SSAAPIException( rc, "Bad rc " + rc + " for ids_addr_std" );

		// Read data 1
		try {
			// Returned strings arrive in parameter order 1 to 5, each as a length then bytes. They
			// are read only when rc is non-negative, so on SSAAPIException all five slots keep the
			// values that were sent.
			int length0 = in.readInt();
			if (length0 > 0) {
				byte[] tmp0 = new byte[length0 ];
				in.readFully(tmp0);
				p1_arr[0] = new String( tmp0 );
			} else 
				p1_arr[0] = new String();
			Ssautil.debug("p1 = " + p1_arr[0],3);		} catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read string output parameter 1 for ids_addr_std");
		}

		// Read data 2
		try {
			// A length of zero or less sets an empty string rather than null.
			int length0 = in.readInt();
			if (length0 > 0) {
				byte[] tmp0 = new byte[length0 ];
				in.readFully(tmp0);
				p2_arr[0] = new String( tmp0 );
			} else 
				p2_arr[0] = new String();
			Ssautil.debug("p2 = " + p2_arr[0],3);		} catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read string output parameter 2 for ids_addr_std");
		}

		// Read data 3
		try {
			// The third string is read only after the first two have been consumed in full.
			int length0 = in.readInt();
			if (length0 > 0) {
				byte[] tmp0 = new byte[length0 ];
				in.readFully(tmp0);
				p3_arr[0] = new String( tmp0 );
			} else 
				p3_arr[0] = new String();
			Ssautil.debug("p3 = " + p3_arr[0],3);		} catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read string output parameter 3 for ids_addr_std");
		}

		// Read data 4
		try {
			// Decoded with the platform charset, like every other returned string.
			int length0 = in.readInt();
			if (length0 > 0) {
				byte[] tmp0 = new byte[length0 ];
				in.readFully(tmp0);
				p4_arr[0] = new String( tmp0 );
			} else 
				p4_arr[0] = new String();
			Ssautil.debug("p4 = " + p4_arr[0],3);		} catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read string output parameter 4 for ids_addr_std");
		}

		// Read data 5
		try {
			// The last returned string; after it, nothing more of this reply is read.
			int length0 = in.readInt();
			if (length0 > 0) {
				byte[] tmp0 = new byte[length0 ];
				in.readFully(tmp0);
				p5_arr[0] = new String( tmp0 );
			} else 
				p5_arr[0] = new String();
			Ssautil.debug("p5 = " + p5_arr[0],3);		} catch (IOException ioe) {
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read string output parameter 5 for ids_addr_std");
		}

		// Returns the code; all five slots now hold non-null strings from the reply.
		return rc;

	}


/*
 * Client-side stubs that turn each call into one request-and-reply exchange over a socket stream
 * inherited from SSAClient. Each public method writes a function name, then its parameters
 * (strings through sendString, ints, length-prefixed byte blocks), and calls myflush. It then
 * reads the reply in a fixed order: a leading int that is discarded, the return code, and a
 * length-prefixed I/O type block that is only logged. A negative return code is thrown as
 * SSAAPIException only after that block is read; otherwise any output parameters are read into the
 * caller's arrays. readPrefixedData is the shared helper for every length-prefixed block read
 * here.
 */
/*
 * Every request method is synchronized on the instance, so two threads sharing one client cannot
 * interleave their writes or steal each other's reply bytes from the shared in and out streams.
 */

	/**
	 * Sends path and ia + 1, then on success fills string_array[0] with the returned string. The
	 * caller must pass an array of at least one element. It is written only when rc is not
	 * negative, so on an SSAAPIException the slot keeps whatever the caller put there.
	 */
	public synchronized int ids_addr_info(String path, String string_array[], int ia) throws SSASocketException, SSAAPIException {
		String function = "addr_info";
		// Holds each length word as it is read; its first value is overwritten by the discarded
		// leading word and never read.
		int nArrayLength = -1;
		try {
		// Pick the right function and send it to the other end of the
		// socket.
			sendString(function);
			Ssautil.debug("function = " + function + " ##########", 3);
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send function name for ids_addr_info", e1);
			throw e;
		}
		try {
			// A null path goes out as an empty string, so the other end always receives a string
			// in this position. That keeps the parameter count fixed.
			if (null == path) {
				sendString("");
			} else {
				sendString(path);
				Ssautil.debug("output[1] = " + path, 3);
			}
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send string input parameter 1 for ids_addr_info", e1);
			throw e;
		}
		try {
			// The value on the wire is one more than the argument, e.g. ia = 255 sends 256; the
			// debug line below logs the unadjusted ia.
			out.writeInt(ia + 1);
			Ssautil.debug("output[2] = " + ia, 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send string output parameter 2 for ids_addr_info", e1);
			throw e;
		}
		// Nothing is read until the request is flushed; any bytes still buffered would otherwise
		// leave both ends waiting on each other.
		myflush();
// Skip the leading word, then read the return code
		int rc;
		try {
			// The first int of the reply is read only to move the stream past it; rc is the second
			// int.
			nArrayLength = in.readInt();
			rc = in.readInt();
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read rc for ids_addr_info", e1);
			throw e;
		}
// Read the length-prefixed I/O type data
		try {
			// This block is consumed even when rc is negative, because the rc check comes after
			// it. A negative length here makes readPrefixedData throw an IOException, reported as
			// "Could not read output data".
			nArrayLength = in.readInt();
			byte ioBuffer[] = readPrefixedData(nArrayLength);
			Ssautil.debug("iotype[1] = " + new String(ioBuffer), 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read output data for ids_addr_info", e1);
			throw e;
		}
		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_addr_info");
		}
		try {
// Now read the string data from the socket into output parameter 2
			nArrayLength = in.readInt();
			// A length of zero or below skips readPrefixedData, so a negative length yields an
			// empty string here instead of an exception.
			if (nArrayLength > 0) {
				byte stringBuffer[] = readPrefixedData(nArrayLength);
				string_array[0] = new String(stringBuffer);
			} else {
				string_array[0] = new String();
			}
			Ssautil.debug("p2 = " + string_array[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			// Unlike the other handlers, this one builds the SSASocketException without the
			// IOException as its cause.
			throw new SSASocketException("Could not read string output parameter 2 for ids_addr_info");
		}
		// On success the return code is passed back unchanged, so callers see any non-negative
		// value, not only zero.
		return rc;
	}

	/**
	 * Sends two strings and reads back only the return code; no output parameter follows the I/O
	 * type block.
	 */
	public synchronized int ids_ps_set_population(String entity_name, String entity_value) throws SSASocketException, SSAAPIException {
		String function = "ps_set_population";
		int nArrayLength = -1;
		try {
		// Pick the right function and send it to the other end of the
		// socket.
			sendString(function);
			Ssautil.debug("function = " + function + " ##########", 3);
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send function name for ids_ps_set_population", e1);
			throw e;
		}
		try {
			// Null name and null value are each sent as empty strings, so the request always
			// carries exactly two strings after the function name.
			if (null == entity_name) {
				sendString("");
			} else {
				sendString(entity_name);
				Ssautil.debug("output[1] = " + entity_name, 3);
			}
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send string input parameter 1 for ids_ps_set_population", e1);
			throw e;
		}
		try {
			if (null == entity_value) {
				sendString("");
			} else {
				sendString(entity_value);
				Ssautil.debug("output[2] = " + entity_value, 3);
			}
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send string input parameter 2 for ids_ps_set_population", e1);
			throw e;
		}
		// The reply has the same three parts as every other call here: a discarded int, rc, then
		// the I/O type block.
		myflush();
// Skip the leading word, then read the return code
		int rc;
		try {
			nArrayLength = in.readInt();
			rc = in.readInt();
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read rc for ids_ps_set_population", e1);
			throw e;
		}
// Read the length-prefixed I/O type data
		try {
			nArrayLength = in.readInt();
			byte ioBuffer[] = readPrefixedData(nArrayLength);
			Ssautil.debug("iotype[1] = " + new String(ioBuffer), 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read output data for ids_ps_set_population", e1);
			throw e;
		}
		// Negative rc becomes an SSAAPIException carrying that code; zero and positive codes are
		// returned as-is.
		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_ps_set_population");
		}
		return rc;
	}

	/**
	 * Sends a single int and reads back only the return code. There is no null case, because the
	 * parameter is a primitive.
	 */
	public synchronized int ids_ps_set_encoding(int encoding_mask) throws SSASocketException, SSAAPIException {
		String function = "ps_set_encoding";
		int nArrayLength = -1;
		try {
		// Pick the right function and send it to the other end of the
		// socket.
			sendString(function);
			Ssautil.debug("function = " + function + " ##########", 3);
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send function name for ids_ps_set_encoding", e1);
			throw e;
		}
		try {
			// The mask is written as a raw int with no adjustment, unlike the +1 applied to the
			// ia, iia and iib values elsewhere.
			out.writeInt(encoding_mask);
			Ssautil.debug("output[1] = " + encoding_mask, 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send long input parameter 1 for ids_ps_set_encoding", e1);
			throw e;
		}
		myflush();
// Skip the leading word, then read the return code
		int rc;
		try {
			nArrayLength = in.readInt();
			rc = in.readInt();
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read rc for ids_ps_set_encoding", e1);
			throw e;
		}
// Read the length-prefixed I/O type data
		try {
			nArrayLength = in.readInt();
			byte ioBuffer[] = readPrefixedData(nArrayLength);
			Ssautil.debug("iotype[1] = " + new String(ioBuffer), 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read output data for ids_ps_set_encoding", e1);
			throw e;
		}
		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_ps_set_encoding");
		}
		return rc;
	}

	/**
	 * On success stores one int from the reply in il[0]; il must have at least one element, or the
	 * array store throws ArrayIndexOutOfBoundsException after the reply int has already been
	 * consumed.
	 */
	public synchronized int ids_ps_get_entity_max_length(String entity_name, int il[]) throws SSASocketException, SSAAPIException {
		String function = "ps_get_entity_max_length";
		int nArrayLength = -1;
		try {
		// Pick the right function and send it to the other end of the
		// socket.
			sendString(function);
			Ssautil.debug("function = " + function + " ##########", 3);
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send function name for ids_ps_get_entity_max_length", e1);
			throw e;
		}
		try {
			if (null == entity_name) {
				sendString("");
			} else {
				sendString(entity_name);
				Ssautil.debug("output[1] = " + entity_name, 3);
			}
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send string input parameter 1 for ids_ps_get_entity_max_length", e1);
			throw e;
		}
		myflush();
// Skip the leading word, then read the return code
		int rc;
		try {
			nArrayLength = in.readInt();
			rc = in.readInt();
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read rc for ids_ps_get_entity_max_length", e1);
			throw e;
		}
// Read the length-prefixed I/O type data
		try {
			nArrayLength = in.readInt();
			byte ioBuffer[] = readPrefixedData(nArrayLength);
			Ssautil.debug("iotype[1] = " + new String(ioBuffer), 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read output data for ids_ps_get_entity_max_length", e1);
			throw e;
		}
		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_ps_get_entity_max_length");
		}
		// This int is read only after the rc check. When rc is negative it is left unread, and
		// il[0] keeps the caller's value.
		try {
// Now read the long output parameter 2 from the socket
			il[0] = in.readInt();
			Ssautil.debug("iotype[2] = " + il[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read long output parameter 2 for ids_ps_get_entity_max_length", e);
		}
		return rc;
	}

	/**
	 * Same exchange as ids_ps_get_entity_max_length: one string out, one int back in il[0] on
	 * success.
	 */
	public synchronized int ids_ps_get_entity_max_elements(String entity_name, int il[]) throws SSASocketException,
			SSAAPIException {
		String function = "ps_get_entity_max_elements";
		int nArrayLength = -1;
		try {
		// Pick the right function and send it to the other end of the
		// socket.
			sendString(function);
			Ssautil.debug("function = " + function + " ##########", 3);
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send function name for ids_ps_get_entity_max_elements", e1);
			throw e;
		}
		try {
			if (null == entity_name) {
				sendString("");
			} else {
				sendString(entity_name);
				Ssautil.debug("output[1] = " + entity_name, 3);
			}
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send string input parameter 1 for ids_ps_get_entity_max_elements",
					e1);
			throw e;
		}
		myflush();
// Skip the leading word, then read the return code
		int rc;
		try {
			nArrayLength = in.readInt();
			rc = in.readInt();
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read rc for ids_ps_get_entity_max_elements", e1);
			throw e;
		}
// Read the length-prefixed I/O type data
		try {
			nArrayLength = in.readInt();
			byte ioBuffer[] = readPrefixedData(nArrayLength);
			Ssautil.debug("iotype[1] = " + new String(ioBuffer), 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read output data for ids_ps_get_entity_max_elements", e1);
			throw e;
		}
		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_ps_get_entity_max_elements");
		}
		try {
// Now read the long output parameter 2 from the socket
			il[0] = in.readInt();
			Ssautil.debug("iotype[2] = " + il[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			throw new SSASocketException("Could not read long output parameter 2 for ids_ps_get_entity_max_elements", e);
		}
		return rc;
	}

	/**
	 * Sends the capacities of both arrays and iia + 1 and iib + 1, then on success lets
	 * readStringArray fill entity_names and then entity_values. Neither array may be null, because
	 * their lengths are read before anything is sent. namea and valua are not written to the
	 * stream.
	 */
	public synchronized int ids_ps_get_entity_list(String entity_names[], int namea, int iia, String entity_values[], int valua,
			int iib) throws SSASocketException, SSAAPIException {
		String function = "ps_get_entity_list";
		int nArrayLength = -1;
		try {
		// Pick the right function and send it to the other end of the
		// socket.
			sendString(function);
			Ssautil.debug("function = " + function + " ##########", 3);
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send function name for ids_ps_get_entity_list", e1);
			throw e;
		}
		try {
			// Only the array length is sent, not its contents; the array is treated purely as an
			// output buffer, e.g. a 5-element array sends 5.
			out.writeInt(entity_names.length);
			Ssautil.debug("output[1] = " + entity_names.length, 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send string-array output parameter 1 for ids_ps_get_entity_list",
					e1);
			throw e;
		}
		try {
			// As in ids_addr_info, one is added on the wire, e.g. iia = 63 sends 64.
			out.writeInt(iia + 1);
			Ssautil.debug("output[2] = " + iia, 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send string-array output parameter 1 for ids_ps_get_entity_list",
					e1);
			throw e;
		}
		try {
			out.writeInt(entity_values.length);
			Ssautil.debug("output[3] = " + entity_values.length, 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send string-array output parameter 2 for ids_ps_get_entity_list",
					e1);
			throw e;
		}
		try {
			out.writeInt(iib + 1);
			Ssautil.debug("output[4] = " + iib, 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send string-array output parameter 2 for ids_ps_get_entity_list",
					e1);
			throw e;
		}
		myflush();
// Skip the leading word, then read the return code
		int rc;
		try {
			nArrayLength = in.readInt();
			rc = in.readInt();
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read rc for ids_ps_get_entity_list", e1);
			throw e;
		}
// Read the length-prefixed I/O type data
		try {
			nArrayLength = in.readInt();
			byte ioBuffer[] = readPrefixedData(nArrayLength);
			Ssautil.debug("iotype[1] = " + new String(ioBuffer), 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read output data for ids_ps_get_entity_list", e1);
			throw e;
		}
		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_ps_get_entity_list");
		}
		// Names must be read before values: the two arrays follow each other in the reply, and
		// reading them in the other order would fill each array with the other's data.
		readStringArray(entity_names, "ids_ps_get_entity_list");
		readStringArray(entity_values, "ids_ps_get_entity_list");
		return rc;
	}

	/**
	 * Sends a name and a string array as a count followed by that many strings, and reads back
	 * only the return code.
	 */
	public synchronized int ids_ps_set_entity_list(String entity_name, String entity_values[]) throws SSASocketException,
			SSAAPIException {
		String function = "ps_set_entity_list";
		int nArrayLength = -1;
		try {
		// Pick the right function and send it to the other end of the
		// socket.
			sendString(function);
			Ssautil.debug("function = " + function + " ##########", 3);
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send function name for ids_ps_set_entity_list", e1);
			throw e;
		}
		try {
			if (null == entity_name) {
				sendString("");
			} else {
				sendString(entity_name);
				Ssautil.debug("output[1] = " + entity_name, 3);
			}
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send string input parameter 1 for ids_ps_set_entity_list", e1);
			throw e;
		}
		try {
			// The count is the array length, so a null element still takes a slot and is sent as
			// an empty string to keep count and elements in step. A null array throws
			// NullPointerException here, after the name has already been written.
			out.writeInt(entity_values.length);
			for (int i = 0; i < entity_values.length; i++) {
				if (null == entity_values[i]) {
					sendString("");
				} else {
					sendString(entity_values[i]);
					Ssautil.debug("output[2] = " + entity_values[i], 3);
				}
			}
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException(
					"Could not send string-array input parameter 2 for ids_ps_set_entity_list", e1);
			throw e;
		} catch (SSASocketException e1) {
			// sendString failures arrive as SSASocketException and writeInt failures as
			// IOException. Both are rewrapped with the same message.
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException(
					"Could not send string-array input parameter 2 for ids_ps_set_entity_list", e1);
			throw e;
		}
		myflush();
// Skip the leading word, then read the return code
		int rc;
		try {
			nArrayLength = in.readInt();
			rc = in.readInt();
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read rc for ids_ps_set_entity_list", e1);
			throw e;
		}
// Read the length-prefixed I/O type data
		try {
			nArrayLength = in.readInt();
			byte ioBuffer[] = readPrefixedData(nArrayLength);
			Ssautil.debug("iotype[1] = " + new String(ioBuffer), 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read output data for ids_ps_set_entity_list", e1);
			throw e;
		}
		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_ps_set_entity_list");
		}
		return rc;
	}

	/**
	 * Sends path and the inb block, then three block arrays: for each one, the first element of
	 * its int-array companions, then every block as length plus bytes. For iof, only ioa4[0] and
	 * ioia4[0] are sent, not its blocks. On success readBlockArray refills all four arrays in that
	 * same order. Every companion int array needs at least one element, and no block in iob, iod
	 * or ioe may be null.
	 */
	public synchronized int ids_ps_parse(String path, byte inb[], byte iob[][], int ioa[], int ioia[], byte iod[][], int ioda[],
			int ioia2[], byte ioe[][], int ioea[], int ioia3[], byte iof[][], int ioa4[], int ioia4[])
			throws SSASocketException, SSAAPIException {
		String function = "ps_parse";
		int nArrayLength = -1;
		try {
		// Pick the right function and send it to the other end of the
		// socket.
			sendString(function);
			Ssautil.debug("function = " + function + " ##########", 3);
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send function name for ids_ps_parse", e1);
			throw e;
		}
		try {
			if (null == path) {
				sendString("");
			} else {
				sendString(path);
				Ssautil.debug("output[1] = " + path, 3);
			}
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send string input parameter 1 for ids_ps_parse", e1);
			throw e;
		}
		try {
			// A null inb is sent as length 0 with no bytes after it, so the other end still finds
			// a length word in this position.
			if (null == inb) {
				out.writeInt(0);
			} else {
				out.writeInt(inb.length);
				out.write(inb);
				Ssautil.debug("output[2] = " + new String(inb), 3);
			}
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send block input parameter 2 for ids_ps_parse", e1);
			throw e;
		}
		try {
			// Each block array is framed by two control ints taken from element 0 of its companion
			// arrays. The blocks follow one after another with no count of their own.
			out.writeInt(ioa[0]);
			out.writeInt(ioia[0]);
			// Each block is written as its length followed by its bytes, e.g. blocks of 3 and 0
			// bytes produce 3, three bytes, 0. A null element throws NullPointerException partway
			// through the request.
			for (int i = 0; i < iob.length; i++) {
				out.writeInt(iob[i].length);
				out.write(iob[i]);
			}
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send block-array I/O parameter 3 for ids_ps_parse", e1);
			throw e;
		}
		try {
			out.writeInt(ioda[0]);
			out.writeInt(ioia2[0]);
			for (int i = 0; i < iod.length; i++) {
				out.writeInt(iod[i].length);
				out.write(iod[i]);
			}
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send block-array I/O parameter 4 for ids_ps_parse", e1);
			throw e;
		}
		try {
			out.writeInt(ioea[0]);
			out.writeInt(ioia3[0]);
			for (int i = 0; i < ioe.length; i++) {
				out.writeInt(ioe[i].length);
				out.write(ioe[i]);
			}
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send block-array I/O parameter 5 for ids_ps_parse", e1);
			throw e;
		}
		// For the fourth array only the two control ints are written; iof's current contents never
		// reach the stream.
		try {
			out.writeInt(ioa4[0]);
			Ssautil.debug("output[3] = " + ioa4[0], 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send block-array output parameter 6 for ids_ps_parse", e1);
			throw e;
		}
		try {
			out.writeInt(ioia4[0]);
			Ssautil.debug("output[4] = " + ioia4[0], 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send block-array output parameter 6 for ids_ps_parse", e1);
			throw e;
		}
		myflush();
// Skip the leading word, then read the return code
		int rc;
		try {
			nArrayLength = in.readInt();
			rc = in.readInt();
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read rc for ids_ps_parse", e1);
			throw e;
		}
// Read the length-prefixed I/O type data
		try {
			nArrayLength = in.readInt();
			byte ioBuffer[] = readPrefixedData(nArrayLength);
			Ssautil.debug("iotype[1] = " + new String(ioBuffer), 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read output data for ids_ps_parse", e1);
			throw e;
		}
		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_ps_parse");
		}
		// The reads follow the send order iob, iod, ioe, iof. Each is paired with the int array
		// whose first element was sent first for it, so that pairing must stay aligned with the
		// writes above.
		readBlockArray(iob, ioa, "ids_ps_parse");
		readBlockArray(iod, ioda, "ids_ps_parse");
		readBlockArray(ioe, ioea, "ids_ps_parse");
		readBlockArray(iof, ioa4, "ids_ps_parse");
		return rc;
	}

	/**
	 * Sends one byte block and an int array, and reads back only the return code.
	 */
	public synchronized int ids_merge_record_add(byte inb[], int ia[]) throws SSASocketException, SSAAPIException {
		String function = "merge_record_add";
		int nArrayLength = -1;
		try {
		// Pick the right function and send it to the other end of the
		// socket.
			sendString(function);
			Ssautil.debug("function = " + function + " ##########", 3);
		} catch (SSASocketException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send function name for ids_merge_record_add", e1);
			throw e;
		}
		try {
			if (null == inb) {
				out.writeInt(0);
			} else {
				out.writeInt(inb.length);
				out.write(inb);
				Ssautil.debug("output[1] = " + new String(inb), 3);
			}
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send block input parameter 1 for ids_merge_record_add", e1);
			throw e;
		}
		try {
			// The int array goes out as its length followed by each element, e.g. {4, 9} sends 2,
			// 4, 9. A null ia throws NullPointerException after the block has been written.
			out.writeInt(ia.length);
			for (int i = 0; i < ia.length; i++) {
				out.writeInt(ia[i]);
				Ssautil.debug("output[2] = " + ia[i], 3);
			}
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not send long-array input parameter 2 for ids_merge_record_add",
					e1);
			throw e;
		}
		myflush();
// Skip the leading word, then read the return code
		int rc;
		try {
			nArrayLength = in.readInt();
			rc = in.readInt();
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read rc for ids_merge_record_add", e1);
			throw e;
		}
// Read the length-prefixed I/O type data
		try {
			nArrayLength = in.readInt();
			byte ioBuffer[] = readPrefixedData(nArrayLength);
			Ssautil.debug("iotype[1] = " + new String(ioBuffer), 3);
		} catch (IOException e1) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);
			SSASocketException e = new SSASocketException("Could not read output data for ids_merge_record_add", e1);
			throw e;
		}
		if (rc < 0) {
			throw new SSAAPIException(rc, "Bad rc " + rc + " for ids_merge_record_add");
		}
		return rc;
	}

	/**
	 * Reads exactly length bytes of a block whose length word the caller has already read, and
	 * returns them as a new array. For zero it returns an empty array without touching the stream.
	 */
	private byte[] readPrefixedData(int length) throws IOException {
		// A negative length would leave the stream position undefined, so it is rejected as an
		// IOException, which every caller rewraps as an SSASocketException.
		if (length < 0) {
			throw new IOException("Invalid data length " + length);
		}
		// The working chunk is capped at 8192 bytes, so a large declared length does not allocate
		// its full size before any data arrives. The output buffer grows only as bytes are
		// actually read.
		int chunkSize = Math.min(length, 8192);
		ByteArrayOutputStream buffer = new ByteArrayOutputStream(chunkSize);
		byte chunk[] = new byte[chunkSize];
		int remaining = length;
		// Example: length 20000 reads chunks of 8192, 8192 and 3616 bytes, leaving remaining at 0.
		// Length 0 makes chunkSize 0 and skips the loop entirely.
		while (remaining > 0) {
			int n = Math.min(remaining, chunk.length);
			// Each pass asks readFully for exactly n bytes, so a block is never returned short. A
			// stream that ends early surfaces as an IOException to the caller.
			in.readFully(chunk, 0, n);
			buffer.write(chunk, 0, n);
			remaining -= n;
		}
		// The returned array has exactly length bytes, built from the chunks in the order they
		// were read.
		return buffer.toByteArray();
	}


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
/*
 * Declares no fields. Every method works through the in and out streams and the sendString,
 * myflush, readLongArray, readStringArray and readBlockArray methods inherited from SSAClient, so
 * those streams must be usable before any call is made.
 */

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

/*
 * Client-side stubs that run remote functions over the socket streams inherited from SSAClient.
 * Each synchronized method sends a function name with sendString, writes its inputs and
 * output-size hints to out, and calls myflush. It then reads the reply in a fixed order: one int
 * that is discarded, the return code, a sized output-data block that is only logged, and, when the
 * code is not negative, the output parameters. The private readSizedBlock reads every
 * variable-length block. Locking on the instance keeps one request/reply exchange on the shared in
 * and out streams from interleaving with another thread's exchange.
 */
/*
 * Wraps remote functions as Java methods that share the inherited streams out and in and the
 * helpers sendString, myflush and the array readers. Every call writes and reads fields in exactly
 * the order the server expects, so any added field must be matched on both sides.
 */
/**
 * Invoke the addr_cleanse_xml function.
 * @param par1 (byte[]) input parameter #1
 * @param par2 (byte[]) output parameter #2
 * @param outSize (int) number of output bytes for output parameter #2
 * @return int
 * @exception SSASocketException
 */
public synchronized int ids_addr_cleanse_xml(byte[] par1, byte[] par2, int outSize) 
  throws SSASocketException, SSAAPIException   {

   // The server selects the function by this name, and the same text appears in every exception
   // message below.
   String functName = "addr_cleanse_xml";

  // Send the function name.
  try {
    // sendString reports failure as SSASocketException, which is rewrapped here with a message
    // naming this call.
    this.sendString(functName);
    Ssautil.debug("function = "+functName+" ##########",3);
    }
  catch (SSASocketException ssase) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send function name for ids_addr_cleanse_xml",ssase);
    }

  // input parameter #1
  try {
    int count;
    // A null buffer goes out as length 0 with no bytes, so the server still receives a length
    // field and the later fields stay aligned.
    if ( null == par1) {
      count = 0;
      this.out.writeInt(count);
      }
    else {
      count = par1.length;
      this.out.writeInt(count);
      this.out.write(par1);
      // The debug text decodes the bytes with the platform default charset and is used only for
      // logging.
      Ssautil.debug("output[1] = "+new String(par1),3);
      }
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send block input parameter 1 for ids_addr_cleanse_xml",ioe);
    }

  // output parameter # 2
  try {
      // outSize is sent as a plain int, telling the server how many bytes the caller can accept
      // back in par2.
      this.out.writeInt(outSize);
      Ssautil.debug("output[2] = "+outSize,3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send block output parameter 2 for ids_addr_cleanse_xml",ioe);
    }

  // Called once, after the last write and before the first read, so the whole request goes out
  // before the method waits on the reply.
  this.myflush();

  // Read return code
  int rc;
  try {
    // The first int of every reply is read and thrown away, and the return code follows it.
    this.in.readInt();
    rc = this.in.readInt();
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read rc for ids_addr_cleanse_xml", ioe);
    }

  // read output data
  try {
    // This size-prefixed block is read only to log it. It must still be consumed so that the
    // output parameters after it line up. A negative size makes readSizedBlock throw IOException,
    // which surfaces as SSASocketException.
    int size = this.in.readInt();
    byte[] data = readSizedBlock(size);
    Ssautil.debug("iotype[1] = "+new String(data),3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read output data for ids_addr_cleanse_xml", ioe);
    }

  // check return code
  if (rc < 0) {
    // A negative code ends the call with SSAAPIException carrying that code, and no output
    // parameters are read. Zero and positive codes fall through and are returned to the caller.
    throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_addr_cleanse_xml");
    }

  // Read output parameter 2
  try {
    // If parSize is 0 or negative, nothing more is read and par2 is left exactly as the caller
    // passed it.
    int parSize = this.in.readInt();
    if ( parSize > 0) {
      byte[] ioBuf = readSizedBlock(parSize);
      int len;
      // The whole reply block is always read, but the copy is capped at outSize. With outSize 100
      // and parSize 150, all 150 bytes leave the stream and 100 are copied. With parSize 40, only
      // 40 are copied and par2 beyond index 39 keeps its old contents.
      if ( parSize > outSize )   {
        len = outSize;
        }
      else   {
        len = parSize;
        }
      // par2 must be non-null and hold at least len bytes, or arraycopy throws
      // NullPointerException or IndexOutOfBoundsException after the block has already been
      // consumed.
      java.lang.System.arraycopy( ioBuf, 0, par2, 0, len);
      }
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read block output parameter 2 for ids_addr_cleanse_xml", ioe);
    }

  return rc;
}   //  end of method



/**
 * Invoke the mct_open  function.
 * @param par1 (String) input parameter #1
 * @param par2 (String) input parameter #2
 * @param par3 (int) input parameter #3
 * @return int
 * @exception SSASocketException
 */
public synchronized int ids_mct_open(String par1, String par2, int par3) 
  throws SSASocketException, SSAAPIException   {

   // Sends two strings and an int and receives only a return code.
   String functName = "mct_open";

  // Send the function name.
  try {
    this.sendString(functName);
    Ssautil.debug("function = "+functName+" ##########",3);
    }
  catch (SSASocketException ssase) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send function name for ids_mct_open",ssase);
    }

  // input parameter #1

  try {
    // A null string is sent as the empty string, so the server always receives both string fields.
    if ( null == par1) {
        this.sendString("");
      }
    else   {
      this.sendString(par1);
      Ssautil.debug("output[1] = "+par1,3);
      }
    }
  catch (SSASocketException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send string input parameter 1 for ids_mct_open",ioe);
    }

  // input parameter #2
  try {
    if ( null == par2) {
        this.sendString("");
      }
    else   {
      this.sendString(par2);
      Ssautil.debug("output[2] = "+par2,3);
      }
    }
  catch (SSASocketException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send string input parameter 2 for ids_mct_open",ioe);
    }

  //format to insert parameter #3
  try {
      // par3 goes out as a 4-byte big-endian int, the same encoding used for every integer in this
      // class.
      this.out.writeInt(par3);
      Ssautil.debug("output[3] = "+par3,3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send long input parameter 3 for ids_mct_open",ioe);
    }

  // The request is complete here, so it is flushed before the reply is awaited.
  this.myflush();

  // Read return code
  int rc;
  try {
    // The leading reply int is discarded, as in every method here.
    this.in.readInt();
    rc = this.in.readInt();
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read rc for ids_mct_open", ioe);
    }

  // read output data
  try {
    int size = this.in.readInt();
    byte[] data = readSizedBlock(size);
    Ssautil.debug("iotype[1] = "+new String(data),3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read output data for ids_mct_open", ioe);
    }

  // check return code
  if (rc < 0) {
    throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_mct_open");
    }

  // This function has no output parameters, so the return code is the only result.
  return rc;
}   //  end of method





/**
 * Invoke the mct_get_idt_fdt_len function.
 * @param par1 (int[]) output parameter #1
 * @return int
 * @exception SSASocketException
 */
public synchronized int ids_mct_get_idt_fdt_len(int[] par1) 
  throws SSASocketException, SSAAPIException   {

   String functName = "mct_get_idt_fdt_len";

  // Send the function name.
  try {
    this.sendString(functName);
    Ssautil.debug("function = "+functName+" ##########",3);
    }
  catch (SSASocketException ssase) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send function name for ids_mct_get_idt_fdt_len",ssase);
    }


  // No arguments follow the function name, so the request is only that name.
  this.myflush();

  // Read return code
  int rc;
  try {
    this.in.readInt();
    rc = this.in.readInt();
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read rc for ids_mct_get_idt_fdt_len", ioe);
    }

  // read output data
  try {
    int size = this.in.readInt();
    byte[] data = readSizedBlock(size);
    Ssautil.debug("iotype[1] = "+new String(data),3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read output data for ids_mct_get_idt_fdt_len", ioe);
    }

  // check return code
  if (rc < 0) {
    throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_mct_get_idt_fdt_len");
    }

  // Read output parameter #1
  try {
    // One int is stored in par1[0], so par1 must have at least one element. It is filled only
    // after the return code has proved non-negative.
    par1[0] = this.in.readInt();
    Ssautil.debug("iotype[2] = "+par1[0], 3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read long output parameter 1 for ids_mct_get_idt_fdt_len", ioe);
    }

  return rc;
}   //  end of method




/**
 * Invoke the mct_get_idt_fdt function.
 * @param par1 (String[]) output parameter #1
 * @param par2 (int) unused
 * @param par3 (int) maximum string length for output parameter #1
 * @param par4 (int[]) output parameter #2
 * @param par5 (int) size sent for output parameter #2
 * @param par6 (int[]) output parameter #3
 * @param par7 (int) size sent for output parameter #3
 * @param par8 (byte[][]) output parameter #4
 * @param par9 (int[]) block sizes for output parameter #4
 * @param par10 (int[]) value sent for output parameter #4
 * @return int
 * @exception SSASocketException
 */
public synchronized int ids_mct_get_idt_fdt(String[] par1, int par2, int par3, int[] par4, int par5, int[] par6, int par7,
                                                byte[][] par8, int[] par9, int[] par10) 
  throws SSASocketException, SSAAPIException   {

   // The request carries only sizes. par2 is never sent, and all four output arrays come back
   // after the return code.
   String functName = "mct_get_idt_fdt";

  // Send the function name.
  try {
    this.sendString(functName);
    Ssautil.debug("function = "+functName+" ##########",3);
    }
  catch (SSASocketException ssase) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send function name for ids_mct_get_idt_fdt",ssase);
    }

  // output array parameter #1
  try {
    // The caller's array length tells the server how many strings to return, so par1 must be
    // non-null and already sized.
    this.out.writeInt(par1.length);
    Ssautil.debug("output[1] = "+par1.length,3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send string-array output parameter 1 for ids_mct_get_idt_fdt", ioe);
    }

  //output parameter #1 - maxlen
  try {
    // One more than par3 is sent, so par3 20 goes out as 21, while the debug line logs par3
    // itself.
    this.out.writeInt( par3 + 1);
    Ssautil.debug("output[2] = "+par3,3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send string-array output parameter 1 for ids_mct_get_idt_fdt", ioe);
    }


  //output parameter #2
  try {
    // par5 and par7 are sent as given, as the sizes for the two int arrays par4 and par6.
    this.out.writeInt( par5);
    Ssautil.debug("output[3] = "+par5,3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send long-array output parameter 2 for ids_mct_get_idt_fdt", ioe);
    }

  //output parameter #3
  try {
    this.out.writeInt( par7);
    Ssautil.debug("output[4] = "+par7,3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send long-array output parameter 3 for ids_mct_get_idt_fdt", ioe);
    }

  //output parameter #4
  try {
    // Only the first element of par9 is sent, even though par9 is later passed to readBlockArray
    // together with par8.
    this.out.writeInt( par9[0] );
    Ssautil.debug("output[5] = "+par9[0],3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send block-array output parameter 4 for ids_mct_get_idt_fdt", ioe);
    }


  //output parameter #4
  try {
    // Only par10[0] is sent. The rest of par10 is never read or written by this method.
    this.out.writeInt( par10[0] );
    Ssautil.debug("output[6] = "+par10[0],3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send block-array output parameter 4 for ids_mct_get_idt_fdt", ioe);
    }



  // Six ints follow the name, and the request is flushed before the reply is read.
  this.myflush();

  // Read return code
  int rc;
  try {
    this.in.readInt();
    rc = this.in.readInt();
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read rc for ids_mct_get_idt_fdt", ioe);
    }

  // read output data
  try {
    int size = this.in.readInt();
    byte[] data = readSizedBlock(size);
    Ssautil.debug("iotype[1] = "+new String(data),3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read output data for ids_mct_get_idt_fdt", ioe);
    }

  // check return code
  if (rc < 0) {
    throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_mct_get_idt_fdt");
    }

  // Read all 4 output parameter arrays
  readStringArray( par1, "ids_mct_get_idt_fdt");
  // The arrays are filled in the order the reply carries them: par1 strings, then par4, then par6,
  // then the par8 blocks with par9. Reordering these calls would misread every field after the
  // first swapped one.
  readLongArray( par4, "ids_mct_get_idt_fdt");
  readLongArray( par6, "ids_mct_get_idt_fdt");
  readBlockArray (par8, par9, "ids_mct_get_idt_fdt");

  return rc;
}   //  end of method


/**
 * Invoke the mct_find_cluster function.
 * @param par1 (int[]) input/output parameter #1
 * @param par2 (int[]) output parameter #2
 * @param par3 (int) input parameter #3
 * @param par4 (int[]) output parameter #4
 * @param par5 (int[]) output parameter #5
 * @param par6 (int) input parameter #6
 * @param par7 (int[]) output parameter #7
 * @param par8 (int) input parameter #8
 * @param par9 (int) input parameter #9
 * @param par10 (int[]) output parameter #10
 * @param par11 (String[]) output parameter #11
 * @param par12 (int) maximum string length for output parameter #11
 * @param par13 (int[]) output parameter #13
 * @return int
 * @exception SSASocketException
 */
public synchronized int ids_mct_find_cluster(int[] par1, int[] par2, int par3, int[] par4, int[] par5, int par6, int[] par7,
                                                int par8, int par9, int[] par10, String[] par11, int par12, int[] par13) 
  throws SSASocketException, SSAAPIException   {

   // par1 is both input and output. The other array parameters are filled from the reply, and the
   // plain ints, apart from par12, are sent as inputs.
   String functName = "mct_find_cluster";

  // Send the function name.
  try {
    this.sendString(functName);
    Ssautil.debug("function = "+functName+" ##########",3);
    }
  catch (SSASocketException ssase) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send function name for ids_mct_find_cluster",ssase);
    }

  // in/out parameter #1

  try {
    // Only par1[0] is sent. It is overwritten with the server's value when the reply is read.
    this.out.writeInt(par1[0]);
    Ssautil.debug("output[1] = "+par1[0],3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send long I/O parameter 1 for ids_mct_find_cluster", ioe);
    }

  // input parameter #3 -long

  try {
    // The inputs go out in the order par1[0], par3, par6, par8, par9, then the string limit. The
    // output-only arrays par2, par4, par5, par7, par10, par11 and par13 are not sent at all.
    this.out.writeInt(par3);
    Ssautil.debug("output[2] = "+par3,3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send long input parameter 3 for ids_mct_find_cluster", ioe);
    }





  //input parameter #6 - int
  try {
    // par6 is written as a single int. The exception text here does not follow the parameter
    // numbering used in the javadoc.
    this.out.writeInt( par6);
    Ssautil.debug("output[3] = "+par6,3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send long-array output parameter 5 for ids_mct_find_cluster", ioe);
    }

  //input parameter # 8 - int
  try {
    // par8 follows par6 directly, with no separator, so the server relies on position alone.
    this.out.writeInt( par8);
    Ssautil.debug("output[4] = "+par8,3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send long-array output parameter 6 for ids_mct_find_cluster", ioe);
    }

  //input parameter # 9 -int
  try {
    // par9 is the last numeric input before the string limit.
    this.out.writeInt( par9);
    Ssautil.debug("output[5] = "+par9,3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send long input parameter 7 for ids_mct_find_cluster", ioe);
    }

  //maximum length of String output parameter #11
  try {
    // The limit for the par11 string is sent as par12 plus one, so par12 64 goes out as 65, while
    // the debug line logs par12.
    this.out.writeInt( par12 + 1);
    Ssautil.debug("output[6] = "+par12,3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send string output parameter 9 for ids_mct_find_cluster", ioe);
    }

  // Six ints follow the name, and the request is flushed before the reply is awaited.
  this.myflush();

  // Read return code
  int rc;
  try {
    this.in.readInt();
    rc = this.in.readInt();
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read rc for ids_mct_find_cluster", ioe);
    }

  // read output data
  try {
    int size = this.in.readInt();
    byte[] data = readSizedBlock(size);
    Ssautil.debug("iotype[1] = "+new String(data),3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read output data for ids_mct_find_cluster", ioe);
    }

  // check return code
  if (rc < 0) {
    throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_mct_find_cluster");
    }

  //output parameter #1

   try {
    // The value sent earlier from par1[0] is replaced by the server's result here.
    par1[0] = this.in.readInt();
    Ssautil.debug("iotype[2] = "+par1[0],3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read long output parameter 1 for ids_mct_find_cluster", ioe);
    }

   //output parameter #2

   try {
    // Each scalar output is stored in element 0 of its array, so every such array needs at least
    // one element.
    par2[0] = this.in.readInt();
    Ssautil.debug("iotype[3] = "+par2[0],3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read long output parameter 2 for ids_mct_find_cluster", ioe);
    }


   //output parameter #4

   try {
    // par4[0] is read before the two int arrays, matching the reply layout.
    par4[0] = this.in.readInt();
    Ssautil.debug("iotype[4] = "+par4[0],3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read long output parameter 4 for ids_mct_find_cluster", ioe);
    }


   // output parameter #5 int array

   readLongArray( par5, "ids_mct_find_cluster");

    // output parameter #7 int array
   readLongArray( par7, "ids_mct_find_cluster");


  //output parameter #10

   try {
    // par10[0] comes after the par5 and par7 arrays in the reply, so it must be read only after
    // both readLongArray calls.
    par10[0] = this.in.readInt();
    Ssautil.debug("iotype[5] = "+par10[0],3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read long output parameter 8 for ids_mct_find_cluster", ioe);
    }

  //output parameter #11 (STRING)

  try {
    String st;
    // A length prefix precedes the par11 string. A length of 0 or below reads no bytes and yields
    // an empty string.
    int len = this.in.readInt();
    if ( len > 0)  {
      byte[] buffer = readSizedBlock(len);
      // The bytes are decoded with the platform default charset, so non-ASCII text depends on the
      // JVM's settings.
      st = new String(buffer);
      }
    else
      st = new String();

    // Only par11[0] is set, so par11 needs at least one element.
    par11[0] = st;
    Ssautil.debug("p9 = "+par11[0],3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read string output parameter 9 for ids_mct_find_cluster");
    }


  //output parameter #13 (int)


  try {
    // par13[0] is the last field of the reply, and reading it leaves the stream ready for the next
    // call.
    par13[0] = this.in.readInt();
    Ssautil.debug("iotype[6] = "+par13[0],3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read long output parameter 10 for ids_mct_find_cluster", ioe);
    }

  return rc;
}   //  end of method


/**
 * Invoke the mct_read_cluster_rec function.
 * @param par1 (byte[]) output parameter #1
 * @param par2 (int) output parameter #2
 * @param par3 (int) output parameter #3
 * @param par4 (int[]) output parameter #4
 * @return int
 * @exception SSASocketException
 */
public synchronized int ids_mct_read_cluster_rec(byte[] par1, int par2, int par3, int[] par4) 
  throws SSASocketException, SSAAPIException   {

   // par2 is the capacity of par1 and par3 is an input value. Both are sent before the reply
   // returns a record block and one int.
   String functName = "mct_read_cluster_rec";

  // Send the function name.
  try {
    this.sendString(functName);
    Ssautil.debug("function = "+functName+" ##########",3);
    }
  catch (SSASocketException ssase) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send function name for ids_mct_read_cluster_rec",ssase);
    }

  // output parameters - #1 -block

  try {
      // par2 is sent as the number of bytes the caller can accept, and the same value later caps
      // the copy into par1.
      this.out.writeInt(par2);
      Ssautil.debug("output[1] = "+par2,3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send block output parameter 1 for ids_mct_read_cluster_rec",ioe);
    }






  //output parameters - #2 -long

  try {
    // par3 is sent as a plain int directly after par2.
    this.out.writeInt(par3);
    Ssautil.debug("output[2] = "+par3,3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send long input parameter 2 for ids_mct_read_cluster_rec", ioe);
  }


  // The request is complete and is flushed before the reply is read.
  this.myflush();

  // Read return code
  int rc;
  try {
    this.in.readInt();
    rc = this.in.readInt();
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read rc for ids_mct_read_cluster_rec", ioe);
    }

  // read output data
  try {
    int size = this.in.readInt();
    byte[] data = readSizedBlock(size);
    Ssautil.debug("iotype[1] = "+new String(data),3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read output data for ids_mct_read_cluster_rec", ioe);
    }

  // check return code
  if (rc < 0) {
    throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_mct_read_cluster_rec");
    }

  //output parameter #1
  try {
    // If parSize is 0 or negative, no record bytes are read and par1 keeps its contents.
    int parSize = this.in.readInt();
    if ( parSize > 0) {
      byte[] ioBuf = readSizedBlock(parSize);
      int len;
      // The copy is capped at par2. With par2 64 and parSize 80, all 80 bytes are read but only 64
      // reach par1, so no leftover bytes disturb the par4 read.
      if ( parSize > par2 )   {
        len = par2;
        }
      else   {
        len = parSize;
        }
      // par1 must hold at least len bytes, or arraycopy throws IndexOutOfBoundsException.
      java.lang.System.arraycopy( ioBuf, 0, par1, 0, len);
      }
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read block output parameter 1 for ids_mct_read_cluster_rec", ioe);
    }

  //output parameter #4
  try {
    // The int after the record block goes into par4[0], which is reached only when rc is
    // non-negative.
    par4[0] = this.in.readInt();
    Ssautil.debug("iotype[2] = "+par4[0], 3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read long output parameter 3 for ids_mct_read_cluster_rec", ioe);
    }

  return rc;
}   //  end of method





/**
 * Invoke the mct_read_cluster_result function.
 * @param par1 (byte[]) output parameter #1
 * @param par2 (int) output parameter #2
 * @param par3 (int) output parameter #3
 * @return int
 * @exception SSASocketException
 */
public synchronized int ids_mct_read_cluster_result(byte[] par1, int par2, int par3) 
  throws SSASocketException, SSAAPIException   {

   // This is the same exchange as mct_read_cluster_rec except that no trailing int is read after
   // the block.
   String functName = "mct_read_cluster_result";

  // Send the function name.
  try {
    this.sendString(functName);
    Ssautil.debug("function = "+functName+" ##########",3);
    }
  catch (SSASocketException ssase) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send function name for ids_mct_read_cluster_result",ssase);
    }

  // output parameters - #1 -block

  try {
      // par2 is sent as the capacity of par1, and it caps the copy below.
      this.out.writeInt(par2);
      Ssautil.debug("output[1] = "+par2,3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send block output parameter 1 for ids_mct_read_cluster_result",ioe);
    }




  //output parameters - #2 -int

  try {
    // par3 follows as a single int.
    this.out.writeInt(par3);
    Ssautil.debug("output[2] = "+par3,3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not send long input parameter 2 for ids_mct_read_cluster_result", ioe);
  }


  // The request is flushed before the reply is read.
  this.myflush();

  // Read return code
  int rc;
  try {
    this.in.readInt();
    rc = this.in.readInt();
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read rc for ids_mct_read_cluster_result", ioe);
    }

  // read output data
  try {
    int size = this.in.readInt();
    byte[] data = readSizedBlock(size);
    Ssautil.debug("iotype[1] = "+new String(data),3);
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read output data for ids_mct_read_cluster_result", ioe);
    }

  // check return code
  if (rc < 0) {
    throw new SSAAPIException(rc, "Bad rc "+rc+" for ids_mct_read_cluster_result");
    }

  //output parameter #1
  try {
    // If parSize is 0 or negative, par1 is left untouched.
    int parSize = this.in.readInt();
    if ( parSize > 0) {
      byte[] ioBuf = readSizedBlock(parSize);
      int len;
      // The block is read in full and the copy is truncated to par2 bytes. For example, par2 32
      // and parSize 50 copy 32 bytes.
      if ( parSize > par2 )   {
        len = par2;
        }
      else   {
        len = parSize;
        }
      java.lang.System.arraycopy( ioBuf, 0, par1, 0, len);
      }
    }
  catch (IOException ioe) {
    Ssautil.debug("IDSSocket> useSocket ERROR",0);
    throw new SSASocketException("Could not read block output parameter 1 for ids_mct_read_cluster_result", ioe);
    }

  // The block is the last reply field, so the stream is aligned for the next call.
  return rc;
}   //  end of method



/*
 * Client-side stubs that each carry out one request/reply exchange over the in and out streams
 * inherited from SSAClient. Every method sends a function name with sendString, writes its scalar
 * inputs as ints, flushes with myflush, and then reads the reply in a fixed order. The reply holds
 * two ints, of which the second is kept as rc, then a length-prefixed byte block that is only
 * logged, then the output values, which go into element 0 of the caller's arrays. A negative rc
 * raises SSAAPIException, and any I/O failure is rethrown as SSASocketException. Because the
 * methods are synchronized on the instance, exchanges on the shared streams never interleave.
 */
/*
 * Adds no fields of its own. The streams in and out and the helpers sendString, myflush and
 * readLongArray all come from SSAClient.
 */

	/**
	 * Sends only the function name and no inputs. On success, element 0 of p1 through p7 each
	 * receives one int, in that order. Every array must be non-null with length at least 1, or a
	 * runtime exception is thrown partway through reading the reply.
	 */
	public synchronized int ids_mct_get_stats(
	int p1[],
	int p2[],
	int p3[],
	int p4[],
	int p5[],
	int p6[],
	int p7[]
	)
	throws SSASocketException, SSAAPIException
	{
		/* Declarations */
		String function = "mct_get_stats";
		byte inBytes[];

		try
		{
			// A send failure is rewrapped with the method name, so the caller can tell which call
			// broke the connection.
			sendString(function);
			Ssautil.debug("function = mct_get_stats ##########", 3);
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send function name for ids_mct_get_stats",e);
		}

		// The request is flushed before any reply is read, because the reads below block until the
		// peer answers.
		myflush();

		// rc
		int rc;
		try
		{
			/* read rc */
			rc = in.readInt();
			// The first int is overwritten without being checked, and only the second becomes rc.
			// Both must still be read so that every later read lines up with the reply.
			rc = in.readInt();
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read rc for ids_mct_get_stats",e);
		}
		/* read output */
		try
		{
			// The length-prefixed block is read before rc is checked, so it is consumed whatever
			// rc turns out to be. A negative length makes readBytes throw, which surfaces here as
			// SSASocketException.
			int nrbytes = in.readInt();
			inBytes = readBytes(nrbytes);
			// new String(byte[]) decodes with the platform default charset. The decoded text is
			// used only for this debug line.
			Ssautil.debug("iotype[1] = " + new String(inBytes),3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read output data for ids_mct_get_stats",e);
		}

		// Only negative values count as failure, so 0 and positive codes are returned to the
		// caller. When this throws, none of the output arrays has been written yet and they keep
		// their old contents.
		if(rc < 0)
		throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_mct_get_stats");
		// output parameter p1 at position 2
		try
		{
			// The outputs must be read in exactly the order the peer writes them. Swapping two of
			// these reads would put each value into the wrong caller array without any error.
			p1[0] = in.readInt();
			Ssautil.debug("iotype[2] = " + p1[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 1 for ids_mct_get_stats",e);
		}

		// output parameter p2 at position 3
		try
		{
			p2[0] = in.readInt();
			Ssautil.debug("iotype[3] = " + p2[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 2 for ids_mct_get_stats",e);
		}

		// output parameter p3 at position 4
		try
		{
			p3[0] = in.readInt();
			Ssautil.debug("iotype[4] = " + p3[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 3 for ids_mct_get_stats",e);
		}

		// output parameter p4 at position 5
		try
		{
			p4[0] = in.readInt();
			Ssautil.debug("iotype[5] = " + p4[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 4 for ids_mct_get_stats",e);
		}

		// output parameter p5 at position 6
		try
		{
			p5[0] = in.readInt();
			Ssautil.debug("iotype[6] = " + p5[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 5 for ids_mct_get_stats",e);
		}

		// output parameter p6 at position 7
		try
		{
			p6[0] = in.readInt();
			Ssautil.debug("iotype[7] = " + p6[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 6 for ids_mct_get_stats",e);
		}

		// output parameter p7 at position 8
		try
		{
			p7[0] = in.readInt();
			Ssautil.debug("iotype[8] = " + p7[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 7 for ids_mct_get_stats",e);
		}

		// At this point rc is always 0 or greater, because negative values threw above.
		return rc;
	}

	/**
	 * p1 is both input and output: its element 0 is sent and later replaced from the reply. p5, p7
	 * and p10 are plain inputs. p2, p3, p8 and p11 each receive one int, p4 and p6 are filled by
	 * readLongArray, and p9[0] receives a string.
	 */
	public synchronized int ids_mct_get_first(
	int p1[],
	int p2[],
	int p3[],
	int p4[],
	int p5,
	int p6[],
	int p7,
	int p8[],
	String p9[],
	int p10,
	int p11[]
	)
	throws SSASocketException, SSAAPIException
	{
		/* Declarations */
		String function = "mct_get_first";
		byte inBytes[];

		try
		{
			sendString(function);
			Ssautil.debug("function = mct_get_first ##########", 3);
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send function name for ids_mct_get_first",e);
		}
		// input parameter p1
		try
		{
			// p1[0] is read here, so a null or empty p1 fails after the function name has already
			// been sent.
			out.writeInt(p1[0]);
			Ssautil.debug("output[1] = " + p1,3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send long I/O parameter 1 for ids_mct_get_first",e);
		}

		try
		{
			// The inputs go out in the order p1, p5, p7, p10, and the peer has to read them in
			// that same order.
			out.writeInt(p5);
			Ssautil.debug("output[2] = " + p5,3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send long-array output parameter 4 for ids_mct_get_first",e);
		}
		try
		{
			out.writeInt(p7);
			Ssautil.debug("output[3] = " + p7,3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send long-array output parameter 5 for ids_mct_get_first",e);
		}
		try
		{
			// The value sent is p10 plus one, while the log line shows p10 itself. For example,
			// p10 = 80 puts 81 on the wire. With Integer.MAX_VALUE the addition wraps to
			// Integer.MIN_VALUE.
			out.writeInt(p10+1);
			Ssautil.debug("output[4] = " + p10,3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string output parameter 7 for ids_mct_get_first",e);
		}

		// Nothing is read until all four inputs have been written and flushed.
		myflush();

		// rc
		int rc;
		try
		{
			/* read rc */
			rc = in.readInt();
			// As in the other methods, only the second of the two leading ints is kept.
			rc = in.readInt();
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read rc for ids_mct_get_first",e);
		}
		/* read output */
		try
		{
			int nrbytes = in.readInt();
			inBytes = readBytes(nrbytes);
			Ssautil.debug("iotype[1] = " + new String(inBytes),3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read output data for ids_mct_get_first",e);
		}

		// A failure code stops the method before p1 is overwritten, so the caller's input value
		// stays in p1[0].
		if(rc < 0)
		throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_mct_get_first");
		// output parameter p1 at position 2
		try
		{
			// This replaces the value that was sent from p1[0] with the reply's value.
			p1[0] = in.readInt();
			Ssautil.debug("iotype[2] = " + p1[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 1 for ids_mct_get_first",e);
		}

		// output parameter p2 at position 3
		try
		{
			p2[0] = in.readInt();
			Ssautil.debug("iotype[3] = " + p2[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 2 for ids_mct_get_first",e);
		}

		// output parameter p3 at position 4
		try
		{
			p3[0] = in.readInt();
			Ssautil.debug("iotype[4] = " + p3[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 3 for ids_mct_get_first",e);
		}

		// output parameter p4
		readLongArray(p4,"ids_mct_get_first");

		// output parameter p6
		readLongArray(p6,"ids_mct_get_first");

		// output parameter p8
		try
		{
			// This read follows the two readLongArray calls. It lines up with the reply only if
			// those calls consume exactly what the peer sent for p4 and p6.
			p8[0] = in.readInt();
			Ssautil.debug("iotype[5] = " + p8[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 6 for ids_mct_get_first",e);
		}

		// output parameter p9
		try
		{
			// A length of zero or less gives an empty string without calling readBytes. Unlike the
			// earlier block, a negative length is therefore not rejected here. A positive length
			// such as 12 reads 12 bytes and decodes them with the platform default charset.
			int nrbytes = in.readInt();
			if(nrbytes > 0)
			{
				inBytes = readBytes(nrbytes);
				p9[0] = new String(inBytes);
			}
			else
			p9[0] = new String ("");
			Ssautil.debug("p7 = " + p9[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read string output parameter 7 for ids_mct_get_first");
		}

		// output parameter p11
		try
		{
			// p11 is the last value taken from the reply for this call.
			p11[0] = in.readInt();
			Ssautil.debug("iotype[6] = " + p11[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 8 for ids_mct_get_first",e);
		}

		// The caller gets rc, which is 0 or greater, while the data comes back through the arrays.
		return rc;
	}

	/**
	 * Uses the same request and reply layout as ids_mct_get_first, and differs only in the
	 * function name sent. p1 is again an in/out array, and the same array-length preconditions
	 * apply.
	 */
	public synchronized int ids_mct_get_last(
	int p1[],
	int p2[],
	int p3[],
	int p4[],
	int p5,
	int p6[],
	int p7,
	int p8[],
	String p9[],
	int p10,
	int p11[]
	)
	throws SSASocketException, SSAAPIException
	{
		/* Declarations */
		String function = "mct_get_last";
		byte inBytes[];

		try
		{
			sendString(function);
			Ssautil.debug("function = mct_get_last ##########", 3);
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send function name for ids_mct_get_last",e);
		}
		// input parameter p1
		try
		{
			// p1[0] is sent as the first input and later overwritten by the first reply value.
			out.writeInt(p1[0]);
			Ssautil.debug("output[1] = " + p1,3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send long I/O parameter 1 for ids_mct_get_last",e);
		}

		try
		{
			// The inputs follow the same order as in ids_mct_get_first: p1, p5, p7, then p10 plus
			// one.
			out.writeInt(p5);
			Ssautil.debug("output[2] = " + p5,3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send long-array output parameter 4 for ids_mct_get_last",e);
		}
		try
		{
			out.writeInt(p7);
			Ssautil.debug("output[3] = " + p7,3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send long-array output parameter 5 for ids_mct_get_last",e);
		}
		try
		{
			// The peer receives one more than p10. For example, p10 = 0 sends 1.
			out.writeInt(p10+1);
			Ssautil.debug("output[4] = " + p10,3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string output parameter 7 for ids_mct_get_last",e);
		}

		myflush();

		// rc
		int rc;
		try
		{
			/* read rc */
			rc = in.readInt();
			// The first int is discarded and the second becomes the return code.
			rc = in.readInt();
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read rc for ids_mct_get_last",e);
		}
		/* read output */
		try
		{
			int nrbytes = in.readInt();
			inBytes = readBytes(nrbytes);
			Ssautil.debug("iotype[1] = " + new String(inBytes),3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read output data for ids_mct_get_last",e);
		}

		// On a negative rc, p1 still holds the value the caller passed in.
		if(rc < 0)
		throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_mct_get_last");
		// output parameter p1 at position 2
		try
		{
			p1[0] = in.readInt();
			Ssautil.debug("iotype[2] = " + p1[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 1 for ids_mct_get_last",e);
		}

		// output parameter p2 at position 3
		try
		{
			p2[0] = in.readInt();
			Ssautil.debug("iotype[3] = " + p2[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 2 for ids_mct_get_last",e);
		}

		// output parameter p3 at position 4
		try
		{
			p3[0] = in.readInt();
			Ssautil.debug("iotype[4] = " + p3[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 3 for ids_mct_get_last",e);
		}

		// output parameter p4
		readLongArray(p4,"ids_mct_get_last");

		// output parameter p6
		readLongArray(p6,"ids_mct_get_last");

		// output parameter p8
		try
		{
			// The single-int outputs after the two readLongArray calls go to p8 and then, after
			// the string, to p11.
			p8[0] = in.readInt();
			Ssautil.debug("iotype[5] = " + p8[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 6 for ids_mct_get_last",e);
		}

		// output parameter p9
		try
		{
			// As in ids_mct_get_first, a non-positive length gives an empty string and a positive
			// one reads that many bytes.
			int nrbytes = in.readInt();
			if(nrbytes > 0)
			{
				inBytes = readBytes(nrbytes);
				p9[0] = new String(inBytes);
			}
			else
			p9[0] = new String ("");
			Ssautil.debug("p7 = " + p9[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read string output parameter 7 for ids_mct_get_last");
		}

		// output parameter p11
		try
		{
			p11[0] = in.readInt();
			Ssautil.debug("iotype[6] = " + p11[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 8 for ids_mct_get_last",e);
		}

		return rc;
	}

	/**
	 * Unlike ids_mct_get_first, p1 is a plain int that is sent and never updated, so the reply
	 * starts with p2 and carries one fewer leading int. The rest of the layout matches: inputs p5,
	 * p7 and p10 plus one, then the two readLongArray outputs, p8, the string p9 and p11.
	 */
	public synchronized int ids_mct_get_cluster(
	int p1,
	int p2[],
	int p3[],
	int p4[],
	int p5,
	int p6[],
	int p7,
	int p8[],
	String p9[],
	int p10,
	int p11[]
	)
	throws SSASocketException, SSAAPIException
	{
		/* Declarations */
		String function = "mct_get_cluster";
		byte inBytes[];

		try
		{
			sendString(function);
			Ssautil.debug("function = mct_get_cluster ##########", 3);
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send function name for ids_mct_get_cluster",e);
		}
		// input parameter p1
		try
		{
			// p1 is passed by value, so this method has no way to hand a changed p1 back to the
			// caller.
			out.writeInt(p1);
			Ssautil.debug("output[1] = " + p1,3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send long input parameter 1 for ids_mct_get_cluster",e);
		}

		try
		{
			out.writeInt(p5);
			Ssautil.debug("output[2] = " + p5,3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send long-array output parameter 4 for ids_mct_get_cluster",e);
		}
		try
		{
			out.writeInt(p7);
			Ssautil.debug("output[3] = " + p7,3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send long-array output parameter 5 for ids_mct_get_cluster",e);
		}
		try
		{
			// As in the other lookups, the peer receives p10 plus one. For example, p10 = 255
			// sends 256.
			out.writeInt(p10+1);
			Ssautil.debug("output[4] = " + p10,3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string output parameter 7 for ids_mct_get_cluster",e);
		}

		myflush();

		// rc
		int rc;
		try
		{
			/* read rc */
			rc = in.readInt();
			// Only the second int is treated as the return code.
			rc = in.readInt();
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read rc for ids_mct_get_cluster",e);
		}
		/* read output */
		try
		{
			int nrbytes = in.readInt();
			inBytes = readBytes(nrbytes);
			Ssautil.debug("iotype[1] = " + new String(inBytes),3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read output data for ids_mct_get_cluster",e);
		}

		if(rc < 0)
		throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_mct_get_cluster");
		// output parameter p2 at position 2
		try
		{
			// Because p1 is not an output here, the first value after the logged block goes to p2.
			p2[0] = in.readInt();
			Ssautil.debug("iotype[2] = " + p2[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 2 for ids_mct_get_cluster",e);
		}

		// output parameter p3 at position 3
		try
		{
			p3[0] = in.readInt();
			Ssautil.debug("iotype[3] = " + p3[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 3 for ids_mct_get_cluster",e);
		}

		// output parameter p4
		readLongArray(p4,"ids_mct_get_cluster");

		// output parameter p6
		readLongArray(p6,"ids_mct_get_cluster");

		// output parameter p8
		try
		{
			// This read depends on readLongArray having consumed exactly the p4 and p6 data.
			p8[0] = in.readInt();
			Ssautil.debug("iotype[4] = " + p8[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 6 for ids_mct_get_cluster",e);
		}

		// output parameter p9
		try
		{
			// A length of 0 gives p9[0] an empty string rather than null.
			int nrbytes = in.readInt();
			if(nrbytes > 0)
			{
				inBytes = readBytes(nrbytes);
				p9[0] = new String(inBytes);
			}
			else
			p9[0] = new String ("");
			Ssautil.debug("p7 = " + p9[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read string output parameter 7 for ids_mct_get_cluster");
		}

		// output parameter p11
		try
		{
			// p11 is the last value read for this call.
			p11[0] = in.readInt();
			Ssautil.debug("iotype[5] = " + p11[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 8 for ids_mct_get_cluster",e);
		}

		return rc;
	}

	/**
	 * Sends p1, p4, p6, p8 plus one, and p9[0]. It reads back p2, the readLongArray outputs p3 and
	 * p5, the string p7, and finally overwrites p9[0]. p9 is the only in/out array, so p2, p3, p5,
	 * p7 and p9 must all be non-null with at least one element.
	 */
	public synchronized int ids_mct_reset_cluster(
	int p1,
	int p2[],
	int p3[],
	int p4,
	int p5[],
	int p6,
	String p7[],
	int p8,
	int p9[]
	)
	throws SSASocketException, SSAAPIException
	{
		/* Declarations */
		String function = "mct_reset_cluster";
		byte inBytes[];

		try
		{
			sendString(function);
			Ssautil.debug("function = mct_reset_cluster ##########", 3);
		}
		catch(SSASocketException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send function name for ids_mct_reset_cluster",e);
		}
		// input parameter p1
		try
		{
			// p1 is an input only and is never written back.
			out.writeInt(p1);
			Ssautil.debug("output[1] = " + p1,3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send long input parameter 1 for ids_mct_reset_cluster",e);
		}

		try
		{
			// Here the inputs go out as p1, p4, p6, p8 plus one, then p9[0].
			out.writeInt(p4);
			Ssautil.debug("output[2] = " + p4,3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send long-array output parameter 3 for ids_mct_reset_cluster",e);
		}
		try
		{
			out.writeInt(p6);
			Ssautil.debug("output[3] = " + p6,3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send long-array output parameter 4 for ids_mct_reset_cluster",e);
		}
		try
		{
			// The peer receives one more than p8, while the log shows p8. For example, p8 = 64
			// sends 65.
			out.writeInt(p8+1);
			Ssautil.debug("output[4] = " + p8,3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send string output parameter 5 for ids_mct_reset_cluster",e);
		}
		try
		{
			// Unlike the lookup methods, the in/out value is sent last, after the scalar inputs.
			out.writeInt(p9[0]);
			Ssautil.debug("output[5] = " + p9,3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not send long I/O parameter 6 for ids_mct_reset_cluster",e);
		}

		// All five inputs are flushed together before the blocking reads start.
		myflush();

		// rc
		int rc;
		try
		{
			/* read rc */
			rc = in.readInt();
			// The first int is dropped and the second becomes rc.
			rc = in.readInt();
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read rc for ids_mct_reset_cluster",e);
		}
		/* read output */
		try
		{
			int nrbytes = in.readInt();
			inBytes = readBytes(nrbytes);
			Ssautil.debug("iotype[1] = " + new String(inBytes),3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read output data for ids_mct_reset_cluster",e);
		}

		// A negative rc leaves p9[0] holding the value that was sent.
		if(rc < 0)
		throw new SSAAPIException(rc,"Bad rc " + rc + " for ids_mct_reset_cluster");
		// output parameter p2 at position 2
		try
		{
			// p2 is the only single-int output read before the two readLongArray calls.
			p2[0] = in.readInt();
			Ssautil.debug("iotype[2] = " + p2[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 2 for ids_mct_reset_cluster",e);
		}

		// output parameter p3
		readLongArray(p3,"ids_mct_reset_cluster");

		// output parameter p5
		readLongArray(p5,"ids_mct_reset_cluster");

		// output parameter p7
		try
		{
			// A non-positive length gives p7[0] an empty string. A positive length reads that many
			// bytes.
			int nrbytes = in.readInt();
			if(nrbytes > 0)
			{
				inBytes = readBytes(nrbytes);
				p7[0] = new String(inBytes);
			}
			else
			p7[0] = new String ("");
			Ssautil.debug("p5 = " + p7[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read string output parameter 5 for ids_mct_reset_cluster");
		}

		// output parameter p9
		try
		{
			// The value sent from p9[0] is replaced here by the reply's value.
			p9[0] = in.readInt();
			Ssautil.debug("iotype[3] = " + p9[0],3);
		}
		catch(IOException e)
		{
			Ssautil.debug("IDSSocket> useSocket ERROR",0);
			throw new SSASocketException("Could not read long output parameter 6 for ids_mct_reset_cluster",e);
		}

		// rc is 0 or greater here, because negative values threw earlier.
		return rc;
	}


/*
 * Client stubs that each run one remote function over the connection inherited from SSAClient,
 * through the shared streams in and out. Every public method does the same exchange: send the
 * function name with sendString, write its inputs in a fixed order, call myflush, then read a
 * reply. The reply is an ignored word, a return code, a length-prefixed block and then any output
 * values. Outputs come back through caller-supplied arrays and are read only when the return code
 * is not negative. All stubs share one stream pair, so the methods are synchronized to keep each
 * request and its reply from interleaving with another call.
 */
/*
* ClieSock manages the client's socket connection (thru the superclass ssaclient.SSAClient)
* and provides Java methods which send the API function command and its parameters
* to the SSA Socket Engine, and return its output to the user.
*/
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


/*
 * Client calls that each run one request and reply exchange over the inherited in and out streams.
 * Each call sends its function name with sendString, writes its parameters, calls myflush, then
 * reads the reply field by field. Every reply begins with an unused int, the return code and a
 * length-prefixed text block that is only logged. A negative code then raises SSAAPIException;
 * otherwise the method reads its own outputs into the caller's arrays. Reads must follow the
 * peer's write order exactly, or later fields and later calls on the same connection are misread;
 * readBlock reads every length-prefixed byte block.
 */
/*
 * Every method is synchronized on the instance, so one exchange's writes and reads never
 * interleave with another thread's exchange on the same streams. Results come back through
 * one-element arrays that the caller supplies.
 */

	/**
	 * Sends only the function name. After the common reply header it stores a single int in p2[0],
	 * so p2 needs at least one element.
	 */
	public synchronized int ids_mct_searches_count(int[] p2) throws SSASocketException, SSAAPIException {

		String fname = "mct_searches_count";
		try {
			sendString(fname);
			Ssautil.debug("function = " + fname + " ##########", 3);
		} catch (SSASocketException e) {
			// Every failure is logged and rethrown as SSASocketException with the cause attached,
			// naming the call and the parameter concerned.
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send function name for ids_mct_searches_count", e);
		}
		// Called between the last write and the first read in every method, so the whole request
		// is handed off before the reply is awaited.
		myflush();
		int returnCode = 0;

		try {
			// the leading int of the reply is not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read rc for ids_mct_searches_count", e);
		}
		try {
			// The text block is read and logged before the return code is checked, so it is
			// consumed even when the call then fails. Its bytes are decoded with the platform
			// default charset.
			int len_reply = in.readInt();
			byte pajtext[] = readBlock(len_reply);
			String s = new String(pajtext);
			Ssautil.debug("iotype[1] = " + s, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read output data for ids_mct_searches_count", e);
		}
		// Outputs after the text block are read only on success; a negative code throws before any
		// of them is read.
		if (returnCode < 0)
			throw new SSAAPIException(returnCode, "Bad rc " + returnCode + " for ids_mct_searches_count");
		try {
			p2[0] = in.readInt();
			Ssautil.debug("iotype[2] = " + p2[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read long output parameter 1 for ids_mct_searches_count", e);
		}
		// A negative code has already thrown, so the value returned here is zero or positive.
		return returnCode;
	}

	/**
	 * Sends p1.length as a count and p3 plus one; p2 is not sent. On success p1 is passed to
	 * readStringArray together with the call name, so p1 must be non-null.
	 */
	public synchronized int ids_mct_searches_get(String[] p1, int p2, int p3) throws SSASocketException, SSAAPIException {

		String fname = "mct_searches_get";
		try {
			sendString(fname);
			Ssautil.debug("function = " + fname + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send function name for ids_mct_searches_get", e);
		}
		try {
			int m = p1.length;
			out.writeInt(m);
			Ssautil.debug("output[1] = " + p1.length, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send string-array output parameter 1 for ids_mct_searches_get", e);
		}
		try {
			// The value written is one more than p3, so a p3 of 64 goes out as 65. A p3 of
			// Integer.MAX_VALUE would wrap to Integer.MIN_VALUE.
			int m = p3+1;
			out.writeInt(m);
			Ssautil.debug("output[2] = " + p3, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send string-array output parameter 1 for ids_mct_searches_get", e);
		}
		myflush();
		int returnCode = 0;

		try {
			// the leading int of the reply is not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read rc for ids_mct_searches_get", e);
		}
		try {
			int len_reply = in.readInt();
			byte pajtext[] = readBlock(len_reply);
			String s = new String(pajtext);
			Ssautil.debug("iotype[1] = " + s, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read output data for ids_mct_searches_get", e);
		}
		if (returnCode < 0)
			throw new SSAAPIException(returnCode, "Bad rc " + returnCode + " for ids_mct_searches_get");
		readStringArray(p1, "ids_mct_searches_get");
		return returnCode;
	}

	/**
	 * Sends three strings, a block array and the block pinout5. On success it copies the returned
	 * block back into pinout5 and stores one int in pout[0]. p4 and pinout5 must be non-null,
	 * because their lengths are read without a check.
	 */
	public synchronized int ids_mct_search_start(String p1, String p2, String p3, byte p4[][], byte pinout5[], int pinout5max, int pout[]) throws SSASocketException, SSAAPIException {

		String fname = "mct_search_start";
		try {
			sendString(fname);
			Ssautil.debug("function = " + fname + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send function name for ids_mct_search_start", e);
		}
		try {
			// A null string goes out as the empty string, so the peer cannot tell the two apart.
			if (null == p1) {
				sendString("");
			} else {
				sendString(p1);
				Ssautil.debug("output[1] = " + p1, 3);
			}
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send string input parameter 1 for ids_mct_search_start", e);
		}
		try {
			if (null == p2) {
				sendString("");
			} else {
				sendString(p2);
				Ssautil.debug("output[2] = " + p2, 3);
			}
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send string input parameter 2 for ids_mct_search_start", e);
		}
		try {
			if (null == p3) {
				sendString("");
			} else {
				sendString(p3);
				Ssautil.debug("output[3] = " + p3, 3);
			}
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send string input parameter 3 for ids_mct_search_start", e);
		}
		try {     // send block-array input-only parameter
			// The array is written as its element count, then each element's length followed by
			// its bytes. A null element is written as length 0 with no bytes, the same as an empty
			// array; for example {"ab", null} becomes 2, then 2 'a' 'b', then 0.
			int m = p4.length;
			out.writeInt(m);
			for (int i = 0; i < p4.length; i++) {
				if (null == p4[i]) {
					out.writeInt(0);
				} else {
					m = p4[i].length;
					out.writeInt(m);
					out.write(p4[i]);
					Ssautil.debug("output[4] = " + new String(p4[i]), 3);
				}
			}
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send block-array input parameter 4 for ids_mct_search_start", e);
		}
		try {
			int m = pinout5.length;
			out.writeInt(m);
			// The whole array is sent whatever pinout5max is; pinout5max only limits the copy
			// back.
			out.write(pinout5);
			Ssautil.debug("output[5] = " + new String(pinout5), 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send block I/O parameter 5 for ids_mct_search_start", e);
		}
		myflush();
		int returnCode = 0;

		try {
			// the leading int of the reply is not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read rc for ids_mct_search_start", e);
		}
		try {
			int len_reply = in.readInt();
			byte pajtext[] = readBlock(len_reply);
			String s = new String(pajtext);
			Ssautil.debug("iotype[1] = " + s, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read output data for ids_mct_search_start", e);
		}
		if (returnCode < 0)
			throw new SSAAPIException(returnCode, "Bad rc " + returnCode + " for ids_mct_search_start");
		try {
			int len_bin = in.readInt();
			// A length of zero or less leaves pinout5 as the caller passed it, so a negative
			// length never reaches readBlock here.
			if (len_bin > 0) {
				byte pajbin[] = readBlock(len_bin);
				// copy back at most pinout5max bytes
				if (len_bin > pinout5max) {
					// For example, 300 returned bytes with pinout5max 256 copies the first 256 and
					// drops the rest. pinout5max must not exceed pinout5.length, or arraycopy
					// throws IndexOutOfBoundsException. Bytes past the copied length keep their
					// earlier values.
					len_bin = pinout5max;
				}
				System.arraycopy(pajbin, 0, pinout5, 0, len_bin);
			}
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read block output parameter 5 for ids_mct_search_start", e);
		}
		try {
			// The trailing int is read only after the block, which follows the peer's reply order.
			pout[0] = in.readInt();
			Ssautil.debug("iotype[2] = " + pout[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read long output parameter 6 for ids_mct_search_start", e);
		}
		return returnCode;
	}

	/**
	 * Sends the string p1 and the capacity pinout2max, but not the contents of pinout2. On success
	 * it copies the returned block into pinout2, clamped to pinout2max, then fills pout3[0],
	 * pout4[0] and pout5[0] in that order.
	 */
	public synchronized int ids_mct_search_get(String p1, byte pinout2[], int pinout2max, int pout3[], int pout4[], int pout5[]) throws SSASocketException, SSAAPIException {

		String fname = "mct_search_get";
		try {
			sendString(fname);
			Ssautil.debug("function = " + fname + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send function name for ids_mct_search_get", e);
		}
		try {
			if (null == p1) {
				sendString("");
			} else {
				sendString(p1);
				Ssautil.debug("output[1] = " + p1, 3);
			}
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send string input parameter 1 for ids_mct_search_get", e);
		}
		try {
			out.writeInt(pinout2max);
			Ssautil.debug("output[2] = " + pinout2max, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send block output parameter 2 for ids_mct_search_get", e);
		}
		myflush();
		int returnCode = 0;

		try {
			// the leading int of the reply is not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read rc for ids_mct_search_get", e);
		}
		try {
			int len_reply = in.readInt();
			byte pajtext[] = readBlock(len_reply);
			String s = new String(pajtext);
			Ssautil.debug("iotype[1] = " + s, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read output data for ids_mct_search_get", e);
		}
		if (returnCode < 0)
			throw new SSAAPIException(returnCode, "Bad rc " + returnCode + " for ids_mct_search_get");
		try {
			// Uses the same clamp as ids_mct_search_start: a 500-byte block with pinout2max 128
			// fills only pinout2[0] to pinout2[127].
			int len_bin = in.readInt();
			if (len_bin > 0) {
				byte pajbin[] = readBlock(len_bin);
				// copy back at most pinout2max bytes
				if (len_bin > pinout2max) {
					len_bin = pinout2max;
				}
				System.arraycopy(pajbin, 0, pinout2, 0, len_bin);
			}
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read block output parameter 2 for ids_mct_search_get", e);
		}
		try {
			pout3[0] = in.readInt();
			Ssautil.debug("iotype[2] = " + pout3[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read long output parameter 3 for ids_mct_search_get", e);
		}
		try {
			pout4[0] = in.readInt();
			Ssautil.debug("iotype[3] = " + pout4[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read long output parameter 4 for ids_mct_search_get", e);
		}
		try {
			pout5[0] = in.readInt();
			Ssautil.debug("iotype[4] = " + pout5[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read long output parameter 5 for ids_mct_search_get", e);
		}
		return returnCode;
	}

	/**
	 * Sends p1, pout6, pout8 and pout10 plus one as four ints. On success it reads, in this fixed
	 * order, pout2[0], pout3[0], pout4[0], the arrays pout5 and pout7 through readLongArray,
	 * pout9[0], the string psout8[0] and pout11[0]. Each single-value array needs at least one
	 * element.
	 */
	public synchronized int ids_mct_get_via_recid(int p1, int pout2[], int pout3[], int pout4[], int pout5[], int pout6, int pout7[], int pout8, int pout9[], String psout8[], int pout10, int pout11[]) throws SSASocketException, SSAAPIException {

		String fname = "mct_get_via_recid";
		try {
			sendString(fname);
			Ssautil.debug("function = " + fname + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send function name for ids_mct_get_via_recid", e);
		}
		try {
			out.writeInt(p1);
			Ssautil.debug("output[1] = " + p1, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send long input parameter 1 for ids_mct_get_via_recid", e);
		}
		try {
			out.writeInt(pout6);
			Ssautil.debug("output[2] = " + pout6, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send long-array output parameter 5 for ids_mct_get_via_recid", e);
		}
		try {
			out.writeInt(pout8);
			Ssautil.debug("output[3] = " + pout8, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send long-array output parameter 6 for ids_mct_get_via_recid", e);
		}
		try {
			// As in ids_mct_searches_get, the value sent is one more than given, so a pout10 of 80
			// goes out as 81.
			int m = pout10+1;
			out.writeInt(m);
			Ssautil.debug("output[4] = " + pout10, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send string output parameter 8 for ids_mct_get_via_recid", e);
		}
		myflush();
		int returnCode = 0;

		try {
			// the leading int of the reply is not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read rc for ids_mct_get_via_recid", e);
		}
		try {
			int len_reply = in.readInt();
			byte pajtext[] = readBlock(len_reply);
			String s = new String(pajtext);
			Ssautil.debug("iotype[1] = " + s, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read output data for ids_mct_get_via_recid", e);
		}
		if (returnCode < 0)
			throw new SSAAPIException(returnCode, "Bad rc " + returnCode + " for ids_mct_get_via_recid");
		try {
			pout2[0] = in.readInt();
			Ssautil.debug("iotype[2] = " + pout2[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read long output parameter 2 for ids_mct_get_via_recid", e);
		}
		try {
			pout3[0] = in.readInt();
			Ssautil.debug("iotype[3] = " + pout3[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read long output parameter 3 for ids_mct_get_via_recid", e);
		}
		try {
			pout4[0] = in.readInt();
			Ssautil.debug("iotype[4] = " + pout4[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read long output parameter 4 for ids_mct_get_via_recid", e);
		}
		// These two array reads sit between the scalar reads, so moving them would shift every
		// later field.
		readLongArray(pout5, "ids_mct_get_via_recid");
		readLongArray(pout7, "ids_mct_get_via_recid");
		try {
			pout9[0] = in.readInt();
			Ssautil.debug("iotype[5] = " + pout9[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read long output parameter 7 for ids_mct_get_via_recid", e);
		}
		try {
			int len_str = in.readInt();
			// A length of zero or less yields an empty string rather than null, so after success
			// psout8[0] is never null.
			if (len_str > 0) {
				byte pajstr[] = readBlock(len_str);
				psout8[0] = new String(pajstr);
			} else {
				psout8[0] = new String();
			}
			Ssautil.debug("p8 = " + psout8[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read string output parameter 8 for ids_mct_get_via_recid");
		}
		try {
			pout11[0] = in.readInt();
			Ssautil.debug("iotype[6] = " + pout11[0], 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read long output parameter 9 for ids_mct_get_via_recid", e);
		}
		return returnCode;
	}

	/**
	 * Sends one string and returns the code; nothing is read past the common reply header.
	 */
	public synchronized int ids_mct_search_open(String p1) throws SSASocketException, SSAAPIException {

		String fname = "mct_search_open";
		try {
			sendString(fname);
			Ssautil.debug("function = " + fname + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send function name for ids_mct_search_open", e);
		}
		try {
			if (null == p1) {
				sendString("");
			} else {
				sendString(p1);
				Ssautil.debug("output[1] = " + p1, 3);
			}
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send string input parameter 1 for ids_mct_search_open", e);
		}
		myflush();
		int returnCode = 0;

		try {
			// the leading int of the reply is not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read rc for ids_mct_search_open", e);
		}
		try {
			int len_reply = in.readInt();
			byte pajtext[] = readBlock(len_reply);
			String s = new String(pajtext);
			Ssautil.debug("iotype[1] = " + s, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read output data for ids_mct_search_open", e);
		}
		if (returnCode < 0)
			throw new SSAAPIException(returnCode, "Bad rc " + returnCode + " for ids_mct_search_open");
		return returnCode;
	}

	/**
	 * Runs the same exchange as ids_mct_search_open under a different function name: one string
	 * goes in and only the return code comes out.
	 */
	public synchronized int ids_mct_search_close(String p1) throws SSASocketException, SSAAPIException {

		String fname = "mct_search_close";
		try {
			sendString(fname);
			Ssautil.debug("function = " + fname + " ##########", 3);
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send function name for ids_mct_search_close", e);
		}
		try {
			if (null == p1) {
				sendString("");
			} else {
				sendString(p1);
				Ssautil.debug("output[1] = " + p1, 3);
			}
		} catch (SSASocketException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not send string input parameter 1 for ids_mct_search_close", e);
		}
		myflush();
		int returnCode = 0;

		try {
			// the leading int of the reply is not used
			in.readInt();
			returnCode = in.readInt();
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read rc for ids_mct_search_close", e);
		}
		try {
			int len_reply = in.readInt();
			byte pajtext[] = readBlock(len_reply);
			String s = new String(pajtext);
			Ssautil.debug("iotype[1] = " + s, 3);
		} catch (IOException e) {
			Ssautil.debug("IDSSocket> useSocket ERROR", 0);

			throw new SSASocketException("Could not read output data for ids_mct_search_close", e);
		}
		if (returnCode < 0)
			throw new SSAAPIException(returnCode, "Bad rc " + returnCode + " for ids_mct_search_close");
		return returnCode;
	}


/*
 * Client-side stubs that each run one request/reply exchange over the in and out streams inherited
 * from SSAClient. Every public method sends its function name with sendString. It then writes its
 * scalar inputs and the capacities of its output buffers as ints, calls myflush, and reads a reply
 * made of an ignored int, the return code and a length-prefixed byte block that is only logged. A
 * negative return code becomes an SSAAPIException before any output is read. Otherwise outputs are
 * read in a fixed order into one-element arrays, int arrays (via readLongArray), strings or caller
 * byte buffers (via readBytes), and any IOException is rethrown wrapped in an SSASocketException.
 */
/*
 * Every public method is synchronized on this instance, so only one exchange at a time uses the
 * shared in and out streams; without that, two threads could interleave their request fields and
 * read parts of each other's replies.
 */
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


/*
 * Client-side stubs for a request/response protocol that runs over the inherited in and out
 * streams. Each public method sends a function name with sendString, writes its inputs as ints or
 * length-prefixed blocks, and calls myflush. It then reads the reply in a fixed order: an ignored
 * int, the return code, and a size-prefixed byte string. If rc is negative it throws
 * SSAAPIException; otherwise it reads the output values into the caller's arrays. readSizedBytes
 * does the bounded reading of sized byte fields. Because the reply is a plain sequence of ints and
 * bytes, every read must match what the server sends, field for field.
 */
// Client-side wrappers that send a function name and its arguments over the socket,
// then read back the return code and output values.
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
/*
 * Implementation of SSAClient that passes requests through
 * a socket to a server.
 * <p/>
 */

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
/*
 * The order and types of writes and reads in each method must match what the peer expects for that
 * call name; moving one write or read shifts every later field on the stream.
 */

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
