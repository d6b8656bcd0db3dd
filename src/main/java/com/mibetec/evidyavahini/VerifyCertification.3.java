package com.mibetec.evidyavahini;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.google.android.gms.common.util.ArrayUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class VerifyCertification extends AppCompatActivity {

    ScrollView scrollView2;

    TextInputLayout desc_text_input_tech;
    Snackbar snackbar;
    AppCompatTextView attendance_count, schooldetail, schooldetail2, schooldetail3, schooldetail4, schooldetail5,
            schooldetail6, class3, class6;

    int grade2Count = 0;
    int grade3Count = 0;
    int grade4Count = 0;
    int grade5Count = 0;
    int grade6Count = 0;
    int grade7Count = 0;
    int grade8Count = 0;
    int grade9Count = 0;
    int grade2PassCount = 0;
    int grade3PassCount = 0;
    int grade4PassCount = 0;
    int grade5PassCount = 0;
    int grade6PassCount = 0;
    int grade7PassCount = 0;
    int grade8PassCount = 0;
    int grade9PassCount = 0;
    int criteria1 = 0;
    int criteria2 = 0;
    int criteria3 = 0;
    int criteria4 = 0;
    int criteria5 = 0;
    int criteria6 = 0;

    MaterialButton buttonNext, buttonreject;

    public boolean contains(final int[] array, final int key) {
        return ArrayUtils.contains(array, key);
    }

    /**
     * Splits on commas with no trimming, so "1,2,3" gives {1, 2, 3}, while " 2" or an empty piece
     * makes parseInt throw NumberFormatException. Trailing commas are dropped by split, so "1,2,"
     * gives {1, 2}.
     */
    private static int[] extractIntegersFromText(final String text) {
        String[] array = text.split(",");
        int[] results = new int[array.length];
        int i = 0;
        for (String s : array) {
            results[i] = Integer.parseInt(s);
            i++;
        }
        return results;
    }

    /**
     * Rechecks one criterion after a count field changes and refreshes the Next and reject
     * buttons. The criterion is "2", "3to5" or "6to9". Any other value uses the grade 2 ratio but
     * updates no flag.
     */
    private void validateTestEntryCount(TextInputEditText test_latter_count, TextInputEditText test_count, String selectedFileName, AppCompatTextView schooldetail, int validPer, String validMsg, String criteria) {

        // Total tested across grades 2 to 9 may not exceed today's attendance. attendance_count
        // must hold a plain integer, or parseInt throws. When this fails, the percentage and flags
        // are left as they were, and only the button state below is refreshed.
        if ((grade2Count + grade3Count + grade4Count + grade5Count + grade6Count + grade7Count + grade8Count + grade9Count) > Integer.parseInt(attendance_count.getText().toString().trim())) {
            AppCommon.showLongTextWarningAlert(
                    VerifyCertification.this,
                    "Student's tested cannot be more than total attendance for today")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                            test_count.setText("");
                            test_latter_count.setText("");
                        }
                    });
        } else {
            // The pass count is compared with the tested count only when both fields are filled
            // in. Clearing the fields waits until the alert is confirmed.
            if (!test_latter_count.getText().toString().trim().equalsIgnoreCase("") && !test_count.getText().toString().trim().equalsIgnoreCase("")) {
                if (Integer.parseInt(test_latter_count.getText().toString().trim()) > Integer.parseInt(test_count.getText().toString().trim())) {
                    AppCommon.showLongTextWarningAlert(
                            VerifyCertification.this,
                            getIntent().getStringExtra("from").equalsIgnoreCase("Silver") ? "Student's scored greater than 50% cannot be more than student's arrived for test" : getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "Student's scored greater than 40% cannot be more than student's arrived for test" : "Student's scored equal to or above 26 out of 36 marks cannot be more than student's arrived for test")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                    test_latter_count.setText("");
                                }
                            });
                }
            } else if (!test_latter_count.getText().toString().trim().equalsIgnoreCase("") && test_count.getText().toString().trim().equalsIgnoreCase("")) {
                AppCommon.showLongTextWarningAlert(
                        VerifyCertification.this,
                        "How many student's tested must not be left blank")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                test_latter_count.setText("");
                            }
                        });

            }
            // The percentage comes from the grade*Count fields, not from the two text fields. For
            // example, grades 3 to 5 with 10, 8 and 12 tested and 8, 6 and 9 passing give 2300 /
            // 30 = 76.67.
            if (criteria.equalsIgnoreCase("3to5")) {
                percentage = (double) ((grade3PassCount + grade4PassCount + grade5PassCount) * 100) / (grade3Count + grade4Count + grade5Count);
            } else if (criteria.equalsIgnoreCase("6to9")) {
                percentage = (double) ((grade6PassCount + grade7PassCount + grade8PassCount + grade9PassCount) * 100) / (grade6Count + grade7Count + grade8Count + grade9Count);
            } else {
                // If grade2Count is 0 with no passes, 0.0 / 0 gives NaN. NaN fails both
                // comparisons below, so the criterion ends up marked not met.
                percentage = (double) (grade2PassCount * 100) / grade2Count;
            }
            Log.i("dev_tester", "===========" + percentage);
            // Without a selected file, the criterion is always marked not met, whatever the
            // percentage.
            if (!selectedFileName.equalsIgnoreCase("")) {
                // The comparison is strict, so a percentage exactly equal to validPer counts as
                // met. A percentage of 0 is handled as not met in the else branch.
                if (percentage > 0 && percentage < validPer) {
                    schooldetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                    if (criteria.equalsIgnoreCase("2")) {
                        criteria1 = 0;
                        // globalpartReject values are "0" before any check, "1" when met and "2"
                        // when not met. The matching criteria int is 1 or 0.
                        globalpartReject1 = "2";
                    } else if (criteria.equalsIgnoreCase("3to5")) {
                        criteria2 = 0;
                        globalpartReject2 = "2";
                    } else if (criteria.equalsIgnoreCase("6to9")) {
                        criteria3 = 0;
                        globalpartReject3 = "2";
                    }
                } else {
                    // A passing result hides any criterion warning still on screen.
                    if (snackbar != null) {
                        snackbar.dismiss();
                    }
                    if (percentage > 0) {
                        schooldetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
                        if (criteria.equalsIgnoreCase("2")) {
                            criteria1 = 1;
                            globalpartReject1 = "1";
                        } else if (criteria.equalsIgnoreCase("3to5")) {
                            criteria2 = 1;
                            globalpartReject2 = "1";
                        } else if (criteria.equalsIgnoreCase("6to9")) {
                            criteria3 = 1;
                            globalpartReject3 = "1";
                        }
                    } else {
                        schooldetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                        if (criteria.equalsIgnoreCase("2")) {
                            criteria1 = 0;
                            globalpartReject1 = "2";
                        } else if (criteria.equalsIgnoreCase("3to5")) {
                            criteria2 = 0;
                            globalpartReject2 = "2";
                        } else if (criteria.equalsIgnoreCase("6to9")) {
                            criteria3 = 0;
                            globalpartReject3 = "2";
                        }
                    }
                }

            } else {
                schooldetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                if (criteria.equalsIgnoreCase("2")) {
                    criteria1 = 0;
                    globalpartReject1 = "2";
                } else if (criteria.equalsIgnoreCase("3to5")) {
                    criteria2 = 0;
                    globalpartReject2 = "2";
                } else if (criteria.equalsIgnoreCase("6to9")) {
                    criteria3 = 0;
                    globalpartReject3 = "2";
                }
            }
        }
        // Next is enabled, and the description field shown, only while every visible criterion is
        // met. Otherwise only reject is enabled.
        if (validWithout()) {
            buttonNext.setEnabled(true);
            buttonreject.setEnabled(false);
            desc_text_input_tech.setVisibility(View.VISIBLE);
            buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.green));
            buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
        } else {
            buttonNext.setEnabled(false);
            buttonreject.setEnabled(true);
            desc_text_input_tech.setVisibility(View.GONE);
            buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.red));
            buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
        }
    }

    /**
     * Per-criterion result flags for grade 2, grades 3 to 5 and grades 6 to 9, set only by
     * validateTestEntryCount.
     */
    String globalpartReject1 = "0";
    String globalpartReject2 = "0";
    String globalpartReject3 = "0";

    /**
     * The snackbar stays until dismissed. Tapping OK dismisses it through Snackbar's own action
     * handling, so the listener body can stay empty. It is kept in a field so a later passing
     * check can hide it.
     */
    private void showWarningMessage(String warningMessage) {
        snackbar = Snackbar.make(scrollView2, warningMessage, Snackbar.LENGTH_INDEFINITE)
                .setAction("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        snackbar.setActionTextColor(Color.YELLOW);
        View snackbarView = snackbar.getView();
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        // Allows up to ten lines so the long criterion messages are not cut off.
        textView.setMaxLines(10);  // show multiple lines
        snackbar.show();
    }

    /**
     * Checks run in a fixed order, and only the first failure is reported. A criterion applies
     * only while its row is visible. The intent must carry a "from" extra: "Silver" and "Gold"
     * share one wording, and any other value gets the level wording.
     */
    private boolean valid() {
        if (schooldetail.getVisibility() == View.VISIBLE && criteria1 == 0) {
            showWarningMessage(getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "The following criteria is currently not met \"75% class 2 students know class 1 competencies\" please work on this criteria and apply again." : "The following criteria is currently not met \"75 % enrolled student should know number and letter recognition\" please work on this criteria and apply again.");
            return false;
        } else if (schooldetail2.getVisibility() == View.VISIBLE && criteria2 == 0) {
            showWarningMessage(getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "The following criteria is currently not met \"75% class 3-5 students know class 2 competencies\" please work on this criteria and apply again." : "The following criteria is currently not met \"75% class 3-5 student should know level 1 competencies\" please work on this criteria and apply again.");
            return false;
        } else if (class3.getVisibility() == View.VISIBLE && grade3Count == 0) {
            showWarningMessage("Please test at least one student from Grade 3");
            return false;
        } else if (schooldetail3.getVisibility() != View.VISIBLE && (grade4Count + grade5Count) == 0) {
            showWarningMessage("Please test at least one student from Grade 4 or Grade 5");
            return false;
        } else if (schooldetail.getVisibility() != View.VISIBLE && schooldetail3.getVisibility() != View.VISIBLE) {
            showWarningMessage("All grades between 3 to 5 need to be tested");
            return false;
        } else if (schooldetail3.getVisibility() == View.VISIBLE && criteria3 == 0) {
            showWarningMessage(getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "The following criteria is currently not met \"75% class 6-9 students know class 5 competencies\" please work on this criteria and apply again." : "The following criteria is currently not met \"75% class 6-9 student should know level 2 competencies\" please work on this criteria and apply again.");
            return false;
        } else if (class6.getVisibility() == View.VISIBLE && grade6Count == 0) {
            showWarningMessage("Please test at least one student from Grade 6");
            return false;
        } else if (schooldetail.getVisibility() != View.VISIBLE && schooldetail2.getVisibility() != View.VISIBLE && (grade7Count == 0 && grade8Count == 0 && grade9Count == 0)) {
            showWarningMessage("Please test atleast two grades between 7 to 9");
            return false;
        } else if (schooldetail.getVisibility() != View.VISIBLE && schooldetail2.getVisibility() != View.VISIBLE && (grade7Count > 0 && grade8Count == 0 && grade9Count == 0)) {
            showWarningMessage("Please test one more grade between 8 or 9");
            return false;
        } else if (schooldetail.getVisibility() != View.VISIBLE && schooldetail2.getVisibility() != View.VISIBLE && (grade8Count > 0 && grade7Count == 0 && grade9Count == 0)) {
            showWarningMessage("Please test one more grade between 7 or 9");
            return false;
        } else if (schooldetail.getVisibility() != View.VISIBLE && schooldetail2.getVisibility() != View.VISIBLE && (grade9Count > 0 && grade7Count == 0 && grade8Count == 0)) {
            showWarningMessage("Please test one more grade between 7 or 8");
            return false;
        } else if (schooldetail4.getVisibility() == View.VISIBLE && criteria4 == 0) {
            showWarningMessage("The following criteria is currently not met \"Lesson plans for GS in prescribed format should be prepared and retainted in school\" please work on this criteria and apply again.");
            return false;
        } else if (schooldetail5.getVisibility() == View.VISIBLE && criteria5 == 0) {
            showWarningMessage("The following criteria is currently not met \"All classwork in all GS workbooks checked by teachers\" please work on this criteria and apply again.");
            return false;
        } else if (schooldetail6.getVisibility() == View.VISIBLE && criteria6 == 0) {
            showWarningMessage("The following criteria is currently not met \"GS period conducted in the right duration\" please work on this criteria and apply again.");
            return false;
        }
        return true;
    }

    /**
     * Last value computed by validateTestEntryCount, shared across all criteria.
     */
    double percentage = 0.0;

    /**
     * Same criterion checks as valid(), without messages and without the grade count rules. It is
     * used to set button state while counts are being entered.
     */
    public boolean validWithout() {
        if (schooldetail.getVisibility() == View.VISIBLE && criteria1 == 0) {
            return false;
        } else if (schooldetail2.getVisibility() == View.VISIBLE && criteria2 == 0) {
            return false;
        } else if (schooldetail3.getVisibility() == View.VISIBLE && criteria3 == 0) {
            return false;
        } else if (schooldetail4.getVisibility() == View.VISIBLE && criteria4 == 0) {
            return false;
        } else if (schooldetail5.getVisibility() == View.VISIBLE && criteria5 == 0) {
            return false;
        }
        // Passes when the sixth row is hidden or its criterion is met.
        return schooldetail6.getVisibility() != View.VISIBLE || criteria6 != 0;
    }
}
