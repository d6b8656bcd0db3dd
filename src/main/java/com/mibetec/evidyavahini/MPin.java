/*
 * Drives the MPIN screen, which either registers a new MPIN after OTP or signs a user in with an
 * existing one, picking the mode from the "from" intent extra. Typing a fourth character starts
 * the work. Set mode calls createMpin. Login mode first looks up stored logins through
 * TeacherLoginInfoRepository and gets them back in onTaskComplete, which calls login only when
 * none are stored and the device is online. Success paths save session preferences and open the
 * dashboard after one second, except teacher MPIN creation, which wipes local tables and returns
 * to LoginActivity. The loader's visibility acts as the busy flag for onBackPressed.
 */
package com.mibetec.evidyavahini;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.Login;
import com.mibetec.evidyavahini.localDB.repositories.TeacherLoginInfoRepository;
import com.mibetec.evidyavahini.request.Mpin.MPINCreate;
import com.mibetec.evidyavahini.request.Mpin.TeacherLoginnewReq;
import com.mibetec.evidyavahini.request.non_teaching.NonTeacherLoginReq;
import com.mibetec.evidyavahini.response.OtherInfo;
import com.mibetec.evidyavahini.response.mpin.MpinCreateResNew;
import com.mibetec.evidyavahini.response.mpin.TeacherRes;
import com.mibetec.evidyavahini.response.mpin.TeacherRes2;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.response.non_teaching.GenerateMPINRes;
import com.mibetec.evidyavahini.response.non_teaching.NonTeacherLoginRes;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes itself as the TaskCompleted listener to TeacherLoginInfoRepository.getLoginData, so every
 * stored-login lookup started here ends in onTaskComplete on this activity.
 */
public class MPin extends AppCompatActivity implements TeacherLoginInfoRepository.TaskCompleted {

    /**
     * Progress animation that also marks a request in flight: while it is VISIBLE, onBackPressed
     * refuses to leave. Each request outcome must therefore set it back to INVISIBLE or navigate
     * away.
     */
    LottieAnimationView loader;
    CoordinatorLayout coordinatorLayout;
    EvvDatabase evvDatabase;

    /**
     * Single MPIN entry field. Its text is read again at submit time and is cleared after failed
     * attempts.
     */
    AppCompatEditText txtPin1;
    /**
     * Push token sent with the teacher login request. It stays empty when the Firebase lookup
     * fails or throws, and login is then sent with an empty token.
     */
    String fcmToken = "";

