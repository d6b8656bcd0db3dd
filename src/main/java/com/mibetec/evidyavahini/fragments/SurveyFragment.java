package com.mibetec.evidyavahini.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.DAO.ValidationDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.SurveyQuestions;
import com.mibetec.evidyavahini.localDB.repositories.FrequencyRepository;
import com.mibetec.evidyavahini.localDB.repositories.SurevyQuestionsRepository;
import com.mibetec.evidyavahini.models.StudentListAttendance;
import com.mibetec.evidyavahini.models.monitoring.TeacherPostedModel;
import com.mibetec.evidyavahini.models.monitoring.TeacherPresentModel;
import com.mibetec.evidyavahini.response.schoolinspection.SurveyClass;
import com.mibetec.evidyavahini.response.schoolinspection.SurveyQuestion;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;
import com.mibetec.evidyavahini.localDB.entities.SurveyMonitored;
import com.mibetec.evidyavahini.localDB.entities.ValidationTable;
import com.mibetec.evidyavahini.localDB.repositories.SurveyMonotoredRepository;
import com.mibetec.evidyavahini.response.schoolinspection.OptionArray1;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.mibetec.evidyavahini.response.schoolinspection.RelatedCheckListArray;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import com.google.android.material.datepicker.MaterialStyledDatePickerDialog;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import android.app.Application;
import android.widget.ScrollView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.mibetec.evidyavahini.localDB.entities.StudentGroupEntity;
import com.mibetec.evidyavahini.localDB.entities.TeacherListSchoolWise;
import com.mibetec.evidyavahini.localDB.entities.TeacherPostedValidation;
import com.mibetec.evidyavahini.localDB.repositories.StudentGroupRepository;
import com.mibetec.evidyavahini.localDB.repositories.TeacherListRepository;
import com.mibetec.evidyavahini.widgets.CustomLinearLayoutManager;
import com.google.android.material.card.MaterialCardView;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.inputmethod.InputMethodManager;
import com.google.android.material.radiobutton.MaterialRadioButton;
import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import com.mibetec.evidyavahini.localDB.entities.SubjectEntity;
import com.mibetec.evidyavahini.localDB.repositories.SubjectListRepository;
import com.mibetec.evidyavahini.utils.AppCommon;
import android.os.AsyncTask;
import com.mibetec.evidyavahini.localDB.DAO.SurveyQuestionsDao;
import com.mibetec.evidyavahini.widgets.ElegantNumberButton;
import java.lang.reflect.Type;

/**
 * Shows one inspection question. The question comes as JSON in the "fragment_pos" argument, and
 * its position comes from "position".
 */
public class SurveyFragment extends Fragment {

