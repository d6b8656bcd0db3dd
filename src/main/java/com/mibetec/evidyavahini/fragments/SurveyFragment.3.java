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
import com.mibetec.evidyavahini.models.monitoring.TeacherPostedModel;
import com.mibetec.evidyavahini.models.monitoring.TeacherPresentModel;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that renders survey questions and keeps each answer in three stores: the in-memory
 * answerArrObject, SurveyMonotoredRepository rows per school, and ValidationDao rows per checklist
 * id. The answer handlers write all three, so a change to one store's shape has to be matched in
 * the other two.
 */
public class SurveyFragment extends Fragment {


    /**
     * Zero-based position of the parent question. Labels print cnt + 1, so cnt = 2 numbers the
     * third child "Q.3.3: ...".
     */
    private int cnt = 0;
    String udiseType = "";
    /**
     * School key passed to every getSurveyById lookup and every stored row.
     */
    private String schoolid = "";
    private AppCompatEditText editTextAns, editTextAns1;
    private AppCompatTextView editDate, editDate1;
    /**
     * Index into teacherPostedModelArr and teahcerInfoList. While teacherPostedModelArr is
     * non-empty, both lists must have an entry at this index, since restores and saves read and
     * replace that slot directly.
     */
    private int teacherPos = 0;
    /**
     * Same role for teacherPresentModelArr and teahcerPresentList.
     */
    private int teacherPresentPos = 0;
    private SwitchButton switch_compat;
    private SwitchButton switch_compat1;
    private MaterialCheckBox checkbox,checkbox1;
    private SurveyQuestions parentSavedAnswers;
    private AppCompatSpinner spinner, spinner1;
    private RadioGroup radioGrp, radioGrp1;
    private LinearLayout radioLayout,radioLayout1;
    private LinearLayout checkedlayout,checkedlayout1,checkedlayoutRadio;
    private LinearLayout childLayout, childLayout1;
    private AppCompatTextView questionTitle, questionTitle1;
    private LinearLayout layout_static, layout_static1;
    /**
     * In-memory answers, one JSONObject per question, with keys such as "inspectionChecklistIds",
     * "answers", "inputType", "TagType" and "level". Restores treat null or empty as nothing
     * saved. Entries are replaced in place on a key match and appended otherwise.
     */
    private ArrayList<JSONObject> answerArrObject;
    /**
     * A non-empty list switches child text and radio answers to the posted-teacher format. Answers
     * are folded into the teacher's "childAns" and saved under the parent question.
     */
    private List<TeacherPostedModel> teacherPostedModelArr = new ArrayList<>();
    /**
     * Same switch for present teachers; when both lists are non-empty, both formats are written on
     * each change.
     */
    private List<TeacherPresentModel> teacherPresentModelArr = new ArrayList<>();
    /**
     * One JSONObject per posted teacher, aligned by index with teacherPostedModelArr, holding
     * "teacherid", "teachername", "isPosted", "text" and "childAns".
     */
    private ArrayList<JSONObject> teahcerInfoList = new ArrayList<>();
    /**
     * Same for present teachers, with "isPresent" in place of "isPosted".
     */
    private ArrayList<JSONObject> teahcerPresentList = new ArrayList<>();
    /**
     * Child answers keyed by "questionid", each with "childanswer" and "childanswerid". One list
     * serves posted and present teachers and is put as "childAns" into whichever teacher entry is
     * rebuilt.
     */
    private ArrayList<JSONObject> teahcerInfoChildAnsList = new ArrayList<>();
    private SurveyQuestion surveyQuestion;

    private ValidationDao validationDao;

    /**
     * Rebuilt on each non-empty edit in an input type "8" row; it holds the option "name" and the
     * trimmed "text" of the last field changed.
     */
    HashMap jsonEditTextObject1;

    /**
     * Points to the last option field created for an input type "8" row. Each field's watcher
     * relies on its own captured index, not on this reference.
     */
    EditText editText;

