package com.mibetec.evidyavahini;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import java.io.IOException;

/**
 * Screen where a reviewer checks one school's certification. It collects, per class, how many
 * students were tested and how many passed, takes report and lesson plan uploads, and records yes
 * or no criteria before approving or rejecting. What it shows depends on intent extras: the
 * certificate type, the class list and whether it is opened from "detail".
 */
public class VerifyCertification extends AppCompatActivity {

    // TextInputEditText
    TextInputEditText remark, s2_test_count, s2_test_latter_count,
            s3_test_count, s3_test_latter_count, s3_test7_test_count, s3_test8_test_count, s3_test9_test_count,
            s3_test7_latter_count, s3_test8_latter_count, s3_test9_latter_count, s2_test5_latter_count, s2_test4_latter_count,
            s2_test5_test_count, s2_test4_test_count;
    TextInputLayout desc_text_input_tech, s2_test_text_input, s2_test_latter_text_input, s2_test4_text_input, s2_test5_text_input, s2_test4_latter_text_input, s2_test5_latter_text_input,
            s3_test_text_input, s3_test_latter_text_input,
            s3_test7_text_input, s3_test8_text_input, s3_test9_text_input, s3_test7_latter_text_input, s3_test8_latter_text_input,
            s3_test9_latter_text_input;

    // AppCompatTextView
    AppCompatTextView s1_q2, s1_q3, s1_q4, s2_q2, s2_q3, s2_q4, s3_q2, s3_q3, s3_q4, s4_q1, s4_q2, s4_q3, s4_q4, s5_q1, s6_q1,
            class3, class4, class5, class6, class7, class8, class9, enroll_count, attendance_count;
    AppCompatTextView school_udise_code, school_name_text, school_address, schooldetail,schooldetail2,schooldetail3
            ,schooldetail4,schooldetail5,schooldetail6;

    // ImageViews
    AppCompatImageView s1_upload, s2_upload, s3_upload, s4_upload, s1_cancel, s2_cancel, s3_cancel, s4_cancel
            ,direction_icon1, s6_direction_icon, s5_direction_icon, s2_direction_icon1, s2_direction_icon3, s2_direction_icon2, s2_direction_icon4
            ,  direction_icon2, direction_icon3, s3_direction_icon1, s3_direction_icon2, s3_direction_icon3,
            s3_direction_icon4, s3_direction_icon5, s4_direction_icon3, s4_direction_icon2, s4_direction_icon1, s4_direction_icon;

    // Buttons
    MaterialButton buttonreject, buttonNext;

    // Lesson Plan RadioGroup
    RadioGroup radioGrplesson, s6_radioGrpq1, radioGrp5, radiolesson, radioGrp4;
    MaterialRadioButton S4_Q1_yes, S4_Q1_no, S4_Q2_no, S4_Q2_yes, S4_Q3_yes, S4_Q3_no, S5_Q1_no, S5_Q1_yes, S6_Q1_no, S6_Q1_yes;

    // LottieAnimationView
    LottieAnimationView loader;

    // ScrollView
    ScrollView scrollView2;

    /**
     * The school name is kept as a plain field, apart from the view that displays it.
     */
    String school_name;

    /**
     * Selected file paths for Parts 1 to 4, in order. Each is set to an empty string when its
     * upload is removed.
     */
    private String selectedFilePath, selectedFilePath1, selectedFilePath2, selectedFilePath3;

