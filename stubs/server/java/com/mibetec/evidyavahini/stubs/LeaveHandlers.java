/* Stand-in server (tests only): the paths of this part of the app, answered from StubState. */
package com.mibetec.evidyavahini.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Teacher leave. Lookups from stubs/seed-leave.json: leaveTeacherTypes, leaveTypes (AppliedLeaves'
 * LeaveType keys plus days: the days a year, and genderId: "" for all, else the one gender it is
 * for), holidays (date dd-MM-yyyy, distId; "" for every district), leaveApprovers (approverId,
 * approverName, schoolId). For a school with no approver there, the teachers of the start seed's "teachers"
 * table with intTeacherType "1" (head master) in that school approve.
 * Stored: leaves (one row an application, in the AppliedLeaves keys plus approverIds, fromType,
 * toType, document), leaveEntitlements (leaveapplieduserId, leaveType, prevLeaveBalance, ...).
 * Days: Sundays and holidays are not counted; a day type of "2" (morning) or "3" (afternoon) on the
 * first or last day counts that day as half. States: Pending, Approved, Rejected, Cancelled.
 * Counts of a leave type: entitled = its days + the previous balance entered for the teacher;
 * applied = the days still pending; granted = the days approved; balance = entitled - applied - granted.
 */
final class LeaveHandlers {
    private LeaveHandlers() {
    }

    private static final String PENDING = "Pending", APPROVED = "Approved", REJECTED = "Rejected", CANCELLED = "Cancelled";

    static void register(StubServer s) {
        StubState st = s.state;

        s.route("console/getTeacherType", req -> {
            if (st.user(req) == null) return expired();
            JsonObject o = ok("");
            o.add("data", StubState.array(st.table("leaveTeacherTypes")));
            return o;
        });

        s.route("console/getLeaveType", req -> {
            if (st.user(req) == null) return expired();
            String gender = nz(req.field("genderId"));
            JsonArray a = new JsonArray();
            for (JsonObject t : st.table("leaveTypes")) {
                if (!str(t, "genderId").isEmpty() && !str(t, "genderId").equals(gender)) continue;
                a.add(t);
            }
            if (a.size() == 0) return fail("400", "No leave type found");
            JsonObject o = ok("");
            o.add("data", a);
            return o;
        });

        s.route("console/getLeaveCounts", req -> {
            if (st.user(req) == null) return expired();
            String uid = nz(req.field("userId")), type = nz(req.field("leaveType"));
            if (st.first("leaveTypes", "intLeaveTypeId", type) == null) return fail("400", "No such leave type");
            double[] c = counts(st, uid, type, null);
            JsonObject o = ok("");
            o.addProperty("entitled", fmt(c[0]));
            o.addProperty("applied", fmt(c[1]));
            o.addProperty("granted", fmt(c[2]));
            o.addProperty("balance", fmt(c[0] - c[1] - c[2]));
            return o;
        });

        s.route("console/calculateLeave", req -> {
            if (st.user(req) == null) return expired();
            try {
                double days = days(st, req.field("distId"), req.field("startDate"), req.field("endDate"),
                        req.field("selLeaveFrom"), req.field("selLeaveTo"));
                if (days <= 0) return fail("400", "The chosen days are all holidays");
                JsonObject o = ok("");
                o.addProperty("leaveCt", fmt(days));
                return o;
            } catch (IllegalArgumentException e) {
                return fail("400", e.getMessage());
            }
        });

        s.route("formDataServices/applyTeacherLeave", req -> {
            if (st.user(req) == null) return expired();
            String uid = nz(req.field("userId")), type = nz(req.field("leaveType"));
            JsonObject lt = st.first("leaveTypes", "intLeaveTypeId", type);
            if (uid.isEmpty()) return fail("400", "Choose the teacher");
            if (lt == null) return fail("400", "Choose the leave type");
            if (blank(req.field("reason"))) return fail("400", "Enter reason for your application");
            double days;
            Date from, to;
            try {
                days = days(st, req.field("districtId"), req.field("leaveFromDate"), req.field("leaveToDate"),
                        req.field("leaveFromType"), req.field("leaveToType"));
                from = date(req.field("leaveFromDate"));
                to = date(req.field("leaveToDate"));
            } catch (IllegalArgumentException e) {
                return fail("400", e.getMessage());
            }
            double asked;
            try {
                asked = Double.parseDouble(nz(req.field("noOfDaysApplied")).trim());
            } catch (NumberFormatException e) {
                return fail("400", "Calculate total leave you applied");
            }
            if (days <= 0) return fail("400", "No leave applied");
            if (Math.abs(asked - days) > 1e-9) return fail("400", "The days applied (" + fmt(asked) + ") do not match the dates chosen (" + fmt(days) + ")");
            for (JsonObject l : st.where("leaves", "leaveApllieduserId", uid)) {
                String state = str(l, "status_taken");
                if (!PENDING.equals(state) && !APPROVED.equals(state)) continue;
                if (!date(str(l, "from")).after(to) && !date(str(l, "to")).before(from)) {
                    return fail("400", "Leave already applied from " + str(l, "from") + " to " + str(l, "to"));
                }
            }
            double[] c = counts(st, uid, type, null);
            if (days > c[0] - c[1] - c[2]) return fail("400", "Insufficient " + str(lt, "vchLeaveType") + " balance (" + fmt(c[0] - c[1] - c[2]) + " days)");
            String school = nz(req.field("schoolId"));
            Map<String, String> approvers = approvers(st, school, uid);
            int id = st.nextId();
            JsonObject l = new JsonObject();
            l.addProperty("leaveApplyId", String.valueOf(id));
            l.addProperty("leaveApproveId", String.valueOf(st.nextId()));
            l.addProperty("leaveApllieduserId", uid);
            l.addProperty("name", nz(req.field("leaveAppliedByName")));
            l.addProperty("applied_dt", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()));
            l.addProperty("from", req.field("leaveFromDate"));
            l.addProperty("to", req.field("leaveToDate"));
            l.addProperty("fromType", nz(req.field("leaveFromType")));
            l.addProperty("toType", nz(req.field("leaveToType")));
            l.addProperty("leave_type", str(lt, "vchLeaveType"));
            l.addProperty("leavetypeId", type);
            l.addProperty("no_of_days", fmt(days));
            l.addProperty("reason", req.field("reason").trim());
            l.addProperty("status_taken", PENDING);
            l.addProperty("action_taken_by", "");
            l.addProperty("action_to_be_taken", String.join(", ", approvers.values()));
            l.addProperty("approverIds", String.join(",", approvers.keySet()));
            l.addProperty("intSchoolCategory", nz(req.field("schoolCategory")));
            l.addProperty("intNatureOfAppointmt", nz(req.field("natureOfAppointmt")));
            l.addProperty("teacherType", nz(req.field("teacherType")));
            l.addProperty("mobileNo", nz(req.field("mobileNo")));
            l.addProperty("schoolId", school);
            l.addProperty("distId", nz(req.field("districtId")));
            l.addProperty("blockId", nz(req.field("blockId")));
            l.addProperty("clusterId", nz(req.field("clusterId")));
            byte[] doc = req.file("document");
            l.addProperty("document", doc != null && doc.length > 0 ? nz(req.fileName("document")) : "");
            l.addProperty("seq", id);
            st.add("leaves", l);
            return ok("Leave applied successfully");
        });

