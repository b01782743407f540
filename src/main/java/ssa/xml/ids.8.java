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

import ssa.ssautil.SSAAPIException;
import ssa.ssautil.SSASocketException;

/**
 * Thin wrapper over the SearchStub web service. Every request carries the session value, and
 * results come back through caller-supplied arrays: one-element arrays act as in/out holders for
 * single values. rc keeps the last response code.
 */
public class ids implements Serializable {
	private SearchStub ssaids;
	private int rc;
	private int session;

	/**
	 * Allocates nameNum name slots and typeNum type slots, all null, and hands them to
	 * ids_ps_get_entity_list to fill. A negative count throws NegativeArraySizeException before
	 * any request is made. The return value of that call is not kept.
	 */
	public synchronized ps_get_entity_list_response ps_get_entity_list(int entityIndex, int typeNum, int typeSize, int nameNum) throws SSASocketException, SSAAPIException {
		String [] names = new String[nameNum];
		String [] types = new String[typeNum];
	
		ids_ps_get_entity_list(types, entityIndex, typeNum, names, typeSize, nameNum);
	
		return new ps_get_entity_list_response(this, names, types);
	}	

	/**
	 * The whole names array is sent as the entity list for the given type.
	 */
	public synchronized int ids_ps_set_entity_list(String type, String [] names) throws SSASocketException, SSAAPIException {
		try {
			search.SearchStub.Ps_set_entity_list req = new search.SearchStub.Ps_set_entity_list();
			
			req.setSession(session);
			req.setType(type);
			
			search.SearchStub.Entity_listArray_type0 entity_listArray = new search.SearchStub.Entity_listArray_type0();
			entity_listArray.setEntity_list(names);
			req.setEntity_listArray(entity_listArray);
			
			search.SearchStub.Ps_set_entity_list_response response = ssaids.ps_set_entity_list(req);
			rc = response.getResponse();
			
			// This line is reached only after a response has been read. Any fault throws past it,
			// so cleanup() does not run on failure.
			cleanup();
		} catch (SearchFault s) {
			throw new SSAAPIException(s.getMessage(), s);
		} catch (AxisFault a) {
			throw new SSAAPIException(a.getMessage(), a);
		} catch (RemoteException r) {
			throw new SSASocketException(r.getMessage(), r);
		}
		// rc is one field shared by all calls. The methods are synchronized so that no other call
		// can replace it between the assignment and this return.
		return rc;
	}
	
