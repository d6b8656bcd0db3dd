/* Stand-in server (tests only): the paths of this part of the app, answered from StubState. */
package com.mibetec.evidyavahini.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

/**
 * School certification (Bronze 1, Silver 2, Gold 3). A school's application lives in the table
 * cert_applications: nominationStatus 1 applied, 2 approved, 3 rejected; stageNo 1 after the
 * school applies, 2 after the cluster verification, 3 after the external (or appeal) decision.
 * Seed tables (stubs/seed-certification.json): cert_criteria (evv criteria questions),
 * cert_question_papers (question papers by grade), cert_rounds (verification rounds), and in
 * cert_applications school 201's Bronze, certified, its report photos under stubs/files/cert/.
 */
final class CertificationHandlers {
    private CertificationHandlers() {
    }

    static final String[] LEVELS = {"", "Bronze", "Silver", "Gold"};
    static final String APPS = "cert_applications";

    static void register(StubServer s) {
        StubState st = s.state;

        s.route("console/getCertificationStatus", req -> {
            if (st.user(req) == null) return denied();
            return statusOf(schoolApps(st, req.field("schoolUdiseCode"), req.field("schoolId")), "1".equals(req.field("kgbvStatus")), st);
        });

        s.route("console/getBlkDistCertificationStatus", req -> {
            if (st.user(req) == null) return denied();
            List<JsonObject> apps = st.where("cert_blk_nominations", r -> eq(r, "applyType", req.field("applyType"))
                    && eq(r, "distId", req.field("distId")) && ("3".equals(req.field("applyType")) || eq(r, "blockId", req.field("blockId"))));
            return statusOf(apps, false, st);
        });

        s.route("console/getStudentEnrolledData", req -> {
            if (st.user(req) == null) return denied();
            List<JsonObject> students = schoolStudents(st, req.field("schoolId"), req.field("schoolUdiseCode"));
            TreeSet<Integer> classes = new TreeSet<>();
            int bronze = 0;
            for (JsonObject r : students) {
                // the screens read grades; a student's class id is N + 2 for Class N (1, 2 LKG, UKG)
                int c = toInt(str(r, "classId", "intClassId", "class_id", "ClassId")) - 2;
                if (c > 0) classes.add(c);
                if (c >= 2) bronze++;
            }
            StringBuilder all = new StringBuilder();
            for (int c : classes) all.append(all.length() == 0 ? "" : ",").append(c);
            JsonObject o = ok("Enrolled students");
            o.addProperty("allClasses", all.toString());
            o.addProperty("bronzeEnrolledCt", String.valueOf(bronze));
            o.addProperty("otherEnrolledCt", String.valueOf(students.size()));
            return o;
        });

        s.route("console/checkAttendance", req -> {
            if (st.user(req) == null) return denied();
            String school = req.field("schoolId"), type = req.field("certType");
            int before = st.where("cert_low_attendance", r -> eq(r, "schoolId", school) && eq(r, "certType", type)).size();
            JsonObject row = fields(req, "schoolUdiseCode", "schoolId", "certType", "userId", "totalStudentsEnrolled",
                    "totalStudentsPresent", "remarks", "visitType");
            row.addProperty("reportedOn", today());
            st.add("cert_low_attendance", row);
            JsonObject o = ok(before == 0 ? "Verification cannot be done today" : "Certification rejected due to low attendance");
            if (before > 0) {
                for (JsonObject app : schoolApps(st, req.field("schoolUdiseCode"), school)) {
                    if (eq(app, "certType", type) && "1".equals(str(app, "nominationStatus"))) {
                        app.addProperty("nominationStatus", "3");
                        app.addProperty("stageNo", 3);
                        app.addProperty("intAutoRejectStatus", 1);
                        app.addProperty("rejectDate", today());
                        history(app, "Rejected", "Low attendance: " + nz(req.field("remarks")));
                    }
                }
            }
            o.addProperty("data", before == 0 ? 0 : 1);
            return o;
        });

        s.route("formDataServices/applySelfNominationCertification", req -> {
            if (st.user(req) == null) return denied();
            String type = req.field("certificationType");
            List<JsonObject> apps = schoolApps(st, req.field("schoolUdiseCode"), req.field("schoolId"));
            for (JsonObject a : apps) {
                if (eq(a, "certType", type) && !"3".equals(str(a, "nominationStatus"))) {
                    JsonObject dup = new JsonObject();
                    dup.addProperty("status", "401");
                    dup.addProperty("error_msg", "Already applied for " + level(type));
                    return dup;
                }
            }
            JsonObject app = new JsonObject();
            app.addProperty("intCertApprovalId", String.valueOf(st.nextId()));
            app.addProperty("certType", type);
            app.addProperty("certificationId", type);
            for (String k : new String[]{"schoolUdiseCode", "schoolId", "distId", "blockId", "clusterId", "allClassesIds", "reason"}) {
                app.addProperty(k, nz(req.field(k)));
            }
            app.addProperty("schoolName", schoolName(st, req.field("schoolId"), req.field("schoolUdiseCode")));
            app.addProperty("nominationStatus", "1");
            app.addProperty("stageNo", 1);
            app.addProperty("intRound", currentRound(st));
            app.addProperty("selfNominatedOn", today());
            app.add("nomination", answers(st, req));
            app.add("history", new JsonArray());
            history(app, "Self nominated", nz(req.field("reason")));
            st.add(APPS, app);
            return ok("Self nomination for " + level(type) + " submitted successfully");
        });

        s.route("formDataServices/getCertificationApproval", req -> {
            if (st.user(req) == null) return denied();
            JsonObject app = findApp(st, req.field("intCertApprovalId"), req.field("schoolId"), req.field("schoolUdiseCode"), req.field("certificationId"));
            if (app == null) return fail("400", "No application found");
            String status = req.field("status");
            boolean external = "2".equals(req.field("intStageNo"));
            app.addProperty("nominationStatus", status);
            app.addProperty("stageNo", external ? 3 : 2);
            app.addProperty(external ? "extVerificationOn" : "brpVerificationOn", today());
            app.add(external ? "extVerification" : "brpVerification", answers(st, req));
            if ("3".equals(status)) app.addProperty("rejectDate", today());
            if ("2".equals(status) && external) app.addProperty("certIssueOn", today());
            history(app, ("2".equals(status) ? "Approved" : "Rejected") + (external ? " by external verifier" : " by cluster verifier"),
                    nz(req.field("reason")));
            return ok("Verification submitted successfully");
        });

        s.route("formDataServices/actionTakenAppealCertDEO", req -> {
            if (st.user(req) == null) return denied();
            JsonObject app = findApp(st, req.field("intCertApprovalId"), req.field("schoolId"), req.field("schoolUdiseCode"), req.field("certificationId"));
            if (app == null) return fail("400", "No application found");
            String status = req.field("status");
            app.addProperty("nominationStatus", status);
            app.addProperty("stageNo", 3);
            app.addProperty("appealDecided", 1);
            app.addProperty("tinAppealStatus", 2);
            app.addProperty("deoActionDate", today());
            app.add("appealVerification", answers(st, req));
            if ("2".equals(status)) app.addProperty("certIssueOn", today());
            history(app, "2".equals(status) ? "Appeal approved" : "Appeal rejected", nz(req.field("reason")));
            return ok("Appeal action submitted successfully");
        });

        s.route("formDataServices/getAppealCertBySchool", req -> {
            if (st.user(req) == null) return denied();
            JsonObject app = findApp(st, req.field("intCertApprovalId"), req.field("schoolId"), req.field("schoolUdiseCode"), req.field("certificationId"));
            if (app == null) return fail("400", "No application found");
            if (toInt(str(app, "tinAppealStatus")) > 0) return fail("401", "Already appealed");
            if (!canAppeal(app)) return fail("400", "Only a rejected certification can be appealed");
            app.addProperty("tinAppealStatus", 1);
            app.addProperty("appealOn", today());
            app.addProperty("appealLastDate", inDays(15));
            app.addProperty("appealReason", nz(req.field("reason")));
            history(app, "Appealed", nz(req.field("reason")));
            return ok("Appeal submitted successfully");
        });

        s.route("console/getAllSchoolListCertificate", req -> {
            if (st.user(req) == null) return denied();
            String flag = nz(req.field("userShowFlag"));
            String round = req.field("roundNo");
            JsonArray data = new JsonArray();
            for (JsonObject a : blockApps(st, req.field("blockId"), req.field("schoolUdiseCode"))) {
                if (round != null && !round.isEmpty() && !"0".equals(round) && !round.equals(str(a, "intRound"))) continue;
                String take = takeAction(a, flag);
                if ("3".equals(flag) && toInt(str(a, "tinAppealStatus")) == 0) continue;
                if ("2".equals(flag) && toInt(str(a, "stageNo")) < 2) continue;
                JsonObject r = listRow(a, take);
                r.addProperty("intSchoolId", toInt(str(a, "schoolId")));
                r.addProperty("intCertId", toInt(str(a, "certType")));
                r.addProperty("intRound", toInt(str(a, "intRound")));
                r.addProperty("intStageNo", toInt(str(a, "stageNo")));
                data.add(r);
            }
            if (data.size() == 0) return fail("400", "No record found");
            JsonObject o = ok("Certification list");
            o.add("data", data);
            return o;
        });

        s.route("console/getAllSchoolHistoryListCertificate", req -> {
            if (st.user(req) == null) return denied();
            JsonArray data = new JsonArray();
            for (JsonObject a : blockApps(st, req.field("blockId"), req.field("schoolUdiseCode"))) {
                if (toInt(str(a, "stageNo")) < 2) continue;
                JsonObject r = listRow(a, "0");
                r.addProperty("intSchoolId", nz(str(a, "schoolId")));
                r.addProperty("intCertId", nz(str(a, "certType")));
                data.add(r);
            }
            if (data.size() == 0) return fail("400", "No record found");
            JsonObject o = ok("Certification history");
            o.add("data", data);
            return o;
        });

        s.route("console/getSchoolCertDetailsHistory", req -> {
            if (st.user(req) == null) return denied();
            JsonObject app = findApp(st, req.field("certApprvId"), req.field("schoolId"), null, req.field("certificateId"));
            if (app == null) return fail("400", "No record found");
            JsonObject o = ok("History");
            o.add("data", app.getAsJsonArray("history"));
            return o;
        });

        s.route("console/getAppliedCertStatus", req -> {
            if (st.user(req) == null) return denied();
            JsonObject app = findApp(st, req.field("certApprvId"), req.field("schoolId"), null, req.field("certId"));
            if (app == null) return fail("400", "No record found");
            JsonObject d = new JsonObject();
            d.addProperty("appealLastDate", dash(app, "appealLastDate"));
            d.addProperty("deoActionDate", dash(app, "deoActionDate"));
            d.addProperty("vchAllClassesIds", nz(str(app, "allClassesIds")));
            d.addProperty("schoolName", nz(str(app, "schoolName")));
            d.addProperty("vchSchoolUdiseCode", nz(str(app, "schoolUdiseCode")));
            d.addProperty("selfNominatedOn", dash(app, "selfNominatedOn"));
            d.addProperty("brpVerificationOn", dash(app, "brpVerificationOn"));
            d.addProperty("extVerificationOn", dash(app, "extVerificationOn"));
            d.addProperty("brpVerfLastDate", "--");
            d.addProperty("extVerfLastDate", "--");
            d.addProperty("appealOn", dash(app, "appealOn"));
            // 1: the school may appeal now (rejected, not yet appealed)
            d.addProperty("appealTakenStatus", canAppeal(app) ? 1 : 0);
            d.addProperty("statusName", statusName(app));
            d.addProperty("certType", level(str(app, "certType")));
            d.addProperty("certIssueOn", dash(app, "certIssueOn"));
            JsonArray arr = new JsonArray();
            arr.add(d);
            JsonObject o = ok("Details");
            o.add("details", arr);
            return o;
        });

        s.route("console/getCertSingleSchoolDataView", req -> {
            if (st.user(req) == null) return denied();
            JsonObject app = findApp(st, null, req.field("schoolId"), null, req.field("certificateId"));
            if (app == null) return fail("400", "No record found");
            JsonObject d = new JsonObject();
            JsonObject n = app.getAsJsonObject("nomination");
            for (String k : n.keySet()) d.add(k, n.get(k));
            d.addProperty("vchAllClassesIds", nz(str(app, "allClassesIds")));
            d.addProperty("intCertApprovalId", toInt(str(app, "intCertApprovalId")));
            d.addProperty("intStageNo", nz(str(app, "stageNo")));
            JsonArray arr = new JsonArray();
            arr.add(d);
            JsonObject o = ok("School data");
            o.add("data", arr);
            return o;
        });

        s.route("console/selfNominationByBlkDist", req -> {
            if (st.user(req) == null) return denied();
            String type = req.field("certType");
            for (JsonObject r : st.where("cert_blk_nominations", r -> eq(r, "applyType", req.field("applyType"))
                    && eq(r, "distId", req.field("distId")) && eq(r, "blockId", req.field("blockId")) && eq(r, "certType", type))) {
                if (!"3".equals(str(r, "nominationStatus"))) return fail("401", "Already applied for " + level(type));
            }
            JsonObject row = fields(req, "applyType", "distId", "blockId", "certType", "reason", "userId", "lastCertifiedDate");
            row.addProperty("intCertApprovalId", String.valueOf(st.nextId()));
            row.addProperty("nominationStatus", "1");
            row.addProperty("stageNo", 1);
            row.addProperty("selfNominatedOn", today());
            st.add("cert_blk_nominations", row);
            return ok("Self nomination for " + level(type) + " submitted successfully");
        });

        s.route("console/getCertStatusBlkDist", req -> {
            if (st.user(req) == null) return denied();
            JsonArray arr = new JsonArray();
            for (JsonObject r : st.where("cert_blk_nominations", r -> eq(r, "applyType", req.field("applyType"))
                    && eq(r, "distId", req.field("distId")) && ("3".equals(req.field("applyType")) || eq(r, "blockId", req.field("blockId"))))) {
                if (req.field("certApprvId") != null && !req.field("certApprvId").isEmpty() && !"0".equals(req.field("certApprvId"))
                        && !eq(r, "intCertApprovalId", req.field("certApprvId"))) continue;
                JsonObject d = new JsonObject();
                d.addProperty("approvedOn", dash(r, "approvedOn"));
                d.addProperty("certType", level(str(r, "certType")));
                d.addProperty("statusName", statusName(r));
                arr.add(d);
            }
            if (arr.size() == 0) return fail("400", "No record found");
            JsonObject o = ok("Details");
            o.add("details", arr);
            return o;
        });

        s.route("console/updateCurrentRoundStatus", req -> {
            if (st.user(req) == null) return denied();
            JsonObject r = st.first("cert_rounds", "intRound", req.field("intRoundNo"));
            if (r == null) return fail("400", "No such round");
            r.addProperty("roundStatus", nz(req.field("roundStatus")));
            r.addProperty("updatedBy", nz(req.field("userId")));
            return ok("Round " + req.field("intRoundNo") + " status updated");
        });

        s.route("console/getUploadQusStatus", req -> {
            if (st.user(req) == null) return denied();
            String user = req.field("userId");
            int fresh = 0;
            for (JsonObject p : st.table("cert_question_papers")) {
                if (st.where("cert_question_downloads", r -> eq(r, "downloadedBy", user) && eq(r, "questionId", str(p, "intQuestionsId"))).isEmpty()) fresh++;
            }
            JsonObject o = ok("Upload status");
            o.addProperty("dataRecordCt", fresh > 0 ? "1" : "0");
            return o;
        });

        s.route("console/getUploadCertQuestions", req -> {
            if (st.user(req) == null) return denied();
            JsonObject o = ok("Questions");
            for (int g = 1; g <= 3; g++) {
                JsonArray arr = new JsonArray();
                for (JsonObject p : st.where("cert_question_papers", "grade", String.valueOf(g))) {
                    JsonObject q = p.deepCopy();
                    q.remove("grade");
                    arr.add(q);
                }
                o.add("grade" + g, arr);
            }
            return o;
        });

        s.route("console/getTimestampCertQuestion", req -> {
            if (st.user(req) == null) return denied();
            st.add("cert_question_downloads", fields(req, "questionId", "downloadedBy", "downloadDateTime", "readStatus"));
            return ok("Download recorded");
        });
    }

