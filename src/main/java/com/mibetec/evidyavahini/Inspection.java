/*
 * Lists the inspection survey modules for one school, with the school name as the toolbar
 * subtitle. SurveyRepositories first loads the school's SurveyModuleWiseQuestion row. Its modules
 * JSON is parsed by Gson into a List of Modules, which is handed to InspectionAdpter. A LiveData
 * query on EvvDatabase for the same school id is then observed. Each non-null emission goes
 * through setListData, which refills that same list in place and tells the adapter to rebind.
 */
package com.mibetec.evidyavahini;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.adapters.InspectionAdpter;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.SurveyModuleWiseQuestion;
import com.mibetec.evidyavahini.localDB.repositories.SurveyRepositories;
import com.mibetec.evidyavahini.response.schoolinspection.Modules;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class Inspection extends AppCompatActivity {
    RecyclerView recyclerView;
    InspectionAdpter inspectionAdpter;
    /**
     * This list object is shared with the adapter, so later updates change its contents rather
     * than replacing the reference.
     */
    List<Modules> modules;
    SurveyModuleWiseQuestion surveyModuleWiseQuestions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getSupportActionBar().setTitle("School Inspection");
        getSupportActionBar().setSubtitle(getIntent().getStringExtra("school_name"));
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        surveyModuleWiseQuestions = new SurveyRepositories(getApplication()).getAllSurveyQuestions(getIntent().getStringExtra("school_id"));
        // The TypeToken subclass keeps the generic List<Modules> type that erasure would otherwise
        // lose, so Gson builds Modules objects rather than maps.
        modules = new Gson().fromJson(surveyModuleWiseQuestions.getModules(), new TypeToken<List<Modules>>() {
        }.getType());

        inspectionAdpter = new InspectionAdpter(modules, this, getApplication(), surveyModuleWiseQuestions, getIntent().getStringExtra("school_name"));
        recyclerView.setAdapter(inspectionAdpter);
        // The observer is bound to this activity's lifecycle, so it receives updates only while
        // the screen is active and is removed when the screen is destroyed.
        EvvDatabase.getInstance(getApplicationContext())
                .schoolInspection()
                .getAllUpadtedSurveyQuestions(getIntent().getStringExtra("school_id")).observe(this, new Observer<SurveyModuleWiseQuestion>() {
            @Override
            public void onChanged(SurveyModuleWiseQuestion schoolDatas) {
                if (schoolDatas != null) {
                    setListData(schoolDatas);
                }
            }
        });

    }

    public void setListData(SurveyModuleWiseQuestion dataItemList) {
        surveyModuleWiseQuestions = dataItemList;
        // Gson returns null for null or empty JSON, so modules can still be null here; a new list
        // is created then.
        if (modules == null)
            modules = new ArrayList<>();
        // Clearing and re-adding keeps the same list instance the adapter holds. For example,
        // three stored modules become positions 0 to 2.
        modules.clear();
        List<Modules> moduleList = new Gson().fromJson(surveyModuleWiseQuestions.getModules(), new TypeToken<List<Modules>>() {
        }.getType());
        modules.addAll(moduleList);
        // Only positions 0 to size-1 of the new list are reported as changed, so each visible row
        // rebinds against the updated modules.
        inspectionAdpter.notifyItemRangeChanged(0, modules.size());
    }
}
