/* Stand-in server (tests only): the paths of this part of the app, answered from StubState. */
package com.mibetec.evidyavahini.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Teacher attendance (biometric and manual uploads, by date, monthly summary and day-wise detail,
 * school timings and geofence), student attendance, student lookup and enrolment, progression.
 * Tables:
 * - teacherAttendance: one row a person and day as uploaded (id, teacher_name, date yyyy-MM-dd,
 *   in_time, out_time, attendance_status, attendance_medium, attendance_mode, lat, lng, Olat, Olng,
 *   user_type "teacher"/"non-teacher"); manualCounts: per id and month, the manual entries.
 * - attendanceStaff: who works where; a person is looked up there, then in the teachers and nonTeachers
 *   tables of the start seed (any of the usual id keys), for the name and the school UDISE.
 * - studentAttendance: one row a school, class, section and day (school_Id, intClassId,
 *   intSectionId, attendance_date yyyy-MM-dd, intTotalStudent, intTotalPresent, studentList).
 * - progressionStudents: the students (the one student table; LTF and certification read it too), in
 *   the keys of ProgressionStudentList plus schoolId and session; enrolment adds rows, progression
 *   updates them. progressionClasses and progressionSchoolSessions: each school's classes (class ids as
 *   the app reads them: 1 LKG, 2 UKG, N + 2 for Class N) and sessions.
 * - schoolTimings (dist_id, management_id, in_time, out_time) and geofence (fence_distance), from
 *   stubs/seed-attendance.json, as are the progression option lists (progressionOptions, progressionSections, progressionFacilities, progressionUniforms).
 */
final class AttendanceHandlers {
    private AttendanceHandlers() {
    }

    private static final String[] ID_KEYS = {"teacherId", "id", "vchTeacherId", "intTeacherId", "teacher_id", "vchNonTeacherId", "nonTeacherId", "userId"};
    private static final String[] UDISE_KEYS = {"udise", "vchUdiseCode", "UdiseCode", "schoolUdise", "udiseCode"};
    private static final String[] SCHOOL_KEYS = {"schoolId", "intSchoolId", "school_id", "UserSchoolId"};
    private static final String[] NAME_KEYS = {"teacherName", "teacher_name", "vchTeacherName", "name", "_Name", "vchNonTeacherName"};

