/*
 * Shows the stored survey visit history in a list and lets the user narrow it to a from/to date
 * range. onCreate reads the saved user from preferences, loads every SurveyHistory row from
 * EvvDatabase into surveyHistoriesList and binds that list to a MonitoringHistory adapter. The
 * filter button refills the same list with rows between the two picked dates. showDate opens a
 * date picker for either date and records the chosen day, rejecting a to date earlier than the
 * from date. getLastVisitListFromApi pulls the current month's report from the server, inserts or
 * updates each entry in the local table, then shows the stored rows.
 */
package com.mibetec.evidyavahini;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.adapters.MonitoringHistory;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.SurveyHistory;
import com.mibetec.evidyavahini.request.survey.SurveyReportRequest;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.survey.SurveyReportResponse;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.CustomDatePicker;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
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

public class LastVisitActivity extends AppCompatActivity {
    /**
     * Hold the last picked from and to days; frmDate stays null until a from date is chosen, and
     * the to date is checked against it.
     */
    private Date frmDate, tDate;
    private AppCompatTextView fromDate, toDate, noRecord;
    private RecyclerView lastVisit;
    private MaterialButton btnFilter;
    private MonitoringHistory monitoringHistory;
    private EvvDatabase evvDatabase;
    private UserData userData;
    /**
     * One list is shared with each adapter built here; filtering clears and refills it in place
     * rather than replacing it.
     */
    private List<SurveyHistory> surveyHistoriesList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_visit);

        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        Gson gson = new Gson();
        CustomPreference.with(this);
        // userData is parsed from the JSON saved under "userData"; getLastVisitListFromApi takes
        // the user id from it for the report request.
        userData = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);

        fromDate = findViewById(R.id.editFromDate);
        toDate = findViewById(R.id.editToDate);
        lastVisit = findViewById(R.id.visitList);
        btnFilter = findViewById(R.id.btnFilter);
        noRecord = findViewById(R.id.noRecord);

        toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDate(toDate, "2");
            }
        });
        // Picking a new from date clears the to date, so the user must choose the to date again
        // and it is checked against the new from date.
        fromDate.setOnClickListener(view -> {
            showDate(fromDate, "1");
            toDate.setText("");
        });
        evvDatabase = EvvDatabase.getInstance(this);
        //Last Visit Listing
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        lastVisit.setLayoutManager(layoutManager);
        lastVisit.addItemDecoration(new DividerItemDecoration(this, layoutManager.getOrientation()));
        // The list starts with every stored history row; when the table is empty the no-record
        // label is made visible.
        surveyHistoriesList = evvDatabase.getSurveyHistoryDao().getAllSurveyHistory();
        monitoringHistory = new MonitoringHistory(surveyHistoriesList, this.getApplication());
        lastVisit.setAdapter(monitoringHistory);
        if (surveyHistoriesList.isEmpty()) {
            noRecord.setVisibility(View.VISIBLE);
        }

        btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both labels must hold text before filtering; their dd-MM-yyyy strings, as
                // written by showDate, are passed straight to the date query.
                if (toDate.getText().length() > 0 && fromDate.getText().length() > 0) {
                    surveyHistoriesList.clear();
                    surveyHistoriesList.addAll(evvDatabase.getSurveyHistoryDao().getAllSurveyHistorybyDate(fromDate.getText().toString(), toDate.getText().toString()));
                    monitoringHistory = new MonitoringHistory(surveyHistoriesList, LastVisitActivity.this.getApplication());
                    lastVisit.setAdapter(monitoringHistory);
                } else {
                    AppCommon.showWarningMessage(LastVisitActivity.this, "Please select from/to date").show();
                }
                // Runs after either branch, so with a missing date the label still matches the
                // list's current contents.
                if (surveyHistoriesList.isEmpty()) {
                    noRecord.setVisibility(View.VISIBLE);
                } else {
                    noRecord.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * dtType "1" marks the from date; any other value is treated as the to date.
     */
    private void showDate(final AppCompatTextView txtDate, String dtType) {

        final Calendar now = Calendar.getInstance();
        // Adding zero months leaves the calendar unchanged, so the picker opens on today's date.
        now.add(Calendar.MONTH, 0);

        CustomDatePicker dialog = new CustomDatePicker(
                this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                        now.set(Calendar.YEAR, year);
                        now.set(Calendar.MONTH, monthOfYear);
                        now.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        if (dtType.equalsIgnoreCase("1")) {
                            frmDate = now.getTime();
                            txtDate.setText(sdf.format(now.getTime()));
                        } else {
                            tDate = now.getTime();
                            // A to date is refused, with a warning and its label left unset, when
                            // no from date has been picked or the from date is later; for example
                            // from 15-03 and to 10-03 is refused. tDate is assigned before this
                            // check either way.
                            if (frmDate == null || frmDate.after(tDate)) {
                                AppCommon.showWarningMessage(LastVisitActivity.this, "Invalid from date").show();
                            } else {
                                txtDate.setText(sdf.format(now.getTime()));
                            }
                        }

                    }
                },
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH));
        // Calendar months are 0-based, so one is added to pass the month as 1 to 12 (March becomes
        // 3); the arguments name day 1 and today's day of the current month as the bounds.
        dialog.setMinDate(now.get(Calendar.YEAR), (now.get(Calendar.MONTH) + 1), 1);
        dialog.setMaxDate(now.get(Calendar.YEAR), (now.get(Calendar.MONTH) + 1), now.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void getLastVisitListFromApi() {
        SweetAlertDialog progressDialog = AppCommon.showLoader(this, "Please wait...");
        // The request names the action "getReportSurvey", the user id, and the current month and
        // year formatted as "MM" and "yyyy", so in March the month is sent as "03".
        Call<SurveyReportResponse> syncObsCall = AppCommon.apiInterface.SURVEY_REPORT_RESPONSE_CALL(AppCommon.returnHeader(this), new SurveyReportRequest("getReportSurvey", userData.getUserId(), new SimpleDateFormat("MM", Locale.US).format(new Date()), new SimpleDateFormat("yyyy", Locale.US).format(new Date())));
        syncObsCall.enqueue(new Callback<SurveyReportResponse>() {
            @Override
            public void onResponse(Call<SurveyReportResponse> call, Response<SurveyReportResponse> response) {
                if (response.isSuccessful()) {
                    SurveyReportResponse surveyReportResponse = response.body();
                    // The status is compared with AppCommon.success ignoring case; any other
                    // status shows the server's error_msg instead.
                    if (surveyReportResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        if (surveyReportResponse.getReport().size() > 0) {
                            for (int i = 0; i < surveyReportResponse.getReport().size(); i++) {
                                // An entry counts as already stored when a row with the same
                                // school id and inspection date exists; such rows get
                                // updateInspectionDate, all others are inserted with status
                                // "Synced".
                                if (evvDatabase.getSurveyHistoryDao().getExistingSurveyHistory(surveyReportResponse.getReport().get(i).getIntSchoolId(), surveyReportResponse.getReport().get(i).getStmInspectionDate()).size() > 0) {
                                    evvDatabase.getSurveyHistoryDao().updateInspectionDate(surveyReportResponse.getReport().get(i).getIntSchoolId(), surveyReportResponse.getReport().get(i).getStmInspectionDate());
                                } else {
                                    evvDatabase.getSurveyHistoryDao().insert(new SurveyHistory(surveyReportResponse.getReport().get(i).getVchSchoolName(), surveyReportResponse.getReport().get(i).getStmInspectionDate(), surveyReportResponse.getReport().get(i).getIntSchoolId(), surveyReportResponse.getReport().get(i).getVchschoolUdise(), "Synced"));
                                }
                            }
                            // After the loop the stored rows are added to the shared list with
                            // addAll, without clearing it first, and a new adapter is bound so the
                            // list shows them.
                            surveyHistoriesList.addAll(evvDatabase.getSurveyHistoryDao().getAllSurveyHistory());
                            monitoringHistory = new MonitoringHistory(surveyHistoriesList, LastVisitActivity.this.getApplication());
                            lastVisit.setAdapter(monitoringHistory);
                        } else {
                            // With an empty report nothing is written; the stored rows are shown
                            // only when the table has at least one.
                            if (evvDatabase.getSurveyHistoryDao().getAllSurveyHistory().size() > 0) {
                                surveyHistoriesList.addAll(evvDatabase.getSurveyHistoryDao().getAllSurveyHistory());
                                monitoringHistory = new MonitoringHistory(surveyHistoriesList, LastVisitActivity.this.getApplication());
                                lastVisit.setAdapter(monitoringHistory);
                            }
                        }
                    } else {
                        AppCommon.showWarningMessage(LastVisitActivity.this, surveyReportResponse.getError_msg()).show();
                    }
                } else {
                    AppCommon.showWarningMessage(LastVisitActivity.this, "Failed to fetch record").show();
                }
                // Reached on every onResponse path, so the loader closes whether the call
                // succeeded, the status failed or the HTTP response was an error.
                progressDialog.dismissWithAnimation();
            }

            @Override
            public void onFailure(Call<SurveyReportResponse> call, Throwable t) {
                // onFailure covers calls that got no usable response; the call is cancelled, a
                // generic warning is shown and the loader is closed.
                call.cancel();
                AppCommon.showWarningMessage(LastVisitActivity.this, "Something went wrong, please try after sometime").show();
                progressDialog.dismissWithAnimation();
            }
        });
    }

}
