/* Stand-in server (tests only): the paths of this part of the app, answered from StubState. */
package com.mibetec.evidyavahini.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Teacher profile, qualifications and documents, salary, teacher lists, non-teaching staff and the
 * biometric server's enrolment calls.
 * Tables: teacherInf (one TeacherInfData row a teacher, key vchTeacherId; a teacher of the start seed's
 * "teachers" table without one gets a row built from that teacher on first use), teacherEdu and
 * teacherProf (TeacherInfArrResE / TeacherInfArrResP rows plus teacherId), teacherSalary
 * (TeacherSalaryData rows plus teacherId), uploadedDocs (files sent to uploadDocs, by tempPath),
 * bioTemplates (personId, personType "T" or "N", index, bio_data);
 * profileOptions (one row: the lookups of ViewTeacherDetails "options") from stubs/seed-profile.json.
 * Non-teaching staff are the start seed's "nonTeachers" rows (their sign-in keys, or NonTeacherInfo's).
 */
final class ProfileHandlers {
    private ProfileHandlers() {
    }

    /** The TeacherInfData keys, in the app's order; a built row has all of them. */
    private static final String[] INF_KEYS = {"vchTeacherId", "vchMaritalStatus", "vchBankAccNo", "vchBankIFSC", "vchAccHName",
            "intBankName", "vchPFMScode", "vchOtherbankName", "vchTeacherTitle", "vchAppointmentType", "vchUdiseCode",
            "vchSubjectName", "vchGender", "vchTeacherName", "intGender", "intSocialCategory", "vchSocial", "intTeacherType",
            "vchTeacherType", "intNatureOfAppointmt", "vchNatureAppoint", "intAppointedSubject", "vchAppointSubject", "vchEmail",
            "vchMobile", "dtDOB", "dtServiceJoiningDt", "intMaritalStatus", "intBloodGroup", "vchBlood", "vchAadhaarNo",
            "intDisability", "vchDisability", "vchAddress", "intDistId", "vchDistrict", "intBlockId", "vchBlock", "intClusterId",
            "vchCluster", "vchSchool", "intSchoolId", "intTeacherCategory", "vchteacherCat", "intAppointingAuth", "vchappointAuth",
            "dtJoiningCurrentSchool", "intComputerTraining", "decBasicPay", "vchClassesTaught", "vchTeacherAssociatedAs",
            "vchTeacher", "intperDisability", "intEmplymtFSpouse", "intNSSIncharge", "intNCCTrained", "intCasteRecruitmt",
            "intSpHmDist", "intTeachingLanguage", "intHomeDist", "intHomeBlock", "vchPranNo", "vchFatherHusbandName",
            "intRegLang", "intDistStateTransfer", "dtDojCurrDistState", "intEduQualiAtAppointmnt", "intProfQualiAtAppointmnt",
            "intAppointmntThrJPSC_BPSC", "intAppointmntYrJPSC_BPSC", "intCounselRound", "vchMeritNo", "vchPermanentAddress",
            "intAppointmentType", "intVerificationStatus"};

