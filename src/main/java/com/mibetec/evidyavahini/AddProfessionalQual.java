/*
 * Lets a teacher add or edit one professional qualification record and upload its certificate as a
 * PDF. onCreate wires the fields, the mark and year watchers and the buttons, loads the stored
 * profile, and asks the master-data repository for lists; its callback fills the examination
 * spinner behind a placeholder row and preselects saved values. When the launching intent carries
 * a saved record as JSON, the form is prefilled from it. Picking a certificate runs a permission
 * check, a PDF chooser, onActivityResult and the GetFilePathOnFileChoose task, which uploads the
 * file at once and keeps the server's temporary path in uploadedPath. Submit validates the form,
 * then sends that path with the form values and stores the returned profile locally.
 */
package com.mibetec.evidyavahini;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.ArrayAdapter;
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
import com.mibetec.evidyavahini.request.profile.UpdateProfessionalDocDataReq;
import com.mibetec.evidyavahini.response.masterData.TeacherInfArrResP;
import com.mibetec.evidyavahini.response.masterData.TeacherInfData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.response.profile.UpdateProfessionalDocDataRes;
import com.mibetec.evidyavahini.response.profile.UploadDocsResponse;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionSubject;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionTchCat;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionTchExam;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.RealPathUtil;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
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
import java.util.Arrays;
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
 * The Activity is also the listener for TeacherMasterRepository, so the repository reports its
 * result through onTeacherMasterTaskComplete.
 */
public class AddProfessionalQual extends AppCompatActivity implements TeacherMasterRepository.TeacherMasterTaskCompleted{

    Toolbar toolbar;
    MaterialButton submit;
    LottieAnimationView loader;
    TeacherProfile teacherProfile;
    TeacherUserData userDetails;
    /**
     * Storage and camera permissions checked together before the file chooser opens;
     * hasPermissions fails if any one of them is not granted.
     */
    String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Sent with requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    /**
     * Chooses between a confirmation dialog and a plain exit in onBackPressed; it starts false.
     */
    boolean exitWithoutSave = false;

    Gson gson = new Gson();

    /**
     * Layout that wraps the certificate field; its end icon switches between an upload icon and a
     * red close icon to show whether a file is attached.
     */
    TextInputLayout professional_upload_certificate1;
    /**
     * The field that receives the picked file name is held in currenttextInputEditText, set in
     * openDialogForUploadFile and read later by the async file task.
     */
    TextInputEditText professionInstitutionName1, professionYrOfPassing,
            professionalTotalMarks1, professionalObtainedMarks1, professionalPercentage1,
            professionalGrade1, professional_upload_certificate_text1, currenttextInputEditText;
    AppCompatSpinner professionalStatusSpinner1, professionalExaminationSpinner1;
    AppCompatTextView uploaded1;
    /**
     * Target file for a full-size camera capture, created in takePhoto and read back when
     * REQUEST_CAMERA_FOR_UPLOAD returns.
     */
    File photoFile = null;
    /**
     * True while a picked file is shown in the certificate field; a click then clears the file
     * instead of opening the chooser.
     */
    boolean uploaded=false;

    /**
     * Request codes for the older gallery and camera paths and for the camera-to-file capture; the
     * PDF chooser uses the literal 2.
     */
    private int REQUEST_CAMERA = 0,
    SELECT_FILE = 1,REQUEST_CAMERA_FOR_UPLOAD=5;
    /**
     * Status options; index 0 is the placeholder that validation rejects, and index 1 is chosen
     * when a saved record has status id "2".
     */
    String [] professionalStatus = {"--Select--", "Completed"};
    /**
     * Master lists decoded in onTeacherMasterTaskComplete; each gets a placeholder at index 0, so
     * spinner positions match list indices.
     */
    ArrayList<TakeActionTchCat> takeActionTchCatArrayList = new ArrayList<>();
    ArrayList<TakeActionTchExam> takeActionTchExam = new ArrayList<>();
    ArrayList<TakeActionSubject> takeActionSubjectArrayList = new ArrayList<>();
    ArrayList<TeacherInfData> teacherInfData = new ArrayList<>();
    TeacherInfArrResP teacherInfArrResP;

