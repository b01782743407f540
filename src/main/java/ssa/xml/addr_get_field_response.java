package ssa.xml;

/**
 * What ids.addr_get_field returns: the field status, its modifications and its value.
 * Keeps the client that built it.
 */
public class addr_get_field_response {
    private final ids client;
    private final int field_val_status;
    private final int field_val_mods;
    private final byte[] field_value;

    public addr_get_field_response(ids client, int field_val_status, int field_val_mods, byte[] field_value) {
        this.client = client;
        this.field_val_status = field_val_status;
        this.field_val_mods = field_val_mods;
        this.field_value = field_value;
    }

    public int getField_val_status() {
        return field_val_status;
    }

    public int getField_val_mods() {
        return field_val_mods;
    }

    public byte[] getField_value() {
        return field_value;
    }
}
