package com.mibetec.evidyavahini;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.mibetec.evidyavahini.localDB.repositories.TeacherMasterRepository;
import com.mibetec.evidyavahini.response.GradeScale;
import com.mibetec.evidyavahini.response.masterData.TeacherSalaryData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SalaryPromotionDetailsActivity extends AppCompatActivity implements TeacherMasterRepository.TeacherMasterTaskCompleted, View.OnClickListener {


    AppCompatTextView gradeI_date;
    TextInputEditText basic_pay_appoint_editText;
    TextInputEditText gross_pay_appoint_editText;

    AppCompatSpinner appoint_grade_scaleSpinner;
    AppCompatSpinner current_gradeSpinner;

    MaterialButton submitSalary;

    MaterialCardView grade_ICard;

    TextInputEditText basic_before_gradeI;
    TextInputEditText basic_after_gradeI;


    MaterialCardView grade_IICard;

    AppCompatTextView gradeII_date;

    TextInputEditText basic_before_gradeII;
    TextInputEditText basic_after_gradeII;
    SwitchCompat checkBox1;


    MaterialCardView grade_IIICard;

    AppCompatTextView gradeIII_date;

    TextInputEditText basic_before_gradeIII;
    TextInputEditText basic_after_gradeIII;
    SwitchCompat checkBox2;


    MaterialCardView grade_IVCard;

    AppCompatTextView gradeIV_date;

    TextInputEditText basic_before_gradeIV;
    TextInputEditText basic_after_gradeIV;
    SwitchCompat checkBox3;


    MaterialCardView grade_VCard;

    AppCompatTextView gradeV_date;

    TextInputEditText basic_before_gradeV;
    TextInputEditText basic_after_gradeV;
    SwitchCompat checkBox4;


    MaterialCardView grade_VICard;

    AppCompatTextView gradeVI_date;

    TextInputEditText basic_before_gradeVI;
    TextInputEditText basic_after_gradeVI;
    SwitchCompat checkBox5;


    MaterialCardView grade_VIICard;

    AppCompatTextView gradeVII_date;
    TextInputEditText basic_before_gradeVII;
    TextInputEditText basic_after_gradeVII;
    SwitchCompat checkBox6;


    MaterialCardView grade_VIIICard;

    AppCompatTextView gradeVIII_date;
    TextInputEditText basic_before_gradeVIII;
    TextInputEditText basic_after_gradeVIII;
    SwitchCompat checkBox7;

    MaterialCardView grade_IXCard;

    AppCompatTextView gradeIX_date;
    TextInputEditText basic_before_gradeIX;
    TextInputEditText basic_after_gradeIX;
    SwitchCompat checkBox8;

    MaterialCardView grade_XCard;

    AppCompatTextView gradeX_date;

    TextInputEditText basic_before_gradeX;
    TextInputEditText basic_after_gradeX;


    ArrayList<GradeScale> grade_scale;
    ConstraintLayout parentView;

    Toolbar toolbar;

    String userData;
    TeacherUserData userDetailsTeacher;

    TeacherSalaryData salaryData;

    /**
     * Position 0 on either spinner means no grade has been chosen yet.
     */
    int appointment_grade_selected = 0, current_grade_selected = 0;


    /**
     * Returns true only when a grade is selected, the grade order holds, every visible, non-exempt
     * grade card is filled, and both appointment pay amounts are non-zero. Later checks can only
     * turn the result to false; none turn it back to true.
     */
    private boolean validation() {
        boolean resp = false;
        // Validation fails when neither spinner has a selection beyond position 0. If only one of
        // them is still 0, the checks below run anyway.
        if (!(appointment_grade_selected == 0 && current_grade_selected == 0)) {
            resp = true;
            // Compares spinner positions, so this relies on both spinners listing grades in the
            // same ascending order. The appointment grade may not come after the current grade.
            if (appointment_grade_selected > current_grade_selected) {
                resp = false;
            }
            if (grade_ICard.getVisibility() == View.VISIBLE) {
                // Trimming makes whitespace-only input count as empty.
                if (gradeI_date.getText().toString().trim().equals("") || basic_before_gradeI.getText().toString().trim().equals("") || basic_after_gradeI.getText().toString().trim().equals("")) {
                    resp = false;
                }
            }
            if (grade_IICard.getVisibility() == View.VISIBLE && !checkBox1.isChecked()) {
                if (gradeII_date.getText().toString().trim().equals("") || basic_before_gradeII.getText().toString().trim().equals("") || basic_after_gradeII.getText().toString().trim().equals("")) {
                    resp = false;
                }
            }
            if (grade_IIICard.getVisibility() == View.VISIBLE && !checkBox2.isChecked()) {
                if (gradeIII_date.getText().toString().trim().equals("") || basic_before_gradeIII.getText().toString().trim().equals("") || basic_after_gradeIII.getText().toString().trim().equals("")) {
                    resp = false;
                }
            }
            if (grade_IVCard.getVisibility() == View.VISIBLE && !checkBox3.isChecked()) {
                if (gradeIV_date.getText().toString().trim().equals("") || basic_before_gradeIV.getText().toString().trim().equals("") || basic_after_gradeIV.getText().toString().trim().equals("")) {
                    resp = false;
                }
            }
            if (grade_VCard.getVisibility() == View.VISIBLE && !checkBox4.isChecked()) {
                if (gradeV_date.getText().toString().trim().equals("") || basic_before_gradeV.getText().toString().trim().equals("") || basic_after_gradeV.getText().toString().trim().equals("")) {
                    resp = false;
                }
            }
            if (grade_VICard.getVisibility() == View.VISIBLE && !checkBox5.isChecked()) {
                if (gradeVI_date.getText().toString().trim().equals("") || basic_before_gradeVI.getText().toString().trim().equals("") || basic_after_gradeVI.getText().toString().trim().equals("")) {
                    resp = false;
                }
            }
            if (grade_VIICard.getVisibility() == View.VISIBLE && !checkBox6.isChecked()) {
                if (gradeVII_date.getText().toString().trim().equals("") || basic_before_gradeVII.getText().toString().trim().equals("") || basic_after_gradeVII.getText().toString().trim().equals("")) {
                    resp = false;
                }
            }
            if (grade_VIIICard.getVisibility() == View.VISIBLE && !checkBox7.isChecked()) {
                if (gradeVIII_date.getText().toString().trim().equals("") || basic_before_gradeVIII.getText().toString().trim().equals("") || basic_after_gradeVIII.getText().toString().trim().equals("")) {
                    resp = false;
                }
            }
            if (grade_IXCard.getVisibility() == View.VISIBLE && !checkBox8.isChecked()) {
                if (gradeIX_date.getText().toString().trim().equals("") || basic_before_gradeIX.getText().toString().trim().equals("") || basic_after_gradeIX.getText().toString().trim().equals("")) {
                    resp = false;
                }
            }
            if (grade_XCard.getVisibility() == View.VISIBLE) {
                if (gradeX_date.getText().toString().trim().equals("") || basic_before_gradeX.getText().toString().trim().equals("") || basic_after_gradeX.getText().toString().trim().equals("")) {
                    resp = false;
                }
            }

            // A trailing "0" keeps empty or "." input parseable as a number
            String basic_pa_appoint = basic_pay_appoint_editText.getText().toString() + "0";
            // For example, "." becomes ".0" and "12" becomes "120". The appended digit only
            // matters for the zero test below, so no stored value is changed.
            String gross_pay = gross_pay_appoint_editText.getText().toString() + "0";

            // Any appointment pay field that is empty or reads as zero fails validation. For
            // example, "0.00" becomes "0.000" and parses to 0.
            if (gross_pay.matches("") || basic_pa_appoint.matches("") || gross_pay.matches("0") || basic_pa_appoint.matches("0") || gross_pay == "." || basic_pa_appoint == "." || Float.parseFloat(gross_pay) == 0 || Float.parseFloat(basic_pa_appoint) == 0) {
                float appoint_gross_val = Float.parseFloat("0");
                float appoint_basic_val = Float.parseFloat("0");
                if ((salaryData.getDecGrossSalAtAppointmntGS() != null && salaryData.getDecGrossSalAtAppointmntGS() != null && gross_pay_appoint_editText.getText().toString().trim().isEmpty()) || gross_pay_appoint_editText.getText().toString().trim().equals("0") || basic_pay_appoint_editText.getText().toString().trim().isEmpty() || basic_pay_appoint_editText.getText().toString().trim().equals("0") || appoint_basic_val == 0 || appoint_gross_val == 0) {
                    resp = false;
                }
            }
        }
        return resp;
    }


    // Limits input to a number with the given count of digits before and after the decimal point
    public class DecimalDigitsInputFilter implements InputFilter {
        Pattern pattern;

        public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
            // With (6, 2) this accepts "", ".", "0", "0.5", ".75" and "123456.78" but rejects
            // "012", "1234567" and "1.234". The empty alternatives let a field be cleared.
            // digitsBeforeZero must be at least 1, or the repetition range becomes {0,-1} and the
            // pattern does not compile.
            pattern = Pattern.compile("(([1-9]{1}[0-9]{0," + (digitsBeforeZero - 1) + "})?||[0]{1})((\\.[0-9]{0," + digitsAfterZero + "})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Rebuilds the text as it would read after this edit: the replaced range dstart..dend
            // is dropped and source is inserted at dstart. For example, typing "5" after "12.34"
            // gives "12.345", which fails the pattern.
            String originalString = dest.toString().substring(0, dstart) + dest.toString().substring(dend, dest.toString().length());
            originalString = originalString.substring(0, dstart) + source.toString() + originalString.substring(dstart, originalString.length());
            Matcher matcher = pattern.matcher(originalString);
            if (!matcher.matches()) {
                // Returning "" cancels the edit and leaves the field unchanged. Returning null
                // below keeps the input as typed.
                return "";
            }
            return null;
        }

    }


    /**
     * Binds every view and applies the same 6-digit, 2-decimal filter to all pay fields. It then
     * sets up the toolbar and loads the stored user data.
     */
    private void getInitWidget() {

        parentView = findViewById(R.id.parentView);

        submitSalary = findViewById(R.id.submitSalary);
        toolbar = findViewById(R.id.toolbar);

        appoint_grade_scaleSpinner = findViewById(R.id.appoint_grade_scaleSpinner);
        basic_pay_appoint_editText = findViewById(R.id.basic_pay_appoint_editText);
        // setFilters replaces the whole filter array, so any length limit set in the layout no
        // longer applies to this field.
        basic_pay_appoint_editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        gross_pay_appoint_editText = findViewById(R.id.gross_pay_appoint_editText);
        gross_pay_appoint_editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});

        current_gradeSpinner = findViewById(R.id.current_gradeSpinner);

        grade_ICard = findViewById(R.id.grade_ICard);

        gradeI_date = findViewById(R.id.gradeI_date);

        basic_before_gradeI = findViewById(R.id.basic_before_gradeI);
        basic_before_gradeI.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});

        basic_after_gradeI = findViewById(R.id.basic_after_gradeI);
        basic_after_gradeI.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});


        grade_IICard = findViewById(R.id.grade_IICard);
        gradeII_date = findViewById(R.id.gradeII_date);

        basic_before_gradeII = findViewById(R.id.basic_before_gradeII);
        basic_before_gradeII.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});

        basic_after_gradeII = findViewById(R.id.basic_after_gradeII);
        basic_after_gradeII.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        checkBox1 = findViewById(R.id.checkBox1);

        grade_IIICard = findViewById(R.id.grade_IIICard);
        gradeIII_date = findViewById(R.id.gradeIII_date);

        basic_before_gradeIII = findViewById(R.id.basic_before_gradeIII);
        basic_before_gradeIII.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});

        basic_after_gradeIII = findViewById(R.id.basic_after_gradeIII);
        basic_after_gradeIII.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        checkBox2 = findViewById(R.id.checkBox2);

        grade_IVCard = findViewById(R.id.grade_IVCard);
        gradeIV_date = findViewById(R.id.gradeIV_date);

        basic_before_gradeIV = findViewById(R.id.basic_before_gradeIV);
        basic_before_gradeIV.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});

        basic_after_gradeIV = findViewById(R.id.basic_after_gradeIV);
        basic_after_gradeIV.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        checkBox3 = findViewById(R.id.checkBox3);

        grade_VCard = findViewById(R.id.grade_VCard);
        gradeV_date = findViewById(R.id.gradeV_date);

        basic_before_gradeV = findViewById(R.id.basic_before_gradeV);
        basic_before_gradeV.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});

        basic_after_gradeV = findViewById(R.id.basic_after_gradeV);
        basic_after_gradeV.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        checkBox4 = findViewById(R.id.checkBox4);

        grade_VICard = findViewById(R.id.grade_VICard);
        gradeVI_date = findViewById(R.id.gradeVI_date);

        basic_before_gradeVI = findViewById(R.id.basic_before_gradeVI);
        basic_before_gradeVI.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});

        basic_after_gradeVI = findViewById(R.id.basic_after_gradeVI);
        basic_after_gradeVI.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        checkBox5 = findViewById(R.id.checkBox5);

        grade_VIICard = findViewById(R.id.grade_VIICard);
        gradeVII_date = findViewById(R.id.gradeVII_date);

        basic_before_gradeVII = findViewById(R.id.basic_before_gradeVII);
        basic_before_gradeVII.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});

        basic_after_gradeVII = findViewById(R.id.basic_after_gradeVII);
        basic_after_gradeVII.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        checkBox6 = findViewById(R.id.checkBox6);

        grade_VIIICard = findViewById(R.id.grade_VIIICard);
        gradeVIII_date = findViewById(R.id.gradeVIII_date);

        basic_before_gradeVIII = findViewById(R.id.basic_before_gradeVIII);
        basic_before_gradeVIII.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        basic_after_gradeVIII = findViewById(R.id.basic_after_gradeVIII);
        basic_after_gradeVIII.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        checkBox7 = findViewById(R.id.checkBox7);

        grade_IXCard = findViewById(R.id.grade_IXCard);
        gradeIX_date = findViewById(R.id.gradeIX_date);
        basic_before_gradeIX = findViewById(R.id.basic_before_gradeIX);
        basic_before_gradeIX.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        basic_after_gradeIX = findViewById(R.id.basic_after_gradeIX);
        basic_after_gradeIX.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        checkBox8 = findViewById(R.id.checkBox8);

        grade_XCard = findViewById(R.id.grade_XCard);
        gradeX_date = findViewById(R.id.gradeX_date);
        basic_before_gradeX = findViewById(R.id.basic_before_gradeX);
        basic_before_gradeX.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        basic_after_gradeX = findViewById(R.id.basic_after_gradeX);
        basic_after_gradeX.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});


        setSupportActionBar(toolbar);
        // getSupportActionBar only returns the toolbar after setSupportActionBar has run, so these
        // calls must stay below it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Teacher Information");
        getSupportActionBar().setSubtitle("Salary and Promotion Details");
        toolbar.setTitleTextColor(Color.WHITE);
        // The grade list starts empty.
        grade_scale = new ArrayList<>();

        // Every date field uses this activity as its click listener, so one onClick has to tell
        // the ten fields apart by view.
        gradeI_date.setOnClickListener(this);
        gradeII_date.setOnClickListener(this);
        gradeIII_date.setOnClickListener(this);
        gradeIV_date.setOnClickListener(this);
        gradeV_date.setOnClickListener(this);
        gradeVI_date.setOnClickListener(this);
        gradeVII_date.setOnClickListener(this);
        gradeVIII_date.setOnClickListener(this);
        gradeIX_date.setOnClickListener(this);
        gradeX_date.setOnClickListener(this);


        // Called before the getString read below, so keep this order.
        CustomPreference.with(this);
        userData = CustomPreference.getString("userData", "");
        // Gson returns null for an empty string, so userDetailsTeacher is null when no "userData"
        // has been stored.
        userDetailsTeacher = new Gson().fromJson(userData, TeacherUserData.class);

    }


    private void getTeacherMasterData() {
        TeacherMasterRepository teacherMasterRepository = new TeacherMasterRepository(getApplication());
        // This activity is passed as the TeacherMasterTaskCompleted listener for the fetched
        // result.
        teacherMasterRepository.fetchTeacherMaster(this);
    }

}