    /** addTeacherProfileData's keys and the TeacherInfData keys they fill. */
    private static final String[][] PROFILE_FIELDS = {{"maritalStatus", "intMaritalStatus"}, {"address", "vchAddress"},
            {"emailId", "vchEmail"}, {"accountNo", "vchBankAccNo"}, {"accntHolderName", "vchAccHName"}, {"bankName", "intBankName"},
            {"ifscCode", "vchBankIFSC"}, {"otherBankName", "vchOtherbankName"}, {"aadhar", "vchAadhaarNo"},
            {"bloodGrp", "intBloodGroup"}, {"disability", "intDisability"}, {"homeDistrict", "intHomeDist"},
            {"homeBlock", "intHomeBlock"}, {"computerTraining", "intComputerTraining"}, {"basicPay", "decBasicPay"},
            {"classTaught", "vchClassesTaught"}, {"teacherAsso", "vchTeacherAssociatedAs"}, {"intCasteRecruitmt", "intCasteRecruitmt"},
            {"intperDisability", "intperDisability"}, {"intEmplymtFSpouse", "intEmplymtFSpouse"}, {"intSpHmDist", "intSpHmDist"},
            {"intNSSIncharge", "intNSSIncharge"}, {"intNCCTrained", "intNCCTrained"}, {"intTeachingLanguage", "intTeachingLanguage"},
            {"vchFatherHusbandName", "vchFatherHusbandName"}, {"intRegLang", "intRegLang"},
            {"intDistStateTransfer", "intDistStateTransfer"}, {"dtDojCurrDistState", "dtDojCurrDistState"},
            {"intEduQualiAtAppointmnt", "intEduQualiAtAppointmnt"}, {"intProfQualiAtAppointmnt", "intProfQualiAtAppointmnt"},
            {"intAppointmntThrJPSC_BPSC", "intAppointmntThrJPSC_BPSC"}, {"intAppointmntYrJPSC_BPSC", "intAppointmntYrJPSC_BPSC"},
            {"intCounselRound", "intCounselRound"}, {"vchMeritNo", "vchMeritNo"}, {"vchPermanentAddress", "vchPermanentAddress"}};

    /** The TeacherInfData members the app reads as int: always sent as numbers. */
    private static final java.util.Set<String> INT_KEYS = new java.util.HashSet<>(java.util.Arrays.asList("intRegLang",
            "intEduQualiAtAppointmnt", "intProfQualiAtAppointmnt", "intAppointmntThrJPSC_BPSC", "intAppointmntYrJPSC_BPSC",
            "intCounselRound", "intVerificationStatus"));

    private static final String[] FINGERS = {"LThumb", "LIndex", "LMiddle", "LRing", "LBaby", "RThumb", "RIndex", "RMiddle", "RRing", "RBaby"};

