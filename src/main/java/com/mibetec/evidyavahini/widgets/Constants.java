/*
 * Holds shared string constants and builds fixed lookup tables for learning material and class
 * selection. The constants are compile-time String values, so any code that references them gets
 * the literal copied in at compile time and must be recompiled if a value changes. The three
 * learning material methods each return a new LinkedHashMap from string code to label, and the
 * first entry of each is the "0" to "--Select--" placeholder. getClassTypeMap returns a new list
 * of JSON objects that pair a classId with a classname. Nothing is cached or shared between calls,
 * so a caller may modify a returned collection without affecting later callers.
 */
package com.mibetec.evidyavahini.widgets;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so callers use it without creating an instance.
 */
public class Constants {
    /**
     * Each key is matched by its string value, not by its constant name, and several of them
     * differ: GREIVANCEDATA is "countData" and openingStock is "stockStatus". Search by value when
     * tracing where a key is read or written.
     */
    public static final String USERDATA = "userData";
    public static final String MANUAL_ENTRY = "manual_entry";
    public static final String ISLOGGEDIN = "isLoggedIn";
    public static final String AUTHTOKEN = "auth_token";
    public static final String GREIVANCEDATA = "countData";
    public static final String GREIVANCECATEGORYDATA = "category";
    public static final String GREIVANCESUBCATEGORYDATA = "Subcategory";
    public static final String TICKETDATA = "ticketlist";
    public static final String GREIVANCETYPEDATA = "GreivanceType";
    public static final String GREIVANCESUBJECTDATA = "grv_subject_data";
    public static final String TeacherID = "teacher_id";
    public static final String Certificatid = "Certificatid";
    /**
     * The value spells "CertificateapplyId" although the constant name says approve, and
     * BeeoCertificateapproveId below follows the same pattern.
     */
    public static final String CertificateapproveId = "CertificateapplyId";
    public static final String BeeoCertificatid = "BeeoCertificatid";
    public static final String BeeoCertificateapproveId = "BeeoCertificateapplyId";
    public static final String LOGINTYPE = "teacher_type";
    public static final String SchoolUdise = "SchoolUdise";
    public static final String SCHOOLCATId = "schoolcategoryid";
    public static final String UNIFORM_STATUS = "uniform_status";
    public static final String PROGRESSION_STATUS = "progression_status";
    public static final String FREEZESTATUS = "freezeStatus";
    public static final String FACILITIES = "facilities";
    public static final String SUPPORTTYPE = "supportType";
    public static final String SECTION_LIST = "section_list";
    /**
     * This is only message text, and this class performs no password check; the trailing space at
     * the end is part of the value.
     */
    public static final String INVALIDPASSWORD = "Password should be alphanumeric and consist of at least one upper case letter, special character and should be 8-15 characters long. ";
    /**
     * The two attendance mode values are lowercase literals, so a case-sensitive comparison
     * against "Online" would not match them.
     */
    public static final String ATTENDANCE_ONLINE = "online";
    public static final String ATTENDANCE_OFFLINE = "offline";
    public static final String mdmfreezestatus = "schoolfreemdm";
    public static final String mdmmasterData = "mdmmasterData";
    public static final String intTeacherType = "intTeacherType";
    public static final String certGoldCertifiedDate = "certGoldCertifiedDate";
    public static final String certSilvCertifiedDate = "certSilvCertifiedDate";
    public static final String certBnzCertifiedDate = "certBnzCertifiedDate";
    public static final String certGoldCertifiedAfterDate = "certGoldCertifiedAfterDate";
    public static final String certSilvCertifiedAfterDate = "certSilvCertifiedAfterDate";
    public static final String certBnzCertifiedAfterDate = "certBnzCertifiedAfterDate";
    public static final String intAutoRejectStatus = "intAutoRejectStatus";
    public static final String datediffGold = "datediffGold";
    public static final String datediffSilv = "datediffSilv";
    public static final String datediffBnz = "datediffBnz";
    public static final String Certificationgold = "Certificationgold";
    public static final String Certificationsilver = "Certificationsilver";
    public static final String Certificationbronze = "Certificationbronze";
    public static final String CertificationStageNo = "intStageNo";
    public static final String TEACHER_PROFILE_FREEZE_STATUS = "teacher_profile_freeze_status";
    public static final String geodistance = "geodistance";
    public static final String intime = "intime";
    public static final String outtime = "outtime";
    public static final String canDownloadTeacherBio = "canDownloadTeacherBio";
    public static final String canDownloadNonTeacherBio = "canDownloadNonTeacherBio";
    public static final String CertificationStatus = "CertificationStatus";
    /**
     * The numbered variants carry different values from their unnumbered pairs, such as
     * "selfnominationStatus" here versus "CertificationStatus", so they name separate keys.
     */
    public static final String CertificationStatus1 = "selfnominationStatus";
    public static final String BeeoCertificationStatus = "BeeoCertificationStatus";
    public static final String BeeoCertificationStatus1 = "BeeoselfnominationStatus";
    public static final String Beeoevv = "Beeoevv";
    public static final String NOTIFICATIONLOGINTYPE = "notification_logintype";
    public static final String openingStock = "stockStatus";
    public static final String rejectDate = "rejectDate";
    public static final String tinAppealstatus = "tinAppealStatus";
    public static final String effectiveRejectDate = "effectiveRejectDate";
    public static final String CertificationgoldAppID = "CertificationgoldAppID";
    public static final String CertificationsilverAppID = "CertificationsilverAppID";
    public static final String CertificationbronzeAppID = "CertificationbronzeAppID";
    public static final String schooludisecode= "schooludisecode";

