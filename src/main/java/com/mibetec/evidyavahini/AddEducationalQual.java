/*
 * Lets a teacher add or edit one educational qualification: qualification type, institution, one
 * or more subject specialisations shown as chips, passing year, marks, percentage, grade and a PDF
 * certificate. onCreate wires the form, starts loading the master lists from the local repository
 * and, if the launching intent carries a "qualification" JSON record, pre-fills the fields from
 * it. onTeacherMasterTaskComplete fills both spinners and restores the saved selections. Picking a
 * certificate runs a background path lookup, then uploadDoc, which stores the server's temporary
 * path in uploadedPath. Submitting runs validEducationCard1 and then updateEducationalDoc, which
 * sends every field with that path and writes the returned data to the local profile.
 */
package com.mibetec.evidyavahini;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.localDB.entities.TeacherMaster;
import com.mibetec.evidyavahini.localDB.entities.TeacherProfile;
import com.mibetec.evidyavahini.localDB.repositories.TeacherMasterRepository;
import com.mibetec.evidyavahini.localDB.repositories.TeacherProfileRepository;
import com.mibetec.evidyavahini.request.profile.UpdateEducationalDocDataReq;
import com.mibetec.evidyavahini.response.masterData.TeacherInfArrResE;
import com.mibetec.evidyavahini.response.masterData.TeacherInfData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.response.profile.UpdateEducationalDocDataRes;
import com.mibetec.evidyavahini.response.profile.UploadDocsResponse;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionSubject;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionTchCat;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionTchExam;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.RealPathUtil;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own TeacherMasterRepository listener, so the spinner lists stay empty until
 * onTeacherMasterTaskComplete fills them.
 */
public class AddEducationalQual extends AppCompatActivity implements TeacherMasterRepository.TeacherMasterTaskCompleted {

