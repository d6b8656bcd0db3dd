/*
 * Runs one fingerprint attendance mark for a teacher and stores its in or out time in a local
 * record. A scanner callback first initialises the device and picks the teacher, either from a
 * saved preference or from an id typed in and looked up in the local teacher table. The teacher's
 * enrolled templates come from that row. Pressing Capture checks device settings and then waits
 * fifteen seconds for a location fix, which is measured against the saved school coordinates. If
 * the teacher is within 100 metres, a background capture is matched against the templates, and a
 * match inserts or updates today's record.
 */
package com.mibetec.evidyavahini;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.InputFilter;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.localDB.entities.TeacherAttendanceMaster;
import com.mibetec.evidyavahini.localDB.entities.TeacherList;
import com.mibetec.evidyavahini.localDB.repositories.TeacherAttendanceMasterRepository;
import com.mibetec.evidyavahini.localDB.repositories.TeacherListRepository;
import com.mibetec.evidyavahini.request.TeacherEnrollment.Template;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.mibetec.evidyavahini.widgets.RegexInputFilter;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mantra.mfs100.FingerData;
import com.mantra.mfs100.MFS100;
import com.mantra.mfs100.MFS100Event;
import com.transerve.locationservices.manager.CoordinateManager;
import com.transerve.locationservices.manager.models.TTNewLocation;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements the MFS100Event callbacks, so the scanner library calls OnDeviceAttached,
 * OnDeviceDetached and OnHostCheckFailed on this activity; those callbacks, not onCreate, decide
 * whether the teacher card or the id entry is visible.
 */
public class TeacherAttendanceDetailActivity extends AppCompatActivity implements MFS100Event {

    /**
     * Stays null until the first onStart creates it, so every capture, match and init call depends
     * on onStart having run at least once.
     */
    MFS100 mfs100 = null;
    // location variables
    private static final int REQUEST_CHECK_SETTINGS = 9999;
    private static final int REQUEST_ACCESS_LOCATION = 1111;
    // Enrolled fingerprint templates of the selected teacher
    ArrayList<Template> templates = new ArrayList<Template>();
    /**
     * Passed as the timeout argument of AutoCapture in captureAndVerify, which blocks the capture
     * thread until a finger is read or this limit runs out.
     */
    int timeout = 20000;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Set to Capture when the Capture button passes its checks and to Verify after AutoCapture
     * succeeds; verifyWithSavedTemplate compares templates only in the Verify state.
     */
    ScannerAction scannerAction;
    AppCompatTextView text_name, text_position, text_id, text_intime, text_outtime, text_finger, text1;
    LottieAnimationView finger_icon;
    UserData userDetails;
    /**
     * Today's record for the selected teacher, looked up by the date string and the teacher id;
     * null means no record exists yet, so the next match inserts one instead of updating one.
     */
    TeacherAttendanceMaster teacherAttendanceMaster;
    /**
     * dfDate gives the record key, for example "2024-03-05", and dfTime gives a 12-hour time with
     * US AM/PM markers, so a scan at 14:07 is stored as "02:07 PM".
     */
    SimpleDateFormat dfTime, dfDate;
    TeacherList teacherList;
    MaterialButton submit_attandance, btn_fetch_info;
    AppCompatImageView mantra_icon;
    /**
     * Latest fix from the location observer; it is set back to null before each fifteen-second
     * wait, so a null after the wait means no fix arrived during that attempt.
     */
    Location defaultLocation;
    TextInputEditText editText_tchrID;
    TextInputLayout mobile_text_input;

    /**
     * Holds "matched" or "notmatched" for the most recent template compared, and is read after the
     * matching loop to decide whether to report a failed match.
     */
    String status, sdkVersion;
    /**
     * Starts at 1 and goes up by one on every Retry press without being reset; it appears in the
     * Retry label, and Skip becomes usable once it passes 9, so the tenth failure dialog is the
     * first one with Skip enabled.
     */
    int retryCount = 1;
    /**
     * Distance in metres from the fix to the nearest saved school point; it keeps its earlier
     * value, starting at 0, whenever no school point can be built for the current attempt.
     */
    float distance;