    // ---- the status a school (or block/district) sees on the certification cards

    private static JsonObject statusOf(List<JsonObject> apps, boolean kgbv, StubState st) {
        int certified = kgbv ? 1 : 0;
        String[] certifiedOn = new String[4];
        for (JsonObject a : apps) {
            int t = toInt(str(a, "certType"));
            if ("2".equals(str(a, "nominationStatus")) && toInt(str(a, "stageNo")) >= 3 && t > 0 && t <= 3) {
                certified = Math.max(certified, t);
                certifiedOn[t] = str(a, "certIssueOn");
            }
        }
        int cur = Math.min(certified + 1, 3);
        JsonObject current = null;
        for (JsonObject a : apps) if (toInt(str(a, "certType")) == cur) current = a;
        JsonObject o = ok("Certification status");
        JsonArray evv = new JsonArray();
        for (JsonObject q : st.table("cert_criteria")) evv.add(q.deepCopy());
        o.add("evvRes", evv);
        o.addProperty("certificateId", cur);
        o.addProperty("curStatus", cur);
        o.addProperty("schoolUdiseCode", current == null ? "" : nz(str(current, "schoolUdiseCode")));
        o.addProperty("intCertApprovalId", current == null ? 0 : toInt(str(current, "intCertApprovalId")));
        o.addProperty("statusString", current == null ? 0 : toInt(str(current, "nominationStatus")));
        o.addProperty("intStageNo", current == null ? 0 : toInt(str(current, "stageNo")));
        o.addProperty("intAutoRejectStatus", current == null ? 0 : toInt(str(current, "intAutoRejectStatus")));
        o.addProperty("tinAppealStatus", current == null ? 0 : toInt(str(current, "tinAppealStatus")));
        o.addProperty("rejectDate", current == null ? "" : nz(str(current, "rejectDate")));
        o.addProperty("effectiveRejectDate", current == null ? "" : nz(str(current, "rejectDate")));
        String[] keys = {"", "Bnz", "Silv", "Gol"};
        String[] idKeys = {"", "certBronzeId", "certSilverId", "certGoldId"};
        for (int t = 1; t <= 3; t++) {
            o.addProperty(idKeys[t], t);
            int appId = 0;
            for (JsonObject a : apps) if (toInt(str(a, "certType")) == t) appId = toInt(str(a, "intCertApprovalId"));
            o.addProperty("cert" + keys[t] + "Appid", appId);
        }
        String[] dateKeys = {"", "Bnz", "Silv", "Gold"};
        for (int t = 1; t <= 3; t++) {
            o.addProperty("cert" + dateKeys[t] + "CertifiedDate", nz(certifiedOn[t]));
            o.addProperty("datediff" + dateKeys[t], daysSince(certifiedOn[t]));
        }
        return o;
    }

