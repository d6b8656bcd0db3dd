/*
 * Has the same fields as RiceDistributionStudentWise plus tnType, which the constructor takes
 * after sectionId and before the date list. Students arrive as one Gson JsonArray and, like the
 * dates, are stored by reference rather than copied. No method field is carried.
 */
package com.mibetec.evidyavahini.request.MDM;

import com.google.gson.JsonArray;

import java.util.ArrayList;

public class RiceDistributionStudentWiseOnlyCost {
    String intSchoolId, intBlockId, intClusterId, intDistId, selManagement, intClassId, sectionId, tnType;
    ArrayList<String> dtArry;

    JsonArray studentList;

    public RiceDistributionStudentWiseOnlyCost(String intSchoolId, String intBlockId, String intClusterId, String intDistId, String selManagement, String intClassId, String sectionId, String tnType, ArrayList<String> dtArry, JsonArray studentList) {
        this.intSchoolId = intSchoolId;
        this.intBlockId = intBlockId;
        this.intClusterId = intClusterId;
        this.intDistId = intDistId;
        this.selManagement = selManagement;
        this.intClassId = intClassId;
        this.sectionId = sectionId;
        this.tnType = tnType;
        this.dtArry = dtArry;
        this.studentList = studentList;
    }
}
