/*
 * Holds one question entry from the "evvRes" list in CertificationMasterRes: an id, the question
 * text and its status, all strings.
 */
package com.mibetec.evidyavahini.response.certification;

import com.google.gson.annotations.SerializedName;

public class EvvResData {

    @SerializedName("quesId")
    public String quesId;

    /**
     * Read from "vchQuestions" and "qusStatus" into shorter field names; the annotations, not the
     * field names, fix which JSON keys are used.
     */
    @SerializedName("vchQuestions")
    public String questn;

    @SerializedName("qusStatus")
    public String questnStatus;


    public String getQuesId() {
        return quesId;
    }

    public void setQuesId(String quesId) {
        this.quesId = quesId;
    }

    public String getQuestn() {
        return questn;
    }

    public void setQuestn(String questn) {
        this.questn = questn;
    }

    public String getQuestnStatus() {
        return questnStatus;
    }

    public void setQuestnStatus(String questnStatus) {
        this.questnStatus = questnStatus;
    }
}
