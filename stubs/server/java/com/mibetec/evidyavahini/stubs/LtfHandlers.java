/* Stand-in server (tests only): the paths of this part of the app, answered from StubState. */
package com.mibetec.evidyavahini.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static com.mibetec.evidyavahini.stubs.CertificationHandlers.denied;
import static com.mibetec.evidyavahini.stubs.CertificationHandlers.eq;
import static com.mibetec.evidyavahini.stubs.CertificationHandlers.fail;
import static com.mibetec.evidyavahini.stubs.CertificationHandlers.nz;
import static com.mibetec.evidyavahini.stubs.CertificationHandlers.ok;
import static com.mibetec.evidyavahini.stubs.CertificationHandlers.str;
import static com.mibetec.evidyavahini.stubs.CertificationHandlers.toInt;
import static com.mibetec.evidyavahini.stubs.CertificationHandlers.today;

/**
 * LTF (learning tracking) and FLN spot tests. Seed tables (stubs/seed-ltf.json): ltf_questions
 * (competencies by class and subject), ltf_groups (student groups by class), ltf_flags (LTF data
 * flagged as wrong, by school), spot_classes, spot_subjects (with their learning outcomes),
 * spot_items, spot_questions (each with its intLoId and options). What the app posts goes to
 * ltf_data and spot_answers.
 */
final class LtfHandlers {
    private LtfHandlers() {
    }

