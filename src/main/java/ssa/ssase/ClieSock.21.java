/*
 * Client-side stubs that run remote functions over the socket streams inherited from SSAClient.
 * Each synchronized method sends a function name with sendString, writes its inputs and
 * output-size hints to out, and calls myflush. It then reads the reply in a fixed order: one int
 * that is discarded, the return code, a sized output-data block that is only logged, and, when the
 * code is not negative, the output parameters. The private readSizedBlock reads every
 * variable-length block. Locking on the instance keeps one request/reply exchange on the shared in
 * and out streams from interleaving with another thread's exchange.
 */
package ssa.ssase;

import java.io.IOException;
import java.io.Serializable;

import ssa.ssaclient.SSAClient;
import ssa.ssautil.SSAAPIException;
import ssa.ssautil.SSASocketException;
import ssa.ssautil.Ssautil;

/**
 * Wraps remote functions as Java methods that share the inherited streams out and in and the
 * helpers sendString, myflush and the array readers. Every call writes and reads fields in exactly
 * the order the server expects, so any added field must be matched on both sides.
 */
public class ClieSock extends SSAClient implements Serializable   {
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


/**
 * Read a block of the given size from the socket, growing the buffer
 * only as data actually arrives.
 */
private byte[] readSizedBlock(int size) throws IOException {
  // Negative sizes are rejected as IOException, which every caller's catch turns into
  // SSASocketException.
  if (size < 0) {
    throw new IOException("Invalid block size " + size);
    }
  // Chunks are capped at 8192 bytes so that a large announced size never allocates its full length
  // up front. A size of 20000 reads 8192, 8192 and then 3616 bytes, and a size of 0 skips the loop
  // and returns an empty array.
  int chunkSize = Math.min(size, 8192);
  java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream(chunkSize);
  byte[] chunk = new byte[chunkSize];
  int remaining = size;
  while (remaining > 0) {
    int n = Math.min(remaining, chunk.length);
    // readFully waits until exactly n bytes arrive and, under the DataInput contract, throws
    // EOFException, an IOException, if the stream ends first.
    this.in.readFully(chunk, 0, n);
    buf.write(chunk, 0, n);
    remaining -= n;
    }
  // The returned array is exactly size bytes long, and callers copy or decode it as they need.
  return buf.toByteArray();
}







}
