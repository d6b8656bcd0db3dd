/*
 * Lists survey drafts marked as synced, through LtfSchooDataAdapter in "ViewMonitoring" mode with
 * an empty report list. onCreate fills draftEntitiesList synchronously from the repository and
 * hands that list to the adapter. It then observes a school-wise LiveData of the same kind of
 * records for as long as the activity's lifecycle allows. Each emission goes through setListData,
 * which refills draftEntitiesList in place and notifies the adapter, and then the empty-state
 * label is updated.
 */
package com.mibetec.evidyavahini;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.LtfSchooDataAdapter;
import com.mibetec.evidyavahini.localDB.entities.LTFTestReport;
import com.mibetec.evidyavahini.localDB.entities.SurveyDraftEntity;
import com.mibetec.evidyavahini.localDB.repositories.SurveyDraftRepository;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class LastFiveSurvey extends AppCompatActivity {
    RecyclerView recyclerView;
    LtfSchooDataAdapter ltfSchooDataAdapter;
    List<SurveyDraftEntity> draftEntitiesList=new ArrayList<>();
    LottieAnimationView loader;
    AppCompatTextView noRecord,message;
    CoordinatorLayout coordinatorLayout;
    Snackbar snackbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_five_survey);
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
            public void onClick(View v) {
                finish();
            }
        });


        loader = findViewById(R.id.loader);
        noRecord = findViewById(R.id.norecord);
        // The loader starts hidden and is handed to the adapter.
        loader.setVisibility(View.GONE);
        recyclerView=findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        draftEntitiesList = new SurveyDraftRepository(getApplication()).getAllSyncedSurveyDraftRecord();
        // The adapter receives this exact list object, which is why setListData refills it rather
        // than assigning a new list.
        ltfSchooDataAdapter = new LtfSchooDataAdapter(new ArrayList<>(), draftEntitiesList, LastFiveSurvey.this, getApplication(), loader,"ViewMonitoring",coordinatorLayout);
        recyclerView.setAdapter(ltfSchooDataAdapter);
        SurveyDraftRepository surveyDraftRepository = new SurveyDraftRepository(getApplication());
        surveyDraftRepository.getAllSyncedSurveyDraftRecordSchoolWise()
                .observe(this, new Observer<List<SurveyDraftEntity>>() {
                    @Override
                    public void onChanged(List<SurveyDraftEntity> surveyDrafts) {
                        setListData(new ArrayList<>(),surveyDrafts);
                        // Reads draftEntitiesList after setListData has refilled it, so the label
                        // follows the newest emission.
                        noRecord.setVisibility(draftEntitiesList.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
        // Checked against the synchronous first load; the observer updates noRecord's
        // visibility on each emission.
        if (draftEntitiesList.isEmpty()){
            noRecord.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Replaces the adapter's rows with draftEntities, and dataItemList plays no part. It resets
     * the adapter on the view and sends a range change carrying the new list as payload, followed
     * by a full data-set change. Exceptions from the adapter are printed and do not reach the
     * observer.
     */
    public void setListData(List<LTFTestReport> dataItemList, List<SurveyDraftEntity> draftEntities) {

        if (draftEntitiesList == null)
            draftEntitiesList = new ArrayList<>();

        // Copying first protects the case where draftEntities is draftEntitiesList itself, because
        // clear() would otherwise empty the source before addAll.
        List<SurveyDraftEntity> incoming = new ArrayList<>(draftEntities);
        draftEntitiesList.clear();
        draftEntitiesList.addAll(incoming);
        try {
            recyclerView.setAdapter(ltfSchooDataAdapter);
            ltfSchooDataAdapter.notifyItemRangeChanged(0, draftEntities.size(), draftEntities);
            ltfSchooDataAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private Snackbar showSnackbar(CoordinatorLayout coordinatorLayout, int duration) {
        Snackbar snackbar = Snackbar.make(coordinatorLayout, "", duration);
        final View layout = getLayoutInflater().inflate(R.layout.offline_layout, null);
        snackbar.getView().setBackgroundColor(Color.WHITE);
        snackbar.getView()
                .setBackground(getResources().getDrawable(R.drawable.card));
        message= layout.findViewById(R.id.message);
        final Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) snackbarLayout.getLayoutParams();
        layoutParams.setMargins(15, 0, 15, 15);
        layoutParams.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
        snackbarLayout.setLayoutParams(layoutParams);
        snackbarLayout.addView(layout, 0);
        return snackbar;
    }
}
