/* Stand-in server (tests only): the paths of this part of the app, answered from StubState. */
package com.mibetec.evidyavahini.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Start, sign-in, passwords, notifications and offline master data.
 * Tables (stubs/seed.json):
 * - users: officers (user_type "1", sign in with username + MD5 password) and the school sign-ins
 *   (user_type "3", username = UDISE code), in the keys of response/UserData.
 * - schools, districts, blocks, clusters: the places; a school's sessions, classes and students are the
 *   progressionSchoolSessions, progressionClasses and progressionStudents of stubs/seed-attendance.json.
 * - teachers (keys of response/mpin/TeacherUserData) and nonTeachers (keys of
 *   response/non_teaching/UserDataNonTeaching); a row may carry a seeded "mpin".
 * - notifications ("to": "all" or an applyType: "1" officer, "2" school, "4" teacher/staff),
 *   notificationCategories, notificationComponents; notificationReads is what the app marked read.
 * - appVersion: the current app version and its update flag.
 * OTPs sent are kept in state.otps (by user id); a verified OTP is kept in the table otpVerified
 * until it is used to set an MPIN or reset a password. MPINs set are kept in state.mpins.
 * The token from getToken is issued to "guest"; a sign-in binds it to the signed-in user.
 */
final class StartHandlers {
    private StartHandlers() {
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer s) {
        StubState st = s.state;

        s.route("getToken", req -> {
            // Any non-blank api-key is accepted, since its value is never checked, and each call
            // issues a new token for "guest".
            if (blank(req.header("api-key"))) return fail("403", "api-key missing");
            JsonObject o = ok("");
            JsonObject result = new JsonObject();
            result.addProperty("authToken", st.issueToken("guest"));
            o.add("result", result);
            return o;
        });

        // ---- officer and school sign-in ----
        s.route("console/login", req -> {
            if (st.user(req) == null) return expired();
            JsonObject u = officer(st, req.field("userid"));
            if (u == null || !str(u, "password").equalsIgnoreCase(nz(req.field("password")))) {
                return fail("400", "Invalid username or password");
            }
            bind(st, req, str(u, "user_id"));
            JsonObject o = ok("Login successful");
            o.add("userData", one(publicCopy(u)));
            o.add("schoolInfo", new JsonArray());
            o.add("otherInfo", new JsonArray());
            o.add("schoolSessionInfo", new JsonArray());
            return o;
        });

        s.route("console/schoolLogin", req -> {
            if (st.user(req) == null) return expired();
            String udise = nz(req.field("txtUserId"));
            JsonObject u = schoolUser(st, udise);
            JsonObject school = st.first("schools", "udise_Code", udise);
            if (u == null || school == null || !str(u, "password").equalsIgnoreCase(md5(nz(req.field("txtPassword"))))) {
                return fail("400", "Invalid UDISE code or password");
            }
            bind(st, req, str(u, "user_id"));
            JsonObject o = ok("Login successful");
            o.add("userData", one(publicCopy(u)));
            JsonObject info = new JsonObject();
            for (String k : Arrays.asList("district_Id", "block_Id", "cluster_Id", "school_Id", "school_Name", "udise_Code", "uschcd_Code",
                    "academic_Year", "management_Name", "category_Name", "latitude", "longitude", "school_category_id", "mdmPremissionStatus")) {
                info.addProperty(k, str(school, k));
            }
            o.add("schoolInfo", one(info));
            JsonObject other = new JsonObject();
            other.addProperty("vchContact", str(school, "vchContact"));
            other.addProperty("vchEmail", str(school, "vchEmail"));
            o.add("otherInfo", one(other));
            o.add("schoolSessionInfo", StubState.array(st.where("progressionSchoolSessions", "schoolId", str(school, "school_Id"))));
            return o;
        });

        // ---- teacher: MPIN check, OTP, MPIN creation, MPIN sign-in ----
        s.route("console/v2/checkTeacherMpin", req -> {
            if (st.user(req) == null) return expired();
            JsonObject t = st.first("teachers", "vchTeacherId", nz(req.field("teacherId")));
            if (t == null) return fail("400", "No teacher found with this unique id");
            JsonObject o = ok("");
            JsonObject data = new JsonObject();
            data.addProperty("intMPinStatus", mpinOf(st, t, "vchTeacherId") != null ? "1" : "0");
            data.addProperty("vchTeacherName", str(t, "vchTeacherName"));
            data.addProperty("vchMobile", str(t, "vchMobile"));
            o.add("data", data);
            return o;
        });

        s.route("console/v2/sendTeacherOtp", req -> {
            if (st.user(req) == null) return expired();
            JsonObject t = st.first("teachers", "vchTeacherId", nz(req.field("teacherId")));
            if (t == null) return fail("400", "No teacher found with this unique id");
            return otpSent(st, str(t, "vchTeacherId"), str(t, "vchMobile"));
        });

        s.route("console/v2/verifyTeacherOtp", req -> {
            if (st.user(req) == null) return expired();
            return verifyOtp(st, nz(req.field("teacherId")), req.field("otp"));
        });

        s.route("console/ceateMPIN", req -> {
            if (st.user(req) == null) return expired();
            String id = nz(req.field("teacherId")), mpin = nz(req.field("txtMPIN"));
            if (st.first("teachers", "vchTeacherId", id) == null) return fail("400", "No teacher found with this unique id");
            if (!useVerified(st, id)) return fail("400", "Please verify the OTP first");
            if (!mpin.matches("\\d{4}")) return fail("400", "MPIN must be 4 digits");
            st.mpins.put(id, mpin);
            return ok("MPIN set successfully");
        });

        s.route("console/teacherLogin", req -> {
            if (st.user(req) == null) return expired();
            JsonObject t = st.first("teachers", "vchTeacherId", nz(req.field("teacherId")));
            if (t == null) return fail("400", "No teacher found with this unique id");
            String mpin = mpinOf(st, t, "vchTeacherId");
            if (mpin == null) return fail("400", "MPIN is not set. Please sign in with OTP.");
            if (!mpin.equals(req.field("txtMPIN"))) return fail("400", "Invalid MPIN");
            bind(st, req, str(t, "vchTeacherId"));
            JsonObject o = ok("Login successful");
            o.add("userData", publicCopy(t));
            return o;
        });

        s.route("console/teacherLogout", req -> {
            if (st.user(req) == null) return expired();
            st.tokens.remove(nz(req.header("auth-token")));
            JsonObject o = ok("Logged out successfully");
            o.addProperty("msg", "Logged out successfully");
            return o;
        });

        // ---- non-teaching staff ----
        s.route("console/v2/checkNonTeachingStaffMpin", req -> {
            if (st.user(req) == null) return expired();
            JsonObject n = st.first("nonTeachers", "vchNonTeacherId", nz(req.field("nonTeacherId")));
            if (n == null) return fail("400", "No staff member found with this unique id");
            JsonObject o = ok("");
            JsonObject data = new JsonObject();
            data.addProperty("intUserId", str(n, "vchNonTeacherId"));
            data.addProperty("vchMobileNo", str(n, "mobileNumber"));
            data.addProperty("tinStatus", mpinOf(st, n, "vchNonTeacherId") != null ? "1" : "0");
            o.add("data", data);
            return o;
        });

        s.route("console/v2/sendNonTeachingStaffOtp", req -> {
            if (st.user(req) == null) return expired();
            JsonObject n = st.first("nonTeachers", "vchNonTeacherId", nz(req.field("nonTeacherId")));
            if (n == null) return fail("400", "No staff member found with this unique id");
            return otpSent(st, str(n, "vchNonTeacherId"), str(n, "mobileNumber"));
        });

        s.route("console/v2/verifyNonTeachingStaffOtp", req -> {
            if (st.user(req) == null) return expired();
            return verifyOtp(st, nz(req.field("nonTeacherId")), req.field("txtOTP"));
        });

        s.route("console/v2/generateMPIN", req -> {
            if (st.user(req) == null) return expired();
            String id = nz(req.field("nonTeacherId")), mpin = nz(req.field("txtMPIN"));
            JsonObject n = st.first("nonTeachers", "vchNonTeacherId", id);
            if (n == null) return fail("400", "No staff member found with this unique id");
            if (!useVerified(st, id)) return fail("400", "Please verify the OTP first");
            if (!mpin.matches("\\d{4}")) return fail("400", "MPIN must be 4 digits");
            st.mpins.put(id, mpin);
            bind(st, req, id);
            JsonObject o = ok("MPIN set successfully");
            o.add("userData", one(staffCopy(n, mpin)));
            return o;
        });

        s.route("console/v2/nonTeacherLogin", req -> {
            if (st.user(req) == null) return expired();
            JsonObject n = st.first("nonTeachers", "vchNonTeacherId", nz(req.field("nonTeacherId")));
            if (n == null) return fail("400", "No staff member found with this unique id");
            String mpin = mpinOf(st, n, "vchNonTeacherId");
            if (mpin == null) return fail("400", "MPIN is not set. Please sign in with OTP.");
            if (!mpin.equals(req.field("txtMPIN"))) return fail("400", "Invalid MPIN");
            bind(st, req, str(n, "vchNonTeacherId"));
            JsonObject o = ok("Login successful");
            o.add("userData", one(staffCopy(n, mpin)));
            return o;
        });

        // ---- is the user still active (WorkManager job) ----
        s.route("console/checkuserActiveStatus", req -> {
            if (st.user(req) == null) return expired();
            String id = nz(req.field("userId"));
            boolean active = st.first("teachers", "vchTeacherId", id) != null || st.first("users", "user_id", id) != null
                    || st.first("schools", "school_Id", id) != null || st.first("nonTeachers", "vchNonTeacherId", id) != null;
            JsonObject o = new JsonObject();
            o.addProperty("status", 200);
            o.addProperty("activeStatus", active);
            o.addProperty("error_msg", active ? "" : "Your account is no longer active. Please contact your officer.");
            JsonArray inactive = new JsonArray();
            JsonElement ids = req.json().get("offlineteacherId");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement e : ids.getAsJsonArray()) {
                    String t = e.isJsonNull() ? "" : e.getAsString();
                    if (!t.isEmpty() && st.first("teachers", "vchTeacherId", t) == null && st.first("nonTeachers", "vchNonTeacherId", t) == null) {
                        inactive.add(t);
                    }
                }
            }
            o.add("inactiveTeacherArr", inactive);
            return o;
        });

        // ---- officer forgot / change password ----
        s.route("console/verifyOfficerUser", req -> {
            if (st.user(req) == null) return expired();
            JsonObject u = officer(st, req.field("user_id"));
            if (u == null) return failE("400", "No user found with this username");
            JsonObject o = okE("");
            o.addProperty("emailID", str(u, "emailId"));
            o.addProperty("mobile", str(u, "mobileNumber"));
            return o;
        });

        s.route("console/forgotOfficerPassword", req -> {
            if (st.user(req) == null) return expired();
            JsonObject u = officer(st, req.field("user_id"));
            if (u == null) return failE("400", "No user found with this username");
            st.otps.put(str(u, "username"), newOtp());
            JsonObject o = okE("OTP sent");
            o.addProperty("data", "");
            return o;
        });

        s.route("console/verifyForgotPwdOtp", req -> {
            if (st.user(req) == null) return expired();
            JsonObject u = officer(st, req.field("user_id"));
            if (u == null) return failE("400", "No user found with this username");
            return verifyOtpE(st, str(u, "username"), req.field("otp"));
        });

        s.route("console/resetOfficerForgotPwd", req -> {
            if (st.user(req) == null) return expired();
            JsonObject u = officer(st, req.field("user_id"));
            if (u == null) return failE("400", "No user found with this username");
            String pwd = nz(req.field("password"));
            if (pwd.isEmpty() || !pwd.equals(req.field("confirmPwd"))) return failE("400", "Passwords do not match");
            if (!useVerified(st, str(u, "username"))) return failE("400", "Please verify the OTP first");
            u.addProperty("password", pwd);
            return okE("Password reset successfully. Please login with the new password.");
        });

        s.route("console/changeOfficerPassword", req -> {
            String user = st.user(req);
            if (user == null) return expired();
            JsonObject u = st.first("users", "user_id", nz(req.field("user_id")));
            if (u == null || !nz(req.field("user_id")).equals(user)) return failE("400", "No such user");
            if (!str(u, "password").equalsIgnoreCase(nz(req.field("old_password")))) return failE("400", "Old password is wrong");
            String pwd = nz(req.field("new_password"));
            if (pwd.isEmpty() || !pwd.equals(req.field("confirm_password"))) return failE("400", "Passwords do not match");
            u.addProperty("password", pwd);
            return okE("Password changed successfully");
        });

        // ---- school forgot / change password (plain text from the app, kept as MD5) ----
        s.route("console/v2/verifySchoolUser", req -> {
            if (st.user(req) == null) return expired();
            JsonObject school = st.first("schools", "udise_Code", nz(req.field("schoolUdiseCode")));
            if (school == null) return failE("400", "No school found with this UDISE code");
            JsonObject o = okE("");
            o.addProperty("emailID", str(school, "vchEmail"));
            o.addProperty("mobile", str(school, "vchContact"));
            return o;
        });

        s.route("console/v2/sendSchoolPasswordOTP", req -> {
            if (st.user(req) == null) return expired();
            String udise = nz(req.field("schoolUdiseCode"));
            if (st.first("schools", "udise_Code", udise) == null) return failE("400", "No school found with this UDISE code");
            st.otps.put(udise, newOtp());
            JsonObject o = okE("OTP sent");
            o.addProperty("data", "");
            return o;
        });

        s.route("console/v2/verifySchoolForgotPwdOtp", req -> {
            if (st.user(req) == null) return expired();
            return verifyOtpE(st, nz(req.field("schoolUdiseCode")), req.field("otp"));
        });

        s.route("console/v2/resetSchoolForgotPwd", req -> {
            if (st.user(req) == null) return expired();
            String udise = nz(req.field("schoolUdiseCode"));
            JsonObject u = schoolUser(st, udise);
            if (u == null) return failE("400", "No school found with this UDISE code");
            String pwd = nz(req.field("password"));
            if (pwd.isEmpty() || !pwd.equals(req.field("confirmPwd"))) return failE("400", "Passwords do not match");
            if (!useVerified(st, udise)) return failE("400", "Please verify the OTP first");
            setSchoolPassword(st, udise, md5(pwd));
            return okE("Password reset successfully. Please login with the new password.");
        });

        s.route("console/changeSchoolPassword", req -> {
            if (st.user(req) == null) return expired();
            String udise = nz(req.field("SchoolId"));
            JsonObject u = schoolUser(st, udise);
            if (u == null) return failE("400", "No school found with this UDISE code");
            if (!str(u, "password").equalsIgnoreCase(md5(nz(req.field("oldPassword"))))) return failE("400", "Old password is wrong");
            String pwd = nz(req.field("newPassword"));
            if (pwd.isEmpty() || !pwd.equals(req.field("confirmPwd"))) return failE("400", "Passwords do not match");
            setSchoolPassword(st, udise, md5(pwd));
            return okE("Password changed successfully");
        });

        // ---- notifications ----
        s.route("console/v2/getNotificationCount", req -> {
            if (st.user(req) == null) return expired();
            String userId = nz(req.field("userId")), type = nz(req.field("applyType"));
            int unread = 0;
            for (JsonObject n : st.table("notifications")) {
                if (forType(n, type) && !isRead(st, userId, str(n, "notifId"))) unread++;
            }
            JsonObject o = ok("");
            o.addProperty("notificationCt", String.valueOf(unread));
            JsonObject v = st.table("appVersion").isEmpty() ? new JsonObject() : st.table("appVersion").get(0);
            o.addProperty("mobVersion", str(v, "mobVersion"));
            o.addProperty("updateFlag", str(v, "updateFlag"));
            return o;
        });

        s.route("console/getNotificationInbox", req -> {
            if (st.user(req) == null) return expired();
            String userId = nz(req.field("userId")), type = nz(req.field("applyType"));
            String from = nz(req.field("fromDate")), to = nz(req.field("toDate"));
            String cat = nz(req.field("categoryId")), comp = nz(req.field("componentId"));
            JsonArray list = new JsonArray();
            for (JsonObject n : st.table("notifications")) {
                if (!forType(n, type)) continue;
                if (!cat.isEmpty() && !cat.equals("0") && !cat.equals(str(n, "intCategoryId"))) continue;
                if (!comp.isEmpty() && !comp.equals("0") && !comp.equals(str(n, "intComponentId"))) continue;
                if (!from.isEmpty() && str(n, "date").compareTo(from) < 0) continue;
                if (!to.isEmpty() && str(n, "date").compareTo(to) > 0) continue;
                JsonObject d = new JsonObject();
                d.addProperty("sendNotifId", Integer.parseInt(str(n, "notifId")));
                d.addProperty("notifId", Integer.parseInt(str(n, "notifId")));
                for (String k : Arrays.asList("date", "time", "subject", "content", "designation", "docExt", "document",
                        "notifFrom", "intCategoryId", "intComponentId")) {
                    d.addProperty(k, str(n, k));
                }
                d.addProperty("searchToFrmDate", str(n, "date"));
                d.addProperty("notifStatus", isRead(st, userId, str(n, "notifId")) ? "1" : "0");
                list.add(d);
            }
            JsonObject o = list.size() == 0 ? fail("400", "No notification found") : ok("");
            o.add("notificationDetails", list);
            return o;
        });

        s.route("console/notificationStatusUpdate", req -> {
            if (st.user(req) == null) return expired();
            String userId = nz(req.field("userId")), notifId = nz(req.field("notifId"));
            if (st.first("notifications", "notifId", notifId) == null) return fail("400", "No such notification");
            if (!isRead(st, userId, notifId)) {
                JsonObject r = new JsonObject();
                r.addProperty("userId", userId);
                r.addProperty("notifId", notifId);
                r.addProperty("sendNotifId", nz(req.field("sendNotifId")));
                r.addProperty("notifStatus", nz(req.field("notifStatus")));
                st.add("notificationReads", r);
            }
            return ok("Status updated");
        });

        s.route("console/notificationCategory", req -> {
            if (st.user(req) == null) return expired();
            JsonObject o = ok("");
            o.add("notificationCatDetails", StubState.array(st.table("notificationCategories")));
            o.add("notificationCompDetails", StubState.array(st.table("notificationComponents")));
            return o;
        });

        // ---- master data for offline use ----
        s.route("console/getMasterData", req -> {
            if (st.user(req) == null) return expired();
            JsonObject o = ok("");
            o.add("DistrictData", StubState.array(st.table("districts")));
            o.add("BlockData", StubState.array(st.table("blocks")));
            o.add("ClusterData", StubState.array(st.table("clusters")));
            return o;
        });

        s.route("console/schoolDetailsByUserId", req -> schoolsOf(st, req));
        s.route("console/cwsnSchooDetailsByUserId", req -> schoolsOf(st, req));

        // the teacher's web profile page link (a GET with the id in the path)
        for (JsonObject t : st.table("teachers")) {
            String id = str(t, "vchTeacherId");
            s.route("getteacherId/" + id, req -> "http://127.0.0.1:" + StubServer.PORT + "/teacherProfile?teacher=" + id);
        }
    }

    /** Schools of a district, block and (unless "0" or empty) cluster. */
    private static Object schoolsOf(StubState st, Req req) {
        if (st.user(req) == null) return expired();
        String dist = nz(req.field("districtid")), block = nz(req.field("blockid")), cluster = nz(req.field("clusterid"));
        JsonArray list = new JsonArray();
        for (JsonObject sc : st.table("schools")) {
            if (!dist.isEmpty() && !dist.equals("0") && !dist.equals(str(sc, "district_Id"))) continue;
            if (!block.isEmpty() && !block.equals("0") && !block.equals(str(sc, "block_Id"))) continue;
            if (!cluster.isEmpty() && !cluster.equals("0") && !cluster.equals(str(sc, "cluster_Id"))) continue;
            JsonObject d = new JsonObject();
            for (String k : Arrays.asList("district_Id", "block_Id", "cluster_Id", "school_Id", "school_Name", "udise_Code", "uschcd_Code",
                    "academic_Year", "management_Name", "category_Name", "schoolFreezeStatus", "lat", "lng", "latitude", "longitude",
                    "latitude2", "longitude2")) {
                d.addProperty(k, str(sc, k));
            }
            d.addProperty("haveMultiLocation", sc.has("haveMultiLocation") ? sc.get("haveMultiLocation").getAsInt() : 0);
            list.add(d);
        }
        JsonObject o = list.size() == 0 ? fail("400", "No school found") : ok("");
        o.add("schoolInfo", list);
        return o;
    }

    // ---- OTP bookkeeping ----

    private static JsonObject otpSent(StubState st, String id, String mobile) {
        // The code is only stored in state.otps, and nothing goes to the mobile number echoed
        // back, so a test must read the OTP from state to verify it.
        st.otps.put(id, newOtp());
        JsonObject o = ok("OTP sent");
        o.addProperty("mobileNo", mobile);
        o.addProperty("getOtp", "");
        return o;
    }

    private static JsonObject verifyOtp(StubState st, String id, String otp) {
        String sent = st.otps.get(id);
        if (sent == null) return fail("400", "No OTP was sent. Please resend the OTP.");
        if (!sent.equals(otp)) return fail("400", "Invalid OTP");
        st.otps.remove(id);
        markVerified(st, id);
        return ok("OTP verified");
    }

    private static JsonObject verifyOtpE(StubState st, String id, String otp) {
        String sent = st.otps.get(id);
        if (sent == null) return failE("400", "No OTP was sent. Please resend the OTP.");
        if (!sent.equals(otp)) return failE("400", "Invalid OTP");
        st.otps.remove(id);
        markVerified(st, id);
        return okE("OTP verified");
    }

    private static void markVerified(StubState st, String id) {
        if (st.first("otpVerified", "id", id) == null) {
            JsonObject r = new JsonObject();
            r.addProperty("id", id);
            st.add("otpVerified", r);
        }
    }

    /** True (and the verification used up) when an OTP for this id was verified. */
    private static boolean useVerified(StubState st, String id) {
        JsonObject r = st.first("otpVerified", "id", id);
        if (r == null) return false;
        st.table("otpVerified").remove(r);
        return true;
    }

    private static String newOtp() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }

    /** The MPIN set through the app, else the row's seeded one, else null. */
    private static String mpinOf(StubState st, JsonObject row, String idKey) {
        String set = st.mpins.get(str(row, idKey));
        if (set != null) return set;
        String seeded = str(row, "mpin");
        return seeded.isEmpty() ? null : seeded;
    }

    /** Ties the request's token to the signed-in user. */
    private static void bind(StubState st, Req req, String user) {
        String token = req.header("auth-token");
        if (token != null) st.tokens.put(token, user);
    }

    private static JsonObject officer(StubState st, String username) {
        for (JsonObject u : st.where("users", "username", nz(username))) {
            if ("1".equals(str(u, "user_type"))) return u;
        }
        return null;
    }

    private static JsonObject schoolUser(StubState st, String udise) {
        for (JsonObject u : st.where("users", "username", nz(udise))) {
            if ("3".equals(str(u, "user_type"))) return u;
        }
        return null;
    }

    private static void setSchoolPassword(StubState st, String udise, String hash) {
        JsonObject u = schoolUser(st, udise);
        if (u != null) u.addProperty("password", hash);
        JsonObject school = st.first("schools", "udise_Code", udise);
        if (school != null) school.addProperty("password", hash);
    }

    private static boolean forType(JsonObject n, String type) {
        String to = str(n, "to");
        return to.isEmpty() || to.equals("all") || to.equals(type);
    }

    private static boolean isRead(StubState st, String userId, String notifId) {
        for (JsonObject r : st.where("notificationReads", "notifId", notifId)) {
            if (userId.equals(str(r, "userId"))) return true;
        }
        return false;
    }

    private static final Set<String> SECRET = new HashSet<>(Arrays.asList("password", "mpin", "username"));

    private static JsonObject publicCopy(JsonObject row) {
        JsonObject c = row.deepCopy();
        for (String k : SECRET) c.remove(k);
        return c;
    }

    private static JsonObject staffCopy(JsonObject row, String mpin) {
        JsonObject c = publicCopy(row);
        c.addProperty("vchMPin", mpin);
        c.addProperty("intMPinStatus", "1");
        return c;
    }

    // ---- replies ----

    private static JsonObject ok(String msg) {
        return fail("200", msg);
    }

    private static JsonObject fail(String status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("error_msg", msg);
        return o;
    }

    /** Replies whose class reads the message as errorMessage (changepassword.*). */
    private static JsonObject okE(String msg) {
        return failE("200", msg);
    }

    private static JsonObject failE(String status, String msg) {
        JsonObject o = fail(status, msg);
        o.addProperty("errorMessage", msg);
        return o;
    }

    private static JsonObject expired() {
        return fail("403", "Auth token expired. Please login again.");
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String nz(String s) {
        return s == null ? "" : s.trim();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
