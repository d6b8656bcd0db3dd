/*
 * Submits progression for many students at once. It holds method, session, doProgression,
 * selStatus and a list of ProgressionRecord entries, each bound to a fixed JSON key.
 */
package com.mibetec.evidyavahini.request.student_progression;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubmitStudentProgressionReq {

    @SerializedName("method")
    String method;
    @SerializedName("session")
    String session;
    @SerializedName("doProgression")
    String doProgression;
    @SerializedName("selStatus")
    String selStatus;
    @SerializedName("progression_record")
    ArrayList<ProgressionRecord> progression_record;

    /**
     * The ArrayList is kept by reference, so records added after construction become part of this
     * request too. A null or empty list is stored unchanged.
     */
    public SubmitStudentProgressionReq(String method, String session, String doProgression, String selStatus, ArrayList<ProgressionRecord> progression_record) {
        this.method = method;
        this.session = session;
        this.doProgression = doProgression;
        this.selStatus = selStatus;

        this.progression_record = progression_record;
    }
}
