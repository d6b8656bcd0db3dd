package com.mibetec.evidyavahini.fragments;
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.DAO.ValidationDao;
import com.mibetec.evidyavahini.localDB.entities.SurveyMonitored;
import com.mibetec.evidyavahini.localDB.entities.SurveyQuestions;
import com.mibetec.evidyavahini.localDB.entities.ValidationTable;
import com.mibetec.evidyavahini.localDB.repositories.SurveyMonotoredRepository;
import com.mibetec.evidyavahini.response.schoolinspection.OptionArray1;
import com.mibetec.evidyavahini.response.schoolinspection.RelatedCheckListArray;
import com.mibetec.evidyavahini.response.schoolinspection.SurveyQuestion;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for one survey question and its child checklist rows. Each answer change is written to
 * three places: the answerArrObject entry keyed by "inspectionChecklistIds", a SurveyMonitored row
 * (updated when one exists for this checklist id and school, inserted otherwise), and, for
 * required items only, a ValidationTable status that is "1" when answered and "0" when not.
 */
public class SurveyFragment extends Fragment{

    private SurveyQuestion surveyQuestion;
    /**
     * The fields ending in Radio, together with editDate2, are reassigned for every child row.
     * Once renderThirdLevelLayout has returned, they refer to the last row's views.
     */
    private LinearLayout childLayout,childLayoutRadio,layout_static,layout_staticRadio,checkedlayout,checkedlayoutRadio,radioLayout,radioLayoutRadio;
    private AppCompatTextView questionTitle,questionTitleRadio,editDate,editDate2;
    private AppCompatEditText editTextAns,editTextAnsRadio;
    private SwitchButton switch_compat,switch_compatRadio;
    private MaterialCheckBox checkbox,checkboxRadio;
    private AppCompatSpinner spinner,spinnerRadio;
    private RadioGroup radioGrp,radioGrpRadio;
    private SurveyQuestions parentSavedAnswers;

    /**
     * In-memory answers, holding at most one JSONObject per "inspectionChecklistIds" value.
     * Restore code checks this list for null, but every change listener calls size() on it
     * directly, so it must be non-null before the user can edit a row.
     */
    private ArrayList<JSONObject> answerArrObject;
    private String schoolid = "";

    /**
     * udiseType is stored on every SurveyMonitored row as a string, alongside schoolid.
     */
    String udiseType = "";
    EditText editText;
    /**
     * Holds the {name, text} map for the most recent change to a type 8 number field.
     */
    HashMap jsonEditTextObject3;

    private ValidationDao validationDao;


