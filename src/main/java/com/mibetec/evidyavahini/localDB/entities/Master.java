/*
 * Groups three String payloads with an int id and marks the class Serializable, so instances can
 * be written and read with standard Java serialization.
 */
package com.mibetec.evidyavahini.localDB.entities;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or renaming fields therefore makes earlier serialized instances fail to deserialize.
 */
public class Master implements Serializable {
    public Master() {}

    public Master(String districtData, String blockData, String clusterData) {
        DistrictData = districtData;
        BlockData = blockData;
        ClusterData = clusterData;
    }

    private int id;

    private String  DistrictData;


    private String  BlockData;

    private String  ClusterData;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDistrictData() {
        return DistrictData;
    }

    public void setDistrictData(String districtData) {
        DistrictData = districtData;
    }

    public String getBlockData() {
        return BlockData;
    }

    public void setBlockData(String blockData) {
        BlockData = blockData;
    }

    public String getClusterData() {
        return ClusterData;
    }

    public void setClusterData(String clusterData) {
        ClusterData = clusterData;
    }
}
