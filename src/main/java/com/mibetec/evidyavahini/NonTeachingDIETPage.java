/*
 * Shows a staff menu with two cards that open the enrollment screen and the staff attendance
 * screen. The "from" extra received by this screen sets the toolbar title. When it is "DIET Staff"
 * it switches the card labels to the DIET wording, and it is passed on unchanged to whichever
 * screen a card opens. The stored user data supplies an optional cluster name for the subtitle.
 */
package com.mibetec.evidyavahini;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;

public class NonTeachingDIETPage extends AppCompatActivity {
    CoordinatorLayout coordinatorLayout;
    CardView enrollCard, attendanceCard;
    AppCompatTextView staffAttendance, staffEnrollment;
    UserData userDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_teaching_dietpage);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(NonTeachingDIETPage.this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(NonTeachingDIETPage.this, R.color.colorPrimaryDark));
        }
        CustomPreference.with(NonTeachingDIETPage.this);
        // Only the UserData shape is read here, with no teacher_type check. The subtitle below
        // needs its cluster name.
        userDetails = new Gson().fromJson(CustomPreference.getString("userData", ""), UserData.class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Without a "from" extra, the title falls back to "Staff".
        if (getIntent().getStringExtra("from") == null) {
            getSupportActionBar().setTitle("Staff");
        } else {
            getSupportActionBar().setTitle(getIntent().getStringExtra("from"));
        }
        // The subtitle appears only when the cluster name is neither null nor empty.
        if (userDetails.getUserClusterName() != null && !userDetails.getUserClusterName().equalsIgnoreCase("")) {
            getSupportActionBar().setSubtitle(userDetails.getUserClusterName());
        }
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NonTeachingDIETPage.this.finish();
            }
        });

        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        enrollCard = findViewById(R.id.enrollCard);
        attendanceCard = findViewById(R.id.attendanceCard);
        staffAttendance = findViewById(R.id.staffAttendance);
        staffEnrollment = findViewById(R.id.staffEnrollment);

        // The constant is the receiver, so a missing extra gives false instead of failing. The
        // match ignores case.
        if ("DIET Staff".equalsIgnoreCase(getIntent().getStringExtra("from"))) {
            staffAttendance.setText("DIET Staff Attendance");
            staffEnrollment.setText("DIET Staff Enrollment");
        }

        // staff enroll click
        enrollCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same "from" value is forwarded, and it is null if this screen received none.
                startActivity(new Intent(NonTeachingDIETPage.this, EnrollmentActivity.class).putExtra("from", getIntent().getStringExtra("from")));
            }
        });
        // staff attendance click
        attendanceCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards "from" in the same way as the enrollment card.
                startActivity(new Intent(NonTeachingDIETPage.this, TeacherAttendanceDetailActivity.class).putExtra("from", getIntent().getStringExtra("from")));
            }
        });
    }
}
