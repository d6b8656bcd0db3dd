package com.mibetec.evidyavahini;
import android.view.View;
import android.widget.RadioGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.mibetec.evidyavahini.response.certification.SchoolDetailsData;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import java.util.List;

/**
 * Screen that shows a school's certification answers read-only. Every answer widget is filled from
 * the response and then locked, so nothing shown here can be edited.
 */
public class VerifyCertification extends AppCompatActivity {


    AppCompatTextView schooldetail,class3,class4,class5,schooldetail2,class6,class7,class8,class9,schooldetail3,schooldetail4,
            s1_q2,s1_q3,s1_q4,s2_q2,s2_q3,s2_q4,s3_q2,s3_q3,s3_q4,s4_q4,enroll_count,attendance_count,schooldetail5,schooldetail6;

    MaterialRadioButton S4_Q1_no,S4_Q1_yes,S4_Q2_no,S4_Q2_yes,S4_Q3_no,S4_Q3_yes,S6_Q1_no,S6_Q1_yes,S5_Q1_no,S5_Q1_yes;

    TextInputLayout test_latter_text_input,test_text_input,s2_test_latter_text_input,s2_test4_latter_text_input,s2_test5_latter_text_input, s2_test_text_input,s2_test4_text_input,s2_test5_text_input,
            s3_test_latter_text_input,s3_test7_latter_text_input,s3_test8_latter_text_input,s3_test9_latter_text_input,s3_test_text_input,s3_test7_text_input,s3_test8_text_input,s3_test9_text_input;

    AppCompatImageView s1_upload,s2_upload,s3_upload,s4_upload,s1_direction_icon3,s2_direction_icon3,s3_direction_icon3,s4_direction_icon3,direction_icon3,direction_icon2,direction_icon1,
            s2_direction_icon1,s2_direction_icon2,s2_direction_icon4,s3_direction_icon1,s3_direction_icon2,s3_direction_icon4,s3_direction_icon5;

