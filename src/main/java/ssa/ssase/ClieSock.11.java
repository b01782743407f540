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
package ssa.ssase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;

import ssa.ssaclient.SSAClient;
import ssa.ssautil.SSAAPIException;
import ssa.ssautil.SSASocketException;
import ssa.ssautil.Ssautil;

/**
 * Declares no fields of its own, so all connection state lives in the inherited streams, and every
 * method depends on the connection set up by SSAClient.
 */
public class ClieSock extends SSAClient implements Serializable {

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
}
