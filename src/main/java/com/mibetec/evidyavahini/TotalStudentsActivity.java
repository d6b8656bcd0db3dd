/*
 * Student attendance screen: the user picks a class and section, enters totals in a row adapter,
 * and saves them as a pending local record for later upload, while a second list shows today's
 * saved counts. onCreate reads the logged-in user from preferences and fills the class and section
 * maps. It then loads today's list, either from the server through callService, which rewrites
 * matching local rows as synced, or straight from the local table when offline. Choosing a section
 * binds a SectionListDataAdapter, which reports totals back through onSetStudentValue. Submit
 * checks those totals and inserts at most one row per day, class and section. Local rows carry a
 * dd-MM-yyyy day key and sync flags of "N" or "Y".
 */
package com.mibetec.evidyavahini;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.SectionListDataAdapter;
import com.mibetec.evidyavahini.adapters.TodaysAttendanceAdapter;
import com.mibetec.evidyavahini.localDB.entities.ClassTable;
import com.mibetec.evidyavahini.localDB.entities.ProgressionStudentList;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.entities.StudentAttendance;
import com.mibetec.evidyavahini.localDB.repositories.ClassInfoRepository;
import com.mibetec.evidyavahini.localDB.repositories.StudentAttendanceRepository;
import com.mibetec.evidyavahini.localDB.repositories.StudentProgressionRepository;
import com.mibetec.evidyavahini.request.attendance_upload.TodayStudentAttendanceReq;
import com.mibetec.evidyavahini.request.student.StudentAttdnce;
import com.mibetec.evidyavahini.request.student.StudentAttendanceReq;
import com.mibetec.evidyavahini.response.SchoolInfoResponse;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.attendance.AttendanceData;
import com.mibetec.evidyavahini.response.attendance.TodayStudentAttendanceRes;
import com.mibetec.evidyavahini.response.masterData.BlockData;
import com.mibetec.evidyavahini.response.masterData.ClusterData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.response.student.StudentAttendanceRes;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.LinkedHashMapAdapter;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements SectionListDataAdapter.Value so the row adapter built in getStudentInfo can push
 * entered totals back here. The listeners registered in onCreate share the spinner, map and
 * selection fields declared below.
 */
public class TotalStudentsActivity extends AppCompatActivity implements SectionListDataAdapter.Value{

    String userData;
    List<ProgressionStudentList> classTableArrayList = new ArrayList<>();
    SectionListDataAdapter sectionListDataAdapter;
    /**
     * Maps class id to class name in insertion order. Key "0" is the "Select class" placeholder at
     * spinner position 0. The same map resolves class names for today's list and for rows rebuilt
     * from the server.
     */
    LinkedHashMap<String, String> classMap = new LinkedHashMap<>();
    /**
     * Maps section id to section name. getAllClasses first fills it from the local section table.
     * getAllSection then replaces it with the map stored under the "section_list" preference, with
     * a "0" placeholder put first.
     */
    LinkedHashMap<String, String> sectionMap = new LinkedHashMap<>();
    private LinkedHashMapAdapter<String, String> classMapAdapter;
    private LinkedHashMapAdapter<String, String> sectionMapAdapter;
    private RecyclerView mRecyclerView;
    private AppCompatSpinner classSpinner;
    private AppCompatSpinner sectionSpinner;
    private MaterialButton submit;
    private MaterialButton buttonApply;
    private MaterialButton buttonReset;
    private AppCompatSpinner district_spinner, block_spinner, cluster_spinner, school_spinner;
    Toolbar toolbar;
    /**
     * df stamps uploads with date and time of day. formatter gives the dd-MM-yyyy day key used for
     * local inserts, lookups, deletes and the toolbar subtitle, so every use must keep that one
     * pattern for rows to match.
     */
    SimpleDateFormat df, formatter;
    /**
     * Static handle to the live instance. Repository calls inside the submit and upload callbacks
     * take the Application from it, and onDestroy clears it only when it still points to this
     * instance.
     */
    public static AppCompatActivity appCompatActivity;
    RecyclerView todaysattanedance;
    /**
     * The "0" defaults equal the placeholder keys, so before any pick the selected ids name no
     * real class or section.
     */
    String strSelectedClassId = "0", strSelectedSectionId = "0", strSelectedClassName, strSelectedSectionName;
    /**
     * Totals as strings. onSetStudentValue writes them, and each new section pick resets them to
     * null; submit rejects null or empty values.
     */
    String totalPresent, totalStudent;
    /**
     * onCreate fills only one of these two models, chosen by the "teacher_type" preference:
     * TeacherUserData when it is "2", UserData otherwise. Every later id lookup repeats that same
     * test to pick the model.
     */
    UserData userDetails;
    TeacherUserData teacherUserData;
    MaterialCardView cardView;
    /**
     * Request payload list. Submit rebuilds it as a single entry for the chosen section, and
     * picking a class empties it.
     */
    List<StudentAttdnce> attendance_record = new ArrayList<>();
    private ArrayList<BlockData> blockDataArrayListToBind = new ArrayList<>();
    private ArrayList<ClusterData> clusterDataArrayListToBind = new ArrayList<>();
    private ArrayList<SchoolInfoResponse> schoolInfoResponseArrayList = new ArrayList<>();
    LottieAnimationView loader;
    String sectionname;
    /**
     * Holds just the selected section's name; each section pick rebuilds it, and it is handed to
     * SectionListDataAdapter.
     */
    ArrayList<String> sectionnameList = new ArrayList<>();
    private AppCompatTextView stud_attendance_hint, stat_1;

