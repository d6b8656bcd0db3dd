/*
 * Lets a field user pick a downloaded school and a visit type, then either starts a monitoring
 * survey or sends the user to download school data first. The "from" extra chooses the mode:
 * "Monitoring" fills the school list and shows the type spinner and history buttons, while any
 * other value takes the Spot Test path to the LTF screen. In Monitoring, Proceed runs a chain of
 * steps: checkLocationPermission, then createLocationRequest, then checkSchoolGeoLocation, then
 * navigateToSurveyModule. The flag field carries the intent across those asynchronous callbacks.
 * Spinner listeners write the selected school's ids and coordinates into shared fields, which the
 * launch intents read. On create, this month's survey report is synced into local survey history
 * when online, and a connectivity receiver toggles an offline snackbar until onDestroy unregisters
 * it.
 */
package com.mibetec.evidyavahini.brt;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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

import com.mibetec.evidyavahini.DownloadSchoolData;
import com.mibetec.evidyavahini.LTF;
import com.mibetec.evidyavahini.LastFiveSurvey;
import com.mibetec.evidyavahini.LastVisitActivity;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.SurveyActivity;
import com.mibetec.evidyavahini.localDB.DAO.SchoolDataDao;
import com.mibetec.evidyavahini.localDB.DAO.SurveyHistoryDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.LTFTable;
import com.mibetec.evidyavahini.localDB.entities.SchoolData;
import com.mibetec.evidyavahini.localDB.entities.SurveyHistory;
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
 * Implementing the receiver's listener interface lets the NetworkStateReceiver registered in
 * onCreate call networkAvailable and networkUnavailable on this activity.
 */
public class SchoolBRTInspection extends AppCompatActivity implements NetworkStateReceiver.NetworkStateReceiverListener {

