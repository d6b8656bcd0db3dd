/*
 * Records attendance for one class section and keeps it as a local draft row, and also shows a
 * summary of today's attendance for the school. Startup checks that device time is automatic,
 * takes coordinates from the intent or from location updates, then builds the screen in
 * onCreateMethod. In new mode, picking a class and then a section runs populateData, which
 * observes the students and checks existing records before loadStudents fills the adapter. The
 * adapter reports every checkbox change to onCheckboxClick, which rebuilds jsonArray. Submit runs
 * updateAttendance, which wraps that array into a payload, and addOrUpdateData writes it on the
 * disk thread. A positive table_id switches to edit mode, where loadEditData restores a saved row.
 */
package com.mibetec.evidyavahini;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.NewStudentAttendanceAdapter;
import com.mibetec.evidyavahini.adapters.TodaysAttendanceAdapter;
import com.mibetec.evidyavahini.localDB.AppExecutors;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.ProgressionStudentList;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.entities.StudentAttendance;
import com.mibetec.evidyavahini.localDB.entities.StudentAttendanceTable;
import com.mibetec.evidyavahini.localDB.repositories.ClassInfoRepository;
import com.mibetec.evidyavahini.localDB.repositories.StudentAttendanceRepository;
import com.mibetec.evidyavahini.localDB.repositories.StudentProgressionRepository;
import com.mibetec.evidyavahini.models.StudentAttendanceReport;
import com.mibetec.evidyavahini.request.attendance_upload.TodayStudentAttendanceReq;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.attendance.AttendanceData;
import com.mibetec.evidyavahini.response.attendance.TodayStudentAttendanceRes;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.LinkedHashMapAdapter;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.transerve.locationservices.manager.CoordinateManager;
import com.transerve.locationservices.manager.models.TTNewLocation;

import io.reactivex.observers.DisposableObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself with each NewStudentAttendanceAdapter as the OnCheckBoxChangeListener, so every
 * checkbox change comes back through onCheckboxClick.
 */
public class NewStudentAttendance extends AppCompatActivity implements NewStudentAttendanceAdapter.OnCheckBoxChangeListener {
    NewStudentAttendanceAdapter newStudentAttendanceAdapter;
    Toolbar toolbar;
    String tnUserType;
    String intUserId;
    /**
     * Spinner adapter over classMap; its position 0 is the "Select class" placeholder that the
     * class listener ignores.
     */
    private LinkedHashMapAdapter<String, String> classMapAdapter;
    /**
     * Spinner adapter over sectionDetailMap, which is rebuilt so that "0" -> "Select section"
     * comes first.
     */
    private LinkedHashMapAdapter<String, String> sectionMapAdapter;
    private RecyclerView studentList;
    SimpleDateFormat df;
    SimpleDateFormat sdf;
    TeacherUserData teacherUserData;
    UserData userDetails;
    /**
     * Class id to class name, in insertion order. It is also used to resolve class names for
     * today's attendance summary rows in callService.
     */
    LinkedHashMap<String, String> classMap = new LinkedHashMap<>();
    /**
     * Section id to section name, loaded from the "section_list" preference. It is also passed to
     * TodaysAttendanceAdapter.
     */
    LinkedHashMap<String, String> sectionDetailMap = new LinkedHashMap<>();
    /**
     * A sectionId of "0" means no section is chosen. populateData uses it to decide between the
     * whole-class query and the section query.
     */
    String classId = "", sectionId = "0", clasName = "", sectionName = "";
    EvvDatabase database;
    List<ProgressionStudentList> classTableList = new ArrayList<>();
    /**
     * lat and lng start as "0.0" but are overwritten in onCreate by the intent extras, which can
     * be null. updateAttendanceDate stays empty for a new record and holds the saved date in edit
     * mode. syncStatus is carried unchanged into an update.
     */
    String intSchoolId, lat = "0.0", lng = "0.0", updateAttendanceDate = "", syncStatus = "N";
    /**
     * Holds the LiveData currently being observed, so that populateData can detach its observers
     * before starting a new query.
     */
    LiveData progressionData;
    private AppCompatSpinner classSpinner, sectionSpinner;
    MaterialButton submit;
    /**
     * Per-student entries for the payload. It is filled only by onCheckboxClick, and
     * updateAttendance refuses to save while it is empty.
     */
    JSONArray jsonArray;
    JSONObject jsonObject;
    NestedScrollView sv;
    AppCompatTextView labelSection, labelClass, stud_attendance_hint;
    AppCompatCheckedTextView ct_selectAll;
    /**
     * studentsFromClass is true when the last query came from a class pick and false after a
     * section pick. setDataList uses it to decide whether an empty result disables the section
     * spinner.
     */
    boolean existingReport, studentsFromClass = true;

    LottieAnimationView loader;
    RecyclerView todaysattanedance;
    /**
     * Row id of a saved attendance record passed in the intent. A value of 0 means new attendance
     * and a positive value means editing.
     */
    int table_id;

