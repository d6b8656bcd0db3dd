/*
 * Records a cook's salary for one month. On start it reads the signed-in user's data from
 * preferences, fetches the school's cooks into a spinner, and offers month and year spinners plus
 * a date picker. Spinner listeners keep the selection in shared fields (cookId, cookApptDt,
 * monthId, yearID), which the date click handler, valid() and addCook() then read. Submitting
 * checks those fields and the entered salary, rejects a date before the cook's appointment date,
 * and posts the salary; success closes the screen.
 */
package com.mibetec.evidyavahini.activity.mdm;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.request.MDM.AddCookSalary;
import com.mibetec.evidyavahini.request.MDM.ViewCookList;
import com.mibetec.evidyavahini.response.MDM.AddCookRes;
import com.mibetec.evidyavahini.response.MDM.CookList;
import com.mibetec.evidyavahini.response.MDM.ViewCookListRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in fields rather than being read back from views: the cook spinner's position
 * indexes three parallel lists, and the month and year spinner positions are stored directly as
 * monthId and yearID.
 */
public class AddCook extends AppCompatActivity {

//Intialize variable

    MaterialButton btn_submit;

    CoordinatorLayout coordinatorLayout;
    LottieAnimationView loader;
    /**
     * Index 0 is the "--Select--" header, so index n is month n, and monthId doubles as the month
     * number sent to the server.
     */
    ArrayList<String> monthList=new ArrayList<>();
    /**
     * Parallel to cookIdList and cookApptDtList, so one spinner position reads a cook's name, id
     * and appointment date.
     */
    ArrayList<String> cookNameList=new ArrayList<>();
    ArrayList<String> cookApptDtList=new ArrayList<>();
    ArrayList<String> cookIdList=new ArrayList<>();
    /**
     * Holds the header, last year and this year; yearID indexes it to get the year text.
     */
    ArrayList<String> yearList=new ArrayList<>();

    AppCompatTextView appt_date_editTxt;

    /**
     * Zero means no cook is chosen; valid() rejects it, and the empty-list placeholder carries
     * zero as well.
     */
    int cookId=0;
    /**
     * Appointment date of the selected cook as delivered by the server; valid() parses it with the
     * dd-MMM-yyyy pattern.
     */
    String cookApptDt="";
    int monthId=0;
    int yearID=0;
    TextInputEditText salary_input;

    AppCompatSpinner month_Spinner,year_Spinner,cook_Spinner;

