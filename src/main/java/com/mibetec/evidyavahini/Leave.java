/*
 * Shows the signed-in user's applied leaves as a paged, pull-to-refresh list, with a button to
 * apply for leave and a menu item for the pending list. getLeaveStatus sends one page request
 * built from pgCount and pgSize, and its callback passes the rows to setDataInAdapter. A scroll
 * listener, attached when the first adapter is built, raises pgCount and calls getLeaveStatus
 * again near the end of the list. The paging fields and the list are shared state: refresh resets
 * them, setDataInAdapter advances them, and stopPendingLoad rolls back a failed page. The stored
 * teacher_type decides which user object is filled and which IDs go into the request.
 */
package com.mibetec.evidyavahini;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.adapters.LeaveStatusAadapter;
import com.mibetec.evidyavahini.request.Leave.LeaveStatusReq;
import com.mibetec.evidyavahini.response.Leave.AppliedLeaves;
import com.mibetec.evidyavahini.response.Leave.LeaveStatusRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Leave extends AppCompatActivity {

    /**
     * Created only when getLeaveStatus runs with progressFlag true. The callbacks dismiss
     * whichever loader was stored last.
     */
    SweetAlertDialog dialog;
    CoordinatorLayout coordinatorLayout;
    RecyclerView recylerView;
    /**
     * Filled from the stored JSON only when teacher_type is not "2". Otherwise userDetailsTeacher
     * is filled and this stays null.
     */
    UserData userDetails;
    TeacherUserData userDetailsTeacher;
    LeaveStatusAadapter leaveStatusAadapter;
    /**
     * Zero-based page index sent with each request. Paging raises it by one, refresh resets it to
     * 0, and stopPendingLoad takes it back by one.
     */
    int pgCount = 0;
    /**
     * Holds a row count after setDataInAdapter: the whole list when a fresh adapter is built, and
     * only the new page when rows are appended.
     */
    int ReqpgCount = 0;
    /**
     * Rows per page. A page with fewer rows than this marks the end of the data.
     */
    int pgSize = 10;
    AppCompatTextView norecord;
    /**
     * Set once a page comes back shorter than pgSize. After that, scrolling requests no more
     * pages until a refresh.
     */
    Boolean boolNoMoreItemAvailableForIncoming = false;
    LinearLayoutManager mLinearLayoutManager;
    /**
     * Blocks a second page request while one is still loading. setDataInAdapter clears it after it
     * adds the rows, and stopPendingLoad when the request brings none.
     */
    boolean boolLoadingMoreIncoming = false;
    /**
     * Rows handed to the adapter when it is built and added to on later pages. It is replaced only
     * on the refresh path, while the adapter is null.
     */
    ArrayList<AppliedLeaves> appliedLeaves = new ArrayList<>();
    MenuItem ic_pending_list;
    SwipeRefreshLayout swipeToRefresh;
    ExtendedFloatingActionButton btnApplyLeave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(Leave.this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(Leave.this, R.color.colorPrimaryDark));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setContentInsetStartWithNavigation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getIntent().getStringExtra("title") == null) {
            getSupportActionBar().setTitle("Leave");
        } else {
            getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        }
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Leave.this.finish();
            }
        });
        CustomPreference.with(Leave.this);
        // A teacher_type of "2" reads the stored userData JSON as TeacherUserData. Any other
        // value, including a missing one read as "", uses UserData.
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            userDetailsTeacher = new Gson().fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
        } else {
            userDetails = new Gson().fromJson(CustomPreference.getString("userData", ""), UserData.class);
        }
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        swipeToRefresh = findViewById(R.id.swipeToRefresh);
        norecord = findViewById(R.id.norecord);
        btnApplyLeave = findViewById(R.id.btnApplyLeave);
        recylerView = findViewById(R.id.recylerView);
        // This listener only hides and shows the apply button. The paging listener is added
        // separately in setDataInAdapter.
        recylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Show the button again once scrolling stops
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    btnApplyLeave.show();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //Scroll down detects with dy > 0 or scroll up detects with dy < 0
                if (dy > 0) {
                    if (btnApplyLeave.getVisibility() == View.VISIBLE) {
                        btnApplyLeave.hide();
                    }
                } else if (dy < 0) {
                    if (btnApplyLeave.getVisibility() != View.VISIBLE) {
                        btnApplyLeave.show();
                    }
                }
            }
        });
        // on swipe refresh functionality
        swipeToRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimaryDark));
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Paging is reset at once, so the next request asks for page 0 and the end-of-data
                // flag no longer blocks scrolling.
                pgCount = 0;
                boolNoMoreItemAvailableForIncoming = false;
                // After one second the adapter is dropped and the list replaced, so
                // setDataInAdapter builds a fresh adapter from page 0. progressFlag false skips
                // the loader because the swipe spinner is already showing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        leaveStatusAadapter = null;
                        appliedLeaves = new ArrayList<>();
                        appliedLeaves.clear();
                        getLeaveStatus(false);
                    }
                }, 1000);
            }
        });
        btnApplyLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Leave.this, ApplyLeave.class));
            }
        });
        leaveStatusAadapter = null;
        appliedLeaves = new ArrayList<>();
        appliedLeaves.clear();
        // First load of page 0, with the loader dialog. The adapter is null here, so
        // setDataInAdapter will create it.
        getLeaveStatus(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_leave, menu);
        ic_pending_list = menu.findItem(R.id.ic_pending_list);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The pending list opens only when a connection is found. Otherwise a warning is shown and
        // this screen stays.
        if (item.getItemId() == R.id.ic_pending_list) {
            if (ConnectionDetector.isConnectingToInternet(Leave.this)) {
                startActivity(new Intent(Leave.this, PendingLeaveList.class));
            } else {
                AppCommon.showWarningMessage(Leave.this, "No internet connection found");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void getLeaveStatus(boolean progressFlag) {
        if (progressFlag) {
            dialog = AppCommon.showLoader(Leave.this, "Fetching leave status");
        }
        // The ID and user type come from the teacher object when teacher_type is "2", else from
        // UserData. Page index and size are sent as strings, so page 2 of 10 rows goes as "2" and
        // "10".
        LeaveStatusReq req = new LeaveStatusReq("getLeaveStatus", CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getVchTeacherId() : userDetails.getUserId(), CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getUserType() : userDetails.getUserType(), "", "", String.valueOf(pgCount), String.valueOf(pgSize));
        Log.d("TAG", "getLeaveStatus: " + new Gson().toJson(req));
        AppCommon.apiInterface.getLeaveStatus(AppCommon.returnHeader(Leave.this), req).enqueue(new Callback<LeaveStatusRes>() {
            @Override
            public void onResponse(Call<LeaveStatusRes> call, final Response<LeaveStatusRes> response) {

                LeaveStatusRes res = response.body();
                if (response.code() == 200) {
                    if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        // On a refresh call (progressFlag false), a non-empty page replaces the
                        // list, so earlier rows are not kept. Paging calls keep the list and
                        // append to it.
                        if (res.getResult().size() > 0) {
                            if (!progressFlag) {
                                appliedLeaves = new ArrayList<>();
                            }
                        }
                        setDataInAdapter(res.getResult());
                        norecord.setVisibility(View.GONE);
                        // An empty list makes the no-record label visible.
                        if (res.getResult().size() == 0 && appliedLeaves.isEmpty()) {
                            norecord.setVisibility(View.VISIBLE);
                        }
                    } else if (res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        stopPendingLoad();
                        AppCommon.showAuthokenMessage(coordinatorLayout, Leave.this, res.getError_msg());
                    } else {
                        stopPendingLoad();
                        AppCommon.showValidMessage(coordinatorLayout, Leave.this, res.getError_msg());
                    }

                    if (swipeToRefresh.isRefreshing()) {
                        swipeToRefresh.setRefreshing(false);
                    }
                    dialog.dismissWithAnimation();
                } else if (response.code() == 403) {
                    dialog.dismissWithAnimation();
                    stopPendingLoad();
                    AppCommon.showAuthokenMessage(coordinatorLayout, Leave.this, response.message());
                } else {
                    dialog.dismissWithAnimation();
                    stopPendingLoad();
                    AppCommon.showValidMessage(coordinatorLayout, Leave.this, "Unable to process your request! Please try again later.");
                }
            }

            @Override
            public void onFailure(Call<LeaveStatusRes> call, Throwable t) {
                dialog.dismissWithAnimation();
                stopPendingLoad();
                AppCommon.showValidMessage(coordinatorLayout, Leave.this, "Unable to process your request! Please try again later.");
                call.cancel();
            }
        });
    }

    /**
     * Undoes the page step taken by the paging listener when its request brings no rows, so the
     * next scroll asks for the same page again; for example, pgCount 3 falls back to 2. It also
     * stops the swipe spinner.
     */
    private void stopPendingLoad() {
        if (boolLoadingMoreIncoming) {
            boolLoadingMoreIncoming = false;
            pgCount = pgCount - 1;
        }
        if (swipeToRefresh.isRefreshing()) {
            swipeToRefresh.setRefreshing(false);
        }
    }

    private void setDataInAdapter(ArrayList<AppliedLeaves> appliedLeavesData) {
        // A short page ends paging. With pgSize 10, a page of 7 rows sets the flag, and the
        // listener makes no further requests until refresh clears it.
        if (appliedLeavesData.size() < pgSize) {
            boolNoMoreItemAvailableForIncoming = true;
        }
        // A null adapter means first load or refresh. The list is filled, the layout manager and
        // adapter are built, and the paging listener is attached.
        if (leaveStatusAadapter == null) {
            if (swipeToRefresh.isRefreshing()) {
                appliedLeaves = new ArrayList<>();
            }
            appliedLeaves.addAll(appliedLeavesData);
            ReqpgCount = appliedLeaves.size();

            mLinearLayoutManager = new LinearLayoutManager(Leave.this);
            mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recylerView.setLayoutManager(mLinearLayoutManager);

            leaveStatusAadapter = new LeaveStatusAadapter(Leave.this, appliedLeaves, "leave");
            recylerView.setAdapter(leaveStatusAadapter);
            leaveStatusAadapter.notifyDataSetChanged();

            recylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Load the next page once the end of the list is reached
                    int lastInScreen = 0;
                    int totalItemCount = 0;
                    lastInScreen += mLinearLayoutManager.getChildCount();
                    totalItemCount = mLinearLayoutManager.getItemCount();

                    int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                    // Fires when the last child shown reaches the end of the data and neither flag
                    // blocks it, and only once the list holds at least four rows. Example: 6
                    // children shown from position 14 of 20 items gives 6 + 14 = 20 >= 20, so
                    // pgCount goes from 1 to 2 and the next page is requested.
                    if (!boolLoadingMoreIncoming && !boolNoMoreItemAvailableForIncoming && lastInScreen + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= 4) {
                        // Set before the call so further scroll events do not request the same
                        // page twice.
                        boolLoadingMoreIncoming = true;
                        pgCount = pgCount + 1;

                        // Both branches make the same call, with the loader shown.
                        if (getIntent().getStringExtra("id") == null) {
                            getLeaveStatus(true);
                        } else {
                            getLeaveStatus(true);
                        }
                    }
                }
            });
        } else {
            // Appending path: ReqpgCount holds only this page's size, and the adapter is told
            // whether more pages remain.
            ReqpgCount = appliedLeavesData.size();
            leaveStatusAadapter.setNoMoreDataAvailable(boolNoMoreItemAvailableForIncoming);
            appliedLeaves.addAll(appliedLeavesData);
            leaveStatusAadapter.notifyDataSetChanged();
        }
        if (swipeToRefresh.isRefreshing()) {
            swipeToRefresh.setRefreshing(false);
        }
        // Clearing this lets the paging listener ask for the next page.
        boolLoadingMoreIncoming = false;
    }
}
