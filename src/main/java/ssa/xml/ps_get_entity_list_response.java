package ssa.xml;

/**
 * What ids.ps_get_entity_list returns: the entity names and types.
 * Keeps the client that built it.
 */
public class ps_get_entity_list_response {
    private final ids client;
    private final String[] names;
    private final String[] types;

    public ps_get_entity_list_response(ids client, String[] names, String[] types) {
        this.client = client;
        this.names = names;
        this.types = types;
    }

    public String[] getNames() {
        return names;
    }

    public String[] getTypes() {
        return types;
    }
}