    /**
     * Local path of the picked certificate and its last path segment, used to build the multipart
     * upload.
     */
    String uploadProf1 = "";
    String profFileName1 = "";

    /**
     * Server temporary path returned by uploadDoc; an empty value is sent as "--" on submit.
     */
    String uploadedPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_professional_qual);
        // Window bar colouring is only applied from Lollipop, where these Window setters exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle("Teacher Information");
        getSupportActionBar().setSubtitle("Professional Qualification");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        submit = findViewById(R.id.submit);
        loader = findViewById(R.id.loader);
        loader.setVisibility(View.INVISIBLE);
        // Loads the stored profile for the teacher id in preferences; its teacher information JSON
        // is parsed further down.
        teacherProfile = new TeacherProfileRepository(getApplication()).getTeacherProfileNew(CustomPreference.getString("teacher_id", ""));
        Gson gson = new Gson();
        CustomPreference.with(this);
        // Logged-in user data kept in preferences as JSON; its teacher record number goes into the
        // update request.
        userDetails = gson.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
        professional_upload_certificate1 = findViewById(R.id.professional_upload_certificate1);
        professionInstitutionName1 = findViewById(R.id.professionInstitutionName1);
        professionalStatusSpinner1 = findViewById(R.id.professionalStatusSpinner1);
        professionalStatusSpinner1.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, professionalStatus));
        professionalTotalMarks1 = findViewById(R.id.professionalTotalMarks1);
        professionalTotalMarks1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                // If the total drops below the obtained marks, for example obtained 80 while total
                // is edited from 100 to 10, both obtained and percentage are cleared. Clearing
                // obtained also fires its own watcher.
                if (professionalTotalMarks1.getText().toString().trim().length() > 0 && professionalObtainedMarks1.getText().toString().length() > 0) {
                    if (Double.parseDouble(professionalTotalMarks1.getText().toString()) < Double.parseDouble(professionalObtainedMarks1.getText().toString())) {
                        professionalObtainedMarks1.setText("");
                        professionalPercentage1.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (professionalTotalMarks1.getText().toString().trim().length() > 0 && professionalObtainedMarks1.getText().toString().trim().length() > 0) {
                    // Percentage is obtained divided by total times 100, printed with
                    // String.valueOf; 450 of 600 gives "75.0", and 2 of 3 gives
                    // "66.66666666666667".
                    double totalPer = (Double.parseDouble(professionalObtainedMarks1.getText().toString().trim()) / Double.parseDouble(professionalTotalMarks1.getText().toString().trim())) * 100;
                    professionalPercentage1.setText(String.valueOf(totalPer));
                }
                // Puts the cursor back at the end after the text has changed.
                professionalTotalMarks1.setSelection(professionalTotalMarks1.getText().length());

                // An empty obtained value shows the percentage as "0.0" instead of leaving a stale
                // figure.
                if(professionalObtainedMarks1.getText().toString().equalsIgnoreCase("")){
                    professionalPercentage1.setText("0.0");
                }
            }
        });
        professionYrOfPassing = findViewById(R.id.professionYrOfPassing);
        professionYrOfPassing.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on each keystroke, so the typed text is parsed as it grows; any prefix of a
                // valid year is below the current year, so only a complete year greater than the
                // current year is rejected.
                if (editable.length() > 0) {
                    Date currentTime = new Date();
                    final Calendar calendar = Calendar.getInstance();
                    calendar.setTime(currentTime);
                    final int year = calendar.get(Calendar.YEAR);

                    if(Integer.parseInt(editable.toString()) > year){
                        Toast.makeText(AddProfessionalQual.this, "Passing year cannot be greater than current year", Toast.LENGTH_SHORT).show();
                        professionYrOfPassing.setText("");
                    }
                    else if (editable.length() > 3) {
                        if(teacherInfData != null && !teacherInfData.get(0).getDtDOB().equalsIgnoreCase("")){
                            // The year of birth is the third part of the date split on "-"; for
                            // "15-08-1985" that is 1985, so a passing year of 1980 is cleared.
                            if (Integer.parseInt(editable.toString()) < Integer.parseInt(teacherInfData.get(0).getDtDOB().split("-")[2])) {
                                Toast.makeText(AddProfessionalQual.this, "Passing year cannot be less than your date of birth", Toast.LENGTH_SHORT).show();
                                professionYrOfPassing.setText("");
                            }
                        }
                    }
                }
            }
        });
        professionalObtainedMarks1 = findViewById(R.id.professionalObtainedMarks1);
        // Limits obtained marks through DecimalDigitsInputFilterP with 8 and 2, which builds its
        // pattern counts as 7 and 1.
        professionalObtainedMarks1.setFilters(new InputFilter[]{new  DecimalDigitsInputFilterP(8,2)});
        professionalPercentage1 = findViewById(R.id.professionalPercentage1);
        professionalGrade1 = findViewById(R.id.professionalGrade1);
        // Forces the grade text to upper case as it is typed.
        professionalGrade1.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        professional_upload_certificate_text1 = findViewById(R.id.professional_upload_certificate_text1);
        uploaded1 = findViewById(R.id.uploaded1);
        professionalExaminationSpinner1 = findViewById(R.id.professionalExaminationSpinner1);

        professional_upload_certificate_text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same click either removes the attached file, resetting icon, flag, server
                // path and field text, or opens the permission and chooser flow.
                if(uploaded){
                    professional_upload_certificate1.setEndIconDrawable(R.drawable.outline_cloud_upload_black_18);
                    uploaded = false;
                    uploadedPath = "";
                    currenttextInputEditText.setText("");
                }
                else {
                    openDialogForUploadFile(professional_upload_certificate_text1);
                }
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent unless every check in validProfessionalCard1 passes; the first
                // failing check shows its own message.
                if (validProfessionalCard1()) {
                    updateProfessionalDoc();
                }
            }
        });
        // Removing the key listener makes the certificate field non-editable by keyboard, so its
        // text only comes from a picked file or a saved record.
        professional_upload_certificate_text1.setKeyListener(null);

        professionalObtainedMarks1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Typing a digit that pushes obtained above total drops the last character; with
                // total 100, typing 5 after "100" turns "1005" back into "100". The setText fires
                // this watcher again, and it stops once the value fits.
                if (professionalTotalMarks1.getText().toString().trim().length() > 0 && professionalObtainedMarks1.getText().toString().length() > 0) {
                    if (Double.parseDouble(professionalTotalMarks1.getText().toString()) < Double.parseDouble(professionalObtainedMarks1.getText().toString())) {
                        professionalObtainedMarks1.setText(String.valueOf(s).substring(0, String.valueOf(s).length() - 1));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (professionalTotalMarks1.getText().toString().trim().length() > 0 && professionalObtainedMarks1.getText().toString().trim().length() > 0) {
                    double totalPer = (Double.parseDouble(professionalObtainedMarks1.getText().toString().trim()) / Double.parseDouble(professionalTotalMarks1.getText().toString().trim())) * 100;
                    professionalPercentage1.setText(String.valueOf(totalPer));
                }

                professionalObtainedMarks1.setSelection(professionalObtainedMarks1.getText().length());

                if(professionalObtainedMarks1.getText().toString().equalsIgnoreCase("")){
                    professionalPercentage1.setText("0.0");
                }
            }
        });

        // Starts the master-data load, which ends in onTeacherMasterTaskComplete.
        getTeacherMasterData();
        // Parsed before the prefill below, because setting the year text fires the year watcher,
        // which reads the date of birth from this list.
        teacherInfData = new Gson().fromJson(teacherProfile.getTeacherInfData(), new TypeToken<List<TeacherInfData>>() {
        }.getType());

        // The caller must pass the "professional" extra; an empty string means a new record, and
        // anything else is the JSON of an existing record to edit.
        if(!getIntent().getStringExtra("professional").equalsIgnoreCase("")){
            teacherInfArrResP = new Gson().fromJson(getIntent().getStringExtra("professional"), new TypeToken<TeacherInfArrResP>() {
            }.getType());
            professionInstitutionName1.setText(teacherInfArrResP.getVchInstitution());
            professionYrOfPassing.setText(teacherInfArrResP.getVchPassYear());
            // Setting total and then obtained fires both watchers and recomputes the percentage;
            // the next line then replaces it with the stored percentage.
            professionalTotalMarks1.setText(teacherInfArrResP.getIntTotalMark());
            professionalObtainedMarks1.setText(teacherInfArrResP.getIntObtainedMark());
            professionalPercentage1.setText(teacherInfArrResP.getDecMark());
            professionalGrade1.setText(teacherInfArrResP.getVchDivision());

            try {
                // Shows only the text after the last "/" of the stored document path, so
                // "a/b/cert.pdf" shows as "cert.pdf"; the catch covers a record with no document.
                professional_upload_certificate_text1.setText(teacherInfArrResP.getVchProfessionalDoc().substring(teacherInfArrResP.getVchProfessionalDoc().lastIndexOf("/") + 1));
                uploaded1.setText(teacherInfArrResP.getVchProfessionalDoc().substring(teacherInfArrResP.getVchProfessionalDoc().lastIndexOf("/") + 1));
            }
            catch (Exception e){
                e.printStackTrace();
            }

            uploaded1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        String uri = teacherInfArrResP.getVchProfessionalDoc();
                        CustomPreference.with(AddProfessionalQual.this);
                        // The stored document path is opened with the saved auth token appended as
                        // an extra path segment, and the URI is handed to any app that can view
                        // it.
                        Uri webpage = Uri.parse(uri + "/" + CustomPreference.getString("auth_token", ""));
                        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Compares ids from the category list with the record's professional exam id and moves
            // the examination spinner to the matching position.
            for(int i=0; i<takeActionTchCatArrayList.size(); i++){
                if(takeActionTchCatArrayList.get(i).getIntPortAnnId().equalsIgnoreCase(teacherInfArrResP.getIntProfessionalExam())){
                    professionalExaminationSpinner1.setSelection(i);
                }
            }
        }
    }

    /**
     * Shows the loader and sends the form as one request, with the server temporary path from
     * uploadDoc or "--" when no new file was uploaded.
     */
    private void updateProfessionalDoc() {
        loader.setVisibility(View.VISIBLE);

        UpdateProfessionalDocDataReq updateProfessionalDocDataReq = new UpdateProfessionalDocDataReq(
                uploadedPath.equalsIgnoreCase("") ? "--" : uploadedPath,
                CustomPreference.getString("teacher_id", ""),
                    userDetails.getIntTeacherRecordNo(),
                    getIntent().getStringExtra("professional").equalsIgnoreCase("") ? "" : teacherInfArrResP.getIntProfessionalQualificationId(),
                    takeActionTchExam.get(professionalExaminationSpinner1.getSelectedItemPosition()).getIntPortAnnId(),
                    professionInstitutionName1.getText().toString(),
                    "",
                    professionYrOfPassing.getText().toString(),
                    professionalTotalMarks1.getText().toString(),
                    professionalObtainedMarks1.getText().toString(),
                    professionalPercentage1.getText().toString(),
                    professionalGrade1.getText().toString(),
                    professionalStatusSpinner1.getSelectedItem().toString().equalsIgnoreCase("Persuing") ? "1" : "2"
                );
        // Logs the request body as JSON.
        Log.i("abdjkd", gson.toJson(updateProfessionalDocDataReq));
        AppCommon.apiInterface.updateProfessionalDoc(AppCommon.returnHeader(AddProfessionalQual.this),updateProfessionalDocDataReq).enqueue(new Callback<UpdateProfessionalDocDataRes>() {
            @Override
            public void onResponse(Call<UpdateProfessionalDocDataRes> call, Response<UpdateProfessionalDocDataRes> response) {
                // Success needs both HTTP 200 and a status field of "200" in the body; either
                // failure shows a message and hides the loader so the user can retry.
                if(response.code() == 200){
                    if (response.body().getStatus().equalsIgnoreCase("200")) {
                        // Saves the returned profile data and a timestamp for this teacher in the
                        // local profile store.
                        new TeacherProfileRepository(getApplication()).updateTeacherInfP(CustomPreference.getString("teacher_id", ""), gson.toJson(response.body().getTeachersProfData()));
                        new TeacherProfileRepository(getApplication()).updateTeacherInfPTime(CustomPreference.getString("teacher_id", ""), new Date().toString());
                        final SweetAlertDialog pDialog = new SweetAlertDialog(AddProfessionalQual.this, SweetAlertDialog.SUCCESS_TYPE);
                        pDialog.setTitleText("Profile Updated!");
                        pDialog.setContentText(response.body().getError_msg());
                        // The success dialog cannot be dismissed by back or by touching outside,
                        // so the only way out is confirm, which closes the screen.
                        pDialog.setCancelable(false);
                        pDialog.setCanceledOnTouchOutside(false);
                        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                finish();
                            }
                        });
                        pDialog.show();
                    }
                    else {
                        Toast.makeText(AddProfessionalQual.this, response.body().getError_msg(), Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.INVISIBLE);
                    }
                }
                else {
                    Toast.makeText(AddProfessionalQual.this, response.message(), Toast.LENGTH_SHORT).show();
                    loader.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<UpdateProfessionalDocDataRes> call, Throwable t) {
                Toast.makeText(AddProfessionalQual.this, "Unable to process your request! Please try again later.", Toast.LENGTH_SHORT).show();
                // After a network failure the call is cancelled and the loader is hidden.
                call.cancel();
                loader.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Checks fields in screen order and stops at the first problem with a message.
     */
    private boolean validProfessionalCard1() {
        // The placeholder row is named "--select--", so contains("select") rejects it.
        if (takeActionTchExam.get(professionalExaminationSpinner1.getSelectedItemPosition()).getVchAnnexureName().contains("select")) {
            Toast.makeText(AddProfessionalQual.this, "Select examination", Toast.LENGTH_SHORT).show();
            return false;
        } else if (professionInstitutionName1.getText().toString().trim().length() == 0) {
            Toast.makeText(AddProfessionalQual.this, "Enter institute name", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (professionalStatusSpinner1.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
            Toast.makeText(AddProfessionalQual.this, "Select Status", Toast.LENGTH_SHORT).show();
            return false;
        } else if (professionYrOfPassing.getText().toString().trim().length() == 0) {
            Toast.makeText(AddProfessionalQual.this, "Enter year of passing", Toast.LENGTH_SHORT).show();
            return false;
        } else if (professionYrOfPassing.getText().toString().trim().length() < 4) {
            Toast.makeText(AddProfessionalQual.this, "Enter valid year of passing", Toast.LENGTH_SHORT).show();
            return false;
        } else if (Integer.parseInt(professionYrOfPassing.getText().toString().trim()) < 1950) {
            Toast.makeText(AddProfessionalQual.this, "Enter valid year of passing after 1950", Toast.LENGTH_SHORT).show();
            return false;
        } else if (professionalTotalMarks1.getText().toString().trim().length() == 0) {
            Toast.makeText(AddProfessionalQual.this, "Enter total marks", Toast.LENGTH_SHORT).show();
            return false;
        } else if (professionalObtainedMarks1.getText().toString().trim().length() == 0) {
            Toast.makeText(AddProfessionalQual.this, "Enter obtained marks", Toast.LENGTH_SHORT).show();
            return false;
        } else if (professionalTotalMarks1.getText().toString().trim().length() > 0 && professionalObtainedMarks1.getText().toString().trim().length() > 0) {
            // Obtained marks above total are rejected, for example 620 of 600.
            if (Double.parseDouble(professionalObtainedMarks1.getText().toString().trim()) > Double.parseDouble(professionalTotalMarks1.getText().toString().trim())) {
                Toast.makeText(AddProfessionalQual.this, "Enter valid obtained marks", Toast.LENGTH_SHORT).show();
                return false;
            } else if (professionalGrade1.getText().toString().trim().length() == 0) {
                Toast.makeText(AddProfessionalQual.this, "Enter Division/Grade", Toast.LENGTH_SHORT).show();
                return false;
            } else if (professional_upload_certificate_text1.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(AddProfessionalQual.this, "Please Upload Certificate", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if (professionalGrade1.getText().toString().trim().length() == 0) {
            Toast.makeText(AddProfessionalQual.this, "Enter Division/Grade", Toast.LENGTH_SHORT).show();
            return false;
        } else if (professional_upload_certificate_text1.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(AddProfessionalQual.this, "Please Upload Certificate", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Remembers which field should receive the file name, then shows the chooser at once if all
     * permissions are held, or asks for them first.
     */
    private void openDialogForUploadFile(TextInputEditText professional_upload_certificate_text) {
        currenttextInputEditText = professional_upload_certificate_text;
        if (!hasPermissions(AddProfessionalQual.this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(AddProfessionalQual.this, PERMISSIONS, PERMISSION_REQUEST_CODE);
        } else {
            pickPhoto();
        }
    }

    /**
     * A null context or array counts as granted; otherwise it returns false at the first
     * permission not granted.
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Opens the chooser after the permission prompt whatever grantResults hold.
            pickPhoto();
        }
    }

    /**
     * Asks only for PDF files through a chooser, with request code 2, which onActivityResult sends
     * to GetFilePathOnFileChoose.
     */
    private void pickPhoto() {
        String[] mimeTypes = {"application/pdf"};

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.setType(mimeTypes[0]);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        } else {
            String mimeTypesStr = "";
            for (String mimeType : mimeTypes) {
                mimeTypesStr += mimeType + "|";
            }
            // Before KitKat the types are joined with "|" and the trailing bar removed, so the
            // single type gives "application/pdf".
            intent.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
        }
        startActivityForResult(Intent.createChooser(intent, "ChooseFile"), 2);
    }

    /**
     * Captures a full-size photo into a new file rather than a thumbnail; the result comes back
     * under REQUEST_CAMERA_FOR_UPLOAD.
     */
    public void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // FileProvider turns the private file into a content URI the camera app can write
                // to; the authority string has to match a provider the app declares.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.evidyavahini.app.provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_CAMERA_FOR_UPLOAD);
            }
        }
    }

    /**
     * Creates an empty uniquely named file in the app's external pictures folder, named "IMG_", a
     * timestamp, random characters added by createTempFile, and ".jpg".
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

    private void getTeacherMasterData() {
        new TeacherMasterRepository(getApplication()).fetchTeacherMaster(this);
    }

    @Override
    public void onTeacherMasterTaskComplete(List<TeacherMaster> teacherMasterList) {
        // Each row overwrites the three lists, so the values from the last row in the list are the
        // ones kept.
        for (int i = 0; i < teacherMasterList.size(); i++) {
            takeActionTchCatArrayList = gson.fromJson(teacherMasterList.get(i).getTeacher_cat(), new TypeToken<List<TakeActionTchCat>>() {
            }.getType());
            takeActionSubjectArrayList = gson.fromJson(teacherMasterList.get(i).getSubject_prof(), new TypeToken<List<TakeActionSubject>>() {
            }.getType());
            takeActionTchExam = gson.fromJson(teacherMasterList.get(i).getTeacher_exam(), new TypeToken<List<TakeActionTchExam>>() {
            }.getType());
        }
        // Adds a placeholder at index 0 of each list, so spinner position 0 is "--select--" and
        // saved ids map to list indices.
        takeActionTchCatArrayList.add(0, new TakeActionTchCat("select", "--select--", ""));
        takeActionSubjectArrayList.add(0, new TakeActionSubject("select", "--select--"));
        takeActionTchExam.add(0, new TakeActionTchExam("select", "--select--", ""));

        professionalExaminationSpinner1.setAdapter(new ExaminationAdapter(takeActionTchExam));

        try {
            for (int i = 0; i < takeActionTchExam.size(); i++) {
                // Moves the examination spinner to the saved exam id; for a new record
                // teacherInfArrResP is null, and the exception that follows is caught and only
                // logged.
                if (takeActionTchExam.get(i).getIntPortAnnId().equalsIgnoreCase(teacherInfArrResP.getIntProfessionalExam())) {
                    professionalExaminationSpinner1.setSelection(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Status id "2" selects "Completed" at index 1, anything else the placeholder at 0;
            // the catch again covers the new-record case.
            professionalStatusSpinner1.setSelection("2".equals(teacherInfArrResP.getIntStatusId()) ? Arrays.asList(professionalStatus).indexOf("Completed") : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Spinner adapter that inflates a fresh row for each position and shows the exam's annexure
     * name.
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
     * Same row layout as ExaminationAdapter, showing subject names from the list it is given.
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
     * Uploads the picked file as soon as it is chosen; the form is submitted later with the
     * temporary path this call returns.
     */
    private void uploadDoc() {
        loader.setVisibility(View.VISIBLE);
        MultipartBody.Part body1;
        // With no local path the multipart part is sent with an empty value instead of a file.
        if (!uploadProf1.equalsIgnoreCase("")) {
            File file1 = new File(uploadProf1);
            RequestBody requestFile1 = RequestBody.create(MediaType.parse("*/*"), file1);
            body1 = MultipartBody.Part.createFormData("file", profFileName1, requestFile1);
        } else {
            body1 = MultipartBody.Part.createFormData("file", "");
        }

        // Sends the extension as a separate plain-text part, or an empty string when there is no
        // file name.
        okhttp3.RequestBody extension = RequestBody.create(MediaType.parse("text/plain"), (profFileName1.equals("")) ? "" : getExtension(profFileName1));

        AppCommon.apiInterface.uploadDocs(AppCommon.returnHeader(AddProfessionalQual.this),
                body1, extension).enqueue(new Callback<UploadDocsResponse>() {
            @Override
            public void onResponse(Call<UploadDocsResponse> call, Response<UploadDocsResponse> response) {

                try {
                    if (response.code() == 200) {
                        // Keeps the server's temporary path for updateProfessionalDoc and shows
                        // the uploaded file's last path segment.
                        uploadedPath = response.body().getTempPath();
                        uploaded1.setText("File uploaded - (" + uploadProf1.split("/")[uploadProf1.split("/").length - 1] + ")");

                        Toast.makeText(AddProfessionalQual.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.INVISIBLE);

                    } else {
                        Toast.makeText(AddProfessionalQual.this, "Unable to update profile. Try again later", Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(AddProfessionalQual.this, "Unable to update profile. Try again later", Toast.LENGTH_SHORT).show();
                    loader.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<UploadDocsResponse> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                Toast.makeText(AddProfessionalQual.this, "Unable to process your request! Please try again later.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Takes the text after the last dot: "cert.final.pdf" gives "pdf", and a name with no dot
     * gives "".
     */
    private String getExtension(String fileName) {
        int dot = fileName.lastIndexOf(".");
        return dot < 0 ? "" : fileName.substring(dot + 1);
    }

    @Override
    public void onBackPressed() {
        // With the flag set, leaving asks for confirmation; otherwise it goes back at once.
        if (exitWithoutSave) {
            final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setMessage("All changed data will get erased, do you want to continue");
            builder.setNegativeButton("Not now", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    onSuperBackPressed();
                }
            });
            final AlertDialog alertDialog = builder.create();
            // Buttons exist only once the dialog is shown, so the red colour is applied in the
            // show listener.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
                }
            });
            alertDialog.show();
        } else {
            onSuperBackPressed();
        }
    }

    /**
     * Lets the anonymous dialog listener reach the Activity's default back handling, since super
     * inside that listener would refer to the listener class.
     */
    public void onSuperBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each request code goes to its own handler; code 2 is the PDF chooser.
        if (requestCode == SELECT_FILE) {
            onSelectFromGalleryResult(data);
        } else if (requestCode == REQUEST_CAMERA) {
            onCaptureImageResult(data);
        } else if (requestCode == 2) {
            try {
                Uri fileUri = data.getData();
                String filePath = fileUri.toString();
                // The chosen content URI is resolved to a local path off the main thread.
                new GetFilePathOnFileChoose(fileUri, filePath, "gallery").execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_CAMERA_FOR_UPLOAD) {
            // The camera wrote straight into photoFile, so its absolute path is used both as URI
            // and path.
            Uri fileUri = Uri.parse(photoFile.getAbsolutePath());
            String filePath = photoFile.getAbsolutePath();
            new GetFilePathOnFileChoose(fileUri, filePath, "camera").execute();
        }
    }

    /**
     * Turns a chosen URI into a local file path in the background, then on the main thread checks
     * its size, shows its name and starts the upload.
     */
    public class GetFilePathOnFileChoose extends AsyncTask<Void, Void, Void> {
        String path = "";
        Uri uri;
        String uriString, type;

        public GetFilePathOnFileChoose(Uri fileUri, String filePath, String type) {
            this.uri = fileUri;
            this.uriString = filePath;
            this.type = type;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                if (type.equalsIgnoreCase("gallery")) {
                    // Chooser results are turned into a local path by RealPathUtil; camera results
                    // already have one. A failure leaves path empty, which onPostExecute reports.
                    path = RealPathUtil.createCopyAndReturnRealPath(AddProfessionalQual.this, uri);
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
            if (path == null || path.equals("")) {
                Toast.makeText(AddProfessionalQual.this, "Unable to read the selected file. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            File file = new File(path);
            // Convert the bytes to Kilobytes (1 KB = 1024 Bytes)
            long fileSizeInKB = file.length() / 1024;
            long fileSize = Integer.parseInt(String.valueOf(fileSizeInKB));
            // Limit is 2048 KB (2 MB)
            if (fileSize > 2048) {
                Toast.makeText(AddProfessionalQual.this, "Please select file less than 2MB.", Toast.LENGTH_SHORT).show();
            }
            else {
                // The display name is found by scheme: a content URI is queried for DISPLAY_NAME,
                // a file URI uses the file name, and anything else uses the last path segment.
                if (uriString.startsWith("content://")) {
                    Cursor cursor = null;
                    try {
                        cursor = getApplicationContext().getContentResolver().query(uri, null, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            String fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                            currenttextInputEditText.setText(fileName);
                            professional_upload_certificate1.setEndIconDrawable(R.drawable.ic_close_red);
                            uploaded = true;
                        }
                    } finally {
                        cursor.close();
                    }
                } else if (uriString.startsWith("file://")) {
                    String fileName = file.getName();
                    currenttextInputEditText.setText(fileName);
                    professional_upload_certificate1.setEndIconDrawable(R.drawable.ic_close_red);
                    uploaded = true;
                } else {

                    currenttextInputEditText.setText(path.split("/")[path.split("/").length - 1]);
                    professional_upload_certificate1.setEndIconDrawable(R.drawable.ic_close_red);
                    uploaded = true;
                }

                // Only the certificate field starts an upload; the path and its last segment are
                // stored first because uploadDoc reads them.
                if (currenttextInputEditText.getId() == R.id.professional_upload_certificate_text1) {
                    uploadProf1 = path;
                    profFileName1 = uploadProf1.split("/")[uploadProf1.split("/").length - 1];
                    uploadDoc();
                }
            }
        }
    }

    /**
     * Reads the image path from the media store, then picks a power-of-two sample size that keeps
     * both sides at 200 or more; 1600 by 1200 gives a scale of 4.
     */
    private void onSelectFromGalleryResult(Intent data) {
        Uri selectedImage = data.getData();
        String[] filePath = {MediaStore.Images.Media.DATA};
        Cursor c = managedQuery(selectedImage, filePath, null, null, null);
        int column_index = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        c.moveToFirst();
        String selectedImagePath = c.getString(column_index);
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(selectedImagePath, bitmapOptions);
        // Decode with inSampleSize
        int scale = 1;
        while (bitmapOptions.outWidth / scale / 2 >= 200 && bitmapOptions.outHeight / scale / 2 >= 200) {
            scale *= 2;
        }
        bitmapOptions.inSampleSize = scale;
        bitmapOptions.inJustDecodeBounds = false;
        BitmapFactory.decodeFile(selectedImagePath, bitmapOptions);
    }

    /**
     * Takes the camera thumbnail from the result extras, compresses it to JPEG at quality 40 and
     * writes it to external storage under the current time in milliseconds.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 40, bytes);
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

    /**
     * Accepts an edit only if the full text after the edit matches the pattern; returning "" drops
     * the typed input, and null keeps it.
     */
    private class DecimalDigitsInputFilterP implements InputFilter{

        private Pattern mPattern;

        DecimalDigitsInputFilterP(int digitsBeforeZero,int digitsAfterZero){
            // With 8 and 2 the counts become 7 and 1, giving a pattern of up to seven characters
            // from digits, dot and minus, an optional dot and digit, or an empty string or a lone
            // dot.
            mPattern=Pattern.compile("[0-9.-]{0," + (digitsBeforeZero-1) + "}+((\\.[0-9]{0," + (digitsAfterZero-1) + "})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Builds the text as it would be after the edit: the kept start, the new input, then
            // the kept end.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
            Matcher matcher=mPattern.matcher(result);
            if(!matcher.matches())
                return "";
            return null;
        }

    }
}