    // Renders the third-level child questions into the given layout and wires their answer handling.
    private void renderThirdLevelLayout(ArrayList<RelatedCheckListArray> relatedCheckListArray, LinearLayout linearLayout){
        for(RelatedCheckListArray list: relatedCheckListArray){
            // Every required child is reset to "0" at level "3" each time it is rendered. Its
            // answer-restore step below raises it to "1" only if a saved answer exists, so this
            // reset has to run before that step.
            if(list.getRequired().equalsIgnoreCase("yes")) {
                if (validationDao.getValidationTable(list.getInspectionChecklistId()) != null) {
                    validationDao.updateValidationtable(list.getInspectionChecklistId(), "0", "3");
                } else {
                    validationDao.insert(new ValidationTable(list.getInspectionChecklistId(), "0", "3"));
                }
            }
            // Every child gets its own inflated row, and the widget fields below are pointed at
            // that row's views.
            View view = getActivity().getLayoutInflater().inflate(R.layout.question_child, null);
            ConstraintLayout layout = view.findViewById(R.id.childParent);
            questionTitleRadio = view.findViewById(R.id.questionTitle);
            editTextAnsRadio = view.findViewById(R.id.editTextAns);
            editDate2 = view.findViewById(R.id.editDate);
            switch_compatRadio = view.findViewById(R.id.switch_compat);
            checkboxRadio = view.findViewById(R.id.checkbox);
            spinnerRadio = view.findViewById(R.id.spinner);
            radioGrpRadio = view.findViewById(R.id.radioGrp);
            radioLayoutRadio = view.findViewById(R.id.radioLayout);
            childLayoutRadio = view.findViewById(R.id.childLayout);
            checkedlayoutRadio = view.findViewById(R.id.checkedlayout);
            layout_staticRadio = view.findViewById(R.id.layout_static);
            questionTitleRadio.setVisibility(View.GONE);
            editTextAnsRadio.setVisibility(View.GONE);
            editDate2.setVisibility(View.GONE);
            switch_compatRadio.setVisibility(View.GONE);
            checkboxRadio.setVisibility(View.GONE);
            spinnerRadio.setVisibility(View.GONE);
            radioGrpRadio.setVisibility(View.GONE);
            radioLayoutRadio.setVisibility(View.GONE);
            childLayoutRadio.setVisibility(View.GONE);
            layout_staticRadio.setVisibility(View.GONE);
            // The target layout is made visible and this row is added before it is set up, so rows
            // appear in the same order as relatedCheckListArray.
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout.addView(layout);
            // Child rows are handled by the input-type code "1" to "8". Any other code leaves the
            // row showing with all of its controls hidden, but it still gets the text watcher
            // attached below.
            if (list.getInputType().equalsIgnoreCase("1")) {
                questionTitleRadio.setVisibility(View.VISIBLE);
                if(list.getRequired().equalsIgnoreCase("yes")){
                    questionTitleRadio.setText(setStarToLabel(list.getChecklistLabel()));
                }else{
                    questionTitleRadio.setText(list.getChecklistLabel());
                }
                // Any tag type other than "0" skips the built-in controls. Instead, a new
                // survey_static_questions block is inflated into layout_static and filled by
                // bindStaticForm at level "3" with the parent's saved answers.
                if (!list.getTagType().equalsIgnoreCase("0")) {
                    editTextAnsRadio.setVisibility(View.GONE);
                    switch_compatRadio.setVisibility(View.GONE);
                    checkboxRadio.setVisibility(View.GONE);
                    editDate2.setVisibility(View.GONE);
                    spinnerRadio.setVisibility(View.GONE);
                    radioGrpRadio.setVisibility(View.GONE);
                    radioLayoutRadio.setVisibility(View.GONE);
                    layout_staticRadio.setVisibility(View.VISIBLE);
                    // Each static block is inflated without a parent and then added, so the layout
                    // params of its own root are not applied.
                    LinearLayout layout1 = (LinearLayout) View.inflate(getActivity(), R.layout.survey_static_questions, null);
                    layout_staticRadio.addView(layout1);
                    bindStaticForm(list.getTagType(), layout1, "3", list.getInspectionChecklistId(), list.getChecklistLabel(), list.getInputType(), parentSavedAnswers.getAnswers(), list.getRequired(), list.getLenght());
                } else {
                    layout_staticRadio.setVisibility(View.GONE);
                    editDate2.setVisibility(View.GONE);
                    layout_staticRadio.removeAllViews();
                    editTextAnsRadio.setVisibility(View.VISIBLE);
                    // The input-type code string is passed straight to EditText as an Android
                    // InputType value. For example, "1" is TYPE_CLASS_TEXT and "2" is
                    // TYPE_CLASS_NUMBER.
                    editTextAnsRadio.setInputType(Integer.parseInt(list.getInputType()));
                    // getLenght() must parse as an integer, and it caps how many characters the
                    // field accepts. An empty or non-numeric value throws NumberFormatException
                    // here.
                    editTextAnsRadio.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(list.getLenght()))});
                    switch_compatRadio.setVisibility(View.GONE);
                    checkboxRadio.setVisibility(View.GONE);
                    spinnerRadio.setVisibility(View.GONE);
                    radioGrpRadio.setVisibility(View.GONE);
                    radioLayoutRadio.setVisibility(View.GONE);
                        if(answerArrObject != null){
                            if (answerArrObject.size() > 0) {
                                for (int i = 0; i < answerArrObject.size(); i++) {
                                    try {
                                        // Ids are compared case-insensitively and the loop does
                                        // not stop at a match. If more than one entry matched, the
                                        // last one's text would be the one left in the field.
                                        if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(list.getInspectionChecklistId())) {
                                            editTextAnsRadio.setText(answerArrObject.get(i).getString("answers"));
                                            if(list.getRequired().equalsIgnoreCase("yes")) {
                                                if (validationDao.getValidationTable(list.getInspectionChecklistId()) != null) {
                                                    validationDao.updateValidationtable(list.getInspectionChecklistId(), "1", "3");
                                                } else {
                                                    validationDao.insert(new ValidationTable(list.getInspectionChecklistId(), "1", "3"));
                                                }
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                }
            } else if (list.getInputType().equalsIgnoreCase("2")) {
                questionTitleRadio.setVisibility(View.VISIBLE);
                if(list.getRequired().equalsIgnoreCase("yes")){
                    questionTitleRadio.setText(setStarToLabel(list.getChecklistLabel()));
                }else{
                    questionTitleRadio.setText(list.getChecklistLabel());
                }

                if (!list.getTagType().equalsIgnoreCase("0")) {
                    editTextAnsRadio.setVisibility(View.GONE);
                    switch_compatRadio.setVisibility(View.GONE);
                    checkboxRadio.setVisibility(View.GONE);
                    spinnerRadio.setVisibility(View.GONE);
                    editDate2.setVisibility(View.GONE);
                    radioGrpRadio.setVisibility(View.GONE);
                    radioLayoutRadio.setVisibility(View.GONE);
                    layout_staticRadio.setVisibility(View.VISIBLE);
                    LinearLayout layout1 = (LinearLayout) View.inflate(getActivity(), R.layout.survey_static_questions, null);
                    layout_staticRadio.addView(layout1);
                    bindStaticForm(list.getTagType(), layout1, "3", list.getInspectionChecklistId(), list.getChecklistLabel(), list.getInputType(), parentSavedAnswers.getAnswers(), list.getRequired(), list.getLenght());
                } else {
                    layout_staticRadio.setVisibility(View.GONE);
                    layout_staticRadio.removeAllViews();
                    editDate2.setVisibility(View.GONE);
                    editTextAnsRadio.setVisibility(View.VISIBLE);
                    editTextAnsRadio.setInputType(Integer.parseInt(list.getInputType()));
                    editTextAnsRadio.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(list.getLenght()))});
                    switch_compatRadio.setVisibility(View.GONE);
                    checkboxRadio.setVisibility(View.GONE);
                    spinnerRadio.setVisibility(View.GONE);
                    radioGrpRadio.setVisibility(View.GONE);
                    radioLayoutRadio.setVisibility(View.GONE);
                        if(answerArrObject != null){
                            if (answerArrObject.size() > 0) {
                                for (int i = 0; i < answerArrObject.size(); i++) {
                                    try {
                                        if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(list.getInspectionChecklistId())) {
                                            editTextAnsRadio.setText(answerArrObject.get(i).getString("answers"));
                                            if(list.getRequired().equalsIgnoreCase("yes")) {
                                                if (validationDao.getValidationTable(list.getInspectionChecklistId()) != null) {
                                                    validationDao.updateValidationtable(list.getInspectionChecklistId(), "1", "3");
                                                } else {
                                                    validationDao.insert(new ValidationTable(list.getInspectionChecklistId(), "1", "3"));
                                                }
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                }
            } else if (list.getInputType().equalsIgnoreCase("3")) {
                questionTitleRadio.setVisibility(View.VISIBLE);
                if(list.getRequired().equalsIgnoreCase("yes")){
                    questionTitleRadio.setText(setStarToLabel(list.getChecklistLabel()));
                }else{
                    questionTitleRadio.setText(list.getChecklistLabel());
                }

                if (!list.getTagType().equalsIgnoreCase("0")) {
                    editTextAnsRadio.setVisibility(View.GONE);
                    switch_compatRadio.setVisibility(View.GONE);
                    checkboxRadio.setVisibility(View.GONE);
                    spinnerRadio.setVisibility(View.GONE);
                    editDate2.setVisibility(View.GONE);
                    radioGrpRadio.setVisibility(View.GONE);
                    radioLayoutRadio.setVisibility(View.GONE);
                    layout_staticRadio.setVisibility(View.VISIBLE);
                    LinearLayout layout1 = (LinearLayout) View.inflate(getActivity(), R.layout.survey_static_questions, null);
                    layout_staticRadio.addView(layout1);
                    bindStaticForm(list.getTagType(), layout1, "3", list.getInspectionChecklistId(), list.getChecklistLabel(), list.getInputType(), parentSavedAnswers.getAnswers(), list.getRequired(), list.getLenght());
                } else {
                    layout_staticRadio.setVisibility(View.GONE);
                    layout_staticRadio.removeAllViews();
                    editTextAnsRadio.setVisibility(View.VISIBLE);
                    editDate2.setVisibility(View.GONE);
                    editTextAnsRadio.setInputType(Integer.parseInt(list.getInputType()));
                    editTextAnsRadio.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(list.getLenght()))});
                    switch_compatRadio.setVisibility(View.GONE);
                    checkboxRadio.setVisibility(View.GONE);
                    spinnerRadio.setVisibility(View.GONE);
                    radioGrpRadio.setVisibility(View.GONE);
                    radioLayoutRadio.setVisibility(View.GONE);
                    if(answerArrObject != null){
                        if (answerArrObject.size() > 0) {
                            for (int i = 0; i < answerArrObject.size(); i++) {
                                try {
                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(list.getInspectionChecklistId())) {
                                        editTextAnsRadio.setText(answerArrObject.get(i).getString("answers"));
                                        if(list.getRequired().equalsIgnoreCase("yes")) {
                                            if (validationDao.getValidationTable(list.getInspectionChecklistId()) != null) {
                                                validationDao.updateValidationtable(list.getInspectionChecklistId(), "1", "3");
                                            } else {
                                                validationDao.insert(new ValidationTable(list.getInspectionChecklistId(), "1", "3"));
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            } else if (list.getInputType().equalsIgnoreCase("4")) {
                questionTitleRadio.setVisibility(View.VISIBLE);
                if(list.getRequired().equalsIgnoreCase("yes")){
                    questionTitleRadio.setText(setStarToLabel(list.getChecklistLabel()));
                }else{
                    questionTitleRadio.setText(list.getChecklistLabel());
                }

                if (!list.getTagType().equalsIgnoreCase("0")) {
                    editTextAnsRadio.setVisibility(View.GONE);
                    switch_compatRadio.setVisibility(View.GONE);
                    checkboxRadio.setVisibility(View.GONE);
                    editDate2.setVisibility(View.GONE);
                    spinnerRadio.setVisibility(View.GONE);
                    radioGrpRadio.setVisibility(View.GONE);
                    radioLayoutRadio.setVisibility(View.GONE);
                    layout_staticRadio.setVisibility(View.VISIBLE);
                    LinearLayout layout1 = (LinearLayout) View.inflate(getActivity(), R.layout.survey_static_questions, null);
                    layout_staticRadio.addView(layout1);
                    bindStaticForm(list.getTagType(), layout1, "3", list.getInspectionChecklistId(), list.getChecklistLabel(), list.getInputType(), parentSavedAnswers.getAnswers(), list.getRequired(), list.getLenght());
                } else {
                    layout_staticRadio.removeAllViews();
                    editTextAnsRadio.setVisibility(View.GONE);
                    editDate2.setVisibility(View.VISIBLE);
                    switch_compatRadio.setVisibility(View.GONE);
                    checkboxRadio.setVisibility(View.GONE);
                    spinnerRadio.setVisibility(View.GONE);
                    layout_staticRadio.setVisibility(View.GONE);
                    radioGrpRadio.setVisibility(View.GONE);
                    radioLayoutRadio.setVisibility(View.GONE);
                    if(answerArrObject != null){
                        if (answerArrObject.size() > 0) {
                            for (int i = 0; i < answerArrObject.size(); i++) {
                                try {
                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(list.getInspectionChecklistId())) {
                                        editDate2.setText(answerArrObject.get(i).getString("answers"));
                                        if(list.getRequired().equalsIgnoreCase("yes")) {
                                            if (validationDao.getValidationTable(list.getInspectionChecklistId()) != null) {
                                                validationDao.updateValidationtable(list.getInspectionChecklistId(), "1", "3");
                                            } else {
                                                validationDao.insert(new ValidationTable(list.getInspectionChecklistId(), "1", "3"));
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    // The date picker is given the checklist id, label, input type, tag type,
                    // required flag and level "3", so it can write the chosen date the same way
                    // the other answer types are written.
                    editDate2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getDateFromDatePicker(editDate2, list.getInspectionChecklistId(), list.getChecklistLabel(), list.getInputType(), list.getTagType(), list.getInspectionChecklistId(),list.getRequired(),"3");
                        }
                    });
                }
            } else if (list.getInputType().equalsIgnoreCase("5")) {
                questionTitleRadio.setVisibility(View.VISIBLE);
                if(list.getRequired().equalsIgnoreCase("yes")){
                    questionTitleRadio.setText(setStarToLabel(list.getChecklistLabel()));
                }else{
                    questionTitleRadio.setText(list.getChecklistLabel());
                }

                if (!list.getTagType().equalsIgnoreCase("0")) {
                    editTextAnsRadio.setVisibility(View.GONE);
                    switch_compatRadio.setVisibility(View.GONE);
                    checkboxRadio.setVisibility(View.GONE);
                    editDate2.setVisibility(View.GONE);
                    spinnerRadio.setVisibility(View.GONE);
                    radioGrpRadio.setVisibility(View.GONE);
                    layout_staticRadio.setVisibility(View.VISIBLE);
                    radioLayoutRadio.setVisibility(View.GONE);
                    LinearLayout layout1 = (LinearLayout) View.inflate(getActivity(), R.layout.survey_static_questions, null);
                    layout_staticRadio.addView(layout1);
                    bindStaticForm(list.getTagType(), layout1, "3", list.getInspectionChecklistId(), list.getChecklistLabel(), list.getInputType(), parentSavedAnswers.getAnswers(), list.getRequired(), list.getLenght());
                } else {
                    layout_staticRadio.setVisibility(View.GONE);
                    layout_staticRadio.removeAllViews();
                    editTextAnsRadio.setVisibility(View.VISIBLE);
                    editTextAnsRadio.setInputType(Integer.parseInt(list.getInputType()));
                    editTextAnsRadio.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(list.getLenght()))});
                    switch_compatRadio.setVisibility(View.GONE);
                    checkboxRadio.setVisibility(View.GONE);
                    editDate2.setVisibility(View.GONE);
                    spinnerRadio.setVisibility(View.GONE);
                    radioGrpRadio.setVisibility(View.GONE);
                    radioLayoutRadio.setVisibility(View.GONE);
                    if(answerArrObject != null){
                        if (answerArrObject.size() > 0) {
                            for (int i = 0; i < answerArrObject.size(); i++) {
                                try {
                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(list.getInspectionChecklistId())) {
                                        editTextAnsRadio.setText(answerArrObject.get(i).getString("answers"));
                                        if(list.getRequired().equalsIgnoreCase("yes")) {
                                            if (validationDao.getValidationTable(list.getInspectionChecklistId()) != null) {
                                                validationDao.updateValidationtable(list.getInspectionChecklistId(), "1", "3");
                                            } else {
                                                validationDao.insert(new ValidationTable(list.getInspectionChecklistId(), "1", "3"));
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }

            } else if (list.getInputType().equalsIgnoreCase("6")) {
                questionTitleRadio.setVisibility(View.VISIBLE);
                if(list.getRequired().equalsIgnoreCase("yes")){
                    questionTitleRadio.setText(setStarToLabel(list.getChecklistLabel()));
                }else{
                    questionTitleRadio.setText(list.getChecklistLabel());
                }

                if (!list.getTagType().equalsIgnoreCase("0")) {
                    editTextAnsRadio.setVisibility(View.GONE);
                    switch_compatRadio.setVisibility(View.GONE);
                    checkboxRadio.setVisibility(View.GONE);
                    editDate2.setVisibility(View.GONE);
                    spinnerRadio.setVisibility(View.GONE);
                    layout_staticRadio.setVisibility(View.VISIBLE);
                    radioGrpRadio.setVisibility(View.GONE);
                    radioLayoutRadio.setVisibility(View.GONE);
                    LinearLayout layout1 = (LinearLayout) View.inflate(getActivity(), R.layout.survey_static_questions, null);
                    layout_staticRadio.addView(layout1);
                    bindStaticForm(list.getTagType(), layout1, "3", list.getInspectionChecklistId(), list.getChecklistLabel(), list.getInputType(), parentSavedAnswers.getAnswers(), list.getRequired(), list.getLenght());
                } else {
                    layout_staticRadio.removeAllViews();
                    editTextAnsRadio.setVisibility(View.GONE);
                    switch_compatRadio.setVisibility(View.GONE);
                    checkboxRadio.setVisibility(View.GONE);
                    spinnerRadio.setVisibility(View.GONE);
                    layout_staticRadio.setVisibility(View.GONE);
                    editDate2.setVisibility(View.GONE);
                    radioGrpRadio.setVisibility(View.GONE);
                    radioGrpRadio.setVisibility(View.VISIBLE);
                    radioLayoutRadio.setVisibility(View.GONE);
                    switch_compatRadio.setVisibility(View.GONE);
                    // Buttons are added before the restore loop, so the loop can find them among
                    // radioGrpRadio's children.
                    for (OptionArray1 obj :list.getOptionArr()) {
                        RadioButton radioButton = new RadioButton(getActivity());
                        // The option's value becomes the RadioButton id, so it must be an integer
                        // string. A non-numeric or empty value throws NumberFormatException while
                        // rendering. That id is what gets saved as "answerid".
                        radioButton.setId(Integer.parseInt(obj.getValue()));
                        radioButton.setText(obj.getText());
                        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        radioGrpRadio.addView(radioButton, layoutParams);
                    }
                    if(answerArrObject != null){
                        if (answerArrObject.size() > 0) {
                            for (int i = 0; i < answerArrObject.size(); i++) {
                                try {

                                    if(validationDao.getValidationTable(answerArrObject.get(i).getString("inspectionChecklistIds")) != null){
                                        validationDao.updateValidationtable(answerArrObject.get(i).getString("inspectionChecklistIds"),"1", "3");
                                    }else{
                                        validationDao.insert(new ValidationTable(answerArrObject.get(i).getString("inspectionChecklistIds"), "1", "3"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(list.getInspectionChecklistId())) {
                                        for (int j = 0; j < radioGrpRadio.getChildCount(); j++) {
                                            int radioButtonID = radioGrpRadio.getChildAt(j).getId();
                                            RadioButton radioButton = (RadioButton)radioGrpRadio.findViewById(radioButtonID);

                                            // Restoring matches by button text,
                                            // case-insensitively, not by the saved answer id.
                                            // Every button whose text matches is checked.
                                            if(answerArrObject.get(i).getString("answers").equalsIgnoreCase(radioButton.getText().toString())){
                                                radioButton.setChecked(true);
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // A checked change stores the button text as "answers" and the button id (the
                    // option value) as "answerid". The item is then marked "1" if it is required.
                    radioGrpRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            RadioButton radioButton = group.findViewById(checkedId);
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("inspectionChecklistIds", list.getInspectionChecklistId());
                                jsonObject.put("question", list.getChecklistLabel());
                                jsonObject.put("answers", radioButton.getText().toString());
                                jsonObject.put("answerid",radioButton.getId());
                                jsonObject.put("inputType", list.getInputType());
                                jsonObject.put("TagType", list.getTagType());
                                jsonObject.put("level", "3");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The count is for rows with this checklist id and this schoolid. A
                            // count above zero means an update, otherwise an insert.
                            int recordCount = new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(list.getInspectionChecklistId(), schoolid);
                            String status = "";
                            if (recordCount > 0) {
                                new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, list.getInspectionChecklistId(), list.getChecklistLabel(), radioButton.getText().toString(), String.valueOf(radioButton.getId()), list.getInputType(), list.getTagType(), "3", "N");
                            } else {
                                // "lastQuestion" is one shared preference that records which
                                // parent question last had a child row inserted. The first insert
                                // under a different parent first deletes every row stored for this
                                // parent, and only then inserts. Later inserts under the same
                                // parent keep the earlier rows. The same sequence is repeated in
                                // every write path below.
                                if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                    new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                }
                                new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), list.getInspectionChecklistId(), list.getChecklistLabel(), radioButton.getText().toString(), String.valueOf(radioButton.getId()),list.getInputType(), list.getTagType(), "3", "N"));
                                CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                            }
                            // Merge step: the entry with the same checklist id (case-insensitive)
                            // is replaced, and if none is found the new object is appended. If
                            // every entry throws JSONException, status stays "" and the answer is
                            // neither replaced nor appended. The same merge is repeated in the
                            // checkbox and text paths.
                            if (answerArrObject.size() > 0) {
                                for (int i = 0; i < answerArrObject.size(); i++) {
                                    try {
                                        if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(list.getInspectionChecklistId())) {
                                            answerArrObject.set(i, jsonObject);
                                            // status becomes "notmatched" only after a
                                            // non-matching entry has been read, and it is checked
                                            // only when no match breaks out of the loop.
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
                            if(list.getRequired().equalsIgnoreCase("yes")) {
                                if(validationDao.getValidationTable(list.getInspectionChecklistId()) != null){
                                    validationDao.updateValidationtable(list.getInspectionChecklistId(), "1", "3");
                                }else{
                                    validationDao.insert(new ValidationTable(list.getInspectionChecklistId(),"1", "3"));
                                }
                            }
                        }
                    });
                }
            } else if (list.getInputType().equalsIgnoreCase("7")) {
                if (!list.getTagType().equalsIgnoreCase("0")) {
                    questionTitleRadio.setVisibility(View.VISIBLE);
                    if(list.getRequired().equalsIgnoreCase("yes")){
                        questionTitleRadio.setText(setStarToLabel(list.getChecklistLabel()));
                    }else{
                        questionTitleRadio.setText(list.getChecklistLabel());
                    }
                    editTextAnsRadio.setVisibility(View.GONE);
                    switch_compatRadio.setVisibility(View.GONE);
                    checkboxRadio.setVisibility(View.GONE);
                    spinnerRadio.setVisibility(View.GONE);
                    radioGrpRadio.setVisibility(View.GONE);
                    editDate2.setVisibility(View.GONE);
                    radioLayoutRadio.setVisibility(View.GONE);
                    layout_staticRadio.setVisibility(View.VISIBLE);
                    LinearLayout layout1 = (LinearLayout) View.inflate(getActivity(), R.layout.survey_static_questions, null);
                    layout_staticRadio.addView(layout1);
                    bindStaticForm(list.getTagType(), layout1, "3", list.getInspectionChecklistId(), list.getChecklistLabel(), list.getInputType(), parentSavedAnswers.getAnswers(), list.getRequired(), list.getLenght());
                } else {
                    layout_staticRadio.removeAllViews();
                    layout_staticRadio.setVisibility(View.GONE);
                    editTextAnsRadio.setVisibility(View.GONE);
                    switch_compatRadio.setVisibility(View.GONE);
                    spinnerRadio.setVisibility(View.GONE);
                    editDate2.setVisibility(View.GONE);
                    radioGrpRadio.setVisibility(View.GONE);
                    radioLayoutRadio.setVisibility(View.GONE);
                    // When type 7 has options, each option is shown as its own checkbox under the
                    // title. With no options, the single checkbox itself carries the question
                    // label and the title is hidden.
                    if(list.getOptionArr().size()>0) {
                        questionTitleRadio.setVisibility(View.VISIBLE);
                        if(list.getRequired().equalsIgnoreCase("yes")){
                            questionTitleRadio.setText(setStarToLabel(list.getChecklistLabel()));
                        }else{
                            questionTitleRadio.setText(list.getChecklistLabel());
                        }
                        checkboxRadio.setVisibility(View.VISIBLE);
                        checkedlayoutRadio.setVisibility(View.VISIBLE);
                        ArrayList<String> checkedVal = new ArrayList<>();
                        ArrayList<String> checkedValId = new ArrayList<>();
                        for (OptionArray1 obj: list.getOptionArr()) {
                            MaterialCheckBox checkBox = new MaterialCheckBox(getActivity());
                            // Checkbox ids come from generateViewId, so the "answerids" saved for
                            // a multi-choice answer are runtime view ids and change with each
                            // render. Restoring therefore matches saved answers by checkbox text,
                            // never by id.
                            checkBox.setId(View.generateViewId());
                            checkBox.setText(obj.getText());
                            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            checkedlayoutRadio.addView(checkBox,layoutParams);
                            // This listener is attached before the restore loop further down in
                            // this branch. Each setChecked(true) made while restoring therefore
                            // runs it: it refills checkedVal and checkedValId and rewrites the
                            // stored row and the answerArrObject entry. The text, radio and
                            // single-checkbox branches are different: they restore first and
                            // attach their listener afterwards, so restoring writes nothing there.
                            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    Log.i("asdfffgg","llllllllll");
                                    String status = "";
                                    if(isChecked){
                                        checkedVal.add(buttonView.getText().toString());
                                        checkedValId.add(""+buttonView.getId());
                                    }else {
                                        // The size check skips removal when nothing is recorded
                                        // yet. The two lists are kept in step by adding to and
                                        // removing from both together.
                                        if(checkedVal.size() > 0){
                                            checkedVal.remove(checkedVal.indexOf(buttonView.getText().toString()));
                                            checkedValId.remove(checkedValId.indexOf(""+buttonView.getId()));
                                        }
                                    }
                                    // When the last box is unticked, a required item drops back to
                                    // "0" and this item's entry is removed from answerArrObject.
                                    // The stored SurveyMonitored row is left as it was.
                                    if(checkedVal.size()==0){
                                        if(list.getRequired().equalsIgnoreCase("yes")) {
                                            if(validationDao.getValidationTable(list.getInspectionChecklistId()) != null){
                                                validationDao.updateValidationtable(list.getInspectionChecklistId(), "0", "3");
                                            }else{
                                                validationDao.insert(new ValidationTable(list.getInspectionChecklistId(), "0", "3"));
                                            }
                                        }
                                        if (answerArrObject.size() > 0) {
                                            for(int i=0; i<answerArrObject.size(); i++){
                                                try {
                                                    if(answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(list.getInspectionChecklistId())){
                                                        answerArrObject.remove(i);
                                                        break;
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }

                                    if(checkedVal.size()>0){
                                        // Both lists are deduplicated through a HashSet before
                                        // they are joined. After this step the stored order is the
                                        // set's iteration order, not the order in which boxes were
                                        // ticked.
                                        HashSet hs = new HashSet();
                                        hs.addAll(checkedVal);
                                        checkedVal.clear();
                                        checkedVal.addAll(hs);
                                        HashSet hs1 = new HashSet();
                                        hs1.addAll(checkedValId);
                                        checkedValId.clear();
                                        checkedValId.addAll(hs1);

                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("inspectionChecklistIds", list.getInspectionChecklistId());
                                            jsonObject.put("question", list.getChecklistLabel());
                                            // The joined answer comes from List.toString with the
                                            // brackets removed and each comma turned into "~". For
                                            // example, ["Tap", "Well"] gives "[Tap, Well]", which
                                            // becomes "Tap~ Well". Every part after the first
                                            // keeps a leading space. The ids are joined the same
                                            // way.
                                            jsonObject.put("answers", checkedVal.toString().replace("[", "").replace("]", "").replaceAll(",", "~"));
                                            jsonObject.put("answerids", checkedValId.toString().replace("[", "").replace("]", "").replaceAll(",", "~"));
                                            jsonObject.put("inputType", list.getInputType());
                                            jsonObject.put("TagType", list.getTagType());
                                            jsonObject.put("level", "3");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        int recordCount = new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(list.getInspectionChecklistId(), schoolid);
                                        if (recordCount > 0) {
                                            new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, list.getInspectionChecklistId(), list.getChecklistLabel(), checkedVal.toString().replace("[", "").replace("]", "").replaceAll(",", "~"), checkedValId.toString().replace("[", "").replace("]", "").replaceAll(",", "~"), list.getInputType(), list.getTagType(), "3", "N");
                                        } else {
                                            if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                                new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                            }
                                            new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), list.getInspectionChecklistId(), list.getChecklistLabel(), checkedVal.toString().replace("[", "").replace("]", "").replaceAll(",", "~"), checkedValId.toString().replace("[", "").replace("]", "").replaceAll(",", "~"),list.getInputType(), list.getTagType(), "3", "N"));
                                            CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                                        }
                                        if (answerArrObject.size() > 0) {
                                            for (int i = 0; i < answerArrObject.size(); i++) {
                                                try {
                                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(list.getInspectionChecklistId())) {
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
                                        if(list.getRequired().equalsIgnoreCase("yes")) {
                                            if(validationDao.getValidationTable(list.getInspectionChecklistId()) != null){
                                                validationDao.updateValidationtable(list.getInspectionChecklistId(), "1", "3");
                                            }else{
                                                validationDao.insert(new ValidationTable(list.getInspectionChecklistId(), "1", "3"));
                                            }
                                        }
                                    }
                                }
                            });
                        }

                        if(answerArrObject != null){
                            if (answerArrObject.size() > 0) {
                                for (int i = 0; i < answerArrObject.size(); i++) {
                                    try {
                                        if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(list.getInspectionChecklistId())) {
                                            String testString = answerArrObject.get(i).getString("answers");
                                            // A saved multi-choice answer is split on "~". Every
                                            // part after the first still starts with a space ("
                                            // Well" in the example where the answer was joined),
                                            // so the match below tests whether the part contains
                                            // the trimmed checkbox label instead of testing
                                            // equality.
                                            String[] names = testString.split("~");
                                            for (int j = 0; j < names.length; j++) {
                                                for (int k = 0; k < checkedlayoutRadio.getChildCount(); k++) {
                                                    int chkBoxID = checkedlayoutRadio.getChildAt(k).getId();
                                                    MaterialCheckBox materialCheckBox = (MaterialCheckBox) checkedlayoutRadio.findViewById(chkBoxID);
                                                    // setChecked(true) here runs the listener attached
                                                    // above, which re-adds the label and writes the
                                                    // combined answer again.
                                                    if(names[j].contains(materialCheckBox.getText().toString().trim())){
                                                        materialCheckBox.setChecked(true);
                                                        if(list.getRequired().equalsIgnoreCase("yes")) {
                                                            if(validationDao.getValidationTable(list.getInspectionChecklistId()) != null){
                                                                validationDao.updateValidationtable(list.getInspectionChecklistId(), "1", "3");
                                                            }else{
                                                                validationDao.insert(new ValidationTable(list.getInspectionChecklistId(), "1", "3"));
                                                            }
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
                        }
                    } else {
                        checkedlayoutRadio.setVisibility(View.GONE);
                        questionTitleRadio.setVisibility(View.GONE);
                        checkboxRadio.setVisibility(View.VISIBLE);
                        if(list.getRequired().equalsIgnoreCase("yes")){
                            checkboxRadio.setText(setStarToLabel(list.getChecklistLabel()));
                        }else{
                            checkboxRadio.setText(list.getChecklistLabel());
                        }

                        // The single checkbox is ticked only when the saved answer equals its full
                        // current text, including any star that setStarToLabel added. Its listener
                        // is attached after this point, so ticking here writes nothing.
                        if(answerArrObject != null){
                            if (answerArrObject.size() > 0) {
                                for(int i=0; i < answerArrObject.size(); i++){
                                    try {
                                        if(answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(list.getInspectionChecklistId())){
                                            if(answerArrObject.get(i).getString("answers").equalsIgnoreCase(checkboxRadio.getText().toString())){
                                                checkboxRadio.setChecked(true);
                                                if(list.getRequired().equalsIgnoreCase("yes")) {
                                                    if(validationDao.getValidationTable(list.getInspectionChecklistId()) != null){
                                                        validationDao.updateValidationtable(list.getInspectionChecklistId(), "1", "3");
                                                    }else{
                                                        validationDao.insert(new ValidationTable(list.getInspectionChecklistId(), "1", "3"));
                                                    }
                                                }
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        checkboxRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if(isChecked) {
                                    if (list.getOptionArr().size() > 0) {
                                        for (OptionArray1 obj : list.getOptionArr()) {
                                            JSONObject jsonObject = new JSONObject();
                                            try {
                                                jsonObject.put("inspectionChecklistIds", list.getInspectionChecklistId());
                                                jsonObject.put("question", list.getChecklistLabel());
                                                jsonObject.put("answers", buttonView.getText().toString());
                                                jsonObject.put("answerids", list.getInspectionChecklistId());
                                                jsonObject.put("inputType", list.getInputType());
                                                jsonObject.put("TagType", list.getTagType());
                                                jsonObject.put("level", "3");
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            int recordCount = new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(list.getInspectionChecklistId(), schoolid);
                                            if (recordCount > 0) {
                                                new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, list.getInspectionChecklistId(), list.getChecklistLabel(), buttonView.getText().toString(), list.getInspectionChecklistId(), list.getInputType(), list.getTagType(), "3", "N");
                                            } else {
                                                if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                                    new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                                }
                                                new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), list.getInspectionChecklistId(), list.getChecklistLabel(), buttonView.getText().toString(), list.getInspectionChecklistId(),list.getInputType(), list.getTagType(), "3", "N"));
                                                CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                                            }
                                            if (answerArrObject.size() > 0) {
                                                String status = "";
                                                for (int i = 0; i < answerArrObject.size(); i++) {
                                                    try {
                                                        if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(list.getInspectionChecklistId())) {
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
                                            if(list.getRequired().equalsIgnoreCase("yes")) {
                                                if(validationDao.getValidationTable(list.getInspectionChecklistId()) != null){
                                                    validationDao.updateValidationtable(list.getInspectionChecklistId(), "1", "3");
                                                }else{
                                                    validationDao.insert(new ValidationTable(list.getInspectionChecklistId(), "1", "3"));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }
                }
            } else if (list.getInputType().equalsIgnoreCase("8")) {
                questionTitleRadio.setVisibility(View.VISIBLE);
                if(list.getRequired().equalsIgnoreCase("yes")){
                    questionTitleRadio.setText(setStarToLabel(list.getChecklistLabel()));
                }else{
                    questionTitleRadio.setText(list.getChecklistLabel());
                }

                if (!list.getTagType().equalsIgnoreCase("0")) {
                    editTextAnsRadio.setVisibility(View.GONE);
                    switch_compatRadio.setVisibility(View.GONE);
                    checkboxRadio.setVisibility(View.GONE);
                    spinnerRadio.setVisibility(View.GONE);
                    editDate2.setVisibility(View.GONE);
                    radioGrpRadio.setVisibility(View.GONE);
                    radioLayoutRadio.setVisibility(View.GONE);
                    layout_staticRadio.setVisibility(View.VISIBLE);
                    LinearLayout layout1 = (LinearLayout) View.inflate(getActivity(), R.layout.survey_static_questions, null);
                    layout_staticRadio.addView(layout1);
                    bindStaticForm(list.getTagType(), layout1, "3", list.getInspectionChecklistId(), list.getChecklistLabel(), list.getInputType(), parentSavedAnswers.getAnswers(), list.getRequired(), list.getLenght());
                } else {
                    layout_staticRadio.removeAllViews();
                    editTextAnsRadio.setVisibility(View.GONE);
                    switch_compatRadio.setVisibility(View.GONE);
                    checkboxRadio.setVisibility(View.GONE);
                    // For type 8 the layout_static container holds the generated label and
                    // number-field pairs, so it stays visible here while it is empty of static
                    // forms.
                    layout_staticRadio.setVisibility(View.VISIBLE);
                    spinnerRadio.setVisibility(View.GONE);
                    editDate2.setVisibility(View.GONE);
                    radioGrpRadio.setVisibility(View.GONE);
                    radioLayoutRadio.setVisibility(View.GONE);
                    // JASON holds one {name, text} entry per option field in this row and is keyed
                    // by option name. It starts empty on every render and is never filled from
                    // saved answers, so each write stores only the fields edited since this
                    // render.
                    ArrayList<Map<String, HashMap<String, String>>> JASON = new ArrayList<Map<String, HashMap<String, String>>>();
                    if(surveyQuestion.getOptionArr().size()>0){
                        for(int i=0; i<list.getOptionArr().size();i++){
                            TextView textView= new TextView(getActivity());
                            textView.setId(View.generateViewId());
                            textView.setText(list.getOptionArr().get(i).getText());
                            editText= new EditText(getActivity());
                            editText.setId(View.generateViewId());
                            editText.setHint("Enter");
                            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                            editText.setMaxLines(1);
                            editText.setTag(i);
                            // Each number field takes the same length cap from getLenght(), which
                            // must parse as an integer.
                            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(list.getLenght()))});
                            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            layout_staticRadio.addView(textView,layoutParams);
                            layout_staticRadio.addView(editText,layoutParams);
                            // finalI fixes this field's option index for its watcher. The editText
                            // field itself is overwritten on the next pass of the loop.
                            final int finalI = i;
                            editText.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }
                                @Override
                                public void onTextChanged(final CharSequence s, int start, int before, int count) {
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // An empty field does nothing. Its last entry stays in JASON
                                    // and in the stored answer until the field gets new text.
                                    if(s.length()>0){
                                        jsonEditTextObject3 = new HashMap<>();
                                        try {
                                            jsonEditTextObject3.put("name",list.getOptionArr().get(finalI).getName());
                                            jsonEditTextObject3.put("text", s.toString().trim());
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }

                                        try {
                                            if(JASON.size()>0){
                                                JSONArray  array = new JSONArray(JASON);
                                                String status="";
                                                for(int i=0; i<array.length(); i++) {
                                                    try {
                                                        // new JSONArray(JASON) turns each Map in JASON into
                                                        // a JSONObject. Each entry holds exactly one key,
                                                        // "nameValuePairs", whose value is the {name, text}
                                                        // map for one field. Gson later writes the same list
                                                        // as, for example,
                                                        // [{"nameValuePairs":{"name":"boys","text":"12"}}],
                                                        // where the map's own order decides the key order.
                                                        JSONObject jsonObject = (JSONObject) array.getJSONObject(i).getJSONObject("nameValuePairs");

                                                        if(jsonObject.getString("name").equalsIgnoreCase(list.getOptionArr().get(finalI).getName())){
                                                            Map<String, HashMap<String, String>> map3 = new HashMap<String, HashMap<String, String>>();
                                                            // jsonEditTextObject3 is replaced by a new map on
                                                            // every change, so the map stored in JASON for one
                                                            // field is not shared with later edits of another
                                                            // field.
                                                            map3.put("nameValuePairs", jsonEditTextObject3);
                                                            JASON.set(i,map3);
                                                            status="matched";
                                                            break;
                                                        }else {
                                                            status="notmatched";
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                if (status.equalsIgnoreCase("notmatched")) {
                                                    Map<String, HashMap<String, String>> map3 = new HashMap<String, HashMap<String, String>>();
                                                    map3.put("nameValuePairs", jsonEditTextObject3);
                                                    JASON.add(map3);
                                                }
                                            }else {
                                                Map<String, HashMap<String, String>> map3 = new HashMap<String, HashMap<String, String>>();
                                                map3.put("nameValuePairs", jsonEditTextObject3);
                                                JASON.add(map3);
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }

                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("inspectionChecklistIds", list.getInspectionChecklistId());
                                            jsonObject.put("question", list.getChecklistLabel());
                                            jsonObject.put("answers", new Gson().toJson(JASON));
                                            jsonObject.put("inputType", list.getInputType());
                                            jsonObject.put("TagType", list.getTagType());
                                            jsonObject.put("level", "3");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        int recordCount = new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(list.getInspectionChecklistId(), schoolid);
                                        if (recordCount > 0) {
                                            // For this type the stored answer is the whole
                                            // JSONObject string (id, question, answers, type,
                                            // level), not just the values. The answer id column is
                                            // left blank.
                                            new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, list.getInspectionChecklistId(), list.getChecklistLabel(), jsonObject.toString(), "", list.getInputType(), list.getTagType(), "3", "N");
                                        } else {
                                            if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                                new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                            }
                                            new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, list.getInspectionChecklistId(), list.getInspectionChecklistId(), list.getChecklistLabel(), jsonObject.toString(), "",list.getInputType(), list.getTagType(), "3", "N"));
                                            CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                                        }
                                        if(surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                                            if(validationDao.getValidationTable(list.getInspectionChecklistId()) != null){
                                                validationDao.updateValidationtable(list.getInspectionChecklistId(), "1", "3");
                                            }else{
                                                validationDao.insert(new ValidationTable(list.getInspectionChecklistId(), "1", "3"));
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }

            // This watcher is attached only after the branch above has called setText with any
            // saved answer, so restoring a value does not write it back. It is attached to every
            // child row's edit text, including rows where that field stays hidden (date, radio,
            // checkbox, static and type 8 rows).
            editTextAnsRadio.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Input that is only whitespace counts as empty. A non-empty answer is stored
                    // exactly as typed, without trimming.
                    if (s.toString().trim().length() > 0) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("inspectionChecklistIds", list.getInspectionChecklistId());
                            jsonObject.put("question", list.getChecklistLabel());
                            jsonObject.put("answers",s.toString());
                            jsonObject.put("inputType", list.getInputType());
                            jsonObject.put("TagType", list.getTagType());
                            jsonObject.put("level", "3");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        int recordCount = new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(list.getInspectionChecklistId(), schoolid);
                        if (recordCount > 0) {
                            new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, list.getInspectionChecklistId(), list.getChecklistLabel(), s.toString(), "", list.getInputType(), list.getTagType(), "3", "N");
                        } else {
                            if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                            }
                            new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), list.getInspectionChecklistId(), list.getChecklistLabel(), s.toString(), "",list.getInputType(), list.getTagType(), "3", "N"));
                            CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                        }
                        if (answerArrObject.size() > 0) {
                            String status = "";
                            for (int i = 0; i < answerArrObject.size(); i++) {
                                try {
                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(list.getInspectionChecklistId())) {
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
                        if(list.getRequired().equalsIgnoreCase("yes")) {
                            if(validationDao.getValidationTable(list.getInspectionChecklistId()) != null){
                                validationDao.updateValidationtable(list.getInspectionChecklistId(), "1", "3");
                            }else{
                                validationDao.insert(new ValidationTable(list.getInspectionChecklistId(), "1", "3"));
                            }
                        }
                    } else {
                        // Emptying the field does not delete the stored row. It writes a blank
                        // answer and blank answer id in its place (or inserts a blank row),
                        // removes the in-memory entry and sets a required item back to "0".
                        int recordCount = new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(list.getInspectionChecklistId(), schoolid);
                        if (recordCount > 0) {
                            new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, list.getInspectionChecklistId(), list.getChecklistLabel(), "", "", list.getInputType(), list.getTagType(), "3", "N");
                        } else {
                            if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                            }
                            new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), list.getInspectionChecklistId(), list.getChecklistLabel(), "", "",list.getInputType(), list.getTagType(), "3", "N"));
                            CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                        }
                        if (answerArrObject.size() > 0) {
                            for(int i=0; i<answerArrObject.size(); i++){
                                try {
                                    if(answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(list.getInspectionChecklistId())){
                                        // Only the first entry with this checklist id is removed.
                                        // The merge above keeps at most one entry per id.
                                        answerArrObject.remove(i);
                                        break;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if(list.getRequired().equalsIgnoreCase("yes")) {
                            if(validationDao.getValidationTable(list.getInspectionChecklistId()) != null){
                                validationDao.updateValidationtable(list.getInspectionChecklistId(), "0", "3");
                            }else{
                                validationDao.insert(new ValidationTable(list.getInspectionChecklistId(), "0", "3"));
                            }
                        }
                    }
                }
            });
        }
    }

}
