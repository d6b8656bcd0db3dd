package com.mibetec.evidyavahini.fragments;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.DAO.ValidationDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.SurveyMonitored;
import com.mibetec.evidyavahini.localDB.entities.ValidationTable;
import com.mibetec.evidyavahini.localDB.repositories.SurveyMonotoredRepository;
import com.mibetec.evidyavahini.models.monitoring.TeacherPostedModel;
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

/**
 * Fragment for one survey question. answerArrObject holds one JSON object per question, keyed by
 * "inspectionChecklistIds". teahcerInfoList holds one JSON entry per teacher row, indexed by
 * adapter position.
 */
public class SurveyFragment extends Fragment {
    private ArrayList<JSONObject> answerArrObject;
    private LinearLayout radioLayout;
    private SurveyQuestion surveyQuestion;
    private String schoolid = "";
    private int teacherPos = 0;
    private List<TeacherPostedModel> teacherPostedModelArr = new ArrayList<>();
    private ArrayList<JSONObject> teahcerInfoList = new ArrayList<>();
    private ValidationDao validationDao;


    String udiseType="";


    private class TeacherPresentAdapter extends RecyclerView.Adapter<TeacherPresentAdapter.TeacherViewHolder> {


        @Override
        public int getItemViewType(int position) {
            return position;
        }

        private class TeacherViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView teachername;
            RadioGroup presentRadioGrp;
            MaterialRadioButton radioyes, radioNo;
            LinearLayout radioLayout;

            public TeacherViewHolder(View itemView) {
                super(itemView);

                teachername = itemView.findViewById(R.id.teachername);
                presentRadioGrp = itemView.findViewById(R.id.radioGroup);
                radioyes = itemView.findViewById(R.id.radioYes);
                radioNo = itemView.findViewById(R.id.radioNo);
                radioLayout = itemView.findViewById(R.id.radioLayout);
            }
        }
    }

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


}