    ChipGroup teach_subject_chip_group;
    MaterialButton submit;
    LottieAnimationView loader;
    TeacherUserData userDetails;
    AppCompatSpinner qualificationSpinner1, subjectSpinner1;
    TextInputEditText PercentageOne, grade_devisionOne, upload_certificateOne, totalMarksOne, obtainedMarksOne, institutionName1, yearOfPassingOne;
    TeacherProfile teacherProfile;
    /**
     * Storage and camera permissions that must all be granted before the file chooser opens; also
     * sent as one batch with PERMISSION_REQUEST_CODE.
     */
    String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    private static final int PERMISSION_REQUEST_CODE = 200;
    /**
     * Returns false as soon as one permission is not granted; a null context or null permission
     * array skips the loop and counts as granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * True while a certificate is attached; the certificate field's click handler reads it to
     * decide between clearing the attachment and opening the picker.
     */
    boolean uploaded = false;
    /**
     * Field that receives the chosen file name; openDialogForUploadFile sets it, and
     * GetFilePathOnFileChoose writes to it and checks its id afterwards.
     */
    TextInputEditText currenttextInputEditText;
    /**
     * Read only by onBackPressed; when true, leaving asks for confirmation first.
     */
    boolean exitWithoutSave = false;
    TextInputLayout upload_certificate1;
    /**
     * Local path and bare file name of the certificate being uploaded; uploadDoc reads both, and
     * an empty path makes it send an empty "file" part.
     */
    String uploadQual1 = "", qualFileName1 = "";
    Gson gson = new Gson();
    AppCompatTextView  uploadedqual1;
    File photoFile = null;
    ArrayList<TakeActionTchCat> takeActionTchCatArrayList = new ArrayList<>();
    ArrayList<TakeActionTchExam> takeActionTchExam = new ArrayList<>();
    ArrayList<TakeActionSubject> takeActionSubjectArrayList = new ArrayList<>();
    ArrayList<TeacherInfData> teacherInfData = new ArrayList<>();
    TeacherInfArrResE teacherInfArrResE;
    Toolbar toolbar;
    String[] professionalStatus = {"Persuing", "Completed"};
    /**
     * Temporary server path returned by a successful uploadDoc; updateEducationalDoc sends "--" in
     * its place while it is empty.
     */
    String uploadedPath = "";
    /**
     * Subjects picked for this qualification, in the order shown as chips; updateEducationalDoc
     * joins their ids into a comma list.
     */
    ArrayList<TakeActionSubject> selectedSubjectList = new ArrayList<>();
    /**
     * Counts subjects added through the spinner only; the "already added" toast appears only once
     * it is above zero.
     */
    int countSubjects = 0;
    /**
     * Request codes for startActivityForResult; the PDF picker in pickPhoto uses the literal 2
     * instead, and onActivityResult dispatches on all four.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1, REQUEST_CAMERA_FOR_UPLOAD = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_educational_qual);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is usable here only because setSupportActionBar has just installed
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Teacher Information");
        getSupportActionBar().setSubtitle("Educational Qualification");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Gson gson = new Gson();
        CustomPreference.with(this);
        // The logged-in user is stored as JSON in preferences; userDetails later supplies the
        // teacher record number for the update request.
        String userDataJson = CustomPreference.getString("userData", "");
        userDetails = gson.fromJson(userDataJson, TeacherUserData.class);
        TeacherProfileRepository teacherProfileRepository = new TeacherProfileRepository(getApplication());
        // Loads the locally stored profile for the current teacher id; its teacher info JSON is
        // parsed further down to get the date of birth used by the passing-year check.
        teacherProfile = teacherProfileRepository.getTeacherProfileNew(CustomPreference.getString("teacher_id", ""));
        teach_subject_chip_group = findViewById(R.id.teach_subject_chip_group);
        submit = findViewById(R.id.submit);
        loader = findViewById(R.id.loader);
        loader.setVisibility(View.INVISIBLE);
        institutionName1 = findViewById(R.id.institutionName1);
        uploadedqual1 = findViewById(R.id.uploadedqual1);
        yearOfPassingOne = findViewById(R.id.yearOfPassingOne);
        qualificationSpinner1 = findViewById(R.id.qualificationSpinner1);
        subjectSpinner1 = findViewById(R.id.subjectSpinner1);
        yearOfPassingOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Checks the year on each edit: a value above the current year is cleared at once,
                // and once four digits are typed the year is compared with the birth year.
                if (editable.length() > 0) {
                    Date c = new Date();
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(c);
                    int year = cal.get(Calendar.YEAR);
                    // Integer.parseInt assumes the field holds only digits; for example, with the
                    // current year at 2024, typing "2030" clears the field and shows a toast.
                    if (Integer.parseInt(editable.toString()) > year) {
                        Toast.makeText(AddEducationalQual.this, "Passing year cannot be greater than current year", Toast.LENGTH_SHORT).show();
                        yearOfPassingOne.setText("");
                    } else {
                        if (editable.length() > 3) {
                            if (teacherInfData != null && !teacherInfData.get(0).getDtDOB().equalsIgnoreCase("")) {
                                // The birth year is taken as the third dash-separated part of the
                                // stored date of birth; for "15-06-1985" that is 1985, so "1980"
                                // is rejected while "1990" stays.
                                if (Integer.parseInt(editable.toString()) < Integer.parseInt(teacherInfData.get(0).getDtDOB().split("-")[2])) {
                                    Toast.makeText(AddEducationalQual.this, "Passing year cannot be less than your date of birth", Toast.LENGTH_SHORT).show();
                                    yearOfPassingOne.setText("");
                                }
                            }
                        }
                    }
                }
            }
        });
        subjectSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the "--select--" placeholder that onTeacherMasterTaskComplete
                // inserts, so selecting it, including the spinner's initial selection, changes
                // nothing.
                if (!takeActionSubjectArrayList.get(i).getVchSubjectName().equalsIgnoreCase("--select--")) {
                    // Duplicates are found with List.indexOf, that is with
                    // TakeActionSubject.equals against the stored subject objects.
                    int existingIndex = selectedSubjectList.indexOf(takeActionSubjectArrayList.get(i));
                    if (existingIndex > -1) {
                        if (countSubjects > 0) {
                            Toast.makeText(AddEducationalQual.this, "Selected option already added", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        countSubjects++;
                        selectedSubjectList.add(takeActionSubjectArrayList.get(i));
                        // The chip group is rebuilt from selectedSubjectList on every addition, so
                        // chip order always matches list order.
                        teach_subject_chip_group.removeAllViews();
                        for (int y = 0; y < selectedSubjectList.size(); y++) {
                            Chip chip = new Chip(AddEducationalQual.this);
                            chip.setText(selectedSubjectList.get(y).getVchSubjectName());
                            chip.setTextAppearanceResource(R.style.ChipText);
                            chip.setCloseIconVisible(true);
                            chip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(AddEducationalQual.this, R.color.colorPrimary)));
                            chip.setCloseIconTint(ColorStateList.valueOf(ContextCompat.getColor(AddEducationalQual.this, R.color.white)));
                            chip.setCloseIconSize(50f);
                            teach_subject_chip_group.addView(chip);
                            chip.setOnCloseIconClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Close icon removes the first selected subject whose name
                                    // matches the chip text (ignoring case), along with its chip;
                                    // exceptions are only logged.
                                    try {
                                        if (selectedSubjectList.size() > 0) {
                                            for (TakeActionSubject subject : selectedSubjectList) {
                                                if (subject.getVchSubjectName().equalsIgnoreCase(chip.getText().toString())) {
                                                    teach_subject_chip_group.removeView(chip);
                                                    selectedSubjectList.remove(selectedSubjectList.indexOf(subject));
                                                    subjectSpinner1.setSelection(selectedSubjectList.indexOf(subject));
                                                    break;
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // qualification 1
        totalMarksOne = findViewById(R.id.totalMarksOne);
        // obtainedMarksOne and PercentageOne are looked up further down; this watcher only reads
        // them once the text changes, after onCreate has assigned them.
        totalMarksOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // If the new total is below the marks already obtained, both the obtained marks
                // and the percentage are cleared rather than left inconsistent.
                if (totalMarksOne.getText().toString().trim().length() > 0 && obtainedMarksOne.getText().toString().length() > 0) {
                    if (Double.parseDouble(totalMarksOne.getText().toString()) < Double.parseDouble(obtainedMarksOne.getText().toString())) {
                        obtainedMarksOne.setText("");
                        PercentageOne.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Percentage is obtained divided by total times 100: 450 out of 600 gives 75.0,
                // written as String.valueOf of the double.
                if (totalMarksOne.getText().toString().trim().length() > 0) {
                    if (obtainedMarksOne.getText().toString().trim().length() > 0) {
                        double percentage = (Double.parseDouble(obtainedMarksOne.getText().toString().trim()) / Double.parseDouble(totalMarksOne.getText().toString().trim())) * 100;
                        PercentageOne.setText(String.valueOf(percentage));
                    }
                }
                // Keeps the cursor at the end, since setText calls made by these watchers can move
                // it.
                totalMarksOne.setSelection(totalMarksOne.getText().length());
                // With no obtained marks the percentage is shown as "0.0".
                if (obtainedMarksOne.getText().toString().equalsIgnoreCase("")) {
                    PercentageOne.setText("0.0");
                }
            }
        });
        obtainedMarksOne = findViewById(R.id.obtainedMarksOne);
        // Limits what can be typed into the obtained marks; see DecimalDigitsInputFilterE for what
        // the 8 and 2 allow.
        obtainedMarksOne.setFilters(new InputFilter[]{new DecimalDigitsInputFilterE(8, 2)});
        PercentageOne = findViewById(R.id.PercentageOne);
        grade_devisionOne = findViewById(R.id.grade_devisionOne);
        // Forces grade or division text to upper case as it is typed.
        grade_devisionOne.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        upload_certificateOne = findViewById(R.id.upload_certificateOne);
        upload_certificate1 = findViewById(R.id.upload_certificate1);
        obtainedMarksOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // If a keystroke pushes obtained marks above the total, the last character is
                // dropped by setting the text again; the watcher then runs once more on the
                // shorter value.
                if (totalMarksOne.getText().toString().trim().length() > 0 && obtainedMarksOne.getText().toString().length() > 0) {
                    if (Double.parseDouble(totalMarksOne.getText().toString()) < Double.parseDouble(obtainedMarksOne.getText().toString())) {
                        obtainedMarksOne.setText(String.valueOf(charSequence).substring(0, String.valueOf(charSequence).length() - 1));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same percentage formula as on the total field, so editing either number keeps
                // the percentage current.
                if (totalMarksOne.getText().toString().trim().length() > 0) {
                    if (obtainedMarksOne.getText().toString().trim().length() > 0) {
                        double percentage = (Double.parseDouble(obtainedMarksOne.getText().toString().trim()) / Double.parseDouble(totalMarksOne.getText().toString().trim())) * 100;
                        PercentageOne.setText(String.valueOf(percentage));
                    }
                }
                obtainedMarksOne.setSelection(obtainedMarksOne.getText().length());
                if (obtainedMarksOne.getText().toString().equalsIgnoreCase("")) {
                    PercentageOne.setText("0.0");
                }
            }
        });
//        submit 1
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent unless every check in validEducationCard1 passes; each failure
                // shows its own toast.
                if (validEducationCard1()) {
                    updateEducationalDoc();
                }
            }
        });

//         uploads
        upload_certificateOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same field clears an attachment or opens the picker: when a file is
                // attached, a click removes it, resets the upload icon and empties uploadedPath,
                // uploadQual1 and qualFileName1, so a later submit sends "--".
                if (uploaded) {
                    upload_certificate1.setEndIconDrawable(R.drawable.outline_cloud_upload_black_18);
                    uploaded = false;
                    upload_certificateOne.setText("");
                    uploadedPath = "";
                    uploadQual1 = "";
                    qualFileName1 = "";
                } else {
                    openDialogForUploadFile(upload_certificateOne);
                }
            }
        });
        // A null key listener makes the field read-only to the keyboard, so its text comes only
        // from the picker or the saved record.
        upload_certificateOne.setKeyListener(null);


        // Starts loading the master lists; results arrive in onTeacherMasterTaskComplete, which
        // fills the spinners.
        getTeacherMasterData();
        // teacherInfData comes from the stored profile; the passing-year watcher reads its first
        // entry's date of birth.
        teacherInfData = new Gson().fromJson(teacherProfile.getTeacherInfData(), new TypeToken<List<TeacherInfData>>() {
        }.getType());
        // set data

        if (!getIntent().getStringExtra("qualification").equalsIgnoreCase("")) {
            teacherInfArrResE = new Gson().fromJson(getIntent().getStringExtra("qualification"), new TypeToken<TeacherInfArrResE>() {
            }.getType());
            institutionName1.setText(teacherInfArrResE.getVchInstitution());
            yearOfPassingOne.setText(teacherInfArrResE.getVchPassingYear());
            totalMarksOne.setText(teacherInfArrResE.getIntTotalMark());
            obtainedMarksOne.setText(teacherInfArrResE.getIntObtainedMark());
            PercentageOne.setText(teacherInfArrResE.getDecMark());
            grade_devisionOne.setText(teacherInfArrResE.getVchGrade());
            try {
                // Only the part after the last "/" of the stored document URL is shown as the file
                // name; the field then counts as holding a certificate for validation.
                upload_certificateOne.setText(teacherInfArrResE.getVchEduDocument().substring(teacherInfArrResE.getVchEduDocument().lastIndexOf("/") + 1));
                uploadedqual1.setText(teacherInfArrResE.getVchEduDocument().substring(teacherInfArrResE.getVchEduDocument().lastIndexOf("/") + 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
            uploadedqual1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        String url = teacherInfArrResE.getVchEduDocument();
                        CustomPreference.with(AddEducationalQual.this);
                        // Opens the stored document URL with "/" and the saved auth token
                        // appended, passing it to whatever app handles ACTION_VIEW.
                        Uri webpage = Uri.parse(url + "/" + CustomPreference.getString("auth_token", ""));
                        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Matches the saved qualification id against the categories loaded so far;
            // onTeacherMasterTaskComplete runs the same match, so the selection is made whichever
            // of the two runs after the list is filled.
            for (int x = 0; x < takeActionTchCatArrayList.size(); x++) {
                if (takeActionTchCatArrayList.get(x).getIntPortAnnId().equalsIgnoreCase(teacherInfArrResE.getIntEduQualification())) {
                    qualificationSpinner1.setSelection(x);
                }
            }

        }
    }

    /**
     * Builds the update request from the current form, posts it, and on success replaces the
     * locally stored education data with the server's copy.
     */
    private void updateEducationalDoc() {
        loader.setVisibility(View.VISIBLE);
        String subjectIds = "";
        // Joins subject ids with a trailing comma then trims the last one: ids "4" and "9" give
        // "4,9,", then "4,9"; no subjects gives "".
        for (TakeActionSubject subject : selectedSubjectList) {
            subjectIds = subjectIds.concat(subject.getIntAppSubjectId() + ",");
        }
        String subjectID = subjectIds.length() == 0 ? "" : subjectIds.substring(0, subjectIds.length() - 1);
        // The record id is empty for a new entry and taken from the edited record otherwise; the
        // category id is read from the list at the spinner's position, since both use the same
        // list.
        UpdateEducationalDocDataReq updateEducationalDocDataReq = new UpdateEducationalDocDataReq(
                (uploadedPath.equalsIgnoreCase("") ? "--" : uploadedPath),
                CustomPreference.getString("teacher_id", ""),
                userDetails.getIntTeacherRecordNo(),
                (getIntent().getStringExtra("qualification").equalsIgnoreCase("") ? "" : teacherInfArrResE.getIntEducationalQualificationId()),
                takeActionTchCatArrayList.get(qualificationSpinner1.getSelectedItemPosition()).getIntPortAnnId(),
                institutionName1.getText().toString(),
                subjectID,
                yearOfPassingOne.getText().toString(),
                totalMarksOne.getText().toString(),
                obtainedMarksOne.getText().toString(),
                PercentageOne.getText().toString(),
                grade_devisionOne.getText().toString()
        );

        Call<UpdateEducationalDocDataRes> call = AppCommon.apiInterface.updateEducationalDoc(AppCommon.returnHeader(AddEducationalQual.this), updateEducationalDocDataReq);
        call.enqueue(new Callback<UpdateEducationalDocDataRes>() {
            @Override
            public void onResponse(Call<UpdateEducationalDocDataRes> call, Response<UpdateEducationalDocDataRes> response) {
                // Success needs both HTTP 200 and a status string of "200" in the body; anything
                // else shows the server message and hides the loader.
                if (response.code() == 200) {
                    if (response.body().getStatus().equalsIgnoreCase("200")) {
                        TeacherProfileRepository teacherProfileRepository = new TeacherProfileRepository(getApplication());
                        // Stores the returned education data as JSON against the teacher id,
                        // together with a timestamp of this update.
                        teacherProfileRepository.updateTeacherInfE(CustomPreference.getString("teacher_id", ""), gson.toJson(response.body().getTeachersEduData()));
                        teacherProfileRepository.updateTeacherInfETime(CustomPreference.getString("teacher_id", ""), new Date().toString());
                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(AddEducationalQual.this, SweetAlertDialog.SUCCESS_TYPE);
                        sweetAlertDialog.setTitleText("Profile Updated!");
                        sweetAlertDialog.setContentText(response.body().getError_msg());
                        sweetAlertDialog.setCancelable(false);
                        sweetAlertDialog.setCanceledOnTouchOutside(false);
                        // The dialog cannot be cancelled; its confirm button leaves through
                        // onSuperBackPressed, skipping the exit confirmation, and the loader stays
                        // visible until then.
                        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                onSuperBackPressed();
                            }
                        });
                        sweetAlertDialog.show();
                    } else {
                        Toast.makeText(AddEducationalQual.this, response.body().getError_msg(), Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.INVISIBLE);
                    }
                } else {
                    Toast.makeText(AddEducationalQual.this, response.message(), Toast.LENGTH_SHORT).show();
                    loader.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<UpdateEducationalDocDataRes> call, Throwable t) {
                // Network or parsing failures land here; the call is cancelled and the loader
                // hidden so the form can be submitted again.
                Toast.makeText(AddEducationalQual.this, "Unable to process your request! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel();
                loader.setVisibility(View.INVISIBLE);
            }
        });
    }
    /**
     * Checks the fields in display order and stops at the first failure with a toast;
     * Ph.D./Doctorate skips the mark checks.
     */
    private boolean validEducationCard1() {
        // Rejects any selected category whose annexure name contains "select", which covers the
        // "--select--" row at position 0.
        if (takeActionTchCatArrayList.get(qualificationSpinner1.getSelectedItemPosition()).getVchAnnexureName().contains("select")) {
            Toast.makeText(AddEducationalQual.this, "Select qualification", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            if (institutionName1.getText().toString().trim().length() == 0) {
                Toast.makeText(AddEducationalQual.this, "Enter institute name", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                if (selectedSubjectList.size() == 0) {
                    Toast.makeText(AddEducationalQual.this, "Select subject specialisation", Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    if (yearOfPassingOne.getText().toString().trim().length() == 0) {
                        Toast.makeText(AddEducationalQual.this, "Enter year of passing", Toast.LENGTH_SHORT).show();
                        return false;
                    } else {
                        // A year shorter than four digits is refused, and then anything below
                        // 1950; for example, "1949" fails here.
                        if (yearOfPassingOne.getText().toString().trim().length() < 4) {
                            Toast.makeText(AddEducationalQual.this, "Enter valid year of passing", Toast.LENGTH_SHORT).show();
                            return false;
                        } else {
                            if (Integer.parseInt(yearOfPassingOne.getText().toString().trim()) < 1950) {
                                Toast.makeText(AddEducationalQual.this, "Enter valid year of passing after 1950", Toast.LENGTH_SHORT).show();
                                return false;
                            } else {
                                // For every category except "Ph.D./Doctorate", total and obtained
                                // marks are required and obtained may not exceed total.
                                if (!takeActionTchCatArrayList.get(qualificationSpinner1.getSelectedItemPosition()).getVchAnnexureName().equalsIgnoreCase("Ph.D./Doctorate")) {
                                    if (totalMarksOne.getText().toString().trim().length() == 0) {
                                        Toast.makeText(AddEducationalQual.this, "Enter total marks", Toast.LENGTH_SHORT).show();
                                        return false;
                                    }
                                }
                                if (!takeActionTchCatArrayList.get(qualificationSpinner1.getSelectedItemPosition()).getVchAnnexureName().equalsIgnoreCase("Ph.D./Doctorate")) {
                                    if (obtainedMarksOne.getText().toString().trim().length() == 0) {
                                        Toast.makeText(AddEducationalQual.this, "Enter obtained marks", Toast.LENGTH_SHORT).show();
                                        return false;
                                    }
                                }
                                // The grade and certificate checks for non-doctorate entries sit
                                // inside this branch; the returns just above guarantee both mark
                                // fields are filled when it runs.
                                if (!takeActionTchCatArrayList.get(qualificationSpinner1.getSelectedItemPosition()).getVchAnnexureName().equalsIgnoreCase("Ph.D./Doctorate")) {
                                    if (totalMarksOne.getText().toString().trim().length() > 0 && obtainedMarksOne.getText().toString().trim().length() > 0) {
                                        if (Double.parseDouble(obtainedMarksOne.getText().toString().trim()) > Double.parseDouble(totalMarksOne.getText().toString().trim())) {
                                            Toast.makeText(AddEducationalQual.this, "Enter valid obtained marks", Toast.LENGTH_SHORT).show();
                                            return false;
                                        } else {
                                            if (grade_devisionOne.getText().toString().trim().length() == 0) {
                                                Toast.makeText(AddEducationalQual.this, "Enter Division/Grade", Toast.LENGTH_SHORT).show();
                                                return false;
                                            } else {
                                                if (upload_certificateOne.getText().toString().equalsIgnoreCase("")) {
                                                    Toast.makeText(AddEducationalQual.this, "Please Upload Certificate", Toast.LENGTH_SHORT).show();
                                                    return false;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    if (!takeActionTchCatArrayList.get(qualificationSpinner1.getSelectedItemPosition()).getVchAnnexureName().equalsIgnoreCase("Ph.D./Doctorate")) {
                                        if (grade_devisionOne.getText().toString().trim().length() == 0) {
                                            Toast.makeText(AddEducationalQual.this, "Enter Division/Grade", Toast.LENGTH_SHORT).show();
                                            return false;
                                        }
                                    }
                                    // For "Ph.D./Doctorate" the certificate is still required even
                                    // though marks and grade are not.
                                    if (upload_certificateOne.getText().toString().equalsIgnoreCase("")) {
                                        Toast.makeText(AddEducationalQual.this, "Please Upload Certificate", Toast.LENGTH_SHORT).show();
                                        return false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return true;
    }
    /**
     * Remembers which field receives the chosen file name, then opens the picker directly or asks
     * for the missing permissions first.
     */
    private void openDialogForUploadFile(TextInputEditText upload_certificateOne) {
        currenttextInputEditText = upload_certificateOne;
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST_CODE);
        } else {
            pickPhoto();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When the permission prompt for PERMISSION_REQUEST_CODE returns, the PDF picker opens;
        // grantResults is not read.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            pickPhoto();
        }
    }
    /**
     * Despite its name this opens a PDF document chooser, whose result comes back to
     * onActivityResult with request code 2.
     */
    private void pickPhoto() {
        String[] mimeTypes = {"application/pdf"};
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // From KitKat on, the type and EXTRA_MIME_TYPES both limit the choice to PDF; older
        // versions join the types with "|", which for one type is just "application/pdf".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.setType(mimeTypes[0]);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        } else {
            String mimeTypesStr = "";
            for (String mimeType : mimeTypes) {
                mimeTypesStr += mimeType + "|";
            }
            intent.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
        }
        startActivityForResult(Intent.createChooser(intent, "ChooseFile"), 2);
    }
    /**
     * Launches the camera writing its full-size image to photoFile, which onActivityResult then
     * reads for REQUEST_CAMERA_FOR_UPLOAD; nothing starts if no camera app resolves or the file
     * cannot be created.
     */
    public void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {

            }
            if (photoFile != null) {
                // The camera app receives a FileProvider content URI under this authority rather
                // than a raw file path.
                Uri photoURI = FileProvider.getUriForFile(AddEducationalQual.this, "com.evidyavahini.app.provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_CAMERA_FOR_UPLOAD);
            }
        }
    }

    /**
     * Creates an empty uniquely named JPEG file in the app's external pictures folder, named IMG_
     * plus a date-time stamp plus a random part added by createTempFile.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }

    private void getTeacherMasterData() {
        TeacherMasterRepository teacherMasterRepository = new TeacherMasterRepository(getApplication());
        teacherMasterRepository.fetchTeacherMaster(this);
    }

    /**
     * Parses the category, subject and exam lists from each master row; every row overwrites the
     * lists, so only the last row's values remain.
     */
    @Override
    public void onTeacherMasterTaskComplete(List<TeacherMaster> result) {
        for (int i = 0; i < result.size(); i++) {
            takeActionTchCatArrayList = new Gson().fromJson(result.get(i).getTeacher_cat(), new TypeToken<List<TakeActionTchCat>>() {
            }.getType());
            takeActionSubjectArrayList = new Gson().fromJson(result.get(i).getSubject_edu(), new TypeToken<List<TakeActionSubject>>() {
            }.getType());
            takeActionTchExam = new Gson().fromJson(result.get(i).getTeacher_exam(), new TypeToken<List<TakeActionTchExam>>() {
            }.getType());
        }
        // Inserts a placeholder at index 0 of each list, so spinner position 0 means "nothing
        // chosen" and every real entry moves down by one.
        takeActionTchCatArrayList.add(0, new TakeActionTchCat("select", "--select--", ""));
        takeActionSubjectArrayList.add(0, new TakeActionSubject("select", "--select--"));
        takeActionTchExam.add(0, new TakeActionTchExam("select", "--select--", ""));
        qualificationSpinner1.setAdapter(new QualificationAdapter(takeActionTchCatArrayList));
        subjectSpinner1.setAdapter(new SubjectSpecialAdapter(takeActionSubjectArrayList));
        // teacherInfArrResE is null when adding a new qualification; the resulting exception is
        // caught and the spinner stays on the placeholder.
        try {
            for (int x = 0; x < takeActionTchCatArrayList.size(); x++) {
                if (takeActionTchCatArrayList.get(x).getIntPortAnnId().equalsIgnoreCase(teacherInfArrResE.getIntEduQualification())) {
                    qualificationSpinner1.setSelection(x);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Rebuilds selectedSubjectList from the saved comma list of subject ids, matching each
            // id against the loaded subjects; these restored entries do not raise countSubjects.
            String[] selectedSubjects = teacherInfArrResE.getIntSubSpecialization().split(",");
            selectedSubjectList = new ArrayList<>();
            for (int j = 0; j < selectedSubjects.length; j++) {
                for (TakeActionSubject subject : takeActionSubjectArrayList) {
                    if (subject.getIntAppSubjectId().equalsIgnoreCase(selectedSubjects[j])) {
                        selectedSubjectList.add(subject);
                    }
                }
            }
            teach_subject_chip_group.removeAllViews();
            for (int y = 0; y < selectedSubjectList.size(); y++) {
                Chip chip = new Chip(AddEducationalQual.this);
                chip.setText(selectedSubjectList.get(y).getVchSubjectName());
                chip.setTextAppearanceResource(R.style.ChipText);
                chip.setCloseIconVisible(true);
                chip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(AddEducationalQual.this, R.color.colorPrimary)));
                chip.setCloseIconTint(ColorStateList.valueOf(ContextCompat.getColor(AddEducationalQual.this, R.color.white)));
                chip.setCloseIconSize(50f);
                // Each chip holds its own subject, so closing it removes that exact object from
                // the list, and the spinner goes back to the placeholder.
                final TakeActionSubject chipSubject = selectedSubjectList.get(y);
                teach_subject_chip_group.addView(chip);
                chip.setOnCloseIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (selectedSubjectList.size() > 0) {
                            subjectSpinner1.setSelection(0);
                            teach_subject_chip_group.removeView(chip);
                            selectedSubjectList.remove(chipSubject);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Spinner adapter for qualification categories; it inflates a fresh row for every position and
     * shows the annexure name.
     */
    private class QualificationAdapter extends BaseAdapter {
        ArrayList<TakeActionTchCat> qualificationArrayList;

        public QualificationAdapter(ArrayList<TakeActionTchCat> qualificationArrayList) {
            this.qualificationArrayList = qualificationArrayList;
        }

        @Override
        public int getCount() {
            return qualificationArrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return qualificationArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView spinner_text = view.findViewById(R.id.spinner_text);
            spinner_text.setText(qualificationArrayList.get(i).getVchAnnexureName());
            return view;
        }
    }
    /**
     * Same adapter shape for exam entries; onCreate builds its list but does not attach this
     * adapter to any spinner.
     */
    private class ExaminationAdapter extends BaseAdapter {
        ArrayList<TakeActionTchExam> examArrayList;

        public ExaminationAdapter(ArrayList<TakeActionTchExam> examArrayList) {
            this.examArrayList = examArrayList;
        }

        @Override
        public int getCount() {
            return examArrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return examArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView spinner_text = view.findViewById(R.id.spinner_text);
            spinner_text.setText(examArrayList.get(i).getVchAnnexureName());
            return view;
        }
    }

    /**
     * Rejects any edit whose resulting text does not fully match a pattern built from the two
     * digit counts.
     */
    private class DecimalDigitsInputFilterE implements InputFilter {
        private Pattern mPattern;

        DecimalDigitsInputFilterE(int digitsBeforeZero, int digitsAfterZero) {
            // With 8 and 2 the first alternative accepts up to seven characters taken from digits,
            // "." and "-", so "123.45" passes and an eighth character is refused; the empty string
            // also matches.
            mPattern = Pattern.compile("[0-9.-]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Builds the text as it would be after the edit, from the kept start of dest, the
            // inserted source and the kept end of dest, so deletions are checked too.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
            Matcher matcher = mPattern
                    .matcher(result);
            // Returning "" drops the inserted text, while null accepts the edit unchanged.
            if (!matcher.matches())
                return "";
            return null;
        }
    }

    /**
     * Spinner adapter for subject specialisations; it shows getVchSubjectName for each row.
     */
    private class SubjectSpecialAdapter extends BaseAdapter {
        ArrayList<TakeActionSubject> takeActionSubjectArrayList;

        public SubjectSpecialAdapter(ArrayList<TakeActionSubject> takeActionSubjectArrayList) {
            this.takeActionSubjectArrayList = takeActionSubjectArrayList;
        }

        @Override
        public int getCount() {
            return takeActionSubjectArrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return takeActionSubjectArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView spinner_text = view.findViewById(R.id.spinner_text);
            spinner_text.setText(takeActionSubjectArrayList.get(i).getVchSubjectName());
            return view;
        }
    }
    /**
     * Posts the chosen certificate as the multipart "file" part along with its extension, then
     * keeps the server's temporary path for the later update.
     */
    private void uploadDoc() {
        loader.setVisibility(View.VISIBLE);
        MultipartBody.Part body = null;
        // An empty uploadQual1 sends an empty form field instead of a file part.
        if (!uploadQual1.equalsIgnoreCase("")) {
            File file = new File(uploadQual1);
            RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
            body = MultipartBody.Part.createFormData("file", qualFileName1, requestFile);
        } else {
            body = MultipartBody.Part.createFormData("file", "");
        }
        Log.i("aviuss", getExtension(qualFileName1));

        // The extension goes as a plain-text part; for "cert.final.pdf" it is "pdf", and with no
        // file name it is empty.
        RequestBody ext = RequestBody.create(MediaType.parse("text/plain"), (qualFileName1.equals("") ? "" : getExtension(qualFileName1)));
        Call<UploadDocsResponse> call = AppCommon.apiInterface.uploadDocs(AppCommon.returnHeader(this), body, ext);
        call.enqueue(new Callback<UploadDocsResponse>() {
            @Override
            public void onResponse(Call<UploadDocsResponse> call, Response<UploadDocsResponse> response) {
                try {
                    if (response.code() == 200) {
                        // uploadedPath is set only here; a failed upload leaves it as it was.
                        uploadedPath = response.body().getTempPath();
                        // Shows the last path segment of the local file in the "File uploaded"
                        // label.
                        uploadedqual1.setText("File uploaded - (" + uploadQual1.split("/")[uploadQual1.split("/").length - 1] + ")");
                        Toast.makeText(AddEducationalQual.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.INVISIBLE);
                    } else {
                        Toast.makeText(AddEducationalQual.this, "Unable to update profile. Try again later", Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(AddEducationalQual.this, "Unable to update profile. Try again later", Toast.LENGTH_SHORT).show();
                    loader.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<UploadDocsResponse> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                Toast.makeText(AddEducationalQual.this, "Unable to process your request! Please try again later.", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Returns the text after the last dot, "" when there is none: "scan.pdf" gives "pdf", "scan"
     * gives "".
     */
    private String getExtension(String qualFileName1) {
        int dot = qualFileName1.lastIndexOf(".");
        return dot < 0 ? "" : qualFileName1.substring(dot + 1);
    }
    /**
     * Exposes the default back handling so dialogs and callbacks can leave without going through
     * the override below.
     */
    public void onSuperBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation only while exitWithoutSave is true; otherwise the default back
        // handling runs at once.
        if (exitWithoutSave) {
            final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(AddEducationalQual.this);
            builder.setMessage("All changed data will get erased, do you want to continue");
            builder.setNegativeButton("Not now", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    onSuperBackPressed();
                }
            });
            final AlertDialog alertDialog = builder.create();
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    // Colours "Not now" red; the button exists only once the dialog is shown,
                    // hence the show listener.
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
                }
            });

            alertDialog.show();
        } else {
            onSuperBackPressed();
        }
    }

    /**
     * Resolves a picked or captured file to a local path off the main thread, then on the main
     * thread checks its size, shows its name and starts the upload.
     */
    public class GetFilePathOnFileChoose extends AsyncTask<Void, Void, Void> {
        String path = "", uriString, type;
        Uri uri;

        public GetFilePathOnFileChoose(Uri data, String uriString, String type) {
            uri = data;
            this.uriString = uriString;
            this.type = type;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // "gallery" results ask RealPathUtil for a local path for the content uri; any
                // other type uses uriString as the path unchanged.
                if (type.equalsIgnoreCase("gallery")) {
                    path = RealPathUtil.createCopyAndReturnRealPath(AddEducationalQual.this, uri);
                } else {
                    path = uriString;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A missing path, including one left empty by an exception in the background step,
            // stops the flow with a toast.
            if (path == null || path.isEmpty()) {
                Toast.makeText(AddEducationalQual.this, "Unable to read the selected file.", Toast.LENGTH_SHORT).show();
                return;
            }
            File file = new File(path);
            // Size is measured in whole kilobytes: a 3,000,000-byte file is 2929 KB, above the
            // 2048 KB limit, so it is refused and nothing is uploaded.
            int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
            if (file_size > 2048) {
                Toast.makeText(AddEducationalQual.this, "Please select file less than 2MB.", Toast.LENGTH_SHORT).show();
            } else {
                // The shown file name comes from the provider's display name for content URIs,
                // from the File name for file URIs, and otherwise from the last segment of the
                // path.
                if (uriString.startsWith("content://")) {
                    Cursor cursor = null;
                    try {
                        cursor = getApplicationContext().getContentResolver().query(uri, null, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            String displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                            currenttextInputEditText.setText(displayName);
                            upload_certificate1.setEndIconDrawable(R.drawable.ic_close_red);
                            uploaded = true;
                        }
                    } finally {
                        cursor.close();
                    }
                } else if (uriString.startsWith("file://")) {
                    String filename = file.getName();
                    currenttextInputEditText.setText(filename);
                    upload_certificate1.setEndIconDrawable(R.drawable.ic_close_red);
                    uploaded = true;
                } else {
                    currenttextInputEditText.setText(path.split("/")[path.split("/").length - 1]);
                    upload_certificate1.setEndIconDrawable(R.drawable.ic_close_red);
                    uploaded = true;
                }
                // Only the certificate field triggers an upload; uploadQual1 takes the local path
                // and qualFileName1 its last segment.
                if (currenttextInputEditText.getId() == R.id.upload_certificateOne) {
                    uploadQual1 = path;
                    qualFileName1 = uploadQual1.split("/")[uploadQual1.split("/").length - 1];
                    uploadDoc();
                }
            }
        }
    }
    /**
     * Dispatches by request code: 2 is the PDF picker, REQUEST_CAMERA_FOR_UPLOAD the full-size
     * camera capture, and the other two codes go to the older gallery and thumbnail handlers.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_FILE)
            onSelectFromGalleryResult(data);
        else if (requestCode == REQUEST_CAMERA)
            onCaptureImageResult(data);
        else if (requestCode == 2) {
            // A cancelled chooser returns null data; the resulting exception is caught and nothing
            // changes.
            try{
                Uri uri = data.getData();
                String uriString = uri.toString();
                new GetFilePathOnFileChoose(uri, uriString, "gallery").execute();
            }catch (Exception e){
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_CAMERA_FOR_UPLOAD) {
            // Reads the file that takePhoto created and passes its path as type "camera", so no
            // copying step runs.
            Uri uri = Uri.parse(photoFile.getAbsolutePath());
            String uriString = photoFile.getAbsolutePath();
            new GetFilePathOnFileChoose(uri, uriString, "camera").execute();
        }
    }
    /**
     * Reads the image path through the deprecated managedQuery, finds a power-of-two sample size,
     * then decodes the bitmap; the decoded result is not kept.
     */
    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = managedQuery(data.getData(), projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        cursor.moveToFirst();
        String selectedImagePath = cursor.getString(column_index);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(selectedImagePath, options);
        final int REQUIRED_SIZE = 200;
        int scale = 1;
        // Doubles the scale while both halved dimensions stay at least 200: a 1000x800 image goes
        // 1 to 2 to 4 and stops at 4, since 125 is below 200.
        while (options.outWidth / scale / 2 >= REQUIRED_SIZE && options.outHeight / scale / 2 >= REQUIRED_SIZE)
            scale *= 2;
        options.inSampleSize = scale;
        options.inJustDecodeBounds = false;
        BitmapFactory.decodeFile(selectedImagePath, options);
    }

    /**
     * Saves the camera's thumbnail from the "data" extra as a JPEG in the root of external
     * storage, named by the current time in milliseconds.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 40 on JPEG's 0 to 100 scale trades image detail for a smaller file.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 40, bytes);
        // Errors while creating or writing the file are only logged, so the caller cannot tell if
        // the save failed.
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