    static void register(StubServer s) {
        StubState st = s.state;

        // ---- teacher attendance ----
        s.route(StubServer.BIO + "mobileservice/AddAttendanceV2", req -> upload(st, req, "teacher"));
        s.route(StubServer.BIO + "mobileservice/AddAttendanceNonTeacher", req -> upload(st, req, "non-teacher"));

        s.route("console/getattendancedata", req -> {
            if (st.user(req) == null) return expired();
            String date = req.field("attendanceDate"), udise = req.field("UdiseCode");
            if (blank(date) || blank(udise)) return fail("Attendance date and UDISE code are required");
            JsonArray list = new JsonArray();
            for (JsonObject r : st.where("teacherAttendance", "date", date)) {
                if (!inSchool(st, str(r, "id"), udise)) continue;
                JsonObject m = new JsonObject();
                m.addProperty("id", str(r, "id"));
                m.addProperty("teacher_name", str(r, "teacher_name"));
                m.addProperty("attendance_status", str(r, "attendance_status"));
                m.addProperty("in_time", str(r, "in_time"));
                m.addProperty("out_time", str(r, "out_time"));
                m.addProperty("attendance_taken_medium", str(r, "attendance_medium"));
                m.addProperty("latlng", blank(str(r, "lat")) ? "" : str(r, "lat") + "," + str(r, "lng"));
                m.addProperty("manual_count", manualCount(st, str(r, "id"), date.substring(5, 7), date.substring(0, 4)));
                list.add(m);
            }
            JsonObject o = ok("");
            o.add("teacher_attendance_masters", list);
            return o;
        });

        s.route("console/getAttendaceSummary", req -> {
            if (st.user(req) == null) return expired();
            String udise = req.field("UdiseCode"), teacher = req.field("vchTeacherId");
            String month = pad(req.field("intMonth")), year = req.field("vchYear");
            if (blank(month) || blank(year)) return fail("Select month and year");
            Map<String, JsonObject> byTeacher = new LinkedHashMap<>();
            for (JsonObject r : st.table("teacherAttendance")) {
                String id = str(r, "id"), d = str(r, "date");
                if (!d.startsWith(year + "-" + month + "-") || !"Present".equalsIgnoreCase(str(r, "attendance_status"))) continue;
                if (!blank(teacher) ? !teacher.equals(id) : !inSchool(st, id, udise)) continue;
                JsonObject sum = byTeacher.computeIfAbsent(id, k -> {
                    JsonObject a = new JsonObject();
                    a.addProperty("vchTeacherId", k);
                    a.addProperty("vchTeacherName", str(r, "teacher_name"));
                    a.addProperty("totPresent", "0");
                    return a;
                });
                sum.addProperty("totPresent", String.valueOf(Integer.parseInt(str(sum, "totPresent")) + 1));
            }
            JsonObject o = ok("");
            o.add("attendance_summary", toArray(new ArrayList<>(byTeacher.values())));
            return o;
        });

        s.route("console/getAttendaceDetails", req -> {
            if (st.user(req) == null) return expired();
            String teacher = req.field("vchTeacherId"), month = pad(req.field("intMonth")), year = req.field("vchYear");
            if (blank(teacher) || blank(month) || blank(year)) return fail("Teacher, month and year are required");
            List<JsonObject> rows = st.where("teacherAttendance", r -> teacher.equals(str(r, "id")) && str(r, "date").startsWith(year + "-" + month + "-"));
            rows.sort((a, b) -> str(a, "date").compareTo(str(b, "date")));
            JsonArray list = new JsonArray();
            for (JsonObject r : rows) {
                JsonObject d = new JsonObject();
                d.addProperty("vchTeacherId", teacher);
                d.addProperty("dtmAttendanceDate", str(r, "date"));
                d.addProperty("stmInTime", str(r, "in_time"));
                d.addProperty("stmOutTime", str(r, "out_time"));
                d.addProperty("vchAttendanceMedium", str(r, "attendance_medium"));
                d.addProperty("vchAttendanceMode", str(r, "attendance_mode"));
                list.add(d);
            }
            JsonObject o = ok("");
            o.add("attendance_details", list);
            return o;
        });

        s.route("console/v2/getSchoolInOutTime", req -> {
            if (st.user(req) == null) return expired();
            String dist = req.field("dist_id"), mgmt = req.field("management_id");
            JsonObject t = null;
            for (JsonObject r : st.table("schoolTimings")) {
                boolean distOk = str(r, "dist_id").equals(nz(dist)) || str(r, "dist_id").isEmpty();
                boolean mgmtOk = str(r, "management_id").equals(nz(mgmt)) || str(r, "management_id").isEmpty();
                // A row for this very district and management beats a general one.
                if (distOk && mgmtOk && (t == null || !str(r, "dist_id").isEmpty())) t = r;
            }
            if (t == null) return fail("No school timing found");
            JsonObject o = ok("");
            o.addProperty("in_time", str(t, "in_time"));
            o.addProperty("out_time", str(t, "out_time"));
            return o;
        });

        s.route("console/v2/getGeoDistance", req -> {
            if (st.user(req) == null) return expired();
            if (st.table("geofence").isEmpty()) return fail("No geofence set");
            JsonObject o = ok("");
            o.addProperty("fence_distance", str(st.table("geofence").get(0), "fence_distance"));
            return o;
        });

        // ---- student attendance ----
        s.route("console/v2/getClasswiseStudentAttendance", req -> {
            if (st.user(req) == null) return expired();
            String school = req.field("school_Id"), date = req.field("attendance_date");
            JsonArray list = new JsonArray();
            for (JsonObject r : st.where("studentAttendance", r -> nz(school).equals(str(r, "school_Id")) && nz(date).equals(str(r, "attendance_date")))) {
                JsonObject d = new JsonObject();
                d.addProperty("intClassId", str(r, "intClassId"));
                d.addProperty("intSectionId", str(r, "intSectionId"));
                d.addProperty("intTotalPresent", Integer.parseInt(str(r, "intTotalPresent")));
                d.addProperty("intTotalStudent", Integer.parseInt(str(r, "intTotalStudent")));
                d.addProperty("attendance_date", str(r, "attendance_date"));
                d.addProperty("status", true);
                list.add(d);
            }
            JsonObject o = ok(list.size() == 0 ? "No attendance record for today" : "");
            o.add("data", list);
            return o;
        });

        s.route("console/v2/submitStudentAttendance", req -> {
            if (st.user(req) == null) return expired();
            JsonObject b = req.json();
            String school = req.field("intSchoolId"), cls = req.field("intClassId"), sec = req.field("intSectionId");
            String date = isoDate(req.field("dtmAttendanceDate"));
            if (blank(school) || blank(cls) || blank(sec) || date == null) return fail("School, class, section and date are required");
            if (!b.has("studentList") || !b.get("studentList").isJsonArray() || b.getAsJsonArray("studentList").size() == 0)
                return fail("Student list cannot be empty");
            if (findStudentAttendance(st, school, cls, sec, date) != null) return fail("Already Submitted");
            JsonArray students = b.getAsJsonArray("studentList");
            int present = 0;
            for (JsonElement e : students) if ("1".equals(str(e.getAsJsonObject(), "tnPresentStatus"))) present++;
            saveStudentAttendance(st, school, cls, sec, date, students.size(), present, req.field("intUserId"), students);
            return ok("Attendance submitted successfully");
        });

        s.route("console/addStudentAttendance", req -> {
            if (st.user(req) == null) return expired();
            JsonObject b = req.json();
            String school = req.field("school_Id"), cls = req.field("class_Id");
            String date = isoDate(req.field("attendance_date"));
            if (blank(school) || blank(cls) || date == null || !b.has("attendance_record") || !b.get("attendance_record").isJsonArray())
                return fail("School, class, date and attendance record are required");
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement e : b.getAsJsonArray("attendance_record")) {
                JsonObject r = e.getAsJsonObject();
                int total, present;
                try {
                    total = Integer.parseInt(str(r, "total_enrolled"));
                    present = Integer.parseInt(str(r, "total_present"));
                } catch (NumberFormatException ex) {
                    return fail("Attendance counts must be numbers");
                }
                if (present > total || present < 0) return fail("Total present cannot be more than total students");
                if (findStudentAttendance(st, school, cls, str(r, "section_id"), date) != null) return fail("Attendance already submitted.");
                records.add(r);
            }
            for (JsonObject r : records)
                saveStudentAttendance(st, school, cls, str(r, "section_id"), date, Integer.parseInt(str(r, "total_enrolled")), Integer.parseInt(str(r, "total_present")), req.field("user_id"), null);
            return ok("Attendance uploaded");
        });

