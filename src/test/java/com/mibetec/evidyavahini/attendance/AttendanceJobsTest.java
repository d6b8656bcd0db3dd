package com.mibetec.evidyavahini.attendance;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mibetec.evidyavahini.AttendanceReportDetailActivity;
import com.mibetec.evidyavahini.NewStudentAttendance;
import com.mibetec.evidyavahini.DashboardActivity;
import com.mibetec.evidyavahini.LoginActivity;
import com.mibetec.evidyavahini.localDB.repositories.MasterDataRepositories;
import com.mibetec.evidyavahini.PresentList;
import com.mibetec.evidyavahini.TeacherAttendance;
import com.mibetec.evidyavahini.TotalStudentsActivity;
import com.mibetec.evidyavahini.localDB.entities.StudentAttendance;
import com.mibetec.evidyavahini.localDB.repositories.StudentAttendanceRepository;
import com.mibetec.evidyavahini.TeacherAttendanceDetailActivity;
import com.mibetec.evidyavahini.localDB.entities.TeacherAttendanceMaster;
import com.mibetec.evidyavahini.localDB.repositories.TeacherAttendanceMasterRepository;
import com.mibetec.evidyavahini.TeacherManualAttendanceActivity;
import com.mibetec.evidyavahini.localDB.entities.TeacherList;
import com.mibetec.evidyavahini.localDB.entities.MasterDataDownload;
import com.mibetec.evidyavahini.localDB.repositories.TeacherListRepository;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.StudentAttendanceListDraft;
import com.mibetec.evidyavahini.localDB.entities.ProgressionStudentList;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.repositories.StudentProgressionRepository;
import com.mibetec.evidyavahini.StudentEnrollment;
import com.mibetec.evidyavahini.StudentProgressionActivity;
import com.mibetec.evidyavahini.TeacherAttendanceReport;
import com.mibetec.evidyavahini.Ui;
import com.mibetec.evidyavahini.stubs.StubServer;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Teacher and student attendance, attendance reports, enrolment, progression. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceJobsTest {
    @Before
    @After
    public void freshDatabase() throws Exception {
        Ui.freshDatabase();
    }

    /** A head master of school 101 (UDISE 29010100101), signed in with a token the server issued. */
    private static StubServer signIn() {
        StubServer server = StubServer.start();
        CustomPreference.with(RuntimeEnvironment.getApplication());
        CustomPreference.save("teacher_type", "1");
        CustomPreference.save("auth_token", server.state.issueToken("HM101"));
        CustomPreference.save("userData", "{\"user_id\":\"HM101\",\"user_type\":\"1\",\"user_school_id\":\"101\",\"school_UDISE\":\"29010100101\","
                + "\"user_dist_id\":\"1\",\"user_block_id\":\"11\",\"user_cluster_id\":\"111\"}");
        CustomPreference.save("section_list", "{\"1\":\"A\",\"2\":\"B\"}");
        return server;
    }

    /** School 101 signed in (teacher_type 3) with its location, network time on and location permitted. */
    private static StubServer signInAtTheSchool() {
        StubServer server = signIn();
        Application app = RuntimeEnvironment.getApplication();
        CustomPreference.save("teacher_type", "3");
        CustomPreference.save("userData", "{\"user_id\":\"HM101\",\"user_type\":\"3\",\"user_school_id\":\"101\",\"school_UDISE\":\"29010100101\","
                + "\"lat\":\"12.9716\",\"lon\":\"77.5946\",\"haveMultiLocation\":0,\"intSchoolManagement\":\"1\"}");
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return server;
    }

    // ---- biometric attendance, geo-checked, kept offline ----

    @Test
    public void biometricInTimeIsMarkedAtSchool() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = fingerprintScreenWithAshaEnrolled();
        markWithFingerprint(screen, "1001", "Asha Rao", 12.97165, 77.59462);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        TeacherAttendanceMaster marked = new TeacherAttendanceMasterRepository(app).getTeacherAttendanceMasterById(today, "1001");
        assertEquals("Present", marked.getAttendance_status());
        assertEquals("Bio", marked.getAttendance_taken_medium());
        assertEquals("N", marked.getStrSyncStatus());
        assertTrue(marked.getStrLatLng().startsWith("12.97165,"));
    }

    @Test
    public void biometricAttendanceAwayFromSchoolIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = fingerprintScreenWithAshaEnrolled();
        // About 1.1 km north of the school.
        AlertDialog details = locationDialogAt(screen, "1001", "Asha Rao", 12.9816, 77.5946);
        assertTrue(Float.parseFloat(text(details.findViewById(R.id.tvDistance))) > 1000f);
        View refusal = details.findViewById(R.id.tvBottomMsg);
        assertEquals(View.VISIBLE, refusal.getVisibility());
        assertEquals("You are out of school premises, so your attendance is invalid you are marked as absent.", text(refusal));
        // Its only button, Ok, starts no capture: nothing is recorded as Present.
        details.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.settle(1500);
        assertTrue(!"Attendance marked successfully".equals(text(screen, R.id.text_finger)));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        assertEquals(null, new TeacherAttendanceMasterRepository(app).getTeacherAttendanceMasterById(today, "1001"));
    }

    @Test
    public void mpinUserWithoutStoredUserDataStillGetsTheLocationCheck() throws Exception {
        Activity screen = fingerprintScreenWithAshaEnrolled();
        // Signed in with MPIN (teacher_type 2), but no user data is stored.
        CustomPreference.save("teacher_type", "2");
        CustomPreference.save("userData", "");
        AlertDialog details = locationDialogAt(screen, "1001", "Asha Rao", 12.97165, 77.59462);
        assertEquals("12.97165", text(details.findViewById(R.id.tvLatt)));
    }

    @Test
    public void schoolWithoutASavedPointStillGetsTheLocationCheck() throws Exception {
        Activity screen = fingerprintScreenWithAshaEnrolled();
        // The school's stored user data carries no saved latitude or longitude.
        CustomPreference.save("userData", "{}");
        AlertDialog details = locationDialogAt(screen, "1001", "Asha Rao", 12.97165, 77.59462);
        assertEquals("12.97165", text(details.findViewById(R.id.tvLatt)));
    }

    // ---- a school's non-teaching staff, enrolled and marked with the fingerprint device ----

    @Test
    public void schoolMarksItsStaffAttendanceWithTheFingerprintDevice() throws Exception {
        StubServer server = startedWithTimeAndLocation();
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.rbSchool).performClick();
        ((TextView) login.findViewById(R.id.userId)).setText("29010100101");
        ((TextView) login.findViewById(R.id.password)).setText("School@123");
        login.findViewById(R.id.loginBtn).performClick();
        Ui.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        DashboardActivity dashboard = (DashboardActivity) Ui.start(shadowOf(login).getNextStartedActivity());

        // The school enrols two of its staff (one finger each, with the reason).
        for (String name : new String[]{"Meena Devi", "Sanjay Mahto"}) {
            Activity page = Ui.start(Ui.tile(dashboard, "Non-Teaching Staff"));
            page.findViewById(R.id.enrollCard).performClick();
            Activity list = Ui.start(shadowOf(page).getNextStartedActivity());
            ((TextView) list.findViewById(R.id.school_code)).setText("29010100101");
            list.findViewById(R.id.btnFetchTeacherList).performClick();
            RecyclerView staff = list.findViewById(R.id.enrollmentList);
            Ui.until(() -> staff.getAdapter() != null && staff.getAdapter().getItemCount() == 2);
            row(staff, name).findViewById(R.id.btnreenroll).performClick();
            Activity enroll = Ui.start(shadowOf(list).getNextStartedActivity());
            enroll.findViewById(R.id.finger1).performClick();
            Ui.until(() -> enroll.findViewById(R.id.tick1).getVisibility() == View.VISIBLE);
            ((TextView) enroll.findViewById(R.id.textreason)).setText("Other fingers injured");
            enroll.findViewById(R.id.rgstr_fngr).performClick();
            String id = "Meena Devi".equals(name) ? "3003" : "3001";
            Ui.until(() -> server.state.where("bioTemplates", "personId", id).size() == 1);
        }

        // Master Data lists the staff and their fingerprints; the school downloads them.
        Activity masterData = Ui.start(Ui.tile(dashboard, "Master Data"));
        RecyclerView items = masterData.findViewById(R.id.recyclerView);
        MasterDataRepositories downloads = new MasterDataRepositories(app);
        for (String[] item : new String[][]{{"2", "Demographic Data"}, {"14", "Non-Teaching Staff Data"}, {"13", "Non-Teaching Staff Biometric Data"}}) {
            Ui.until(() -> items.getAdapter() != null && row(items, item[1]) != null);
            row(items, item[1]).findViewById(R.id.btnUpload).performClick();
            Ui.until(() -> "Y".equals(downloads.getBiometricStatus(item[0])));
        }

        // Staff Attendance: Meena Devi's finger at the school.
        Activity page = Ui.start(Ui.tile(dashboard, "Non-Teaching Staff"));
        page.findViewById(R.id.attendanceCard).performClick();
        Activity screen = Ui.next(page, TeacherAttendanceDetailActivity.class);
        Ui.settle(300);
        markWithFingerprint(screen, "3003", "Meena Devi", 23.42003, 85.32002);

        // Uploaded from the offline records, it reaches the server as a non-teacher's attendance.
        TeacherAttendance home = Robolectric.buildActivity(TeacherAttendance.class, new Intent().putExtra("from", "Teacher Attendance")).setup().get();
        uploadOffline(home, server, "3003");
        JsonObject saved = server.state.where("teacherAttendance", "id", "3003").get(0);
        assertEquals("non-teacher", saved.get("user_type").getAsString());
        assertEquals("Meena Devi", saved.get("teacher_name").getAsString());
        assertEquals("Present", saved.get("attendance_status").getAsString());
        assertEquals("Bio", saved.get("attendance_medium").getAsString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), saved.get("date").getAsString());
        Ui.finishCallsUnderWay();
    }

    // ---- a staff member downloads Master Data and marks their own attendance ----

    @Test
    public void staffDownloadsMasterDataAndMarksOwnAttendance() throws Exception {
        StubServer server = startedWithTimeAndLocation();
        Application app = RuntimeEnvironment.getApplication();
        // Staff 3002, enrolled by the school with the left thumb.
        JsonObject thumb = new JsonObject();
        thumb.addProperty("personId", "3002");
        thumb.addProperty("personType", "N");
        thumb.addProperty("index", "0");
        thumb.addProperty("bio_data", Base64.encodeToString("ISO-FMR stand-in finger 0".getBytes(StandardCharsets.US_ASCII), Base64.NO_WRAP));
        server.state.add("bioTemplates", thumb);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.rbNonTeaching).performClick();
        ((TextView) login.findViewById(R.id.userId)).setText("3002");
        login.findViewById(R.id.loginBtn).performClick();
        Ui.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity mpin = Ui.start(shadowOf(login).getNextStartedActivity());
        ((TextView) mpin.findViewById(R.id.pin1)).setText("4321");
        Ui.until(() -> shadowOf(mpin).peekNextStartedActivity() != null);
        DashboardActivity dashboard = (DashboardActivity) Ui.start(shadowOf(mpin).getNextStartedActivity());

        // Every Master Data row, in the order listed (but LTF Master Data, for which the app has no download).
        Activity masterData = Ui.start(Ui.tile(dashboard, "Master Data"));
        RecyclerView items = masterData.findViewById(R.id.recyclerView);
        MasterDataRepositories downloads = new MasterDataRepositories(app);
        for (MasterDataDownload item : downloads.getAllMaster()) {
            if ("21".equals(item.getItemId())) continue;
            Ui.until(() -> items.getAdapter() != null && row(items, item.getName()) != null);
            row(items, item.getName()).findViewById(R.id.btnUpload).performClick();
            Ui.until(() -> "Y".equals(downloads.getBiometricStatus(item.getItemId())));
        }

        // Teacher Attendance, past its guide: Capture at the school.
        Activity guide = Ui.start(Ui.tile(dashboard, "Teacher Attendance"));
        guide.findViewById(R.id.cont).performClick();
        TeacherAttendance home = (TeacherAttendance) Ui.start(shadowOf(guide).getNextStartedActivity());
        home.findViewById(R.id.bioLay).performClick();
        Ui.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity screen = Ui.start(shadowOf(home).getNextStartedActivity());
        Ui.settle(300);
        assertEquals("Lalita Devi", text(screen, R.id.text_name));
        captureAt(screen, 23.45003, 85.30002).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.until(() -> "Attendance marked successfully".equals(text(screen, R.id.text_finger)));

        // Uploaded as a non-teacher's attendance, and listed in the report.
        uploadOffline(home, server, "3002");
        assertEquals("non-teacher", server.state.where("teacherAttendance", "id", "3002").get(0).get("user_type").getAsString());
        TeacherAttendanceReport report = (TeacherAttendanceReport) Ui.start(Ui.tile(dashboard, "Teacher Attendance Report"));
        shadowOf(report).clickMenuItem(R.id.ic_filter);
        AlertDialog filter = (AlertDialog) ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.textMonth).performClick();
        ((MonthPickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        filter.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        RecyclerView list = report.findViewById(R.id.teacherList);
        Ui.until(() -> list.getAdapter() != null && list.getChildCount() == 1);
        assertEquals("Lalita Devi", text(list.getChildAt(0), R.id.teacherName));
        Ui.finishCallsUnderWay();
    }

    // ---- manual attendance, kept offline, then uploaded ----

    @Test
    public void manualInTimeIsKeptOfflineAndUploaded() throws Exception {
        StubServer server = signInAtTheSchool();
        Application app = RuntimeEnvironment.getApplication();
        CustomPreference.save("geodistance", "100");
        // The school's teacher as the biometric data download stores it; manual attendance allowed.
        new TeacherListRepository(app).insert(new TeacherList("1001", "Asha Rao", "9000000001", "asha@example.org", "[]", "Teacher", "1", "1",
                "E1001", "1", "0", "1", "11", "111", "101", "", "", "29010100101"));
        Ui.settle(500);

        TeacherAttendance home = Robolectric.buildActivity(TeacherAttendance.class, new Intent().putExtra("from", "Teacher Attendance")).setup().get();
        home.findViewById(R.id.manualLay).performClick();
        Ui.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity screen = Ui.next(home, TeacherManualAttendanceActivity.class);
        RecyclerView teachers = screen.findViewById(R.id.teacherList);
        Ui.until(() -> teachers.getAdapter() != null && teachers.getChildCount() == 1);
        assertEquals("Asha Rao", text(teachers.getChildAt(0), R.id.teacher_name));
        teachers.getChildAt(0).findViewById(R.id.editInTime).performClick();
        Ui.settle(300);
        // The device reports a fix a few metres from the school; the app waits 15 s for it.
        Ui.standAt(12.97162, 77.59461);
        Ui.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvLatt) != null);
        AlertDialog details = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("12.97162", text(details.findViewById(R.id.tvLatt)));
        details.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.settle(500);
        assertEquals("Present", text(teachers.getChildAt(0), R.id.attendanceStatus));

        // Back on the attendance home, "Upload offline records" lists what is not synced yet.
        RecyclerView pending = uploadOffline(home, server, "1001");
        JsonObject saved = server.state.where("teacherAttendance", "id", "1001").get(0);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), saved.get("date").getAsString());
        assertEquals("Manual", saved.get("attendance_medium").getAsString());
        assertTrue(saved.get("in_time").getAsString().matches("\\d{2}:\\d{2} (am|pm)"));
        assertEquals("12.97162", saved.get("lat").getAsString());
        Ui.until(() -> "Uploaded".equals(text(pending.getChildAt(0), R.id.btnUpload)));
    }

    @Test
    public void teacherSignedInWithMpinGetsTodaysAttendanceFromTheServer() throws Exception {
        StubServer server = signIn();
        Application app = RuntimeEnvironment.getApplication();
        CustomPreference.save("teacher_type", "2");
        CustomPreference.save("teacher_id", "1001");
        CustomPreference.save("userData", "{\"vchTeacherId\":\"1001\",\"intSchoolId\":\"101\",\"vchUdiseCode\":\"29010100101\",\"intSchoolManagement\":\"1\"}");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        server.state.add("teacherAttendance", attendance("1001", "Asha Rao", today, "09:05 am", ""));

        TeacherAttendance home = Robolectric.buildActivity(TeacherAttendance.class, new Intent().putExtra("from", "Teacher Attendance")).setup().get();
        home.findViewById(R.id.btnSyncAttendance).performClick();
        TeacherAttendanceMasterRepository local = new TeacherAttendanceMasterRepository(app);
        Ui.until(() -> local.getTeacherAttendanceMasterById(today, "1001") != null);
        assertEquals("1", local.getTeacherAttendanceMasterById(today, "1001").getIntSchoolManagement());
    }

    // ---- teacher attendance report and day-wise detail ----

    @Test
    public void reportFilterShowsMonthlyTotalsAndDayWiseDetail() throws Exception {
        StubServer server = signIn();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // Attendance the server already holds for the school this month.
        server.state.add("teacherAttendance", attendance("1001", "Asha Rao", today, "09:05 am", "04:10 pm"));

        TeacherAttendanceReport report = Robolectric.buildActivity(TeacherAttendanceReport.class).setup().get();
        shadowOf(report).clickMenuItem(R.id.ic_filter);
        AlertDialog filter = (AlertDialog) ShadowDialog.getLatestDialog();
        // The month picker offers this year's months up to the current one.
        filter.findViewById(R.id.textMonth).performClick();
        MonthPickerDialog picker = (MonthPickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), picker.getMonthPicker().getValue());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        filter.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        RecyclerView list = report.findViewById(R.id.teacherList);
        Ui.until(() -> list.getAdapter() != null && list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Asha Rao", text(row, R.id.teacherName));
        assertEquals("1", text(row, R.id.totPresentDays));

        row.findViewById(R.id.totPresentDays).performClick();
        Activity detail = Ui.next(report, AttendanceReportDetailActivity.class);
        RecyclerView days = detail.findViewById(R.id.reportDetailList);
        Ui.until(() -> days.getAdapter() != null && days.getChildCount() == 1);
        assertEquals(today, text(days.getChildAt(0), R.id.date));
        assertEquals("09:05 am", text(days.getChildAt(0), R.id.intime));
        assertEquals("04:10 pm", text(days.getChildAt(0), R.id.outime));
    }

    // ---- student attendance, kept as draft, then submitted ----

    @Test
    public void studentAttendanceIsKeptAsDraftAndSubmitted() throws Exception {
        StubServer server = signIn();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The school's classes and students, as "Student Data" download stores them.
        StudentProgressionRepository local = new StudentProgressionRepository(app);
        local.insertClass(new SchoolClasses("3", "Class 3", "101"));
        List<ProgressionStudentList> students = new ArrayList<>();
        students.add(student("5001", "Kiran"));
        students.add(student("5002", "Divya"));
        ProgressionStudentList arjun = student("5003", "Arjun");
        arjun.setIntSectionIdPrev("2");
        students.add(arjun);
        local.insertAll(students);

        // Two drafts: section A with Kiran present (Divya is listed first, names are sorted), section B with Arjun present.
        keepDraft(1, 2, 1, "Kiran");
        keepDraft(2, 1, 0, "Arjun");

        StudentAttendanceListDraft drafts = Robolectric.buildActivity(StudentAttendanceListDraft.class).setup().get();
        RecyclerView reports = drafts.findViewById(R.id.reportList);
        Ui.until(() -> reports.getAdapter() != null && reports.getChildCount() == 2);
        View sectionA = text(reports.getChildAt(0), R.id.tv_section).endsWith("Section - A") ? reports.getChildAt(0) : reports.getChildAt(1);
        assertEquals("1", text(sectionA, R.id.tv_present));
        sectionA.findViewById(R.id.btnUpload).performClick();
        confirm();
        Ui.until(() -> !server.state.table("studentAttendance").isEmpty());
        JsonObject saved = server.state.table("studentAttendance").get(0);
        assertEquals("3", saved.get("intClassId").getAsString());
        assertEquals("1", saved.get("intSectionId").getAsString());
        assertEquals("2", saved.get("intTotalStudent").getAsString());
        assertEquals("1", saved.get("intTotalPresent").getAsString());
        // Once synced the draft leaves the list; the other stays.
        Ui.until(() -> reports.getChildCount() == 1);
        Ui.settle(500);
        assertEquals(1, reports.getChildCount());
        assertTrue(text(reports.getChildAt(0), R.id.tv_section).endsWith("Section - B"));

        // Reopening Student Attendance lists the synced class in today's attendance.
        NewStudentAttendance again = Robolectric.buildActivity(NewStudentAttendance.class).setup().get();
        RecyclerView todays = again.findViewById(R.id.todaysattanedance);
        Ui.until(() -> todays.getChildCount() == 1);
        assertEquals("Class 3", text(todays.getChildAt(0), R.id.textview_class));
        assertEquals("A", text(todays.getChildAt(0), R.id.textview_studate));
        assertEquals("1", text(todays.getChildAt(0), R.id.textview_present));
    }

    /** Opens Student Attendance, picks Class 3 and a section, marks one student present and keeps it as a draft. */
    private static void keepDraft(int section, int count, int row, String name) throws Exception {
        NewStudentAttendance screen = Robolectric.buildActivity(NewStudentAttendance.class).setup().get();
        Ui.standAt(12.9716, 77.5946);
        ((AppCompatSpinner) screen.findViewById(R.id.classSpinner)).setSelection(1);
        Ui.settle(500);
        ((AppCompatSpinner) screen.findViewById(R.id.sectionSpinner)).setSelection(section);
        RecyclerView list = screen.findViewById(R.id.studentList);
        Ui.until(() -> list.getAdapter() != null && list.getChildCount() == count);
        View student = list.getChildAt(row);
        assertEquals(name, text(student, R.id.studCheck));
        student.findViewById(R.id.studCheck).performClick();
        Ui.settle(300);
        screen.findViewById(R.id.submit).performClick();
        confirm();
        Ui.until(() -> shadowOf(screen).getNextStartedActivity() != null);
    }

    @Test
    public void classTotalsAreSavedForUploadAndListedForToday() throws Exception {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        StudentProgressionRepository local = new StudentProgressionRepository(app);
        local.insertClass(new SchoolClasses("3", "Class 3", "101"));
        local.insertAll(new ArrayList<>(java.util.Collections.singletonList(student("5001", "Kiran"))));

        TotalStudentsActivity screen = Robolectric.buildActivity(TotalStudentsActivity.class).setup().get();
        ((AppCompatSpinner) screen.findViewById(R.id.classSpinner)).setSelection(1);
        Ui.settle(300);
        ((AppCompatSpinner) screen.findViewById(R.id.sectionSpinner)).setSelection(1);
        RecyclerView sections = screen.findViewById(R.id.recylerView);
        Ui.until(() -> sections.getChildCount() == 1);
        ((TextView) sections.getChildAt(0).findViewById(R.id.TotalStudent)).setText("30");
        ((TextView) sections.getChildAt(0).findViewById(R.id.totalPresent)).setText("27");
        screen.findViewById(R.id.submit).performClick();
        Ui.until(() -> dialogTitle().equals("Success"));
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        StudentAttendance saved = new StudentAttendanceRepository(app).getStudentRecordsBydateNew(today, "1", "3");
        assertEquals("30", saved.getTotal_student());
        assertEquals("27", saved.getTotal_present());
        assertEquals("N", saved.getSync_Status());
        confirm();
        RecyclerView todays = screen.findViewById(R.id.todaysattanedance);
        Ui.until(() -> todays.getChildCount() == 1);
        assertEquals("Class 3", text(todays.getChildAt(0), R.id.textview_class));
        assertEquals("27", text(todays.getChildAt(0), R.id.textview_present));
    }

    @Test
    public void classTotalsOfOneSectionAreNotSavedForTheNext() throws Exception {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        new StudentProgressionRepository(app).insertClass(new SchoolClasses("3", "Class 3", "101"));

        // 30 and 27 typed for section A, then section B picked and submitted empty.
        TotalStudentsActivity totals = Robolectric.buildActivity(TotalStudentsActivity.class).setup().get();
        ((AppCompatSpinner) totals.findViewById(R.id.classSpinner)).setSelection(1);
        Ui.settle(300);
        ((AppCompatSpinner) totals.findViewById(R.id.sectionSpinner)).setSelection(1);
        RecyclerView sections = totals.findViewById(R.id.recylerView);
        Ui.until(() -> sections.getChildCount() == 1);
        ((TextView) sections.getChildAt(0).findViewById(R.id.TotalStudent)).setText("30");
        ((TextView) sections.getChildAt(0).findViewById(R.id.totalPresent)).setText("27");
        RecyclerView.Adapter<?> sectionA = sections.getAdapter();
        ((AppCompatSpinner) totals.findViewById(R.id.sectionSpinner)).setSelection(2);
        Ui.until(() -> sections.getAdapter() != sectionA && sections.getChildCount() == 1);
        totals.findViewById(R.id.submit).performClick();
        Ui.settle(1000);
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        assertEquals(null, new StudentAttendanceRepository(app).getStudentRecordsBydateNew(today, "2", "3"));
    }

    // ---- student enrolment ----

    @Test
    public void enrolmentFindsAStudentByNumberAndSavesTheSession() throws Exception {
        StubServer server = signIn();
        StudentEnrollment screen = Robolectric.buildActivity(StudentEnrollment.class).setup().get();
        ((TextView) screen.findViewById(R.id.enrollNo)).setText("STU5001");
        screen.findViewById(R.id.btnEnroll).performClick();
        Ui.until(() -> "Kiran".equals(text(screen, R.id.student_name)));
        assertEquals("Mohan", text(screen, R.id.student_father));
        assertEquals("12/06/2016", text(screen, R.id.textDob));

        ((AppCompatSpinner) screen.findViewById(R.id.sessionspinner)).setSelection(1);
        Ui.settle(300);
        screen.findViewById(R.id.btnSubmit).performClick();
        confirm();
        Ui.until(() -> dialogTitle().startsWith("Student Information (STU5001)"));
        JsonObject row = server.state.first("progressionStudents", "vchStudentId", "STU5001");
        assertTrue(row.get("session").getAsString().matches("\\d{4}-\\d{2}"));
    }

    @Test
    public void enrolmentAddsANewStudent() throws Exception {
        StubServer server = signIn();
        StudentEnrollment screen = Robolectric.buildActivity(StudentEnrollment.class).setup().get();
        enrolNila(screen);
        JsonObject row = server.state.where("progressionStudents", "vchStudentName", "Nila").get(0);
        assertEquals("Ramesh", row.get("vchFatherName").getAsString());
        assertEquals("2018-03-05", row.get("vchDOB").getAsString());
        assertEquals("2", row.get("selGender").getAsString());
        assertEquals("101", row.get("schoolId").getAsString());
        assertEquals("1", row.get("intSectionId").getAsString());
        assertNotNull(row.get("vchStudentId"));
    }

    @Test
    public void enrolmentAfterAFailedLookupKeepsTheSchool() throws Exception {
        StubServer server = signIn();
        StudentEnrollment screen = Robolectric.buildActivity(StudentEnrollment.class).setup().get();
        ((TextView) screen.findViewById(R.id.enrollNo)).setText("STU9999");
        screen.findViewById(R.id.btnEnroll).performClick();
        Ui.until(() -> dialogTitle().equals("Oops!"));
        confirm();
        Ui.settle(300);
        enrolNila(screen);
        assertEquals("101", server.state.where("progressionStudents", "vchStudentName", "Nila").get(0).get("schoolId").getAsString());
    }

    /** Fills the enrolment form for a new student Nila in class 1, section A, and submits it. */
    private void enrolNila(StudentEnrollment screen) throws Exception {
        ((TextView) screen.findViewById(R.id.student_name)).setText("Nila");
        ((TextView) screen.findViewById(R.id.student_father)).setText("Ramesh");
        ((TextView) screen.findViewById(R.id.student_mother)).setText("Kavya");
        ((TextView) screen.findViewById(R.id.textDob)).setText("05-03-2018");
        ((AppCompatSpinner) screen.findViewById(R.id.genderSpinner)).setSelection(2);
        ((AppCompatSpinner) screen.findViewById(R.id.sessionspinner)).setSelection(1);
        ((AppCompatSpinner) screen.findViewById(R.id.sectionSpinner)).setSelection(1);
        Ui.settle(300);
        // The class list comes from downloaded master data, which this test does not hold, so the
        // class the user would pick is set directly.
        setField(screen, "strSelectedClassId", "1");
        screen.findViewById(R.id.btnSubmit).performClick();
        confirm();
        Ui.until(() -> dialogTitle().startsWith("Student Enrolled (STU"));
    }

    // ---- student progression ----

    @Test
    public void studentProgressionIsSaved() throws Exception {
        StubServer server = signIn();
        StudentProgressionActivity screen = progressionScreenWith(student("5001", "Kiran"));
        ((AppCompatSpinner) screen.findViewById(R.id.classSpinner)).setSelection(1);
        RecyclerView list = screen.findViewById(R.id.progressionList);
        Ui.until(() -> list.getChildCount() == 1);
        assertEquals("Kiran", text(list.getChildAt(0), R.id.stud_name));
        list.getChildAt(0).findViewById(R.id.btnUpdate).performClick();
        Ui.settle(300);
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        // "Promoted": the next class above 3 among the school's classes, 4.
        ((AppCompatSpinner) form.findViewById(R.id.statusSpinner)).setSelection(1);
        ((AppCompatSpinner) form.findViewById(R.id.sectionSpinner)).setSelection(1);
        ((AppCompatSpinner) form.findViewById(R.id.uniformSpinner)).setSelection(1);
        ((AppCompatSpinner) form.findViewById(R.id.textbooksSpinner)).setSelection(1);
        ((TextView) form.findViewById(R.id.markspercentage)).setText("82");
        ((TextView) form.findViewById(R.id.inputAttendance)).setText("190");
        Ui.settle(300);
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.until(() -> dialogTitle().contains("Progression Done"));
        JsonObject row = server.state.first("progressionStudents", "intStudentId", "5001");
        assertEquals("1", row.get("intProgressionType").getAsString());
        assertEquals("4", row.get("intClassId").getAsString());
        assertEquals("1", row.get("intSectionId").getAsString());
        assertEquals("82", row.get("vchMarksLastExam").getAsString());
        assertEquals("1", row.get("selTextBookSet").getAsString());
        confirm();
        Ui.until(() -> list.getChildCount() == 1 && "Promoted".equals(text(list.getChildAt(0), R.id.status)));
    }

    // ---- helpers ----

    /** The progression screen over what "Student Data" download leaves behind: the session (school 101 still moves its
     *  2025-26 students on), the option lists, the classes and the given students of the school. */
    private static StudentProgressionActivity progressionScreenWith(ProgressionStudentList... students) {
        CustomPreference.save("schoolFreezeSession", "2025-26");
        CustomPreference.save("currentAcademicSession", "2026-27");
        CustomPreference.save("progressionNextSession", "2026-27");
        CustomPreference.save("freezeStatus", "0");
        CustomPreference.save("progression_status", "{\"1\":\"Promoted\",\"2\":\"Repeater\",\"4\":\"Promoted, moved to other school\",\"5\":\"Dropout\"}");
        CustomPreference.save("uniform_status", "{\"1\":\"One set\",\"2\":\"Two sets\"}");
        CustomPreference.save("facilities", "{\"1\":\"None\",\"2\":\"Free transport\"}");
        StudentProgressionRepository local = new StudentProgressionRepository(RuntimeEnvironment.getApplication());
        local.insertClass(new SchoolClasses("3", "Class 3", "101"));
        local.insertClass(new SchoolClasses("4", "Class 4", "101"));
        local.insertAll(new ArrayList<>(java.util.Arrays.asList(students)));
        StudentProgressionActivity screen = Robolectric.buildActivity(StudentProgressionActivity.class).setup().get();
        Ui.settle(1000);
        return screen;
    }

    /** A school signed in at its premises, teacher 1001 enrolled with the left thumb: the fingerprint screen that Teacher Attendance opens. */
    private static Activity fingerprintScreenWithAshaEnrolled() throws Exception {
        signInAtTheSchool();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME_ZONE, 1);
        // Enrolled with the left thumb (the scanner's first capture).
        String thumb = Base64.encodeToString("ISO-FMR stand-in finger 0".getBytes(StandardCharsets.US_ASCII), Base64.NO_WRAP);
        new TeacherListRepository(app).insert(new TeacherList("1001", "Asha Rao", "9000000001", "asha@example.org",
                "[{\"index\":\"0\",\"bio_data\":\"" + thumb + "\"}]", "Teacher", "1", "1", "E1001", "0", "0", "1", "11", "111", "101", "", "", "29010100101"));
        Ui.settle(500);

        TeacherAttendance home = Robolectric.buildActivity(TeacherAttendance.class, new Intent().putExtra("from", "Teacher Attendance")).setup().get();
        home.findViewById(R.id.bioLay).performClick();
        Ui.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity screen = Ui.next(home, TeacherAttendanceDetailActivity.class);
        Ui.settle(300);
        return screen;
    }

    /**
     * On the fingerprint attendance screen: fetches the person by id (their name shows), submits, the
     * device reports a fix at lat, lng, Ok in the location dialog, and waits for the mark.
     */
    private static void markWithFingerprint(Activity screen, String id, String name, double lat, double lng) throws Exception {
        locationDialogAt(screen, id, name, lat, lng).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.until(() -> "Attendance marked successfully".equals(text(screen, R.id.text_finger)));
    }

    /** Fetches the person by id, submits, and stands at (lat, lng): returns the location dialog shown. */
    private static AlertDialog locationDialogAt(Activity screen, String id, String name, double lat, double lng) throws Exception {
        ((TextView) screen.findViewById(R.id.editText_tchrID)).setText(id);
        screen.findViewById(R.id.btn_fetch_info).performClick();
        assertEquals(name, text(screen, R.id.text_name));
        return captureAt(screen, lat, lng);
    }

    /** Submits (Capture) and stands at (lat, lng): returns the location dialog shown. */
    private static AlertDialog captureAt(Activity screen, double lat, double lng) throws Exception {
        assertTrue(screen.findViewById(R.id.submit).isEnabled());
        screen.findViewById(R.id.submit).performClick();
        Ui.settle(300);
        Ui.standAt(lat, lng);
        Ui.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvLatt) != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The stand-in started, with automatic time and location granted, as marking attendance needs. */
    private static StubServer startedWithTimeAndLocation() {
        StubServer server = StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        CustomPreference.with(app);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME_ZONE, 1);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return server;
    }

    /** Uploads the one record that Teacher Attendance's "Upload offline records" lists; returns that list once the server holds the id's row. */
    private static RecyclerView uploadOffline(Activity home, StubServer server, String id) throws Exception {
        home.findViewById(R.id.btnUploadOfflineRecords).performClick();
        Activity offline = Ui.next(home, PresentList.class);
        RecyclerView pending = offline.findViewById(R.id.presentList);
        Ui.until(() -> pending.getAdapter() != null && pending.getChildCount() == 1);
        pending.getChildAt(0).findViewById(R.id.btnUpload).performClick();
        Ui.until(() -> !server.state.where("teacherAttendance", "id", id).isEmpty());
        return pending;
    }

    /** The row of a list that shows this text, all rows laid out as on a tall screen; null if none. */
    private static View row(RecyclerView list, String shown) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, shown, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) if (shown.contentEquals(((TextView) v).getText())) return list.getChildAt(i);
        }
        return null;
    }

    private static JsonObject attendance(String id, String name, String date, String in, String out) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("teacher_name", name);
        r.addProperty("date", date);
        r.addProperty("in_time", in);
        r.addProperty("out_time", out);
        r.addProperty("attendance_status", "Present");
        r.addProperty("attendance_medium", "Bio");
        return r;
    }

    private static ProgressionStudentList student(String id, String name) {
        ProgressionStudentList s = new ProgressionStudentList();
        s.setIntStudentId(id);
        s.setVchStudentId("STU" + id);
        s.setVchStudentName(name);
        s.setVchFatherName("Father of " + name);
        s.setIntClassIdPrev("3");
        s.setIntSectionIdPrev("1");
        s.setIntProgressionId("0");
        s.setIntProgressionType("0");
        return s;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String dialogTitle() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (!(d instanceof SweetAlertDialog) || !d.isShowing()) return "";
        return ((TextView) d.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString();
    }

    /** Presses the confirm button of the SweetAlert dialog on screen. */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    private static void setField(Object o, String name, String value) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(o, value);
    }

    @Test
    public void aManualInTimeIsKeptWhenTheListIsDrawnAgainWhileTheLocationIsAwaited() throws Exception {
        signInAtTheSchool();
        Application app = RuntimeEnvironment.getApplication();
        CustomPreference.save("geodistance", "100");
        // Two teachers with manual attendance allowed; the second was already marked in today.
        for (String[] t : new String[][]{{"1001", "Asha Rao"}, {"1002", "Bina Devi"}})
            new TeacherListRepository(app).insert(new TeacherList(t[0], t[1], "9000000001", "", "[]", "Teacher", "1", "1",
                    "E" + t[0], "1", "0", "1", "11", "111", "101", "", "", "29010100101"));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        TeacherAttendanceMasterRepository local = new TeacherAttendanceMasterRepository(app);
        local.insert(new TeacherAttendanceMaster(today, "1002", "Bina Devi", "Present", "09:00 am", "", "Manual", "12.9716,77.5946", "N", "",
                "", "101", "1", "11", "111", "1", "29010100101", "", "", "", "", "", "", "", ""), app);
        Ui.until(() -> local.getTeacherAttendanceMasterById(today, "1002") != null);

        TeacherAttendance home = Robolectric.buildActivity(TeacherAttendance.class, new Intent().putExtra("from", "Teacher Attendance")).setup().get();
        home.findViewById(R.id.manualLay).performClick();
        Ui.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity screen = Ui.next(home, TeacherManualAttendanceActivity.class);
        RecyclerView teachers = screen.findViewById(R.id.teacherList);
        Ui.until(() -> teachers.getAdapter() != null && teachers.getChildCount() == 2);
        row(teachers, "Asha Rao").findViewById(R.id.editInTime).performClick();
        Ui.settle(300);
        // While the app waits for the location, the list is drawn again.
        teachers.getAdapter().notifyDataSetChanged();
        row(teachers, "Asha Rao");
        Ui.standAt(12.97162, 77.59461);
        Ui.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvLatt) != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.until(() -> local.getTeacherAttendanceMasterById(today, "1001") != null);
        assertEquals("Present", local.getTeacherAttendanceMasterById(today, "1001").getAttendance_status());
    }

    @Test
    public void aStudentsProgressionIsNotSentWithTheSectionPickedForAnother() throws Exception {
        StubServer server = signIn();
        StudentProgressionActivity screen = progressionScreenWith(student("5001", "Kiran"), student("5002", "Divya"));
        ((AppCompatSpinner) screen.findViewById(R.id.classSpinner)).setSelection(1);
        RecyclerView list = screen.findViewById(R.id.progressionList);
        Ui.until(() -> list.getChildCount() == 2);
        // Kiran's form: section B and textbooks taken are picked, then the form is cancelled.
        row(list, "Kiran").findViewById(R.id.btnUpdate).performClick();
        Ui.settle(300);
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        ((AppCompatSpinner) first.findViewById(R.id.sectionSpinner)).setSelection(2);
        ((AppCompatSpinner) first.findViewById(R.id.textbooksSpinner)).setSelection(1);
        Ui.settle(300);
        first.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Divya's form, submitted without a section: the section is asked for, nothing is sent.
        row(list, "Divya").findViewById(R.id.btnUpdate).performClick();
        Ui.settle(300);
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        ((AppCompatSpinner) form.findViewById(R.id.statusSpinner)).setSelection(1);
        ((AppCompatSpinner) form.findViewById(R.id.uniformSpinner)).setSelection(1);
        ((TextView) form.findViewById(R.id.markspercentage)).setText("75");
        ((TextView) form.findViewById(R.id.inputAttendance)).setText("180");
        Ui.settle(300);
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.settle(500);
        assertEquals("Warning!", dialogTitle());
        assertEquals("0", server.state.first("progressionStudents", "intStudentId", "5002").get("intProgressionType").getAsString());
    }
}
