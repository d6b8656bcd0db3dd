/*
 * Lists the staff whose attendance can be entered by hand, and shows a no-record image and text
 * when there is nobody to list. onResume reloads on every visit. teacher_type "3" asks
 * TeacherListRepository for all teachers, or for non-teaching staff when the "from" extra says so,
 * and the result arrives through one of the two callbacks. teacher_type "2" fetches only the
 * stored teacher_id record directly and shows that single entry. Each path builds a new
 * Manual_attendance_adapter around the loaded list, and a static field keeps the latest instance
 * until it is destroyed.
 */
package com.mibetec.evidyavahini;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.Manual_attendance_adapter;
import com.mibetec.evidyavahini.localDB.entities.ManualAttendanceEntryEntity;
import com.mibetec.evidyavahini.localDB.entities.TeacherList;
import com.mibetec.evidyavahini.localDB.repositories.TeacherListRepository;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both repository callbacks so either list query can deliver its result to this screen.
 */
public class TeacherManualAttendanceActivity extends AppCompatActivity implements TeacherListRepository.TeacherListTaskCompleted, TeacherListRepository.NonTeacherListTaskCompleted {
    private RecyclerView teachersList;
    ManualAttendanceEntryEntity manualAttendanceEntryEntity;
    /**
     * The callbacks replace this with the list object they receive, so a later clear in onResume
     * empties that same object.
     */
    private List<TeacherList> teacherLists = new ArrayList<>();
    String userData;
    UserData userDetails;
    TeacherUserData userDetailsTeacher;
    Manual_attendance_adapter manual_attendance_adapter;
    private LottieAnimationView norecordImg;
    private AppCompatTextView norecordText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_manual_attendance);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Set on every onCreate, so it points at the newest instance.
        appCompatActivity = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        teachersList = findViewById(R.id.teacherList);
        norecordImg = findViewById(R.id.norecordImg);
        norecordText = findViewById(R.id.norecordText);
        teachersList.setLayoutManager(new LinearLayoutManager(this));
        CustomPreference.with(this);
        userData = CustomPreference.getString("userData", "");
        CustomPreference.with(this);
        // teacher_type "2" parses the stored userData in the TeacherUserData shape; every other
        // type parses it as UserData.
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            userDetailsTeacher = new Gson().fromJson(userData, TeacherUserData.class);

        } else {
            userDetails = new Gson().fromJson(userData, UserData.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Emptied on every resume so that returning here reloads the list instead of appending to
        // it; for type "2" the single record would otherwise be added again.
        teacherLists.clear();
        CustomPreference.with(this);
        // teacher_type values other than "3" and "2" load nothing, so the list and the no-record
        // views keep their current state.
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("3")) {
            // The null check comes first because getStringExtra returns null when the extra is
            // absent; any other value loads the teacher list.
            if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equalsIgnoreCase("Non-Teaching Staff")) {
                TeacherListRepository teacherListRepository = new TeacherListRepository(getApplication());
                teacherListRepository.FetchNonTeacherList(TeacherManualAttendanceActivity.this);

            } else {
                TeacherListRepository teacherListRepository = new TeacherListRepository(getApplication());
                teacherListRepository.FetchTeacherList(TeacherManualAttendanceActivity.this);

            }
        } else if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            TeacherListRepository teacherListRepository = new TeacherListRepository(getApplication());
            CustomPreference.with(this);
            // Unlike the two list queries, this returns the record directly, so the single entry
            // is shown here without a callback. A missing record gives null and the no-record
            // views.
            TeacherList teacherList = teacherListRepository.FetchTeacherById(CustomPreference.getString("teacher_id", ""));

            if (teacherList != null) {
                // Builds a new TeacherList from the 18 values of the fetched record, passed in
                // constructor order.
                teacherLists.add(new TeacherList(teacherList.getTeacherId(), teacherList.get_Name(), teacherList.get_Mobile(), teacherList.get_Email(), teacherList.getBio_data(),
                        teacherList.getTeacher_Deg(), teacherList.getBitBiomatrixStatus(), teacherList.getIntTeacherType(), teacherList.getEmployee_id(), teacherList.getBitManualAttendPermission(),
                        teacherList.getBitExecuseBioAttendance(), teacherList.getIntDistId(), teacherList.getIntBlockId(), teacherList.getIntClusterId(), teacherList.getIntSchoolId(), teacherList.getIntDIETId(), teacherList.getVchDIETCode(),
                        teacherList.getVchUdiseCode()));
                norecordImg.setVisibility(View.GONE);
                norecordText.setVisibility(View.GONE);
                manual_attendance_adapter = new Manual_attendance_adapter(TeacherManualAttendanceActivity.this, teacherLists, TeacherManualAttendanceActivity.this);
                teachersList.setAdapter(manual_attendance_adapter);
            } else {
                norecordImg.setVisibility(View.VISIBLE);
                norecordText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Holds the most recently created instance. onDestroy clears it only while it still points at
     * the instance being destroyed, so an older instance destroyed after a newer one was created
     * leaves the newer one registered.
     */
    public static AppCompatActivity appCompatActivity;

    @Override
    protected void onDestroy() {
        if (appCompatActivity == this) {
            appCompatActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onGetTeacherListTaskComplete(List<TeacherList> teacherListList) {
        if (teacherListList.size() > 0) {
            norecordImg.setVisibility(View.GONE);
            norecordText.setVisibility(View.GONE);
            teacherLists = teacherListList;
            manual_attendance_adapter = new Manual_attendance_adapter(TeacherManualAttendanceActivity.this, teacherLists, TeacherManualAttendanceActivity.this);
            teachersList.setAdapter(manual_attendance_adapter);
        } else {
            norecordImg.setVisibility(View.VISIBLE);
            norecordText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetNonTeacherListTaskComplete(List<TeacherList> teacherListList) {
        if (teacherListList.size() > 0) {
            norecordImg.setVisibility(View.GONE);
            norecordText.setVisibility(View.GONE);
            teacherLists = teacherListList;
            manual_attendance_adapter = new Manual_attendance_adapter(TeacherManualAttendanceActivity.this, teacherLists, TeacherManualAttendanceActivity.this);
            teachersList.setAdapter(manual_attendance_adapter);
        } else {
            norecordImg.setVisibility(View.VISIBLE);
            norecordText.setVisibility(View.VISIBLE);
        }
    }
}
