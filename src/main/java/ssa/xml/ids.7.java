package ssa.xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.rmi.RemoteException;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.mail.util.ByteArrayDataSource;

import org.apache.axis2.AxisFault;

import search.SearchFault;
import search.SearchStub;

import ssa.ssautil.SSAAPIException;
import ssa.ssautil.SSASocketException;

/**
 * Client for the address and population calls of SearchStub. Each method sends the current session
 * with its request and returns the service's response code. Values come back through
 * caller-supplied arrays, or through a convenience overload that allocates them and returns the
 * value instead of the code.
 */
public class ids implements Serializable {

    private SearchStub ssaids;
    private int session;
    /**
     * Holds the code from the latest call only. Every method that writes it is synchronized, so
     * the value a method returns is the one its own call set.
     */
    private int rc;

    /**
     * Fetches six delivery lines into caller buffers. Each buffer must be at least as long as its
     * size argument. A line shorter than its size fills only the leading bytes and leaves the rest
     * of that buffer as it was. Example: for a size of 40 and a 25-byte line, bytes 0 to 24 are
     * written and 25 to 39 keep their old contents.
     */
    public synchronized int ids_addr_get_del_lines_ext(int suggest_idx, int del_case,
            byte[] del_line1, int del_line1_size, byte[] del_line2, int del_line2_size,
            byte[] del_line3, int del_line3_size, byte[] del_line4, int del_line4_size,
            byte[] del_line5, int del_line5_size, byte[] del_line6, int del_line6_size)
            throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Addr_get_del_lines_ext addr_get_del_lines_ext = new SearchStub.Addr_get_del_lines_ext();
            addr_get_del_lines_ext.setSession(session);
            addr_get_del_lines_ext.setSuggest_idx(suggest_idx);
            addr_get_del_lines_ext.setDel_case(del_case);
            addr_get_del_lines_ext.setDel_line1_size(del_line1_size);
            addr_get_del_lines_ext.setDel_line2_size(del_line2_size);
            addr_get_del_lines_ext.setDel_line3_size(del_line3_size);
            addr_get_del_lines_ext.setDel_line4_size(del_line4_size);
            addr_get_del_lines_ext.setDel_line5_size(del_line5_size);
            addr_get_del_lines_ext.setDel_line6_size(del_line6_size);
            // The reads that follow write the buffers in order from line 1 to line 6. If one
            // fails, the earlier buffers are already overwritten and rc keeps its value from the
            // previous call. The cast assumes each attachment stream is a ByteArrayInputStream;
            // any other stream type raises ClassCastException. The byte count from read is
            // ignored, so a caller cannot tell how much of a buffer was filled.
            SearchStub.Addr_get_del_lines_ext_response addr_get_del_lines_ext_response = ssaids
                    .addr_get_del_lines_ext(addr_get_del_lines_ext);
            ((ByteArrayInputStream) addr_get_del_lines_ext_response.getDel_line1().getInputStream()).read(del_line1, 0, del_line1_size);
            ((ByteArrayInputStream) addr_get_del_lines_ext_response.getDel_line2().getInputStream()).read(del_line2, 0, del_line2_size);
            ((ByteArrayInputStream) addr_get_del_lines_ext_response.getDel_line3().getInputStream()).read(del_line3, 0, del_line3_size);
            ((ByteArrayInputStream) addr_get_del_lines_ext_response.getDel_line4().getInputStream()).read(del_line4, 0, del_line4_size);
            ((ByteArrayInputStream) addr_get_del_lines_ext_response.getDel_line5().getInputStream()).read(del_line5, 0, del_line5_size);
            ((ByteArrayInputStream) addr_get_del_lines_ext_response.getDel_line6().getInputStream()).read(del_line6, 0, del_line6_size);
            rc =  addr_get_del_lines_ext_response.getResponse();
            // Reached only when the call and all reads succeed; any exception above skips cleanup.
            cleanup();
        } catch (SearchFault e) {
            // Faults reported by the service become API errors, not socket errors.
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (RemoteException e) {
            // AxisFault is a RemoteException, so it must be caught before this clause to be
            // reported as an API error. Only other remote failures become socket errors here.
            throw new SSASocketException(e.getMessage(), e);
        } catch (IOException e) {
            // This clause must stay after RemoteException, which is an IOException. It handles
            // failures from getInputStream on the response attachments.
            throw new SSASocketException(e.getMessage(), e);
        }
        return rc;
    }

    /**
     * Allocates each buffer at exactly its requested size and discards the response code, so
     * failures show up only as exceptions. A negative size throws NegativeArraySizeException
     * before any request is sent.
     */
    public synchronized addr_get_del_lines_ext_response addr_get_del_lines_ext(int suggest_idx, int del_case,
            int del_line1_size, int del_line2_size, int del_line3_size, int del_line4_size, int del_line5_size,
            int del_line6_size) throws SSASocketException, SSAAPIException {
        byte[] del_line1 = new byte[del_line1_size];
        byte[] del_line2 = new byte[del_line2_size];
        byte[] del_line3 = new byte[del_line3_size];
        byte[] del_line4 = new byte[del_line4_size];
        byte[] del_line5 = new byte[del_line5_size];
        byte[] del_line6 = new byte[del_line6_size];
        ids_addr_get_del_lines_ext(suggest_idx, del_case, del_line1, del_line1_size, del_line2, del_line2_size,
                del_line3, del_line3_size, del_line4, del_line4_size, del_line5, del_line5_size,
                del_line6, del_line6_size);
        return new addr_get_del_lines_ext_response(this, del_line1, del_line2, del_line3, del_line4,
                del_line5, del_line6);
    }

    /**
     * Reads at most field_value_size bytes into field_value. If the value is shorter, the rest of
     * the buffer is unchanged. field_value must hold at least field_value_size bytes.
     */
    public synchronized int ids_addr_get_field_ext(int suggest_idx, int field_operation, String field_name,
            int field_item_line, String field_type, byte[] field_value, int field_value_size)
            throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Addr_get_field_ext addr_get_field_ext = new SearchStub.Addr_get_field_ext();
            addr_get_field_ext.setSession(session);
            addr_get_field_ext.setSuggest_idx(suggest_idx);
            addr_get_field_ext.setField_operation(field_operation);
            addr_get_field_ext.setField_name(field_name);
            addr_get_field_ext.setField_item_line(field_item_line);
            addr_get_field_ext.setField_type(field_type);
            addr_get_field_ext.setField_value_size(field_value_size);
            SearchStub.Addr_get_field_ext_response addr_get_field_ext_response = ssaids
                    .addr_get_field_ext(addr_get_field_ext);
            ((ByteArrayInputStream) addr_get_field_ext_response.getField_value().getInputStream()).read(field_value, 0, field_value_size);
            rc = addr_get_field_ext_response.getResponse();
            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        } catch (IOException e) {
            throw new SSASocketException(e.getMessage(), e);
        }
        return rc;
    }

    /**
     * The returned array is always field_value_size long. Any bytes past the returned value stay
     * zero.
     */
    public synchronized byte[] addr_get_field_ext(int suggest_idx, int field_operation, String field_name,
            int field_item_line, String field_type, int field_value_size)
            throws SSASocketException, SSAAPIException {
        byte[] field_value = new byte[field_value_size];
        ids_addr_get_field_ext(suggest_idx, field_operation, field_name, field_item_line, field_type,
                field_value, field_value_size);
        return field_value;
    }

    /**
     * The size sent is always the array's length, so it cannot disagree with the bytes attached.
     */
    public synchronized int ids_addr_set_field_ext(int field_operation, String field_name, int field_item_line,
            String field_type, byte[] field_value) throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Addr_set_field_ext addr_set_field_ext = new SearchStub.Addr_set_field_ext();
            addr_set_field_ext.setSession(session);
            addr_set_field_ext.setField_operation(field_operation);
            addr_set_field_ext.setField_name(field_name);
            addr_set_field_ext.setField_item_line(field_item_line);
            addr_set_field_ext.setField_type(field_type);
            // The MIME type only labels the attachment; the bytes are sent as given.
            DataSource ds = new ByteArrayDataSource(field_value, "text/plain");
            DataHandler dh = new DataHandler(ds);
            addr_set_field_ext.setField_value(dh);
            addr_set_field_ext.setField_value_size(field_value.length);
            SearchStub.Addr_set_field_ext_response addr_set_field_ext_response = ssaids
                    .addr_set_field_ext(addr_set_field_ext);
            rc = addr_set_field_ext_response.getResponse();
            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }
        return rc;
    }

    public synchronized int ids_addr_set_field_case(int field_idx, int field_case)
            throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Addr_set_field_case addr_set_field_case = new SearchStub.Addr_set_field_case();
            addr_set_field_case.setSession(session);
            addr_set_field_case.setField_idx(field_idx);
            addr_set_field_case.setField_case(field_case);
            SearchStub.Addr_set_field_case_response addr_set_field_case_response = ssaids
                    .addr_set_field_case(addr_set_field_case);
            rc = addr_set_field_case_response.getResponse();
            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }
        return rc;
    }

    /**
     * Each line goes as its own attachment with its length as the size. Every array is read for
     * its length, so all six must be non-null.
     */
    public synchronized int ids_addr_set_del_lines(byte[] del_line1, byte[] del_line2,
            byte[] del_line3, byte[] del_line4, byte[] del_line5, byte[] del_line6)
            throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Addr_set_del_lines addr_set_del_lines = new SearchStub.Addr_set_del_lines();
            addr_set_del_lines.setSession(session);
            DataSource ds = new ByteArrayDataSource(del_line1, "text/plain");
            DataHandler dh = new DataHandler(ds);
            addr_set_del_lines.setDel_line1(dh);
            addr_set_del_lines.setDel_line1_size(del_line1.length);
            ds = new ByteArrayDataSource(del_line2, "text/plain");
            dh = new DataHandler(ds);
            addr_set_del_lines.setDel_line2(dh);
            addr_set_del_lines.setDel_line2_size(del_line2.length);
            ds = new ByteArrayDataSource(del_line3, "text/plain");
            dh = new DataHandler(ds);
            addr_set_del_lines.setDel_line3(dh);
            addr_set_del_lines.setDel_line3_size(del_line3.length);
            ds = new ByteArrayDataSource(del_line4, "text/plain");
            dh = new DataHandler(ds);
            addr_set_del_lines.setDel_line4(dh);
            addr_set_del_lines.setDel_line4_size(del_line4.length);
            ds = new ByteArrayDataSource(del_line5, "text/plain");
            dh = new DataHandler(ds);
            addr_set_del_lines.setDel_line5(dh);
            addr_set_del_lines.setDel_line5_size(del_line5.length);
            ds = new ByteArrayDataSource(del_line6, "text/plain");
            dh = new DataHandler(ds);
            addr_set_del_lines.setDel_line6(dh);
            addr_set_del_lines.setDel_line6_size(del_line6.length);
            SearchStub.Addr_set_del_lines_response addr_set_del_lines_response = ssaids
                    .addr_set_del_lines(addr_set_del_lines);
            rc = addr_set_del_lines_response.getResponse();
            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }
        return rc;
    }

    /**
     * Fills every slot of field_length, not just field_length_num slots. Slots the service did not
     * return are set to -1, and extra values from the service are dropped. Example: with an array
     * of 5 and 3 returned lengths, slots 3 and 4 become -1.
     */
    public synchronized int ids_addr_get_cass_field_info(int suggest_idx, int[] field_length,
            int field_length_num) throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Addr_get_cass_field_info addr_get_cass_field_info = new SearchStub.Addr_get_cass_field_info();
            addr_get_cass_field_info.setSession(session);
            addr_get_cass_field_info.setSuggest_idx(suggest_idx);
            addr_get_cass_field_info.setField_length_num(field_length_num);
            SearchStub.Addr_get_cass_field_info_response addr_get_cass_field_info_response = ssaids
                    .addr_get_cass_field_info(addr_get_cass_field_info);
            int[] data = addr_get_cass_field_info_response.getField_lengthArray().getField_length();
            // The loop is bounded by the caller's array, not by field_length_num.
            for (int i = 0; i < field_length.length; i++) {
                field_length[i] = (i < data.length) ? data[i] : -1;
            }
            rc = addr_get_cass_field_info_response.getResponse();
            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }
        return rc;
    }

    /**
     * The array size equals the requested count, so the -1 padding marks lengths the service did
     * not supply.
     */
    public synchronized int[] addr_get_cass_field_info(int suggest_idx, int field_length_num)
            throws SSASocketException, SSAAPIException {
        int[] field_length = new int[field_length_num];
        ids_addr_get_cass_field_info(suggest_idx, field_length, field_length_num);
        return field_length;
    }

    /**
     * max_len is an out parameter; only element 0 is written, and it must exist.
     */
    public synchronized int ids_addr_get_line_len(int[] max_len) throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Addr_get_line_len addr_get_line_len = new SearchStub.Addr_get_line_len();
            addr_get_line_len.setSession(session);
            SearchStub.Addr_get_line_len_response addr_get_line_len_response = ssaids
                    .addr_get_line_len(addr_get_line_len);
            max_len[0] = addr_get_line_len_response.getMax_len();
            rc = addr_get_line_len_response.getResponse();
            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }
        return rc;
    }

    /**
     * Returns the length even when the response code signals failure, since the code is discarded.
     */
    public synchronized int addr_get_line_len() throws SSASocketException, SSAAPIException {
        int[] max_len = new int[1];
        ids_addr_get_line_len(max_len);
        return max_len[0];
    }

    public synchronized int ids_addr_set_option(String param, String value)
            throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Addr_set_option addr_set_option = new SearchStub.Addr_set_option();
            addr_set_option.setSession(session);
            addr_set_option.setParam(param);
            addr_set_option.setValue(value);
            SearchStub.Addr_set_option_response addr_set_option_response = ssaids
                    .addr_set_option(addr_set_option);
            rc = addr_set_option_response.getResponse();
            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }
        return rc;
    }

    /**
     * value_size is sent to the service; the reply replaces value[0] whatever its length.
     */
    public synchronized int ids_addr_get_option(String param, String[] value, int value_size)
            throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Addr_get_option addr_get_option = new SearchStub.Addr_get_option();
            addr_get_option.setSession(session);
            addr_get_option.setParam(param);
            addr_get_option.setValue_size(value_size);
            SearchStub.Addr_get_option_response addr_get_option_response = ssaids
                    .addr_get_option(addr_get_option);
            value[0] = addr_get_option_response.getValue();
            rc = addr_get_option_response.getResponse();
            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }
        return rc;
    }

    public synchronized String addr_get_option(String param, int value_size)
            throws SSASocketException, SSAAPIException {
        String[] value = new String[1];
        ids_addr_get_option(param, value, value_size);
        return value[0];
    }

    public synchronized int ids_addr_preload_country(String preload_type, String preload_country,
            String val_mode) throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Addr_preload_country addr_preload_country = new SearchStub.Addr_preload_country();
            addr_preload_country.setSession(session);
            addr_preload_country.setPreload_type(preload_type);
            addr_preload_country.setPreload_country(preload_country);
            addr_preload_country.setVal_mode(val_mode);
            SearchStub.Addr_preload_country_response addr_preload_country_response = ssaids
                    .addr_preload_country(addr_preload_country);
            rc = addr_preload_country_response.getResponse();
            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }
        return rc;
    }

    /**
     * Each array is both input and output. Element 0 is sent, then replaced by the standardized
     * value from the response. Every array needs at least one element.
     */
    public synchronized int ids_addr_std(String[] firm_name, int firm_name_size,
            String[] urbanization, int urbanization_size,
            String[] address_one, int address_one_size,
            String[] address_two, int address_two_size,
            String[] last_line, int last_line_size)
            throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Addr_std addr_std = new SearchStub.Addr_std();
            addr_std.setSession(session);
            // All five inputs are read before the call, so the outputs never feed back into the
            // request.
            addr_std.setFirm_name(firm_name[0]);
            addr_std.setUrbanization(urbanization[0]);
            addr_std.setAddress_one(address_one[0]);
            addr_std.setAddress_two(address_two[0]);
            addr_std.setLast_line(last_line[0]);
            SearchStub.Addr_std_response addr_std_response = ssaids.addr_std(addr_std);
            firm_name[0] = addr_std_response.getFirm_name();
            urbanization[0] = addr_std_response.getUrbanization();
            address_one[0] = addr_std_response.getAddress_one();
            address_two[0] = addr_std_response.getAddress_two();
            last_line[0] = addr_std_response.getLast_line();
            rc = addr_std_response.getResponse();
            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }
        return rc;
    }

    /**
     * Same out-parameter pattern as the option read: value_size goes to the service and the result
     * replaces value[0].
     */
    public synchronized int ids_addr_info(String controls, String[] value, int value_size)
            throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Addr_info addr_info = new SearchStub.Addr_info();
            addr_info.setSession(session);
            addr_info.setControls(controls);
            addr_info.setValue_size(value_size);
            SearchStub.Addr_info_response addr_info_response = ssaids.addr_info(addr_info);
            value[0] = addr_info_response.getValue();
            rc = addr_info_response.getResponse();
            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }
        return rc;
    }

    /**
     * Returns only the value; the response code is dropped.
     */
    public synchronized String addr_info(String controls, int value_size)
            throws SSASocketException, SSAAPIException {
        String[] value = new String[1];
        ids_addr_info(controls, value, value_size);
        return value[0];
    }

    public synchronized int ids_ps_set_population(String System, String Population)
            throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Ps_set_population ps_set_population = new SearchStub.Ps_set_population();
            ps_set_population.setSession(session);
            ps_set_population.setSystem(System);
            ps_set_population.setPopulation(Population);
            SearchStub.Ps_set_population_response ps_set_population_response = ssaids
                    .ps_set_population(ps_set_population);
            rc = ps_set_population_response.getResponse();
            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }
        return rc;
    }

    public synchronized int ids_ps_set_encoding(int Encoding)
            throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Ps_set_encoding ps_set_encoding = new SearchStub.Ps_set_encoding();
            ps_set_encoding.setSession(session);
            ps_set_encoding.setEncoding(Encoding);
            SearchStub.Ps_set_encoding_response ps_set_encoding_response = ssaids
                    .ps_set_encoding(ps_set_encoding);
            rc = ps_set_encoding_response.getResponse();
            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }
        return rc;
    }

    /**
     * Only element 0 of Length is written.
     */
    public synchronized int ids_ps_get_entity_max_length(String Type, int[] Length)
            throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Ps_get_entity_max_length ps_get_entity_max_length = new SearchStub.Ps_get_entity_max_length();
            ps_get_entity_max_length.setSession(session);
            ps_get_entity_max_length.setType(Type);
            SearchStub.Ps_get_entity_max_length_response ps_get_entity_max_length_response = ssaids
                    .ps_get_entity_max_length(ps_get_entity_max_length);
            Length[0] = ps_get_entity_max_length_response.getLength();
            rc = ps_get_entity_max_length_response.getResponse();
            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }
        return rc;
    }

    /**
     * The response code is discarded; a failed lookup is visible only through an exception.
     */
    public synchronized int ps_get_entity_max_length(String Type)
            throws SSASocketException, SSAAPIException {
        int[] Length = new int[1];
        ids_ps_get_entity_max_length(Type, Length);
        return Length[0];
    }

    /**
     * Only element 0 of Elements is written.
     */
    public synchronized int ids_ps_get_entity_max_elements(String Type, int[] Elements)
            throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Ps_get_entity_max_elements ps_get_entity_max_elements = new SearchStub.Ps_get_entity_max_elements();
            ps_get_entity_max_elements.setSession(session);
            ps_get_entity_max_elements.setType(Type);
            SearchStub.Ps_get_entity_max_elements_response ps_get_entity_max_elements_response = ssaids
                    .ps_get_entity_max_elements(ps_get_entity_max_elements);
            Elements[0] = ps_get_entity_max_elements_response.getElements();
            rc = ps_get_entity_max_elements_response.getResponse();
            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }
        return rc;
    }

    public synchronized int ps_get_entity_max_elements(String Type)
            throws SSASocketException, SSAAPIException {
        int[] Elements = new int[1];
        ids_ps_get_entity_max_elements(Type, Elements);
        return Elements[0];
    }

    /**
     * Fills both caller arrays to their full length. Names past the end of the service's list
     * become empty strings, and names beyond an array's length are dropped. Example: a 4-slot
     * Gross_Names with 2 returned names ends with two empty strings. The Num and Size arguments
     * are only sent to the service; the loops are bounded by the caller's array lengths.
     */
    public synchronized int ids_ps_get_entity_list(String[] Gross_Names,
            int Gross_Names_Num, int Gross_Names_Size, String[] Fine_Names,
            int Fine_Names_Num, int Fine_Names_Size) throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Ps_get_entity_list ps_get_entity_list = new SearchStub.Ps_get_entity_list();
            ps_get_entity_list.setSession(session);
            ps_get_entity_list.setGross_names_num(Gross_Names_Num);
            ps_get_entity_list.setGross_names_size(Gross_Names_Size);
            ps_get_entity_list.setFine_names_num(Fine_Names_Num);
            ps_get_entity_list.setFine_names_size(Fine_Names_Size);
            SearchStub.Ps_get_entity_list_response ps_get_entity_list_response = ssaids
                    .ps_get_entity_list(ps_get_entity_list);
            String[] data = ps_get_entity_list_response.getGross_namesArray().getGross_names();
            for (int i = 0; i < Gross_Names.length; i++) {
                Gross_Names[i] = (i < data.length) ? data[i] : "";
            }
            // data is reused for the fine names. The gross names were already copied, so nothing
            // still refers to the first list.
            data = ps_get_entity_list_response.getFine_namesArray().getFine_names();
            for (int i = 0; i < Fine_Names.length; i++) {
                Fine_Names[i] = (i < data.length) ? data[i] : "";
            }
            rc = ps_get_entity_list_response.getResponse();
            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }
        return rc;
    }
}
