/*
 * Robolectric tests that drive the teacher-profile, salary, posting, biometric-enrolment and
 * non-teaching-staff screens against a StubServer started for each test, and then check what
 * reached `server.state` or what the views show. `setUp` seeds two teachers and two non-teaching
 * staff into the server's tables. The sign-in helpers write `userData`, `auth_token` and
 * `teacher_type` into CustomPreference, and `downloadProfile` copies a ViewTeacherDetails answer
 * into the local Room tables. Calls must run in that order: sign in first for the token, then
 * download, then open any screen that reads the local profile. Because screen work is
 * asynchronous, tests poll with `Ui.until` or pause with `Ui.settle` before they assert.
 */
package com.mibetec.evidyavahini.profile;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mibetec.evidyavahini.AddEducationalQual;
import com.mibetec.evidyavahini.AddProfessionalQual;
import com.mibetec.evidyavahini.EducationInformation;
import com.mibetec.evidyavahini.EnrollmentActivity;
import com.mibetec.evidyavahini.NewEnrollmentActivity;
import com.mibetec.evidyavahini.NonTeachingDIETPage;
import com.mibetec.evidyavahini.PeofessionalQual;
import com.mibetec.evidyavahini.PostingDetails;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.RegistraionInfo;
import com.mibetec.evidyavahini.SalaryPromotionDetailsActivity;
import com.mibetec.evidyavahini.TeacherBasicInformation;
import com.mibetec.evidyavahini.TeacherInformation;
import com.mibetec.evidyavahini.Ui;
import com.mibetec.evidyavahini.UpdateTeacherInfo;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.TeacherMaster;
import com.mibetec.evidyavahini.localDB.entities.TeacherProfile;
import com.mibetec.evidyavahini.request.ViewTeacherDetails;
import com.mibetec.evidyavahini.response.masterData.ViewTeacherDetailsResponse;
import com.mibetec.evidyavahini.stubs.StubServer;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Teacher information, posting details, biometric enrolment, non-teaching staff; against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * Created anew in each `setUp`. Its `state` holds named tables of JSON rows, which the tests
     * seed and later inspect to see what the screens sent.
     */
    private StubServer server;
    /**
     * The Robolectric application, used as the context for preferences, the database, permissions
     * and the cache directory.
     */
    private Application app;

    /**
     * Wipes the local database before seeding, so no test starts with a profile left behind by
     * another. Both teachers share school 5, so the school's teacher list has exactly the two rows
     * the tests wait for.
     */
    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        app = RuntimeEnvironment.getApplication();
        Ui.freshDatabase();
        // Both seeded teachers have type "2", the same value the teacher sign-in writes as
        // `teacher_type`.
        server.state.add("teachers", teacher("T1", "Asha Kumari", "2"));
        server.state.add("teachers", teacher("T2", "Mohan Lal", "2"));
        // Both non-teachers carry the same UDISE code, which the enrolment-list test types in to
        // fetch exactly these two rows.
        server.state.add("nonTeachers", nonTeacher("NT1001", "Ramesh Oraon", "Clerk"));
        server.state.add("nonTeachers", nonTeacher("NT1002", "Sita Devi", "Night Guard"));
    }

    /** A non-teaching staff member as the start seed keeps one (the keys its sign-in reads). */
    private static JsonObject nonTeacher(String id, String name, String designation) {
        // Builds the row as a JSON object with fixed school, district and mobile values; only id,
        // name and designation vary between the two seeded staff.
        JsonObject n = new JsonObject();
        n.addProperty("vchNonTeacherId", id);
        n.addProperty("user_id", id);
        n.addProperty("name", name);
        n.addProperty("user_designation", designation);
        n.addProperty("user_school_id", "5");
        n.addProperty("school_UDISE", "20010100101");
        n.addProperty("user_dist_id", "1");
        n.addProperty("mobileNumber", "9000000101");
        return n;
    }

    /**
     * Clears the local database again after each test, so rows inserted by `downloadProfile` do
     * not carry over.
     */
    @After
    public void tearDown() throws Exception {
        Ui.freshDatabase();
    }

    /**
     * Builds a seeded teacher row. The record number comes from the id, so "T1" gives "RT1", the
     * same record number `downloadProfile` sends. The mobile and e-mail values are the "before"
     * values the registration test expects to see first.
     */
    private static JsonObject teacher(String id, String name, String type) {
        JsonObject t = new JsonObject();
        t.addProperty("vchTeacherId", id);
        t.addProperty("vchTeacherName", name);
        t.addProperty("intTeacherType", type);
        t.addProperty("intSchoolId", "5");
        t.addProperty("vchSchool", "UPG Middle School Kanke");
        t.addProperty("vchUdiseCode", "20010100105");
        t.addProperty("intDistId", "1");
        t.addProperty("vchDistrict", "Ranchi");
        t.addProperty("vchBlock", "Kanke");
        t.addProperty("vchCluster", "Kanke East");
        t.addProperty("intTeacherRecordNo", "R" + id);
        t.addProperty("vchMobile", "9876500000");
        t.addProperty("vchEmail", "old@example.org");
        return t;
    }

    /**
     * Signs a teacher in the way the screens read it: a token issued by the server, then the user
     * JSON, token, type and id saved in CustomPreference. The token is returned so the caller can
     * pass it to `downloadProfile`.
     */
    private String signInTeacher(String id) {
        String token = server.state.issueToken(id);
        CustomPreference.with(app);
        // `userData` is the seeded server row itself, turned into a string. `first` can return
        // null (other tests check for that), so this helper is only called with seeded ids.
        CustomPreference.save("userData", server.state.first("teachers", "vchTeacherId", id).toString());
        CustomPreference.save("auth_token", token);
        CustomPreference.save("teacher_type", "2");
        CustomPreference.save("teacher_id", id);
        return token;
    }

    /**
     * Signs in an officer: user 9001 of user type 1, with `teacher_type` "1". The enrolment test
     * later expects this same user id as the `enrolledBy` value on stored templates.
     */
    private void signInOfficer() {
        JsonObject u = new JsonObject();
        u.addProperty("user_id", "9001");
        u.addProperty("name", "S. Devi");
        u.addProperty("user_type", "1");
        u.addProperty("user_dist_id", "1");
        u.addProperty("user_block_id", "2");
        u.addProperty("user_cluster_name", "Kanke East");
        CustomPreference.with(app);
        CustomPreference.save("userData", u.toString());
        // The token is issued for "9001" so that server calls made under this session are tied to
        // the officer's id.
        CustomPreference.save("auth_token", server.state.issueToken("9001"));
        CustomPreference.save("teacher_type", "1");
    }

    /**
     * A RecyclerView inside Robolectric has no bound rows until it is measured and laid out. A
     * fixed 1080×1920 pass binds the visible holders, and `findViewHolderForAdapterPosition`
     * returns null for any position outside that area. Callers use positions 0 to 3.
     */
    private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position);
    }

    /**
     * Teacher T1 opens the school's teacher list, picks the second teacher's row and changes that
     * teacher's contact details. The test then waits until the server's `teacherInf` row for T2
     * carries the new values.
     */
    @Test
    public void teacherUpdatesAColleaguesContactFromTeacherInformation() throws Exception {
        signInTeacher("T1");
        TeacherInformation info = Robolectric.buildActivity(TeacherInformation.class).setup().get();
        RecyclerView teachers = info.findViewById(R.id.teacherList);
        // The adapter is attached and filled asynchronously, so the test waits for both the
        // adapter and its count of 2 before reading rows.
        Ui.until(() -> teachers.getAdapter() != null && teachers.getAdapter().getItemCount() == 2);
        RecyclerView.ViewHolder mohan = row(teachers, 1);
        assertEquals("Mohan Lal", ((AppCompatTextView) mohan.itemView.findViewById(R.id.teacher_name)).getText().toString());
        // The row button only records an intent under Robolectric. The next line reads it back to
        // check the target screen before `Ui.start` launches it.
        mohan.itemView.findViewById(R.id.btnreenroll).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(UpdateTeacherInfo.class.getName(), next.getComponent().getClassName());

        Activity update = Ui.start(next);
        ((TextInputEditText) update.findViewById(R.id.editEmail)).setText("mohan@example.org");
        ((TextInputEditText) update.findViewById(R.id.editMobileNo)).setText("9123456780");
        update.findViewById(R.id.btnUpdate).performClick();
        // The null check keeps the poll from throwing while there is still no `teacherInf` row for
        // T2. Only the mobile number is polled; the e-mail is checked once the row has updated.
        Ui.until(() -> server.state.first("teacherInf", "vchTeacherId", "T2") != null
                && "9123456780".equals(server.state.first("teacherInf", "vchTeacherId", "T2").get("vchMobile").getAsString()));
        assertEquals("mohan@example.org", server.state.first("teacherInf", "vchTeacherId", "T2").get("vchEmail").getAsString());
    }

    /** The "Profile Data" download, stored as DownloadMasterData stores it. */
    /** Teacher T1, profile downloaded, opens the basic information section once its lists are in. */
    private TeacherBasicInformation openBasicInformation() throws Exception {
        // Sign-in and download happen before TeacherInformation is built, so the section list has
        // local profile data. Position 0 of the section list opens basic information, the same way
        // positions 1, 2 and 3 open education, professional and salary in the tests below.
        downloadProfile(signInTeacher("T1"));
        TeacherInformation info = Robolectric.buildActivity(TeacherInformation.class).setup().get();
        row(info.findViewById(R.id.recyclerView), 0).itemView.findViewById(R.id.btnUpload).performClick();
        // `Ui.next` starts the activity the click asked for and returns it cast to the expected
        // class.
        TeacherBasicInformation basic = (TeacherBasicInformation) Ui.next(info, TeacherBasicInformation.class);
        AppCompatSpinner blood = basic.findViewById(R.id.bloodspinner);
        // The blood-group spinner is filled after the screen reads its lists. More than one entry
        // means the options have arrived, so callers can select by position right away.
        Ui.until(() -> blood.getAdapter() != null && blood.getAdapter().getCount() > 1);
        return basic;
    }

    /**
     * Fetches teacher T1's full profile through the app's own Retrofit interface, sending the
     * token in the `auth-token` header. The call runs synchronously with `execute()`. The id and
     * record number are fixed to T1 whatever token is passed.
     */
    private void downloadProfile(String token) throws Exception {
        Map<String, String> h = new HashMap<>();
        h.put("auth-token", token);
        // `body()` is null for a non-success HTTP answer, so that case fails at `getStatus` rather
        // than at the assertion.
        ViewTeacherDetailsResponse res = AppCommon.apiInterface.ViewTeacherDetails(h, new ViewTeacherDetails("ViewTeacherDetails", "RT1", "T1")).execute().body();
        assertEquals("200", res.getStatus());
        Gson gson = new Gson();
        EvvDatabase db = EvvDatabase.getInstance(app);
        // Each part of the answer is stored as a Gson JSON string in one TeacherProfile row keyed
        // by "T1". The constructor arguments are positional, so their order must follow the
        // entity's constructor.
        db.teacherProfileDao().insert(new TeacherProfile("T1", gson.toJson(res.getTeacherInfData()),
                gson.toJson(res.getSalaryData()), gson.toJson(res.getTeacherInfArrResE()), gson.toJson(res.getTeacherInfArrResP()),
                res.getCompletePer(), gson.toJson(res.getOptions().getStatusRegionalLang()), gson.toJson(res.getOptions().getStatusAppointment())));
        // Bank options go to a preference rather than the database; the bank-name spinner on the
        // basic-information screen is filled from this.
        CustomPreference.save("BankData", gson.toJson(res.getOptions().getBANKDETAILS()));
        // The option lists for the spinners (blood group, disability, category, subjects, grades
        // and so on) go into one TeacherMaster row, again in constructor order.
        db.teacherMasterDao().insert(new TeacherMaster(gson.toJson(res.getOptions().getStatusTakeActionBldGrp()),
                gson.toJson(res.getOptions().getStatusTakeActionTchDisability()), gson.toJson(res.getOptions().getStatusTakeActionTchCat()),
                gson.toJson(res.getOptions().getStatusTakeActionSchCat()), gson.toJson(res.getOptions().getStatusTakeActionApntAuth()),
                gson.toJson(res.getOptions().getStatusTakeActionSchType()), gson.toJson(res.getOptions().getStatusTakeActionTchAsso()),
                gson.toJson(res.getOptions().getStatusTakeActionSubject()), gson.toJson(res.getOptions().getStatusTakeActionTchExam()),
                gson.toJson(res.getOptions().getGetSubjectEdu()), gson.toJson(res.getOptions().getGetSubjectProf()),
                gson.toJson(res.getOptions().getStatusTakeActionGrade()), gson.toJson(res.getOptions().getStatusRegionalEduQfn())));
    }

    /**
     * Opens the education section, adds a graduation with a PDF certificate, and checks the server
     * record, the uploaded document and the refreshed local profile.
     */
    @Test
    public void teacherAddsAGraduationWithItsCertificate() throws Exception {
        downloadProfile(signInTeacher("T1"));
        TeacherInformation info = Robolectric.buildActivity(TeacherInformation.class).setup().get();
        row(info.findViewById(R.id.recyclerView), 1).itemView.findViewById(R.id.btnUpload).performClick();
        Activity edu = Ui.next(info, EducationInformation.class);
        edu.findViewById(R.id.btnAddMore).performClick();
        Activity form = Ui.next(edu, AddEducationalQual.class);

        AppCompatSpinner qualification = form.findViewById(R.id.qualificationSpinner1);
        AppCompatSpinner subject = form.findViewById(R.id.subjectSpinner1);
        // Both the qualification and subject spinners must have adapters before positions can be
        // selected; otherwise `setSelection` would have nothing to act on.
        Ui.until(() -> qualification.getAdapter() != null && qualification.getAdapter().getCount() > 1 && subject.getAdapter() != null);
        qualification.setSelection(3);   // Graduate
        subject.setSelection(3);         // Mathematics
        // Gives the selection listeners time to run before the text fields are filled, since a
        // listener might reset the form.
        Ui.settle(300);
        ((TextInputEditText) form.findViewById(R.id.institutionName1)).setText("Ranchi University");
        ((TextInputEditText) form.findViewById(R.id.yearOfPassingOne)).setText("2012");
        ((TextInputEditText) form.findViewById(R.id.totalMarksOne)).setText("1000");
        ((TextInputEditText) form.findViewById(R.id.obtainedMarksOne)).setText("720");
        ((TextInputEditText) form.findViewById(R.id.PercentageOne)).setText("72");
        ((TextInputEditText) form.findViewById(R.id.grade_devisionOne)).setText("First");

        // Storage and camera permissions are granted on the application shadow before the upload
        // click, so the permission state is already set when the click is handled.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA);
        form.findViewById(R.id.upload_certificateOne).performClick();
        // The upload click starts an activity for result. Keeping its intent lets `receiveResult`
        // answer that same request.
        Intent chooser = shadowOf(form).getNextStartedActivityForResult().intent;
        // A small file starting with a PDF header is written to the cache directory, and a `file:`
        // URI to it is returned as the picked document.
        File pdf = new File(app.getCacheDir(), "degree.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4 degree certificate".getBytes("UTF-8"));
        }
        // Delivers RESULT_OK with the file URI, as if a document had been chosen.
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        AppCompatTextView uploaded = form.findViewById(R.id.uploadedqual1);
        // The upload is complete once the label starts with "File uploaded". By then exactly one
        // document should be on the server.
        Ui.until(() -> uploaded.getText().toString().startsWith("File uploaded"));
        assertEquals(1, server.state.table("uploadedDocs").size());

        form.findViewById(R.id.submit).performClick();
        // Submit is asynchronous, so the test polls until T1 has exactly one `teacherEdu` row
        // before reading it.
        Ui.until(() -> server.state.where("teacherEdu", "teacherId", "T1").size() == 1);
        JsonObject stored = server.state.where("teacherEdu", "teacherId", "T1").get(0);
        assertEquals("Graduate", stored.get("vchEduQualification").getAsString());
        assertEquals("Ranchi University", stored.get("vchInstitution").getAsString());
        // The subject picked at spinner position 3 is stored as the id "73", not as its label.
        assertEquals("73", stored.get("intSubSpecialization").getAsString());
        // The stored document name must keep the `.pdf` extension of the picked file.
        org.junit.Assert.assertTrue(stored.get("vchEduDocument").getAsString().endsWith(".pdf"));
        // After saving, the screen also updates the local TeacherProfile row, whose education JSON
        // must now contain the new institution.
        Ui.until(() -> EvvDatabase.getInstance(app).teacherProfileDao().getTeacherProfileDatanew("T1").getTeacherInfArrResE().contains("Ranchi University"));
    }

    /**
     * Adds two professional qualifications in turn from the professional list screen, each with
     * its own certificate. It then checks the server rows, their order and the rows the list
     * shows.
     */
    @Test
    public void teacherAddsTwoProfessionalQualificationsWithTheirCertificates() throws Exception {
        downloadProfile(signInTeacher("T1"));
        TeacherInformation info = Robolectric.buildActivity(TeacherInformation.class).setup().get();
        row(info.findViewById(R.id.recyclerView), 2).itemView.findViewById(R.id.btnUpload).performClick();
        Activity list = Ui.next(info, PeofessionalQual.class);
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA);
        // Each entry holds the exam spinner position, institution, passing year and certificate
        // file name. Position 3 is the one the test later expects to be stored as "M.Ed".
        String[][] quals = {{"2", "Ranchi B.Ed College", "2014", "B_ed.pdf"}, {"3", "Jharkhand Teachers College", "2018", "M_ed.pdf"}};
        for (String[] q : quals) {
            list.findViewById(R.id.btnAddMore).performClick();
            Activity form = Ui.next(list, AddProfessionalQual.class);
            AppCompatSpinner exam = form.findViewById(R.id.professionalExaminationSpinner1);
            AppCompatSpinner status = form.findViewById(R.id.professionalStatusSpinner1);
            // The exam spinner must hold 5 entries and the status spinner 2, so positions 2 and 3
            // and status position 1 exist.
            Ui.until(() -> exam.getAdapter() != null && exam.getAdapter().getCount() == 5);
            assertEquals(2, status.getAdapter().getCount());
            exam.setSelection(Integer.parseInt(q[0]));
            ((TextInputEditText) form.findViewById(R.id.professionInstitutionName1)).setText(q[1]);
            Ui.settle(200);
            // Submitting before a status is chosen must be refused with the "Select Status" toast.
            // This proves validation runs before anything is sent.
            form.findViewById(R.id.submit).performClick();
            Ui.settle(200);
            assertEquals("Select Status", ShadowToast.getTextOfLatestToast());

            // The remaining fields and the certificate are supplied only after the refused submit,
            // so the second submit is the one that saves.
            status.setSelection(1);   // Completed
            ((TextInputEditText) form.findViewById(R.id.professionYrOfPassing)).setText(q[2]);
            ((TextInputEditText) form.findViewById(R.id.professionalTotalMarks1)).setText("1000");
            ((TextInputEditText) form.findViewById(R.id.professionalObtainedMarks1)).setText("650");
            ((TextInputEditText) form.findViewById(R.id.professionalGrade1)).setText("first");
            // Tapping the certificate label starts the chooser, answered below with the freshly
            // written file.
            form.findViewById(R.id.professional_upload_certificate_text1).performClick();
            Intent chooser = shadowOf(form).getNextStartedActivityForResult().intent;
            File pdf = new File(app.getCacheDir(), q[3]);
            try (FileOutputStream out = new FileOutputStream(pdf)) {
                out.write(("%PDF-1.4 " + q[1]).getBytes("UTF-8"));
            }
            shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
            AppCompatTextView uploaded = form.findViewById(R.id.uploaded1);
            Ui.until(() -> uploaded.getText().toString().startsWith("File uploaded"));
            // The dialog showing before submit is remembered, so the wait below needs a new
            // SweetAlertDialog. This stops it from matching a dialog left over from an earlier
            // step or an earlier loop pass.
            android.app.Dialog earlier = ShadowDialog.getLatestDialog();
            form.findViewById(R.id.submit).performClick();
            Ui.until(() -> ShadowDialog.getLatestDialog() != earlier && ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
            // Confirming the success dialog closes the form; the loop waits for that before adding
            // the next qualification from the same list.
            ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
            Ui.until(form::isFinishing);
        }

        // Rows come back in insertion order, so index 1 is the second qualification. Status
        // position 1 is stored as status id "2".
        assertEquals(2, server.state.where("teacherProf", "teacherId", "T1").size());
        JsonObject second = server.state.where("teacherProf", "teacherId", "T1").get(1);
        assertEquals("M.Ed", second.get("vchExamination").getAsString());
        assertEquals("2", second.get("intStatusId").getAsString());
        org.junit.Assert.assertTrue(second.get("vchProfessionalDoc").getAsString().endsWith(".pdf"));
        // The list screen refreshes to two rows in the same order, each showing its institution,
        // with the document view visible because both have certificates.
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        Ui.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) {
            View item = row(rows, i).itemView;
            assertEquals(quals[i][1], ((AppCompatTextView) item.findViewById(R.id.institute_name)).getText().toString());
            assertEquals(View.VISIBLE, item.findViewById(R.id.doc).getVisibility());
        }
    }

    /**
     * Opens the salary section, picks appointment grade 1 and current grade 2, fills whichever
     * grade cards are shown, and checks the saved salary record.
     */
    @Test
    public void teacherSavesSalaryAndPromotionDetails() throws Exception {
        downloadProfile(signInTeacher("T1"));
        TeacherInformation info = Robolectric.buildActivity(TeacherInformation.class).setup().get();
        RecyclerView rows = info.findViewById(R.id.recyclerView);
        row(rows, 3).itemView.findViewById(R.id.btnUpload).performClick();
        Activity salary = Ui.next(info, SalaryPromotionDetailsActivity.class);
        AppCompatSpinner appointed = salary.findViewById(R.id.appoint_grade_scaleSpinner);
        AppCompatSpinner current = salary.findViewById(R.id.current_gradeSpinner);
        Ui.until(() -> appointed.getAdapter() != null && appointed.getAdapter().getCount() == 11);
        appointed.setSelection(1);
        current.setSelection(2);
        Ui.settle(500);
        ((TextInputEditText) salary.findViewById(R.id.basic_pay_appoint_editText)).setText("25000");
        ((TextInputEditText) salary.findViewById(R.id.gross_pay_appoint_editText)).setText("31000");
        // Card and field ids are built from each Roman numeral, for example "grade_IV" + "Card"
        // and "basic_before_gradeIV". Only the cards the chosen grades make visible are filled.
        String[] grades = {"I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};
        int filled = 0;
        for (String g : grades) {
            // `getIdentifier` looks the id up by name at run time; every name built here has to
            // exist in the layout for `findViewById` to return a view.
            int card = salary.getResources().getIdentifier("grade_" + g + "Card", "id", salary.getPackageName());
            if (salary.findViewById(card).getVisibility() != View.VISIBLE) continue;
            filled++;
            ((AppCompatTextView) salary.findViewById(salary.getResources().getIdentifier("grade" + g + "_date", "id", salary.getPackageName()))).setText("2021-07-01");
            ((TextInputEditText) salary.findViewById(salary.getResources().getIdentifier("basic_before_grade" + g, "id", salary.getPackageName()))).setText("26000");
            ((TextInputEditText) salary.findViewById(salary.getResources().getIdentifier("basic_after_grade" + g, "id", salary.getPackageName()))).setText("28000");
        }
        salary.findViewById(R.id.submitSalary).performClick();
        Ui.until(() -> server.state.first("teacherSalary", "teacherId", "T1") != null);
        JsonObject stored = server.state.first("teacherSalary", "teacherId", "T1");
        // The saved grade scales equal the selected spinner positions (1 and 2), while the pay
        // field keeps the typed string.
        assertEquals(1, stored.get("intAppointmntInGradeScale").getAsInt());
        assertEquals(2, stored.get("intCurrGradeScale").getAsInt());
        assertEquals("25000", stored.get("decBasicPayAtAppointmntGS").getAsString());
        // At least one grade card must have been visible between grades 1 and 2, or the loop would
        // have filled nothing.
        org.junit.Assert.assertTrue(filled > 0);
    }

    /**
     * The posting-details screen shows the district, school and UDISE code from the downloaded
     * profile; the district text arriving signals that loading has finished.
     */
    @Test
    public void teacherSeesPostingDetailsOfTheDownloadedProfile() throws Exception {
        downloadProfile(signInTeacher("T1"));

        TeacherInformation info = Robolectric.buildActivity(TeacherInformation.class).setup().get();
        info.findViewById(R.id.btnPostingDetails).performClick();
        Activity posting = Ui.next(info, PostingDetails.class);
        AppCompatTextView district = posting.findViewById(R.id.districtname);
        Ui.until(() -> "Ranchi".equals(district.getText().toString()));
        assertEquals("UPG Middle School Kanke", ((AppCompatTextView) posting.findViewById(R.id.schoolName)).getText().toString());
        assertEquals("20010100105", ((AppCompatTextView) posting.findViewById(R.id.udiseName)).getText().toString());
    }

    /**
     * The registration screen first shows the server profile as downloaded. After T1 saves a new
     * mobile and e-mail from her own row of the school list, a second download makes the screen
     * show the new values.
     */
    @Test
    public void registrationInformationShowsTheServersProfileAndAChangeOnceSaved() throws Exception {
        String token = signInTeacher("T1");
        downloadProfile(token);
        TeacherInformation info = Robolectric.buildActivity(TeacherInformation.class).setup().get();
        info.findViewById(R.id.btnRegistrationInfo).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(RegistraionInfo.class.getName(), next.getComponent().getClassName());
        Activity reg = Ui.start(next);
        AppCompatTextView name = reg.findViewById(R.id.name);
        Ui.until(() -> "Asha Kumari".equals(name.getText().toString()));
        assertEquals("9876500000", ((AppCompatTextView) reg.findViewById(R.id.mobile)).getText().toString());
        assertEquals("old@example.org", ((AppCompatTextView) reg.findViewById(R.id.emailId)).getText().toString());
        assertEquals("Ranchi", ((AppCompatTextView) reg.findViewById(R.id.districtname)).getText().toString());
        assertEquals("20010100105", ((AppCompatTextView) reg.findViewById(R.id.udiseName)).getText().toString());

        // The teacher saves a new mobile number and e-mail from her own row of the school's list.
        RecyclerView teachers = info.findViewById(R.id.teacherList);
        Ui.until(() -> teachers.getAdapter() != null && teachers.getAdapter().getItemCount() == 2);
        // Position 0 of the school list is T1 herself, in contrast with the first test, which
        // edited position 1.
        row(teachers, 0).itemView.findViewById(R.id.btnreenroll).performClick();
        Activity update = Ui.start(shadowOf(info).getNextStartedActivity());
        ((TextInputEditText) update.findViewById(R.id.editEmail)).setText("asha@example.org");
        ((TextInputEditText) update.findViewById(R.id.editMobileNo)).setText("9123400000");
        update.findViewById(R.id.btnUpdate).performClick();
        Ui.until(() -> "9123400000".equals(server.state.first("teacherInf", "vchTeacherId", "T1").get("vchMobile").getAsString()));

        // After the next "Profile Data" download the registration information shows the change.
        EvvDatabase.getInstance(app).teacherProfileDao().deleteAllData();
        downloadProfile(token);
        Activity again = Robolectric.buildActivity(RegistraionInfo.class).setup().get();
        AppCompatTextView mobile = again.findViewById(R.id.mobile);
        Ui.until(() -> "9123400000".equals(mobile.getText().toString()));
        assertEquals("asha@example.org", ((AppCompatTextView) again.findViewById(R.id.emailId)).getText().toString());
    }

    @Test
    public void allTenFingersOfATeacherAreEnrolled() throws Exception {
        // Biometric enrolment is done by a signed-in officer for the employee passed in the intent
        // extras; a `biometrix_status` of "0" is passed in.
        signInOfficer();
        Activity enroll = Robolectric.buildActivity(NewEnrollmentActivity.class, new Intent(app, NewEnrollmentActivity.class).putExtra("emp_id", "T1").putExtra("emp_name", "Asha Kumari")
                .putExtra("emp_desg", "Assistant Teacher").putExtra("biometrix_status", "0")).setup().get();
        AppCompatTextView name = enroll.findViewById(R.id.teacher_name);
        Ui.until(() -> "Asha Kumari".equals(name.getText().toString()));
        int[] fingers = {R.id.finger1, R.id.finger2, R.id.finger3, R.id.finger4, R.id.finger5, R.id.finger6, R.id.finger7, R.id.finger8, R.id.finger9, R.id.finger10};
        int[] ticks = {R.id.tick1, R.id.tick2, R.id.tick3, R.id.tick4, R.id.tick5, R.id.tick6, R.id.tick7, R.id.tick8, R.id.tick9, R.id.tick10};
        // Each finger is captured in turn, and the test waits for that finger's tick before
        // tapping the next one.
        for (int f = 0; f < 10; f++) {
            enroll.findViewById(fingers[f]).performClick();
            // The tick id is copied into a local variable because the lambda below needs an
            // effectively final value, which the loop counter is not.
            int tick = ticks[f];
            Ui.until(() -> enroll.findViewById(tick).getVisibility() == View.VISIBLE);
        }
        // Registering sends all ten captures. The server stores one template per finger, the first
        // labelled "LThumb", each recording the officer's id 9001 as the enroller.
        enroll.findViewById(R.id.rgstr_fngr).performClick();
        Ui.until(() -> server.state.where("bioTemplates", "personId", "T1").size() == 10);
        assertEquals("LThumb", server.state.where("bioTemplates", "personId", "T1").get(0).get("index").getAsString());
        assertEquals("9001", server.state.where("bioTemplates", "personId", "T1").get(0).get("enrolledBy").getAsString());
    }

    /**
     * An officer opens the non-teaching staff page, goes to enrolment, fetches staff by school
     * UDISE code, and starts enrolment for the first person with that person's id as `emp_id`.
     */
    @Test
    public void nonTeachingStaffOfASchoolAreListedForEnrolment() throws Exception {
        signInOfficer();
        Activity page = Robolectric.buildActivity(NonTeachingDIETPage.class, new Intent(app, NonTeachingDIETPage.class).putExtra("from", "Non-Teaching Staff")).setup().get();
        page.findViewById(R.id.enrollCard).performClick();
        Activity list = Ui.next(page, EnrollmentActivity.class);
        ((TextInputEditText) list.findViewById(R.id.school_code)).setText("20010100101");
        list.findViewById(R.id.btnFetchTeacherList).performClick();
        RecyclerView rv = list.findViewById(R.id.enrollmentList);
        // The fetch is asynchronous; the two seeded staff sharing the typed UDISE code are
        // expected, in seed order.
        Ui.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        RecyclerView.ViewHolder first = row(rv, 0);
        assertEquals("Ramesh Oraon", ((AppCompatTextView) first.itemView.findViewById(R.id.teacher_name)).getText().toString());
        first.itemView.findViewById(R.id.btnreenroll).performClick();
        Intent enroll = shadowOf(list).getNextStartedActivity();
        assertNotNull(enroll);
        assertEquals(NewEnrollmentActivity.class.getName(), enroll.getComponent().getClassName());
        assertEquals("NT1001", enroll.getStringExtra("emp_id"));
    }

    /**
     * Walks the three pages of basic information: personal, other and bank. Moving on is refused
     * while the current address is empty. The test then checks the fields the submit stored.
     */
    @Test
    public void teacherUpdatesBasicInformationOnceTheAddressIsGiven() throws Exception {
        TeacherBasicInformation basic = openBasicInformation();
        AppCompatSpinner blood = basic.findViewById(R.id.bloodspinner);

        // Personal information, the address left empty.
        ((TextInputEditText) basic.findViewById(R.id.aadharId)).setText("1234 5678 9012");
        blood.setSelection(3);                                                    // B+
        ((AppCompatSpinner) basic.findViewById(R.id.casteSpinner)).setSelection(2); // SC
        ((AppCompatSpinner) basic.findViewById(R.id.maritalSpinner)).setSelection(1); // Un-married
        ((TextInputEditText) basic.findViewById(R.id.paddress)).setText("Kanke Road, Ranchi");
        ((TextInputEditText) basic.findViewById(R.id.spouse_husband)).setText("Ram Prasad");
        Ui.settle(300);
        // With the current address empty, the move to the next page must show "Enter address" and
        // leave the subtitle unchanged; the page change is detected through the action-bar
        // subtitle.
        basic.findViewById(R.id.nextToPosting).performClick();
        Ui.settle(300);
        assertEquals("Enter address", ShadowToast.getTextOfLatestToast());
        org.junit.Assert.assertNotEquals("Other Information", String.valueOf(basic.getSupportActionBar().getSubtitle()));

        ((TextInputEditText) basic.findViewById(R.id.address)).setText("Ward 4, Kanke, Ranchi");
        // Once the address is filled, the same button moves to the "Other Information" page.
        basic.findViewById(R.id.nextToPosting).performClick();
        Ui.settle(300);
        assertEquals("Other Information", String.valueOf(basic.getSupportActionBar().getSubtitle()));

        ((AppCompatSpinner) basic.findViewById(R.id.compTrainSpinner)).setSelection(1);                  // Yes
        ((TextInputEditText) basic.findViewById(R.id.basic_pay)).setText("32000");
        ((AppCompatSpinner) basic.findViewById(R.id.labelRegLangSpinner)).setSelection(1);               // Santali
        ((AppCompatSpinner) basic.findViewById(R.id.label_inter_state_district_Spinner)).setSelection(2); // No transfer
        ((AppCompatSpinner) basic.findViewById(R.id.edu_qualf_appoint_Spinner)).setSelection(1);         // Matriculation
        ((AppCompatSpinner) basic.findViewById(R.id.profe_qualf_appoint_Spinner)).setSelection(1);       // Trained
        Ui.settle(300);
        // Choosing the no-transfer entry at position 2 lets the page move on without a transfer
        // date, unlike the decimal-percent test, which picks position 1.
        basic.findViewById(R.id.nxtToBankCard).performClick();
        Ui.settle(300);
        assertEquals("Bank Information", String.valueOf(basic.getSupportActionBar().getSubtitle()));

        ((TextInputEditText) basic.findViewById(R.id.accnumber)).setText("30012345678");
        ((TextInputEditText) basic.findViewById(R.id.accHoldName)).setText("Asha Kumari");
        ((AppCompatSpinner) basic.findViewById(R.id.bankNameSpinner)).setSelection(1);                   // State Bank of India
        ((TextInputEditText) basic.findViewById(R.id.ifscCodeText)).setText("SBIN0001234");
        Ui.settle(300);
        basic.findViewById(R.id.submitBasic).performClick();
        // The T1 row is read once here and then polled until its address matches the typed value.
        JsonObject stored = server.state.first("teacherInf", "vchTeacherId", "T1");
        Ui.until(() -> "Ward 4, Kanke, Ranchi".equals(stored.get("vchAddress").getAsString()));
        // The Aadhaar number is stored with its spaces removed, "1234 5678 9012" becoming
        // "123456789012". Blood group and caste store their spinner positions, but marital
        // position 1 is stored as "2", and bank position 1 as "1".
        assertEquals("123456789012", stored.get("vchAadhaarNo").getAsString());
        assertEquals("3", stored.get("intBloodGroup").getAsString());
        assertEquals("2", stored.get("intCasteRecruitmt").getAsString());
        assertEquals("2", stored.get("intMaritalStatus").getAsString());
        assertEquals("32000", stored.get("decBasicPay").getAsString());
        assertEquals("30012345678", stored.get("vchBankAccNo").getAsString());
        assertEquals("1", stored.get("intBankName").getAsString());
        assertEquals("Kanke Road, Ranchi", stored.get("vchPermanentAddress").getAsString());
    }

    /** The teacher's stored graduation, as EduQualDataAdapter hands it to AddEducationalQual. */
    private JsonObject graduation(String id, String doc) {
        // Builds an education row for T1 with three subject ids, "73,74,75". The id is set and the
        // document is added only when given. The row returned by `add` is what the test serialises
        // into the form's `qualification` extra.
        JsonObject e = new Gson().fromJson("{teacherId:'T1',intEduQualification:'13',vchInstitution:'Ranchi University',intSubSpecialization:'73,74,75',"
                + "vchPassingYear:'2012',intTotalMark:'1000',intObtainedMark:'720',decMark:'72',vchGrade:'FIRST'}", JsonObject.class);
        e.addProperty("intEducationalQualificationId", id);
        if (doc != null) e.addProperty("vchEduDocument", doc);
        return server.state.add("teacherEdu", e);
    }

    @Test
    public void teacherEditsAGraduationAndDropsOneOfItsSubjects() throws Exception {
        // Downloads the profile first, since the education form reads its option lists from the
        // local database.
        downloadProfile(signInTeacher("T1"));
        // A qualification stored without a certificate still opens for editing.
        Activity bare = Robolectric.buildActivity(AddEducationalQual.class, new Intent(app, AddEducationalQual.class)
                .putExtra("qualification", new Gson().toJson(graduation("E1", null)))).setup().get();
        // With no certificate on the row, the form must still open and fill the institution field
        // from the extra.
        assertEquals("Ranchi University", ((TextInputEditText) bare.findViewById(R.id.institutionName1)).getText().toString());

        Activity form = Robolectric.buildActivity(AddEducationalQual.class, new Intent(app, AddEducationalQual.class)
                .putExtra("qualification", new Gson().toJson(graduation("E2", "http://127.0.0.1/uploads/tmp/9.pdf")))).setup().get();
        com.google.android.material.chip.ChipGroup chips = form.findViewById(R.id.teach_subject_chip_group);
        // One chip per stored subject id: "73,74,75" gives three chips, which must all be present
        // before one is closed.
        Ui.until(() -> chips.getChildCount() == 3);
        ((com.google.android.material.chip.Chip) chips.getChildAt(0)).performCloseIconClick();   // Mathematics
        Ui.settle(300);
        // After the first chip is closed and the form submitted, the stored subjects for E2 drop
        // "73" and become "74,75", keeping the order of the rest.
        form.findViewById(R.id.submit).performClick();
        Ui.until(() -> "74,75".equals(server.state.first("teacherEdu", "intEducationalQualificationId", "E2").get("intSubSpecialization").getAsString()));
    }

    @Test
    public void aRemovedCertificateIsNotSubmitted() throws Exception {
        downloadProfile(signInTeacher("T1"));
        // An empty `professional` extra opens the form for a new entry. Exam position 2 and status
        // position 1 are the same values the two-qualification test saves successfully.
        Activity form = Robolectric.buildActivity(AddProfessionalQual.class, new Intent(app, AddProfessionalQual.class).putExtra("professional", "")).setup().get();
        AppCompatSpinner exam = form.findViewById(R.id.professionalExaminationSpinner1);
        Ui.until(() -> exam.getAdapter() != null && exam.getAdapter().getCount() == 5);
        exam.setSelection(2);
        ((AppCompatSpinner) form.findViewById(R.id.professionalStatusSpinner1)).setSelection(1);
        ((TextInputEditText) form.findViewById(R.id.professionInstitutionName1)).setText("Ranchi B.Ed College");
        ((TextInputEditText) form.findViewById(R.id.professionYrOfPassing)).setText("2014");
        ((TextInputEditText) form.findViewById(R.id.professionalTotalMarks1)).setText("1000");
        ((TextInputEditText) form.findViewById(R.id.professionalObtainedMarks1)).setText("650");
        ((TextInputEditText) form.findViewById(R.id.professionalGrade1)).setText("first");
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA);
        View certificate = form.findViewById(R.id.professional_upload_certificate_text1);
        certificate.performClick();
        // The file name has no extension, so the document cannot be recognised by its name.
        File pdf = new File(app.getCacheDir(), "B_ed");   // a document name without an extension
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4 B.Ed".getBytes("UTF-8"));
        }
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        AppCompatTextView uploaded = form.findViewById(R.id.uploaded1);
        Ui.until(() -> uploaded.getText().toString().startsWith("File uploaded"));

        // A second tap on the certificate label, once a document is uploaded, removes it.
        // Submitting must then stop with "Please Upload Certificate" and store no professional row
        // for T1.
        certificate.performClick();   // the teacher removes the document again
        form.findViewById(R.id.submit).performClick();
        Ui.settle(500);
        assertEquals("Please Upload Certificate", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.state.where("teacherProf", "teacherId", "T1").size());
    }

    /** A professional qualification of teacher T1 on the server. */
    private JsonObject professional(String id, String institution) {
        // Builds a B.Ed row for T1 with status "2" and an empty document name. The caller supplies
        // the id and institution, and the row goes into the server's `teacherProf` table.
        JsonObject p = new Gson().fromJson("{teacherId:'T1',intProfessionalExam:'2',vchExamination:'B.Ed',vchPassYear:'2014',intTotalMark:'1000',"
                + "intObtainedMark:'650',decMark:'65',vchDivision:'first',intStatusId:'2',vchProfessionalDoc:''}", JsonObject.class);
        p.addProperty("intProfessionalQualificationId", id);
        p.addProperty("vchInstitution", institution);
        return server.state.add("teacherProf", p);
    }

    /**
     * Depth-first search of a view tree for any TextView whose full text equals the given string.
     * It stops at the first match and is false for a tree with none.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void afterDeletingTheFirstProfessionalQualificationTheOtherRowDeletesItsOwnRecord() throws Exception {
        // Both rows are seeded before the download, so the local profile and the list screen start
        // with two professional qualifications in seed order.
        professional("P1", "Ranchi B.Ed College");
        professional("P2", "Jharkhand Teachers College");
        downloadProfile(signInTeacher("T1"));
        Activity list = Robolectric.buildActivity(PeofessionalQual.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        Ui.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        row(rows, 0).itemView.findViewById(R.id.delete).performClick();
        // Tapping delete first shows a loader. The test waits for a newer dialog, the
        // confirmation, and presses its confirm button.
        android.app.Dialog loader = ShadowDialog.getLatestDialog();
        Ui.until(() -> ShadowDialog.getLatestDialog() != loader);
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Ui.until(() -> rows.getAdapter().getItemCount() == 1);
        // The remaining server row must be P2, so the delete removed the record of the tapped row
        // and not another.
        assertEquals("P2", server.state.where("teacherProf", "teacherId", "T1").get(0).get("intProfessionalQualificationId").getAsString());
        View left = row(rows, 0).itemView;
        assertEquals("Jharkhand Teachers College", ((AppCompatTextView) left.findViewById(R.id.institute_name)).getText().toString());
        // The row now at position 0 must belong to P2. Deleting it must remove its own record,
        // leaving the server table and the list both empty.
        left.findViewById(R.id.delete).performClick();
        Ui.until(() -> server.state.where("teacherProf", "teacherId", "T1").isEmpty() && rows.getAdapter().getItemCount() == 0);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aDeleteAnswerWithoutAKnownStatusClosesTheLoaderAndSaysSo() throws Exception {
        // Seeds one education and one professional row for T1, so each screen under test lists
        // exactly one row to delete.
        graduation("E1", null);
        professional("P1", "Ranchi B.Ed College");
        downloadProfile(signInTeacher("T1"));
        // The real `deleteDocs` handler is read through reflection from StubServer's private
        // `routes` map, so it can be put back afterwards.
        java.lang.reflect.Field routes = StubServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        StubServer.Handler real = ((Map<String, StubServer.Handler>) routes.get(server)).get("console/v2/deleteDocs");
        try {
            // A status of "500" is not one the screen treats as done. Deleting the professional
            // row must still close the loader and show the try-again message.
            server.route("console/v2/deleteDocs", req -> "{\"status\":\"500\",\"msg\":\"Server busy\"}");
            deletingTheOnlyRowClosesTheLoaderAndSaysSo(PeofessionalQual.class);
            // A body of "null" gives no status at all; the education screen must react the same
            // way.
            server.route("console/v2/deleteDocs", req -> "null");
            deletingTheOnlyRowClosesTheLoaderAndSaysSo(EducationInformation.class);
        } finally {
            // Restoring the real handler in `finally` keeps the original route even when an
            // assertion above fails.
            server.route("console/v2/deleteDocs", real);
        }
        // Neither failed delete removed anything, so both seeded rows remain on the server.
        assertEquals(1, server.state.where("teacherEdu", "teacherId", "T1").size());
        assertEquals(1, server.state.where("teacherProf", "teacherId", "T1").size());
    }

    /** On that qualification screen, deleting its one row closes the loader and shows the try-again message. */
    private static void deletingTheOnlyRowClosesTheLoaderAndSaysSo(Class<? extends Activity> screen) throws Exception {
        // Builds the given screen fresh and waits until its list shows the one seeded row.
        Activity shown = Robolectric.buildActivity(screen).setup().get();
        RecyclerView rows = shown.findViewById(R.id.recyclerView);
        Ui.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        row(rows, 0).itemView.findViewById(R.id.delete).performClick();
        android.app.Dialog loader = ShadowDialog.getLatestDialog();
        // The loader captured right after the tap must stop showing, and the message must appear
        // somewhere in the window's view tree, which is searched with `shows`.
        Ui.until(() -> !loader.isShowing() && shows(shown.getWindow().getDecorView(), "Unable to process your request! Please try again later."));
    }

    @Test
    public void salaryIsSavedAfterTheCurrentGradeIsLowered() throws Exception {
        downloadProfile(signInTeacher("T1"));
        // The salary screen is opened directly, after the download supplies its grade lists.
        Activity salary = Robolectric.buildActivity(SalaryPromotionDetailsActivity.class).setup().get();
        AppCompatSpinner appointed = salary.findViewById(R.id.appoint_grade_scaleSpinner);
        AppCompatSpinner current = salary.findViewById(R.id.current_gradeSpinner);
        Ui.until(() -> appointed.getAdapter() != null && appointed.getAdapter().getCount() == 11);
        // The current grade itself can never be marked "not applicable".
        appointed.setSelection(5);
        current.setSelection(8);
        Ui.settle(300);
        assertEquals(View.GONE, salary.findViewById(R.id.checkBox7).getVisibility());
        current.setSelection(9);
        Ui.settle(300);
        assertEquals(View.GONE, salary.findViewById(R.id.checkBox8).getVisibility());

        // Current is first raised to 7 and then lowered to 4, equal to appointment grade 4. Only
        // grade IV's date and pay fields are filled before saving.
        appointed.setSelection(4);
        current.setSelection(7);
        Ui.settle(300);
        current.setSelection(4);
        Ui.settle(300);
        ((TextInputEditText) salary.findViewById(R.id.basic_pay_appoint_editText)).setText("25000");
        ((TextInputEditText) salary.findViewById(R.id.gross_pay_appoint_editText)).setText("31000");
        ((AppCompatTextView) salary.findViewById(R.id.gradeIV_date)).setText("2021-07-01");
        ((TextInputEditText) salary.findViewById(R.id.basic_before_gradeIV)).setText("26000");
        ((TextInputEditText) salary.findViewById(R.id.basic_after_gradeIV)).setText("28000");
        salary.findViewById(R.id.submitSalary).performClick();
        Ui.until(() -> server.state.first("teacherSalary", "teacherId", "T1") != null);
        // The saved current grade is 4, the lowered value, not the 7 selected earlier.
        assertEquals(4, server.state.first("teacherSalary", "teacherId", "T1").get("intCurrGradeScale").getAsInt());
    }

    @Test
    public void basicInformationTakesADecimalPercentAndAsksForTheTransferDate() throws Exception {
        // Checks that the disability-percent field keeps a decimal typed key by key, and that
        // choosing a transfer requires a joining date before leaving the "Other Information" page.
        TeacherBasicInformation basic = openBasicInformation();
        AppCompatSpinner blood = basic.findViewById(R.id.bloodspinner);
        ((AppCompatSpinner) basic.findViewById(R.id.disabilityspinner)).setSelection(3);   // Hearing
        Ui.settle(300);
        TextInputEditText percent = basic.findViewById(R.id.percentDisability);
        // The text is appended one character at a time rather than set at once, and the field must
        // still read ".5" afterwards.
        percent.getText().append(".");   // typed one key at a time
        percent.getText().append("5");
        assertEquals(".5", percent.getText().toString());

        ((TextInputEditText) basic.findViewById(R.id.aadharId)).setText("1234 5678 9012");
        blood.setSelection(3);
        ((AppCompatSpinner) basic.findViewById(R.id.casteSpinner)).setSelection(2);
        ((AppCompatSpinner) basic.findViewById(R.id.maritalSpinner)).setSelection(1);
        ((TextInputEditText) basic.findViewById(R.id.address)).setText("Ward 4, Kanke, Ranchi");
        ((TextInputEditText) basic.findViewById(R.id.paddress)).setText("Kanke Road, Ranchi");
        ((TextInputEditText) basic.findViewById(R.id.spouse_husband)).setText("Ram Prasad");
        Ui.settle(300);
        // The first page is filled completely, including the address, so this click moves to
        // "Other Information" before the transfer is chosen.
        basic.findViewById(R.id.nextToPosting).performClick();
        Ui.settle(300);
        ((AppCompatSpinner) basic.findViewById(R.id.compTrainSpinner)).setSelection(1);
        ((TextInputEditText) basic.findViewById(R.id.basic_pay)).setText("32000");
        ((AppCompatSpinner) basic.findViewById(R.id.labelRegLangSpinner)).setSelection(1);
        ((AppCompatSpinner) basic.findViewById(R.id.label_inter_state_district_Spinner)).setSelection(1);   // transferred
        ((AppCompatSpinner) basic.findViewById(R.id.edu_qualf_appoint_Spinner)).setSelection(1);
        ((AppCompatSpinner) basic.findViewById(R.id.profe_qualf_appoint_Spinner)).setSelection(1);
        Ui.settle(300);
        // With the transfer entry at position 1 and no joining date given, moving on shows the
        // date toast, trailing space included, and the subtitle stays on "Other Information".
        basic.findViewById(R.id.nxtToBankCard).performClick();
        Ui.settle(300);
        assertEquals("Please select date of joining ", ShadowToast.getTextOfLatestToast());
        assertEquals("Other Information", String.valueOf(basic.getSupportActionBar().getSubtitle()));
    }
}
