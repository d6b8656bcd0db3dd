/*
 * Bundles the school, block, cluster, district, management, class and section identifiers, a type
 * string, a list of date strings and a Gson JsonArray of students into one object. No getters are
 * declared, so its fields are read only by code in the same package or by reflection.
 */
package com.mibetec.evidyavahini.models;

import com.google.gson.JsonArray;

import java.util.ArrayList;

public class FoodPacketStudentWise {
    String intSchoolId;
    String intBlockId;
    String intClusterId;
    String intDistId;
    String selManagement;
    String intClassId;
    String sectionId;
    String tnType;
    ArrayList<String> dtArry;
    JsonArray studentList;


    public FoodPacketStudentWise(String intSchoolId, String intBlockId, String intClusterId, String intDistId, String selManagement, String intClassId, String sectionId, String tnType, ArrayList<String> dtArry, JsonArray studentList) {
        this.intSchoolId = intSchoolId;
        this.intBlockId = intBlockId;
        this.intClusterId = intClusterId;
        this.intDistId = intDistId;
        this.selManagement = selManagement;
        this.intClassId = intClassId;
        this.sectionId = sectionId;
        this.tnType = tnType;
        // Stores the caller's list and array references directly, so later changes made through
        // those references show up here.
        this.dtArry = dtArry;
        this.studentList = studentList;
    }
}
