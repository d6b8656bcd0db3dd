/*
 * Runs an Android screen for checking one school's certification. onCreate looks up every view,
 * hides sections according to the certificate type and the comma-separated class list, and
 * registers the listeners. From then on, edits, radio answers and picker or camera results write
 * into shared fields: the grade counts, pass counts, criteria flags, answer strings and file
 * paths. validateTestEntryCount and the radio listeners turn those fields into a pass or fail mark
 * per section, and validWithout decides which of the two action buttons is enabled. The button
 * clicks run the final checks and call sendDataForApproval or sendDataForAppeal, which build one
 * multipart request from the same fields.
 */
package com.mibetec.evidyavahini;
import android.Manifest;
import android.net.Uri;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.response.UserData;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import java.io.File;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;
import java.io.IOException;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;
import com.google.android.gms.common.util.ArrayUtils;
import com.mibetec.evidyavahini.request.certification.CertificationSchoolDetailsReq;
import com.mibetec.evidyavahini.response.certification.CertificationSchoolDetailsRes;
import com.mibetec.evidyavahini.response.certification.SchoolDetailsData;
import java.util.List;
import androidx.annotation.Nullable;
import com.mibetec.evidyavahini.utils.RealPathUtil;
import android.content.pm.PackageManager;
import android.os.Handler;
import com.mibetec.evidyavahini.response.certification.SelfNominationResponce;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Screen where a reviewer checks one school's certification. It collects, per class, how many
 * students were tested and how many passed, takes report and lesson plan uploads, and records yes
 * or no criteria before approving or rejecting. What it shows depends on intent extras: the
 * certificate type, the class list and whether it is opened from "detail".
 * <p>
 * In "detail" mode it shows a school's certification answers read-only. Every answer widget is
 * filled from the response and then locked, so nothing shown here can be edited.
 * <p>
 * Verification runs across four sections, each taking one file from a picker or a camera capture.
 * Section N (1 to 4) uses picker request code N+4 and camera code REQUEST_CAMERA,
 * REQUEST_CAMERA1, REQUEST_CAMERA2 or REQUEST_CAMERA3.
 * <p>
 * An approver accepts or rejects a certification, sending the form values with the chosen status
 * to the server.
 */
public class VerifyCertification extends AppCompatActivity {


    /**
     * buttonNext is relabelled "Approve" in onCreate. Both buttons start disabled, and each
     * listener that calls validWithout afterwards enables one of them and disables the other.
     */
    MaterialButton buttonreject, buttonNext;
    /**
     * onActivityResult tests requestCode against these camera codes and the PICK_IMAGE codes in
     * separate if blocks, so all eight values must stay distinct. The camera codes are 1 to 4 and
     * the picker codes 5 to 8.
     */
    private static int REQUEST_CAMERA = 1;
    private static int REQUEST_CAMERA1 = 2;
    private static int REQUEST_CAMERA2 = 3;
    private static int REQUEST_CAMERA3 = 4;
    private static final int REQUEST_CODE_DOC = 264;
    private static final int REQUEST_CODE_DOC1 = 265;
    private static final int REQUEST_CODE_DOC2 = 266;
    private static final int REQUEST_CODE_DOC3 = 267;
    private static final int PICK_IMAGE = 5;
    private static final int PICK_IMAGE1 = 6;
    private static final int PICK_IMAGE2 = 7;
    private static final int PICK_IMAGE3 = 8;
    /**
     * Passed only to requestPermissions in onCreate and matched in onRequestPermissionsResult. It
     * shares the value 2 with REQUEST_CAMERA1, which causes no clash because permission results
     * and activity results arrive through different callbacks.
     */
    private static final int WRITE_REQUEST_CODE = 2;
    /**
     * The one permission requested at start-up on API 23 and above. The camera paths request
     * camera access separately, under code 0.
     */
    String[] permissions= new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The camera app writes each capture into one of these files, passed to it as EXTRA_OUTPUT by
     * takePhoto to takePhoto3. onActivityResult reads the path back from the same field, so the
     * field must still hold the file created for the pending capture.
     */
    File photoFile = null,photoFile1 = null,photoFile2 = null,photoFile3 = null;
    /**
     * Bare file names, meaning the text after the last slash, of the reports attached to sections
     * 1 to 4. An empty string means nothing is attached, and validateTestEntryCount, the reject
     * checks and the lesson-plan listeners all treat it as a missing upload.
     */
    private String selectedFileName="",selectedFileName1="",selectedFileName2="",selectedFileName3="";
    Snackbar snackbar;
    /**
     * Content URIs returned by the gallery picker. They are only handed to RealPathUtil to obtain
     * a file path for the matching selectedFilePath field.
     */
    private Uri selectedFileUri, selectedFileUri1, selectedFileUri2, selectedFileUri3;
    /**
     * selectedFilePath to selectedFilePath3 are the full paths sent as the four file parts.
     * approvalId and stageNo start from intent extras, and both submit methods overwrite stageNo
     * from the user's designation level before sending.
     */
    private String selectedFilePath, selectedFilePath1,selectedFilePath2,selectedFilePath3, approvalId, stageNo;
    /**
     * downloadDoc1 to downloadDoc4 hold the report locations from the detail response, which the
     * upload icons open full screen in detail mode. userShowFlag is "2" for designation level 5
     * and "1" otherwise, and only the detail request sends it.
     */
    String downloadDoc1, downloadDoc2,downloadDoc3,downloadDoc4, userShowFlag, school_name;
    /**
     * Wraps the remark box. It is visible only while validWithout reports every visible criterion
     * as met, which is the same moment Approve becomes enabled.
     */
    TextInputLayout desc_text_input_tech;
    /**
     * Count fields come in pairs per grade: the *_test_count field holds how many students were
     * tested and the matching *_latter_count field holds how many passed. test_count covers grade
     * 2, the s2 fields cover grades 3 to 5 and the s3 fields cover grades 6 to 9.
     */
    TextInputEditText remark, s2_test_count, s2_test_latter_count, s2_test4_test_count, s2_test4_latter_count, s2_test5_test_count, s2_test5_latter_count, s3_test_count, s3_test_latter_count,
            s3_test7_test_count, s3_test7_latter_count, s3_test8_test_count, s3_test8_latter_count, s3_test9_test_count, s3_test9_latter_count, s4_test_count,
            s4_test_latter_count, test_count, test_latter_count;
    TextInputLayout s2_test_text_input, s2_test_latter_text_input, s2_test4_text_input, s2_test4_latter_text_input, s2_test5_text_input, s2_test5_latter_text_input,
            s3_test_text_input, s3_test_latter_text_input, s3_test7_text_input, s3_test7_latter_text_input, s3_test8_text_input, s3_test8_latter_text_input,
            s3_test9_text_input, s3_test9_latter_text_input, test_text_input, test_latter_text_input;
    AppCompatImageView s1_upload, s2_upload, s3_upload, s4_upload, s1_cancel, s2_cancel, s3_cancel, s4_cancel,
            direction_icon1, direction_icon2, direction_icon3, s2_direction_icon1, s2_direction_icon2, s2_direction_icon3, s2_direction_icon4,
            s3_direction_icon1, s3_direction_icon2, s3_direction_icon3, s3_direction_icon4, s4_direction_icon, s5_direction_icon, s6_direction_icon, s3_direction_icon5,s4_direction_icon1,
            s4_direction_icon2,s4_direction_icon3;

    /**
     * Yes and No buttons for the three lesson-plan questions (S4), the workbook-checking question
     * (S5) and the period-duration question (S6). Each listener acts only when its own button
     * becomes checked.
     */
    MaterialRadioButton S4_Q1_yes, S4_Q1_no, S4_Q2_no, S4_Q2_yes, S5_Q1_yes, S5_Q1_no, S6_Q1_no, S6_Q1_yes, S4_Q3_yes, S4_Q3_no;
    RadioGroup radioGrp4, radioGrp5, s6_radioGrpq1, radioGrplesson, radiolesson;

    AppCompatTextView s2_q2, s2_q3, s2_q4, s3_q2, s3_q3, s3_q4, s4_q1, s4_q2, s4_q3, s4_q4, s5_q1, s6_q1,s1_q2,s1_q3,s1_q4,
    class3, class4, class5, class6,class7,class8,class9, schooldetail, schooldetail2, schooldetail3, schooldetail4, schooldetail5, schooldetail6,
    enroll_count, attendance_count, school_name_text, school_address, school_udise_code;
    LottieAnimationView loader;

    /**
     * Answers as sent to the server: "0" until answered, then "1" for yes and "2" for no. No code
     * in this class reassigns globalpart1Qus1, globalpart2Qus1 or globalpart3Qus1, so they are
     * sent as "0".
     */
    String globalpart1Qus1 = "0", globalpart2Qus1 = "0", globalpart3Qus1 = "0", globalpart4Qus1 = "0",
            globalpart4Qus2 = "0", globalpart4Qus3 = "0", globalpart5Qus1 = "0", globalpart6Qus1 = "0";

    /**
     * Verdicts per section, sent as the six reject reasons: "1" when the section's criterion is
     * met, "2" when it is not, and "0" while it has not yet been evaluated.
     * setDataForCertification sets all six to "1".
     */
    String globalpartReject1 = "0", globalpartReject2 = "0", globalpartReject3 = "0",
            globalpartReject4 = "0", globalpartReject5 = "0", globalpartReject6 = "0";

    /**
     * Copies of the same answers with the same "0"/"1"/"2" coding. The lesson-plan listeners and
     * the section 4 upload result read part4Qus1 to part4Qus3 to decide criterion 4, and the
     * reject click reads "0" as not yet answered.
     */
    String part1Qus1 = "0", part2Qus1 = "0", part3Qus1 = "0", part4Qus1 = "0",
            part4Qus2 = "0", part4Qus3 = "0", part5Qus1 = "0", part6Qus1 = "0";

    SweetAlertDialog dialog;
    ScrollView scrollView2;
    /**
     * Pass rate in percent from the most recent validateTestEntryCount call, for whichever section
     * that call handled. Each call overwrites it.
     */
    double percentage = 0;
    String part1Qus4="",part2Qus4="",part3Qus4="",part4Qus4="";
    /**
     * Students tested per grade, 2 to 9, parsed from the tested-count fields. A watcher sets its
     * grade back to 0 when the field is cleared. The attendance bound and both button checks use
     * the sum of all eight.
     */
    int grade2Count=0,grade3Count=0,grade4Count=0,grade5Count=0,grade6Count=0,grade7Count=0,grade8Count=0,grade9Count=0;
    /**
     * Students per grade who passed, parsed from the pass-count fields. They only feed the pooled
     * pass rates in validateTestEntryCount.
     */
    int grade2PassCount=0,grade3PassCount=0,grade4PassCount=0,grade5PassCount=0,grade6PassCount=0,grade7PassCount=0,grade8PassCount=0,grade9PassCount=0;
    /**
     * Each flag is 1 when its section's criterion is met and 0 otherwise. validateTestEntryCount
     * sets criteria1 to criteria3 and the radio and upload handlers set criteria4 to criteria6.
     * valid and validWithout read a flag only when its section heading is visible.
     */
    int criteria1=0,criteria2=0,criteria3=0,criteria4=0,criteria5=0,criteria6=0;
    /**
     * The logged-in user, restored from preferences in onCreate. Its designation level picks the
     * stage number, the detail flag and the success title, and its user and district ids are sent
     * with each submission.
     */
    UserData userDetails;