    // Builds the views of the second-level questions, restores saved answers and saves every change locally.
    private void renderSecondLevelLayout(ArrayList<RelatedCheckListArray> relatedCheckListArray, LinearLayout linearLayout) {
        // Clears rows from an earlier call, so re-rendering the same container does not stack
        // duplicates.
        linearLayout.removeAllViewsInLayout();

        for (RelatedCheckListArray checkListArray : relatedCheckListArray) {

            // With no posted teachers, every required child is first marked "0" with "2". The
            // restore steps below raise it to "1" only when a saved answer is found, so an
            // unanswered required child keeps "0".
            if (teacherPostedModelArr.size() == 0) {
                if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                    // Read-then-write pattern used throughout: update the validation row for the
                    // checklist id when one exists, insert one when it does not.
                    ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                    if (table != null) {
                        validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "0", "2");
                    } else {
                        validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "0", "2"));
                    }
                }
            }

            // The present-teacher list gets the same reset. Either list being empty is enough to
            // mark required children "0" before the restore.
            if (teacherPresentModelArr.size() == 0) {
                if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                    if (validationDao.getValidationTable(checkListArray.getInspectionChecklistId()) != null) {
                        validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "0", "2");
                    } else {
                        validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "0", "2"));
                    }
                }
            }

            // One-based child number for the label. indexOf returns the first equal element, so
            // two equal entries would show the same number.
            int index = relatedCheckListArray.indexOf(checkListArray) + 1;

            // Inflated with no parent, so the root's XML layout params are not applied; the
            // ConstraintLayout found inside is what gets added to linearLayout.
            View view = getActivity().getLayoutInflater().inflate(R.layout.question_child, null);
            ConstraintLayout layout = view.findViewById(R.id.childParent);
            questionTitle1 = view.findViewById(R.id.questionTitle);
            editTextAns1 = view.findViewById(R.id.editTextAns);
            editDate1 = view.findViewById(R.id.editDate);
            switch_compat1 = view.findViewById(R.id.switch_compat);
            checkbox1 = view.findViewById(R.id.checkbox);
            spinner1 = view.findViewById(R.id.spinner);
            radioGrp1 = view.findViewById(R.id.radioGrp);
            layout_static1 = view.findViewById(R.id.layout_static);
            checkedlayoutRadio = view.findViewById(R.id.checkedlayout);
            childLayout1 = view.findViewById(R.id.childLayout);
            checkedlayout1 = view.findViewById(R.id.checkedlayout);

            // Every widget starts hidden, so each input-type branch below only has to switch on
            // what it uses.
            questionTitle1.setVisibility(View.GONE);
            editTextAns1.setVisibility(View.GONE);
            editDate1.setVisibility(View.GONE);
            switch_compat1.setVisibility(View.GONE);
            checkbox1.setVisibility(View.GONE);
            spinner1.setVisibility(View.GONE);
            radioGrp1.setVisibility(View.GONE);
            childLayout1.setVisibility(View.GONE);
            layout_static1.setVisibility(View.GONE);

            // The container may start hidden; it is shown as soon as a row is added.
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout.addView(layout);

            // Input type is compared as a string, case-insensitively. "1", "2", "3" and "5" render
            // a text field, "4" a date, "6" radio buttons, "7" checkboxes and "8" one numeric
            // field per option. Any other value leaves every widget of the row hidden.
            if (checkListArray.getInputType().equalsIgnoreCase("1")) {
                questionTitle1.setVisibility(View.VISIBLE);
                if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                    // Example: cnt = 0, index = 2 and label "Toilets" give "Q.1.2: Toilets".
                    // Required children go through setStarToLabel.
                    questionTitle1.setText(setStarToLabel("Q." + (cnt + 1) + "." + index + ": " + checkListArray.getChecklistLabel()));
                } else {
                    questionTitle1.setText("Q." + (cnt + 1) + "." + index + ": " + checkListArray.getChecklistLabel());

                }


                // Any tag type other than "0" replaces the plain widgets with the
                // survey_static_questions form filled by bindStaticForm. Tag type "0" keeps the
                // widgets of the input type.
                if (!checkListArray.getTagType().equalsIgnoreCase("0")){
                    editTextAns1.setVisibility(View.GONE);
                    switch_compat1.setVisibility(View.GONE);
                    checkbox1.setVisibility(View.GONE);
                    spinner1.setVisibility(View.GONE);
                    editDate1.setVisibility(View.GONE);
                    radioGrp1.setVisibility(View.GONE);
                    layout_static1.setVisibility(View.VISIBLE);
                    LinearLayout v = (LinearLayout) View.inflate(getActivity(), R.layout.survey_static_questions, null);
                    layout_static1.addView(v);

                    // Child rows pass "2" here, the same value they save as "level".
                    // parentSavedAnswers must be set before any static child row renders.
                    bindStaticForm(checkListArray.getTagType(),v,"2",checkListArray.getInspectionChecklistId(),checkListArray.getChecklistLabel(),checkListArray.getInputType(),parentSavedAnswers.getAnswers(),checkListArray.getRequired(),surveyQuestion.getLenght());
                }
                else {

                    layout_static1.setVisibility(View.GONE);
                    // Clears any static form, so the text field is the row's only answer widget.
                    layout_static1.removeAllViews();

                    editDate1.setVisibility(View.GONE);
                    editTextAns1.setVisibility(View.VISIBLE);
                    // The input type string doubles as the EditText input type flags: "1" gives
                    // InputType.TYPE_CLASS_TEXT, "2" TYPE_CLASS_NUMBER and "3" TYPE_CLASS_PHONE.
                    // The string must parse as an int or this throws NumberFormatException.
                    editTextAns1.setInputType(Integer.parseInt(checkListArray.getInputType()));
                    // getLenght() must be a decimal integer string; "10", for example, stops input
                    // at ten characters. An empty or non-numeric value throws here.
                    editTextAns1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(checkListArray.getLenght()))});
                    switch_compat1.setVisibility(View.GONE);
                    checkbox1.setVisibility(View.GONE);
                    spinner1.setVisibility(View.GONE);
                    radioGrp1.setVisibility(View.GONE);

                    // Posted-teacher mode restores from that teacher's "childAns" rather than from
                    // answerArrObject.
                    if (teacherPostedModelArr.size() > 0) {
                        try {
                            // getJSONArray throws JSONException when "childAns" is absent or is
                            // not an array. The catch below then leaves the field empty.
                            if (teahcerInfoList.get(teacherPos).getJSONArray("childAns") != null) {
                                JSONArray ansArray = teahcerInfoList.get(teacherPos).getJSONArray("childAns");

                                for (int i = 0; i < ansArray.length(); i++) {

                                    // Each stored child answer sits under "nameValuePairs",
                                    // matching the nesting produced when the teacher list is saved
                                    // with new Gson().toJson(...). The lookup must keep that
                                    // nesting.
                                    if (ansArray.getJSONObject(i).getJSONObject("nameValuePairs").getString("questionid").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                        editTextAns1.setText(ansArray.getJSONObject(i).getJSONObject("nameValuePairs").getString("childanswer"));
                                        // The restored text is also copied into the posted
                                        // teacher's model through setStrMobileNo.
                                        teacherPostedModelArr.get(teacherPos).setStrMobileNo(ansArray.getJSONObject(i).getJSONObject("nameValuePairs").getString("childanswer"));

                                        // A restored answer for a required child flips its
                                        // validation row to "1".
                                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (table != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Without posted teachers, the child's own entry in answerArrObject is
                        // matched by "inspectionChecklistIds". If several entries match, the last
                        // one's text stays in the field.
                        if (answerArrObject != null && answerArrObject.size() > 0) {
                            for (int i = 0; i < answerArrObject.size(); i++) {
                                try {
                                    // getString throws when an entry lacks
                                    // "inspectionChecklistIds". Because the try sits inside the
                                    // loop, only that entry is skipped.
                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                        editTextAns1.setText(answerArrObject.get(i).getString("answers"));

                                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (table != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    // Present-teacher mode only updates validation. The text field is filled, if
                    // at all, by the steps above.
                    if (teacherPresentModelArr.size() > 0) {
                        try {
                            if (teahcerPresentList.get(teacherPresentPos).getJSONArray("childAns") != null) {
                                JSONArray ansArray = teahcerPresentList.get(teacherPresentPos).getJSONArray("childAns");

                                for (int i = 0; i < ansArray.length(); i++) {

                                    if (ansArray.getJSONObject(i).getJSONObject("nameValuePairs").getString("questionid").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (table != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Runs when there are no present teachers and repeats the answerArrObject
                        // match above only to set the validation row.
                        if (answerArrObject != null && answerArrObject.size() > 0) {
                            for (int i = 0; i < answerArrObject.size(); i++) {
                                try {
                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (table != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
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

            } else if (checkListArray.getInputType().equalsIgnoreCase("2")) {
                questionTitle1.setVisibility(View.VISIBLE);
                if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                    questionTitle1.setText(setStarToLabel("Q." + (cnt + 1) + "." + index + ": " + checkListArray.getChecklistLabel()));
                } else {
                    questionTitle1.setText("Q." + (cnt + 1) + "." + index + ": " + checkListArray.getChecklistLabel());
                }

                if (!checkListArray.getTagType().equalsIgnoreCase("0")){
                    editTextAns1.setVisibility(View.GONE);
                    switch_compat1.setVisibility(View.GONE);
                    checkbox1.setVisibility(View.GONE);
                    spinner1.setVisibility(View.GONE);
                    editDate1.setVisibility(View.GONE);
                    radioGrp1.setVisibility(View.GONE);
                    layout_static1.setVisibility(View.VISIBLE);
                    LinearLayout v = (LinearLayout) View.inflate(getActivity(), R.layout.survey_static_questions, null);
                    layout_static1.addView(v);

                    bindStaticForm(checkListArray.getTagType(),v,"2",checkListArray.getInspectionChecklistId(),checkListArray.getChecklistLabel(),checkListArray.getInputType(),parentSavedAnswers.getAnswers(),checkListArray.getRequired(),checkListArray.getLenght());

                }
                else {

                    layout_static1.removeAllViews();
                    layout_static1.setVisibility(View.GONE);

                    editTextAns1.setVisibility(View.VISIBLE);
                    // Same flag mapping as the type "1" branch: "2" is
                    // InputType.TYPE_CLASS_NUMBER.
                    editTextAns1.setInputType(Integer.parseInt(checkListArray.getInputType()));
                    editTextAns1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(checkListArray.getLenght()))});
                    switch_compat1.setVisibility(View.GONE);
                    editDate1.setVisibility(View.GONE);
                    checkbox1.setVisibility(View.GONE);
                    spinner1.setVisibility(View.GONE);
                    radioGrp1.setVisibility(View.GONE);

                    if (teacherPostedModelArr.size() > 0) {
                        try {
                            if (teahcerInfoList.get(teacherPos).getJSONArray("childAns") != null) {
                                JSONArray ansArray = teahcerInfoList.get(teacherPos).getJSONArray("childAns");

                                for (int i = 0; i < ansArray.length(); i++) {

                                    if (ansArray.getJSONObject(i).getJSONObject("nameValuePairs").getString("questionid").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                        editTextAns1.setText(ansArray.getJSONObject(i).getJSONObject("nameValuePairs").getString("childanswer"));
                                        teacherPostedModelArr.get(teacherPos).setStrMobileNo(ansArray.getJSONObject(i).getJSONObject("nameValuePairs").getString("childanswer"));

                                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (table != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (answerArrObject != null && answerArrObject.size() > 0) {
                            for (int i = 0; i < answerArrObject.size(); i++) {
                                try {
                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                        editTextAns1.setText(answerArrObject.get(i).getString("answers"));

                                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (table != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    if (teacherPresentModelArr.size() > 0) {
                        try {
                            if (teahcerPresentList.get(teacherPresentPos).getJSONArray("childAns") != null) {
                                JSONArray ansArray = teahcerPresentList.get(teacherPresentPos).getJSONArray("childAns");

                                for (int i = 0; i < ansArray.length(); i++) {

                                    if (ansArray.getJSONObject(i).getJSONObject("nameValuePairs").getString("questionid").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (table != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (answerArrObject != null && answerArrObject.size() > 0) {
                            for (int i = 0; i < answerArrObject.size(); i++) {
                                try {
                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (table != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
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

            } else if (checkListArray.getInputType().equalsIgnoreCase("3")) {
                questionTitle1.setVisibility(View.VISIBLE);
                if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                    questionTitle1.setText(setStarToLabel("Q." + (cnt + 1) + "." + index + ": " + checkListArray.getChecklistLabel()));
                } else {
                    questionTitle1.setText("Q." + (cnt + 1) + "." + index + ": " + checkListArray.getChecklistLabel());
                }


                if (!checkListArray.getTagType().equalsIgnoreCase("0")){
                    editTextAns1.setVisibility(View.GONE);
                    switch_compat1.setVisibility(View.GONE);
                    checkbox1.setVisibility(View.GONE);
                    editDate1.setVisibility(View.GONE);
                    spinner1.setVisibility(View.GONE);
                    radioGrp1.setVisibility(View.GONE);
                    layout_static1.setVisibility(View.VISIBLE);
                    LinearLayout v = (LinearLayout) View.inflate(getActivity(), R.layout.survey_static_questions, null);
                    layout_static1.addView(v);

                    bindStaticForm(checkListArray.getTagType(),v,"2",checkListArray.getInspectionChecklistId(),checkListArray.getChecklistLabel(),checkListArray.getInputType(),parentSavedAnswers.getAnswers(),checkListArray.getRequired(),checkListArray.getLenght());
                }
                else {

                    layout_static1.removeAllViews();
                    layout_static1.setVisibility(View.GONE);

                    editTextAns1.setVisibility(View.VISIBLE);
                    // "3" maps to InputType.TYPE_CLASS_PHONE.
                    editTextAns1.setInputType(Integer.parseInt(checkListArray.getInputType()));
                    editTextAns1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(checkListArray.getLenght()))});
                    switch_compat1.setVisibility(View.GONE);
                    checkbox1.setVisibility(View.GONE);
                    editDate1.setVisibility(View.GONE);
                    spinner1.setVisibility(View.GONE);
                    radioGrp1.setVisibility(View.GONE);

                    if (teacherPostedModelArr.size() > 0) {
                        try {
                            if (teahcerInfoList.get(teacherPos).getJSONArray("childAns") != null) {
                                JSONArray ansArray = teahcerInfoList.get(teacherPos).getJSONArray("childAns");

                                for (int i = 0; i < ansArray.length(); i++) {

                                    if (ansArray.getJSONObject(i).getJSONObject("nameValuePairs").getString("questionid").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                        editTextAns1.setText(ansArray.getJSONObject(i).getJSONObject("nameValuePairs").getString("childanswer"));
                                        teacherPostedModelArr.get(teacherPos).setStrMobileNo(ansArray.getJSONObject(i).getJSONObject("nameValuePairs").getString("childanswer"));

                                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (table != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (answerArrObject != null && answerArrObject.size() > 0) {
                            for (int i = 0; i < answerArrObject.size(); i++) {
                                try {
                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                        editTextAns1.setText(answerArrObject.get(i).getString("answers"));

                                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (table != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    if (teacherPresentModelArr.size() > 0) {
                        try {
                            if (teahcerPresentList.get(teacherPresentPos).getJSONArray("childAns") != null) {
                                JSONArray ansArray = teahcerPresentList.get(teacherPresentPos).getJSONArray("childAns");

                                for (int i = 0; i < ansArray.length(); i++) {

                                    if (ansArray.getJSONObject(i).getJSONObject("nameValuePairs").getString("questionid").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (table != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (answerArrObject != null && answerArrObject.size() > 0) {
                            for (int i = 0; i < answerArrObject.size(); i++) {
                                try {
                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (table != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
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

            } else if (checkListArray.getInputType().equalsIgnoreCase("4")) {
                questionTitle1.setVisibility(View.VISIBLE);
                if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                    questionTitle1.setText(setStarToLabel("Q." + (cnt + 1) + "." + index + ": " + checkListArray.getChecklistLabel()));
                } else {
                    questionTitle1.setText("Q." + (cnt + 1) + "." + index + ": " + checkListArray.getChecklistLabel());
                }


                if (!checkListArray.getTagType().equalsIgnoreCase("0")){
                    editTextAns1.setVisibility(View.GONE);
                    switch_compat1.setVisibility(View.GONE);
                    checkbox1.setVisibility(View.GONE);
                    spinner1.setVisibility(View.GONE);
                    editDate1.setVisibility(View.GONE);
                    radioGrp1.setVisibility(View.GONE);
                    layout_static1.setVisibility(View.VISIBLE);
                    LinearLayout v = (LinearLayout) View.inflate(getActivity(), R.layout.survey_static_questions, null);
                    layout_static1.addView(v);
                    bindStaticForm(checkListArray.getTagType(),v,"2",checkListArray.getInspectionChecklistId(),checkListArray.getChecklistLabel(),checkListArray.getInputType(),parentSavedAnswers.getAnswers(),checkListArray.getRequired(),checkListArray.getLenght());
                }
                else {

                    layout_static1.removeAllViews();
                    layout_static1.setVisibility(View.GONE);

                    // Date rows hide the text field and show editDate1, which is filled from
                    // "answers" and changed through the date picker.
                    editTextAns1.setVisibility(View.GONE);
                    switch_compat1.setVisibility(View.GONE);
                    checkbox1.setVisibility(View.GONE);
                    editDate1.setVisibility(View.VISIBLE);
                    spinner1.setVisibility(View.GONE);
                    radioGrp1.setVisibility(View.GONE);

                    if (teacherPostedModelArr.size() > 0) {
                        try {
                            if (teahcerInfoList.get(teacherPos).getJSONArray("childAns") != null) {
                                JSONArray ansArray = teahcerInfoList.get(teacherPos).getJSONArray("childAns");

                                for (int i = 0; i < ansArray.length(); i++) {

                                    if (ansArray.getJSONObject(i).getJSONObject("nameValuePairs").getString("questionid").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                        editTextAns1.setText(ansArray.getJSONObject(i).getJSONObject("nameValuePairs").getString("childanswer"));
                                        teacherPostedModelArr.get(teacherPos).setStrMobileNo(ansArray.getJSONObject(i).getJSONObject("nameValuePairs").getString("childanswer"));

                                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (table != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (answerArrObject != null && answerArrObject.size() > 0) {
                            for (int i = 0; i < answerArrObject.size(); i++) {
                                try {
                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                        // The saved date string is shown as stored, with no
                                        // reformatting.
                                        editDate1.setText(answerArrObject.get(i).getString("answers"));

                                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (table != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    if (teacherPresentModelArr.size() > 0) {
                        try {
                            if (teahcerPresentList.get(teacherPresentPos).getJSONArray("childAns") != null) {
                                JSONArray ansArray = teahcerPresentList.get(teacherPresentPos).getJSONArray("childAns");

                                for (int i = 0; i < ansArray.length(); i++) {

                                    if (ansArray.getJSONObject(i).getJSONObject("nameValuePairs").getString("questionid").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (table != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (answerArrObject != null && answerArrObject.size() > 0) {
                            for (int i = 0; i < answerArrObject.size(); i++) {
                                try {
                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (table != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    // The picker receives the child's id, label, input type, tag type and required
                    // flag. Its last argument is "2", the value child rows save as "level".
                    editDate1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getDateFromDatePicker(editDate1, checkListArray.getInspectionChecklistId(), checkListArray.getChecklistLabel(), checkListArray.getInputType(), checkListArray.getTagType(), checkListArray.getInspectionChecklistId(), checkListArray.getRequired(), "2");
                        }
                    });
                }

            } else if (checkListArray.getInputType().equalsIgnoreCase("5")) {
                questionTitle1.setVisibility(View.VISIBLE);
                if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                    questionTitle1.setText(setStarToLabel("Q." + (cnt + 1) + "." + index + ": " + checkListArray.getChecklistLabel()));
                } else {
                    questionTitle1.setText("Q." + (cnt + 1) + "." + index + ": " + checkListArray.getChecklistLabel());
                }


                if (!checkListArray.getTagType().equalsIgnoreCase("0")){
                    editTextAns1.setVisibility(View.GONE);
                    switch_compat1.setVisibility(View.GONE);
                    checkbox1.setVisibility(View.GONE);
                    spinner1.setVisibility(View.GONE);
                    editDate1.setVisibility(View.GONE);
                    radioGrp1.setVisibility(View.GONE);
                    layout_static1.setVisibility(View.VISIBLE);
                    LinearLayout v = (LinearLayout) View.inflate(getActivity(), R.layout.survey_static_questions, null);
                    layout_static1.addView(v);

                    bindStaticForm(checkListArray.getTagType(),v,"2",checkListArray.getInspectionChecklistId(),checkListArray.getChecklistLabel(),checkListArray.getInputType(),parentSavedAnswers.getAnswers(),checkListArray.getRequired(),checkListArray.getLenght());
                }
                else {

                    layout_static1.removeAllViews();
                    layout_static1.setVisibility(View.GONE);

                    editDate1.setVisibility(View.GONE);
                    editTextAns1.setVisibility(View.VISIBLE);
                    editTextAns1.setInputType(Integer.parseInt(checkListArray.getInputType()));
                    editTextAns1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(checkListArray.getLenght()))});
                    switch_compat1.setVisibility(View.GONE);
                    checkbox1.setVisibility(View.GONE);
                    spinner1.setVisibility(View.GONE);
                    radioGrp1.setVisibility(View.GONE);

                    if (teacherPostedModelArr.size() > 0) {
                        try {
                            if (teahcerInfoList.get(teacherPos).getJSONArray("childAns") != null) {
                                JSONArray ansArray = teahcerInfoList.get(teacherPos).getJSONArray("childAns");

                                for (int i = 0; i < ansArray.length(); i++) {

                                    if (ansArray.getJSONObject(i).getJSONObject("nameValuePairs").getString("questionid").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                        editTextAns1.setText(ansArray.getJSONObject(i).getJSONObject("nameValuePairs").getString("childanswer"));
                                        teacherPostedModelArr.get(teacherPos).setStrMobileNo(ansArray.getJSONObject(i).getJSONObject("nameValuePairs").getString("childanswer"));

                                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (table != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (answerArrObject != null && answerArrObject.size() > 0) {
                            for (int i = 0; i < answerArrObject.size(); i++) {
                                try {
                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                        editTextAns1.setText(answerArrObject.get(i).getString("answers"));

                                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (table != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    if (teacherPresentModelArr.size() > 0) {
                        try {
                            if (teahcerPresentList.get(teacherPresentPos).getJSONArray("childAns") != null) {
                                JSONArray ansArray = teahcerPresentList.get(teacherPresentPos).getJSONArray("childAns");

                                for (int i = 0; i < ansArray.length(); i++) {

                                    if (ansArray.getJSONObject(i).getJSONObject("nameValuePairs").getString("questionid").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (table != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (answerArrObject != null && answerArrObject.size() > 0) {
                            for (int i = 0; i < answerArrObject.size(); i++) {
                                try {
                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (table != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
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

            } else if (checkListArray.getInputType().equalsIgnoreCase("6")) {
                questionTitle1.setVisibility(View.VISIBLE);
                if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                    questionTitle1.setText(setStarToLabel("Q." + (cnt + 1) + "." + index + ": " + checkListArray.getChecklistLabel()));
                } else {
                    questionTitle1.setText("Q." + (cnt + 1) + "." + index + ": " + checkListArray.getChecklistLabel());
                }

                if (!checkListArray.getTagType().equalsIgnoreCase("0")){
                    editTextAns1.setVisibility(View.GONE);
                    switch_compat1.setVisibility(View.GONE);
                    editDate1.setVisibility(View.GONE);
                    checkbox1.setVisibility(View.GONE);
                    spinner1.setVisibility(View.GONE);
                    radioGrp1.setVisibility(View.GONE);
                    layout_static1.setVisibility(View.VISIBLE);
                    LinearLayout v = (LinearLayout) View.inflate(getActivity(), R.layout.survey_static_questions, null);
                    layout_static1.addView(v);

                    bindStaticForm(checkListArray.getTagType(),v,"2",checkListArray.getInspectionChecklistId(),checkListArray.getChecklistLabel(),checkListArray.getInputType(),parentSavedAnswers.getAnswers(),checkListArray.getRequired(),checkListArray.getLenght());
                }
                else {

                    layout_static1.removeAllViews();
                    layout_static1.setVisibility(View.GONE);

                    editTextAns1.setVisibility(View.GONE);
                    switch_compat1.setVisibility(View.GONE);
                    checkbox1.setVisibility(View.GONE);
                    editDate1.setVisibility(View.GONE);
                    spinner1.setVisibility(View.GONE);
                    // Radio rows build one RadioButton per option at render time.
                    radioGrp1.setVisibility(View.VISIBLE);
                    switch_compat1.setVisibility(View.GONE);

                    for (OptionArray1 object1 : checkListArray.getOptionArr()) {
                        RadioButton radioButton = new RadioButton(getActivity());
                        // Option values must parse as ints because they become the button ids. The
                        // id is what gets saved as "answerid" or "childanswerid": value "3" gives
                        // id 3 and a stored answer id of "3". Two options with the same value
                        // would share an id.
                        radioButton.setId(Integer.parseInt(object1.getValue()));
                        radioButton.setText(object1.getText());
                        RadioGroup.LayoutParams txtLp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                        radioGrp1.addView(radioButton, txtLp);
                    }

                    if (answerArrObject != null && answerArrObject.size() > 0) {
                        for (int i = 0; i < answerArrObject.size(); i++) {
                            try {
                                if (validationDao.getValidationTable(answerArrObject.get(i).getString("inspectionChecklistIds")) != null) {
                                    validationDao.updateValidationtable(answerArrObject.get(i).getString("inspectionChecklistIds"), "1", "2");
                                } else {
                                    validationDao.insert(new ValidationTable(answerArrObject.get(i).getString("inspectionChecklistIds"), "1", "2"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                // In posted-teacher mode, the button whose text matches the
                                // teacher's stored "childanswer" for this child is ticked,
                                // case-insensitively.
                                if (teacherPostedModelArr.size() > 0 && teahcerInfoList.size() > 0) {

                                    for (int j = 0; j < radioGrp1.getChildCount(); j++) {
                                        // findViewById with the child's own id returns that child,
                                        // as long as the option ids are distinct.
                                        RadioButton radio = (RadioButton) radioGrp1.findViewById(radioGrp1.getChildAt(j).getId());
                                        JSONArray ansArray = teahcerInfoList.get(teacherPos).getJSONArray("childAns");

                                        for (int m = 0; m < ansArray.length(); m++) {

                                            if (ansArray.getJSONObject(m).getJSONObject("nameValuePairs").getString("questionid").equalsIgnoreCase(checkListArray.getInspectionChecklistId()) && ansArray.getJSONObject(m).getJSONObject("nameValuePairs").getString("childanswer").equalsIgnoreCase(radio.getText().toString())) {
                                                // The group listener is not attached yet, so
                                                // restoring a tick saves nothing and leaves child
                                                // answers alone.
                                                radio.setChecked(true);
                                            }
                                        }
                                    }
                                } else {
                                    // Outside posted-teacher mode, the saved text in
                                    // answerArrObject selects the button. If its option has
                                    // children, they are rendered into radioLayout, so the third
                                    // level comes back with the answer.
                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                        for (int j = 0; j < radioGrp1.getChildCount(); j++) {
                                            RadioButton radio = (RadioButton) radioGrp1.findViewById(radioGrp1.getChildAt(j).getId());

                                            if (answerArrObject.get(i).getString("answers").equalsIgnoreCase(radio.getText().toString())) {
                                                radio.setChecked(true);
                                                radioLayout1 = view.findViewById(R.id.radioLayout);
                                                radioLayout1.removeAllViews();

                                                for (OptionArray1 object1 : checkListArray.getOptionArr()) {
                                                    if (object1.getText().equalsIgnoreCase(radio.getText().toString())) {
                                                        if (object1.getRelatedCheckList().size() > 0) {
                                                            radioLayout1.setVisibility(View.VISIBLE);
                                                            renderThirdLevelLayout(object1.getRelatedCheckList(), radioLayout1);
                                                        } else {
                                                            radioLayout1.setVisibility(View.GONE);
                                                        }
                                                        // Stops at the first option whose text matches the
                                                        // ticked button; options listed before it only hide
                                                        // the layout.
                                                        break;
                                                    } else {
                                                        radioLayout1.setVisibility(View.GONE);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Same restore for present teachers. It runs after the posted
                                // step, so with both lists non-empty the later tick wins, because
                                // a RadioGroup keeps one button checked.
                                if (teacherPresentModelArr.size() > 0 && teahcerPresentList.size() > 0) {

                                    for (int j = 0; j < radioGrp1.getChildCount(); j++) {
                                        RadioButton radio = (RadioButton) radioGrp1.findViewById(radioGrp1.getChildAt(j).getId());
                                        JSONArray ansArray = teahcerPresentList.get(teacherPresentPos).getJSONArray("childAns");

                                        for (int m = 0; m < ansArray.length(); m++) {

                                            if (ansArray.getJSONObject(m).getJSONObject("nameValuePairs").getString("questionid").equalsIgnoreCase(checkListArray.getInspectionChecklistId()) && ansArray.getJSONObject(m).getJSONObject("nameValuePairs").getString("childanswer").equalsIgnoreCase(radio.getText().toString())) {
                                                radio.setChecked(true);
                                            }
                                        }
                                    }
                                } else {
                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                        for (int j = 0; j < radioGrp1.getChildCount(); j++) {
                                            RadioButton radio = (RadioButton) radioGrp1.findViewById(radioGrp1.getChildAt(j).getId());

                                            if (answerArrObject.get(i).getString("answers").equalsIgnoreCase(radio.getText().toString())) {
                                                radio.setChecked(true);
                                                radioLayout1 = view.findViewById(R.id.radioLayout);
                                                radioLayout1.removeAllViews();

                                                for (OptionArray1 object1 : checkListArray.getOptionArr()) {
                                                    if (object1.getText().equalsIgnoreCase(radio.getText().toString())) {
                                                        if (object1.getRelatedCheckList().size() > 0) {
                                                            radioLayout1.setVisibility(View.VISIBLE);
                                                            renderThirdLevelLayout(object1.getRelatedCheckList(), radioLayout1);
                                                        } else {
                                                            radioLayout1.setVisibility(View.GONE);
                                                        }
                                                        break;
                                                    } else {
                                                        radioLayout1.setVisibility(View.GONE);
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

                    // Attached only after the saved choice is restored above, so restoring a tick
                    // does not re-save the answer or clear child answers. Every later change saves
                    // at once.
                    radioGrp1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // checkedId is an option value, because the buttons were given their
                            // values as ids.
                            RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                            // The row's radioLayout is emptied on each change, so children of a
                            // previous choice do not stay on screen.
                            radioLayout1 = view.findViewById(R.id.radioLayout);
                            radioLayout1.removeAllViews();
                            JSONObject jsonObj = new JSONObject();

                            // Any selection counts as answered, so the row is set to "1" whether
                            // or not the child is required.
                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                            if (table != null) {
                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                            } else {
                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                            }

                            if (teacherPostedModelArr.size() > 0) {
                                // Records the chosen option's text and id against the posted
                                // teacher at teacherPos.
                                validationDao.updateTeacherType(radioButton.getText().toString(), String.valueOf(radioButton.getId()), teacherPostedModelArr.get(teacherPos).getTeacherid());

                                JSONObject childJsonObject = new JSONObject();
                                try {
                                    childJsonObject.put("questionid", checkListArray.getInspectionChecklistId());
                                    childJsonObject.put("childanswer", radioButton.getText().toString());
                                    childJsonObject.put("childanswerid", radioButton.getId());
                                } catch (JSONException ex) {
                                    ex.printStackTrace();
                                }


                                // Upsert keyed by "questionid". strMatched is overwritten on each
                                // pass and a match breaks out, so the final value reflects the
                                // whole scan. With stored ids ["5", "7"], saving "7" replaces
                                // index 1 and adds nothing. Saving "9" ends at "notmatched" and
                                // appends. An empty list skips the scan and appends.
                                if (teahcerInfoChildAnsList.size() > 0) {
                                    String strMatched = "";
                                    for (int i = 0; i < teahcerInfoChildAnsList.size(); i++) {
                                        try {
                                            if (teahcerInfoChildAnsList.get(i).getString("questionid").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {

                                                teahcerInfoChildAnsList.set(i, childJsonObject);
                                                strMatched = "matched";
                                                break;
                                            } else {
                                                strMatched = "notmatched";
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    // strMatched stays "" only if every getString in the scan
                                    // threw, and then nothing is appended.
                                    if (strMatched.equalsIgnoreCase("notmatched")) {
                                        teahcerInfoChildAnsList.add(childJsonObject);
                                    }
                                } else {
                                    teahcerInfoChildAnsList.add(childJsonObject);
                                }


                                // The teacher's entry is rebuilt from the model rather than
                                // edited, so fields of the old entry that are not listed here are
                                // dropped.
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("teacherid", teacherPostedModelArr.get(teacherPos).getTeacherid());
                                    jsonObject.put("teachername", teacherPostedModelArr.get(teacherPos).getTeachername());
                                    jsonObject.put("isPosted", teacherPostedModelArr.get(teacherPos).getIsPosted());
                                    jsonObject.put("text", teacherPostedModelArr.get(teacherPos).getTeachername() + " with " + teacherPostedModelArr.get(teacherPos).getTeacherid() + " is posted.");
                                    jsonObject.put("childAns", teahcerInfoChildAnsList);
                                } catch (JSONException ex) {
                                    ex.printStackTrace();
                                }

                                // Replaces the slot at teacherPos. teahcerInfoList must already
                                // hold an entry there, or set throws IndexOutOfBoundsException.
                                teahcerInfoList.set(teacherPos, jsonObject);

                                try {
                                    // In teacher mode jsonObj is keyed by the parent question,
                                    // with "level" "1", because the whole teacher list is the
                                    // answer.
                                    jsonObj.put("inspectionChecklistIds", surveyQuestion.getInspectionChecklistId());
                                    jsonObj.put("question", surveyQuestion.getChecklistLabel());
                                    jsonObj.put("answers", teahcerInfoList);
                                    jsonObj.put("inputType", surveyQuestion.getInputType());
                                    jsonObj.put("TagType", surveyQuestion.getTagType());
                                    jsonObj.put("level", "1");

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // The parent question's row holds the Gson string of the full
                                // teacher list, so one row carries every teacher's child answers.
                                if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(surveyQuestion.getInspectionChecklistId(), schoolid) > 0) {
                                    new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), new Gson().toJson(teahcerInfoList), "", surveyQuestion.getInputType(), surveyQuestion.getTagType(), "1", "N");

                                } else {

                                    // The first insert under a parent question, after a different
                                    // parent was last saved, deletes that parent's earlier rows
                                    // before writing. Example: lastQuestion is "12" and this is
                                    // the first save under "15". Rows under "15" are removed, the
                                    // new row is inserted and lastQuestion becomes "15". Later
                                    // inserts under "15" then keep the existing rows.
                                    if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                        new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                    }

                                    new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), new Gson().toJson(teahcerInfoList), "", surveyQuestion.getInputType(), surveyQuestion.getTagType(), "1", "N"));
                                    // Saved after the insert, so the delete above runs once each
                                    // time the parent question switches.
                                    CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                                }

                            } else {
                                // Without posted teachers, the answer is saved as its own child
                                // row under the parent id, with "level" "2", the option text and
                                // its id.
                                try {
                                    jsonObj.put("inspectionChecklistIds", checkListArray.getInspectionChecklistId());
                                    jsonObj.put("question", checkListArray.getChecklistLabel());
                                    jsonObj.put("answers", radioButton.getText().toString());
                                    jsonObj.put("answerid", radioButton.getId());
                                    jsonObj.put("inputType", checkListArray.getInputType());
                                    jsonObj.put("TagType", checkListArray.getTagType());
                                    jsonObj.put("level", "2");

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // Keyed by the child id, so choosing again updates that one row
                                // instead of adding another.
                                if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(checkListArray.getInspectionChecklistId(), schoolid) > 0) {
                                    new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, checkListArray.getInspectionChecklistId(), checkListArray.getChecklistLabel(), radioButton.getText().toString(), String.valueOf(radioButton.getId()), checkListArray.getInputType(), checkListArray.getTagType(), "1", "N");
                                } else {

                                    if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                        new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                    }

                                    new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), checkListArray.getInspectionChecklistId(), checkListArray.getChecklistLabel(), radioButton.getText().toString(), String.valueOf(radioButton.getId()), checkListArray.getInputType(), checkListArray.getTagType(), "1", "N"));
                                    CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                                }
                            }

                            // Checked separately from the posted-teacher branch. When both teacher
                            // lists are non-empty, the child answer is folded into both lists and
                            // both parent rows are written.
                            if (teacherPresentModelArr.size() > 0) {

                                JSONObject childJsonObject = new JSONObject();
                                try {
                                    childJsonObject.put("questionid", checkListArray.getInspectionChecklistId());
                                    childJsonObject.put("childanswer", radioButton.getText().toString());
                                    childJsonObject.put("childanswerid", radioButton.getId());
                                } catch (JSONException ex) {
                                    ex.printStackTrace();
                                }

                                if (teahcerInfoChildAnsList.size() > 0) {
                                    String strMatched = "";
                                    for (int i = 0; i < teahcerInfoChildAnsList.size(); i++) {
                                        try {
                                            if (teahcerInfoChildAnsList.get(i).getString("questionid").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {

                                                teahcerInfoChildAnsList.set(i, childJsonObject);
                                                strMatched = "matched";
                                                break;
                                            } else {
                                                strMatched = "notmatched";
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    if (strMatched.equalsIgnoreCase("notmatched")) {
                                        teahcerInfoChildAnsList.add(childJsonObject);
                                    }
                                } else {
                                    teahcerInfoChildAnsList.add(childJsonObject);
                                }


                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("teacherid", teacherPresentModelArr.get(teacherPresentPos).getTeacherid());
                                    jsonObject.put("teachername", teacherPresentModelArr.get(teacherPresentPos).getTeachername());
                                    jsonObject.put("isPresent", teacherPresentModelArr.get(teacherPresentPos).getIsPresent());
                                    jsonObject.put("text",teacherPresentModelArr.get(teacherPresentPos).getTeachername() + " with " + teacherPresentModelArr.get(teacherPresentPos).getTeacherid() + " is present.");
                                    jsonObject.put("childAns", teahcerInfoChildAnsList);
                                } catch (JSONException ex) {
                                    ex.printStackTrace();
                                }

                                // Same precondition as the posted list: teahcerPresentList needs
                                // an entry at teacherPresentPos.
                                teahcerPresentList.set(teacherPresentPos, jsonObject);

                                try {
                                    jsonObj.put("inspectionChecklistIds", surveyQuestion.getInspectionChecklistId());
                                    jsonObj.put("question", surveyQuestion.getChecklistLabel());
                                    jsonObj.put("answers", teahcerPresentList);
                                    jsonObj.put("inputType", surveyQuestion.getInputType());
                                    jsonObj.put("TagType", surveyQuestion.getTagType());
                                    jsonObj.put("level", "1");

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(surveyQuestion.getInspectionChecklistId(), schoolid) > 0) {
                                    new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), new Gson().toJson(teahcerPresentList), "", surveyQuestion.getInputType(), surveyQuestion.getTagType(), "1", "N");

                                } else {

                                    if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                        new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                    }

                                    new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), new Gson().toJson(teahcerPresentList), "", surveyQuestion.getInputType(), surveyQuestion.getTagType(), "1", "N"));
                                    CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                                }
                            } else {
                                try {
                                    jsonObj.put("inspectionChecklistIds", checkListArray.getInspectionChecklistId());
                                    jsonObj.put("question", checkListArray.getChecklistLabel());
                                    jsonObj.put("answers", radioButton.getText().toString());
                                    jsonObj.put("answerid", radioButton.getId());
                                    jsonObj.put("inputType", checkListArray.getInputType());
                                    jsonObj.put("TagType", checkListArray.getTagType());
                                    jsonObj.put("level", "2");

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(checkListArray.getInspectionChecklistId(), schoolid) > 0) {
                                    new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, checkListArray.getInspectionChecklistId(), checkListArray.getChecklistLabel(), radioButton.getText().toString(), String.valueOf(radioButton.getId()), checkListArray.getInputType(), checkListArray.getTagType(), "1", "N");
                                } else {

                                    if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                        new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                    }

                                    new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), checkListArray.getInspectionChecklistId(), checkListArray.getChecklistLabel(), radioButton.getText().toString(), String.valueOf(radioButton.getId()), checkListArray.getInputType(), checkListArray.getTagType(), "1", "N"));
                                    CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                                }
                            }


                            // jsonObj was last filled by the present-teacher branch just above, so
                            // the key searched for follows the same test. It is the parent id when
                            // present teachers exist and the child id otherwise.
                            if (answerArrObject.size() > 0) {
                                String strMatched = "";
                                for (int i = 0; i < answerArrObject.size(); i++) {
                                    try {

                                        if (teacherPresentModelArr.size() > 0) {
                                            if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {

                                                answerArrObject.set(i, jsonObj);
                                                strMatched = "matched";
                                                break;
                                            } else {
                                                strMatched = "notmatched";
                                            }
                                        } else {
                                            if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {

                                                answerArrObject.set(i, jsonObj);
                                                strMatched = "matched";
                                                break;
                                            } else {
                                                strMatched = "notmatched";
                                            }
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Appends only when a full scan found no match; a match has
                                // already replaced the entry in place.
                                if (strMatched.equalsIgnoreCase("notmatched")) {
                                    answerArrObject.add(jsonObj);
                                }
                            } else {
                                answerArrObject.add(jsonObj);
                            }


                            // Options up to the selected one drop their child answers; the selected one shows its children.
                            for (OptionArray1 object1 : checkListArray.getOptionArr()) {
                                Log.i("devtester", "ooooooooooo");
                                try {
                                    for (RelatedCheckListArray childObject : object1.getRelatedCheckList()) {
                                        if (answerArrObject.size() > 0) {
                                            for (int i = 0; i < answerArrObject.size(); i++) {
                                                if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(childObject.getInspectionChecklistId())) {
                                                    answerArrObject.remove(i);
                                                }
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // Option text, not value, decides which option was picked, so two
                                // options with the same text resolve to the first.
                                if (object1.getText().equalsIgnoreCase(radioButton.getText().toString())) {
                                    if (object1.getRelatedCheckList().size() > 0) {
                                        radioLayout1.setVisibility(View.VISIBLE);

                                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                            Log.i("devtester","lllllllll");
                                            ValidationTable validationTable = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (validationTable != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                                            }
                                        }
                                        // Children are drawn into the row's own radioLayout, which
                                        // was emptied at the top of the listener.
                                        renderThirdLevelLayout(object1.getRelatedCheckList(), radioLayout1);
                                    } else {
                                        radioLayout1.setVisibility(View.GONE);
                                        try {
                                            for (RelatedCheckListArray childObject : object1.getRelatedCheckList()) {
                                                validationDao.deleteRecordByLevelStatus(childObject.getInspectionChecklistId());
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                                            Log.i("devtester","kkkkkkkkkk");
                                            ValidationTable validationTable = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (validationTable != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                                            }
                                        }
                                    }
                                    // Ends the scan at the picked option, so options listed after
                                    // it keep their child answers and validation rows.
                                    break;
                                } else {
                                    // For each option before the picked one,
                                    // deleteRecordByLevelStatus removes its children's validation
                                    // rows, so a required child of an unpicked option no longer
                                    // counts.
                                    radioLayout1.setVisibility(View.GONE);
                                    try {
                                        for (RelatedCheckListArray childObject : object1.getRelatedCheckList()) {
                                            validationDao.deleteRecordByLevelStatus(childObject.getInspectionChecklistId());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                        Log.i("devtester","jjjjjjjjjjj");
                                        ValidationTable validationTable = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                        if (validationTable != null) {
                                            validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                        } else {
                                            validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                                        }
                                    }
                                }
                            }
                        }
                    });
                }

            } else if (checkListArray.getInputType().equalsIgnoreCase("7")) {
                // For input type "7" the title is set inside each branch, because a row without
                // options shows its label on the checkbox instead of the title.
                if (!checkListArray.getTagType().equalsIgnoreCase("0")){
                    questionTitle1.setVisibility(View.VISIBLE);
                    if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                        questionTitle1.setText(setStarToLabel("Q." + (cnt + 1) + "." + index + ": " + checkListArray.getChecklistLabel()));
                    } else {
                        questionTitle1.setText("Q." + (cnt + 1) + "." + index + ": " + checkListArray.getChecklistLabel());
                    }
                    editTextAns1.setVisibility(View.GONE);
                    switch_compat1.setVisibility(View.GONE);
                    checkbox1.setVisibility(View.GONE);
                    spinner1.setVisibility(View.GONE);
                    radioGrp1.setVisibility(View.GONE);
                    editDate1.setVisibility(View.GONE);
                    layout_static1.setVisibility(View.VISIBLE);
                    LinearLayout v = (LinearLayout) View.inflate(getActivity(), R.layout.survey_static_questions, null);
                    layout_static1.addView(v);

                    bindStaticForm(checkListArray.getTagType(),v,"2",checkListArray.getInspectionChecklistId(),checkListArray.getChecklistLabel(),checkListArray.getInputType(),parentSavedAnswers.getAnswers(),checkListArray.getRequired(),checkListArray.getLenght());
                }
                else {

                    layout_static1.removeAllViews();
                    layout_static1.setVisibility(View.GONE);

                    editTextAns1.setVisibility(View.GONE);
                    switch_compat1.setVisibility(View.GONE);
                    spinner1.setVisibility(View.GONE);
                    radioGrp1.setVisibility(View.GONE);
                    editDate1.setVisibility(View.GONE);

                    // With options the row is a list of checkboxes; with none it is a single
                    // checkbox whose text is the question label.
                    if (checkListArray.getOptionArr().size() > 0) {

                        questionTitle1.setVisibility(View.VISIBLE);
                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                            questionTitle1.setText(setStarToLabel("Q." + (cnt + 1) + "." + index + ": " + checkListArray.getChecklistLabel()));
                        } else {
                            questionTitle1.setText("Q." + (cnt + 1) + "." + index + ": " + checkListArray.getChecklistLabel());
                        }


                        checkbox1.setVisibility(View.VISIBLE);

                        // checkedlayout1 and checkedlayoutRadio refer to the same
                        // R.id.checkedlayout view, so the restore below scans the boxes added
                        // here.
                        checkedlayout1.setVisibility(View.VISIBLE);

                        // Labels and values of the ticked boxes for this row; each row gets its
                        // own pair of lists.
                        final ArrayList<String> checkedVal = new ArrayList();
                        final ArrayList<String> checkedValId = new ArrayList();

                        for (OptionArray1 object1 : checkListArray.getOptionArr()) {

                            final MaterialCheckBox checkBox = new MaterialCheckBox(getActivity());
                            // The option value is kept as the tag and a generated id becomes the
                            // view id, unlike radio rows, where the value is the id.
                            checkBox.setTag(object1.getValue());
                            checkBox.setId(View.generateViewId());
                            checkBox.setText(object1.getText());


                            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);


                            checkedlayout1.addView(checkBox, layoutParams);
                            // Each box gets its listener before the saved answers are restored
                            // further down. Restoring a tick therefore runs the same save and
                            // child rendering as a user tap.
                            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    // All options of the row draw their children into the one
                                    // R.id.checkedlayout1 container.
                                    LinearLayout childCheckedLayout = view.findViewById(R.id.checkedlayout1);
                                    if (isChecked == true) {

                                        checkedVal.add(object1.getText());
                                        checkedValId.add(object1.getValue());

                                        // A ticked option with children shows them at once;
                                        // options without children only change the lists.
                                        if (object1.getRelatedCheckList().size() > 0) {
                                            childCheckedLayout.setVisibility(View.VISIBLE);
                                            renderThirdLevelLayout(object1.getRelatedCheckList(), childCheckedLayout);

                                        }
                                    } else {

                                        if (object1.getRelatedCheckList().size() > 0) {
                                            if (buttonView.getText().toString().equalsIgnoreCase(object1.getText())) {
                                                childCheckedLayout.removeAllViews();
                                                childCheckedLayout.setVisibility(View.GONE);
                                            }

                                        }

                                        if (checkedVal.size() > 0) {
                                            // Removes the first occurrence of the unticked label
                                            // and of its value.
                                            checkedVal.remove(checkedVal.indexOf(object1.getText()));
                                            checkedValId.remove(checkedValId.indexOf(object1.getValue()));
                                        }

                                        // Unticking clears each child of that option: its
                                        // validation row gets "1" with "3", its first matching
                                        // entry leaves answerArrObject, and its stored row is
                                        // blanked with "3". The row's own saves use "2" in that
                                        // place.
                                        for (RelatedCheckListArray object2 : object1.getRelatedCheckList()) {
                                            if (object2.getRequired().equalsIgnoreCase("yes")) {
                                                ValidationTable table = validationDao.getValidationTable(object2.getInspectionChecklistId());
                                                if (table != null) {
                                                    validationDao.updateValidationtable(object2.getInspectionChecklistId(), "1", "3");
                                                } else {
                                                    validationDao.insert(new ValidationTable(object2.getInspectionChecklistId(), "1", "3"));
                                                }
                                            }

                                            if (answerArrObject.size() > 0) {
                                                for (int i = 0; i < answerArrObject.size(); i++) {
                                                    try {
                                                        if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(object2.getInspectionChecklistId())) {
                                                            answerArrObject.remove(i);
                                                            // Only the first matching entry is removed per
                                                            // child.
                                                            break;
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                            if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(object2.getInspectionChecklistId(), schoolid) > 0) {
                                                new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, object2.getInspectionChecklistId(), object2.getChecklistLabel(), "", "", object2.getInputType(), object2.getTagType(), "3", "N");
                                            } else {
                                                if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                                    new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                                }
                                                new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), object2.getInspectionChecklistId(), object2.getChecklistLabel(), "", "", object2.getInputType(), object2.getTagType(), "3", "N"));
                                                CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                                            }
                                        }
                                    }

                                    // No box is ticked. A required row goes back to "0", its entry
                                    // leaves answerArrObject and its stored row is saved blank.
                                    if (checkedVal.size() == 0) {

                                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (table != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "0", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "0", "2"));
                                            }
                                        }

                                        if (answerArrObject.size() > 0) {
                                            for (int i = 0; i < answerArrObject.size(); i++) {
                                                try {
                                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                                        answerArrObject.remove(i);
                                                        break;
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }

                                        if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(checkListArray.getInspectionChecklistId(), schoolid) > 0) {
                                            new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, checkListArray.getInspectionChecklistId(), checkListArray.getChecklistLabel(), "", "", checkListArray.getInputType(), checkListArray.getTagType(), "2", "N");
                                        } else {
                                            if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                                new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                            }
                                            new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), checkListArray.getInspectionChecklistId(), checkListArray.getChecklistLabel(), "", "", checkListArray.getInputType(), checkListArray.getTagType(), "2", "N"));
                                            CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                                        }
                                    }

                                    if (checkedVal.size() > 0) {
                                        // A label can be added twice by repeated ticks, so both
                                        // lists are collapsed through a HashSet. The result
                                        // follows HashSet iteration order, not tick order.
                                        HashSet uniqueCheckedVal = new HashSet();
                                        uniqueCheckedVal.addAll(checkedVal);
                                        checkedVal.clear();
                                        checkedVal.addAll(uniqueCheckedVal);

                                        HashSet uniqueCheckedValId = new HashSet();
                                        uniqueCheckedValId.addAll(checkedValId);
                                        checkedValId.clear();
                                        checkedValId.addAll(uniqueCheckedValId);

                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("inspectionChecklistIds", checkListArray.getInspectionChecklistId());
                                            jsonObject.put("question", checkListArray.getChecklistLabel());
                                            // Joined form of the ticked labels. ["Yes", "No"]
                                            // prints as "[Yes, No]", loses its brackets and
                                            // becomes "Yes~ No", keeping a space after each "~". A
                                            // label that itself contains a comma gets a "~" in the
                                            // same way.
                                            jsonObject.put("answers", checkedVal.toString().replace("[", "").replace("]", "").replaceAll(",", "~"));
                                            jsonObject.put("answerids", checkedValId.toString().replace("[", "").replace("]", "").replaceAll(",", "~"));
                                            jsonObject.put("inputType", checkListArray.getInputType());
                                            jsonObject.put("TagType", checkListArray.getTagType());
                                            jsonObject.put("level", "2");

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        // Only checklist id "181" also sends the joined labels to
                                        // updateClasses for the posted teacher at teacherPos.
                                        // teacherPostedModelArr must then have an entry at that
                                        // index.
                                        if (checkListArray.getInspectionChecklistId().equalsIgnoreCase("181")) {
                                            validationDao.updateClasses(checkedVal.toString().replace("[", "").replace("]", "").replaceAll(",", "~"), teacherPostedModelArr.get(teacherPos).getTeacherid());
                                        }

                                        // The stored row gets the joined labels as the answer and
                                        // the joined values as the answer ids.
                                        if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(checkListArray.getInspectionChecklistId(), schoolid) > 0) {
                                            new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, checkListArray.getInspectionChecklistId(), checkListArray.getChecklistLabel(), checkedVal.toString().replace("[", "").replace("]", "").replaceAll(",", "~"), checkedValId.toString().replace("[", "").replace("]", "").replaceAll(",", "~"), checkListArray.getInputType(), checkListArray.getTagType(), "2", "N");
                                        } else {
                                            if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                                new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                            }

                                            new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), checkListArray.getInspectionChecklistId(), checkListArray.getChecklistLabel(), checkedVal.toString().replace("[", "").replace("]", "").replaceAll(",", "~"), checkedValId.toString().replace("[", "").replace("]", "").replaceAll(",", "~"), checkListArray.getInputType(), checkListArray.getTagType(), "2", "N"));
                                            CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                                        }

                                        // Same upsert by "inspectionChecklistIds" as elsewhere,
                                        // keyed by this row's own id.
                                        if (answerArrObject.size() > 0) {
                                            String strMatched = "";
                                            for (int i = 0; i < answerArrObject.size(); i++) {
                                                try {
                                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                                        answerArrObject.set(i, jsonObject);
                                                        strMatched = "matched";
                                                        break;
                                                    } else {
                                                        strMatched = "notmatched";
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            if (strMatched.equalsIgnoreCase("notmatched")) {
                                                answerArrObject.add(jsonObject);
                                            }
                                        } else {
                                            answerArrObject.add(jsonObject);
                                        }

                                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (table != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                                            }
                                        }

                                    } else {
                                        if (checkListArray.getTagType().equalsIgnoreCase("14")) {
                                            validationDao.updateClasses("", teacherPostedModelArr.get(teacherPos).getTeacherid());
                                        }
                                    }
                                }
                            });
                        }
                        // The restore splits the saved "answers" on "~" and ticks boxes. The
                        // listeners are already attached, so each tick saves again and renders
                        // that option's children.
                        if (answerArrObject != null && answerArrObject.size() > 0) {
                            for (int i = 0; i < answerArrObject.size(); i++) {
                                try {
                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                        String strAnsIds = answerArrObject.get(i).getString("answers");
                                        String result[] = strAnsIds.split("~");
                                        for (String str : result) {
                                            for (int j = 0; j < checkedlayoutRadio.getChildCount(); j++) {

                                                MaterialCheckBox checkBox = (MaterialCheckBox) checkedlayoutRadio.findViewById(checkedlayoutRadio.getChildAt(j).getId());
                                                // Matched with contains against the trimmed label,
                                                // which tolerates the space left after "~" in the
                                                // joined form. "Yes~ No" splits into "Yes" and "
                                                // No", and each piece ticks the first box whose
                                                // label it contains, then stops.
                                                if (str.contains(checkBox.getText().toString().trim())) {

                                                    checkBox.setChecked(true);

                                                    if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                                        ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                                        if (table != null) {
                                                            validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                                        } else {
                                                            validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                                                        }
                                                    }
                                                    break;
                                                }

                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        // Single-checkbox form: the title is hidden and the checkbox text carries
                        // the numbered label.
                        checkedlayout1.setVisibility(View.GONE);
                        questionTitle1.setVisibility(View.GONE);
                        checkbox1.setVisibility(View.VISIBLE);
                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                            checkbox1.setText(setStarToLabel("Q." + (cnt + 1) + "." + index + ": " + checkListArray.getChecklistLabel()));
                        } else {
                            checkbox1.setText("Q." + (cnt + 1) + "." + index + ": " + checkListArray.getChecklistLabel());
                        }

                        if (answerArrObject != null && answerArrObject.size() > 0) {
                            for (int i = 0; i < answerArrObject.size(); i++) {
                                try {
                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {
                                        // The saved answer is the checkbox's full text, numbering
                                        // included. The restore matches only while cnt and the
                                        // row's position are unchanged: "Q.1.2: Toilets" no longer
                                        // matches once the row becomes "Q.1.3".
                                        if (answerArrObject.get(i).getString("answers").equalsIgnoreCase(checkbox1.getText().toString())) {
                                            // The listener is attached only after this, so the
                                            // restored tick does not save again.
                                            checkbox1.setChecked(true);

                                            if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                                ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                                if (table != null) {
                                                    validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                                } else {
                                                    validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                                                }
                                            }
                                        }

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        checkbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                // A tick with an empty option list stores nothing; only the untick
                                // branch below writes.
                                if (isChecked) {
                                    if (checkListArray.getOptionArr().size() > 0) {
                                        // Saves the answer per option until the first option with child questions, which is then shown
                                        for (final OptionArray1 objectOption : checkListArray.getOptionArr()) {

                                            JSONObject jsonObject = new JSONObject();
                                            try {
                                                jsonObject.put("inspectionChecklistIds", checkListArray.getInspectionChecklistId());
                                                jsonObject.put("question", checkListArray.getChecklistLabel());
                                                jsonObject.put("answers", buttonView.getText().toString());
                                                // The checklist id is saved as "answerids"; a lone
                                                // checkbox has no option value of its own.
                                                jsonObject.put("answerids", checkListArray.getInspectionChecklistId());
                                                jsonObject.put("inputType", checkListArray.getInputType());
                                                jsonObject.put("TagType", checkListArray.getTagType());
                                                jsonObject.put("level", "2");

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                            if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(checkListArray.getInspectionChecklistId(), schoolid) > 0) {
                                                new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, checkListArray.getInspectionChecklistId(), checkListArray.getChecklistLabel(), buttonView.getText().toString(), checkListArray.getInspectionChecklistId(), checkListArray.getInputType(), checkListArray.getTagType(), "2", "N");
                                            } else {
                                                if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                                    new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                                }
                                                new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), checkListArray.getInspectionChecklistId(), checkListArray.getChecklistLabel(), buttonView.getText().toString(), checkListArray.getInspectionChecklistId(), checkListArray.getInputType(), checkListArray.getTagType(), "2", "N"));
                                                CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                                            }

                                            if (answerArrObject.size() > 0) {
                                                String strMatched = "";
                                                for (int i = 0; i < answerArrObject.size(); i++) {
                                                    try {
                                                        if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {

                                                            answerArrObject.set(i, jsonObject);
                                                            strMatched = "matched";
                                                            break;
                                                        } else {
                                                            strMatched = "notmatched";
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                if (strMatched.equalsIgnoreCase("notmatched")) {
                                                    answerArrObject.add(jsonObject);
                                                }
                                            } else {
                                                answerArrObject.add(jsonObject);
                                            }

                                            if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                                ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                                if (table != null) {
                                                    validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                                } else {
                                                    validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                                                }
                                            }

                                            // Children render into checkedlayout1, the same
                                            // container that otherwise holds option boxes.
                                            if (objectOption.getRelatedCheckList().size() > 0) {
                                                checkedlayout1.setVisibility(View.VISIBLE);
                                                renderThirdLevelLayout(objectOption.getRelatedCheckList(), checkedlayout1);
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    // Unticking marks a required row "0" and blanks its stored
                                    // row; answerArrObject keeps its entry.
                                    if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                        ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                        if (table != null) {
                                            validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "0", "2");
                                        } else {
                                            validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "0", "2"));
                                        }
                                    }

                                    if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(checkListArray.getInspectionChecklistId(), schoolid) > 0) {
                                        new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, checkListArray.getInspectionChecklistId(), checkListArray.getChecklistLabel(), "", "", checkListArray.getInputType(), checkListArray.getTagType(), "2", "N");
                                    } else {
                                        if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                            new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                        }
                                        new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), checkListArray.getInspectionChecklistId(), checkListArray.getChecklistLabel(), buttonView.getText().toString(), checkListArray.getInspectionChecklistId(), checkListArray.getInputType(), checkListArray.getTagType(), "2", "N"));
                                        CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                                    }
                                }
                            }
                        });
                    }
                }

            } else if (checkListArray.getInputType().equalsIgnoreCase("8")) {
                questionTitle1.setVisibility(View.VISIBLE);
                if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                    questionTitle1.setText(setStarToLabel("Q." + (cnt + 1) + "." + index + ": " + checkListArray.getChecklistLabel()));
                } else {
                    questionTitle1.setText("Q." + (cnt + 1) + "." + index + ": " + checkListArray.getChecklistLabel());
                }

                if (!checkListArray.getTagType().equalsIgnoreCase("0")){
                    editTextAns1.setVisibility(View.GONE);
                    switch_compat1.setVisibility(View.GONE);
                    checkbox1.setVisibility(View.GONE);
                    spinner1.setVisibility(View.GONE);
                    editDate1.setVisibility(View.GONE);
                    radioGrp1.setVisibility(View.GONE);
                    layout_static1.setVisibility(View.VISIBLE);
                    LinearLayout v = (LinearLayout) View.inflate(getActivity(), R.layout.survey_static_questions, null);
                    layout_static1.addView(v);

                    bindStaticForm(checkListArray.getTagType(),v,"2",checkListArray.getInspectionChecklistId(),checkListArray.getChecklistLabel(),checkListArray.getInputType(),parentSavedAnswers.getAnswers(),checkListArray.getRequired(),checkListArray.getLenght());
                }
                else {

                    layout_static1.removeAllViews();

                    editTextAns1.setVisibility(View.GONE);
                    switch_compat1.setVisibility(View.GONE);
                    editDate1.setVisibility(View.GONE);
                    checkbox1.setVisibility(View.GONE);
                    spinner1.setVisibility(View.GONE);
                    radioGrp1.setVisibility(View.GONE);
                    // Numeric fields go into layout_static1 itself, so it stays visible here even
                    // though the tag type is "0".
                    layout_static1.setVisibility(View.VISIBLE);


                    HashMap jsonEditTextObjectGrp1 = new HashMap();
                    // The size given is only an initial capacity, taken from the parent's option
                    // count. The list starts empty and grows as fields are filled.
                    ArrayList<HashMap> jsonEditTextObjectsGrp1 = new ArrayList<>(surveyQuestion.getOptionArr().size());

                    if (checkListArray.getOptionArr().size() > 0) {
                        for (int k = 0; k < checkListArray.getOptionArr().size(); k++) {

                            TextView keyText = new TextView(getActivity());
                            keyText.setId(View.generateViewId());
                            keyText.setText(checkListArray.getOptionArr().get(k).getText());

                            editText = new EditText(getActivity());
                            editText.setId(View.generateViewId());
                            editText.setHint("Enter");
                            // Digits only; the length filter below caps each field at getLenght()
                            // characters.
                            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                            editText.setMaxLines(1);
                            // The tag records the option index, but the watcher uses the captured
                            // finalK instead.
                            editText.setTag(k);
                            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(checkListArray.getLenght()))});


                            ViewGroup.LayoutParams constPrams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);

                            layout_static1.addView(keyText, constPrams);
                            layout_static1.addView(editText, constPrams);
                            // Each watcher captures its own option index, so an edit maps to the
                            // option at the same position of getOptionArr().
                            final int finalK = k;
                            editText.addTextChangedListener(new TextWatcher() {
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                public void afterTextChanged(Editable s) {
                                    // Emptying a field writes nothing, so the last non-empty value
                                    // for that option stays in the group and in the stored row.
                                    if (s.length() > 0) {

                                        jsonEditTextObject1 = new HashMap();
                                        try {
                                            jsonEditTextObject1.put("name", checkListArray.getOptionArr().get(finalK).getName());
                                            jsonEditTextObject1.put("text", s.toString().trim());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        try {
                                            if (jsonEditTextObjectsGrp1.size() > 0) {
                                                // The HashMaps are read through a JSONArray copy
                                                // only to find the option name; changes go to
                                                // jsonEditTextObjectsGrp1 itself. Example: typing
                                                // "5" in field A gives one entry {name: A, text: 5}.
                                                // Typing "7" in field B appends a second entry.
                                                // Changing A to "6" replaces the entry at index 0.
                                                JSONArray jsonArray = new JSONArray(jsonEditTextObjectsGrp1);
                                                String strMatched = "";
                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                    try {
                                                        if (jsonArray.getJSONObject(i).getJSONObject("nameValuePairs").getString("name").equalsIgnoreCase(checkListArray.getOptionArr().get(finalK).getName())) {

                                                            HashMap map = new HashMap();
                                                            // Wrapped under "nameValuePairs" so the name lookup
                                                            // above finds this entry on the next edit.
                                                            map.put("nameValuePairs", jsonEditTextObject1);
                                                            jsonEditTextObjectsGrp1.set(i, map);
                                                            strMatched = "matched";
                                                            break;
                                                        } else {
                                                            strMatched = "notmatched";
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                if (strMatched.equalsIgnoreCase("notmatched")) {
                                                    HashMap map = new HashMap();
                                                    map.put("nameValuePairs", jsonEditTextObject1);
                                                    jsonEditTextObjectsGrp1.add(map);
                                                }
                                            } else {
                                                HashMap map = new HashMap();
                                                map.put("nameValuePairs", jsonEditTextObject1);
                                                jsonEditTextObjectsGrp1.add(map);
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }


                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("inspectionChecklistIds", checkListArray.getInspectionChecklistId());
                                            jsonObject.put("question", checkListArray.getChecklistLabel());
                                            // The answer is the Gson string of the whole group, so
                                            // each save carries every filled field, not only the
                                            // one just edited.
                                            jsonObject.put("answers", new Gson().toJson(jsonEditTextObjectsGrp1));
                                            jsonObject.put("inputType", checkListArray.getInputType());
                                            jsonObject.put("TagType", checkListArray.getTagType());
                                            jsonObject.put("level", "2");

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(checkListArray.getInspectionChecklistId(), schoolid) > 0) {
                                            // The stored answer is jsonObject.toString(): the
                                            // whole wrapper, with the Gson group nested as a
                                            // string. answerArrObject is not updated by these
                                            // fields.
                                            new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, checkListArray.getInspectionChecklistId(), checkListArray.getChecklistLabel(), jsonObject.toString(), "", checkListArray.getInputType(), checkListArray.getTagType(), "1", "N");
                                        } else {
                                            if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                                // This save uses the child id for the delete and as
                                                // the first id of the new row, while the
                                                // lastQuestion test still compares with the parent
                                                // id.
                                                new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(checkListArray.getInspectionChecklistId());
                                            }
                                            new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, checkListArray.getInspectionChecklistId(), checkListArray.getInspectionChecklistId(), checkListArray.getChecklistLabel(), jsonObject.toString(), "", checkListArray.getInputType(), checkListArray.getTagType(), "2", "N"));
                                            CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                                        }

                                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                                            if (table != null) {
                                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                                            } else {
                                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }

            // Attached after any restored text is set, so restoring does not trigger a save. It is
            // added for every row, including rows whose text field stays hidden.
            editTextAns1.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    // Whitespace-only input counts as empty. A required row goes to "0", and
                    // nothing is saved or removed.
                    if (s.toString().trim().length() > 0) {
                        // Tag type "14" on the parent question, together with exactly ten
                        // characters counted before trimming, sends the text to updateMobile for
                        // the posted teacher at teacherPos. Nine or eleven characters skip it.
                        // This needs a posted teacher at teacherPos.
                        if (surveyQuestion.getTagType().equalsIgnoreCase("14") && s.length() == 10) {
                            validationDao.updateMobile(s.toString(), teacherPostedModelArr.get(teacherPos).getTeacherid());
                        }

                        JSONObject jsonObject = new JSONObject();

                        // In posted-teacher mode, the text is folded into the teacher's "childAns"
                        // and the whole teacher list is saved under the parent question. Otherwise
                        // the text becomes its own child row.
                        if (teacherPostedModelArr.size() > 0) {

                            JSONObject childJsonObject = new JSONObject();
                            try {
                                childJsonObject.put("questionid", checkListArray.getInspectionChecklistId());
                                childJsonObject.put("childanswer", s.toString());
                                // Free text has no option, so the answer id is "0".
                                childJsonObject.put("childanswerid", "0");
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }

                            if (teahcerInfoChildAnsList.size() > 0) {
                                String strMatched = "";
                                for (int i = 0; i < teahcerInfoChildAnsList.size(); i++) {
                                    try {
                                        if (teahcerInfoChildAnsList.get(i).getString("questionid").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {

                                            teahcerInfoChildAnsList.set(i, childJsonObject);
                                            strMatched = "matched";
                                            break;
                                        } else {
                                            strMatched = "notmatched";
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (strMatched.equalsIgnoreCase("notmatched")) {
                                    teahcerInfoChildAnsList.add(childJsonObject);
                                }
                            } else {
                                teahcerInfoChildAnsList.add(childJsonObject);
                            }


                            JSONObject teacherJsonObject = new JSONObject();
                            try {
                                teacherJsonObject.put("teacherid", teacherPostedModelArr.get(teacherPos).getTeacherid());
                                teacherJsonObject.put("teachername", teacherPostedModelArr.get(teacherPos).getTeachername());
                                teacherJsonObject.put("isPosted", teacherPostedModelArr.get(teacherPos).getIsPosted());
                                teacherJsonObject.put("text",teacherPostedModelArr.get(teacherPos).getTeachername() + " with " + teacherPostedModelArr.get(teacherPos).getTeacherid() + " is posted.");
                                teacherJsonObject.put("childAns", teahcerInfoChildAnsList);
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }

                            // Needs an entry at teacherPos, as in the radio handler.
                            teahcerInfoList.set(teacherPos, teacherJsonObject);

                            try {
                                jsonObject.put("inspectionChecklistIds", surveyQuestion.getInspectionChecklistId());
                                jsonObject.put("question", surveyQuestion.getChecklistLabel());
                                jsonObject.put("answers", teahcerInfoList);
                                jsonObject.put("inputType", surveyQuestion.getInputType());
                                jsonObject.put("TagType", surveyQuestion.getTagType());
                                jsonObject.put("level", "1");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(surveyQuestion.getInspectionChecklistId(), schoolid) > 0) {
                                new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), new Gson().toJson(teahcerInfoList), "", surveyQuestion.getInputType(), surveyQuestion.getTagType(), "1", "N");

                            } else {

                                if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                    new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                }

                                new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), new Gson().toJson(teahcerInfoList), "", surveyQuestion.getInputType(), surveyQuestion.getTagType(), "1", "N"));
                                CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                            }

                        } else {
                            try {
                                jsonObject.put("inspectionChecklistIds", checkListArray.getInspectionChecklistId());
                                jsonObject.put("question", checkListArray.getChecklistLabel());
                                // Saved untrimmed, while the empty check above trims.
                                jsonObject.put("answers", s.toString());
                                jsonObject.put("inputType", checkListArray.getInputType());
                                jsonObject.put("TagType", checkListArray.getTagType());
                                jsonObject.put("level", "2");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(checkListArray.getInspectionChecklistId(), schoolid) > 0) {
                                new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, checkListArray.getInspectionChecklistId(), checkListArray.getChecklistLabel(), s.toString(), "", checkListArray.getInputType(), checkListArray.getTagType(), "2", "N");
                            } else {

                                if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                    new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                }

                                new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), checkListArray.getInspectionChecklistId(), checkListArray.getChecklistLabel(), s.toString(), "", checkListArray.getInputType(), checkListArray.getTagType(), "2", "N"));
                                CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                            }
                        }


                        // Checked independently of the posted-teacher step, so with both teacher
                        // lists filled the text is folded into both.
                        if (teacherPresentModelArr.size() > 0) {
                            JSONObject childJsonObject = new JSONObject();
                            try {
                                childJsonObject.put("questionid", checkListArray.getInspectionChecklistId());
                                childJsonObject.put("childanswer", s.toString());
                                childJsonObject.put("childanswerid", "0");
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }

                            if (teahcerInfoChildAnsList.size() > 0) {
                                String strMatched = "";
                                for (int i = 0; i < teahcerInfoChildAnsList.size(); i++) {
                                    try {
                                        if (teahcerInfoChildAnsList.get(i).getString("questionid").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {

                                            teahcerInfoChildAnsList.set(i, childJsonObject);
                                            strMatched = "matched";
                                            break;
                                        } else {
                                            strMatched = "notmatched";
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (strMatched.equalsIgnoreCase("notmatched")) {
                                    teahcerInfoChildAnsList.add(childJsonObject);
                                }
                            } else {
                                teahcerInfoChildAnsList.add(childJsonObject);
                            }


                            JSONObject teacherJsonObject = new JSONObject();
                            try {
                                teacherJsonObject.put("teacherid", teacherPresentModelArr.get(teacherPresentPos).getTeacherid());
                                teacherJsonObject.put("teachername", teacherPresentModelArr.get(teacherPresentPos).getTeachername());
                                teacherJsonObject.put("isPresent", teacherPresentModelArr.get(teacherPresentPos).getIsPresent());
                                teacherJsonObject.put("text",teacherPresentModelArr.get(teacherPresentPos).getTeachername() + " with " + teacherPresentModelArr.get(teacherPresentPos).getTeacherid() + " is present.");
                                teacherJsonObject.put("childAns", teahcerInfoChildAnsList);
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }

                            teahcerPresentList.set(teacherPresentPos, teacherJsonObject);

                            try {
                                jsonObject.put("inspectionChecklistIds", surveyQuestion.getInspectionChecklistId());
                                jsonObject.put("question", surveyQuestion.getChecklistLabel());
                                jsonObject.put("answers", teahcerPresentList);
                                jsonObject.put("inputType", surveyQuestion.getInputType());
                                jsonObject.put("TagType", surveyQuestion.getTagType());
                                jsonObject.put("level", "1");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(surveyQuestion.getInspectionChecklistId(), schoolid) > 0) {
                                new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), new Gson().toJson(teahcerPresentList), "", surveyQuestion.getInputType(), surveyQuestion.getTagType(), "1", "N");

                            } else {

                                if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                    new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                }

                                new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), new Gson().toJson(teahcerPresentList), "", surveyQuestion.getInputType(), surveyQuestion.getTagType(), "1", "N"));
                                CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                            }
                        } else {
                            try {
                                jsonObject.put("inspectionChecklistIds", checkListArray.getInspectionChecklistId());
                                jsonObject.put("question", checkListArray.getChecklistLabel());
                                jsonObject.put("answers", s.toString());
                                jsonObject.put("inputType", checkListArray.getInputType());
                                jsonObject.put("TagType", checkListArray.getTagType());
                                jsonObject.put("level", "2");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(checkListArray.getInspectionChecklistId(), schoolid) > 0) {
                                new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, checkListArray.getInspectionChecklistId(), checkListArray.getChecklistLabel(), s.toString(), "", checkListArray.getInputType(), checkListArray.getTagType(), "2", "N");
                            } else {

                                if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                    new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                }

                                new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), checkListArray.getInspectionChecklistId(), checkListArray.getChecklistLabel(), s.toString(), "", checkListArray.getInputType(), checkListArray.getTagType(), "2", "N"));
                                CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                            }
                        }

                        // jsonObject holds whatever the present-teacher step wrote last. That is
                        // the parent id in teacher mode and the child id otherwise.
                        if (answerArrObject.size() > 0) {
                            String strMatched = "";
                            for (int i = 0; i < answerArrObject.size(); i++) {
                                try {

                                    // The first test keys by the posted-teacher rule and the
                                    // second, below, by the present-teacher rule. An entry stored
                                    // under either key is replaced in place.
                                    if (teacherPostedModelArr.size() > 0) {
                                        if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {

                                            answerArrObject.set(i, jsonObject);
                                            strMatched = "matched";
                                            break;
                                        }
                                    } else {
                                        if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {

                                            answerArrObject.set(i, jsonObject);
                                            strMatched = "matched";
                                            break;
                                        }
                                    }

                                    // Reset before the second test, so an entry that matches
                                    // neither key leaves "notmatched" for the append check below.
                                    strMatched = "notmatched";
                                    // Otherwise the entry is matched the way the present-teacher list keys it
                                    if (teacherPresentModelArr.size() > 0) {
                                        if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {

                                            answerArrObject.set(i, jsonObject);
                                            strMatched = "matched";
                                            break;
                                        }
                                    } else {
                                        if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(checkListArray.getInspectionChecklistId())) {

                                            answerArrObject.set(i, jsonObject);
                                            strMatched = "matched";
                                            break;
                                        }
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            if (strMatched.equalsIgnoreCase("notmatched")) {
                                answerArrObject.add(jsonObject);
                            }
                        } else {
                            answerArrObject.add(jsonObject);
                        }

                        // Any non-empty text marks a required row "1"; the length filter is the
                        // only bound on content.
                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                            if (table != null) {
                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "1", "2");
                            } else {
                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "1", "2"));
                            }
                        }

                    } else {
                        if (checkListArray.getRequired().equalsIgnoreCase("yes")) {
                            ValidationTable table = validationDao.getValidationTable(checkListArray.getInspectionChecklistId());
                            if (table != null) {
                                validationDao.updateValidationtable(checkListArray.getInspectionChecklistId(), "0", "2");
                            } else {
                                validationDao.insert(new ValidationTable(checkListArray.getInspectionChecklistId(), "0", "2"));
                            }
                        }
                    }
                }
            });
        }
    }

}
