/*
 * Lists the students of a chosen class, and optionally a section, for progression to the next
 * session, and shows how many of them have already been progressed. onCreate loads the signed-in
 * user from preferences, starts a remote session check, fills both spinners and then attaches
 * their listeners. Each spinner change calls populateData, which replaces the LiveData query, and
 * every result it emits is passed to setDataList. The fields classId, sectionId, clasName and
 * sectionName are shared by all three methods, and an id of "0" means nothing is selected. The
 * session check compares the server's freeze session with the stored one; when they differ, it
 * asks the user to re-download student data and closes this screen.
 */
package com.mibetec.evidyavahini;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.adapters.StudentProgressionAdapter;
import com.mibetec.evidyavahini.localDB.entities.ProgressionStudentList;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.repositories.ClassInfoRepository;
import com.mibetec.evidyavahini.localDB.repositories.StudentProgressionRepository;
import com.mibetec.evidyavahini.request.student_progression.SchoolSessionInfoReq;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.response.student_progression.SchoolSessionInfoRes;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.LinkedHashMapAdapter;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentProgressionActivity extends AppCompatActivity {

    Toolbar toolbar;
    CoordinatorLayout coordinatorLayout;

    private AppCompatSpinner classSpinner, sectionSpinner;
    private LinkedHashMapAdapter<String, String> classMapAdapter;
    private LinkedHashMapAdapter<String, String> sectionMapAdapter;
    /**
     * Class id to class name, with the placeholder key "0" inserted first so that spinner position
     * 0 means no class; the same map is handed to the list adapter.
     */
    LinkedHashMap<String,String> classMap = new LinkedHashMap<>();
    /**
     * Replaced in accumulateProgressionMaster by the map parsed from the "section_list"
     * preference, with a "0" placeholder put in front; the list adapter is built afterwards, so it
     * receives the replaced map.
     */
    LinkedHashMap<String,String> sectionDetailMap = new LinkedHashMap<>();
    String classId="";
    /**
     * "0" means no section is chosen, and populateData then queries by class only.
     */
    String sectionId = "0";
    String clasName ="";
    String sectionName ="";
    StudentProgressionAdapter progressionAdapter;
    private RecyclerView progressionList;
    /**
     * Shared with the adapter: setDataList clears and refills this same list instance, so the
     * adapter keeps seeing current rows without being rebuilt.
     */
    List<ProgressionStudentList> classTableList = new ArrayList<>();
    AppCompatTextView totaltext,stud_attendance_hint,note;
    /**
     * Holds the current query so that populateData can remove its observers before starting the
     * next one.
     */
    LiveData progressionData ;
    /**
     * Read from preferences in onCreate; schoolFreezeSession is shown in the note and compared
     * with the server value in getSchoolSession.
     */
    String schoolFreezeSession,currentAcademicsession,progressionNextSession;

    UserData userDetails;
    TeacherUserData teacherUserData;
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_progression);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Student Progression");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        CustomPreference.with(this);
        // A teacher_type of "2" parses the stored JSON as TeacherUserData, and any other value
        // parses it as UserData, so only one of the two fields is set; later code repeats the same
        // test to choose which one to read the school id from.
        if(CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")){
            Gson gson = new Gson();
            CustomPreference.with(this);
            teacherUserData = gson.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
        }else {
            Gson gson = new Gson();
            CustomPreference.with(this);
            userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        }

        // The session call saves the server's values under separate "temp" keys, so the values
        // read here are not replaced while this screen is open.
        schoolFreezeSession = CustomPreference.getString("schoolFreezeSession","");
        currentAcademicsession = CustomPreference.getString("currentAcademicSession","");
        progressionNextSession = CustomPreference.getString("progressionNextSession","");

        coordinatorLayout =findViewById(R.id.coordinatorLayout);

        // Must come after the user data is loaded, because the request needs the school id; the
        // reply arrives asynchronously, after onCreate has finished.
        getSchoolSession();

        note = findViewById(R.id.note);
        note.setText(Html.fromHtml("Note: The current acedemic session <b>"+currentAcademicsession+"</b>. Student list for progression session <b>"+schoolFreezeSession+"</b>"));

        totaltext = findViewById(R.id.totaltext);
        stud_attendance_hint = findViewById(R.id.stud_attendance_hint);
        classSpinner = findViewById(R.id.classSpinner);
        sectionSpinner = findViewById(R.id.sectionSpinner);

        // classId still holds its initial empty value here, so the else branch runs;
        // accumulateProgressionMaster, called next, disables the section spinner again once it has
        // an adapter.
        if (classId.equalsIgnoreCase("NA")) {
            sectionSpinner.setEnabled(false);
            sectionSpinner.setSelected(false);
        } else {
            sectionSpinner.setEnabled(true);
            sectionSpinner.setSelected(true);
        }

        // Must run before the adapter is created, because it replaces sectionDetailMap, and the
        // adapter keeps the map it is given.
        accumulateProgressionMaster();

        progressionList = findViewById(R.id.progressionList);
        progressionList.setLayoutManager(new LinearLayoutManager(StudentProgressionActivity.this));
        progressionAdapter = new StudentProgressionAdapter(this,classTableList,getApplication(),classMap,sectionDetailMap);
        progressionList.setAdapter(progressionAdapter);
        progressionAdapter.notifyDataSetChanged();
        progressionList.setVisibility(View.VISIBLE);
        classSpinner.setSelection(0,false);

        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // sectionId is reset with the spinner, so the section listener's placeholder
                // branch does not trigger a second load.
                sectionSpinner.setSelection(0,false);
                sectionId = "0";
                sectionName = "";
                // LinkedHashMapAdapter items are Map.Entry pairs of id and name; picking the
                // placeholder row gives classId "0".
                Map.Entry<String, String> selectedItem = (Map.Entry<String, String>) classSpinner.getSelectedItem();
                classId = selectedItem.getKey();
                clasName = selectedItem.getValue();
                populateData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                sectionSpinner.setEnabled(false);
            }

        });

        sectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Position 0 is the "Select section" placeholder; picking it reloads only if a
                // real section was selected before, which switches back to the class-wide list.
                if(position>0) {
                    Map.Entry<String, String> selectedItem = (Map.Entry<String, String>) sectionSpinner.getSelectedItem();
                    sectionId = selectedItem.getKey();
                    sectionName = selectedItem.getValue();
                    populateData();
                } else if(!sectionId.equalsIgnoreCase("0")) {
                    sectionId = "0";
                    sectionName = "";
                    populateData();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

    }

    /**
     * Runs on each LiveData emission from populateData: it refills the shared list, refreshes the
     * adapter, rewrites the summary and handles the empty case.
     */
    private void setDataList(List<ProgressionStudentList> progressionStudentLists) {

        if (classTableList == null)
            classTableList = new ArrayList<>();

        //set list from db on adapter.
        classTableList.clear();
        progressionAdapter.notifyDataSetChanged();

        classTableList.addAll(progressionStudentLists);

        try {
            progressionAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            progressionAdapter.notifyDataSetChanged();
        }

        // With a section chosen, the summary counts that section and asks ClassInfoRepository for
        // the section's progressed total; with class only, it uses class-wide totals. For example,
        // class "Class 5", section "A" and 30 rows give "Total student in Class 5 | Section A 30."
        // When classId is "0", neither branch runs and the old text stays.
        if(!classId.equalsIgnoreCase("0") && !sectionId.equalsIgnoreCase("0")) {
            totaltext.setText(Html.fromHtml("Total student in " + clasName + " | Section " + sectionName + " <big><b>" + classTableList.size() + "</b></big>." +
                    "\nProgression done for <big><b>" + new ClassInfoRepository(getApplication()).getToatal_ProgressedStudentSection(classId,sectionId) + "</b></big> students"));
        }else if(!classId.equalsIgnoreCase("0") && sectionId.equalsIgnoreCase("0")) {
            totaltext.setText(Html.fromHtml("Total student in " + clasName + " <big><b>" + classTableList.size() + "</b></big>." +
                    "\nProgression done for <big><b>" + new ClassInfoRepository(getApplication()).getToatal_ProgressedStudent(classId) + "</b></big> students"));
        }

        // An empty result warns only when a real class is selected, so the placeholder state stays
        // silent; a non-empty result enables the section spinner, which
        // accumulateProgressionMaster left disabled.
        if(classTableList.size()==0) {
            if(!classId.equalsIgnoreCase("0")) {
                AppCommon.showWarningMessage(this, "No students are available").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                });
            }
        }else {
            sectionSpinner.setEnabled(true);
        }
    }

    /**
     * Asks the server for the school's session info, saves it under "temp" preference keys
     * together with a "serviceCalled" flag of "1", and checks the freeze session against the
     * stored one.
     */
    private void getSchoolSession() {

        // The loader is dismissed in every branch of onResponse and in onFailure.
        final SweetAlertDialog dialog = AppCommon.showLoader(this,"Fetching Session info");

        CustomPreference.with(this);
        SchoolSessionInfoReq request = new SchoolSessionInfoReq("schoolSessionInfo",
                CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntSchoolId() : userDetails.getUserSchoolId());

        AppCommon.apiInterface.schoolSessionInfo(AppCommon.returnHeader(this),request).enqueue(new Callback<SchoolSessionInfoRes>() {
            @Override
            public void onResponse(Call<SchoolSessionInfoRes> call, final Response<SchoolSessionInfoRes> response) {
                // The body is read before the status code is checked; only the first entry of
                // getSchoolSessionInfo is used below.
                SchoolSessionInfoRes res = response.body();
                if (response.code() == 200) {
                    if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        CustomPreference.save("tempschoolFreezeSession",(res.getSchoolSessionInfo().get(0)).getSchoolFreezeSession());
                        CustomPreference.save("tempcurrentAcademicSession",(res.getSchoolSessionInfo().get(0)).getCurrentAcademicSession());
                        CustomPreference.save("tempprogressionNextSession",(res.getSchoolSessionInfo().get(0)).getProgressionNextSession());
                        CustomPreference.save("serviceCalled","1");

                        // On a mismatch, both dialog buttons finish this activity; "Download"
                        // first opens DownloadMasterData. Nothing is shown when the sessions
                        // match.
                        if(!schoolFreezeSession.equalsIgnoreCase((res.getSchoolSessionInfo().get(0)).getSchoolFreezeSession())){
                            AppCommon.showConfirmationMessage(StudentProgressionActivity.this,"Downloading required","Please Re-download \"Student Data\" to proceed.","Later","Download").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    startActivity(new Intent(StudentProgressionActivity.this,DownloadMasterData.class));
                                    sDialog.dismissWithAnimation();
                                    finish();
                                }
                            }).
                                    setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            finish();
                                        }
                                    });
                        }

                    } else if (res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinatorLayout, StudentProgressionActivity.this, res.getError_msg());
                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, StudentProgressionActivity.this, res.getError_msg());
                    }
                    dialog.dismissWithAnimation();
                } else if (response.code() == 403) {
                    dialog.dismissWithAnimation();
                    AppCommon.showAuthokenMessage(coordinatorLayout, StudentProgressionActivity.this, response.message());
                } else {
                    dialog.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinatorLayout, StudentProgressionActivity.this, "Unable to process your request! Please try again later.");
                }

            }

            @Override
            public void onFailure(Call<SchoolSessionInfoRes> call, Throwable t) {
                dialog.dismissWithAnimation();
                AppCommon.showValidMessage(coordinatorLayout, StudentProgressionActivity.this, "Unable to process your request! Please try again later.");
                call.cancel();
            }
        });

    }

    /**
     * Builds the class map from the local repository and the section map from the "section_list"
     * preference, binds each to its spinner with the placeholder selected, and leaves the section
     * spinner disabled.
     */
    private void accumulateProgressionMaster() {
        // Put first so that the LinkedHashMap keeps it at position 0; a class whose id is "0"
        // would overwrite it.
        classMap.put("0","Select class");

        StudentProgressionRepository progressionRepository = new StudentProgressionRepository(getApplication());
        CustomPreference.with(this);
        String schoolId = CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntSchoolId() : userDetails.getUserSchoolId();
        List<SchoolClasses> schoolClasses = progressionRepository.getAllClassess(schoolId);
        for (SchoolClasses schoolClass : schoolClasses) {
            classMap.put(schoolClass.getIntClassId(),schoolClass.getVchClassName());
        }
        // The placeholder is put in front by cloning the parsed map, clearing it, adding "0" and
        // re-adding the copy, because a LinkedHashMap keeps insertion order; any exception is
        // caught and logged.
        sectionDetailMap = getHashMap("section_list");
        try {
            LinkedHashMap<String,String> clonedSectionMap = (LinkedHashMap)sectionDetailMap.clone();
            sectionDetailMap.clear();
            sectionDetailMap.put("0","Select section");
            sectionDetailMap.putAll(clonedSectionMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // classMap always holds at least the placeholder at this point, so this branch runs.
            if (classMap.size() > 0) {
                classMapAdapter = new LinkedHashMapAdapter<String, String>(this, android.R.layout.simple_spinner_item, classMap);
                classMapAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                classSpinner.setAdapter(classMapAdapter);
                classSpinner.setSelection(0, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (sectionDetailMap.size() > 0) {
                sectionMapAdapter = new LinkedHashMapAdapter<String, String>(this, android.R.layout.simple_spinner_item, sectionDetailMap);
                sectionMapAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sectionSpinner.setAdapter(sectionMapAdapter);
                sectionSpinner.setSelection(0, false);
                // The section spinner stays disabled until setDataList receives a non-empty
                // result.
                sectionSpinner.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses the JSON object stored under the given preference key into a LinkedHashMap of
     * strings, which keeps the JSON key order used for the spinner rows.
     */
    private LinkedHashMap<String, String> getHashMap(String str) {
        Gson gson = new Gson();
        CustomPreference.with(this);
        String sectionlistDetails = CustomPreference.getString(str, "");
        Type type = new TypeToken<LinkedHashMap<String, String>>() {
        }.getType();
        return gson.fromJson(sectionlistDetails, type);
    }

    /**
     * Detaches observers from the previous query, so an older result can no longer reach
     * setDataList, then observes a new query by class and section, or by class alone when
     * sectionId is "0"; observers are bound to this activity's lifecycle.
     */
    public void populateData() {

        // Cleared without notifying the adapter; setDataList notifies it when the new query emits.
        classTableList.clear();

        if (progressionData != null) {
            progressionData.removeObservers(this);
        }

        if(!sectionId.equalsIgnoreCase("0")) {
            progressionData = new ClassInfoRepository(getApplication()).getToatal_ProgressionStudent(classId,sectionId);
            progressionData.observe(this, new Observer<List<ProgressionStudentList>>() {
                @Override
                public void onChanged(@Nullable List<ProgressionStudentList> progressionStudentLists) {
                    // Null emissions are ignored, so the list stays as populateData left it.
                    if(progressionStudentLists!=null){
                        setDataList(progressionStudentLists);
                    }
                }
            });
        }else {
            progressionData = new ClassInfoRepository(getApplication()).getToatal_ProgressionStudentByClassId(classId);
            progressionData.observe(this, new Observer<List<ProgressionStudentList>>() {
                @Override
                public void onChanged(@Nullable List<ProgressionStudentList> progressionStudentLists) {
                    if(progressionStudentLists!=null){
                        setDataList(progressionStudentLists);
                    }
                }
            });
        }
    }
}