	/**
	 * Each *_num and *_size array is an in/out holder, and only slot 0 is used. On entry it
	 * carries the requested count or size to the service. On return it is overwritten with what
	 * was received.
	 */
	public synchronized int ids_ps_parse(String operation, byte[] input, byte[][] gross, int [] gross_num,
	    int [] gross_size, byte[][] fine, int [] fine_num, int [] fine_size, byte[][] standard, int [] standard_num,
	    int [] standard_size, byte[][] ps_format, int [] ps_format_num, int [] ps_format_size) throws SSASocketException, SSAAPIException {
		try
		 {
			search.SearchStub.Ps_parse req = new search.SearchStub.Ps_parse();
			req.setSession(session);
			req.setOperation(operation);
			javax.activation.DataSource ds2 = new javax.mail.util.ByteArrayDataSource(input,"text/plain");
			javax.activation.DataHandler dh2 = new javax.activation.DataHandler(ds2);
			req.setInput(dh2);
			// input must not be null, and its full length is sent as the size.
			req.setInput_size(input.length);
			
			// send gross array
			search.SearchStub.GrossArray_type1 grossArray = new search.SearchStub.GrossArray_type1();
			// Every row of gross is sent whole, whatever gross_num[0] and gross_size[0] say. Those
			// two travel as separate fields.
			for (int i=0; i<gross.length; i++)
			{
				DataSource ds = new ByteArrayDataSource(gross[i],"text/plain");
				DataHandler dh = new DataHandler(ds);
				grossArray.addGross(dh);
			}
			req.setGrossArray(grossArray);
			req.setGross_num(gross_num[0]);
			req.setGross_size(gross_size[0]);
			
			// send fine array
			search.SearchStub.FineArray_type1 fineArray = new search.SearchStub.FineArray_type1();
			for (int i=0; i<fine.length; i++)
			{
				DataSource ds = new ByteArrayDataSource(fine[i],"text/plain");
				DataHandler dh = new DataHandler(ds);
				fineArray.addFine(dh);
			}
			req.setFineArray(fineArray);
			req.setFine_num(fine_num[0]);
			req.setFine_size(fine_size[0]);
			
			// send standard array
			search.SearchStub.StandardArray_type1 standardArray = new search.SearchStub.StandardArray_type1();
			for (int i=0; i<standard.length; i++)
			{
				DataSource ds = new ByteArrayDataSource(standard[i],"text/plain");
				DataHandler dh = new DataHandler(ds);
				standardArray.addStandard(dh);
			}
			req.setStandardArray(standardArray);
			req.setStandard_num(standard_num[0]);
			req.setStandard_size(standard_size[0]);
			
			// send ps_format array
			req.setPs_format_num(ps_format_num[0]);
			// For ps_format only the requested count and size are sent, with no rows.
			req.setPs_format_size(ps_format_size[0]);
 
			//-------			
			// get Response
			//-------			
			search.SearchStub.Ps_parse_response response = ssaids.ps_parse(req);
	
			// receive gross values
			search.SearchStub.GrossArray_type0 grossArrayResponse = response.getGrossArray();
			DataHandler[] dhGross = grossArrayResponse.getGross();
			// A missing array in the response counts as zero rows. gross_num[0] now holds the
			// received count, not the requested one.
			gross_num[0] = null == dhGross ? 0 : dhGross.length;
			// The loop stops at the smaller of the caller's row count and the received count.
			// Extra received rows are dropped, and caller rows past the received count keep their
			// old bytes. Each read is capped by the value left in gross_size[0], which the
			// previous read replaced. After the loop that slot holds what the last read returned.
			// ByteArrayInputStream.read returns -1 for an empty row when the cap is above zero.
			// The cast fails with an uncaught ClassCastException if the stream is of any other
			// type.
			for (int i=0; i<gross.length && i<gross_num[0]; i++)
				gross_size[0] = ((ByteArrayInputStream) dhGross[i].getInputStream()).read(gross[i], 0, gross_size[0]);
	
			// receive fine values
			search.SearchStub.FineArray_type0 fineArrayResponse = response.getFineArray();
			DataHandler[] dhFine = fineArrayResponse.getFine();
			fine_num[0] = null == dhFine ? 0 : dhFine.length;
			// Same rules as the gross loop, applied to fine.
			for (int i=0; i<fine.length && i<fine_num[0]; i++)
				fine_size[0] = ((ByteArrayInputStream) dhFine[i].getInputStream()).read(fine[i], 0, fine_size[0]);
	
			// receive standard values
			search.SearchStub.StandardArray_type0 standardArrayResponse = response.getStandardArray();
			DataHandler[] dhStandard = standardArrayResponse.getStandard();
			standard_num[0] = null == dhStandard ? 0 : dhStandard.length;
			// Same rules as the gross loop, applied to standard.
			for (int i=0; i<standard.length && i<standard_num[0]; i++)
				standard_size[0] = ((ByteArrayInputStream) dhStandard[i].getInputStream()).read(standard[i], 0, standard_size[0]);
	
			// receive ps_format values
			search.SearchStub.Ps_formatArray_type0 ps_formatArrayResponse = response.getPs_formatArray();
			DataHandler[] dhPsformat = ps_formatArrayResponse.getPs_format();
			ps_format_num[0] = null == dhPsformat ? 0 : dhPsformat.length;
			// Same rules as the gross loop, applied to ps_format.
			for (int i=0; i<ps_format.length && i<ps_format_num[0]; i++)
				ps_format_size[0] = ((ByteArrayInputStream) dhPsformat[i].getInputStream()).read(ps_format[i], 0, ps_format_size[0]);
		
			rc = response.getResponse();
			
			cleanup();
		} catch (search.SearchFault s) {
			throw new SSAAPIException(s.getMessage(), s);
		} catch (AxisFault a) {
			throw new SSAAPIException(a.getMessage(), a);
		} catch (RemoteException r) {
			throw new SSASocketException(r.getMessage(), r);
		} catch (IOException i) {
			throw new SSASocketException(i.getMessage(), i);
		}
		return rc;
	}

