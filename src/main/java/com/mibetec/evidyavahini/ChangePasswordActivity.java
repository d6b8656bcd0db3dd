/*
 * Lets a signed-in user change their password by sending the current, new and re-entered values to
 * the server. onCreate reads the "teacher_type" preference and parses the stored "userData" JSON
 * into either TeacherUserData or UserData. The submit button and the Enter key on the re-enter
 * field use the same dispatch. A type of "1" runs the stricter checkValidation and then
 * changePassword, which sends the values through Encryptor.md5. Any other type runs
 * checkSchoolValidation and then changeSchoolPassword, which sends the trimmed text as typed. Both
 * requests share the same response handling, and a success opens DashboardActivity after a
 * one-second delay.
 */
package com.mibetec.evidyavahini;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.request.changepassword.ChangePasword;
import com.mibetec.evidyavahini.request.changepassword.ChangeSchoolPaswordReq;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.changepassword.ChangePasswordRes;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.Encryptor;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends AppCompatActivity {
    LottieAnimationView loginProgress;
    MaterialButton loginBtn;
    /**
     * Only one of these two is filled in onCreate, chosen by "teacher_type": userDetailsTeacher
     * when it is "2", userDetails otherwise. The other stays null, so every later read must pick
     * the same way.
     */
    TeacherUserData userDetailsTeacher;
    UserData userDetails;
    /**
     * Raw JSON string of the signed-in user, read from preferences with an empty default.
     */
    String userData;
    ConstraintLayout coordinatorLayout;
    /**
     * Each flag belongs to one field's end icon: true means the field is currently masked. Every
     * field starts masked, so the first tap reveals the text and the next tap hides it again.
     */
    private boolean passwordShown=true;
    private boolean passwordShown1=true;
    private boolean passwordShown2=true;

    TextInputEditText newpassword,reenterpassword,password;
    TextInputLayout password_text_input,password_text_input1,password_text_input2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Status and navigation bar colours can only be set from API 21 (Lollipop) on, so older
        // devices keep the theme defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar installed on the line above, which is why it
        // can be used here without a null check.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Change Password");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish(); // close this activity and return to preview activity (if there is any)
            }
        });
        loginProgress=findViewById(R.id.loginProgress);
        loginBtn=findViewById(R.id.loginBtn);
        reenterpassword=findViewById(R.id.reenterpassword);
        newpassword=findViewById(R.id.newpassword);
        password=findViewById(R.id.password);
        password_text_input=findViewById(R.id.password_text_input);
        password_text_input1=findViewById(R.id.password_text_input1);
        password_text_input2=findViewById(R.id.password_text_input2);
        coordinatorLayout=findViewById(R.id.coordinatorLayout);
        CustomPreference.with(this);
        userData= CustomPreference.getString("userData","");
        CustomPreference.with(this);
        String teacherType = CustomPreference.getString("teacher_type", "");
        // A missing "teacher_type" reads as "", which is not "2", so the user data is parsed as
        // UserData by default.
        if (teacherType.equalsIgnoreCase("2")){
            Gson gson = new Gson();
            userDetailsTeacher = gson.fromJson(userData, TeacherUserData.class);
        }else {
            Gson gson = new Gson();
            userDetails = gson.fromJson(userData, UserData.class);
        }

        // Pressing Enter or the D-pad centre key in the last field submits the form, as the button
        // does. Only ACTION_DOWN is handled, so one key press sends one request and not a second
        // one on key-up.
        reenterpassword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN &&
                        (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)) {
                    CustomPreference.with(ChangePasswordActivity.this);
                    String teacherType = CustomPreference.getString("teacher_type", "");
                    // Only the exact value "1" (any case) takes the officer path; "2", an empty
                    // value and every other value take the school path.
                    if (teacherType.equalsIgnoreCase("1")){
                        if (checkValidation()){
                            changePassword(v);
                        }
                    }else {
                        if (checkSchoolValidation()){
                            changeSchoolPassword(v);
                        }
                    }

                    // Returning true consumes the Enter key so the field does not also handle it.
                    // Other keys return false and type into the field as usual.
                    return true;
                }
                return false;
            }
        });



        password_text_input.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passwordShown)
                {
                    passwordShown = false;

                    // HideReturnsTransformationMethod shows the text as plain characters, and the
                    // icon switches to the "visibility off" drawable to offer hiding it again.
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    password_text_input.setEndIconDrawable(ContextCompat.getDrawable(ChangePasswordActivity.this, R.drawable.outline_visibility_off_black_18));
                }
                else
                {
                    passwordShown = true;

                    // PasswordTransformationMethod masks the text again and restores the eye icon.
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    password_text_input.setEndIconDrawable(ContextCompat.getDrawable(ChangePasswordActivity.this, R.drawable.outline_remove_red_eye_black_18));
                }


            }
        });

        password_text_input1.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passwordShown1)
                {
                    passwordShown1 = false;

                    newpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    password_text_input1.setEndIconDrawable(ContextCompat.getDrawable(ChangePasswordActivity.this, R.drawable.outline_visibility_off_black_18));
                }
                else
                {
                    passwordShown1 = true;

                    newpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    password_text_input1.setEndIconDrawable(ContextCompat.getDrawable(ChangePasswordActivity.this, R.drawable.outline_remove_red_eye_black_18));
                }


            }
        });

        password_text_input2.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passwordShown2)
                {
                    passwordShown2 = false;

                    reenterpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    password_text_input2.setEndIconDrawable(ContextCompat.getDrawable(ChangePasswordActivity.this, R.drawable.outline_visibility_off_black_18));
                }
                else
                {
                    passwordShown2 = true;

                    reenterpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    password_text_input2.setEndIconDrawable(ContextCompat.getDrawable(ChangePasswordActivity.this, R.drawable.outline_remove_red_eye_black_18));
                }


            }
        });
        // The button uses the same type check and validation as the Enter-key listener, so a
        // change to one should be made to both.
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CustomPreference.with(ChangePasswordActivity.this);

                String teacherType = CustomPreference.getString("teacher_type", "");
                if (teacherType.equalsIgnoreCase("1")) {
                    if (checkValidation()) {
                        changePassword(view);
                    }
                } else {
                    if (checkSchoolValidation()) {
                        changeSchoolPassword(view);
                    }
                }
            }
        });
    }

    /**
     * Sends a school password change. The values are trimmed but not hashed, and the school code
     * is sent as the user id.
     */
    private void changeSchoolPassword(View view) {
        // The button is hidden and the progress animation shown until a response branch reverses
        // this, so the request cannot be sent twice while waiting.
        loginProgress.setVisibility(View.VISIBLE);
        loginBtn.setVisibility(View.INVISIBLE);

        // Closes the soft keyboard using the window token of the view that triggered the submit,
        // either the button or the re-enter field.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        String old_pass = password.getText().toString().trim();
        String new_pass = newpassword.getText().toString().trim();
        String re_enter_pass = reenterpassword.getText().toString().trim();
        String u_id = "";
        CustomPreference.with(this);
        String teacherType = CustomPreference.getString("teacher_type", "");
        // A teacher ("2") is identified by the UDISE code from TeacherUserData; every other user
        // by the school UDISE from UserData.
        if (teacherType.equalsIgnoreCase("2")){
            u_id =userDetailsTeacher.getVchUdiseCode();
        }else {
            u_id = userDetails.getSchoolUDISE();

        }

        ChangeSchoolPaswordReq changePasword = new ChangeSchoolPaswordReq("changeSchoolPassword",old_pass,new_pass,re_enter_pass,u_id);
        // AppCommon.returnHeader(this) supplies the request headers; the call runs asynchronously
        // and its callback runs on the main thread, so the views can be changed from inside it.
        Call<ChangePasswordRes> callBackCall = AppCommon.apiInterface.changeSchoolPassword(AppCommon.returnHeader(this),changePasword);
        callBackCall.enqueue(new Callback<ChangePasswordRes>() {
            @Override
            public void onResponse(Call<ChangePasswordRes> call, Response<ChangePasswordRes> response) {
                try {
                    if (response.code() == 200) {
                        ChangePasswordRes defaultResponse = response.body();
                        // Success requires a non-null body whose status equals AppCommon.success,
                        // ignoring case; the server's message is then shown as a toast.
                        if (defaultResponse != null && defaultResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {

                            Toast.makeText(ChangePasswordActivity.this, defaultResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();

                            // Waits 1000 ms before opening the dashboard so the toast can be seen.
                            // The button stays hidden during this wait, which blocks a repeat
                            // submit.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    loginProgress.setVisibility(View.INVISIBLE);
                                    startActivity(new Intent(ChangePasswordActivity.this, DashboardActivity.class));
                                    finish();
                                }
                            }, 1000);

                        }else if (defaultResponse != null && defaultResponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            // A status equal to AppCommon.authTokenExpiry is handed to
                            // showAuthokenMessage instead of the plain message helper.
                            loginProgress.setVisibility(View.INVISIBLE);
                            loginBtn.setVisibility(View.VISIBLE);
                            AppCommon.showAuthokenMessage(coordinatorLayout,ChangePasswordActivity.this,defaultResponse.getErrorMessage());
                        } else {
                            // This branch also handles a null body. Calling getErrorMessage on it
                            // throws, and the catch below then shows the generic message.
                            loginProgress.setVisibility(View.INVISIBLE);
                            loginBtn.setVisibility(View.VISIBLE);

                            AppCommon.showValidMessage(coordinatorLayout,ChangePasswordActivity.this,defaultResponse.getErrorMessage());
                        }
                    } else if (response.code() == 403) {
                        // HTTP 403 is handled like an expired token, using the HTTP reason phrase
                        // as the message.
                        loginProgress.setVisibility(View.INVISIBLE);
                        loginBtn.setVisibility(View.VISIBLE);
                        AppCommon.showAuthokenMessage(coordinatorLayout,ChangePasswordActivity.this,response.message());

                    } else {
                        loginProgress.setVisibility(View.INVISIBLE);
                        loginBtn.setVisibility(View.VISIBLE);

                        AppCommon.showValidMessage(coordinatorLayout,ChangePasswordActivity.this,response.message());
                    }
                } catch (Exception e) {
                    // Any exception while reading the response, such as a null status or body,
                    // restores the button and shows a fixed retry message.
                    e.printStackTrace();
                    loginProgress.setVisibility(View.INVISIBLE);
                    loginBtn.setVisibility(View.VISIBLE);
                    AppCommon.showValidMessage(coordinatorLayout,ChangePasswordActivity.this,"Unable to process your request! Please try again later.");

                }
            }

            @Override
            public void onFailure(Call<ChangePasswordRes> call, Throwable t) {
                // Called when no usable response arrived, for example a network error; the button
                // is restored so the user can try again.
                AppCommon.showValidMessage(coordinatorLayout,ChangePasswordActivity.this,"Unable to process your request! Please try again later.");

                loginProgress.setVisibility(View.INVISIBLE);
                loginBtn.setVisibility(View.VISIBLE);
                loginBtn.setEnabled(true);
                call.cancel();
            }
        });
    }

    /**
     * Only checks that each of the three fields is non-empty after trimming, so a field holding
     * only spaces counts as blank. The first blank field found sets the toast and stops the check.
     */
    private boolean checkSchoolValidation() {
        if (password.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Password cannot be left blank", Toast.LENGTH_SHORT).show();
            return false;
        } else if (newpassword.getText().toString().trim().equals("")) {
            Toast.makeText(this, "New password cannot be left blank", Toast.LENGTH_SHORT).show();
            return false;
        } else if (reenterpassword.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Re-enter password cannot be left blank", Toast.LENGTH_SHORT).show();
            return false;
        } else {


            return true;
        }
    }

    /**
     * Sends an officer password change. Each value is trimmed, passed through Encryptor.md5, and
     * sent with the stored user type.
     */
    private void changePassword(View view) {
        loginProgress.setVisibility(View.VISIBLE);
        loginBtn.setVisibility(View.INVISIBLE);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        CustomPreference.with(this);
        String userType = CustomPreference.getString("teacher_type", "");
        // Each value is trimmed before hashing, so leading or trailing spaces typed by the user
        // never reach the hash.
        String old_pass = Encryptor.md5(password.getText().toString().trim());
        String new_pass = Encryptor.md5(newpassword.getText().toString().trim());
        String re_enter_pass = Encryptor.md5(reenterpassword.getText().toString().trim());
        String u_id = "";
        CustomPreference.with(this);
        String teacher_type = CustomPreference.getString("teacher_type", "");
        // This runs only for type "1", so the "2" branch is not taken here and the id comes from
        // userDetails.getUserId().
        if (teacher_type.equalsIgnoreCase("2")){
            u_id = userDetailsTeacher.getIntTeacherRecordNo();
        }else {
            u_id = userDetails.getUserId();
        }

        // Unlike the school request, this one also carries userType, read from the same preference
        // as teacher_type.
        ChangePasword changePasword = new ChangePasword("changeOfficerPassword",userType,old_pass, new_pass, re_enter_pass, u_id);
        Call<ChangePasswordRes> callBackCall = AppCommon.apiInterface.changePassword(AppCommon.returnHeader(this),changePasword);
        callBackCall.enqueue(new Callback<ChangePasswordRes>() {
            @Override
            public void onResponse(Call<ChangePasswordRes> call, Response<ChangePasswordRes> response) {
                try {
                    if (response.code() == 200) {

                        ChangePasswordRes defaultResponse = response.body();
                        // Same success rule as the school flow, but the toast is a fixed text
                        // shown after the dashboard has been started.
                        if (defaultResponse != null && defaultResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    loginProgress.setVisibility(View.INVISIBLE);
                                    startActivity(new Intent(ChangePasswordActivity.this, DashboardActivity.class));
                                    Toast.makeText(ChangePasswordActivity.this,"Password Changed Succesfully ",Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            }, 1000);
                        }else if (defaultResponse != null && defaultResponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            loginProgress.setVisibility(View.INVISIBLE);
                            loginBtn.setVisibility(View.VISIBLE);
                            AppCommon.showAuthokenMessage(coordinatorLayout,ChangePasswordActivity.this,defaultResponse.getErrorMessage());
                        } else {
                            loginProgress.setVisibility(View.INVISIBLE);
                            loginBtn.setVisibility(View.VISIBLE);

                            AppCommon.showValidMessage(coordinatorLayout,ChangePasswordActivity.this,defaultResponse.getErrorMessage());

                        }
                    } else if (response.code() == 403) {
                        loginProgress.setVisibility(View.INVISIBLE);
                        loginBtn.setVisibility(View.VISIBLE);

                        AppCommon.showAuthokenMessage(coordinatorLayout,ChangePasswordActivity.this,response.message());

                    } else {
                        loginProgress.setVisibility(View.INVISIBLE);
                        loginBtn.setVisibility(View.VISIBLE);

                        AppCommon.showValidMessage(coordinatorLayout,ChangePasswordActivity.this,response.message());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loginBtn.setVisibility(View.VISIBLE);
                    loginProgress.setVisibility(View.INVISIBLE);
                    AppCommon.showValidMessage(coordinatorLayout,ChangePasswordActivity.this,"Unable to process your request! Please try again later.");

                }
            }

            @Override
            public void onFailure(Call<ChangePasswordRes> call, Throwable t) {

                AppCommon.showValidMessage(coordinatorLayout,ChangePasswordActivity.this,"Unable to process your request! Please try again later.");
                loginProgress.setVisibility(View.INVISIBLE);
                loginBtn.setVisibility(View.VISIBLE);
                loginBtn.setEnabled(true);
                call.cancel();
            }
        });
    }

    /**
     * Checks run in a fixed order and the first failure shows its message and returns false, so
     * the user sees one problem at a time. The new password is fully checked before the re-entered
     * one is looked at.
     */
    public boolean checkValidation() {
        if (password.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Password cannot be left blank", Toast.LENGTH_SHORT).show();
            return false;
        } else if (newpassword.getText().toString().trim().equals("")) {
            Toast.makeText(this, "New password cannot be left blank", Toast.LENGTH_SHORT).show();
            return false;

        } else if (newpassword.getText().toString().length() < 8) {
            Toast.makeText(this, "New password must be contain atleast 8 charachter", Toast.LENGTH_SHORT).show();
            return false;
        }else  if (newpassword.getText().toString().length() >15) {
            Toast.makeText(this, "New password should not be exceed more than 15 charachter", Toast.LENGTH_SHORT).show();
            return false;
        }else  if (!isValidPassword(newpassword.getText().toString().trim())) {
            // An indefinite snackbar stays until its OK action is tapped. The empty listener is
            // still needed, because tapping any snackbar action dismisses it.
            Snackbar snackbar= Snackbar.make(coordinatorLayout, "Password should be alphanumeric and consist of at least one upper case letter, special" +
                    " character and should be 8-15 characters long. ", Snackbar.LENGTH_INDEFINITE).setAction("OK", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.show();

            return false;
        } else if (reenterpassword.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Re-enter password cannot be left blank", Toast.LENGTH_SHORT).show();
            return false;

        } else if (reenterpassword.getText().toString().length() < 8) {
            Toast.makeText(this, "Re-enter password must be contain atleast 8 charachter", Toast.LENGTH_SHORT).show();
            return false;
        }else  if (reenterpassword.getText().toString().length() >15) {
            Toast.makeText(this, "Re-enter password should not be exceed more than 15 charachter", Toast.LENGTH_SHORT).show();
            return false;
        }else  if (!isValidPassword(reenterpassword.getText().toString().trim())) {
            Snackbar snackbar= Snackbar.make(coordinatorLayout, "Password should be alphanumeric and consist of at least one upper case letter, special" +
                    " character and should be 8-15 characters long. ", Snackbar.LENGTH_INDEFINITE).setAction("OK", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.show();

            return false;
        }else {
            return true;
        }
    }
    /**
     * Returns true only when the whole string meets the pattern below. Each lookahead scans the
     * full input on its own, so the digit, capital letter and symbol may appear in any order.
     */
    public  boolean isValidPassword(final String password) {

        Pattern pattern;
        Matcher matcher;

        // Requires at least one digit, one capital letter A–Z and one of @ # $ %, and a total
        // length of 8 to 15 of any characters. For example, "Abcdef1@" passes, while "abcdef1@"
        // fails for lack of a capital letter and "Abcdefg1" fails for lack of a symbol.
        final String PASSWORD_PATTERN = "((?=.*\\d)(?=.*[A-Z])(?=.*[@#$%]).{8,15})";

        // The pattern is compiled again on every call; this happens at most twice per submit.
        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(password);

        // matches() tests the entire string, so the .{8,15} part caps the total length at 15 as
        // well as requiring at least 8.
        return matcher.matches();

    }
}