        s.route("console/getLeaveStatus", req -> {
            if (st.user(req) == null) return expired();
            String uid = nz(req.field("userId")), type = nz(req.field("leaveType")), state = nz(req.field("status"));
            List<JsonObject> rows = st.where("leaves", l -> uid.equals(str(l, "leaveApllieduserId"))
                    && (type.isEmpty() || type.equals(str(l, "leavetypeId")))
                    && (state.isEmpty() || state.equalsIgnoreCase(str(l, "status_taken"))));
            return page(rows, req.field("pg_count"), req.field("pg_size"));
        });

        s.route("console/getLeaveRequest", req -> {
            if (st.user(req) == null) return expired();
            String uid = nz(req.field("userId")), school = nz(req.field("schoolId"));
            List<JsonObject> rows = st.where("leaves", l -> approverOf(l, uid)
                    && (PENDING.equals(str(l, "status_taken")) || APPROVED.equals(str(l, "status_taken")))
                    && (school.isEmpty() || school.equals(str(l, "schoolId"))));
            return page(rows, req.field("pg_count"), req.field("pg_size"));
        });

        s.route("console/checkLeaveEntitlement", req -> {
            if (st.user(req) == null) return expired();
            JsonObject e = entitlement(st, req.field("leaveapplieduserId"), req.field("leaveType"));
            JsonObject o = ok("");
            o.addProperty("leaveEntitledFlag", e == null ? "1" : "2");
            return o;
        });