	public synchronized byte[][] ps_parse(String operation, byte[] input, byte[][] gross, int [] gross_num, int [] gross_size,
	                               byte[][] fine, int [] fine_num, int [] fine_size, byte[][] standard, int [] standard_num,
	                               int [] standard_size, int [] ps_format_num, int [] ps_format_size) throws SSASocketException, SSAAPIException {
		// The rows are allocated from the requested count and size before the call, and the
		// returned array keeps those dimensions even though ps_format_num[0] is rewritten.
		// Example: with 4 and 256 requested and 2 rows returned, the result is 4 rows of 256
		// bytes. The last two rows stay all zero.
		byte[][] ps_format = new byte[ps_format_num[0]][ps_format_size[0]];
		ids_ps_parse(operation, input, gross, gross_num, gross_size, fine, fine_num, fine_size,
		                standard, standard_num, standard_size, ps_format, ps_format_num, ps_format_size);
		
		return ps_format;
	}

	/**
	 * data must not be null, and its full length is sent as data_size. attribs is sent as given.
	 */
	public synchronized int ids_merge_record_add(byte[] data, int [] attribs) throws SSASocketException, SSAAPIException {
		try {
			search.SearchStub.Merge_record_add req = new search.SearchStub.Merge_record_add();
			req.setSession(session);
			javax.activation.DataSource ds2 = new javax.mail.util.ByteArrayDataSource(data,"text/plain");
			javax.activation.DataHandler dh2 = new javax.activation.DataHandler(ds2);
			req.setData(dh2);
			req.setData_size(data.length);
			
			// send attribs values
			search.SearchStub.AttribsArray_type0 attribsArray = new search.SearchStub.AttribsArray_type0();
			attribsArray.setAttribs(attribs);
			req.setAttribsArray(attribsArray);
			
			//-------			
			// get Response
			//-------			
			search.SearchStub.Merge_record_add_response response = ssaids.merge_record_add(req);
			
			//-------			
			// get return value
			//-------			
			rc = response.getResponse();
			
			cleanup();
		} catch (SearchFault s) {
			throw new SSAAPIException(s.getMessage(), s);
		} catch (AxisFault a) {
			throw new SSAAPIException(a.getMessage(), a);
		} catch (RemoteException r) {
			throw new SSASocketException(r.getMessage(), r);
		}
		return rc;
	}
	
	/**
	 * Only the counts and sizes go out, and everything else comes back through the caller's
	 * arrays. result_rec receives at most result_rec_size bytes, which must not exceed
	 * result_rec.length. The number of bytes read is not reported. The fill loops below go by each
	 * array's own length, not by the *_num arguments.
	 */
	public synchronized int ids_merge_result_get(String multi_search, byte[] result_rec, int result_rec_size,
	                              int [] result_flags, int result_flags_num, String[] result_rule, int result_rule_num,
	                              int result_rule_size, int [] result_row, int result_row_num, String[] master_rule,
	                              int master_rule_size, int [] master_row, int [] master_flags, int [] decision_flags) throws SSASocketException, SSAAPIException {
		
		try {
			search.SearchStub.Merge_result_get req = new search.SearchStub.Merge_result_get();
			req.setSession(session);
			req.setMulti_search(multi_search);
			req.setResult_rec_size(result_rec_size);
			req.setResult_flags_num(result_flags_num);
			req.setResult_rule_num(result_rule_num);
			req.setResult_rule_size(result_rule_size);
			req.setResult_row_num(result_row_num);
			req.setMaster_rule_size(master_rule_size);
			
			//-------			
			// get Response
			//-------			
			search.SearchStub.Merge_result_get_response response = ssaids.merge_result_get(req);
			
			//-------			
			// get return values
			//-------			
			DataHandler dh = response.getResult_rec();			
			((ByteArrayInputStream) dh.getInputStream()).read(result_rec, 0, result_rec_size);
			
			// receive result_flags values
			search.SearchStub.Result_flagsArray_type0 result_flagsArray = response.getResult_flagsArray();
			int[] result_flags_temp_array = result_flagsArray.getResult_flags();
			// Every caller slot is written. Received values come first, and slots past them get
			// -1. Received values beyond result_flags.length are dropped.
			for (int i=0; i < result_flags.length; i++)
				result_flags[i] = i < result_flags_temp_array.length 
			                    ? result_flags_temp_array[i]
			                    : -1;
	
			// receive result_rule values
			search.SearchStub.Result_ruleArray_type0 result_ruleArray = response.getResult_ruleArray();
			String[] result_rule_temp_array = result_ruleArray.getResult_rule();
			// Same rule as result_flags, except that missing rules become "".
			for (int i = 0; i < result_rule.length; i++)
				result_rule[i] = i < result_rule_temp_array.length 
			                   ? result_rule_temp_array[i]
			                   : "";
	
			// receive result_row values
			search.SearchStub.Result_rowArray_type0 result_rowArray = response.getResult_rowArray();
			int[] result_row_temp_array = result_rowArray.getResult_row();
			// Same rule as result_flags, with -1 for missing rows.
			for (int i = 0; i < result_row.length; i++)
				result_row[i] = i < result_row_temp_array.length 
			                  ? result_row_temp_array[i]
			                  : -1;
	
			// receive master_rule values
			master_rule[0] = response.getMaster_rule();
			// Each single-slot holder takes one scalar, and only slot 0 is written.
			master_row[0] = response.getMaster_row();
			master_flags[0] = response.getMaster_flags();
			decision_flags[0] = response.getDecision_flags();
	
			//-------			
			// get return value
			//-------			
			rc = response.getResponse();
			
			cleanup();
		} catch (SearchFault s) {
			throw new SSAAPIException(s.getMessage(), s);
		} catch (AxisFault a) {
			throw new SSAAPIException(a.getMessage(), a);
		} catch (RemoteException r) {
			throw new SSASocketException(r.getMessage(), r);
		} catch (IOException i) {
			throw new SSASocketException(i.getMessage(), i);
		}
		return rc;
	}