        // ---- students ----
        s.route("console/studentDetails", req -> {
            if (st.user(req) == null) return expired();
            JsonObject row = st.first("progressionStudents", "vchStudentId", nz(req.field("txtStudentId")).trim());
            if (row == null) return fail("Student Detail not available");
            return studentDetail(row);
        });

        s.route("console/studentDetailsByOtherinfo", req -> {
            if (st.user(req) == null) return expired();
            String aadhaar = nz(req.field("txtStudentAadhar")), dob = isoDay(req.field("txtStudentDob"));
            List<JsonObject> rows = st.where("progressionStudents", r ->
                    same(r, "vchStudentName", req.field("txtStudentName")) && same(r, "vchFatherName", req.field("txtStudentFname"))
                            && same(r, "vchMotherName", req.field("txtStudentManame")) && nz(dob).equals(isoDay(str(r, "vchDOB")))
                            && gender(str(r, "selGender")).equalsIgnoreCase(gender(req.field("txtStudentGender")))
                            && (aadhaar.isEmpty() || aadhaar.equals(str(r, "vchAadhaar"))));
            if (rows.isEmpty()) return fail("Student Detail not available");
            return studentDetail(rows.get(0));
        });

        s.route("formDataServices/addStudentInfo", req -> {
            if (st.user(req) == null) return expired();
            String id = nz(req.field("student_id")), name = nz(req.field("student_name")).trim();
            String father = nz(req.field("father_name")).trim(), mother = nz(req.field("mother_name")).trim();
            String dob = isoDay(req.field("dob")), school = nz(req.field("school_id"));
            String cls = nz(req.field("class_id")), sec = nz(req.field("section_id")), session = nz(req.field("selSession"));
            String aadhaar = nz(req.field("aadhar")).trim();
            if (name.isEmpty() || father.isEmpty() || mother.isEmpty() || dob == null || blank(req.field("gender")))
                return fail("Name, parents, date of birth and gender are required");
            if (school.isEmpty() || cls.isEmpty() || "0".equals(cls) || sec.isEmpty() || "0".equals(sec) || session.isEmpty() || "0".equals(session))
                return fail("School, class, section and session are required");
            if (!aadhaar.isEmpty() && !aadhaar.matches("\\d{12}")) return fail("Enter valid aadhar number");
            JsonObject row = id.isEmpty() ? null : st.first("progressionStudents", "vchStudentId", id);
            if (!id.isEmpty() && row == null) return fail("Student Detail not available");
            if (row == null) {
                for (JsonObject r : st.table("progressionStudents"))
                    if (same(r, "vchStudentName", name) && same(r, "vchFatherName", father) && same(r, "vchMotherName", mother) && dob.equals(isoDay(str(r, "vchDOB")))) {
                        JsonObject d = new JsonObject();
                        d.addProperty("status", "401");
                        d.addProperty("msg", "Student already enrolled with id " + str(r, "vchStudentId"));
                        d.addProperty("uniqueId", str(r, "vchStudentId"));
                        return d;
                    }
                int n = st.nextId();
                row = new JsonObject();
                row.addProperty("intStudentId", String.valueOf(n));
                row.addProperty("vchStudentId", "STU" + n);
                row.addProperty("vchStudentName", name);
                row.addProperty("vchFatherName", father);
                row.addProperty("vchMotherName", mother);
                row.addProperty("vchDOB", dob);
                row.addProperty("selGender", gender(req.field("gender")).equals("Female") ? "2" : "1");
                row.addProperty("intClassIdPrev", cls);
                row.addProperty("intSectionIdPrev", sec);
                row.addProperty("intProgressionType", "0");
                st.add("progressionStudents", row);
            }
            row.addProperty("vchAadhaar", aadhaar);
            row.addProperty("schoolId", school);
            row.addProperty("intClassId", cls);
            row.addProperty("intSectionId", sec);
            row.addProperty("session", session);
            JsonObject o = ok(id.isEmpty() ? "Student enrolled successfully" : "Student information updated successfully");
            o.addProperty("uniqueId", str(row, "vchStudentId"));
            return o;
        });

