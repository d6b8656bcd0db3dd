/*
 * Collects a cook's personal, social-category, Aadhaar and bank details and submits them through
 * addCookProfile. When the screen is started with a nonzero "cookId" extra, it first loads that
 * cook's record through readCookDetails and fills the form for editing. onCreate binds the views
 * and reads the signed-in user's JSON into userDetails. It also attaches listeners that keep
 * genderID and casteID in step with the radio group and the spinner. Two date-picker helpers write
 * "dd-MMM-yyyy" text, which valid() parses back to check ages before addCookDetails sends the
 * form. Retrofit callbacks then toggle the loader and submit button and either close the screen or
 * show a message.
 */
package com.mibetec.evidyavahini.activity.mdm;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.request.MDM.AddCookProfile;
import com.mibetec.evidyavahini.request.MDM.GetCookProfile;
import com.mibetec.evidyavahini.response.MDM.AddCookRes;
import com.mibetec.evidyavahini.response.MDM.CookList;
import com.mibetec.evidyavahini.response.MDM.ViewCookListRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialStyledDatePickerDialog;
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

public class AddCookActivity extends AppCompatActivity {


    Toolbar toolbar;
    CoordinatorLayout coordinatorLayout;
    String userData;
    UserData userDetails;
    RadioButton male, female, transgender;
    /**
     * Holds the gender code sent with the form; it starts at "1", the code for male. The radio
     * listener overwrites it with "1", "2" or "3", the same codes setprofileData maps back to the
     * three buttons.
     */
    String genderID = "1";
    AppCompatSpinner caste_Spinner;
    MaterialButton btn_submit;
    LottieAnimationView loader;
    RadioGroup radioGrpGender;
    TextInputEditText name, contact, fatherName, motherName, remarkedit, aadharId, ifsc, accountname, bankname;
    AppCompatTextView dob_date_editTxt, appt_date_editTxt;
    AppCompatImageView calender1, calender2;

