/*
 * Entry screen for teacher attendance, which keeps the local attendance table in step with the
 * server and routes the user to a capture screen. onCreate parses the stored "userData" JSON into
 * one of two profile types, chosen by the "teacher_type" preference; the sync call later reads the
 * school code from that profile. Both capture buttons set flag and then pass through a chain: the
 * permission check, then the location-settings check, then optional system resolution, before
 * TeacherManualAttendanceActivity (flag "1") or TeacherAttendanceDetailActivity opens. The sync
 * button fetches today's server attendance and merges it row by row into the local table. A
 * LiveData observer keeps a badge showing how many local rows are still unsynced.
 */
package com.mibetec.evidyavahini;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.TeacherAttendanceMaster;
import com.mibetec.evidyavahini.localDB.repositories.TeacherAttendanceMasterRepository;
import com.mibetec.evidyavahini.request.teacher_attendance.GetAttendanceByDate;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.response.teacher_attendance.GetAttendanceByDateReponse;
import com.mibetec.evidyavahini.response.teacher_attendance.Teacher_Attendance_master;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherAttendance extends AppCompatActivity {

    /**
     * Shows the count of rows whose sync status is "N". It is capped at "99+" and hidden when the
     * count is zero.
     */
    private AppCompatTextView badge;
    /**
     * Populated only when "teacher_type" is "2". Otherwise userDetails is filled and this stays
     * null.
     */
    TeacherUserData teacherUserData;
    private MaterialButton manualLay, bioLay, btnUploadOfflineRecords,btnSyncAttendance;
    String userData;
    /**
     * Populated for any "teacher_type" other than "2", including a missing preference. The insert
     * in the sync merge picks whichever of the two profiles is non-null.
     */
    UserData userDetails;
    /**
     * Passed as the parent view to the AppCommon message helpers used in the sync callbacks.
     */
    CoordinatorLayout coordinatorLayout;

    /**
     * The profile must be parsed before any sync can run, because getTeacherAttendanceMasterBydate
     * reads its UDISE code from it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_attendance);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        CustomPreference.with(this);
        // A missing preference gives "", which does not match "2", so it falls to the UserData
        // branch.
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            Gson gson = new Gson();
            CustomPreference.with(this);
            teacherUserData = gson.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
        } else {
            Gson gson = new Gson();
            CustomPreference.with(this);
            userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        }

        initializeViews();
        uiOperations();

        // Runs the repository cleanup for today's date in year-month-day form. Locale.US keeps the
        // digits ASCII whatever the device locale.
        new TeacherAttendanceMasterRepository(getApplication()).removeSyncedRecord(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime()));
    }

    @Override
    protected void onResume() {
        super.onResume();
     
    }


    /**
     * Chooses the capture screen after the location checks: "1" for the manual screen, "2" for the
     * detail screen. Each button sets it before starting the check.
     */
    String flag = "1";

    private void initializeViews() {
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        manualLay = findViewById(R.id.manualLay);
        bioLay = findViewById(R.id.bioLay);
        btnUploadOfflineRecords = findViewById(R.id.btnUploadOfflineRecords);
        btnSyncAttendance = findViewById(R.id.btnSyncAttendance);
        badge = findViewById(R.id.badge);
    }

    private void uiOperations() {
        manualLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = "1";
                checkLocationPermission();
            }
        });
        bioLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = "2";

                checkLocationPermission();
            }
        });
        btnUploadOfflineRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The offline list opens only when at least one unsynced row exists. Otherwise a
                // warning is shown and nothing opens.
                if (new TeacherAttendanceMasterRepository(getApplication()).getNotSyncedTeacherAttendance().size() > 0) {
                    startActivity(new Intent(TeacherAttendance.this, PresentList.class));
                } else {
                    AppCommon.showWarningMessage(TeacherAttendance.this, "All record has already been with synced with server");
                }

            }
        });
        // The server sync starts only with a connection. Offline, a toast is shown and no progress
        // dialog appears.
        btnSyncAttendance.setOnClickListener(v -> {
            if (ConnectionDetector.isConnectingToInternet(TeacherAttendance.this)) {
               getTeacherAttendanceMasterBydate();
            } else {
                Toast.makeText(TeacherAttendance.this, AppCommon.internet_connection_error, Toast.LENGTH_SHORT).show();
            }
        });

        // The observer is bound to this activity's lifecycle, so updates arrive only while it is
        // started and stop when it is destroyed.
        EvvDatabase.getInstance(getApplicationContext()).attendanceMasterDao().getAllTeacherAttendanceMasterBySyncStatus("N").observe(this, new Observer<List<TeacherAttendanceMaster>>() {
            @Override
            public void onChanged(List<TeacherAttendanceMaster> teacherAttendanceMasterList) {
                if (teacherAttendanceMasterList.size() > 0) {
                    EvvDatabase.getInstance(getApplicationContext()).attendanceMasterDao().getAllTeacherAttendanceMasterBySyncStatus("N").observe(TeacherAttendance.this, new Observer<List<TeacherAttendanceMaster>>() {
                        @Override
                        public void onChanged(List<TeacherAttendanceMaster> teacherAttendanceMasterList) {
                            if (teacherAttendanceMasterList.size() > 0) {
                                badge.setVisibility(View.VISIBLE);
                                // Example: 7 unsynced rows show "7"; 100 or more, such as 120,
                                // show "99+".
                                if (teacherAttendanceMasterList.size() > 99) {
                                    badge.setText("99+");
                                } else {
                                    badge.setText(String.valueOf(teacherAttendanceMasterList.size()));
                                }
                            } else {
                                badge.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    badge.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Request code that tells onActivityResult the result came from the location-settings
     * resolution dialog.
     */
    private static final int REQUEST_CHECK_SETTINGS = 9999;
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_ACCESS_LOCATION = 1111;

    /**
     * The explanation dialog appears only when both coarse and fine location are denied. Holding
     * either one goes straight to the settings check.
     */
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setMessage("Please allow permission to enable and access location to continue");
            builder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The answer arrives in onRequestPermissionsResult under
                    // REQUEST_ACCESS_LOCATION.
                    ActivityCompat.requestPermissions(TeacherAttendance.this,
                            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION
                                    , Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_ACCESS_LOCATION);
                }
            });
            final AlertDialog alertDialog = builder.create();
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
                }
            });
            alertDialog.show();
        } else {

            createLocationRequest();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        if (requestCode == REQUEST_ACCESS_LOCATION) {
            // Only the first entry, coarse location in the requested order, is checked. A denial
            // leaves the user on this screen with no further prompt.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createLocationRequest();

            }
        }
    }


    /**
     * The request is used here only to build the settings check, asking for high accuracy with 10
     * s and 5 s intervals. No location updates are requested in this method.
     */
    protected void createLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new
                LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());


        task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                // All location settings are satisfied.
                boolean isGpsProviderEnabled = locationSettingsResponse.getLocationSettingsStates().isLocationPresent();
                // When the response reports no location present, only a "location off" toast is
                // shown and no screen opens.
                if (isGpsProviderEnabled) {
                    if (flag.equalsIgnoreCase("1")) {
                        // Forwards the "from" extra this activity was started with. It is null if
                        // the launcher gave none.
                        startActivity(new Intent(TeacherAttendance.this, TeacherManualAttendanceActivity.class).putExtra("from", getIntent().getStringExtra("from")));
                    } else {
                        startActivity(new Intent(TeacherAttendance.this, TeacherAttendanceDetailActivity.class).putExtra("from", getIntent().getStringExtra("from")));
                    }
                } else {
                    Toast.makeText(TeacherAttendance.this, "location off", Toast.LENGTH_SHORT).show();
                }

            }
        });
        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // A resolvable failure shows the system dialog for turning on location. The
                // capture screen opens from onActivityResult once the user accepts. If the dialog
                // cannot be sent, nothing happens.
                if (e instanceof ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult().
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        // The user's choice comes back to onActivityResult with
                        // REQUEST_CHECK_SETTINGS.
                        resolvable.startResolutionForResult(TeacherAttendance.this,
                                REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignore the error.
                    }
                } else {
                    // A non-resolvable failure still opens the chosen capture screen, but without
                    // the "from" extra.
                    if (flag.equalsIgnoreCase("1")) {
                        startActivity(new Intent(TeacherAttendance.this, TeacherManualAttendanceActivity.class));
                    } else {
                        startActivity(new Intent(TeacherAttendance.this, TeacherAttendanceDetailActivity.class));
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepting the system dialog re-runs the whole settings check, which then opens the
        // capture screen. Cancelling does nothing.
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == RESULT_OK) {
            createLocationRequest();
        }
    }

    Gson gson = new Gson();

       
 
    /**
     * Shows a blocking progress dialog, then posts a "getattendancedata" request for today's date
     * and the school's UDISE code. Each branch of the callback dismisses that dialog. On success,
     * each server row is merged into the local table, with rows written from the server marked as
     * synced "Y".
     */
    public void getTeacherAttendanceMasterBydate() {

        AlertDialog dialog = openProgressDialog().create();
        dialog.show();
        CustomPreference.with(this);
        String schoolcode = "";
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            // This reads whichever profile onCreate parsed. It matches that choice because both
            // use the same "teacher_type" test.
            schoolcode = teacherUserData.getVchUdiseCode();
        } else {
            schoolcode = userDetails.getSchoolUDISE();
        }
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        String formattedDate = df.format(c);
        GetAttendanceByDate getAttendanceByDate = new GetAttendanceByDate("getattendancedata", formattedDate, schoolcode);

        AppCommon.apiInterface.getTeacherAttendanceBydate(AppCommon.returnHeader(TeacherAttendance.this), getAttendanceByDate).enqueue(new Callback<GetAttendanceByDateReponse>() {
            @Override
            public void onResponse(Call<GetAttendanceByDateReponse> call, Response<GetAttendanceByDateReponse> response) {
                try {
                    // Only HTTP 200 is parsed. A 403 goes to the auth-token message, and any other
                    // code gets the generic retry message.
                    if (response.code() == 200) {

                        GetAttendanceByDateReponse getAttendanceByDateReponse = response.body();
                        // The body is read without a null check. A missing body throws here and is
                        // caught by the outer handler.
                        if (getAttendanceByDateReponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            for (Teacher_Attendance_master teacher_attendance_master : getAttendanceByDateReponse.getTeacher_attendance_masters()) {

                                // The local row is looked up by today's date and the server's
                                // teacher id, which decides between the update path and the insert
                                // path.
                                TeacherAttendanceMaster teacherAttendanceMaster = new TeacherAttendanceMasterRepository(getApplication()).getTeacherAttendanceMasterById(formattedDate, teacher_attendance_master.getId());
                                if (teacherAttendanceMaster != null) {
                                    // Both server times are set, so the out times are compared
                                    // when the local row has one.
                                    if (!teacher_attendance_master.getIn_time().equalsIgnoreCase("") && !teacher_attendance_master.getOut_time().equalsIgnoreCase("")) {
                                        Date serverTime = null;
                                        Date todayTime = null;
                                        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.US);
                                        try {
                                            // Times parse with the "hh:mm a" pattern. Example:
                                            // server "04:30 PM" and local "05:00 PM" keep the
                                            // local row. Equal times are not "before", so the
                                            // server values overwrite the local ones.
                                            serverTime = sdf.parse(teacher_attendance_master.getOut_time());
                                            if (!teacherAttendanceMaster.getOut_time().equalsIgnoreCase("")) {
                                                todayTime = sdf.parse(teacherAttendanceMaster.getOut_time());
                                                // Keep the local record when its out time is later than the server's
                                                if (serverTime.before(todayTime)) {
                                                    continue;
                                                } else {
                                                    new TeacherAttendanceMasterRepository(getApplication()).updateInOutTimeOfTeacherBydate(formattedDate, teacher_attendance_master.getId(), teacher_attendance_master.getIn_time(), teacher_attendance_master.getOut_time(), "Y",teacher_attendance_master.getAttendance_taken_medium(),TeacherAttendance.this,true, teacher_attendance_master.getAttendance_status(),"","","","","","","");


                                                }
                                            } else {
                                                // With no local out time, the server's in and out
                                                // times are written without comparison.
                                                new TeacherAttendanceMasterRepository(getApplication()).updateInOutTimeOfTeacherBydate(formattedDate, teacher_attendance_master.getId(), teacher_attendance_master.getIn_time(), teacher_attendance_master.getOut_time(), "Y",teacher_attendance_master.getAttendance_taken_medium(), TeacherAttendance.this,true,teacher_attendance_master.getAttendance_status(),"","","","","","","");

                                            }


                                        } catch (ParseException e) {
                                            // An unparseable time skips only this teacher. The
                                            // loop goes on with the next row.
                                            e.printStackTrace();
                                        }

                                    } else {
                                        // When the server has only an in time, only the local in
                                        // time is updated. If the server in time is empty, the
                                        // local row is left as it is.
                                        if (!teacher_attendance_master.getIn_time().equalsIgnoreCase("") && teacher_attendance_master.getOut_time().equalsIgnoreCase("")) {
                                            new TeacherAttendanceMasterRepository(getApplication()).updateInTimeByTeacherId(formattedDate, teacher_attendance_master.getId(), teacher_attendance_master.getIn_time(), "Y", teacher_attendance_master.getAttendance_taken_medium(), TeacherAttendance.this,true, teacher_attendance_master.getAttendance_status(),"","","","","","","");

                                        }
                                    }
                                } else {
                                    // A teacher with no local row for today is inserted from the
                                    // server values, already marked "Y".
                                    new TeacherAttendanceMasterRepository(getApplication())
                                            .insert(new TeacherAttendanceMaster(
                                                            formattedDate,
                                                            teacher_attendance_master.getId(),
                                                            teacher_attendance_master.getTeacher_name(),
                                                            teacher_attendance_master.getAttendance_status(),
                                                            teacher_attendance_master.getIn_time(),
                                                            teacher_attendance_master.getOut_time(),
                                                            teacher_attendance_master.getAttendance_taken_medium(),
                                                            "",
                                                            "Y", "","","","","","", userDetails != null ? userDetails.getIntSchoolManagement() : teacherUserData.getIntSchoolManagement(),"","","","","","","","",""
                                                    )
                                                    , TeacherAttendance.this);
                                }
                            }
                            dialog.dismiss();
                            // The same cleanup as in onCreate runs after the merge, followed by
                            // the success message.
                            new TeacherAttendanceMasterRepository(getApplication()).removeSyncedRecord(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime()));
                            AppCommon.showSuccessMessage(TeacherAttendance.this, "Attendance Updated Successfully.", "Attendance");

                        } else {
                            dialog.dismiss();
                            Toast.makeText(TeacherAttendance.this, getAttendanceByDateReponse.getError_msg(), Toast.LENGTH_SHORT).show();

                        }
                    } else if (response.code() == 403) {
                        dialog.dismiss();
                        AppCommon.showAuthokenMessage(coordinatorLayout, TeacherAttendance.this, response.message());
                    } else {
                        dialog.dismiss();
                        AppCommon.showValidMessage(coordinatorLayout, TeacherAttendance.this, "Unable to process your request! Please try again later.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();
                    AppCommon.showValidMessage(coordinatorLayout, TeacherAttendance.this, "Unable to process your request! Please try again later.");
                }
            }

            @Override
            public void onFailure(Call<GetAttendanceByDateReponse> call, Throwable t) {


                AppCommon.showValidMessage(coordinatorLayout, TeacherAttendance.this, "Unable to process your request! Please try again later.");
                dialog.dismiss();
                call.cancel();
            }


        });
    }

    /**
     * Returns a builder rather than a dialog, so the caller creates the dialog and holds the
     * reference it dismisses in each callback branch.
     */
    private MaterialAlertDialogBuilder openProgressDialog() {

        final MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(TeacherAttendance.this, R.style.MaterialAlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        dialog.setTitle("Updating teacher attendance Information");
        dialog.setView(inflater.inflate(R.layout.progress_dialog, null));


        return dialog;
    }


}
