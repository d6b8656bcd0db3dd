/* Stand-in server (tests only): the paths of this part of the app, answered from StubState. */
package com.mibetec.evidyavahini.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Learning material, FAQ and feedback. Tables: learningMaterials (rows in the keys LearningData
 * reads), learningVotes, learningFeedback, learningDownloads, learningShares, faqs and their
 * categories, feedbackCategories and feedback; lookups seeded from stubs/seed-learning.json.
 * Media types: 1 audio, 2 document, 3 photo, 4 video.
 */
final class LearningHandlers {
    private LearningHandlers() {
    }

    static void register(StubServer s) {
        StubState st = s.state;

        s.route("console/getLearningMaterialMaster", req -> {
            if (st.user(req) == null) return expired();
            JsonObject o = ok("");
            o.add("contentForData", StubState.array(st.table("lmContentFor")));
            o.add("contentTypeData", StubState.array(st.table("lmContentTypes")));
            o.add("mediaTypeData", StubState.array(st.table("lmMediaTypes")));
            o.add("subjectData", StubState.array(st.table("lmSubjects")));
            return o;
        });

        s.route("console/getLearningMaterialData", req -> {
            if (st.user(req) == null) return expired();
            String user = nz(req.field("userId"));
            String media = nz(req.field("selMediaType"));
            String search = nz(req.field("txtSearchKeyword")).toLowerCase(Locale.US);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : st.table("learningMaterials")) {
                if (!media.isEmpty() && !str(m, "intMediaType").equals(media)) continue;
                if (!matches(str(m, "intContentForId"), req.field("selContentFor"))) continue;
                if (!matches(str(m, "intContentTypeId"), req.field("selContentType"))) continue;
                if (!matches(str(m, "intSubjectId"), req.field("selSubject"))) continue;
                String cls = nz(req.field("selClass"));
                if (!cls.isEmpty() && !cls.equals("0") && !(("," + str(m, "vchClassIds") + ",").contains("," + cls + ","))) continue;
                if (!search.isEmpty() && !(str(m, "vchContentTitle") + " " + str(m, "vchDescription")).toLowerCase(Locale.US).contains(search)) continue;
                rows.add(m);
            }
            Collections.reverse(rows);
            int p = parse(req.field("pg_count"), 1), n = parse(req.field("pg_size"), 10);
            int from = Math.max(0, (p - 1) * n);
            if (from >= rows.size()) return norecord("No learning material found");
            JsonArray a = new JsonArray();
            for (JsonObject m : rows.subList(from, Math.min(rows.size(), from + n))) a.add(view(st, m, user));
            JsonObject o = ok("");
            o.add("data", a);
            return o;
        });

        s.route("console/v2/learnmaterialVote", req -> {
            if (st.user(req) == null) return expired();
            JsonObject m = material(st, req.field("materialId"));
            String user = nz(req.field("userId")), vote = nz(req.field("voteStatus"));
            if (m == null) return fail("Learning material not found");
            if (user.isEmpty() || !(vote.equals("1") || vote.equals("2"))) return fail("Invalid vote");
            JsonObject v = null;
            for (JsonObject r : st.where("learningVotes", "materialId", str(m, "intMaterialId"))) if (str(r, "userId").equals(user)) v = r;
            if (v == null) {
                v = new JsonObject();
                v.addProperty("materialId", str(m, "intMaterialId"));
                v.addProperty("userId", user);
                v.addProperty("loginType", nz(req.field("loginType")));
                st.add("learningVotes", v);
            }
            v.addProperty("voteStatus", vote);
            return ok(vote.equals("1") ? "You liked this material." : "You disliked this material.");
        });

        s.route("console/v2/learnmaterialFeedback", req -> {
            if (st.user(req) == null) return expired();
            JsonObject m = material(st, req.field("materialId"));
            if (m == null) return fail("Learning material not found");
            if (blank(req.field("feedbackRemarks"))) return fail("Remark cannot be blank");
            JsonObject f = new JsonObject();
            f.addProperty("materialId", str(m, "intMaterialId"));
            f.addProperty("userId", nz(req.field("userId")));
            f.addProperty("loginType", nz(req.field("loginType")));
            f.addProperty("feedbackRemarks", req.field("feedbackRemarks"));
            f.addProperty("createdOn", GrievanceHandlers.today());
            st.add("learningFeedback", f);
            return ok("Thank you for your feedback.");
        });

