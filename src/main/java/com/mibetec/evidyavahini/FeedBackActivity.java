/*
 * Shows a feedback form, fills in and locks the name, email and mobile fields from the signed-in
 * user's stored profile, loads the feedback categories from the server into a spinner, then checks
 * and posts the form. onCreate reads the stored JSON profiles and picks the email and mobile
 * source by teacher type. It then wires the listeners and starts the category request last. The
 * spinner listener, the category callback and the submit request share fields: the category list,
 * the selected category and the parsed profiles. A nested adapter shows each category by name.
 */
package com.mibetec.evidyavahini;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.models.FeedbackCategoryModel;
import com.mibetec.evidyavahini.models.OtherInfoSchool;
import com.mibetec.evidyavahini.request.FeedbackCategoryReq;
import com.mibetec.evidyavahini.request.FeedbackReq;
import com.mibetec.evidyavahini.response.FeedbackRes;
import com.mibetec.evidyavahini.response.FeedbkCtgryResponse;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedBackActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private TextInputEditText firstname,lastname,email,mobile,subject,inputDesc;
    private Spinner fdbk_ctgry_spinner;
    /**
     * Starts empty and is replaced by the server list once categories load; index 0 is then the
     * placeholder entry, so spinner positions map straight onto this list.
     */
    private ArrayList<FeedbackCategoryModel> feedBkCategry=new ArrayList<>();
    ConstraintLayout coordinatorLayout;
    private MaterialButton btn_submit;
    private ArrayList<String> students;
    String email_pattrn="^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    LottieAnimationView loader;
    UserData userDetails;
    /**
     * Category last picked in the spinner; postFeedback reads its id, so it must reflect the
     * current selection when submit is pressed.
     */
    FeedbackCategoryModel feedbackCategoryModel;
    /**
     * emailId and mobileNumber hold the prefill values, taken from the school details for teacher
     * type 3 and from the user profile otherwise.
     */
    String userData,otherData,emailId,mobileNumber;
    OtherInfoSchool otherDetails;
    TeacherUserData userDetailsTeacher;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        }
        coordinatorLayout =  findViewById(R.id.coordinator_layout);
        firstname =  findViewById(R.id.firstname);
        lastname = findViewById(R.id.lastname);
        email = findViewById(R.id.email);
        mobile = findViewById(R.id.mobile);
        subject = findViewById(R.id.subject);
        inputDesc = findViewById(R.id.inputDesc);
        btn_submit = findViewById(R.id.btn_submit);
        toolbar =  findViewById(R.id.toolbar);
        loader=findViewById(R.id.loader);

        fdbk_ctgry_spinner=findViewById(R.id.fdbk_ctgry_spinner);
        // Selection events only carry real entries once getFeedbackCategory has installed the
        // adapter.
        fdbk_ctgry_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Keeps the chosen entry for postFeedback; position 0 is the placeholder added in
                // getFeedbackCategory.
                feedbackCategoryModel=feedBkCategry.get(i);
                // A real entry whose id is the string 0 has no usable type, so the selection falls
                // back to the placeholder and a message is shown; pos then reads 0, so submit is
                // refused until another category is picked.
                if (i>0 && feedbackCategoryModel.getFeedbackCategoryId().equalsIgnoreCase("0")){
                    fdbk_ctgry_spinner.setSelection(0);
                    fdbk_ctgry_spinner.setEnabled(true);
                    AppCommon.showValidMessage(coordinatorLayout, FeedBackActivity.this, "Feedback type is not assigned! Please try again");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Feedback");
        toolbar.setTitleTextColor(Color.WHITE);
        CustomPreference.with(FeedBackActivity.this);
        // The stored profile JSON is parsed as TeacherUserData only for teacher type 2, and as
        // UserData in every case below.
        userData=CustomPreference.getString("userData","");

        CustomPreference.with(FeedBackActivity.this);

        if( CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")) {
            userDetailsTeacher = new Gson().fromJson(userData, TeacherUserData.class);
        }

        CustomPreference.with(FeedBackActivity.this);
        // A null default lets the check below tell whether school details were ever stored;
        // without them otherDetails stays null.
        otherData=CustomPreference.getString("OtherData",null);
        userDetails=new Gson().fromJson(userData,UserData.class);
        CustomPreference.with(FeedBackActivity.this);
        if(CustomPreference.getString("OtherData",null)!=null) {
            otherDetails = new Gson().fromJson(otherData, OtherInfoSchool.class);
        }



        CustomPreference.with(FeedBackActivity.this);
        // Teacher type 3 takes contact details from the school record, other types from the user
        // profile; the same rule picks the mobile number on the next lines.
        emailId=CustomPreference.getString("teacher_type","").equalsIgnoreCase("3") ? otherDetails.getVchEmail() : userDetails.getEmail();
        CustomPreference.with(FeedBackActivity.this);
        mobileNumber=CustomPreference.getString("teacher_type","").equalsIgnoreCase("3") ? otherDetails.getVchContact() : userDetails.getUserMobile();

        //set data

        try {
            // Each prefill block locks a field once the profile supplies a non-empty value. It
            // leaves the field editable when the value is empty or reading it throws, for example
            // when the value is null.
            if (!(userDetails.getUserName().equalsIgnoreCase(""))) {
                firstname.setText(userDetails.getUserName());
                firstname.setEnabled(false);
                firstname.setFocusable(false);
            } else {
                firstname.setEnabled(true);
                firstname.setFocusable(true);
            }
        }catch (Exception e){
            e.printStackTrace();
            firstname.setEnabled(true);
            firstname.setFocusable(true);
        }

        try {
            if (!(emailId.equalsIgnoreCase(""))) {
                email.setText(emailId);
                email.setEnabled(false);
                email.setFocusable(false);
            } else {
                email.setEnabled(true);
                email.setFocusable(true);
            }
        }catch (Exception e){
            e.printStackTrace();
            email.setEnabled(true);
            email.setFocusable(true);
        }

        try {
            if (!(mobileNumber.equalsIgnoreCase(""))) {
                mobile.setText(mobileNumber);
                mobile.setEnabled(false);
                mobile.setFocusable(false);
            } else {
                mobile.setEnabled(true);
                mobile.setFocusable(true);
            }
        }catch (Exception e){
            e.printStackTrace();
            mobile.setEnabled(true);
            mobile.setFocusable(true);
        }

        // The toolbar's up arrow closes the screen without saving anything.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is the placeholder, so pos above 0 means a real category.
                int pos=fdbk_ctgry_spinner.getSelectedItemPosition();
                // All checks must pass together; mobile needs at least ten characters after
                // trimming, so 98765 is rejected while 9876543210 is accepted. Hiding the button
                // while the loader shows stops a second tap from sending a duplicate request.
                if(!(firstname.getText().toString().trim().equalsIgnoreCase("")) && !(email.getText().toString().trim().equalsIgnoreCase("")) && email.getText().toString().trim().matches(email_pattrn) && !(mobile.getText().toString().trim().equalsIgnoreCase("")) && mobile.getText().toString().trim().length()>9 && !(subject.getText().toString().trim().equalsIgnoreCase("")) && !(inputDesc.getText().toString().trim().equalsIgnoreCase("")) && pos>0) {
                    btn_submit.setVisibility(View.INVISIBLE);
                    loader.setVisibility(View.VISIBLE);
                   postFeedback();
                }else {
                    // Only the first failing check is reported, in the same order as the combined
                    // condition above, so the user fixes one field at a time.
                    if (firstname.getText().toString().trim().equalsIgnoreCase("")) {
                        firstname.setError("Name Required");
                    }else if (email.getText().toString().trim().equalsIgnoreCase("")) {
                        email.setError("Email Required");
                    } else if (!(email.getText().toString().trim().matches(email_pattrn))) {
                        email.setError("Invalid Email");
                    } else if (mobile.getText().toString().trim().equalsIgnoreCase("")) {
                        mobile.setError("Mobile Required");
                    }else if (mobile.getText().toString().trim().length()<10) {
                        mobile.setError("Mobile should be 10 digit");
                    } else if (subject.getText().toString().trim().equalsIgnoreCase("")) {
                        subject.setError("Subject Required");
                    }  else if (inputDesc.getText().toString().trim().equalsIgnoreCase("")) {
                        inputDesc.setError("Enter Feedback");
                    }else if (pos<=0) {
                        Toast.makeText(FeedBackActivity.this, "Choose Feedback Category", Toast.LENGTH_LONG).show();
                    }

                }
            }
        });

        // Requested last, after the listeners exist; the spinner has no entries until this call's
        // callback installs the adapter.
        getFeedbackCategory();
    }

    private void getFeedbackCategory() {
        // Every branch of both callbacks dismisses this dialog, so it never outlives the request.
        SweetAlertDialog pDialog = AppCommon.showLoader(FeedBackActivity.this,"Loading...");
        FeedbackCategoryReq feedbackCategoryReq = new FeedbackCategoryReq("getFeedbackCategoryPost");
        AppCommon.apiInterface.getFeedbackCaegory(AppCommon.returnHeader(FeedBackActivity.this),feedbackCategoryReq).enqueue(new Callback<FeedbkCtgryResponse>() {
            @Override
            public void onResponse(Call<FeedbkCtgryResponse> call, final Response<FeedbkCtgryResponse> response) {
                // For a 200 reply the body's status string decides the branch.
                final FeedbkCtgryResponse feedbkCtgryResponse = response.body();
                        if (response.code() == 200) {
                            if (feedbkCtgryResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                                // Replaces the field's list outright, so the spinner listener and
                                // the adapter index the same list.
                                feedBkCategry= (ArrayList<FeedbackCategoryModel>) feedbkCtgryResponse.getFeedbackAllCategory();
                                // A placeholder with an empty id and the --select-- label at index
                                // 0 shifts server entries to start at 1, which is why position 0
                                // counts as no choice.
                                feedBkCategry.add(0,new FeedbackCategoryModel("","--select--"));
                                FeedBkCatgrySpinnerAdater feedBkCatgrySpinnerAdater=new FeedBkCatgrySpinnerAdater(feedBkCategry);
                                fdbk_ctgry_spinner.setAdapter(feedBkCatgrySpinnerAdater);
                                pDialog.dismissWithAnimation();
                            }else if (feedbkCtgryResponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                                pDialog.dismissWithAnimation();
                                AppCommon.showAuthokenMessage(coordinatorLayout,FeedBackActivity.this, response.message());
                            } else {
                                pDialog.dismissWithAnimation();
                                AppCommon.showValidMessage(coordinatorLayout,FeedBackActivity.this, feedbkCtgryResponse.getMessage());
                            }
                        } else if (response.code() == 403 || response.code() == 404) {
                            pDialog.dismissWithAnimation();
                           AppCommon.showAuthokenMessage(coordinatorLayout,FeedBackActivity.this, response.message());
                        } else {
                            pDialog.dismissWithAnimation();
                            AppCommon.showValidMessage(coordinatorLayout,FeedBackActivity.this, "Unable to process your request! Please try again later.");
                        }

                  }

                @Override
                public void onFailure(Call<FeedbkCtgryResponse> call, Throwable t) {
                    pDialog.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinatorLayout,FeedBackActivity.this, "Unable to process your request! Please try again later.");
                    // Cancels the failed call after the user has been told.
                    call.cancel();
                }
            });
    }

    private void postFeedback() {
        FeedbackReq feedbackReq;
        // Name, email and mobile are trimmed but subject and description are sent as typed. The
        // user id comes from the teacher record for teacher type 2 and from the user profile
        // otherwise, and the category id comes from the spinner's current selection.
        feedbackReq=new FeedbackReq("submitFeedback",firstname.getText().toString().trim(),email.getText().toString().trim(),mobile.getText().toString().trim(),subject.getText().toString(),inputDesc.getText().toString(),
                CustomPreference.getString("teacher_type","").equalsIgnoreCase("2") ? userDetailsTeacher.getIntTeacherRecordNo() : userDetails.getUserId(),"3",feedbackCategoryModel.getFeedbackCategoryId(),"91");
        // Logs the whole request as JSON, including name, email and mobile.
        Log.d("TAG", "postFeedback: "+new Gson().toJson(feedbackReq));
        AppCommon.apiInterface.submitfeedback(AppCommon.returnHeader(FeedBackActivity.this),feedbackReq).enqueue(new Callback<FeedbackRes>() {
            @Override
            public void onResponse(Call<FeedbackRes> call, Response<FeedbackRes> response) {
                // The try block catches a missing body or status; on any exception the loader
                // hides and the button returns so the user can retry.
                try {
                    if (response.code() == 200) {
                        FeedbackRes feedbackRes = response.body();
                        if (feedbackRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            // On success, confirming the dialog closes the screen; the submit
                            // button stays hidden meanwhile, so the same feedback cannot be sent
                            // twice.
                            new SweetAlertDialog(FeedBackActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText("Feedback Submitted")
                                    .setContentText(feedbackRes.getmessage())
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.cancel();
                                            finish();
                                        }
                                    })
                                    .show();
                            loader.setVisibility(View.INVISIBLE);
                        }else {
                            Toast.makeText(FeedBackActivity.this,feedbackRes.getmessage(),Toast.LENGTH_SHORT).show();
                            loader.setVisibility(View.INVISIBLE);
                            btn_submit.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A non-200 code shows the HTTP reason text and restores the form.
                        loader.setVisibility(View.INVISIBLE);
                        btn_submit.setVisibility(View.VISIBLE);
                        Toast.makeText(FeedBackActivity.this,response.message(),Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loader.setVisibility(View.INVISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onFailure(Call<FeedbackRes> call, Throwable t) {
                Toast.makeText(FeedBackActivity.this,t.getLocalizedMessage(),Toast.LENGTH_SHORT).show();
                // Restores the button only while the loader is still showing, that is while this
                // submission is pending.
                if(loader.isShown()) {
                    loader.setVisibility(View.INVISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly, the same as the toolbar arrow.
        finish();
    }
    /**
     * Adapter over the category list; each row shows only the category name.
     */
    private class FeedBkCatgrySpinnerAdater extends BaseAdapter{
        List<FeedbackCategoryModel> feedbkCtgrytypes;
        public FeedBkCatgrySpinnerAdater(List<FeedbackCategoryModel> feedbkCtgrytypes){
            this.feedbkCtgrytypes=feedbkCtgrytypes;
        }
        @Override
        public int getCount() {
            return feedbkCtgrytypes.size();
        }

        @Override
        public Object getItem(int i) {
            return feedbkCtgrytypes.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position serves as the id, so ids hold only while the list is unchanged.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call and ignores the passed view. BaseAdapter's default
            // drop-down view also goes through this method, so the open list uses the same layout.
            view=getLayoutInflater().inflate(R.layout.spinner_text_item,null);
            AppCompatTextView text_spinner=view.findViewById(R.id.spinner_text);
            text_spinner.setText(feedbkCtgrytypes.get(i).getFeedbackCategoryName());
            return view;
        }
    }
}