    /**
     * Builds a new map on every call. LinkedHashMap keeps insertion order, so iteration yields "0"
     * first and then codes "1" to "4" in the order they were put.
     */
    public static LinkedHashMap<String, String> getLearningMaterialContentType() {
        LinkedHashMap<String, String> learningContentType = new LinkedHashMap<>();
        // The "0" entry is a placeholder kept among the real codes, so looking up key "0" returns
        // "--Select--" rather than a content type.
        learningContentType.put("0", "--Select--");
        learningContentType.put("1", "Academic");
        learningContentType.put("2", "Awareness");
        learningContentType.put("3", "General Knowledge");
        learningContentType.put("4", "Technology");
        return learningContentType;
    }

    /**
     * Follows the same pattern as the content type map, with codes "0" to "5" inserted in
     * ascending order and "0" as the placeholder.
     */
    public static LinkedHashMap<String, String> getLearningMaterialSchoolType() {
        LinkedHashMap<String, String> learningSchoolType = new LinkedHashMap<>();
        learningSchoolType.put("0", "--Select--");
        learningSchoolType.put("1", "Pre Primary");
        learningSchoolType.put("2", "Primary");
        learningSchoolType.put("3", "Upper Primary");
        learningSchoolType.put("4", "Secondary");
        learningSchoolType.put("5", "Higher Secondary");
        return learningSchoolType;
    }

