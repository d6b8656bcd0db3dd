/*
 * Lets a school record, for a chosen financial year and month, whether it has a nutrition garden
 * and, if so, whether its produce was used and whether training was done. The user picks a year,
 * which fills the month spinner; picking a month shows the question card and fetches any saved
 * record for that period. A saved record is shown read-only with submit hidden, and any other
 * outcome calls resetAnswers so the form can be filled in. The radio-group listeners turn each
 * checked button into a string answer code in shared fields, and the submit handler checks these
 * codes before storeNutritionGardenData posts them.
 */
package com.mibetec.evidyavahini.activity.mdm;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.request.MDM.NutritionGardenSaveRequest;
import com.mibetec.evidyavahini.response.MDM.NutritionGardenResponse;
import com.mibetec.evidyavahini.response.MDM.NutritionGardenSaveResponse;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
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

public class SchoolNutrition extends AppCompatActivity {

    /**
     * Anchor view passed to AppCommon for the validation and error messages shown on this screen.
     */
    CoordinatorLayout coordinatorLayout;
    AppCompatSpinner monthSpinner, yearSpinner;
    /**
     * Index 0 is blank so that each month name's index equals its calendar month number, 1 for
     * January through 12 for December.
     */
    String[] monthArray = {"", "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    ArrayList<String> monthList = new ArrayList<>();
    ArrayList<String> yearList = new ArrayList<>();
    int monthId = 0;
    int yearID = 0;
    /**
     * selectedYear holds a financial-year label from the year spinner; selectedMonth holds the
     * month number as a string, "1" to "12". An empty string means nothing is chosen, and submit
     * checks for that.
     */
    String selectedYear = "", selectedMonth = "";
    RadioGroup radioGroup1, radioGroup2, radioGroup3;
    Button submitButton;
    /**
     * Answer codes sent to the server: intGardenPresent is "1" for yes and "2" for no, the other
     * two are "1" or "0", and "" means the question is unanswered.
     */
    String intGardenPresent = "", intProduceUsed = "", intTrainingDone = "";
    LottieAnimationView loader;
    /**
     * Raw user JSON read from preferences and parsed into userDetails before each request, to
     * supply the school id.
     */
    String userData;
    UserData userDetails;
    /**
     * maincv is the question card, shown only after a month is chosen; ll2 holds the two follow-up
     * questions, shown only when a garden is present.
     */
    CardView maincv;
    LinearLayout ll2;
    /**
     * getNutritionGardenData uses these in pairs: q1_yes/q2_no for the garden answer, q3_yes/q4_no
     * for produce use, and q5_yes/q6_no for training.
     */
    RadioButton q1_yes,q2_no,q3_yes,q4_no,q5_yes,q6_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_nutrition);
        // setNavigationBarColor and setStatusBarColor were added in API 21, so they are only
        // called on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);

        radioGroup1 = findViewById(R.id.radioGroup1);
        radioGroup2 = findViewById(R.id.radioGroup2);
        radioGroup3 = findViewById(R.id.radioGroup3);
        submitButton = findViewById(R.id.submitButton);

        q1_yes=findViewById(R.id.q1_yes);
        q3_yes=findViewById(R.id.q3_yes);
        q5_yes=findViewById(R.id.q5_yes);

