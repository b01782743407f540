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
package ssa.ssase;

import java.io.IOException;
import java.io.Serializable;

import ssa.ssaclient.SSAClient;
import ssa.ssautil.SSAAPIException;
import ssa.ssautil.SSASocketException;
import ssa.ssautil.Ssautil;

/**
 * Each public method returns the rc it received, which is always zero or positive, because a
 * negative rc throws instead. Int and string results come back through element 0 of a
 * caller-supplied array, and string-array results fill the caller's array.
 */
public class ClieSock extends SSAClient implements Serializable 
{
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
	
} // This is the end of Java class ClieSock
