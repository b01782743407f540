package ssa.xml;

/**
 * What ids.system_pid_searches_get returns: the pid prefixes, the searches and the two option lists.
 * Keeps the client that built it.
 */
public class system_pid_searches_get_response {
    private final ids client;
    private final byte[][] pid_prefix;
    private final String[] searches;
    private final int[] pid_opts;
    private final int[] pref_rec_opts;

    public system_pid_searches_get_response(ids client, byte[][] pid_prefix, String[] searches, int[] pid_opts, int[] pref_rec_opts) {
        this.client = client;
        this.pid_prefix = pid_prefix;
        this.searches = searches;
        this.pid_opts = pid_opts;
        this.pref_rec_opts = pref_rec_opts;
    }

    public byte[][] getPid_prefix() {
        return pid_prefix;
    }

    public String[] getSearches() {
        return searches;
    }

    public int[] getPid_opts() {
        return pid_opts;
    }

    public int[] getPref_rec_opts() {
        return pref_rec_opts;
    }
}