    /**
     * Order matters here. The user model must be parsed before getAllClasses and callService read
     * the school id from it. getAllClasses must also fill classMap and sectionMap before
     * getTodaysAttendance uses them to label rows and name inserted records.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_students);
        // The bar colours are set only on API 21 and later, where these Window setters exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        CustomPreference.with(this);
        // A "teacher_type" of "2" selects the TeacherUserData shape for the stored "userData"
        // JSON. Any other value, including the empty default, reads it as UserData.
        String user_type = CustomPreference.getString("teacher_type", "");
        if (user_type.equalsIgnoreCase("2")) {
            Gson gson = new Gson();
            CustomPreference.with(this);
            teacherUserData = gson.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
        } else {
            Gson gson = new Gson();
            CustomPreference.with(this);
            userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        }
        appCompatActivity = this;
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Student Attendance");
        df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
        formatter = new SimpleDateFormat("dd-MM-yyyy");
        getSupportActionBar().setSubtitle(formatter.format(Calendar.getInstance().getTime()));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });

        stud_attendance_hint = findViewById(R.id.stud_attendance_hint);
        loader = findViewById(R.id.loader);
        cardView = findViewById(R.id.cardView);
        district_spinner = findViewById(R.id.district_spinner);
        block_spinner = findViewById(R.id.block_spinner);
        cluster_spinner = findViewById(R.id.cluster_spinner);
        school_spinner = findViewById(R.id.school_spinner);
        classSpinner = findViewById(R.id.classSpinner);
        sectionSpinner = findViewById(R.id.sectionSpinner);
        submit = findViewById(R.id.submit);
        stat_1 = findViewById(R.id.stat_1);
        todaysattanedance = findViewById(R.id.todaysattanedance);


        // recylerView hosts the entry row for the chosen section; todaysattanedance lists today's
        // saved counts per class and section.
        mRecyclerView = findViewById(R.id.recylerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);

        todaysattanedance = findViewById(R.id.todaysattanedance);
        todaysattanedance.setLayoutManager(new LinearLayoutManager(this));
        todaysattanedance.setNestedScrollingEnabled(false);

        getAllClasses();

        getTodaysAttendance();

        // Position 0 is the placeholder: it disables the section spinner, hides the entry card and
        // submit button, and shows the hint. A real class stores its id and name, clears the
        // pending payload, shows the class name in stat_1, hides the card, and sends the section
        // spinner back to position 0.
        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    classSpinner.setSelection(position);
                    Map.Entry<String, String> selectedCenter = (Map.Entry<String, String>) classSpinner.getSelectedItem();
                    strSelectedClassId = selectedCenter.getKey();
                    strSelectedClassName = selectedCenter.getValue();
                    attendance_record.clear();
                    stat_1.setText(strSelectedClassName);
                    classTableArrayList = new ClassInfoRepository(getApplication()).getToatal_AttendanceStudentByClassId(strSelectedClassId);
                    cardView.setVisibility(View.GONE);
                    submit.setVisibility(View.GONE);
                    stud_attendance_hint.setVisibility(View.VISIBLE);
                    sectionSpinner.setEnabled(true);
                    // Going back to position 0 makes the user choose a section again for the new
                    // class; the card was already hidden above.
                    sectionSpinner.setSelection(0, true);
                } else {
                    sectionSpinner.setSelection(0, false);
                    sectionSpinner.setEnabled(false);
                    cardView.setVisibility(View.GONE);
                    submit.setVisibility(View.GONE);
                    stud_attendance_hint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                sectionSpinner.setEnabled(false);
            }
        });

        // A real section records its id and name and resets both totals to null, so values entered
        // for an earlier section can't be submitted. It then binds the entry row through
        // getStudentInfo. Position 0 only hides the card and shows the hint.
        sectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    sectionSpinner.setSelection(position);
                    Map.Entry<String, String> selectedCenter = (Map.Entry<String, String>) sectionSpinner.getSelectedItem();
                    strSelectedSectionId = selectedCenter.getKey();
                    strSelectedSectionName = selectedCenter.getValue();
                    sectionnameList.clear();
                    sectionnameList.add(strSelectedSectionName);
                    totalPresent = null;
                    totalStudent = null;
                    getStudentInfo(strSelectedClassId, strSelectedSectionId);
                } else {
                    cardView.setVisibility(View.GONE);
                    submit.setVisibility(View.GONE);
                    stud_attendance_hint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Checks the totals reported by the adapter, then writes at most one local row per day,
        // class and section. Example: totals "30" and "25" with no row today for that class and
        // section insert a row dated today with both flags "N". Today's list reloads after the
        // dialog is confirmed.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit.setVisibility(View.GONE);
                loader.setVisibility(View.VISIBLE);
                new StudentAttendanceRepository(getApplication()).getAllStudentAttendance();

                attendance_record.clear();
                // Single-entry payload keyed by the section id; only upLoadStudentAttendance reads
                // it.
                attendance_record.add(new StudentAttdnce(strSelectedSectionId, totalPresent, totalStudent));
                // Null means no value was reported since the last section pick; the empty check
                // below catches a cleared field. Both paths bring the submit button back and show
                // the same warning.
                if (totalPresent == null || totalStudent == null) {
                    loader.setVisibility(View.GONE);
                    submit.setVisibility(View.VISIBLE);
                    AppCommon.showWarningMessage(TotalStudentsActivity.this, "Attendance field cannot be left blank").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();

                        }
                    });
                } else {
                    if (totalPresent.isEmpty() || totalStudent.isEmpty()) {
                        loader.setVisibility(View.GONE);
                        submit.setVisibility(View.VISIBLE);
                        AppCommon.showWarningMessage(TotalStudentsActivity.this, "Attendance field cannot be left blank").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        });
                    } else {
                        loader.setVisibility(View.GONE);

                        // Argument order here is date, section id, class id.
                        // deleteAlreadySubmittedRecordNew takes class before section, so keep the
                        // two straight when editing.
                        StudentAttendance present_student = new StudentAttendanceRepository(appCompatActivity.getApplication()).getStudentRecordsBydateNew(formatter.format(Calendar.getInstance().getTime()), strSelectedSectionId, strSelectedClassId);
                        if (present_student == null) {
                            // Names come from the spinner selections. The flags "N","N" mark the
                            // row as pending, which is where the "Upload Data" message points the
                            // user.
                            new StudentAttendanceRepository(appCompatActivity.getApplication()).insert(new StudentAttendance(formatter.format(Calendar.getInstance().getTime()), strSelectedClassId, strSelectedClassName, strSelectedSectionId, strSelectedSectionName, totalStudent, totalPresent, "N", "N"));
                            AppCommon.showSuccessMessageWithTitle(TotalStudentsActivity.this, "Attendance record has been saved successfully in \"Upload Data\"", "Success").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    // The reload waits until the success dialog is confirmed, so
                                    // the new row shows in today's list.
                                    getTodaysAttendance();
                                }
                            });
                        } else {
                            // An existing row with status "N" is still waiting in Upload Data, and
                            // "Y" means it was already sent today. Any other status shows no
                            // message, and in that case the submit button stays hidden.
                            if (present_student.getSync_Status().equalsIgnoreCase("N")) {
                                AppCommon.showErrorMessage(TotalStudentsActivity.this, "Attendance for this class and section has already been saved in the \"Upload Data\"").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();

                                    }
                                });
                            } else if (present_student.getSync_Status().equalsIgnoreCase("Y")) {
                                AppCommon.showErrorMessage(TotalStudentsActivity.this, "Attendance for this class and section has already been synced for today.").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads the JSON map stored under "section_list" and puts the "0" placeholder first. A copy is
     * taken, the map cleared, the placeholder added, and the copy re-added, which keeps the
     * placeholder at position 0 of the LinkedHashMap. Exceptions from either block are printed and
     * not rethrown.
     */
    private void getAllSection() {
        sectionMap = getHashMap("section_list");
        try {
            LinkedHashMap<String, String> tempMap = (LinkedHashMap<String, String>) sectionMap.clone();
            sectionMap.clear();
            sectionMap.put("0", "Select section");
            sectionMap.putAll(tempMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (sectionMap.size() > 0) {
                sectionMapAdapter = new LinkedHashMapAdapter<>(this, android.R.layout.simple_spinner_item, sectionMap);
                sectionMapAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sectionSpinner.setAdapter(sectionMapAdapter);

                sectionSpinner.setSelection(0, false);
                sectionSpinner.setEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The entry card shows only when sectionMap has entries, and the placeholder alone counts as
     * one. The new adapter receives this activity twice: once as Context and once as the Value
     * listener that receives totals.
     */
    private void getStudentInfo(String strSelectedClassId, String strSelectedSectionId) {
        classTableArrayList = new ClassInfoRepository(getApplication()).getToatal_AttendanceStudentByClassId(strSelectedClassId);
        if (sectionMap.size() > 0) {
            cardView.setVisibility(View.VISIBLE);
            submit.setVisibility(View.VISIBLE);
            stud_attendance_hint.setVisibility(View.GONE);
            mRecyclerView.setAdapter(new SectionListDataAdapter(TotalStudentsActivity.this, strSelectedClassId, getApplication(), classMap, sectionnameList, strSelectedSectionId, TotalStudentsActivity.this));
        } else {
            cardView.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
            stud_attendance_hint.setVisibility(View.VISIBLE);
        }
    }

    /*
    Uploads the selected class and section attendance to the server
     */
    private void upLoadStudentAttendance() {
        // Takes school, user, block, district and cluster ids from whichever model onCreate
        // parsed, stamps the time with df, and posts attendance_record. A 200 with a success
        // status waits for the dialog's confirm button, then marks today's local row as synced
        // with both flags "Y", inserting it if absent, and finishes the activity. A 400 is shown
        // as already submitted, and other codes show the HTTP message.
        loader.setVisibility(View.VISIBLE);
        CustomPreference.with(this);
        String user_type = CustomPreference.getString("teacher_type", "");
        String intSchoolId = (user_type.equalsIgnoreCase("2")) ? teacherUserData.getIntSchoolId() : userDetails.getUserSchoolId();
        CustomPreference.with(this);
        String userId = (user_type.equalsIgnoreCase("2")) ? teacherUserData.getIntTeacherRecordNo() : userDetails.getUserId();
        String attendanceTakenDate = df.format(Calendar.getInstance().getTime());
        CustomPreference.with(this);
        String teacher_type = CustomPreference.getString("teacher_type", "");
        CustomPreference.with(this);
        String intBlockId = (user_type.equalsIgnoreCase("2")) ? teacherUserData.getIntBlockId() : userDetails.getUserBlockId();
        CustomPreference.with(this);
        String intDistId = (user_type.equalsIgnoreCase("2")) ? teacherUserData.getIntDistId() : userDetails.getUserDistId();
        CustomPreference.with(this);
        String intClusterId = (user_type.equalsIgnoreCase("2")) ? teacherUserData.getIntClusterId() : userDetails.getUserClusterId();
        // Argument order is action name, school, class, user, timestamp, payload, user type, then
        // block, district and cluster.
        StudentAttendanceReq req = new StudentAttendanceReq("addStudentAttendance", intSchoolId, strSelectedClassId, userId, attendanceTakenDate, attendance_record, teacher_type, intBlockId, intDistId, intClusterId);
        Log.d("AttendanceDebug", new Gson().toJson(req));
        // The call runs asynchronously; the loader stays visible until one of the callback paths
        // hides it.
        AppCommon.apiInterface.addStudentAttendance(AppCommon.returnHeader(this), req).enqueue(new Callback<StudentAttendanceRes>() {
            @Override
            public void onResponse(Call<StudentAttendanceRes> call, Response<StudentAttendanceRes> response) {
                try {
                    if (response.code() == 200) {
                        StudentAttendanceRes respFromApi = response.body();
                        if (respFromApi.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            loader.setVisibility(View.GONE);
                            AppCommon.showSuccessMessage(TotalStudentsActivity.this, "", "Attendance Uploaded!").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    // Uses getStudentRecordsBydate rather than the New variant
                                    // used by submit, with the same date, section, class order.
                                    StudentAttendance present_student = new StudentAttendanceRepository(appCompatActivity.getApplication()).getStudentRecordsBydate(formatter.format(Calendar.getInstance().getTime()), strSelectedSectionId, strSelectedClassId);

                                    if (present_student != null) {
                                        // Argument order is date, section, totals, both flags,
                                        // then class last.
                                        new StudentAttendanceRepository(appCompatActivity.getApplication()).updateStudentAttendanceRecord(formatter.format(Calendar.getInstance().getTime()), strSelectedSectionId, totalStudent, totalPresent, "Y", "Y", strSelectedClassId);
                                    } else {
                                        new StudentAttendanceRepository(appCompatActivity.getApplication()).insert(new StudentAttendance(formatter.format(Calendar.getInstance().getTime()), strSelectedClassId, strSelectedClassName, strSelectedSectionId, strSelectedSectionName, totalStudent, totalPresent, "Y", "Y"));
                                    }
                                    // finish runs only after the local row is written inside this
                                    // confirm handler.
                                    finish();
                                }
                            });
                        } else {
                            Toast.makeText(TotalStudentsActivity.this, respFromApi.getError_msg(), Toast.LENGTH_SHORT).show();
                            loader.setVisibility(View.GONE);
                        }
                    } else if (response.code() == 400) {
                        // The message shown for any 400 assumes the server rejected a repeat
                        // submission; the body is not read here.
                        Toast.makeText(TotalStudentsActivity.this, "Attendance already submitted.", Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.GONE);
                    } else {
                        Toast.makeText(TotalStudentsActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loader.setVisibility(View.GONE);

                }
            }

            @Override
            public void onFailure(Call<StudentAttendanceRes> call, Throwable t) {
                // Logs the request body and shows the error. The loader is hidden with INVISIBLE
                // here, while the other paths use GONE.
                Log.d("datatat", call.request().body().toString());
                Toast.makeText(TotalStudentsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                if (loader.isShown())
                    loader.setVisibility(View.INVISIBLE);
            }
        });
    }


    /**
     * Builds classMap from the classes stored locally for the user's school, after the "0"
     * placeholder. A class id that repeats keeps its first position but takes the last name, as
     * LinkedHashMap.put does. sectionMap is seeded from the local section table before
     * getAllSection replaces it.
     */
    private void getAllClasses() {
        classMap.put("0", "Select class");
        StudentProgressionRepository studentProgressionRepository = new StudentProgressionRepository(getApplication());
        CustomPreference.with(this);
        String user_type = CustomPreference.getString("teacher_type", "");
        String intSchoolId = (user_type.equalsIgnoreCase("2")) ? teacherUserData.getIntSchoolId() : userDetails.getUserSchoolId();
        List<SchoolClasses> schoolClasses = studentProgressionRepository.getAllClassess(intSchoolId);
        for (SchoolClasses schoolClasse : schoolClasses) {
            classMap.put(schoolClasse.getIntClassId(), schoolClasse.getVchClassName());
        }

        //get all section list from localdb
        List<ClassTable> sectionList = new ClassInfoRepository(getApplication()).getAllSectionList();
        for (ClassTable entry : sectionList) {
            sectionMap.put(entry.getSection_id(), entry.getSection_Name());
        }
        // The class spinner uses the app's spinner_text_item layout, while sections use the
        // platform's simple spinner layouts.
        classMapAdapter = new LinkedHashMapAdapter<String, String>(TotalStudentsActivity.this, R.layout.spinner_text_item, classMap);
        classSpinner.setAdapter(classMapAdapter);
        getAllSection();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Clears the static handle only when it still refers to this instance, so a newer instance
     * keeps its reference if this one is destroyed later.
     */
    @Override
    protected void onDestroy() {
        if (appCompatActivity == this) {
            appCompatActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Reads the preference string for key and decodes it with Gson as a LinkedHashMap, so the
     * stored key order survives. The anonymous TypeToken subclass carries the generic type that a
     * plain class literal cannot.
     */
    private LinkedHashMap<String, String> getHashMap(String key) {
        Gson gson = new Gson();
        String json;
        CustomPreference.with(this);
        json = CustomPreference.getString(key, "");
        Type type = new TypeToken<LinkedHashMap<String, String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * When online it hands off to callService, which refreshes local rows and then renders. When
     * offline it renders straight from the local table for today's formatter key. Rows whose
     * present or total is null are left out, and the flag passed to AttendanceData is true only
     * for sync status "Y".
     */
    private void getTodaysAttendance() {
        List<StudentAttendance> studentAttendanceList = new ArrayList<>();
        ArrayList<AttendanceData> list = new ArrayList<>();
        if (ConnectionDetector.isConnectingToInternet(TotalStudentsActivity.this)) {
            callService();
        } else {
/* else part is offline mode which is show local db records */
            StudentAttendanceRepository attendanceRepository = new StudentAttendanceRepository(getApplication());
            studentAttendanceList = attendanceRepository.getTodayAttendanceList(formatter.format(Calendar.getInstance().getTime()));
            // With no rows the adapter is not replaced, so a list already on screen stays as it
            // was.
            if (studentAttendanceList.size() == 0) {
                Toast.makeText(TotalStudentsActivity.this, "No attendance record for today", Toast.LENGTH_SHORT).show();
            } else {
                for (int i = 0; i < studentAttendanceList.size(); i++) {
                    // Totals go through Integer.parseInt, so stored values are expected to be
                    // whole-number strings such as "25" and "30".
                    if (studentAttendanceList.get(i).getTotal_present() != null && studentAttendanceList.get(i).getTotal_student() != null) {
                        if (studentAttendanceList.get(i).getSync_Status().equalsIgnoreCase("Y")) {
                            list.add(new AttendanceData(studentAttendanceList.get(i).getClassId(), studentAttendanceList.get(i).getSectionId(), Integer.parseInt(studentAttendanceList.get(i).getTotal_present()), Integer.parseInt(studentAttendanceList.get(i).getTotal_student()), studentAttendanceList.get(i).getDate(), true));
                        } else {
                            list.add(new AttendanceData(studentAttendanceList.get(i).getClassId(), studentAttendanceList.get(i).getSectionId(), Integer.parseInt(studentAttendanceList.get(i).getTotal_present()), Integer.parseInt(studentAttendanceList.get(i).getTotal_student()), studentAttendanceList.get(i).getDate(), false));
                        }
                    }
                }
                // The adapter gets classMap and sectionMap to show names for the class and section
                // ids.
                TodaysAttendanceAdapter adapter = new TodaysAttendanceAdapter(TotalStudentsActivity.this, list, classMap, sectionMap);
                todaysattanedance.setAdapter(adapter);
            }
        }
    }


    /**
     * Replaces the row for the given date, class and section: deletes it, inserts one with the new
     * totals and both flags "N" so it is pending upload again, then reloads today's list.
     */
    public void updateAttendance(String formattedDate, String className, String sectionName, String total, String present, String intClassId, String intSectionId) {
        StudentAttendanceRepository attendanceRepository = new StudentAttendanceRepository(getApplication());
        attendanceRepository.deleteAlreadySubmittedRecordNew(formattedDate, intClassId, intSectionId);
        attendanceRepository.insert(new StudentAttendance(formattedDate, intClassId, className, intSectionId, sectionName, String.valueOf(total), String.valueOf(present), "N", "N"));
        getTodaysAttendance();
    }

    /**
     * Asks the server for today's class-wise attendance for the school, dated yyyy-MM-dd through
     * df1. Each returned item is mirrored into the local table as a synced row, replacing any row
     * for the same day, class and section. The list is then rebuilt from the local table one
     * second later through a Handler.
     */
    private void callService() {
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        loader.setVisibility(View.VISIBLE);
        CustomPreference.with(this);
        String user_type = CustomPreference.getString("teacher_type", "");
        String intSchoolId = (user_type.equalsIgnoreCase("2")) ? teacherUserData.getIntSchoolId() : userDetails.getUserSchoolId();
        String attendance_date = df1.format(Calendar.getInstance().getTime());
        // The request carries the action name, the school id and today's date in the server's
        // yyyy-MM-dd form.
        TodayStudentAttendanceReq req = new TodayStudentAttendanceReq("getClasswiseStudentAttendance", intSchoolId, attendance_date);
        Log.d("AttendanceDebug", new Gson().toJson(req));
        AppCommon.apiInterface.getTodaysAttendance(AppCommon.returnHeader(this), req).enqueue(new Callback<TodayStudentAttendanceRes>() {
            @Override
            public void onResponse(Call<TodayStudentAttendanceRes> call, Response<TodayStudentAttendanceRes> response) {
                try {
                    if (response.code() == 200) {
                        TodayStudentAttendanceRes respFromApi = response.body();
                        if (respFromApi.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            loader.setVisibility(View.GONE);
                            for (int i = 0; i < respFromApi.getData().size(); i++) {
/* previous record deleted before insert a new one */
                                Log.d("AttendanceDebug", "onResponse: " + formatter.format(df1.parse(respFromApi.getData().get(i).getAttendance_date())));
                                // Server dates are parsed with df1 and reformatted with formatter
                                // so they match the dd-MM-yyyy key of local rows; the lookup order
                                // is date, section, class.
                                StudentAttendance present_student = new StudentAttendanceRepository(getApplication()).getStudentRecordsBydateNew(formatter.format(df1.parse(respFromApi.getData().get(i).getAttendance_date())), respFromApi.getData().get(i).getIntSectionId(), String.valueOf(respFromApi.getData().get(i).getIntClassId()));
                                if (present_student != null) {
                                    new StudentAttendanceRepository(getApplication()).deleteAlreadySubmittedRecordNew(formatter.format(df1.parse(respFromApi.getData().get(i).getAttendance_date())), String.valueOf(respFromApi.getData().get(i).getIntClassId()), respFromApi.getData().get(i).getIntSectionId());
                                } else {
                                    Log.e("Attendance", "" + present_student);
                                }
                                // The row is flagged "Y","Y", so a later submit for this class and
                                // section reports it as already synced for today. Names are looked
                                // up from classMap and sectionMap.
                                new StudentAttendanceRepository(getApplication()).insert(new StudentAttendance(formatter.format(df1.parse(respFromApi.getData().get(i).getAttendance_date())), String.valueOf(respFromApi.getData().get(i).getIntClassId()), classMap.get(respFromApi.getData().get(i).getIntClassId()), respFromApi.getData().get(i).getIntSectionId(), sectionMap.get(respFromApi.getData().get(i).getIntSectionId()), String.valueOf(respFromApi.getData().get(i).getIntTotalStudent()), String.valueOf(respFromApi.getData().get(i).getIntTotalPresent()), "Y", "Y"));
                            }
                            final Handler handler = new Handler();
                            // Reads today's rows back 1000 ms after the inserts are issued, on the
                            // thread the Handler was created on.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    List<StudentAttendance> studentAttendanceList = new ArrayList<>();
                                    ArrayList<AttendanceData> list = new ArrayList<>();
                                    StudentAttendanceRepository attendanceRepository = new StudentAttendanceRepository(getApplication());
                                    studentAttendanceList = attendanceRepository.getTodayAttendanceList(formatter.format(Calendar.getInstance().getTime()));
                                    // The rendering below matches the offline branch of
                                    // getTodaysAttendance, so a change to one should be mirrored
                                    // in the other.
                                    if (studentAttendanceList.size() == 0) {
                                        Toast.makeText(TotalStudentsActivity.this, "No attendance record for today", Toast.LENGTH_SHORT).show();
                                    } else {
                                        for (int i = 0; i < studentAttendanceList.size(); i++) {
                                            if (studentAttendanceList.get(i).getTotal_present() != null && studentAttendanceList.get(i).getTotal_student() != null) {
                                                if (studentAttendanceList.get(i).getSync_Status().equalsIgnoreCase("Y")) {
                                                    list.add(new AttendanceData(studentAttendanceList.get(i).getClassId(), studentAttendanceList.get(i).getSectionId(), Integer.parseInt(studentAttendanceList.get(i).getTotal_present()), Integer.parseInt(studentAttendanceList.get(i).getTotal_student()), studentAttendanceList.get(i).getDate(), true));
                                                } else {
                                                    list.add(new AttendanceData(studentAttendanceList.get(i).getClassId(), studentAttendanceList.get(i).getSectionId(), Integer.parseInt(studentAttendanceList.get(i).getTotal_present()), Integer.parseInt(studentAttendanceList.get(i).getTotal_student()), studentAttendanceList.get(i).getDate(), false));
                                                }
                                            }
                                        }
                                        TodaysAttendanceAdapter adapter = new TodaysAttendanceAdapter(TotalStudentsActivity.this, list, classMap, sectionMap);
                                        todaysattanedance.setAdapter(adapter);
                                    }
                                }
                            }, 1000);

                        } else {
                            // A non-success status counts as no records for today: local rows are
                            // left untouched and the list is not rendered again.
                            Toast.makeText(TotalStudentsActivity.this, "No attendance record for today", Toast.LENGTH_SHORT).show();
                            loader.setVisibility(View.GONE);

                        }
                    } else {
                        Toast.makeText(TotalStudentsActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.GONE);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loader.setVisibility(View.GONE);

                }
            }

            @Override
            public void onFailure(Call<TodayStudentAttendanceRes> call, Throwable t) {
                Log.d("datatat", call.request().body().toString());
                Toast.makeText(TotalStudentsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                if (loader.isShown())
                    loader.setVisibility(View.INVISIBLE);
            }
        });
    }

    /*get values from sectionListAdapter*/
    @Override
    public void onSetStudentValue(String strTotalStudent, String strTotalPresent) {
        // The last call wins: submit checks whatever values the adapter reported most recently,
        // and a new section pick sets both back to null.
        totalPresent = strTotalPresent;
        totalStudent = strTotalStudent;
    }
}
