/*
 * Client-side stubs that each carry out one request/reply exchange over the in and out streams
 * inherited from SSAClient. Every method sends a function name with sendString, writes its scalar
 * inputs as ints, flushes with myflush, and then reads the reply in a fixed order. The reply holds
 * two ints, of which the second is kept as rc, then a length-prefixed byte block that is only
 * logged, then the output values, which go into element 0 of the caller's arrays. A negative rc
 * raises SSAAPIException, and any I/O failure is rethrown as SSASocketException. Because the
 * methods are synchronized on the instance, exchanges on the shared streams never interleave.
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
 * Adds no fields of its own. The streams in and out and the helpers sendString, myflush and
 * readLongArray all come from SSAClient.
 */
public class ClieSock extends SSAClient implements Serializable {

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

	/**
	 * Returns exactly nrbytes bytes from in, or throws IOException. A negative length is rejected
	 * before anything is read, and zero returns an empty array without touching the stream. The
	 * scratch buffer is capped at 8192 bytes, so a large announced length is never allocated in
	 * one step before its data has arrived.
	 */
	private byte[] readBytes(int nrbytes) throws IOException
	{
		if(nrbytes < 0)
		throw new IOException("Invalid length " + nrbytes);
		// The chunk is no larger than needed. A length of 100 gives a 100-byte chunk, and 20000
		// gives 8192.
		byte chunk[] = new byte[Math.min(nrbytes, 8192)];
		ByteArrayOutputStream buf = new ByteArrayOutputStream(chunk.length);
		int remaining = nrbytes;
		// For 20000 bytes the loop runs three times, reading 8192, 8192 and then 3616 bytes.
		while(remaining > 0)
		{
			int n = Math.min(remaining, chunk.length);
			// readFully blocks until all n bytes have arrived. An early end of stream throws
			// EOFException, which the callers wrap as SSASocketException.
			in.readFully(chunk, 0, n);
			buf.write(chunk, 0, n);
			// The loop ends when remaining reaches exactly 0, because n never exceeds remaining.
			remaining -= n;
		}
		// The returned array has exactly nrbytes elements, built from the chunks in the order they
		// were read.
		return buf.toByteArray();
	}

}
