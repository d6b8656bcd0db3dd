/*
 * Shows the signed-in user's support tickets as a paged list, loaded page by page from the support
 * API, and offers buttons to raise a new ticket. onCreate reads the saved user, wires the views,
 * fetches ticket type data and requests page 1. setDataInAdapter then builds the adapter and a
 * paging scroll listener that asks for the next page when the end of the list comes into view.
 * getSupportListData, onPageNotLoaded and that listener share startpage, boolLoadingMoreIncoming
 * and boolNoMoreItemAvailableForIncoming: startpage holds the newest page asked for, the loading
 * flag stops overlapping requests, and the no-more flag stops paging once a short or empty page
 * arrives. Pull-to-refresh resets all three and drops the adapter, so the reply for page 1
 * rebuilds the list.
 */
package com.mibetec.evidyavahini;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.TicketListingAdapter;
import com.mibetec.evidyavahini.request.SupportRequest.SupportDataRequest;
import com.mibetec.evidyavahini.request.SupportRequest.TicketDataRequest;
import com.mibetec.evidyavahini.response.SupportResponae.AddTicketDataResponse;
import com.mibetec.evidyavahini.response.SupportResponae.SupportDataResponse;
import com.mibetec.evidyavahini.response.SupportResponae.SupportListData;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TicketListingActivity extends AppCompatActivity {

    private ExtendedFloatingActionButton floatingActionButton;
    private MaterialButton btnSupport;
    private AppCompatTextView userDetail_txt;
    private ProgressDialog progressDialog;
    ConstraintLayout norecord;
    SwipeRefreshLayout swipeToRefresh;
    String userData;
    UserData userDetails;
    /**
     * Rows shown by the adapter; each successful page is appended here, and it is cleared only
     * when a pull-to-refresh reply arrives.
     */
    List<SupportListData> compArrayList;
    /**
     * Null until the first page is shown and again after a refresh; setDataInAdapter uses null to
     * decide between building a new adapter with its paging listener and appending to the existing
     * one.
     */
    TicketListingAdapter recyclerDataAdapter;
    LinearLayoutManager mLinearLayoutManager;
    private Toolbar toolbar;
    private RecyclerView mRecyclerView;
    /**
     * Kept so the previous paging listener can be removed before a new one is added after a
     * refresh.
     */
    private RecyclerView.OnScrollListener pagingScrollListener;
    LottieAnimationView loader;
    /**
     * Cleared on refresh; its size is what the first scroll listener compares with the last fully
     * visible row.
     */
    List<SupportListData> supportListData = new ArrayList<>();
    boolean isloading;
    private int page_count = 1;
    private int page_size = 10;//Maximun 10 records will display in the page.
    boolean boolNoMoreItemAvailableForIncoming = false;//flag is true when a page returns fewer items than page_size
    /**
     * True while a next-page request is in flight; set by the paging listener and cleared by
     * setDataInAdapter or onPageNotLoaded.
     */
    boolean boolLoadingMoreIncoming = false;
    /**
     * Page number of the latest request; a reply for any other page is ignored, and a failed page
     * N greater than 1 sets it back to N-1 so the same page is asked for again.
     */
    int startpage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_listing);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat
                    .getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat
                    .getColor(this, R.color.colorPrimaryDark));
        }
        compArrayList = new ArrayList<>();
        CustomPreference.with(this);
        userData = CustomPreference.getString("userData", "");
        // The saved user record supplies the name for the welcome text and the user and
        // designation ids sent with every list request.
        userDetails = new Gson().fromJson(userData, UserData.class);
        loader = findViewById(R.id.loader);
        norecord = findViewById(R.id.norecord);
        mRecyclerView = findViewById(R.id.recylerView);

        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);


        floatingActionButton = findViewById(R.id.btnAddTicket);
        btnSupport = findViewById(R.id.btnSupport);
        userDetail_txt = findViewById(R.id.textUserDetail);
        swipeToRefresh = findViewById(R.id.swipeToRefresh);
        swipeToRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimaryDark));

        final String welcomeText = "Welcome <b>" + userDetails.getUserName() + "</b> your contribution to the school development is much more valuable to make your school proud.Please generate your ticket to see it in action.";
        userDetail_txt.setText(Html.fromHtml(welcomeText));
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Tickets Registered");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Ticket type data is fetched separately from the list; without a connection only the
        // support button is disabled here, and the list check below handles the rest.
        if (ConnectionDetector.isConnectingToInternet(this)) {
            getSupportPriority_TypeData();
        } else {
            Toast.makeText(this, "No Internet Connection Found", Toast.LENGTH_SHORT).show();
            btnSupport.setEnabled(false);
            btnSupport.setClickable(false);
        }


        if (ConnectionDetector.isConnectingToInternet(this)) {
            // Page 1 is requested here and on refresh; later pages come only from the paging
            // listener.
            getSupportListData(page_count, page_size, true);
        } else {
            norecord.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            floatingActionButton.setVisibility(View.GONE);
            Toast.makeText(this, "No Internet Connection Found", Toast.LENGTH_SHORT).show();
        }

        //for adding swipe to refresh
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Resetting the paging state and dropping the adapter makes the reply for page 1
                // build a fresh adapter and listener instead of appending to the old rows.
                page_size = 10;
                startpage = 1;
                page_count = 1;
                boolNoMoreItemAvailableForIncoming = false;
                recyclerDataAdapter = null;
                // The request starts after a one-second delay; the spinner keeps showing until the
                // reply or a failure clears it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getSupportListData(page_count, page_size, false);
                    }
                }, 1000);

            }
        });

        // Hides the add-ticket button while the user scrolls down and shows it again on an upward
        // scroll or once scrolling stops.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d("FAB STSAAT", newState + "");
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    floatingActionButton.show();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d("FAB STSAAT1", dx + ":::" + dy);
                if (dy > 0 && floatingActionButton.getVisibility() == View.VISIBLE) {
                    floatingActionButton.hide();
                } else if (dy < 0 && floatingActionButton.getVisibility() != View.VISIBLE) {
                    floatingActionButton.show();
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Sets isloading once the last row of supportListData is fully visible; the actual
                // next-page requests come from the listener added in setDataInAdapter.
                if (!isloading)
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == supportListData.size() - 1)
                        // here u can display your progress bar or simple progress dialog box
                        isloading = true;
            }
        });

        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TicketListingActivity.this, AddTicketActivity.class));
            }
        });

        btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TicketListingActivity.this, AddTicketActivity.class));
                // Unlike the floating button, this one also closes the list, so leaving the new
                // ticket screen does not return here.
                finish();
            }
        });

    }


    //for fetching the data
    private void getSupportListData(final int pageNumber, int page_size, boolean loaderStatus) {

        // Builds the request for one page from the saved user ids and the stored teacher_type
        // preference; pageNumber is final so the callback can compare it with startpage when the
        // reply arrives.
        loader.setVisibility(View.VISIBLE);
        String userId = userDetails.getUserId();
        String userDesignationId = userDetails.getUserDesignationId();
        String page_number = String.valueOf(pageNumber);
        String pagesize = String.valueOf(page_size);
        CustomPreference.with(TicketListingActivity.this);
        String teacher_type = CustomPreference.getString("teacher_type", "");
        SupportDataRequest supportDataRequest = new SupportDataRequest("getSupportData", userId, userDesignationId, page_number, pagesize, "0", teacher_type);
        AppCommon.apiInterface.getSupportData(AppCommon.returnHeader(this), supportDataRequest).enqueue(new Callback<SupportDataResponse>() {
            @Override
            public void onResponse(Call<SupportDataResponse> call, Response<SupportDataResponse> response) {
                // A reply for a page other than the one last requested (for example a load-more
                // that was pending when a refresh started) is no longer wanted.
                if (pageNumber != startpage) {
                    return;
                }
                try {
                    if (response.code() == 200) {
                        try {
                            if (loader.isShown()) {
                                loader.setVisibility(View.INVISIBLE);
                            }
                            // A refresh reply clears both lists here, so page 1 replaces the old
                            // rows instead of being appended to them.
                            if (swipeToRefresh.isRefreshing()) {
                                swipeToRefresh.setRefreshing(false);
                                compArrayList.clear();
                                supportListData.clear();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SupportDataResponse rd = response.body();
                        // A missing body or a non-success status releases the loading flag and
                        // rolls startpage back through onPageNotLoaded.
                        if (rd == null || !rd.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            onPageNotLoaded(pageNumber);
                            // An empty page means the list is complete, so no further page is
                            // asked for.
                            if (rd != null && AppCommon.norecordfound.equals(rd.getStatus()))
                                boolNoMoreItemAvailableForIncoming = true;
                        }
                        if (rd != null && rd.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            setDataInAdapter(rd.getSupportData());
                            norecord.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            floatingActionButton.setVisibility(View.VISIBLE);
                        } else if (AppCommon.norecordfound.equals(rd.getStatus()) && pageNumber == 1) {
                            norecord.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                            floatingActionButton.setVisibility(View.GONE);
                        }
                    } else if (response.code() == 403) {
                        if (loader.isShown()) {
                            loader.setVisibility(View.INVISIBLE);
                        }
                        Toast.makeText(TicketListingActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                        onPageNotLoaded(pageNumber);
                    } else {
                        onPageNotLoaded(pageNumber);
                    }
                    // Called after every handled status code, including 403 and other failures; an
                    // exception thrown earlier in the handler skips it.
                    AppCommon.getAuthToken(TicketListingActivity.this, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    if (loader.isShown()) {
                        loader.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<SupportDataResponse> call, Throwable t) {
                if (loader.isShown()) {
                    loader.setVisibility(View.INVISIBLE);
                }
                Toast.makeText(getApplicationContext()
                        , "Something went wrong! Please try again later."
                        , Toast.LENGTH_SHORT).show();
                // A failure for a page that is no longer the latest one is ignored, so it cannot
                // roll startpage back.
                if (pageNumber == startpage) {
                    onPageNotLoaded(pageNumber);
                }
                call.cancel();
            }
        });
    }

    // Stops the refresh spinner and lets the same page be requested again.
    private void onPageNotLoaded(int pageNumber) {
        swipeToRefresh.setRefreshing(false);
        boolLoadingMoreIncoming = false;
        // Example: page 3 fails, startpage goes from 3 to 2, and the next scroll to the end adds
        // one and asks for page 3 again; page 1 has no earlier page, so startpage stays 1.
        if (pageNumber > 1) {
            startpage = pageNumber - 1;
        }
    }


    //for getting ticket priority and type data
    private void getSupportPriority_TypeData() {
        // Fetches the ticket types and stores them as JSON under supportType in preferences; a
        // failure only cancels the call and does not affect the list.
        TicketDataRequest requestData = new TicketDataRequest("supportPriority");
        AppCommon.apiInterface.getSupportPriority(AppCommon.returnHeader(this), requestData).enqueue(new Callback<AddTicketDataResponse>() {
            @Override
            public void onResponse(Call<AddTicketDataResponse> call, Response<AddTicketDataResponse> response) {
                try {
                    if (response.code() == 200) {
                        AddTicketDataResponse rd = response.body();
                        if (rd.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            CustomPreference.with(TicketListingActivity.this);
                            CustomPreference.save("supportType", new Gson().toJson(rd.getSupporttype()));
                        }
                    } else {
                        response.code();
                    }
                    AppCommon.getAuthToken(TicketListingActivity.this, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AddTicketDataResponse> call, Throwable t) {
                call.cancel();

            }
        });
    }

    //for showing data on the adapter

    private void setDataInAdapter(List<SupportListData> ticketList) {
        // Fewer rows than page_size marks the last page: with page_size 10, a page of 10 rows
        // leaves paging on, while a page of 7 turns it off.
        if (ticketList.size() < page_size) {
            boolNoMoreItemAvailableForIncoming = true;
        }
        if (recyclerDataAdapter == null) {
            try {
                compArrayList.addAll(ticketList);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Later pages are appended to compArrayList and announced with notifyDataSetChanged,
            // so the adapter is built only once per refresh.
            recyclerDataAdapter = new TicketListingAdapter(TicketListingActivity.this, compArrayList);
            recyclerDataAdapter.setNoMoreDataAvailable(boolNoMoreItemAvailableForIncoming);
            mRecyclerView.setAdapter(recyclerDataAdapter);


            // Removing the old paging listener leaves exactly one after a refresh; two would each
            // request the next page on the same scroll.
            if (pagingScrollListener != null)
                mRecyclerView.removeOnScrollListener(pagingScrollListener);
            mRecyclerView.addOnScrollListener(pagingScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    int mVisibleItemCount = mLinearLayoutManager.getChildCount();
                    int mTotalItemCount = mLinearLayoutManager.getItemCount();
                    int mFirstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

                    //loading more incoming data if required
                    if (boolLoadingMoreIncoming == false && boolNoMoreItemAvailableForIncoming == false && (mVisibleItemCount + mFirstVisibleItem) >= mTotalItemCount
                            && mFirstVisibleItem >= 0 && mTotalItemCount >= 4) {
                        // The flag is set before the request so further scroll events cannot
                        // request the same page again.
                        boolLoadingMoreIncoming = true;
                        startpage = startpage + 1;
                        getSupportListData(startpage, page_size, true);
                    }

                }
            });
        } else {


            //if there is no more data available then update the adapter
            recyclerDataAdapter.setNoMoreDataAvailable(boolNoMoreItemAvailableForIncoming);
            try {
                compArrayList.addAll(ticketList);
            } catch (Exception e) {
                e.printStackTrace();
            }
            recyclerDataAdapter.notifyDataSetChanged();


        }
        // Clearing the flag lets the paging listener ask for the following page.
        boolLoadingMoreIncoming = false;

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Closes with a slide-down exit animation instead of the default transition.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down_back);
    }
}
