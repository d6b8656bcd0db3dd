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

/**
 * Salary promotion details screen. Sets up the grade spinners, the "not applicable"
 * grade switches and the submit button, and fills or clears the pay fields per grade.
 */
public class SalaryPromotionDetailsActivity extends AppCompatActivity implements TeacherMasterRepository.TeacherMasterTaskCompleted , View.OnClickListener{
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
    TextInputEditText basic_pay_appoint_editText;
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
    ConstraintLayout parentView;
    AppCompatSpinner  current_gradeSpinner;
    MaterialButton submitSalary;
    ArrayList<GradeScale> grade_scale;
    TextInputEditText gross_pay_appoint_editText;
    MaterialCardView grade_ICard,grade_IICard,grade_IIICard,grade_IVCard,grade_VCard,grade_VICard,grade_VIICard,grade_VIIICard,grade_IXCard,grade_XCard;
    SwitchCompat checkBox1,checkBox2,checkBox3,checkBox4,checkBox5,checkBox6,checkBox7,checkBox8;
    /**
     * Holds the grade id of the selected appointment grade as text, not its spinner position.
     */
    String appointment_grade = "";
    String userData;
    TeacherUserData userDetailsTeacher;
    TeacherSalaryData salaryData;
    Toolbar toolbar;
    TeacherProfile teacherProfile;
    /**
     * The spinner positions of the two selections, passed to hideShowGrade and compared on submit.
     */
    int appointment_grade_selected = 0;
    int current_grade_selected = 0;
    String current_grade;
    /**
     * True until notApplicableChkBoxView has run once.
     */
    boolean updateFlag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_promotion_details);
        // setNavigationBarColor and setStatusBarColor exist only from API 21, so older devices
        // keep the theme colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        // Must run before any listener is attached below, because every setup call here uses the
        // widget fields it fills.
        getInitWidget();
        getTeacherSalaryData();
        getTeacherMasterData();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appoint_grade_scaleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner position is used as an index into grade_scale, so the spinner
                // adapter must list grades in the same order as grade_scale.
                appointment_grade = String.valueOf(grade_scale.get(i).getIntPortAnnId());
                appointment_grade_selected = i;
                // Card visibility depends on both selections, so it is recomputed whenever either
                // spinner changes.
                hideShowGrade(appointment_grade_selected,current_grade_selected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        current_gradeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                current_grade = String.valueOf(grade_scale.get(i).getIntPortAnnId());
                current_grade_selected = i;
                hideShowGrade(appointment_grade_selected,current_grade_selected);
                // updateFlag is cleared inside notApplicableChkBoxView, so the stored "not
                // applicable" flags are applied only on the first current-grade selection. Later
                // changes leave the switches as the user set them.
                if(updateFlag)
                notApplicableChkBoxView();  // Auto check not applicable

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        submitSalary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validation()){
                submitSalary();
                }else {
                    // The grade check compares spinner positions, not grade ids, so it relies on
                    // grade_scale being ordered from lowest to highest grade.
                    if(appointment_grade_selected> current_grade_selected){
                        Toast.makeText(getApplicationContext(),"Current Grade can't be less than Appointment Grade ",Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getApplicationContext(),"Please fill the selected Grade Details",Toast.LENGTH_LONG).show();
                    }
                }
            }

        });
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
                enableDiableGrade9(b);
            }
        });

    }

    /**
     * Sets each switch from the stored GradeNA flag. A switch is turned on only when the flag is
     * "1" and its grade card is currently visible, which is why this runs after hideShowGrade.
     * Whenever setChecked changes a switch's state, its listener runs the matching
     * enableDiableGrade method, which clears or refills that grade's fields.
     */
    private void notApplicableChkBoxView() {
        // Cleared first, so this method runs once even if a step below throws.
        this.updateFlag = false;
        try {
            // With no salary data loaded, the switches keep whatever state they already have.
            if (salaryData != null) {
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
     * Checked means grade II is not applicable: its date and pay fields are disabled and emptied.
     * Unchecked re-enables the fields and restores the stored values. The enableDiableGrade3 to
     * enableDiableGrade5 methods follow the same pattern for their grades.
     */
    private void enableDiableGrade2(boolean b) {

        if(b){
            gradeII_date.setEnabled(false);
            gradeII_date.setClickable(false);
            basic_before_gradeII.setEnabled(false);
            basic_before_gradeII.setClickable(false);
            basic_after_gradeII.setEnabled(false);
            basic_after_gradeII.setClickable(false);
            // Emptying the fields as well as disabling them means a not-applicable grade keeps no
            // leftover date or pay values.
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
            // Unchecking assumes salaryData is already loaded. A null date, or the date
            // 1000-01-01, is treated as no stored grade, so nothing is refilled and the fields
            // keep their current text, which may be empty after an earlier check.
            if(salaryData.getDtReceiveG2()!=null) {
                if (!salaryData.getDtReceiveG2().equalsIgnoreCase("1000-01-01")) {
                    gradeII_date.setText(salaryData.getDtReceiveG2());
                    // Basic pay before and after are restored only together with a real date,
                    // never on their own.
                    basic_before_gradeII.setText(salaryData.getDecBasicPayBfG2());
                    basic_after_gradeII.setText(salaryData.getDecBasicPayAfG2());
                }
            }

        }
    }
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
            // Same rule as grade II: a null date or 1000-01-01 leaves the grade III fields as they
            // are.
            if(salaryData.getDtReceiveG3()!=null) {
                if (!salaryData.getDtReceiveG3().equalsIgnoreCase("1000-01-01")) {
                    gradeIII_date.setText(salaryData.getDtReceiveG3());
                    basic_before_gradeIII.setText(salaryData.getDecBasicPayBfG3());
                    basic_after_gradeIII.setText(salaryData.getDecBasicPayAfG3());
                }
            }
        }
    }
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
            // Same rule as grade II: a null date or 1000-01-01 leaves the grade IV fields as they
            // are.
            if(salaryData.getDtReceiveG4()!=null) {
                if (!salaryData.getDtReceiveG4().equalsIgnoreCase("1000-01-01")) {
                    gradeIV_date.setText(salaryData.getDtReceiveG4());
                    basic_before_gradeIV.setText(salaryData.getDecBasicPayBfG4());
                    basic_after_gradeIV.setText(salaryData.getDecBasicPayAfG4());
                }
            }
        }
    }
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
            // Same rule as grade II: a null date or 1000-01-01 leaves the grade V fields as they
            // are.
            if(salaryData.getDtReceiveG5()!=null) {
                if (!salaryData.getDtReceiveG5().equalsIgnoreCase("1000-01-01")) {
                    gradeV_date.setText(salaryData.getDtReceiveG5());
                    basic_before_gradeV.setText(salaryData.getDecBasicPayBfG5());
                    basic_after_gradeV.setText(salaryData.getDecBasicPayAfG5());
                }
            }
        }
    }

}