    static void register(StubServer s) {
        StubState st = s.state;

        s.route("console/ViewTeacherDetails", req -> {
            if (st.user(req) == null) return expired();
            String tid = req.field("TeacherId");
            JsonObject inf = profile(st, tid);
            if (inf == null) return fail("400", "No teacher found with id " + tid);
            JsonObject o = ok("");
            JsonArray infs = new JsonArray();
            infs.add(inf);
            o.add("TeacherInfData", infs);
            o.add("TeacherInfArrResE", quals(st, "teacherEdu", tid));
            o.add("TeacherInfArrResP", quals(st, "teacherProf", tid));
            JsonObject sal = st.first("teacherSalary", "teacherId", tid);
            o.add("TeacherSalaryData", sal == null ? new JsonObject() : withoutKey(sal, "teacherId"));
            List<JsonObject> opts = st.table("profileOptions");
            o.add("options", opts.isEmpty() ? new JsonObject() : opts.get(0));
            o.addProperty("CompletePer", completePer(inf));
            o.addProperty("TeacherEditFlag", "1");
            return o;
        });

        s.route("formDataServices/UpdateTeacherInfo", req -> {
            if (st.user(req) == null) return expired();
            String mobile = nz(req.field("mobileNo")).trim(), email = nz(req.field("email")).trim();
            JsonObject inf = profile(st, req.field("teacherId"));
            if (inf == null) return fail("400", "No teacher found with id " + req.field("teacherId"));
            if (!mobile.matches("[0-9]{10}")) return fail("400", "Mobile number should be 10 digits");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("400", "Invalid email address");
            inf.addProperty("vchMobile", mobile);
            inf.addProperty("vchEmail", email);
            return ok("Teacher information updated");
        });

        s.route("console/v2/addTeacherProfileData", req -> {
            if (st.user(req) == null) return expired();
            JsonObject inf = profile(st, req.field("Teacherid"));
            if (inf == null) return fail("400", "No teacher found with id " + req.field("Teacherid"));
            if ("1".equals(str(inf, "intVerificationStatus"))) return fail("400", "Profile is verified and can no longer be changed");
            String aadhar = nz(req.field("aadhar"));
            if (!aadhar.isEmpty() && !aadhar.matches("[0-9]{12}")) return fail("400", "Aadhaar number must have 12 digits");
            for (String[] f : PROFILE_FIELDS) {
                String v = req.field(f[0]);
                if (v == null) continue;
                if (INT_KEYS.contains(f[1])) inf.addProperty(f[1], num(v) < 0 ? 0 : num(v));
                else inf.addProperty(f[1], v);
            }
            return ok("Profile data updated successfully");
        });

        s.route("console/v2/updateTeacherSalaryData", req -> {
            if (st.user(req) == null) return expired();
            String tid = req.field("Teacherid");
            if (profile(st, tid) == null) return fail("400", "No teacher found with id " + tid);
            int from = num(req.field("intAppointmntInGradeScale")), to = num(req.field("intCurrGradeScale"));
            if (from <= 0 || to <= 0) return fail("400", "Choose the appointment and the current grade");
            if (to < from) return fail("400", "Current grade cannot be below the grade at appointment");
            JsonObject sal = st.first("teacherSalary", "teacherId", tid);
            if (sal == null) {
                sal = new JsonObject();
                sal.addProperty("teacherId", tid);
                st.add("teacherSalary", sal);
            }
            sal.addProperty("intAppointmntInGradeScale", from);
            sal.addProperty("decBasicPayAtAppointmntGS", nz(req.field("decBasicPayAtAppointmntGS")));
            sal.addProperty("decGrossSalAtAppointmntGS", nz(req.field("decGrossSalAtAppointmntGS")));
            sal.addProperty("intCurrGradeScale", to);
            for (int g = 1; g <= 10; g++) {
                // Grades 1 and 2 come under the "Prom" keys.
                String bf = g <= 2 ? "decBasicPayBfPromG" + g : "decBasicPayBfG" + g;
                String af = g <= 2 ? "decBasicPayAfPromG" + g : "decBasicPayAfG" + g;
                sal.addProperty("dtReceiveG" + g, nz(req.field("dtReceiveG" + g)));
                sal.addProperty("decBasicPayBfG" + g, nz(req.field(bf)));
                sal.addProperty("decBasicPayAfG" + g, nz(req.field(af)));
                sal.addProperty("gradeNA" + g, nz(req.field("gradeNA" + g)).isEmpty() ? "0" : req.field("gradeNA" + g));
            }
            return ok("Salary details updated successfully");
        });

        s.route("formDataServices/v2/uploadDocs", req -> {
            if (st.user(req) == null) return expired();
            if (req.files().isEmpty()) return fail("400", "No file received");
            Map.Entry<String, byte[]> f = req.files().entrySet().iterator().next();
            if (f.getValue().length == 0) return fail("400", "The file is empty");
            String ext = nz(req.field("file_ext")).toLowerCase();
            String path = "uploads/tmp/" + st.nextId() + (ext.isEmpty() ? "" : "." + ext);
            JsonObject d = new JsonObject();
            d.addProperty("tempPath", path);
            d.addProperty("fileName", nz(req.fileName(f.getKey())));
            d.addProperty("size", f.getValue().length);
            st.add("uploadedDocs", d);
            JsonObject o = ok("");
            o.addProperty("msg", "File uploaded successfully");
            o.addProperty("tempPath", path);
            return o;
        });

        s.route("console/v2/deleteDocs", req -> {
            if (st.user(req) == null) return expired();
            boolean edu = "edu".equals(req.field("flag"));
            String table = edu ? "teacherEdu" : "teacherProf";
            String idKey = edu ? "intEducationalQualificationId" : "intProfessionalQualificationId";
            JsonObject row = st.first(table, idKey, nz(req.field("id")));
            JsonObject o;
            if (row == null || !recNoOf(st, str(row, "teacherId")).equals(nz(req.field("TchrecNo")))) {
                o = fail("400", "No such qualification");
            } else {
                st.table(table).remove(row);
                o = ok("");
            }
            o.addProperty("msg", row == null ? "No such qualification" : "Qualification removed");
            return o;
        });

        s.route("console/v2/updateEducationalDoc", req -> {
            if (st.user(req) == null) return expired();
            String tid = req.field("Teacherid");
            if (profile(st, tid) == null) return fail("400", "No teacher found with id " + tid);
            String err = checkMarks(req.field("passYear"), req.field("totMarks"), req.field("marksObt"));
            if (err != null) return fail("400", err);
            if (blank(req.field("qual")) || "select".equals(req.field("qual"))) return fail("400", "Choose the qualification");
            JsonObject row = upsert(st, "teacherEdu", "intEducationalQualificationId", req.field("intEduId"), tid);
            if (row == null) return fail("400", "No such qualification");
            JsonObject q = option(st, "statusTakeActionTchCat", "intPortAnnId", req.field("qual"));
            row.addProperty("intEduQualification", req.field("qual"));
            row.addProperty("vchEduQualification", q == null ? "" : str(q, "vchAnnexureName"));
            row.addProperty("vchInstitution", nz(req.field("inst")));
            row.addProperty("intSubSpecialization", blank(req.field("subject")) ? "0" : req.field("subject"));
            row.addProperty("vchSubSpecialization", "");
            row.addProperty("vchPassingYear", nz(req.field("passYear")));
            row.addProperty("intTotalMark", nz(req.field("totMarks")));
            row.addProperty("intObtainedMark", nz(req.field("marksObt")));
            row.addProperty("decMark", nz(req.field("marksPercent")));
            row.addProperty("vchGrade", nz(req.field("div")));
            row.addProperty("intStatusId", "2");
            String doc = docLink(st, req.field("tempPath"));
            if (doc == null) return fail("400", "Upload the certificate again");
            if (!doc.isEmpty() || !row.has("vchEduDocument")) row.addProperty("vchEduDocument", doc);
            JsonObject o = ok("Educational qualification saved");
            o.add("TeachersEduData", quals(st, "teacherEdu", tid));
            return o;
        });

        s.route("console/v2/updateProfessionalDoc", req -> {
            if (st.user(req) == null) return expired();
            String tid = req.field("Teacherid");
            if (profile(st, tid) == null) return fail("400", "No teacher found with id " + tid);
            boolean pursuing = "1".equals(req.field("status"));
            String err = pursuing ? null : checkMarks(req.field("passYear"), req.field("totMarks"), req.field("marksObt"));
            if (err != null) return fail("400", err);
            if (blank(req.field("exam")) || "select".equals(req.field("exam"))) return fail("400", "Choose the examination");
            JsonObject row = upsert(st, "teacherProf", "intProfessionalQualificationId", req.field("intProfId"), tid);
            if (row == null) return fail("400", "No such qualification");
            JsonObject q = option(st, "statusTakeActionTchExam", "intPortAnnId", req.field("exam"));
            row.addProperty("intProfessionalExam", req.field("exam"));
            row.addProperty("vchExamination", q == null ? "" : str(q, "vchAnnexureName"));
            row.addProperty("vchInstitution", nz(req.field("inst")));
            row.addProperty("intSubjectId", nz(req.field("subject")));
            row.addProperty("vchSubject", "");
            row.addProperty("vchPassYear", nz(req.field("passYear")));
            row.addProperty("intTotalMark", nz(req.field("totMarks")));
            row.addProperty("intObtainedMark", nz(req.field("marksObt")));
            row.addProperty("decMark", nz(req.field("marksPercent")));
            row.addProperty("vchDivision", nz(req.field("div")));
            row.addProperty("intStatusId", pursuing ? "1" : "2");
            String doc = docLink(st, req.field("tempPath"));
            if (doc == null) return fail("400", "Upload the certificate again");
            if (!doc.isEmpty() || !row.has("vchProfessionalDoc")) row.addProperty("vchProfessionalDoc", doc);
            JsonObject o = ok("Professional qualification saved");
            o.add("TeachersProfData", quals(st, "teacherProf", tid));
            return o;
        });

        s.route("console/v2/TeacherListBySchoolId", req -> {
            if (st.user(req) == null) return expired();
            return teacherList(st, t -> nz(req.field("intSchoolId")).equals(any(t, "intSchoolId", "schoolId", "school_id"))
                    || nz(req.field("intSchoolId")).equals(any(t, "vchUdiseCode", "udiseCode", "schoolUdise")));
        });

        s.route("console/v2/TeacherListBySchoolUdise", req -> {
            if (st.user(req) == null) return expired();
            return teacherList(st, t -> nz(req.field("schoolUdise")).equals(any(t, "vchUdiseCode", "udiseCode", "schoolUdise")));
        });

        s.route("console/v2/NonTeacherDetailsByUdiseCode", req -> {
            if (st.user(req) == null) return expired();
            String udise = nz(req.field("txtUDISEcode")), diet = nz(req.field("vchDIETcode")), nid = nz(req.field("intNonTeacherId"));
            List<JsonObject> rows = st.where("nonTeachers", n -> (!udise.isEmpty() && udise.equalsIgnoreCase(any(n, "vchUdiseCode", "school_UDISE")))
                    || (!diet.isEmpty() && diet.equalsIgnoreCase(any(n, "vchDIETCode", "dietCode")))
                    || (!nid.isEmpty() && nid.equals(str(n, "vchNonTeacherId"))));
            if (rows.isEmpty()) return fail("400", "No non-teaching staff found");
            JsonArray a = new JsonArray();
            for (JsonObject n : rows) a.add(nonTeacherInfo(st, n));
            JsonObject o = ok("");
            o.add("nonTeacherInfo", a);
            return o;
        });

        // The biometric server.

        s.route(StubServer.BIO + "mobileservice/getTeacherInfoById", req -> {
            if (st.user(req) == null) return expired();
            String tid = nz(req.field("teacherId")).trim();
            JsonObject t = teacher(st, tid);
            JsonObject o = ok("");
            JsonArray a = new JsonArray();
            if (t != null) {
                JsonObject d = new JsonObject();
                d.addProperty("teachername", any(t, "vchTeacherName", "teacherName", "teacher_Name", "name"));
                d.addProperty("teacherdeg", any(t, "vchDesignation", "teacherDeg", "teacher_Deg", "vchTeacherType", "designation"));
                d.addProperty("teacherid", tid);
                d.add("templates", templates(st, tid, "T"));
                a.add(d);
            }
            o.add("teacherData", a);
            return o;
        });

        s.route(StubServer.BIO + "mobileservice/enroll_teacher", req -> {
            if (st.user(req) == null) return expired();
            String tid = nz(req.field("teacher_id"));
            if (teacher(st, tid) == null) return failMsg("No teacher found with id " + tid);
            return enroll(st, req, tid, "T");
        });

        s.route(StubServer.BIO + "mobileservice/nonTeacherBiometricMasterData", req -> {
            if (st.user(req) == null) return expired();
            String nid = nz(req.field("vchNonTeacherId")), school = nz(req.field("intSchoolId")), diet = nz(req.field("intDIETId"));
            List<JsonObject> staff = st.where("nonTeachers", n -> nid.isEmpty()
                    ? (!school.isEmpty() && school.equals(any(n, "intSchoolId", "user_school_id")))
                    || (!diet.isEmpty() && diet.equals(any(n, "intDIETId", "dietId")))
                    : nid.equals(str(n, "vchNonTeacherId")));
            JsonArray a = new JsonArray();
            for (JsonObject n : staff) {
                JsonObject d = new JsonObject();
                d.addProperty("teacherId", str(n, "vchNonTeacherId"));
                d.add("templates", templates(st, str(n, "vchNonTeacherId"), "N"));
                a.add(d);
            }
            JsonObject o = ok("");
            o.add("teacherData", a);
            return o;
        });

        s.route(StubServer.BIO + "mobileservice/enroll_non_teacher", req -> {
            if (st.user(req) == null) return expired();
            String nid = nz(req.field("nonteacher_id"));
            if (st.first("nonTeachers", "vchNonTeacherId", nid) == null) return failMsg("No staff found with id " + nid);
            return enroll(st, req, nid, "N");
        });

        s.route(StubServer.BIO + "mobileservice/BiometricMasterData", req -> {
            if (st.user(req) == null) return expired();
            String school = nz(req.field("intSchoolId")), tid = nz(req.field("txtTeacherId"));
            JsonArray a = new JsonArray();
            for (JsonObject t : st.table("teachers")) {
                String id = any(t, "vchTeacherId", "teacherId", "teacher_Id");
                if (!tid.isEmpty() ? !tid.equals(id) : !school.equals(any(t, "intSchoolId", "schoolId", "school_id"))) continue;
                JsonArray tpl = templates(st, id, "T");
                if (tpl.size() == 0) continue;
                JsonObject d = new JsonObject();
                d.addProperty("vchTeacherId", id);
                d.add("teacherBiometricInfoDetails", tpl);
                JsonObject any = st.first("bioTemplates", "personId", id);
                d.addProperty("vchReason", any == null ? "" : str(any, "reason"));
                a.add(d);
            }
            JsonObject o = ok("");
            o.add("teacherBiometricInfo", a);
            return o;
        });
    }

