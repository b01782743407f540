/*
 * Reads six settings, each from the positional argument at the same index or else from SSAGetEnv
 * under the matching KEYS name, then runs one search twice with the same query bytes: first over a
 * ClieSock connection, then through the ids client at the URL setting. Both paths open the system
 * with rulebase and the SYSTEM setting, start the search to learn a record count, fetch that many
 * records one at a time and print each, then close the system. Only the socket path opens and
 * closes a session around this. The SOAP path turns each negative return code into an
 * SSAAPIException through check. On an API failure either path fetches the client's error text,
 * prints it and calls SSAExit(1), and disconnect runs in finally whatever happens.
 */
import ssa.ssase.ClieSock;
import ssa.ssautil.SSAAPIException;
import ssa.ssautil.SSAException;
import ssa.ssautil.SSAMain;
import ssa.ssautil.Ssautil;
import ssa.xml.ids;

/**
*   Example program: runs one search through the socket client (ClieSock) and then through the
*   SOAP client (ids), and prints each record found with its score. <p>
*   Arguments: host port soapUrl system search query, or the same from a -4 file
*   (HOST, PORT, URL, SYSTEM, SEARCH, QUERY, and RULEBASE, which defaults to sample).
**/
public class Search extends SSAMain
{
    /**
     * The order fixes both the positional argument order and the index into value: 0 host, 1 port,
     * 2 URL, 3 system, 4 search name, 5 query.
     */
    private static final String[] KEYS = {"HOST", "PORT", "URL", "SYSTEM", "SEARCH", "QUERY"};

    private final String[] value = new String[KEYS.length];

    /**
     * Taken only from RULEBASE, never from a positional argument.
     */
    private final String rulebase;

    public Search(String [] args)
    {
        super(args);
        for (int i = 0; i < KEYS.length; i++)
        {
            // Example: with args "h 7000", value[0] is "h" and value[1] is "7000", while value[2]
            // to value[5] come from SSAGetEnv("URL") through SSAGetEnv("QUERY"); positional
            // arguments past the sixth are never read.
            value[i] = i < SSAProgramArgs.length ? SSAProgramArgs[i] : SSAGetEnv(KEYS[i]);
            // A setting missing from both sources prints usage and calls SSAExit(1).
            if (null == value[i])
            {
                SSAMainUsage();
                SSAExit(1);
            }
        }
        // Only a null result falls back to "sample", so an empty RULEBASE value is kept as it is.
        rulebase = null == SSAGetEnv("RULEBASE") ? "sample" : SSAGetEnv("RULEBASE");
    }

    protected void SSAMainUsage()
    {
        Ssautil.out.println("usage: Search [-1file] [-2file] [-4file] host port soapUrl system search query");
        Ssautil.out.println("       a -4 file may give HOST, PORT, URL, SYSTEM, SEARCH, QUERY and RULEBASE");
        Ssautil.out.flush();
    }

    /**
    *   A negative rc becomes the exception that ClieSock throws for it.
    **/
    private static void check(int rc, String call) throws SSAAPIException
    {
        if (rc < 0)
            throw new SSAAPIException(rc, "Bad rc " + rc + " for " + call);
    }

    private void print(String client, int[] score, byte[] rec)
    {
        // The record bytes are decoded with the platform default charset, and trim strips the zero
        // bytes left in the unused part of the buffer.
        Ssautil.out.println(client + ": " + score[0] + " " + new String(rec).trim());
    }

    private void bySocket(String search, byte[] query) throws SSAException
    {
        // A non-numeric port makes parseInt throw before the try, so neither the catch nor the
        // disconnect in finally runs for it.
        ClieSock cs = new ClieSock(value[0], Integer.parseInt(value[1]));
        try
        {
            cs.ids_session_open(new int[1]);
            // The session is opened before the system, and the two are closed in the reverse order
            // below.
            cs.ids_system_open(rulebase, value[3], "", "");
            int[] recs = new int[1];
            // The search name goes in both the first and the seventh parameter, and recs[0]
            // receives the record count that bounds the loop.
            cs.ids_search_start(search, "", "", new byte[0][], query, query.length, search, recs, new byte[0][]);
            Ssautil.out.println("socket: " + recs[0] + " records");
            for (int i = 0; i < recs[0]; i++)
            {
                // A new zeroed buffer for each record keeps one record's tail from showing up in
                // the next.
                byte[] rec = new byte[4096];
                int[] score = new int[1];
                cs.ids_search_get(search, rec, rec.length, score, new int[1], 1, new int[1], 1);
                print("socket", score, rec);
            }
            cs.ids_system_close();
            cs.ids_session_close();
        }
        catch (SSAAPIException e)
        {
            String[] text = new String[1];
            // This runs in the catch, which comes before finally, so the error text is fetched
            // while the connection is still open.
            cs.ids_error_get(text, 256);
            Ssautil.err.println("socket: " + e.getMessage() + ": " + text[0]);
            Ssautil.err.flush();
            SSAExit(1);
        }
        finally
        {
            cs.ids_disconnect();
        }
    }

    private void bySoap(String search, byte[] query) throws SSAException
    {
        // No session is opened on this path; the system is opened directly on the client built
        // from the URL.
        ids soap = new ids(value[2]);
        try
        {
            check(soap.ids_system_open(rulebase, value[3], "", ""), "ids_system_open");
            int[] recs = new int[1];
            check(soap.ids_search_start(search, "", "", new byte[0][], query, query.length, search, recs, new byte[0][]),
                  "ids_search_start");
            Ssautil.out.println("soap: " + recs[0] + " records");
            for (int i = 0; i < recs[0]; i++)
            {
                byte[] rec = new byte[4096];
                int[] score = new int[1];
                check(soap.ids_search_get(search, rec, rec.length, score, new int[1], 1, new int[1], 1), "ids_search_get");
                print("soap", score, rec);
            }
            check(soap.ids_system_close(), "ids_system_close");
        }
        catch (SSAAPIException e)
        {
            String[] text = new String[1];
            soap.ids_error_get(text, 256);
            Ssautil.err.println("soap: " + e.getMessage() + ": " + text[0]);
            Ssautil.err.flush();
            SSAExit(1);
        }
        finally
        {
            soap.ids_disconnect();
        }
    }

    public static void main(String [] args)
    {
        Search s = new Search(args);
        // The bytes are built once and shared, so query.length counts bytes in the platform
        // charset, not characters.
        byte[] query = s.value[5].getBytes();
        try
        {
            // Any SSAException that escapes bySocket goes to the catch below, so bySoap is
            // skipped.
            s.bySocket(s.value[4], query);
            s.bySoap(s.value[4], query);
        }
        catch (SSAException e)
        {
            Ssautil.err.println(e.getMessage());
            Ssautil.err.flush();
            SSAExit(1);
        }
        Ssautil.out.flush();
        SSAExit(0);
    }
}