	/**
	 * Allocates every output holder so the caller receives them inside one response object. Single
	 * values use one-element arrays and are unwrapped here. The response code from
	 * ids_merge_result_get is not passed on.
	 */
	public synchronized merge_result_get_response merge_result_get(String multi_search, int result_rec_size, int result_flags_num, int result_rule_num, 
	                              int result_rule_size, int result_row_num, int master_rule_size) throws SSASocketException, SSAAPIException {
		int[] decision_flags = new int[1];
		int[] result_row = new int[result_row_num];
		String[] result_rule = new String[result_rule_size];
		int [] master_flags = new int[1];
		int [] master_row = new int[1];
		int[] result_flags = new int[result_flags_num];
		String[] master_rule = new String[1];
		byte [] result_rec = new byte[result_rec_size];
		
		ids_merge_result_get(multi_search, result_rec, result_rec_size, result_flags, result_flags_num,
			result_rule, result_rule_num, result_rule_size, result_row, result_row_num, master_rule, master_rule_size,
			master_row, master_flags, decision_flags);
		
		return new merge_result_get_response(this, decision_flags[0], result_row, result_rule, master_flags[0], 
		                                     master_row[0], result_flags, master_rule[0], result_rec);
	}	

	public synchronized int ids_merge_records_flush() throws SSASocketException, SSAAPIException {
		try {
			search.SearchStub.Merge_records_flush req = new search.SearchStub.Merge_records_flush();
			req.setSession(session);
			
			//-------			
			// get Response
			//-------			
			search.SearchStub.Merge_records_flush_response response = ssaids.merge_records_flush(req);
	
			rc = response.getResponse();
			
			cleanup();
		} catch (SearchFault s) {
			throw new SSAAPIException(s.getMessage(), s);
		} catch (AxisFault a) {
			throw new SSAAPIException(a.getMessage(), a);
		} catch (RemoteException r) {
			throw new SSASocketException(r.getMessage(), r);
		}
		return rc;
	}
	
	public synchronized int ids_match_explain_count(String search, int [] count) throws SSASocketException, SSAAPIException {
		try {
			search.SearchStub.Match_explain_count req = new search.SearchStub.Match_explain_count();
			req.setSession(session);
			req.setSearch(search);
			
			//-------			
			// get Response
			//-------			
			search.SearchStub.Match_explain_count_response response = ssaids.match_explain_count(req);
	
			//-------			
			// get return values
			//-------			
			count[0] = response.getCount();
	
			//-------			
			// get return value
			//-------			
			rc = response.getResponse();
			
			cleanup();
		} catch (SearchFault s) {
			throw new SSAAPIException(s.getMessage(), s);
		} catch (AxisFault a) {
			throw new SSAAPIException(a.getMessage(), a);
		} catch (RemoteException r) {
			throw new SSASocketException(r.getMessage(), r);
		}
		return rc;
	}
	
