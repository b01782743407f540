/*
 * Client-side wrapper around a generated SOAP stub for a remote search, matching and address
 * service. Each request method copies the current session id and its arguments into a stub
 * request, sends it, and copies the reply into caller-supplied holder arrays, usually a
 * one-element array per scalar result. It then stores the server's response code in rc and calls
 * cleanup(). The shorter-named companion methods allocate those holders themselves and return the
 * values instead of the code; the code stays readable through getRc(). Construction configures the
 * stub and opens a session, and ids_disconnect or ids_session_close ends it, leaving session at
 * -1. The public methods are synchronized, so session and rc change under the instance lock.
 */
package ssa.xml;
import java.io.Serializable;
import java.util.ArrayList;

import javax.activation.DataHandler;
import javax.mail.util.ByteArrayDataSource;
import javax.xml.namespace.QName;

import org.apache.axis2.AxisFault;
import org.apache.axis2.client.Options;
import org.apache.axis2.transport.http.HttpTransportProperties;

import search.SearchFault;
import search.SearchStub;

import ssa.ssautil.SSAAPIException;
import ssa.ssautil.SSASocketException;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import javax.activation.DataSource;
import search.SearchStub.*;

/**
 * One instance holds one connection: the stub, the server session id and the last response code.
 * Stub faults (SearchFault, AxisFault) become SSAAPIException, and other RemoteException or stream
 * failures become SSASocketException. In every case the original exception is kept as the cause
 * and its message is passed through.
 */
public class ids implements Serializable {
    private final String copyright = "NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION AND IS " +
            "THE SUBJECT OF COPYRIGHT, AND ITS ONLY PERMITTED USE " +
            "IS GOVERNED BY THE TERMS OF AN AGREEMENT WITH EXAMPLE SOFTWARE VENDOR, OR ITS " +
            "SUBLICENSORS. ANY USE THAT DEPARTS FROM THOSE TERMS, OR BREACHES CONFIDENTIALITY OR " +
            "COPYRIGHT MAY EXPOSE THE USER TO LEGAL LIABILITY.";

    /**
     * Response code from the most recent completed server call. Each request method overwrites it
     * and returns it. ids_disconnect returns it unchanged when no session is open. A call that
     * throws before reading its reply leaves the previous value in place.
     */
    private int rc;
    /**
     * Server session id sent with every request; -1 means no session is open. init sets it to -1
     * before asking the server for one. ids_session_close resets it to -1 in a finally block, so a
     * failed close also marks the session gone.
     */
    private int session;
    /**
     * Generated stub through which every request is sent. init creates it once per instance,
     * configures its options there, and later methods reuse it.
     */
    private SearchStub ssaids;

    // Константы
    public static final int INFO_SIZE = 1204;
    public static final int NAMES_SIZE = 32;
    public static final int FIELDNAMES_NUM = 64;
    public static final int WIDTHS_SIZE = 32;
    public static final int COMMENT_SIZE = 256;
    public static final int NAMES_NUM = 64;
    public static final int TOLERANCES_SIZE = 32;
    public static final int FORMATS_NUM = 256;
    public static final int WIDTHS_NUM = 16;
    public static final int IDTNAMES_SIZE = 32;
    public static final int SEARCHES_NUM = 64;
    public static final int IDT_SIZE = 32;
    public static final int TOLERANCES_NUM = 16;
    public static final int FORMATS_SIZE = 50;
    public static final int SEARCHES_SIZE = 32;
    public static final int CLUSTER_ACTION_ID_SIZE = 2;
    public static final int MSG_SIZE = 1024;
    public static final int REFERENCE_SIZE = 16;
    public static final int SYSTEMS_NUM = 64;
    public static final int SYSTEMS_SIZE = 32;
    public static final int IDTNAMES_NUM = 64;
    public static final int FIELDNAMES_SIZE = 32;
    public static final int VIEWNAME_SIZE = 32;

    /**
     * Releases what the service client holds after a call: first the client's per-call state, then
     * its transport. The request methods call it as their last step inside the try block, after
     * the reply has been copied out, so a call that throws earlier never reaches it. An AxisFault
     * raised here is rethrown as SSAAPIException.
     */
    private void cleanup() throws SSAAPIException {
        try {
            ssaids._getServiceClient().cleanup();
            ssaids._getServiceClient().cleanupTransport();
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        }
    }

    /**
     * True when any of three build-related environment variables is exactly "YES". An unset
     * variable yields null, and calling equals on the constant first then gives false instead of
     * throwing. Any other value, including "yes" in lower case, counts as not set.
     */
    private boolean slow() {
        return ("YES".equals(System.getenv("SSABUILDMUDFLAP")) || "YES".equals(System.getenv("SSABUILDVALGRIND")) || "YES".equals(System.getenv("SSABUILDBOUNDSCHECKING")));
    }

    /**
     * Stub call timeout in milliseconds. The base is 3,600,000 ms, one hour. When slow() is true
     * it is multiplied by 10, giving 36,000,000 ms, ten hours.
     */
    private long timeout() {
        long timeout = 3600000; /* 3600000 миллисекунд */

        if (slow()) {
            timeout = timeout * 10;
        }

        return timeout;
    }

    /**
     * Shared setup behind all three constructors: builds and configures the stub for URL,
     * optionally attaches HTTP authentication, then opens the server session. Errors while
     * building the stub map as follows: AxisFault becomes SSAAPIException and any other
     * RemoteException becomes SSASocketException. The final session open raises its own
     * exceptions.
     */
    private void init(final String URL, String Scheme, String Realm, String Password, String Username) throws SSASocketException, SSAAPIException {
        // ids_session_open sends the current session value, so a fresh connection always asks with
        // -1; the id in the server's reply then replaces it.
        session = -1;

        try {
            ssaids = new SearchStub(URL);
            // Engages the Axis2 module named "addressing" on the service client before any options
            // are read or any request is sent.
            ssaids._getServiceClient().engageModule(new QName("addressing"));
            // The options object is changed in place below and then set back on the client in one
            // step after authentication is decided.
            Options opt = ssaids._getServiceClient().getOptions();
            // Applies the one-hour or ten-hour timeout computed by timeout() to every later call
            // made through this stub.
            opt.setTimeOutInMilliSeconds(timeout());
            // Asks the client to clean up the transport after each call. This is in addition to
            // the explicit cleanup() that each request method runs.
            opt.setCallTransportCleanup(true);

            // Authentication is configured only when both Scheme and Realm are non-null. If either
            // is null, no authenticator is set and requests go out without credentials. Password
            // and Username are passed through as given, even when null.
            if (null != Scheme && null != Realm) {
                HttpTransportProperties.Authenticator auth = new HttpTransportProperties.Authenticator();
                ArrayList authSchemes = new ArrayList();

                // Scheme is compared case-sensitively. "Basic" sends credentials preemptively with
                // the first request. "Digest" waits for the server's challenge. Any other value
                // leaves the scheme list empty while still setting realm, password and username.
                if (Scheme.equals("Basic")) {
                    auth.setPreemptiveAuthentication(true);
                    authSchemes.add("Basic");
                }

                if (Scheme.equals("Digest")) {
                    auth.setPreemptiveAuthentication(false);
                    authSchemes.add("Digest");
                }

                // The scheme list holds at most one entry, because "Basic" and "Digest" cannot
                // both match the same string.
                auth.setAuthSchemes(authSchemes);
                auth.setRealm(Realm);
                auth.setPassword(Password);
                auth.setUsername(Username);

                // Stores the authenticator in the options under this fixed key, which is where the
                // transport is expected to find the HTTP authenticator. Changing the key string
                // would silently drop authentication.
                opt.setProperty("_NTLM_DIGEST_BASIC_AUTHENTICATION_", auth);
            }

            // Writes the modified options back, so the timeout, transport-cleanup flag and
            // authenticator take effect for every later request.
            ssaids._getServiceClient().setOptions(opt);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (java.rmi.RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }

        // Opens the server session last, only after the stub is fully configured. If it throws,
        // the constructor throws and no usable instance is returned.
        ids_session_open();
    }

    /**
     * When the object is garbage collected, closes the session if one is still open. Any exception
     * from that close is discarded.
     */
    protected void finalize() {
	    try {
	        ids_disconnect();
	    } catch (SSAAPIException | SSASocketException e) {}
    }

    /**
     * Connects to a full service URL without authentication, then opens a session.
     */
    public ids(final String URL) throws SSASocketException, SSAAPIException {
        init(URL, null, null, null, null);
    }

    public ids(final String Host, final int Port) throws SSASocketException, SSAAPIException {
        init("http://" + Host + ":" + Port, null, null, null, null);
    }

    /**
     * Connects to URL and sets up HTTP authentication from Scheme, Realm, Password and Username.
     * init describes how each Scheme value is handled and when authentication is skipped.
     */
    public ids(final String URL, String Scheme, String Realm, String Password, String Username) throws SSASocketException, SSAAPIException {
        init(URL, Scheme, Realm, Password, Username);
    }

    /**
     * Returns the response code of the last completed call. This includes calls made through the
     * value-returning wrappers, which discard the code themselves.
     */
    public synchronized int getRc() {
        return rc;
    }

    /**
     * Sends a close only when a session is open, in which case rc becomes the close's response
     * code. With session already -1 it sends nothing and returns the stored rc, so a second call
     * just repeats the earlier code.
     */
    public synchronized int ids_disconnect() throws SSASocketException, SSAAPIException {
        if (-1 != session) {
            rc = ids_session_close();
        }
        return rc;
    }

    /**
     * Delegates to ids_error_get with the same buffer and size, so the two calls behave
     * identically.
     */
    public synchronized int ids_errors_get_all(final String[] msgout, final int msgtmsgout_size) throws SSASocketException, SSAAPIException {
        return ids_error_get(msgout, msgtmsgout_size);
    }

    /**
     * Requests a session and stores the id the server assigns, along with the response code. This
     * method has no AxisFault clause. Because AxisFault is a RemoteException, an AxisFault here is
     * reported as SSASocketException, unlike most other methods.
     */
    private synchronized int ids_session_open() throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Session_open t_in = new SearchStub.Session_open();

            t_in.setSession(session);
            SearchStub.Session_open_response t_out = ssaids.session_open(t_in);
            session = t_out.getSession();
            rc = t_out.getResponse();

            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (java.rmi.RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }

        return rc;
    }

    /**
     * Ends the server session and records the close's response code. The finally block runs on
     * success and failure alike.
     */
    public synchronized int ids_session_close() throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Session_close t_in = new SearchStub.Session_close();

            t_in.setSession(session);
            SearchStub.Session_close_response t_out = ssaids.session_close(t_in);
            rc = t_out.getResponse();

            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (java.rmi.RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        } finally {
            // Reset even when the close throws. As a result, ids_disconnect and finalize never
            // retry a close that already failed.
            session = -1;
        }

