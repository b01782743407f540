/*
 * Holds one cluster action that ids.real_time_sync_get returns: its type, id, number and new
 * value, plus the client that built it. All fields are final and set once in the constructor with
 * no checks, so any null String passed in is returned as null by its getter.
 */
package ssa.xml;

/**
 * What ids.real_time_sync_get returns: the cluster action type, id, number and new value.
 * Keeps the client that built it.
 */
public class real_time_sync_get_response {
    /**
     * The client is kept without a getter.
     */
    private final ids client;
    private final String cluster_action_type;
    private final String cluster_action_id;
    private final int cluster_action_number;
    private final String cluster_action_new;

    /**
     * Three of the values are Strings, so swapping them at a call site still compiles.
     */
    public real_time_sync_get_response(ids client, String cluster_action_type, String cluster_action_id, int cluster_action_number, String cluster_action_new) {
        this.client = client;
        this.cluster_action_type = cluster_action_type;
        this.cluster_action_id = cluster_action_id;
        this.cluster_action_number = cluster_action_number;
        this.cluster_action_new = cluster_action_new;
    }

    public String getCluster_action_type() {
        return cluster_action_type;
    }

    public String getCluster_action_id() {
        return cluster_action_id;
    }

    public int getCluster_action_number() {
        return cluster_action_number;
    }

    public String getCluster_action_new() {
        return cluster_action_new;
    }
}
