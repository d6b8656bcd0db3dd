package com.mibetec.evidyavahini.fragments;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.DAO.ValidationDao;
import com.mibetec.evidyavahini.localDB.entities.SurveyMonitored;
import com.mibetec.evidyavahini.localDB.entities.ValidationTable;
import com.mibetec.evidyavahini.localDB.repositories.SurveyMonotoredRepository;
import com.mibetec.evidyavahini.models.monitoring.TeacherPresentModel;
import com.mibetec.evidyavahini.response.schoolinspection.OptionArray1;
import com.mibetec.evidyavahini.response.schoolinspection.SurveyQuestion;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyFragment extends Fragment {
    private ValidationDao validationDao;


    /**
     * One object per inspectionChecklistIds. The adapter replaces an entry with the same id rather
     * than adding a second one.
     */
    private ArrayList<JSONObject> answerArrObject;
    private String schoolid = "";
    private int teacherPresentPos = 0;

    private List<TeacherPresentModel> teacherPresentModelArr = new ArrayList<>();
    /**
     * Indexed by adapter position, holding one JSON answer per teacher row. The adapter only ever
     * replaces entries with set and never adds them, so the list must be filled to the row count
     * before rows are bound or answered.
     */
    private ArrayList<JSONObject> teahcerPresentList = new ArrayList<>();
    String udiseType = "";
    private LinearLayout radioLayout;
    private SurveyQuestion surveyQuestion;


    /**
     * One row per teacher with a Yes/No choice. Every answer is kept in three places:
     * teahcerPresentList by position, the database through SurveyMonotoredRepository, and
     * answerArrObject for posting.
     */
    private class TeacherPresentAdapter extends RecyclerView.Adapter<TeacherPresentAdapter.TeacherViewHolder> {

        List<TeacherPresentModel> teacherPresentModelList;
        String inspectionId, q, inputype, isRequired, tagType, level, answer;

        private class TeacherViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView teachername;
            RadioGroup presentRadioGrp;
            MaterialRadioButton radioyes, radioNo;
            LinearLayout radioLayout;

            public TeacherViewHolder(@NonNull View itemView) {
                super(itemView);
                teachername = (AppCompatTextView) itemView.findViewById(R.id.teachername);
                presentRadioGrp = (RadioGroup) itemView.findViewById(R.id.radioGroup);
                radioyes = (MaterialRadioButton) itemView.findViewById(R.id.radioYes);
                radioNo = (MaterialRadioButton) itemView.findViewById(R.id.radioNo);
                radioLayout = (LinearLayout) itemView.findViewById(R.id.radioLayout);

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
    }
}
