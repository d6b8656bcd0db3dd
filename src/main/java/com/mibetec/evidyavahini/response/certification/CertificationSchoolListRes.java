/*
 * Wraps a school certification listing response: a status, an error message and a list of
 * CertificationList rows, all filled by Gson from JSON.
 */
package com.mibetec.evidyavahini.response.certification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CertificationSchoolListRes {

    @SerializedName("status")
    String status;

    @SerializedName("error_msg")
    String erroor_msg;

    /**
     * Null, not empty, when the "data" key is absent, so callers must check before iterating.
     */
    @SerializedName("data")
    List<CertificationList> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErroor_msg() {
        return erroor_msg;
    }

    public void setErroor_msg(String erroor_msg) {
        this.erroor_msg = erroor_msg;
    }

    public List<CertificationList> getData() {
        return data;
    }

    public void setData(List<CertificationList> data) {
        this.data = data;
    }
}
