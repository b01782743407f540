package ssa.xml;

/**
 * What ids.search_get_detail returns: the decision, the record id, the score and the record.
 * Keeps the client that built it.
 */
public class search_get_detail_response {
    private final ids client;
    private final String decision;
    private final int file_recid;
    private final int score;
    private final byte[] file_rec;

    public search_get_detail_response(ids client, String decision, int file_recid, int score, byte[] file_rec) {
        this.client = client;
        this.decision = decision;
        this.file_recid = file_recid;
        this.score = score;
        this.file_rec = file_rec;
    }

    public String getDecision() {
        return decision;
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
