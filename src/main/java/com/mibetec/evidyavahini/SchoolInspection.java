/*
 * Lets a field user pick a school, a resource center or a visit type, then starts either a
 * monitoring survey or a spot test; the mode comes from the "from" intent extra ("Monitoring" or
 * anything else). The school and resource center lists come from the local Room database, and each
 * starts with a placeholder row at index 0. The spinner listeners copy the picked row into shared
 * fields (ids, UDISE code, cluster, district, block, name, coordinates), and the Proceed handler
 * reads those fields later. In monitoring mode Proceed runs an asynchronous chain: permission
 * check, location settings check, last known location, then navigateToSurveyModule, which applies
 * daily and monthly limits before opening SurveyActivity. When online at creation, the activity
 * also pulls this month's visit reports from the server into the local survey history table, and a
 * registered connectivity receiver drives an offline snackbar.
 */
package com.mibetec.evidyavahini;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.localDB.DAO.ResourceCenterDao;
import com.mibetec.evidyavahini.localDB.DAO.SchoolDataDao;
import com.mibetec.evidyavahini.localDB.DAO.SurveyHistoryDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.LTFTable;
import com.mibetec.evidyavahini.localDB.entities.ResourceCenterTable;
import com.mibetec.evidyavahini.localDB.entities.SchoolData;
import com.mibetec.evidyavahini.localDB.entities.SurveyHistory;
import com.mibetec.evidyavahini.localDB.entities.SurveyQuestions;
import com.mibetec.evidyavahini.localDB.repositories.FrequencyRepository;
import com.mibetec.evidyavahini.localDB.repositories.LTF_ReportRepositories;
import com.mibetec.evidyavahini.localDB.repositories.SurevyQuestionsRepository;
import com.mibetec.evidyavahini.request.survey.SurveyReportRequest;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.survey.SurveyReportResponse;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.mibetec.evidyavahini.widgets.NetworkStateReceiver;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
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
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as a NetworkStateReceiver listener in onCreate and removed in onDestroy, so it
 * receives networkAvailable and networkUnavailable between those two points.
 */
public class SchoolInspection extends AppCompatActivity implements NetworkStateReceiver.NetworkStateReceiverListener {

    CoordinatorLayout coordinatorLayout;
    Snackbar snackbar;
    private NetworkStateReceiver networkStateReceiver;
    /**
     * message is the text view inside the custom offline layout built by showSnackbar. The network
     * callbacks rewrite it, so it has to be assigned before the receiver is registered.
     */
    AppCompatTextView message, textTitle;
    /**
     * The button label doubles as a mode flag. onCreate sets it to "Download" when no downloaded
     * school exists, and the click handler branches on that text rather than on a separate field.
     */
    MaterialButton proceed;
    private EvvDatabase evvDatabase;
    AppCompatSpinner school_spinner, type_spinner;
    List<SchoolData> schoolData = new ArrayList<>();
    List<ResourceCenterTable> resourceCenterTableList = new ArrayList<>();
    /**
     * Holds a different identifier in each mode: the UDISE code in monitoring mode, the school id
     * in spot test mode, or the resource center id for resource center visits. Answers are deleted
     * by this value and navigateToSurveyModule passes it to its frequency and history lookups, so
     * it must match the mode's key.
     */
    String schoolId = "";
    String udiseCode = "";
    /**
     * Carries the school id separately in monitoring mode, where schoolId already holds the UDISE
     * code; it is sent to SurveyActivity as "schlId".
     */
    String schoolIdforSpot = "";
    String clusterId = "";
    String distId = "";
    String blockId = "";
    /**
     * Forwarded only to SpotTestStudent; set to empty for resource centers.
     */
    String schoolFreezeStatus = "";
    String schoolName = "";
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Coordinates of the selected school or resource center. They fall back to 0.0 when the stored
     * value is blank or unparsable, and the visit-type survey path sends them as Double extras.
     */
    Double lat = 0.0, lng = 0.0;
    /**
     * Request code for the system dialog that turns on location settings; onActivityResult matches
     * it.
     */
    private static final int REQUEST_CHECK_SETTINGS = 9999;
    /**
     * Request code for the runtime location permission prompt; onRequestPermissionsResult matches
     * it.
     */
    private static final int REQUEST_ACCESS_LOCATION = 1111;
    List<LTFTable> ltfTables = new ArrayList<>();
    /**
     * Set by checkLocationPermission. "0" only prompts for permission and location settings; "1"
     * also continues to the last-location lookup and the survey launch once settings are
     * satisfied. The asynchronous permission and settings callbacks read it later, so it must stay
     * set until they run.
     */
    String flag = "0";
    private MaterialButton btnHistory;
    private MaterialButton btnViewHistory;
    private final List<SurveyHistory> surveyHistoriesList = new ArrayList<>();
    /**
     * Parsed from the stored "userData" JSON in onCreate. Its designation decides whether the user
     * gets the visit-type survey flow (BRT or BRTH) or the spot test flow.
     */
    private UserData userData;

    /**
     * The type spinner listener maps these labels by position (3 to code "17", 4 to code "11"), so
     * inserting or reordering a label shifts every later code.
     */
    String[] types = {"Select", "School Visit", "Residential Visit(HBE)", "Resource Center Visit", "Others"};

