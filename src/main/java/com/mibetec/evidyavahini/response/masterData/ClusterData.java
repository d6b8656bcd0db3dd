/*
 * Holds a cluster's id and name plus the block_id it shares as a key with BlockData. Each field is
 * named like its underscored JSON key.
 */
package com.mibetec.evidyavahini.response.masterData;

import com.google.gson.annotations.SerializedName;

/** A cluster of the master data, in its block. */
public class ClusterData {
    @SerializedName("cluster_id")
    private String cluster_id;
    @SerializedName("cluster_name")
    private String cluster_name;
    @SerializedName("block_id")
    private String block_id;

    /**
     * With this no-arg constructor Gson instantiates normally. The second constructor lets code
     * build a complete cluster in one call, in the order id, name, block id.
     */
    public ClusterData() {
    }

    public ClusterData(String cluster_id, String cluster_name, String block_id) {
        this.cluster_id = cluster_id;
        this.cluster_name = cluster_name;
        this.block_id = block_id;
    }

    public String getCluster_id() {
        return cluster_id;
    }

    public void setCluster_id(String cluster_id) {
        this.cluster_id = cluster_id;
    }

    public String getCluster_name() {
        return cluster_name;
    }

    public void setCluster_name(String cluster_name) {
        this.cluster_name = cluster_name;
    }

    public String getBlock_id() {
        return block_id;
    }

    public void setBlock_id(String block_id) {
        this.block_id = block_id;
    }
}
