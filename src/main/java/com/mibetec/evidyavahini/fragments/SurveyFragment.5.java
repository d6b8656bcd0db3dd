package com.mibetec.evidyavahini.fragments;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import com.mibetec.evidyavahini.localDB.DAO.ValidationDao;
import com.mibetec.evidyavahini.localDB.entities.SurveyMonitored;
import com.mibetec.evidyavahini.localDB.entities.ValidationTable;
import com.mibetec.evidyavahini.localDB.repositories.SurveyMonotoredRepository;
import com.mibetec.evidyavahini.response.schoolinspection.SurveyQuestion;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.datepicker.MaterialStyledDatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyFragment extends Fragment {

    String udiseType="";

    private ArrayList<JSONObject> answerArrObject;
    private String schoolid = "";

    private SurveyQuestion surveyQuestion;
    private ValidationDao validationDao;

    /**
     * Shows a date picker limited to today; the chosen date is stored as the answer
     * and, for required questions, marked as answered in the validation table.
     */
    private void getDateFromDatePicker(AppCompatTextView dtTextView, String checkListId, String question, String inputType, String tagType, String quesNo, String isRequired, String lable) {
        final Calendar c = Calendar.getInstance();
        final int mYear = c.get(Calendar.YEAR);
        final int mMonth = c.get(Calendar.MONTH);
        final int mDay = c.get(Calendar.DAY_OF_MONTH);

        final Calendar tomorrow = Calendar.getInstance();
        // Adding zero years leaves this at the current instant, so the max date set after show()
        // caps the picker at today.
        tomorrow.add(tomorrow.YEAR, 0);


        DatePickerDialog datePickerDialog = null;
        datePickerDialog = new MaterialStyledDatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // Locale.US keeps the digits and separators fixed whatever the device
                        // locale is.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);


                        // This reuses the Calendar that supplied the max date. The max date is
                        // already applied by the time a date is picked. monthOfYear is zero-based,
                        // so 2 is shown as "03".
                        tomorrow.set(Calendar.YEAR, year);
                        tomorrow.set(Calendar.MONTH, monthOfYear);
                        tomorrow.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        dtTextView.setText(sdf.format(tomorrow.getTime()));

                        if (!dtTextView.getText().toString().equalsIgnoreCase("")) {
                            JSONObject rptt = new JSONObject();
                            try {
                                rptt.put("inspectionChecklistIds", checkListId);
                                rptt.put("answers", dtTextView.getText().toString());
                                rptt.put("inputType", inputType);
                                rptt.put("TagType", tagType);
                                rptt.put("level", lable);
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                            // An existing row for this checklist id and school is updated in
                            // place. Only a new answer goes through the insert path below.
                            if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(checkListId, schoolid) > 0) {
                                new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, checkListId, "NA", dtTextView.getText().toString(), "", inputType, tagType, lable, "N");

                            } else {
                                // The rows under a parent checklist id are cleared only on the
                                // first insert after the parent differs from the one stored in
                                // "lastQuestion". Later inserts for the same parent keep the
                                // existing rows.
                                if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                    new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                }
                                new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), checkListId, "NA", dtTextView.getText().toString(), "", inputType, tagType, lable, "N"));
                                CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                            }

                            // The in-memory list keeps at most one answer per checklist id,
                            // compared ignoring case. A match replaces the entry, and no match
                            // appends a new one.
                            if (answerArrObject.size() > 0) {
                                String match = "";
                                for (int i = 0; i < answerArrObject.size(); i++) {
                                    try {
                                        if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(checkListId)) {
                                            answerArrObject.set(i, rptt);
                                            match = "matched";
                                            break;
                                        } else {
                                            match = "notmatched";

                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                                if (match.equalsIgnoreCase("notmatched")) {
                                    answerArrObject.add(rptt);
                                }


                            } else {
                                answerArrObject.add(rptt);

                            }
                            // Only questions marked "yes" (any case) are recorded as answered. The
                            // row keyed by quesNo is updated if it exists and inserted otherwise.
                            if (isRequired.equalsIgnoreCase("yes")) {

                                if (validationDao.getValidationTable(quesNo) != null) {
                                    validationDao.updateValidationtable(quesNo, "1", lable);
                                } else {
                                    validationDao.insert(new ValidationTable(quesNo, "1", lable));
                                }
                            }
                        }
                    }
                }, mYear, mMonth, mDay);


        datePickerDialog.show();
        // The limit is the Calendar's time at creation, so today is the last selectable day.
        datePickerDialog.getDatePicker().setMaxDate(tomorrow.getTimeInMillis());
    }
}
