/*
 * Client-side stubs that run remote search calls over a request/reply stream inherited from
 * SSAClient. Each public method writes the function name and then its inputs in a fixed order,
 * calls myflush, and reads a reply that starts with an unused word, a return code and a
 * length-prefixed block that is only logged. A negative return code becomes an SSAAPIException.
 * Otherwise the outputs are read, in order, into the caller's one-element arrays or buffers. Every
 * call is synchronized on the object, so one request and its reply finish before another call can
 * touch the shared streams, and readReplyBlock does every variable-length read.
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
 * Adds no fields of its own: in, out, sendString, myflush and readStringArray all come from
 * SSAClient. The order of writes and reads in each method must match the peer's layout exactly. A
 * read that takes too few or too many words leaves the shared stream misaligned for every later
 * call on the same object.
 */
public class ClieSock extends SSAClient implements Serializable {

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

}
