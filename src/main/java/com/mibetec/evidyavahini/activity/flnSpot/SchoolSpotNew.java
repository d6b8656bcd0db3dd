/*
 * Lets the user pick a school, a resource center or an "Others" visit, then starts a monitoring
 * survey, an FLN inspection or a spot test. Which flow runs depends on the "from" intent extra and
 * on the user designation read from the stored userData JSON. onCreate fills the spinners from the
 * local database, each list with a placeholder row at index 0. The spinner listeners copy the
 * chosen row's ids, name and coordinates into shared fields, which the proceed button and
 * navigateToSurveyModule read later. In "Monitoring" mode, proceed runs
 * checkLocationPermission("1"), then createLocationRequest or onActivityResult, then
 * checkSchoolGeoLocation and finally navigateToSurveyModule, and the flag field tells the
 * asynchronous callbacks whether to go on to the survey. When online at start it merges this
 * month's visit report from the server into the local survey history, and a connectivity receiver
 * drives an offline snackbar.
 */
package com.mibetec.evidyavahini.activity.flnSpot;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.DownloadSchoolData;
import com.mibetec.evidyavahini.LastFiveSurvey;
import com.mibetec.evidyavahini.LastVisitActivity;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.SpotTestStudent;
import com.mibetec.evidyavahini.SurveyActivity;
import com.mibetec.evidyavahini.localDB.DAO.ResourceCenterDao;
import com.mibetec.evidyavahini.localDB.DAO.SchoolDataDao;
import com.mibetec.evidyavahini.localDB.DAO.SurveyHistoryDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.LTFTable;
import com.mibetec.evidyavahini.localDB.entities.ResourceCenterTable;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.entities.SchoolData;
import com.mibetec.evidyavahini.localDB.entities.SurveyHistory;
import com.mibetec.evidyavahini.localDB.entities.SurveyQuestions;
import com.mibetec.evidyavahini.localDB.repositories.FrequencyRepository;
import com.mibetec.evidyavahini.localDB.repositories.LTF_ReportRepositories;
import com.mibetec.evidyavahini.localDB.repositories.StudentProgressionRepository;
import com.mibetec.evidyavahini.localDB.repositories.SurevyQuestionsRepository;
import com.mibetec.evidyavahini.request.survey.SurveyReportRequest;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.survey.ReportArr;
import com.mibetec.evidyavahini.response.survey.SurveyReportResponse;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.LinkedHashMapAdapter;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.mibetec.evidyavahini.widgets.NetworkStateReceiver;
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
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Connectivity callbacks arrive through NetworkStateReceiverListener. onCreate registers a
 * NetworkStateReceiver for CONNECTIVITY_ACTION with this activity as its listener, and onDestroy
 * removes the listener and unregisters the receiver, so networkAvailable and networkUnavailable
 * are tied to this activity's lifetime.
 */
public class SchoolSpotNew extends AppCompatActivity implements NetworkStateReceiver.NetworkStateReceiverListener {