    private String stageNo;
    private String approvalId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_certification);

        // Status bar and navigation bar colours can only be set from Android 5.0 (API 21), hence
        // the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(VerifyCertification.this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(VerifyCertification.this, R.color.colorPrimaryDark));
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This removes the extra start inset the toolbar adds when a navigation icon is shown.
        toolbar.setContentInsetStartWithNavigation(0);
        // The up arrow closes this screen without setting a result.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setTitle("Verification");

        // Find views by id
        desc_text_input_tech = (TextInputLayout) findViewById(R.id.desc_text_input_tech);
        // Set hint and visibility for desc_text_input_tech
        desc_text_input_tech.setHint("Why do you think this school be certified ? ");
        // This stays hidden until validWithout passes in one of the answer listeners, so the
        // remark prompt appears only when approval is possible.
        desc_text_input_tech.setVisibility(View.GONE);

        // Find views by id
        remark = (TextInputEditText) findViewById(R.id.remark);
        school_udise_code = (AppCompatTextView) findViewById(R.id.school_udise_code);
        school_name_text = (AppCompatTextView) findViewById(R.id.school_name);
        school_address = (AppCompatTextView) findViewById(R.id.school_address);
        enroll_count = (AppCompatTextView) findViewById(R.id.totalEnrolled);
        attendance_count = (AppCompatTextView) findViewById(R.id.totalAttendance);

        // Set text for enroll_count and attendance_count from intent extras
        enroll_count.setText(getIntent().getStringExtra("total_enrolled"));
        attendance_count.setText(getIntent().getStringExtra("total_attendance"));

        schooldetail = (AppCompatTextView) findViewById(R.id.schooldetail);
        test_count = (TextInputEditText) findViewById(R.id.test_count);
        test_latter_count = (TextInputEditText) findViewById(R.id.test_latter_count);
        s1_upload = (AppCompatImageView) findViewById(R.id.s1_upload);

        schooldetail2 = (AppCompatTextView) findViewById(R.id.schooldetail2);
        s2_test_count = (TextInputEditText) findViewById(R.id.s2_test_count);
        s2_test_latter_count = (TextInputEditText) findViewById(R.id.s2_test_latter_count);
        s2_test4_latter_count = (TextInputEditText) findViewById(R.id.s2_test4_latter_count);
        s2_test4_test_count = (TextInputEditText) findViewById(R.id.s2_test4_test_count);
        s2_test4_text_input = (TextInputLayout) findViewById(R.id.s2_test4_text_input);
        s2_test5_text_input = (TextInputLayout) findViewById(R.id.s2_test5_text_input);
        s2_test4_latter_text_input = (TextInputLayout) findViewById(R.id.s2_test4_latter_text_input);
        s2_test5_latter_text_input = (TextInputLayout) findViewById(R.id.s2_test5_latter_text_input);
        s2_test5_latter_count = (TextInputEditText) findViewById(R.id.s2_test5_latter_count);
        s2_test5_test_count = (TextInputEditText) findViewById(R.id.s2_test5_test_count);
        s2_upload = (AppCompatImageView) findViewById(R.id.s2_upload);

        schooldetail3 = (AppCompatTextView) findViewById(R.id.schooldetail3);
        s3_test_count = (TextInputEditText) findViewById(R.id.s3_test_count);
        s3_test_latter_count = (TextInputEditText) findViewById(R.id.s3_test_latter_count);
        s3_test7_latter_count = (TextInputEditText) findViewById(R.id.s3_test7_latter_count);
        s3_test7_test_count = (TextInputEditText) findViewById(R.id.s3_test7_test_count);
        s3_test8_latter_count = (TextInputEditText) findViewById(R.id.s3_test8_latter_count);
        s3_test8_test_count = (TextInputEditText) findViewById(R.id.s3_test8_test_count);
        s3_test9_latter_count = (TextInputEditText) findViewById(R.id.s3_test9_latter_count);
        s3_test9_test_count = (TextInputEditText) findViewById(R.id.s3_test9_test_count);
        s3_upload = (AppCompatImageView) findViewById(R.id.s3_upload);

        schooldetail4 = (AppCompatTextView) findViewById(R.id.schooldetail4);
        S4_Q1_yes = (MaterialRadioButton) findViewById(R.id.S4_Q1_yes);
        S4_Q1_no = (MaterialRadioButton) findViewById(R.id.S4_Q1_no);
        s4_upload = (AppCompatImageView) findViewById(R.id.s4_upload);

        schooldetail5 = (AppCompatTextView) findViewById(R.id.schooldetail5);
        schooldetail6 = (AppCompatTextView) findViewById(R.id.schooldetail6);
        S5_Q1_yes = (MaterialRadioButton) findViewById(R.id.S5_Q1_yes);
        S5_Q1_no = (MaterialRadioButton) findViewById(R.id.S5_Q1_no);
        S6_Q1_yes = (MaterialRadioButton) findViewById(R.id.S6_Q1_yes);
        S6_Q1_no = (MaterialRadioButton) findViewById(R.id.S6_Q1_no);

        S4_Q2_no = (MaterialRadioButton) findViewById(R.id.S4_Q2_no);
        S4_Q3_no = (MaterialRadioButton) findViewById(R.id.S4_Q3_no);
        S4_Q2_yes = (MaterialRadioButton) findViewById(R.id.S4_Q2_yes);
        S4_Q3_yes = (MaterialRadioButton) findViewById(R.id.S4_Q3_yes);

        s1_q4 = (AppCompatTextView) findViewById(R.id.s1_q4);
        s1_cancel = (AppCompatImageView) findViewById(R.id.s1_cancel);
        s2_cancel = (AppCompatImageView) findViewById(R.id.s2_cancel);
        s3_cancel = (AppCompatImageView) findViewById(R.id.s3_cancel);
        s4_cancel = (AppCompatImageView) findViewById(R.id.s4_cancel);
        s2_q4 = (AppCompatTextView) findViewById(R.id.s2_q4);
        s3_q4 = (AppCompatTextView) findViewById(R.id.s3_q4);
        s4_q4 = (AppCompatTextView) findViewById(R.id.s4_q4);
        loader = (LottieAnimationView) findViewById(R.id.loader);
        s4_direction_icon3 = (AppCompatImageView) findViewById(R.id.s4_direction_icon3);
        s3_direction_icon3 = (AppCompatImageView) findViewById(R.id.s3_direction_icon3);
        s2_direction_icon3 = (AppCompatImageView) findViewById(R.id.s2_direction_icon3);
        s3_direction_icon4 = (AppCompatImageView) findViewById(R.id.s3_direction_icon4);
        s3_direction_icon5 = (AppCompatImageView) findViewById(R.id.s3_direction_icon5);
        buttonNext = (MaterialButton) findViewById(R.id.buttonNext);
        buttonreject = (MaterialButton) findViewById(R.id.buttonreject);

        // Both buttons start grey and disabled. Only a Part 4 to 6 answer, or removing the lesson
        // plan, enables one of them through validWithout.
        buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
        buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
        buttonNext.setEnabled(false);
        buttonreject.setEnabled(false);
        // Find views by ID
        s6_radioGrpq1 = (RadioGroup) findViewById(R.id.s6_radioGrpq1);
        s6_q1 = (AppCompatTextView) findViewById(R.id.s6_q1);
        s6_direction_icon = (AppCompatImageView) findViewById(R.id.s6_direction_icon);
        radioGrp5 = (RadioGroup) findViewById(R.id.radioGrp5);
        s5_q1 = (AppCompatTextView) findViewById(R.id.s5_q1);
        s5_direction_icon = (AppCompatImageView) findViewById(R.id.s5_direction_icon);
        radiolesson = (RadioGroup) findViewById(R.id.radiolesson);
        s4_q3 = (AppCompatTextView) findViewById(R.id.s4_q3);
        s4_direction_icon2 = (AppCompatImageView) findViewById(R.id.s4_direction_icon2);
        radioGrplesson = (RadioGroup) findViewById(R.id.radioGrplesson);
        s4_q2 = (AppCompatTextView) findViewById(R.id.s4_q2);
        s4_direction_icon1 = (AppCompatImageView) findViewById(R.id.s4_direction_icon1);
        radioGrp4 = (RadioGroup) findViewById(R.id.radioGrp4);
        s4_q1 = (AppCompatTextView) findViewById(R.id.s4_q1);
        s4_direction_icon = (AppCompatImageView) findViewById(R.id.s4_direction_icon);
        s2_test_text_input = (TextInputLayout) findViewById(R.id.s2_test_text_input);
        s2_q2 = (AppCompatTextView) findViewById(R.id.s2_q2);
        s2_q3 = (AppCompatTextView) findViewById(R.id.s2_q3);
        s2_direction_icon1 = (AppCompatImageView) findViewById(R.id.s2_direction_icon1);
        s2_test_latter_text_input = (TextInputLayout) findViewById(R.id.s2_test_latter_text_input);
        s3_test_text_input = (TextInputLayout) findViewById(R.id.s3_test_text_input);
        s3_q2 = (AppCompatTextView) findViewById(R.id.s3_q2);
        s3_q3 = (AppCompatTextView) findViewById(R.id.s3_q3);
        s3_direction_icon1 = (AppCompatImageView) findViewById(R.id.s3_direction_icon);
        s3_direction_icon2 = (AppCompatImageView) findViewById(R.id.s3_direction_icon2);
        s3_test_latter_text_input = (TextInputLayout) findViewById(R.id.s3_test_latter_text_input);
        scrollView2 = (ScrollView) findViewById(R.id.scrollView2);
        test_text_input = (TextInputLayout) findViewById(R.id.test_text_input);
        test_latter_text_input = (TextInputLayout) findViewById(R.id.test_latter_text_input);
        direction_icon3 = (AppCompatImageView) findViewById(R.id.direction_icon3);
        direction_icon2 = (AppCompatImageView) findViewById(R.id.direction_icon2);
        direction_icon1 = (AppCompatImageView) findViewById(R.id.direction_icon1);
        s1_q2 = (AppCompatTextView) findViewById(R.id.s1_q2);
        s1_q3 = (AppCompatTextView) findViewById(R.id.s1_q3);
        s1_q4 = (AppCompatTextView) findViewById(R.id.s1_q4);
        s2_test_text_input = (TextInputLayout) findViewById(R.id.s2_test_text_input);
        s2_test4_text_input = (TextInputLayout) findViewById(R.id.s2_test4_text_input);
        s2_test5_text_input = (TextInputLayout) findViewById(R.id.s2_test5_text_input);
        s2_q2 = (AppCompatTextView) findViewById(R.id.s2_q2);
        s2_q3 = (AppCompatTextView) findViewById(R.id.s2_q3);
        s2_direction_icon1 = (AppCompatImageView) findViewById(R.id.s2_direction_icon1);
        s2_direction_icon3 = (AppCompatImageView) findViewById(R.id.s2_direction_icon3);
        s2_test_latter_text_input = (TextInputLayout) findViewById(R.id.s2_test_latter_text_input);
        s2_test4_latter_text_input = (TextInputLayout) findViewById(R.id.s2_test4_latter_text_input);
        s2_test5_latter_text_input = (TextInputLayout) findViewById(R.id.s2_test5_latter_text_input);
        s3_test_text_input = (TextInputLayout) findViewById(R.id.s3_test_text_input);
        s3_test7_text_input = (TextInputLayout) findViewById(R.id.s3_test7_text_input);
        s3_test8_text_input = (TextInputLayout) findViewById(R.id.s3_test8_text_input);
        s3_test9_text_input = (TextInputLayout) findViewById(R.id.s3_test9_text_input);
        s3_q2 = (AppCompatTextView) findViewById(R.id.s3_q2);
        s3_q3 = (AppCompatTextView) findViewById(R.id.s3_q3);
        s3_direction_icon1 = (AppCompatImageView) findViewById(R.id.s3_direction_icon);
        s3_direction_icon2 = (AppCompatImageView) findViewById(R.id.s3_direction_icon2);
        s3_direction_icon3 = (AppCompatImageView) findViewById(R.id.s3_direction_icon3);
        s3_direction_icon4 = (AppCompatImageView) findViewById(R.id.s3_direction_icon4);
        s3_direction_icon5 = (AppCompatImageView) findViewById(R.id.s3_direction_icon5);
        s3_test_latter_text_input = (TextInputLayout) findViewById(R.id.s3_test_latter_text_input);
        s3_test7_latter_text_input = (TextInputLayout) findViewById(R.id.s3_test7_latter_text_input);
        s3_test8_latter_text_input = (TextInputLayout) findViewById(R.id.s3_test8_latter_text_input);
        s3_test9_latter_text_input = (TextInputLayout) findViewById(R.id.s3_test9_latter_text_input);
        class3 = (AppCompatTextView) findViewById(R.id.class3);
        class4 = (AppCompatTextView) findViewById(R.id.class4);
        class5 = (AppCompatTextView) findViewById(R.id.class5);
        class6 = (AppCompatTextView) findViewById(R.id.class6);
        class7 = (AppCompatTextView) findViewById(R.id.class7);
        class8 = (AppCompatTextView) findViewById(R.id.class8);
        class9 = (AppCompatTextView) findViewById(R.id.class9);
        s2_direction_icon2 = (AppCompatImageView) findViewById(R.id.s2_direction_icon2);
        s2_direction_icon4 = (AppCompatImageView) findViewById(R.id.s2_direction_icon4);

        // The UDISE code and school name are display-only and come straight from the intent.
        school_udise_code.setText(getIntent().getStringExtra("schooludise"));
        school_name_text.setText(getIntent().getStringExtra("schoolName"));


        // Runtime permission requests exist only from Android 6.0 (API 23); earlier versions grant
        // permissions at install. Request code 2 identifies this request in the result callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, 2);
        }

        // Get the saved user data from preferences
        Gson gson = new Gson();
        CustomPreference.with(VerifyCertification.this);
        String json = CustomPreference.getString("userData", "");
        userDetails = gson.fromJson(json, UserData.class);


        buttonreject.setVisibility(View.VISIBLE);
        buttonNext.setText("Approve");

        // Designation level "5" maps to show flag "2"; every other level maps to "1".
        if (userDetails.getDesignationLevelId().equals("5")) {
            userShowFlag = "2";
        } else {
            userShowFlag = "1";
        }

        // approvalId and stageNo hold the intent extras "intCertApprovalId" and "stageno" for the
        // later submission.
        approvalId = getIntent().getStringExtra("intCertApprovalId");
        stageNo = getIntent().getStringExtra("stageno");

        // Set visibility of different parts based on certification type
        if (getIntent().getStringExtra("intCertType").equalsIgnoreCase("2")) {
            schooldetail4.setVisibility(View.GONE);
            schooldetail5.setVisibility(View.GONE);
            schooldetail6.setVisibility(View.GONE);
            s4_direction_icon.setVisibility(View.GONE);
            s4_direction_icon1.setVisibility(View.GONE);
            s4_direction_icon2.setVisibility(View.GONE);
            s4_direction_icon3.setVisibility(View.GONE);
            s5_direction_icon.setVisibility(View.GONE);
            s6_direction_icon.setVisibility(View.GONE);
            radioGrp4.setVisibility(View.GONE);
            radioGrplesson.setVisibility(View.GONE);
            radiolesson.setVisibility(View.GONE);
            radioGrp5.setVisibility(View.GONE);
            s6_radioGrpq1.setVisibility(View.GONE);
            s5_q1.setVisibility(View.GONE);
            s6_q1.setVisibility(View.GONE);
            s4_q4.setVisibility(View.GONE);
            s4_q1.setVisibility(View.GONE);
            s4_q2.setVisibility(View.GONE);
            s4_q3.setVisibility(View.GONE);
            s4_upload.setVisibility(View.GONE);
            s1_q3.setText("Out of the student's tested how many student's scored greater than 50% ?");
            s2_q3.setText("Out of the student's tested how many student's scored greater than 50% ?");
            s3_q3.setText("Out of the student's tested how many student's scored greater than 50% ?");
            // Only type "2" also replaces the three section headings.
            schooldetail.setText("75% class 2 students know class 1 competencies");
            schooldetail2.setText("75% class 3-5 students know class 2 competencies");
            schooldetail3.setText("75% class 6-9 students know class 5 competencies");
        } else if (getIntent().getStringExtra("intCertType").equalsIgnoreCase("3")) {
            schooldetail4.setVisibility(View.GONE);
            schooldetail5.setVisibility(View.GONE);
            schooldetail6.setVisibility(View.GONE);
            s4_direction_icon.setVisibility(View.GONE);
            s4_direction_icon1.setVisibility(View.GONE);
            s4_direction_icon2.setVisibility(View.GONE);
            s4_direction_icon3.setVisibility(View.GONE);
            s5_direction_icon.setVisibility(View.GONE);
            s6_direction_icon.setVisibility(View.GONE);
            radioGrp4.setVisibility(View.GONE);
            radioGrplesson.setVisibility(View.GONE);
            radiolesson.setVisibility(View.GONE);
            radioGrp5.setVisibility(View.GONE);
            s6_radioGrpq1.setVisibility(View.GONE);
            s5_q1.setVisibility(View.GONE);
            s6_q1.setVisibility(View.GONE);
            s4_q4.setVisibility(View.GONE);
            s4_q1.setVisibility(View.GONE);
            s4_q2.setVisibility(View.GONE);
            s4_q3.setVisibility(View.GONE);
            s4_upload.setVisibility(View.GONE);
            s1_q3.setText("Out of the student's tested how many student's scored greater than 40% ?");
            s2_q3.setText("Out of the student's tested how many student's scored greater than 40% ?");
            s3_q3.setText("Out of the student's tested how many student's scored greater than 40% ?");
        }
        // The class list is applied only when the extra is present and not empty. Otherwise each
        // part keeps the visibility set in the layout.
        if (getIntent().getStringExtra("allClasses") != null && !getIntent().getStringExtra("allClasses").equalsIgnoreCase("")) {
            // The class numbers read from the list drive every part below. For example, a list
            // naming classes 2, 3 and 6 shows Part 1, Part 2 and Part 3.
            int[] arrayIntegers = extractIntegersFromText(getIntent().getStringExtra("allClasses"));
            // Part 1 covers class 2 only, so it is shown or hidden as a whole, including its
            // upload icon and both count fields.
            if (!contains(arrayIntegers, 2)) {
                schooldetail.setVisibility(View.GONE);
                s1_upload.setVisibility(View.GONE);
                s1_q2.setVisibility(View.GONE);
                s1_q3.setVisibility(View.GONE);
                s1_q4.setVisibility(View.GONE);
                direction_icon1.setVisibility(View.GONE);
                direction_icon2.setVisibility(View.GONE);
                direction_icon3.setVisibility(View.GONE);
                test_text_input.setVisibility(View.GONE);
                test_latter_text_input.setVisibility(View.GONE);
            } else {
                schooldetail.setVisibility(View.VISIBLE);
                s1_upload.setVisibility(View.VISIBLE);
                s1_q2.setVisibility(View.VISIBLE);
                s1_q3.setVisibility(View.VISIBLE);
                s1_q4.setVisibility(View.VISIBLE);
                direction_icon1.setVisibility(View.VISIBLE);
                direction_icon2.setVisibility(View.VISIBLE);
                direction_icon3.setVisibility(View.VISIBLE);
                test_text_input.setVisibility(View.VISIBLE);
                test_latter_text_input.setVisibility(View.VISIBLE);
            }

            // Part 2 covers classes 3 to 5 and is shown when any of them is listed. With none of
            // them listed, every Part 2 view is hidden.
            if (contains(arrayIntegers, 3) || contains(arrayIntegers, 4) || contains(arrayIntegers, 5)) {
                if (!contains(arrayIntegers, 3)) {
                    schooldetail2.setVisibility(View.VISIBLE);
                    s2_upload.setVisibility(View.VISIBLE);
                    class3.setVisibility(View.GONE);
                    s2_test_text_input.setVisibility(View.GONE);
                    s2_test_latter_text_input.setVisibility(View.GONE);
                    s2_direction_icon1.setVisibility(View.GONE);
                } else if (!contains(arrayIntegers, 4)) {
                    schooldetail2.setVisibility(View.VISIBLE);
                    s2_upload.setVisibility(View.VISIBLE);
                    class4.setVisibility(View.GONE);
                    s2_test4_text_input.setVisibility(View.GONE);
                    s2_test4_latter_text_input.setVisibility(View.GONE);
                    s2_direction_icon2.setVisibility(View.GONE);
                } else if (!contains(arrayIntegers, 5)) {
                    schooldetail2.setVisibility(View.VISIBLE);
                    s2_upload.setVisibility(View.VISIBLE);
                    class5.setVisibility(View.GONE);
                    s2_test5_text_input.setVisibility(View.GONE);
                    s2_test5_latter_text_input.setVisibility(View.GONE);
                    s2_direction_icon3.setVisibility(View.GONE);
                } else {
                    // With classes 3, 4 and 5 all listed, every Part 2 row, field and icon is made
                    // visible.
                    schooldetail2.setVisibility(View.VISIBLE);
                    s2_upload.setVisibility(View.VISIBLE);
                    s2_q2.setVisibility(View.VISIBLE);
                    s2_q3.setVisibility(View.VISIBLE);
                    s2_q4.setVisibility(View.VISIBLE);
                    class3.setVisibility(View.VISIBLE);
                    class4.setVisibility(View.VISIBLE);
                    class5.setVisibility(View.VISIBLE);
                    s2_test_text_input.setVisibility(View.VISIBLE);
                    s2_test4_text_input.setVisibility(View.VISIBLE);
                    s2_test5_text_input.setVisibility(View.VISIBLE);
                    s2_direction_icon1.setVisibility(View.VISIBLE);
                    s2_direction_icon2.setVisibility(View.VISIBLE);
                    s2_direction_icon3.setVisibility(View.VISIBLE);
                    s2_direction_icon4.setVisibility(View.VISIBLE);
                    s2_test_latter_text_input.setVisibility(View.VISIBLE);
                    s2_test4_latter_text_input.setVisibility(View.VISIBLE);
                    s2_test5_latter_text_input.setVisibility(View.VISIBLE);
                }
            } else {
                schooldetail2.setVisibility(View.GONE);
                s2_upload.setVisibility(View.GONE);
                s2_q2.setVisibility(View.GONE);
                s2_q3.setVisibility(View.GONE);
                s2_q4.setVisibility(View.GONE);
                class3.setVisibility(View.GONE);
                class4.setVisibility(View.GONE);
                class5.setVisibility(View.GONE);
                s2_test_text_input.setVisibility(View.GONE);
                s2_test4_text_input.setVisibility(View.GONE);
                s2_test5_text_input.setVisibility(View.GONE);
                s2_direction_icon1.setVisibility(View.GONE);
                s2_direction_icon2.setVisibility(View.GONE);
                s2_direction_icon3.setVisibility(View.GONE);
                s2_direction_icon4.setVisibility(View.GONE);
                s2_test_latter_text_input.setVisibility(View.GONE);
                s2_test4_latter_text_input.setVisibility(View.GONE);
                s2_test5_latter_text_input.setVisibility(View.GONE);
            }

            // Part 3 covers classes 6 to 9 and follows the same pattern as Part 2.
            if (contains(arrayIntegers, 6) || contains(arrayIntegers, 7) || contains(arrayIntegers, 8) || contains(arrayIntegers, 9)) {
                if (!contains(arrayIntegers, 6)) {
                    schooldetail3.setVisibility(View.VISIBLE);
                    s3_upload.setVisibility(View.VISIBLE);
                    class6.setVisibility(View.GONE);
                    s3_direction_icon1.setVisibility(View.GONE);
                    s3_test_text_input.setVisibility(View.GONE);
                    s3_test_latter_text_input.setVisibility(View.GONE);
                } else if (!contains(arrayIntegers, 7)) {
                    schooldetail3.setVisibility(View.VISIBLE);
                    s3_upload.setVisibility(View.VISIBLE);
                    class7.setVisibility(View.GONE);
                    s3_direction_icon2.setVisibility(View.GONE);
                    s3_test7_text_input.setVisibility(View.GONE);
                    s3_test7_latter_text_input.setVisibility(View.GONE);
                } else if (!contains(arrayIntegers, 8)) {
                    schooldetail3.setVisibility(View.VISIBLE);
                    s3_upload.setVisibility(View.VISIBLE);
                    class8.setVisibility(View.GONE);
                    s3_direction_icon3.setVisibility(View.GONE);
                    s3_test8_text_input.setVisibility(View.GONE);
                    s3_test8_latter_text_input.setVisibility(View.GONE);
                } else if (!contains(arrayIntegers, 9)) {
                    schooldetail3.setVisibility(View.VISIBLE);
                    s3_upload.setVisibility(View.VISIBLE);
                    class9.setVisibility(View.GONE);
                    s3_direction_icon4.setVisibility(View.GONE);
                    s3_test9_text_input.setVisibility(View.GONE);
                    s3_test9_latter_text_input.setVisibility(View.GONE);
                } else {
                    // With classes 6, 7, 8 and 9 all listed, every Part 3 row, field and icon is
                    // made visible.
                    schooldetail3.setVisibility(View.VISIBLE);
                    s3_upload.setVisibility(View.VISIBLE);
                    s3_q2.setVisibility(View.VISIBLE);
                    s3_q3.setVisibility(View.VISIBLE);
                    s3_q4.setVisibility(View.VISIBLE);
                    class6.setVisibility(View.VISIBLE);
                    class7.setVisibility(View.VISIBLE);
                    class8.setVisibility(View.VISIBLE);
                    class9.setVisibility(View.VISIBLE);
                    s3_test_text_input.setVisibility(View.VISIBLE);
                    s3_test7_text_input.setVisibility(View.VISIBLE);
                    s3_test8_text_input.setVisibility(View.VISIBLE);
                    s3_test9_text_input.setVisibility(View.VISIBLE);
                    s3_direction_icon1.setVisibility(View.VISIBLE);
                    s3_direction_icon2.setVisibility(View.VISIBLE);
                    s3_direction_icon3.setVisibility(View.VISIBLE);
                    s3_direction_icon4.setVisibility(View.VISIBLE);
                    s3_direction_icon5.setVisibility(View.VISIBLE);
                    s3_test_latter_text_input.setVisibility(View.VISIBLE);
                    s3_test7_latter_text_input.setVisibility(View.VISIBLE);
                    s3_test8_latter_text_input.setVisibility(View.VISIBLE);
                    s3_test9_latter_text_input.setVisibility(View.VISIBLE);
                }
            } else {
                schooldetail3.setVisibility(View.GONE);
                s3_upload.setVisibility(View.GONE);
                s3_q2.setVisibility(View.GONE);
                s3_q3.setVisibility(View.GONE);
                s3_q4.setVisibility(View.GONE);
                class6.setVisibility(View.GONE);
                class7.setVisibility(View.GONE);
                class8.setVisibility(View.GONE);
                class9.setVisibility(View.GONE);
                s3_test_text_input.setVisibility(View.GONE);
                s3_test7_text_input.setVisibility(View.GONE);
                s3_test8_text_input.setVisibility(View.GONE);
                s3_test9_text_input.setVisibility(View.GONE);
                s3_direction_icon1.setVisibility(View.GONE);
                s3_direction_icon2.setVisibility(View.GONE);
                s3_direction_icon3.setVisibility(View.GONE);
                s3_direction_icon4.setVisibility(View.GONE);
                s3_direction_icon5.setVisibility(View.GONE);
                s3_test_latter_text_input.setVisibility(View.GONE);
                s3_test7_latter_text_input.setVisibility(View.GONE);
                s3_test8_latter_text_input.setVisibility(View.GONE);
                s3_test9_latter_text_input.setVisibility(View.GONE);
            }
        }

        // A "from" value of "detail" opens the screen read-only. The Part 4 to 6 answers are
        // disabled, and the upload icons show stored images instead of a picker. The extra must be
        // present, since equals is called on it.
        if (getIntent().getStringExtra("from").equals("detail")) {
            S4_Q1_no.setClickable(false);
            S4_Q1_no.setEnabled(false);
            S4_Q2_yes.setClickable(false);
            S4_Q2_yes.setEnabled(false);
            S4_Q1_yes.setClickable(false);
            S4_Q1_yes.setEnabled(false);
            S4_Q2_no.setClickable(false);
            S4_Q2_no.setEnabled(false);
            S4_Q3_yes.setClickable(false);
            S4_Q3_yes.setEnabled(false);
            S4_Q3_no.setClickable(false);
            S4_Q3_no.setEnabled(false);
            S5_Q1_no.setEnabled(false);
            S5_Q1_no.setClickable(false);
            S5_Q1_yes.setEnabled(false);
            S5_Q1_yes.setClickable(false);
            S6_Q1_yes.setEnabled(false);
            S6_Q1_yes.setClickable(false);
            S6_Q1_no.setEnabled(false);
            S6_Q1_no.setClickable(false);
            s6_radioGrpq1.setEnabled(false);
            s6_radioGrpq1.setClickable(false);
        }

        // Approve runs valid() first. It then requires the total tested across classes 2 to 9 to
        // reach the "validTest" extra, and then a remark that is not blank. Each failure shows a
        // warning and stops there.
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (valid()) {
                    // Example: with validTest 20 and 8, 5 and 4 students tested in three classes,
                    // the total of 17 is below 20, so the text of the "message" extra is shown.
                    // When the validTest extra is absent it defaults to 0, which any total meets.
                    if (grade2Count + grade3Count + grade4Count + grade5Count + grade6Count + grade7Count + grade8Count + grade9Count < getIntent().getIntExtra("validTest", 0)) {
                        showWarningMessage(getIntent().getStringExtra("message"));
                    } else if (remark.getText().toString().trim().equalsIgnoreCase("")) {
                        showWarningMessage("Please remark why do you think this school be certified?");
                    } else {
                        // This reads the "userShowFlag" intent extra, not the userShowFlag field
                        // set from the designation level. The value "3" sends the result as an
                        // appeal; any other value sends it as an approval. The extra must be
                        // present, because equals is called on it.
                        if (getIntent().getStringExtra("userShowFlag").equals("3")) {
                            try {
                                // "2" is the status sent for approval. Reject sends "3" through
                                // the same two calls.
                                sendDataForAppeal("2");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                sendDataForApproval("2");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }
            }
        });

        // Reject does not call valid(). It runs its own checks in a fixed order, and only the
        // first one that fails shows its warning.
        buttonreject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same minimum-tested rule as Approve applies, using the same "validTest" and
                // "message" extras.
                if (grade2Count + grade3Count + grade4Count + grade5Count + grade6Count + grade7Count + grade8Count + grade9Count < getIntent().getIntExtra("validTest", 0)) {
                    showWarningMessage(getIntent().getStringExtra("message"));
                } else if (schooldetail.getVisibility() == View.VISIBLE && selectedFileName.equalsIgnoreCase("")) {
                    showWarningMessage("Please Upload Assesment report of \"Grade 2\" students");
                } else if (schooldetail2.getVisibility() == View.VISIBLE && selectedFileName1.equalsIgnoreCase("")) {
                    showWarningMessage("Please Upload Assesment report of \"Grade 3 to 5\" students");
                } else if (schooldetail3.getVisibility() == View.VISIBLE && selectedFileName2.equalsIgnoreCase("")) {
                    showWarningMessage("Please Upload Assesment report of \"Grade 6 to 9\" students");
                } else if (schooldetail4.getVisibility() == View.VISIBLE && ((part4Qus1.equalsIgnoreCase("0") || part4Qus2.equalsIgnoreCase("0") || part4Qus3.equalsIgnoreCase("0")))) {
                    showWarningMessage("The following criteria is currently not reviewed \"Lesson plans for GS in prescribed format should be prepared and retainted in school\", please mark \"Yes\" or \"No\" for all question");
                } else if (schooldetail4.getVisibility() == View.VISIBLE && selectedFileName3.equalsIgnoreCase("")) {
                    showWarningMessage("Please Upload lesson plan");
                } else if (part5Qus1.equalsIgnoreCase("0")) {
                    showWarningMessage("The following criteria is currently not reviewed \"All classwork in all GS workbooks checked by teachers\", please mark \"Yes\" or \"No\"");
                } else if (part6Qus1.equalsIgnoreCase("0")) {
                    showWarningMessage("The following criteria is currently not reviewed \"GS period conducted in the right duration\", please mark \"Yes\" or \"No\"");
                } else if (getIntent().getStringExtra("userShowFlag").equals("3")) {
                    try {
                        sendDataForAppeal("3");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        sendDataForApproval("3");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        S4_Q1_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Inside a RadioGroup this listener also fires for the button being unchecked.
                // Acting only when isChecked is true means each switch is handled once, by the
                // button that is now selected.
                if (isChecked) {
                    // Answers are coded "1" for yes and "2" for no. The reject checks treat "0" as
                    // not yet answered. The global copy and the part copy are set together so both
                    // always hold the same answer.
                    globalpart4Qus1 = "1";
                    part4Qus1 = "1";
                    // Criterion 4 passes only when all three Part 4 answers are yes and a lesson
                    // plan file is selected. For example, yes, yes and no gives the red cross even
                    // with a file; yes, yes and yes with no file also gives the cross.
                    if (part4Qus2.equals("1") && part4Qus3.equals("1") && !selectedFileName3.equalsIgnoreCase("")) {
                        schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
                        // criteria4 and globalpartReject4 record the same outcome in two codes: 1
                        // with "1" for a pass, 0 with "2" for a fail. Any change must update both.
                        criteria4 = 1;
                        globalpartReject4 = "1";
                    } else {
                        schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                        criteria4 = 0;
                        globalpartReject4 = "2";
                    }
                    // validWithout decides which button is live. When it passes, only Approve is
                    // enabled, it turns green and the remark box appears. Otherwise only Reject is
                    // enabled, it turns red, Approve goes grey and the remark box is hidden. These
                    // branches never leave both buttons enabled.
                    if (validWithout()) {
                        buttonNext.setEnabled(true);
                        buttonreject.setEnabled(false);

                        desc_text_input_tech.setVisibility(View.VISIBLE);
                        buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.green));
                        buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                    } else {
                        buttonNext.setEnabled(false);
                        buttonreject.setEnabled(true);

                        desc_text_input_tech.setVisibility(View.GONE);
                        buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.red));
                        buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                    }
                }
            }
        });

        S4_Q1_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    globalpart4Qus1 = "2";
                    part4Qus1 = "2";
                    // A single no fails Part 4 at once, whatever the other two answers and the
                    // upload are, so the sibling answers need no check here.
                    schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                    criteria4 = 0;
                    globalpartReject4 = "2";
                    if (validWithout()) {
                        buttonNext.setEnabled(true);
                        buttonreject.setEnabled(false);

                        desc_text_input_tech.setVisibility(View.VISIBLE);
                        buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.green));
                        buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                    } else {
                        buttonNext.setEnabled(false);
                        buttonreject.setEnabled(true);

                        desc_text_input_tech.setVisibility(View.GONE);
                        buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.red));
                        buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                    }
                }
            }
        });

        S4_Q2_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    globalpart4Qus2 = "1";
                    part4Qus2 = "1";
                    // Same three-way rule as the first question: the other two answers must be yes
                    // and a lesson plan must be selected.
                    if (part4Qus1.equals("1") && part4Qus3.equals("1") && !selectedFileName3.equalsIgnoreCase("")) {
                        schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
                        criteria4 = 1;
                        globalpartReject4 = "1";
                    } else {
                        schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                        criteria4 = 0;
                        globalpartReject4 = "2";
                    }
                    if (validWithout()) {
                        buttonNext.setEnabled(true);
                        buttonreject.setEnabled(false);

                        desc_text_input_tech.setVisibility(View.VISIBLE);
                        buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.green));
                        buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                    } else {
                        buttonNext.setEnabled(false);
                        buttonreject.setEnabled(true);

                        desc_text_input_tech.setVisibility(View.GONE);
                        buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.red));
                        buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                    }
                }
            }
        });

        S4_Q2_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    globalpart4Qus2 = "2";
                    part4Qus2 = "2";
                    schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                    criteria4 = 0;
                    globalpartReject4 = "2";
                    if (validWithout()) {
                        buttonNext.setEnabled(true);
                        buttonreject.setEnabled(false);

                        desc_text_input_tech.setVisibility(View.VISIBLE);
                        buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.green));
                        buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                    } else {
                        buttonNext.setEnabled(false);
                        buttonreject.setEnabled(true);

                        desc_text_input_tech.setVisibility(View.GONE);
                        buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.red));
                        buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                    }
                }
            }
        });

        S4_Q3_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    globalpart4Qus3 = "1";
                    part4Qus3 = "1";
                    // Same three-way rule, seen from the third question.
                    if (part4Qus1.equals("1") && part4Qus2.equals("1") && !selectedFileName3.equalsIgnoreCase("")) {
                        schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
                        criteria4 = 1;
                        globalpartReject4 = "1";
                    } else {
                        schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                        criteria4 = 0;
                        globalpartReject4 = "2";
                    }
                    if (validWithout()) {
                        buttonNext.setEnabled(true);
                        buttonreject.setEnabled(false);

                        desc_text_input_tech.setVisibility(View.VISIBLE);
                        buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.green));
                        buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                    } else {
                        buttonNext.setEnabled(false);
                        buttonreject.setEnabled(true);

                        desc_text_input_tech.setVisibility(View.GONE);
                        buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.red));
                        buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                    }
                }
            }
        });

        S4_Q3_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    globalpart4Qus3 = "2";
                    part4Qus3 = "2";
                    schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                    criteria4 = 0;
                    globalpartReject4 = "2";
                    if (validWithout()) {
                        buttonNext.setEnabled(true);
                        buttonreject.setEnabled(false);

                        desc_text_input_tech.setVisibility(View.VISIBLE);
                        buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.green));
                        buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                    } else {
                        buttonNext.setEnabled(false);
                        buttonreject.setEnabled(true);

                        desc_text_input_tech.setVisibility(View.GONE);
                        buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.red));
                        buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                    }
                }
            }
        });

        S5_Q1_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    globalpart5Qus1 = "1";
                    part5Qus1 = "1";
                    // Part 5 has one question, so its answer alone sets the tick or cross and
                    // criterion 5.
                    schooldetail5.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
                    criteria5 = 1;
                    globalpartReject5 = "1";
                    if (validWithout()) {
                        buttonNext.setEnabled(true);
                        buttonreject.setEnabled(false);

                        desc_text_input_tech.setVisibility(View.VISIBLE);
                        buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.green));
                        buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                    } else {
                        buttonNext.setEnabled(false);
                        buttonreject.setEnabled(true);

                        desc_text_input_tech.setVisibility(View.GONE);
                        buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.red));
                        buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                    }
                }
            }
        });

        S5_Q1_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    globalpart5Qus1 = "2";
                    part5Qus1 = "2";
                    schooldetail5.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                    criteria5 = 0;
                    globalpartReject5 = "2";
                    if (validWithout()) {
                        buttonNext.setEnabled(true);
                        buttonreject.setEnabled(false);

                        desc_text_input_tech.setVisibility(View.VISIBLE);
                        buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.green));
                        buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                    } else {
                        buttonNext.setEnabled(false);
                        buttonreject.setEnabled(true);

                        desc_text_input_tech.setVisibility(View.GONE);
                        buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.red));
                        buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                    }
                }
            }
        });

        S6_Q1_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    globalpart6Qus1 = "1";
                    part6Qus1 = "1";
                    globalpartReject6 = "1";
                    // Part 6 follows the Part 5 rule: its single answer decides the mark and
                    // criterion 6.
                    schooldetail6.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
                    criteria6 = 1;
                    if (validWithout()) {
                        buttonNext.setEnabled(true);
                        buttonreject.setEnabled(false);

                        desc_text_input_tech.setVisibility(View.VISIBLE);
                        buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.green));
                        buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                    } else {
                        buttonNext.setEnabled(false);
                        buttonreject.setEnabled(true);

                        desc_text_input_tech.setVisibility(View.GONE);
                        buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.red));
                        buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                    }
                }
            }
        });

        S6_Q1_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    globalpart6Qus1 = "2";
                    part6Qus1 = "2";
                    schooldetail6.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                    criteria6 = 0;
                    globalpartReject6 = "2";
                    if (validWithout()) {
                        buttonNext.setEnabled(true);
                        buttonreject.setEnabled(false);

                        desc_text_input_tech.setVisibility(View.VISIBLE);
                        buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.green));
                        buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                    } else {
                        buttonNext.setEnabled(false);
                        buttonreject.setEnabled(true);

                        desc_text_input_tech.setVisibility(View.GONE);
                        buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.red));
                        buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                    }
                }
            }
        });


        // Each tested-count field follows the same pattern. An empty field counts as 0. A number
        // above today's attendance raises an alert. Any other number becomes that class's tested
        // count.
        test_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!test_count.getText().toString().trim().equals("")) {
                    // Example: with attendance 30, typing 35 shows the alert and typing 25 sets
                    // the count to 25. While the alert is open, the count keeps its last accepted
                    // value.
                    if (Integer.parseInt(attendance_count.getText().toString().trim()) < Integer.parseInt(test_count.getText().toString().trim())) {
                        AppCommon.showLongTextWarningAlert(VerifyCertification.this, "Number of students arrive for test cannot be more than total attendance for today").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                // Confirming clears both the tested and the pass field. Clearing
                                // the tested field fires this watcher again with empty text, which
                                // also sets the count to 0.
                                sDialog.dismissWithAnimation();
                                test_count.setText("");
                                test_latter_count.setText("");
                                grade2Count = 0;
                            }
                        });
                    } else {
                        grade2Count = Integer.parseInt(test_count.getText().toString());
                    }
                } else {
                    grade2Count = 0;
                }
                // The heading wording depends on "from": "Silver" or "Gold" gives the
                // class-competency text, and any other value gives the other text. The arguments
                // are, in order, the pass field, the tested field, the Part 1 upload name, its
                // heading, the figure 75 and the group key "2".
                validateTestEntryCount(test_latter_count, test_count, selectedFileName, schooldetail, 75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 2 students know class 1 competencies" : "75 % enrolled student should know number and letter recognition", "2");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        test_latter_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The pass count mirrors the field and is 0 when the field is empty. It is not
                // compared with the tested count here.
                if (test_latter_count.getText().toString().trim().equals("")) {
                    grade2PassCount = 0;
                } else {
                    grade2PassCount = Integer.parseInt(test_latter_count.getText().toString());
                }
                validateTestEntryCount(test_latter_count, test_count, selectedFileName, schooldetail, 75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 2 students know class 1 competencies" : "75 % enrolled student should know number and letter recognition", "2");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Classes 3, 4 and 5 each keep their own tested and pass counts. They share the Part 2
        // upload name, the Part 2 heading and the group key "3to5".
        s2_test_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!s2_test_count.getText().toString().trim().equals("")) {
                    if (Integer.parseInt(attendance_count.getText().toString().trim()) < Integer.parseInt(s2_test_count.getText().toString().trim())) {
                        // Classes 3 to 9 use this shorter warning alert. Their reset on confirm
                        // works the same way as for class 2.
                        AppCommon.showWarningMessage(VerifyCertification.this, "Number of students arrive for test cannot be more than total attendance for today").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                s2_test_count.setText("");
                                s2_test_latter_count.setText("");
                                grade3Count = 0;
                            }
                        });
                    } else {
                        grade3Count = Integer.parseInt(s2_test_count.getText().toString());
                    }
                } else {
                    grade3Count = 0;
                }
                validateTestEntryCount(s2_test_latter_count, s2_test_count, selectedFileName1, schooldetail2, 75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 3-5 students know class 2 competencies" : "75% class 3-5 student should know level 1 competencies", "3to5");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        s2_test_latter_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (s2_test_latter_count.getText().toString().trim().equals("")) {
                    grade3PassCount = 0;
                } else {
                    grade3PassCount = Integer.parseInt(s2_test_latter_count.getText().toString());
                }
                validateTestEntryCount(s2_test_latter_count, s2_test_count, selectedFileName1, schooldetail2, 75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 3-5 students know class 2 competencies" : "75% class 3-5 student should know level 1 competencies", "3to5");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        // Class 4 follows the class 3 pattern with its own count fields.
        s2_test4_test_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!s2_test4_test_count.getText().toString().trim().equals("")) {
                    if (Integer.parseInt(attendance_count.getText().toString().trim()) < Integer.parseInt(s2_test4_test_count.getText().toString().trim())) {
                        AppCommon.showWarningMessage(VerifyCertification.this, "Number of students arrive for test cannot be more than total attendance for today").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                s2_test4_test_count.setText("");
                                s2_test4_latter_count.setText("");
                                grade4Count = 0;
                            }
                        });
                    } else {
                        grade4Count = Integer.parseInt(s2_test4_test_count.getText().toString());
                    }
                } else {
                    grade4Count = 0;
                }
                validateTestEntryCount(s2_test4_latter_count, s2_test4_test_count, selectedFileName1, schooldetail2, 75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 3-5 students know class 2 competencies" : "75% class 3-5 student should know level 1 competencies", "3to5");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        s2_test4_latter_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (s2_test4_latter_count.getText().toString().trim().equals("")) {
                    grade4PassCount = 0;
                } else {
                    grade4PassCount = Integer.parseInt(s2_test4_latter_count.getText().toString());
                }
                validateTestEntryCount(s2_test4_latter_count, s2_test4_test_count, selectedFileName1, schooldetail2, 75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 3-5 students know class 2 competencies" : "75% class 3-5 student should know level 1 competencies", "3to5");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Class 5 follows the class 3 pattern with its own count fields.
        s2_test5_test_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!s2_test5_test_count.getText().toString().trim().equals("")) {
                    if (Integer.parseInt(attendance_count.getText().toString().trim()) < Integer.parseInt(s2_test5_test_count.getText().toString().trim())) {
                        AppCommon.showWarningMessage(VerifyCertification.this, "Number of students arrive for test cannot be more than total attendance for today").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                s2_test5_test_count.setText("");
                                s2_test5_latter_count.setText("");
                                grade5Count = 0;
                            }
                        });
                    } else {
                        grade5Count = Integer.parseInt(s2_test5_test_count.getText().toString());
                    }
                } else {
                    grade5Count = 0;
                }
                validateTestEntryCount(s2_test5_latter_count, s2_test5_test_count, selectedFileName1, schooldetail2, 75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 3-5 students know class 2 competencies" : "75% class 3-5 student should know level 1 competencies", "3to5");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        s2_test5_latter_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (s2_test5_latter_count.getText().toString().trim().equals("")) {
                    grade5PassCount = 0;
                } else {
                    grade5PassCount = Integer.parseInt(s2_test5_latter_count.getText().toString());
                }
                validateTestEntryCount(s2_test5_latter_count, s2_test5_test_count, selectedFileName1, schooldetail2, 75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 3-5 students know class 2 competencies" : "75% class 3-5 student should know level 1 competencies", "3to5");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Classes 6 to 9 share the Part 3 upload name, the Part 3 heading and the group key
        // "6to9". Class 6 uses the s3 fields that have no class number in their names.
        s3_test_latter_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (s3_test_latter_count.getText().toString().trim().equals("")) {
                    grade6PassCount = 0;
                } else {
                    grade6PassCount = Integer.parseInt(s3_test_latter_count.getText().toString());
                }
                validateTestEntryCount(s3_test_latter_count, s3_test_count, selectedFileName2, schooldetail3, 75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 6-9 students know class 5 competencies" : "75% class 6-9 student should know level 2 competencies", "6to9");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        s3_test_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!s3_test_count.getText().toString().trim().equals("")) {
                    if (Integer.parseInt(attendance_count.getText().toString().trim()) < Integer.parseInt(s3_test_count.getText().toString().trim())) {
                        AppCommon.showWarningMessage(VerifyCertification.this, "Number of students arrive for test cannot be more than total attendance for today").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                s3_test_count.setText("");
                                s3_test_latter_count.setText("");
                                grade6Count = 0;
                            }
                        });
                    } else {
                        grade6Count = Integer.parseInt(s3_test_count.getText().toString());
                    }
                } else {
                    grade6Count = 0;
                }
                validateTestEntryCount(s3_test_latter_count, s3_test_count, selectedFileName2, schooldetail3, 75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 6-9 students know class 5 competencies" : "75% class 6-9 student should know level 2 competencies", "6to9");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Class 7 follows the class 6 pattern with its own count fields.
        s3_test7_latter_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (s3_test7_latter_count.getText().toString().trim().equals("")) {
                    grade7PassCount = 0;
                } else {
                    grade7PassCount = Integer.parseInt(s3_test7_latter_count.getText().toString());
                }
                validateTestEntryCount(s3_test7_latter_count, s3_test7_test_count, selectedFileName2, schooldetail3, 75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 6-9 students know class 5 competencies" : "75% class 6-9 student should know level 2 competencies", "6to9");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        s3_test7_test_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!s3_test7_test_count.getText().toString().trim().equals("")) {
                    if (Integer.parseInt(attendance_count.getText().toString().trim()) < Integer.parseInt(s3_test7_test_count.getText().toString().trim())) {
                        AppCommon.showWarningMessage(VerifyCertification.this, "Number of students arrive for test cannot be more than total attendance for today").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                s3_test7_test_count.setText("");
                                s3_test7_latter_count.setText("");
                                grade7Count = 0;
                            }
                        });
                    } else {
                        grade7Count = Integer.parseInt(s3_test7_test_count.getText().toString());
                    }
                } else {
                    grade7Count = 0;
                }
                validateTestEntryCount(s3_test7_latter_count, s3_test7_test_count, selectedFileName2, schooldetail3, 75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 6-9 students know class 5 competencies" : "75% class 6-9 student should know level 2 competencies", "6to9");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Class 8 follows the class 6 pattern with its own count fields.
        s3_test8_latter_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (s3_test8_latter_count.getText().toString().trim().equals("")) {
                    grade8PassCount = 0;
                } else {
                    grade8PassCount = Integer.parseInt(s3_test8_latter_count.getText().toString());
                }
                validateTestEntryCount(s3_test8_latter_count, s3_test8_test_count, selectedFileName2, schooldetail3, 75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 6-9 students know class 5 competencies" : "75% class 6-9 student should know level 2 competencies", "6to9");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        s3_test8_test_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!s3_test8_test_count.getText().toString().trim().equals("")) {
                    if (Integer.parseInt(attendance_count.getText().toString().trim()) < Integer.parseInt(s3_test8_test_count.getText().toString().trim())) {
                        AppCommon.showWarningMessage(VerifyCertification.this, "Number of students arrive for test cannot be more than total attendance for today").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                s3_test8_test_count.setText("");
                                s3_test8_latter_count.setText("");
                                grade8Count = 0;
                            }
                        });
                    } else {
                        grade8Count = Integer.parseInt(s3_test8_test_count.getText().toString());
                    }
                } else {
                    grade8Count = 0;
                }
                validateTestEntryCount(s3_test8_latter_count, s3_test8_test_count, selectedFileName2, schooldetail3, 75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 6-9 students know class 5 competencies" : "75% class 6-9 student should know level 2 competencies", "6to9");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Class 9 follows the class 6 pattern with its own count fields.
        s3_test9_latter_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (s3_test9_latter_count.getText().toString().trim().equals("")) {
                    grade9PassCount = 0;
                } else {
                    grade9PassCount = Integer.parseInt(s3_test9_latter_count.getText().toString());
                }
                validateTestEntryCount(s3_test9_latter_count, s3_test9_test_count, selectedFileName2, schooldetail3, 75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 6-9 students know class 5 competencies" : "75% class 6-9 student should know level 2 competencies", "6to9");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        s3_test9_test_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!s3_test9_test_count.getText().toString().trim().equals("")) {
                    if (Integer.parseInt(attendance_count.getText().toString().trim()) < Integer.parseInt(s3_test9_test_count.getText().toString().trim())) {
                        AppCommon.showWarningMessage(VerifyCertification.this, "Number of students arrive for test cannot be more than total attendance for today").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                s3_test9_test_count.setText("");
                                s3_test9_latter_count.setText("");
                                grade9Count = 0;
                            }
                        });
                    } else {
                        grade9Count = Integer.parseInt(s3_test9_test_count.getText().toString());
                    }
                } else {
                    grade9Count = 0;
                }
                validateTestEntryCount(s3_test9_latter_count, s3_test9_test_count, selectedFileName2, schooldetail3, 75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 6-9 students know class 5 competencies" : "75% class 6-9 student should know level 2 competencies", "6to9");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // In "detail" mode, the stored Part 1 image URL opens full screen. Otherwise the user
        // chooses an image source.
        s1_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().getStringExtra("from").equals("detail")) {
                    startActivity(new Intent(VerifyCertification.this, FullScreenImage.class).putExtra("url", part1Qus4));
                } else {
                    // Item order matters: index 0 is the camera and index 1 is the gallery pick,
                    // so reordering the list swaps the two actions.
                    final CharSequence[] items = {"Camera", "SD Card"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(VerifyCertification.this);
                    // The dialog can only be left through one of the items or the Cancel button.
                    builder.setCancelable(false);
                    builder.setTitle("Choose file from");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i == 1) {
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setType("image/*");
                                // Request codes 5, 6, 7 and 8 belong to Parts 1 to 4. They must
                                // stay distinct so each picked image goes to its own part.
                                startActivityForResult(intent, 5);
                            } else {
                                // takePhoto, takePhoto1, takePhoto2 and takePhoto3 serve Parts 1
                                // to 4, in that order.
                                takePhoto();
                            }
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                    builder.show();
                }
            }
        });
        // Clearing the upload restores the upload icon and prompt. It then re-runs the check with
        // the now empty name, so the Part 1 heading reflects the missing report.
        s1_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                s1_cancel.setVisibility(View.GONE);
                s1_upload.setVisibility(View.VISIBLE);
                s1_q4.setText("Please upload the assesment report");
                selectedFileName = "";
                selectedFilePath = "";
                // The empty name is assigned before this call, because the string held at call
                // time is what gets passed.
                validateTestEntryCount(test_latter_count, test_count, selectedFileName, schooldetail, 75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 2 students know class 1 competencies" : "75 % enrolled student should know number and letter recognition", "2");
            }
        });

        s2_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().getStringExtra("from").equals("detail")) {
                    // In "detail" mode, the stored Part 2 image URL opens instead of the picker.
                    startActivity(new Intent(VerifyCertification.this, FullScreenImage.class).putExtra("url", part2Qus4));
                } else {
                    final CharSequence[] items = {"Camera", "SD Card"};//create list for items
                    AlertDialog.Builder builder = new AlertDialog.Builder(VerifyCertification.this);
                    builder.setCancelable(false);
                    builder.setTitle("Choose file from");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i == 1) {
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setType("image/*");
                                startActivityForResult(intent, 6);
                            } else {
                                takePhoto1();
                            }
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                    builder.show();
                }
            }
        });
        // Same as for Part 1, for the shared report of classes 3 to 5. The re-check runs through
        // the class 3 fields.
        s2_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                s2_cancel.setVisibility(View.GONE);
                s2_upload.setVisibility(View.VISIBLE);
                s2_q4.setText("Please upload the assesment report");
                selectedFileName1 = "";
                selectedFilePath1 = "";
                validateTestEntryCount(s2_test_latter_count, s2_test_count, selectedFileName1, schooldetail2, 75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 3-5 students know class 2 competencies" : "75% class 3-5 student should know level 1 competencies", "3to5");
            }
        });

        s3_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().getStringExtra("from").equals("detail")) {
                    // In "detail" mode, the stored Part 3 image URL opens instead of the picker.
                    startActivity(new Intent(VerifyCertification.this, FullScreenImage.class).putExtra("url", part3Qus4));
                } else {
                    final CharSequence[] items = {"Camera", "SD Card"};//create list for items
                    AlertDialog.Builder builder = new AlertDialog.Builder(VerifyCertification.this);
                    builder.setCancelable(false);
                    builder.setTitle("Choose file from");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i == 1) {
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setType("image/*");
                                startActivityForResult(intent, 7);
                            } else {
                                takePhoto2();
                            }
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                    builder.show();
                }
            }
        });
        // Same as for Part 1, for the shared report of classes 6 to 9. The re-check runs through
        // the class 6 fields.
        s3_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                s3_cancel.setVisibility(View.GONE);
                s3_upload.setVisibility(View.VISIBLE);
                s3_q4.setText("Please upload the assesment report");
                selectedFileName2 = "";
                selectedFilePath2 = "";
                validateTestEntryCount(s3_test_latter_count, s3_test_count, selectedFileName2, schooldetail3, 75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 6-9 students know class 5 competencies" : "75% class 6-9 student should know level 2 competencies", "6to9");
            }
        });

        s4_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().getStringExtra("from").equals("detail")) {
                    // In "detail" mode, the stored lesson plan image URL opens instead of the
                    // picker.
                    startActivity(new Intent(VerifyCertification.this, FullScreenImage.class).putExtra("url", part4Qus4));
                } else {
                    final CharSequence[] items = {"Camera", "SD Card"};//create list for items
                    AlertDialog.Builder builder = new AlertDialog.Builder(VerifyCertification.this);
                    builder.setCancelable(false);
                    builder.setTitle("Choose file from");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i == 1) {
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setType("image/*");
                                startActivityForResult(intent, 8);
                            } else {
                                takePhoto3();
                            }
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                    builder.show();
                }
            }
        });
        // Removing the lesson plan fails criterion 4 at once, since the tick needs a selected
        // file. The buttons are then updated the same way the answer listeners update them.
        s4_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                s4_cancel.setVisibility(View.GONE);
                s4_upload.setVisibility(View.VISIBLE);
                s4_q4.setText("Please upload lesson plan ");
                selectedFileName3 = "";
                selectedFilePath3 = "";

                schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                criteria4 = 0;
                if (validWithout()) {
                    buttonNext.setEnabled(true);
                    buttonreject.setEnabled(false);

                    desc_text_input_tech.setVisibility(View.VISIBLE);
                    buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.green));
                    buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                } else {
                    buttonNext.setEnabled(false);
                    buttonreject.setEnabled(true);

                    desc_text_input_tech.setVisibility(View.GONE);
                    buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.red));
                    buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                }
            }
        });
    }
}