    /** Stores a person's fingers: the enrolment replaces what was there before. */
    private static JsonObject enroll(StubState st, Req req, String personId, String type) {
        JsonElement t = req.json().get("template");
        if (t == null || !t.isJsonArray() || t.getAsJsonArray().size() == 0) return failMsg("No finger captured");
        JsonArray tpl = t.getAsJsonArray();
        String reason = nz(req.field("reason"));
        if (tpl.size() < FINGERS.length && reason.trim().isEmpty()) return failMsg("Give the reason for not enrolling all fingers");
        for (JsonElement e : tpl) {
            String idx = str(e.getAsJsonObject(), "index");
            if (!java.util.Arrays.asList(FINGERS).contains(idx) || str(e.getAsJsonObject(), "bio_data").trim().isEmpty()) {
                return failMsg("Invalid finger template");
            }
        }
        st.table("bioTemplates").removeIf(r -> personId.equals(str(r, "personId")) && type.equals(str(r, "personType")));
        for (JsonElement e : tpl) {
            JsonObject r = new JsonObject();
            r.addProperty("personId", personId);
            r.addProperty("personType", type);
            r.addProperty("index", str(e.getAsJsonObject(), "index"));
            r.addProperty("bio_data", str(e.getAsJsonObject(), "bio_data"));
            r.addProperty("reason", reason);
            r.addProperty("enrolledBy", nz(req.field("user_id")));
            st.add("bioTemplates", r);
        }
        JsonObject o = ok("");
        o.addProperty("msg", tpl.size() + " finger(s) enrolled successfully");
        return o;
    }