        s.route("console/v2/learnmaterialDownloadCount", req -> {
            if (st.user(req) == null) return expired();
            JsonObject m = material(st, req.field("materialId"));
            if (m == null) return fail("Learning material not found");
            JsonObject d = new JsonObject();
            d.addProperty("materialId", str(m, "intMaterialId"));
            d.addProperty("userId", nz(req.field("userId")));
            st.add("learningDownloads", d);
            return ok("Download count updated.");
        });

        s.route("formDataServices/v2/shareLearningMaterial", req -> {
            if (st.user(req) == null) return expired();
            JsonObject m = material(st, req.field("intLearningMaterialId"));
            if (m == null) return fail("Learning material not found");
            if (blank(req.field("vchClasses"))) return fail("Select at least one class");
            JsonObject sh = new JsonObject();
            sh.addProperty("materialId", str(m, "intMaterialId"));
            sh.addProperty("userId", nz(req.field("intUserId")));
            sh.addProperty("schoolId", nz(req.field("intSchoolId")));
            sh.addProperty("classes", req.field("vchClasses"));
            st.add("learningShares", sh);
            JsonObject o = ok("Shared successfully.");
            o.addProperty("complaintActionStatus", "Shared to classes " + req.field("vchClasses"));
            return o;
        });

        s.route("formDataServices/v2/addLearningMaterial", req -> {
            if (st.user(req) == null) return expired();
            String media = nz(req.field("mediaTypeId"));
            if (blank(req.field("contentTitle"))) return fail("Content title cannot be blank");
            if (blank(req.field("contentDesc"))) return fail("Description cannot be blank");
            if (st.first("lmMediaTypes", "mediaTypeId", media) == null) return fail("Select media type");
            if (blank(req.field("classIds"))) return fail("Select at least one class");
            boolean external = "2".equals(req.field("videoLinkType"));
            byte[] file = req.file("uploadFiles");
            if (external ? blank(req.field("embeddedCode")) : file == null || file.length == 0) return fail("Attach the material");
            int id = st.nextId();
            JsonObject m = new JsonObject();
            m.addProperty("intMaterialId", id);
            m.addProperty("vchContentTitle", req.field("contentTitle"));
            m.addProperty("vchDescription", req.field("contentDesc"));
            m.addProperty("intContentForId", parse(req.field("contentForId"), 0));
            m.addProperty("CONTENT_FOR", nz(req.field("contentForName")));
            m.addProperty("intContentTypeId", parse(req.field("contentTypeId"), 0));
            m.addProperty("CONTENT_TYPE", nz(req.field("contentTypeName")));
            m.addProperty("intSubjectId", parse(req.field("subjectId"), 0));
            m.addProperty("SUBJECT_NAME", nz(req.field("subjectName")));
            m.addProperty("intMediaType", Integer.parseInt(media));
            m.addProperty("MEDIA_TYPE", nz(req.field("mediaTypeName")));
            m.addProperty("tinLinkType", external ? 2 : 1);
            m.addProperty("vchMedia", external ? "" : st.keepFile(id + "/" + fileName(req, "uploadFiles"), file));
            m.addProperty("vchEmbededCode", external ? req.field("embeddedCode") : "");
            m.addProperty("vchClassIds", req.field("classIds"));
            m.addProperty("vchClassName", nz(req.field("classNames")));
            m.addProperty("className", nz(req.field("classNames")));
            m.addProperty("intSchoolType", nz(req.field("schoolTypeId")));
            m.addProperty("appliedBy", nz(req.field("userId")));
            byte[] doc = req.file("supportingDoc");
            m.addProperty("supportingDoc", doc == null || doc.length == 0 ? "" : st.keepFile(id + "/" + fileName(req, "supportingDoc"), doc));
            m.addProperty("uploaderId", nz(req.field("userId")));
            st.add("learningMaterials", m);
            return ok("Learning material added successfully.");
        });

        // ---- FAQ

        s.route("console/getFaqCatSubcatDetails", req -> {
            if (st.user(req) == null) return expired();
            JsonObject o = ok("");
            o.add("faqCategoryData", StubState.array(st.table("faqCategories")));
            o.add("faqSubCategoryData", StubState.array(st.table("faqSubCategories")));
            return o;
        });

