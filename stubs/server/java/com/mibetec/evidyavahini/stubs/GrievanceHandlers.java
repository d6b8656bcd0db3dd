/* Stand-in server (tests only): the paths of this part of the app, answered from StubState. */
package com.mibetec.evidyavahini.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Grievances and support tickets. Tables: grievances (one row a grievance, in the keys
 * MyAllComplaints reads plus posterId, pendingOfficerId, pendingDesignationId), grievanceHistory
 * (one row an action), tickets and ticketHistory likewise; the lookups (categories, statuses,
 * designations, officers, support types) come from stubs/seed-grievance.json.
 * Status ids: 1 New, 2 Resolved, 3 In process, 4 On hold, 5 Forwarded, 6 Discarded, 7 Assigned;
 * 2 and 6 close an item. A list asks for "0" (all), "8" (closed) or "9" (open) as well.
 */
final class GrievanceHandlers {
    private GrievanceHandlers() {
    }

    private static final List<String> CLOSED = Arrays.asList("2", "6");
    private static final List<String> OPEN = Arrays.asList("1", "3", "4", "5", "7");

    static void register(StubServer s) {
        StubState st = s.state;

        s.route("console/getGrievanceCatSubcat", req -> {
            if (st.user(req) == null) return expired();
            JsonObject o = ok("");
            o.add("gmsCategoryData", StubState.array(st.table("grvCategories")));
            o.add("gmsSubCategoryData", StubState.array(st.table("grvSubCategories")));
            o.add("gmsTypeofgrievance", StubState.array(st.table("grvTypes")));
            o.add("gmsSujectData", StubState.array(st.table("grvSubjects")));
            return o;
        });

        s.route("formDataServices/postGrievance", req -> {
            if (st.user(req) == null) return expired();
            String cat = req.field("complain_catagory"), sub = req.field("complain_subcatagory");
            String desc = req.field("complain_desc"), poster = req.field("user_id");
            JsonObject catRow = st.first("grvCategories", "gmsCatId", cat);
            JsonObject subRow = st.first("grvSubCategories", "gmsSubCatId", sub);
            if (catRow == null || subRow == null || !str(subRow, "gmsCatId").equals(cat)) return fail("Invalid category or sub category");
            if (blank(desc)) return fail("Description cannot be blank");
            if (blank(poster)) return fail("Unknown user");
            int id = st.nextId();
            JsonObject g = new JsonObject();
            g.addProperty("intcomplaintId", String.valueOf(id));
            g.addProperty("complaintId", "GRV" + id);
            g.addProperty("posterId", poster);
            g.addProperty("complainantName", nz(req.field("complainant_name")));
            g.addProperty("complainantEmail", nz(req.field("complainant_email")));
            g.addProperty("complainantMobile", nz(req.field("complainant_mobile")));
            g.addProperty("complaintAddress", nz(req.field("complain_address")));
            g.addProperty("complaintMode", "App");
            g.addProperty("complainantType", nz(req.field("userType")));
            g.addProperty("grievanceApplyType", nz(req.field("grievanceApplyType")));
            g.addProperty("district_id", nz(req.field("district_id")));
            g.addProperty("block_id", nz(req.field("block_id")));
            g.addProperty("cluster_id", nz(req.field("cluster_id")));
            g.addProperty("school_id", nz(req.field("school_id")));
            g.addProperty("complaintCategoryId", cat);
            g.addProperty("complaintCategory", str(catRow, "gmsCatName"));
            g.addProperty("complaintSubCategoryId", sub);
            g.addProperty("complaintSubCategory", str(subRow, "gmsSubCatName"));
            JsonObject subject = st.first("grvSubjects", "gmsSujectId", nz(req.field("gms_suject")));
            g.addProperty("grvSubjectName", subject == null ? "" : str(subject, "gmsSujectName"));
            g.addProperty("grievanceType", "");
            g.addProperty("complaintDescription", desc);
            g.addProperty("complaintLodgedOn", today());
            g.addProperty("complaintImageBfr", fileLink(st, req, "complain_image", id));
            g.addProperty("complaintImageAft", "");
            g.addProperty("complaintRemarks", "");
            g.addProperty("resolvedBy", "");
            g.addProperty("officerDesignation", "");
            g.addProperty("resolvedOn", "");
            g.addProperty("userShowResSentfrom", "");
            g.addProperty("intApprovalId", "1");
            g.addProperty("reopenTimes", "0");
            g.addProperty("recallStatus", "1");
            g.addProperty("pendingOfficerId", "");
            g.addProperty("pendingDesignationId", "");
            g.addProperty("pendingAt", "Grievance cell");
            setStatus(st, g, "1");
            st.add("grievances", g);
            JsonObject o = ok("Your grievance has been registered successfully.");
            o.addProperty("complaintId", "GRV" + id);
            return o;
        });

        s.route("console/getGrievanceData", req -> {
            if (st.user(req) == null) return expired();
            String uid = req.field("user_id");
            boolean own = "1".equals(req.field("showFlag"));
            List<JsonObject> rows = st.table("grievances").stream()
                    .filter(g -> own ? uid != null && uid.equals(str(g, "posterId")) : inScope(st, g, uid))
                    .filter(g -> own && "0".equals(nz(req.field("statusId")).isEmpty() ? "0" : req.field("statusId"))
                            || statusMatches(str(g, "complaintStatusIdText"), req.field("statusId")))
                    .collect(Collectors.toList());
            List<JsonObject> page = page(rows, req.field("pg_count"), req.field("pg_size"));
            if (page.isEmpty()) return norecord("No grievance found");
            JsonArray a = new JsonArray();
            for (JsonObject g : page) a.add(view(st, g, uid, own));
            JsonObject o = ok("");
            o.add("myAllComplaints", a);
            o.addProperty("totalCount", String.valueOf(rows.size()));
            return o;
        });

        s.route("console/getGrievanceCount", req -> {
            if (st.user(req) == null) return expired();
            String uid = req.field("user_id");
            List<JsonObject> rows = st.where("grievances", g -> inScope(st, g, uid));
            // The order is the one the dashboard cards read: total, resolved, new, in process,
            // on hold, forwarded, discarded, assigned.
            String[] ids = {"0", "2", "1", "3", "4", "5", "6", "7"};
            JsonArray a = new JsonArray();
            for (String id : ids) {
                JsonObject c = new JsonObject();
                c.addProperty("id", id);
                c.addProperty("count", String.valueOf(rows.stream().filter(g -> statusMatches(str(g, "complaintStatusIdText"), id)).count()));
                a.add(c);
            }
            JsonObject o = ok("");
            o.add("complaintResult", a);
            return o;
        });

        s.route("console/actionHistory", req -> {
            if (st.user(req) == null) return expired();
            List<JsonObject> h = st.where("grievanceHistory", "appId", nz(req.field("gmsAppId")));
            if (h.isEmpty()) return norecord("No action taken yet");
            JsonObject o = ok("");
            o.add("complaintActionHistory", StubState.array(h));
            return o;
        });

        s.route("console/getStatus", req -> {
            if (st.user(req) == null) return expired();
            String current = req.field("statusIds");
            JsonArray a = new JsonArray();
            for (JsonObject r : st.table("grvStatuses")) {
                String id = str(r, "id");
                if (id.equals("1") || id.equals(current)) continue;
                JsonObject x = new JsonObject();
                x.addProperty("id", id);
                x.addProperty("name", str(r, "name"));
                a.add(x);
            }
            JsonObject o = ok("");
            o.add("statusTakeAction", a);
            return o;
        });

        s.route("console/getDesignationName", req -> {
            if (st.user(req) == null) return expired();
            List<JsonObject> d = st.where("grvDesignations", "levelId", nz(req.field("levelId")));
            if (d.isEmpty()) d = st.table("grvDesignations");
            JsonArray a = new JsonArray();
            for (JsonObject r : d) a.add(idName(str(r, "id"), str(r, "name")));
            JsonObject o = ok("");
            o.add("forwardDesignationNames", a);
            return o;
        });

        s.route("console/getOfficerName", req -> {
            if (st.user(req) == null) return expired();
            String dist = nz(req.field("distId")), block = nz(req.field("blockId")), self = nz(req.field("user_id"));
            JsonArray a = new JsonArray();
            for (JsonObject r : st.where("grvOfficers", "designationId", nz(req.field("roleId")))) {
                if (str(r, "id").equals(self)) continue;
                if (!anyOrSame(str(r, "distId"), dist) || !anyOrSame(str(r, "blockId"), block)) continue;
                a.add(idName(str(r, "id"), str(r, "name")));
            }
            if (a.size() == 0) return norecord("No officer found");
            JsonObject o = ok("");
            o.add("forwardOfficerNames", a);
            return o;
        });

        s.route("formDataServices/takeAction", req -> {
            if (st.user(req) == null) return expired();
            JsonObject g = st.first("grievances", "intcomplaintId", nz(req.field("gmsAppId")));
            String uid = nz(req.field("user_id"));
            if (g == null) return fail("Grievance not found");
            if (!pendingFor(g, uid)) return fail("This grievance is not pending with you");
            String err = act(st, g, "grievanceHistory", str(g, "intcomplaintId"), req, uid,
                    nz(req.field("userName")), "intApprovalId", "complaintRemarks", "complaintImageAft");
            if (err != null) return fail(err);
            JsonObject o = ok("");
            o.addProperty("complaintActionStatus", "Grievance " + str(g, "complaintId") + " is now " + str(g, "complaintStatus") + ".");
            return o;
        });

        s.route("console/reopenGrievance", req -> {
            if (st.user(req) == null) return expired();
            JsonObject g = st.first("grievances", "intcomplaintId", nz(req.field("gmsAppId")));
            String uid = nz(req.field("user_id"));
            if (g == null || !uid.equals(str(g, "posterId"))) return fail("Grievance not found");
            if (!CLOSED.contains(str(g, "complaintStatusIdText"))) return fail("Only a closed grievance can be reopened");
            if (blank(req.field("reopenRemarks"))) return fail("Remark cannot be blank");
            g.addProperty("reopenTimes", String.valueOf(Integer.parseInt(str(g, "reopenTimes")) + 1));
            g.addProperty("pendingOfficerId", "");
            g.addProperty("pendingDesignationId", "");
            g.addProperty("pendingAt", "Grievance cell");
            setStatus(st, g, "1");
            g.addProperty("complaintStatus", "Reopened");
            history(st, "grievanceHistory", str(g, "intcomplaintId"), "1", "Reopened", req.field("reopenRemarks"), "", str(g, "complainantName"), "");
            g.addProperty("intApprovalId", String.valueOf(Integer.parseInt(str(g, "intApprovalId")) + 1));
            return ok("Grievance " + str(g, "complaintId") + " reopened successfully.");
        });

        s.route("console/recallGrievance", req -> {
            if (st.user(req) == null) return expired();
            JsonObject g = st.first("grievances", "intcomplaintId", nz(req.field("gmsAppId")));
            String uid = nz(req.field("user_id"));
            if (g == null || !uid.equals(str(g, "posterId"))) return fail("Grievance not found");
            if (!"1".equals(str(g, "recallStatus"))) return fail("This grievance can no longer be recalled");
            g.addProperty("recallStatus", "2");
            g.addProperty("complaintStatusIdText", "0");
            g.addProperty("complaintStatusId", 0);
            g.addProperty("complaintStatus", "");
            g.addProperty("color", "");
            g.addProperty("pendingAt", "");
            history(st, "grievanceHistory", str(g, "intcomplaintId"), "0", "Recalled", "Recalled by the complainant", "", str(g, "complainantName"), "");
            return ok("Grievance " + str(g, "complaintId") + " recalled successfully.");
        });

        // ---- support tickets

        s.route("console/getSupportData", req -> {
            if (st.user(req) == null) return expired();
            if ("supportPriority".equals(req.field("method"))) {
                JsonObject o = ok("");
                o.add("supportType", StubState.array(st.table("supportTypes")));
                return o;
            }
            String uid = nz(req.field("user_id"));
            List<JsonObject> rows = st.where("tickets", t -> uid.equals(str(t, "requesterId")) || ticketPendingFor(t, uid)
                    || !st.where("ticketHistory", h -> str(h, "appId").equals(str(t, "intSupportId")) && uid.equals(str(h, "actorId"))).isEmpty());
            List<JsonObject> page = page(rows, req.field("pg_count"), req.field("pg_size"));
            if (page.isEmpty()) return norecord("No ticket found");
            JsonArray a = new JsonArray();
            for (JsonObject t : page) {
                JsonObject v = t.deepCopy();
                v.addProperty("pendingStatus", ticketPendingFor(t, uid) ? 1 : 0);
                v.addProperty("viewHistoryCt", st.where("ticketHistory", "appId", str(t, "intSupportId")).size());
                a.add(v);
            }
            JsonObject o = ok("");
            o.add("supportData", a);
            return o;
        });

        s.route("formDataServices/addSupportTicket", req -> {
            if (st.user(req) == null) return expired();
            String uid = req.field("user_id");
            JsonObject type = first(st.table("supportTypes"), "typeOfSupportId", req.field("type_of_support"));
            JsonObject cat = st.first("grvCategories", "gmsCatId", nz(req.field("facility_catagory")));
            JsonObject sub = st.first("grvSubCategories", "gmsSubCatId", nz(req.field("facility_subcatagory")));
            JsonObject prio = st.first("supportPriorities", "id", nz(req.field("priority")));
            if (blank(uid)) return fail("Unknown user");
            if (type == null) return fail("Select type of support");
            if (cat == null || sub == null || !str(sub, "gmsCatId").equals(str(cat, "gmsCatId"))) return fail("Invalid category or sub category");
            if (blank(req.field("description"))) return fail("Description cannot be blank");
            int id = st.nextId();
            JsonObject t = new JsonObject();
            t.addProperty("intSupportId", id);
            t.addProperty("supportTicketNo", "SPT" + id);
            t.addProperty("requesterId", uid);
            t.addProperty("requestedBy", nz(req.field("user_name")));
            t.addProperty("mobileNo", nz(req.field("mobile")));
            t.addProperty("typeOfSupport", str(type, "typeOfSupportName"));
            t.addProperty("categoryId", Integer.parseInt(str(cat, "gmsCatId")));
            t.addProperty("categoryName", str(cat, "gmsCatName"));
            t.addProperty("subCategoryId", Integer.parseInt(str(sub, "gmsSubCatId")));
            t.addProperty("subCategoryName", str(sub, "gmsSubCatName"));
            t.addProperty("priorityName", prio == null ? "Low" : str(prio, "name"));
            t.addProperty("requiredDate", nz(req.field("required_date")));
            t.addProperty("description", req.field("description"));
            t.addProperty("createdOn", today());
            t.addProperty("beforeImage", fileLink(st, req, "image", id));
            t.addProperty("afterImage", "");
            t.addProperty("approvalId", 1);
            t.addProperty("complaintRemarks", "");
            t.addProperty("resolvedOn", "");
            t.addProperty("officerDesignation", "");
            t.addProperty("resolvedBy", "");
            t.addProperty("pendingOfficerId", "");
            t.addProperty("districtId", nz(req.field("districtId")));
            t.addProperty("schoolId", nz(req.field("schoolId")));
            setTicketStatus(st, t, "1");
            st.add("tickets", t);
            JsonObject o = ok("Your ticket has been submitted successfully.");
            o.addProperty("ticket_id", "SPT" + id);
            return o;
        });

        s.route("console/getSupportNo", req -> {
            if (st.user(req) == null) return expired();
            List<JsonObject> mine = st.where("tickets", "requesterId", nz(req.field("user_id")));
            if (mine.isEmpty()) return norecord("No ticket found");
            JsonArray a = new JsonArray();
            for (JsonObject t : mine) {
                JsonObject x = new JsonObject();
                x.addProperty("supportTicketNo", str(t, "supportTicketNo"));
                x.addProperty("categoryName", str(t, "categoryName"));
                x.addProperty("subCategoryName", str(t, "subCategoryName"));
                a.add(x);
            }
            JsonObject o = ok("");
            o.add("supportTicketNo", a);
            return o;
        });

        s.route("formDataServices/supportTakeAction", req -> {
            if (st.user(req) == null) return expired();
            JsonObject t = st.first("tickets", "intSupportId", nz(req.field("sptAppId")));
            String uid = nz(req.field("user_id"));
            if (t == null) return fail("Ticket not found");
            if (!ticketPendingFor(t, uid)) return fail("This ticket is not pending with you");
            String err = act(st, t, "ticketHistory", str(t, "intSupportId"), req, uid, "", "approvalId", "complaintRemarks", "afterImage");
            if (err != null) return fail(err);
            JsonObject o = ok("");
            o.addProperty("supportActionStatus", "Ticket " + str(t, "supportTicketNo") + " is now " + str(t, "statusName") + ".");
            return o;
        });

        s.route("console/supportActionHistory", req -> {
            if (st.user(req) == null) return expired();
            List<JsonObject> h = st.where("ticketHistory", "appId", nz(req.field("supportAppId")));
            if (h.isEmpty()) return norecord("No action taken yet");
            JsonArray a = new JsonArray();
            for (JsonObject r : h) {
                JsonObject v = r.deepCopy();
                v.addProperty("statusId", Integer.parseInt(str(r, "statusId")));
                a.add(v);
            }
            JsonObject o = ok("");
            o.add("actionHistorySupport", a);
            return o;
        });
    }

