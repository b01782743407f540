package ssa.xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.rmi.RemoteException;

import javax.activation.DataHandler;
import javax.mail.util.ByteArrayDataSource;

import org.apache.axis2.AxisFault;

import search.SearchFault;
import search.SearchStub;

import ssa.ssautil.SSAAPIException;
import ssa.ssautil.SSASocketException;

/**
 *	ids is the C-like implemenation of the IDS client class.
 */
public class ids implements Serializable { 

// General Note:
//    The methods in this class are synchronized on the ids instance.


	private int session;
	
	/**
	 * rc is shared by all calls on this instance. Every method is synchronized, so one call's
	 * response code cannot be overwritten by another thread's call before it is returned.
	 */
	private int rc;
	private SearchStub ssaids;


//=================================================================
//                       Remote commands
//=================================================================

	synchronized public int ids_search_get_complete( String search, byte[] searchreturn_out, int searchreturn_size, int[] score_out, byte[] info_out, int info_size) throws SSASocketException, SSAAPIException {
		// SearchFault and AxisFault become SSAAPIException; any other RemoteException or an
		// IOException from reading an attachment becomes SSASocketException. The original
		// exception is kept as the cause.
		try {
			SearchStub.Search_get_complete search_get_complete = new SearchStub.Search_get_complete();
			// Every request carries the session held by this instance.
			search_get_complete.setSession(session);
			search_get_complete.setSearch(search);
			search_get_complete.setSearchreturn_size(searchreturn_size);
			search_get_complete.setInfo_size(info_size);
			SearchStub.Search_get_complete_response _search_get_complete_response = ssaids.search_get_complete(search_get_complete);
			// The cast assumes the attachment is backed by a ByteArrayInputStream. Any other
			// stream type throws ClassCastException, which is not caught here.
			ByteArrayInputStream stream = (ByteArrayInputStream)_search_get_complete_response.getSearchreturn().getInputStream();
			// The byte count returned by read is not checked. If the server sends fewer than
			// searchreturn_size bytes, the rest of the buffer keeps its old contents, which are
			// zeros for buffers allocated by search_get_complete. searchreturn_size must not
			// exceed the buffer length.
			stream.read(searchreturn_out,0,searchreturn_size);
			score_out[0] = _search_get_complete_response.getScore();
			stream = (ByteArrayInputStream)_search_get_complete_response.getInfo().getInputStream();
			// The same limits apply as for the search return buffer: at most info_size bytes are
			// copied, and the buffer must hold that many.
			stream.read(info_out,0,info_size);
			// rc is taken only after every output has been filled, so a failed copy never returns
			// a success code.
			rc = _search_get_complete_response.getResponse();
			// This runs only on the success path. An exception thrown above leaves the method
			// before it is called.
			cleanup();
		} catch ( SearchFault e ) {
			throw new SSAAPIException(e.getMessage(), e);
		} catch ( AxisFault e ) {
			throw new SSAAPIException(e.getMessage(), e);
		} catch ( RemoteException e ) {
			throw new SSASocketException(e.getMessage(), e);
		} catch ( IOException e ) {
			throw new SSASocketException(e.getMessage(), e);
		}
		return rc;
	}

	/**
	 * Receive an ID's answer set record(s).
	 *
	 * @param   searchString    an IDS query search string
	 * @param   searchreturnSize        size of searchreturn buffer 
	 * @param   infoSize        size of info buffer         
	 *
	 * @return Contains arrays of all the given search return and info details.
	 *
	 * @exception SSASocketException
	 *
	 */
	synchronized public search_get_complete_response search_get_complete(String searchString, int searchreturnSize, int infoSize) throws SSASocketException, SSAAPIException {
		byte[] searchreturnOut = new byte[searchreturnSize];
		// One-element arrays act as out-parameters for the score.
		int score[] = new int[1];
		byte[] infoOut = new byte[infoSize];
		ids_search_get_complete(searchString,  searchreturnOut, searchreturnSize, score, infoOut, infoSize);
		// The response code is dropped here too, and the one-element score array is unwrapped into
		// a plain int.
		return new search_get_complete_response( this, searchreturnOut, score[0], infoOut);

	}


