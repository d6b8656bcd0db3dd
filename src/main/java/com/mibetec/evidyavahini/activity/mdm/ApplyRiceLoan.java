/*
 * Lets a user submit a rice loan request by picking a source from a spinner and entering an amount
 * and a remark. On creation it reads the logged-in user's profile from stored JSON preferences. It
 * then fetches the cluster's school list asynchronously to fill the spinner, whose first entry is
 * a fixed "PDS" option with ID "0". Picking an item stores the matching ID in fromSchoolID, and
 * tapping submit runs valid() and then posts the request with the user's own school and user IDs.
 * A loader view and the submit button's visibility show progress, and a success response closes
 * the screen.
 */
package com.mibetec.evidyavahini.activity.mdm;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.request.MDM.ApplyRiceLoanReq;
import com.mibetec.evidyavahini.request.MDM.SchoolListReq;
import com.mibetec.evidyavahini.response.MDM.AddCookRes;
import com.mibetec.evidyavahini.response.MDM.SchoolListClusterWise;
import com.mibetec.evidyavahini.response.MDM.SchoolListeRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyRiceLoan extends AppCompatActivity {
    CoordinatorLayout coordinatorLayout;
    AppCompatSpinner loan_Spinner;
    ArrayList<SchoolListClusterWise> schoolListCluster=new ArrayList<>();
    /**
     * schoolName and schoolID are parallel lists filled only by setSchoolList: spinner position i
     * shows schoolName.get(i) and maps to schoolID.get(i).
     */
    ArrayList<String> schoolName=new ArrayList<>();
    ArrayList<String> schoolID=new ArrayList<>();
    TextInputEditText number;
    TextInputEditText address;
    MaterialButton btn_submit;
    LottieAnimationView loader;
    /**
     * Stays null until the spinner reports a selection; valid() rejects a null value, so a submit
     * before the list loads is blocked.
     */
    String fromSchoolID;
    ArrayAdapter schoolAdapter;
    String userData;
    UserData userDetails;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_rice_loan);
        // setNavigationBarColor and setStatusBarColor exist only from API 21, hence the version
        // guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setTitle("Apply Rice Loan");
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        loan_Spinner = findViewById(R.id.loan_Spinner);
        number = findViewById(R.id.number);
        address = findViewById(R.id.address);
        btn_submit = findViewById(R.id.btn_submit);
        loader = findViewById(R.id.loader);
        // Preferences are bound to this activity before the read below; the parsed userDetails is
        // later used by getSchoolList, applyForRiceLoan and valid.
        CustomPreference.with(ApplyRiceLoan.this);
        userData = CustomPreference.getString("userData", "");
        userDetails = new Gson().fromJson(userData, UserData.class);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (valid()){
                    applyForRiceLoan();
                }
            }
        });
        // The request runs in the background, and the spinner stays empty until setSchoolList sets
        // its adapter from the Retrofit callback on the main thread.
        getSchoolList();
        loan_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Valid because the adapter shows schoolName, which is kept in the same order as
                // schoolID.
                fromSchoolID=schoolID.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }


    /**
     * Requests the schools of the user's cluster; only the success branch fills the spinner, and
     * every other path hides the loader and shows a message.
     */
    private void getSchoolList() {
        loader.setVisibility(View.VISIBLE);
        SchoolListReq req=new SchoolListReq("schoolList",userDetails.getUserClusterId());
        AppCommon.apiInterface.getSchoolList(AppCommon.returnHeader(this),req).enqueue(new Callback<SchoolListeRes>() {
            @Override
            public void onResponse(Call<SchoolListeRes> call, Response<SchoolListeRes> response) {
                try {
                    // The body is only read on HTTP 200; the status field then chooses the path:
                    // AppCommon.success fills the list, authTokenExpiry goes to the auth-token
                    // message, and any other status shows the server's error_msg.
                    if (response.code()==200){
                        loader.setVisibility(View.INVISIBLE);
                        SchoolListeRes res=response.body();
                        if (res.getStatus().equalsIgnoreCase(AppCommon.success)){
                            setSchoolList(res.getSchoolListClusterWises());
                        }else {
                            if (res!=null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)){
                                AppCommon.showAuthokenMessage(coordinatorLayout,ApplyRiceLoan.this,res.getError_msg());
                            }else {
                                AppCommon.showValidMessage(coordinatorLayout,ApplyRiceLoan.this,res.getError_msg());
                            }
                        }

                    }else {
                        // HTTP 403 is handled as an authorization problem, with the HTTP reason
                        // phrase as its text.
                        if (response.code()==403){
                            loader.setVisibility(View.INVISIBLE);
                            AppCommon.showAuthokenMessage(coordinatorLayout,ApplyRiceLoan.this,response.message());
                        }else {
                            AppCommon.showValidMessage(coordinatorLayout,ApplyRiceLoan.this,"Unable to process your request. Please try again later!");
                            loader.setVisibility(View.INVISIBLE);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    loader.setVisibility(View.INVISIBLE);
                    AppCommon.showValidMessage(coordinatorLayout,ApplyRiceLoan.this,"Unable to process your request. Please try again later!");
                }
            }

            @Override
            public void onFailure(Call<SchoolListeRes> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                AppCommon.showValidMessage(coordinatorLayout,ApplyRiceLoan.this,"Unable to process your request. Please try again later!");

            }
        });
    }

    /**
     * Puts "PDS" with ID "0" first, then appends each school. For example, schools A (ID 11) and B
     * (ID 12) give names [PDS, A, B] and IDs ["0", "11", "12"], so position 2 selects "12".
     * Entries are appended to whatever the lists already hold.
     */
    private void setSchoolList(ArrayList<SchoolListClusterWise> schoolListClusterWises) {
        schoolName.add("PDS");
        schoolID.add("0");
        for (int i=0;i<schoolListClusterWises.size();i++){
            schoolName.add(schoolListClusterWises.get(i).getVchSchoolName());
            schoolID.add(schoolListClusterWises.get(i).getIntSchoolId());
        }
        schoolAdapter = new ArrayAdapter<String> (this, R.layout.spinner_text_item, schoolName);
        loan_Spinner.setAdapter(schoolAdapter);
    }

    /**
     * Hides the submit button while the request is in flight so it cannot be sent twice; every
     * non-success path shows the button again.
     */
    private void applyForRiceLoan() {
        btn_submit.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        // Argument order: action "addRiceLoan", selected source ID, the user's school ID, trimmed
        // amount, user ID, trimmed remark.
        ApplyRiceLoanReq req=new ApplyRiceLoanReq("addRiceLoan",fromSchoolID,userDetails.getUserSchoolId(),number.getText().toString().trim(),userDetails.getUserId(),address.getText().toString().trim());
        Log.d("TAG", "applyForRiceLoan: "+new Gson().toJson(req));
        AppCommon.apiInterface.addRiceLoan(AppCommon.returnHeader(this),req).enqueue(new Callback<AddCookRes>() {
            @Override
            public void onResponse(Call<AddCookRes> call, Response<AddCookRes> response) {
                try {
                    if (response.code()==200){
                        loader.setVisibility(View.INVISIBLE);
                        AddCookRes res=response.body();
                        // On success the toast shows the server's error_msg field as its text, and
                        // finish() closes the screen without restoring the button.
                        if (res.getStatus().equalsIgnoreCase(AppCommon.success)){
                            Toast.makeText(ApplyRiceLoan.this, res.getError_msg(), Toast.LENGTH_SHORT).show();
                            finish();
                        }else {
                            if (res!=null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)){
                                btn_submit.setVisibility(View.VISIBLE);
                                AppCommon.showAuthokenMessage(coordinatorLayout,ApplyRiceLoan.this,res.getError_msg());
                            }else {
                                btn_submit.setVisibility(View.VISIBLE);
                                AppCommon.showValidMessage(coordinatorLayout,ApplyRiceLoan.this,res.getError_msg());
                            }
                        }

                    }else {
                        // A 403 restores the button and loader like the other failure paths but
                        // shows the auth-token message.
                        if (response.code()==403){
                            btn_submit.setVisibility(View.VISIBLE);
                            loader.setVisibility(View.INVISIBLE);
                            AppCommon.showAuthokenMessage(coordinatorLayout,ApplyRiceLoan.this,response.message());
                        }else {
                            AppCommon.showValidMessage(coordinatorLayout,ApplyRiceLoan.this,"Unable to process your request. Please try again later!");
                            loader.setVisibility(View.INVISIBLE);
                            btn_submit.setVisibility(View.VISIBLE);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    btn_submit.setVisibility(View.VISIBLE);
                    loader.setVisibility(View.INVISIBLE);
                    AppCommon.showValidMessage(coordinatorLayout,ApplyRiceLoan.this,"Unable to process your request. Please try again later!");
                }
            }

            @Override
            public void onFailure(Call<AddCookRes> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                btn_submit.setVisibility(View.VISIBLE);
                AppCommon.showValidMessage(coordinatorLayout,ApplyRiceLoan.this,"Unable to process your request. Please try again later!");
            }
        });
    }

    /**
     * Checks in a fixed order (amount, remark, source), and the first failure shows a toast and
     * returns false. Example: amount "500", remark "urgent" and source "0" pass unless the user's
     * UDISE value is also "0".
     */
    private boolean valid() {
        if (number.getText().toString().trim().equalsIgnoreCase("")){
            Toast.makeText(this, "Enter Amount", Toast.LENGTH_SHORT).show();
            return false;
        }else if (address.getText().toString().trim().equalsIgnoreCase("")){
            Toast.makeText(this, "Enter Remark", Toast.LENGTH_SHORT).show();
            return false;
        }else if (fromSchoolID == null || fromSchoolID.equals(userDetails.getSchoolUDISE())){
            Toast.makeText(this, "Select different school", Toast.LENGTH_SHORT).show();
            return false;
        }else {
            return true;
        }
    }
}