    // ---- the action shared by grievances and tickets

    /** Applies an action to a grievance or ticket; returns an error text or null. */
    private static String act(StubState st, JsonObject row, String historyTable, String appId, Req req, String uid,
                              String actorName, String approvalKey, String remarkKey, String afterImageKey) {
        String statusId = nz(req.field("statusID"));
        JsonObject status = st.first("grvStatuses", "id", statusId);
        if (status == null || statusId.equals("1")) return "Select a valid status";
        String remarks = nz(req.field("remarks"));
        if (blank(remarks)) return "Remark cannot be blank";
        String expect = nz(req.field("expectResolveDt"));
        if ((statusId.equals("3") || statusId.equals("4")) && blank(expect)) return "Choose the expected date";
        JsonObject officer = null;
        if (statusId.equals("5") || statusId.equals("7")) {
            officer = st.first("grvOfficers", "id", nz(req.field("forwardOfficerID")));
            if (officer == null) return "Select an officer";
        }
        boolean grievance = historyTable.equals("grievanceHistory");
        if (grievance) setStatus(st, row, statusId); else setTicketStatus(st, row, statusId);
        row.addProperty(remarkKey, remarks);
        if (officer != null) {
            row.addProperty("pendingOfficerId", str(officer, "id"));
            row.addProperty("pendingDesignationId", str(officer, "designationId"));
            row.addProperty("pendingAt", str(officer, "name"));
        }
        if (CLOSED.contains(statusId)) {
            row.addProperty("resolvedBy", actorName.isEmpty() ? uid : actorName);
            row.addProperty("resolvedOn", today());
            row.addProperty("pendingAt", "");
        }
        String image = fileLink(st, req, "docFile", st.nextId());
        if (!image.isEmpty()) row.addProperty(afterImageKey, image);
        if (grievance) {
            row.addProperty("recallStatus", "0");
            row.addProperty("userShowResSentfrom", actorName.isEmpty() ? uid : actorName);
            row.addProperty(approvalKey, String.valueOf(Integer.parseInt(str(row, approvalKey)) + 1));
        } else {
            row.addProperty(approvalKey, row.get(approvalKey).getAsInt() + 1);
        }
        JsonObject h = history(st, historyTable, appId, statusId, str(status, "name"), remarks, expect,
                actorName.isEmpty() ? uid : actorName, image);
        h.addProperty("actorId", uid);
        return null;
    }