    private static JsonArray templates(StubState st, String personId, String type) {
        JsonArray a = new JsonArray();
        for (JsonObject r : st.table("bioTemplates")) {
            if (personId.equals(str(r, "personId")) && type.equals(str(r, "personType"))) {
                JsonObject t = new JsonObject();
                t.addProperty("index", str(r, "index"));
                t.addProperty("bio_data", str(r, "bio_data"));
                a.add(t);
            }
        }
        return a;
    }

    /** A non-teaching staff member (the start seed's "nonTeachers" row, sign-in keys) as NonTeacherInfo. */
    private static JsonObject nonTeacherInfo(StubState st, JsonObject n) {
        JsonObject c = new JsonObject();
        String id = str(n, "vchNonTeacherId");
        c.addProperty("intDistId", any(n, "intDistId", "user_dist_id"));
        c.addProperty("intBlockId", any(n, "intBlockId", "user_block_id"));
        c.addProperty("intClusterId", any(n, "intClusterId", "user_cluster_id"));
        c.addProperty("intSchoolId", any(n, "intSchoolId", "user_school_id"));
        c.addProperty("intDIETId", any(n, "intDIETId", "dietId"));
        c.addProperty("vchDIETCode", any(n, "vchDIETCode", "dietCode"));
        c.addProperty("vchUdiseCode", any(n, "vchUdiseCode", "school_UDISE"));
        c.addProperty("vchNonTeacherId", id);
        c.addProperty("vchNonTeacherName", any(n, "vchNonTeacherName", "name"));
        c.addProperty("intDesignation", any(n, "intDesignation"));
        c.addProperty("vchDesignation", any(n, "vchDesignation", "user_designation"));
        c.addProperty("vchMobile", any(n, "vchMobile", "mobileNumber"));
        c.addProperty("vchEmail", any(n, "vchEmail", "emailId"));
        c.addProperty("bitBiomatrixStatus", templates(st, id, "N").size() > 0 ? "1" : "0");
        return c;
    }

