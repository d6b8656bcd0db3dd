/*
 * Shows the action history of one complaint. onCreate reads the "ticket", "compId" and
 * "approvalId" extras from the launching Intent and, when the device is online, getActionHistory
 * posts a request through the shared Retrofit interface in AppCommon. The asynchronous callback
 * hides the loader. On a success status it passes the returned list to setDataInAdapter, which
 * binds it to the RecyclerView through ViewHistoryAdapter. A token-expiry status or any non-200
 * code calls AppCommon.getAuthToken, and other outcomes only show a toast.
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
import com.mibetec.evidyavahini.adapters.ViewHistoryAdapter;
import com.mibetec.evidyavahini.request.grievance.ActionHistoryRequest;
import com.mibetec.evidyavahini.response.grievance.ActionHistoryResponse;
import com.mibetec.evidyavahini.response.grievance.ComplaintActionHistory;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewHistory extends AppCompatActivity{
    Toolbar toolbar;
    RecyclerView recylerView;
    LottieAnimationView loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_history);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        }
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Action History");
        // The subtitle is the ticket text passed by the caller; the title stays fixed.
        getSupportActionBar().setSubtitle(getIntent().getStringExtra("ticket"));
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setSubtitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recylerView = findViewById(R.id.recylerView);
        loader=findViewById(R.id.loader);
        // When offline, only a toast is shown and no request is sent, so the list stays empty.
        if (ConnectionDetector.isConnectingToInternet(this)) {
            loader.setVisibility(View.VISIBLE);
            getActionHistory();
        } else {
            Toast.makeText(this, "No active internet connection found", Toast.LENGTH_SHORT).show();
        }
    }
    //NetworkCall of getting Action History
    private void getActionHistory() {
        loader.setVisibility(View.VISIBLE);
        // Both ids come straight from the Intent extras; "actionHistory" is the first argument of
        // the request object.
        ActionHistoryRequest actionHistoryRequest = new ActionHistoryRequest("actionHistory", getIntent().getStringExtra("compId"), getIntent().getStringExtra("approvalId"));
        Call<ActionHistoryResponse> call = AppCommon.apiInterface.getActionHistoryData(AppCommon.returnHeader(this), actionHistoryRequest);
        // enqueue runs the call in the background, and by default Retrofit on Android delivers
        // these callbacks on the main thread, so the views can be changed directly.
        call.enqueue(new Callback<ActionHistoryResponse>() {
            @Override
            public void onResponse(Call<ActionHistoryResponse> call, Response<ActionHistoryResponse> response) {
                if(response.code() == 200){
                    loader.setVisibility(View.INVISIBLE);
                    ActionHistoryResponse actionHistoryResponse = response.body();
                    // The null check covers an empty body, and the status is compared against
                    // AppCommon.success without regard to case.
                    if (actionHistoryResponse != null && actionHistoryResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        recylerView.setVisibility(View.VISIBLE);
                        setDataInAdapter(actionHistoryResponse.getComplaintActionHistory());
                    }
                    else
                        if (actionHistoryResponse != null && actionHistoryResponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            Toast.makeText(ViewHistory.this,actionHistoryResponse.errorMessage,Toast.LENGTH_SHORT).show();
                            AppCommon.getAuthToken(ViewHistory.this,"");
                        } else {
                            // A null body falls back to the HTTP reason phrase, so the toast
                            // always has some text.
                            Toast.makeText(ViewHistory.this,actionHistoryResponse != null ? actionHistoryResponse.errorMessage : response.message(),Toast.LENGTH_SHORT).show();
                        }
                }
                else  {
                    // Every non-200 code, whatever its value, hides the loader, shows the reason
                    // phrase and asks AppCommon for a new auth token.
                    loader.setVisibility(View.INVISIBLE);
                    Toast.makeText(ViewHistory.this,response.message(),Toast.LENGTH_SHORT).show();
                    AppCommon.getAuthToken(ViewHistory.this,"");

                }
            }
            @Override
            public void onFailure(Call<ActionHistoryResponse> call, Throwable t) {
                // Reached on network or parsing failure, which is why only a generic message is
                // shown.
                loader.setVisibility(View.INVISIBLE);
                Toast.makeText(getApplicationContext(),"Something went wrong! Please try again later.",Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });


    }

    //Initializing Adapter
    private void setDataInAdapter(List<ComplaintActionHistory> complaintActionHistory) {
        // Each call builds a new vertical layout manager and adapter, so a later result replaces
        // the earlier list rather than adding to it.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recylerView.setLayoutManager(mLayoutManager);
        ViewHistoryAdapter viewHistoryAdapter = new ViewHistoryAdapter(ViewHistory.this, complaintActionHistory);
        recylerView.setAdapter(viewHistoryAdapter);
    }
}
