/*
 * Lists the master data download entries kept in the local database and keeps that list current as
 * rows change. onCreate builds the adapter over the list returned by MasterDataRepositories. A
 * LiveData observer on the same data calls setListData, which refills that list in place and
 * redraws it. The stored "userData" JSON is parsed twice, once as a UserData and once as a
 * TeacherUserData, and both objects are handed to the adapter.
 */
package com.mibetec.evidyavahini;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.adapters.DownloadMasterDataAdapter;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.MasterDataDownload;
import com.mibetec.evidyavahini.localDB.repositories.MasterDataRepositories;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DownloadMasterData extends AppCompatActivity {

    RecyclerView recyclerView;
    DownloadMasterDataAdapter downloadMasterDataAdapter;
    List<MasterDataDownload> masterDataDownloads;
    CoordinatorLayout coordinator_layout;
    UserData userDetails;
    TeacherUserData userDetailsTeacher;
    String userData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_master_data);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        CustomPreference.with(this);
        userData = CustomPreference.getString("userData", "");
        userDetails = new Gson().fromJson(userData, UserData.class);
        // The same JSON string feeds both types. Gson fills only the fields each class declares
        // and skips the rest.
        userDetailsTeacher = new Gson().fromJson(userData, TeacherUserData.class);


        coordinator_layout = findViewById(R.id.coordinator_layout);

        recyclerView = findViewById(R.id.recyclerView);
        // setHasFixedSize tells RecyclerView that content changes never alter the list view's own
        // size, so adapter updates skip relayout of the container.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // LiveData delivers values only once the activity is started, which happens after onCreate
        // returns. The adapter created below therefore already exists when setListData first runs.
        EvvDatabase.getInstance(getApplicationContext()).getmasterDataDownloadDao().getAllMasterData().observe(this, new Observer<List<MasterDataDownload>>() {
            @Override
            public void onChanged(@Nullable List<MasterDataDownload> masterDataDownloads) {
                if (masterDataDownloads != null) {
                    setListData(masterDataDownloads);
                }

            }
        });
        MasterDataRepositories masterDataRepositories = new MasterDataRepositories(getApplication());
        // This list object is the one passed to the adapter's constructor. setListData changes its
        // contents and never reassigns the field.
        masterDataDownloads = masterDataRepositories.getAllMaster();

        downloadMasterDataAdapter = new DownloadMasterDataAdapter(masterDataDownloads, DownloadMasterData.this, getApplication(), coordinator_layout, userDetails, userDetailsTeacher);
        recyclerView.setAdapter(downloadMasterDataAdapter);
        downloadMasterDataAdapter.notifyDataSetChanged();
        Log.e("Error", "Error  Data");
    }
    public void setListData(List<MasterDataDownload> dataItemList) {
        // Covers the repository having returned null, so that clear and addAll have a list to work
        // on.
        if (masterDataDownloads == null) {
            masterDataDownloads = new ArrayList<>();
        }
        // Clearing first makes the list mirror the latest snapshot exactly. For example, 5 stored
        // rows followed by 3 observed rows leaves 3 rows, not 8.
        masterDataDownloads.clear();
        masterDataDownloads.addAll(dataItemList);
        try {
            // The whole refilled list is redrawn, since its size may have changed. The fallback retries the same refresh.
            downloadMasterDataAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            downloadMasterDataAdapter.notifyDataSetChanged();
        }
    }

}
