/*
 * Runs a school self-nomination form for the certification level named by the "from" intent extra,
 * then submits it as one multipart request. onCreate reads intent extras and the saved user
 * record, hides grade sections the school does not have, and wires text watchers, radio buttons
 * and upload pickers. Each of these recomputes a shared criteria flag and reject code for its
 * section. validateTestEntryCount turns typed tested and passed counts plus an attached report
 * into those flags, valid() reads them in a fixed order when Submit is tapped, and
 * sendCertificationDataToServer posts every value with the picked files.
 */
package com.mibetec.evidyavahini;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.certification.SelfNominationResponce;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.RealPathUtil;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.gms.common.util.ArrayUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All form state lives in instance fields that the anonymous listeners, onActivityResult and the
 * submit path read and write on the main thread. A change made in one handler is therefore seen by
 * the next validation without values being passed between methods.
 */
public class SelfNominationForm extends AppCompatActivity {

    /**
     * Read-only labels: the school header and the six section headings schooldetail to
     * schooldetail6. A heading's right-hand drawable shows a tick or red cross for that section's
     * criterion, and its visibility is what valid() uses to decide whether the section is checked
     * at all.
     */
    AppCompatTextView school_udise_code, school_name_text, school_address, schooldetail, schooldetail2, schooldetail3, schooldetail4, schooldetail5, schooldetail6;
    /**
     * enroll_count and attendance_count show the totals passed in the intent. attendance_count's
     * text is parsed as an int by every tested-count watcher and by validateTestEntryCount, so
     * total_attendance must be a plain integer string. s1_q4 to s4_q4 also show the picked file's
     * name.
     */
    AppCompatTextView enroll_count, attendance_count, s1_q2, s1_q3, s1_q4, s2_q2, s2_q3, s2_q4, s3_q2, s3_q3, s3_q4, s4_q1, s4_q2, s4_q3, s4_q4, s5_q1, s6_q1;
    /**
     * Paired inputs per grade: each *_test_count field is how many students were tested and the
     * matching *_latter_count is how many passed. s1 is grade 2, s2 covers grades 3, 4 and 5, and
     * s3 covers grades 6 to 9. remark holds the nomination reason, which the Submit handler
     * requires to be non-blank.
     */
    TextInputEditText test_count,
            test_latter_count,
            s2_test_count,
            s2_test_latter_count,
            s2_test4_test_count,
            s2_test4_latter_count,
            s2_test5_test_count,
            s2_test5_latter_count,
            s3_test_count,
            s3_test_latter_count,
            s3_test7_test_count,
            s3_test7_latter_count,
            s3_test8_test_count,
            s3_test8_latter_count,
            s3_test9_test_count,
            s3_test9_latter_count,
            s4_test_count,
            s4_test_latter_count,
            remark;
    /**
     * Wrappers around the count inputs. They are used only to hide a grade's input row when
     * allClasses omits that grade.
     */
    TextInputLayout test_text_input, test_latter_text_input, attend_text_input, s2_test_text_input, s2_test4_text_input, s2_test5_text_input, s2_test_latter_text_input, s2_test4_latter_text_input, s2_test5_latter_text_input,
            s3_test_text_input, s3_test7_text_input, s3_test8_text_input, s3_test9_text_input, s3_test_latter_text_input, s3_test7_latter_text_input, s3_test8_latter_text_input, s3_test9_latter_text_input;
    /**
     * Parsed from the "userData" preference in onCreate. It supplies the UDISE code, school id,
     * district, block and cluster ids sent with the nomination, and the fallback school name.
     */
    UserData userDetails;
    /**
     * Anchor view for every Snackbar shown by showWarningMessage.
     */
    ScrollView scrollView2;
    /**
     * Activity request codes for the four camera captures, one per upload section;
     * onActivityResult matches them to pick which photoFile and section to update.
     * WRITE_REQUEST_CODE also has the value 2, but it goes to onRequestPermissionsResult, not
     * onActivityResult, so the two never meet in one callback.
     */
    private static int REQUEST_CAMERA = 1, REQUEST_CAMERA1 = 2, REQUEST_CAMERA2 = 3, REQUEST_CAMERA3 = 4;
    /**
     * Yes/no radio buttons for section 4's three lesson-plan questions and for the single
     * questions of sections 5 and 6. Their change listeners in onCreate set the matching global
     * flags, criteria fields and heading icons.
     */
    MaterialRadioButton S4_Q1_yes, S4_Q1_no, S5_Q1_yes, S5_Q1_no, S6_Q1_yes, S6_Q1_no, S4_Q2_yes, S4_Q2_no, S4_Q3_yes, S4_Q3_no;
    /**
     * String flags sent to the server as they stand. The partNQusM values hold radio answers: "1"
     * for yes, "0" for no in section 4, "2" for no in sections 5 and 6, and "0" while unanswered.
     * The reject values start at "0" and are set by the handler that evaluates their section;
     * sections 1 to 4 and 6 use "1" for met and "2" for not met.
     */
    String globalpart1Qus1 = "0",
            globalpart2Qus1 = "0",
            globalpart3Qus1 = "0",
            globalpart4Qus1 = "0",
            globalpart4Qus2 = "0",
            globalpart4Qus3 = "0",
            globalpart5Qus1 = "0",
            globalpart6Qus1 = "0",
            globalpartReject1 = "0",
            globalpartReject2 = "0",
            globalpartReject3 = "0",
            globalpartReject4 = "0",
            globalpartReject5 = "0",
            globalpartReject6 = "0";
    /**
     * The most recent Snackbar shown. It is kept so validateTestEntryCount can dismiss a standing
     * warning once a section passes.
     */
    Snackbar snackbar;
    /**
     * Labelled Submit in onCreate. It is hidden while a request is in flight and shown again on
     * each failure path.
     */
    MaterialButton buttonNext;
    /**
     * Direction icons beside each grade row. onCreate hides them together with the rows they
     * belong to.
     */
    AppCompatImageView direction_icon1, direction_icon2, direction_icon3, s2_direction_icon1, s2_direction_icon2, s2_direction_icon3, s2_direction_icon4;
    AppCompatImageView s3_direction_icon1,
            s3_direction_icon2,
            s3_direction_icon3,
            s3_direction_icon4,
            s4_direction_icon,
            s4_direction_icon1,
            s4_direction_icon2,
            s4_direction_icon3,
            s5_direction_icon,
            s6_direction_icon,
            s3_direction_icon5;
    /**
     * Upload buttons per section. Each one swaps places with its cancel icon when a file is
     * attached, and swaps back when the file is cleared.
     */
    AppCompatImageView s1_upload, s2_upload, s3_upload, s4_upload;
    AppCompatImageView s1_cancel, s2_cancel, s3_cancel, s4_cancel;
    /**
     * Grade labels. Their visibility after onCreate is read by valid() to decide which grades must
     * have at least one tested student.
     */
    AppCompatTextView class3, class4, class5, class6, class7, class8, class9;
    /**
     * Taken from the "school_name" extra when present, otherwise from the user record.
     */
    String school_name;
    /**
     * Gallery pick request codes, one per section. They are distinct from the camera codes 1 to 4,
     * so onActivityResult can route by code alone.
     */
    private static final int PICK_IMAGE = 5;
    private static final int PICK_IMAGE1 = 6;
    private static final int PICK_IMAGE2 = 7;
    private static final int PICK_IMAGE3 = 8;
    private static final int REQUEST_CODE_DOC = 264;
    private static final int REQUEST_CODE_DOC1 = 265;
    private static final int REQUEST_CODE_DOC2 = 266;
    private static final int REQUEST_CODE_DOC3 = 267;
    /**
     * Absolute paths of the files uploaded for each section; the unsuffixed field and the suffixes
     * 1, 2 and 3 belong to sections 1, 2, 3 and 4. Cancel icons and oversize picks reset them to
     * "".
     */
    private String selectedFilePath, selectedFilePath1, selectedFilePath2, selectedFilePath3;
    private Uri selectedFileUri, selectedFileUri1, selectedFileUri2, selectedFileUri3;
    /**
     * Last path segment of each picked file. A non-empty name is what marks a section's report as
     * attached, both for validateTestEntryCount and for the section 4 listeners.
     */
    private String selectedFileName = "", selectedFileName1 = "", selectedFileName2 = "", selectedFileName3 = "";
    private static final int WRITE_REQUEST_CODE = 2;
    /**
     * Requested at start-up on API 23 and above, with WRITE_REQUEST_CODE.
     */
    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Destination files for camera captures. Each takePhoto method creates one before launching
     * the camera, and onActivityResult reads its path when the matching REQUEST_CAMERA code
     * returns.
     */
    File photoFile = null, photoFile1 = null, photoFile2 = null, photoFile3 = null;
    /**
     * Loader shown during submit. The network callbacks dismiss it on every outcome.
     */
    SweetAlertDialog dialog;
    /**
     * Radio groups of sections 4 to 6. They are hidden together with those sections for Silver and
     * Gold.
     */
    RadioGroup radioGrp4, radioGrplesson, radiolesson, radioGrp5, s6_radioGrpq1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_self_nomination_form);

        // Bar colours use the theme's dark primary colour. The window setters exist only from
        // Lollipop on, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        // Runtime permission requests exist only from Marshmallow on. The answer arrives in
        // onRequestPermissionsResult under WRITE_REQUEST_CODE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, WRITE_REQUEST_CODE);
        }

        // setSupportActionBar must come before getSupportActionBar, which would otherwise return
        // null on the next line.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);

        // The toolbar's up arrow closes the form, and nothing typed is kept.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        buttonNext = findViewById(R.id.buttonNext);

        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gate before any criterion check. The tested counts of grades 2 to 9 are summed
                // and compared with the "validTest" extra, which defaults to 0. With validTest 10
                // and 4 tested in grade 2 plus 3 in grade 3, 7 < 10 shows the caller-supplied
                // "message" extra and stops.
                if ((grade2Count + grade3Count + grade4Count + grade5Count + grade6Count + grade7Count + grade8Count + grade9Count) < getIntent().getIntExtra("validTest", 0))
                    showWarningMessage(getIntent().getStringExtra("message"));
                else {
                    // valid() shows its own warning when it returns false. Only after it passes is
                    // the remark checked, so a school failing a criterion never sees the remark
                    // prompt.
                    if (valid()) {
                        if (!remark.getText().toString().trim().equals("")) {
                            try {
                                sendCertificationDataToServer();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showWarningMessage("Please enter reason for nominating your school.");
                        }
                    }
                }
            }
        });

        // Gson returns null for the empty default, so every later userDetails call requires a
        // saved "userData" JSON preference. CustomPreference.with(this) is called before each
        // getString in this class.
        Gson gson = new Gson();
        CustomPreference.with(this);
        userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);

        if (getIntent().getStringExtra("school_name") != null) {
            school_name = getIntent().getStringExtra("school_name");
        } else
            school_name = userDetails.getUserSchoolName();

        // The subtitle shows the "from" extra in brackets. "from" is read with equalsIgnoreCase
        // throughout the class, so the launching intent must always supply it.
        getSupportActionBar().setTitle("Self Nomination");
        getSupportActionBar().setSubtitle("(" + getIntent().getStringExtra("from") + ")");

        school_udise_code = findViewById(R.id.school_udise_code);
        school_name_text = findViewById(R.id.school_name);
        remark = findViewById(R.id.remark);
        school_address = findViewById(R.id.school_address);

        enroll_count = findViewById(R.id.totalEnrolled);
        attendance_count = findViewById(R.id.totalAttendance);

        // Both totals come straight from extras. attendance_count must hold an integer, because
        // the watchers below parse it on every keystroke.
        enroll_count.setText(getIntent().getStringExtra("total_enrolled"));
        attendance_count.setText(getIntent().getStringExtra("total_attendance"));
        schooldetail = findViewById(R.id.schooldetail);
        test_count = findViewById(R.id.test_count);
        test_latter_count = findViewById(R.id.test_latter_count);
        s1_upload = findViewById(R.id.s1_upload);
        schooldetail2 = findViewById(R.id.schooldetail2);
        s2_test_count = findViewById(R.id.s2_test_count);
        s2_test_latter_count = findViewById(R.id.s2_test_latter_count);
        s2_test4_test_count = findViewById(R.id.s2_test4_test_count);
        s2_test4_latter_count = findViewById(R.id.s2_test4_latter_count);
        s2_test5_test_count = findViewById(R.id.s2_test5_test_count);
        s2_test5_latter_count = findViewById(R.id.s2_test5_latter_count);
        s2_upload = findViewById(R.id.s2_upload);
        schooldetail3 = findViewById(R.id.schooldetail3);

        s3_test_count = findViewById(R.id.s3_test_count);
        s3_test_latter_count = findViewById(R.id.s3_test_latter_count);
        s3_test7_test_count = findViewById(R.id.s3_test7_test_count);
        s3_test7_latter_count = findViewById(R.id.s3_test7_latter_count);
        s3_test8_test_count = findViewById(R.id.s3_test8_test_count);
        s3_test8_latter_count = findViewById(R.id.s3_test8_latter_count);
        s3_test9_test_count = findViewById(R.id.s3_test9_test_count);
        s3_test9_latter_count = findViewById(R.id.s3_test9_latter_count);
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

        attend_text_input = findViewById(R.id.attend_text_input);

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

        // The address line joins the user's designation with the hierarchy names.
        school_udise_code.setText(userDetails.getSchoolUDISE());
        school_name_text.setText(school_name);
        school_address.setText(userDetails.getUserDesignation() + ", " + userDetails.getHierarachyNames());

        s4_direction_icon = findViewById(R.id.s4_direction_icon);
        s4_direction_icon1 = findViewById(R.id.s4_direction_icon1);

        s4_direction_icon2 = findViewById(R.id.s4_direction_icon2);
        s4_direction_icon3 = findViewById(R.id.s4_direction_icon3);
        s5_direction_icon = findViewById(R.id.s5_direction_icon);
        s6_direction_icon = findViewById(R.id.s6_direction_icon);

        s4_q1 = findViewById(R.id.s4_q1);
        s4_q2 = findViewById(R.id.s4_q2);
        s4_q3 = findViewById(R.id.s4_q3);
        s5_q1 = findViewById(R.id.s5_q1);
        s6_q1 = findViewById(R.id.s6_q1);

        radioGrp4 = findViewById(R.id.radioGrp4);
        radioGrplesson = findViewById(R.id.radioGrplesson);
        radiolesson = findViewById(R.id.radiolesson);
        radioGrp5 = findViewById(R.id.radioGrp5);
        s6_radioGrpq1 = findViewById(R.id.s6_radioGrpq1);

        // Silver and Gold both hide sections 4 to 6 (lesson plans, workbook checking, period
        // duration) and replace the three grade section headings. The two branches differ only in
        // the pass mark written into the s1_q3 to s3_q3 question texts. Any other level keeps the
        // layout's texts and sections 4 to 6.
        if (getIntent().getStringExtra("from").equalsIgnoreCase("Silver")) {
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

        } else if (getIntent().getStringExtra("from").equalsIgnoreCase("Gold")) {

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

            // Only this pass-mark text differs from the Silver branch above.
            s1_q3.setText("Out of the student's tested how many student's scored greater than 40% ?");
            s2_q3.setText("Out of the student's tested how many student's scored greater than 40% ?");
            s3_q3.setText("Out of the student's tested how many student's scored greater than 40% ?");

            schooldetail.setText("75% class 2 students know class 1 competencies");
            schooldetail2.setText("75% class 3-5 students know class 2 competencies");
            schooldetail3.setText("75% class 6-9 students know class 5 competencies");
        }

        // allClasses is a comma-separated list of the grades the school has, for example
        // "2,3,4,5". When it is absent or empty, every section keeps its layout visibility and
        // valid() checks each visible one.
        if (getIntent().getStringExtra("allClasses") != null) {
            if (!getIntent().getStringExtra("allClasses").equalsIgnoreCase("")) {
                // Parsing throws NumberFormatException on any token that is not a bare integer,
                // including one with a space after a comma, and that would end onCreate.
                int allClass[] = extractIntegersFromText(getIntent().getStringExtra("allClasses"));
                // Grade 2 alone makes up section 1. Its absence therefore hides the whole section,
                // including the heading that valid() tests.
                if (!contains(allClass, 2)) {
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
                // The section 2 heading is hidden only when none of grades 3, 4 and 5 is listed.
                // Otherwise each missing grade's row is hidden on its own below.
                if (!contains(allClass, 3) && !contains(allClass, 4) && !contains(allClass, 5)) {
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

                } else {
                    // These three ifs are independent, so each missing grade among 3, 4 and 5 is
                    // hidden. The else-if attached to grade 5 re-shows the whole section only when
                    // 3, 4 and 5 are all listed. For "3,5", grade 4's row is hidden and nothing is
                    // re-shown.
                    if (!contains(allClass, 3)) {
                        schooldetail2.setVisibility(View.VISIBLE);
                        s2_upload.setVisibility(View.VISIBLE);

                        class3.setVisibility(View.GONE);
                        s2_test_text_input.setVisibility(View.GONE);
                        s2_test_latter_text_input.setVisibility(View.GONE);
                        s2_direction_icon1.setVisibility(View.GONE);
                    }
                    if (!contains(allClass, 4)) {
                        schooldetail2.setVisibility(View.VISIBLE);
                        s2_upload.setVisibility(View.VISIBLE);

                        class4.setVisibility(View.GONE);
                        s2_test4_text_input.setVisibility(View.GONE);
                        s2_test4_latter_text_input.setVisibility(View.GONE);
                        s2_direction_icon2.setVisibility(View.GONE);
                    }
                    if (!contains(allClass, 5)) {
                        schooldetail2.setVisibility(View.VISIBLE);
                        s2_upload.setVisibility(View.VISIBLE);

                        class5.setVisibility(View.GONE);
                        s2_test5_text_input.setVisibility(View.GONE);
                        s2_test5_latter_text_input.setVisibility(View.GONE);
                        s2_direction_icon3.setVisibility(View.GONE);

                    } else if (contains(allClass, 3) && contains(allClass, 4)) {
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

                }
                // Section 3 covers grades 6 to 9 and is hidden only when none of them is listed.
                if (!contains(allClass, 6) && !contains(allClass, 7) && !contains(allClass, 8) && !contains(allClass, 9)) {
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

                } else {
                    // Unlike section 2, this is one else-if chain: only the lowest missing grade
                    // among 6 to 9 has its row hidden. The full re-show runs only when all four
                    // grades are listed. For "7,8,9", grade 6's row is hidden.
                    if (!contains(allClass, 6)) {
                        schooldetail3.setVisibility(View.VISIBLE);
                        s3_upload.setVisibility(View.VISIBLE);

                        class6.setVisibility(View.GONE);
                        s3_direction_icon1.setVisibility(View.GONE);
                        s3_test_text_input.setVisibility(View.GONE);
                        s3_test_latter_text_input.setVisibility(View.GONE);
                    } else if (!contains(allClass, 7)) {
                        schooldetail3.setVisibility(View.VISIBLE);
                        s3_upload.setVisibility(View.VISIBLE);

                        class7.setVisibility(View.GONE);
                        s3_direction_icon2.setVisibility(View.GONE);
                        s3_test7_text_input.setVisibility(View.GONE);
                        s3_test7_latter_text_input.setVisibility(View.GONE);

                    } else if (!contains(allClass, 8)) {
                        schooldetail3.setVisibility(View.VISIBLE);
                        s3_upload.setVisibility(View.VISIBLE);

                        class8.setVisibility(View.GONE);
                        s3_direction_icon3.setVisibility(View.GONE);
                        s3_test8_text_input.setVisibility(View.GONE);
                        s3_test8_latter_text_input.setVisibility(View.GONE);

                    } else if (!contains(allClass, 9)) {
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

                }
            }
        }

        buttonNext.setText("Submit");

        // Section 4 needs all three questions answered yes and a lesson plan attached. Each yes
        // listener sets its own flag and then checks the other two flags plus selectedFileName3,
        // so the tick appears on whichever event completes the set. onActivityResult repeats the
        // same test when the file arrives.
        S4_Q1_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    globalpart4Qus1 = "1";
                    if (globalpart4Qus2.equals("1") && globalpart4Qus3.equals("1") && !selectedFileName3.equalsIgnoreCase("")) {
                        schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
                        criteria4 = 1;
                        globalpartReject4 = "1";

                    } else {
                        schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                        criteria4 = 0;
                        globalpartReject4 = "2";

                    }

                }
            }
        });
        // Any no answer fails section 4 at once with reject code "2", whatever the other answers
        // are.
        S4_Q1_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    globalpart4Qus1 = "0";
                    globalpartReject4 = "2";

                    schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                    criteria4 = 0;
                }
            }
        });
        S4_Q2_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    globalpart4Qus2 = "1";
                    if (globalpart4Qus1.equals("1") && globalpart4Qus3.equals("1") && !selectedFileName3.equalsIgnoreCase("")) {
                        schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
                        criteria4 = 1;
                        globalpartReject4 = "1";

                    } else {
                        schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                        criteria4 = 0;
                        globalpartReject4 = "2";

                    }

                }
            }
        });
        S4_Q2_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    globalpart4Qus2 = "0";
                    globalpartReject4 = "2";

                    schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                    criteria4 = 0;
                }
            }
        });
        S4_Q3_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    globalpart4Qus3 = "1";
                    if (globalpart4Qus1.equals("1") && globalpart4Qus2.equals("1") && !selectedFileName3.equalsIgnoreCase("")) {
                        schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
                        criteria4 = 1;
                        globalpartReject4 = "1";

                    } else {
                        schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                        criteria4 = 0;
                        globalpartReject4 = "2";

                    }

                }
            }
        });
        S4_Q3_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    globalpart4Qus3 = "0";
                    globalpartReject4 = "2";

                    schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                    criteria4 = 0;
                }
            }
        });
        // Section 5 passes on yes; the answer is sent as "1".
        S5_Q1_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    globalpart5Qus1 = "1";

                    globalpartReject5 = "1";
                    schooldetail5.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
                    criteria5 = 1;
                }
            }
        });
        // No sets criteria5 to 0, so valid() stops on section 5 while its heading is visible. The
        // answer is sent as "2".
        S5_Q1_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    globalpart5Qus1 = "2";

                    globalpartReject5 = "1";
                    schooldetail5.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                    criteria5 = 0;
                }
            }
        });

        // Section 6 follows section 5 and records reject code "1" for yes.
        S6_Q1_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    globalpart6Qus1 = "1";

                    globalpartReject6 = "1";
                    schooldetail6.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
                    criteria6 = 1;

                }
            }
        });
        // No fails section 6 and records answer and reject code "2".
        S6_Q1_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    globalpart6Qus1 = "2";

                    globalpartReject6 = "2";
                    schooldetail6.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                    criteria6 = 0;

                }
            }
        });


        // onTextChanged fires after every keystroke, and an empty field counts as 0 tested. A
        // number above today's attendance opens a dialog whose confirm clears both grade 2 fields.
        // Those setText calls re-enter this watcher and the pass watcher, resetting both counts to
        // 0 and re-validating. Until confirm, grade2Count keeps its previous value.
        test_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (!test_count.getText().toString().trim().equals("")) {
                    // Both sides are parsed on each keystroke. A value too large for an int throws
                    // NumberFormatException here.
                    if (Integer.parseInt(attendance_count.getText().toString().trim()) < Integer.parseInt(test_count.getText().toString().trim())) {

                        AppCommon.showLongTextWarningAlert(SelfNominationForm.this, "Number of students arrive for test cannot be more than total attendance for today").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                test_count.setText("");
                                test_latter_count.setText("");
                                grade2Count = 0;
                            }
                        });

                    } else
                        grade2Count = Integer.parseInt(test_count.getText().toString());
                } else
                    grade2Count = 0;

                // The criterion is re-evaluated after every change, so the section 1 icon and
                // criteria1 always reflect the current counts. The message argument picks the
                // Silver/Gold wording or the default wording.
                validateTestEntryCount(test_latter_count, test_count, selectedFileName, schooldetail, 75, ((getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold")) ? "75% class 2 students know class 1 competencies" : "75 % enrolled student should know number and letter recognition"), "2");

            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });

        // Passed count for grade 2, with an empty field meaning 0. Whether it exceeds the tested
        // count is checked inside validateTestEntryCount, not here.
        test_latter_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (test_latter_count.getText().toString().trim().equals(""))
                    grade2PassCount = 0;
                else
                    grade2PassCount = Integer.parseInt(test_latter_count.getText().toString());

                validateTestEntryCount(test_latter_count, test_count, selectedFileName, schooldetail, 75, ((getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold")) ? "75% class 2 students know class 1 competencies" : "75 % enrolled student should know number and letter recognition"), "2");

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Same pattern as grade 2, for grade 3. Only this grade's tested value is compared with
        // attendance here; the sum over all grades is compared inside validateTestEntryCount. The
        // group "3to5" pools grades 3 to 5 for the percentage.
        s2_test_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!s2_test_count.getText().toString().trim().equals("")) {
                    if (Integer.parseInt(attendance_count.getText().toString().trim()) < Integer.parseInt(s2_test_count.getText().toString().trim())) {

                        AppCommon.showWarningMessage(SelfNominationForm.this, "Number of students arrive for test cannot be more than total attendance for today").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                s2_test_count.setText("");
                                s2_test_latter_count.setText("");
                                grade3Count = 0;
                            }
                        });
                    } else
                        grade3Count = Integer.parseInt(s2_test_count.getText().toString());

                } else
                    grade3Count = 0;


                // Grades 3 to 5 share one report (selectedFileName1) and one heading, so any of
                // their six fields re-evaluates the pooled section 2 criterion.
                validateTestEntryCount(s2_test_latter_count, s2_test_count, selectedFileName1, schooldetail2, 75, ((getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold")) ? "75% class 3-5 students know class 2 competencies" : "75% class 3-5 student should know level 1 competencies"), "3to5");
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

                if (s2_test_latter_count.getText().toString().trim().equals(""))
                    grade3PassCount = 0;
                else
                    grade3PassCount = Integer.parseInt(s2_test_latter_count.getText().toString());

                validateTestEntryCount(s2_test_latter_count, s2_test_count, selectedFileName1, schooldetail2, 75, ((getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold")) ? "75% class 3-5 students know class 2 competencies" : "75% class 3-5 student should know level 1 competencies"), "3to5");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Grade 4 tested count. It feeds the same pooled section 2 percentage as grades 3 and 5.
        s2_test4_test_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!s2_test4_test_count.getText().toString().trim().equals("")) {
                    if (Integer.parseInt(attendance_count.getText().toString().trim()) < Integer.parseInt(s2_test4_test_count.getText().toString().trim())) {

                        AppCommon.showWarningMessage(SelfNominationForm.this, "Number of students arrive for test cannot be more than total attendance for today").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                s2_test4_test_count.setText("");
                                s2_test4_latter_count.setText("");
                                grade4Count = 0;
                            }
                        });

                    } else
                        grade4Count = Integer.parseInt(s2_test4_test_count.getText().toString());
                } else
                    grade4Count = 0;

                // Passing grade 4's own pair means an over-attendance alert inside
                // validateTestEntryCount clears grade 4's fields, not grade 3's.
                validateTestEntryCount(s2_test4_latter_count, s2_test4_test_count, selectedFileName1, schooldetail2, 75, ((getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold")) ? "75% class 3-5 students know class 2 competencies" : "75% class 3-5 student should know level 1 competencies"), "3to5");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Grade 4 passed count, pooled into section 2.
        s2_test4_latter_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (s2_test4_latter_count.getText().toString().trim().equals(""))
                    grade4PassCount = 0;
                else
                    grade4PassCount = Integer.parseInt(s2_test4_latter_count.getText().toString());


                validateTestEntryCount(s2_test4_latter_count, s2_test4_test_count, selectedFileName1, schooldetail2, 75, ((getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold")) ? "75% class 3-5 students know class 2 competencies" : "75% class 3-5 student should know level 1 competencies"), "3to5");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Grade 5 tested count, pooled into section 2.
        s2_test5_test_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!s2_test5_test_count.getText().toString().trim().equals("")) {
                    if (Integer.parseInt(attendance_count.getText().toString().trim()) < Integer.parseInt(s2_test5_test_count.getText().toString().trim())) {

                        AppCommon.showWarningMessage(SelfNominationForm.this, "Number of students arrive for test cannot be more than total attendance for today").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                s2_test5_test_count.setText("");
                                s2_test5_latter_count.setText("");
                                grade5Count = 0;
                            }
                        });

                    } else
                        grade5Count = Integer.parseInt(s2_test5_test_count.getText().toString());
                } else
                    grade5Count = 0;

                validateTestEntryCount(s2_test5_latter_count, s2_test5_test_count, selectedFileName1, schooldetail2, 75, ((getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold")) ? "75% class 3-5 students know class 2 competencies" : "75% class 3-5 student should know level 1 competencies"), "3to5");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Grade 5 passed count, pooled into section 2.
        s2_test5_latter_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (s2_test5_latter_count.getText().toString().trim().equals(""))
                    grade5PassCount = 0;
                else
                    grade5PassCount = Integer.parseInt(s2_test5_latter_count.getText().toString());


                validateTestEntryCount(s2_test5_latter_count, s2_test5_test_count, selectedFileName1, schooldetail2, 75, ((getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold")) ? "75% class 3-5 students know class 2 competencies" : "75% class 3-5 student should know level 1 competencies"), "3to5");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Grade 6 passed count. Section 3 pools grades 6 to 9 and uses selectedFileName2 as its
        // report.
        s3_test_latter_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (s3_test_latter_count.getText().toString().trim().equals(""))
                    grade6PassCount = 0;
                else
                    grade6PassCount = Integer.parseInt(s3_test_latter_count.getText().toString());

                validateTestEntryCount(s3_test_latter_count, s3_test_count, selectedFileName2, schooldetail3, 75, ((getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold")) ? "75% class 6-9 students know class 5 competencies" : "75% class 6-9 student should know level 2 competencies"), "6to9");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Grade 6 tested count. valid() also demands at least one tested grade 6 student whenever
        // the grade 6 label is visible.
        s3_test_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (!s3_test_count.getText().toString().trim().equals("")) {
                    if (Integer.parseInt(attendance_count.getText().toString().trim()) < Integer.parseInt(s3_test_count.getText().toString().trim())) {
                        AppCommon.showWarningMessage(SelfNominationForm.this, "Number of students arrive for test cannot be more than total attendance for today").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                s3_test_count.setText("");
                                s3_test_latter_count.setText("");
                                grade6Count = 0;

                            }
                        });

                    } else
                        grade6Count = Integer.parseInt(s3_test_count.getText().toString());

                } else
                    grade6Count = 0;

                validateTestEntryCount(s3_test_latter_count, s3_test_count, selectedFileName2, schooldetail3, 75, ((getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold")) ? "75% class 6-9 students know class 5 competencies" : "75% class 6-9 student should know level 2 competencies"), "6to9");

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Grade 7 passed count, pooled into section 3.
        s3_test7_latter_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (s3_test7_latter_count.getText().toString().trim().equals(""))
                    grade7PassCount = 0;
                else
                    grade7PassCount = Integer.parseInt(s3_test7_latter_count.getText().toString());

                validateTestEntryCount(s3_test7_latter_count, s3_test7_test_count, selectedFileName2, schooldetail3, 75, ((getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold")) ? "75% class 6-9 students know class 5 competencies" : "75% class 6-9 student should know level 2 competencies"), "6to9");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Grade 7 tested count. Together with grades 8 and 9 it drives valid()'s two-grades rule
        // for schools that only have section 3.
        s3_test7_test_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (!s3_test7_test_count.getText().toString().trim().equals("")) {
                    if (Integer.parseInt(attendance_count.getText().toString().trim()) < Integer.parseInt(s3_test7_test_count.getText().toString().trim())) {

                        AppCommon.showWarningMessage(SelfNominationForm.this, "Number of students arrive for test cannot be more than total attendance for today").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                s3_test7_test_count.setText("");
                                s3_test7_latter_count.setText("");
                                grade7Count = 0;
                            }
                        });

                    } else
                        grade7Count = Integer.parseInt(s3_test7_test_count.getText().toString());
                } else
                    grade7Count = 0;

                validateTestEntryCount(s3_test7_latter_count, s3_test7_test_count, selectedFileName2, schooldetail3, 75, ((getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold")) ? "75% class 6-9 students know class 5 competencies" : "75% class 6-9 student should know level 2 competencies"), "6to9");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Grade 8 passed count, pooled into section 3.
        s3_test8_latter_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (s3_test8_latter_count.getText().toString().trim().equals(""))
                    grade8PassCount = 0;
                else
                    grade8PassCount = Integer.parseInt(s3_test8_latter_count.getText().toString());

                validateTestEntryCount(s3_test8_latter_count, s3_test8_test_count, selectedFileName2, schooldetail3, 75, ((getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold")) ? "75% class 6-9 students know class 5 competencies" : "75% class 6-9 student should know level 2 competencies"), "6to9");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Grade 8 tested count, pooled into section 3 and counted by valid()'s grades 7 to 9 rule.
        s3_test8_test_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (!s3_test8_test_count.getText().toString().trim().equals("")) {
                    if (Integer.parseInt(attendance_count.getText().toString().trim()) < Integer.parseInt(s3_test8_test_count.getText().toString().trim())) {

                        AppCommon.showWarningMessage(SelfNominationForm.this, "Number of students arrive for test cannot be more than total attendance for today").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                s3_test8_test_count.setText("");
                                s3_test8_latter_count.setText("");
                                grade8Count = 0;
                            }
                        });

                    } else
                        grade8Count = Integer.parseInt(s3_test8_test_count.getText().toString());

                } else
                    grade8Count = 0;

                validateTestEntryCount(s3_test8_latter_count, s3_test8_test_count, selectedFileName2, schooldetail3, 75, ((getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold")) ? "75% class 6-9 students know class 5 competencies" : "75% class 6-9 student should know level 2 competencies"), "6to9");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Grade 9 passed count, pooled into section 3.
        s3_test9_latter_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (s3_test9_latter_count.getText().toString().trim().equals(""))
                    grade9PassCount = 0;
                else
                    grade9PassCount = Integer.parseInt(s3_test9_latter_count.getText().toString());

                validateTestEntryCount(s3_test9_latter_count, s3_test9_test_count, selectedFileName2, schooldetail3, 75, ((getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold")) ? "75% class 6-9 students know class 5 competencies" : "75% class 6-9 student should know level 2 competencies"), "6to9");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Grade 9 tested count, pooled into section 3 and counted by valid()'s grades 7 to 9 rule.
        s3_test9_test_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (!s3_test9_test_count.getText().toString().trim().equals("")) {
                    if (Integer.parseInt(attendance_count.getText().toString().trim()) < Integer.parseInt(s3_test9_test_count.getText().toString().trim())) {

                        AppCommon.showWarningMessage(SelfNominationForm.this, "Number of students arrive for test cannot be more than total attendance for today").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                s3_test9_test_count.setText("");
                                s3_test9_latter_count.setText("");
                                grade9Count = 0;
                            }
                        });

                    } else
                        grade9Count = Integer.parseInt(s3_test9_test_count.getText().toString());

                } else
                    grade9Count = 0;

                validateTestEntryCount(s3_test9_latter_count, s3_test9_test_count, selectedFileName2, schooldetail3, 75, ((getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold")) ? "75% class 6-9 students know class 5 competencies" : "75% class 6-9 student should know level 2 competencies"), "6to9");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Upload picker for section 1: index 0 is "Camera" and calls takePhoto, and index 1 is "SD
        // Card" and opens the gallery for images with PICK_IMAGE. Results arrive in
        // onActivityResult. The dialog is not cancelable, so it closes only through an item or
        // Cancel.
        s1_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CharSequence[] charSequences = {"Camera", "SD Card"};

                final AlertDialog.Builder builder = new AlertDialog.Builder(SelfNominationForm.this);
                builder.setCancelable(false);
                builder.setTitle("Choose file from");
                builder.setItems(charSequences, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int index) {
                        // The 'index' argument contains the index position
                        // of the selected item
                        if (index == 1) {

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
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                builder.show();

            }
        });

        // Clearing the report empties the name and path. The re-evaluation below then always marks
        // section 1 as not met until a new file is attached.
        s1_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                s1_cancel.setVisibility(View.GONE);
                s1_upload.setVisibility(View.VISIBLE);
                s1_q4.setText("Please upload the assesment report");
                selectedFileName = "";
                selectedFilePath = "";
                validateTestEntryCount(test_latter_count, test_count, selectedFileName, schooldetail, 75, ((getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold")) ? "75% class 2 students know class 1 competencies" : "75 % enrolled student should know number and letter recognition"), "2");
            }
        });

        // Same picker for the shared grades 3 to 5 report, using PICK_IMAGE1 and takePhoto1.
        s2_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CharSequence[] charSequences = {"Camera", "SD Card"};

                final AlertDialog.Builder builder = new AlertDialog.Builder(SelfNominationForm.this);
                builder.setCancelable(false);
                builder.setTitle("Choose file from");
                builder.setItems(charSequences, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The 'which' argument contains the index position
                        // of the selected item
                        if (which == 1) {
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
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                builder.show();
            }
        });

        // Clears the section 2 report and re-evaluates with grade 3's fields; without a file,
        // section 2 fails.
        s2_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                s2_cancel.setVisibility(View.GONE);
                s2_upload.setVisibility(View.VISIBLE);
                s2_q4.setText("Please upload the assesment report");
                selectedFileName1 = "";
                selectedFilePath1 = "";
                validateTestEntryCount(s2_test_latter_count, s2_test_count, selectedFileName1, schooldetail2, 75, ((getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold")) ? "75% class 3-5 students know class 2 competencies" : "75% class 3-5 student should know level 1 competencies"), "3to5");
            }
        });


        // Same picker for the shared grades 6 to 9 report, using PICK_IMAGE2 and takePhoto2.
        s3_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CharSequence[] charSequences = {"Camera", "SD Card"};

                final AlertDialog.Builder builder = new AlertDialog.Builder(SelfNominationForm.this);
                builder.setCancelable(false);
                builder.setTitle("Choose file from");
                builder.setItems(charSequences, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The 'which' argument contains the index position
                        // of the selected item
                        if (which == 1) {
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
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                builder.show();
            }
        });

        // Clears the section 3 report and re-evaluates with grade 6's fields; without a file,
        // section 3 fails.
        s3_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                s3_cancel.setVisibility(View.GONE);
                s3_upload.setVisibility(View.VISIBLE);
                s3_q4.setText("Please upload the assesment report");
                selectedFileName2 = "";
                selectedFilePath2 = "";
                validateTestEntryCount(s3_test_latter_count, s3_test_count, selectedFileName2, schooldetail3, 75, ((getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold")) ? "75% class 6-9 students know class 5 competencies" : "75% class 6-9 student should know level 2 competencies"), "6to9");
            }
        });

        // Lesson plan picker for section 4. The result re-runs the three-answer test in
        // onActivityResult rather than validateTestEntryCount.
        s4_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CharSequence[] charSequences = {"Camera", "SD Card"};

                final AlertDialog.Builder builder = new AlertDialog.Builder(SelfNominationForm.this);
                builder.setCancelable(false);
                builder.setTitle("Choose file from");
                builder.setItems(charSequences, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The 'which' argument contains the index position
                        // of the selected item
                        if (which == 1) {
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
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                builder.show();
            }
        });

        // Clearing the lesson plan fails section 4 directly instead of going through the yes
        // listeners. criteria4 stays 0 until a file is attached again while all three answers are
        // yes.
        s4_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                s4_cancel.setVisibility(View.GONE);
                s4_upload.setVisibility(View.VISIBLE);
                s4_q4.setText("Please upload lesson plan ");
                selectedFileName3 = "";
                selectedFilePath3 = "";
                schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                criteria4 = 0;
            }
        });

    }

    /**
     * Tells whether a grade number appears in the list parsed from allClasses, using Play services
     * ArrayUtils.
     */
    public boolean contains(final int[] array, final int key) {
        return ArrayUtils.contains(array, key);
    }

    /**
     * Splits on commas and parses each piece, so "2,3,4" gives {2, 3, 4}. An empty string splits
     * into one empty token, which parseInt rejects, so onCreate calls this only for non-empty
     * text.
     */
    private static int[] extractIntegersFromText(String intTxt) {
        String intStr[] = intTxt.split(",");
        int[] intArr = new int[intStr.length];

        int index = 0;
        for (String i : intStr) {
            intArr[index++] = Integer.parseInt(i);
        }

        return intArr;
    }

    /**
     * Tested counts per grade, kept in step with the inputs by the watchers. The submit gate, the
     * attendance check, the percentages and valid() all read them.
     */
    int grade2Count = 0, grade3Count = 0, grade4Count = 0, grade5Count = 0, grade6Count = 0, grade7Count = 0, grade8Count = 0, grade9Count = 0;
    /**
     * Passed counts per grade, used only for the pooled percentages.
     */
    int grade2PassCount = 0, grade3PassCount = 0, grade4PassCount = 0, grade5PassCount = 0, grade6PassCount = 0, grade7PassCount = 0, grade8PassCount = 0, grade9PassCount = 0;
    /**
     * 1 when the section's criterion is met, 0 otherwise. validateTestEntryCount sets them for
     * sections 1 to 3, and the radio and upload handlers set them for sections 4 to 6. valid()
     * reads a criterion only while its section heading is visible.
     */
    int criteria1 = 0, criteria2 = 0, criteria3 = 0, criteria4 = 0, criteria5 = 0, criteria6 = 0;

    /**
     * Checks run in a fixed order, and the first failure shows one Snackbar and returns false, so
     * the user sees one problem at a time. Each check is keyed on a view's visibility as set in
     * onCreate, which is how sections and grades the school lacks are skipped.
     */
    private boolean valid() {
        // Section 1 criterion. The message quotes the criterion in the level's own wording.
        if (schooldetail.getVisibility() == View.VISIBLE) {
            if (criteria1 == 0) {
                showWarningMessage(
                        (!getIntent().getStringExtra("from").equalsIgnoreCase("Silver") && !getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "The following criteria is currently not met \"75 % enrolled student should know number and letter recognition\" " +
                                "please work on this criteria and apply again." : "The following criteria is currently not met \"75% class 2 students know class 1 competencies\" please work on this criteria and apply again."));
                return false;
            }
        }

        // Section 2 criterion, pooled over grades 3 to 5.
        if (schooldetail2.getVisibility() == View.VISIBLE) {
            if (criteria2 == 0) {
                showWarningMessage(
                        (!getIntent().getStringExtra("from").equalsIgnoreCase("Silver") && !getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "The following criteria is currently not met \"75% class 3-5 student should know level 1 competencies\" please work " +
                                "on this criteria and apply again." : "The following criteria is currently not met \"75% class 3-5 students know class 2 competencies\" please work on this criteria and apply again."));
                return false;
            }
        }

        // A visible grade 3 label requires at least one tested grade 3 student, regardless of the
        // pooled section 2 percentage.
        if (class3.getVisibility()==View.VISIBLE){
            if (grade3Count==0){
                showWarningMessage("Please test at least one student from Grade 3");

                return false;
            }
        }

        // When the school has no grades 6 to 9, at least one of grades 4 and 5 must be tested if
        // either is shown. For example, a school with grades 3 to 5 only, with 12 tested in grade
        // 3 and none in grades 4 and 5, stops here.
        if (schooldetail3.getVisibility() != View.VISIBLE
                && (class4.getVisibility() == View.VISIBLE || class5.getVisibility() == View.VISIBLE)) {
            if (grade4Count + grade5Count == 0) {
                showWarningMessage("Please test at least one student from Grade 4 or Grade 5");
                return false;
            }
        }
        // A school with only grades 3 to 5 must test each grade it shows. With 12 tested in grade
        // 3, 8 in grade 4 and 0 in grade 5, the previous check passes and this one stops.
        if (schooldetail.getVisibility() != View.VISIBLE
                && schooldetail3.getVisibility() != View.VISIBLE
                && ((class3.getVisibility() == View.VISIBLE && grade3Count == 0)
                || (class4.getVisibility() == View.VISIBLE && grade4Count == 0)
                || (class5.getVisibility() == View.VISIBLE && grade5Count == 0))) {
            showWarningMessage("All grades between 3 to 5 need to be tested");
            return false;

        }
        // Section 3 criterion, pooled over grades 6 to 9.
        if (schooldetail3.getVisibility() == View.VISIBLE) {
            if (criteria3 == 0) {
                showWarningMessage(
                        (!getIntent().getStringExtra("from").equalsIgnoreCase("Silver") && !getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "The following criteria is currently not met \"75% class 6-9 student should know level 2 competencies\" please work " +
                                "on this criteria and apply again." : "The following criteria is currently not met \"75% class 6-9 students know class 5 competencies\" please work on this criteria and apply again."));

                return false;
            }
        }
        // A visible grade 6 label requires at least one tested grade 6 student.
        if (class6.getVisibility() == View.VISIBLE) {

            if (grade6Count == 0) {
                showWarningMessage("Please test at least one student from Grade 6");

                return false;
            }

        }

        // A school with only grades 6 to 9 must have tested students in at least two of grades 7,
        // 8 and 9, and each branch names the grades still missing. With 5 tested in grade 7 and
        // none in 8 or 9, the second branch asks for grade 8 or 9; 5 in grade 7 and 3 in grade 9
        // passes.
        if (schooldetail.getVisibility() != View.VISIBLE && schooldetail2.getVisibility() != View.VISIBLE) {
            if (grade7Count == 0 && grade8Count == 0 && grade9Count == 0) {
                showWarningMessage("Please test atleast two grades between 7 to 9");
                return false;
            } else if (grade7Count > 0 && grade8Count == 0 && grade9Count == 0) {
                showWarningMessage("Please test one more grade between 8 or 9");
                return false;
            } else if (grade8Count > 0 && grade7Count == 0 && grade9Count == 0) {
                showWarningMessage("Please test one more grade between 7 or 9");
                return false;
            } else if (grade9Count > 0 && grade7Count == 0 && grade8Count == 0) {
                showWarningMessage("Please test one more grade between 7 or 8");
                return false;
            }
        }

        // Sections 4 to 6 are hidden for Silver and Gold, so these three checks apply only to
        // other levels.
        if (schooldetail4.getVisibility() == View.VISIBLE) {

            if (criteria4 == 0) {
                showWarningMessage("The following criteria is currently not met \"Lesson plans for GS in prescribed format should be prepared and retainted in school\" " +
                        "please work on this criteria and apply again.");
                return false;

            }
        }

        // Section 5 fails while criteria5 is 0, which includes the case where it was never
        // answered.
        if (schooldetail5.getVisibility() == View.VISIBLE) {
            if (criteria5 == 0) {

                showWarningMessage("The following criteria is currently not met \"All classwork in all GS workbooks checked by teachers\" please work on this criteria and apply again.");

                return false;

            }
        }
        // Section 6 fails while criteria6 is 0, which includes the case where it was never
        // answered.
        if (schooldetail6.getVisibility() == View.VISIBLE) {
            if (criteria6 == 0) {

                showWarningMessage("The following criteria is currently not met \"GS period conducted in the right duration\" please work on this criteria and apply again.");
                return false;

            }
        }

        // Reached only when every visible section and grade has passed.
        return true;

    }

    /**
     * The last pooled pass percentage, overwritten by each validateTestEntryCount call.
     */
    double percentage = 0;

    /**
     * Evaluates one section from the counts the watchers keep in the grade fields. The parameters
     * shadow fields with the same names, so here they are the caller's grade pair to clear on
     * error, the section's report name and the heading whose icon changes. whichClass picks the
     * grade pool and the criteria and reject fields to write: "2", "3to5" or "6to9".
     */
    private void validateTestEntryCount(TextInputEditText test_latter_count, TextInputEditText test_count, String selectedFileName, AppCompatTextView schooldetail, int validPer, String message, String whichClass) {

        // The total across all grades is compared with today's attendance. With attendance 50 and
        // 20, 20 and 15 tested in grades 2, 3 and 4, 55 > 50 opens the alert and skips the
        // evaluation. Confirm clears only the caller's pair, and their watchers then reset those
        // counts.
        if ((grade2Count + grade3Count + grade4Count + grade5Count + grade6Count + grade7Count + grade8Count + grade9Count) > Integer.parseInt(attendance_count.getText().toString().trim())) {
            AppCommon.showLongTextWarningAlert(SelfNominationForm.this, "Student's tested cannot be more than total attendance for today").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismissWithAnimation();
                    test_count.setText("");
                    test_latter_count.setText("");
                }


            });

        } else {

            // A passed count above the tested count for the same grade is refused, with wording
            // that depends on the level, and confirm clears the passed field only. Evaluation
            // still continues below with the current counts.
            if (!test_latter_count.getText().toString().trim().equalsIgnoreCase("") && !test_count.getText().toString().trim().equalsIgnoreCase("")) {
                if (Integer.parseInt(test_latter_count.getText().toString().trim()) > Integer.parseInt(test_count.getText().toString().trim())) {
                    AppCommon.showLongTextWarningAlert(SelfNominationForm.this, (getIntent().getStringExtra("from").equalsIgnoreCase("Silver") ? "Student's scored greater than 50% cannot be " +
                            "more than student's arrived for test" : (getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ?
                            "Student's scored greater than 40% cannot be more than student's arrived for test" :
                            "Student's scored equal to or above 26 out of 36 marks cannot be more than student's arrived for test"))).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                            test_latter_count.setText("");
                        }
                    });
                }
            } else if (!test_latter_count.getText().toString().trim().equalsIgnoreCase("") && test_count.getText().toString().trim().equalsIgnoreCase("")) {
                // A passed count with no tested count is refused and cleared on confirm.
                AppCommon.showLongTextWarningAlert(SelfNominationForm.this, "How many student's tested must not be left blank").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        test_latter_count.setText("");
                    }
                });
            }


            // Pooled percentage: total passed times 100 over total tested, in double division.
            // Grades 3, 4 and 5 with 10, 10 and 20 tested and 8, 7 and 15 passed give 3000 / 40 =
            // 75.0. With nothing tested, the division is 0.0 / 0, which is NaN and fails every
            // comparison below, so the section gets the red cross.
            if (whichClass.equalsIgnoreCase("3to5"))
                percentage = (double) ((grade3PassCount + grade4PassCount + grade5PassCount) * 100) / (grade3Count + grade4Count + grade5Count);
            else if (whichClass.equalsIgnoreCase("6to9"))
                percentage = (double) ((grade6PassCount + grade7PassCount + grade8PassCount + grade9PassCount) * 100) / (grade6Count + grade7Count + grade8Count + grade9Count);
            else
                percentage = (double) (grade2PassCount * 100) / grade2Count;


            // Logs each recomputed percentage under the dev_user tag.
            Log.i("dev_user", "===========" + percentage);

            // Without an attached report, the section always fails whatever the percentage is.
            if (selectedFileName.equalsIgnoreCase("")) {
                schooldetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                if (whichClass.equalsIgnoreCase("2")) {
                    criteria1 = 0;
                    globalpartReject1 = "2";
                } else if (whichClass.equalsIgnoreCase("3to5")) {
                    criteria2 = 0;
                    globalpartReject2 = "2";
                } else if (whichClass.equalsIgnoreCase("6to9")) {
                    criteria3 = 0;
                    globalpartReject3 = "2";
                }

            } else {
                // A percentage strictly between 0 and validPer fails and shows the criterion
                // message, so 72.5 fails and 75.0 passes. validPer is 75 at every call site.
                if (percentage > 0 && percentage < validPer) {
                    showWarningMessage(message);
                    schooldetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                    if (whichClass.equalsIgnoreCase("2")) {
                        criteria1 = 0;
                        globalpartReject1 = "2";
                    } else if (whichClass.equalsIgnoreCase("3to5")) {
                        criteria2 = 0;
                        globalpartReject2 = "2";
                    } else if (whichClass.equalsIgnoreCase("6to9")) {
                        criteria3 = 0;
                        globalpartReject3 = "2";
                    }

                } else {
                    // A passing or zero result removes any Snackbar still showing, including a
                    // warning left by valid().
                    if (snackbar != null)
                        snackbar.dismiss();
                    // Only a positive percentage with a report passes. Zero passed out of any
                    // number tested gives 0 and fails without a message.
                    if (percentage > 0) {
                        schooldetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
                        if (whichClass.equalsIgnoreCase("2")) {
                            criteria1 = 1;
                            globalpartReject1 = "1";
                        } else if (whichClass.equalsIgnoreCase("3to5")) {
                            criteria2 = 1;
                            globalpartReject2 = "1";
                        } else if (whichClass.equalsIgnoreCase("6to9")) {
                            criteria3 = 1;
                            globalpartReject3 = "1";
                        }
                    } else {
                        schooldetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                        if (whichClass.equalsIgnoreCase("2")) {
                            criteria1 = 0;
                            globalpartReject1 = "2";
                        } else if (whichClass.equalsIgnoreCase("3to5")) {
                            criteria2 = 0;
                            globalpartReject2 = "2";
                        } else if (whichClass.equalsIgnoreCase("6to9")) {
                            criteria3 = 0;
                            globalpartReject3 = "2";
                        }
                    }
                }
            }
        }

    }

    /**
     * Shows an indefinite Snackbar over scrollView2 and keeps it in the snackbar field. The OK
     * action's empty listener is still required, because Snackbar hides the action when the
     * listener is null; tapping OK dismisses the bar. Up to ten lines are allowed so the long
     * criterion messages stay readable.
     */
    private void showWarningMessage(String message) {
        snackbar = Snackbar
                .make(scrollView2, message, Snackbar.LENGTH_INDEFINITE)
                .setAction("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

        snackbar.setActionTextColor(Color.YELLOW);
        // Looks up the Material library's own message view by its id to raise its line limit.
        TextView snackbarTextView = snackbar.getView().findViewById(R.id.snackbar_text);
        snackbarTextView.setMaxLines(10);
        snackbar.show();

    }

    /**
     * Handles gallery picks and camera captures for the four sections, and only results with
     * RESULT_OK are processed. A cancelled pick or capture leaves the previous file in place. Each
     * branch locates the file, rejects anything over 5120 KiB, stores the path and name, swaps
     * upload for cancel and re-evaluates its section.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_IMAGE) {
                if (data == null) {
                    return;
                }
                // The gallery returns a content Uri, which RealPathUtil turns into a local file
                // path below.
                selectedFileUri = data.getData();
                try {

                    // The picked content is copied to a local file so its size and path can be
                    // read; any exception from here to the end of this block is printed and warned.
                    selectedFilePath = RealPathUtil.createCopyAndReturnRealPath(SelfNominationForm.this, selectedFileUri);

                    // length() is in bytes, and integer division by 1024 gives whole KiB. A
                    // 6,000,000-byte image is 5859 KiB and is rejected, clearing path and name;
                    // exactly 5,242,880 bytes is 5120 KiB and passes. After a rejection the upload
                    // button stays shown.
                    if (Integer.parseInt(String.valueOf(new File(selectedFilePath).length() / 1024)) > 5120) {
                        showWarningMessage("Please select file less than 3MB.");
                        selectedFilePath="";
                        selectedFileName="";

                    } else {

                        if (selectedFilePath != null && !selectedFilePath.equals("")) {

                            // Shows only the last path segment, so "/x/y/report.jpg" is shown as
                            // "report.jpg".
                            s1_q4.setText(selectedFilePath.split("/")[selectedFilePath.split("/").length - 1]);

                            // This name is what validateTestEntryCount treats as the attached
                            // report.
                            selectedFileName = selectedFilePath.split("/")[selectedFilePath.split("/").length - 1];

                            String message = "75 % enrolled student should know number and letter recognition";
                            if (getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold"))
                                message = "75% class 2 students know class 1 competencies";

                            // Re-evaluating here lets a report attached after the counts turn an
                            // already sufficient percentage into a tick.
                            validateTestEntryCount(test_latter_count, test_count, selectedFileName, schooldetail, 75, message, "2");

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

            // Section 2 gallery result, with the same size rule and naming as section 1.
            if (requestCode == PICK_IMAGE1) {
                if (data == null) {
                    return;
                }
                selectedFileUri1 = data.getData();

                try {

                    selectedFilePath1 = RealPathUtil.createCopyAndReturnRealPath(SelfNominationForm.this, selectedFileUri1);
                    if (Integer.parseInt(String.valueOf(new File(selectedFilePath1).length() / 1024)) > 5120 ) {
                        showWarningMessage("Please select file less than 3MB.");
                        selectedFilePath1="";
                        selectedFileName1="";

                    } else {

                    if (selectedFilePath1 != null && !selectedFilePath1.equals("")) {

                        s2_q4.setText(selectedFilePath1.split("/")[selectedFilePath1.split("/").length - 1]);

                        selectedFileName1 = selectedFilePath1.split("/")[selectedFilePath1.split("/").length - 1];

                        // Silver and Gold keep the class 2 competencies wording, and any other
                        // level gets the level 1 wording.
                        String message = "75% class 3-5 students know class 2 competencies";
                        if (getIntent().getStringExtra("from").equalsIgnoreCase("Silver"))
                            message = "75% class 3-5 students know class 2 competencies";
                        else if (!getIntent().getStringExtra("from").equalsIgnoreCase("Gold"))
                            message = "75% class 3-5 student should know level 1 competencies";

                        validateTestEntryCount(s2_test_latter_count, s2_test_count, selectedFileName1, schooldetail2, 75, message, "3to5");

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

            // Section 3 gallery result, with the same size rule and naming as section 1.
            if (requestCode == PICK_IMAGE2) {
                if (data == null) {
                    return;
                }
                selectedFileUri2 = data.getData();

                try {

                    selectedFilePath2 = RealPathUtil.createCopyAndReturnRealPath(SelfNominationForm.this, selectedFileUri2);

                    if (Integer.parseInt(String.valueOf(new File(selectedFilePath2).length() / 1024)) > 5120 ) {
                        showWarningMessage("Please select file less than 3MB.");
                        selectedFilePath2="";
                        selectedFileName2="";

                    } else {

                    if (selectedFilePath2 != null && !selectedFilePath2.equals("")) {

                        s3_q4.setText(selectedFilePath2.split("/")[selectedFilePath2.split("/").length - 1]);

                        selectedFileName2 = selectedFilePath2.split("/")[selectedFilePath2.split("/").length - 1];

                        // Silver and Gold keep the class 5 competencies wording, and any other
                        // level gets the level 2 wording.
                        String message = "75% class 6-9 students know class 5 competencies";
                        if (getIntent().getStringExtra("from").equalsIgnoreCase("Silver"))
                            message = "75% class 6-9 students know class 5 competencies";
                        else if (!getIntent().getStringExtra("from").equalsIgnoreCase("Gold"))
                            message = "75% class 6-9 student should know level 2 competencies";

                        validateTestEntryCount(s3_test_latter_count, s3_test_count, selectedFileName2, schooldetail3, 75, message, "6to9");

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

            // Section 4 gallery result. It does not call validateTestEntryCount and applies the
            // lesson-plan rule directly.
            if (requestCode == PICK_IMAGE3) {
                if (data == null) {
                    return;
                }
                selectedFileUri3 = data.getData();

                try {

                    selectedFilePath3 = RealPathUtil.createCopyAndReturnRealPath(SelfNominationForm.this, selectedFileUri3);

                    if (Integer.parseInt(String.valueOf(new File(selectedFilePath3).length() / 1024)) > 5120) {
                        showWarningMessage("Please select file less than 3MB.");
                        selectedFilePath3="";
                        selectedFileName3="";

                    } else {

                        if (selectedFilePath3 != null && !selectedFilePath3.equals("")) {

                            s4_q4.setText(selectedFilePath3.split("/")[selectedFilePath3.split("/").length - 1]);

                            selectedFileName3 = selectedFilePath3.split("/")[selectedFilePath3.split("/").length - 1];

                            s4_upload.setVisibility(View.GONE);
                            s4_cancel.setVisibility(View.VISIBLE);

                            // The tick needs all three section 4 answers to be yes when the file
                            // arrives. Answers given later are handled by the yes listeners, which
                            // check for this file.
                            if (globalpart4Qus1.equals("1") && globalpart4Qus2.equals("1") && globalpart4Qus3.equals("1")) {
                                schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
                                criteria4 = 1;
                                globalpartReject4 = "1";
                            } else {
                                schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                                criteria4 = 0;
                                globalpartReject4 = "2";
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

            // The camera wrote into photoFile through EXTRA_OUTPUT, so the path comes from the
            // file created in takePhoto rather than from the returned intent.
            if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
                selectedFilePath = photoFile.getAbsolutePath();

                if (Integer.parseInt(String.valueOf(new File(selectedFilePath).length()/1024)) > 5120) {
                    showWarningMessage("Please select file less than 3MB.");
                    selectedFilePath="";
                    selectedFileName="";
                    // The return leaves onActivityResult entirely; no later branch could match
                    // this request code anyway.
                    return;
                }

                s1_upload.setVisibility(View.GONE);
                s1_cancel.setVisibility(View.VISIBLE);


                s1_q4.setText(selectedFilePath.split("/")[selectedFilePath.split("/").length - 1]);

                selectedFileName = selectedFilePath.split("/")[selectedFilePath.split("/").length - 1];

                String message = "75 % enrolled student should know number and letter recognition";
                if (getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold"))
                    message = "75% class 2 students know class 1 competencies";

                validateTestEntryCount(test_latter_count, test_count, selectedFileName, schooldetail, 75, message, "2");
            }

            // Section 2 capture, using photoFile1, with the same size rule as section 1.
            if (requestCode == REQUEST_CAMERA1 && resultCode == RESULT_OK) {
                selectedFilePath1 = photoFile1.getAbsolutePath();
                if (Integer.parseInt(String.valueOf(new File(selectedFilePath1).length()/1024)) > 5120) {
                    showWarningMessage("Please select file less than 3MB.");
                    selectedFilePath1="";
                    selectedFileName1="";
                    return;
                }

                s2_upload.setVisibility(View.GONE);
                s2_cancel.setVisibility(View.VISIBLE);


                s2_q4.setText(selectedFilePath1.split("/")[selectedFilePath1.split("/").length - 1]);

                selectedFileName1 = selectedFilePath1.split("/")[selectedFilePath1.split("/").length - 1];


                // Silver and Gold get the class 2 wording. The else-if is reached for every other
                // level and sets the level 1 wording.
                String message = "75% class 3-5 students know class 2 competencies";
                if (getIntent().getStringExtra("from").equalsIgnoreCase("Silver")||getIntent().getStringExtra("from").equalsIgnoreCase("Gold"))
                    message = "75% class 3-5 students know class 2 competencies";
                else if(!getIntent().getStringExtra("from").equalsIgnoreCase("Silver")||!getIntent().getStringExtra("from").equalsIgnoreCase("Gold"))
                    message = "75% class 3-5 student should know level 1 competencies";

                validateTestEntryCount(s2_test_latter_count, s2_test_count, selectedFileName1, schooldetail2, 75, message, "3to5");

            }
            // Section 3 capture, using photoFile2, with the same size rule as section 1.
            if (requestCode == REQUEST_CAMERA2 && resultCode == RESULT_OK) {
                selectedFilePath2 = photoFile2.getAbsolutePath();
                if (Integer.parseInt(String.valueOf(new File(selectedFilePath2).length()/1024)) > 5120) {
                    showWarningMessage("Please select file less than 3MB.");
                    selectedFilePath2="";
                    selectedFileName2="";
                    return;
                }


                s3_upload.setVisibility(View.GONE);
                s3_cancel.setVisibility(View.VISIBLE);


                s3_q4.setText(selectedFilePath2.split("/")[selectedFilePath2.split("/").length - 1]);

                selectedFileName2 = selectedFilePath2.split("/")[selectedFilePath2.split("/").length - 1];

                String message = "75% class 6-9 students know class 5 competencies";
                if (getIntent().getStringExtra("from").equalsIgnoreCase("Silver")||getIntent().getStringExtra("from").equalsIgnoreCase("Gold"))
                    message = "75% class 6-9 students know class 5 competencies";
                else if(!getIntent().getStringExtra("from").equalsIgnoreCase("Silver")||!getIntent().getStringExtra("from").equalsIgnoreCase("Gold"))
                    message = "75% class 6-9 student should know level 2 competencies";

                validateTestEntryCount(s3_test_latter_count, s3_test_count, selectedFileName2, schooldetail3, 75, message, "6to9");

            }
            // Section 4 capture, using photoFile3, with the same size rule, followed by the
            // three-answer lesson-plan rule.
            if (requestCode == REQUEST_CAMERA3 && resultCode == RESULT_OK) {
                selectedFilePath3 = photoFile3.getAbsolutePath();

                if (Integer.parseInt(String.valueOf(new File(selectedFilePath3).length()/1024)) > 5120) {
                    showWarningMessage("Please select file less than 3MB.");
                    selectedFilePath3="";
                    selectedFileName3="";

                    return;
                }


                s4_upload.setVisibility(View.GONE);
                s4_cancel.setVisibility(View.VISIBLE);


                s4_q4.setText(selectedFilePath3.split("/")[selectedFilePath3.split("/").length - 1]);

                selectedFileName3 = selectedFilePath3.split("/")[selectedFilePath3.split("/").length - 1];

                if (globalpart4Qus1.equals("1") && globalpart4Qus2.equals("1") && globalpart4Qus3.equals("1")) {
                    schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
                    criteria4 = 1;
                    globalpartReject4 = "1";
                } else {
                    schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                    criteria4 = 0;
                    globalpartReject4 = "2";
                }

            }
        }
    }

    /**
     * Case 0 receives the camera permission answers requested by the takePhoto methods. The
     * capture is not started from here, so after granting, the user opens the picker again. The
     * WRITE_REQUEST_CODE case receives the storage request made in onCreate.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 0: {
                if (requestCode == 0) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        int result = grantResults[1];
                    }
                }
                break;
            }
            case WRITE_REQUEST_CODE: {
                if (requestCode == WRITE_REQUEST_CODE && grantResults.length > 0) {
                    int result = grantResults[0];

                }
                break;
            }
        }
    }


    /**
     * Section 1 capture: checks the CAMERA permission, creates a temp image file, wraps it in a
     * FileProvider Uri and starts the camera with REQUEST_CAMERA. photoFile is set before launch
     * because onActivityResult reads its path when the camera returns.
     */
    public void takePhoto() {
        if (ContextCompat.checkSelfPermission(SelfNominationForm.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Without camera permission only the permission request is made
            ActivityCompat.requestPermissions(SelfNominationForm.this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    0);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getPackageManager()) != null && takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File

                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The authority must match a FileProvider declared in the app manifest whose
                    // paths cover the external pictures directory; otherwise getUriForFile throws
                    // IllegalArgumentException.
                    Uri photoURI = FileProvider.getUriForFile(this, "com.evidyavahini.app.provider", photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, REQUEST_CAMERA);
                }
            }
        }

    }

    /**
     * Section 2 capture, the same as takePhoto, but it writes photoFile1 and uses REQUEST_CAMERA1.
     */
    public void takePhoto1() {
        if (ContextCompat.checkSelfPermission(SelfNominationForm.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(SelfNominationForm.this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    0);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getPackageManager()) != null && takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                photoFile1 = null;
                try {
                    photoFile1 = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File

                }
                // Continue only if the File was successfully created
                if (photoFile1 != null) {
                    Uri photoURI = FileProvider.getUriForFile(this, "com.evidyavahini.app.provider", photoFile1);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, REQUEST_CAMERA1);
                }
            }
        }


    }

    /**
     * Section 3 capture, the same as takePhoto, but it writes photoFile2 and uses REQUEST_CAMERA2.
     */
    public void takePhoto2() {
        if (ContextCompat.checkSelfPermission(SelfNominationForm.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(SelfNominationForm.this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    0);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getPackageManager()) != null && takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                photoFile2 = null;
                try {
                    photoFile2 = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File
                }
                // Continue only if the File was successfully created
                if (photoFile2 != null) {
                    Uri photoURI = FileProvider.getUriForFile(this, "com.evidyavahini.app.provider", photoFile2);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, REQUEST_CAMERA2);
                }
            }
        }
    }

    /**
     * Section 4 capture, the same as takePhoto, but it writes photoFile3 and uses REQUEST_CAMERA3.
     */
    public void takePhoto3() {
        if (ContextCompat.checkSelfPermission(SelfNominationForm.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(SelfNominationForm.this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    0);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getPackageManager()) != null && takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                photoFile3 = null;
                try {
                    photoFile3 = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File
                }
                // Continue only if the File was successfully created
                if (photoFile3 != null) {
                    Uri photoURI = FileProvider.getUriForFile(this, "com.evidyavahini.app.provider", photoFile3);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, REQUEST_CAMERA3);
                }
            }
        }
    }

    /**
     * Creates an empty file in the app's own external pictures directory. Its name is "IMG_", a
     * yyyyMMdd_HHmmss timestamp, "_", digits chosen by createTempFile, and ".jpg". Locale.US keeps
     * the timestamp digits ASCII on any device locale. If getExternalFilesDir returns null,
     * createTempFile falls back to the default temporary directory.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

    }

    /**
     * Sends every field as a separate text/plain multipart part, and each picked report file as a
     * file part. Values go as typed, so hidden or untouched sections are sent as empty strings.
     * The button is hidden first so it cannot be tapped twice; each failure path below shows it
     * again, the "401" path only after its dialog is confirmed.
     */
    private void sendCertificationDataToServer() throws IOException {


        // The loader stays up until one of the callbacks below dismisses it.
        dialog = AppCommon.showLoader(SelfNominationForm.this, "Please wait... Your nomination is in progress");

        buttonNext.setVisibility(View.GONE);

        // One file part per section report, under the field names part1Qus4, part2Qus3, part3Qus3
        // and part4Qus4.
        MultipartBody.Part part1Qus4 = AppCommon.createFilePart("part1Qus4", selectedFilePath);
        MultipartBody.Part part2Qus3 = AppCommon.createFilePart("part2Qus3", selectedFilePath1);
        MultipartBody.Part part3Qus3 = AppCommon.createFilePart("part3Qus3", selectedFilePath2);
        MultipartBody.Part part4Qus4 = AppCommon.createFilePart("part4Qus4", selectedFilePath3);

        // Names the server action this multipart request performs.
        RequestBody method = RequestBody.create(MediaType.parse("text/plain"), "applySelfNominationCertification");

        // School identifiers come from the stored user record, not from the form.
        RequestBody schoolUdiseRB = RequestBody.create(MediaType.parse("text/plain"), userDetails.getSchoolUDISE());
        RequestBody schoolSamagraRB = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserSchoolId());

        // The "status" extra is sent back as received.
        RequestBody certStatusRB = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("status"));

        // Enrolment and attendance are sent as displayed, from the intent extras.
        RequestBody enroll_count_RB = RequestBody.create(MediaType.parse("text/plain"), enroll_count.getText().toString().trim());
        RequestBody attendance_count_count_RB = RequestBody.create(MediaType.parse("text/plain"), attendance_count.getText().toString().trim());

        RequestBody part1Qus1RB = RequestBody.create(MediaType.parse("text/plain"), globalpart1Qus1);

        RequestBody test_count_RB = RequestBody.create(MediaType.parse("text/plain"), test_count.getText().toString().trim());
        RequestBody test_latter_count_RB = RequestBody.create(MediaType.parse("text/plain"), test_latter_count.getText().toString().trim());
        RequestBody s2_test_count_RB = RequestBody.create(MediaType.parse("text/plain"), s2_test_count.getText().toString().trim());
        RequestBody s2_test_latter_count_RB = RequestBody.create(MediaType.parse("text/plain"), s2_test_latter_count.getText().toString().trim());
        RequestBody s2_test4_test_count_RB = RequestBody.create(MediaType.parse("text/plain"), s2_test4_test_count.getText().toString().trim());
        RequestBody s2_test4_latter_count_RB = RequestBody.create(MediaType.parse("text/plain"), s2_test4_latter_count.getText().toString().trim());
        RequestBody s2_test5_test_count_RB = RequestBody.create(MediaType.parse("text/plain"), s2_test5_test_count.getText().toString().trim());
        RequestBody s2_test5_latter_count_RB = RequestBody.create(MediaType.parse("text/plain"), s2_test5_latter_count.getText().toString().trim());

        RequestBody s3_test_count_RB = RequestBody.create(MediaType.parse("text/plain"), s3_test_count.getText().toString().trim());
        RequestBody s3_test_latter_count_RB = RequestBody.create(MediaType.parse("text/plain"), s3_test_latter_count.getText().toString().trim());

        RequestBody s3_test7_test_count_RB = RequestBody.create(MediaType.parse("text/plain"), s3_test7_test_count.getText().toString().trim());

        RequestBody s3_test7_latter_count_RB = RequestBody.create(MediaType.parse("text/plain"), s3_test7_latter_count.getText().toString().trim());

        RequestBody s3_test8_test_count_RB = RequestBody.create(MediaType.parse("text/plain"), s3_test8_test_count.getText().toString().trim());
        RequestBody s3_test8_latter_count_RB = RequestBody.create(MediaType.parse("text/plain"), s3_test8_latter_count.getText().toString().trim());

        RequestBody s3_test9_test_count_RB = RequestBody.create(MediaType.parse("text/plain"), s3_test9_test_count.getText().toString().trim());
        RequestBody s3_test9_latter_count_RB = RequestBody.create(MediaType.parse("text/plain"), s3_test9_latter_count.getText().toString().trim());

        // Section 4 answers are "1" or "0", and sections 5 and 6 send "1" or "2"; each stays "0"
        // if it was never answered.
        RequestBody part4Qus1RB = RequestBody.create(MediaType.parse("text/plain"), globalpart4Qus1);
        RequestBody part4Qus2RB = RequestBody.create(MediaType.parse("text/plain"), globalpart4Qus2);
        RequestBody part4Qus3RB = RequestBody.create(MediaType.parse("text/plain"), globalpart4Qus3);

        RequestBody part5Qus1RB = RequestBody.create(MediaType.parse("text/plain"), globalpart5Qus1);

        RequestBody part6Qus1RB = RequestBody.create(MediaType.parse("text/plain"), globalpart6Qus1);
        // allClasses is sent as received, so the server sees the same grade list that shaped the
        // form.
        RequestBody allClasses_RB = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("allClasses"));

        // The remark is trimmed; the Submit handler has already ensured it is non-blank.
        RequestBody remarkRB = RequestBody.create(MediaType.parse("text/plain"), remark.getText().toString().trim());
        RequestBody districtIdRB = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserDistId());

        RequestBody blockIdRB = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserBlockId());

        RequestBody clusterIdRB = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserClusterId());
        MediaType mediaType2 = MediaType.parse("text/plain");

        CustomPreference.with(this);
        // Read from preferences, with "" sent when nothing is stored.
        String rejectDateNew = CustomPreference.getString("rejectDate", "");

        RequestBody rejectDateRB = RequestBody.create(mediaType2, rejectDateNew);

        // Previous certification date: Bronze and Silver send the stored bronze date, Gold sends
        // the stored silver date, and any other level leaves this part null.
        RequestBody certBnzCertifiedDateRB = null;
        if (getIntent().getStringExtra("from").equalsIgnoreCase("Bronze")) {

            MediaType mediaType1 = MediaType.parse("text/plain");
            CustomPreference.with(this);
            String recognitionDateNew1 = CustomPreference.getString("certBnzCertifiedDate", "");

            certBnzCertifiedDateRB = RequestBody.create(mediaType1, recognitionDateNew1);
        } else if (getIntent().getStringExtra("from").equalsIgnoreCase("Silver")) {
            MediaType mediaType1 = MediaType.parse("text/plain");
            CustomPreference.with(this);
            String recognitionDateNew1 = CustomPreference.getString("certBnzCertifiedDate", "");

            certBnzCertifiedDateRB = RequestBody.create(mediaType1, recognitionDateNew1);

        } else if (getIntent().getStringExtra("from").equalsIgnoreCase("Gold")) {
            MediaType mediaType1 = MediaType.parse("text/plain");
            CustomPreference.with(this);
            String recognitionDateNew1 = CustomPreference.getString("certSilvCertifiedDate", "");

            certBnzCertifiedDateRB = RequestBody.create(mediaType1, recognitionDateNew1);

        }

        // Reject codes per section, as last set by the handlers.
        RequestBody part1Qus1RejectRB = RequestBody.create(MediaType.parse("text/plain"), globalpartReject1);
        RequestBody part2Qus1RejectRB = RequestBody.create(MediaType.parse("text/plain"), globalpartReject2);
        RequestBody part3Qus1RejectRB = RequestBody.create(MediaType.parse("text/plain"), globalpartReject3);

        RequestBody part4Qus1RejectRB = RequestBody.create(MediaType.parse("text/plain"), globalpartReject4);
        RequestBody part5Qus1RejectRB = RequestBody.create(MediaType.parse("text/plain"), globalpartReject5);

        RequestBody part6Qus1RejectRB = RequestBody.create(MediaType.parse("text/plain"), globalpartReject6);

        // Every text argument is a RequestBody, so the compiler cannot catch a swap. Each argument
        // maps by position to sendNominationData's declared parts, and reordering here sends
        // values under the wrong field names.
        final Call<SelfNominationResponce> responseCall = AppCommon.apiInterface.sendNominationData(AppCommon.returnHeader(this), part1Qus4, part2Qus3
                , part3Qus3, part4Qus4, method, schoolUdiseRB, schoolSamagraRB, certStatusRB, enroll_count_RB, attendance_count_count_RB, part1Qus1RB
                , test_count_RB, test_latter_count_RB, s2_test_count_RB, s2_test_latter_count_RB, s2_test4_test_count_RB, s2_test4_latter_count_RB, s2_test5_test_count_RB, s2_test5_latter_count_RB
                , s3_test_count_RB, s3_test_latter_count_RB, s3_test7_test_count_RB, s3_test7_latter_count_RB, s3_test8_test_count_RB, s3_test8_latter_count_RB, s3_test9_test_count_RB, s3_test9_latter_count_RB
                , part4Qus1RB, part4Qus2RB, part4Qus3RB, part5Qus1RB, part6Qus1RB, remarkRB, allClasses_RB,
                districtIdRB, blockIdRB, clusterIdRB, rejectDateRB, certBnzCertifiedDateRB
                , part1Qus1RejectRB, part2Qus1RejectRB, part3Qus1RejectRB
                , part4Qus1RejectRB, part5Qus1RejectRB, part6Qus1RejectRB);


        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, which is why they touch views directly.
        responseCall.enqueue(new Callback<SelfNominationResponce>() {

            @Override
            public void onResponse(Call<SelfNominationResponce> call, Response<SelfNominationResponce> response) {
                // Only HTTP 200 bodies are read. Any other code shows the HTTP reason phrase and
                // restores the Submit button.
                if (response.code() == 200) {

                    SelfNominationResponce responce = response.body();
                    dialog.dismissWithAnimation();

                    // The body's status is compared case-insensitively with AppCommon.success.
                    if (responce != null && responce.getStatus().equalsIgnoreCase(AppCommon.success)) {

                        // The success dialog is posted 300 ms after the loader starts dismissing.
                        // Its confirm opens the dashboard and finishes this form, so back does not
                        // return to a submitted form.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AppCommon.showSuccessMessage(SelfNominationForm.this, "Your nomination is applied succesfully", "Nomination Form").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        startActivity(new Intent(SelfNominationForm.this, DashboardActivity.class));
                                        finish();
                                    }
                                });
                            }
                        }, 300);

                    } else if (responce.getStatus().equalsIgnoreCase("401")) {
                        // A "401" status in the body gets a generic retry message.
                        AppCommon.showWarningMessage(SelfNominationForm.this, "Your application cannot be processed now. Please try again later.")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismissWithAnimation();
                                        buttonNext.setVisibility(View.VISIBLE);
                                    }
                                });
                    } else {
                        // Any other status shows the server's error_msg in a Snackbar.
                        showWarningMessage(responce.getError_msg());
                        buttonNext.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Non-200 responses dismiss the loader here, because the dismiss above runs
                    // only on the 200 path.
                    dialog.dismissWithAnimation();
                    showWarningMessage(response.message());
                    buttonNext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<SelfNominationResponce> call, Throwable t) {
                // Network failure dismisses the loader and restores Submit before any message is
                // chosen.
                dialog.dismissWithAnimation();
                buttonNext.setVisibility(View.VISIBLE);
                // The throwable's message is compared with "timeout" only to choose the wording
                // shown.
                if (t.getMessage().equalsIgnoreCase("timeout"))
                    showWarningMessage("Poor internet connectivity. Please try again later.");
                else
                    showWarningMessage("Server not responding might be slow or due to poor connectivity. Please try again later");
                call.cancel();
            }
        });

    }

    private void checkAllData(TextInputEditText test_count) {
    }
}
