/*
 * Builds the cook list screen. onCreate sets up the toolbar and a vertical RecyclerView, fixes the
 * financial year and month sent to the server, and parses the stored user JSON with Gson. onResume
 * then calls searchCookDetails, which posts a getCookSalaryData request through Retrofit. On a
 * good reply it passes the cook records to setDataInAdapter, which wraps them in a fresh
 * ActiveCookAdapter. The loader animation is shown while the request runs and is hidden on each
 * outcome path.
 */
package com.mibetec.evidyavahini.activity.mdm;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.adapters.ActiveCookAdapter;
import com.mibetec.evidyavahini.request.MDM.CookListRequest;
import com.mibetec.evidyavahini.response.MDM.CookListResponse;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows every cook of the user's school for the current financial year and month in a vertical
 * list, loaded each time the screen resumes, so a cook added from its button is listed on return.
 */
public class CookList extends AppCompatActivity {
    CoordinatorLayout coordinatorLayout;
    LinearLayoutManager linearLayoutManager;
    RecyclerView recyclerView;
    ActiveCookAdapter activeCookAdapter;
    AppCompatTextView norecord;
    /**
     * Both keys are computed once in onCreate and reused by every onResume request, so a screen
     * left open past a month end keeps asking for the month it was opened in.
     */
    String userData, yearID, monthID;
    /**
     * Parsed in onCreate from the preference stored under userData. It supplies the school id for
     * the request and the school and user ids for the adapter, so onCreate must have run before
     * onResume, which the activity lifecycle ensures.
     */
    UserData userDetails;
    LottieAnimationView loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cook_list);

        //status bar color change
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);

        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        recyclerView = findViewById(R.id.recylerView);
        loader = findViewById(R.id.loader);
        norecord = findViewById(R.id.norecord);


        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setTitle("Cook List");
        findViewById(R.id.btnAddCook).setOnClickListener(v -> startActivity(new Intent(CookList.this, AddCookActivity.class)));

        Calendar c = Calendar.getInstance();

        yearID = getCurrentFinancialYear();
        // Calendar.MONTH is zero-based, so 1 is added: January is sent as "1" and December as "12".
        monthID = "" + (c.get(Calendar.MONTH) + 1);

        CustomPreference.with(this);
        userData = CustomPreference.getString("userData", "");
        userDetails = new Gson().fromJson(userData, UserData.class);
    }

    /**
     * Uses an April-to-March financial year, so January to March belong to the year that began the
     * previous April. For March 2025 the month is 3, so it returns "2024-25"; for April 2025 it
     * returns "2025-26". The second part is the end year modulo 100, zero-padded with %02d, so
     * 2099 to 2100 is written as "2099-00".
     */
    public static String getCurrentFinancialYear() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        return month <= 3 ? (year - 1) + "-" + String.format("%02d", year % 100) : year + "-" + String.format("%02d", (year + 1) % 100);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first start this runs after onCreate, by which time yearID, monthID and userDetails
        // are set.
        searchCookDetails();
    }

    private void setDataInAdapter(ArrayList<CookListResponse.Data> data) {
        // A new adapter is built for each reply and replaces the previous one on the RecyclerView.
        // The loader view is handed to the adapter as well.
        activeCookAdapter = new ActiveCookAdapter(this, data, userDetails.getUserSchoolId(), userDetails.getUserId(), loader);
        recyclerView.setAdapter(activeCookAdapter);
    }

    //************************************SEARCH CRITERIA*******************************************//
    private void searchCookDetails() {
        loader.setVisibility(View.VISIBLE);
        // The arguments, in order, are the action name, the financial year such as "2024-25", the
        // month number as text and the school id. The empty final argument is where
        // CookSalaryActivity passes a cook id.
        CookListRequest cookListRequest = new CookListRequest("getCookSalaryData", yearID, "" + monthID, userDetails.getUserSchoolId(), "");
        Call<CookListResponse> call = AppCommon.apiInterface.viewCookSalary(AppCommon.returnHeader(CookList.this), cookListRequest);
        // enqueue runs the call off the main thread, and Retrofit on Android delivers onResponse
        // and onFailure back on the main thread, so the callbacks can touch views directly.
        call.enqueue(new Callback<CookListResponse>() {
            @Override
            public void onResponse(Call<CookListResponse> call, Response<CookListResponse> response) {
                try {
                    // Two status levels are checked: the HTTP code first, then the status field
                    // inside the body. A body status other than 200 only shows a warning and
                    // leaves any earlier list on screen.
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);
                        CookListResponse model = response.body();
                        // A null body or null data list throws here, inside the try, and ends in
                        // the catch block with the generic message.
                        if (model.getStatus() == 200) {
                            // An empty list replaces any earlier adapter with an empty one and
                            // shows the no-record label.
                            if (model.getData().size() > 0) {
                                setDataInAdapter(model.getData());
                                norecord.setVisibility(View.GONE);
                            } else {
                                setDataInAdapter(model.getData());
                                norecord.setVisibility(View.VISIBLE);
                            }
                        } else {
                            AppCommon.showWarningMessage(CookList.this, "No Data Found");
                        }
                    } else if (response.code() == 403) {
                        loader.setVisibility(View.INVISIBLE);
                        AppCommon.showAuthokenMessage(coordinatorLayout, CookList.this, response.message());
                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, CookList.this, "Unable to process your request! Please try again later.");
                        loader.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppCommon.showValidMessage(coordinatorLayout, CookList.this, "Unable to process your request! Please try again later.");
                    loader.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<CookListResponse> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                AppCommon.showValidMessage(coordinatorLayout, CookList.this, "Unable to process your request! Please try again later.");
            }
        });
    }
}
