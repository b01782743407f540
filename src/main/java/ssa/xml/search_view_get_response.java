package ssa.xml;

/**
 * What ids.search_view_get returns: the view name, its record length and its field count.
 * Keeps the client that built it.
 */
public class search_view_get_response {
    private final ids client;
    private final String viewname;
    private final int viewreclen;
    private final int viewfieldcount;

    public search_view_get_response(ids client, String viewname, int viewreclen, int viewfieldcount) {
        this.client = client;
        this.viewname = viewname;
        this.viewreclen = viewreclen;
        this.viewfieldcount = viewfieldcount;
    }

    public String getViewname() {
        return viewname;
    }

    public int getViewreclen() {
        return viewreclen;
    }

    public int getViewfieldcount() {
        return viewfieldcount;
    }
}