    TextInputEditText test_count,test_latter_count,s2_test_latter_count,s2_test_count,s3_test_latter_count,s3_test_count;
    /**
     * Per-part string flags, one for each of the six parts. They start at "0", and
     * setDataForCertification sets all of them to "1".
     */
    String globalpartReject1="0",globalpartReject2="0",globalpartReject3="0",globalpartReject4="0",globalpartReject5="0",globalpartReject6="0";
    /**
     * Assessment report values for parts 1 to 4, copied from PartNQus4 of the response. An empty
     * string means that part has no report.
     */
    String downloadDoc1,downloadDoc2,downloadDoc3,downloadDoc4;
    RadioGroup s6_radioGrpq1;
    /**
     * Per-part counters. They are reset to 0 every time certification data is loaded.
     */
    int criteria1=0,criteria2=0,criteria3=0,criteria4=0,criteria5=0,criteria6=0;
    /**
     * Fills the form from the first record only; any further records are ignored. An empty list
     * throws IndexOutOfBoundsException on the first get(0). Every getter except
     * getVchAllClassesIds is dereferenced without a null check, so a null answer field throws a
     * NullPointerException.
     */
    private void setDataForCertification(List<SchoolDetailsData> data) {

        // Text views are disabled and made non-clickable right after filling, so the loaded counts
        // stay read-only.
        enroll_count.setText(data.get(0).getStudEnrollCount());
        enroll_count.setEnabled(false);
        enroll_count.setClickable(false);
        attendance_count.setText(data.get(0).getStudAttWholeSchToday());
        attendance_count.setEnabled(false);
        attendance_count.setClickable(false);


        test_count.setText(data.get(0).getPart1Qus2());
        test_count.setEnabled(false);
        test_count.setClickable(false);

        test_latter_count.setText(data.get(0).getPart1Qus3());
        test_latter_count.setEnabled(false);
        test_latter_count.setClickable(false);


        s2_test_count.setText(data.get(0).getPart2Qus2());
        s2_test_count.setEnabled(false);
        s2_test_count.setClickable(false);

        s2_test_latter_count.setText(data.get(0).getPart2Qus3());
        s2_test_latter_count.setEnabled(false);
        s2_test_latter_count.setClickable(false);



        s3_test_count.setText(data.get(0).getPart3Qus2());
        s3_test_count.setEnabled(false);
        s3_test_count.setClickable(false);

        s3_test_latter_count.setText(data.get(0).getPart3Qus3());
        s3_test_latter_count.setEnabled(false);
        s3_test_latter_count.setClickable(false);



        // Only the value "1" (case-insensitive) counts as yes. Any other value, including "0" or
        // "", checks the no button. Only the checked button is disabled here; the block further
        // down disables both buttons of every pair.
        if(data.get(0).getPart4Qus1().equalsIgnoreCase("1")){
            S4_Q1_yes.setChecked(true);
            S4_Q1_yes.setEnabled(false);
        }
        else{
            S4_Q1_no.setChecked(true);
            S4_Q1_no.setEnabled(false);
        }

        if(data.get(0).getPart4Qus2().equalsIgnoreCase("1")){
            S4_Q2_yes.setChecked(true);
            S4_Q2_yes.setEnabled(false);
        }
        else{
            S4_Q2_no.setChecked(true);
            S4_Q2_no.setEnabled(false);
        }

        if(data.get(0).getPart4Qus3().equalsIgnoreCase("1")){
            S4_Q3_yes.setChecked(true);
            S4_Q3_yes.setEnabled(false);
        }
        else{
            S4_Q3_no.setChecked(true);
            S4_Q3_no.setEnabled(false);
        }
        if(data.get(0).getPart5Qus1().equalsIgnoreCase("1")){
            S5_Q1_yes.setChecked(true);
            S5_Q1_yes.setEnabled(false);
        }
        else{
            S5_Q1_no.setChecked(true);
            S5_Q1_no.setEnabled(false);
        }

        if(data.get(0).getPart6Qus1().equalsIgnoreCase("1")){
            S6_Q1_yes.setChecked(true);
            S6_Q1_yes.setEnabled(false);
        }
        else{
            S6_Q1_no.setChecked(true);
            S6_Q1_no.setEnabled(false);
        }

        // An empty report value hides the report row, its eye icon and its arrow. A non-empty
        // value turns the upload icon into a view icon. A null value throws here, because equals
        // is called on it.
        if(data.get(0).getPart4Qus4().equals("")){
            s4_q4.setVisibility(View.GONE);
            s4_upload.setVisibility(View.GONE);
            s4_direction_icon3.setVisibility(View.GONE);
        }
        else{
            s4_upload.setImageResource(R.drawable.outline_remove_red_eye_black_18);
            s4_q4.setText("View assessment report");
            s4_q4.setVisibility(View.VISIBLE);
            s4_upload.setVisibility(View.VISIBLE);
            s4_direction_icon3.setVisibility(View.VISIBLE);
        }

        // Same empty-check rule as part 4, applied to the part 3 report.
        if(data.get(0).getPart3Qus4().equals("")){
            s3_q4.setVisibility(View.GONE);
            s3_upload.setVisibility(View.GONE);
            s3_direction_icon3.setVisibility(View.GONE);
        }
        else{
            s3_upload.setImageResource(R.drawable.outline_remove_red_eye_black_18);
            s3_q4.setText("View assessment report");
            s3_q4.setVisibility(View.VISIBLE);
            s3_upload.setVisibility(View.VISIBLE);
            s3_direction_icon3.setVisibility(View.VISIBLE);
        }

        // Same rule for part 2. s2_direction_icon3 is also toggled by the class-5 branch further
        // down, and whichever runs last wins.
        if(data.get(0).getPart2Qus4().equals("")){
            s2_q4.setVisibility(View.GONE);
            s2_upload.setVisibility(View.GONE);
            s2_direction_icon3.setVisibility(View.GONE);
        }
        else{
            s2_upload.setImageResource(R.drawable.outline_remove_red_eye_black_18);
            s2_q4.setText("View assessment report");
            s2_q4.setVisibility(View.VISIBLE);
            s2_upload.setVisibility(View.VISIBLE);
            s2_direction_icon3.setVisibility(View.VISIBLE);

        }

        // Same rule for part 1. The class-based block further down runs later and can make
        // s1_upload and s1_q4 visible again even when this branch hid them.
        if(data.get(0).getPart1Qus4().equals("")){
            s1_q4.setVisibility(View.GONE);
            s1_upload.setVisibility(View.GONE);
            s1_direction_icon3.setVisibility(View.GONE);

        }
        else{
            s1_upload.setImageResource(R.drawable.outline_remove_red_eye_black_18);
            s1_q4.setText("View assessment report");
            s1_q4.setVisibility(View.VISIBLE);
            s1_upload.setVisibility(View.VISIBLE);
            s1_direction_icon3.setVisibility(View.VISIBLE);
        }

        // Stored after the visibility checks, so these hold exactly the strings tested above,
        // empty ones included.
        downloadDoc1=data.get(0).getPart1Qus4();
        downloadDoc2=data.get(0).getPart2Qus4();
        downloadDoc3=data.get(0).getPart3Qus4();
        downloadDoc4=data.get(0).getPart4Qus4();




        // All six section headers get a tick mark on the right. The four int arguments are start,
        // top, end, bottom; 0 means no drawable.
        schooldetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
        schooldetail3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
        schooldetail2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
        schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
        schooldetail5.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
        schooldetail6.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);