    private static JsonObject history(StubState st, String table, String appId, String statusId, String statusName,
                                      String remarks, String expect, String by, String image) {
        JsonObject h = new JsonObject();
        h.addProperty("appId", appId);
        h.addProperty("statusId", statusId);
        h.addProperty("statusName", statusName);
        h.addProperty("remarks", nz(remarks));
        h.addProperty("expectDate", nz(expect));
        h.addProperty("lastUpdate", today());
        h.addProperty("actionTakenBy", nz(by));
        h.addProperty("image", nz(image));
        return st.add(table, h);
    }

    private static void setStatus(StubState st, JsonObject g, String id) {
        JsonObject s = st.first("grvStatuses", "id", id);
        g.addProperty("complaintStatusIdText", id);
        g.addProperty("complaintStatusId", Integer.parseInt(id));
        g.addProperty("complaintStatus", s == null ? "" : str(s, "name"));
        g.addProperty("color", s == null ? "" : str(s, "color"));
    }

    private static void setTicketStatus(StubState st, JsonObject t, String id) {
        JsonObject s = st.first("grvStatuses", "id", id);
        t.addProperty("statusId", Integer.parseInt(id));
        t.addProperty("statusName", id.equals("1") ? "Open" : s == null ? "" : str(s, "name"));
    }

