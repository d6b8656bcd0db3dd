/*
 * Activity screen that records a quantity of rice received for a school, along with a receipt date
 * picked from a dialog and a remark, and posts them to the server. The saved user JSON is parsed
 * at start-up to supply the user id and school id for the request. Tapping submit runs validation
 * first, and only a passing form is sent as an asynchronous call. While the call is in flight, the
 * button is hidden and a loader is shown; the callback either restores them or closes the screen.
 * On success, the returned dashboard counters are written as JSON to the local MDM repository
 * before the activity finishes.
 */
package com.mibetec.evidyavahini.activity.mdm;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.repositories.MDMRepository;
import com.mibetec.evidyavahini.request.MDM.RiceRecReq;
import com.mibetec.evidyavahini.response.MDM.FundRecieveRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RiceReceived extends AppCompatActivity {
    LottieAnimationView loader;
    TextInputEditText rice, inputDesc;
    AppCompatButton btn_submit;
    AppCompatTextView fundrecieved_date_editTxt;
    /**
     * Raw JSON of the logged-in user, parsed once in onCreate into userDetails, which
     * sendDataToServer later reads for the ids it sends.
     */
    String userData;
    UserData userDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rice_received);

        // Setting the window bar colours needs API 21, so older devices keep their default
        // colours.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The support action bar exists only after setSupportActionBar, so this order is required.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RiceReceived.this.finish();
            }
        });
        getSupportActionBar().setTitle("Rice Received");

        loader=findViewById(R.id.loader);
        rice=findViewById(R.id.rice);
        fundrecieved_date_editTxt=findViewById(R.id.receiving_date_editTxt);
        inputDesc=findViewById(R.id.inputDesc);
        btn_submit=findViewById(R.id.btn_submit);

        CustomPreference.with(this);
        userData = CustomPreference.getString("userData", "");
        userDetails = new Gson().fromJson(userData, UserData.class);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A request is built only when every field check passes.
                if (checkValiadation()){
                    sendDataToServer();
                }
            }
        });

        fundrecieved_date_editTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDate();
            }
        });
    }

    private void sendDataToServer() {
        // Hiding the button stops repeat taps from sending duplicate submissions while this call
        // is pending.
        btn_submit.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        // Date and rice text are sent exactly as displayed and typed, after trimming, together
        // with the parsed user and school ids.
        RiceRecReq req=new RiceRecReq("MdmRiceReceived",fundrecieved_date_editTxt.getText().toString().trim(),"4",rice.getText().toString().trim()
                ,inputDesc.getText().toString().trim(),userDetails.getUserId(),userDetails.getUserSchoolId());
        // The call runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, so they may touch views directly.
        AppCommon.apiInterface.submitRiceRec(AppCommon.returnHeader(this),req).enqueue(new Callback<FundRecieveRes>() {
            @Override
            public void onResponse(Call<FundRecieveRes> call, Response<FundRecieveRes> response) {
                try{
                    // Only HTTP 200 reads the body; any other code shows the HTTP message and
                    // re-enables the button.
                    if (response.code()==200){
                        loader.setVisibility(View.INVISIBLE);
                        FundRecieveRes res=response.body();
                        // The status is compared case-insensitively with AppCommon.success. A
                        // match stores the counters and closes the screen. Any other status shows
                        // the server message and keeps the form open; the loader was already
                        // hidden above.
                        if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            new MDMRepository(getApplication()).update(new Gson().toJson(res.getDashboardCounter()));
                            Toast.makeText(RiceReceived.this, res.getError_msg(), Toast.LENGTH_SHORT).show();
                            RiceReceived.this.finish();
                        }
                        else{
                            Toast.makeText(RiceReceived.this, res.getError_msg(), Toast.LENGTH_SHORT).show();
                            btn_submit.setVisibility(View.VISIBLE);
                        }
                    }else {
                        Toast.makeText(RiceReceived.this, response.message(), Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.INVISIBLE);
                        btn_submit.setVisibility(View.VISIBLE);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                    loader.setVisibility(View.INVISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onFailure(Call<FundRecieveRes> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                btn_submit.setVisibility(View.VISIBLE);
                Toast.makeText(RiceReceived.this, "Unable to submit, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and returns false. For
     * example, a rice value of "0" with a date and remark passes the first three checks and fails
     * only the fourth.
     */
    private boolean checkValiadation() {
        boolean flag=false;
        if (rice.getText().toString().trim().equalsIgnoreCase("")){
            Toast.makeText(this, "Enter rice amount received", Toast.LENGTH_SHORT).show();
        }else if (fundrecieved_date_editTxt.getText().toString().trim().equalsIgnoreCase("Select Date")){
            Toast.makeText(this, "Select Date", Toast.LENGTH_SHORT).show();
        }else if (inputDesc.getText().toString().trim().equalsIgnoreCase("")){
            Toast.makeText(this, "Enter remark", Toast.LENGTH_SHORT).show();
        }else if(rice.getText().toString().trim().equalsIgnoreCase("0")){
            Toast.makeText(this, "Enter valid rice amount received", Toast.LENGTH_SHORT).show();
        }else {
            flag=true;
            return flag;
        }
        return flag;
    }

    /**
     * Opens a picker preset to today; the chosen date is written to the label as dd-MM-yyyy.
     */
    private void getDate() {
        int cday, cmonth, cyear;
        Calendar c = Calendar.getInstance();
        cyear = c.get(Calendar.YEAR);
        cmonth = c.get(Calendar.MONTH);
        cday = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based, so one is added before display.
                        int n = (monthOfYear + 1);
                        fundrecieved_date_editTxt.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                        // Day and month under 10 get a leading zero. For example, day 5 with month
                        // index 2 gives n = 3 and the text "05-03-" followed by the year, which
                        // overwrites the unpadded text set just above.
                        if (dayOfMonth <= 9) {
                            if (n <= 9)
                                fundrecieved_date_editTxt.setText("0" + dayOfMonth + "-0" + n + "-" + year);
                            else
                                fundrecieved_date_editTxt.setText("0" + dayOfMonth + "-" + n + "-" + year);
                        } else {
                            if (n <= 9)
                                fundrecieved_date_editTxt.setText(dayOfMonth + "-0" + n + "-" + year);
                            else
                                fundrecieved_date_editTxt.setText(dayOfMonth + "-" + n + "-" + year);
                        }
                    }
                }, cyear, cmonth, cday);

        // Capping the picker at the current time blocks future receipt dates.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.setCanceledOnTouchOutside(false);
        datePickerDialog.show();
    }


}
