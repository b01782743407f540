/*
 * Runs remote field-metadata calls over the socket streams inherited from SSAClient, with one
 * synchronized method per call. Each method writes a request and then flushes it. The request
 * holds the call name, one input string (null is sent as empty) and, for the get calls, the
 * capacities of the caller's output arrays. Each method then reads a header int and a return code,
 * followed by a length-prefixed data block that is only logged. A negative code raises
 * SSAAPIException; otherwise the caller's arrays are filled. Values are read by position alone, so
 * the read order here must match the peer's write order exactly.
 */
package ssa.ssase;

import java.io.IOException;
import java.io.Serializable;

import ssa.ssaclient.SSAClient;
import ssa.ssautil.SSAAPIException;
import ssa.ssautil.SSASocketException;
import ssa.ssautil.Ssautil;

/**
 * Reuses SSAClient's streams in and out and its helpers sendString, myflush, readStringArray and
 * readLongArray. Every method shown is synchronized on this instance, so one call's whole request
 * and reply cannot interleave with another thread's call through these methods on the same shared
 * streams.
 */
public class ClieSock extends SSAClient implements Serializable{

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


}
