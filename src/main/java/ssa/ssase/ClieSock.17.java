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
package ssa.ssase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;

import ssa.ssaclient.SSAClient;
import ssa.ssautil.SSAAPIException;
import ssa.ssautil.SSASocketException;
import ssa.ssautil.Ssautil;

/**
 * Client interface to remote functions.
 */
public class ClieSock extends SSAClient implements Serializable {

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

    /**
     * Reads a block of the given length from the server, growing the buffer
     * as the bytes arrive.
     */
    private byte[] readBlock(int size) throws IOException {
        // A negative length is rejected explicitly. Without this check, new byte[] below would
        // throw NegativeArraySizeException, which is not an IOException and would get past the
        // callers' catch blocks. Zero is allowed and returns an empty array.
        if (size < 0) {
            throw new IOException("Negative block length " + size);
        }
        // The temporary buffer is at most 8192 bytes, so a large length from the server is not
        // allocated all at once. The output buffer grows only as bytes actually arrive. For size 0
        // the chunk is empty and the loop never runs.
        byte[] chunk = new byte[Math.min(size, 8192)];
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(chunk.length);
        int remaining = size;
        // For example, size 20000 reads 8192, then 8192, then 3616 bytes, after which remaining is
        // 0.
        while (remaining > 0) {
            int n = Math.min(remaining, chunk.length);
            // readFully waits for exactly n bytes and throws EOFException, an IOException, if the
            // stream ends first. A short reply therefore fails rather than yielding partial data.
            in.readFully(chunk, 0, n);
            buffer.write(chunk, 0, n);
            remaining -= n;
        }
        // Returns a new array of exactly size bytes, separate from the reused chunk, so callers
        // can keep or trim it freely.
        return buffer.toByteArray();
    }

}
