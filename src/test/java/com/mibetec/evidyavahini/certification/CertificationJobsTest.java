/*
 * Robolectric tests drive the app's certification screens and its API interface against a
 * StubServer, then check the outcome in widgets and in the server's state tables. Private helpers
 * build each scenario. signIn writes a session into CustomPreference. nominate and decide post
 * requests directly to seed applications and verdicts. row, attach, typeCounts and
 * yesToPartsFourToSixAndSubmit operate the screens. A typical test signs in as one role, shapes
 * server state, signs in as another role, builds an Activity, polls with Ui.until and asserts.
 * Because every signIn overwrites the stored session, the last call decides which user the screens
 * built after it act for.
 */
package com.mibetec.evidyavahini.certification;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.mibetec.evidyavahini.Certification;
import com.mibetec.evidyavahini.CertificationHistory;
import com.mibetec.evidyavahini.CertificationHistoryDetailActivity;
import com.mibetec.evidyavahini.CertificationListActivity;
import com.mibetec.evidyavahini.Certification_Q_DownloadActivity;
import com.mibetec.evidyavahini.EvvCriteriaActivity;
import com.mibetec.evidyavahini.FullScreenImage;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.Ui;
import com.mibetec.evidyavahini.ValidateCertification;
import com.mibetec.evidyavahini.VerifyCertification;
import com.mibetec.evidyavahini.ViewCertificationDetails;
import com.mibetec.evidyavahini.localDB.entities.Master;
import com.mibetec.evidyavahini.localDB.repositories.MasterRepository;
import com.mibetec.evidyavahini.stubs.StubServer;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** School certification, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CertificationJobsTest {
    /**
     * Tests read and mutate server.state directly, adding rows, changing fields and polling
     * objects they hold for changes made by the app's calls.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Runs before every test, so each test works with the instance returned here.
        server = StubServer.start();
    }

    /** Signs a user in the way the app keeps a session: user data and token in the preferences. */
    private String signIn(String userId, String level, boolean school) {
        // The token comes from the server's own state for this user and is also returned, so a
        // caller can keep it for header() after a later signIn has replaced the stored session.
        String token = server.state.issueToken(userId);
        JsonObject u = new JsonObject();
        u.addProperty("user_id", userId);
        u.addProperty("name", school ? "GPS Rampur" : "R. Kumar");
        // The flag picks user type "2" and designation School for schools, otherwise type "1".
        // Tests pass level "1" for s5001, "2" for brp71 and crp71, "3" for beo71, "4" for deo7 and
        // "5" for ext1.
        u.addProperty("user_type", school ? "2" : "1");
        u.addProperty("user_designation", school ? "School" : "BRP");
        u.addProperty("designationLevelId", level);
        u.addProperty("mobileNumber", "9876543210");
        // The district "7", block "71" and cluster "711" match the ids nominate and decide send
        // and the blocks downloadedBlocks stores. blockOfficerSelfNominatesFromTheCriteriaScreen
        // expects "71" back as the block nomination's blockId.
        u.addProperty("user_dist_id", "7");
        u.addProperty("user_block_id", "71");
        u.addProperty("user_cluster_id", "711");
        // Only school users carry a school id and UDISE code; these are the values every test
        // later uses to find the application in cert_applications.
        if (school) {
            u.addProperty("user_school_id", "5001");
            u.addProperty("user_school_name", "GPS Rampur");
            u.addProperty("school_UDISE", "09123400101");
        }
        // The helper is bound to the application context before the two saves that replace any
        // earlier session.
        CustomPreference.with(RuntimeEnvironment.getApplication());
        CustomPreference.save("userData", u.toString());
        CustomPreference.save("auth_token", token);
        return token;
    }

    private static RequestBody text(String s) {
        // A null string stays null, so unassigned slots of the request arrays are sent as null
        // parts, while text("") still produces an empty body.
        return s == null ? null : RequestBody.create(MediaType.parse("text/plain"), s);
    }

    private static Map<String, String> header(String token) {
        Map<String, String> h = new HashMap<>();
        h.put("auth-token", token);
        return h;
    }

    /** The Bronze self nomination as SelfNominationForm sends it. */
    private void nominate(String token) throws Exception {
        // The request has 41 positional parts, passed after four leading nulls in index order, so
        // each index is tied to one parameter of sendNominationData. Slots never assigned stay
        // null.
        RequestBody[] t = new RequestBody[41];
        t[0] = text("applySelfNominationCertification");
        t[1] = text("09123400101");
        t[2] = text("5001");
        t[3] = text("1");
        t[4] = text("40");
        t[5] = text("36");
        t[7] = text("10");
        t[8] = text("9");
        t[11] = text("");
        t[17] = text("");
        // Slots 23 to 27, five answers, are all "1".
        for (int q = 23; q <= 27; q++) t[q] = text("1");
        t[28] = text("All criteria met");
        t[29] = text("1,2,3,4,5");
        t[30] = text("7");
        t[31] = text("71");
        t[32] = text("711");
        // execute() runs the request on the test thread, so the application row exists on the
        // server before the helper returns and the next signIn can follow at once.
        assertEquals(AppCommon.success, AppCommon.apiInterface.sendNominationData(header(token), null, null, null, null,
                t[0], t[1], t[2], t[3], t[4], t[5], t[6], t[7], t[8], t[9], t[10], t[11], t[12], t[13], t[14], t[15], t[16], t[17],
                t[18], t[19], t[20], t[21], t[22], t[23], t[24], t[25], t[26], t[27], t[28], t[29], t[30], t[31], t[32], t[33],
                t[34], t[35], t[36], t[37], t[38], t[39], t[40]).execute().body().getStatus());
    }

    /** A verifier's decision as VerifyCertification sends it (stage "1" cluster, "2" external). */
    private void decide(String token, String approvalId, String status, String stage) throws Exception {
        // The decision has 46 positional parts: slot 35 carries the status, 38 the approval id and
        // 39 the stage. Tests send status "3" at stage "2" as ext1 and status "2" at stage "1" as
        // brp71.
        RequestBody[] t = new RequestBody[46];
        t[0] = text("getCertificationApproval");
        t[1] = text("09123400101");
        t[5] = text("5001");
        t[6] = text("1");
        t[31] = text("Checked on visit");
        t[35] = text(status);
        t[36] = text("1");
        t[38] = text(approvalId);
        t[39] = text(stage);
        // Same synchronous pattern as nominate; a status other than AppCommon.success fails the
        // test here.
        assertEquals(AppCommon.success, AppCommon.apiInterface.sendApprovalData(header(token), null, null, null, null,
                t[0], t[1], t[2], t[3], t[4], t[5], t[6], t[7], t[8], t[9], t[10], t[11], t[12], t[13], t[14], t[15], t[16], t[17],
                t[18], t[19], t[20], t[21], t[22], t[23], t[24], t[25], t[26], t[27], t[28], t[29], t[30], t[31], t[32], t[33],
                t[34], t[35], t[36], t[37], t[38], t[39], t[40], t[41], t[42], t[43], t[44], t[45]).execute().body().getStatus());
    }

    /**
     * A RecyclerView under Robolectric has no view holders until it is measured and laid out, so
     * it is forced to a fixed 1080 by 1920 size first. Without this,
     * findViewHolderForAdapterPosition returns null. Only positions that fit in that height get
     * holders.
     */
    private static RecyclerView.ViewHolder row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i);
    }

    private static String bronzeLabel(Activity certification) throws Exception {
        RecyclerView rv = certification.findViewById(R.id.recyclerView);
        // The certification list must reach exactly three rows before row 0 is read. Its button
        // text is the state the tests check: "Apply", "Applied", "Rejected" or "Certified".
        Ui.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        return ((MaterialButton) row(rv, 0).itemView.findViewById(R.id.btnstatus)).getText().toString();
    }

    /** The demographic data the dashboard makes an officer download first: the blocks of district 7. */
    private void downloadedBlocks() {
        // The middle argument holds two blocks of district 7, ids 71 and 72; the other two
        // arguments are empty JSON arrays.
        new MasterRepository(RuntimeEnvironment.getApplication()).insert(new Master("[]",
                "[{\"block_id\":\"71\",\"block_name\":\"Rampur\",\"district_id\":\"7\"},"
                        + "{\"block_id\":\"72\",\"block_name\":\"Sonpur\",\"district_id\":\"7\"}]", "[]"));
        // Waits after the insert so the stored blocks are in place before a list screen is built.
        Ui.settle(500);
    }

    private String approvalId() {
        // Reads the approval id from the application found by UDISE code. Every caller runs
        // nominate first, since otherwise no such row exists.
        return server.state.first("cert_applications", "schoolUdiseCode", "09123400101").get("intCertApprovalId").getAsString();
    }

    /**
     * The school types today's counts (10 enrolled, all present), reads the criteria, then fills the form: tested and
     * passed students of grades 2, 3 and 6 with their reports, the lesson plan, yes to parts 4 to 6; Submit without a
     * reason is refused, with one it goes.
     */
    @Test
    public void schoolAppliesForBronzeAfterReadingTheCriteria() throws Exception {
        signIn("s5001", "1", true);
        Activity certification = Robolectric.buildActivity(Certification.class,
                new Intent().putExtra("from", "Apply Certification")).setup().get();
        // Before any nomination the Bronze row offers "Apply".
        assertEquals("Apply", bronzeLabel(certification));

        RecyclerView rv = certification.findViewById(R.id.recyclerView);
        row(rv, 0).itemView.findViewById(R.id.btnstatus).performClick();
        // A school's Apply opens the counts screen first.
        Activity counts = Ui.start(shadowOf(certification).getNextStartedActivity());
        assertTrue(counts instanceof ValidateCertification);
        View enrolled = counts.findViewById(R.id.enroll_text_input);
        // The enrolment field is shown only once the screen has loaded, so the test waits before
        // typing.
        Ui.until(() -> enrolled.getVisibility() == View.VISIBLE);
        type(counts, R.id.enroll_count, "10");
        // The attendance field must be enabled once an enrolment count is typed.
        assertTrue(counts.findViewById(R.id.attendance_count).isEnabled());
        type(counts, R.id.attendance_count, "10");
        counts.findViewById(R.id.buttonNext).performClick();

        Activity criteria = Ui.start(shadowOf(counts).getNextStartedActivity());
        assertTrue(criteria instanceof EvvCriteriaActivity);
        View next = criteria.findViewById(R.id.btnNext);
        // The criteria screen's Next is already enabled, with nothing to fill in.
        assertTrue(next.isEnabled());
        next.performClick();

        Activity form = Ui.start(shadowOf(criteria).getNextStartedActivity());
        // Grade 2 is 4 tested and 3 passed; the other two grade groups are 3 tested and 3 passed
        // each.
        typeCounts(form, new String[][]{{"test_count", "4", "test_latter_count", "3"}, {"s2_test_count", "3", "s2_test_latter_count", "3"},
                {"s3_test_count", "3", "s3_test_latter_count", "3"}});
        attach(form, R.id.s1_upload, "class2.jpg");
        attach(form, R.id.s2_upload, "class3to5.jpg");
        attach(form, R.id.s3_upload, "class6to9.jpg");
        attach(form, R.id.s4_upload, "lessonplan.jpg");
        yesToPartsFourToSixAndSubmit(form, "Please enter reason for nominating your school.", "All criteria met");

        // Submission is asynchronous, so the test polls until the application appears and then
        // expects nominationStatus "1".
        Ui.until(() -> server.state.first("cert_applications", "schoolUdiseCode", "09123400101") != null);
        assertEquals("1", server.state.first("cert_applications", "schoolUdiseCode", "09123400101").get("nominationStatus").getAsString());
        // Calls still running from the form are finished before a fresh Certification screen is
        // built; that screen's Bronze label must now read "Applied".
        Ui.finishCallsUnderWay();
        Activity again = Robolectric.buildActivity(Certification.class, new Intent().putExtra("from", "Apply Certification")).setup().get();
        assertEquals("Applied", bronzeLabel(again));
    }

    /** A school teaching only class 3 nominates itself: the other grades' rows are hidden, and its report photos are uploaded. */
    @Test
    public void schoolWithOnlyClassThreeNominatesWithItsReports() throws Exception {
        signIn("s5001", "1", true);
        // Opens the nomination form directly with the extras the counts screen would pass: only
        // class "3", 10 enrolled and present, validTest 10.
        Activity form = Ui.start(new Intent(RuntimeEnvironment.getApplication(), com.mibetec.evidyavahini.SelfNominationForm.class)
                .putExtra("total_enrolled", "10").putExtra("total_attendance", "10").putExtra("allClasses", "3")
                .putExtra("validTest", 10).putExtra("message", "All 10 students must be tested").putExtra("status", "1").putExtra("from", "Bronze"));
        // With only class 3 taught, the class5 row is hidden.
        assertEquals(View.GONE, form.findViewById(R.id.class5).getVisibility());
        // Only the s2 row is filled: 10 tested, 9 passed.
        typeCounts(form, new String[][]{{"s2_test_count", "10", "s2_test_latter_count", "9"}});
        attach(form, R.id.s2_upload, "class3.jpg");
        attach(form, R.id.s4_upload, "lessonplan.jpg");
        yesToPartsFourToSixAndSubmit(form, "Please enter reason for nominating your school.", "Class 3 reads fluently");
        Ui.until(() -> server.state.first("cert_applications", "schoolUdiseCode", "09123400101") != null);
        // part2Qus3 holds the uploaded report's URL; a 200 response shows the file the form sent
        // is served back.
        String report = server.state.first("cert_applications", "schoolUdiseCode", "09123400101").getAsJsonObject("nomination").get("part2Qus3").getAsString();
        assertEquals(200, Ui.responseCode(report));
    }

    /** Zero enrolled typed by a verifier, then a school whose classes skip 3, 4 and 8: the counts screen neither crashes nor drops a gap. */
    @Test
    public void countsScreenCopesWithZeroEnrolmentAndClassGaps() throws Exception {
        signIn("brp71", "2", false);
        Activity counts = Ui.start(new Intent(RuntimeEnvironment.getApplication(), ValidateCertification.class)
                .putExtra("schooludise", "09123400101").putExtra("from", "Bronze"));
        View enrolled = counts.findViewById(R.id.enroll_text_input);
        Ui.until(() -> enrolled.getVisibility() == View.VISIBLE);
        // Zero enrolled and zero present must not crash the screen. Next instead shows the poor
        // attendance prompt in a snackbar.
        type(counts, R.id.enroll_count, "0");
        type(counts, R.id.attendance_count, "0");
        counts.findViewById(R.id.buttonNext).performClick();
        Ui.settle(300);
        assertEquals("Enter reason for poor attendance", ((TextView) counts.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        // These class ids leave grades 3, 4 and 8 missing from the 1 to 9 range, so the attendance
        // hint must name all three gaps, each followed by a space.
        for (int classId : new int[]{3, 4, 7, 8, 9, 11}) { // grades 1, 2, 5, 6, 7 and 9
            JsonObject student = new JsonObject();
            student.addProperty("schoolId", "5001");
            student.addProperty("intClassId", String.valueOf(classId));
            server.state.add("progressionStudents", student);
        }
        // The school signs in again; without a schooludise extra, the counts screen works on the
        // signed-in school's own classes.
        signIn("s5001", "1", true);
        Activity gaps = Ui.start(new Intent(RuntimeEnvironment.getApplication(), ValidateCertification.class).putExtra("from", "Bronze"));
        com.google.android.material.textfield.TextInputLayout attended = gaps.findViewById(R.id.attend_text_input);
        // The hint is filled in asynchronously, so the test polls until it contains the expected
        // gap list.
        Ui.until(() -> String.valueOf(attended.getHint()).contains("except Class 3, 4, 8 "));
    }

    @Test
    public void clusterVerifierSeesTheAppliedSchoolAndOpensItsValidation() throws Exception {
        // The school nominates through the API, then the session switches to the block verifier,
        // who also needs the downloaded blocks before the list can load.
        nominate(signIn("s5001", "1", true));
        signIn("brp71", "2", false);
        downloadedBlocks();

        Activity list = Robolectric.buildActivity(CertificationListActivity.class,
                new Intent().putExtra("from", "Certification")).setup().get();
        RecyclerView rv = list.findViewById(R.id.recylerView);
        // The list must settle at one row, the single nominated school.
        Ui.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = row(rv, 0);
        assertEquals("09123400101", ((AppCompatTextView) row.itemView.findViewById(R.id.school_udise_code)).getText().toString());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.btntakeAction).getVisibility());

        // Take action must start ValidateCertification for that UDISE code with from "Bronze".
        row.itemView.findViewById(R.id.btntakeAction).performClick();
        Intent validate = shadowOf(list).getNextStartedActivity();
        assertEquals(ValidateCertification.class.getName(), validate.getComponent().getClassName());
        assertEquals("09123400101", validate.getStringExtra("schooludise"));
        assertEquals("Bronze", validate.getStringExtra("from"));
    }

    /** The external verifier's list holds only round 2 schools: uploading round 2 keeps round 2 chosen. */
    @Test
    public void externalVerifierUploadsTheSecondRound() throws Exception {
        nominate(signIn("s5001", "1", true));
        // The application is pushed to stage 2 in round 2 by editing the server's row in place,
        // and round "2" is added to cert_rounds.
        JsonObject app = server.state.first("cert_applications", "schoolUdiseCode", "09123400101");
        app.addProperty("stageNo", 2);
        app.addProperty("intRound", 2);
        JsonObject round = new JsonObject();
        round.addProperty("intRound", "2");
        server.state.add("cert_rounds", round);
        signIn("ext1", "5", false);
        downloadedBlocks();

        Activity list = Robolectric.buildActivity(CertificationListActivity.class).setup().get();
        android.widget.Spinner rounds = list.findViewById(R.id.round_spinner);
        // The rounds spinner must reach two entries; position 1 is then chosen and given time to
        // apply.
        Ui.until(() -> rounds.getAdapter() != null && rounds.getAdapter().getCount() == 2);
        rounds.setSelection(1);
        Ui.settle(500);
        list.findViewById(R.id.upload).performClick();
        // The test polls the same round object it added, waiting for the server to mark it with
        // updatedBy after Upload.
        Ui.until(() -> round.has("updatedBy"));
        Ui.finishCallsUnderWay();
        Ui.settle(500);
        // After the upload and any reload of the screen, the spinner must still show round "2".
        assertEquals("2", rounds.getSelectedItem());
    }

    @Test
    public void schoolAppealsARejectedCertification() throws Exception {
        // The school's token is kept because the verifier's signIn replaces the stored session.
        String school = signIn("s5001", "1", true);
        nominate(school);
        String verifier = signIn("ext1", "5", false);
        // The external verifier rejects (status "3") at stage "2"; the school then signs in again
        // to see the result.
        decide(verifier, approvalId(), "3", "2");
        signIn("s5001", "1", true);

        Activity certification = Robolectric.buildActivity(Certification.class,
                new Intent().putExtra("from", "Apply Certification")).setup().get();
        assertEquals("Rejected", bronzeLabel(certification));
        RecyclerView rv = certification.findViewById(R.id.recyclerView);
        // On a rejected row the button opens the details screen rather than the counts screen.
        row(rv, 0).itemView.findViewById(R.id.btnstatus).performClick();
        Intent details = shadowOf(certification).getNextStartedActivity();
        assertEquals(ViewCertificationDetails.class.getName(), details.getComponent().getClassName());

        Activity view = Ui.start(details);
        View appeal = view.findViewById(R.id.appeal);
        Ui.until(() -> appeal.getVisibility() == View.VISIBLE);
        // The title text has two spaces between the certificate name and "Certification".
        assertEquals("Bronze  Certification", ((AppCompatTextView) view.findViewById(R.id.certification)).getText().toString());
        appeal.performClick();
        // Appeal opens a dialog; its reason field is filled and the positive button sends the
        // appeal.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextInputEditText) dialog.findViewById(R.id.inputDesc)).setText("Attendance register was not seen");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The test polls until the server records the appeal, then expects tinAppealStatus 1 and
        // the typed reason.
        Ui.until(() -> server.state.first("cert_applications", "schoolUdiseCode", "09123400101").has("tinAppealStatus"));
        assertEquals(1, server.state.first("cert_applications", "schoolUdiseCode", "09123400101").get("tinAppealStatus").getAsInt());
        assertEquals("Attendance register was not seen",
                server.state.first("cert_applications", "schoolUdiseCode", "09123400101").get("appealReason").getAsString());
    }

    /** A photo the gallery hands back. */
    private static Uri photo(String name) throws Exception {
        // Writes four fixed bytes to a file in the app's cache directory and returns its file Uri,
        // so the screens can read a real file as the chosen photo.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return Uri.fromFile(f);
    }

    /** The upload icon, "SD Card", and the gallery returns the photo. */
    private static void attach(Activity a, int upload, String name) throws Exception {
        // The upload icon opens a chooser dialog, and the item at position 1 leads to the gallery.
        a.findViewById(upload).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The gallery request started for result is answered with RESULT_OK and the photo Uri, as
        // the picker would, and the screen is given time to handle it.
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo(name)));
        Ui.settle(200);
    }

    private static void type(Activity a, int field, String value) {
        ((TextInputEditText) a.findViewById(field)).setText(value);
    }

    /**
     * VerifyCertification as ValidateCertification opens it for a Bronze school with classes 2 to 5 (35 enrolled and
     * present): the verifier uploads the reports, enters the tested and passed students, answers yes to parts 4 to 6,
     * tries Approve without a remark, then approves with one.
     */
    private Activity verifyAndApprove(String userShowFlag, String remark) throws Exception {
        // Each call builds a new VerifyCertification screen. The approval id is read from the
        // server, and only userShowFlag and the remark vary between callers: "1" as crp71, "3" as
        // deo7.
        Activity verify = Ui.start(new Intent(RuntimeEnvironment.getApplication(), VerifyCertification.class)
                .putExtra("schooludise", "09123400101").putExtra("schoolName", "GPS Rampur").putExtra("userName", "R. Kumar")
                .putExtra("desgnName", "BRP").putExtra("contactNo", "9876543210").putExtra("schoolId", "5001")
                .putExtra("allClasses", "2,3,4,5").putExtra("message", "All 35 students must be tested").putExtra("validTest", 35)
                .putExtra("total_enrolled", "35").putExtra("total_attendance", "35").putExtra("certID", "1").putExtra("stageno", "1")
                .putExtra("intCertApprovalId", approvalId()).putExtra("status", "1").putExtra("blockID", "71")
                .putExtra("userShowFlag", userShowFlag).putExtra("intCertType", "1").putExtra("from", "takeAction"));
        // Only the s1, s2 and s4 uploads are used; no s3 photo is attached.
        attach(verify, R.id.s1_upload, "class2.jpg");
        attach(verify, R.id.s2_upload, "class3to5.jpg");
        attach(verify, R.id.s4_upload, "lessonplan.jpg");
        // Four count rows match allClasses "2,3,4,5": 10 tested and 9 passed, 9 and 8, 8 and 7, 8
        // and 7.
        typeCounts(verify, new String[][]{{"test_count", "10", "test_latter_count", "9"}, {"s2_test_count", "9", "s2_test_latter_count", "8"},
                {"s2_test4_test_count", "8", "s2_test4_latter_count", "7"}, {"s2_test5_test_count", "8", "s2_test5_latter_count", "7"}});
        yesToPartsFourToSixAndSubmit(verify, "Please remark why do you think this school be certified?", remark);
        return verify;
    }

    /** Types the tested and passed students: each row names the tested field, its count, the passed field and its count. */
    private static void typeCounts(Activity a, String[][] counts) {
        for (String[] c : counts) {
            // Field ids are resolved by name at run time. A misspelt name makes getIdentifier
            // return 0, no view is found, and type fails.
            type(a, a.getResources().getIdentifier(c[0], "id", a.getPackageName()), c[1]);
            type(a, a.getResources().getIdentifier(c[2], "id", a.getPackageName()), c[3]);
        }
    }

    /** Yes to parts 4 to 6, then the form's button: refused with this message until the remark is typed, then pressed again. */
    private static void yesToPartsFourToSixAndSubmit(Activity a, String refusal, String remark) {
        // Five radio buttons are checked: three for part 4 and one each for parts 5 and 6.
        for (int yes : new int[]{R.id.S4_Q1_yes, R.id.S4_Q2_yes, R.id.S4_Q3_yes, R.id.S5_Q1_yes, R.id.S6_Q1_yes}) {
            a.findViewById(yes).performClick();
        }
        Ui.settle(300);
        View submit = a.findViewById(R.id.buttonNext);
        // Submit must already be enabled with the remark still empty; the refusal comes from
        // pressing it.
        assertTrue(submit.isEnabled());
        submit.performClick();
        Ui.settle(300);
        // The first press must be refused with exactly this snackbar text.
        assertEquals(refusal, ((TextView) a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        type(a, R.id.remark, remark);
        // Nothing waits after the second press; callers poll the server for its effect.
        submit.performClick();
    }

    @Test
    public void verifierAndAppealRemarksReachTheCertificationHistory() throws Exception {
        nominate(signIn("s5001", "1", true));
        signIn("crp71", "2", false);
        // crp71 approves at flag "1", after which the application must move to stage 2 with
        // nominationStatus "2" and the remark stored under brpVerification.
        verifyAndApprove("1", "Class 2 reads fluently");
        // app is polled several times below, so the test relies on the server updating this same
        // object in place.
        JsonObject app = server.state.first("cert_applications", "schoolUdiseCode", "09123400101");
        Ui.until(() -> app.get("stageNo").getAsInt() == 2);
        assertEquals("2", app.get("nominationStatus").getAsString());
        assertEquals("Class 2 reads fluently", app.getAsJsonObject("brpVerification").get("reason").getAsString());

        // ext1 then rejects at stage "2", and the school appeals through the API with its own
        // token.
        decide(signIn("ext1", "5", false), approvalId(), "3", "2");
        String school = signIn("s5001", "1", true);
        assertEquals(AppCommon.success, AppCommon.apiInterface.sendAppealData(header(school), text("getAppealCertBySchool"), text("09123400101"),
                text("5001"), text("1"), text(approvalId()), text("3"), text("1"), text("Class 5 was on a trip"), text("7"), text("71"),
                text("711")).execute().body().getStatus());
        signIn("deo7", "4", false);
        // deo7 decides the appeal through the same screen with flag "3"; the test waits for
        // appealDecided and expects status "2".
        verifyAndApprove("3", "Revisited: criteria met");
        Ui.until(() -> app.has("appealDecided"));
        assertEquals("2", app.get("nominationStatus").getAsString());

        signIn("crp71", "2", false);
        Activity history = Robolectric.buildActivity(CertificationHistory.class, new Intent().putExtra("usershowflag", "1")).setup().get();
        RecyclerView rv = history.findViewById(R.id.recylerView);
        Ui.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        row(rv, 0).itemView.findViewById(R.id.parentView).performClick();
        Activity steps = Ui.start(shadowOf(history).getNextStartedActivity());
        RecyclerView sv = steps.findViewById(R.id.recylerView);
        // The history for crp71 must show five steps for the school, and among their remarks both
        // verifiers' texts appear with the "With remarks: " prefix.
        Ui.until(() -> sv.getAdapter() != null && sv.getAdapter().getItemCount() == 5);
        java.util.List<String> remarks = new java.util.ArrayList<>();
        for (int i = 0; i < 5; i++) remarks.add(((TextView) row(sv, i).itemView.findViewById(R.id.statusRemark)).getText().toString());
        assertTrue(remarks.toString(), remarks.contains("With remarks: Class 2 reads fluently"));
        assertTrue(remarks.toString(), remarks.contains("With remarks: Revisited: criteria met"));
    }

    @Test
    public void schoolOpensItsCertifiedBronzeAndSeesTheAnswersAndReportPhoto() throws Exception {
        // the seed's school 201, certified Bronze with its report photographed
        CustomPreference.with(RuntimeEnvironment.getApplication());
        // This session is copied from school 201's row in the server's users table instead of
        // using signIn.
        CustomPreference.save("userData", server.state.first("users", "user_id", "201").toString());
        CustomPreference.save("auth_token", server.state.issueToken("201"));

        Activity certification = Robolectric.buildActivity(Certification.class,
                new Intent().putExtra("from", "Apply Certification")).setup().get();
        assertEquals("Certified", bronzeLabel(certification));
        row(certification.findViewById(R.id.recyclerView), 0).itemView.findViewById(R.id.btnstatus).performClick();
        Activity details = Ui.start(shadowOf(certification).getNextStartedActivity());
        assertTrue(details instanceof ViewCertificationDetails);
        AppCompatTextView status = details.findViewById(R.id.statusValue);
        // The details screen loads asynchronously; the test waits for the status text "Approved".
        Ui.until(() -> "Approved".equals(status.getText().toString()));

        details.findViewById(R.id.logo).performClick();
        // The logo opens VerifyCertification in view mode, filled from the saved answers.
        Activity view = Ui.next(details, VerifyCertification.class);
        TextInputEditText tested = view.findViewById(R.id.test_count);
        Ui.until(() -> "10".equals(tested.getText().toString()));
        assertEquals("9", ((TextInputEditText) view.findViewById(R.id.test_latter_count)).getText().toString());
        // Saved counts and answers are shown but disabled, so they cannot be edited.
        assertFalse(tested.isEnabled());
        android.widget.RadioButton planYes = view.findViewById(R.id.S4_Q1_yes);
        assertTrue(planYes.isChecked());
        assertFalse(planYes.isEnabled());

        // In view mode the upload icon opens the stored photo full screen instead of a chooser.
        view.findViewById(R.id.s1_upload).performClick();
        Intent full = shadowOf(view).getNextStartedActivity();
        assertEquals(FullScreenImage.class.getName(), full.getComponent().getClassName());
        String url = full.getStringExtra("url");
        // The photo URL must point at the server's port and answer 200, and the full-screen screen
        // must contain its image view.
        assertEquals("http://127.0.0.1:" + StubServer.PORT + "/files/cert/photo.png", url);
        assertEquals(200, Ui.responseCode(url));
        assertNotNull(Ui.start(full).findViewById(R.id.full_image));
    }

    @Test
    public void historyListsDecidedSchoolsWithTheirSteps() throws Exception {
        nominate(signIn("s5001", "1", true));
        // brp71 approves at stage "1" with status "2", which gives the school a history entry.
        decide(signIn("brp71", "2", false), approvalId(), "2", "1");

        Activity history = Robolectric.buildActivity(CertificationHistory.class,
                new Intent().putExtra("usershowflag", "1")).setup().get();
        RecyclerView rv = history.findViewById(R.id.recylerView);
        Ui.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = row(rv, 0);
        assertEquals("09123400101", ((AppCompatTextView) row.itemView.findViewById(R.id.schooludiseCode)).getText().toString());

        row.itemView.findViewById(R.id.parentView).performClick();
        Activity steps = Ui.next(history, CertificationHistoryDetailActivity.class);
        RecyclerView sv = steps.findViewById(R.id.recylerView);
        // The detail screen for that school must list two steps.
        Ui.until(() -> sv.getAdapter() != null && sv.getAdapter().getItemCount() == 2);
    }

    @Test
    public void verifierSeesTheQuestionPapersByGrade() throws Exception {
        signIn("brp71", "2", false);
        Activity papers = Robolectric.buildActivity(Certification_Q_DownloadActivity.class).setup().get();
        AppCompatTextView grade1 = papers.findViewById(R.id.grade1);
        // The grade labels load asynchronously; the test polls the first, then reads the other
        // two.
        Ui.until(() -> "Class 2".equals(grade1.getText().toString()));
        assertEquals("Class 3-5", ((AppCompatTextView) papers.findViewById(R.id.grade2)).getText().toString());
        assertEquals("Class 6-9", ((AppCompatTextView) papers.findViewById(R.id.grade3)).getText().toString());
        // The Class 3-5 Bronze paper opens through an intent whose data string is a URL the server
        // must answer with 200.
        papers.findViewById(R.id.g2_bronze).performClick();
        String paper = shadowOf(papers).getNextStartedActivity().getDataString();
        assertEquals(200, Ui.responseCode(paper));
    }

    @Test
    public void blockOfficerSelfNominatesFromTheCriteriaScreen() throws Exception {
        signIn("beo71", "3", false);
        Activity certification = Robolectric.buildActivity(Certification.class,
                new Intent().putExtra("from", "Apply Certification")).setup().get();
        assertEquals("Apply", bronzeLabel(certification));
        RecyclerView rv = certification.findViewById(R.id.recyclerView);
        // For a block officer, Apply goes straight to the criteria screen, with no counts screen
        // first.
        row(rv, 0).itemView.findViewById(R.id.btnstatus).performClick();
        Intent criteria = shadowOf(certification).getNextStartedActivity();
        assertEquals(EvvCriteriaActivity.class.getName(), criteria.getComponent().getClassName());
        Activity evv = Ui.start(criteria);
        RecyclerView questions = evv.findViewById(R.id.recyclerView);
        // The criteria list must hold six questions before the remark is typed and Next is
        // pressed.
        Ui.until(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 6);
        ((TextInputEditText) evv.findViewById(R.id.remark)).setText("All blocks schools meet the criteria");
        evv.findViewById(R.id.btnNext).performClick();
        // The test polls the server's block nominations table until a row appears and expects
        // block "71" from the session.
        Ui.until(() -> !server.state.table("cert_blk_nominations").isEmpty());
        assertEquals("71", server.state.table("cert_blk_nominations").get(0).get("blockId").getAsString());
    }

    /** A block officer whose block holds Bronze taps Apply on Silver: one criteria screen opens, and it is Silver's. */
    @Test
    public void blockOfficerWithBronzeOpensOnlyTheSilverCriteria() throws Exception {
        JsonObject bronze = new JsonObject();
        bronze.addProperty("applyType", "2");
        bronze.addProperty("distId", "7");
        bronze.addProperty("blockId", "71");
        bronze.addProperty("certType", "1");
        bronze.addProperty("nominationStatus", "2");
        bronze.addProperty("stageNo", 3);
        // A Bronze block nomination for block 71 in district 7 is seeded at stage 3 with status
        // "2", so the Bronze row reads "Certified".
        server.state.add("cert_blk_nominations", bronze);
        signIn("beo71", "3", false);
        Activity certification = Robolectric.buildActivity(Certification.class,
                new Intent().putExtra("from", "Apply Certification")).setup().get();
        assertEquals("Certified", bronzeLabel(certification));
        // Row 1 is Silver, and it must still offer Apply.
        MaterialButton silver = row(certification.findViewById(R.id.recyclerView), 1).itemView.findViewById(R.id.btnstatus);
        assertEquals("Apply", silver.getText().toString());
        silver.performClick();
        // The first started activity must carry certType "2".
        assertEquals("2", shadowOf(certification).getNextStartedActivity().getStringExtra("certType"));
        // getNextStartedActivity removes each intent it returns, so null on the second call proves
        // Silver's Apply started only one activity.
        assertTrue(shadowOf(certification).getNextStartedActivity() == null);
    }
}
