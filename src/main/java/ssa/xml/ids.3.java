package ssa.xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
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
 * Client wrapper over SearchStub. Each ids_* method builds one request, stamps it with session,
 * makes one stub call, copies the results into caller-supplied arrays used as by-reference
 * outputs, and returns the response code. Each plain-named method allocates those arrays,
 * delegates to its ids_* counterpart, and returns the values.
 */
public class ids implements Serializable {
	private SearchStub ssaids;

	/**
	 * Sent unchanged with every request built by this class.
	 */
	private int session;

	/**
	 * Holds the response code of the most recent call and is returned from it. Every public method
	 * is synchronized, so one call's write and return of rc are never interleaved with another
	 * call on the same instance. When the stub call throws, rc keeps the previous call's value and
	 * cleanup() is not reached.
	 */
	private int rc;


	// { Search functions
	/**
	 * Starts a dedupe search. The search record is sent to the server and the
	 * search record returned by the server is read back into searchRec.
	 * 
	 * @param search
	 *            The name of the search.
	 * @param searchWidth
	 *            The search width.
	 * @param matchTolerance
	 *            The match tolerance.
	 * @param parameters
	 *            The parameter records sent with the search.
	 * @param searchRec
	 *            The search record; overwritten with the returned record.
	 * @param searchRecRead
	 *            The number of bytes of the returned search record to read
	 *            back into searchRec.
	 * @param answerSetName
	 *            Name of the answer set.
	 * @param flags
	 *            The search flags.
	 * @param recId
	 *            Reference to integer holding the record id (in and out).
	 * @param recs
	 *            Reference to integer holding the record count (in and out).
	 * @return rc The method call return code
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized int ids_search_dedupe_start(String search,
			String searchWidth, String matchTolerance, byte[][] parameters,
			byte[] searchRec, int searchRecRead, String answerSetName,
			int flags, int[] recId, int[] recs) throws SSASocketException,
			SSAAPIException {
		// The catch order below is fixed by the type hierarchy. AxisFault extends RemoteException,
		// and RemoteException extends IOException, so putting a broader clause first would make
		// the narrower one unreachable and fail compilation. SearchFault and AxisFault become
		// SSAAPIException; other remote and I/O failures become SSASocketException.
		try {
			// Request fields are set one by one, and the stub call is made only after all of them
			// are in place.
			SearchStub.Search_dedupe_start dedupe_start = new SearchStub.Search_dedupe_start();
			dedupe_start.setSession(session);
			dedupe_start.setSearch(search);
			dedupe_start.setSearch_width(searchWidth);
			dedupe_start.setMatch_tolerance(matchTolerance);

			SearchStub.ParametersArray_type3 parametersArray = new SearchStub.ParametersArray_type3();

			// Each parameter record becomes its own text/plain attachment, in array order. The
			// count sent below is parameters.length, so it always matches the number of
			// attachments added. An empty array sends no attachments and a size of 0.
			for (int i = 0; i < parameters.length; i++) {
				ByteArrayDataSource bads = new ByteArrayDataSource(
						parameters[i], "text/plain");
				parametersArray.addParameters(new DataHandler(bads));
			}

			// The array and its size are set together, so the count always equals the attachments
			// added in the loop above.
			dedupe_start.setParametersArray(parametersArray);
			dedupe_start.setParameters_size(parameters.length);

			ByteArrayDataSource bads = new ByteArrayDataSource(searchRec,
					"text/plain");
			dedupe_start.setSearchrec(new DataHandler(bads));
			// The full array length is sent as the record size, while the read-back copies only
			// searchRecRead bytes. The two sizes can differ.
			dedupe_start.setSearchrec_size(searchRec.length);
			dedupe_start.setAnswersetName(answerSetName);
			dedupe_start.setFlags(flags);
			// recId and recs act as one-element in/out references. Element 0 is sent here and
			// overwritten from the response, so both arrays need at least one element, or
			// ArrayIndexOutOfBoundsException is thrown before the request goes out.
			dedupe_start.setRecid(recId[0]);
			dedupe_start.setRecs(recs[0]);

			SearchStub.Search_dedupe_start_response res = ssaids
					.search_dedupe_start(dedupe_start);

			{
				InputStream inputStream = res.getSearchrec().getInputStream();
				// The handler's stream must be a ByteArrayInputStream. Any other stream type
				// throws ClassCastException, which none of the catch clauses below handle, so it
				// reaches the caller unwrapped.
				ByteArrayInputStream bais = (ByteArrayInputStream) inputStream;
				// At most searchRecRead bytes are copied, starting at index 0. If the server sends
				// fewer, the rest of searchRec keeps the bytes that were sent. For example, with a
				// 100-byte searchRec, searchRecRead 100 and a 40-byte reply, bytes 40 to 99 still
				// hold the request data. A searchRecRead larger than searchRec.length throws
				// IndexOutOfBoundsException.
				bais.read(searchRec, 0, searchRecRead);
			}

			// These run after the search record has been read, so recId and recs change only if
			// the stream read succeeded.
			recId[0] = res.getRecid();
			recs[0] = res.getRecs();
			rc = res.getResponse();

			// Runs only after every result has been copied into the caller's arrays. Any exception
			// thrown earlier in the try block skips it.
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
	 * Gets the result of a search. The search return is read into
	 * searchReturn; missing sreps and freps entries are set to -1.
	 * 
	 * @param searchName
	 *            The name of the search.
	 * @param searchReturn
	 *            Byte array receiving the search return.
	 * @param searchReturnSize
	 *            The number of bytes of the search return to get.
	 * @param score
	 *            Reference to integer receiving the score.
	 * @param sreps
	 *            Reference to integer array receiving the sreps.
	 * @param srepsNum
	 *            The number of sreps requested.
	 * @param freps
	 *            Reference to integer array receiving the freps.
	 * @param frepsNum
	 *            The number of freps requested.
	 * @return rc The method call return code
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized int ids_search_get(String searchName,
			byte[] searchReturn, int searchReturnSize, int[] score,
			int[] sreps, int srepsNum, int[] freps, int frepsNum)
			throws SSASocketException, SSAAPIException {
		// Output arrays are written in order: searchReturn, score, sreps, freps. If an exception
		// is raised partway through, the earlier arrays may already hold new values.
		try {

			SearchStub.Search_get get = new SearchStub.Search_get();
			get.setSession(session);
			get.setSearchname(searchName);
			get.setSearchreturn_size(searchReturnSize);
			get.setSreps_num(srepsNum);
			get.setFreps_num(frepsNum);

			SearchStub.Search_get_response get_response = ssaids.search_get(get);

			{
				InputStream inputStream = get_response.getSearchreturn()
						.getInputStream();
				// This relies on the same ByteArrayInputStream cast as the dedupe start. Another
				// stream type gives an uncaught ClassCastException.
				ByteArrayInputStream bais = (ByteArrayInputStream) inputStream;
				// At most searchReturnSize bytes are copied into searchReturn. Bytes the server
				// does not send keep their previous values, and a searchReturnSize larger than
				// searchReturn.length throws IndexOutOfBoundsException.
				bais.read(searchReturn, 0, searchReturnSize);
			}

			// score needs at least one element; only index 0 is written.
			score[0] = get_response.getScore();

			int[] getSreps = get_response.getSrepsArray().getSreps();

			// The copy length comes from sreps.length, not srepsNum. Slots the server did not fill
			// become -1, and server entries beyond the array are dropped. For example, a 5-element
			// sreps with a 3-value reply gives {a, b, c, -1, -1}.
			for (int i = 0; i < sreps.length; i++) {
				sreps[i] = (i < getSreps.length) ? getSreps[i] : -1;
			}

			int[] getFreps = get_response.getFrepsArray().getFreps();

			// This uses the same padding rule as sreps, driven by freps.length. A reply longer
			// than the array is truncated; a shorter one is padded with -1.
			for (int i = 0; i < freps.length; i++) {
				freps[i] = (i < getFreps.length) ? getFreps[i] : -1;
			}

			rc = get_response.getResponse();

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
	 * Gets the result of a search.
	 * 
	 * @param searchName
	 *            The name of the search.
	 * @param searchReturnSize
	 *            The number of bytes of the search return to get.
	 * @param srepsNum
	 *            The number of sreps requested.
	 * @param frepsNum
	 *            The number of freps requested.
	 * @return search_get_response The method call return values
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized search_get_response search_get(String searchName,
			int searchReturnSize, int srepsNum, int frepsNum)
			throws SSASocketException, SSAAPIException {

		// Each array is sized from its count, so the lengths passed to ids_search_get match what
		// was requested. A negative count throws NegativeArraySizeException before any request is
		// made.
		byte[] searchReturn = new byte[searchReturnSize];

		int[] freps = new int[frepsNum];

		int[] score = new int[1];

		int[] sreps = new int[srepsNum];

		ids_search_get(searchName, searchReturn, searchReturnSize, score, sreps,
				srepsNum, freps, frepsNum);

		// The constructor takes freps before score and sreps, which differs from the
		// ids_search_get argument order. Keep the positions aligned when editing.
		return new search_get_response(this, searchReturn, freps, score[0],
				sreps);
	}

	/**
	 * Gets the scores of a search. Missing entries are set to -1.
	 * 
	 * @param searchName
	 *            The name of the search.
	 * @param scores
	 *            Reference to integer array receiving the scores.
	 * @param scoresNum
	 *            The number of scores requested.
	 * @return rc The method call return code
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized int ids_scores_get(String searchName, int[] scores,
			int scoresNum) throws SSASocketException, SSAAPIException {
		try {

			SearchStub.Scores_get get = new SearchStub.Scores_get();
			get.setSession(session);
			get.setSearchname(searchName);
			get.setScores_num(scoresNum);

			SearchStub.Scores_get_response get_response = ssaids.scores_get(get);

			int[] getScores = get_response.getScoresArray().getScores();

			// The copy length comes from scores.length. Positions without a server score are set
			// to -1, so -1 cannot be told apart from a real score of -1.
			for (int i = 0; i < scores.length; i++) {
				scores[i] = (i < getScores.length) ? getScores[i] : -1;
			}

			rc = get_response.getResponse();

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
	 * Gets the scores of a search.
	 * 
	 * @param searchName
	 *            The name of the search.
	 * @param scoresNum
	 *            The number of scores requested.
	 * @return int[] The method call return values
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized int[] scores_get(String searchName, int scoresNum)
			throws SSASocketException, SSAAPIException {
		// The array length equals scoresNum, so a reply with fewer scores leaves -1 in the tail.
		int[] scores = new int[scoresNum];

		ids_scores_get(searchName, scores, scoresNum);

		return scores;
	}

	/**
	 * Tidy up at the end of a search
	 * 
	 * @param searchName
	 * @return rc The method call return code
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized int ids_search_finish(String searchName)
			throws SSASocketException, SSAAPIException {
		try {

			SearchStub.Search_finish finish = new SearchStub.Search_finish();
			finish.setSession(session);
			finish.setSearch(searchName);

			rc = ssaids.search_finish(finish).getResponse();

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
	// }

	// { System utility functions

	/**
	 * Opens a rulebase.
	 * 
	 * @param rulebase
	 *            Name of rulebase.
	 * @param system
	 *            Name of system.
	 * @param verbosityFile
	 *            The verbosity.
	 * @param optionList
	 *            The options.
	 * @return rc The method call return code
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized int ids_system_open(String rulebase, String system,
			String verbosityFile, String optionList) throws SSASocketException,
			SSAAPIException {
		try {
			SearchStub.System_open open = new SearchStub.System_open();
			open.setSession(session);
			open.setRulebase(rulebase);
			open.setSystem(system);
			open.setVerbosity(verbosityFile);
			open.setOptions(optionList);

			rc = ssaids.system_open(open).getResponse();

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
	 * Gets the count of the number of currently open searches
	 * 
	 * @param searchCount
	 *            Reference to integer containing the number of current searches
	 *            open.
	 * @return rc The method call return code
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized int ids_system_searches_count(int[] searchCount)
			throws SSASocketException, SSAAPIException {
		try {
			SearchStub.System_searches_count ssc = new SearchStub.System_searches_count();
			ssc.setSession(session);

			SearchStub.System_searches_count_response ssc_response = ssaids
					.system_searches_count(ssc);

			// searchCount needs at least one element; only index 0 is written.
			searchCount[0] = ssc_response.getSearchcount();

			rc = ssc_response.getResponse();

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
	 * Gets the count of the number of currently open searches
	 * 
	 * @return searchCount The number of current searches open.
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized int system_searches_count() throws SSASocketException,
			SSAAPIException {

		// A one-element array serves as the out reference; its value is returned and rc is not.
		int[] searchCount = new int[1];

		ids_system_searches_count(searchCount);

		return searchCount[0];
	}

	/**
	 * Gets list of the currently open searches. Missing entries are set to
	 * an empty string.
	 * 
	 * @param searchList
	 *            Reference to array receiving the open searches.
	 * @param searchesNum
	 *            The number of search list entries to get.
	 * @param searchesSize
	 *            The searches size sent to the server.
	 * @return rc The method call return code
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized int ids_system_searches_get(String[] searchList,
			int searchesNum, int searchesSize) throws SSASocketException,
			SSAAPIException {
		try {
			SearchStub.System_searches_get ssg = new SearchStub.System_searches_get();
			ssg.setSession(session);
			ssg.setSearches_num(searchesNum);
			ssg.setSearches_size(searchesSize);

			SearchStub.System_searches_get_response ssg_response = ssaids
					.system_searches_get(ssg);

			String[] getSearches = ssg_response.getSearchesArray()
					.getSearches();

			// Missing entries become "" rather than null, so every slot of searchList is non-null
			// after a successful call. Server entries beyond searchList.length are dropped.
			for (int i = 0; i < searchList.length; i++) {
				searchList[i] = (i < getSearches.length) ? getSearches[i]
						: "";
			}

			rc = ssg_response.getResponse();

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
	 * Gets list of the currently open searches
	 * 
	 * @param searchesNum
	 *            The number of search list entries to get.
	 * @param searchesSize
	 *            The searches size sent to the server; also the length of the
	 *            returned array.
	 * @return searchList Array containing the open searches.
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized String[] system_searches_get(int searchesNum,
			int searchesSize) throws SSASocketException, SSAAPIException {
		// The array is sized by searchesSize, not searchesNum. With searchesNum 10, searchesSize
		// 64 and a 3-entry reply, the result has 64 entries, and the last 61 are "".
		String[] searchList = new String[searchesSize];

		ids_system_searches_get(searchList, searchesNum, searchesSize);

		return searchList;
	}

	/**
	 * Gets the count of the IDT names defined in the system.
	 * 
	 * @param idtCount
	 *            Reference to integer receiving the number of IDT names.
	 * @return rc The method call return code
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized int ids_system_idtname_count(int[] idtCount)
			throws SSASocketException, SSAAPIException {
		try {
			SearchStub.System_idtname_count idtnc = new SearchStub.System_idtname_count();
			idtnc.setSession(session);

			SearchStub.System_idtname_count_response idtnc_response = ssaids
					.system_idtname_count(idtnc);

			// idtCount needs at least one element; only index 0 is written.
			idtCount[0] = idtnc_response.getIdtcount();

			rc = idtnc_response.getResponse();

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
	 * Gets the count of the IDT names defined in the system.
	 * 
	 * @return idtCount The number of IDT names.
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized int system_idtname_count() throws SSASocketException,
			SSAAPIException {

		int[] idtCount = new int[1];

		ids_system_idtname_count(idtCount);

		return idtCount[0];
	}

	/**
	 * Gets list of the IDT names defined in the system. Missing entries are
	 * set to an empty string.
	 * 
	 * @param idtnames
	 *            Reference to array receiving the idt names.
	 * @param idtnamesNum
	 *            The number of names to be returned
	 * @param idtnamesSize
	 *            Length of each idt name
	 * @return rc The method call return code
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized int ids_system_idtname_get(String[] idtnames,
			int idtnamesNum, int idtnamesSize) throws SSASocketException,
			SSAAPIException {
		try {
			SearchStub.System_idtname_get g = new SearchStub.System_idtname_get();
			g.setSession(session);
			g.setIdtnames_num(idtnamesNum);
			g.setIdtnames_size(idtnamesSize);

			SearchStub.System_idtname_get_response getresponse = ssaids
					.system_idtname_get(g);

			String[] getIdtnames = getresponse.getIdtnamesArray().getIdtnames();

			// This uses the same rule as the search list: missing names become "" and extra names
			// are dropped, with idtnames.length as the bound.
			for (int i = 0; i < idtnames.length; i++) {
				idtnames[i] = (i < getIdtnames.length) ? getIdtnames[i]
						: "";
			}

			rc = getresponse.getResponse();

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
	 * Gets list of the IDT names defined in the system.
	 * 
	 * @param idtnamesNum
	 *            The number of names to be returned
	 * @param idtnamesSize
	 *            Length of each idt name; also the length of the returned
	 *            array.
	 * @return idtnames Array of idt names.
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized String[] system_idtname_get(int idtnamesNum,
			int idtnamesSize) throws SSASocketException, SSAAPIException {
		// The array is sized by idtnamesSize, not idtnamesNum. For example, idtnamesNum 5 and
		// idtnamesSize 32 give 32 entries.
		String[] idtnames = new String[idtnamesSize];

		ids_system_idtname_get(idtnames, idtnamesNum, idtnamesSize);

		return idtnames;
	}

	/**
	 * Starts a real-time synchronous search for a given cluster.
	 * 
	 * @param rulebase
	 *            The name of the rulebase.
	 * @param system
	 *            The name of the system.
	 * @param idt
	 *            Name of idt for cluster.
	 * @param seqno
	 *            The sequence number.
	 * @param operation
	 *            The operation to carry out.
	 * @param asBloc
	 *            The target cluster record.
	 * @param clusterActionCount
	 *            Reference to integer receiving the cluster action count.
	 * @param reference
	 *            Reference for use with ids_real_time_sync_get.
	 * @param referenceSize
	 *            Size of the reference.
	 * @return rc The method call return code
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized int ids_real_time_sync_start(String rulebase,
			String system, String idt, String seqno, String operation,
			byte[] asBloc, int clusterActionCount[], String[] reference,
			int referenceSize) throws SSASocketException, SSAAPIException {
		try {
			SearchStub.Real_time_sync_start rtss = new SearchStub.Real_time_sync_start();
			rtss.setSession(session);
			rtss.setRulebase(rulebase);
			rtss.setSystem(system);
			rtss.setIDT(idt);
			rtss.setSequence_number(seqno);
			rtss.setOperation(operation);

			ByteArrayDataSource bads = new ByteArrayDataSource(asBloc,
					"text/plain");
			rtss.setCluster_record(new DataHandler(bads));

			// The record size sent is always asBloc.length, so the whole array is described as the
			// cluster record.
			rtss.setCluster_record_size(asBloc.length);
			rtss.setReference_size(referenceSize);

			SearchStub.Real_time_sync_start_response rtss_response = ssaids
					.real_time_sync_start(rtss);

			// clusterActionCount and reference are one-element out references, and element 0 of
			// each is overwritten. Both need at least one element.
			clusterActionCount[0] = rtss_response
					.getCluster_action_count();

			reference[0] = rtss_response.getReference();

			rc = rtss_response.getResponse();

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
	 * Starts a real-time synchronous search for a given cluster.
	 * 
	 * @param rulebase
	 *            The name of the rulebase.
	 * @param system
	 *            The name of the system.
	 * @param idt
	 *            Name of idt for cluster.
	 * @param seqno
	 *            The sequence number.
	 * @param operation
	 *            The operation to carry out.
	 * @param asBloc
	 *            The target cluster record.
	 * @param referenceSize
	 *            Size of the reference.
	 * @return real_time_sync_start_response The method call return values
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized real_time_sync_start_response real_time_sync_start(
			String rulebase, String system, String idt, String seqno,
			String operation, byte[] asBloc, int referenceSize)
			throws SSASocketException, SSAAPIException {

		int[] clusterActionCount = new int[1];

		String[] reference = new String[1];

		// Only the out arrays are returned; the response code in rc does not reach the caller of
		// this wrapper. Errors still arrive as exceptions.
		ids_real_time_sync_start(rulebase, system, idt, seqno, operation,
				asBloc, clusterActionCount, reference, referenceSize);

		return new real_time_sync_start_response(this, clusterActionCount[0],
				reference[0]);
	}

	/**
	 * Returns the results of the real-time synchronous search for a given
	 * cluster.
	 * 
	 * @param reference
	 *            Reference.
	 * @param cluster_action_type
	 *            Reference to string receiving the action type.
	 * @param cluster_action_typeSize
	 *            The length of the action type string to get.
	 * @param cluster_action_id
	 *            Reference to string receiving the action ids.
	 * @param cluster_action_idSize
	 *            The length of the action id string to get.
	 * @param cluster_action_number
	 *            Reference to integer receiving the action number.
	 * @param cluster_action_new
	 *            Reference to string receiving the action new string.
	 * @param cluster_action_newSize
	 *            The length of the action new string to get.
	 * @return rc The method call return code
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized int ids_real_time_sync_get(String reference,
			String[] cluster_action_type, int cluster_action_typeSize,
			String[] cluster_action_id, int cluster_action_idSize,
			int[] cluster_action_number, String[] cluster_action_new,
			int cluster_action_newSize) throws SSASocketException,
			SSAAPIException {
		try {
			SearchStub.Real_time_sync_get rtsg = new SearchStub.Real_time_sync_get();
			rtsg.setSession(session);
			rtsg.setReference(reference);
			rtsg.setCluster_action_type_size(cluster_action_typeSize);
			rtsg.setCluster_action_id_size(cluster_action_idSize);
			rtsg.setCluster_action_new_size(cluster_action_newSize);

			SearchStub.Real_time_sync_get_response rtsg_response = ssaids
					.real_time_sync_get(rtsg);

			// Each out array receives exactly one value at index 0. All four arrays must have at
			// least one element. The size arguments are only sent to the server and are not used
			// to trim the strings locally.
			cluster_action_type[0] = rtsg_response
					.getCluster_action_type();

			cluster_action_id[0] = rtsg_response.getCluster_action_id();

			cluster_action_number[0] = rtsg_response
					.getCluster_action_number();

			cluster_action_new[0] = rtsg_response.getCluster_action_new();

			rc = rtsg_response.getResponse();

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
	 * Returns the results of the real-time synchronous search for a given
	 * cluster.
	 * 
	 * @param reference
	 *            Reference.
	 * @param cluster_action_typeSize
	 *            The length of the action type string to get.
	 * @param cluster_action_idSize
	 *            The length of the action id string to get.
	 * @param cluster_action_newSize
	 *            The length of the action new string to get.
	 * @return real_time_sync_get_response The method call return values
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized real_time_sync_get_response real_time_sync_get(
			String reference, int cluster_action_typeSize,
			int cluster_action_idSize, int cluster_action_newSize)
			throws SSASocketException, SSAAPIException {

		// Single-element arrays let ids_real_time_sync_get fill several outputs at once. Element 0
		// of each is passed to the response object.
		String[] cluster_action_type = new String[1];

		String[] cluster_action_id = new String[1];

		int[] cluster_action_number = new int[1];

		String[] cluster_action_new = new String[1];

		ids_real_time_sync_get(reference, cluster_action_type,
				cluster_action_typeSize, cluster_action_id,
				cluster_action_idSize, cluster_action_number,
				cluster_action_new, cluster_action_newSize);

		return new real_time_sync_get_response(this, cluster_action_type[0],
				cluster_action_id[0], cluster_action_number[0],
				cluster_action_new[0]);
	}

	/**
	 * Starts a real-time asynchronous search for a given cluster.
	 * 
	 * @param rulebase
	 *            The name of the rulebase.
	 * @param system
	 *            The name of the system.
	 * @param idt
	 *            Name of idt for cluster.
	 * @param seqno
	 *            The sequence number.
	 * @param operation
	 *            The operation to carry out.
	 * @param asBloc
	 *            The target cluster record.
	 * @param source
	 *            The source.
	 * @param multi_search
	 *            The multiple searches to run
	 * @param inputid
	 *            The input id.
	 * @param reference
	 *            Reference to string receiving the reference.
	 * @param referenceSize
	 *            Size of the reference.
	 * @return rc The method call return code
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized int ids_real_time_async_start(String rulebase,
			String system, String idt, String seqno, String operation,
			byte[] asBloc, int source, String multi_search,
			int inputid, String[] reference, int referenceSize)
			throws SSASocketException, SSAAPIException {
		try {
			SearchStub.Real_time_async_start rtas = new SearchStub.Real_time_async_start();
			rtas.setSession(session);
			rtas.setRulebase(rulebase);
			rtas.setSystem(system);
			rtas.setIDT(idt);
			rtas.setSequence_number(seqno);
			rtas.setOperation(operation);

			ByteArrayDataSource bads = new ByteArrayDataSource(asBloc,
					"text/plain");
			rtas.setCluster_record(new DataHandler(bads));

			// This mirrors the synchronous start: the size comes from asBloc.length, and the
			// reference is returned through reference[0].
			rtas.setCluster_record_size(asBloc.length);
			rtas.setSource(source);
			rtas.setMulti_search(multi_search);
			rtas.setInput_id(inputid);
			rtas.setReference_size(referenceSize);

			SearchStub.Real_time_async_start_response rtas_response = ssaids
					.real_time_async_start(rtas);

			reference[0] = rtas_response.getReference();
			rc = rtas_response.getResponse();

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
	 * Starts a real-time asynchronous search for a given cluster.
	 * 
	 * @param rulebase
	 *            The name of the rulebase.
	 * @param system
	 *            The name of the system.
	 * @param idt
	 *            Name of idt for cluster.
	 * @param seqno
	 *            The sequence number.
	 * @param operation
	 *            The operation to carry out.
	 * @param asBloc
	 *            The target cluster record.
	 * @param source
	 *            The source.
	 * @param multi_search
	 *            The multiple searches to run
	 * @param inputid
	 *            The input id.
	 * @param referenceSize
	 *            Size of the reference.
	 * @return reference The method call return values
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized String real_time_async_start(String rulebase,
			String system, String idt, String seqno, String operation,
			byte[] asBloc, int source, String multi_search,
			int inputid, int referenceSize) throws SSASocketException,
			SSAAPIException {

		// Only the reference is returned; the response code stays in rc.
		String[] reference = new String[1];

		ids_real_time_async_start(rulebase, system, idt, seqno, operation,
				asBloc, source, multi_search, inputid, reference,
				referenceSize);
		return reference[0];
	}

	/**
	 * Get information about the asynchronous search
	 * 
	 * @param reference
	 *            Reference.
	 * @param block
	 *            The block required.
	 * @param cluster_action_count
	 *            Reference to integer receiving the cluster action count.
	 * @return rc The method call return code
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized int ids_real_time_async_get(String reference,
			int block, int[] cluster_action_count) throws SSASocketException,
			SSAAPIException {
		try {
			SearchStub.Real_time_async_get rtag = new SearchStub.Real_time_async_get();
			rtag.setSession(session);
			rtag.setReference(reference);
			rtag.setBlock(block);

			SearchStub.Real_time_async_get_response rtag_response = ssaids
					.real_time_async_get(rtag);

			// cluster_action_count needs at least one element; only index 0 is written.
			cluster_action_count[0] = rtag_response
					.getCluster_action_count();

			rc = rtag_response.getResponse();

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
	 * Get information about the asynchronous search
	 * 
	 * @param reference
	 *            Reference.
	 * @param block
	 *            The block required.
	 * @return cluster_action_count The cluster action count.
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized int real_time_async_get(String reference, int block)
			throws SSASocketException, SSAAPIException {
		// Only the cluster action count is returned; the response code stays in rc.
		int[] cluster_action_count = new int[1];

		ids_real_time_async_get(reference, block, cluster_action_count);

		return cluster_action_count[0];
	}

	/**
	 * Processes a flat file for real-time synchronisation.
	 * 
	 * @param rulebase
	 *            The name of the rulebase.
	 * @param system
	 *            The name of the system.
	 * @param idt
	 *            Name of idt.
	 * @param fileName
	 *            Name of flat file to process (includes directory path to
	 *            file).
	 * @param fileNewLine
	 *            The file new line setting.
	 * @return rc The method call return code
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized int ids_real_time_flat_file_sync(String rulebase,
			String system, String idt, String fileName, int fileNewLine)
			throws SSASocketException, SSAAPIException {
		try {
			SearchStub.Real_time_flat_file_sync rtffs = new SearchStub.Real_time_flat_file_sync();
			rtffs.setSession(session);
			rtffs.setRulebase(rulebase);
			rtffs.setSystem(system);
			rtffs.setIDT(idt);
			rtffs.setFile_name(fileName);
			rtffs.setFile_new_line(fileNewLine);

			rc = ssaids.real_time_flat_file_sync(rtffs).getResponse();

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
	 * Runs the initial PID process.
	 * 
	 * @param rulebase
	 *            The name of the rulebase.
	 * @param system
	 *            The name of the system.
	 * @param idt
	 *            Name of idt.
	 * @param multi_search
	 *            The multiple searches to run
	 * @return rc The method call return code
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized int ids_real_time_initial_pid(String rulebase,
			String system, String idt, String multi_search)
			throws SSASocketException, SSAAPIException {
		try {
			SearchStub.Real_time_initial_pid rtip = new SearchStub.Real_time_initial_pid();
			rtip.setSession(session);
			rtip.setRulebase(rulebase);
			rtip.setSystem(system);
			rtip.setIDT(idt);
			rtip.setMulti_search(multi_search);

			rc = ssaids.real_time_initial_pid(rtip).getResponse();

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
	 * Closes the system.
	 * 
	 * @return rc The method call return code
	 * @throws SSASocketException
	 * @throws SSAAPIException
	 */
	public synchronized int ids_system_close() throws SSASocketException,
			SSAAPIException {
		try {
			SearchStub.System_close close = new SearchStub.System_close();
			close.setSession(session);

			// The close call sends only the session, and rc takes the server's response.
			rc = ssaids.system_close(close).getResponse();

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
	// }
}
