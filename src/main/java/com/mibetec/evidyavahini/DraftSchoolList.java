/*
 * Shows a list of locally stored drafts or reports, chosen by the "from" intent extra, and drives
 * the submission of one draft with a photo attached. openDialogForUploadFile records the draft,
 * its request JSON and its position in fields, then sends the user to the camera or the gallery.
 * onActivityResult stamps a camera photo with address, coordinates and time, previews either
 * image, and its Submit button calls submitSurvey. submitSurvey posts the request; on a success
 * status, fileUpload sends the compressed image with the returned master id, then calls update
 * methods on the draft, question, frequency and history tables and rebuilds the list. Coordinates
 * come from showDialogForFetchingLocation, which waits a fixed 15 seconds for the location
 * observer and offers retry, skip and remark dialogs when no fix arrives, while the shared fields
 * are saved in onSaveInstanceState and restored in onCreate.
 */
package com.mibetec.evidyavahini;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.LtfSchooDataAdapter;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.LTFTestReport;
import com.mibetec.evidyavahini.localDB.entities.SurveyDraftEntity;
import com.mibetec.evidyavahini.localDB.repositories.FrequencyRepository;
import com.mibetec.evidyavahini.localDB.repositories.LTF_ReportRepositories;
import com.mibetec.evidyavahini.localDB.repositories.SurevyQuestionsRepository;
import com.mibetec.evidyavahini.localDB.repositories.SurveyDraftRepository;
import com.mibetec.evidyavahini.response.MDM.FileUploadResponse;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.response.survey.SurveyResponse;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.FilePath;
import com.mibetec.evidyavahini.utils.GeoTaggingUtils;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.mibetec.evidyavahini.widgets.NetworkStateReceiver;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;
import com.transerve.locationservices.manager.CoordinateManager;
import com.transerve.locationservices.manager.models.TTNewLocation;

import io.reactivex.observers.DisposableObserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens for connectivity changes through NetworkStateReceiver and keeps the state of one
 * in-progress submission in plain fields, because the camera, gallery and network steps each
 * finish in a later callback that reads what the previous step stored.
 */
public class DraftSchoolList extends AppCompatActivity implements NetworkStateReceiver.NetworkStateReceiverListener {
    UserData userDetails;
    RecyclerView recyclerView;
    /**
     * Reports shown outside Monitoring mode; setListData points this field at each list the
     * LiveData delivers and builds a new adapter around it, so an existing adapter never sees the
     * field change.
     */
    List<LTFTestReport> ltfTestReportList = new ArrayList<>();
    LottieAnimationView loader;
    /**
     * Drafts shown in Monitoring mode. The adapter built in onCreate keeps this very list object,
     * which is why setListData refills it in place instead of replacing it.
     */
    List<SurveyDraftEntity> draftEntitiesList = new ArrayList<>();
    CoordinatorLayout coordinatorLayout;
    Snackbar snackbar;
    AppCompatTextView message;
    private NetworkStateReceiver networkStateReceiver;
    TeacherUserData userDetailsTeacher;
    LtfSchooDataAdapter ltfSchooDataAdapter;
    /**
     * Draft being submitted; after a confirmed upload, its id, school id, date and UDISE select
     * which local rows fileUpload updates.
     */
    SurveyDraftEntity surveyDraftEntity;

    /**
     * Request codes passed to startActivityForResult: 1 marks a camera capture and 2 a gallery
     * pick, and onActivityResult branches on them.
     */
    private static int REQUEST_CAMERA = 1, RESULT_LOAD_IMG = 2;
    /**
     * Request body posted by submitSurvey; it is set by openDialogForUploadFile and survives
     * recreation as its JSON text.
     */
    JsonObject surveyRequest;
    /**
     * Destination of the camera capture. It has to outlive activity recreation while the camera
     * app is open, since onActivityResult reads its path and rewrites the file.
     */
    File photoFile = null;
    /**
     * Path of the image to upload; when null, fileUpload sends an empty vchFile part instead of an
     * image.
     */
    String selectedFilePath;
    /**
     * Last path segment of selectedFilePath, used both as the name of the cache copy and as the
     * multipart filename.
     */
    String selectedFileName;
    int position;
    /**
     * Number shown on the Retry button. It starts at 1 and each Retry adds one, so after nine
     * retries it reaches 10 and the next prompt enables Skip.
     */
    int retryCount = 1;
    /**
     * Last accepted fix as decimal strings. Empty means none, which leaves the photo caption
     * without coordinates and the EXIF GPS tags unwritten.
     */
    String latitude = "", longitude = "";
    /**
     * Written by locationObserver.onNext and read by the 15-second check in
     * showDialogForFetchingLocation, which clears it at the start of every attempt.
     */
    Location defaultLocation;
    String idPosition;
    /**
     * Created on the first location request and then kept, so the observer is registered with it
     * only once.
     */
    private CoordinateManager coordinateManager;

