package com.mibetec.evidyavahini.fragments;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.DAO.ValidationDao;
import com.mibetec.evidyavahini.localDB.entities.SurveyMonitored;
import com.mibetec.evidyavahini.localDB.entities.SurveyQuestions;
import com.mibetec.evidyavahini.localDB.entities.ValidationTable;
import com.mibetec.evidyavahini.localDB.repositories.SurveyMonotoredRepository;
import com.mibetec.evidyavahini.response.schoolinspection.OptionArray1;
import com.mibetec.evidyavahini.response.schoolinspection.SurveyQuestion;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one first-level survey question and any second-level questions under it. Answers are saved
 * through SurveyMonotoredRepository, keyed by question id and schoolid. Required-question state is
 * kept in ValidationTable through validationDao: the first flag is "0" until an answer exists and
 * "1" after, and the second flag is always "1" in this class.
 */
public class SurveyFragment extends Fragment {
    private View rootView;
    private AppCompatSpinner spinner;
    private AppCompatEditText editTextAns;
    private AppCompatTextView editDate,questionTitle;
    private AppCompatAutoCompleteTextView autoCompleteTextView;
    private SwitchButton switch_compat;
    private MaterialCheckBox checkbox;
    private RadioGroup radioGrp;
    EditText editText;
    private LinearLayout childLayout,checkedlayout,layout_static;
    private LinearLayout radioLayout;
    private SurveyQuestions parentSavedAnswers;
    private SurveyQuestion surveyQuestion;
    /**
     * Answers for this question tree as JSON objects, keyed by "inspectionChecklistIds" and
     * carrying a "level" of "1", "2" or "3". The list is read to restore widgets and rewritten on
     * every change.
     */
    private ArrayList<JSONObject> answerArrObject;
    /**
     * First-level answers only. This list replaces answerArrObject when a radio option without
     * children is chosen.
     */
    ArrayList<JSONObject> tempSavedAnswerUpto1stLevel;
    private ValidationDao validationDao;
    private String schoolid = "";
    /**
     * The most recent name/text map built by a field watcher for input type "8"; it is reassigned
     * on every change.
     */
    HashMap jsonEditTextObject;
    /**
     * Zero-based question number; labels show cnt + 1.
     */
    private int cnt=0;
    String udiseType = "";

