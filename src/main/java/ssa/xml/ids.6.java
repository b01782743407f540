package ssa.xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Serializable;

import javax.activation.DataHandler;
import javax.mail.util.ByteArrayDataSource;

import search.SearchFault;
import search.SearchStub;
import search.SearchStub.*;

import ssa.ssautil.SSAAPIException;
import ssa.ssautil.SSASocketException;

/**
 * Wraps each server call of the search stub: every method builds a request that carries the
 * session, sends it, keeps the response code in rc and calls cleanup(). Every method is
 * synchronized because rc is a shared field. Without that, two threads could overwrite each
 * other's code between the call and the return.
 */
public class ids implements Serializable {
    /**
     * Response code of the latest completed call. It is left unchanged when a call throws, because
     * the assignment comes after the stub call.
     */
    private int rc;

    /**
     * Copied into every request.
     */
    private int session;
    private SearchStub ssaids;

/* ===================== Address Functions ===================== */
/**
 * Sends ten address lines to the server; the size of each line is
 * taken from the length of its array.
 * @param line_1 The first line.
 * @param line_2 The second line.
 * @param line_3 The third line.
 * @param line_4 The fourth line.
 * @param line_5 The fifth line.
 * @param line_6 The sixth line.
 * @param line_7 The seventh line.
 * @param line_8 The eighth line.
 * @param line_9 The ninth line.
 * @param line_10 The tenth line.
 */
public synchronized int ids_addr_set_lines (
        byte[] line_1,
        byte[] line_2,
        byte[] line_3,
        byte[] line_4,
        byte[] line_5,
        byte[] line_6,
        byte[] line_7,
        byte[] line_8,
        byte[] line_9,
        byte[] line_10
        ) throws SSASocketException, SSAAPIException {
    try {
        Addr_set_lines add_line_set_lines_obj = new Addr_set_lines();
        add_line_set_lines_obj.setSession(session);
        // A null line fails with NullPointerException before the request is sent. An empty array
        // is allowed and goes out with size 0. Each size is the full array length, so every byte
        // of every line is sent.
        ByteArrayDataSource l1 = new ByteArrayDataSource (line_1, "text/plain");
        add_line_set_lines_obj.setLine_1(new DataHandler(l1));
        add_line_set_lines_obj.setLine_1_size(line_1.length);
        ByteArrayDataSource l2 = new ByteArrayDataSource (line_2, "text/plain");
        add_line_set_lines_obj.setLine_2(new DataHandler(l2));
        add_line_set_lines_obj.setLine_2_size(line_2.length);
        ByteArrayDataSource l3 = new ByteArrayDataSource (line_3, "text/plain");
        add_line_set_lines_obj.setLine_3(new DataHandler(l3));
        add_line_set_lines_obj.setLine_3_size(line_3.length);
        ByteArrayDataSource l4 = new ByteArrayDataSource (line_4, "text/plain");
        add_line_set_lines_obj.setLine_4(new DataHandler(l4));
        add_line_set_lines_obj.setLine_4_size(line_4.length);
        ByteArrayDataSource l5 = new ByteArrayDataSource (line_5, "text/plain");
        add_line_set_lines_obj.setLine_5(new DataHandler(l5));
        add_line_set_lines_obj.setLine_5_size(line_5.length);
        ByteArrayDataSource l6 = new ByteArrayDataSource (line_6, "text/plain");
        add_line_set_lines_obj.setLine_6(new DataHandler(l6));
        add_line_set_lines_obj.setLine_6_size(line_6.length);
        ByteArrayDataSource l7 = new ByteArrayDataSource (line_7, "text/plain");
        add_line_set_lines_obj.setLine_7(new DataHandler(l7));
        add_line_set_lines_obj.setLine_7_size(line_7.length);
        ByteArrayDataSource l8 = new ByteArrayDataSource (line_8, "text/plain");
        add_line_set_lines_obj.setLine_8(new DataHandler(l8));
        add_line_set_lines_obj.setLine_8_size(line_8.length);
        ByteArrayDataSource l9 = new ByteArrayDataSource (line_9, "text/plain");
        add_line_set_lines_obj.setLine_9(new DataHandler(l9));
        add_line_set_lines_obj.setLine_9_size(line_9.length);
        ByteArrayDataSource l10 = new ByteArrayDataSource (line_10, "text/plain");
        add_line_set_lines_obj.setLine_10(new DataHandler(l10));
        add_line_set_lines_obj.setLine_10_size(line_10.length);
        
        rc = ssaids.addr_set_lines(add_line_set_lines_obj).getResponse();
        // cleanup() runs only after a successful call; any exception skips it.
        cleanup();
    }
    catch (SearchFault e) {
        // A fault raised by the service is reported as an API error, not as a socket error.
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (org.apache.axis2.AxisFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (java.rmi.RemoteException e) {
        // Any other remote failure is treated as a transport problem.
        throw new SSASocketException (e.getMessage(), e);
    }
    return rc;
}

/**
 * @param field_idx Index of the field to set.
 * @param field_value The value of the field; its size is taken from
 *    the length of the array.
 */
public synchronized int ids_addr_set_field_idx (
        int field_idx,
        byte[] field_value
        ) throws SSASocketException, SSAAPIException {
    try {
        Addr_set_field_idx add_set_field_idx_obj = new Addr_set_field_idx();
        add_set_field_idx_obj.setSession(session);
        add_set_field_idx_obj.setField_idx(field_idx);
        // A null field_value fails with NullPointerException before the request is sent; the size
        // sent is always the full array length.
        ByteArrayDataSource field_data_source = new ByteArrayDataSource (field_value, "text/plain");
        add_set_field_idx_obj.setField_value(new DataHandler(field_data_source));
        add_set_field_idx_obj.setField_value_size(field_value.length);
        rc = ssaids.addr_set_field_idx(add_set_field_idx_obj).getResponse();
        cleanup();
    }
    catch (SearchFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (org.apache.axis2.AxisFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (java.rmi.RemoteException e) {
        throw new SSASocketException (e.getMessage(), e);
    }
    return rc;
}
/**
 * @param field_name Name of the field to set.
 * @param field_value The value of the field; its size is taken from
 *    the length of the array.
 */ 
public synchronized int ids_addr_set_field_name (
        String field_name,
        byte[] field_value
        ) throws SSASocketException, SSAAPIException {
    try {
        Addr_set_field_name add_set_field_name_obj = new Addr_set_field_name();
        add_set_field_name_obj.setSession(session);
        add_set_field_name_obj.setField_name(field_name);
        ByteArrayDataSource field_data_source = new ByteArrayDataSource (field_value, "text/plain");
        add_set_field_name_obj.setField_value(new DataHandler(field_data_source));
        add_set_field_name_obj.setField_value_size(field_value.length);
        rc = ssaids.addr_set_field_name(add_set_field_name_obj).getResponse();
        cleanup();
    }
    catch (SearchFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (org.apache.axis2.AxisFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (java.rmi.RemoteException e) {
        throw new SSASocketException (e.getMessage(), e);
    }
    return rc;
}
public synchronized int ids_addr_get_field_count (
        int[] count
        ) throws SSASocketException, SSAAPIException {
    try {
        Addr_get_field_count add_set_field_count_obj = new Addr_get_field_count();
        add_set_field_count_obj.setSession(session);
        Addr_get_field_count_response add_set_field_count_resp_obj = ssaids.addr_get_field_count(add_set_field_count_obj);
        // The count is written before the response code is read, so it is set even when the
        // response code reports a failure. The array must have at least one element.
        count[0] = add_set_field_count_resp_obj.getCount();
        rc = add_set_field_count_resp_obj.getResponse();
        cleanup();
    }
    catch (SearchFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (org.apache.axis2.AxisFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (java.rmi.RemoteException e) {
        throw new SSASocketException (e.getMessage(), e);
    }
    return rc;
}
/**
 * The server's response code is dropped here; only the count is returned. Failures show up only as
 * exceptions.
 */
public synchronized int addr_get_field_count (
        ) throws SSASocketException, SSAAPIException {
    int[] count = new int[1];
    ids_addr_get_field_count(count);
    return count[0];
}
public synchronized int ids_addr_get_cass_field_cnt (
        int[] count
        ) throws SSASocketException, SSAAPIException {
    try {
        Addr_get_cass_field_cnt add_get_cass_field_cnt_obj = new Addr_get_cass_field_cnt();
        add_get_cass_field_cnt_obj.setSession(session);
        Addr_get_cass_field_cnt_response add_get_cass_field_cnt_resp_obj = ssaids.addr_get_cass_field_cnt(add_get_cass_field_cnt_obj);
        count[0] = add_get_cass_field_cnt_resp_obj.getCount();
        rc = add_get_cass_field_cnt_resp_obj.getResponse();
        cleanup();
    }
    catch (SearchFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (org.apache.axis2.AxisFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (java.rmi.RemoteException e) {
        throw new SSASocketException (e.getMessage(), e);
    }
    return rc;
}
/**
 * As with addr_get_field_count(), only the count is returned and the response code is dropped.
 */
public synchronized int addr_get_cass_field_cnt (
        ) throws SSASocketException, SSAAPIException {
    int[] count = new int[1];
    ids_addr_get_cass_field_cnt(count);
    return count[0];
}
public synchronized int ids_addr_get_field_len (
        int[] max_len
        ) throws SSASocketException, SSAAPIException {
    try {
        Addr_get_field_len add_get_field_len_obj = new Addr_get_field_len();
        add_get_field_len_obj.setSession(session);
        Addr_get_field_len_response add_get_field_len_resp_obj = ssaids.addr_get_field_len(add_get_field_len_obj);
        max_len[0] = add_get_field_len_resp_obj.getMax_len();
        rc = add_get_field_len_resp_obj.getResponse();
        cleanup();
    }
    catch (SearchFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (org.apache.axis2.AxisFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (java.rmi.RemoteException e) {
        throw new SSASocketException (e.getMessage(), e);
    }
    return rc;
}
/**
 * Returns the maximum length reported by the server; the response code is dropped.
 */
public synchronized int addr_get_field_len (
        ) throws SSASocketException, SSAAPIException {
    int[] max_len = new int[1];
    ids_addr_get_field_len(max_len);
    return max_len[0];
}
public synchronized int ids_addr_parse (
        int[] field_lengths,
        int field_length_num
        ) throws SSASocketException, SSAAPIException {
    try {
        Addr_parse add_parse_obj = new Addr_parse();
        add_parse_obj.setSession(session);
        add_parse_obj.setField_length_num(field_length_num);
        Addr_parse_response add_parse_resp_obj = ssaids.addr_parse(add_parse_obj);
        // The copy loop is bounded by field_lengths.length, not by field_length_num. With 5 slots
        // and 3 returned lengths, slots 3 and 4 get -1; returned lengths beyond the array are
        // dropped.
        int[] tmp = add_parse_resp_obj.getField_lengthArray().getField_length();
        // lengths the server did not return are set to -1
        for (int i=0; i< field_lengths.length; i++) {
            field_lengths[i] = i<tmp.length ? tmp[i]: -1;
        }
        rc = add_parse_resp_obj.getResponse();
        cleanup();
    }
    catch (SearchFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (org.apache.axis2.AxisFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (java.rmi.RemoteException e) {
        throw new SSASocketException (e.getMessage(), e);
    }
    return rc;
}
public synchronized int[] addr_parse (
        int field_length_num
        ) throws SSASocketException, SSAAPIException {
    // The buffer is sized to field_length_num, so the copy loop and the request ask for the same
    // count. A negative count fails with NegativeArraySizeException before anything is sent.
    int[] tmp = new int[field_length_num];
    ids_addr_parse(tmp, field_length_num);
    return tmp;
}
public synchronized int ids_addr_get_field_idx (
        int suggest_idx,
        int field_idx,
        byte[] field_value,
        int field_value_size
        ) throws SSASocketException, SSAAPIException {
    try {
        Addr_get_field_idx add_get_field_idx_object = new Addr_get_field_idx();
        add_get_field_idx_object.setSession(session);
        add_get_field_idx_object.setSuggest_idx(suggest_idx);
        add_get_field_idx_object.setField_idx(field_idx);
        add_get_field_idx_object.setField_value_size(field_value_size);
        // The cast requires the stream behind the returned DataHandler to be a
        // ByteArrayInputStream; any other stream fails with ClassCastException, which is not
        // caught. The read copies at most field_value_size bytes and stops early if the server
        // sent fewer. With 10 bytes returned and a size of 40, bytes 10 to 39 of field_value keep
        // their earlier contents. The byte count from read is not checked, and field_value must
        // hold at least field_value_size bytes or read throws IndexOutOfBoundsException.
        Addr_get_field_idx_response add_get_field_idx_response_object = ssaids.addr_get_field_idx(add_get_field_idx_object);
        ((ByteArrayInputStream)add_get_field_idx_response_object.getField_value().getInputStream()).read(field_value, 0, field_value_size);
        rc = add_get_field_idx_response_object.getResponse();
        cleanup();
    }
    catch (SearchFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (org.apache.axis2.AxisFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (java.rmi.RemoteException e) {
        throw new SSASocketException (e.getMessage(), e);
    }
    catch (IOException e) {
        throw new SSASocketException (e.getMessage(), e);
    }
    return rc;
}
public synchronized byte[] addr_get_field_idx (
        int suggest_idx,
        int field_idx,
        int field_value_size
        ) throws SSASocketException, SSAAPIException {
    // The buffer is freshly allocated and zero-filled, so bytes the server did not send stay zero.
    // The response code is dropped.
    byte[] tmp = new byte[field_value_size];
    ids_addr_get_field_idx(suggest_idx, field_idx, tmp, field_value_size);
    return tmp;
}
public synchronized int ids_addr_get_field (
        int suggest_idx,
        int field_idx,
        byte[] field_value,
        int field_value_size,
        int[] field_val_status,
        int[] field_val_mods
        ) throws SSASocketException, SSAAPIException {
    try {
        Addr_get_field addr_get_field_object = new Addr_get_field();
        addr_get_field_object.setSession(session);
        addr_get_field_object.setSuggest_idx(suggest_idx);
        addr_get_field_object.setField_idx(field_idx);
        addr_get_field_object.setField_value_size(field_value_size);
        // field_value is filled before the status and mods are read; an exception from the read
        // leaves both out-parameters untouched.
        Addr_get_field_response addr_get_field_response_object = ssaids.addr_get_field(addr_get_field_object);
        ((ByteArrayInputStream)addr_get_field_response_object.getField_value().getInputStream()).read(field_value, 0, field_value_size);
        field_val_status[0] = addr_get_field_response_object.getField_val_status();
        field_val_mods[0] = addr_get_field_response_object.getField_val_mods();
        rc = addr_get_field_response_object.getResponse();
        cleanup();
    }
    catch (SearchFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (org.apache.axis2.AxisFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (java.rmi.RemoteException e) {
        throw new SSASocketException (e.getMessage(), e);
    }
    catch (IOException e) {
        throw new SSASocketException (e.getMessage(), e);
    }
    return rc;
}
public synchronized addr_get_field_response addr_get_field (
        int suggest_idx,
        int field_idx,
        int field_value_size
        ) throws SSASocketException, SSAAPIException {
    int[] field_val_status = new int[1];
    int[] field_val_mods = new int[1];
    // The buffer is zero-filled, so a short reply leaves zeros at its end.
    byte[] field_value = new byte[field_value_size];
    ids_addr_get_field(suggest_idx, field_idx, field_value, field_value_size, field_val_status, field_val_mods);
    return new addr_get_field_response(this, field_val_status[0], field_val_mods[0], field_value);
}
public synchronized int ids_addr_get_cass_field (
        int suggest_idx,
        int field_idx,
        byte[] field_value,
        int field_value_size
        ) throws SSASocketException, SSAAPIException {
    try {
        Addr_get_cass_field addr_get_cass_field_object = new Addr_get_cass_field();
        addr_get_cass_field_object.setSession(session);
        addr_get_cass_field_object.setSuggest_idx(suggest_idx);
        addr_get_cass_field_object.setField_idx(field_idx);
        addr_get_cass_field_object.setField_value_size(field_value_size);
        Addr_get_cass_field_response addr_get_cass_field_response_object = ssaids.addr_get_cass_field(addr_get_cass_field_object);
        ((ByteArrayInputStream)addr_get_cass_field_response_object.getField_value().getInputStream()).read(field_value, 0, field_value_size);
        rc = addr_get_cass_field_response_object.getResponse();
        cleanup();
    }
    catch (SearchFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (org.apache.axis2.AxisFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (java.rmi.RemoteException e) {
        throw new SSASocketException (e.getMessage(), e);
    }
    catch (IOException e) {
        throw new SSASocketException (e.getMessage(), e);
    }
    return rc;
}
public synchronized byte[] addr_get_cass_field (
        int suggest_idx,
        int field_idx,
        int field_value_size
        ) throws SSASocketException, SSAAPIException {
    // Same contract as addr_get_field_idx(): a zero-filled buffer of exactly field_value_size
    // bytes, with the response code dropped.
    byte[] tmp = new byte[field_value_size];
    ids_addr_get_cass_field(suggest_idx, field_idx, tmp, field_value_size);
    return tmp;
}
public synchronized int ids_addr_validate (
        int[] status,
        int[] n_suggest
        ) throws SSASocketException, SSAAPIException {
    try {
        Addr_validate addr_validate_object = new Addr_validate();
        addr_validate_object.setSession(session);
        Addr_validate_response addr_validate_response_object = ssaids.addr_validate(addr_validate_object);
        // Status and suggestion count are written before the response code is read, so both are
        // set even when the code reports a failure.
        status[0] = addr_validate_response_object.getStatus();
        n_suggest[0] = addr_validate_response_object.getN_suggest();
        rc = addr_validate_response_object.getResponse();
        cleanup();
    }
    catch (SearchFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (org.apache.axis2.AxisFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (java.rmi.RemoteException e) {
        throw new SSASocketException (e.getMessage(), e);
    }
    return rc;
}

public synchronized addr_validate_response addr_validate (
        ) throws SSASocketException, SSAAPIException {
    int[] status = new int[1];
    int[] n_suggest = new int[1];
    ids_addr_validate(status, n_suggest);
    // The constructor takes n_suggest before status, the reverse of the out-parameter order of
    // ids_addr_validate().
    return new addr_validate_response(this, n_suggest[0], status[0]);
}
/**
 * Fetches the field lengths, the label and the score of a suggestion.
 * @param suggest_idx Index of the suggestion.
 * @param field_length Receives the field lengths; entries the server
 *    did not return are set to -1.
 * @param field_length_num The number of field lengths requested.
 * @param label_out Receives the label in its first element.
 * @param label_out_size The requested size of the label.
 * @param score_out Receives the score in its first element.
 */
@Deprecated
public synchronized int ids_addr_get_field_info (
        int suggest_idx,
        int[] field_length,
        int field_length_num,
        String[] label_out,
        int label_out_size,
        int[] score_out
        ) throws SSASocketException, SSAAPIException {
    try {
        Addr_get_field_info addr_get_field_info_object = new Addr_get_field_info();
        addr_get_field_info_object.setSession(session);
        addr_get_field_info_object.setSuggest_idx(suggest_idx);
        addr_get_field_info_object.setField_length_num(field_length_num);
        // label_out_size is only passed to the server; the returned label is stored as it arrives,
        // with no local trimming to that size.
        addr_get_field_info_object.setAddr_label_size(label_out_size);
        Addr_get_field_info_response addr_get_field_info_response_object = ssaids.addr_get_field_info(addr_get_field_info_object);
        int[] tmp = addr_get_field_info_response_object.getField_lengthArray().getField_length();
        // Same rule as in ids_addr_parse(): the loop follows the array length, padding with -1 and
        // dropping surplus lengths.
        for (int i=0; i< field_length.length; i++) {
            field_length[i] = i<tmp.length ? tmp[i]: -1;
        }
        label_out[0] = addr_get_field_info_response_object.getAddr_label();
        score_out[0] = addr_get_field_info_response_object.getScore();
        rc = addr_get_field_info_response_object.getResponse();
        cleanup();
    }
    catch (SearchFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (org.apache.axis2.AxisFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (java.rmi.RemoteException e) {
        throw new SSASocketException (e.getMessage(), e);
    }
    return rc;
}
/**
 * Like ids_addr_get_field_info(), but the label is returned as encoded
 * bytes together with the name of its charset.
 * @param suggest_idx Index of the suggestion.
 * @param field_length Receives the field lengths; entries the server
 *    did not return are set to -1.
 * @param field_length_num The number of field lengths requested.
 * @param label_buffer Receives the encoded label.
 * @param buffer_size The number of label bytes to read.
 * @param charset_buffer Receives the charset of the label in its
 *    first element.
 * @param charset_size The requested size of the charset name.
 * @param score_out Receives the score in its first element.
 */
public synchronized int ids_addr_get_field_info_ext (
        int suggest_idx,
        int[] field_length,
        int field_length_num,
        byte[] label_buffer,
        int buffer_size,
        String[] charset_buffer,
        int charset_size,
        int[] score_out
        ) throws SSASocketException, SSAAPIException {
    try {
        Addr_get_field_info_ext addr_get_field_info_ext_object = new Addr_get_field_info_ext();
        addr_get_field_info_ext_object.setSession(session);
        addr_get_field_info_ext_object.setSuggest_idx(suggest_idx);
        addr_get_field_info_ext_object.setField_length_num(field_length_num);
        // buffer_size is sent as the requested label size and is also the limit of the read into
        // label_buffer, which must hold at least that many bytes.
        addr_get_field_info_ext_object.setAddr_label_encoded_size(buffer_size);
        addr_get_field_info_ext_object.setAddr_label_charset_size(charset_size);
        Addr_get_field_info_ext_response addr_get_field_info_ext_response_object = ssaids.addr_get_field_info_ext(addr_get_field_info_ext_object);
        int[] tmp = addr_get_field_info_ext_response_object.getField_lengthArray().getField_length();
        // Bounded by field_length.length: missing lengths become -1 and extra ones are dropped.
        for (int i=0; i< field_length.length; i++) {
            field_length[i] = i<tmp.length ? tmp[i]: -1;
        }
        ((ByteArrayInputStream)addr_get_field_info_ext_response_object.getAddr_label_encoded().getInputStream()).read(label_buffer, 0, buffer_size);
        // The charset name is stored as it arrives; charset_size is only sent to the server.
        charset_buffer[0] = addr_get_field_info_ext_response_object.getAddr_label_charset();
        score_out[0] = addr_get_field_info_ext_response_object.getScore();
        rc = addr_get_field_info_ext_response_object.getResponse();
        cleanup();
    }
    catch (SearchFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (org.apache.axis2.AxisFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (java.rmi.RemoteException e) {
        throw new SSASocketException (e.getMessage(), e);
    }
    catch (IOException e) {
        throw new SSASocketException (e.getMessage(), e);
    }
    return rc;
}
public synchronized addr_get_field_info_ext_response addr_get_field_info_ext (
        int suggest_idx,
        int field_length_num,
        int buffer_size,
        int charset_size
        ) throws SSASocketException, SSAAPIException {
    int[] score_out = new int[1];
    // Both buffers are sized from the arguments, so the read limit and the array length always
    // agree here. Unfilled label bytes stay zero.
    int[] field_length = new int[field_length_num];
    String[] charset_out = new String[1];
    byte[] label_out = new byte[buffer_size];
    ids_addr_get_field_info_ext(suggest_idx, field_length, field_length_num, label_out, buffer_size, charset_out, charset_size, score_out);
    return new addr_get_field_info_ext_response(this, score_out[0], field_length, charset_out[0], label_out);
}

@Deprecated
public synchronized int ids_addr_get_del_lines (
        int suggest_idx,
        byte[] del_line_1,
        int del_line_1_size,
        byte[] del_line_2,
        int del_line_2_size,
        byte[] del_line_3,
        int del_line_3_size,
        byte[] del_line_4,
        int del_line_4_size,
        byte[] del_line_5,
        int del_line_5_size,
        byte[] del_line_6,
        int del_line_6_size
        ) throws SSASocketException, SSAAPIException {
    try {
        Addr_get_del_lines addr_get_del_lines_object = new Addr_get_del_lines();
        addr_get_del_lines_object.setSession(session);
        addr_get_del_lines_object.setSuggest_idx(suggest_idx);
        addr_get_del_lines_object.setDel_line1_size(del_line_1_size);
        addr_get_del_lines_object.setDel_line2_size(del_line_2_size);
        addr_get_del_lines_object.setDel_line3_size(del_line_3_size);
        addr_get_del_lines_object.setDel_line4_size(del_line_4_size);
        addr_get_del_lines_object.setDel_line5_size(del_line_5_size);
        addr_get_del_lines_object.setDel_line6_size(del_line_6_size);
        // Each size is both sent to the server and used as the read limit for its buffer, so every
        // del_line buffer must hold at least its size. The six reads run in order; if one throws,
        // the earlier buffers are already filled and rc keeps its previous value.
        Addr_get_del_lines_response addr_get_del_lines_response_object = ssaids.addr_get_del_lines(addr_get_del_lines_object);
        ((ByteArrayInputStream)addr_get_del_lines_response_object.getDel_line1().getInputStream()).read(del_line_1, 0, del_line_1_size);
        ((ByteArrayInputStream)addr_get_del_lines_response_object.getDel_line2().getInputStream()).read(del_line_2, 0, del_line_2_size);
        ((ByteArrayInputStream)addr_get_del_lines_response_object.getDel_line3().getInputStream()).read(del_line_3, 0, del_line_3_size);
        ((ByteArrayInputStream)addr_get_del_lines_response_object.getDel_line4().getInputStream()).read(del_line_4, 0, del_line_4_size);
        ((ByteArrayInputStream)addr_get_del_lines_response_object.getDel_line5().getInputStream()).read(del_line_5, 0, del_line_5_size);
        ((ByteArrayInputStream)addr_get_del_lines_response_object.getDel_line6().getInputStream()).read(del_line_6, 0, del_line_6_size);
        rc = addr_get_del_lines_response_object.getResponse();
        cleanup();
    }
    catch (SearchFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (org.apache.axis2.AxisFault e) {
        throw new SSAAPIException (e.getMessage(), e);
    }
    catch (java.rmi.RemoteException e) {
        throw new SSASocketException (e.getMessage(), e);
    }
    catch (IOException e) {
        throw new SSASocketException (e.getMessage(), e);
    }
    return rc;
}

}