    private static JsonObject teacherList(StubState st, java.util.function.Predicate<JsonObject> in) {
        List<JsonObject> rows = st.where("teachers", in);
        if (rows.isEmpty()) return fail("400", "No teacher found");
        JsonArray a = new JsonArray();
        for (JsonObject t : rows) {
            String id = any(t, "vchTeacherId", "teacherId", "teacher_Id");
            JsonObject inf = profile(st, id);
            JsonObject d = new JsonObject();
            d.addProperty("teacher_Id", id);
            d.addProperty("employeeId", id);
            d.addProperty("teacher_Name", any(t, "vchTeacherName", "teacherName", "teacher_Name", "name"));
            d.addProperty("teacher_Mobile", inf != null ? str(inf, "vchMobile") : any(t, "vchMobile", "mobile"));
            d.addProperty("teacher_Email", inf != null ? str(inf, "vchEmail") : any(t, "vchEmail", "email"));
            d.addProperty("teacher_Deg", any(t, "vchDesignation", "teacherDeg", "teacher_Deg", "vchTeacherType", "designation"));
            d.addProperty("intTeacherType", any(t, "intTeacherType", "teacherType"));
            JsonArray tpl = templates(st, id, "T");
            d.add("biometric_data", tpl);
            d.addProperty("bitBiomatrixStatus", tpl.size() > 0 ? "1" : "0");
            d.addProperty("bitExecuseBioAttendance", any(t, "bitExecuseBioAttendance").isEmpty() ? "0" : any(t, "bitExecuseBioAttendance"));
            d.addProperty("bitManualAttendPermission", any(t, "bitManualAttendPermission").isEmpty() ? "0" : any(t, "bitManualAttendPermission"));
            d.addProperty("manual_count", any(t, "manual_count").isEmpty() ? "0" : any(t, "manual_count"));
            a.add(d);
        }
        JsonObject o = ok("");
        o.addProperty("schoolFreezeStatus", "0");
        o.add("teacherInfo", a);
        return o;
    }