	synchronized public int ids_search_get_detail( String Search, byte[] file_rec_out, int file_rec_size, int[] score_out, String[] decision_out, int decision_size, int[] file_recid_out) throws SSASocketException, SSAAPIException {
		try {
			SearchStub.Search_get_detail search_get_detail = new SearchStub.Search_get_detail();
			search_get_detail.setSession(session);
			search_get_detail.setSearch(Search);
			search_get_detail.setFile_rec_size(file_rec_size);
			search_get_detail.setDecision_size(decision_size);
			SearchStub.Search_get_detail_response _search_get_detail_response = ssaids.search_get_detail(search_get_detail);
			ByteArrayInputStream stream = (ByteArrayInputStream)_search_get_detail_response.getFile_rec().getInputStream();
			// At most file_rec_size bytes are copied, and the array must hold that many. Bytes the
			// server did not send keep their previous values.
			stream.read(file_rec_out,0,file_rec_size);
			score_out[0] = _search_get_detail_response.getScore();
			// decision_size is only passed to the server; the returned string is stored as is,
			// with no trimming to that size here.
			decision_out[0] = _search_get_detail_response.getDecision();
			// Only slot 0 of each out array is written, so one-element arrays are enough.
			file_recid_out[0] = _search_get_detail_response.getFile_recid();
			rc = _search_get_detail_response.getResponse();
			cleanup();
		} catch ( SearchFault e ) {
			throw new SSAAPIException(e.getMessage(), e);
		} catch ( AxisFault e ) {
			throw new SSAAPIException(e.getMessage(), e);
		} catch ( RemoteException e ) {
			throw new SSASocketException(e.getMessage(), e);
		} catch ( IOException e ) {
			throw new SSASocketException(e.getMessage(), e);
		}
		return rc;
	}

	/**
	 * Receive the full/partial IDT record and its detail
	 *
	 * @param   search_string   an IDS query search string
	 * @param   file_rec_size   size of return buffer        
	 * @param   detail_size     size of the decision buffer  
	 *
	 * @return  Container object that holds the results of the search in the various format, the object 
	 * includes a byte array in which the file_rec is returned into
	 *
	 * @exception SSASocketException
	 *
	 */
	synchronized public search_get_detail_response search_get_detail(String search_string, int file_rec_size, int detail_size) throws SSASocketException, SSAAPIException {
		String[] decision_out = new String[1];
		int[] file_recid_out = new int[1];
		int[] score_out = new int[1];
		// The decision, record id and score holders need one slot each; only the record buffer is
		// sized by the caller.
		byte[] file_rec_out = new byte[file_rec_size];
		ids_search_get_detail(search_string, file_rec_out, file_rec_size, score_out, decision_out, detail_size, file_recid_out);
		return new search_get_detail_response(this, decision_out[0], file_recid_out[0], score_out[0], file_rec_out);

	}

