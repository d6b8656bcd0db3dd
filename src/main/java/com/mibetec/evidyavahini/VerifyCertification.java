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

public class VerifyCertification extends AppCompatActivity {

    MaterialButton buttonreject, buttonNext;
    /**
     * The camera, document and gallery groups each hold one code per upload slot, so every code in
     * a group must stay distinct.
     */
    private static int REQUEST_CAMERA = 1;
    private static int REQUEST_CAMERA1 = 2;
    private static int REQUEST_CAMERA2 = 3;
    private static int REQUEST_CAMERA3 = 4;
    /**
     * Request codes passed from an AppCompatActivity to startActivityForResult must fit in the
     * lower 16 bits, so new codes have to stay at or below 65535.
     */
    private static final int REQUEST_CODE_DOC = 264;
    private static final int REQUEST_CODE_DOC1 = 265;
    private static final int REQUEST_CODE_DOC2 = 266;
    private static final int REQUEST_CODE_DOC3 = 267;
    private static final int PICK_IMAGE = 5;
    private static final int PICK_IMAGE1 = 6;
    private static final int PICK_IMAGE2 = 7;
    private static final int PICK_IMAGE3 = 8;
    private static final int WRITE_REQUEST_CODE = 2;
    String[] permissions= new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    File photoFile = null,photoFile1 = null,photoFile2 = null,photoFile3 = null;
    /**
     * Chosen file names start as empty strings, but the Uris and paths below start as null, so a
     * "nothing selected" check has to match the kind of field it reads.
     */
    private String selectedFileName="",selectedFileName1="",selectedFileName2="",selectedFileName3="";
    Snackbar snackbar;
    private Uri selectedFileUri, selectedFileUri1, selectedFileUri2, selectedFileUri3;
    private String selectedFilePath, selectedFilePath1,selectedFilePath2,selectedFilePath3, approvalId, stageNo;
    String downloadDoc1, downloadDoc2,downloadDoc3,downloadDoc4, userShowFlag, school_name;
    TextInputLayout desc_text_input_tech;
    TextInputEditText remark, s2_test_count, s2_test_latter_count, s2_test4_test_count, s2_test4_latter_count, s2_test5_test_count, s2_test5_latter_count, s3_test_count, s3_test_latter_count,
            s3_test7_test_count, s3_test7_latter_count, s3_test8_test_count, s3_test8_latter_count, s3_test9_test_count, s3_test9_latter_count, s4_test_count,
            s4_test_latter_count, test_count, test_latter_count;
    TextInputLayout s2_test_text_input, s2_test_latter_text_input, s2_test4_text_input, s2_test4_latter_text_input, s2_test5_text_input, s2_test5_latter_text_input,
            s3_test_text_input, s3_test_latter_text_input, s3_test7_text_input, s3_test7_latter_text_input, s3_test8_text_input, s3_test8_latter_text_input,
            s3_test9_text_input, s3_test9_latter_text_input, test_text_input, test_latter_text_input;
    AppCompatImageView s1_upload, s2_upload, s3_upload, s4_upload, s1_cancel, s2_cancel, s3_cancel, s4_cancel,
            direction_icon1, direction_icon2, direction_icon3, s2_direction_icon1, s2_direction_icon2, s2_direction_icon3, s2_direction_icon4,
            s3_direction_icon1, s3_direction_icon2, s3_direction_icon3, s3_direction_icon4, s4_direction_icon, s5_direction_icon, s6_direction_icon, s3_direction_icon5,s4_direction_icon1,
            s4_direction_icon2,s4_direction_icon3, s1_direction_icon3;

    MaterialRadioButton S4_Q1_yes, S4_Q1_no, S4_Q2_no, S4_Q2_yes, S5_Q1_yes, S5_Q1_no, S6_Q1_no, S6_Q1_yes, S4_Q3_yes, S4_Q3_no;
    RadioGroup radioGrp4, radioGrp5, s6_radioGrpq1, radioGrplesson, radiolesson;

    AppCompatTextView s2_q2, s2_q3, s2_q4, s3_q2, s3_q3, s3_q4, s4_q1, s4_q2, s4_q3, s4_q4, s5_q1, s6_q1,s1_q2,s1_q3,s1_q4,
    class3, class4, class5, class6,class7,class8,class9, schooldetail, schooldetail2, schooldetail3, schooldetail4, schooldetail5, schooldetail6,
    enroll_count, attendance_count, school_name_text, school_address, school_udise_code;
    LottieAnimationView loader;

    /**
     * Answers are kept as strings and default to "0" until set, so a string compare against "0"
     * cannot tell an untouched answer from one set to "0".
     */
    String globalpart1Qus1 = "0", globalpart2Qus1 = "0", globalpart3Qus1 = "0", globalpart4Qus1 = "0",
            globalpart4Qus2 = "0", globalpart4Qus3 = "0", globalpart5Qus1 = "0", globalpart6Qus1 = "0";

    String globalpartReject1 = "0", globalpartReject2 = "0", globalpartReject3 = "0",
            globalpartReject4 = "0", globalpartReject5 = "0", globalpartReject6 = "0";

    String part1Qus1 = "0", part2Qus1 = "0", part3Qus1 = "0", part4Qus1 = "0",
            part4Qus2 = "0", part4Qus3 = "0", part5Qus1 = "0", part6Qus1 = "0";

    SweetAlertDialog dialog;
    ScrollView scrollView2;
    double percentage = 0;
    String part1Qus4="",part2Qus4="",part3Qus4="",part4Qus4="";
    /**
     * Counts start at zero and may stay there, so any pass-count over count ratio must guard a
     * zero count. With int operands that division throws ArithmeticException, and with doubles it
     * yields NaN.
     */
    int grade2Count=0,grade3Count=0,grade4Count=0,grade5Count=0,grade6Count=0,grade7Count=0,grade8Count=0,grade9Count=0;
    int grade2PassCount=0,grade3PassCount=0,grade4PassCount=0,grade5PassCount=0,grade6PassCount=0,grade7PassCount=0,grade8PassCount=0,grade9PassCount=0;
    int criteria1=0,criteria2=0,criteria3=0,criteria4=0,criteria5=0,criteria6=0;
    UserData userDetails;

}
