package ssa.xml;

/**
 * What ids.search_profile_get returns: the profile ids, names and times.
 * Keeps the client that built it.
 */
public class search_profile_get_response {
    private final ids client;
    private final int[] ids;
    private final String[] name;
    private final int[] times;

    public search_profile_get_response(ids client, int[] ids, String[] name, int[] times) {
        this.client = client;
        this.ids = ids;
        this.name = name;
        this.times = times;
    }

    public int[] getIds() {
        return ids;
    }

    public String[] getName() {
        return name;
    }

    public int[] getTimes() {
        return times;
    }
}