    private static String takeAction(JsonObject a, String flag) {
        int stage = toInt(str(a, "stageNo"));
        String ns = str(a, "nominationStatus");
        if ("1".equals(flag)) return stage == 1 && "1".equals(ns) ? "1" : "0";
        if ("2".equals(flag)) return stage == 2 && "2".equals(ns) ? "1" : "0";
        if ("3".equals(flag)) return toInt(str(a, "tinAppealStatus")) == 1 && toInt(str(a, "appealDecided")) == 0 ? "1" : "0";
        return "0";
    }

    private static JsonObject listRow(JsonObject a, String take) {
        JsonObject r = new JsonObject();
        int type = toInt(str(a, "certType"));
        r.addProperty("SCHOOL_NAME", nz(str(a, "schoolName")));
        r.addProperty("colorCode", type == 1 ? "#b08d57" : type == 2 ? "#808080" : "#DAA520");
        r.addProperty("vchSchoolUdiseCode", nz(str(a, "schoolUdiseCode")));
        r.addProperty("takeAction", take);
        r.addProperty("intCertApprovalId", nz(str(a, "intCertApprovalId")));
        r.addProperty("intNominationStatus", nz(str(a, "nominationStatus")));
        r.addProperty("intCertType", String.valueOf(type));
        r.addProperty("appealOn", dash(a, "appealOn"));
        r.addProperty("appealLastDate", dash(a, "appealLastDate"));
        String cur = "None";
        if ("2".equals(str(a, "nominationStatus")) && toInt(str(a, "stageNo")) >= 3) cur = level(String.valueOf(type));
        else if (type > 1) cur = level(String.valueOf(type - 1));
        r.addProperty("currentCert", cur);
        r.addProperty("appliedFor", level(String.valueOf(type)));
        return r;
    }