    /**
     * Database handle used by getLastVisitListFromApi to read and write survey history; the other
     * methods fetch EvvDatabase.getInstance again where they need it.
     */
    private EvvDatabase evvDatabase;
    private final List<SurveyHistory> surveyHistoriesList = new ArrayList<>();
    /**
     * Maps class id to class name for the chosen school and is rebuilt by getAllClasses. Insertion
     * order is kept, so the spinner lists the "0" placeholder first and then the classes in the
     * order the repository returns them.
     */
    LinkedHashMap<String, String> classMap = new LinkedHashMap<>();
    /**
     * Schools shown in the school spinner. Index 0 is a "--Select School--" placeholder added in
     * onCreate, so a spinner position equals the list index of the school it shows and position 0
     * means no choice. Both the school listener and the proceed handler rely on this.
     */
    List<SchoolData> schoolData = new ArrayList<>();
    /**
     * Resource centers for the resource center visit type, with their own placeholder at index 0.
     * The list is filled only outside Monitoring mode, so it stays empty there.
     */
    List<ResourceCenterTable> resourceCenterTableList = new ArrayList<>();
    /**
     * message is the TextView inside the custom snackbar view and is assigned in showSnackbar. The
     * network callbacks write to it, which is why onCreate calls showSnackbar before registering
     * the receiver.
     */
    AppCompatTextView message, textTitle;
    Snackbar snackbar;
    AppCompatSpinner school_spinner, type_spinner, class_spinner;
    private UserData userData;
    MaterialButton proceed;
    CoordinatorLayout coordinatorLayout;
    /**
     * Selection state shared by the listeners, the proceed handler and navigateToSurveyModule. In
     * Monitoring mode schoolId holds the UDISE code and schoolIdforSpot the school id. In spot
     * mode schoolId holds the school id, or the center id for resource centers, and udiseCode may
     * be the literal "Resource Center" or "Home Visit".
     */
    String schoolId = "", udiseCode = "", schoolIdforSpot = "", clusterId = "", distId = "", blockId = "", schoolFreezeStatus = "", schoolName = "";
    /**
     * Both values start at 0.0, because the initializer of lng first assigns 0.0 to lat and then
     * yields that value for lng. They are set back to 0.0 when a chosen row has an empty or
     * unparsable coordinate.
     */
    Double lat, lng = lat = 0.0;
    private FusedLocationProviderClient fusedLocationClient;
    List<LTFTable> ltfTables = new ArrayList<>();
    /**
     * "1" means proceed started the location check in Monitoring mode and the callbacks must
     * continue to checkSchoolGeoLocation. "0" is the startup call, where the location settings are
     * only prepared.
     */
    String flag="0";
    /**
     * Visit type labels. The type spinner listener turns positions 0 to 4 into the codes "0", "1",
     * "2", "17" and "11", so reordering this array changes which code each label sends.
     */
    String[] types = new String[]{"Select", "School Visit", "Residential Visit(HBE)","Resource Center Visit", "Others"};
    /**
     * Visit type code. It is sent as the "type" extra and serves as the module id for question
     * lookups; "0" means no type is chosen, and BRT and BRTH users are stopped at proceed while it
     * holds that value.
     */
    String type = "0";
    private NetworkStateReceiver networkStateReceiver;
    private MaterialButton btnHistory, btnViewHistory;
    private LinkedHashMapAdapter<String, String> classMapAdapter;
    /**
     * Key and label of the chosen class entry from classMap. classId is parsed as an integer at
     * proceed once a class other than the placeholder is selected.
     */
    String classId = "", className = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_spot_new);
        // Status and navigation bar colors can only be set from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        evvDatabase = EvvDatabase.getInstance(this);

        Gson gson = new Gson();
        CustomPreference.with(this);
        // Restores the signed-in user's profile from the JSON stored under "userData". Its
        // designation decides between the survey flow and the class-based spot test flow further
        // down.
        userData = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Called with "0" at startup so that permission and location settings are dealt with
        // early. With flag "0", the success callbacks stop there and do not open a survey.
        checkLocationPermission("0");
        btnHistory = findViewById(R.id.btnHistory);
        btnViewHistory = findViewById(R.id.btnViewHistory);
        coordinatorLayout = findViewById(R.id.coordinator_layout);
        school_spinner = findViewById(R.id.school_spinner);
        type_spinner = findViewById(R.id.type_spinner);
        class_spinner = findViewById(R.id.class_spinner);
        textTitle = findViewById(R.id.textTitle);
        proceed = findViewById(R.id.proceed);
        // History sync runs only when a connection is detected. Offline starts use whatever survey
        // history is already stored locally.
        if (ConnectionDetector.isConnectingToInternet(this)) {
            getLastVisitListFromApi();
        }
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, types);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        type_spinner.setAdapter(adapter);
        // Hidden by default. It is shown further down only for BRT and BRTH users outside
        // Monitoring mode, who must choose a visit type before a school.
        type_spinner.setVisibility(View.GONE);
        type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    type = "0";
                    school_spinner.setVisibility(View.GONE);
                } else if (position == 1) {
                    type = "1";
                    school_spinner.setVisibility(View.VISIBLE);
                    school_spinner.setAdapter(new SchoolSpinnerAdater(schoolData));
                    // setSelection(0, false) moves the newly attached list to its placeholder, so
                    // a position chosen under the previous adapter is not reused for the new list.
                    school_spinner.setSelection(0, false);
                } else if (position == 2) {
                    type = "2";
                    school_spinner.setVisibility(View.VISIBLE);
                    school_spinner.setAdapter(new SchoolSpinnerAdater(schoolData));
                    school_spinner.setSelection(0, false);
                }
                else if (position == 3) {
                    // A resource center visit uses code "17" and swaps in the resource center
                    // list, whose placeholder sits at index 0 just like the school list's.
                    type = "17";
                    school_spinner.setVisibility(View.VISIBLE);
                    school_spinner.setAdapter(new ResourceSpinnerAdapter(resourceCenterTableList));
                    school_spinner.setSelection(0, false);
                }
                else if (position == 4) {
                    type = "11";
                    // An Others visit needs no school. schoolId becomes "0" and schoolIdforSpot
                    // becomes empty, and position 0 is selected so that proceed takes its
                    // nothing-selected branch, where type "11" is accepted.
                    schoolId = "0";
                    schoolIdforSpot = "";
                    school_spinner.setSelection(0, false);
                    school_spinner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The button has two roles, told apart by its text. When onCreate found no downloaded
        // school it reads "Download" and opens DownloadSchoolData, then closes this screen.
        // Otherwise it validates the selection and starts the matching flow.
        proceed.setOnClickListener(view -> {
            if (proceed.getText().toString().equalsIgnoreCase("Download")) {
                String pgFrom = "1";
                // The "from" extra is read here and throughout onCreate without a null check, so
                // callers must supply it. Only "Monitoring", in any letter case, selects
                // monitoring mode; pgFrom passes that mode on as "1", and any other value as "2".
                if (!getIntent().getStringExtra("from").equalsIgnoreCase("Monitoring"))
                    pgFrom = "2";
                startActivity(new Intent(this, DownloadSchoolData.class)
                        .putExtra("pgFrom", pgFrom));
                finish();
            }
            else {
                // A non-zero position means a real school or resource center is chosen. Position 0
                // falls through to the Others and error branches at the bottom.
                if (school_spinner.getSelectedItemPosition() != 0) {
                    if (getIntent().getStringExtra("from").equalsIgnoreCase("Monitoring")) {
                        // Monitoring does not start the survey here. flag becomes "1", and the
                        // survey opens later from the location callbacks once the device location
                        // has been read.
                        checkLocationPermission("1");
                    }
                    else {
                        // BRT and BRTH users start a SurveyActivity visit. All other designations
                        // must choose a class and go on to an FLN inspection or a spot test.
                        if (userData.getUserDesignation().equalsIgnoreCase("BRT")||userData.getUserDesignation().equalsIgnoreCase("BRTH")) {
                            if (type.equalsIgnoreCase("0")) {
                                AppCommon.showWarningMessage(this, "Please select Visit Type");
                            } else {
                                Log.e("School Id", "" + schoolId);
                                List<SurveyQuestions> surveyQuestions = new ArrayList<>();
                                try {
                                    // For a school visit, the question set depends on the school's
                                    // frequency string, which is looked up by UDISE code. A value
                                    // such as "a,b" is split into {"a", "b"}, while a value
                                    // without a comma is wrapped as a one-element array, so both
                                    // cases call the same frequency query.
                                    if (type.equalsIgnoreCase("1")) {
                                        String frequency = new FrequencyRepository(getApplication()).getFrequencyOfSchool(udiseCode).getFrequency();
                                        String[] frqArray = null;
                                        if (frequency.contains(",")) {
                                            frqArray = frequency.split(",");
                                            surveyQuestions = new SurevyQuestionsRepository(getApplication()).getAllSurveyQuestionsListByFreq(udiseCode, frqArray);
                                        } else {
                                            frqArray = new String[]{frequency};
                                            surveyQuestions = new SurevyQuestionsRepository(getApplication()).getAllSurveyQuestionsListByFreq(udiseCode, frqArray);
                                        }

                                    } else {
                                        // Home visits ("2") and resource center visits ("17") use
                                        // the visit type code itself as the module id for their
                                        // questions.
                                        surveyQuestions = new SurevyQuestionsRepository(getApplication()).getSurveyQuestionsListByModuleFRQId(type);
                                    }
                                    if (surveyQuestions.size() > 0) {
                                        // Before launching, this clears the value saved under
                                        // "current_ques", all stored validation rows and the
                                        // previous answers stored for this school, so the new
                                        // survey does not start with answers from an earlier run.
                                        CustomPreference.with(this).remove("current_ques");
                                        EvvDatabase.getInstance(this).validationDao().deleteAllValidation();
                                        new SurevyQuestionsRepository(getApplication()).deleteAnswersSchoolById(schoolId);
                                        startActivity(new Intent(this, SurveyActivity.class)
                                                .putExtra("school_name", schoolName)
                                                .putExtra("clusterId", clusterId)
                                                .putExtra("distId", distId)
                                                .putExtra("blockId", blockId)
                                                .putExtra("isRemoteSurvey", "0")
                                                .putExtra("lat", lat)
                                                .putExtra("lng", lng)
                                                .putExtra("type", "" + type)
                                                .putExtra("schlId", schoolIdforSpot)
                                                .putExtra("school_id", schoolId)
                                                .putExtra("udiseCode", udiseCode));

                                    } else {
                                        AppCommon.showLongTextWarningAlert(this, "No questions for monitoring has been configured for this school\n");
                                    }
                                } catch (Exception e) {
                                    AppCommon.showWarningMessage(this, "Please Download Monitoring & Spot Test Data for Selected School");
                                }
                            }
                        }
                        else {
                            // Position 0 of the class spinner is the "--select--" entry that
                            // getAllClasses always puts first.
                            if (class_spinner.getSelectedItemPosition() == 0) {
                                AppCommon.showWarningMessage(this, "Please select Class");
                            } else {
                                // Class ids 3 to 7 inclusive open FLNInspectionActivity, and any
                                // other id, such as 1, 2 or 8, opens SpotTestStudent. For example,
                                // classId "5" gives 5 > 2 and 5 <= 7, so the inspection opens.
                                // classId must be a numeric string, since Integer.parseInt throws
                                // on anything else.
                                if (Integer.parseInt(classId) > 2 && Integer.parseInt(classId) <= 7) {
                                    startActivity(new Intent(this, FLNInspectionActivity.class).putExtra("school_name", schoolName).putExtra("clusterId", clusterId).putExtra("distId", distId).putExtra("blockId", blockId)
                                            .putExtra("classId", classId).putExtra("className", className)
                                            .putExtra("schoolId", schoolId).putExtra("udiseCode", udiseCode));
                                } else {
                                    // The spot test also receives the visit type and the school
                                    // freeze status copied by the school listener.
                                    startActivity(new Intent(this, SpotTestStudent.class).putExtra("school_name", schoolName).putExtra("clusterId", clusterId).putExtra("distId", distId).putExtra("blockId", blockId).putExtra("classId", classId).putExtra("type", type).putExtra("schoolFreezeStatus", schoolFreezeStatus).putExtra("school_id", schoolId).putExtra("udiseCode", udiseCode));
                                }
                            }
                        }
                    }
                } else {
                    // Only an Others visit ("11") may continue without a selected row, and only
                    // for BRT and BRTH users. Because type is "11" here, the questions come from
                    // the module lookup with id "11".
                    if (type.equalsIgnoreCase("11")) {
                        if (userData.getUserDesignation().equalsIgnoreCase("BRT")||userData.getUserDesignation().equalsIgnoreCase("BRTH")) {
                            if (type.equalsIgnoreCase("0")) {
                                AppCommon.showWarningMessage(this, "Please select Visit Type");
                            } else {
                                Log.e("School Id", "" + schoolId);
                                List<SurveyQuestions> surveyQuestions = new ArrayList<>();
                                if (type.equalsIgnoreCase("1")) {
                                    String frequency = new FrequencyRepository(getApplication()).getFrequencyOfSchool(udiseCode).getFrequency();
                                    String[] frqArray = null;
                                    if (frequency.contains(",")) {
                                        frqArray = frequency.split(",");
                                        surveyQuestions = new SurevyQuestionsRepository(getApplication()).getAllSurveyQuestionsListByFreq(udiseCode, frqArray);
                                    } else {
                                        frqArray = new String[]{frequency};
                                        surveyQuestions = new SurevyQuestionsRepository(getApplication()).getAllSurveyQuestionsListByFreq(udiseCode, frqArray);
                                    }

                                } else {
                                    surveyQuestions = new SurevyQuestionsRepository(getApplication()).getSurveyQuestionsListByModuleFRQId(type);
                                }

                                if (surveyQuestions.size() > 0) {
                                    CustomPreference.with(this).remove("current_ques");
                                    EvvDatabase.getInstance(this).validationDao().deleteAllValidation();
                                    new SurevyQuestionsRepository(getApplication()).deleteAnswersSchoolById(schoolId);
                                    // An Others visit has no school, so the name and UDISE extras
                                    // are the literal "Other". The cluster, district and block
                                    // extras carry whatever those fields last held.
                                    startActivity(new Intent(this, SurveyActivity.class)
                                            .putExtra("school_name", "Other")
                                            .putExtra("clusterId", clusterId)
                                            .putExtra("distId", distId)
                                            .putExtra("blockId", blockId)
                                            .putExtra("isRemoteSurvey", "0")
                                            .putExtra("lat", lat)
                                            .putExtra("lng", lng)
                                            .putExtra("type", "" + type)
                                            .putExtra("schlId", schoolIdforSpot)
                                            .putExtra("school_id", schoolId)
                                            .putExtra("udiseCode", "Other"));

                                } else {
                                    AppCommon.showLongTextWarningAlert(this, "No questions for monitoring has been configured for this \n");
                                }

                            }
                        }


                    }
                  else  if (type.equalsIgnoreCase("17")) {
                    AppCommon.showWarningMessage(this, "Please select a Resource Center to continue");
                } else {

                        AppCommon.showWarningMessage(this, "Please select a school to continue");
                    }
                }


            }
        });
        SchoolDataDao mainDao = EvvDatabase.getInstance(SchoolSpotNew.this).schoolDataDao();
        ResourceCenterDao resourceCenterDao = EvvDatabase.getInstance(SchoolSpotNew.this).resourceCenterDao();
        // The school list depends on the mode. Monitoring lists downloaded schools flagged "Y";
        // spot mode lists schools with downloaded LTF data and also loads the resource centers.
        // Each list gets its placeholder first, so spinner positions match list indexes.
        if (getIntent().getStringExtra("from").equalsIgnoreCase("Monitoring")) {
            schoolData.add(new SchoolData("", "", "", "0", "--Select School--", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 0, new Date()));
            schoolData.addAll(mainDao.getAllDownloadedSchoolData("Y"));
        } else {
            schoolData.add(new SchoolData("", "", "", "0", "--Select School--", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 0, new Date()));
            schoolData.addAll(mainDao.getAllLTFDownloadedSchoolData("Y"));
            resourceCenterTableList.add(new ResourceCenterTable(0, "", "", "0", "--Select Resource Center--", "", 0.0, 0.0));
            resourceCenterTableList.addAll(resourceCenterDao.getAllResourceCenterData());
            Log.e("Resource","n"+resourceCenterDao.getAllResourceCenterData().size());
            // BRT and BRTH users in spot mode start with only the type spinner. The school spinner
            // appears once a visit type is picked, and the class spinner only after getAllClasses
            // runs for a chosen school.
            if (userData.getUserDesignation().equalsIgnoreCase("BRT")||userData.getUserDesignation().equalsIgnoreCase("BRTH")) {
                type_spinner.setVisibility(View.VISIBLE);
                school_spinner.setVisibility(View.GONE);
                class_spinner.setVisibility(View.GONE);
            }
        }
        ltfTables = new LTF_ReportRepositories(getApplication()).getAllLTFReportCheck();
        // A size above 1 means there is at least one real school besides the placeholder.
        // Otherwise the screen switches to download mode.
        if (schoolData.size() > 1) {
            // While the type spinner is showing, the school spinner stays hidden until the type
            // listener reveals it.
            school_spinner.setVisibility(type_spinner.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            school_spinner.setAdapter(new SchoolSpinnerAdater(schoolData));
            school_spinner.setSelection(0, false);
            // The selection is 0 at this point, so these reads take the placeholder row's values.
            // They are replaced once the user picks a real school.
            try {
                schoolName = schoolData.get(school_spinner.getSelectedItemPosition()).getSchool_Name();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (getIntent().getStringExtra("from").equalsIgnoreCase("Monitoring")) {
                textTitle.setText("Please select school to start monitoring");
                try {
                    // In Monitoring mode schoolId is set to the UDISE code, which matches the
                    // school listener and the frequency and question lookups in
                    // navigateToSurveyModule that use schoolId.
                    schoolId = schoolData.get(school_spinner.getSelectedItemPosition()).getUdise_Code();
                    schoolIdforSpot = schoolData.get(school_spinner.getSelectedItemPosition()).getSchool_Id();
                    udiseCode = schoolData.get(school_spinner.getSelectedItemPosition()).getUdise_Code();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                textTitle.setText("Please select school to start Spot test");
                try {
                    schoolId = schoolData.get(school_spinner.getSelectedItemPosition()).getSchool_Id();
                    udiseCode = schoolData.get(school_spinner.getSelectedItemPosition()).getUdise_Code();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            school_spinner.setVisibility(View.GONE);
            if (getIntent().getStringExtra("from").equalsIgnoreCase("Monitoring")) {
                textTitle.setText("Please download school data to start monitoring");
            } else {
                textTitle.setText("Please download school data to start Spot test");
            }
            // Switches the proceed button to its Download role; the click handler tells the two
            // roles apart by this text.
            proceed.setText("Download");
        }

        if (getIntent().getStringExtra("from").equalsIgnoreCase("Monitoring")) {
            toolbar.setTitle("Monitoring");
        } else {
            toolbar.setTitle("Spot Test");
        }

        school_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Copies the chosen row into the shared fields. Position 0 is ignored, so choosing
                // the placeholder keeps the previous row's values; proceed still refuses it
                // because it checks the spinner position.
                if (position != 0) {
                    if (getIntent().getStringExtra("from").equalsIgnoreCase("Monitoring")) {
                        // Monitoring keys everything by UDISE code. schoolId and udiseCode both
                        // receive it, while the school id goes to schoolIdforSpot for the "schlId"
                        // extra.
                        schoolId = schoolData.get(position).getUdise_Code();
                        udiseCode = schoolData.get(position).getUdise_Code();
                        schoolIdforSpot = schoolData.get(position).getSchool_Id();
                        clusterId = schoolData.get(position).getCluster_Id();
                        distId = schoolData.get(position).getDistrict_Id();
                        blockId = schoolData.get(position).getBlock_Id();
                        schoolFreezeStatus = schoolData.get(position).getSchoolFreezeStatus();
                        schoolName = schoolData.get(position).getSchool_Name();
                        // Coordinates arrive as strings. A null value leaves the previous lat
                        // unchanged, and an empty value gives 0.0. A value that Double.parseDouble
                        // rejects is caught and also gives 0.0; for example, "12.5" becomes 12.5
                        // and "n/a" becomes 0.0.
                        if (schoolData.get(position).getLat() != null) {
                            if (!schoolData.get(position).getLat().equalsIgnoreCase("")) {
                                try {
                                    lat = Double.parseDouble(schoolData.get(position).getLat());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    lat = 0.0;
                                }
                            } else {
                                lat = 0.0;
                            }

                        }
                        if (schoolData.get(position).getLng() != null) {
                            if (!schoolData.get(position).getLng().equalsIgnoreCase("")) {
                                try {
                                    lng = Double.parseDouble(schoolData.get(position).getLng());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    lng = 0.0;
                                }
                            } else {
                                lng = 0.0;
                            }

                        }
                    }
                    else{
                        // The resource center types index resourceCenterTableList, which matches
                        // the spinner only while ResourceSpinnerAdapter is attached, as it is
                        // after choosing type "17". udiseCode becomes the literal "Resource
                        // Center" and the freeze status is cleared.
                        if(type.equalsIgnoreCase("17")||type.equalsIgnoreCase("11")){
                            schoolId = resourceCenterTableList.get(position).getIntResourceCenterId() + "";
                            schoolIdforSpot = resourceCenterTableList.get(position).getIntResourceCenterId() + "";
                            udiseCode = "Resource Center";
                            clusterId = resourceCenterTableList.get(position).getCluster();
                            distId = resourceCenterTableList.get(position).getDistrict();
                            blockId = resourceCenterTableList.get(position).getBlock();
                            schoolFreezeStatus = "";
                            schoolName = resourceCenterTableList.get(position).getVchCenterName();
                            // Center coordinates are already Doubles. A null latitude leaves lat
                            // as it was, while a null longitude resets lng to 0.0.
                            if(resourceCenterTableList.get(position).getLatitude() !=null){
                                try{
                                    lat = resourceCenterTableList.get(position).getLatitude();
                                }
                                catch(Exception e){
                                    e.printStackTrace();
                                    lat= 0.0;
                                }
                            }
                            if(resourceCenterTableList.get(position).getLongitude() !=null){
                                try{
                                    lng = resourceCenterTableList.get(position).getLongitude();
                                }
                                catch(Exception e){
                                    e.printStackTrace();
                                    lng= 0.0;
                                }
                            }
                            else{
                                lng=0.0;
                            }

                        }
                        else if(type.equalsIgnoreCase("2")){
                            // A home visit uses the school's id, location ids and name but sends
                            // the literal "Home Visit" in place of the UDISE code. It loads no
                            // class list.
                            schoolId = schoolData.get(position).getSchool_Id();
                            udiseCode ="Home Visit";
                            clusterId = schoolData.get(position).getCluster_Id();
                            distId = schoolData.get(position).getDistrict_Id();
                            blockId = schoolData.get(position).getBlock_Id();
                            schoolFreezeStatus = schoolData.get(position).getSchoolFreezeStatus();
                            schoolName = schoolData.get(position).getSchool_Name();
                            if(schoolData.get(position).getLat() !=null){
                                if(!schoolData.get(position).getLat().equalsIgnoreCase("")){
                                    try{
                                        lat = Double.parseDouble(schoolData.get(position).getLat());
                                    }
                                    catch(Exception e){
                                        e.printStackTrace();
                                        lat= 0.0;
                                    }
                                }
                                else{
                                    lat= 0.0;
                                }

                            }
                            if(schoolData.get(position).getLng() !=null){
                                if(!schoolData.get(position).getLng().equalsIgnoreCase("")){
                                    try{
                                        lng = Double.parseDouble(schoolData.get(position).getLng());
                                    }
                                    catch(Exception e){
                                        e.printStackTrace();
                                        lng= 0.0;
                                    }
                                }
                                else{
                                    lng= 0.0;
                                }

                            }
                        }
                        else{
                            // Every other type lands here: school visits, and the non-BRT spot
                            // test, where type stays "0". It uses the school's id and UDISE code
                            // and then loads that school's classes.
                            schoolId = schoolData.get(position).getSchool_Id();
                            udiseCode = schoolData.get(position).getUdise_Code();

                            clusterId = schoolData.get(position).getCluster_Id();
                            distId = schoolData.get(position).getDistrict_Id();
                            blockId = schoolData.get(position).getBlock_Id();
                            schoolFreezeStatus = schoolData.get(position).getSchoolFreezeStatus();
                            schoolName = schoolData.get(position).getSchool_Name();
                            if(schoolData.get(position).getLat() !=null){
                                if(!schoolData.get(position).getLat().equalsIgnoreCase("")){
                                    try{
                                        lat = Double.parseDouble(schoolData.get(position).getLat());
                                    }
                                    catch(Exception e){
                                        e.printStackTrace();
                                        lat= 0.0;
                                    }
                                }
                                else{
                                    lat= 0.0;
                                }

                            }
                            if(schoolData.get(position).getLng() !=null){
                                if(!schoolData.get(position).getLng().equalsIgnoreCase("")){
                                    try{
                                        lng = Double.parseDouble(schoolData.get(position).getLng());
                                    }
                                    catch(Exception e){
                                        e.printStackTrace();
                                        lng= 0.0;
                                    }
                                }
                                else{
                                    lng= 0.0;
                                }

                            }
                            // Rebuilding the class list here means a school change replaces the
                            // class choices with that school's classes and makes the class spinner
                            // visible.
                            getAllClasses(schoolId);
                        }

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        class_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's items are Map.Entry pairs from classMap, so the key is the class
                // id and the value its name. The placeholder yields classId "0".
                Map.Entry<String, String> selectedItem = (Map.Entry<String, String>) class_spinner.getSelectedItem();
                classId = selectedItem.getKey();
                className = selectedItem.getValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The snackbar is created once with indefinite length and stays hidden until
        // networkUnavailable shows it. Tapping its action view dismisses it.
        snackbar = showSnackbar(coordinatorLayout, Snackbar.LENGTH_INDEFINITE);
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_action)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        // The listener is attached before registration, so the first connectivity broadcast
        // delivered after registering already reaches this activity.
        registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // The two history buttons are shown in Monitoring mode and to BRT and BRTH users in spot
        // mode, and hidden for other spot test users.
        if (getIntent().getStringExtra("from").equalsIgnoreCase("Monitoring")) {
            btnHistory.setVisibility(View.VISIBLE);
            btnViewHistory.setVisibility(View.VISIBLE);
        } else {
            if (userData.getUserDesignation().equalsIgnoreCase("BRT")||userData.getUserDesignation().equalsIgnoreCase("BRTH")) {
                btnHistory.setVisibility(View.VISIBLE);
                btnViewHistory.setVisibility(View.VISIBLE);
            } else {
                btnHistory.setVisibility(View.GONE);
                btnViewHistory.setVisibility(View.GONE);
            }
        }
        btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SchoolSpotNew.this, LastVisitActivity.class));
            }
        });
        btnViewHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SchoolSpotNew.this, LastFiveSurvey.class));
            }
        });
    }

    /**
     * The map is cleared first, so "0" is always in its first slot and only this school's classes
     * follow it. A null school_id leaves only the "--select--" entry in the map.
     */
    private void getAllClasses(String school_id) {
        classMap.clear();
        classMap.put("0","--select--");
        if(school_id != null){
            StudentProgressionRepository studentProgressionRepository = new StudentProgressionRepository(getApplication());
            // Classes come from the student progression repository for this school id. Because
            // classMap is a LinkedHashMap, a repeated class id keeps its first position but takes
            // the later name.
            List<SchoolClasses> schoolClassesData =  studentProgressionRepository.getAllClassess(school_id);
            for(SchoolClasses item : schoolClassesData){
                classMap.put(item.getIntClassId(),item.getVchClassName());
            }
        }
        // A new adapter is built on each call, so the spinner always shows the map's current
        // content.
        classMapAdapter = new LinkedHashMapAdapter<>(this, R.layout.spinner_text_item, classMap);
        class_spinner.setAdapter(classMapAdapter);
        class_spinner.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the offline snackbar: an empty-text Snackbar whose layout receives the inflated
     * offline_layout view at index 0, a card background, and 15-pixel side and bottom margins at
     * full width. As a side effect it stores that view's message TextView in the message field,
     * which the network callbacks write to.
     */
    private Snackbar showSnackbar(CoordinatorLayout
                                          coordinatorLayout, int length) {
        Snackbar snackbar = Snackbar.make(coordinatorLayout, "", length);

        View customView = getLayoutInflater().inflate(R.layout.offline_layout, null);
        snackbar.getView().setBackgroundColor(Color.WHITE);
        // setBackground replaces the white color set on the line before with the card drawable.
        snackbar.getView().setBackground(getResources().getDrawable(R.drawable.card));

        message = customView.findViewById(R.id.message);

        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        CoordinatorLayout.LayoutParams parentParams = (CoordinatorLayout.LayoutParams) snackbarLayout.getLayoutParams();

        // setMargins takes pixels, so the 15 px gap appears smaller on denser screens.
        parentParams.setMargins(15, 0, 15, 15);
        parentParams.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
        snackbarLayout.setLayoutParams(parentParams);
        snackbarLayout.addView(customView, 0);
        return snackbar;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate, so that no connectivity callback
        // reaches the views of a destroyed activity.
        networkStateReceiver.removeListener(this);
        this.unregisterReceiver(networkStateReceiver);
    }

    @Override
    public void networkAvailable() {
        // Shows the online text and dismisses the snackbar 3000 ms later, through a Handler on the
        // current thread's looper. The dismiss is posted whether or not the snackbar was showing.
        message.setText("You are online now.");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                snackbar.dismiss();
            }
        }, 3000);
    }

    @Override
    public void networkUnavailable() {
        message.setText("You are in offline mode.");
        // Shows the snackbar with the offline text. It stays until networkAvailable dismisses it
        // or the user taps its action.
        snackbar.show();
    }

    /**
     * Month-based gate for opening a monitoring survey, comparing counts from the frequency
     * repository with the number of tagged schools. Inside the tagged limit, a school with a
     * record for the current month ("MM") and a zero count opens at once. A school already counted
     * opens only when the month's completed count equals the tagged count. Past the limit,
     * equality blocks with the pending-schools message and any other count opens the survey.
     */
    private void navigateToSurveyModule1(String isRemoteSurvey, String lat, String lng) {
        String currentdate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        SchoolDataDao mainDao = EvvDatabase.getInstance(SchoolSpotNew.this).schoolDataDao();
        int currentMonthTotalSchool = mainDao.getAllSchoolTaggedCount();
        FrequencyRepository frequencyRepository = new FrequencyRepository(getApplication());
        String currentMonth = new SimpleDateFormat("MM", Locale.US).format(Calendar.getInstance().getTime());
        int totalMonitoredSchoolCurrentMonth = frequencyRepository.getCompletedSchool("MM");
        if (totalMonitoredSchoolCurrentMonth <= currentMonthTotalSchool) {
            int checkSchoolMonitored = frequencyRepository.checkCurrentMonth(schoolId, currentMonth);
            if (checkSchoolMonitored > 0) {
                int totalMonitoringCount = frequencyRepository.getCurrentMonthCountBySchoolId(schoolId, currentMonth);
                if (totalMonitoringCount == 0) {
                    String[] frqArray = null;
                    FrequencyRepository frequencyRepository1 = new FrequencyRepository(getApplication());
                    frqArray = frequencyRepository1.getFrequencyOfSchool(schoolId).getFrequency().split(",");
                    SurevyQuestionsRepository surevyQuestionsRepository = new SurevyQuestionsRepository(getApplication());
                    List<SurveyQuestions> surveyQuestions = surevyQuestionsRepository.getAllSurveyQuestionsListByFreq(schoolId, frqArray);
                    if (surveyQuestions.size() > 0) {

                        CustomPreference.with(this).remove("current_ques");
                        EvvDatabase.getInstance(this).validationDao().deleteAllValidation();
                        new SurevyQuestionsRepository(getApplication()).deleteAnswersSchoolById(schoolId);
                        startActivity(new Intent(this, SurveyActivity.class)
                                .putExtra("school_name", schoolName)
                                .putExtra("clusterId", clusterId)
                                .putExtra("distId", distId)
                                .putExtra("blockId", blockId)
                                .putExtra("isRemoteSurvey", isRemoteSurvey)
                                .putExtra("lat", lat)
                                .putExtra("lng", lng)
                                .putExtra("schlId", schoolIdforSpot)
                                .putExtra("school_id",schoolId)
                                .putExtra("udiseCode", udiseCode));
                    } else {
                        AppCommon.showLongTextWarningAlert(this, "No questions for monitoring has been configured for this school");
                    }

                } else {
                    FrequencyRepository frequencyRepository1 = new FrequencyRepository(getApplication());
                    String currentmonth = new SimpleDateFormat("MM", Locale.US).format(Calendar.getInstance().getTime());
                    int frequencyCount = frequencyRepository1.getCompletedSchool(currentmonth);
                    SchoolDataDao mainDao1 = EvvDatabase.getInstance(SchoolSpotNew.this).schoolDataDao();
                    List<SchoolData> allSchoolData = mainDao1.getAllDownloadedSchoolData("Y");
                    if (currentMonthTotalSchool == frequencyCount) {
                        String[] frqArray = null;
                        FrequencyRepository frequencyRepository2 = new FrequencyRepository(getApplication());
                        frqArray = frequencyRepository2.getFrequencyOfSchool(schoolId).getFrequency().split(",");
                        SurevyQuestionsRepository surevyQuestionsRepository = new SurevyQuestionsRepository(getApplication());
                        List<SurveyQuestions> surveyQuestions = surevyQuestionsRepository.getAllSurveyQuestionsListByFreq(schoolId, frqArray);
                        if (surveyQuestions.size() > 0) {

                            CustomPreference.with(this).remove("current_ques");
                            EvvDatabase.getInstance(this).validationDao().deleteAllValidation();
                            new SurevyQuestionsRepository(getApplication()).deleteAnswersSchoolById(schoolId);
                            startActivity(new Intent(this, SurveyActivity.class)
                                    .putExtra("school_name", schoolName)
                                    .putExtra("clusterId", clusterId)
                                    .putExtra("distId", distId)
                                    .putExtra("blockId", blockId)
                                    .putExtra("isRemoteSurvey", isRemoteSurvey)
                                    .putExtra("lat", lat)
                                    .putExtra("lng", lng)
                                    .putExtra("schlId", schoolIdforSpot)
                                    .putExtra("school_id",schoolId)
                                    .putExtra("udiseCode", udiseCode));
                        } else {
                            AppCommon.showLongTextWarningAlert(this, "No questions for monitoring has been configured for this school\n");
                        }
                    } else {
                        AppCommon.showLongTextWarningAlert(this, "Please complete monitoring of pending schools to continue further monitoring of monitored school");
                    }
                }
            } else {
                //Your school monitoring has done
                AppCommon.showWarningMessage(this, "Your school monitoring has done\n");
            }

        } else {
            if (currentMonthTotalSchool == frequencyRepository.getCompletedSchool(new SimpleDateFormat("MM", Locale.US).format(Calendar.getInstance().getTime()))) {
                AppCommon.showLongTextWarningAlert(this, "Please complete monitoring of pending schools to continue further monitoring of monitored school");
            } else {
                String[] frqArray = null;
                FrequencyRepository frequencyRepository1 = new FrequencyRepository(getApplication());
                frqArray = frequencyRepository1.getFrequencyOfSchool(schoolId).getFrequency().split(",");
                SurevyQuestionsRepository surevyQuestionsRepository = new SurevyQuestionsRepository(getApplication());
                List<SurveyQuestions> surveyQuestions = surevyQuestionsRepository.getAllSurveyQuestionsListByFreq(schoolId, frqArray);
                if (surveyQuestions.size() > 0) {

                    CustomPreference.with(this).remove("current_ques");
                    EvvDatabase.getInstance(this).validationDao().deleteAllValidation();
                    new SurevyQuestionsRepository(getApplication()).deleteAnswersSchoolById(schoolId);
                    startActivity(new Intent(this, SurveyActivity.class)
                            .putExtra("school_name", schoolName)
                            .putExtra("clusterId", clusterId)
                            .putExtra("distId", distId)
                            .putExtra("blockId", blockId)
                            .putExtra("isRemoteSurvey", isRemoteSurvey)
                            .putExtra("lat", lat)
                            .putExtra("lng", lng)
                            .putExtra("schlId", schoolIdforSpot)
                            .putExtra("school_id",schoolId)
                            .putExtra("udiseCode", udiseCode));
                } else {
                    AppCommon.showLongTextWarningAlert(this, "No questions for monitoring has been configured for this school");
                }
            }
        }


    }


    /**
     * Daily and monthly gate for the monitoring survey, reached from checkSchoolGeoLocation with
     * device coordinates as Strings. These parameters shadow the Double fields, so the lat and lng
     * extras sent from here are Strings. A survey opens only when fewer than 3 schools were
     * monitored today by both counts: for example, 2 and 2 passes, while 3 in either count shows
     * the three-per-day message.
     */
    private void navigateToSurveyModule(String isRemoteSurvey, String lat, String lng) {
        String currentdate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        // Two date strings are built because today's frequency count is queried with yyyy-MM-dd
        // and today's survey history count with dd-MM-yyyy.
        String surveyCurrentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Calendar.getInstance().getTime());
        FrequencyRepository frequencyRepository = new FrequencyRepository(getApplication());
        int schoolcount = frequencyRepository.getCurrentDateCount(currentdate);
        SurveyHistoryDao surveyHistoryDao = EvvDatabase.getInstance(this).getSurveyHistoryDao();
        int totalSchoolMonitoredToday = surveyHistoryDao.getCountOfSchoolMonitoredToday(surveyCurrentDate);
        if (totalSchoolMonitoredToday < 3) {
            if (schoolcount < 3) {
                String currentMonth = new SimpleDateFormat("MM", Locale.US).format(Calendar.getInstance().getTime());
                int getMonitoringCountBySchoolId = EvvDatabase.getInstance(this).frequencyDao().checkMonitoringDone(schoolId, currentMonth);
                int checkMonitoringDoneInSurveyHistory = surveyHistoryDao.checkMonitoringDone(schoolId);
                // A school counts as not yet monitored this month only when both the frequency
                // table and the survey history report zero for it. In that case its questions are
                // loaded by frequency and the survey opens.
                if (getMonitoringCountBySchoolId == 0 && checkMonitoringDoneInSurveyHistory == 0) {
                    String[] frqArray = null;
                    FrequencyRepository frequencyRepository1 = new FrequencyRepository(getApplication());
                    // In Monitoring mode schoolId holds the UDISE code, so the frequency and the
                    // questions are looked up by that code. split(",") returns a one-element array
                    // when the value contains no comma.
                    frqArray = frequencyRepository1.getFrequencyOfSchool(schoolId).getFrequency().split(",");

                    SurevyQuestionsRepository questionsRepository = new SurevyQuestionsRepository(getApplication());
                    List<SurveyQuestions> surveyQuestions = questionsRepository.getAllSurveyQuestionsListByFreq(schoolId, frqArray);
                    if (surveyQuestions.size() > 0) {
                        CustomPreference.with(this).remove("current_ques");
                        EvvDatabase.getInstance(this).validationDao().deleteAllValidation();
                        new SurevyQuestionsRepository(getApplication()).deleteAnswersSchoolById(schoolId);
                        startActivity(new Intent(this, SurveyActivity.class)
                                .putExtra("school_name", schoolName)
                                .putExtra("clusterId", clusterId)
                                .putExtra("distId", distId)
                                .putExtra("blockId", blockId)
                                .putExtra("isRemoteSurvey", isRemoteSurvey)
                                .putExtra("lat", lat)
                                .putExtra("lng", lng)
                                .putExtra("schlId", schoolIdforSpot)
                                .putExtra("school_id",schoolId)
                                .putExtra("udiseCode", udiseCode));
                    } else {
                        AppCommon.showLongTextWarningAlert(this, "No questions for monitoring has been configured for this school\n");
                    }


                } else {
                    SchoolDataDao schoolDataDao = EvvDatabase.getInstance(this).schoolDataDao();
                    int countofschooltagged = schoolDataDao.getAllSchoolTaggedCount();

                    int frequencyCount = surveyHistoryDao.getmonitoringDoneCurrntMonth();
                    // Repeat monitoring of a school is allowed only once this month's
                    // monitoring-done count reaches the tagged school count. With 10 tagged
                    // schools, a count of 10 or more allows it, while 8 shows the pending-school
                    // message.
                    if (frequencyCount >= countofschooltagged) {
                        String[] frqArray = null;
                        FrequencyRepository frequencyRepository1 = new FrequencyRepository(getApplication());
                        frqArray = frequencyRepository1.getFrequencyOfSchool(schoolId).getFrequency().split(",");
                        SurevyQuestionsRepository surevyQuestionsRepository = new SurevyQuestionsRepository(getApplication());
                        List<SurveyQuestions> surveyQuestions = surevyQuestionsRepository.getAllSurveyQuestionsListByFreq(schoolId, frqArray);
                        if (surveyQuestions.size() > 0) {

                            CustomPreference.with(this).remove("current_ques");
                            EvvDatabase.getInstance(this).validationDao().deleteAllValidation();
                            new SurevyQuestionsRepository(getApplication()).deleteAnswersSchoolById(schoolId);
                            startActivity(new Intent(this, SurveyActivity.class)
                                    .putExtra("school_name", schoolName)
                                    .putExtra("clusterId", clusterId)
                                    .putExtra("distId", distId)
                                    .putExtra("blockId", blockId)
                                    .putExtra("isRemoteSurvey", isRemoteSurvey)
                                    .putExtra("lat", lat)
                                    .putExtra("lng", lng)
                                    .putExtra("schlId", schoolIdforSpot)
                                    .putExtra("school_id",schoolId)
                                    .putExtra("udiseCode", udiseCode));
                        } else {
                            AppCommon.showLongTextWarningAlert(this, "No questions for monitoring has been configured for this school\n");
                        }
                    } else {
                        AppCommon.showWarningMessage(this, "Please complete monitoring of pending School.\n");
                    }
                }


            } else {
                AppCommon.showWarningMessage(this, "You can monitor 3 school in one day.\n");
            }
        } else {
            AppCommon.showWarningMessage(this, "You can monitor 3 school in one day.\n");
        }


    }

    /**
     * Reads the device's last known location and passes it to navigateToSurveyModule as Strings,
     * or as "0" and "0" when no location is cached. The work finishes in the success listener, so
     * the false returned here says nothing about the outcome.
     */
    public boolean checkSchoolGeoLocation(Double lat, Double lng) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            // Any exception thrown while checking the limits or loading questions
                            // is shown as the download message instead.
                            try {
                                navigateToSurveyModule("0", String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                            } catch (Exception e) {
                                e.printStackTrace();
                                AppCommon.showWarningMessage(SchoolSpotNew.this, "Please Download Monitoring & Spot Test Data for Selected School");
                            }

                        } else {
                            try {
                                navigateToSurveyModule("0", String.valueOf(0), String.valueOf(0));
                            } catch (Exception e) {
                                e.printStackTrace();
                                AppCommon.showWarningMessage(SchoolSpotNew.this, "Please Download Monitoring & Spot Test Data for Selected School");
                            }
                        }
                    }
                });

        return false;
    }

    /**
     * Stores strflag in flag so the later asynchronous callbacks know whether to continue to the
     * survey. Without either location permission it shows a non-cancelable dialog whose Allow
     * button requests both, and the answer arrives in onRequestPermissionsResult. With either
     * permission already held it goes straight to createLocationRequest.
     */
    private void checkLocationPermission(String strflag) {
        flag = strflag;
        // The && means that holding either coarse or fine permission is enough to skip the
        // request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Explain why the permission is needed before requesting it.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);

            builder.setMessage("Please allow permission to enable and access location to continue")
                    .setCancelable(false)
                    .setPositiveButton("Allow", (dialog, which) -> {
                        ActivityCompat.requestPermissions(
                                SchoolSpotNew.this,
                                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                                REQUEST_ACCESS_LOCATION);
                        return;
                    });
            final AlertDialog alertDialog = builder.create();

            alertDialog.setOnShowListener((arg0) -> {
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.RED);
            });
            alertDialog.show();
        } else {
            createLocationRequest();
        }
    }

    /**
     * Request code that onRequestPermissionsResult compares against to recognise the location
     * permission request made above.
     */
    private static final int REQUEST_ACCESS_LOCATION = 1111;

    // callback method upon permission granted or denied
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_ACCESS_LOCATION){
            // Only the first result, the coarse permission, is checked. On denial nothing more
            // happens, so no survey opens until proceed is tapped again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createLocationRequest();
            }
        }
    }

    protected void createLocationRequest() {

        // The request is used only to check the device location settings against high accuracy
        // with 10 s and 5 s intervals. The position itself is read later with getLastLocation.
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
                // All location settings are satisfied.
                if (locationSettingsResponse.getLocationSettingsStates().isLocationPresent()) {
                    // Continues to the location step only when flag is "1", meaning proceed
                    // started this check. The startup call with "0" ends here.
                    if(flag.equalsIgnoreCase("1"))
                        checkSchoolGeoLocation(lat, lng);
                } else {
                    Toast.makeText(SchoolSpotNew.this, "location off", Toast.LENGTH_SHORT).show();
                }
            }
        });

        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // A resolvable failure opens the system dialog for turning location on, and its
                // result returns to onActivityResult with REQUEST_CHECK_SETTINGS. Any other
                // failure ends the flow without a message.
                if (e instanceof ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        resolvable.startResolutionForResult(SchoolSpotNew.this,
                                REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignore the error.
                    }
                }
            }
        });
    }

    private static final int REQUEST_CHECK_SETTINGS = 9999;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues to the survey only if the settings dialog was accepted and proceed had set
        // flag to "1".
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == RESULT_OK && flag.equalsIgnoreCase("1")) {
            checkSchoolGeoLocation(lat, lng);
        }
    }

    /**
     * Counts LTF report records for this school matching the current timestamp string and returns
     * true when there are 3 or more. For example, a count of 3 gives true and a count of 2 gives
     * false.
     */
    private boolean checkLTFDoneBeforeSurvey(String schoolId) {
        String currentDate = getCurrentDate();
        boolean flag = false;
        LTF_ReportRepositories repositories = new LTF_ReportRepositories(getApplication());
        int count = repositories.checkRecord(currentDate, schoolId);

        if (count >= 3) {
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    private String getCurrentDate() {
        Date mDate = new Date();
        // Formats the current time as day-month-year with 24-hour time down to the second. The
        // English locale keeps the digits and separators independent of the device locale.
        SimpleDateFormat mFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
        return mFormat.format(mDate);
    }

    /**
     * Downloads this user's survey report for the current month and year and merges each row into
     * the local survey history. A row already stored for the same school id and inspection date
     * gets updateInspectionDate; any other row is inserted with status "Synced". A loader stays on
     * screen until either callback finishes.
     */
    private void getLastVisitListFromApi() {
        SweetAlertDialog pDialog = AppCommon.showLoader(this, "Please wait...");
        // Month and year are formatted separately, as MM and yyyy, for the request body.
        SurveyReportRequest request = new SurveyReportRequest("getReportSurvey",
                userData.getUserId(), new SimpleDateFormat("MM", Locale.US).format(new Date()), new SimpleDateFormat("yyyy", Locale.US).format(new Date()));
        Call<SurveyReportResponse> call = AppCommon.apiInterface.SURVEY_REPORT_RESPONSE_CALL(AppCommon.returnHeader(this), request);
        call.enqueue(new Callback<SurveyReportResponse>() {
            @Override
            public void onResponse(Call<SurveyReportResponse> call, Response<SurveyReportResponse> response) {
                if (response.isSuccessful()) {
                    SurveyReportResponse reportResponse = response.body();
                    // A successful HTTP response can still carry a non-success status, in which
                    // case the server's error message is shown and nothing is merged.
                    if (reportResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        if (reportResponse.getReport().size() > 0) {
                            for (int i = 0; i < reportResponse.getReport().size(); i++) {
                                List<SurveyHistory> surveyHistories = evvDatabase.getSurveyHistoryDao().getExistingSurveyHistory(reportResponse.getReport().get(i).getIntSchoolId(), reportResponse.getReport().get(i).getStmInspectionDate());
                                if (surveyHistories.size() > 0) {
                                    evvDatabase.getSurveyHistoryDao().updateInspectionDate(reportResponse.getReport().get(i).getIntSchoolId(), reportResponse.getReport().get(i).getStmInspectionDate());
                                } else {
                                    evvDatabase.getSurveyHistoryDao().insert(new SurveyHistory(reportResponse.getReport().get(i).getVchSchoolName(),
                                            reportResponse.getReport().get(i).getStmInspectionDate(), reportResponse.getReport().get(i).getIntSchoolId(), reportResponse.getReport().get(i).getVchschoolUdise(),
                                            "Synced"));
                                }
                            }

                        }

                    } else {
                        AppCommon.showWarningMessage(SchoolSpotNew.this, reportResponse.getError_msg()).show();
                    }
                } else {
                    // An unsuccessful HTTP response shows a generic fetch failure and leaves local
                    // history unchanged.
                    AppCommon.showWarningMessage(SchoolSpotNew.this, "Failed to fetch record").show();
                }
                pDialog.dismissWithAnimation();

            }

            @Override
            public void onFailure(Call<SurveyReportResponse> call, Throwable t) {
                // On a transport failure the call is cancelled, a generic warning is shown and the
                // loader is dismissed, leaving local history unchanged.
                call.cancel();
                AppCommon.showWarningMessage(SchoolSpotNew.this, "Something went wrong, please try after sometime").show();
                pDialog.dismissWithAnimation();
            }
        });
    }

    /**
     * Spinner adapter over the list passed in, kept by reference rather than copied. Position and
     * item id equal the list index, which the school listener relies on when it reads the same
     * list. getView inflates a fresh row on each call without reusing convertView. Since
     * BaseAdapter's dropdown view defaults to getView, the open list uses the same layout.
     */
    private class SchoolSpinnerAdater extends BaseAdapter {

        List<SchoolData> schoolData;

        public SchoolSpinnerAdater(List<SchoolData> schoolData) {
            this.schoolData = schoolData;
        }

        @Override
        public int getCount() {
            return schoolData.size();
        }

        @Override
        public Object getItem(int position) {
            return schoolData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = SchoolSpotNew.this.getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView textView = view.findViewById(R.id.spinner_text);
            textView.setText(schoolData.get(position).getSchool_Name());
            return view;
        }
    }
    /**
     * Same pattern for resource centers, showing each center's name. Its positions index
     * resourceCenterTableList, matching the school listener's lookup for type "17".
     */
    private class ResourceSpinnerAdapter extends BaseAdapter {
        List<ResourceCenterTable> resourceCenters;

        public ResourceSpinnerAdapter(List<ResourceCenterTable> resourceCenters) {
            this.resourceCenters = resourceCenters;
        }

        @Override
        public int getCount() {
            return resourceCenters.size();
        }

        @Override
        public Object getItem(int position) {
            return resourceCenters.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = SchoolSpotNew.this.getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView textView = view.findViewById(R.id.spinner_text);
            textView.setText(resourceCenters.get(position).getVchCenterName());
            return view;
        }
    }
}
