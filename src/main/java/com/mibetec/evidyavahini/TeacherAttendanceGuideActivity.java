/*
 * Guide screen shown before teacher attendance. Continue saves "attendanceGuide" as "true" in
 * preferences, opens TeacherAttendance and finishes. Deny opens DashboardActivity without
 * finishing, so the guide stays on the back stack. moveToSecondary opens TeacherAttendance and
 * finishes, but does not save the preference.
 */
package com.mibetec.evidyavahini;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;

public class TeacherAttendanceGuideActivity extends AppCompatActivity {

    MaterialButton cont;
    AppCompatTextView tv_deny;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_attendance_guide);
        Log.d("onCreate==>", "run");
        cont = findViewById(R.id.cont);
        tv_deny = findViewById(R.id.tv_deny);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR draws dark status bar icons. It takes effect only from
        // API 23.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        cont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomPreference.with(TeacherAttendanceGuideActivity.this);
                CustomPreference.save("attendanceGuide", "true");
                startActivity(new Intent(TeacherAttendanceGuideActivity.this, TeacherAttendance.class));
                // Finishing removes the guide, so pressing back from the attendance screen skips
                // it.
                finish();


            }
        });


        // Without finish(), pressing back from the dashboard returns to this guide.
        tv_deny.setOnClickListener(view -> startActivity(new Intent(TeacherAttendanceGuideActivity.this, DashboardActivity.class)));




    }

    public void moveToSecondary() {

        Intent intent = new Intent(TeacherAttendanceGuideActivity.this, TeacherAttendance.class);
        Log.d("onResume==>", "run");
        startActivity(intent);
        finish();
    }

}
