/*
 * Shows the students of one class for Learning Tracking Format entry, for a class, month,
 * component and subject passed in the Intent. School, cluster, district and block ids come from
 * Intent extras when school_id is present; otherwise they come from the user profile stored as
 * JSON in CustomPreference. Each onResume asks LTFStudentAnswersRepo for the student list, and the
 * repository answers through onTaskLTFStudentComplete. That callback stores the rows, updates the
 * count and the empty-state animation, then calls populateRecyclerView. populateRecyclerView
 * copies each LTFModelCalss into an LTFModelClassNew for LTFAddAdapter. Because loading runs on
 * every resume, coming back to this screen reloads the list.
 */
package com.mibetec.evidyavahini;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.LTFAddAdapter;
import com.mibetec.evidyavahini.localDB.repositories.LTFStudentAnswersRepo;
import com.mibetec.evidyavahini.models.LTFModelCalss;
import com.mibetec.evidyavahini.models.LTFModelClassNew;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.LinkedHashMapAdapter;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The repository's completion callback is the only path by which student rows reach this screen.
 */
public class LTFAddActivity extends AppCompatActivity implements LTFStudentAnswersRepo.TaskLTFStudentCompleted {
    Toolbar toolbar;
    MenuItem downloadUpdate;
    AppCompatSpinner monthSpinner, classSpinner;
    private LinkedHashMapAdapter<String, String> classMapAdapter;
    Gson gson = new Gson();
    LinkedHashMap<String, String> classMap = new LinkedHashMap<>();
    LinkedHashMap<String, String> subjectMap = new LinkedHashMap<>();
    LottieAnimationView norecordImg;
    MaterialButton label;
    private RecyclerView studentList;
    AppCompatTextView totNoStudents;
    String[] monthArray = new String[]{"--select--", "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    List<LTFModelCalss> ltfStudentAnswers = new ArrayList<>();
    /**
     * These defaults are overwritten in onCreate by the matching Intent extras before onResume
     * first uses them.
     */
    String classId = "0", lastSlectedId = "0", lastSubjectId = "0", monthId = "0", compId = "0", classname = "", subjectId = "";
    ConstraintLayout defaultView;
    UserData userDetails;
    String SCHOOLID = "", clusterId = "", distId = "", blockId = "", school_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ltfadd);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Gson gson = new Gson();
        CustomPreference.with(this);
        // The stored user profile fills the fallback ids, the subtitle name, and the userDetails
        // passed to the adapter.
        userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        if (getIntent() != null) {
            // Whether school_id is present decides the source of all five location values
            // together, so Intent values and profile values are never mixed.
            if (getIntent().getStringExtra("school_id") != null) {
                SCHOOLID = getIntent().getStringExtra("school_id");
                clusterId = getIntent().getStringExtra("clusterId");
                distId = getIntent().getStringExtra("distId");
                blockId = getIntent().getStringExtra("blockId");
                school_name = getIntent().getStringExtra("school_name");
            } else {
                SCHOOLID = userDetails.getUserSchoolId();
                clusterId = userDetails.getUserClusterId();
                distId = userDetails.getUserDistId();
                blockId = userDetails.getUserBlockId();
                school_name = userDetails.getUserSchoolName();
            }
        }
        // Class, month, component and subject are always read from the Intent, whichever branch
        // set the school values.
        classId = getIntent().getStringExtra("classId");
        classname = getIntent().getStringExtra("classname");
        monthId = getIntent().getStringExtra("monthId");
        compId = getIntent().getStringExtra("compId");
        subjectId = getIntent().getStringExtra("subject_id");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Learning Tracking Format");
        getSupportActionBar().setSubtitle(userDetails.getUserName());
        toolbar.inflateMenu(R.menu.menu_ltf);
        studentList = findViewById(R.id.studentList);
        norecordImg = findViewById(R.id.norecordImg);
        label = findViewById(R.id.label);
        totNoStudents = findViewById(R.id.totNoStudents);
        defaultView = findViewById(R.id.defaultView);
        label.setText(getIntent().getStringExtra("subject_name"));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The query runs in onResume rather than onCreate, so rows saved on a screen opened from
        // here show up on return. The fourth argument is passed as an empty string.
        new LTFStudentAnswersRepo(getApplication()).getAllStudentList(LTFAddActivity.this, classId, monthId, compId, "", SCHOOLID);
    }

    private void populateRecyclerView() {
        // Guard used when the method is called directly; the callback already checks the size
        // before calling it.
        if (ltfStudentAnswers.size() > 0) {
            studentList.setVisibility(View.VISIBLE);
            norecordImg.setVisibility(View.GONE);
            // A new layout manager and adapter are attached on each load, replacing the ones set
            // up by earlier resumes.
            studentList.setLayoutManager(new LinearLayoutManager(LTFAddActivity.this));
            // LTFAddAdapter lists LTFModelClassNew rows, so each loaded student is carried over.
            List<LTFModelClassNew> students = new ArrayList<>();
            for (LTFModelCalss answer : ltfStudentAnswers) {
                LTFModelClassNew student = new LTFModelClassNew();
                student.setStudentid(answer.getStudentid());
                student.setStudentnm(answer.getStudentnm());
                student.setAttendance(answer.getAttendence());
                student.setSchooldays(answer.getSchoolDays());
                student.setGroupId(answer.getGroupID());
                student.setSchool_id(answer.getSchool_id());
                students.add(student);
            }
            // The trailing "from", "udiseCode" and "type" values are forwarded straight from the
            // Intent extras, together with the resolved school location ids.
            studentList.setAdapter(new LTFAddAdapter(LTFAddActivity.this, students, classname, classId, compId, monthId, school_name, getApplication(), clusterId, distId, blockId, getIntent().getStringExtra("from"), "", "", 0, userDetails, getIntent().getStringExtra("udiseCode"), getIntent().getStringExtra("type")));
        } else {
            studentList.setVisibility(View.GONE);
            norecordImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onTaskLTFStudentComplete(List<LTFModelCalss> ltfStudentAnswers, String geKey) {
        // The field now refers to the repository's list, so populateRecyclerView reads exactly the
        // rows delivered here.
        this.ltfStudentAnswers = ltfStudentAnswers;
        if (ltfStudentAnswers.size() > 0)
            norecordImg.setVisibility(View.GONE);
        else
            norecordImg.setVisibility(View.VISIBLE);
        // For example, a list of 3 rows shows "3 students"; an empty list shows "0 students" along
        // with the no-record animation.
        totNoStudents.setText(this.ltfStudentAnswers.size() + " students");
        // With no rows, the list is hidden and its previous adapter is left as it was.
        if (this.ltfStudentAnswers.size() > 0)
            populateRecyclerView();
        else
            studentList.setVisibility(View.GONE);
    }
}
