/*
 * Shows a grievance dashboard of cards, each holding a count fetched from the server for the
 * logged-in user; tapping a non-zero card opens GrievanceActivity for that category. On create and
 * on every resume, getPullDataintoDashboard either calls the grievance count API through
 * AppCommon.apiInterface or, when offline, restores the last list cached under the "countData"
 * preference. Both paths store the list in the complaintResult field and pass it to
 * setDashboardItem, which fills the cards by fixed list position. The card listeners read that
 * same field, so the list-based ids they send come from the most recently loaded list.
 */
package com.mibetec.evidyavahini;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.request.grievance.GrievanceDashboardRequest;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.grievance.ComplaintResult;
import com.mibetec.evidyavahini.response.grievance.GrievanceDashboardResponse;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GrievanceDashboard extends AppCompatActivity {
    private ExtendedFloatingActionButton floatingActionButton;
    View dashboardItems;
    LottieAnimationView loader;
    SwipeRefreshLayout swipeToRefresh;

    /**
     * Count labels. Most show one list entry's count directly, while countpending and
     * countresolved show sums computed in setDashboardItem.
     */
    AppCompatTextView count, countresolved, countpending, countresolvedinner, countdiscardedinner;
    AppCompatTextView countnew, countinprocess, countescalated, countforwarded, countreopen;
    /**
     * Tappable cards paired by name with the count labels above; each listener checks its paired
     * label before opening a list.
     */
    CardView totalcount, totalresolved, totalpending, totalresolvedinner, totaldiscardedinner;
    CardView totalnew, totalinprocess, totalescalated, totalforwarded, totalreopen;

    /**
     * Raw JSON of the logged-in user from the "userData" preference, and its parsed form, whose
     * user id and designation id go into every count request.
     */
    String userData;
    UserData userDetails;

    public GrievanceDashboard() {
    }

    /**
     * Most recent count list, replaced by a successful fetch or a cache restore. It starts empty;
     * setDashboardItem and the card listeners index it at positions 0 to 7.
     */
    List<ComplaintResult> complaintResult = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grievance_dashboard);

        // setNavigationBarColor and setStatusBarColor exist only from API 21, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Grievance Dashboard");
        toolbar.setTitleTextColor(Color.WHITE);
        // The up arrow just finishes this activity, returning to whichever screen launched it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        dashboardItems = findViewById(R.id.dashboardItems);
        loader = findViewById(R.id.loader);
        count = findViewById(R.id.count);
        countresolved = findViewById(R.id.countresolved);
        countpending = findViewById(R.id.countpending);
        countresolvedinner = findViewById(R.id.countresolvedinner);
        countdiscardedinner = findViewById(R.id.countdiscardedinner);
        countnew = findViewById(R.id.countnew);
        countinprocess = findViewById(R.id.countinprocess);
        countescalated = findViewById(R.id.countescalated);
        countforwarded = findViewById(R.id.countforwarded);
        countreopen = findViewById(R.id.countreopen);
        totalpending = findViewById(R.id.totalpending);
        totalresolved = findViewById(R.id.totalresolved);
        totalcount = findViewById(R.id.totalcount);
        totalresolvedinner = findViewById(R.id.totalresolvedinner);
        totaldiscardedinner = findViewById(R.id.totaldiscardedinner);
        totalnew = findViewById(R.id.totalnew);
        totalinprocess = findViewById(R.id.totalinprocess);
        totalescalated = findViewById(R.id.totalescalated);
        totalforwarded = findViewById(R.id.totalforwarded);
        totalreopen = findViewById(R.id.totalreopen);
        swipeToRefresh = findViewById(R.id.swipeToRefresh);
        floatingActionButton = findViewById(R.id.btnAddTicket);

        //setting color for swipeToRefresh
        swipeToRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimaryDark));

        //getting userData
        dashboardItems.setVisibility(View.GONE);
        // The cards stay hidden until a fetch or cache restore reveals them. Every preference read
        // or save in this class is preceded by CustomPreference.with on the current context.
        CustomPreference.with(this);
        userData = CustomPreference.getString("userData", "");
        userDetails = new Gson().fromJson(userData, UserData.class);

        // functionalities
        getPullDataintoDashboard(true);
        // pull down to refresh
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passes false because the swipe gesture already shows its own spinner, so the
                // centre loader is not shown as well.
                getPullDataintoDashboard(false);
            }
        });

        totalcount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check compares the text already rendered on the card, so a card showing "0"
                // gives a toast instead of opening an empty list. The id sent is the one the
                // server gave for list entry 0.
                if (!count.getText().toString().trim().equalsIgnoreCase("0"))
                    startActivity(new Intent(GrievanceDashboard.this, GrievanceActivity.class)
                            .putExtra("id", complaintResult.get(0).getId())
                            .putExtra("title", "Total Grievances")
                    );
                else
                    Toast.makeText(GrievanceDashboard.this, "No grievance to display", Toast.LENGTH_SHORT).show();
            }
        });
        totalresolved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closed and open are sums with no list entry of their own, so these two cards
                // send the fixed ids "8" and "9" rather than an id from complaintResult.
                if (!countresolved.getText().toString().trim().equalsIgnoreCase("0"))
                    startActivity(new Intent(GrievanceDashboard.this, GrievanceActivity.class)
                            .putExtra("id", "8")
                            .putExtra("title", "Total Closed Grievances")
                    );
                else
                    Toast.makeText(GrievanceDashboard.this, "No grievance to display", Toast.LENGTH_SHORT).show();
            }
        });
        totalpending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!countpending.getText().toString().trim().equalsIgnoreCase("0"))
                    startActivity(new Intent(GrievanceDashboard.this, GrievanceActivity.class)
                            .putExtra("id", "9")
                            .putExtra("title", "Total Open Grievances")
                    );
                else
                    Toast.makeText(GrievanceDashboard.this, "No grievance to display", Toast.LENGTH_SHORT).show();
            }
        });
        totalresolvedinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each remaining card reads the list entry at the same position that
                // setDashboardItem uses for its label, here entry 1. Keep both places in step if
                // the entry order changes.
                if (!countresolvedinner.getText().toString().trim().equalsIgnoreCase("0"))
                    startActivity(new Intent(GrievanceDashboard.this, GrievanceActivity.class)
                            .putExtra("id", complaintResult.get(1).getId())
                            .putExtra("title", "Resolved Grievances")
                    );
                else
                    Toast.makeText(GrievanceDashboard.this, "No grievance to display", Toast.LENGTH_SHORT).show();
            }
        });
        totaldiscardedinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Discarded reads entry 6, matching countdiscardedinner in setDashboardItem, not
                // the next index after resolved.
                if (!countdiscardedinner.getText().toString().trim().equalsIgnoreCase("0"))
                    startActivity(new Intent(GrievanceDashboard.this, GrievanceActivity.class)
                            .putExtra("id", complaintResult.get(6).getId())
                            .putExtra("title", "Discarded Grievances")
                    );
                else
                    Toast.makeText(GrievanceDashboard.this, "No grievance to display", Toast.LENGTH_SHORT).show();
            }
        });
        totalnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!countnew.getText().toString().trim().equalsIgnoreCase("0"))
                    startActivity(new Intent(GrievanceDashboard.this, GrievanceActivity.class)
                            .putExtra("id", complaintResult.get(2).getId())
                            .putExtra("title", "New Grievances")
                    );
                else
                    Toast.makeText(GrievanceDashboard.this, "No grievance to display", Toast.LENGTH_SHORT).show();
            }
        });
        totalinprocess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!countinprocess.getText().toString().trim().equalsIgnoreCase("0"))
                    startActivity(new Intent(GrievanceDashboard.this, GrievanceActivity.class)
                            .putExtra("id", complaintResult.get(3).getId())
                            .putExtra("title", "In process Grievances")
                    );
                else
                    Toast.makeText(GrievanceDashboard.this, "No grievance to display", Toast.LENGTH_SHORT).show();
            }
        });
        totalescalated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The escalated card opens a list titled On hold, using entry 4's id.
                if (!countescalated.getText().toString().trim().equalsIgnoreCase("0"))
                    startActivity(new Intent(GrievanceDashboard.this, GrievanceActivity.class)
                            .putExtra("id", complaintResult.get(4).getId())
                            .putExtra("title", "On hold Grievances")
                    );
                else
                    Toast.makeText(GrievanceDashboard.this, "No grievance to display", Toast.LENGTH_SHORT).show();
            }
        });
        totalforwarded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!countforwarded.getText().toString().trim().equalsIgnoreCase("0"))
                    startActivity(new Intent(GrievanceDashboard.this, GrievanceActivity.class)
                            .putExtra("id", complaintResult.get(5).getId())
                            .putExtra("title", "Forwarded Grievances")
                    );
                else
                    Toast.makeText(GrievanceDashboard.this, "No grievance to display", Toast.LENGTH_SHORT).show();
            }
        });
        totalreopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reopen card opens a list titled Assigned Grievances, using entry 7's id.
                if (!countreopen.getText().toString().trim().equalsIgnoreCase("0"))
                    startActivity(new Intent(GrievanceDashboard.this, GrievanceActivity.class)
                            .putExtra("id", complaintResult.get(7).getId())
                            .putExtra("title", "Assigned Grievances")
                    );
                else
                    Toast.makeText(GrievanceDashboard.this, "No grievance to display", Toast.LENGTH_SHORT).show();
            }
        });

        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the post form with a slide-up transition. When the user returns, onResume
                // reloads the counts.
                startActivity(new Intent(GrievanceDashboard.this, PostGrievanceActivity.class));
                overridePendingTransition(R.anim.right_bottom_up, R.anim.no_animation);
            }
        });

    }

    /**
     * Chooses between a live fetch and the cached list. showLoad decides whether the centre loader
     * appears, and getDashboardCount hides it again in both callbacks. Offline, the swipe spinner
     * is stopped at once. If a non-empty "countData" string exists, it is parsed back into
     * complaintResult with a TypeToken, because Gson needs the generic list type to build
     * ComplaintResult elements.
     */
    private void getPullDataintoDashboard(boolean showLoad) {
        if (ConnectionDetector.isConnectingToInternet(this)) {
            if (showLoad)
                loader.setVisibility(View.VISIBLE);
            getDashboardCount();
        } else {
            Toast.makeText(this, "No active internet connection found", Toast.LENGTH_SHORT).show();
            swipeToRefresh.setRefreshing(false);
            CustomPreference.with(this);
            if (!CustomPreference.getString("countData", "").equalsIgnoreCase("")) {
                CustomPreference.with(this);
                String storedData = CustomPreference.getString("countData", "");
                Log.d("TAG", "onCreate: " + storedData);
                complaintResult = new Gson().fromJson(storedData, new TypeToken<List<ComplaintResult>>() {
                }.getType());
                setDashboardItem(complaintResult);
                // The cache path reveals the cards and hides the loader itself, since no network
                // callback follows to do it.
                dashboardItems.setVisibility(View.VISIBLE);
                loader.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Sends the "getGrievanceCount" action with the user's id and designation id, using headers
     * from AppCommon.returnHeader. Retrofit's enqueue delivers the reply on the Android main
     * thread, so the callbacks can touch views directly.
     */
    private void getDashboardCount() {
        GrievanceDashboardRequest grievanceDashboardRequest =
                new GrievanceDashboardRequest("getGrievanceCount", userDetails.getUserId(), userDetails.getUserDesignationId());
        Log.d("TAG", "getDashboardCount: " + userDetails.getUserId() + userDetails.getUserDesignationId());
        Call<GrievanceDashboardResponse> call = AppCommon.apiInterface.getGrievanceDashboardData(AppCommon.returnHeader(this), grievanceDashboardRequest);
        call.enqueue(new Callback<GrievanceDashboardResponse>() {
            @Override
            public void onResponse(
                    Call<GrievanceDashboardResponse> call, Response<GrievanceDashboardResponse> response) {
                // Indicators are cleared first, so neither spinner stays up whatever the outcome
                // below.
                try {
                    if (loader.isShown())
                        loader.setVisibility(View.INVISIBLE);
                    if (swipeToRefresh.isRefreshing())
                        swipeToRefresh.setRefreshing(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Only HTTP 200 is parsed. Any other code shows the response message and
                    // requests a new auth token.
                    if (response.code() == 200) {
                        GrievanceDashboardResponse dashboardResponse = response.body();
                        if (dashboardResponse != null && dashboardResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            dashboardItems.setVisibility(View.VISIBLE);
                            // The list is assigned to the field and cached as JSON before
                            // rendering, so the card listeners and the offline path both use this
                            // reply.
                            complaintResult = dashboardResponse.getComplaintResult();
                            CustomPreference.with(GrievanceDashboard.this);
                            CustomPreference.save("countData", new Gson().toJson(complaintResult));
                            setDashboardItem(dashboardResponse.getComplaintResult());
                        } else if (dashboardResponse != null && dashboardResponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            Toast.makeText(GrievanceDashboard.this, dashboardResponse.errorMessage, Toast.LENGTH_SHORT).show();
                            AppCommon.getAuthToken(GrievanceDashboard.this, "");
                        } else
                            Toast.makeText(GrievanceDashboard.this, dashboardResponse != null ? dashboardResponse.errorMessage : "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(GrievanceDashboard.this, response.message(), Toast.LENGTH_SHORT).show();
                        AppCommon.getAuthToken(GrievanceDashboard.this, "");
                    }
                } catch (Exception e) {
                    // Any exception here, including a parse error inside setDashboardItem, is only
                    // logged. The cards keep whatever values they had.
                    e.printStackTrace();
                }
            }

            // On network failure the indicators are cleared, a generic toast is shown and the call
            // is cancelled. Unlike the offline branch, this path does not load the cached list.
            @Override
            public void onFailure(Call<GrievanceDashboardResponse> call, Throwable t) {
                try {
                    if (loader.isShown())
                        loader.setVisibility(View.INVISIBLE);
                    if (swipeToRefresh.isRefreshing())
                        swipeToRefresh.setRefreshing(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(getApplicationContext(), "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });

    }

    /**
     * Fills the labels by fixed position, so the list must hold at least eight entries whose
     * counts parse as integers. Open is entries 2+3+4+5+7, closed is 1+6, and total is entry 0 as
     * sent. Example: counts 20,6,3,4,2,1,1,3 give open 3+4+2+1+3 = 13, closed 6+1 = 7 and total
     * 20.
     */
    private void setDashboardItem(List<ComplaintResult> complaintResult) {
        count.setText(complaintResult.get(0).getCount());
        countresolvedinner.setText(complaintResult.get(1).getCount());
        countnew.setText(complaintResult.get(2).getCount());
        countinprocess.setText(complaintResult.get(3).getCount());
        countescalated.setText(complaintResult.get(4).getCount());
        countforwarded.setText(complaintResult.get(5).getCount());
        countdiscardedinner.setText(complaintResult.get(6).getCount());
        countreopen.setText(complaintResult.get(7).getCount());
        countpending.setText(String.valueOf(Integer.parseInt(complaintResult.get(2).getCount())+
                Integer.parseInt(complaintResult.get(3).getCount())+
                Integer.parseInt(complaintResult.get(4).getCount())+
                Integer.parseInt(complaintResult.get(5).getCount())+
                Integer.parseInt(complaintResult.get(7).getCount())));
        countresolved.setText(String.valueOf(Integer.parseInt(complaintResult.get(1).getCount())+
                Integer.parseInt(complaintResult.get(6).getCount())));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate as well, so a first start triggers two loads. It also refreshes the
        // counts whenever the user comes back from a grievance list or the post form.
        getPullDataintoDashboard(true);
    }
}
