/*
 * Enrolls one staff member's fingerprints with a scanner driven through the MFS100 SDK. onCreate
 * either takes an employee id from the launching intent or lets the user type one, and
 * FetchteacherById then loads the person and ticks the fingers already on record. Each finger tap
 * goes through onClick to captureFinger, which captures on a background thread, rejects
 * low-quality or duplicate prints and appends Base64 ISO templates to fingerList. The register
 * button sends fingerList, with a reason when fewer than ten fingers were taken, to one of two
 * enrollment endpoints chosen by the "type" extra. Scanner attach events arrive through the
 * MFS100Event callbacks; the scanner object is created in onStart, uninitialised in onStop and
 * disposed in onDestroy.
 */
package com.mibetec.evidyavahini;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.localDB.entities.TeacherAttendanceMaster;
import com.mibetec.evidyavahini.localDB.entities.TeacherList;
import com.mibetec.evidyavahini.localDB.repositories.TeacherAttendanceMasterRepository;
import com.mibetec.evidyavahini.localDB.repositories.TeacherListRepository;
import com.mibetec.evidyavahini.request.TeacherEnrollment.FetchTeacherDetailById;
import com.mibetec.evidyavahini.request.TeacherEnrollment.TeacherEnrollRequest;
import com.mibetec.evidyavahini.request.TeacherEnrollment.Template;
import com.mibetec.evidyavahini.request.non_teaching.NonTeacherBiometricMasterRequest;
import com.mibetec.evidyavahini.request.non_teaching.NonTeacherEnrollRequest;
import com.mibetec.evidyavahini.response.TeacherEnrollment.FetchTeacherById;
import com.mibetec.evidyavahini.response.TeacherEnrollment.TeacherEnrollResponse;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.non_teaching.NonTeacherBiometricMasterResponse;
import com.mibetec.evidyavahini.response.non_teaching.NonTeacherEnrollResponse;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CircularImageView;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.mibetec.evidyavahini.widgets.RegexInputFilter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mantra.mfs100.FingerData;
import com.mantra.mfs100.MFS100;
import com.mantra.mfs100.MFS100Event;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements MFS100Event to receive scanner attach, detach and host-check callbacks, and
 * View.OnClickListener so that one onClick serves all ten finger images by switching on the view
 * id.
 */
