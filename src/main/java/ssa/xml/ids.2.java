package ssa.xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.rmi.RemoteException;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.mail.util.ByteArrayDataSource;

import org.apache.axis2.AxisFault;

import search.SearchFault;
import search.SearchStub;

/**
 * <b>ids</b> is the Search class abstraction. Methods for ids include the
 * Search, IDT and Set Data (Search Key, View or Field) calls of the search service.
 */
public class ids implements java.io.Serializable
{
	/**
	 * the return/feedback code of the last call.
	 */
	private	int	rc;
	/**
	 * Every method is synchronized because rc is a shared field; without it a concurrent call
	 * could overwrite rc between its assignment and the return.
	 */
	private SearchStub ssaids;
	/**
	 * Sent as the session of every request; nothing in this class changes it.
	 */
	private int	session;
        
	/**
	 * retrieves the repeatability factors for the input fields of an IDT.
	 * Entries of repeats beyond the returned values are set to -1.
	 *
	 * @return the response code of the call.
	 */
	@Deprecated
	public synchronized int ids_IDT_fields_repeats_get(java.lang.String idt,
									  int[] repeats, int repeats_num)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		int _index, num_found;
		// AxisFault extends RemoteException, so it must be caught first: Axis faults become
		// SSAAPIException and only other remote failures become SSASocketException. Swapping the
		// two catches would not compile.
		try {
			SearchStub.IDT_fields_repeats_get _params = new SearchStub.IDT_fields_repeats_get();
			 _params.setSession(session);
			 _params.setIDT(idt);
			 _params.setRepeats_num(repeats_num);
			 SearchStub.IDT_fields_repeats_get_response result = ssaids.iDT_fields_repeats_get(_params);
			 int[] repeatarray_return = result.getRepeatsArray().getRepeats();
			 num_found = repeatarray_return.length;
			 // The loop runs over the caller's array, not repeats_num. Returned values beyond
			 // repeats.length are dropped, and slots past the returned count get -1. With a length
			 // of 5 and 3 returned values, the array ends as {a, b, c, -1, -1}.
			 for( _index = 0 ; _index < repeats.length; _index++ )
			 { repeats[_index] = _index < num_found ? repeatarray_return[_index] : -1; }
			 rc = result.getResponse();
			 // cleanup() runs only when the call returns normally; any fault skips it and leaves
			 // rc at the previous call's value.
			 cleanup();
		}
		catch (SearchFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (AxisFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (RemoteException ex) { throw new ssa.ssautil.SSASocketException(ex.getMessage(), ex); }
		// On success, rc is set after the out array is filled, so a failing response code still
		// comes with a filled array.
		return rc;
	}
        
        /**
	 * retrieves the format factors for the input fields of an IDT.
	 * Entries of formats beyond the returned values are set to -1.
	 *
	 * @return the response code of the call.
	 */
	@Deprecated
	public synchronized int ids_IDT_fields_formats_get(java.lang.String idt,
			int[] formats, int formats_num)
			throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {
            int _index, num_found;
            try {
                SearchStub.IDT_fields_formats_get _params = new SearchStub.IDT_fields_formats_get();
                _params.setSession(session);
                _params.setIDT(idt);
                _params.setFormats_num(formats_num);
                SearchStub.IDT_fields_formats_get_response result = ssaids.iDT_fields_formats_get(_params);
                int[] formattarray_return = result.getFormatsArray().getFormats();
                num_found = formattarray_return.length;
                // Same padding rule as the repeats call: the length of formats bounds the copy,
                // and unfilled slots get -1.
                for (_index = 0; _index < formats.length; _index++) {
                    formats[_index] = _index < num_found ? formattarray_return[_index] : -1;
                }
                rc = result.getResponse();
                cleanup();
            } catch (SearchFault ex) {
                throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex);
            } catch (AxisFault ex) {
                throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex);
            } catch (RemoteException ex) {
                throw new ssa.ssautil.SSASocketException(ex.getMessage(), ex);
            }
            return rc;
        }
        
        /**
	 * retrieves the filename of the given IDT into filename[0].
	 *
	 * @param filename_size - the requested length of the filename
	 * @return the response code of the call.
	 */
	@Deprecated
	public synchronized int ids_IDT_filename_get(java.lang.String idt,
									java.lang.String[] filename, int filename_size)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		try {
			SearchStub.IDT_filename_get _params = new SearchStub.IDT_filename_get();
			 _params.setSession(session);
			 // The IDT name goes in the request's File field.
			 _params.setFile(idt);
			 _params.setFilename_size(filename_size);
			 SearchStub.IDT_filename_get_response result = ssaids.iDT_filename_get(_params);
			 // filename must have at least one element. An empty array throws
			 // ArrayIndexOutOfBoundsException here, after the request was sent, before rc is
			 // updated and without cleanup().
			 filename[0] = result.getFilename();
			 rc = result.getResponse();
			 cleanup();
		}
		catch (SearchFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (AxisFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (RemoteException ex) { throw new ssa.ssautil.SSASocketException(ex.getMessage(), ex); }
		return rc;
	}

	/**
	 * Sets the input view of an IDT. The view's record length is returned in viewreclen[0].
	 *
	 * @param inputviewname -- name of the input view.
	 * @return -- the response code of the call.
	 */
	@Deprecated
	public synchronized int ids_IDT_views_input_set(java.lang.String idt,
									   java.lang.String inputviewname,
									   int[] viewreclen)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		try {
			SearchStub.IDT_views_input_set _params = new SearchStub.IDT_views_input_set();
			 _params.setSession(session);
			 _params.setIDT(idt);
			 _params.setInputViewName(inputviewname);
			 SearchStub.IDT_views_input_set_response result = ssaids.iDT_views_input_set(_params);
			 // viewreclen must have at least one element; the record length is written before rc.
			 viewreclen[0] = result.getViewRecLen();
			 rc = result.getResponse();
			 cleanup();
		}
		catch (SearchFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (AxisFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (RemoteException ex) { throw new ssa.ssautil.SSASocketException(ex.getMessage(), ex); }
		return rc;
	}

	/**
	 * Sets the output view of an IDT. The view's record length is returned in viewreclen[0].
	 *
	 * @param outputviewname -- name of the output view.
	 * @return -- the response code of the call.
	 */
	@Deprecated
	public synchronized int ids_IDT_views_output_set(java.lang.String idt,
										java.lang.String outputviewname,
										int[] viewreclen)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		try {
			SearchStub.IDT_views_output_set _params = new SearchStub.IDT_views_output_set();
			 _params.setSession(session);
			 _params.setIDT(idt);
			 _params.setOutputViewName(outputviewname);
			 SearchStub.IDT_views_output_set_response result = ssaids.iDT_views_output_set(_params);
			 viewreclen[0] = result.getViewRecLen();
			 rc = result.getResponse();
			 cleanup();
		}
		catch (SearchFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (AxisFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (RemoteException ex) { throw new ssa.ssautil.SSASocketException(ex.getMessage(), ex); }
		return rc;
	}

	/**
	 * retrieves the data length of an IDT file into length[0].
	 * @param filename - the name of the IDT file
	 * @return the response code of the call.
	 */
	@Deprecated
	public synchronized int ids_IDT_length_get(java.lang.String filename, int[] length)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException {
		try {
			SearchStub.IDT_length_get _params = new SearchStub.IDT_length_get();
			_params.setSession(session);
			_params.setFilename(filename);
			SearchStub.IDT_length_get_response result = ssaids.iDT_length_get(_params);
			// length[0] gets the server's data length. The IDT is named only by filename here.
			length[0] = result.getDatalength();
			rc = result.getResponse();
			cleanup();
		} catch (SearchFault ex) {
			throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex);
		} catch (AxisFault ex) {
			throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex);
		} catch (RemoteException ex) {
			throw new ssa.ssautil.SSASocketException(ex.getMessage(), ex);
		}
		return rc;
	}

	//////////////////////////  Search Fields Routines  //////////////////////////

	/**
	 * Gets the number of fields of a search into count[0].
	 *
	 * @return the response code of the call.
	 */
	public synchronized int ids_search_fields_count(java.lang.String searchname, int[] count)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		try {
			SearchStub.Search_fields_count _params = new SearchStub.Search_fields_count();
			 _params.setSession(session);
			 _params.setSearchname(searchname);
			 SearchStub.Search_fields_count_response result = ssaids.search_fields_count(_params);
			 // count must have at least one element, or the request is sent and the reply lost to
			 // an index exception.
			 count[0] = result.getFc();
			 rc = result.getResponse();
			 cleanup();
		}
		catch (SearchFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (AxisFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (RemoteException ex) { throw new ssa.ssautil.SSASocketException(ex.getMessage(), ex); }
		return rc;
	}
	/**
	 * Gets the number of fields of a search.
	 *
	 * @return the field count.
	 */
	public synchronized int search_fields_count(java.lang.String searchname)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		// The response code is dropped. The count is whatever the reply held, even when the code
		// reports a failure.
		int[] count = new int[1];
		ids_search_fields_count(searchname, count);
		return count[0];
	}

	/**
	 * Sets the VPD user and context for the session.
	 *
	 * @param vpduser is the name of the VPD user.
	 * @param ctxname is the VPD context to use.
	 * @return the response code of the call.
	 */
	public synchronized int ids_set_vpd_user(java.lang.String vpduser, java.lang.String ctxname)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		try {
			SearchStub.Set_vpd_user _params = new SearchStub.Set_vpd_user();
			 _params.setSession(session);
			 _params.setVpd_user(vpduser);
			 _params.setVpd_ctx(ctxname);
			 // This call returns nothing but a response code, so rc is taken straight from the
			 // reply.
			 rc = ssaids.set_vpd_user(_params).getResponse();
			 cleanup();
		}
		catch (SearchFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (AxisFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (RemoteException ex) { throw new ssa.ssautil.SSASocketException(ex.getMessage(), ex); }
		return rc;
	}

	/**
	 * Sets the encoding used by the session.
	 *
	 * @param encoding  -- the encoding code.
	 * @return the response code of the call.
	 */
	public synchronized int ids_set_encoding(int encoding)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		try {
			SearchStub.Set_encoding _params = new SearchStub.Set_encoding();
			 _params.setSession(session);
			 _params.setEncoding(encoding);
			 rc = ssaids.set_encoding(_params).getResponse();
			 cleanup();
		}
		catch (SearchFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (AxisFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (RemoteException ex) { throw new ssa.ssautil.SSASocketException(ex.getMessage(), ex); }
		return rc;
	}

	/**
	 * Retrieves the field names of a search into fieldsout.
	 * Entries beyond the returned names are set to "".
	 *
	 * @return the response code of the call.
	 */
	public synchronized int ids_search_fields_get(java.lang.String searchname,
										  java.lang.String[] fieldsout,
										  int fieldsout_num,
										  int fieldsout_size)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		int _index, num_found;
		try {
			SearchStub.Search_fields_get _params = new SearchStub.Search_fields_get();
			 _params.setSession(session);
			 _params.setSearchname(searchname);
			 _params.setFieldnames_num(fieldsout_num);
			 _params.setFieldnames_size(fieldsout_size);
			 SearchStub.Search_fields_get_response result = ssaids.search_fields_get(_params);
			 java.lang.String[] fieldnamesarray_return = result.getFieldnamesArray().getFieldnames();
			 num_found = fieldnamesarray_return.length;
			 // The length of fieldsout, not fieldsout_num, bounds the copy. Slots past the
			 // returned names are set to "" rather than left as they were.
			 for( _index = 0 ; _index < fieldsout.length; _index++ )
			 { fieldsout[_index] = _index < num_found ? fieldnamesarray_return[_index] : ""; }
			 rc = result.getResponse();
			 cleanup();
		}
		catch (SearchFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (AxisFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (RemoteException ex) { throw new ssa.ssautil.SSASocketException(ex.getMessage(), ex); }
		return rc;
	}
	/**
	 * Retrieves the field names of a search.
	 *
	 * @return an array of fieldsout_size entries holding the field names.
	 */
	public synchronized java.lang.String[] search_fields_get(java.lang.String searchname, int fieldsout_num, int fieldsout_size)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		// The array is sized by fieldsout_size, not fieldsout_num. Because the fill loop covers
		// its whole length, no entry stays null from padding. With a size of 4 and 2 names
		// returned, it holds {n1, n2, "", ""}.
		java.lang.String[] fieldsout = new java.lang.String[fieldsout_size];
		// The response code is dropped; callers see only the array.
		ids_search_fields_get(searchname, fieldsout, fieldsout_num, fieldsout_size);
		return fieldsout;
	}

	///////////////////////  Search Comment Routine  ////////////////////////

	/**
	 * Gets the comment of a search into commentout[0].
	 *
	 * @param commentout_size - the requested length of the comment
	 * @return the response code of the call.
	 */
	public synchronized int ids_search_comment_get(java.lang.String searchname,
										  java.lang.String[] commentout,
										  int commentout_size)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		try {
			SearchStub.Search_comment_get _params = new SearchStub.Search_comment_get();
			 _params.setSession(session);
			 _params.setSearchname(searchname);
			 _params.setComment_size(commentout_size);
			 SearchStub.Search_comment_get_response result = ssaids.search_comment_get(_params);
			 // commentout_size is sent to the server; the string stored here is whatever the reply
			 // holds.
			 commentout[0] = result.getComment();
			 rc = result.getResponse();
			 cleanup();
		}
		catch (SearchFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (AxisFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (RemoteException ex) { throw new ssa.ssautil.SSASocketException(ex.getMessage(), ex); }
		return rc;
	}
	/**
	 * Gets the comment of a search.
	 *
	 * @param commentout_size - the requested length of the comment
	 * @return the comment.
	 */
	public synchronized java.lang.String search_comment_get(java.lang.String searchname, int commentout_size)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		// The response code is dropped; the comment is returned as received.
		java.lang.String[] commentout = new java.lang.String[1];
		ids_search_comment_get(searchname, commentout, commentout_size);
		return commentout[0];
	}

	//////////////////////  Tolerances Routines  ////////////////////////

	/**
	 * Retrieves the match tolerances of a search into tolerancesout.
	 * Entries beyond the returned tolerances are set to "".
	 *
	 * @return the response code of the call.
	 */
	public synchronized int ids_search_tolerances_get(java.lang.String searchname,
										   java.lang.String[] tolerancesout,
										   int tolerancesout_num,
										   int tolerancesout_size)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		int _index, num_found;
		try {
			SearchStub.Search_tolerances_get _params = new SearchStub.Search_tolerances_get();
			 _params.setSession(session);
			 _params.setSearchname(searchname);
			 _params.setTolerances_num(tolerancesout_num);
			 _params.setTolerances_size(tolerancesout_size);
			 SearchStub.Search_tolerances_get_response result = ssaids.search_tolerances_get(_params);
			 java.lang.String[] tolerancesarray_return = result.getTolerancesArray().getTolerances();
			 num_found = tolerancesarray_return.length;
			 // The length of tolerancesout bounds the copy; unfilled slots get "".
			 for( _index = 0 ; _index < tolerancesout.length; _index++ )
			 { tolerancesout[_index] = _index < num_found ? tolerancesarray_return[_index] : ""; }
			 rc = result.getResponse();
			 cleanup();
		}
		catch (SearchFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (AxisFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (RemoteException ex) { throw new ssa.ssautil.SSASocketException(ex.getMessage(), ex); }
		return rc;
	}
	/**
	 * Retrieves the match tolerances of a search.
	 * 
	 * @return an array of tolerancesout_size entries holding the tolerances.
	 */
	public synchronized java.lang.String[] search_tolerances_get(java.lang.String searchname,
										   int tolerancesout_num,
										   int tolerancesout_size)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		// Sized by tolerancesout_size, so the result length follows that argument rather than
		// tolerancesout_num.
		java.lang.String[] tolerancesout = new java.lang.String[tolerancesout_size];
		ids_search_tolerances_get(searchname, tolerancesout, tolerancesout_num, tolerancesout_size);
		return tolerancesout;
	}

	/**
	 * Gets the number of match tolerances of a search into countout[0].
	 *
	 * @return the response code of the call.
	 */
	public synchronized int ids_search_tolerances_count(java.lang.String searchname, int[] countout)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		try {
			SearchStub.Search_tolerances_count _params = new SearchStub.Search_tolerances_count();
			 _params.setSession(session);
			 _params.setSearchname(searchname);
			 SearchStub.Search_tolerances_count_response result = ssaids.search_tolerances_count(_params);
			 countout[0] = result.getCount();
			 rc = result.getResponse();
			 cleanup();
		}
		catch (SearchFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (AxisFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (RemoteException ex) { throw new ssa.ssautil.SSASocketException(ex.getMessage(), ex); }
		return rc;
	}
	/**
	 * Gets the number of match tolerances of a search.
	 *
	 * @return the tolerance count.
	 */
	public synchronized int search_tolerances_count(java.lang.String searchname)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		// The response code is dropped; the count comes straight from the reply.
		int[] countout = new int[1];
		ids_search_tolerances_count(searchname, countout);
		return countout[0];
	}

	///////////////////////////  View Routines  ///////////////////////////

	/**
	 * Gets the input or output view of a search: its name into viewname[0],
	 * its field count into viewfieldcount[0] and its record length into viewreclen[0].
	 * 
	 * @return the response code of the call.
	 */
	public synchronized int ids_search_view_get(java.lang.String search,
									java.lang.String viewtype,
									java.lang.String[] viewname,
									int viewname_size,
									int[] viewfieldcount,
									int[] viewreclen)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		try {
			SearchStub.Search_view_get _params = new SearchStub.Search_view_get();
			 _params.setSession(session);
			 _params.setSearch(search);
			 _params.setViewType(viewtype);
			 _params.setViewName_size(viewname_size);
			 SearchStub.Search_view_get_response result = ssaids.search_view_get(_params);
			 // All three out arrays need at least one element. They are written in order, so an
			 // empty viewreclen throws after viewname[0] and viewfieldcount[0] are already set.
			 viewname[0] = result.getViewName();
			 viewfieldcount[0] = result.getViewFieldCount();
			 viewreclen[0] = result.getViewRecLen();
			 rc = result.getResponse();
			 cleanup();
		}
		catch (SearchFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (AxisFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (RemoteException ex) { throw new ssa.ssautil.SSASocketException(ex.getMessage(), ex); }
		return rc;
	}

        /**
	 * Gets the input or output view of a search.
	 * 
	 * @return the view name, record length and field count.
	 */
	public synchronized search_view_get_response search_view_get(java.lang.String search,
										java.lang.String viewtype,
										int viewname_size)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		java.lang.String[] viewname = new java.lang.String[1];
		int[] viewreclen = new int[1];
		int[] viewfieldcount = new int[1];
		// ids_search_view_get takes the field count before the record length.
		ids_search_view_get(search, viewtype, viewname, viewname_size, viewfieldcount, viewreclen);
		// The constructor takes the record length before the field count, the reverse of the order
		// in the call above.
		return new search_view_get_response(this, viewname[0], viewreclen[0], viewfieldcount[0]);
	}

	/**
	 * Sets the input or output view of a search by its name.
	 *
	 * @param viewname -- the view name.
	 * @return the response code of the call.
	 */
	public synchronized int ids_search_view_set(java.lang.String search,
									java.lang.String viewtype,
									java.lang.String viewname)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		try {
			SearchStub.Search_view_set _params = new SearchStub.Search_view_set();
			 _params.setSession(session);
			 _params.setSearch(search);
			 _params.setViewType(viewtype);
			 _params.setViewName(viewname);
			 rc = ssaids.search_view_set(_params).getResponse();
			 cleanup();
		}
		catch (SearchFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (AxisFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (RemoteException ex) { throw new ssa.ssautil.SSASocketException(ex.getMessage(), ex); }
		return rc;
	}

	///////////////////////////  Widths Routines  ///////////////////////////

	/**
	 * Retrieves the search widths of a search into widthsout.
	 * Entries beyond the returned widths are set to "".
	 *
	 * @return the response code of the call.
	 */
	public synchronized int ids_search_widths_get(java.lang.String searchname,
										  java.lang.String[] widthsout,
										  int widthsout_num,
										  int widthsout_size)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		int _index, num_found;
		try {
			SearchStub.Search_widths_get _params = new SearchStub.Search_widths_get();
			 _params.setSession(session);
			 _params.setSearchname(searchname);
			 _params.setWidths_num(widthsout_num);
			 _params.setWidths_size(widthsout_size);
			 SearchStub.Search_widths_get_response result = ssaids.search_widths_get(_params);
			 java.lang.String[] widthsarray_return = result.getWidthsArray().getWidths();
			 num_found = widthsarray_return.length;
			 // The length of widthsout bounds the copy; unfilled slots get "".
			 for( _index = 0 ; _index < widthsout.length; _index++ )
			 { widthsout[_index] = _index < num_found ? widthsarray_return[_index] : ""; }
			 rc = result.getResponse();
			 cleanup();
		}
		catch (SearchFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (AxisFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (RemoteException ex) { throw new ssa.ssautil.SSASocketException(ex.getMessage(), ex); }
		return rc;
	}
	/**
	 * Retrieves the search widths of a search.
	 * 
	 * @return an array of widthsout_size entries holding the widths.
	 */
	public synchronized java.lang.String[] search_widths_get(java.lang.String searchname, int widthsout_num, int widthsout_size)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		// Sized by widthsout_size, so the result length follows that argument rather than
		// widthsout_num.
		java.lang.String[] widthsout = new java.lang.String[widthsout_size];
		ids_search_widths_get(searchname, widthsout, widthsout_num, widthsout_size);
		return widthsout;
	}

	/**
	 * Gets the number of search widths of a search into countout[0].
	 *
	 * @return the response code of the call.
	 */
	public synchronized int ids_search_widths_count(java.lang.String searchname, int[] countout)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		try {
			SearchStub.Search_widths_count _params = new SearchStub.Search_widths_count();
			 _params.setSession(session);
			 _params.setSearchname(searchname);
			 SearchStub.Search_widths_count_response result = ssaids.search_widths_count(_params);
			 countout[0] = result.getCount();
			 rc = result.getResponse();
			 cleanup();
		}
		catch (SearchFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (AxisFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (RemoteException ex) { throw new ssa.ssautil.SSASocketException(ex.getMessage(), ex); }
		return rc;
	}
	/**
	 * Gets the number of search widths of a search.
	 * 
	 * @return the width count.
	 */
	public synchronized int search_widths_count(java.lang.String searchname)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		// The response code is dropped; the count comes straight from the reply.
		int[] countout = new int[1];
		ids_search_widths_count(searchname, countout);
		return countout[0];
	}

	/////////////////////////  Search Routines  ///////////////////////

	/**
	 * Gets the IDT of a search into idt[0].
	 *
	 * @param stackidel is the requested length of the IDT name.
	 * @return the response code of the call.
	 */
	public synchronized int ids_search_IDT_get(java.lang.String searchname, java.lang.String[] idt, int stackidel)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		try {
			SearchStub.Search_IDT_get _params = new SearchStub.Search_IDT_get();
			 _params.setSession(session);
			 _params.setSearchname(searchname);
			 // stackidel is sent as the requested IDT name size. The returned name is stored as
			 // given.
			 _params.setIDT_size(stackidel);
			 SearchStub.Search_IDT_get_response result = ssaids.search_IDT_get(_params);
			 idt[0] = result.getIDT();
			 rc = result.getResponse();
			 cleanup();
		}
		catch (SearchFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (AxisFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (RemoteException ex) { throw new ssa.ssautil.SSASocketException(ex.getMessage(), ex); }
		return rc;
	}
	/**
	 * Gets the IDT of a search.
	 *
	 * @param stackidel is the requested length of the IDT name.
	 * @return the IDT name.
	 */
	public synchronized java.lang.String search_IDT_get(java.lang.String searchname, int stackidel)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		// The response code is dropped; the IDT name is returned as received.
		java.lang.String[] idt = new java.lang.String[1];
		ids_search_IDT_get(searchname, idt, stackidel);
		return idt[0];
	}

	/**
	 * Start a search operation.
	 *
	 * @param search -- search name.
    @param search_width -- width to use for searching.
    @param match_tolerance -- tolerance to use for matching.
    @param parameters -- the parameters for the search call.
    @param searchrec -- the search record; overwritten with the returned search record.
    @param searchrec_size -- the number of bytes of the returned search record to read.
    @param answerset_name -- the answerset name to use.
    @param recs -- receives the number of records in recs[0].
    @param recordsvec -- the records to send.
	 * @return the response code of the call.
	 */
	public synchronized int ids_search_start(java.lang.String search, java.lang.String search_width, java.lang.String match_tolerance,
                                byte[][] parameters,
                                byte[] searchrec, int searchrec_size,
                                java.lang.String answerset_name, int[] recs, byte[][] recordsvec)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		SearchStub.ParametersArray_type0 parametersArray;

		try {
			SearchStub.Search_start _params = new SearchStub.Search_start();
			 _params.setSession(session);
			 _params.setSearch(search);
			 _params.setSearch_width(search_width);
			 _params.setMatch_tolerance(match_tolerance);
			 parametersArray = new SearchStub.ParametersArray_type0();
			 // Each parameter is wrapped as its own text/plain attachment, in array order. A null
			 // parameters array throws NullPointerException here, before any request is sent. An
			 // empty one sends no parameters and a size of 0.
			 for (int index = 0; index < parameters.length; index++) {
				 DataSource parameterSource = new ByteArrayDataSource(parameters[index], "text/plain");
				 parametersArray.addParameters(new DataHandler(parameterSource)); }
			 _params.setParametersArray(parametersArray);
			 // The size sent is the element count, not a byte count. Three parameters of any
			 // lengths send 3.
			 _params.setParameters_size(parameters.length);
			 DataSource searchrecsource = new ByteArrayDataSource(searchrec, "text/plain");
			 _params.setSearchrec(new DataHandler(searchrecsource));
			 // The whole searchrec array is sent, whatever searchrec_size says; searchrec_size
			 // only limits the read of the reply.
			 _params.setSearchrec_size(searchrec.length);
			 _params.setAnswersetName(answerset_name);
			 SearchStub.RecordsArray_type0 recordsArray = new SearchStub.RecordsArray_type0();
			 // Records follow the same wrapping rule as parameters. The count sent is
			 // recordsvec.length.
			 for (int index = 0; index < recordsvec.length; index++) {
				 DataSource recSource = new ByteArrayDataSource(recordsvec[index], "text/plain");
				 recordsArray.addRecords(new DataHandler(recSource)); }
			 _params.setRecordsArray(recordsArray);
			 _params.setRecords_size(recordsvec.length);
			 SearchStub.Search_start_response result = ssaids.search_start(_params);
			 // The cast requires the reply's data handler to yield a ByteArrayInputStream; any
			 // other stream type raises ClassCastException, which is not mapped to either SSA
			 // exception.
			 ByteArrayInputStream in = (ByteArrayInputStream)result.getSearchrec().getInputStream();
			 // The reply overwrites searchrec in place from offset 0. searchrec_size must not
			 // exceed searchrec.length, or read throws IndexOutOfBoundsException. The byte count
			 // read is not checked: with 100 bytes sent and 60 returned, bytes 60 to 99 keep the
			 // values that were sent. An IOException here becomes SSASocketException.
			 in.read(searchrec, 0, searchrec_size);
			 // recs must have at least one element; the count is written after searchrec has
			 // already been overwritten.
			 recs[0] = result.getRecs();
			 rc = result.getResponse();
			 cleanup();
		}
		catch (SearchFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (AxisFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (RemoteException ex) { throw new ssa.ssautil.SSASocketException(ex.getMessage(), ex); }
		catch (IOException ex) { throw new ssa.ssautil.SSASocketException(ex.getMessage(), ex); }
		return rc;
	}
	/**
	 * Start a search operation.
	 *
	 * @param search -- search name.
    @param search_width -- width to use for searching.
    @param match_tolerance -- tolerance to use for matching.
    @param parameters -- the parameters for the search call.
    @param searchrec -- the search record; overwritten with the returned search record.
    @param searchrec_size -- the number of bytes of the returned search record to read.
    @param answerset_name -- the answerset name to use.
    @param recordsvec -- the records to send.
	 * @return the number of records.
	 */
	public synchronized int search_start(java.lang.String search, java.lang.String search_width, java.lang.String match_tolerance,
                                byte[][] parameters,
                                byte[] searchrec, int searchrec_size,
                                java.lang.String answerset_name, byte[][] recordsvec)
		throws ssa.ssautil.SSASocketException, ssa.ssautil.SSAAPIException
	{
		// The response code is dropped; only the record count is returned. searchrec is still
		// overwritten in place as in ids_search_start.
		int[] recs = new int[1];
		ids_search_start(search, search_width, match_tolerance, parameters,
                                searchrec, searchrec_size, answerset_name, recs, recordsvec);
		return recs[0];
	}

}