        // ---- progression ----
        s.route("console/v2/schoolSessionInfo", req -> {
            if (st.user(req) == null) return expired();
            JsonObject row = st.first("progressionSchoolSessions", "schoolId", nz(req.field("schoolId")));
            if (row == null) return fail("No session information for this school");
            JsonObject info = new JsonObject();
            for (String k : Arrays.asList("progressionNextSession", "schoolFreezeSession", "currentAcademicSession"))
                info.addProperty(k, str(row, k));
            JsonArray a = new JsonArray();
            a.add(info);
            JsonObject o = ok("");
            o.add("schoolSessionInfo", a);
            return o;
        });

        s.route("console/v2/getClassesBySchoolId", req -> {
            if (st.user(req) == null) return expired();
            String school = nz(req.field("schoolId"));
            if (school.isEmpty()) school = nz(req.field("school_id"));
            if (school.isEmpty()) school = nz(req.field("intSchoolId"));
            JsonArray a = new JsonArray();
            for (JsonObject r : st.where("progressionClasses", "schoolId", school)) {
                JsonObject c = new JsonObject();
                c.addProperty("intClassId", str(r, "intClassId"));
                c.addProperty("vchClassName", str(r, "vchClassName"));
                a.add(c);
            }
            if (a.size() == 0) return fail("No class found for this school");
            JsonObject o = ok("");
            o.add("data", a);
            return o;
        });

