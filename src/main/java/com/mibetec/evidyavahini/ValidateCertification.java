/*
 * Collects a school's enrolled and tested student counts for the award level named in the "from"
 * extra, and checks them against the minimum-tested bands before moving on. onCreate resolves the
 * school name, id and UDISE, wires the views, and calls getStudentEnrolledData. Its callback
 * either fills totalEnrolledCount and classesShown from the server or opens the enrolment field
 * for typing. Text watchers keep the note and the reason field in step with the counts. The Next
 * button then opens the next screen, warns the user, or for designation levels 2 to 5 calls
 * checkAttendance, whose dialog closes the screen.
 */
package com.mibetec.evidyavahini;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.request.certification.CertificationMaster;
import com.mibetec.evidyavahini.request.certification.VerifyPoorAttnReq;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.certification.StudentEnrolledData;
import com.mibetec.evidyavahini.response.certification.VerifyPoorAttnRes;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.gms.common.util.ArrayUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the whole flow in one activity. The network callbacks, the text watchers and the button
 * handler all run on the main thread and share the fields below.
 */
public class ValidateCertification extends AppCompatActivity {

    /**
     * textEnrolled and totalEnrolled show the enrolment the server returned. norecord appears when
     * the server lists no classes, and msgEnrolled carries the note that states the minimum-tested
     * band.
     */
    AppCompatTextView textEnrolled,totalEnrolled,norecord,msgEnrolled;
    LinearLayout viewLayout;
    /**
     * reason wraps textreason, the poor-attendance reason box. It is shown only for designation
     * levels 2 to 5 when the attendance percentage falls below 60.
     */
    TextInputLayout enroll_text_input,attend_text_input,reason;
    TextInputEditText enroll_count, attendance_count,textreason;
    LottieAnimationView loader,awardIcon;
    ScrollView mainView;
    MaterialButton buttonNext;
    /**
     * Empty means no enrolment is known yet, and both the attendance watcher and the Next button
     * test for that. It is filled either from the server count or from the typed enrolment field,
     * and is parsed with Integer.parseInt wherever the bands are checked.
     */
    String totalEnrolledCount = "";
    /**
     * Comma-separated class numbers returned by the server, forwarded unchanged to the next
     * screen.
     */
    String allClasses = "";
    /**
     * Readable class range used inside every band note and warning, for example "2 to 8 except
     * Class 5". Only the server-count path of getStudentEnrolledData assigns it.
     */
    String classesShown = "";
    /**
     * Set in checkAttendance from the user's designation level just before the request is built.
     */
    String visitType;
    /**
     * Resolved once in onCreate and sent with both network requests and the VerifyCertification
     * intent.
     */
    String school_name,school_udise,school_id;
    /**
     * The logged-in user, parsed from the "userData" preference JSON. Its designation level
     * decides which validation branch the Next button follows.
     */
    UserData userDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView and the view lookups that follow.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_certification);
        // The window bar colour setters exist only from API 21, so older devices keep the theme
        // colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(ValidateCertification.this,R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(ValidateCertification.this,R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar must run first, or getSupportActionBar returns no bar to configure.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        // The toolbar's up arrow simply finishes this activity and returns to the caller.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Gson gson = new Gson();
        CustomPreference.with(this);
        // The stored JSON is read once here. Each fallback below and every designation check later
        // calls methods on this object.
        userDetails = gson.fromJson(CustomPreference.getString("userData", ""),
                UserData.class);
        // A school passed by the caller wins over the user's own school, so a visit to another
        // school uses the visited school's details.
        if (getIntent().getStringExtra("schoolName")!=null){
            school_name = getIntent().getStringExtra("schoolName");
        }else{
            school_name = userDetails.getUserSchoolName();
        }

        // schoolId arrives as an int extra, so 0 counts as "not passed". It is turned into a
        // String to match the type stored in the user record.
        if (getIntent().getIntExtra("schoolId",0)!=0){
            school_id = String.valueOf(getIntent().getIntExtra("schoolId",0));
        }else{
            school_id = userDetails.getUserSchoolId();
        }

        if (getIntent().getStringExtra("schooludise")!=null){
            school_udise = getIntent().getStringExtra("schooludise");
        }else{
            school_udise = userDetails.getSchoolUDISE();
        }
        CustomPreference.with(this);
        // teacher_type "2" or "3" titles the screen "Self Nomination"; any other value, including
        // a missing one, titles it "Verification".
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")){
            getSupportActionBar().setTitle("Self Nomination");
        } else {
            CustomPreference.with(this);
            if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("3")){
                getSupportActionBar().setTitle("Self Nomination");
            } else {
                getSupportActionBar().setTitle("Verification");
            }
        }
        // The subtitle shows the level from the "from" extra in brackets, for example "(Silver)".
        getSupportActionBar().setSubtitle("("+getIntent().getStringExtra("from")+")");
        viewLayout = findViewById(R.id.viewLayout);
        norecord = findViewById(R.id.norecord);
        enroll_text_input = findViewById(R.id.enroll_text_input);
        enroll_count = findViewById(R.id.enroll_count);
        msgEnrolled = findViewById(R.id.msgEnrolled);
        textEnrolled = findViewById(R.id.textEnrolled);
        attend_text_input = findViewById(R.id.attend_text_input);
        reason = findViewById(R.id.reason);
        textreason = findViewById(R.id.textreason);
        loader = findViewById(R.id.loader);
        awardIcon = findViewById(R.id.awardIcon);
        mainView = findViewById(R.id.mainView);
        buttonNext = findViewById(R.id.buttonNext);
        attendance_count = findViewById(R.id.attendance_count);
        totalEnrolled = findViewById(R.id.totalEnrolled);
        // Started only after every view is found, because its callback writes to them. The call is
        // asynchronous, so the rest of onCreate runs before any data arrives.
        getStudentEnrolledData();
        // The level name picks the Lottie animation file. A level other than Bronze, Silver or
        // Gold leaves the icon without an animation.
        if (getIntent().getStringExtra("from").equalsIgnoreCase("Bronze")){
            awardIcon.setAnimation("bronze_anim.json");
            awardIcon.playAnimation();
        }else if (getIntent().getStringExtra("from").equalsIgnoreCase("Silver")){
            awardIcon.setAnimation("silver_anim.json");
            awardIcon.playAnimation();
        }else if (getIntent().getStringExtra("from").equalsIgnoreCase("Gold")){
            awardIcon.setAnimation("gold_anim.json");
            awardIcon.playAnimation();
        }
        // Drives the typed-enrolment path that getStudentEnrolledData opens when a server count is
        // "0".
        enroll_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-blank enrolment becomes the shared count and unlocks attendance entry.
                // Clearing the box empties and locks attendance, and its own watcher then hides
                // the reason field.
                if (!enroll_count.getText().toString().trim().equals("")){
                    totalEnrolledCount = enroll_count.getText().toString();
                    attendance_count.setEnabled(true);
                    msgEnrolled.setVisibility(View.VISIBLE);
                    // Bands are checked from the top: above 300 needs 100 tested, 100 to 300 needs
                    // 75, 40 to 99 needs 40, and below 40 needs every student. For example, 250
                    // enrolled gives the 75 note, and 25 gives "all 25 students".
                    if (Integer.parseInt(totalEnrolledCount)>300){
                        msgEnrolled.setText("(Note : As enrolment from "+classesShown+" is greater than 300, minimum 100 students must be tested)");
                    }else if (Integer.parseInt(totalEnrolledCount)>=100 && Integer.parseInt(totalEnrolledCount)<=300){
                        msgEnrolled.setText("(Note : As enrolment from "+classesShown+" is between 100-300, minimum 75 students must be tested)");
                    }else if (Integer.parseInt(totalEnrolledCount)>=40 && Integer.parseInt(totalEnrolledCount)<100){
                        msgEnrolled.setText("(Note : As enrolment from "+classesShown+" is between 40-100, minimum 40 students must be tested)");
                    }else if (Integer.parseInt(totalEnrolledCount)<40){
                        msgEnrolled.setText("(Note : As enrolment from "+classesShown+" is less than 40, all "+totalEnrolledCount+" students must be tested)");
                    }
                }else {
                    attendance_count.setText("");
                    attendance_count.setEnabled(false);
                    msgEnrolled.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Re-evaluates the attendance limit and the reason field on every change to the attendance
        // box.
        attendance_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both counts must be present before any comparison, since both are parsed as
                // integers here.
                if (!totalEnrolledCount.equals("")&&!attendance_count.getText().toString().trim().equals("")) {
                    // Attendance above enrolment raises a warning. Its OK clears the box, which
                    // fires this watcher again with blank text and hides the reason field.
                    if (Integer.parseInt(attendance_count.getText().toString().trim())>Integer.parseInt(totalEnrolledCount)){
                        AppCommon.showWarningMessage(ValidateCertification.this,
                                "Student attendance cannot be more than total enrolled students")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismissWithAnimation();
                                        attendance_count.setText("");
                                    }
                                });
                    }
                    // Only designation levels 2, 3, 4 and 5 see the reason field. Other levels are
                    // stopped by the Next button instead of reporting low attendance.
                    if ((userDetails.getDesignationLevelId().equals("2") || userDetails.getDesignationLevelId().equals("3") ||
                            userDetails.getDesignationLevelId().equals("4") || userDetails.getDesignationLevelId().equals("5"))&&
                            !totalEnrolledCount.equals("")&& !attendance_count.getText().toString().trim().equals("")) {
                        // Integer division runs before the value becomes a double, so the
                        // percentage is truncated: 119 of 200 gives 11900 / 200 = 59 and shows the
                        // reason. Math.max keeps an enrolment of 0 from dividing by zero.
                        double attnPerct = (Integer.parseInt(attendance_count.getText().toString().trim()) * 100) / Math.max(1, Integer.parseInt(totalEnrolledCount));
                        if (attnPerct < 60) {
                            reason.setVisibility(View.VISIBLE);
                        } else {
                            reason.setVisibility(View.GONE);
                        }
                    }
                }else {
                    // With either count blank there is nothing to judge, so the reason field is
                    // hidden.
                    reason.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        buttonNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Blank counts are rejected before any parsing below.
                if (totalEnrolledCount.equals("")){
                    showWarningMessage("Student enrollment count cannot be left blank");
                }
                else if (attendance_count.getText().toString().trim().equals("")) {
                    showWarningMessage("Student attendance count cannot be left blank");
                }
                else{
                    // message and validTest describe the band. They are forwarded to the next
                    // screen so it knows how many students must be tested, for example 45 enrolled
                    // gives validTest 40.
                    String message = "";
                    int validTest  = 0;
                    // validTest for the below-40 band is the enrolment itself, so all of a
                    // 25-student enrolment means 25.
                    if (Integer.parseInt(totalEnrolledCount)>300){
                        message = "As enrolment from "+classesShown+" is greater than 300, minimum 100 students must be tested";
                        validTest = 100;
                    }else if (Integer.parseInt(totalEnrolledCount)>=100 && Integer.parseInt(totalEnrolledCount)<=300){
                        message = "As enrolment from "+classesShown+" is between 100-300, minimum 75 students must be tested";
                        validTest = 75;
                    }else if (Integer.parseInt(totalEnrolledCount)>=40 && Integer.parseInt(totalEnrolledCount)<100){
                        message = "As enrolment from "+classesShown+" is between 40-100, minimum 40 students must be tested";
                        validTest = 40;
                    }else if (Integer.parseInt(totalEnrolledCount)<40){
                        message = "As enrolment from "+classesShown+" is less than 40, all "+totalEnrolledCount+" students must be tested";
                        validTest = Integer.parseInt(totalEnrolledCount);
                    }

                    // Levels 2 to 5 may report low attendance to the server with a reason; all
                    // other levels go to the else branch further down.
                    if (userDetails.getDesignationLevelId().equals("2") || userDetails.getDesignationLevelId().equals("3") ||
                            userDetails.getDesignationLevelId().equals("4") || userDetails.getDesignationLevelId().equals("5")){
                        if (totalEnrolledCount.equals("")){
                            showWarningMessage("Student enrollment count cannot be left blank");
                        }
                        else if (attendance_count.getText().toString().trim().equals("")) {
                            showWarningMessage("Student attendance count cannot be left blank");
                        }
                        else{
                            // Same truncated percentage as in the attendance watcher, recomputed
                            // here from the current box contents.
                            double attnPerct = (Integer.parseInt(attendance_count.getText().toString().trim())*100)/Math.max(1, Integer.parseInt(totalEnrolledCount));
                            // A visible reason field means the watcher already found attendance
                            // below 60 percent. In that case only the reason is required, and the
                            // band minimums are not checked before the server report.
                            if (reason.getVisibility()==View.VISIBLE){
                                if (textreason.getText().toString().trim().equalsIgnoreCase("")){
                                    showWarningMessage("Enter reason for poor attendance");
                                }else{
                                    checkAttendance();
                                }
                            }else{
                                // The band minimums are checked in order. For example, 350
                                // enrolled with 90 tested fails the first test, while 30 enrolled
                                // requires exactly 30 tested.
                                if (Integer.parseInt(totalEnrolledCount)>300 && Integer.parseInt(attendance_count.getText().toString())<100){
                                    showWarningMessage("As enrolment from "+classesShown+" is greater than 300, minimum 100 students must be tested");
                                }else if (Integer.parseInt(totalEnrolledCount)>=100 && Integer.parseInt(totalEnrolledCount)<=300 && Integer.parseInt(attendance_count.getText().toString())<75){
                                    showWarningMessage("As enrolment from "+classesShown+" is between 100-300, minimum 75 students must be tested");
                                }else if (Integer.parseInt(totalEnrolledCount)>=40 && Integer.parseInt(totalEnrolledCount)<100 && Integer.parseInt(attendance_count.getText().toString())<40){
                                    showWarningMessage("As enrolment from "+classesShown+" is between 40-100, minimum 40 students must be tested");
                                }else if (Integer.parseInt(totalEnrolledCount)<40 && Integer.parseInt(attendance_count.getText().toString())!=Integer.parseInt(totalEnrolledCount)){
                                    showWarningMessage("As enrolment from "+classesShown+" is less than 40, all "+totalEnrolledCount+" students must be tested");
                                }
                                else if(attnPerct<60){
                                    if (textreason.getText().toString().trim().equalsIgnoreCase("")){
                                        showWarningMessage("Enter reason for poor attendance");
                                    }else{
                                        checkAttendance();
                                    }
                                }else{
                                    // Passes the school, the user's contact details, both counts
                                    // and the band to VerifyCertification. Certification extras
                                    // from this screen's intent are forwarded too: certID and
                                    // stageno are turned into strings, and "fromAction" is sent on
                                    // as "from".
                                    startActivity(new Intent(ValidateCertification.this,VerifyCertification.class).
                                            putExtra("schooludise",school_udise)
                                            .putExtra("schoolName",school_name).putExtra("userName", userDetails.getUserName())
                                            .putExtra("desgnName", userDetails.getUserDesignation())
                                            .putExtra("contactNo", userDetails.getUserMobile())
                                            .putExtra("schoolId",school_id)
                                            .putExtra("allClasses", allClasses)
                                            .putExtra("message", message).putExtra("validTest", validTest)
                                            .putExtra("total_enrolled",totalEnrolledCount)
                                            .putExtra("total_attendance",attendance_count.getText().toString())
                                            .putExtra("certID",""+getIntent().getIntExtra("certID",0))
                                            .putExtra("stageno",""+getIntent().getIntExtra("stageno",0))
                                            .putExtra("intCertApprovalId",getIntent().getStringExtra("intCertApprovalId"))
                                            .putExtra("status",getIntent().getStringExtra("status"))
                                            .putExtra("blockID",getIntent().getStringExtra("blockID"))
                                            .putExtra("userShowFlag",getIntent().getStringExtra("userShowFlag"))
                                            .putExtra("intCertType",getIntent().getStringExtra("intCertType"))
                                            .putExtra("from",getIntent().getStringExtra("fromAction")));
                                }
                            }
                        }
                    }else{
                        // For the other levels the same band rules apply, but attendance below 60
                        // percent ends with a warning and no server call.
                        if (totalEnrolledCount.equals("")){
                            showWarningMessage("Student enrollment count cannot be left blank");
                        }
                        else if (attendance_count.getText().toString().trim().equals("")) {
                            showWarningMessage("Student attendance count cannot be left blank");
                        }
                        else{
                            // Same truncated percentage; for example, 24 of 40 gives 60 and
                            // passes, while 23 of 40 gives 57 and is refused.
                            double attnPerct = (Integer.parseInt(attendance_count.getText().toString().trim())*100)/Math.max(1, Integer.parseInt(totalEnrolledCount));
                            if (Integer.parseInt(totalEnrolledCount)>300 && Integer.parseInt(attendance_count.getText().toString())<100){
                                showWarningMessage("As enrolment from "+classesShown+" is greater than 300, minimum 100 students must be tested");
                            }else if (Integer.parseInt(totalEnrolledCount)>=100 && Integer.parseInt(totalEnrolledCount)<=300 && Integer.parseInt(attendance_count.getText().toString())<75){
                                showWarningMessage("As enrolment from "+classesShown+" is between 100-300, minimum 75 students must be tested");
                            }else if (Integer.parseInt(totalEnrolledCount)>=40 && Integer.parseInt(totalEnrolledCount)<100 && Integer.parseInt(attendance_count.getText().toString())<40){
                                showWarningMessage("As enrolment from "+classesShown+" is between 40-100, minimum 40 students must be tested");
                            }else if (Integer.parseInt(totalEnrolledCount)<40 && Integer.parseInt(attendance_count.getText().toString())!=Integer.parseInt(totalEnrolledCount)){
                                showWarningMessage("As enrolment from "+classesShown+" is less than 40, all "+totalEnrolledCount+" students must be tested");
                            }
                            else if(attnPerct<60){
                                showWarningMessage("Student attendance must be atleast 60%, please improve attendance and try again later");
                            }
                            else{
                                // These users continue to EvvCriteriaActivity with the counts, the
                                // band, the status and the original level name.
                                startActivity(new Intent(ValidateCertification.this,
                                        EvvCriteriaActivity.class).putExtra("total_enrolled",totalEnrolledCount)
                                        .putExtra("allClasses", allClasses)
                                        .putExtra("message", message)
                                        .putExtra("validTest", validTest).putExtra("status",getIntent().getStringExtra("status"))
                                        .putExtra("total_attendance",attendance_count.getText().toString())
                                        .putExtra("from",getIntent().getStringExtra("from")));

                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Reports low attendance and its reason to the server, then shows the outcome in a dialog that
     * closes this screen. The loader stays visible until a response or a failure arrives.
     */
    private void checkAttendance(){
        loader.setVisibility(View.VISIBLE);
        // Designation level 4 sends visit type "2" and level 5 sends "3". Levels 2 and 3, the only
        // others that reach here, send "1".
        if (userDetails.getDesignationLevelId().equals("4")){
            visitType = "2";
        }else if (userDetails.getDesignationLevelId().equals("5")){
            visitType = "3";
        }else{
            visitType = "1";
        }
        // Built from the current field values, so the reason and counts are those on screen at the
        // moment Next was pressed.
        VerifyPoorAttnReq request = new VerifyPoorAttnReq("checkAttendance", school_udise,
                school_id, String.valueOf(getIntent().getStringExtra("intCertType")),
                userDetails.getUserId(), totalEnrolledCount, attendance_count.getText().toString(), textreason.getText().toString(), visitType);
        Call<VerifyPoorAttnRes> call = AppCommon.apiInterface.checkAttendance(AppCommon.returnHeader(ValidateCertification.this),request);
        call.enqueue(new Callback<VerifyPoorAttnRes>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<VerifyPoorAttnRes> call, Response<VerifyPoorAttnRes> response) {
                // Only HTTP 200 with a success status is treated as an answer. The data value 0
                // means verification cannot be done today, and 1 means the certification was
                // rejected.
                if (response.code() == 200) {
                    VerifyPoorAttnRes responseData = response.body();
                    if (responseData != null && responseData.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        Log.i("dev_user","=============="+ responseData.getData());
                        if (responseData.getData()==0){
                            showDialog("Low attendance reported",
                                    "Verification cannot be done today", "0");
                        }else if (responseData.getData()==1){
                            showDialog("Low attendance reported",
                                    "Certification rejected due to low attendance", "1");
                        }
                        // Any other data value shows no dialog and only hides the loader.
                        loader.setVisibility(View.INVISIBLE);
                    }else {
                        // A non-success status shows the server's error text in a snackbar.
                        loader.setVisibility(View.INVISIBLE);
                        showWarningMessage(responseData.getError_msg());
                    }
                } else {
                    loader.setVisibility(View.INVISIBLE);
                    showWarningMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<VerifyPoorAttnRes> call, Throwable t) {
                // On a network failure the loader is hidden and the exception's message is shown
                // as a toast.
                loader.setVisibility(View.INVISIBLE);
                Toast.makeText(getApplicationContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }

    /**
     * Shows a non-cancellable dialog using the auto_reject_form layout. type "1", the rejection
     * case, hides the extra note view, which the "cannot be done today" case keeps.
     */
    private void showDialog(String title, String message, String type) {
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this);
        LayoutInflater inflater1 = getLayoutInflater();
        final View dialogView = inflater1.inflate(R.layout.auto_reject_form, null);
        // Without this, a back press or an outside tap would dismiss the dialog and leave the user
        // on this screen.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(dialogView);

        AppCompatTextView pDialogTitle = dialogView.findViewById(R.id.title);
        AppCompatTextView pDialogMessage = dialogView.findViewById(R.id.message);
        AppCompatTextView note = dialogView.findViewById(R.id.note);

        if (type.equalsIgnoreCase("1")){
            note.setVisibility(View.GONE);
        }

        pDialogTitle.setText(title);
        pDialogMessage.setText(message);
        // The empty listener still makes the dialog create its OK button, which is then fetched
        // and overridden below.
        alertDialogBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int id) {
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        // AlertDialog creates its buttons during show, so getButton is only called after this.
        alertDialog.show();
        // Replace the default dismiss so that OK leaves the screen
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Loads the school's class list and enrolment counts, then sets up the screen for either typed
     * or server-supplied enrolment.
     */
    private void getStudentEnrolledData(){
        loader.setVisibility(View.VISIBLE);
        // The request names the "getStudentEnrolledData" action and carries the school UDISE and
        // id resolved in onCreate.
        CertificationMaster request = new CertificationMaster("getStudentEnrolledData", school_udise,
                school_id,"");
            Call<StudentEnrolledData> call = AppCommon.apiInterface.getStudentEnrolledData(AppCommon.returnHeader(ValidateCertification.this),request);
            call.enqueue(new Callback<StudentEnrolledData>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onResponse(Call<StudentEnrolledData> call, Response<StudentEnrolledData> response) {
                    if (response.code() == 200) {
                        StudentEnrolledData responseData = response.body();
                        if (responseData != null && responseData.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            // A null class list means the school has no eligible classes, so only
                            // the no-record message is shown.
                            if (responseData.getAllClasses()!=null) {
                                // If either server count is "0", the user types the enrolment.
                                // Attendance stays disabled until the enrolment watcher sees a
                                // value.
                                if (responseData.getBronzeEnrolledCt().equalsIgnoreCase("0") ||
                                        responseData.getOtherEnrolledCt().equalsIgnoreCase("0")){
                                    norecord.setVisibility(View.GONE);
                                    textEnrolled.setVisibility(View.GONE);
                                    totalEnrolled.setVisibility(View.GONE);
                                    viewLayout.setVisibility(View.VISIBLE);
                                    buttonNext.setVisibility(View.VISIBLE);
                                    enroll_text_input.setVisibility(View.VISIBLE);
                                    attend_text_input.setVisibility(View.VISIBLE);
                                    attendance_count.setEnabled(false);
                                    allClasses = responseData.getAllClasses();
                                    // Stays empty when the class list is empty, since
                                    // findMissingNumbers reads the first element before its loop.
                                    int[] missingClasses = {};
                                    if (!allClasses.equalsIgnoreCase("")){
                                        // The gaps between the first and last class are found; for
                                        // example, "2,3,5,6" gives [4].
                                        missingClasses = findMissingNumbers(extractIntegersFromText(responseData.getAllClasses()),0);
                                    }
                                    // Turns Arrays.toString output such as "[4, 7]" into "4,7" by
                                    // stripping the brackets and spaces.
                                    String str = Arrays.toString(missingClasses).replaceAll("\\[|\\]||\\s", "");
                                    // For Bronze the range starts at grade 2 unless 2 itself is a
                                    // gap. For example, "1,2,3,5" gives "grade 2 to 5 except Class
                                    // 4", while "1,3,4" gives "grade 1 to 4 except Class 2".
                                    if (getIntent().getStringExtra("from").equalsIgnoreCase("Bronze")){
                                        if (missingClasses.length>0){
                                            if (!contains(missingClasses,2)){
                                                enroll_text_input.setHint("Student Enrollment of grade 2 to "+responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length-1]+" except Class "+str+" today");
                                                attend_text_input.setHint("Student Attendance of grade 2 to "+responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length-1]+" except Class "+str+" today");
                                            }else{
                                                enroll_text_input.setHint("Student Enrollment of grade "+responseData.getAllClasses().split(",")[0]+" to "+responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length-1]+" except Class "+str+" today");
                                                attend_text_input.setHint("Student Attendance of grade "+responseData.getAllClasses().split(",")[0]+" to "+responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length-1]+" except Class "+str+" today");
                                            }
                                        }else{
                                            // With no gaps missingClasses is empty, so the Bronze
                                            // hint runs from grade 2 to the last class.
                                            if (!contains(missingClasses,2)) {
                                                enroll_text_input.setHint("Student Enrollment of grade 2 to " + responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length - 1] + " today");
                                                attend_text_input.setHint("Student Attendance of grade 2 to " + responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length - 1] + " today");
                                            }else{
                                                enroll_text_input.setHint("Student Enrollment of grade "+responseData.getAllClasses().split(",")[0]+" to "+responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length-1]+" today");
                                                attend_text_input.setHint("Student Attendance of grade "+responseData.getAllClasses().split(",")[0]+" to "+responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length-1]+" today");
                                            }
                                        }
                                    } else {
                                        // For the other levels the range runs from the first to
                                        // the last class returned, with any gaps named.
                                        if (missingClasses.length>0) {
                                            enroll_text_input.setHint("Student Enrollment of grade " + responseData.getAllClasses().split(",")[0] + " to " + responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length - 1] + " except Class " + str + " today");
                                            attend_text_input.setHint("Student Attendance of grade " + responseData.getAllClasses().split(",")[0] + " to " + responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length - 1] + " except Class " + str + " today");

                                        } else {
                                            enroll_text_input.setHint("Student Enrollment of grade " + responseData.getAllClasses().split(",")[0] + " to " + responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length - 1] + " today");
                                            attend_text_input.setHint("Student Attendance of grade " + responseData.getAllClasses().split(",")[0] + " to " + responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length - 1] + " today");
                                        }
                                    }
                                }else{
                                    // The server supplied the counts, so the enrolment is shown as
                                    // text and only attendance is typed. The enrolment input keeps
                                    // its layout visibility.
                                    viewLayout.setVisibility(View.VISIBLE);
                                    buttonNext.setVisibility(View.VISIBLE);
                                    textEnrolled.setVisibility(View.VISIBLE);
                                    totalEnrolled.setVisibility(View.VISIBLE);
                                    attend_text_input.setVisibility(View.VISIBLE);
                                    // The gap search and the class-range text follow the same
                                    // rules as the typed path above.
                                    allClasses = responseData.getAllClasses();
                                    int[] missingClasses = {};
                                    if (!allClasses.equalsIgnoreCase("")){
                                        missingClasses = findMissingNumbers(extractIntegersFromText(responseData.getAllClasses()),0);
                                    }
                                    String str = Arrays.toString(missingClasses).replaceAll("\\[|\\]||\\s", "");
                                    if (getIntent().getStringExtra("from").equalsIgnoreCase("Bronze")){
                                        if (missingClasses.length>0){
                                            if (!contains(missingClasses,2)){
                                                // Html.fromHtml renders the count large and the
                                                // class range small, in red italics, under it.
                                                totalEnrolled.setText(Html.fromHtml("<big>"+responseData.getBronzeEnrolledCt()+"</big>\n<br /><i> <font color='#F44336'>" +
                                                        "<small>Grade 2 to "+responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length-1]+" except Class "+str+"</small></font></i>"));
                                                // The same range text is kept in classesShown, so
                                                // every later note and warning names these classes.
                                                classesShown = "2 to "+responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length-1]+" except Class "+str;
                                                attend_text_input.setHint("Student Attendance of grade 2 to "+responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length-1]+" except Class "+str+" today");
                                            }else{
                                                totalEnrolled.setText(Html.fromHtml("<big>"+responseData.getBronzeEnrolledCt()+"</big>\n<br /><i> <font color='#F44336'>" +
                                                        "<small>Grade "+responseData.getAllClasses().split(",")[0]+" to "+responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length-1]+" except Class "+str+"</small></font></i>"));
                                                classesShown = responseData.getAllClasses().split(",")[0]+" to "+responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length-1]+" except Class "+str;
                                                attend_text_input.setHint("Student Attendance of grade "+responseData.getAllClasses().split(",")[0]+" to "+responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length-1]+" except Class "+str+" today");

                                            }

                                        }else {
                                            if (!contains(missingClasses,2)){
                                                totalEnrolled.setText(Html.fromHtml("<big>"+responseData.getBronzeEnrolledCt()+"\n<br /><i> <font color='#F44336'>" +
                                                        "<small>Grade 2 to "+responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length-1]+"</small></font></i>"));
                                                classesShown = "2 to "+responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length-1];
                                                attend_text_input.setHint("Student Attendance of grade 2 to "+responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length-1]+" today");
                                            }else{
                                                totalEnrolled.setText(Html.fromHtml("<big>"+responseData.getBronzeEnrolledCt()+"\n<br /><i> <font color='#F44336'>" +
                                                        "<small>Grade "+responseData.getAllClasses().split(",")[0]+" to "+responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length-1]+"</small></font></i>"));
                                                classesShown = responseData.getAllClasses().split(",")[0]+" to "+responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length-1];
                                                attend_text_input.setHint("Student Attendance of grade "+responseData.getAllClasses().split(",")[0]+" to "+responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length-1]+" today");
                                            }
                                        }
                                        // Bronze uses the Bronze count and the other levels use
                                        // the other count. This is set before the band note below
                                        // reads it.
                                        totalEnrolledCount = responseData.getBronzeEnrolledCt();
                                    }else {
                                        if (missingClasses.length>0) {
                                            totalEnrolled.setText(Html.fromHtml("<big>" + responseData.getOtherEnrolledCt() + "</big>\n<br /><i> <font color='#F44336'>" +
                                                    "<small>Grade " + responseData.getAllClasses().split(",")[0] + " to " + responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length - 1] + " except Class "+str+"</small></font></i>"));
                                            classesShown = responseData.getAllClasses().split(",")[0] + " to " + responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length - 1]+" except Class "+str;
                                            attend_text_input.setHint("Student Attendance of grade "+responseData.getAllClasses().split(",")[0]+" to "+responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length-1]+" except Class "+str+" today");
                                        } else {
                                            totalEnrolled.setText(Html.fromHtml("<big>" + responseData.getOtherEnrolledCt() + "\n<br /><i> <font color='#F44336'>" +
                                                    "<small>Grade " + responseData.getAllClasses().split(",")[0] + " to " + responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length - 1] + "</small></font></i>"));
                                            classesShown = responseData.getAllClasses().split(",")[0] + " to " + responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length - 1];
                                            attend_text_input.setHint("Student Attendance of grade "+responseData.getAllClasses().split(",")[0]+" to "+responseData.getAllClasses().split(",")[responseData.getAllClasses().split(",").length-1]+" today");
                                        }
                                        totalEnrolledCount = responseData.getOtherEnrolledCt();
                                    }
                                    // Same band note as the enrolment watcher, here computed once
                                    // from the server count.
                                    if (Integer.parseInt(totalEnrolledCount)>300){
                                        msgEnrolled.setText("(Note : As enrolment from "+classesShown+" is greater than 300, minimum 100 students must be tested)");
                                    }else if (Integer.parseInt(totalEnrolledCount)>=100 && Integer.parseInt(totalEnrolledCount)<=300){
                                        msgEnrolled.setText("(Note : As enrolment from "+classesShown+" is between 100-300, minimum 75 students must be tested)");
                                    }else if (Integer.parseInt(totalEnrolledCount)>=40 && Integer.parseInt(totalEnrolledCount)<100){
                                        msgEnrolled.setText("(Note : As enrolment from "+classesShown+" is between 40-100, minimum 40 students must be tested)");
                                    }else if (Integer.parseInt(totalEnrolledCount)<40){
                                        msgEnrolled.setText("(Note : As enrolment from "+classesShown+" is less than 40, all "+totalEnrolledCount+" students must be tested)");
                                    }
                                }
                            }else {
                                norecord.setVisibility(View.VISIBLE);
                                // The no-record text names grades 2 to 9 for Bronze and grades 1
                                // to 9 for the other levels.
                                if (getIntent().getStringExtra("from").equalsIgnoreCase("Bronze")){
                                    norecord.setText("No classes between 2 to 9 found in this school at present");
                                }else{
                                    norecord.setText("No classes between 1 to 9 found in this school at present");
                                }
                            }
                            // Hidden on every success path, after the views are filled.
                            loader.setVisibility(View.INVISIBLE);
                        }else {
                            loader.setVisibility(View.INVISIBLE);
                            // A non-success status shows the server's error text in a snackbar.
                            showWarningMessage(responseData.getError_msg());
                        }
                    } else {
                        loader.setVisibility(View.INVISIBLE);
                        showWarningMessage(response.message());
                    }
                }

                @Override
                public void onFailure(Call<StudentEnrolledData> call, Throwable t) {
                    // On a network failure the loader is hidden and the exception's message is
                    // shown as a toast.
                    loader.setVisibility(View.INVISIBLE);
                    Toast.makeText(getApplicationContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    call.cancel();
                }
            });
    }

    /**
     * Tests membership with Play services' ArrayUtils.contains; getStudentEnrolledData uses it to
     * check whether grade 2 is among the gaps.
     */
    public boolean contains(final int[] array, final int key) {
        return ArrayUtils.contains(array, key);
    }

    /**
     * Reports the class numbers missing from an ascending list. The list must be non-empty,
     * because index 0 is read before the loop. Example: [1,2,4,5] gives [3], and [1,2,3] gives the
     * empty array. Callers always pass arrpos 0.
     */
    int[] findMissingNumbers(int[] classNumbers, int arrpos) {
        int[] missingNumArray = {};// Returned when nothing is missing
        int inisalpos = 0;// Position where the scan stopped
        int expectedValue = classNumbers[arrpos];// The value expected at the current position
        String missingValsToPrint = "";// Missing values found, comma separated
        boolean flag = false;// Set once a missing value has been found
        // Walk the values from arrpos, comparing each with the expected value
        for (arrpos = arrpos; arrpos < classNumbers.length; arrpos++) {
            // Each recursive call starts where its first value equals the expected value, so any
            // mismatch lies further right and the recursion always ends.
            if (classNumbers[arrpos] == expectedValue) {
                // Value is present, expect the next one
                expectedValue++;
            }
            else {
                // Values are missing, record each one below the value found
                for (; expectedValue < classNumbers[arrpos]; expectedValue++) {
                    // Only the first recorded value goes in without a leading comma.
                    if (missingValsToPrint.equalsIgnoreCase("")) {
                        missingValsToPrint += expectedValue;
                    }
                    else {
                        missingValsToPrint += "," + expectedValue;
                    }
                }
                // Continue from the value found and remember where we stopped
                expectedValue = classNumbers[arrpos];
                // The scan stops at the first gap, and the next call restarts at that position.
                // There the expected value is reset to the value found, so a duplicate or a
                // smaller value records nothing.
                inisalpos = arrpos;
                flag = true;
            }
            if (flag == true) {
                break;
            }
        }
        // Scan the rest again from the position where we stopped
        if (flag == true) {
            // Example [1,2,4,5,7]: this call records 3 and stops at 4, then the next call records
            // 6 and stops at 7, and the last finds nothing. The merged result is [3,6].
            int[] restMissing = findMissingNumbers(classNumbers, inisalpos);
            for (int val : restMissing) {
                missingValsToPrint += (missingValsToPrint.equalsIgnoreCase("") ? "" : ",") + val;
            }
        }
        Log.i("dev_user", "==============" + missingValsToPrint);
        // The collected text such as "3,6" is turned back into an int array; with no gaps the
        // empty array is returned.
        return !missingValsToPrint.equalsIgnoreCase("") ? extractIntegersFromText(missingValsToPrint):missingNumArray;
    }

    /**
     * Splits on commas and parses each piece with Integer.parseInt, so "2,3,5" gives [2,3,5]. Each
     * piece must be plain digits, because parseInt accepts no spaces or empty pieces.
     */
    private static int[] extractIntegersFromText(final String text)
    {
        String[] strArray = text.split(",");
        int[] intarr = new int[strArray.length];
        int i = 0;
        for (String s : strArray)
        {
            intarr[i] = Integer.parseInt(s);
            i++;
        }
        return intarr;
    }

    private void showWarningMessage(String msg) {
        // LENGTH_INDEFINITE keeps the warning on screen until OK is tapped; tapping a Snackbar
        // action also dismisses it, so the empty listener is enough.
        Snackbar snackbar = Snackbar.make(mainView, msg, BaseTransientBottomBar.LENGTH_INDEFINITE).
                setAction("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
        snackbar.setActionTextColor(Color.YELLOW);
        TextView textView = snackbar.getView().
                findViewById(com.google.android.material.R.id.snackbar_text);
        // The band warnings are long, so up to three lines are allowed before the text is cut.
        textView.setMaxLines(3);  // show multiple line
        snackbar.show();
    }
}
