/*
 * Runs sign-in for four kinds of user, picked with a radio group. The button handler checks the
 * input. Offline, teachers and staff go straight to the MPIN screen. Online, it starts a chain of
 * asynchronous Retrofit calls: getAuthToken saves the token, then branches on loginType into the
 * MPIN check and OTP calls, or through withFcmToken into passwordLogin. loginType, set by
 * setLoginType, is the shared state every step reads. showProgress is turned on once at the start,
 * and every end of the chain turns it off, whether it succeeds or fails.
 */
package com.mibetec.evidyavahini;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.mibetec.evidyavahini.localDB.entities.SchoolInfo;
import com.mibetec.evidyavahini.localDB.repositories.SchoolInfoRepository;
import com.mibetec.evidyavahini.request.LoginRequest;
import com.mibetec.evidyavahini.request.Mpin.NonTeachingStaffMpinReq;
import com.mibetec.evidyavahini.request.OTP.MPINRequest;
import com.mibetec.evidyavahini.request.OTP.NonTeachingStaffOTPReq;
import com.mibetec.evidyavahini.request.SchoolLogin;
import com.mibetec.evidyavahini.response.AuthTokenResponse;
import com.mibetec.evidyavahini.response.LoginResponse;
import com.mibetec.evidyavahini.response.mpin.NonTeachingStaffMpinRes;
import com.mibetec.evidyavahini.response.mpin.NonTeachingStaffOTPRes;
import com.mibetec.evidyavahini.response.mpin.TeacherMPINRes;
import com.mibetec.evidyavahini.response.mpin.TeacherOTPRes;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.Encryptor;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in. The user picks who they are:
 * teacher and non-teaching staff give their unique id; if they have an MPIN they go to MPin to
 * enter it, otherwise an OTP is sent and OTP verifies it (then MPin sets a new MPIN).
 * Officers (user name) and schools (UDISE code) sign in with their password and go to the
 * dashboard. Each sign-in first fetches a fresh auth token.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * The four values loginType can take. The current one is also passed to ForgotMpin as the
     * "loginType" extra.
     */
    static final String TEACHER = "teacher";
    static final String NON_TEACHER = "non-teacher";
    static final String OFFICER = "officer";
    static final String SCHOOL = "school";

    CoordinatorLayout coordinatorLayout;
    RadioGroup loginTypeGroup;
    TextInputLayout userid_text_input, password_text_input;
    TextInputEditText userId, password;
    MaterialButton loginBtn;
    AppCompatTextView forgotText;
    LottieAnimationView loginProgress;
    /**
     * Starts as teacher. setLoginType overwrites it from the checked radio button in onCreate and
     * on every change. The callbacks read it when each response arrives, not when the request is
     * made.
     */
    String loginType = TEACHER;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        loginTypeGroup = findViewById(R.id.loginTypeGroup);
        userid_text_input = findViewById(R.id.userid_text_input);
        password_text_input = findViewById(R.id.password_text_input);
        userId = findViewById(R.id.userId);
        password = findViewById(R.id.password);
        loginBtn = findViewById(R.id.loginBtn);
        forgotText = findViewById(R.id.forgotText);
        loginProgress = findViewById(R.id.loginProgress);
        // INVISIBLE rather than GONE keeps the view's space in the layout. onBackPressed also
        // reads this visibility as the sign-in-in-progress flag.
        loginProgress.setVisibility(View.INVISIBLE);

        loginTypeGroup.setOnCheckedChangeListener((group, checkedId) -> setLoginType(checkedId));
        // Applies the button checked at start, since the listener only fires on later changes. If
        // no button is checked, the id is -1, which falls to the teacher form.
        setLoginType(loginTypeGroup.getCheckedRadioButtonId());

        // Passes the type current at tap time, so the forgot screen matches the form being shown.
        forgotText.setOnClickListener(v -> startActivity(new Intent(LoginActivity.this, ForgotMpin.class).putExtra("loginType", loginType)));

        loginBtn.setOnClickListener(v -> {
            // A null Editable counts as empty. Because of the trim, an id made only of spaces
            // fails the required check.
            String id = userId.getText() == null ? "" : userId.getText().toString().trim();
            String pwd = password.getText() == null ? "" : password.getText().toString().trim();
            if (id.isEmpty()) {
                // The message is built from the current hint, so officers see "Username is
                // required" and schools "School UDISE code is required".
                AppCommon.showValidMessage(coordinatorLayout, LoginActivity.this, userid_text_input.getHint() + " is required");
                return;
            }
            // Teachers and staff have no password field (it is GONE for them), so only officers
            // and schools are required to give one.
            if ((loginType.equals(OFFICER) || loginType.equals(SCHOOL)) && pwd.isEmpty()) {
                AppCommon.showValidMessage(coordinatorLayout, LoginActivity.this, "Password is required");
                return;
            }
            if (!ConnectionDetector.isConnectingToInternet(LoginActivity.this)) {
                // Teachers and staff who signed in on this device before can still sign in with their MPIN.
                if (loginType.equals(TEACHER)) {
                    // Offline, the typed id goes straight to MPin without a server check. The
                    // "from" value tells MPin which kind of user this is, and matches what the
                    // online paths send.
                    startActivity(new Intent(LoginActivity.this, MPin.class).putExtra("teacherId", id).putExtra("from", "LoginActivity"));
                } else if (loginType.equals(NON_TEACHER)) {
                    startActivity(new Intent(LoginActivity.this, MPin.class).putExtra("teacherId", id).putExtra("from", "LoginNonTeaching"));
                } else {
                    // Officers and schools need the server to check their password, so offline
                    // they only see the connection error.
                    AppCommon.showValidMessage(coordinatorLayout, LoginActivity.this, AppCommon.internet_connection_error);
                }
                return;
            }
            getAuthToken(id, pwd);
        });
    }

    /**
     * Maps the checked button to loginType and reshapes the form: hint, password field and forgot
     * text. Any id other than the three named buttons, including -1, gives the teacher form.
     */
    private void setLoginType(int checkedId) {
        if (checkedId == R.id.rbNonTeaching) {
            loginType = NON_TEACHER;
            userid_text_input.setHint("Staff unique id");
            userId.setInputType(InputType.TYPE_CLASS_TEXT);
            password_text_input.setVisibility(View.GONE);
            forgotText.setText("Forgot MPIN?");
        } else if (checkedId == R.id.rbOfficer) {
            loginType = OFFICER;
            userid_text_input.setHint("Username");
            userId.setInputType(InputType.TYPE_CLASS_TEXT);
            password_text_input.setVisibility(View.VISIBLE);
            forgotText.setText("Forgot password?");
        } else if (checkedId == R.id.rbSchool) {
            loginType = SCHOOL;
            userid_text_input.setHint("School UDISE code");
            userId.setInputType(InputType.TYPE_CLASS_TEXT);
            password_text_input.setVisibility(View.VISIBLE);
            forgotText.setText("Forgot password?");
        } else {
            loginType = TEACHER;
            userid_text_input.setHint("Teacher unique id");
            userId.setInputType(InputType.TYPE_CLASS_TEXT);
            password_text_input.setVisibility(View.GONE);
            forgotText.setText("Forgot MPIN?");
        }
    }

    /**
     * Also guards against double submission: while progress shows, the login button is disabled,
     * so a second tap cannot start another chain.
     */
    private void showProgress(boolean show) {
        loginProgress.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        loginBtn.setEnabled(!show);
    }

    /**
     * Ends the progress and shows the server's message. When that message is null or empty, it
     * shows the generic retry text instead.
     */
    private void failed(String message) {
        showProgress(false);
        AppCommon.showValidMessage(coordinatorLayout, LoginActivity.this,
                message == null || message.isEmpty() ? "Unable to process your request! Please try again later." : message);
    }

    /** Fetches and stores a fresh auth token, then signs in the chosen way. */
    private void getAuthToken(final String id, final String pwd) {
        // Turned on once for the whole chain. It stays on through the MPIN check and OTP calls
        // until one of their callbacks turns it off.
        showProgress(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("api-key", "YOUR_API_KEY");
        AppCommon.apiInterface.getToken(map).enqueue(new Callback<AuthTokenResponse>() {
            @Override
            public void onResponse(Call<AuthTokenResponse> call, Response<AuthTokenResponse> response) {
                AuthTokenResponse tokenResponse = response.body();
                // Needs all three: HTTP 200, a parsed body and a success status. Anything else, a
                // 403 included, ends with the generic message and nothing is saved.
                if (response.code() == 200 && tokenResponse != null && tokenResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                    CustomPreference.with(LoginActivity.this);
                    // Saved before branching, because each call that follows builds its headers
                    // with AppCommon.returnHeader after this point.
                    CustomPreference.save("auth_token", tokenResponse.result.getAuthToken());
                    switch (loginType) {
                        case TEACHER:
                            checkTeacherMpin(id);
                            break;
                        case NON_TEACHER:
                            checkNonTeachingStaffMpin(id);
                            break;
                        default:
                            // Officers and schools wait for the push token, which is sent along
                            // with the credentials. passwordLogin runs only once that token is
                            // handed over.
                            withFcmToken(fcm -> passwordLogin(id, pwd, fcm));
                    }
                } else {
                    failed(null);
                }
            }

            @Override
            public void onFailure(Call<AuthTokenResponse> call, Throwable t) {
                failed(null);
            }
        });
    }

    /** A teacher with an MPIN enters it next; one without gets an OTP. */
    private void checkTeacherMpin(final String teacherId) {
        AppCommon.apiInterface.checkTeacherMpin(AppCommon.returnHeader(this), new MPINRequest("checkTeacherMpin", teacherId))
                .enqueue(new Callback<TeacherMPINRes>() {
                    @Override
                    public void onResponse(Call<TeacherMPINRes> call, Response<TeacherMPINRes> response) {
                        TeacherMPINRes res = response.body();
                        if (response.code() == 200 && res != null && res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            // Only an MPIN status of exactly "1" means an MPIN is set. A missing
                            // data block or any other value leads to an OTP, and progress stays on
                            // through that call.
                            if (res.getData() != null && "1".equals(res.getData().getIntMPinStatus())) {
                                showProgress(false);
                                startActivity(new Intent(LoginActivity.this, MPin.class).putExtra("teacherId", teacherId).putExtra("from", "LoginActivity"));
                            } else {
                                sendTeacherOtp(teacherId);
                            }
                        } else if (response.code() == 403 || (res != null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry))) {
                            showProgress(false);
                            AppCommon.showAuthokenMessage(coordinatorLayout, LoginActivity.this, res != null ? res.getError_msg() : response.message());
                        } else {
                            failed(res != null ? res.getError_msg() : null);
                        }
                    }

                    @Override
                    public void onFailure(Call<TeacherMPINRes> call, Throwable t) {
                        failed(null);
                    }
                });
    }

    /**
     * Asks the server to send an OTP to the teacher. Success opens OTP; any failure ends the chain
     * through failed.
     */
    private void sendTeacherOtp(final String teacherId) {
        AppCommon.apiInterface.sendTeacherOtp(AppCommon.returnHeader(this), new MPINRequest("sendTeacherOtp", teacherId))
                .enqueue(new Callback<TeacherOTPRes>() {
                    @Override
                    public void onResponse(Call<TeacherOTPRes> call, Response<TeacherOTPRes> response) {
                        TeacherOTPRes res = response.body();
                        if (response.code() == 200 && res != null && res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            showProgress(false);
                            // Gives OTP the mobile number and the OTP value from the response,
                            // plus the id. No "from" extra is added here, which sets this teacher
                            // path apart from the staff call.
                            startActivity(new Intent(LoginActivity.this, OTP.class).putExtra("mobile", res.getMobileNo())
                                    .putExtra("teacherId", teacherId).putExtra("otp", res.getGetOtp()));
                        } else {
                            failed(res != null ? res.getError_msg() : null);
                        }
                    }

                    @Override
                    public void onFailure(Call<TeacherOTPRes> call, Throwable t) {
                        failed(null);
                    }
                });
    }

    /** Non-teaching staff with an MPIN enter it next; one without gets an OTP. */
    private void checkNonTeachingStaffMpin(final String staffId) {
        AppCommon.apiInterface.checkNonTeachingStaffMpin(AppCommon.returnHeader(this), new NonTeachingStaffMpinReq("checkNonTeachingStaffMpin", staffId))
                .enqueue(new Callback<NonTeachingStaffMpinRes>() {
                    @Override
                    public void onResponse(Call<NonTeachingStaffMpinRes> call, Response<NonTeachingStaffMpinRes> response) {
                        NonTeachingStaffMpinRes res = response.body();
                        if (response.code() == 200 && res != null && res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            // The same rule as for teachers: only "1" means an MPIN exists, and
                            // anything else sends an OTP.
                            if (res.getData() != null && "1".equals(res.getData().getIntMPinStatus())) {
                                showProgress(false);
                                startActivity(new Intent(LoginActivity.this, MPin.class).putExtra("teacherId", staffId).putExtra("from", "LoginNonTeaching"));
                            } else {
                                sendNonTeachingStaffOtp(staffId);
                            }
                        } else if (response.code() == 403 || (res != null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry))) {
                            showProgress(false);
                            AppCommon.showAuthokenMessage(coordinatorLayout, LoginActivity.this, res != null ? res.getError_msg() : response.message());
                        } else {
                            failed(res != null ? res.getError_msg() : null);
                        }
                    }

                    @Override
                    public void onFailure(Call<NonTeachingStaffMpinRes> call, Throwable t) {
                        failed(null);
                    }
                });
    }

    /**
     * The staff version of sendTeacherOtp. It differs only in its request type and in the extra it
     * adds on success.
     */
    private void sendNonTeachingStaffOtp(final String staffId) {
        AppCommon.apiInterface.sendNonTeachingStaffOtp(AppCommon.returnHeader(this), new NonTeachingStaffOTPReq("sendNonTeachingStaffOtp", staffId))
                .enqueue(new Callback<NonTeachingStaffOTPRes>() {
                    @Override
                    public void onResponse(Call<NonTeachingStaffOTPRes> call, Response<NonTeachingStaffOTPRes> response) {
                        NonTeachingStaffOTPRes res = response.body();
                        if (response.code() == 200 && res != null && res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            showProgress(false);
                            // The same extras as the teacher OTP, plus "from" set to
                            // "LoginNonTeaching", so OTP can tell this staff member from a
                            // teacher.
                            startActivity(new Intent(LoginActivity.this, OTP.class).putExtra("mobile", res.getMobileNo())
                                    .putExtra("teacherId", staffId).putExtra("otp", res.getGetOtp()).putExtra("from", "LoginNonTeaching"));
                        } else {
                            failed(res != null ? res.getError_msg() : null);
                        }
                    }

                    @Override
                    public void onFailure(Call<NonTeachingStaffOTPRes> call, Throwable t) {
                        failed(null);
                    }
                });
    }

    /**
     * The callback type for withFcmToken, through which passwordLogin receives the push token once
     * it is known.
     */
    interface TokenUser {
        void use(String fcmToken);
    }

    /** Hands on the push token, or "" when there is none (no push service on the device). */
    private void withFcmToken(TokenUser user) {
        // The listener path hands over the token later, when the task completes. If getting the
        // instance throws, the catch path hands over the token at once. Either way passwordLogin
        // still runs.
        try {
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task ->
                    user.use(task.isSuccessful() && task.getResult() != null ? task.getResult().getToken() : ""));
        } catch (Exception e) {
            e.printStackTrace();
            user.use("");
        }
    }

    /**
     * Officer sign-in (console/login) with the MD5 of the password, or school sign-in
     * (console/schoolLogin) with the password as typed, as the school password screens send it.
     */
    private void passwordLogin(final String id, final String pwd, String fcmToken) {
        // ANDROID_ID is sent with both logins, together with the push token and the app's version
        // code.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String version = "";
        try {
            // The version code as a string. It stays empty if the package lookup fails.
            version = "" + getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Call<LoginResponse> call;
        // Only OFFICER and SCHOOL reach this method, so every type that is not OFFICER takes the
        // school-login call.
        if (loginType.equals(OFFICER)) {
            call = AppCommon.apiInterface.createUser(AppCommon.returnHeader(this),
                    new LoginRequest(id, Encryptor.md5(pwd), "login", deviceId, fcmToken, version));
        } else {
            call = AppCommon.apiInterface.schoolLogin(AppCommon.returnHeader(this),
                    new SchoolLogin("schoolLogin", id, pwd, deviceId, fcmToken, version));
        }
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                LoginResponse res = response.body();
                // Success also needs at least one userData entry, because saveLogin reads the
                // first one.
                if (response.code() == 200 && res != null && res.getStatus().equalsIgnoreCase(AppCommon.success)
                        && res.getUserData() != null && res.getUserData().size() > 0) {
                    saveLogin(res);
                    showProgress(false);
                    // NEW_TASK with CLEAR_TASK empties the back stack, so pressing Back on the
                    // dashboard does not come back to this screen.
                    startActivity(new Intent(LoginActivity.this, DashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                } else if (response.code() == 403 || (res != null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry))) {
                    showProgress(false);
                    AppCommon.showAuthokenMessage(coordinatorLayout, LoginActivity.this, res != null ? res.getErrorMessage() : response.message());
                } else {
                    failed(res != null ? res.getErrorMessage() : null);
                }
            }

            // A network failure gets the generic message, and the form is enabled again for a
            // retry.
            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                failed(null);
            }
        });
    }

    /** Keeps what the dashboard and the other screens read: teacher_type "1" officer, "3" school. */
    private void saveLogin(LoginResponse res) {
        Gson gson = new Gson();
        CustomPreference.with(this);
        CustomPreference.save("isLoggedIn", "true");
        // Only the first userData entry is stored, as JSON.
        CustomPreference.save("userData", gson.toJson(res.getUserData().get(0)));
        if (loginType.equals(OFFICER)) {
            CustomPreference.save("teacher_type", "1");
            CustomPreference.save("notification_logintype", "1");
            CustomPreference.save("officerId", res.getUserData().get(0).getUserId());
        } else {
            CustomPreference.save("teacher_type", "3");
            CustomPreference.save("notification_logintype", "2");
            // Each school block in the response is optional. A missing or empty block writes
            // nothing, so any earlier value under those keys remains.
            if (res.getSchoolInfo() != null && res.getSchoolInfo().size() > 0) {
                CustomPreference.save("schoolcategoryid", res.getSchoolInfo().get(0).getSchool_category_id());
                CustomPreference.save("mdmPermissionStatus", res.getSchoolInfo().get(0).getMdmPremissionStatus());
                // The whole schoolInfo list is stored as a single JSON row in the local database.
                new SchoolInfoRepository(getApplication()).insert(new SchoolInfo(gson.toJson(res.getSchoolInfo())));
            }
            if (res.getOtherInfo() != null && res.getOtherInfo().size() > 0) {
                CustomPreference.save("OtherData", gson.toJson(res.getOtherInfo().get(0)));
            }
            if (res.getSchoolSessionInfo() != null && res.getSchoolSessionInfo().size() > 0) {
                CustomPreference.save("currentAcademicSession", res.getSchoolSessionInfo().get(0).getCurrentAcademicSession());
                CustomPreference.save("schoolFreezeSession", res.getSchoolSessionInfo().get(0).getSchoolFreezeSession());
                CustomPreference.save("progressionNextSession", res.getSchoolSessionInfo().get(0).getProgressionNextSession());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While a request is running, Back only shows a toast. Otherwise it closes every activity
        // in the task instead of returning to an earlier screen.
        if (loginProgress.getVisibility() == View.VISIBLE) {
            Toast.makeText(this, "Please wait while we process your request.", Toast.LENGTH_SHORT).show();
        } else {
            finishAffinity();
        }
    }
}
