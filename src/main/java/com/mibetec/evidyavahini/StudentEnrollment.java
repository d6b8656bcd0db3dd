/*
 * Drives a student enrollment form where a teacher looks up an existing student by enrollment
 * number or by personal details, or types in a new student, then picks session, class and section
 * and submits everything to the server. A successful lookup fills the form, locks the identity
 * fields and sets the shared ids (studId, class, section, gender, and for the enrollment lookup
 * school_Id too). A failed lookup clears those fields and unlocks them again. Spinner listeners
 * keep the selected* fields in step with the spinners, and the submit handler validates those
 * fields before addStudentData sends them as multipart text parts. Class choices come from the
 * local database and sections from a JSON map kept in preferences, each headed by a prompt entry
 * with key "0".
 */
package com.mibetec.evidyavahini;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.repositories.StudentProgressionRepository;
import com.mibetec.evidyavahini.request.student.StudentDetailByOtherInfoRequest;
import com.mibetec.evidyavahini.request.student.StudentDetailReq;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.response.student.AddStudentDataResponse;
import com.mibetec.evidyavahini.response.student.StudentDataInfo;
import com.mibetec.evidyavahini.response.student.StudentDetailRes;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.LinkedHashMapAdapter;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialStyledDatePickerDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentEnrollment extends AppCompatActivity {

    /**
     * Views of the main form; a successful lookup disables student_name, student_father and
     * student_mother, while aadharNo stays editable.
     */
    TextInputEditText enrollNo, aadharNo, student_name, student_father, student_mother;
    TextInputLayout student_mother_input, student_father_input;
    /**
     * genderSpinner, classSpinner, sectionSpinner and sessionspinner belong to the main form;
     * spinnerGender lives in the search dialog and is rebound each time that dialog is built.
     */
    AppCompatSpinner genderSpinner, classSpinner, sectionSpinner, spinnerGender, sessionspinner;
    /**
     * textDob belongs to the main form and txtDob to the search dialog; each holds either the
     * DD/MM/YYYY placeholder, a date picked through showDate in dd-MM-yyyy form, or a server date
     * with its dashes turned into slashes.
     */
    AppCompatTextView textDob, txtDob;
    MaterialButton btnEnroll, btnSubmit, btnForgotEnroll;
    LottieAnimationView loaderInfo, submitLoader;
    // Student Dialog Data
    TextInputEditText editaadharNo, editStudent_name, editStudent_father, editStudent_mother;
    String dialogSelectedDate;
    /**
     * Keyed by class id with the display name as value; insertion order gives the spinner
     * positions, and key "0" is inserted first as the prompt, so position 0 is never a real class.
     */
    LinkedHashMap<String, String> classMap = new LinkedHashMap<>();
    /**
     * Replaced in getAllClasses by the map read from preferences, which is null when nothing is
     * stored there; the lookup callbacks check for null before reading its keys.
     */
    LinkedHashMap<String, String> sectionMap = new LinkedHashMap<>();
    LinkedHashMapAdapter<String, String> classMapAdapter, sectionMapAdapter;
    ArrayAdapter sessionAdapter;

    /**
     * selectedGender is the gender code sent on submit: "1" or "2" from the spinner or a lookup,
     * and empty while none is chosen. studId stays empty for a new student, holds the server's
     * student id after a successful lookup, and goes out as the student id part.
     */
    String selectedGender = "", studId = "";
    String dialogSelectedGender = "";
    /**
     * Set by the class and section spinner listeners from the selected map entry, and overwritten
     * directly by lookups and resets; "0" means the prompt entry. strSelectedSectionId is null
     * until the section listener first runs, which is why submit checks it for null.
     */
    String strSelectedClassId, strSelectedClassName, strSelectedSectionId, strSelectedSectionName;
    /**
     * Location ids copied from the saved user in onCreate and sent with every submit; only
     * school_Id is ever replaced, by a lookup by enrollment number, and reset through
     * userSchoolId.
     */
    String districtID, blockID, clusterID, school_Id;
    UserData userDetails;
    TeacherUserData teacherUserData;
    Gson gson = new Gson();
    /**
     * True after a lookup by enrollment number finds a student; addStudentData uses it only to
     * choose the wording of the success dialog's title.
     */
    boolean searchUpdate = false;
    /**
     * selectedSession holds "0" until the user picks a session entry other than the prompt, and
     * submit refuses "0"; session and session1 are the two academic-year labels built by
     * setSessiondata.
     */
    String session = "", selectedSession = "0", session1 = "";
    /**
     * Backs the session spinner; index 0 is the prompt, so spinner positions and list indexes
     * match, which both the session listener and the lookups rely on.
     */
    ArrayList<String> sessionYear = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_enrollment);

        // Setting the status and navigation bar colours needs API 21 or above, hence the version
        // guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed on the line above, so the up arrow and
        // title apply to it; tapping the arrow simply finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Student Enrollment");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        CustomPreference.with(this);
        // The saved teacher_type decides which model the saved userData JSON is parsed into: for
        // "2" the TeacherUserData getters supply the four ids, otherwise the UserData getters do.
        // Only the object for the chosen branch is set, which userSchoolId relies on later.
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            teacherUserData = gson.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
            school_Id = teacherUserData.getIntSchoolId();
            districtID = teacherUserData.getIntDistId();
            blockID = teacherUserData.getIntBlockId();
            clusterID = teacherUserData.getIntClusterId();
        } else {
            userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
            school_Id = userDetails.getUserSchoolId();
            districtID = userDetails.getUserDistId();
            blockID = userDetails.getUserBlockId();
            clusterID = userDetails.getUserClusterId();
        }
        enrollNo = findViewById(R.id.enrollNo);
        btnEnroll = findViewById(R.id.btnEnroll);
        btnSubmit = findViewById(R.id.btnSubmit);
        loaderInfo = findViewById(R.id.loaderInfo);
        aadharNo = findViewById(R.id.aadharNo);
        student_name = findViewById(R.id.student_name);
        student_father = findViewById(R.id.student_father);
        student_mother = findViewById(R.id.student_mother);
        student_mother_input = findViewById(R.id.student_mother_input);
        student_father_input = findViewById(R.id.student_father_input);
        genderSpinner = findViewById(R.id.genderSpinner);
        classSpinner = findViewById(R.id.classSpinner);
        sectionSpinner = findViewById(R.id.sectionSpinner);
        classSpinner = findViewById(R.id.classSpinner);
        textDob = findViewById(R.id.textDob);
        btnForgotEnroll = findViewById(R.id.btnForgotEnroll);
        submitLoader = findViewById(R.id.submitLoader);
        sessionspinner = findViewById(R.id.sessionspinner);
        // The submit loader starts hidden and swaps places with btnSubmit while a save is in
        // flight.
        submitLoader.setVisibility(View.GONE);
        // Must come after the user is parsed, since it calls userSchoolId, and after the spinners
        // are found, since it attaches their adapters and listeners.
        getAllClasses();
        btnEnroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lookup by enrollment number needs a connection and a non-empty number; the
                // number is sent exactly as typed, without trimming.
                if (ConnectionDetector.isConnectingToInternet(StudentEnrollment.this)) {
                    if (enrollNo.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(StudentEnrollment.this, "Please enter enrollment number", Toast.LENGTH_SHORT).show();
                    } else {
                        getStudentDetails(enrollNo.getText().toString());
                    }
                } else {
                    Toast.makeText(StudentEnrollment.this, AppCommon.internet_connection_error, Toast.LENGTH_SHORT).show();
                }

            }
        });

        genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // Position 0 is the spinner's prompt and is treated as no choice, leaving
                // selectedGender as it was.
                if (position == 1) {
                    selectedGender = "1";
                } else if (position == 2) {
                    selectedGender = "2";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });


        btnForgotEnroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a fresh search dialog on every tap and stores its views in the edit*
                // fields, spinnerGender and txtDob, so that the Search handler and showDate read
                // the views of the dialog currently open.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(StudentEnrollment.this);
                LayoutInflater inflater = StudentEnrollment.this.getLayoutInflater();
                builder.setTitle("Search student");
                builder.setCancelable(false);
                View vieww = inflater.inflate(R.layout.enrollment_no_search, null);
                editaadharNo = vieww.findViewById(R.id.aadharNo);
                editStudent_name = vieww.findViewById(R.id.student_name);
                editStudent_father = vieww.findViewById(R.id.student_father);
                editStudent_mother = vieww.findViewById(R.id.student_mother);
                spinnerGender = vieww.findViewById(R.id.genderSpinner);
                txtDob = vieww.findViewById(R.id.textDob);
                txtDob.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDate(txtDob);
                    }
                });
                spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position,
                                               long id) {
                        Log.d("POS", position + "");
                        // Here choosing position 0 does clear the choice, so the Search check
                        // below sees an empty gender and refuses the search.
                        if (position == 1) {
                            dialogSelectedGender = "1";
                        } else if (position == 2) {
                            dialogSelectedGender = "2";
                        } else {
                            dialogSelectedGender = "";
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                    }
                });
                builder.setView(vieww);
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // The listener given here is empty; the real handler is attached after show()
                // below, which keeps the dialog from closing automatically when Search is tapped.
                builder.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                AlertDialog dialog = builder.create();
                // The negative button only exists once the dialog is shown, so its red colour is
                // applied in the show listener.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface arg0) {
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
                    }
                });
                dialog.show();
                // getButton only returns the button after show(); replacing its click listener
                // keeps the dialog open while the lookup runs, and getStudentDetailsByOtherInfo
                // decides when to dismiss it.
                Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Aadhaar is optional: an empty field passes, but any non-empty entry
                        // shorter than 12 characters is refused. The checks run in order and only
                        // the first failure is reported.
                        if (!editaadharNo.getText().toString().equalsIgnoreCase("") && editaadharNo.getText().toString().length() < 12) {
                            Toast.makeText(StudentEnrollment.this, "Enter valid aadhar number", Toast.LENGTH_SHORT).show();
                        } else if (editStudent_name.getText().toString().equalsIgnoreCase("")) {
                            Toast.makeText(StudentEnrollment.this, "Enter student name", Toast.LENGTH_SHORT).show();
                        } else if (editStudent_father.getText().toString().equalsIgnoreCase("")) {
                            Toast.makeText(StudentEnrollment.this, "Enter student's father name", Toast.LENGTH_SHORT).show();
                        } else if (editStudent_mother.getText().toString().equalsIgnoreCase("")) {
                            Toast.makeText(StudentEnrollment.this, "Enter student's mother name", Toast.LENGTH_SHORT).show();
                        } else if (dialogSelectedGender.equalsIgnoreCase("")) {
                            Toast.makeText(StudentEnrollment.this, "Enter student's gender", Toast.LENGTH_SHORT).show();
                        } else if (!txtDob.getText().toString().equalsIgnoreCase("DD/MM/YYYY") &&
                                !txtDob.getText().toString().equalsIgnoreCase("")) {
                            // The dialog itself is handed on so the lookup callbacks can close it;
                            // the date goes out as the text shown, dd-MM-yyyy when it came from
                            // the picker.
                            if (!editStudent_name.getText().toString().equalsIgnoreCase("") &&
                                    !editStudent_father.getText().toString().equalsIgnoreCase("") &&
                                    !editStudent_mother.getText().toString().equalsIgnoreCase("") &&
                                    !txtDob.getText().toString().equalsIgnoreCase("") &&
                                    !dialogSelectedGender.equalsIgnoreCase("")) {
                                getStudentDetailsByOtherInfo(editaadharNo.getText().toString(),
                                        editStudent_name.getText().toString(),
                                        editStudent_father.getText().toString(),
                                        editStudent_mother.getText().toString(),
                                        txtDob.getText().toString(), dialogSelectedGender, dialog);
                            }
                        } else {
                            Toast.makeText(StudentEnrollment.this, "Enter valid date of birth", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        // Opens the picker for the main form's date of birth; after a lookup locks the form,
        // textDob is disabled along with the name fields.
        textDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDate(textDob);
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and only the first failure is reported; no request is made
                // without a connection.
                if (ConnectionDetector.isConnectingToInternet(StudentEnrollment.this)) {
                    // Same optional Aadhaar rule as the search dialog: blank passes, anything
                    // under 12 characters is refused.
                    if (!aadharNo.getText().toString().equalsIgnoreCase("") && aadharNo.getText().toString().length() < 12) {
                        Toast.makeText(StudentEnrollment.this, "Enter valid aadhar number", Toast.LENGTH_SHORT).show();
                    } else if (student_name.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(StudentEnrollment.this, "Enter student name", Toast.LENGTH_SHORT).show();
                    } else if (student_father.getText().toString().equalsIgnoreCase("")) {
                        // Father and mother names are required; the field error suggests typing NA
                        // when there is none, in addition to the toast.
                        student_father_input.setError("Enter NA if none");
                        student_father_input.setErrorTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorAccent)));
                        Toast.makeText(StudentEnrollment.this, "Enter student's father name", Toast.LENGTH_SHORT).show();
                    } else if (student_mother.getText().toString().equalsIgnoreCase("")) {
                        student_mother_input.setError("Enter NA if none");
                        student_mother_input.setErrorTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorAccent)));
                        Toast.makeText(StudentEnrollment.this, "Enter student's mother name", Toast.LENGTH_SHORT).show();
                    } else if (selectedGender.equalsIgnoreCase("")) {
                        Toast.makeText(StudentEnrollment.this, "Enter student's gender", Toast.LENGTH_SHORT).show();
                    } else if (!textDob.getText().toString().equalsIgnoreCase("DD/MM/YYYY") &&
                            !textDob.getText().toString().equalsIgnoreCase("")) {
                        // Session, class and section are checked only once a real date is present,
                        // and in that order; "0" is the prompt key for each of them.
                        if (selectedSession.equals("0")) {
                            Toast.makeText(StudentEnrollment.this, "Select student session", Toast.LENGTH_SHORT).show();
                        } else if (strSelectedClassId.equalsIgnoreCase("0")) {
                            Toast.makeText(StudentEnrollment.this, "Select student class", Toast.LENGTH_SHORT).show();
                        } else if (strSelectedSectionId == null || strSelectedSectionId.equalsIgnoreCase("0")) {
                            Toast.makeText(StudentEnrollment.this, "Select student section", Toast.LENGTH_SHORT).show();
                        } else if (!student_name.getText().toString().equalsIgnoreCase("") &&
                                !student_father.getText().toString().equalsIgnoreCase("") &&
                                !student_mother.getText().toString().equalsIgnoreCase("") &&
                                !textDob.getText().toString().equalsIgnoreCase("") &&
                                !selectedGender.equalsIgnoreCase("")) {
                            // Saving starts only from the confirm button of this dialog;
                            // cancelling leaves the form and all selected fields as they are.
                            AppCommon.showConfirmationMessage(StudentEnrollment.this,
                                    "Are you sure?",
                                    "You want to save student information.",
                                    "Cancel", "Save").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                    // addStudentData reads every view and field at this moment, so
                                    // what is sent is the form as it stands when Save is
                                    // confirmed.
                                    addStudentData();
                                }
                            });

                        }
                    } else {
                        Toast.makeText(StudentEnrollment.this, "Enter valid date of birth", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(StudentEnrollment.this, AppCommon.internet_connection_error, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The session list is filled before its listener is attached; the listener ignores
        // position 0, so selectedSession stays "0" until the user picks a year.
        setSessiondata();
        sessionspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 1 and 2 map straight to the two labels in sessionYear, so the chosen
                // label text itself becomes selectedSession.
                if (position > 0) {
                    selectedSession = sessionYear.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Fills the session spinner with a prompt and two academic-year labels. If the current year is
     * Y, the first label is Y in full, a dash and the last two digits of Y+1; the second is Y-1 in
     * full, a dash and the last two digits of Y. A lookup can preselect one only when the server's
     * session text matches a label exactly.
     */
    private void setSessiondata() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy", Locale.US);
        SimpleDateFormat format2 = new SimpleDateFormat("yy", Locale.US);
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("MM", Locale.US);
        Calendar c = Calendar.getInstance();
        // c is moved a year ahead only to take its two-digit year for the end of the current-year
        // label; c2 below is moved back a year for the start of the previous one.
        c.add(Calendar.YEAR, 1);
        Date dateplusyear = c.getTime();
        session = format.format(Calendar.getInstance().getTime()) + "-" + format2.format(dateplusyear);

        Calendar c2 = Calendar.getInstance();
        c2.add(Calendar.YEAR, -(1));
        Date dateminusyear = c2.getTime();
        session1 = format.format(dateminusyear) + "-" + format2.format(Calendar.getInstance().getTime());
        sessionYear.add("--Select--");
        sessionYear.add(session);
        sessionYear.add(session1);
        sessionAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, sessionYear);
        sessionAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        sessionspinner.setAdapter(sessionAdapter);
        sessionspinner.setSelection(0, false);

    }

    /**
     * Opens a date picker limited to dates between 20 and 2 years before today, starting on the
     * latest allowed date, and writes the picked date into the given view as dd-MM-yyyy. It serves
     * both the main form's field and the search dialog's field.
     */
    private void showDate(final AppCompatTextView txtDate) {
        final Calendar now = Calendar.getInstance();
        // now serves as the upper bound, as the picker's starting date, and later as the calendar
        // that builds the picked date.
        now.add(Calendar.YEAR, -2);
        Calendar beforeDate = Calendar.getInstance();
        beforeDate.add(Calendar.YEAR, -20);

        MaterialStyledDatePickerDialog dialog = new MaterialStyledDatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                // The picker's month is zero-based, as Calendar expects, so it is set without
                // adjustment; the day and year go in unchanged.
                now.set(Calendar.YEAR, year);
                now.set(Calendar.MONTH, month);
                now.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                txtDate.setText(sdf.format(now.getTime()));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dialog.show();
        // The bounds are applied after show(), using the two calendars as they stand when the
        // dialog opens.
        dialog.getDatePicker().setMinDate(beforeDate.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(now.getTimeInMillis());

    }

    /**
     * Reads the JSON object saved under listKey in preferences and parses it into an ordered
     * string map. Gson returns null for the empty default, so a caller gets null when nothing is
     * saved under the key.
     */
    private LinkedHashMap<String, String> getHashMap(String listKey) {
        Gson gson = new Gson();
        CustomPreference.with(this);
        String json = CustomPreference.getString(listKey, "");
        Type type = new TypeToken<LinkedHashMap<String, String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Repeats the teacher_type test from onCreate so the school id comes from whichever user
     * object was parsed there; onCreate must have parsed the user before this is called.
     */
    private String userSchoolId() {
        return CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ?
                teacherUserData.getIntSchoolId() : userDetails.getUserSchoolId();
    }

    //    get all classes from local db
    private void getAllClasses() {
        // The prompt is put first so it takes position 0; LinkedHashMap keeps insertion order, so
        // the real classes follow in the order the repository returns them.
        classMap.put("0", "Select class");
        StudentProgressionRepository repo = new StudentProgressionRepository(StudentEnrollment.this.getApplication());
        CustomPreference.with(this);
        String school_id;
        school_id = userSchoolId();
        // Classes are read from the local database for the user's school, each keyed by its class
        // id with its name as the label.
        List<SchoolClasses> allClasses = repo.getAllClassess(school_id);
        for (SchoolClasses allClass : allClasses) {
            classMap.put(allClass.getIntClassId(), allClass.getVchClassName());
        }
        // Get Hash Map of Section List
        LinkedHashMap<String, String> sectionHashMap = getHashMap("section_list");
        // sectionMap and sectionHashMap now name the same object, so the reordering below also
        // changes sectionMap.
        sectionMap = sectionHashMap;
        if (sectionHashMap != null) {
            // Copying, clearing and refilling puts the "0" prompt at the front, where a plain put
            // would append it at the end. A saved map with keys A then B becomes 0, A, B.
            LinkedHashMap<String, String> hashMap = (LinkedHashMap<String, String>) sectionHashMap.clone();
            sectionHashMap.clear();
            sectionHashMap.put("0", "Select section");
            sectionHashMap.putAll(hashMap);
        }
        try {
            // The try blocks keep a failure in one spinner's setup from stopping the other, and
            // from stopping the listeners attached below.
            if (classMap.size() > 0) {
                classMapAdapter = new LinkedHashMapAdapter<>(StudentEnrollment.this,
                        android.R.layout.simple_spinner_item, classMap);
                classMapAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                classSpinner.setAdapter(classMapAdapter);
            } else {
                classSpinner.setSelection(0, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // When no section map is saved, sectionMap is null, the size call throws inside this
            // try, and the section spinner is left without an adapter.
            if (sectionMap.size() > 0) {
                sectionMapAdapter = new LinkedHashMapAdapter<>(StudentEnrollment.this,
                        android.R.layout.simple_spinner_item, sectionMap);
                sectionMapAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sectionSpinner.setAdapter(sectionMapAdapter);
            } else {
                sectionSpinner.setSelection(0, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                classSpinner.setSelection(position);
                try {
                    // The adapter's items are read as Map.Entry, so the key becomes the id and the
                    // value the name; a failure is only logged and leaves the previous id in
                    // place.
                    Map.Entry<String, String> selectedItem = (Map.Entry<String, String>) classSpinner.getSelectedItem();
                    strSelectedClassId = selectedItem.getKey();
                    strSelectedClassName = selectedItem.getValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        sectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sectionSpinner.setSelection(position);
                try {
                    Map.Entry<String, String> selectedItem = (Map.Entry<String, String>) sectionSpinner.getSelectedItem();
                    strSelectedSectionId = selectedItem.getKey();
                    strSelectedSectionName = selectedItem.getValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Looks up a student by enrollment number. The loader replaces btnEnroll while the call runs;
     * a found student fills and locks the form 3000 ms after the reply, and any failure clears and
     * unlocks it.
     */
    private void getStudentDetails(String txtStudentId) {
        loaderInfo.setVisibility(View.VISIBLE);
        btnEnroll.setVisibility(View.INVISIBLE);
        // The request tag "studentDetails" names the server operation, with the enrollment number
        // as the student id.
        StudentDetailReq req = new StudentDetailReq("studentDetails", txtStudentId);
        // Retrofit delivers these callbacks on the Android main thread, so views are updated
        // directly and new Handler() binds to the main looper.
        Call<StudentDetailRes> call = AppCommon.apiInterface.studentDetails(AppCommon.returnHeader(StudentEnrollment.this), req);
        call.enqueue(new Callback<StudentDetailRes>() {
            @Override
            public void onResponse(Call<StudentDetailRes> call, Response<StudentDetailRes> response) {
                try {
                    // Only HTTP 200 is read as a reply; any other code clears the form after the
                    // same 3000 ms delay and toasts the HTTP reason phrase at once.
                    if (response.code() == 200) {
                        final StudentDetailRes studentDetailRes = response.body();
                        // The null check covers an empty body; a status other than success takes
                        // the reset branch straight away, without any delay.
                        if (studentDetailRes != null && studentDetailRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            // The form is filled 3000 ms after the reply, while the enrollment
                            // number field is cleared at once below.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loaderInfo.setVisibility(View.INVISIBLE);
                                    btnEnroll.setVisibility(View.VISIBLE);
                                    ArrayList<StudentDataInfo> studentData = studentDetailRes.getStudentData();
                                    // An empty student list still restores the button but fills
                                    // nothing and leaves searchUpdate and the other fields as they
                                    // were.
                                    if (studentData.size() > 0) {
                                        // searchUpdate makes the save success dialog read "Student
                                        // Information" instead of "Student Enrolled". A failed
                                        // lookup by enrollment number sets it back to false.
                                        searchUpdate = true;
                                        aadharNo.setText(studentData.get(0).getAadhar());
                                        student_name.setText(studentData.get(0).getStudent_Name());
                                        student_father.setText(studentData.get(0).getFather_Name());
                                        student_mother.setText(studentData.get(0).getMother_Name());
                                        // Dashes in the server date become slashes, so dd-mm-yyyy
                                        // is shown as dd/mm/yyyy; this text is what a later save
                                        // sends.
                                        textDob.setText(studentData.get(0).getVchDOB().replaceAll("-", "/"));
                                        // The student's own school replaces the user's school, so
                                        // a save after this lookup sends the school the record
                                        // belongs to.
                                        school_Id = studentData.get(0).getSchool_Id();
                                        studId = studentData.get(0).getStudent_Id();
                                        // selectedGender takes the server's gender text, and the
                                        // block below sets it to "2" or "1" for "Female" or "Male".
                                        // The spinner below maps "Female" to 2 and "Male" to 1,
                                        // ignoring case; any other text leaves the spinner alone.
                                        // The gender listener writes "1" or "2" whenever it
                                        // reports position 1 or 2.
                                        selectedGender = studentData.get(0).getGender();
                                        // The ids are set here directly as well as through the
                                        // spinners below, so they keep the server's values even
                                        // when a spinner finds no matching entry.
                                        strSelectedClassId = studentData.get(0).getClass_Id();
                                        strSelectedSectionId = studentData.get(0).getSection_Id();
                                        if (studentData.get(0).getGender().equalsIgnoreCase("Female")) {
                                            selectedGender = "2";
                                            genderSpinner.setSelection(2, true);
                                        } else if (studentData.get(0).getGender().equalsIgnoreCase("Male")) {
                                            selectedGender = "1";
                                            genderSpinner.setSelection(1, true);
                                        }
                                        // The identity fields are locked, leaving session, class,
                                        // section and Aadhaar editable for a found student.
                                        student_name.setEnabled(false);
                                        student_father.setEnabled(false);
                                        student_mother.setEnabled(false);
                                        textDob.setEnabled(false);
                                        genderSpinner.setEnabled(false);
                                        // indexOf on the key list gives the spinner position
                                        // because the adapter is built from the same ordered map;
                                        // a result of -1 (not found) or 0 (the prompt) leaves the
                                        // spinner as it is.
                                        ArrayList<String> classList = new ArrayList<>(classMap.keySet());
                                        int classPosition = classList.indexOf(studentData.get(0).getClass_Id());
                                        if (classPosition > 0) {
                                            classSpinner.setSelection(classPosition, true);
                                        }
                                        if (sectionMap != null) {
                                            ArrayList<String> sectionList = new ArrayList<>(sectionMap.keySet());
                                            int sectionPosition = sectionList.indexOf(studentData.get(0).getSection_Id());
                                            if (sectionPosition > 0) {
                                                sectionSpinner.setSelection(sectionPosition, true);
                                            }
                                        }
                                        // The server's session must equal one of the generated
                                        // labels character for character; otherwise the session
                                        // spinner is left unchanged.
                                        ArrayList<String> sessionList = new ArrayList<>(sessionYear);
                                        int sessionPosition = sessionList.indexOf(studentData.get(0).getSelSession());
                                        if (sessionPosition > 0) {
                                            sessionspinner.setSelection(sessionPosition, true);
                                        }

                                    }
                                }
                            }, 3000);
                            // Cleared right away, before the delayed fill runs.
                            enrollNo.setText("");
                            // Student Details Avaialable
                        } else {
                            // Same reset as a failed lookup: identity fields are unlocked, ids go
                            // back to "0" or empty, and the date shows the placeholder that
                            // validation treats as missing. school_Id goes back to the saved
                            // user's school.
                            loaderInfo.setVisibility(View.INVISIBLE);
                            btnEnroll.setVisibility(View.VISIBLE);
                            aadharNo.setText("");
                            student_name.setText("");
                            student_father.setText("");
                            student_mother.setText("");
                            textDob.setText("");
                            school_Id = userSchoolId();
                            searchUpdate = false;
                            studId = "";
                            selectedGender = "";
                            strSelectedClassId = "0";
                            strSelectedSectionId = "0";
                            genderSpinner.setSelection(0, true);
                            classSpinner.setSelection(0, true);
                            sectionSpinner.setSelection(0, true);
                            student_name.setEnabled(true);
                            student_father.setEnabled(true);
                            student_mother.setEnabled(true);
                            textDob.setEnabled(true);
                            textDob.setText("DD/MM/YYYY");
                            genderSpinner.setEnabled(true);
                            AppCommon.showErrorMessage(StudentEnrollment.this, studentDetailRes.getError_msg());
                            // Student Detail not available
                        }
                    } else {
                        // Unable to fetch student information. Try again!
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Runs 3000 ms after a non-200 reply and does the same reset as
                                // the non-success status branch above.
                                loaderInfo.setVisibility(View.INVISIBLE);
                                btnEnroll.setVisibility(View.VISIBLE);
                                aadharNo.setText("");
                                student_name.setText("");
                                student_father.setText("");
                                student_mother.setText("");
                                textDob.setText("");
                                school_Id = userSchoolId();
                                searchUpdate = false;
                                studId = "";
                                selectedGender = "";
                                strSelectedClassId = "0";
                                strSelectedSectionId = "0";
                                genderSpinner.setSelection(0, true);
                                classSpinner.setSelection(0, true);
                                sectionSpinner.setSelection(0, true);
                                student_name.setEnabled(true);
                                student_father.setEnabled(true);
                                student_mother.setEnabled(true);
                                textDob.setEnabled(true);
                                textDob.setText("DD/MM/YYYY");
                                genderSpinner.setEnabled(true);
                            }
                        }, 3000);
                        Toast.makeText(StudentEnrollment.this, response.message(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<StudentDetailRes> call, Throwable t) {
                // A network failure resets the form at once, without the delay, and shows a
                // general error message instead of the server's text.
                searchUpdate = false;
                loaderInfo.setVisibility(View.INVISIBLE);
                btnEnroll.setVisibility(View.VISIBLE);
                aadharNo.setText("");
                student_name.setText("");
                student_father.setText("");
                student_mother.setText("");
                textDob.setText("");
                studId = "";
                selectedGender = "";
                strSelectedClassId = "0";
                strSelectedSectionId = "0";
                genderSpinner.setSelection(0, true);
                classSpinner.setSelection(0, true);
                sectionSpinner.setSelection(0, true);
                student_name.setEnabled(true);
                student_father.setEnabled(true);
                student_mother.setEnabled(true);
                textDob.setText("DD/MM/YYYY");
                textDob.setEnabled(true);
                genderSpinner.setEnabled(true);
                AppCommon.showErrorMessage(StudentEnrollment.this, "Something went wrong! Please try again later.");
                call.cancel();
            }
        });
    }

    /**
     * Sends the form as multipart text parts to the add-student endpoint. Every value is read at
     * call time from the views and from the id and selected* fields, which the submit handler
     * validated just before.
     */
    private void addStudentData() {
        // btnSubmit is hidden while the call runs, and comes back only on the error paths; on
        // success or duplicate the screen closes instead.
        btnSubmit.setVisibility(View.GONE);
        submitLoader.setVisibility(View.VISIBLE);

        // The tag part names the server operation; every part in this request is sent as
        // text/plain.
        RequestBody rb_tag = RequestBody.create(MediaType.parse("text/plain"), "addStudentInfo");
        RequestBody rb_student_id;
        try {
            // studId is empty for a new student and carries the server's id after a lookup.
            rb_student_id = RequestBody.create(MediaType.parse("text/plain"), studId);
        } catch (Exception e) {
            rb_student_id = RequestBody.create(MediaType.parse("text/plain"), "");
            e.printStackTrace();
        }
        // Text fields are trimmed; the date goes out in whatever form it shows, dd-MM-yyyy from
        // the picker or slash-separated from a lookup.
        RequestBody rb_aadhar = RequestBody.create(MediaType.parse("text/plain"), aadharNo.getText().toString().trim());
        RequestBody rb_student_name = RequestBody.create(MediaType.parse("text/plain"), student_name.getText().toString().trim());
        RequestBody rb_student_father = RequestBody.create(MediaType.parse("text/plain"), student_father.getText().toString().trim());
        RequestBody rb_student_mother = RequestBody.create(MediaType.parse("text/plain"), student_mother.getText().toString().trim());
        RequestBody rb_student_dob = RequestBody.create(MediaType.parse("text/plain"), textDob.getText().toString().trim());
        RequestBody rb_selected_gender = RequestBody.create(MediaType.parse("text/plain"), selectedGender);
        RequestBody rb_session = RequestBody.create(MediaType.parse("text/plain"), selectedSession);

        RequestBody rb_school_id;
        // Each of these try blocks falls back to an empty part if building the part from its field
        // throws.
        try {
            rb_school_id = RequestBody.create(MediaType.parse("text/plain"), school_Id);
        } catch (Exception e) {
            rb_school_id = RequestBody.create(MediaType.parse("text/plain"), "");
            e.printStackTrace();
        }
        RequestBody rb_class_id;
        try {
            rb_class_id = RequestBody.create(MediaType.parse("text/plain"), strSelectedClassId);
        } catch (Exception e) {
            rb_class_id = RequestBody.create(MediaType.parse("text/plain"), "");
            e.printStackTrace();
        }
        RequestBody rb_section_id;
        try {
            rb_section_id = RequestBody.create(MediaType.parse("text/plain"), strSelectedSectionId);
        } catch (Exception e) {
            rb_section_id = RequestBody.create(MediaType.parse("text/plain"), "");
            e.printStackTrace();
        }
        RequestBody rb_district_id;
        try {
            rb_district_id = RequestBody.create(MediaType.parse("text/plain"), districtID);
        } catch (Exception e) {
            rb_district_id = RequestBody.create(MediaType.parse("text/plain"), "");
            e.printStackTrace();
        }
        RequestBody rb_block_id;
        try {
            rb_block_id = RequestBody.create(MediaType.parse("text/plain"), blockID);
        } catch (Exception e) {
            rb_block_id = RequestBody.create(MediaType.parse("text/plain"), "");
            e.printStackTrace();
        }
        RequestBody rb_cluster_id;
        try {
            rb_cluster_id = RequestBody.create(MediaType.parse("text/plain"), clusterID);
        } catch (Exception e) {
            rb_cluster_id = RequestBody.create(MediaType.parse("text/plain"), "");
            e.printStackTrace();
        }
        // The argument order must match the API method's parameters; the session part goes last,
        // after the three location ids.
        Call<AddStudentDataResponse> call = AppCommon.apiInterface.addStudentData(AppCommon.returnHeader(StudentEnrollment.this), rb_tag, rb_student_id, rb_aadhar, rb_student_name, rb_student_father, rb_student_mother, rb_student_dob, rb_selected_gender, rb_school_id, rb_class_id, rb_section_id, rb_district_id, rb_block_id, rb_cluster_id, rb_session);
        call.enqueue(new Callback<AddStudentDataResponse>() {
            @Override
            public void onResponse(Call<AddStudentDataResponse> call, Response<AddStudentDataResponse> response) {
                try {
                    if (response.code() == 200) {
                        final AddStudentDataResponse studentDataResponse = response.body();
                        // On success the submit button stays hidden and confirming the success
                        // dialog closes the screen; the dialog title carries the server's unique
                        // id.
                        if (studentDataResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            submitLoader.setVisibility(View.GONE);
                            // searchUpdate only switches the title between the information and
                            // enrollment wording.
                            if (searchUpdate) {
                                AppCommon.showSuccessMessage(StudentEnrollment.this, studentDataResponse.getMsg(), "Student Information (" + studentDataResponse.getUniqueId() + ")").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        finish();
                                    }
                                });
                            } else {
                                AppCommon.showSuccessMessage(StudentEnrollment.this, studentDataResponse.getMsg(), "Student Enrolled (" + studentDataResponse.getUniqueId() + ")").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        finish();
                                    }
                                });
                            }
                        } else if (studentDataResponse.getStatus().equalsIgnoreCase(AppCommon.duplicate)) {
                            // A duplicate status also closes the screen once its message is
                            // confirmed, without bringing back the submit button.
                            submitLoader.setVisibility(View.GONE);
                            AppCommon.showErrorMessage(StudentEnrollment.this, studentDataResponse.getMsg()).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    finish();
                                }
                            });
                        } else {
                            // Any other status shows the error both as a toast and in a dialog,
                            // and gives the button back for another try.
                            Toast.makeText(StudentEnrollment.this, studentDataResponse.getError_msg(), Toast.LENGTH_SHORT).show();
                            btnSubmit.setVisibility(View.VISIBLE);
                            submitLoader.setVisibility(View.GONE);
                            AppCommon.showErrorMessage(StudentEnrollment.this, studentDataResponse.getError_msg());
                        }
                    } else {
                        // A non-200 reply shows the HTTP reason phrase and lets the user submit
                        // again.
                        btnSubmit.setVisibility(View.VISIBLE);
                        submitLoader.setVisibility(View.GONE);
                        AppCommon.showErrorMessage(StudentEnrollment.this, response.message());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AddStudentDataResponse> call, Throwable t) {
                // A network failure shows the exception's message and restores the submit button.
                AppCommon.showErrorMessage(StudentEnrollment.this, t.getLocalizedMessage());
                btnSubmit.setVisibility(View.VISIBLE);
                submitLoader.setVisibility(View.GONE);
                call.cancel();
            }
        });

    }

    /**
     * Looks up a student by Aadhaar, names, date of birth and gender from the search dialog, and
     * fills the main form like the enrollment lookup but at once, without touching school_Id or
     * searchUpdate. The dialog stays open on a non-success status so the details can be corrected,
     * and closes on a found student, a non-200 reply or a network failure.
     */
    private void getStudentDetailsByOtherInfo(String strAadhaar, String strName, String strFName, String strMName, String strDob, String strGender, final DialogInterface dialog) {
        // Aadhaar may be empty, since the dialog accepts a blank one; the date is the dialog's
        // text and the gender is "1" or "2".
        StudentDetailByOtherInfoRequest req = new StudentDetailByOtherInfoRequest("studentDetailsByOtherinfo", strAadhaar, strName, strFName, strMName, strDob, strGender);
        Call<StudentDetailRes> call = AppCommon.apiInterface.getStudentDetailsByOtherInfo(AppCommon.returnHeader(StudentEnrollment.this), req);
        call.enqueue(new Callback<StudentDetailRes>() {
            @Override
            public void onResponse(Call<StudentDetailRes> call, Response<StudentDetailRes> response) {
                try {
                    if (response.code() == 200) {
                        final StudentDetailRes mStudentDetailRes = response.body();
                        if (mStudentDetailRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            ArrayList<StudentDataInfo> studentData = mStudentDetailRes.getStudentData();
                            // The dialog closes only when at least one student comes back; an
                            // empty list leaves it open and the form unchanged.
                            if (studentData.size() > 0) {
                                aadharNo.setText(studentData.get(0).getAadhar());
                                student_name.setText(studentData.get(0).getStudent_Name());
                                student_father.setText(studentData.get(0).getFather_Name());
                                student_mother.setText(studentData.get(0).getMother_Name());
                                textDob.setText(studentData.get(0).getVchDOB().replaceAll("-", "/"));
                                studId = studentData.get(0).getStudent_Id();
                                selectedGender = studentData.get(0).getGender();
                                strSelectedClassId = studentData.get(0).getClass_Id();
                                strSelectedSectionId = studentData.get(0).getSection_Id();
                                if (studentData.get(0).getGender().equalsIgnoreCase("Female")) {
                                    selectedGender = "2";
                                    genderSpinner.setSelection(2, true);
                                } else if (studentData.get(0).getGender().equalsIgnoreCase("Male")) {
                                    selectedGender = "1";
                                    genderSpinner.setSelection(1, true);
                                }
                                student_name.setEnabled(false);
                                student_father.setEnabled(false);
                                student_mother.setEnabled(false);
                                textDob.setEnabled(false);
                                genderSpinner.setEnabled(false);
                                //Select class, section and session values
                                ArrayList<String> classList = new ArrayList<>(classMap.keySet());
                                // Same position lookup as the enrollment path: only a match past
                                // the prompt moves the class, section or session spinner.
                                int classPosition = classList.indexOf(studentData.get(0).getClass_Id());
                                if (classPosition > 0) {
                                    classSpinner.setSelection(classPosition, true);
                                }
                                if (sectionMap != null) {
                                    ArrayList<String> sectionList = new ArrayList<>(sectionMap.keySet());
                                    int sectionPosition = sectionList.indexOf(studentData.get(0).getSection_Id());
                                    if (sectionPosition > 0) {
                                        sectionSpinner.setSelection(sectionPosition, true);
                                    }
                                }
                                ArrayList<String> sessionList = new ArrayList<>(sessionYear);
                                int sessionPosition = sessionList.indexOf(studentData.get(0).getSelSession());
                                if (sessionPosition > 0) {
                                    sessionspinner.setSelection(sessionPosition, true);
                                }
                                dialog.dismiss();
                            }
                            // The enrollment number field is cleared after any success status,
                            // whether or not a student was found.
                            enrollNo.setText("");
                        } else {
                            // A non-success status clears and unlocks the form but leaves the
                            // search dialog open for another try.
                            aadharNo.setText("");
                            student_name.setText("");
                            student_father.setText("");
                            student_mother.setText("");
                            textDob.setText("");
                            studId = "";
                            selectedGender = "";
                            strSelectedClassId = "0";
                            strSelectedSectionId = "0";
                            genderSpinner.setSelection(0, true);
                            classSpinner.setSelection(0, true);
                            sectionSpinner.setSelection(0, true);
                            student_name.setEnabled(true);
                            student_father.setEnabled(true);
                            student_mother.setEnabled(true);
                            textDob.setEnabled(true);
                            textDob.setText("DD/MM/YYYY");
                            genderSpinner.setEnabled(true);
                            AppCommon.showErrorMessage(StudentEnrollment.this, mStudentDetailRes.getError_msg());
                            // Student Detail not available
                        }
                    } else {
                        // A non-200 reply resets the form the same way and also closes the dialog.
                        aadharNo.setText("");
                        student_name.setText("");
                        student_father.setText("");
                        student_mother.setText("");
                        textDob.setText("");
                        studId = "";
                        selectedGender = "";
                        strSelectedClassId = "0";
                        strSelectedSectionId = "0";
                        genderSpinner.setSelection(0, true);
                        classSpinner.setSelection(0, true);
                        sectionSpinner.setSelection(0, true);
                        student_name.setEnabled(true);
                        student_father.setEnabled(true);
                        student_mother.setEnabled(true);
                        textDob.setEnabled(true);
                        textDob.setText("DD/MM/YYYY");
                        genderSpinner.setEnabled(true);
                        AppCommon.showErrorMessage(StudentEnrollment.this, response.message());
                        dialog.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<StudentDetailRes> call, Throwable t) {
                // A failure closes the dialog first, then resets the form as the other failure
                // paths do.
                dialog.dismiss();
                aadharNo.setText("");
                student_name.setText("");
                student_father.setText("");
                student_mother.setText("");
                textDob.setText("");
                studId = "";
                selectedGender = "";
                strSelectedClassId = "0";
                strSelectedSectionId = "0";
                genderSpinner.setSelection(0, true);
                classSpinner.setSelection(0, true);
                sectionSpinner.setSelection(0, true);
                student_name.setEnabled(true);
                student_father.setEnabled(true);
                student_mother.setEnabled(true);
                textDob.setEnabled(true);
                textDob.setText("DD/MM/YYYY");
                genderSpinner.setEnabled(true);
                AppCommon.showErrorMessage(StudentEnrollment.this, t.getLocalizedMessage());
                call.cancel();
            }
        });
    }
}
