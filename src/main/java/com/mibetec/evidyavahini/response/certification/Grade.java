/*
 * Gson fills a record pairing a certificate type name with a numeric type, a class name, a
 * question id and an uploaded-file value; all are text except the int type.
 */
package com.mibetec.evidyavahini.response.certification;

import com.google.gson.annotations.SerializedName;

public class Grade {
    @SerializedName("certType")
    String certType;

    /**
     * Stays 0 when the key is absent; nothing in this class relates it to the certType string.
     */
    @SerializedName("intCertType")
    int intCertType;

    /**
     * Stored as a plain string; this class does not open or check any file.
     */
    @SerializedName("uploadFile")
    String uploadFile;

    @SerializedName("className")
    String className;

    /**
     * Held as a String, so the value is kept as sent, with no numeric conversion.
     */
    @SerializedName("intQuestionsId")
    String intQuestionsId;

    public String getIntQuestionsId() {
        return intQuestionsId;
    }

    public void setIntQuestionsId(String intQuestionsId) {
        this.intQuestionsId = intQuestionsId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public int getIntCertType() {
        return intCertType;
    }

    public void setIntCertType(int intCertType) {
        this.intCertType = intCertType;
    }

    public String getUploadFile() {
        return uploadFile;
    }

    public void setUploadFile(String uploadFile) {
        this.uploadFile = uploadFile;
    }
}