    /** A teacher of the start seed's table, by id. */
    private static JsonObject teacher(StubState st, String id) {
        if (id == null || id.isEmpty()) return null;
        for (JsonObject t : st.table("teachers")) {
            if (id.equalsIgnoreCase(any(t, "vchTeacherId", "teacherId", "teacher_Id"))) return t;
        }
        return st.first("teacherInf", "vchTeacherId", id);
    }

    /** The teacher's (or staff member's) TeacherInfData row, built from them on first use; null for no such person. */
    private static synchronized JsonObject profile(StubState st, String id) {
        if (id == null || id.isEmpty()) return null;
        JsonObject inf = st.first("teacherInf", "vchTeacherId", id);
        if (inf != null) return inf;
        JsonObject t = teacher(st, id);
        if (t == null) t = st.first("nonTeachers", "vchNonTeacherId", id);
        if (t == null) return null;
        inf = new JsonObject();
        for (String k : INF_KEYS) {
            if (INT_KEYS.contains(k)) inf.addProperty(k, Math.max(0, num(str(t, k))));
            else inf.addProperty(k, str(t, k));
        }
        inf.addProperty("vchTeacherId", id);
        if (str(inf, "vchTeacherName").isEmpty()) inf.addProperty("vchTeacherName", any(t, "teacherName", "teacher_Name", "name"));
        if (!t.has("intTeacherRecordNo") && !t.has("teacherRecNo")) inf.addProperty("intTeacherRecordNo", id);
        else inf.addProperty("intTeacherRecordNo", any(t, "intTeacherRecordNo", "teacherRecNo"));
        // the posting's names, from the places of the start seed's tables
        if (str(inf, "vchDistrict").isEmpty()) inf.addProperty("vchDistrict", str(st.first("districts", "district_id", str(inf, "intDistId")), "district_name"));
        if (str(inf, "vchBlock").isEmpty()) inf.addProperty("vchBlock", str(st.first("blocks", "block_id", str(inf, "intBlockId")), "block_name"));
        if (str(inf, "vchCluster").isEmpty()) inf.addProperty("vchCluster", str(st.first("clusters", "cluster_id", str(inf, "intClusterId")), "cluster_name"));
        if (str(inf, "vchSchool").isEmpty()) inf.addProperty("vchSchool", str(st.first("schools", "school_Id", str(inf, "intSchoolId")), "school_Name"));
        return st.add("teacherInf", inf);
    }