    /**
     * Turns each TTNewLocation into an android.location.Location so that distanceTo and Geocoder
     * can use it; every emission overwrites defaultLocation, so the delayed check reads whichever
     * fix arrived last.
     */
    private DisposableObserver<TTNewLocation> newLocationObserver = new DisposableObserver<TTNewLocation>() {
        @Override
        public void onNext(TTNewLocation location) {
            // The provider string only labels the Location object; latitude, longitude, altitude
            // and accuracy are what the distance check and the details dialog read.
            Location locationX = new Location("provider");
            locationX.setLatitude(location.getLat());
            locationX.setLongitude(location.getLng());
            locationX.setAltitude(location.getAltitude());
            locationX.setAccuracy(location.getAccuracy());
            // The fix is stamped with the time it was received on this device, because only the
            // coordinates, altitude and accuracy are copied from the TTNewLocation.
            locationX.setTime(System.currentTimeMillis());
            defaultLocation=locationX;

        }

        @Override
        public void onError(Throwable e) {
            // A location error ends the screen: confirming the warning finishes the activity,
            // since no capture path here starts without going through the location step.
            SweetAlertDialog pDialog = AppCommon.showLongTextWarningAlert(TeacherAttendanceDetailActivity.this, "There seem to some problem in your device location. You can't take attendance without current location. Check device location settings and try again!");
            pDialog.setConfirmClickListener(sDialog -> {
                sDialog.dismiss();
                TeacherAttendanceDetailActivity.this.finish();
            });
        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * Reads Settings.Global.AUTO_TIME with 0 as the default, so a missing value counts as manual
     * time and blocks attendance.
     */
    public static boolean isTimeAutomatic(Context c) {
        return Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
    }

    /**
     * Same lookup for AUTO_TIME_ZONE; only the value 1 counts as automatic.
     */
    public static boolean isTimeZoneAutomatic(Context c) {
        return Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME_ZONE, 0) == 1;
    }

    /**
     * True only when the developer options flag is stored as 1; a missing value falls back to 0
     * and allows attendance.
     */
    public boolean isDeveloperModeEnabled() {
        return Settings.Global.getInt(getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;
    }

    /**
     * Sets up the toolbar, the date formatters and the views, and attaches the Fetch and Capture
     * handlers; the scanner and the choice of teacher are handled later in onStart and
     * OnDeviceAttached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_attendance_detail);
        // The navigation and status bar colour setters exist only from Lollipop on, so older
        // devices keep the theme colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            // Changing the status bar color
            Window window1 = this.getWindow();
            window1.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is not null here because the toolbar was installed as the action bar
        // just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        // These two field formatters are shared by the fetch handler, the device callback and the
        // matching code, so their patterns decide how record keys and times are written.
        dfTime = new SimpleDateFormat("hh:mm a", Locale.US);
        dfDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        // The toolbar's up arrow closes the screen instead of going to a parent activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeacherAttendanceDetailActivity.this.finish();
            }
        });

        text_name = findViewById(R.id.text_name);
        text_position = findViewById(R.id.text_position);
        text_id = findViewById(R.id.text_id);
        text_intime = findViewById(R.id.text_intime);
        text_outtime = findViewById(R.id.text_outtime);
        text_finger = findViewById(R.id.text_finger);
        finger_icon = findViewById(R.id.finger_icon);
        mantra_icon = findViewById(R.id.mantra_icon);
        editText_tchrID = findViewById(R.id.editText_tchrID);
        btn_fetch_info = findViewById(R.id.btn_fetch_info);
        text1 = findViewById(R.id.text1);
        mobile_text_input = findViewById(R.id.mobile_text_input);
        submit_attandance = findViewById(R.id.submit);

        // Manual path: used when OnDeviceAttached shows the id field, that is, when the saved
        // teacher type is not "2" or the saved teacher id is not in the local table.
        btn_fetch_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field shows "Enter teacher ID", and its OK button clears the field.
                if (!editText_tchrID.getText().toString().equalsIgnoreCase("")) {
                    // Looks the typed id up in the local teacher table; a null result means the
                    // teacher has not been synced to this device yet.
                    teacherList = new TeacherListRepository(TeacherAttendanceDetailActivity.this.getApplication()).FetchTeacherById(editText_tchrID.getText().toString());
                    if (teacherList != null) {
                        // A teacher counts as not enrolled when bio_data is null or holds nothing
                        // but brackets; for example "[]" becomes "" after the brackets are removed
                        // and is rejected.
                        if (teacherList.getBio_data() == null || teacherList.getBio_data().replace("[", "").replace("]", "").equalsIgnoreCase("")) {
                            SweetAlertDialog pDialog = AppCommon.showLongTextWarningAlert(TeacherAttendanceDetailActivity.this, (teacherList.get_Name()) + " is not enrolled yet");
                            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    editText_tchrID.setText("");
                                    sweetAlertDialog.dismissWithAnimation();
                                }
                            });
                        } else {
                            // Shows the teacher card and the Capture button only for an enrolled
                            // teacher, the same views that OnDeviceAttached shows for a saved
                            // teacher.
                            submit_attandance.setVisibility(View.VISIBLE);
                            text_name.setVisibility(View.VISIBLE);
                            text_position.setVisibility(View.VISIBLE);
                            finger_icon.setVisibility(View.VISIBLE);
                            text_finger.setVisibility(View.VISIBLE);
                            text_id.setVisibility(View.VISIBLE);
                            text_intime.setVisibility(View.VISIBLE);
                            text_outtime.setVisibility(View.VISIBLE);
                            text1.setText("Mark attendance");
                            text_finger.setText("Place finger on biometric device and click on proceed button");
                            // Clears the id field after a successful fetch so the next lookup
                            // starts from an empty entry.
                            editText_tchrID.setText("");
                            finger_icon.setAnimation("scan.json");
                            finger_icon.playAnimation();
                            // A repeat count of Integer.MAX_VALUE keeps the scan animation looping
                            // until a match swaps in the success animation.
                            finger_icon.setRepeatCount(Integer.MAX_VALUE);
                            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                            text_name.setText(teacherList.get_Name());
                            text_position.setText(teacherList.getTeacher_Deg());
                            text_id.setText("Teacher Id: " + teacherList.getTeacherId());
                            Gson gson = new Gson();

                            // Parses bio_data as a JSON array of Template objects; these are the
                            // templates verifyWithSavedTemplate compares against, and a JSON null
                            // gives a null list, which disables Capture below.
                            templates = gson.fromJson(teacherList.getBio_data(), new TypeToken<List<Template>>() {
                            }.getType());

                            if (templates != null) {
                                submit_attandance.setEnabled(true);
                                submit_attandance.setText("Capture");
                            } else {
                                submit_attandance.setEnabled(false);
                                submit_attandance.setText("Not enrolled yet");
                            }
                            // Looks up today's record using today's dfDate string and the teacher
                            // id, so the card shows times already recorded today, for example "In
                            // Time: 09:02 AM" with "Out Time: --:--".
                            teacherAttendanceMaster = new TeacherAttendanceMasterRepository(TeacherAttendanceDetailActivity.this.getApplication()).getTeacherAttendanceMasterById(dfDate.format(Calendar.getInstance().getTime()), teacherList.getTeacherId());
                            if (teacherAttendanceMaster != null) {
                                // An empty in_time or out_time is shown as "--:--", the same text
                                // used when no record exists.
                                if (!teacherAttendanceMaster.getIn_time().equalsIgnoreCase(""))
                                    text_intime.setText("In Time: " + teacherAttendanceMaster.getIn_time());
                                else
                                    text_intime.setText("In Time: --:--");

                                if (!teacherAttendanceMaster.getOut_time().equalsIgnoreCase(""))
                                    text_outtime.setText("Out Time: " + teacherAttendanceMaster.getOut_time());
                                else
                                    text_outtime.setText("Out Time: --:--");

                            } else {
                                text_intime.setText("In Time: --:--");
                                text_outtime.setText("Out Time: --:--");
                            }
                        }
                    } else {
                        SweetAlertDialog pDialog = AppCommon.showLongTextWarningAlert(TeacherAttendanceDetailActivity.this, "No teacher with id: " + editText_tchrID.getText().toString() + " found. Please sync the master data and try again");
                        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                editText_tchrID.setText("");
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        });
                    }
                } else {
                    SweetAlertDialog pDialog = AppCommon.showWarningMessage(TeacherAttendanceDetailActivity.this, "Enter teacher ID");
                    pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            editText_tchrID.setText("");
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    });
                }
            }
        });

        // Checks, in order, developer mode, airplane mode, automatic time zone and automatic time;
        // the first check that fails shows its warning and nothing else happens, and only when all
        // four pass does the location step start.
        submit_attandance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // for developer setting check
                if (TeacherAttendanceDetailActivity.this.isDeveloperModeEnabled()) {
                    SweetAlertDialog pDialog = AppCommon.showWarningMessage(TeacherAttendanceDetailActivity.this, "Your developer mode is currently enabled. Please disable the developer mode before proceeding with attendance.");
                } else if (isAirplaneModeOn(TeacherAttendanceDetailActivity.this)) {
                    SweetAlertDialog pDialog = AppCommon.showWarningMessage(TeacherAttendanceDetailActivity.this, "Your Aeroplane mode is currently enabled. Please disable the Aeroplane mode before proceeding with attendance.");
                } else if (!isTimeZoneAutomatic(TeacherAttendanceDetailActivity.this)) {
                    SweetAlertDialog pDialog = AppCommon.showWarningMessage(TeacherAttendanceDetailActivity.this, "Your device Time Zone setting is in “Manual” mode. Please change it to “Automatic” mode to record attendance.\n");
                } else if (!isTimeAutomatic(TeacherAttendanceDetailActivity.this)) {
                    SweetAlertDialog pDialog = AppCommon.showWarningMessage(TeacherAttendanceDetailActivity.this, "Your device Date Time setting is in “Manual” mode. Please change it to “Automatic” mode to record attendance.\n");
                }
                else {
                    // Marks that a capture has been requested; verifyWithSavedTemplate compares
                    // templates only after captureAndVerify changes this to Verify.
                    scannerAction = ScannerAction.Capture;
                    // Starts the loader and the fifteen-second location wait; the capture itself
                    // only starts later, from the OK button of the distance dialog.
                    showDialogForfetchingLocation();
                    // Runs right after the delayed check has been posted, so userDetails is
                    // already parsed when that check reads it fifteen seconds later on the main
                    // thread.
                    loadUserDetails();

                }

            }
        });

    }

    /**
     * One location attempt: it shows a loader, subscribes for fixes and, after fifteen seconds,
     * either reports a failure with Retry and Skip or shows the distance dialog. Retry and the
     * "No" answer to proceeding without GPS both call it again.
     */
    private void showDialogForfetchingLocation() {
        SweetAlertDialog pDialog = AppCommon.showLoader(this, "Please wait. Fetching your location details.");
        // Clears the previous fix so that a fix left over from an earlier attempt cannot pass as
        // the result of this one.
        defaultLocation = null;
        getCurrentLocation();

        // The runnable runs on the main thread 15000 ms later, whether or not a fix has arrived;
        // the loader stays up until then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pDialog.dismissWithAnimation();

                // No fix during the wait leads to the Retry/Skip dialog, whose Retry label shows
                // the current retryCount, for example "Retry (3)".
                if (defaultLocation == null)
                    show1stConfirmationMessage(TeacherAttendanceDetailActivity.this, "Location Tracking", "Unable to fetch your location Please change your position & try again.", "Retry (" + retryCount + ")", "Skip");

                else {
                    double lat = defaultLocation.getLatitude();
                    double lon = defaultLocation.getLongitude();

                    // A fix with either coordinate exactly 0.0 is treated as no fix; for example
                    // (0.0, 77.5) goes to the Retry/Skip dialog instead of the distance check.
                    if (lat != 0.0 && lon != 0.0) {

                        Location schoolLocation = new Location("savedLoc");
                        Location schoolLocation2 = new Location("savedLoc");

                        // Binds the preference helper to this activity before the static getString
                        // calls below read from it.
                        CustomPreference.with(TeacherAttendanceDetailActivity.this);
                        Gson gson = new Gson();
                        // The same "userData" JSON that loadUserDetails reads as UserData is read
                        // here as TeacherUserData for the teacher-type "2" branch.
                        TeacherUserData teacherUserData = gson.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
                        // Teacher type "2" takes the school coordinates from TeacherUserData; any
                        // other value takes them from userDetails, which loadUserDetails filled
                        // when Capture was pressed.
                        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                            try {
                                // A HaveMultiLocation of 1 means two saved school points, and the
                                // smaller of the two distances is kept; for example, 80 m to the
                                // first and 250 m to the second gives a distance of 80.
                                if (teacherUserData.getHaveMultiLocation() == 1) {
                                    // Coordinates are stored as strings and parsed with
                                    // Double.valueOf; a null string throws NullPointerException,
                                    // which sends control to the fallback below.
                                    schoolLocation.setLatitude(Double.valueOf(teacherUserData.getVchLatitude()));
                                    schoolLocation.setLongitude(Double.valueOf(teacherUserData.getVchLongitude()));
                                    schoolLocation2.setLatitude(Double.valueOf(teacherUserData.getVchLatitude2()));
                                    schoolLocation2.setLongitude(Double.valueOf(teacherUserData.getVchLongitude2()));

                                    if (defaultLocation != null) {
                                        if (defaultLocation.distanceTo(schoolLocation) < defaultLocation.distanceTo(schoolLocation2))
                                            distance = defaultLocation.distanceTo(schoolLocation);
                                        else
                                            distance = defaultLocation.distanceTo(schoolLocation2);
                                    }
                                } else {
                                    schoolLocation.setLatitude(Double.valueOf(teacherUserData.getVchLatitude()));
                                    schoolLocation.setLongitude(Double.valueOf(teacherUserData.getVchLongitude()));

                                    if (defaultLocation != null)
                                        distance = defaultLocation.distanceTo(schoolLocation);
                                }
                            } catch (NullPointerException e) {
                                // This is reached when a value needed for the two-point case is
                                // missing, or TeacherUserData is null. It falls back to the first
                                // point only; with no TeacherUserData there is no point, and
                                // distance keeps its earlier value. The same holds when the first
                                // point itself is missing.
                                if (teacherUserData != null && teacherUserData.getVchLatitude() != null && teacherUserData.getVchLongitude() != null) {
                                    schoolLocation.setLatitude(Double.valueOf(teacherUserData.getVchLatitude()));
                                    schoolLocation.setLongitude(Double.valueOf(teacherUserData.getVchLongitude()));

                                    if (defaultLocation != null)
                                        distance = defaultLocation.distanceTo(schoolLocation);
                                }
                            }
                        } else {
                            try {
                                // Same nearest-of-two rule, using the lattitude/longitude and
                                // lat2/lon2 fields of UserData.
                                if (userDetails.getHaveMultiLocation() == 1) {
                                    schoolLocation.setLatitude(Double.valueOf(userDetails.getLattitude()));
                                    schoolLocation.setLongitude(Double.valueOf(userDetails.getLongitude()));

                                    schoolLocation2.setLatitude(Double.valueOf(userDetails.getLat2()));
                                    schoolLocation2.setLongitude(Double.valueOf(userDetails.getLon2()));

                                    if (defaultLocation != null) {
                                        if (defaultLocation.distanceTo(schoolLocation) < defaultLocation.distanceTo(schoolLocation2))
                                            distance = defaultLocation.distanceTo(schoolLocation);
                                        else
                                            distance = defaultLocation.distanceTo(schoolLocation2);
                                    }
                                } else {
                                    schoolLocation.setLatitude(Double.valueOf(userDetails.getLattitude()));
                                    schoolLocation.setLongitude(Double.valueOf(userDetails.getLongitude()));

                                    if (defaultLocation != null)
                                        distance = defaultLocation.distanceTo(schoolLocation);
                                }
                            } catch (NullPointerException e) {
                                // Same fallback for userDetails: only the first saved point is
                                // used, and none when userDetails or that point is missing.
                                if (userDetails != null && userDetails.getLattitude() != null && userDetails.getLongitude() != null) {
                                    schoolLocation.setLatitude(Double.valueOf(userDetails.getLattitude()));
                                    schoolLocation.setLongitude(Double.valueOf(userDetails.getLongitude()));

                                    if (defaultLocation != null)
                                        distance = defaultLocation.distanceTo(schoolLocation);
                                }
                            }
                        }

                        // Shows the details dialog with whatever distance now holds, including an
                        // unchanged earlier value when no school point could be built.
                        showLocationDetailsWithDistance(defaultLocation, distance);
                    } else
                        show1stConfirmationMessage(TeacherAttendanceDetailActivity.this, "Location Tracking", "Unable to fetch your location Please change your position & try again.", "Retry (" + retryCount + ")", "Skip");

                }
            }
        }, 15000);

    }


    /**
     * Each call builds a new CoordinateManager, attaches it to this activity and subscribes the
     * shared observer; fixes arrive asynchronously in newLocationObserver.onNext and land in
     * defaultLocation.
     */
    private void getCurrentLocation() {

        CoordinateManager coordinateManager = new CoordinateManager(getApplication());
        coordinateManager.activityAttached(this);
        coordinateManager.addObserver(newLocationObserver); //Get location details in newLocationObserver
    }


    /**
     * Shows the fix, its accuracy, the school distance and a reverse-geocoded address. Its OK
     * button repeats the device-setting checks and starts a capture only when the distance is 100
     * m or less; otherwise the dialog just closes.
     */
    private void showLocationDetailsWithDistance(Location newLocation, Float dist) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        View viewInflated = LayoutInflater.from(this).inflate(R.layout.location_details, null, false);
        builder.setTitle("");
        builder.setView(viewInflated);

        AppCompatTextView latitude = viewInflated.findViewById(R.id.tvLatt);
        AppCompatTextView longitude = viewInflated.findViewById(R.id.tvLong);
        AppCompatTextView accuracy = viewInflated.findViewById(R.id.tvAccuracy);
        AppCompatTextView tvDis = viewInflated.findViewById(R.id.tvDis);
        AppCompatTextView tvDistance = viewInflated.findViewById(R.id.tvDistance);
        AppCompatTextView country = viewInflated.findViewById(R.id.tvCountry);
        AppCompatTextView city = viewInflated.findViewById(R.id.tvCity);
        AppCompatTextView neighborHood = viewInflated.findViewById(R.id.tvNeibhaor);
        AppCompatTextView tvBottomMsg = viewInflated.findViewById(R.id.tvBottomMsg);

        Geocoder geocoder;
        String fulladdress = null, cityName = null, countryName = null;
        // The address text comes back in the device's default locale.
        geocoder = new Geocoder(TeacherAttendanceDetailActivity.this, Locale.getDefault());

        try {
            // Asks for at most one address for the fix; no results leave the address fields null,
            // and the "----" placeholders below handle that.
            List<Address> addresses = geocoder.getFromLocation(newLocation.getLatitude(), newLocation.getLongitude(), 1);

            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                StringBuilder addressDetails = new StringBuilder();
                // Address lines run from index 0 up to getMaxAddressLineIndex inclusive; when
                // there are no lines that index is -1 and the loop is skipped.
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    addressDetails.append(address.getAddressLine(i)).append("\n");
                }
                // StringBuilder appends a null locality, postal code or country as the text
                // "null", so those parts of the address can show that word.
                addressDetails.append(address.getLocality()).append("\n");
                addressDetails.append(address.getPostalCode()).append("\n");
                addressDetails.append(address.getCountryName());

                fulladdress = addressDetails.toString();
                countryName = address.getCountryName();
                cityName = address.getLocality();
            }
        } catch (IOException e) {
            // address lookup failed; the address fields stay empty
        }

        neighborHood.setText(fulladdress);
        latitude.setText(String.valueOf(newLocation.getLatitude()));
        longitude.setText(String.valueOf(newLocation.getLongitude()));
        accuracy.setText(String.valueOf(newLocation.getAccuracy()));
        tvDistance.setVisibility(View.VISIBLE);
        tvDis.setVisibility(View.VISIBLE);
        // Shows the raw float in metres, for example "42.37"; a location that was never measured
        // shows the earlier distance or 0.0.
        tvDistance.setText("" + dist);
        // The out-of-premises warning uses the same 100 m limit as the capture check in the OK
        // handler, so a teacher who sees it cannot start a capture from this dialog.
        if (dist > 100) {
            tvBottomMsg.setVisibility(View.VISIBLE);
            tvBottomMsg.setText("You are out of school premises, so your attendance is invalid you are marked as absent.");
        }
        country.setText(countryName);
        city.setText(cityName);
        // All three fields are null only when geocoding failed or found nothing, and then each
        // shows "----" instead of blank text.
        if (fulladdress == null && countryName == null && cityName == null) {
            neighborHood.setText("----");
            country.setText("----");
            city.setText("----");
        }
        // Repeats the setting checks at the moment OK is pressed, so a setting changed while the
        // dialog was open still blocks the capture; here time is checked before time zone.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // for developer setting check
                if (TeacherAttendanceDetailActivity.this.isDeveloperModeEnabled()) {
                    SweetAlertDialog pDialog = AppCommon.showWarningMessage(TeacherAttendanceDetailActivity.this, "Your developer mode is currently enabled. Please disable the developer mode before proceeding with attendance.");
                } else if (isAirplaneModeOn(TeacherAttendanceDetailActivity.this)) {
                    SweetAlertDialog pDialog = AppCommon.showWarningMessage(TeacherAttendanceDetailActivity.this, "Your Aeroplane mode is currently enabled. Please disable the Aeroplane mode before proceeding with attendance.");
                }
                else if (!TeacherAttendanceDetailActivity.isTimeAutomatic(TeacherAttendanceDetailActivity.this)) {
                    SweetAlertDialog pDialog = AppCommon.showWarningMessage(TeacherAttendanceDetailActivity.this, "Your device Date Time setting is in “Manual” mode. Please change it to “Automatic” mode to record attendance.\n");
                } else if (!isTimeZoneAutomatic(TeacherAttendanceDetailActivity.this)) {
                    SweetAlertDialog pDialog = AppCommon.showWarningMessage(TeacherAttendanceDetailActivity.this, "Your device Time Zone setting is in “Manual” mode. Please change it to “Automatic” mode to record attendance.\n");
                }
                else {
                    Date currentDates = Calendar.getInstance().getTime();
                    SimpleDateFormat dfDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    SimpleDateFormat dfTime = new SimpleDateFormat("hh:mm a", Locale.US);

                    // The online/offline state is read when OK is pressed and saved with the
                    // attendance row.
                    String onlineStatus = "Offline";
                    if (ConnectionDetector.isConnectingToInternet(TeacherAttendanceDetailActivity.this)) {
                        onlineStatus = "Online";
                    }
                    String currentTime = dfTime
                            .format(currentDates).replace("AM", "am").replace("PM", "pm");
                    // A capture starts only with a location within the school premises, and the
                    // dialog is dismissed either way.
                    if (newLocation != null && dist <= 100) {

                        captureAndVerify("", String.valueOf(newLocation.getLatitude()), String.valueOf(newLocation.getLongitude()), String.valueOf(newLocation.getAccuracy()), onlineStatus);
                    }
                    dialogInterface.dismiss();
                }

            }
        });
        builder.show();
    }


    /**
     * Collects a written remark when the teacher chose to proceed without GPS, then starts a
     * capture whose record carries the remark and no coordinates.
     */
    private void openFeedBackPopup() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The popup can be dismissed with back or an outside tap, in which case no capture starts.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.remark_popup);
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        final Window window = dialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            //This makes the dialog take up the full width
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        final MaterialButton submit_btn = dialog.findViewById(R.id.submit);
        final TextInputEditText inputDesc = dialog.findViewById(R.id.inputDesc);

        // Connectivity is read once when the popup opens, not when Submit is pressed; the copy in
        // finalOnlineStatus is effectively final so the click listener can capture it.
        String onlineStatus = "Offline";
        if (ConnectionDetector.isConnectingToInternet(TeacherAttendanceDetailActivity.this)) {
            onlineStatus = "Online";
        }
        String finalOnlineStatus = onlineStatus;
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Date currentDates = Calendar.getInstance().getTime();
                SimpleDateFormat dfDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                SimpleDateFormat dfTime = new SimpleDateFormat("hh:mm a", Locale.US);
                String currentTime = dfTime
                        .format(currentDates).replace("AM", "am").replace("PM", "pm");

                // Both checks use the trimmed text: all spaces counts as blank, and "late due to
                // rain" has 16 characters and is rejected for being under 20.
                if (inputDesc.getText().toString().trim().equals("")) {
                    Toast.makeText(TeacherAttendanceDetailActivity.this, "Remark Cannot be left blank", Toast.LENGTH_SHORT).show();
                } else if (inputDesc.getText().toString().trim().length() < 20) {
                    Toast.makeText(TeacherAttendanceDetailActivity.this, "Remark Cannot be less than 20 charachter.", Toast.LENGTH_SHORT).show();
                } else {
                    // The button is disabled before the popup closes so a second tap cannot start
                    // a second capture thread.
                    submit_btn.setClickable(false);
                    submit_btn.setEnabled(false);
                    dialog.dismiss();
                    // "0.0" for both coordinates and an empty accuracy are written so the saved
                    // location reads "0.0,0.0" for an attendance taken without GPS.
                    captureAndVerify(inputDesc.getText().toString().trim(), "0.0", "0.0", "", finalOnlineStatus);
                }
            }
        });
    }

    private MaterialAlertDialogBuilder openProgressDialog(String title) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog);
        LayoutInflater inflater = this.getLayoutInflater();
        builder.setTitle(title);
        builder.setView(inflater.inflate(R.layout.progress_dialog, null));
        return builder;

    }

    /**
     * Second prompt in the no-location path: the cancel button (labelled "No" by its caller)
     * starts a fresh location attempt, and the confirm button ("Yes") opens the remark popup.
     */
    public SweetAlertDialog showConfirmationMessage(final Context context, String title, String contentTxt, String cancelButtonText, String confirmButtonText) {
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(contentTxt + " \n")
                .setCancelText(cancelButtonText)
                .setConfirmText(confirmButtonText)
                .showCancelButton(true);
        // Tints are applied in the show listener because the dialog's buttons can be fetched only
        // after it has been shown.
        sweetAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    sweetAlertDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).setBackgroundTintList(context.getResources().getColorStateList(R.color.colorPrimary));
                    sweetAlertDialog.getButton(SweetAlertDialog.BUTTON_CANCEL).setBackgroundTintList(context.getResources().getColorStateList(R.color.red));
                }
            }
        });
        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
                showDialogForfetchingLocation();
            }
        });
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
                openFeedBackPopup();
            }
        });
        // Skips showing the dialog while the activity is finishing; the cast means the context
        // passed in must be an Activity.
        if (!((Activity) context).isFinishing()) {
            //show dialog
            sweetAlertDialog.show();
        }
        return sweetAlertDialog;
    }

    /**
     * First dialog after a failed location attempt: the cancel button is Retry and the confirm
     * button is Skip, which leads to the yes/no prompt about proceeding without GPS.
     */
    public SweetAlertDialog show1stConfirmationMessage(final Context context, String title, String contentTxt, String cancelButtonText, String confirmButtonText) {
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(contentTxt + " \n")
                .setCancelText(cancelButtonText)
                .setConfirmText(confirmButtonText)
                .showCancelButton(true);
        sweetAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    sweetAlertDialog.getButton(SweetAlertDialog.BUTTON_CANCEL).setBackgroundTintList(context.getResources().getColorStateList(R.color.red));
                    // Skip turns on only when retryCount is above 9; before that it is disabled
                    // and greyed, so a teacher must retry nine times before going on without a
                    // location.
                    if (retryCount > 9) {
                        sweetAlertDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).setEnabled(true);
                        sweetAlertDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).setClickable(true);
                        sweetAlertDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).setBackgroundTintList(context.getResources().getColorStateList(R.color.colorPrimary));
                    } else {
                        sweetAlertDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).setEnabled(false);
                        sweetAlertDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).setClickable(false);
                        sweetAlertDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).setBackgroundTintList(context.getResources().getColorStateList(R.color.gray_light));
                    }
                }
            }
        });
        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
                // The count goes up before the next attempt starts, so the next failure dialog
                // shows a label one higher, for example "Retry (4)" after "Retry (3)".
                retryCount++;
                showDialogForfetchingLocation();
            }
        });
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
                // Skip does not continue at once; it asks again whether to proceed without GPS
                // data.
                showConfirmationMessage(context, "Location Tracking", "Do you want to proceed without gps data?", "No", "Yes");
            }
        });
        if (!((Activity) context).isFinishing()) {
            //show dialog
            sweetAlertDialog.show();
        }
        return sweetAlertDialog;
    }

    /**
     * On the first start it creates the scanner object and reads its SDK version; on later starts
     * it calls InitScanner, because onStop un-initialised the device. Any exception here is shown
     * as "Device not supported."
     */
    @Override
    protected void onStart() {
        // Here we are initializing the MFS100 object. The parameter passed is the instance of the current Activity, which will allow MFS100 to communicate with the Activity.
        try {
            if (null == (mfs100)) {
                mfs100 = new MFS100(this);
                mfs100.SetApplicationContext(this);
                try {
                    sdkVersion = mfs100.GetSDKVersion();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // Re-initialises a scanner object kept from an earlier start, after onStop or a
                // detach called UnInit.
                InitScanner();
            }
        } catch (Exception ex) {
            Toast.makeText(this, "Device not supported.", Toast.LENGTH_SHORT).show();
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Release the scanner while the activity is not visible
        UnInitScanner();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Dispose the MFS100 object

        if (null != mfs100)
            mfs100.Dispose();
        super.onDestroy();
    }

    /**
     * Called by the scanner library when a device is attached. Without USB permission it stops
     * with a toast. For the listed vendor ids, product 34323 triggers a firmware load and product
     * 4101 triggers Init, after which the teacher is chosen and the screen is set up.
     */
    @Override
    public void OnDeviceAttached(int vid, int pid, boolean hasPermission) {
        int ret;
        if (!hasPermission) {
            SetTextOnUIThread("Permission denied");
            return;
        }
        if (vid == 1204 || vid == 11279) {
            if (pid == 34323) {
                ret = mfs100.LoadFirmware();
                // The library returns 0 on success; any other code is turned into text by
                // GetErrorMsg and shown as a toast.
                if (ret != 0) {
                    SetTextOnUIThread(mfs100.GetErrorMsg(ret));
                } else {
                    SetTextOnUIThread("Load firmware success");
                }
            } else if (pid == 4101) {
                ret = mfs100.Init();
                if (ret == 0) {
                    showSuccessLog("Without Key");

                    // A successful Init hides the connect-device icon; OnDeviceDetached shows it
                    // again.
                    mantra_icon.setVisibility(View.GONE);
                    CustomPreference.with(TeacherAttendanceDetailActivity.this);
                    // Teacher type "2" means a single teacher whose id is saved in the
                    // "teacher_id" preference: the card is filled at once and the manual id entry
                    // is hidden.
                    if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                        TeacherListRepository teacherListRepository = new TeacherListRepository(getApplication());
                        CustomPreference.with(TeacherAttendanceDetailActivity.this);
                        teacherList = teacherListRepository.FetchTeacherById(CustomPreference.getString("teacher_id", ""));
                        if (teacherList != null) {
                            // Same not-enrolled rule as the fetch handler, but here confirming
                            // finishes the activity, because this branch offers no id field to try
                            // another teacher.
                            if (teacherList.getBio_data() == null || teacherList.getBio_data().replace("[", "").replace("]", "").equalsIgnoreCase("")) {

                                SweetAlertDialog pDialog = AppCommon.showWarningMessage(TeacherAttendanceDetailActivity.this, (teacherList.get_Name()) + " is not enrolled yet");
                                pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        editText_tchrID.setText("");
                                        sweetAlertDialog.dismissWithAnimation();
                                        finish();
                                    }
                                });
                            } else {
                                submit_attandance.setVisibility(View.VISIBLE);
                                mobile_text_input.setVisibility(View.GONE);
                                text_name.setVisibility(View.VISIBLE);

                                text_position.setVisibility(View.VISIBLE);
                                finger_icon.setVisibility(View.VISIBLE);
                                text_finger.setVisibility(View.VISIBLE);
                                text_id.setVisibility(View.VISIBLE);
                                text_intime.setVisibility(View.VISIBLE);
                                text_outtime.setVisibility(View.VISIBLE);
                                // Hides the manual id entry and the Fetch button so only the saved
                                // teacher can be marked on this screen.
                                editText_tchrID.setVisibility(View.GONE);
                                btn_fetch_info.setVisibility(View.GONE);
                                text1.setText("Mark attendance");
                                text_finger.setText("Place finger on biometric device and click on capture button");
                                editText_tchrID.setText("");
                                finger_icon.setAnimation("scan.json");
                                finger_icon.playAnimation();
                                finger_icon.setRepeatCount(Integer.MAX_VALUE);
                                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText_tchrID.getWindowToken(), 0);

                                text_name.setText(teacherList.get_Name());
                                text_position.setText(teacherList.getTeacher_Deg());
                                text_id.setText("Teacher Id: " + teacherList.getTeacherId());


                                Gson gson = new Gson();

                                // Loads the saved teacher's templates the same way as the fetch
                                // handler; a null list leaves Capture disabled and labelled "Not
                                // enrolled yet".
                                templates = gson.fromJson(teacherList.getBio_data(), new TypeToken<List<Template>>() {
                                }.getType());

                                if (templates != null) {
                                    submit_attandance.setEnabled(true);
                                    submit_attandance.setText("Capture");
                                } else {
                                    submit_attandance.setEnabled(false);
                                    submit_attandance.setText("Not enrolled yet");
                                }
                                // Fills the in and out times from today's record, exactly as the
                                // fetch handler does.
                                teacherAttendanceMaster = new TeacherAttendanceMasterRepository(getApplication()).getTeacherAttendanceMasterById(dfDate.format(Calendar.getInstance().getTime()), teacherList.getTeacherId());

                                if (teacherAttendanceMaster != null) {
                                    if (!teacherAttendanceMaster.getIn_time().equalsIgnoreCase(""))
                                        text_intime.setText("In Time: " + teacherAttendanceMaster.getIn_time());
                                    else
                                        text_intime.setText("In Time: --:--");

                                    if (!teacherAttendanceMaster.getOut_time().equalsIgnoreCase(""))
                                        text_outtime.setText("Out Time: " + teacherAttendanceMaster.getOut_time());
                                    else
                                        text_outtime.setText("Out Time: --:--");

                                } else {
                                    text_intime.setText("In Time: --:--");
                                    text_outtime.setText("Out Time: --:--");

                                }
                            }
                        } else {
                            // The saved teacher id is not in the local table, so the screen falls
                            // back to manual id entry with the Fetch button.
                            text1.setText("Mark Attendance");
                            mobile_text_input.setVisibility(View.VISIBLE);
                            editText_tchrID.setVisibility(View.VISIBLE);
                            // Filters run in array order, so AllCaps upper-cases the typed text
                            // before RegexInputFilter receives it.
                            editText_tchrID.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new RegexInputFilter()});
                            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText_tchrID, InputMethodManager.SHOW_IMPLICIT);
                            btn_fetch_info.setVisibility(View.VISIBLE);

                        }


                    } else {
                        text1.setText("Mark Attendance");
                        mobile_text_input.setVisibility(View.VISIBLE);
                        editText_tchrID.setVisibility(View.VISIBLE);
                        editText_tchrID.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new RegexInputFilter()});
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText_tchrID, InputMethodManager.SHOW_IMPLICIT);
                        btn_fetch_info.setVisibility(View.VISIBLE);


                    }
                } else {
                    // A failed Init shows the library's error text, hides the keyboard and leaves
                    // the teacher views as they were.
                    SetTextOnUIThread(mfs100.GetErrorMsg(ret));
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText_tchrID.getWindowToken(), 0);
                }
            }
        }
    }

    private void showSuccessLog(String key) {
        String info = "\nKey: " + key + "\nSerial: " + mfs100.GetDeviceInfo().SerialNo()
                + " Make: " + mfs100.GetDeviceInfo().Make()
                + " Model: " + mfs100.GetDeviceInfo().Model()
                + "\nCertificate: " + mfs100.GetCertification();
    }

    /**
     * Runs when the scanner is unplugged: it un-initialises the device, hides the teacher card,
     * the id field and the Capture button, and asks the user to reconnect, so no capture can start
     * without a device.
     */
    @Override
    public void OnDeviceDetached() {
        UnInitScanner();
        mantra_icon.setVisibility(View.VISIBLE);
        text1.setText("Re-Connect to bio-metric device to mark your attendance.");
        mobile_text_input.setVisibility(View.VISIBLE);
        editText_tchrID.setVisibility(View.GONE);
        btn_fetch_info.setVisibility(View.GONE);
        text_name.setVisibility(View.GONE);
        text_id.setVisibility(View.GONE);
        text_position.setVisibility(View.GONE);
        finger_icon.setVisibility(View.GONE);
        text_finger.setVisibility(View.GONE);
        text_intime.setVisibility(View.GONE);
        text_outtime.setVisibility(View.GONE);
        submit_attandance.setVisibility(View.GONE);
        editText_tchrID.setText("");
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText_tchrID.getWindowToken(), 0);

        // Posts the toast through runOnUiThread, since this callback comes from the scanner
        // library.
        SetTextOnUIThread("Device removed");
    }

    /**
     * Shows the library's host-check message; any exception while showing the toast is swallowed
     * so the callback does not throw back into the library.
     */
    @Override
    public void OnHostCheckFailed(String err) {
        try {
            Toast.makeText(this, err, Toast.LENGTH_LONG).show();

        } catch (Exception ex) {
        }
    }

    /**
     * Initialises an existing scanner object; a non-zero code shows the library's error text, and
     * an exception, for example when mfs100 is null, shows "Init failed, unhandled exception".
     */
    private void InitScanner() {
        try {
            int ret = mfs100.Init();
            if (ret != 0) {
                SetTextOnUIThread(mfs100.GetErrorMsg(ret));
            } else {
                String info = "Serial: " + mfs100.GetDeviceInfo().SerialNo()
                        + " Make: " + mfs100.GetDeviceInfo().Make()
                        + " Model: " + mfs100.GetDeviceInfo().Model()
                        + "\nCertificate: " + mfs100.GetCertification();
            }
        } catch (Exception ex) {
            // Both a direct toast and a UI-thread toast are raised, so the message appears twice
            // when this runs on the main thread.
            Toast.makeText(this, "Init failed, unhandled exception", Toast.LENGTH_LONG).show();
            SetTextOnUIThread("Init failed, unhandled exception");

        }
    }

    /**
     * Releases the device; it is called from onStop and OnDeviceDetached, and any exception is
     * only printed, so shutdown always continues.
     */
    private void UnInitScanner() {
        try {
            int ret = mfs100.UnInit();
            if (ret != 0) {
                SetTextOnUIThread(mfs100.GetErrorMsg(ret));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Lets the device callbacks and the capture thread show a toast, since toasts must be shown
     * from the main thread.
     */
    public void SetTextOnUIThread(final String str) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Toast.makeText(TeacherAttendanceDetailActivity.this, str, Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Shows a warning dialog on the main thread and restarts the looping scan animation, so after
     * a failed match the screen is ready for another capture.
     */
    public void ShowTextOnUIThread(final String str) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //show dialog
                AppCommon.showLongTextWarningAlert(TeacherAttendanceDetailActivity.this, str);
                try {
                    finger_icon.setAnimation("scan.json");
                    finger_icon.playAnimation();
                    finger_icon.setRepeatCount(Integer.MAX_VALUE);
                    finger_icon.refreshDrawableState();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * Parses the "userData" preference into UserData; Gson returns null for the empty default, and
     * the distance code's NullPointerException fallback then measures no school point from
     * userDetails.
     */
    private void loadUserDetails() {
        Gson gson = new Gson();
        CustomPreference.with(this);
        String userDetailsJson = CustomPreference.getString("userData", "");
        // Replaces any earlier userDetails on each Capture press, so changes to the stored
        // preference are picked up.
        userDetails = gson.fromJson(userDetailsJson, UserData.class);
    }

    /**
     * Parses userDetails again, because the insert in verifyWithSavedTemplate reads
     * intSchoolManagement from it, then runs the blocking capture on a new thread so the main
     * thread stays responsive. The remark, coordinates, accuracy and online state are passed
     * through unchanged to the record write.
     */
    private void captureAndVerify(String remark, String lat, String lon, String accuracy, String onlineStatus) {
        Gson gson = new Gson();
        CustomPreference.with(this);
        String userDetailsJson = CustomPreference.getString("userData", "");
        userDetails = gson.fromJson(userDetailsJson, UserData.class);
        new Thread(new Runnable() {
            public void run() {

                try {
                    FingerData fingerData = new FingerData();

                    // Blocks until a finger is read or the timeout passes; 0 means fingerData
                    // holds a captured ISO template.
                    int ret = mfs100.AutoCapture(fingerData, timeout, true);

                    if (ret != 0) {
                        SetTextOnUIThread(mfs100.GetErrorMsg(ret));
                    } else {
                        // Switching to Verify here is what lets verifyWithSavedTemplate run its
                        // comparison loop.
                        scannerAction = ScannerAction.Verify;

                        // Reloads today's record just before matching, so a record written by an
                        // earlier scan in this session is seen; for example, a second scan becomes
                        // the out time instead of a second insert.
                        teacherAttendanceMaster = new TeacherAttendanceMasterRepository(getApplication()).getTeacherAttendanceMasterById(dfDate.format(Calendar.getInstance().getTime()), teacherList.getTeacherId());

                        verifyWithSavedTemplate(fingerData, remark, lat, lon, accuracy, onlineStatus);

                    }
                } catch (Exception ex) {
                    // Any exception on the capture thread, for example from a null scanner object
                    // or a null teacherList, ends with a plain "Error" toast and no record is
                    // written.
                    SetTextOnUIThread("Error");
                }
            }
        }).start();
    }

    /**
     * Runs on the capture thread and compares the captured ISO template with each enrolled
     * template in list order. The first score of at least 96 posts the record write to the main
     * thread and stops the loop; otherwise the last result decides whether "Finger not matched" is
     * shown.
     */
    private void verifyWithSavedTemplate(FingerData fingerData, String remark, String lat, String lon, String accuracy, String onlineStatus) {
        int ret = 0;

        if (scannerAction.equals(ScannerAction.Verify)) {
            byte[] isotemplateDecode;
            // Copies the captured template once, so every comparison in the loop uses the same
            // bytes.
            byte[] temp = new byte[fingerData.ISOTemplate().length];
            System.arraycopy(fingerData.ISOTemplate(), 0, temp, 0, fingerData.ISOTemplate().length);
            try {
                //Loop through all saved templates for matching
                for (Template fingerTemplate : templates) {

                    // Each stored template is decoded from Base64 text with NO_PADDING before
                    // comparison.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        //Decode the template which is in Base64String
                        isotemplateDecode = Base64.decode(fingerTemplate.getBio_data().getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING);
                        //Compare template with captured template
                        ret = mfs100.MatchISO(temp, isotemplateDecode);
                    }

                    //Check the matcher's outcome
                    if (ret < 0) {
                        // A negative result is an error code; it is shown as a toast and the loop
                        // moves on to the next template without changing status.
                        SetTextOnUIThread("Error: " + ret + "(" + mfs100.GetErrorMsg(ret) + ")");
                    } else {
                        // Scores of 96 or more count as a match: a score of 95 sets status to
                        // "notmatched" and the next template is tried, while 120 writes the record
                        // and stops the loop.
                        if (ret >= 96) {
                            // Record writes and view updates are posted to the main thread because
                            // this method runs on the capture thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d("dataaaa", "" + teacherAttendanceMaster);
                                    // a record for the teacher already exists
                                    if (teacherAttendanceMaster != null) {
                                        // A record whose date differs from today is rejected with
                                        // a toast, so only the current day's attendance can be
                                        // changed.
                                        if (teacherAttendanceMaster.getStrDate().equalsIgnoreCase(dfDate.format(Calendar.getInstance().getTime()))) {

                                            try {
                                                // A stored in_time means this scan records the out
                                                // time; an empty in_time means it records the in
                                                // time for an existing record.
                                                if (!teacherAttendanceMaster.getIn_time().equalsIgnoreCase("")) {
                                                    // For checking out time is less then In time
                                                    SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a", Locale.US);
                                                    Date previousDate = formatter.parse(teacherAttendanceMaster.getIn_time());

                                                    // The current time is formatted and then parsed
                                                    // again so both values are times of day on the same
                                                    // base date; for example, in "10:30 AM" and now
                                                    // "09:15 AM" gives before, and the out time is
                                                    // refused.
                                                    if (dfTime.parse(dfTime
                                                            .format(Calendar.getInstance().getTime()))
                                                            .before(previousDate)) {
                                                        Toast.makeText(TeacherAttendanceDetailActivity.this, "OutTime cannot be less to InTime", Toast.LENGTH_LONG).show();
                                                    } else {
                                                        text_finger.setVisibility(View.VISIBLE);
                                                        text_finger.setText("Attendance marked successfully");
                                                        text_id.setVisibility(View.VISIBLE);
                                                        text_id.setText("Teacher Id : " + teacherList.getTeacherId());
                                                        text_intime.setVisibility(View.VISIBLE);
                                                        text_outtime.setVisibility(View.VISIBLE);
                                                        text_outtime.setText("Out Time: " + dfTime.format(Calendar.getInstance().getTime()));
                                                        // Updates today's row with the out time plus "N",
                                                        // "Bio", the coordinates joined as "lat,lon", the
                                                        // device model, Android release and brand, the
                                                        // remark, accuracy and online state.
                                                        new TeacherAttendanceMasterRepository(TeacherAttendanceDetailActivity.this.getApplication()).updateOutTimeByTeacherId(dfDate.format(Calendar.getInstance().getTime()), teacherList.getTeacherId(), dfTime.format(Calendar.getInstance().getTime()), "N", "Bio", TeacherAttendanceDetailActivity.this, true, lat + "," + lon, android.os.Build.MODEL, Build.VERSION.RELEASE, Build.BRAND, remark, accuracy, onlineStatus);
                                                        SweetAlertDialog pDialog = AppCommon.showLongTextSuccessMessage(TeacherAttendanceDetailActivity.this, "Attendance saved in \"OFFLINE RECORD\".", "Attendance");
                                                    }
                                                } else {
                                                    text_finger.setVisibility(View.VISIBLE);
                                                    text_finger.setText("Attendance marked successfully");
                                                    text_id.setVisibility(View.VISIBLE);
                                                    text_id.setText("Attendance Id :" + teacherList.getTeacherId());
                                                    text_intime.setVisibility(View.VISIBLE);
                                                    text_outtime.setVisibility(View.VISIBLE);
                                                    text_intime.setText("In Time: " + dfTime.format(Calendar.getInstance().getTime()));
                                                    text_outtime.setText("Out Time: " + "--:--");
                                                    // Fills the in time of an existing row with
                                                    // "Present" and the same coordinate, device, remark
                                                    // and status details as the out-time update.
                                                    new TeacherAttendanceMasterRepository(TeacherAttendanceDetailActivity.this.getApplication()).updateInTimeByTeacherId(dfDate.format(Calendar.getInstance().getTime()), teacherList.getTeacherId(), dfTime.format(Calendar.getInstance().getTime()), "N", "Bio", TeacherAttendanceDetailActivity.this, true, "Present", lat + "," + lon, android.os.Build.MODEL, Build.VERSION.RELEASE, Build.BRAND, remark, accuracy, onlineStatus);
                                                    SweetAlertDialog pDialog = AppCommon.showLongTextSuccessMessage(TeacherAttendanceDetailActivity.this, "Attendance saved in \"OFFLINE RECORD\".", "Attendance");
                                                }
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }

                                        } else {
                                            Toast.makeText(TeacherAttendanceDetailActivity.this, "Attendance can only be taken on current date", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {

                                        // No record exists for today, so a new row is inserted
                                        // with status "Present", the in time set to now, an empty
                                        // out time, and school and area ids from the teacher row,
                                        // while intSchoolManagement comes from userDetails.
                                        new TeacherAttendanceMasterRepository(TeacherAttendanceDetailActivity.this.getApplication()).insert(new TeacherAttendanceMaster(dfDate.format(Calendar.getInstance().getTime()), teacherList.getTeacherId(), teacherList.get_Name(), "Present", dfTime.format(Calendar.getInstance().getTime()), "", "Bio", lat + "," + lon, "N", "", teacherList.getEmployee_id(), teacherList.getIntSchoolId(), teacherList.getIntDistId(), teacherList.getIntBlockId(), teacherList.getIntClusterId(), userDetails.intSchoolManagement, teacherList.getVchUdiseCode(), teacherList.getIntDIETId(), teacherList.getVchDIETCode(),
                                                Build.MODEL, Build.VERSION.RELEASE, Build.BRAND, remark, accuracy, onlineStatus), TeacherAttendanceDetailActivity.this);
                                        text_finger.setVisibility(View.VISIBLE);
                                        text_finger.setText("Attendance marked successfully");
                                        text_id.setVisibility(View.VISIBLE);
                                        text_id.setText("Attendance Id :" + teacherList.getTeacherId());
                                        text_intime.setVisibility(View.VISIBLE);
                                        text_outtime.setVisibility(View.VISIBLE);
                                        text_intime.setText("In Time: " + dfTime.format(Calendar.getInstance().getTime()));
                                        text_outtime.setText("Out Time: " + "--:--");
                                        SweetAlertDialog pDialog = AppCommon.showLongTextSuccessMessage(TeacherAttendanceDetailActivity.this, "Attendance saved in \"OFFLINE RECORD\".", "Attendance");

                                    }
                                    // Replaces the looping scan animation with the success
                                    // animation, repeated once.
                                    finger_icon.setAnimation("scan_success.json");
                                    finger_icon.playAnimation();
                                    finger_icon.setRepeatCount(1);
                                    finger_icon.refreshDrawableState();

                                }
                            });

                            // "matched" is set on the capture thread before the posted write runs,
                            // and break skips the remaining templates so at most one write is
                            // posted per capture.
                            status = "matched";
                            break;
                        } else {
                            // A low score only records "notmatched"; the message is shown after
                            // the loop, and only if no later template matches.
                            status = "notmatched";
                        }
                    }
                }

                if (status.equalsIgnoreCase("notmatched")) {
                    ShowTextOnUIThread("Finger not matched");
                }

            } catch (Exception ex) {
                // An exception inside the loop, such as a template that cannot be decoded, is
                // reported as "Finger not matched" as well.
                ex.printStackTrace();
                ShowTextOnUIThread("Finger not matched");
            }
        }
    }

    /**
     * Any non-zero AIRPLANE_MODE_ON value counts as on; a missing value defaults to 0 and counts
     * as off.
     */
    private static boolean isAirplaneModeOn(Context context) {
        return Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    /**
     * Two-step state for a scan: Capture while the location and capture steps run, Verify once a
     * finger has been captured and can be matched.
     */
    private enum ScannerAction {
        Capture,
        Verify
    }

    public boolean isMockSettingsON(Context context) {
        return !Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION).equals("0");
    }

    private boolean checkLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isGPSEnabled(Context c) {
        LocationManager manager = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

}