    private static boolean canAppeal(JsonObject a) {
        return "3".equals(str(a, "nominationStatus")) && toInt(str(a, "tinAppealStatus")) == 0 && toInt(str(a, "appealDecided")) == 0;
    }

    private static String statusName(JsonObject a) {
        String ns = str(a, "nominationStatus");
        int stage = toInt(str(a, "stageNo"));
        if ("2".equals(ns)) return stage >= 3 ? "Approved" : "Provisionally approved";
        if ("3".equals(ns)) {
            if (toInt(str(a, "tinAppealStatus")) == 1) return "Appealed";
            return stage >= 3 ? "Rejected" : "Provisionally rejected";
        }
        return "Applied";
    }

    // ---- lookups

    static List<JsonObject> schoolApps(StubState st, String udise, String schoolId) {
        return st.where(APPS, r -> (udise != null && !udise.isEmpty() && eq(r, "schoolUdiseCode", udise))
                || (schoolId != null && !schoolId.isEmpty() && eq(r, "schoolId", schoolId)));
    }

    private static List<JsonObject> blockApps(StubState st, String blockId, String udise) {
        boolean anyBlock = blockId == null || blockId.isEmpty() || "0".equals(blockId);
        boolean anySchool = udise == null || udise.isEmpty() || "0".equals(udise);
        return st.where(APPS, r -> (anyBlock || eq(r, "blockId", blockId)) && (anySchool || eq(r, "schoolUdiseCode", udise)));
    }