    /**
     * Prompt text, switched in onCreate between the set-MPIN and enter-MPIN wording.
     */
    AppCompatTextView label;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpin);

        // The window bar colour setters exist only from Lollipop, hence the version guard; older
        // devices keep their default bar colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(MPin.this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(MPin.this, R.color.colorPrimaryDark));
        }

        evvDatabase = EvvDatabase.getInstance(MPin.this);

        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        loader = findViewById(R.id.loginProgress);
        // Starts hidden, so back navigation is allowed until a request begins.
        loader.setVisibility(View.INVISIBLE);

        txtPin1 = findViewById(R.id.pin1);

        txtPin1.requestFocus();

        label = findViewById(R.id.label);
        // Both OTP sources lead to createMpin later, so they share the set wording; any other
        // value gets the enter wording. The same extra picks the branch in afterTextChanged, login
        // and createMpin, so these literals must stay in step across all four places.
        if (getIntent().getStringExtra("from").equalsIgnoreCase("OTP")) {
            label.setText("Set your 4 digit MPIN for future login");
        } else if (getIntent().getStringExtra("from").equalsIgnoreCase("OTPNonTeaching")) {
            label.setText("Set your 4 digit MPIN for future login");
        } else {
            label.setText("Enter your MPIN to login");
        }

        txtPin1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submits once four or more characters are present: "123" does nothing, while
                // "1234" starts a request. Clearing the field after a failure fires this watcher
                // again with length 0, which only refocuses, so a reset never resubmits.
                if (s.length() > 3) {

                    // When online, the MPIN is either created or checked. When offline, only the
                    // locally stored logins can be checked.
                    if (ConnectionDetector.isConnectingToInternet(MPin.this)) {
                        // Either OTP source means MPIN creation; any other source is a login
                        // attempt.
                        if (getIntent().getStringExtra("from").equalsIgnoreCase("OTP") || getIntent().getStringExtra("from").equalsIgnoreCase("OTPNonTeaching")) {
                            createMpin(txtPin1.getText().toString(), getIntent().getStringExtra("teacherId"));
                        } else {
                            // Login mode fetches a push token first so that a later online login
                            // can send it. The stored-login check still runs whether the lookup
                            // succeeds or fails, or throws before registering its callback.
                            try {
                            FirebaseInstanceId.getInstance().getInstanceId()
                                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                                        @Override
                                        public void onComplete(@NonNull Task<InstanceIdResult> task) {
                                            if (!task.isSuccessful()) {
                                                // No push token (no push service): sign in without one.
                                                Log.w("", "getInstanceId failed", task.getException());
                                            } else {
                                            // Get new Instance ID token
                                            fcmToken = task.getResult().getToken();
                                            }
                                            // Runs inside the completion callback so that fcmToken
                                            // is already set when onTaskComplete may read it for
                                            // the online fallback.
                                            chkMpinOffline(txtPin1.getText().toString(), getIntent().getStringExtra("teacherId"));
                                        }
                                    });
                            } catch (RuntimeException e) {
                                // If the lookup throws synchronously, the same check runs here
                                // with fcmToken still empty.
                                Log.w("", "getInstanceId failed", e);
                                chkMpinOffline(txtPin1.getText().toString(), getIntent().getStringExtra("teacherId"));
                            }
                        }
                    } else {
                        // The offline path repeats chkMpinOffline inline. With no stored rows,
                        // onTaskComplete also finds no connection and sends the user to
                        // DefaultAPage.
                        loader.setVisibility(View.VISIBLE);
                        TeacherLoginInfoRepository loginInfoRepository = new TeacherLoginInfoRepository(getApplication());
                        loginInfoRepository.getLoginData(MPin.this, getIntent().getStringExtra("teacherId"), "", "",  txtPin1.getText().toString());
                    }
                } else {
                    txtPin1.requestFocus();
                }
            }
        });
    }

    /**
     * Shows the loader and asks the repository for stored logins for teacherId. The argument order
     * matches onTaskComplete's teacherID, userData, otherInfo and mPin parameters, with the typed
     * MPIN in the last slot and empty strings in the middle two.
     */
    private void chkMpinOffline(String mpin, String teacherId) {
        loader.setVisibility(View.VISIBLE);

        TeacherLoginInfoRepository loginInfoRepository = new TeacherLoginInfoRepository(getApplication());
        loginInfoRepository.getLoginData(MPin.this, teacherId, "", "", mpin);
    }

    /**
     * Ignores back while the loader is visible. That window covers the network call and the
     * one-second delay before the dashboard opens, so the screen cannot be closed mid-request.
     */
    @Override
    public void onBackPressed() {
        if (loader.getVisibility() == View.VISIBLE) {
            AppCommon.showValidMessage(coordinatorLayout, MPin.this, "Please wait while we process your request.");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Signs in against the server when no stored login exists. The "from" extra picks the
     * endpoint. The non-teaching endpoint sends only the id and MPIN; the teacher endpoint also
     * sends the device id, push token and app version code. On success, the user data is saved to
     * preferences and to a Login row with MPIN status "1", so later attempts can be checked
     * locally in onTaskComplete. On a reported failure, the field is cleared for another try.
     */
    private void login(String mpin, String teacherId, final String deviceId, final String fcmID) {
        loader.setVisibility(View.VISIBLE);

        if (getIntent().getStringExtra("from").equalsIgnoreCase("LoginNonTeaching")) {
            NonTeacherLoginReq loginReq = new NonTeacherLoginReq("nonTeacherLogin", teacherId, mpin);
            Call<NonTeacherLoginRes> loginResCall = AppCommon.apiInterface.nonTeacherLogin(AppCommon.returnHeader(MPin.this), loginReq);
            loginResCall.enqueue(new Callback<NonTeacherLoginRes>() {
                @Override
                public void onResponse(Call<NonTeacherLoginRes> call, Response<NonTeacherLoginRes> response) {
                    try {
                        if (response.code() == 200) {
                            NonTeacherLoginRes loginRes = response.body();
                            // The status string decides the outcome even on HTTP 200: success,
                            // token expiry, or any other status. The last two show the server's
                            // error message.
                            if (loginRes != null && loginRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                                CustomPreference.with(MPin.this);
                                // Non-teaching responses carry a list of users, and only the first
                                // entry is used for every saved value.
                                CustomPreference.save("teacher_profile_freeze_status", loginRes.getUserData().get(0).getBitFreezeFlag());

                                CustomPreference.save("isLoggedIn", "true");

                                CustomPreference.with(MPin.this);
                                // teacher_type and notification_logintype get the same fixed
                                // values on every success path in this activity, for teachers and
                                // non-teachers alike.
                                CustomPreference.save("teacher_type", "2");

                                CustomPreference.with(MPin.this);
                                CustomPreference.save("notification_logintype", "4");

                                CustomPreference.save("userData", new Gson().toJson(loginRes.getUserData().get(0)));
                                // The same literal goes into the Login row below. onTaskComplete
                                // compares getOtherInfos() with "non-teacher" to tell such rows
                                // apart.
                                CustomPreference.save("intTeacherType", "non-teacher");
                                CustomPreference.save("teacher_id", loginRes.getUserData().get(0).getVchNonTeacherId());

                                TeacherLoginInfoRepository repository = new TeacherLoginInfoRepository(getApplication());
                                // Caches the user so the next MPIN entry can be verified locally.
                                // This branch stores the MPIN value returned by the server, not
                                // the typed one.
                                repository.insert(new Login(loginRes.getUserData().get(0).getVchNonTeacherId(), new Gson().toJson(loginRes.getUserData().get(0)), "non-teacher", loginRes.getUserData().get(0).getVchMPin(), "1"));

                                // The one-second delay keeps the loader showing, and back blocked,
                                // before the dashboard opens. The dashboard is told the user came
                                // from LoginNonTeaching.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        loader.setVisibility(View.INVISIBLE);
                                        startActivity(new Intent(MPin.this, DashboardActivity.class).putExtra("from","LoginNonTeaching"));
                                        // finish removes this screen, so back from the dashboard
                                        // does not return to the PIN prompt.
                                        finish();
                                    }
                                }, 1000);

                            } else if (loginRes != null && loginRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                                // Token expiry reported in the body uses the plain message helper
                                // here, unlike the HTTP 403 case below.
                                loader.setVisibility(View.INVISIBLE);
                                AppCommon.showValidMessage(coordinatorLayout, MPin.this, loginRes.getError_msg());

                                txtPin1.setText("");
                                txtPin1.requestFocus();
                            } else {
                                loader.setVisibility(View.INVISIBLE);
                                txtPin1.setText("");
                                txtPin1.requestFocus();

                                AppCommon.showValidMessage(coordinatorLayout, MPin.this, loginRes.getError_msg());
                            }
                        } else if (response.code() == 403) {
                            loader.setVisibility(View.INVISIBLE);
                            txtPin1.setText("");
                            txtPin1.requestFocus();

                            AppCommon.showAuthokenMessage(coordinatorLayout, MPin.this, response.message());
                        } else {
                            loader.setVisibility(View.INVISIBLE);
                            txtPin1.setText("");
                            txtPin1.requestFocus();

                            AppCommon.showValidMessage(coordinatorLayout, MPin.this, "Unable to process your request! Please try again later.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loader.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<NonTeacherLoginRes> call, Throwable t) {
                    loader.setVisibility(View.INVISIBLE);
                    Toast.makeText(getApplicationContext(), "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                    call.cancel();
                }
            });
        } else {
            // The installed app's version code is sent with the teacher request;
            // NameNotFoundException is only logged.
            PackageInfo pInfo = null;
            try {
                pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Arguments passed in order: device id (ANDROID_ID from onTaskComplete), push token,
            // action name, teacher id, MPIN, and the version code as a string.
            TeacherLoginnewReq teacherLoginReq = new TeacherLoginnewReq(deviceId, fcmID, "teacherLogin", teacherId, mpin, "" + pInfo.versionCode);

            Call<TeacherRes> loginResCall = AppCommon.apiInterface.teacherLoginnew(AppCommon.returnHeader(MPin.this), teacherLoginReq);
            loginResCall.enqueue(new Callback<TeacherRes>() {
                @Override
                public void onResponse(Call<TeacherRes> call, Response<TeacherRes> response) {
                    try {
                        if (response.code() == 200) {
                            TeacherRes loginRes = response.body();
                            // Teacher responses hold a single user object, unlike the non-teaching
                            // list.
                            if (loginRes != null && loginRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                                CustomPreference.with(MPin.this);
                                CustomPreference.save("teacher_profile_freeze_status", loginRes.getUserData().getBitFreezeFlag());

                                CustomPreference.save("isLoggedIn", "true");

                                CustomPreference.with(MPin.this);
                                CustomPreference.save("teacher_type", "2");

                                CustomPreference.with(MPin.this);
                                CustomPreference.save("notification_logintype", "4");

                                CustomPreference.save("userData", new Gson().toJson(loginRes.getUserData()));
                                // The teacher type comes from the server data here, while the
                                // non-teaching paths save the fixed "non-teacher".
                                CustomPreference.save("intTeacherType", loginRes.getUserData().getIntTeacherType());
                                CustomPreference.save("teacher_id", loginRes.getUserData().getVchTeacherId());

                                TeacherLoginInfoRepository repository = new TeacherLoginInfoRepository(getApplication());
                                // Unlike the non-teaching path, this row keeps the typed MPIN and
                                // an empty other-info value. onTaskComplete reads that empty value
                                // as a teacher row.
                                repository.insert(new Login(loginRes.getUserData().getVchTeacherId(), new Gson().toJson(loginRes.getUserData()), "", mpin, "1"));

                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        loader.setVisibility(View.INVISIBLE);
                                        // No "from" extra is added here, unlike in the
                                        // non-teaching login.
                                        startActivity(new Intent(MPin.this, DashboardActivity.class));
                                        finish();
                                    }
                                }, 1000);
                            } else if (loginRes != null && loginRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                                loader.setVisibility(View.INVISIBLE);
                                AppCommon.showValidMessage(coordinatorLayout, MPin.this, loginRes.getError_msg());

                                txtPin1.setText("");
                                txtPin1.requestFocus();
                            } else {
                                loader.setVisibility(View.INVISIBLE);
                                txtPin1.setText("");
                                txtPin1.requestFocus();

                                AppCommon.showValidMessage(coordinatorLayout, MPin.this, loginRes.getError_msg());
                            }
                        } else if (response.code() == 403) {
                            loader.setVisibility(View.INVISIBLE);
                            txtPin1.setText("");
                            txtPin1.requestFocus();

                            AppCommon.showAuthokenMessage(coordinatorLayout, MPin.this, response.message());
                        } else if (response.code() == 405) {
                            // A 405 response carries its message in the error body, so the body is
                            // parsed as TeacherRes2 just to read getError_msg.
                            TeacherRes2 loginRes = new Gson().fromJson(response.errorBody().charStream(), new TypeToken<TeacherRes2>() {
                            }.getType());

                            loader.setVisibility(View.INVISIBLE);
                            txtPin1.setText("");
                            txtPin1.requestFocus();

                            AppCommon.showValidMessage(coordinatorLayout, MPin.this, loginRes.getError_msg());

                        } else {
                            loader.setVisibility(View.INVISIBLE);
                            txtPin1.setText("");
                            txtPin1.requestFocus();

                            AppCommon.showValidMessage(coordinatorLayout, MPin.this, "Unable to process your request! Please try again later.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loader.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<TeacherRes> call, Throwable t) {
                    loader.setVisibility(View.INVISIBLE);
                    Toast.makeText(getApplicationContext(), "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                    call.cancel();
                }
            });
        }
    }

    /**
     * Registers the MPIN typed after OTP. The non-teaching branch signs the user in at once: it
     * saves session preferences, updates or inserts the Login row, and opens the dashboard. The
     * teacher branch only confirms creation, empties every local table and restarts at
     * LoginActivity, so the user must then log in with the new MPIN. Failures clear the field and
     * show a message.
     */
    private void createMpin(String mpin, String teacherId) {
        loader.setVisibility(View.VISIBLE);

        if (getIntent().getStringExtra("from").equalsIgnoreCase("OTPNonTeaching")) {
            // Non-teaching creation reuses the login request type with the "generateMPIN" action,
            // and the teacher id goes before the MPIN.
            NonTeacherLoginReq req = new NonTeacherLoginReq("generateMPIN", teacherId, mpin);
            Call<GenerateMPINRes> resCall = AppCommon.apiInterface.generateMPIN(AppCommon.returnHeader(MPin.this), req);
            resCall.enqueue(new Callback<GenerateMPINRes>() {
                @Override
                public void onResponse(Call<GenerateMPINRes> call, Response<GenerateMPINRes> response) {
                    try {
                        if (response.code() == 200) {
                            GenerateMPINRes mcrn = response.body();
                            if (mcrn != null && mcrn.getStatus().equalsIgnoreCase(AppCommon.success)) {
                                CustomPreference.with(MPin.this);
                                CustomPreference.save("teacher_profile_freeze_status", mcrn.getUserData().get(0).getBitFreezeFlag());

                                CustomPreference.save("isLoggedIn", "true");

                                CustomPreference.with(MPin.this);
                                CustomPreference.save("teacher_type", "2");

                                CustomPreference.with(MPin.this);
                                CustomPreference.save("notification_logintype", "4");

                                CustomPreference.save("userData", new Gson().toJson(mcrn.getUserData().get(0)));
                                CustomPreference.save("intTeacherType", "non-teacher");
                                CustomPreference.save("teacher_id", mcrn.getUserData().get(0).getVchNonTeacherId());

                                TeacherLoginInfoRepository repository = new TeacherLoginInfoRepository(getApplication());
                                // The choice rests on the count returned by getLoginUserData: 0
                                // leads to insert, while 1 or more leads to update of the row for
                                // this id.
                                if (repository.getLoginUserData(mcrn.getUserData().get(0).getVchNonTeacherId()) > 0) {
                                    new TeacherLoginInfoRepository(getApplication()).update(new Login(mcrn.getUserData().get(0).getVchNonTeacherId(), new Gson().toJson(mcrn.getUserData().get(0)), "non-teacher", mcrn.getUserData().get(0).getVchMPin(), "1"));

                                } else {
                                    new TeacherLoginInfoRepository(getApplication()).insert(new Login(mcrn.getUserData().get(0).getVchNonTeacherId(), new Gson().toJson(mcrn.getUserData().get(0)), "non-teacher", mcrn.getUserData().get(0).getVchMPin(), "1"));
                                }

                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        loader.setVisibility(View.INVISIBLE);
                                        // Non-teaching creation lands on the dashboard without the
                                        // "from" extra used by the non-teaching login.
                                        startActivity(new Intent(MPin.this, DashboardActivity.class));
                                        finish();
                                    }
                                }, 1000);
                            } else if (mcrn != null && mcrn.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                                loader.setVisibility(View.INVISIBLE);
                                txtPin1.setText("");
                                txtPin1.requestFocus();

                                // Token expiry reported in the body goes to the auth-token message
                                // helper here, whereas login shows it with the plain message
                                // helper.
                                AppCommon.showAuthokenMessage(coordinatorLayout, MPin.this, mcrn.getError_msg());
                            } else {
                                loader.setVisibility(View.INVISIBLE);
                                txtPin1.setText("");
                                txtPin1.requestFocus();

                                AppCommon.showValidMessage(coordinatorLayout, MPin.this, mcrn.getError_msg());
                            }
                        } else if (response.code() == 403) {
                            loader.setVisibility(View.INVISIBLE);
                            txtPin1.setText("");
                            txtPin1.requestFocus();

                            AppCommon.showAuthokenMessage(coordinatorLayout, MPin.this, response.message());
                        } else {
                            loader.setVisibility(View.INVISIBLE);
                            txtPin1.setText("");
                            txtPin1.requestFocus();

                            AppCommon.showValidMessage(coordinatorLayout, MPin.this, "Unable to process your request! Please try again later.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loader.setVisibility(View.INVISIBLE);
                        // Unlike login, a failure while reading the response here also tells the
                        // user the request failed.
                        AppCommon.showValidMessage(coordinatorLayout, MPin.this, "Unable to process your request! Please try again later.");
                    }
                }

                @Override
                public void onFailure(Call<GenerateMPINRes> call, Throwable t) {
                    loader.setVisibility(View.INVISIBLE);

                    AppCommon.showValidMessage(coordinatorLayout, MPin.this, "Unable to process your request! Please try again later.");
                    call.cancel();
                }
            });
        } else {
            // The action name and the endpoint method both read ceateMPIN as written. The MPIN
            // goes before the teacher id here, the reverse of the non-teaching request.
            MPINCreate mpinCreate = new MPINCreate("ceateMPIN", mpin, teacherId);

            Call<MpinCreateResNew> createResCall = AppCommon.apiInterface.ceateMPIN(AppCommon.returnHeader(MPin.this), mpinCreate);
            createResCall.enqueue(new Callback<MpinCreateResNew>() {
                @Override
                public void onResponse(Call<MpinCreateResNew> call, Response<MpinCreateResNew> response) {
                    try {
                        if (response.code() == 200) {
                            MpinCreateResNew mcrn = response.body();
                            if (mcrn != null && mcrn.getStatus().equalsIgnoreCase(AppCommon.success)) {
                                Toast.makeText(MPin.this, "MPIN set successfully. Please login to continue.", Toast.LENGTH_SHORT).show();

                                Intent intent = new Intent(MPin.this, LoginActivity.class);
                                // CLEAR_TASK together with NEW_TASK drops every activity in the
                                // task, so LoginActivity becomes the only screen.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);

                                // Both Room's clearAllTables and AppCommon.truncateAllTable run
                                // over the same database before leaving. Any later stored-login
                                // lookup therefore starts from an empty list, which onTaskComplete
                                // answers with an online login.
                                EvvDatabase.getInstance(MPin.this).clearAllTables();
                                AppCommon.truncateAllTable(MPin.this, EvvDatabase.getInstance(MPin.this).getOpenHelper());

                                startActivity(intent);
                                finish();
                            } else if (mcrn != null && mcrn.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                                loader.setVisibility(View.INVISIBLE);
                                txtPin1.setText("");
                                txtPin1.requestFocus();

                                AppCommon.showAuthokenMessage(coordinatorLayout, MPin.this, mcrn.getError_msg());
                            } else {
                                loader.setVisibility(View.INVISIBLE);
                                txtPin1.setText("");
                                txtPin1.requestFocus();

                                AppCommon.showValidMessage(coordinatorLayout, MPin.this, mcrn.getError_msg());
                            }
                        } else if (response.code() == 403) {
                            loader.setVisibility(View.INVISIBLE);
                            txtPin1.setText("");
                            txtPin1.requestFocus();

                            AppCommon.showAuthokenMessage(coordinatorLayout, MPin.this, response.message());
                        } else {
                            loader.setVisibility(View.INVISIBLE);
                            txtPin1.setText("");
                            txtPin1.requestFocus();

                            AppCommon.showValidMessage(coordinatorLayout, MPin.this, "Unable to process your request! Please try again later.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loader.setVisibility(View.INVISIBLE);
                        AppCommon.showValidMessage(coordinatorLayout, MPin.this, "Unable to process your request! Please try again later.");
                    }
                }

                @Override
                public void onFailure(Call<MpinCreateResNew> call, Throwable t) {
                    loader.setVisibility(View.INVISIBLE);

                    AppCommon.showValidMessage(coordinatorLayout, MPin.this, "Unable to process your request! Please try again later.");
                    call.cancel();
                }
            });
        }
    }

    // Checks the entered MPIN against locally stored logins; falls back to an online login when none are stored
    @Override
    public void onTaskComplete(List<Login> masterList, String teacherID, String userData, String otherInfo, String mPin) {
        // masterList holds the stored logins, and mPin is the typed PIN carried through from the
        // lookup call. An empty list means nothing is cached, so the else branch tries the server
        // or, when offline, leaves for DefaultAPage.
        if (masterList.size() > 0) {
            for (int i = 0; i < masterList.size(); i++) {
                OtherInfo otherInfo1=null;
                // Other-info JSON is parsed only for rows whose value is neither "non-teacher" nor
                // empty. Teacher rows written by login carry an empty value and skip this step.
                if(!masterList.get(i).getOtherInfos().equalsIgnoreCase("non-teacher")&&!masterList.get(i).getOtherInfos().equalsIgnoreCase("")){
                    otherInfo1 = new Gson().fromJson(masterList.get(i).getOtherInfos(), new TypeToken<OtherInfo>() {
                    }.getType());
                }

                // User data is parsed as TeacherUserData for every row, including non-teaching
                // ones. Only getIntTeacherType is read from it, and only for rows not marked
                // "non-teacher".
                TeacherUserData teacherUserData = new Gson().fromJson(masterList.get(i).getUserData(), new TypeToken<TeacherUserData>() {
                }.getType());

                // A row takes part only if its MPIN status is "1", the value every insert and
                // update in this activity writes, and its user data is not empty.
                if (masterList.get(i).getMPinStatus().equalsIgnoreCase("1") && !masterList.get(i).getUserData().equalsIgnoreCase("")) {
                    // The comparison ignores case; for digit PINs such as "1234" that gives the
                    // same result as an exact match.
                    if (masterList.get(i).getMPin().equalsIgnoreCase(mPin)) {
                        CustomPreference.with(MPin.this);
                        CustomPreference.save("isLoggedIn", "true");

                        CustomPreference.with(MPin.this);
                        CustomPreference.save("teacher_type", "2");

                        CustomPreference.with(MPin.this);
                        CustomPreference.save("notification_logintype", "4");

                        CustomPreference.with(MPin.this);
                        CustomPreference.save("userData", masterList.get(i).getUserData());

                        // Teacher rows take their type from the cached user data. Rows marked
                        // "non-teacher" save that literal, matching what the online non-teaching
                        // paths store.
                        CustomPreference.save("intTeacherType", !masterList.get(i).getOtherInfos().equalsIgnoreCase("non-teacher")?teacherUserData.getIntTeacherType():"non-teacher");

                        CustomPreference.with(MPin.this);
                        // teacher_id is taken from the teacherID argument rather than from the
                        // row.
                        CustomPreference.save("teacher_id", teacherID);

                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loader.setVisibility(View.INVISIBLE);
                                startActivity(new Intent(MPin.this, DashboardActivity.class));
                                finish();
                            }
                        }, 1000);
                    } else {
                        // A mismatch with a qualifying row clears the field and hides the loader.
                        // The server is not asked, because the online login runs only when no rows
                        // are stored.
                        loader.setVisibility(View.INVISIBLE);
                        txtPin1.setText("");
                        txtPin1.requestFocus();
                        Toast.makeText(MPin.this, "Please enter a valid pin", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            if (ConnectionDetector.isConnectingToInternet(this)) {
                // ANDROID_ID serves as the device id. fcmToken holds whatever the Firebase
                // callback set, or stays empty.
                login(txtPin1.getText().toString(), getIntent().getStringExtra("teacherId"), Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID), fcmToken);
            } else {
                loader.setVisibility(View.INVISIBLE);
                // When offline with nothing cached, the user is sent to DefaultAPage with "from"
                // set to "LoginActivity". This activity is not finished, so back returns to the
                // PIN prompt.
                startActivity(new Intent(MPin.this, DefaultAPage.class).putExtra("from", "LoginActivity"));
            }
        }
    }
}
