/*
 * Shows the professional qualification entries stored in the local teacher profile and opens a
 * screen to add one. The profile is observed as LiveData by the "teacher_id" preference. Each
 * change with a non-null profile parses the stored JSON string into a list and puts a new adapter
 * on the RecyclerView. The add button starts AddProfessionalQual with an empty "professional"
 * extra.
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

import com.mibetec.evidyavahini.adapters.ProfQualDataAdapter;
import com.mibetec.evidyavahini.localDB.entities.TeacherProfile;
import com.mibetec.evidyavahini.localDB.repositories.TeacherProfileRepository;
import com.mibetec.evidyavahini.response.masterData.TeacherInfArrResP;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class PeofessionalQual extends AppCompatActivity {
    CoordinatorLayout coordinator_layout;
    RecyclerView recyclerView;
    MaterialButton btnAddMore;
    /**
     * Replaced, not appended to, on every profile change, so the list always matches the latest
     * stored JSON.
     */
    ArrayList<TeacherInfArrResP> teacherInfArrResP = new ArrayList<>();
    TeacherProfile teacherProfile;
    Toolbar toolbar;
    ProfQualDataAdapter profQualAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peofessional_qual);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Teacher Information");
        getSupportActionBar().setSubtitle("Professional Qualification");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(v -> PeofessionalQual.this.finish());

        btnAddMore = findViewById(R.id.btnAddMore);
        btnAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty "professional" extra goes to AddProfessionalQual along with the
                // request.
                startActivity(new Intent(PeofessionalQual.this, AddProfessionalQual.class).putExtra("professional", ""));
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        coordinator_layout = findViewById(R.id.coordinator_layout);
        recyclerView = findViewById(R.id.recyclerView);
        // Fixed size is allowed because the adapter only changes the item content, not the
        // RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The observer is tied to this activity's lifecycle, so updates arrive only while it is
        // active and stop when it is destroyed.
        new TeacherProfileRepository(getApplication()).getTeacherProfile(CustomPreference.getString("teacher_id", "")).observe(PeofessionalQual.this, new Observer<TeacherProfile>() {
            @Override
            public void onChanged(TeacherProfile teacherProfile) {
                // A null profile, as when no row exists for the id, leaves the list as it was.
                if (teacherProfile != null) {
                    // The TypeToken keeps the generic element type, so Gson builds
                    // TeacherInfArrResP objects instead of generic maps.
                    teacherInfArrResP = new Gson().fromJson(teacherProfile.getTeacherInfArrResP(), new TypeToken<List<TeacherInfArrResP>>() {
                    }.getType());
                    // The adapter gets the application and coordinator layout too, so it can reach
                    // the repository and show messages; a new one is built on each change.
                    profQualAdapter = new ProfQualDataAdapter(teacherInfArrResP, PeofessionalQual.this, getApplication(), coordinator_layout, "");
                    recyclerView.setAdapter(profQualAdapter);
                    profQualAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