        s.route("console/getFaqData", req -> {
            if (st.user(req) == null) return expired();
            String search = nz(req.field("searchText")).toLowerCase(Locale.US);
            JsonArray a = new JsonArray();
            for (JsonObject f : st.table("faqs")) {
                if (!matches(str(f, "faqCatId"), req.field("categoryId")) || !matches(str(f, "faqSubCatId"), req.field("subCategoryId"))) continue;
                if (!search.isEmpty() && !(str(f, "questn") + " " + str(f, "ans")).toLowerCase(Locale.US).contains(search)) continue;
                JsonObject x = f.deepCopy();
                JsonObject cat = st.first("faqCategories", "faqCatId", str(f, "faqCatId"));
                JsonObject sub = st.first("faqSubCategories", "faqSubCatId", str(f, "faqSubCatId"));
                x.addProperty("faqCatNm", cat == null ? "" : str(cat, "faqCatName"));
                x.addProperty("faqSubCatNm", sub == null ? "" : str(sub, "faqSubCatName"));
                a.add(x);
            }
            if (a.size() == 0) return norecord("No FAQ found");
            JsonObject o = ok("");
            o.add("faqData", a);
            return o;
        });

        // ---- feedback

        s.route("console/v2/getFeedbackCategory", req -> {
            if (st.user(req) == null) return expired();
            JsonObject o = new JsonObject();
            o.addProperty("status", "200");
            o.addProperty("message", "");
            o.add("feedbackAllCategory", StubState.array(st.table("feedbackCategories")));
            return o;
        });

        s.route("console/v2/submitFeedback", req -> {
            JsonObject o = new JsonObject();
            if (st.user(req) == null) {
                o.addProperty("status", "403");
                o.addProperty("message", "Session expired. Please log in again.");
                return o;
            }
            String cat = nz(req.field("feedbackCategoryId"));
            String problem = st.first("feedbackCategories", "feedbackCategoryId", cat) == null ? "Select feedback category"
                    : blank(req.field("name")) || blank(req.field("email")) || blank(req.field("mobile")) ? "Name, email and mobile are required"
                    : blank(req.field("subject")) || blank(req.field("description")) ? "Subject and description are required" : null;
            if (problem != null) {
                o.addProperty("status", "500");
                o.addProperty("message", problem);
                return o;
            }
            JsonObject f = req.json().deepCopy();
            f.addProperty("feedbackId", st.nextId());
            f.addProperty("createdOn", GrievanceHandlers.today());
            st.add("feedback", f);
            o.addProperty("status", "200");
            o.addProperty("message", "Thank you. Your feedback no. " + f.get("feedbackId").getAsString() + " has been recorded.");
            return o;
        });
    }

    /** A material as a list shows it to one user: vote counts, the user's own vote, downloads. */
    private static JsonObject view(StubState st, JsonObject m, String user) {
        JsonObject v = m.deepCopy();
        String id = str(m, "intMaterialId");
        int likes = 0, dislikes = 0, mine = 0;
        for (JsonObject r : st.where("learningVotes", "materialId", id)) {
            if (str(r, "voteStatus").equals("1")) likes++;
            else dislikes++;
            if (str(r, "userId").equals(user)) mine = Integer.parseInt(str(r, "voteStatus"));
        }
        v.addProperty("likeVoteCt", String.valueOf(likes));
        v.addProperty("disLikeVoteCt", String.valueOf(dislikes));
        v.addProperty("likeDislikeStaus", mine);
        v.addProperty("getDownlaodDocCt", st.where("learningDownloads", "materialId", id).size());
        return v;
    }

    private static JsonObject material(StubState st, String id) {
        return id == null ? null : st.first("learningMaterials", "intMaterialId", id);
    }

    private static String fileName(Req req, String part) {
        return req.fileName(part) == null ? "file" : req.fileName(part);
    }

    private static boolean matches(String value, String wanted) {
        return wanted == null || wanted.isEmpty() || wanted.equals("0") || wanted.equals(value);
    }

    private static int parse(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return def;
        }
    }

    private static JsonObject ok(String msg) {
        return GrievanceHandlers.ok(msg);
    }

    private static JsonObject fail(String msg) {
        return GrievanceHandlers.fail(msg);
    }

    private static JsonObject norecord(String msg) {
        return GrievanceHandlers.norecord(msg);
    }

    private static JsonObject expired() {
        return GrievanceHandlers.expired();
    }

    private static String str(JsonObject o, String key) {
        return GrievanceHandlers.str(o, key);
    }

    private static String nz(String s) {
        return GrievanceHandlers.nz(s);
    }

    private static boolean blank(String s) {
        return GrievanceHandlers.blank(s);
    }
}
