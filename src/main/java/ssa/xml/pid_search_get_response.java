package ssa.xml;

/**
 * What ids.pid_search_get returns: the decision, the cluster count, the record id, the score and the record.
 * Keeps the client that built it.
 */
public class pid_search_get_response {
    private final ids client;
    private final String decision;
    private final int cluster_count;
    private final int file_recid;
    private final int score;
    private final byte[] file_rec;

    public pid_search_get_response(ids client, String decision, int cluster_count, int file_recid, int score, byte[] file_rec) {
        this.client = client;
        this.decision = decision;
        this.cluster_count = cluster_count;
        this.file_recid = file_recid;
        this.score = score;
        this.file_rec = file_rec;
    }

    public String getDecision() {
        return decision;
    }

    public int getCluster_count() {
        return cluster_count;
    }

    public int getFile_recid() {
        return file_recid;
    }

    public int getScore() {
        return score;
    }

    public byte[] getFile_rec() {
        return file_rec;
    }
}