        q2_no=findViewById(R.id.q2_no);
        q4_no=findViewById(R.id.q4_no);
        q6_no=findViewById(R.id.q6_no);
        maincv=findViewById(R.id.maincv);
        ll2=findViewById(R.id.ll2);
        // Both sections start hidden; the month listener reveals the card and the first question's
        // listener reveals the follow-ups.
        ll2.setVisibility(View.GONE);
        maincv.setVisibility(View.GONE);


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getSupportActionBar().setTitle("School Nutrition Garden");
        monthSpinner = findViewById(R.id.monthSpinner);
        yearSpinner = findViewById(R.id.yearSpinner);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        loader = findViewById(R.id.loader);
        // Position 0 is a placeholder, so the previous financial year sits at position 1 and the
        // current one at position 2.
        yearList.add("--Select year--");
        yearList.add(getPreviousFinancialYear());
        yearList.add(getCurrentFinancialYear());
        yearSpinner.setAdapter(new ArrayAdapter<>(SchoolNutrition.this, R.layout.spinner_text_item, yearList));
        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder, so only a real year fills the month list and
                // shows the month spinner.
                if (i > 0) {
                    selectedYear = adapterView.getItemAtPosition(i).toString();
                    monthSpinner.setVisibility(View.VISIBLE);
                    getMonthsForFinancialYear();

                } else {
                    // INVISIBLE rather than GONE keeps the month spinner's space in the layout
                    // while no year is chosen.
                    monthSpinner.setVisibility(View.INVISIBLE);
                    selectedYear ="";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                selectedYear ="";
                monthSpinner.setVisibility(View.INVISIBLE);

            }
        });
        monthSpinner.setVisibility(View.INVISIBLE);
        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A real month is converted to its number, and then the saved record for this year
                // and month is requested, which also decides whether submit is shown.
                if (i > 0) {
                    try {
                        selectedMonth =  getMonthNumber(adapterView.getItemAtPosition(i).toString());
                        maincv.setVisibility(View.VISIBLE);
                        getNutritionGardenData();
                    } catch (ParseException e) {
                        // The names come from monthArray and are parsed in the US locale, so a
                        // ParseException here would mean the list no longer holds English month
                        // names.
                        throw new RuntimeException(e);
                    }
                } else {
                    maincv.setVisibility(View.GONE);
                    selectedMonth= "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                maincv.setVisibility(View.GONE);
                selectedMonth= "";
            }
        });
        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                try {
                    // The field is cleared before the lookup, so an exception from finding the
                    // button or reading its text leaves the answer blank rather than stale.
                    intGardenPresent = "";
                    RadioButton checkedRadioButton = findViewById(i);
                    String selectedAnswer = checkedRadioButton.getText().toString();
                    // A "Yes" answer shows the follow-up questions; any other checked button
                    // stores "2" and hides them.
                    if (selectedAnswer.equalsIgnoreCase("Yes")) {
                        intGardenPresent = "1";
                        ll2.setVisibility(View.VISIBLE);
                    } else {
                        intGardenPresent = "2";
                        ll2.setVisibility(View.GONE);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                try {
                    // Same pattern as the first group, but "No" here is coded as "0", not "2".
                    intProduceUsed = "";
                    RadioButton checkedRadioButton = findViewById(i);
                    String selectedAnswer = checkedRadioButton.getText().toString();
                    if (selectedAnswer.equalsIgnoreCase("Yes")) {
                        intProduceUsed = "1";
                    } else {
                        intProduceUsed = "0";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        radioGroup3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                try {
                    intTrainingDone = "";
                    RadioButton checkedRadioButton = findViewById(i);
                    String selectedAnswer = checkedRadioButton.getText().toString();
                    if (selectedAnswer.equalsIgnoreCase("Yes")) {
                        intTrainingDone = "1";
                    } else {
                        intTrainingDone = "0";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: year, then month, then answers. A garden answer of "1"
                // needs both follow-up answers, "2" submits at once, and an empty answer stops
                // with the same message.
                if (selectedYear.isEmpty()) {
                    AppCommon.showValidMessage(coordinatorLayout, SchoolNutrition.this, "Please select year");

                } else if (selectedMonth.isEmpty()) {
                    AppCommon.showValidMessage(coordinatorLayout, SchoolNutrition.this, "Please select month");

                } else if (intGardenPresent.equalsIgnoreCase("1")) {
                    if (intGardenPresent.isEmpty()) {

                        AppCommon.showValidMessage(coordinatorLayout, SchoolNutrition.this, "Please answer all the questions");
                    } else if (intProduceUsed.isEmpty()) {

                        AppCommon.showValidMessage(coordinatorLayout, SchoolNutrition.this, "Please answer all the questions");
                    } else if (intTrainingDone.isEmpty()) {
                        AppCommon.showValidMessage(coordinatorLayout, SchoolNutrition.this, "Please answer all the questions");

                    } else {
                        storeNutritionGardenData();
                    }


                } else if (intGardenPresent.equalsIgnoreCase("2")) {
                    // With no garden, the follow-up answers are not checked, because
                    // storeNutritionGardenData sends "0" for both.
                    storeNutritionGardenData();
                }else {
                    AppCommon.showValidMessage(coordinatorLayout, SchoolNutrition.this, "Please answer all the questions");
                }
            }
        });

    }

    /**
     * Returns the full name of the month before the current one, so in January it gives December;
     * no Locale is passed, so the device's default locale decides the language.
     */
    public static String getCurrentMonthName() {

        // Go back to the previous month
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -1);

        // Format the month name using SimpleDateFormat
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM");

        return monthFormat.format(cal.getTime());
    }
    /**
     * Parses a full English month name and returns its 1-based number as a string; Calendar.MONTH
     * is zero-based, hence the +1, so "April" gives "4". A name that does not parse throws
     * ParseException.
     */
    public static String getMonthNumber(String mnth) throws ParseException {
        SimpleDateFormat monthParse = new SimpleDateFormat("MMMM", Locale.US);
        Date d = monthParse.parse(mnth);
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return String.valueOf(c.get(Calendar.MONTH) + 1);
    }

    /**
     * The financial year runs April to March. In January to March of year Y it is labelled with
     * Y-1 and (Y%100) as two digits; from April on it uses Y and ((Y+1)%100). The %02d format
     * keeps a short next year two digits wide, so 5 prints as 05.
     */
    public static String getCurrentFinancialYear() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        String financialYear = "";
        if (month <= 3) {
            --year;
            String shortNext = String.format("%02d", (year + 1) % 100);
            financialYear = year + "-" + shortNext;
        } else {
            String shortNext = String.format("%02d", (year + 1) % 100);
            financialYear = year + "-" + shortNext;
        }
        return financialYear;
    }

    /**
     * Gives the label one year before getCurrentFinancialYear: in January to March of year Y it
     * starts at Y-2, otherwise at Y-1, with the short next year formatted the same way.
     */
    public static String getPreviousFinancialYear() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        String financialYear = "";
        if (month <= 3) {
            year = year - 2;
            String shortNext = String.format("%02d", (year + 1) % 100);
            financialYear = year + "-" + shortNext;
        } else {
            year = year - 1;
            String shortNext = String.format("%02d", (year + 1) % 100);
            financialYear = year + "-" + shortNext;
        }
        return financialYear;
    }


    /**
     * Rebuilds the month list in financial-year order, April to December and then January to
     * March, after a "--Select--" placeholder. The list is cleared first, so choosing a year again
     * does not add the months twice.
     */
    public void getMonthsForFinancialYear() {
        monthList.clear();
        monthList.add("--Select--");
        for (int month = 4; month <= 12; month++) {
            monthList.add(monthArray[month]);
        }
        for (int i = 1; i <= 3; i++) {
            monthList.add(monthArray[i]);
        }
        monthSpinner.setAdapter(new ArrayAdapter<>(SchoolNutrition.this, R.layout.spinner_text_item, monthList));
    }

    //on storeNutritionGardenData api called
    private void storeNutritionGardenData() {
        // Submit is hidden while the request is in flight so it cannot be sent twice; every
        // non-success path below shows it again.
        loader.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.GONE);
        CustomPreference.with(SchoolNutrition.this);
        userData = CustomPreference.getString("userData", "");
        // The school id comes from the user JSON stored in preferences.
        userDetails = new Gson().fromJson(userData, UserData.class);
        NutritionGardenSaveRequest nutritionGardenSaveRequest;
        // When there is no garden, "0" is sent for both follow-ups, whatever those groups still
        // hold.
        if (intGardenPresent.equalsIgnoreCase("1")) {
            nutritionGardenSaveRequest = new NutritionGardenSaveRequest("storeNutritionGardenData", selectedYear, selectedMonth, userDetails.getUserSchoolId(), intGardenPresent, intProduceUsed, intTrainingDone);
        } else {
            nutritionGardenSaveRequest = new NutritionGardenSaveRequest("storeNutritionGardenData", selectedYear, selectedMonth, userDetails.getUserSchoolId(), intGardenPresent, "0", "0");

        }
        AppCommon.apiInterface.storeNutritionGardenData(AppCommon.returnHeader(SchoolNutrition.this), nutritionGardenSaveRequest).enqueue(new Callback<NutritionGardenSaveResponse>() {
            @Override
            public void onResponse(Call<NutritionGardenSaveResponse> call, Response<NutritionGardenSaveResponse> response) {
                try {
                    // The HTTP status is checked first and then the status field inside the body;
                    // both must be 200 for success.
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);
                        NutritionGardenSaveResponse nutritionGardenResponse = response.body();
                        // A null body makes this call throw, which falls to the catch below and
                        // shows the generic message.
                        if (nutritionGardenResponse.getStatus() == 200) {
                            // On success, submit stays hidden and confirming the dialog closes the
                            // activity.
                            AppCommon.showSuccessMessage(SchoolNutrition.this, "Data Updated", nutritionGardenResponse.getMsg()).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {

                                    sweetAlertDialog.dismissWithAnimation();
                                    finish();
                                }
                            });

                        } else if (nutritionGardenResponse != null && nutritionGardenResponse.getStatus() == 403) {
                            // A 403 inside the body is passed to the auth-token message handler,
                            // as is an HTTP 403 further down.
                            AppCommon.showAuthokenMessage(coordinatorLayout, SchoolNutrition.this, nutritionGardenResponse.getMsg());
                            submitButton.setVisibility(View.VISIBLE);
                        } else {

                            AppCommon.showValidMessage(coordinatorLayout, SchoolNutrition.this, nutritionGardenResponse.getMsg());
                            submitButton.setVisibility(View.VISIBLE);

                        }
                    } else if (response.code() == 403) {
                        loader.setVisibility(View.INVISIBLE);
                        submitButton.setVisibility(View.VISIBLE);
                        AppCommon.showAuthokenMessage(coordinatorLayout, SchoolNutrition.this, response.message());
                    } else {
                        // Any other HTTP status gets a generic message, and the loader and submit
                        // button are restored.
                        AppCommon.showValidMessage(coordinatorLayout, SchoolNutrition.this, "Unable to process your request. Please try again later!");
                        loader.setVisibility(View.INVISIBLE);
                        submitButton.setVisibility(View.VISIBLE);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    AppCommon.showValidMessage(coordinatorLayout, SchoolNutrition.this, "Unable to process your request. Please try again later!");
                    loader.setVisibility(View.INVISIBLE);
                    submitButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<NutritionGardenSaveResponse> call, Throwable t) {
                // A network or conversion failure is handled the same way as an unexpected HTTP
                // status.
                AppCommon.showValidMessage(coordinatorLayout, SchoolNutrition.this, "Unable to process your request. Please try again later!");
                loader.setVisibility(View.INVISIBLE);
                submitButton.setVisibility(View.VISIBLE);
            }
        });

    }

    //on getNutritionGardenData api called

    private void getNutritionGardenData() {
        loader.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.GONE);
        CustomPreference.with(SchoolNutrition.this);
        userData = CustomPreference.getString("userData", "");
        userDetails = new Gson().fromJson(userData, UserData.class);
        // The lookup reuses the save request type with the action "getNutritionGardenData",
        // passing "0" as placeholders for the three answers.
        NutritionGardenSaveRequest nutritionGardenSaveRequest = new NutritionGardenSaveRequest("getNutritionGardenData", selectedYear, selectedMonth, userDetails.getUserSchoolId(), "0", "0", "0");
        AppCommon.apiInterface.getNutritionGardenData(AppCommon.returnHeader(SchoolNutrition.this), nutritionGardenSaveRequest).enqueue(new Callback<NutritionGardenResponse>() {
            @Override
            public void onResponse(Call<NutritionGardenResponse> call, Response<NutritionGardenResponse> response) {
                try {
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);
                        NutritionGardenResponse nutritionGardenResponse = response.body();
                        // A 200 status with data means a record already exists for this month. It
                        // is shown read-only: submit is hidden, the matching buttons are checked,
                        // and both buttons of each pair are disabled.
                        if (nutritionGardenResponse.getStatus() == 200 && nutritionGardenResponse.getData() != null) {
                            submitButton.setVisibility(View.INVISIBLE);
                            // Checking buttons here triggers their groups' change listeners, so
                            // the answer fields and the ll2 visibility follow the loaded record as
                            // well as the buttons.
                            if (nutritionGardenResponse.getData().getIntGardenPresent() == 2) {
                                ll2.setVisibility(View.GONE);
                                q2_no.setChecked(true);
                                q1_yes.setEnabled(false);
                                q2_no.setEnabled(false);
                            } else {
                                q1_yes.setChecked(true);
                                q1_yes.setEnabled(false);
                                q2_no.setEnabled(false);
                                ll2.setVisibility(View.VISIBLE);

                                // The follow-up answers are only applied when the garden value is
                                // not 2; any value other than 1 is shown as "No".
                                if (nutritionGardenResponse.getData().getIntProduceUsed() == 1) {
                                    q3_yes.setChecked(true);
                                    q3_yes.setEnabled(false);
                                    q4_no.setEnabled(false);
                                } else {
                                    q4_no.setChecked(true);
                                    q3_yes.setEnabled(false);
                                    q4_no.setEnabled(false);
                                }

                                if (nutritionGardenResponse.getData().getIntTrainingDone() == 1) {
                                    q5_yes.setChecked(true);
                                    q5_yes.setEnabled(false);
                                    q6_no.setEnabled(false);
                                } else {
                                    q6_no.setChecked(true);
                                    q5_yes.setEnabled(false);
                                    q6_no.setEnabled(false);
                                }

                            }

                        } else if (nutritionGardenResponse != null && nutritionGardenResponse.getStatus() == 403) {
                            // A 403 status or any other response without data is treated as "no
                            // record", so the form is reset for a new entry.
                            resetAnswers();
                        } else {
                            resetAnswers();

                        }
                    } else if (response.code() == 403) {
                        loader.setVisibility(View.INVISIBLE);
                        resetAnswers();
                    } else {
                        loader.setVisibility(View.INVISIBLE);
                        resetAnswers();


                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    loader.setVisibility(View.INVISIBLE);
                    resetAnswers();
                }
            }

            @Override
            public void onFailure(Call<NutritionGardenResponse> call, Throwable t) {
                AppCommon.showValidMessage(coordinatorLayout, SchoolNutrition.this, "Unable to process your request. Please try again later!");
                loader.setVisibility(View.INVISIBLE);
                resetAnswers();

            }
        });

    }

    /**
     * Shows submit and clears and re-enables the questions for a fresh entry; clearCheck fires the
     * group listeners, which blank the stored answers.
     */
    private void resetAnswers() {
        submitButton.setVisibility(View.VISIBLE);
        q3_yes.setEnabled(true);
        q4_no.setEnabled(true);
        q5_yes.setEnabled(true);
        q6_no.setEnabled(true);
        q1_yes.setEnabled(true);
        q2_no.setEnabled(true);
        radioGroup1.clearCheck();
        radioGroup2.clearCheck();
        radioGroup3.clearCheck();
        ll2.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        // Does nothing beyond the default lifecycle handling.
        super.onResume();
    }
}
