package com.mibetec.evidyavahini;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.mibetec.evidyavahini.localDB.entities.TeacherMaster;
import com.mibetec.evidyavahini.localDB.repositories.TeacherMasterRepository;
import com.mibetec.evidyavahini.localDB.repositories.TeacherProfileRepository;
import com.mibetec.evidyavahini.response.GradeScale;
import com.mibetec.evidyavahini.response.masterData.TeacherSalaryData;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a teacher's appointment pay and up to ten grade promotions, each with its date and the
 * basic pay before and after it. Grade scale options arrive through the TeacherMasterRepository
 * callback, and the date fields open a picker on click.
 */
public class SalaryPromotionDetailsActivity extends AppCompatActivity implements TeacherMasterRepository.TeacherMasterTaskCompleted, View.OnClickListener {

    /**
     * Stays null until getTeacherSalaryData parses it, and also stays null if that parse fails.
     * onTeacherMasterTaskComplete reads it without a null check.
     */
    TeacherSalaryData salaryData;
    /**
     * After the callback runs, index 0 holds the "-Select-" placeholder, and the parsed entries
     * start at index 1.
     */
    ArrayList<GradeScale> grade_scale;

    MaterialCardView  grade_ICard, grade_IICard, grade_IIICard, grade_IVCard, grade_VCard, grade_VICard, grade_VIICard, grade_VIIICard, grade_IXCard, grade_XCard;

    private void getTeacherSalaryData() {
        try {
            // The salary data is a JSON string on the profile of the teacher whose id is stored
            // under "teacher_id". It is parsed here into a TeacherSalaryData.
            salaryData = new Gson().fromJson(new TeacherProfileRepository(getApplication()).getTeacherProfileNew(CustomPreference.getString("teacher_id", "")).getTeacherSalaryData(), TeacherSalaryData.class);

        } catch (JsonSyntaxException e) {
            // On malformed JSON, salaryData keeps its previous value and the screen has nothing
            // new to show.
            e.printStackTrace();
        }
    }

    @Override
    public void onTeacherMasterTaskComplete(List<TeacherMaster> teacherMasters) {
        try {
            // Only the first TeacherMaster row is read. An empty list throws here, and the catch
            // below swallows it, so both spinners stay without an adapter.
            grade_scale = new Gson().fromJson(teacherMasters.get(0).getGrade_scale(), new TypeToken<List<GradeScale>>() {
            }.getType());

            // The placeholder shifts every parsed entry up by one. A stored grade value of 0
            // therefore selects "-Select-", and a value of 3 selects the third parsed entry.
            grade_scale.add(0, new GradeScale("-Select-",0,""));

            // The stored integer is used directly as a spinner position. A value past the end of
            // the list is not checked here.
            appoint_grade_scaleSpinner.setAdapter(new SalaryPromotionDetailsActivity.GradeSpnAdater(grade_scale));

            // If salaryData is null, the exception is caught below. The first spinner then keeps
            // its adapter, and no other field is filled.
            appoint_grade_scaleSpinner.setSelection(salaryData.getIntAppointmntInGradeScale());

            // Both spinners get separate adapters that share the same list, so any change to
            // grade_scale shows in both.
            current_gradeSpinner.setAdapter(new SalaryPromotionDetailsActivity.GradeSpnAdater(grade_scale));

            current_gradeSpinner.setSelection(salaryData.getIntCurrGradeScale());

            basic_pay_appoint_editText.setText(salaryData.getDecBasicPayAtAppointmntGS());
            gross_pay_appoint_editText.setText(salaryData.getDecGrossSalAtAppointmntGS());
            setData();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the pay fields, then shows one card per grade reached. It needs salaryData to be
     * non-null.
     */
    private void setData() {
        basic_pay_appoint_editText.setText(salaryData.getDecBasicPayAtAppointmntGS());
        gross_pay_appoint_editText.setText(salaryData.getDecGrossSalAtAppointmntGS());
        // "1000-01-01" stands for a grade date that has not been set
        if (!(salaryData.getDtReceiveG1()==null || salaryData.getDtReceiveG1().equalsIgnoreCase("1000-01-01"))) {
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
     * Spinner adapter over a grade scale list. Each row shows the getVchAnnexureName text of the
     * entry at that position.
     */
    class GradeSpnAdater extends BaseAdapter {
        ArrayList<GradeScale> gradeScaleList;

        public GradeSpnAdater(ArrayList<GradeScale> gradeScaleList) {
            this.gradeScaleList = gradeScaleList;
        }

        @Override
        public int getCount() {
            // The count includes the placeholder at index 0.
            return gradeScaleList.size();
        }

        @Override
        public Object getItem(int position) {
            return gradeScaleList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids follow list order rather than any grade
            // value.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, and convertView is not read.
            View spinnerItemView = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView spinnerTitle = spinnerItemView.findViewById(R.id.spinner_text);
            // The placeholder at index 0 shows its own getVchAnnexureName value, like any other
            // entry.
            spinnerTitle.setText(gradeScaleList.get(position).getVchAnnexureName());
            return spinnerItemView;
        }

    }

    AppCompatSpinner appoint_grade_scaleSpinner, current_gradeSpinner;

    AppCompatTextView gradeI_date, gradeII_date, gradeIII_date, gradeIV_date, gradeV_date, gradeVI_date, gradeVII_date, gradeVIII_date, gradeIX_date, gradeX_date;

    TextInputEditText basic_after_gradeI, basic_after_gradeII, basic_after_gradeIII, basic_after_gradeIV, basic_after_gradeV, basic_after_gradeVI, basic_after_gradeVII, basic_after_gradeVIII, basic_after_gradeIX, basic_after_gradeX;
    /**
     * Besides the pre-promotion basic pay for each grade, this line also declares the two
     * appointment pay fields.
     */
    TextInputEditText basic_before_gradeI, basic_before_gradeII, basic_before_gradeIII, basic_before_gradeIV, basic_before_gradeV, basic_before_gradeVI, basic_before_gradeVII, basic_before_gradeVIII, basic_before_gradeIX, basic_before_gradeX, basic_pay_appoint_editText, gross_pay_appoint_editText;

    @Override
    public void onClick(View v) {
        // Each of the ten date views opens showDate for itself. Any other clicked view falls
        // through and does nothing.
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



}
