package ssa.xml;

/**
 * What ids.pid_search_get_clusters returns: the cluster numbers and the prefixes.
 * Keeps the client that built it.
 */
public class pid_search_get_clusters_response {
    private final ids client;
    private final int[] cluster_nums;
    private final byte[][] prefixs;

    public pid_search_get_clusters_response(ids client, int[] cluster_nums, byte[][] prefixs) {
        this.client = client;
        this.cluster_nums = cluster_nums;
        this.prefixs = prefixs;
    }

    public int[] getCluster_nums() {
        return cluster_nums;
    }

    public byte[][] getPrefixs() {
        return prefixs;
    }
}