	/**
	 * Returns only the count. The response code from ids_match_explain_count is discarded, so use
	 * that method when the code matters.
	 */
	public synchronized int match_explain_count(String search) throws SSASocketException, SSAAPIException {
		int[] count = new int[1];

		ids_match_explain_count(search, count);

		return count[0];			
	}
	
	/**
	 * searchrec and filerec are sent whole, with their lengths, and neither may be null.
	 * info_array_num[0] and info_array_size[0] go out as requested and are overwritten on return.
	 */
	public synchronized int ids_match_explain(String search, String match_tolerance, byte[] searchrec, byte[] filerec,
	                               byte[][] info_array, int [] info_array_num, int [] info_array_size) throws SSASocketException, SSAAPIException {
		try
		 {
			search.SearchStub.Match_explain req = new search.SearchStub.Match_explain();
			req.setSession(session);
			req.setSearch(search);
			req.setMatch_tolerance(match_tolerance);
			
			// send search values
			javax.activation.DataSource ds1 = new javax.mail.util.ByteArrayDataSource(searchrec,"text/plain");
			javax.activation.DataHandler dh1 = new javax.activation.DataHandler(ds1);
			req.setSearchrec(dh1);
			req.setSearchrec_size(searchrec.length);
			
			// send filerec value
			javax.activation.DataSource ds2 = new javax.mail.util.ByteArrayDataSource(filerec,"text/plain");
			javax.activation.DataHandler dh2 = new javax.activation.DataHandler(ds2);
			req.setFilerec(dh2);
			req.setFilerec_size(filerec.length);
						
			// send info_array
			req.setInfo_array_num(info_array_num[0]);
			req.setInfo_array_size(info_array_size[0]);
 			
			//-------			
			// get Response
			//-------			
			search.SearchStub.Match_explain_response response = ssaids.match_explain(req);
	
			//------------------------
			// receive values
			//------------------------		
			// receive info_array values
			search.SearchStub.Info_arrayArray_type0 info_arrayArray = response.getInfo_arrayArray();
			DataHandler[] dhInfo_array = info_arrayArray.getInfo_array();
			info_array_num[0] = null == dhInfo_array ? 0 : dhInfo_array.length;
			// Same bounds as the ps_parse loops. At most the smaller of info_array.length and the
			// received count is filled. Each read is capped by the previous read's result, and the
			// last result is left in info_array_size[0].
			for (int i=0; i<info_array.length && i<info_array_num[0]; i++)
				info_array_size[0] = ((ByteArrayInputStream) dhInfo_array[i].getInputStream()).read(info_array[i], 0, info_array_size[0]);
	
			//-------			
			// get return value
			//-------			
			rc = response.getResponse();
			
			cleanup();
		} catch (SearchFault s) {
			throw new SSAAPIException(s.getMessage(), s);
		} catch (AxisFault a) {
			throw new SSAAPIException(a.getMessage(), a);
		} catch (RemoteException r) {
			throw new SSASocketException(r.getMessage(), r);
		} catch (IOException i) {
			throw new SSASocketException(i.getMessage(), i);
		}
		return rc;
	}

	public synchronized byte[][] match_explain(String search, String match_tolerance, byte[] searchrec,
	                    byte[] filerec, int [] info_array_num, int [] info_array_size) throws SSASocketException, SSAAPIException {
		// Dimensions come from the requested count and size and do not change afterwards. Rows
		// that were not received stay all zero.
		byte[][] info_array = new byte[info_array_num[0]][info_array_size[0]];

		ids_match_explain(search, match_tolerance, searchrec, filerec, info_array, info_array_num, info_array_size);

		return info_array;			
	}
	
	public synchronized int ids_is_little_endian(int [] endian_state) throws SSASocketException, SSAAPIException {
		try {
			search.SearchStub.Is_little_endian req = new search.SearchStub.Is_little_endian();
			req.setSession(session);
			
			//-------			
			// get Response
			//-------			
			search.SearchStub.Is_little_endian_response response = ssaids.is_little_endian(req);
	
			//-------			
			// get return values
			//-------			
			endian_state[0] = response.getEndian_state();
	
			//-------			
			// get return value
			//-------			
			rc = response.getResponse();
			
			cleanup();
		} catch (SearchFault s) {
			throw new SSAAPIException(s.getMessage(), s);
		} catch (AxisFault a) {
			throw new SSAAPIException(a.getMessage(), a);
		} catch (RemoteException r) {
			throw new SSASocketException(r.getMessage(), r);
		}
		return rc;
	}
	