	@Deprecated
   synchronized public int ids_IDT_fields_desc(String IDT, String[] names_out, int names_num, int names_size, int[] lengths_out, int lengths_num, int[] offsetSets_out, int offsetSets_num, int[] repeats_out, int repeats_num, String[] formats_out, int formats_num, int formats_size) throws SSASocketException, SSAAPIException {
      try {
	SearchStub.IDT_fields_desc idt_fields_desc = new SearchStub.IDT_fields_desc();
	idt_fields_desc.setSession(session);
	idt_fields_desc.setIDT(IDT);
	idt_fields_desc.setNames_num(names_num);
	idt_fields_desc.setNames_size(names_size);
	idt_fields_desc.setLengths_num(lengths_num);
	idt_fields_desc.setOffsetSets_num(offsetSets_num);
	idt_fields_desc.setRepeats_num(repeats_num);
	idt_fields_desc.setFormats_num(formats_num);
	idt_fields_desc.setFormats_size(formats_size);
	SearchStub.IDT_fields_desc_response _idt_fields_desc_response = ssaids.iDT_fields_desc(idt_fields_desc);
	String[] names_array = _idt_fields_desc_response.getNamesArray().getNames();
	// The copy loops are driven by the caller's array lengths, not by what the server sent.
	// Missing strings become "" and missing ints become -1; server entries past the end of an
	// output array are dropped. For example, 2 names returned into a 4-slot array give name0,
	// name1, "", "".
	for ( int Loop0 = 0; Loop0 < names_out.length; Loop0++ )
	   names_out[Loop0] = Loop0 < names_array.length ? names_array[Loop0] : "";
	int[] lengths_array = _idt_fields_desc_response.getLengthsArray().getLengths();
	for ( int Loop0 = 0; Loop0 < lengths_out.length; Loop0++ )
	   lengths_out[Loop0] = Loop0 < lengths_array.length ? lengths_array[Loop0] : -1;
	int[] offsetSets_array = _idt_fields_desc_response.getOffsetSetsArray().getOffsetSets();
	for ( int Loop0 = 0; Loop0 < offsetSets_out.length; Loop0++ )
	   offsetSets_out[Loop0] = Loop0 < offsetSets_array.length ? offsetSets_array[Loop0] : -1;
	int[] repeats_array = _idt_fields_desc_response.getRepeatsArray().getRepeats();
	for ( int Loop0 = 0; Loop0 < repeats_out.length; Loop0++ )
	   repeats_out[Loop0] = Loop0 < repeats_array.length ? repeats_array[Loop0] : -1;
	String[] formats_array = _idt_fields_desc_response.getFormatsArray().getFormats();
	for ( int Loop0 = 0; Loop0 < formats_out.length; Loop0++ )
	   formats_out[Loop0] = Loop0 < formats_array.length ? formats_array[Loop0] : "";
	rc = _idt_fields_desc_response.getResponse();
	cleanup();
      } catch ( SearchFault e ) {
	throw new SSAAPIException(e.getMessage(), e);
      } catch ( AxisFault e ) {
      	    // No IOException can arise here because no attachment stream is read, so only the
      	    // fault mappings are needed.
      	    throw new SSAAPIException(e.getMessage(), e);
      } catch ( RemoteException e ) {
	throw new SSASocketException(e.getMessage(), e);
      }
      return rc;
   }
   synchronized public int ids_search_layout( String search, String viewType, String func, String[] names_out, int names_num, int names_size, int[] lengths_out, int lengths_num, int[] offsets_out, int offsets_num, int[] repeats_out, int repeats_num, String[] formats_out, int formats_num, int formats_size) throws SSASocketException, SSAAPIException {
      try {
	SearchStub.Search_layout search_layout = new SearchStub.Search_layout();
	search_layout.setSession(session);
	search_layout.setSearch(search);
	search_layout.setViewType(viewType);
	search_layout.setFunc(func);
	search_layout.setNames_num(names_num);
	search_layout.setNames_size(names_size);
	search_layout.setLengths_num(lengths_num);
	search_layout.setOffsets_num(offsets_num);
	search_layout.setRepeats_num(repeats_num);
	search_layout.setFormats_num(formats_num);
	search_layout.setFormats_size(formats_size);
	SearchStub.Search_layout_response _search_layout_response = ssaids.search_layout(search_layout);
	String[] names_array = _search_layout_response.getNamesArray().getNames();
	for ( int Loop0 = 0; Loop0 < names_out.length; Loop0++ )
	   names_out[Loop0] = Loop0 < names_array.length ? names_array[Loop0] : "";
	int[] lengths_array = _search_layout_response.getLengthsArray().getLengths();
	for ( int Loop0 = 0; Loop0 < lengths_out.length; Loop0++ )
	   lengths_out[Loop0] = Loop0 < lengths_array.length ? lengths_array[Loop0] : -1;
	int[] offsets_array = _search_layout_response.getOffsetsArray().getOffsets();
	for ( int Loop0 = 0; Loop0 < offsets_out.length; Loop0++ )
	   offsets_out[Loop0] = Loop0 < offsets_array.length ? offsets_array[Loop0] : -1;
	int[] repeats_array = _search_layout_response.getRepeatsArray().getRepeats();
	for ( int Loop0 = 0; Loop0 < repeats_out.length; Loop0++ )
	   repeats_out[Loop0] = Loop0 < repeats_array.length ? repeats_array[Loop0] : -1;
	String[] formats_array = _search_layout_response.getFormatsArray().getFormats();
	for ( int Loop0 = 0; Loop0 < formats_out.length; Loop0++ )
	   formats_out[Loop0] = Loop0 < formats_array.length ? formats_array[Loop0] : "";
	rc = _search_layout_response.getResponse();
	cleanup();
      } catch ( SearchFault e ) {
	throw new SSAAPIException(e.getMessage(), e);
      } catch ( AxisFault e ) {
      	    throw new SSAAPIException(e.getMessage(), e);
      } catch (RemoteException e) {
		throw new SSASocketException(e.getMessage(), e);
	}
      return rc;
   }
	/**
	 * Return an answer set layout.
	 *
	 * @param  searchstring  answer set name
	 * @param  viewType      "full," "single," or "view:<view name>"
	 * @param  func          function name or NULL
	 * @param  names_num     number of names buffer elements
	 * @param  names_size    total length of all names strings
	 * @param  lengths_num   size of lengths array
	 * @param  offsets_num   size of offsets array
	 * @param  repeats_num   size of repeats array
	 * @param  formats_num   number of format description strings
	 * @param  formats_size  total length of format description strings
	 *
	 * @return Contains arrays of all the given parameter details.
	 *
	 * @exception SSASocketException
	 *
	 */
	synchronized public search_layout_response search_layout(String searchstring, String viewType, String func, 	int names_num, int names_size, int lengths_num, int offsets_num, int repeats_num,int formats_num, int formats_size) throws SSASocketException, SSAAPIException {
		// Output arrays are allocated here so the padding loops fill every slot. A count of 0
		// yields an empty array and nothing is copied for that field.
		int[] repeats_out = new int[repeats_num];
		int[] offsets_out = new int[offsets_num];
		String[] names_out = new String[names_size];
		int[] lengths_out = new int[lengths_num];
		String[] formats_out = new String[formats_size];
		ids_search_layout( searchstring, viewType, func, names_out,  names_num, names_size, lengths_out,  lengths_num, offsets_out, offsets_num, repeats_out, repeats_num, formats_out, formats_num,  formats_size);
		// The response code from ids_search_layout is not included in the result; failures reach
		// the caller only as exceptions.
		return new search_layout_response( this, repeats_out,offsets_out,names_out, lengths_out, formats_out);

	}

