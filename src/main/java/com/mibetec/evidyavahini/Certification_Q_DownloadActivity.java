/*
 * Shows the certification question papers a user can download for three grades and records each
 * download with the server. onCreate binds the views, reads the stored user JSON and today's date,
 * then calls getUploadCertQuestions if a connection is found. That response fills the three grade
 * lists, and setData turns them into labels, button visibility and per-button file URL and
 * question id fields. A tap on a tier button opens its URL with the stored auth token in an
 * external viewer, then passes the matching question id to sendDownloadStatus. Both network calls
 * show the Lottie loader while running and hide it on every outcome.
 */
package com.mibetec.evidyavahini;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.request.certification.DownloadQuestionReq;
import com.mibetec.evidyavahini.request.certification.SendDownLoadStatus;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.certification.DownloadQuestionRes;
import com.mibetec.evidyavahini.response.certification.Grade;
import com.mibetec.evidyavahini.response.certification.SelfNominationBlkResponce;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no adapter: nine buttons, fixed as three grades by three tiers, each with its own pair of
 * String fields for the file URL and question id.
 */
public class Certification_Q_DownloadActivity extends AppCompatActivity {
    private Toolbar toolbar;
    CoordinatorLayout coordinatorLayout;
    /**
     * data keeps the raw user JSON read from preferences; date keeps today's date as text and is
     * sent with every download status request.
     */
    String data,date;
    /**
     * Parsed once in onCreate and read by both requests for the user id, and by
     * getUploadCertQuestions for the user type.
     */
    UserData userDetails;
    LottieAnimationView loader;
    AppCompatTextView grade1,grade2,grade3;
    AppCompatImageButton g1_bronze,g1_silver,g1_gold;
    /**
     * Starts empty and is replaced by the list from a successful response, so setData always reads
     * the latest server data.
     */
    List<Grade> grade1List = new ArrayList<>();
    /**
     * The file field becomes the base of the URL opened on tap, and the q1 field is the question
     * id reported for that tap; both are written only in setData.
     */
    String g1_bronze_file,g1_bronze_q1;
    String g1_silver_file,g1_silver_q1;
    String g1_gold_file,g1_gold_q1;

    List<Grade> grade2List = new ArrayList<>();
    AppCompatImageButton g2_bronze,g2_silver,g2_gold;
    String g2_bronze_file,g2_bronze_q1;
    String g2_silver_file,g2_silver_q1;
    String g2_gold_file,g2_gold_q1;

