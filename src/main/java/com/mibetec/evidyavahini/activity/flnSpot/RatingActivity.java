/*
 * Shows the one-to-three star rating for a student's FLN spot test, takes a location fix, and then
 * either queues the result and opens the next student's test or sends every queued result to the
 * server. onCreate reads the answers, score and student from the launching Intent and turns the
 * score into stars. Both buttons lead to showDialogForFetchingLocation, which waits for a fix and
 * then builds a SpotSaveRequest. A failed fix goes through show1stConfirmationMessage and
 * showConfirmationMessage, and these call back into it using the shared type, retryCount and
 * withoutGps fields. Queued requests are kept in the static
 * FLNInspectionActivity.spotSaveRequestList, which saveSpotQuestion empties one entry at a time as
 * the server answers 200.
 */
package com.mibetec.evidyavahini.activity.flnSpot;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.DashboardActivity;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.models.flnSpot.StudentSaveSpot;
import com.mibetec.evidyavahini.request.flnSpot.OptionRequest;
import com.mibetec.evidyavahini.request.flnSpot.SpotSaveRequest;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.flnSpot.SpotQuestionResponse;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.GpsTracker;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.transerve.locationservices.manager.CoordinateManager;
import com.transerve.locationservices.manager.models.TTNewLocation;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RatingActivity extends AppCompatActivity {
    CoordinatorLayout coordinatorLayout;
    MaterialButton btn_submit, btn_next;
    RatingBar ratingBar;
    AppCompatTextView title, subtitle;
    /**
     * Answers for this test, read from the "optionArray" extra and copied into every request built
     * on this screen.
     */
    ArrayList<OptionRequest> arraylist = new ArrayList<>();
    String intSchoolId = "";
    String intClassId = "";
    /**
     * May be empty; the request then carries student id 0 instead of a parsed number.
     */
    String intStudentId = "";
    String vchStudentName = "";
    /**
     * The other saved student chosen for the next test, passed on through the Intent that opens
     * FLNSpotTestActivity.
     */
    String newStudentId = "";
    String newStudentName = "";
    /**
     * Percentage score from the "rating" extra; onCreate rounds it and maps it to stars, and only
     * the star count goes into the request.
     */
    double rating = 0.0;
    ProgressDialog progressDialog;
    UserData userDetails;
    TextInputEditText remark_input;
    /**
     * Label for the neutral button of the location-details dialog; it is set to "Retry" or
     * "Cancel" from the distance before that button is added.
     */
    String status = "Submit";
    /**
     * Shown in the "Retry (n)" label and raised by each Retry press; the Skip button is enabled
     * only once it passes 9.
     */
    int retryCount = 1;
    /**
     * Coordinates as strings for the request; they change only after a fix passes the zero check
     * or withoutGps is set.
     */
    String lat = "0";
    String lng = "0";
    float distance;
    /**
     * Latest fix, or null; cleared at the start of each attempt and filled by getLocation or by
     * locationObserver.
     */
    Location defaultLocation;
    private GpsTracker gpsTracker;
    /**
     * Preferences file and key under which a JSON list of StudentSaveSpot is read to choose the
     * next student.
     */
    private static final String PREF_NAME = "MyPrefs";
    private static final String KEY_ARRAYLIST = "arraylist_key";
    ArrayList<StudentSaveSpot> studentSaveSpotArrayList;
    /**
     * The "from" extra; when it equals "Rating", ignoring case, the toolbar back icon is removed
     * and the Back key does nothing.
     */
    String from = "";
    /**
     * Learning outcome ids from the "loId" extra, passed on unchanged to the next test.
     */
    ArrayList<Integer> loIds = new ArrayList<>();
    /**
     * Count of 200 responses this instance has received; saveSpotQuestion compares it against 2.
     */
    int sentData = 0;
    /**
     * Last button action, 0 for Next and 1 for Submit; the retry dialogs read it so that they
     * repeat the same action.
     */
    int type=0;
    /**
     * Set after this student's request is added on Submit, so a second Submit attempt sends the
     * queue without adding the request again.
     */
    boolean submitQueued = false;
    /**
     * Set by Yes to proceeding without GPS data; from then on a missing fix is sent as 0.0, 0.0.
     */
    boolean withoutGps = false;

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Changing the color of custom status bar
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        // The user record is stored as JSON under "userData"; its user id and name go into every
        // request.
        Gson gson = new Gson();
        CustomPreference.with(this);
        userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait...");
        studentSaveSpotArrayList = new ArrayList<>();
        // An exception while reading extras is only logged: fields assigned before it keep their
        // new values and the rest keep their defaults.
        Bundle extras = getIntent().getExtras();
        try {
            arraylist = extras.getParcelableArrayList("optionArray");
            intSchoolId = extras.getString("intSchoolId");
            intClassId = extras.getString("intClassId");
            intStudentId = extras.getString("intStudentId");
            vchStudentName = extras.getString("vchStudentName");
            rating = extras.getDouble("rating");
            // Read from the Intent directly, not from the Bundle; both hold the same extras.
            loIds = getIntent().getIntegerArrayListExtra("loId");
            from = extras.getString("from");

        } catch (Exception e) {
            Log.e("Message Error", "" + e.getMessage());
            e.printStackTrace();
        }
        Log.e("ArrayList", "" + arraylist.size());


        title = findViewById(R.id.title);
        subtitle = findViewById(R.id.subtitle);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        btn_submit = findViewById(R.id.btn_submit);
        btn_next = findViewById(R.id.btn_next);
        ratingBar = findViewById(R.id.ratingBar);

        remark_input = findViewById(R.id.remark_input);
        // Set an OnClickListener for the custom back button
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        title.setText("FLN Spot Rating");
        subtitle.setText(vchStudentName);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Submit shows when at least one request is already queued, so the second student sends
        // everything; with an empty queue, Next queues this student and opens another test.
        if (FLNInspectionActivity.spotSaveRequestList.size() >= 1) {
            btn_submit.setVisibility(View.VISIBLE);
            btn_next.setVisibility(View.GONE);
        } else {
            btn_submit.setVisibility(View.GONE);
            btn_next.setVisibility(View.VISIBLE);
        }
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type=1;
                showDialogForFetchingLocation(type);
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type=0;
                showDialogForFetchingLocation(type);
            }
        });
        // Example: a score of 66.6 rounds to 67 and gives 3 stars, while 33.4 rounds to 33 and
        // gives 1 star; a rounded value below 0 or above 100 leaves the bar at its layout default.
        long roundedNumber = Math.round(rating);
        // Map the percentage score to 1-3 stars
        if (roundedNumber >= 0 && roundedNumber < 34) {
            ratingBar.setRating(1);
        } else if (roundedNumber >= 34 && roundedNumber < 67) {
            ratingBar.setRating(2);
        } else if (roundedNumber >= 67 && roundedNumber <= 100) {
            ratingBar.setRating(3);
        }


        // Read-only bar, so the stars set from the score are the ones sent through getRating.
        ratingBar.setIsIndicator(true);
        try {
            // Location permission is requested up front with request code 101 so that a fix can be
            // taken when a button is pressed.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]
                        {Manifest.permission.ACCESS_FINE_LOCATION}, 101);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (from.equalsIgnoreCase("Rating")) {
            toolbar.setNavigationIcon(null);
        }
    }

    @Override
    public void onBackPressed() {
        // The Back key is swallowed while from is "Rating"; otherwise it behaves as usual.
        if (from.equalsIgnoreCase("Rating")) {

        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sends one queued request. Each 200 response increments sentData, and the success dialog
     * opens only when the count reaches exactly 2, so it assumes two queued requests. The progress
     * dialog is dismissed on that second success or on any failed response.
     */
    private void saveSpotQuestion(SpotSaveRequest spotQuestionRequest) {
        progressDialog.show();
        // enqueue runs the call in the background, and Retrofit on Android delivers the callbacks
        // on the main thread.
        Call<SpotQuestionResponse> saveCall = AppCommon.apiInterface.saveSpotMonitoring(AppCommon.returnHeader(this), spotQuestionRequest);
        saveCall.enqueue(new Callback<SpotQuestionResponse>() {
            @Override
            public void onResponse(Call<SpotQuestionResponse> call, Response<SpotQuestionResponse> response) {
                try {
                    if (response.code() == 200) {

                        sentData++;
                        // The entry is removed inside the callback, which runs after the caller's
                        // index loop has returned, so that loop sees the full list while it runs.
                        FLNInspectionActivity.spotSaveRequestList.remove(spotQuestionRequest);
                        if (sentData == 2) {
                            progressDialog.dismiss();
                            // Confirming the success dialog opens the dashboard with CLEAR_TOP and
                            // closes this screen.
                            AppCommon.showSuccessMessage(RatingActivity.this, String.valueOf(Html.fromHtml("Data Updated Successfully ")), "Spot Test Completed").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                    finish();
                                    Intent intent = new Intent(RatingActivity.this, DashboardActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        }

                    } else if (response.code() == 403) {
                        // A 403 is passed to showAuthokenMessage together with the server's status
                        // message.
                        progressDialog.dismiss();
                        AppCommon.showAuthokenMessage(coordinatorLayout, RatingActivity.this, response.message());
                    } else {
                        progressDialog.dismiss();
                        AppCommon.showValidMessage(coordinatorLayout, RatingActivity.this, "Unable to process your request. Please try again later!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception while handling the response shows the generic error text.
                    AppCommon.showValidMessage(coordinatorLayout, RatingActivity.this, "Unable to process your request. Please try again later!");
                }

            }

            @Override
            public void onFailure(Call<SpotQuestionResponse> call, Throwable t) {
                // A network or conversion failure shows the same generic text as a non-200
                // response.
                progressDialog.dismiss();
                AppCommon.showValidMessage(coordinatorLayout, RatingActivity.this, "Unable to process your request. Please try again later!");
            }
        });
    }

    // Method to check if Developer Mode is enabled
    public boolean isDeveloperModeEnabled() {
        // A missing setting reads as 0, so developer mode counts as off.
        return Settings.Global.getInt(getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;
    }

    private static boolean isAirplaneModeOn(Context context) {
        // Any value other than 0 means airplane mode is on; a missing setting reads as off.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    /**
     * Here the cancel button ("No") fetches the location again without raising retryCount. The
     * confirm button ("Yes") repeats the action with withoutGps set, so it goes on even without a fix.
     */
    public SweetAlertDialog showConfirmationMessage(final Context context, String message, String message1, String cancel, String confirm) {
        // Warning dialog built with the given title, content and button texts; button colours are
        // applied on show for API 21 and later.
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText(message).setContentText(message1 + " \n").setCancelText(cancel).setConfirmText(confirm).showCancelButton(true);
        sweetAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    sweetAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundTintList(context.getResources().getColorStateList(R.color.colorPrimary));
                    sweetAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackgroundTintList(context.getResources().getColorStateList(R.color.red));
                }
            }
        });
        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
                showDialogForFetchingLocation(type);
            }
        }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
                withoutGps = true;
                showDialogForFetchingLocation(type);
            }
        });
        // Showing is skipped while the activity is finishing, but the dialog is still returned.
        if (!((Activity) context).isFinishing()) {
            sweetAlertDialog.show();
        }
        return sweetAlertDialog;
    }

    /**
     * action 0 queues the request and opens the next student's test; action 1 queues it and
     * sends the whole list. The fix is checked only after the 15000 ms delay, so every attempt
     * takes at least 15 seconds.
     */
    private void showDialogForFetchingLocation(int action) {
        // This local loader hides the progressDialog field inside this method and the Runnable.
        SweetAlertDialog progressDialog = AppCommon.showLoader(RatingActivity.this, "Please wait. Fetching your location details.");
        // Cleared so a fix from an earlier attempt is never reused.
        defaultLocation = null;
        // getLocation runs at once on this thread and leaves either a fix or null in
        // defaultLocation.
        getLocation();
        // A Handler built without a Looper uses the looper of the current thread, here the main
        // one, so the Runnable can touch views.
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        progressDialog.dismissWithAnimation();
                        if (defaultLocation == null && !withoutGps) {
                            // The Retry label shows the current count, for example "Retry (1)" on
                            // the first failure.
                            show1stConfirmationMessage(RatingActivity.this, "Location Tracking", "Unable to fetch your location Please change your position & try again.", "Retry (" + retryCount + ")", "Skip");
                        } else {
                            // A null fix becomes 0.0 here; this branch is reached with a null fix
                            // only when withoutGps is true.
                            double lat = defaultLocation == null ? 0.0 : defaultLocation.getLatitude();
                            double lng = defaultLocation == null ? 0.0 : defaultLocation.getLongitude();
                            // A fix with either coordinate exactly 0.0 is treated as no fix and
                            // goes to the retry dialog, unless the user chose to go on without GPS.
                            if (lat != 0.0 && lng != 0.0 || withoutGps) {
                                // Stored as text, for example 12.5 becomes "12.5".
                                RatingActivity.this.lat = lat + "";
                                RatingActivity.this.lng = lng + "";
                                if (action == 0) {
                                    // Resets the static question counter before the next student's
                                    // test starts.
                                    FLNSpotTestActivity.totalQuestions = 0;
                                    SpotSaveRequest spotSaveRequest = new SpotSaveRequest();
                                    spotSaveRequest.setOptionArr(arraylist);
                                    spotSaveRequest.setIntRating(ratingBar.getRating() + "");
                                    spotSaveRequest.setVchRemark(remark_input.getText().toString());
                                    // Integer.parseInt throws NumberFormatException when the user
                                    // id or school id is not a plain integer.
                                    spotSaveRequest.setIntUserId(Integer.parseInt(userDetails.getUserId()));
                                    spotSaveRequest.setIntSchoolId(Integer.parseInt(intSchoolId));
                                    spotSaveRequest.setVchUserFullName(userDetails.getUserName());
                                    spotSaveRequest.setStmInspectionDate(getCurrentDate());
                                    spotSaveRequest.setVchLattitude(RatingActivity.this.lat);
                                    spotSaveRequest.setVchLangitude(RatingActivity.this.lng);
                                    if (intStudentId.isEmpty()) {
                                        spotSaveRequest.setIntStudentId(0);
                                    } else {
                                        spotSaveRequest.setIntStudentId(Integer.parseInt(intStudentId));
                                    }
                                    spotSaveRequest.setVchStudentName(vchStudentName);
                                    // Queued in the shared static list; nothing is sent until
                                    // Submit on a later student.
                                    FLNInspectionActivity.spotSaveRequestList.add(spotSaveRequest);
                                    SharedPreferences sharedPreferences = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
                                    String json = sharedPreferences.getString(KEY_ARRAYLIST, null);
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<ArrayList<StudentSaveSpot>>() {
                                    }.getType();
                                    // The saved list is read again on every attempt, so the
                                    // current preference content decides the next student.
                                    studentSaveSpotArrayList = gson.fromJson(json, type);
                                    // Pick the other saved student for the next spot test
                                    for (int i = 0; i < studentSaveSpotArrayList.size(); i++) {
                                        // The loop keeps the last saved student whose id differs
                                        // from this one; with two saved students that is the other
                                        // one, and if none differ the earlier newStudentId value
                                        // is kept.
                                        if (!("" + studentSaveSpotArrayList.get(i).getStudentId()).equalsIgnoreCase(intStudentId)) {
                                            newStudentId = "" + studentSaveSpotArrayList.get(i).getStudentId();
                                            newStudentName = "" + studentSaveSpotArrayList.get(i).getStudentName();
                                        }
                                    }
                                    Intent intent = new Intent(RatingActivity.this, FLNSpotTestActivity.class);
                                    intent.putExtra("intSchoolId", "" + intSchoolId);
                                    intent.putExtra("intClassId", "" + intClassId);
                                    intent.putExtra("intStudentId", "" + newStudentId);
                                    intent.putExtra("vchStudentName", "" + newStudentName);
                                    intent.putIntegerArrayListExtra("loId", loIds);
                                    intent.putExtra("from", "Rating");
                                    // CLEAR_TOP with NEW_TASK reuses an existing
                                    // FLNSpotTestActivity in the task and clears the screens above
                                    // it; this screen then finishes.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finish();
                                } else if (action == 1) {
                                    FLNSpotTestActivity.totalQuestions = 0;
                                    // Built the same way as in the Next branch, so both actions
                                    // send the same fields.
                                    SpotSaveRequest spotSaveRequest = new SpotSaveRequest();
                                    spotSaveRequest.setOptionArr(arraylist);
                                    spotSaveRequest.setIntRating(ratingBar.getRating() + "");
                                    spotSaveRequest.setVchRemark(remark_input.getText().toString());
                                    spotSaveRequest.setIntUserId(Integer.parseInt(userDetails.getUserId()));
                                    spotSaveRequest.setIntSchoolId(Integer.parseInt(intSchoolId));
                                    spotSaveRequest.setVchUserFullName(userDetails.getUserName());
                                    spotSaveRequest.setStmInspectionDate(getCurrentDate());
                                    spotSaveRequest.setVchLattitude(RatingActivity.this.lat);
                                    spotSaveRequest.setVchLangitude(RatingActivity.this.lng);
                                    if (intStudentId.isEmpty()) {
                                        spotSaveRequest.setIntStudentId(0);
                                    } else {
                                        spotSaveRequest.setIntStudentId(Integer.parseInt(intStudentId));
                                    }
                                    spotSaveRequest.setVchStudentName(vchStudentName);
                                    // Only the first Submit attempt adds this student's request; a
                                    // retry after a failed send only sends what is still queued.
                                    if (!submitQueued) {
                                        FLNInspectionActivity.spotSaveRequestList.add(spotSaveRequest);
                                        submitQueued = true;
                                    }
                                    // Sends every queued request, including this student's one.
                                    // Each call adds to sentData, which is never reset in this
                                    // class.
                                    for (int i = 0; i < FLNInspectionActivity.spotSaveRequestList.size(); i++) {
                                        // Every call shows the progress dialog and starts its own
                                        // asynchronous request.
                                        saveSpotQuestion(FLNInspectionActivity.spotSaveRequestList.get(i));
                                    }
                                }
                            } else {
                                show1stConfirmationMessage(RatingActivity.this, "Location Tracking", "Unable to fetch your location Please change your position & try again.", "Retry (" + retryCount + ")", "Skip");

                            }
                        }
                    }
                }, 15000);
    }

    private void getLocation() {
        // A new tracker is made for each attempt; after reading one fix it is told to stop using
        // GPS.
        gpsTracker = new GpsTracker(RatingActivity.this);
        if (gpsTracker.canGetLocation()) {
            defaultLocation = gpsTracker.getLocation();
            gpsTracker.stopUsingGPS();
        } else {
            // When the tracker reports that it cannot get a location, its settings alert is shown
            // and defaultLocation stays null, which leads to the retry dialog after the delay.
            gpsTracker.showSettingsAlert();
        }
    }

    private void getCurrentLocation() {
        // Attaches a CoordinateManager to this activity and subscribes locationObserver, so each
        // emitted fix overwrites defaultLocation.
        CoordinateManager getCoordinates = new CoordinateManager(getApplication());
        getCoordinates.activityAttached(this);
        getCoordinates.addObserver(locationObserver);
    }

    /**
     * Shows the fix, the geocoded address and the given distance, and offers Submit; the distance
     * parameter hides the field of the same name.
     */
    private void showLocationDetailsWithDistance(final Location currentLocation, Float distance) {
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(RatingActivity.this);
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(RatingActivity.this);
        View dialogView = layoutInflaterAndroid.inflate(R.layout.location_details, null, false);
        alertDialogBuilder.setTitle("");
        alertDialogBuilder.setView(dialogView);
        AppCompatTextView tvLatt = dialogView.findViewById(R.id.tvLatt);
        AppCompatTextView tvLong = dialogView.findViewById(R.id.tvLong);
        AppCompatTextView tvAccuracy = dialogView.findViewById(R.id.tvAccuracy);
        AppCompatTextView tvDis = dialogView.findViewById(R.id.tvDis);
        AppCompatTextView tvDistance = dialogView.findViewById(R.id.tvDistance);
        AppCompatTextView tvCountry = dialogView.findViewById(R.id.tvCountry);
        AppCompatTextView tvCity = dialogView.findViewById(R.id.tvCity);
        AppCompatTextView tvNeibhaor = dialogView.findViewById(R.id.tvNeibhaor);
        AppCompatTextView tvBottomMsg = dialogView.findViewById(R.id.tvBottomMsg);

        Geocoder gcd = new Geocoder(RatingActivity.this, Locale.getDefault());
        List<Address> addresses = null;
        String address = null;
        String city = null;
        String country = null;
        try {
            // Asks for at most one address; on IOException all three address strings stay null.
            addresses = gcd.getFromLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), 1);
            if (addresses != null && addresses.size() > 0) {
                Address firstAddress = addresses.get(0);
                StringBuilder addressBuilder = new StringBuilder();
                // getMaxAddressLineIndex returns -1 when there are no lines, so the loop is
                // skipped and only locality, postal code and country are added.
                for (int i = 0; i <= firstAddress.getMaxAddressLineIndex(); i++) {
                    addressBuilder.append(firstAddress.getAddressLine(i)).append("\n");
                }
                addressBuilder.append(firstAddress.getLocality()).append("\n");
                addressBuilder.append(firstAddress.getPostalCode()).append("\n");
                addressBuilder.append(firstAddress.getCountryName());
                address = addressBuilder.toString();
                country = firstAddress.getCountryName();
                city = firstAddress.getLocality();
            }
        } catch (IOException e) {
            // Address details stay empty when the geocoder fails
        }
        tvNeibhaor.setText(address);
        tvLatt.setText(String.valueOf(currentLocation.getLatitude()));
        tvLong.setText(String.valueOf(currentLocation.getLongitude()));
        tvAccuracy.setText(String.valueOf(currentLocation.getAccuracy()));
        tvDistance.setVisibility(View.VISIBLE);
        tvDis.setVisibility(View.VISIBLE);
        // The distance is printed as a Float, for example 42.5 shows as "42.5".
        tvDistance.setText(distance + "");
        // A distance above 100 turns the neutral button into "Retry" and shows the out-of-premises
        // message; 100 or less gives "Cancel".
        if (distance > 100) {
            status = "Retry";
            tvBottomMsg.setVisibility(View.VISIBLE);
            tvBottomMsg.setText("You are out of school premises, so your attendance is invalid you are marked as absent.");
        } else {
            status = "Cancel";
        }
        tvCountry.setText(country);
        tvCity.setText(city);
        // With no geocoder result the three address fields show dashes instead of blank text.
        if (address == null && country == null && city == null) {
            tvNeibhaor.setText("----");
            tvCountry.setText("----");
            tvCity.setText("----");
        }
        alertDialogBuilder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            @SuppressLint("HardwareIds")
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Checks run in a fixed order: developer mode, airplane mode, automatic time zone,
                // then automatic time; the first failing check warns and stops the send.
                if (isDeveloperModeEnabled()) {
                    AppCommon.showWarningMessage(RatingActivity.this, "Your developer mode is currently enabled. Please disable the developer mode before proceeding with attendance.");
                    return;
                }
                if (isAirplaneModeOn(RatingActivity.this)) {
                    AppCommon.showWarningMessage(RatingActivity.this, "Your Aeroplane mode is currently enabled. Please disable the Aeroplane mode before proceeding with attendance.");
                    return;
                }
                if (!isTimeZoneAutomatic(RatingActivity.this)) {
                    AppCommon.showWarningMessage(RatingActivity.this, "Your device Time Zone setting is in “Manual” mode. Please change it to “Automatic” mode to record attendance.\n");
                    return;
                }
                if (!isTimeAutomatic(RatingActivity.this)) {
                    AppCommon.showWarningMessage(RatingActivity.this, "Your device Date Time setting is in “Manual” mode. Please change it to “Automatic” mode to record attendance.\n");
                    return;
                }

                // When all checks pass, every queued request is sent, each through its own call.
                for (int i = 0; i < FLNInspectionActivity.spotSaveRequestList.size(); i++) {
                    saveSpotQuestion(FLNInspectionActivity.spotSaveRequestList.get(i));
                }
            }
        });
        // Both wording variants only close the dialog.
        alertDialogBuilder.setNeutralButton(status, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialog.cancel();
            }
        });
        alertDialogBuilder.show();
    }

    /**
     * The cancel button, labelled "Retry (n)", raises retryCount and tries again with the same
     * action; the confirm button, labelled "Skip", asks whether to go on without GPS data.
     */
    public SweetAlertDialog show1stConfirmationMessage(final Context context, String message, String message1, String cancel, String confirm) {
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText(message).setContentText(message1 + " \n").setCancelText(cancel).setConfirmText(confirm).showCancelButton(true);
        sweetAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The colouring and enabling below run only on API 21 and later.
                    sweetAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackgroundTintList(context.getResources().getColorStateList(R.color.red));

                    // "Skip" is only allowed after repeated retries
                    if (retryCount > 9) {
                        // retryCount starts at 1, so Skip becomes usable after nine Retry presses,
                        // when the count is 10.
                        sweetAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
                        sweetAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setClickable(true);
                        sweetAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundTintList(context.getResources().getColorStateList(R.color.colorPrimary));
                    } else {
                        sweetAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                        sweetAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setClickable(false);
                        sweetAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundTintList(context.getResources().getColorStateList(R.color.gray_light));
                    }
                }
            }
        });
        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
                // Raised before the next attempt, so the next failure shows the new count in its
                // label.
                retryCount++;
                showDialogForFetchingLocation(type);
            }
        }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
                showConfirmationMessage(context, "Location Tracking", "Do you want to proceed without gps data?", "No", "Yes");
            }
        });
        // Showing is skipped while the activity is finishing, but the dialog is still returned.
        if (!((Activity) context).isFinishing()) {
            sweetAlertDialog.show();
        }
        return sweetAlertDialog;
    }

    public static boolean isTimeAutomatic(Context c) {
        // A value of 1 means the date and time come from the network; a missing setting reads as
        // manual.
        return Settings.Global.getInt(
                c.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
    }

    public static boolean isTimeZoneAutomatic(Context c) {
        // A value of 1 means the time zone is set automatically; a missing setting reads as
        // manual.
        return Settings.Global.getInt(
                c.getContentResolver(), Settings.Global.AUTO_TIME_ZONE, 0) == 1;
    }

    /**
     * Turns each TTNewLocation into an android Location with the same latitude, longitude,
     * altitude and accuracy, stamped with the device's current time, and makes it the current fix.
     */
    private DisposableObserver<TTNewLocation> locationObserver = new DisposableObserver<TTNewLocation>() {
        @Override
        public void onNext(TTNewLocation ttNewLocation) {
            Location location = new Location("provider");
            location.setLatitude(ttNewLocation.getLat());
            location.setLongitude(ttNewLocation.getLng());
            location.setAltitude(ttNewLocation.getAltitude());
            location.setAccuracy(ttNewLocation.getAccuracy());
            location.setTime(System.currentTimeMillis());
            defaultLocation = location;
        }

        @Override
        public void onError(Throwable e) {
            // A location error shows a warning, and confirming it closes this screen.
            AppCommon.showLongTextWarningAlert(RatingActivity.this, "There seem to some problem in your device location. You can't take attendance without current location. Check device location settings and try again!").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    finish();
                }
            });
        }

        @Override
        public void onComplete() {
        }
    };

    /**
     * Returns today's date on the device clock and in its default time zone, as a four-digit year,
     * two-digit month and two-digit day joined by dashes; the English locale keeps the digits
     * ASCII.
     */
    private String getCurrentDate() {
        // Get current date
        Date date = new Date();

// Format date to yyyy-MM-dd
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return dateFormat.format(date);
    }
}