        // All six parts are marked "1" on every load, whatever the answers were.
        globalpartReject1="1";
        globalpartReject2="1";
        globalpartReject3="1";
        globalpartReject4="1";
        globalpartReject5="1";
        globalpartReject6="1";

        criteria1=0;
        criteria2=0;
        criteria3=0;
        criteria4=0;
        criteria5=0;
        criteria6=0;

        // Locks both buttons of each yes/no pair, not just the checked one. Without this, the
        // unchecked button would stay tappable and could change the displayed answer.
        S4_Q1_no.setClickable(false);
        S4_Q1_no.setEnabled(false);
        S4_Q2_yes.setClickable(false);
        S4_Q2_yes.setEnabled(false);
        S4_Q1_yes.setClickable(false);
        S4_Q1_yes.setEnabled(false);
        S4_Q2_no.setClickable(false);
        S4_Q2_no.setEnabled(false);
        S4_Q3_yes.setClickable(false);
        S4_Q3_yes.setEnabled(false);
        S4_Q3_no.setClickable(false);
        S4_Q3_no.setEnabled(false);

        S5_Q1_no.setEnabled(false);
        S5_Q1_no.setClickable(false);
        S5_Q1_yes.setEnabled(false);
        S5_Q1_yes.setClickable(false);

        S6_Q1_yes.setEnabled(false);
        S6_Q1_yes.setClickable(false);
        S6_Q1_no.setEnabled(false);
        S6_Q1_no.setClickable(false);
        // Disabling the RadioGroup does not disable its children. That is why the two part 6
        // buttons are locked one by one above.
        s6_radioGrpq1.setEnabled(false);
        s6_radioGrpq1.setClickable(false);

