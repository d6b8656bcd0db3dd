/*
 * Lets the user reopen a grievance by entering a remark and sending it to the server. The
 * grievance's ids and reopen status arrive as extras on the launching Intent, and the sender's id
 * comes from the stored "userData" JSON. A tap on submit runs valid(), which rejects a blank
 * remark, then reopenComplaint(), which disables the button, shows the loader and enqueues a
 * Retrofit call. The response is handled three seconds later. Success opens
 * GrievanceSuccessActivity and closes this screen; anything else shows a toast and re-enables the
 * button.
 */
package com.mibetec.evidyavahini;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.request.grievance.ReopenRequest;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.grievance.ReopenRes;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Reopen extends AppCompatActivity {
    Toolbar toolbar;
    TextInputEditText inputDesc;
    MaterialButton btn_submit;
    /**
     * Kept as raw JSON because reopenComplaint parses it again as TeacherUserData when the teacher
     * type is "2".
     */
    String userData;
    UserData userDetails;
    LottieAnimationView loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reopen);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Reopen");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Replaces the default exit transition as this screen closes.
                overridePendingTransition(R.anim.no_animation, R.anim.slide_down_back);
            }
        });
        btn_submit = findViewById(R.id.btn_submit);
        inputDesc = findViewById(R.id.inputDesc);
        loader = findViewById(R.id.loader);
        CustomPreference.with(Reopen.this);
        userData = CustomPreference.getString("userData", "");
        // "userData" holds the logged-in user as JSON. Its user id (a teacher's record number) is
        // sent with the reopen request.
        userDetails = new Gson().fromJson(userData, UserData.class);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (valid()) {
                    reopenComplaint();
                }
            }
        });
    }

    /**
     * Trimming makes a remark of only spaces count as blank: "   " becomes "" and fails the check.
     */
    private boolean valid() {
        if (inputDesc.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Remark Cannot be left blank", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    private void reopenComplaint() {
        // The button stays disabled while the request is pending, so repeated taps cannot send
        // duplicates. onFailure or the delayed response handler turns it back on.
        btn_submit.setClickable(false);
        btn_submit.setEnabled(false);
        loader.setVisibility(View.VISIBLE);
        // Intent extras that were not supplied arrive as null. If the stored "teacher_type" is
        // "2", the user id is the teacher record number read from userData as TeacherUserData. Any
        // other value, including the empty default, uses the user id from userDetails.
        ReopenRequest reopenRequest = new ReopenRequest
                ("reopenGrievance", getIntent().getStringExtra("appID"), getIntent().getStringExtra("approvalID"),
                        getIntent().getStringExtra("reOpenStatus"), inputDesc.getText().toString().trim(),
                        CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? new Gson().fromJson(userData, TeacherUserData.class).getIntTeacherRecordNo() : userDetails.getUserId());
        // Retrofit runs the call off the main thread and delivers both callbacks on the main
        // thread, so the views can be touched directly in them.
        AppCommon.apiInterface.reopenGrievance(AppCommon.returnHeader(this), reopenRequest).enqueue(new Callback<ReopenRes>() {
            @Override
            public void onResponse(Call<ReopenRes> call, final Response<ReopenRes> response) {
                try {
                    // The Handler is created on the main thread here. The result is handled only
                    // after 3000 ms, and the loader stays up and the button stays disabled for
                    // that time.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (loader.isShown()) {
                                loader.setVisibility(View.INVISIBLE);
                            }
                            try {
                                // Only a body from an HTTP 200 reply is read. Other codes show the
                                // HTTP status message.
                                if (response.code() == 200) {
                                    ReopenRes reopenRes = response.body();
                                    // On success, the server's message becomes the next screen's
                                    // title and the "ticket" extra becomes its id. A body whose
                                    // status does not match AppCommon.success, ignoring case,
                                    // falls to the next branch.
                                    if (reopenRes != null && reopenRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                                        startActivity(new Intent(Reopen.this, GrievanceSuccessActivity.class)
                                                .putExtra("title", reopenRes.errorMessage).putExtra("id", getIntent().getStringExtra("ticket")).putExtra("fromPage", "grv"));
                                        finish();
                                    } else if (reopenRes != null) {
                                        // An expired session or a refusal: the server's message.
                                        Toast.makeText(Reopen.this, reopenRes.errorMessage, Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(Reopen.this, response.message(), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                // Any exception during handling, such as a missing status, is only
                                // logged, and the button is still re-enabled below.
                                e.printStackTrace();
                            }
                            // Unless it succeeded and the screen closed, the reopen can be sent
                            // again.
                            if (!isFinishing()) {
                                btn_submit.setClickable(true);
                                btn_submit.setEnabled(true);
                            }
                        }
                    }, 3000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Called on a network or conversion failure. Unlike a response, this is handled at
            // once, without the delay.
            @Override
            public void onFailure(Call<ReopenRes> call, Throwable t) {
                if (loader.isShown()) {
                    loader.setVisibility(View.INVISIBLE);
                }
                Toast.makeText(getApplicationContext(), "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                btn_submit.setClickable(true);
                btn_submit.setEnabled(true);
                call.cancel();
            }
        });
    }
}
