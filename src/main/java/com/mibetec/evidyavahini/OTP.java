/*
 * Shows where a one-time code was sent, takes the code the user types, and either verifies it or
 * asks for a new one through Retrofit calls on AppCommon.apiInterface. Intent extras choose the
 * flow. When a "type" extra is present it is a forgot-password flow for an officer or a school
 * that ends in ResetPassword. Otherwise it is a teacher or non-teaching staff flow that ends in
 * MPin. Each request shows the loader and disables buttons, and its callback restores them; a
 * successful resend calls startCountDown, whose timer field is shared with onDestroy, which
 * cancels it.
 */
package com.mibetec.evidyavahini;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.request.OTP.MPINRequest;
import com.mibetec.evidyavahini.request.OTP.NonTeachingStaffOTPReq;
import com.mibetec.evidyavahini.request.OTP.OTPVerifyReq;
import com.mibetec.evidyavahini.request.OTP.VerifyNonTeachingStaffOtpReq;
import com.mibetec.evidyavahini.request.changepassword.ForgotPasswordReq;
import com.mibetec.evidyavahini.request.changepassword.ForgotSchoolPasswordReq;
import com.mibetec.evidyavahini.request.changepassword.VerifyOfficerOTPReq;
import com.mibetec.evidyavahini.request.changepassword.VerifySchoolOTPReq;
import com.mibetec.evidyavahini.response.OTPRes;
import com.mibetec.evidyavahini.response.changepassword.ForgotPasswordRes;
import com.mibetec.evidyavahini.response.changepassword.VerifyOfficerOTPRes;
import com.mibetec.evidyavahini.response.mpin.NonTeachingStaffOTPRes;
import com.mibetec.evidyavahini.response.mpin.TeacherOTPRes;
import com.mibetec.evidyavahini.response.mpin.VerifyNonTeachingStaffOtpRes;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OTP extends AppCompatActivity {

    /**
     * Single entry field that holds the whole code; every verify path reads its text at click
     * time.
     */
    AppCompatEditText txtPin1;
    /**
     * Filled from the "otp" extra in onCreate; the verify methods send the typed text, not this
     * field.
     */
    String otp = "";
    AppCompatTextView regenerateText,label;
    LottieAnimationView loader;
    MaterialButton btnVerify, btnResend;
    CoordinatorLayout coordinatorLayout;
    ConstraintLayout parentLayout;
    /**
     * The one live resend timer. startCountDown replaces it on each call, and onDestroy cancels
     * it.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);


        // The Window bar-colour setters exist only from API 21 on, so older devices keep the
        // theme's colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        loader = findViewById(R.id.loginProgress);
        parentLayout = findViewById(R.id.parentLayout);
        // The Lottie loader stays hidden until a request starts; each request shows it and its
        // callback hides it again.
        loader.setVisibility(View.INVISIBLE);

        txtPin1 = findViewById(R.id.pin1);
        regenerateText = findViewById(R.id.regenerateText);

        // Focusing the field on entry lets the user type at once.
        txtPin1.requestFocus();

        label = findViewById(R.id.label);
        // The "modeType" extra picks the masked destination shown. Absent or "2" shows the mobile,
        // "1" shows the email, and any other value shows both on two lines. The mobile pattern
        // replaces each word character that still has four word characters after it, so
        // "9876543210" becomes "xxxxxx3210".
        if(getIntent().getStringExtra("modeType") == null)
        {
            label.setText("An OTP is sent to "+getIntent().getStringExtra("mobile").replaceAll("\\w(?=\\w{4})", "x"));
        }
        else
        {
            if(getIntent().getStringExtra("modeType").equals("1"))
            {
                label.setText("An OTP is sent to "+getIntent().getStringExtra("emailID").replaceAll("(?<=.{3}).(?=[^@]*?@)", "*"));
            }
            else if(getIntent().getStringExtra("modeType").equals("2"))
            {
                label.setText("An OTP is sent to "+getIntent().getStringExtra("mobile").replaceAll("\\w(?=\\w{4})", "x"));
            }
            else
            {
                // Both masks are applied independently, so the mobile and the email each keep
                // their own visible part.
                label.setText("An OTP is sent to "+getIntent().getStringExtra("mobile").replaceAll("\\w(?=\\w{4})", "x")+"\nand "+getIntent().getStringExtra("emailID").replaceAll("(?<=.{3}).(?=[^@]*?@)", "*"));
            }
        }
        btnVerify = findViewById(R.id.btnVerify);
        btnResend = findViewById(R.id.btnResend);

        // Starting the timer here keeps Resend disabled for the first 60 seconds, counted from the
        // moment the screen opens.
        startCountDown();

        try {
            // Reading the extra sits inside try/catch, so a missing "otp" extra only prints a
            // stack trace and leaves the field as read.
            otp = getIntent().getStringExtra("otp");
            if(otp.equalsIgnoreCase("")){

            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Verify routing: empty text only shows a toast and sends nothing. With a "type" extra, a
        // "from" of "officer" goes to verifyOfficerOtp and any other value goes to
        // verifySchoolOtp, with "type" passed as the user name or code. Without "type", verifyOtp
        // runs with the "teacherId" extra.
        btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (txtPin1.getText().toString().equalsIgnoreCase(""))
                    Toast.makeText(OTP.this, "Enter valid OTP", Toast.LENGTH_SHORT).show();
                else {
                    if(getIntent().getStringExtra("type")!=null){
                        if(getIntent().getStringExtra("from").equals("officer")) {
                            verifyOfficerOtp(getIntent().getStringExtra("type"),txtPin1.getText().toString());
                        }
                        else {
                            verifySchoolOtp(getIntent().getStringExtra("type"),txtPin1.getText().toString());
                        }
                    }
                    else
                        verifyOtp(txtPin1.getText().toString(),getIntent().getStringExtra("teacherId"));
                }
            }
        });

        // Resend uses the same routing as Verify. Officers go to callForgotOfficerPassword,
        // schools to forgotSchoolPassword (both also pass "modeType"), and the rest go to
        // resendOTP with "teacherId".
        btnResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(getIntent().getStringExtra("type")!=null){

                    if(getIntent().getStringExtra("from").equals("officer")) {
                        callForgotOfficerPassword(getIntent().getStringExtra("type"),getIntent().getStringExtra("modeType"));
                    }
                    else {
                        forgotSchoolPassword(getIntent().getStringExtra("type"),getIntent().getStringExtra("modeType"));
                    }
                }
                else
                    resendOTP(getIntent().getStringExtra("teacherId"));
            }
        });

        // The keyboard Done action does what Verify does.
        txtPin1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is mapped. Returning false reports the event as unhandled,
                // so the editor's own Done handling still runs after the click.
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    btnVerify.performClick();
                }
                return false;
            }
        });
    }

    /**
     * Sends a "verifySchoolForgotPwdOtp" request with the school code and the typed code. Verify
     * is disabled while the call is pending, but Resend stays usable. On a success status,
     * ResetPassword opens with the code as "username" and "from" set to "school".
     */
    private void verifySchoolOtp(String udisecode, String otptxt) {

        loader.setVisibility(View.VISIBLE);
        btnVerify.setEnabled(false);
        btnResend.setEnabled(true);

        VerifySchoolOTPReq verifySchoolOTPReq = new VerifySchoolOTPReq("verifySchoolForgotPwdOtp",udisecode,otptxt);

        Call<VerifyOfficerOTPRes> getData = AppCommon.apiInterface.verifySchoolForgotPwdOtp(AppCommon.returnHeader(this),verifySchoolOTPReq);
        getData.enqueue(new Callback<VerifyOfficerOTPRes>() {
            @Override
            public void onResponse(Call<VerifyOfficerOTPRes> call, Response<VerifyOfficerOTPRes> response) {

                try {
                    if(response.code() == 200) {
                        VerifyOfficerOTPRes result = response.body();
                        // Status is compared case-insensitively with AppCommon.success. The
                        // auth-expiry status goes to showAuthokenMessage; any other status shows
                        // the server's error text through showValidMessage.
                        if (result != null && result.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            startActivity(new Intent(OTP.this, ResetPassword.class).putExtra("username",udisecode).putExtra("from","school"));
                            // finish() removes this screen, so Back from ResetPassword does not
                            // return to the code entry.
                            finish();
                        } else {
                            if(result!=null && result.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry))
                                AppCommon.showAuthokenMessage(coordinatorLayout,OTP.this,result.getErrorMessage());
                            else
                                AppCommon.showValidMessage(coordinatorLayout,OTP.this,result.getErrorMessage());
                        }

                    }
                    else if(response.code() == 403){
                        // HTTP 403 is treated as an auth-token problem and shows the HTTP reason
                        // phrase, not a body field.
                        AppCommon.showAuthokenMessage(coordinatorLayout,OTP.this,response.message());
                    }
                    else{
                        AppCommon.showValidMessage(coordinatorLayout,OTP.this,"Unable to process your request! Please try again later.");
                    }

                    // Runs after every outcome that throws nothing, including success, where
                    // finish() has only scheduled the close. This returns the controls to their
                    // idle state.
                    loader.setVisibility(View.INVISIBLE);
                    btnVerify.setEnabled(true);
                    btnResend.setEnabled(true);
                }catch (Exception e){
                    // Any exception while reading the response lands here. It restores the loader
                    // and both buttons, then shows the generic message.
                    e.printStackTrace();
                    loader.setVisibility(View.INVISIBLE);
                    btnVerify.setEnabled(true);
                    btnResend.setEnabled(true);
                    AppCommon.showValidMessage(coordinatorLayout,OTP.this,"Unable to process your request! Please try again later.");
                }
            }

            @Override
            public void onFailure(Call<VerifyOfficerOTPRes> call, Throwable t) {
                // A network or conversion failure restores the same idle state as the response
                // path.
                loader.setVisibility(View.INVISIBLE);
                btnVerify.setEnabled(true);
                btnResend.setEnabled(true);
                AppCommon.showValidMessage(coordinatorLayout,OTP.this,"Unable to process your request! Please try again later.");
                call.cancel();
            }
        });
    }

    /**
     * Requests a new school code with "SendSchoolPasswordOTP", passing the code, "modeType" and
     * the "emailID" and "mobile" extras. Both buttons stay disabled until the callback runs. On
     * success, Resend stays off because startCountDown disables it again.
     */
    private void forgotSchoolPassword(String udisecode, String modeType) {

        loader.setVisibility(View.VISIBLE);
        btnVerify.setEnabled(false);
        btnResend.setEnabled(false);

        ForgotSchoolPasswordReq passwordReq = new ForgotSchoolPasswordReq("SendSchoolPasswordOTP",udisecode,modeType,getIntent().getStringExtra("emailID"),getIntent().getStringExtra("mobile"));
        Call<ForgotPasswordRes> getData = AppCommon.apiInterface.forgotSchoolPassword(AppCommon.returnHeader(this),passwordReq);

        getData.enqueue(new Callback<ForgotPasswordRes>() {
            @Override
            public void onResponse(Call<ForgotPasswordRes> call, Response<ForgotPasswordRes> response) {
                try {
                    if(response.code() == 200) {
                        ForgotPasswordRes result = response.body();
                        // The loader and Verify are restored before the status is checked, so the
                        // branches below only need to handle Resend.
                        loader.setVisibility(View.GONE);
                        btnVerify.setEnabled(true);
                        // This flow counts a status string equal to "200" as success, not
                        // AppCommon.success. The toast always shows the masked mobile, even when
                        // "modeType" chose email.
                        if (result.getStatus().equals("200")) {
                            startCountDown();
                            Toast.makeText(OTP.this, "OTP has been been re-sent to "+getIntent().getStringExtra("mobile").replaceAll("\\w(?=\\w{4})", "x"), Toast.LENGTH_SHORT).show();
                        } else {
                            if(result!=null && result.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                                AppCommon.showAuthokenMessage(coordinatorLayout,OTP.this,result.getErrorMessage());
                                // Resend comes back at once on a failed send, because no countdown
                                // was started to re-enable it.
                                btnResend.setEnabled(true);
                            }
                            else {
                                btnResend.setEnabled(true);
                                // A non-auth failure shows an indefinite Snackbar on parentLayout
                                // with the server's errorMessage field. Its OK action has an empty
                                // listener; it only gives the user a way to close the bar.
                                final Snackbar snackbar = Snackbar.make(parentLayout, result.errorMessage, Snackbar.LENGTH_INDEFINITE).setAction("OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                                snackbar.setActionTextColor(Color.YELLOW);
                                snackbar.show();
                            }

                        }
                    }
                    else if(response.code() == 403){
                        // For 403 and other codes, this branch hides the loader itself, because
                        // the reset at the top of the 200 branch never ran.
                        loader.setVisibility(View.GONE);
                        btnVerify.setEnabled(true);
                        btnResend.setEnabled(true);
                        AppCommon.showAuthokenMessage(coordinatorLayout,OTP.this,response.message());
                    }
                    else{
                        AppCommon.showValidMessage(coordinatorLayout,OTP.this,"Unable to process your request! Please try again later.");
                        loader.setVisibility(View.GONE);
                        btnVerify.setEnabled(true);
                        btnResend.setEnabled(true);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                    loader.setVisibility(View.GONE);
                    btnVerify.setEnabled(true);
                    btnResend.setEnabled(true);
                    AppCommon.showValidMessage(coordinatorLayout,OTP.this,"Unable to process your request! Please try again later.");
                }
            }

            @Override
            public void onFailure(Call<ForgotPasswordRes> call, Throwable t) {
                call.cancel();
                loader.setVisibility(View.GONE);
                btnVerify.setEnabled(true);
                btnResend.setEnabled(true);
                AppCommon.showValidMessage(coordinatorLayout,OTP.this,"Unable to process your request! Please try again later.");
            }
        });
    }

    /**
     * Sends "verifyForgotPwdOtp" with a fixed "1", the officer's user name and the typed code. On
     * success it opens ResetPassword with "from" set to "officer" and closes this screen. Unlike
     * the school path, a non-auth error status is shown as a toast, not a snackbar.
     */
    private void verifyOfficerOtp(String username, String otp) {

        loader.setVisibility(View.VISIBLE);
        btnVerify.setEnabled(false);
        btnResend.setEnabled(true);

        VerifyOfficerOTPReq verifyOfficerOTPReq = new VerifyOfficerOTPReq("verifyForgotPwdOtp","1",username,otp);

        Call<VerifyOfficerOTPRes> getData = AppCommon.apiInterface.verifyForgotPwdOtp(AppCommon.returnHeader(this),verifyOfficerOTPReq);
        getData.enqueue(new Callback<VerifyOfficerOTPRes>() {
            @Override
            public void onResponse(Call<VerifyOfficerOTPRes> call, Response<VerifyOfficerOTPRes> response) {

                try {
                    if(response.code() == 200) {
                        VerifyOfficerOTPRes result = response.body();

                        if (result != null && result.getStatus().equalsIgnoreCase(AppCommon.success)) {

                            startActivity(new Intent(OTP.this, ResetPassword.class).putExtra("username",username).putExtra("from","officer"));
                            finish();
                        } else {
                            if(result!=null && result.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry))
                                AppCommon.showAuthokenMessage(coordinatorLayout,OTP.this,result.getErrorMessage());
                            else
                                Toast.makeText(OTP.this, result.getErrorMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                    else if(response.code() == 403){
                        AppCommon.showAuthokenMessage(coordinatorLayout,OTP.this,response.message());
                    }
                    else{
                        AppCommon.showValidMessage(coordinatorLayout,OTP.this,"Unable to process your request! Please try again later.");
                    }

                    // This shared reset runs for 200 failures, 403 and other codes alike, leaving
                    // both buttons usable.
                    loader.setVisibility(View.INVISIBLE);
                    btnVerify.setEnabled(true);
                    btnResend.setEnabled(true);
                }catch (Exception e){
                    e.printStackTrace();
                    AppCommon.showValidMessage(coordinatorLayout,OTP.this,"Unable to process your request! Please try again later.");
                    loader.setVisibility(View.INVISIBLE);
                    btnVerify.setEnabled(true);
                    btnResend.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<VerifyOfficerOTPRes> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                btnVerify.setEnabled(true);
                btnResend.setEnabled(true);
                AppCommon.showValidMessage(coordinatorLayout,OTP.this,"Unable to process your request! Please try again later.");
                call.cancel();
            }
        });
    }

    /**
     * Chooses the endpoint from the "from" extra. "LoginNonTeaching" (ignoring case) uses the
     * non-teaching request, and anything else, null included, uses the teacher request. Note the
     * argument order: the non-teaching request takes the code first and then the id, while the
     * teacher request takes the id first. On success, MPin opens with the same id.
     */
    private void verifyOtp(String otp, final String teacherID) {
        loader.setVisibility(View.VISIBLE);
        btnVerify.setEnabled(false);
        btnResend.setEnabled(true);

        if(getIntent().getStringExtra("from") !=null && getIntent().getStringExtra("from").equalsIgnoreCase("LoginNonTeaching")) {
            VerifyNonTeachingStaffOtpReq verifyNonTeachingStaffOtpReq = new VerifyNonTeachingStaffOtpReq("verifyNonTeachingStaffOtp", otp, teacherID);

            Call<VerifyNonTeachingStaffOtpRes> getData = AppCommon.apiInterface.verifyNonTeachingStaffOtp(AppCommon.returnHeader(this), verifyNonTeachingStaffOtpReq);
            getData.enqueue(new Callback<VerifyNonTeachingStaffOtpRes>() {
                @Override
                public void onResponse(Call<VerifyNonTeachingStaffOtpRes> call, Response<VerifyNonTeachingStaffOtpRes> response) {
                    try {
                        if (response.code() == 200) {
                            VerifyNonTeachingStaffOtpRes result = response.body();
                            if (result != null && result.getStatus().equalsIgnoreCase(AppCommon.success)) {
                                // "OTPNonTeaching" tells MPin which login flow this came from; the
                                // teacher branch passes "OTP" instead.
                                startActivity(new Intent(OTP.this, MPin.class).putExtra("teacherId",teacherID).putExtra("from","OTPNonTeaching"));
                                finish();
                            } else {
                                if (result != null && result.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry))
                                    AppCommon.showAuthokenMessage(coordinatorLayout, OTP.this, result.getError_msg());
                                else
                                    Toast.makeText(OTP.this, result.getError_msg(), Toast.LENGTH_SHORT).show();
                            }

                        } else if (response.code() == 403) {
                            AppCommon.showAuthokenMessage(coordinatorLayout, OTP.this, response.message());
                        } else {
                            AppCommon.showValidMessage(coordinatorLayout, OTP.this, "Unable to process your request! Please try again later.");
                        }

                        loader.setVisibility(View.INVISIBLE);
                        btnVerify.setEnabled(true);
                        btnResend.setEnabled(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loader.setVisibility(View.INVISIBLE);
                        btnVerify.setEnabled(true);
                        btnResend.setEnabled(true);
                        AppCommon.showValidMessage(coordinatorLayout, OTP.this, "Unable to process your request! Please try again later.");
                    }
                }

                @Override
                public void onFailure(Call<VerifyNonTeachingStaffOtpRes> call, Throwable t) {
                    loader.setVisibility(View.INVISIBLE);
                    btnVerify.setEnabled(true);
                    btnResend.setEnabled(true);
                    AppCommon.showValidMessage(coordinatorLayout, OTP.this, "Unable to process your request! Please try again later.");
                    call.cancel();
                }
            });
        }
        else
        {
            // Teacher branch: the request carries the id before the code.
            OTPVerifyReq otpVerifyReq = new OTPVerifyReq("verifyTeacherOtp", teacherID, otp);
            Call<OTPRes> getData = AppCommon.apiInterface.verifyTeacherOtp(AppCommon.returnHeader(this), otpVerifyReq);
            getData.enqueue(new Callback<OTPRes>() {
                @Override
                public void onResponse(Call<OTPRes> call, Response<OTPRes> response) {
                    try {
                        if (response.code() == 200) {
                            OTPRes result = response.body();
                            if (result != null && result.getStatus().equalsIgnoreCase(AppCommon.success)) {
                                startActivity(new Intent(OTP.this, MPin.class).putExtra("teacherId", teacherID).putExtra("from", "OTP"));
                                finish();
                            } else {
                                if (result != null && result.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry))
                                    AppCommon.showAuthokenMessage(coordinatorLayout, OTP.this, result.getError_msg());
                                else
                                    Toast.makeText(OTP.this, result.getError_msg(), Toast.LENGTH_SHORT).show();
                            }

                        } else if (response.code() == 403) {
                            AppCommon.showAuthokenMessage(coordinatorLayout, OTP.this, response.message());
                        } else if (response.code() == 400) {
                            AppCommon.showValidMessage(coordinatorLayout, OTP.this, "Invalid OTP!");
                        } else {
                            AppCommon.showValidMessage(coordinatorLayout, OTP.this, "Unable to process your request! Please try again later.");
                        }

                        loader.setVisibility(View.INVISIBLE);
                        btnVerify.setEnabled(true);
                        btnResend.setEnabled(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loader.setVisibility(View.INVISIBLE);
                        btnVerify.setEnabled(true);
                        btnResend.setEnabled(true);
                        AppCommon.showValidMessage(coordinatorLayout, OTP.this, "Unable to process your request! Please try again later.");
                    }
                }

                @Override
                public void onFailure(Call<OTPRes> call, Throwable t) {

                    loader.setVisibility(View.INVISIBLE);
                    btnVerify.setEnabled(true);
                    btnResend.setEnabled(true);
                    AppCommon.showValidMessage(coordinatorLayout, OTP.this, "Unable to process your request! Please try again later.");
                    call.cancel();
                }
            });
        }
    }

    /**
     * Asks for a fresh code for the id, choosing the non-teaching or teacher endpoint the same way
     * verifyOtp does. Verify and Resend are both disabled while the request is pending.
     */
    private void resendOTP(final String teacherId) {

        loader.setVisibility(View.VISIBLE);
        btnVerify.setEnabled(false);
        // After a successful send on the HTTP 200 path, Resend stays disabled until startCountDown
        // turns it back on once the 60 seconds are up.
        btnResend.setEnabled(false);

        if(getIntent().getStringExtra("from") !=null && getIntent().getStringExtra("from").equalsIgnoreCase("LoginNonTeaching")) {

            // The request names the "sendNonTeachingStaffOtp" action and carries only the staff
            // id; the masked number in the toast comes from the "mobile" extra, not the response.
            NonTeachingStaffOTPReq sendOtpReq = new NonTeachingStaffOTPReq("sendNonTeachingStaffOtp",teacherId);
            Call<NonTeachingStaffOTPRes> getData = AppCommon.apiInterface.sendNonTeachingStaffOtp(AppCommon.returnHeader(this), sendOtpReq);
            getData.enqueue(new Callback<NonTeachingStaffOTPRes>() {
                @Override
                public void onResponse(Call<NonTeachingStaffOTPRes> call, Response<NonTeachingStaffOTPRes> response) {
                    try {
                        if (response.code() == 200) {
                            NonTeachingStaffOTPRes result = response.body();
                            if (result != null && result.getStatus().equalsIgnoreCase(AppCommon.success)) {
                                Toast.makeText(OTP.this, "OTP has been been re-sent to "+getIntent().getStringExtra("mobile").replaceAll("\\w(?=\\w{4})", "x"), Toast.LENGTH_SHORT).show();
                                // On success Resend is left disabled, and startCountDown
                                // re-enables it after 60 seconds.
                                startCountDown();
                            } else {
                                // A failed status re-enables Resend at once, so the user can retry
                                // without waiting.
                                btnResend.setEnabled(true);
                                if (result != null && result.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry))
                                    AppCommon.showAuthokenMessage(coordinatorLayout, OTP.this, result.getError_msg());
                                else
                                    Toast.makeText(OTP.this, result.getError_msg(), Toast.LENGTH_SHORT).show();
                            }
                            // Loader and Verify are restored for both the success and the failure
                            // status of an HTTP 200.
                            loader.setVisibility(View.INVISIBLE);
                            btnVerify.setEnabled(true);
                        } else if (response.code() == 403) {
                            // 403 and other codes restore all three controls, since neither the
                            // countdown nor the 200 branch ran.
                            loader.setVisibility(View.INVISIBLE);
                            btnVerify.setEnabled(true);
                            btnResend.setEnabled(true);
                            AppCommon.showAuthokenMessage(coordinatorLayout, OTP.this, response.message());
                        } else {
                            loader.setVisibility(View.INVISIBLE);
                            btnVerify.setEnabled(true);
                            btnResend.setEnabled(true);
                            AppCommon.showValidMessage(coordinatorLayout, OTP.this, "Unable to process your request! Please try again later.");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        loader.setVisibility(View.INVISIBLE);
                        btnVerify.setEnabled(true);
                        btnResend.setEnabled(true);
                        AppCommon.showValidMessage(coordinatorLayout, OTP.this, "Unable to process your request! Please try again later.");
                    }
                }

                @Override
                public void onFailure(Call<NonTeachingStaffOTPRes> call, Throwable t) {
                    loader.setVisibility(View.INVISIBLE);
                    btnVerify.setEnabled(true);
                    btnResend.setEnabled(true);
                    AppCommon.showValidMessage(coordinatorLayout, OTP.this, "Unable to process your request! Please try again later.");
                    call.cancel();
                }
            });
        }
        else {
            // Teacher resend sends "sendTeacherOtp" with the id, wrapped in MPINRequest, and
            // handles responses the same way as the non-teaching branch.
            MPINRequest mpinRequest = new MPINRequest("sendTeacherOtp", teacherId);
            Call<TeacherOTPRes> getData = AppCommon.apiInterface.sendTeacherOtp(AppCommon.returnHeader(this), mpinRequest);
            getData.enqueue(new Callback<TeacherOTPRes>() {
                @Override
                public void onResponse(Call<TeacherOTPRes> call, Response<TeacherOTPRes> response) {
                    try {
                        if (response.code() == 200) {
                            TeacherOTPRes result = response.body();
                            if (result != null && result.getStatus().equalsIgnoreCase(AppCommon.success)) {
                                Toast.makeText(OTP.this, "OTP has been been re-sent to " + getIntent().getStringExtra("mobile").replaceAll("\\w(?=\\w{4})", "x"), Toast.LENGTH_SHORT).show();
                                startCountDown();
                            } else {
                                btnResend.setEnabled(true);
                                if (result != null && result.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry))
                                    AppCommon.showAuthokenMessage(coordinatorLayout, OTP.this, result.getError_msg());
                                else
                                    Toast.makeText(OTP.this, result.getError_msg(), Toast.LENGTH_SHORT).show();
                            }
                            loader.setVisibility(View.INVISIBLE);
                            btnVerify.setEnabled(true);
                        } else if (response.code() == 403) {
                            loader.setVisibility(View.INVISIBLE);
                            btnVerify.setEnabled(true);
                            btnResend.setEnabled(true);
                            AppCommon.showAuthokenMessage(coordinatorLayout, OTP.this, response.message());
                        } else {
                            loader.setVisibility(View.INVISIBLE);
                            btnVerify.setEnabled(true);
                            btnResend.setEnabled(true);
                            AppCommon.showValidMessage(coordinatorLayout, OTP.this, "Unable to process your request! Please try again later.");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        loader.setVisibility(View.INVISIBLE);
                        btnVerify.setEnabled(true);
                        btnResend.setEnabled(true);
                        AppCommon.showValidMessage(coordinatorLayout, OTP.this, "Unable to process your request! Please try again later.");
                    }
                }

                @Override
                public void onFailure(Call<TeacherOTPRes> call, Throwable t) {
                    loader.setVisibility(View.INVISIBLE);
                    btnVerify.setEnabled(true);
                    btnResend.setEnabled(true);
                    AppCommon.showValidMessage(coordinatorLayout, OTP.this, "Unable to process your request! Please try again later.");
                    call.cancel();
                }
            });
        }
    }

    /**
     * Disables Resend, then counts 60 seconds in 1-second ticks and re-enables Resend when the
     * count ends. Each call cancels any earlier timer before starting its own.
     */
    private void startCountDown() {
        btnResend.setEnabled(false);
        regenerateText.setVisibility(View.VISIBLE);
        if (countDownTimer != null)
            countDownTimer.cancel();
        // The timer runs for 60000 ms with a tick every 1000 ms. Each tick shows whole seconds by
        // integer division, so 59 999 ms left reads "59 sec.". Starting a new timer without
        // cancelling the old one would leave two timers writing the label and toggling Resend.
        countDownTimer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Html.fromHtml turns the font tag into styled text, so only the seconds part
                // appears red.
                regenerateText.setText(Html.fromHtml("Resend OTP in: <font color='#EE0000'>" + millisUntilFinished / 1000 + " sec. </font>"));
            }

            public void onFinish() {
                // GONE rather than INVISIBLE frees the label's space; the next startCountDown
                // makes it visible again.
                regenerateText.setVisibility(View.GONE);
                btnResend.setEnabled(true);
            }

        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks and onFinish from touching views after the activity is destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Requests a new officer code with "forgotOfficerPassword", a fixed "1", the user name and
     * "modeType". It follows the same pattern as forgotSchoolPassword: success restarts the
     * countdown, and failures re-enable Resend at once.
     */
    private void callForgotOfficerPassword(String userName,String modeType) {

        loader.setVisibility(View.VISIBLE);
        btnVerify.setEnabled(false);
        btnResend.setEnabled(false);

        ForgotPasswordReq passwordReq = new ForgotPasswordReq("forgotOfficerPassword","1",userName,modeType);
        Call<ForgotPasswordRes> getData = AppCommon.apiInterface.forgotPassword(AppCommon.returnHeader(this),passwordReq);

        getData.enqueue(new Callback<ForgotPasswordRes>() {
            @Override
            public void onResponse(Call<ForgotPasswordRes> call, Response<ForgotPasswordRes> response) {
                try {
                    if(response.code() == 200) {
                        ForgotPasswordRes result = response.body();
                        loader.setVisibility(View.GONE);
                        btnVerify.setEnabled(true);
                        // As in the school resend, only a status string equal to "200" counts as
                        // success here.
                        if (result.getStatus().equals("200")) {
                            startCountDown();
                            Toast.makeText(OTP.this, "OTP has been been re-sent to "+getIntent().getStringExtra("mobile").replaceAll("\\w(?=\\w{4})", "x"), Toast.LENGTH_SHORT).show();
                        } else {
                            if(result!=null && result.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                                // An expired token re-enables Resend before the auth message, so
                                // the user can retry after signing in again.
                                btnResend.setEnabled(true);
                                AppCommon.showAuthokenMessage(coordinatorLayout,OTP.this,result.getErrorMessage());
                            }
                            else {
                                // The loader is already hidden at the top of the 200 branch;
                                // hiding it again leaves the state unchanged.
                                loader.setVisibility(View.GONE);
                                btnResend.setEnabled(true);
                                final Snackbar snackbar = Snackbar.make(parentLayout, result.errorMessage, Snackbar.LENGTH_INDEFINITE).setAction("OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                                snackbar.setActionTextColor(Color.YELLOW);
                                snackbar.show();
                            }

                        }
                    }
                    else if(response.code() == 403){
                        // 403 restores all controls itself, because the resets at the top of the
                        // 200 branch did not run.
                        loader.setVisibility(View.GONE);
                        btnVerify.setEnabled(true);
                        btnResend.setEnabled(true);

                        AppCommon.showAuthokenMessage(coordinatorLayout,OTP.this,response.message());
                    }
                    else{
                        AppCommon.showValidMessage(coordinatorLayout,OTP.this,"Unable to process your request! Please try again later.");
                        loader.setVisibility(View.GONE);
                        btnVerify.setEnabled(true);
                        btnResend.setEnabled(true);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                    AppCommon.showValidMessage(coordinatorLayout,OTP.this,"Unable to process your request! Please try again later.");
                    loader.setVisibility(View.GONE);
                    btnVerify.setEnabled(true);
                    btnResend.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<ForgotPasswordRes> call, Throwable t) {
                // The failed call is cancelled, then the generic message shows and the loader and
                // buttons return to idle.
                call.cancel();
                AppCommon.showValidMessage(coordinatorLayout,OTP.this,"Unable to process your request! Please try again later.");

                loader.setVisibility(View.GONE);
                btnVerify.setEnabled(true);
                btnResend.setEnabled(true);
            }
        });
    }

}