    List<Grade> grade3List = new ArrayList<>();
    AppCompatImageButton g3_bronze,g3_silver,g3_gold;
    String g3_bronze_file,g3_bronze_q1;
    String g3_silver_file,g3_silver_q1;
    String g3_gold_file,g3_gold_q1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification__q__download);
        // The window colour setters need API 21, so older devices keep the theme colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        toolbar = findViewById(R.id.toolbar);
        loader = findViewById(R.id.loader);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        grade1 = findViewById(R.id.grade1);
        grade2 = findViewById(R.id.grade2);
        grade3 = findViewById(R.id.grade3);


        g1_bronze = findViewById(R.id.g1_bronze);
        g1_silver = findViewById(R.id.g1_silver);
        g1_gold = findViewById(R.id.g1_gold);

        g2_bronze = findViewById(R.id.g2_bronze);
        g2_silver = findViewById(R.id.g2_silver);
        g2_gold = findViewById(R.id.g2_gold);

        g3_bronze = findViewById(R.id.g3_bronze);
        g3_silver = findViewById(R.id.g3_silver);
        g3_gold = findViewById(R.id.g3_gold);

        setSupportActionBar(toolbar);
        // Assumes the theme gives no action bar of its own, so the toolbar becomes the support
        // action bar and getSupportActionBar is not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        getSupportActionBar().setTitle("Certification");
        getSupportActionBar().setSubtitle("Download Question Paper");

        // The up arrow closes this screen instead of navigating to a parent activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        /*Get user data from preferences*/
        CustomPreference.with(Certification_Q_DownloadActivity.this);
        // An empty default means no stored user gives an empty string to parse.
        data = CustomPreference.getString("userData","");
        Gson gson = new Gson();
        // userDetails must hold a user before any request is built, since both requests read
        // getUserId from it.
        userDetails = gson.fromJson(data, UserData.class);
        /*Get date*/
        final Calendar calendar = Calendar.getInstance();
        // Locale.US keeps the digits and separators the same whatever the device language is; the
        // pattern gives day, month and year joined by hyphens.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        // Taken once when the screen is created, so a download recorded after midnight still
        // carries the date the screen was opened.
        date = simpleDateFormat.format(calendar.getTime());


        // The list is fetched only when a connection is found; otherwise a toast is shown and no
        // buttons are filled or retried later.
        if (ConnectionDetector.isConnectingToInternet(Certification_Q_DownloadActivity.this)) {
            getUploadCertQuestions();
        } else {
            Toast.makeText(Certification_Q_DownloadActivity.this, "No Internet Connection Found", Toast.LENGTH_SHORT).show();
        }


       // Each of the nine listeners below follows the same steps and differs only in the file and
       // question id fields it reads.
       g1_bronze.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               CustomPreference.with(Certification_Q_DownloadActivity.this);
               // The URL is the file address from the response, a slash, then the stored auth
               // token, so the token is read fresh on every tap rather than when the list loaded.
               Uri uri = Uri.parse(g1_bronze_file+"/"+CustomPreference.getString("auth_token",""));
               Intent intent = new Intent(Intent.ACTION_VIEW, uri);
               // startActivity throws ActivityNotFoundException when no installed app handles the
               // URI, which the catch turns into a toast.
               try {
                   startActivity(intent);
                   // Runs only after startActivity returns, so a failed launch never records a
                   // download.
                   sendDownloadStatus(g1_bronze_q1);
               }catch (ActivityNotFoundException e) {
                   Toast.makeText(Certification_Q_DownloadActivity.this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
               }
           }
       });

       // Same flow as the first grade bronze button, using the silver fields filled for type 2
       // records.
       g1_silver.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               CustomPreference.with(Certification_Q_DownloadActivity.this);
               Uri uri = Uri.parse(g1_silver_file+"/"+CustomPreference.getString("auth_token",""));
               Intent intent = new Intent(Intent.ACTION_VIEW, uri);
               try {
                   startActivity(intent);
                   sendDownloadStatus(g1_silver_q1);
               }catch (ActivityNotFoundException e) {
                   Toast.makeText(Certification_Q_DownloadActivity.this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
               }
           }
       });

       // Same flow, using the gold fields filled for type 3 records.
       g1_gold.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               CustomPreference.with(Certification_Q_DownloadActivity.this);
               Uri uri = Uri.parse(g1_gold_file+"/"+CustomPreference.getString("auth_token",""));
               Intent intent = new Intent(Intent.ACTION_VIEW, uri);
               try {
                   startActivity(intent);
                   sendDownloadStatus(g1_gold_q1);
               }catch (ActivityNotFoundException e) {
                   Toast.makeText(Certification_Q_DownloadActivity.this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
               }
           }
       });

       // The second grade buttons read the g2 fields, filled from grade2List.
       g2_bronze.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               CustomPreference.with(Certification_Q_DownloadActivity.this);
               Uri uri = Uri.parse(g2_bronze_file+"/"+CustomPreference.getString("auth_token",""));
               Intent intent = new Intent(Intent.ACTION_VIEW, uri);
               try {
                   startActivity(intent);
                   sendDownloadStatus(g2_bronze_q1);
               }catch (ActivityNotFoundException e) {
                   Toast.makeText(Certification_Q_DownloadActivity.this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
               }
           }
       });

       g2_silver.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               CustomPreference.with(Certification_Q_DownloadActivity.this);
               Uri uri = Uri.parse(g2_silver_file+"/"+CustomPreference.getString("auth_token",""));
               Intent intent = new Intent(Intent.ACTION_VIEW, uri);
               try {
                   startActivity(intent);
                   sendDownloadStatus(g2_silver_q1);
               }catch (ActivityNotFoundException e) {
                   Toast.makeText(Certification_Q_DownloadActivity.this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
               }
           }
       });

       g2_gold.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               CustomPreference.with(Certification_Q_DownloadActivity.this);
               Uri uri = Uri.parse(g2_gold_file+"/"+CustomPreference.getString("auth_token",""));
               Intent intent = new Intent(Intent.ACTION_VIEW, uri);
               try {
                   startActivity(intent);
                   sendDownloadStatus(g2_gold_q1);
               }catch (ActivityNotFoundException e) {
                   Toast.makeText(Certification_Q_DownloadActivity.this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
               }
           }
       });

       // The third grade buttons read the g3 fields, filled from grade3List.
       g3_bronze.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               CustomPreference.with(Certification_Q_DownloadActivity.this);
               Uri uri = Uri.parse(g3_bronze_file+"/"+CustomPreference.getString("auth_token",""));
               Intent intent = new Intent(Intent.ACTION_VIEW, uri);
               try {
                   startActivity(intent);
                   sendDownloadStatus(g3_bronze_q1);
               }catch (ActivityNotFoundException e) {
                   Toast.makeText(Certification_Q_DownloadActivity.this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
               }
           }
       });

       g3_silver.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               CustomPreference.with(Certification_Q_DownloadActivity.this);
               Uri uri = Uri.parse(g3_silver_file+"/"+CustomPreference.getString("auth_token",""));
               Intent intent = new Intent(Intent.ACTION_VIEW, uri);
               try {
                   startActivity(intent);
                   sendDownloadStatus(g3_silver_q1);
               }catch (ActivityNotFoundException e) {
                   Toast.makeText(Certification_Q_DownloadActivity.this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
               }
           }
       });

       g3_gold.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               CustomPreference.with(Certification_Q_DownloadActivity.this);
               Uri uri = Uri.parse(g3_gold_file+"/"+CustomPreference.getString("auth_token",""));
               Intent intent = new Intent(Intent.ACTION_VIEW, uri);
               try {
                   startActivity(intent);
                   sendDownloadStatus(g3_gold_q1);
               }catch (ActivityNotFoundException e) {
                   Toast.makeText(Certification_Q_DownloadActivity.this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
               }
           }
       });

    }
    /**
     * Tells the server a question paper was opened; the result only affects the loader and any
     * message, and tapping the same button again sends another request.
     */
    private void sendDownloadStatus(String intQuestionsId) {
        loader.setVisibility(View.VISIBLE);
        // Builds the body from an action name, the question id, the user id, the stored date and
        // the literal "1".
        SendDownLoadStatus sendDownLoadStatus = new SendDownLoadStatus("getTimestampCertQuestion",intQuestionsId,userDetails.getUserId(),date,"1");
        // Headers come from AppCommon.returnHeader and the call goes through the shared
        // AppCommon.apiInterface.
        Call<SelfNominationBlkResponce> call = AppCommon.apiInterface.getTimestampCertQuestion(AppCommon.returnHeader(Certification_Q_DownloadActivity.this),sendDownLoadStatus);
        // enqueue runs the call off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so they can touch views directly.
        call.enqueue(new Callback<SelfNominationBlkResponce>() {
            @Override
            public void onResponse(@NonNull Call<SelfNominationBlkResponce> call, @NonNull Response<SelfNominationBlkResponce> response) {
                try {
                    // Only HTTP 200 carries a body worth reading; the status text inside it is
                    // then checked as well.
                    if(response.code() == 200){
                        SelfNominationBlkResponce downloadStatusRes = response.body();
                        // The status is compared with AppCommon.success ignoring case; success
                        // only hides the loader.
                        if(downloadStatusRes.getStatus().equalsIgnoreCase(AppCommon.success)){
                            loader.setVisibility(View.INVISIBLE);

                        } else if(downloadStatusRes!=null && downloadStatusRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)){
                            // A status equal to AppCommon.authTokenExpiry passes the server's
                            // error message to AppCommon.showAuthokenMessage.
                            loader.setVisibility(View.INVISIBLE);
                            /*If auth token expires*/
                            AppCommon.showAuthokenMessage(coordinatorLayout, Certification_Q_DownloadActivity.this,downloadStatusRes.getError_msg());
                        }else {
                            // Any other status in a 200 reply shows the server's own error
                            // message.
                            loader.setVisibility(View.INVISIBLE);
                            /*If api status is failue*/
                            AppCommon.showValidMessage(coordinatorLayout, Certification_Q_DownloadActivity.this, downloadStatusRes.getError_msg());
                        }

                    }else if(response.code() == 403){
                        // HTTP 403 is treated like an expired token and passes the HTTP reason
                        // phrase instead of a body message.
                        loader.setVisibility(View.INVISIBLE);
                        /*If auth token expires*/
                        AppCommon.showAuthokenMessage(coordinatorLayout, Certification_Q_DownloadActivity.this, response.message());
                    }else{
                        /*If something went wrong*/
                        loader.setVisibility(View.INVISIBLE);
                        // Any other HTTP code shows a fixed generic message.
                        AppCommon.showValidMessage(coordinatorLayout, Certification_Q_DownloadActivity.this, "Unable to process your request. Please try again later!");
                    }
                }catch (Exception e){
                    // Any exception while reading the reply is printed and shown as the same
                    // generic message, so the loader is hidden on this path too.
                    e.printStackTrace();
                    loader.setVisibility(View.INVISIBLE);
                    /*If something went wrong*/
                    AppCommon.showValidMessage(coordinatorLayout, Certification_Q_DownloadActivity.this, "Unable to process your request. Please try again later!");
                }
            }
            @Override
            public void onFailure(@NonNull Call<SelfNominationBlkResponce> call,@NonNull Throwable t) {
                // Called for network errors or when the reply could not be turned into the
                // response type.
                loader.setVisibility(View.INVISIBLE);
                AppCommon.showValidMessage(coordinatorLayout, Certification_Q_DownloadActivity.this, "Unable to process your request. Please try again later!");
                // Cancels the call once it has failed.
                call.cancel();
            }
        });


    }

    /**
     * Loads the question paper records for all three grades for the current user; on success it
     * hands them to setData.
     */
    private void getUploadCertQuestions() {
        loader.setVisibility(View.VISIBLE);
        // The request carries an action name, the user type field read straight from userDetails,
        // and the user id.
        DownloadQuestionReq downloadQuestionReq = new DownloadQuestionReq("getUploadCertQuestions",userDetails.UserType,userDetails.getUserId());
        // Uses the same header helper and API interface as sendDownloadStatus.
        Call<DownloadQuestionRes> call = AppCommon.apiInterface.getUploadCertQuestions(AppCommon.returnHeader(Certification_Q_DownloadActivity.this),downloadQuestionReq);
        call.enqueue(new Callback<DownloadQuestionRes>() {
            @Override
            public void onResponse(Call<DownloadQuestionRes> call, Response<DownloadQuestionRes> response) {
                try {
                    if(response.code() == 200){
                        DownloadQuestionRes downloadQuestionRes = response.body();
                        // The status text is compared the same way as in sendDownloadStatus.
                        if(downloadQuestionRes.getStatus().equalsIgnoreCase(AppCommon.success)){
                            // The three lists are replaced, not merged, with the lists from this
                            // reply.
                            grade1List = downloadQuestionRes.getGrade1();
                            grade2List = downloadQuestionRes.getGrade2();
                            grade3List = downloadQuestionRes.getGrade3();
                            // setData runs before the loader is hidden, so the buttons are already
                            // set when the loader goes away.
                            setData();
                            loader.setVisibility(View.INVISIBLE);
                        } else if(downloadQuestionRes!=null && downloadQuestionRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)){
                            // Token expiry reported in the body shows the server message through
                            // AppCommon.showAuthokenMessage.
                            loader.setVisibility(View.INVISIBLE);
                            /*If auth token expires*/
                            AppCommon.showAuthokenMessage(coordinatorLayout, Certification_Q_DownloadActivity.this,downloadQuestionRes.getError_msg());
                        }else {
                            // Any other status shows the server's error message.
                            loader.setVisibility(View.INVISIBLE);
                            /*If api status is failue*/
                            AppCommon.showValidMessage(coordinatorLayout, Certification_Q_DownloadActivity.this, downloadQuestionRes.getError_msg());
                        }
                    }else if(response.code() == 403){
                        // HTTP 403 is handled as an expired token, using the HTTP reason phrase.
                        loader.setVisibility(View.INVISIBLE);
                        /*If auth token expires*/
                        AppCommon.showAuthokenMessage(coordinatorLayout, Certification_Q_DownloadActivity.this, response.message());
                    }else{
                        /*If something went wrong*/
                        loader.setVisibility(View.INVISIBLE);
                        // Other HTTP codes get the generic retry message.
                        AppCommon.showValidMessage(coordinatorLayout, Certification_Q_DownloadActivity.this, "Unable to process your request. Please try again later!");
                    }
                }catch (Exception e){
                    // An exception here, including one thrown from setData, hides the loader and
                    // shows the generic message without printing the trace.
                    loader.setVisibility(View.INVISIBLE);
                    /*If something went wrong*/
                    AppCommon.showValidMessage(coordinatorLayout, Certification_Q_DownloadActivity.this, "Unable to process your request. Please try again later!");
                }
            }
            @Override
            public void onFailure(Call<DownloadQuestionRes> call, Throwable t) {
                // A transport failure leaves the buttons as they were before the call.
                loader.setVisibility(View.INVISIBLE);
                /*If something went wrong*/
                AppCommon.showValidMessage(coordinatorLayout, Certification_Q_DownloadActivity.this, "Unable to process your request. Please try again later!");
                call.cancel();
            }
        });
    }

    /**
     * Maps each record to one button by its cert type: 1 sets the bronze fields, 2 the silver
     * fields, 3 the gold fields, and other values are skipped. Each record of a handled type also
     * overwrites the grade label with its class name.
     */
    private void setData() {
        // An empty list leaves this grade's label and buttons untouched.
        if(grade1List.size()>0){
            for(int i =0;i<grade1List.size();i++){
                // Later records win. For example, types 1 then 1 again set the bronze fields from
                // the second record, and the label shows the class name of the last handled
                // record.
                if(grade1List.get(i).getIntCertType() == 1){
                    grade1.setText(grade1List.get(i).getClassName());
                    // A non-empty file stores the URL and question id and shows the button; an
                    // empty file hides it with INVISIBLE, which keeps its space in the layout.
                    if(!grade1List.get(i).getUploadFile().equalsIgnoreCase("")){
                        g1_bronze_file = grade1List.get(i).getUploadFile();
                        g1_bronze_q1 = grade1List.get(i).getIntQuestionsId();
                        g1_bronze.setVisibility(View.VISIBLE);
                    }else {
                        // Hiding leaves the earlier file and id fields as they were, but the
                        // button can no longer be tapped.
                        g1_bronze.setVisibility(View.INVISIBLE);
                    }

                }else if(grade1List.get(i).getIntCertType() == 2){
                    // Same rule as type 1, writing the silver fields and button.
                    grade1.setText(grade1List.get(i).getClassName());
                    if(!grade1List.get(i).getUploadFile().equalsIgnoreCase("")){
                        g1_silver_file = grade1List.get(i).getUploadFile();
                        g1_silver_q1 = grade1List.get(i).getIntQuestionsId();
                        g1_silver.setVisibility(View.VISIBLE);
                    }else {
                        g1_silver.setVisibility(View.INVISIBLE);
                    }
                }
                else if(grade1List.get(i).getIntCertType() == 3){
                    // Same rule, writing the gold fields and button.
                    grade1.setText(grade1List.get(i).getClassName());
                    if(!grade1List.get(i).getUploadFile().equalsIgnoreCase("")){
                        g1_gold_file = grade1List.get(i).getUploadFile();
                        g1_gold_q1 = grade1List.get(i).getIntQuestionsId();
                        g1_gold.setVisibility(View.VISIBLE);
                    }else {
                        g1_gold.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }

        // The second grade uses the same mapping with the g2 fields, the grade2 label and the
        // second row of buttons.
        if(grade2List.size()>0){
            for(int i =0;i<grade2List.size();i++){
                if(grade2List.get(i).getIntCertType() == 1){
                    grade2.setText(grade2List.get(i).getClassName());
                    // Example: a type 2 record with a file and a type 3 record with an empty file
                    // show the g2 silver button, hide g2 gold, and leave g2 bronze as it was.
                    if(!grade2List.get(i).getUploadFile().equalsIgnoreCase("")){
                        g2_bronze_file = grade2List.get(i).getUploadFile();
                        g2_bronze_q1 = grade2List.get(i).getIntQuestionsId();
                        g2_bronze.setVisibility(View.VISIBLE);
                    }else {
                        g2_bronze.setVisibility(View.INVISIBLE);
                    }

                }else if(grade2List.get(i).getIntCertType() == 2){
                    grade2.setText(grade2List.get(i).getClassName());
                    if(!grade2List.get(i).getUploadFile().equalsIgnoreCase("")){
                        g2_silver_file = grade2List.get(i).getUploadFile();
                        g2_silver_q1 = grade2List.get(i).getIntQuestionsId();
                        g2_silver.setVisibility(View.VISIBLE);
                    }else {
                        g2_silver.setVisibility(View.INVISIBLE);
                    }
                }
                else if(grade2List.get(i).getIntCertType() == 3){
                    grade2.setText(grade2List.get(i).getClassName());
                    if(!grade2List.get(i).getUploadFile().equalsIgnoreCase("")){
                        g2_gold_file = grade2List.get(i).getUploadFile();
                        g2_gold_q1 = grade2List.get(i).getIntQuestionsId();
                        g2_gold.setVisibility(View.VISIBLE);
                    }else {
                        g2_gold.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }

        // The third grade repeats the mapping with the g3 fields and the grade3 label.
        if(grade3List.size()>0){
            for(int i =0;i<grade3List.size();i++){
                if(grade3List.get(i).getIntCertType() == 1){
                    grade3.setText(grade3List.get(i).getClassName());
                    // Only a non-empty upload file makes a button usable.
                    if(!grade3List.get(i).getUploadFile().equalsIgnoreCase("")){
                        g3_bronze_file = grade3List.get(i).getUploadFile();
                        g3_bronze_q1 = grade3List.get(i).getIntQuestionsId();
                        g3_bronze.setVisibility(View.VISIBLE);
                    }else {
                        g3_bronze.setVisibility(View.INVISIBLE);
                    }

                }else if(grade3List.get(i).getIntCertType() == 2){
                    grade3.setText(grade3List.get(i).getClassName());
                    if(!grade3List.get(i).getUploadFile().equalsIgnoreCase("")){
                        g3_silver_file = grade3List.get(i).getUploadFile();
                        g3_silver_q1 = grade3List.get(i).getIntQuestionsId();
                        g3_silver.setVisibility(View.VISIBLE);
                    }else {
                        g3_silver.setVisibility(View.INVISIBLE);
                    }
                }
                else if(grade3List.get(i).getIntCertType() == 3){
                    grade3.setText(grade3List.get(i).getClassName());
                    if(!grade3List.get(i).getUploadFile().equalsIgnoreCase("")){
                        g3_gold_file = grade3List.get(i).getUploadFile();
                        g3_gold_q1 = grade3List.get(i).getIntQuestionsId();
                        g3_gold.setVisibility(View.VISIBLE);
                    }else {
                        g3_gold.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Back closes the screen the same way as the toolbar up arrow.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calls finish after the default back handling, so the activity is closed even if that
        // handling would not do it.
        finish();
    }
}