    /** A grievance an officer (anyone but its poster) sees: open to all, or sent to them, or acted on by them. */
    private static boolean inScope(StubState st, JsonObject g, String uid) {
        if (uid == null || uid.equals(str(g, "posterId")) || "2".equals(str(g, "recallStatus"))) return false;
        return pendingFor(g, uid) || actedOn(st, g, uid);
    }

    private static boolean actedOn(StubState st, JsonObject g, String uid) {
        return !st.where("grievanceHistory", h -> str(h, "appId").equals(str(g, "intcomplaintId")) && uid.equals(str(h, "actorId"))).isEmpty();
    }

    private static boolean pendingFor(JsonObject g, String uid) {
        if (uid == null || uid.equals(str(g, "posterId")) || !OPEN.contains(str(g, "complaintStatusIdText"))) return false;
        String officer = str(g, "pendingOfficerId");
        return officer.isEmpty() || officer.equals(uid);
    }

    private static boolean ticketPendingFor(JsonObject t, String uid) {
        if (uid == null || uid.equals(str(t, "requesterId")) || CLOSED.contains(str(t, "statusId"))) return false;
        String officer = str(t, "pendingOfficerId");
        return officer.isEmpty() || officer.equals(uid);
    }

    /** What a list shows of one grievance for this user. */
    private static JsonObject view(StubState st, JsonObject g, String uid, boolean own) {
        JsonObject v = g.deepCopy();
        String status = str(g, "complaintStatusIdText");
        v.addProperty("viewHistoryCt", String.valueOf(st.where("grievanceHistory", "appId", str(g, "intcomplaintId")).size()));
        v.addProperty("pendingStatus", !own && pendingFor(g, uid) ? "1" : "0");
        v.addProperty("reopenStatus", own && CLOSED.contains(status) ? "1" : "0");
        v.addProperty("recallStatus", own && "1".equals(str(g, "recallStatus")) ? "1" : str(g, "recallStatus").equals("2") ? "2" : "0");
        return v;
    }

