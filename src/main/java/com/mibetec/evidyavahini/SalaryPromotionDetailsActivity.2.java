package com.mibetec.evidyavahini;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.mibetec.evidyavahini.localDB.repositories.TeacherMasterRepository;
import com.mibetec.evidyavahini.localDB.repositories.TeacherProfileRepository;
import com.mibetec.evidyavahini.request.SalaryPromotionReq;
import com.mibetec.evidyavahini.response.SalaryPromotionRes;
import com.mibetec.evidyavahini.response.masterData.TeacherSalaryData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialStyledDatePickerDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Salary promotion screen. Holds the grade input fields and switches, enables or
 * disables grade rows, opens the date picker, and submits the salary update to
 * the server, then stores the result locally.
 */
public class SalaryPromotionDetailsActivity extends AppCompatActivity implements TeacherMasterRepository.TeacherMasterTaskCompleted, View.OnClickListener {

    /**
     * Restore source for the grade rows. It must be set before any enableDiableGrade method runs
     * with false, because those methods read it.
     */
    TeacherSalaryData salaryData;
    /**
     * Sent as is in the request and parsed with Integer.parseInt after a successful submit, so it
     * must hold digits by then.
     */
    String appointment_grade = "";
    TextInputEditText gross_pay_appoint_editText, basic_pay_appoint_editText, basic_before_gradeI, basic_after_gradeI, basic_before_gradeII, basic_after_gradeII, basic_before_gradeIII, basic_after_gradeIII, basic_before_gradeIV, basic_after_gradeIV, basic_before_gradeV, basic_after_gradeV, basic_before_gradeVI, basic_after_gradeVI, basic_before_gradeVII, basic_after_gradeVII, basic_before_gradeVIII, basic_after_gradeVIII, basic_before_gradeIX, basic_after_gradeIX, basic_before_gradeX, basic_after_gradeX;
    SwitchCompat checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, checkBox8;
    AppCompatTextView gradeI_date, gradeII_date, gradeIII_date, gradeIV_date, gradeV_date, gradeVI_date, gradeVII_date, gradeVIII_date, gradeIX_date, gradeX_date;
    MaterialButton submitSalary;
    ConstraintLayout parentView;
    String current_grade;
    TeacherUserData userDetailsTeacher;


