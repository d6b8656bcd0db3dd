/*
 * Lets a school user record, for one month of a financial year, whether health checkups were held,
 * ten male and female student counts, and five yes/no facility answers, then sends them to the
 * server. Choosing a year fills the month spinner, and choosing a month calls
 * getHealthCheckupData, which clears the form and loads any saved record. A saved record fills the
 * form, locks the conducted answer and its counts, and sets the lower limits that the text
 * watchers apply. Radio listeners turn answers into the shared codes "1" (yes), "2" (no) or ""
 * (unanswered). The submit button checks year, month and answers in that order before
 * storeHealthCheckupData posts them.
 */
package com.mibetec.evidyavahini.activity.mdm;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.request.MDM.HealthCheckupSaveRequest;
import com.mibetec.evidyavahini.response.MDM.HealthCheckupResponse;
import com.mibetec.evidyavahini.response.MDM.NutritionGardenSaveResponse;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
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

public class HealthCheckup extends AppCompatActivity {

    /**
     * Offers a prompt at index 0, then the previous and current financial years as built by the
     * two static helpers.
     */
    AppCompatSpinner yearSpinner;
    /**
     * Index 0 is left empty so that each month's index equals its calendar number, letting
     * getMonthsForFinancialYear pick April..December as 4..12 and January..March as 1..3.
     */
    String[] monthArray = new String[]{"", "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" };
    /**
     * Parent view passed to AppCommon's message helpers when showing validation and server errors.
     */
    CoordinatorLayout coordinatorLayout;
    /**
     * Shown while a fetch or save is in flight; the submit button is hidden for the same span so a
     * second request cannot be started from it.
     */
    LottieAnimationView loader;
    /**
     * ll1 holds the ten count fields and is visible only while the conducted answer is Yes; ll3 is
     * hidden until a month has been chosen.
     */
    LinearLayout ll1, ll3;
    /**
     * Filled once in onCreate with three entries: the prompt, the previous year and the current
     * year.
     */
    ArrayList<String> yearList = new ArrayList<String>();
    /**
     * Raw JSON read from CustomPreference under the key "userData" before each request;
     * userDetails is parsed from it with Gson.
     */
    String userData;
    UserData userDetails;
    /**
     * Empty string means not chosen; the submit handler tests length() == 0 on both. selectedMonth
     * holds a month number as text, e.g. "4" for April.
     */
    String selectedYear = "", selectedMonth = "";
    AppCompatSpinner monthSpinner;
    RadioButton q1_yes, q2_no, rbdrinking_yes, rbdrinking_no, rbtoilet_yes, rbtoilet_no, rbkitchen_yes, rbkitchen_no, rbstore_yes, rbstore_no, rblpg_yes, rblpg_no;

    /**
     * radioGroup1 is the conducted question; the other five are the facility questions, each
     * mapped to one of the String codes below.
     */
    RadioGroup radioGroup1, rgdrinking, rgkitchen, rgstore, rglpg, rgtoilet;
    /**
     * Each holds "1" for Yes, "2" for No, or "" when unanswered; getHealthCheckupData resets all
     * six to "" before loading a month.
     */
    String isConducted = "", noOfDrinkingFacility = "", noOfToilet = "", noOfKitchenGarden = "", noOfStoreroom = "", lpgGasConnection = "";
    TextInputEditText textedit_male1, textedit_female1, textedit_male2, textedit_male3, textedit_male4, textedit_male5;
    TextInputEditText textedit_female2, textedit_female3, textedit_female4, textedit_female5;
    TextInputLayout textview_male1, textview_female1, textview_male2, textview_male3, textview_male4, textview_male5;
    TextInputLayout textview_female2, textview_female3, textview_female4, textview_female5;