    /**
     * The user id comes from the "teacher_id" preference when teacher_type is "2", otherwise from
     * the parsed userData. With manual time the screen is never built: the warning's confirm
     * button opens the date settings and closes the activity. When the intent lacks lat or lng,
     * location updates are started but the UI is built immediately. The coordinates stay at the
     * intent's values until the first update arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_student_attendance);
        loader = findViewById(R.id.loader);
        Gson gson = new Gson();
        CustomPreference.with(this);
        String st = CustomPreference.getString("userData", "");
        UserData udetails = gson.fromJson(st, UserData.class);
        CustomPreference.with(this);
        String typeString = CustomPreference.getString("teacher_type", "");
        if (typeString.equalsIgnoreCase("2")) {
            CustomPreference.with(this);
            intUserId = CustomPreference.getString("teacher_id", "");
        } else if (udetails != null) {
            intUserId = udetails.getUserId();
        }
        if (AppCommon.isTimeAutomatic(this)) {
            if (getIntent() != null) {
                lat = getIntent().getStringExtra("lat");
                lng = getIntent().getStringExtra("lng");
                if (lat == null || lng == null) {
                    getCurrentLocation();
                    onCreateMethod();
                } else {
                    onCreateMethod();
                }
            } else {
                onCreateMethod();
            }
        } else {
            AppCommon.showWarningMessage(this, "Your device Date Time setting is in “Manual” mode. Please change it to “Automatic” mode to record attendance.\n").setConfirmClickListener(sweetAlertDialog -> {
                try {
                    Intent intent = new Intent("android.settings.DATE_SETTINGS");
                    startActivity(intent);
                    finish();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    finish();
                }
            });
        }
    }

    /**
     * Attaches a CoordinateManager to this activity and subscribes locationObserver. Coordinates
     * then arrive asynchronously in onNext.
     */
    private void getCurrentLocation() {
        CoordinateManager locationManager = new CoordinateManager(getApplication());
        locationManager.activityAttached(this);
        locationManager.addObserver(locationObserver);
    }

    /**
     * Receives location updates and stores each fix in lat and lng as strings. Every later fix
     * overwrites the previous one, so updateAttendance sends whichever fix arrived last.
     */
    private DisposableObserver<TTNewLocation> locationObserver = new DisposableObserver<TTNewLocation>() {
        @Override
        public void onNext(TTNewLocation location) {
            // The Location object is filled only to read the coordinates back; lat and lng are
            // derived from it with String.valueOf.
            Location loc = new Location("provider");
            loc.setLatitude(location.getLat());
            loc.setLongitude(location.getLng());
            loc.setAltitude(location.getAltitude());
            loc.setAccuracy(location.getAccuracy());
            loc.setTime(System.currentTimeMillis());
            lat = String.valueOf(loc.getLatitude());
            lng = String.valueOf(loc.getLongitude());
            loader.setVisibility(View.GONE);
        }

        @Override
        public void onError(Throwable e) {
            // Attendance cannot be recorded without coordinates, so a location error ends the
            // activity once the alert is confirmed.
            AppCommon.showLongTextWarningAlert(NewStudentAttendance.this, "There seem to some problem in your device location. You can't take attendance without current location. Check device location settings and try again!").setConfirmClickListener(sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                finish();
            });
        }