    /**
     * Passing true locks the grade VI row and clears its date and both pay fields, so a submit
     * sends empty strings for that grade. Passing false unlocks the row and refills it from
     * salaryData, but only when a saved date exists and is not "1000-01-01".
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

            gradeVI_date.setText("");

        } else {
            gradeVI_date.setEnabled(true);
            gradeVI_date.setClickable(true);

            basic_before_gradeVI.setEnabled(true);
            basic_before_gradeVI.setClickable(true);

            basic_after_gradeVI.setEnabled(true);
            basic_after_gradeVI.setClickable(true);

            // A null date or "1000-01-01" counts as no saved grade here. In that case the fields
            // keep whatever text they already hold.
            if(salaryData.getDtReceiveG6()!=null && !salaryData.getDtReceiveG6().equalsIgnoreCase("1000-01-01"))
            {
                gradeVI_date.setText(salaryData.getDtReceiveG6());
                basic_before_gradeVI.setText(salaryData.getDecBasicPayBfG6());
                basic_after_gradeVI.setText(salaryData.getDecBasicPayAfG6());
            }
        }
    }


    /**
     * Same rules as enableDiableGrade6, applied to the grade VII row and its G7 values.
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

            if (salaryData.getDtReceiveG7() != null && !salaryData.getDtReceiveG7().equalsIgnoreCase("1000-01-01")) {
                gradeVII_date.setText(salaryData.getDtReceiveG7());
                basic_before_gradeVII.setText(salaryData.getDecBasicPayBfG7());
                basic_after_gradeVII.setText(salaryData.getDecBasicPayAfG7());
            }
        }
    }

    /**
     * Same rules as enableDiableGrade6, applied to the grade VIII row and its G8 values.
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

            if(salaryData.getDtReceiveG8()!=null && !salaryData.getDtReceiveG8().equalsIgnoreCase("1000-01-01")) {
                gradeVIII_date.setText(salaryData.getDtReceiveG8());
                basic_before_gradeVIII.setText(salaryData.getDecBasicPayBfG8());
                basic_after_gradeVIII.setText(salaryData.getDecBasicPayAfG8());
            }
        }
    }

    /**
     * Same rules as enableDiableGrade6, applied to the grade IX row and its G9 values.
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

            if(salaryData.getDtReceiveG9()!=null && !salaryData.getDtReceiveG9().equalsIgnoreCase("1000-01-01")) {
                gradeIX_date.setText(salaryData.getDtReceiveG9());
                basic_before_gradeIX.setText(salaryData.getDecBasicPayBfG9());
                basic_after_gradeIX.setText(salaryData.getDecBasicPayAfG9());
            }
        }
    }




    /**
     * Opens a picker that starts on today, writes the picked day into date_grade as yyyy-MM-dd,
     * and blocks future days.
     */
    private void showDate(final AppCompatTextView date_grade) {

        //To show current date in the datepicker
        final Calendar calender = Calendar.getInstance();
        final MaterialStyledDatePickerDialog dialog = new MaterialStyledDatePickerDialog(SalaryPromotionDetailsActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                String myFormat = "yyyy-MM-dd";
                // Locale.US keeps the digits ASCII whatever the device locale is. The text is then
                // in the same shape as the stored dates the grade methods compare against.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                calender.set(Calendar.YEAR, year);
                // DatePicker months and Calendar.MONTH are both zero-based, so no +1 or -1 is
                // needed.
                calender.set(Calendar.MONTH, monthOfYear);
                calender.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                date_grade.setText(sdf.format(calender.getTime()));
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
        // To not to show Future Date
        dialog.getDatePicker().setMaxDate(calender.getTimeInMillis());
    }


    /**
     * Sends every grade row and switch state to the server. On success it saves the same values
     * locally and closes the screen after the user confirms. The progress dialog cannot be
     * cancelled, so each outcome path below dismisses it.
     */
    private void submitSalary() {
        Call<SalaryPromotionRes> call = null;
        final SweetAlertDialog pDialog = new SweetAlertDialog(SalaryPromotionDetailsActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        pDialog.setTitleText("Please wait");
        pDialog.setCancelable(false);
        pDialog.show();
        try {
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

            call = AppCommon.apiInterface.updateTeacherSalaryData(AppCommon.returnHeader(this), request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        call.enqueue(new Callback<SalaryPromotionRes>() {
            @Override
            public void onResponse(Call<SalaryPromotionRes> call, Response<SalaryPromotionRes> response) {
                try {
                    // Success needs both HTTP 200 and a body status of "200". The body status is a
                    // string, not a number.
                    if (response.code() == 200) {
                        if (response.body().getStatus().equalsIgnoreCase("200")) {

                            // The local copy is built from the same on-screen values that were
                            // just sent, so the stored data matches what the server accepted. Both
                            // grades go through Integer.parseInt. A non-numeric value throws, and
                            // the catch below only dismisses the dialog without a message.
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

                            // The saved record is stored as JSON under the teacher id. This
                            // happens before the success dialog, so the data is in place even if
                            // the user never confirms.
                            new TeacherProfileRepository(getApplication()).updateSalaryData(new Gson().toJson(data),userDetailsTeacher.getVchTeacherId());
                            pDialog.dismiss();
                            AppCommon.showSuccessMessage(SalaryPromotionDetailsActivity.this, "", response.body().getError_msg())
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            // The screen closes only after the success message is
                                            // confirmed.
                                            finish();
                                        }
                                    });

                        }
                        else if (response.body().getStatus().equalsIgnoreCase("501")) {
                            pDialog.dismiss();
                            AppCommon.showWarningMessage(SalaryPromotionDetailsActivity.this, response.body().getException());
                        } else {
                            pDialog.dismiss();
                            AppCommon.showWarningMessage(SalaryPromotionDetailsActivity.this, response.body().getError_msg());
                        }
                    }
                    else
                    {
                        pDialog.dismiss();
                        AppCommon.showWarningMessage(SalaryPromotionDetailsActivity.this, response.body().getError_msg());
                    }
                } catch (Exception e) {
                    // Any exception thrown while handling the response still dismisses the dialog,
                    // so the screen is not left blocked.
                    e.printStackTrace();
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<SalaryPromotionRes> call, Throwable t) {
                pDialog.dismiss();
                // Network-level failures end here, not in onResponse. They show a fixed message on
                // parentView in place of a server text.
                AppCommon.showValidMessage(parentView, getApplicationContext(), "Unable to process your request.Please try after sometime.");
                call.cancel();
            }
        });
    }


}
