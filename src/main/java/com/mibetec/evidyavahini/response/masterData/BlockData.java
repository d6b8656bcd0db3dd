/*
 * Holds a block's id and name plus a district_id read from the same key that DistrictData uses for
 * its own id. Every field is named like its underscored JSON key.
 */
package com.mibetec.evidyavahini.response.masterData;

import com.google.gson.annotations.SerializedName;

/** A block of the master data, in its district. */
public class BlockData {
    @SerializedName("block_id")
    private String block_id;
    @SerializedName("block_name")
    private String block_name;
    @SerializedName("district_id")
    private String district_id;

    /**
     * The empty constructor lets Gson create the object normally and lets code fill it through
     * setters. The three-argument one sets all fields at once in the order id, name, district id.
     */
    public BlockData() {
    }

    public BlockData(String block_id, String block_name, String district_id) {
        this.block_id = block_id;
        this.block_name = block_name;
        this.district_id = district_id;
    }

    public String getBlock_id() {
        return block_id;
    }

    public void setBlock_id(String block_id) {
        this.block_id = block_id;
    }

    public String getBlock_name() {
        return block_name;
    }

    public void setBlock_name(String block_name) {
        this.block_name = block_name;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }
}
