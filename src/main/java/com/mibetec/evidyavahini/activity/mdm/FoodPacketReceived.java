/*
 * Collects how many food packets a school received and on what date, and posts both to the server.
 * onCreate sets up the toolbar, looks up the views, restores the logged-in user from the JSON
 * stored under "userData", and attaches the click handlers. Tapping the date label opens a picker
 * that writes a zero-padded day-month-year string. Tapping submit runs checkValiadation and, only
 * if it passes, sendDataToServer, which hides the button behind a loader until the asynchronous
 * reply arrives. A success reply closes the screen; a rejected or non-200 reply, or a network
 * failure, shows a message and brings the button back.
 */
package com.mibetec.evidyavahini.activity.mdm;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.request.MDM.FoodPacketRcvdReq;
import com.mibetec.evidyavahini.response.MDM.FoodPacketRcvdRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FoodPacketReceived extends AppCompatActivity {

    /**
     * Parsed from stored preferences in onCreate; its school id is the only field read, when the
     * request is built.
     */
    UserData userDetails;
    String userData;
    AppCompatEditText EtFoodPktRcvd;
    Toolbar toolbar;
    AppCompatButton BtnSubmit;
    AppCompatTextView tvDate;
    LottieAnimationView loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_packet_received);
        toolbar = findViewById(R.id.toolbar);
        // setNavigationBarColor and setStatusBarColor exist only from API 21 (Lollipop), so older
        // devices keep the theme colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, which is why the action bar obtained
        // here can be used directly.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        getSupportActionBar().setTitle("Food packets received");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This has to run before the listeners below are attached, because BtnSubmit and tvDate
        // stay null until initializeViews assigns them.
        initializeViews();
        CustomPreference.with(this);
        userData = CustomPreference.getString("userData","");
        // If "userData" was never stored, the default "" is parsed, and Gson then gives null for
        // userDetails.
        userDetails = new Gson().fromJson(userData,UserData.class);

        BtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent only when both checks pass; otherwise checkValiadation has
                // already shown a toast.
                if (checkValiadation()){
                    sendDataToServer();
                }
            }
        });
        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDate();
            }
        });
    }

    /**
     * Checks run in order and the first failure toasts and returns false: the count must be
     * non-blank after trimming, and the date label must no longer read "Select Date" (compared
     * case-insensitively), which is how an unpicked date is detected.
     */
    private boolean checkValiadation() {
        if (EtFoodPktRcvd.getText().toString().trim().equalsIgnoreCase("")){
            Toast.makeText(this,"Enter Food Packet received", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (tvDate.getText().toString().trim().equalsIgnoreCase("Select Date")){
            Toast.makeText(this,"Select Date", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void initializeViews() {
        BtnSubmit = findViewById(R.id.btn_submit);
        loader = findViewById(R.id.loader);
        EtFoodPktRcvd = findViewById(R.id.textview_cooking_fund);
        tvDate = findViewById(R.id.appt_date_editTxt);
    }

    /**
     * The picker opens on today's date, and setMaxDate below stops any future day from being
     * chosen.
     */
    private void getDate() {
        int year, month, day;
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DATE);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Unpadded text is set first and then always replaced by one of the four branches
                // below.
                tvDate.setText(day + "-" + (month + 1) + "-" + year);
                // DatePicker months are zero-based, hence month + 1. Day and month below 10 each
                // get a leading "0": day 5 with month index 2 gives "05-03-" followed by the year,
                // and day 12 with month index 10 gives "12-11-" followed by the year.
                if (day <= 9) {
                    if (month + 1 <= 9) {
                        tvDate.setText("0" + day + "-" + 0 + (month + 1) + "-" + year);
                    }else {
                        tvDate.setText("0" + day + "-" + (month + 1) + "-" + year);
                    }
                } else {
                    if (month + 1 <= 9) {
                        tvDate.setText(day + "-" + 0 + (month + 1) + "-" + year);

                    } else {
                        tvDate.setText(day + "-" + (month + 1) + "-" + year);
                    }
                }
            }
        }, year, month, day);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        // With this setting a tap outside the dialog does not dismiss it; only the dialog's own
        // buttons do.
        datePickerDialog.setCanceledOnTouchOutside(false);
        datePickerDialog.show();
    }

    /**
     * The button is hidden while the call is pending, so a second tap cannot send a duplicate. The
     * request carries an action name, the school id, the trimmed count text and the date exactly
     * as the label shows it.
     */
    private void sendDataToServer() {
        BtnSubmit.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        FoodPacketRcvdReq req = new FoodPacketRcvdReq("mdmFoodPacketReceived",
                userDetails.getUserSchoolId(),
                EtFoodPktRcvd.getText().toString().trim(),
                tvDate.getText().toString().trim());
        Log.d("devtag", "sendDataToServer: "+new Gson().toJson(req));
        // enqueue runs the call asynchronously, and Retrofit on Android delivers both callbacks on
        // the main thread, which is why they can touch views directly.
        Call<FoodPacketRcvdRes> call = AppCommon.apiInterface.mdmFoodPacketReceived(AppCommon.returnHeader(FoodPacketReceived.this), req);
        call.enqueue(new Callback<FoodPacketRcvdRes>() {
            @Override
            public void onResponse(Call<FoodPacketRcvdRes> call, Response<FoodPacketRcvdRes> response) {
                try {
                    // The body is read only for HTTP 200. Its status is compared
                    // case-insensitively with AppCommon.success, and its error_msg is shown as the
                    // toast in both outcomes.
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);
                        FoodPacketRcvdRes res = response.body();
                        if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            Toast.makeText(FoodPacketReceived.this, res.getError_msg(), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(FoodPacketReceived.this, res.getError_msg(), Toast.LENGTH_SHORT).show();
                            BtnSubmit.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(FoodPacketReceived.this, response.message(), Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.INVISIBLE);
                        BtnSubmit.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Any exception thrown while handling the reply, such as from a null body,
                    // ends up here; it is logged and the loader is hidden.
                    e.printStackTrace();
                    loader.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<FoodPacketRcvdRes> call, Throwable t) {
                // This is reached when no HTTP reply came back at all, so the button is shown
                // again to allow a retry.
                loader.setVisibility(View.INVISIBLE);
                BtnSubmit.setVisibility(View.VISIBLE);
                Toast.makeText(FoodPacketReceived.this, "Unable to submit, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
