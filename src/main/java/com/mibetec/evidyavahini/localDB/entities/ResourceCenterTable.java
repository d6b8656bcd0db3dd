/*
 * Persists one resource center per row under the integer intResourceCenterId. Each row holds
 * district, block and cluster names, the center name, its address and its coordinates, all passed
 * through the eight-argument constructor.
 */
package com.mibetec.evidyavahini.localDB.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A resource center with its place. The key comes from the server record, not from SQLite.
 */
@Entity(tableName = "resource_center_table")
public class ResourceCenterTable {

    /**
     * Without autoGenerate, the caller must supply the id, and 0 is stored as 0 like any other
     * value. A second insert with the same id hits the primary key, and the inserting call's
     * conflict strategy decides whether it fails, is ignored or replaces the row.
     */
    @PrimaryKey
    private int intResourceCenterId;

    /**
     * Place names are stored as text in every row rather than as keys to other tables. Renaming a
     * district therefore means updating each row that holds it.
     */
    private String district;
    private String block;
    private String cluster;
    private String vchCenterName;
    private String vchAddress;
    /**
     * The boxed Double makes these columns nullable, so a null is kept as SQL NULL. Unboxing a
     * null to double throws NullPointerException, so readers must check first.
     */
    private Double latitude;
    private Double longitude;

    public ResourceCenterTable(int intResourceCenterId, String district, String block, String cluster, String vchCenterName, String vchAddress, Double latitude, Double longitude) {
        this.intResourceCenterId = intResourceCenterId;
        this.district = district;
        this.block = block;
        this.cluster = cluster;
        this.vchCenterName = vchCenterName;
        this.vchAddress = vchAddress;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getIntResourceCenterId() {
        return intResourceCenterId;
    }

    public void setIntResourceCenterId(int intResourceCenterId) {
        this.intResourceCenterId = intResourceCenterId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getCluster() {
        return cluster;
    }

    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    public String getVchCenterName() {
        return vchCenterName;
    }

    public void setVchCenterName(String vchCenterName) {
        this.vchCenterName = vchCenterName;
    }

    public String getVchAddress() {
        return vchAddress;
    }

    public void setVchAddress(String vchAddress) {
        this.vchAddress = vchAddress;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
