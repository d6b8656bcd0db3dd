/*
 * Runs the screen where a teacher picks a class, section and reporting month and sees the students
 * stored locally for competency tests, with a spot-test path and a download path. onCreate reads
 * the signed-in user from a Gson-encoded preference, or takes the school from intent extras when a
 * school_id extra is present, then fills the spinners. The selection listeners keep classId,
 * sectionId and monthId as strings in which "0" means nothing is chosen. getFilteredData and
 * populateRecyclerView read those ids to decide what to show. The fetch button either lists
 * students, opens LTFTestActivity for a named student, or goes through location permission and
 * settings to SurveyActivity. The download menu item rebuilds the local answer rows, then chains
 * two network calls: getLtfQuestionData, then getStudentGroups, which can end in updateFlagStatus.
 */
package com.mibetec.evidyavahini;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.LTFAddAdapter;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.LTFTable;
import com.mibetec.evidyavahini.localDB.entities.LtfStudentAnswersNew;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.entities.StudentGroupEntity;
import com.mibetec.evidyavahini.localDB.repositories.ClassInfoRepository;
import com.mibetec.evidyavahini.localDB.repositories.LTFStudentAnswersRepo;
import com.mibetec.evidyavahini.localDB.repositories.LTF_ReportRepositories;
import com.mibetec.evidyavahini.localDB.repositories.SchoolSessionInfo;
import com.mibetec.evidyavahini.localDB.repositories.StudentGroupRepository;
import com.mibetec.evidyavahini.localDB.repositories.StudentProgressionRepository;
import com.mibetec.evidyavahini.localDB.repositories.SurevyQuestionsRepository;
import com.mibetec.evidyavahini.models.LTFModelClassNew;
import com.mibetec.evidyavahini.models.StudentListAttendance;
import com.mibetec.evidyavahini.request.LTF.LTFQuestionDataReq;
import com.mibetec.evidyavahini.request.LTF.StudentGroupRequest;
import com.mibetec.evidyavahini.request.LTF.UpdateFlagRequest;
import com.mibetec.evidyavahini.response.LTF.Groups;
import com.mibetec.evidyavahini.response.LTF.LTFQuestionDataRes;
import com.mibetec.evidyavahini.response.LTF.StudentGroup;
import com.mibetec.evidyavahini.response.LTF.StudentGroupRes;
import com.mibetec.evidyavahini.response.LTF.UpdateFlagRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.LinkedHashMapAdapter;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.mibetec.evidyavahini.utils.AppCommon.apiInterface;
import static com.mibetec.evidyavahini.utils.AppCommon.returnHeader;

/**
 * Implements LTF_ReportRepositories.TaskCompleted so that a report load can hand back its list.
 * onTaskComplete reloads the class spinner unless the label it receives is "sync".
 */
public class LTF extends AppCompatActivity implements LTF_ReportRepositories.TaskCompleted {
    CoordinatorLayout coordinatorLayout;
    RecyclerView maths_competency_list;
    /**
     * Maps a class id to its class name, with the "0" placeholder put first. Insertion order is
     * the spinner order, and getKeyPosition relies on that order to turn an id into a spinner
     * position.
     */
    LinkedHashMap<String, String> classMap = new LinkedHashMap<String, String>();
    /**
     * Holds section id to name. getAllSection replaces this map with the stored section list, and
     * "0" becomes the first key.
     */
    LinkedHashMap<String, String> sectionMap = new LinkedHashMap<String, String>();
    AppCompatSpinner classSpinner, sectionSpinner, monthSpinner;
    ConstraintLayout defaultView, norecord;
    AppCompatTextView textUserDetail, labelMonth, completestatus;
    UserData userDetails;
    TeacherUserData userDetailsTeacher;
    /**
     * Lists the months in academic-year order, April to March, with the placeholder at index 0.
     * The month adapter compares positions in this array, so a reporting month of June (index 3)
     * disables July through March (indexes 4 to 12).
     */
    String[] monthArray = {"--select--", "April", "May", "June", "July", "August", "September", "October", "November", "December", "January", "February", "March"};
    /**
     * Holds the students returned by getFilteredData for the current class, section and month.
     * populateRecyclerView hands this list to LTFAddAdapter.
     */
    List<LTFModelClassNew> ltfStudentAnswers = new ArrayList<>();
    /**
     * "0" means no class is chosen. onCreate can preset this from the classId extra, and
     * getAllClasses then locks the class spinner on that class.
     */
    String classId = "0";
    String className = "";
    String sectionId = "0";
    String sectionName = "";
    String clusterId = "0";
    String blockId = "0";
    String distId = "0";

    /**
     * Holds the calendar month number from getMonthNumber, "1" to "12", or "0" while the
     * placeholder is selected. It is passed on as a string to the repository queries and the
     * adapter.
     */
    String monthId = "0";
    String SCHOOLID = "";
    String vchUdise = "";
    String SCHOOLname = "";
    String schoolFreezeStatus = "";
    String monthName = "";
    String username = "";

    LottieAnimationView norecordImg;