	@Deprecated
   synchronized public int ids_IDT_fields_formats_desc( String IDT, String[] formats_out, int formats_num, int formats_size) throws SSASocketException, SSAAPIException {
      try {
	SearchStub.IDT_fields_formats_desc idt_fields_formats_desc = new SearchStub.IDT_fields_formats_desc();
	idt_fields_formats_desc.setSession(session);
	idt_fields_formats_desc.setIDT(IDT);
	idt_fields_formats_desc.setFormats_num(formats_num);
	idt_fields_formats_desc.setFormats_size(formats_size);
	SearchStub.IDT_fields_formats_desc_response _idt_fields_formats_desc_response = ssaids.iDT_fields_formats_desc(idt_fields_formats_desc);
	String[] formats_array = _idt_fields_formats_desc_response.getFormatsArray().getFormats();
	for ( int Loop0 = 0; Loop0 < formats_out.length; Loop0++ )
	   formats_out[Loop0] = Loop0 < formats_array.length ? formats_array[Loop0] : "";
	rc = _idt_fields_formats_desc_response.getResponse();
	cleanup();
      } catch ( SearchFault e ) {
	throw new SSAAPIException(e.getMessage(), e);
      } catch ( AxisFault e ) {
      	    throw new SSAAPIException(e.getMessage(), e);
      } catch ( RemoteException e ) {
	throw new SSASocketException(e.getMessage(), e);
      }
      return rc;
   }
	synchronized public int ids_server_version_get( String[] server_version_out, int server_version_size) throws SSASocketException, SSAAPIException {
            try {
               SearchStub.Server_version_get server_version_get = new SearchStub.Server_version_get();
               server_version_get.setSession(session);
               // The size is only passed to the server; the returned string is not trimmed to it
               // here.
               server_version_get.setServer_version_size(server_version_size);
               SearchStub.Server_version_get_response _server_version_get_response = ssaids.server_version_get(server_version_get);
               server_version_out[0] = _server_version_get_response.getServer_version();
               rc = _server_version_get_response.getResponse();
               cleanup();
            } catch ( SearchFault e ) {
               throw new SSAAPIException(e.getMessage(), e);
            } catch ( AxisFault e ) {
               throw new SSAAPIException(e.getMessage(), e);
            } catch ( RemoteException e ) {
               throw new SSASocketException(e.getMessage(), e);
            }
            return rc;
	}
	/**
	 * Return the ids server version of the ids Connection.
	 *
	 * @param   server_version_size size of return buffer
	 *
	 * @return Contains the version details of the current ids server string.
	 *
	 * @exception SSASocketException
	 *
	 */
	synchronized public String server_version_get( int server_version_size) throws SSASocketException, SSAAPIException {
		String[] server_version_out = new String[1];
		// Only the version string is returned; the response code from the call is dropped.
		ids_server_version_get(server_version_out, server_version_size);
		 return server_version_out[0];
		
	}