    private static JsonObject findApp(StubState st, String approvalId, String schoolId, String udise, String certId) {
        if (approvalId != null && !approvalId.isEmpty() && !"null".equals(approvalId) && !"0".equals(approvalId)) {
            JsonObject a = st.first(APPS, "intCertApprovalId", approvalId);
            if (a != null) return a;
        }
        JsonObject found = null;
        for (JsonObject a : schoolApps(st, udise, schoolId)) {
            if (certId == null || certId.isEmpty() || "0".equals(certId) || eq(a, "certType", certId)) found = a;
        }
        return found;
    }

    private static int currentRound(StubState st) {
        int round = 1;
        for (JsonObject r : st.table("cert_rounds")) {
            if (!"2".equals(str(r, "roundStatus"))) round = Math.max(round, toInt(str(r, "intRound")));
        }
        return round;
    }

    static String schoolName(StubState st, String schoolId, String udise) {
        for (JsonObject r : st.table("schools")) {
            if ((schoolId != null && schoolId.equals(str(r, "schoolId", "intSchoolId", "school_id", "id")))
                    || (udise != null && udise.equals(str(r, "udiseCode", "schoolUdiseCode", "vchSchoolUdiseCode", "udise", "schoolUDISE")))) {
                String n = str(r, "schoolName", "vchSchoolName", "school_name", "name");
                if (n != null) return n;
            }
        }
        return "School " + nz(udise);
    }