        s.route("console/v2/progressionStudents", req -> progressionStudents(st, req, false));
        s.route("console/v2/cwsnStudentProgression", req -> progressionStudents(st, req, true));

        s.route("console/progressionMasterDate", req -> {
            if (st.user(req) == null) return expired();
            JsonObject o = options(st);
            o.addProperty("status", "200");
            o.addProperty("error_msg", "");
            return o;
        });

        s.route("console/v2/submitStudentProgression", req -> {
            if (st.user(req) == null) return expired();
            JsonObject d = req.json().has("StudentData") && req.json().get("StudentData").isJsonObject() ? req.json().getAsJsonObject("StudentData") : null;
            if (d == null) return fail("Student data is required");
            JsonObject row = st.first("progressionStudents", "intStudentId", str(d, "studentid"));
            if (row == null) return fail("Student not found");
            String status = str(d, "selResultStatus");
            if (status.isEmpty() || "0".equals(status) || st.first("progressionOptions", "progressionId", status) == null && !st.table("progressionOptions").isEmpty())
                return fail("Select a valid progression status");
            if (blank(str(d, "selStudyingClass")) || blank(str(d, "selSection")) || "0".equals(str(d, "selStudyingClass")) || "0".equals(str(d, "selSection")))
                return fail("Class and section are required");
            String facilities = "";
            if (d.has("selFacilitiesRecived") && d.get("selFacilitiesRecived").isJsonArray()) {
                List<String> f = new ArrayList<>();
                for (JsonElement e : d.getAsJsonArray("selFacilitiesRecived")) f.add(e.getAsString());
                facilities = String.join(",", f);
            }
            row.addProperty("intProgressionType", status);
            row.addProperty("intProgressionId", blank(str(row, "intProgressionId")) ? String.valueOf(st.nextId()) : str(row, "intProgressionId"));
            row.addProperty("intClassId", str(d, "selStudyingClass"));
            row.addProperty("intSectionId", str(d, "selSection"));
            row.addProperty("vchAttendancePrevYear", str(d, "vchAttendancePrevYear"));
            row.addProperty("vchMarksLastExam", str(d, "vchMarksLastExam"));
            row.addProperty("selNoofUniform", str(d, "selNoofUniform"));
            row.addProperty("intFacilityId", facilities);
            row.addProperty("selTextBookSet", str(d, "selTextBookSet"));
            row.addProperty("dtmUpdatedOn", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            JsonObject o = ok("Progression saved");
            o.add("studentdata", row.deepCopy());
            return o;
        });
    }