	@Deprecated
   synchronized public int ids_view_fields_desc(String view, String[] Names_out, int Names_num, int Names_size, int[] Lengths_out, int Lengths_num, int[] OffsetSets_out, int OffsetSets_num, String[] Formats_out, int Formats_num, int Formats_size) throws SSASocketException, SSAAPIException {
      try {
	SearchStub.View_fields_desc view_fields_desc = new SearchStub.View_fields_desc();
	view_fields_desc.setSession(session);
	view_fields_desc.setView(view);
	view_fields_desc.setNames_num(Names_num);
	view_fields_desc.setNames_size(Names_size);
	view_fields_desc.setLengths_num(Lengths_num);
	view_fields_desc.setOffsetSets_num(OffsetSets_num);
	view_fields_desc.setFormats_num(Formats_num);
	view_fields_desc.setFormats_size(Formats_size);
	SearchStub.View_fields_desc_response _view_fields_desc_response = ssaids.view_fields_desc(view_fields_desc);
	String[] names_array = _view_fields_desc_response.getNamesArray().getNames();
	for ( int Loop0 = 0; Loop0 < Names_out.length; Loop0++ )
	   Names_out[Loop0] = Loop0 < names_array.length ? names_array[Loop0] : "";
	int[] lengths_array = _view_fields_desc_response.getLengthsArray().getLengths();
	for ( int Loop0 = 0; Loop0 < Lengths_out.length; Loop0++ )
	   Lengths_out[Loop0] = Loop0 < lengths_array.length ? lengths_array[Loop0] : -1;
	int[] offsetSets_array = _view_fields_desc_response.getOffsetSetsArray().getOffsetSets();
	for ( int Loop0 = 0; Loop0 < OffsetSets_out.length; Loop0++ )
	   OffsetSets_out[Loop0] = Loop0 < offsetSets_array.length ? offsetSets_array[Loop0] : -1;
	String[] formats_array = _view_fields_desc_response.getFormatsArray().getFormats();
	for ( int Loop0 = 0; Loop0 < Formats_out.length; Loop0++ )
	   Formats_out[Loop0] = Loop0 < formats_array.length ? formats_array[Loop0] : "";
	rc = _view_fields_desc_response.getResponse();
	cleanup();
      } catch ( SearchFault e ) {
	throw new SSAAPIException(e.getMessage(), e);
      } catch ( AxisFault e ) {
      	    throw new SSAAPIException(e.getMessage(), e);
      } catch ( RemoteException e ) {
	throw new SSASocketException(e.getMessage(), e);
      }
      return rc;
   }
	/**
	 * Filter an answer set according to the given filter.
	 *
	 * @param   search  name of associated answer set
	 * @param   filter  filter expression
	 *
	 * @exception SSASocketException
	 *
	 */
	synchronized public int ids_search_filter( String search, String filter) throws SSASocketException, SSAAPIException {
            try {
               SearchStub.Search_filter search_filter = new SearchStub.Search_filter();
               search_filter.setSession(session);
               search_filter.setSearch(search);
               search_filter.setFilter(filter);
               SearchStub.Search_filter_response _search_filter_response = ssaids.search_filter(search_filter);
               // This call sends the session, answer set name and filter, and returns only the
               // server's response code.
               rc = _search_filter_response.getResponse();
               cleanup();
            } catch ( SearchFault e ) {
               throw new SSAAPIException(e.getMessage(), e);
            } catch ( AxisFault e ) {
               throw new SSAAPIException(e.getMessage(), e);
            } catch ( RemoteException e ) {
               throw new SSASocketException(e.getMessage(), e);
            }
            return rc;
	}