    /**
     * Restores saved submission state, sets up the toolbar and list, chooses the data source from
     * the "from" extra, parses the stored user data and registers the connectivity receiver that
     * onDestroy unregisters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draft_school_list);
        // When the system recreates the activity, for example while the camera app is in front,
        // these values bring back what onActivityResult and submitSurvey will read; the keys match
        // those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            String savedPhoto = savedInstanceState.getString("photoFile");
            if (savedPhoto != null) {
                photoFile = new File(savedPhoto);
            }
            String savedRequest = savedInstanceState.getString("surveyRequest");
            if (savedRequest != null) {
                surveyRequest = new Gson().fromJson(savedRequest, JsonObject.class);
            }
            String savedDraft = savedInstanceState.getString("surveyDraftEntity");
            if (savedDraft != null) {
                surveyDraftEntity = new Gson().fromJson(savedDraft, SurveyDraftEntity.class);
            }
            // getInt yields 0 when the key is absent, and the coordinate strings default to empty
            // so that a missing value still means no fix.
            position = savedInstanceState.getInt("position");
            latitude = savedInstanceState.getString("latitude", "");
            longitude = savedInstanceState.getString("longitude", "");
        }

        // setNavigationBarColor and setStatusBarColor exist only from API 21, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The "from" extra titles the screen and, at the check below, selects the mode, so every
        // launching intent has to supply it.
        getSupportActionBar().setTitle(getIntent().getStringExtra("from"));

        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loader = findViewById(R.id.loader);
        loader.setVisibility(View.GONE);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Monitoring mode observes getAllNotSyncedSurveyDraftRecordSchoolWise; any other value
        // observes getALLSavedSchoolList with the flag "N". Each emission goes to setListData
        // together with the other list, which stays as loaded further down.
        if (getIntent().getStringExtra("from").equalsIgnoreCase("Monitoring")) {
            new SurveyDraftRepository(getApplication()).getAllNotSyncedSurveyDraftRecordSchoolWise().observe(this, new Observer<List<SurveyDraftEntity>>() {
                @Override
                public void onChanged(List<SurveyDraftEntity> surveyDrafts) {
                    setListData(ltfTestReportList, surveyDrafts);
                }
            });
        } else {
            new LTF_ReportRepositories(getApplication()).getALLSavedSchoolList("N").observe(this, new Observer<List<LTFTestReport>>() {
                @Override
                public void onChanged(List<LTFTestReport> ltfTestReports) {
                    setListData(ltfTestReports, draftEntitiesList);
                }
            });
        }


        coordinatorLayout = findViewById(R.id.coordinator_layout);
        // The indefinite snackbar is created once. networkUnavailable shows it, networkAvailable
        // hides it after three seconds, and tapping its action view dismisses it at once.
        snackbar = showSnackbar(coordinatorLayout, Snackbar.LENGTH_INDEFINITE);
        TextView mTextView = snackbar.getView().findViewById(R.id.snackbar_action);
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });

        // These direct loads give the first adapter both lists before any LiveData emission; the
        // adapter receives both lists whatever the mode.
        ltfTestReportList = new LTF_ReportRepositories(getApplication()).getALLSavedLtfDataSchool("N");
        draftEntitiesList = new SurveyDraftRepository(getApplication()).getAllNotSyncedSurveyDraftRecord();
        ltfSchooDataAdapter = new LtfSchooDataAdapter(ltfTestReportList, draftEntitiesList, DraftSchoolList.this, getApplication(), loader, getIntent().getStringExtra("from"), coordinatorLayout);
        recyclerView.setAdapter(ltfSchooDataAdapter);

        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        CustomPreference.with(this);
        // A teacher_type of "2" means the stored userData JSON is parsed as TeacherUserData;
        // otherwise it is parsed as UserData, so only one of the two user fields is set.
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            Gson gson = new Gson();
            CustomPreference.with(this);
            userDetailsTeacher = gson.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);

        } else {
            Gson gson = new Gson();
            CustomPreference.with(this);
            userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        }
        try {
            if (userDetails.getUserDesignation().equalsIgnoreCase("BRT") || userDetails.getUserDesignation().equalsIgnoreCase("BRTH")) {

            } else {

            }
        } catch (Exception e) {

        }


        // Registered at runtime for the connectivity broadcast and paired with unregisterReceiver
        // in onDestroy.
        this.registerReceiver(networkStateReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    /**
     * Final GPS prompt, reached from Skip. Its cancel button, labelled with the first text ("No"
     * from the caller), starts another location attempt, and its confirm button opens the remark
     * popup. The dialog is returned even when it was not shown.
     */
    public SweetAlertDialog showConfirmationMessage(Context context, String msgType, String msg, String btnText1, String btnText2) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText(msgType);
        sweetAlertDialog.setContentText(msg + " \n");
        sweetAlertDialog.setCancelText(btnText1);
        sweetAlertDialog.setConfirmText(btnText2);
        sweetAlertDialog.showCancelButton(true);
        // Button tints are applied in onShow because the buttons exist only once the dialog is
        // displayed, and setBackgroundTintList needs API 21.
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
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                showDialogForFetchingLocation();
            }
        });
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                openFeedBackPopup();
            }
        });
        // Showing a dialog on a finishing activity fails for lack of a valid window, so the show
        // is skipped then; the context passed in has to be an Activity for this cast.
        if (!((Activity) context).isFinishing()) {
            sweetAlertDialog.show();
        }
        return sweetAlertDialog;
    }

    /**
     * Opens a full-width remark dialog. Its submit button accepts the remark only when the trimmed
     * text has at least 20 characters, and then disables itself and closes the dialog.
     */
    private void openFeedBackPopup() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.remark_popup);
        dialog.show();
        // The attributes are read after show(), once the dialog window exists, and only the width
        // and height are changed before they are written back.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            //This makes the dialog take up the full width
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        MaterialButton submit = dialog.findViewById(R.id.submit);
        TextInputEditText inputDesc = dialog.findViewById(R.id.inputDesc);

        boolean isConnectingToInternet = ConnectionDetector.isConnectingToInternet(DraftSchoolList.this);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date c = Calendar.getInstance().getTime();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                SimpleDateFormat timestamp = new SimpleDateFormat("hh:mm a", Locale.US);
                String formattedTime = timestamp.format(c);
                // The "hh:mm a" pattern with Locale.US gives text such as "03:07 PM", which the
                // replacements lower-case to "03:07 pm".
                String time = formattedTime.replace("AM", "am").replace("PM", "pm");

                // The checks run in order on the trimmed text: empty text gets one toast and 1 to
                // 19 characters get another. For example "all good" (8 characters) is refused and
                // the dialog stays open.
                if (inputDesc.getText().toString().trim().equals("")) {
                    Toast.makeText(DraftSchoolList.this, "Remark Cannot be left blank", Toast.LENGTH_SHORT).show();
                } else if (inputDesc.getText().toString().trim().length() < 20) {
                    Toast.makeText(DraftSchoolList.this, "Remark Cannot be less than 20 charachter.", Toast.LENGTH_SHORT).show();
                } else {
                    submit.setClickable(false);
                    submit.setEnabled(false);
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * First prompt after a failed fix. Retry counts the attempt and fetches again; Skip, once
     * enabled, leads to showConfirmationMessage, which asks whether to continue without GPS. The
     * Retry label carries the count the caller read when building the label.
     */
    public SweetAlertDialog show1stConfirmationMessage(Context context, String msgType, String msg, String btnText1, String btnText2) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText(msgType);
        sweetAlertDialog.setContentText(msg + " \n");
        sweetAlertDialog.setCancelText(btnText1);
        sweetAlertDialog.setConfirmText(btnText2);
        sweetAlertDialog.showCancelButton(true);
        sweetAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Enabling and disabling Skip both sit inside the API 21 check, so on older
                // versions the confirm button keeps its default state.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    sweetAlertDialog.getButton(SweetAlertDialog.BUTTON_CANCEL).setBackgroundTintList(context.getResources().getColorStateList(R.color.red));
                    // Skip becomes available only after enough retries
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
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                // The count grows before the next attempt, so the following prompt's label shows
                // the new number, for example "Retry (2)" after the first retry.
                retryCount++;
                showDialogForFetchingLocation();
            }
        });
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                showConfirmationMessage(context, "Location Tracking", "Do you want to proceed without gps data?", "No", "Yes");

            }
        });
        if (!((Activity) context).isFinishing()) {
            sweetAlertDialog.show();
        }
        return sweetAlertDialog;
    }

    /**
     * Shows a loader, clears the previous fix and makes sure the location manager is listening,
     * then checks once after a fixed 15 seconds; a fix that arrives sooner does not end the wait.
     */
    private void showDialogForFetchingLocation() {
        SweetAlertDialog pDialog = AppCommon.showLoader(this, "Please wait. Fetching your location details.");
        // Clearing first keeps a fix from an earlier attempt from passing this attempt's check;
        // only an onNext within the next 15 seconds can set it again.
        defaultLocation = null;
        getCurrentLocation();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pDialog.dismissWithAnimation();
                // No fix, or a fix with a latitude or longitude of exactly 0, reopens the retry
                // prompt. A fix such as 12.5, 77.25 is stored as the strings "12.5" and "77.25"
                // with no further dialog.
                if (defaultLocation == null) {
                    show1stConfirmationMessage(DraftSchoolList.this, "Location Tracking", "Unable to fetch your location Please change your position & try again.", "Retry (" + retryCount + ")", "Skip");
                } else {
                    // These locals shadow the fields of the same names, hence the explicit
                    // DraftSchoolList.this on the assignments below.
                    double latitude = defaultLocation.getLatitude();
                    double longitude = defaultLocation.getLongitude();
                    if (latitude == 0 || longitude == 0) {
                        show1stConfirmationMessage(DraftSchoolList.this, "Location Tracking", "Unable to fetch your location Please change your position & try again.", "Retry (" + retryCount + ")", "Skip");
                    } else {
                        DraftSchoolList.this.latitude = latitude + "";
                        DraftSchoolList.this.longitude = longitude + "";
                    }
                }
            }
        }, 15000);
    }

    /**
     * Later calls leave the existing manager as it is; new fixes then arrive through the observer
     * added on the first call.
     */
    private void getCurrentLocation() {

        if (coordinateManager == null) {
            coordinateManager = new CoordinateManager(getApplication());
            coordinateManager.activityAttached(this);
            coordinateManager.addObserver(locationObserver);
        }
    }

    /**
     * Bridges the location stream into defaultLocation. An error shows a warning and closes the
     * activity when the warning is confirmed.
     */
    private DisposableObserver<TTNewLocation> locationObserver = new DisposableObserver<TTNewLocation>() {

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            AppCommon.showLongTextWarningAlert(DraftSchoolList.this, "There seem to some problem in your device location. You can't take attendance without current location. Check device location settings and try again!").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    finish();
                }
            });

        }

        @Override
        public void onNext(TTNewLocation ttNewLocation) {
            // Each fix is copied into an Android Location under the provider name "provider", and
            // each new fix replaces the previous one.
            Location location = new Location("provider");
            location.setLatitude(ttNewLocation.getLat());
            location.setLongitude(ttNewLocation.getLng());
            location.setAltitude(ttNewLocation.getAltitude());
            location.setAccuracy(ttNewLocation.getAccuracy());
            location.setTime(System.currentTimeMillis()); // do this so Location.isComplete() is true
            defaultLocation = location;
        }
    };

    /**
     * Feeds LiveData emissions into the list. Monitoring mode updates the draft list that the
     * current adapter already holds. The other mode points ltfTestReportList at the delivered list
     * and builds a fresh adapter around it, since the old adapter keeps its old list.
     */
    public void setListData(List<LTFTestReport> dataItemList, List<SurveyDraftEntity> surveyDraftEntityList) {
        if (getIntent().getStringExtra("from").equalsIgnoreCase("Monitoring")) {
            if (draftEntitiesList == null) {
                draftEntitiesList = new ArrayList<>();
            }
            // The adapter holds draftEntitiesList, so it is refilled in place from a copy of the
            // delivered list.
            List<SurveyDraftEntity> incoming = new ArrayList<>(surveyDraftEntityList);
            // Copying before clear matters when the delivered list is the same object as
            // draftEntitiesList: clearing first would empty the source, and addAll would then add
            // nothing.
            draftEntitiesList.clear();
            draftEntitiesList.addAll(incoming);
            try {
                // notifyItemRangeChanged covers only the delivered size; the notifyDataSetChanged
                // that follows rebinds every row, including rows added or removed. Any exception
                // is only printed.
                recyclerView.setAdapter(ltfSchooDataAdapter);
                ltfSchooDataAdapter.notifyItemRangeChanged(0, surveyDraftEntityList.size(), surveyDraftEntityList);

                ltfSchooDataAdapter.notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (ltfTestReportList == null) {
                ltfTestReportList = new ArrayList<>();
            }
            // The previous list object is emptied before the field moves to the delivered one.
            ltfTestReportList.clear();
            ltfTestReportList = dataItemList;
            try {
                ltfSchooDataAdapter = new LtfSchooDataAdapter(ltfTestReportList, draftEntitiesList, DraftSchoolList.this, getApplication(), loader, getIntent().getStringExtra("from"), coordinatorLayout);
                recyclerView.setAdapter(ltfSchooDataAdapter);
                ltfSchooDataAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * Posts surveyRequest with the header from AppCommon.returnHeader, so surveyRequest has to be
     * set already by openDialogForUploadFile or by restored state. Only an HTTP 200 whose status
     * equals AppCommon.success goes on to fileUpload, which receives the same loader dialog.
     */
    private void submitSurvey() {

        SweetAlertDialog pDialog = AppCommon.showLoader(this, "Submitting survey report");

        Call<SurveyResponse> surveyCall = AppCommon.apiInterface.SURVEY_RESPONSE_CALL_DRAFT(AppCommon.returnHeader(this), surveyRequest);

        surveyCall.enqueue(new Callback<SurveyResponse>() {
            @Override
            public void onResponse(Call<SurveyResponse> call, Response<SurveyResponse> response) {
                pDialog.dismissWithAnimation();
                if (response.code() == 200) {
                    SurveyResponse surveyResponse = response.body();
                    // A status of AppCommon.authTokenExpiry shows the auth-token message; any
                    // other non-success status shows the server's error_msg as a warning.
                    if (surveyResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        try {
                            fileUpload(pDialog, surveyResponse);
                        } catch (IOException e) {
                            // fileUpload declares IOException; here it is wrapped in a
                            // RuntimeException, which is not handled within this callback.
                            throw new RuntimeException(e);
                        }
                    } else {
                        if (surveyResponse != null && surveyResponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            AppCommon.showAuthokenMessage(coordinatorLayout, DraftSchoolList.this, surveyResponse.getError_msg());

                        } else {
                            AppCommon.showWarningMessage(DraftSchoolList.this, surveyResponse.getError_msg());
                        }
                    }
                } else if (response.code() == 403) {
                    // HTTP 403 shows the auth-token message with the HTTP reason phrase; any other
                    // code shows a generic try-again message.
                    pDialog.dismiss();
                    AppCommon.showAuthokenMessage(coordinatorLayout, DraftSchoolList.this, response.message());

                } else {
                    pDialog.dismiss();
                    AppCommon.showValidMessage(coordinatorLayout, DraftSchoolList.this, "Unable to process your request! Please try again later.");

                }


            }

            @Override
            public void onFailure(Call<SurveyResponse> call, Throwable t) {
                // A transport failure cancels the call and shows the generic message; any
                // exception while dismissing the loader is only printed.
                call.cancel();
                AppCommon.showValidMessage(coordinatorLayout, DraftSchoolList.this, "Unable to process your request! Please try again later.");
                try {
                    pDialog.dismissWithAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Called with the draft to submit. It stores the request, the draft and the position in fields
     * first, because the chosen picker returns through onActivityResult and submitSurvey reads
     * them later.
     */
    public void openDialogForUploadFile(JsonObject surveyRequestNew, SurveyDraftEntity surveyDraftEntityNew, int positionNew) {
        surveyDraftEntity = surveyDraftEntityNew;
        surveyRequest = surveyRequestNew;
        position = positionNew;
        CharSequence[] items = {"Camera", "SD Card"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Choose file from");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Item 0 is "Camera" and item 1 is "SD Card", so index 1 opens the gallery picker
                // and any other index opens the camera. Back and outside taps cannot dismiss the
                // dialog, so it closes only through a choice or Cancel.
                if (item == 1) {
                    pickPhoto();
                } else {
                    takePhoto();
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.show();

    }

    /**
     * Re-encodes the selected image as JPEG in the cache directory and sends it with the survey's
     * master id. A body status of 200 then triggers the local status updates and a success dialog
     * whose button reloads both lists into a new adapter.
     */
    private void fileUpload(SweetAlertDialog pDialog, SurveyResponse surveyResponse) throws IOException {

        MultipartBody.Part filePart = null;
        if (selectedFilePath != null) {
            // createNewFile returns false when a cache file of that name already exists; the
            // FileOutputStream below truncates it either way.
            File file = new File(getApplication().getCacheDir(), selectedFileName);
            file.createNewFile();
            //Convert bitmap to byte array
            Bitmap bitmap = BitmapFactory.decodeFile(selectedFilePath);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos);
            // Sizes are counted in whole KB by integer division, so 2,048,000 bytes counts as 2000
            // and passes. After the first encode at 70, an oversize result is re-encoded at 90, 80
            // and so on down to 0: at most ten more passes, after which q is -10 and the loop ends
            // whatever the size.
            int q = 90;
            while (bos.toByteArray().length / 1024 > 2000 && q >= 0) {   //Loop if compressed picture is greater than 2mb
                bos.reset();//Reset baos
                bitmap.compress(Bitmap.CompressFormat.JPEG, q, bos);
                q = q - 10;  //Decrement by 10
            }
            byte[] bitmapdata = bos.toByteArray();
            //write the bytes in file

            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                fos.write(bitmapdata);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The image travels as part "vchFile" under selectedFileName; with no image, the same
            // part name carries an empty value.
            RequestBody fileReqBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            filePart = MultipartBody.Part.createFormData("vchFile", selectedFileName, fileReqBody);

        } else {
            filePart = MultipartBody.Part.createFormData("vchFile", "");
        }
        // master_id ties the upload to the id returned by the successful survey call.
        RequestBody master_id = RequestBody.create(MediaType.parse("text/plain"), surveyResponse.getMaseter_id());
        RequestBody fileCode = RequestBody.create(MediaType.parse("text/plain"), "uploadFileSchoolWise");

        retrofit2.Call<FileUploadResponse> fileUploadCall = AppCommon.apiInterface.monitoringUploadFile(AppCommon.returnHeader(this), filePart, master_id);
        fileUploadCall.enqueue(new Callback<FileUploadResponse>() {
            @Override
            public void onResponse(Call<FileUploadResponse> call, Response<FileUploadResponse> response) {
                if (response.code() == 200) {
                    FileUploadResponse fileUploadResponse = response.body();
                    if (fileUploadResponse != null && fileUploadResponse.getStatus() == 200) {
                        boolean isConnectingToInternet = ConnectionDetector.isConnectingToInternet(DraftSchoolList.this);
                        // The server has confirmed the upload, so local records are marked synced
                        // whatever the device connection check reports at this moment.
                        if (isConnectingToInternet || response.isSuccessful()) {

                            try {
                                // After the server confirms the upload, four local updates run in
                                // order: the draft's sync status by id, the school's completion
                                // with the current time in "yyyy-MM-dd'T'HH:mm" form, the
                                // frequency date taken from the draft's date, and the history row
                                // for the school's UDISE set to "Synced". An exception in any of
                                // them skips the rest and the success dialog.
                                new SurveyDraftRepository(getApplication()).updateSurveyDraftSyncStatus(surveyDraftEntity.getId());


                                new SurevyQuestionsRepository(getApplication()).updateCompletionstatus(surveyDraftEntity.getSchoolid(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US).format(new Date()));
                                new FrequencyRepository(getApplication()).updateFrequencyTableDate(surveyDraftEntity.getSchoolid(), surveyDraftEntity.getDate());
                                EvvDatabase.getInstance(getApplication()).getSurveyHistoryDao().updateStatus(surveyDraftEntity.getSchoolUdise(), "Synced");

                                try {
                                    pDialog.dismissWithAnimation();
                                    AppCommon.showSuccessMessage(DraftSchoolList.this, surveyResponse.getError_msg(), "Survey Completed").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            // Reloads both lists and builds a new adapter from the
                                            // repositories so that the screen reflects the updated
                                            // records.
                                            ltfTestReportList = new LTF_ReportRepositories(getApplication()).getALLSavedLtfDataSchool("N");
                                            draftEntitiesList = new SurveyDraftRepository(getApplication()).getAllNotSyncedSurveyDraftRecord();
                                            ltfSchooDataAdapter = new LtfSchooDataAdapter(ltfTestReportList, draftEntitiesList, DraftSchoolList.this, getApplication(), loader, getIntent().getStringExtra("from"), coordinatorLayout);
                                            recyclerView.setAdapter(ltfSchooDataAdapter);
                                            sweetAlertDialog.dismissWithAnimation();
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(DraftSchoolList.this, "No internet connection found", Toast.LENGTH_SHORT).show();
                        }


                    } else {
                        if (response.code() == 401) {
                            try {
                                String jsonString = null;
                                jsonString = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(jsonString);
                                AppCommon.showValidMessage(coordinatorLayout, DraftSchoolList.this, jsonObject.getString("error_msg"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (fileUploadResponse != null && fileUploadResponse.getStatus() == 403) {
                            AppCommon.showAuthokenMessage(coordinatorLayout, DraftSchoolList.this, fileUploadResponse.getErrorMsg());

                        } else {
                            AppCommon.showValidMessage(coordinatorLayout, DraftSchoolList.this, fileUploadResponse.getErrorMsg());

                        }
                    }
                } else {
                    // For HTTP 401, the error body is parsed as JSON and its error_msg becomes the
                    // title of a non-cancellable error dialog that only its confirm button closes;
                    // any read or parse failure is only printed.
                    if (response.code() == 401) {
                        try {
                            String jsonString = null;
                            jsonString = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(jsonString);
                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(DraftSchoolList.this, SweetAlertDialog.ERROR_TYPE);
                            sweetAlertDialog.setTitleText(jsonObject.getString("error_msg"));
                            sweetAlertDialog.setCancelable(false);
                            sweetAlertDialog.setCanceledOnTouchOutside(false);
                            sweetAlertDialog.show();
                            sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (response.code() == 403) {
                        // HTTP 403 shows the auth-token message with the HTTP reason phrase, and
                        // every other code shows the generic message.
                        AppCommon.showAuthokenMessage(coordinatorLayout, DraftSchoolList.this, response.message());

                    } else {


                        AppCommon.showValidMessage(coordinatorLayout, DraftSchoolList.this, "Unable to process your request! Please try again later.");

                    }
                }


            }

            @Override
            public void onFailure(Call<FileUploadResponse> call, Throwable t) {

                // Only a failure whose localized message equals "timeout", ignoring case, gets the
                // poor-network text; every other failure gets the generic message.
                if (t.getLocalizedMessage().equalsIgnoreCase("timeout")) {
                    AppCommon.showValidMessage(coordinatorLayout, DraftSchoolList.this, "Poor network connection. Try after sometime.");
                } else {
                    AppCommon.showValidMessage(coordinatorLayout, DraftSchoolList.this, "Unable to process your request! Please try again later.");
                }



            }
        });

    }

    /**
     * Opens a chooser over an ACTION_PICK intent for images in external media storage; the result
     * comes back to onActivityResult under RESULT_LOAD_IMG.
     */
    public void pickPhoto() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.setType("image/*");
        startActivityForResult(Intent.createChooser(photoPickerIntent, "Select File"), RESULT_LOAD_IMG);
    }

    public void takePhoto() {
        // Without camera permission, this call only requests CAMERA and WRITE_EXTERNAL_STORAGE
        // with request code 0 and does not open the camera; the user chooses Camera again after
        // granting.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            // Open the camera and let user to click the photo
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // resolveActivity returns null when no app handles image capture, and in that case
            // nothing happens.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File

                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The camera app can write into this app's file only through a content URI,
                    // which FileProvider gives here; the authority string has to match the
                    // provider declared in the manifest.
                    Uri photoURI = FileProvider.getUriForFile(this, "com.evidyavahini.app.provider", photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, REQUEST_CAMERA);
                }
            }
        }
    }

    /**
     * Makes an empty .jpg in the app's external Pictures directory, named "IMG_" plus a
     * yyyyMMdd_HHmmss stamp, an underscore and the random digits that createTempFile inserts, so
     * two captures in the same second still get distinct files.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * Turns decimal degrees into the EXIF degrees/minutes/seconds rational form and drops the
     * sign, which the REF tags carry. For 12.9716: 12 degrees; 0.9716 × 60 = 58.296 gives 58
     * minutes; 0.296 × 60 × 1000 ≈ 17760, giving "12/1,58/1,17760/1000", so the seconds keep three
     * decimals through the /1000 denominator.
     */
    private String toExifRational(double value) {
        value = Math.abs(value);
        int degrees = (int) value;
        value = (value - degrees) * 60;
        int minutes = (int) value;
        long seconds = Math.round((value - minutes) * 60 * 1000);
        return degrees + "/1," + minutes + "/1," + seconds + "/1000";
    }

    /**
     * Handles only RESULT_OK, so a cancelled capture or pick changes nothing. Both branches end in
     * a preview dialog whose Submit calls submitSurvey with the path now held in selectedFilePath.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // For a camera result, the photo is first decoded, overlaid with address, coordinates
            // and time, and rewritten in place at quality 100. The GPS coordinates are then
            // written to its EXIF.
            if (requestCode == REQUEST_CAMERA) {
                // photoFile has to be set here, which is why it is saved and restored across
                // recreation.
                selectedFilePath = photoFile.getAbsolutePath();
                try {
                    String date1 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                    // The address lookup and the caption use the latitude and longitude strings as
                    // they are, so without a fix they are empty. If decoding or stamping fails,
                    // the exception is logged and the file keeps its captured content.
                    Bitmap bitmap = GeoTaggingUtils.addGeotagMessage(BitmapFactory.decodeFile(photoFile.getAbsolutePath()), "Address:- " + GeoTaggingUtils.getAddressFromLocation(this, latitude, longitude) + "\nLat: " + latitude + ", Long: " + longitude + "\nTime: " + date1);
                    FileOutputStream out = new FileOutputStream(photoFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    Log.e("Exception", "" + e.getMessage());
                }

                ExifInterface ei;
                try {
                    ei = new ExifInterface(photoFile.getAbsolutePath());
                    // GPS tags are written only when both strings hold a fix; saveAttributes runs
                    // either way and rewrites the file's EXIF.
                    if (!latitude.isEmpty() && !longitude.isEmpty()) {
                        double lat = Double.parseDouble(latitude);
                        double lng = Double.parseDouble(longitude);
                        ei.setAttribute(ExifInterface.TAG_GPS_LATITUDE, toExifRational(lat));
                        ei.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, lat < 0 ? "S" : "N");
                        ei.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, toExifRational(lng));
                        ei.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, lng < 0 ? "W" : "E");
                    }
                    ei.saveAttributes();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The name is the text after the last "/", so "/storage/x/Pictures/IMG_a_123.jpg"
                // becomes "IMG_a_123.jpg".
                selectedFileName = selectedFilePath.split("/")[selectedFilePath.split("/").length - 1];

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Get the layout inflater
                LayoutInflater inflater = LayoutInflater.from(this);

                // Inflate and set the layout for the dialog
                // Pass null as the parent view because its going in the dialog layout
                View view = inflater.inflate(R.layout.sample, null);
                ImageView imageView = view.findViewById(R.id.dialog_imageview);
                Picasso.get()
                        .load(photoFile)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(imageView);
                builder.setView(view);

                // Add action buttons
                builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dlg, int i) {
                        dlg.cancel();
                    }
                });
                // Cancel only closes the preview and leaves selectedFilePath and selectedFileName
                // set; Submit closes it and starts submitSurvey, which uploads this file after the
                // survey call succeeds.
                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dlg, int which) {
                        dlg.cancel();
                        submitSurvey();
                    }
                });
                builder.show();

            } else if (requestCode == RESULT_LOAD_IMG) {
                if (data != null) {
                    Uri pickedImage = data.getData();
                    // FilePath.getPath turns the content URI into a filesystem path, which serves
                    // both the preview and the later decoding in fileUpload.
                    selectedFilePath = FilePath.getPath(this, pickedImage);


                    selectedFileName = selectedFilePath.split("/")[selectedFilePath.split("/").length - 1];

                    // A picked image without geotags is still accepted; the toast is only a
                    // warning.
                    if (!GeoTaggingUtils.isGeoTagged(selectedFilePath)) {
                        Toast.makeText(this, "Not Geo Tagged Image", Toast.LENGTH_SHORT).show();
                    }


                    // Use AlertDialog.Builder class.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    // Get the layout inflater
                    LayoutInflater inflater = LayoutInflater.from(this);

                    // Inflate and set the layout for the dialog
                    // Pass null as the parent view because its going in the dialog layout
                    View view = inflater.inflate(R.layout.sample, null);
                    ImageView imageView = view.findViewById(R.id.dialog_imageview);

                    Picasso.get()
                            .load(new File(selectedFilePath))
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(imageView);
                    builder.setView(view);

                    // Add action buttons
                    builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dlg, int i) {
                            dlg.cancel();
                        }
                    });
                    builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dlg, int which) {
                            dlg.cancel();
                            submitSurvey();
                        }
                    });
                    builder.show();

                } else {
                    // A RESULT_OK without an intent leaves the previous selection in place and
                    // shows a toast.
                    Toast.makeText(this, "Failed to get data from intent", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Builds an empty-text snackbar and inserts offline_layout at index 0 of its view; the message
     * field points into that layout so the network callbacks can change the text shown. Margins
     * are 15 pixels on left, right and bottom, and the width fills the parent.
     */
    private Snackbar showSnackbar(CoordinatorLayout coordinatorLayout, int length) {
        final Snackbar snackBar = Snackbar.make(coordinatorLayout, "", length);
        View offlineLayout = getLayoutInflater().inflate(R.layout.offline_layout, null);
        snackBar.getView().setBackgroundColor(Color.WHITE);
        snackBar.getView().setBackground(getResources().getDrawable(R.drawable.card));

        message = offlineLayout.findViewById(R.id.message);

        Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) snackBar.getView();
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) snackBarView.getLayoutParams();
        layoutParams.setMargins(15, 0, 15, 15);
        layoutParams.width = layoutParams.MATCH_PARENT;
        snackBarView.setLayoutParams(layoutParams);
        snackBarView.addView(offlineLayout, 0);
        return snackBar;

    }

    /**
     * Writes the same keys that onCreate reads: photoFile as its path, surveyRequest as JSON text
     * and the draft through Gson, each only when set, plus position and both coordinate strings.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
        if (surveyRequest != null) {
            outState.putString("surveyRequest", surveyRequest.toString());
        }
        if (surveyDraftEntity != null) {
            outState.putString("surveyDraftEntity", new Gson().toJson(surveyDraftEntity));
        }
        outState.putInt("position", position);
        outState.putString("latitude", latitude);
        outState.putString("longitude", longitude);
    }

    /**
     * Stops the location observer and undoes the listener and receiver registration made in
     * onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        locationObserver.dispose();
        networkStateReceiver.removeListener(this);
        this.unregisterReceiver(networkStateReceiver);
    }

    /**
     * Switches the snackbar text to the online message and hides it three seconds later; if it was
     * not showing, the dismiss does nothing.
     */
    @Override
    public void networkAvailable() {
        Log.d("netwatcher", "I'm in, baby!");
        message.setText("You are online now.");
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                snackbar.dismiss();
            }
        }, 3000);
    }

    /**
     * Sets the offline text and shows the indefinite snackbar, which stays until the network
     * returns or the user taps its action.
     */
    @Override
    public void networkUnavailable() {
        Log.d("netwatcher", "I'm dancing with myself");
        message.setText("You are in offline mode.");
        snackbar.show();
    }
}
