/*
 * Shows a screen where the user types a school or centre code, asks the server for the staff
 * registered under it, stores the returned staff in the local TeacherList table and lists them in
 * a RecyclerView through EnrollListAdapter. The intent extra "from" selects the staff kind: it
 * changes the screen's texts in onCreate and picks the request in getStudentTeacherDetailsByUDISE.
 * onCreate binds the views and reads the saved user profile, and the fetch button checks the code
 * and connectivity before calling getStudentTeacherDetailsByUDISE. Pull-to-refresh is enabled only
 * after a fetch starts and repeats the same request. Each Retrofit callback then sets the progress
 * view, refresh spinner, fetch button and filter layout so the screen either shows the list or
 * returns to the code entry.
 */
package com.mibetec.evidyavahini;

import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.EnrollListAdapter;
import com.mibetec.evidyavahini.localDB.entities.TeacherList;
import com.mibetec.evidyavahini.localDB.repositories.TeacherListRepository;
import com.mibetec.evidyavahini.request.TeacherListBySchoolUdiseReq;
import com.mibetec.evidyavahini.request.non_teaching.NonTeacherDetailsByUdiseCodeRequest;
import com.mibetec.evidyavahini.response.TeacherListBySchoolIdRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.non_teaching.NonTeacherDetailsByUdiseCodeResponse;
import com.mibetec.evidyavahini.response.non_teaching.NonTeacherInfo;
import com.mibetec.evidyavahini.response.student_teacher_detail.TeacherInfo;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.mibetec.evidyavahini.widgets.RegexInputFilter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the views found in onCreate as fields, so the button handler, the refresh handler and the
 * asynchronous Retrofit callbacks can all show or hide the same views.
 */
public class EnrollmentActivity extends AppCompatActivity {
    private RecyclerView enrollmentList;
    private AppCompatButton btnNewEnroll;
    EnrollListAdapter enrollListAdapter;
    private LottieAnimationView norecordImg;
    private AppCompatTextView norecordText;
    LottieAnimationView progress;
    SwipeRefreshLayout swipeRefreshTeacherList;
    TextInputEditText school_code;
    LinearLayout filterLayout;
    UserData userDetails;
    /**
     * Raw JSON read from the "userData" preference; userDetails is parsed from it, and its
     * district, block and user ids go into the regular teacher request.
     */
    String userData;
    TextInputLayout school_udise_code;
    MaterialButton btnFetchInfo;
    AppCompatTextView textMessage;
    /**
     * Assigned in onCreate and cleared in onDestroy, so it refers to the most recently created instance of this
     * screen.
     */
    public static AppCompatActivity appCompatActivity;

