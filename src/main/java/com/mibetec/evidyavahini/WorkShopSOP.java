/*
 * Shows the single cluster workshop SOP document returned by the server and lets the user open it
 * in another app. onCreate restores the user as a TeacherUserData when the "teacher_type"
 * preference is "2", and as a UserData otherwise. It then sets up the toolbar and starts
 * getSOPDocument. That callback fills the shared filename and fileurl fields, the title text and
 * the type icon. Three click listeners read fileurl at click time, so they use whatever the latest
 * response stored. The view listener adds the saved auth token as an extra path segment, while the
 * title and icon open the plain URL.
 */
package com.mibetec.evidyavahini;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.request.UserFeedback.WorkShopAgendaReq;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.UserFeedback.SOPDocumentRes;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkShopSOP extends AppCompatActivity {
    CardView sopCard,resourcesCard;
    CoordinatorLayout coordinatorLayout;
    UserData userDetails;
    AppCompatImageView btn_player;
    AppCompatTextView title;
    View view;
    /**
     * Both start empty and change only when a success response carries non-empty data.
     */
    String filename = "",fileurl = "";
    TeacherUserData userDetailsTeacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_shop_sop);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        }
        CustomPreference.with(this);
        // Only one of userDetailsTeacher and userDetails is filled and the other stays null, which
        // is why the subtitle code repeats this same test before reading userDetails.
        if(CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")){
            Gson gson = new Gson();
            CustomPreference.with(this);
            userDetailsTeacher = gson.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
        }else {
            Gson gson = new Gson();
            CustomPreference.with(this);
            userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle("Cluster Workshop SOP");
        CustomPreference.with(this);
        // Same teacher_type test as above, so userDetails is only read when it was actually
        // parsed.
        if(!CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")){
            if(userDetails.getUserClusterName()!=null && !userDetails.getUserClusterName().equalsIgnoreCase("")) {
                getSupportActionBar().setSubtitle(userDetails.getUserClusterName());
            }
        }

        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title =findViewById(R.id.title);
        view =findViewById(R.id.view);
        btn_player =findViewById(R.id.btn_player);
        coordinatorLayout=findViewById(R.id.coordinatorLayout);
        // The request is started before the listeners are attached. Its callback runs on the main
        // thread only after onCreate returns, so fileurl is never set while the setup is still
        // running.
        getSOPDocument();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    CustomPreference.with(WorkShopSOP.this);
                    // Example: with fileurl ending in "/Guide~pdf" and token T, the opened URI
                    // ends in "/Guide~pdf/T". If no app can handle it, the exception is caught and
                    // the tap does nothing.
                    Uri uri = Uri.parse(fileurl+"/"+CustomPreference.getString("auth_token", ""));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
            }
        });
        btn_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens the document URL without the token; before a response arrives, fileurl
                    // is still empty.
                    Intent i1 = new Intent(Intent.ACTION_VIEW, Uri.parse(fileurl));
                    startActivity(i1);
                } catch (ActivityNotFoundException ignored) {
                }
            }
        });

        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent i1 = new Intent(Intent.ACTION_VIEW, Uri.parse(fileurl));
                    startActivity(i1);
                } catch (ActivityNotFoundException ignored) {
                }
            }
        });
    }

    private void getSOPDocument() {
        // The loader dialog is dismissed in every branch of both callbacks.
        final SweetAlertDialog dialog = AppCommon.showLoader(this,"Fetching SOP");
        WorkShopAgendaReq req = new WorkShopAgendaReq("getSOPDocument");
        Call<SOPDocumentRes> call = AppCommon.apiInterface.getSOPDocument(AppCommon.returnHeader(this), req);
        call.enqueue(new Callback<SOPDocumentRes>() {
            @Override
            public void onResponse(Call<SOPDocumentRes> call, final Response<SOPDocumentRes> response) {
                // The body is read before the code check; it is used only in the 200 branch.
                SOPDocumentRes res = response.body();
                if (response.code() == 200) {
                    // This branch reads res directly, so a 200 response is expected to carry a
                    // body.
                    if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        if(!res.getData().equalsIgnoreCase("")) {
                            // file name is "<title>~<extension>"
                            filename = res.getData().substring(res.getData().lastIndexOf('/') + 1, res.getData().length());
                            fileurl = res.getData();
                            // Worked example: data ending in "/Guide~pdf" gives filename
                            // "Guide~pdf". The title shows the text before the last '~', "Guide",
                            // and split("~")[1], "pdf", picks the icon.
                            title.setText(filename.substring(0, filename.lastIndexOf('~')));
                            // Only mp4, pdf, png and jpeg change the icon; other types leave it as
                            // it was. With more than one '~', the title cuts at the last one but
                            // the type is read from the second segment.
                            if (filename.split("~")[1].equalsIgnoreCase("mp4")) {
                                btn_player.setBackgroundDrawable(ContextCompat.getDrawable(WorkShopSOP.this, R.drawable.ic_play));
                            }else if (filename.split("~")[1].equalsIgnoreCase("pdf")) {
                                btn_player.setBackgroundDrawable(ContextCompat.getDrawable(WorkShopSOP.this, R.drawable.ic_pdf));
                            }else if (filename.split("~")[1].equalsIgnoreCase("png") || filename.split("~")[1].equalsIgnoreCase("jpeg")) {
                                btn_player.setBackgroundDrawable(ContextCompat.getDrawable(WorkShopSOP.this, R.drawable.ic_photo));
                            }
                        }
                        else {
                            title.setText("No file");
                        }
                    } else if (res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        // An expired token clears the title and hands the server's error text to
                        // AppCommon's auth-token message.
                        title.setText("No file");
                        AppCommon.showAuthokenMessage(coordinatorLayout,WorkShopSOP.this,res.getError_msg());
                    } else {
                        title.setText("No file");
                        AppCommon.showValidMessage(coordinatorLayout,WorkShopSOP.this,res.getError_msg());
                    }
                    // Dismissed only after the status handling, so the dialog stays up until the
                    // UI is updated.
                    dialog.dismissWithAnimation();
                } else if(response.code() == 403){
                    // An HTTP 403 is handled like an expired token, using the reason phrase
                    // instead of a body message.
                    dialog.dismissWithAnimation();
                    title.setText("No file");
                    AppCommon.showAuthokenMessage(coordinatorLayout,WorkShopSOP.this,response.message());
                }else {
                    // Any other status code gets the same generic retry message as a network
                    // failure.
                    dialog.dismissWithAnimation();
                    title.setText("No file");
                    AppCommon.showValidMessage(coordinatorLayout,WorkShopSOP.this,"Unable to process your request! Please try again later.");
                }
            }

            @Override
            public void onFailure(Call<SOPDocumentRes> call, Throwable t) {
                // Network or parsing failure: the title is reset to "No file" so the screen never
                // shows stale or partial data.
                dialog.dismissWithAnimation();
                title.setText("No file");
                AppCommon.showValidMessage(coordinatorLayout, WorkShopSOP.this, "Unable to process your request! Please try again later.");
                call.cancel();
            }
        });
    }
}
