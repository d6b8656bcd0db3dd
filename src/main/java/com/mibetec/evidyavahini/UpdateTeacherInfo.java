/*
 * Lets the user change one teacher's email address and mobile number and sends them to the server.
 * The teacher id comes from the teacher_id intent extra; it is shown as the toolbar subtitle and
 * sent with the update. The update button validates the fields, checks the connection and calls
 * updateTeacherInfo, which swaps the button for a progress animation until the reply arrives.
 * Success shows a dialog whose confirm button closes the screen; every other outcome restores the
 * button and shows an error.
 */
package com.mibetec.evidyavahini;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.request.UpdateTeacherInfoReq;
import com.mibetec.evidyavahini.response.UpdateTeacherInfoRes;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateTeacherInfo extends AppCompatActivity {
    private MaterialButton btnUpdate;
    Toolbar toolbar;
    /**
     * Request code passed with the write-storage permission request made in onCreate.
     */
    private static final int WRITE_REQUEST_CODE=2;
    String[] permissions= new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private TextInputEditText editEmail,editMobile;
    String teacherId="";
    LottieAnimationView progress;
    String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@" + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_teacher_info);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat
                    .getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat
                    .getColor(this, R.color.colorPrimaryDark));
        }
        // Runtime permissions exist only from API 23, so older versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions,WRITE_REQUEST_CODE);
        }
        teacherId=getIntent().getStringExtra("teacher_id");
        toolbar= findViewById(R.id.toolbar);
        editEmail=findViewById(R.id.editEmail);
        editMobile=findViewById(R.id.editMobileNo);
        btnUpdate=findViewById(R.id.btnUpdate);
        progress=findViewById(R.id.progress);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Update Teacher");
        getSupportActionBar().setSubtitle(teacherId);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and only the first failing one is reported: empty email,
                // then empty mobile, then a trimmed mobile shorter than 10 characters, for example
                // 98765 with length 5.
                if(editEmail.getText().toString().trim().equalsIgnoreCase("")){
                    Toast.makeText(UpdateTeacherInfo.this,"Enter Email address",Toast.LENGTH_SHORT).show();
                }
                else if(editMobile.getText().toString().trim().equalsIgnoreCase("")){
                    Toast.makeText(UpdateTeacherInfo.this,"Enter Mobile number",Toast.LENGTH_SHORT).show();
                }
                else if(editMobile.getText().toString().trim().length()<10){
                    Toast.makeText(UpdateTeacherInfo.this,"Mobile number should be 10 digits",Toast.LENGTH_SHORT).show();
                }
                else {
                 // Offline, an error dialog is shown and nothing is sent.
                 if(ConnectionDetector.isConnectingToInternet(UpdateTeacherInfo.this)){
                    updateTeacherInfo();
                      }
                     else {
                     AppCommon.showErrorMessage(UpdateTeacherInfo.this,AppCommon.internet_connection_error);
                                                }
                   }

            }
        });



    }

    private void updateTeacherInfo() {
        // Sends the fields trimmed, as they were validated above.
        UpdateTeacherInfoReq req=new UpdateTeacherInfoReq("UpdateTeacherInfo",teacherId,editMobile.getText().toString().trim(),editEmail.getText().toString().trim());
        // Hiding the button while the request runs keeps a second tap from sending the update
        // twice.
        progress.setVisibility(View.VISIBLE);
        btnUpdate.setVisibility(View.GONE);
        AppCommon.apiInterface.UPDATE_TEACHER_INFO_RES_CALL(AppCommon.returnHeader(this),req).enqueue(new Callback<UpdateTeacherInfoRes>() {
            @Override
            public void onResponse(Call<UpdateTeacherInfoRes> call, Response<UpdateTeacherInfoRes> response) {
                try{
                    if(response.code()==200){
                        // On success the button stays hidden; the screen closes when the dialog is
                        // confirmed.
                        if(response.body().getStatus().equalsIgnoreCase(AppCommon.success)){
                            progress.setVisibility(View.GONE);
                            AppCommon.showSuccessMessage(UpdateTeacherInfo.this,response.message(),"Profile updated")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                            finish();
                                        }
                                    });
                        }
                        else {
                            AppCommon.showErrorMessage(UpdateTeacherInfo.this,response.message());
                            progress.setVisibility(View.GONE);
                            btnUpdate.setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        AppCommon.showErrorMessage(UpdateTeacherInfo.this,response.message());
                        progress.setVisibility(View.GONE);
                        btnUpdate.setVisibility(View.VISIBLE);

                    }

                }
                catch (Exception e){
                    // A missing body or any other exception inside the handler ends here, which
                    // restores the button and shows a fixed message.
                    e.printStackTrace();
                    progress.setVisibility(View.GONE);
                    btnUpdate.setVisibility(View.VISIBLE);
                    AppCommon.showErrorMessage(UpdateTeacherInfo.this,"Unable to update. Please try again.");
                }

            }

            @Override
            public void onFailure(Call<UpdateTeacherInfoRes> call, Throwable t) {
              // A network failure restores the form and shows the failure's own message.
              call.cancel();
                progress.setVisibility(View.GONE);
                btnUpdate.setVisibility(View.VISIBLE);

                AppCommon.showErrorMessage(UpdateTeacherInfo.this,t.getLocalizedMessage());
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
