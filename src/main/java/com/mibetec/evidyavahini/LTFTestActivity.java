/*
 * Shows one student's learning-test checklist for a class, with one tab per subject, and saves the
 * checked competencies as a local report for later upload. onCreate takes the school and user
 * context from intent extras or the stored login, wires the inputs and buttons, and then builds
 * the subject tabs. Each tab selection looks up subjectId and reloads the question list. Checked
 * competencies are read from the "checkedArr" preference set: proceed turns it into LTFDATA
 * records and clears it, and onBackPressed checks it before letting the user leave. When the
 * "from" extra is "Spot Test", the group, attendance and exit controls stay hidden and a spot test
 * record is also updated.
 */
package com.mibetec.evidyavahini;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.LTFTestAdapter;
import com.mibetec.evidyavahini.localDB.entities.LTFQuestionTable;
import com.mibetec.evidyavahini.localDB.entities.LTFStudentAnswers;
import com.mibetec.evidyavahini.localDB.entities.LTFTable;
import com.mibetec.evidyavahini.localDB.entities.LTFTestReport;
import com.mibetec.evidyavahini.localDB.entities.StudentGroupEntity;
import com.mibetec.evidyavahini.localDB.repositories.LTFStudentAnswersRepo;
import com.mibetec.evidyavahini.localDB.repositories.LTF_Question_Repository;
import com.mibetec.evidyavahini.localDB.repositories.LTF_ReportRepositories;
import com.mibetec.evidyavahini.localDB.repositories.StudentGroupRepository;
import com.mibetec.evidyavahini.request.LTF.LTFDATA;
import com.mibetec.evidyavahini.request.LTF.LTFSchoolInfo;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.LinkedHashMapAdapter;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LTFTestActivity extends AppCompatActivity {
    private RecyclerView questionList;
    /**
     * Class id from the "classid" extra; it scopes the student groups, subjects and questions, and
     * populateRecyclerView parses it as an integer.
     */
    private String classId="";
    SweetAlertDialog dialog;
    List<LTFTable> ltfTables=new ArrayList<>();
    /**
     * Spinner data in insertion order: key "0" is the placeholder at position 0, then each group
     * id mapped to its name, so a group's spinner position is its list index plus one.
     */
    LinkedHashMap<String, String> groupStringLinkedHashMap = new LinkedHashMap<String, String>();
    /**
     * grpId comes from the "groupId" extra or from the spinner selection; subjectId is looked up
     * from the selected tab's text.
     */
    String grpId="",grpName="",subjectId="",compId="";
    UserData userDetails;
    List<LTFQuestionTable> ltfQuestionTables=new ArrayList<>();
    /**
     * Entries have the form "id,name"; a subject whose name is "NA" gets no tab.
     */
    List<String> allSubjects=new ArrayList<>();
    List<LTFStudentAnswers> ltfStudentAnswers;
    LottieAnimationView norecordImg;
    String monthId="",studentId="",studentName="",school_id="",clusterId="",distId="",blockId="",schoolFreezeStatus="",school_name="";
    MaterialButton btnSubmit, btnSubmitExit;
    private AppCompatSpinner groupSpinner;
    TextInputEditText noOfDays,noOfschooldays;
    TextInputLayout no_of_schooldays_text_input,no_of_student_text_input;
    TabLayout tabs;
    TabLayout.Tab tab;
    AppCompatTextView labelGroupName,labelSkills;
    /**
     * Each successful proceed call appends one LTFDATA here; the stored report is built from a
     * separate LTFDATA with the same values.
     */
    ArrayList<LTFDATA> ltfdataList=new ArrayList<LTFDATA>();
    /**
     * Index of the selected tab; the submit button advances it and populateView selects it.
     */
    int currentTab=0;
    TeacherUserData userDetailsTeacher;
    String sectionId="";
    String sectionname="";
    String username = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ltftest);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(LTFTestActivity.this, R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar must run before the getSupportActionBar calls below, which set the
        // title, subtitle and up arrow.
        setSupportActionBar(toolbar);

        CustomPreference.with(this);
        // teacher_type "2" decides which stored login shape is parsed; only the matching one of
        // userDetailsTeacher and userDetails is set, and later branches on the same key read that
        // same object.
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            Gson gson = new Gson();
            CustomPreference.with(this);
            userDetailsTeacher = gson.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
        } else {
            Gson gson = new Gson();
            CustomPreference.with(this);
            userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        }
        try {
            if(getIntent()!=null) {
                // A school_id extra means the caller supplies the whole school context; otherwise
                // the logged-in user's own school is used and the freeze status is set to "1".
                if (getIntent().getStringExtra("school_id") != null) {
                    school_id = getIntent().getStringExtra("school_id");
                    clusterId = getIntent().getStringExtra("clusterId");
                    distId = getIntent().getStringExtra("distId");
                    blockId = getIntent().getStringExtra("blockId");
                    schoolFreezeStatus = getIntent().getStringExtra("schoolFreezeStatus");
                    school_name = getIntent().getStringExtra("school_name");
                } else {
                    CustomPreference.with(this);
                    if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                        school_id = userDetailsTeacher.getIntSchoolId();
                        clusterId = userDetailsTeacher.getIntClusterId();
                        distId = userDetailsTeacher.getIntDistId();
                        blockId = userDetailsTeacher.getIntBlockId();
                        school_name = userDetailsTeacher.getVchSchoolName();
                        schoolFreezeStatus="1";
                        username=userDetailsTeacher.getVchTeacherName();
                    } else {
                        school_id = userDetails.getUserSchoolId();
                        clusterId = userDetails.getUserClusterId();
                        distId = userDetails.getUserDistId();
                        blockId = userDetails.getUserBlockId();
                        school_name = userDetails.getUserSchoolName();
                        schoolFreezeStatus="1";
                        username=userDetails.getUserName();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each extra is read in its own try so one failure does not skip the rest; a missing extra
        // leaves its field null, not "".
        try {
            sectionId=getIntent().getStringExtra("sectionId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            sectionname=getIntent().getStringExtra("sectionname");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            studentId=getIntent().getStringExtra("studentId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            studentName=getIntent().getStringExtra("studentname");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            monthId=getIntent().getStringExtra("monthId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getSupportActionBar().setTitle(getIntent().getStringExtra("studentname"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getSupportActionBar().setSubtitle(getIntent().getStringExtra("classname"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            classId=getIntent().getStringExtra("classid");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            compId=getIntent().getStringExtra("cmptncyId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e){
            e.printStackTrace();
        }
        // The toolbar's up arrow goes through onBackPressed, so it gets the same unsaved-changes
        // confirmation as the back key.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        norecordImg=findViewById(R.id.norecordImg);
        no_of_schooldays_text_input=findViewById(R.id.no_of_schooldays_text_input);
        no_of_student_text_input=findViewById(R.id.no_of_student_text_input);
        labelGroupName=findViewById(R.id.labelGroupName);
        labelSkills=findViewById(R.id.labelSkills);
        btnSubmit=findViewById(R.id.btnSubmit);
        btnSubmitExit=findViewById(R.id.btnSubmitExit);
        noOfDays=findViewById(R.id.noOfDays);
        noOfschooldays=findViewById(R.id.noOfschooldays);
        groupSpinner = findViewById(R.id.groupSpinner);
        questionList=findViewById(R.id.questionList);
        questionList.setNestedScrollingEnabled(false);
        questionList.setLayoutManager(new LinearLayoutManager(this));

        // The "from" extra selects the mode; in Spot Test mode the group, attendance and exit
        // controls are hidden here, and populateRecyclerView keeps them hidden.
        if(getIntent().getStringExtra("from").equalsIgnoreCase("Spot Test")){
            labelGroupName.setVisibility(View.GONE);
            btnSubmitExit.setVisibility(View.GONE);
            groupSpinner.setVisibility(View.GONE);
            no_of_student_text_input.setVisibility(View.GONE);
            no_of_schooldays_text_input.setVisibility(View.GONE);
        }
        noOfschooldays.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Days the school was open are capped at 26. Typing the digit that pushes the
                // value past 26 drops that last character: "2" followed by "7" gives "27", which
                // is set back to "2" and a warning is shown. Setting the text runs this watcher
                // again on the shortened value.
                if (noOfschooldays.getText().toString().trim().length() > 0) {

                    if(Integer.parseInt(noOfschooldays.getText().toString())>26){
                        noOfschooldays.setText(String.valueOf(charSequence).substring(0, String.valueOf(charSequence).length() - 1));
                        AppCommon.showWarningMessage(LTFTestActivity.this, "Too many days entered").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        });
                    }

                    // When school days fall below days present, the user is only warned here;
                    // unlike the noOfDays watcher, this one does not trim the text.
                    if (noOfDays.getText().toString().length() > 0 &&
                            Integer.parseInt(noOfschooldays.getText().toString()) < Integer.parseInt(noOfDays.getText().toString())) {
                        AppCommon.showWarningMessage(LTFTestActivity.this, "Total days present cannot be more than total schooling days").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        });
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The cursor is moved to the end after every change, including the trims above, so
                // typing carries on from there.
                noOfschooldays.setSelection(noOfschooldays.getText().length());
            }
        });
        tabs = findViewById(R.id.tabs);
        // This listener must be registered before populateView selects a tab, because the
        // selection is what sets subjectId, the button labels and the question list.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("DATAA",tab.getText().toString());
                currentTab=tab.getPosition();
                // The tab only carries the subject name, so the id is looked up from that text.
                subjectId=new LTF_ReportRepositories(getApplication()).getSubjectId(tab.getText().toString());
                // Each allSubjects entry is "id,name". Only the tab of the last entry that has a
                // tab (name not NA) gets the "Submit" label. Every other tab gets "Save & Continue".
                String lastSubject = "";
                for (String subject : allSubjects) if (!subject.split(",")[1].equalsIgnoreCase("NA")) lastSubject = subject.split(",")[1];
                // Example: allSubjects "1,Maths", "2,NA", "3,EVS" gives tabs Maths and EVS and
                // lastSubject "EVS", so only the EVS tab shows "Submit" and hides the exit button.
                if(tab.getText().toString().equalsIgnoreCase(lastSubject)){
                    btnSubmit.setText("Submit");
                    btnSubmitExit.setVisibility(View.GONE);
                }
                else{
                    // Outside Spot Test mode, each tab that is not last offers the exit button, so
                    // the user can save without visiting the remaining tabs.
                    if(!getIntent().getStringExtra("from").equalsIgnoreCase("Spot Test")) {
                        btnSubmitExit.setVisibility(View.VISIBLE);
                    }
                    btnSubmit.setText("Save & Continue");
                }
                populateRecyclerView();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Builds the tabs and selects the current one, which through the listener above loads the
        // first subject's questions.
        populateView();
        noOfDays.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Days present may not exceed school days. With 22 school days, typing "2" then
                // "5" gives 25, so the text is cut back to "2" and a warning is shown.
                if (noOfschooldays.getText().toString().trim().length() > 0 && noOfDays.getText().toString().length() > 0 &&
                        Integer.parseInt(noOfschooldays.getText().toString()) < Integer.parseInt(noOfDays.getText().toString())) {
                    noOfDays.setText(String.valueOf(s).substring(0, String.valueOf(s).length() - 1));
                    AppCommon.showWarningMessage(LTFTestActivity.this, "Total days present cannot be more than total schooling days").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                noOfDays.setSelection(noOfDays.getText().length());
            }
        });
        // Attendance is filled before school days, while noOfschooldays is still empty, so the
        // noOfDays watcher skips its comparison. Filling school days then runs its own checks and
        // can warn if the saved attendance exceeds it.
        noOfDays.setText(getIntent().getStringExtra("attendance"));
        noOfschooldays.setText(getIntent().getStringExtra("schoolDays"));
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the last tab's button reads "Submit". In normal mode it requires school
                // days, days present and a real group before proceed saves the report, because
                // position 0 is the placeholder.
                if(btnSubmit.getText().toString().equalsIgnoreCase("Submit")){
                    if(getIntent().getStringExtra("from").equalsIgnoreCase("Spot Test")){
                        proceed();
                    }
                    else {
                        if (noOfschooldays.getText().toString().equalsIgnoreCase("")) {
                            Toast.makeText(LTFTestActivity.this, "Please enter total no. of days school was open for " + getCurrentMonthName(), Toast.LENGTH_SHORT).show();
                        } else if (noOfDays.getText().toString().equalsIgnoreCase("")) {
                            Toast.makeText(LTFTestActivity.this, "Please enter total no. of days " + getIntent().getStringExtra("studentname") + " was present in " + getCurrentMonthName(), Toast.LENGTH_SHORT).show();
                        } else if (groupSpinner.getSelectedItemPosition() == 0) {
                            Toast.makeText(LTFTestActivity.this, "Please choose group that will be assigned to " + getIntent().getStringExtra("studentname"), Toast.LENGTH_SHORT).show();
                        } else {
                            proceed();
                        }
                    }
                }
                else{
                    // On "Save & Continue" nothing is written to the database; the checkedArr set
                    // is stored again under the same key, and the next tab is opened.
                    CustomPreference.with(LTFTestActivity.this).save("checkedArr", CustomPreference.with(LTFTestActivity.this).getStringSet("checkedArr", new HashSet<String>()));
                }
                    // With three tabs and currentTab 0, this selects tab 1, whose listener also
                    // sets currentTab to 1. On the last tab the index reaches the tab count, so no
                    // tab is selected.
                    currentTab=currentTab+1;
                    if(currentTab<tabs.getTabCount()){
                        tab = tabs.getTabAt(currentTab);
                        tab.select();
                    }
            }
        });
        // Saves without visiting the later tabs, using the same checks as the final Submit.
        btnSubmitExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getIntent().getStringExtra("from").equalsIgnoreCase("Spot Test")){
                    proceed();
                }
                else {
                    if (noOfschooldays.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(LTFTestActivity.this, "Please enter total no. of days school was open for " + getCurrentMonthName(), Toast.LENGTH_SHORT).show();
                    } else if (noOfDays.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(LTFTestActivity.this, "Please enter total no. of days " + getIntent().getStringExtra("studentname") + " was present in " + getCurrentMonthName(), Toast.LENGTH_SHORT).show();
                    } else if (groupSpinner.getSelectedItemPosition() == 0) {
                        Toast.makeText(LTFTestActivity.this, "Please choose group that will be assigned to " + getIntent().getStringExtra("studentname"), Toast.LENGTH_SHORT).show();
                    } else {
                        proceed();
                    }
                }
            }
        });
        List<StudentGroupEntity> studentGroups = new StudentGroupRepository(getApplication()).getAllStudentGrpByClassId(classId);
        groupStringLinkedHashMap.put("0","--Select group--");
        int positionSelect=0;
        if (studentGroups.size() > 0) {
            for (StudentGroupEntity studentGroup : studentGroups) {
                // The group matching the "groupId" extra is remembered by its index in
                // studentGroups, for example 1 for the second group.
                if(studentGroup.getGrpId().equalsIgnoreCase(getIntent().getStringExtra("groupId"))){
                    positionSelect=studentGroups.indexOf(studentGroup);
                }
                groupStringLinkedHashMap.put(studentGroup.getGrpId(),studentGroup.getGrpName());
            }

        }
        groupSpinner.setAdapter(new LinkedHashMapAdapter(this, R.layout.spinner_text_item, groupStringLinkedHashMap));
        // grpId is set straight from the extra, so it holds the preselected group even if the
        // spinner listener below never fires.
        if(getIntent().getStringExtra("groupId")!=null && !getIntent().getStringExtra("groupId").equalsIgnoreCase("")) {
            // offset by one for the "--Select group--" entry
            groupSpinner.setSelection(positionSelect + 1, false);
            grpId = getIntent().getStringExtra("groupId");
        }
        groupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }

            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                groupSpinner.setSelection(position);
                try {
                    // LinkedHashMapAdapter items are cast to map entries; the key becomes grpId
                    // and the value grpName, so choosing the placeholder gives grpId "0".
                    Map.Entry<String, String> map = (Map.Entry<String, String>) groupSpinner
                            .getSelectedItem();
                    grpId = map.getKey();
                    grpName = map.getValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void proceed() {
        // Nothing is saved unless at least one competency is checked across the tabs; a null or
        // empty set only shows a toast.
        if(CustomPreference.with(this).getStringSet("checkedArr", null)!=null && CustomPreference.with(this).getStringSet("checkedArr", null).size() != 0) {
            // comma separated list of the checked competencies
            String checkedCompetencies = Arrays.toString(CustomPreference.with(this).getStringSet("checkedArr", null).toArray(new String[CustomPreference.with(this).getStringSet("checkedArr", null).size()]));
            // Arrays.toString gives "[a, b]". Cutting the brackets and removing spaces leaves
            // "a,b", so a set holding "4" and "7" becomes "4,7" in the set's iteration order.
            checkedCompetencies = checkedCompetencies.substring(1, checkedCompetencies.length() - 1).replace(" ", "");
            // The user id is the teacher record number for teacher_type "2" and the user id
            // otherwise. The designation is empty for type "2", and a null freeze status is sent
            // as "1".
            LTFSchoolInfo ltfSchoolInfo=new LTFSchoolInfo(
                    school_id,
                    (CustomPreference.with(LTFTestActivity.this).getString("teacher_type", "").equalsIgnoreCase("2")?userDetailsTeacher.getIntTeacherRecordNo():userDetails.getUserId()),
                    (CustomPreference.with(LTFTestActivity.this).getString("teacher_type", "")),
                    (CustomPreference.with(LTFTestActivity.this).getString("teacher_type", "").equalsIgnoreCase("2")?"":userDetails.getUserDesignationId()),
                    blockId, distId, clusterId,
                    schoolFreezeStatus==null?"1":schoolFreezeStatus);
            // The year and the test date both come from the device clock, formatted as "yyyy" and
            // "yyyy-MM-dd".
            ltfdataList.add(new LTFDATA(classId, school_id, sectionId, grpId, noOfDays.getText().toString(), noOfschooldays.getText().toString(), monthId,new SimpleDateFormat("yyyy", Locale.US).format(Calendar.getInstance().getTime()),studentId,studentName, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime()),checkedCompetencies,"0",ltfSchoolInfo ));
            Log.i("jdoe", "==========" + checkedCompetencies);
            LTF_ReportRepositories ltfReportRepositories = new LTF_ReportRepositories(getApplication());
            // The local report stores the same LTFDATA as JSON, together with the school, student
            // name, student id and status "N".
            ltfReportRepositories.insertTestReport(new LTFTestReport(school_id, studentName, new Gson().toJson(new LTFDATA(classId, school_id, sectionId, grpId, noOfDays.getText().toString(), noOfschooldays.getText().toString(), monthId, new SimpleDateFormat("yyyy", Locale.US).format(Calendar.getInstance().getTime()),studentId,  studentName, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime()),checkedCompetencies,"0",ltfSchoolInfo )), "N",studentId));
            if(getIntent().getStringExtra("from").equalsIgnoreCase("Spot Test")) {
                LTF_ReportRepositories spotTestRepositories = new LTF_ReportRepositories(getApplication());
                // In Spot Test mode the spot test entry for this student is also updated. The call
                // passes the "dd-MM-yyyy" date, "Y" and "N", and the "orderId" extra, which
                // defaults to 0.
                spotTestRepositories.updateteSpotTestReport(classId,getIntent().getStringExtra("classname"),sectionId,sectionname,studentId,getIntent().getStringExtra("studentname"),getCurrentDate(),checkedCompetencies,school_id,"Y","N",getIntent().getIntExtra("orderId",0));
            }
                // The checked set is cleared once it is saved, so the next student starts empty
                // and onBackPressed no longer asks for confirmation.
                CustomPreference.with(this).remove("checkedArr");
                AppCommon.showSuccessMessage(this, "Your " + getIntent().getStringExtra("from") + " record has been saved successfully. Please upload it from \"Upload Data\" section.", getIntent().getStringExtra("from") + " Completed").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        // In Spot Test mode the screen held in LTF.appCompatActivity is closed as
                        // well, if it is set.
                        if (getIntent().getStringExtra("from").equalsIgnoreCase("Spot Test") && LTF.appCompatActivity != null) {
                            LTF.appCompatActivity.finish();
                        }
                        finish();
                    }
                });

        }
        else{
            Toast.makeText(this, "Please check at least one competencies", Toast.LENGTH_SHORT).show();
        }
    }

    private void populateRecyclerView() {
        try {
            // Saved answers for this class, student, school, subject and month are handed to the
            // adapter together with the questions.
            ltfStudentAnswers = new LTFStudentAnswersRepo(getApplication()).getStudentAnwerById(classId, studentId, school_id, subjectId, monthId);
            // Questions are reloaded only for a class id below 12; otherwise the list from the
            // previous call is kept, and that list is empty at first. A non-numeric class id
            // throws into the catch below and leaves the screen unchanged.
            if (Integer.parseInt(classId) < 12) {

                ltfQuestionTables = new LTF_Question_Repository(getApplication()).getAllQuestionsByClassIdAndSubId(classId, school_id, subjectId);
            }
            if (ltfQuestionTables.size() > 0) {
                norecordImg.setVisibility(View.GONE);
                questionList.setVisibility(View.VISIBLE);
                btnSubmit.setVisibility(View.VISIBLE);
                // Spot Test mode keeps the group and attendance inputs hidden even when there are
                // questions.
                if (!getIntent().getStringExtra("from").equalsIgnoreCase("Spot Test")) {
                    groupSpinner.setVisibility(View.VISIBLE);
                    no_of_schooldays_text_input.setVisibility(View.VISIBLE);
                    no_of_student_text_input.setVisibility(View.VISIBLE);
                    labelGroupName.setVisibility(View.VISIBLE);
                    labelSkills.setVisibility(View.VISIBLE);
                }
                questionList.setAdapter(new LTFTestAdapter(this, ltfQuestionTables,1,ltfStudentAnswers,"",getApplication(),questionList));
            }
            else {
                // An empty question list hides every input and both buttons and plays the
                // no-record animation instead.
                questionList.setVisibility(View.GONE);
                groupSpinner.setVisibility(View.GONE);
                no_of_schooldays_text_input.setVisibility(View.GONE);
                no_of_student_text_input.setVisibility(View.GONE);
                labelGroupName.setVisibility(View.GONE);
                btnSubmit.setVisibility(View.GONE);
                btnSubmitExit.setVisibility(View.GONE);
                labelSkills.setVisibility(View.GONE);
                norecordImg.setVisibility(View.VISIBLE);
                norecordImg.setAnimation("no_record.json");
                norecordImg.playAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateView() {
        // The tabs are rebuilt from scratch, so repeated calls do not duplicate them.
        tabs.removeAllTabs();
        allSubjects = new LTF_ReportRepositories(getApplication()).getAllSubjects(classId);
        for (String subject : allSubjects) {
            // Each entry is split on the comma and index 1 is the name; names equal to "NA" are
            // skipped, which matches the last-tab rule in the tab listener.
            if(!subject.split(",")[1].equalsIgnoreCase("NA")) {
                tabs.addTab(tabs.newTab().setText(subject.split(",")[1]));
            }

        }
        // currentTab is 0 on the first call. A null tab means no subject produced a tab, so the
        // whole form is hidden and the no-record animation plays.
        tab = tabs.getTabAt(currentTab);
        if (tab != null) {
            tab.select();
        }
        else{
            tabs.setVisibility(View.GONE);
            questionList.setVisibility(View.GONE);
            groupSpinner.setVisibility(View.GONE);
            no_of_schooldays_text_input.setVisibility(View.GONE);
            no_of_student_text_input.setVisibility(View.GONE);
            labelGroupName.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            btnSubmitExit.setVisibility(View.GONE);
            labelSkills.setVisibility(View.GONE);
            norecordImg.setVisibility(View.VISIBLE);
            norecordImg.setAnimation("no_record.json");
            norecordImg.playAnimation();
        }
    }
    /**
     * Day-month-year date for the spot test update, unlike the year-month-day date inside LTFDATA.
     */
    private String getCurrentDate() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        return simpleDateFormat.format(date);
    }

    /**
     * Leaves without the unsaved-changes check; in Spot Test mode it also closes the screen held
     * in LTF.appCompatActivity.
     */
    public void onSuperBackPressed() {
        super.onBackPressed();
        if (getIntent().getStringExtra("from").equalsIgnoreCase("Spot Test") && LTF.appCompatActivity != null) {
            LTF.appCompatActivity.finish();
        }
    }
    @Override
    public void onBackPressed() {
        Log.i("jdoe","====="+CustomPreference.with(this).getStringSet("checkedArr", null));
        // Leaving while checked competencies are still unsaved asks for confirmation: "Exit"
        // clears the set and leaves, and "Not now" stays on this screen.
        if(CustomPreference.with(this).getStringSet("checkedArr", null)!=null && CustomPreference.with(this).getStringSet("checkedArr", null).size()>0) {
            final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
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
                    CustomPreference.with(LTFTestActivity.this).remove("checkedArr");
                    onSuperBackPressed();
                }
            });
            final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
            // The dialog's buttons exist only once it is shown, so the negative button is coloured
            // in the show listener.
            alertDialog.setOnShowListener( new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
                }
            });
            alertDialog.show();
        }
        else {
            onSuperBackPressed();
        }
    }

    /**
     * Abbreviated month name in the device's default locale, read from the clock on each call;
     * used in the validation toasts.
     */
    public static String getCurrentMonthName() {
        Calendar calendar = Calendar.getInstance();
        final SimpleDateFormat month_date = new SimpleDateFormat("MMM");
        return month_date.format(calendar.getTime());
    }

}