    /**
     * maincv wraps the form for the chosen month and is shown only while a real month (index > 0)
     * is selected.
     */
    CardView cv1, cv2, cv3, cv4, cv5, cvdriking, cvtoilet,cvstore, cvkitchen, cvlpg, maincv;
    Button submitButton;
    /**
     * Rebuilt by getMonthsForFinancialYear each time a year is picked, so it never holds more than
     * the prompt plus twelve months.
     */
    ArrayList<String> monthList = new ArrayList<>();
    /**
     * Last body returned by getHealthCheckupData, or null before a response arrives; the text
     * watchers read their lower limits from its data.
     */
    HealthCheckupResponse recieveRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, or each lookup would return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_checkup);

        /*Dynamically Changing the Status bar color of android*/
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            // These Window colour setters exist from API 21, hence the version check around them.
            getWindow().setNavigationBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        }

        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Non-null here because setSupportActionBar was just given the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        // The toolbar's up arrow simply closes this screen, with no prompt about unsaved answers.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        getSupportActionBar().setTitle("RBSK/SSHE");

        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        loader = findViewById(R.id.loader);
        ll1 = findViewById(R.id.ll1);
        ll3 = findViewById(R.id.ll3);
        monthSpinner = findViewById(R.id.monthSpinner);
        radioGroup1 = findViewById(R.id.radioGroup1);
        rgdrinking = findViewById(R.id.rgdrinking);
        rgkitchen = findViewById(R.id.rgkitchen);
        rglpg = findViewById(R.id.rglpg);
        rgstore = findViewById(R.id.rgstore);
        rgtoilet = findViewById(R.id.rgtoilet);

        textedit_male1 = findViewById(R.id.textedit_male1);
        textedit_female1 = findViewById(R.id.textedit_female1);
        textedit_male2 = findViewById(R.id.textedit_male2);
        textedit_male3 = findViewById(R.id.textedit_male3);
        textedit_male4 = findViewById(R.id.textedit_male4);
        textedit_male5 = findViewById(R.id.textedit_male5);
        textedit_female2 = findViewById(R.id.textedit_female2);
        textedit_female3 = findViewById(R.id.textedit_female3);
        textedit_female4 = findViewById(R.id.textedit_female4);
        textedit_female5 = findViewById(R.id.textedit_female5);

        textview_male1 = findViewById(R.id.textview_male1);
        textview_female1 = findViewById(R.id.textview_female1);
        textview_male2 = findViewById(R.id.textview_male2);
        textview_male3 = findViewById(R.id.textview_male3);
        textview_male4 = findViewById(R.id.textview_male4);
        textview_male5 = findViewById(R.id.textview_male5);
        textview_female2 = findViewById(R.id.textview_female2);
        textview_female3 = findViewById(R.id.textview_female3);
        textview_female4 = findViewById(R.id.textview_female4);
        textview_female5 = findViewById(R.id.textview_female5);

        cv1 = findViewById(R.id.cv1);
        cv2 = findViewById(R.id.cv2);
        cv3 = findViewById(R.id.cv3);
        cv4 = findViewById(R.id.cv4);
        cv5 = findViewById(R.id.cv5);
        cvdriking = findViewById(R.id.cvdriking);
        cvtoilet = findViewById(R.id.cvtoilet);
        cvstore = findViewById(R.id.cvstore);
        cvkitchen = findViewById(R.id.cvkitchen);
        cvlpg = findViewById(R.id.cvlpg);
        maincv = findViewById(R.id.maincv);

        // The count section starts hidden and only appears once the conducted question is answered
        // Yes.
        ll1.setVisibility(View.GONE);

        q1_yes = findViewById(R.id.q1_yes);
        q2_no = findViewById(R.id.q2_no);

        rbdrinking_yes = findViewById(R.id.rbdrinking_yes);
        rbdrinking_no = findViewById(R.id.rbdrinking_no);

        rbtoilet_no = findViewById(R.id.rbtoilet_no);
        rbtoilet_yes = findViewById(R.id.rbtoilet_yes);
        rbkitchen_no = findViewById(R.id.rbkitchen_no);
        rbkitchen_yes = findViewById(R.id.rbkitchen_yes);
        rbstore_no = findViewById(R.id.rbstore_no);
        rbstore_yes = findViewById(R.id.rbstore_yes);
        rblpg_no = findViewById(R.id.rblpg_no);
        rblpg_yes = findViewById(R.id.rblpg_yes);

        submitButton = findViewById(R.id.submitButton);

        // Hidden until a month is picked; the year spinner's prompt branch hides it again.
        ll3.setVisibility(View.GONE);

        // Yes (matched by button text, any case) shows the count fields and sets "1"; any other
        // checked button hides them and sets "2". When clearCheck() is called the id passed is -1,
        // findViewById returns null, and the resulting exception is caught, so isConducted and ll1
        // keep their previous state.
        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                try{
                    RadioButton radioButton = findViewById(i);

                    if (radioButton.getText().toString().equalsIgnoreCase("Yes")) {
                        ll1.setVisibility(View.VISIBLE);
                        isConducted = "1";
                    } else {
                        ll1.setVisibility(View.GONE);
                        isConducted = "2";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        });

        // The same text-based mapping used for the conducted question, without any visibility
        // change; the toilet, kitchen, store and LPG groups below follow this pattern for their
        // own code. A clearCheck() ends in the caught exception and leaves the flag as it was,
        // which is why getHealthCheckupData also resets the flags to "" itself.
        rgdrinking.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                try{
                    RadioButton radioButton = findViewById(i);

                    if (radioButton.getText().toString().equalsIgnoreCase("Yes")) {
                        noOfDrinkingFacility = "1";
                    } else {
                        noOfDrinkingFacility = "2";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        });

        // Toilet answer, coded like the drinking-water group: Yes gives "1", anything else "2".
        rgtoilet.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                try{
                    RadioButton radioButton = findViewById(i);

                    if (radioButton.getText().toString().equalsIgnoreCase("Yes")) {
                        noOfToilet = "1";
                    } else {
                        noOfToilet = "2";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        });

        // Kitchen-garden answer, coded "1" for Yes and "2" otherwise.
        rgkitchen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                try{
                    RadioButton radioButton = findViewById(i);

                    if (radioButton.getText().toString().equalsIgnoreCase("Yes")) {
                        noOfKitchenGarden = "1";
                    } else {
                        noOfKitchenGarden = "2";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        });

        // Store-room answer, coded "1" for Yes and "2" otherwise.
        rgstore.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                try{
                    RadioButton radioButton = findViewById(i);

                    if (radioButton.getText().toString().equalsIgnoreCase("Yes")) {
                        noOfStoreroom = "1";
                    } else {
                        noOfStoreroom = "2";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        });

        // LPG-connection answer, coded "1" for Yes and "2" otherwise.
        rglpg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                try{
                    RadioButton radioButton = findViewById(i);

                    if (radioButton.getText().toString().equalsIgnoreCase("Yes")) {
                        lpgGasConnection = "1";
                    } else {
                        lpgGasConnection = "2";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        });



        yearSpinner = findViewById(R.id.yearSpinner);
        // Position 0 is the prompt, which the selection listener treats as no year chosen.
        yearList.add("--Select year--");
        yearList.add(getPreviousFinancialYear());
        yearList.add(getCurrentFinancialYear());
        yearSpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_text_item, yearList));

        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {

                // Any real year shows the month spinner and rebuilds its list; the chosen month is
                // not cleared here, but the new adapter starts the spinner at its prompt.
                if (index > 0) {
                    selectedYear = adapterView.getItemAtPosition(index).toString();
                    monthSpinner.setVisibility(View.VISIBLE);
                    getMonthsForFinancialYear();
                } else {
                    // Picking the prompt hides the month spinner and both form sections and clears
                    // selectedYear, so the submit handler stops at "Please select year".
                    monthSpinner.setVisibility(View.GONE);
                    maincv.setVisibility(View.GONE);
                    ll3.setVisibility(View.GONE);
                    selectedYear = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Also treats an empty selection as no year chosen.
                selectedYear = "";
            }
        });

        // Stays hidden until a year is chosen.
        monthSpinner.setVisibility(View.GONE);

        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
                // Index 0 is the "--Select--" prompt; any later index is an English month name
                // from monthList.
                if (index > 0) {
                    try {
                        // E.g. the entry "April" at index 1 becomes "4". The ParseException is
                        // rethrown unchecked; monthList holds only names taken from monthArray.
                        selectedMonth = getMonthNumber(adapterView.getItemAtPosition(index).toString());
                        maincv.setVisibility(View.VISIBLE);
                        ll3.setVisibility(View.VISIBLE);
                        // Every month choice triggers a fresh fetch, which first clears the form
                        // so answers from the previously shown month are not carried over.
                        getHealthCheckupData();
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    // Only maincv is hidden here; ll3 keeps whatever visibility it had.
                    maincv.setVisibility(View.GONE);
                    selectedMonth = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                maincv.setVisibility(View.GONE);
                selectedMonth = "";
            }
        });

        // Checks run in a fixed order and only the first failing one is reported: year, then
        // month, then the conducted answer and its counts.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // E.g. after the year spinner is set back to its prompt, selectedYear is "" and
                // the save is refused here even if a month is still shown.
                if (selectedYear.length() == 0) {
                    AppCommon.showValidMessage(coordinatorLayout, HealthCheckup.this, "Please select year");
                } else if (selectedMonth.length() == 0) {
                    AppCommon.showValidMessage(coordinatorLayout, HealthCheckup.this, "Please select Month");
                }else if (isConducted.equalsIgnoreCase("1")){
                    if (textedit_male1.getText().length() == 0){
                        AppCommon.showValidMessage(coordinatorLayout, HealthCheckup.this, "Please answer all the questions");
                    }else if (textedit_male2.getText().length() == 0){
                        AppCommon.showValidMessage(coordinatorLayout, HealthCheckup.this, "Please answer all the questions");
                    }else if (textedit_male3.getText().length() == 0){
                        AppCommon.showValidMessage(coordinatorLayout, HealthCheckup.this, "Please answer all the questions");
                    }else if (textedit_male4.getText().length() == 0){
                        AppCommon.showValidMessage(coordinatorLayout, HealthCheckup.this, "Please answer all the questions");
                    }else if (textedit_male5.getText().length() == 0){
                        AppCommon.showValidMessage(coordinatorLayout, HealthCheckup.this, "Please answer all the questions");
                    }else if (textedit_female1.getText().length() == 0){
                        AppCommon.showValidMessage(coordinatorLayout, HealthCheckup.this, "Please answer all the questions");
                    }else if (textedit_female2.getText().length() == 0){
                        AppCommon.showValidMessage(coordinatorLayout, HealthCheckup.this, "Please answer all the questions");
                    }else if (textedit_female3.getText().length() == 0){
                        AppCommon.showValidMessage(coordinatorLayout, HealthCheckup.this, "Please answer all the questions");
                    }else if (textedit_female4.getText().length() == 0){
                        AppCommon.showValidMessage(coordinatorLayout, HealthCheckup.this, "Please answer all the questions");
                    }else if (textedit_female5.getText().length() == 0){
                        AppCommon.showValidMessage(coordinatorLayout, HealthCheckup.this, "Please answer all the questions");
                    }else{
                        // Reached only when every one of the ten fields has text; the facility
                        // answers are sent as they stand.
                        storeHealthCheckupData();
                    }
                }else if (isConducted.equalsIgnoreCase("2")) {
                    // With No, the counts are not checked; storeHealthCheckupData then sends any
                    // empty field as "0".
                    storeHealthCheckupData();
                }else{
                    // isConducted is "" when the question is unanswered, including right after a
                    // month change resets it.
                    AppCommon.showValidMessage(coordinatorLayout, HealthCheckup.this, "Please answer all the questions");
                }

            }
        });


        // A fetched record sets a minimum for each count: if the typed number is below the saved
        // one, the field is put back to the saved value. E.g. saved 40 and the user types "3": 3 <
        // 40, so the text becomes "40" and a toast is shown; that setText re-enters this method
        // with 40, which is not below 40, so it stops there. Text that does not parse, or a body
        // without data, throws and is only logged.
        textedit_male1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // With recieveRes null (before any fetch completes, or while a new month is
                // loading) no limit is applied.
                if (s.length()>0 && recieveRes != null){
                    try{
                        if (Integer.parseInt(s.toString()) < recieveRes.getData().getNoOfStudentsCoveredMale()) {
                            textedit_male1.setText(recieveRes.getData().getNoOfStudentsCoveredMale() + "");
                            Toast.makeText(HealthCheckup.this, "No of Student should be greater than previous value", Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Female counterpart of the first count, limited by the saved female covered count.
        textedit_female1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                if (s.length()>0 && recieveRes != null){
                    try{
                        if (Integer.parseInt(s.toString()) < recieveRes.getData().getNoOfStudentsCoveredFemale()) {
                            textedit_female1.setText(recieveRes.getData().getNoOfStudentsCoveredFemale() + "");
                            Toast.makeText(HealthCheckup.this, "No of Student should be greater than previous value", Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Second male count, limited by the saved male value of the same field; the same
        // reset-and-toast rule applies.
        textedit_male2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length()>0 && recieveRes != null){
                    try{
                        if (Integer.parseInt(s.toString()) < recieveRes.getData().getNoOfStudentsIfaMale()) {
                            textedit_male2.setText(recieveRes.getData().getNoOfStudentsIfaMale() + "");
                            Toast.makeText(HealthCheckup.this, "No of Student should be greater than previous value", Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Second female count, limited by the saved female value of the same field.
        textedit_female2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length()>0 && recieveRes != null){
                    try{
                        if (Integer.parseInt(s.toString()) < recieveRes.getData().getNoOfStudentsIfaFemale()) {
                            textedit_female2.setText(recieveRes.getData().getNoOfStudentsIfaFemale() + "");
                            Toast.makeText(HealthCheckup.this, "No of Student should be greater than previous value", Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Third male count, limited by the saved male value of the same field.
        textedit_male3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length()>0 && recieveRes != null){
                    try{
                        if (Integer.parseInt(s.toString()) < recieveRes.getData().getNoOfStudentAlbendazoleMale()) {
                            textedit_male3.setText(recieveRes.getData().getNoOfStudentAlbendazoleMale() + "");
                            Toast.makeText(HealthCheckup.this, "No of Student should be greater than previous value", Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Third female count, limited by the saved female value of the same field.
        textedit_female3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length()>0 && recieveRes != null){
                    try{
                        if (Integer.parseInt(s.toString()) < recieveRes.getData().getNoOfStudentAlbendazoleFemale()) {
                            textedit_female3.setText(recieveRes.getData().getNoOfStudentAlbendazoleFemale() + "");
                            Toast.makeText(HealthCheckup.this, "No of Student should be greater than previous value", Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Fourth male count, limited by the saved male value of the same field.
        textedit_male4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length()>0 && recieveRes != null){
                    try{
                        if (Integer.parseInt(s.toString()) < recieveRes.getData().getNoOfStudentsSpecsMale()) {
                            textedit_male4.setText(recieveRes.getData().getNoOfStudentsSpecsMale() + "");
                            Toast.makeText(HealthCheckup.this, "No of Student should be greater than previous value", Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Fourth female count, limited by the saved female value of the same field.
        textedit_female4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length()>0 && recieveRes != null){
                    try{
                        if (Integer.parseInt(s.toString()) < recieveRes.getData().getNoOfStudentsSpecsFemale()) {
                            textedit_female4.setText(recieveRes.getData().getNoOfStudentsSpecsFemale() + "");
                            Toast.makeText(HealthCheckup.this, "No of Student should be greater than previous value", Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Fifth male count, limited by the saved male value of the same field.
        textedit_male5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length()>0 && recieveRes != null){
                    try{
                        if (Integer.parseInt(s.toString()) < recieveRes.getData().getNoOfStudentsDimensionsMale()) {
                            textedit_male5.setText(recieveRes.getData().getNoOfStudentsDimensionsMale() + "");
                            Toast.makeText(HealthCheckup.this, "No of Student should be greater than previous value", Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Fifth female count, limited by the saved female value of the same field.
        textedit_female5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length()>0 && recieveRes != null){
                    try{
                        if (Integer.parseInt(s.toString()) < recieveRes.getData().getNoOfStudentsDimensionsFemale()) {
                            textedit_female5.setText(recieveRes.getData().getNoOfStudentsDimensionsFemale() + "");
                            Toast.makeText(HealthCheckup.this, "No of Student should be greater than previous value", Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });




    }




    /**
     * Builds a 13-entry list: the prompt followed by April through December and then January
     * through March, so position 1 is April and position 12 is March. The order follows the
     * financial year used by the year spinner.
     */
    public void getMonthsForFinancialYear() {
        // Cleared first because this runs on every year selection and would otherwise append
        // duplicate months.
        monthList.clear();
        monthList.add("--Select--");

        for (int index=4;index<=12;index++){
            monthList.add(monthArray[index]);
        }

        for (int index=1;index<=3;index++){
            monthList.add(monthArray[index]);
        }

        // A new adapter resets the month spinner to its prompt, so a month has to be picked again
        // after each year change.
        monthSpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_text_item, monthList));

    }



    /**
     * Converts a full English month name into its 1-based number as a string by parsing it with
     * the pattern "MMMM" and reading Calendar.MONTH. E.g. "January" gives month 0, which becomes
     * "1". A name that does not parse throws ParseException.
     */
    public static String getMonthNumber(String mnthName) throws ParseException {

        // Locale.US is fixed so the English names in monthArray parse whatever the device language
        // is.
        Date date = new SimpleDateFormat("MMMM", Locale.US).parse(mnthName);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.MONTH is zero-based, hence the +1: "December" gives 11 + 1 = "12".
        return String.valueOf(cal.get(Calendar.MONTH) + 1);

    }

    /**
     * Builds the label of the financial year containing today, as a four-digit start year, a dash
     * and the two-digit end year. Months January to March belong to the year that began the
     * previous April.
     */
    public static String getCurrentFinancialYear() {
        int year = Calendar.getInstance().get(Calendar.YEAR);

        // For month 1..3 of year N the label is (N-1) "-" (N mod 100); otherwise N "-" ((N+1) mod
        // 100). %02d keeps two digits, so an end year whose last digits are 5 prints as "05".
        return (Calendar.getInstance().get(Calendar.MONTH) + 1) <= 3 ? (year - 1) + "-" + String.format("%02d", (year % 100)) : (year + "-" + String.format("%02d", ((year + 1) % 100)));
    }



    /**
     * Builds the label of the financial year just before the current one, using the same
     * April-to-March split as getCurrentFinancialYear.
     */
    public static String getPreviousFinancialYear() {
        int year = Calendar.getInstance().get(Calendar.YEAR);

        // For month 1..3 of year N the label is (N-2) "-" ((N-1) mod 100); otherwise (N-1) "-" (N
        // mod 100), one year behind the current label in both cases.
        return (Calendar.getInstance().get(Calendar.MONTH) + 1) <= 3 ? (year - 2) + "-" + String.format("%02d", ((year - 1) % 100)) : (year - 1) + "-" + String.format("%02d", (year % 100));
    }


    /**
     * Posts the form as a "storeHealthCheckupData" request built from the selected year and month,
     * the school id from the stored user data, the conducted code, ten counts and five facility
     * codes. Success shows a dialog whose confirm closes the activity; every other outcome shows a
     * message and brings the submit button back.
     */
    private void storeHealthCheckupData() {

        // The loader is shown and submit hidden for the duration of the call; each callback branch
        // below restores the button except the success one, which ends the screen.
        loader.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.GONE);

        // The user record is read and parsed again on every save instead of being cached from an
        // earlier call.
        CustomPreference.with(HealthCheckup.this);
        userData = CustomPreference.getString("userData", "");
        userDetails = new Gson().fromJson(userData, UserData.class);

        // Each empty count field is sent as "0", which matters when the conducted answer is No and
        // the counts were never filled.
        HealthCheckupSaveRequest request = new HealthCheckupSaveRequest("storeHealthCheckupData", selectedYear, userDetails.getUserSchoolId(), selectedMonth, isConducted,
                textedit_male1.getText().length() == 0 ? "0" : textedit_male1.getText().toString(),
                textedit_female1.getText().length() == 0 ? "0" : textedit_female1.getText().toString(),
                textedit_male2.getText().length() == 0 ? "0" : textedit_male2.getText().toString(),
                textedit_female2.getText().length() == 0 ? "0" : textedit_female2.getText().toString(),
                textedit_male3.getText().length() == 0 ? "0" : textedit_male3.getText().toString(),
                textedit_female3.getText().length() == 0 ? "0" : textedit_female3.getText().toString(),
                textedit_male4.getText().length() == 0 ? "0" : textedit_male4.getText().toString(),
                textedit_female4.getText().length() == 0 ? "0" : textedit_female4.getText().toString(),
                textedit_male5.getText().length() == 0 ? "0" : textedit_male5.getText().toString(),
                textedit_female5.getText().length() == 0 ? "0" : textedit_female5.getText().toString(),
                noOfDrinkingFacility, noOfToilet, noOfKitchenGarden, noOfStoreroom, lpgGasConnection);

        // Retrofit delivers these callbacks on the main thread, so they can touch the views
        // directly.
        AppCommon.apiInterface.storeHealthCheckupData(AppCommon.returnHeader(HealthCheckup.this), request).enqueue(new Callback<NutritionGardenSaveResponse>() {
            @Override
            public void onResponse(Call<NutritionGardenSaveResponse> call, Response<NutritionGardenSaveResponse> response) {
                try {
                    // HTTP 200 only means the call reached the server; the body's own status
                    // decides success below.
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);
                        NutritionGardenSaveResponse response1 = response.body();

                        // A null body makes this line throw, which lands in the catch block and
                        // shows the generic error.
                        if (response1.getStatus() == 200) {
                            String msg = response1.getMsg();

                            // The activity only finishes when the user confirms the dialog.
                            AppCommon.showSuccessMessage(HealthCheckup.this, "Data Updated", msg).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                    finish();
                                }
                            });

                        } else {
                            // A body status of 403 is routed to AppCommon's auth-token message;
                            // any other body status shows the server's message as a validation
                            // error.
                            if (response1 != null && response1.getStatus() ==403){
                                AppCommon.showAuthokenMessage(coordinatorLayout, HealthCheckup.this, response1.getMsg());
                                submitButton.setVisibility(View.VISIBLE);
                            }else{
                                AppCommon.showValidMessage(coordinatorLayout, HealthCheckup.this, response1.getMsg());
                                submitButton.setVisibility(View.VISIBLE);
                            }

                        }
                    } else if (response.code() == 403) {
                        loader.setVisibility(View.INVISIBLE);
                        submitButton.setVisibility(View.VISIBLE);
                        AppCommon.showAuthokenMessage(coordinatorLayout, HealthCheckup.this, response.message());
                    } else {
                        // Any other HTTP code falls back to the generic retry message.
                        AppCommon.showValidMessage(coordinatorLayout, HealthCheckup.this, "Unable to process your request. Please try again later!");
                        loader.setVisibility(View.INVISIBLE);
                        submitButton.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    // Any exception while reading the response is reported with the same generic
                    // message and the form is made usable again.
                    e.printStackTrace();

                    AppCommon.showValidMessage(coordinatorLayout, HealthCheckup.this, "Unable to process your request. Please try again later!");
                    loader.setVisibility(View.INVISIBLE);
                    submitButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<NutritionGardenSaveResponse> call, Throwable t) {
                // Transport errors such as no network end here with the generic message.
                AppCommon.showValidMessage(coordinatorLayout, HealthCheckup.this, "Unable to process your request. Please try again later!");
                loader.setVisibility(View.INVISIBLE);
                submitButton.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Clears the form, then requests the saved record for the selected year, month and school. A
     * record with status 200 and data fills the facility answers; if the checkup was held it also
     * fills the ten counts, and in both cases the conducted answer is locked. Any other outcome,
     * including errors, unlocks the conducted question and the counts and clears its answer.
     */
    private void getHealthCheckupData() {

        // clearCheck() makes each group listener receive -1 and fail inside its own catch, so the
        // matching flags are not changed by it; the next line resets them explicitly.
        rgtoilet.clearCheck();
        rgkitchen.clearCheck();
        rgstore.clearCheck();
        rglpg.clearCheck();
        rgdrinking.clearCheck();
        noOfDrinkingFacility = ""; noOfToilet = ""; noOfKitchenGarden = ""; noOfStoreroom = ""; lpgGasConnection = "";
        // Setting empty text fires the watchers with length 0, which they skip, so no limit is
        // applied during the reset.
        textedit_male1.setText("");
        textedit_male2.setText("");
        textedit_male3.setText("");
        textedit_male4.setText("");
        textedit_male5.setText("");
        textedit_female1.setText("");
        textedit_female2.setText("");
        textedit_female3.setText("");
        textedit_female4.setText("");
        textedit_female5.setText("");
        // Left blank so a save cannot go through on the previous month's conducted answer before
        // this fetch completes.
        isConducted = "";
        // Dropped so the watchers stop enforcing the previous month's minimums until the new body
        // arrives.
        recieveRes = null;

        loader.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.GONE);

        CustomPreference.with(HealthCheckup.this);
        userData = CustomPreference.getString("userData", "");
        userDetails = new Gson().fromJson(userData, UserData.class);

        // Only the action name, year, school id and month vary; the remaining fields are passed as
        // fixed "0" values and empty strings.
        HealthCheckupSaveRequest request = new HealthCheckupSaveRequest("getHealthCheckupData", selectedYear, userDetails.getUserSchoolId(), selectedMonth, "0", "0", "0", "0", "0", "0", "","","","","","","","","","");

        AppCommon.apiInterface.getHealthCheckupData(AppCommon.returnHeader(HealthCheckup.this), request).enqueue(new Callback<HealthCheckupResponse>() {
            @Override
            public void onResponse(Call<HealthCheckupResponse> call, Response<HealthCheckupResponse> response) {

                try {
                    // Both non-200 branches only unlock the form and show no message; the early
                    // return skips the body handling below.
                    if (response.code() != 200) {
                        if (response.code() == 403) {
                            loader.setVisibility(View.INVISIBLE);
                            submitButton.setVisibility(View.VISIBLE);
                            q1_yes.setEnabled(true);
                            q2_no.setEnabled(true);
                            radioGroup1.clearCheck();
                            textedit_male1.setEnabled(true);
                            textedit_male2.setEnabled(true);
                            textedit_male3.setEnabled(true);
                            textedit_male4.setEnabled(true);
                            textedit_male5.setEnabled(true);
                            textedit_female1.setEnabled(true);
                            textedit_female2.setEnabled(true);
                            textedit_female3.setEnabled(true);
                            textedit_female4.setEnabled(true);
                            textedit_female5.setEnabled(true);
                        } else {
                            loader.setVisibility(View.INVISIBLE);
                            submitButton.setVisibility(View.VISIBLE);
                            q1_yes.setEnabled(true);
                            q2_no.setEnabled(true);
                            radioGroup1.clearCheck();
                            textedit_male1.setEnabled(true);
                            textedit_male2.setEnabled(true);
                            textedit_male3.setEnabled(true);
                            textedit_male4.setEnabled(true);
                            textedit_male5.setEnabled(true);
                            textedit_female1.setEnabled(true);
                            textedit_female2.setEnabled(true);
                            textedit_female3.setEnabled(true);
                            textedit_female4.setEnabled(true);
                            textedit_female5.setEnabled(true);
                        }

                        return;
                    }


                    // recieveRes is assigned before any field is filled, so the watchers see the
                    // fetched values as their minimums while the fields are being set.
                    loader.setVisibility(View.INVISIBLE);
                    recieveRes = response.body();

                    // Both a 200 status in the body and non-null data are required; a 200 status
                    // with no data falls through to the final else and only unlocks the form.
                    if (recieveRes.getStatus() == 200 && recieveRes.getData() != null) {

                        submitButton.setVisibility(View.VISIBLE);

                        ll3.setVisibility(View.VISIBLE);

                        // Code 1 checks the Yes button and 2 the No button; the group listener
                        // then sets noOfDrinkingFacility from the button text. Any other code
                        // leaves the group unchecked and the flag "".
                        if (recieveRes.getData().getNoOfDrinkingFacility()==1){
                            rbdrinking_yes.setChecked(true);
                        }
                        if (recieveRes.getData().getNoOfDrinkingFacility()==2){
                            rbdrinking_no.setChecked(true);
                        }
                        // The toilet, kitchen-garden, store-room and LPG answers below use the
                        // same 1/2 codes and set their flags through their listeners in the same
                        // way.
                        if (recieveRes.getData().getNoOfToilet()==1){
                            rbtoilet_yes.setChecked(true);
                        }
                        if (recieveRes.getData().getNoOfToilet()==2){
                            rbtoilet_no.setChecked(true);
                        }
                        if (recieveRes.getData().getNoOfKitchenGarden()==2){
                            rbkitchen_no.setChecked(true);
                        }
                        if (recieveRes.getData().getNoOfKitchenGarden()==1){
                            rbkitchen_yes.setChecked(true);
                        }
                        if (recieveRes.getData().getNoOfStoreroom()==2){
                            rbstore_no.setChecked(true);
                        }
                        if (recieveRes.getData().getNoOfStoreroom()==1){
                            rbstore_yes.setChecked(true);
                        }
                        if (recieveRes.getData().getLpgGasConnection()==2){
                            rblpg_no.setChecked(true);
                        }
                        if (recieveRes.getData().getLpgGasConnection()==1){
                            rblpg_yes.setChecked(true);
                        }

                        // Code 2 means no checkup was held: the count section is hidden and both
                        // conducted buttons are disabled, while the count fields stay empty and
                        // are sent as "0".
                        if (recieveRes.getData().getIntConductedCheckup()==2){
                            ll1.setVisibility(View.GONE);
                            radioGroup1.setEnabled(false);
                            q2_no.setChecked(true);
                            isConducted = "2";
                            q1_yes.setEnabled(false);
                            q2_no.setEnabled(false);
                        }else{
                            // Checking the Yes button fires the group listener only if it was not
                            // already checked, so isConducted is also set to "1" here.
                            q1_yes.setChecked(true);
                            // Any code other than 2 is treated as Yes, so the counts from the
                            // record are shown and locked.
                            isConducted = "1";
                            q1_yes.setEnabled(false);
                            q2_no.setEnabled(false);
                            ll1.setVisibility(View.VISIBLE);
                            radioGroup1.setEnabled(false);

                            // Because recieveRes is already set, each setText here triggers its
                            // watcher with a value equal to its own minimum, so nothing is reset.
                            try{
                                textedit_male1.setText(recieveRes.getData().getNoOfStudentsCoveredMale()+"");
                                textedit_male2.setText(recieveRes.getData().getNoOfStudentsIfaMale()+"");
                                textedit_male3.setText(recieveRes.getData().getNoOfStudentAlbendazoleMale()+"");
                                textedit_male4.setText(recieveRes.getData().getNoOfStudentsSpecsMale()+"");
                                textedit_male5.setText(recieveRes.getData().getNoOfStudentsDimensionsMale()+"");

                                textedit_female1.setText(recieveRes.getData().getNoOfStudentsCoveredFemale()+"");
                                textedit_female2.setText(recieveRes.getData().getNoOfStudentsIfaFemale()+"");
                                textedit_female3.setText(recieveRes.getData().getNoOfStudentAlbendazoleFemale()+"");
                                textedit_female4.setText(recieveRes.getData().getNoOfStudentsSpecsFemale()+"");
                                textedit_female5.setText(recieveRes.getData().getNoOfStudentsDimensionsFemale()+"");

                                // The counts are locked after being filled; only the non-matching
                                // branches below enable them again.
                                textedit_male1.setEnabled(false);
                                textedit_male2.setEnabled(false);
                                textedit_male3.setEnabled(false);
                                textedit_male4.setEnabled(false);
                                textedit_male5.setEnabled(false);
                                textedit_female1.setEnabled(false);
                                textedit_female2.setEnabled(false);
                                textedit_female3.setEnabled(false);
                                textedit_female4.setEnabled(false);
                                textedit_female5.setEnabled(false);
                            }catch (Exception e){

                            }

                        }

                    } else if (recieveRes != null && recieveRes.getStatus() ==403){
                        // A body status of 403 unlocks the form without showing any message.
                        submitButton.setVisibility(View.VISIBLE);
                        q1_yes.setEnabled(true);
                        q2_no.setEnabled(true);
                        radioGroup1.clearCheck();
                        textedit_male1.setEnabled(true);
                        textedit_male2.setEnabled(true);
                        textedit_male3.setEnabled(true);
                        textedit_male4.setEnabled(true);
                        textedit_male5.setEnabled(true);
                        textedit_female1.setEnabled(true);
                        textedit_female2.setEnabled(true);
                        textedit_female3.setEnabled(true);
                        textedit_female4.setEnabled(true);
                        textedit_female5.setEnabled(true);
                    }else{
                        // Covers any other body status, or a 200 status without data, and makes
                        // the form editable from scratch.
                        submitButton.setVisibility(View.VISIBLE);
                        q1_yes.setEnabled(true);
                        q2_no.setEnabled(true);
                        radioGroup1.clearCheck();
                        textedit_male1.setEnabled(true);
                        textedit_male2.setEnabled(true);
                        textedit_male3.setEnabled(true);
                        textedit_male4.setEnabled(true);
                        textedit_male5.setEnabled(true);
                        textedit_female1.setEnabled(true);
                        textedit_female2.setEnabled(true);
                        textedit_female3.setEnabled(true);
                        textedit_female4.setEnabled(true);
                        textedit_female5.setEnabled(true);
                    }

                } catch (Exception e) {
                    // Reached e.g. when the body is null, since recieveRes.getStatus() then
                    // throws; the form is unlocked the same way as after an error response.
                    e.printStackTrace();
                    loader.setVisibility(View.INVISIBLE);
                    submitButton.setVisibility(View.VISIBLE);
                    q1_yes.setEnabled(true);
                    q2_no.setEnabled(true);
                    radioGroup1.clearCheck();
                    textedit_male1.setEnabled(true);
                    textedit_male2.setEnabled(true);
                    textedit_male3.setEnabled(true);
                    textedit_male4.setEnabled(true);
                    textedit_male5.setEnabled(true);
                    textedit_female1.setEnabled(true);
                    textedit_female2.setEnabled(true);
                    textedit_female3.setEnabled(true);
                    textedit_female4.setEnabled(true);
                    textedit_female5.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<HealthCheckupResponse> call, Throwable t) {
                // Unlike the error responses above, a transport failure also shows the generic
                // message before unlocking the form.
                AppCommon.showValidMessage(coordinatorLayout, HealthCheckup.this, "Unable to process your request. Please try again later!");
                loader.setVisibility(View.INVISIBLE);
                submitButton.setVisibility(View.VISIBLE);
                q1_yes.setEnabled(true);
                q2_no.setEnabled(true);
                radioGroup1.clearCheck();
                textedit_male1.setEnabled(true);
                textedit_male2.setEnabled(true);
                textedit_male3.setEnabled(true);
                textedit_male4.setEnabled(true);
                textedit_male5.setEnabled(true);
                textedit_female1.setEnabled(true);
                textedit_female2.setEnabled(true);
                textedit_female3.setEnabled(true);
                textedit_female4.setEnabled(true);
                textedit_female5.setEnabled(true);
            }
        });
    }



    /**
     * Adds nothing to the default resume, so returning to this screen does not fetch the month's
     * record again.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
