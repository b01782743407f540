package ssa.xml;

/**
 * What ids.system_search_start returns: the record length and the record count.
 * Keeps the client that built it.
 */
public class system_search_start_response {
    private final ids client;
    private final int datalen;
    private final int recs;

    public system_search_start_response(ids client, int datalen, int recs) {
        this.client = client;
        this.datalen = datalen;
        this.recs = recs;
    }

    public int getDatalen() {
        return datalen;
    }

    public int getRecs() {
        return recs;
    }
}
