/*
 * Shows one cook's monthly attendance and a salary scaled by attendance. onCreate binds the views,
 * fills the month spinner, reads the stored user, and sets yearID and monthID to the current
 * financial year and month. It then calls searchCookDetails, whose reply fills the cook spinner
 * through setCookName and enables the cook and year spinners. The three spinner listeners write
 * each choice into the shared fields cookId, yearID and monthID. The submit button runs valid()
 * and then searchCookSalaryDetails, which sends those fields and fills the salary card from the
 * first returned record.
 */
package com.mibetec.evidyavahini.activity.mdm;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.adapters.CookSalaryAdapterClass;
import com.mibetec.evidyavahini.request.MDM.CookListRequest;
import com.mibetec.evidyavahini.response.MDM.CookListResponse;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CookSalaryActivity extends AppCompatActivity {
    Toolbar toolbar;
    CookSalaryAdapterClass fragmentAdapter;
    TextInputEditText frm_date, to_date;
    AppCompatSpinner spinner_cook, month_Spinner;
    AppCompatTextView txt_date_heading, txt_name, txt_date, norecord,
            jan, feb, mar, aprl, may, jun, july, aug, sep, oct, nov, dec,
            tvCookName, tvMobileNo, tvPresentDay, tvTotalDay, tvTotalWorkingDay, tvSalary;
    ExtendedFloatingActionButton btn_add;
    MaterialCardView cardView, salaryView;
    LottieAnimationView loader1, loader;
    CoordinatorLayout coordinatorLayout;
    Calendar c;
    /**
     * Kept parallel with cookIdList: index 0 holds the placeholder in both, and setCookName
     * appends each cook's name and id at the same index, so a spinner position picks the matching
     * id.
     */
    ArrayList<String> cookNameList = new ArrayList<>();
    ArrayList<String> cookIdList = new ArrayList<>();
    /**
     * Holds the placeholder, the previous financial year, then the current financial year; the
     * year listener reads the chosen text straight from the spinner.
     */
    ArrayList<String> yearList = new ArrayList<>();
    ArrayList<String> paymentStatus = new ArrayList<>();
    ArrayList<String> monthList = new ArrayList<>();
    /**
     * cookId stays empty until a real cook is picked, which valid() checks. yearID is set to the
     * current financial year in onCreate, so it holds that year until another is picked.
     */
    String cookName, cookId = "", yearID = "", userData;
    AppCompatSpinner spinner_year;
    /**
     * Month number from 1 to 12 once onCreate has run, sent as text in both requests.
     */
    int monthID = 0;
    UserData userDetails;
    MaterialButton btn_submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cook_salary);
        toolbar = findViewById(R.id.toolbar);

        //status bar color change
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        getSupportActionBar().setTitle("Cook Salary");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSalary = findViewById(R.id.tvSalary);
        tvCookName = findViewById(R.id.tvCookName);
        tvMobileNo = findViewById(R.id.tvMobileNo);
        tvPresentDay = findViewById(R.id.tvPresentDay);
        tvTotalDay = findViewById(R.id.tvTotalDay);
        tvTotalWorkingDay = findViewById(R.id.tvTotalWorkingDay);
        salaryView = findViewById(R.id.salaryView);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        spinner_cook = findViewById(R.id.spinner_cook);
        btn_add = findViewById(R.id.btn_add);
        month_Spinner = findViewById(R.id.month_Spinner);
        txt_name = findViewById(R.id.txt_name);
        txt_date = findViewById(R.id.txt_date);
        cardView = findViewById(R.id.cardView);
        loader1 = findViewById(R.id.loader1);
        loader = findViewById(R.id.loader);
        btn_submit = findViewById(R.id.btn_submit);
        txt_date_heading = findViewById(R.id.txt_date_heading);
        spinner_year = findViewById(R.id.spinner_year);
        norecord = findViewById(R.id.norecord);

        jan = findViewById(R.id.jan);
        feb = findViewById(R.id.feb);
        mar = findViewById(R.id.mar);
        aprl = findViewById(R.id.aprl);
        may = findViewById(R.id.may);
        jun = findViewById(R.id.jun);
        july = findViewById(R.id.july);
        aug = findViewById(R.id.aug);
        sep = findViewById(R.id.sep);
        oct = findViewById(R.id.oct);
        nov = findViewById(R.id.nov);
        dec = findViewById(R.id.dec);


        // The salary request is sent only after valid() passes, and each tap sends a new request.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (valid()) {
                    searchCookSalaryDetails();
                }
            }
        });

        monthList.add("--Select--");
        monthList.add("January");
        monthList.add("Februay");
        monthList.add("March");
        monthList.add("April");
        monthList.add("May");
        monthList.add("June");
        monthList.add("July");
        monthList.add("August");
        monthList.add("September");
        monthList.add("October");
        monthList.add("November");
        monthList.add("December");
        month_Spinner.setAdapter(new ArrayAdapter<String>(CookSalaryActivity.this, R.layout.spinner_text_item, monthList));

        CustomPreference.with(this);
        userData = CustomPreference.getString("userData", "");
        userDetails = new Gson().fromJson(userData, UserData.class);

        Calendar calendar = Calendar.getInstance();

        // The placeholder id "0" at index 0 keeps both lists aligned with the spinner positions.
        cookNameList.add("--Select cook--");
        cookIdList.add("0");
        yearID = getCurrentFinancialYear();
        monthID = calendar.get(Calendar.MONTH) + 1;

        // This runs with the current financial year and the current month number (1-12),
        // before any spinner choice is made.
        searchCookDetails();

        yearList.add("--Select year--");
        // Only the previous and current financial years are offered.
        yearList.add(getPreviousFinancialYear());
        yearList.add(getCurrentFinancialYear());

        spinner_year.setAdapter(new ArrayAdapter<String>(CookSalaryActivity.this, R.layout.spinner_text_item, yearList));

        // Both spinners stay disabled until searchCookDetails returns cooks. setSelection(0,
        // false) shows the year placeholder without animation, before the listeners below are
        // attached.
        spinner_cook.setEnabled(false);
        spinner_cook.setSelection(0, false);
        spinner_year.setEnabled(false);
        spinner_year.setSelection(0, false);

        spinner_cook.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the placeholder and is ignored, so picking it again keeps the
                // previously chosen cookId and cookName.
                if (position != 0) {
                    cookId = cookIdList.get(position);
                    cookName = cookNameList.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The placeholder is ignored, so yearID keeps its last value, which at first is
                // the current financial year.
                if (position != 0) {
                    yearID = adapterView.getItemAtPosition(position).toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        month_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position != 0) {
                    // With "--Select--" at position 0, the position equals the calendar month
                    // number: January is 1, December is 12. Until a month is picked, monthID keeps
                    // the current month number set in onCreate.
                    monthID = month_Spinner.getSelectedItemPosition();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    //*************************COOK LIST*****************************//
    private void searchCookDetails() {
        // Both loaders are shown for the cook list request and hidden again on each outcome path.
        loader.setVisibility(View.VISIBLE);
        loader1.setVisibility(View.VISIBLE);
        // This is the same request as the salary lookup, but with an empty final argument in place
        // of cookId; the records it returns become the cook spinner's entries.
        CookListRequest cookListRequest = new CookListRequest("getCookSalaryData", yearID, "" + monthID, userDetails.getUserSchoolId(), "");
        Call<CookListResponse> call = AppCommon.apiInterface.viewCookSalary(AppCommon.returnHeader(CookSalaryActivity.this), cookListRequest);
        call.enqueue(new Callback<CookListResponse>() {
            @Override
            public void onResponse(Call<CookListResponse> call, Response<CookListResponse> response) {
                try {
                    // The HTTP code is checked first and then the status inside the body. A null
                    // body or data list throws inside the try and ends in the catch with the
                    // generic message.
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);
                        loader1.setVisibility(View.INVISIBLE);
                        CookListResponse model = response.body();
                        if (model.getStatus() == 200) {
                            if (model.getData().size() > 0) {
                                // searchCookDetails is called only from onCreate, so setCookName
                                // appends to lists that hold just the placeholder.
                                setCookName(model.getData());
                            } else {
                                // With no cooks, both lists are emptied and only a label is shown.
                                // The cook spinner is disabled and the year spinner stays
                                // disabled, so cookId remains empty and valid() blocks any salary
                                // request.
                                cookNameList.clear();
                                cookIdList.clear();
                                cookNameList.add("No active Cook");
                                spinner_cook.setAdapter(new ArrayAdapter<String>(CookSalaryActivity.this, R.layout.spinner_text_item, cookNameList));
                                spinner_cook.setEnabled(false);
                            }
                        } else {
                            AppCommon.showWarningMessage(CookSalaryActivity.this, "No Data Found");
                            spinner_cook.setEnabled(true);
                        }
                    } else if (response.code() == 403) {
                        loader.setVisibility(View.INVISIBLE);
                        loader1.setVisibility(View.INVISIBLE);
                        spinner_cook.setEnabled(true);
                        AppCommon.showAuthokenMessage(coordinatorLayout, CookSalaryActivity.this, response.message());
                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, CookSalaryActivity.this, "Unable to process your request! Please try again later.");
                        loader.setVisibility(View.INVISIBLE);
                        loader1.setVisibility(View.INVISIBLE);
                        spinner_cook.setEnabled(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppCommon.showValidMessage(coordinatorLayout, CookSalaryActivity.this, "Unable to process your request! Please try again later.");
                    loader.setVisibility(View.INVISIBLE);
                    loader1.setVisibility(View.INVISIBLE);
                    spinner_cook.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<CookListResponse> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                loader1.setVisibility(View.INVISIBLE);
                AppCommon.showValidMessage(coordinatorLayout, CookSalaryActivity.this, "Unable to process your request! Please try again later.");
                spinner_cook.setEnabled(true);
            }
        });
    }

    //*****************************COOK SALARY*****************************//
    private void searchCookSalaryDetails() {
        // The previous result card is hidden first, so figures for an earlier cook or month are
        // not left showing if this request fails or finds nothing.
        salaryView.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        // Sends the chosen financial year, the month number and the chosen cook id as the final
        // argument.
        CookListRequest cookListRequest = new CookListRequest("getCookSalaryData", yearID, "" + monthID, userDetails.getUserSchoolId(), "" + cookId);
        Call<CookListResponse> call = AppCommon.apiInterface.viewCookSalary(AppCommon.returnHeader(CookSalaryActivity.this), cookListRequest);
        call.enqueue(new Callback<CookListResponse>() {
            @Override
            public void onResponse(Call<CookListResponse> call, Response<CookListResponse> response) {
                try {
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);
                        CookListResponse model = response.body();
                        if (model.getStatus() == 200) {
                            // Only the first record is shown, even if several are returned.
                            if (model.getData().size() > 0) {
                                salaryView.setVisibility(View.VISIBLE);
                                tvCookName.setText(model.getData().get(0).getCookName());
                                tvMobileNo.setText(model.getData().get(0).getCookMobile());
                                tvPresentDay.setText("" + model.getData().get(0).getPresentDays());
                                tvTotalDay.setText("" + model.getData().get(0).getTotalDays());
                                tvTotalWorkingDay.setText("" + model.getData().get(0).getWorkingDays());

                                // The salary is scaled by the share of calendar days not counted
                                // as absent, where absent is working days minus present days, so
                                // days that are not working days are still paid.
                                int present = model.getData().get(0).getPresentDays();
                                int totalDay = model.getData().get(0).getTotalDays();

                                int absent = model.getData().get(0).getWorkingDays() - present;

                                // present_percentage is a float, so the division below is not
                                // integer division. For example, 30 total days, 25 working days
                                // and 22 present give absent 3, then (30 - 3) / 30 = 0.9, so a
                                // monthly salary of 5000 becomes 4500.0. A total of 0 days gives
                                // NaN or an infinite value instead of an exception.
                                float present_percentage = totalDay - absent;
                                float full_salary = model.getData().get(0).getMonthlySalary();
                                present_percentage /= totalDay;
                                full_salary *= present_percentage;

                                // The float is shown as Java prints it, with at least one decimal
                                // digit, such as 4500.0.
                                tvSalary.setText("" + full_salary);
                            } else {
                                AppCommon.showWarningMessage(CookSalaryActivity.this, "No Data Found");
                            }
                        } else {
                            AppCommon.showWarningMessage(CookSalaryActivity.this, "No Data Found");
                        }
                    } else if (response.code() == 403) {
                        loader.setVisibility(View.INVISIBLE);
                        AppCommon.showAuthokenMessage(coordinatorLayout, CookSalaryActivity.this, response.message());
                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, CookSalaryActivity.this, "Unable to process your request! Please try again later.");
                        loader.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppCommon.showValidMessage(coordinatorLayout, CookSalaryActivity.this, "Unable to process your request! Please try again later.");
                    loader.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<CookListResponse> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                AppCommon.showValidMessage(coordinatorLayout, CookSalaryActivity.this, "Unable to process your request! Please try again later.");
            }
        });
    }

    //*********************************SET COOK NAME****************************************//
    private void setCookName(ArrayList<CookListResponse.Data> cooName) {
        // Appends after whatever the lists already hold, keeping each name at the same index as
        // its id.
        for (int i = 0; i < cooName.size(); i++) {
            cookNameList.add(cooName.get(i).getCookName());
            cookIdList.add(String.valueOf(cooName.get(i).getCookId()));
        }
        spinner_cook.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_text_item, cookNameList));
        spinner_cook.setEnabled(true);
        // This is the only place the year spinner is enabled, and it is reached only when at least
        // one cook was returned.
        spinner_year.setEnabled(true);
    }

    /**
     * Uses the same April-to-March rule as CookList: February 2025 gives "2024-25" and May 2025
     * gives "2025-26".
     */
    public static String getCurrentFinancialYear() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        return month <= 3 ? (year - 1) + "-" + String.format("%02d", year % 100) : year + "-" + String.format("%02d", (year + 1) % 100);
    }

    /**
     * Returns the financial year before getCurrentFinancialYear: February 2025 gives "2023-24" and
     * May 2025 gives "2024-25".
     */
    public static String getPreviousFinancialYear() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        return month <= 3 ? (year - 2) + "-" + String.format("%02d", (year - 1) % 100) : (year - 1) + "-" + String.format("%02d", year % 100);
    }

    /**
     * Checks the cook first, then the year, and shows a short toast for the first one missing. The
     * month is not checked because after onCreate monthID holds a number from 1 to 12.
     */
    private boolean valid() {
        if (cookId.isEmpty()) {
            Toast.makeText(this, "Select Cook name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (yearID.isEmpty()) {
            Toast.makeText(this, "Select year", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

}