    /**
     * Builds the screen in a fixed order: view lookups, then hiding by certificate type and class
     * list, then the detail request, then the listeners. The listeners use fields looked up above,
     * so the lookups must stay first. The detail response arrives only after onCreate returns, so
     * its setChecked and setText calls reach listeners that are already registered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_certification);

        // Status bar and navigation bar colours can only be set from API 21 on, so older devices
        // keep the theme colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(VerifyCertification.this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(VerifyCertification.this, R.color.colorPrimaryDark));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        // The toolbar's up arrow closes the screen and discards anything entered.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setTitle("Verification");

        // Find views by id
        desc_text_input_tech = findViewById(R.id.desc_text_input_tech);
        // Set hint and visibility for desc_text_input_tech
        desc_text_input_tech.setHint("Why do you think this school be certified ? ");
        desc_text_input_tech.setVisibility(View.GONE);

        // Find views by id
        remark = findViewById(R.id.remark);
        school_udise_code = findViewById(R.id.school_udise_code);
        school_name_text = findViewById(R.id.school_name);
        school_address = findViewById(R.id.school_address);
        enroll_count = findViewById(R.id.totalEnrolled);
        attendance_count = findViewById(R.id.totalAttendance);

        // Set text for enroll_count and attendance_count from intent extras
        enroll_count.setText(getIntent().getStringExtra("total_enrolled"));
        attendance_count.setText(getIntent().getStringExtra("total_attendance"));

        schooldetail = findViewById(R.id.schooldetail);
        test_count = findViewById(R.id.test_count);
        test_latter_count = findViewById(R.id.test_latter_count);
        s1_upload = findViewById(R.id.s1_upload);

        schooldetail2 = findViewById(R.id.schooldetail2);
        s2_test_count = findViewById(R.id.s2_test_count);
        s2_test_latter_count = findViewById(R.id.s2_test_latter_count);
        s2_test4_latter_count = findViewById(R.id.s2_test4_latter_count);
        s2_test4_test_count = findViewById(R.id.s2_test4_test_count);
        s2_test4_text_input = findViewById(R.id.s2_test4_text_input);
        s2_test5_text_input = findViewById(R.id.s2_test5_text_input);
        s2_test4_latter_text_input = findViewById(R.id.s2_test4_latter_text_input);
        s2_test5_latter_text_input = findViewById(R.id.s2_test5_latter_text_input);
        s2_test5_latter_count = findViewById(R.id.s2_test5_latter_count);
        s2_test5_test_count = findViewById(R.id.s2_test5_test_count);
        s2_upload = findViewById(R.id.s2_upload);

        schooldetail3 = findViewById(R.id.schooldetail3);
        s3_test_count = findViewById(R.id.s3_test_count);
        s3_test_latter_count = findViewById(R.id.s3_test_latter_count);
        s3_test7_latter_count = findViewById(R.id.s3_test7_latter_count);
        s3_test7_test_count = findViewById(R.id.s3_test7_test_count);
        s3_test8_latter_count = findViewById(R.id.s3_test8_latter_count);
        s3_test8_test_count = findViewById(R.id.s3_test8_test_count);
        s3_test9_latter_count = findViewById(R.id.s3_test9_latter_count);
        s3_test9_test_count = findViewById(R.id.s3_test9_test_count);
        s3_upload = findViewById(R.id.s3_upload);

        schooldetail4 = findViewById(R.id.schooldetail4);
        S4_Q1_yes = findViewById(R.id.S4_Q1_yes);
        S4_Q1_no = findViewById(R.id.S4_Q1_no);
        s4_upload = findViewById(R.id.s4_upload);

        schooldetail5 = findViewById(R.id.schooldetail5);
        schooldetail6 = findViewById(R.id.schooldetail6);
        S5_Q1_yes = findViewById(R.id.S5_Q1_yes);
        S5_Q1_no = findViewById(R.id.S5_Q1_no);
        S6_Q1_yes = findViewById(R.id.S6_Q1_yes);
        S6_Q1_no = findViewById(R.id.S6_Q1_no);

        S4_Q2_no = findViewById(R.id.S4_Q2_no);
        S4_Q3_no = findViewById(R.id.S4_Q3_no);
        S4_Q2_yes = findViewById(R.id.S4_Q2_yes);
        S4_Q3_yes = findViewById(R.id.S4_Q3_yes);

        s1_q4 = findViewById(R.id.s1_q4);
        s1_cancel = findViewById(R.id.s1_cancel);
        s2_cancel = findViewById(R.id.s2_cancel);
        s3_cancel = findViewById(R.id.s3_cancel);
        s4_cancel = findViewById(R.id.s4_cancel);
        s2_q4 = findViewById(R.id.s2_q4);
        s3_q4 = findViewById(R.id.s3_q4);
        s4_q4 = findViewById(R.id.s4_q4);
        loader = findViewById(R.id.loader);
        s4_direction_icon3 = findViewById(R.id.s4_direction_icon3);
        s3_direction_icon3 = findViewById(R.id.s3_direction_icon3);
        s2_direction_icon3 = findViewById(R.id.s2_direction_icon3);
        s3_direction_icon4 = findViewById(R.id.s3_direction_icon4);
        s3_direction_icon5 = findViewById(R.id.s3_direction_icon5);
        buttonNext = findViewById(R.id.buttonNext);
        buttonreject = findViewById(R.id.buttonreject);

        // Both actions start grey and disabled. The first validWithout result, computed after an
        // answer, count or upload changes, decides which one to enable.
        buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
        buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
        buttonNext.setEnabled(false);
        buttonreject.setEnabled(false);
        // Find views by ID
        s6_radioGrpq1 = findViewById(R.id.s6_radioGrpq1);
        s6_q1 = findViewById(R.id.s6_q1);
        s6_direction_icon = findViewById(R.id.s6_direction_icon);
        radioGrp5 = findViewById(R.id.radioGrp5);
        s5_q1 = findViewById(R.id.s5_q1);
        s5_direction_icon = findViewById(R.id.s5_direction_icon);
        radiolesson = findViewById(R.id.radiolesson);
        s4_q3 = findViewById(R.id.s4_q3);
        s4_direction_icon2 = findViewById(R.id.s4_direction_icon2);
        radioGrplesson = findViewById(R.id.radioGrplesson);
        s4_q2 = findViewById(R.id.s4_q2);
        s4_direction_icon1 = findViewById(R.id.s4_direction_icon1);
        radioGrp4 = findViewById(R.id.radioGrp4);
        s4_q1 = findViewById(R.id.s4_q1);
        s4_direction_icon = findViewById(R.id.s4_direction_icon);
        s2_test_text_input = findViewById(R.id.s2_test_text_input);
        s2_q2 = findViewById(R.id.s2_q2);
        s2_q3 = findViewById(R.id.s2_q3);
        s2_direction_icon1 = findViewById(R.id.s2_direction_icon1);
        s2_test_latter_text_input = findViewById(R.id.s2_test_latter_text_input);
        s3_test_text_input = findViewById(R.id.s3_test_text_input);
        s3_q2 = findViewById(R.id.s3_q2);
        s3_q3 = findViewById(R.id.s3_q3);
        s3_direction_icon1 = findViewById(R.id.s3_direction_icon);
        s3_direction_icon2 = findViewById(R.id.s3_direction_icon2);
        s3_test_latter_text_input = findViewById(R.id.s3_test_latter_text_input);
        scrollView2 = findViewById(R.id.scrollView2);
        test_text_input = findViewById(R.id.test_text_input);
        test_latter_text_input = findViewById(R.id.test_latter_text_input);
        direction_icon3 = findViewById(R.id.direction_icon3);
        direction_icon2 = findViewById(R.id.direction_icon2);
        direction_icon1 = findViewById(R.id.direction_icon1);
        s1_q2 = findViewById(R.id.s1_q2);
        s1_q3 = findViewById(R.id.s1_q3);
        s1_q4 = findViewById(R.id.s1_q4);
        s2_test_text_input = findViewById(R.id.s2_test_text_input);
        s2_test4_text_input = findViewById(R.id.s2_test4_text_input);
        s2_test5_text_input = findViewById(R.id.s2_test5_text_input);
        s2_q2 = findViewById(R.id.s2_q2);
        s2_q3 = findViewById(R.id.s2_q3);
        s2_direction_icon1 = findViewById(R.id.s2_direction_icon1);
        s2_direction_icon3 = findViewById(R.id.s2_direction_icon3);
        s2_test_latter_text_input = findViewById(R.id.s2_test_latter_text_input);
        s2_test4_latter_text_input = findViewById(R.id.s2_test4_latter_text_input);
        s2_test5_latter_text_input = findViewById(R.id.s2_test5_latter_text_input);
        s3_test_text_input = findViewById(R.id.s3_test_text_input);
        s3_test7_text_input = findViewById(R.id.s3_test7_text_input);
        s3_test8_text_input = findViewById(R.id.s3_test8_text_input);
        s3_test9_text_input = findViewById(R.id.s3_test9_text_input);
        s3_q2 = findViewById(R.id.s3_q2);
        s3_q3 = findViewById(R.id.s3_q3);
        s3_direction_icon1 = findViewById(R.id.s3_direction_icon);
        s3_direction_icon2 = findViewById(R.id.s3_direction_icon2);
        s3_direction_icon3 = findViewById(R.id.s3_direction_icon3);
        s3_direction_icon4 = findViewById(R.id.s3_direction_icon4);
        s3_direction_icon5 = findViewById(R.id.s3_direction_icon5);
        s3_test_latter_text_input = findViewById(R.id.s3_test_latter_text_input);
        s3_test7_latter_text_input = findViewById(R.id.s3_test7_latter_text_input);
        s3_test8_latter_text_input = findViewById(R.id.s3_test8_latter_text_input);
        s3_test9_latter_text_input = findViewById(R.id.s3_test9_latter_text_input);
        class3 = findViewById(R.id.class3);
        class4 = findViewById(R.id.class4);
        class5 = findViewById(R.id.class5);
        class6 = findViewById(R.id.class6);
        class7 = findViewById(R.id.class7);
        class8 = findViewById(R.id.class8);
        class9 = findViewById(R.id.class9);
        s2_direction_icon2 = findViewById(R.id.s2_direction_icon2);
        s2_direction_icon4 = findViewById(R.id.s2_direction_icon4);

        // School code and name come straight from the extras and are only displayed. The submit
        // methods read the "schooludise" extra again rather than this view.
        school_udise_code.setText(getIntent().getStringExtra("schooludise"));
        school_name_text.setText(getIntent().getStringExtra("schoolName"));


        // Asks for write access to shared storage. The answer comes back through
        // onRequestPermissionsResult under WRITE_REQUEST_CODE, and nothing in this method waits
        // for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, WRITE_REQUEST_CODE);
        }

        // Get the saved user data from preferences
        Gson gson = new Gson();
        CustomPreference.with(VerifyCertification.this);
        String json = CustomPreference.getString("userData", "");
        // A user record must already be saved under "userData", because userDetails is
        // dereferenced a few lines below. With the empty default, Gson returns null for blank
        // JSON.
        userDetails = gson.fromJson(json, UserData.class);


        // Reject stays visible in every mode; only its enabled state and colour change after this.
        buttonreject.setVisibility(View.VISIBLE);
        buttonNext.setText("Approve");

        // Designation level "5" marks the external stage. The same test recurs when both submit
        // methods set stageNo and when the success dialog picks its title.
        if (userDetails.getDesignationLevelId().equals("5")) {
            userShowFlag = "2";
        } else {
            userShowFlag = "1";
        }

        // approvalId is sent in both submissions, as certSchema or approvalid. The stageno extra
        // read here is replaced before anything is sent.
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
        // The class list is a comma-separated string of grades. With "2,3,4,6", section 1 stays,
        // grade 5's row in section 2 is hidden, and section 3 is shown with its grade 7 row
        // hidden. When the extra is missing or empty this block is skipped and the layout defaults
        // remain.
        if (getIntent().getStringExtra("allClasses") != null && !getIntent().getStringExtra("allClasses").equalsIgnoreCase("")) {
            int[] arrayIntegers = extractIntegersFromText(getIntent().getStringExtra("allClasses"));
            // Section 1 covers grade 2 alone, so the heading, questions, icons, inputs and upload
            // are shown or hidden together.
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

            // In section 2, each grade missing from 3, 4 and 5 hides only its own row and its
            // icon, while the heading and upload stay visible. Rows are set visible explicitly
            // only when all three grades are present.
            if (contains(arrayIntegers, 3) || contains(arrayIntegers, 4) || contains(arrayIntegers, 5)) {
                if (!contains(arrayIntegers, 3)) {
                    schooldetail2.setVisibility(View.VISIBLE);
                    s2_upload.setVisibility(View.VISIBLE);
                    class3.setVisibility(View.GONE);
                    s2_test_text_input.setVisibility(View.GONE);
                    s2_test_latter_text_input.setVisibility(View.GONE);
                    s2_direction_icon1.setVisibility(View.GONE);
                }
                if (!contains(arrayIntegers, 4)) {
                    schooldetail2.setVisibility(View.VISIBLE);
                    s2_upload.setVisibility(View.VISIBLE);
                    class4.setVisibility(View.GONE);
                    s2_test4_text_input.setVisibility(View.GONE);
                    s2_test4_latter_text_input.setVisibility(View.GONE);
                    s2_direction_icon2.setVisibility(View.GONE);
                }
                if (!contains(arrayIntegers, 5)) {
                    schooldetail2.setVisibility(View.VISIBLE);
                    s2_upload.setVisibility(View.VISIBLE);
                    class5.setVisibility(View.GONE);
                    s2_test5_text_input.setVisibility(View.GONE);
                    s2_test5_latter_text_input.setVisibility(View.GONE);
                    s2_direction_icon3.setVisibility(View.GONE);
                }
                // All three grades present: every row, question and icon of section 2 is made
                // visible.
                if (contains(arrayIntegers, 3) && contains(arrayIntegers, 4) && contains(arrayIntegers, 5)) {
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
                // No grade from 3 to 5 is present, so the whole section goes. valid and
                // validWithout skip hidden headings, so criterion 2 then no longer affects the
                // buttons.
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

            // Section 3 puts grades 6 to 9 under one report and one pooled pass-rate criterion.
            // The else-if chain below checks 6, 7, 8 and 9 in that order and hides the row of the
            // first grade it finds missing.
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
                // No grade from 6 to 9 is present, so section 3 is hidden and criterion 3 no
                // longer affects the buttons.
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

        // The "from" extra must be present, because equals is called on it. The detail request is
        // keyed by the schoolId and certID extras plus the designation-based userShowFlag field.
        if (getIntent().getStringExtra("from").equals("detail")) {
            // The answers and photos of this certification come from the server and are shown
            // read-only by setDataForCertification.
            AppCommon.apiInterface.getCertSingleSchoolDataView(AppCommon.returnHeader(VerifyCertification.this), new CertificationSchoolDetailsReq("getCertSingleSchoolDataView",
                    getIntent().getStringExtra("schoolId"), getIntent().getStringExtra("certID"), userShowFlag)).enqueue(new Callback<CertificationSchoolDetailsRes>() {
                @Override
                public void onResponse(Call<CertificationSchoolDetailsRes> call, Response<CertificationSchoolDetailsRes> response) {
                    // Only a body whose status matches AppCommon.success reaches
                    // setDataForCertification. Otherwise the snackbar shows the server's error
                    // text, or the HTTP message when there is no body.
                    if (response.body() != null && response.body().getStatus().equalsIgnoreCase(AppCommon.success)) {
                        setDataForCertification(response.body().getData());
                    } else {
                        showWarningMessage(response.body() != null ? response.body().getError_msg() : response.message());
                    }
                }

                @Override
                public void onFailure(Call<CertificationSchoolDetailsRes> call, Throwable t) {
                    // On a network failure only a snackbar appears, and the widgets keep the
                    // layout defaults set above.
                    showWarningMessage("Server not responding might be slow or due to poor connectivity. Please try again later");
                }
            });
            // The radio buttons are locked right away, before the response arrives, so nothing can
            // be answered while the data loads. setDataForCertification locks them again after
            // checking them.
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

        // Approve path: valid() shows the first unmet rule itself. After that, the total tested
        // across grades 2 to 9 must reach the "validTest" extra, which defaults to 0, and a remark
        // is required. Example: with validTest 10 and 4 plus 5 students tested, the sum 9 shows
        // the "message" extra instead of submitting.
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (valid()) {
                    if (grade2Count + grade3Count + grade4Count + grade5Count + grade6Count + grade7Count + grade8Count + grade9Count < getIntent().getIntExtra("validTest", 0)) {
                        showWarningMessage(getIntent().getStringExtra("message"));
                    } else if (remark.getText().toString().trim().equalsIgnoreCase("")) {
                        showWarningMessage("Please remark why do you think this school be certified?");
                    } else {
                        // The endpoint is chosen by the "userShowFlag" intent extra, not by the
                        // field of the same name. "3" goes to the appeal endpoint and anything
                        // else to the approval endpoint, both with status "2". The extra must be
                        // present, because equals is called on it.
                        if (getIntent().getStringExtra("userShowFlag").equals("3")) {
                            try {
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

        // Reject path: unlike Approve it does not call valid(). It requires enough students
        // tested, a report for every visible test section, all three lesson-plan answers plus a
        // lesson plan file when section 4 is visible, and answers to the workbook and period
        // questions. It then submits status "3".
        buttonreject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Yes on lesson-plan question 1: criterion 4 is met only when the other two answers are
        // also "1" and a lesson plan file is attached. Example: answers 1, 1, 2 leave criteria4 at
        // 0 and a red cross on the heading.
        S4_Q1_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    globalpart4Qus1 = "1";
                    part4Qus1 = "1";
                    if (part4Qus2.equals("1") && part4Qus3.equals("1") && !selectedFileName3.equalsIgnoreCase("")) {
                        schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
                        criteria4 = 1;
                        globalpartReject4 = "1";
                    } else {
                        schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                        criteria4 = 0;
                        globalpartReject4 = "2";
                    }
                    // Every answer change ends with the same toggle. When validWithout is true,
                    // only Approve is enabled (green) and the remark box appears; when it is
                    // false, only Reject is enabled (red) and the box is hidden.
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

        // Any No on a lesson-plan question fails criterion 4 at once, whatever the other answers
        // or the upload.
        S4_Q1_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    globalpart4Qus1 = "2";
                    part4Qus1 = "2";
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

        // Same rule as question 1, here testing questions 1 and 3 and the attached file.
        S4_Q2_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    globalpart4Qus2 = "1";
                    part4Qus2 = "1";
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

        // Storing "2" here matters later: a Yes on another question tests part4Qus2 for "1", so
        // criterion 4 cannot return until this answer changes too.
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

        // The file test reads selectedFileName3. If all three answers are Yes before a lesson plan
        // is attached, the cross stays until the upload result re-evaluates criterion 4.
        S4_Q3_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    globalpart4Qus3 = "1";
                    part4Qus3 = "1";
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

        // Same effect as the other No answers: criterion 4 fails and the buttons are re-evaluated.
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

        // The workbook criterion, section 5, depends on this single answer. Yes sets criteria5 to
        // 1 with no other condition.
        S5_Q1_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    globalpart5Qus1 = "1";
                    part5Qus1 = "1";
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

        // No sets criteria5 to 0, which blocks Approve while section 5 is visible.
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

        // Section 6 works like section 5: one answer alone decides criteria6.
        S6_Q1_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    globalpart6Qus1 = "1";
                    part6Qus1 = "1";
                    globalpartReject6 = "1";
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

        // No sets criteria6 to 0, so Reject becomes the only enabled action while section 6 is
        // visible.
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


        // Grade 2 tested count. onTextChanged fires on every edit and on every setText, including
        // the setText("") calls in the alert handlers. Those calls re-enter here with empty text
        // and reset grade2Count to 0.
        test_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!test_count.getText().toString().trim().equals("")) {
                    // A single grade may not exceed the whole-school attendance, and parseInt
                    // needs attendance_count to hold digits. Example with attendance 40: typing 4
                    // then 5 gives 45, the alert opens, and grade2Count keeps 4 until OK clears
                    // both fields.
                    if (Integer.parseInt(attendance_count.getText().toString().trim()) < Integer.parseInt(test_count.getText().toString().trim())) {
                        AppCommon.showLongTextWarningAlert(VerifyCertification.this, "Number of students arrive for test cannot be more than total attendance for today").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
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
                // The criterion text depends on whether "from" is Silver or Gold. Section 1 is
                // judged against 75 percent under criterion key "2".
                validateTestEntryCount(test_latter_count, test_count, selectedFileName, schooldetail, 75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 2 students know class 1 competencies" : "75 % enrolled student should know number and letter recognition", "2");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Grade 2 pass count. It has no bound of its own here; validateTestEntryCount compares it
        // with the tested count and clears it when it is larger.
        test_latter_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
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
        // Grade 3 tested count, following the same pattern as grade 2. Its pass rate is pooled
        // with grades 4 and 5 under key "3to5", so each section 2 watcher passes its own field
        // pair but the same selectedFileName1 and schooldetail2.
        s2_test_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!s2_test_count.getText().toString().trim().equals("")) {
                    if (Integer.parseInt(attendance_count.getText().toString().trim()) < Integer.parseInt(s2_test_count.getText().toString().trim())) {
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
        // Grade 3 pass count, which joins the pooled numerator for section 2.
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


        // Grade 4 tested count. The section 2 rate pools grades 3 to 5. Example: tested and passed
        // of 10/8, 12/9 and 8/6 give 23 of 30, about 76.7 percent, which meets 75.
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
        // Grade 4 pass count. Clearing it sets grade4PassCount to 0 before the pooled rate is
        // recomputed.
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

        // Grade 5 tested count. Clearing it resets grade5Count, so the pooled section 2 rate is
        // recomputed without grade 5's students.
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
        // Grade 5 pass count, which completes the section 2 numerator.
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

        // Grade 6 pass count, pooled into section 3 under key "6to9".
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

        // Grade 6 tested count. Example with only grade 6 tested, 20 students and 14 passing: 1400
        // divided by 20 is 70 percent, under 75, so criterion 3 fails once a report is attached.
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
        // Grade 7 pass count for the pooled section 3 rate.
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

        // Grade 7 tested count. It is bounded by attendance on its own and, through
        // validateTestEntryCount, as part of the eight-grade total.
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

        // Grade 8 pass count for the pooled section 3 rate.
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
        // Grade 8 tested count. Together with grades 7 and 9 it feeds the two-grade rule in
        // valid() when sections 1 and 2 are hidden.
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

        // Grade 9 pass count, the last term of the section 3 numerator.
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
        // Grade 9 tested count, the last term of the section 3 denominator.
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

        // In detail mode the icon opens the stored report in FullScreenImage. downloadDoc1 stays
        // null until the detail response arrives. Otherwise a non-cancelable chooser offers the
        // camera at index 0 and the gallery at index 1.
        s1_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().getStringExtra("from").equals("detail")) {
                    startActivity(new Intent(VerifyCertification.this, FullScreenImage.class).putExtra("url", downloadDoc1));
                } else {
                    final CharSequence[] items = {"Camera", "SD Card"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(VerifyCertification.this);
                    builder.setCancelable(false);
                    builder.setTitle("Choose file from");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Index 1, "SD Card", starts an image ACTION_PICK whose result returns
                            // under PICK_IMAGE. Any other index takes a photo.
                            if (i == 1) {
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setType("image/*");
                                startActivityForResult(intent, PICK_IMAGE);
                            } else {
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
        // Detaching the report empties the file name before validateTestEntryCount runs, so
        // section 1 is marked failed and Approve stays off until a new report is attached.
        s1_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                s1_cancel.setVisibility(View.GONE);
                s1_upload.setVisibility(View.VISIBLE);
                s1_q4.setText("Please upload the assesment report");
                selectedFileName = "";
                selectedFilePath = "";
                validateTestEntryCount(test_latter_count, test_count, selectedFileName, schooldetail, 75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 2 students know class 1 competencies" : "75 % enrolled student should know number and letter recognition", "2");
            }
        });

        // Section 2 version of the upload click: shows downloadDoc2 in detail mode, otherwise the
        // gallery returns under PICK_IMAGE1 and the camera goes through takePhoto1.
        s2_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().getStringExtra("from").equals("detail")) {
                    startActivity(new Intent(VerifyCertification.this, FullScreenImage.class).putExtra("url", downloadDoc2));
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
                                startActivityForResult(intent, PICK_IMAGE1);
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
        // Detaching the section 2 report fails criterion 2 through validateTestEntryCount, using
        // the grade 3 field pair for the count checks.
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

        // Section 3 version of the upload click: shows downloadDoc3 in detail mode, otherwise uses
        // PICK_IMAGE2 or takePhoto2.
        s3_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().getStringExtra("from").equals("detail")) {
                    startActivity(new Intent(VerifyCertification.this, FullScreenImage.class).putExtra("url", downloadDoc3));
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
                                startActivityForResult(intent, PICK_IMAGE2);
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
        // Detaching the section 3 report fails criterion 3 in the same way, using the grade 6
        // field pair for the count checks.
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

        // Section 4 takes a lesson plan rather than a report. In detail mode it shows
        // downloadDoc4, otherwise it uses PICK_IMAGE3 or takePhoto3.
        s4_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().getStringExtra("from").equals("detail")) {
                    startActivity(new Intent(VerifyCertification.this, FullScreenImage.class).putExtra("url", downloadDoc4));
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
                                startActivityForResult(intent, PICK_IMAGE3);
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
        // Section 4 has no counts, so removing the lesson plan fails criterion 4 directly instead
        // of going through validateTestEntryCount, then runs the button toggle.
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

    /**
     * Membership test on the parsed class list, delegating to ArrayUtils.contains. The onCreate
     * checks and setDataForCertification use it to decide each section's visibility.
     */
    public boolean contains(final int[] array, final int key) {
        return ArrayUtils.contains(array, key);
    }

