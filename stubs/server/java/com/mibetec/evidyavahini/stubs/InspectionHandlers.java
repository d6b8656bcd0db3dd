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
import java.util.Map;

/**
 * School monitoring (inspection) surveys, BRT surveys, survey submission with its photo, the
 * monthly visit report, the cluster workshop review, agendas and SOP, and resource centers.
 * Seed rows: stubs/seed-inspection.json (surveyQuestions, surveySettings, surveyClasses,
 * surveySubjects, workshopAgendas, sopDocuments, resourceCenters). What the app posts is kept in
 * the tables surveys, surveyFiles and reviews.
 */
final class InspectionHandlers {
    private InspectionHandlers() {
    }

    static void register(StubServer s) {
        s.route("console/v2/getSurvey", req -> survey(s, req, "school", req.field("vchUdiseCode")));
        s.route("console/v2/getBrtSurvey", req -> survey(s, req, "brt", req.field("vchUdiseCode")));
        s.route("console/v2/submitSurvey", req -> submitSurvey(s, req));
        s.route("formDataServices/v2/monitoringUploadFile", req -> uploadFile(s, req));
        s.route("console/v2/getReportSurvey", req -> reportSurvey(s, req));
        s.route("console/v2/getTeacherCount", req -> teacherCount(s, req));
        s.route("console/v2/submitReview", req -> submitReview(s, req));
        s.route("console/v2/getWorkshopAgenda", req -> workshopAgenda(s, req));
        s.route("console/v2/getSOPDocument", req -> sopDocument(s, req));
        s.route("formDataServices/v2/getResourceCenterList", req -> resourceCenters(s, req));
    }

    // ---- helpers

    private static JsonObject status(String status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("error_msg", msg);
        return o;
    }

    private static JsonObject denied() {
        return status("403", "Session expired, please sign in again");
    }