    /**
     * Builds the widgets for the current first-level question according to its input type ("1" to
     * "8") and tag type. It restores any saved answer from answerArrObject and keeps a required
     * question's validation row in step. Each branch hides the widgets it does not use. The
     * required flag, input type and tag type are read without null checks, so the question must
     * carry all three.
     */
    private void renderFirstLevelLayout() {
        if (surveyQuestion != null) {
            // A required question is first marked unanswered ("0","1"). The branches below switch
            // the first flag to "1" only when a saved answer is found, so a question without one
            // stays unanswered.
            if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                if (validationDao.getValidationTable(surveyQuestion.getInspectionChecklistId()) != null) {
                    validationDao.updateValidationtable(surveyQuestion.getInspectionChecklistId(), "0", "1");
                } else {
                    validationDao.insert(new ValidationTable(surveyQuestion.getInspectionChecklistId(), "0", "1"));
                }
            }
            if (surveyQuestion.getInputType().equalsIgnoreCase("1")) {
                questionTitle.setVisibility(View.VISIBLE);
                if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                    // Numbering starts from one: cnt 0 shows "Q.1: ". Required questions get their
                    // label passed through setStarToLabel.
                    questionTitle.setText(setStarToLabel("Q." +(cnt +1) +": "+surveyQuestion.getChecklistLabel()));
                } else {
                    questionTitle.setText("Q." +(cnt +1) +": "+surveyQuestion.getChecklistLabel());
                }
                // Any tag type other than "0" uses the static layout bound by bindStaticForm at
                // level "1", with all the plain widgets hidden.
                if (!surveyQuestion.getTagType().equalsIgnoreCase("0")) {
                    editTextAns.setVisibility(View.GONE);
                    switch_compat.setVisibility(View.GONE);
                    editDate.setVisibility(View.GONE);
                    checkbox.setVisibility(View.GONE);
                    spinner.setVisibility(View.GONE);
                    radioGrp.setVisibility(View.GONE);
                    final LinearLayout view = (LinearLayout) View.inflate(getActivity(), R.layout.survey_static_questions, null);
                    layout_static.addView(view);
                    bindStaticForm(surveyQuestion.getTagType(), view,"1", surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), surveyQuestion.getInputType(), parentSavedAnswers.getAnswers(), surveyQuestion.getRequired(), surveyQuestion.getLenght());
                } else {Log.e("ass","3");
                    layout_static.removeAllViews();
                    editTextAns.setVisibility(View.VISIBLE);
                    // The input type string is parsed straight into an Android InputType value, so
                    // "1" gives TYPE_CLASS_TEXT. getLenght must be a numeric string, and
                    // LengthFilter caps input at that many characters.
                    editTextAns.setInputType(Integer.parseInt(surveyQuestion.getInputType()));
                    editTextAns.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(surveyQuestion.getLenght()))});
                    switch_compat.setVisibility(View.GONE);
                    checkbox.setVisibility(View.GONE);
                    editDate.setVisibility(View.GONE);
                    spinner.setVisibility(View.GONE);
                    radioGrp.setVisibility(View.GONE);
                    // Only the first saved entry whose id matches, ignoring case, is used; the
                    // loop stops after it.
                    if (parentSavedAnswers.getAnswers() != null && !parentSavedAnswers.getAnswers().equalsIgnoreCase("")) {
                        for (int i = 0; i < answerArrObject.size(); i++) {
                            try {
                                if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                    editTextAns.setText(answerArrObject.get(i).getString("answers"));
                                    if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                                        if (validationDao.getValidationTable(answerArrObject.get(i).getString("inspectionChecklistIds")) != null) {
                                            validationDao.updateValidationtable(answerArrObject.get(i).getString("inspectionChecklistIds"), "1", "1");
                                        } else {
                                            validationDao.insert(new ValidationTable(answerArrObject.get(i).getString("inspectionChecklistIds"), "1", "1"));
                                        }
                                    }
                                    break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else if (surveyQuestion.getInputType().equalsIgnoreCase("2")) {
                questionTitle.setVisibility(View.VISIBLE);

                if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                    questionTitle.setText(setStarToLabel("Q." +(cnt +1) +": "+surveyQuestion.getChecklistLabel()));
                } else {
                    questionTitle.setText("Q." +(cnt +1) +": "+surveyQuestion.getChecklistLabel());
                }
                if (!surveyQuestion.getTagType().equalsIgnoreCase("0")) {
                    editTextAns.setVisibility(View.GONE);
                    switch_compat.setVisibility(View.GONE);
                    checkbox.setVisibility(View.GONE);
                    editDate.setVisibility(View.GONE);
                    spinner.setVisibility(View.GONE);
                    radioGrp.setVisibility(View.GONE);
                    final LinearLayout view = (LinearLayout) View.inflate(getActivity(), R.layout.survey_static_questions, null);
                    layout_static.addView(view);
                    bindStaticForm(surveyQuestion.getTagType(), view,"1", surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), surveyQuestion.getInputType(), parentSavedAnswers.getAnswers(), surveyQuestion.getRequired(), surveyQuestion.getLenght());
                } else {Log.e("ass","4");
                    layout_static.removeAllViews();
                    editTextAns.setVisibility(View.VISIBLE);
                    // Parsed as an InputType value, "2" gives TYPE_CLASS_NUMBER.
                    editTextAns.setInputType(Integer.parseInt(surveyQuestion.getInputType()));
                    editTextAns.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(surveyQuestion.getLenght()))});
                    switch_compat.setVisibility(View.GONE);
                    checkbox.setVisibility(View.GONE);
                    spinner.setVisibility(View.GONE);
                    editDate.setVisibility(View.GONE);
                    radioGrp.setVisibility(View.GONE);
                    if (parentSavedAnswers.getAnswers() != null && !parentSavedAnswers.getAnswers().equalsIgnoreCase("")) {
                        for (int i = 0; i < answerArrObject.size(); i++) {
                            try {
                                if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                    editTextAns.setText(answerArrObject.get(i).getString("answers"));
                                    if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                                        if (validationDao.getValidationTable(answerArrObject.get(i).getString("inspectionChecklistIds")) != null) {
                                            validationDao.updateValidationtable(answerArrObject.get(i).getString("inspectionChecklistIds"), "1", "1");
                                        } else {
                                            validationDao.insert(new ValidationTable(answerArrObject.get(i).getString("inspectionChecklistIds"), "1", "1"));
                                        }
                                    }
                                    break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else if (surveyQuestion.getInputType().equalsIgnoreCase("3")) {
                questionTitle.setVisibility(View.VISIBLE);
                if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                    questionTitle.setText(setStarToLabel("Q." +(cnt +1) +": "+surveyQuestion.getChecklistLabel()));
                } else {
                    questionTitle.setText("Q." +(cnt +1) +": "+surveyQuestion.getChecklistLabel());
                }
                if (!surveyQuestion.getTagType().equalsIgnoreCase("0")) {
                    editTextAns.setVisibility(View.GONE);
                    switch_compat.setVisibility(View.GONE);
                    checkbox.setVisibility(View.GONE);
                    editDate.setVisibility(View.GONE);
                    spinner.setVisibility(View.GONE);
                    radioGrp.setVisibility(View.GONE);
                    final LinearLayout view = (LinearLayout) View.inflate(getActivity(), R.layout.survey_static_questions, null);
                    layout_static.addView(view);
                    bindStaticForm(surveyQuestion.getTagType(), view, "1",surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), surveyQuestion.getInputType(), parentSavedAnswers.getAnswers(), surveyQuestion.getRequired(), surveyQuestion.getLenght());
                } else {Log.e("ass","1");
                    layout_static.removeAllViews();

                    editTextAns.setVisibility(View.VISIBLE);
                    // Parsed as an InputType value, "3" gives TYPE_CLASS_PHONE.
                    editTextAns.setInputType(Integer.parseInt(surveyQuestion.getInputType()));
                    editTextAns.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(surveyQuestion.getLenght()))});
                    switch_compat.setVisibility(View.GONE);
                    checkbox.setVisibility(View.GONE);
                    editDate.setVisibility(View.GONE);
                    spinner.setVisibility(View.GONE);
                    radioGrp.setVisibility(View.GONE);
                    if (parentSavedAnswers.getAnswers() != null && !parentSavedAnswers.getAnswers().equalsIgnoreCase("")) {
                        for (int i = 0; i < answerArrObject.size(); i++) {
                            try {
                                if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                    editTextAns.setText(answerArrObject.get(i).getString("answers"));
                                    if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                                        if (validationDao.getValidationTable(answerArrObject.get(i).getString("inspectionChecklistIds")) != null) {
                                            validationDao.updateValidationtable(answerArrObject.get(i).getString("inspectionChecklistIds"), "1", "1");
                                        } else {
                                            validationDao.insert(new ValidationTable(answerArrObject.get(i).getString("inspectionChecklistIds"), "1", "1"));
                                        }
                                    }
                                    break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else if (surveyQuestion.getInputType().equalsIgnoreCase("4")) {
                questionTitle.setVisibility(View.VISIBLE);
                if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                    questionTitle.setText(setStarToLabel("Q." +(cnt +1) +": "+surveyQuestion.getChecklistLabel()));
                } else {
                    questionTitle.setText("Q." +(cnt +1) +": "+surveyQuestion.getChecklistLabel());
                }

                if (!surveyQuestion.getTagType().equalsIgnoreCase("0")) {
                    editTextAns.setVisibility(View.GONE);
                    switch_compat.setVisibility(View.GONE);
                    checkbox.setVisibility(View.GONE);
                    spinner.setVisibility(View.GONE);
                    editDate.setVisibility(View.GONE);
                    radioGrp.setVisibility(View.GONE);
                    final LinearLayout view = (LinearLayout) View.inflate(getActivity(), R.layout.survey_static_questions, null);
                    layout_static.addView(view);

                    bindStaticForm(surveyQuestion.getTagType(), view, "1",surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), surveyQuestion.getInputType(), parentSavedAnswers.getAnswers(), surveyQuestion.getRequired(), surveyQuestion.getLenght());
                } else {
                    layout_static.removeAllViews();
                    editTextAns.setVisibility(View.GONE);
                    switch_compat.setVisibility(View.GONE);
                    checkbox.setVisibility(View.GONE);
                    // Date answers are shown in editDate, not editTextAns.
                    editDate.setVisibility(View.VISIBLE);
                    spinner.setVisibility(View.GONE);
                    radioGrp.setVisibility(View.GONE);
                    if (parentSavedAnswers.getAnswers() != null && !parentSavedAnswers.getAnswers().equalsIgnoreCase("")) {
                        for (int i = 0; i < answerArrObject.size(); i++) {
                            try {
                                if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                    editDate.setText(answerArrObject.get(i).getString("answers"));
                                    if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                                        if (validationDao.getValidationTable(answerArrObject.get(i).getString("inspectionChecklistIds")) != null) {
                                            validationDao.updateValidationtable(answerArrObject.get(i).getString("inspectionChecklistIds"), "1", "1");
                                        } else {
                                            validationDao.insert(new ValidationTable(answerArrObject.get(i).getString("inspectionChecklistIds"), "1", "1"));
                                        }
                                    }
                                    break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // The picker is given level "1" and this question's id as both its own id and
                    // its parent id.
                    editDate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getDateFromDatePicker(editDate, surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), surveyQuestion.getInputType(), surveyQuestion.getTagType(), surveyQuestion.getInspectionChecklistId(), surveyQuestion.getRequired(),"1");
                        }
                    });
                }
            } else if (surveyQuestion.getInputType().equalsIgnoreCase("5")) {
                questionTitle.setVisibility(View.VISIBLE);
                if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                    questionTitle.setText(setStarToLabel("Q." +(cnt +1) +": "+surveyQuestion.getChecklistLabel()));
                } else {
                    questionTitle.setText("Q." +(cnt +1) +": "+surveyQuestion.getChecklistLabel());
                }
                if (!surveyQuestion.getTagType().equalsIgnoreCase("0")) {
                    editTextAns.setVisibility(View.GONE);
                    switch_compat.setVisibility(View.GONE);
                    checkbox.setVisibility(View.GONE);
                    spinner.setVisibility(View.GONE);
                    editDate.setVisibility(View.GONE);
                    radioGrp.setVisibility(View.GONE);
                    final LinearLayout view = (LinearLayout) View.inflate(getActivity(), R.layout.survey_static_questions, null);
                    layout_static.addView(view);
                    bindStaticForm(surveyQuestion.getTagType(), view, "1",surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), surveyQuestion.getInputType(), parentSavedAnswers.getAnswers(), surveyQuestion.getRequired(), surveyQuestion.getLenght());
                } else {
                    // Both branches show the same plain text field; only the log line differs.
                    if(surveyQuestion.getChecklistLabel().contains("Name of CwSN children")){
                        layout_static.removeAllViews();
                        autoCompleteTextView.setVisibility(View.GONE);
                        editTextAns.setVisibility(View.VISIBLE);

                        editTextAns.setInputType(Integer.parseInt(surveyQuestion.getInputType()));
                        editTextAns.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(surveyQuestion.getLenght()))});
                        switch_compat.setVisibility(View.GONE);
                        checkbox.setVisibility(View.GONE);
                        spinner.setVisibility(View.GONE);
                        editDate.setVisibility(View.GONE);
                        radioGrp.setVisibility(View.GONE);
                    }else {
                        Log.e("ass","2");
                        layout_static.removeAllViews();
                        autoCompleteTextView.setVisibility(View.GONE);
                        editTextAns.setVisibility(View.VISIBLE);

                        editTextAns.setInputType(Integer.parseInt(surveyQuestion.getInputType()));
                        editTextAns.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(surveyQuestion.getLenght()))});
                        switch_compat.setVisibility(View.GONE);
                        checkbox.setVisibility(View.GONE);
                        editDate.setVisibility(View.GONE);
                        spinner.setVisibility(View.GONE);
                        radioGrp.setVisibility(View.GONE);
                    }
                    if (parentSavedAnswers.getAnswers() != null && !parentSavedAnswers.getAnswers().equalsIgnoreCase("")) {
                        for (int i = 0; i < answerArrObject.size(); i++) {
                            try {
                                if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                    editTextAns.setText(answerArrObject.get(i).getString("answers"));
                                    if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                                        if (validationDao.getValidationTable(answerArrObject.get(i).getString("inspectionChecklistIds")) != null) {
                                            validationDao.updateValidationtable(answerArrObject.get(i).getString("inspectionChecklistIds"), "1", "1");
                                        } else {
                                            validationDao.insert(new ValidationTable(answerArrObject.get(i).getString("inspectionChecklistIds"), "1", "1"));
                                        }
                                    }
                                    break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else if (surveyQuestion.getInputType().equalsIgnoreCase("6")) {
                questionTitle.setVisibility(View.VISIBLE);
                if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                    questionTitle.setText(setStarToLabel("Q." +(cnt +1) +": "+surveyQuestion.getChecklistLabel()));
                } else {
                    questionTitle.setText("Q." +(cnt +1) +": "+surveyQuestion.getChecklistLabel());
                }
                if (!surveyQuestion.getTagType().equalsIgnoreCase("0")) {
                    editTextAns.setVisibility(View.GONE);
                    switch_compat.setVisibility(View.GONE);
                    checkbox.setVisibility(View.GONE);
                    editDate.setVisibility(View.GONE);
                    spinner.setVisibility(View.GONE);
                    radioGrp.setVisibility(View.GONE);
                    final LinearLayout view = (LinearLayout) View.inflate(getActivity(), R.layout.survey_static_questions, null);
                    layout_static.addView(view);
                    bindStaticForm(surveyQuestion.getTagType(), view,"1", surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), surveyQuestion.getInputType(), parentSavedAnswers.getAnswers(), surveyQuestion.getRequired(), surveyQuestion.getLenght());
                } else {
                    editTextAns.setVisibility(View.GONE);
                    switch_compat.setVisibility(View.GONE);
                    checkbox.setVisibility(View.GONE);
                    spinner.setVisibility(View.GONE);
                    editDate.setVisibility(View.GONE);
                    radioGrp.setVisibility(View.GONE);

                    // With no options, nothing is shown for this question except its title.
                    if (surveyQuestion.getOptionArr().size() > 0) {
                        radioGrp.setVisibility(View.VISIBLE);
                        switch_compat.setVisibility(View.GONE);
                        for (OptionArray1 optionArray1 : surveyQuestion.getOptionArr()) {
                            final RadioButton rdbtn = new RadioButton(getActivity());
                            // The option value becomes the RadioButton id and later the stored
                            // answer id. Values must parse as integers, or parseInt throws, and
                            // must be distinct within the group so that findViewById returns the
                            // intended button.
                            rdbtn.setId(Integer.parseInt(optionArray1.getValue()));
                            rdbtn.setText(optionArray1.getText());
                            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                            radioGrp.addView(rdbtn, params);
                        }
                        try {
                            // There is no null check here. A null saved answer throws into the
                            // outer catch, and nothing is restored.
                            if (!parentSavedAnswers.getAnswers().equalsIgnoreCase("")) {
                                for (int i = 0; i < answerArrObject.size(); i++) {
                                    // Every saved entry is marked answered here, not only this
                                    // question's, and whether or not the question is required.
                                    if (validationDao.getValidationTable(answerArrObject.get(i).getString("inspectionChecklistIds")) != null) {
                                        validationDao.updateValidationtable(answerArrObject.get(i).getString("inspectionChecklistIds"), "1", "1");
                                    } else {
                                        validationDao.insert(new ValidationTable(answerArrObject.get(i).getString("inspectionChecklistIds"), "1", "1"));
                                    }
                                    try {
                                        if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                            for (int k = 0; k < radioGrp.getChildCount(); k++) {
                                                RadioButton btn = (RadioButton) radioGrp.findViewById(radioGrp.getChildAt(k).getId());
                                                // A saved radio answer is matched by button text,
                                                // ignoring case, not by the stored answerid.
                                                if (answerArrObject.get(i).getString("answers").equalsIgnoreCase(btn.getText().toString())) {
                                                    btn.setChecked(true);
                                                    radioLayout = rootView.findViewById(R.id.radioLayout);
                                                    radioLayout.removeAllViews();
                                                    //for second level
                                                    for (OptionArray1 childOptions : surveyQuestion.getOptionArr()) {
                                                        // This re-renders the second level for the restored
                                                        // option. Options listed before the match hide the
                                                        // container; the matching option shows it only when
                                                        // it has related checks.
                                                        if (childOptions.getText().equalsIgnoreCase(btn.getText().toString())) {
                                                            if (childOptions.getRelatedCheckList().size() > 0) {
                                                                radioLayout.setVisibility(View.VISIBLE);
                                                                renderSecondLevelLayout(childOptions.getRelatedCheckList(), radioLayout);
                                                            } else {
                                                                radioLayout.setVisibility(View.GONE);
                                                            }
                                                            break;
                                                        } else {
                                                            radioLayout.setVisibility(View.GONE);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The listener is attached only after the saved choice has been re-checked
                        // above. Because of that order, restoring a saved answer neither writes it
                        // back to storage nor strips second-level entries from the answer list.
                        radioGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                RadioButton btn = (RadioButton) group.findViewById(checkedId);
                                radioLayout = rootView.findViewById(R.id.radioLayout);
                                radioLayout.removeAllViews();
                                final JSONObject jsonObject = new JSONObject();

                                try {
                                    jsonObject.put("inspectionChecklistIds", surveyQuestion.getInspectionChecklistId());
                                    jsonObject.put("question", surveyQuestion.getChecklistLabel());
                                    jsonObject.put("answers", btn.getText().toString());
                                    // answerid is put in as an int here, while storage receives
                                    // the same id through String.valueOf.
                                    jsonObject.put("answerid", btn.getId());
                                    jsonObject.put("inputType", surveyQuestion.getInputType());
                                    jsonObject.put("TagType", surveyQuestion.getTagType());
                                    jsonObject.put("level", "1");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Upsert keyed by question id and schoolid. An existing row is
                                // updated in place; otherwise a new row is inserted at level "1"
                                // with flag "N".
                                if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(surveyQuestion.getInspectionChecklistId(),schoolid) > 0) {
                                    new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid,""+udiseType, surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), btn.getText().toString(), String.valueOf(btn.getId()), surveyQuestion.getInputType(), surveyQuestion.getTagType(),"1","N");
                                } else {
                                    //save or update the last parent questionid
                                    if(!CustomPreference.getString("lastQuestion","").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())){
                                        // This runs only when the previously inserted first-level
                                        // question was a different one. Rows whose parent is this
                                        // question are deleted before the new row goes in, so
                                        // children left from an earlier pass do not survive.
                                        new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                    }
                                    // The checklist id is passed twice, as the row's own id and as
                                    // its parent id, so a first-level row is its own parent. The
                                    // preference then records this question as the last one
                                    // inserted.
                                    new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, ""+udiseType, surveyQuestion.getInspectionChecklistId(),surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), btn.getText().toString(), String.valueOf(btn.getId()), surveyQuestion.getInputType(), surveyQuestion.getTagType(),"1","N"));
                                    CustomPreference.save("lastQuestion",surveyQuestion.getInspectionChecklistId());
                                }
                                // Upsert into the in-memory list: the entry for this question is
                                // replaced if present, otherwise the new object is appended.
                                // status reflects only the last entry compared, and the break
                                // leaves it "matched" when a match is found.
                                if (answerArrObject.size() > 0) {
                                    String status = "";
                                    for (int i = 0; i < answerArrObject.size(); i++) {
                                        try {
                                            if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                                answerArrObject.set(i, jsonObject);
                                                status = "matched";
                                                break;
                                            } else {
                                                status = "notmatched";
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    if (status.equalsIgnoreCase("notmatched")) {
                                        answerArrObject.add(jsonObject);
                                    }
                                } else {
                                    answerArrObject.add(jsonObject);
                                }
                                //remove if any answer have level 2
                                if (answerArrObject.size() > 0) {
                                    // After removing at i, the index steps back so the element
                                    // that shifted into slot i is still checked. Example: [L1, L2,
                                    // L2] loses index 1 twice and ends as [L1].
                                    for (int i = 0; i < answerArrObject.size(); i++) {
                                        try {
                                            if (answerArrObject.get(i).getString("level").equalsIgnoreCase("2")) {
                                                answerArrObject.remove(i);
                                                i--;
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                //TEMPORARY STORE ANS IF SELECTION UPTO 1 LEVEL
                                if (tempSavedAnswerUpto1stLevel.size() > 0) {
                                    String status = "";
                                    // Same upsert by question id as above. This copy keeps
                                    // first-level answers so they can stand in for answerArrObject
                                    // when the chosen option has no children.
                                    for (int i = 0; i < tempSavedAnswerUpto1stLevel.size(); i++) {
                                        try {

                                            if (tempSavedAnswerUpto1stLevel.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                                tempSavedAnswerUpto1stLevel.set(i, jsonObject);
                                                status = "matched";
                                                break;
                                            } else {
                                                status = "notmatched";
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    if (status.equalsIgnoreCase("notmatched")) {
                                        tempSavedAnswerUpto1stLevel.add(jsonObject);
                                    }
                                } else {
                                    tempSavedAnswerUpto1stLevel.add(jsonObject);
                                }
                                for (OptionArray1 childOptions : surveyQuestion.getOptionArr()) {
                                    if (childOptions.getText().equalsIgnoreCase(btn.getText().toString())) {
                                        if (childOptions.getRelatedCheckList().size() > 0) {
                                            //delete from trecord by level
                                            validationDao.deleteRecordByLevel();
                                            // This comes after deleteRecordByLevel, so level
                                            // records left from the earlier choice are cleared
                                            // before the new second level is built.
                                            radioLayout.setVisibility(View.VISIBLE);
                                            renderSecondLevelLayout(childOptions.getRelatedCheckList(), radioLayout);
                                            if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                                                if (validationDao.getValidationTable(surveyQuestion.getInspectionChecklistId()) != null) {
                                                    validationDao.updateValidationtable(surveyQuestion.getInspectionChecklistId(), "1", "1");
                                                } else {
                                                    validationDao.insert(new ValidationTable(surveyQuestion.getInspectionChecklistId(), "1", "1"));
                                                }
                                            }
                                        } else {
                                            radioLayout.setVisibility(View.GONE);
                                            //delete from trecord by level
                                            validationDao.deleteRecordByLevel();

                                            // From here on, answerArrObject and
                                            // tempSavedAnswerUpto1stLevel refer to the same list.
                                            // The removals below, and every later edit through
                                            // either field, change both.
                                            answerArrObject = tempSavedAnswerUpto1stLevel;
                                            for (int i = 0; i < answerArrObject.size(); i++) {
                                                try {
                                                    // Second- and third-level entries are both dropped,
                                                    // leaving only first-level answers once an option
                                                    // without children is chosen.
                                                    if (answerArrObject.get(i).getString("level").equalsIgnoreCase("2") || answerArrObject.get(i).getString("level").equalsIgnoreCase("3")) {
                                                        answerArrObject.remove(i);
                                                        i--;
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                                                if (validationDao.getValidationTable(surveyQuestion.getInspectionChecklistId()) != null) {
                                                    validationDao.updateValidationtable(surveyQuestion.getInspectionChecklistId(), "1", "1");
                                                } else {
                                                    validationDao.insert(new ValidationTable(surveyQuestion.getInspectionChecklistId(), "1", "1"));
                                                }
                                            }
                                        }
                                        break;
                                    } else {
                                        // This branch runs for every option listed before the
                                        // chosen one, so the reset below can run several times
                                        // before the match breaks the loop. If the chosen option
                                        // is listed first, it never runs.
                                        radioLayout.setVisibility(View.GONE);
                                        //delete from trecord by level
                                        validationDao.deleteRecordByLevel();

                                        // As above, both fields now refer to one list, so the
                                        // level filtering below also changes
                                        // tempSavedAnswerUpto1stLevel.
                                        answerArrObject = tempSavedAnswerUpto1stLevel;
                                        for (int i = 0; i < answerArrObject.size(); i++) {
                                            try {
                                                if (answerArrObject.get(i).getString("level").equalsIgnoreCase("2") || answerArrObject.get(i).getString("level").equalsIgnoreCase("3")) {
                                                    answerArrObject.remove(i);
                                                    i--;
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                                            if (validationDao.getValidationTable(surveyQuestion.getInspectionChecklistId()) != null) {
                                                validationDao.updateValidationtable(surveyQuestion.getInspectionChecklistId(), "1", "1");
                                            } else {
                                                validationDao.insert(new ValidationTable(surveyQuestion.getInspectionChecklistId(), "1", "1"));
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }
                }
            } else if (surveyQuestion.getInputType().equalsIgnoreCase("7")) {
                questionTitle.setVisibility(View.VISIBLE);
                if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                    questionTitle.setText(setStarToLabel("Q." +(cnt +1) +": "+surveyQuestion.getChecklistLabel()));
                } else {
                    questionTitle.setText("Q." +(cnt +1) +": "+surveyQuestion.getChecklistLabel());
                }
                if (!surveyQuestion.getTagType().equalsIgnoreCase("0")) {
                    editTextAns.setVisibility(View.GONE);
                    switch_compat.setVisibility(View.GONE);
                    checkbox.setVisibility(View.GONE);
                    spinner.setVisibility(View.GONE);
                    editDate.setVisibility(View.GONE);
                    radioGrp.setVisibility(View.GONE);

                    final LinearLayout view = (LinearLayout) View.inflate(getActivity(), R.layout.survey_static_questions, null);
                    layout_static.addView(view);
                    bindStaticForm(surveyQuestion.getTagType(), view, "1",surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), surveyQuestion.getInputType(), parentSavedAnswers.getAnswers(), surveyQuestion.getRequired(), surveyQuestion.getLenght());
                } else {
                    editTextAns.setVisibility(View.GONE);
                    switch_compat.setVisibility(View.GONE);
                    spinner.setVisibility(View.GONE);
                    editDate.setVisibility(View.GONE);
                    radioGrp.setVisibility(View.GONE);

                    // With options, each option becomes a checkbox in checkedlayout. Without
                    // options, the question itself becomes one checkbox whose text is the label.
                    if (surveyQuestion.getOptionArr().size() > 0) {
                        checkbox.setVisibility(View.GONE);
                        checkedlayout.setVisibility(View.VISIBLE);

                        // The selected texts and their ids for this question, shared by every
                        // checkbox listener created in this render.
                        final ArrayList<String> checkedVal = new ArrayList<>();
                        final ArrayList<String> checkedValId = new ArrayList<>();

                        for (final OptionArray1 optionArray : surveyQuestion.getOptionArr()) {

                            MaterialCheckBox materialCheckBox = new MaterialCheckBox(getActivity());
                            // Generated ids keep the checkboxes distinct, so findViewById on each
                            // child's id returns that box.
                            materialCheckBox.setId(View.generateViewId());
                            materialCheckBox.setText(optionArray.getText());

                            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            checkedlayout.addView(materialCheckBox, params);

                            if (parentSavedAnswers.getAnswers() != null && !parentSavedAnswers.getAnswers().equalsIgnoreCase("")) {

                                String[] checkedvalcheck = null;
                                String[] checkedValIds = null;
                                try {
                                    // The selection lists are seeded from the first saved entry.
                                    // Its ids and texts are split on "~" and paired by position,
                                    // so both strings are expected to split into the same number
                                    // of parts.
                                    checkedValIds = answerArrObject.get(0).getString("answerids").split("~");
                                    checkedvalcheck = answerArrObject.get(0).getString("answers").split("~");
                                    for (int i = 0; i < answerArrObject.size(); i++) {
                                        Log.i("Data", answerArrObject.get(0).getString("answerids") + "");
                                        if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                            for (int k = 0; k < checkedlayout.getChildCount(); k++) {
                                                // A box is ticked when the saved joined answer
                                                // contains its text.
                                                MaterialCheckBox checkBox = (MaterialCheckBox) checkedlayout.findViewById(checkedlayout.getChildAt(k).getId());
                                                if (answerArrObject.get(i).getString("answers").contains(checkBox.getText().toString())) {
                                                    checkBox.setChecked(true);
                                                    if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                                                        if (validationDao.getValidationTable(answerArrObject.get(i).getString("inspectionChecklistIds")) != null) {
                                                            validationDao.updateValidationtable(answerArrObject.get(i).getString("inspectionChecklistIds"), "1", "1");
                                                        } else {
                                                            validationDao.insert(new ValidationTable(answerArrObject.get(i).getString("inspectionChecklistIds"), "1", "1"));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                                // This clear-and-refill runs once per option as the outer loop
                                // proceeds. The lists therefore end up holding the saved selection
                                // once, not once per checkbox.
                                if (checkedVal.size() > 0) {
                                    checkedVal.clear();
                                    checkedValId.clear();
                                }
                                if (checkedValIds != null && checkedvalcheck != null) {
                                    for (int i = 0; i < checkedValIds.length; i++) {
                                        checkedVal.add(checkedvalcheck[i].trim());
                                        checkedValId.add(checkedValIds[i].trim());
                                    }
                                }
                            }
                            materialCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    String status = "";
                                    if (isChecked) {
                                        checkedVal.add(optionArray.getText().trim());
                                        checkedValId.add(optionArray.getValue().trim());
                                    } else {
                                        if (checkedVal.size() > 0) {
                                            checkedVal.remove(checkedVal.indexOf(optionArray.getText()));
                                            checkedValId.remove(checkedValId.indexOf(optionArray.getValue()));
                                        }
                                    }
                                    // Unticking the last box clears the whole answer list, not
                                    // only this question's entry. It also marks a required
                                    // question unanswered and stores an empty answer and an empty
                                    // id.
                                    if (checkedVal.size() == 0) {
                                        answerArrObject.clear();
                                        if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                                            if (validationDao.getValidationTable(surveyQuestion.getInspectionChecklistId()) != null) {
                                                validationDao.updateValidationtable(surveyQuestion.getInspectionChecklistId(), "0", "1");
                                            } else {
                                                validationDao.insert(new ValidationTable(surveyQuestion.getInspectionChecklistId(), "0", "1"));
                                            }
                                        }

                                        if (answerArrObject.size() > 0) {
                                            for (int i = 0; i < answerArrObject.size(); i++) {
                                                try {
                                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                                        answerArrObject.remove(i);
                                                        break;
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                        // Even with nothing ticked, a row is kept for this
                                        // question with an empty answer and id, not deleted.
                                        if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(surveyQuestion.getInspectionChecklistId(),schoolid) > 0) {
                                            new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid,""+udiseType, surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), "", "", surveyQuestion.getInputType(), surveyQuestion.getTagType(),"1","N");
                                        } else {
                                            //save or update the last parent questionid
                                            if(!CustomPreference.getString("lastQuestion","").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())){
                                                new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                            }
                                            new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, ""+udiseType, surveyQuestion.getInspectionChecklistId(),surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), "", "", surveyQuestion.getInputType(), surveyQuestion.getTagType(),"1","N"));
                                            CustomPreference.save("lastQuestion",surveyQuestion.getInspectionChecklistId());
                                        }
                                    }

                                    if (checkedVal.size() > 0) {
                                        // Duplicates are dropped through a HashSet. Afterwards the
                                        // order follows set iteration, not the order of ticking,
                                        // and each list is rebuilt from its own set.
                                        Set<String> hs = new HashSet<>();
                                        hs.addAll(checkedVal);
                                        checkedVal.clear();
                                        checkedVal.addAll(hs);

                                        Set<String> hs1 = new HashSet<>();
                                        hs1.addAll(checkedValId);
                                        checkedValId.clear();
                                        checkedValId.addAll(hs1);
                                        final JSONObject jsonObject = new JSONObject();

                                        try {
                                            jsonObject.put("inspectionChecklistIds", surveyQuestion.getInspectionChecklistId());
                                            jsonObject.put("question", surveyQuestion.getChecklistLabel());
                                            // Worked example: checkedVal ["Yes","No"] prints as
                                            // "[Yes, No]". Stripping the brackets gives "Yes, No",
                                            // and replacing commas gives "Yes~ No". The space left
                                            // after each "~" is why restoring trims every part.
                                            // The answer ids are joined the same way.
                                            jsonObject.put("answers", checkedVal.toString().replace("[", "").replace("]", "").replaceAll(",", "~"));
                                            jsonObject.put("answerids", checkedValId.toString().replace("[", "").replace("]", "").replaceAll(",", "~"));
                                            jsonObject.put("inputType", surveyQuestion.getInputType());
                                            jsonObject.put("TagType", surveyQuestion.getTagType());
                                            jsonObject.put("level", "1");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(surveyQuestion.getInspectionChecklistId(),schoolid) > 0) {
                                            // The joined texts and ids, built as in the example
                                            // above, go to storage in the same form as the
                                            // in-memory entry.
                                            new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid,""+udiseType, surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), checkedVal.toString().replace("[", "").replace("]", "").replaceAll(",", "~"), checkedValId.toString().replace("[", "").replace("]", "").replaceAll(",", "~"), surveyQuestion.getInputType(), surveyQuestion.getTagType(),"1","N");
                                        } else {
                                            //save or update the last parent questionid
                                            if(!CustomPreference.getString("lastQuestion","").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())){
                                                new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                            }
                                            new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, ""+udiseType, surveyQuestion.getInspectionChecklistId(),surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), checkedVal.toString().replace("[", "").replace("]", "").replaceAll(",", "~"), checkedValId.toString().replace("[", "").replace("]", "").replaceAll(",", "~"), surveyQuestion.getInputType(), surveyQuestion.getTagType(),"1","N"));
                                            CustomPreference.save("lastQuestion",surveyQuestion.getInspectionChecklistId());
                                        }

                                        if (answerArrObject.size() > 0) {
                                            for (int i = 0; i < answerArrObject.size(); i++) {
                                                try {
                                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                                        answerArrObject.set(i, jsonObject);
                                                        status = "matched";
                                                        break;
                                                    } else {
                                                        status = "notmatched";
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            if (status.equalsIgnoreCase("notmatched")) {
                                                answerArrObject.add(jsonObject);
                                            }
                                        } else {
                                            answerArrObject.add(jsonObject);
                                        }
                                        if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                                            if (validationDao.getValidationTable(surveyQuestion.getInspectionChecklistId()) != null) {
                                                validationDao.updateValidationtable(surveyQuestion.getInspectionChecklistId(), "1", "1");
                                            } else {
                                                validationDao.insert(new ValidationTable(surveyQuestion.getInspectionChecklistId(), "1", "1"));
                                            }
                                        }
                                    }

                                    // Ticking a box whose option has related checks renders the
                                    // second level into childLayout, and radioLayout is pointed at
                                    // that container.
                                    if (optionArray.getRelatedCheckList().size() > 0 && isChecked) {
                                        radioLayout = rootView.findViewById(R.id.childLayout);
                                        radioLayout.setVisibility(View.VISIBLE);
                                        //update for 2nd level Answers
                                        renderSecondLevelLayout(optionArray.getRelatedCheckList(), radioLayout);
                                    }
                                }
                            });
                        }

                    } else {
                        checkedlayout.setVisibility(View.GONE);
                        questionTitle.setVisibility(View.GONE);

                        checkbox.setVisibility(View.VISIBLE);
                        // The label text, including its "Q.n: " prefix, is also what gets stored
                        // as the answer. A saved answer therefore restores only while cnt and the
                        // label stay the same. Example: with cnt 2 the box reads "Q.3: ...", and a
                        // saved "Q.2: ..." no longer matches.
                        checkbox.setText("Q." +(cnt +1) +": "+surveyQuestion.getChecklistLabel());

                        if (parentSavedAnswers.getAnswers() != null && !parentSavedAnswers.getAnswers().equalsIgnoreCase("")) {
                            for (int i = 0; i < answerArrObject.size(); i++) {
                                try {
                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId()) && answerArrObject.get(i).getString("answers").equalsIgnoreCase(checkbox.getText().toString())) {
                                        checkbox.setChecked(true);
                                        if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                                            if (validationDao.getValidationTable(answerArrObject.get(i).getString("inspectionChecklistIds")) != null) {
                                                validationDao.updateValidationtable(answerArrObject.get(i).getString("inspectionChecklistIds"), "1", "1");
                                            } else {
                                                validationDao.insert(new ValidationTable(answerArrObject.get(i).getString("inspectionChecklistIds"), "1", "1"));
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // This listener is attached after the saved ticked state is restored
                        // above, so re-checking on load does not write anything to storage.
                        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    radioLayout = rootView.findViewById(R.id.radioLayout);
                                    for (OptionArray1 optionArray : surveyQuestion.getOptionArr()) {
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("inspectionChecklistIds", surveyQuestion.getInspectionChecklistId());
                                            jsonObject.put("question", surveyQuestion.getChecklistLabel());
                                            jsonObject.put("answers", buttonView.getText().toString());
                                            jsonObject.put("answerids", surveyQuestion.getInspectionChecklistId());
                                            jsonObject.put("inputType", surveyQuestion.getInputType());
                                            jsonObject.put("TagType", surveyQuestion.getTagType());
                                            jsonObject.put("level", "1");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(surveyQuestion.getInspectionChecklistId(),schoolid) > 0) {
                                            // The stored answer id for a single checkbox is the
                                            // question's own id, because there is no option value
                                            // to use.
                                            new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid,""+udiseType, surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), buttonView.getText().toString(), surveyQuestion.getInspectionChecklistId(), surveyQuestion.getInputType(), surveyQuestion.getTagType(),"1","N");
                                        } else {
                                            //save or update the last parent questionid
                                            if(!CustomPreference.getString("lastQuestion","").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())){
                                                new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                            }
                                            new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, ""+udiseType, surveyQuestion.getInspectionChecklistId(),surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), buttonView.getText().toString(), surveyQuestion.getInspectionChecklistId(), surveyQuestion.getInputType(), surveyQuestion.getTagType(),"1","N"));
                                            CustomPreference.save("lastQuestion",surveyQuestion.getInspectionChecklistId());
                                        }

                                        if (answerArrObject.size() > 0) {
                                            String status = "";
                                            for (int i = 0; i < answerArrObject.size(); i++) {
                                                try {
                                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                                        answerArrObject.set(i, jsonObject);
                                                        status = "matched";
                                                        break;
                                                    } else {
                                                        status = "notmatched";
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            if (status.equalsIgnoreCase("notmatched")) {
                                                answerArrObject.add(jsonObject);
                                            }
                                        } else {
                                            answerArrObject.add(jsonObject);
                                        }
                                    }
                                    // Ticking marks a required question answered. Unticking
                                    // changes neither storage nor the validation row.
                                    if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                                        if (validationDao.getValidationTable(surveyQuestion.getInspectionChecklistId()) != null) {
                                            validationDao.updateValidationtable(surveyQuestion.getInspectionChecklistId(), "1", "1");
                                        } else {
                                            validationDao.insert(new ValidationTable(surveyQuestion.getInspectionChecklistId(), "1", "1"));
                                        }
                                    }
                                }
                            }
                        });
                    }
                }
            } else if (surveyQuestion.getInputType().equalsIgnoreCase("8")) {
                questionTitle.setVisibility(View.VISIBLE);

                if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                    questionTitle.setText(setStarToLabel("Q." +(cnt +1) +": "+surveyQuestion.getChecklistLabel()));
                } else {
                    questionTitle.setText("Q." +(cnt +1) +": "+surveyQuestion.getChecklistLabel());
                }

                if (!surveyQuestion.getTagType().equalsIgnoreCase("0")) {
                    editTextAns.setVisibility(View.GONE);
                    switch_compat.setVisibility(View.GONE);
                    checkbox.setVisibility(View.GONE);
                    spinner.setVisibility(View.GONE);
                    editDate.setVisibility(View.GONE);
                    radioGrp.setVisibility(View.GONE);
                    final LinearLayout view = (LinearLayout) View.inflate(getActivity(), R.layout.survey_static_questions, null);
                    layout_static.addView(view);
                    bindStaticForm(surveyQuestion.getTagType(), view,"1", surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), surveyQuestion.getInputType(), parentSavedAnswers.getAnswers(), surveyQuestion.getRequired(), surveyQuestion.getLenght());
                } else {
                    editTextAns.setVisibility(View.GONE);
                    switch_compat.setVisibility(View.GONE);
                    checkbox.setVisibility(View.GONE);
                    editDate.setVisibility(View.GONE);
                    spinner.setVisibility(View.GONE);
                    radioGrp.setVisibility(View.GONE);
                    layout_static.setVisibility(View.VISIBLE);
                    // This collects one name/text map per edited field. It starts empty on every
                    // render, so it holds only fields changed since then, not the values restored
                    // from storage.
                    final ArrayList<Map<String, Object>> jsonEditTextObjectsGrp = new ArrayList<>(surveyQuestion.getOptionArr().size());

                    if (surveyQuestion.getOptionArr().size() > 0) {
                        for (int i = 0; i < surveyQuestion.getOptionArr().size(); i++) {
                            TextView textView = new TextView(getActivity());
                            textView.setId(View.generateViewId());
                            textView.setText(surveyQuestion.getOptionArr().get(i).getText());

                            editText = new EditText(getActivity());
                            editText.setId(View.generateViewId());
                            editText.setHint("Enter");
                            // These fields always take numbers, whatever the question's input type
                            // is. Only the length limit comes from getLenght.
                            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                            editText.setMaxLines(1);
                            editText.setTag(i);
                            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(surveyQuestion.getLenght()))});
                            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layout_static.addView(textView, params);
                            layout_static.addView(editText, params);
                            if (answerArrObject.size()>0){
                                for (int j=0;j<answerArrObject.size();j++){
                                    try {
                                        if (answerArrObject.get(j).getString("inspectionChecklistIds").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {

                                            // Restoring runs only on API 19 or newer. On older
                                            // releases the fields start empty.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                                // The saved answers value is a JSON array string
                                                // shaped like
                                                // [{"nameValuePairs":{"name":"n1","text":"12"}}],
                                                // the shape the Gson call in the watcher below
                                                // writes. The entry whose name equals this option's
                                                // name fills the field.
                                                JSONArray jsonArray = new JSONArray(answerArrObject.get(j).getString("answers"));
                                                for (int k = 0; k < jsonArray.length(); k++) {
                                                    if (jsonArray.getJSONObject(k).getJSONObject("nameValuePairs").getString("name").equalsIgnoreCase(surveyQuestion.getOptionArr().get(i).getName())) {
                                                        editText.setText(jsonArray.getJSONObject(k).getJSONObject("nameValuePairs").getString("text"));
                                                    }
                                                }
                                                if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                                                    if (validationDao.getValidationTable(answerArrObject.get(j).getString("inspectionChecklistIds")) != null) {
                                                        validationDao.updateValidationtable(answerArrObject.get(j).getString("inspectionChecklistIds"), "1", "1");
                                                    } else {
                                                        validationDao.insert(new ValidationTable(answerArrObject.get(j).getString("inspectionChecklistIds"), "1", "1"));
                                                    }
                                                }
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // A captured copy of i, so each watcher can look up its own option
                            // name after the loop has moved on.
                            final int finalIndex = i;
                            editText.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // An emptied field does nothing, so its previous value stays
                                    // in the group and in storage.
                                    if (s.length() > 0) {

                                        // A fresh map is made on each change. The field is shared
                                        // by all watchers, but each map is wrapped into the group
                                        // straight away.
                                        jsonEditTextObject = new HashMap();

                                        try {
                                            jsonEditTextObject.put("name", surveyQuestion.getOptionArr().get(finalIndex).getName());
                                            jsonEditTextObject.put("text", s.toString().trim());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            if (jsonEditTextObjectsGrp.size() > 0) {
                                                // The list of maps is turned into JSONObjects so
                                                // each entry can be read through
                                                // getJSONObject("nameValuePairs"). An entry with the
                                                // same option name is replaced; otherwise the new
                                                // one is appended.
                                                JSONArray jsonArray = new JSONArray(jsonEditTextObjectsGrp);
                                                String status="";
                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                    try {
                                                        if (jsonArray.getJSONObject(i).getJSONObject("nameValuePairs").getString("name").equalsIgnoreCase(surveyQuestion.getOptionArr().get(finalIndex).getName())) {
                                                            Map map = new HashMap();
                                                            map.put("nameValuePairs", jsonEditTextObject);
                                                            jsonEditTextObjectsGrp.set(i,map);
                                                            status = "matched";
                                                            break;
                                                        } else {
                                                            status = "notmatched";
                                                        }

                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                if (status.equalsIgnoreCase("notmatched")) {
                                                    Map map = new HashMap();
                                                    map.put("nameValuePairs", jsonEditTextObject);
                                                    jsonEditTextObjectsGrp.add(map);
                                                }
                                            } else {
                                                Map map = new HashMap();
                                                map.put("nameValuePairs", jsonEditTextObject);
                                                jsonEditTextObjectsGrp.add(map);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        final JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("inspectionChecklistIds", surveyQuestion.getInspectionChecklistId());
                                            jsonObject.put("question", surveyQuestion.getChecklistLabel());
                                            // Gson writes each wrapper map as
                                            // {"nameValuePairs":{...}}, which is the shape the
                                            // restore code above reads back.
                                            jsonObject.put("answers",new Gson().toJson(jsonEditTextObjectsGrp));
                                            jsonObject.put("inputType", surveyQuestion.getInputType());
                                            jsonObject.put("TagType", surveyQuestion.getTagType());
                                            jsonObject.put("level", "1");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(surveyQuestion.getInspectionChecklistId(),schoolid) > 0) {
                                            // The stored answer for this input type is the whole
                                            // answer object serialized, not only the array. The
                                            // text inputs, by contrast, store the raw string.
                                            new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid,""+udiseType, surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), jsonObject.toString(), "", surveyQuestion.getInputType(), surveyQuestion.getTagType(),"1","N");
                                            // The new object is appended rather than replacing an
                                            // earlier entry for this question. The restore code
                                            // uses the first entry whose id matches.
                                            answerArrObject.add(jsonObject);
                                        } else {
                                            //save or update the last parent questionid
                                            if(!CustomPreference.getString("lastQuestion","").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())){
                                                new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                            }
                                            new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, ""+udiseType, surveyQuestion.getInspectionChecklistId(),surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), jsonObject.toString(), "", surveyQuestion.getInputType(), surveyQuestion.getTagType(),"1","N"));
                                            CustomPreference.save("lastQuestion",surveyQuestion.getInspectionChecklistId());
                                            answerArrObject.add(jsonObject);
                                        }

                                        if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                                            if (validationDao.getValidationTable(surveyQuestion.getInspectionChecklistId()) != null) {
                                                validationDao.updateValidationtable(surveyQuestion.getInspectionChecklistId(), "1", "1");
                                            } else {
                                                validationDao.insert(new ValidationTable(surveyQuestion.getInspectionChecklistId(), "1", "1"));
                                            }
                                        }
                                    }
                                }

                            });
                        }
                    }


                }
            }
        }
        // This watcher is registered after every branch has run and after any saved text was put
        // back with setText, so restoring a saved answer does not fire it. It is added for every
        // input type, including those where editTextAns stays hidden.
        editTextAns.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each non-empty change rewrites storage and the answer list and marks a required
                // question answered. An empty field only marks a required question unanswered and
                // leaves the stored answer in place.
                if (s.length() > 0) {
                    final JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("inspectionChecklistIds", surveyQuestion.getInspectionChecklistId());
                        jsonObject.put("question", surveyQuestion.getChecklistLabel());
                        jsonObject.put("answers", s.toString());
                        jsonObject.put("inputType", surveyQuestion.getInputType());
                        jsonObject.put("TagType", surveyQuestion.getTagType());
                        jsonObject.put("level", "1");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Same upsert by question id and schoolid as for the other widgets. The answer
                    // is the raw text, with an empty answer id.
                    if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(surveyQuestion.getInspectionChecklistId(),schoolid) > 0) {
                        new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid,""+udiseType, surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), s.toString(), "", surveyQuestion.getInputType(), surveyQuestion.getTagType(),"1","N");
                    } else {
                        //save or update the last parent questionid
                        if(!CustomPreference.getString("lastQuestion","").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())){
                            new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                        }
                        new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, ""+udiseType, surveyQuestion.getInspectionChecklistId(),surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), s.toString(), "", surveyQuestion.getInputType(), surveyQuestion.getTagType(),"1","N"));
                        CustomPreference.save("lastQuestion",surveyQuestion.getInspectionChecklistId());
                    }
                    // The in-memory entry for this question is replaced on each change, so only
                    // one entry per question is kept.
                    if (answerArrObject.size() > 0) {
                        String status = "";
                        for (int i = 0; i < answerArrObject.size(); i++) {
                            try {
                                if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                    answerArrObject.set(i, jsonObject);
                                    status = "matched";
                                    break;
                                } else {
                                    status = "notmatched";
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (status.equalsIgnoreCase("notmatched")) {
                            answerArrObject.add(jsonObject);
                        }
                    } else {
                        answerArrObject.add(jsonObject);
                    }
                    if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                        if (validationDao.getValidationTable(surveyQuestion.getInspectionChecklistId()) != null) {
                            validationDao.updateValidationtable(surveyQuestion.getInspectionChecklistId(), "1", "1");
                        } else {
                            validationDao.insert(new ValidationTable(surveyQuestion.getInspectionChecklistId(), "1", "1"));
                        }
                    }
                } else {
                    if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                        if (validationDao.getValidationTable(surveyQuestion.getInspectionChecklistId()) != null) {
                            validationDao.updateValidationtable(surveyQuestion.getInspectionChecklistId(), "0", "1");
                        } else {
                            validationDao.insert(new ValidationTable(surveyQuestion.getInspectionChecklistId(), "0", "1"));
                        }
                    }
                }
            }
        });
    }

}
