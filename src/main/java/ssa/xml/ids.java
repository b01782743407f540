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

/**
 * Client for the search service over the generated SOAP stub. Each instance holds at most one
 * server session, opened in the constructor. Every public call is synchronized on the instance, so
 * calls on one instance never overlap. Each remote call stores the server's response code in rc
 * and also returns it.
 */
public class ids implements Serializable {
    private final String copyright = "NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION AND IS " +
            "THE SUBJECT OF COPYRIGHT, AND ITS ONLY PERMITTED USE " +
            "IS GOVERNED BY THE TERMS OF AN AGREEMENT WITH EXAMPLE SOFTWARE VENDOR, OR ITS " +
            "SUBLICENSORS. ANY USE THAT DEPARTS FROM THOSE TERMS, OR BREACHES CONFIDENTIALITY OR " +
            "COPYRIGHT MAY EXPOSE THE USER TO LEGAL LIABILITY.";

    private int rc;
    private int session;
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
     * Releases the HTTP connection and the client's per-call state. An AxisFault here becomes
     * SSAAPIException.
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
     * True when any of the memory-checking build variables is "YES".
     */
    private boolean slow() {
        return ("YES".equals(System.getenv("SSABUILDMUDFLAP")) || "YES".equals(System.getenv("SSABUILDVALGRIND")) || "YES".equals(System.getenv("SSABUILDBOUNDSCHECKING")));
    }

    private long timeout() {
        // The base timeout is 3600000 ms = 1 hour. A slow build gives 36000000 ms = 10 hours.
        long timeout = 3600000; /* 3600000 миллисекунд */

        // The timeout is stretched only when one of the build variables is exactly "YES"
        // (case-sensitive). Any other value, or an unset variable, keeps the normal timeout.
        if (slow()) {
            timeout = timeout * 10;
        }

        return timeout;
    }

    private void init(final String URL, String Scheme, String Realm, String Password, String Username) throws SSASocketException, SSAAPIException {
        // A session of -1 means none is open. This value is also what session_open receives on the
        // first request.
        session = -1;

        try {
            ssaids = new SearchStub(URL);
            // The addressing module must be available to the client's Axis2 configuration. If it
            // is not, engageModule throws AxisFault, which surfaces as SSAAPIException.
            ssaids._getServiceClient().engageModule(new QName("addressing"));
            Options opt = ssaids._getServiceClient().getOptions();
            opt.setTimeOutInMilliSeconds(timeout());
            opt.setCallTransportCleanup(true);

            // Authentication is configured only when both Scheme and Realm are non-null. A Scheme
            // other than "Basic" or "Digest" leaves the scheme list empty.
            if (null != Scheme && null != Realm) {
                HttpTransportProperties.Authenticator auth = new HttpTransportProperties.Authenticator();
                ArrayList authSchemes = new ArrayList();

                if (Scheme.equals("Basic")) {
                    // Basic credentials need no server challenge, so they are sent with the first
                    // request.
                    auth.setPreemptiveAuthentication(true);
                    authSchemes.add("Basic");
                }

                if (Scheme.equals("Digest")) {
                    // Digest needs the server's challenge before it can answer, so it cannot be
                    // preemptive.
                    auth.setPreemptiveAuthentication(false);
                    authSchemes.add("Digest");
                }

                auth.setAuthSchemes(authSchemes);
                auth.setRealm(Realm);
                auth.setPassword(Password);
                auth.setUsername(Username);

                // This is the options key under which the Axis2 HTTP transport looks for the
                // Authenticator.
                opt.setProperty("_NTLM_DIGEST_BASIC_AUTHENTICATION_", auth);
            }

            ssaids._getServiceClient().setOptions(opt);
        } catch (AxisFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (java.rmi.RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }

        // The session is opened only after all options are applied, so the first request already
        // uses the timeout and credentials.
        ids_session_open();
    }

    /**
     * A finalizer cannot report failures, so any error from closing the session here is discarded.
     */
    protected void finalize() {
	    try {
	        ids_disconnect();
	    } catch (SSAAPIException | SSASocketException e) {}
    }

    public ids(final String URL) throws SSASocketException, SSAAPIException {
        init(URL, null, null, null, null);
    }

    public ids(final String Host, final int Port) throws SSASocketException, SSAAPIException {
        // This builds a plain http URL with no path, so only the root of Host:Port is addressed.
        init("http://" + Host + ":" + Port, null, null, null, null);
    }

    public ids(final String URL, String Scheme, String Realm, String Password, String Username) throws SSASocketException, SSAAPIException {
        init(URL, Scheme, Realm, Password, Username);
    }

    /**
     * Synchronized so the value read matches the last completed call.
     */
    public synchronized int getRc() {
        return rc;
    }

    public synchronized int ids_disconnect() throws SSASocketException, SSAAPIException {
        if (-1 != session) {
            // rc is refreshed only when a session is open. Otherwise the code left by the previous
            // call is returned unchanged.
            rc = ids_session_close();
        }
        return rc;
    }

    /**
     * Forwards unchanged to ids_error_get; only the names of the size parameters differ.
     */
    public synchronized int ids_errors_get_all(final String[] msgout, final int msgtmsgout_size) throws SSASocketException, SSAAPIException {
        return ids_error_get(msgout, msgtmsgout_size);
    }

    private synchronized int ids_session_open() throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Session_open t_in = new SearchStub.Session_open();

            t_in.setSession(session);
            SearchStub.Session_open_response t_out = ssaids.session_open(t_in);
            // The server assigns the session id; every later request sends it back.
            session = t_out.getSession();
            rc = t_out.getResponse();

            // Transport resources are released after each successful call. The exception paths
            // throw before reaching cleanup().
            cleanup();
        } catch (SearchFault e) {
            throw new SSAAPIException(e.getMessage(), e);
        } catch (java.rmi.RemoteException e) {
            throw new SSASocketException(e.getMessage(), e);
        }

