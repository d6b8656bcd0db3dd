package com.mibetec.evidyavahini;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import com.mibetec.evidyavahini.localDB.entities.TeacherProfile;
import com.mibetec.evidyavahini.localDB.repositories.TeacherMasterRepository;
import com.mibetec.evidyavahini.response.GradeScale;
import com.mibetec.evidyavahini.response.masterData.TeacherSalaryData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import java.util.ArrayList;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.mibetec.evidyavahini.localDB.repositories.TeacherProfileRepository;
import com.mibetec.evidyavahini.request.SalaryPromotionReq;
import com.mibetec.evidyavahini.response.SalaryPromotionRes;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.google.android.material.datepicker.MaterialStyledDatePickerDialog;
import com.google.gson.Gson;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.Spanned;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import com.mibetec.evidyavahini.localDB.entities.TeacherMaster;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/**
 * Salary promotion details screen. Sets up the grade spinners, the "not applicable"
 * grade switches and the submit button, and fills or clears the pay fields per grade.
 */
public class SalaryPromotionDetailsActivity extends AppCompatActivity implements TeacherMasterRepository.TeacherMasterTaskCompleted , View.OnClickListener{
    /**
     * Position i maps to grade_scale.get(i). Its listener stores that entry's id in
     * appointment_grade and the position itself in appointment_grade_selected, and both spinners
     * are backed by the same list.
     */
    AppCompatSpinner appoint_grade_scaleSpinner;
    TextInputEditText basic_after_gradeI;
    TextInputEditText  basic_after_gradeII;
    TextInputEditText  basic_after_gradeIII;
    TextInputEditText basic_after_gradeIV;
    TextInputEditText basic_after_gradeV;
    TextInputEditText basic_after_gradeVI;
    TextInputEditText basic_after_gradeVII;
    TextInputEditText basic_after_gradeVIII;
    TextInputEditText basic_after_gradeIX;
    TextInputEditText basic_after_gradeX;
    /**
     * First pay amount of each grade row. getInitWidget gives each one its own
     * DecimalDigitsInputFilter(6, 2), so typed input is limited to at most six whole digits and
     * two decimals.
     */
    TextInputEditText  basic_before_gradeI;
    TextInputEditText basic_before_gradeII;
    TextInputEditText  basic_before_gradeIII;
    TextInputEditText  basic_before_gradeIV;
    TextInputEditText basic_before_gradeV;
    TextInputEditText  basic_before_gradeVI;
    TextInputEditText basic_before_gradeVII;
    TextInputEditText basic_before_gradeVIII;
    TextInputEditText basic_before_gradeIX;
    TextInputEditText basic_before_gradeX;
    /**
     * Basic pay at appointment. setData refills it from salaryData, and validation appends "0" to
     * its text before testing it for zero.
     */
    TextInputEditText basic_pay_appoint_editText;
    /**
     * Grade dates are written only by showDate, in yyyy-MM-dd form, or from stored values.
     * Validation treats empty trimmed text as missing. When a switch disables one of these views
     * it also stops the date picker, because touches on a disabled view do not reach its click
     * listener.
     */
    AppCompatTextView  gradeI_date;
    AppCompatTextView gradeII_date;
    AppCompatTextView gradeIII_date;
    AppCompatTextView gradeIV_date;
    AppCompatTextView gradeV_date;
    AppCompatTextView gradeVI_date;
    AppCompatTextView gradeVII_date;
    AppCompatTextView  gradeVIII_date;
    AppCompatTextView  gradeIX_date;
    AppCompatTextView gradeX_date;
    /**
     * Anchor view for the message shown when the network call fails outright.
     */
    ConstraintLayout parentView;
    /**
     * Shares the grade_scale list with the appointment spinner, so equal positions mean the same
     * grade on both spinners and the two positions can be compared directly as numbers.
     */
    AppCompatSpinner  current_gradeSpinner;
    MaterialButton submitSalary;
    /**
     * Starts empty in getInitWidget. onTeacherMasterTaskComplete replaces it with the parsed list
     * and inserts a "-Select-" entry at index 0, which is why position 0 means that nothing has
     * been chosen.
     */
    ArrayList<GradeScale> grade_scale;
    /**
     * Gross pay at appointment. Like the basic amount it is filtered to six whole digits and two
     * decimals, and it must hold a non-zero value for submit to go ahead.
     */
    TextInputEditText gross_pay_appoint_editText;
    /**
     * Card visibility links hideShowGrade, setData and validation: validation requires the date
     * and pay fields of a card only while that card is VISIBLE, so any change to which cards show
     * also changes which rows are required.
     */
    MaterialCardView grade_ICard,grade_IICard,grade_IIICard,grade_IVCard,grade_VCard,grade_VICard,grade_VIICard,grade_VIIICard,grade_IXCard,grade_XCard;
    SwitchCompat checkBox1,checkBox2,checkBox3,checkBox4,checkBox5,checkBox6,checkBox7,checkBox8;
    /**
     * Sent as is in the request and parsed with Integer.parseInt after a successful submit, so it
     * must hold digits by then.
     *
     * Holds the grade id of the selected appointment grade as text, not its spinner position.
     */
    String appointment_grade = "";
    /**
     * Raw JSON kept under the "userData" preference. getInitWidget parses it once into
     * userDetailsTeacher.
     */
    String userData;
    /**
     * Supplies the teacher id and record number for the request. The same id is used to update the
     * local profile after a successful submit.
     */
    TeacherUserData userDetailsTeacher;
    /**
     * Restore source for the grade rows. It must be set before any enableDiableGrade method runs
     * with false, because those methods read it.
     *
     * Stays null until getTeacherSalaryData parses it, and also stays null if that parse fails.
     * onTeacherMasterTaskComplete reads it without a null check.
     */
    TeacherSalaryData salaryData;
    Toolbar toolbar;
    TeacherProfile teacherProfile;
    /**
     * Position 0 on either spinner means no grade has been chosen yet.
     *
     * The spinner positions of the two selections, passed to hideShowGrade and compared on submit.
     */
    int appointment_grade_selected = 0;
    int current_grade_selected = 0;
    /**
     * Grade id of the current-grade selection, as text. Only the current spinner's listener sets
     * it, so it stays null until that spinner first reports a selection. submitSalary sends it and
     * parses it with Integer.parseInt on success.
     */
    String current_grade;
    /**
     * One-shot guard. It is true until the first current-grade selection, which applies the stored
     * "not applicable" flags once; after that the switches are left to hideShowGrade and the user.
     */
    boolean updateFlag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_promotion_details);
        // Window.setNavigationBarColor and setStatusBarColor exist only from API 21 (LOLLIPOP), so
        // older devices keep the colours of the theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        // getInitWidget has to run first, since every later step and listener here dereferences
        // the view fields and userDetailsTeacher that it binds.
        getInitWidget();
        // getTeacherSalaryData fills salaryData before master data is requested, because
        // onTeacherMasterTaskComplete, setData and the enableDiableGrade methods read it. Swapping
        // these two calls would leave salaryData null for any callback that arrives straight away.
        getTeacherSalaryData();
        // The repository reports back through onTeacherMasterTaskComplete, which builds both
        // spinner adapters. Until then the spinners have no items, so neither selection listener
        // registered below can fire and touch grade_scale.
        getTeacherMasterData();
        // The up arrow only closes the screen. Nothing typed is saved unless the user submits
        // first.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Fires for the user's picks and also for the initial selection that Spinner reports after
        // the adapter is set and setSelection is applied. grade_scale.get(i) reads the same list
        // the adapter was built from, so i is a valid index.
        appoint_grade_scaleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the entry's id, not its position. For example, picking the fourth row
                // sets appointment_grade_selected to 3 and appointment_grade to that entry's
                // getIntPortAnnId value as text.
                appointment_grade = String.valueOf(grade_scale.get(i).getIntPortAnnId());
                appointment_grade_selected = i;
                // Both listeners pass both current positions, so the card layout is rebuilt from
                // the latest pair whichever spinner changed.
                hideShowGrade(appointment_grade_selected,current_grade_selected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        current_gradeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same mapping as the appointment spinner: the entry's id as text goes into
                // current_grade and the position into current_grade_selected.
                current_grade = String.valueOf(grade_scale.get(i).getIntPortAnnId());
                current_grade_selected = i;
                hideShowGrade(appointment_grade_selected,current_grade_selected);
                // Only the first current-grade selection restores the stored flags. It runs after
                // hideShowGrade, so its visibility checks see the layout that call has just
                // produced, and a switch is rechecked only if its grade card is showing at that
                // moment.
                if(updateFlag)
                notApplicableChkBoxView();  // Auto check not applicable

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // When validation fails, only the grade order picks the message. With appointment 5 and
        // current 3 the grade-order message appears. Any other failure, including a spinner still
        // on "-Select-", shows the fill-details message.
        submitSalary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent unless every check passes. submitSalary runs only from here.
                if (validation()){
                submitSalary();
                }else {
                    if(appointment_grade_selected> current_grade_selected){
                        Toast.makeText(getApplicationContext(),"Current Grade can't be less than Appointment Grade ",Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getApplicationContext(),"Please fill the selected Grade Details",Toast.LENGTH_LONG).show();
                    }
                }
            }

        });
        // Each switch drives the row one grade above its own number: checkBox1 toggles grade II
        // and checkBox8 toggles grade IX. These listeners also fire for setChecked calls made in
        // code by notApplicableChkBoxView and hideShowGrade, but only when the state really
        // changes, so those calls disable or refill rows as well.
        checkBox1.setOnCheckedChangeListener(new  CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged (CompoundButton compoundButton,boolean b){
                enableDiableGrade2(b);
            }
        });
        checkBox2.setOnCheckedChangeListener(new  CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged (CompoundButton compoundButton,boolean b){
                enableDiableGrade3(b);
            }
        });
        checkBox3.setOnCheckedChangeListener(new  CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged (CompoundButton compoundButton,boolean b){
                enableDiableGrade4(b);
            }
        });checkBox4.setOnCheckedChangeListener(new  CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged (CompoundButton compoundButton,boolean b){
                enableDiableGrade5(b);
            }
        });
        checkBox5.setOnCheckedChangeListener(new  CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged (CompoundButton compoundButton,boolean b){
                enableDiableGrade6(b);
            }
        });
        checkBox6.setOnCheckedChangeListener(new  CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged (CompoundButton compoundButton,boolean b){
                enableDiableGrade7(b);
            }
        });
        checkBox7.setOnCheckedChangeListener(new  CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged (CompoundButton compoundButton,boolean b){
                enableDiableGrade8(b);
            }
        });
        checkBox8.setOnCheckedChangeListener(new  CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged (CompoundButton compoundButton,boolean b){
                // checkBox8 is the last switch. Grade X has no switch, so its row is required
                // whenever its card is visible.
                enableDiableGrade9(b);
            }
        });

    }

    /**
     * Copies the stored "not applicable" flags onto the switches. Flag gradeNA(N+1) maps to
     * checkBoxN. A switch is checked only when its flag equals "1", ignoring case, and that
     * grade's card is VISIBLE; otherwise it is unchecked, even if the user had turned it on. Each
     * change fires the switch listener, which empties or refills that grade's row.
     */
    private void notApplicableChkBoxView() {
        // Cleared before anything else, so the method never runs again from the spinner listener,
        // even when salaryData is null or an exception stops it part way.
        this.updateFlag = false;
        try {
            // With no stored record the switches keep whatever state they already have.
            if (salaryData != null) {
                // Example: gradeNA2 = "1" with grade_IICard visible checks checkBox1, and its
                // listener then empties and disables the grade II row. gradeNA2 = "0", a null flag
                // or a hidden card unchecks checkBox1 instead.
                if (salaryData.getGradeNA2() != null && salaryData.getGradeNA2().equalsIgnoreCase("1") && grade_IICard.getVisibility() == View.VISIBLE) {
                    checkBox1.setChecked(true);
                } else {
                    checkBox1.setChecked(false);
                }
                if (salaryData.getGradeNA3() != null && salaryData.getGradeNA3().equalsIgnoreCase("1") && grade_IIICard.getVisibility() == View.VISIBLE) {
                    checkBox2.setChecked(true);
                } else {
                    checkBox2.setChecked(false);
                }
                if (salaryData.getGradeNA4() != null && salaryData.getGradeNA4().equalsIgnoreCase("1") && grade_IVCard.getVisibility() == View.VISIBLE) {
                    checkBox3.setChecked(true);
                } else {
                    checkBox3.setChecked(false);
                }
                // Same rule for grade V: gradeNA5 drives checkBox4, and the grade V card must be
                // visible for the switch to end up checked.
                if (salaryData.getGradeNA5() != null && salaryData.getGradeNA5().equalsIgnoreCase("1") && grade_VCard.getVisibility() == View.VISIBLE) {
                    checkBox4.setChecked(true);
                } else {
                    checkBox4.setChecked(false);
                }
                if (salaryData.getGradeNA6() != null && salaryData.getGradeNA6().equalsIgnoreCase("1") && grade_VICard.getVisibility() == View.VISIBLE) {
                    checkBox5.setChecked(true);

                } else {
                    checkBox5.setChecked(false);
                }
                if (salaryData.getGradeNA7() != null && salaryData.getGradeNA7().equalsIgnoreCase("1") && grade_VIICard.getVisibility() == View.VISIBLE) {
                    checkBox6.setChecked(true);

                } else {

                    checkBox6.setChecked(false);
                }
                if (salaryData.getGradeNA8() != null && salaryData.getGradeNA8().equalsIgnoreCase("1") && grade_VIIICard.getVisibility() == View.VISIBLE) {
                    checkBox7.setChecked(true);
                } else {
                    checkBox7.setChecked(false);
                }
                if (salaryData.getGradeNA9() != null && salaryData.getGradeNA9().equalsIgnoreCase("1") && grade_IXCard.getVisibility() == View.VISIBLE) {
                    checkBox8.setChecked(true);
                } else {
                    checkBox8.setChecked(false);
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }


    /**
     * Applies a switch state to the grade II row. For true, the date view and both pay fields are
     * disabled, made non-clickable and emptied, so validation skips the row and empty strings are
     * sent. For false, the three views are enabled again, and when salaryData holds a usable date
     * the stored date and pay values are put back. Otherwise the fields stay empty, and text the
     * user had typed before the switch went on is not recovered.
     */
    private void enableDiableGrade2(boolean b) {

        if(b){
            gradeII_date.setEnabled(false);
            gradeII_date.setClickable(false);
            basic_before_gradeII.setEnabled(false);
            basic_before_gradeII.setClickable(false);
            basic_after_gradeII.setEnabled(false);
            basic_after_gradeII.setClickable(false);
            // These empty values, together with the "1" flag for checkBox1, are what submitSalary
            // sends for a grade marked not applicable.
            basic_before_gradeII.setText("");
            basic_after_gradeII.setText("");
            gradeII_date.setText("");
        }else {
            gradeII_date.setEnabled(true);
            gradeII_date.setClickable(true);
            basic_before_gradeII.setEnabled(true);
            basic_before_gradeII.setClickable(true);
            basic_after_gradeII.setEnabled(true);
            basic_after_gradeII.setClickable(true);
            // The stored date gates all three fields, so a stored pay amount without a usable date
            // is not restored. A date equal to "1000-01-01" leaves the row empty. Restored amounts
            // also pass through the fields' input filters.
            if(salaryData.getDtReceiveG2()!=null) {
                if (!salaryData.getDtReceiveG2().equalsIgnoreCase("1000-01-01")) {
                    gradeII_date.setText(salaryData.getDtReceiveG2());
                    basic_before_gradeII.setText(salaryData.getDecBasicPayBfG2());
                    basic_after_gradeII.setText(salaryData.getDecBasicPayAfG2());
                }
            }

        }
    }
    /**
     * Same behaviour as enableDiableGrade2, for grade III, driven by checkBox2. That switch is
     * offered only in layouts where grade III lies strictly between the appointment and current
     * grades, such as appointment II with current IV.
     */
    private void enableDiableGrade3(boolean b) {

        if(b){
            gradeIII_date.setEnabled(false);
            gradeIII_date.setClickable(false);
            basic_before_gradeIII.setEnabled(false);
            basic_before_gradeIII.setClickable(false);
            basic_after_gradeIII.setEnabled(false);
            basic_after_gradeIII.setClickable(false);
            basic_after_gradeIII.setText("");
            basic_before_gradeIII.setText("");
            gradeIII_date.setText("");
        }else {
            gradeIII_date.setEnabled(true);
            gradeIII_date.setClickable(true);
            basic_before_gradeIII.setEnabled(true);
            basic_before_gradeIII.setClickable(true);
            basic_after_gradeIII.setEnabled(true);
            basic_after_gradeIII.setClickable(true);
            // Restores grade III only when a stored date exists and is not the unset marker. The
            // two pay values are restored only together with that date.
            if(salaryData.getDtReceiveG3()!=null) {
                if (!salaryData.getDtReceiveG3().equalsIgnoreCase("1000-01-01")) {
                    gradeIII_date.setText(salaryData.getDtReceiveG3());
                    basic_before_gradeIII.setText(salaryData.getDecBasicPayBfG3());
                    basic_after_gradeIII.setText(salaryData.getDecBasicPayAfG3());
                }
            }
        }
    }
    /**
     * Handles grade IV through checkBox3. hideShowGrade shows that switch for pairs such as I–V,
     * II–V and III–V, where grade IV is an intermediate grade.
     */
    private void enableDiableGrade4(boolean b) {

        if(b){
            gradeIV_date.setEnabled(false);
            gradeIV_date.setClickable(false);
            basic_before_gradeIV.setEnabled(false);
            basic_before_gradeIV.setClickable(false);
            basic_after_gradeIV.setEnabled(false);
            basic_after_gradeIV.setClickable(false);
            basic_after_gradeIV.setText("");
            basic_before_gradeIV.setText("");
            gradeIV_date.setText("");
        }else {
            gradeIV_date.setEnabled(true);
            gradeIV_date.setClickable(true);
            basic_before_gradeIV.setEnabled(true);
            basic_before_gradeIV.setClickable(true);
            basic_after_gradeIV.setEnabled(true);
            basic_after_gradeIV.setClickable(true);
            // When no usable grade IV date is stored, re-enabling leaves the three fields empty,
            // so validation will then ask the user to fill them if the card is visible.
            if(salaryData.getDtReceiveG4()!=null) {
                if (!salaryData.getDtReceiveG4().equalsIgnoreCase("1000-01-01")) {
                    gradeIV_date.setText(salaryData.getDtReceiveG4());
                    basic_before_gradeIV.setText(salaryData.getDecBasicPayBfG4());
                    basic_after_gradeIV.setText(salaryData.getDecBasicPayAfG4());
                }
            }
        }
    }
    /**
     * Handles grade V through checkBox4. Turning the switch on makes the row optional for
     * validation; turning it off makes it required again while card V is visible.
     */
    private void enableDiableGrade5(boolean b) {

        if(b){
            gradeV_date.setEnabled(false);
            gradeV_date.setClickable(false);
            basic_before_gradeV.setEnabled(false);
            basic_before_gradeV.setClickable(false);
            basic_after_gradeV.setEnabled(false);
            basic_after_gradeV.setClickable(false);
            basic_before_gradeV.setText("");
            basic_after_gradeV.setText("");
            gradeV_date.setText("");
        }else {
            gradeV_date.setEnabled(true);
            gradeV_date.setClickable(true);
            basic_before_gradeV.setEnabled(true);
            basic_before_gradeV.setClickable(true);
            basic_after_gradeV.setEnabled(true);
            basic_after_gradeV.setClickable(true);
            // salaryData here is the record loaded when the screen opened. A successful submit
            // saves a new record locally but does not replace this field, so later refills still
            // use the opening values.
            if(salaryData.getDtReceiveG5()!=null) {
                if (!salaryData.getDtReceiveG5().equalsIgnoreCase("1000-01-01")) {
                    gradeV_date.setText(salaryData.getDtReceiveG5());
                    basic_before_gradeV.setText(salaryData.getDecBasicPayBfG5());
                    basic_after_gradeV.setText(salaryData.getDecBasicPayAfG5());
                }
            }
        }
    }


    /**
     * Handles grade VI through checkBox5. Unlike the nested checks in the grade II to V methods,
     * the null and marker tests are combined into one condition, with the same result.
     */
    private void enableDiableGrade6(boolean status) {
        if (status) {
            gradeVI_date.setEnabled(false);
            gradeVI_date.setClickable(false);

            basic_before_gradeVI.setEnabled(false);
            basic_before_gradeVI.setClickable(false);

            basic_after_gradeVI.setEnabled(false);
            basic_after_gradeVI.setClickable(false);

            basic_before_gradeVI.setText("");
            basic_after_gradeVI.setText("");

            // The date is emptied last. The emptied, disabled date view can no longer open the
            // picker until the switch is turned off again.
            gradeVI_date.setText("");

        } else {
            gradeVI_date.setEnabled(true);
            gradeVI_date.setClickable(true);

            basic_before_gradeVI.setEnabled(true);
            basic_before_gradeVI.setClickable(true);

            basic_after_gradeVI.setEnabled(true);
            basic_after_gradeVI.setClickable(true);

            // The null test comes first, so equalsIgnoreCase is never called on a null stored
            // date.
            if(salaryData.getDtReceiveG6()!=null && !salaryData.getDtReceiveG6().equalsIgnoreCase("1000-01-01"))
            {
                gradeVI_date.setText(salaryData.getDtReceiveG6());
                basic_before_gradeVI.setText(salaryData.getDecBasicPayBfG6());
                basic_after_gradeVI.setText(salaryData.getDecBasicPayAfG6());
            }
        }
    }


    /**
     * Handles grade VII through checkBox6. hideShowGrade shows that switch for ranges running from
     * grade VI or lower up to grade VIII or higher, and also in the single-grade VIII layout.
     */
    private void enableDiableGrade7(boolean status) {
        if (status) {
            gradeVII_date.setEnabled(false);
            gradeVII_date.setClickable(false);

            basic_before_gradeVII.setEnabled(false);
            basic_before_gradeVII.setClickable(false);

            basic_after_gradeVII.setEnabled(false);
            basic_after_gradeVII.setClickable(false);

            basic_before_gradeVII.setText("");
            basic_after_gradeVII.setText("");

            gradeVII_date.setText("");

        } else {
            gradeVII_date.setEnabled(true);
            gradeVII_date.setClickable(true);

            basic_before_gradeVII.setEnabled(true);
            basic_before_gradeVII.setClickable(true);

            basic_after_gradeVII.setEnabled(true);
            basic_after_gradeVII.setClickable(true);

            // Restores the stored grade VII date and amounts only when a real date was saved. A
            // date set to the unset marker means the grade was never filled.
            if (salaryData.getDtReceiveG7() != null && !salaryData.getDtReceiveG7().equalsIgnoreCase("1000-01-01")) {
                gradeVII_date.setText(salaryData.getDtReceiveG7());
                basic_before_gradeVII.setText(salaryData.getDecBasicPayBfG7());
                basic_after_gradeVII.setText(salaryData.getDecBasicPayAfG7());
            }
        }
    }

    /**
     * Handles grade VIII through checkBox7. That switch appears in layouts whose range runs from
     * grade VII or lower to grade IX or higher.
     */
    private void enableDiableGrade8(boolean status) {
        if (status) {
            gradeVIII_date.setEnabled(false);
            gradeVIII_date.setClickable(false);

            basic_before_gradeVIII.setEnabled(false);
            basic_before_gradeVIII.setClickable(false);

            basic_after_gradeVIII.setEnabled(false);
            basic_after_gradeVIII.setClickable(false);

            basic_before_gradeVIII.setText("");
            basic_after_gradeVIII.setText("");

            gradeVIII_date.setText("");

        } else {
            gradeVIII_date.setEnabled(true);
            gradeVIII_date.setClickable(true);

            basic_before_gradeVIII.setEnabled(true);
            basic_before_gradeVIII.setClickable(true);

            basic_after_gradeVIII.setEnabled(true);
            basic_after_gradeVIII.setClickable(true);

            // As in the other grades, the refill comes from salaryData and not from what the user
            // last typed, so a typed value that a switch cleared is lost.
            if(salaryData.getDtReceiveG8()!=null && !salaryData.getDtReceiveG8().equalsIgnoreCase("1000-01-01")) {
                gradeVIII_date.setText(salaryData.getDtReceiveG8());
                basic_before_gradeVIII.setText(salaryData.getDecBasicPayBfG8());
                basic_after_gradeVIII.setText(salaryData.getDecBasicPayAfG8());
            }
        }
    }

    /**
     * Handles grade IX through checkBox8, the last switch. hideShowGrade shows it only when the
     * current grade is X and the appointment grade is VIII or lower.
     */
    private void enableDiableGrade9(boolean status) {
        if (status) {
            gradeIX_date.setEnabled(false);
            gradeIX_date.setClickable(false);

            basic_before_gradeIX.setEnabled(false);
            basic_before_gradeIX.setClickable(false);

            basic_after_gradeIX.setEnabled(false);
            basic_after_gradeIX.setClickable(false);

            basic_before_gradeIX.setText("");
            basic_after_gradeIX.setText("");

            gradeIX_date.setText("");

        } else {
            gradeIX_date.setEnabled(true);
            gradeIX_date.setClickable(true);

            basic_before_gradeIX.setEnabled(true);
            basic_before_gradeIX.setClickable(true);

            basic_after_gradeIX.setEnabled(true);
            basic_after_gradeIX.setClickable(true);

            // Grade IX's stored values are put back here. Grade X is filled only by setData, since
            // no switch covers it.
            if(salaryData.getDtReceiveG9()!=null && !salaryData.getDtReceiveG9().equalsIgnoreCase("1000-01-01")) {
                gradeIX_date.setText(salaryData.getDtReceiveG9());
                basic_before_gradeIX.setText(salaryData.getDecBasicPayBfG9());
                basic_after_gradeIX.setText(salaryData.getDecBasicPayAfG9());
            }
        }
    }




    /**
     * Opens a date picker that starts at today and writes the chosen date into the given view as
     * yyyy-MM-dd. The Calendar captured here supplies the starting date, and its value when the
     * dialog opens becomes the latest selectable date. The callback then overwrites it with the
     * picked day.
     */
    private void showDate(final AppCompatTextView date_grade) {

        //To show current date in the datepicker
        final Calendar calender = Calendar.getInstance();
        final MaterialStyledDatePickerDialog dialog = new MaterialStyledDatePickerDialog(SalaryPromotionDetailsActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // monthOfYear is zero-based, like Calendar.MONTH, so it is passed through
                // unchanged, and the formatter prints it one higher: index 0 becomes month 01 and
                // index 11 becomes 12.
                String myFormat = "yyyy-MM-dd";
                // Locale.US keeps the digits ASCII whatever the device locale, so the text has the
                // same yyyy-MM-dd shape that setData compares against the "1000-01-01" marker.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                // Only year, month and day are replaced. The time of day from when the dialog
                // opened remains, which the date-only pattern ignores.
                calender.set(Calendar.YEAR, year);
                calender.set(Calendar.MONTH, monthOfYear);
                calender.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                date_grade.setText(sdf.format(calender.getTime()));
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        // The limit is applied after show(). calender still holds the opening time at this point
        // because no date has been picked yet, so the maximum is the current moment.
        dialog.show();
        // To not to show Future Date
        dialog.getDatePicker().setMaxDate(calender.getTimeInMillis());
    }


    /**
     * Posts the whole form: both grade ids, both appointment amounts, the date and two pay amounts
     * for all ten grades, and the eight switch flags as "1" or "0". Hidden rows are sent with
     * whatever text they hold. A non-cancelable progress dialog covers the screen until a callback
     * dismisses it.
     */
    private void submitSalary() {
        Call<SalaryPromotionRes> call = null;
        // setCancelable(false) stops back or outside touches from closing the dialog, so the user
        // cannot resubmit or leave while the request is running.
        final SweetAlertDialog pDialog = new SweetAlertDialog(SalaryPromotionDetailsActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        pDialog.setTitleText("Please wait");
        pDialog.setCancelable(false);
        pDialog.show();
        try {
            // The argument order must match the SalaryPromotionReq constructor exactly. Nearly all
            // values are plain strings, so two swapped arguments still compile and are sent in the
            // wrong slots. The action name and the "0" values are fixed literals.
            SalaryPromotionReq request = new SalaryPromotionReq(userDetailsTeacher.getVchTeacherId(),
                    userDetailsTeacher.getIntTeacherRecordNo(), appointment_grade,
                    basic_pay_appoint_editText.getText().toString(), gross_pay_appoint_editText.getText().toString(),

                    current_grade,

                    gradeI_date.getText().toString(), basic_before_gradeI.getText().toString(), basic_after_gradeI.getText().toString(),
                    gradeII_date.getText().toString(), basic_before_gradeII.getText().toString(), basic_after_gradeII.getText().toString(),
                    gradeIII_date.getText().toString(), basic_before_gradeIII.getText().toString(), basic_after_gradeIII.getText().toString(),
                    gradeIV_date.getText().toString(), basic_before_gradeIV.getText().toString(), basic_after_gradeIV.getText().toString(),
                    gradeV_date.getText().toString(), basic_before_gradeV.getText().toString(), basic_after_gradeV.getText().toString(),
                    gradeVI_date.getText().toString(), basic_before_gradeVI.getText().toString(), basic_after_gradeVI.getText().toString(),
                    gradeVII_date.getText().toString(), basic_before_gradeVII.getText().toString(), basic_after_gradeVII.getText().toString(),
                    gradeVIII_date.getText().toString(), basic_before_gradeVIII.getText().toString(), basic_after_gradeVIII.getText().toString(),
                    gradeIX_date.getText().toString(), basic_before_gradeIX.getText().toString(), basic_after_gradeIX.getText().toString(),
                    gradeX_date.getText().toString(), basic_before_gradeX.getText().toString(), basic_after_gradeX.getText().toString(), "updateTeacherSalaryData", "0",

                    checkBox1.isChecked() ? "1" : "0", checkBox2.isChecked() ? "1" : "0",
                    checkBox3.isChecked() ? "1" : "0", checkBox4.isChecked() ? "1" : "0",
                    checkBox5.isChecked() ? "1" : "0", checkBox6.isChecked() ? "1" : "0",
                    checkBox7.isChecked() ? "1" : "0", checkBox8.isChecked() ? "1" : "0","0");

            // AppCommon.returnHeader(this) supplies the request headers. The call is only created
            // here and starts with enqueue below.
            call = AppCommon.apiInterface.updateTeacherSalaryData(AppCommon.returnHeader(this), request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // enqueue runs the request off the main thread. On Android, Retrofit delivers onResponse
        // and onFailure on the main thread, so these callbacks can touch views and dialogs
        // directly.
        call.enqueue(new Callback<SalaryPromotionRes>() {
            @Override
            public void onResponse(Call<SalaryPromotionRes> call, Response<SalaryPromotionRes> response) {
                try {
                    // There are two levels of status: the HTTP code must be 200, and then the
                    // body's own status string decides between success, "501" and other errors. A
                    // missing body throws here and is caught below.
                    if (response.code() == 200) {
                        if (response.body().getStatus().equalsIgnoreCase("200")) {

                            // Builds the record stored locally from the form's current values. Its
                            // argument list mirrors the request without the teacher id, record
                            // number and action name, so a field added to one constructor needs
                            // the same position in the other. Both grade ids go through
                            // Integer.parseInt.
                            TeacherSalaryData data =new TeacherSalaryData(Integer.parseInt(appointment_grade),
                                    basic_pay_appoint_editText.getText().toString(), gross_pay_appoint_editText.getText().toString(),

                                    Integer.parseInt(current_grade),

                                    gradeI_date.getText().toString(), basic_before_gradeI.getText().toString(), basic_after_gradeI.getText().toString(),
                                    gradeII_date.getText().toString(), basic_before_gradeII.getText().toString(), basic_after_gradeII.getText().toString(),
                                    gradeIII_date.getText().toString(), basic_before_gradeIII.getText().toString(), basic_after_gradeIII.getText().toString(),
                                    gradeIV_date.getText().toString(), basic_before_gradeIV.getText().toString(), basic_after_gradeIV.getText().toString(),
                                    gradeV_date.getText().toString(), basic_before_gradeV.getText().toString(), basic_after_gradeV.getText().toString(),
                                    gradeVI_date.getText().toString(), basic_before_gradeVI.getText().toString(), basic_after_gradeVI.getText().toString(),
                                    gradeVII_date.getText().toString(), basic_before_gradeVII.getText().toString(), basic_after_gradeVII.getText().toString(),
                                    gradeVIII_date.getText().toString(), basic_before_gradeVIII.getText().toString(), basic_after_gradeVIII.getText().toString(),
                                    gradeIX_date.getText().toString(), basic_before_gradeIX.getText().toString(), basic_after_gradeIX.getText().toString(),
                                    gradeX_date.getText().toString(), basic_before_gradeX.getText().toString(), basic_after_gradeX.getText().toString(), "0",

                                    checkBox1.isChecked() ? "1" : "0", checkBox2.isChecked() ? "1" : "0",
                                    checkBox3.isChecked() ? "1" : "0", checkBox4.isChecked() ? "1" : "0",
                                    checkBox5.isChecked() ? "1" : "0", checkBox6.isChecked() ? "1" : "0",
                                    checkBox7.isChecked() ? "1" : "0", checkBox8.isChecked() ? "1" : "0","0");

                            // Saves the new record as JSON under the teacher id; this is the same
                            // text getTeacherSalaryData parses on the next visit. The progress
                            // dialog is dismissed only after this call returns.
                            new TeacherProfileRepository(getApplication()).updateSalaryData(new Gson().toJson(data),userDetailsTeacher.getVchTeacherId());
                            pDialog.dismiss();
                            // The server's error_msg field carries the success text here. The
                            // screen closes only when the user confirms the dialog.
                            AppCommon.showSuccessMessage(SalaryPromotionDetailsActivity.this, "", response.body().getError_msg())
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            finish();
                                        }
                                    });

                        }
                        else if (response.body().getStatus().equalsIgnoreCase("501")) {
                            // For body status "501" the message comes from the exception field
                            // instead of error_msg.
                            pDialog.dismiss();
                            AppCommon.showWarningMessage(SalaryPromotionDetailsActivity.this, response.body().getException());
                        } else {
                            // Any other body status shows error_msg and leaves the form as it is,
                            // so the user can correct it and submit again.
                            pDialog.dismiss();
                            AppCommon.showWarningMessage(SalaryPromotionDetailsActivity.this, response.body().getError_msg());
                        }
                    }
                    else
                    {
                        // For a non-200 HTTP code the body is not read, and a fixed message is
                        // shown.
                        pDialog.dismiss();
                        AppCommon.showWarningMessage(SalaryPromotionDetailsActivity.this, "Unable to process your request.Please try after sometime.");
                    }
                } catch (Exception e) {
                    // This catches a null body, a grade id that Integer.parseInt rejects, and
                    // failures while saving locally. The dialog is dismissed but no message is
                    // shown.
                    e.printStackTrace();
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<SalaryPromotionRes> call, Throwable t) {
                // Network or conversion failure: a fixed message is shown on parentView and the
                // form keeps its contents for another try.
                pDialog.dismiss();
                AppCommon.showValidMessage(parentView, getApplicationContext(), "Unable to process your request.Please try after sometime.");
                call.cancel();
            }
        });
    }


    /**
     * Returns true only when both grades are selected, the grade order holds, every visible, non-exempt
     * grade card is filled, and both appointment pay amounts are non-zero. Later checks can only
     * turn the result to false; none turn it back to true.
     */
    private boolean validation() {
        // resp starts false, so a spinner still on position 0 fails before any field is read.
        boolean resp = false;
        // Validation fails unless both spinners have a selection beyond position 0.
        if (appointment_grade_selected != 0 && current_grade_selected != 0) {
            // Example: appointment 2 and current 4 show cards II to IV. With checkBox2 on and
            // grades II and IV filled, the card checks pass even though grade III is empty.
            resp = true;
            // Positions are compared, not ids, so "less than" means "earlier in grade_scale". The
            // comparison relies on that list running from the lowest grade to the highest.
            if (appointment_grade_selected > current_grade_selected) {
                resp = false;
            }
            if (grade_ICard.getVisibility() == View.VISIBLE) {
                if (gradeI_date.getText().toString().trim().equals("") || basic_before_gradeI.getText().toString().trim().equals("") || basic_after_gradeI.getText().toString().trim().equals("")) {
                    resp = false;
                }
            }
            // A checked switch exempts its grade. The fields of that grade are empty anyway,
            // because enableDiableGrade2 cleared them when the switch went on.
            if (grade_IICard.getVisibility() == View.VISIBLE && !checkBox1.isChecked()) {
                if (gradeII_date.getText().toString().trim().equals("") || basic_before_gradeII.getText().toString().trim().equals("") || basic_after_gradeII.getText().toString().trim().equals("")) {
                    resp = false;
                }
            }
            // The same test repeats for grades III to IX, each paired with the switch numbered one
            // lower, from checkBox2 to checkBox8.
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
            // Grade X, like grade I, has no switch, so a visible card X is always required.
            if (grade_XCard.getVisibility() == View.VISIBLE) {
                if (gradeX_date.getText().toString().trim().equals("") || basic_before_gradeX.getText().toString().trim().equals("") || basic_after_gradeX.getText().toString().trim().equals("")) {
                    resp = false;
                }
            }

            // A trailing "0" keeps empty or "." input parseable as a number
            String basic_pa_appoint = basic_pay_appoint_editText.getText().toString() + "0";
            // Example: "12.5" becomes "12.50" and "5" becomes "50", both non-zero. "" becomes "0"
            // and "." becomes ".0", both zero. Appending a digit never turns a non-zero amount
            // into zero, so only the zero test matters.
            String gross_pay = gross_pay_appoint_editText.getText().toString() + "0";

            // Any zero basic or gross amount makes this condition true. Because the input filter
            // admits only digits and at most one dot, Float.parseFloat does not throw for text
            // that went through it.
            if (gross_pay.matches("") || basic_pa_appoint.matches("") || gross_pay.matches("0") || basic_pa_appoint.matches("0") || gross_pay == "." || basic_pa_appoint == "." || Float.parseFloat(gross_pay) == 0 || Float.parseFloat(basic_pa_appoint) == 0) {
                // The last two terms of the inner condition compare these fixed zero locals, so
                // once inside this block resp becomes false. The net rule is that an empty or zero
                // basic or gross appointment pay fails validation.
                float appoint_gross_val = Float.parseFloat("0");
                float appoint_basic_val = Float.parseFloat("0");
                if ((salaryData != null && salaryData.getDecGrossSalAtAppointmntGS() != null && gross_pay_appoint_editText.getText().toString().trim().isEmpty()) || gross_pay_appoint_editText.getText().toString().trim().equals("0") || basic_pay_appoint_editText.getText().toString().trim().isEmpty() || basic_pay_appoint_editText.getText().toString().trim().equals("0") || appoint_basic_val == 0 || appoint_gross_val == 0) {
                    resp = false;
                }
            }
        }
        return resp;
    }

    /**
     * Limits a field to a plain decimal amount. It checks the text the edit would produce against
     * one regular expression and rejects the whole edit on a mismatch. Android also runs filters
     * for setText, so stored values that setData and enableDiableGrade load pass through it as
     * well.
     */
    public class DecimalDigitsInputFilter implements InputFilter {

        Pattern pattern;


        public DecimalDigitsInputFilter(int digitsBeforeZero,int digitsAfterZero) {
            // With (6, 2) the expression accepts empty text, a lone ".", "0", or one to six digits
            // not starting with 0, each optionally followed by "." and up to two digits.
            // "123456.78", "0.5", ".25" and "7." pass; "1234567", "012" and "1.234" fail. The
            // empty alternatives between "||" allow an empty field and a lone dot.
            pattern = Pattern.compile("(([1-9]{1}[0-9]{0,"+(digitsBeforeZero-1)+"})?||[0]{1})((\\.[0-9]{0,"+(digitsAfterZero)+"})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Remove the string out of destination that is to be replaced
            String newVal = dest.toString().substring(0, dstart)
                    + dest.toString().substring(dend, dest.toString().length());
            // Add the new string in
            newVal = newVal.substring(0, dstart) + source.toString()
                    + newVal.substring(dstart, newVal.length());
            // Example: with dest "12.3", typing "4" at the end gives newVal "12.34", which
            // matches; typing "5" next gives "12.345", which does not. Pasting or replacing a
            // selection is checked the same way, on the whole resulting text.
            Matcher matcher = pattern.matcher(newVal);
            if (matcher.matches()) {
                // null accepts the edit exactly as typed.
                return null;
            }

            // An empty result drops the inserted text, so the field keeps its previous value. For
            // a deletion the inserted text is already empty, so the deletion still goes through:
            // removing the 1 from "102" leaves "02" even though "02" does not match.
            return "";
        }

    }


    /**
     * Binds every view and gives each of the twenty-two pay fields the same six-digit, two-decimal
     * filter. It also sets up the toolbar, routes the ten date views to onClick and reads the
     * signed-in user from preferences. It must run before anything else in onCreate, because every
     * later step dereferences these fields.
     */
    private void getInitWidget() {

        parentView = findViewById(R.id.parentView);

        submitSalary = findViewById(R.id.submitSalary);
        toolbar = findViewById(R.id.toolbar);

        appoint_grade_scaleSpinner = findViewById(R.id.appoint_grade_scaleSpinner);
        basic_pay_appoint_editText = findViewById(R.id.basic_pay_appoint_editText);
        // setFilters replaces the field's whole filter array, so any filter set on it before this
        // call no longer applies.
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
        // checkBox1 is bound next to grade II's views, which matches the switch-to-grade mapping
        // the listeners use.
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


        // The toolbar becomes the action bar first, so the up arrow, title and subtitle set next
        // apply to it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Teacher Information");
        getSupportActionBar().setSubtitle("Salary and Promotion Details");
        toolbar.setTitleTextColor(Color.WHITE);
        // The list is empty until master data arrives. The spinners get no adapter here, so no
        // selection callback can reach grade_scale.get before the real list is in place.
        grade_scale = new ArrayList<>();

        // All ten date views share the activity as their click listener, and onClick picks the
        // target view by id.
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


        // CustomPreference.with(this) is called before the getString reads here and the later read
        // in getTeacherSalaryData.
        CustomPreference.with(this);
        userData = CustomPreference.getString("userData", "");
        userDetailsTeacher = new Gson().fromJson(userData, TeacherUserData.class);

    }


    /**
     * Registers this activity with the repository as its TeacherMasterTaskCompleted listener. The
     * grade list and spinner setup happen only in onTeacherMasterTaskComplete.
     */
    private void getTeacherMasterData() {
        TeacherMasterRepository teacherMasterRepository = new TeacherMasterRepository(getApplication());
        teacherMasterRepository.fetchTeacherMaster(this);
    }

    /**
     * Looks up the local profile using the "teacher_id" preference and parses its salary JSON.
     * Only JsonSyntaxException is caught: malformed JSON is logged and salaryData keeps its
     * previous value.
     */
    private void getTeacherSalaryData() {
        try {
            salaryData = new Gson().fromJson(new TeacherProfileRepository(getApplication()).getTeacherProfileNew(CustomPreference.getString("teacher_id", "")).getTeacherSalaryData(), TeacherSalaryData.class);

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTeacherMasterTaskComplete(List<TeacherMaster> teacherMasters) {
        // Only the first TeacherMaster is used. An empty list or malformed grade JSON throws here,
        // is caught below, and leaves both spinners without adapters.
        try {
            // The grade scale is stored as JSON inside the master row. The TypeToken makes Gson
            // build GradeScale objects for the list rather than generic maps.
            grade_scale = new Gson().fromJson(teacherMasters.get(0).getGrade_scale(), new TypeToken<List<GradeScale>>() {
            }.getType());

            // The placeholder is inserted at index 0, so every real grade sits at position 1 or
            // above; validation and hideShowGrade treat position 0 as nothing chosen.
            grade_scale.add(0, new GradeScale("-Select-",0,""));

            // Both spinners get their own adapter object over the same list, so a position means
            // the same grade on each.
            appoint_grade_scaleSpinner.setAdapter(new SalaryPromotionDetailsActivity.GradeSpnAdater(grade_scale));

            // The stored value goes straight in as a spinner position, while the listeners save
            // grade ids. The two agree only when each grade's id equals its index in grade_scale.
            // If salaryData is null this line throws, and the rest of the setup, setData included,
            // is skipped.
            appoint_grade_scaleSpinner.setSelection(salaryData.getIntAppointmntInGradeScale());

            current_gradeSpinner.setAdapter(new SalaryPromotionDetailsActivity.GradeSpnAdater(grade_scale));

            current_gradeSpinner.setSelection(salaryData.getIntCurrGradeScale());

            // These two amounts are set here and set again with the same values at the start of
            // setData.
            basic_pay_appoint_editText.setText(salaryData.getDecBasicPayAtAppointmntGS());
            gross_pay_appoint_editText.setText(salaryData.getDecGrossSalAtAppointmntGS());
            // setData runs right away, while Spinner reports the selections above to its listeners
            // later, on layout. hideShowGrade may then hide cards and empty fields that setData
            // has just filled.
            setData();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setData() {
        basic_pay_appoint_editText.setText(salaryData.getDecBasicPayAtAppointmntGS());
        gross_pay_appoint_editText.setText(salaryData.getDecGrossSalAtAppointmntGS());
        // "1000-01-01" stands for a grade date that has not been set
        if (!(salaryData.getDtReceiveG1()==null || salaryData.getDtReceiveG1().equalsIgnoreCase("1000-01-01"))) {
            // The date gates the pay values too, so a grade that has amounts but no usable date
            // shows nothing. Filled values also pass through the input filter, which leaves the
            // field empty when an amount has more than six whole digits or two decimals.
            gradeI_date.setText(salaryData.getDtReceiveG1());
            basic_before_gradeI.setText(salaryData.getDecBasicPayBfG1());
            basic_after_gradeI.setText(salaryData.getDecBasicPayAfG1());
        }
        if (!(salaryData.getDtReceiveG2()==null || salaryData.getDtReceiveG2().equalsIgnoreCase("1000-01-01"))) {
            gradeII_date.setText(salaryData.getDtReceiveG2());
            basic_before_gradeII.setText(salaryData.getDecBasicPayBfG2());
            basic_after_gradeII.setText(salaryData.getDecBasicPayAfG2());
        }
        if (!(salaryData.getDtReceiveG3()==null || salaryData.getDtReceiveG3().equalsIgnoreCase("1000-01-01"))) {
            gradeIII_date.setText(salaryData.getDtReceiveG3());
            basic_before_gradeIII.setText(salaryData.getDecBasicPayBfG3());
            basic_after_gradeIII.setText(salaryData.getDecBasicPayAfG3());
        }
        if (!(salaryData.getDtReceiveG4()==null || salaryData.getDtReceiveG4().equalsIgnoreCase("1000-01-01"))) {
            gradeIV_date.setText(salaryData.getDtReceiveG4());
            basic_before_gradeIV.setText(salaryData.getDecBasicPayBfG4());
            basic_after_gradeIV.setText(salaryData.getDecBasicPayAfG4());
        }
        if (!(salaryData.getDtReceiveG5()==null || salaryData.getDtReceiveG5().equalsIgnoreCase("1000-01-01"))) {
            gradeV_date.setText(salaryData.getDtReceiveG5());
            basic_before_gradeV.setText(salaryData.getDecBasicPayBfG5());
            basic_after_gradeV.setText(salaryData.getDecBasicPayAfG5());
        }
        if (!(salaryData.getDtReceiveG6()==null || salaryData.getDtReceiveG6().equalsIgnoreCase("1000-01-01"))) {
            gradeVI_date.setText(salaryData.getDtReceiveG6());
            basic_before_gradeVI.setText(salaryData.getDecBasicPayBfG6());
            basic_after_gradeVI.setText(salaryData.getDecBasicPayAfG6());
        }
        if (!(salaryData.getDtReceiveG7()==null || salaryData.getDtReceiveG7().equalsIgnoreCase("1000-01-01"))) {
            gradeVII_date.setText(salaryData.getDtReceiveG7());
            basic_before_gradeVII.setText(salaryData.getDecBasicPayBfG7());
            basic_after_gradeVII.setText(salaryData.getDecBasicPayAfG7());
        }
        if (!(salaryData.getDtReceiveG8()==null || salaryData.getDtReceiveG8().equalsIgnoreCase("1000-01-01"))) {
            gradeVIII_date.setText(salaryData.getDtReceiveG8());
            basic_before_gradeVIII.setText(salaryData.getDecBasicPayBfG8());
            basic_after_gradeVIII.setText(salaryData.getDecBasicPayAfG8());
        }
        if (!(salaryData.getDtReceiveG9()==null || salaryData.getDtReceiveG9().equalsIgnoreCase("1000-01-01"))) {
            gradeIX_date.setText(salaryData.getDtReceiveG9());
            basic_before_gradeIX.setText(salaryData.getDecBasicPayBfG9());
            basic_after_gradeIX.setText(salaryData.getDecBasicPayAfG9());
        }
        if (!(salaryData.getDtReceiveG10()==null || salaryData.getDtReceiveG10().equalsIgnoreCase("1000-01-01"))) {
            // Grade X has no switch, so this is the only place its values are loaded from storage;
            // the enableDiableGrade methods cover grades II to IX only.
            gradeX_date.setText(salaryData.getDtReceiveG10());
            basic_before_gradeX.setText(salaryData.getDecBasicPayBfG10());
            basic_after_gradeX.setText(salaryData.getDecBasicPayAfG10());
        }

        if(salaryData.getIntCurrGradeScale()==0){
            grade_ICard.setVisibility(View.GONE);
            grade_IICard.setVisibility(View.GONE);
            grade_IIICard.setVisibility(View.GONE);
            grade_IVCard.setVisibility(View.GONE);
            grade_VCard.setVisibility(View.GONE);
            grade_VICard.setVisibility(View.GONE);
            grade_VIICard.setVisibility(View.GONE);
            grade_VIIICard.setVisibility(View.GONE);
            grade_IXCard.setVisibility(View.GONE);
            grade_XCard.setVisibility(View.GONE);
        }else if(salaryData.getIntCurrGradeScale()==1){
            grade_ICard.setVisibility(View.VISIBLE);
            grade_IICard.setVisibility(View.GONE);
            grade_IIICard.setVisibility(View.GONE);
            grade_IVCard.setVisibility(View.GONE);
            grade_VCard.setVisibility(View.GONE);
            grade_VICard.setVisibility(View.GONE);
            grade_VIICard.setVisibility(View.GONE);
            grade_VIIICard.setVisibility(View.GONE);
            grade_IXCard.setVisibility(View.GONE);
            grade_XCard.setVisibility(View.GONE);
        }else if(salaryData.getIntCurrGradeScale()==2){
            grade_ICard.setVisibility(View.VISIBLE);
            grade_IICard.setVisibility(View.VISIBLE);
            grade_IIICard.setVisibility(View.GONE);
            grade_IVCard.setVisibility(View.GONE);
            grade_VCard.setVisibility(View.GONE);
            grade_VICard.setVisibility(View.GONE);
            grade_VIICard.setVisibility(View.GONE);
            grade_VIIICard.setVisibility(View.GONE);
            grade_IXCard.setVisibility(View.GONE);
            grade_XCard.setVisibility(View.GONE);
        }else if(salaryData.getIntCurrGradeScale()==3){
            grade_ICard.setVisibility(View.VISIBLE);
            grade_IICard.setVisibility(View.VISIBLE);
            grade_IIICard.setVisibility(View.VISIBLE);
            grade_IVCard.setVisibility(View.GONE);
            grade_VCard.setVisibility(View.GONE);
            grade_VICard.setVisibility(View.GONE);
            grade_VIICard.setVisibility(View.GONE);
            grade_VIIICard.setVisibility(View.GONE);
            grade_IXCard.setVisibility(View.GONE);
            grade_XCard.setVisibility(View.GONE);
        }else if(salaryData.getIntCurrGradeScale()==4){
            grade_ICard.setVisibility(View.VISIBLE);
            grade_IICard.setVisibility(View.VISIBLE);
            grade_IIICard.setVisibility(View.VISIBLE);
            grade_IVCard.setVisibility(View.VISIBLE);
            grade_VCard.setVisibility(View.GONE);
            grade_VICard.setVisibility(View.GONE);
            grade_VIICard.setVisibility(View.GONE);
            grade_VIIICard.setVisibility(View.GONE);
            grade_IXCard.setVisibility(View.GONE);
            grade_XCard.setVisibility(View.GONE);
        }else if(salaryData.getIntCurrGradeScale()==5){
            grade_ICard.setVisibility(View.VISIBLE);
            grade_IICard.setVisibility(View.VISIBLE);
            grade_IIICard.setVisibility(View.VISIBLE);
            grade_IVCard.setVisibility(View.VISIBLE);
            grade_VCard.setVisibility(View.VISIBLE);
            grade_VICard.setVisibility(View.GONE);
            grade_VIICard.setVisibility(View.GONE);
            grade_VIIICard.setVisibility(View.GONE);
            grade_IXCard.setVisibility(View.GONE);
            grade_XCard.setVisibility(View.GONE);
        }else if(salaryData.getIntCurrGradeScale()==6){
            grade_ICard.setVisibility(View.VISIBLE);
            grade_IICard.setVisibility(View.VISIBLE);
            grade_IIICard.setVisibility(View.VISIBLE);
            grade_IVCard.setVisibility(View.VISIBLE);
            grade_VCard.setVisibility(View.VISIBLE);
            grade_VICard.setVisibility(View.VISIBLE);
            grade_VIICard.setVisibility(View.GONE);
            grade_VIIICard.setVisibility(View.GONE);
            grade_IXCard.setVisibility(View.GONE);
            grade_XCard.setVisibility(View.GONE);
        }else if(salaryData.getIntCurrGradeScale()==7){
            grade_ICard.setVisibility(View.VISIBLE);
            grade_IICard.setVisibility(View.VISIBLE);
            grade_IIICard.setVisibility(View.VISIBLE);
            grade_IVCard.setVisibility(View.VISIBLE);
            grade_VCard.setVisibility(View.VISIBLE);
            grade_VICard.setVisibility(View.VISIBLE);
            grade_VIICard.setVisibility(View.VISIBLE);
            grade_VIIICard.setVisibility(View.GONE);
            grade_IXCard.setVisibility(View.GONE);
            grade_XCard.setVisibility(View.GONE);
        }else if(salaryData.getIntCurrGradeScale()==8){
            grade_ICard.setVisibility(View.VISIBLE);
            grade_IICard.setVisibility(View.VISIBLE);
            grade_IIICard.setVisibility(View.VISIBLE);
            grade_IVCard.setVisibility(View.VISIBLE);
            grade_VCard.setVisibility(View.VISIBLE);
            grade_VICard.setVisibility(View.VISIBLE);
            grade_VIICard.setVisibility(View.VISIBLE);
            grade_VIIICard.setVisibility(View.VISIBLE);
            grade_IXCard.setVisibility(View.GONE);
            grade_XCard.setVisibility(View.GONE);
        }else if(salaryData.getIntCurrGradeScale()==9){
            grade_ICard.setVisibility(View.VISIBLE);
            grade_IICard.setVisibility(View.VISIBLE);
            grade_IIICard.setVisibility(View.VISIBLE);
            grade_IVCard.setVisibility(View.VISIBLE);
            grade_VCard.setVisibility(View.VISIBLE);
            grade_VICard.setVisibility(View.VISIBLE);
            grade_VIICard.setVisibility(View.VISIBLE);
            grade_VIIICard.setVisibility(View.VISIBLE);
            grade_IXCard.setVisibility(View.VISIBLE);
            grade_XCard.setVisibility(View.GONE);
        }else if(salaryData.getIntCurrGradeScale()==10){
            grade_ICard.setVisibility(View.VISIBLE);
            grade_IICard.setVisibility(View.VISIBLE);
            grade_IIICard.setVisibility(View.VISIBLE);
            grade_IVCard.setVisibility(View.VISIBLE);
            grade_VCard.setVisibility(View.VISIBLE);
            grade_VICard.setVisibility(View.VISIBLE);
            grade_VIICard.setVisibility(View.VISIBLE);
            grade_VIIICard.setVisibility(View.VISIBLE);
            grade_IXCard.setVisibility(View.VISIBLE);
            grade_XCard.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Minimal spinner adapter over grade_scale that shows each entry's getVchAnnexureName, with
     * the position serving as the item id. BaseAdapter's default getDropDownView calls getView, so
     * the open dropdown uses the same row layout.
     */
    class GradeSpnAdater extends BaseAdapter {
        ArrayList<GradeScale> gradeScaleList;

        public GradeSpnAdater(ArrayList<GradeScale> gradeScaleList) {
            this.gradeScaleList = gradeScaleList;
        }

        @Override
        public int getCount() {
            // Counts the placeholder too, so a list of n grades gives n + 1 rows.
            return gradeScaleList.size();
        }

        @Override
        public Object getItem(int position) {
            return gradeScaleList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call and ignores convertView. Inflating with a null
            // parent also means layout parameters declared on the row's root element are not
            // applied.
            View view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView textView = view.findViewById(R.id.spinner_text);
            textView.setText(gradeScaleList.get(position).getVchAnnexureName());
            return view;
        }
    }

    @Override
    public void onClick(View v) {
        // Sends each of the ten date views to showDate with that same view, so the picked date
        // lands in the row that was tapped. Only the date views register this listener.
        switch (v.getId()) {
            case R.id.gradeIII_date:
                showDate(gradeIII_date);
                break;
            case R.id.gradeII_date:
                showDate(gradeII_date);
                break;
            case R.id.gradeIV_date:
                showDate(gradeIV_date);
                break;
            case R.id.gradeIX_date:
                showDate(gradeIX_date);
                break;
            case R.id.gradeI_date:
                showDate(gradeI_date);
                break;
            case R.id.gradeVIII_date:
                showDate(gradeVIII_date);
                break;
            case R.id.gradeVII_date:
                showDate(gradeVII_date);
                break;
            case R.id.gradeVI_date:
                showDate(gradeVI_date);
                break;
            case R.id.gradeV_date:
                showDate(gradeV_date);
                break;
            case R.id.gradeX_date:
                showDate(gradeX_date);
                break;
        }
    }


    private void hideShowGrade(int appointment_grade_selected, int current_grade_selected) {
        // A 0 on either side means a spinner still shows "-Select-", which sends control to the
        // final else branch.
        if (current_grade_selected != 0 && appointment_grade_selected != 0) {
            // Checked before the pairwise branches. Any pair with the appointment grade above the
            // current one, such as 7 and 3, ends here with a toast, no cards, and every switch
            // hidden and unchecked. validation then fails on the same comparison.
            if (appointment_grade_selected > current_grade_selected) {
                Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade ", Toast.LENGTH_LONG).show();
                grade_ICard.setVisibility(View.GONE);
                grade_IICard.setVisibility(View.GONE);
                grade_IIICard.setVisibility(View.GONE);
                grade_IVCard.setVisibility(View.GONE);
                grade_VCard.setVisibility(View.GONE);
                grade_VICard.setVisibility(View.GONE);
                grade_VIICard.setVisibility(View.GONE);
                grade_VIIICard.setVisibility(View.GONE);
                grade_IXCard.setVisibility(View.GONE);
                grade_XCard.setVisibility(View.GONE);

                checkBox1.setVisibility(View.GONE);
                checkBox2.setVisibility(View.GONE);
                checkBox3.setVisibility(View.GONE);
                checkBox4.setVisibility(View.GONE);
                checkBox5.setVisibility(View.GONE);
                checkBox6.setVisibility(View.GONE);
                checkBox7.setVisibility(View.GONE);
                checkBox8.setVisibility(View.GONE);


                // Unchecking a switch that was on fires its listener. That re-enables the row and,
                // if salaryData holds a usable date for that grade, writes the stored values back,
                // even though the card is now hidden.
                checkBox1.setChecked(false);
                checkBox2.setChecked(false);
                checkBox3.setChecked(false);
                checkBox4.setChecked(false);
                checkBox5.setChecked(false);
                checkBox6.setChecked(false);
                checkBox7.setChecked(false);
                checkBox8.setChecked(false);

            } else {


                if (appointment_grade_selected == 1 && current_grade_selected == 1) {
                    grade_ICard.setVisibility(View.VISIBLE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.GONE);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);

                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");
                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");

                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");
                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeIV_date.setText("");
                    gradeV_date.setText("");
                    gradeVI_date.setText("");
                    gradeVII_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");

                    // The switches are unchecked after the texts are emptied. For any switch that
                    // was on, the listener then refills its row from salaryData when a stored date
                    // exists, so the emptying above does not last for that grade.
                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);


                } else if (appointment_grade_selected == 1 && current_grade_selected == 2) {
                    grade_ICard.setVisibility(View.VISIBLE);
                    grade_IICard.setVisibility(View.VISIBLE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.GONE);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);

                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");
                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");

                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");
                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeIII_date.setText("");
                    gradeIV_date.setText("");
                    gradeV_date.setText("");
                    gradeVI_date.setText("");
                    gradeVII_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");

                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);

                } else if (appointment_grade_selected == 1 && current_grade_selected == 3) {
                    grade_ICard.setVisibility(View.VISIBLE);
                    grade_IICard.setVisibility(View.VISIBLE);
                    grade_IIICard.setVisibility(View.VISIBLE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.GONE);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.VISIBLE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);

                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");
                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");

                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");
                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeIV_date.setText("");
                    gradeV_date.setText("");
                    gradeVI_date.setText("");
                    gradeVII_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");

                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);

                } else if (appointment_grade_selected == 1 && current_grade_selected == 4) {
                    grade_ICard.setVisibility(View.VISIBLE);
                    grade_IICard.setVisibility(View.VISIBLE);
                    grade_IIICard.setVisibility(View.VISIBLE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.GONE);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.VISIBLE);
                    checkBox2.setVisibility(View.VISIBLE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);

                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");
                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");
                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeV_date.setText("");
                    gradeVI_date.setText("");
                    gradeVII_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");

                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);

                } else if (appointment_grade_selected == 1 && current_grade_selected == 5) {
                    grade_ICard.setVisibility(View.VISIBLE);
                    grade_IICard.setVisibility(View.VISIBLE);
                    grade_IIICard.setVisibility(View.VISIBLE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.GONE);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.VISIBLE);
                    checkBox2.setVisibility(View.VISIBLE);
                    checkBox3.setVisibility(View.VISIBLE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);

                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");
                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeVI_date.setText("");
                    gradeVII_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");


                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);

                } else if (appointment_grade_selected == 1 && current_grade_selected == 6) {
                    grade_ICard.setVisibility(View.VISIBLE);
                    grade_IICard.setVisibility(View.VISIBLE);
                    grade_IIICard.setVisibility(View.VISIBLE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.GONE);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.VISIBLE);
                    checkBox2.setVisibility(View.VISIBLE);
                    checkBox3.setVisibility(View.VISIBLE);
                    checkBox4.setVisibility(View.VISIBLE);
                    checkBox5.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);

                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeVII_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");

                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);

                } else if (appointment_grade_selected == 1 && current_grade_selected == 7) {
                    grade_ICard.setVisibility(View.VISIBLE);
                    grade_IICard.setVisibility(View.VISIBLE);
                    grade_IIICard.setVisibility(View.VISIBLE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.VISIBLE);

                    checkBox1.setVisibility(View.VISIBLE);
                    checkBox2.setVisibility(View.VISIBLE);
                    checkBox3.setVisibility(View.VISIBLE);
                    checkBox4.setVisibility(View.VISIBLE);
                    checkBox5.setVisibility(View.VISIBLE);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);

                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");

                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);


                } else if (appointment_grade_selected == 1 && current_grade_selected == 8) {
                    grade_ICard.setVisibility(View.VISIBLE);
                    grade_IICard.setVisibility(View.VISIBLE);
                    grade_IIICard.setVisibility(View.VISIBLE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.VISIBLE);
                    grade_VIIICard.setVisibility(View.VISIBLE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.VISIBLE);
                    checkBox2.setVisibility(View.VISIBLE);
                    checkBox3.setVisibility(View.VISIBLE);
                    checkBox4.setVisibility(View.VISIBLE);
                    checkBox5.setVisibility(View.VISIBLE);
                    checkBox6.setVisibility(View.VISIBLE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);

                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeIX_date.setText("");
                    gradeX_date.setText("");

                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);


                } else if (appointment_grade_selected == 1 && current_grade_selected == 9) {
                    grade_ICard.setVisibility(View.VISIBLE);
                    grade_IICard.setVisibility(View.VISIBLE);
                    grade_IIICard.setVisibility(View.VISIBLE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.VISIBLE);
                    grade_VIIICard.setVisibility(View.VISIBLE);
                    grade_IXCard.setVisibility(View.VISIBLE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.VISIBLE);
                    checkBox2.setVisibility(View.VISIBLE);
                    checkBox3.setVisibility(View.VISIBLE);
                    checkBox4.setVisibility(View.VISIBLE);
                    checkBox5.setVisibility(View.VISIBLE);
                    checkBox6.setVisibility(View.VISIBLE);
                    checkBox7.setVisibility(View.VISIBLE);
                    checkBox8.setVisibility(View.GONE);

                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeX_date.setText("");

                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);


                } else if (appointment_grade_selected == 1 && current_grade_selected == 10) {
                    // Pair (1, 10): the widest range, so every card and all eight switches show.
                    // No text is cleared, so every row keeps what it holds. All switches are
                    // unchecked, which makes grades II to IX required again until the user turns
                    // switches back on.
                    grade_ICard.setVisibility(View.VISIBLE);
                    grade_IICard.setVisibility(View.VISIBLE);
                    grade_IIICard.setVisibility(View.VISIBLE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.VISIBLE);
                    grade_VIIICard.setVisibility(View.VISIBLE);
                    grade_IXCard.setVisibility(View.VISIBLE);
                    grade_XCard.setVisibility(View.VISIBLE);

                    checkBox1.setVisibility(View.VISIBLE);
                    checkBox2.setVisibility(View.VISIBLE);
                    checkBox3.setVisibility(View.VISIBLE);
                    checkBox4.setVisibility(View.VISIBLE);
                    checkBox5.setVisibility(View.VISIBLE);
                    checkBox6.setVisibility(View.VISIBLE);
                    checkBox7.setVisibility(View.VISIBLE);
                    checkBox8.setVisibility(View.VISIBLE);

                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);


                } else if (appointment_grade_selected == 2 && current_grade_selected == 1) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade(from 2) ", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 2 && current_grade_selected == 2) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.VISIBLE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.GONE);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");
                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");

                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");
                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeI_date.setText("");
                    gradeIII_date.setText("");
                    gradeIV_date.setText("");
                    gradeV_date.setText("");
                    gradeVI_date.setText("");
                    gradeVII_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");


                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);

                } else if (appointment_grade_selected == 2 && current_grade_selected == 3) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.VISIBLE);
                    grade_IIICard.setVisibility(View.VISIBLE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.GONE);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");
                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");

                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");
                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeI_date.setText("");
                    gradeIV_date.setText("");
                    gradeV_date.setText("");
                    gradeVI_date.setText("");
                    gradeVII_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");


                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);

                } else if (appointment_grade_selected == 2 && current_grade_selected == 4) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.VISIBLE);
                    grade_IIICard.setVisibility(View.VISIBLE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    checkBox2.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.GONE);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");

                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");
                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeI_date.setText("");
                    gradeV_date.setText("");
                    gradeVI_date.setText("");
                    gradeVII_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");

                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);


                } else if (appointment_grade_selected == 2 && current_grade_selected == 5) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.VISIBLE);
                    grade_IIICard.setVisibility(View.VISIBLE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    checkBox2.setVisibility(View.VISIBLE);
                    checkBox3.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.GONE);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");
                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeI_date.setText("");
                    gradeVI_date.setText("");
                    gradeVII_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");

                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);


                } else if (appointment_grade_selected == 2 && current_grade_selected == 6) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.VISIBLE);
                    grade_IIICard.setVisibility(View.VISIBLE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    checkBox2.setVisibility(View.VISIBLE);
                    checkBox3.setVisibility(View.VISIBLE);;
                    checkBox4.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.GONE);

                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeI_date.setText("");
                    gradeVII_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");

                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);

                } else if (appointment_grade_selected == 2 && current_grade_selected == 7) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.VISIBLE);
                    grade_IIICard.setVisibility(View.VISIBLE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.VISIBLE);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox2.setVisibility(View.VISIBLE);
                    checkBox3.setVisibility(View.VISIBLE);;
                    checkBox4.setVisibility(View.VISIBLE);
                    checkBox5.setVisibility(View.VISIBLE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");


                    gradeI_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");

                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);


                } else if (appointment_grade_selected == 2 && current_grade_selected == 8) {
                    // Pair (2, 8): cards II to VIII. Switches 2 to 6 cover grades III to VII;
                    // checkBox6 is made visible inside the group that hides the other switches.
                    // Rows I, IX and X are emptied.
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.VISIBLE);
                    grade_IIICard.setVisibility(View.VISIBLE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.VISIBLE);
                    grade_VIIICard.setVisibility(View.VISIBLE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox2.setVisibility(View.VISIBLE);
                    checkBox3.setVisibility(View.VISIBLE);;
                    checkBox4.setVisibility(View.VISIBLE);
                    checkBox5.setVisibility(View.VISIBLE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.VISIBLE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");


                    gradeI_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");

                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);


                } else if (appointment_grade_selected == 2 && current_grade_selected == 9) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.VISIBLE);
                    grade_IIICard.setVisibility(View.VISIBLE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.VISIBLE);
                    grade_VIIICard.setVisibility(View.VISIBLE);
                    grade_IXCard.setVisibility(View.VISIBLE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox2.setVisibility(View.VISIBLE);
                    checkBox3.setVisibility(View.VISIBLE);;
                    checkBox4.setVisibility(View.VISIBLE);
                    checkBox5.setVisibility(View.VISIBLE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.VISIBLE);
                    checkBox7.setVisibility(View.VISIBLE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");


                    gradeI_date.setText("");
                    gradeX_date.setText("");
                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);

                } else if (appointment_grade_selected == 2 && current_grade_selected == 10) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.VISIBLE);
                    grade_IIICard.setVisibility(View.VISIBLE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.VISIBLE);
                    grade_VIIICard.setVisibility(View.VISIBLE);
                    grade_IXCard.setVisibility(View.VISIBLE);
                    grade_XCard.setVisibility(View.VISIBLE);

                    checkBox2.setVisibility(View.VISIBLE);
                    checkBox3.setVisibility(View.VISIBLE);;
                    checkBox4.setVisibility(View.VISIBLE);
                    checkBox5.setVisibility(View.VISIBLE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.VISIBLE);
                    checkBox7.setVisibility(View.VISIBLE);
                    checkBox8.setVisibility(View.VISIBLE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");


                    gradeI_date.setText("");

                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);


                } else if (appointment_grade_selected == 3 && current_grade_selected == 3) {
                    // Pair (3, 3): card III alone, with no switch. Rows I, II and IV to X are
                    // emptied.
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.VISIBLE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.GONE);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");
                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");

                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");
                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIV_date.setText("");
                    gradeV_date.setText("");
                    gradeVI_date.setText("");
                    gradeVII_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");


                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);


                } else if (appointment_grade_selected == 3 && current_grade_selected == 4) {
                    // Pair (3, 4): cards III and IV. The grades are adjacent, so no switch shows.
                    // Rows I, II and V to X are emptied.
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.VISIBLE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.GONE);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");

                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");
                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeV_date.setText("");
                    gradeVI_date.setText("");
                    gradeVII_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");


                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);

                } else if (appointment_grade_selected == 3 && current_grade_selected == 5) {
                    // Pair (3, 5): cards III to V with checkBox3 for grade IV. Rows I, II and VI
                    // to X are emptied.
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.VISIBLE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    checkBox3.setVisibility(View.VISIBLE);

                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.GONE);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");
                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeVI_date.setText("");
                    gradeVII_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");


                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);

                } else if (appointment_grade_selected == 3 && current_grade_selected == 6) {
                    // Pair (3, 6): cards III to VI, with checkBox3 and checkBox4 for grades IV and
                    // V. Rows I, II and VII to X are emptied.
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.VISIBLE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    checkBox3.setVisibility(View.VISIBLE);
                    checkBox4.setVisibility(View.VISIBLE);

                    grade_VIICard.setVisibility(View.GONE);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);


                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);

                    checkBox5.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeVII_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");


                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);

                } else if (appointment_grade_selected == 3 && current_grade_selected == 7) {
                    // Pair (3, 7): cards III to VII and switches 3 to 5 for grades IV to VI. Rows
                    // I, II and VIII to X are emptied.
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.VISIBLE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.VISIBLE);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox3.setVisibility(View.VISIBLE);
                    checkBox4.setVisibility(View.VISIBLE);
                    checkBox5.setVisibility(View.VISIBLE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");


                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);

                } else if (appointment_grade_selected == 3 && current_grade_selected == 8) {
                    // Pair (3, 8): cards III to VIII and switches 3 to 6 for grades IV to VII.
                    // Rows I, II, IX and X are emptied.
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.VISIBLE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.VISIBLE);
                    grade_VIIICard.setVisibility(View.VISIBLE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox3.setVisibility(View.VISIBLE);
                    checkBox4.setVisibility(View.VISIBLE);
                    checkBox5.setVisibility(View.VISIBLE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.VISIBLE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");


                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);

                } else if (appointment_grade_selected == 3 && current_grade_selected == 9) {
                    // Pair (3, 9): cards III to IX and switches 3 to 7 for grades IV to VIII. Rows
                    // I, II and X are emptied.
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.VISIBLE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.VISIBLE);
                    grade_VIIICard.setVisibility(View.VISIBLE);
                    grade_IXCard.setVisibility(View.VISIBLE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox3.setVisibility(View.VISIBLE);
                    checkBox4.setVisibility(View.VISIBLE);
                    checkBox5.setVisibility(View.VISIBLE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.VISIBLE);
                    checkBox7.setVisibility(View.VISIBLE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeX_date.setText("");
                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);

                } else if (appointment_grade_selected == 3 && current_grade_selected == 10) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.VISIBLE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.VISIBLE);
                    grade_VIIICard.setVisibility(View.VISIBLE);
                    grade_IXCard.setVisibility(View.VISIBLE);
                    grade_XCard.setVisibility(View.VISIBLE);

                    checkBox3.setVisibility(View.VISIBLE);
                    checkBox4.setVisibility(View.VISIBLE);
                    checkBox5.setVisibility(View.VISIBLE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.VISIBLE);
                    checkBox7.setVisibility(View.VISIBLE);
                    checkBox8.setVisibility(View.VISIBLE);

                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");


                    gradeI_date.setText("");
                    gradeII_date.setText("");

                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);


                } else if (appointment_grade_selected == 4 && current_grade_selected == 4) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.GONE);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");

                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");
                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeV_date.setText("");
                    gradeVI_date.setText("");
                    gradeVII_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");


                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);


                } else if (appointment_grade_selected == 4 && current_grade_selected == 5) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.GONE);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");

                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");
                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeVI_date.setText("");
                    gradeVII_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");


                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);

                } else if (appointment_grade_selected == 4 && current_grade_selected == 6) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    checkBox4.setVisibility(View.VISIBLE);

                    grade_VIICard.setVisibility(View.GONE);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);

                    checkBox5.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");

                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeVII_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");


                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);


                } else if (appointment_grade_selected == 4 && current_grade_selected == 7) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.VISIBLE);
                    checkBox4.setVisibility(View.VISIBLE);
                    checkBox5.setVisibility(View.VISIBLE);

                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");

                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");


                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);

                } else if (appointment_grade_selected == 4 && current_grade_selected == 8) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.VISIBLE);
                    checkBox4.setVisibility(View.VISIBLE);
                    checkBox5.setVisibility(View.VISIBLE);

                    grade_VIIICard.setVisibility(View.VISIBLE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.VISIBLE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");

                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");


                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);

                } else if (appointment_grade_selected == 4 && current_grade_selected == 9) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.VISIBLE);
                    checkBox4.setVisibility(View.VISIBLE);
                    checkBox5.setVisibility(View.VISIBLE);

                    grade_VIIICard.setVisibility(View.VISIBLE);
                    grade_IXCard.setVisibility(View.VISIBLE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.VISIBLE);
                    checkBox7.setVisibility(View.VISIBLE);
                    checkBox8.setVisibility(View.GONE);

                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");


                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeX_date.setText("");


                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);
                } else if (appointment_grade_selected == 4 && current_grade_selected == 10) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.VISIBLE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.VISIBLE);
                    checkBox4.setVisibility(View.VISIBLE);
                    checkBox5.setVisibility(View.VISIBLE);

                    grade_VIIICard.setVisibility(View.VISIBLE);
                    grade_IXCard.setVisibility(View.VISIBLE);
                    grade_XCard.setVisibility(View.VISIBLE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.VISIBLE);
                    checkBox7.setVisibility(View.VISIBLE);
                    checkBox8.setVisibility(View.VISIBLE);

                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");


                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);
                } else if (appointment_grade_selected == 5 && current_grade_selected == 5) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.GONE);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");

                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");
                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeIV_date.setText("");
                    gradeVI_date.setText("");
                    gradeVII_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");


                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);


                } else if (appointment_grade_selected == 5 && current_grade_selected == 6) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.GONE);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);
                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");

                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeIV_date.setText("");
                    gradeVII_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");


                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);


                } else if (appointment_grade_selected == 5 && current_grade_selected == 7) {
                    // Pair (5, 7): cards V to VII with checkBox5 for grade VI. The branch works in
                    // two passes, first the grades up to VII and then grades VIII to X, and each
                    // pass hides, empties and unchecks its own part. The end state matches a
                    // single pass.
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.VISIBLE);
                    checkBox5.setVisibility(View.VISIBLE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);

                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");


                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeIV_date.setText("");
                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);


                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);
                } else if (appointment_grade_selected == 5 && current_grade_selected == 8) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.VISIBLE);
                    checkBox5.setVisibility(View.VISIBLE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);



                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeIV_date.setText("");
                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);

                    grade_VIIICard.setVisibility(View.VISIBLE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox6.setVisibility(View.VISIBLE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);

                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);
                } else if (appointment_grade_selected == 5 && current_grade_selected == 9) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.VISIBLE);
                    checkBox5.setVisibility(View.VISIBLE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);

                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeIV_date.setText("");
                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    grade_VIIICard.setVisibility(View.VISIBLE);
                    grade_IXCard.setVisibility(View.VISIBLE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox6.setVisibility(View.VISIBLE);
                    checkBox7.setVisibility(View.VISIBLE);
                    checkBox8.setVisibility(View.GONE);

                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");
                    gradeX_date.setText("");
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);

                } else if (appointment_grade_selected == 5 && current_grade_selected == 10) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.VISIBLE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.VISIBLE);
                    checkBox5.setVisibility(View.VISIBLE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);

                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeIV_date.setText("");

                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    grade_VIIICard.setVisibility(View.VISIBLE);
                    grade_IXCard.setVisibility(View.VISIBLE);
                    grade_XCard.setVisibility(View.VISIBLE);

                    checkBox6.setVisibility(View.VISIBLE);
                    checkBox7.setVisibility(View.VISIBLE);
                    checkBox8.setVisibility(View.VISIBLE);

                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);


                } else if (appointment_grade_selected == 6 && current_grade_selected == 6) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);

                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");
                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");
                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeIV_date.setText("");
                    gradeV_date.setText("");
                    gradeVII_date.setText("");
                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);
                } else if (appointment_grade_selected == 6 && current_grade_selected == 7) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.VISIBLE);
                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);

                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");
                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");
                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeIV_date.setText("");
                    gradeV_date.setText("");


                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);
                } else if (appointment_grade_selected == 6 && current_grade_selected == 8) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.VISIBLE);
                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);

                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");
                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeIV_date.setText("");
                    gradeV_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");

                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    grade_VIIICard.setVisibility(View.VISIBLE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox6.setVisibility(View.VISIBLE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);

                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);
                } else if (appointment_grade_selected == 6 && current_grade_selected == 9) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.VISIBLE);
                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);

                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");
                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeIV_date.setText("");
                    gradeV_date.setText("");
                    gradeX_date.setText("");

                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);
                    grade_VIIICard.setVisibility(View.VISIBLE);
                    grade_IXCard.setVisibility(View.VISIBLE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox6.setVisibility(View.VISIBLE);
                    checkBox7.setVisibility(View.VISIBLE);
                    checkBox8.setVisibility(View.GONE);
                } else if (appointment_grade_selected == 6 && current_grade_selected == 10) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.VISIBLE);
                    grade_VIICard.setVisibility(View.VISIBLE);
                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);

                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");
                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeIV_date.setText("");
                    gradeV_date.setText("");

                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    grade_VIIICard.setVisibility(View.VISIBLE);
                    grade_IXCard.setVisibility(View.VISIBLE);
                    grade_XCard.setVisibility(View.VISIBLE);

                    checkBox6.setVisibility(View.VISIBLE);
                    checkBox7.setVisibility(View.VISIBLE);
                    checkBox8.setVisibility(View.VISIBLE);

                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);
                } else if (appointment_grade_selected == 7 && current_grade_selected == 1) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 7 && current_grade_selected == 2) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 7 && current_grade_selected == 3) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 7 && current_grade_selected == 4) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 7 && current_grade_selected == 5) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 7 && current_grade_selected == 6) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 7 && current_grade_selected == 7) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.VISIBLE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);

                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");
                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");
                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeIV_date.setText("");
                    gradeV_date.setText("");
                    gradeVI_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");
                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);
                } else if (appointment_grade_selected == 7 && current_grade_selected == 8) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.VISIBLE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);

                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");
                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");
                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");
                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeIV_date.setText("");
                    gradeV_date.setText("");
                    gradeVI_date.setText("");
                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);

                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);
                    grade_VIIICard.setVisibility(View.VISIBLE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");
                } else if (appointment_grade_selected == 7 && current_grade_selected == 9) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.VISIBLE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);

                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");
                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");
                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");

                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");
                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeIV_date.setText("");
                    gradeV_date.setText("");
                    gradeVI_date.setText("");

                    gradeX_date.setText("");

                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    grade_VIIICard.setVisibility(View.VISIBLE);
                    grade_IXCard.setVisibility(View.VISIBLE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox7.setVisibility(View.VISIBLE);

                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");
                    checkBox7.setChecked(false);
                } else if (appointment_grade_selected == 7 && current_grade_selected == 10) {

                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.VISIBLE);

                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");
                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");
                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeIV_date.setText("");
                    gradeV_date.setText("");
                    gradeVI_date.setText("");
                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);

                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);


                    grade_VIIICard.setVisibility(View.VISIBLE);
                    grade_IXCard.setVisibility(View.VISIBLE);
                    grade_XCard.setVisibility(View.VISIBLE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);


                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.VISIBLE);
                    checkBox8.setVisibility(View.VISIBLE);

                } else if (appointment_grade_selected == 8 && current_grade_selected == 1) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 8 && current_grade_selected == 2) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 8 && current_grade_selected == 3) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 8 && current_grade_selected == 4) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 8 && current_grade_selected == 5) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 8 && current_grade_selected == 6) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 8 && current_grade_selected == 7) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 8 && current_grade_selected == 8) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");
                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");
                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");
                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeIV_date.setText("");
                    gradeV_date.setText("");
                    gradeVI_date.setText("");
                    gradeVII_date.setText("");
                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);

                    grade_VIIICard.setVisibility(View.VISIBLE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox6.setVisibility(View.VISIBLE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);



                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");
                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");
                    gradeIX_date.setText("");
                    gradeX_date.setText("");
                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);
                } else if (appointment_grade_selected == 8 && current_grade_selected == 9) {

                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");
                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");
                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");
                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeIV_date.setText("");
                    gradeV_date.setText("");
                    gradeVI_date.setText("");

                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);

                    grade_VIIICard.setVisibility(View.VISIBLE);
                    grade_IXCard.setVisibility(View.VISIBLE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);



                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");
                    gradeX_date.setText("");

                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);
                } else if (appointment_grade_selected == 8 && current_grade_selected == 10) {

                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");
                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");
                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");
                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeIV_date.setText("");
                    gradeV_date.setText("");
                    gradeVI_date.setText("");
                    gradeVII_date.setText("");
                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);

                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);


                    grade_VIIICard.setVisibility(View.VISIBLE);
                    grade_IXCard.setVisibility(View.VISIBLE);
                    grade_XCard.setVisibility(View.VISIBLE);

                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.VISIBLE);



                } else if (appointment_grade_selected == 9 && current_grade_selected == 1) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 9 && current_grade_selected == 2) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 9 && current_grade_selected == 3) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 9 && current_grade_selected == 4) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 9 && current_grade_selected == 5) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 9 && current_grade_selected == 6) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 9 && current_grade_selected == 7) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 9 && current_grade_selected == 8) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 9 && current_grade_selected == 9) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");
                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");
                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");
                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeIV_date.setText("");
                    gradeV_date.setText("");
                    gradeVI_date.setText("");
                    gradeVII_date.setText("");
                    gradeVIII_date.setText("");
                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);

                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);

                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.VISIBLE);
                    grade_XCard.setVisibility(View.GONE);

                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                    basic_before_gradeX.setText("");
                    basic_after_gradeX.setText("");
                    gradeX_date.setText("");


                } else if (appointment_grade_selected == 9 && current_grade_selected == 10) {

                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");
                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");
                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");
                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeIV_date.setText("");
                    gradeV_date.setText("");
                    gradeVI_date.setText("");
                    gradeVII_date.setText("");
                    gradeVIII_date.setText("");
                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);

                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.VISIBLE);
                    grade_XCard.setVisibility(View.VISIBLE);

                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);



                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);
                } else if (appointment_grade_selected == 10 && current_grade_selected == 1) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 10 && current_grade_selected == 2) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 10 && current_grade_selected == 3) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 10 && current_grade_selected == 4) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 10 && current_grade_selected == 5) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 10 && current_grade_selected == 6) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 10 && current_grade_selected == 7) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 10 && current_grade_selected == 8) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 10 && current_grade_selected == 9) {
                    Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade", Toast.LENGTH_LONG).show();
                } else if (appointment_grade_selected == 10 && current_grade_selected == 10) {
                    grade_ICard.setVisibility(View.GONE);
                    grade_IICard.setVisibility(View.GONE);
                    grade_IIICard.setVisibility(View.GONE);
                    grade_IVCard.setVisibility(View.GONE);
                    grade_VCard.setVisibility(View.GONE);
                    grade_VICard.setVisibility(View.GONE);
                    grade_VIICard.setVisibility(View.GONE);

                    checkBox1.setVisibility(View.GONE);
                    checkBox2.setVisibility(View.GONE);
                    checkBox3.setVisibility(View.GONE);
                    checkBox4.setVisibility(View.GONE);
                    checkBox5.setVisibility(View.GONE);


                    basic_before_gradeI.setText("");
                    basic_after_gradeI.setText("");
                    basic_before_gradeII.setText("");
                    basic_after_gradeII.setText("");
                    basic_before_gradeIII.setText("");
                    basic_after_gradeIII.setText("");
                    basic_before_gradeIV.setText("");
                    basic_after_gradeIV.setText("");
                    basic_before_gradeV.setText("");
                    basic_after_gradeV.setText("");
                    basic_before_gradeVI.setText("");
                    basic_after_gradeVI.setText("");
                    basic_before_gradeVII.setText("");
                    basic_after_gradeVII.setText("");
                    basic_before_gradeVIII.setText("");
                    basic_after_gradeVIII.setText("");
                    basic_before_gradeIX.setText("");
                    basic_after_gradeIX.setText("");

                    gradeI_date.setText("");
                    gradeII_date.setText("");
                    gradeIII_date.setText("");
                    gradeIV_date.setText("");
                    gradeV_date.setText("");
                    gradeVI_date.setText("");
                    gradeVII_date.setText("");
                    gradeVIII_date.setText("");
                    gradeIX_date.setText("");

                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);

                    checkBox6.setChecked(false);
                    checkBox7.setChecked(false);
                    checkBox8.setChecked(false);

                    grade_VIIICard.setVisibility(View.GONE);
                    grade_IXCard.setVisibility(View.GONE);
                    grade_XCard.setVisibility(View.VISIBLE);

                    checkBox6.setVisibility(View.GONE);
                    checkBox7.setVisibility(View.GONE);
                    checkBox8.setVisibility(View.GONE);


                }
            }
        } else {
            // Reached while either spinner is still at position 0. Every card and switch is hidden
            // and the switches are unchecked, but no text is cleared, so loaded or typed values
            // stay and would still be sent.
            grade_ICard.setVisibility(View.GONE);
            grade_IICard.setVisibility(View.GONE);
            grade_IIICard.setVisibility(View.GONE);
            grade_IVCard.setVisibility(View.GONE);
            grade_VCard.setVisibility(View.GONE);
            grade_VICard.setVisibility(View.GONE);
            grade_VIICard.setVisibility(View.GONE);
            grade_VIIICard.setVisibility(View.GONE);
            grade_IXCard.setVisibility(View.GONE);
            grade_XCard.setVisibility(View.GONE);

            checkBox1.setVisibility(View.GONE);
            checkBox2.setVisibility(View.GONE);
            checkBox3.setVisibility(View.GONE);
            checkBox4.setVisibility(View.GONE);
            checkBox5.setVisibility(View.GONE);
            checkBox6.setVisibility(View.GONE);
            checkBox7.setVisibility(View.GONE);
            checkBox8.setVisibility(View.GONE);

            // Unchecking here can still refill a row from salaryData through the switch listener,
            // just as in the branches above, even though every card is hidden.
            checkBox1.setChecked(false);
            checkBox2.setChecked(false);
            checkBox3.setChecked(false);
            checkBox4.setChecked(false);
            checkBox5.setChecked(false);
            checkBox6.setChecked(false);
            checkBox7.setChecked(false);
            checkBox8.setChecked(false);

        }


    }}
