/*
 * Builds a screen that lists categories of locally saved records that are not yet synced, with one
 * row for each category that has any. On creation it parses the stored user JSON into both user
 * types, splits a permission string, and asks the complaint repository to count offline
 * complaints. The repository answers through onOfflineTaskComplete, which rebuilds the rows from
 * complaints, attendance, progression, LTF or spot tests and monitoring drafts, and hands them to
 * DraftListAdapter. A server request compares the installed version with the server's and may show
 * an update prompt. onResume repeats both the count and the server request whenever the screen
 * returns to the front.
 */
package com.mibetec.evidyavahini;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.adapters.DraftListAdapter;
import com.mibetec.evidyavahini.localDB.AppExecutors;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.LTFTestReport;
import com.mibetec.evidyavahini.localDB.entities.OfflineComplaintInfo;
import com.mibetec.evidyavahini.localDB.entities.StudentAttendance;
import com.mibetec.evidyavahini.localDB.entities.StudentAttendanceTable;
import com.mibetec.evidyavahini.localDB.entities.SurveyDraftEntity;
import com.mibetec.evidyavahini.localDB.repositories.LTF_ReportRepositories;
import com.mibetec.evidyavahini.localDB.repositories.OfflineComplainRepository;
import com.mibetec.evidyavahini.localDB.repositories.StudentAttendanceRepository;
import com.mibetec.evidyavahini.localDB.repositories.StudentProgressionRepository;
import com.mibetec.evidyavahini.localDB.repositories.SurveyDraftRepository;
import com.mibetec.evidyavahini.models.DraftType;
import com.mibetec.evidyavahini.request.Notification.NotificationCountRequest;
import com.mibetec.evidyavahini.response.Notification.NotificationCountResponse;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DraftActivity extends AppCompatActivity implements OfflineComplainRepository.OfflineTaskCompleted {
    /**
     * Installed versionCode as a string, set by getNotificationCount and compared with the
     * server's mobile version; it stays empty if the package lookup fails.
     */
    String versioncode = "";
    //Widgets
    CoordinatorLayout coordinatorLayout;
    /**
     * Gets its layout manager in onCreate, but its adapter only in onOfflineTaskComplete, so
     * getAdapter() can be null before the first rebuild.
     */
    private RecyclerView draftList;
    AppCompatTextView tvNoRecords;
    //Objects
    ArrayList<DraftType> draftTypes;
    /**
     * Holds the row most recently created; each row is built into this field and then added to
     * draftTypes.
     */
    DraftType draftType;
    UserData userDetails;
    TeacherUserData userDetailsTeacher;
    /**
     * The user's permission string with its braces removed, split on commas, so "{3,11}" becomes
     * ["3","11"]. Only the whole string is trimmed, so an entry written after a space keeps that
     * space, for example " 11".
     */
    String[] permissionArr;
    /**
     * Saved LTF reports for the current user type, reloaded on every rebuild and passed to the
     * adapter together with the rows.
     */
    List<LTFTestReport> ltfTestReports = new ArrayList<>();
    /**
     * Written on the disk executor thread by getStudentAttendanceList and read only after that
     * method's latch is released.
     */
    List<StudentAttendanceTable> studentAttendanceList;
    /**
     * Whether draftTypes already holds a Student Attendance row. Each rebuild resets it, and
     * onResume checks it so the row is not added twice.
     */
    boolean attendanceRowAdded;
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draft);
        // Window colour setters exist only from API 21 on, so older devices keep the theme's bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The same stored userData JSON is parsed into both UserData and TeacherUserData; the
        // teacher_type preference decides later which of the two is read.
        Gson gson = new Gson();
        CustomPreference.with(this);
        userDetails = gson.fromJson(CustomPreference.getString("userData",""), UserData.class);
        Gson gsonTeacher = new Gson();
        CustomPreference.with(this);
        userDetailsTeacher = gsonTeacher.fromJson(CustomPreference.getString("userData",""), TeacherUserData.class);
        draftList = findViewById(R.id.draftList);
        tvNoRecords = findViewById(R.id.norecord);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);

        CustomPreference.with(this);
        // The teacher object's permission field is used only when teacher_type is "2" and
        // intTeacherType is not "non-teacher"; every other case reads portletData from UserData.
        if (CustomPreference.getString("teacher_type","").equalsIgnoreCase("2") && !CustomPreference.getString("intTeacherType","").equalsIgnoreCase("non-teacher")){
            permissionArr = userDetailsTeacher.getVchPermission().replace("{", "").replace("}", "").trim().split(",");
        }else {
            permissionArr = userDetails.portletData.replace("{", "").replace("}", "").trim().split(",");
        }

        // draftTypes has to exist before countOfflineData runs, because the callback clears and
        // refills it.
        draftTypes = new ArrayList<>();
        OfflineComplainRepository offlineComplainRepository = new OfflineComplainRepository(this);
        offlineComplainRepository.countOfflineData(this, "");

        // Only the layout manager is set here, because the adapter is created with the rows in
        // each rebuild.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        draftList.setLayoutManager(layoutManager);

        // From onCreate the server check is made only while a connection is detected.
        if (ConnectionDetector.isConnectingToInternet(DraftActivity.this)){
            getNotificationCount();
        }
    }

    //Notification count start
    private void getNotificationCount(){
        // Reads the versionCode of the installed package; if the lookup fails, versioncode keeps
        // its previous value.
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            versioncode = String.valueOf(pInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The id sent to the server is the teacher record number when teacher_type is "2", and the
        // user id otherwise. This test does not look at intTeacherType, unlike the permission
        // choice in onCreate.
        String id = CustomPreference.getString("teacher_type","").equalsIgnoreCase("2") ? userDetailsTeacher.getIntTeacherRecordNo() : userDetails.getUserId();
        CustomPreference.with(this);
        String loginType = CustomPreference.getString("notification_logintype","");
        NotificationCountRequest notificationCountRequest = new NotificationCountRequest("getNotificationCount", id, loginType);
        // The request is queued asynchronously, so the dialogs below may appear after onCreate or
        // onResume has returned.
        AppCommon.apiInterface.getNotificationCount(AppCommon.returnHeader(DraftActivity.this), notificationCountRequest).enqueue(new Callback<NotificationCountResponse>() {
            @Override
            public void onResponse(Call<NotificationCountResponse> call, Response<NotificationCountResponse> response) {
                // The body is examined only for a 200 response with a success status; a 403 shows
                // the auth-token message, and every other code is ignored.
                if (response.code() == 200){
                    if (response.body().getStatus().equalsIgnoreCase(AppCommon.success)){
                        try {
                        // The version match is a case-insensitive string comparison. Any exception
                        // raised while reading the body, such as a null field, is caught by the
                        // outer try and only logged.
                        if (!response.body().getMobVersion().equalsIgnoreCase(versioncode) && response.body().getUpdateFlag().equalsIgnoreCase("O")) {
                            //update app
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // This dialog cannot be cancelled by back or by an outside
                                    // tap; only its two buttons close it.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(DraftActivity.this);
                                    builder.setMessage("New version of application is available. Please upgrade the application.");
                                    builder.setCancelable(false)
                                            .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    final String appPackageName = getPackageName(); // package name of the app
                                                    // Opens the store's market URI for this package
                                                    // first; if no app handles that scheme, the catch
                                                    // opens the web store page instead.
                                                    Uri uri = Uri.parse("market://details?id=" + appPackageName);
                                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                                    try {
                                                        startActivity(goToMarket);
                                                    } catch (ActivityNotFoundException e) {
                                                        startActivity(new Intent(Intent.ACTION_VIEW,
                                                                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                                                    }
                                                    // After launching the store, the handler finishes
                                                    // this screen and ends the whole process, not only
                                                    // this activity.
                                                    finish();
                                                    android.os.Process.killProcess(android.os.Process.myPid());
                                                    System.exit(1);
                                                }
                                            })
                                            .setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
                                                // Not Now only dismisses the dialog, and the next
                                                // getNotificationCount response can show it again.
                                                public void onClick(DialogInterface dialog, int id) {
                                                }
                                            });
                                    AlertDialog dialog = builder.create();
                                    // An exception from show is caught and logged, so a failed
                                    // dialog does not escape the network callback.
                                    try {
                                        dialog.show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                        else if (!response.body().getMobVersion().equalsIgnoreCase(versioncode) && response.body().getUpdateFlag().equalsIgnoreCase("M")) {
                            //force update
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // For flag "M" the dialog has no negative button and cannot be
                                    // cancelled, so Update, which ends the process, is the only
                                    // way to close it.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(DraftActivity.this);
                                    builder.setMessage("New version of application is available. Please upgrade the application.");
                                    builder.setCancelable(false)
                                            .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    final String appPackageName = getPackageName(); // package name of the app
                                                    Uri uri = Uri.parse("market://details?id=" + appPackageName);
                                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                                    try {
                                                        startActivity(goToMarket);
                                                    } catch (ActivityNotFoundException e) {
                                                        startActivity(new Intent(Intent.ACTION_VIEW,
                                                                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                                                    }
                                                    finish();
                                                    android.os.Process.killProcess(android.os.Process.myPid());
                                                    System.exit(1);
                                                }
                                            });
                                    AlertDialog dialog = builder.create();
                                    try {
                                        dialog.show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    }
                }else if (response.code() == 403) {
                    // On a 403 the server's message is passed to the shared auth-token handler,
                    // which shows it on the coordinator layout.
                    AppCommon.showAuthokenMessage(coordinatorLayout, DraftActivity.this, response.message());
                }
            }
            @Override
            public void onFailure(Call<NotificationCountResponse> call, Throwable t) {
                // A failed request is cancelled silently, with no message and no retry.
                call.cancel();
            }
        });
    }
    //Notification count end

    private List<StudentAttendanceTable> getStudentAttendanceList() {
        // The query runs on the disk executor, and the method waits for it before returning the
        // field. It returns an empty list while the field is still null.
        EvvDatabase evvDatabase = EvvDatabase.getInstance(DraftActivity.this);
        // The count is 1 and is released in finally, so await returns even if the query throws.
        CountDownLatch latch = new CountDownLatch(1);

        AppExecutors.getInstance().diskIO().execute(() -> {
            try {
                Gson gson = new Gson();
                CustomPreference.with(this);
                UserData userData = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
                CustomPreference.with(this);
                // The attendance owner is the teacher_id preference when teacher_type is "2",
                // otherwise the parsed user's id, or "" when no user data parses.
                String userId = CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? CustomPreference.getString("teacher_id", "") : userData != null ? userData.getUserId() : "";
                studentAttendanceList = evvDatabase.getStudentAttendanceTableDao().getAllNonSyncReports(userId);
            } finally {
                latch.countDown();
            }
        });
        try {
            // Blocks the calling thread until the disk query has finished.
            latch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the field may then still hold the result of an earlier
            // call, or null.
            Thread.currentThread().interrupt();
        }

        if (studentAttendanceList != null) {
            return studentAttendanceList;
        } else return Collections.emptyList();
    }

    @Override
    public void onOfflineTaskComplete(Integer data, String from) {
        draftTypes.clear();
        attendanceRowAdded = false;
        if (data > 0) {
            draftType = new DraftType("Complaints", String.valueOf(data), ContextCompat.getDrawable(DraftActivity.this, R.drawable.ic_grievance));
            draftTypes.add(draftType);
        }
        StudentAttendanceRepository studentAttendanceRepository = new StudentAttendanceRepository(DraftActivity.this.getApplication());
        List<StudentAttendance> studentAttendance = studentAttendanceRepository.getAllNotSyncedStudentAttendanceList();

        // The attendance row appears when either attendance store has unsynced records. For
        // example, with 0 rows in the table and 2 in the repository list, the row is still added.
        if (getStudentAttendanceList().size() > 0 || studentAttendance.size() > 0) {
            draftType = new DraftType("Student Attendance", "", ContextCompat.getDrawable(DraftActivity.this, R.drawable.ic_student_attendance));
            draftTypes.add(draftType);
            attendanceRowAdded = true;
        }

        StudentProgressionRepository studentProgressionRepository = new StudentProgressionRepository(DraftActivity.this.getApplication());

        // Progression records whose sync status is "N" count as drafts.
        if (studentProgressionRepository.getAllProgressionListBySyncStatus("N").size() > 0) {
            draftType = new DraftType("Student Progression", "", ContextCompat.getDrawable(DraftActivity.this, R.drawable.ic_student_progression));
            draftTypes.add(draftType);
        }

        LTF_ReportRepositories ltf_reportRepositories = null;
        CustomPreference.with(this);
        // For teacher_type "2" the LTF reports are loaded by the teacher's school id; any other
        // type loads them by status "N".
        if (CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")){
            ltf_reportRepositories = new LTF_ReportRepositories(DraftActivity.this.getApplication());
            ltfTestReports = ltf_reportRepositories.getALLSavedLtfDataSchoolWise(userDetailsTeacher.getIntSchoolId());
        }else {
            ltf_reportRepositories = new LTF_ReportRepositories(DraftActivity.this.getApplication());
            ltfTestReports = ltf_reportRepositories.getALLSavedLtfDataSchool("N");
        }
        if (ltfTestReports.size() > 0) {
            CustomPreference.with(this);
            // The same reports are labelled "LTF Test" for teacher_type "2" or "3" and "Spot Test"
            // for any other type, with the same icon.
            if (CustomPreference.getString("teacher_type","").equalsIgnoreCase("2") || CustomPreference.getString("teacher_type","").equalsIgnoreCase("3")){
                draftType = new DraftType("LTF Test", "", ContextCompat.getDrawable(DraftActivity.this, R.drawable.ic_ltf));
            }else {
                draftType = new DraftType("Spot Test", "", ContextCompat.getDrawable(DraftActivity.this, R.drawable.ic_ltf));
            }
            draftTypes.add(draftType);
        }
        // Monitoring drafts are checked only when the permission array holds the exact entry "11".
        if (Arrays.asList(permissionArr).contains("11")) {
            SurveyDraftRepository surveyDraftRepository = new SurveyDraftRepository(this.getApplication());
            List<SurveyDraftEntity> surveyDraftEntityList = surveyDraftRepository.getAllNotSyncedSurveyDraftRecord();
            if (surveyDraftEntityList.size() > 0) {
                draftType = new DraftType("Monitoring", "", ContextCompat.getDrawable(DraftActivity.this, R.drawable.ic_school_inspection));
                draftTypes.add(draftType);
            }

            EvvDatabase evvDatabase = EvvDatabase.getInstance(getApplicationContext());
            evvDatabase.surveyDraftDao().getAllNotSyncedSurveyDraftData().observe(this, new Observer<List<SurveyDraftEntity>>() {
                @Override
                public void onChanged(List<SurveyDraftEntity> surveyDraftEntities) {

                }
            });
        }

        // A new adapter is attached on every rebuild, which replaces any rows that onResume added
        // directly.
        DraftListAdapter draftListAdapter = new DraftListAdapter(DraftActivity.this, draftTypes, DraftActivity.this.getApplication(), ltfTestReports, coordinatorLayout);
        draftList.setAdapter(draftListAdapter);
        // The empty-state text is shown only when no category had records.
        if (draftTypes.isEmpty()) {
            tvNoRecords.setVisibility(View.VISIBLE);
        } else {
            tvNoRecords.setVisibility(View.GONE);
        }
    }
    @Override
    public void onOfflineTaskComplete(List<OfflineComplaintInfo> offlineComplaintInfoList) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        getNotificationCount();
        OfflineComplainRepository offlineComplainRepository = new OfflineComplainRepository(this);
        offlineComplainRepository.countOfflineData(this, "");
        // Adds the attendance row directly when no rebuild has added it yet. If no adapter is
        // attached yet, the row waits in draftTypes until the next rebuild clears and recomputes
        // the list.
        if(!attendanceRowAdded && getStudentAttendanceList().size() > 0) {
            draftType = new DraftType("Student Attendance", "", ContextCompat.getDrawable(DraftActivity.this, R.drawable.ic_student_attendance));
            draftTypes.add(draftType);
            attendanceRowAdded = true;
            if (draftList.getAdapter() != null) {
                draftList.getAdapter().notifyDataSetChanged();
                tvNoRecords.setVisibility(View.GONE);
            }
        }
    }
}