    static List<JsonObject> schoolStudents(StubState st, String schoolId, String udise) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : st.table("progressionStudents")) {
            String sid = str(r, "schoolId", "intSchoolId", "school_id");
            String u = str(r, "udiseCode", "schoolUdiseCode", "vchSchoolUdiseCode", "udise");
            if ((schoolId != null && schoolId.equals(sid)) || (udise != null && udise.equals(u))) out.add(r);
        }
        return out;
    }

    // ---- small helpers (also used by LtfHandlers)

    private static JsonObject answers(StubState st, Req req) {
        JsonObject o = new JsonObject();
        String[] keys = {"studEnrollCount", "studAttWholeSchToday", "part1Qus1", "part1Qus2", "part1Qus3", "part1Qus4", "part2Qus1",
                "part2Qus2", "part2Qus3", "part2Qus4", "part2Qus5", "part2Qus6", "part2Qus7", "part3Qus1", "part3Qus2", "part3Qus3",
                "part3Qus4", "part3Qus5", "part3Qus6", "part3Qus7", "part3Qus8", "part3Qus9", "part4Qus1", "part4Qus2", "part4Qus3",
                "part4Qus4", "part5Qus1", "part6Qus1", "reason",
                "partReject1", "partReject2", "partReject3", "partReject4", "partReject5", "partReject6", "userName", "desgnName",
                "contactNo", "userId"};
        for (String k : keys) if (req.field(k) != null) o.addProperty(k, req.field(k));
        // a photo part is kept and answered as the link it is served at (/files/...)
        for (String f : req.files().keySet()) {
            o.addProperty(f, req.file(f).length == 0 ? "" : st.keepFile(st.nextId() + "/" + req.fileName(f), req.file(f)));
        }
        return o;
    }

    private static JsonObject fields(Req req, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, nz(req.field(k)));
        return o;
    }

    private static void history(JsonObject app, String status, String remarks) {
        JsonObject h = new JsonObject();
        h.addProperty("statusName", status);
        h.addProperty("vchRemarks", remarks);
        h.addProperty("dtmStatusUpdatedOn", today());
        app.getAsJsonArray("history").add(h);
    }

    static String level(String type) {
        int t = toInt(type);
        return t >= 1 && t <= 3 ? LEVELS[t] : "Gold";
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

    static JsonObject denied() {
        return fail("403", "Session expired, please sign in again");
    }

    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && !e.isJsonNull() && e.isJsonPrimitive()) return e.getAsString();
        }
        return null;
    }

    static boolean eq(JsonObject o, String key, String value) {
        return value != null && value.equals(str(o, key));
    }

    static int toInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String dash(JsonObject o, String key) {
        String v = str(o, key);
        return v == null || v.isEmpty() ? "--" : v;
    }

    static String today() {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
    }

    private static String inDays(int days) {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days)));
    }

    private static int daysSince(String date) {
        if (date == null || date.isEmpty()) return 0;
        try {
            Date d = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(date);
            return (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - d.getTime());
        } catch (Exception e) {
            return 0;
        }
    }
}
