/*
 * Gson maps a JSON object into a school code, a certificate id and a current status number.
 */
package com.mibetec.evidyavahini.response.certification;

import com.google.gson.annotations.SerializedName;

public class CertificaeStatus {

    /**
     * The Java field is spelled differently from the JSON key "schoolUdiseCode"; the annotation,
     * not the field name, decides which key is read.
     */
    @SerializedName("schoolUdiseCode")
    public String schooludiseCode;

    /**
     * An int defaults to 0 when its key is absent, so a 0 here cannot be told apart from a missing
     * value.
     */
    @SerializedName("certificateId")
    public int certificateId;

    @SerializedName("curStatus")
    public int curStatus;

    public String getSchooludiseCode() {
        return schooludiseCode;
    }

    public void setSchooludiseCode(String schooludiseCode) {
        this.schooludiseCode = schooludiseCode;
    }

    public int getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(int certificateId) {
        this.certificateId = certificateId;
    }

    public int getCurStatus() {
        return curStatus;
    }

    public void setCurStatus(int curStatus) {
        this.curStatus = curStatus;
    }
}
