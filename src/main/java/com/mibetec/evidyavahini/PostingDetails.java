/*
 * Shows a teacher's posting details (district, block, cluster, school, UDISE code, appointment
 * type and authority, and joining date at the current school) from the teacher profile kept in the
 * local database. onCreate colours the system bars, sets up the toolbar and binds eight text
 * views. It then observes the profile for the teacher id stored under "teacher_id". Each non-null
 * profile that arrives has its teacher-info JSON parsed by Gson into a list. The first entry of
 * that list fills the views, and any field that cannot be read shows "--".
 */
package com.mibetec.evidyavahini;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.mibetec.evidyavahini.localDB.entities.TeacherProfile;
import com.mibetec.evidyavahini.localDB.repositories.TeacherProfileRepository;
import com.mibetec.evidyavahini.response.masterData.TeacherInfData;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class PostingDetails extends AppCompatActivity {
    Toolbar toolbar;
    AppCompatTextView districtname, blockname, clusterName, schoolName, udiseName, appntTypeName, appntAuthName, joinCurrSchoolName;
    TeacherProfile teacherProfile;
    /**
     * Replaced by the Gson parse on every profile update, so this empty list only exists before
     * the first one arrives. Gson returns null for null or empty JSON, so the parse can also leave
     * this field null.
     */
    ArrayList<TeacherInfData> teacherInfData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posting_details);
        // The window bar colour setters exist only from API 21, so older devices keep their
        // default bar colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Teacher Information");
        getSupportActionBar().setSubtitle("Posting Information");
        toolbar.setTitleTextColor(Color.WHITE);
        districtname = findViewById(R.id.districtname);
        blockname = findViewById(R.id.blockname);
        clusterName = findViewById(R.id.clusterName);
        schoolName = findViewById(R.id.schoolName);
        udiseName = findViewById(R.id.udiseName);
        appntTypeName = findViewById(R.id.appntTypeName);
        appntAuthName = findViewById(R.id.appntAuthName);
        joinCurrSchoolName = findViewById(R.id.joinCurrSchoolName);
        TeacherProfileRepository teacherProfileRepository=new TeacherProfileRepository(getApplication());
        // The observer is tied to this activity's lifecycle and runs for each value the
        // repository's LiveData emits, so the views refresh without reopening the screen. If no
        // teacher id is stored, the lookup uses the empty default.
        teacherProfileRepository.getTeacherProfile(CustomPreference.getString("teacher_id","")).observe(this, new Observer<TeacherProfile>() {
            @Override
            public void onChanged(TeacherProfile teacherProfilenew) {
                // A null profile is skipped, leaving the views with the text they already show.
                if(teacherProfilenew!=null){
                  teacherProfile=teacherProfilenew;


                // The profile keeps its teacher information as a JSON array string. The TypeToken
                // carries the generic List type so that Gson builds TeacherInfData items rather
                // than plain maps.
                teacherInfData = new Gson()
                      .fromJson(teacherProfile.getTeacherInfData(),
                          new TypeToken<List<TeacherInfData>>() {
                                }
                                    .getType());
                // Each field has its own try, so one failure does not blank the others. Only the
                // first list entry is used. If the parse gave null or an empty list, get(0) throws
                // in every block and all eight views show "--".
                try {
                    districtname.setText(teacherInfData.get(0).getVchDistrict());
                } catch (Exception e) {
                    e.printStackTrace();
                    districtname.setText("--");
                }
                try {
                    blockname.setText(teacherInfData.get(0).getVchBlock());
                } catch (Exception e) {
                    e.printStackTrace();
                    blockname.setText("--");
                }
                try {
                    clusterName.setText(teacherInfData.get(0).getVchCluster());
                } catch (Exception e) {
                    e.printStackTrace();
                    clusterName.setText("--");
                }
                try {
                    schoolName.setText(teacherInfData.get(0).getVchSchool());
                } catch (Exception e) {
                    e.printStackTrace();
                    schoolName.setText("--");
                }
                try {
                    udiseName.setText(teacherInfData.get(0).getVchUdiseCode());
                } catch (Exception e) {
                    e.printStackTrace();
                    udiseName.setText("--");
                }
                try {
                    appntTypeName.setText(teacherInfData.get(0).getVchAppointmentType());
                } catch (Exception e) {
                    e.printStackTrace();
                    appntTypeName.setText("--");
                }
                try {
                    appntAuthName.setText(teacherInfData.get(0).getVchappointAuth());
                } catch (Exception e) {
                    e.printStackTrace();
                    appntAuthName.setText("--");
                }
                try {
                    joinCurrSchoolName.setText(teacherInfData.get(0).getDtJoiningCurrentSchool());
                } catch (Exception e) {
                    e.printStackTrace();
                    joinCurrSchoolName.setText("--");
                }
            }
        }});
    }
}