    /** AddAttendanceV2 and AddAttendanceNonTeacher: stores each record, a date in the future is a wrong date. */
    private static JsonObject upload(StubState st, Req req, String userType) {
        if (st.user(req) == null) return expired();
        JsonObject b = req.json();
        if (!b.has("attendanceData") || !b.get("attendanceData").isJsonArray() || b.getAsJsonArray("attendanceData").size() == 0)
            return fail("No attendance to upload");
        JsonArray wrong = new JsonArray(), manual = new JsonArray();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        for (JsonElement e : b.getAsJsonArray("attendanceData")) {
            JsonObject a = e.getAsJsonObject();
            String id = str(a, "id"), sent = str(a, "date");
            String date = isoDay(sent);
            if (id.isEmpty() || date == null || date.compareTo(today) > 0) {
                JsonObject w = new JsonObject();
                w.addProperty("vchTeacherId", id);
                w.addProperty("date", sent);
                wrong.add(w);
                continue;
            }
            JsonObject row = null;
            for (JsonObject r : st.where("teacherAttendance", "id", id)) if (date.equals(str(r, "date"))) row = r;
            boolean isNew = row == null;
            if (isNew) {
                row = new JsonObject();
                row.addProperty("id", id);
                row.addProperty("date", date);
                row.addProperty("teacher_name", nameOf(st, id));
                row.addProperty("in_time", "");
                row.addProperty("out_time", "");
                row.addProperty("user_type", userType);
            }
            if (!blank(str(a, "in_time")) && blank(str(row, "in_time"))) row.addProperty("in_time", str(a, "in_time"));
            if (!blank(str(a, "out_time"))) row.addProperty("out_time", str(a, "out_time"));
            for (String k : Arrays.asList("attendance_status", "attendance_medium", "attendance_mode", "lat", "lng", "Olat", "Olng", "remark", "accuracy", "device_model"))
                if (!blank(str(a, k))) row.addProperty(k, str(a, k));
            if (isNew) st.add("teacherAttendance", row);
            if ("Manual".equalsIgnoreCase(str(a, "attendance_medium"))) {
                String mm = date.substring(5, 7), yyyy = date.substring(0, 4);
                JsonObject c = null;
                for (JsonObject r : st.where("manualCounts", "id", id)) if (mm.equals(str(r, "month")) && yyyy.equals(str(r, "year"))) c = r;
                if (c == null) {
                    c = new JsonObject();
                    c.addProperty("id", id);
                    c.addProperty("month", mm);
                    c.addProperty("year", yyyy);
                    c.addProperty("count", "0");
                    st.add("manualCounts", c);
                }
                if (isNew) c.addProperty("count", String.valueOf(Integer.parseInt(str(c, "count")) + 1));
                JsonObject m = new JsonObject();
                m.addProperty("vchTeacherId", id);
                m.addProperty("date", sent);
                m.addProperty("manualCounter", str(c, "count"));
                manual.add(m);
            }
        }
        JsonObject o = ok(wrong.size() == b.getAsJsonArray("attendanceData").size() ? "No attendance was saved" : "Attendance uploaded successfully");
        o.add("wrongdates", wrong);
        o.add("ManualentryRecord", manual);
        return o;
    }

    private static JsonObject progressionStudents(StubState st, Req req, boolean cwsn) {
        if (st.user(req) == null) return expired();
        String school = req.field("selSchoolId"), session = req.field("selSession");
        if (blank(school)) return fail("School is required");
        List<JsonObject> rows = st.where("progressionStudents", r -> school.equals(str(r, "schoolId"))
                && (blank(session) || blank(str(r, "session")) || session.equals(str(r, "session")))
                && (!cwsn || !blank(str(r, "intDisabilityId")) && !"0".equals(str(r, "intDisabilityId"))));
        if (rows.isEmpty()) {
            JsonObject o = fail("No student present for current session");
            o.addProperty("msg", "No student present for current session");
            return o;
        }
        JsonObject result = new JsonObject();
        result.add("data", toArray(rows));
        result.add("options", options(st));
        JsonObject o = ok("");
        o.add("result", result);
        return o;
    }

    /** The option lists of ProgressionOptions, from the seed's progressionOptions, sections, facilities and uniforms. */
    private static JsonObject options(StubState st) {
        JsonObject o = new JsonObject();
        o.add("progressionstatus", toArray(st.table("progressionOptions")));
        o.add("sectionDetails", toArray(st.table("progressionSections")));
        o.add("facilityDetails", toArray(st.table("progressionFacilities")));
        o.add("uniformdetails", toArray(st.table("progressionUniforms")));
        return o;
    }

    private static JsonObject studentDetail(JsonObject r) {
        JsonObject d = new JsonObject();
        d.addProperty("aadhar", str(r, "vchAadhaar"));
        d.addProperty("student_Name", str(r, "vchStudentName"));
        d.addProperty("father_Name", str(r, "vchFatherName"));
        d.addProperty("mother_Name", str(r, "vchMotherName"));
        String dob = isoDay(str(r, "vchDOB"));
        d.addProperty("vchDOB", dob == null ? str(r, "vchDOB") : dob.substring(8) + "-" + dob.substring(5, 7) + "-" + dob.substring(0, 4));
        d.addProperty("student_Id", str(r, "vchStudentId"));
        d.addProperty("gender", gender(str(r, "selGender")));
        d.addProperty("class_Id", str(r, "intClassId"));
        d.addProperty("section_Id", str(r, "intSectionId"));
        d.addProperty("school_Id", str(r, "schoolId"));
        d.addProperty("selSession", str(r, "session"));
        JsonArray a = new JsonArray();
        a.add(d);
        JsonObject o = ok("");
        o.add("studentData", a);
        return o;
    }

