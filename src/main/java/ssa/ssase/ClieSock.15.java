/*
 * Client-side stubs that forward a call, named by a string, over a socket connection and collect
 * the reply. Each public method follows one fixed exchange. It sends the function name with
 * sendString and then writes each input in order: ints with writeInt, strings through sendString,
 * and byte arrays as a length followed by the bytes. It then flushes with myflush and reads an
 * ignored int, the return code, a length-prefixed block that is only logged, and finally any
 * output values. The streams in and out and the helpers sendString and myflush come from SSAClient
 * and are shared by every call, so the writes and reads must keep the peer's order exactly.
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
 * Every stub is synchronized on the instance, so among these methods one full request and reply
 * finishes before another starts writing to the shared in and out streams; interleaving two
 * exchanges would mix their bytes on the wire.
 */
public class ClieSock extends SSAClient implements Serializable {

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

    /**
     *  Read a block of the given length from the socket, growing the buffer
     *  only as the data actually arrives
     */
      private byte[] readBlock(int len) throws IOException
       {
            // A negative length from the reply is rejected here rather than being passed to an
            // array allocation.
            if (len < 0) {
                throw new IOException("Invalid block length " + len);
            }
            // The scratch buffer holds at most 8192 bytes, so a large length read from the reply
            // never allocates the whole block up front. For len = 0 it has size zero, the loop is
            // skipped, and an empty array is returned.
            byte[] chunk = new byte[Math.min(len, 8192)];
            ByteArrayOutputStream buf = new ByteArrayOutputStream(chunk.length);
            int remaining = len;
            // Each pass reads the smaller of what is left and the chunk size. For len = 20000 the
            // passes read 8192, 8192 and then 3616 bytes.
            while (remaining > 0) {
                int n = Math.min(remaining, chunk.length);
                // readFully fills exactly n bytes or throws, so remaining only drops by counts
                // that were really read.
                in.readFully(chunk, 0, n);
                buf.write(chunk, 0, n);
                remaining -= n;
            }
            // The collected bytes are returned as one array of exactly len bytes.
            return buf.toByteArray();
       }

}