        s.route("console/addLeaveEntitlement", req -> {
            if (st.user(req) == null) return expired();
            String uid = nz(req.field("leaveapplieduserId")), type = nz(req.field("leaveType"));
            if (st.first("leaveTypes", "intLeaveTypeId", type) == null) return fail("400", "No such leave type");
            double prev;
            try {
                prev = Double.parseDouble(nz(req.field("prevLeaveBalance")).trim());
            } catch (NumberFormatException e) {
                return fail("400", "Please enter leave entitlement value.");
            }
            if (prev < 0) return fail("400", "The previous balance cannot be negative");
            if (entitlement(st, uid, type) != null) return fail("400", "Leave entitlement is already added");
            JsonObject e = new JsonObject();
            e.addProperty("leaveapplieduserId", uid);
            e.addProperty("leaveType", type);
            e.addProperty("prevLeaveBalance", fmt(prev));
            e.addProperty("natureOfAppointmt", nz(req.field("natureOfAppointmt")));
            e.addProperty("schoolCategoryId", nz(req.field("schoolCategoryId")));
            st.add("leaveEntitlements", e);
            return ok("Leave entitlement added successfully");
        });

        s.route("console/approveleave", req -> {
            if (st.user(req) == null) return expired();
            JsonObject l = st.first("leaves", "leaveApplyId", nz(req.field("leaveApplyId")));
            String approver = nz(req.field("userId")), action = nz(req.field("status"));
            if (l == null || !str(l, "leaveApproveId").equals(nz(req.field("leaveApproveId")))) return fail("400", "No such leave application");
            if (!approverOf(l, approver)) return fail("400", "You cannot take action on this leave");
            if (!PENDING.equals(str(l, "status_taken"))) return fail("400", "Action is already taken on this leave");
            if (blank(req.field("reason"))) return fail("400", "Enter remark for your taking action");
            if (!"1".equals(action) && !"2".equals(action)) return fail("400", "Please select approve type");
            String uid = str(l, "leaveApllieduserId"), type = str(l, "leavetypeId");
            if ("1".equals(action)) {
                if (entitlement(st, uid, type) == null) return fail("400", "Add the leave entitlement first");
                double[] c = counts(st, uid, type, str(l, "leaveApplyId"));
                if (Double.parseDouble(str(l, "no_of_days")) > c[0] - c[1] - c[2]) return fail("400", "Insufficient leave balance");
            }
            l.addProperty("status_taken", "1".equals(action) ? APPROVED : REJECTED);
            l.addProperty("action_taken_by", approverName(st, approver, l));
            l.addProperty("action_to_be_taken", "");
            l.addProperty("actionRemark", req.field("reason").trim());
            return ok("1".equals(action) ? "Leave approved successfully" : "Leave rejected successfully");
        });

