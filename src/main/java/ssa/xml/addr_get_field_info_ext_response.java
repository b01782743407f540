package ssa.xml;

/**
 * What ids.addr_get_field_info_ext returns: the score, the field lengths, the label charset and the label.
 * Keeps the client that built it.
 */
public class addr_get_field_info_ext_response {
    private final ids client;
    private final int score;
    private final int[] field_length;
    private final String charset;
    private final byte[] label;

    public addr_get_field_info_ext_response(ids client, int score, int[] field_length, String charset, byte[] label) {
        this.client = client;
        this.score = score;
        this.field_length = field_length;
        this.charset = charset;
        this.label = label;
    }

    public int getScore() {
        return score;
    }

    public int[] getField_length() {
        return field_length;
    }

    public String getCharset() {
        return charset;
    }

    public byte[] getLabel() {
        return label;
    }
}