    /**
     * Entries are inserted in alphabetical order of label, not of code, so iteration gives "0",
     * "1", "2", "9", "3" and so on. The codes are also not contiguous, so look entries up by key
     * rather than by position.
     */
    public static LinkedHashMap<String, String> getLearningMaterialSubject() {
        LinkedHashMap<String, String> learningEnums = new LinkedHashMap<>();
        learningEnums.put("0", "--Select--");
        learningEnums.put("1", "Accountancy (Higher Secondary Only)");
        learningEnums.put("2", "All Science");
        learningEnums.put("9", "All Subjects (Primary Only)");
        learningEnums.put("3", "Art Education (Higher Secondary Only)");
        learningEnums.put("4", "Biology (Secondary And Higher Secondary Only)");
        learningEnums.put("5", "Botany");
        learningEnums.put("6", "Business Studies (Only Higher Secondary)");
        learningEnums.put("7", "Chemistry (Secondary And Higher Secondary)");
        // Keys are strings, so "108" takes its place from its put position, between "7" and "8",
        // not from its numeric value.
        learningEnums.put("108","Commerce (Only Higher Secondary)");
        learningEnums.put("8", "Computer Science (Only Higher Secondary)");
        learningEnums.put("10", "Economics (Only Higher Secondary)");
        learningEnums.put("11", "Engineering Drawing");
        learningEnums.put("12", "English (Secondary And Higher Secondary)");
        learningEnums.put("13", "Environment Studies (Only Higher Secondary)");
        learningEnums.put("14", "Fine Arts");
        learningEnums.put("109", "Foreign Language (Only Higher Secondary)");
        learningEnums.put("16", "Geography (Only Higher Secondary)");
        learningEnums.put("17", "Health & Physical Education");
        // Code "110" is a separate entry from code "17" even though the two labels are close.
        learningEnums.put("110", "Health& Physical Education (Only Higher Secondary)");
        learningEnums.put("18", "Hindi (Secondary And Higher Secondary)");
        learningEnums.put("19", "History (Only Higher Secondary)");
        learningEnums.put("20", "Home Science (Only Higher Secondary)");
        learningEnums.put("36", "Language (If Teaching More Than One Language-Upper Primary Only)");
        learningEnums.put("21", "Mathematics (except Primary)");
        learningEnums.put("22", "Music (Secondary And Highersecondary)");
        learningEnums.put("99", "Other Subject");
        learningEnums.put("23", "Philosophy (Only Higher Secondary)");
        learningEnums.put("24", "Physics (Secondary And Higher Secondary)");
        learningEnums.put("25", "Political Science (Only Higher Secondary)");
        learningEnums.put("26", "Psychology (Only Higher Secondary)");
        learningEnums.put("28", "Sanskrit ( Secondary And Higher Secondary)");
        learningEnums.put("15", "Science (Only Upper Primary)");
        learningEnums.put("29", "Sindhi");
        learningEnums.put("30", "Social Studies (Only Secondary)");
        learningEnums.put("32", "Urdu (Secondary And Higher Secondary)");
        return learningEnums;
    }

    /**
     * Returns a new list of 14 JSON objects, one for each class from Lkg to Class 12. Each object
     * has string fields classId and classname, and the list is in ascending classId order.
     */
    public static ArrayList<JSONObject> getClassTypeMap() {
        JSONObject object = new JSONObject();
        JSONObject object1 = new JSONObject();
        JSONObject object2 = new JSONObject();
        JSONObject object3 = new JSONObject();
        JSONObject object4 = new JSONObject();
        JSONObject object5 = new JSONObject();
        JSONObject object6 = new JSONObject();
        JSONObject object7 = new JSONObject();
        JSONObject object8 = new JSONObject();
        JSONObject object9 = new JSONObject();
        JSONObject object10 = new JSONObject();
        JSONObject object11 = new JSONObject();
        JSONObject object12 = new JSONObject();
        JSONObject object13 = new JSONObject();
        JSONObject object14 = new JSONObject();

        ArrayList<JSONObject> arrList = new ArrayList<>();
        try {
            // classId is "1" for Lkg and "2" for Ukg, and Class n gets n plus 2, so Class 10 is
            // "12" and Class 12 is "14". Both fields are stored as strings, not numbers.
            object.put("classId", "1");
            object.put("classname", "Lkg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object1.put("classId", "2");
            object1.put("classname", "Ukg");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            object2.put("classId", "3");
            object2.put("classname", "Class 1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object3.put("classId", "4");
            object3.put("classname", "Class 2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object4.put("classId", "5");
            object4.put("classname", "Class 3");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object5.put("classId", "6");
            object5.put("classname", "Class 4");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object6.put("classId", "7");
            object6.put("classname", "Class 5");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object7.put("classId", "8");
            object7.put("classname", "Class 6");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object8.put("classId", "9");
            object8.put("classname", "Class 7");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object9.put("classId", "10");
            object9.put("classname", "Class 8");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object10.put("classId", "11");
            object10.put("classname", "Class 9");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object11.put("classId", "12");
            object11.put("classname", "Class 10");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object12.put("classId", "13");
            object12.put("classname", "Class 11");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object13.put("classId", "14");
            object13.put("classname", "Class 12");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Objects are added only after all the puts, and the add order sets the list order, which
        // matches classId order.
        arrList.add(object);
        arrList.add(object1);
        arrList.add(object2);
        arrList.add(object3);
        arrList.add(object4);
        arrList.add(object5);
        arrList.add(object6);
        arrList.add(object7);
        arrList.add(object8);
        arrList.add(object9);
        arrList.add(object10);
        arrList.add(object11);
        arrList.add(object12);
        arrList.add(object13);
        return arrList;
    }

}
