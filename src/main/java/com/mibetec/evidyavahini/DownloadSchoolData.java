/*
 * Shows the stored schools with a search box and an offline banner. At start the list holds every
 * school from SchoolInfoRepository; each keystroke runs a query on the typed text and replaces the
 * adapter. A LiveData observer on the school table calls setListData when rows change, and that
 * method re-runs the query for the last typed text, so an active filter survives database updates.
 * A connectivity receiver drives networkAvailable and networkUnavailable. These rewrite a custom
 * view inside one indefinite Snackbar and show or hide it, and the receiver is released in
 * onDestroy.
 */
package com.mibetec.evidyavahini;

import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.SchoolListAdapter;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.SchoolData;
import com.mibetec.evidyavahini.localDB.repositories.SchoolInfoRepository;
import com.mibetec.evidyavahini.widgets.NetworkStateReceiver;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

public class DownloadSchoolData extends AppCompatActivity implements NetworkStateReceiver.NetworkStateReceiverListener {
    RecyclerView recyclerView;

    List<SchoolData> schoolData;
    SchoolListAdapter schoolListAdapter;
    CoordinatorLayout coordinatorLayout;
    /**
     * pgFrom is forwarded to every adapter. searchQuery keeps the last typed text so setListData
     * can repeat the same query.
     */
    String pgFrom = "",searchQuery = "";
    LottieAnimationView loader;
    TextInputEditText search_school;

    Snackbar snackbar;
    AppCompatTextView message;
    private NetworkStateReceiver networkStateReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_school_data);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Both a missing "pgFrom" extra and any exception leave an empty string, so the adapters
        // never receive null.
        try {
            if (getIntent().getStringExtra("pgFrom") != null) {
                pgFrom = getIntent().getStringExtra("pgFrom");
            } else {
                pgFrom = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            pgFrom = "";
        }
        coordinatorLayout = findViewById(R.id.coordinator_layout);
        loader=findViewById(R.id.loader);
        // Starts hidden; the same loader view is handed to each adapter.
        loader.setVisibility(View.GONE);
        search_school = findViewById(R.id.search_school);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Registered before the adapter exists. LiveData only delivers after onCreate returns, and
        // by then schoolListAdapter has been set.
        EvvDatabase.getInstance(getApplicationContext()).schoolDataDao().getAllSchoolUpdateddata().observe(this, new Observer<List<SchoolData>>() {
            @Override
            public void onChanged(@Nullable List<SchoolData> schooldata) {
                if (schooldata != null) {
                    setListData(schooldata);
                }

            }
        });

        search_school.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Stored before querying, so a later database update reapplies this same filter.
                searchQuery=String.valueOf(charSequence);
                SchoolInfoRepository schoolInfoRepository = new SchoolInfoRepository(getApplication());

                schoolData = schoolInfoRepository.getAllQuerySchoolData(String.valueOf(charSequence));
                // Builds a new adapter on every keystroke; typing "abc" builds three adapters over
                // three query results.
                schoolListAdapter = new SchoolListAdapter(schoolData, DownloadSchoolData.this, getApplication(), loader, pgFrom, coordinatorLayout);
                recyclerView.setAdapter(schoolListAdapter);
                schoolListAdapter.notifyDataSetChanged();

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        SchoolInfoRepository schoolInfoRepository = new SchoolInfoRepository(getApplication());
        // The initial list is the full school set, shown until the first keystroke.
        schoolData = schoolInfoRepository.getAllSchoolData();



        schoolListAdapter = new SchoolListAdapter(schoolData, DownloadSchoolData.this, getApplication(), loader, pgFrom, coordinatorLayout);
        recyclerView.setAdapter(schoolListAdapter);
        schoolListAdapter.notifyDataSetChanged();
        // Built once with indefinite length and not shown here. networkUnavailable shows it and
        // networkAvailable dismisses it.
        snackbar = showSnackbar(coordinatorLayout, Snackbar.LENGTH_INDEFINITE);
        // A view with id snackbar_action anywhere in the snackbar's view tree is wired to close
        // the banner on tap.
        TextView snackDismiss = snackbar.getView().findViewById(R.id.snackbar_action);
        snackDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });

        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        // Registered only after snackbar and message exist, because both listener callbacks use
        // them.
        this.registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
    // Reloads the list from the repository using the current search text
    public void setListData(List<SchoolData> dataItemList) {
        if (schoolData == null) {
            schoolData = new ArrayList<>();
        }
        schoolData.clear();
        schoolData.addAll((new SchoolInfoRepository(getApplication())).getAllQuerySchoolData(searchQuery));

        try {
            schoolListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback redraw of a range; with 10 schools it marks 9 rows starting at position 0.
            schoolListAdapter.notifyItemRangeChanged(0, schoolData.size() - 1);
        }
    }
    private Snackbar showSnackbar(CoordinatorLayout coordinatorLayout, int length) {
        Snackbar snackbar = Snackbar.make(coordinatorLayout, "", length);
        // Inflated with no parent, then attached below at index 0 so it sits ahead of the
        // snackbar's own children.
        View view = getLayoutInflater().inflate(R.layout.offline_layout, null);
        snackbar.getView().setBackgroundColor(Color.WHITE);
        snackbar.getView().setBackground(getResources().getDrawable(R.drawable.card));
        // message points into this custom layout, and that view is the one the network callbacks
        // rewrite.
        message = view.findViewById(R.id.message);
        Snackbar.SnackbarLayout snackbarView = (Snackbar.SnackbarLayout) snackbar.getView();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackbarView.getLayoutParams();
        // Margins are in pixels: 15 on the left, right and bottom and none on top, with the banner
        // at full width.
        params.setMargins(15, 0, 15, 15);
        params.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
        snackbarView.setLayoutParams(params);
        snackbarView.addView(view, 0);
        return snackbar;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener and unregistering the receiver pair with the registration in
        // onCreate, so the receiver does not outlive the activity.
        networkStateReceiver.removeListener(this);
        this.unregisterReceiver(networkStateReceiver);
    }

    @Override
    public void networkAvailable() {
        Log.d("sampleuser", "I'm in, baby!");
        // The online text stays visible for 3000 ms, and then the banner is dismissed.
        message.setText("You are online now.");
        new Handler().postDelayed(new Runnable() {
            public void run() {
                snackbar.dismiss();
            }
        }, 3000);
    }

    @Override
    public void networkUnavailable() {
        Log.d("sampleuser", "I'm dancing with myself");
        message.setText("You are in offline mode.");
        // This is the only place the banner is shown. Its indefinite length keeps it up until it
        // is dismissed.
        snackbar.show();
    }
}
