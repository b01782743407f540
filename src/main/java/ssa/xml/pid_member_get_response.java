package ssa.xml;

/**
 * What ids.pid_member_get returns: the record id and the record.
 * Keeps the client that built it.
 */
public class pid_member_get_response {
    private final ids client;
    private final int recid;
    private final byte[] record;

    public pid_member_get_response(ids client, int recid, byte[] record) {
        this.client = client;
        this.recid = recid;
        this.record = record;
    }

    public int getRecid() {
        return recid;
    }

    public byte[] getRecord() {
        return record;
    }
}