    /**
     * The order of entries matters, because a spinner position is sent as the social-category
     * code: 0 is the "--Select--" placeholder and 1 to 6 are the real categories.
     */
    ArrayList<String> casteList = new ArrayList<>();
    /**
     * Holds the selected spinner position as text; valid() rejects "0", the placeholder.
     */
    String casteID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cook_details);
        toolbar = findViewById(R.id.toolbar);
        // Window bar colours are only set on API 21 and above, where these Window methods exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        toolbar.setContentInsetStartWithNavigation(0);
        getSupportActionBar().setTitle("Add Cook");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        male = findViewById(R.id.male);
        female = findViewById(R.id.female);
        aadharId = findViewById(R.id.aadharId);
        transgender = findViewById(R.id.transgender);
        name = findViewById(R.id.name);
        ifsc = findViewById(R.id.ifsc);
        // Letters typed into the IFSC field are upper-cased as they are entered.
        ifsc.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        contact = findViewById(R.id.contact);
        fatherName = findViewById(R.id.fatherName);
        motherName = findViewById(R.id.motherName);
        dob_date_editTxt = findViewById(R.id.dob_date_editTxt);
        calender1 = findViewById(R.id.calender1);
        appt_date_editTxt = findViewById(R.id.appt_date_editTxt);
        calender2 = findViewById(R.id.calender2);
        caste_Spinner = findViewById(R.id.caste_Spinner);
        remarkedit = findViewById(R.id.remarkedit);
        btn_submit = findViewById(R.id.btn_submit);
        loader = findViewById(R.id.loader);
        radioGrpGender = findViewById(R.id.radioGrpGender);
        bankname = findViewById(R.id.bankname);
        accountname = findViewById(R.id.accountname);

        // The preference helper is initialised with this context before the stored user JSON is
        // read; that JSON supplies the school id and user id sent with each submit.
        CustomPreference.with(this);
        userData = CustomPreference.getString("userData", "");
        userDetails = new Gson().fromJson(userData, UserData.class);

        // The list is cleared first so it holds exactly these seven entries, keeping each position
        // equal to its category code.
        casteList.clear();
        casteList.add("--Select--");
        casteList.add("General");
        casteList.add("SC");
        casteList.add("ST");
        casteList.add("OBC");
        casteList.add("ORC (Other reservation category)");
        casteList.add("Others");

        caste_Spinner.setAdapter(new ArrayAdapter<>(
                this, R.layout.spinner_text_item, casteList));
        // The spinner starts on the placeholder at position 0, which valid() treats as no category
        // chosen.
        caste_Spinner.setSelection(0);
        caste_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                casteID = String.valueOf(position);
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        radioGrpGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The checked id i is not used; the buttons themselves are tested, so any state
                // other than male or female, transgender included, gives "3".
                if (male.isChecked())
                    genderID = "1";
                else if (female.isChecked())
                    genderID = "2";
                else {
                    genderID = "3";
                }
            }
        });

        // The birth-date picker is capped at eighteen years before today, while calender2 opens a
        // picker capped at today for the appointment date.
        calender1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDate(dob_date_editTxt);
            }
        });
        calender2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDate1(appt_date_editTxt);
            }
        });

        // A nonzero "cookId" extra puts the screen in edit mode: the record is fetched here, and
        // addCookDetails later sends the same id. A missing extra or 0 leaves an empty form for a
        // new cook.
        if (getIntent().getIntExtra("cookId", 0) != 0) {
            getProfileData(getIntent().getIntExtra("cookId", 0));
        }

        // Nothing is sent unless valid() passes; valid() shows a toast for the first check that
        // fails.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (valid()) {
                    addCookDetails();
                }
            }
        });
    }

    /**
     * The loader stays visible until one of the callback paths hides it. A 200 reply with a
     * success status fills the form. An auth-expiry status or HTTP 403 shows the token message,
     * and anything else shows a message. An exception while handling the reply, such as a null
     * body, falls into the catch block and shows the generic message.
     */
    private void getProfileData(int cookId) {
        loader.setVisibility(View.VISIBLE);
        GetCookProfile request = new GetCookProfile("readCookDetails", String.valueOf(cookId));
        Call<ViewCookListRes> call = AppCommon.apiInterface.readCookDetails(AppCommon.returnHeader(this), request);
        call.enqueue(new Callback<ViewCookListRes>() {
            @Override
            public void onResponse(Call<ViewCookListRes> call, Response<ViewCookListRes> response) {
                try {
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);
                        ViewCookListRes res = response.body();
                        // Status strings are compared case-insensitively against the AppCommon
                        // constants.
                        if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            setprofileData(res.getDashboardCounter());
                        } else if (res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            AppCommon.showAuthokenMessage(coordinatorLayout, AddCookActivity.this, res.getError_msg());
                        } else {
                            AppCommon.showValidMessage(coordinatorLayout, AddCookActivity.this, res.getError_msg());
                        }
                    } else if (response.code() == 403) {
                        loader.setVisibility(View.INVISIBLE);
                        AppCommon.showAuthokenMessage(coordinatorLayout, AddCookActivity.this, response.message());
                    } else {
                        loader.setVisibility(View.INVISIBLE);
                        AppCommon.showValidMessage(coordinatorLayout, AddCookActivity.this, "Unable to process your request. Please try again later!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppCommon.showValidMessage(coordinatorLayout, AddCookActivity.this, "Unable to process your request. Please try again later!");
                    loader.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ViewCookListRes> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                AppCommon.showValidMessage(coordinatorLayout, AddCookActivity.this, "Unable to process your request. Please try again later!");
            }
        });
    }

    /**
     * Only the first record in the list is used. Date fields receive the server's text unchanged,
     * so valid() can only compute an age if that text matches "dd-MMM-yyyy"; otherwise age stays
     * empty and the date of birth is reported as invalid.
     */
    private void setprofileData(ArrayList<CookList> cookDetails) {
        name.setText(cookDetails.get(0).getVchCookName());
        contact.setText(cookDetails.get(0).getVchMobile());
        fatherName.setText(cookDetails.get(0).getVchFatherName());
        motherName.setText(cookDetails.get(0).getVchMotherName());
        dob_date_editTxt.setText(cookDetails.get(0).getDtDOB());
        appt_date_editTxt.setText(cookDetails.get(0).getDtAppointmentDate());
        remarkedit.setText(cookDetails.get(0).getVchAddress());
        bankname.setText(cookDetails.get(0).getVchBankName());
        ifsc.setText(cookDetails.get(0).getVchIfscCode());
        accountname.setText(cookDetails.get(0).getVchAccountNumber());
        aadharId.setText(cookDetails.get(0).getVchAadhaarNo());
        // The server's category code is used directly as the spinner index, the reverse of how
        // casteID is derived from the position.
        caste_Spinner.setSelection(cookDetails.get(0).getIntSocialCategory());
        // Checking a button fires the group listener, which updates genderID, so a reloaded record
        // submits its stored gender. A code outside 1 to 3 checks nothing and leaves genderID at
        // its default.
        if (cookDetails.get(0).getIntGender() == 1) {
            male.setChecked(true);
        } else if (cookDetails.get(0).getIntGender() == 2) {
            female.setChecked(true);
        } else if (cookDetails.get(0).getIntGender() == 3) {
            transgender.setChecked(true);
        }
        // Only the labels change here; updates still go through addCookProfile, with the cook id
        // from the intent telling the server which record to change.
        btn_submit.setText("Update Cook");
        getSupportActionBar().setTitle("Edit Cook");
    }

    /**
     * The button is hidden while the request runs so it cannot be pressed again. Every failure
     * path shows it again, while success closes the screen instead.
     */
    private void addCookDetails() {
        btn_submit.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);

        // The arguments are positional and follow the AddCookProfile constructor's order. The cook
        // id is sent as "0" when adding a new cook.
        AddCookProfile request = new AddCookProfile("addCookProfile", userDetails.getUserSchoolId(),
                name.getText().toString().trim(), genderID, contact.getText().toString().trim(),
                fatherName.getText().toString().trim(), motherName.getText().toString().trim(),
                dob_date_editTxt.getText().toString().trim(), appt_date_editTxt.getText().toString().trim(),
                casteID, remarkedit.getText().toString().trim(), userDetails.getUserId(),
                String.valueOf(getIntent().getIntExtra("cookId", 0)), bankname.getText().toString().trim(),
                accountname.getText().toString().trim(), aadharId.getText().toString(),
                ifsc.getText().toString());
        Call<AddCookRes> call = AppCommon.apiInterface.addCookProfile(AppCommon.returnHeader(this), request);
        call.enqueue(new Callback<AddCookRes>() {
            @Override
            public void onResponse(Call<AddCookRes> call, Response<AddCookRes> response) {
                try {
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);
                        AddCookRes res = response.body();
                        // On success the server's message text is shown as a toast, then finish()
                        // returns to the previous screen.
                        if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            Toast.makeText(AddCookActivity.this, res.getError_msg(), Toast.LENGTH_SHORT).show();
                            finish();
                        } else if (res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            btn_submit.setVisibility(View.VISIBLE);
                            AppCommon.showAuthokenMessage(coordinatorLayout, AddCookActivity.this, res.getError_msg());
                        } else {
                            btn_submit.setVisibility(View.VISIBLE);
                            AppCommon.showValidMessage(coordinatorLayout, AddCookActivity.this, res.getError_msg());
                        }
                    } else if (response.code() == 403) {
                        btn_submit.setVisibility(View.VISIBLE);
                        loader.setVisibility(View.INVISIBLE);
                        AppCommon.showAuthokenMessage(coordinatorLayout, AddCookActivity.this, response.message());
                    } else {
                        loader.setVisibility(View.INVISIBLE);
                        btn_submit.setVisibility(View.VISIBLE);
                        AppCommon.showValidMessage(coordinatorLayout, AddCookActivity.this, "Unable to process your request. Please try again later!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppCommon.showValidMessage(coordinatorLayout, AddCookActivity.this, "Unable to process your request. Please try again later!");
                    loader.setVisibility(View.INVISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<AddCookRes> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                btn_submit.setVisibility(View.VISIBLE);
                AppCommon.showValidMessage(coordinatorLayout, AddCookActivity.this, "Unable to process your request. Please try again later!");
            }
        });
    }

    /**
     * Both dates are parsed first to compute the age and the difference in years, then the checks
     * run in a fixed order, returning false at the first failure. For example, born 15-Aug-2000
     * and appointed 01-Jan-2018 gives diffYear = 2018 - 2000 = 18, which passes. Because only
     * years are compared, an appointment in 2018 passes even before the August birthday.
     */
    private boolean valid() {
        int diffYear = 0;
        String age = "";
        // Calendar months are zero-based, so the parsed month is reduced by one
        if (getIntent().getIntExtra("cookId", 0) != 0) {
            try {
                String inputPattern = "dd-MMM-yyyy";
                String outputPattern = "yyyy-MM-dd";
                SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.US);
                SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
                Date date = inputFormat.parse(dob_date_editTxt.getText().toString().trim());
                // Reformatting to "yyyy-MM-dd" lets the parts be read with split("-"):
                // "15-Aug-2000" becomes "2000-08-15", giving year 2000, month 8 - 1 = 7 and day
                // 15.
                String output = outputFormat.format(date);
                age = calculateAge(Integer.parseInt(output.split("-")[0]), Integer.parseInt(output.split("-")[1]) - 1, Integer.parseInt(output.split("-")[2]));

                Date apptDate = inputFormat.parse(appt_date_editTxt.getText().toString().trim());
                String outputAppt = outputFormat.format(apptDate);
                diffYear = Integer.parseInt(outputAppt.split("-")[0]) - Integer.parseInt(output.split("-")[0]);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // This branch computes the same values but parses both dates before formatting, so a
            // bad appointment date also leaves age empty.
            try {
                String inputPattern = "dd-MMM-yyyy";
                String outputPattern = "yyyy-MM-dd";
                SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.US);
                SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
                Date date = inputFormat.parse(dob_date_editTxt.getText().toString().trim());
                Date apptDate = inputFormat.parse(appt_date_editTxt.getText().toString().trim());
                String outputDob = outputFormat.format(date);
                String outputAppt = outputFormat.format(apptDate);
                age = calculateAge(Integer.parseInt(outputDob.split("-")[0]), Integer.parseInt(outputDob.split("-")[1]) - 1, Integer.parseInt(outputDob.split("-")[2]));
                diffYear = Integer.parseInt(outputAppt.split("-")[0]) - Integer.parseInt(outputDob.split("-")[0]);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (name.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(this, "Enter name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (contact.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(this, "Enter contact number", Toast.LENGTH_SHORT).show();
            return false;
        } else if (contact.getText().toString().trim().length() < 10) {
            Toast.makeText(this, "Enter valid contact number", Toast.LENGTH_SHORT).show();
            return false;
        } else if (contact.getText().toString().trim().startsWith("0") || contact.getText().toString().trim().startsWith("1") || contact.getText().toString().trim().startsWith("2") || contact.getText().toString().trim().startsWith("3") || contact.getText().toString().trim().startsWith("4") || contact.getText().toString().trim().startsWith("5")) {
            Toast.makeText(this, "Contact number is not valid", Toast.LENGTH_SHORT).show();
            return false;
        } else if (fatherName.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(this, "Enter father name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (motherName.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(this, "Enter mother name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (dob_date_editTxt.getText().toString().trim().equalsIgnoreCase("Select Date")) {
            Toast.makeText(this, "Select date of birth", Toast.LENGTH_SHORT).show();
            return false;
        } else if (appt_date_editTxt.getText().toString().trim().equalsIgnoreCase("Select Date")) {
            Toast.makeText(this, "Select appointment date", Toast.LENGTH_SHORT).show();
            return false;
        } else if (age.isEmpty()) {
            Toast.makeText(this, "Select valid date of birth", Toast.LENGTH_SHORT).show();
            return false;
        } else if (Integer.parseInt(age) < 18) {
            Toast.makeText(this, "Age should be minimum 18 ", Toast.LENGTH_SHORT).show();
            return false;
        } else if (diffYear < 18) {
            Toast.makeText(this, "Age should be minimum 18 ", Toast.LENGTH_SHORT).show();
            return false;
        } else if (casteID.equals("0")) {
            Toast.makeText(this, "Select social catgeory", Toast.LENGTH_SHORT).show();
            return false;
        } else if (aadharId.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(this, "Enter Aadhaar number", Toast.LENGTH_SHORT).show();
            return false;
        } else if (aadharId.getText().toString().trim().length() < 12) {
            Toast.makeText(this, "Enter valid Aadhaar number", Toast.LENGTH_SHORT).show();
            return false;
        } else if (Long.parseLong(aadharId.getText().toString().trim()) == 0) {
            Toast.makeText(this, "Enter valid Aadhaar number", Toast.LENGTH_SHORT).show();
            return false;
        } else if (aadharId.getText().toString().trim().startsWith("0")) {
            Toast.makeText(this, "Enter valid Aadhaar number", Toast.LENGTH_SHORT).show();
            return false;
        } else if (bankname.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(this, "Enter bank name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (accountname.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(this, "Enter account number", Toast.LENGTH_SHORT).show();
            return false;
        } else if (accountname.getText().toString().trim().length() < 9) {
            Toast.makeText(this, "Enter valid account number", Toast.LENGTH_SHORT).show();
            return false;
        } else if (Long.parseLong(accountname.getText().toString().trim()) == 0) {
            Toast.makeText(this, "Enter valid account number", Toast.LENGTH_SHORT).show();
            return false;
        } else if (remarkedit.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(this, "Enter address", Toast.LENGTH_SHORT).show();
            return false;
        }  else if(ifsc.getText().toString().trim().length()>0){
            if(!AppCommon.isValidIFSC(ifsc.getText().toString().trim())){
                Toast.makeText(this, "Please enter valid IFSC code", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
          return true;
    }
    /**
     * The picker opens on the date eighteen years before today, and its maximum is set to that
     * same moment, so no later birth date can be picked. A chosen date is written as, for example,
     * "05-Mar-2004".
     */
    private void getDate(final AppCompatTextView editeText) {
        final Calendar now = Calendar.getInstance();
        now.add(Calendar.YEAR, -18);
        MaterialStyledDatePickerDialog dpd = new MaterialStyledDatePickerDialog(
                this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int month, int day) {
                // Locale.US keeps month abbreviations in English, matching the locale valid()
                // parses with; a device in another language would otherwise produce month names
                // the parser rejects.
                final SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                now.set(Calendar.YEAR, year);
                now.set(Calendar.MONTH, month);
                now.set(Calendar.DAY_OF_MONTH, day);
                editeText.setText(sdf.format(now.getTime()));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dpd.show();
        // The maximum date is read from now, which onDateSet has not changed yet at this point.
        dpd.getDatePicker().setMaxDate(now.getTimeInMillis());
    }

    /**
     * This works the same way as getDate, but adding zero years leaves now at the present moment,
     * so appointment dates are capped at today.
     */
    private void getDate1(final AppCompatTextView editeText) {
        final Calendar now = Calendar.getInstance();
        now.add(Calendar.YEAR, 0);
        MaterialStyledDatePickerDialog dpd = new MaterialStyledDatePickerDialog(
                this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int month, int day) {
                final SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                now.set(Calendar.YEAR, year);
                now.set(Calendar.MONTH, month);
                now.set(Calendar.DAY_OF_MONTH, day);
                editeText.setText(sdf.format(now.getTime()));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dpd.show();
        dpd.getDatePicker().setMaxDate(now.getTimeInMillis());
    }

    /**
     * Whole years from the given date to today. the_month is zero-based. One year is taken off
     * when today's month and day come before the birth date's. For example, born 10 Mar 2000,
     * checked 1 Mar 2024: 2024 - 2000 = 24, 1 Mar is before 10 Mar, so the result is "23".
     */
    public String calculateAge(int the_year, int the_month, int the_day) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        int age = 0;
        // Only year, month and day are replaced; the time of day stays at the moment of the call,
        // which does not affect the field comparisons below.
        dob.set(the_year, the_month, the_day);
        age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // The age is returned as text; valid() reads it back with Integer.parseInt for the
        // minimum-age check.
        Integer ageInt = new Integer(age);
        return ageInt.toString();
    }
}