        return rc;
    }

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
            // The session is marked closed in finally, even when the close call throws.
            // ids_disconnect and finalize then never try to close the same session again.
            session = -1;
        }

        return rc;
    }

    public synchronized int ids_error_get(final String[] msgout, final int msgmsgout_size) throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Error_get t_in = new SearchStub.Error_get();

            t_in.setSession(session);
            t_in.setMsg_size(msgmsgout_size);
            SearchStub.Error_get_response t_out = ssaids.error_get(t_in);
            // msgout must be non-null with at least one element; only index 0 is written.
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
     * The response code is discarded here and can be read afterwards with getRc().
     */
    public synchronized String error_get(final int msg_size) throws SSASocketException, SSAAPIException {
        String[] msgout = new String[1];
        ids_error_get(msgout, msg_size);
        return msgout[0];
    }

    public synchronized int ids_systems_count(final String rulebase, final int[] systemsout) throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Systems_count t_in = new SearchStub.Systems_count();

            t_in.setSession(session);
            t_in.setRulebase(rulebase);
            SearchStub.Systems_count_response t_out = ssaids.systems_count(t_in);
            // systemsout must have at least one element; the count goes to index 0.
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
     * Returns the count only; the response code stays available through getRc().
     */
    public synchronized int systems_count(final String rulebase) throws SSASocketException, SSAAPIException {
        int[] systemsout = new int[1];
        ids_systems_count(rulebase, systemsout);
        return systemsout[0];
    }

    public synchronized int ids_systems_get(final String rulebase, final String[] systemsout, final int systemsout_num, final int systemsout_size) throws SSASocketException, SSAAPIException {
        try {
            SearchStub.Systems_get t_in = new SearchStub.Systems_get();

            t_in.setSession(session);
            t_in.setRulebase(rulebase);
            t_in.setSystems_num(systemsout_num);
            t_in.setSystems_size(systemsout_size);
            SearchStub.Systems_get_response t_out = ssaids.systems_get(t_in);
            String[] systems = t_out.getSystemsArray().getSystems();

            // The caller's array length, not systemsout_num, decides how many entries are written.
            // Entries past the server's list become "", and server entries past the array are
            // dropped. For example, an array of 4 and a reply of 2 names gives [n0, n1, "", ""].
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

    public synchronized String[] systems_get(final String rulebase, final int systemsout_num, final int systemsout_size) throws SSASocketException, SSAAPIException {
        // The returned array is sized from systemsout_size, and its length controls how many names
        // are copied.
        String[] systemsout = new String[systemsout_size];
        ids_systems_get(rulebase, systemsout, systemsout_num, systemsout_size);
        return systemsout;
    }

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

            // Each parameter is sent as a separate text/plain attachment. parameters must be
            // non-null; an empty array sends no parameters and a size of 0.
            for (int num = 0; num < parameters.length; ++num) {
                ByteArrayDataSource source = new ByteArrayDataSource(parameters[num], "text/plain");
                parameters_array_type.addParameters(new DataHandler(source));
            }

            t_in.setParametersArray(parameters_array_type);
            // The size sent is the number of parameters, not their byte lengths.
            t_in.setParameters_size(parameters.length);
            t_in.setAnswersetName(answerset_name);
            SearchStub.System_search_start_response t_out = ssaids.system_search_start(t_in);
            // datalen and recs must each have at least one element.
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
     * The response object keeps a reference to this client, so the client must outlive it.
     */
    public synchronized system_search_start_response system_search_start(final String rulebase, final String system, final String verbosity, final String options, final String _search, final byte[][] parameters, final String answerset_name) throws SSASocketException, SSAAPIException {
        int[] datalen = new int[1];
        int[] recs = new int[1];
        // The wrapper hands its arrays to ids_system_search_start in the order recs, datalen; the
        // response object is then built from datalen[0] and recs[0].
        ids_system_search_start(rulebase, system, verbosity, options, _search, parameters, answerset_name, recs, datalen);
        return new system_search_start_response(this, datalen[0], recs[0]);
    }

    /**
     * Sends only the session id.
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
     * Only the _num limits and namesout_size are sent to the server. The length of each caller
     * array decides how many entries are filled. Names are padded with "" and the integer arrays
     * with -1.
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
            // The offsets limit is sent under the OffsetSets name the service uses.
            t_in.setOffsetSets_num(offsets_num);
            t_in.setRepeats_num(repeats_num);
            t_in.setFormats_num(formats_num);
            SearchStub.IDT_fields_get_response t_out = ssaids.iDT_fields_get(t_in);

            String[] names = t_out.getNamesArray().getNames();

            for (int num = 0; num < namesout.length; ++num) {
                namesout[num] = num < names.length ? names[num] : "";
            }

            int[] lengths = t_out.getLengthsArray().getLengths();

            for (int num = 0; num < lengthsout.length; ++num) {
                // Missing integer entries are padded with -1 rather than 0. This keeps a padded
                // slot distinct from a real zero length or offset.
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
     * Same filling rules as ids_IDT_fields_get, without the repeats array.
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

}