	/**
	 * Returns only endian_state. The response code is discarded.
	 */
	public synchronized int is_little_endian() throws SSASocketException, SSAAPIException {
		int[] endian_state = new int[1];

		ids_is_little_endian(endian_state);

		return endian_state[0];			
	}
	
	public synchronized int ids_search_profile_count(int [] count) throws SSASocketException, SSAAPIException {
		try
		 {
			search.SearchStub.Search_profile_count req = new search.SearchStub.Search_profile_count();
			req.setSession(session);
		 	
			//-------			
			// get Response
			//-------			
			search.SearchStub.Search_profile_count_response response = ssaids.search_profile_count(req);
			
			//-------			
			// get return values
			//-------			
			count[0] = response.getCount();
	
			//-------			
			// get return value
			//-------			
			rc = response.getResponse();
			
			cleanup();
		} catch (SearchFault s) {
			throw new SSAAPIException(s.getMessage(), s);
		} catch (AxisFault a) {
			throw new SSAAPIException(a.getMessage(), a);
		} catch (RemoteException r) {
			throw new SSASocketException(r.getMessage(), r);
		}
		return rc;
	}
	
	/**
	 * Returns only the count. The response code is discarded.
	 */
	public synchronized int search_profile_count() throws SSASocketException, SSAAPIException {
		int[] count = new int[1];

		ids_search_profile_count(count);

		return count[0];			
	}
	
	/**
	 * ids, name and times are each filled to their own length. Received values come first, then
	 * padding of -1 for ids and times or "" for names. Received values beyond the array length are
	 * dropped.
	 */
	public synchronized int ids_search_profile_get(int[] ids, int ids_num, String[] name, int name_num, int name_size, int[] times, int times_num) throws SSASocketException, SSAAPIException {
		try {
			search.SearchStub.Search_profile_get req = new search.SearchStub.Search_profile_get();
			req.setSession(session);
			req.setIds_num(ids_num);
			req.setNames_num(name_num);
			req.setNames_size(name_size);
			req.setTimes_num(times_num);
			
			//-------			
			// get Response
			//-------			
			search.SearchStub.Search_profile_get_response response = ssaids.search_profile_get(req);
			
			//-------			
			// get return values
			//-------			
			search.SearchStub.IdsArray_type0 idsArray = response.getIdsArray();
			int[] ids_temp_array = idsArray.getIds();
			for (int i=0; i<ids.length; i++) 
				ids[i] = i < ids_temp_array.length 
				       ? ids_temp_array[i]
				       : -1;
	
			search.SearchStub.NamesArray_type0 namesArray = response.getNamesArray();
			String[] names_temp_array = namesArray.getNames();
			for (int i=0; i<name.length; i++) 
				name[i] = i < names_temp_array.length 
				        ? names_temp_array[i]
				        : "";
			
			search.SearchStub.TimesArray_type0 timesArray = response.getTimesArray();
			int[] times_temp_array = timesArray.getTimes();
			for (int i=0; i<times.length; i++) 
				times[i] = i < times_temp_array.length 
				         ? times_temp_array[i]
				         : -1;
			
			//-------			
			// get return value
			//-------			
			rc = response.getResponse();
			
			cleanup();
		} catch (SearchFault s) {
			throw new SSAAPIException(s.getMessage(), s);
		} catch (AxisFault a) {
			throw new SSAAPIException(a.getMessage(), a);
		} catch (RemoteException r) {
			throw new SSASocketException(r.getMessage(), r);
		}
		return rc;
	}
	
	public synchronized search_profile_get_response search_profile_get(int ids_num, int name_num, int name_size, int times_num) throws SSASocketException, SSAAPIException {
		int[] ids = new int[ids_num];
		String[] name = new String[name_size];
		int[] times = new int[times_num];

		ids_search_profile_get(ids, ids_num, name, name_num, name_size, times, times_num);

		return new search_profile_get_response(this, ids, name, times);  
	}
	
