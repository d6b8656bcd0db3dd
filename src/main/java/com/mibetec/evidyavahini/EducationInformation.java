/*
 * Lists a teacher's educational qualifications from the local database. onCreate sets up the
 * toolbar, the Add More button and the list, then asks TeacherMasterRepository for the master
 * rows. onTeacherMasterTaskComplete parses the subject list from those rows, and only after that
 * starts observing the stored TeacherProfile for the saved teacher id. Each time the profile
 * changes, its qualification JSON is parsed and a fresh EduQualDataAdapter is built from that list
 * and the subject list. Because of this order, the subject list is always ready before any adapter
 * is made.
 */
package com.mibetec.evidyavahini;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.adapters.EduQualDataAdapter;
import com.mibetec.evidyavahini.localDB.entities.TeacherMaster;
import com.mibetec.evidyavahini.localDB.entities.TeacherProfile;
import com.mibetec.evidyavahini.localDB.repositories.TeacherMasterRepository;
import com.mibetec.evidyavahini.localDB.repositories.TeacherProfileRepository;
import com.mibetec.evidyavahini.response.masterData.TeacherInfArrResE;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionSubject;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the teacher's educational qualifications, read from the locally stored profile for the saved
 * teacher_id, with the subject names from the teacher master. Add More opens AddEducationalQual for a
 * new qualification; a row's edit opens it with that qualification.
 */
public class EducationInformation extends AppCompatActivity implements TeacherMasterRepository.TeacherMasterTaskCompleted {
    CoordinatorLayout coordinator_layout;
    RecyclerView recyclerView;
    MaterialButton btnAddMore;
    /**
     * Qualifications parsed from the profile's JSON. Each profile change replaces the whole list;
     * it is never edited in place.
     */
    ArrayList<TeacherInfArrResE> teacherInfArrResE = new ArrayList<>();
    /**
     * Subject lookup given to every adapter built here. It is filled in before the profile is
     * observed.
     */
    ArrayList<TakeActionSubject> takeActionSubjectArrayList = new ArrayList<>();
    Toolbar toolbar;
    EduQualDataAdapter eduQualAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_information);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Teacher Information");
        getSupportActionBar().setSubtitle("Educational Qualification");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(v -> EducationInformation.this.finish());

        // Sets up the preference store before onTeacherMasterTaskComplete reads the teacher id
        // from it.
        CustomPreference.with(this);
        btnAddMore = findViewById(R.id.btnAddMore);
        btnAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes an empty "qualification" extra, which AddEducationalQual takes as the
                // new-entry case. A row's edit passes a real qualification instead.
                startActivity(new Intent(EducationInformation.this, AddEducationalQual.class).putExtra("qualification", ""));
            }
        });
        coordinator_layout = findViewById(R.id.coordinator_layout);
        recyclerView = findViewById(R.id.recyclerView);
        // A fixed size lets RecyclerView skip measuring itself again when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The subject names come first; the list is bound in the callback.
        new TeacherMasterRepository(getApplication()).fetchTeacherMaster(this);
    }

    @Override
    public void onTeacherMasterTaskComplete(List<TeacherMaster> result) {
        // Each master row's subject_edu JSON replaces the list rather than adding to it. With
        // several rows, the last row's subjects are kept. With no rows, the starting empty list
        // stays.
        for (int i = 0; i < result.size(); i++) {
            takeActionSubjectArrayList = new Gson().fromJson(result.get(i).getSubject_edu(), new TypeToken<List<TakeActionSubject>>() {
            }.getType());
        }
        // Gson returns null when there is nothing to parse. An empty list here means the adapter
        // never gets null.
        if (takeActionSubjectArrayList == null) {
            takeActionSubjectArrayList = new ArrayList<>();
        }
        // Observed with this activity as the lifecycle owner: an update or a delete stored in the
        // profile shows at once.
        new TeacherProfileRepository(getApplication()).getTeacherProfile(CustomPreference.getString("teacher_id", "")).observe(EducationInformation.this, new Observer<TeacherProfile>() {
            @Override
            public void onChanged(TeacherProfile teacherProfile) {
                // A null profile, meaning none is stored for this id yet, leaves the list as it
                // was.
                if (teacherProfile != null) {
                    teacherInfArrResE = new Gson().fromJson(teacherProfile.getTeacherInfArrResE(), new TypeToken<List<TeacherInfArrResE>>() {
                    }.getType());
                    if (teacherInfArrResE == null) {
                        teacherInfArrResE = new ArrayList<>();
                    }
                    // A new adapter is built on each change rather than updating the old one, so
                    // each adapter holds only the list just parsed.
                    eduQualAdapter = new EduQualDataAdapter(teacherInfArrResE, EducationInformation.this, getApplication(), coordinator_layout, "", takeActionSubjectArrayList);
                    recyclerView.setAdapter(eduQualAdapter);
                    eduQualAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
