package ssa.xml;

/**
 * What ids.search_get_complete returns: the record, the score and the info block.
 * Keeps the client that built it.
 */
public class search_get_complete_response {
    private final ids client;
    private final byte[] searchreturn;
    private final int score;
    private final byte[] info;

    public search_get_complete_response(ids client, byte[] searchreturn, int score, byte[] info) {
        this.client = client;
        this.searchreturn = searchreturn;
        this.score = score;
        this.info = info;
    }

    public byte[] getSearchreturn() {
        return searchreturn;
    }

    public int getScore() {
        return score;
    }

    public byte[] getInfo() {
        return info;
    }
}