    private static String text(JsonObject row, String... keys) {
        for (String k : keys) {
            if (row != null && row.has(k) && !row.get(k).isJsonNull()) {
                JsonElement e = row.get(k);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        return null;
    }

    /** The signed-in user's row in the users table (the start seed), or null. */
    private static JsonObject userRow(StubServer s, String user) {
        for (JsonObject r : s.state.table("users")) {
            if (user.equals(text(r, "user_id", "UserId", "userId", "id"))) return r;
        }
        return null;
    }

    /** A school row whose UDISE code or school id is the given value, or null. */
    private static JsonObject school(StubServer s, String key) {
        if (key == null) return null;
        for (JsonObject r : s.state.table("schools")) {
            for (Map.Entry<String, JsonElement> e : r.entrySet()) {
                String n = e.getKey().toLowerCase(Locale.US);
                if ((n.contains("udise") || n.contains("school_id") || n.equals("schoolid") || n.equals("intschoolid"))
                        && e.getValue().isJsonPrimitive() && key.equals(e.getValue().getAsString())) {
                    return r;
                }
            }
        }
        return null;
    }

    private static String clusterOf(JsonObject row) {
        return text(row, "user_cluster_id", "cluster_id", "intClusterId", "clusterId", "UserClusterId");
    }

    // ---- survey questions

    private static Object survey(StubServer s, Req req, String kind, String udise) {
        if (s.state.user(req) == null) return denied();
        if (udise == null || udise.isEmpty()) return status("400", "UDISE code is required");
        JsonArray questions = new JsonArray();
        for (JsonObject q : s.state.where("surveyQuestions", "kind", kind)) {
            JsonObject copy = q.deepCopy();
            copy.remove("kind");
            questions.add(copy);
        }
        if (questions.size() == 0) return status("400", "No survey questions configured");
        JsonObject res = status("200", "");
        JsonObject settings = s.state.table("surveySettings").isEmpty() ? new JsonObject() : s.state.table("surveySettings").get(0);
        res.addProperty("frequency", text(settings, "frequency") == null ? "1" : text(settings, "frequency"));
        res.addProperty("schooltyp", text(settings, "schooltyp") == null ? "" : text(settings, "schooltyp"));
        res.add("surveyQuestion", questions);
        res.add("classarray", StubState.array(s.state.table("surveyClasses")));
        res.add("Subjects", StubState.array(s.state.table("surveySubjects")));
        // Earlier submissions for this school, so the app knows the visit of this period is done.
        JsonArray done = new JsonArray();
        for (JsonObject sv : s.state.where("surveys", "schoolUdise", udise)) {
            JsonObject st = new JsonObject();
            st.addProperty("vchschoolUdise", udise);
            st.addProperty("stmInspectionDate", text(sv, "inspection_date"));
            done.add(st);
        }
        res.add("SurveyStatus", done);
        return res;
    }

    // ---- submit survey, then its photo

    private static Object submitSurvey(StubServer s, Req req) {
        String user = s.state.user(req);
        if (user == null) return denied();
        JsonObject body = req.json();
        // survey_result is one school's result, or (from the drafts screen's sync-all) the stored
        // list of results.
        List<JsonObject> results = new ArrayList<>();
        JsonElement sr = body.get("survey_result");
        if (sr != null && sr.isJsonObject()) results.add(sr.getAsJsonObject());
        if (sr != null && sr.isJsonArray()) {
            for (JsonElement e : sr.getAsJsonArray()) if (e.isJsonObject()) results.add(e.getAsJsonObject());
        }
        if (results.isEmpty()) return status("400", "Survey result is missing");
        for (JsonObject result : results) {
            String udise = text(result, "schoolUdise");
            if (udise == null || udise.isEmpty()) return status("400", "School UDISE code is missing");
            String answers = text(result, "answerObj");
            if ((answers == null || answers.isEmpty() || answers.equals("[]"))
                    && (text(result, "reason") == null || text(result, "reason").isEmpty())) {
                // A closed or non-functioning school comes with a reason instead of answers.
                return status("400", "No answers submitted");
            }
        }
        String masterId = String.valueOf(s.state.nextId());
        for (JsonObject result : results) {
            JsonObject row = new JsonObject();
            row.addProperty("masterId", masterId);
            row.addProperty("user_id", text(body, "user_id") == null ? user : text(body, "user_id"));
            row.addProperty("user_nm", text(body, "user_nm"));
            row.addProperty("survey_flag", text(body, "survey_flag"));
            row.addProperty("type", text(body, "type"));
            row.addProperty("schoolUdise", text(result, "schoolUdise"));
            row.addProperty("inspection_date", text(result, "inspection_date"));
            row.addProperty("isSchoolOpen", text(result, "isSchoolOpen"));
            row.addProperty("remotevisit", text(result, "remotevisit"));
            row.addProperty("reason", text(result, "reason"));
            row.addProperty("lat", text(result, "lat"));
            row.addProperty("lang", text(result, "lang"));
            row.addProperty("answerObj", text(result, "answerObj"));
            s.state.add("surveys", row);
        }
        JsonObject res = status("200", "Survey submitted successfully");
        res.addProperty("maseter_id", masterId);
        return res;
    }

    private static Object uploadFile(StubServer s, Req req) {
        JsonObject res = new JsonObject();
        if (s.state.user(req) == null) {
            res.addProperty("status", 403);
            res.addProperty("error_msg", "Session expired, please sign in again");
            return res;
        }
        String monitorId = req.field("monitorId");
        if (monitorId == null || s.state.first("surveys", "masterId", monitorId) == null) {
            res.addProperty("status", 400);
            res.addProperty("error_msg", "No survey with this id");
            return res;
        }
        byte[] file = req.file("vchFile");
        JsonObject row = new JsonObject();
        row.addProperty("monitorId", monitorId);
        String name = file == null ? "" : req.fileName("vchFile");
        row.addProperty("fileName", name);
        row.addProperty("size", file == null ? 0 : file.length);
        s.state.add("surveyFiles", row);
        res.addProperty("status", 200);
        res.addProperty("error_msg", file == null ? "Survey saved without a file" : "File uploaded successfully");
        JsonObject path = new JsonObject();
        path.addProperty("uploadFilePath", file == null ? "" : "uploads/monitoring/" + monitorId + "/" + name);
        res.add("response", path);
        return res;
    }

    // ---- monthly report of the user's visits

    private static Object reportSurvey(StubServer s, Req req) {
        String user = s.state.user(req);
        if (user == null) return denied();
        String uid = req.field("uid") == null ? user : req.field("uid");
        String month = req.field("mnth");
        String year = req.field("yr");
        JsonArray report = new JsonArray();
        for (JsonObject sv : s.state.where("surveys", "user_id", uid)) {
            String date = text(sv, "inspection_date");
            // inspection_date is "dd-MM-yyyy HH:mm:ss"
            String[] d = date == null ? new String[0] : date.split("[- ]");
            if (d.length < 3 || (month != null && !d[1].equals(month)) || (year != null && !d[2].equals(year))) continue;
            String udise = text(sv, "schoolUdise");
            JsonObject sc = school(s, udise);
            JsonObject r = new JsonObject();
            r.addProperty("vchschoolUdise", udise);
            String id = text(sc, "school_Id", "School_Id", "schoolId", "intSchoolId", "school_id", "id");
            r.addProperty("intSchoolId", id == null ? udise : id);
            String name = text(sc, "school_Name", "School_Name", "schoolName", "vchSchoolName", "school_name", "name");
            r.addProperty("vchSchoolName", name == null ? udise : name);
            // the date alone (dd-MM-yyyy), as the app keeps and matches a visit
            r.addProperty("stmInspectionDate", d[0] + "-" + d[1] + "-" + d[2]);
            report.add(r);
        }
        if (report.size() == 0) {
            JsonObject res = status("400", "No record found");
            res.add("report", report);
            return res;
        }
        JsonObject res = status("200", "");
        res.add("report", report);
        return res;
    }

    // ---- cluster workshop

    private static Object teacherCount(StubServer s, Req req) {
        String user = s.state.user(req);
        if (user == null) return denied();
        String userId = req.field("userId") == null ? user : req.field("userId");
        String cluster = clusterOf(userRow(s, userId));
        if (cluster == null) return status("400", "No cluster found for this user");
        int n = 0;
        for (JsonObject t : s.state.table("teachers")) {
            String c = clusterOf(t);
            if (c == null) c = clusterOf(school(s, text(t, "school_id", "school_Id", "intSchoolId", "schoolId", "udise_code", "vchUdiseCode")));
            if (cluster.equals(c)) n++;
        }
        JsonObject res = status("200", "");
        res.addProperty("total_teacher", String.valueOf(n));
        return res;
    }

    private static Object submitReview(StubServer s, Req req) {
        String user = s.state.user(req);
        if (user == null) return denied();
        JsonObject body = req.json();
        JsonElement result = body.get("review_result");
        if (result == null || !result.isJsonObject()) return status("400", "Review result is missing");
        JsonObject review = result.getAsJsonObject();
        JsonArray answers = review.has("answerObj") && review.get("answerObj").isJsonArray() ? review.getAsJsonArray("answerObj") : null;
        if (answers == null || answers.size() == 0) return status("400", "No answers in the review");
        // Answer "1" names the agenda by its id; it must be one of the workshop's agendas.
        List<String> agendaIds = new ArrayList<>();
        for (JsonObject a : s.state.table("workshopAgendas")) agendaIds.add(text(a, "intAgendaId"));
        String agenda = null;
        for (JsonElement a : answers) {
            JsonObject pairs = a.isJsonObject() && a.getAsJsonObject().has("nameValuePairs")
                    ? a.getAsJsonObject().getAsJsonObject("nameValuePairs") : null;
            if (pairs != null && "1".equals(text(pairs, "QuestionId")) && agendaIds.contains(text(pairs, "answerid"))) {
                agenda = text(pairs, "answerid");
            }
        }
        if (agenda == null) return status("400", "Please select an agenda of the workshop");
        JsonObject row = new JsonObject();
        row.addProperty("reviewId", String.valueOf(s.state.nextId()));
        row.addProperty("user_id", text(body, "user_id") == null ? user : text(body, "user_id"));
        row.addProperty("cluster_id", text(body, "cluster_id"));
        row.addProperty("agendaId", agenda);
        row.addProperty("submittedOn", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        row.add("review_result", result);
        s.state.add("reviews", row);
        return status("200", "Review report submitted");
    }

    private static Object workshopAgenda(StubServer s, Req req) {
        if (s.state.user(req) == null) return denied();
        List<JsonObject> rows = s.state.table("workshopAgendas");
        if (rows.isEmpty()) return status("400", "No agenda found");
        JsonObject res = status("200", "");
        res.add("data", StubState.array(rows));
        return res;
    }

    private static Object sopDocument(StubServer s, Req req) {
        String user = s.state.user(req);
        if (user == null) return denied();
        // the request names only the method: the SOP of the signed-in user's district
        String dist = text(userRow(s, user), "user_dist_id", "dist_id", "UserDistId");
        List<JsonObject> rows = s.state.where("sopDocuments", "dist_id", dist == null ? "" : dist);
        JsonObject res = status("200", "");
        res.addProperty("data", rows.isEmpty() ? "" : text(rows.get(rows.size() - 1), "vchFile"));
        return res;
    }

    private static Object resourceCenters(StubServer s, Req req) {
        String user = s.state.user(req);
        if (user == null) return denied();
        String userId = req.field("user_id") == null ? user : req.field("user_id");
        String dist = text(userRow(s, userId), "user_dist_id", "dist_id", "UserDistId");
        JsonArray data = new JsonArray();
        for (JsonObject r : s.state.table("resourceCenters")) {
            if (dist == null || dist.equals(text(r, "dist_id"))) {
                JsonObject c = r.deepCopy();
                c.remove("dist_id");
                data.add(c);
            }
        }
        JsonObject res = status(data.size() > 0 ? "200" : "400", data.size() > 0 ? "" : "No resource center found");
        res.add("data", data);
        return res;
    }
}
