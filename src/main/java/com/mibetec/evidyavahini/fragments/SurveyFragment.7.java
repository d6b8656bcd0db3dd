package com.mibetec.evidyavahini.fragments;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.DAO.ValidationDao;
import com.mibetec.evidyavahini.localDB.entities.SurveyMonitored;
import com.mibetec.evidyavahini.localDB.entities.SurveyQuestions;
import com.mibetec.evidyavahini.localDB.entities.ValidationTable;
import com.mibetec.evidyavahini.localDB.repositories.StudentGroupRepository;
import com.mibetec.evidyavahini.localDB.repositories.SurevyQuestionsRepository;
import com.mibetec.evidyavahini.localDB.repositories.SurveyMonotoredRepository;
import com.mibetec.evidyavahini.models.monitoring.TeacherPostedModel;
import com.mibetec.evidyavahini.models.monitoring.TeacherPresentModel;
import com.mibetec.evidyavahini.response.schoolinspection.SurveyQuestion;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Survey screen that records answers from radio buttons and text fields in three places: the
 * SurveyMonitored table, the in-memory answerArrObject written back on detach, and the validation
 * table for required questions.
 */
public class SurveyFragment extends Fragment {
    private ValidationDao validationDao;
    private String schoolid = "";
    String udiseType = "";
    private int teacherPos = 0, teacherPresentPos = 0;
    private List<TeacherPostedModel> teacherPostedModelArr = new ArrayList<>();
    private List<TeacherPresentModel> teacherPresentModelArr = new ArrayList<>();
    private ArrayList<JSONObject> answerArrObject;
    private ArrayList<JSONObject> teahcerInfoList = new ArrayList<>(),
            teahcerPresentList = new ArrayList<>(),
            teahcerInfoChildAnsList = new ArrayList<>(),
            teahcerInfoPresntChildAnsList = new ArrayList<>();
    private SurveyQuestions questions;

    private SurveyQuestion surveyQuestion;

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
                            // The group id is fetched from the repository on every text change.
                            surveyAnswerObject.put("groupid", new StudentGroupRepository(getActivity().getApplication()).getGroupId("Laksya"));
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
                            surveyAnswerObject.put("text", typeNm + " count is " + charSequence.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (jsonObjectListParam.size() > 0) {
                            String isExistkey = "";
                            JSONArray array = new JSONArray(jsonObjectListParam);
                            for (int i = 0; i < array.length(); i++) {
                                try {
                                    if (array.getJSONObject(i).getJSONObject("nameValuePairs").getString("grpName").equalsIgnoreCase(answerKey)) {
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


            public TeacherViewHolder(View itemView) {
                super(itemView);
                teachername = (AppCompatTextView) itemView.findViewById(R.id.teachername);
                presentRadioGrp = itemView.findViewById(R.id.radioGroup);
                radioyes = itemView.findViewById(R.id.radioYes);
                radioNo = itemView.findViewById(R.id.radioNo);
                radioLayout = itemView.findViewById(R.id.radioLayout);

            }

        }


    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Stores the collected answers into the question's child answers before the lists are
        // cleared. questions must be set whenever answerArrObject is non-empty.
        if (answerArrObject.size() > 0)
            new SurevyQuestionsRepository(getActivity().getApplication()).updateSurveyChildAnswers(questions.getId(), new Gson().toJson(answerArrObject));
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


}
