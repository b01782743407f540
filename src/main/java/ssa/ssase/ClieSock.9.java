/*
 * Client-side stubs that each carry out one request and reply exchange with a server over the in
 * and out streams inherited from SSAClient. Every method sends a function name, then its input
 * values and the capacities of its output buffers, flushes, and reads a reply that starts with a
 * discarded int, a return code and a length-prefixed block that is only logged. A negative return
 * code raises SSAAPIException before any output argument is read; otherwise the outputs are read
 * in a fixed order into the caller's arrays. Stream failures are wrapped in SSASocketException,
 * and every length-prefixed block is read through the private readCountedBytes helper.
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
* This file contains the socket client sockets read and write methods
*/
public class ClieSock extends SSAClient  implements Serializable
{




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



}
