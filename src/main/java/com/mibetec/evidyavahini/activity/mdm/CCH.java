/*
 * Records whether a school's cook has had training for a chosen month of a financial year,
 * fetching any saved answer and posting a new one through AppCommon.apiInterface. Control runs in
 * a fixed order: picking a year fills the month spinner, picking a month loads the cook list, and
 * picking a cook loads that cook's saved record for the selected year and month. The spinner and
 * radio listeners write shared fields (selectedYear, selectedMonth, vchTeacherId,
 * intTrainingDone), which the submit check and both request builders read. A saved record locks
 * the Yes/No answer and hides submit. With no record the form opens for a new answer, and a
 * successful save closes the screen.
 */
package com.mibetec.evidyavahini.activity.mdm;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import com.mibetec.evidyavahini.request.MDM.CCHRequest;
import com.mibetec.evidyavahini.request.MDM.CookListRequest;
import com.mibetec.evidyavahini.response.MDM.CookListResponse;
import com.mibetec.evidyavahini.response.MDM.CookTrainingResponse;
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

public class CCH extends AppCompatActivity {

    AppCompatSpinner spinner_cook,monthSpinner,yearSpinner;
    CoordinatorLayout coordinatorLayout;

    CardView maincv;

    String cookName;

    /**
     * Index 0 is left blank so that indices 1 to 12 line up with calendar month numbers, letting
     * getMonthsForFinancialYear pick months by number.
     */
    String[] monthArray = new String[]{
            "",
            "January",
            "February",
            "March",
            "April",
            "May",
            "June",
            "July",
            "August",
            "September",
            "October",
            "November",
            "December"
    };

    ArrayList<String> monthList = new ArrayList<>();
    ArrayList<String> yearList = new ArrayList<>();
    int monthId=0;
    /**
     * yearID holds the financial year sent with the cook-list request. vchTeacherId holds the
     * selected cook's id as text: "0" marks the placeholder entry and an empty string means no
     * cook has been chosen yet.
     */
    String yearID = "",vchTeacherId="";

    /**
     * These are parallel lists filled by setCookName. The name at each spinner position in
     * cookNameList has its id at the same position in cookIdList, and position 0 is the
     * placeholder.
     */
    ArrayList<String> cookIdList = new ArrayList<>();
    ArrayList<String> cookNameList = new ArrayList<>();


    Button submitButton;
    RadioGroup radioGroup1;
    RadioButton q1_yes, q2_no;

    /**
     * An empty string means no choice. selectedYear holds a label like "2023-24", and
     * selectedMonth holds a month number as text, such as "4" for April.
     */
    String selectedYear = "", selectedMonth = "";
    String intGardenPresent = "", intProduceUsed = "";
    // 0 = not answered, 1 = yes, 2 = no
    int intTrainingDone = 0;