    /**
     * Splits on commas and parses each piece, so "2,3,5" becomes {2, 3, 5}. Pieces must be bare
     * digits, because parseInt throws NumberFormatException on " 3" or on an empty piece.
     * String.split drops trailing empty pieces, so "2,3," also gives {2, 3}.
     */
    private static int[] extractIntegersFromText(final String text) {
        String[] array = text.split(",");
        int[] results = new int[array.length];
        int i = 0;
        for (String s : array) {
            results[i] = Integer.parseInt(s);
            i++;
        }
        return results;
    }

    /**
     * Re-evaluates one test section after any count or upload change. The parameters shadow the
     * fields of the same names, so inside the method they mean the caller's field pair, file name
     * and heading. criteria selects the section: "2", "3to5" or "6to9". The method bounds the
     * total, then the pass count, recomputes the rate and flags, and always ends with the button
     * toggle.
     */
    private void validateTestEntryCount(TextInputEditText test_latter_count, TextInputEditText test_count, String selectedFileName, AppCompatTextView schooldetail, int validPer, String validMsg, String criteria) {

        // The sum over all eight grades must not exceed attendance. When it does, only the passed
        // pair is cleared, and this call leaves the rate and the section flags unchanged. The
        // clearing setText calls re-run the watchers, which call back in.
        if ((grade2Count + grade3Count + grade4Count + grade5Count + grade6Count + grade7Count + grade8Count + grade9Count) > Integer.parseInt(attendance_count.getText().toString().trim())) {
            AppCommon.showLongTextWarningAlert(
                    VerifyCertification.this,
                    "Student's tested cannot be more than total attendance for today")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                            test_count.setText("");
                            test_latter_count.setText("");
                        }
                    });
        } else {
            if (!test_latter_count.getText().toString().trim().equalsIgnoreCase("") && !test_count.getText().toString().trim().equalsIgnoreCase("")) {
                // More passes than tested students in the given pair opens an alert whose wording
                // depends on "from". OK clears only the pass field.
                if (Integer.parseInt(test_latter_count.getText().toString().trim()) > Integer.parseInt(test_count.getText().toString().trim())) {
                    AppCommon.showLongTextWarningAlert(
                            VerifyCertification.this,
                            getIntent().getStringExtra("from").equalsIgnoreCase("Silver") ? "Student's scored greater than 50% cannot be more than student's arrived for test" : getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "Student's scored greater than 40% cannot be more than student's arrived for test" : "Student's scored equal to or above 26 out of 36 marks cannot be more than student's arrived for test")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                    test_latter_count.setText("");
                                }
                            });
                }
            } else if (!test_latter_count.getText().toString().trim().equalsIgnoreCase("") && test_count.getText().toString().trim().equalsIgnoreCase("")) {
                AppCommon.showLongTextWarningAlert(
                        VerifyCertification.this,
                        "How many student's tested must not be left blank")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                test_latter_count.setText("");
                            }
                        });

            }
            // Rates pool the section's grades: passes times 100 divided by tested. When nothing is
            // tested the division is 0.0 by 0, giving NaN, which fails both comparisons below and
            // leads to the cross.
            if (criteria.equalsIgnoreCase("3to5")) {
                percentage = (double) ((grade3PassCount + grade4PassCount + grade5PassCount) * 100) / (grade3Count + grade4Count + grade5Count);
            } else if (criteria.equalsIgnoreCase("6to9")) {
                percentage = (double) ((grade6PassCount + grade7PassCount + grade8PassCount + grade9PassCount) * 100) / (grade6Count + grade7Count + grade8Count + grade9Count);
            } else {
                // Key "2", and any other key, uses grade 2 alone. Example: 30 tested with 23
                // passing gives about 76.7 percent.
                percentage = (double) (grade2PassCount * 100) / grade2Count;
            }
            Log.i("dev_tester", "===========" + percentage);
            // Without an attached report the section fails whatever its rate.
            if (!selectedFileName.equalsIgnoreCase("")) {
                // A rate above 0 but under validPer, which every caller passes as 75, fails.
                // Example: 14 of 20 gives 70 percent.
                if (percentage > 0 && percentage < validPer) {
                    schooldetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                    if (criteria.equalsIgnoreCase("2")) {
                        criteria1 = 0;
                        globalpartReject1 = "2";
                    } else if (criteria.equalsIgnoreCase("3to5")) {
                        criteria2 = 0;
                        globalpartReject2 = "2";
                    } else if (criteria.equalsIgnoreCase("6to9")) {
                        criteria3 = 0;
                        globalpartReject3 = "2";
                    }
                } else {
                    // In this branch the rate is not in the failing band, so any warning snackbar
                    // still showing is dismissed.
                    if (snackbar != null) {
                        snackbar.dismiss();
                    }
                    // Exactly the threshold passes, for example 15 of 20 is 75 percent. A rate of
                    // 0 or NaN falls through to the cross.
                    if (percentage > 0) {
                        schooldetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
                        if (criteria.equalsIgnoreCase("2")) {
                            criteria1 = 1;
                            globalpartReject1 = "1";
                        } else if (criteria.equalsIgnoreCase("3to5")) {
                            criteria2 = 1;
                            globalpartReject2 = "1";
                        } else if (criteria.equalsIgnoreCase("6to9")) {
                            criteria3 = 1;
                            globalpartReject3 = "1";
                        }
                    } else {
                        schooldetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                        if (criteria.equalsIgnoreCase("2")) {
                            criteria1 = 0;
                            globalpartReject1 = "2";
                        } else if (criteria.equalsIgnoreCase("3to5")) {
                            criteria2 = 0;
                            globalpartReject2 = "2";
                        } else if (criteria.equalsIgnoreCase("6to9")) {
                            criteria3 = 0;
                            globalpartReject3 = "2";
                        }
                    }
                }

            } else {
                schooldetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                if (criteria.equalsIgnoreCase("2")) {
                    criteria1 = 0;
                    globalpartReject1 = "2";
                } else if (criteria.equalsIgnoreCase("3to5")) {
                    criteria2 = 0;
                    globalpartReject2 = "2";
                } else if (criteria.equalsIgnoreCase("6to9")) {
                    criteria3 = 0;
                    globalpartReject3 = "2";
                }
            }
        }
        // This runs after the attendance alert too, so the buttons always reflect the flags as
        // they currently stand.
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

    /**
     * Replaces the snackbar field with an indefinite snackbar anchored to scrollView2, so
     * validateTestEntryCount can dismiss it later. The OK action has an empty listener because
     * tapping a Snackbar action already dismisses it. Up to ten lines are allowed for the long
     * criterion texts.
     */
    private void showWarningMessage(String warningMessage) {
        snackbar = Snackbar.make(scrollView2, warningMessage, Snackbar.LENGTH_INDEFINITE)
                .setAction("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        snackbar.setActionTextColor(Color.YELLOW);
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setMaxLines(10);  // show multiple lines
        snackbar.show();
    }

    /**
     * Ordered checks that show a snackbar for the first failure: section criteria first, then
     * minimum testing per grade, then sections 4 to 6. Only visible headings and rows count, since
     * hidden ones are outside the school's class list.
     */
    private boolean valid() {
        if (schooldetail.getVisibility() == View.VISIBLE && criteria1 == 0) {
            showWarningMessage(getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "The following criteria is currently not met \"75% class 2 students know class 1 competencies\" please work on this criteria and apply again." : "The following criteria is currently not met \"75 % enrolled student should know number and letter recognition\" please work on this criteria and apply again.");
            return false;
        } else if (schooldetail2.getVisibility() == View.VISIBLE && criteria2 == 0) {
            showWarningMessage(getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "The following criteria is currently not met \"75% class 3-5 students know class 2 competencies\" please work on this criteria and apply again." : "The following criteria is currently not met \"75% class 3-5 student should know level 1 competencies\" please work on this criteria and apply again.");
            return false;
        } else if (class3.getVisibility() == View.VISIBLE && grade3Count == 0) {
            showWarningMessage("Please test at least one student from Grade 3");
            return false;
        } else if ((class4.getVisibility() == View.VISIBLE || class5.getVisibility() == View.VISIBLE) && schooldetail3.getVisibility() != View.VISIBLE && (grade4Count + grade5Count) == 0) {
            showWarningMessage("Please test at least one student from Grade 4 or Grade 5");
            return false;
        } else if (schooldetail.getVisibility() != View.VISIBLE && schooldetail3.getVisibility() != View.VISIBLE && ((class3.getVisibility() == View.VISIBLE && grade3Count == 0) || (class4.getVisibility() == View.VISIBLE && grade4Count == 0) || (class5.getVisibility() == View.VISIBLE && grade5Count == 0))) {
            showWarningMessage("All grades between 3 to 5 need to be tested");
            return false;
        } else if (schooldetail3.getVisibility() == View.VISIBLE && criteria3 == 0) {
            showWarningMessage(getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "The following criteria is currently not met \"75% class 6-9 students know class 5 competencies\" please work on this criteria and apply again." : "The following criteria is currently not met \"75% class 6-9 student should know level 2 competencies\" please work on this criteria and apply again.");
            return false;
        } else if (class6.getVisibility() == View.VISIBLE && grade6Count == 0) {
            showWarningMessage("Please test at least one student from Grade 6");
            return false;
        } else if (schooldetail.getVisibility() != View.VISIBLE && schooldetail2.getVisibility() != View.VISIBLE && (grade7Count == 0 && grade8Count == 0 && grade9Count == 0)) {
            showWarningMessage("Please test atleast two grades between 7 to 9");
            return false;
        } else if (schooldetail.getVisibility() != View.VISIBLE && schooldetail2.getVisibility() != View.VISIBLE && (grade7Count > 0 && grade8Count == 0 && grade9Count == 0)) {
            showWarningMessage("Please test one more grade between 8 or 9");
            return false;
        } else if (schooldetail.getVisibility() != View.VISIBLE && schooldetail2.getVisibility() != View.VISIBLE && (grade8Count > 0 && grade7Count == 0 && grade9Count == 0)) {
            showWarningMessage("Please test one more grade between 7 or 9");
            return false;
        } else if (schooldetail.getVisibility() != View.VISIBLE && schooldetail2.getVisibility() != View.VISIBLE && (grade9Count > 0 && grade7Count == 0 && grade8Count == 0)) {
            showWarningMessage("Please test one more grade between 7 or 8");
            return false;
        } else if (schooldetail4.getVisibility() == View.VISIBLE && criteria4 == 0) {
            showWarningMessage("The following criteria is currently not met \"Lesson plans for GS in prescribed format should be prepared and retainted in school\" please work on this criteria and apply again.");
            return false;
        } else if (schooldetail5.getVisibility() == View.VISIBLE && criteria5 == 0) {
            showWarningMessage("The following criteria is currently not met \"All classwork in all GS workbooks checked by teachers\" please work on this criteria and apply again.");
            return false;
        } else if (schooldetail6.getVisibility() == View.VISIBLE && criteria6 == 0) {
            showWarningMessage("The following criteria is currently not met \"GS period conducted in the right duration\" please work on this criteria and apply again.");
            return false;
        }
        return true;
    }

    /**
     * Silent version of the criterion checks in valid(), without the per-grade testing rules. It
     * returns true when every visible section has its flag at 1. Example: with sections 4 to 6
     * hidden and criteria1 to criteria3 all 1, it returns true even though criteria4 is 0.
     */
    public boolean validWithout() {
        if (schooldetail.getVisibility() == View.VISIBLE && criteria1 == 0) {
            return false;
        } else if (schooldetail2.getVisibility() == View.VISIBLE && criteria2 == 0) {
            return false;
        } else if (schooldetail3.getVisibility() == View.VISIBLE && criteria3 == 0) {
            return false;
        } else if (schooldetail4.getVisibility() == View.VISIBLE && criteria4 == 0) {
            return false;
        } else if (schooldetail5.getVisibility() == View.VISIBLE && criteria5 == 0) {
            return false;
        }
        return schooldetail6.getVisibility() != View.VISIBLE || criteria6 != 0;
    }
    /**
     * Fills the read-only view from the first element of the response list, so the list needs at
     * least one element.
     */
    private void setDataForCertification(List<SchoolDetailsData> data) {

        // Enrollment and attendance are replaced by the server's values. The attendance text then
        // becomes the bound that the count watchers parse.
        enroll_count.setText(data.get(0).getStudEnrollCount());
        enroll_count.setEnabled(false);
        enroll_count.setClickable(false);
        attendance_count.setText(data.get(0).getStudAttWholeSchToday());
        attendance_count.setEnabled(false);
        attendance_count.setClickable(false);


        // setText on the count fields fires their TextWatchers, so the grade counts and
        // validateTestEntryCount run as if the values were typed. Disabling the fields afterwards
        // only stops user edits.
        test_count.setText(data.get(0).getPart1Qus2());
        test_count.setEnabled(false);
        test_count.setClickable(false);

        test_latter_count.setText(data.get(0).getPart1Qus3());
        test_latter_count.setEnabled(false);
        test_latter_count.setClickable(false);


        s2_test_count.setText(data.get(0).getPart2Qus2());
        s2_test_count.setEnabled(false);
        s2_test_count.setClickable(false);

        s2_test_latter_count.setText(data.get(0).getPart2Qus3());
        s2_test_latter_count.setEnabled(false);
        s2_test_latter_count.setClickable(false);



        s3_test_count.setText(data.get(0).getPart3Qus2());
        s3_test_count.setEnabled(false);
        s3_test_count.setClickable(false);

        s3_test_latter_count.setText(data.get(0).getPart3Qus3());
        s3_test_latter_count.setEnabled(false);
        s3_test_latter_count.setClickable(false);



        // Any value other than "1", including "0" for unanswered, checks No. setChecked fires the
        // listeners registered in onCreate, which record the answer and toggle the buttons.
        if(data.get(0).getPart4Qus1().equalsIgnoreCase("1")){
            S4_Q1_yes.setChecked(true);
            S4_Q1_yes.setEnabled(false);
        }
        else{
            S4_Q1_no.setChecked(true);
            S4_Q1_no.setEnabled(false);
        }

        if(data.get(0).getPart4Qus2().equalsIgnoreCase("1")){
            S4_Q2_yes.setChecked(true);
            S4_Q2_yes.setEnabled(false);
        }
        else{
            S4_Q2_no.setChecked(true);
            S4_Q2_no.setEnabled(false);
        }

        if(data.get(0).getPart4Qus3().equalsIgnoreCase("1")){
            S4_Q3_yes.setChecked(true);
            S4_Q3_yes.setEnabled(false);
        }
        else{
            S4_Q3_no.setChecked(true);
            S4_Q3_no.setEnabled(false);
        }
        if(data.get(0).getPart5Qus1().equalsIgnoreCase("1")){
            S5_Q1_yes.setChecked(true);
            S5_Q1_yes.setEnabled(false);
        }
        else{
            S5_Q1_no.setChecked(true);
            S5_Q1_no.setEnabled(false);
        }

        if(data.get(0).getPart6Qus1().equalsIgnoreCase("1")){
            S6_Q1_yes.setChecked(true);
            S6_Q1_yes.setEnabled(false);
        }
        else{
            S6_Q1_no.setChecked(true);
            S6_Q1_no.setEnabled(false);
        }

        // An empty lesson-plan location hides its viewer row. Otherwise the upload icon becomes an
        // eye icon that opens downloadDoc4 when tapped.
        if(data.get(0).getPart4Qus4().equals("")){
            s4_q4.setVisibility(View.GONE);
            s4_upload.setVisibility(View.GONE);
            s4_direction_icon3.setVisibility(View.GONE);
        }
        else{
            s4_upload.setImageResource(R.drawable.outline_remove_red_eye_black_18);
            s4_q4.setText("View assessment report");
            s4_q4.setVisibility(View.VISIBLE);
            s4_upload.setVisibility(View.VISIBLE);
            s4_direction_icon3.setVisibility(View.VISIBLE);
        }

        // Same show-or-hide rule for the section 3 report.
        if(data.get(0).getPart3Qus4().equals("")){
            s3_q4.setVisibility(View.GONE);
            s3_upload.setVisibility(View.GONE);
            s3_direction_icon3.setVisibility(View.GONE);
        }
        else{
            s3_upload.setImageResource(R.drawable.outline_remove_red_eye_black_18);
            s3_q4.setText("View assessment report");
            s3_q4.setVisibility(View.VISIBLE);
            s3_upload.setVisibility(View.VISIBLE);
            s3_direction_icon3.setVisibility(View.VISIBLE);
        }

        // Same show-or-hide rule for the section 2 report.
        if(data.get(0).getPart2Qus4().equals("")){
            s2_q4.setVisibility(View.GONE);
            s2_upload.setVisibility(View.GONE);
            s2_direction_icon3.setVisibility(View.GONE);
        }
        else{
            s2_upload.setImageResource(R.drawable.outline_remove_red_eye_black_18);
            s2_q4.setText("View assessment report");
            s2_q4.setVisibility(View.VISIBLE);
            s2_upload.setVisibility(View.VISIBLE);
            s2_direction_icon3.setVisibility(View.VISIBLE);

        }

        // Same show-or-hide rule for the section 1 report, whose icon row is direction_icon3.
        if(data.get(0).getPart1Qus4().equals("")){
            s1_q4.setVisibility(View.GONE);
            s1_upload.setVisibility(View.GONE);
            direction_icon3.setVisibility(View.GONE);

        }
        else{
            s1_upload.setImageResource(R.drawable.outline_remove_red_eye_black_18);
            s1_q4.setText("View assessment report");
            s1_q4.setVisibility(View.VISIBLE);
            s1_upload.setVisibility(View.VISIBLE);
            direction_icon3.setVisibility(View.VISIBLE);
        }

        // Stored after the icons are set up. The upload click handlers read these fields when
        // tapped in detail mode.
        downloadDoc1=data.get(0).getPart1Qus4();
        downloadDoc2=data.get(0).getPart2Qus4();
        downloadDoc3=data.get(0).getPart3Qus4();
        downloadDoc4=data.get(0).getPart4Qus4();




        // All six headings get a tick and all reject flags become "1" regardless of the answers,
        // replacing what the listeners set during the setChecked calls above.
        schooldetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
        schooldetail3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
        schooldetail2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
        schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
        schooldetail5.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
        schooldetail6.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);

        globalpartReject1="1";
        globalpartReject2="1";
        globalpartReject3="1";
        globalpartReject4="1";
        globalpartReject5="1";
        globalpartReject6="1";

        // The criteria flags go back to 0 after the listeners ran, so valid and validWithout see
        // every visible section as unmet.
        criteria1=0;
        criteria2=0;
        criteria3=0;
        criteria4=0;
        criteria5=0;
        criteria6=0;

        // Locks every answer again, since setChecked above changes only the checked state.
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

        // Visibility is rebuilt from the "allClasses" extra, not from the class ids in the
        // response, which only decide whether this block runs. In section 2 a single else-if chain
        // hides only the first missing grade among 3, 4 and 5.
        if(data.get(0).getVchAllClassesIds()!=null) {
            if (!(data.get(0).getVchAllClassesIds().equalsIgnoreCase(""))) {
                String allClasses=getIntent().getStringExtra("allClasses");
                int[] numbers = extractIntegersFromText(allClasses);
                if (contains(numbers, 2)) {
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
                else
                {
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
                }

                if (contains(numbers, 3) || contains(numbers, 4) || contains(numbers, 5)) {
                    if ((!(contains(numbers, 3)))) {
                        schooldetail2.setVisibility(View.VISIBLE);
                        s2_upload.setVisibility(View.VISIBLE);
                        class3.setVisibility(View.GONE);
                        s2_test_text_input.setVisibility(View.GONE);
                        s2_test_latter_text_input.setVisibility(View.GONE);
                        s2_direction_icon1.setVisibility(View.GONE);
                    } else if ((!(contains(numbers, 4)))) {
                        schooldetail2.setVisibility(View.VISIBLE);
                        s2_upload.setVisibility(View.VISIBLE);
                        class4.setVisibility(View.GONE);
                        s2_test4_text_input.setVisibility(View.GONE);
                        s2_test4_latter_text_input.setVisibility(View.GONE);
                        s2_direction_icon2.setVisibility(View.GONE);

                    } else if ((!(contains(numbers, 5)))) {
                        schooldetail2.setVisibility(View.VISIBLE);
                        s2_upload.setVisibility(View.VISIBLE);
                        class5.setVisibility(View.GONE);
                        s2_test5_text_input.setVisibility(View.GONE);
                        s2_test5_latter_text_input.setVisibility(View.GONE);
                        s2_direction_icon3.setVisibility(View.GONE);
                    }
                    else
                    {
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

                // Section 3 uses the same else-if order as onCreate: 6, 7, 8, then 9.
                if (contains(numbers, 6) || contains(numbers, 7) || contains(numbers, 8) || contains(numbers, 9)) {
                    if ((!(contains(numbers, 6)))) {
                        schooldetail3.setVisibility(View.VISIBLE);
                        s3_upload.setVisibility(View.VISIBLE);
                        class6.setVisibility(View.GONE);
                        s3_direction_icon1.setVisibility(View.GONE);
                        s3_test_text_input.setVisibility(View.GONE);
                        s3_test_latter_text_input.setVisibility(View.GONE);
                    } else if ((!(contains(numbers, 7)))) {
                        schooldetail3.setVisibility(View.VISIBLE);
                        s3_upload.setVisibility(View.VISIBLE);
                        class7.setVisibility(View.GONE);
                        s3_direction_icon2.setVisibility(View.GONE);
                        s3_test7_text_input.setVisibility(View.GONE);
                        s3_test7_latter_text_input.setVisibility(View.GONE);
                    } else if ((!(contains(numbers, 8)))) {
                        schooldetail3.setVisibility(View.VISIBLE);
                        s3_upload.setVisibility(View.VISIBLE);
                        class8.setVisibility(View.GONE);
                        s3_direction_icon3.setVisibility(View.GONE);
                        s3_test8_text_input.setVisibility(View.GONE);
                        s3_test8_latter_text_input.setVisibility(View.GONE);
                    } else if ((!(contains(numbers, 9)))) {
                        schooldetail3.setVisibility(View.VISIBLE);
                        s3_upload.setVisibility(View.VISIBLE);
                        class9.setVisibility(View.GONE);
                        s3_direction_icon4.setVisibility(View.GONE);
                        s3_test9_text_input.setVisibility(View.GONE);
                        s3_test9_latter_text_input.setVisibility(View.GONE);
                    }
                    else
                    {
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
        }
    }

    // Handles file-picker and camera results for the four certification sections: checks the
    // file size, shows the file name, and updates the entry counts and the next/reject buttons.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and cameras return another result code and leave every field
        // unchanged.
        if (resultCode == RESULT_OK) {

            // The request code selects which section's path, name, labels and criterion are
            // updated.
            if (requestCode == PICK_IMAGE) {
                // With no data intent the whole method returns, skipping the remaining
                // request-code checks.
                if (data == null) {
                    //no data present
                    return;
                }

                selectedFileUri = data.getData();
                try {
                    // A null path throws in new File below and lands in the catch, which shows the
                    // "Cannot upload" warning. An empty path gives a length of 0, passes the size check, and reaches
                    // the "Cannot upload" warning.
                    selectedFilePath = RealPathUtil.createCopyAndReturnRealPath(this, selectedFileUri);

                    File file = new File(selectedFilePath);
                    // Size in whole KiB by integer division. Anything over 5120 KiB (5 MiB) is
                    // refused and the section's path and name are cleared. Example: 6,000,000
                    // bytes is 5859 KiB and is refused.
                    int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));

                    if (file_size > 5120) {
                        showWarningMessage("Please select file less than 5MB.");
                        selectedFilePath = "";
                        selectedFileName = "";
                    } else {
                        if (selectedFilePath != null && !selectedFilePath.equals("")) {
                            // The label shows the last path segment, so "a/b/report.jpg" appears
                            // as "report.jpg". The same segment becomes selectedFileName, which is
                            // how validateTestEntryCount sees the attachment.
                            s1_q4.setText(selectedFilePath.split("/")[selectedFilePath.split("/").length - 1]);
                            selectedFileName = selectedFilePath.split("/")[selectedFilePath.split("/").length - 1];
                            // The new name is passed in directly, so section 1 is re-marked before
                            // the upload icon turns into a cancel icon.
                            validateTestEntryCount(test_latter_count, test_count, selectedFileName, schooldetail,75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 2 students know class 1 competencies" : "75 % enrolled student should know number and letter recognition","2");
                            s1_upload.setVisibility(View.GONE);
                            s1_cancel.setVisibility(View.VISIBLE);


                        } else {
                            showWarningMessage("Cannot upload file to server");
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    showWarningMessage("Cannot upload file to server");
                }
            }

            // Section 2 gallery result, following the section 1 steps with selectedFilePath1 and
            // criterion key "3to5".
            if (requestCode == PICK_IMAGE1) {
                if (data == null) {
                    //no data present
                    return;
                }

                selectedFileUri1 = data.getData();
                try {
                    selectedFilePath1 = RealPathUtil.createCopyAndReturnRealPath(this, selectedFileUri1);

                    File file = new File(selectedFilePath1);
                    int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));

                    if (file_size > 5120) {
                        showWarningMessage("Please select file less than 3MB.");
                        selectedFilePath1 = "";
                        selectedFileName1 = "";
                    } else {
                        if (selectedFilePath1 != null && !selectedFilePath1.equals("")) {
                            s2_q4.setText(selectedFilePath1.split("/")[selectedFilePath1.split("/").length - 1]);
                            selectedFileName1 = selectedFilePath1.split("/")[selectedFilePath1.split("/").length - 1];
                            // Re-marks section 2 against its pooled grades 3 to 5 rate now that a
                            // report is attached.
                            validateTestEntryCount(s2_test_latter_count, s2_test_count, selectedFileName1, schooldetail2,75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 3-5 students know class 2 competencies": "75% class 3-5 student should know level 1 competencies","3to5");
                            s2_upload.setVisibility(View.GONE);
                            s2_cancel.setVisibility(View.VISIBLE);


                        } else {
                            showWarningMessage("Cannot upload file to server");
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    showWarningMessage("Cannot upload file to server");
                }
            }

            // Section 3 gallery result, with selectedFilePath2 and criterion key "6to9".
            if (requestCode == PICK_IMAGE2) {
                if (data == null) {
                    //no data present
                    return;
                }

                selectedFileUri2 = data.getData();
                try {
                    selectedFilePath2 = RealPathUtil.createCopyAndReturnRealPath(this, selectedFileUri2);

                    File file = new File(selectedFilePath2);
                    int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));

                    if (file_size > 5120) {
                        showWarningMessage("Please select file less than 3MB.");
                        selectedFilePath2 = "";
                        selectedFileName2 = "";
                    } else {
                        if (selectedFilePath2 != null && !selectedFilePath2.equals("")) {
                            s3_q4.setText(selectedFilePath2.split("/")[selectedFilePath2.split("/").length - 1]);
                            selectedFileName2 = selectedFilePath2.split("/")[selectedFilePath2.split("/").length - 1];
                            // Both the Silver and the Gold branch pass the same section 3 text,
                            // and any other "from" value passes the level 2 text.
                            validateTestEntryCount(s3_test_latter_count, s3_test_count, selectedFileName2, schooldetail3,75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") ? "75% class 6-9 students know class 5 competencies" : getIntent().getStringExtra("from").equalsIgnoreCase("Gold")? "75% class 6-9 students know class 5 competencies": "75% class 6-9 student should know level 2 competencies", "6to9");
                            s3_upload.setVisibility(View.GONE);
                            s3_cancel.setVisibility(View.VISIBLE);


                        } else {
                            showWarningMessage("Cannot upload file to server");
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    showWarningMessage("Cannot upload file to server");
                }
            }

            // Section 4 gallery result. There are no counts, so the lesson plan completes
            // criterion 4 only if all three lesson-plan answers are already "1".
            if (requestCode == PICK_IMAGE3) {
                if (data == null) {
                    //no data present
                    return;
                }

                selectedFileUri3 = data.getData();
                try {
                    selectedFilePath3 = RealPathUtil.createCopyAndReturnRealPath(this, selectedFileUri3);

                    File file = new File(selectedFilePath3);
                    int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));

                    if (file_size > 5120) {
                        showWarningMessage("Please select file less than 3MB.");
                        selectedFilePath3 = "";
                        selectedFileName3 = "";
                    } else {
                        if (selectedFilePath3 != null && !selectedFilePath3.equals("")) {
                            s4_q4.setText(selectedFilePath3.split("/")[selectedFilePath3.split("/").length - 1]);
                            selectedFileName3 = selectedFilePath3.split("/")[selectedFilePath3.split("/").length - 1];
                            s4_upload.setVisibility(View.GONE);
                            s4_cancel.setVisibility(View.VISIBLE);
                            if (part4Qus1.equals("1") && part4Qus2.equals("1") && part4Qus3.equals("1")) {
                                schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
                                criteria4 = 1;
                                globalpartReject4 = "1";
                            } else {
                                schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                                criteria4 = 0;
                                globalpartReject4 = "2";
                            }

                            // Same button toggle as the listeners, since a new lesson plan can
                            // turn criterion 4 on.
                            if (validWithout()) {
                                buttonNext.setEnabled(true);
                                buttonreject.setEnabled(false);
                                desc_text_input_tech.setVisibility(View.VISIBLE);
                                buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.green));
                                buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                            }else {
                                buttonNext.setEnabled(false);
                                buttonreject.setEnabled(true);
                                desc_text_input_tech.setVisibility(View.GONE);
                                buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.red));
                                buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                            }

                        } else {
                            showWarningMessage("Cannot upload file to server");
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    showWarningMessage("Cannot upload file to server");
                }
            }

            // A camera result brings no data intent; the picture is in the file photoFile pointed
            // to when the camera started.
            if (requestCode == REQUEST_CAMERA  && resultCode == RESULT_OK) {
                selectedFilePath = photoFile.getAbsolutePath();
                File file = new File(selectedFilePath);
                // Same 5120 KiB limit as the gallery branches. A file the camera never wrote has
                // length 0 and passes.
                int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));

                if (file_size > 5120) {
                    showWarningMessage("Please select file less than 3MB.");
                    selectedFilePath = "";
                    selectedFileName = "";
                } else {

                    s1_upload.setVisibility(View.GONE);
                    s1_cancel.setVisibility(View.VISIBLE);
                    // Camera paths are not checked for emptiness, because the path comes from a
                    // file this class created.
                    s1_q4.setText(selectedFilePath.split("/")[selectedFilePath.split("/").length - 1]);
                    selectedFileName = selectedFilePath.split("/")[selectedFilePath.split("/").length - 1];
                    validateTestEntryCount(test_latter_count, test_count, selectedFileName, schooldetail,75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 2 students know class 1 competencies" : "75 % enrolled student should know number and letter recognition","2");

                }
            }

            // Section 2 camera result, read from photoFile1.
            if (requestCode == REQUEST_CAMERA1 && resultCode == RESULT_OK) {
                selectedFilePath1 = photoFile1.getAbsolutePath();
                File file = new File(selectedFilePath1);
                int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));

                if (file_size > 5120) {
                    showWarningMessage("Please select file less than 3MB.");
                    selectedFilePath1 = "";
                    selectedFileName1 = "";
                } else {

                    s2_upload.setVisibility(View.GONE);
                    s2_cancel.setVisibility(View.VISIBLE);
                    s2_q4.setText(selectedFilePath1.split("/")[selectedFilePath1.split("/").length - 1]);
                    selectedFileName1 = selectedFilePath1.split("/")[selectedFilePath1.split("/").length - 1];
                    validateTestEntryCount(s2_test_latter_count, s2_test_count, selectedFileName1, schooldetail2,75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 3-5 students know class 2 competencies": "75% class 3-5 student should know level 1 competencies","3to5");

                }
            }


            // Section 3 camera result, read from photoFile2.
            if (requestCode == REQUEST_CAMERA2 && resultCode == RESULT_OK) {
                selectedFilePath2 = photoFile2.getAbsolutePath();
                File file = new File(selectedFilePath2);
                int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));

                if (file_size > 5120) {
                    showWarningMessage("Please select file less than 3MB.");
                    selectedFilePath2 = "";
                    selectedFileName2 = "";
                } else {

                    s3_upload.setVisibility(View.GONE);
                    s3_cancel.setVisibility(View.VISIBLE);
                    s3_q4.setText(selectedFilePath2.split("/")[selectedFilePath2.split("/").length - 1]);
                    selectedFileName2 = selectedFilePath2.split("/")[selectedFilePath2.split("/").length - 1];
                    validateTestEntryCount(s3_test_latter_count, s3_test_count, selectedFileName2, schooldetail3,75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold")  ? "75% class 6-9 students know class 5 competencies" : "75% class 6-9 student should know level 2 competencies", "6to9");

                }
            }

            // Section 4 camera result, read from photoFile3, with the same three-answer rule for
            // criterion 4 as the gallery branch.
            if(requestCode == REQUEST_CAMERA3 && resultCode == RESULT_OK ){
                selectedFilePath3 = photoFile3.getAbsolutePath();
                File file = new File(selectedFilePath3);
                int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));

                if (file_size > 5120) {
                    showWarningMessage("Please select file less than 3MB.");
                    selectedFilePath3 = "";
                    selectedFileName3 = "";
                } else {

                    s4_upload.setVisibility(View.GONE);
                    s4_cancel.setVisibility(View.VISIBLE);
                    s4_q4.setText(selectedFilePath3.split("/")[selectedFilePath3.split("/").length - 1]);
                    selectedFileName3 = selectedFilePath3.split("/")[selectedFilePath3.split("/").length - 1];

                    if (part4Qus1.equals("1") && part4Qus2.equals("1") && part4Qus3.equals("1")) {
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

        }
    }

    /**
     * Code 0 comes from the takePhoto methods and WRITE_REQUEST_CODE from onCreate. Neither branch
     * retries anything, so after granting camera access the user has to tap the upload icon again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 0: {
                if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    }
                    return;
                }
                break;
            }
            case WRITE_REQUEST_CODE: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                }
            }
        }
    }

    // Sends the verification form values with the given approval status to the server.
    private void sendDataForApproval(String approvalStatus) throws IOException {
        // The loader is shown and both buttons are hidden while the call runs, so a second tap
        // cannot submit twice. Every failure path below shows the buttons again.
        dialog = AppCommon.showLoader(VerifyCertification.this, "Please wait...");
        buttonNext.setVisibility(View.GONE);
        buttonreject.setVisibility(View.GONE);

        // These four parts carry the picked report files, or only their names with empty values
        // when none was picked, so each request includes part1Qus4, part2Qus3, part3Qus3 and
        // part4Qus4.
        MultipartBody.Part body = AppCommon.createFilePart("part1Qus4", selectedFilePath);
        MultipartBody.Part body_latter = AppCommon.createFilePart("part2Qus3", selectedFilePath1);
        MultipartBody.Part body_s3_test_latter = AppCommon.createFilePart("part3Qus3", selectedFilePath2);
        MultipartBody.Part body_s3_test9_latter = AppCommon.createFilePart("part4Qus4", selectedFilePath3);


        // The route name is sent as a form field; the endpoint itself is the one bound to
        // apiInterface.sendApprovalData.
        String route = "getCertificationApproval";

        // Each text field is sent as a text/plain part, with the counts taken trimmed from the
        // fields as currently shown.
        RequestBody routeAction = RequestBody.create(MediaType.parse("text/plain"), route);
        RequestBody schoolUdiseCode = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("schooludise"));
        RequestBody memberName = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("userName"));
        RequestBody designationName = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("desgnName"));
        RequestBody contactNumber = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("contactNo"));
        RequestBody schoolId = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("schoolId"));
        RequestBody typeOfInstitute = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("status"));
        RequestBody enrollment = RequestBody.create(MediaType.parse("text/plain"), enroll_count.getText().toString().trim());
        RequestBody attendance = RequestBody.create(MediaType.parse("text/plain"), attendance_count.getText().toString().trim());

        // globalpart1Qus1 still holds its initial "0" at this point.
        RequestBody s1_test1 = RequestBody.create(MediaType.parse("text/plain"),globalpart1Qus1);
        RequestBody s1_test2 = RequestBody.create(MediaType.parse("text/plain"),test_count.getText().toString().trim());
        RequestBody s1_test3 = RequestBody.create(MediaType.parse("text/plain"),test_latter_count.getText().toString().trim());

        RequestBody s2_test1 = RequestBody.create(MediaType.parse("text/plain"),s2_test_count.getText().toString().trim());
        RequestBody s2_test3 = RequestBody.create(MediaType.parse("text/plain"),s2_test_latter_count.getText().toString().trim());
        RequestBody s2_test4 = RequestBody.create(MediaType.parse("text/plain"),s2_test4_test_count.getText().toString().trim());
        RequestBody s2_test6 = RequestBody.create(MediaType.parse("text/plain"),s2_test4_latter_count.getText().toString().trim());
        RequestBody s2_test7 = RequestBody.create(MediaType.parse("text/plain"),s2_test5_test_count.getText().toString().trim());
        RequestBody s2_test9 = RequestBody.create(MediaType.parse("text/plain"),s2_test5_latter_count.getText().toString().trim());


        RequestBody s3_test1 = RequestBody.create(MediaType.parse("text/plain"),s3_test_count.getText().toString().trim());
        RequestBody s3_test3 = RequestBody.create(MediaType.parse("text/plain"),s3_test_latter_count.getText().toString().trim());
        RequestBody s3_test4 = RequestBody.create(MediaType.parse("text/plain"),s3_test7_test_count.getText().toString().trim());
        RequestBody s3_test6 = RequestBody.create(MediaType.parse("text/plain"),s3_test7_latter_count.getText().toString().trim());
        RequestBody s3_test7 = RequestBody.create(MediaType.parse("text/plain"),s3_test8_test_count.getText().toString().trim());
        RequestBody s3_test9 = RequestBody.create(MediaType.parse("text/plain"),s3_test8_latter_count.getText().toString().trim());
        RequestBody s3_test10 = RequestBody.create(MediaType.parse("text/plain"),s3_test9_test_count.getText().toString().trim());
        RequestBody s3_test12 = RequestBody.create(MediaType.parse("text/plain"),s3_test9_latter_count.getText().toString().trim());


        // The three lesson-plan answers and the workbook and period answers, each "1" or "2", or
        // "0" if never answered.
        RequestBody s4_test1 = RequestBody.create(MediaType.parse("text/plain"), globalpart4Qus1);
        RequestBody s4_test2 = RequestBody.create(MediaType.parse("text/plain"), globalpart4Qus2);
        RequestBody s4_test3 = RequestBody.create(MediaType.parse("text/plain"), globalpart4Qus3);
        RequestBody s5_test1 = RequestBody.create(MediaType.parse("text/plain"),globalpart5Qus1);
        RequestBody s6_test1 = RequestBody.create(MediaType.parse("text/plain"),globalpart6Qus1);
        RequestBody reason = RequestBody.create(MediaType.parse("text/plain"),remark.getText().toString().trim());

        // The district comes from the logged-in user and the block from the "blockID" extra.
        RequestBody district = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserDistId());
        RequestBody block = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("blockID"));
        // isReplaced is sent as the constant "0".
        RequestBody isReplaced = RequestBody.create(MediaType.parse("text/plain"), "0");
        RequestBody status = RequestBody.create(MediaType.parse("text/plain"), approvalStatus);
        RequestBody certUniqueId = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("certID"));
        RequestBody approverId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserId());
        RequestBody certSchema = RequestBody.create(MediaType.parse("text/plain"), approvalId);

        // Stage "2" for designation level 5 and "1" otherwise, replacing the value read from the
        // stageno extra.
        if (userDetails.getDesignationLevelId().equals("5")){
            stageNo = "2";
        } else {
            stageNo = "1";
        }

        RequestBody stageno = RequestBody.create(MediaType.parse("text/plain"), stageNo);
        // The six section verdicts in section order, each "1" for met or "2" for not met.
        RequestBody rejectreason1 = RequestBody.create(MediaType.parse("text/plain"), globalpartReject1);
        RequestBody rejectreason2 = RequestBody.create(MediaType.parse("text/plain"), globalpartReject2);
        RequestBody rejectreason3 = RequestBody.create(MediaType.parse("text/plain"), globalpartReject3);
        RequestBody rejectreason4 = RequestBody.create(MediaType.parse("text/plain"), globalpartReject4);
        RequestBody rejectreason5 = RequestBody.create(MediaType.parse("text/plain"), globalpartReject5);
        RequestBody rejectreason6 = RequestBody.create(MediaType.parse("text/plain"), globalpartReject6);
        // Retrofit binds each argument to the part named on the matching parameter of
        // sendApprovalData, so this order must follow that method's parameter list.
        AppCommon.apiInterface.sendApprovalData(AppCommon.returnHeader(VerifyCertification.this),
                body,body_latter,body_s3_test_latter,body_s3_test9_latter,routeAction,schoolUdiseCode,memberName,designationName,
                contactNumber,schoolId,typeOfInstitute,enrollment,attendance,
                s1_test1,s1_test2,s1_test3,
                s2_test1,s2_test3,s2_test4,s2_test6,s2_test7,s2_test9,
                s3_test1,s3_test3,s3_test4,s3_test6,s3_test7,s3_test9,s3_test10,s3_test12,
                s4_test1,s4_test2,s4_test3,
                s5_test1,
                s6_test1,reason,
                district,block,isReplaced,status,certUniqueId,approverId,certSchema,stageno,
                rejectreason1,rejectreason2,rejectreason3,rejectreason4,rejectreason5,rejectreason6).enqueue(new Callback<SelfNominationResponce>() {
            @Override
            public void onResponse(Call<SelfNominationResponce> call, Response<SelfNominationResponce> response) {

                // Only HTTP 200 with a success status counts as done. The success dialog is posted
                // 300 ms after the loader is dismissed, on a Handler for the current thread, which
                // is the thread Retrofit uses for Android callbacks.
                if (response.code() == 200){
                    dialog.dismissWithAnimation();
                    SelfNominationResponce takeActionResponse = response.body();

                    if (takeActionResponse != null && takeActionResponse.getStatus().equalsIgnoreCase(AppCommon.success)){
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (userDetails.getDesignationLevelId().equals("5")){
                                    showSucessMesage("External verification Complete", takeActionResponse.getError_msg());
                                } else {
                                    showSucessMesage("Verification Complete", takeActionResponse.getError_msg());

                                }
                            }
                        },300);
                    }else {
                        // The server refused the submission, so the buttons return for the user to
                        // correct the form and resend.
                        buttonNext.setVisibility(View.VISIBLE);
                        buttonreject.setVisibility(View.VISIBLE);
                        showWarningMessage(takeActionResponse != null ? takeActionResponse.getError_msg() : response.message());

                    }
                } else {
                    // A non-200 response shows the HTTP status message and restores both buttons.
                    dialog.dismissWithAnimation();
                    buttonNext.setVisibility(View.VISIBLE);
                    buttonreject.setVisibility(View.VISIBLE);
                    showWarningMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<SelfNominationResponce> call, Throwable t) {
                // Network failure: the loader closes, the buttons return and the call is
                // cancelled.
                dialog.dismissWithAnimation();
                buttonNext.setVisibility(View.VISIBLE);
                buttonreject.setVisibility(View.VISIBLE);
                showWarningMessage("Server not responding might be slow or due to poor connectivity. Please try again later");
                call.cancel();
            }
        });
    }


    /**
     * Builds one multipart request from the intent extras, the on-screen counts and the global*
     * flags, then submits it asynchronously, with approvalStatus sent as approval_type. Both
     * action buttons are hidden before the call and shown again if the submission fails.
     */
    private void sendDataForAppeal(String approvalStatus) throws IOException {
        dialog = AppCommon.showLoader(VerifyCertification.this, "Please wait...");
        buttonNext.setVisibility(View.GONE);
        buttonreject.setVisibility(View.GONE);


        // The four photo fields carry the picked report files, or go out as plain form fields with
        // empty values when none was picked.
        MultipartBody.Part file = AppCommon.createFilePart("part1Qus4", selectedFilePath);

        MultipartBody.Part file1 = AppCommon.createFilePart("part2Qus3", selectedFilePath1);
        MultipartBody.Part file2 = AppCommon.createFilePart("part3Qus3", selectedFilePath2);
        MultipartBody.Part file3 = AppCommon.createFilePart("part4Qus4", selectedFilePath3);


        // The route field names the appeal action sent to actionTakenAppealCertDEO.
        RequestBody actionTaken = RequestBody.create(MediaType.parse("text/plain"), "actionTakenAppealCertDEO");
        RequestBody schooludise = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("schooludise"));
        RequestBody userName = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("userName"));
        RequestBody desgnName = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("desgnName"));
        RequestBody contactNo = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("contactNo"));
        RequestBody schoolId = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("schoolId"));
        RequestBody status = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("status"));
        RequestBody part1Qus2 = RequestBody.create(MediaType.parse("text/plain"), enroll_count.getText().toString().trim());
        RequestBody part1Qus3 = RequestBody.create(MediaType.parse("text/plain"), attendance_count.getText().toString().trim());

        RequestBody part1Qus1 = RequestBody.create(MediaType.parse("text/plain"), globalpart1Qus1);
        RequestBody part2Qus2 = RequestBody.create(MediaType.parse("text/plain"), test_count.getText().toString().trim());
        RequestBody part2Qus2_2 = RequestBody.create(MediaType.parse("text/plain"), test_latter_count.getText().toString().trim());

        RequestBody part2Qus1_test = RequestBody.create(MediaType.parse("text/plain"), s2_test_count.getText().toString().trim());
        RequestBody part2Qus1_latter = RequestBody.create(MediaType.parse("text/plain"), s2_test_latter_count.getText().toString().trim());
        RequestBody s2_test4_test = RequestBody.create(MediaType.parse("text/plain"), s2_test4_test_count.getText().toString().trim());
        RequestBody s2_test4_latter = RequestBody.create(MediaType.parse("text/plain"), s2_test4_latter_count.getText().toString().trim());
        RequestBody s2_test5_test = RequestBody.create(MediaType.parse("text/plain"), s2_test5_test_count.getText().toString().trim());
        RequestBody s2_test5_latter = RequestBody.create(MediaType.parse("text/plain"), s2_test5_latter_count.getText().toString().trim());

        RequestBody part3Qus2_test = RequestBody.create(MediaType.parse("text/plain"), s3_test_count.getText().toString().trim());
        RequestBody part3Qus2_latter = RequestBody.create(MediaType.parse("text/plain"), s3_test_latter_count.getText().toString().trim());

        RequestBody s3_test7_test = RequestBody.create(MediaType.parse("text/plain"), s3_test7_test_count.getText().toString().trim());
        RequestBody s3_test7_latter = RequestBody.create(MediaType.parse("text/plain"), s3_test7_latter_count.getText().toString().trim());
        RequestBody s3_test8_test = RequestBody.create(MediaType.parse("text/plain"), s3_test8_test_count.getText().toString().trim());
        RequestBody s3_test8_latter = RequestBody.create(MediaType.parse("text/plain"), s3_test8_latter_count.getText().toString().trim());
        RequestBody s3_test9_test = RequestBody.create(MediaType.parse("text/plain"), s3_test9_test_count.getText().toString().trim());
        RequestBody s3_test9_latter = RequestBody.create(MediaType.parse("text/plain"), s3_test9_latter_count.getText().toString().trim());

        // Each lesson-plan body is named one question higher than the answer it carries; for
        // example, part4Qus2 holds globalpart4Qus1.
        RequestBody part4Qus2 = RequestBody.create(MediaType.parse("text/plain"), globalpart4Qus1);
        RequestBody part4Qus3 = RequestBody.create(MediaType.parse("text/plain"), globalpart4Qus2);
        RequestBody part4Qus4 = RequestBody.create(MediaType.parse("text/plain"), globalpart4Qus3);
        RequestBody part5Qus2 = RequestBody.create(MediaType.parse("text/plain"), globalpart5Qus1);
        RequestBody part6Qus2 = RequestBody.create(MediaType.parse("text/plain"), globalpart6Qus1);
        RequestBody reason = RequestBody.create(MediaType.parse("text/plain"), remark.getText().toString().trim());
        // distId carries the user's district id, while recomUserid below carries the user's own
        // id.
        RequestBody distId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserDistId());
        RequestBody blockId = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("blockID"));
        RequestBody villageIds = RequestBody.create(MediaType.parse("text/plain"), "0");
        RequestBody approval_type = RequestBody.create(MediaType.parse("text/plain"), approvalStatus);
        RequestBody id = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("certID"));
        RequestBody recomUserid = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserId());
        RequestBody approvalid = RequestBody.create(MediaType.parse("text/plain"), approvalId);

        // Same designation-based stage rule as the approval route.
        if (userDetails.getDesignationLevelId().equals("5")) {
            stageNo = "2";
        } else {
            stageNo = "1";
        }

        RequestBody actionStageNo = RequestBody.create(MediaType.parse("text/plain"), stageNo);
        // The six section verdicts are sent under substage names, in section order.
        RequestBody part1Qus1Substage1 = RequestBody.create(MediaType.parse("text/plain"), globalpartReject1);
        RequestBody part1Qus2Substage1 = RequestBody.create(MediaType.parse("text/plain"), globalpartReject2);
        RequestBody part2QusSubStage1 = RequestBody.create(MediaType.parse("text/plain"), globalpartReject3);
        RequestBody part3QusSubStage1 = RequestBody.create(MediaType.parse("text/plain"), globalpartReject4);
        RequestBody part4QusSubStage1 = RequestBody.create(MediaType.parse("text/plain"), globalpartReject5);
        RequestBody part5QusSubStage1 = RequestBody.create(MediaType.parse("text/plain"), globalpartReject6);

        // The arguments must follow the parameter order of actionTakenAppealCertDEO, because each
        // one is sent under the part name that method declares for its position.
        AppCommon.apiInterface.actionTakenAppealCertDEO(AppCommon.returnHeader(VerifyCertification.this),
                file, file1, file2, file3, actionTaken,
                schooludise, userName, desgnName, contactNo, schoolId,
                status, part1Qus2, part1Qus3, part1Qus1, part2Qus2, part2Qus2_2,
                part2Qus1_test, part2Qus1_latter, part3Qus2_test, part3Qus2_latter, part4Qus2, part4Qus3, part4Qus4,
                part5Qus2, part6Qus2, reason, distId, blockId, villageIds,
                approval_type, id, recomUserid, approvalid, actionStageNo, part1Qus1Substage1,
                part1Qus2Substage1, part2QusSubStage1, part3QusSubStage1, part4QusSubStage1, part5QusSubStage1
        ).enqueue(new Callback<SelfNominationResponce>() {

            @Override
            public void onResponse(Call<SelfNominationResponce> call, final Response<SelfNominationResponce> response) {
                // Same outcome handling as the approval route: only HTTP 200 with a success status
                // leads to the delayed success dialog.
                if (response.code() == 200) {
                    dialog.dismissWithAnimation();
                    final SelfNominationResponce takeActionResponse = response.body();

                    if (takeActionResponse != null && takeActionResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (userDetails.getDesignationLevelId().equals("5")) {
                                    showSucessMesage("External verification Complete", takeActionResponse.getError_msg());
                                } else {
                                    showSucessMesage("Verification Complete", takeActionResponse.getError_msg());
                                }

                            }
                        }, 300);
                    } else {
                        // The server refused the appeal action, so the buttons return with the
                        // server's message.
                        buttonNext.setVisibility(View.VISIBLE);
                        buttonreject.setVisibility(View.VISIBLE);
                        showWarningMessage(takeActionResponse != null ? takeActionResponse.getError_msg() : response.message());
                    }

                } else {
                    dialog.dismissWithAnimation();
                    buttonNext.setVisibility(View.VISIBLE);
                    buttonreject.setVisibility(View.VISIBLE);
                    showWarningMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<SelfNominationResponce> call, Throwable t) {
                dialog.dismissWithAnimation();
                buttonNext.setVisibility(View.VISIBLE);
                buttonreject.setVisibility(View.VISIBLE);
                showWarningMessage("Server not responding might be slow or due to poor connectivity. Please try again later");
                call.cancel();
            }
        });
    }

    /**
     * Confirming the success dialog opens DashboardActivity and finishes this screen.
     */
    private void showSucessMesage(String title, String error_msg) {
        AppCommon.showSuccessMessage(VerifyCertification.this, error_msg, title)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        startActivity(new Intent(VerifyCertification.this, DashboardActivity.class));
                        finish();

                    }
                });
    }

    /**
     * Without camera permission this only requests camera and storage access under code 0 and
     * returns, so no capture starts. With permission it creates an empty JPEG, exposes it through
     * the FileProvider authority, and asks the camera app to write there, with the result coming
     * back under REQUEST_CAMERA.
     */
    public void takePhoto() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // resolveActivity returns null when no installed app can capture images, and then
            // nothing happens.
            if (intent.resolveActivity(getPackageManager()) != null) {
                if (intent.resolveActivity(getPackageManager()) != null) {
                    // Reset first, so that a failed createImageFile leaves null and skips the
                    // capture instead of reusing an earlier file.
                    photoFile = null;
                    try {
                        photoFile = createImageFile();
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // The authority string must match the provider declared for the app,
                        // otherwise getUriForFile throws.
                        Uri photoURI = FileProvider.getUriForFile(this,
                                "com.evidyavahini.app.provider", photoFile);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        startActivityForResult(intent, REQUEST_CAMERA);
                    }
                }
            }
        }
    }

    /**
     * Section 2 camera capture: same steps, storing the file in photoFile1 and returning under
     * REQUEST_CAMERA1.
     */
    public void takePhoto1() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(getPackageManager()) != null) {
                if (intent.resolveActivity(getPackageManager()) != null) {
                    photoFile1 = null;
                    try {
                        photoFile1 = createImageFile();
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                    }
                    // Continue only if the File was successfully created
                    if (photoFile1 != null) {
                        Uri photoURI = FileProvider.getUriForFile(this,
                                "com.evidyavahini.app.provider", photoFile1);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        startActivityForResult(intent, REQUEST_CAMERA1);
                    }
                }
            }
        }
    }

    /**
     * Section 3 camera capture, using photoFile2 and REQUEST_CAMERA2.
     */
    public void takePhoto2() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(getPackageManager()) != null) {
                if (intent.resolveActivity(getPackageManager()) != null) {
                    photoFile2 = null;
                    try {
                        photoFile2 = createImageFile();
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                    }
                    // Continue only if the File was successfully created
                    if (photoFile2 != null) {
                        Uri photoURI = FileProvider.getUriForFile(this,
                                "com.evidyavahini.app.provider", photoFile2);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        startActivityForResult(intent, REQUEST_CAMERA2);
                    }
                }
            }
        }
    }

    /**
     * Section 4 camera capture for the lesson plan, using photoFile3 and REQUEST_CAMERA3.
     */
    public void takePhoto3() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(getPackageManager()) != null) {
                if (intent.resolveActivity(getPackageManager()) != null) {
                    photoFile3 = null;
                    try {
                        photoFile3 = createImageFile();
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                    }
                    // Continue only if the File was successfully created
                    if (photoFile3 != null) {
                        Uri photoURI = FileProvider.getUriForFile(this,
                                "com.evidyavahini.app.provider", photoFile3);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        startActivityForResult(intent, REQUEST_CAMERA3);
                    }
                }
            }
        }
    }

    /**
     * Builds the name from IMG_, a yyyyMMdd_HHmmss timestamp, an underscore and the random digits
     * that createTempFile adds, ending in .jpg. Locale.US keeps the digits ASCII. The directory is
     * the app-specific Pictures folder, and if getExternalFilesDir returns null, createTempFile
     * falls back to the system temp directory.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.US).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }
}
