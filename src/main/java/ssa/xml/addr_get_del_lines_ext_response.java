/*
 * Holds the six delivery lines that ids.addr_get_del_lines_ext returns, together with the ids
 * client that built it. The constructor stores each array reference as it is given, without
 * copying it or checking for null, and every getter returns that same reference. A change a caller
 * makes to a returned array is therefore seen by every other holder of this response.
 */
package ssa.xml;

/**
 * What ids.addr_get_del_lines_ext returns: the six delivery lines.
 * Keeps the client that built it.
 */
public class addr_get_del_lines_ext_response {
    /**
     * No getter exposes this field; it is only kept as a reference.
     */
    private final ids client;
    private final byte[] del_line1;
    private final byte[] del_line2;
    private final byte[] del_line3;
    private final byte[] del_line4;
    private final byte[] del_line5;
    private final byte[] del_line6;

    /**
     * The line arrays are stored in the same order as the getters number them, one to six.
     */
    public addr_get_del_lines_ext_response(ids client, byte[] del_line1, byte[] del_line2, byte[] del_line3, byte[] del_line4, byte[] del_line5, byte[] del_line6) {
        this.client = client;
        this.del_line1 = del_line1;
        this.del_line2 = del_line2;
        this.del_line3 = del_line3;
        this.del_line4 = del_line4;
        this.del_line5 = del_line5;
        this.del_line6 = del_line6;
    }

    public byte[] getDel_line1() {
        return del_line1;
    }

    public byte[] getDel_line2() {
        return del_line2;
    }

    public byte[] getDel_line3() {
        return del_line3;
    }

    public byte[] getDel_line4() {
        return del_line4;
    }

    public byte[] getDel_line5() {
        return del_line5;
    }

    public byte[] getDel_line6() {
        return del_line6;
    }
}
