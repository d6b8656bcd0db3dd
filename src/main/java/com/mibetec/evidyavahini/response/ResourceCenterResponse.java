/*
 * Maps a resource center reply whose three top fields have no @SerializedName, so Gson matches
 * them to JSON keys by their Java names. Each entry in data is a ResourceCenterList with an id,
 * place names, a center name, an address and coordinates.
 */
package com.mibetec.evidyavahini.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The resource centers of the user, each with its place and coordinates.
 */
public class ResourceCenterResponse {
    private String status;
    private String error_msg;
    /**
     * Declared as a List, so Gson fills it with an ArrayList; it stays null when "data" is absent.
     */
    private List<ResourceCenterList> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public List<ResourceCenterList> getData() {
        return data;
    }

    public void setData(List<ResourceCenterList> data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson and other code can create it without an outer ResourceCenterResponse.
     */
    public static class ResourceCenterList {
        /**
         * The Java name drops the "int" prefix, so the annotation keeps the JSON key; as a
         * primitive int, a missing key leaves 0, not null.
         */
        @SerializedName("intResourceCenterId")
        private int resourceCenterId;
        private String district;
        private String block;
        private String cluster;
        private String vchCenterName;
        private String vchAddress;
        /**
         * A boxed Double, so a missing or null coordinate stays null, and unboxing it to double
         * throws NullPointerException.
         */
        private Double latitude;
        private Double longitude;

        public int getResourceCenterId() {
            return resourceCenterId;
        }

        public void setResourceCenterId(int resourceCenterId) {
            this.resourceCenterId = resourceCenterId;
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
}