@SuppressLint("NonConstantResourceId")
public class NewEnrollmentActivity extends AppCompatActivity implements MFS100Event, View.OnClickListener
        , TeacherListRepository.bioUpdateTaskCompleted {
    /**
     * Wraps the reason field; captureFinger shows it while fewer than ten prints are held in
     * fingerList and hides it once the count reaches ten.
     */
    TextInputLayout reason;
    /**
     * Its text becomes strReason when the register button is pressed with one to nine fingers
     * captured.
     */
    TextInputEditText textreason;
    String sdkVersion;
    /**
     * Created on the first onStart and kept across stop and start cycles, so later starts only
     * re-initialise it; disposed in onDestroy.
     */
    MFS100 mfs100 = null;
    /**
     * Set to Capture on each finger tap, even when that tap is then ignored because a capture is
     * already running.
     */
    ScannerAction scannerAction;
    int mfsVer = 41;
    /**
     * Logged-in user as JSON from CustomPreference; parsed into userDetails, whose UserId goes
     * into both enrollment requests as the enrolling user.
     */
    String userData;
    UserData userDetails;
    CoordinatorLayout coordinatorLayout;
    /**
     * True from the moment captureFinger is called until its worker's finally block posts the
     * reset to the UI thread; onClick drops finger taps while it is set, so only one AutoCapture
     * runs at a time.
     */
    boolean isCapturing = false;
    private AppCompatTextView teacher_ID;
    private AppCompatEditText editText_tchrID;
    private CircularImageView user_pic;
    private AppCompatTextView teacher_name, teacher_degn;
    private MaterialButton  btn_fetch_info;
    private LinearLayout fingerlayout;
    private AppCompatImageView finger1, finger2, finger3, finger4, finger5;
    private AppCompatImageView finger6, finger7, finger8, finger9, finger10;
    private MaterialButton  rgstr_fngr;
    private AppCompatTextView hint;
    /**
     * Employee id from the intent, replaced by the id the server returns after a successful fetch;
     * EnrollTeacher sends whatever value it holds at that point.
     */
    private String empId = "";
    /**
     * Existing biometric status from the intent; any value other than "0", including the default
     * used when the extra is absent, makes the first finger tap ask before re-enrolling.
     */
    private String biometrix_status = "";
    /**
     * Reason sent with the enrollment request; the register button clears it when all ten fingers
     * are captured and reads it from the field otherwise.
     */
    String strReason = "";
    /**
     * Becomes true once the user confirms the re-enroll prompt, so every later finger tap captures
     * directly without asking again.
     */
    boolean isRecaptured = false;
    private LottieAnimationView lottieAnimationView;
    /**
     * Tick overlays for fingers one to ten in the order LThumb, LIndex, LMiddle, LRing, LBaby,
     * then the same five for the right hand, matching finger1 to finger10.
     */
    AppCompatImageView tick1, tick2, tick3, tick4, tick5;
    AppCompatImageView tick6, tick7, tick8, tick9, tick10;
    /**
     * Outcome of the duplicate check in captureFinger, either "matched" or "notmatched"; it is
     * only written inside the comparison loop, so it keeps its last value between captures.
     */
    String status;
    /**
     * Local record for an intent-supplied id; its bio_data JSON supplies templateArr.
     */
    private TeacherList teacherList;
    /**
     * Templates accepted in this session, one per accepted print in capture order; this list, not
     * templateArr, is what the register button counts and sends.
     */
    private ArrayList<Template> fingerList = new ArrayList<>();
    private ArrayList<Template> fingerDuplicateList = new ArrayList<>();
    private TeacherAttendanceMaster teacherAttendanceMaster;
    /**
     * Formats today's date as yyyy-MM-dd for the attendance lookup in onCreate.
     */
    private SimpleDateFormat df1;
    /**
     * Number of the finger last tapped, 1 to 10, set before either the prompt or the capture
     * starts.
     */
    private int pos = 1;
    int quality = 65;
    /**
     * Timeout value passed to every AutoCapture call in captureFinger.
     */
    int timeout = 20000;
    Gson gson = new Gson();
    /**
     * Templates from the local record, parsed in onCreate only to tick already enrolled fingers;
     * stays an empty list when no id comes in the intent.
     */
    ArrayList<Template> templateArr = new ArrayList<>();


    /**
     * Builds the screen in two modes: with an emp_id extra it shows the finger panel at once,
     * starts a server fetch and reads local data; without one it shows only the id entry row and
     * fetch button. All views, including the finger images bound in controlIntialise, must be
     * found before any listener or tick is touched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_enrollment);
        // Colours the status and navigation bars on API 21 and above, where these window methods
        // exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(NewEnrollmentActivity.this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(NewEnrollmentActivity.this, R.color.colorPrimaryDark));
        }

        // CustomPreference is bound to this context before getString is used on it.
        CustomPreference.with(this);
        userData = CustomPreference.getString("userData", "");
        // Parsed once here; userDetails.UserId is read later in EnrollTeacher.
        userDetails = new Gson().fromJson(userData, UserData.class);

        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        teacher_ID = findViewById(R.id.teacher_ID);
        editText_tchrID = findViewById(R.id.editText_tchrID);
        user_pic = findViewById(R.id.user_pic);
        teacher_name = findViewById(R.id.teacher_name);
        teacher_degn = findViewById(R.id.teacher_degn);
        btn_fetch_info = findViewById(R.id.btn_fetch_info);
        fingerlayout = findViewById(R.id.fingerlayout);
        rgstr_fngr = findViewById(R.id.rgstr_fngr);
        hint = findViewById(R.id.hint);
        reason = findViewById(R.id.reason);
        textreason = findViewById(R.id.textreason);
        tick1 = findViewById(R.id.tick1);
        tick2 = findViewById(R.id.tick2);
        tick3 = findViewById(R.id.tick3);
        tick4 = findViewById(R.id.tick4);
        tick5 = findViewById(R.id.tick5);
        tick6 = findViewById(R.id.tick6);
        tick7 = findViewById(R.id.tick7);
        tick8 = findViewById(R.id.tick8);
        tick9 = findViewById(R.id.tick9);
        tick10 = findViewById(R.id.tick10);

        // Upper-cases typed ids and passes them through RegexInputFilter before they can reach the
        // fetch request.
        editText_tchrID.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new RegexInputFilter()});

        lottieAnimationView = findViewById(R.id.progress);

        // Intent extras may be absent; null id and status are replaced with empty strings so the
        // later equalsIgnoreCase calls on them do not throw.
        try {
            empId = getIntent().getStringExtra("emp_id");
            if (empId == null) empId = "";
            biometrix_status = getIntent().getStringExtra("biometrix_status");
            if (biometrix_status == null) biometrix_status = "";
            // Intent name and designation are shown first and may be overwritten by the local
            // record below.
            teacher_name.setText(getIntent().getStringExtra("emp_name"));
            teacher_degn.setText(getIntent().getStringExtra("emp_desg"));
            editText_tchrID.setText(empId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        df1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // A non-empty id means the caller already chose the person, so the entry controls are
        // hidden and the finger panel shown straight away while the server fetch runs in the
        // background.
        if (!empId.equalsIgnoreCase("")) {
            FetchteacherById("" + empId);
            // INVISIBLE keeps these views' layout space, unlike the GONE used after a successful
            // fetch.
            teacher_ID.setVisibility(View.INVISIBLE);
            btn_fetch_info.setVisibility(View.INVISIBLE);
            editText_tchrID.setVisibility(View.INVISIBLE);
            // Looks up the attendance row keyed by today's date in yyyy-MM-dd form and the
            // employee id.
            teacherAttendanceMaster = new TeacherAttendanceMasterRepository(getApplication()).getTeacherAttendanceMasterById(df1.format(Calendar.getInstance().getTime()), empId);

            user_pic.setVisibility(View.VISIBLE);
            teacher_name.setVisibility(View.VISIBLE);
            teacher_degn.setVisibility(View.VISIBLE);
            fingerlayout.setVisibility(View.VISIBLE);
            rgstr_fngr.setVisibility(View.VISIBLE);
            hint.setVisibility(View.VISIBLE);
            // Reads the local teacher record; when present its name and designation overwrite the
            // intent values, each inside its own try so one failing getter does not stop the
            // other.
            teacherList = new TeacherListRepository(getApplication()).FetchTeacherById(empId);
            if (teacherList != null) {
                try {
                    teacher_name.setText(teacherList.get_Name());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    teacher_degn.setText(teacherList.getTeacher_Deg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // bio_data holds a JSON array of Template objects; the TypeToken is needed because
                // the generic List type is erased at run time.
                Type type = new TypeToken<List<Template>>() {
                }.getType();
                // Gson returns null for null or empty input, which the null check on templateArr
                // below covers.
                templateArr = (new Gson()).fromJson(teacherList.getBio_data(), type);
            }
        } else {
            // Without an id only the entry row is visible; the finger panel appears once
            // FetchteacherById finds a record.
            btn_fetch_info.setVisibility(View.VISIBLE);
            teacher_ID.setVisibility(View.VISIBLE);
            editText_tchrID.setVisibility(View.VISIBLE);

            user_pic.setVisibility(View.GONE);
            hint.setVisibility(View.GONE);
            teacher_name.setVisibility(View.GONE);
            teacher_degn.setVisibility(View.GONE);
            fingerlayout.setVisibility(View.GONE);
            rgstr_fngr.setVisibility(View.GONE);
        }
        // Binds finger1 to finger10; it must run before the setOnClickListener calls below, which
        // would otherwise be made on null views.
        controlIntialise();

        // Mark the fingers that are already enrolled locally
        if (templateArr != null && templateArr.size() > 0) {
            // Each recognised index name lights its tick and blank or unknown names are skipped.
            // These ticks only show earlier enrollment and add nothing to fingerList.
            for (Template template : templateArr) {
                if (template.getIndex() != null && !template.getIndex().equalsIgnoreCase("")) {
                    if (template.getIndex().equalsIgnoreCase("LThumb")) {
                        tick1.setVisibility(View.VISIBLE);
                    } else if (template.getIndex().equalsIgnoreCase("LIndex")) {
                        tick2.setVisibility(View.VISIBLE);
                    } else if (template.getIndex().equalsIgnoreCase("LMiddle")) {
                        tick3.setVisibility(View.VISIBLE);
                    } else if (template.getIndex().equalsIgnoreCase("LRing")) {
                        tick4.setVisibility(View.VISIBLE);
                    } else if (template.getIndex().equalsIgnoreCase("LBaby")) {
                        tick5.setVisibility(View.VISIBLE);
                    } else if (template.getIndex().equalsIgnoreCase("RThumb")) {
                        tick6.setVisibility(View.VISIBLE);
                    } else if (template.getIndex().equalsIgnoreCase("RIndex")) {
                        tick7.setVisibility(View.VISIBLE);
                    } else if (template.getIndex().equalsIgnoreCase("RMiddle")) {
                        tick8.setVisibility(View.VISIBLE);
                    } else if (template.getIndex().equalsIgnoreCase("RRing")) {
                        tick9.setVisibility(View.VISIBLE);
                    } else if (template.getIndex().equalsIgnoreCase("RBaby")) {
                        tick10.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // All ten images share this activity's onClick, which tells them apart by view id.
        finger1.setOnClickListener(this);
        finger2.setOnClickListener(this);
        finger3.setOnClickListener(this);
        finger4.setOnClickListener(this);
        finger5.setOnClickListener(this);
        finger6.setOnClickListener(this);
        finger7.setOnClickListener(this);
        finger8.setOnClickListener(this);
        finger9.setOnClickListener(this);
        finger10.setOnClickListener(this);

        rgstr_fngr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks connectivity first, then the count: zero prints is refused, ten are sent
                // with no reason, and one to nine need a non-empty reason. For example, seven
                // captured fingers with an empty reason field show the warning and send nothing.
                if (ConnectionDetector.isConnectingToInternet(NewEnrollmentActivity.this)) {
                    if (fingerList.size() > 0) {
                        if (fingerList.size() == 10) {
                            // Clears any reason typed earlier so a full set is sent without one.
                            strReason = "";
                            EnrollTeacher();
                        } else {
                            strReason = textreason.getText().toString();
                            if (!strReason.equalsIgnoreCase("")) {
                                EnrollTeacher();
                            } else {
                                AppCommon.showLongTextWarningAlert(NewEnrollmentActivity.this, "Please provide reason not to enroll all fingers");
                            }
                        }
                    } else {
                        AppCommon.showLongTextWarningAlert(NewEnrollmentActivity.this, "Please capture finger to \n" +
                                " enroll");
                    }
                } else {
                    // Offline: only a warning is shown and nothing is sent or cleared, so the
                    // captures remain for a later try.
                    AppCommon.showLongTextWarningAlert(NewEnrollmentActivity.this, AppCommon.internet_connection_error)
                            .setConfirmClickListener
                                    (new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                        }
                                    });
                }
            }
        });

        btn_fetch_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a non-empty id starts the server lookup; the input filters have already
                // upper-cased it.
                if (!editText_tchrID.getText().toString().equalsIgnoreCase("")) {
                    FetchteacherById(editText_tchrID.getText().toString());
                } else {
                    AppCommon.showLongTextWarningAlert(NewEnrollmentActivity.this, "Please enter teacher id to continue").setConfirmClickListener
                            (new
                                     SweetAlertDialog.OnSweetClickListener() {
                                 @Override
                                 public void onClick(SweetAlertDialog sweetAlertDialog) {
                                     sweetAlertDialog.dismissWithAnimation();
                                 }
                             });
                }
            }
        });
    }

    /**
     * On the first start only constructs the scanner object and reads the SDK version; the device
     * Init then happens in OnDeviceAttached. On later starts the existing object is
     * re-initialised, pairing with the UnInit done in onStop.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void onStart() {
        try {
            if (mfs100 == null) {
                mfs100 = new MFS100(this);
                mfs100.SetApplicationContext(this);
                sdkVersion = mfs100.GetSDKVersion();
            } else {
                InitScanner();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Releases the scanner whenever the activity leaves the foreground; onStart initialises it
        // again.
        UnInitScanner();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Disposes only if onStart ever created the scanner.
        if (mfs100 != null) {
            mfs100.Dispose();
        }
        super.onDestroy();
    }

    /**
     * Binds the ten finger images in the order LThumb to LBaby, then RThumb to RBaby, which
     * onClick relies on.
     */
    public void controlIntialise() {
        this.finger1 = findViewById(R.id.finger1);
        this.finger2 = findViewById(R.id.finger2);
        this.finger3 = findViewById(R.id.finger3);
        this.finger4 = findViewById(R.id.finger4);
        this.finger5 = findViewById(R.id.finger5);
        this.finger6 = findViewById(R.id.finger6);
        this.finger7 = findViewById(R.id.finger7);
        this.finger8 = findViewById(R.id.finger8);
        this.finger9 = findViewById(R.id.finger9);
        this.finger10 = findViewById(R.id.finger10);
    }

    /**
     * Called after a successful Init on attach; reads the serial number, make, model and
     * certificate from the device into a summary string.
     */
    private void showSuccessLog(String key) {
        SetTextOnUIThread("Init success");
        String msg = "\nKey: " + key + "\nSerial: " + mfs100.GetDeviceInfo().SerialNo()
                + " Make: " + mfs100.GetDeviceInfo().Make() + " Model: " + mfs100.GetDeviceInfo().Model()
                + "\nCertificate: " + mfs100.GetCertification();


    }

    public void SetTextOnUIThread(final String str) {

    }

    /**
     * Scanner attach callback from the SDK. Nothing happens without permission, and only the two
     * listed vendor ids are handled; for them one product id triggers a firmware load, another an
     * Init, and any other product id is ignored.
     */
    @Override
    public void OnDeviceAttached(int vid, int pid, boolean hasPermission) {
        int ret;
        if (!hasPermission) {
            SetTextOnUIThread("Permission denied");
            return;
        }
        if (vid == 1204 || vid == 11279) {
            // One product id needs its firmware loaded, the other is initialised directly
            if (pid == 34323) {
                // A non-zero return is an SDK error code turned into text by GetErrorMsg, and zero
                // means success; Init, UnInit and AutoCapture below follow the same convention.
                ret = mfs100.LoadFirmware();
                if (ret != 0) {
                    SetTextOnUIThread(mfs100.GetErrorMsg(ret));
                } else {
                    SetTextOnUIThread("Load firmware success");
                }
            } else if (pid == 4101) {
                ret = mfs100.Init();
                if (ret != 0) {
                    SetTextOnUIThread(mfs100.GetErrorMsg(ret));
                } else {
                    showSuccessLog("Without Key");
                }
            }
        }
    }

    @Override
    public void OnDeviceDetached() {
        // Uninitialises the scanner when the device is removed, before the status message is
        // passed on.
        UnInitScanner();
        SetTextOnUIThread("Device removed");
    }

    /**
     * Shows the SDK's host-check error text; an exception from the toast is swallowed so the
     * callback does not throw.
     */
    @Override
    public void OnHostCheckFailed(String err) {
        try {
            Toast.makeText(this, err, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
        }
    }

    /**
     * Used by onStart on restarts of the activity; an exception is reported with a toast instead
     * of being thrown, and on success a device summary string is built from the scanner's details.
     */
    private void InitScanner() {
        try {
            int ret = mfs100.Init();
            if (ret != 0) {
                SetTextOnUIThread(mfs100.GetErrorMsg(ret));
            } else {
                SetTextOnUIThread("Init success");
                String msg = "Serial: " + mfs100.GetDeviceInfo().SerialNo()
                        + " Make: " + mfs100.GetDeviceInfo().Make()
                        + " Model: " + mfs100.GetDeviceInfo().Model()
                        + "\nCertificate: " + mfs100.GetCertification();
            }
        } catch (Exception ex) {
            Toast.makeText(this, "Init failed, unhandled exception", Toast.LENGTH_LONG).show();
            SetTextOnUIThread("Init failed, unhandled exception");
        }
    }

    /**
     * Exceptions are only printed, so they do not escape onStop or OnDeviceDetached.
     */
    private void UnInitScanner() {
        try {
            int ret = mfs100.UnInit();
            if (ret != 0) {
                SetTextOnUIThread(mfs100.GetErrorMsg(ret));
            } else {
                SetTextOnUIThread("Uninit Success");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All ten cases follow one pattern: set the action, drop the tap while a capture runs, store
     * the finger number in pos, then capture. If the person has a biometric status other than "0"
     * and the user has not yet confirmed, a prompt warns that existing fingers will be erased;
     * confirming hides all ten ticks, sets isRecaptured and captures, and only that confirm
     * listener starts a capture.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finger1:
                // Assigned before the busy check, so it is set even when the tap is ignored.
                scannerAction = NewEnrollmentActivity.ScannerAction.Capture;
                // Taps during a running capture are dropped, not queued.
                if (!isCapturing) {
                    pos = 1;
                    if (!biometrix_status.equalsIgnoreCase("0")) {
                        if (!isRecaptured) {
                            // Only the confirm button is wired to a capture here; the ticks,
                            // including those restored from earlier enrollment, are cleared before
                            // the first new print is taken.
                            AppCommon.showConfirmationMessage(NewEnrollmentActivity.this, "Re-Enroll", "All" +
                                    " existing finger's " +
                                    "will be erased", "Cancel", "Re-Enroll").setConfirmClickListener
                                    (new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                            tick1.setVisibility(View.INVISIBLE);
                                            tick2.setVisibility(View.INVISIBLE);
                                            tick3.setVisibility(View.INVISIBLE);
                                            tick4.setVisibility(View.INVISIBLE);
                                            tick5.setVisibility(View.INVISIBLE);
                                            tick6.setVisibility(View.INVISIBLE);
                                            tick7.setVisibility(View.INVISIBLE);
                                            tick8.setVisibility(View.INVISIBLE);
                                            tick9.setVisibility(View.INVISIBLE);
                                            tick10.setVisibility(View.INVISIBLE);
                                            // Set before capturing so the next tap on any finger
                                            // skips this prompt.
                                            isRecaptured = true;
                                            captureFinger(finger1, "LThumb", tick1);
                                        }
                                    });
                        } else {
                            captureFinger(finger1, "LThumb", tick1);
                        }
                    } else {
                        captureFinger(finger1, "LThumb", tick1);
                    }
                }
                break;
            // Same flow as the finger1 case, with pos 2, index "LIndex" and tick2.
            case R.id.finger2:
                scannerAction = NewEnrollmentActivity.ScannerAction.Capture;
                if (!isCapturing) {
                    pos = 2;
                    if (!biometrix_status.equalsIgnoreCase("0")) {
                        if (!isRecaptured) {
                            AppCommon.showConfirmationMessage(NewEnrollmentActivity.this, "Re-Enroll", "All" +
                                    " existing finger's " +
                                    "will be erased", "Cancel", "Re-Enroll").setConfirmClickListener
                                    (new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                            tick1.setVisibility(View.INVISIBLE);
                                            tick2.setVisibility(View.INVISIBLE);
                                            tick3.setVisibility(View.INVISIBLE);
                                            tick4.setVisibility(View.INVISIBLE);
                                            tick5.setVisibility(View.INVISIBLE);
                                            tick6.setVisibility(View.INVISIBLE);
                                            tick7.setVisibility(View.INVISIBLE);
                                            tick8.setVisibility(View.INVISIBLE);
                                            tick9.setVisibility(View.INVISIBLE);
                                            tick10.setVisibility(View.INVISIBLE);
                                            isRecaptured = true;
                                            captureFinger(finger2, "LIndex", tick2);
                                        }
                                    });
                        } else {
                            captureFinger(finger2, "LIndex", tick2);
                        }
                    } else {
                        captureFinger(finger2, "LIndex", tick2);
                    }
                }
                break;
            // Same flow, with pos 3, index "LMiddle" and tick3.
            case R.id.finger3:
                scannerAction = NewEnrollmentActivity.ScannerAction.Capture;
                if (!isCapturing) {
                    pos = 3;
                    if (!biometrix_status.equalsIgnoreCase("0")) {
                        if (!isRecaptured) {
                            AppCommon.showConfirmationMessage(NewEnrollmentActivity.this, "Re-Enroll", "All" +
                                    " existing finger's " +
                                    "will be erased", "Cancel", "Re-Enroll").setConfirmClickListener
                                    (new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                            tick1.setVisibility(View.INVISIBLE);
                                            tick2.setVisibility(View.INVISIBLE);
                                            tick3.setVisibility(View.INVISIBLE);
                                            tick4.setVisibility(View.INVISIBLE);
                                            tick5.setVisibility(View.INVISIBLE);
                                            tick6.setVisibility(View.INVISIBLE);
                                            tick7.setVisibility(View.INVISIBLE);
                                            tick8.setVisibility(View.INVISIBLE);
                                            tick9.setVisibility(View.INVISIBLE);
                                            tick10.setVisibility(View.INVISIBLE);
                                            isRecaptured = true;
                                            captureFinger(finger3, "LMiddle", tick3);
                                        }
                                    });
                        } else {
                            captureFinger(finger3, "LMiddle", tick3);
                        }
                    } else {
                        captureFinger(finger3, "LMiddle", tick3);
                    }
                }
                break;
            // Same flow, with pos 4, index "LRing" and tick4.
            case R.id.finger4:
                scannerAction = NewEnrollmentActivity.ScannerAction.Capture;
                if (!isCapturing) {
                    pos = 4;
                    if (!biometrix_status.equalsIgnoreCase("0")) {
                        if (!isRecaptured) {
                            AppCommon.showConfirmationMessage(NewEnrollmentActivity.this, "Re-Enroll", "All" +
                                    " existing finger's " +
                                    "will be erased", "Cancel", "Re-Enroll").setConfirmClickListener
                                    (new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                            tick1.setVisibility(View.INVISIBLE);
                                            tick2.setVisibility(View.INVISIBLE);
                                            tick3.setVisibility(View.INVISIBLE);
                                            tick4.setVisibility(View.INVISIBLE);
                                            tick5.setVisibility(View.INVISIBLE);
                                            tick6.setVisibility(View.INVISIBLE);
                                            tick7.setVisibility(View.INVISIBLE);
                                            tick8.setVisibility(View.INVISIBLE);
                                            tick9.setVisibility(View.INVISIBLE);
                                            tick10.setVisibility(View.INVISIBLE);
                                            isRecaptured = true;
                                            captureFinger(finger4, "LRing", tick4);
                                        }
                                    });
                        } else {
                            captureFinger(finger4, "LRing", tick4);
                        }
                    } else {
                        captureFinger(finger4, "LRing", tick4);
                    }
                }
                break;
            // Same flow, with pos 5, index "LBaby" and tick5.
            case R.id.finger5:
                scannerAction = NewEnrollmentActivity.ScannerAction.Capture;
                if (!isCapturing) {
                    pos = 5;
                    if (!biometrix_status.equalsIgnoreCase("0")) {
                        if (!isRecaptured) {
                            AppCommon.showConfirmationMessage(NewEnrollmentActivity.this, "Re-Enroll", "All" +
                                    " existing finger's " +
                                    "will be erased", "Cancel", "Re-Enroll").setConfirmClickListener
                                    (new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                            tick1.setVisibility(View.INVISIBLE);
                                            tick2.setVisibility(View.INVISIBLE);
                                            tick3.setVisibility(View.INVISIBLE);
                                            tick4.setVisibility(View.INVISIBLE);
                                            tick5.setVisibility(View.INVISIBLE);
                                            tick6.setVisibility(View.INVISIBLE);
                                            tick7.setVisibility(View.INVISIBLE);
                                            tick8.setVisibility(View.INVISIBLE);
                                            tick9.setVisibility(View.INVISIBLE);
                                            tick10.setVisibility(View.INVISIBLE);
                                            isRecaptured = true;
                                            captureFinger(finger5, "LBaby", tick5);
                                        }
                                    });
                        } else {
                            captureFinger(finger5, "LBaby", tick5);
                        }
                    } else {
                        captureFinger(finger5, "LBaby", tick5);
                    }
                }
                break;
            // Same flow, with pos 6, index "RThumb" and tick6.
            case R.id.finger6:
                scannerAction = NewEnrollmentActivity.ScannerAction.Capture;
                if (!isCapturing) {
                    pos = 6;
                    if (!biometrix_status.equalsIgnoreCase("0")) {
                        if (!isRecaptured) {
                            AppCommon.showConfirmationMessage(NewEnrollmentActivity.this, "Re-Enroll", "All" +
                                    " existing finger's " +
                                    "will be erased", "Cancel", "Re-Enroll").setConfirmClickListener
                                    (new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                            tick1.setVisibility(View.INVISIBLE);
                                            tick2.setVisibility(View.INVISIBLE);
                                            tick3.setVisibility(View.INVISIBLE);
                                            tick4.setVisibility(View.INVISIBLE);
                                            tick5.setVisibility(View.INVISIBLE);
                                            tick6.setVisibility(View.INVISIBLE);
                                            tick7.setVisibility(View.INVISIBLE);
                                            tick8.setVisibility(View.INVISIBLE);
                                            tick9.setVisibility(View.INVISIBLE);
                                            tick10.setVisibility(View.INVISIBLE);
                                            isRecaptured = true;
                                            captureFinger(finger6, "RThumb", tick6);
                                        }
                                    });
                        } else {
                            captureFinger(finger6, "RThumb", tick6);
                        }
                    } else {
                        captureFinger(finger6, "RThumb", tick6);
                    }
                }
                break;
            // Same flow, with pos 7, index "RIndex" and tick7.
            case R.id.finger7:
                scannerAction = NewEnrollmentActivity.ScannerAction.Capture;
                if (!isCapturing) {
                    pos = 7;
                    if (!biometrix_status.equalsIgnoreCase("0")) {
                        if (!isRecaptured) {
                            AppCommon.showConfirmationMessage(NewEnrollmentActivity.this, "Re-Enroll", "All" +
                                    " existing finger's " +
                                    "will be erased", "Cancel", "Re-Enroll").setConfirmClickListener
                                    (new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                            tick1.setVisibility(View.INVISIBLE);
                                            tick2.setVisibility(View.INVISIBLE);
                                            tick3.setVisibility(View.INVISIBLE);
                                            tick4.setVisibility(View.INVISIBLE);
                                            tick5.setVisibility(View.INVISIBLE);
                                            tick6.setVisibility(View.INVISIBLE);
                                            tick7.setVisibility(View.INVISIBLE);
                                            tick8.setVisibility(View.INVISIBLE);
                                            tick9.setVisibility(View.INVISIBLE);
                                            tick10.setVisibility(View.INVISIBLE);
                                            isRecaptured = true;
                                            captureFinger(finger7, "RIndex", tick7);
                                        }
                                    });
                        } else {
                            captureFinger(finger7, "RIndex", tick7);
                        }
                    } else {
                        captureFinger(finger7, "RIndex", tick7);
                    }
                }
                break;
            // Same flow, with pos 8, index "RMiddle" and tick8.
            case R.id.finger8:
                scannerAction = NewEnrollmentActivity.ScannerAction.Capture;
                if (!isCapturing) {
                    pos = 8;
                    if (!biometrix_status.equalsIgnoreCase("0")) {
                        if (!isRecaptured) {
                            AppCommon.showConfirmationMessage(NewEnrollmentActivity.this, "Re-Enroll", "All" +
                                    " existing finger's " +
                                    "will be erased", "Cancel", "Re-Enroll").setConfirmClickListener
                                    (new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                            tick1.setVisibility(View.INVISIBLE);
                                            tick2.setVisibility(View.INVISIBLE);
                                            tick3.setVisibility(View.INVISIBLE);
                                            tick4.setVisibility(View.INVISIBLE);
                                            tick5.setVisibility(View.INVISIBLE);
                                            tick6.setVisibility(View.INVISIBLE);
                                            tick7.setVisibility(View.INVISIBLE);
                                            tick8.setVisibility(View.INVISIBLE);
                                            tick9.setVisibility(View.INVISIBLE);
                                            tick10.setVisibility(View.INVISIBLE);
                                            isRecaptured = true;
                                            captureFinger(finger8, "RMiddle", tick8);
                                        }
                                    });
                        } else {
                            captureFinger(finger8, "RMiddle", tick8);
                        }
                    } else {
                        captureFinger(finger8, "RMiddle", tick8);
                    }
                }
                break;
            // Same flow, with pos 9, index "RRing" and tick9.
            case R.id.finger9:
                scannerAction = NewEnrollmentActivity.ScannerAction.Capture;
                if (!isCapturing) {
                    pos = 9;
                    if (!biometrix_status.equalsIgnoreCase("0")) {
                        if (!isRecaptured) {
                            AppCommon.showConfirmationMessage(NewEnrollmentActivity.this, "Re-Enroll", "All" +
                                    " existing finger's " +
                                    "will be erased", "Cancel", "Re-Enroll").setConfirmClickListener
                                    (new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                            tick1.setVisibility(View.INVISIBLE);
                                            tick2.setVisibility(View.INVISIBLE);
                                            tick3.setVisibility(View.INVISIBLE);
                                            tick4.setVisibility(View.INVISIBLE);
                                            tick5.setVisibility(View.INVISIBLE);
                                            tick6.setVisibility(View.INVISIBLE);
                                            tick7.setVisibility(View.INVISIBLE);
                                            tick8.setVisibility(View.INVISIBLE);
                                            tick9.setVisibility(View.INVISIBLE);
                                            tick10.setVisibility(View.INVISIBLE);
                                            isRecaptured = true;
                                            captureFinger(finger9, "RRing", tick9);
                                        }
                                    });
                        } else {
                            captureFinger(finger9, "RRing", tick9);
                        }
                    } else {
                        captureFinger(finger9, "RRing", tick9);
                    }
                }
                break;
            // Same flow, with pos 10, index "RBaby" and tick10.
            case R.id.finger10:
                scannerAction = NewEnrollmentActivity.ScannerAction.Capture;
                if (!isCapturing) {
                    pos = 10;
                    if (!biometrix_status.equalsIgnoreCase("0")) {
                        if (!isRecaptured) {
                            AppCommon.showConfirmationMessage(NewEnrollmentActivity.this, "Re-Enroll", "All" +
                                    " existing finger's " +
                                    "will be erased", "Cancel", "Re-Enroll").setConfirmClickListener
                                    (new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                            tick1.setVisibility(View.INVISIBLE);
                                            tick2.setVisibility(View.INVISIBLE);
                                            tick3.setVisibility(View.INVISIBLE);
                                            tick4.setVisibility(View.INVISIBLE);
                                            tick5.setVisibility(View.INVISIBLE);
                                            tick6.setVisibility(View.INVISIBLE);
                                            tick7.setVisibility(View.INVISIBLE);
                                            tick8.setVisibility(View.INVISIBLE);
                                            tick9.setVisibility(View.INVISIBLE);
                                            tick10.setVisibility(View.INVISIBLE);
                                            isRecaptured = true;
                                            captureFinger(finger10, "RBaby", tick10);
                                        }
                                    });
                        } else {
                            captureFinger(finger10, "RBaby", tick10);
                        }
                    } else {
                        captureFinger(finger10, "RBaby", tick10);
                    }
                }
                break;
        }
    }

    /**
     * Kind of scanner operation requested; onClick sets Capture on each finger tap.
     */
    private enum ScannerAction {
        Capture,
        Verify
    }

    /**
     * Captures one finger on a new thread so the blocking AutoCapture call does not hold up the UI
     * thread, posting every view change back with post or runOnUiThread. The arguments are the
     * image that shows the print, the index name stored in the template and the tick to light on
     * success. Accepted prints are appended to fingerList; rejected ones reset the image and leave
     * the list as it was.
     */
    private void captureFinger(final AppCompatImageView imageView, final String fingerType, final AppCompatImageView t) {
        // Set on the caller's thread before the worker starts, so a second tap arriving straight
        // away is already ignored.
        isCapturing = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    int ret = 0;
                    FingerData fingerData = new FingerData();
                    // Blocks the worker until a finger is captured, the timeout passes or the SDK
                    // reports an error, filling fingerData on success.
                    ret = mfs100.AutoCapture(fingerData, timeout, true);
                    // Any error code resets the image to the default icon; the tick and fingerList
                    // are left unchanged.
                    if (ret != 0) {
                        ShowMessageonuiThread(mfs100.GetErrorMsg(ret));
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setImageDrawable(ContextCompat.getDrawable(NewEnrollmentActivity.this,
                                        R.drawable.ic_biometric));
                                imageView.refreshDrawableState();
                            }
                        });
                    } else {
                        // Accepts quality 50 or above: a print of quality 49 goes to the rejection
                        // branch, one of 50 carries on.
                        if (fingerData.Quality() > 49) {
                            // Copies the ISO template into bb, which is matched against earlier
                            // prints and then Base64-encoded for storage.
                            byte[] bb = new byte[fingerData.ISOTemplate().length];
                            System.arraycopy(fingerData.ISOTemplate(), 0, bb, 0, fingerData.ISOTemplate().length);
                            // The first print of a session has nothing to compare with, so it is
                            // accepted directly in the else branch below.
                            if (fingerList.size() > 0) {
                                // Reject the capture if it matches a finger captured before
                                for (Template template : fingerList) {
                                    try {
                                        // Each stored template is Base64-decoded back to bytes and
                                        // scored against the new print.
                                        int ret1 = mfs100.MatchISO(bb,
                                                Base64.decode(template.getBio_data().getBytes("UTF-8"),
                                                        Base64.NO_PADDING));
                                        Log.d("drr", String.valueOf(ret1));
                                        // A score of 96 or more counts as the same finger: a toast
                                        // is shown and the loop stops, so nothing is added. For
                                        // example, scores of 40 and then 97 against two stored
                                        // prints end with "matched" at the second one.
                                        if (ret1 >= 96) {
                                            ShowMessageonuiThread("Finger already present");
                                            status = "matched";
                                            break;
                                        } else {
                                            // When no stored print reaches the threshold, every
                                            // pass writes this value, so the loop ends with
                                            // "notmatched".
                                            status = "notmatched";
                                        }
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Reached after the loop; only a print that matched none of the
                                // stored ones is shown and added.
                                if (status.equalsIgnoreCase("notmatched")) {
                                    // The bitmap is decoded on the worker thread and only the
                                    // setImageBitmap call is posted to the view.
                                    Bitmap bmp = BitmapFactory.decodeByteArray(fingerData.FingerImage(), 0, fingerData.FingerImage().length);
                                    imageView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            imageView.setImageBitmap(bmp);
                                            imageView.refreshDrawableState();
                                        }
                                    });
                                    // Stored as Base64 text together with the finger's index name;
                                    // these pairs are what EnrollTeacher sends.
                                    String sTemplate = Base64.encodeToString(bb, Base64.DEFAULT);
                                    Template template = new Template(fingerType, sTemplate);
                                    // Appended in capture order, so the list size is the number of
                                    // accepted prints that the register button checks.
                                    fingerList.add(template);
                                    t.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            t.setVisibility(View.VISIBLE);
                                        }
                                    });
                                    // Keeps the reason field in step with the count: visible for
                                    // one to nine prints and hidden at ten, matching the check on
                                    // the register button.
                                    reason.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (fingerList.size() == 10) {
                                                reason.setVisibility(View.GONE);
                                            } else {
                                                reason.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    });
                                }
                            } else {
                                // Same acceptance steps as the no-match branch above, without the
                                // comparison.
                                Bitmap bmp = BitmapFactory.decodeByteArray(fingerData.FingerImage(), 0, fingerData.FingerImage().length);
                                imageView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        imageView.setImageBitmap(bmp);
                                        imageView.refreshDrawableState();
                                    }
                                });
                                String sTemplate = Base64.encodeToString(bb, Base64.DEFAULT);
                                Template template = new Template(fingerType, sTemplate);
                                fingerList.add(template);
                                t.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        t.setVisibility(View.VISIBLE);
                                    }
                                });
                                reason.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (fingerList.size() == 10) {
                                            reason.setVisibility(View.GONE);
                                        } else {
                                            reason.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                            }
                        } else {
                            // Low quality: the image returns to the default icon and the toast
                            // reports the measured quality.
                            imageView.post(new Runnable() {
                                @Override
                                public void run() {
                                    imageView.setImageDrawable(ContextCompat.getDrawable(NewEnrollmentActivity.this,
                                            R.drawable.ic_biometric));
                                    imageView.refreshDrawableState();
                                }
                            });
                            ShowMessageonuiThread("Finger taken quality i.e. " + fingerData.Quality() + " will not be less than 50");
                            // The tick stays visible only if this index already has an accepted
                            // template in fingerList, so a poor retake does not hide an earlier
                            // good capture.
                            t.post(new Runnable() {
                                @Override
                                public void run() {
                                    t.setVisibility(hasCapturedFinger(fingerType) ? View.VISIBLE : View.GONE);
                                }
                            });
                        }
                    }
                } catch (Exception ex) {
                    // Any exception hides this finger's tick and shows a generic toast.
                    ex.printStackTrace();
                    ShowMessageonuiThread("Error");
                    t.post(new Runnable() {
                        @Override
                        public void run() {
                            t.setVisibility(View.GONE);
                        }
                    });
                } finally {
                    // The flag is cleared on the UI thread, where onClick reads it, on every path
                    // through the capture.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isCapturing = false;
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Case-insensitive search of fingerList by index name; decides the tick after a low-quality
     * retake.
     */
    private boolean hasCapturedFinger(String fingerType) {
        for (Template template : fingerList) {
            if (fingerType.equalsIgnoreCase(template.getIndex())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets the capture thread show short toasts, which are created on the UI thread through
     * runOnUiThread.
     */
    protected void ShowMessageonuiThread(final String str) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(NewEnrollmentActivity.this, str, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showMessage(String strMsg) {
    }

    /**
     * Builds a dialog with a fixed title and the progress_dialog layout; the caller creates and
     * shows it.
     */
    private MaterialAlertDialogBuilder openProgressDialog() {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        materialAlertDialogBuilder.setTitle("Enrolling teacher information, please wait...");
        View dialogView = inflater.inflate(R.layout.progress_dialog, null);
        materialAlertDialogBuilder.setView(dialogView);
        return materialAlertDialogBuilder;
    }

    /**
     * Sends fingerList, empId, the logged-in UserId and strReason to one of two endpoints while a
     * progress dialog is shown. A "type" extra of "Non-Teacher" picks the non-teaching request,
     * which also carries intSchoolId, vchUdiseCode, intDistId, intBlockId, intClusterId and
     * intDIETid from the intent; any other or missing type uses the teacher request.
     */
    private void EnrollTeacher() {
        AlertDialog alertDialog = openProgressDialog().create();
        alertDialog.show();
        if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equalsIgnoreCase("Non-Teacher")) {
            // The request is built from the intent at send time; getStringExtra yields null for
            // any of these extras that is absent.
            Call<NonTeacherEnrollResponse> call = AppCommon.apiInterfaceBio.enroll_non_teacher(AppCommon.returnHeader(NewEnrollmentActivity.this), new NonTeacherEnrollRequest("enroll_non_teacher", userDetails.UserId, empId,
                    fingerList, strReason, getIntent().getStringExtra("intSchoolId"),
                    getIntent().getStringExtra("vchUdiseCode"),
                    getIntent().getStringExtra("intDistId"),
                    getIntent().getStringExtra("intBlockId"),
                    getIntent().getStringExtra("intClusterId"),
                    getIntent().getStringExtra("intDIETid")));
            // Retrofit on Android delivers these callbacks on the main thread, so the dialogs are
            // shown directly from them.
            call.enqueue(new Callback<NonTeacherEnrollResponse>() {
                @Override
                public void onResponse(Call<NonTeacherEnrollResponse> call, Response<NonTeacherEnrollResponse> response) {
                    try {
                        // Only HTTP 200 reaches the body. A success status shows the server
                        // message and finishes the activity when confirmed; any other status shows
                        // the server message and keeps the screen and its captures so the user can
                        // try again.
                        if (response.code() == 200) {
                            NonTeacherEnrollResponse nonTeacherEnrollResponse = response.body();
                            if (nonTeacherEnrollResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                                AppCommon.showSuccessMessage(NewEnrollmentActivity.this, nonTeacherEnrollResponse.getMsg(),
                                        "Enrolled Successfully !").setConfirmClickListener
                                        (new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.dismissWithAnimation();
                                                finish();
                                            }
                                        });
                            } else {
                                AppCommon.showErrorMessage(NewEnrollmentActivity.this, nonTeacherEnrollResponse.getMsg())
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.dismissWithAnimation();
                                            }
                                        });
                            }
                        } else {
                            // Any code other than 200 gets the fixed retry message.
                            AppCommon.showErrorMessage(NewEnrollmentActivity.this, "Unable to process your request! " +
                                    "Please try again " +
                                    "later.\n ").setConfirmClickListener
                                    (new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                        }
                                    });
                        }
                        // The progress dialog is closed on every path: dismissed after any alert, hidden in the
                        // catch, and in onFailure.
                        alertDialog.dismiss();
                    } catch (Exception e) {
                        // An exception, such as a null body on a 200 reply, only hides the
                        // progress dialog and shows nothing else.
                        e.printStackTrace();
                        alertDialog.hide();
                    }
                }

                @Override
                public void onFailure(Call<NonTeacherEnrollResponse> call, Throwable t) {
                    // Network or conversion failure: hide the progress dialog, show the retry
                    // message, then cancel the call object.
                    alertDialog.hide();
                    AppCommon.showErrorMessage(NewEnrollmentActivity.this, "Unable to process your request! " +
                            "Please try again " +
                            "later.\n ").setConfirmClickListener
                            (new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                }
                            });
                    call.cancel();
                }
            });
        } else {
            // Teacher enrollment sends only the operation name, user id, employee id, templates
            // and reason.
            Call<TeacherEnrollResponse> call = AppCommon.apiInterfaceBio.EnrollTeacher(AppCommon.returnHeader(NewEnrollmentActivity.this),
                    new TeacherEnrollRequest("enroll_teacher", userDetails.UserId, empId, fingerList, strReason));
            call.enqueue(new Callback<TeacherEnrollResponse>() {
                @Override
                public void onResponse(Call<TeacherEnrollResponse> call, Response<TeacherEnrollResponse> response) {
                    try {
                        if (response.code() == 200) {
                            TeacherEnrollResponse enrollTeacherResponse = response.body();
                            // Same outcomes as the non-teaching branch: finish on confirmed
                            // success, stay on the screen otherwise.
                            if (enrollTeacherResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                                AppCommon.showSuccessMessage(NewEnrollmentActivity.this, enrollTeacherResponse.getMsg(),
                                        "Enrolled Successfully !").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismissWithAnimation();
                                        finish();
                                    }
                                });
                            } else {
                                AppCommon.showErrorMessage(NewEnrollmentActivity.this, enrollTeacherResponse.getMsg())
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.dismissWithAnimation();
                                            }
                                        });
                            }
                        } else {
                            AppCommon.showErrorMessage(NewEnrollmentActivity.this, "Unable to process your request! " +
                                    "Please try again " +
                                    "later.\n ").setConfirmClickListener
                                    (new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                        }
                                    });
                        }
                        alertDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        alertDialog.hide();
                    }
                }

                @Override
                public void onFailure(Call<TeacherEnrollResponse> call, Throwable t) {
                    alertDialog.hide();
                    AppCommon.showErrorMessage(NewEnrollmentActivity.this, "Unable to process your request! " +
                            "Please try again " +
                            "later.\n ").setConfirmClickListener
                            (new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                }
                            });
                    call.cancel();
                }
            });
        }

    }

    @Override
    public void onUpdateBioTaskComplete() {

    }

    /**
     * Loads one person's record and stored templates by id while a loader is shown. The "type"
     * extra picks the non-teaching or teacher endpoint, and both callbacks share one pattern: with
     * at least one record the entry row is hidden, the finger panel shown, empId taken from the
     * first record and ticks lit for its stored templates.
     */
    private void FetchteacherById(String teachid) {
        SweetAlertDialog sweetAlertDialog = AppCommon.showLoader(NewEnrollmentActivity.this, "Downloading teacher " +
                "informations..");
        // Hidden straight away so the same fetch cannot be started twice; within this method only
        // the onFailure callbacks show it again.
        btn_fetch_info.setVisibility(View.GONE);
        if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equalsIgnoreCase("Non-Teacher")) {
            // The id goes in the last argument; the two empty strings are passed as given.
            NonTeacherBiometricMasterRequest nonteachBiometricMasterRequest = new NonTeacherBiometricMasterRequest("nonTeacherBiometricMasterData",
                    "", "", teachid);
            AppCommon.apiInterfaceBio.nonTeacherBiometricMasterData(AppCommon.returnHeader(NewEnrollmentActivity.this), nonteachBiometricMasterRequest)
                    .enqueue(new Callback<NonTeacherBiometricMasterResponse>() {
                        @Override
                        public void onResponse(Call<NonTeacherBiometricMasterResponse> call, Response<NonTeacherBiometricMasterResponse> response) {
                            try {
                                if (response.code() == 200) {
                                    NonTeacherBiometricMasterResponse teacherInfoBioResponse = response.body();
                                    // The loader and the lottie view are closed before the record
                                    // count is checked.
                                    if (teacherInfoBioResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                                        sweetAlertDialog.dismissWithAnimation();
                                        lottieAnimationView.setVisibility(View.GONE);
                                        // Only the first record is used when several come back.
                                        if (teacherInfoBioResponse.getTeacherData().size() > 0) {
                                            btn_fetch_info.setVisibility(View.GONE);
                                            user_pic.setVisibility(View.VISIBLE);
                                            teacher_name.setVisibility(View.VISIBLE);
                                            teacher_degn.setVisibility(View.VISIBLE);
                                            fingerlayout.setVisibility(View.VISIBLE);
                                            rgstr_fngr.setVisibility(View.VISIBLE);
                                            editText_tchrID.setVisibility(View.GONE);
                                            hint.setVisibility(View.VISIBLE);
                                            teacher_ID.setVisibility(View.GONE);
                                            // For non-teaching staff the name and designation come
                                            // from the intent extras, not from the response.
                                            teacher_name.setText(getIntent().getStringExtra("emp_name"));
                                            teacher_degn.setText(getIntent().getStringExtra("emp_desg"));
                                            // The server's id replaces what was typed or passed
                                            // in, and is the value EnrollTeacher later sends.
                                            empId = teacherInfoBioResponse.getTeacherData().get(0).getTeacherId();
                                            if (teacherInfoBioResponse.getTeacherData().get(0).getTemplates().size() > 0) {
                                                // Same index-to-tick mapping as onCreate; ticks are
                                                // only turned on here, so ticks lit earlier stay
                                                // lit.
                                                for (Template template : teacherInfoBioResponse.getTeacherData().get(0).getTemplates()) {
                                                    if (template.getIndex() != null && !template.getIndex().equalsIgnoreCase("")) {
                                                        if (template.getIndex().equalsIgnoreCase("LThumb")) {
                                                            tick1.setVisibility(View.VISIBLE);
                                                        } else if (template.getIndex().equalsIgnoreCase("LIndex")) {
                                                            tick2.setVisibility(View.VISIBLE);
                                                        } else if (template.getIndex().equalsIgnoreCase("LMiddle")) {
                                                            tick3.setVisibility(View.VISIBLE);
                                                        } else if (template.getIndex().equalsIgnoreCase("LRing")) {
                                                            tick4.setVisibility(View.VISIBLE);
                                                        } else if (template.getIndex().equalsIgnoreCase("LBaby")) {
                                                            tick5.setVisibility(View.VISIBLE);
                                                        } else if (template.getIndex().equalsIgnoreCase("RThumb")) {
                                                            tick6.setVisibility(View.VISIBLE);
                                                        } else if (template.getIndex().equalsIgnoreCase("RIndex")) {
                                                            tick7.setVisibility(View.VISIBLE);
                                                        } else if (template.getIndex().equalsIgnoreCase("RMiddle")) {
                                                            tick8.setVisibility(View.VISIBLE);
                                                        } else if (template.getIndex().equalsIgnoreCase("RRing")) {
                                                            tick9.setVisibility(View.VISIBLE);
                                                        } else if (template.getIndex().equalsIgnoreCase("RBaby")) {
                                                            tick10.setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // No record: the warning quotes the id as typed, and
                                            // the fetch button stays hidden.
                                            sweetAlertDialog.dismissWithAnimation();
                                            btn_fetch_info.setVisibility(View.GONE);
                                            AppCommon.showWarningMessage(NewEnrollmentActivity.this, "No information with id: " +
                                                    editText_tchrID.getText().toString() + " found.").setConfirmClickListener
                                                    (new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                            // This sweetAlertDialog is the click parameter,
                                                            // which shadows the loader variable, so it closes
                                                            // the warning itself.
                                                            sweetAlertDialog.dismissWithAnimation();
                                                        }
                                                    });
                                        }
                                    } else {
                                        // A status other than success shows the retry message and
                                        // leaves the fetch button hidden.
                                        sweetAlertDialog.dismissWithAnimation();
                                        AppCommon.showErrorMessage(NewEnrollmentActivity.this, "Unable to process " +
                                                "your request! Please try again " +
                                                "later.\n ").setConfirmClickListener
                                                (new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        sweetAlertDialog.dismissWithAnimation();
                                                    }
                                                });
                                        lottieAnimationView.setVisibility(View.GONE);
                                        btn_fetch_info.setVisibility(View.GONE);
                                    }
                                } else {
                                    sweetAlertDialog.dismissWithAnimation();
                                    AppCommon.showErrorMessage(NewEnrollmentActivity.this, "Unable to process your " +
                                            "request! Please try again " +
                                            "later.\n ").setConfirmClickListener
                                            (new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                    sweetAlertDialog.dismissWithAnimation();
                                                }
                                            });
                                    lottieAnimationView.setVisibility(View.GONE);
                                    btn_fetch_info.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                // An exception, such as a null body on a 200 reply, closes the
                                // loader without any alert.
                                e.printStackTrace();
                                sweetAlertDialog.dismissWithAnimation();
                                lottieAnimationView.setVisibility(View.GONE);
                                btn_fetch_info.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFailure(Call<NonTeacherBiometricMasterResponse> call, Throwable t) {
                            // On network failure the fetch button is shown again so the user can
                            // retry the lookup.
                            sweetAlertDialog.dismissWithAnimation();
                            AppCommon.showErrorMessage(NewEnrollmentActivity.this, "Unable to process your request! " +
                                    "Please try again " +
                                    "later.\n ").setConfirmClickListener
                                    (new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                        }
                                    });
                            lottieAnimationView.setVisibility(View.GONE);
                            btn_fetch_info.setVisibility(View.VISIBLE);
                            call.cancel();
                        }
                    });
        } else {
            // Teacher lookup sends only the operation name and the id.
            FetchTeacherDetailById fetchTeacherDetailById = new FetchTeacherDetailById("getTeacherInfoById", teachid);
            AppCommon.apiInterfaceBio.FetchTeacherById(AppCommon.returnHeader(NewEnrollmentActivity.this), fetchTeacherDetailById)
                    .enqueue(new Callback<FetchTeacherById>() {
                        @Override
                        public void onResponse(Call<FetchTeacherById> call, Response<FetchTeacherById> response) {
                            try {
                                if (response.code() == 200) {
                                    FetchTeacherById teacherInfoBioResponse = response.body();
                                    if (teacherInfoBioResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                                        sweetAlertDialog.dismissWithAnimation();
                                        lottieAnimationView.setVisibility(View.GONE);
                                        if (teacherInfoBioResponse.getTeacherData().size() > 0) {
                                            btn_fetch_info.setVisibility(View.GONE);
                                            user_pic.setVisibility(View.VISIBLE);
                                            teacher_name.setVisibility(View.VISIBLE);
                                            teacher_degn.setVisibility(View.VISIBLE);
                                            fingerlayout.setVisibility(View.VISIBLE);
                                            rgstr_fngr.setVisibility(View.VISIBLE);
                                            editText_tchrID.setVisibility(View.GONE);
                                            hint.setVisibility(View.VISIBLE);
                                            teacher_ID.setVisibility(View.GONE);
                                            // Unlike the non-teaching branch, name and designation
                                            // are taken from the first record of the response.
                                            teacher_name.setText(teacherInfoBioResponse.getTeacherData().get(0).getTeachername());
                                            teacher_degn.setText(teacherInfoBioResponse.getTeacherData().get(0).getTeacherdeg());
                                            // empId is taken from the first record, as in the
                                            // non-teaching branch.
                                            empId = teacherInfoBioResponse.getTeacherData().get(0).getTeacherid();
                                            if (teacherInfoBioResponse.getTeacherData().get(0).getTemplates().size() > 0) {
                                                // Same index-to-tick mapping as onCreate and the
                                                // non-teaching branch.
                                                for (Template template : teacherInfoBioResponse.getTeacherData().get(0).getTemplates()) {
                                                    if (template.getIndex() != null && !template.getIndex().equalsIgnoreCase("")) {
                                                        if (template.getIndex().equalsIgnoreCase("LThumb")) {
                                                            tick1.setVisibility(View.VISIBLE);
                                                        } else if (template.getIndex().equalsIgnoreCase("LIndex")) {
                                                            tick2.setVisibility(View.VISIBLE);
                                                        } else if (template.getIndex().equalsIgnoreCase("LMiddle")) {
                                                            tick3.setVisibility(View.VISIBLE);
                                                        } else if (template.getIndex().equalsIgnoreCase("LRing")) {
                                                            tick4.setVisibility(View.VISIBLE);
                                                        } else if (template.getIndex().equalsIgnoreCase("LBaby")) {
                                                            tick5.setVisibility(View.VISIBLE);
                                                        } else if (template.getIndex().equalsIgnoreCase("RThumb")) {
                                                            tick6.setVisibility(View.VISIBLE);
                                                        } else if (template.getIndex().equalsIgnoreCase("RIndex")) {
                                                            tick7.setVisibility(View.VISIBLE);
                                                        } else if (template.getIndex().equalsIgnoreCase("RMiddle")) {
                                                            tick8.setVisibility(View.VISIBLE);
                                                        } else if (template.getIndex().equalsIgnoreCase("RRing")) {
                                                            tick9.setVisibility(View.VISIBLE);
                                                        } else if (template.getIndex().equalsIgnoreCase("RBaby")) {
                                                            tick10.setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // Same no-record handling as the non-teaching branch,
                                            // with a teacher-specific message.
                                            sweetAlertDialog.dismissWithAnimation();
                                            btn_fetch_info.setVisibility(View.GONE);
                                            AppCommon.showWarningMessage(NewEnrollmentActivity.this, "No teacher information with id: " +
                                                    editText_tchrID.getText().toString() + " found.").setConfirmClickListener
                                                    (new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                            sweetAlertDialog.dismissWithAnimation();
                                                        }
                                                    });
                                        }
                                    } else {
                                        // A status other than success shows the retry message and
                                        // leaves the fetch button hidden.
                                        sweetAlertDialog.dismissWithAnimation();
                                        AppCommon.showErrorMessage(NewEnrollmentActivity.this, "Unable to process your request!" +
                                                " Please try again " +
                                                "later.\n ").setConfirmClickListener
                                                (new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        sweetAlertDialog.dismissWithAnimation();
                                                    }
                                                });
                                        lottieAnimationView.setVisibility(View.GONE);
                                        btn_fetch_info.setVisibility(View.GONE);
                                    }
                                } else {
                                    sweetAlertDialog.dismissWithAnimation();
                                    AppCommon.showErrorMessage(NewEnrollmentActivity.this, "Unable to process your request! " +
                                            "Please try again " +
                                            "later.\n ").setConfirmClickListener
                                            (new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                    sweetAlertDialog.dismissWithAnimation();
                                                }
                                            });
                                    lottieAnimationView.setVisibility(View.GONE);
                                    btn_fetch_info.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                // An exception closes the loader without any alert and leaves the
                                // fetch button hidden.
                                e.printStackTrace();
                                sweetAlertDialog.dismissWithAnimation();
                                lottieAnimationView.setVisibility(View.GONE);
                                btn_fetch_info.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFailure(Call<FetchTeacherById> call, Throwable t) {
                            // Network failure: close the loader, show the retry message and bring
                            // back the fetch button.
                            sweetAlertDialog.dismissWithAnimation();
                            AppCommon.showErrorMessage(NewEnrollmentActivity.this, "Unable to process your request! " +
                                    "Please try again " +
                                    "later.\n ").setConfirmClickListener
                                    (new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                        }
                                    });
                            lottieAnimationView.setVisibility(View.GONE);
                            btn_fetch_info.setVisibility(View.VISIBLE);
                            call.cancel();
                        }
                    });
        }

    }

}