    static void register(StubServer s) {
        StubState st = s.state;

        // ---- LTF

        s.route("console/v2/getLtfQuestion", req -> {
            if (st.user(req) == null) return denied();
            String school = req.field("SchoolId");
            Set<String> classes = classesOf(st, Collections.singleton(nz(school)));
            JsonArray qs = new JsonArray();
            int id = 1;
            for (JsonObject q : st.table("ltf_questions")) {
                if (!classes.contains(str(q, "classId"))) continue;
                JsonObject r = q.deepCopy();
                r.addProperty("id", id++);
                r.addProperty("school_id", nz(school));
                qs.add(r);
            }
            JsonObject data = new JsonObject();
            JsonObject flag = null;
            for (JsonObject f : st.where("ltf_flags", "schoolId", school)) if ("Y".equals(str(f, "open"))) flag = f;
            data.addProperty("ShowFlagged", flag == null ? "N" : "Y");
            data.addProperty("Flagid", flag == null ? "" : nz(str(flag, "fid")));
            data.add("questions", qs);
            JsonObject o = ok("LTF questions");
            o.add("data", data);
            return o;
        });

        s.route("console/getSchoolGroups", req -> {
            if (st.user(req) == null) return denied();
            // the request names no class: the groups of the classes of the signed-in user's schools
            Set<String> classes = classesOf(st, schoolsOf(st, st.user(req)));
            JsonArray arr = new JsonArray();
            for (JsonObject g : st.table("ltf_groups")) if (classes.contains(str(g, "classid"))) arr.add(g.deepCopy());
            JsonObject o = ok("Groups");
            o.add("data", arr);
            return o;
        });

        s.route("console/updateflag", req -> {
            if (st.user(req) == null) return denied();
            JsonObject f = st.first("ltf_flags", "fid", req.field("fid"));
            JsonObject o = new JsonObject();
            if (f == null) {
                o.addProperty("status", "400");
                o.addProperty("msg", "No such flag");
                return o;
            }
            f.addProperty("open", "N");
            f.addProperty("seenOn", today());
            o.addProperty("status", "200");
            o.addProperty("msg", "Flag updated");
            return o;
        });

        StubServer.Handler insert = req -> {
            if (st.user(req) == null) return denied();
            JsonElement list = req.json().get("ltfData");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) return fail("400", "No LTF data sent");
            int n = 0;
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("method", nz(req.field("method")));
                row.addProperty("receivedOn", today());
                // a newer entry for the same student and month replaces the older one; a spot test
                // student whose name was typed has no id (StudentId "", Month "0"), so the school,
                // class and name tell such students apart
                st.table("ltf_data").removeIf(r -> eq(r, "StudentId", str(row, "StudentId")) && eq(r, "Month", str(row, "Month"))
                        && eq(r, "Year", str(row, "Year")) && eq(r, "schoolId", str(row, "schoolId")) && eq(r, "ClassId", str(row, "ClassId"))
                        && eq(r, "StudentName", str(row, "StudentName")));
                st.add("ltf_data", row);
                n++;
            }
            JsonObject o = ok("");
            o.addProperty("success_msg", n + " record(s) saved successfully");
            return o;
        };
        s.route("console/insertLtfDatanew", insert);
        s.route("console/spotTestUnknown", insert);

        s.route("console/v2/getLtfStudentQuestion", req -> {
            if (st.user(req) == null) return denied();
            String school = req.field("SchoolId");
            JsonArray qs = new JsonArray();
            int id = 1;
            for (JsonObject stu : CertificationHandlers.schoolStudents(st, school, null)) {
                String sid = str(stu, "studentId", "intStudentId", "student_id", "id");
                JsonObject last = null;
                for (JsonObject d : st.where("ltf_data", "StudentId", sid)) last = d;
                JsonObject r = new JsonObject();
                r.addProperty("id", id++);
                r.addProperty("class_id", nz(str(stu, "intClassIdPrev", "classId", "intClassId", "class_id")));
                r.addProperty("class_name", nz(str(stu, "className", "vchClassName", "class_name")));
                r.addProperty("sectionid", nz(str(stu, "intSectionIdPrev", "sectionId", "intSectionId", "section_id")));
                r.addProperty("secnm", nz(str(stu, "sectionName", "vchSectionName", "section_name")));
                r.addProperty("intMonth", last == null ? "" : nz(str(last, "Month")));
                r.addProperty("studentid", nz(sid));
                r.addProperty("studentnm", nz(str(stu, "studentName", "vchStudentName", "student_name", "name")));
                r.addProperty("currentQuestions", last == null ? "" : nz(str(last, "Qids")));
                r.addProperty("school_id", nz(school));
                r.addProperty("GroupId", last == null ? "" : nz(str(last, "Group")));
                r.addProperty("attendance", last == null ? "" : nz(str(last, "Qttendance")));
                r.addProperty("schooldays", last == null ? "" : nz(str(last, "SchoolDays")));
                qs.add(r);
            }
            JsonObject data = new JsonObject();
            data.add("questions", qs);
            JsonObject o = ok("LTF students");
            o.add("data", data);
            return o;
        });

        // ---- FLN spot test

        s.route("console/getAllSpotClass", req -> {
            if (st.user(req) == null) return denied();
            return coded(st.table("spot_classes"));
        });

        s.route("console/getAllStudent", req -> {
            if (st.user(req) == null) return denied();
            int cls = toInt(req.field("intClassId"));
            JsonArray arr = new JsonArray();
            for (JsonObject stu : CertificationHandlers.schoolStudents(st, req.field("intSchoolId"), null)) {
                if (toInt(str(stu, "classId", "intClassId", "class_id")) != cls) continue;
                JsonObject r = new JsonObject();
                r.addProperty("intStudentId", toInt(str(stu, "studentId", "intStudentId", "student_id", "id")));
                r.addProperty("intSchoolId", toInt(req.field("intSchoolId")));
                r.addProperty("intSectionId", toInt(str(stu, "sectionId", "intSectionId", "section_id")));
                r.addProperty("vchStudentId", nz(str(stu, "studentId", "vchStudentId", "intStudentId", "student_id", "id")));
                r.addProperty("vchStudentName", nz(str(stu, "studentName", "vchStudentName", "student_name", "name")));
                r.addProperty("vchSession", nz(str(stu, "session", "vchSession")));
                arr.add(r);
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", arr.size() > 0 ? 200 : 400);
            o.add("data", arr);
            return o;
        });

        s.route("console/getAllSubjectWithGrade", req -> {
            if (st.user(req) == null) return denied();
            int cls = toInt(req.field("intClassId"));
            JsonArray arr = new JsonArray();
            for (JsonObject sub : st.table("spot_subjects")) {
                JsonObject r = sub.deepCopy();
                JsonArray los = new JsonArray();
                for (JsonElement lo : sub.getAsJsonArray("LoDet")) {
                    if (toInt(str(lo.getAsJsonObject(), "intClassId")) == cls) los.add(lo.deepCopy());
                }
                if (los.size() == 0) continue;
                r.add("LoDet", los);
                arr.add(r);
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", 200);
            o.add("data", arr);
            return o;
        });

        s.route("console/getAllAnsweredSpotLO", req -> {
            if (st.user(req) == null) return denied();
            Set<Integer> los = new LinkedHashSet<>();
            for (JsonObject a : st.where("spot_answers", "intSchoolId", req.field("intSchoolId"))) {
                if (!eq(a, "intClassId", req.field("intClassId"))) continue;
                for (JsonElement opt : a.getAsJsonArray("optionArr")) {
                    JsonObject q = st.first("spot_questions", "intQuestionId", str(opt.getAsJsonObject(), "intQuestionId"));
                    if (q != null) los.add(toInt(str(q, "intLoId")));
                }
            }
            JsonArray arr = new JsonArray();
            for (int lo : los) {
                JsonObject r = new JsonObject();
                r.addProperty("intLoId", lo);
                arr.add(r);
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", 200);
            o.add("data", arr);
            return o;
        });

        s.route("console/getAllItemsByLOI", req -> {
            if (st.user(req) == null) return denied();
            return coded(st.where("spot_items", "intLoId", req.field("intLoId")));
        });

        s.route("console/getRandomQuestionWithLO", req -> {
            if (st.user(req) == null) return denied();
            Set<Integer> wanted = new LinkedHashSet<>();
            JsonElement ids = req.json().get("intLoId");
            if (ids != null && ids.isJsonArray()) for (JsonElement e : ids.getAsJsonArray()) wanted.add(e.getAsInt());
            JsonArray subjects = new JsonArray();
            for (JsonObject sub : st.table("spot_subjects")) {
                JsonArray los = new JsonArray();
                for (JsonElement e : sub.getAsJsonArray("LoDet")) {
                    JsonObject lo = e.getAsJsonObject();
                    int loId = toInt(str(lo, "intLoId"));
                    if (!wanted.contains(loId)) continue;
                    JsonObject l = lo.deepCopy();
                    JsonArray qs = new JsonArray();
                    for (JsonObject q : st.where("spot_questions", "intLoId", String.valueOf(loId))) {
                        JsonObject copy = q.deepCopy();
                        copy.remove("intLoId");
                        qs.add(copy);
                    }
                    l.add("QuestionData", qs);
                    los.add(l);
                }
                if (los.size() == 0) continue;
                JsonObject r = new JsonObject();
                r.addProperty("intSubjectId", toInt(str(sub, "intSubjectId")));
                r.addProperty("vchSubjectName", nz(str(sub, "vchSubjectName")));
                r.addProperty("stmCreatedOn", nz(str(sub, "stmCreatedOn")));
                r.add("LoDetails", los);
                subjects.add(r);
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", subjects.size() > 0 ? 200 : 400);
            o.add("data", subjects);
            return o;
        });

        s.route("console/AnswerSaving", req -> {
            if (st.user(req) == null) return denied();
            JsonObject row = req.json().deepCopy();
            if (!row.has("optionArr") || !row.get("optionArr").isJsonArray()) row.add("optionArr", new JsonArray());
            // the class is that of the learning outcomes the answers belong to
            for (JsonElement opt : row.getAsJsonArray("optionArr")) {
                JsonObject q = st.first("spot_questions", "intQuestionId", str(opt.getAsJsonObject(), "intQuestionId"));
                if (q == null) continue;
                for (JsonObject sub : st.table("spot_subjects")) {
                    for (JsonElement lo : sub.getAsJsonArray("LoDet")) {
                        if (eq(lo.getAsJsonObject(), "intLoId", str(q, "intLoId"))) {
                            row.addProperty("intClassId", nz(str(lo.getAsJsonObject(), "intClassId")));
                        }
                    }
                }
            }
            row.addProperty("savedOn", today());
            st.add("spot_answers", row);
            JsonObject o = new JsonObject();
            o.addProperty("code", 200);
            o.add("data", new JsonArray());
            return o;
        });
    }

    /** The class ids the schools have (progressionClasses of stubs/seed-attendance.json). */
    private static Set<String> classesOf(StubState st, Set<String> schools) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject c : st.table("progressionClasses")) if (schools.contains(nz(str(c, "schoolId")))) out.add(str(c, "intClassId"));
        return out;
    }

    /** A teacher's or a school's own school; an officer's, the schools of the officer's district, block and cluster. */
    private static Set<String> schoolsOf(StubState st, String user) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject t : st.where("teachers", "vchTeacherId", user)) out.add(nz(str(t, "intSchoolId")));
        for (JsonObject n : st.where("nonTeachers", "vchNonTeacherId", user)) out.add(nz(str(n, "user_school_id")));
        for (JsonObject u : st.where("users", "user_id", user)) {
            if (!nz(str(u, "user_school_id")).isEmpty()) {
                out.add(str(u, "user_school_id"));
                continue;
            }
            for (JsonObject sc : st.table("schools")) {
                if (within(u, "user_dist_id", sc, "district_Id") && within(u, "user_block_id", sc, "block_Id")
                        && within(u, "user_cluster_id", sc, "cluster_Id")) out.add(str(sc, "school_Id"));
            }
        }
        return out;
    }

    private static boolean within(JsonObject user, String userKey, JsonObject school, String schoolKey) {
        String v = nz(str(user, userKey));
        return v.isEmpty() || v.equals("0") || v.equals(str(school, schoolKey));
    }

    private static JsonObject coded(List<JsonObject> rows) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.add("data", StubState.array(StubState.copy(rows)));
        return o;
    }
}