        return rc;
    }

    /**
     * Fetches this session's error message from the server into msgout[0], sending msgmsgout_size
     * as the requested message size. msgout needs at least one element; its incoming contents are
     * ignored.
     */
    public synchronized int ids_error_get(final String[] msgout, final int msgmsgout_size) throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Error_get t_in = new SearchStub.Error_get();

            t_in.setSession(session);
            t_in.setMsg_size(msgmsgout_size);
            SearchStub.Error_get_response t_out = ssaids.error_get(t_in);
            msgout[0] = t_out.getMsg();
            rc = t_out.getResponse();

            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (java.rmi.RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }

        return rc;
    }

    /**
     * Returns the message string itself. The response code of the underlying call is not returned
     * here but remains available through getRc().
     */
    public synchronized String error_get(final int msg_size) throws SSASocketException, SSAAPIException {
        String[] msgout = new String[1];
        ids_error_get(msgout, msg_size);
        return msgout[0];
    }

    /**
     * Stores in systemsout[0] the number of systems the server reports for the named rulebase.
     * Only the first element of systemsout is written.
     */
    public synchronized int ids_systems_count(final String rulebase, final int[] systemsout) throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Systems_count t_in = new SearchStub.Systems_count();

            t_in.setSession(session);
            t_in.setRulebase(rulebase);
            SearchStub.Systems_count_response t_out = ssaids.systems_count(t_in);
            systemsout[0] = t_out.getSystemscount();
            rc = t_out.getResponse();

            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (java.rmi.RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }

        return rc;
    }

    /**
     * Returns the system count directly; the response code stays in rc.
     */
    public synchronized int systems_count(final String rulebase) throws SSASocketException, SSAAPIException {
        int[] systemsout = new int[1];
        ids_systems_count(rulebase, systemsout);
        return systemsout[0];
    }

    /**
     * systemsout_num and systemsout_size are sent as the requested count and name size, but the
     * fill loop runs over systemsout.length. Slots past the returned names become "", and names
     * beyond the array's length are dropped. For example, a 4-slot array with two names returned
     * ends as [a, b, "", ""].
     */
    public synchronized int ids_systems_get(final String rulebase, final String[] systemsout, final int systemsout_num, final int systemsout_size) throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Systems_get t_in = new SearchStub.Systems_get();

            t_in.setSession(session);
            t_in.setRulebase(rulebase);
            t_in.setSystems_num(systemsout_num);
            t_in.setSystems_size(systemsout_size);
            SearchStub.Systems_get_response t_out = ssaids.systems_get(t_in);
            // The returned names are read straight from the reply's systems array element; the
            // copy loop below is bounded by both lengths.
            String[] systems = t_out.getSystemsArray().getSystems();

            for (int num = 0; num < systemsout.length; ++num) {
                systemsout[num] = num < systems.length ? systems[num] : "";
            }

            rc = t_out.getResponse();

            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (java.rmi.RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }

        return rc;
    }

    /**
     * Returns an array of systemsout_size slots, filled by ids_systems_get; any slot the server
     * did not fill holds "".
     */
    public synchronized String[] systems_get(final String rulebase, final int systemsout_num, final int systemsout_size) throws SSASocketException, SSAAPIException {
        String[] systemsout = new String[systemsout_size];
        ids_systems_get(rulebase, systemsout, systemsout_num, systemsout_size);
        return systemsout;
    }

    /**
     * Starts a search on a rulebase system in one request. Each element of parameters becomes a
     * text/plain attachment, in order, and parameters.length is sent as their count. The reply's
     * data length and record count go to datalen[0] and recs[0].
     */
    public synchronized int ids_system_search_start(final String rulebase, final String system, final String verbosity, final String options, final String _search, final byte[][] parameters, final String answerset_name, final int[] datalen, final int[] recs) throws SSASocketException, SSAAPIException {
        try {
            SearchStub.System_search_start t_in = new SearchStub.System_search_start();

            t_in.setSession(session);
            t_in.setRulebase(rulebase);
            t_in.setSystem(system);
            t_in.setVerbosity(verbosity);
            t_in.setOptions(options);
            t_in.setSearch(_search);

            SearchStub.ParametersArray_type1 parameters_array_type = new SearchStub.ParametersArray_type1();

            // An empty parameters array sends an empty attachment list and a count of 0. Order is
            // kept, so parameter i in the request is parameters[i].
            for (int num = 0; num < parameters.length; ++num) {
                ByteArrayDataSource source = new ByteArrayDataSource(parameters[num], "text/plain");
                parameters_array_type.addParameters(new DataHandler(source));
            }

            t_in.setParametersArray(parameters_array_type);
            t_in.setParameters_size(parameters.length);
            t_in.setAnswersetName(answerset_name);
            SearchStub.System_search_start_response t_out = ssaids.system_search_start(t_in);
            datalen[0] = t_out.getDatalen();
            recs[0] = t_out.getRecs();
            rc = t_out.getResponse();

            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (java.rmi.RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }

        return rc;
    }

    /**
     * Wraps the data length and record count into a system_search_start_response that refers back
     * to this connection. The response code stays in rc.
     */
    public synchronized system_search_start_response system_search_start(final String rulebase, final String system, final String verbosity, final String options, final String _search, final byte[][] parameters, final String answerset_name) throws SSASocketException, SSAAPIException {
        int[] datalen = new int[1];
        int[] recs = new int[1];
        ids_system_search_start(rulebase, system, verbosity, options, _search, parameters, answerset_name, datalen, recs);
        return new system_search_start_response(this, datalen[0], recs[0]);
    }

    /**
     * Ends the search begun by ids_system_search_start for this session. It takes no search name;
     * only the session id and the response code travel.
     */
    public synchronized int ids_system_search_finish() throws SSASocketException, SSAAPIException {
        try {
            SearchStub.System_search_finish t_in = new SearchStub.System_search_finish();

            t_in.setSession(session);
            SearchStub.System_search_finish_response t_out = ssaids.system_search_finish(t_in);
            rc = t_out.getResponse();

            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (java.rmi.RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }

        return rc;
    }

    /**
     * Stores in fcout[0] the field count the server reports for the named IDT. fcout needs at
     * least one element.
     */
    @Deprecated
    public synchronized int ids_IDT_fields_count(final String idt, final int[] fcout) throws SSASocketException, SSAAPIException {
        try {
            SearchStub.IDT_fields_count t_in = new SearchStub.IDT_fields_count();

            t_in.setSession(session);
            t_in.setIDT(idt);
            SearchStub.IDT_fields_count_response t_out = ssaids.iDT_fields_count(t_in);
            fcout[0] = t_out.getFc();
            rc = t_out.getResponse();

            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (java.rmi.RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }

        return rc;
    }

    /**
     * Stores in fcout[0] the field count the server reports for the named view; otherwise the same
     * as ids_IDT_fields_count.
     */
    @Deprecated
    public synchronized int ids_view_fields_count(final String view, final int[] fcout) throws SSASocketException, SSAAPIException {
        try {
            SearchStub.View_fields_count t_in = new SearchStub.View_fields_count();

            t_in.setSession(session);
            t_in.setView(view);
            SearchStub.View_fields_count_response t_out = ssaids.view_fields_count(t_in);
            fcout[0] = t_out.getFc();
            rc = t_out.getResponse();

            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (java.rmi.RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }

        return rc;
    }

    /**
     * Fetches field names, lengths, offsets, repeat factors and formats for an IDT in one request.
     * Each *_num argument, and namesout_size, is only sent to the server. Every output array is
     * filled over its own length, with "" for missing names and -1 for missing numbers. Formats
     * come back as ints here, so no formats size is sent.
     */
    @Deprecated
    public synchronized int ids_IDT_fields_get(final String idt, final String[] namesout, final int namesout_num, final int namesout_size, final int[] lengthsout, final int lengthsout_num, final int[] offsets, final int offsets_num, final int[] repeats, final int repeats_num, final int[] formats, final int formats_num) throws SSASocketException, SSAAPIException {
        try {
            SearchStub.IDT_fields_get t_in = new SearchStub.IDT_fields_get();

            t_in.setSession(session);
            t_in.setIDT(idt);
            t_in.setNames_num(namesout_num);
            t_in.setNames_size(namesout_size);
            t_in.setLengths_num(lengthsout_num);
            t_in.setOffsetSets_num(offsets_num);
            t_in.setRepeats_num(repeats_num);
            t_in.setFormats_num(formats_num);
            SearchStub.IDT_fields_get_response t_out = ssaids.iDT_fields_get(t_in);

            // Five independent copy loops follow, one per returned array, so the output arrays may
            // have different lengths from each other and from the counts sent.
            String[] names = t_out.getNamesArray().getNames();

            for (int num = 0; num < namesout.length; ++num) {
                namesout[num] = num < names.length ? names[num] : "";
            }

            int[] lengths = t_out.getLengthsArray().getLengths();

            for (int num = 0; num < lengthsout.length; ++num) {
                lengthsout[num] = num < lengths.length ? lengths[num] : -1;
            }

            int[] offsetSets = t_out.getOffsetSetsArray().getOffsetSets();

            for (int num = 0; num < offsets.length; ++num) {
                offsets[num] = num < offsetSets.length ? offsetSets[num] : -1;
            }

            int[] repeatsArray = t_out.getRepeatsArray().getRepeats();

            for (int num = 0; num < repeats.length; ++num) {
                repeats[num] = num < repeatsArray.length ? repeatsArray[num] : -1;
            }

            int[] formatsArray = t_out.getFormatsArray().getFormats();

            for (int num = 0; num < formats.length; ++num) {
                formats[num] = num < formatsArray.length ? formatsArray[num] : -1;
            }

            rc = t_out.getResponse();

            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (java.rmi.RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }

        return rc;
    }

    /**
     * View counterpart of ids_IDT_fields_get without repeat factors. The same padding applies: ""
     * after the last returned name and -1 after the last returned length, offset or format.
     */
    @Deprecated
    public synchronized int ids_view_fields_get(final String view, final String[] namesout, final int namesout_num, final int namesout_size, final int[] lengthsout, final int lengthsout_num, final int[] offsets, final int offsets_num, final int[] formats, final int formats_num) throws SSASocketException, SSAAPIException {
        try {
            SearchStub.View_fields_get t_in = new SearchStub.View_fields_get();

            t_in.setSession(session);
            t_in.setView(view);
            t_in.setNames_num(namesout_num);
            t_in.setNames_size(namesout_size);
            t_in.setLengths_num(lengthsout_num);
            t_in.setOffsetSets_num(offsets_num);
            t_in.setFormats_num(formats_num);
            SearchStub.View_fields_get_response t_out = ssaids.view_fields_get(t_in);

            String[] names = t_out.getNamesArray().getNames();

            for (int num = 0; num < namesout.length; ++num) {
                namesout[num] = num < names.length ? names[num] : "";
            }

            int[] lengths = t_out.getLengthsArray().getLengths();

            for (int num = 0; num < lengthsout.length; ++num) {
                lengthsout[num] = num < lengths.length ? lengths[num] : -1;
            }

            int[] offsetSets = t_out.getOffsetSetsArray().getOffsetSets();

            for (int num = 0; num < offsets.length; ++num) {
                offsets[num] = num < offsetSets.length ? offsetSets[num] : -1;
            }

            int[] formats_array = t_out.getFormatsArray().getFormats();

            for (int num = 0; num < formats.length; ++num) {
                formats[num] = num < formats_array.length ? formats_array[num] : -1;
            }

            rc = t_out.getResponse();

            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (java.rmi.RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }

        return rc;
    }

    /**
     * Fetches only the names of an IDT's fields. namesout_num and namesout_size are sent, and
     * namesout is filled over its own length with "" after the last returned name.
     */
    @Deprecated
    public synchronized int ids_IDT_fields_names_get(final String idt, final String[] namesout, final int namesout_num, final int namesout_size) throws SSASocketException, SSAAPIException {
        try {
            SearchStub.IDT_fields_names_get t_in = new SearchStub.IDT_fields_names_get();

            t_in.setSession(session);
            t_in.setIDT(idt);
            t_in.setNames_num(namesout_num);
            t_in.setNames_size(namesout_size);
            SearchStub.IDT_fields_names_get_response t_out = ssaids.iDT_fields_names_get(t_in);

            String[] names = t_out.getNamesArray().getNames();

            for (int num = 0; num < namesout.length; ++num) {
                namesout[num] = num < names.length ? names[num] : "";
            }

            rc = t_out.getResponse();

            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (java.rmi.RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }

        return rc;
    }

    /**
     * Fetches the field offsets of an IDT, padded with -1 over offsets.length. For example,
     * offsets of length 3 with [0, 10] returned ends as [0, 10, -1]. offsets_num is only sent to
     * the server.
     */
    @Deprecated
    public synchronized int ids_IDT_fields_offsets_get(final String idt, final int[] offsets, final int offsets_num) throws SSASocketException, SSAAPIException {
        try {
            SearchStub.IDT_fields_offsets_get t_in = new SearchStub.IDT_fields_offsets_get();

            t_in.setSession(session);
            t_in.setIDT(idt);
            t_in.setOffsetSets_num(offsets_num);
            SearchStub.IDT_fields_offsets_get_response t_out = ssaids.iDT_fields_offsets_get(t_in);

            int[] offsetSets = t_out.getOffsetSetsArray().getOffsetSets();

            for (int num = 0; num < offsets.length; ++num) {
                offsets[num] = num < offsetSets.length ? offsetSets[num] : -1;
            }

            rc = t_out.getResponse();

            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (java.rmi.RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }

        return rc;
    }

    /**
     * Fetches the field lengths of an IDT, padded with -1 over lengths.length; lengths_num is only
     * sent to the server.
     */
    @Deprecated
    public synchronized int ids_IDT_fields_lengths_get(final String idt, final int[] lengths, final int lengths_num) throws SSASocketException, SSAAPIException {
        try {
            SearchStub.IDT_fields_lengths_get t_in = new SearchStub.IDT_fields_lengths_get();

            t_in.setSession(session);
            t_in.setIDT(idt);
            t_in.setLengths_num(lengths_num);
            SearchStub.IDT_fields_lengths_get_response t_out = ssaids.iDT_fields_lengths_get(t_in);

            int[] lengthsArray = t_out.getLengthsArray().getLengths();

            for (int num = 0; num < lengths.length; ++num) {
                lengths[num] = num < lengthsArray.length ? lengthsArray[num] : -1;
            }

            rc = t_out.getResponse();

            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (java.rmi.RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }

        return rc;
    }


/*
 * <b>ids</b> is the Search class abstraction. Methods for ids include the
 * Search, IDT and Set Data (Search Key, View or Field) calls of the search service.
 */
        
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
		// num_found is the number of repeat factors the server returned. Slots of repeats at or
		// past it are set to -1, so a 5-slot array with 3 values returned ends with two -1
		// entries. repeats_num is only sent as the requested count.
		int _index, num_found;
		try {
			SearchStub.IDT_fields_repeats_get _params = new SearchStub.IDT_fields_repeats_get();
			 _params.setSession(session);
			 _params.setIDT(idt);
			 _params.setRepeats_num(repeats_num);
			 SearchStub.IDT_fields_repeats_get_response result = ssaids.iDT_fields_repeats_get(_params);
			 int[] repeatarray_return = result.getRepeatsArray().getRepeats();
			 num_found = repeatarray_return.length;
			 for( _index = 0 ; _index < repeats.length; _index++ )
			 { repeats[_index] = _index < num_found ? repeatarray_return[_index] : -1; }
			 rc = result.getResponse();
			 cleanup();
		}
		catch (SearchFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (AxisFault ex) { throw new ssa.ssautil.SSAAPIException(ex.getMessage(), ex); }
		catch (RemoteException ex) { throw new ssa.ssautil.SSASocketException(ex.getMessage(), ex); }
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
            // Same shape as the repeats call: formats_num goes to the server, and the caller's
            // formats array is filled over its full length with -1 after the last returned format.
            int _index, num_found;
            try {
                SearchStub.IDT_fields_formats_get _params = new SearchStub.IDT_fields_formats_get();
                _params.setSession(session);
                _params.setIDT(idt);
                _params.setFormats_num(formats_num);
                SearchStub.IDT_fields_formats_get_response result = ssaids.iDT_fields_formats_get(_params);
                int[] formattarray_return = result.getFormatsArray().getFormats();
                num_found = formattarray_return.length;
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
		// The idt argument travels in the request's File field, and filename_size as the requested
		// length. The reply's filename replaces filename[0].
		try {
			SearchStub.IDT_filename_get _params = new SearchStub.IDT_filename_get();
			 _params.setSession(session);
			 _params.setFile(idt);
			 _params.setFilename_size(filename_size);
			 SearchStub.IDT_filename_get_response result = ssaids.iDT_filename_get(_params);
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
		// Sends the IDT and input view name, then stores the view record length from the reply in
		// viewreclen[0]. The incoming value of viewreclen[0] is not sent.
		try {
			SearchStub.IDT_views_input_set _params = new SearchStub.IDT_views_input_set();
			 _params.setSession(session);
			 _params.setIDT(idt);
			 _params.setInputViewName(inputviewname);
			 SearchStub.IDT_views_input_set_response result = ssaids.iDT_views_input_set(_params);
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
		// Output-view counterpart of ids_IDT_views_input_set, with the same request and reply
		// shape.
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
		// Takes an IDT file name rather than an IDT name. The reply's data length replaces
		// length[0], whose incoming value is not sent.
		try {
			SearchStub.IDT_length_get _params = new SearchStub.IDT_length_get();
			_params.setSession(session);
			_params.setFilename(filename);
			SearchStub.IDT_length_get_response result = ssaids.iDT_length_get(_params);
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
		// The reply's field count goes to count[0] before rc is taken from the same reply. Both
		// therefore describe one server answer.
		try {
			SearchStub.Search_fields_count _params = new SearchStub.Search_fields_count();
			 _params.setSession(session);
			 _params.setSearchname(searchname);
			 SearchStub.Search_fields_count_response result = ssaids.search_fields_count(_params);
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
		// Returns the field count directly; the response code stays in rc.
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
		// Sends the VPD user and context name with the session id. Only the response code is read
		// back.
		try {
			SearchStub.Set_vpd_user _params = new SearchStub.Set_vpd_user();
			 _params.setSession(session);
			 _params.setVpd_user(vpduser);
			 _params.setVpd_ctx(ctxname);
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
		// Sends the encoding code unchanged, with no client-side mapping. Only the response code
		// is read back.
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
		// fieldsout_num and fieldsout_size go to the server as the requested name count and size.
		// The local fill loop follows fieldsout.length instead, writing "" after the last returned
		// name and dropping names that do not fit.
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
		// Returns an array of fieldsout_size slots, filled by ids_search_fields_get; slots without
		// a returned name hold "".
		java.lang.String[] fieldsout = new java.lang.String[fieldsout_size];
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
		// commentout_size is sent as the requested comment length, and the returned comment
		// replaces commentout[0]. Other elements of commentout are untouched.
		try {
			SearchStub.Search_comment_get _params = new SearchStub.Search_comment_get();
			 _params.setSession(session);
			 _params.setSearchname(searchname);
			 _params.setComment_size(commentout_size);
			 SearchStub.Search_comment_get_response result = ssaids.search_comment_get(_params);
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
		// Returns the comment string directly; the response code stays in rc.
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
		// Requests tolerances with tolerancesout_num and tolerancesout_size. tolerancesout is
		// filled over its own length, with "" after the last returned tolerance.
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
		// Returns an array of tolerancesout_size slots; any slot the server did not fill holds "".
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
		// The reply's tolerance count goes to countout[0]; only that element is written.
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
		// Returns the tolerance count directly; the response code stays in rc.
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
		// viewtype is passed through unchanged and selects which view of the search is described.
		// All three results come from a single reply, so name, field count and record length
		// describe the same view.
		try {
			SearchStub.Search_view_get _params = new SearchStub.Search_view_get();
			 _params.setSession(session);
			 _params.setSearch(search);
			 _params.setViewType(viewtype);
			 _params.setViewName_size(viewname_size);
			 SearchStub.Search_view_get_response result = ssaids.search_view_get(_params);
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
		// Note that the response object takes the record length before the field count, the
		// reverse of the out-parameter order of ids_search_view_get.
		java.lang.String[] viewname = new java.lang.String[1];
		int[] viewreclen = new int[1];
		int[] viewfieldcount = new int[1];
		ids_search_view_get(search, viewtype, viewname, viewname_size, viewfieldcount, viewreclen);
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
		// Sets the search's view of type viewtype to viewname. Only the response code comes back.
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
		// Requests widths with widthsout_num and widthsout_size. widthsout is filled over its own
		// length, with "" after the last returned width.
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
		// Returns an array of widthsout_size slots; any slot the server did not fill holds "".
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
		// The reply's width count goes to countout[0]; only that element is written.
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
		// Returns the width count directly; the response code stays in rc.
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
		// stackidel is sent as the requested IDT name size, and the returned IDT name replaces
		// idt[0].
		try {
			SearchStub.Search_IDT_get _params = new SearchStub.Search_IDT_get();
			 _params.setSession(session);
			 _params.setSearchname(searchname);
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
		// Returns the IDT name directly; the response code stays in rc.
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
		// Starts a search from a search record. The parameters and the extra records are each sent
		// as ordered text/plain attachments with their counts. The search record is sent whole,
		// and the record the server returns is copied back over the start of searchrec.
		SearchStub.ParametersArray_type0 parametersArray;

		try {
			SearchStub.Search_start _params = new SearchStub.Search_start();
			 _params.setSession(session);
			 _params.setSearch(search);
			 _params.setSearch_width(search_width);
			 _params.setMatch_tolerance(match_tolerance);
			 parametersArray = new SearchStub.ParametersArray_type0();
			 // An empty parameters array sends an empty list and a parameter count of 0.
			 for (int index = 0; index < parameters.length; index++) {
				 DataSource parameterSource = new ByteArrayDataSource(parameters[index], "text/plain");
				 parametersArray.addParameters(new DataHandler(parameterSource)); }
			 _params.setParametersArray(parametersArray);
			 _params.setParameters_size(parameters.length);
			 // searchrec.length, not searchrec_size, is sent as the outgoing record size.
			 // searchrec_size only limits how many returned bytes are copied back.
			 DataSource searchrecsource = new ByteArrayDataSource(searchrec, "text/plain");
			 _params.setSearchrec(new DataHandler(searchrecsource));
			 _params.setSearchrec_size(searchrec.length);
			 _params.setAnswersetName(answerset_name);
			 SearchStub.RecordsArray_type0 recordsArray = new SearchStub.RecordsArray_type0();
			 // recordsvec is sent the same way as the parameters: one attachment per element, in
			 // order, with recordsvec.length as the count.
			 for (int index = 0; index < recordsvec.length; index++) {
				 DataSource recSource = new ByteArrayDataSource(recordsvec[index], "text/plain");
				 recordsArray.addRecords(new DataHandler(recSource)); }
			 _params.setRecordsArray(recordsArray);
			 _params.setRecords_size(recordsvec.length);
			 SearchStub.Search_start_response result = ssaids.search_start(_params);
			 // The returned attachment's stream is cast to ByteArrayInputStream, so a different
			 // stream type would throw ClassCastException. read copies at most searchrec_size
			 // bytes and throws IndexOutOfBoundsException when searchrec_size exceeds
			 // searchrec.length. Bytes beyond what the server returned keep their earlier
			 // contents.
			 ByteArrayInputStream in = (ByteArrayInputStream)result.getSearchrec().getInputStream();
			 in.read(searchrec, 0, searchrec_size);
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
		// Returns only the record count. The returned search record reaches the caller in place,
		// through the searchrec array it passed in.
		int[] recs = new int[1];
		ids_search_start(search, search_width, match_tolerance, parameters,
                                searchrec, searchrec_size, answerset_name, recs, recordsvec);
		return recs[0];
	}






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
		// Dedupe variant of ids_search_start. It adds flags and the in/out values recId[0] and
		// recs[0], and sends no extra records. The search record goes out with its full length and
		// comes back over searchRec, limited to searchRecRead bytes.
		try {
			SearchStub.Search_dedupe_start dedupe_start = new SearchStub.Search_dedupe_start();
			dedupe_start.setSession(session);
			dedupe_start.setSearch(search);
			dedupe_start.setSearch_width(searchWidth);
			dedupe_start.setMatch_tolerance(matchTolerance);

			// Parameters are attached in order, one text/plain attachment each, with
			// parameters.length as the count.
			SearchStub.ParametersArray_type3 parametersArray = new SearchStub.ParametersArray_type3();

			for (int i = 0; i < parameters.length; i++) {
				ByteArrayDataSource bads = new ByteArrayDataSource(
						parameters[i], "text/plain");
				parametersArray.addParameters(new DataHandler(bads));
			}

			dedupe_start.setParametersArray(parametersArray);
			dedupe_start.setParameters_size(parameters.length);

			ByteArrayDataSource bads = new ByteArrayDataSource(searchRec,
					"text/plain");
			dedupe_start.setSearchrec(new DataHandler(bads));
			dedupe_start.setSearchrec_size(searchRec.length);
			dedupe_start.setAnswersetName(answerSetName);
			dedupe_start.setFlags(flags);
			// recId[0] and recs[0] are read before the call and sent, so callers must set them.
			// Both are overwritten from the reply once it arrives.
			dedupe_start.setRecid(recId[0]);
			dedupe_start.setRecs(recs[0]);

			SearchStub.Search_dedupe_start_response res = ssaids
					.search_dedupe_start(dedupe_start);

			{
				// The cast requires the returned attachment to be backed by a
				// ByteArrayInputStream. searchRecRead must not exceed searchRec.length, or the
				// read throws IndexOutOfBoundsException.
				InputStream inputStream = res.getSearchrec().getInputStream();
				ByteArrayInputStream bais = (ByteArrayInputStream) inputStream;
				bais.read(searchRec, 0, searchRecRead);
			}

			recId[0] = res.getRecid();
			recs[0] = res.getRecs();
			rc = res.getResponse();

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
		// searchReturnSize is both sent as the requested size and used as the copy limit, so
		// searchReturn needs at least that many bytes. Bytes the server does not supply keep their
		// earlier contents.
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
				ByteArrayInputStream bais = (ByteArrayInputStream) inputStream;
				bais.read(searchReturn, 0, searchReturnSize);
			}

			score[0] = get_response.getScore();

			// sreps and freps are each filled over their own length with -1 padding. For example,
			// sreps of length 3 with one value v returned becomes [v, -1, -1]. srepsNum and
			// frepsNum only go to the server.
			int[] getSreps = get_response.getSrepsArray().getSreps();

			for (int i = 0; i < sreps.length; i++) {
				sreps[i] = (i < getSreps.length) ? getSreps[i] : -1;
			}

			int[] getFreps = get_response.getFrepsArray().getFreps();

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

		// Buffers are sized from the requested counts, so the returned arrays have exactly
		// searchReturnSize bytes, frepsNum and srepsNum entries. Note that the response
		// constructor takes freps before score and sreps.
		byte[] searchReturn = new byte[searchReturnSize];

		int[] freps = new int[frepsNum];

		int[] score = new int[1];

		int[] sreps = new int[srepsNum];

		ids_search_get(searchName, searchReturn, searchReturnSize, score, sreps,
				srepsNum, freps, frepsNum);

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
		// scoresNum is sent as the requested count. scores is filled over its own length, with -1
		// after the last returned score.
		try {

			SearchStub.Scores_get get = new SearchStub.Scores_get();
			get.setSession(session);
			get.setSearchname(searchName);
			get.setScores_num(scoresNum);

			SearchStub.Scores_get_response get_response = ssaids.scores_get(get);

			int[] getScores = get_response.getScoresArray().getScores();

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
		// Returns an array of scoresNum entries, padded with -1 where the server sent fewer.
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
		// Ends the named search on the server. Only the response code comes back.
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
		// Opens the given system of a rulebase for this session, passing the verbosity and option
		// strings unchanged. Only the response code comes back.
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
		// Stores in searchCount[0] the number of searches the server reports as open for this
		// session's system.
		try {
			SearchStub.System_searches_count ssc = new SearchStub.System_searches_count();
			ssc.setSession(session);

			SearchStub.System_searches_count_response ssc_response = ssaids
					.system_searches_count(ssc);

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

		// Returns the open-search count directly; the response code stays in rc.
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
		// searchesNum and searchesSize are sent as the requested count and size. searchList is
		// filled over its own length, with "" after the last returned name.
		try {
			SearchStub.System_searches_get ssg = new SearchStub.System_searches_get();
			ssg.setSession(session);
			ssg.setSearches_num(searchesNum);
			ssg.setSearches_size(searchesSize);

			SearchStub.System_searches_get_response ssg_response = ssaids
					.system_searches_get(ssg);

			String[] getSearches = ssg_response.getSearchesArray()
					.getSearches();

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
		// Returns an array of searchesSize slots; any slot the server did not fill holds "".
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
		// Stores in idtCount[0] the number of IDT names the server reports for the open system.
		try {
			SearchStub.System_idtname_count idtnc = new SearchStub.System_idtname_count();
			idtnc.setSession(session);

			SearchStub.System_idtname_count_response idtnc_response = ssaids
					.system_idtname_count(idtnc);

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

		// Returns the IDT name count directly; the response code stays in rc.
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
		// idtnamesNum and idtnamesSize are sent as the requested count and name length. idtnames
		// is filled over its own length, with "" after the last returned name.
		try {
			SearchStub.System_idtname_get g = new SearchStub.System_idtname_get();
			g.setSession(session);
			g.setIdtnames_num(idtnamesNum);
			g.setIdtnames_size(idtnamesSize);

			SearchStub.System_idtname_get_response getresponse = ssaids
					.system_idtname_get(g);

			String[] getIdtnames = getresponse.getIdtnamesArray().getIdtnames();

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
		// Returns an array of idtnamesSize slots; any slot the server did not fill holds "".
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
		// Sends the cluster record as a text/plain attachment with its full length, plus rulebase,
		// system, IDT, sequence number and operation. The action count and the reference string
		// come back, and that reference is what ids_real_time_sync_get takes.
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

			// asBloc.length is the size sent, so the whole array is the record; referenceSize is
			// sent as the requested reference length.
			rtss.setCluster_record_size(asBloc.length);
			rtss.setReference_size(referenceSize);

			SearchStub.Real_time_sync_start_response rtss_response = ssaids
					.real_time_sync_start(rtss);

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

		// Wraps the action count and reference into a real_time_sync_start_response; the response
		// code stays in rc.
		int[] clusterActionCount = new int[1];

		String[] reference = new String[1];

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
		// Each *Size argument is sent as the requested length of the matching string. The action
		// type, id, number and new string all come from one reply and replace element 0 of their
		// holders.
		try {
			SearchStub.Real_time_sync_get rtsg = new SearchStub.Real_time_sync_get();
			rtsg.setSession(session);
			rtsg.setReference(reference);
			rtsg.setCluster_action_type_size(cluster_action_typeSize);
			rtsg.setCluster_action_id_size(cluster_action_idSize);
			rtsg.setCluster_action_new_size(cluster_action_newSize);

			SearchStub.Real_time_sync_get_response rtsg_response = ssaids
					.real_time_sync_get(rtsg);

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

		// One-element holders for the four values ids_real_time_sync_get returns, passed on to the
		// response object in the same order.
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
		// Asynchronous counterpart of ids_real_time_sync_start. It also sends source, multi-search
		// name and input id, and returns only a reference, with no action count.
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

			// The whole asBloc array is sent as the cluster record, and its length as the size.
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

		// Returns the reference string directly, for use with ids_real_time_async_get; the
		// response code stays in rc.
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
		// Sends the reference from ids_real_time_async_start and the block value unchanged. The
		// action count from the reply goes to cluster_action_count[0].
		try {
			SearchStub.Real_time_async_get rtag = new SearchStub.Real_time_async_get();
			rtag.setSession(session);
			rtag.setReference(reference);
			rtag.setBlock(block);

			SearchStub.Real_time_async_get_response rtag_response = ssaids
					.real_time_async_get(rtag);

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
		// Returns the cluster action count directly; the response code stays in rc.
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
		// The file name and newline setting are only sent; this client never opens or reads the
		// file. Only the response code comes back.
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
		// Sends rulebase, system, IDT and multi-search name. Only the response code comes back.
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
		// Closes the system for this session. The session itself stays open, so session is not
		// changed here.
		try {
			SearchStub.System_close close = new SearchStub.System_close();
			close.setSession(session);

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

/*
 *	ids is the C-like implemenation of the IDS client class.
 */

// General Note:
//    The methods in this class are synchronized on the ids instance.


	


//=================================================================
//                       Remote commands
//=================================================================

	synchronized public int ids_search_get_complete( String search, byte[] searchreturn_out, int searchreturn_size, int[] score_out, byte[] info_out, int info_size) throws SSASocketException, SSAAPIException {
		// Reads two attachments from one reply: the search return, up to searchreturn_size bytes,
		// and the info block, up to info_size bytes. The score sits between them. Each buffer must
		// be at least its size or the read throws IndexOutOfBoundsException.
		try {
			SearchStub.Search_get_complete search_get_complete = new SearchStub.Search_get_complete();
			search_get_complete.setSession(session);
			search_get_complete.setSearch(search);
			search_get_complete.setSearchreturn_size(searchreturn_size);
			search_get_complete.setInfo_size(info_size);
			SearchStub.Search_get_complete_response _search_get_complete_response = ssaids.search_get_complete(search_get_complete);
			ByteArrayInputStream stream = (ByteArrayInputStream)_search_get_complete_response.getSearchreturn().getInputStream();
			stream.read(searchreturn_out,0,searchreturn_size);
			score_out[0] = _search_get_complete_response.getScore();
			// The stream variable is reused for the info attachment. The search return has already
			// been copied, so reusing the variable loses nothing.
			stream = (ByteArrayInputStream)_search_get_complete_response.getInfo().getInputStream();
			stream.read(info_out,0,info_size);
			rc = _search_get_complete_response.getResponse();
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
		// Allocates buffers of exactly the requested sizes. Bytes the server does not supply stay
		// zero, and the response code stays in rc.
		byte[] searchreturnOut = new byte[searchreturnSize];
		int score[] = new int[1];
		byte[] infoOut = new byte[infoSize];
		ids_search_get_complete(searchString,  searchreturnOut, searchreturnSize, score, infoOut, infoSize);
		return new search_get_complete_response( this, searchreturnOut, score[0], infoOut);

	}


	/**
	 * file_rec_size limits the record copy and is sent along with decision_size. Score, decision
	 * text and file record id come from the same reply.
	 */
	synchronized public int ids_search_get_detail( String Search, byte[] file_rec_out, int file_rec_size, int[] score_out, String[] decision_out, int decision_size, int[] file_recid_out) throws SSASocketException, SSAAPIException {
		try {
			SearchStub.Search_get_detail search_get_detail = new SearchStub.Search_get_detail();
			search_get_detail.setSession(session);
			search_get_detail.setSearch(Search);
			search_get_detail.setFile_rec_size(file_rec_size);
			search_get_detail.setDecision_size(decision_size);
			SearchStub.Search_get_detail_response _search_get_detail_response = ssaids.search_get_detail(search_get_detail);
			ByteArrayInputStream stream = (ByteArrayInputStream)_search_get_detail_response.getFile_rec().getInputStream();
			stream.read(file_rec_out,0,file_rec_size);
			score_out[0] = _search_get_detail_response.getScore();
			decision_out[0] = _search_get_detail_response.getDecision();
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
		// Note that the response constructor takes decision, record id and score before the record
		// bytes, in a different order from the out-parameters.
		String[] decision_out = new String[1];
		int[] file_recid_out = new int[1];
		int[] score_out = new int[1];
		byte[] file_rec_out = new byte[file_rec_size];
		ids_search_get_detail(search_string, file_rec_out, file_rec_size, score_out, decision_out, detail_size, file_recid_out);
		return new search_get_detail_response(this, decision_out[0], file_recid_out[0], score_out[0], file_rec_out);

	}

	/**
	 * Like ids_IDT_fields_get, except that formats come back as strings padded with "", and
	 * formats_size is sent too. Names are padded with "", and lengths, offsets and repeats with
	 * -1, each over the caller's own array length.
	 */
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
      	    throw new SSAAPIException(e.getMessage(), e);
      } catch ( RemoteException e ) {
	throw new SSASocketException(e.getMessage(), e);
      }
      return rc;
   }
   /**
    * viewType and func pass through unchanged to choose the layout. Names and formats are padded
    * with "", and lengths, offsets and repeats with -1, each over the caller's array length rather
    * than the counts sent.
    */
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
		// Allocates the five output arrays from the size and count arguments, then returns them
		// filled by ids_search_layout inside a search_layout_response.
		int[] repeats_out = new int[repeats_num];
		int[] offsets_out = new int[offsets_num];
		String[] names_out = new String[names_size];
		int[] lengths_out = new int[lengths_num];
		String[] formats_out = new String[formats_size];
		ids_search_layout( searchstring, viewType, func, names_out,  names_num, names_size, lengths_out,  lengths_num, offsets_out, offsets_num, repeats_out, repeats_num, formats_out, formats_num,  formats_size);
		return new search_layout_response( this, repeats_out,offsets_out,names_out, lengths_out, formats_out);

	}

	/**
	 * Fetches only the format strings of an IDT's fields. formats_num and formats_size are sent,
	 * and formats_out is padded with "" over its own length.
	 */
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
	/**
	 * server_version_size is sent as the requested length, and the version string from the reply
	 * replaces server_version_out[0].
	 */
	synchronized public int ids_server_version_get( String[] server_version_out, int server_version_size) throws SSASocketException, SSAAPIException {
            try {
               SearchStub.Server_version_get server_version_get = new SearchStub.Server_version_get();
               server_version_get.setSession(session);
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
		// Returns the version string directly; the response code stays in rc.
		String[] server_version_out = new String[1];
		ids_server_version_get(server_version_out, server_version_size);
		 return server_version_out[0];
		
	}

	/**
	 * View counterpart of ids_IDT_fields_desc without repeat factors. Names and formats are padded
	 * with "", and lengths and offsets with -1.
	 */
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
            // Sends the answer set name and filter expression unchanged. Only the response code
            // comes back; the filtered results are read with the search_get calls.
            try {
               SearchStub.Search_filter search_filter = new SearchStub.Search_filter();
               search_filter.setSession(session);
               search_filter.setSearch(search);
               search_filter.setFilter(filter);
               SearchStub.Search_filter_response _search_filter_response = ssaids.search_filter(search_filter);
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

	/**
	 * Like ids_search_start, but with flags and without extra records. searchrec is sent with its
	 * full length, and up to searchrec_size returned bytes are copied back over it. The record
	 * count goes to recs_out[0].
	 */
	@Deprecated
	synchronized public int ids_search_group_start( String search, String search_width, String match_tolerance, byte[][] parameters, byte[] searchrec, int searchrec_size, String answersetName, int[] recs_out, int Flags) throws SSASocketException, SSAAPIException {
		try {
			SearchStub.Search_group_start search_group_start = new SearchStub.Search_group_start();
			search_group_start.setSession(session);
			search_group_start.setSearch( search);
			search_group_start.setSearch_width( search_width);
			search_group_start.setMatch_tolerance(	 match_tolerance);
			SearchStub.ParametersArray_type2 parametersarray_type2 = new SearchStub.ParametersArray_type2();
			// Parameters are attached in order, one text/plain attachment each, with
			// parameters.length as the count.
			for ( int i = 0; i < parameters.length; i++ ) {
				   ByteArrayDataSource parameterDataSource = new ByteArrayDataSource(parameters[i], "text/plain");
				   parametersarray_type2.addParameters(new javax.activation.DataHandler(parameterDataSource));
			}
			search_group_start.setParametersArray(parametersarray_type2);
			search_group_start.setParameters_size(parameters.length);
			   ByteArrayDataSource searchrecDataSource = new ByteArrayDataSource(searchrec, "text/plain");
		    search_group_start.setSearchrec(new javax.activation.DataHandler(searchrecDataSource));
			search_group_start.setSearchrec_size(searchrec.length);
			search_group_start.setAnswersetName(answersetName);
			search_group_start.setFlags(Flags);
			SearchStub.Search_group_start_response _search_group_start_response = ssaids.search_group_start(search_group_start);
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

	/**
	 * Sends the identification string for this session. Only the response code comes back.
	 */
	synchronized public int ids_identify( String Identification) throws SSASocketException, SSAAPIException {
      try {
	SearchStub.Identify identify = new SearchStub.Identify();
	identify.setSession(session);
	identify.setIdentification(Identification);
	SearchStub.Identify_response _identify_response = ssaids.identify(identify);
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
	 * Sends each source key byte array as an ordered text/plain attachment, with src_pk.length as
	 * the count and the multi-search name. Only the response code comes back.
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
	/**
	 * The incoming count and size are sent as the requested count and value size. On return,
	 * src_pk_value_num_inout[0] holds the number of values the server sent, and at most that many
	 * rows of src_pk_value are filled.
	 */
	synchronized public int ids_pid_src_pk_get(byte[][] src_pk_value, int[] src_pk_value_num_inout, int[] src_pk_value_size_inout) throws SSASocketException, SSAAPIException {
      try {
	SearchStub.Pid_src_pk_get pid_src_pk_get = new SearchStub.Pid_src_pk_get();
	pid_src_pk_get.setSession(session);
	pid_src_pk_get.setSrc_pk_value_num(src_pk_value_num_inout[0]);
	pid_src_pk_get.setSrc_pk_value_size(src_pk_value_size_inout[0]);
	SearchStub.Pid_src_pk_get_response _pid_src_pk_get_response = ssaids.pid_src_pk_get(pid_src_pk_get);
	DataHandler[] value_array = _pid_src_pk_get_response.getSrc_pk_valueArray().getSrc_pk_value();
	// A null handler array is counted as 0, so the copy loop below does nothing.
	src_pk_value_num_inout[0] = null==value_array?0:value_array.length;
	// The loop stops at whichever is smaller: the caller's row count or the number returned. Extra
	// server values are dropped.
	for ( int Loop0 = 0; Loop0 < src_pk_value.length && Loop0 < src_pk_value_num_inout[0]; Loop0++ ) {
	   ByteArrayInputStream stream = (ByteArrayInputStream) value_array[Loop0].getInputStream();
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
	// Rows are allocated from the incoming count and size. For example, count 4 and size 20 give a
	// 4 by 20 byte array, which ids_pid_src_pk_get fills in place.
	byte[][] src_pk_value_out = new byte[src_pk_value_num_inout[0]][src_pk_value_size_inout[0]];
	ids_pid_src_pk_get(src_pk_value_out, src_pk_value_num_inout, src_pk_value_size_inout);
	return src_pk_value_out;
	
}




     /**
      * Fetches in one reply the PID search names, prefix records, PID options and preferred-record
      * options. pid_prefix_num[0] and prefix_size[0] are sent as requested values, and
      * pid_prefix_num[0] is then replaced by the number of prefixes returned.
      */
     public synchronized int ids_system_pid_searches_get(String[] searches_data, int searches_num, int searches_size, byte[][] pid_prefix_data, int[] pid_prefix_num, int[] prefix_size, int[] pid_opts_data, int pid_opts_num, int[] pref_rec_opts_data, int pref_rec_opts_num)
   throws SSASocketException, SSAAPIException 
   {
    try { 
    SearchStub.System_pid_searches_get request = new SearchStub.System_pid_searches_get();
    request.setSession(session);
    request.setSearches_num(searches_num);
    request.setSearches_size(searches_size);
    request.setPid_prefix_num(pid_prefix_num[0]);
    request.setPid_prefix_size(prefix_size[0]);
    request.setPid_opts_num(pid_opts_num);
    request.setPref_rec_opts_num(pref_rec_opts_num);
    SearchStub.System_pid_searches_get_response response = ssaids.system_pid_searches_get(request);
    String[] tmp = response.getSearchesArray().getSearches();
    // Search names are padded with "" over searches_data.length; searches_num only goes to the
    // server.
    for (int i=0; i<searches_data.length; i++) searches_data[i] = (i<tmp.length) ? tmp[i]:"";
    DataHandler[] tmp1;
    tmp1 = response.getPid_prefixArray().getPid_prefix();
    // A null prefix handler array counts as zero prefixes, so no prefix rows are read.
    pid_prefix_num[0] = null == tmp1 ? 0 : tmp1.length;
    for (int i=0; i<pid_prefix_data.length && i<pid_prefix_num[0]; i++)
     {
       InputStream is = tmp1[i].getInputStream();
       ByteArrayInputStream bais = (ByteArrayInputStream) is;
       prefix_size[0] = bais.read(pid_prefix_data[i], 0, prefix_size[0]);
     }
    int[] tmp2;
    tmp2 = response.getPid_optsArray().getPid_opts();
    // The option arrays are padded with -1 over their own lengths; the same temporary holds the
    // second array once the first is copied.
    for (int i=0; i<pid_opts_data.length; i++) pid_opts_data[i] = (i<tmp2.length) ? tmp2[i]:-1;
    tmp2 = response.getPref_rec_optsArray().getPref_rec_opts();
    for (int i=0; i<pref_rec_opts_data.length; i++) pref_rec_opts_data[i] = (i<tmp2.length) ? tmp2[i]:-1;
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
    catch (java.io.IOException ioe) { throw new     SSASocketException(ioe.getMessage(), ioe);}
   return rc;
   }
   /**
    * Allocates prefix rows from the incoming pid_prefix_num[0] and prefix_size[0], searches_size
    * name slots, and the two option arrays, then returns them filled by
    * ids_system_pid_searches_get.
    */
   public synchronized system_pid_searches_get_response system_pid_searches_get(int searches_num, int searches_size, int[] pid_prefix_num, int[] prefix_size, int pid_opts_num, int pref_rec_opts_num)
   throws SSASocketException, SSAAPIException {byte[][]  pid_prefix_data = new byte[pid_prefix_num[0]][prefix_size[0]];
                                               String[]  searches_data = new String[searches_size];
                                               int[] pid_opts_data = new int[pid_opts_num];
                                               int[] pref_rec_opts_data = new int[pref_rec_opts_num];
                                               ids_system_pid_searches_get(searches_data, searches_num, searches_size, pid_prefix_data, pid_prefix_num, prefix_size, pid_opts_data, pid_opts_num, pref_rec_opts_data, pref_rec_opts_num);
                                               return(new system_pid_searches_get_response(this,pid_prefix_data,searches_data,pid_opts_data,pref_rec_opts_data));}
   /**
    * Stores in searchcount[0] the number of PID searches the server reports.
    */
   public synchronized int ids_system_pid_searches_count(int[] searchcount)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.System_pid_searches_count request = new SearchStub.System_pid_searches_count();
    request.setSession(session);
    SearchStub.System_pid_searches_count_response response = ssaids.system_pid_searches_count(request);
    searchcount[0] = response.getSearchcount();
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
   return rc;
   }
  /**
   * Returns the PID search count directly; the response code stays in rc.
   */
  public synchronized int system_pid_searches_count()  
   throws SSASocketException, SSAAPIException 
   {int[] dummy = new int[1];
    ids_system_pid_searches_count(dummy);
    return dummy[0];}
   /**
    * Sends the rulebase, system name and message text. Only the response code comes back.
    */
   public synchronized int ids_system_notify(String rulebase, String sysname, String msgbuf)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.System_notify request = new SearchStub.System_notify();
    request.setSession(session);
    request.setRulebase(rulebase);
    request.setSysname(sysname);
    request.setMessage(msgbuf);
    SearchStub.System_notify_response response = ssaids.system_notify(request);
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
   return rc;
   }

   /**
    * file_rec_size limits the record copy and is sent along with decision_size. Score, decision,
    * file record id and cluster count come from the same reply.
    */
   public synchronized int ids_pid_search_get(String search, byte[] file_rec, int file_rec_size, int []score, String []decision, int decision_size, int []file_recid, int []cluster_count)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Pid_search_get request = new SearchStub.Pid_search_get();
    request.setSession(session);
    request.setSearch(search);
    request.setFile_rec_size(file_rec_size);
    request.setDecision_size(decision_size);
    SearchStub.Pid_search_get_response response = ssaids.pid_search_get(request);
    InputStream is = response.getFile_rec().getInputStream();
    ByteArrayInputStream bais = (ByteArrayInputStream) is;
    bais.read(file_rec, 0, file_rec_size);
    score[0] = response.getScore();
    decision[0] = response.getDecision();
    file_recid[0] = response.getFile_recid();
    cluster_count[0] = response.getCluster_count();
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
    catch (java.io.IOException ioe) { throw new SSASocketException(ioe.getMessage(), ioe);}
   return rc;
   }
   /**
    * Allocates one-element holders and a record buffer of file_rec_size bytes, then packages the
    * results into a pid_search_get_response.
    */
   public synchronized pid_search_get_response
   pid_search_get(String search, int file_rec_size, int decision_size)
   throws SSASocketException, SSAAPIException {String[] decision = new String[1];
                                               int[] cluster_count = new int[1];
                                               int[] file_recid = new int[1];
                                               int[] score = new int[1];

                                               byte[] file_rec = new byte[file_rec_size];

                                               ids_pid_search_get(search, file_rec, file_rec_size, score, decision, decision_size, file_recid, cluster_count);
                                               return(new pid_search_get_response(this, decision[0], cluster_count[0], file_recid[0], score[0], file_rec));   }


   /**
    * Fetches the cluster prefixes and cluster numbers for one file record of a search.
    * prefixs_num[0] becomes the number of prefixes returned, or 0 when none are, and cluster
    * numbers are padded with -1 over cluster_nums_data.length.
    */
   public synchronized int ids_pid_search_get_clusters(String search, int file_recid, byte[][] prefixs_data, int[] prefixs_num, int[] prefixs_size, int[] cluster_nums_data, int cluster_nums_num)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Pid_search_get_clusters request = new SearchStub.Pid_search_get_clusters();
    request.setSession(session);
    request.setSearch(search);
    request.setFile_recid(file_recid);
    request.setPrefixs_num(prefixs_num[0]);
    request.setPrefixs_size(prefixs_size[0]);
    request.setCluster_nums_num(cluster_nums_num);
    SearchStub.Pid_search_get_clusters_response response = ssaids.pid_search_get_clusters(request);
    DataHandler[] tmp1;
    tmp1 = response.getPrefixsArray().getPrefixs();
    prefixs_num[0] = null == tmp1 ? 0 : tmp1.length;
    for (int i=0; i<prefixs_data.length && i<prefixs_num[0]; i++)
     {
       InputStream is = tmp1[i].getInputStream();
       ByteArrayInputStream bais = (ByteArrayInputStream) is;
       prefixs_size[0] = bais.read(prefixs_data[i], 0, prefixs_size[0]);
     }
    int[] tmp2;
    tmp2 = response.getCluster_numsArray().getCluster_nums();
    for (int i=0; i<cluster_nums_data.length; i++) cluster_nums_data[i] = (i<tmp2.length) ? tmp2[i]:-1;
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
    catch (java.io.IOException ioe) { throw new     SSASocketException(ioe.getMessage(), ioe);}
    return rc;
   }
  /**
   * Allocates cluster_nums_num numbers and prefix rows from the incoming prefixs_num[0] and
   * prefixs_size[0], then returns them filled by ids_pid_search_get_clusters.
   */
  public synchronized pid_search_get_clusters_response
   pid_search_get_clusters(String search, int file_recid, int[] prefixs_num, int[] prefixs_size, int cluster_nums_num)
   throws SSASocketException, SSAAPIException 
   {int[] cluster_nums_data = new int[cluster_nums_num];
    byte[][] prefixs_data = new byte[prefixs_num[0]][prefixs_size[0]]; 
    ids_pid_search_get_clusters(search, file_recid,
    prefixs_data, prefixs_num, prefixs_size, cluster_nums_data,     cluster_nums_num);
    return(new pid_search_get_clusters_response(this, cluster_nums_data, prefixs_data));}

  /**
   * Sends the prefix as a text/plain attachment with its full length, plus the cluster number. The
   * member count from the reply goes to count[0].
   */
  public synchronized int ids_pid_member_count(byte[] prefix, int cluster_num, int[] count)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Pid_member_count request = new SearchStub.Pid_member_count();
    request.setSession(session);
    ByteArrayDataSource ds1 = new ByteArrayDataSource(prefix,"text/plain");
    DataHandler dh_prefix = new DataHandler(ds1);
    request.setPrefix(dh_prefix);
    request.setPrefix_size(prefix.length);
    request.setCluster_num(cluster_num);
    SearchStub.Pid_member_count_response response = ssaids.pid_member_count(request);
    count[0] = response.getCount();
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
   return rc;
   }
     /**
      * Returns the member count directly; the response code stays in rc.
      */
     public synchronized int pid_member_count(byte[] prefix, int cluster_num)
     throws SSASocketException, SSAAPIException {int[] dummy = new int[1];
                                                 ids_pid_member_count(prefix,cluster_num, dummy);
                                                 return dummy[0];}

  /**
   * The search argument travels as the request's multi-search name. Only the response code comes
   * back.
   */
  public synchronized int ids_pid_open(String search)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Pid_open request = new SearchStub.Pid_open();
    request.setSession(session);
    request.setMulti_search(search);
    SearchStub.Pid_open_response response = ssaids.pid_open(request);
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
   return rc;
   }
  /**
   * Closes what ids_pid_open opened for this session. Only the response code comes back.
   */
  public synchronized int ids_pid_close()
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Pid_close request = new SearchStub.Pid_close();
    request.setSession(session);
    SearchStub.Pid_close_response response = ssaids.pid_close(request);
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
   return rc;
   }

   /**
    * Sends the prefix attachment, cluster number and record_size. Up to record_size returned bytes
    * go into record, and the member's record id goes to recid[0].
    */
   public synchronized int ids_pid_member_get(byte[] prefix,
   int cluster_num, byte[] record, int record_size, int[] recid)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Pid_member_get request = new SearchStub.Pid_member_get();
    request.setSession(session);
    ByteArrayDataSource ds1 = new ByteArrayDataSource(prefix,"text/plain");
    DataHandler dh_prefix = new DataHandler(ds1);
    request.setPrefix(dh_prefix);
    request.setPrefix_size(prefix.length);
    request.setCluster_num(cluster_num);
    request.setRecord_size(record_size);
    SearchStub.Pid_member_get_response response = ssaids.pid_member_get(request);
    InputStream is = response.getRecord().getInputStream();
    ByteArrayInputStream bais = (ByteArrayInputStream) is;
    bais.read(record, 0, record_size);
    recid[0] = response.getRecid();
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
    catch (java.io.IOException ioe) { throw new SSASocketException(ioe.getMessage(), ioe);}
   return rc;
   }
     /**
      * Allocates a record buffer of record_size bytes and returns it with the record id in a
      * pid_member_get_response.
      */
     public synchronized pid_member_get_response 
     pid_member_get(byte[] prefix, int cluster_num, int record_size)
     throws SSASocketException, SSAAPIException {int[] recid = new int[1];
                                                 byte[] record = new byte[record_size];
                                                 ids_pid_member_get(prefix,cluster_num,record,record_size,recid);
                                                 return (new pid_member_get_response(this, recid[0], record));}

  /**
   * Sends the IDT name and multi-search name. Only the response code comes back.
   */
  public synchronized int ids_real_time_flul_init(String idt_name, String multi_search)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Real_time_flul_init request = new SearchStub.Real_time_flul_init();
    request.setSession(session);
    request.setIdt_name(idt_name);
    request.setMulti_search(multi_search);
    SearchStub.Real_time_flul_init_response response = ssaids.real_time_flul_init(request);
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
   return rc;
   }
  /**
   * Sends the rule type, relationship and both record keys. Each key is a text/plain attachment
   * with its full array length as its size.
   */
  public synchronized int ids_real_time_flul_add(String rule_type, 
                                                 byte[] subject_rec_pk,
                                                 String relationship,   
                                                 byte[] related_rec_pk)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Real_time_flul_add request = new SearchStub.Real_time_flul_add();
    request.setSession(session);
    request.setRule_type(rule_type);
    ByteArrayDataSource ds1 = new ByteArrayDataSource(subject_rec_pk,"text/plain");
    DataHandler dh_subject_rec_pk = new DataHandler(ds1);
    request.setSubject_rec_pk(dh_subject_rec_pk);
    request.setSubject_rec_pk_size(subject_rec_pk.length);
    request.setRelationship(relationship);
    ByteArrayDataSource ds2 = new ByteArrayDataSource(related_rec_pk,"text/plain");
    DataHandler dh_related_rec_pk = new DataHandler(ds2);
    request.setRelated_rec_pk(dh_related_rec_pk);
    request.setRelated_rec_pk_size(related_rec_pk.length);
    SearchStub.Real_time_flul_add_response response = ssaids.real_time_flul_add(request);
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
   return rc;
   }

/**
 * Sends the rule type option and the record key, the key as an attachment with its full length.
 * Only the response code comes back.
 */
public synchronized int ids_real_time_flul_delete(
                                                   int rule_type_option,
                                                   byte[] record_pk)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Real_time_flul_delete request = new SearchStub.Real_time_flul_delete();
    request.setSession(session);
    request.setRule_type_option(rule_type_option);
    ByteArrayDataSource ds1 = new ByteArrayDataSource(record_pk,"text/plain");
    DataHandler dh_record_pk = new DataHandler(ds1);
    request.setRecord_pk(dh_record_pk);
    request.setRecord_pk_size(record_pk.length);
    SearchStub.Real_time_flul_delete_response response = ssaids.real_time_flul_delete(request);
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
   return rc;
   }
/**
 * Sends the IDT record as an attachment with its full length, plus the option value. Only the
 * response code comes back.
 */
public synchronized int ids_real_time_flul_find_rule(byte[] 
Idt_rec, int option)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Real_time_flul_find_rule request = new SearchStub.Real_time_flul_find_rule();
    request.setSession(session);
    ByteArrayDataSource ds1 = new ByteArrayDataSource(Idt_rec,"text/plain");
    DataHandler dhIdt_rec = new DataHandler(ds1);
    request.setIdt_rec(dhIdt_rec);
    request.setIdt_rec_size(Idt_rec.length);
    request.setOption(option);
    SearchStub.Real_time_flul_find_rule_response response = ssaids.real_time_flul_find_rule(request);
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
   return rc;
   }
/**
 * Only the size is sent. The rule record comes back as an attachment, and up to Idt_rec_size bytes
 * are copied into Idt_rec, which must be at least that long.
 */
public synchronized int ids_real_time_flul_get_rule(byte[] Idt_rec, int Idt_rec_size)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Real_time_flul_get_rule request = new SearchStub.Real_time_flul_get_rule();
    request.setSession(session);
    request.setIdt_rec_size(Idt_rec_size);
    SearchStub.Real_time_flul_get_rule_response response = ssaids.real_time_flul_get_rule(request);
    InputStream is = response.getIdt_rec().getInputStream();
    ByteArrayInputStream bais = (ByteArrayInputStream) is;
    bais.read(Idt_rec, 0, Idt_rec_size);
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
    catch (java.io.IOException ioe) { throw new SSASocketException(ioe.getMessage(), ioe);}
   return rc;
   }
  /**
   * Allocates Idt_rec_size bytes and returns them filled; bytes the server does not supply stay
   * zero.
   */
  public synchronized byte[] real_time_flul_get_rule(int Idt_rec_size)
   throws SSASocketException, SSAAPIException
   {byte[] Idt_rec = new byte[Idt_rec_size];
    ids_real_time_flul_get_rule(Idt_rec, Idt_rec_size);
    return(Idt_rec);
   }

/**
 * Closes the session's real-time rule processing. Only the response code comes back.
 */
public synchronized int ids_real_time_flul_close()
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Real_time_flul_close request = new SearchStub.Real_time_flul_close();
    request.setSession(session);
    SearchStub.Real_time_flul_close_response response = ssaids.real_time_flul_close(request);
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
   return rc;
   }

/**
 * Sends the memory limit unchanged. Only the response code comes back.
 */
public synchronized int ids_addr_init(int max_memory)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Addr_init request = new SearchStub.Addr_init();
    request.setSession(session);
    request.setMax_memory(max_memory);
    SearchStub.Addr_init_response response = ssaids.addr_init(request);
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
   return rc;
   }
/**
 * Sends the character set and default country strings unchanged. Only the response code comes
 * back.
 */
public synchronized int ids_addr_set_attrib
(String char_set, String default_country)
   throws SSASocketException, SSAAPIException
   {
    try { 
    SearchStub.Addr_set_attrib request = new SearchStub.Addr_set_attrib();
    request.setSession(session);
    request.setChar_set(char_set);
    request.setDefault_country(default_country);
    SearchStub.Addr_set_attrib_response response = ssaids.addr_set_attrib(request);
    rc = response.getResponse();
    cleanup();
    }
    catch (SearchFault sf) {   throw new            SSAAPIException(sf.getMessage(), sf);}
    catch (AxisFault af)   {   throw new            SSAAPIException(af.getMessage(), af);}
    catch (java.rmi.RemoteException re) { throw new SSASocketException(re.getMessage(), re);}
   return rc;
   }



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
    // Each of the ten lines is wrapped as a text/plain attachment with its own length as its size.
    // A null line throws NullPointerException at .length before the request is sent.
    try {
        Addr_set_lines add_line_set_lines_obj = new Addr_set_lines();
        add_line_set_lines_obj.setSession(session);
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
        
        // Only the response code is read from the reply.
        rc = ssaids.addr_set_lines(add_line_set_lines_obj).getResponse();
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
 * @param field_idx Index of the field to set.
 * @param field_value The value of the field; its size is taken from
 *    the length of the array.
 */
public synchronized int ids_addr_set_field_idx (
        int field_idx,
        byte[] field_value
        ) throws SSASocketException, SSAAPIException {
    // Sets the field at field_idx; the value travels as an attachment with its full length. A null
    // field_value throws NullPointerException before sending.
    try {
        Addr_set_field_idx add_set_field_idx_obj = new Addr_set_field_idx();
        add_set_field_idx_obj.setSession(session);
        add_set_field_idx_obj.setField_idx(field_idx);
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
    // Same as ids_addr_set_field_idx, but the field is chosen by name instead of index.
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
    // Stores in count[0] the field count the server reports.
    try {
        Addr_get_field_count add_set_field_count_obj = new Addr_get_field_count();
        add_set_field_count_obj.setSession(session);
        Addr_get_field_count_response add_set_field_count_resp_obj = ssaids.addr_get_field_count(add_set_field_count_obj);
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
 * Returns the field count directly; the response code stays in rc.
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
    // Stores in count[0] the count reported by the server's CASS field query.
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
 * Returns that CASS count directly; the response code stays in rc.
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
    // Stores in max_len[0] the maximum field length the server reports.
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
 * Returns that maximum length directly; the response code stays in rc.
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
    // Sends only the requested count, field_length_num. The field lengths from the parse result
    // fill field_lengths over its own length.
    try {
        Addr_parse add_parse_obj = new Addr_parse();
        add_parse_obj.setSession(session);
        add_parse_obj.setField_length_num(field_length_num);
        Addr_parse_response add_parse_resp_obj = ssaids.addr_parse(add_parse_obj);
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
/**
 * Returns an array of field_length_num lengths, with -1 where the server sent fewer.
 */
public synchronized int[] addr_parse (
        int field_length_num
        ) throws SSASocketException, SSAAPIException {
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
    // Selects the field by suggestion index and field index. Up to field_value_size bytes of the
    // returned value are copied into field_value, which must be at least that long.
    try {
        Addr_get_field_idx add_get_field_idx_object = new Addr_get_field_idx();
        add_get_field_idx_object.setSession(session);
        add_get_field_idx_object.setSuggest_idx(suggest_idx);
        add_get_field_idx_object.setField_idx(field_idx);
        add_get_field_idx_object.setField_value_size(field_value_size);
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
/**
 * Allocates field_value_size bytes and returns them filled; bytes the server does not supply stay
 * zero.
 */
public synchronized byte[] addr_get_field_idx (
        int suggest_idx,
        int field_idx,
        int field_value_size
        ) throws SSASocketException, SSAAPIException {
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
    // Like ids_addr_get_field_idx, but it also returns the field's status and modification values
    // in field_val_status[0] and field_val_mods[0].
    try {
        Addr_get_field addr_get_field_object = new Addr_get_field();
        addr_get_field_object.setSession(session);
        addr_get_field_object.setSuggest_idx(suggest_idx);
        addr_get_field_object.setField_idx(field_idx);
        addr_get_field_object.setField_value_size(field_value_size);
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
/**
 * Note that the response constructor takes status and mods before the value bytes.
 */
public synchronized addr_get_field_response addr_get_field (
        int suggest_idx,
        int field_idx,
        int field_value_size
        ) throws SSASocketException, SSAAPIException {
    int[] field_val_status = new int[1];
    int[] field_val_mods = new int[1];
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
    // CASS counterpart of ids_addr_get_field_idx, with the same sizing rule for field_value.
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
/**
 * Allocates field_value_size bytes and returns them filled by ids_addr_get_cass_field.
 */
public synchronized byte[] addr_get_cass_field (
        int suggest_idx,
        int field_idx,
        int field_value_size
        ) throws SSASocketException, SSAAPIException {
    byte[] tmp = new byte[field_value_size];
    ids_addr_get_cass_field(suggest_idx, field_idx, tmp, field_value_size);
    return tmp;
}
public synchronized int ids_addr_validate (
        int[] status,
        int[] n_suggest
        ) throws SSASocketException, SSAAPIException {
    // Validates the address data set earlier in this session. The status and number of suggestions
    // come from one reply.
    try {
        Addr_validate addr_validate_object = new Addr_validate();
        addr_validate_object.setSession(session);
        Addr_validate_response addr_validate_response_object = ssaids.addr_validate(addr_validate_object);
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

/**
 * Note that the response constructor takes n_suggest before status, the reverse of the
 * out-parameter order.
 */
public synchronized addr_validate_response addr_validate (
        ) throws SSASocketException, SSAAPIException {
    int[] status = new int[1];
    int[] n_suggest = new int[1];
    ids_addr_validate(status, n_suggest);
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
    // Sends suggestion index, requested length count and label size. The field lengths are padded
    // with -1 over field_length.length, and the label and score replace element 0 of their
    // holders.
    try {
        Addr_get_field_info addr_get_field_info_object = new Addr_get_field_info();
        addr_get_field_info_object.setSession(session);
        addr_get_field_info_object.setSuggest_idx(suggest_idx);
        addr_get_field_info_object.setField_length_num(field_length_num);
        addr_get_field_info_object.setAddr_label_size(label_out_size);
        Addr_get_field_info_response addr_get_field_info_response_object = ssaids.addr_get_field_info(addr_get_field_info_object);
        int[] tmp = addr_get_field_info_response_object.getField_lengthArray().getField_length();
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
    // Same request as ids_addr_get_field_info, but also sends the two label sizes. buffer_size
    // limits the label copy, so label_buffer must be at least that long.
    try {
        Addr_get_field_info_ext addr_get_field_info_ext_object = new Addr_get_field_info_ext();
        addr_get_field_info_ext_object.setSession(session);
        addr_get_field_info_ext_object.setSuggest_idx(suggest_idx);
        addr_get_field_info_ext_object.setField_length_num(field_length_num);
        addr_get_field_info_ext_object.setAddr_label_encoded_size(buffer_size);
        addr_get_field_info_ext_object.setAddr_label_charset_size(charset_size);
        Addr_get_field_info_ext_response addr_get_field_info_ext_response_object = ssaids.addr_get_field_info_ext(addr_get_field_info_ext_object);
        int[] tmp = addr_get_field_info_ext_response_object.getField_lengthArray().getField_length();
        for (int i=0; i< field_length.length; i++) {
            field_length[i] = i<tmp.length ? tmp[i]: -1;
        }
        ((ByteArrayInputStream)addr_get_field_info_ext_response_object.getAddr_label_encoded().getInputStream()).read(label_buffer, 0, buffer_size);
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
    // Allocates field_length_num lengths and a buffer_size label buffer, then packages score,
    // lengths, charset and label.
    int[] score_out = new int[1];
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
    // Each del_line_N_size is sent as a requested length and then limits the copy into del_line_N.
    // Each buffer must be at least its size, and bytes the server does not supply stay as they
    // were.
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




    public synchronized int ids_addr_get_del_lines_ext(int suggest_idx, int del_case,
            byte[] del_line1, int del_line1_size, byte[] del_line2, int del_line2_size,
            byte[] del_line3, int del_line3_size, byte[] del_line4, int del_line4_size,
            byte[] del_line5, int del_line5_size, byte[] del_line6, int del_line6_size)
            throws SSASocketException, SSAAPIException {
        // Same as ids_addr_get_del_lines, with del_case sent as an extra value.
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
            SearchStub.Addr_get_del_lines_ext_response addr_get_del_lines_ext_response = ssaids
                    .addr_get_del_lines_ext(addr_get_del_lines_ext);
            ((ByteArrayInputStream) addr_get_del_lines_ext_response.getDel_line1().getInputStream()).read(del_line1, 0, del_line1_size);
            ((ByteArrayInputStream) addr_get_del_lines_ext_response.getDel_line2().getInputStream()).read(del_line2, 0, del_line2_size);
            ((ByteArrayInputStream) addr_get_del_lines_ext_response.getDel_line3().getInputStream()).read(del_line3, 0, del_line3_size);
            ((ByteArrayInputStream) addr_get_del_lines_ext_response.getDel_line4().getInputStream()).read(del_line4, 0, del_line4_size);
            ((ByteArrayInputStream) addr_get_del_lines_ext_response.getDel_line5().getInputStream()).read(del_line5, 0, del_line5_size);
            ((ByteArrayInputStream) addr_get_del_lines_ext_response.getDel_line6().getInputStream()).read(del_line6, 0, del_line6_size);
            rc =  addr_get_del_lines_ext_response.getResponse();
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
     * Allocates six buffers of the requested sizes and returns them, filled, in one response
     * object.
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

    public synchronized int ids_addr_get_field_ext(int suggest_idx, int field_operation, String field_name,
            int field_item_line, String field_type, byte[] field_value, int field_value_size)
            throws SSASocketException, SSAAPIException {
        // Sends operation, field name, item line, type and requested size. Up to field_value_size
        // returned bytes go into field_value.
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
     * Allocates field_value_size bytes and returns them filled by ids_addr_get_field_ext.
     */
    public synchronized byte[] addr_get_field_ext(int suggest_idx, int field_operation, String field_name,
            int field_item_line, String field_type, int field_value_size)
            throws SSASocketException, SSAAPIException {
        byte[] field_value = new byte[field_value_size];
        ids_addr_get_field_ext(suggest_idx, field_operation, field_name, field_item_line, field_type,
                field_value, field_value_size);
        return field_value;
    }

    public synchronized int ids_addr_set_field_ext(int field_operation, String field_name, int field_item_line,
            String field_type, byte[] field_value) throws SSASocketException, SSAAPIException {
        // The value is sent as a text/plain attachment with its full length; the other arguments
        // pass through unchanged.
        try {
            SearchStub.Addr_set_field_ext addr_set_field_ext = new SearchStub.Addr_set_field_ext();
            addr_set_field_ext.setSession(session);
            addr_set_field_ext.setField_operation(field_operation);
            addr_set_field_ext.setField_name(field_name);
            addr_set_field_ext.setField_item_line(field_item_line);
            addr_set_field_ext.setField_type(field_type);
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
        // Sends the field index and case value unchanged. Only the response code comes back.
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

    public synchronized int ids_addr_set_del_lines(byte[] del_line1, byte[] del_line2,
            byte[] del_line3, byte[] del_line4, byte[] del_line5, byte[] del_line6)
            throws SSASocketException, SSAAPIException {
        // The six lines are sent as attachments in order, each with its own length. The ds and dh
        // variables are reused for each line after being attached.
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

    public synchronized int ids_addr_get_cass_field_info(int suggest_idx, int[] field_length,
            int field_length_num) throws SSASocketException, SSAAPIException {
        // Fetches CASS field lengths for a suggestion. They are padded with -1 over
        // field_length.length, and field_length_num is only sent.
        try {
            SearchStub.Addr_get_cass_field_info addr_get_cass_field_info = new SearchStub.Addr_get_cass_field_info();
            addr_get_cass_field_info.setSession(session);
            addr_get_cass_field_info.setSuggest_idx(suggest_idx);
            addr_get_cass_field_info.setField_length_num(field_length_num);
            SearchStub.Addr_get_cass_field_info_response addr_get_cass_field_info_response = ssaids
                    .addr_get_cass_field_info(addr_get_cass_field_info);
            int[] data = addr_get_cass_field_info_response.getField_lengthArray().getField_length();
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
     * Returns an array of field_length_num lengths, with -1 where the server sent fewer.
     */
    public synchronized int[] addr_get_cass_field_info(int suggest_idx, int field_length_num)
            throws SSASocketException, SSAAPIException {
        int[] field_length = new int[field_length_num];
        ids_addr_get_cass_field_info(suggest_idx, field_length, field_length_num);
        return field_length;
    }

    public synchronized int ids_addr_get_line_len(int[] max_len) throws SSASocketException, SSAAPIException {
        // Stores in max_len[0] the maximum line length the server reports.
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
     * Returns the maximum line length directly; the response code stays in rc.
     */
    public synchronized int addr_get_line_len() throws SSASocketException, SSAAPIException {
        int[] max_len = new int[1];
        ids_addr_get_line_len(max_len);
        return max_len[0];
    }

    public synchronized int ids_addr_set_option(String param, String value)
            throws SSASocketException, SSAAPIException {
        // Sends the option name and value as given. Only the response code comes back.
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

    public synchronized int ids_addr_get_option(String param, String[] value, int value_size)
            throws SSASocketException, SSAAPIException {
        // value_size is sent as the requested length, and the option's value replaces value[0].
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

    /**
     * Returns the option value directly; the response code stays in rc.
     */
    public synchronized String addr_get_option(String param, int value_size)
            throws SSASocketException, SSAAPIException {
        String[] value = new String[1];
        ids_addr_get_option(param, value, value_size);
        return value[0];
    }

    public synchronized int ids_addr_preload_country(String preload_type, String preload_country,
            String val_mode) throws SSASocketException, SSAAPIException {
        // Sends the preload type, country and validation mode unchanged. Only the response code
        // comes back.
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

    public synchronized int ids_addr_std(String[] firm_name, int firm_name_size,
            String[] urbanization, int urbanization_size,
            String[] address_one, int address_one_size,
            String[] address_two, int address_two_size,
            String[] last_line, int last_line_size)
            throws SSASocketException, SSAAPIException {
        // Each address part is read from element 0 of its array, sent, and then replaced in place
        // by the value the server returns. The arrays are therefore both input and output.
        try {
            SearchStub.Addr_std addr_std = new SearchStub.Addr_std();
            addr_std.setSession(session);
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

    public synchronized int ids_addr_info(String controls, String[] value, int value_size)
            throws SSASocketException, SSAAPIException {
        // Sends the controls string and value_size. The returned value replaces value[0].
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
     * Returns the value string directly; the response code stays in rc.
     */
    public synchronized String addr_info(String controls, int value_size)
            throws SSASocketException, SSAAPIException {
        String[] value = new String[1];
        ids_addr_info(controls, value, value_size);
        return value[0];
    }

    public synchronized int ids_ps_set_population(String System, String Population)
            throws SSASocketException, SSAAPIException {
        // Sends the system and population names unchanged. Only the response code comes back.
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
        // Sends the encoding code unchanged. This is separate from ids_set_encoding, which uses a
        // different request.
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

    public synchronized int ids_ps_get_entity_max_length(String Type, int[] Length)
            throws SSASocketException, SSAAPIException {
        // Stores in Length[0] the maximum length the server reports for entities of the given
        // type.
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
     * Returns that maximum length directly; the response code stays in rc.
     */
    public synchronized int ps_get_entity_max_length(String Type)
            throws SSASocketException, SSAAPIException {
        int[] Length = new int[1];
        ids_ps_get_entity_max_length(Type, Length);
        return Length[0];
    }

    public synchronized int ids_ps_get_entity_max_elements(String Type, int[] Elements)
            throws SSASocketException, SSAAPIException {
        // Stores in Elements[0] the maximum element count the server reports for the given type.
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

    /**
     * Returns that element count directly; the response code stays in rc.
     */
    public synchronized int ps_get_entity_max_elements(String Type)
            throws SSASocketException, SSAAPIException {
        int[] Elements = new int[1];
        ids_ps_get_entity_max_elements(Type, Elements);
        return Elements[0];
    }

    public synchronized int ids_ps_get_entity_list(String[] Gross_Names,
            int Gross_Names_Num, int Gross_Names_Size, String[] Fine_Names,
            int Fine_Names_Num, int Fine_Names_Size) throws SSASocketException, SSAAPIException {
        // Requests gross and fine name lists with their counts and sizes. Each output array is
        // filled over its own length, with "" after the last returned name.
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


	/**
	 * Allocates nameNum name slots and typeNum type slots, all null, and hands them to
	 * ids_ps_get_entity_list to fill, types as the gross names and names as the fine names, both
	 * typeSize wide; entityIndex is not sent. A negative count throws NegativeArraySizeException
	 * before any request is made. The return value of that call is not kept.
	 */
	public synchronized ps_get_entity_list_response ps_get_entity_list(int entityIndex, int typeNum, int typeSize, int nameNum) throws SSASocketException, SSAAPIException {
		String [] names = new String[nameNum];
		String [] types = new String[typeNum];
	
		ids_ps_get_entity_list(types, typeNum, typeSize, names, nameNum, typeSize);
	
		return new ps_get_entity_list_response(this, names, types);
	}	

	/**
	 * The names array is placed into the request as a whole, with no separate count. Only the
	 * response code comes back.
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
	
	public synchronized int ids_ps_parse(String operation, byte[] input, byte[][] gross, int [] gross_num,
	    int [] gross_size, byte[][] fine, int [] fine_num, int [] fine_size, byte[][] standard, int [] standard_num,
	    int [] standard_size, byte[][] ps_format, int [] ps_format_num, int [] ps_format_size) throws SSASocketException, SSAAPIException {
		// Sends input plus the caller's current gross, fine and standard buffers as attachments,
		// with counts and sizes taken from element 0 of each holder; for ps_format only the count
		// and size go out. The reply then refills all four byte-array groups, and each *_num[0]
		// becomes the number of values returned.
		try
		 {
			search.SearchStub.Ps_parse req = new search.SearchStub.Ps_parse();
			req.setSession(session);
			req.setOperation(operation);
			javax.activation.DataSource ds2 = new javax.mail.util.ByteArrayDataSource(input,"text/plain");
			javax.activation.DataHandler dh2 = new javax.activation.DataHandler(ds2);
			req.setInput(dh2);
			req.setInput_size(input.length);
			
			// send gross array
			search.SearchStub.GrossArray_type1 grossArray = new search.SearchStub.GrossArray_type1();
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
			req.setPs_format_size(ps_format_size[0]);
 
			//-------			
			// get Response
			//-------			
			search.SearchStub.Ps_parse_response response = ssaids.ps_parse(req);
	
			// receive gross values
			search.SearchStub.GrossArray_type0 grossArrayResponse = response.getGrossArray();
			DataHandler[] dhGross = grossArrayResponse.getGross();
			// A null handler array counts as 0, so no rows are read. Rows beyond the caller's
			// array length are dropped.
			gross_num[0] = null == dhGross ? 0 : dhGross.length;
			for (int i=0; i<gross.length && i<gross_num[0]; i++)
				gross_size[0] = ((ByteArrayInputStream) dhGross[i].getInputStream()).read(gross[i], 0, gross_size[0]);
	
			// receive fine values
			search.SearchStub.FineArray_type0 fineArrayResponse = response.getFineArray();
			DataHandler[] dhFine = fineArrayResponse.getFine();
			fine_num[0] = null == dhFine ? 0 : dhFine.length;
			for (int i=0; i<fine.length && i<fine_num[0]; i++)
				fine_size[0] = ((ByteArrayInputStream) dhFine[i].getInputStream()).read(fine[i], 0, fine_size[0]);
	
			// receive standard values
			search.SearchStub.StandardArray_type0 standardArrayResponse = response.getStandardArray();
			DataHandler[] dhStandard = standardArrayResponse.getStandard();
			standard_num[0] = null == dhStandard ? 0 : dhStandard.length;
			for (int i=0; i<standard.length && i<standard_num[0]; i++)
				standard_size[0] = ((ByteArrayInputStream) dhStandard[i].getInputStream()).read(standard[i], 0, standard_size[0]);
	
			// receive ps_format values
			search.SearchStub.Ps_formatArray_type0 ps_formatArrayResponse = response.getPs_formatArray();
			DataHandler[] dhPsformat = ps_formatArrayResponse.getPs_format();
			ps_format_num[0] = null == dhPsformat ? 0 : dhPsformat.length;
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
		// Allocates the ps_format rows from the incoming count and size and returns them. The
		// gross, fine and standard arrays are refilled in place through the caller's own arrays.
		byte[][] ps_format = new byte[ps_format_num[0]][ps_format_size[0]];
		ids_ps_parse(operation, input, gross, gross_num, gross_size, fine, fine_num, fine_size,
		                standard, standard_num, standard_size, ps_format, ps_format_num, ps_format_size);
		
		return ps_format;
	}

	/**
	 * Sends the data as an attachment with its full length, and attribs as the request's attribute
	 * array. Only the response code comes back.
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
	
	public synchronized int ids_merge_result_get(String multi_search, byte[] result_rec, int result_rec_size,
	                              int [] result_flags, int result_flags_num, String[] result_rule, int result_rule_num,
	                              int result_rule_size, int [] result_row, int result_row_num, String[] master_rule,
	                              int master_rule_size, int [] master_row, int [] master_flags, int [] decision_flags) throws SSASocketException, SSAAPIException {
		
		// Requests the merge result for a multi-search, sending every count and size. The result
		// record is copied up to result_rec_size bytes, the flag, rule and row arrays are padded
		// over their own lengths, and the master values replace element 0 of their holders.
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
			for (int i=0; i < result_flags.length; i++)
				result_flags[i] = i < result_flags_temp_array.length 
			                    ? result_flags_temp_array[i]
			                    : -1;
	
			// receive result_rule values
			search.SearchStub.Result_ruleArray_type0 result_ruleArray = response.getResult_ruleArray();
			String[] result_rule_temp_array = result_ruleArray.getResult_rule();
			for (int i = 0; i < result_rule.length; i++)
				result_rule[i] = i < result_rule_temp_array.length 
			                   ? result_rule_temp_array[i]
			                   : "";
	
			// receive result_row values
			search.SearchStub.Result_rowArray_type0 result_rowArray = response.getResult_rowArray();
			int[] result_row_temp_array = result_rowArray.getResult_row();
			for (int i = 0; i < result_row.length; i++)
				result_row[i] = i < result_row_temp_array.length 
			                  ? result_row_temp_array[i]
			                  : -1;
	
			// receive master_rule values
			master_rule[0] = response.getMaster_rule();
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

	public synchronized merge_result_get_response merge_result_get(String multi_search, int result_rec_size, int result_flags_num, int result_rule_num, 
	                              int result_rule_size, int result_row_num, int master_rule_size) throws SSASocketException, SSAAPIException {
		// Allocates one-element holders and output arrays sized from the arguments, then packages
		// them. Note that the response constructor's argument order differs from the out-parameter
		// order.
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

	/**
	 * Sends only the session id. Only the response code comes back.
	 */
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
	
	/**
	 * Stores in count[0] the count the server reports for the named search.
	 */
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
	 * Returns that count directly; the response code stays in rc.
	 */
	public synchronized int match_explain_count(String search) throws SSASocketException, SSAAPIException {
		int[] count = new int[1];

		ids_match_explain_count(search, count);

		return count[0];			
	}
	
	public synchronized int ids_match_explain(String search, String match_tolerance, byte[] searchrec, byte[] filerec,
	                               byte[][] info_array, int [] info_array_num, int [] info_array_size) throws SSASocketException, SSAAPIException {
		// Sends both records as attachments with their full lengths, plus the incoming info count
		// and size. info_array_num[0] then becomes the number of info blocks returned, and at most
		// that many rows are filled.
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
			// A null handler array counts as 0, so no rows are read.
			info_array_num[0] = null == dhInfo_array ? 0 : dhInfo_array.length;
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
		// Rows are allocated from the incoming info_array_num[0] and info_array_size[0], then
		// returned filled by ids_match_explain.
		byte[][] info_array = new byte[info_array_num[0]][info_array_size[0]];

		ids_match_explain(search, match_tolerance, searchrec, filerec, info_array, info_array_num, info_array_size);

		return info_array;			
	}
	
	/**
	 * Stores in endian_state[0] the value the server reports for its byte order.
	 */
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
	 * Returns that value directly; the response code stays in rc.
	 */
	public synchronized int is_little_endian() throws SSASocketException, SSAAPIException {
		int[] endian_state = new int[1];

		ids_is_little_endian(endian_state);

		return endian_state[0];			
	}
	
	public synchronized int ids_search_profile_count(int [] count) throws SSASocketException, SSAAPIException {
		// Stores in count[0] the count the server reports for the search profile query.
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
	 * Returns the profile count directly; the response code stays in rc.
	 */
	public synchronized int search_profile_count() throws SSASocketException, SSAAPIException {
		int[] count = new int[1];

		ids_search_profile_count(count);

		return count[0];			
	}
	
	/**
	 * Requests ids, names and times with their counts and name size. ids and times are padded with
	 * -1 and name with "", each over the caller's array length.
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
	
	/**
	 * Allocates ids_num ids, name_size name slots and times_num times, then returns them filled by
	 * ids_search_profile_get.
	 */
	public synchronized search_profile_get_response search_profile_get(int ids_num, int name_num, int name_size, int times_num) throws SSASocketException, SSAAPIException {
		int[] ids = new int[ids_num];
		String[] name = new String[name_size];
		int[] times = new int[times_num];

		ids_search_profile_get(ids, ids_num, name, name_num, name_size, times, times_num);

		return new search_profile_get_response(this, ids, name, times);  
	}
	
	/**
	 * input_xml travels as the request's config XML and params_xml as its parameter XML, each with
	 * its full length. Only the response code comes back.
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
		
	/**
	 * Sends the parameter XML as an attachment with its full length. Only the response code comes
	 * back.
	 */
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
	 * Sends the input XML with its full length and output_xml_size as the requested output size.
	 * Up to that many returned bytes are copied into output_xml.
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
	
	/**
	 * Allocates output_xml_size bytes and returns them filled; bytes the server does not supply
	 * stay zero.
	 */
	public synchronized byte[] addr_cleanse_xml(byte[] input_xml, int output_xml_size) throws SSASocketException, SSAAPIException {
		byte [] output_xml = new byte[output_xml_size];
		ids_addr_cleanse_xml(input_xml, output_xml, output_xml_size);

		return output_xml;
	}
	
}