        s.route("console/cancelLeave", req -> {
            if (st.user(req) == null) return expired();
            JsonObject l = st.first("leaves", "leaveApplyId", nz(req.field("leaveApplyId")));
            if (l == null || !str(l, "leaveApproveId").equals(nz(req.field("leaveApproveId")))) return fail("400", "No such leave application");
            String state = str(l, "status_taken");
            if (!PENDING.equals(state) && !APPROVED.equals(state)) return fail("400", "This leave is already " + state.toLowerCase(Locale.US));
            if (blank(req.field("cancelReason"))) return fail("400", "Please enter reason for leave cancel");
            l.addProperty("status_taken", CANCELLED);
            l.addProperty("action_to_be_taken", "");
            l.addProperty("cancelledBy", nz(req.field("userId")));
            l.addProperty("cancelReason", req.field("cancelReason").trim());
            return ok("Leave cancelled successfully");
        });
    }

    /** entitled, applied (pending) and granted days of one teacher and leave type, leaving out one application. */
    private static double[] counts(StubState st, String uid, String type, String except) {
        JsonObject lt = st.first("leaveTypes", "intLeaveTypeId", type);
        double entitled = lt == null ? 0 : num(str(lt, "days"));
        JsonObject e = entitlement(st, uid, type);
        if (e != null) entitled += num(str(e, "prevLeaveBalance"));
        double applied = 0, granted = 0;
        for (JsonObject l : st.where("leaves", "leaveApllieduserId", uid)) {
            if (!type.equals(str(l, "leavetypeId")) || str(l, "leaveApplyId").equals(except)) continue;
            if (PENDING.equals(str(l, "status_taken"))) applied += num(str(l, "no_of_days"));
            if (APPROVED.equals(str(l, "status_taken"))) granted += num(str(l, "no_of_days"));
        }
        return new double[]{entitled, applied, granted};
    }

    private static JsonObject entitlement(StubState st, String uid, String type) {
        for (JsonObject e : st.table("leaveEntitlements")) {
            if (nz(uid).equals(str(e, "leaveapplieduserId")) && nz(type).equals(str(e, "leaveType"))) return e;
        }
        return null;
    }

    /** The days from start to end (dd-MM-yyyy) less Sundays and holidays, half for a half first or last day. */
    static double days(StubState st, String distId, String start, String end, String fromType, String toType) {
        Date from = date(start), to = date(end);
        if (to.before(from)) throw new IllegalArgumentException("Leave to date cannot be before the from date");
        boolean same = !to.after(from);
        if (same && !nz(fromType).equals(nz(toType))) throw new IllegalArgumentException("Both type should be same for same date.");
        SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        List<String> holidays = st.table("holidays").stream()
                .filter(h -> str(h, "distId").isEmpty() || str(h, "distId").equals(nz(distId)))
                .map(h -> str(h, "date")).collect(Collectors.toList());
        Calendar c = Calendar.getInstance();
        c.setTime(from);
        double days = 0;
        while (!c.getTime().after(to)) {
            String d = f.format(c.getTime());
            boolean off = c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY || holidays.contains(d);
            if (!off) {
                double part = 1;
                boolean first = d.equals(f.format(from)), last = d.equals(f.format(to));
                if (first && half(fromType) || last && half(toType)) part = 0.5;
                days += part;
            }
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private static boolean half(String type) {
        return "2".equals(type) || "3".equals(type);
    }

    static Date date(String s) {
        SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        f.setLenient(false);
        try {
            return f.parse(nz(s).trim());
        } catch (ParseException e) {
            throw new IllegalArgumentException("Choose leave dates");
        }
    }

    /** Who acts on a leave of this school: the seeded approvers, else the school's head masters; never the applicant. */
    private static Map<String, String> approvers(StubState st, String school, String applicant) {
        Map<String, String> m = new LinkedHashMap<>();
        for (JsonObject a : st.where("leaveApprovers", "schoolId", school)) m.put(str(a, "approverId"), str(a, "approverName"));
        if (!m.isEmpty()) {
            m.remove(applicant);
            return m;
        }
        for (JsonObject t : st.table("teachers")) {
            String sid = ProfileHandlers.any(t, "intSchoolId", "schoolId", "school_id");
            if (!school.isEmpty() && school.equals(sid) && "1".equals(ProfileHandlers.any(t, "intTeacherType", "teacherType"))) {
                m.put(ProfileHandlers.any(t, "vchTeacherId", "teacherId", "teacher_Id"),
                        ProfileHandlers.any(t, "vchTeacherName", "teacherName", "teacher_Name", "name"));
            }
        }
        m.remove(applicant);
        return m;
    }

    private static boolean approverOf(JsonObject leave, String uid) {
        if (uid == null || uid.isEmpty()) return false;
        for (String a : str(leave, "approverIds").split(",")) {
            if (a.equals(uid)) return true;
        }
        return false;
    }

    private static String approverName(StubState st, String uid, JsonObject leave) {
        Map<String, String> m = approvers(st, str(leave, "schoolId"), str(leave, "leaveApllieduserId"));
        return m.getOrDefault(uid, uid);
    }

    /** One page, newest first; pg_count is the page index from 0. */
    private static JsonObject page(List<JsonObject> rows, String pgCount, String pgSize) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingDouble((JsonObject l) -> num(str(l, "seq"))).reversed());
        int n = (int) Math.max(1, num(pgSize)), p = (int) Math.max(0, num(pgCount));
        JsonArray a = new JsonArray();
        for (int i = p * n; i < Math.min(sorted.size(), p * n + n); i++) {
            JsonObject c = sorted.get(i).deepCopy();
            c.remove("approverIds");
            c.remove("seq");
            a.add(c);
        }
        JsonObject o = ok("");
        o.add("result", a);
        return o;
    }

    private static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(nz(s).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject ok(String msg) {
        return ProfileHandlers.ok(msg);
    }

    private static JsonObject fail(String status, String msg) {
        return ProfileHandlers.fail(status, msg);
    }

    private static JsonObject expired() {
        return ProfileHandlers.expired();
    }

    private static String str(JsonObject o, String k) {
        return ProfileHandlers.str(o, k);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
