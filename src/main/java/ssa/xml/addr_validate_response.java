package ssa.xml;

/**
 * What ids.addr_validate returns: the number of suggestions and the status.
 * Keeps the client that built it.
 */
public class addr_validate_response {
    private final ids client;
    private final int n_suggest;
    private final int status;

    public addr_validate_response(ids client, int n_suggest, int status) {
        this.client = client;
        this.n_suggest = n_suggest;
        this.status = status;
    }

    public int getN_suggest() {
        return n_suggest;
    }

    public int getStatus() {
        return status;
    }
}