    AppCompatTextView year;
    Calendar calendar;
    String userData;
    UserData userDetails;
    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_cook);

        // These window colour setters exist only from API level 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(AddCook.this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(AddCook.this, R.color.colorPrimaryDark));
        }
        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setTitle("Add Cook Salary");


        //Initialize elements
        coordinatorLayout=findViewById(R.id.coordinatorLayout);
        loader=findViewById(R.id.loader);
      btn_submit=findViewById(R.id.btn_submit);
        appt_date_editTxt=findViewById(R.id.appt_date_editTxt);
        salary_input=findViewById(R.id.salary_input);
        month_Spinner=findViewById(R.id.month_Spinner);
        year_Spinner=findViewById(R.id.year_Spinner);
        cook_Spinner=findViewById(R.id.cook_Spinner);
        year=findViewById(R.id.year);

        appt_date_editTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order month, year, then future month, because the picker needs
                // both indexes to build its minimum date.
                if(monthId==0){
                    Toast.makeText(AddCook.this, "Select month", Toast.LENGTH_SHORT).show();
                }
                else if(yearID==0){
                    Toast.makeText(AddCook.this, "Select year", Toast.LENGTH_SHORT).show();
                }
                else if(Integer.parseInt(yearList.get(yearID))==Calendar.getInstance().get(Calendar.YEAR) && Calendar.getInstance().get(Calendar.MONTH)<(monthId-1)){
                    Toast.makeText(AddCook.this, "Select another month.", Toast.LENGTH_SHORT).show();
                }
                else {
                    getDate();
                }
            }
        });


        //Get Month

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
        month_Spinner.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_text_item, monthList));


        // The preference store is bound before getString is called. The stored JSON becomes
        // userDetails, which getCookList() and addCook() read for the school and user ids, so this
        // must run before getCookList() is called.
        CustomPreference.with(AddCook.this);
        userData = CustomPreference.getString("userData", "");
        userDetails = new Gson().fromJson(userData, UserData.class);
        // Captured once here and used only as the date the picker starts on.
        calendar= Calendar.getInstance();

        //Get Year
        final Calendar c1 = Calendar.getInstance();
        final Calendar c = Calendar.getInstance();
        // c is moved back one year, so the list offers last year and then this year, at positions
        // 1 and 2.
        c.add(Calendar.YEAR, -1);
        yearList.add("--Select year--");
        yearList.add(String.valueOf(c.get(Calendar.YEAR)));
        yearList.add(String.valueOf(c1.get(Calendar.YEAR)));
        year_Spinner.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_text_item, yearList));

        getCookList();



        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Hit API
                if(valid()) {
                    addCook();
                }
            }
        });


        // Position 0 is the header, or the "No active Cook" placeholder when the list was empty,
        // so only positions above 0 pick a real cook.
        cook_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    cookId=Integer.parseInt(cookIdList.get(position));
                    cookApptDt=cookApptDtList.get(position);
                }
                else {
                    cookId=0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });



        //Spinner Click

        month_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {

                    // The spinner position equals the month number: 1 for January up to 12 for
                    // December.
                    monthId=position;
                    // Any month change resets the date text to the "Select Date" prompt, so a date
                    // picked under another month cannot be submitted; valid() treats that exact
                    // text as no date.
                    appt_date_editTxt.setText("Select Date");

                }
                else {
                    monthId=0;
                    appt_date_editTxt.setText("Select Date");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        year_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {

                    // This equals position here: 1 is last year and 2 is this year.
                    yearID=year_Spinner.getSelectedItemPosition();
                    appt_date_editTxt.setText("Select Date");

                }
                else {
                   yearID=0;
                    appt_date_editTxt.setText("Select Date");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Opens a date picker that starts on today's date and is bounded below by day 1 of the
     * selected month and year and above by now. The picked date is written into appt_date_editTxt.
     */
    private void getDate() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // date picker dialog
        final DatePickerDialog picker = new DatePickerDialog(AddCook.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // The branches below replace this text with a zero-padded year-month-day
                        // string, the form that valid() parses and addCook() sends. Picking the
                        // 5th of March in year Y gives "Y-03-05", and the 12th of November gives
                        // "Y-11-12".
                        appt_date_editTxt.setText(dayOfMonth +"-"+ (monthOfYear + 1)+ "-" + (year));
                        if(dayOfMonth<=9){
                            if((monthOfYear+1)<=9)
                            {
                                appt_date_editTxt.setText(year + "-0" + (monthOfYear + 1) + "-0" + (dayOfMonth ));
                            }
                            else {
                                appt_date_editTxt.setText(year + "-" + (monthOfYear + 1) + "-0" + (dayOfMonth ));
                            }
                        }
                        else {
                            if((monthOfYear+1)<=9)
                            {
                                appt_date_editTxt.setText(year + "-0" + (monthOfYear + 1) + "-" + (dayOfMonth ));
                            }
                            else {
                                appt_date_editTxt.setText(year + "-" + (monthOfYear + 1) + "-" + (dayOfMonth ));
                            }
                        }

                    }
                }, year, month, day);
        // Earliest selectable date is the first day of the chosen month and year
        Calendar minDate = Calendar.getInstance();
        // monthId is 1-based and Calendar months are 0-based, so monthId 3 sets March; the day is
        // then set to 1. With the maximum at now, the picker allows any day from that first day up
        // to today.
        minDate.set(Calendar.MONTH,(monthId-1));
        minDate.set(Calendar.YEAR,Integer.parseInt(yearList.get(yearID)));
        minDate.set(Calendar.DATE, 1);
        picker.getDatePicker().setMinDate(minDate.getTimeInMillis());
        picker.getDatePicker().setMaxDate(System.currentTimeMillis());
        picker.setCanceledOnTouchOutside(false);
        picker.show();
    }

    private void getCookList() {
        loader.setVisibility(View.VISIBLE);
        // Asks for the cook list of the user's school; the third argument is passed as "0".
        ViewCookList viewCookList=new ViewCookList("viewCookList",userDetails.getUserSchoolId(),"0");
        AppCommon.apiInterface.viewCookList(AppCommon.returnHeader(this), viewCookList).enqueue(new Callback<ViewCookListRes>() {
            @Override
            public void onResponse(Call<ViewCookListRes> call, Response<ViewCookListRes> response) {
                try {
                    // Only HTTP 200 reads the body. A null body or status throws inside the try
                    // and lands in the catch, which shows the generic message.
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);
                        ViewCookListRes res = response.body();
                        if (res.getStatus().equalsIgnoreCase(AppCommon.success) ) {
                           // An empty list gives a single "No active Cook" entry with id 0 and no
                           // header, so cookId stays 0 and valid() blocks submission.
                           if(res.getDashboardCounter().size()>0)
                           {
                               setCookName(res.getDashboardCounter());
                           }
                           else {
                               cookNameList.add("No active Cook");
                               cookIdList.add("0");
                               cookApptDtList.add("");
                               cook_Spinner.setAdapter(new ArrayAdapter<String>(AddCook.this, R.layout.spinner_text_item, cookNameList));
                           }
                        } else {
                            // An expired-token status gets the authorization message from
                            // AppCommon; any other status shows the server's error_msg.
                            if (res != null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                                AppCommon.showAuthokenMessage(coordinatorLayout, AddCook.this, res.getError_msg());
                            } else
                                AppCommon.showValidMessage(coordinatorLayout, AddCook.this, res.getError_msg());
                        }
                    } else if (response.code() == 403) {
                        loader.setVisibility(View.INVISIBLE);
                        AppCommon.showAuthokenMessage(coordinatorLayout,AddCook.this,response.message());
                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, AddCook.this, "Unable to process your request. Please try again later!");
                        loader.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppCommon.showValidMessage(coordinatorLayout, AddCook.this, "Unable to process your request. Please try again later!");
                    loader.setVisibility(View.INVISIBLE);
                }
            }
            @Override
            public void onFailure(Call<ViewCookListRes> call, Throwable t) {
                // On a network or conversion failure the loader is hidden, and the cook spinner
                // gets no adapter.
                AppCommon.showValidMessage(coordinatorLayout, AddCook.this, "Unable to process your request. Please try again later!");
                loader.setVisibility(View.INVISIBLE);
            }
        });

    }

    /**
     * Called once per load from getCookList(). It puts a "--Select--" header at position 0 (id
     * "0", empty date), then one entry per cook, so spinner position i+1 maps to cooks[i] in the
     * name, id and date lists.
     */
    private void setCookName(ArrayList<CookList> cooks) {
        cookNameList.clear();
        cookApptDtList.clear();
        cookNameList.add("--Select--");
        cookIdList.add("0");
        cookApptDtList.add("");
        for(int i=0;i<cooks.size();i++){
            cookNameList.add(cooks.get(i).getVchCookName());
            cookIdList.add(String.valueOf(cooks.get(i).getIntCookProfileId()));
            cookApptDtList.add(String.valueOf(cooks.get(i).getDtAppointmentDate()));
        }
        cook_Spinner.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_text_item, cookNameList));
    }

    /**
     * Hides the submit button while the request runs so it cannot be sent twice. Each failure path
     * shows the button again, and success finishes the activity.
     */
    private void addCook() {
        loader.setVisibility(View.VISIBLE);
        btn_submit.setVisibility(View.GONE);
        // The request fields are, in order: the cook id, the year text from yearList, the month
        // number as text, the picked date as yyyy-MM-dd text, the user id, and the salary exactly
        // as typed.
        AddCookSalary addCookSalary=new AddCookSalary("addCookSalary",String.valueOf(cookId),yearList.get(yearID),String.valueOf(monthId),appt_date_editTxt.getText().toString().trim(),userDetails.getUserId(),salary_input.getText().toString());
        AppCommon.apiInterface.addCookSalary(AppCommon.returnHeader(this), addCookSalary).enqueue(new Callback<AddCookRes>() {
            @Override
            public void onResponse(Call<AddCookRes> call, Response<AddCookRes> response) {
                try {
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);
                        AddCookRes res = response.body();
                        // On success the server's message is shown and the screen closes at once.
                        if (res.getStatus().equalsIgnoreCase(AppCommon.success) ) {
                            AppCommon.showValidMessage(coordinatorLayout, AddCook.this, res.getError_msg());
                            finish();
                        } else {
                            if (res != null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                                AppCommon.showAuthokenMessage(coordinatorLayout, AddCook.this, res.getError_msg());
                                btn_submit.setVisibility(View.VISIBLE);
                            } else {
                                AppCommon.showValidMessage(coordinatorLayout, AddCook.this, res.getError_msg());
                                btn_submit.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (response.code() == 403) {
                        loader.setVisibility(View.INVISIBLE);
                        btn_submit.setVisibility(View.VISIBLE);
                        AppCommon.showAuthokenMessage(coordinatorLayout, AddCook.this, response.message());
                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, AddCook.this, "Unable to process your request. Please try again later!");
                        loader.setVisibility(View.INVISIBLE);
                        btn_submit.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppCommon.showValidMessage(coordinatorLayout, AddCook.this, "Unable to process your request. Please try again later!");
                    loader.setVisibility(View.INVISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<AddCookRes> call, Throwable t) {
                AppCommon.showValidMessage(coordinatorLayout, AddCook.this, "Unable to process your request. Please try again later!");
                loader.setVisibility(View.INVISIBLE);
                btn_submit.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Returns false at the first failing check, each with its own toast, in this order: cook,
     * year, month, salary, date chosen, then the date against the cook's appointment date.
     */
    private boolean valid(){
        if(cookId==0){
            Toast.makeText(this, "Select Cook name", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if(yearID==0){
            Toast.makeText(this, "Select year", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if(monthId==0){
            Toast.makeText(this, "Select month", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if(salary_input.getText().toString().equalsIgnoreCase("")){
            Toast.makeText(this, "Enter cook's salary", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if(appt_date_editTxt.getText().toString().equalsIgnoreCase("Select Date")){
            Toast.makeText(this, "Select Date", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if(!appt_date_editTxt.getText().toString().equalsIgnoreCase("Select Date")){
            // The picked date uses the year-month-day form written by getDate(), while the
            // appointment date uses day, English short month name and year.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat formatter1 = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            Date selectedDate = null;
            Date joiningDate = null;
            try {
                // Parsing, formatting and parsing again through yyyy-MM-dd leaves both values at
                // midnight of their day. An appointment on the same day as the picked date
                // therefore compares equal and passes.
                selectedDate = formatter.parse(formatter.format(formatter.parse(appt_date_editTxt.getText().toString())));
                joiningDate=formatter.parse(formatter.format(formatter1.parse(cookApptDt)));
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
           // Only an appointment date strictly after the picked date blocks submission.
           if(joiningDate!=null && selectedDate!=null && joiningDate.after(selectedDate)){
                Toast.makeText(this, "Date should not before joining date.", Toast.LENGTH_SHORT).show();
               return false;
           }
        }

        return true;
    }


}
