/*
 * Shows one teacher's day-by-day attendance for a single month. onCreate reads the month, year,
 * teacher id and name from the launching intent, sets the toolbar subtitle and prepares the list,
 * then calls getTeacherAttendanceReport if the device is online. That method sends the request
 * asynchronously and, on a good reply, fills the RecyclerView with the returned attendance
 * details. The loader opened before the call is dismissed at the end of both callbacks.
 */
package com.mibetec.evidyavahini;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.adapters.TeacherAttendanceReportDetailAdapter;
import com.mibetec.evidyavahini.request.teacher_attendance.AttendanceReportDetail;
import com.mibetec.evidyavahini.response.teacher_attendance.AttendanceReportDetailDayWise;
import com.mibetec.evidyavahini.response.teacher_attendance.AttendanceReportDetailRes;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;

import java.text.DateFormatSymbols;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceReportDetailActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private RecyclerView teacherList;
    /**
     * These start as empty strings, but getStringExtra returns null for a missing extra, so any of
     * them can be null once onCreate has run.
     */
    private String month = "", selectedYear = "", teacherid = "", teachername = "";
    private List<AttendanceReportDetailDayWise> attendanceReportList;
    private TeacherAttendanceReportDetailAdapter teacherAttendanceReportAdapter;
    CoordinatorLayout coordinatorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_report_detail);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        try {
                // The launching intent must carry these four string extras under exactly these
                // keys; month and year are later sent to the server as given.
                month = getIntent().getStringExtra("month");
                selectedYear = getIntent().getStringExtra("yr");
                teacherid = getIntent().getStringExtra("teacherId");
                teachername = getIntent().getStringExtra("teacherName");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // month must be a 1-based numeric string, because it indexes the month names; for example
        // "3" gives index 2, which is "March" in the default locale, producing
        // "<name>(March-<yr>)". A non-numeric month, or one outside 1 to 12, throws here, outside
        // the try block.
        toolbar.setSubtitle(teachername +"("+ new DateFormatSymbols().getMonths()[Integer.parseInt(month) - 1] + "-" + selectedYear + ")");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        teacherList = findViewById(R.id.reportDetailList);
        teacherList.setLayoutManager(mLayoutManager);
        // The divider takes its orientation from the layout manager, so it matches the vertical
        // list.
        teacherList.addItemDecoration(new DividerItemDecoration(this, ((LinearLayoutManager) mLayoutManager).getOrientation()));
        // When offline, no request is made and the list stays empty; only a warning is shown.
        if (ConnectionDetector.isConnectingToInternet(this)) {
            getTeacherAttendanceReport();
        } else {
            AppCommon.showWarningMessage(this, AppCommon.internet_connection_error + " \n");
        }
    }

    private void getTeacherAttendanceReport() {
        // The loader is shown before the call is enqueued, and whichever callback runs dismisses
        // it.
        SweetAlertDialog pDialog = AppCommon.showLoader(this, "Please wait...");
        // The first argument names the server action; year, month and teacher id go in exactly as
        // read from the intent.
        AttendanceReportDetail request = new AttendanceReportDetail("getAttendaceDetails", selectedYear, month, teacherid);
        // enqueue runs the call off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so they can update views directly.
        AppCommon.apiInterface.ATTENDANCE_REPORT_DETAIL_RES_CALL(AppCommon.returnHeader(this), request).enqueue(new Callback<AttendanceReportDetailRes>() {
            @Override
            public void onResponse(Call<AttendanceReportDetailRes> call, Response<AttendanceReportDetailRes> response) {
                if (response.isSuccessful()) {
                    AttendanceReportDetailRes responseBody = response.body();
                    // A 2xx HTTP status is not enough: the body's status string must match
                    // AppCommon.success, ignoring case, before its data is used.
                    if (responseBody.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        // An empty detail list shows a warning, and no adapter is set.
                        if (responseBody.getAttendance_details().size() > 0) {
                            attendanceReportList = responseBody.getAttendance_details();
                            teacherAttendanceReportAdapter = new TeacherAttendanceReportDetailAdapter(attendanceReportList, AttendanceReportDetailActivity.this);
                            teacherList.setAdapter(teacherAttendanceReportAdapter);
                        } else {
                            AppCommon.showLongTextWarningAlert(AttendanceReportDetailActivity.this, "No report found for this month \n");
                        }
                    } else {
                        // A status matching authTokenExpiry shows the token message with the
                        // server's error text; any other status shows that text as a plain
                        // warning.
                        if (responseBody != null && responseBody.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            AppCommon.showAuthokenMessage(coordinatorLayout, AttendanceReportDetailActivity.this, responseBody.getError_msg());
                        } else {

                            AppCommon.showWarningMessage(AttendanceReportDetailActivity.this, responseBody.getError_msg() + " \n").show();
                        }
                    }
                } else {
                    // HTTP 403 is handled like an expired token, using the HTTP reason phrase;
                    // every other non-2xx code gets a generic failure message.
                    if (response.code() == 403) {
                        AppCommon.showAuthokenMessage(coordinatorLayout, AttendanceReportDetailActivity.this, response.message());

                    } else {
                        AppCommon.showWarningMessage(AttendanceReportDetailActivity.this, "Failed to fetch record \n").show();
                    }


                }
                // Reached after every branch of onResponse, so the loader closes whatever the
                // outcome.
                pDialog.dismissWithAnimation();
            }

            @Override
            public void onFailure(Call<AttendanceReportDetailRes> call, Throwable t) {
                // Marks the call as cancelled, then warns the user and closes the loader.
                call.cancel();
                AppCommon.showWarningMessage(AttendanceReportDetailActivity.this, "Unable to process your request. Please try again later! \n").show();
                pDialog.dismissWithAnimation();
            }
        });
    }


}