    private NetworkStateReceiver networkStateReceiver;
    /**
     * Request code matched in onRequestPermissionsResult to continue into the location settings
     * check.
     */
    private static final int REQUEST_ACCESS_LOCATION = 1111;
    /**
     * Request code for the location-settings resolution dialog, matched in onActivityResult.
     */
    private static final int REQUEST_CHECK_SETTINGS = 9999;
    private FusedLocationProviderClient fusedLocationClient;
    Snackbar snackbar;
    AppCompatTextView textTitle;
    AppCompatTextView message;
    AppCompatSpinner school_spinner, type_spinner;
    private final List<SurveyHistory> surveyHistoriesList = new ArrayList<>();
    /**
     * Backs the school spinner, so spinner positions are list indices; in Monitoring mode index 0
     * is a placeholder row, which is why position 0 means no school chosen.
     */
    List<SchoolData> schoolData = new ArrayList<>();
    /**
     * Selected-school fields below start empty and are filled by the school spinner listener; they
     * are what the launch intents send.
     */
    String schoolId = "";
    String udiseCode = "";
    /**
     * Only the Monitoring branch fills this, with the school id, because in that mode schoolId
     * holds the UDISE code instead.
     */
    String schoolIdforSpot = "";
    String clusterId = "";
    String distId = "";
    String blockId = "";
    String schoolFreezeStatus = "";
    String schoolName = "";
    /**
     * School coordinates parsed from the selected record; 0.0 when the stored value is empty or
     * not a number.
     */
    Double lat = 0.0, lng = 0.0;
    CoordinatorLayout coordinatorLayout;
    MaterialButton proceed, btnHistory, btnViewHistory;
    List<LTFTable> ltfTables = new ArrayList<>();
    /**
     * "0" means a location check that stops after verifying settings, "1" means continue into
     * fetching the device location and starting the survey; async callbacks read it after
     * checkLocationPermission stores it.
     */
    String flag = "0";
    /**
     * Spinner labels; the listener maps their positions to the codes stored in type.
     */
    String[] types = {"Select", "School Visit", "Residential Visit(HBE)", "Resource Center Visit", "Others"};
    private UserData userData;
    private EvvDatabase evvDatabase;
    /**
     * Visit type code sent to the next screen; "0" means nothing selected and blocks the Spot Test
     * launch.
     */
    String type = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brt_school_inspection);
        // Window bar colours can only be set from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(
                    ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(
                    ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        // Kept in a field because the report-sync callback writes survey history through it.
        evvDatabase = EvvDatabase.getInstance(this);

        Gson gs = new Gson();
        CustomPreference.with(SchoolBRTInspection.this);
        // The stored user JSON is read here and used by both the Proceed handler and the report
        // request, so it must already be saved before this screen opens.
        userData = gs.fromJson(CustomPreference.getString("userData", ""), UserData.class);


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs the permission and settings check at startup with flag "0", so permission is in
        // place before Proceed without starting a survey yet.
        checkLocationPermission("0");


        btnHistory = findViewById(R.id.btnHistory);
        btnViewHistory = findViewById(R.id.btnViewHistory);
        coordinatorLayout = findViewById(R.id.coordinator_layout);
        school_spinner = findViewById(R.id.school_spinner);
        type_spinner = findViewById(R.id.type_spinner);
        textTitle = findViewById(R.id.textTitle);
        proceed = findViewById(R.id.proceed);
        // The server sync is skipped offline, leaving local survey history as it is.
        if (ConnectionDetector.isConnectingToInternet(this)) {
            getLastVisitListFromApi();
        }
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, types);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        type_spinner.setAdapter(adapter);
        // Hidden by default; only the Monitoring branch below makes it visible.
        type_spinner.setVisibility(View.GONE);
        type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Positions 0 to 2 map to their own index, but positions 3 and 4 are sent as "16"
                // and "17", so the codes are not the positions.
                if (pos == 0) {
                    type = "0";
                } else if (pos == 1) {
                    type = "1";
                } else if (pos == 2) {
                    type = "2";
                } else if (pos == 3) {
                    type = "16";
                } else if (pos == 4) {
                    type = "17";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The button's text decides its role: it reads "Download" only when no school list could
        // be shown.
        proceed.setOnClickListener(view -> {

            if (proceed.getText().toString().equalsIgnoreCase("Download")) {
                String pgFrom = "";
                // The download screen receives "1" for Monitoring and "2" otherwise, and this
                // screen is closed with finish().
                if (getIntent().getStringExtra("from").equalsIgnoreCase("Monitoring")) pgFrom = "1";
                else pgFrom = "2";
                startActivity(new Intent(this, DownloadSchoolData.class).putExtra("pgFrom", pgFrom));
                finish();
            } else {
                // Position 0 is the placeholder row, so a school must be chosen before anything
                // starts.
                if (school_spinner.getSelectedItemPosition() != 0) {
                    if (getIntent().getStringExtra("from").equalsIgnoreCase("Monitoring")) {
                        // Monitoring does not launch directly: flag "1" makes the settings success
                        // or resolution result continue into checkSchoolGeoLocation and from there
                        // navigateToSurveyModule.
                        checkLocationPermission("1");

                    } else {
                        // Only the BRT and BRTH designations go on to the LTF screen; for any
                        // other designation Proceed does nothing here.
                        if (userData.getUserDesignation().equalsIgnoreCase("BRT") || userData.getUserDesignation().equalsIgnoreCase("BRTH")) {
                            if (type.equalsIgnoreCase("0")) {
                                AppCommon.showWarningMessage(this, "Please select Visit Type");
                            } else {
                                // The LTF screen is opened in "Spot Test" mode with orderId 0 and
                                // the selected school's ids and visit type.
                                startActivity(new Intent(this, LTF.class)
                                        .putExtra("from", "Spot Test")
                                        .putExtra("school_name", schoolName)
                                        .putExtra("clusterId", clusterId)
                                        .putExtra("distId", distId)
                                        .putExtra("blockId", blockId)
                                        .putExtra("schoolFreezeStatus", schoolFreezeStatus)
                                        .putExtra("orderId", 0)
                                        .putExtra("school_id", schoolId)
                                        .putExtra("udiseCode", udiseCode)
                                        .putExtra("type", type));
                            }
                        }
                    }
                } else {
                    AppCommon.showWarningMessage(this, "Please select a school to continue");
                }
            }
        });
        SchoolDataDao schoolDataDao = EvvDatabase.getInstance(this).schoolDataDao();
        if (getIntent().getStringExtra("from").equalsIgnoreCase("Monitoring")) {
            // A placeholder named "--Select School--" is inserted at index 0 ahead of schools
            // downloaded with status "Y"; this shift is why listeners treat position 0 as no
            // choice.
            schoolData.add(new SchoolData("", "", "", "0", "--Select School--", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 0, new Date()));
            schoolData.addAll(schoolDataDao.getAllDownloadedSchoolData("Y"));
            type_spinner.setVisibility(View.VISIBLE);
        }
        ltfTables = new LTF_ReportRepositories(getApplication()).getAllLTFReportCheck();
        // A size above 1 means at least one real school besides the placeholder; with only the
        // placeholder or an empty list, the spinner is hidden and Proceed becomes "Download".
        if (schoolData.size() > 1) {
            school_spinner.setVisibility(View.VISIBLE);
            SchoolSpinnerAdater schoolSpinnerAdater = new SchoolSpinnerAdater(schoolData);
            school_spinner.setAdapter(schoolSpinnerAdater);
            // Passing false sets the selection without animation; the listener is attached later,
            // so the initial fields are read by hand below from the placeholder row.
            school_spinner.setSelection(0, false);
            try {
                schoolName = schoolData.get(school_spinner.getSelectedItemPosition()).getSchool_Name();
            } catch (Exception e) {
                e.printStackTrace();
            }


            if (getIntent().getStringExtra("from").equalsIgnoreCase("Monitoring")) {
                textTitle.setText("Please select school to start monitoring");
                try {
                    // In Monitoring mode schoolId takes the UDISE code, which
                    // navigateToSurveyModule uses for frequency, question and history lookups,
                    // while schoolIdforSpot keeps the school id sent as "schlId".
                    schoolId = schoolData.get(school_spinner.getSelectedItemPosition()).getUdise_Code();
                    schoolIdforSpot = schoolData.get(school_spinner.getSelectedItemPosition()).getSchool_Id();
                    udiseCode = schoolData.get(school_spinner.getSelectedItemPosition()).getUdise_Code();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                textTitle.setText("Please select school to start Monitoring");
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
            proceed.setText("Download");
        }
        if (getIntent().getStringExtra("from").equalsIgnoreCase("Monitoring")) {
            toolbar.setTitle("Monitoring");
        } else {
            toolbar.setTitle("Spot Test");
        }
        // Picking the placeholder at position 0 changes no field, so they keep the last real
        // school's values; Proceed re-checks the position before using them.
        school_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                if (pos != 0) {
                    if (getIntent().getStringExtra("from").equalsIgnoreCase("Monitoring")) {
                        schoolId = schoolData.get(pos).getUdise_Code();
                        udiseCode = schoolData.get(pos).getUdise_Code();
                        schoolIdforSpot = schoolData.get(pos).getSchool_Id();
                        clusterId = schoolData.get(pos).getCluster_Id();
                        distId = schoolData.get(pos).getDistrict_Id();
                        blockId = schoolData.get(pos).getBlock_Id();
                        schoolFreezeStatus = schoolData.get(pos).getSchoolFreezeStatus();
                        schoolName = schoolData.get(pos).getSchool_Name();
                        // Coordinate rules: a null value leaves lat as it was, an empty one gives
                        // 0.0, and text that won't parse, such as "abc", throws
                        // NumberFormatException and gives 0.0, while "12.97" gives 12.97.
                        if (schoolData.get(pos).getLat() != null) {
                            if (!schoolData.get(pos).getLat().equalsIgnoreCase("")) {
                                try {
                                    lat = Double.parseDouble(schoolData.get(pos).getLat());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    lat = 0.0;
                                }
                            } else {
                                lat = 0.0;
                            }

                        }
                        if (schoolData.get(pos).getLng() != null) {
                            if (!schoolData.get(pos).getLng().equalsIgnoreCase("")) {
                                try {
                                    lng = Double.parseDouble(schoolData.get(pos).getLng());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    lng = 0.0;
                                }
                            } else {
                                lng = 0.0;
                            }

                        }
                    } else {
                        // This branch differs from Monitoring only in storing the school id in
                        // schoolId and leaving schoolIdforSpot untouched.
                        schoolId = schoolData.get(pos).getSchool_Id();
                        udiseCode = schoolData.get(pos).getUdise_Code();
                        clusterId = schoolData.get(pos).getCluster_Id();
                        distId = schoolData.get(pos).getDistrict_Id();
                        blockId = schoolData.get(pos).getBlock_Id();
                        schoolFreezeStatus = schoolData.get(pos).getSchoolFreezeStatus();
                        schoolName = schoolData.get(pos).getSchool_Name();
                        if (schoolData.get(pos).getLat() != null) {
                            if (!schoolData.get(pos).getLat().equalsIgnoreCase("")) {
                                try {
                                    lat = Double.parseDouble(schoolData.get(pos).getLat());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    lat = 0.0;
                                }
                            } else {
                                lat = 0.0;
                            }

                        }
                        if (schoolData.get(pos).getLng() != null) {
                            if (!schoolData.get(pos).getLng().equalsIgnoreCase("")) {
                                try {
                                    lng = Double.parseDouble(schoolData.get(pos).getLng());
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

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // One indefinite snackbar is built up front; networkUnavailable shows it and
        // networkAvailable or a tap on the action view dismisses it.
        snackbar = showSnackbar(coordinatorLayout, Snackbar.LENGTH_INDEFINITE);
        TextView tv = snackbar.getView().findViewById(R.id.snackbar_action);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        // The receiver listens for connectivity broadcasts and calls back through the listener
        // added above; onDestroy unregisters it to pair with this registration.
        this.registerReceiver(networkStateReceiver, new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        // The last-visit and last-five-survey buttons exist only for Monitoring mode.
        if (getIntent().getStringExtra("from").equalsIgnoreCase("Monitoring")) {
            btnHistory.setVisibility(View.VISIBLE);
            btnViewHistory.setVisibility(View.VISIBLE);
        } else {
            btnHistory.setVisibility(View.GONE);
            btnViewHistory.setVisibility(View.GONE);
        }
        btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SchoolBRTInspection.this, LastVisitActivity.class));
            }
        });
        btnViewHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SchoolBRTInspection.this, LastFiveSurvey.class));
            }
        });
    }


    /**
     * Builds an empty-text snackbar and inserts the inflated offline layout at index 0 of its
     * view, and keeps that layout's message TextView in the message field so the network callbacks
     * can change its text. The margins of 15 are raw pixels, as setMargins takes pixels, and the
     * width is stretched to the parent.
     */
    private Snackbar showSnackbar(CoordinatorLayout coordinatorLayout, int length) {
        Snackbar snackbar = Snackbar.make(coordinatorLayout, "", length);
        View view = getLayoutInflater().inflate(R.layout.offline_layout, null);
        snackbar.getView().setBackgroundColor(Color.WHITE);
        snackbar.getView().setBackground(getResources().getDrawable(R.drawable.card));
        message = view.findViewById(R.id.message);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackbarLayout.getLayoutParams();
        int left = 15;
        int right = 15;
        int bottom = 15;
        int top = 0;

        params.setMargins(left, top, right, bottom);
        params.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
        snackbarLayout.setLayoutParams(params);
        snackbarLayout.addView(view, 0);
        return snackbar;
    }

    /**
     * Removes the listener before unregistering, so no callback reaches this activity after it is
     * destroyed.
     */
    public void onDestroy() {
        super.onDestroy();
        networkStateReceiver.removeListener(this);
        this.unregisterReceiver(networkStateReceiver);
    }

    @Override
    public void networkAvailable() {
        // Relies on showSnackbar having set message; the Handler dismisses the snackbar 3000 ms
        // later so the online notice stays visible briefly.
        message.setText("You are online now.");
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        snackbar.dismiss();
                    }
                },
                3000);
    }

    @Override
    public void networkUnavailable() {
        message.setText("You are in offline mode.");
        snackbar.show();
    }

    //navigate to Survey module screen
    private void navigateToSurveyModule(String isRemoteSurvey, String lat, String lng) {

        // Two date formats are needed because the frequency table is counted by a yyyy-MM-dd date
        // and survey history by dd-MM-yyyy.
        String formatDate = "";
        SimpleDateFormat dateFormatMm = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        formatDate = dateFormatMm.format(Calendar.getInstance().getTime());

        SimpleDateFormat dateFormatMm2 = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        String formatDateMy = dateFormatMm2.format(Calendar.getInstance().getTime());
        int monitoredCount = new FrequencyRepository(getApplication()).getCurrentDateCount(formatDate);
        SurveyHistoryDao surveyHistoryDao = EvvDatabase.getInstance(this).getSurveyHistoryDao();
        int schoolMonitoredCount = surveyHistoryDao.getCountOfSchoolMonitoredToday(formatDateMy);
        // Both daily counts must be below 3; for example 2 in the frequency table but 3 in history
        // blocks the start with the three-schools-per-day warning.
        if (schoolMonitoredCount < 3 && monitoredCount < 3) {
            // The month is passed as two digits from "MM"; a result of 0 from both the frequency
            // table and history means this school has not been monitored this month.
            int SurveyCompletedPer = EvvDatabase.getInstance(this).frequencyDao().checkMonitoringDone(schoolId,
                    new SimpleDateFormat("MM", Locale.US).format(Calendar.getInstance().getTime()));
            int monitoringPerDone = surveyHistoryDao.checkMonitoringDone(schoolId);
            if (SurveyCompletedPer == 0 && monitoringPerDone == 0) {
                // The school's frequency is a comma-separated string, split into parts that select
                // its questions; an empty question list shows a warning instead of starting.
                String Frequency = new FrequencyRepository(getApplication()).getFrequencyOfSchool(schoolId).getFrequency();
                String[] freq_split = Frequency.split(",");
                List<?> questionsCategoriesList = new SurevyQuestionsRepository(getApplication())
                        .getAllSurveyQuestionsListByFreq(schoolId, freq_split);
                if (questionsCategoriesList.size() > 0) {
                    // Before launching, the saved question position, all validation rows and this
                    // school's stored answers are cleared, so the survey starts with no leftover
                    // state.
                    CustomPreference.with(SchoolBRTInspection.this).remove("current_ques");
                    EvvDatabase.getInstance(this).validationDao().deleteAllValidation();
                    new SurevyQuestionsRepository(getApplication()).deleteAnswersSchoolById(schoolId);
                    // The lat and lng sent here are this method's String parameters (device
                    // coordinates or "0"), which shadow the school's Double coordinate fields.
                    startActivity(new Intent(this, SurveyActivity.class)
                            .putExtra("school_name", schoolName)
                            .putExtra("clusterId", clusterId)
                            .putExtra("distId", distId)
                            .putExtra("blockId", blockId)
                            .putExtra("isRemoteSurvey", isRemoteSurvey)
                            .putExtra("lat", lat)
                            .putExtra("lng", lng)
                            .putExtra("type", type)
                            .putExtra("schlId", schoolIdforSpot)
                            .putExtra("school_id", schoolId)
                            .putExtra("udiseCode", udiseCode));
                } else {
                    AppCommon.showLongTextWarningAlert(this, "No questions for monitoring has been configured for this school\n");
                }
            } else {
                // A school already monitored this month may be surveyed again only when the
                // month's completed count has reached the number of tagged schools; for example 7
                // completed of 10 tagged shows "Please complete monitoring of pending School."
                int taggedSchoolCount =
                        EvvDatabase.getInstance(this).schoolDataDao().getAllSchoolTaggedCount();
                int currentMonthCompletedSchoolMonitored = surveyHistoryDao.getmonitoringDoneCurrntMonth();

                if (currentMonthCompletedSchoolMonitored >= taggedSchoolCount) {
                    String Frequency = new FrequencyRepository(getApplication()).getFrequencyOfSchool(schoolId).getFrequency();
                    String[] freq_split = Frequency.split(",");
                    List<?> questionsCategoriesList = new SurevyQuestionsRepository(getApplication())
                            .getAllSurveyQuestionsListByFreq(schoolId, freq_split);
                    if (questionsCategoriesList.size() > 0) {
                        CustomPreference.with(SchoolBRTInspection.this).remove("current_ques");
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
                                .putExtra("type", type)
                                .putExtra("schlId", schoolIdforSpot)
                                .putExtra("school_id", schoolId)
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
    }

    /**
     * Asks the fused provider for the last known device location and starts the survey with it as
     * a non-remote survey ("0"). The listener is tied to the activity, and the boolean is returned
     * before any location arrives, so it carries no result.
     */
    public boolean checkSchoolGeoLocation(Double lat, Double lng) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(SchoolBRTInspection.this);
        fusedLocationClient.getLastLocation().addOnSuccessListener(SchoolBRTInspection.this, new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                try {
                    // getLastLocation can deliver a null location. The resulting exception lands
                    // in the catch, which sends "0" for both coordinates. If the survey start
                    // itself fails, a warning is shown instead.
                    navigateToSurveyModule("0", String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        navigateToSurveyModule("0", String.valueOf(0), String.valueOf(0));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        AppCommon.showWarningMessage(SchoolBRTInspection.this, "Please Download Monitoring & Spot Test Data for Selected School");
                    }
                }
            }
        });

        return false;
    }

    /**
     * The flag is stored first because the settings callbacks run later and read it. The
     * explanation dialog appears only when both coarse and fine location are denied; if either is
     * granted, the code goes straight to the settings check.
     */
    private void checkLocationPermission(String flag) {
        this.flag = flag;
        if (ContextCompat.checkSelfPermission(SchoolBRTInspection.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(SchoolBRTInspection.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setMessage("Please allow permission to enable and access location to continue");
            // The dialog can't be dismissed and offers only "Allow", which triggers the system
            // permission prompt for both location permissions.
            builder.setCancelable(false);
            builder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    ActivityCompat.requestPermissions(SchoolBRTInspection.this,
                            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_ACCESS_LOCATION);
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.RED);
                }
            });
            alertDialog.show();

        } else {
            //Fetch location when location permission allow
            createLocationRequest();

        }

    }


    /**
     * Only the first result, coarse location as it comes first in the requested array, is checked;
     * on denial nothing further happens.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_ACCESS_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createLocationRequest();
            }
        }
    }

    /**
     * Check gps is turn-on or not.
     **/
    protected void createLocationRequest() {
        // This request, with a 10 s interval, a 5 s fastest interval and high accuracy, is used
        // only to ask whether current device settings satisfy it; no location updates are
        // subscribed here.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        final LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        SettingsClient client = LocationServices.getSettingsClient(SchoolBRTInspection.this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnSuccessListener(SchoolBRTInspection.this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                final LocationSettingsStates state = locationSettingsResponse.getLocationSettingsStates();
                // With location present, only flag "1" continues to the location fetch; the
                // startup check with "0" ends here.
                if (state.isLocationPresent()) {
                    if (flag.equalsIgnoreCase("1")) {
                        checkSchoolGeoLocation(lat, lng);
                    }

                } else {
                    Toast.makeText(SchoolBRTInspection.this, "location off", Toast.LENGTH_SHORT).show();
                }
            }
        });

        task.addOnFailureListener(SchoolBRTInspection.this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // A resolvable failure opens the system dialog to turn location on, and its
                // outcome returns to onActivityResult with REQUEST_CHECK_SETTINGS.
                if (e instanceof ResolvableApiException) {
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        resolvable.startResolutionForResult(SchoolBRTInspection.this, REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException sendEx) {
                        Toast.makeText(SchoolBRTInspection.this, "Unable to turn on location, please enable it in settings", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(SchoolBRTInspection.this, "Unable to turn on location, please enable it in settings", Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The survey flow resumes only when the user accepted the settings change and the check
        // came from Proceed.
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == RESULT_OK && flag.equalsIgnoreCase("1")) {
            checkSchoolGeoLocation(lat, lng);
        }
    }

    /**
     * Adapter over the same list the activity indexes, so item positions and ids equal list
     * indices. getView inflates a fresh row on each call and shows only the school name;
     * BaseAdapter uses it for the dropdown rows as well.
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
        public Object getItem(int i) {
            return schoolData.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View v = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView spinner_text = v.findViewById(R.id.spinner_text);
            spinner_text.setText(schoolData.get(i).getSchool_Name());
            return v;
        }
    }

    /**
     * True when the LTF record count for the current date-time string and this school reaches 3;
     * for example a count of 2 gives false and 3 gives true.
     */
    private boolean checkLTFDoneBeforeSurvey(String schoolId) {
        boolean completed = false;
        int ltfCount = new LTF_ReportRepositories(getApplication()).checkRecord(getCurrentDate(), schoolId);
        if (ltfCount >= 3) completed = true;
        return completed;
    }


    /**
     * Formats the current moment as day-month-year with 24-hour time, using a fixed locale so the
     * digits and layout don't change with the device language.
     */
    private String getCurrentDate() {
        Date dt = new Date();
        String currentDate = "";
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
        currentDate = sdf.format(dt);
        return currentDate;
    }


    /**
     * Sends the user id with the current two-digit month and four-digit year, then, for each
     * report row, looks up local history by school id and inspection date. A match gets
     * updateInspectionDate and a miss is inserted as "Synced", so repeated syncs do not duplicate
     * a school and date pair.
     */
    private void getLastVisitListFromApi() {

        SweetAlertDialog progressDialog = AppCommon.showLoader(this, "Please wait...");
        AppCommon.apiInterface.SURVEY_REPORT_RESPONSE_CALL(AppCommon.returnHeader(this),
                new SurveyReportRequest("getReportSurvey",
                        userData.getUserId(),
                        new SimpleDateFormat("MM", Locale.US).format(new Date()),
                        new SimpleDateFormat("yyyy", Locale.US).format(new Date())
                )).enqueue(new Callback<SurveyReportResponse>() {
            @Override
            public void onResponse(@NonNull Call<SurveyReportResponse> call, @NonNull Response<SurveyReportResponse> response) {
                if (response.isSuccessful()) {
                    SurveyReportResponse reportResponse = response.body();
                    // A status other than the success constant shows the server's own error
                    // message instead of syncing.
                    if (reportResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        if (reportResponse.getReport().size() > 0) {
                            for (int i = 0; i < reportResponse.getReport().size(); i++) {
                                List<SurveyHistory> list = evvDatabase.getSurveyHistoryDao().getExistingSurveyHistory(
                                        reportResponse.getReport().get(i).getIntSchoolId(),
                                        reportResponse.getReport().get(i).getStmInspectionDate()
                                );
                                if (list.size() > 0) {
                                    evvDatabase.getSurveyHistoryDao().updateInspectionDate(
                                            reportResponse.getReport().get(i).getIntSchoolId(),
                                            reportResponse.getReport().get(i).getStmInspectionDate()
                                    );
                                } else {
                                    evvDatabase.getSurveyHistoryDao().insert(new SurveyHistory(
                                            reportResponse.getReport().get(i).getVchSchoolName(),
                                            reportResponse.getReport().get(i).getStmInspectionDate(),
                                            reportResponse.getReport().get(i).getIntSchoolId(),
                                            reportResponse.getReport().get(i).getVchschoolUdise(),
                                            "Synced"));

                                }
                            }
                        }
                    } else {
                        AppCommon.showWarningMessage(SchoolBRTInspection.this, reportResponse.getError_msg()).show();
                    }
                } else {
                    AppCommon.showWarningMessage(SchoolBRTInspection.this, "Failed to fetch record").show();
                }
                // The loader is dismissed after processing on every response path, including
                // server-side errors.
                progressDialog.dismissWithAnimation();
            }

            @Override
            public void onFailure(@NonNull Call<SurveyReportResponse> call, @NonNull Throwable t) {
                // On transport failure the call is cancelled, a generic warning is shown and the
                // loader is closed.
                call.cancel();
                AppCommon.showWarningMessage(SchoolBRTInspection.this, "Something went wrong, please try after sometime").show();
                progressDialog.dismissWithAnimation();
            }
        });
    }

}