    /**
     * Current visit type code: "0" none, "1" school visit, "2" residential visit, "17" resource
     * center, "11" others. It decides which list the school spinner indexes and which question set
     * is loaded.
     */
    String type = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_inspection);

        // The window bar color setters exist only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        // This handle is kept for the history sync in getLastVisitListFromApi; other code calls
        // EvvDatabase.getInstance again.
        evvDatabase = EvvDatabase.getInstance(this);
        Gson gson = new Gson();
        // Designation checks throughout the activity dereference this object, so a stored user
        // profile is expected before this screen opens.
        userData = gson.fromJson(CustomPreference.with(this).getString("userData", ""), UserData.class);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Called with "0" so that startup only requests permission and location settings; with
        // flag "0" a successful settings check does nothing more.
        checkLocationPermission("0");
        btnHistory = findViewById(R.id.btnHistory);
        btnViewHistory = findViewById(R.id.btnViewHistory);
        coordinatorLayout = findViewById(R.id.coordinator_layout);
        school_spinner = findViewById(R.id.school_spinner);
        type_spinner = findViewById(R.id.type_spinner);
        textTitle = findViewById(R.id.textTitle);
        proceed = findViewById(R.id.proceed);

        // The history sync runs only when a connection exists at creation time. networkAvailable
        // does not start it again later.
        if (ConnectionDetector.isConnectingToInternet(this)) {
            getLastVisitListFromApi();
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, types);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        type_spinner.setAdapter(adapter);
        // Hidden by default; onCreate shows it only for BRT and BRTH users outside monitoring
        // mode.
        type_spinner.setVisibility(View.GONE);

        // Each visit type maps to the code used to select its survey questions
        type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select" label. Leaving type at "0" makes the BRT proceed path
                // stop with a warning.
                if (position == 0) {
                    type = "0";
                    school_spinner.setVisibility(View.GONE);
                } else if (position == 1) {
                    type = "1";
                    school_spinner.setVisibility(View.VISIBLE);
                    // Each school-based visit type rebinds a fresh adapter over the same
                    // schoolData list and resets the visible selection to the placeholder.
                    school_spinner.setAdapter(new SchoolSpinnerAdater(schoolData));
                    school_spinner.setSelection(0, false);
                } else if (position == 2) {
                    type = "2";
                    school_spinner.setVisibility(View.VISIBLE);
                    school_spinner.setAdapter(new SchoolSpinnerAdater(schoolData));
                    school_spinner.setSelection(0, false);
                } else if (position == 3) {
                    type = "17";
                    school_spinner.setVisibility(View.VISIBLE);
                    // For resource center visits the spinner is backed by resourceCenterTableList,
                    // so positions reported by the school spinner listener index that list instead
                    // of schoolData.
                    school_spinner.setAdapter(new ResourceSpinnerAdapter(resourceCenterTableList));
                    school_spinner.setSelection(0, false);
                } else if (position == 4) {
                    // "Others" needs no location choice. The spinner is hidden and Proceed falls
                    // through to its position-0 branch, which handles code "11".
                    type = "11";
                    school_spinner.setVisibility(View.GONE);
                    school_spinner.setSelection(0, false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        proceed.setOnClickListener(view -> {

            // onCreate sets this label only when the school list holds nothing but its
            // placeholder.
            if (proceed.getText().toString().equalsIgnoreCase("Download")) {
                String pg = "1";
                // "from" is dereferenced without a null check here and in later branches, so the
                // launching intent must provide it. pgFrom tells DownloadSchoolData which mode
                // launched it: "1" for monitoring, "2" for spot test.
                if (!getIntent().getStringExtra("from").equalsIgnoreCase("Monitoring")) {
                    pg = "2";
                }
                startActivity(new Intent(this, DownloadSchoolData.class).putExtra("pgFrom", pg));
                finish();
            } else {
                // Position 0 is the placeholder row, so a non-zero position means a real school or
                // resource center has been chosen.
                if (school_spinner.getSelectedItemPosition() != 0) {
                    if (getIntent().getStringExtra("from").equalsIgnoreCase("Monitoring")) {
                        // Starts the asynchronous monitoring chain with flag "1": permission, then
                        // location settings, then checkSchoolGeoLocation and
                        // navigateToSurveyModule. Nothing after this call waits for the outcome.
                        checkLocationPermission("1");
                    } else {

                        // BRT and BRTH users run a survey chosen by visit type; every other
                        // designation goes to the spot test screen.
                        if (userData.getUserDesignation().equalsIgnoreCase("BRT") || userData.getUserDesignation().equalsIgnoreCase("BRTH")) {
                            if (type.equalsIgnoreCase("0")) {
                                AppCommon.showWarningMessage(SchoolInspection.this, "Please select Visit Type");
                            } else {

                                Log.e("School Id", "" + schoolId);

                                List<SurveyQuestions> questionsList = new ArrayList<>();
                                try {
                                    // School visits use the school's configured frequency. A
                                    // stored value such as "01,04,07" is split into three entries,
                                    // while a single value such as "04" stays a one-element array.
                                    // Other types load questions by using the type code itself as
                                    // the module id.
                                    if (type.equalsIgnoreCase("1")) {
                                        String months = new FrequencyRepository(getApplication()).getFrequencyOfSchool(udiseCode).getFrequency();
                                        String[] strFreq = new String[]{months};
                                        if (months.contains(",")) {
                                            strFreq = months.split(",");
                                        }
                                        questionsList = new SurevyQuestionsRepository(getApplication()).getAllSurveyQuestionsListByFreq(udiseCode, strFreq);
                                    } else {
                                        questionsList = new SurevyQuestionsRepository(getApplication()).getSurveyQuestionsListByModuleFRQId(type);
                                    }

                                    // Before launching, this clears the saved current question,
                                    // all validation rows and this school's earlier answers, so
                                    // the new survey begins without progress stored under those
                                    // keys.
                                    if (questionsList.size() > 0) {
                                        CustomPreference.with(this).remove("current_ques");
                                        EvvDatabase.getInstance(SchoolInspection.this).validationDao().deleteAllValidation();
                                        new SurevyQuestionsRepository(getApplication()).deleteAnswersSchoolById(schoolId);
                                        // lat and lng go as Double extras taken from the selected
                                        // row, and type goes as a string. Depending on the branch
                                        // the school spinner listener took, udiseCode may be "Home
                                        // Visit" or "Resource Center".
                                        startActivity(new Intent(SchoolInspection.this, SurveyActivity.class)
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
                                        AppCommon.showLongTextWarningAlert(SchoolInspection.this, "No questions for monitoring has been configured for this school\n");
                                    }

                                } catch (Exception e) {
                                    // Any exception from the frequency or question lookups is
                                    // reported as missing downloaded data for the school.
                                    AppCommon.showWarningMessage(SchoolInspection.this, "Please Download Monitoring & Spot Test Data for Selected School");
                                }
                            }
                        } else {
                            // The spot test screen receives classId "0" and the freeze status. The
                            // visit type passed is whatever the type field holds, which is "0"
                            // unless the type spinner was used.
                            startActivity(new Intent(SchoolInspection.this, SpotTestStudent.class)
                                    .putExtra("school_name", schoolName)
                                    .putExtra("clusterId", clusterId)
                                    .putExtra("distId", distId)
                                    .putExtra("blockId", blockId)
                                    .putExtra("classId", "0")
                                    .putExtra("type", type)
                                    .putExtra("schoolFreezeStatus", schoolFreezeStatus)
                                    .putExtra("school_id", schoolId)
                                    .putExtra("udiseCode", udiseCode));
                        }
                    }
                } else {

                    // Without a selected row, only "Others" (code "11") can proceed, since it
                    // needs no school or resource center.
                    if (type.equalsIgnoreCase("11")) {

                        if (userData.getUserDesignation().equalsIgnoreCase("BRT") || userData.getUserDesignation().equalsIgnoreCase("BRTH")) {

                            if (type.equalsIgnoreCase("0")) {
                                AppCommon.showWarningMessage(SchoolInspection.this, "Please select Visit Type");
                            } else {

                                Log.e("School Id", "" + schoolId);

                                List<SurveyQuestions> questionsList = new ArrayList<>();

                                if (type.equalsIgnoreCase("1")) {
                                    String months = new FrequencyRepository(getApplication()).getFrequencyOfSchool(udiseCode).getFrequency();
                                    String[] strFreq = new String[]{months};
                                    if (months.contains(",")) {
                                        strFreq = months.split(",");
                                    }
                                    questionsList = new SurevyQuestionsRepository(getApplication()).getAllSurveyQuestionsListByFreq(udiseCode, strFreq);
                                } else {
                                    questionsList = new SurevyQuestionsRepository(getApplication()).getSurveyQuestionsListByModuleFRQId(type);
                                }

                                if (questionsList.size() > 0) {
                                    CustomPreference.with(this).remove("current_ques");
                                    EvvDatabase.getInstance(SchoolInspection.this).validationDao().deleteAllValidation();
                                    new SurevyQuestionsRepository(getApplication()).deleteAnswersSchoolById(schoolId);
                                    // School name and UDISE code are both sent as "Other".
                                    // school_id, schlId and the cluster, district and block ids
                                    // carry whatever the fields last held; answers are also
                                    // deleted under that schoolId.
                                    startActivity(new Intent(SchoolInspection.this, SurveyActivity.class)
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
                                    AppCommon.showLongTextWarningAlert(SchoolInspection.this, "No questions for monitoring has been configured for this \n");
                                }
                            }
                        }
                    } else if (type.equalsIgnoreCase("17")) {
                        AppCommon.showWarningMessage(SchoolInspection.this, "Please select a Resource Center to continue");
                    } else {
                        AppCommon.showWarningMessage(SchoolInspection.this, "Please select a school to continue");
                    }
                }
            }
        });
        // Both lists start with a placeholder row at index 0, which the listeners and the Proceed
        // handler treat as no selection.
        SchoolDataDao schoolDataDao = EvvDatabase.getInstance(this).schoolDataDao();
        ResourceCenterDao resourceCenterDao = EvvDatabase.getInstance(this).resourceCenterDao();
        if (getIntent().getStringExtra("from").equalsIgnoreCase("Monitoring")) {
            schoolData.add(new SchoolData("", "", "", "0", "--Select School--", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 0, new Date()));
            // Monitoring lists the schools returned by getAllDownloadedSchoolData, while spot test
            // mode uses getAllLTFDownloadedSchoolData; both are queried with "Y".
            schoolData.addAll(schoolDataDao.getAllDownloadedSchoolData("Y"));
        } else {
            schoolData.add(new SchoolData("", "", "", "0", "--Select School--", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 0, new Date()));
            schoolData.addAll(schoolDataDao.getAllLTFDownloadedSchoolData("Y"));

            // The resource center placeholder uses id 0 and mirrors the school placeholder, so
            // position 0 again means no choice.
            resourceCenterTableList.add(new ResourceCenterTable(0, "", "", "0",
                    "--Select Resource Center--", "", 0.0, 0.0));
            resourceCenterTableList.addAll(resourceCenterDao.getAllResourceCenterData());
            Log.e("Resource", "n" + resourceCenterDao.getAllResourceCenterData().size());

            // BRT and BRTH users first choose a visit type, which then rebinds the school spinner
            // through the type spinner listener.
            if (userData.getUserDesignation().equalsIgnoreCase("BRT") || userData.getUserDesignation().equalsIgnoreCase("BRTH")) {
                type_spinner.setVisibility(View.VISIBLE);
                school_spinner.setVisibility(View.GONE);
            }

        }
        ltfTables = new LTF_ReportRepositories(getApplication()).getAllLTFReportCheck();
        // More than one entry means at least one real school besides the placeholder. With only
        // the placeholder the screen switches to download mode.
        if (schoolData.size() > 1) {
            school_spinner.setVisibility(View.VISIBLE);
            school_spinner.setAdapter(new SchoolSpinnerAdater(schoolData));
            school_spinner.setSelection(0, false);
            try {
                // The spinner sits on position 0 here, so these seed values come from the
                // placeholder row until the user chooses a school.
                schoolName = schoolData.get(school_spinner.getSelectedItemPosition()).getSchool_Name();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (getIntent().getStringExtra("from").equalsIgnoreCase("Monitoring")) {
                textTitle.setText("Please select school to start monitoring");
                try {
                    // Monitoring sets schoolId to the UDISE code, matching the school spinner
                    // listener, because navigateToSurveyModule hands schoolId to its frequency and
                    // history lookups.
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
            // This label turns the Proceed button into the download shortcut handled at the top of
            // its click listener.
            proceed.setText("Download");
        }
        if (getIntent().getStringExtra("from").equalsIgnoreCase("Monitoring")) {
            toolbar.setTitle("Monitoring");
        } else {
            toolbar.setTitle("Spot Test");
        }

        // Each real selection copies the row's identifiers into the activity fields. The mapping
        // depends on the mode and, outside monitoring, on the visit type code.
        school_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting the placeholder changes nothing, so the fields keep the values of the
                // previously chosen row.
                if (position != 0) {
                    if (getIntent().getStringExtra("from").equalsIgnoreCase("Monitoring")) {
                        // Monitoring uses the UDISE code for both schoolId and udiseCode and keeps
                        // the school id in schoolIdforSpot.
                        schoolId = schoolData.get(position).getUdise_Code();
                        udiseCode = schoolData.get(position).getUdise_Code();
                        schoolIdforSpot = schoolData.get(position).getSchool_Id();
                        clusterId = schoolData.get(position).getCluster_Id();
                        distId = schoolData.get(position).getDistrict_Id();
                        blockId = schoolData.get(position).getBlock_Id();
                        schoolFreezeStatus = schoolData.get(position).getSchoolFreezeStatus();
                        schoolName = schoolData.get(position).getSchool_Name();
                        // A null coordinate leaves lat unchanged and an empty one becomes 0.0. A
                        // value like "12.97" parses to 12.97, while text that is not a number
                        // throws NumberFormatException and also falls back to 0.0.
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

                    } else {

                        // Code "17" means the spinner is bound to ResourceSpinnerAdapter, so
                        // position indexes resourceCenterTableList. The UDISE code is replaced by
                        // the literal "Resource Center" and the freeze status is cleared.
                        if (type.equalsIgnoreCase("17") || type.equalsIgnoreCase("11")) {
                            schoolId = resourceCenterTableList.get(position).getIntResourceCenterId() + "";
                            schoolIdforSpot = resourceCenterTableList.get(position).getIntResourceCenterId() + "";
                            udiseCode = "Resource Center";
                            clusterId = resourceCenterTableList.get(position).getCluster();
                            distId = resourceCenterTableList.get(position).getDistrict();
                            blockId = resourceCenterTableList.get(position).getBlock();
                            schoolFreezeStatus = "";
                            schoolName = resourceCenterTableList.get(position).getVchCenterName();
                            // Resource center coordinates are already numeric and are assigned
                            // directly. A null latitude keeps the previous lat, while a null
                            // longitude resets lng to 0.0.
                            if (resourceCenterTableList.get(position).getLatitude() != null) {
                                try {
                                    lat = resourceCenterTableList.get(position).getLatitude();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    lat = 0.0;
                                }
                            }
                            if (resourceCenterTableList.get(position).getLongitude() != null) {
                                try {
                                    lng = resourceCenterTableList.get(position).getLongitude();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    lng = 0.0;
                                }
                            } else {
                                lng = 0.0;
                            }

                        } else if (type.equalsIgnoreCase("2")) {

                            schoolId = schoolData.get(position).getSchool_Id();
                            udiseCode = "Home Visit";
                            clusterId = schoolData.get(position).getCluster_Id();
                            distId = schoolData.get(position).getDistrict_Id();
                            blockId = schoolData.get(position).getBlock_Id();
                            schoolFreezeStatus = schoolData.get(position).getSchoolFreezeStatus();
                            schoolName = schoolData.get(position).getSchool_Name();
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
                        } else {
                            // Reached for type "1" and for "0". The row is copied as is, with the
                            // school id as schoolId.
                            schoolId = schoolData.get(position).getSchool_Id();
                            udiseCode = schoolData.get(position).getUdise_Code();
                            clusterId = schoolData.get(position).getCluster_Id();
                            distId = schoolData.get(position).getDistrict_Id();
                            blockId = schoolData.get(position).getBlock_Id();
                            schoolFreezeStatus = schoolData.get(position).getSchoolFreezeStatus();
                            schoolName = schoolData.get(position).getSchool_Name();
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
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Created once with indefinite length and reused by the network callbacks, so it must
        // exist before the receiver is registered below.
        snackbar = showSnackbar(coordinatorLayout, Snackbar.LENGTH_INDEFINITE);

        ((TextView) snackbar.getView().findViewById(R.id.snackbar_action)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        // Listens for connectivity broadcasts; onDestroy undoes this registration.
        this.registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Monitoring always offers both history screens. In spot test mode only BRT and BRTH users
        // see them.
        if (getIntent().getStringExtra("from").equalsIgnoreCase("Monitoring")) {
            btnHistory.setVisibility(View.VISIBLE);
            btnViewHistory.setVisibility(View.VISIBLE);
        } else {
            if (userData.getUserDesignation().equalsIgnoreCase("BRT") || userData.getUserDesignation().equalsIgnoreCase("BRTH")) {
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
                startActivity(new Intent(SchoolInspection.this, LastVisitActivity.class));
            }
        });

        btnViewHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SchoolInspection.this, LastFiveSurvey.class));
            }
        });

    }

    /**
     * Builds an indefinite snackbar whose content is the custom offline_layout, inserted at index
     * 0 of the snackbar's own layout so it sits before the default text and action views. It
     * stores the layout's message view in the message field for the network callbacks. The margins
     * are in pixels and the width spans the parent.
     */
    private Snackbar showSnackbar(CoordinatorLayout coordinatorLayout, int mLength) {
        final Snackbar snackbar = Snackbar
                .make(coordinatorLayout, "", mLength);
        View snackbarView = getLayoutInflater().inflate(R.layout.offline_layout, null);
        snackbar.getView().setBackgroundColor(Color.WHITE);
        // This drawable background replaces the white color set on the line above.
        snackbar.getView().setBackground(getResources().getDrawable(R.drawable.card));
        message = snackbarView.findViewById(R.id.message);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) layout.getLayoutParams();
        params.setMargins(15, 0, 15, 15);
        params.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
        layout.setLayoutParams(params);
        layout.addView(snackbarView, 0);
        return snackbar;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        networkStateReceiver.removeListener(this);
        this.unregisterReceiver(networkStateReceiver);
    }

    @Override
    public void networkAvailable() {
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
        snackbar.show();
    }

    /**
     * Spinner adapter over the school list, placeholder included. Item ids are positions, and the
     * school spinner listener relies on those positions matching schoolData.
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
            // A new row view is inflated on every call instead of reusing convertView.
            // BaseAdapter's default drop-down view calls getView, so drop-down rows use the same
            // layout.
            View v = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView textView = v.findViewById(R.id.spinner_text);
            textView.setText(schoolData.get(position).getSchool_Name());
            return v;
        }
    }

    /**
     * Same adapter shape for resource centers, showing each center's name. Positions match
     * resourceCenterTableList, placeholder included.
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
            View v = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView textView = v.findViewById(R.id.spinner_text);
            textView.setText(resourceCenters.get(position).getVchCenterName());
            return v;
        }
    }

    private void navigateToSurveyModule1(String isRemoteSurvey, String lat, String lng) {
        SimpleDateFormat stf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date date = Calendar.getInstance().getTime();
        String formattedDate = stf.format(date);

        int totalSchoolCount = EvvDatabase.getInstance(SchoolInspection.this).schoolDataDao().getAllSchoolTaggedCount();

        if (new FrequencyRepository(getApplication()).getCompletedSchool("MM") <= totalSchoolCount) {
            int canDoMonitoring = new FrequencyRepository(getApplication()).checkCurrentMonth(schoolId, "" + new SimpleDateFormat("MM", Locale.US).format(Calendar.getInstance().getTime()));
            if (canDoMonitoring > 0) {
                int monitoringDone = new FrequencyRepository(getApplication()).getCurrentMonthCountBySchoolId(schoolId, new SimpleDateFormat("MM", Locale.US).format(Calendar.getInstance().getTime()));
                if (monitoringDone == 0) {
                    String months = new FrequencyRepository(getApplication()).getFrequencyOfSchool(schoolId).getFrequency();
                    String[] strFreq = months.split(",");

                    List<SurveyQuestions> questionsList = new ArrayList<>();
                    questionsList = new SurevyQuestionsRepository(getApplication()).getAllSurveyQuestionsListByFreq(schoolId, strFreq);

                    if (questionsList.size() > 0) {
                        CustomPreference.with(this).remove("current_ques");
                        EvvDatabase.getInstance(SchoolInspection.this).validationDao().deleteAllValidation();
                        new SurevyQuestionsRepository(getApplication()).deleteAnswersSchoolById(schoolId);
                        startActivity(new Intent(SchoolInspection.this, SurveyActivity.class)
                                .putExtra("school_name", schoolName)
                                .putExtra("clusterId", clusterId)
                                .putExtra("distId", distId)
                                .putExtra("blockId", blockId)
                                .putExtra("isRemoteSurvey", isRemoteSurvey)
                                .putExtra("lat", lat)
                                .putExtra("lng", lng)
                                .putExtra("schlId", schoolIdforSpot)
                                .putExtra("school_id", schoolId)
                                .putExtra("udiseCode", udiseCode));
                    } else {
                        AppCommon.showLongTextWarningAlert(SchoolInspection.this, "No questions for monitoring has been configured for this school");
                    }
                } else {
                    SchoolDataDao schoolDataDao = EvvDatabase.getInstance(SchoolInspection.this).schoolDataDao();
                    int monitoredSchoolCount = new FrequencyRepository(getApplication()).getCompletedSchool(new SimpleDateFormat("MM", Locale.US).format(Calendar.getInstance().getTime()));
                    List<SchoolData> schoolDataList = schoolDataDao.getAllDownloadedSchoolData("Y");
                    if (totalSchoolCount != monitoredSchoolCount) {
                        AppCommon.showLongTextWarningAlert(SchoolInspection.this, "Please complete monitoring of pending schools to continue further monitoring of monitored school");
                    } else {

                        String months = new FrequencyRepository(getApplication()).getFrequencyOfSchool(schoolId).getFrequency();
                        String[] strFreq = months.split(",");

                        List<SurveyQuestions> questionsList = new ArrayList<>();
                        questionsList = new SurevyQuestionsRepository(getApplication()).getAllSurveyQuestionsListByFreq(schoolId, strFreq);

                        if (questionsList.size() > 0) {
                            CustomPreference.with(this).remove("current_ques");
                            EvvDatabase.getInstance(SchoolInspection.this).validationDao().deleteAllValidation();
                            new SurevyQuestionsRepository(getApplication()).deleteAnswersSchoolById(schoolId);
                            startActivity(new Intent(SchoolInspection.this, SurveyActivity.class)
                                    .putExtra("school_name", schoolName)
                                    .putExtra("clusterId", clusterId)
                                    .putExtra("distId", distId)
                                    .putExtra("blockId", blockId)
                                    .putExtra("isRemoteSurvey", isRemoteSurvey)
                                    .putExtra("lat", lat)
                                    .putExtra("lng", lng)
                                    .putExtra("schlId", schoolIdforSpot)
                                    .putExtra("school_id", schoolId)
                                    .putExtra("udiseCode", udiseCode));
                        } else {
                            AppCommon.showLongTextWarningAlert(SchoolInspection.this, "No questions for monitoring has been configured for this school\n");
                        }
                    }
                }
            } else {
                AppCommon.showWarningMessage(SchoolInspection.this, "Your school monitoring has done\n");
            }
        } else {
            if (totalSchoolCount == new FrequencyRepository(getApplication()).getCompletedSchool(new SimpleDateFormat("MM", Locale.US).format(Calendar.getInstance().getTime()))) {
                AppCommon.showLongTextWarningAlert(SchoolInspection.this, "Please complete monitoring of pending schools to continue further monitoring of monitored school");
            } else {

                String months = new FrequencyRepository(getApplication()).getFrequencyOfSchool(schoolId).getFrequency();
                String[] strFreq = months.split(",");

                List<SurveyQuestions> questionsList = new ArrayList<>();
                questionsList = new SurevyQuestionsRepository(getApplication()).getAllSurveyQuestionsListByFreq(schoolId, strFreq);

                if (questionsList.size() > 0) {
                    CustomPreference.with(this).remove("current_ques");
                    EvvDatabase.getInstance(SchoolInspection.this).validationDao().deleteAllValidation();
                    new SurevyQuestionsRepository(getApplication()).deleteAnswersSchoolById(schoolId);
                    startActivity(new Intent(SchoolInspection.this, SurveyActivity.class)
                            .putExtra("school_name", schoolName)
                            .putExtra("clusterId", clusterId)
                            .putExtra("distId", distId)
                            .putExtra("blockId", blockId)
                            .putExtra("isRemoteSurvey", isRemoteSurvey)
                            .putExtra("lat", lat)
                            .putExtra("lng", lng)
                            .putExtra("schlId", schoolIdforSpot)
                            .putExtra("school_id", schoolId)
                            .putExtra("udiseCode", udiseCode));
                } else {
                    AppCommon.showLongTextWarningAlert(SchoolInspection.this, "No questions for monitoring has been configured for this school");
                }
            }
        }
    }

    /**
     * Gatekeeper for monitoring surveys. It allows at most three monitored schools per day,
     * counted in two stores. A school may then be monitored if neither the frequency table for the
     * current month nor the survey history records it as done; otherwise a repeat is allowed only
     * once the month's monitored count reaches the number of tagged schools. On success it clears
     * earlier survey state and opens SurveyActivity with the given coordinates as string extras.
     */
    private void navigateToSurveyModule(String isRemoteSurvey, String lat, String lng) {
        SimpleDateFormat stf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat stf1 = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Date date = Calendar.getInstance().getTime();
        String currentDate = stf.format(date);
        String currentDat1 = stf1.format(date);
        // The two stores use different date formats: the same day is written as yyyy-MM-dd for
        // FrequencyRepository and dd-MM-yyyy for the survey history table.
        int monitoringDone = new FrequencyRepository(getApplication()).getCurrentDateCount(currentDate);

        SurveyHistoryDao surveyHistoryDao = EvvDatabase.getInstance(this).getSurveyHistoryDao();
        int monitoringThreeCount = surveyHistoryDao.getCountOfSchoolMonitoredToday(currentDat1);
        // Both counts must be below 3. With two schools monitored today the check passes; with
        // three in either store the daily limit message is shown.
        if (monitoringThreeCount < 3 && monitoringDone < 3) {

            // The month is two digits, for example "07". A non-zero result from either check means
            // this school already has a recorded monitoring.
            int canDoMonitoring = EvvDatabase.getInstance(this).frequencyDao().checkMonitoringDone(schoolId, "" + new SimpleDateFormat("MM", Locale.US).format(Calendar.getInstance().getTime()));
            int canDoMonitoringToday = surveyHistoryDao.checkMonitoringDone(schoolId);
            if (canDoMonitoring == 0 && canDoMonitoringToday == 0) {
                String months = new FrequencyRepository(getApplication()).getFrequencyOfSchool(schoolId).getFrequency();
                // The frequency string is split on commas; a value without commas yields a
                // single-element array.
                String[] strFreq = months.split(",");

                List<SurveyQuestions> questionsList = new ArrayList<>();
                questionsList = new SurevyQuestionsRepository(getApplication()).getAllSurveyQuestionsListByFreq(schoolId, strFreq);

                if (questionsList.size() > 0) {
                    CustomPreference.with(this).remove("current_ques");
                    EvvDatabase.getInstance(SchoolInspection.this).validationDao().deleteAllValidation();
                    new SurevyQuestionsRepository(getApplication()).deleteAnswersSchoolById(schoolId);
                    startActivity(new Intent(SchoolInspection.this, SurveyActivity.class)
                            .putExtra("school_name", schoolName)
                            .putExtra("clusterId", clusterId)
                            .putExtra("distId", distId)
                            .putExtra("blockId", blockId)
                            .putExtra("isRemoteSurvey", isRemoteSurvey)
                            .putExtra("lat", lat)
                            .putExtra("lng", lng)
                            .putExtra("schlId", schoolIdforSpot)
                            .putExtra("school_id", schoolId)
                            .putExtra("udiseCode", udiseCode));
                } else {
                    AppCommon.showLongTextWarningAlert(SchoolInspection.this, "No questions for monitoring has been configured for this school\n");
                }
            } else {
                // Repeat monitoring of an already monitored school is allowed only when the
                // month's monitored count from survey history is at least the number of tagged
                // schools. For example, 12 of 15 blocks it and 15 of 15 allows it.
                int totalSchoolCount = EvvDatabase.getInstance(SchoolInspection.this).schoolDataDao().getAllSchoolTaggedCount();
                int monitoredSchoolCount = surveyHistoryDao.getmonitoringDoneCurrntMonth();
                if (monitoredSchoolCount >= totalSchoolCount) {

                    String months = new FrequencyRepository(getApplication()).getFrequencyOfSchool(schoolId).getFrequency();
                    String[] strFreq = months.split(",");

                    List<SurveyQuestions> questionsList = new ArrayList<>();
                    questionsList = new SurevyQuestionsRepository(getApplication()).getAllSurveyQuestionsListByFreq(schoolId, strFreq);

                    if (questionsList.size() > 0) {
                        CustomPreference.with(this).remove("current_ques");
                        EvvDatabase.getInstance(SchoolInspection.this).validationDao().deleteAllValidation();
                        new SurevyQuestionsRepository(getApplication()).deleteAnswersSchoolById(schoolId);
                        startActivity(new Intent(SchoolInspection.this, SurveyActivity.class)
                                .putExtra("school_name", schoolName)
                                .putExtra("clusterId", clusterId)
                                .putExtra("distId", distId)
                                .putExtra("blockId", blockId)
                                .putExtra("isRemoteSurvey", isRemoteSurvey)
                                .putExtra("lat", lat)
                                .putExtra("lng", lng)
                                .putExtra("schlId", schoolIdforSpot)
                                .putExtra("school_id", schoolId)
                                .putExtra("udiseCode", udiseCode));
                    } else {
                        AppCommon.showLongTextWarningAlert(SchoolInspection.this, "No questions for monitoring has been configured for this school\n");
                    }
                } else {
                    AppCommon.showWarningMessage(SchoolInspection.this, "Please complete monitoring of pending School.\n");
                }
            }
        } else {
            AppCommon.showWarningMessage(SchoolInspection.this, "You can monitor 3 school in one day.\n");
        }
    }

    /**
     * Requests the device's last known location asynchronously and starts navigateToSurveyModule
     * with it as a non-remote survey. The listener is bound to this activity, and the method
     * returns false at once, before the location task completes.
     */
    public boolean checkSchoolGeoLocation(Double lat1, Double lng1) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        Task<Location> task = fusedLocationClient.getLastLocation();
        task.addOnSuccessListener(this, new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                // getLastLocation can deliver a null Location when no fix is cached. The resulting
                // exception falls back to coordinates 0,0 so the survey still opens. If the survey
                // start itself fails, a warning is shown instead.
                try {
                    navigateToSurveyModule("0", String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        navigateToSurveyModule("0", String.valueOf(0), String.valueOf(0));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        AppCommon.showWarningMessage(SchoolInspection.this, "Please Download Monitoring & Spot Test Data for Selected School");
                    }
                }
            }
        });

        return false;
    }

    /**
     * Records the flag for the later callbacks, then either asks for location permission or goes
     * straight to the settings check.
     */
    private void checkLocationPermission(String strflag) {
        flag = strflag;
        // The explanation dialog appears only when both coarse and fine permission are missing;
        // holding either one skips to createLocationRequest.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            AlertDialog.Builder alertBuilder = new MaterialAlertDialogBuilder(this);

            alertBuilder.setMessage("Please allow permission to enable and access location to continue");
            // Back presses and outside taps cannot dismiss the dialog, and its only button
            // launches the system prompt for both permissions.
            alertBuilder.setCancelable(false);

            alertBuilder.setPositiveButton(
                    "Allow",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(SchoolInspection.this, new String[]
                                    {Manifest.permission.ACCESS_COARSE_LOCATION,
                                            Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_ACCESS_LOCATION);
                        }
                    });

            final AlertDialog alert = alertBuilder.create();
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
                }
            });
            alert.show();


        } else {
            createLocationRequest();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_ACCESS_LOCATION) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    createLocationRequest();
                }
            }
        }
    }

    /**
     * Builds a high-accuracy request (10 s interval, 5 s fastest) only to ask Play services
     * whether the current location settings satisfy it; no location updates are requested here.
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
                final LocationSettingsStates states = locationSettingsResponse.getLocationSettingsStates();
                // Only with flag "1" does the chain go on to read the last location and start
                // monitoring.
                if (states.isLocationPresent()) {
                    if (flag.equalsIgnoreCase("1")) {
                        checkSchoolGeoLocation(lat, lng);
                    }
                } else {
                    Toast.makeText(SchoolInspection.this, "location off", Toast.LENGTH_SHORT).show();
                }
            }
        });
        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // A resolvable failure opens the system dialog for enabling location; its result
                // comes back in onActivityResult with REQUEST_CHECK_SETTINGS.
                if (e instanceof ResolvableApiException) {
                    ResolvableApiException apiException = (ResolvableApiException) e;
                    try {
                        apiException.startResolutionForResult(SchoolInspection.this, REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException sendIntentException) {
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == RESULT_OK && flag.equalsIgnoreCase("1")) {
            checkSchoolGeoLocation(lat, lng);
        }
    }

    private boolean checkLTFDoneBeforeSurvey(String schoolId) {
        boolean isDone = true;
        String currentDate = getCurrentDate();
        if (new LTF_ReportRepositories(getApplication()).checkRecord(currentDate, schoolId) < 3) {
            isDone = false;
        }
        return isDone;
    }

    /**
     * Formats the current time as day-month-year with 24-hour time in the English locale.
     */
    private String getCurrentDate() {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
        return dateFormat.format(date);
    }

    /**
     * Downloads this user's survey reports for the current month and year and merges them into the
     * local survey history table, whose counts navigateToSurveyModule uses for its daily and
     * monthly limits. A loader stays up until a response or failure arrives.
     */
    private void getLastVisitListFromApi() {
        SweetAlertDialog sweetAlertDialog = AppCommon.showLoader(this, "Please wait...");
        // The request carries the action name "getReportSurvey", the user id, and the two-digit
        // month and four-digit year of the current date, with headers built by AppCommon.
        AppCommon.apiInterface.SURVEY_REPORT_RESPONSE_CALL(AppCommon.returnHeader(this), new SurveyReportRequest("getReportSurvey",
                userData.getUserId(), new SimpleDateFormat("MM", Locale.US).format(new Date()), new SimpleDateFormat("yyyy", Locale.US).format(new Date()))).
                enqueue(new Callback<SurveyReportResponse>() {
                    @Override
                    public void onResponse(
                            @NonNull Call<SurveyReportResponse> call, @NonNull Response<SurveyReportResponse> response) {
                        if (response.isSuccessful()) {
                            SurveyReportResponse apiResponse = response.body();
                            assert apiResponse != null;

                            if (apiResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                                if (apiResponse.getReport().size() > 0) {
                                    for (int i = 0; i < apiResponse.getReport().size(); i++) {
                                        // Merge rule: an entry matching an existing row by school
                                        // id and inspection date updates that row; otherwise a new
                                        // row marked "Synced" is inserted. A repeated fetch
                                        // therefore updates matching entries rather than inserting
                                        // them again.
                                        List<SurveyHistory> surveyHistories = evvDatabase.getSurveyHistoryDao().getExistingSurveyHistory(apiResponse.getReport().get(i).getIntSchoolId(), apiResponse.getReport().get(i).getStmInspectionDate());
                                        if (surveyHistories.size() > 0) {
                                            evvDatabase.getSurveyHistoryDao().updateInspectionDate(apiResponse.getReport().get(i).getIntSchoolId(), apiResponse.getReport().get(i).getStmInspectionDate());
                                        } else {
                                            evvDatabase.getSurveyHistoryDao().insert(new SurveyHistory(apiResponse.getReport().get(i).getVchSchoolName(), apiResponse.getReport().get(i).getStmInspectionDate(), apiResponse.getReport().get(i).getIntSchoolId(), apiResponse.getReport().get(i).getVchschoolUdise(), "Synced"));
                                        }
                                    }
                                }
                            } else {
                                // A non-success status shows the server's error message.
                                AppCommon.showWarningMessage(SchoolInspection.this, apiResponse.getError_msg()).show();
                            }
                        } else {
                            AppCommon.showWarningMessage(SchoolInspection.this, "Failed to fetch record").show();
                        }
                        // The loader is dismissed after every onResponse outcome.
                        sweetAlertDialog.dismissWithAnimation();
                    }

                    @Override
                    public void onFailure(@NonNull Call<SurveyReportResponse> call, @NonNull Throwable t) {
                        // On transport failure the call is cancelled, a generic warning is shown
                        // and the loader is dismissed.
                        call.cancel();
                        AppCommon.showWarningMessage(SchoolInspection.this, "Something went wrong, please try after sometime").show();
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
    }
}
