/*
 * Shows one school's certificate-application history as a scrolling list. onCreate reads the
 * school name, the applied-for label and three ids from the launching Intent, titles the toolbar,
 * and binds an empty list to the adapter. Only when a connection is detected does it call
 * getCertificationHistoryDetail. That method sends a request built from the three ids and, in the
 * asynchronous callback, appends the returned rows to the list the adapter already holds, or shows
 * the no-record view or a message. The loader is stopped and hidden at the end of both callbacks.
 */
package com.mibetec.evidyavahini;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.CertificationHistoryDetailAdapter;
import com.mibetec.evidyavahini.request.certification.CertificationHistoryDetailReq;
import com.mibetec.evidyavahini.response.certification.CertHistoryDetailArray;
import com.mibetec.evidyavahini.response.certification.CertificationHistoryDetailRes;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CertificationHistoryDetailActivity extends AppCompatActivity {

    private Toolbar toolbar;
    CoordinatorLayout coordinatorLayout;
    private RecyclerView recyclerView;
    /**
     * The adapter is given this same list instance, so rows added to it in the callback show up
     * once the adapter is notified.
     */
    private ArrayList<CertHistoryDetailArray> certHistoryDetailArrays;
    private CertificationHistoryDetailAdapter certificationHistoryDetailAdapter;
    private AppCompatTextView noRecord;
    private LottieAnimationView loader;
    /**
     * getStringExtra returns null for a missing extra, so these empty defaults are overwritten
     * with null when the launching Intent omits a key.
     */
    String schoolnm = "", appliedFor = "", schoolId = "", certificateId = "", certApprvId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification_history_detail);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CertificationHistoryDetailActivity.this.getWindow().setNavigationBarColor(ContextCompat.getColor(CertificationHistoryDetailActivity.this, R.color.colorPrimaryDark));
            CertificationHistoryDetailActivity.this.getWindow().setStatusBarColor(ContextCompat.getColor(CertificationHistoryDetailActivity.this, R.color.colorPrimaryDark));
        }

        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recylerView);
        noRecord = findViewById(R.id.norecord);
        loader = findViewById(R.id.loader);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);

        setSupportActionBar(toolbar);
        // This fixed title is replaced by the school name inside the try block once the extras are
        // read.
        getSupportActionBar().setTitle("Certification History");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Catching here keeps an exception during title setup from ending onCreate, so the list
        // and the request below are still set up.
        try {
            schoolnm = getIntent().getStringExtra("schoolnm");
            appliedFor = getIntent().getStringExtra("appliedFor");
            schoolId = getIntent().getStringExtra("schoolId");
            certificateId = getIntent().getStringExtra("certificateId");
            certApprvId = getIntent().getStringExtra("certApprvId");

            getSupportActionBar().setTitle(schoolnm);
            getSupportActionBar().setSubtitle("Applied for " + appliedFor);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The up arrow closes this screen and returns to the activity below it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        certHistoryDetailArrays = new ArrayList<>();
        certificationHistoryDetailAdapter = new CertificationHistoryDetailAdapter(CertificationHistoryDetailActivity.this, certHistoryDetailArrays);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(CertificationHistoryDetailActivity.this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(certificationHistoryDetailAdapter);

        // With no connection no request is sent, so the list stays empty and only a warning is
        // shown.
        if (ConnectionDetector.isConnectingToInternet(CertificationHistoryDetailActivity.this)) {
            getCertificationHistoryDetail();
        } else {
            AppCommon.showWarningMessage(CertificationHistoryDetailActivity.this, AppCommon.internet_connection_error);
        }
    }

    /**
     * The first constructor argument names the server action, and the other three are the ids read
     * in onCreate. The header comes from AppCommon.returnHeader, and enqueue runs the call
     * asynchronously.
     */
    private void getCertificationHistoryDetail() {
        loader.setVisibility(View.VISIBLE);
        loader.playAnimation();

        CertificationHistoryDetailReq certificationHistoryDetailReq = new CertificationHistoryDetailReq("getSchoolCertDetailsHistory", schoolId, certificateId, certApprvId);
        AppCommon.apiInterface.CERTIFICATION_HISTORY_DETAIL_RES_CALL(AppCommon.returnHeader(CertificationHistoryDetailActivity.this), certificationHistoryDetailReq).enqueue(new Callback<CertificationHistoryDetailRes>() {
            @Override
            public void onResponse(Call<CertificationHistoryDetailRes> call, Response<CertificationHistoryDetailRes> response) {
                if (response.isSuccessful()) {
                    CertificationHistoryDetailRes res = response.body();
                    // The list starts empty and is filled only here, and this method is called
                    // once from onCreate. Inserting from position 0 with the full size therefore
                    // covers exactly the new rows; with 3 rows, positions 0 to 2 are inserted.
                    if (res != null && res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        noRecord.setVisibility(View.GONE);
                        certHistoryDetailArrays.addAll(res.getData());
                        certificationHistoryDetailAdapter.notifyItemRangeInserted(0, certHistoryDetailArrays.size());
                    } else if (res != null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinatorLayout, CertificationHistoryDetailActivity.this, res.getError_msg());
                    } else {
                        noRecord.setVisibility(View.VISIBLE);
                    }
                } else if (response.code() == 403) {
                    AppCommon.showAuthokenMessage(coordinatorLayout, CertificationHistoryDetailActivity.this, response.message());
                } else {
                    AppCommon.showValidMessage(coordinatorLayout, CertificationHistoryDetailActivity.this, "Unable to process your request, please try again after sometime");
                }
                // Runs after every branch above, so the loader stops whether or not rows arrived.
                loader.pauseAnimation();
                loader.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<CertificationHistoryDetailRes> call, Throwable t) {
                // Reached when no usable response was obtained. The user sees the same message as
                // for an unexpected HTTP code.
                call.cancel();
                AppCommon.showValidMessage(coordinatorLayout, CertificationHistoryDetailActivity.this, "Unable to process your request, please try again after sometime");
                loader.pauseAnimation();
                loader.setVisibility(View.GONE);
            }
        });
    }
}
