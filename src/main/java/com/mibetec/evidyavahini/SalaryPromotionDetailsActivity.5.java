package com.mibetec.evidyavahini;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import com.mibetec.evidyavahini.localDB.repositories.TeacherMasterRepository;
import com.mibetec.evidyavahini.response.GradeScale;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SalaryPromotionDetailsActivity extends AppCompatActivity implements TeacherMasterRepository.TeacherMasterTaskCompleted, View.OnClickListener {
    /**
     * The fields named checkBox1 to checkBox8 are SwitchCompat views. Their visibility and checked
     * state are set only by hideShowGrade in this file.
     */
    SwitchCompat checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, checkBox8;

    TextInputEditText basic_before_gradeI, basic_before_gradeII, basic_before_gradeIII, basic_before_gradeIV, basic_before_gradeV, basic_before_gradeVI, basic_before_gradeVII, basic_before_gradeVIII, basic_before_gradeIX, basic_before_gradeX;
    TextInputEditText basic_after_gradeI, basic_after_gradeII, basic_after_gradeIII, basic_after_gradeIV, basic_after_gradeV, basic_after_gradeVI, basic_after_gradeVII, basic_after_gradeVIII, basic_after_gradeIX, basic_after_gradeX;

    /**
     * One card per grade. A card is VISIBLE only when its grade lies between the appointment grade
     * and the current grade chosen.
     */
    MaterialCardView grade_ICard, grade_IICard, grade_IIICard, grade_IVCard, grade_VCard, grade_VICard, grade_VIICard, grade_VIIICard, grade_IXCard, grade_XCard;

    /**
     * Date text per grade. It is emptied together with that grade's before and after fields.
     */
    AppCompatTextView gradeI_date, gradeII_date, gradeIII_date, gradeIV_date, gradeV_date, gradeVI_date, gradeVII_date, gradeVIII_date, gradeIX_date, gradeX_date;


    private void hideShowGrade(int appointment_grade_selected, int current_grade_selected) {
        // Both grades must be nonzero for any card to be shown. A zero in either one goes to the
        // else branch at the end.
        if (current_grade_selected != 0 && appointment_grade_selected != 0) {
            // Every pair with the appointment grade above the current grade stops here, before the
            // chain below is reached. A message is shown, all cards and switches are hidden and
            // the switches are unchecked. The text fields keep their contents, so choosing a valid
            // pair again shows the old values for grades in range.
            if (appointment_grade_selected > current_grade_selected) {
                Toast.makeText(getApplicationContext(), "Current Grade can't be less than Appointment Grade ", Toast.LENGTH_LONG).show();
                // All ten cards are hidden. No grade lies in a valid range while the appointment
                // grade is higher.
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


                // Hidden switches are also unchecked, so none stays on unseen.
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

                    // Grade I's before, after and date values stay, since its card remains on
                    // screen.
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

                    // Switches are turned off even though all of them are hidden in this case.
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

                    // checkBox1 is unchecked too, though it stays visible, so the new pair starts
                    // with it off.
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
                    // Appointment 1, current 10: every card and all eight switches are shown.
                    // Nothing is out of range, so no field is emptied, and only the switches are
                    // reset to off.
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
                    // Appointment 3, current 3: only card III and no switch. Grades I, II and IV
                    // to X are emptied.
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
                    // Appointment 3, current 4: cards III and IV and no switch, since IV is only
                    // one above the appointment grade. Grades I, II and V to X are emptied.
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
                    // Appointment 3, current 5: cards III to V. checkBox3 goes with grade V, and
                    // grades I, II and VI to X are emptied.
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
                    // Appointment 3, current 6: cards III to VI. checkBox3 and checkBox4 go with
                    // grades V and VI, and grades I, II and VII to X are emptied.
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
                    // Appointment 3, current 7: cards III to VII. checkBox3 to checkBox5 go with
                    // grades V to VII, and grades I, II and VIII to X are emptied.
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
                    // Appointment 3, current 8: cards III to VIII. checkBox3 to checkBox6 go with
                    // grades V to VIII, and grades I, II, IX and X are emptied.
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
                    // Appointment 3, current 9: cards III to IX. checkBox3 to checkBox7 go with
                    // grades V to IX, and grades I, II and X are emptied.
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


                    // Second half of this branch: cards VIII to X and switches 6 to 8 are hidden,
                    // and grades VIII to X are emptied.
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
                    checkBox7.setVisibility(View.VISIBLE);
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
                    checkBox8.setVisibility(View.VISIBLE);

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
            // Reached when either grade is 0. Cards and switches are hidden and the switches
            // unchecked, but typed values and dates are left as they are, so they reappear if a
            // valid pair is chosen again.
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

            checkBox1.setChecked(false);
            checkBox2.setChecked(false);
            checkBox3.setChecked(false);
            checkBox4.setChecked(false);
            checkBox5.setChecked(false);
            checkBox6.setChecked(false);
            checkBox7.setChecked(false);
            checkBox8.setChecked(false);

        }


    }

    /**
     * Spinner adapter over a list of GradeScale rows, showing each row's getVchAnnexureName. It is
     * an inner class so that getView can use the activity's getLayoutInflater(), and each instance
     * keeps a reference to the activity. The list is stored by reference and not copied. Changes
     * the caller makes to it are read by this adapter, and the spinner redraws them once
     * notifyDataSetChanged is called.
     */
    class GradeSpnAdater extends BaseAdapter {
        ArrayList<GradeScale> gradeScaleList;

        public GradeSpnAdater(ArrayList<GradeScale> gradeScaleList) {
            this.gradeScaleList = gradeScaleList;
        }

        @Override
        public int getCount() {
            // The list must not be null, or the spinner's first count request throws
            // NullPointerException. An empty list gives a spinner with no entries.
            return gradeScaleList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the GradeScale object itself, at an index the spinner keeps within 0 to
            // getCount() - 1.
            return gradeScaleList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the row position, not a value from GradeScale, so the id of a given grade
            // changes if the list is reordered.
            return position;
        }

        /**
         * BaseAdapter's getDropDownView falls back to this method, so the closed spinner and its
         * drop-down list use the same row layout.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused, so nothing from
            // an earlier row carries over. With a null root, the layout_ attributes on the top
            // element of spinner_text_item are not applied to the row.
            View view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView textView = view.findViewById(R.id.spinner_text);
            // A null annexure name shows as empty text, since TextView treats a null text as
            // empty.
            textView.setText(gradeScaleList.get(position).getVchAnnexureName());
            return view;
        }
    }

    /**
     * Input filter that limits a numeric field to a bounded number of digits before and after a
     * decimal point. It is an inner class, not a static one, so each instance holds a reference to
     * this activity.
     */
    public class DecimalDigitsInputFilter implements InputFilter {

        Pattern pattern;


        /**
         * digitsBeforeZero must be at least 1 and digitsAfterZero at least 0. A lower value puts
         * -1 into a {0,n} quantifier, which is not valid syntax, so Pattern.compile throws
         * PatternSyntaxException here rather than on a keystroke. With digitsBeforeZero 1 the
         * integer part is a single digit, 0 to 9. With digitsAfterZero 0 a trailing point such as
         * 12. is still accepted, but no digit may follow it.
         */
        public DecimalDigitsInputFilter(int digitsBeforeZero,int digitsAfterZero) {
            // The pattern is compiled once per filter and reused for every keystroke. With (5,2)
            // it reads (([1-9]{1}[0-9]{0,4})?||[0]{1})((\.[0-9]{0,2})?)||(\.)? and the whole text
            // must be one of three things. The first is an integer part followed by an optional
            // point with up to 2 digits. The integer part is 1 to 5 digits not starting with 0, a
            // single 0, or nothing. The second is the empty string, and the third is a lone point.
            // So 12345, 0, 0.5, .75, 12. and the empty field pass, while 123456, 05, 00 and 1.234
            // fail. The empty match lets the field be cleared, and the lone point lets a value be
            // started with the decimal point.
            pattern = Pattern.compile("(([1-9]{1}[0-9]{0,"+(digitsBeforeZero-1)+"})?||[0]{1})((\\.[0-9]{0,"+(digitsAfterZero)+"})?)||(\\.)?");
        }

        /**
         * Runs before each edit reaches the field. It judges the whole text the edit would leave
         * behind, not just the typed characters, so the same digit can pass in one place and fail
         * in another. With (5,2), typing 9 into 1.25 right after the 1 gives 19.25, which passes.
         * Typing 0 in front of 12 gives 012, which fails.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Remove the string out of destination that is to be replaced
            String newVal = dest.toString().substring(0, dstart)
                    + dest.toString().substring(dend, dest.toString().length());
            // Add the new string in
            newVal = newVal.substring(0, dstart) + source.toString()
                    + newVal.substring(dstart, newVal.length());
            // matches() needs the entire candidate to fit, not a prefix. So under (5,2) the value
            // 123456 fails even though its first five digits would fit on their own.
            Matcher matcher = pattern.matcher(newVal);
            if (matcher.matches()) {
                // null tells the framework to insert the source text unchanged.
                return null;
            }

            // An empty result drops the typed text. The range of dest being replaced is still
            // removed, so typing a refused character over a selection deletes the selection and
            // inserts nothing.
            return "";
        }

    }
}
