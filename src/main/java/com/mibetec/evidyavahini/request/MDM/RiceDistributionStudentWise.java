/*
 * Adds class and section ids to the location and management fields. Students come as a single Gson
 * JsonArray rather than a list of JsonObject rows. The date list and the array are stored by
 * reference, so changes the caller makes afterwards appear here.
 */
package com.mibetec.evidyavahini.request.MDM;

import com.google.gson.JsonArray;

import java.util.ArrayList;

public class RiceDistributionStudentWise {
    String intSchoolId, intBlockId, intClusterId, intDistId, selManagement, intClassId, sectionId;
    ArrayList<String> dtArry;

    JsonArray studentList;

    public RiceDistributionStudentWise(String intSchoolId, String intBlockId, String intClusterId, String intDistId, String selManagement, String intClassId, String sectionId, ArrayList<String> dtArry, JsonArray studentList) {
        this.intSchoolId = intSchoolId;
        this.intBlockId = intBlockId;
        this.intClusterId = intClusterId;
        this.intDistId = intDistId;
        this.selManagement = selManagement;
        this.intClassId = intClassId;
        this.sectionId = sectionId;
        this.dtArry = dtArry;
        this.studentList = studentList;
    }
}
