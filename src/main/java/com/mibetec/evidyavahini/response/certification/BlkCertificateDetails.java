/*
 * Holds one record parsed by Gson from JSON, keeping a certificate's type, status name and
 * approval date exactly as strings; each Java field name matches its JSON key, and any key absent
 * from the JSON leaves its field null.
 */
package com.mibetec.evidyavahini.response.certification;

import com.google.gson.annotations.SerializedName;

public class BlkCertificateDetails{

    @SerializedName("approvedOn")
    public String approvedOn;

    @SerializedName("certType")
    public String certType;

    @SerializedName("statusName")
    public String statusName;


    public String getApprovedOn() {
        return approvedOn;
    }

    public void setApprovedOn(String approvedOn) {
        this.approvedOn = approvedOn;
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
