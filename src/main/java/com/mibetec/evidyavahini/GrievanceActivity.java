/*
 * Shows a paged list of grievances fetched from a server and lets the user refresh it, page
 * further by scrolling, or open a form to post a new one. onCreate reads the stored user JSON into
 * either a teacher or a general user model, then calls loadDashboardData, which calls
 * getGrievanceList, whose reply is handled three seconds later and handed to setDataInAdapter. The
 * paging fields startpage, boolLoadingMoreIncoming and boolNoMoreItemAvailableForIncoming are
 * shared by the scroll listener, the refresh listener and both reply handlers. A refresh resets
 * them and drops the adapter so the next reply rebuilds the list. Replies for a page other than
 * startpage are ignored.
 */
package com.mibetec.evidyavahini;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.GrivanceListingAdapter;
import com.mibetec.evidyavahini.request.grievance.GreivanceCatSubCatData;
import com.mibetec.evidyavahini.request.grievance.GrievanceListRequest;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.grievance.GreivanceCatSubCatResponse;
import com.mibetec.evidyavahini.response.grievance.GrievanceListResponse;
import com.mibetec.evidyavahini.response.grievance.MyAllComplaints;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GrievanceActivity extends AppCompatActivity {
    /**
     * Created on the first successful page and reused to append later pages; set back to null by a
     * refresh so setDataInAdapter builds a fresh one.
     */
    GrivanceListingAdapter recyclerDataAdapter;
    /**
     * Backing list handed to the adapter; later pages are appended to it and it is replaced on a
     * refresh.
     */
    ArrayList<MyAllComplaints> compArrayList;
    /**
     * Page size sent with every request; a reply with fewer items than this marks the last page.
     */
    int pageItemLimit = 10;
    /**
     * Once true, the paging scroll listener stops asking for more pages until a refresh resets it.
     */
    Boolean boolNoMoreItemAvailableForIncoming = false;
    private RecyclerView mRecyclerView;
    /**
     * Kept so the previous paging listener can be removed before a new adapter attaches another
     * one.
     */
    private RecyclerView.OnScrollListener pagingScrollListener;
    /**
     * True while a load-more request is out; blocks the scroll listener from sending a second one.
     */
    boolean boolLoadingMoreIncoming = false;
    SwipeRefreshLayout swipeToRefresh;
    /**
     * One-based number of the page last requested; replies are matched against it to drop stale
     * pages.
     */
    int startpage = 1;
    String userData;
    UserData userDetails;
    AppCompatTextView textUserDetail;
    ConstraintLayout offline;
    AppCompatTextView norecord;
    String username = "";
    LinearLayoutManager mLinearLayoutManager;
    private ExtendedFloatingActionButton floatingActionButton;
    LottieAnimationView loader;
    TeacherUserData userDetailsTeacher;
    /**
     * showFlag is "1" for the own-grievances view and "2" when opened with a title; both values go
     * into every list request, and showFlag also goes to the adapter.
     */
    String showFlag,loginType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grievance);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // With no "title" extra the screen shows the user's own grievances and sends the stored
        // teacher type as loginType; otherwise the caller's title is used and loginType is fixed
        // at "0".
        if (getIntent().getStringExtra("title") == null) {
            getSupportActionBar().setTitle("My Grievances");
            showFlag="1";
            CustomPreference.with(this);
            loginType=CustomPreference.getString("teacher_type", "");
        } else {
            getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
            showFlag="2";
            loginType="0";
        }
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecyclerView = findViewById(R.id.recylerView);
        swipeToRefresh = findViewById(R.id.swipeToRefresh);
        textUserDetail = findViewById(R.id.textUserDetail);
        offline = findViewById(R.id.offline);
        norecord = findViewById(R.id.norecord);
        floatingActionButton = findViewById(R.id.btnAddTicket);
        loader=findViewById(R.id.loader);
        CustomPreference.with(this);
        userData = CustomPreference.getString("userData", "");
        CustomPreference.with(this);
        // A teacher type of "2" fills only userDetailsTeacher and leaves userDetails null,
        // otherwise the reverse; later methods repeat this same preference check to read whichever
        // model was filled.
        if(CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")){
            userDetailsTeacher = new Gson().fromJson(userData, TeacherUserData.class);
            username=userDetailsTeacher.getVchTeacherName();
        }else{
            userDetails = new Gson().fromJson(userData, UserData.class);
            username=userDetails.getUserName();
        }

        compArrayList = new ArrayList<>();
        textUserDetail.setText("Welcome " + username + ", " + "your contribution to the school development is much more valuable to make your school proud.\nPlease generate your grievance to see it in action");
        // When offline neither request is sent and the offline panel replaces the list.
        if (ConnectionDetector.isConnectingToInternet(this)) {
            getCategorySubCatData();
            loadDashboardData(true);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            offline.setVisibility(View.VISIBLE);
            Toast.makeText(this, "No Internet Connection Found", Toast.LENGTH_SHORT).show();
        }

        // Swipe-to-refresh colours
        swipeToRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimaryDark));
        // Hides the add button while scrolling down and shows it again on scrolling up or when
        // scrolling stops.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    floatingActionButton.show();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && floatingActionButton.getVisibility() == View.VISIBLE) {
                    floatingActionButton.hide();
                } else if (dy < 0 && floatingActionButton.getVisibility() != View.VISIBLE) {
                    floatingActionButton.show();
                }
            }
        });
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GrievanceActivity.this, PostGrievanceActivity.class));
                overridePendingTransition(R.anim.right_bottom_up, R.anim.no_animation);
            }
        });
        // Resets paging to page 1 and drops the adapter, then loads after one second without the
        // centre loader, since the swipe spinner is already showing.
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                pageItemLimit = 10;
                startpage = 1;
                boolNoMoreItemAvailableForIncoming = false;
                recyclerDataAdapter = null;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadDashboardData(false);
                    }
                }, 1000);
            }
        });
    }

    private void getCategorySubCatData() {
        // Fetches grievance categories, subcategories, types and subjects and stores each as JSON
        // in preferences; nothing in this class reads them back, and a failed call is only
        // cancelled.
        GreivanceCatSubCatData model = new GreivanceCatSubCatData("getGrievanceCatSubcat");
        Call<GreivanceCatSubCatResponse> call = AppCommon.apiInterface.getGrievanceCatSubCatData(AppCommon.returnHeader(this), model);
        call.enqueue(new Callback<GreivanceCatSubCatResponse>() {
            @Override
            public void onResponse(Call<GreivanceCatSubCatResponse> call, Response<GreivanceCatSubCatResponse> response) {
                if (response.code() == 200) {
                    GreivanceCatSubCatResponse catSubCatResponse = response.body();
                    // All four values are saved only when the body exists and its status matches
                    // AppCommon.success.
                    if (catSubCatResponse != null && catSubCatResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        CustomPreference.with(GrievanceActivity.this);
                        CustomPreference.save("category", new Gson().toJson(catSubCatResponse.getGmsCategoryData()));
                        CustomPreference.with(GrievanceActivity.this);
                        CustomPreference.save("Subcategory", new Gson().toJson(catSubCatResponse.getGmsSubCategoryData()));
                        CustomPreference.with(GrievanceActivity.this);
                        CustomPreference.save("GreivanceType", new Gson().toJson(catSubCatResponse.getGmsTypeofgrievance()));
                        CustomPreference.with(GrievanceActivity.this);
                        CustomPreference.save("grv_subject_data", new Gson().toJson(catSubCatResponse.getGmsSujectData()));
                    }
                }
            }

            @Override
            public void onFailure(Call<GreivanceCatSubCatResponse> call, Throwable t) {
                call.cancel();
            }
        });
    }

    private void loadDashboardData(boolean progressFlag) {
        if (ConnectionDetector.isConnectingToInternet(this)) {
            if (progressFlag)
                loader.setVisibility(View.VISIBLE);
            // Without an "id" extra, "0" is sent as the grievance id.
            if (getIntent().getStringExtra("id") == null) {
                getGrievanceList("0", String.valueOf(startpage), String.valueOf(pageItemLimit));
            } else {
                getGrievanceList(getIntent().getStringExtra("id"), String.valueOf(startpage), String.valueOf(pageItemLimit));
            }
        } else {
            // When offline, the loader and the refresh spinner are stopped so the screen does not
            // keep waiting.
            offline.setVisibility(View.VISIBLE);
            loader.setVisibility(View.INVISIBLE);
            swipeToRefresh.setRefreshing(false);
            Toast.makeText(this, "No active internet connection found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Picks the user id and designation id from whichever user model onCreate filled, builds the
     * request with the paging values and both flags, and handles the reply after a three second
     * delay.
     */
    private void getGrievanceList(String grievanceId, final String pageNumber, String pagelimit) {
        String userid,designationId;
        CustomPreference.with(GrievanceActivity.this);
        if(CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")){
            userid=userDetailsTeacher.getIntTeacherRecordNo();
        }else {
            userid=userDetails.getUserId();
        }
        CustomPreference.with(GrievanceActivity.this);
        if(CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")){
            designationId= userDetailsTeacher.getUser_designation();
        }else{
            designationId=userDetails.getUserDesignationId();
        }
        GrievanceListRequest model = new GrievanceListRequest("getGrievanceData", userid,designationId, grievanceId, pageNumber, pagelimit,showFlag,loginType);
        Log.i("grievance_debug", "==========" + new Gson().toJson(model));
        Call<GrievanceListResponse> call = AppCommon.apiInterface.getGrievanceListData(AppCommon.returnHeader(this), model);
        call.enqueue(new Callback<GrievanceListResponse>() {
            @Override
            public void onResponse(Call<GrievanceListResponse> call, final Response<GrievanceListResponse> response) {
                try {
                    // The whole reply is handled inside a Runnable posted for three seconds later,
                    // so paging state is read at that time, not when the reply arrived.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (loader.isShown())
                                loader.setVisibility(View.INVISIBLE);
                            // A reply for a page other than the one last requested (a load-more
                            // still pending when a refresh started) is no longer wanted.
                            if (!pageNumber.equals(String.valueOf(startpage)))
                                return;
                            // On a success status the list is shown and filled; on token expiry
                            // only the server message is toasted; on "no record" paging stops, and
                            // for page 1 the offline panel stands in for the empty list.
                            if (response.code() == 200) {
                                GrievanceListResponse grievanceListResponse = response.body();
                                if (grievanceListResponse != null && grievanceListResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    offline.setVisibility(View.GONE);
                                    setDataInAdapter(grievanceListResponse.getMyAllComplaints(), swipeToRefresh);
                                } else if (grievanceListResponse != null && grievanceListResponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                                    Toast.makeText(GrievanceActivity.this, grievanceListResponse.errorMessage, Toast.LENGTH_SHORT).show();
                                } else if (grievanceListResponse != null && AppCommon.norecordfound.equals(grievanceListResponse.getStatus())) {
                                    boolNoMoreItemAvailableForIncoming = true;
                                    if (pageNumber.equals("1")) {
                                        offline.setVisibility(View.VISIBLE);
                                        mRecyclerView.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                Toast.makeText(GrievanceActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                            }
                            // setDataInAdapter clears this flag at its end, so if it is still set
                            // the page was not used; startpage is stepped back so the next scroll
                            // asks for the same page again. For example, a failed request for page
                            // 3 returns startpage to 2, and the next scroll requests 3 again.
                            if (boolLoadingMoreIncoming) {
                                boolLoadingMoreIncoming = false;
                                startpage = Math.max(1, startpage - 1);
                            }
                            if (swipeToRefresh.isRefreshing())
                                swipeToRefresh.setRefreshing(false);
                        }
                    }, 3000);
                } catch (Exception e) {
                    e.printStackTrace();
                    loader.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<GrievanceListResponse> call, Throwable t) {
                try {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (loader.isShown())
                                loader.setVisibility(View.INVISIBLE);
                        }
                    }, 3000);
                    // The spinner and the page rollback are only touched when the failed request
                    // is for the current page, which keeps a stale failure from undoing a newer
                    // request.
                    if (swipeToRefresh.isRefreshing() && pageNumber.equals(String.valueOf(startpage)))
                        swipeToRefresh.setRefreshing(false);
                    if (boolLoadingMoreIncoming && pageNumber.equals(String.valueOf(startpage))) {
                        boolLoadingMoreIncoming = false;
                        startpage = Math.max(1, startpage - 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The error toast and the cancel happen for every failure, stale or not.
                Toast.makeText(getApplicationContext(), "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });

    }

    /**
     * Appends one page of complaints. On the first page, or after a refresh, it creates the layout
     * manager, the adapter and the paging scroll listener; on later pages it only appends and
     * notifies the adapter.
     */
    private void setDataInAdapter(List<MyAllComplaints> complaintList, SwipeRefreshLayout swipeToRefresh) {
        // For example, with a limit of 10, a page of 7 items is taken as the last one, so no
        // further page is requested.
        if (complaintList.size() < pageItemLimit) {
            boolNoMoreItemAvailableForIncoming = true;
        }
        Log.i("grievance_debug", "=============" + swipeToRefresh.isRefreshing());
        if (recyclerDataAdapter == null) {
            // A refresh is still spinning at this point, which is why the old items are replaced
            // instead of having the first page appended to them.
            if (swipeToRefresh.isRefreshing()) {
                compArrayList = new ArrayList<>();
            }
            compArrayList.addAll(complaintList);
            mLinearLayoutManager = new LinearLayoutManager(this);
            mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            CustomPreference.with(this);
            // The adapter receives the same user id that the list request used, chosen by the same
            // teacher type check.
            recyclerDataAdapter = new GrivanceListingAdapter(this, compArrayList,showFlag,CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")?userDetailsTeacher.getIntTeacherRecordNo():userDetails.getUserId(),loader);
            recyclerDataAdapter.setNoMoreDataAvailable(boolNoMoreItemAvailableForIncoming);
            mRecyclerView.setAdapter(recyclerDataAdapter);

            // Each refresh creates a new adapter and reaches this branch again; removing the old
            // listener keeps paging listeners from piling up and sending duplicate requests.
            if (pagingScrollListener != null)
                mRecyclerView.removeOnScrollListener(pagingScrollListener);
            mRecyclerView.addOnScrollListener(pagingScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int visibleItemCount = mLinearLayoutManager.getChildCount();
                    int totalItemCount = mLinearLayoutManager.getItemCount();
                    int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                    if (!boolLoadingMoreIncoming && !boolNoMoreItemAvailableForIncoming) {
                        // Fires when the last visible row reaches the end of the list, the layout
                        // has a visible row, and at least 4 items are loaded. For example, 10
                        // items with row 6 first and 4 rows visible gives 6 + 4 = 10, which is at
                        // least 10, so the next page is requested.
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= 4) {
                            // Set before the request goes out. It is cleared at the end of
                            // setDataInAdapter, or when the request does not succeed.
                            boolLoadingMoreIncoming = true;
                            startpage = startpage + 1;
                            if (getIntent().getStringExtra("id") == null) {
                                getGrievanceList("0", String.valueOf(startpage), String.valueOf(pageItemLimit));
                            } else {
                                getGrievanceList(getIntent().getStringExtra("id"), String.valueOf(startpage), String.valueOf(pageItemLimit));
                            }
                        }
                    }
                }
            });
        } else {
            // The adapter is told whether more pages remain before the new items are added and the
            // whole list is redrawn.
            recyclerDataAdapter.setNoMoreDataAvailable(boolNoMoreItemAvailableForIncoming);
            compArrayList.addAll(complaintList);
            recyclerDataAdapter.notifyDataSetChanged();
        }
        if (swipeToRefresh.isRefreshing()) {
            swipeToRefresh.setRefreshing(false);
        }
        // Clearing the flag only here, after the page is in the list, is what lets the reply
        // handler tell a used page from an unused one.
        boolLoadingMoreIncoming = false;
    }
}