    private static boolean statusMatches(String status, String wanted) {
        if (wanted == null || wanted.isEmpty() || wanted.equals("0")) return !status.equals("0");
        if (wanted.equals("8")) return CLOSED.contains(status);
        if (wanted.equals("9")) return OPEN.contains(status);
        return wanted.equals(status);
    }

    private static List<JsonObject> page(List<JsonObject> rows, String count, String size) {
        int p = parse(count, 1), n = parse(size, 10);
        List<JsonObject> sorted = new ArrayList<>(rows);
        java.util.Collections.reverse(sorted);
        int from = Math.max(0, (p - 1) * n);
        if (from >= sorted.size()) return new ArrayList<>();
        return sorted.subList(from, Math.min(sorted.size(), from + n));
    }

    private static String fileLink(StubState st, Req req, String part, int id) {
        byte[] f = req.file(part);
        String name = req.fileName(part);
        if (f == null || f.length == 0 || blank(name)) return "";
        String path = id + "/" + name;
        return st.keepFile(name.toLowerCase(Locale.US).endsWith(".pdf") ? path + "~pdf" : path, f);
    }

    private static JsonObject first(List<JsonObject> rows, String key, String value) {
        for (JsonObject r : rows) if (r.has(key) && r.get(key).getAsString().equals(value)) return r;
        return null;
    }

    private static boolean anyOrSame(String officerValue, String wanted) {
        return officerValue.equals("0") || wanted.isEmpty() || wanted.equals("0") || officerValue.equals(wanted);
    }

    private static JsonObject idName(String id, String name) {
        JsonObject x = new JsonObject();
        x.addProperty("id", id);
        x.addProperty("name", name);
        return x;
    }

    static JsonObject ok(String msg) {
        return status("200", msg);
    }

    static JsonObject fail(String msg) {
        return status("500", msg);
    }

    static JsonObject norecord(String msg) {
        return status("400", msg);
    }

    static JsonObject expired() {
        return status("403", "Session expired. Please log in again.");
    }

    private static JsonObject status(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", code);
        o.addProperty("error_msg", msg);
        return o;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int parse(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return def;
        }
    }

    static String today() {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
    }
}
