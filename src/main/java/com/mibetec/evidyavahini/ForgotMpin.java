/*
 * Runs a recovery screen for a lost MPIN or password, where the "loginType" Intent extra chooses
 * the path: "teacher", "non-teacher", "officer", or anything else, which is treated as a school
 * UDISE code. The login button first fetches an auth token in getAuthToken and saves it. The flow
 * then forks. MPIN users go straight to callChangeMPIN, which opens the OTP screen. Officers and
 * schools go to verifyUser or verifySchoolUser, which load the email and mobile on file into the
 * emailID and mobileNumber fields and show checkboxes for them. The submit button then sends the
 * chosen delivery mode to callForgotOfficerPassword or forgotSchoolPassword, which open the OTP
 * screen. The progress animation's visibility is used as the busy flag that onBackPressed checks.
 */
package com.mibetec.evidyavahini;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.BaseKeyListener;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.request.OTP.MPINRequest;
import com.mibetec.evidyavahini.request.OTP.NonTeachingStaffOTPReq;
import com.mibetec.evidyavahini.request.changepassword.ForgotPasswordReq;
import com.mibetec.evidyavahini.request.changepassword.ForgotSchoolPassword;
import com.mibetec.evidyavahini.request.changepassword.ForgotSchoolPasswordReq;
import com.mibetec.evidyavahini.request.changepassword.VerifyUserReq;
import com.mibetec.evidyavahini.response.AuthTokenResponse;
import com.mibetec.evidyavahini.response.changepassword.ForgotPasswordRes;
import com.mibetec.evidyavahini.response.changepassword.VerifyUserRes;
import com.mibetec.evidyavahini.response.mpin.NonTeachingStaffOTPRes;
import com.mibetec.evidyavahini.response.mpin.TeacherOTPRes;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotMpin extends AppCompatActivity {

    /**
     * Contact details returned by a successful verify call. Each stays "" when the server has
     * none, and the submit handler uses "" to mean that the contact is missing. Both are reset to
     * "" by the clear menu action, and both are passed on to the OTP screen.
     */
    String mobileNumber="", emailID="";
    ConstraintLayout coordinatorLayout;
    LottieAnimationView loginProgress;
    TextInputEditText mobile_userid;
    MaterialButton loginBtn,submit;
    TextInputLayout text_input;
    /**
     * Set only in onCreateOptionsMenu. It is hidden at first and shown after a successful verify
     * call, so those callbacks rely on the menu already being created.
     */
    MenuItem clearText;
    AppCompatTextView nothingfound,mobilelabel,emaillabel;
    /**
     * Delivery choices for the officer and school paths. Each box is made visible only when the
     * matching contact came back non-empty.
     */
    MaterialCheckBox email,mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_mpin);
        // setNavigationBarColor and setStatusBarColor exist only from API 21 (Lollipop), so older
        // devices keep the default colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        nothingfound = findViewById(R.id.nothingfound);
        loginBtn = findViewById(R.id.loginBtn);
        mobile_userid = findViewById(R.id.mobile_userid);
        loginProgress = findViewById(R.id.loginProgress);
        text_input = findViewById(R.id.text_input);
        email = findViewById(R.id.email);
        mobile = findViewById(R.id.mobile);
        submit = findViewById(R.id.submit);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        mobilelabel = findViewById(R.id.mobilelabel);
        emaillabel = findViewById(R.id.emaillabel);

        // The launching Intent must carry a "loginType" extra, because equals is called on it
        // here, in both click handlers and in getAuthToken. The MPIN types take a numeric
        // keyboard; the others take text.
        if( getIntent().getStringExtra("loginType").equals("teacher")){
            getSupportActionBar().setTitle("Forgot MPIN");
            text_input.setHint("Enter your unique id");
            mobile_userid.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        else if( getIntent().getStringExtra("loginType").equals("non-teacher")){
            getSupportActionBar().setTitle("Forgot MPIN");
            text_input.setHint("Enter your unique id");
            mobile_userid.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        else if( getIntent().getStringExtra("loginType").equals("officer")){
            getSupportActionBar().setTitle("Forgot Password");
            text_input.setHint("Enter username");
            mobile_userid.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        else {
            getSupportActionBar().setTitle("Forgot Password");
            text_input.setHint("Enter School UDISE");
            mobile_userid.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        toolbar.setTitleTextColor(Color.WHITE);

        // The toolbar's up arrow just closes this screen. There is no separate handling for
        // android.R.id.home in onOptionsItemSelected.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Any non-empty input starts the token fetch, and getAuthToken then picks the next call by
        // loginType. With empty input, the toast names the field that is expected for the current
        // type. Teacher and non-teacher share one message.
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( mobile_userid.getText().toString().length() > 0  ){
                    getAuthToken(ForgotMpin.this,"");
                }
                else if(getIntent().getStringExtra("loginType").equals("teacher") || getIntent().getStringExtra("loginType").equals("non-teacher") ){
                    Toast.makeText(ForgotMpin.this, "Enter your unique id", Toast.LENGTH_SHORT).show();
                }
                else if( getIntent().getStringExtra("loginType").equals("officer")){
                    Toast.makeText(ForgotMpin.this, "Enter username", Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(ForgotMpin.this, "Enter School UDISE", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The ticked boxes decide the mode string sent to the server: email only gives "1", SMS
        // only gives "2", and both give "3". Officers use callForgotOfficerPassword; every other
        // type reaching this button uses forgotSchoolPassword. In both cases the id comes from the
        // now-locked input field, trimmed.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(email.isChecked() && !mobile.isChecked()){
                    if( getIntent().getStringExtra("loginType").equals("officer")) {
                        callForgotOfficerPassword(mobile_userid.getText().toString().trim(), "1");
                    }
                    else{
                        forgotSchoolPassword(mobile_userid.getText().toString().trim(), "1");
                    }
                }
                else if(mobile.isChecked() && !email.isChecked()){
                    if( getIntent().getStringExtra("loginType").equals("officer")){
                        callForgotOfficerPassword(mobile_userid.getText().toString().trim(),"2");
                    }
                    else{
                        forgotSchoolPassword(mobile_userid.getText().toString().trim(), "2");
                    }
                }
                else if(mobile.isChecked() && email.isChecked()){
                    if(getIntent().getStringExtra("loginType").equals("officer")){
                        callForgotOfficerPassword(mobile_userid.getText().toString().trim(),"3");
                    }
                    else{
                        forgotSchoolPassword(mobile_userid.getText().toString().trim(), "3");
                    }
                }
                else if(mobileNumber.equalsIgnoreCase("") && emailID.equalsIgnoreCase("")){
                    AppCommon.showValidMessage(coordinatorLayout, ForgotMpin.this,"No email id & mobile number are found please get your profile updated");
                }
                else if(!mobileNumber.equalsIgnoreCase("") && emailID.equalsIgnoreCase("")){
                    AppCommon.showValidMessage(coordinatorLayout, ForgotMpin.this,"Please select SMS option.");
                }
                else if(!emailID.equalsIgnoreCase("") && mobileNumber.equalsIgnoreCase("")){
                    AppCommon.showValidMessage(coordinatorLayout, ForgotMpin.this,"Please select Email option.");
                }
                else {
                    AppCommon.showValidMessage(coordinatorLayout, ForgotMpin.this,"Please select altleast one option.");
                }
            }
        });
    }




    /******  School Password       ******/
    private void forgotSchoolPassword(String schooludisecode, String type){
        loginProgress.setVisibility(View.VISIBLE);
        loginBtn.setVisibility(View.GONE);
        ForgotSchoolPasswordReq req = new ForgotSchoolPasswordReq("sendSchoolPasswordOTP",schooludisecode,type,emailID,mobileNumber);
        AppCommon.apiInterface.forgotSchoolPassword(AppCommon.returnHeader(this), req).enqueue(new Callback<ForgotPasswordRes>() {
            @Override
            public void onResponse(Call<ForgotPasswordRes> call, Response<ForgotPasswordRes> response) {
                try{
                    if(response.code()==200) {
                        ForgotPasswordRes res = response.body();
                        loginProgress.setVisibility(View.GONE);
                        // On an HTTP 200 the login button stays hidden even for an error body,
                        // because after verification the submit button drives this step.
                        loginBtn.setVisibility(View.GONE);
                        // The body carries its own status string, separate from the HTTP code.
                        // Here it must equal "200" exactly.
                        if( res.getStatus().equals("200")) {
                            startActivity(new Intent(ForgotMpin.this,OTP.class)
                                    .putExtra("mobile", mobileNumber)
                                    .putExtra("teacherId", "")
                                    .putExtra("otp", res.getData())
                                    .putExtra("modeType", type)
                                    .putExtra("emailID", emailID)
                                    .putExtra("from","school")
                                    .putExtra("type",schooludisecode)
                            );
                        }
                        else {
                            // A token-expiry status, compared case-insensitively with
                            // AppCommon.authTokenExpiry, gets the auth-token message. Any other
                            // status shows the server's error text.
                            if(res!=null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)){
                                AppCommon.showAuthokenMessage(coordinatorLayout,ForgotMpin.this, res.getErrorMessage());
                            }
                            else {
                                AppCommon.showValidMessage(coordinatorLayout, ForgotMpin.this,res.errorMessage);
                            }
                        }
                    }
                    else if(response.code()==403){
                        loginProgress.setVisibility(View.GONE);
                        loginBtn.setVisibility(View.VISIBLE);
                        AppCommon.showAuthokenMessage(coordinatorLayout,ForgotMpin.this,response.message() );
                    }
                    else{
                        AppCommon.showValidMessage(coordinatorLayout, ForgotMpin.this,"Unable to process request, please try after sometime");
                        loginProgress.setVisibility(View.GONE);
                        loginBtn.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    loginProgress.setVisibility(View.GONE);
                    loginBtn.setVisibility(View.VISIBLE);
                    AppCommon.showValidMessage(coordinatorLayout, ForgotMpin.this,"Unable to process request, please try after sometime");
                }
            }
            @Override
            public void onFailure(Call<ForgotPasswordRes> call, Throwable t) {
                // onFailure covers transport errors such as no network. The progress view is
                // hidden again so that onBackPressed stops blocking.
                call.cancel();
                loginProgress.setVisibility(View.GONE);
                loginBtn.setVisibility(View.VISIBLE);
                AppCommon.showValidMessage(coordinatorLayout, ForgotMpin.this,"Unable to process request, please try after sometime");
            }
        });
    }

    /**
     * Looks up the contacts on file for a school UDISE code. On body status "200" it stores each
     * non-empty contact in its field and shows its checkbox with a masked label. It then locks the
     * input field and shows the clear menu item, which moves the screen from entry mode to
     * choose-a-channel mode. Any other status returns the screen to entry mode.
     */
    private void verifySchoolUser(String schooludiseCode){
        loginProgress.setVisibility(View.VISIBLE);
        loginBtn.setVisibility(View.GONE);
        ForgotSchoolPassword req = new ForgotSchoolPassword("verifySchoolUser",schooludiseCode);
        AppCommon.apiInterface.verifySchoolUser(AppCommon.returnHeader(this), req).enqueue(new Callback<VerifyUserRes>() {
            @Override
            public void onResponse(Call<VerifyUserRes> call, Response<VerifyUserRes> response) {
                try{
                    if(response.code()==200) {
                        VerifyUserRes res = response.body();
                        if( res.getStatus().equals("200")) {
                            loginProgress.setVisibility(View.GONE);
                            loginBtn.setVisibility(View.GONE);
                            submit.setVisibility(View.VISIBLE);
                            if(!res.getEmailID().equalsIgnoreCase("")){
                                email.setVisibility(View.VISIBLE);
                                emaillabel.setVisibility(View.VISIBLE);
                                emailID = res.getEmailID();
                                emaillabel.setText( res.getEmailID().replaceAll("(?<=.{3}).(?=[^@]*?@)", "*") );
                            }
                            if(!res.getMobile().equalsIgnoreCase("")){
                                mobile.setVisibility(View.VISIBLE);
                                mobilelabel.setVisibility(View.VISIBLE);
                                mobileNumber = res.getMobile();
                                // Replaces each word character that is followed by at least four
                                // more. For example, "9876543210" becomes "******3210", leaving
                                // the last four digits.
                                mobilelabel.setText( res.getMobile().replaceAll("\\w(?=\\w{4})","*") );
                            }
                            // The submit button is still shown when both contacts are empty.
                            // Pressing it then hits the "No email id & mobile number" branch,
                            // since no box is visible to tick.
                            if(mobileNumber.equalsIgnoreCase("") && emailID.equalsIgnoreCase("")){
                                nothingfound.setVisibility(View.VISIBLE);
                            }
                            // Locking the field keeps the verified id unchanged until submit reads
                            // it again. Clearing the key listener stops typing. Only the clear
                            // menu action or a failed verify makes the field editable again.
                            mobile_userid.setEnabled(false);
                            mobile_userid.setKeyListener(null);
                            // The clear menu item becomes the only way back to entry mode while
                            // the field is locked.
                            clearText.setVisible(true);
                        }
                        else {
                            // Both error branches undo everything a success would have revealed.
                            // They differ only in the message helper: the expiry status gets the
                            // auth-token message, and other statuses show the server's error text.
                            if(res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)){
                                loginProgress.setVisibility(View.GONE);
                                loginBtn.setVisibility(View.VISIBLE);
                                submit.setVisibility(View.GONE);
                                email.setVisibility(View.GONE);
                                mobile.setVisibility(View.GONE);
                                emaillabel.setVisibility(View.GONE);
                                mobilelabel.setVisibility(View.GONE);
                                nothingfound.setVisibility(View.GONE);
                                mobile_userid.setEnabled(true);
                                // setKeyListener(null) removed editing earlier, so a text key
                                // listener is installed to allow typing again. It reports
                                // TYPE_CLASS_TEXT whatever the login type.
                                mobile_userid.setKeyListener(new BaseKeyListener() {
                                    @Override
                                    public int getInputType() {
                                        return InputType.TYPE_CLASS_TEXT ;
                                    }
                                });
                                AppCommon.showAuthokenMessage(coordinatorLayout,ForgotMpin.this, res.getErrorMessage());
                            }
                            else{
                                loginProgress.setVisibility(View.GONE);
                                loginBtn.setVisibility(View.VISIBLE);
                                submit.setVisibility(View.GONE);
                                email.setVisibility(View.GONE);
                                mobile.setVisibility(View.GONE);
                                emaillabel.setVisibility(View.GONE);
                                mobilelabel.setVisibility(View.GONE);
                                nothingfound.setVisibility(View.GONE);
                                mobile_userid.setEnabled(true);
                                mobile_userid.setKeyListener(new BaseKeyListener() {
                                    @Override
                                    public int getInputType() {
                                        return InputType.TYPE_CLASS_TEXT ;
                                    }
                                });
                                AppCommon.showValidMessage(coordinatorLayout, ForgotMpin.this,res.errorMessage);
                            }
                        }
                    }
                    else if(response.code()==403){
                        loginProgress.setVisibility(View.GONE);
                        loginBtn.setVisibility(View.VISIBLE);
                        AppCommon.showAuthokenMessage(coordinatorLayout,ForgotMpin.this,response.message() );
                    }
                    else{
                        AppCommon.showValidMessage(coordinatorLayout, ForgotMpin.this,"Unable to process request, please try after sometime");
                        loginProgress.setVisibility(View.GONE);
                        loginBtn.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    loginBtn.setVisibility(View.VISIBLE);
                    loginProgress.setVisibility(View.GONE);
                    AppCommon.showValidMessage(coordinatorLayout, ForgotMpin.this,"Unable to process request, please try after sometime");
                }
            }

            @Override
            public void onFailure(Call<VerifyUserRes> call, Throwable t) {
                call.cancel();
                loginProgress.setVisibility(View.GONE);
                loginBtn.setVisibility(View.VISIBLE);
                AppCommon.showValidMessage(coordinatorLayout, ForgotMpin.this,"Unable to process request, please try after sometime");
            }
        });
    }




    /******  Officers       ******/
    private void verifyUser(String userName){
        loginProgress.setVisibility(View.VISIBLE);
        loginBtn.setVisibility(View.GONE);
        VerifyUserReq req = new VerifyUserReq("verifyOfficerUser",userName);
        AppCommon.apiInterface.verifyUser(AppCommon.returnHeader(this), req).enqueue(new Callback<VerifyUserRes>() {
            @Override
            public void onResponse(Call<VerifyUserRes> call, Response<VerifyUserRes> response) {
                try{
                    if(response.code()==200) {
                        VerifyUserRes res = response.body();
                        if( res.getStatus().equals("200")) {
                            loginProgress.setVisibility(View.GONE);
                            loginBtn.setVisibility(View.GONE);
                            submit.setVisibility(View.VISIBLE);
                            if(!res.getEmailID().equalsIgnoreCase("")){
                                email.setVisibility(View.VISIBLE);
                                emaillabel.setVisibility(View.VISIBLE);
                                emailID = res.getEmailID();
                                emaillabel.setText( res.getEmailID().replaceAll("(?<=.{3}).(?=[^@]*?@)", "*") );
                            }
                            if(!res.getMobile().equalsIgnoreCase("")){
                                mobile.setVisibility(View.VISIBLE);
                                mobilelabel.setVisibility(View.VISIBLE);
                                mobileNumber = res.getMobile();
                                // Same mobile mask: all but the last four word characters become
                                // "*".
                                mobilelabel.setText( res.getMobile().replaceAll("\\w(?=\\w{4})","*") );
                            }
                            if(mobileNumber.equalsIgnoreCase("") && emailID.equalsIgnoreCase("")){
                                nothingfound.setVisibility(View.VISIBLE);
                            }
                            mobile_userid.setEnabled(false);
                            // Locks the username until the clear menu action, so submit sends the
                            // same id that was verified.
                            mobile_userid.setKeyListener(null);
                            clearText.setVisible(true);
                        }
                        else {
                            // Failure returns the screen to entry mode, with the login button, an
                            // editable field, and the checkboxes and labels hidden.
                            if(res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)){
                                loginProgress.setVisibility(View.GONE);
                                loginBtn.setVisibility(View.VISIBLE);
                                submit.setVisibility(View.GONE);
                                email.setVisibility(View.GONE);
                                mobile.setVisibility(View.GONE);
                                emaillabel.setVisibility(View.GONE);
                                mobilelabel.setVisibility(View.GONE);
                                nothingfound.setVisibility(View.GONE);
                                mobile_userid.setEnabled(true);
                                mobile_userid.setKeyListener(new BaseKeyListener() {
                                    @Override
                                    public int getInputType() {
                                        return InputType.TYPE_CLASS_TEXT ;
                                    }
                                });
                                AppCommon.showAuthokenMessage(coordinatorLayout,ForgotMpin.this, res.getErrorMessage());
                            }
                            else{
                                loginProgress.setVisibility(View.GONE);
                                loginBtn.setVisibility(View.VISIBLE);
                                submit.setVisibility(View.GONE);
                                email.setVisibility(View.GONE);
                                mobile.setVisibility(View.GONE);
                                emaillabel.setVisibility(View.GONE);
                                mobilelabel.setVisibility(View.GONE);
                                nothingfound.setVisibility(View.GONE);
                                mobile_userid.setEnabled(true);
                                mobile_userid.setKeyListener(new BaseKeyListener() {
                                    @Override
                                    public int getInputType() {
                                        return InputType.TYPE_CLASS_TEXT ;
                                    }
                                });
                                AppCommon.showValidMessage(coordinatorLayout, ForgotMpin.this,res.errorMessage);
                            }
                        }
                    }
                    else if(response.code()==403){
                        loginProgress.setVisibility(View.GONE);
                        loginBtn.setVisibility(View.VISIBLE);
                        AppCommon.showAuthokenMessage(coordinatorLayout,ForgotMpin.this,response.message() );
                    }
                    else{
                        AppCommon.showValidMessage(coordinatorLayout, ForgotMpin.this,"Unable to process request, please try after sometime");
                        loginProgress.setVisibility(View.GONE);
                        loginBtn.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    loginBtn.setVisibility(View.VISIBLE);
                    loginProgress.setVisibility(View.GONE);
                    AppCommon.showValidMessage(coordinatorLayout, ForgotMpin.this,"Unable to process request, please try after sometime");
                }
            }

            @Override
            public void onFailure(Call<VerifyUserRes> call, Throwable t) {
                call.cancel();
                loginProgress.setVisibility(View.GONE);
                loginBtn.setVisibility(View.VISIBLE);
                AppCommon.showValidMessage(coordinatorLayout, ForgotMpin.this,"Unable to process request, please try after sometime");
            }
        });
    }

    /**
     * Requests the officer password OTP, sending the username and the mode string with the fixed
     * second argument "1". Unlike the school request, it does not send the stored contacts to the
     * server; they go only into the OTP screen's extras. On success it opens the OTP screen with
     * from "officer" and the username as "type".
     */
    private void callForgotOfficerPassword(String username, String modeType){
        loginProgress.setVisibility(View.VISIBLE);
        loginBtn.setVisibility(View.GONE);
        ForgotPasswordReq req = new ForgotPasswordReq("forgotOfficerPassword","1",username,modeType);
        AppCommon.apiInterface.forgotPassword(AppCommon.returnHeader(this), req).enqueue(new Callback<ForgotPasswordRes>() {
            @Override
            public void onResponse(Call<ForgotPasswordRes> call, Response<ForgotPasswordRes> response) {
                try{
                    if(response.code()==200) {
                        ForgotPasswordRes res = response.body();
                        loginProgress.setVisibility(View.GONE);
                        loginBtn.setVisibility(View.GONE);
                        // Body status must be exactly "200". Expiry and other errors below bring
                        // the login button back; the school flow leaves it hidden.
                        if( res.getStatus().equals("200")) {
                            startActivity(new Intent(ForgotMpin.this,OTP.class)
                                    .putExtra("mobile", mobileNumber)
                                    .putExtra("teacherId", "")
                                    .putExtra("otp", res.getData())
                                    .putExtra("modeType", modeType)
                                    .putExtra("emailID", emailID)
                                    .putExtra("from", "officer")
                                    .putExtra("type", username)
                            );
                        }
                        else {
                            if(res!=null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)){
                                loginProgress.setVisibility(View.GONE);
                                loginBtn.setVisibility(View.VISIBLE);
                                AppCommon.showAuthokenMessage(coordinatorLayout,ForgotMpin.this, res.getErrorMessage());
                            }
                            else{
                                loginProgress.setVisibility(View.GONE);
                                loginBtn.setVisibility(View.VISIBLE);
                                AppCommon.showValidMessage(coordinatorLayout, ForgotMpin.this,res.errorMessage);
                            }
                        }
                    }
                    else if(response.code()==403){
                        loginProgress.setVisibility(View.GONE);
                        loginBtn.setVisibility(View.VISIBLE);
                        AppCommon.showAuthokenMessage(coordinatorLayout,ForgotMpin.this,response.message() );
                    }
                    else{
                        AppCommon.showValidMessage(coordinatorLayout, ForgotMpin.this,"Unable to process request, please try after sometime");
                        loginProgress.setVisibility(View.GONE);
                        loginBtn.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    loginBtn.setVisibility(View.VISIBLE);
                    loginProgress.setVisibility(View.GONE);
                    AppCommon.showValidMessage(coordinatorLayout, ForgotMpin.this,"Unable to process request, please try after sometime");
                }
            }

            @Override
            public void onFailure(Call<ForgotPasswordRes> call, Throwable t) {
                // Network failure; the progress view is hidden so the back button works again.
                call.cancel();
                loginProgress.setVisibility(View.GONE);
                loginBtn.setVisibility(View.VISIBLE);
                AppCommon.showValidMessage(coordinatorLayout, ForgotMpin.this,"Unable to process request, please try after sometime");
            }
        });
    }




    /******  MPIN       ******/
    private void callChangeMPIN(String teacherId){
        loginProgress.setVisibility(View.VISIBLE);
        loginBtn.setVisibility(View.GONE);
        if(getIntent().getStringExtra("loginType").equals("non-teacher")){
            NonTeachingStaffOTPReq req = new NonTeachingStaffOTPReq("sendNonTeachingStaffOtp",teacherId);
            AppCommon.apiInterface.sendNonTeachingStaffOtp(AppCommon.returnHeader(this), req).enqueue(new Callback<NonTeachingStaffOTPRes>() {
                @Override
                public void onResponse(Call<NonTeachingStaffOTPRes> call, Response<NonTeachingStaffOTPRes> response) {
                    try{
                        if(response.code()==200) {
                            NonTeachingStaffOTPRes res = response.body();
                            // The non-null check runs before getStatus, so a missing body falls
                            // into the else branch, not into this one.
                            if (res != null && res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                                if (res.getMobileNo().length() == 10 && !res.getMobileNo().equalsIgnoreCase("")) {
                                    // The OTP screen gets the returned mobile, the typed id as
                                    // "teacherId", the returned OTP and from "LoginNonTeaching".
                                    // The teacher call below sends no "from" extra.
                                    startActivity(new Intent(ForgotMpin.this, OTP.class)
                                            .putExtra("mobile", res.getMobileNo())
                                            .putExtra("teacherId", teacherId)
                                            .putExtra("otp", res.getGetOtp()).putExtra("from", "LoginNonTeaching"));
                                }
                                else {
                                    AppCommon.showWarningMessage(ForgotMpin.this, "Invalid mobile number. Please update it. \n ");
                                }
                            }
                            else {
                                if(res!=null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)){
                                    AppCommon.showAuthokenMessage(coordinatorLayout,ForgotMpin.this,res.getError_msg());
                                }
                                else {
                                    AppCommon.showValidMessage(coordinatorLayout, ForgotMpin.this, res.getError_msg());
                                }
                            }
                            // The login button is restored after every HTTP 200 outcome, including
                            // success. If the user comes back from the OTP screen, they can
                            // request another OTP.
                            loginProgress.setVisibility(View.GONE);
                            loginBtn.setVisibility(View.VISIBLE);
                        }
                        else if(response.code()==403){
                            loginProgress.setVisibility(View.GONE);
                            loginBtn.setVisibility(View.VISIBLE);
                            // HTTP 403 shows the auth-token message with the reason phrase.
                            AppCommon.showAuthokenMessage(coordinatorLayout,ForgotMpin.this,response.message() );
                        }
                        else {
                            loginProgress.setVisibility(View.GONE);
                            loginBtn.setVisibility(View.VISIBLE);
                            AppCommon.showValidMessage(coordinatorLayout,ForgotMpin.this,"Unable to process request, please try after sometime");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        loginProgress.setVisibility(View.GONE);
                        loginBtn.setVisibility(View.VISIBLE);
                        AppCommon.showValidMessage(coordinatorLayout,ForgotMpin.this,"Unable to process request, please try after sometime");
                    }
                }

                @Override
                public void onFailure(Call<NonTeachingStaffOTPRes> call, Throwable t) {
                    // This failure handler does not cancel the call, unlike the password flows; it
                    // only resets the UI.
                    loginProgress.setVisibility(View.GONE);
                    loginBtn.setVisibility(View.VISIBLE);
                    AppCommon.showValidMessage(coordinatorLayout,ForgotMpin.this,"Unable to process request, please try after sometime");
                }
            });
        }
        else {
            MPINRequest request = new MPINRequest("sendTeacherOtp", teacherId);
            AppCommon.apiInterface.sendTeacherOtp(AppCommon.returnHeader(this), request).enqueue(new Callback<TeacherOTPRes>() {
                @Override
                public void onResponse(Call<TeacherOTPRes> call, Response<TeacherOTPRes> response) {
                    try {
                        // The body is read before the status code. Retrofit's body() is null for
                        // non-2xx responses, so the 403, 400 and fallback branches below do not
                        // touch res.
                        TeacherOTPRes res = response.body();
                        if(response.code()==200) {
                            if (res != null && res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                                // Same 10-character rule as the non-teaching path. The OTP screen
                                // here gets mobile, teacherId and otp only.
                                if (res.getMobileNo().length() == 10 && !res.getMobileNo().equalsIgnoreCase("")) {
                                    startActivity(new Intent(ForgotMpin.this, OTP.class).putExtra("mobile", res.getMobileNo()).putExtra("teacherId", teacherId).putExtra("otp", res.getGetOtp()));
                                } else {
                                    AppCommon.showWarningMessage(ForgotMpin.this, "Invalid mobile number. Please update it. \n ");
                                }
                            } else {
                                // Expiry status gets the auth-token message; otherwise the
                                // server's error text is shown.
                                if(res!=null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)){
                                    AppCommon.showAuthokenMessage(coordinatorLayout,ForgotMpin.this, res.getError_msg());
                                }
                                else if(response.code()==400){
                                    AppCommon.showValidMessage(coordinatorLayout,ForgotMpin.this,res.getError_msg()+"Please contact to DEO office");
                                }
                                else {
                                    AppCommon.showValidMessage(coordinatorLayout,ForgotMpin.this, res.getError_msg());
                                }
                            }
                            loginProgress.setVisibility(View.GONE);
                            loginBtn.setVisibility(View.VISIBLE);
                        }
                        else if(response.code()==403){
                            loginProgress.setVisibility(View.GONE);
                            loginBtn.setVisibility(View.VISIBLE);
                            AppCommon.showAuthokenMessage(coordinatorLayout,ForgotMpin.this,response.message() );
                        }
                        else if(response.code()==400){
                            loginProgress.setVisibility(View.GONE);
                            loginBtn.setVisibility(View.VISIBLE);
                            AppCommon.showValidMessage(coordinatorLayout,ForgotMpin.this,"Biometric registration has not done. Please contact to DEO office");
                        }
                        else {
                            // Any other HTTP code shows the generic retry message.
                            loginProgress.setVisibility(View.GONE);
                            loginBtn.setVisibility(View.VISIBLE);
                            AppCommon.showValidMessage(coordinatorLayout,ForgotMpin.this,"Unable to process request, please try after sometime");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        loginProgress.setVisibility(View.GONE);
                        loginBtn.setVisibility(View.VISIBLE);
                        AppCommon.showValidMessage(coordinatorLayout, ForgotMpin.this,"Unable to process request, please try after sometime");
                    }
                }

                @Override
                public void onFailure(Call<TeacherOTPRes> call, Throwable t) {
                    loginProgress.setVisibility(View.GONE);
                    loginBtn.setVisibility(View.VISIBLE);
                    AppCommon.showValidMessage(coordinatorLayout,ForgotMpin.this,"Unable to process request, please try after sometime");
                }
            });
        }
    }



    /******  Get AUTH Token       ******/
    public void getAuthToken(final Context context, final String from) {
        loginProgress.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the button's layout space, so the form does not shift while the token
        // call runs. The later request methods switch the button to GONE.
        loginBtn.setVisibility(View.INVISIBLE);
        HashMap<String, String> map = new HashMap<>();
        map.put("api-key", "YOUR_API_KEY");
        AppCommon.apiInterface.getToken(map).enqueue(new Callback<AuthTokenResponse>() {
            @Override
            public void onResponse(Call<AuthTokenResponse> call, Response<AuthTokenResponse> response) {
                AuthTokenResponse tokenResponse = response.body();
                if(response.code()==200) {
                    try{
                        // The null check comes before getStatus, so an empty 200 body falls to the
                        // else branch and its toast rather than the catch.
                        if(tokenResponse!=null && tokenResponse.getStatus().equalsIgnoreCase(AppCommon.success)){
                            CustomPreference.with(context);
                            CustomPreference.save("auth_token", tokenResponse.result.getAuthToken());
                            // Teacher and non-teacher both call callChangeMPIN, which reads
                            // loginType again to pick the endpoint. Officer verifies a username,
                            // and every other type verifies a UDISE code.
                            if( getIntent().getStringExtra("loginType").equals("teacher")){
                                callChangeMPIN(mobile_userid.getText().toString().trim());
                            }
                            else if( getIntent().getStringExtra("loginType").equals("non-teacher")){
                                callChangeMPIN(mobile_userid.getText().toString().trim());
                            }
                            else if(getIntent().getStringExtra("loginType").equals("officer")){
                                verifyUser(mobile_userid.getText().toString().trim());
                            }
                            else {
                                verifySchoolUser(mobile_userid.getText().toString().trim());
                            }
                        }
                        else {
                            // A token response without success status restores the button with a
                            // toast. No follow-up call is made.
                            loginProgress.setVisibility(View.INVISIBLE);
                            loginBtn.setVisibility(View.VISIBLE);
                            Toast.makeText(context,"Unable to process your request. Please try again later!", Toast.LENGTH_SHORT).show();
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                        loginProgress.setVisibility(View.INVISIBLE);
                        loginBtn.setVisibility(View.VISIBLE);
                        Toast.makeText(context,"Unable to process your request. Please try again later!", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    // A non-200 HTTP code for the token call gets the same toast and reset as a
                    // failed status.
                    loginProgress.setVisibility(View.INVISIBLE);
                    loginBtn.setVisibility(View.VISIBLE);
                    Toast.makeText(context,"Unable to process your request. Please try again later!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AuthTokenResponse> call, Throwable t) {
                // Network failure for the token request; the progress view is hidden so the back
                // button is no longer blocked.
                loginProgress.setVisibility(View.INVISIBLE);
                loginBtn.setVisibility(View.VISIBLE);
                Toast.makeText(context,"Unable to process your request. Please try again later!", Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Keeps a reference to the clear item so the verify callbacks can show it, and hides it
        // until an id has been verified.
        getMenuInflater().inflate(R.menu.clear_menu, menu);
        clearText = menu.findItem(R.id.clear_text);
        clearText.setVisible(false);
        return true;
    }

    /**
     * The clear item resets the screen to entry mode. It empties emailID and mobileNumber and
     * unticks both boxes, so a later submit cannot reuse contacts or choices from an earlier id.
     * It also hides the revealed views, unlocks the field with a text key listener and hides
     * itself again. Other menu items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.clear_text:
                emailID = "";
                mobileNumber = "";
                email.setChecked(false);
                mobile.setChecked(false);
                loginProgress.setVisibility(View.GONE);
                loginBtn.setVisibility(View.VISIBLE);
                submit.setVisibility(View.GONE);
                email.setVisibility(View.GONE);
                mobile.setVisibility(View.GONE);
                emaillabel.setVisibility(View.GONE);
                mobilelabel.setVisibility(View.GONE);
                nothingfound.setVisibility(View.GONE);
                mobile_userid.setEnabled(true);
                mobile_userid.setKeyListener(new BaseKeyListener() {
                    @Override
                    public int getInputType() {
                        return InputType.TYPE_CLASS_TEXT ;
                    }
                });
                clearText.setVisible(false);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // A visible progress animation means a request is still running, so back is refused with a
        // message. It is allowed only when the animation is hidden or invisible.
        if(loginProgress.getVisibility()==View.VISIBLE){
            AppCommon.showValidMessage(coordinatorLayout,ForgotMpin.this,"Please wait while we process your request.");
        }
        else {
            super.onBackPressed();
        }
    }
}
