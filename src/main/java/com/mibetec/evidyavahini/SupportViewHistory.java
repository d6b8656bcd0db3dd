/*
 * Shows the action history of one support request. onCreate sets up the toolbar, using an intent
 * extra as subtitle, and calls getActionHistory only when a connection is detected.
 * getActionHistory posts two ids taken from intent extras and hands the returned list to
 * setDataInAdapter, which binds it to the RecyclerView. Errors are reported as toasts.
 */
package com.mibetec.evidyavahini;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.SupportViewHistoryAdapter;
import com.mibetec.evidyavahini.request.SupportRequest.SupportViewHistoryRequest;
import com.mibetec.evidyavahini.response.SupportResponae.ActionHistorySupport;
import com.mibetec.evidyavahini.response.SupportResponae.SupportViewHistoryResponse;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupportViewHistory extends AppCompatActivity {

    RecyclerView recylerView;
    LottieAnimationView loader;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_view_history);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(SupportViewHistory.this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(SupportViewHistory.this, R.color.colorPrimaryDark));
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Action History");
        getSupportActionBar().setSubtitle("" + getIntent().getStringExtra("ticketno"));
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setSubtitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recylerView = findViewById(R.id.recylerView);
        loader = findViewById(R.id.loader);


        // With no connection, only a toast is shown: no request is made and the list stays empty.
        if (ConnectionDetector.isConnectingToInternet(this)) {
            loader.setVisibility(View.VISIBLE);
            getActionHistory();
        } else {
            Toast.makeText(this, "No active internet connection found", Toast.LENGTH_SHORT).show();
        }
    }

    private void getActionHistory() {
        // Sends the "supportActionHistory" action with the ids from the "supportAppId" and
        // "supportApprovalId" extras.
        SupportViewHistoryRequest mSupportViewHistoryRequest = new SupportViewHistoryRequest("supportActionHistory",
                getIntent().getStringExtra("supportAppId"), getIntent().getStringExtra("supportApprovalId"));
        AppCommon.apiInterface.supportActionHistory(AppCommon.returnHeader(this),mSupportViewHistoryRequest).enqueue(new Callback<SupportViewHistoryResponse>() {
            @Override
            public void onResponse(Call<SupportViewHistoryResponse> call, Response<SupportViewHistoryResponse> response) {
                // Hidden before anything is parsed, so the loader disappears on every response
                // path, including when an exception is caught below.
                loader.setVisibility(View.INVISIBLE);
                 try {
                     if(response.code()==200) {
                         SupportViewHistoryResponse mSupportViewHistoryResponse = response.body();
                         // A null body fails both status checks and falls to the last branch,
                         // which shows a generic message.
                         if (mSupportViewHistoryResponse != null && mSupportViewHistoryResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                             recylerView.setVisibility(View.VISIBLE);
                             setDataInAdapter(mSupportViewHistoryResponse.getActionHistorySupport());
                         } else if (mSupportViewHistoryResponse != null && mSupportViewHistoryResponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                             Toast.makeText(SupportViewHistory.this, mSupportViewHistoryResponse.getError_msg(), Toast.LENGTH_SHORT).show();
                             AppCommon.getAuthToken(SupportViewHistory.this, "");
                         } else {
                             Toast.makeText(SupportViewHistory.this, mSupportViewHistoryResponse != null ? mSupportViewHistoryResponse.getError_msg() : "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                         }
                     }else {
                         Toast.makeText(SupportViewHistory.this, response.message(), Toast.LENGTH_SHORT).show();
                         AppCommon.getAuthToken(SupportViewHistory.this, "");
                     }
                 }catch (Exception e) {
                     e.printStackTrace();
                 }
            }

            @Override
            public void onFailure(Call<SupportViewHistoryResponse> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                Toast.makeText(getApplicationContext(), "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });

    }

    /**
     * Creates a new vertical layout manager and adapter on every call, so each successful response
     * replaces the whole list.
     */
    private void setDataInAdapter(List<ActionHistorySupport> compaintDataList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recylerView.setLayoutManager(linearLayoutManager);
        SupportViewHistoryAdapter supportViewHistoryAdapter = new SupportViewHistoryAdapter(this, compaintDataList);
        recylerView.setAdapter(supportViewHistoryAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Runs after finish so that the exit uses the slide-down animation instead of the default
        // one.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down_back);
    }
}
