package ssa.xml;

/**
 * What ids.search_get returns: the record, the freps, the score and the sreps.
 * Keeps the client that built it.
 */
public class search_get_response {
    private final ids client;
    private final byte[] searchReturn;
    private final int[] freps;
    private final int score;
    private final int[] sreps;

    public search_get_response(ids client, byte[] searchReturn, int[] freps, int score, int[] sreps) {
        this.client = client;
        this.searchReturn = searchReturn;
        this.freps = freps;
        this.score = score;
        this.sreps = sreps;
    }

    public byte[] getSearchReturn() {
        return searchReturn;
    }

    public int[] getFreps() {
        return freps;
    }

    public int getScore() {
        return score;
    }

    public int[] getSreps() {
        return sreps;
    }
}
