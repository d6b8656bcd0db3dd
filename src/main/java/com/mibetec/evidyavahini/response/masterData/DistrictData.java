/*
 * Holds a district's id and name, read from the keys "district_id" and "district_name". BlockData
 * carries the same district_id key.
 */
package com.mibetec.evidyavahini.response.masterData;

import com.google.gson.annotations.SerializedName;

/** A district of the master data. */
public class DistrictData {
    @SerializedName("district_id")
    private String district_id;
    @SerializedName("district_name")
    private String district_name;

    /**
     * Gson uses this no-arg constructor. The two-argument one takes the id first and the name
     * second.
     */
    public DistrictData() {
    }

    public DistrictData(String district_id, String district_name) {
        this.district_id = district_id;
        this.district_name = district_name;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }
}