    private static JsonObject findStudentAttendance(StubState st, String school, String cls, String sec, String date) {
        for (JsonObject r : st.table("studentAttendance"))
            if (school.equals(str(r, "school_Id")) && cls.equals(str(r, "intClassId")) && sec.equals(str(r, "intSectionId")) && date.equals(str(r, "attendance_date")))
                return r;
        return null;
    }

    private static void saveStudentAttendance(StubState st, String school, String cls, String sec, String date, int total, int present, String user, JsonArray students) {
        JsonObject r = new JsonObject();
        r.addProperty("school_Id", school);
        r.addProperty("intClassId", cls);
        r.addProperty("intSectionId", sec);
        r.addProperty("attendance_date", date);
        r.addProperty("intTotalStudent", String.valueOf(total));
        r.addProperty("intTotalPresent", String.valueOf(present));
        r.addProperty("user_id", nz(user));
        if (students != null) r.add("studentList", students.deepCopy());
        st.add("studentAttendance", r);
    }

    /** The person's row in staff, teachers or nonTeachers. */
    private static JsonObject person(StubState st, String id) {
        for (String t : Arrays.asList("attendanceStaff", "teachers", "nonTeachers"))
            for (JsonObject r : st.table(t))
                for (String k : ID_KEYS)
                    if (id.equals(str(r, k))) return r;
        return null;
    }

    /** Whether the person works at the school this code names (its UDISE code or its school id). */
    private static boolean inSchool(StubState st, String id, String code) {
        if (blank(code)) return false;
        JsonObject p = person(st, id);
        if (p == null) return false;
        for (String k : UDISE_KEYS) if (code.equals(str(p, k))) return true;
        for (String k : SCHOOL_KEYS) if (code.equals(str(p, k))) return true;
        return false;
    }

    private static String nameOf(StubState st, String id) {
        JsonObject p = person(st, id);
        if (p != null) for (String k : NAME_KEYS) if (!blank(str(p, k))) return str(p, k);
        return "";
    }

    private static String manualCount(StubState st, String id, String mm, String yyyy) {
        for (JsonObject r : st.where("manualCounts", "id", id))
            if (mm.equals(str(r, "month")) && yyyy.equals(str(r, "year"))) return str(r, "count");
        return "0";
    }

    /** "dd-MM-yyyy[ HH:mm:ss]" or "yyyy-MM-dd" (also with slashes) as yyyy-MM-dd; null when it is neither. */
    private static String isoDay(String s) {
        if (blank(s)) return null;
        String d = s.trim().replace('/', '-');
        if (d.length() > 10) d = d.substring(0, 10);
        for (String p : Arrays.asList("dd-MM-yyyy", "yyyy-MM-dd")) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
                f.setLenient(false);
                Date parsed = f.parse(d);
                if (d.indexOf('-') == (p.startsWith("yyyy") ? 4 : 2))
                    return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(parsed);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String isoDate(String s) {
        return isoDay(s);
    }

    /** "1"/"Male" and "2"/"Female" as the word. */
    private static String gender(String g) {
        if (g == null) return "";
        if (g.equals("1") || g.equalsIgnoreCase("Male")) return "Male";
        if (g.equals("2") || g.equalsIgnoreCase("Female")) return "Female";
        return g;
    }

    private static boolean same(JsonObject r, String key, String v) {
        return v != null && str(r, key).trim().equalsIgnoreCase(v.trim());
    }

    private static String pad(String m) {
        if (blank(m)) return m;
        return m.trim().length() == 1 ? "0" + m.trim() : m.trim();
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r.deepCopy());
        return a;
    }

    private static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? (o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString()) : "";
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "200");
        o.addProperty("msg", msg);
        o.addProperty("error_msg", "");
        return o;
    }

    private static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "400");
        o.addProperty("msg", msg);
        o.addProperty("error_msg", msg);
        return o;
    }

    private static JsonObject expired() {
        JsonObject o = new JsonObject();
        o.addProperty("status", "403");
        o.addProperty("msg", "Auth token expired");
        o.addProperty("error_msg", "Auth token expired");
        return o;
    }
}