    private View rootView;
    private MaterialCheckBox checkbox,checkbox1,checkboxRadio;
    private AppCompatSpinner spinner,spinner1,spinnerRadio;
    private AppCompatTextView questionTitle;
    private AppCompatAutoCompleteTextView autoCompleteTextView;
    private AppCompatEditText editTextAns,editTextAns1,editTextAnsRadio;
    private AppCompatTextView questionTitle1,questionTitleRadio;
    /**
     * Points to the last option field created for an input type "8" row. Each field's watcher
     * relies on its own captured index, not on this reference.
     */
    EditText editText;
    private AppCompatTextView editDate,editDate1,editDate2;
    private SwitchButton switch_compat,switch_compat1,switch_compatRadio;
    private RadioGroup radioGrp, radioGrp1,radioGrpRadio;
    /**
     * The fields ending in Radio, together with editDate2, are reassigned for every child row.
     * Once renderThirdLevelLayout has returned, they refer to the last row's views.
     */
    private LinearLayout childLayout,childLayout2,checkedlayout, layout_static,childLayout1,checkedlayout1,radioLayout,radioLayout1
            ,childLayoutRadio,layout_staticRadio,checkedlayoutRadio,radioLayoutRadio,layout_static1;
    JSONArray answerObject;
    /**
     * Answers for this question tree as JSON objects, keyed by "inspectionChecklistIds" and
     * carrying a "level" of "1", "2" or "3". The list is read to restore widgets and rewritten on
     * every change.
     *
     * In-memory answers, one JSONObject per question, with keys such as "inspectionChecklistIds",
     * "answers", "inputType", "TagType" and "level". Restores treat null or empty as nothing
     * saved. Entries are replaced in place on a key match and appended otherwise.
     *
     * In-memory answers, holding at most one JSONObject per "inspectionChecklistIds" value.
     * Restore code checks this list for null, but every change listener calls size() on it
     * directly, so it must be non-null before the user can edit a row.
     *
     * Stored answers, each carrying inspectionChecklistIds and an answers string. Read by tag
     * types 5 and 10, which keep only the entries whose id equals ques_id.
     *
     * One object per inspectionChecklistIds. The adapter replaces an entry with the same id rather
     * than adding a second one.
     *
     * One entry per answered question, keyed by "inspectionChecklistIds" and shared by every
     * adapter row.
     */
    private ArrayList<JSONObject> answerArrObject;
    private ArrayList<JSONObject> answerArrObjectStatic;
    /**
     * The most recent name/text map built by a field watcher for input type "8"; it is reassigned
     * on every change.
     *
     * Rebuilt on each non-empty edit in an input type "8" row; it holds the option "name" and the
     * trimmed "text" of the last field changed.
     *
     * Holds the {name, text} map for the most recent change to a type 8 number field.
     */
    HashMap jsonEditTextObject,jsonEditTextObject1,jsonEditTextObject3;
    ArrayList<JSONObject> tempSavedAnswerUpto2ndLevel=new ArrayList<>();
    ArrayList<JSONObject> tempSavedAnswerUpto3rdLevel=new ArrayList<>();
    /**
     * First-level answers only. This list replaces answerArrObject when a radio option without
     * children is chosen.
     */
    ArrayList<JSONObject> tempSavedAnswerUpto1stLevel;
    /**
     * Must be set before bindStaticForm runs. Every required-flag write uses it without a null
     * check.
     *
     * Used by the adapter on every bind and edit, so it must be set before the list is shown.
     */
    private ValidationDao validationDao;
    /**
     * School key passed to every getSurveyById lookup and every stored row.
     *
     * School id used to fetch teachers for tag types 3, 13, 14 and 15.
     *
     * Empty until assigned. Both school id and udiseType are written into every stored survey row.
     */
    private String schoolid="";
    private String[] frequencyArr;
    /**
     * Zero-based question number; labels show cnt + 1.
     *
     * Zero-based position of the parent question. Labels print cnt + 1, so cnt = 2 numbers the
     * third child "Q.3.3: ...".
     */
    private int cnt=0,rowId=0;
    private SurveyQuestions parentSavedAnswers;
    private String strQuesObj;
    private String strClassObj="";
    private String qId="";
    private String mid = "";
    /**
     * Classes listed for tag type 1. A null or empty list shows the no-records label instead.
     */
    private ArrayList<SurveyClass> arrClass=new ArrayList<>();
    /**
     * Checked for exact strings in tag type 10 to decide which group cards are shown.
     */
    private List<String> schoolTypeArr = new ArrayList<>();
    private SurveyQuestions questions;
    private SurveyQuestion surveyQuestion;
    /**
     * Index into teacherPostedModelArr and teahcerInfoList. While teacherPostedModelArr is
     * non-empty, both lists must have an entry at this index, since restores and saves read and
     * replace that slot directly.
     *
     * Index into both teacherPostedModelArr and teahcerInfoList, so it must be valid in both lists
     * when a row is bound or a subject is picked.
     *
     * Same role for teacherPresentModelArr and teahcerPresentList.
     */
    private int teacherPos=0,teacherPresentPos=0;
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
     *
     * Teacher entries built while binding tag type 14.
     *
     * Same for present teachers, with "isPresent" in place of "isPosted".
     *
     * Teacher entries built while binding tag type 15.
     *
     * Indexed by adapter position, holding one JSON answer per teacher row. The adapter only ever
     * replaces entries with set and never adds them, so the list must be filled to the row count
     * before rows are bound or answered.
     */
    private ArrayList<JSONObject> teahcerInfoList=new ArrayList<>(),teahcerPresentList=new ArrayList<>();
    /**
     * Child answers keyed by "questionid", each with "childanswer" and "childanswerid". One list
     * serves posted and present teachers and is put as "childAns" into whichever teacher entry is
     * rebuilt.
     */
    private ArrayList<JSONObject> teahcerInfoChildAnsList=new ArrayList<>(),teahcerInfoPresntChildAnsList=new ArrayList<>();
    /**
     * udiseType is stored on every SurveyMonitored row as a string, alongside schoolid.
     */
    String udiseType = "";
    String resourceCenterId = "";
    List<StudentListAttendance> studentList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.question_list, container, false);

        questionTitle = rootView.findViewById(R.id.questionTitle);
        editTextAns = rootView.findViewById(R.id.editTextAns);
        autoCompleteTextView = rootView.findViewById(R.id.autoCompleteTextView);
        editDate = rootView.findViewById(R.id.editDate);
        switch_compat = rootView.findViewById(R.id.switch_compat);
        checkbox = rootView.findViewById(R.id.checkbox);
        spinner = rootView.findViewById(R.id.spinner);
        radioGrp = rootView.findViewById(R.id.radioGrp);
        childLayout = rootView.findViewById(R.id.childLayout);
        childLayout2 = rootView.findViewById(R.id.childLayout2);
        checkedlayout = rootView.findViewById(R.id.checkedlayout);
        layout_static = rootView.findViewById(R.id.layout_static);

        // Every static answer widget starts hidden, so a view returned after a failed or missing
        // setup shows no inputs.
        questionTitle.setVisibility(View.GONE);
        editDate.setVisibility(View.GONE);editTextAns.setVisibility(View.GONE);
        switch_compat.setVisibility(View.GONE);
        checkbox.setVisibility(View.GONE);spinner.setVisibility(View.GONE);
        radioGrp.setVisibility(View.GONE);

        // Every validation row is cleared whenever this view is created. A failure is only logged
        // and does not stop the setup.
        validationDao =  EvvDatabase.getInstance(getActivity()).validationDao();
        try {
            validationDao.deleteAllValidation();
        }catch (Exception e){
            e.printStackTrace();
        }

        answerArrObject = new ArrayList<>();
        parentSavedAnswers = null;
        answerArrObjectStatic = new ArrayList<>();
        tempSavedAnswerUpto1stLevel = new ArrayList<>();

        Bundle bundle =  this.getArguments();
        // Without arguments nothing is parsed, and the hidden layout is returned as is.
        if (bundle!= null){
            try {
                strQuesObj = bundle.getString("fragment_pos","");
                cnt = bundle.getInt("position");
                questions = new Gson().fromJson(strQuesObj, new TypeToken<SurveyQuestions>(){}.getType());
                // The question is JSON nested in JSON: getQuestions() holds a second JSON string.
                // If "fragment_pos" is empty, Gson yields null, the next call throws, and the
                // catch below skips all remaining setup.
                surveyQuestion = new Gson().fromJson(questions.getQuestions(), new TypeToken<SurveyQuestion>(){}.getType());
                qId = questions.getInspectionCheckListId();
                mid = questions.getModuleId();
                schoolid = questions.getSchoolId();
                CustomPreference.save("currQuestion",questions.getInspectionCheckListId());

                // The school type is comma-separated, so "A,B" gives ["A","B"]. A null or empty
                // value leaves the list empty. Arrays.asList makes it fixed-size, so it cannot be
                // added to.
                if (questions.getSchoolType()!=null && !questions.getSchoolType().equalsIgnoreCase("")){
                    schoolTypeArr = Arrays.asList(questions.getSchoolType().split(","));
                }

                try {
                    // Any failure here, such as no frequency row for the school, is ignored and
                    // leaves frequencyArr null.
                    String strFreq = new FrequencyRepository(getActivity().getApplication()).getFrequencyOfSchool(schoolid).getFrequency();
                    frequencyArr = strFreq.split(",");
                }catch (Exception e){}

                // A failure here is not caught locally. It skips the row id, the UDISE type and
                // the saved-answer load.
                strClassObj = new SurevyQuestionsRepository(getActivity().getApplication()).getClassInformations(schoolid).getClassdata();
                arrClass = new Gson().fromJson(strClassObj, new TypeToken<ArrayList<SurveyClass>>() {}.getType());
                rowId = bundle.getInt("row_id");

                // "school_id" carries a type name here. For a resource center the value is
                // replaced by the "resourceCenterid" argument. A null value throws inside the try
                // and stays null.
                udiseType= bundle.getString("school_id");
                Log.e("Udise Type",""+udiseType);
                try {
                    if (udiseType.equalsIgnoreCase("Resource Center")){
                        udiseType= bundle.getString("resourceCenterid");
                    }
                }catch (Exception e){}

                autoCompleteTextView.setVisibility(View.GONE);
                // This is started last because it takes schoolid, mid and qId, which must all be
                // set first.
                new GetParentSavedAnswer(schoolid, mid, qId).execute();

            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return rootView;
    }

    /*
     * Shows one first-level survey question and any second-level questions under it. Answers are saved
     * through SurveyMonotoredRepository, keyed by question id and schoolid. Required-question state is
     * kept in ValidationTable through validationDao: the first flag is "0" until an answer exists and
     * "1" after, and the second flag is always "1" in this class.
     */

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
                                                RadioButton btn = radioGrp.findViewById(radioGrp.getChildAt(k).getId());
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
                                RadioButton btn = group.findViewById(checkedId);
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
                                                MaterialCheckBox checkBox = checkedlayout.findViewById(checkedlayout.getChildAt(k).getId());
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
                                    // Unticking the last box removes only this question's
                                    // entry from the answer list. It also marks a required
                                    // question unanswered and stores an empty answer and an empty
                                    // id.
                                    if (checkedVal.size() == 0) {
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
                                        // Duplicates are dropped through a LinkedHashSet, so both
                                        // lists keep the order of ticking and stay paired.
                                        Set<String> hs = new LinkedHashSet<>();
                                        hs.addAll(checkedVal);
                                        checkedVal.clear();
                                        checkedVal.addAll(hs);

                                        Set<String> hs1 = new LinkedHashSet<>();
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
                                    // Ticking marks a required question answered. Unticking
                                    // marks it "0", blanks its stored row and drops its entry.
                                    if (surveyQuestion.getRequired().equalsIgnoreCase("yes")) {
                                        if (validationDao.getValidationTable(surveyQuestion.getInspectionChecklistId()) != null) {
                                            validationDao.updateValidationtable(surveyQuestion.getInspectionChecklistId(), "1", "1");
                                        } else {
                                            validationDao.insert(new ValidationTable(surveyQuestion.getInspectionChecklistId(), "1", "1"));
                                        }
                                    }
                                } else {
                                    untickSingleBox(surveyQuestion.getInspectionChecklistId(), surveyQuestion.getChecklistLabel(), surveyQuestion.getInputType(), surveyQuestion.getTagType(), surveyQuestion.getRequired(), "1");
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

    /*
     * Fragment that renders survey questions and keeps each answer in three stores: the in-memory
     * answerArrObject, SurveyMonotoredRepository rows per school, and ValidationDao rows per checklist
     * id. The answer handlers write all three, so a change to one store's shape has to be matched in
     * the other two.
     */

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
                                        RadioButton radio = radioGrp1.findViewById(radioGrp1.getChildAt(j).getId());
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
                                            RadioButton radio = radioGrp1.findViewById(radioGrp1.getChildAt(j).getId());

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
                                        RadioButton radio = radioGrp1.findViewById(radioGrp1.getChildAt(j).getId());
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
                                            RadioButton radio = radioGrp1.findViewById(radioGrp1.getChildAt(j).getId());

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
                            RadioButton radioButton = group.findViewById(checkedId);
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
                                        // lists are collapsed through a LinkedHashSet, keeping tick order.
                                        HashSet uniqueCheckedVal = new LinkedHashSet();
                                        uniqueCheckedVal.addAll(checkedVal);
                                        checkedVal.clear();
                                        checkedVal.addAll(uniqueCheckedVal);

                                        HashSet uniqueCheckedValId = new LinkedHashSet();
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

                                                MaterialCheckBox checkBox = checkedlayoutRadio.findViewById(checkedlayoutRadio.getChildAt(j).getId());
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

                                // A tick stores the checkbox text as the answer; the untick
                                // branch below blanks it.
                                if (isChecked) {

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

                                    // Shows the child questions of the first option that has them.
                                    for (final OptionArray1 objectOption : checkListArray.getOptionArr()) {
                                            // Children render into checkedlayout1, the same
                                            // container that otherwise holds option boxes.
                                            if (objectOption.getRelatedCheckList().size() > 0) {
                                                checkedlayout1.setVisibility(View.VISIBLE);
                                                renderThirdLevelLayout(objectOption.getRelatedCheckList(), checkedlayout1);
                                                break;
                                            }
                                        }
                                } else {
                                    // Unticking marks a required row "0", blanks its stored
                                    // row and drops its entry from answerArrObject.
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
                                        new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), checkListArray.getInspectionChecklistId(), checkListArray.getChecklistLabel(), "", "", checkListArray.getInputType(), checkListArray.getTagType(), "2", "N"));
                                        CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                                    }
                                    dropAnswer(checkListArray.getInspectionChecklistId());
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
                                            new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, checkListArray.getInspectionChecklistId(), checkListArray.getChecklistLabel(), jsonObject.toString(), "", checkListArray.getInputType(), checkListArray.getTagType(), "2", "N");
                                        } else {
                                            if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                                new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                            }
                                            new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), checkListArray.getInspectionChecklistId(), checkListArray.getChecklistLabel(), jsonObject.toString(), "", checkListArray.getInputType(), checkListArray.getTagType(), "2", "N"));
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

    /*
     * Fragment for one survey question and its child checklist rows. Each answer change is written to
     * three places: the answerArrObject entry keyed by "inspectionChecklistIds", a SurveyMonitored row
     * (updated when one exists for this checklist id and school, inserted otherwise), and, for
     * required items only, a ValidationTable status that is "1" when answered and "0" when not.
     */


    /**
     * An unticked single check box at that level: a required one is marked "0", its stored row
     * gets an empty answer and id, and its entry leaves answerArrObject.
     */
    private void untickSingleBox(String id, String label, String inputType, String tagType, String required, String level) {
        if (required.equalsIgnoreCase("yes")) {
            if (validationDao.getValidationTable(id) != null) {
                validationDao.updateValidationtable(id, "0", level);
            } else {
                validationDao.insert(new ValidationTable(id, "0", level));
            }
        }
        if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(id, schoolid) > 0) {
            new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, id, label, "", "", inputType, tagType, level, "N");
        } else {
            if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
            }
            new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), id, label, "", "", inputType, tagType, level, "N"));
            CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
        }
        dropAnswer(id);
    }

    /** Removes that question's entry from answerArrObject, if it has one. */
    private void dropAnswer(String id) {
        for (int i = 0; i < answerArrObject.size(); i++) {
            try {
                if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(id)) {
                    answerArrObject.remove(i);
                    break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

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
                                            RadioButton radioButton = radioGrpRadio.findViewById(radioButtonID);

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
                                        // Both lists are deduplicated through a LinkedHashSet before
                                        // they are joined, keeping the order in which boxes were ticked.
                                        HashSet hs = new LinkedHashSet();
                                        hs.addAll(checkedVal);
                                        checkedVal.clear();
                                        checkedVal.addAll(hs);
                                        HashSet hs1 = new LinkedHashSet();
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
                                                    MaterialCheckBox materialCheckBox = checkedlayoutRadio.findViewById(chkBoxID);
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
                                        } else {
                                            untickSingleBox(list.getInspectionChecklistId(), list.getChecklistLabel(), list.getInputType(), list.getTagType(), list.getRequired(), "3");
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
                    // fieldEntries holds one {name, text} entry per option field in this row and is keyed
                    // by option name. It starts empty on every render and is never filled from
                    // saved answers, so each write stores only the fields edited since this
                    // render.
                    ArrayList<Map<String, HashMap<String, String>>> fieldEntries = new ArrayList<Map<String, HashMap<String, String>>>();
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
                                    // An empty field does nothing. Its last entry stays in fieldEntries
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
                                            if(fieldEntries.size()>0){
                                                JSONArray  array = new JSONArray(fieldEntries);
                                                String status="";
                                                for(int i=0; i<array.length(); i++) {
                                                    try {
                                                        // new JSONArray(fieldEntries) turns each Map in fieldEntries into
                                                        // a JSONObject. Each entry holds exactly one key,
                                                        // "nameValuePairs", whose value is the {name, text}
                                                        // map for one field. Gson later writes the same list
                                                        // as, for example,
                                                        // [{"nameValuePairs":{"name":"boys","text":"12"}}],
                                                        // where the map's own order decides the key order.
                                                        JSONObject jsonObject = array.getJSONObject(i).getJSONObject("nameValuePairs");

                                                        if(jsonObject.getString("name").equalsIgnoreCase(list.getOptionArr().get(finalI).getName())){
                                                            Map<String, HashMap<String, String>> map3 = new HashMap<String, HashMap<String, String>>();
                                                            // jsonEditTextObject3 is replaced by a new map on
                                                            // every change, so the map stored in fieldEntries for one
                                                            // field is not shared with later edits of another
                                                            // field.
                                                            map3.put("nameValuePairs", jsonEditTextObject3);
                                                            fieldEntries.set(i,map3);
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
                                                    fieldEntries.add(map3);
                                                }
                                            }else {
                                                Map<String, HashMap<String, String>> map3 = new HashMap<String, HashMap<String, String>>();
                                                map3.put("nameValuePairs", jsonEditTextObject3);
                                                fieldEntries.add(map3);
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }

                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("inspectionChecklistIds", list.getInspectionChecklistId());
                                            jsonObject.put("question", list.getChecklistLabel());
                                            jsonObject.put("answers", new Gson().toJson(fieldEntries));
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
                                            new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), list.getInspectionChecklistId(), list.getChecklistLabel(), jsonObject.toString(), "",list.getInputType(), list.getTagType(), "3", "N"));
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

    /**
     * Shows a date picker limited to today; the chosen date is stored as the answer
     * and, for required questions, marked as answered in the validation table.
     */
    private void getDateFromDatePicker(AppCompatTextView dtTextView, String checkListId, String question, String inputType, String tagType, String quesNo, String isRequired, String lable) {
        final Calendar c = Calendar.getInstance();
        final int mYear = c.get(Calendar.YEAR);
        final int mMonth = c.get(Calendar.MONTH);
        final int mDay = c.get(Calendar.DAY_OF_MONTH);

        final Calendar calendar = Calendar.getInstance();
        // Adding zero years leaves this at the current instant, so the max date set after show()
        // caps the picker at today.
        calendar.add(calendar.YEAR, 0);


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
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        dtTextView.setText(sdf.format(calendar.getTime()));

                        if (!dtTextView.getText().toString().equalsIgnoreCase("")) {
                            JSONObject dateAnswer = new JSONObject();
                            try {
                                dateAnswer.put("inspectionChecklistIds", checkListId);
                                dateAnswer.put("answers", dtTextView.getText().toString());
                                dateAnswer.put("inputType", inputType);
                                dateAnswer.put("TagType", tagType);
                                dateAnswer.put("level", lable);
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
                                            answerArrObject.set(i, dateAnswer);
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
                                    answerArrObject.add(dateAnswer);
                                }


                            } else {
                                answerArrObject.add(dateAnswer);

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
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
    }

    /*
     * Binds one survey question at a time into a single shared layout. bindStaticForm chooses which
     * containers are visible and what fills them from the question's tag type.
     */

    /**
     * One teacher row for tag type 13. The subject fields start empty.
     */
    private class SubjectModel {
        String teacherId;
        String techername;
        String subjectname;
        String subjectid;

        public SubjectModel(String teacherId, String techername, String subjectname, String subjectid) {
            this.teacherId = teacherId;
            this.techername = techername;
            this.subjectname = subjectname;
            this.subjectid = subjectid;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public String getTechername() {
            return techername;
        }

        public void setTechername(String techername) {
            this.techername = techername;
        }

        public String getSubjectname() {
            return subjectname;
        }

        public void setSubjectname(String subjectname) {
            this.subjectname = subjectname;
        }

        public String getSubjectid() {
            return subjectid;
        }

        public void setSubjectid(String subjectid) {
            this.subjectid = subjectid;
        }
    }

    /**
     * A label with three options and a selection, all held as strings. Tag type 9 builds one per
     * lab subject with every other field empty.
     */
    public class Question {
        String question;
        String option1;
        String option2;
        String option3;
        String selected;

        public Question(String question, String option1, String option2, String option3, String selected) {
            this.question = question;
            this.option1 = option1;
            this.option2 = option2;
            this.option3 = option3;
            this.selected = selected;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getOption1() {
            return option1;
        }

        public void setOption1(String option1) {
            this.option1 = option1;
        }

        public String getOption2() {
            return option2;
        }

        public void setOption2(String option2) {
            this.option2 = option2;
        }

        public String getOption3() {
            return option3;
        }

        public void setOption3(String option3) {
            this.option3 = option3;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }
    }

    /**
     * One student group for tag type 4. index is the group's position as a string, and groupValue
     * starts empty.
     */
    private class GroupModel {
        String index;
        String groupName;
        String groupValue;
        String groupId;

        public GroupModel(String index, String groupName, String groupValue, String groupId) {
            this.index = index;
            this.groupName = groupName;
            this.groupValue = groupValue;
            this.groupId = groupId;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getGroupValue() {
            return groupValue;
        }

        public void setGroupValue(String groupValue) {
            this.groupValue = groupValue;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }

    /**
     * One class row for tag type 1. index is the class's position as a string, enrolled comes from
     * the class total, and attendance starts empty.
     */
    public class Attendance {
        String index;
        String classId;
        String classname;
        String enrolled;
        String attendance;

        public Attendance(String index, String classId, String classname, String enrolled, String attendance) {
            this.index = index;
            this.classId = classId;
            this.classname = classname;
            this.enrolled = enrolled;
            this.attendance = attendance;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getEnrolled() {
            return enrolled;
        }

        public void setEnrolled(String enrolled) {
            this.enrolled = enrolled;
        }

        public String getAttendance() {
            return attendance;
        }

        public void setAttendance(String attendance) {
            this.attendance = attendance;
        }
    }

    /**
     * Shows the part of the shared layout that matches tagType and fills it with local data and
     * any stored answer. ques and ques_id key the validation row. isRequired is compared with
     * "yes", ignoring case. isAns is the stored answer string read by tag types 6, 7 and 8 and
     * passed to the adapters. minText goes to the edit-text helper for tag types 8 and 10. tagType
     * and isRequired must be non-null, because both are dereferenced before any branch runs.
     */
    private void bindStaticForm(String tagType, LinearLayout view, String ques, String ques_id, String question, String isQuestionValid, String isAns, String isRequired, String minText) {
        // The saved value is overwritten on every call, so it always holds the tag type of the
        // question bound most recently.
        CustomPreference.save("tagType", tagType);
        // The required flag is reset to "0" before any branch runs. Branches write "1" when stored
        // answers are restored or when there are no rows to answer, so the reset must come first
        // or those writes would be lost. Tag types 2, 9, 11, 12 and 13 never write here, so a
        // required question of those types keeps "0". Insert-or-update keeps a single row per
        // ques_id.
        if (isRequired.equalsIgnoreCase("yes")) {
            if (this.validationDao.getValidationTable(ques_id) != null) {
                this.validationDao.updateValidationtable(ques_id, "0", ques);
            } else {
                this.validationDao.insert(new ValidationTable(ques_id, "0", ques));
            }
        }
        // view must contain every id looked up in this method. A lookup that finds nothing returns
        // null, and the first call on it throws.
        NestedScrollView studentGrpLayout = view.findViewById(R.id.studentGrpLayout);
        studentGrpLayout.setNestedScrollingEnabled(true);
        AppCompatTextView noRecord = view.findViewById(R.id.noRecord);
        RecyclerView listStudent = view.findViewById(R.id.listclass);
        // getActivity() is used throughout without a check. This method must run only while the
        // fragment is attached, otherwise the first use throws.
        FragmentActivity activity = getActivity();
        listStudent.setLayoutManager(new CustomLinearLayoutManager(activity));
        listStudent.setHasFixedSize(true);
        listStudent.setNestedScrollingEnabled(false);
        LinearLayout header = view.findViewById(R.id.header);
        ScrollView mdmScroll = view.findViewById(R.id.mdm);
        ScrollView communityLayout = view.findViewById(R.id.communityCheck);
        LinearLayout classCategory = view.findViewById(R.id.classCategory);
        LinearLayout classroomslayout = view.findViewById(R.id.classroomslayout);
        // An unmatched tagType runs only the flag reset and list setup above. It leaves every
        // container's visibility as it was from the previous bind.
        if (tagType.equalsIgnoreCase("1")) {
            header.setVisibility(View.VISIBLE);
            mdmScroll.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.GONE);
            listStudent.setVisibility(View.VISIBLE);
            noRecord.setVisibility(View.GONE);
            classCategory.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            // The adapter is cleared first so that an empty class list shows no rows left over
            // from an earlier bind.
            listStudent.setAdapter(null);
            communityLayout.setVisibility(View.GONE);
            ArrayList attendanceList = new ArrayList();
            ArrayList localArrayList = new ArrayList();
            // Each class gives an Attendance row and a JSON object at the same position, so index
            // i ties the two lists together. Three classes give the indexes "0", "1" and "2".
            // attendance and text start empty.
            if (arrClass != null && arrClass.size() > 0) {
                for (int i = 0; i < arrClass.size(); i++) {
                    attendanceList.add(new Attendance(i + "", arrClass.get(i).getIntClassId(), arrClass.get(i).getVchClassName(), arrClass.get(i).getTotal(), ""));
                    JSONObject classObject = new JSONObject();
                    try {
                        classObject.put("index", String.valueOf(i));
                        classObject.put("class_id", arrClass.get(i).getIntClassId());
                        classObject.put("class_name", arrClass.get(i).getVchClassName());
                        classObject.put("enrolled", arrClass.get(i).getTotal());
                        classObject.put("attendance", "");
                        classObject.put("text", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    localArrayList.add(i, classObject);
                }
                listStudent.setAdapter(new StudentEnrollmentAdapter(attendanceList, ques_id, question, tagType, isQuestionValid, ques, isAns, localArrayList, isRequired));
            } else {
                // A null or empty class list shows the no-records label. For a required question
                // it also writes "1", the same flag an answered question gets.
                noRecord.setVisibility(View.VISIBLE);
                if (isRequired.equalsIgnoreCase("yes")) {
                    if (this.validationDao.getValidationTable(ques_id) != null) {
                        this.validationDao.updateValidationtable(ques_id, "1", ques);
                    } else {
                        this.validationDao.insert(new ValidationTable(ques_id, "1", ques));
                    }
                }
            }
        } else if (tagType.equalsIgnoreCase("2")) {
            // Tag types 2, 11 and 12 bind nothing and only hide every container. A required
            // question of these types keeps the "0" flag written at the start.
            header.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            listStudent.setVisibility(View.GONE);
            communityLayout.setVisibility(View.GONE);
            classCategory.setVisibility(View.GONE);
            noRecord.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.GONE);
        } else if (tagType.equalsIgnoreCase("3")) {
            header.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            listStudent.setVisibility(View.VISIBLE);
            communityLayout.setVisibility(View.GONE);
            classCategory.setVisibility(View.GONE);
            noRecord.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.GONE);
            listStudent.setAdapter(null);
            Application application = getActivity().getApplication();
            // A null list and an empty list both fall through to the no-records path. The return
            // skips that path once the adapter is set.
            if (new TeacherListRepository(application).FetchTeacherSchoolWise(schoolid) != null) {
                if (new TeacherListRepository(getActivity().getApplication()).FetchTeacherSchoolWise(schoolid).size() > 0) {
                    List<TeacherListSchoolWise> teacherList = new TeacherListRepository(getActivity().getApplication()).FetchTeacherSchoolWise(schoolid);
                    listStudent.setAdapter(new TeacherAttendanceAdapter(teacherList, ques_id, question, tagType, isQuestionValid, ques, isAns, isRequired));
                    return;
                }
            }
            noRecord.setVisibility(View.VISIBLE);
            if (isRequired.equalsIgnoreCase("yes")) {
                if (this.validationDao.getValidationTable(ques_id) != null) {
                    this.validationDao.updateValidationtable(ques_id, "1", ques);
                } else {
                    this.validationDao.insert(new ValidationTable(ques_id, "1", ques));
                }
            }
        } else if (tagType.equalsIgnoreCase("4")) {
            header.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            communityLayout.setVisibility(View.GONE);
            noRecord.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            listStudent.setVisibility(View.VISIBLE);
            classCategory.setVisibility(View.GONE);
            listStudent.setAdapter(null);
            ArrayList arrayList = new ArrayList();
            ArrayList groupList = new ArrayList();
            if (new StudentGroupRepository(getActivity().getApplication()).getAllStudentGrpSurvey() != null) {
                if (new StudentGroupRepository(getActivity().getApplication()).getAllStudentGrpSurvey().size() > 0) {
                    // The group list is fetched again for every read. Index i lines up only if
                    // each fetch returns the groups in the same order. Each entry is wrapped under
                    // "nameValuePairs", the shape read back from stored answers elsewhere in this
                    // method. number starts at "0" and text starts empty.
                    for (int i = 0; i < new StudentGroupRepository(getActivity().getApplication()).getAllStudentGrpSurvey().size(); i++) {
                        arrayList.add(new GroupModel(i + "", new StudentGroupRepository(getActivity().getApplication()).getAllStudentGrpSurvey().get(i).getGrpName(), "", new StudentGroupRepository(getActivity().getApplication()).getAllStudentGrpSurvey().get(i).getGrpId()));
                        HashMap enrollmentMap = new HashMap();
                        try {
                            enrollmentMap.put("index", String.valueOf(i));
                            enrollmentMap.put("groupid", new StudentGroupRepository(getActivity().getApplication()).getAllStudentGrpSurvey().get(i).getGrpId());
                            enrollmentMap.put("grpName", new StudentGroupRepository(getActivity().getApplication()).getAllStudentGrpSurvey().get(i).getGrpName());
                            enrollmentMap.put("number", "0");
                            enrollmentMap.put("text", "");
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        HashMap hashMap = new HashMap();
                        hashMap.put("nameValuePairs", enrollmentMap);
                        groupList.add(i, hashMap);
                    }
                    if (arrayList.size() > 0) {
                        listStudent.setAdapter(new GroupAdapter(arrayList, ques_id, question, tagType, isQuestionValid, ques, isAns, groupList, isRequired));
                    } else {
                        noRecord.setVisibility(View.VISIBLE);
                    }
                    // The return skips the no-records block below. When groups exist, the required
                    // flag stays at the value written at the start of the method.
                    return;
                }
            }
            noRecord.setVisibility(View.VISIBLE);
            if (isRequired.equalsIgnoreCase("yes")) {
                if (this.validationDao.getValidationTable(ques_id) != null) {
                    this.validationDao.updateValidationtable(ques_id, "1", ques);
                } else {
                    this.validationDao.insert(new ValidationTable(ques_id, "1", ques));
                }
            }
        } else if (tagType.equalsIgnoreCase("5")) {
            header.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.GONE);
            noRecord.setVisibility(View.GONE);
            communityLayout.setVisibility(View.GONE);
            listStudent.setVisibility(View.GONE);
            classCategory.setVisibility(View.VISIBLE);
            studentGrpLayout.setVisibility(View.GONE);
            ArrayList categoryList = new ArrayList();
            AppCompatTextView labelPrimary = view.findViewById(R.id.categoryPrimaryLabel);
            AppCompatTextView labelUpperprimary = view.findViewById(R.id.categoryUpperPrimaryLabel);
            AppCompatTextView labelSecondary = view.findViewById(R.id.categorySecondary);
            RadioGroup PrimaryRadio = view.findViewById(R.id.primaryRadio);
            RadioGroup UpperprimaryRadio = view.findViewById(R.id.upperPrimaryRadio);
            RadioGroup SecondaryRadio = view.findViewById(R.id.secondaryRadio);
            // There are three fixed slots, with index "0", "1" and "2" for the primary, upper
            // primary and secondary labels. Each slot is wrapped under "nameValuePairs", the shape
            // read back from stored answers. classCatOption holds the label's current text.
            // classCat and text start empty.
            HashMap alternativeMap = new HashMap();
            try {
                alternativeMap.put("index", "0");
                alternativeMap.put("classCat", "");
                alternativeMap.put("classCatOption", labelPrimary.getText().toString());
                alternativeMap.put("text", "");
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            HashMap map = new HashMap();
            map.put("nameValuePairs", alternativeMap);
            HashMap hashMap2 = new HashMap();
            try {
                hashMap2.put("index", "1");
                hashMap2.put("classCat", "");
                hashMap2.put("classCatOption", labelUpperprimary.getText().toString());
                hashMap2.put("text", "");
            } catch (Exception e13) {
                e13.printStackTrace();
            }
            HashMap enrollmentMap2 = new HashMap();
            enrollmentMap2.put("nameValuePairs", hashMap2);
            HashMap hashMap3 = new HashMap();
            try {
                hashMap3.put("index", "2");
                hashMap3.put("classCat", "");
                hashMap3.put("classCatOption", labelSecondary.getText().toString());
                hashMap3.put("text", "");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            HashMap map2 = new HashMap();
            map2.put("nameValuePairs", hashMap3);
            // The slots are later replaced in place with set(), so the list always keeps exactly
            // three entries in this order.
            categoryList.add(0, map);
            categoryList.add(1, enrollmentMap2);
            categoryList.add(2, map2);
            // the last stored answer for this checklist wins
            JSONArray jS_ans = null;
            try {
                JSONArray answerArray = new JSONArray(answerArrObject);
                for (int i = 0; i < answerArray.length(); i++) {
                    try {
                        if (answerArray.getJSONObject(i).getString("inspectionChecklistIds").equalsIgnoreCase(ques_id)) {
                            // Every ; / = * ? and ' is removed from the answers string before it
                            // is parsed. The same characters also vanish from any text inside the
                            // answers: "a/b" reads back as "ab". A parse failure skips only this
                            // entry, because the inner catch keeps the loop going.
                            jS_ans = new JSONArray(answerArray.getJSONObject(i).getString("answers").replaceAll("[;\\/=*?']", ""));
                        }
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            if (jS_ans != null) {
                try {
                    if (jS_ans.length() > 0) {
                        // The flag becomes "1" as soon as a non-empty answer is found, before any
                        // slot is matched. An answer whose labels match nothing still sets it.
                        if (isRequired.equalsIgnoreCase("yes")) {
                            if (this.validationDao.getValidationTable(ques_id) != null) {
                                this.validationDao.updateValidationtable(ques_id, "1", ques);
                            } else {
                                this.validationDao.insert(new ValidationTable(ques_id, "1", ques));
                            }
                        }
                        // Each stored answer is compared, ignoring case, with the current text of
                        // each label. A match rebuilds that slot with text "<classCatOption> is
                        // <classCat>": option "A" with category "B" gives "A is B". An answer that
                        // matches no label changes nothing. Because matching uses label text, an
                        // answer saved under different label text is not restored.
                        for (int i2 = 0; i2 < jS_ans.length(); i2++) {
                            JSONObject answerPairs = jS_ans.getJSONObject(i2).getJSONObject("nameValuePairs");
                            if (answerPairs.getString("classCatOption").equalsIgnoreCase(labelPrimary.getText().toString())) {
                                HashMap primaryMap = new HashMap();
                                try {
                                    primaryMap.put("index", "0");
                                    primaryMap.put("classCat", answerPairs.getString("classCat"));
                                    primaryMap.put("classCatOption", answerPairs.getString("classCatOption"));
                                    primaryMap.put("text", answerPairs.getString("classCatOption") + " is " + answerPairs.getString("classCat"));
                                } catch (JSONException e4) {
                                    e4.printStackTrace();
                                }
                                HashMap primaryLabel2 = new HashMap();
                                primaryLabel2.put("nameValuePairs", primaryMap);
                                categoryList.set(0, primaryLabel2);
                                for (int id = 0; id < PrimaryRadio.getChildCount(); id++) {
                                    // Every child of these radio groups must be a RadioButton with
                                    // an id. Any other child throws, the outer catch ends
                                    // restoring, and later answers are left unrestored. Only the
                                    // first button whose text matches classCat is checked.
                                    RadioButton radioButton7 = PrimaryRadio.findViewById(PrimaryRadio.getChildAt(id).getId());
                                    if (answerPairs.getString("classCat").equalsIgnoreCase(radioButton7.getText().toString())) {
                                        radioButton7.setChecked(true);
                                        break;
                                    }
                                }
                            }
                            if (answerPairs.getString("classCatOption").equalsIgnoreCase(labelUpperprimary.getText().toString())) {
                                HashMap upperMap = new HashMap();
                                try {
                                    upperMap.put("index", "1");
                                    upperMap.put("classCat", answerPairs.getString("classCat"));
                                    upperMap.put("classCatOption", answerPairs.getString("classCatOption"));
                                    upperMap.put("text", answerPairs.getString("classCatOption") + " is " + answerPairs.getString("classCat"));
                                } catch (JSONException e32) {
                                    e32.printStackTrace();
                                }
                                HashMap upperLabel2 = new HashMap();
                                upperLabel2.put("nameValuePairs", upperMap);
                                categoryList.set(1, upperLabel2);
                                for (int id2 = 0; id2 < UpperprimaryRadio.getChildCount(); id2++) {
                                    RadioButton radioButton8 = UpperprimaryRadio.findViewById(UpperprimaryRadio.getChildAt(id2).getId());
                                    if (answerPairs.getString("classCat").equalsIgnoreCase(radioButton8.getText().toString())) {
                                        radioButton8.setChecked(true);
                                        break;
                                    }
                                }
                            }
                            if (answerPairs.getString("classCatOption").equalsIgnoreCase(labelSecondary.getText().toString())) {
                                HashMap secondaryMap = new HashMap();
                                try {
                                    secondaryMap.put("index", "2");
                                    secondaryMap.put("classCat", answerPairs.getString("classCat"));
                                    secondaryMap.put("classCatOption", answerPairs.getString("classCatOption"));
                                    secondaryMap.put("text", answerPairs.getString("classCatOption") + " is " + answerPairs.getString("classCat"));
                                } catch (JSONException e22) {
                                    e22.printStackTrace();
                                }
                                HashMap secondaryLabel2 = new HashMap();
                                secondaryLabel2.put("nameValuePairs", secondaryMap);
                                categoryList.set(2, secondaryLabel2);
                                for (int i3 = 0; i3 < SecondaryRadio.getChildCount(); i3++) {
                                    RadioButton radioButton72 = SecondaryRadio.findViewById(SecondaryRadio.getChildAt(i3).getId());
                                    if (answerPairs.getString("classCat").equalsIgnoreCase(radioButton72.getText().toString())) {
                                        radioButton72.setChecked(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            // The three listeners are attached only after the stored answers have been restored
            // above, so the setChecked calls made while restoring never reach
            // getRadioValueClassCat. Moving this block above the restore would run the handler
            // once for every restored answer. The last argument, 0, 1 or 2, matches the index
            // written into the slot built for the same label, so each group stays paired with its
            // slot in categoryList. When a group is cleared the id is -1 and radioButton is null.
            PrimaryRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = group.findViewById(checkedId);
                    getRadioValueClassCat(categoryList, radioButton, labelPrimary.getText().toString(),
                            "classCat", "classCatOption", ques, ques_id, question,
                            isQuestionValid, tagType, 0, isRequired);
                }
            });
            UpperprimaryRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = group.findViewById(checkedId);
                    getRadioValueClassCat(categoryList, radioButton, labelUpperprimary.getText().toString(),
                            "classCat", "classCatOption", ques, ques_id, question,
                            isQuestionValid, tagType, 1, isRequired);
                }
            });
            SecondaryRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = group.findViewById(checkedId);
                    getRadioValueClassCat(categoryList, radioButton, labelSecondary.getText().toString(),
                            "classCat", "classCatOption", ques, ques_id, question,
                            isQuestionValid, tagType, 2, isRequired);
                }
            });
        } else if (tagType.equalsIgnoreCase("6")) {
            header.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.VISIBLE);
            classroomslayout.setVisibility(View.GONE);
            communityLayout.setVisibility(View.GONE);
            classCategory.setVisibility(View.GONE);
            noRecord.setVisibility(View.GONE);
            listStudent.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            AppCompatTextView primaryLable4 = view.findViewById(R.id.textClean);
            AppCompatTextView upperprimaryLable4 = view.findViewById(R.id.textUtensils);
            AppCompatTextView secondaryLabel4 = view.findViewById(R.id.textKitchen);
            AppCompatTextView secondaryLabel5 = view.findViewById(R.id.textMeal);
            RadioGroup PrimaryRadio4 = view.findViewById(R.id.cleannessRadio);
            RadioGroup UpperprimaryRadio5 = view.findViewById(R.id.radioutensils);
            RadioGroup SecondaryRadio4 = view.findViewById(R.id.radioKitchen);
            RadioGroup mealRadio = view.findViewById(R.id.radioMeal);
            ArrayList<JSONObject> categoryList2 = new ArrayList<>();
            try {
                // isAns must parse as an array whose first element holds nameValuePairs.answers,
                // for example [{"nameValuePairs":{"answers":[...]}}]. An empty or malformed isAns
                // throws and is caught below. Nothing is then restored, and the required flag
                // stays at the "0" written at the start.
                JSONArray jsonArray = new JSONArray(isAns).getJSONObject(0).getJSONObject("nameValuePairs").getJSONArray("answers");
                if (jsonArray.length() > 0) {
                    if (isRequired.equalsIgnoreCase("yes")) {
                        if (this.validationDao.getValidationTable(ques_id) != null) {
                            this.validationDao.updateValidationtable(ques_id, "1", ques);
                        } else {
                            this.validationDao.insert(new ValidationTable(ques_id, "1", ques));
                        }
                    }
                    // Each restored answer appends one entry to categoryList2. answerid is the
                    // matching button's position in its group, quesId is the answer's position in
                    // the stored array, and text reads "<mdmfeedback> is <option>". An answer that
                    // matches no label or no button adds nothing. As with the class categories,
                    // every group child must be a RadioButton with an id.
                    for (int i4 = 0; i4 < jsonArray.length(); i4++) {
                        JSONObject answerPairs = jsonArray.getJSONObject(i4).getJSONObject("nameValuePairs");
                        if (answerPairs.getString("mdmfeedback").equalsIgnoreCase(primaryLable4.getText().toString())) {
                            for (int i6 = 0; i6 < PrimaryRadio4.getChildCount(); i6++) {
                                RadioButton radioButton32 = PrimaryRadio4.findViewById(PrimaryRadio4.getChildAt(i6).getId());
                                if (answerPairs.getString("mdmfeedbackoption").equalsIgnoreCase(radioButton32.getText().toString())) {
                                    radioButton32.setChecked(true);
                                    JSONObject answerObj = new JSONObject();
                                    try {
                                        answerObj.put("mdmfeedbackoption", radioButton32.getText().toString());
                                        answerObj.put("answerid", i6 + "");
                                        answerObj.put("quesId", "" + i4);
                                        answerObj.put("mdmfeedback", answerPairs.getString("mdmfeedback"));
                                        answerObj.put("text", answerPairs.getString("mdmfeedback") + " is " + radioButton32.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    categoryList2.add(answerObj);
                                    break;
                                }
                            }
                        }
                        if (answerPairs.getString("mdmfeedback").equalsIgnoreCase(upperprimaryLable4.getText().toString())) {
                            for (int id5 = 0; id5 < UpperprimaryRadio5.getChildCount(); id5++) {
                                RadioButton radioButton4 = UpperprimaryRadio5.findViewById(UpperprimaryRadio5.getChildAt(id5).getId());
                                if (answerPairs.getString("mdmfeedbackoption").equalsIgnoreCase(radioButton4.getText().toString())) {
                                    radioButton4.setChecked(true);
                                    JSONObject answerObj = new JSONObject();
                                    try {
                                        answerObj.put("mdmfeedbackoption", radioButton4.getText().toString());
                                        answerObj.put("answerid", "" + id5);
                                        answerObj.put("quesId", "" + i4);
                                        answerObj.put("mdmfeedback", answerPairs.getString("mdmfeedback"));
                                        answerObj.put("text", answerPairs.getString("mdmfeedback") + " is " + radioButton4.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    categoryList2.add(answerObj);
                                    break;
                                }
                            }
                        }
                        if (answerPairs.getString("mdmfeedback").equalsIgnoreCase(secondaryLabel4.getText().toString())) {
                            for (int i6 = 0; i6 < SecondaryRadio4.getChildCount(); i6++) {
                                RadioButton radioButton33 = SecondaryRadio4.findViewById(SecondaryRadio4.getChildAt(i6).getId());
                                if (answerPairs.getString("mdmfeedbackoption").equalsIgnoreCase(radioButton33.getText().toString())) {
                                    radioButton33.setChecked(true);
                                    JSONObject answerObj = new JSONObject();
                                    try {
                                        answerObj.put("mdmfeedbackoption", radioButton33.getText().toString());
                                        answerObj.put("answerid", "" + i6);
                                        answerObj.put("quesId", "" + i4);
                                        answerObj.put("mdmfeedback", answerPairs.getString("mdmfeedback"));
                                        answerObj.put("text", answerPairs.getString("mdmfeedback") + " is " + radioButton33.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    categoryList2.add(answerObj);
                                    break;
                                }
                            }
                        }
                        if (answerPairs.getString("mdmfeedback").equalsIgnoreCase(secondaryLabel5.getText().toString())) {
                            for (int i6 = 0; i6 < mealRadio.getChildCount(); i6++) {
                                RadioButton radioButton34 = mealRadio.findViewById(mealRadio.getChildAt(i6).getId());
                                if (answerPairs.getString("mdmfeedbackoption").equalsIgnoreCase(radioButton34.getText().toString())) {
                                    radioButton34.setChecked(true);
                                    JSONObject answerObj = new JSONObject();
                                    try {
                                        answerObj.put("mdmfeedbackoption", radioButton34.getText().toString());
                                        answerObj.put("answerid", "" + i6);
                                        answerObj.put("quesId", "" + i4);
                                        answerObj.put("mdmfeedback", answerPairs.getString("mdmfeedback"));
                                        answerObj.put("text", answerPairs.getString("mdmfeedback") + " is " + radioButton34.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    categoryList2.add(answerObj);
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listeners are attached after restoring, so the setChecked calls above do not
            // reach getRadioValue. "1" to "4" identify the cleanliness, utensils, kitchen and meal
            // groups in that order. group.indexOfChild gives the chosen button's position: the
            // third button gives "2". When a group is cleared the id is -1 and radioButton is
            // null.
            PrimaryRadio4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = group.findViewById(checkedId);
                    getRadioValue(categoryList2, radioButton, primaryLable4.getText().toString().toString(), "mdmfeedbackoption",
                            "mdmfeedback", ques, ques_id, question,
                            isQuestionValid, tagType, isRequired, "1", "" + group.indexOfChild(radioButton));
                }
            });
            UpperprimaryRadio5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = group.findViewById(checkedId);
                    getRadioValue(categoryList2, radioButton, upperprimaryLable4.getText().toString().toString(), "mdmfeedbackoption",
                            "mdmfeedback", ques, ques_id, question,
                            isQuestionValid, tagType, isRequired, "2", "" + group.indexOfChild(radioButton));
                }
            });
            SecondaryRadio4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = group.findViewById(checkedId);
                    getRadioValue(categoryList2, radioButton, secondaryLabel4.getText().toString().toString(), "mdmfeedbackoption",
                            "mdmfeedback", ques, ques_id, question,
                            isQuestionValid, tagType, isRequired, "3", "" + group.indexOfChild(radioButton));
                }
            });
            mealRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = group.findViewById(checkedId);
                    getRadioValue(categoryList2, radioButton, secondaryLabel5.getText().toString().toString(), "mdmfeedbackoption",
                            "mdmfeedback", ques, ques_id, question,
                            isQuestionValid, tagType, isRequired, "4", "" + group.indexOfChild(radioButton));
                }
            });
        } else if (tagType.equalsIgnoreCase("7")) {
            header.setVisibility(View.GONE);
            noRecord.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.GONE);
            communityLayout.setVisibility(View.VISIBLE);
            listStudent.setVisibility(View.GONE);
            classCategory.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            ArrayList<JSONObject> basicInfoList = new ArrayList<>();
            AppCompatTextView teacherAttendance = view.findViewById(R.id.labelTeacherAttendance);
            AppCompatTextView teacherQuality = view.findViewById(R.id.labelTeacherQuality);
            AppCompatTextView infrastructure = view.findViewById(R.id.labelInfrastructure);
            AppCompatTextView mdm = view.findViewById(R.id.labelmdm);
            AppCompatTextView schoolAppearance = view.findViewById(R.id.labelSchoolAppearance);
            AppCompatTextView disbursingAppearance = view.findViewById(R.id.labelChildEntitlement);
            AppCompatTextView funds = view.findViewById(R.id.labelFunds);
            RadioGroup teacherAttenRadio = view.findViewById(R.id.radioTecherAttendance);
            RadioGroup teacherQualityRadio = view.findViewById(R.id.radioTecherQuality);
            RadioGroup infraRadio = view.findViewById(R.id.radioInfrastructure);
            RadioGroup mdmRadio = view.findViewById(R.id.radiomdm);
            RadioGroup schoolAppearanceRadio = view.findViewById(R.id.radioschoolappearance);
            RadioGroup disbursingAppearanceRadio = view.findViewById(R.id.disbusingappearance);
            RadioGroup fundsRadio = view.findViewById(R.id.radioFunds);
            try {
                // isAns must have the same nested shape as for tag type 6. An empty or malformed
                // value restores nothing and leaves the flag at "0".
                JSONArray jsonArray = new JSONArray(isAns).getJSONObject(0).getJSONObject("nameValuePairs").getJSONArray("answers");
                if (jsonArray.length() > 0) {
                    if (isRequired.equalsIgnoreCase("yes")) {
                        if (validationDao.getValidationTable(ques_id) != null) {
                            validationDao.updateValidationtable(ques_id, "1", ques);
                        } else {
                            validationDao.insert(new ValidationTable(ques_id, "1", ques));
                        }
                    }
                    // Each stored answer is matched on communityfeedback against the seven label
                    // texts and on community against the button texts. A match checks the button
                    // and appends an entry to basicInfoList: answerid is the button's position,
                    // quesId is the answer's position in the stored array, and text reads
                    // "<communityfeedback> is <community>".
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject answerPairs = jsonArray.getJSONObject(i).getJSONObject("nameValuePairs");
                        if (answerPairs.getString("communityfeedback").equalsIgnoreCase(teacherAttendance.getText().toString())) {
                            for (int id6 = 0; id6 < teacherAttenRadio.getChildCount(); id6++) {
                                RadioButton radioButton35 = teacherAttenRadio.findViewById(teacherAttenRadio.getChildAt(id6).getId());
                                if (answerPairs.getString("community").equalsIgnoreCase(radioButton35.getText().toString())) {
                                    radioButton35.setChecked(true);
                                    JSONObject answerObj = new JSONObject();
                                    try {
                                        answerObj.put("answerid", id6 + "");
                                        answerObj.put("quesId", "" + i);
                                        answerObj.put("community", radioButton35.getText().toString());
                                        answerObj.put("communityfeedback", answerPairs.getString("communityfeedback"));
                                        answerObj.put("text", answerPairs.getString("communityfeedback") + " is " + radioButton35.getText().toString());
                                    } catch (JSONException e6) {
                                        e6.printStackTrace();
                                    }
                                    basicInfoList.add(answerObj);
                                    break;
                                }
                            }
                        }
                        if (answerPairs.getString("communityfeedback").equalsIgnoreCase(teacherQuality.getText().toString())) {
                            for (int id7 = 0; id7 < teacherQualityRadio.getChildCount(); id7++) {
                                RadioButton radioButton7 = teacherQualityRadio.findViewById(teacherQualityRadio.getChildAt(id7).getId());
                                if (answerPairs.getString("community").equalsIgnoreCase(radioButton7.getText().toString())) {
                                    radioButton7.setChecked(true);
                                    JSONObject answerObj4 = new JSONObject();
                                    try {
                                        answerObj4.put("answerid", "" + id7);
                                        answerObj4.put("quesId", "" + i);
                                        answerObj4.put("community", radioButton7.getText().toString());
                                        answerObj4.put("communityfeedback", answerPairs.getString("communityfeedback"));
                                        answerObj4.put("text", answerPairs.getString("communityfeedback") + " is " + radioButton7.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    basicInfoList.add(answerObj4);
                                    break;
                                }
                            }
                        }
                        if (answerPairs.getString("communityfeedback").equalsIgnoreCase(infrastructure.getText().toString())) {
                            for (int id8 = 0; id8 < infraRadio.getChildCount(); id8++) {
                                RadioButton radioButton9 = infraRadio.findViewById(infraRadio.getChildAt(id8).getId());
                                if (answerPairs.getString("community").equalsIgnoreCase(radioButton9.getText().toString())) {
                                    radioButton9.setChecked(true);
                                    JSONObject answerObj7 = new JSONObject();
                                    try {
                                        answerObj7.put("answerid", "" + id8);
                                        answerObj7.put("quesId", "" + i);
                                        answerObj7.put("community", radioButton9.getText().toString());
                                        answerObj7.put("communityfeedback", answerPairs.getString("communityfeedback"));
                                        answerObj7.put("text", answerPairs.getString("communityfeedback") + " is " + radioButton9.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    basicInfoList.add(answerObj7);
                                    break;
                                }
                            }
                        }
                        if (answerPairs.getString("communityfeedback").equalsIgnoreCase(mdm.getText().toString())) {
                            for (int id9 = 0; id9 < mdmRadio.getChildCount(); id9++) {
                                RadioButton radioButton8 = mdmRadio.findViewById(mdmRadio.getChildAt(id9).getId());
                                if (answerPairs.getString("community").equalsIgnoreCase(radioButton8.getText().toString())) {
                                    radioButton8.setChecked(true);
                                    JSONObject answerObj5 = new JSONObject();
                                    try {
                                        answerObj5.put("answerid", "" + id9);
                                        answerObj5.put("quesId", "" + i);
                                        answerObj5.put("community", radioButton8.getText().toString());
                                        answerObj5.put("communityfeedback", answerPairs.getString("communityfeedback"));
                                        answerObj5.put("text", answerPairs.getString("communityfeedback") + " is " + radioButton8.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    basicInfoList.add(answerObj5);
                                    break;
                                }
                            }
                        }
                        if (answerPairs.getString("communityfeedback").equalsIgnoreCase(schoolAppearance.getText().toString())) {
                            for (int id10 = 0; id10 < schoolAppearanceRadio.getChildCount(); id10++) {
                                RadioButton radio = schoolAppearanceRadio.findViewById(schoolAppearanceRadio.getChildAt(id10).getId());
                                if (answerPairs.getString("community").equalsIgnoreCase(radio.getText().toString())) {
                                    radio.setChecked(true);
                                    JSONObject answerObj6 = new JSONObject();
                                    try {
                                        answerObj6.put("answerid", "" + id10);
                                        answerObj6.put("quesId", "" + i);
                                        answerObj6.put("community", radio.getText().toString());
                                        answerObj6.put("communityfeedback", answerPairs.getString("communityfeedback"));
                                        answerObj6.put("text", answerPairs.getString("communityfeedback") + " is " + radio.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    basicInfoList.add(answerObj6);
                                    break;
                                }
                            }
                        }
                        if (answerPairs.getString("communityfeedback").equalsIgnoreCase(disbursingAppearance.getText().toString())) {
                            for (int id11 = 0; id11 < disbursingAppearanceRadio.getChildCount(); id11++) {
                                RadioButton radio2 = disbursingAppearanceRadio.findViewById(disbursingAppearanceRadio.getChildAt(id11).getId());
                                if (answerPairs.getString("community").equalsIgnoreCase(radio2.getText().toString())) {
                                    radio2.setChecked(true);
                                    JSONObject answerObj8 = new JSONObject();
                                    try {
                                        answerObj8.put("answerid", "" + id11);
                                        answerObj8.put("quesId", "" + i);
                                        answerObj8.put("community", radio2.getText().toString());
                                        answerObj8.put("communityfeedback", answerPairs.getString("communityfeedback"));
                                        answerObj8.put("text", answerPairs.getString("communityfeedback") + " is " + radio2.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    basicInfoList.add(answerObj8);
                                    break;
                                }
                            }
                        }
                        if (answerPairs.getString("communityfeedback").equalsIgnoreCase(funds.getText().toString())) {
                            for (int id12 = 0; id12 < fundsRadio.getChildCount(); id12++) {
                                RadioButton fundsButton = fundsRadio.findViewById(fundsRadio.getChildAt(id12).getId());
                                if (answerPairs.getString("community").equalsIgnoreCase(fundsButton.getText().toString())) {
                                    fundsButton.setChecked(true);
                                    JSONObject answerObj9 = new JSONObject();
                                    try {
                                        answerObj9.put("answerid", "" + id12);
                                        answerObj9.put("quesId", "" + i);
                                        answerObj9.put("community", fundsButton.getText().toString());
                                        answerObj9.put("communityfeedback", answerPairs.getString("communityfeedback"));
                                        answerObj9.put("text", answerPairs.getString("communityfeedback") + " is " + fundsButton.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    basicInfoList.add(answerObj9);
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listeners are attached after restoring, so the setChecked calls above do not
            // reach getRadioValue. The seven groups are numbered "1" to "7" in the order they are
            // wired here. The button's position within its group is passed as the last argument.
            teacherAttenRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = group.findViewById(checkedId);
                    getRadioValue(basicInfoList, radioButton, teacherAttendance.getText().toString().toString(),
                            "community", "communityfeedback", ques, ques_id, question,
                            isQuestionValid, tagType, isRequired, "1", "" + group.indexOfChild(radioButton));
                }
            });
            teacherQualityRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = group.findViewById(checkedId);
                    getRadioValue(basicInfoList, radioButton, teacherQuality.getText().toString().toString(),
                            "community", "communityfeedback", ques, ques_id, question,
                            isQuestionValid, tagType, isRequired, "2", "" + group.indexOfChild(radioButton));
                }
            });
            infraRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = group.findViewById(checkedId);
                    getRadioValue(basicInfoList, radioButton, infrastructure.getText().toString().toString(),
                            "community", "communityfeedback", ques, ques_id, question,
                            isQuestionValid, tagType, isRequired, "3", "" + group.indexOfChild(radioButton));
                }
            });
            mdmRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = group.findViewById(checkedId);
                    getRadioValue(basicInfoList, radioButton, mdm.getText().toString().toString(),
                            "community", "communityfeedback", ques, ques_id, question,
                            isQuestionValid, tagType, isRequired, "4", "" + group.indexOfChild(radioButton));
                }
            });
            schoolAppearanceRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = group.findViewById(checkedId);
                    getRadioValue(basicInfoList, radioButton, schoolAppearance.getText().toString().toString(),
                            "community", "communityfeedback", ques, ques_id, question,
                            isQuestionValid, tagType, isRequired, "5", "" + group.indexOfChild(radioButton));
                }
            });
            disbursingAppearanceRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = group.findViewById(checkedId);
                    getRadioValue(basicInfoList, radioButton, disbursingAppearance.getText().toString().toString(),
                            "community", "communityfeedback", ques, ques_id, question,
                            isQuestionValid, tagType, isRequired, "6", "" + group.indexOfChild(radioButton));
                }
            });
            fundsRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = group.findViewById(checkedId);
                    getRadioValue(basicInfoList, radioButton, funds.getText().toString().toString(),
                            "community", "communityfeedback", ques, ques_id, question,
                            isQuestionValid, tagType, isRequired, "7", "" + group.indexOfChild(radioButton));
                }
            });
        } else if (tagType.equalsIgnoreCase("8")) {
            header.setVisibility(View.GONE);
            communityLayout.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            noRecord.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.VISIBLE);
            classCategory.setVisibility(View.GONE);
            listStudent.setVisibility(View.GONE);
            ArrayList classroomConditions = new ArrayList();
            AppCompatEditText str_functional = view.findViewById(R.id.functionCondition);
            AppCompatEditText str_dilapidated = view.findViewById(R.id.dilapidatedCondition);
            AppCompatEditText str_underConstruction = view.findViewById(R.id.underConstructedCondition);
            AppCompatTextView functionalLabel = view.findViewById(R.id.functional);
            AppCompatTextView dilapidatedLabel = view.findViewById(R.id.dilapidated);
            AppCompatTextView underConstructedLabel = view.findViewById(R.id.under_constructed);
            try {
                JSONArray jS_ans3 = new JSONArray(isAns).getJSONObject(0).getJSONObject("nameValuePairs").getJSONArray("answers");
                if (jS_ans3.length() > 0) {
                    if (isRequired.equalsIgnoreCase("yes")) {
                        if (validationDao.getValidationTable(ques_id) != null) {
                            validationDao.updateValidationtable(ques_id, "1", ques);
                        } else {
                            validationDao.insert(new ValidationTable(ques_id, "1", ques));
                        }
                    }
                    // restoring stops at the first functional, dilapidated or under-construction entry
                    for (int i = 0; i < jS_ans3.length(); i++) {
                        JSONObject answerPairs = jS_ans3.getJSONObject(i).getJSONObject("nameValuePairs");
                        // The stored parameter is compared with the current string resources,
                        // ignoring case. An answer saved under different resource text restores
                        // nothing.
                        if (answerPairs.getString("parameter").equalsIgnoreCase(getActivity().getResources().getString(R.string.functional_condition))) {
                            // An empty value leaves the field blank and adds no entry, but the
                            // break below still ends the loop at this entry.
                            if (!answerPairs.getString("value").equalsIgnoreCase("")) {
                                str_functional.setText(answerPairs.getString("value"));
                                JSONObject object = new JSONObject();
                                try {
                                    // quesId and answerid "1", "2" and "3" match the numbers
                                    // passed to getTextFromEdittext for the same field below. A
                                    // stored value "4" gives text "<functional condition text>
                                    // count is 4".
                                    object.put("quesId", "1");
                                    object.put("answerid", "1");
                                    object.put("parameter", getActivity().getResources().getString(R.string.functional_condition));
                                    object.put("value", answerPairs.getString("value"));
                                    object.put("text", getActivity().getResources().getString(R.string.functional_condition) + " count is " + answerPairs.getString("value"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                classroomConditions.add(object);
                            }
                            break;
                        }
                        if (answerPairs.getString("parameter").equalsIgnoreCase(getActivity().getResources().getString(R.string.dilapidated))) {
                            if (!answerPairs.getString("value").equalsIgnoreCase("")) {
                                str_dilapidated.setText(answerPairs.getString("value"));
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("quesId", "2");
                                    object.put("answerid", "2");
                                    object.put("parameter", getActivity().getResources().getString(R.string.dilapidated));
                                    object.put("value", answerPairs.getString("value"));
                                    object.put("text", getActivity().getResources().getString(R.string.dilapidated) + " count is " + answerPairs.getString("value"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                classroomConditions.add(object);
                            }
                            break;
                        }
                        if (answerPairs.getString("parameter").equalsIgnoreCase(getActivity().getResources().getString(R.string.under_constructed))) {
                            if (!answerPairs.getString("value").equalsIgnoreCase("")) {
                                str_underConstruction.setText(answerPairs.getString("value"));
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("quesId", "3");
                                    object.put("answerid", "3");
                                    object.put("parameter", getActivity().getResources().getString(R.string.under_constructed));
                                    object.put("value", answerPairs.getString("value"));
                                    object.put("text", getActivity().getResources().getString(R.string.under_constructed) + " count is " + answerPairs.getString("value"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                classroomConditions.add(object);
                            }
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // a missing or malformed answer leaves the fields as they are
            }

            // These calls run after restoring, so classroomConditions already holds any restored entries.
            // "1" to "3" pair each field with the quesId written above. The label's displayed text
            // is passed as the parameter name.
            getTextFromEdittext(classroomConditions, str_functional, ques, "parameter", ques_id, question, isQuestionValid, tagType, functionalLabel.getText().toString(), isRequired, minText, "1", "", "");
            getTextFromEdittext(classroomConditions, str_dilapidated, ques, "parameter", ques_id, question, isQuestionValid, tagType, dilapidatedLabel.getText().toString(), isRequired, minText, "2", "", "");
            getTextFromEdittext(classroomConditions, str_underConstruction, ques, "parameter", ques_id, question, isQuestionValid, tagType, underConstructedLabel.getText().toString(), isRequired, minText, "3", "", "");
        } else if (tagType.equalsIgnoreCase("9")) {
            header.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            communityLayout.setVisibility(View.GONE);
            noRecord.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            listStudent.setVisibility(View.VISIBLE);
            classCategory.setVisibility(View.GONE);
            listStudent.setAdapter(null);
            ArrayList categoryList4 = new ArrayList();
            // The eight lab subjects are fixed and appear in this order. Options and selection
            // start empty. Stored answers reach the adapter only through isAns.
            Question integratedScience = new Question("Integrated Science Lab", "", "", "", "");
            Question biology = new Question("Biology", "", "", "", "");
            Question computers = new Question("Computers", "", "", "", "");
            Question mathematics = new Question("Mathematics", "", "", "", "");
            Question language = new Question("Language", "", "", "", "");
            Question geography = new Question("Geography", "", "", "", "");
            Question homeScience = new Question("Home Science", "", "", "", "");
            Question psychology = new Question("Psychology", "", "", "", "");
            categoryList4.add(integratedScience);
            categoryList4.add(biology);
            categoryList4.add(computers);
            categoryList4.add(mathematics);
            categoryList4.add(language);
            categoryList4.add(geography);
            categoryList4.add(homeScience);
            categoryList4.add(psychology);
            listStudent.setAdapter(new LabAdapter(categoryList4, ques_id, question, tagType, isQuestionValid, ques, isAns, isRequired));
        } else if (tagType.equalsIgnoreCase("10")) {
            header.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.GONE);
            communityLayout.setVisibility(View.GONE);
            noRecord.setVisibility(View.GONE);
            listStudent.setVisibility(View.GONE);
            classCategory.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.VISIBLE);
            ArrayList categoryList6 = new ArrayList();
            MaterialCardView primaryGrpCard = view.findViewById(R.id.primaryGrpCard);
            MaterialCardView upperPimaryGrpCard = view.findViewById(R.id.upperprimaryGrpCard);
            // Both cards are hidden first so that only the school types present show a card.
            // contains() is exact and case-sensitive, so only the spellings listed turn a card on;
            // "PRIMARY" shows neither card.
            primaryGrpCard.setVisibility(View.GONE);
            upperPimaryGrpCard.setVisibility(View.GONE);
            // The cards for primary and upper primary groups are independent, so a school listing
            // both types shows both cards.
            if (schoolTypeArr.contains("Primary") || schoolTypeArr.contains("primary")) {
                primaryGrpCard.setVisibility(View.VISIBLE);
            }
            if (schoolTypeArr.contains("Upper primary") || schoolTypeArr.contains("Upper Primary")) {
                upperPimaryGrpCard.setVisibility(View.VISIBLE);
            }
            AppCompatEditText grpPrimaryNirman = view.findViewById(R.id.grpPrimaryNirmanCount);
            AppCompatEditText grpPrimaryLakshyaL = view.findViewById(R.id.grpPrimaryLakshyaCount);
            AppCompatEditText grpPrimaryPragati = view.findViewById(R.id.grpPrimaryPragatiCount);
            AppCompatEditText grpUpperNirman = view.findViewById(R.id.grpUpNirmanCount);
            AppCompatEditText grpUpperLakshya = view.findViewById(R.id.grpUpLakshyaCount);
            AppCompatEditText grpupPragati = view.findViewById(R.id.grpUpPragatiCount);

            try {
                JSONArray jS_ans21 = new JSONArray(answerArrObject);

                for (int i61 = 0; i61 < jS_ans21.length(); i61++) {
                    if (jS_ans21.getJSONObject(i61).getString("inspectionChecklistIds").equalsIgnoreCase(ques_id)) {
                        // The same characters are stripped here as in the class-category restore.
                        // Every entry whose id matches is processed, not just the last one. If
                        // several entries share ques_id, each one appends its items to
                        // categoryList6, and the value of the last one stays in the field. A parse
                        // failure goes to the outer catch and stops all remaining entries.
                        JSONArray jS_ans3 = new JSONArray(jS_ans21.getJSONObject(i61).getString("answers").replaceAll("[;\\/=*?']", ""));
                        if (jS_ans3.length() > 0) {
                            // A non-empty stored answer sets the flag to "1", once for every
                            // matching entry.
                            if (isRequired.equalsIgnoreCase("yes")) {
                                if (validationDao.getValidationTable(ques_id) != null) {
                                    validationDao.updateValidationtable(ques_id, "1", ques);
                                } else {
                                    validationDao.insert(new ValidationTable(ques_id, "1", ques));
                                }
                            }

                            for (int i71 = 0; i71 < jS_ans3.length(); i71++) {
                                JSONObject groupPairs = jS_ans3.getJSONObject(i71).getJSONObject("nameValuePairs");
                                // typeid "2" fills the primary fields and "3" the upper primary
                                // fields. These match the typeid passed with "Primary" and "Upper
                                // Primary" to getTextFromEdittext below. Within each type,
                                // English, Hindi and Maths go to the first, second and third
                                // field, compared ignoring case.
                                if (groupPairs.getString("typeid").equalsIgnoreCase("2")) {
                                    if (groupPairs.getString("grpName").equalsIgnoreCase("English")) {
                                        grpPrimaryNirman.setText(groupPairs.getString("value"));
                                        // The entry's groupid is looked up by group name from the
                                        // repository. text reads "<grpName> of <typenm> has count
                                        // <value>": Maths, typenm "T" and value "7" give "Maths of
                                        // T has count 7".
                                        HashMap object = new HashMap();
                                        try {
                                            object.put("groupid", new StudentGroupRepository(getActivity().getApplication()).getGroupId("English") + "");
                                            object.put("grpName", "English");
                                            object.put("typeid", groupPairs.getString("typeid"));
                                            object.put("typenm", groupPairs.getString("typenm"));
                                            object.put("value", groupPairs.getString("value"));
                                            object.put("text", "English of " + groupPairs.getString("typenm") + " has count " + groupPairs.getString("value"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        HashMap denormalizedCheckedItemsMap2 = new HashMap();
                                        denormalizedCheckedItemsMap2.put("nameValuePairs", object);
                                        categoryList6.add(denormalizedCheckedItemsMap2);
                                    }
                                    if (groupPairs.getString("grpName").equalsIgnoreCase("Hindi")) {
                                        grpPrimaryLakshyaL.setText(groupPairs.getString("value"));
                                        HashMap object = new HashMap();
                                        try {
                                            object.put("groupid", new StudentGroupRepository(getActivity().getApplication()).getGroupId(groupPairs.getString("grpName")) + "");
                                            object.put("grpName", groupPairs.getString("grpName"));
                                            object.put("typeid", groupPairs.getString("typeid"));
                                            object.put("typenm", groupPairs.getString("typenm"));
                                            object.put("value", groupPairs.getString("value"));
                                            object.put("text", groupPairs.getString("grpName") + " of " + groupPairs.getString("typenm") + " has count " + groupPairs.getString("value"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        HashMap denormalizedCheckedItemsMap2 = new HashMap();
                                        denormalizedCheckedItemsMap2.put("nameValuePairs", object);
                                        categoryList6.add(denormalizedCheckedItemsMap2);
                                    }
                                    if (groupPairs.getString("grpName").equalsIgnoreCase("Maths")) {
                                        grpPrimaryPragati.setText(groupPairs.getString("value"));
                                        HashMap object = new HashMap();
                                        try {
                                            object.put("groupid", new StudentGroupRepository(getActivity().getApplication()).getGroupId(groupPairs.getString("grpName")) + "");
                                            object.put("grpName", groupPairs.getString("grpName"));
                                            object.put("typeid", groupPairs.getString("typeid"));
                                            object.put("typenm", groupPairs.getString("typenm"));
                                            object.put("value", groupPairs.getString("value"));
                                            object.put("text", groupPairs.getString("grpName") + " of " + groupPairs.getString("typenm") + " has count " + groupPairs.getString("value"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        HashMap denormalizedCheckedItemsMap2 = new HashMap();
                                        denormalizedCheckedItemsMap2.put("nameValuePairs", object);
                                        categoryList6.add(denormalizedCheckedItemsMap2);
                                    }
                                }
                                if (groupPairs.getString("typeid").equalsIgnoreCase("3")) {
                                    if (groupPairs.getString("grpName").equalsIgnoreCase("English")) {
                                        grpUpperNirman.setText(groupPairs.getString("value"));
                                        HashMap object = new HashMap();
                                        try {
                                            object.put("groupid", new StudentGroupRepository(getActivity().getApplication()).getGroupId(groupPairs.getString("grpName")) + "");
                                            object.put("grpName", groupPairs.getString("grpName"));
                                            object.put("typeid", groupPairs.getString("typeid"));
                                            object.put("typenm", groupPairs.getString("typenm"));
                                            object.put("value", groupPairs.getString("value"));
                                            object.put("text", groupPairs.getString("grpName") + " of " + groupPairs.getString("typenm") + " has count " + groupPairs.getString("value"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        HashMap denormalizedCheckedItemsMap2 = new HashMap();
                                        denormalizedCheckedItemsMap2.put("nameValuePairs", object);
                                        categoryList6.add(denormalizedCheckedItemsMap2);
                                    }
                                    if (groupPairs.getString("grpName").equalsIgnoreCase("Hindi")) {
                                        grpUpperLakshya.setText(groupPairs.getString("value"));
                                        HashMap object = new HashMap();
                                        try {
                                            object.put("groupid", new StudentGroupRepository(getActivity().getApplication()).getGroupId(groupPairs.getString("grpName")) + "");
                                            object.put("grpName", groupPairs.getString("grpName"));
                                            object.put("typeid", groupPairs.getString("typeid"));
                                            object.put("typenm", groupPairs.getString("typenm"));
                                            object.put("value", groupPairs.getString("value"));
                                            object.put("text", groupPairs.getString("grpName") + " of " + groupPairs.getString("typenm") + " has count " + groupPairs.getString("value"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        HashMap denormalizedCheckedItemsMap2 = new HashMap();
                                        denormalizedCheckedItemsMap2.put("nameValuePairs", object);
                                        categoryList6.add(denormalizedCheckedItemsMap2);
                                    }
                                    if (groupPairs.getString("grpName").equalsIgnoreCase("Maths")) {
                                        grpupPragati.setText(groupPairs.getString("value"));
                                        HashMap object = new HashMap();
                                        try {
                                            object.put("groupid", new StudentGroupRepository(getActivity().getApplication()).getGroupId(groupPairs.getString("grpName")) + "");
                                            object.put("grpName", groupPairs.getString("grpName"));
                                            object.put("typeid", groupPairs.getString("typeid"));
                                            object.put("typenm", groupPairs.getString("typenm"));
                                            object.put("value", groupPairs.getString("value"));
                                            object.put("text", groupPairs.getString("grpName") + " of " + groupPairs.getString("typenm") + " has count " + groupPairs.getString("value"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        HashMap denormalizedCheckedItemsMap2 = new HashMap();
                                        denormalizedCheckedItemsMap2.put("nameValuePairs", object);
                                        categoryList6.add(denormalizedCheckedItemsMap2);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            // The third-from-last argument is the field's place within its type ("1" to "3"). The
            // second-from-last is the typeid ("2" or "3"). Together they match the entries
            // restored above. Fields on a hidden card are wired too.
            getTextFromEdittext(categoryList6, grpPrimaryNirman, ques, "groupid", ques_id, question, isQuestionValid, tagType, "English", isRequired, minText, "1", "2", "Primary");
            getTextFromEdittext(categoryList6, grpPrimaryLakshyaL, ques, "groupid", ques_id, question, isQuestionValid, tagType, "Hindi", isRequired, minText, "2", "2", "Primary");
            getTextFromEdittext(categoryList6, grpPrimaryPragati, ques, "groupid", ques_id, question, isQuestionValid, tagType, "Maths", isRequired, minText, "3", "2", "Primary");

            getTextFromEdittext(categoryList6, grpUpperNirman, ques, "groupid", ques_id, question, isQuestionValid, tagType, "English", isRequired, minText, "1", "3", "Upper Primary");
            getTextFromEdittext(categoryList6, grpUpperLakshya, ques, "groupid", ques_id, question, isQuestionValid, tagType, "Hindi", isRequired, minText, "2", "3", "Upper Primary");
            getTextFromEdittext(categoryList6, grpupPragati, ques, "groupid", ques_id, question, isQuestionValid, tagType, "Maths", isRequired, minText, "3", "3", "Upper Primary");

        } else if (tagType.equalsIgnoreCase("11")) {
            header.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            listStudent.setVisibility(View.GONE);
            communityLayout.setVisibility(View.GONE);
            noRecord.setVisibility(View.GONE);
            classCategory.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.GONE);
        } else if (tagType.equalsIgnoreCase("12")) {
            header.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            listStudent.setVisibility(View.GONE);
            communityLayout.setVisibility(View.GONE);
            classCategory.setVisibility(View.GONE);
            noRecord.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.GONE);
        } else if (tagType.equalsIgnoreCase("13")) {
            header.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            listStudent.setVisibility(View.VISIBLE);
            communityLayout.setVisibility(View.GONE);
            classCategory.setVisibility(View.GONE);
            noRecord.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.GONE);
            listStudent.setAdapter(null);
            List<SubjectModel> userList4 = new ArrayList<>();
            List<TeacherListSchoolWise> listTeachers6 = new TeacherListRepository(getActivity().getApplication()).FetchTeacherSchoolWise(schoolid);

            // Each teacher becomes a SubjectModel with empty subject fields. A null teacher list
            // throws at size().
            for (int ab2 = 0; ab2 < listTeachers6.size(); ab2++) {
                userList4.add(new SubjectModel(listTeachers6.get(ab2).getTeacherId(), listTeachers6.get(ab2).get_Name(), "", ""));
            }
            listStudent.setAdapter(new SubjectAdapter(ques_id, question, tagType, isQuestionValid, ques, isAns, isRequired));

        } else if (tagType.equalsIgnoreCase("14")) {
            header.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            listStudent.setVisibility(View.VISIBLE);
            communityLayout.setVisibility(View.GONE);
            classCategory.setVisibility(View.GONE);
            noRecord.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.GONE);
            listStudent.setAdapter(null);
            Application application = getActivity().getApplication();
            // A null or empty teacher list shows the no-records label and writes "1" for a
            // required question. Only a non-empty list builds the adapter.
            if ((new TeacherListRepository(application).FetchTeacherSchoolWise(schoolid)) == null) {
                noRecord.setVisibility(View.VISIBLE);
                if (isRequired.equalsIgnoreCase("yes")) {
                    if (validationDao.getValidationTable(ques_id) != null) {
                        validationDao.updateValidationtable(ques_id, "1", ques);
                    } else {
                        validationDao.insert(new ValidationTable(ques_id, "1", ques));
                    }
                }
            } else if ((new TeacherListRepository(getActivity().getApplication()).FetchTeacherSchoolWise(schoolid)).size() > 0) {
                ArrayList userList4 = new ArrayList();
                List<TeacherListSchoolWise> listTeachers6 = new TeacherListRepository(getActivity().getApplication()).FetchTeacherSchoolWise(schoolid);

                for (int ab2 = 0; ab2 < listTeachers6.size(); ab2++) {
                    userList4.add(new TeacherPostedModel(listTeachers6.get(ab2).get_Name(), listTeachers6.get(ab2).getTeacherId(), "", "", "", "", ""));

                    // A posted-teacher row is inserted only when none exists for this teacher id,
                    // so a row kept from an earlier bind is never overwritten. A new row carries
                    // this teacher's school id, and its last field is "0".
                    if (validationDao.getPostedTeacherTable(listTeachers6.get(ab2).getTeacherId()) == null) {
                        TeacherPostedValidation teacherPostedValidation = new TeacherPostedValidation(listTeachers6.get(ab2).getTeacherId(), listTeachers6.get(ab2).get_Name(), "", "", "", "", "", "", listTeachers6.get(ab2).getSchool_id(), "0");
                        validationDao.insert(teacherPostedValidation);
                    }

                    // Each teacher's entry starts with isPosted, text and childAns empty.
                    JSONObject object = new JSONObject();
                    try {
                        object.put("teacherid", listTeachers6.get(ab2).getTeacherId());
                        object.put("teachername", listTeachers6.get(ab2).get_Name());
                        object.put("isPosted", "");
                        object.put("text", "");
                        object.put("childAns", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    teahcerInfoList.add(object);
                }
                listStudent.setAdapter(new TeacherPostedAdapter(userList4, ques_id, question, tagType, isQuestionValid, ques, isAns, isRequired));
            } else {
                noRecord.setVisibility(View.VISIBLE);
                if (isRequired.equalsIgnoreCase("yes")) {
                    if (validationDao.getValidationTable(ques_id) != null) {
                        validationDao.updateValidationtable(ques_id, "1", ques);
                    } else {
                        validationDao.insert(new ValidationTable(ques_id, "1", ques));
                    }
                }
            }
        } else if (tagType.equalsIgnoreCase("15")) {
            header.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            listStudent.setVisibility(View.VISIBLE);
            communityLayout.setVisibility(View.GONE);
            classCategory.setVisibility(View.GONE);
            noRecord.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.GONE);
            listStudent.setAdapter(null);
            Application application = getActivity().getApplication();
            // As for tag type 14, a null or empty teacher list shows the no-records label and
            // writes "1" for a required question.
            if ((new TeacherListRepository(application).FetchTeacherSchoolWise(schoolid)) == null) {
                noRecord.setVisibility(View.VISIBLE);
                if (isRequired.equalsIgnoreCase("yes")) {
                    if (validationDao.getValidationTable(ques_id) != null) {
                        validationDao.updateValidationtable(ques_id, "1", ques);
                    } else {
                        validationDao.insert(new ValidationTable(ques_id, "1", ques));
                    }
                }
            } else if ((new TeacherListRepository(getActivity().getApplication()).FetchTeacherSchoolWise(schoolid)).size() > 0) {
                ArrayList userList4 = new ArrayList();
                List<TeacherListSchoolWise> listTeachers6 = new TeacherListRepository(getActivity().getApplication()).FetchTeacherSchoolWise(schoolid);

                // Unlike tag type 14, no per-teacher validation row is written here. Each teacher
                // adds a TeacherPresentModel and a JSON entry with isPresent, text and childAns
                // empty.
                for (int ab2 = 0; ab2 < listTeachers6.size(); ab2++) {
                    userList4.add(new TeacherPresentModel(listTeachers6.get(ab2).get_Name(), listTeachers6.get(ab2).getTeacherId(), "", ""));

                    JSONObject object = new JSONObject();
                    try {
                        object.put("teacherid", listTeachers6.get(ab2).getTeacherId());
                        object.put("teachername", listTeachers6.get(ab2).get_Name());
                        object.put("isPresent", "");
                        object.put("text", "");
                        object.put("childAns", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    teahcerPresentList.add(object);
                }
                listStudent.setAdapter(new TeacherPresentAdapter(userList4, ques_id, question, tagType, isQuestionValid, ques, isAns, isRequired));
            } else {
                noRecord.setVisibility(View.VISIBLE);
                if (isRequired.equalsIgnoreCase("yes")) {
                    if (validationDao.getValidationTable(ques_id) != null) {
                        validationDao.updateValidationtable(ques_id, "1", ques);
                    } else {
                        validationDao.insert(new ValidationTable(ques_id, "1", ques));
                    }
                }
            }
        }
    }

    /*
     * Survey screen that records answers from radio buttons and text fields in three places: the
     * SurveyMonitored table, the in-memory answerArrObject written back on detach, and the validation
     * table for required questions.
     */

    /**
     * Records a radio choice at slot pos of a list of wrapped maps. The whole list is then stored
     * as a Gson string, both in the database row and in answerArrObject.
     */
    private void getRadioValueClassCat(ArrayList jsonObjectListParam, RadioButton radioButton, String question,
                                       String answerKey, String questionKey, String type, String inspectionId, String id,
                                       String inputType, String isMultiSelct, int pos, String isRequired) {
        Map surveyAnswerObject = new HashMap();
        try {
            surveyAnswerObject.put("index", String.valueOf(pos));
            surveyAnswerObject.put(answerKey, radioButton.getText().toString());
            surveyAnswerObject.put(questionKey, question);
            surveyAnswerObject.put("text", question + " is " + radioButton.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map surveyAnswerObject1 = new HashMap();
        // Wrapping the answer map under "nameValuePairs" gives each entry the nested shape that
        // getTextFromEdittext reads back with getJSONObject("nameValuePairs").
        surveyAnswerObject1.put("nameValuePairs", surveyAnswerObject);
        // set replaces slot pos, so the list must already hold at least pos + 1 entries. With pos
        // 2 the list needs size 3, or set throws IndexOutOfBoundsException.
        jsonObjectListParam.set(pos, surveyAnswerObject1);
        JSONObject surveyJsonObject = new JSONObject();
        try {
            surveyJsonObject.put("inspectionChecklistIds", inspectionId);
            surveyJsonObject.put("question", id);
            surveyJsonObject.put("answers", new Gson().toJson(jsonObjectListParam));
            surveyJsonObject.put("inputType", inputType);
            surveyJsonObject.put("TagType", isMultiSelct);
            surveyJsonObject.put("level", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        int getSurveyId = new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(inspectionId, schoolid);

        // A positive id from getSurveyById means a row for this inspectionId and school exists, so
        // it is updated. Otherwise a new row is inserted under the current parent checklist id.
        // Status "N" is written either way.
        if (getSurveyId > 0) {
            new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, inspectionId, id, new Gson().toJson(jsonObjectListParam), "", inputType, isMultiSelct, type, "N");
        } else {
            // No stored row exists for this inspectionId. If the parent checklist id saved as
            // "lastQuestion" differs from the current parent, every row under the current parent
            // is deleted before the insert. The save below then stops further deletes until the
            // parent changes, so stale child answers are cleared once per parent switch.
            if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
            }
            SurveyMonitored surveyMonitored = new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), inspectionId, id, new Gson().toJson(jsonObjectListParam), "", inputType, isMultiSelct, type, "N");
            new SurveyMonotoredRepository(getActivity().getApplication()).insert(surveyMonitored);
            CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
        }

        /**
         * preparing answer string
         */
        if (answerArrObject.size() > 0) {
            String isExists = "";
            // Keeps answerArrObject to one entry per inspectionChecklistIds, compared ignoring
            // case. A repeat answer replaces the old entry in place.
            for (int i = 0; i < answerArrObject.size(); i++) {
                try {
                    JSONObject jsonObject = answerArrObject.get(i);
                    if (jsonObject.getString("inspectionChecklistIds").equalsIgnoreCase(inspectionId)) {
                        isExists = "matched";
                        answerArrObject.set(i, surveyJsonObject);
                        break;
                    } else {
                        isExists = "notmatched";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // isExists ends as "notmatched" only when no entry matched, because the break keeps
            // "matched". If every getString throws, it stays empty and nothing is appended.
            if (isExists.equalsIgnoreCase("notmatched")) {
                answerArrObject.add(surveyJsonObject);
            }
        } else {
            answerArrObject.add(surveyJsonObject);
        }

        // Only required questions get a validation row. Status "1" is kept once per inspectionId:
        // an existing row is updated instead of inserting another.
        if (isRequired.equalsIgnoreCase("yes")) {
            if (validationDao.getValidationTable(inspectionId) != null) {
                validationDao.updateValidationtable(inspectionId, "1", type);
            } else {
                validationDao.insert(new ValidationTable(inspectionId, "1", type));
            }
        }
    }

    /**
     * Records a radio choice, with its question and answer ids, in a list of JSONObjects. It then
     * saves that list and updates answerArrObject the same way the other handlers do.
     */
    private void getRadioValue(ArrayList<JSONObject> jsonObjectListParam, RadioButton radioButton, String question,
                               String answerKey, String questionKey, String type, String inspectionId, String id,
                               String inputType, String isMultiSelct, String isRequired, String quesId, String ansId) {
        JSONObject surveyAnswerObject = new JSONObject();
        try {
            surveyAnswerObject.put("quesId", quesId);
            surveyAnswerObject.put("answerid", ansId);
            surveyAnswerObject.put(answerKey, radioButton.getText().toString());
            surveyAnswerObject.put(questionKey, question);
            surveyAnswerObject.put("text", question + " is " + radioButton.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        if (jsonObjectListParam.size() > 0) {
            String isExists = "";
            for (int i = 0; i < jsonObjectListParam.size(); i++) {
                try {
                    JSONObject jsonObject = jsonObjectListParam.get(i);
                    // Answers in this list are keyed by question text, ignoring case. Picking
                    // another option for the same question overwrites its entry instead of adding
                    // one.
                    if (jsonObject.getString(questionKey).equalsIgnoreCase(question)) {
                        isExists = "matched";
                        jsonObjectListParam.set(i, surveyAnswerObject);
                        break;
                    } else {
                        isExists = "notmatched";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (isExists.equalsIgnoreCase("notmatched")) {
                jsonObjectListParam.add(surveyAnswerObject);
            }
        } else {
            jsonObjectListParam.add(surveyAnswerObject);
        }
        JSONObject surveyJsonObject = new JSONObject();
        try {
            surveyJsonObject.put("inspectionChecklistIds", inspectionId);
            surveyJsonObject.put("question", id);
            // Here "answers" holds the list itself, while the other two writers store a Gson
            // string of it.
            surveyJsonObject.put("answers", jsonObjectListParam);
            surveyJsonObject.put("inputType", inputType);
            surveyJsonObject.put("TagType", isMultiSelct);
            surveyJsonObject.put("level", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        int getSurveyId = new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(inspectionId, schoolid);

        if (getSurveyId > 0) {
            new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, inspectionId, id, new Gson().toJson(jsonObjectListParam), "", inputType, isMultiSelct, type, "N");
        } else {
            if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
            }
            SurveyMonitored surveyMonitored = new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), inspectionId, id, new Gson().toJson(jsonObjectListParam), "", inputType, isMultiSelct, type, "N");
            new SurveyMonotoredRepository(getActivity().getApplication()).insert(surveyMonitored);
            CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
        }
        if (answerArrObject.size() > 0) {
            String isExists = "";
            for (int i = 0; i < answerArrObject.size(); i++) {
                try {
                    JSONObject jsonObject = answerArrObject.get(i);
                    if (jsonObject.getString("inspectionChecklistIds").equalsIgnoreCase(inspectionId)) {
                        isExists = "matched";
                        answerArrObject.set(i, surveyJsonObject);
                        break;
                    } else {
                        isExists = "notmatched";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (isExists.equalsIgnoreCase("notmatched")) {
                answerArrObject.add(surveyJsonObject);
            }
        } else {
            answerArrObject.add(surveyJsonObject);
        }

        // Same validation upsert as in getRadioValueClassCat.
        if (isRequired.equalsIgnoreCase("yes")) {
            if (validationDao.getValidationTable(inspectionId) != null) {
                validationDao.updateValidationtable(inspectionId, "1", type);
            } else {
                validationDao.insert(new ValidationTable(inspectionId, "1", type));
            }
        }
    }

    /**
     * Caps the field length and writes its text on every change. The key an entry is matched by
     * depends on TagType.
     */
    private void getTextFromEdittext(ArrayList jsonObjectListParam, AppCompatEditText editText, String type, String key,
                                     String inspectionId, String id, String inputType, String isMultiSelct, String answerKey,
                                     String isRequired, String length, String quesid, String typeId, String typeNm) {
        // length must be a decimal integer string, or parseInt throws NumberFormatException before
        // the watcher is attached. The filter caps the field at that many characters; "3" allows
        // three.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(length))});
        // Each call adds another watcher. Calling this twice for one field makes every keystroke
        // write twice.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
                // Blank or whitespace-only text is ignored, so clearing the field leaves the last
                // stored answer in the list, the database and answerArrObject.
                if (charSequence.toString().trim().length() > 0) {
                    Map surveyAnswerObject = new HashMap();
                    // TagType "10" marks group counts: one entry per pair of group name and type
                    // name, both compared ignoring case.
                    if (isMultiSelct.equalsIgnoreCase("10")) {
                        try {
                            // The edited group's id is fetched from the repository on every text
                            // change.
                            surveyAnswerObject.put("groupid", new StudentGroupRepository(getActivity().getApplication()).getGroupId(answerKey));
                            surveyAnswerObject.put("grpName", answerKey);
                            surveyAnswerObject.put("typeid", typeId);
                            surveyAnswerObject.put("typenm", typeNm);
                            surveyAnswerObject.put("value", charSequence.toString());
                            surveyAnswerObject.put("text", answerKey + " of " + typeNm + " has count " + charSequence.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (jsonObjectListParam.size() > 0) {
                            String isExistkey = "";
                            // The JSONArray is built from the list so each stored map can be read
                            // as a JSONObject. Replacement still happens on the list at the same
                            // index.
                            JSONArray array = new JSONArray(jsonObjectListParam);
                            for (int i = 0; i < array.length(); i++) {
                                try {
                                    if (array.getJSONObject(i).getJSONObject("nameValuePairs").getString("grpName").equalsIgnoreCase(answerKey) && array.getJSONObject(i).getJSONObject("nameValuePairs").getString("typenm").equalsIgnoreCase(typeNm)) {
                                        isExistkey = "matched";
                                        Map surveyAnswerObjectList = new HashMap();
                                        surveyAnswerObjectList.put("nameValuePairs", surveyAnswerObject);
                                        jsonObjectListParam.set(i, surveyAnswerObjectList);
                                        break;
                                    } else {
                                        isExistkey = "notmatched";
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (isExistkey.equalsIgnoreCase("notmatched")) {
                                Map surveyAnswerObjectList = new HashMap();
                                surveyAnswerObjectList.put("nameValuePairs", surveyAnswerObject);
                                jsonObjectListParam.add(surveyAnswerObjectList);
                            }
                        } else {
                            Map surveyAnswerObjectList = new HashMap();
                            surveyAnswerObjectList.put("nameValuePairs", surveyAnswerObject);
                            jsonObjectListParam.add(surveyAnswerObjectList);
                        }
                    } else {
                        try {
                            surveyAnswerObject.put("quesId", inspectionId);
                            surveyAnswerObject.put("answerid", quesid);
                            surveyAnswerObject.put("typeid", typeId);
                            surveyAnswerObject.put("value", charSequence.toString());
                            surveyAnswerObject.put("text", answerKey + " count is " + charSequence.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (jsonObjectListParam.size() > 0) {
                            String isExistkey = "";
                            JSONArray array = new JSONArray(jsonObjectListParam);
                            for (int i = 0; i < array.length(); i++) {
                                try {
                                    if (array.getJSONObject(i).getJSONObject("nameValuePairs").getString("answerid").equalsIgnoreCase(quesid)) {
                                        isExistkey = "matched";
                                        Map surveyAnswerObjectList = new HashMap();
                                        surveyAnswerObjectList.put("nameValuePairs", surveyAnswerObject);
                                        jsonObjectListParam.set(i, surveyAnswerObjectList);
                                        break;
                                    } else {
                                        isExistkey = "notmatched";
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (isExistkey.equalsIgnoreCase("notmatched")) {
                                Map surveyAnswerObjectList = new HashMap();
                                surveyAnswerObjectList.put("nameValuePairs", surveyAnswerObject);
                                jsonObjectListParam.add(surveyAnswerObjectList);
                            }
                        } else {
                            Map surveyAnswerObjectList = new HashMap();
                            surveyAnswerObjectList.put("nameValuePairs", surveyAnswerObject);
                            jsonObjectListParam.add(surveyAnswerObjectList);
                        }
                    }

                    Map surveyJsonObject = new HashMap();
                    try {
                        surveyJsonObject.put("inspectionChecklistIds", inspectionId);
                        surveyJsonObject.put("question", id);
                        surveyJsonObject.put("answers", new Gson().toJson(jsonObjectListParam));
                        surveyJsonObject.put("inputType", inputType);
                        surveyJsonObject.put("TagType", isMultiSelct);
                        surveyJsonObject.put("level", type);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    int getSurveyId = new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(inspectionId, schoolid);

                    if (getSurveyId > 0) {
                        new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, inspectionId, id, new Gson().toJson(jsonObjectListParam), "", inputType, isMultiSelct, type, "N");
                    } else {
                        if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                            new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                        }
                        SurveyMonitored surveyMonitored = new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), inspectionId, id, new Gson().toJson(jsonObjectListParam), "", inputType, isMultiSelct, type, "N");
                        new SurveyMonotoredRepository(getActivity().getApplication()).insert(surveyMonitored);
                        CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                    }

                    String isExists = "";
                    // Converting the map to a JSONObject lets it sit in answerArrObject beside the
                    // entries the radio handlers add.
                    JSONObject surveyAnswerObject1 = new JSONObject(surveyJsonObject);
                    if (answerArrObject.size() > 0) {
                        for (int i = 0; i < answerArrObject.size(); i++) {
                            try {
                                JSONObject jsonObject = answerArrObject.get(i);
                                if (jsonObject.getString("inspectionChecklistIds").equalsIgnoreCase(inspectionId)) {
                                    isExists = "matched";
                                    answerArrObject.set(i, surveyAnswerObject1);
                                    break;
                                } else {
                                    isExists = "notmatched";
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (isExists.equalsIgnoreCase("notmatched")) {
                            answerArrObject.add(surveyAnswerObject1);
                        }
                    } else {
                        answerArrObject.add(surveyAnswerObject1);
                    }

                    // Same validation upsert as in the radio handlers.
                    if (isRequired.equalsIgnoreCase("yes")) {
                        if (validationDao.getValidationTable(inspectionId) != null) {
                            validationDao.updateValidationtable(inspectionId, "1", type);
                        } else {
                            validationDao.insert(new ValidationTable(inspectionId, "1", type));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Holds the present-teacher list together with the question fields it belongs to.
     */
    private class TeacherPresentAdapter extends RecyclerView.Adapter<TeacherPresentAdapter.TeacherViewHolder> {
        List<TeacherPresentModel> teacherPresentModelList;
        String inspectionId, inputype, tagType, level, answer, isRequired, q;

        public TeacherPresentAdapter(List<TeacherPresentModel> teacherPresentModelList, String inspectionId, String q,
                                     String tagType, String inputype, String level, String answer, String isRequired) {
            this.teacherPresentModelList = teacherPresentModelList;
            this.inspectionId = inspectionId;
            this.inputype = inputype;
            this.tagType = tagType;
            this.level = level;
            this.answer = answer;
            this.isRequired = isRequired;
            this.q = q;
        }


        /**
         * Looks up the name label, the yes/no radio group and its layout in each row view.
         */
        private class TeacherViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView teachername;
            RadioGroup presentRadioGrp;
            MaterialRadioButton radioyes, radioNo;

            LinearLayout radioLayout;

            public TeacherViewHolder(@NonNull View itemView) {
                super(itemView);
                teachername = itemView.findViewById(R.id.teachername);
                presentRadioGrp = itemView.findViewById(R.id.radioGroup);
                radioyes = itemView.findViewById(R.id.radioYes);
                radioNo = itemView.findViewById(R.id.radioNo);
                radioLayout = itemView.findViewById(R.id.radioLayout);

            }

        }

        @NonNull
        @Override
        public TeacherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_present_row, parent, false);
            return new TeacherViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TeacherViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.teachername.setText(teacherPresentModelList.get(position).getTeachername());
            TeacherPresentModel subjectModel = teacherPresentModelList.get(position);

            try {
                if (answer != null) {

                    JSONArray jsonArray = new JSONArray(answer);
                    if (jsonArray.length() > 0) {
                        // A required question with saved answers counts as answered again when its
                        // rows are bound, so validation does not ask for it to be entered again.
                        if (isRequired.equalsIgnoreCase("yes")) {
                            if (validationDao.getValidationTable(inspectionId) != null) {
                                validationDao.updateValidationtable(inspectionId, "1", level);
                            } else {
                                validationDao.insert(new ValidationTable(inspectionId, "1", level));
                            }
                        }
                        // The row list is rebuilt from the saved answers, so getItemCount then
                        // follows the number of saved teachers.
                        teacherPresentModelList.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {
                                JSONArray answers = jsonArray.getJSONObject(i).getJSONObject("nameValuePairs").getJSONArray("answers");
                                if (answers.length() > 0) {
                                    for (int j = 0; j < answers.length(); j++) {
                                        JSONObject jsonObject1 = new JSONObject();
                                        try {
                                            jsonObject1.put("teacherid", answers.getJSONObject(j).getJSONObject("nameValuePairs").getString("teacherid"));
                                            jsonObject1.put("teachername", answers.getJSONObject(j).getJSONObject("nameValuePairs").getString("teachername"));
                                            jsonObject1.put("isPresent", answers.getJSONObject(j).getJSONObject("nameValuePairs").getString("isPresent"));
                                            jsonObject1.put("text", answers.getJSONObject(j).getJSONObject("nameValuePairs").getString("text"));
                                            // If "childAns" is missing, getJSONArray throws after
                                            // the other four keys are set, so the rebuilt entry
                                            // simply lacks childAns.
                                            jsonObject1.put("childAns", answers.getJSONObject(j).getJSONObject("nameValuePairs").getJSONArray("childAns") != null ? answers.getJSONObject(j).getJSONObject("nameValuePairs").getJSONArray("childAns") : "");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // set only replaces, so teahcerPresentList must already
                                        // hold an entry at index j. Otherwise set throws and the
                                        // catch below skips the rest of this saved answer.
                                        teahcerPresentList.set(j, jsonObject1);
                                        teacherPresentModelList.add(new TeacherPresentModel(answers.getJSONObject(j).getJSONObject("nameValuePairs").getString("teachername"), answers.getJSONObject(j).getJSONObject("nameValuePairs").getString("teacherid"), answers.getJSONObject(j).getJSONObject("nameValuePairs").getString("isPresent") != null ? answers.getJSONObject(j).getJSONObject("nameValuePairs").getString("isPresent") : "", ""));
                                        // The bound row's own entry, picked by position rather
                                        // than j, decides whether Yes is shown as checked.
                                        if (teahcerPresentList.get(position).getString("isPresent").equalsIgnoreCase("Yes")) {
                                            holder.radioyes.setChecked(true);
                                            // Only the first option's related checklist decides
                                            // whether the second-level layout is shown.
                                            for (OptionArray1 radio : surveyQuestion.getOptionArr()) {
                                                if (radio.getRelatedCheckList().size() > 0) {

                                                    holder.radioLayout.setVisibility(View.VISIBLE);
                                                    // Records the list and row position that the
                                                    // second-level layout is built for, before rendering
                                                    // it.
                                                    teacherPresentModelArr = teacherPresentModelList;
                                                    teacherPresentPos = position;
                                                    // Cleared before rendering, so binding the row again
                                                    // does not stack a second copy of the child views.
                                                    holder.radioLayout.removeAllViews();
                                                    renderSecondLevelLayout(radio.getRelatedCheckList(), holder.radioLayout);
                                                } else {
                                                    holder.radioLayout.setVisibility(View.GONE);
                                                    holder.radioLayout.removeAllViews();
                                                }
                                                break;// only the first option is looked at
                                            }

                                        } else {
                                            holder.radioNo.setChecked(false);
                                            holder.radioLayout.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Each pick rewrites this teacher's entry, saves the whole teacher list to the
            // database and refreshes this question's entry in answerArrObject.
            holder.presentRadioGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    MaterialRadioButton button = group.findViewById(checkedId);
                    // The button's label is stored as the presence value, so the "Yes" check below
                    // and the saved data depend on the label text. For example, a button labelled
                    // "Yes" stores isPresent "Yes".
                    subjectModel.setIsPresent(button.getText().toString());
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("teacherid", teacherPresentModelList.get(position).getTeacherid());
                        jsonObject.put("teachername", teacherPresentModelList.get(position).getTeachername());
                        jsonObject.put("isPresent", button.getText().toString());
                        // The text always reads "is present". For any label other than "Yes", the
                        // entry is replaced further down with empty text.
                        jsonObject.put("text", teacherPresentModelList.get(position).getTeachername() + " with teacher id " + teacherPresentModelList.get(position).getTeacherid() + " is present.");
                        // When the previous entry has no "childAns" array, getJSONArray throws.
                        // The catch then ends the puts and the new entry goes without childAns.
                        jsonObject.put("childAns", teahcerPresentList.get(position).getJSONArray("childAns") != null ? teahcerPresentList.get(position).getJSONArray("childAns") : "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    teahcerPresentList.set(position, jsonObject);
                    JSONObject jsonObject1 = new JSONObject();
                    try {
                        jsonObject1.put("inspectionChecklistIds", inspectionId);
                        jsonObject1.put("question", q);
                        jsonObject1.put("answers", teahcerPresentList);
                        jsonObject1.put("inputType", inputype);
                        jsonObject1.put("TagType", tagType);
                        jsonObject1.put("level", level);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    //insert in database
                    if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(inspectionId, schoolid) > 0) {
                        new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, udiseType + "", inspectionId, q, new Gson().toJson(teahcerPresentList), "", inputype, tagType, level, "N");
                    } else {
                        if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                            new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                        }
                        new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, udiseType + "", surveyQuestion.getInspectionChecklistId(), inspectionId, q, new Gson().toJson(teahcerPresentList), "", inputype, tagType, level, "N"));
                        CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                    }
                    //add this answers in jsonarray which is posted in api
                    String found = "";
                    // The entry with the same inspectionChecklistIds is replaced, so each question
                    // is posted once. found ends as "notmatched" only when the last compared entry
                    // differs. If every lookup throws, found stays empty and the answer is not
                    // appended.
                    if (answerArrObject.size() > 0) {
                        for (int j = 0; j < answerArrObject.size(); j++) {
                            try {
                                if (answerArrObject.get(j).getString("inspectionChecklistIds").equalsIgnoreCase(inspectionId)) {
                                    answerArrObject.set(j, jsonObject1);
                                    found = "matched";
                                    break;
                                } else {
                                    found = "notmatched";
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (found.equalsIgnoreCase("notmatched")) {
                            answerArrObject.add(jsonObject1);
                        }
                    } else {
                        answerArrObject.add(jsonObject1);
                    }

                    //set validation true if array size greater than 0
                    if (answerArrObject.size() > 0) {
                        if (isRequired.equalsIgnoreCase("yes")) {
                            if (validationDao.getValidationTable(inspectionId) != null) {
                                validationDao.updateValidationtable(inspectionId, "1", level);
                            } else {
                                validationDao.insert(new ValidationTable(inspectionId, "1", level));
                            }
                        }
                    }


                    if (button.getText().toString().equalsIgnoreCase("Yes")) {
                        // Options are matched to the checked button by text. Options listed before
                        // the match hide the layout, and the matching one decides whether its
                        // related checklist is shown.
                        for (OptionArray1 radio : surveyQuestion.getOptionArr()) {
                            if (radio.getText().equalsIgnoreCase(button.getText().toString())) {

                                if (radio.getRelatedCheckList().size() > 0) {
                                    holder.radioLayout.setVisibility(View.VISIBLE);
                                    teacherPresentModelArr = teacherPresentModelList;
                                    teacherPresentPos = position;
                                    // Cleared before rendering, so picking Yes again does not
                                    // stack a second copy of the child views.
                                    holder.radioLayout.removeAllViews();
                                    renderSecondLevelLayout(radio.getRelatedCheckList(), holder.radioLayout);
                                } else {
                                    holder.radioLayout.setVisibility(View.GONE);
                                    holder.radioLayout.removeAllViews();
                                }
                                break;// stop at the option matching the checked button
                            } else {
                                holder.radioLayout.setVisibility(View.GONE);
                                holder.radioLayout.removeAllViews();
                            }
                        }
                    } else {
                        // Any label other than "Yes" is saved as "No" with empty text and
                        // childAns, so child answers given under Yes are discarded.
                        holder.radioLayout.setVisibility(View.GONE);
                        holder.radioLayout.removeAllViews();
                        subjectModel.setIsPresent("No");
                        JSONObject jsonObject2 = new JSONObject();
                        try {
                            jsonObject2.put("teacherid", teacherPresentModelList.get(position).getTeacherid());
                            jsonObject2.put("teachername", teacherPresentModelList.get(position).getTeachername());
                            jsonObject2.put("isPresent", "No");
                            jsonObject2.put("text", "");
                            jsonObject2.put("childAns", "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        teahcerPresentList.set(position, jsonObject2);
                        if (teahcerPresentList.size() > 0) {

                            JSONObject jsonObject3 = new JSONObject();
                            try {
                                jsonObject3.put("inspectionChecklistIds", inspectionId);
                                jsonObject3.put("question", q);
                                jsonObject3.put("answers", teahcerPresentList);
                                jsonObject3.put("inputType", inputype);
                                jsonObject3.put("TagType", tagType);
                                jsonObject3.put("level", level);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            //insert in database
                            if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(inspectionId, schoolid) > 0) {
                                new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, udiseType + "", inspectionId, q, new Gson().toJson(teahcerPresentList), "", inputype, tagType, level, "N");
                            } else {
                                if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                    new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                }
                                new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, udiseType + "", surveyQuestion.getInspectionChecklistId(), inspectionId, q, new Gson().toJson(teahcerPresentList), "", inputype, tagType, level, "N"));
                                CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                            }
                            //add this answers in jsonarray which is posted in api
                            if (answerArrObject.size() > 0) {
                                String found1 = "";
                                for (int j = 0; j < answerArrObject.size(); j++) {
                                    try {
                                        if (answerArrObject.get(j).getString("inspectionChecklistIds").equalsIgnoreCase(inspectionId)) {
                                            answerArrObject.set(j, jsonObject3);
                                            found1 = "matched";
                                            break;
                                        } else {
                                            found1 = "notmatched";
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (found1.equalsIgnoreCase("notmatched")) {
                                    answerArrObject.add(jsonObject3);
                                }
                            } else {
                                answerArrObject.add(jsonObject3);
                            }
                        }
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return teacherPresentModelList.size();
        }


        @Override
        public int getItemViewType(int position) {
            return position;
        }


    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Stores the collected answers into the question's child answers before the lists are
        // cleared. Once this view's saved answers have loaded, a list emptied here is stored as
        // "", so a removed answer is not kept. questions must be set whenever answerArrObject is
        // non-empty.
        if (answerArrObject.size() > 0 || parentSavedAnswers != null)
            new SurevyQuestionsRepository(getActivity().getApplication()).updateSurveyChildAnswers(questions.getId(), answerArrObject.size() > 0 ? new Gson().toJson(answerArrObject) : "");
        // Each position is reset only together with clearing a non-empty list.
        if (teacherPostedModelArr.size() > 0) {
            teacherPostedModelArr.clear();
            teacherPos = 0;
        }

        if (teacherPresentModelArr.size() > 0) {
            teacherPresentModelArr.clear();
            teacherPresentPos = 0;
        }

        if (teahcerInfoList.size() > 0)
            teahcerInfoList.clear();

        if (teahcerPresentList.size() > 0)
            teahcerPresentList.clear();

        if (teahcerInfoChildAnsList.size() > 0)
            teahcerInfoChildAnsList.clear();

        if (teahcerInfoPresntChildAnsList.size() > 0)
            teahcerInfoPresntChildAnsList.clear();

        // A failure while hiding the keyboard is caught so it does not break detaching.
        try {
            // Hide the keyboard if a view has focus
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds "*" followed by the label, with only the star styled. For "Name" the result is
     * "*Name", and the spans cover index 0 to 1, so the star is drawn red at twice the text size.
     */
    private SpannableStringBuilder setStarToLabel(String lbl) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String redSpannable = "*";
        int strtpos = builder.length();
        builder.append(redSpannable);
        int endpos = builder.length();
        builder.append(lbl);
        builder.setSpan(new RelativeSizeSpan(2f), strtpos, endpos, 0);
        builder.setSpan(new ForegroundColorSpan(Color.RED), strtpos, endpos, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /*
     * Fragment for one survey question. answerArrObject holds one JSON object per question, keyed by
     * "inspectionChecklistIds". teahcerInfoList holds one JSON entry per teacher row, indexed by
     * adapter position.
     */

    private class TeacherPostedAdapter extends RecyclerView.Adapter<TeacherPostedAdapter.TeacherViewHolder> {
        List<TeacherPostedModel> teacherPostedModelList;
        String inspectionId, q, tagType, inputype, level, answer, isRequired;

        /**
         * answer is the saved answer JSON text, or null when nothing is saved. isRequired is
         * compared to "yes" ignoring case.
         */
        public TeacherPostedAdapter(List<TeacherPostedModel> teacherPostedModelList, String inspectionId
                , String q, String tagType, String inputype, String level, String answer
                , String isRequired) {
            this.teacherPostedModelList = teacherPostedModelList;
            this.inspectionId = inspectionId;
            this.tagType = tagType;
            this.inputype = inputype;
            this.level = level;
            this.answer = answer;
            this.isRequired = isRequired;
            this.q = q;
        }

        @Override
        public TeacherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_present_row, parent, false);
            return new TeacherViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final TeacherViewHolder holder, final int position) {
            holder.teachername.setText(teacherPostedModelList.get(position).getTeachername());
            final TeacherPostedModel subjectModel = teacherPostedModelList.get(position);
            try {
                if (answer != null) {
                    // Invalid JSON text lands in the outer catch. The row then keeps its name and
                    // has no restored check.
                    JSONArray array = new JSONArray(answer);
                    if (array.length() > 0) {
                        // isRequired must be non-null once the saved array has entries. Any saved
                        // entry marks the validation row for inspectionId and level as "1".
                        if (isRequired.equalsIgnoreCase("yes")) {
                            ValidationTable validationTable = validationDao.getValidationTable(inspectionId);
                            if (validationTable != null) {
                                validationDao.updateValidationtable(inspectionId, "1", level);
                            } else {
                                validationDao.insert(new ValidationTable(inspectionId, "1", level));
                            }
                        }
                        // This is the same list getItemCount reads. It is rebuilt from the saved
                        // answers, so its size becomes the total number of "answers" entries
                        // across all array elements.
                        teacherPostedModelList.clear();

                        for (int i = 0; i < array.length(); i++) {
                            try {
                                // The "nameValuePairs" level is the field wrapper Gson writes when
                                // it serializes an Android JSONObject by its fields. That is what
                                // the Gson().toJson(teahcerInfoList) calls below store.
                                JSONArray jsonArray = array.getJSONObject(i).getJSONObject("nameValuePairs").getJSONArray("answers");
                                if (jsonArray.length() > 0) {
                                    for (int i2 = 0; i2 < jsonArray.length(); i2++) {


                                        JSONObject object = new JSONObject();
                                        try {
                                            object.put("teacherid", jsonArray.getJSONObject(i2).getJSONObject("nameValuePairs").getString("teacherid"));
                                            object.put("teachername", jsonArray.getJSONObject(i2).getJSONObject("nameValuePairs").getString("teachername"));
                                            object.put("isPosted", jsonArray.getJSONObject(i2).getJSONObject("nameValuePairs").getString("isPosted"));
                                            object.put("text", jsonArray.getJSONObject(i2).getJSONObject("nameValuePairs").getString("text"));
                                            // getJSONArray throws instead of returning null when
                                            // the key is absent or not an array. A missing
                                            // childAns therefore ends this try, and object keeps
                                            // only the keys already put.
                                            object.put("childAns", jsonArray.getJSONObject(i2).getJSONObject("nameValuePairs").getJSONArray("childAns") != null ? jsonArray.getJSONObject(i2).getJSONObject("nameValuePairs").getJSONArray("childAns") : "");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // set needs teahcerInfoList to already hold at least i2 +
                                        // 1 entries. Otherwise the IndexOutOfBoundsException is
                                        // caught below and the rest of that array element is
                                        // skipped.
                                        teahcerInfoList.set(i2, object);

                                        teacherPostedModelList.add(new TeacherPostedModel(jsonArray.getJSONObject(i2).getJSONObject("nameValuePairs").getString("teachername")
                                                , jsonArray.getJSONObject(i2).getJSONObject("nameValuePairs").getString("teacherid")
                                                , jsonArray.getJSONObject(i2).getJSONObject("nameValuePairs").getString("isPosted") != null ? jsonArray.getJSONObject(i2).getJSONObject("nameValuePairs").getString("isPosted") : "", "", "", "", ""));


                                        // This check runs once per i2 and reads the entry for the
                                        // bound row, not for i2. The last iteration decides the
                                        // final checked state and layout.
                                        if (teahcerInfoList.get(position).getString("isPosted").equalsIgnoreCase("Yes")) {
                                            holder.radioyes.setChecked(true);
                                            for (OptionArray1 optionArray : surveyQuestion.getOptionArr()) {
                                                if (optionArray.getRelatedCheckList().size() > 0) {
                                                    holder.radioLayout.setVisibility(View.VISIBLE);
                                                    // Records the list and row whose second-level layout
                                                    // was rendered most recently.
                                                    teacherPostedModelArr = teacherPostedModelList;
                                                    teacherPos = position;
                                                    // Cleared before rendering so that repeated binds do
                                                    // not stack duplicate child views.
                                                    holder.radioLayout.removeAllViews();
                                                    renderSecondLevelLayout(optionArray.getRelatedCheckList(), holder.radioLayout);
                                                } else {
                                                    holder.radioLayout.setVisibility(View.GONE);
                                                    holder.radioLayout.removeAllViews();
                                                }
                                                // only the first option decides the second level layout
                                                break;
                                            }
                                        } else {
                                            holder.radioNo.setChecked(false);
                                            holder.radioLayout.setVisibility(View.GONE);
                                        }

                                    }


                                }
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // Registered after the restore above. The restored check on a first bind therefore
            // does not write anything back.
            holder.postedRadioGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    Log.i("asdfffgg", "aaaad" + position);
                    // This local shadows the field, so every DAO call inside this handler uses the
                    // instance fetched here.
                    ValidationDao validationDao = EvvDatabase.getInstance(getActivity()).validationDao();
                    MaterialRadioButton materialRadioButton = group.findViewById(checkedId);
                    subjectModel.setIsPosted(materialRadioButton.getText().toString());
                    JSONObject object10 = new JSONObject();
                    try {
                        object10.put("teacherid", teacherPostedModelList.get(position).getTeacherid());
                        object10.put("teachername", teacherPostedModelList.get(position).getTeachername());
                        object10.put("isPosted", materialRadioButton.getText().toString());
                        // Worked example: teachername "T1" and teacherid "12" give "T1 with
                        // teacher id 12 is posted."
                        object10.put("text", teacherPostedModelList.get(position).getTeachername() + " with teacher id " + teacherPostedModelList.get(position).getTeacherid() + " is posted.");
                        object10.put("childAns", teahcerInfoList.get(position).getJSONArray("childAns") != null ? teahcerInfoList.get(position).getJSONArray("childAns") : "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Needs teahcerInfoList to hold at least position + 1 entries.
                    teahcerInfoList.set(position, object10);

                    JSONObject object = new JSONObject();
                    try {
                        object.put("inspectionChecklistIds", inspectionId);
                        object.put("question", q);
                        object.put("answers", teahcerInfoList);
                        object.put("inputType", inputype);
                        object.put("TagType", tagType);
                        object.put("level", level);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    int count0fAnswer = new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(inspectionId, schoolid);
                    // check count of answer by question id  & schoolcode is greterthan 0 then update the data otherwise insert data in local database.
                    if (count0fAnswer > 0) {
                        new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, ""+udiseType, inspectionId, q
                                , new Gson().toJson(teahcerInfoList), "", inputype, tagType
                                , level, "N");
                    } else {

                        // On a first insert, rows stored under the question's parent id are
                        // deleted only when a different question was saved last. Further inserts
                        // for the same question keep them, because lastQuestion is saved right
                        // after the insert.
                        if(!CustomPreference.getString("lastQuestion","").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                            new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                        }

                        new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid,""+udiseType
                                , surveyQuestion.getInspectionChecklistId()
                                , inspectionId, q, new Gson().toJson(teahcerInfoList), ""
                                , inputype, tagType, level, "N"));
                        CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                    }


                    // Entries are matched on surveyQuestion's checklist id. A match is replaced in
                    // place; otherwise the new object is appended. Every mismatch sets
                    // "notmatched" and a match breaks out of the loop, so one matching entry is
                    // enough to avoid an append. An entry whose key throws leaves the previous
                    // value unchanged.
                    String insertCheck = "matched";
                    if (answerArrObject.size() > 0) {
                        for (int i = 0; i < answerArrObject.size(); i++) {
                            try {
                                if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                    insertCheck = "matched";
                                    answerArrObject.set(i, object);
                                    break;
                                } else {
                                    insertCheck = "notmatched";
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (insertCheck.equalsIgnoreCase("notmatched")) {
                            answerArrObject.add(object);
                        }
                    } else {
                        answerArrObject.add(object);
                    }
                    // The list has at least one entry here, so only isRequired decides whether
                    // validation is marked.
                    if (answerArrObject.size() > 0 && isRequired.equalsIgnoreCase("yes")) {
                        ValidationTable validationTable = validationDao.getValidationTable(inspectionId);
                        if (validationTable != null) {
                            validationDao.updateValidationtable(inspectionId, "1", level);
                        } else {
                            validationDao.insert(new ValidationTable(inspectionId, "1", level));
                        }
                    }
                    // The first option whose text equals the checked button's text decides the
                    // second-level layout, and the handler returns there. Options before it hide
                    // the layout. If none matches, the layout ends hidden.
                    if (materialRadioButton.getText().toString().equalsIgnoreCase("Yes")) {
                        validationDao.updatePosted("Yes", teacherPostedModelList.get(position).getTeacherid());
                        for (OptionArray1 optionArray : surveyQuestion.getOptionArr()) {

                            if (optionArray.getText().equalsIgnoreCase(materialRadioButton.getText().toString())) {
                                if (optionArray.getRelatedCheckList().size() > 0) {
                                    holder.radioLayout.setVisibility(View.VISIBLE);
                                    teacherPostedModelArr = teacherPostedModelList;
                                    teacherPos = position;
                                    holder.radioLayout.removeAllViews();
                                    renderSecondLevelLayout(optionArray.getRelatedCheckList(), holder.radioLayout);
                                    return;
                                } else {
                                    holder.radioLayout.setVisibility(View.GONE);
                                    holder.radioLayout.removeAllViews();
                                    return;
                                }
                            } else {
                                holder.radioLayout.setVisibility(View.GONE);
                                holder.radioLayout.removeAllViews();
                            }
                        }
                    } else {
                        holder.radioLayout.setVisibility(View.GONE);
                        holder.radioLayout.removeAllViews();
                        validationDao.updatePosted("No", teacherPostedModelList.get(position).getTeacherid());
                        subjectModel.setIsPosted("No");
                        JSONObject object1 = new JSONObject();
                        try {
                            object1.put("teacherid", teacherPostedModelList.get(position).getTeacherid());
                            object1.put("teachername", teacherPostedModelList.get(position).getTeachername());
                            object1.put("isPosted", "No");
                            object1.put("text", "");
                            object1.put("childAns", "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        teahcerInfoList.set(position, object1);

                        // Always true here, because the set above succeeded.
                        if (teahcerInfoList.size() > 0) {
                            JSONObject object2 = new JSONObject();
                            try {
                                object2.put("inspectionChecklistIds", inspectionId);
                                object2.put("question", q);
                                object2.put("answers", teahcerInfoList);
                                object2.put("inputType", inputype);
                                object2.put("TagType", tagType);
                                object2.put("level", level);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            int count0fAnswer1 = new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(inspectionId, schoolid);
                            // check count of answer by question id  & schoolcode is greterthan 0 then update the data otherwise insert data in local database.
                            if (count0fAnswer1 > 0) {
                                new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid,""+udiseType, inspectionId, q
                                        , new Gson().toJson(teahcerInfoList), "", inputype, tagType
                                        , level, "N");
                            } else {
                                if(!CustomPreference.getString("lastQuestion","").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                    new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                }
                                new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid,""+udiseType, surveyQuestion.getInspectionChecklistId()
                                        , inspectionId, q, new Gson().toJson(teahcerInfoList), ""
                                        , inputype, tagType, level, "N"));
                                CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                            }


                            // Starts empty rather than "matched"; both only differ when every
                            // entry's key throws, and in that case neither appends.
                            String insertCheck1 = "";
                            if (answerArrObject.size() > 0) {
                                for (int i1 = 0; i1 < answerArrObject.size(); i1++) {
                                    try {
                                        if (answerArrObject.get(i1).getString("inspectionChecklistIds").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                            insertCheck1 = "matched";
                                            answerArrObject.set(i1, object2);
                                            break;
                                        } else {
                                            insertCheck1 = "notmatched";
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (insertCheck1.equalsIgnoreCase("notmatched")) {
                                    answerArrObject.add(object2);
                                }
                            } else {
                                answerArrObject.add(object2);
                            }
                        }
                    }
                }
            });



        }

        @Override
        public int getItemCount() {
            return teacherPostedModelList.size();
        }

        /**
         * Each position gets its own view type, so a holder is only ever rebound to the position
         * it was created for. The position captured by the listener below therefore stays valid
         * for that holder.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        private class TeacherViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView teachername;
            RadioGroup postedRadioGrp;
            MaterialRadioButton radioyes, radioNo;
            LinearLayout radioLayout;

            public TeacherViewHolder(View itemView) {
                super(itemView);
                teachername = itemView.findViewById(R.id.teachername);
                postedRadioGrp = itemView.findViewById(R.id.radioGroup);
                radioyes = itemView.findViewById(R.id.radioYes);
                radioNo = itemView.findViewById(R.id.radioNo);
                radioLayout = itemView.findViewById(R.id.radioLayout);
            }
        }
    }

    /**
     * One checkbox row per teacher. The selected teachers are kept in jsonObjectsList, and every
     * toggle writes the whole selection for this checklist id to the local survey table and to
     * answerArrObject.
     */
    private class TeacherAttendanceAdapter extends RecyclerView.Adapter<TeacherAttendanceAdapter.TeacherViewHolder> {

        List<TeacherListSchoolWise> teacherLists;
        private boolean[] mCheckedState;
        ArrayList<JSONObject> jsonObjectsList = new ArrayList<>();
        String inspectionId, q, tagType, inputype, level;
        String answer, isRequired;

        /**
         * The answer parameter holds the saved answers as JSON. isRequired must not be null, since
         * it is compared case-insensitively with "yes". validationDao and answerArrObject on the
         * fragment must be set before rows are bound.
         */
        public TeacherAttendanceAdapter(List<TeacherListSchoolWise> teacherLists, String inspectionId, String q, String tagType, String inputype, String level, String answer, String isRequired) {
            this.teacherLists = teacherLists;
            this.inspectionId = inspectionId;
            this.q = q;
            this.tagType = tagType;
            this.inputype = inputype;
            this.level = level;
            // Sized once from the teacher list, so the list must not change length while this
            // adapter is in use.
            mCheckedState = new boolean[teacherLists.size()];
            this.answer = answer;
            this.isRequired = isRequired;
            answerArrObjectStatic = new Gson().fromJson(this.answer, new TypeToken<ArrayList<JSONObject>>() {
            }.getType());
            answerArrObjectStatic = answerArrObject;
        }

        @NonNull
        @Override
        public TeacherAttendanceAdapter.TeacherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.survey_teacher_attendance, parent, false);
            return new TeacherViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TeacherAttendanceAdapter.TeacherViewHolder holder, int position) {

            holder.compatCheckedTextView.setText(teacherLists.get(position).get_Name());

            // With saved answers present, a required question is marked "1" for its checklist id
            // and level on each bind, whether or not this row matches.
            if (answerArrObjectStatic != null && answerArrObjectStatic.size() > 0) {
                if (isRequired.equalsIgnoreCase("yes")) {
                    if (validationDao.getValidationTable(inspectionId) != null) {
                        validationDao.updateValidationtable(inspectionId, "1", level);
                    } else {
                        validationDao.insert(new ValidationTable(inspectionId, "1", level));
                    }
                }
                for (int i = 0; i < answerArrObjectStatic.size(); i++) {
                    try {
                        // Only this question's saved entry is looked at, and a row is ticked only
                        // when one of its saved teacherId values equals the row's id.
                        if (answerArrObjectStatic.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(inspectionId)
                                && new Gson().toJson(answerArrObjectStatic.get(i).get("answers")).contains("\"teacherId\":\"" + teacherLists.get(position).getTeacherId() + "\"")) {
                            mCheckedState[position] = true;
                            holder.compatCheckedTextView.setChecked(true);

                            // Restored selections go into jsonObjectsList, so later toggles extend
                            // the saved answer instead of replacing it.
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("teacherId", teacherLists.get(position).getTeacherId());
                                jsonObject.put("teacherName", holder.compatCheckedTextView.getText().toString());
                                jsonObject.put("text", holder.compatCheckedTextView.getText().toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            jsonObjectsList.add(jsonObject);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The listener is attached after the saved state is applied, so restoring a check on
            // first bind does not write to the database.
            holder.compatCheckedTextView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {

                        mCheckedState[position] = true;
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("teacherId", teacherLists.get(position).getTeacherId());
                            jsonObject.put("teacherName", holder.compatCheckedTextView.getText().toString());
                            jsonObject.put("text", holder.compatCheckedTextView.getText().toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsonObjectsList.add(jsonObject);
                    } else {
                        // Drops the entry whose teacherId matches this row's teacher, compared
                        // case-insensitively.
                        if (jsonObjectsList.size() > 0) {
                            for (int i = 0; i < jsonObjectsList.size(); i++) {
                                try {
                                    if (jsonObjectsList.get(i).getString("teacherId").equalsIgnoreCase(teacherLists.get(position).getTeacherId())) {
                                        jsonObjectsList.remove(i);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else
                            jsonObjectsList.clear();
                    }
                    // At least one teacher is still selected, so the full answer record is built
                    // and stored.
                    if (jsonObjectsList.size() > 0) {
                        // answerArrObject is keyed by "inspectionChecklistIds". The other keys
                        // mirror the columns written to SurveyMonitored.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("inspectionChecklistIds", inspectionId);
                            jsonObject.put("question", q);
                            jsonObject.put("answers", jsonObjectsList);
                            jsonObject.put("inputType", inputype);
                            jsonObject.put("TagType", tagType);
                            jsonObject.put("level", level);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // A count above zero means a row already exists for this checklist id and
                        // school, so it is updated rather than inserted.
                        int surv_cnt = new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(inspectionId, schoolid);
                        if (surv_cnt > 0) {
                            new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, inspectionId, q, new Gson().toJson(jsonObjectsList), "", inputype, tagType, level, "N");
                        } else {
                            // "lastQuestion" holds the parent checklist id that was last inserted
                            // under. The first insert after switching to a different parent clears
                            // every stored row of this parent.
                            if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {

                                new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                            }

                            new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), inspectionId, q, new Gson().toJson(jsonObjectsList), "", inputype, tagType, level, "N"));
                            // Saved after the insert, so later inserts under the same parent keep
                            // their sibling rows.
                            CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                        }
                        if (answerArrObject.size() > 0) {
                            String isMatched = "";
                            for (int i = 0; i < answerArrObject.size(); i++) {
                                try {
                                    // Replaces the entry for this checklist id in place, or
                                    // appends it when no entry has that id.
                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(inspectionId)) {
                                        answerArrObject.set(i, jsonObject);
                                        isMatched = "matched";
                                        break;
                                    }
                                    isMatched = "notmatched";
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (isMatched.equalsIgnoreCase("notmatched")) {
                                answerArrObject.add(jsonObject);
                            }
                        } else {
                            answerArrObject.add(jsonObject);
                        }
                        // Selecting any teacher marks a required question as answered for this
                        // level.
                        if (answerArrObject.size() > 0) {
                            if (isRequired.equalsIgnoreCase("yes")) {
                                if (validationDao.getValidationTable(inspectionId) != null) {
                                    validationDao.updateValidationtable(inspectionId, "1", level);
                                } else {
                                    validationDao.insert(new ValidationTable(inspectionId, "1", level));
                                }
                            }
                        }
                    } else {
                        // The selection is now empty. An existing row keeps its place with an
                        // empty answers field.
                        int surv_cnt = new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(inspectionId, schoolid);
                        if (surv_cnt > 0) {
                            new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, inspectionId, q, "", "", inputype, tagType, level, "N");
                        } else {
                            if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                            }
                            new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), inspectionId, q, new Gson().toJson(jsonObjectsList), "", inputype, tagType, level, "N"));
                            CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                        }
                        if (answerArrObject.size() > 0) {
                            for (int i = 0; i < answerArrObject.size(); i++) {
                                try {
                                    // Only the first entry for this checklist id is removed. The
                                    // return ends the listener there.
                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(inspectionId)) {
                                        answerArrObject.remove(i);
                                        return;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return teacherLists.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        private class TeacherViewHolder extends RecyclerView.ViewHolder {
            AppCompatCheckBox compatCheckedTextView;

            public TeacherViewHolder(@NonNull View itemView) {
                super(itemView);
                compatCheckedTextView = itemView.findViewById(R.id.teacher_name);
            }
        }
    }


    /**
     * Adapter for one survey question that shows a subject picker for the teacher at teacherPos. A
     * pick records the child answer, rebuilds that teacher's entry, stores it in SurveyMonitored
     * and upserts the submit object in answerArrObject.
     */
    private class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.TeacherViewHolder> {
         String inspectionId;
         String q;
         String tagType;
         String inputype;
         String level;
         String answer;
         String isRequired;

        /**
         * isRequired is compared to "yes" ignoring case, so it must not be null.
         */
        public SubjectAdapter(String inspectionChecklistIds, String question, String tagType, String inputType, String level, String answer, String isRequired) {
            inspectionId = inspectionChecklistIds;
            this.tagType = tagType;
            this.inputype = inputType;
            this.level = level;
            this.answer = answer;
            this.isRequired = isRequired;
            q = question;
        }

        @Override
        public TeacherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subject_row, parent, false);
            return new TeacherViewHolder(view);
        }

        @Override
        public void onBindViewHolder(TeacherViewHolder holder, int position) {

            TeacherPostedModel subjectModel = teacherPostedModelArr.get(teacherPos);


            ArrayList<String> listCat_spin = new ArrayList();
            listCat_spin.add("--select subject--");
            // When no subjects are stored, the spinner gets no adapter and has no entries to
            // restore or pick.
            if (new SubjectListRepository(getActivity().getApplication()).getAllSubjectList()!=null && new SubjectListRepository(getActivity().getApplication()).getAllSubjectList().size()>0) {
                for (SubjectEntity subjectEntity : new SubjectListRepository(getActivity().getApplication()).getAllSubjectList()) {
                    listCat_spin.add(subjectEntity.getSubName());
                }
                ArrayAdapter<String> categoryadapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_text_item, listCat_spin);
                categoryadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                holder.subjectSpinner.setAdapter(categoryadapter);
            }

            try {
                if (teahcerInfoList.size() > 0) {
                    // A required question is flagged in the validation table whenever a row binds
                    // with teacher info present, before any pick. An existing row is updated,
                    // otherwise one is inserted.
                    if (isRequired.equalsIgnoreCase("yes")) {
                        if (validationDao.getValidationTable(inspectionId) != null) {
                            validationDao.updateValidationtable(inspectionId, "1", level);
                        } else {
                            validationDao.insert(new ValidationTable(inspectionId, "1", level));
                        }
                    }
                    // getJSONArray throws instead of returning null when childAns is missing, so
                    // such an entry ends in the catch below and restores nothing.
                    if (teahcerInfoList.get(teacherPos).getJSONArray("childAns") != null) {
                        JSONArray childanswerarray = teahcerInfoList.get(teacherPos).getJSONArray("childAns");
                        // Stored child answers are wrapped in a "nameValuePairs" object
                        for (int i = 0; i < childanswerarray.length(); i++)
                        {
                            if (childanswerarray.getJSONObject(i).getJSONObject("nameValuePairs").getString("questionid").equalsIgnoreCase(inspectionId))
                            {
                                // Entry 0 is the placeholder, so a saved subject sits one past its
                                // position in the subject list.
                                holder.subjectSpinner.setSelection(listCat_spin.indexOf(childanswerarray.getJSONObject(i).getJSONObject("nameValuePairs").getString("childanswer")));

                                // Restoring also writes the saved subject back to the model and
                                // the DAO on every bind.
                                teacherPostedModelArr.get(teacherPos).setTeacherSubject(childanswerarray.getJSONObject(i).getJSONObject("nameValuePairs").getString("childanswer"));
                                validationDao.updateSubject(childanswerarray.getJSONObject(i).getJSONObject("nameValuePairs").getString("childanswer"), teacherPostedModelArr.get(teacherPos).getTeacherid());
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            holder.subjectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position 0 is the "--select subject--" placeholder, so choosing it records
                    // nothing.
                    if(i>0)
                    {


                        subjectModel.setTeacherSubject(holder.subjectSpinner.getSelectedItem().toString());
                        validationDao.updateSubject(holder.subjectSpinner.getSelectedItem().toString(), teacherPostedModelArr.get(teacherPos).getTeacherid());

                        JSONObject jsonObject=new JSONObject();
                        try {
                            jsonObject.put("questionid", inspectionId);
                            jsonObject.put("childanswer", holder.subjectSpinner.getSelectedItem().toString());
                            // The child answer id is looked up by subject name, so names are
                            // expected to identify one subject each.
                            jsonObject.put("childanswerid", new SubjectListRepository(getActivity().getApplication()).getSubjectid(holder.subjectSpinner.getSelectedItem().toString()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Upsert keyed on questionid, ignoring case: the first entry with the same
                        // id is replaced, otherwise the new answer is appended.
                        boolean exist = teahcerInfoChildAnsList.size()>0;
                        if(exist)
                        {
                            String isExist="";
                            for(int i1=0; i1<teahcerInfoChildAnsList.size();i1++)
                            {
                                try {
                                    if(teahcerInfoChildAnsList.get(i1).getString("questionid").equalsIgnoreCase(inspectionId))
                                    {
                                        teahcerInfoChildAnsList.set(i1,jsonObject);
                                        isExist="matched";
                                        break;
                                    }
                                    else
                                    {
                                        isExist="notmatched";
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if(isExist.equalsIgnoreCase("notmatched"))
                            {
                                teahcerInfoChildAnsList.add(jsonObject);
                            }
                        } else {
                            teahcerInfoChildAnsList.add(jsonObject);
                        }

                        JSONObject teacherChild=new JSONObject();
                        try {
                            teacherChild.put("teacherid", subjectModel.getTeacherid());
                            teacherChild.put("teachername", subjectModel.getTeachername());
                            teacherChild.put("isPosted", subjectModel.getIsPosted());
                            teacherChild.put("text", subjectModel.getTeachername()+" with teacher id "+subjectModel.getTeacherid()+" is posted.");
                            teacherChild.put("childAns", teahcerInfoChildAnsList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }



                        // These puts write the same posted-teacher values again, so the entry
                        // keeps isPosted, its posted text and the child answers with the subject.
                        try {
                            teacherChild.put("teacherid", subjectModel.getTeacherid());
                            teacherChild.put("teachername", subjectModel.getTeachername());
                            teacherChild.put("isPosted", subjectModel.getIsPosted());
                            teacherChild.put("text", subjectModel.getTeachername()+" with teacher id "+subjectModel.getTeacherid()+" is posted.");
                            teacherChild.put("childAns", teahcerInfoChildAnsList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Replaces this teacher's slot, so teahcerInfoList must already hold an
                        // entry at teacherPos.
                        teahcerInfoList.set(teacherPos,teacherChild);

                        JSONObject jsonObjectSubmit=new JSONObject();
                        try {
                            jsonObjectSubmit.put("inspectionChecklistIds", inspectionId);
                            jsonObjectSubmit.put("question", q);
                            jsonObjectSubmit.put("answers", teahcerInfoList);
                            jsonObjectSubmit.put("inputType", surveyQuestion.getInputType());
                            jsonObjectSubmit.put("TagType", surveyQuestion.getTagType());
                            // The submit object always carries level "1". The stored rows use this
                            // adapter's level field.
                            jsonObjectSubmit.put("level", "1");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // A count above zero means a row for this question and school already
                        // exists, so it is updated in place instead of inserted again.
                        if(new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(inspectionId, schoolid)>0)
                        {
                            new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid,
                                    udiseType+"",
                                    inspectionId,
                                    q,
                                    new Gson().toJson(teahcerInfoList),
                                    "",
                                    inputype,
                                    tagType,
                                    level,"N");
                        }
                        else
                        {
                            // The first insert after switching to a different parent question
                            // clears the rows stored under that parent. Later inserts under the
                            // same parent keep adding rows.
                            if(!CustomPreference.getString("lastQuestion","").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())){
                                new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());}
                            new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid,
                                    udiseType+"",
                                    surveyQuestion.getInspectionChecklistId(),
                                    inspectionId,
                                    q,
                                    new Gson().toJson(teahcerInfoList),
                                    "",
                                    inputype,
                                    tagType,
                                    level,"N"));
                            // Saved after the insert so the next insert under the same parent
                            // skips the delete above.
                            CustomPreference.save("lastQuestion",surveyQuestion.getInspectionChecklistId());
                        }


                        // Same upsert as for the child answers, keyed on inspectionChecklistIds.
                        // answerArrObject must be set before any pick, since it is not created
                        // here.
                        if(answerArrObject.size()>0)
                        {
                            String isExist="";
                            for (int i1=0;i1<answerArrObject.size();i1++)
                            {
                                try {
                                    if(answerArrObject.get(i1).getString("inspectionChecklistIds").equalsIgnoreCase(inspectionId))
                                    {
                                        answerArrObject.set(i1, jsonObjectSubmit);
                                        isExist="matched";
                                        break;
                                    }
                                    else
                                    {
                                        isExist="notmatched";
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if(isExist.equalsIgnoreCase("notmatched"))
                            {
                                answerArrObject.add(jsonObjectSubmit);
                            }
                        }
                        else
                        {
                            answerArrObject.add(jsonObjectSubmit);
                        }

                        if(answerArrObject.size()>0)
                        {
                            if(isRequired.equalsIgnoreCase("yes")) {
                                if (validationDao.getValidationTable(inspectionId) != null) {
                                    validationDao.updateValidationtable(inspectionId, "1", level);
                                } else {
                                    validationDao.insert(new ValidationTable(inspectionId, "1", level));
                                }
                            }
                        }


                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

        @Override
        public int getItemCount() {
            // Always a single row, and it is bound to the teacher at teacherPos rather than to the
            // row position.
            return 1;
        }

        private class TeacherViewHolder extends RecyclerView.ViewHolder {

            AppCompatSpinner subjectSpinner;

            public TeacherViewHolder(View itemView) {
                super(itemView);
                subjectSpinner = itemView.findViewById(R.id.subjectSpinner);

            }
        }
    }

    /*
     * Collects per-class enrollment and attendance for one survey question. Each edit is written to
     * the SurveyMonitored store, to answerArrObject and to the validation table.
     */

    /**
     * Binds one editable row per class. Each row writes its answer into jsonObjectsList at its own
     * index.
     */
    private class StudentEnrollmentAdapter
            extends RecyclerView.Adapter<StudentEnrollmentAdapter.EnrollmentViewHolder> {

        ArrayList<Attendance> attendanceArrayList;
        String answer;
        ArrayList<JSONObject> jsonObjectsList;
        String inspectionId, q, tagType, inputype, level, isRequired;
        /**
         * Holds the previously saved per-class answers, or stays null when none could be read.
         */
        JSONArray attArr;

        /**
         * The answer argument is the previously stored answer text for this question.
         * jsonObjectsList is filled in place as rows are edited.
         */
        public StudentEnrollmentAdapter(ArrayList<Attendance> attendanceArrayList, String inspectionId, String q, String tagType, String inputype, String level, String answer, ArrayList<JSONObject> jsonObjectsList, String isRequried) {
            this.inspectionId = inspectionId;
            this.q = q;
            this.tagType = tagType;
            this.inputype = inputype;
            this.level = level;
            this.attendanceArrayList = attendanceArrayList;
            this.answer = answer;
            this.jsonObjectsList = jsonObjectsList;
            this.isRequired = isRequried;

            try {
                // The stored answer must parse as an array of objects, each wrapping an "answers"
                // array under "nameValuePairs". If several entries have one, the last wins;
                // entries without it are skipped, and unparsable text leaves attArr null so rows
                // bind with their given values.
                JSONArray attArr = new JSONArray(this.answer);
                if (attArr.length() > 0) {
                    for (int i = 0; i < attArr.length(); i++) {
                        try {
                            this.attArr = attArr.getJSONObject(i).getJSONObject("nameValuePairs").getJSONArray("answers");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public StudentEnrollmentAdapter.EnrollmentViewHolder
        onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.survey_class_attendance, parent, false);

            return new StudentEnrollmentAdapter.EnrollmentViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final StudentEnrollmentAdapter.EnrollmentViewHolder holder, final int position) {
            // Values found in the saved answers overwrite this model before the boxes are filled,
            // so earlier input is shown again.
            final Attendance attendance = attendanceArrayList.get(position);

            try {
                if (attArr != null && attArr.length() > 0) {

                    // Saved answers exist, so a required question is marked complete with "1" as
                    // soon as a row binds.
                    if (isRequired.equalsIgnoreCase("yes")) {
                        if (validationDao.getValidationTable(inspectionId) != null) {
                            validationDao.updateValidationtable(inspectionId, "1", level);
                        } else {
                            validationDao.insert(new ValidationTable(inspectionId, "1", level));
                        }
                    }


                    for (int i = 0; i < attArr.length(); i++) {
                        // Rows are matched to saved entries by index text, ignoring case.
                        if (attArr.getJSONObject(i).getJSONObject("nameValuePairs").getString("index").equalsIgnoreCase(attendance.getIndex())) {
                            attendance.setEnrolled(attArr.getJSONObject(i).getJSONObject("nameValuePairs").getString("enrolled"));
                            attendance.setAttendance(attArr.getJSONObject(i).getJSONObject("nameValuePairs").getString("attendance"));

                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("index", attendance.getIndex());
                                jsonObject.put("class_id", attendance.getClassId());
                                jsonObject.put("class_name", attendance.getClassname());
                                jsonObject.put("enrolled", attendance.getEnrolled());
                                jsonObject.put("attendance", attendance.getAttendance());
                                // Human-readable form, e.g. "Class 1 total enrollemnt : 40 , total
                                // present : 35", spelled as the stored answers expect.
                                jsonObject.put("text", attendance.getClassname() + " total enrollemnt : " + attendance.getEnrolled() + " , total present : " + attendance.getAttendance());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            try {
                                // The index string is the slot in jsonObjectsList, so "2" replaces
                                // the third entry. The list must already hold that many entries;
                                // otherwise the throw is swallowed and the row's answer is not
                                // recorded.
                                jsonObjectsList.set(Integer.parseInt(attendance.getIndex()), jsonObject);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.enrollEdit.setText(attendance.getEnrolled());
            holder.attendanceEdit.setText(attendance.getAttendance());
            holder.classname.setText((position + 1) + ". " + attendance.getClassname());

            // Every non-empty change to enrolled saves the row, whatever the attendance box holds.
            holder.enrollEdit.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    if (s.toString().length() > 0) {

                        // The attendance box may still be empty here. Its current text is stored
                        // as is, so the completeness check below can still fail.
                        String enroll = s.toString();
                        String attendanceEdit = holder.attendanceEdit.getText().toString();
                        attendance.setEnrolled(enroll);
                        attendance.setAttendance(attendanceEdit);

                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("index", attendance.getIndex());
                            jsonObject.put("class_id", attendance.getClassId());
                            jsonObject.put("class_name", attendance.getClassname());
                            jsonObject.put("enrolled", attendance.getEnrolled());
                            jsonObject.put("attendance", attendance.getAttendance());
                            jsonObject.put("text", attendance.getClassname() + " total enrollemnt : " + attendance.getEnrolled() + " , total present : " + attendance.getAttendance());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            jsonObjectsList.set(Integer.parseInt(attendance.getIndex()), jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("inspectionChecklistIds", inspectionId);
                            obj.put("question", q);
                            // The whole list for this question goes into one answer object, not
                            // just the edited row.
                            obj.put("answers", jsonObjectsList);
                            obj.put("inputType", inputype);
                            obj.put("TagType", tagType);
                            obj.put("level", level);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // A row for this question and school is updated in place. Otherwise a new
                        // one is inserted under the parent checklist id of surveyQuestion.
                        if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(inspectionId, schoolid) > 0) {
                            new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, inspectionId, q, new Gson().toJson(jsonObjectsList), "", inputype, tagType, level, "N");
                        } else {
                            // A new row under a parent checklist id that differs from the one
                            // saved as "lastQuestion" first deletes every stored row under that
                            // parent. Saving the id right after means later inserts under the same
                            // parent keep their siblings.
                            if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                            }
                            new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(
                                    schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), inspectionId, q, new Gson().toJson(jsonObjectsList), "", inputype, tagType, level, "N"));
                            CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                        }

                        // Unlike the attendance box, an edit here never marks the question
                        // complete.
                        if (answerArrObject.size() > 0) {
                            String match = "";
                            // Replaces the entry with the same "inspectionChecklistIds" or appends
                            // one. With ids A and B present, editing B overwrites slot 1 and
                            // editing C appends a third. If every entry throws while being read,
                            // match stays "" and nothing is added.
                            for (int i = 0; i < answerArrObject.size(); i++) {
                                try {
                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(inspectionId)) {
                                        answerArrObject.set(i, obj);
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
                                answerArrObject.add(obj);
                            }
                        } else {
                            answerArrObject.add(obj);
                        }
                    }

                    // Runs on every change, including when the box is emptied. Any class missing
                    // either count sets the question back to "0", overriding a "1" written earlier
                    // in the same pass.
                    for (Attendance data : attendanceArrayList) {
                        if (data.enrolled.equalsIgnoreCase("") || data.attendance.equalsIgnoreCase("")) {
                            if (validationDao.getValidationTable(inspectionId) != null) {
                                validationDao.updateValidationtable(inspectionId, "0", level);
                            } else {
                                validationDao.insert(new ValidationTable(inspectionId, "0", level));
                            }
                            break;
                        }
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });

            holder.attendanceEdit.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    if (s.toString().length() > 0) {
                        if (!holder.enrollEdit.getText().toString().equalsIgnoreCase("")) {
                            // Attendance is accepted only while it does not exceed enrolled. With
                            // 40 enrolled, 35 is saved and 45 is cleared with a warning.
                            if (!holder.attendanceEdit.getText().toString().equalsIgnoreCase("")
                                    && Integer.parseInt(holder.attendanceEdit.getText().toString()) <= Integer.parseInt(holder.enrollEdit.getText().toString())) {

                                String attendanceEdit = s.toString();
                                String enroll = holder.enrollEdit.getText().toString();
                                attendance.setEnrolled(enroll);
                                attendance.setAttendance(attendanceEdit);

                                Log.i("SurveyFragment", "=================" + attendance.getIndex());

                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("index", attendance.getIndex());
                                    jsonObject.put("class_id", attendance.getClassId());
                                    jsonObject.put("class_name", attendance.getClassname());
                                    jsonObject.put("enrolled", attendance.getEnrolled());
                                    jsonObject.put("attendance", attendance.getAttendance());
                                    jsonObject.put("text", attendance.getClassname() + " total enrollemnt : " + attendance.getEnrolled() + " , total present : " + attendance.getAttendance());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                try {
                                    jsonObjectsList.set(Integer.parseInt(attendance.getIndex()), jsonObject);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                JSONObject obj = new JSONObject();
                                try {
                                    obj.put("inspectionChecklistIds", inspectionId);
                                    obj.put("question", q);
                                    obj.put("answers", jsonObjectsList);
                                    obj.put("inputType", inputype);
                                    obj.put("TagType", tagType);
                                    obj.put("level", level);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                if (new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(inspectionId, schoolid) > 0) {
                                    new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, "" + udiseType, inspectionId, q, new Gson().toJson(jsonObjectsList), "", inputype, tagType, level, "N");
                                } else {
                                    if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                        new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                                    }
                                    new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(
                                            schoolid, "" + udiseType, surveyQuestion.getInspectionChecklistId(), inspectionId, q, new Gson().toJson(jsonObjectsList), "", inputype, tagType, level, "N"));
                                    CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                                }

                                if (answerArrObject.size() > 0) {
                                    String match = "";
                                    for (int i = 0; i < answerArrObject.size(); i++) {
                                        try {
                                            if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(inspectionId)) {
                                                answerArrObject.set(i, obj);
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
                                        answerArrObject.add(obj);
                                    }
                                } else {
                                    answerArrObject.add(obj);
                                }

                                // Marking complete happens before the loop below, which can reset
                                // the question to "0" if another class is still missing a count.
                                if (answerArrObject.size() > 0) {
                                    if (isRequired.equalsIgnoreCase("yes")) {
                                        if (validationDao.getValidationTable(inspectionId) != null) {
                                            validationDao.updateValidationtable(inspectionId, "1", level);
                                        } else {
                                            validationDao.insert(new ValidationTable(inspectionId, "1", level));
                                        }
                                    }
                                }
                            } else {
                                // Clearing the box fires this watcher again with empty text, so
                                // only the completeness check below runs on that pass.
                                holder.attendanceEdit.setText("");
                                AppCommon.showLongTextWarningAlert(getActivity(), "Attendance cannot be more than enrolled");
                            }
                        } else {
                            // Attendance typed before enrolled is not stored.
                            AppCommon.showLongTextWarningAlert(getActivity(), "Enrolled count cannot be left blank");
                        }
                    }

                    for (Attendance data : attendanceArrayList) {
                        if (data.enrolled.equalsIgnoreCase("") || data.attendance.equalsIgnoreCase("")) {
                            if (validationDao.getValidationTable(inspectionId) != null) {
                                validationDao.updateValidationtable(inspectionId, "0", level);
                            } else {
                                validationDao.insert(new ValidationTable(inspectionId, "0", level));
                            }
                            break;
                        }
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }

        @Override
        public int getItemCount() {
            return attendanceArrayList.size();
        }

        @Override
        public long getItemId(int position) {

            // The item id is simply the position.
            return position;
        }

        @Override
        public int getItemViewType(int position) {

            // Every position is its own view type, so RecyclerView never hands a holder built for
            // one class row to another row.
            return position;
        }

        /**
         * Holds the class label and the two count boxes of one row.
         */
        private class EnrollmentViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView classname;
            AppCompatEditText enrollEdit;
            AppCompatEditText attendanceEdit;

            public EnrollmentViewHolder(View view) {
                super(view);

                this.classname = view.findViewById(R.id.classname);
                this.enrollEdit = view.findViewById(R.id.survey_stud_enrollment);
                this.attendanceEdit = view.findViewById(R.id.survey_stud_attendance);
            }
        }
    }
    
    
  
     /**
      * Binds one row per lab with three radio options. It restores saved answers from the answer
      * JSON and saves every change to the local survey table and answerArrObject. isRequired,
      * validationDao and answerArrObject must be non-null before a row binds or changes.
      */
     private class LabAdapter extends RecyclerView.Adapter<LabAdapter.LabViewHolder> {
        ArrayList<Question> mcqs;
        String inspectionId;
        String tagType;
        String inputype;
        String level;
        String answer;
        String q;
        String isRequired;
        /**
         * Per-lab answer objects for this checklist item, one per lab name once restored on bind or
         * upserted by the listener. The whole list is stored as JSON on every change.
         */
        ArrayList<JSONObject> jsonObjectsList= new ArrayList<>();
        public LabAdapter(ArrayList<Question> mcqs,String inspectionId,String q,String tagType,String inputype,String level,String answer,String isRequired){
            this.mcqs = mcqs;
            this.inspectionId=inspectionId;
            this.tagType=tagType;
            this.inputype=inputype;
            this.level=level;
            this.answer=answer;
            this.isRequired=isRequired;
            this.q=q;
        }
        private class LabViewHolder extends RecyclerView.ViewHolder{
            AppCompatTextView compatCheckedTextView;
            RadioGroup radioGroup;
            RadioButton opt1,opt2,opt3;
            public LabViewHolder(View itemView) {
                super(itemView);
                compatCheckedTextView=itemView.findViewById(R.id.lab_name);
                radioGroup=itemView.findViewById(R.id.labRadio);
                opt1=itemView.findViewById(R.id.fullyEquipped);
                opt2=itemView.findViewById(R.id.partiallyEquipped);
                opt3=itemView.findViewById(R.id.notequipped);
            }
        }
        @Override
        public LabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.survey_lab_inspection,parent,false);
            return new LabViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final LabViewHolder holder, final int position) {
            holder.compatCheckedTextView.setText(mcqs.get(position).getQuestion());
            final SurveyFragment.Question question = mcqs.get(position);
            try {
                // Saved answers mark a required item as already validated at this level, so the
                // flag is set as soon as the rows are shown again.
                if(this.answer!=null){
                    JSONArray ansArray = new JSONArray(this.answer);
                    if(ansArray.length()>0){
                        if(isRequired.equalsIgnoreCase("yes")){
                            if(validationDao.getValidationTable(inspectionId) != null){
                                validationDao.updateValidationtable(inspectionId,"1",level);

                            }else {
                                validationDao.insert(new ValidationTable(inspectionId, "1",level));

                            }



                        }

                        // The first saved answer matching this lab ends the search
                        for(int i=0;i<ansArray.length();i++){
                            try{
                                JSONObject jsonObject_new = new JSONObject();
                                // Each saved element is read as a Gson-serialised JSONObject,
                                // whose fields sit under "nameValuePairs". Its "answers" array is
                                // in the order the labs were answered, so this lab's entry is
                                // found by its name.
                                JSONArray quesarr= ansArray.getJSONObject(i).getJSONObject("nameValuePairs").getJSONArray("answers");
                                int saved = 0;
                                while (saved < quesarr.length() - 1 && !mcqs.get(position).getQuestion().equalsIgnoreCase(quesarr.getJSONObject(saved).getJSONObject("nameValuePairs").optString("labname"))) {
                                    saved++;
                                }
                                // Both the lab name and the checked value are compared
                                // case-insensitively. The checked value is matched against the
                                // localized option strings, so saved text only restores while the
                                // same strings are in use.
                                if(mcqs.get(position).getQuestion().equalsIgnoreCase(quesarr.getJSONObject(saved).getJSONObject("nameValuePairs").getString("labname")) && quesarr.getJSONObject(saved).getJSONObject("nameValuePairs").getString("checkedValue").equalsIgnoreCase(getActivity().getResources().getString(R.string.lab_fully_equipped))){
                                    holder.opt1.setChecked(true);
                                    question.setSelected(holder.opt1.getText().toString());
                                    try {
                                        jsonObject_new.put("quesId", position);
                                        // 0, 1 and 2 follow opt1 to opt3. The listener uses the
                                        // button's child index instead, so both agree only while
                                        // these three buttons are the group's first children in
                                        // this order.
                                        jsonObject_new.put("answerid", "0");
                                        jsonObject_new.put("checkedValue", holder.opt1.getText().toString());
                                        jsonObject_new.put("labname", quesarr.getJSONObject(saved).getJSONObject("nameValuePairs").getString("labname"));
                                        jsonObject_new.put("text", quesarr.getJSONObject(saved).getJSONObject("nameValuePairs").getString("labname") + " is " + holder.opt1.getText().toString());

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    jsonObjectsList.add(jsonObject_new);
                                    break;
                                }else if(mcqs.get(position).getQuestion().equalsIgnoreCase(quesarr.getJSONObject(saved).getJSONObject("nameValuePairs").getString("labname")) && quesarr.getJSONObject(saved).getJSONObject("nameValuePairs").getString("checkedValue").equalsIgnoreCase(getActivity().getResources().getString(R.string.lab_partially_equipped))){
                                    holder.opt2.setChecked(true);
                                    question.setSelected(holder.opt2.getText().toString());
                                    try {
                                        jsonObject_new.put("quesId", position);
                                        jsonObject_new.put("answerid", "1");
                                        jsonObject_new.put("checkedValue", holder.opt2.getText().toString());
                                        jsonObject_new.put("labname", quesarr.getJSONObject(saved).getJSONObject("nameValuePairs").getString("labname"));
                                        jsonObject_new.put("text", quesarr.getJSONObject(saved).getJSONObject("nameValuePairs").getString("labname") + " is " + holder.opt2.getText().toString());

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    jsonObjectsList.add(jsonObject_new);
                                    break;
                                }else if(mcqs.get(position).getQuestion().equalsIgnoreCase(quesarr.getJSONObject(saved).getJSONObject("nameValuePairs").getString("labname")) && quesarr.getJSONObject(saved).getJSONObject("nameValuePairs").getString("checkedValue").equalsIgnoreCase(getActivity().getResources().getString(R.string.lab_not_equipped))){
                                    holder.opt3.setChecked(true);
                                    question.setSelected(holder.opt3.getText().toString());
                                    try {
                                        jsonObject_new.put("quesId", position);
                                        jsonObject_new.put("answerid", "2");
                                        jsonObject_new.put("checkedValue", holder.opt3.getText().toString());
                                        jsonObject_new.put("labname", quesarr.getJSONObject(saved).getJSONObject("nameValuePairs").getString("labname"));
                                        jsonObject_new.put("text", quesarr.getJSONObject(saved).getJSONObject("nameValuePairs").getString("labname") + " is " + holder.opt3.getText().toString());

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    jsonObjectsList.add(jsonObject_new);
                                    break;
                                }

                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }

                }
            }catch(JSONException e) {
                e.printStackTrace();
            }



            // A null selection becomes the text "null", so no option is checked unless an option
            // literally reads that.
            String selected=""+question.getSelected();




            // Re-applies the model's selection, which also holds choices made during this session
            // through setSelected in the listener.
            if(holder.opt1.getText().toString().equalsIgnoreCase(selected)){
                holder.opt1.setChecked(true);
            }
            if(holder.opt2.getText().toString().equalsIgnoreCase(selected)){
                holder.opt2.setChecked(true);
            }
            if(holder.opt3.getText().toString().equalsIgnoreCase(selected)){
                holder.opt3.setChecked(true);
            }

            // Attached after the restore above, so checking options on a fresh holder does not
            // save anything.
            holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    RadioButton selectedOption=radioGroup.findViewById(i);
                    question.setSelected(selectedOption.getText().toString());


                    JSONObject jsonObject = new JSONObject();

                    try {
                        jsonObject.put("quesId",position );
                        // The stored answerid is the button's index within the RadioGroup, for
                        // example 2 for the third button.
                        jsonObject.put("answerid", radioGroup.indexOfChild(selectedOption));
                        jsonObject.put("checkedValue", selectedOption.getText().toString());
                        jsonObject.put("labname", mcqs.get(position).getQuestion());
                        jsonObject.put("text", mcqs.get(position).getQuestion() + " is " + selectedOption.getText().toString());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Upsert by lab name: the first entry with the same name, compared
                    // case-insensitively, is replaced; otherwise the new object is appended. An
                    // entry without "labname" throws and leaves status as it was.
                    if (jsonObjectsList.size() > 0) {
                        String status="";
                        for (int j = 0; j < jsonObjectsList.size(); j++) {
                            try {
                                String labname =mcqs.get(position).getQuestion();
                                if (jsonObjectsList.get(j).getString("labname").equalsIgnoreCase(labname)) {
                                    status = "matched";
                                    jsonObjectsList.set(j,jsonObject);
                                    break;
                                }else {

                                    status = "notmatched";

                                }
                            }
                            catch (JSONException e){
                                e.printStackTrace();
                            }
                        }

                        if (status.equalsIgnoreCase("notmatched")) {
                            jsonObjectsList.add(jsonObject);
                        }

                    } else {
                        jsonObjectsList.add(jsonObject);
                    }

                    JSONObject jsonObject1 = new JSONObject();

                    try {
                        jsonObject1.put("inspectionChecklistIds",inspectionId );
                        jsonObject1.put("question", q);
                        jsonObject1.put("answers",  jsonObjectsList);
                        jsonObject1.put("inputType", inputype);
                        jsonObject1.put("TagType", tagType);
                        jsonObject1.put("level", level);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }



                    // A row already stored for this item and school is updated in place with the
                    // full answer list.
                    if(new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(inspectionId,schoolid)>0){
                        new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid,  udiseType + "", inspectionId,q, new Gson().toJson(jsonObjectsList), "", inputype, tagType, level,"N");
                    }
                    else {

                        // The first insert after another parent question was saved clears every
                        // stored row under this parent. lastQuestion then records this parent so
                        // later inserts keep their siblings.
                        if(!CustomPreference.getString("lastQuestion","").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())){
                            new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                        }

                        // The list is stored through Gson, so each answer is written wrapped in
                        // "nameValuePairs", the shape the restore code reads back.
                        new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, udiseType + "",surveyQuestion.getInspectionChecklistId(), inspectionId,q, new Gson().toJson(jsonObjectsList), "", inputype, tagType, level,"N"));
                        CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());

                    }




                    // Upsert into answerArrObject keyed by inspectionChecklistIds, so each
                    // checklist item has at most one entry there.
                    String status="";
                    if (answerArrObject.size()>0) {
                        for (int j = 0; j < answerArrObject.size(); j++) {
                            try {
                                if (answerArrObject.get(j).getString("inspectionChecklistIds").equalsIgnoreCase(inspectionId)) {
                                    status="matched";
                                    answerArrObject.set(j,jsonObject1);
                                    break;
                                }else {

                                    status = "notmatched";

                                }
                            }
                            catch (JSONException e){
                                e.printStackTrace();
                            }
                        }
                        if(status.equalsIgnoreCase("notmatched")){
                            answerArrObject.add(jsonObject1);
                        }

                    }
                    else {
                        answerArrObject.add(jsonObject1);
                    }



                    // answerArrObject is never empty at this point, so only isRequired decides
                    // whether the item is flagged as answered.
                    if(answerArrObject.size()>0 && isRequired.equalsIgnoreCase("yes")){
                        if(validationDao.getValidationTable(inspectionId) != null){
                            validationDao.updateValidationtable(inspectionId,"1",level);

                        }else {
                            validationDao.insert(new ValidationTable(inspectionId, "1",level));

                        }
                    }
                } });
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so a holder is only ever reused for the same
            // row. Its radio state and listener never carry over to another lab.
            return position;
        }
        @Override
        public int getItemCount() {
            return mcqs.size();
        }

    }

    /*
     * Screen for one survey question that is answered as a list of groups, each with a number. Answers
     * persist through SurveyMonotoredRepository and are mirrored in answerArrObject.
     */

    /**
     * jsonObjects must already hold one entry per row, because rows overwrite slots with set() and
     * never add them. A slot that does not exist throws, and the catch blocks skip that write.
     */
    private class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupViewHolder> {
        List<GroupModel> studentGroupEntities;
        String inspectionId, tagType, inputype, q, level, answer;
        ArrayList jsonObjects;
        JSONArray attArr;
        String isRequired;

        public GroupAdapter(List<GroupModel> groupsEntityList, String inspectionId, String q, String tagType, String inputype, String level, String answer, ArrayList<HashMap> jsonObjects, String isRequired) {
            this.studentGroupEntities = groupsEntityList;
            this.inspectionId = inspectionId;
            this.tagType = tagType;
            this.inputype = inputype;
            this.q = q;
            this.level = level;
            this.answer = answer;
            this.jsonObjects = jsonObjects;
            this.isRequired = isRequired;
            // Seeds attArr with this question's saved answers so rows can restore their numbers.
            // Any parse failure leaves attArr null and every row starts at 0.
            try {
                JSONArray jsonArray = new JSONArray(answerArrObject);
                if (jsonArray != null) {
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {
                                // The loop has no break, so if several saved entries share the id,
                                // the last one wins.
                                if (jsonArray.getJSONObject(i).getString("inspectionChecklistIds").equalsIgnoreCase(inspectionId)) {
                                    // The characters ; \ / = * ? and ' are removed before parsing.
                                    // The saved string must still be valid JSON without them, and
                                    // any value containing them comes back shortened.
                                    String arr = jsonArray.getJSONObject(i).getString("answers").replaceAll("[;\\/=*?']", "");
                                    attArr = new JSONArray(arr);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.survey_group_layout, parent, false);
            return new GroupViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
            // Resets the row to 0 before restoring, so a row with no saved entry never shows
            // another value.
            holder.elegantNumberButton.setNumber("0", false);
            if (studentGroupEntities != null) {
                holder.grpname.setText(studentGroupEntities.get(position).getGroupName());
                GroupModel groupEntity = studentGroupEntities.get(position);

                try {
                    if (attArr != null) {
                        if (attArr.length() > 0) {
                            // Any saved answer counts as satisfying a required question, and the
                            // row is marked "1" on every bind.
                            if (isRequired.equalsIgnoreCase("yes")) {
                                if (validationDao.getValidationTable(inspectionId) != null) {
                                    validationDao.updateValidationtable(inspectionId, "1", level);
                                } else {
                                    validationDao.insert(new ValidationTable(inspectionId, "1", level));
                                }
                            }
                            for (int j = 0; j < attArr.length(); j++) {
                                // Saved entries are read through "nameValuePairs" because that is
                                // the wrapper this adapter writes around each map.
                                if (attArr.getJSONObject(j).getJSONObject("nameValuePairs").getString("index").equalsIgnoreCase(groupEntity.getIndex())) {
                                    holder.elegantNumberButton.setNumber(attArr.getJSONObject(j).getJSONObject("nameValuePairs").getString("number"), false);
                                    groupEntity.setGroupValue(attArr.getJSONObject(j).getJSONObject("nameValuePairs").getString("number"));
                                    // Rebuilds the slot from the saved value so that saving again
                                    // keeps untouched rows. For example, group "Boys" with 12
                                    // gives number "12" and text "Boys has 12".
                                    HashMap map = new HashMap<>();
                                    try {
                                        map.put("index", groupEntity.getIndex());
                                        map.put("groupid", groupEntity.getGroupId());
                                        map.put("grpName", holder.grpname.getText().toString());
                                        map.put("number", attArr.getJSONObject(j).getJSONObject("nameValuePairs").getString("number"));
                                        map.put("text", holder.grpname.getText().toString() + " has " + attArr.getJSONObject(j).getJSONObject("nameValuePairs").getString("number"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    HashMap attendance = new HashMap<>();
                                    try {
                                        attendance.put("nameValuePairs", map);
                                        // Here the slot comes from the group's index, while
                                        // onValueChange uses the adapter position. Both refer to
                                        // the same slot only when the list order matches the index
                                        // values.
                                        jsonObjects.set(Integer.parseInt(groupEntity.getIndex()), attendance);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Each change is written straight away: first to the stored row, then to
                // answerArrObject, then to the validation table.
                holder.elegantNumberButton.setOnValueChangeListener(new ElegantNumberButton.OnValueChangeListener() {
                    @Override
                    public void onValueChange(ElegantNumberButton view, int oldValue, int newValue) {
                        groupEntity.setGroupValue(newValue + "");
                        HashMap map = new HashMap<>();
                        try {
                            map.put("index", groupEntity.getIndex());
                            map.put("groupid", groupEntity.getGroupId());
                            map.put("grpName", groupEntity.getGroupName());
                            map.put("number", newValue + "");
                            map.put("text", groupEntity.getGroupName() + " has " + newValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        HashMap attendance = new HashMap<>();
                        try {
                            attendance.put("nameValuePairs", map);
                            jsonObjects.set(position, attendance);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("inspectionChecklistIds", inspectionId);
                            jsonObject.put("question", q);
                            // answers is stored as a Gson string, not a nested array, which is why
                            // the constructor parses it back from a string.
                            jsonObject.put("answers", new Gson().toJson(jsonObjects));
                            jsonObject.put("inputType", inputype);
                            jsonObject.put("TagType", tagType);
                            jsonObject.put("level", level);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // A row keyed by (inspectionId, schoolid) is updated in place. Otherwise a
                        // new row is inserted under the parent checklist id.
                        int surveyexists = new SurveyMonotoredRepository(getActivity().getApplication()).getSurveyById(inspectionId, schoolid);
                        if (surveyexists > 0) {
                            new SurveyMonotoredRepository(getActivity().getApplication()).update(schoolid, udiseType + "", inspectionId, q, new Gson().toJson(jsonObjects), "", inputype, tagType, level, "N");
                        } else {
                            // The first insert after another parent question was last saved clears
                            // every row under this parent before adding. Later inserts under the
                            // same parent keep their siblings.
                            if (!CustomPreference.getString("lastQuestion", "").equalsIgnoreCase(surveyQuestion.getInspectionChecklistId())) {
                                new SurveyMonotoredRepository(getActivity().getApplication()).delteAllByParentId(surveyQuestion.getInspectionChecklistId());
                            }
                            new SurveyMonotoredRepository(getActivity().getApplication()).insert(new SurveyMonitored(schoolid, udiseType + "", surveyQuestion.getInspectionChecklistId(), inspectionId, q, new Gson().toJson(jsonObjects), "", inputype, tagType, level, "N"));
                            // Recording the parent here stops the clearing from running again
                            // while the user stays on this question.
                            CustomPreference.save("lastQuestion", surveyQuestion.getInspectionChecklistId());
                        }
                        // Replaces this question's entry or appends it, so answerArrObject keeps
                        // at most one entry per checklist id. Entries that lack
                        // inspectionChecklistIds are skipped. If every entry lacks it, matched
                        // stays empty and nothing is added.
                        if (answerArrObject.size() > 0) {
                            String matched = "";
                            for (int i = 0; i < answerArrObject.size(); i++) {
                                try {
                                    if (answerArrObject.get(i).getString("inspectionChecklistIds").equalsIgnoreCase(inspectionId)) {
                                        answerArrObject.set(i, jsonObject);
                                        matched = "matched";
                                        break;
                                    } else {
                                        matched = "notmatched";
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (matched.equalsIgnoreCase("notmatched")) {
                                answerArrObject.add(jsonObject);
                            }

                        } else {
                            answerArrObject.add(jsonObject);
                        }
                        if (answerArrObject.size() > 0) {
                            if (isRequired.equalsIgnoreCase("yes")) {
                                if (validationDao.getValidationTable(inspectionId) != null) {
                                    validationDao.updateValidationtable(inspectionId, "1", level);
                                } else {
                                    validationDao.insert(new ValidationTable(inspectionId, "1", level));
                                }
                            }
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return studentGroupEntities.size();
        }

        /**
         * Giving every position its own view type means a holder is never reused for a different
         * row. Each row's listener and number stay tied to its own position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        private class GroupViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView grpname;
            ElegantNumberButton elegantNumberButton;

            public GroupViewHolder(@NonNull View itemView) {
                super(itemView);
                grpname = itemView.findViewById(R.id.grpName);
                elegantNumberButton = itemView.findViewById(R.id.btnElegant);
                // Values outside ±100000 are not accepted by the button.
                elegantNumberButton.setRange(-100000, 100000);
            }
        }
    }

    //FETCH INSPECTED_ANSWERS FROM HERE
    private class GetParentSavedAnswer extends AsyncTask<Void, Void, SurveyQuestions> {

        private String schoolId;
        private String moduleId;
        private String inspectionId;
        private SurveyQuestionsDao surveyQuestionsDao;

        /**
         * Reads the parent question's saved answers off the main thread. The screen is built only
         * once they arrive.
         */
        GetParentSavedAnswer(String schoolId, String moduleId, String inspectionId) {
            this.schoolId = schoolId;
            this.moduleId = moduleId;
            this.inspectionId = inspectionId;
            surveyQuestionsDao = EvvDatabase.getInstance(getActivity()).surveyQuestionsDao();
        }

        @Override
        protected SurveyQuestions doInBackground(Void... voids) {
            return surveyQuestionsDao.getInspectedSurveyQuestions(schoolId, moduleId, inspectionId);
        }

        @Override
        protected void onPostExecute(SurveyQuestions aVoid) {
            if (aVoid != null) {
                parentSavedAnswers = aVoid;
                // Starts from an empty list, so a parent with an empty answers string renders with
                // nothing restored.
                answerArrObject = new ArrayList<>();
                if (!parentSavedAnswers.getAnswers().equalsIgnoreCase("")) {
                    // Gson fills JSONObject through its fields, so stored entries must keep the
                    // shape Gson wrote. That shape is what the adapter later reads through
                    // "inspectionChecklistIds".
                    Type type = new TypeToken<ArrayList<JSONObject>>() {
                    }.getType();
                    answerArrObject = new Gson().fromJson(parentSavedAnswers.getAnswers(), type);
                }

                //SURVEY QUESTIONS CHECK HERE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // On devices below KitKat the saved answers load, but nothing is rendered.
                    renderFirstLevelLayout();
                }
            }

        }
    }

}