    /**
     * Holds the JSON text of the logged-in user, read from CustomPreference and parsed with Gson
     * into userDetails; its school id goes into every request.
     */
    String userData;
    UserData userDetails;
    LottieAnimationView loader;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cch);

        // The navigation and status bar colour setters exist only from API 21, so older devices
        // keep their default colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(CCH.this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(CCH.this, R.color.colorPrimaryDark));
        }

        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);

        radioGroup1 = findViewById(R.id.radioGroup1);
        submitButton = findViewById(R.id.submitButton);
        q1_yes = findViewById(R.id.q1_yes);
        q2_no = findViewById(R.id.q2_no);

        maincv = findViewById(R.id.maincv);
        // The question card stays hidden until a cook is picked.
        maincv.setVisibility(View.GONE);

        toolbar.setNavigationOnClickListener(v -> CCH.this.finish());

        getSupportActionBar().setTitle("CCH Training");

        spinner_cook = findViewById(R.id.spinner_cook);
        monthSpinner = findViewById(R.id.monthSpinner);
        yearSpinner = findViewById(R.id.yearSpinner);

        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        loader = findViewById(R.id.loader);

        // Position 0 is a placeholder, so position 1 is the previous financial year and position 2
        // the current one; in May 2024 the list reads placeholder, "2023-24", "2024-25".
        yearList.add("--Select year--");
        yearList.add(getPreviousFinancialYear());
        yearList.add(getCurrentFinancialYear());

        // User data is loaded here so getCookList has a school id; storeCCHData and
        // getCookTrainingData read it again before their own requests.
        CustomPreference.with(this);
        userData = CustomPreference.getString("userData", "");
        userDetails = new Gson().fromJson(userData, UserData.class);

        yearSpinner.setAdapter(new ArrayAdapter<>(CCH.this, R.layout.spinner_text_item, yearList));

        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a real year reveals the month spinner and rebuilds its list. The
                // placeholder hides the spinner and clears the year, so submit reports the year as
                // missing.
                if (position > 0) {
                    selectedYear = parent.getItemAtPosition(position).toString();
                    monthSpinner.setVisibility(View.VISIBLE);
                    // Both years get the same April-to-March month list; the chosen year reaches
                    // the server only through selectedYear.
                    getMonthsForFinancialYear();
                }else{
                    monthSpinner.setVisibility(View.INVISIBLE);
                    selectedYear="";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedYear="";
                monthSpinner.setVisibility(View.INVISIBLE);
            }
        });

        monthSpinner.setVisibility(View.INVISIBLE);
        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "--Select--" entry. A real month is turned into its number and
                // the cook list is requested again, so every month change refetches cooks.
                if (position > 0) {
                    try {
                        selectedMonth = getMonthNumber(parent.getItemAtPosition(position).toString());
                        getCookList();
                    } catch (ParseException e) {
                        // getMonthNumber throws only if the name cannot be parsed as an English
                        // month. The names come from monthArray, and any such failure is rethrown
                        // unchecked.
                        throw new RuntimeException(e);
                    }
                }else{
                    // Hiding the card on the placeholder stops the question being answered without
                    // a month.
                    maincv.setVisibility(View.GONE);
                    selectedMonth="";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                maincv.setVisibility(View.GONE);
                selectedMonth="";
            }
        });




        spinner_cook.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Position 0 is either "--Select cook--" or, when no cooks were returned, the lone
                // "No active Cook" entry. In that second case cookIdList is empty, so the id
                // lookup below runs only for positions that have an id.
                if (i != 0) {

                    cookName = cookNameList.get(i);
                    vchTeacherId = cookIdList.get(i);
                    maincv.setVisibility(View.VISIBLE);
                    // Each cook selection fetches that cook's record for the selected year and
                    // month, and the result decides whether the answer can be edited.
                    getCookTrainingData();
                }else{
                    maincv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The value is reset first so that a cleared group ends as 0. When clearCheck
                // runs, checkedId is -1 and findViewById returns null. The getText call then
                // throws and is caught, leaving intTrainingDone at 0, which submit treats as
                // unanswered.
                intTrainingDone = 0;
                try {
                    RadioButton checkedRadioButton = findViewById(checkedId);
                    // The answer is read from the button's text rather than its id: text equal to
                    // "Yes" in any case stores 1, and any other checked button stores 2.
                    // setChecked calls from getCookTrainingData also pass through here, so a
                    // loaded record sets intTrainingDone too.
                    if (checkedRadioButton.getText().toString().equalsIgnoreCase("Yes")) {
                        intTrainingDone = 1;
                    } else {
                        intTrainingDone = 2;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order and only the first missing item is reported: year, then
                // month, then cook (an empty id or the placeholder id "0"), then the Yes/No
                // answer. The record is sent only when all of them pass.
                if (selectedYear.isEmpty()) {
                    AppCommon.showValidMessage(coordinatorLayout, CCH.this, "Please select year");
                } else if (selectedMonth.isEmpty()) {
                    AppCommon.showValidMessage(coordinatorLayout, CCH.this, "Please select month");
                } else if (vchTeacherId.isEmpty()  || vchTeacherId.equalsIgnoreCase("0")) {
                    AppCommon.showValidMessage(coordinatorLayout, CCH.this, "Please select cook");
                } else if (intTrainingDone==0) {
                    AppCommon.showValidMessage(coordinatorLayout, CCH.this, "Please answer all the questions");
                }else {
                    storeCCHData();
                }
            }
        });
    }


    /**
     * Fills spinner_cook with the school's cooks, or disables the spinner with a single notice
     * when the returned list is empty.
     */
    private void getCookList() {

        // yearID is overwritten on every call.
        yearID = CCH.getCurrentFinancialYear();


        // Calendar.MONTH is zero-based, so 1 is added: in May this sends "5". The cook list always
        // uses today's financial year and month, not the year and month picked on screen.
        monthId = Calendar.getInstance().get(Calendar.MONTH) + 1;


        loader.setVisibility(View.VISIBLE);
        // The request carries the action name, the year, the month as text and the school id from
        // userDetails; the last argument is sent as an empty string.
        CookListRequest request = new CookListRequest("getCookSalaryData", yearID, monthId+"", userDetails.getUserSchoolId(), "");
        AppCommon.apiInterface.viewCookSalary(AppCommon.returnHeader(CCH.this), request).enqueue(new Callback<CookListResponse>() {
            @Override
            public void onResponse(Call<CookListResponse> call, Response<CookListResponse> response) {
                try {
                    // The loader is hidden in every branch and in the catch, including when a
                    // missing body makes res.getStatus() throw.
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);
                        CookListResponse res = response.body();
                        if (res.getStatus() == 200) {

                            // An empty list empties both lists and replaces the spinner content
                            // with a single disabled "No active Cook" entry, so no cook id can be
                            // chosen.
                            if (res.getData().size()>0) {
                                setCookName(res.getData());
                            }else{
                                cookNameList.clear();
                                cookIdList.clear();
                                cookNameList.add("No active Cook");
                                spinner_cook.setAdapter(new ArrayAdapter<>(CCH.this, R.layout.spinner_text_item, cookNameList));
                                spinner_cook.setEnabled(false);
                            }
                        } else {
                            // For any other body status the spinner is re-enabled but keeps
                            // whatever list it held before.
                            AppCommon.showWarningMessage(CCH.this, "No Data Found");
                            spinner_cook.setEnabled(true);
                        }
                    } else if (response.code() == 403) {
                        // HTTP 403 goes to AppCommon.showAuthokenMessage with the response's
                        // status message.
                        loader.setVisibility(View.INVISIBLE);
                        spinner_cook.setEnabled(true);
                        AppCommon.showAuthokenMessage(coordinatorLayout, CCH.this, response.message());
                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, CCH.this, "Unable to process your request! Please try again later.");
                        loader.setVisibility(View.INVISIBLE);
                        spinner_cook.setEnabled(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppCommon.showValidMessage(coordinatorLayout, CCH.this, "Unable to process your request! Please try again later.");
                    loader.setVisibility(View.INVISIBLE);
                    spinner_cook.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<CookListResponse> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                AppCommon.showValidMessage(coordinatorLayout, CCH.this, "Unable to process your request! Please try again later.");
                spinner_cook.setEnabled(true);
            }
        });

    }

    /**
     * Rebuilds both parallel lists so that spinner position i maps to cooks entry i-1. For two
     * cooks A (id 7) and B (id 9), the lists become ["--Select cook--","A","B"] and ["0","7","9"].
     * Setting a new adapter returns the spinner to position 0.
     */
    private void setCookName(ArrayList<CookListResponse.Data> cooks) {
        cookNameList.clear();
        cookIdList.clear();
        cookNameList.add("--Select cook--");
        cookIdList.add("0");

        for (int i = 0; i < cooks.size(); i++) {
            cookNameList.add(cooks.get(i).getCookName());
            // Ids are stored as text so they can be compared with "0" in the submit check and sent
            // unchanged.
            cookIdList.add(String.valueOf(cooks.get(i).getCookId()));
        }
        spinner_cook.setAdapter(new ArrayAdapter<>(CCH.this, R.layout.spinner_text_item, cookNameList));
        spinner_cook.setEnabled(true);

    }



    /**
     * Formats the month before the current one, not the current month, as a full month name in the
     * device's default locale. calendar.add rolls the year back, so in January this gives
     * "December".
     */
    public static String getCurrentMonthName() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM");
        return dateFormat.format(calendar.getTime());
    }


    /**
     * Parses a full English month name and returns its 1-based number as text. For example,
     * "April" parses to Calendar.MONTH 3, so "4" is returned. Text that is not a month name throws
     * ParseException.
     */
    public static String getMonthNumber(String mnthName) throws ParseException {
        Date date = null;
        // Locale.US fixes parsing to English names, which match the entries in monthArray whatever
        // the device language.
        date = new SimpleDateFormat("MMMM", Locale.US).parse(mnthName);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return String.valueOf(cal.get(Calendar.MONTH) + 1);
    }


    // Financial year runs April to March, formatted like "2023-24"
    public static String getCurrentFinancialYear() {
        // Calendar.MONTH is zero-based, so month + 1 is the calendar month. January to March
        // belong to the year that started the previous April: February 2024 returns "2023-24" and
        // May 2024 returns "2024-25". The %02d pad keeps two digits, as in "2008-09".
        String finYear = "";
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH);
        if (month + 1 <= 3) {
            finYear = (year - 1) + "-" + String.format("%02d", year % 100);
        } else {
            finYear = year + "-" + String.format("%02d", (year + 1) % 100);
        }
        return finYear;
    }

    /**
     * Applies the same April-to-March rule one year earlier: February 2024 gives "2022-23" and May
     * 2024 gives "2023-24".
     */
    public static String getPreviousFinancialYear() {
        String finYear = "";
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH);
        if (month + 1 <= 3) {
            finYear = (year - 2) + "-" + String.format("%02d", (year - 1) % 100);
        } else {
            finYear = (year - 1) + "-" + String.format("%02d", year % 100);
        }
        return finYear;
    }

    /**
     * Builds the month spinner in financial-year order: "--Select--" at position 0, April to
     * December at positions 1 to 9, then January to March at positions 10 to 12. Clearing the list
     * first keeps repeated year picks from appending duplicate months.
     */
    public void getMonthsForFinancialYear() {

        monthList.clear();
        monthList.add("--Select--");
        for (int i = 4; i <= 12; i++) {
            monthList.add(monthArray[i]);
        }

        for (int i = 1; i <= 3; i++) {
            monthList.add(monthArray[i]);
        }

        // A fresh adapter puts the month spinner back on its placeholder each time a year is
        // picked.
        monthSpinner.setAdapter(new ArrayAdapter<>(CCH.this, R.layout.spinner_text_item, monthList));


    }


    /**
     * Sends the chosen year, month, school id, cook id and answer (1 or 2). On success a dialog
     * appears whose confirm button closes the activity; on any failure the submit button comes
     * back so the user can retry.
     */
    private void storeCCHData() {

        loader.setVisibility(View.VISIBLE);
        // Hiding submit while the request is pending means a second submission cannot start until
        // a callback shows the button again.
        submitButton.setVisibility(View.GONE);

        CustomPreference.with(this);
        // User data is read again from preferences rather than reusing the copy parsed in
        // onCreate.
        userData = CustomPreference.getString("userData", "");
        userDetails = new Gson().fromJson(userData, UserData.class);

        CCHRequest request = new CCHRequest("storeCookTrainingData", selectedYear, selectedMonth, userDetails.getUserSchoolId(), vchTeacherId, intTrainingDone);
        AppCommon.apiInterface.storeCookTrainingData(AppCommon.returnHeader(CCH.this), request).enqueue(new Callback<NutritionGardenSaveResponse>() {
            @Override
            public void onResponse(Call<NutritionGardenSaveResponse> call, Response<NutritionGardenSaveResponse> response) {
                try {
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);
                        NutritionGardenSaveResponse res = response.body();
                        // A body status of 200 means the save succeeded, and the server's message
                        // is shown in the success dialog.
                        if (res.getStatus() == 200) {
                            AppCommon.showSuccessMessage(CCH.this, "Data Updated", res.getMsg()).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {

                                    // The activity finishes only after the dialog is confirmed, so
                                    // the message stays on screen until the user acknowledges it.
                                    sweetAlertDialog.dismissWithAnimation();
                                    CCH.this.finish();
                                }
                            });
                        } else if (res != null && res.getStatus() == 403) {
                            // A 403 in the body and a 403 HTTP code both go to
                            // showAuthokenMessage: one passes the server message, the other the
                            // HTTP status text.
                            AppCommon.showAuthokenMessage(coordinatorLayout, CCH.this, res.getMsg());
                            submitButton.setVisibility(View.VISIBLE);
                        } else {
                            AppCommon.showValidMessage(coordinatorLayout, CCH.this, res.getMsg());
                            submitButton.setVisibility(View.VISIBLE);
                        }
                    } else if (response.code() == 403) {
                        loader.setVisibility(View.INVISIBLE);
                        submitButton.setVisibility(View.VISIBLE);
                        AppCommon.showAuthokenMessage(coordinatorLayout, CCH.this, response.message());
                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, CCH.this, "Unable to process your request. Please try again later!");
                        loader.setVisibility(View.INVISIBLE);
                        submitButton.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Any exception here, including a missing body, shows the generic message and
                    // makes submit visible again.
                    e.printStackTrace();
                    AppCommon.showValidMessage(coordinatorLayout, CCH.this, "Unable to process your request. Please try again later!");
                    loader.setVisibility(View.INVISIBLE);
                    submitButton.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<NutritionGardenSaveResponse> call, Throwable t) {
                AppCommon.showValidMessage(coordinatorLayout, CCH.this, "Unable to process your request. Please try again later!");
                loader.setVisibility(View.INVISIBLE);
                submitButton.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Looks up an existing training record for the selected year, month and cook, sending 0 as the
     * answer. A found record fills in the saved answer and locks it. Every other outcome unlocks
     * both buttons, clears the choice and shows submit.
     */
    private void getCookTrainingData() {

        loader.setVisibility(View.VISIBLE);
        // Submit stays hidden until the lookup shows whether a new answer is allowed.
        submitButton.setVisibility(View.GONE);

        CustomPreference.with(this);
        userData = CustomPreference.getString("userData", "");
        userDetails = new Gson().fromJson(userData, UserData.class);

        CCHRequest request = new CCHRequest("getCookTrainingData", selectedYear, selectedMonth, userDetails.getUserSchoolId(), vchTeacherId+"", 0);
        AppCommon.apiInterface.getCookTrainingData(AppCommon.returnHeader(CCH.this), request).enqueue(new Callback<CookTrainingResponse>() {
            @Override
            public void onResponse(Call<CookTrainingResponse> call, Response<CookTrainingResponse> response) {
                try {
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);
                        CookTrainingResponse res = response.body();
                        // A record counts as found only when the body status is 200 and data is
                        // present; status 200 with null data falls through to the editable branch.
                        if (res.getStatus() == 200 && res.getData()!=null) {
                            // Training already recorded: show the saved answer read-only
                            submitButton.setVisibility(View.INVISIBLE);
                            // A saved value of 2 checks No, and any other value, including 1,
                            // checks Yes. setChecked fires the radio listener, so intTrainingDone
                            // matches the loaded answer.
                            if (res.getData().getIntTrainingDone()==2){
                                q2_no.setChecked(true);
                                q1_yes.setEnabled(false);
                                q2_no.setEnabled(false);
                            }else{
                                q1_yes.setChecked(true);
                                q1_yes.setEnabled(false);
                                q2_no.setEnabled(false);
                            }

                        } else if (res != null && res.getStatus() == 403) {
                            submitButton.setVisibility(View.VISIBLE);
                            q1_yes.setEnabled(true);
                            q2_no.setEnabled(true);
                            // clearCheck fires the radio listener with -1, which leaves
                            // intTrainingDone at 0, so an answer given for a previous cook is not
                            // submitted.
                            radioGroup1.clearCheck();
                        } else {
                            q1_yes.setEnabled(true);
                            q2_no.setEnabled(true);
                            submitButton.setVisibility(View.VISIBLE);
                            radioGroup1.clearCheck();
                        }
                    } else if (response.code() == 403) {
                        loader.setVisibility(View.INVISIBLE);
                        submitButton.setVisibility(View.VISIBLE);
                        q1_yes.setEnabled(true);
                        q2_no.setEnabled(true);
                        radioGroup1.clearCheck();
                    } else {
                        loader.setVisibility(View.INVISIBLE);
                        submitButton.setVisibility(View.VISIBLE);
                        q1_yes.setEnabled(true);
                        q2_no.setEnabled(true);
                        radioGroup1.clearCheck();
                    }
                } catch (Exception e) {
                    // Apart from onFailure, these failure paths open the form without showing any
                    // message.
                    e.printStackTrace();
                    loader.setVisibility(View.INVISIBLE);
                    submitButton.setVisibility(View.VISIBLE);
                    q1_yes.setEnabled(true);
                    q2_no.setEnabled(true);
                    radioGroup1.clearCheck();
                }

            }

            @Override
            public void onFailure(Call<CookTrainingResponse> call, Throwable t) {
                // A network failure shows the generic message and still opens the form for a new
                // answer.
                AppCommon.showValidMessage(coordinatorLayout, CCH.this, "Unable to process your request. Please try again later!");
                loader.setVisibility(View.INVISIBLE);
                submitButton.setVisibility(View.VISIBLE);
                q1_yes.setEnabled(true);
                q2_no.setEnabled(true);
                radioGroup1.clearCheck();
            }
        });
    }

    /**
     * Only calls the superclass; nothing on the screen is refreshed when it returns to the
     * foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
