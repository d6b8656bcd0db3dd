/*
 * Fetches leave requests from the server's getLeaveRequest action one page at a time and shows
 * them in a list whose adapter is built in "pending" mode. onResume resets paging and loads page 0
 * with a loader, the scroll listener adds later pages, pull-to-refresh reloads page 0 without a
 * loader, and the toolbar filter reloads page 0 for one chosen school. Every fetch goes through
 * getLeaveLists, whose response reaches setDataInAdapter. Those steps share the page index, the
 * loading and end-of-data flags, the appliedLeaves list and the adapter. The school list for the
 * filter comes from the local database on a background thread.
 */
package com.mibetec.evidyavahini;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.adapters.LeaveStatusAadapter;
import com.mibetec.evidyavahini.localDB.AppExecutors;
import com.mibetec.evidyavahini.localDB.DAO.SchoolDataDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.SchoolData;
import com.mibetec.evidyavahini.request.Leave.PendingLeaveReq;
import com.mibetec.evidyavahini.response.Leave.AppliedLeaves;
import com.mibetec.evidyavahini.response.Leave.PendingLeaveRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PendingLeaveList extends AppCompatActivity {
    /**
     * Zero-based page index sent to the server. Pull-to-refresh, resume and Search set it back to
     * 0, and the scroll listener raises it by one for each further page.
     */
    int pgCount = 0;
    /**
     * Written in setDataInAdapter: it gets the whole list size when the adapter is first built,
     * and the size of the newest page on each later append.
     */
    int ReqpgCount = 0;
    /**
     * Page size sent with every request, and also the end-of-data test: a page of 7 items is below
     * 10, so no further page is asked for.
     */
    int pgSize = 10;
    CoordinatorLayout coordinatorLayout;
    SweetAlertDialog dialog;
    LeaveStatusAadapter leaveStatusAadapter;
    RecyclerView recylerView;
    LinearLayoutManager mLinearLayoutManager;
    /**
     * Set when a page comes back shorter than pgSize, which stops the scroll listener from asking
     * for more. Pull-to-refresh, resume and Search clear it again.
     */
    Boolean boolNoMoreItemAvailableForIncoming = false;
    /**
     * Blocks overlapping page requests. It is set before a page request and cleared at the end of
     * setDataInAdapter, or by releasePageRequest when the request brings no data.
     */
    boolean boolLoadingMoreIncoming = false;
    /**
     * The adapter keeps a reference to this list, so appended pages show after a notify. Resume
     * and Search give it a fresh list and null the adapter so both are rebuilt together.
     */
    ArrayList<AppliedLeaves> appliedLeaves = new ArrayList<>();
    MenuItem filterMenu;
    UserData userDetails;
    TeacherUserData userDetailsTeacher;
    AppCompatTextView norecord;
    SchoolDataDao schoolDataDao;
    SwipeRefreshLayout swipeToRefresh;
    /**
     * Index 0 always holds the "--Select School--" placeholder, so spinner position i maps
     * straight to schoolData.get(i). Database rows are appended after it.
     */
    List<SchoolData> schoolData = new ArrayList<>();
    String schoolName = "";
    String schoolId = "";
    String schooludise = "";
    /**
     * School id sent with every request. It is empty when no school is chosen or the placeholder
     * is picked.
     */
    String selectedSchoolId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_leave_list);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setContentInsetStartWithNavigation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar title comes from the "title" intent extra, with "Leaves" as the default.
        if (getIntent().getStringExtra("title") == null) {
            getSupportActionBar().setTitle("Leaves");
        } else {
            getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        }

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(v -> PendingLeaveList.this.finish());
        CustomPreference.with(this);
        // Which user object gets parsed depends on teacher_type. getLeaveLists makes the same "2"
        // check to choose the id it sends, so the two checks must agree or the id would be read
        // from an object that was never set.
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            Gson gson = new Gson();
            CustomPreference.with(this);
            userDetailsTeacher = gson.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
        } else {
            Gson gson = new Gson();
            CustomPreference.with(this);
            userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        }

        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        swipeToRefresh = findViewById(R.id.swipeToRefresh);
        norecord = findViewById(R.id.norecord);
        recylerView = findViewById(R.id.recylerView);
        recylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        swipeToRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimaryDark));
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again from page 0, clears the end flag and fetches after a
                // one-second delay. Passing false means a non-empty result replaces the current
                // rows instead of being appended.
                pgCount = 0;
                boolNoMoreItemAvailableForIncoming = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getLeaveLists(false);
                    }
                }, 1000);
            }
        });
        schoolDataDao = EvvDatabase.getInstance(this).schoolDataDao();
        // Placeholder row whose school id is "0"; choosing it in the spinner clears the filter.
        schoolData.add(new SchoolData("", "", "", "0", "--Select School--", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 0, new Date()));
        // The rows are read off the main thread and appended to the shared list. The filter dialog
        // fills the spinner only once more than the placeholder is present.
        AppExecutors.getInstance().diskIO().execute(() -> {
            schoolData.addAll(schoolDataDao.getAllSchoolList());
        });
    }

    /**
     * Builds a request from the user id, page index, page size and selected school. progressFlag
     * true shows a loader and appends; it is used by resume, scrolling and Search. False is used
     * by refresh, where a non-empty result first clears the list.
     */
    private void getLeaveLists(boolean progressFlag) {
        if (progressFlag) {
            dialog = AppCommon.showLoader(PendingLeaveList.this, "Fetching leave lists");
        }
        PendingLeaveReq pendingLeaveReq;
        pendingLeaveReq = new PendingLeaveReq("getLeaveRequest", CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getVchTeacherId() : userDetails.getUserId(), String.valueOf(pgCount)
                , String.valueOf(pgSize)
                , selectedSchoolId
        );
        Log.d("TAG", "getLeaveStatus: " + new Gson().toJson(pendingLeaveReq));
        AppCommon.apiInterface.getLeaveRequest(AppCommon.returnHeader(this), pendingLeaveReq).enqueue(new Callback<PendingLeaveRes>() {
            @Override
            public void onResponse(Call<PendingLeaveRes> call, final Response<PendingLeaveRes> response) {
                PendingLeaveRes res = response.body();
                if (response.code() == 200) {
                    if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        // The list is cleared only for a refresh that returned items. An empty
                        // refresh keeps the rows already shown.
                        if (res.getResult().size() > 0 && !progressFlag) {
                            appliedLeaves.clear();
                        }
                        setDataInAdapter(res.getResult());
                        // The no-record view is shown only while the list holds no items.
                        norecord.setVisibility(appliedLeaves.isEmpty() ? View.VISIBLE : View.GONE);
                    } else if (res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinatorLayout, PendingLeaveList.this, res.getError_msg());
                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, PendingLeaveList.this, res.getError_msg());
                    }
                    if (swipeToRefresh.isRefreshing()) {
                        swipeToRefresh.setRefreshing(false);
                    }
                    // On success setDataInAdapter has already cleared the loading guard, so
                    // nothing is stepped back. When the status is not success the guard is still
                    // set, so the page index drops back by one.
                    releasePageRequest();
                    dialog.dismissWithAnimation();
                } else if (response.code() == 403) {
                    releasePageRequest();
                    dialog.dismissWithAnimation();
                    AppCommon.showAuthokenMessage(coordinatorLayout, PendingLeaveList.this, response.message());
                } else {
                    releasePageRequest();
                    dialog.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinatorLayout, PendingLeaveList.this, "Unable to process your request! Please try again later.");
                }
            }

            @Override
            public void onFailure(Call<PendingLeaveRes> call, Throwable t) {
                releasePageRequest();
                dialog.dismissWithAnimation();
                AppCommon.showValidMessage(coordinatorLayout, PendingLeaveList.this, "Unable to process your request! Please try again later.");
                // Cancels the failed call after the guard is released and the message is shown.
                call.cancel();
            }
        });
    }


    /**
     * If the loading guard is still set, the page request brought no data, so the guard is
     * cleared and the page index stepped back to ask for the same page again. Also stops the
     * refresh spinner.
     */
    private void releasePageRequest() {
        if (boolLoadingMoreIncoming) {
            boolLoadingMoreIncoming = false;
            pgCount--;
        }
        swipeToRefresh.setRefreshing(false);
    }

    /**
     * The first call, with the adapter null, builds the layout manager, the adapter and the paging
     * scroll listener. Later calls only append and notify. Example: page 0 returns 10 items and
     * the end flag stays false; page 1 returns 3, the flag becomes true and scrolling stops
     * asking.
     */
    private void setDataInAdapter(ArrayList<AppliedLeaves> appliedLeavesData) {
        if (appliedLeavesData.size() < pgSize) {
            boolNoMoreItemAvailableForIncoming = true;
        }
        if (leaveStatusAadapter == null) {
            // While a pull-to-refresh is running, the incoming page goes into a new list instead
            // of joining the old rows.
            if (swipeToRefresh.isRefreshing()) {
                appliedLeaves = new ArrayList<>();
            }
            appliedLeaves.addAll(appliedLeavesData);
            ReqpgCount = appliedLeaves.size();
            mLinearLayoutManager = new LinearLayoutManager(this);
            mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recylerView.setLayoutManager(mLinearLayoutManager);
            leaveStatusAadapter = new LeaveStatusAadapter(this, appliedLeaves, "pending");
            recylerView.setAdapter(leaveStatusAadapter);
            leaveStatusAadapter.notifyDataSetChanged();
            // This listener drives paging. It is attached each time a new adapter is built.
            recylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int visibleItemCount = mLinearLayoutManager.getChildCount();
                    int totalItemCount = mLinearLayoutManager.getItemCount();
                    int pastVisibleItems = mLinearLayoutManager.findFirstVisibleItemPosition();

                    // A page is asked for only when no request is in flight, the end has not been
                    // reached, the last item is on screen and the list has at least 4 items.
                    // Example: 10 items, first visible at 6, 4 visible, 6 + 4 >= 10, so pgCount
                    // goes from 0 to 1.
                    if (!boolLoadingMoreIncoming && !boolNoMoreItemAvailableForIncoming)
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount)
                            if (pastVisibleItems >= 0 && totalItemCount >= 4) {
                                // The guard is set before the request so further scroll events
                                // cannot start a second one.
                                boolLoadingMoreIncoming = true;
                                pgCount++;
                                if (getIntent().getStringExtra("id") == null) {
                                    getLeaveLists(true);
                                } else {
                                    getLeaveLists(true);
                                }
                            }

                }
            });
        } else {
            ReqpgCount = appliedLeavesData.size();
            // The adapter is told whether more data can follow.
            leaveStatusAadapter.setNoMoreDataAvailable(boolNoMoreItemAvailableForIncoming);
            appliedLeaves.addAll(appliedLeavesData);
            leaveStatusAadapter.notifyDataSetChanged();
        }
        if (swipeToRefresh.isRefreshing()) {
            swipeToRefresh.setRefreshing(false);
        }
        // Clearing the guard here keeps releasePageRequest, which runs after this, from stepping
        // back a page that did arrive.
        boolLoadingMoreIncoming = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs when the screen first appears, so it is the first load. Nulling the
        // adapter makes setDataInAdapter rebuild the view and its scroll listener around the new
        // list.
        pgCount = 0;
        boolNoMoreItemAvailableForIncoming = false;
        leaveStatusAadapter = null;
        appliedLeaves = new ArrayList<>();
        appliedLeaves.clear();
        getLeaveLists(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.inbox_filter, menu);
        filterMenu = menu.findItem(R.id.filter_menu);
        // The school filter is shown only when teacher_type is "1".
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("1")) {
            filterMenu.setVisible(true);
        } else {
            filterMenu.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.filter_menu) {
            if (ConnectionDetector.isConnectingToInternet(PendingLeaveList.this)) {
                openSearchDialog();
            } else {
                AppCommon.showWarningMessage(PendingLeaveList.this, "No internet connection found");
            }

        }
        return super.onOptionsItemSelected(item);

    }

    private void openSearchDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_search_school_list_leave, null);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog);
        builder.setView(view);
        AppCompatSpinner spinner = view.findViewById(R.id.type_spinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions above 0 store the chosen school's code, id and name. Position 0, the
                // placeholder, clears the filter.
                if (i > 0) {
                    schooludise = schoolData.get(i).getUdise_Code();
                    selectedSchoolId = schoolData.get(i).getSchool_Id();
                    schoolName = schoolData.get(i).getSchool_Name();
                } else {
                    selectedSchoolId = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The spinner gets its adapter only when database rows have loaded beyond the placeholder.
        if (schoolData.size() > 1) {
            spinner.setVisibility(View.VISIBLE);
            spinner.setAdapter(new SchoolSpinnerAdater(schoolData));
            // The selection is set without firing the listener, so the reads below take the
            // placeholder's values and selectedSchoolId keeps its current value.
            spinner.setSelection(0, false);
            try {
                schoolName = schoolData.get(spinner.getSelectedItemPosition()).getSchool_Name();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                schooludise = schoolData.get(spinner.getSelectedItemPosition()).getUdise_Code();
                schoolId = schoolData.get(spinner.getSelectedItemPosition()).getSchool_Id();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        builder.setPositiveButton("Search", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        // The Cancel button turns red once the dialog is shown.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
            }
        });
        alertDialog.show();
        // Replacing the positive button's listener after show() overrides the builder's Search
        // handler. A tap closes the dialog, resets paging, drops the adapter and reloads page 0
        // with the selected school.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                pgCount = 0;
                boolNoMoreItemAvailableForIncoming = false;
                leaveStatusAadapter = null;
                appliedLeaves = new ArrayList<>();
                appliedLeaves.clear();
                getLeaveLists(true);
            }
        });

    }

    /**
     * Spinner adapter over the school list: the position is the item id, and each row shows the
     * school name. getView inflates a new row on every call, and BaseAdapter uses the same view
     * for the drop-down.
     */
    private class SchoolSpinnerAdater extends BaseAdapter {

        List<SchoolData> schoolData;

        public SchoolSpinnerAdater(List<SchoolData> schoolData) {
            this.schoolData = schoolData;
        }

        @Override
        public int getCount() {
            return schoolData.size();
        }

        @Override
        public Object getItem(int i) {
            return schoolData.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView textView = view.findViewById(R.id.spinner_text);
            textView.setText(schoolData.get(i).getSchool_Name());
            return view;
        }
    }
}