    private static String recNoOf(StubState st, String teacherId) {
        JsonObject inf = profile(st, teacherId);
        return inf == null ? "" : any(inf, "intTeacherRecordNo");
    }

    private static JsonArray quals(StubState st, String table, String tid) {
        JsonArray a = new JsonArray();
        for (JsonObject r : st.where(table, "teacherId", nz(tid))) a.add(withoutKey(r, "teacherId"));
        return a;
    }

    /** The row to fill: a new one for an empty id, else the teacher's row of that id (null if none). */
    private static JsonObject upsert(StubState st, String table, String idKey, String id, String tid) {
        if (blank(id)) {
            JsonObject r = new JsonObject();
            r.addProperty(idKey, String.valueOf(st.nextId()));
            r.addProperty("teacherId", tid);
            return st.add(table, r);
        }
        JsonObject r = st.first(table, idKey, id);
        return r != null && tid.equals(str(r, "teacherId")) ? r : null;
    }

    /** "" for no document ("--"), the stored file's link for a known upload, null for an unknown one. */
    private static String docLink(StubState st, String tempPath) {
        if (blank(tempPath) || "--".equals(tempPath)) return "";
        JsonObject d = st.first("uploadedDocs", "tempPath", tempPath);
        return d == null ? null : "http://127.0.0.1:" + StubServer.PORT + "/" + tempPath;
    }

    private static String checkMarks(String year, String total, String obtained) {
        if (!nz(year).matches("(19|20)[0-9]{2}")) return "Enter a valid year of passing";
        if (blank(total) && blank(obtained)) return null;
        try {
            double t = Double.parseDouble(total), o = Double.parseDouble(obtained);
            if (t <= 0 || o < 0 || o > t) return "Obtained marks cannot exceed total marks";
        } catch (NumberFormatException e) {
            return "Enter marks as numbers";
        }
        return null;
    }

    private static JsonObject option(StubState st, String list, String key, String value) {
        List<JsonObject> opts = st.table("profileOptions");
        if (opts.isEmpty() || !opts.get(0).has(list)) return null;
        for (JsonElement e : opts.get(0).getAsJsonArray(list)) {
            if (e.isJsonObject() && nz(value).equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The share of the profile fields that are filled, as a whole percent. */
    private static String completePer(JsonObject inf) {
        int filled = 0;
        for (String k : INF_KEYS) {
            String v = str(inf, k);
            if (!v.isEmpty() && !"0".equals(v)) filled++;
        }
        return String.valueOf(Math.round(filled * 100.0 / INF_KEYS.length));
    }

    private static JsonObject withoutKey(JsonObject r, String key) {
        JsonObject c = r.deepCopy();
        c.remove(key);
        return c;
    }

    static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "200");
        o.addProperty("error_msg", msg);
        return o;
    }

    static JsonObject fail(String status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("error_msg", msg);
        return o;
    }

    private static JsonObject failMsg(String msg) {
        JsonObject o = fail("400", msg);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject expired() {
        JsonObject o = fail("403", "Session expired, please sign in again");
        o.addProperty("msg", "Session expired, please sign in again");
        return o;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The first of these members the row has, as text. */
    static String any(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = str(o, k);
            if (!v.isEmpty()) return v;
        }
        return "";
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(nz(s).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
