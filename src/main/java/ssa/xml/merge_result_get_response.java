/*
 * Holds the merged record and its rule, row and flag data that ids.merge_result_get returns,
 * together with the client that built it. Every array field, whether int, String or byte, is
 * stored and returned by reference with no copy, so a caller that edits one changes it for all
 * holders. The master values come as a single flags int, a single row and a single rule. The
 * result values are parallel arrays of rows, rules and flags alongside the one result record.
 */
package ssa.xml;

/**
 * What ids.merge_result_get returns: the merged record and its rules, rows and flags.
 * Keeps the client that built it.
 */
public class merge_result_get_response {
    /**
     * This field has no getter in the class.
     */
    private final ids client;
    private final int decision_flags;
    private final int[] result_row;
    private final String[] result_rule;
    private final int master_flags;
    private final int master_row;
    private final int[] result_flags;
    private final String master_rule;
    private final byte[] result_rec;

    /**
     * The parameter order mixes the master and result values; a wrong order at a call site still
     * compiles wherever the types match, as with the ints master_flags and master_row.
     */
    public merge_result_get_response(ids client, int decision_flags, int[] result_row, String[] result_rule, int master_flags, int master_row, int[] result_flags, String master_rule, byte[] result_rec) {
        this.client = client;
        this.decision_flags = decision_flags;
        this.result_row = result_row;
        this.result_rule = result_rule;
        this.master_flags = master_flags;
        this.master_row = master_row;
        this.result_flags = result_flags;
        this.master_rule = master_rule;
        this.result_rec = result_rec;
    }

    public int getDecision_flags() {
        return decision_flags;
    }

    public int[] getResult_row() {
        return result_row;
    }

    public String[] getResult_rule() {
        return result_rule;
    }

    public int getMaster_flags() {
        return master_flags;
    }

    public int getMaster_row() {
        return master_row;
    }

    public int[] getResult_flags() {
        return result_flags;
    }

    public String getMaster_rule() {
        return master_rule;
    }

    public byte[] getResult_rec() {
        return result_rec;
    }
}
