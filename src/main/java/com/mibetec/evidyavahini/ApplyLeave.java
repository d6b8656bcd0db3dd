/*
 * Collects a leave application for a teacher and sends it to the server as a multipart request.
 * onCreate loads the signed-in user's stored data, a TeacherUserData when the teacher_type
 * preference is "2" and a UserData otherwise. It also loads the local teacher list, wires the
 * listeners and calls getTeacherType, whose success handler calls getLeaveType, so the spinners
 * fill in that order under one loader. Choosing a leave type fetches its counts into the balance
 * card. Picking dates opens a day-type chooser, and calculate asks the server for the day count,
 * which submit needs to be visible and non-zero. An optional document is copied to a local file in
 * a background task and checked for size and extension before applyLeave attaches it.
 */
package com.mibetec.evidyavahini;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.localDB.entities.TeacherList;
import com.mibetec.evidyavahini.localDB.repositories.TeacherListRepository;
import com.mibetec.evidyavahini.request.Leave.CalculateLeaveReq;
import com.mibetec.evidyavahini.request.Leave.LeaveCountReq;
import com.mibetec.evidyavahini.request.Leave.LeaveTypeReq;
import com.mibetec.evidyavahini.request.Leave.TeacherTypeReq;
import com.mibetec.evidyavahini.response.Leave.ApplyTeacherLeaveRes;
import com.mibetec.evidyavahini.response.Leave.CalculateLeaveRes;
import com.mibetec.evidyavahini.response.Leave.LeaveCountRes;
import com.mibetec.evidyavahini.response.Leave.LeaveType;
import com.mibetec.evidyavahini.response.Leave.LeaveTypeRes;
import com.mibetec.evidyavahini.response.Leave.TeacherType;
import com.mibetec.evidyavahini.response.Leave.TeacherTypeRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.RealPathUtil;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialStyledDatePickerDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyLeave extends AppCompatActivity {
    /**
     * Root layout passed to TransitionManager, so visibility changes of the balance card and the
     * day count fade instead of jumping.
     */
    ConstraintLayout mainView;
    CardView leaveBalance;
    /**
     * Set to false just before the balance card's transition is built and to true after it, so the
     * interpolator test always sees false and picks FastOutLinearInInterpolator.
     */
    boolean cardvisible;
    MaterialButton upload;
    AppCompatTextView leaveType, entitledCount, appliedCount, grantedCount, balanceCount, toDateLeaveType, fromDateLeaveType;
    MaterialButton calculate;
    AppCompatTextView noOfDays;
    /**
     * Plays the same role for the noOfDays fade in calculateLeave as cardvisible does for the
     * balance card.
     */
    boolean visible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_leave);
        // Window bar colours can be set only from API 21, where Window.setNavigationBarColor and
        // setStatusBarColor exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(
                    ContextCompat.getColor(ApplyLeave.this, R.color.colorPrimaryDark)
            );


            getWindow().setStatusBarColor(ContextCompat.getColor(ApplyLeave.this, R.color.colorPrimaryDark));
        }


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar was made the support action bar on the line above, which is why
        // getSupportActionBar is not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Apply Leave");
        toolbar.setTitleTextColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asks for storage access as soon as the screen opens on API 23 and up. The result
            // goes to onRequestPermissionsResult, which opens the file chooser only once the
            // upload button has set uploadClicked, so this first request alone never opens it.
            requestPermissions(permissions, WRITE_REQUEST_CODE);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        CustomPreference.with(this);
        // Only one of userDetailsTeacher and userDetails is filled. teacher_type "2" parses the
        // stored JSON as TeacherUserData, and any other value, including a missing key read as "",
        // parses it as UserData. Every later method repeats this same preference test before
        // reading either object, so all these tests have to stay alike.
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            Gson gson = new Gson();
            CustomPreference.with(this);
            userDetailsTeacher = gson.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
        } else {
            Gson gson = new Gson();
            CustomPreference.with(this);
            userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        }


        // The add below changes the repository list in place. Index 0 becomes a placeholder named
        // "--select--" that the listeners and the submit check treat as no teacher chosen. Spinner
        // positions index this list directly, so real teachers start at 1.
        teacherLists = new TeacherListRepository(getApplication()).getAllTeacherList();
        teacherLists.add(0, new TeacherList("", "--select--", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
        btn_submit = findViewById(R.id.btn_submit);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        leaveBalance = findViewById(R.id.leaveBalance);
        leaveType = findViewById(R.id.leaveType);
        entitledCount = findViewById(R.id.entitledCount);
        appliedCount = findViewById(R.id.appliedCount);
        grantedCount = findViewById(R.id.grantedCount);
        balanceCount = findViewById(R.id.balanceCount);
        upload = findViewById(R.id.upload);
        toDateLeaveType = findViewById(R.id.toDateLeaveType);
        fromDateLeaveType = findViewById(R.id.fromDateLeaveType);

        // Initialize All Views Id
        name_spinner = findViewById(R.id.name_spinner);
        leave_spinner = findViewById(R.id.leave_spinner);
        type_spinner = findViewById(R.id.type_spinner);
        textFromdate = findViewById(R.id.textFromdate);
        textTodate = findViewById(R.id.textTodate);
        attachedDoc = findViewById(R.id.attachedDoc);
        inputReason = findViewById(R.id.inputReason);
        mainView = findViewById(R.id.mainView);
        calculate = findViewById(R.id.calculate);
        noOfDays = findViewById(R.id.noOfDays);
        // On submit button clicks
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Checks run top to bottom and only the first failing one is reported. The
                // day-count checks rely on calculateLeave: noOfDays turns visible only after a
                // successful calculation. showLeaveDay or a failed calculation writes "0" into it,
                // so changing a day type after calculating blocks submit until the user calculates
                // again.
                if (selectedTeacherList.get_Name().equalsIgnoreCase("--select--")) {
                    AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "Choose teacher");
                } else if (selectedTeacherType == null || selectedTeacherType.getTeacherTypeName().equalsIgnoreCase("--select--")) {
                    AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "Choose teacher type");
                } else if (selectedLeaveType == null) {
                    AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "Choose leave type");
                } else if (selectedLeaveType.getVchLeaveType().equalsIgnoreCase("--select--")) {
                    AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "Choose leave type");
                } else if (fromDate.equalsIgnoreCase("")) {
                    AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "Choose leave from date");
                } else if (toDate.equalsIgnoreCase("")) {
                    AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "Choose leave to date");
                } else if (!(noOfDays.getVisibility() == View.VISIBLE)) {
                    AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "Calculate total leave you applied");
                } else if (noOfDays.getText().toString().equalsIgnoreCase("0")) {
                    AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "No leave applied");
                } else if (inputReason.getText().toString().equalsIgnoreCase("")) {
                    AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "Enter reason for your application");
                } else {
                    applyLeave();
                }

            }
        });
        // On file upload button click
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On API 23 and up the chooser is not opened here. The flag is set and permission
                // is requested, and browseDocuments runs from onRequestPermissionsResult once the
                // first result is granted. Older versions open the chooser at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    uploadClicked = true;
                    //request permissions here if not granted already
                    requestPermissions(permissions, WRITE_REQUEST_CODE);
                } else {
                    browseDocuments();
                }
            }
        });

        name_spinner.setAdapter(new TeacherSpinnerAdater(teacherLists));

        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            // A teacher_type "2" user is locked to the list entry whose id equals the stored
            // teacher_id. The loop does not stop at a hit, so with duplicate ids the last index
            // wins. If nothing matches, pos stays -1 and the spinner is left on the placeholder
            // and enabled.
            int pos = -1;
            for (TeacherList list : teacherLists) {
                if (list.getTeacherId().equalsIgnoreCase(CustomPreference.getString("teacher_id", ""))) {
                    pos = teacherLists.indexOf(list);
                }
            }
            if (pos > -1) {
                name_spinner.setSelection(pos);
                name_spinner.setEnabled(false);
            }
        }
        // The teacher shown, until the name listener runs at the first layout: the replies below
        // may come before it.
        selectedTeacherList = teacherLists.get(name_spinner.getSelectedItemPosition());
        // The type spinner stays locked here; only the name listener unlocks it, for a teacher
        // whose stored type is "0".
        type_spinner.setEnabled(false);

        name_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Also runs for position 0, which makes the placeholder the selected teacher and
                // leaves the type spinner as it is.
                selectedTeacherList = teacherLists.get(i);

                if (i > 0) {
                    // A stored type of "0" is taken as no type assigned. The type spinner is reset
                    // and unlocked so a type can be chosen by hand, and a message asks for the
                    // profile to be updated.
                    if (selectedTeacherList.getIntTeacherType().equalsIgnoreCase("0")) {
                        type_spinner.setSelection(0);
                        type_spinner.setEnabled(true);
                        AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "Teacher type is not assigned! Please get profile updated and try again");
                    } else {
                        // Any other teacher's own type is shown and kept, as getTeacherType does
                        // for the teacher shown when the types load.
                        for (TeacherType teacherType : teacherTypes) {
                            // teacherTypes is empty until getTeacherType's reply arrives, so a
                            // selection made before that finds nothing here. When the position
                            // changes, setSelection fires the type listener, which is how
                            // selectedTeacherType gets set while the spinner is locked.
                            if (teacherType.getTeacherTypeId().equalsIgnoreCase(selectedTeacherList.getIntTeacherType())) {
                                type_spinner.setSelection(teacherTypes.indexOf(teacherType));
                                type_spinner.setEnabled(false);
                            }
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        leave_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 just hides the balance card. A real leave type is accepted only when
                // both teacher and teacher type are set. Otherwise the spinner is put back to 0,
                // which calls this listener again and hides the card. selectedLeaveType is
                // assigned only on the accepted path, so it never takes index 0.
                if (i > 0) {
                    if (!selectedTeacherList.get_Name().equalsIgnoreCase("--select--") && selectedTeacherType != null && !selectedTeacherType.getTeacherTypeName().equalsIgnoreCase("--select--")) {    // Fetch leave type count here
                        selectedLeaveType = leaveTypes.get(i);
                        // For teacher_type "2" counts are requested with the id from
                        // userDetailsTeacher, not with the teacher picked in name_spinner. Any
                        // other user has no teacher id of its own and asks for the teacher picked.
                        getLeaveCounts(CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getVchTeacherId() : selectedTeacherList.getTeacherId(), selectedLeaveType.getIntLeaveTypeId(), selectedLeaveType.getVchLeaveType());
                    } else {
                        leave_spinner.setSelection(0);
                        AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "Choose both teacher name and type first");
                    }
                } else {
                    leaveBalance.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Selections made by code through setSelection also arrive here, so the locked
                // spinner still fills selectedTeacherType; position 0 changes nothing.
                if (i > 0) {
                    if (selectedTeacherList.get_Name().equalsIgnoreCase("--select--")) {
                        AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "Please select teacher first");
                    } else {
                        selectedTeacherType = teacherTypes.get(i);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // On textFromdate click
        textFromdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting a date here also opens the day-type chooser for the from date.
                showDate(textFromdate);
            }
        });
        textTodate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showDateTo parses fromDate to set the picker's minimum, so the to date cannot be
                // opened before a from date exists.
                if (fromDate.equalsIgnoreCase("")) {
                    AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "Choose leave from date first");
                } else {
                    showDateTo(textTodate);
                }
            }
        });


        // Touching the right-hand drawable opens the day type chooser
        fromDateLeaveType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a press at or right of the view's right edge minus its total right padding,
                // the area of the right-hand drawable, opens the chooser and is consumed. Every
                // other touch returns false and is handled normally.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (event.getRawX() >= (fromDateLeaveType.getRight() - fromDateLeaveType.getTotalPaddingRight())) {
                        showLeaveDay(fromDateLeaveType);
                        return true;
                    }
                }
                return false;
            }
        });
        toDateLeaveType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Same right-edge test as for the from-date day type, applied to the to-date
                    // view.
                    if (event.getRawX() >= (toDateLeaveType.getRight() - toDateLeaveType.getTotalPaddingRight())) {
                        showLeaveDay(toDateLeaveType);
                        return true;
                    }
                }
                return false;
            }
        });
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Teacher and type are not checked here. calculateLeave takes location and
                // category from the signed-in user's stored data and needs only the two dates and
                // a leave type.
                if (fromDate.equalsIgnoreCase("")) {
                    AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "Choose leave from date");
                } else if (toDate.equalsIgnoreCase("")) {
                    AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "Choose leave to date");
                } else if (selectedLeaveType == null) {
                    AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "Choose leave type");
                } else {
                    calculateLeave();
                }
            }
        });
        // Starts the loading chain: teacher types load first, and their success handler calls
        // getLeaveType.
        getTeacherType();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only this screen's storage request is handled, and only the first result is read, since
        // permissions holds one entry. uploadClicked stays true once set, so any later grant here
        // opens the chooser.
        if (requestCode == WRITE_REQUEST_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (uploadClicked) {
                    browseDocuments();
                }
            }
        }
    }


    // Send Data To Server And Receive From It
    private void applyLeave() {
        // The loader opened here is dismissed in every branch of the callback below.
        SweetAlertDialog sweetAlertDialog = AppCommon.showLoader(ApplyLeave.this, "Please wait...");
        String fromDayType = "", toDayType = "";
        // Maps the day-type text to a code: "Full Day" is 1 and "Morning" is 2. Anything else is
        // 3, including text the chooser never set. calculateLeave maps the same way, and the two
        // must agree so the submitted codes match the ones the day count was calculated with.
        if (fromDateLeaveType.getText().toString().equalsIgnoreCase("Full Day")) {
            fromDayType = "1";
        } else if (fromDateLeaveType.getText().toString().equalsIgnoreCase("Morning")) {
            fromDayType = "2";
        } else {
            // lunch or afternoon
            fromDayType = "3";
        }
        if (toDateLeaveType.getText().toString().equalsIgnoreCase("Full Day")) {
            toDayType = "1";
        } else if (toDateLeaveType.getText().toString().equalsIgnoreCase("Morning")) {
            toDayType = "2";
        } else {
            // lunch or afternoon
            toDayType = "3";
        }

        MultipartBody.Part body;
        // An empty selectedFilePath means no attachment, but the "document" part is still sent as
        // a plain form field with an empty value, so every request carries it. With a file, the
        // part carries selectedFileName as its file name and the file's bytes as content.
        if (!selectedFilePath.equalsIgnoreCase("")) {
            File file = new File(selectedFilePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            body = MultipartBody.Part.createFormData("document", selectedFileName, requestFile);
        } else {
            body = MultipartBody.Part.createFormData("document", "");    // Send empty body
        }

        // Each text field is its own multipart part; "method" names the server action, as the
        // first argument of the other request objects here does.
        RequestBody method = RequestBody.create(MediaType.parse("text/plain"), "applyTeacherLeave");
        // The teacher id always comes from the name spinner's entry for every teacher_type; the
        // location ids below come from whichever user object onCreate loaded.
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), selectedTeacherList.getTeacherId());
        RequestBody distId = RequestBody.create(MediaType.parse("text/plain"), CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntDistId() : userDetails.getUserDistId());
        RequestBody blockId = RequestBody.create(MediaType.parse("text/plain"), CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntBlockId() : userDetails.getUserBlockId());
        RequestBody clusterId = RequestBody.create(MediaType.parse("text/plain"), CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntClusterId() : userDetails.getUserClusterId());
        RequestBody schoolId = RequestBody.create(MediaType.parse("text/plain"), CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolId() : userDetails.getUserSchoolId());
        RequestBody leaveTypeId = RequestBody.create(MediaType.parse("text/plain"), selectedLeaveType.getIntLeaveTypeId());
        RequestBody fromDates = RequestBody.create(MediaType.parse("text/plain"), fromDate);
        RequestBody halfDayTypeStartDate = RequestBody.create(MediaType.parse("text/plain"), fromDayType);
        RequestBody toDates = RequestBody.create(MediaType.parse("text/plain"), toDate);
        RequestBody halfDayTypeEndDate = RequestBody.create(MediaType.parse("text/plain"), toDayType);
        RequestBody numOfLeaveDays = RequestBody.create(MediaType.parse("text/plain"), noOfDays.getText().toString().trim());
        RequestBody leaveReason = RequestBody.create(MediaType.parse("text/plain"), inputReason.getText().toString().trim());
        // Any other user than type "2" sends the teacher type chosen for the teacher picked, no
        // nature of appointment, and below the school category stored at sign-in.
        RequestBody teaacherType = RequestBody.create(MediaType.parse("text/plain"), CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntTeacherType() : selectedTeacherType.getTeacherTypeId());
        RequestBody intNatureOfAppointmt = RequestBody.create(MediaType.parse("text/plain"), CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntNatureOfAppointmt() : "");
        // The nested conditional picks the teacher's own mobile for type "2". Otherwise it takes
        // the signed-in user's mobile, or "" when that is null.
        RequestBody mob = RequestBody.create(MediaType.parse("text/plain"), CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getVchMobile() : userDetails.getUserMobile() != null?userDetails.getUserMobile():"");
        RequestBody selTeacherName = RequestBody.create(MediaType.parse("text/plain"), selectedTeacherList.get_Name());
        RequestBody selCategory = RequestBody.create(MediaType.parse("text/plain"), CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getSelCategory() : CustomPreference.getString("schoolcategoryid", ""));
        // Logs the user object that onCreate filled, whichever teacher_type it is.
        Log.d("LeaveDebug","chkingparameter"+selectedTeacherList.getTeacherId()+":::"+new Gson().toJson(CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher : userDetails)+":::::"+selectedLeaveType.getIntLeaveTypeId()+"::::"+fromDate+"::::"+fromDayType+"::::"+toDate+"::::"+toDayType+"::::"+noOfDays.getText().toString()+"::::"+inputReason.getText().toString()+"::::"+selectedTeacherList.get_Name());
        // Multipart parts are matched by position, so this argument order has to follow the
        // parameter order declared for applyTeacherLeave.
        AppCommon.apiInterface.applyTeacherLeave(AppCommon.returnHeader(ApplyLeave.this), body, method, userId, distId, blockId, clusterId, schoolId, leaveTypeId, fromDates, halfDayTypeStartDate, toDates, halfDayTypeEndDate, numOfLeaveDays, leaveReason, teaacherType,intNatureOfAppointmt, mob, selTeacherName,selCategory).enqueue(new Callback<ApplyTeacherLeaveRes>() {
            @Override
            public void onResponse(Call<ApplyTeacherLeaveRes> call, final Response<ApplyTeacherLeaveRes> response) {
                // Only HTTP 200 is read as a reply, and any other code shows the HTTP status
                // message. Within 200, only a body whose status equals AppCommon.success counts as
                // applied.
                if (response.code() == 200) { // success code
                    sweetAlertDialog.dismissWithAnimation();
                    ApplyTeacherLeaveRes applyTeacherLeaveRes = response.body();
                    if (applyTeacherLeaveRes != null && applyTeacherLeaveRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        // Success
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ApplyLeave.this, "Leave applied succesfully", Toast.LENGTH_LONG).show();
                                // Closes the screen after the toast, 300 ms after the loader began
                                // its dismiss animation.
                                ApplyLeave.this.finish();
                            }
                        }, 300);
                    } else {
                        // Falied and show error message
                        AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, applyTeacherLeaveRes.getError_msg());
                    }
                } else {
                    // error code
                    sweetAlertDialog.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, response.message());
                }

            }

            @Override
            public void onFailure(Call<ApplyTeacherLeaveRes> call, Throwable t) {
                // Covers network errors and replies that cannot be converted: the loader is
                // dismissed, a retry message is shown and the call is cancelled.
                sweetAlertDialog.dismissWithAnimation();
                AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "Server not responding might be slow or due to poor connectivity. Please try again later");
                call.cancel();
            }
        });


    }

    /**
     * Spinner positions index straight into these three lists, and each holds a "--select--"
     * placeholder at 0 once filled. The server lists replace the two response lists on load, and a
     * new adapter is set over each new list.
     */
    private List<TeacherList> teacherLists = new ArrayList<>();
    private ArrayList<LeaveType> leaveTypes = new ArrayList<>();
    private ArrayList<TeacherType> teacherTypes = new ArrayList<>();
    /**
     * Kept as "dd-MM-yyyy" strings by the pickers and sent as they are; "" means not chosen yet,
     * which every date check tests.
     */
    String fromDate = "", toDate = "";
    /**
     * Name of the leave type whose counts were last requested.
     */
    String currentLeave = "";

    // Get Leave Count
    private void getLeaveCounts(String teacherId, String leaveId, String vchLeaveType) {
        // Each call shows its own loader and fills the balance card from the reply. A 403 code and
        // an expired-token status both lead to the token message.
        currentLeave = vchLeaveType;
        SweetAlertDialog sweetAlertDialog = AppCommon.showLoader(ApplyLeave.this, "Fetching " + vchLeaveType + " remaining");
        // As in getLeaveType: a user other than teacher_type "2" has no nature of appointment and
        // takes the school category stored at sign-in.
        LeaveCountReq leaveCountReq = new LeaveCountReq("getLeaveCounts", teacherId, leaveId, CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntNatureOfAppointmt() : "", CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getSelCategory() : CustomPreference.getString("schoolcategoryid", ""));
        Call<LeaveCountRes> leaveCountResCall = AppCommon.apiInterface.getLeaveCounts(AppCommon.returnHeader(ApplyLeave.this), leaveCountReq);
        // The JSON built here is only for the log; Retrofit serialises the request object itself
        // when sending.
        String requestJson = new Gson().toJson(leaveCountReq);
        Log.i("LeaveTrace", "==============" + requestJson);
        leaveCountResCall.enqueue(new Callback<LeaveCountRes>() {
            @Override
            public void onResponse(Call<LeaveCountRes> call, final Response<LeaveCountRes> response) {
                // Retrofit leaves body() null on non-2xx codes, and the body is read only inside
                // the 200 branch.
                LeaveCountRes leaveCountRes = response.body();
                if (response.code() == 200) { // success code
                    if (leaveCountRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        // Show the leave balance card with the fetched counts
                        leaveType.setText(vchLeaveType);
                        appliedCount.setText(leaveCountRes.getApplied());
                        entitledCount.setText(leaveCountRes.getEntitled());
                        grantedCount.setText(leaveCountRes.getGranted());
                        balanceCount.setText(leaveCountRes.getBalance());

                        cardvisible = false;
                        // beginDelayedTransition has to run before the visibility change for the
                        // card to fade in rather than appear at once.
                        TransitionSet set = new TransitionSet()
                                .addTransition(new Fade())
                                .setInterpolator(cardvisible ? new LinearOutSlowInInterpolator() : new FastOutLinearInInterpolator());
                        TransitionManager.beginDelayedTransition(mainView, set);
                        leaveBalance.setVisibility(View.VISIBLE);
                        cardvisible = true;

                    } else if (leaveCountRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinatorLayout, ApplyLeave.this, leaveCountRes.getError_msg());
                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, leaveCountRes.getError_msg());
                    }
                    sweetAlertDialog.dismissWithAnimation();
                } else if (response.code() == 403) {
                    sweetAlertDialog.dismissWithAnimation();
                    AppCommon.showAuthokenMessage(coordinatorLayout, ApplyLeave.this, response.message());
                } else {
                    sweetAlertDialog.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "Unable to process your request! Please try again later.");
                }


            }

            @Override
            public void onFailure(Call<LeaveCountRes> call, Throwable t) {
                sweetAlertDialog.dismissWithAnimation();
                AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "Unable to process your request! Please try again later.");
                call.cancel();
            }
        });
    }

    // Get Teacher Type
    private void getTeacherType() {
        // This loader spans both first loads. On success it is handed to getLeaveType, which
        // dismisses it, and every other path here dismisses it directly.
        SweetAlertDialog sweetAlertDialog = AppCommon.showLoader(ApplyLeave.this, "Leave demographic data");
        TeacherTypeReq teacherTypeReq = new TeacherTypeReq("getTeacherType");
        AppCommon.apiInterface.getTeacherType(AppCommon.returnHeader(ApplyLeave.this), teacherTypeReq).enqueue(new Callback<TeacherTypeRes>() {
            @Override
            public void onResponse(Call<TeacherTypeRes> call, final Response<TeacherTypeRes> response) {
                TeacherTypeRes teacherTypeRes = response.body();
                if (response.code() == 200) { // success code
                    if (teacherTypeRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        // Bind data to spinner
                        teacherTypes = teacherTypeRes.getData();
                        // The placeholder type has id "" and name "--select--", and submit and the
                        // leave listener treat that name as not chosen.
                        teacherTypes.add(0, new TeacherType("", "--select--"));
                        type_spinner.setAdapter(new TeacherTypeSpinnerAdater(teacherTypes));

                        // preselect the selected teacher's type and disable the spinner
                        int pos = -1;
                        // Preselects the type whose id equals the stored type of the teacher set
                        // in onCreate, and the last match wins since the loop has no break. A hit
                        // locks the spinner, and setSelection fires the type listener, which
                        // stores selectedTeacherType.
                        for (TeacherType teacherType : teacherTypes) {
                            if (teacherType.getTeacherTypeId().equalsIgnoreCase(selectedTeacherList.getIntTeacherType())) {
                                pos = teacherTypes.indexOf(teacherType);
                            }
                        }
                        if (pos > -1) {
                            type_spinner.setSelection(pos);
                            type_spinner.setEnabled(false);
                        }

                        getLeaveType(sweetAlertDialog);
                    } else if (teacherTypeRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinatorLayout, ApplyLeave.this, teacherTypeRes.getError_msg());
                        sweetAlertDialog.dismissWithAnimation();
                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, teacherTypeRes.getError_msg());
                        sweetAlertDialog.dismissWithAnimation();
                    }
                } else if (response.code() == 403) {
                    sweetAlertDialog.dismissWithAnimation();
                    AppCommon.showAuthokenMessage(coordinatorLayout, ApplyLeave.this, response.message());
                } else {
                    sweetAlertDialog.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "Unable to process your request! Please try again later.");
                }


            }

            @Override
            public void onFailure(Call<TeacherTypeRes> call, Throwable t) {
                sweetAlertDialog.dismissWithAnimation();
                AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "Unable to process your request! Please try again later.");
                call.cancel();
            }
        });
    }

    // Get Leave Type
    private void getLeaveType(SweetAlertDialog sweetAlertDialog) {
        // teacher_type "2" sends the teacher's own gender, category and nature of appointment. Any
        // other value (a school applying for its teachers) has no gender or appointment in its
        // UserData and sends "" for them, with the school category stored at sign-in.
        LeaveTypeReq leaveTypeReq = CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")
                ? new LeaveTypeReq("getLeaveType", userDetailsTeacher.getIntGender(), userDetailsTeacher.getSelCategory(), userDetailsTeacher.getIntNatureOfAppointmt())
                : new LeaveTypeReq("getLeaveType", "", CustomPreference.getString("schoolcategoryid", ""), "");
        Log.d("LeaveDebug", "getLeaveType: " + new Gson().toJson(leaveTypeReq));
        // Ends the load chain that getTeacherType started, and the loader received from it is
        // dismissed in every branch.
        AppCommon.apiInterface.getLeaveType(AppCommon.returnHeader(ApplyLeave.this), leaveTypeReq).enqueue(new Callback<LeaveTypeRes>() {
            @Override
            public void onResponse(Call<LeaveTypeRes> call, final Response<LeaveTypeRes> response) {
                LeaveTypeRes leaveTypeRes = response.body();
                if (response.code() == 200) { // success code
                    if (leaveTypeRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        // Bind data to spinner
                        leaveTypes = leaveTypeRes.getData();
                        // Index 0 placeholder; the leave listener ignores position 0 and hides the
                        // balance card there.
                        leaveTypes.add(0, new LeaveType("", "--select--", "", "", "", ""));
                        leave_spinner.setAdapter(new LeaveSpinnerAdater(leaveTypes));
                    } else if (leaveTypeRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinatorLayout, ApplyLeave.this, leaveTypeRes.getError_msg());
                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, leaveTypeRes.getError_msg());
                    }
                    sweetAlertDialog.dismissWithAnimation();
                } else if (response.code() == 403) {
                    sweetAlertDialog.dismissWithAnimation();
                    AppCommon.showAuthokenMessage(coordinatorLayout, ApplyLeave.this, response.message());
                } else {
                    sweetAlertDialog.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "Unable to process your request! Please try again later.");
                }


            }

            @Override
            public void onFailure(Call<LeaveTypeRes> call, Throwable t) {
                sweetAlertDialog.dismissWithAnimation();
                AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "Unable to process your request! Please try again later.");
                call.cancel();
            }
        });
    }

    private void showDate(final AppCompatTextView txtDate) {
        // The picker opens on today and sets no lower or upper limit.
        final Calendar now = Calendar.getInstance();
        MaterialStyledDatePickerDialog datePickerDialog = new MaterialStyledDatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view,
                                          int year, int monthOfYear, int dayOfMonth) {
                        // Two formats: the month-name form only for the label, and the numeric
                        // "dd-MM-yyyy" form for fromDate, which showDateTo later splits on "-".
                        // The picker's month is 0-based like Calendar.MONTH, so it is set
                        // unchanged.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                        now.set(Calendar.YEAR, year);
                        now.set(Calendar.MONTH, monthOfYear);
                        now.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        txtDate.setText(sdf.format(now.getTime()));
                        fromDate = sdf1.format(now.getTime());

                        // Setting a date always reopens the day-type chooser for that end, so a
                        // day type is asked for each time the date changes.
                        fromDateLeaveType.setVisibility(View.VISIBLE);
                        showLeaveDay(fromDateLeaveType);
                    }
                },
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.show();
    }

    private void showDateTo(final AppCompatTextView txtDate) {
        final Calendar now = Calendar.getInstance();
        MaterialStyledDatePickerDialog datePickerDialog = new MaterialStyledDatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view,
                                          int year, int monthOfYear, int dayOfMonth) {
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                        now.set(Calendar.YEAR, year);
                        now.set(Calendar.MONTH, monthOfYear);
                        now.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        txtDate.setText(sdf.format(now.getTime()));
                        // Same formats as showDate; toDate holds the numeric form sent to the
                        // server.
                        toDate = sdf1.format(now.getTime());
                        toDateLeaveType.setVisibility(View.VISIBLE);
                        showLeaveDay(toDateLeaveType);
                    }
                },
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        // The to date cannot be earlier than the chosen from date
        now.set(Calendar.YEAR, Integer.parseInt(fromDate.split("-")[2]));
        // fromDate splits as day, month, year, and its month part is 1-based, so 1 is taken off
        // for Calendar.MONTH. For example "07-03-..." gives day 7 and month index 2. The dialog
        // was already built on today, so only its minimum date moves here.
        now.set(Calendar.MONTH, Integer.parseInt(fromDate.split("-")[1]) - 1);
        now.set(Calendar.DAY_OF_MONTH, Integer.parseInt(fromDate.split("-")[0]));
        // Dates before the from date cannot be picked. onDateSet reuses this Calendar but
        // overwrites its year, month and day.
        datePickerDialog.getDatePicker().setMinDate(now.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * The parameter shadows the field of the same name and may be either the from or the to
     * day-type view; whichever is passed gets the chosen text.
     */
    public void showLeaveDay(AppCompatTextView fromDateLeaveType) {
        final DialogPlus dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.leavedaywise))
                .setExpanded(true)
                .create();
        dialogPlus.show();
        AppCompatTextView fullday = findViewById(R.id.fullday);
        AppCompatTextView morning = findViewById(R.id.morning);
        AppCompatTextView afternoon = findViewById(R.id.afternoon);
        // Each option copies its own label into the target view, so applyLeave and calculateLeave
        // must compare against the same label texts for the codes to come out right.
        fullday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromDateLeaveType.setVisibility(View.VISIBLE);
                fromDateLeaveType.setText(fullday.getText().toString());
                dialogPlus.dismiss();
            }
        });
        morning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromDateLeaveType.setVisibility(View.VISIBLE);
                fromDateLeaveType.setText(morning.getText().toString());
                dialogPlus.dismiss();
            }
        });
        afternoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromDateLeaveType.setVisibility(View.VISIBLE);
                fromDateLeaveType.setText(afternoon.getText().toString());
                dialogPlus.dismiss();
            }
        });
        // Runs when the chooser opens, not when an option is picked, so just opening it voids the
        // last calculated count for submit.
        noOfDays.setText("0");
    }

    private void calculateLeave() {
        String fromDayType = "", toDayType = "";
        // Same text-to-code mapping as in applyLeave.
        if (fromDateLeaveType.getText().toString().equalsIgnoreCase("Full Day")) {
            fromDayType = "1";
        } else if (fromDateLeaveType.getText().toString().equalsIgnoreCase("Morning")) {
            fromDayType = "2";
        } else {
            // lunch or afternoon
            fromDayType = "3";
        }
        if (toDateLeaveType.getText().toString().equalsIgnoreCase("Full Day")) {
            toDayType = "1";
        } else if (toDateLeaveType.getText().toString().equalsIgnoreCase("Morning")) {
            toDayType = "2";
        } else {
            // lunch or afternoon
            toDayType = "3";
        }
        // A leave on a single date must use one day type at both ends. For example, from Morning
        // (2) to Full Day (1) on the same date is refused before any request is sent.
        if (fromDate.equals(toDate) && (!fromDayType.equals(toDayType))) {
            AppCommon.showValidMessage(coordinatorLayout, this, "Both type should be same for same date.");
        } else {
            SweetAlertDialog sweetAlertDialog = AppCommon.showLoader(ApplyLeave.this, "Validating leave...");

            // Location, category, appointment and management come from the stored user data, split
            // on the same teacher_type "2" test used in onCreate.
            String dist_id = CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntDistId() : userDetails.getUserDistId();
            String schoolcategoryid;
            if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                schoolcategoryid = userDetailsTeacher.getSelCategory();
            } else {
                CustomPreference.with(this);
                schoolcategoryid = CustomPreference.getString("schoolcategoryid", "");
            }
            String nature_of_appointmt = CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntNatureOfAppointmt() : "";
            String schoolmanagementid = CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolManagement() : userDetails.getIntSchoolManagement();
            String leavetypeid = selectedLeaveType.getIntLeaveTypeId();

            CalculateLeaveReq calculateLeaveReq = new CalculateLeaveReq("calculateLeave", dist_id, fromDate, toDate, fromDayType, toDayType, schoolcategoryid, nature_of_appointmt, schoolmanagementid, leavetypeid);
            Call<CalculateLeaveRes> call = AppCommon.apiInterface.calculateLeave(AppCommon.returnHeader(ApplyLeave.this), calculateLeaveReq);
            Gson gson = new Gson();
            String requestJson = gson.toJson(calculateLeaveReq);
            Log.i("LeaveTrace", "==============" + requestJson);
            call.enqueue(new Callback<CalculateLeaveRes>() {
                @Override
                public void onResponse(Call<CalculateLeaveRes> call, final Response<CalculateLeaveRes> response) {
                    CalculateLeaveRes calculateLeaveRes = response.body();
                    if (response.code() == 200) { // success code
                        if (calculateLeaveRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            // Hiding before the delayed transition and showing inside it makes the
                            // count fade in again even when a previous calculation left it
                            // visible.
                            noOfDays.setVisibility(View.GONE);
                            noOfDays.setText(calculateLeaveRes.getLeaveCt());
                            visible = false;
                            TransitionSet set = new TransitionSet()
                                    .addTransition(new Fade())
                                    .setInterpolator(visible ? new LinearOutSlowInInterpolator() : new FastOutLinearInInterpolator());
                            TransitionManager.beginDelayedTransition(mainView, set);
                            noOfDays.setVisibility(View.VISIBLE);
                            visible = true;

                        } else if (calculateLeaveRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            // Every non-success path writes "0", which the submit check rejects.
                            noOfDays.setText("0");
                            AppCommon.showAuthokenMessage(coordinatorLayout, ApplyLeave.this, calculateLeaveRes.getError_msg());
                        } else {
                            noOfDays.setText("0");
                            AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, calculateLeaveRes.getError_msg());
                        }
                        sweetAlertDialog.dismissWithAnimation();
                    } else if (response.code() == 403) {
                        noOfDays.setText("0");
                        sweetAlertDialog.dismissWithAnimation();
                        AppCommon.showAuthokenMessage(coordinatorLayout, ApplyLeave.this, response.message());
                    } else {
                        noOfDays.setText("0");
                        sweetAlertDialog.dismissWithAnimation();
                        AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "Unable to process your request! Please try again later.");
                    }


                }

                @Override
                public void onFailure(Call<CalculateLeaveRes> call, Throwable t) {
                    noOfDays.setText("0");
                    sweetAlertDialog.dismissWithAnimation();
                    // Something went wrong
                    AppCommon.showValidMessage(coordinatorLayout, ApplyLeave.this, "Unable to process your request! Please try again later.");
                    call.cancel();
                }
            });
        }

    }

    /**
     * Spinner adapter over the leave types. getView inflates a fresh row on each call without
     * reusing the passed view. BaseAdapter's default drop-down view also uses getView, so the open
     * list shows the same rows.
     */
    private class LeaveSpinnerAdater extends BaseAdapter {
        List<LeaveType> leaveTypes;

        public LeaveSpinnerAdater(List<LeaveType> leaveTypes) {
            this.leaveTypes = leaveTypes;
        }

        @Override
        public int getCount() {
            return leaveTypes.size();
        }

        @Override
        public Object getItem(int i) {
            return leaveTypes.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View myView = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView spinner_text = myView.findViewById(R.id.spinner_text);

            spinner_text.setText(leaveTypes.get(i).getVchLeaveType());
            return myView;
        }
    }

    /**
     * Same row layout, labelled with each teacher's name.
     */
    private class TeacherSpinnerAdater extends BaseAdapter {
        List<TeacherList> teacherLists;

        public TeacherSpinnerAdater(List<TeacherList> teacherLists) {
            this.teacherLists = teacherLists;
        }

        @Override
        public int getCount() {
            return teacherLists.size();
        }

        @Override
        public Object getItem(int i) {
            return teacherLists.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View myView = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView spinner_text = myView.findViewById(R.id.spinner_text);

            spinner_text.setText(teacherLists.get(i).get_Name());
            return myView;
        }
    }

    /**
     * Same row layout, labelled with each teacher type's name.
     */
    private class TeacherTypeSpinnerAdater extends BaseAdapter {
        List<TeacherType> teacherTypes;

        public TeacherTypeSpinnerAdater(List<TeacherType> teacherTypes) {
            this.teacherTypes = teacherTypes;
        }

        @Override
        public int getCount() {
            return teacherTypes.size();
        }

        @Override
        public Object getItem(int i) {
            return teacherTypes.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View myView = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView spinner_text = myView.findViewById(R.id.spinner_text);

            spinner_text.setText(teacherTypes.get(i).getTeacherTypeName());
            return myView;
        }
    }

    MaterialButton btn_submit;
    CoordinatorLayout coordinatorLayout;
    AppCompatSpinner name_spinner, leave_spinner, type_spinner;
    AppCompatTextView textFromdate, textTodate, attachedDoc;
    TextInputEditText inputReason;


    /**
     * Current choices from the three spinners. onCreate sets selectedTeacherList, and the other
     * two stay null until their listeners accept a choice.
     */
    TeacherList selectedTeacherList;
    LeaveType selectedLeaveType;
    TeacherType selectedTeacherType;
    /**
     * Ties each permission request to its handling in onRequestPermissionsResult.
     */
    private static final int WRITE_REQUEST_CODE = 2;
    UserData userDetails;
    TeacherUserData userDetailsTeacher;

    Uri selecteduri;
    /**
     * Path of the local copy made from the picked document and its last path segment; "" means no
     * attachment.
     */
    String selectedFilePath = "", selectedFileName = "";

    /**
     * A single permission, so onRequestPermissionsResult reads only grantResults[0].
     */
    String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Set by the upload button so that a later permission grant opens the file chooser.
     */
    boolean uploadClicked = false;


    private void browseDocuments() {

        // Word documents, plain text and PDF. onPostExecute later accepts only paths containing
        // ".pdf" or ".doc", so a picked text file is still refused.
        String[] mimeTypes = {"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "text/plain", "application/pdf"};

        Intent chooseFile = new Intent(Intent.ACTION_GET_CONTENT);

        chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
        // From API 19 the types go in EXTRA_MIME_TYPES under a wildcard type. Before that, the
        // four types are joined with "|" into one type string and the trailing bar is cut off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            chooseFile.setType("*/*");
            chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        } else {
            String mimeTypesStr = "";
            for (int i = 0; i < 4; i++) {
                mimeTypesStr += mimeTypes[i] + "|";
            }
            chooseFile.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
        }

        // Request code 10 is the one onActivityResult checks.
        startActivityForResult(Intent.createChooser(chooseFile, "ChooseFile"), 10);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a completed pick for request 10 is handled; a cancelled chooser does nothing and
        // keeps any earlier attachment.
        if (resultCode == RESULT_OK && requestCode == 10) {
            if (data == null) {

                Toast.makeText(this, "Please select file.", Toast.LENGTH_SHORT).show();

            } else {
                selecteduri = data.getData();
                // The copy runs in a background task, and selecteduri is only stored as a field.
                new GetFilePathOnFileChoose(selecteduri).execute();
            }
        }
    }

    /**
     * Copies the picked content into a local file off the main thread. onPostExecute then checks
     * size and extension on the main thread and sets the attachment fields. doInBackground writes
     * selectedFilePath directly, and onPostExecute reads it afterwards.
     */
    public class GetFilePathOnFileChoose extends AsyncTask<Void, Void, Void> {

        Uri uri;

        public GetFilePathOnFileChoose(Uri uri) {
            super();
            this.uri = uri;
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {
                // If the copy throws, selectedFilePath is cleared so no earlier pick is kept.
                selectedFilePath = RealPathUtil.createCopyAndReturnRealPath(ApplyLeave.this, uri);

            } catch (Exception e) {
                e.printStackTrace();
                selectedFilePath = "";
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Integer division gives whole KiB: 2,097,152 bytes is 2048 and passes, while
            // 2,098,176 bytes is 2049 and is refused. A path of "" has length 0 and goes on to the
            // extension test.
            long file_size = new File(selectedFilePath).length() / 1024; //size in kb
            int fileSizeKb = Integer.parseInt(String.valueOf(file_size));

            if (fileSizeKb > 2048) {
                Toast.makeText(ApplyLeave.this, "Please select file less than 2MB.", Toast.LENGTH_SHORT).show();
                selectedFilePath = "";
                selectedFileName = "";
            } else {
                if (selectedFilePath != null) {
                    // The test looks for the substring ".pdf" or ".doc" (which also covers ".docx")
                    // anywhere in the path. On the early return, attachedDoc and selectedFileName
                    // keep their earlier values.
                    if (!selectedFilePath.contains(".pdf") && !selectedFilePath.contains(".doc")) {
                        Toast.makeText(ApplyLeave.this, "Select .pdf,.docx or .doc files only", Toast.LENGTH_SHORT).show();
                        selectedFilePath = "";
                        return;
                    }
                } else {
                    Toast.makeText(ApplyLeave.this, "Select .pdf,.docx or .doc files only from your device.", Toast.LENGTH_SHORT).show();
                }
                // The name shown and used as the multipart file name is the text after the last
                // "/", so "/files/report.pdf" gives "report.pdf".
                if (selectedFilePath != null && (!selectedFilePath.equals(""))) {
                    attachedDoc.setText(selectedFilePath.split("/")[selectedFilePath.split("/").length - 1]);
                    selectedFileName = selectedFilePath.split("/")[selectedFilePath.split("/").length - 1];
                } else {
                    // Reached when the path is null, after the message above.
                    Toast.makeText(ApplyLeave.this, "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                }
            }


        }
    }


}
