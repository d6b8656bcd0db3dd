/*
 * Shows a school's spot test rows for today in a RecyclerView. Setup reads the "type" and
 * "classId" extras and titles the toolbar with the school name. On every onResume it asks
 * LTF_ReportRepositories whether rows exist for today's date and the "school_id" extra. If none
 * exist it inserts 31 blank rows first, then loads them and builds a new SpotTestAdapter with the
 * list and the intent extras. Rows are keyed by the dd-MM-yyyy date string, so a new day starts a
 * fresh set.
 */
package com.mibetec.evidyavahini;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.adapters.SpotTestAdapter;
import com.mibetec.evidyavahini.localDB.entities.SpotTestReport;
import com.mibetec.evidyavahini.localDB.repositories.LTF_ReportRepositories;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SpotTestStudent extends AppCompatActivity {
    List<SpotTestReport> spotTestReportList = new ArrayList<>();
    RecyclerView recyclerView;
    /**
     * These defaults are replaced in onCreate. getStringExtra returns null for an absent extra, so
     * a missing extra leaves null here rather than "" or "0".
     */
    String classId ="", type = "0";
    SpotTestAdapter spotTestAdapter;
    public static AppCompatActivity appCompatActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_test_student);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        // The school name is shown in italic small text inside brackets as the subtitle. A missing
        // extra shows "(null)".
        toolbar.setSubtitle(Html.fromHtml("<i><small>(" + getIntent().getStringExtra("school_name") + ")</small></i>"));


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getStringExtra returns null instead of throwing when an extra is missing, so this catch
        // rarely runs.
        try{
            type = getIntent().getStringExtra("type");
            classId = getIntent().getStringExtra("classId");
        }catch (Exception ignore){

        }

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen reloads the rows from the
        // database and rebuilds the adapter.
        if(new LTF_ReportRepositories(getApplication()).checkRecord(getCurrentDate(),getIntent().getStringExtra("school_id")) >0) {
            spotTestReportList = new LTF_ReportRepositories(getApplication()).getALLSpotTestReport(getCurrentDate(), getIntent().getStringExtra("school_id"));
        }else {
            // Create 31 empty rows for today's date
            for(int i=0;i<31;i++) {
                // Each row's first argument is its 1-based index as a string, "1" to "31". The row
                // also carries today's date, the school id and two "N" values, with every other
                // field empty.
                new LTF_ReportRepositories(getApplication()).insertSpotTestReport(new SpotTestReport("" + (i + 1), "", "","", "", "", "", getCurrentDate(), "",getIntent().getStringExtra("school_id"),"N","N"));
            }
            spotTestReportList = new LTF_ReportRepositories(getApplication()).getALLSpotTestReport(getCurrentDate(),getIntent().getStringExtra("school_id"));
        }

            // The adapter receives the freshly loaded list together with the school, location,
            // freeze-status and UDISE extras, and type and classId from onCreate.
            spotTestAdapter = new SpotTestAdapter(this, spotTestReportList, getIntent().getStringExtra("school_name"), getIntent().getStringExtra("clusterId"),getIntent().getStringExtra("distId"),getIntent().getStringExtra("blockId"),getIntent().getStringExtra("schoolFreezeStatus"),getIntent().getStringExtra("school_id"),getIntent().getStringExtra("udiseCode"),type,classId);
            recyclerView.setAdapter(spotTestAdapter);
            spotTestAdapter.notifyDataSetChanged();

    }

    /**
     * Formats the current date as dd-MM-yyyy with Locale.ENGLISH, which gives ASCII digits
     * whatever the device locale. The result is the key used both for inserting rows and for
     * looking them up.
     */
    private String getCurrentDate() {
        Date c = new Date();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        return df.format(c);
    }
}
