/*
 * Lets a user who has forgotten a password set a new one, choosing the officer or school flow from
 * the "from" intent extra: "officer" runs checkValidation then resetPassword, and any other value
 * runs checkSchoolValidation then resetSchoolPassword. The Enter key on the re-enter field and the
 * button both lead into the same branch. Each reset method swaps the button for a progress
 * animation and queues a Retrofit call through AppCommon.apiInterface. Its callback either opens
 * LoginActivity after a one second delay or puts the button back and shows the server or HTTP
 * message. The username always comes from the "username" extra rather than from a field.
 */
package com.mibetec.evidyavahini;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.DialogInterface;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.request.changepassword.ResetPasswordReq;
import com.mibetec.evidyavahini.request.changepassword.ResetSchoolPasswordReq;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.changepassword.ResetPasswordRes;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.Encryptor;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPassword extends AppCompatActivity {
    MaterialButton loginBtn;
    LottieAnimationView loginProgress;
    TextInputEditText reenterpassword,newpassword,password;
    TextInputLayout password_text_input1, password_text_input2,password_text_input;
    /**
     * Each flag is true while its field is masked, so the first tap on an end icon reveals the
     * text and the next tap masks it again.
     */
    private boolean passwordShown = true,passwordShown1 = true,passwordShown2 = true;
    ConstraintLayout coordinatorLayout;
    UserData userDetails;
    String userData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        // setNavigationBarColor and setStatusBarColor exist only from API 21, so older devices
        // keep the theme colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Reset Password");
        toolbar.setTitleTextColor(Color.WHITE);
        // The toolbar's up arrow goes through onBackPressed, so it shows the same exit
        // confirmation as the hardware back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        loginProgress=findViewById(R.id.loginProgress);
        loginBtn = findViewById(R.id.loginBtn);
        reenterpassword = findViewById(R.id.reenterpassword);
        newpassword = findViewById(R.id.newpassword);
        password_text_input1 = findViewById(R.id.password_text_input1);
        password_text_input2 = findViewById(R.id.password_text_input2);
        coordinatorLayout=findViewById(R.id.coordinatorLayout);

        // Lets the keyboard's Enter or a D-pad centre press submit the form exactly as loginBtn
        // does.
        reenterpassword.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER)||(keyCode == KeyEvent.KEYCODE_ENTER))) {
                    // The "from" extra picks the flow: the exact string "officer" gets the strict
                    // checks and the officer endpoint, and every other value gets the blank-only
                    // checks and the school endpoint.
                    if (getIntent().getStringExtra("from").equals("officer")) {
                        if (checkValidation()) {
                            resetPassword(v);
                        }
                    }else {
                        if (checkSchoolValidation()) {
                            resetSchoolPassword(v);
                        }
                    }
                    // Returning true consumes the key-down, even when validation fails, so the key
                    // is not also handled as a new line. Key-up and other keys return false.
                    return true;
                }

                return false;
            }
        });
        // Switches newpassword between plain and masked text and swaps the end icon to match,
        // using passwordShown1 to remember the current state.
        password_text_input1.setEndIconOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View v) {
                if (passwordShown1) {
                    passwordShown1 = false;
                    newpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    password_text_input1.setEndIconDrawable(ContextCompat.getDrawable(ResetPassword.this,R.drawable.outline_visibility_off_black_18));
                }else{
                    passwordShown1 = true;
                    newpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    password_text_input1.setEndIconDrawable(ContextCompat.getDrawable(ResetPassword.this,R.drawable.outline_remove_red_eye_black_18));
                }
            }
        });
        // Does the same for reenterpassword, using its own flag passwordShown2 so the two fields
        // toggle independently.
        password_text_input2.setEndIconOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View v) {
                if (passwordShown2) {
                    passwordShown2 = false;
                    reenterpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    password_text_input2.setEndIconDrawable(ContextCompat.getDrawable(ResetPassword.this,R.drawable.outline_visibility_off_black_18));
                }else{
                    passwordShown2 = true;
                    reenterpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    password_text_input2.setEndIconDrawable(ContextCompat.getDrawable(ResetPassword.this,R.drawable.outline_remove_red_eye_black_18));
                }
            }
        });
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getIntent().getStringExtra("from").equals("officer")) {
                    if (checkValidation()) {
                        resetPassword(view);
                    }
                }else {
                    if (checkSchoolValidation()) {
                        resetSchoolPassword(view);
                    }
                }
            }
        });
    }

    /**
     * Sends the school reset request and handles its reply, with the same response handling as
     * resetPassword. The one difference is that on success LoginActivity is started without
     * clearing the task.
     */
    private void resetSchoolPassword(View view) {
        // Hiding the button while the call is in flight blocks a second submit. Every failure path
        // below makes it visible again.
        loginProgress.setVisibility(View.VISIBLE);
        loginBtn.setVisibility(View.INVISIBLE);
        // Hide the soft keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the window token of the view that triggered the submit, which is the button or the
        // re-enter field, to close the keyboard.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Both passwords go out as trimmed plain text, in the order new password, re-entered
        // password, username, after the action name.
        ResetSchoolPasswordReq req=new ResetSchoolPasswordReq("resetSchoolForgotPwd", newpassword.getText().toString().trim(), reenterpassword.getText().toString().trim(), getIntent().getStringExtra("username"));
        // enqueue runs the request in the background, and Retrofit on Android delivers onResponse
        // and onFailure on the main thread, so the view updates inside them need no extra posting.
        AppCommon.apiInterface.resetSchoolForgotPwd(AppCommon.returnHeader(ResetPassword.this),req).enqueue(new Callback<ResetPasswordRes>() {
            @Override
            public void onResponse(@NonNull Call<ResetPasswordRes> call, @NonNull final Response<ResetPasswordRes> response) {
                try {
                    // Only HTTP 200 is parsed. Any other code goes to the else branch and shows
                    // response.message(), the HTTP reason phrase.
                    if (response.code() == 200) {
                        ResetPasswordRes res = response.body();
                        // The status is matched without regard to case, so "SUCCESS" and "success"
                        // both count if AppCommon.success holds that word.
                        if(res!=null && res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            // The server's errorMessage field is shown as the success text as
                            // well.
                            Toast.makeText(ResetPassword.this,res.getErrorMessage(),Toast.LENGTH_SHORT).show();
                            // Waits 1000 ms before leaving so the toast has time on screen. The
                            // button stays hidden during the wait, which prevents a resubmit.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loginProgress.setVisibility(View.INVISIBLE);
                                    // Earlier activities stay on the back stack here; only this
                                    // screen is finished.
                                    startActivity(new Intent(ResetPassword.this, LoginActivity.class));
                                    finish();
                                }
                            }, 1000);
                        }else if(res!=null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)){
                            // This branch leaves the progress animation showing and the button
                            // hidden, and hands the message to AppCommon.showAuthokenMessage.
                            AppCommon.showAuthokenMessage(coordinatorLayout,ResetPassword.this,res.getErrorMessage());
                        }else{
                            loginProgress.setVisibility(View.INVISIBLE);
                            loginBtn.setVisibility(View.VISIBLE);
                            // LENGTH_INDEFINITE keeps the message until the user taps OK or swipes
                            // it away. Tapping the empty OK action dismisses the snackbar.
                            Snackbar snackbar = Snackbar.make(coordinatorLayout,res.errorMessage, Snackbar.LENGTH_INDEFINITE)
                                    .setAction("OK", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                        }
                                    });
                            snackbar.setActionTextColor(Color.YELLOW);
                            snackbar.show();
                        }
                    }else{
                        loginProgress.setVisibility(View.INVISIBLE);
                        loginBtn.setVisibility(View.VISIBLE);
                        Snackbar snackbar = Snackbar.make(coordinatorLayout,response.message(), Snackbar.LENGTH_INDEFINITE)
                                .setAction("OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                });
                        snackbar.setActionTextColor(Color.YELLOW);
                        snackbar.show();
                    }

                } catch (Exception e) {
                    // Any exception thrown while reading the reply lands here, and the button is
                    // restored so the user can try again.
                    e.printStackTrace();
                    loginProgress.setVisibility(View.INVISIBLE);
                    loginBtn.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<ResetPasswordRes> call, Throwable t) {
                // Reached when no HTTP reply arrives at all, such as on a network error. The
                // throwable's message is shown and the form is restored.
                Toast.makeText(getApplicationContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                loginProgress.setVisibility(View.INVISIBLE);
                loginBtn.setVisibility(View.VISIBLE);
                loginBtn.setEnabled(true);
                call.cancel();
            }
        });
    }

    /**
     * The school flow checks only that both fields are non-blank after trimming: no length or
     * pattern rules, and no comparison between the two.
     */
    private boolean checkSchoolValidation() {
        if (newpassword.getText().toString().trim().equals("")) {
            Toast.makeText(ResetPassword.this, "New password cannot be left blank", Toast.LENGTH_SHORT).show();
            return false;
        }else if (reenterpassword.getText().toString().trim().equals("")) {
            Toast.makeText(ResetPassword.this, "Re-enter password cannot be left blank", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Sends the officer reset request and handles the same status branches as resetSchoolPassword,
     * except that success clears the task before opening LoginActivity.
     */
    private void resetPassword(View view) {
        loginProgress.setVisibility(View.VISIBLE);
        loginBtn.setVisibility(View.INVISIBLE);
        // Hide the soft keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Each trimmed password is passed through Encryptor.md5 before it is sent. The argument
        // order is username, new password, re-entered password, which differs from the school
        // request.
        ResetPasswordReq req=new ResetPasswordReq("resetOfficerForgotPwd",getIntent().getStringExtra("username"),Encryptor.md5(newpassword.getText().toString().trim()),Encryptor.md5(reenterpassword.getText().toString().trim()));
        AppCommon.apiInterface.resetOfficerForgotPwd(AppCommon.returnHeader(ResetPassword.this),req).enqueue(new Callback<ResetPasswordRes>() {
            @Override
            public void onResponse(@NonNull Call<ResetPasswordRes> call, @NonNull final Response<ResetPasswordRes> response) {
                try {
                    if (response.code() == 200) {
                        ResetPasswordRes res = response.body();
                        if(res!=null && res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            Toast.makeText(ResetPassword.this,res.getErrorMessage(),Toast.LENGTH_SHORT).show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loginProgress.setVisibility(View.INVISIBLE);
                                    // NEW_TASK together with CLEAR_TASK empties the back stack, so
                                    // back from LoginActivity cannot return to this or any earlier
                                    // screen.
                                    startActivity(new Intent(ResetPassword.this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    finish();
                                }
                            }, 1000);
                        }else if(res!=null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)){
                            AppCommon.showAuthokenMessage(coordinatorLayout,ResetPassword.this,res.getErrorMessage());
                        }else{
                            loginProgress.setVisibility(View.INVISIBLE);
                            loginBtn.setVisibility(View.VISIBLE);
                            Snackbar snackbar = Snackbar.make(coordinatorLayout,res.errorMessage, Snackbar.LENGTH_INDEFINITE)
                                    .setAction("OK", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                        }
                                    });
                            snackbar.setActionTextColor(Color.YELLOW);
                            snackbar.show();
                        }
                    }else{
                        loginProgress.setVisibility(View.INVISIBLE);
                        loginBtn.setVisibility(View.VISIBLE);
                        Snackbar snackbar = Snackbar.make(coordinatorLayout,response.message(), Snackbar.LENGTH_INDEFINITE)
                                .setAction("OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                });
                        snackbar.setActionTextColor(Color.YELLOW);
                        snackbar.show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    loginProgress.setVisibility(View.INVISIBLE);
                    loginBtn.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<ResetPasswordRes> call, Throwable t) {
                Toast.makeText(getApplicationContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                loginProgress.setVisibility(View.INVISIBLE);
                loginBtn.setVisibility(View.VISIBLE);
                loginBtn.setEnabled(true);
                call.cancel();
            }
        });
    }


    /**
     * Checks run in order and stop at the first failure, with one message each. For each field the
     * order is blank, shorter than 8, longer than 15, then pattern, and the new password is
     * checked before the re-entered one. The two values are never compared with each other.
     */
    public boolean checkValidation(){
        if(newpassword.getText().toString().trim().equals("")){
            Toast.makeText(ResetPassword.this,"New password cannot be left blank",Toast.LENGTH_SHORT).show();
            return false;
        }else if(newpassword.getText().toString().length() < 8){
            Toast.makeText(ResetPassword.this,"New password must be contain atleast 8 charachter",Toast.LENGTH_SHORT).show();
            return false;
        }else if(newpassword.getText().toString().length() > 15){
            Toast.makeText(ResetPassword.this,"New password should not be exceed more than 15 charachter",Toast.LENGTH_SHORT).show();
            return false;
        }else if(!isValidPassword(newpassword.getText().toString().trim())) {
            Snackbar snackbar = Snackbar.make(coordinatorLayout,"Password should be alphanumeric and consist of at least one upper case letter, special character and should be 8-15 characters long. ", Snackbar.LENGTH_INDEFINITE)
                    .setAction("OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.show();
            // A snackbar's text view shows only a couple of lines by default. Raising the limit to
            // 5 lets the long rule text show in full.
            View snackbarView = snackbar.getView();
            TextView textView = snackbarView.findViewById(R.id.snackbar_text);
            textView.setMaxLines( 5 );
            return  false;
        }else if(reenterpassword.getText().toString().trim().equals("")){
            Toast.makeText(ResetPassword.this,"Re-enter password cannot be left blank",Toast.LENGTH_SHORT).show();
            return false;
        }else if(reenterpassword.getText().toString().length() < 8){
            Toast.makeText(ResetPassword.this,"Re-enter password must be contain atleast 8 charachter",Toast.LENGTH_SHORT).show();
            return false;
        }else if(reenterpassword.getText().toString().length() > 15){
            Toast.makeText(ResetPassword.this,"Re-enter password should not be exceed more than 15 charachter",Toast.LENGTH_SHORT).show();
            return false;
        }else if(!isValidPassword(reenterpassword.getText().toString().trim())){
            // Same pattern check and message as for the new password, now on the trimmed
            // re-entered value.
            Snackbar snackbar = Snackbar.make(coordinatorLayout,"Password should be alphanumeric and consist of at least one upper case letter, special character and should be 8-15 characters long. ", Snackbar.LENGTH_INDEFINITE)
                    .setAction("OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.show();
            View snackbarView = snackbar.getView();
            TextView textView = snackbarView.findViewById(R.id.snackbar_text);
            textView.setMaxLines( 5 );
            return  false;
        }
        return true;
    }

    // Function to check the entered password
    public boolean isValidPassword(String password){

        // Regex to check valid password.
        String regex = "((?=.*\\d)(?=.*[A-Z])(?=.*[@#$%]).{8,15})";

        // Compile the ReGex
        Pattern p = Pattern.compile(regex);

        // Pattern class contains matcher() method
        // to find matching between given password
        // and regular expression.
        Matcher m = p.matcher(password);

        // Return if the password
        // matched the ReGex
        return m.matches();
    }

    /**
     * Back asks for confirmation. "Yes" finishes only this activity, and "No" just closes the
     * dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("Confirmation")
                .setMessage("Are you sure, you want to exit?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create();
        // getButton returns null until the dialog has been shown, so the red colour on "No" is
        // applied in the show listener rather than before show().
        alertDialog.setOnShowListener( new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
            }
        });
        alertDialog.show();
    }
}
