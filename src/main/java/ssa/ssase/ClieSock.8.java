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
package ssa.ssase;

import java.io.IOException;
import java.io.Serializable;

import ssa.ssaclient.SSAClient;
import ssa.ssautil.SSAAPIException;
import ssa.ssautil.SSASocketException;
import ssa.ssautil.Ssautil;

/**
 * Every public method is synchronized on the instance, so one call's request and reply never
 * interleave with another thread's on the shared in and out streams. The write order and read
 * order in each method form the contract with the server, so neither side can be reordered alone.
 */
public class ClieSock extends SSAClient implements Serializable {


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
}
