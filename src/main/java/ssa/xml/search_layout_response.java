package ssa.xml;

/**
 * What ids.search_layout returns: the repeats, offsets, names, lengths and formats of the layout.
 * Keeps the client that built it.
 */
public class search_layout_response {
    private final ids client;
    private final int[] repeats;
    private final int[] offsets;
    private final String[] names;
    private final int[] lengths;
    private final String[] formats;

    public search_layout_response(ids client, int[] repeats, int[] offsets, String[] names, int[] lengths, String[] formats) {
        this.client = client;
        this.repeats = repeats;
        this.offsets = offsets;
        this.names = names;
        this.lengths = lengths;
        this.formats = formats;
    }

    public int[] getRepeats() {
        return repeats;
    }

    public int[] getOffsets() {
        return offsets;
    }

    public String[] getNames() {
        return names;
    }

    public int[] getLengths() {
        return lengths;
    }

    public String[] getFormats() {
        return formats;
    }
}
