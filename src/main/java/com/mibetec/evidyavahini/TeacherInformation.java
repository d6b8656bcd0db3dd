/*
 * Builds a fixed four-row profile menu and, separately, loads the teachers of the signed-in
 * teacher's school from the server. onCreate fills the menu rows, wires the two buttons and starts
 * getSchoolTeachers. The Retrofit callback of getSchoolTeachers shows that list only when the
 * server returns at least one teacher. onResume refreshes the completion percentage from
 * preferences each time the screen comes back. The school id is taken from the userData JSON kept
 * in preferences.
 */
package com.mibetec.evidyavahini;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.adapters.TeacherListAdapter;
import com.mibetec.evidyavahini.adapters.TeacherProfileDataAdapter;
import com.mibetec.evidyavahini.models.TeacherProfileData;
import com.mibetec.evidyavahini.request.TeacherListBySchoolIdReq;
import com.mibetec.evidyavahini.response.TeacherListBySchoolIdRes;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The teacher's profile menu, opened from the dashboard once the profile data is downloaded. Its rows
 * (personal, educational, professional, salary and promotion) open the matching screens through
 * TeacherProfileDataAdapter; the two buttons open the posting details and the registration
 * information, both read from the stored profile. Below them, the teachers of the signed-in teacher's
 * school, each with an update button for the contact details (UpdateTeacherInfo).
 */
public class TeacherInformation extends AppCompatActivity {
    CoordinatorLayout coordinator_layout;
    Toolbar toolbar;
    /**
     * recyclerView holds the menu rows; teacherList holds the school's teachers, hidden until a
     * non-empty result arrives.
     */
    RecyclerView recyclerView, teacherList;
    AppCompatTextView completePer, teacherListTitle;
    MaterialButton btnPostingDetails, btnRegistrationInfo;
    /**
     * Menu entries built once in onCreate. The list is not changed after the adapter receives it.
     */
    List<TeacherProfileData> teacherProfileData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_information);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Teacher Information");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(v -> TeacherInformation.this.finish());

        // Has to run before the preference reads in onResume and getSchoolTeachers.
        CustomPreference.with(this);
        coordinator_layout = findViewById(R.id.coordinator_layout);
        completePer = findViewById(R.id.completePer);
        btnPostingDetails = findViewById(R.id.btnPostingDetails);
        btnRegistrationInfo = findViewById(R.id.btnRegistrationInfo);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The order is the adapter's: position 0 personal, 1 educational, 2 professional, 3 salary.
        teacherProfileData.add(new TeacherProfileData("Personal Information", R.drawable.ic_profile_personal));
        teacherProfileData.add(new TeacherProfileData("Educational Information", R.drawable.ic_profile_education));
        teacherProfileData.add(new TeacherProfileData("Professional Information", R.drawable.ic_profile_professional));
        teacherProfileData.add(new TeacherProfileData("Salary and Promotion Details", R.drawable.ic_profile_salary));
        // The coordinator layout is passed so the adapter has a parent view for its own messages.
        recyclerView.setAdapter(new TeacherProfileDataAdapter(teacherProfileData, this, getApplication(), coordinator_layout));

        teacherListTitle = findViewById(R.id.teacherListTitle);
        teacherList = findViewById(R.id.teacherList);
        teacherList.setLayoutManager(new LinearLayoutManager(this));
        // Fired before the button listeners are set. Its result arrives later on the main thread,
        // after onCreate has returned, so the menu shows before the teacher list.
        getSchoolTeachers();

        btnPostingDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TeacherInformation.this, PostingDetails.class));
            }
        });
        btnRegistrationInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TeacherInformation.this, RegistraionInfo.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Saved with the profile download; shown again on return, as a later download may change it.
        completePer.setText("Profile completed: " + CustomPreference.getString("CompletePer", "0") + "%");
    }

    /** The school's teachers; the list stays hidden when none come back. */
    private void getSchoolTeachers() {
        // Of the parsed user data, only getIntSchoolId is used.
        TeacherUserData userDetailsTeacher = new Gson().fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
        // With no stored user data, or no school id in it, no request is sent and the teacher list
        // stays hidden.
        if (userDetailsTeacher == null || userDetailsTeacher.getIntSchoolId() == null) {
            return;
        }
        AppCommon.apiInterface.TeacherListBySchoolId(AppCommon.returnHeader(this), new TeacherListBySchoolIdReq("TeacherListBySchoolId", userDetailsTeacher.getIntSchoolId()))
                .enqueue(new Callback<TeacherListBySchoolIdRes>() {
                    @Override
                    public void onResponse(Call<TeacherListBySchoolIdRes> call, Response<TeacherListBySchoolIdRes> response) {
                        TeacherListBySchoolIdRes res = response.body();
                        // A missing or empty teacher list is treated like a failed response, so
                        // the title and list keep the visibility the layout gave them.
                        if (response.code() == 200 && res != null && res.getStatus().equalsIgnoreCase(AppCommon.success)
                                && res.getTeacherInfosList() != null && res.getTeacherInfosList().size() > 0) {
                            // The adapter is set and the title and list are made visible together,
                            // so the title never shows over an empty list.
                            teacherList.setAdapter(new TeacherListAdapter(TeacherInformation.this, res.getTeacherInfosList()));
                            teacherListTitle.setVisibility(View.VISIBLE);
                            teacherList.setVisibility(View.VISIBLE);
                        } else if (res != null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            AppCommon.showAuthokenMessage(coordinator_layout, TeacherInformation.this, res.getError_msg());
                        }
                    }

                    @Override
                    public void onFailure(Call<TeacherListBySchoolIdRes> call, Throwable t) {
                        // A network failure shows no message: the call is cancelled and the
                        // teacher list stays hidden.
                        call.cancel();
                    }
                });
    }
}
