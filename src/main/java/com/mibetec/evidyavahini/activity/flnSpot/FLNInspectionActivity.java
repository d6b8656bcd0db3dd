/*
 * Runs the screen that picks students for an FLN spot test. It reads a school and class from the
 * launching intent, loads the stored schools, asks the server for that class's students and shows
 * two random ones as radio buttons. The refresh link draws a new pair from the same fetched list.
 * The submit button checks that a school, class and student are set, saves both offered students
 * as JSON in shared preferences and opens LOActivity with the chosen student's ID and name. The
 * click handlers read fields that bindRadioButton and the network callbacks write, so a student
 * can only be submitted after a student list has arrived.
 */
package com.mibetec.evidyavahini.activity.flnSpot;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.mibetec.evidyavahini.DefaultAPage;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.entities.SchoolData;
import com.mibetec.evidyavahini.localDB.repositories.SchoolInfoRepository;
import com.mibetec.evidyavahini.models.flnSpot.SpotClass;
import com.mibetec.evidyavahini.models.flnSpot.SpotStudent;
import com.mibetec.evidyavahini.models.flnSpot.StudentSaveSpot;
import com.mibetec.evidyavahini.request.flnSpot.SpotSaveRequest;
import com.mibetec.evidyavahini.request.flnSpot.SpotStudentRequest;
import com.mibetec.evidyavahini.response.flnSpot.SpotClassResponse;
import com.mibetec.evidyavahini.response.flnSpot.SpotStudentResponse;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FLNInspectionActivity extends AppCompatActivity {
    /**
     * Shared-preferences file and key under which submit stores the offered students as a JSON
     * array.
     */
    private static final String PREF_NAME = "MyPrefs";
    private static final String KEY_ARRAYLIST = "arraylist_key";
    AppCompatSpinner  school_spinner,grade_Spinner;
    AppCompatTextView refresh,textTitle,subtitle,title,subject,grade,school;
    CoordinatorLayout coordinatorLayout;
    RadioGroup rgStudent;
    RadioButton rbStudent1, rbStudent2;
    MaterialButton btn_submit;
    List<SchoolData> schoolData = new ArrayList<>();
    List<SpotClass> gradeData = new ArrayList<>();
    List<SpotStudent> studentData = new ArrayList<>();
    /**
     * Holds the students shown on the radio buttons, each with a third value of 0. bindRadioButton
     * refills it, every error path empties it, and submit serializes whatever it holds at that
     * moment.
     */
    ArrayList<StudentSaveSpot> studentSaveSpotArrayList;
    /**
     * Static, so every instance of this screen shares it; onCreate empties it each time the screen
     * is created.
     */
    public static List<SpotSaveRequest> spotSaveRequestList = new ArrayList<>();
    /**
     * The school and class IDs are kept as text from the intent. getSpotStudentList and
     * getSpotClassList parse them with Integer.parseInt, so they must hold digits when those
     * methods run.
     */
    String intSchoolId = "";
    String intClassId = "";
    String className = "";
    String intSubjectId = "";
    String intStudentId = "";
    String vchStudentName = "";
    /**
     * Parallel to the two radio buttons: index 0 holds the ID of the student on rbStudent1 and
     * index 1 the one on rbStudent2, as text.
     */
    ArrayList<String > studentIds = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flninspection);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(FLNInspectionActivity.this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(FLNInspectionActivity.this,
                    R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        title = findViewById(R.id.title);
        subtitle = findViewById(R.id.subtitle);
        rgStudent = findViewById(R.id.rgStudent);
        rbStudent1 = findViewById(R.id.rbStudent1);
        rbStudent2 = findViewById(R.id.rbStudent2);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        school_spinner = findViewById(R.id.school_Spinner);
        grade_Spinner = findViewById(R.id.grade_Spinner);
        textTitle = findViewById(R.id.textTitle);
        btn_submit = findViewById(R.id.btn_submit);
        school = findViewById(R.id.school);
        grade = findViewById(R.id.grade);
        subject = findViewById(R.id.subject);
        refresh = findViewById(R.id.refresh);
        // The student group stays hidden until bindRadioButton has names to put on it.
        rgStudent.clearCheck();
        rgStudent.setVisibility(View.GONE);
        spotSaveRequestList.clear();
        studentSaveSpotArrayList = new ArrayList<>();
        try {
            // A missing extra gives null here, which replaces the empty-string default.
            className = getIntent().getStringExtra("className");
            intSchoolId = getIntent().getStringExtra("schoolId");
            intClassId = getIntent().getStringExtra("classId");
            subtitle.setText(className);
        }catch (Exception e){
            e.printStackTrace();
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigate back to the parent activity
                FLNInspectionActivity.this.finish();
            }
        });
        schoolData.add(new SchoolData("", "", "","0", "--Select School--", "",
                "", "", "", "", "", "","" ,"","","","","","",0, new Date()));
        // Assigning the repository result replaces the whole list, so the size check below counts
        // stored schools only.
        schoolData = new SchoolInfoRepository(getApplication()).getAllQuerySchoolData("");

        Log.e("School Data", "" + schoolData.size());
        // Starts DefaultAPage with a "from" extra when there is no connection. onCreate still runs
        // to the end afterwards, so the student request is sent anyway.
        if (!ConnectionDetector.isConnectingToInternet((FLNInspectionActivity.this))) {
            startActivity(new Intent(FLNInspectionActivity.this, DefaultAPage.class).putExtra("from", "FLNActivity"));
        }
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId returns -1 when no button in the group is checked.
                int selectedId = rgStudent.getCheckedRadioButtonId();
                if (selectedId == -1) {
                    Toast.makeText(FLNInspectionActivity.this, "Please Select  Student",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Log.e("Select Id", "" + selectedId);
                    RadioButton radioButton = findViewById(selectedId);
                    vchStudentName = radioButton.getText().toString();
                    // The student ID is found by matching the checked button's ID with each
                    // button. It then takes the ID at the matching index set by bindRadioButton.
                    if(selectedId == rbStudent1.getId())
                        intStudentId=studentIds.get(0);
                    else if(studentIds.size() > 1)
                        intStudentId=studentIds.get(1);
                    else
                        vchStudentName = "";
                }
                // Checks run in the order school, class, student, so only the first missing value
                // is reported.
                if (intSchoolId.isEmpty()) {
                    Toast.makeText(FLNInspectionActivity.this, "Please Select School", Toast.LENGTH_SHORT).show();
                } else if (intClassId.isEmpty()) {
                    Toast.makeText(FLNInspectionActivity.this, "Please Select Grade", Toast.LENGTH_SHORT).show();
                }
                else if (vchStudentName.isEmpty()) {
                    Toast.makeText(FLNInspectionActivity.this, "Please Select Student", Toast.LENGTH_SHORT).show();
                } else {
                    SharedPreferences sharedPreferences = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // Both offered students are written, not only the one chosen; the list goes
                    // into one JSON string under KEY_ARRAYLIST.
                    editor.putString(KEY_ARRAYLIST, new Gson().toJson(studentSaveSpotArrayList));
                    editor.apply();
                    // The chosen student is passed as ID and name extras next to the school, class
                    // and subject values held in the fields.
                    Intent intent= new Intent(FLNInspectionActivity.this,LOActivity.class);
                    intent.putExtra("intSchoolId",intSchoolId);
                    intent.putExtra("intClassId",intClassId);
                    intent.putExtra("intSubjectId",intSubjectId);
                    intent.putExtra("intStudentId",intStudentId);
                    intent.putExtra("vchStudentName",vchStudentName);
                    startActivity(intent);
                }

            }
        });
        // At least one stored school means real data exists. The list is rebuilt so that position
        // 0 of the spinner is always the "--Select School--" entry.
        if (schoolData.size() > 0) {
            // Reload the schools with a placeholder entry at the top of the spinner
            schoolData.clear();
            schoolData.add(new SchoolData("", "", "","0", "--Select School--", "",
                    "", "", "", "", "", "","" ,"","","","","","",0, new Date()));
            schoolData.addAll(new SchoolInfoRepository(getApplication()).getAllQuerySchoolData(""));
            // Even with stored schools the school label and spinner stay hidden; only the heading
            // and button text change.
            btn_submit.setText("Submit");
            textTitle.setText("Start Spot Test");
            textTitle.setVisibility(View.VISIBLE);
            school.setVisibility(View.GONE);
            school_spinner.setVisibility(View.GONE);
            school_spinner.setAdapter(new SchoolSpinnerAdapter(schoolData));
            school_spinner.setSelection(0, false);
        } else {
            // With no stored schools, the selection widgets are hidden and the button reads
            // Download, but its click handler stays the same submit logic.
            school_spinner.setVisibility(View.GONE);
            grade_Spinner.setVisibility(View.GONE);
            subject.setVisibility(View.GONE);
            grade.setVisibility(View.GONE);
            school.setVisibility(View.GONE);
            textTitle.setText("Please download school data to start FLN Spot test");
            textTitle.setVisibility(View.VISIBLE);
            btn_submit.setText("Download");
        }
        // Compares each stored school ID with the intent's school ID, ignoring case. The match
        // sets the screen title, selects that row and locks the spinner; if several rows match,
        // the last one wins.
        for (int i = 0; i < schoolData.size(); i++) {
            if (schoolData.get(i).getSchool_Id().equalsIgnoreCase(intSchoolId)) {
                school_spinner.setSelection(i);
                school_spinner.setEnabled(false);
                title.setText(schoolData.get(i).getSchool_Name());
            }
        }
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the students already fetched, with no new request. Nothing happens before
                // the list arrives or when it came back empty.
                if(studentData.size()>0) {
                    bindRadioButton(getRandomItems(studentData));
                }
            }
        });
        // Both spinners end hidden whatever the branches above did. The student list is then
        // requested straight from the intent's school and class IDs.
        grade_Spinner.setVisibility(View.GONE);
        school_spinner.setVisibility(View.GONE);
        getSpotStudentList();
    }

    /**
     * Collections.shuffle reorders the caller's list in place, so studentData itself changes order
     * on every call. The copy holds at most two entries: five students give two, one student gives
     * one, and an empty list gives an empty result.
     */
    public static List<SpotStudent> getRandomItems(List<SpotStudent> studentData) {
        // Shuffle the list to randomize the order
        Collections.shuffle(studentData);
        // Return at most the first two items from the shuffled list
        return new ArrayList<>(studentData.subList(0, Math.min(2, studentData.size())));
    }
    /**
     * Resets the chosen ID, name, checked state, save list and ID list before filling them, so
     * nothing from the previous pair survives. It then shows the group.
     */
    public void bindRadioButton(List<SpotStudent> randomItems){
        intStudentId ="";
        vchStudentName = "";
        rgStudent.clearCheck();
        rbStudent1.setChecked(false);
        rbStudent2.setChecked(false);
        studentSaveSpotArrayList.clear();
        studentIds.clear();
        rgStudent.setVisibility(View.VISIBLE);
        // Only the first two entries are used. With a single student, rbStudent2 is not rewritten
        // and keeps any earlier text, while studentIds gets one entry; the submit handler checks
        // that size.
        for (int i = 0; i < randomItems.size(); i++) {
            if (i == 0) {
                StudentSaveSpot studentSaveSpot = new StudentSaveSpot(randomItems.get(i).getIntStudentId(), randomItems.get(i).getVchStudentName(), 0);
                rbStudent1.setText(randomItems.get(i).getVchStudentName());
                studentIds.add(randomItems.get(i).getIntStudentId()+"");
                studentSaveSpotArrayList.add(studentSaveSpot);

            } else if (i == 1) {
                StudentSaveSpot studentSaveSpot = new StudentSaveSpot(randomItems.get(i).getIntStudentId(), randomItems.get(i).getVchStudentName(), 0);
                rbStudent2.setText(randomItems.get(i).getVchStudentName());
                studentIds.add(randomItems.get(i).getIntStudentId()+"");
                studentSaveSpotArrayList.add(studentSaveSpot);
            }
        }
    }
    /**
     * Returns the builder rather than a dialog, so each caller creates, shows and dismisses its
     * own instance.
     */
    private MaterialAlertDialogBuilder openProgressDialog(String msgText) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(FLNInspectionActivity.this, R.style.MaterialAlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        materialAlertDialogBuilder.setTitle(msgText);
        materialAlertDialogBuilder.setView(inflater.inflate(R.layout.progress_dialog, null));
        return materialAlertDialogBuilder;
    }
    private void getSpotClassList() {
        // The dialog cannot be cancelled by the user, and every response and failure path below
        // dismisses it. Showing is skipped when the activity is already finishing.
        final AlertDialog progressDialog = openProgressDialog("Please Wait...").create();
        progressDialog.setCancelable(false);
        if (!FLNInspectionActivity.this.isFinishing()) {
            progressDialog.show();
        }
        // Cleared again inside the 200 branch, so only the latest response fills the spinner.
        gradeData.clear();
        AppCommon.apiInterface.getAllSpotClass(AppCommon.returnHeader(FLNInspectionActivity.this)).enqueue(new Callback<SpotClassResponse>() {
            @Override
            public void onResponse(Call<SpotClassResponse> call, Response<SpotClassResponse> response) {
                try {
                    if (response.code() == 200) {
                        progressDialog.dismiss();
                        gradeData.clear();
                        if (response.body().getCode() == 200) {
                            // Position 0 is a "Select Grade" entry with class ID 0, so real grades
                            // start at position 1.
                            gradeData.add(new SpotClass(0, "Select Grade", ""));
                            gradeData.addAll(response.body().getData());
                            grade_Spinner.setVisibility(View.VISIBLE);
                            grade_Spinner.setAdapter(new GradeSpinnerAdapter(gradeData));
                            for (int i = 0; i < gradeData.size(); i++) {
                                // For intClassId "3", the entry whose class ID is 3 is selected
                                // and the spinner is locked. The parse runs inside the try, so
                                // non-numeric text ends in the catch block.
                                if (gradeData.get(i).getIntClassId() == Integer.parseInt(intClassId)) {
                                    grade_Spinner.setSelection(i);
                                    grade_Spinner.setEnabled(false);
                                }
                            }
                        }else{
                            // When the body code is not 200, the shown students are dropped and
                            // the group is hidden while keeping its layout space.
                            studentSaveSpotArrayList.clear();
                            rgStudent.setVisibility(View.INVISIBLE);
                        }
                    }else if (response.code() == 403) {
                        // A 403 clears the offered students and passes the HTTP message to
                        // AppCommon's token message.
                        studentSaveSpotArrayList.clear();
                        rgStudent.setVisibility(View.INVISIBLE);
                        progressDialog.dismiss();
                        AppCommon.showAuthokenMessage(coordinatorLayout, FLNInspectionActivity.this, response.message());
                    } else {
                        studentSaveSpotArrayList.clear();
                        rgStudent.setVisibility(View.INVISIBLE);
                        AppCommon.showValidMessage(coordinatorLayout, FLNInspectionActivity.this, "Unable to process your request. Please try again later!");
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    studentSaveSpotArrayList.clear();
                    rgStudent.setVisibility(View.INVISIBLE);
                    e.printStackTrace();
                    AppCommon.showValidMessage(coordinatorLayout, FLNInspectionActivity.this, "Unable to process your request. Please try again later!");
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<SpotClassResponse> call, Throwable t) {
                // Network failures get the same cleanup as the other error paths, so submit has no
                // students to save.
                AppCommon.showValidMessage(coordinatorLayout, FLNInspectionActivity.this, "Unable to process your request. Please try again later!");
                progressDialog.dismiss();
                studentSaveSpotArrayList.clear();
                rgStudent.setVisibility(View.INVISIBLE);
            }
        });

    }

    private void getSpotStudentList() {
        final AlertDialog progressDialog = openProgressDialog("Please Wait...").create();
        progressDialog.setCancelable(false);
        if (!FLNInspectionActivity.this.isFinishing()) {
            progressDialog.show();
        }

        // Emptied before the request so that repeat calls do not stack students. New data is only
        // added in the success branch.
        studentData.clear();
        // Parsed outside the callback's try, so non-digit or null IDs throw here, in the caller's
        // thread.
        SpotStudentRequest studentRequest = new SpotStudentRequest(Integer.parseInt(intSchoolId), Integer.parseInt(intClassId));
        AppCommon.apiInterface.getAllStudent(AppCommon.returnHeader(FLNInspectionActivity.this),studentRequest).enqueue(new Callback<SpotStudentResponse>() {
            @Override
            public void onResponse(Call<SpotStudentResponse> call, Response<SpotStudentResponse> response) {
                try {
                    if (response.code() == 200) {
                        progressDialog.dismiss();
                        // When the HTTP code is 200 but the body code is not, only the dialog is
                        // dismissed and the fields keep their earlier values.
                        if (response.body().getCode() == 200) {
                            // An empty list clears the chosen student and hides the group, so
                            // submit reports that no student is selected.
                            if(response.body().getData().size()>0){
                                studentData.addAll(response.body().getData());
                                bindRadioButton(getRandomItems(studentData));
                            }else{
                                intStudentId ="";
                                vchStudentName = "";
                                studentSaveSpotArrayList.clear();
                                rgStudent.setVisibility(View.INVISIBLE);
                            }

                        }
                    } else if (response.code() == 403) {
                        // On 403 the chosen student and save list are reset before the token
                        // message, as in the other failure paths.
                        intStudentId ="";
                        vchStudentName = "";
                        studentSaveSpotArrayList.clear();
                        rgStudent.setVisibility(View.INVISIBLE);
                        progressDialog.dismiss();
                        AppCommon.showAuthokenMessage(coordinatorLayout, FLNInspectionActivity.this, response.message());
                    } else {
                        intStudentId ="";
                        vchStudentName = "";
                        studentSaveSpotArrayList.clear();
                        rgStudent.setVisibility(View.INVISIBLE);
                        AppCommon.showValidMessage(coordinatorLayout, FLNInspectionActivity.this, "Unable to process your request. Please try again later!");
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    // Any exception while reading the body, including a null body, resets the
                    // selection and shows a generic message.
                    intStudentId ="";
                    vchStudentName = "";
                    studentSaveSpotArrayList.clear();
                    rgStudent.setVisibility(View.INVISIBLE);
                    e.printStackTrace();
                    AppCommon.showValidMessage(coordinatorLayout, FLNInspectionActivity.this, "Unable to process your request. Please try again later!");
                    progressDialog.dismiss();

                }

            }

            @Override
            public void onFailure(Call<SpotStudentResponse> call, Throwable t) {
                AppCommon.showValidMessage(coordinatorLayout, FLNInspectionActivity.this, "Unable to process your request. Please try again later!");
                progressDialog.dismiss();
                intStudentId ="";
                vchStudentName = "";
                studentSaveSpotArrayList.clear();
                rgStudent.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Adapts the school list for the spinner, showing each school's name. The adapter keeps the
     * list it is given, so changes to that list show after the spinner redraws.
     */
    private class SchoolSpinnerAdapter extends BaseAdapter {
        List<SchoolData> schoolSpinnerData;
        public SchoolSpinnerAdapter(List<SchoolData> schoolSpinnerData) {
            this.schoolSpinnerData = schoolSpinnerData;
        }

        @Override
        public int getCount() {
            return schoolSpinnerData.size();
        }

        @Override
        public Object getItem(int position) {
            return schoolSpinnerData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row IDs are positions, not school IDs.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call and ignores convertView. BaseAdapter also uses
            // getView for drop-down rows, so both look the same.
            convertView = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView spinner_text = convertView.findViewById(R.id.spinner_text);
            spinner_text.setText(schoolSpinnerData.get(position).getSchool_Name());
            return convertView;
        }
    }
    /**
     * Same pattern as SchoolSpinnerAdapter for grades: each row shows the class name, and the row
     * ID is the position.
     */
    private class GradeSpinnerAdapter extends BaseAdapter {
        List<SpotClass> gradeSpinnerData;
        public GradeSpinnerAdapter(List<SpotClass> gradeSpinnerData) {
            this.gradeSpinnerData = gradeSpinnerData;
        }

        @Override
        public int getCount() {
            return gradeSpinnerData.size();
        }

        @Override
        public Object getItem(int position) {
            return gradeSpinnerData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView spinner_text = convertView.findViewById(R.id.spinner_text);
            spinner_text.setText(gradeSpinnerData.get(position).getVchClassName());
            return convertView;
        }
    }
}
