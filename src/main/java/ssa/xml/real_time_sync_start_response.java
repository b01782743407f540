package ssa.xml;

/**
 * What ids.real_time_sync_start returns: the cluster action count and the reference.
 * Keeps the client that built it.
 */
public class real_time_sync_start_response {
    private final ids client;
    private final int clusterActionCount;
    private final String reference;

    public real_time_sync_start_response(ids client, int clusterActionCount, String reference) {
        this.client = client;
        this.clusterActionCount = clusterActionCount;
        this.reference = reference;
    }

    public int getClusterActionCount() {
        return clusterActionCount;
    }

    public String getReference() {
        return reference;
    }
}