    /**
     * Clears the static reference only while it still points to this instance, so a newer instance
     * created before this one is destroyed keeps its reference.
     */
    @Override
    protected void onDestroy() {
        if (appCompatActivity == this) {
            appCompatActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enrollment);
        // Set before any view setup, so the static field refers to this screen for as long as it
        // exists.
        appCompatActivity = this;
        // The window bar colour setters exist only from Lollipop (API 21), so older devices keep
        // their default colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar cannot be null here because the toolbar was installed as the action bar
        // on the previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        school_udise_code = findViewById(R.id.school_udise_code);
        norecordImg = findViewById(R.id.norecordImg);
        textMessage = findViewById(R.id.textMessage);
        norecordText = findViewById(R.id.norecordText);
        progress = findViewById(R.id.progress);
        swipeRefreshTeacherList = findViewById(R.id.swipeRefreshTeacherList);
        // Refresh stays off until the button starts a fetch, because the refresh handler resends
        // whatever text is currently in the code field.
        swipeRefreshTeacherList.setEnabled(false);
        filterLayout = findViewById(R.id.layoutFilter);
        school_code = findViewById(R.id.school_code);
        // Filters run in array order: letters are upper-cased first, and the result then passes
        // through RegexInputFilter.
        school_code.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new RegexInputFilter()});
        btnFetchInfo = findViewById(R.id.btnFetchTeacherList);
        // Called before any read, as it is again before each save in the response handler.
        CustomPreference.with(this);
        userData = CustomPreference.getString("userData", "");
        userDetails = new Gson().fromJson(userData, UserData.class);
        // Three modes come from "from", matched case-insensitively: "DIET Staff", "Non-Teaching
        // Staff", and any other value or no extra at all, which keeps the layout's default texts
        // and fetches regular teachers. Each branch checks for null first so a missing extra does
        // not throw.
        if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equalsIgnoreCase("DIET Staff")) {
            textMessage.setText("Please enter Centre code to get list of registered DIET's");
            btnFetchInfo.setText("Fetch DIET's List");
            // Only the DIET mode replaces the input hint, giving it "Centre Code" as its label.
            school_udise_code.setHint("Centre Code");
        } else if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equalsIgnoreCase("Non-Teaching Staff")) {
            textMessage.setText("Please enter school UDISE code to get list of registered non-teaching staff");
            btnFetchInfo.setText("Fetch Non-Teaching Staff List");
        }
        btnFetchInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field is rejected, so a code made of spaces still goes to the
                // server as typed.
                if (!school_code.getText().toString().equalsIgnoreCase("")) {
                    if (ConnectionDetector.isConnectingToInternet(EnrollmentActivity.this)) {
                        // Refresh is enabled before the request is sent, so the user can pull to
                        // retry while this request is still running or after it has completed.
                        swipeRefreshTeacherList.setEnabled(true);
                        // Passing true shows the Lottie progress view, because no swipe spinner is
                        // visible when the button starts the fetch.
                        getStudentTeacherDetailsByUDISE(school_code.getText().toString(), true);
                    } else {
                        swipeRefreshTeacherList.setEnabled(false);
                        Toast.makeText(EnrollmentActivity.this, AppCommon.internet_connection_error, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    swipeRefreshTeacherList.setEnabled(false);
                    Toast.makeText(EnrollmentActivity.this, "Please enter valid school code", Toast.LENGTH_SHORT).show();
                }
            }
        });
        enrollmentList = findViewById(R.id.enrollmentList);
        enrollmentList.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshTeacherList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (ConnectionDetector.isConnectingToInternet(EnrollmentActivity.this)) {
                    // Passing false skips the Lottie loader, since the swipe layout is already
                    // showing its own spinner during a pull.
                    getStudentTeacherDetailsByUDISE(school_code.getText().toString(), false);
                } else {
                    Toast.makeText(EnrollmentActivity.this, AppCommon.internet_connection_error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sends the staff-list request for the current "from" mode with enqueue, and Retrofit delivers
     * the reply to the callbacks on the main thread so they can change views directly. The fetch
     * button is hidden at the start, so the user cannot send a second request while it is hidden.
     * A non-empty success keeps the button hidden and hides the filter so the list fills the
     * screen. The other outcomes show the button again, and most of them also turn off refresh.
     */
    private void getStudentTeacherDetailsByUDISE(String strUdiseCode, boolean isLoader) {
        new SimpleDateFormat("yyyy", Locale.US);
        new SimpleDateFormat("yy", Locale.US);
        new SimpleDateFormat("MM", Locale.US);
        if (isLoader)
            progress.setVisibility(View.VISIBLE);
        btnFetchInfo.setVisibility(View.GONE);
        if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equalsIgnoreCase("DIET Staff")) {
            // No request is made for DIET staff
        } else if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equalsIgnoreCase("Non-Teaching Staff")) {
            // The request carries only its method name and the code; the four remaining fields are
            // sent as empty strings.
            NonTeacherDetailsByUdiseCodeRequest non_teacher_list_req = new NonTeacherDetailsByUdiseCodeRequest("NonTeacherDetailsByUdiseCode", strUdiseCode, "", "", "", "");
            System.out.println(non_teacher_list_req.toString());
            // AppCommon.returnHeader supplies the request headers, and the same call is used for
            // the regular teacher request.
            AppCommon.apiInterface.NonTeacherDetailsByUdiseCode(AppCommon.returnHeader(this), non_teacher_list_req).enqueue(new Callback<NonTeacherDetailsByUdiseCodeResponse>() {
                @Override
                public void onResponse(Call<NonTeacherDetailsByUdiseCodeResponse> call, Response<NonTeacherDetailsByUdiseCodeResponse> response) {
                    try {
                        // Only HTTP 200 is treated as a usable reply; any other code gets the
                        // generic retry message.
                        if (response.code() == 200) {
                            NonTeacherDetailsByUdiseCodeResponse non_teacher_details_res = response.body();
                            // A body whose status does not match AppCommon.success, ignoring case,
                            // falls through to a toast showing the server's own error_msg.
                            if (non_teacher_details_res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                                if (non_teacher_details_res.getNonTeacherInfo().size() > 0) {
                                    enrollmentList.setVisibility(View.VISIBLE);
                                    filterLayout.setVisibility(View.GONE);
                                    btnFetchInfo.setVisibility(View.GONE);
                                    // Deletes every stored row first, then inserts one row for
                                    // each returned entry, each through a new repository built on
                                    // the application context.
                                    new TeacherListRepository(getApplication()).deleteAllRecords();
                                    for (NonTeacherInfo non_teaching_staff_info : non_teacher_details_res.getNonTeacherInfo()) {
                                        // Fields the non-teaching reply does not carry are stored
                                        // as empty strings, so both staff kinds share the one
                                        // TeacherList row shape; the category is "non-teacher", as
                                        // in the rows the Master Data download stores.
                                        new TeacherListRepository(getApplication()).insert(new TeacherList(non_teaching_staff_info.getVchNonTeacherId(), non_teaching_staff_info.getVchNonTeacherName(), non_teaching_staff_info.getVchMobile(),
                                                non_teaching_staff_info.getVchEmail(), "", non_teaching_staff_info.getVchDesignation(), non_teaching_staff_info.getBitBiomatrixStatus(), non_teaching_staff_info.getIntDesignation(), "non-teacher",
                                                "", "", non_teaching_staff_info.getIntDistId(), non_teaching_staff_info.getIntBlockId(), non_teaching_staff_info.getIntClusterId(), non_teaching_staff_info.getIntSchoolId(), non_teaching_staff_info.getIntDIETId(), non_teaching_staff_info.getVchDIETCode(), non_teaching_staff_info.getVchUdiseCode()));
                                    }
                                    // Gives the adapter an empty teacher list and the non-teaching
                                    // list, the reverse of the argument order used for regular
                                    // teachers.
                                    enrollListAdapter = new EnrollListAdapter(EnrollmentActivity.this, new ArrayList<>(), non_teacher_details_res.getNonTeacherInfo());
                                    enrollmentList.setAdapter(enrollListAdapter);
                                    enrollListAdapter.notifyDataSetChanged();
                                    Toast.makeText(EnrollmentActivity.this, "Teacher List Successfully Imported", Toast.LENGTH_SHORT).show();
                                } else {
                                    enrollmentList.setVisibility(View.GONE);
                                    filterLayout.setVisibility(View.VISIBLE);
                                    btnFetchInfo.setVisibility(View.VISIBLE);
                                    // With zero entries the input controls come back and a warning
                                    // dialog opens; confirming it also turns refresh off, so the
                                    // next attempt has to start from the button.
                                    AppCommon.showWarningMessage(EnrollmentActivity.this, "No teacher record found").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                            swipeRefreshTeacherList.setEnabled(false);
                                        }
                                    });
                                }
                                // Runs after both the non-empty and the empty outcome, and stops
                                // whichever indicator is showing: the Lottie view for a button
                                // fetch or the spinner for a pull. If either call throws, the
                                // screen is reset to the code entry.
                                try {
                                    if (progress.isShown())
                                        progress.setVisibility(View.GONE);
                                    if (swipeRefreshTeacherList.isRefreshing())
                                        swipeRefreshTeacherList.setRefreshing(false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    enrollmentList.setVisibility(View.GONE);
                                    filterLayout.setVisibility(View.VISIBLE);
                                    btnFetchInfo.setVisibility(View.VISIBLE);
                                    swipeRefreshTeacherList.setEnabled(false);
                                }
                            } else {
                                try {
                                    if (progress.isShown())
                                        progress.setVisibility(View.GONE);
                                    if (swipeRefreshTeacherList.isRefreshing())
                                        swipeRefreshTeacherList.setRefreshing(false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Refresh is turned off after a refused request, so only the
                                // button can retry it with a corrected code.
                                swipeRefreshTeacherList.setEnabled(false);
                                btnFetchInfo.setVisibility(View.VISIBLE);
                                Toast.makeText(EnrollmentActivity.this, non_teacher_details_res.getError_msg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            try {
                                if (progress.isShown())
                                    progress.setVisibility(View.GONE);
                                if (swipeRefreshTeacherList.isRefreshing())
                                    swipeRefreshTeacherList.setRefreshing(false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            btnFetchInfo.setVisibility(View.VISIBLE);
                            swipeRefreshTeacherList.setEnabled(false);
                            Toast.makeText(EnrollmentActivity.this, "Unable to process request, please try after sometime", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progress.setVisibility(View.GONE);
                        swipeRefreshTeacherList.setRefreshing(false);
                        filterLayout.setVisibility(View.VISIBLE);
                        btnFetchInfo.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<NonTeacherDetailsByUdiseCodeResponse> call, Throwable t) {
                    Toast.makeText(EnrollmentActivity.this, "Unable to process request, please try after sometime", Toast.LENGTH_SHORT).show();
                    call.cancel();
                    try {
                        if (progress.isShown())
                            progress.setVisibility(View.GONE);
                        if (swipeRefreshTeacherList.isRefreshing())
                            swipeRefreshTeacherList.setRefreshing(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    swipeRefreshTeacherList.setEnabled(false);
                    btnFetchInfo.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // Unlike the non-teaching request, this one also sends the district, block and user
            // ids from the saved profile alongside the code.
            TeacherListBySchoolUdiseReq regularTeacherListBySchoolIdReq = new TeacherListBySchoolUdiseReq("TeacherListBySchoolUdise", strUdiseCode, userDetails.getUserDistId(), userDetails.getUserBlockId(), userDetails.getUserId());
            // Logs the whole request at error level under the tag "Form Data => ".
            Log.e("Form Data => ", regularTeacherListBySchoolIdReq.toString());
            AppCommon.apiInterface.TeacherListBySchoolUdise(AppCommon.returnHeader(this), regularTeacherListBySchoolIdReq).enqueue(new Callback<TeacherListBySchoolIdRes>() {
                @Override
                public void onResponse(Call<TeacherListBySchoolIdRes> call, Response<TeacherListBySchoolIdRes> response) {
                    try {
                        if (response.code() == 200) {
                            TeacherListBySchoolIdRes teacherListBySchoolIdRes = response.body();
                            if (teacherListBySchoolIdRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                                CustomPreference.with(EnrollmentActivity.this);
                                // Stores the school freeze status under "freezeStatus" on every
                                // successful reply, including one whose teacher list is empty.
                                CustomPreference.save("freezeStatus", teacherListBySchoolIdRes.getSchoolFreezeStatus());
                                if (teacherListBySchoolIdRes.getTeacherInfosList().size() > 0) {
                                    CustomPreference.with(EnrollmentActivity.this);
                                    CustomPreference.save("freezeStatus", teacherListBySchoolIdRes.getSchoolFreezeStatus());
                                    if (teacherListBySchoolIdRes.getTeacherInfosList().size() > 0) {
                                        enrollmentList.setVisibility(View.VISIBLE);
                                        filterLayout.setVisibility(View.GONE);
                                        btnFetchInfo.setVisibility(View.GONE);
                                        new TeacherListRepository(getApplication()).deleteAllRecords();
                                        for (TeacherInfo teacherInfo : teacherListBySchoolIdRes.getTeacherInfosList()) {
                                            // Each teacher row keeps its biometric data as a Gson
                                            // JSON string. The employee id and the two permission
                                            // flags fill the slots that non-teaching rows use for
                                            // the category and two blank fields. The last seven
                                            // location and DIET fields are stored as empty
                                            // strings.
                                            new TeacherListRepository(getApplication()).insert(new TeacherList(teacherInfo.getTeacher_id(), teacherInfo.getTeacher_name(), teacherInfo.getTeacher_mobile(),
                                                    teacherInfo.getTeacher_email(), new Gson().toJson(teacherInfo.getBiometric_data()), teacherInfo.getTeacher_Deg(), teacherInfo.getBitBiomatrixStatus(), teacherInfo.getIntTeacherType(), teacherInfo.getEmployeeId(), teacherInfo.getBitManualAttendPermission(), teacherInfo.getBitExecuseBioAttendance(), "", "", "", "", "", "", ""));
                                        }
                                        // The teacher list comes first and an empty non-teaching
                                        // list second, so the adapter receives only regular
                                        // teachers.
                                        enrollListAdapter = new EnrollListAdapter(EnrollmentActivity.this, teacherListBySchoolIdRes.getTeacherInfosList(), new ArrayList<>());
                                        enrollmentList.setAdapter(enrollListAdapter);
                                        enrollListAdapter.notifyDataSetChanged();
                                        // Shown once, after all inserts have been issued, with the
                                        // same text used in the non-teaching mode.
                                        Toast.makeText(EnrollmentActivity.this, "Teacher List Successfully Imported", Toast.LENGTH_SHORT).show();
                                    } else {
                                        enrollmentList.setVisibility(View.GONE);
                                        filterLayout.setVisibility(View.VISIBLE);
                                        btnFetchInfo.setVisibility(View.VISIBLE);
                                        AppCommon.showWarningMessage(EnrollmentActivity.this, "No teacher record found").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.dismissWithAnimation();
                                                swipeRefreshTeacherList.setEnabled(false);
                                            }
                                        });
                                    }
                                    try {
                                        if (progress.isShown())
                                            progress.setVisibility(View.GONE);
                                        if (swipeRefreshTeacherList.isRefreshing())
                                            swipeRefreshTeacherList.setRefreshing(false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        enrollmentList.setVisibility(View.GONE);
                                        filterLayout.setVisibility(View.VISIBLE);
                                        btnFetchInfo.setVisibility(View.VISIBLE);
                                        swipeRefreshTeacherList.setEnabled(false);
                                    }
                                } else {
                                    try {
                                        if (progress.isShown())
                                            progress.setVisibility(View.GONE);
                                        if (swipeRefreshTeacherList.isRefreshing())
                                            swipeRefreshTeacherList.setRefreshing(false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    swipeRefreshTeacherList.setEnabled(false);
                                    btnFetchInfo.setVisibility(View.VISIBLE);
                                    // Shows the server's error_msg when the body's status is not
                                    // success; the screen returns to code entry with refresh off.
                                    Toast.makeText(EnrollmentActivity.this, teacherListBySchoolIdRes.getError_msg(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                try {
                                    if (progress.isShown())
                                        progress.setVisibility(View.GONE);
                                    if (swipeRefreshTeacherList.isRefreshing())
                                        swipeRefreshTeacherList.setRefreshing(false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                btnFetchInfo.setVisibility(View.VISIBLE);
                                swipeRefreshTeacherList.setEnabled(false);
                                Toast.makeText(EnrollmentActivity.this, "Unable to process request, please try after sometime", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // For non-200 codes the error body is read once as a string. Reading
                            // it may throw an IOException, which falls to the outer catch.
                            String error = response.errorBody().string();
                            if (progress.isShown()) {
                                progress.setVisibility(View.GONE);
                            }
                            btnFetchInfo.setVisibility(View.VISIBLE);
                            swipeRefreshTeacherList.setEnabled(false);
                            try {
                                // The error body is parsed as JSON and its error_msg is shown for
                                // longer than the other messages. When the body is not JSON, or
                                // has no error_msg, no message appears and only the button is
                                // shown again.
                                JSONObject jObjError = new JSONObject(error);
                                Toast.makeText(EnrollmentActivity.this, jObjError.getString("error_msg"), Toast.LENGTH_LONG).show();
                            } catch (JSONException e) {
                                btnFetchInfo.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        // Also catches a failure while reading the error body, putting the input
                        // controls back while leaving refresh as it was.
                        e.printStackTrace();
                        progress.setVisibility(View.GONE);
                        swipeRefreshTeacherList.setRefreshing(false);
                        filterLayout.setVisibility(View.VISIBLE);
                        btnFetchInfo.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<TeacherListBySchoolIdRes> call, Throwable t) {
                    Toast.makeText(EnrollmentActivity.this, "Unable to process request, please try after sometime", Toast.LENGTH_SHORT).show();
                    call.cancel();
                    try {
                        if (progress.isShown())
                            progress.setVisibility(View.GONE);
                        if (swipeRefreshTeacherList.isRefreshing())
                            swipeRefreshTeacherList.setRefreshing(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    swipeRefreshTeacherList.setEnabled(false);
                    btnFetchInfo.setVisibility(View.VISIBLE);
                }
            });
        }
    }
}
