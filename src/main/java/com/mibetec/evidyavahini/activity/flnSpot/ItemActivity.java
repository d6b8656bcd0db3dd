/*
 * Shows the assessment items for one learning outcome in a vertical list, fetched from the server
 * when the screen opens and again from the refresh menu. onCreate reads the outcome, school,
 * class, subject and student values from the launch extras, wires the toolbar and views, and
 * starts getSpotItemList if a connection is present. getSpotItemList shows the loader, posts the
 * outcome ID, and on a usable reply fills itemData and sets a new ItemListAdapter. That adapter is
 * also handed the loader, the snackbar host and the identity strings. Every other outcome shows
 * the "No Record Found!" empty state.
 */
package com.mibetec.evidyavahini.activity.flnSpot;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.adapters.flnSpot.ItemListAdapter;
import com.mibetec.evidyavahini.models.flnSpot.SpotItem;
import com.mibetec.evidyavahini.request.flnSpot.SpotItemRequest;
import com.mibetec.evidyavahini.response.flnSpot.SpotItemResponse;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    LottieAnimationView loader, norecordImg;
    CoordinatorLayout coordinatorLayout;
    AppCompatTextView nodatafound;
    /**
     * Backing list for the adapter. It is cleared and refilled only when a reply has code 200 and
     * at least one item; an empty or failed reply leaves it unchanged.
     */
    List<SpotItem> itemData = new ArrayList<>();
    ItemListAdapter itemListAdapter;
    /**
     * These identity strings default to "" and stay that way if the extras are missing; they are
     * not sent in the request but are passed through to every adapter built.
     */
    String intSchoolId = "";
    String intClassId = "";
    String intSubjectId = "";
    String intStudentId = "";
    String vchStudentName = "";
    /**
     * The only value sent to the server. Bundle.getInt yields 0 when the key is absent, so a
     * launch without "intLoId" requests outcome 0.
     */
    int intLoId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);

        // Bar colours are set only on API 21 and above; older devices keep the theme colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        // Both the up arrow and this listener just finish the activity, returning to whatever
        // launched it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getSupportActionBar().setTitle("FLN Item List");

        Bundle extras = getIntent().getExtras();

        // With no extras bundle, the first getString throws a NullPointerException caught here,
        // and every field keeps its default. A single absent string key yields null rather than
        // "".
        try {
            intSchoolId = extras.getString("intSchoolId");
            intClassId = extras.getString("intClassId");
            intStudentId = extras.getString("intStudentId");
            intSubjectId = extras.getString("intSubjectId");
            vchStudentName = extras.getString("vchStudentName");
            intLoId = extras.getInt("intLoId");
        } catch (Exception e) {
            e.printStackTrace();
        }

        recyclerView = findViewById(R.id.recyclerView);

        loader = findViewById(R.id.loader);
        norecordImg = findViewById(R.id.norecordImg);
        nodatafound = findViewById(R.id.nodatafound);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The "" + prefix turns a null ID into the text "null" instead of failing inside Log.
        Log.e("SchoolID", "" + intSchoolId);

        // Without a connection no request is made and the list stays empty; the refresh menu item
        // is the way to try again.
        if (ConnectionDetector.isConnectingToInternet(this)) {
            getSpotItemList();
        } else {
            AppCommon.showWarningMessage(this, "No Internet Connection.\n");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.refresh_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Refresh sends the same request again. Each successful reply replaces the contents of
        // itemData, and a new adapter is built over the whole list.
        if (id == R.id.ic_refresh) {

            if (ConnectionDetector.isConnectingToInternet(this)) {
                getSpotItemList();
            } else {
                AppCommon.showWarningMessage(this, "No Internet Connection.\n");
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void getSpotItemList() {
        // The loader is shown before the call. Every branch of onResponse, including the catch,
        // and onFailure hides it again.
        loader.setVisibility(View.VISIBLE);
        SpotItemRequest spotItemRequest = new SpotItemRequest(intLoId);

        // Retrofit runs the call off the main thread and delivers both callbacks on the Android
        // main thread, so the views can be touched directly inside them.
        AppCommon.apiInterface.getAllSpotItem(AppCommon.returnHeader(this),spotItemRequest).enqueue(new Callback<SpotItemResponse>() {
            @Override
            public void onResponse(Call<SpotItemResponse> call, Response<SpotItemResponse> response) {
                try {
                    // The HTTP status is checked first and the body's own code second. A 200 reply
                    // with a null body throws inside the try and ends in the generic error state
                    // below.
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);
                        // When the body code is not 200, only the loader is hidden. The list and
                        // the empty-state views keep whatever they showed before.
                        if (response.body().getCode() == 200) {
                            if (response.body().getData().size() > 0) {
                                nodatafound.setVisibility(View.GONE);
                                norecordImg.setVisibility(View.GONE);
                                itemData.clear();
                                itemData.addAll(response.body().getData());
                                // A fresh adapter is built on every successful reply rather than
                                // updating the old one, so the adapter always receives the current
                                // identity values along with the list.
                                itemListAdapter = new ItemListAdapter(itemData, ItemActivity.this, ItemActivity.this.getApplication(),loader, coordinatorLayout,intSchoolId,intClassId,intSubjectId,intStudentId,vchStudentName);
                                recyclerView.setAdapter(itemListAdapter);
                                itemListAdapter.notifyDataSetChanged();
                            } else {
                                nodatafound.setText("No Record Found!");
                                nodatafound.setVisibility(View.VISIBLE);
                                norecordImg.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (response.code() == 403) {
                        loader.setVisibility(View.INVISIBLE);
                        nodatafound.setText("No Record Found!");
                        nodatafound.setVisibility(View.VISIBLE);
                        norecordImg.setVisibility(View.VISIBLE);
                        AppCommon.showAuthokenMessage(coordinatorLayout, ItemActivity.this, response.message());

                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, ItemActivity.this, "Unable to process your request. Please try again later!");
                        loader.setVisibility(View.INVISIBLE);
                        nodatafound.setText("No Record Found!");
                        nodatafound.setVisibility(View.VISIBLE);
                        norecordImg.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppCommon.showValidMessage(coordinatorLayout, ItemActivity.this, "Unable to process your request. Please try again later!");
                    loader.setVisibility(View.INVISIBLE);
                    nodatafound.setText("No Record Found!");
                    nodatafound.setVisibility(View.VISIBLE);
                    norecordImg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<SpotItemResponse> call, Throwable t) {
                AppCommon.showValidMessage(coordinatorLayout, ItemActivity.this, "Unable to process your request. Please try again later!");
                loader.setVisibility(View.INVISIBLE);
                nodatafound.setText("No Record Found!");
                nodatafound.setVisibility(View.VISIBLE);
                norecordImg.setVisibility(View.VISIBLE);
            }
        });

    }
}
