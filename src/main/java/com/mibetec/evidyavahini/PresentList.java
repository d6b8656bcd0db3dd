/*
 * Lists the teacher attendance records held in the local database with sync status "N". onCreate
 * sets up the toolbar, whose back arrow closes the screen, prepares a vertical RecyclerView and
 * observes the DAO query. Each result either fills the list through a new
 * OfflineAttendanceListAdapter or, when it is empty, hides the list and shows the no-record
 * animation.
 */
package com.mibetec.evidyavahini;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.OfflineAttendanceListAdapter;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.TeacherAttendanceMaster;

import java.util.List;

public class PresentList extends AppCompatActivity {
    RecyclerView list;
    List<TeacherAttendanceMaster> teacherAttendanceMasterList;
    LottieAnimationView norecordImg;
    CoordinatorLayout coordinatorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Calling finish() here returns to whichever activity opened this one, instead of using a
        // parent-activity declaration.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        list = findViewById(R.id.presentList);
        norecordImg = findViewById(R.id.norecordImg);
        // Stays hidden until the first query result decides between it and the list.
        norecordImg.setVisibility(View.GONE);
        list.setLayoutManager(new LinearLayoutManager(PresentList.this));
        list.setItemAnimator(new DefaultItemAnimator());
        // Allowed because the RecyclerView's own size does not depend on its contents, so item
        // changes can skip a full relayout.
        list.setHasFixedSize(true);
        // This catch covers only getting the database and starting the observation. The lambda
        // runs later, on each emission, outside this try.
        try {
            // Unsynced teacher attendance records
            EvvDatabase.getInstance(getApplicationContext()).attendanceMasterDao().getAllTeacherAttendanceMasterBySyncStatus("N").observe(this,
                    teacherAttendanceMasterList -> {
                        teacherAttendanceMasterList.toString();
                        // Every emission builds a fresh adapter from the whole result, so records
                        // that leave status "N" drop out of the list. An empty result switches to
                        // the animation.
                        if (teacherAttendanceMasterList.size() > 0) {
                            if (teacherAttendanceMasterList.size() > 0) {
                                list.setVisibility(View.VISIBLE);
                                norecordImg.setVisibility(View.GONE);
                                list.setAdapter(new OfflineAttendanceListAdapter(teacherAttendanceMasterList,PresentList.this,getApplication(), coordinatorLayout));
                            } else {
                                norecordImg.setVisibility(View.VISIBLE);
                                list.setVisibility(View.GONE);
                            }
                        } else {
                            norecordImg.setVisibility(View.VISIBLE);
                            list.setVisibility(View.GONE);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