	@Deprecated
	synchronized public int ids_search_group_start( String search, String search_width, String match_tolerance, byte[][] parameters, byte[] searchrec, int searchrec_size, String answersetName, int[] recs_out, int Flags) throws SSASocketException, SSAAPIException {
		try {
			SearchStub.Search_group_start search_group_start = new SearchStub.Search_group_start();
			search_group_start.setSession(session);
			search_group_start.setSearch( search);
			search_group_start.setSearch_width( search_width);
			search_group_start.setMatch_tolerance(	 match_tolerance);
			SearchStub.ParametersArray_type2 parametersarray_type2 = new SearchStub.ParametersArray_type2();
			// Each parameter is sent as its own text/plain attachment, in array order. An empty
			// array sends an empty list with size 0.
			for ( int i = 0; i < parameters.length; i++ ) {
				   ByteArrayDataSource parameterDataSource = new ByteArrayDataSource(parameters[i], "text/plain");
				   parametersarray_type2.addParameters(new javax.activation.DataHandler(parameterDataSource));
			}
			search_group_start.setParametersArray(parametersarray_type2);
			// This is the number of parameter entries, not their total byte length.
			search_group_start.setParameters_size(parameters.length);
			   ByteArrayDataSource searchrecDataSource = new ByteArrayDataSource(searchrec, "text/plain");
		    search_group_start.setSearchrec(new javax.activation.DataHandler(searchrecDataSource));
			// The size sent to the server is the real array length, not the searchrec_size
			// argument, which only limits the copy back.
			search_group_start.setSearchrec_size(searchrec.length);
			search_group_start.setAnswersetName(answersetName);
			search_group_start.setFlags(Flags);
			SearchStub.Search_group_start_response _search_group_start_response = ssaids.search_group_start(search_group_start);
			// The returned search record is written back into the caller's searchrec array in
			// place, at most searchrec_size bytes. That value must not exceed searchrec.length, or
			// read throws IndexOutOfBoundsException.
			ByteArrayInputStream stream = (ByteArrayInputStream)_search_group_start_response.getSearchrec().getInputStream();
			stream.read(searchrec,0,searchrec_size);
			recs_out[0] = _search_group_start_response.getRecs();
			rc = _search_group_start_response.getResponse();
			cleanup();
		} catch ( SearchFault e ) {
			throw new SSAAPIException(e.getMessage(), e);
		} catch ( AxisFault e ) {
		       throw new SSAAPIException(e.getMessage(), e);
		} catch ( RemoteException e ) {
			throw new SSASocketException(e.getMessage(), e);
		} catch ( IOException e) {
			throw new SSASocketException(e.getMessage(), e);
		}
		return rc;
	}