        @Override
        public void onComplete() {
        }
    };

    /**
     * Builds the screen. The steps must stay in this order: table_id is read before the edit/new
     * branch, and teacherUserData or userDetails are parsed before accumulateProgressionMaster
     * dereferences them. df is also created before getTodaysAttendance formats today's date with
     * it.
     */
    private void onCreateMethod() {
        jsonObject = new JSONObject();
        jsonArray = new JSONArray();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        labelSection = findViewById(R.id.labelSection);
        labelClass = findViewById(R.id.labelClass);
        todaysattanedance = findViewById(R.id.todaysattanedance);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // back button
        getSupportActionBar().setTitle("Student Attendance");
        // Screen date format, day-month-year. The same df is used to look up and store local
        // attendance dates in getTodaysAttendance and callService.
        df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        getSupportActionBar().setSubtitle(df.format(Calendar.getInstance().getTime()));
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
            finish();
        });
        if (getIntent() != null) {
            table_id = getIntent().getIntExtra("table_id", 0);
        }
        database = EvvDatabase.getInstance(this);
        classSpinner = findViewById(R.id.classSpinner);
        sectionSpinner = findViewById(R.id.sectionSpinner);
        ct_selectAll = findViewById(R.id.ct_selectAll);
        studentList = findViewById(R.id.studentList);
        submit = findViewById(R.id.submit);
        stud_attendance_hint = findViewById(R.id.stud_attendance_hint);
        sv = findViewById(R.id.sv);

        // Posted so the scroll to the top happens after the first layout pass, when the content
        // height is known.
        sv.post(() -> {
            sv.scrollTo(0, 0);
        });

        // Edit mode hides "Select All" and loads the saved row; the spinners are hidden inside
        // loadEditData.
        if (table_id > 0) {
            ct_selectAll.setVisibility(View.GONE);
            loadEditData();
        }
        CustomPreference.with(this);
        String typeString = CustomPreference.getString("teacher_type", "");
        if (typeString.equalsIgnoreCase("2")) {
            Gson gson = new Gson();
            CustomPreference.with(this);
            String st = CustomPreference.getString("userData", "");
            teacherUserData = gson.fromJson(st, TeacherUserData.class);
        } else {
            Gson gson = new Gson();
            CustomPreference.with(this);
            String st = CustomPreference.getString("userData", "");
            userDetails = gson.fromJson(st, UserData.class);
        }
        // New mode fills both spinners and selects the class placeholder without animation. The
        // class listener ignores position 0, so no query starts yet.
        if (table_id == 0) {
            accumulateProgressionMaster();
            classSpinner.setSelection(0, false);
        }


        // Choosing a real class resets the section to its placeholder and sectionId to "0". It
        // also clears the old list and submit, so populateData takes the whole-class branch. That
        // branch only checks for students and enables the section spinner.
        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    // Resetting to position 0 falls in the section listener's ignored case, so the
                    // previous section is not re-queried.
                    sectionSpinner.setSelection(0, false);
                    Map.Entry<String, String> classDetails = (Map.Entry<String, String>) classSpinner.getSelectedItem();
                    classId = classDetails.getKey();
                    clasName = classDetails.getValue();
                    sectionId = "0";
                    studentList.setAdapter(null);
                    submit.setVisibility(View.GONE);
                    stud_attendance_hint.setText("");
                    studentsFromClass = true;
                    populateData();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                sectionSpinner.setEnabled(false);
            }
        });
        // Choosing a real section sets sectionId and marks the query as section based.
        // populateData then loads the section's students and checks for existing records.
        sectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    Map.Entry<String, String> sectionDetails = (Map.Entry<String, String>) sectionSpinner.getSelectedItem();
                    sectionId = sectionDetails.getKey();
                    sectionName = sectionDetails.getValue();
                    studentsFromClass = false;
                    populateData();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        studentList.setVisibility(View.GONE);
        submit.setVisibility(View.GONE);
        // After confirmation, table_id chooses the action: 0 inserts a new draft row, and any
        // other value updates the row being edited.
        submit.setOnClickListener(view -> {
            AppCommon.showConfirmationMessage(this, "Student Attendance", "Today's attendnce data will be saved in draft, you can sync data from draft.", "Cancel", "Ok").setConfirmClickListener(sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                if (table_id == 0) {
                    updateAttendance("add");
                } else {
                    updateAttendance("update");
                }
            });
        });
        // CheckedTextView does not toggle itself on click, so the state is flipped here. With both
        // a class and a section chosen, populateData reloads the list so loadStudents can preset
        // every student to present ("1") or absent ("0"). The label then names the opposite
        // action.
        ct_selectAll.setOnClickListener(v -> {
            ct_selectAll.toggle();
            if (classId != null && !classId.isEmpty() && !classId.equals("0")) {
                if (sectionId != null && !sectionId.isEmpty() && !sectionId.equals("0")) {
                    populateData();
                }
            }
            if (ct_selectAll.isChecked()) {
                ct_selectAll.setText("Select None");
            } else {
                ct_selectAll.setText("Select All");
            }
        });
        todaysattanedance = findViewById(R.id.todaysattanedance);
        // Nested scrolling is off so the list scrolls with the outer NestedScrollView instead of
        // on its own.
        todaysattanedance.setLayoutManager(new LinearLayoutManager(this));
        todaysattanedance.setNestedScrollingEnabled(false);
        getTodaysAttendance();
    }

    /**
     * The label joins the class and section names from the intent with no separator; class "5" and
     * section "A" show as "5A". The saved row is read on the disk thread. Its ids, date and sync
     * status are restored, and its stored JSON, the payload built by updateAttendance, is turned
     * back into report rows. jsonArray stays empty until a checkbox changes, so submitting without
     * a change takes the "No Changes Detected" path.
     */
    private void loadEditData() {
        labelSection.setText("");
        labelClass.setText("");
        if (getIntent() != null) {
            String classNameIntent = getIntent().getStringExtra("class_name");
            String sectionNameIntent = getIntent().getStringExtra("section_name");
            if (classNameIntent != null) {
                labelClass.setText(classNameIntent);
            }
            if (classNameIntent != null && sectionNameIntent != null) {
                labelClass.setText(classNameIntent + sectionNameIntent);
            }
        }
        classSpinner.setVisibility(View.GONE);
        sectionSpinner.setVisibility(View.GONE);
        newStudentAttendanceAdapter = new NewStudentAttendanceAdapter(NewStudentAttendance.this, NewStudentAttendance.this);
        AppExecutors.getInstance().diskIO().execute(() -> {
            StudentAttendanceTable markedAttendance = database.getStudentAttendanceTableDao().getReportById(table_id);
            updateAttendanceDate = markedAttendance.getDtmAttendanceDate();
            syncStatus = markedAttendance.getSync_Status();
            sectionId = markedAttendance.getIntSectionId();
            classId = markedAttendance.getIntClassId();
            String studentListJson = markedAttendance.getStudentList();
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(studentListJson);
                List<StudentAttendanceReport> list = new ArrayList<>();
                JSONArray jsonArray = jsonObject.getJSONArray("studentList");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    StudentAttendanceReport reportBean = new StudentAttendanceReport();
                    // Each name is looked up by student id from the progression table, because the
                    // stored payload keeps only ids and statuses.
                    reportBean.setsName(database.studentProgressionListDao().getStudentName(object.getString("intStudentId")));
                    reportBean.setsId(object.getString("intStudentId"));
                    reportBean.setTnPresentStatus(object.getString("tnPresentStatus"));
                    reportBean.setIntProgressionId(object.getString("intProgressionId"));
                    list.add(reportBean);
                }
                newStudentAttendanceAdapter.putData(list);
                // Views may only be touched on the main thread, so showing the list and attaching
                // the adapter are posted there. Only the loop runs on the disk thread.
                runOnUiThread(() -> {
                    studentList.setVisibility(View.VISIBLE);
                    submit.setVisibility(View.VISIBLE);
                    studentList.setAdapter(newStudentAttendanceAdapter);
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Both objects are parsed from the same "userData" string, and the first one with a non-null
     * user type supplies the identity. In the teacher branch the user id comes from the
     * "teacher_id" preference instead. A new record is stamped with the current time as
     * day-month-year hours:minutes:seconds, while an edit keeps its original attendance date.
     */
    private void updateAttendance(String addOrupdate) {
        Gson gson = new Gson();
        CustomPreference.with(this);
        String st = CustomPreference.getString("userData", "");
        TeacherUserData teacherData = gson.fromJson(st, TeacherUserData.class);
        Gson gson1 = new Gson();
        CustomPreference.with(this);
        String st1 = CustomPreference.getString("userData", "");
        UserData userData = gson1.fromJson(st1, UserData.class);
        if (teacherData != null && teacherData.getUserType() != null) {
            tnUserType = teacherData.getUserType();
            CustomPreference.with(this);
            intUserId = CustomPreference.getString("teacher_id", "");
            intSchoolId = teacherData.getIntSchoolId();
        } else if (userData != null && userData.getUserType() != null) {
            tnUserType = userData.getUserType();
            intUserId = userData.getUserId();
            intSchoolId = userData.getUserSchoolId();
        }
        jsonObject = new JSONObject();
        String time = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).format(new Date());
        try {
            jsonObject.put("intClassId", classId);
            jsonObject.put("intSectionId", sectionId);
            jsonObject.put("intSchoolId", intSchoolId);
            jsonObject.put("vchLat", lat);
            jsonObject.put("vchLang", lng);
            jsonObject.put("intUserId", intUserId);
            jsonObject.put("tnUserType", tnUserType);
            if (updateAttendanceDate == null || updateAttendanceDate.isEmpty()) {
                jsonObject.put("dtmAttendanceDate", time);
            } else {
                jsonObject.put("dtmAttendanceDate", updateAttendanceDate);
            }
            jsonObject.put("studentList", jsonArray);
            jsonObject.put("method", "submitStudentAttendance");
            CustomPreference.with(this);
            // Block, district and cluster ids are taken from teacherUserData when teacher_type is
            // "2", otherwise from userDetails, matching what onCreateMethod parsed.
            jsonObject.put("block_id", CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntBlockId() : userDetails.getUserBlockId());
            CustomPreference.with(this);
            jsonObject.put("district_id", CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntDistId() : userDetails.getUserDistId());
            CustomPreference.with(this);
            jsonObject.put("cluster_id", CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntClusterId() : userDetails.getUserClusterId());
            // The payload is only written when at least one checkbox change produced entries. With
            // an empty array, an update is treated as unchanged and the screen closes, while an
            // add just asks for a selection.
            if (jsonArray.length() > 0) {
                addOrUpdateData(time, jsonObject.toString(), addOrupdate, syncStatus, updateAttendanceDate);
            } else {
                if (addOrupdate.equals("update")) {
                    Toast.makeText(this, "No Changes Detected!", Toast.LENGTH_SHORT).show();
                    onBackPressed();
                } else {
                    Toast.makeText(this, "Please check/uncheck atleast one student to save attendance.", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the disk thread. "add" inserts a new row, passing "N" and "Y" in the positions that
     * callService names syncstatus and shouldShowSync, then opens DraftActivity and closes this
     * screen. "update" rewrites the payload of the table_id row with the preserved sync status and
     * goes back. The time argument is used only by "add", and any other action string does
     * nothing.
     */
    private void addOrUpdateData(String time, String string, String addOrupdate, String syncStatus, String updateAttendanceDate) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            if (addOrupdate.equals("add")) {
                StudentAttendanceTable studentAttendanceTable = new StudentAttendanceTable(classId, sectionId, intSchoolId, intUserId, tnUserType, time, string, "N", "Y");
                database.getStudentAttendanceTableDao().insert(studentAttendanceTable);
                runOnUiThread(() -> {
                    startActivity(new Intent(getApplicationContext(), DraftActivity.class));
                    finish();
                });
            } else if (addOrupdate.equals("update")) {
                database.getStudentAttendanceTableDao().updateReportByDateAndSectionId(intUserId, string, syncStatus, table_id);
                runOnUiThread(() -> {
                    onBackPressed();
                    finish();
                });
            }
        });
    }

    /**
     * A new adapter is built on each call. Every student starts present ("1") when "Select All" is
     * checked and absent ("0") otherwise. A missing or empty progression id becomes "0". An empty
     * student list hides "Select All", the list and submit, rather than showing an empty adapter.
     */
    private void loadStudents(List<ProgressionStudentList> progressionStudentList) {
        newStudentAttendanceAdapter = new NewStudentAttendanceAdapter(NewStudentAttendance.this, NewStudentAttendance.this);
        List<StudentAttendanceReport> list = new ArrayList<>();
        for (ProgressionStudentList student : progressionStudentList) {
            StudentAttendanceReport reportBean = new StudentAttendanceReport();
            reportBean.setsName(student.getVchStudentName());
            reportBean.setsId(student.getIntStudentId());
            reportBean.setsFatherName(student.getVchFatherName());
            if (ct_selectAll.isChecked()) {
                reportBean.setTnPresentStatus("1");
            } else {
                reportBean.setTnPresentStatus("0");
            }
            if (student.getIntProgressionId() == null || student.getIntProgressionId().isEmpty()) {
                reportBean.setIntProgressionId("0");
            } else {
                reportBean.setIntProgressionId(student.getIntProgressionId());
            }
            list.add(reportBean);
        }
        if (list.size() > 0) {
            ct_selectAll.setVisibility(View.VISIBLE);
            studentList.setVisibility(View.VISIBLE);
            submit.setVisibility(View.VISIBLE);
            newStudentAttendanceAdapter.putData(list);
            studentList.setAdapter(newStudentAttendanceAdapter);
        } else {
            ct_selectAll.setVisibility(View.GONE);
            studentList.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
        }
    }

    /**
     * Detaching the previous LiveData first stops an earlier class or section query from pushing
     * stale results into the screen. With a section chosen, each emission also counts stored
     * records for this user, class and section, both in total and for today's date as
     * day-month-year. The students appear only when both counts are 0.
     */
    public void populateData() {
        classTableList.clear();
        if (progressionData != null) {
            progressionData.removeObservers(NewStudentAttendance.this);
        }
        if (!sectionId.equalsIgnoreCase("0")) {
            progressionData = new ClassInfoRepository(getApplication()).getToatal_ProgressionStudent(classId, sectionId);
            progressionData.observe(NewStudentAttendance.this, new Observer<List<ProgressionStudentList>>() {
                @Override
                public void onChanged(List<ProgressionStudentList> progressionStudentList) {
                    if (progressionStudentList != null) {
                        setDataList(progressionStudentList);
                        sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                        String currentDate = sdf.format(new Date());
                        AppExecutors.getInstance().diskIO().execute(() -> {
                            if (intUserId != null) {
                                int existingRecordForSection = database.getStudentAttendanceTableDao().checkData(intUserId, classId, sectionId);
                                int existingRecordForToday = database.getStudentAttendanceTableDao().checkDataByDate(intUserId, classId, sectionId, currentDate);
                                // Trace of the counts: total 0 and today 1 gives the "already
                                // taken for today" message. Total 0 and today 0 loads the
                                // students. Any total above 0 asks to sync the draft first,
                                // whatever today's count is.
                                if (existingRecordForSection == 0) {
                                    if (existingRecordForToday > 0) {
                                        runOnUiThread(() -> {
                                            studentList.setVisibility(View.GONE);
                                            submit.setVisibility(View.GONE);
                                            stud_attendance_hint.setText("You have already taken the attendance for this section for today!");
                                        });
                                    } else {
                                        runOnUiThread(() -> {
                                            loadStudents(progressionStudentList);
                                            stud_attendance_hint.setText("");
                                        });
                                    }
                                } else {
                                    runOnUiThread(() -> {
                                        studentList.setVisibility(View.GONE);
                                        submit.setVisibility(View.GONE);
                                        stud_attendance_hint.setText("Sorry! You already have an attendance record saved for this section. To take another attendance, Please sync the previous record from draft");
                                    });
                                }
                            } else {
                                // Both counts are keyed by the user id, so without one no check is
                                // possible and only an error toast is shown.
                                runOnUiThread(() -> Toast.makeText(NewStudentAttendance.this, "Oops, Something went wrong!", Toast.LENGTH_SHORT).show());
                            }
                        });
                    }
                }
            });
        } else {
            // Without a section only the class's students are observed. setDataList uses them just
            // to enable or disable the section spinner, and no list is shown.
            progressionData = new ClassInfoRepository(getApplication()).getToatal_ProgressionStudentByClassId(classId);
            progressionData.observe(NewStudentAttendance.this, new Observer<List<ProgressionStudentList>>() {
                @Override
                public void onChanged(List<ProgressionStudentList> progressionStudentList) {
                    if (progressionStudentList != null) {
                        setDataList(progressionStudentList);
                    }
                }
            });
        }
    }

    /**
     * Keeps a copy of the latest query result in classTableList. An empty result shows a warning
     * and hides "Select All". After a class pick it also disables the section spinner, since none
     * of that class's sections can have students. A non-empty result enables the section spinner.
     */
    private void setDataList(List<ProgressionStudentList> progressionStudentList) {
        if (classTableList == null) {
            classTableList = new ArrayList<>();
        }
        classTableList.clear();
        classTableList.addAll(progressionStudentList);
        if (classId.equalsIgnoreCase("0") || sectionId.equalsIgnoreCase("0")) {
            if (!classId.equalsIgnoreCase("0")) {
                if (sectionId.equalsIgnoreCase("0")) {
                }
            }
        }
        if (classTableList.size() == 0) {
            if (studentsFromClass) {
                AppCommon.showWarningMessage(this, "No students are available").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
                sectionSpinner.setEnabled(false);
            } else {
                AppCommon.showWarningMessage(this, "No students are available").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });

            }
            ct_selectAll.setVisibility(View.GONE);

        } else {
            sectionSpinner.setEnabled(true);
        }
    }

    /**
     * The "0" placeholder is inserted before the school's classes, and LinkedHashMap keeps that
     * order, so the placeholder is spinner position 0. The section map is cloned, cleared and
     * refilled so "Select section" comes before the stored sections. Each try block only logs its
     * exception, which leaves that spinner without an adapter. The section spinner starts disabled
     * until a class with students is chosen.
     */
    private void accumulateProgressionMaster() {
        classMap.put("0", "Select class");
        StudentProgressionRepository studentProgressionRepository = new StudentProgressionRepository(getApplication());
        List<SchoolClasses> classesList;
        CustomPreference.with(this);
        String typeString = CustomPreference.getString("teacher_type", "");
        if (typeString.equalsIgnoreCase("2")) {
            // The school id comes from teacherUserData or userDetails depending on teacher_type,
            // so onCreateMethod must have parsed them before this call.
            classesList = studentProgressionRepository.getAllClassess(teacherUserData.getIntSchoolId());
        } else {
            classesList = studentProgressionRepository.getAllClassess(userDetails.getUserSchoolId());
        }
        for (SchoolClasses classes : classesList) {
            classMap.put(classes.getIntClassId(), classes.getVchClassName());
        }
        sectionDetailMap = getHashMap("section_list");
        try {
            LinkedHashMap<String, String> clonedSectionMap = (LinkedHashMap<String, String>) sectionDetailMap.clone();
            sectionDetailMap.clear();
            sectionDetailMap.put("0", "Select section");
            sectionDetailMap.putAll(clonedSectionMap);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            if (classMap.size() > 0) {
                classMapAdapter = new LinkedHashMapAdapter<>(NewStudentAttendance.this, android.R.layout.simple_spinner_item, classMap);
                classMapAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                classSpinner.setAdapter(classMapAdapter);
                classSpinner.setSelection(0, false);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            if (sectionDetailMap.size() > 0) {
                sectionMapAdapter = new LinkedHashMapAdapter<>(NewStudentAttendance.this, android.R.layout.simple_spinner_item, sectionDetailMap);
                sectionMapAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sectionSpinner.setAdapter(sectionMapAdapter);
                sectionSpinner.setSelection(0, false);
                sectionSpinner.setEnabled(false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Parses the JSON stored under the key with a TypeToken for LinkedHashMap, so the stored key
     * order becomes the spinner order.
     */
    private LinkedHashMap<String, String> getHashMap(String key) {
        Gson gson = new Gson();
        CustomPreference.with(this);
        String st = CustomPreference.getString(key, "");
        return gson.fromJson(st, new TypeToken<LinkedHashMap<String, String>>() {
        }.getType());
    }

    /**
     * The adapter passes its whole list, and the array is rebuilt from scratch. It therefore
     * always holds every student's current status, not just the ones changed; with three students
     * and one toggled, it has three entries. If an entry fails, entries already added are kept.
     * The refresh is posted so it runs after the current click has been handled.
     */
    @Override
    public void onCheckboxClick(List<StudentAttendanceReport> studentAttendanceReports) {
        try {
            jsonArray = new JSONArray();
            for (StudentAttendanceReport reportBean : studentAttendanceReports) {
                JSONObject jsonObjAttendance = new JSONObject();
                jsonObjAttendance.put("intStudentId", reportBean.getsId());
                jsonObjAttendance.put("intProgressionId", reportBean.getIntProgressionId());
                jsonObjAttendance.put("tnPresentStatus", reportBean.getTnPresentStatus());
                jsonArray.put(jsonObjAttendance);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        studentList.post(() -> {
            newStudentAttendanceAdapter.notifyDataSetChanged();
        });
    }

    /**
     * When online, the summary comes from the server through callService. When offline, today's
     * local rows are shown as they are, with the synced flag set when their sync status is "Y".
     * Totals are stored as strings and parsed to int here.
     */
    private void getTodaysAttendance() {
        if (ConnectionDetector.isConnectingToInternet(this)) {
            callService();
        } else {
            ArrayList<AttendanceData> todayAttanedanceList = new ArrayList<>();
            ArrayList<StudentAttendance> todaysAttendanceList = (ArrayList<StudentAttendance>) new StudentAttendanceRepository(getApplication()).getTodayAttendanceList(df.format(Calendar.getInstance().getTime()));
            for (int i = 0; i < todaysAttendanceList.size(); i++) {
                if (todaysAttendanceList.get(i).getSync_Status().equalsIgnoreCase("Y")) {
                    todayAttanedanceList.add(new AttendanceData(todaysAttendanceList.get(i).getClassId(), todaysAttendanceList.get(i).getSectionId(), Integer.parseInt(todaysAttendanceList.get(i).getTotal_present()), Integer.parseInt(todaysAttendanceList.get(i).getTotal_student()), todaysAttendanceList.get(i).getDate(), true));
                } else {
                    todayAttanedanceList.add(new AttendanceData(todaysAttendanceList.get(i).getClassId(), todaysAttendanceList.get(i).getSectionId(), Integer.parseInt(todaysAttendanceList.get(i).getTotal_present()), Integer.parseInt(todaysAttendanceList.get(i).getTotal_student()), todaysAttendanceList.get(i).getDate(), false));
                }
            }
            TodaysAttendanceAdapter apAdapter = new TodaysAttendanceAdapter(this, todayAttanedanceList, classMap, sectionDetailMap);
            todaysattanedance.setAdapter(apAdapter);
        }
    }

    /**
     * The server is queried with a year-month-day date, but local rows use day-month-year, so each
     * returned date is parsed with df2 and reformatted with df. For each returned class and
     * section, any local summary for that date is deleted and a fresh one is inserted with sync
     * flags "Y". An attendance table row with an empty payload and sync "Y" is also inserted, and
     * populateData's record counts run against that table.
     */
    private void callService() {
        SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        loader.setVisibility(View.VISIBLE);
        String intSchoolId = "";
        CustomPreference.with(this);
        String typeString = CustomPreference.getString("teacher_type", "");
        if (typeString.equalsIgnoreCase("2")) {
            intSchoolId = teacherUserData.getIntSchoolId();
        } else {
            intSchoolId = userDetails.getUserSchoolId();
        }
        String currentDate1 = df2.format(Calendar.getInstance().getTime());
        TodayStudentAttendanceReq req = new TodayStudentAttendanceReq("getClasswiseStudentAttendance", intSchoolId, currentDate1);
        Gson gson = new Gson();
        Log.d("reqLog", gson.toJson(req));
        AppCommon.apiInterface.getTodaysAttendance(AppCommon.returnHeader(this), req).enqueue(new Callback<TodayStudentAttendanceRes>() {
            @Override
            public void onResponse(Call<TodayStudentAttendanceRes> call, Response<TodayStudentAttendanceRes> response) {
                try {
                    if (response.code() == 200) {
                        TodayStudentAttendanceRes res = response.body();
                        if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            loader.setVisibility(View.GONE);
                            database.getStudentAttendanceTableDao();
                            for (int i = 0; i < res.getData().size(); i++) {
                                Application application = NewStudentAttendance.this.getApplication();
                                StudentAttendanceRepository studentAttendanceRepository = new StudentAttendanceRepository(application);
                                StudentAttendance studentAttendance = studentAttendanceRepository.getStudentRecordsBydateNew(df.format(df2.parse(res.getData().get(i).getAttendance_date())), res.getData().get(i).getIntSectionId(), String.valueOf(res.getData().get(i).getIntClassId()));
                                if (studentAttendance != null) {
                                    Application application1 = NewStudentAttendance.this.getApplication();
                                    StudentAttendanceRepository studentAttendanceRepository1 = new StudentAttendanceRepository(application1);
                                    studentAttendanceRepository1.deleteAlreadySubmittedRecordNew(df.format(df2.parse(res.getData().get(i).getAttendance_date())), String.valueOf(res.getData().get(i).getIntClassId()), res.getData().get(i).getIntSectionId());
                                }
                                Application application1 = NewStudentAttendance.this.getApplication();
                                StudentAttendanceRepository studentAttendanceRepository2 = new StudentAttendanceRepository(application1);
                                String date = df.format(df2.parse(res.getData().get(i).getAttendance_date()));
                                String classid = String.valueOf(res.getData().get(i).getIntClassId());
                                // The class and section names are looked up in the spinner maps by
                                // the ids the server returned; an id missing from a map gives a
                                // null name.
                                String clsname = classMap.get(res.getData().get(i).getIntClassId());
                                String sectionid = res.getData().get(i).getIntSectionId();
                                String sectionname = sectionDetailMap.get(res.getData().get(i).getIntSectionId());
                                String totalstd = String.valueOf(res.getData().get(i).getIntTotalStudent());
                                String totalpres = String.valueOf(res.getData().get(i).getIntTotalPresent());
                                StudentAttendance studentAttendance1 = new StudentAttendance(date, classid, clsname, sectionid, sectionname, totalstd, totalpres, "Y", "Y");
                                studentAttendanceRepository2.insert(studentAttendance1);
                                String classId1 = res.getData().get(i).getIntClassId();
                                String sectionId1 = res.getData().get(i).getIntSectionId();
                                CustomPreference.with(NewStudentAttendance.this);
                                String schoolid = CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntSchoolId() : userDetails.getUserSchoolId();
                                String userid = NewStudentAttendance.this.intUserId;
                                CustomPreference.with(NewStudentAttendance.this);
                                String usertype = CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getUserType() : userDetails.getUserType();
                                String time = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
                                String data = "";
                                String syncstatus = "Y";
                                String shouldShowSync = "Y";
                                StudentAttendanceTable studentAttendanceTable = new StudentAttendanceTable(classId1, sectionId1, schoolid, userid, usertype, time, data, syncstatus, shouldShowSync);
                                database.getStudentAttendanceTableDao().insert(studentAttendanceTable);
                            }
                            // One second later, on the main thread, the local summary is read back
                            // and shown. Rows with a null present or total count are skipped, and
                            // an empty result only shows a toast.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ArrayList<AttendanceData> todayAttanedanceList = new ArrayList<>();
                                    ArrayList<StudentAttendance> todaysAttendanceList = (ArrayList<StudentAttendance>) new StudentAttendanceRepository(getApplication()).getTodayAttendanceList(df.format(Calendar.getInstance().getTime()));
                                    if (todaysAttendanceList.size() == 0) {
                                        Toast.makeText(NewStudentAttendance.this, "No attendance record for today", Toast.LENGTH_SHORT).show();
                                    } else {
                                        for (int i = 0; i < todaysAttendanceList.size(); i++) {
                                            if (todaysAttendanceList.get(i).getTotal_present() != null && todaysAttendanceList.get(i).getTotal_student() != null) {
                                                if (todaysAttendanceList.get(i).getSync_Status().equalsIgnoreCase("Y")) {
                                                    todayAttanedanceList.add(new AttendanceData(todaysAttendanceList.get(i).getClassId(), todaysAttendanceList.get(i).getSectionId(), Integer.parseInt(todaysAttendanceList.get(i).getTotal_present()), Integer.parseInt(todaysAttendanceList.get(i).getTotal_student()), todaysAttendanceList.get(i).getDate(), true));
                                                } else {
                                                    todayAttanedanceList.add(new AttendanceData(todaysAttendanceList.get(i).getClassId(), todaysAttendanceList.get(i).getSectionId(), Integer.parseInt(todaysAttendanceList.get(i).getTotal_present()), Integer.parseInt(todaysAttendanceList.get(i).getTotal_student()), todaysAttendanceList.get(i).getDate(), false));
                                                }
                                            }
                                        }
                                        TodaysAttendanceAdapter apAdapter = new TodaysAttendanceAdapter(NewStudentAttendance.this, todayAttanedanceList, classMap, sectionDetailMap);
                                        todaysattanedance.setAdapter(apAdapter);
                                    }
                                }
                            }, 1000);
                        } else {
                            // A failure status from the server, a non-200 code or any exception
                            // hides the loader and keeps the summary list as it was.
                            Toast.makeText(NewStudentAttendance.this, res.getError_msg(), Toast.LENGTH_SHORT).show();
                            loader.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.makeText(NewStudentAttendance.this, response.message(), Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.GONE);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    loader.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<TodayStudentAttendanceRes> call, Throwable t) {
                Log.d("datatat", call.request().body().toString());
                Toast.makeText(NewStudentAttendance.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                if (loader.isShown()) {
                    loader.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
}