        // Class-based filtering runs only when the record has a non-null, non-empty class id
        // string. Otherwise this whole block is skipped and every section keeps the visibility set
        // earlier or in the layout.
        if(data.get(0).getVchAllClassesIds()!=null) {
            if (!(data.get(0).getVchAllClassesIds().equalsIgnoreCase(""))) {
                // The class list used for filtering comes from the "allClasses" intent extra, not
                // from the record's own class id field. The record field only decides whether
                // filtering happens.
                String allClasses=getIntent().getStringExtra("allClasses");
                int[] numbers = extractIntegersFromText(allClasses);
                // Section 1 is tied to class 2 alone. When it is present, the section's rows are
                // shown even if the part 1 report was empty.
                if (contains(numbers, 2)) {
                    schooldetail.setVisibility(View.VISIBLE);
                    s1_upload.setVisibility(View.VISIBLE);
                    s1_q2.setVisibility(View.VISIBLE);
                    s1_q3.setVisibility(View.VISIBLE);
                    s1_q4.setVisibility(View.VISIBLE);
                    direction_icon1.setVisibility(View.VISIBLE);
                    direction_icon2.setVisibility(View.VISIBLE);
                    direction_icon3.setVisibility(View.VISIBLE);
                    test_text_input.setVisibility(View.VISIBLE);
                    test_latter_text_input.setVisibility(View.VISIBLE);

                }
                else
                {
                    schooldetail.setVisibility(View.GONE);
                    s1_upload.setVisibility(View.GONE);
                    s1_q2.setVisibility(View.GONE);
                    s1_q3.setVisibility(View.GONE);
                    s1_q4.setVisibility(View.GONE);
                    direction_icon1.setVisibility(View.GONE);
                    direction_icon2.setVisibility(View.GONE);
                    direction_icon3.setVisibility(View.GONE);
                    test_text_input.setVisibility(View.GONE);
                    test_latter_text_input.setVisibility(View.GONE);
                }

                // Section 2 covers classes 3 to 5; if none of them are present, the whole section
                // is hidden. The else-if chain hides only the first missing class and leaves the
                // rest as they were. For example, with classes {3, 5}, only the class 4 row is
                // hidden, and class 5 keeps its earlier state. With {5} alone, only the class 3
                // row is hidden, and the class 4 row stays as the layout had it.
                if (contains(numbers, 3) || contains(numbers, 4) || contains(numbers, 5)) {
                    // The partial branches show only the header and upload icon. s2_q2 to s2_q4
                    // become visible only when all three classes are present.
                    if ((!(contains(numbers, 3)))) {
                        schooldetail2.setVisibility(View.VISIBLE);
                        s2_upload.setVisibility(View.VISIBLE);
                        class3.setVisibility(View.GONE);
                        s2_test_text_input.setVisibility(View.GONE);
                        s2_test_latter_text_input.setVisibility(View.GONE);
                        s2_direction_icon1.setVisibility(View.GONE);
                    } else if ((!(contains(numbers, 4)))) {
                        schooldetail2.setVisibility(View.VISIBLE);
                        s2_upload.setVisibility(View.VISIBLE);
                        class4.setVisibility(View.GONE);
                        s2_test4_text_input.setVisibility(View.GONE);
                        s2_test4_latter_text_input.setVisibility(View.GONE);
                        s2_direction_icon2.setVisibility(View.GONE);

                    } else if ((!(contains(numbers, 5)))) {
                        schooldetail2.setVisibility(View.VISIBLE);
                        s2_upload.setVisibility(View.VISIBLE);
                        class5.setVisibility(View.GONE);
                        s2_test5_text_input.setVisibility(View.GONE);
                        s2_test5_latter_text_input.setVisibility(View.GONE);
                        s2_direction_icon3.setVisibility(View.GONE);
                    }
                    else
                    {
                        // All of classes 3, 4 and 5 are present, so every section 2 row, input and
                        // arrow is shown.
                        schooldetail2.setVisibility(View.VISIBLE);
                        s2_upload.setVisibility(View.VISIBLE);
                        s2_q2.setVisibility(View.VISIBLE);
                        s2_q3.setVisibility(View.VISIBLE);
                        s2_q4.setVisibility(View.VISIBLE);
                        class3.setVisibility(View.VISIBLE);
                        class4.setVisibility(View.VISIBLE);
                        class5.setVisibility(View.VISIBLE);
                        s2_test_text_input.setVisibility(View.VISIBLE);
                        s2_test4_text_input.setVisibility(View.VISIBLE);
                        s2_test5_text_input.setVisibility(View.VISIBLE);
                        s2_direction_icon1.setVisibility(View.VISIBLE);
                        s2_direction_icon2.setVisibility(View.VISIBLE);
                        s2_direction_icon3.setVisibility(View.VISIBLE);
                        s2_direction_icon4.setVisibility(View.VISIBLE);
                        s2_test_latter_text_input.setVisibility(View.VISIBLE);
                        s2_test4_latter_text_input.setVisibility(View.VISIBLE);
                        s2_test5_latter_text_input.setVisibility(View.VISIBLE);
                    }

                } else {
                    schooldetail2.setVisibility(View.GONE);
                    s2_upload.setVisibility(View.GONE);
                    s2_q2.setVisibility(View.GONE);
                    s2_q3.setVisibility(View.GONE);
                    s2_q4.setVisibility(View.GONE);
                    class3.setVisibility(View.GONE);
                    class4.setVisibility(View.GONE);
                    class5.setVisibility(View.GONE);
                    s2_test_text_input.setVisibility(View.GONE);
                    s2_test4_text_input.setVisibility(View.GONE);
                    s2_test5_text_input.setVisibility(View.GONE);
                    s2_direction_icon1.setVisibility(View.GONE);
                    s2_direction_icon2.setVisibility(View.GONE);
                    s2_direction_icon3.setVisibility(View.GONE);
                    s2_direction_icon4.setVisibility(View.GONE);
                    s2_test_latter_text_input.setVisibility(View.GONE);
                    s2_test4_latter_text_input.setVisibility(View.GONE);
                    s2_test5_latter_text_input.setVisibility(View.GONE);
                }

                // Section 3 covers classes 6 to 9 and follows the same first-missing-only rule.
                // For example, with classes {6, 8}, only the class 7 row is hidden, and the class
                // 9 row keeps its earlier state.
                if (contains(numbers, 6) || contains(numbers, 7) || contains(numbers, 8) || contains(numbers, 9)) {
                    if ((!(contains(numbers, 6)))) {
                        schooldetail3.setVisibility(View.VISIBLE);
                        s3_upload.setVisibility(View.VISIBLE);
                        class6.setVisibility(View.GONE);
                        s3_direction_icon1.setVisibility(View.GONE);
                        s3_test_text_input.setVisibility(View.GONE);
                        s3_test_latter_text_input.setVisibility(View.GONE);
                    } else if ((!(contains(numbers, 7)))) {
                        schooldetail3.setVisibility(View.VISIBLE);
                        s3_upload.setVisibility(View.VISIBLE);
                        class7.setVisibility(View.GONE);
                        s3_direction_icon2.setVisibility(View.GONE);
                        s3_test7_text_input.setVisibility(View.GONE);
                        s3_test7_latter_text_input.setVisibility(View.GONE);
                    } else if ((!(contains(numbers, 8)))) {
                        schooldetail3.setVisibility(View.VISIBLE);
                        s3_upload.setVisibility(View.VISIBLE);
                        class8.setVisibility(View.GONE);
                        s3_direction_icon3.setVisibility(View.GONE);
                        s3_test8_text_input.setVisibility(View.GONE);
                        s3_test8_latter_text_input.setVisibility(View.GONE);
                    } else if ((!(contains(numbers, 9)))) {
                        schooldetail3.setVisibility(View.VISIBLE);
                        s3_upload.setVisibility(View.VISIBLE);
                        class9.setVisibility(View.GONE);
                        s3_direction_icon4.setVisibility(View.GONE);
                        s3_test9_text_input.setVisibility(View.GONE);
                        s3_test9_latter_text_input.setVisibility(View.GONE);
                    }
                    else
                    {
                        schooldetail3.setVisibility(View.VISIBLE);
                        s3_upload.setVisibility(View.VISIBLE);
                        s3_q2.setVisibility(View.VISIBLE);
                        s3_q3.setVisibility(View.VISIBLE);
                        s3_q4.setVisibility(View.VISIBLE);
                        class6.setVisibility(View.VISIBLE);
                        class7.setVisibility(View.VISIBLE);
                        class8.setVisibility(View.VISIBLE);
                        class9.setVisibility(View.VISIBLE);
                        s3_test_text_input.setVisibility(View.VISIBLE);
                        s3_test7_text_input.setVisibility(View.VISIBLE);
                        s3_test8_text_input.setVisibility(View.VISIBLE);
                        s3_test9_text_input.setVisibility(View.VISIBLE);
                        s3_direction_icon1.setVisibility(View.VISIBLE);
                        s3_direction_icon2.setVisibility(View.VISIBLE);
                        s3_direction_icon3.setVisibility(View.VISIBLE);
                        s3_direction_icon4.setVisibility(View.VISIBLE);
                        s3_direction_icon5.setVisibility(View.VISIBLE);
                        s3_test_latter_text_input.setVisibility(View.VISIBLE);
                        s3_test7_latter_text_input.setVisibility(View.VISIBLE);
                        s3_test8_latter_text_input.setVisibility(View.VISIBLE);
                        s3_test9_latter_text_input.setVisibility(View.VISIBLE);
                    }

                } else {
                    // None of classes 6 to 9 are present, so the whole section, header included,
                    // is hidden.
                    schooldetail3.setVisibility(View.GONE);
                    s3_upload.setVisibility(View.GONE);
                    s3_q2.setVisibility(View.GONE);
                    s3_q3.setVisibility(View.GONE);
                    s3_q4.setVisibility(View.GONE);
                    class6.setVisibility(View.GONE);
                    class7.setVisibility(View.GONE);
                    class8.setVisibility(View.GONE);
                    class9.setVisibility(View.GONE);
                    s3_test_text_input.setVisibility(View.GONE);
                    s3_test7_text_input.setVisibility(View.GONE);
                    s3_test8_text_input.setVisibility(View.GONE);
                    s3_test9_text_input.setVisibility(View.GONE);
                    s3_direction_icon1.setVisibility(View.GONE);
                    s3_direction_icon2.setVisibility(View.GONE);
                    s3_direction_icon3.setVisibility(View.GONE);
                    s3_direction_icon4.setVisibility(View.GONE);
                    s3_direction_icon5.setVisibility(View.GONE);
                    s3_test_latter_text_input.setVisibility(View.GONE);
                    s3_test7_latter_text_input.setVisibility(View.GONE);
                    s3_test8_latter_text_input.setVisibility(View.GONE);
                    s3_test9_latter_text_input.setVisibility(View.GONE);
                }
            }
        }
    }


}
