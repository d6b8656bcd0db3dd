/*
 * Shows a teacher's monthly attendance summary in a list, fetched from the server and cached in
 * CustomPreference. On start and on the download action, getUpdatedReport uses the time of day and
 * the stored sync date to choose one of three outcomes: call getTeacherAttendanceReport, show a
 * notice, or rebuild the list from the cached JSON. The month and year pickers write straight into
 * the shared month and selectedYear fields, which the filter dialog, the request and the adapter
 * all read. A successful fetch overwrites the cached list and stamps today's date, and that stamp
 * decides whether another automatic fetch may run.
 */
package com.mibetec.evidyavahini;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.adapters.TeacherAttendanceReportAdapter;
import com.mibetec.evidyavahini.request.teacher_attendance.TeacherAttendanceReportReq;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.teacher_attendance.AttendanceReport;
import com.mibetec.evidyavahini.response.teacher_attendance.TeacherAttendanceReportRes;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.lang.reflect.Type;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherAttendanceReport extends AppCompatActivity {
    private Toolbar toolbar;
    private TeacherAttendanceReportAdapter teacherAttendanceReportAdapter;
    private RecyclerView teacherList;
    private List<AttendanceReport> attendanceReportList = new ArrayList<>();
    /**
     * month holds the month number as text and selectedYear four digits. onCreate fills both from
     * today, where "MM" gives a leading zero such as "04", while the month picker stores none,
     * such as "4". teacherid stays empty unless teacher_type is "2".
     */
    private String month = "", selectedYear = "", schoolid = "", teacherid = "";
    private UserData userData;
    AppCompatTextView noRecord;
    CoordinatorLayout coordinatorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_attendance_report);
        toolbar = findViewById(R.id.toolbar);
        noRecord = findViewById(R.id.noRecord);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The initial subtitle is the current month name in US English, a hyphen and the year, the
        // same shape the filter dialog writes later.
        toolbar.setSubtitle(new SimpleDateFormat("MMMM", Locale.US).format(new Date()) + "-" + new SimpleDateFormat("yyyy", Locale.US).format(new Date()));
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
        month = new SimpleDateFormat("MM", Locale.US).format(new Date());
        selectedYear = new SimpleDateFormat("yyyy", Locale.US).format(new Date());
        CustomPreference.with(this);
        // Needs the userData JSON saved in preferences, because its school id goes into every
        // report request.
        userData = new Gson().fromJson(CustomPreference.getString("userData", ""), UserData.class);
        schoolid = userData.getUserSchoolId();
        CustomPreference.with(this);
        // Only teacher_type "2" sends the stored teacher_id; every other type sends an empty
        // teacher id.
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            CustomPreference.with(this);
            teacherid = CustomPreference.getString("teacher_id", "");
        } else {
            teacherid = "";
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        teacherList = findViewById(R.id.teacherList);
        teacherList.setLayoutManager(layoutManager);
        // The divider follows the layout manager's orientation, which is vertical by default.
        teacherList.addItemDecoration(new DividerItemDecoration(this, layoutManager.getOrientation()));
        // Automatic check with hit false, so a launch before 17:00 fetches, loads and shows
        // nothing, and the list stays empty.
        getUpdatedReport(false);
    }


    /**
     * hit is true only for the download button and decides whether refused cases show a notice. A
     * fetch needs three things: a time past 17:00, no stored sync date or one earlier than today,
     * and a connection. On the day of a sync, an automatic call rebuilds the list from the cached
     * JSON instead.
     */
    private void getUpdatedReport(boolean hit) {
        Date date = new Date();
        // Formatting and reparsing as HH:mm drops the date, so both values land on the same epoch
        // day and only the time of day is compared. At exactly 17:00 after() is false, so fetching
        // starts from 17:01.
        SimpleDateFormat currentTimeSDF = new SimpleDateFormat("HH:mm");
        String dateInString = currentTimeSDF.format(date);
        System.out.println(currentTimeSDF.format(date));
        try {
            Date currentDate = currentTimeSDF.parse(currentTimeSDF.format(date));
            Date endDate = currentTimeSDF.parse("17:00");
            if (currentDate.after(endDate)) {
                CustomPreference.with(this);
                // No stored sync date means nothing has been fetched yet, so the fetch goes ahead
                // at once.
                if (CustomPreference.getString("lastSyncedAttendanceRecord", "").equalsIgnoreCase("")) {
                    if (ConnectionDetector.isConnectingToInternet(this)) {
                        if (selectedYear.length() > 0 && month.length() > 0) {
                            getTeacherAttendanceReport();
                        } else {
                            AppCommon.showLongTextWarningAlert(TeacherAttendanceReport.this, "Please select month and year to filter");
                        }
                    } else {
                        AppCommon.showWarningMessage(TeacherAttendanceReport.this, AppCommon.internet_connection_error);
                    }
                } else {
                    // The stored date and today's date are both cut to yyyy-MM-dd and parse to
                    // midnight, so after() compares whole days. A last sync one day before today
                    // gives true; a sync earlier the same day gives false.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    try {
                        CustomPreference.with(this);
                        Date d1 = sdf.parse(CustomPreference.getString("lastSyncedAttendanceRecord", ""));
                        Calendar cal = Calendar.getInstance();
                        Date d2 = sdf.parse(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.getTime()));

                        if (d2.after(d1)) {
                            if (ConnectionDetector.isConnectingToInternet(this)) {
                                if (selectedYear.length() > 0 && month.length() > 0) {
                                    getTeacherAttendanceReport();
                                } else {
                                    AppCommon.showLongTextWarningAlert(TeacherAttendanceReport.this, "Please select month and year to filter");
                                }
                            } else {
                                AppCommon.showWarningMessage(TeacherAttendanceReport.this, AppCommon.internet_connection_error);
                            }
                        } else {
                            // Already synced today: the download button only tells the user when
                            // the last sync happened, using the display form saved as
                            // lastSyncedAttendanceRecordDate.
                            if (hit == true) {
                                CustomPreference.with(this);
                                if (CustomPreference.getString("lastSyncedAttendanceRecord", "").equalsIgnoreCase("")) {
                                    AppCommon.showValidMessage(coordinatorLayout, this, "Attendance data can be downloaded once a day after 05:00 PM");
                                } else {
                                    CustomPreference.with(this);
                                    AppCommon.showValidMessage(coordinatorLayout, this, "Last synced on :" + CustomPreference.getString("lastSyncedAttendanceRecordDate", "") + "\nAttendance data can be downloaded once a day after 05:00 PM");
                                }
                            } else {
                                CustomPreference.with(this);
                                if (CustomPreference.getString("lastSyncedAttendanceRecord", "").equalsIgnoreCase("")) {
                                    if (ConnectionDetector.isConnectingToInternet(this)) {
                                        if (selectedYear.length() > 0 && month.length() > 0) {
                                            getTeacherAttendanceReport();
                                        } else {
                                            AppCommon.showLongTextWarningAlert(TeacherAttendanceReport.this, "Please select month and year to filter");
                                        }
                                    } else {
                                        AppCommon.showWarningMessage(TeacherAttendanceReport.this, AppCommon.internet_connection_error);
                                    }
                                } else {
                                    // TypeToken keeps the element type that List.class would lose
                                    // to erasure, so Gson builds AttendanceReport objects rather
                                    // than generic maps.
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<List<AttendanceReport>>() {
                                    }.getType();
                                    CustomPreference.with(this);
                                    // The cache holds the summary of whichever month and year were
                                    // last fetched successfully. An empty summary was saved as an
                                    // empty JSON array, which ends in the noRecord branch.
                                    attendanceReportList = gson.fromJson(CustomPreference.getString("lastSyncedAttendanceRecordList", ""), type);
                                    if (attendanceReportList.size() > 0) {
                                        teacherAttendanceReportAdapter = new TeacherAttendanceReportAdapter(attendanceReportList, this, selectedYear, month);
                                        teacherList.setAdapter(teacherAttendanceReportAdapter);
                                    } else {
                                        noRecord.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    } catch (ParseException e) {
                        // A stored sync date that does not parse as yyyy-MM-dd only prints the
                        // trace; nothing is fetched or shown.
                        e.printStackTrace();
                    }
                }
            } else {
                // Before 17:00 the automatic call stays silent; only the download button shows the
                // time rule.
                if (hit == true) {
                    AppCommon.showValidMessage(coordinatorLayout, this, "Attendance data can be downloaded once a day after 05:00 PM");
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the download and filter actions handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.attendance_report_filter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.ic_download) {
            // Download runs the time and sync-date checks with hit true, so a refused download
            // tells the user why.
            getUpdatedReport(true);
            return true;
        }
        if (id == R.id.ic_filter) {
            openFilterDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The pickers write month and selectedYear as soon as the user changes them, not when Filter
     * is pressed. Cancel therefore leaves a new choice in place for the next fetch and the next
     * download check.
     */
    private void openFilterDialog() {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(TeacherAttendanceReport.this);
        LayoutInflater li = getLayoutInflater();
        @SuppressLint("InflateParams") View view = li.inflate(R.layout.report_filter, null);
        materialAlertDialogBuilder.setView(view);
        final AppCompatTextView textMonth = view.findViewById(R.id.textMonth);
        final AppCompatTextView textYear = view.findViewById(R.id.textYear);
        textMonth.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             showMonthPicker(textMonth);
                                         }
                                     }
        );

        textYear.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showYearPicker(textYear);
                                        }
                                    }
        );
        // Not cancelable, so only Filter or Cancel closes it.
        materialAlertDialogBuilder.setCancelable(false);
        materialAlertDialogBuilder.setPositiveButton("Filter", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                // Month text is 1-based, so "4" picks index 3 of the default-locale month names,
                // giving April. parseInt reads "04" and "4" the same way.
                getSupportActionBar().setSubtitle(new DateFormatSymbols().getMonths()[Integer.parseInt(month) - 1] + "-" + selectedYear);
                // Filtering fetches directly and skips getUpdatedReport's 17:00 and once-a-day
                // checks. A success still replaces the cache and today's sync stamp.
                if (ConnectionDetector.isConnectingToInternet(TeacherAttendanceReport.this)) {
                    getTeacherAttendanceReport();
                } else {
                    AppCommon.showWarningMessage(TeacherAttendanceReport.this, AppCommon.internet_connection_error);
                }
            }
        });
        materialAlertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });
        final AlertDialog alertDialog = materialAlertDialogBuilder.create();
        // The dialog's buttons exist only once it is shown, so the red text colour is set in the
        // show listener.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        .setTextColor(Color.RED);
            }
        });
        alertDialog.show();
    }

    private void showMonthPicker(final AppCompatTextView txtDate) {
        Calendar today = Calendar.getInstance();

        // The date-set callback is empty; the choice reaches month only through the month-changed
        // listener set below. The picker opens on today's year and month.
        MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(this, new MonthPickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(int selectedMonth, int selectedYear) { // on date set

                    }
                },
                today.get(Calendar.YEAR), today.get(Calendar.MONTH));

        // Allowed range starts at January 2016. For the current year the maximum is the current
        // month. Calendar.MONTH is zero-based, so in April the maximum is 3.
        builder.setMinMonth(0);
        builder.setMinYear(2016);
        builder.setMaxYear(today.get(Calendar.YEAR));
        // selectedYear is read when this picker opens, so the month limit follows the year chosen
        // before opening, not one chosen afterwards.
        builder.setMaxMonth(selectedYear.equals(String.valueOf(today.get(Calendar.YEAR))) ? today.get(Calendar.MONTH) : Calendar.DECEMBER);
        builder.showMonthOnly();

        builder.setOnMonthChangedListener(new MonthPickerDialog.OnMonthChangedListener() {
            @Override
            public void onMonthChanged(int selectedMonth) {
                // selectedMonth is zero-based, and both branches store it plus one with no leading
                // zero, so index 3 gives "4" and index 11 gives "12".
                if (selectedMonth < 9) {
                    month = "" + (selectedMonth + 1);
                } else {
                    month = String.valueOf(selectedMonth + 1);
                }
                DateFormatSymbols dfs = new DateFormatSymbols();
                String[] months = dfs.getMonths();
                // The label shows the default-locale month name for the same zero-based index.
                txtDate.setText(months[selectedMonth]);
            }
        });
        MonthPickerDialog dialog = builder.build();

        dialog.show();
    }

    /**
     * Year-only picker from 2016 to the current year. Each year change goes straight into
     * selectedYear and the label, which affects the month limit the next time the month picker
     * opens.
     */
    private void showYearPicker(final AppCompatTextView txtDate) {
        Calendar today = Calendar.getInstance();

        MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(this, new MonthPickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(int selectedMonth, int selectedYear) { // on date set
                    }
                },
                today.get(Calendar.YEAR), today.get(Calendar.MONTH));

        builder.setMinMonth(0);
        builder.setMinYear(2016);
        builder.showYearOnly();
        builder.setMaxYear(today.get(Calendar.YEAR));
        builder.setMaxMonth(today.get(Calendar.MONTH));
        builder.setOnYearChangedListener(new MonthPickerDialog.OnYearChangedListener() {
            @Override
            public void onYearChanged(int year) {
                selectedYear = String.valueOf(year);
                txtDate.setText(selectedYear);
            }
        });
        MonthPickerDialog dialog = builder.build();
        dialog.show();
    }

    /**
     * Fetches the summary for month and selectedYear. On a success status it rewrites the cache
     * and stamps today as the last sync date.
     */
    private void getTeacherAttendanceReport() {
        // The loader stays up until one of the two callbacks dismisses it.
        SweetAlertDialog loader = AppCommon.showLoader(this, "Please wait...");
        // Month and year go out exactly as held in the fields, with or without a leading zero,
        // next to the school id and the teacher id chosen in onCreate.
        final TeacherAttendanceReportReq teacherAttendanceReportReq = new TeacherAttendanceReportReq("getAttendaceSummary", schoolid, teacherid, month, selectedYear);
        Call<TeacherAttendanceReportRes> attendanceReportResCall;
        attendanceReportResCall = AppCommon.apiInterface.ATTENDANCE_REPORT_RES_CALL(AppCommon.returnHeader(this), teacherAttendanceReportReq);
        // Retrofit on Android runs these callbacks on the main thread, so they update views
        // directly.
        attendanceReportResCall.enqueue(new Callback<TeacherAttendanceReportRes>() {
            @Override
            public void onResponse(Call<TeacherAttendanceReportRes> call, Response<TeacherAttendanceReportRes> response) {
                if (response.isSuccessful()) {
                    TeacherAttendanceReportRes teacherAttendanceReportRes = response.body();
                    if (teacherAttendanceReportRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        // A non-empty summary replaces the list, and a new adapter gets the same
                        // month and year that were sent in the request.
                        if (teacherAttendanceReportRes.getAttendance_summary().size() > 0) {
                            attendanceReportList = teacherAttendanceReportRes.getAttendance_summary();
                            teacherAttendanceReportAdapter = new TeacherAttendanceReportAdapter(attendanceReportList, TeacherAttendanceReport.this, selectedYear, month);
                            teacherList.setAdapter(teacherAttendanceReportAdapter);
                            noRecord.setVisibility(View.GONE);
                        } else {
                            // Empty summary: removing the adapter clears the rows on screen, and
                            // noRecord is shown.
                            attendanceReportList = teacherAttendanceReportRes.getAttendance_summary();
                            teacherList.setAdapter(null);
                            AppCommon.showLongTextWarningAlert(TeacherAttendanceReport.this, "No report found for this month");
                            noRecord.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A non-success status shows the server's message and leaves the cache and
                        // sync stamp as they were.
                        AppCommon.showWarningMessage(TeacherAttendanceReport.this, teacherAttendanceReportRes.getError_msg()).show();
                        noRecord.setVisibility(View.VISIBLE);
                    }
                    // Runs only for a success status. An empty summary caches an empty list.
                    // Today's stamp blocks another automatic fetch until the next day.
                    if (teacherAttendanceReportRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        CustomPreference.with(TeacherAttendanceReport.this);
                        CustomPreference.save("lastSyncedAttendanceRecordList", new Gson().toJson(attendanceReportList));
                        CustomPreference.with(TeacherAttendanceReport.this);
                        CustomPreference.save("lastSyncedAttendanceRecord", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime()));
                        CustomPreference.with(TeacherAttendanceReport.this);
                        CustomPreference.save("lastSyncedAttendanceRecordDate", new SimpleDateFormat("dd MMM, yyyy", Locale.US).format(Calendar.getInstance().getTime()));
                    }
                } else {
                    // HTTP 403 gets the separate auth-token message; any other HTTP error gets the
                    // generic warning.
                    if (response.code() == 403) {
                        AppCommon.showAuthokenMessage(coordinatorLayout, TeacherAttendanceReport.this, response.message());
                    } else {
                        AppCommon.showWarningMessage(TeacherAttendanceReport.this, "Failed to fetch record").show();
                    }
                }
                loader.dismissWithAnimation();
            }

            @Override
            public void onFailure(Call<TeacherAttendanceReportRes> call, Throwable t) {
                // On a transport failure nothing is cached or stamped, so a later download check
                // can try again.
                call.cancel();
                AppCommon.showWarningMessage(TeacherAttendanceReport.this, "Something went wrong, please try after sometime").show();
                loader.dismissWithAnimation();
            }
        });
    }
}