	/**
	 * input_xml is sent in the config_xml field and params_xml in the param_xml field. Neither may
	 * be null.
	 */
	public synchronized int ids_addr_init_xml(byte[] input_xml, byte[] params_xml) throws SSASocketException, SSAAPIException {
		try {
			search.SearchStub.Addr_init_xml req = new search.SearchStub.Addr_init_xml();
			req.setSession(session);
			javax.activation.DataSource ds0 = new javax.mail.util.ByteArrayDataSource(input_xml,"text/plain");
			javax.activation.DataHandler dh0 = new javax.activation.DataHandler(ds0);
			req.setConfig_xml(dh0);
			req.setConfig_xml_size(input_xml.length);
			
			javax.activation.DataSource ds1 = new javax.mail.util.ByteArrayDataSource(params_xml,"text/plain");
			javax.activation.DataHandler dh1 = new javax.activation.DataHandler(ds1);
			req.setParam_xml(dh1);
			req.setParam_xml_size(params_xml.length);
			
			search.SearchStub.Addr_init_xml_response response = ssaids.addr_init_xml(req);
		
			rc = response.getResponse();
			
			cleanup();
		} catch (SearchFault s) {
			throw new SSAAPIException(s.getMessage(), s);
		} catch (AxisFault a) {
			throw new SSAAPIException(a.getMessage(), a);
		} catch (RemoteException r) {
			throw new SSASocketException(r.getMessage(), r);
		}
		return rc;
	}
		
	public synchronized int ids_addr_set_param_xml(byte[] params_xml) throws SSASocketException, SSAAPIException {
		try {
			search.SearchStub.Addr_set_param_xml req = new search.SearchStub.Addr_set_param_xml();
			req.setSession(session);
			javax.activation.DataSource ds0 = new javax.mail.util.ByteArrayDataSource(params_xml,"text/plain");
			javax.activation.DataHandler dh0 = new javax.activation.DataHandler(ds0);
			req.setParam_xml(dh0);
			req.setParam_xml_size(params_xml.length);
			
			search.SearchStub.Addr_set_param_xml_response response = ssaids.addr_set_param_xml(req);
		
			rc = response.getResponse();
			
			cleanup();
		} catch (SearchFault s) {
			throw new SSAAPIException(s.getMessage(), s);
		} catch (AxisFault a) {
			throw new SSAAPIException(a.getMessage(), a);
		} catch (RemoteException r) {
			throw new SSASocketException(r.getMessage(), r);
		}
		return rc;	
	}
		
	/**
	 * output_xml_size is sent to the service and also caps the read, so it must not exceed
	 * output_xml.length. The byte count read is discarded. A shorter reply leaves the rest of
	 * output_xml as it was.
	 */
	public synchronized int ids_addr_cleanse_xml(byte[] input_xml, byte[] output_xml, int output_xml_size) throws SSASocketException, SSAAPIException {
		try {
			search.SearchStub.Addr_cleanse_xml req = new search.SearchStub.Addr_cleanse_xml();
			req.setSession(session);
			javax.activation.DataSource ds0 = new javax.mail.util.ByteArrayDataSource(input_xml,"text/plain");
			javax.activation.DataHandler dh0 = new javax.activation.DataHandler(ds0);
			req.setInput_xml(dh0);
			req.setInput_xml_size(input_xml.length);
			req.setOutput_xml_size(output_xml_size);
			
			search.SearchStub.Addr_cleanse_xml_response response = ssaids.addr_cleanse_xml(req);
			
			DataHandler dh = response.getOutput_xml();
			((ByteArrayInputStream) dh.getInputStream()).read(output_xml, 0, output_xml_size);
			rc = response.getResponse();
			
			cleanup();
		} catch (SearchFault s) {
			throw new SSAAPIException(s.getMessage(), s);
		} catch (AxisFault a) {
			throw new SSAAPIException(a.getMessage(), a);
		} catch (RemoteException r) {
			throw new SSASocketException(r.getMessage(), r);
		} catch (IOException i) {
			throw new SSASocketException(i.getMessage(), i);
		}
		return rc;
	}
	
	public synchronized byte[] addr_cleanse_xml(byte[] input_xml, int output_xml_size) throws SSASocketException, SSAAPIException {
		// A fresh buffer, so any tail the reply does not fill stays zero.
		byte [] output_xml = new byte[output_xml_size];
		ids_addr_cleanse_xml(input_xml, output_xml, output_xml_size);

		return output_xml;
	}
	
}