	synchronized public int ids_identify( String Identification) throws SSASocketException, SSAAPIException {
      try {
	SearchStub.Identify identify = new SearchStub.Identify();
	identify.setSession(session);
	identify.setIdentification(Identification);
	SearchStub.Identify_response _identify_response = ssaids.identify(identify);
	// Identification is sent with the session; only the response code comes back.
	rc = _identify_response.getResponse();
	cleanup();
      } catch ( SearchFault e ) {
	throw new SSAAPIException(e.getMessage(), e);
      } catch ( AxisFault e ) {
      	    throw new SSAAPIException(e.getMessage(), e);
      } catch ( RemoteException e ) {
	throw new SSASocketException(e.getMessage(), e);
      }
      return rc;
   }
	/**
	 * Each source key is sent as its own text/plain attachment, and the size field carries the
	 * number of keys, not their total length.
	 */
	synchronized public int ids_pid_src_pk_start( String multi_search, byte[][] src_pk) throws SSASocketException, SSAAPIException {
      try {
	SearchStub.Pid_src_pk_start pid_src_pk_start = new SearchStub.Pid_src_pk_start();
	pid_src_pk_start.setSession(session);
	pid_src_pk_start.setMulti_search(multi_search);
	SearchStub.Src_pkArray_type0 src_pkarray_type0 = new SearchStub.Src_pkArray_type0();
	for ( int i = 0; i < src_pk.length; i++ ) {
	   ByteArrayDataSource src_pkDataSource = new ByteArrayDataSource(src_pk[i], "text/plain");
	   src_pkarray_type0.addSrc_pk(new javax.activation.DataHandler(src_pkDataSource));
	}
	pid_src_pk_start.setSrc_pkArray(src_pkarray_type0);
	pid_src_pk_start.setSrc_pk_size(src_pk.length);
	SearchStub.Pid_src_pk_start_response _pid_src_pk_start_response = ssaids.pid_src_pk_start(pid_src_pk_start);
	rc = _pid_src_pk_start_response.getResponse();
	cleanup();
      } catch ( SearchFault e ) {
	throw new SSAAPIException(e.getMessage(), e);
      } catch ( AxisFault e ) {
      	    throw new SSAAPIException(e.getMessage(), e);
      } catch ( RemoteException e ) {
	throw new SSASocketException(e.getMessage(), e);
      }
      return rc;
   }
	synchronized public int ids_pid_src_pk_get(byte[][] src_pk_value, int[] src_pk_value_num_inout, int[] src_pk_value_size_inout) throws SSASocketException, SSAAPIException {
      try {
	SearchStub.Pid_src_pk_get pid_src_pk_get = new SearchStub.Pid_src_pk_get();
	pid_src_pk_get.setSession(session);
	pid_src_pk_get.setSrc_pk_value_num(src_pk_value_num_inout[0]);
	pid_src_pk_get.setSrc_pk_value_size(src_pk_value_size_inout[0]);
	SearchStub.Pid_src_pk_get_response _pid_src_pk_get_response = ssaids.pid_src_pk_get(pid_src_pk_get);
	DataHandler[] value_array = _pid_src_pk_get_response.getSrc_pk_valueArray().getSrc_pk_value();
	// The count slot is replaced with the number of values the server sent, or 0 when it sent
	// none. The loop below stops at whichever is smaller, this count or the number of caller rows,
	// so extra values are dropped.
	src_pk_value_num_inout[0] = null==value_array?0:value_array.length;
	for ( int Loop0 = 0; Loop0 < src_pk_value.length && Loop0 < src_pk_value_num_inout[0]; Loop0++ ) {
	   ByteArrayInputStream stream = (ByteArrayInputStream) value_array[Loop0].getInputStream();
	   // Each read is limited to the size currently held in src_pk_value_size_inout[0], and that
	   // slot is then replaced with the count the read returned, so after the call it holds the
	   // byte count of the last value copied.
	   src_pk_value_size_inout[0] = stream.read(src_pk_value[Loop0],0,src_pk_value_size_inout[0]);
	}
	rc = _pid_src_pk_get_response.getResponse();
	cleanup();
      } catch ( SearchFault e ) {
	throw new SSAAPIException(e.getMessage(), e);
      } catch ( AxisFault e ) {
      	    throw new SSAAPIException(e.getMessage(), e);
      } catch ( RemoteException e ) {
	throw new SSASocketException(e.getMessage(), e);
      } catch ( IOException e ) {
	throw new SSASocketException(e.getMessage(), e);
      }
      return rc;
   }
	synchronized public byte[][] pid_src_pk_get(int[] src_pk_value_num_inout, int[] src_pk_value_size_inout) throws SSASocketException, SSAAPIException {
	// The caller's in/out counts size the buffer before the call: num 3 and size 16 give three
	// 16-byte rows. A num of 0 gives no rows, so nothing is copied even if the server returns
	// values.
	byte[][] src_pk_value_out = new byte[src_pk_value_num_inout[0]][src_pk_value_size_inout[0]];
	ids_pid_src_pk_get(src_pk_value_out, src_pk_value_num_inout, src_pk_value_size_inout);
	return src_pk_value_out;
	
}

}
