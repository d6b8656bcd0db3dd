/*
 * Bundles the values of a teacher's profile submission into one object: a method string, two
 * identifiers, personal and posting details as text, two lists of JSON objects for education and
 * professional qualifications, and a set of int-prefixed text fields. All 23 values arrive through
 * the single constructor, and there are no getters or setters, so an instance is filled once and
 * then passed on whole.
 */
package com.mibetec.evidyavahini.response.teachermaster;

import java.util.ArrayList;

import org.json.JSONObject;

@SuppressWarnings("ALL")
public class AddTeacherInfoRequest {

    private String method;
    /**
     * The fields are declared in the order Teacherid then TchrecNo, but the constructor takes the
     * record number before the teacher id, so callers must follow the parameter order, not this
     * field order.
     */
    private String Teacherid;
    private String TchrecNo;
    private String maritalStatus;
    private String aadhar;
    private String bloodGrp;
    private String disability;
    private String homeDistrict;
    private String homeBlock;
    private String address;
    private String computerTraining;
    private String basicPay;
    private String classTaught;
    private String teacherAsso;
    /**
     * Both qualification lists keep the caller's own ArrayList instances, so entries the caller
     * adds or removes after construction also show up here.
     */
    ArrayList<JSONObject> educationQual;
    ArrayList<JSONObject> professionalQual;

    private String intCasteRecruitmt;

    private String intperDisability;
    private String intEmplymtFSpouse;
    private String intSpHmDist;
    private String intNSSIncharge;
    private String intNCCTrained;
    private String intTeachingLanguage;

    /**
     * Every argument is stored unchanged, with no null or format checks on any of them.
     */
    public AddTeacherInfoRequest(String method, String tchrecNO, String teacherid,
                                 String maritalStatus, String aadhar, String bloodGrp, String disability,
                                 String homeDistrict, String homeBlock, String address, String computerTraining,
                                 String basicPay, String classTaught, String teacherAsso, ArrayList<JSONObject> educationQual,
                                 ArrayList<JSONObject> professionalQual, String intCasteRecruitmt, String intperDisability,
                                 String intEmplymtFSpouse, String intSpHmDist, String intNSSIncharge,
                                 String intNCCTrained, String intTeachingLanguage) {
        this.method = method;
        this.TchrecNo = tchrecNO;
        this.Teacherid = teacherid;
        this.maritalStatus = maritalStatus;
        this.aadhar = aadhar;
        this.bloodGrp = bloodGrp;
        this.disability = disability;
        this.homeDistrict = homeDistrict;
        this.homeBlock = homeBlock;
        this.address = address;
        this.computerTraining = computerTraining;
        this.basicPay = basicPay;
        this.classTaught = classTaught;
        this.teacherAsso = teacherAsso;
        this.educationQual = educationQual;
        this.professionalQual = professionalQual;
        this.intCasteRecruitmt = intCasteRecruitmt;
        this.intperDisability = intperDisability;
        this.intEmplymtFSpouse = intEmplymtFSpouse;
        this.intSpHmDist = intSpHmDist;
        this.intNSSIncharge = intNSSIncharge;
        this.intNCCTrained = intNCCTrained;
        this.intTeachingLanguage = intTeachingLanguage;
    }
}