    TextInputLayout name_text_input;
    TextInputEditText name_student;
    private LinkedHashMapAdapter<String, String> classMapAdapter;
    private LinkedHashMapAdapter<String, String> sectionMapAdapter;
    SweetAlertDialog dialog;
    Toolbar toolbar;
    MenuItem downloadUpdate;
    /**
     * Counts the stored student answer rows across all classes. It decides whether the download
     * item shows the reload icon or the cloud icon, and whether onResume prompts for a download.
     */
    int totalStudent;
    MaterialButton btn_fetch_info;
    /**
     * Request code for the location-settings resolution dialog. It is matched in onActivityResult.
     */
    private static final int REQUEST_CHECK_SETTINGS = 9999;
    /**
     * Request code for the runtime location permission request. It is matched in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_ACCESS_LOCATION = 1111;
    /**
     * Set to 0.0 in onCreate and passed to checkSchoolGeoLocation. The coordinates sent to the
     * survey come from the fused location result instead.
     */
    Double lat, lng;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Static handle to the live instance, set in onCreate. onDestroy clears it only while it still
     * points at that same instance.
     */
    public static AppCompatActivity appCompatActivity;
    /**
     * checkLocationPermission sets this to "1" on the spot-survey path. The settings success
     * listener and onActivityResult open SurveyActivity only while it is "1".
     */
    String flag = "0";
    /**
     * Read from the "type" intent extra. It is forwarded unchanged to LTFAddAdapter and
     * SurveyActivity.
     */
    String type = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ltf);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        }
        // Both coordinates start at zero until a location step runs.
        lat = lng = 0.0;
        // Publishes this instance through the static field.
        appCompatActivity = this;
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.inflateMenu(R.menu.menu_ltf);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        name_student = findViewById(R.id.name_student);
        name_text_input = findViewById(R.id.name_text_input);
        completestatus = findViewById(R.id.completestatus);
        btn_fetch_info = findViewById(R.id.btn_fetch_info);
        norecordImg = findViewById(R.id.norecordImg);
        norecord = findViewById(R.id.norecord);

        // A teacher_type of "2" decodes the stored JSON as TeacherUserData, and any other value
        // decodes it as UserData. Only one of userDetails and userDetailsTeacher is assigned, so
        // the other stays null for the whole activity.
        if (CustomPreference.with(this).getString("teacher_type", "").equalsIgnoreCase("2")) {
            Gson gson = new Gson();
            userDetailsTeacher = gson.fromJson(CustomPreference.with(this).getString("userData", ""), TeacherUserData.class);
        } else {
            Gson gson = new Gson();
            userDetails = gson.fromJson(CustomPreference.with(this).getString("userData", ""), UserData.class);
        }
        // When the user came from TeacherUserData, userDetails is null and the exception is
        // swallowed. SCHOOLID and vchUdise then keep their empty defaults until the next block
        // fills them.
        try {
            SCHOOLID = userDetails.getUserSchoolId();
            vchUdise = userDetails.getSchoolUDISE();
        } catch (Exception e) {
        }



        // A missing classId extra falls back to "0". A real class id here later selects that class
        // and disables the class spinner in getAllClasses.
        try {
            type = getIntent().getStringExtra("type");
            classId = getIntent().getStringExtra("classId") == null ? "0" : getIntent().getStringExtra("classId");
        } catch (Exception e) {
            classId = "0";
            Log.e("Class", "Not COmmint");
        }
        // Extras win over stored user data: a school_id extra makes every school, cluster, block
        // and district field come from the intent. Without that extra, the fields come from the
        // decoded user, the freeze status is forced to "1", and the username for the greeting is
        // filled in.
        if (getIntent() != null) {

            if (getIntent().getStringExtra("school_id") != null) {
                vchUdise = getIntent().getStringExtra("udiseCode");
                SCHOOLID = getIntent().getStringExtra("school_id");
                clusterId = getIntent().getStringExtra("clusterId");
                blockId = getIntent().getStringExtra("blockId");
                distId = getIntent().getStringExtra("distId");
                SCHOOLname = getIntent().getStringExtra("school_name");
                schoolFreezeStatus = getIntent().getStringExtra("schoolFreezeStatus");

            } else {

                if (CustomPreference.with(this).getString("teacher_type", "").equalsIgnoreCase("2")) {
                    SCHOOLID = userDetailsTeacher.getIntSchoolId();
                    clusterId = userDetailsTeacher.getIntClusterId();
                    distId = userDetailsTeacher.getIntDistId();
                    blockId = userDetailsTeacher.getIntBlockId();
                    SCHOOLname = userDetailsTeacher.getVchSchoolName();
                    schoolFreezeStatus = "1";
                    username = userDetailsTeacher.getVchTeacherName();
                } else {
                    SCHOOLID = userDetails.getUserSchoolId();
                    clusterId = userDetails.getUserClusterId();
                    distId = userDetails.getUserDistId();
                    blockId = userDetails.getUserBlockId();
                    SCHOOLname = userDetails.getUserSchoolName();
                    schoolFreezeStatus = "1";
                    username = userDetails.getUserName();
                }
            }
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Learning Tracking Format");
        getSupportActionBar().setSubtitle(SCHOOLname);
        toolbar.setContentInsetStartWithNavigation(0);

        // The sessions are compared case-insensitively. When the school's current academic session
        // differs from its freeze session, the student-name field is shown and the button reads
        // "Test", matching the name-based path in the click handler.
        if (new SchoolSessionInfo(getApplication()).getCurrentAcademicSession(SCHOOLID) != null) {
            if (!new SchoolSessionInfo(getApplication()).getCurrentAcademicSession(SCHOOLID).equalsIgnoreCase(new SchoolSessionInfo(getApplication()).freezeSession(SCHOOLID))) {

                name_text_input.setVisibility(View.VISIBLE);
                btn_fetch_info.setText("Test");

            }
        }


        // The same session comparison chooses the action. Equal sessions list students from the
        // local store, and any other case validates class and section and then follows the test or
        // survey path.
        btn_fetch_info.setOnClickListener(view -> {
            if (new SchoolSessionInfo(getApplication()).getCurrentAcademicSession(SCHOOLID) != null
                    && new SchoolSessionInfo(getApplication()).getCurrentAcademicSession(SCHOOLID).equalsIgnoreCase(new SchoolSessionInfo(getApplication()).freezeSession(SCHOOLID))) {
                // getFilteredData passes this loader on to populateRecyclerView, which dismisses
                // it after the list is drawn.
                SweetAlertDialog dialog = AppCommon.showLoader(this, "Fetching Student List");
                defaultView.setVisibility(View.GONE);
                getFilteredData(dialog,"");
            } else {
                // Checks the class first, then the section, so only one message appears per tap.
                if (classId.equalsIgnoreCase("0")) {
                    AppCommon.showValidMessage(coordinatorLayout, this, "Select student class");
                } else if (sectionId.equalsIgnoreCase("0")) {
                    AppCommon.showValidMessage(coordinatorLayout, this, "Select student section");
                } else {
                    try {
                        // The BRT and BRTH designations take the spot-survey path, but only when
                        // at least one module "1" survey question is stored for this school's
                        // UDISE code. Any other designation needs a typed student name.
                        if (userDetails.getUserDesignation().equalsIgnoreCase("BRT") || userDetails.getUserDesignation().equalsIgnoreCase("BRTH")) {
                            if (new SurevyQuestionsRepository(getApplication()).getAllSurveyQuestionsListByModuleId(vchUdise, "1").size() > 0) {
                                // Clears the saved current-question marker, all validation rows
                                // and this school's stored survey answers, so the survey starts
                                // from its first question.
                                CustomPreference.with(this).remove("current_ques");

                                EvvDatabase.getInstance(this).validationDao().deleteAllValidation();
                                new SurevyQuestionsRepository(getApplication()).deleteAnswersSchoolById(SCHOOLID);
                                // Passing "1" sets flag, so the location steps that follow end by
                                // opening SurveyActivity.
                                checkLocationPermission("1");

                            } else {

                                AppCommon.showLongTextWarningAlert(this, "No questions for Spot TEST has been configured for this school\n");
                            }

                        } else {
                            // An empty name shows a message. Otherwise LTFTestActivity opens with
                            // empty studentId, groupId and cmptncyId, marking a student who is not
                            // in the stored list.
                            if (name_student.getText().toString().equalsIgnoreCase("")) {
                                AppCommon.showValidMessage(coordinatorLayout, this, "Enter Student Name");
                            } else {
                                startActivity(new Intent(LTF.this, LTFTestActivity.class)
                                        .putExtra("studentname", name_student.getText().toString())
                                        .putExtra("studentId", "")
                                        .putExtra("sectionId", sectionId)
                                        .putExtra("sectionname", sectionName)
                                        .putExtra("vchMonthName", monthName)
                                        .putExtra("monthId", monthId)
                                        .putExtra("school_id", SCHOOLID)
                                        .putExtra("clusterId", clusterId)
                                        .putExtra("distId", distId)
                                        .putExtra("blockId", blockId)
                                        .putExtra("school_name", SCHOOLname)
                                        .putExtra("attendance", "")
                                        .putExtra("schoolDays", "")
                                        .putExtra("groupId", "")
                                        .putExtra("classname", className)
                                        .putExtra("cmptncyId", "")
                                        .putExtra("classid", classId)
                                        .putExtra("schoolFreezeStatus", schoolFreezeStatus)
                                        .putExtra("orderId", getIntent().getIntExtra("orderId", 0)).putExtra("from", "Spot Test"));
                            }

                        }
                    } catch (Exception e) {
                        // Reached when userDetails is null, for example for a TeacherUserData
                        // login, or when any step above throws. It opens the same name-based test
                        // with the same extras except vchMonthName.
                        if (name_student.getText().toString().equalsIgnoreCase("")) {
                            AppCommon.showValidMessage(coordinatorLayout, this, "Enter Student Name");
                        } else {
                            startActivity(new Intent(LTF.this, LTFTestActivity.class)
                                    .putExtra("studentname", name_student.getText().toString())
                                    .putExtra("studentId", "")
                                    .putExtra("sectionId", sectionId)
                                    .putExtra("sectionname", sectionName)
                                    .putExtra("monthId", monthId)
                                    .putExtra("school_id", SCHOOLID)
                                    .putExtra("clusterId", clusterId)
                                    .putExtra("distId", distId)
                                    .putExtra("blockId", blockId)
                                    .putExtra("school_name", SCHOOLname)
                                    .putExtra("attendance", "")
                                    .putExtra("schoolDays", "")
                                    .putExtra("groupId", "")
                                    .putExtra("classname", className)
                                    .putExtra("cmptncyId", "")
                                    .putExtra("classid", classId)
                                    .putExtra("schoolFreezeStatus", schoolFreezeStatus)
                                    .putExtra("orderId", getIntent().getIntExtra("orderId", 0)).putExtra("from", "Spot Test"));
                        }


                    }


                }
            }
        });

        labelMonth = findViewById(R.id.labelMonth);
        textUserDetail = findViewById(R.id.textUserDetail);
        defaultView = findViewById(R.id.defaultView);
        maths_competency_list = findViewById(R.id.maths_competency_list);
        // username stays empty when the school came from intent extras, so the bold part of the
        // greeting shows only the comma.
        textUserDetail.setText(Html.fromHtml("Welcome <b>" + username + ",</b> your contribution to the school development is much more valuable to make your school proud.\nPlease assess students competencies and help in their progress"));
        classSpinner = findViewById(R.id.classSpinner);
        sectionSpinner = findViewById(R.id.sectionSpinner);
        monthSpinner = findViewById(R.id.monthSpinner);
        // The intent must carry a "from" extra: it is dereferenced here, in onResume and in
        // populateRecyclerView without a null check. Spot Test hides the month picker because
        // populateRecyclerView then uses the current reporting month instead of monthId.
        if (getIntent().getStringExtra("from").equalsIgnoreCase("Spot Test")) {
            labelMonth.setVisibility(View.GONE);
            monthSpinner.setVisibility(View.GONE);
        }


        // Months after the current reporting month are disabled and greyed out
        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(LTF.this, R.layout.spinner_text_item, monthArray) {
            // A month can be picked only up to the reporting month. For example, if
            // getCurrentMonthName returns "August" (index 5), positions 0 to 5 are enabled and
            // positions 6 to 12 are not.
            @Override
            public boolean isEnabled(int position) {
                return (position <= Arrays.asList(monthArray).indexOf(getCurrentMonthName()));
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                // Greys out the same positions that isEnabled rejects, so disabled months look
                // disabled in the dropdown.
                if (position > Arrays.asList(monthArray).indexOf(getCurrentMonthName())) {
                    tv.setTextColor(Color.LTGRAY);
                }

                return view;
            }
        };
        monthSpinner.setAdapter(monthAdapter);


        // Starts on the previous calendar month, which is the reporting month. The false argument
        // skips the selection animation.
        monthSpinner.setSelection(Arrays.asList(monthArray).indexOf(getCurrentMonthName()), false);


        // The toolbar's up arrow closes the screen, the same as the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Classes are loaded before sections because getAllSection reads classId to decide whether
        // to preselect the first real section.
        getAllClasses();
        getAllSection();
        // Reads whichever class entry is selected now: the placeholder, or the preset class chosen
        // in getAllClasses.
        item = (Map.Entry<String, String>) classSpinner.getSelectedItem();
        // The welcome view shows only when the class is the placeholder and the month spinner
        // shows "--select--". Otherwise it is hidden until a list is drawn.
        if (item.getKey().equalsIgnoreCase("0") && monthSpinner.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
            defaultView.setVisibility(View.VISIBLE);
        } else {
            defaultView.setVisibility(View.GONE);
        }
        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Keeps classId and className in step with the spinner. The fetch button and
                // populateRecyclerView read these fields.
                Map.Entry<String, String> item = (Map.Entry<String, String>) classSpinner.getSelectedItem();
                classId = item.getKey();
                className = item.getValue();

                // Choosing the placeholder also resets month and section to their placeholders. A
                // real class reloads the sections, which preselects the first one, and moves the
                // month back to the reporting month.
                if (position == 0) {
                    monthSpinner.setSelection(0);
                    sectionSpinner.setSelection(0);
                } else {
                    getAllSection();
                    monthSpinner.setSelection(Arrays.asList(monthArray).indexOf(getCurrentMonthName()));
                }

                // Falls back to the welcome view only when both class and month are placeholders,
                // hiding any list left from an earlier choice.
                if (classId.equalsIgnoreCase("0") && monthId.equalsIgnoreCase("0")) {
                    defaultView.setVisibility(View.VISIBLE);
                    maths_competency_list.setVisibility(View.GONE);
                }
                // Shows the name field again after every class change, including views that the
                // session check above left hidden.
                try {
                    name_student.setVisibility(View.VISIBLE);
                    name_text_input.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Keeps sectionId and sectionName for the repository queries and the test activity extras.
        // The placeholder gives "0", which the fetch button rejects.
        sectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                Map.Entry<String, String> item = (Map.Entry<String, String>) sectionSpinner.getSelectedItem();
                sectionId = item.getKey();
                sectionName = item.getValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The placeholder at position 0 resets monthId to "0". A real month updates
                // monthId and monthName.
                if (position == 0)
                    monthId = "0";
                if (position != 0)
                    try {
                        // Turns the English month name into its calendar number, for example
                        // "April" gives "4" and "January" gives "1". monthName is sent to
                        // LTFTestActivity as vchMonthName.
                        monthId = LTF.getMonthNumber(monthArray[position]);
                        monthName = monthArray[position];
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                // Mirrors the class listener: with both selections back on their placeholders, the
                // welcome view replaces the list.
                if (monthId.equalsIgnoreCase("0") && classId.equalsIgnoreCase("0")) {
                    defaultView.setVisibility(View.VISIBLE);
                    maths_competency_list.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, so the count, and the list below, are read again
        // from the local store.
        totalStudent = new LTFStudentAnswersRepo(getApplication()).getAllStudentListNewCount();

        // With no stored rows, a tap-target prompt points at the download item. Spot Test skips
        // the prompt. With rows present, the list is rebuilt only when both a month and a real
        // class are selected.
        if (totalStudent == 0) {
            if (!getIntent().getStringExtra("from").equalsIgnoreCase("Spot Test")) {
                showDownloadOverFlow(toolbar);
            }
        } else {
            if (!monthSpinner.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                if (!((Map.Entry<String, String>) classSpinner.getSelectedItem()).getKey().equalsIgnoreCase("0")) {

                    // There is no loader on this path; populateRecyclerView skips the dismiss when
                    // the dialog is null.
                    getFilteredData(null,"");
                }
            }
        }

    }

    /**
     * Chooses one of three views: the welcome view, the student list, or the no-record animation.
     * Spot Test needs only a class; the other flows need both a class and a month.
     */
    private void populateRecyclerView(SweetAlertDialog dialog) {


        if (getIntent().getStringExtra("from").equalsIgnoreCase("Spot Test")) {
            if (!classId.equalsIgnoreCase("0")) {
                defaultView.setVisibility(View.GONE);
                if (ltfStudentAnswers.size() > 0) {
                    maths_competency_list.setVisibility(View.VISIBLE);
                    norecordImg.setVisibility(View.GONE);
                    maths_competency_list.setLayoutManager(new LinearLayoutManager(this));
                    LTFAddAdapter adapter = null;
                    try {
                        // Spot Test passes the month number of the current reporting month and the
                        // orderId extra. The other branch passes the selected monthId and an
                        // orderId of 0.
                        adapter = new LTFAddAdapter(LTF.this, ltfStudentAnswers, className, classId, "", getMonthNumber(getCurrentMonthName()), SCHOOLname, getApplication(), clusterId, distId, blockId, getIntent().getStringExtra("from"), sectionId, sectionName, getIntent().getIntExtra("orderId", 0), userDetails, vchUdise, type);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    maths_competency_list.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    maths_competency_list.setVisibility(View.GONE);
                    norecordImg.setVisibility(View.VISIBLE);
                    // Plays the bundled no-record animation in place of an empty list.
                    norecordImg.setAnimation("no_record.json");
                    norecordImg.playAnimation();
                }
            } else {
                defaultView.setVisibility(View.VISIBLE);

            }


        } else {
            // Both class and month must be chosen. If either is still "0", the welcome view stays
            // in place.
            if (!classId.equalsIgnoreCase("0") && !monthId.equalsIgnoreCase("0")) {
                defaultView.setVisibility(View.GONE);
                if (ltfStudentAnswers.size() > 0) {
                    maths_competency_list.setVisibility(View.VISIBLE);
                    norecordImg.setVisibility(View.GONE);
                    maths_competency_list.setLayoutManager(new LinearLayoutManager(this));
                    LTFAddAdapter adapter = new LTFAddAdapter(LTF.this, ltfStudentAnswers, className, classId, "", monthId, SCHOOLname, getApplication(), clusterId, distId, blockId, getIntent().getStringExtra("from"), sectionId, sectionName, 0, userDetails, vchUdise, type);
                    maths_competency_list.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    maths_competency_list.setVisibility(View.GONE);
                    norecordImg.setVisibility(View.VISIBLE);
                    norecordImg.setAnimation("no_record.json");
                    norecordImg.playAnimation();
                }
            } else {
                defaultView.setVisibility(View.VISIBLE);

            }
        }

        // The loader is null when the call comes from onResume, so it is checked before it is
        // dismissed.
        if (dialog != null)
            dialog.dismiss();

    }

    /**
     * Spotlights the download toolbar item with a modal overlay that a tap outside cannot dismiss.
     * Tapping the target starts the same download flow as the menu item, labelled "Downloading",
     * when a connection exists.
     */
    private void showDownloadOverFlow(Toolbar toolbar) {
        TapTargetView.showFor(this, TapTarget.forToolbarMenuItem(
                toolbar,
                R.id.ic_download,
                "Download data", "There was no record found! Please download class data to take competency test.").outerCircleColor(R.color.colorPrimaryDark) // Specify a color for the outer circle
                .outerCircleAlpha(0.96f) // Specify the alpha amount for the outer circle
                .targetCircleColor(R.color.white) // Specify a color for the target circle
                .titleTextSize(20) // Specify the size (in sp) of the title text
                .titleTextColor(R.color.white) // Specify the color of the title text
                .descriptionTextSize(16) // Specify the size (in sp) of the description text
                .descriptionTextColor(R.color.red) // Specify the color of the description text
                .textColor(R.color.white) // Specify a color for both the title and description text
                .textTypeface(Typeface.SANS_SERIF) // Specify a typeface for the text
                .dimColor(R.color.gray) // Dim behind the view with the given color
                .drawShadow(true) // Whether to draw a drop shadow or not
                .cancelable(false) // Whether tapping outside the outer circle dismisses the view
                .tintTarget(true) // Whether to tint the target view's color
                .transparentTarget(false) // Specify whether the target is transparent (displays the content underneath)
                .icon(ContextCompat.getDrawable(this, R.drawable.outline_cloud_download_24)) // Specify a custom drawable to draw as the target
                .targetRadius(60), new TapTargetView.Listener() {
            @Override
            public void onTargetClick(TapTargetView view) {
                super.onTargetClick(view);
                // Without a connection, only a warning appears and nothing is deleted or fetched.
                if (ConnectionDetector.isConnectingToInternet(LTF.this)) {

                    getLTFStudentQuestionsnew("Downloading");
                } else {
                    AppCommon.showWarningMessage(LTF.this, "No internet connection found");
                }
            }
        });
    }

    /**
     * Reloads the students for the selected class, section, month and school, and counts how many
     * of them have been tested. It then draws the list through populateRecyclerView.
     */
    public void getFilteredData(SweetAlertDialog sweetAlertDialog,String Download) {
        ltfStudentAnswers = new LTFStudentAnswersRepo(getApplication()).getAllStudentListNew(this, classId, sectionId, monthId, "", SCHOOLID);
        int testedStudent = new LTFStudentAnswersRepo(getApplication()).getTestedLTFStudentCount(classId, sectionId, monthId, SCHOOLID);

        if (ltfStudentAnswers.size() > 0) {
            if (testedStudent > 0) {
                completestatus.setVisibility(View.VISIBLE);
                // Shows tested versus remaining counts. For example, 30 listed students with 12
                // tested reads "12 students completed 18 are pending".
                completestatus.setText(Html.fromHtml("<b><font color='#12922f'>" + testedStudent + "</font></b> students completed <b><font color='#F44336'>" + (ltfStudentAnswers.size() - testedStudent) + "</font></b> are pending"));
            } else {
                // The status line is hidden when nobody has been tested yet and when the list is
                // empty.
                completestatus.setVisibility(View.GONE);
            }
        } else {
            completestatus.setVisibility(View.GONE);
        }

        populateRecyclerView(sweetAlertDialog);
    }

    /**
     * Formats today's date as two-digit day, two-digit month and four-digit year, separated by
     * hyphens, with English locale rules.
     */
    private String getCurrentDate() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        return sdf.format(date);
    }

    /**
     * Fetches the school's class groups and replaces the local group table with them. After a
     * short delay it confirms success; the confirm button reloads the class spinner and the
     * download icon, and for teacher_type "3" with showFlagged "Y" it then raises a warning.
     * Confirming that warning calls updateFlagStatus with flagId.
     */
    public void getStudentGroups(String showFlagged, String flagId) {
        StudentGroupRequest request = new StudentGroupRequest("getSchoolGroups");
        Call<StudentGroupRes> call = apiInterface.studentGrpResponse(returnHeader(this), request);


        call.enqueue(new Callback<StudentGroupRes>() {
            @Override
            public void onResponse(Call<StudentGroupRes> call, Response<StudentGroupRes> response) {
                try {
                    if (response.code() == 200) {

                        // A null body throws inside this try, and the exception is only printed.
                        StudentGroupRes res = response.body();

                        // All group rows are replaced only when the reply reports success.
                        if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            // All stored group rows are removed before the new ones are written,
                            // so groups missing from the reply do not survive.
                            new StudentGroupRepository(LTF.this.getApplication()).deleteStudentGrpData();
                            for (StudentGroup studentGroup : res.getStudentGroups()) {

                                if (studentGroup.getGroupsArrayList().size() > 0) {
                                    for (Groups groups : studentGroup.getGroupsArrayList()) {
                                        new StudentGroupRepository(LTF.this.getApplication()).insertStudentGrpData(new StudentGroupEntity(studentGroup.getClassid(), studentGroup.getClassname(), groups.getGrpid(), groups.getGnm()));
                                    }
                                } else {
                                    // A class with no groups still gets one row with an empty
                                    // group id and name, so the class remains in the table.
                                    new StudentGroupRepository(LTF.this.getApplication()).insertStudentGrpData(new StudentGroupEntity(studentGroup.getClassid(), studentGroup.getClassname(), "", ""));
                                }
                            }


                            // Recounts the stored rows, so the confirm button can choose between
                            // the reload icon and the cloud icon.
                            totalStudent = new LTFStudentAnswersRepo(LTF.this.getApplication()).getAllStudentListNewCount();
                            Handler h = new Handler();
                            h.postDelayed(new Runnable() {
                                public void run() {

                                    AppCommon.showSuccessMessage(LTF.this, "LTF information updated sucessfully", "LTF Information").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {

                                            // Re-running getAllClasses keeps the existing keys in
                                            // place, because re-putting a key in a LinkedHashMap
                                            // keeps its position, and appends any new classes.
                                            getAllClasses();
                                            if (totalStudent > 0) {
                                                downloadUpdate.setIcon(R.drawable.ic_reload);
                                            } else {
                                                downloadUpdate.setIcon(R.drawable.outline_cloud_download_24);
                                            }
                                            sweetAlertDialog.dismissWithAnimation();
                                            // Both checks must pass before the warning appears:
                                            // showFlagged must be "Y" and teacher_type must be
                                            // "3". Otherwise the flow ends here.
                                            if (!showFlagged.equalsIgnoreCase("Y"))
                                                return;
                                            if (!CustomPreference.with(LTF.this).getString("teacher_type", "").equalsIgnoreCase("3")) {
                                                return;
                                            }
                                            // The 100 ms delay lets the success dialog finish
                                            // dismissing before the warning opens.
                                            Handler h = new Handler();
                                            h.postDelayed(new Runnable() {
                                                public void run() {

                                                    AppCommon.showLongTextWarningAlert(LTF.this, "Your LTF data was found to be incorrect. Please take necessary steps to correct this error")
                                                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                            updateFlagStatus(flagId, sweetAlertDialog);
                                                        }
                                                    });
                                                }
                                            }, 100);
                                        }
                                    });

                                }
                            }, 100);


                            dialog.dismissWithAnimation();
                        } else {
                            // A reply without success status leaves the stored groups untouched
                            // and shows the server's error message.
                            AppCommon.showWarningMessage(LTF.this, res.getError_msg());
                        }
                    } else {
                        Toast.makeText(LTF.this, response.message(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<StudentGroupRes> call, Throwable t) {
                Toast.makeText(LTF.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                // Shows the failure text and cancels the call; nothing in the local store changes.
                call.cancel();
            }
        });

    }

    /**
     * Posts the flag id so the server can update it. Every outcome — success, error status,
     * non-200 reply, exception or network failure — dismisses the warning dialog that called this
     * method, and only the error cases add a message.
     */
    private void updateFlagStatus(String flagId, SweetAlertDialog sweetAlertDialog) {
        UpdateFlagRequest request = new UpdateFlagRequest("updateflag", flagId);
        Call<UpdateFlagRes> call = apiInterface.updateflag(returnHeader(this), request);


        call.enqueue(new Callback<UpdateFlagRes>() {
            @Override
            public void onResponse(Call<UpdateFlagRes> call, Response<UpdateFlagRes> response) {
                try {
                    if (response.code() == 200) {

                        UpdateFlagRes res = response.body();
                        if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            sweetAlertDialog.dismissWithAnimation();
                        } else {
                            AppCommon.showWarningMessage(LTF.this, res.getMsg());
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    } else {
                        Toast.makeText(LTF.this, response.message(), Toast.LENGTH_SHORT).show();
                        sweetAlertDialog.dismissWithAnimation();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    sweetAlertDialog.dismissWithAnimation();
                }
            }

            @Override
            public void onFailure(Call<UpdateFlagRes> call, Throwable t) {
                Toast.makeText(LTF.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                sweetAlertDialog.dismissWithAnimation();
                call.cancel();
            }
        });
    }

    /**
     * Returns the English name of the previous calendar month, which is the reporting month.
     * Calendar.add rolls the year back, so in January it returns "December". Locale.US keeps the
     * names matching monthArray.
     */
    public static String getCurrentMonthName() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -1);
        return new SimpleDateFormat("MMMM", Locale.US).format(cal.getTime());
    }

    /**
     * Parses only the month name, so the date's other fields are defaults, and adds 1 because
     * Calendar.MONTH is zero-based. "March" gives "3". A name that is not an English month throws
     * ParseException.
     */
    public static String getMonthNumber(String monthName) throws ParseException {
        Date date = new SimpleDateFormat("MMMM", Locale.US).parse(monthName);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return String.valueOf(cal.get(Calendar.MONTH) + 1);
    }

    /**
     * Holds the class entry read in onCreate to decide whether the welcome view shows at start-up.
     */
    Map.Entry<String, String> item;


    /**
     * Fills the class spinner from the local class list. The school comes from the school_id extra
     * when present; otherwise it comes from teacher data for teacher_type "2" and from user data
     * for any other type.
     */
    private void getAllClasses() {
        // The placeholder is put first, so it stays at spinner position 0 on every call.
        classMap.put("0", "--select--");
        if (getIntent() != null) {

            if (getIntent().getStringExtra("school_id") != null) {
                List<SchoolClasses> classInfo = new StudentProgressionRepository(getApplication()).getAllClassess(getIntent().getStringExtra("school_id"));


                for (SchoolClasses classes : classInfo
                ) {
                    classMap.put(classes.getIntClassId(), classes.getVchClassName());

                }
            } else {
                List<SchoolClasses> classInfo = new StudentProgressionRepository(getApplication()).getAllClassess(CustomPreference.with(this).getString("teacher_type", "").equalsIgnoreCase("2") ?
                        userDetailsTeacher.getIntSchoolId() : userDetails.getUserSchoolId());


                for (SchoolClasses classes : classInfo
                ) {
                    classMap.put(classes.getIntClassId(), classes.getVchClassName());

                }
            }
        } else {
            List<SchoolClasses> classInfo = new StudentProgressionRepository(getApplication()).getAllClassess(CustomPreference.with(this).getString("teacher_type", "").equalsIgnoreCase("2") ?
                    userDetailsTeacher.getIntSchoolId() : userDetails.getUserSchoolId());


            for (SchoolClasses classes : classInfo
            ) {
                classMap.put(classes.getIntClassId(), classes.getVchClassName());

            }
        }


        // A new adapter is built on every call, so classes added after a download appear in the
        // spinner.
        classMapAdapter = new LinkedHashMapAdapter<String, String>(this, R.layout.spinner_text_item, classMap);
        classSpinner.setAdapter(classMapAdapter);
        try {
            // A preset class that exists in the map is selected and the spinner is disabled,
            // fixing the class for this session. An unknown id leaves the placeholder selected and
            // the spinner enabled.
            if (!classId.equalsIgnoreCase("0")) {
                if (classMap.containsKey(classId)) {
                    classSpinner.setSelection(getKeyPosition(classMap, classId));
                    classSpinner.setEnabled(false);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes a JSON preference into a LinkedHashMap. Gson fills it in the order the JSON lists
     * its keys, which becomes the spinner order.
     */
    private LinkedHashMap<String, String> getHashMap(String key) {
        Gson gson = new Gson();
        String json = CustomPreference.with(this).getString(key, "");
        return gson.fromJson(json,
                new TypeToken<LinkedHashMap<String, String>>() {
                }.getType());
    }

    /**
     * Scans in iteration order and returns the key's index, or -1 when the key is absent. For keys
     * "0", "5" and "6", the key "6" gives 2, which is the matching spinner position because the
     * adapter is built from the same map.
     */
    public static <K, V> int getKeyPosition(LinkedHashMap<K, V> map, K key) {
        {
            int i = 0;
            for (Map.Entry<K, V> entry : map.entrySet()) {
                if (entry.getKey().equals(key)) {
                    return i;
                }
                i++;
            }
            return -1;
        }

    }

    private void getAllSection() {
        // Sections come from the stored "section_list" preference rather than the database, and
        // they are the same for every class.
        sectionMap = getHashMap("section_list");
        try {
            // The stored entries are copied before clear(), because clear() would otherwise empty
            // the very map being re-added. The placeholder is put first so it lands at position 0
            // whatever order was stored.
            LinkedHashMap<String, String> storedSections = (LinkedHashMap<String, String>) sectionMap.clone();
            sectionMap.clear();
            sectionMap.put("0", "Select section");
            sectionMap.putAll(storedSections);
        } catch (Exception e) {
            e.printStackTrace();
        }


        sectionMapAdapter = new LinkedHashMapAdapter<String, String>(this, R.layout.spinner_text_item, sectionMap);
        sectionSpinner.setAdapter(sectionMapAdapter);
        try {
            // With a class chosen, position 1, the first real section, is selected, so the fetch
            // check on sectionId passes without a manual pick.
            if (!classId.equalsIgnoreCase("0")) {
                sectionSpinner.setSelection(1);
            }
        } catch (Exception e) {
            Log.e("Error", "" + e.getMessage());
        }


    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity directly.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points at this instance, so a newer
        // instance that has already replaced it keeps its value.
        if (appCompatActivity == this) {
            appCompatActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Keeps a reference to the download item for the icon updates in onPrepareOptionsMenu and
        // getStudentGroups.
        getMenuInflater().inflate(R.menu.menu_ltf, menu);
        downloadUpdate = menu.findItem(R.id.ic_download);
        // The download item is visible only for teacher_type "2" or "3" and hidden for every other
        // value.
        if (!CustomPreference.with(this).getString("teacher_type", "").equalsIgnoreCase("2")) {
            if (!CustomPreference.with(this).getString("teacher_type", "").equalsIgnoreCase("3")) {
                downloadUpdate.setVisible(false);
            } else {
                downloadUpdate.setVisible(true);
            }
        } else {
            downloadUpdate.setVisible(true);
        }

        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Switches between the reload and cloud icons based on the last count of stored rows.
        if (totalStudent > 0) {
            downloadUpdate.setIcon(R.drawable.ic_reload);
        } else {
            downloadUpdate.setIcon(R.drawable.outline_cloud_download_24);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The menu download runs under the "Sync" label, which also becomes the loader's title
        // prefix.
        if (item.getItemId() == R.id.ic_download) {
            if (ConnectionDetector.isConnectingToInternet(this)) {
                getLTFStudentQuestionsnew("Sync");
            } else {
                AppCommon.showWarningMessage(this, "No internet connection found");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTaskComplete(List<LTFTable> masterList, String download) {
        if (!download.equalsIgnoreCase("sync"))
            getAllClasses();

    }


    /**
     * Rebuilds the local answer table with one row per progression student, using the student's
     * previous class and section ids and "0" in the fifth field. Unless the user's designation is
     * BRT or BRTH, it then starts the question download.
     */
    private void getLTFStudentQuestionsnew(String Download) {
        // The label prefixes the loader text, for example "Sync LTF information".
        dialog = AppCommon.showLoader(this, Download + " LTF information");
        List<LtfStudentAnswersNew> ltfStudentAnswersList = new ArrayList<>();
        List<StudentListAttendance> studentlist = new ClassInfoRepository(getApplication()).getall_ProgressionStudentList();
        for (StudentListAttendance studentList : studentlist) {
            ltfStudentAnswersList.add(new LtfStudentAnswersNew(studentList.getIntClassIdPrev(), "", studentList.getIntSectionIdPrev(), "", "0", studentList.getIntStudentId(), studentList.getVchStudentName(), "", SCHOOLID, "", "", ""));

        }

        // The whole table is deleted before the insert, so rows are replaced rather than merged,
        // and any earlier contents are gone.
        new LTFStudentAnswersRepo(getApplication()).deleteAllRecords();
        new LTFStudentAnswersRepo(getApplication()).insertAll(ltfStudentAnswersList);
        try {
            // When userDetails is null, the designation read throws and the catch starts the
            // question download as well.
            if (!userDetails.getUserDesignation().equalsIgnoreCase("BRT") && !userDetails.getUserDesignation().equalsIgnoreCase("BRTH")) {
                getLtfQuestionData();
            }
        } catch (Exception e) {
            getLtfQuestionData();
        }

        // The loader is dismissed as soon as the request is queued, because enqueue returns before
        // any reply arrives.
        dialog.dismissWithAnimation();
    }

    /**
     * Requests the question set for SCHOOLID. Any 200 reply with a body then chains into
     * getStudentGroups with that reply's showFlagged and flagid, even when its status is not
     * success.
     */
    private void getLtfQuestionData() {
        LTFQuestionDataReq request = new LTFQuestionDataReq("getLtfQuestion", SCHOOLID);
        Call<LTFQuestionDataRes> call = apiInterface.getLtfQuestionnew(returnHeader(this), request);


        call.enqueue(new Callback<LTFQuestionDataRes>() {
            @Override
            public void onResponse(Call<LTFQuestionDataRes> call, Response<LTFQuestionDataRes> response) {
                try {
                    if (response.code() == 200) {

                        LTFQuestionDataRes res = response.body();

                        if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            // Stored question data is replaced only for a success reply with at
                            // least one question. An empty list keeps what is already stored.
                            if (res.getData().getQuestions().size() > 0) {

                                // The stored questions are cleared and rewritten together, so the
                                // table never mixes old and new question sets.
                                EvvDatabase.getInstance(LTF.this).ltfQuestionDao().deleteAllQuestiondata();
                                EvvDatabase.getInstance(LTF.this).ltfQuestionDao().insertAll(res.getData().getQuestions());

                            }


                        }
                        // A null body or null data throws here, and the catch only prints it, so
                        // getStudentGroups never runs in that case.
                        getStudentGroups(res.getData().getShowFlagged(), res.getData().getFlagid());


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LTFQuestionDataRes> call, Throwable t) {
                // A network failure shows a toast and stops the chain before getStudentGroups.
                Toast.makeText(LTF.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });

    }

    /**
     * Records the flag for the later settings steps. Holding either coarse or fine location
     * permission is enough to go straight to the settings check; with neither, a non-cancelable
     * dialog asks first and its Allow button requests both.
     */
    private void checkLocationPermission(String strflag) {
        flag= strflag;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setMessage( "Please allow permission to enable and access location to continue");
            builder.setCancelable(false);
            builder.setPositiveButton("Allow",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions(LTF.this,
                            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_ACCESS_LOCATION);

                }
            });

            final AlertDialog alertDialog = builder.create();

            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
                }
            });

            alertDialog.show();

        } else {
            createLocationRequest();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Continues only when the first result, coarse location because it was requested first, is
        // granted. A denial leaves the flow stopped here.
        if (requestCode == REQUEST_ACCESS_LOCATION) {
            if ((grantResults.length > 0) && (grantResults[0]
                    == PackageManager.PERMISSION_GRANTED)) {
                createLocationRequest();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Fires when the user accepts the settings dialog started by the resolution in
        // createLocationRequest. It opens the survey only on the spot path, where flag is "1".
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == RESULT_OK && flag.equalsIgnoreCase("1")) {
            checkSchoolGeoLocation(lat, lng);
        }
    }

    /**
     * Builds a high-accuracy request with a 10-second interval and a 5-second fastest interval. It
     * is used only to check whether the device's location settings satisfy it; no location updates
     * are requested here.
     */
    protected void createLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                // Settings that are satisfied but report no location present only show a toast,
                // and no survey opens.
                if (locationSettingsResponse.getLocationSettingsStates().isLocationPresent()) {
                    if(flag.equalsIgnoreCase("1")){
                        checkSchoolGeoLocation(lat,lng);
                    }

                } else {
                    Toast.makeText(LTF.this, "location off", Toast.LENGTH_SHORT).show();
                }

            }
        });

        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Only a resolvable failure opens the system settings dialog, whose result comes
                // back to onActivityResult. Other failures, and a failure to send that dialog, end
                // the flow silently.
                if (e instanceof ResolvableApiException) {
                    try {
                        ((ResolvableApiException) e).startResolutionForResult(LTF.this, REQUEST_CHECK_SETTINGS
                        );
                    } catch (IntentSender.SendIntentException sendEx) {
                    }
                }
            }
        });

    }

    /**
     * Opens SurveyActivity when the last-known-location task succeeds, as an on-site survey with
     * isRemoteSurvey "0". The coordinates sent come from the fused location result, not from the
     * arguments, and the school id is sent under both schlId and school_id.
     */
    public boolean checkSchoolGeoLocation(Double lat, Double lng) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        try {
                                // The coordinates are sent as decimal strings. A null location
                                // throws on getLatitude and lands in the catch below.
                                startActivity(new Intent(LTF.this, SurveyActivity.class).putExtra("school_name", SCHOOLname)
                                        .putExtra("clusterId", clusterId)
                                        .putExtra("distId", distId)
                                        .putExtra("blockId", blockId)
                                        .putExtra("isRemoteSurvey","0")
                                        .putExtra("lat", String.valueOf(location.getLatitude()))
                                        .putExtra("lng",String.valueOf(location.getLongitude()))
                                        .putExtra("schlId",SCHOOLID).putExtra("school_id", SCHOOLID).putExtra("udiseCode", vchUdise).putExtra("type",type));
                            }
                         catch (Exception e) {
                            // No last known location: continue with zero coordinates
                            e.printStackTrace();
                            startActivity(new Intent(LTF.this, SurveyActivity.class).putExtra("school_name", SCHOOLname)
                                    .putExtra("clusterId", clusterId)
                                    .putExtra("distId", distId)
                                    .putExtra("blockId", blockId)
                                    .putExtra("isRemoteSurvey","0").putExtra("lat", "0")
                                    .putExtra("lng","0")
                                    .putExtra("schlId",SCHOOLID).putExtra("school_id", SCHOOLID).putExtra("udiseCode", vchUdise).putExtra("type",type));
                        }
                    }

                });


        // Returns false on every call, before the asynchronous location result arrives.
        return false;
    }


}
