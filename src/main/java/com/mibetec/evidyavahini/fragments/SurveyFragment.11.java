package com.mibetec.evidyavahini.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.DAO.ValidationDao;
import com.mibetec.evidyavahini.localDB.entities.SubjectEntity;
import com.mibetec.evidyavahini.localDB.entities.SurveyMonitored;
import com.mibetec.evidyavahini.localDB.entities.ValidationTable;
import com.mibetec.evidyavahini.localDB.repositories.SubjectListRepository;
import com.mibetec.evidyavahini.localDB.repositories.SurveyMonotoredRepository;
import com.mibetec.evidyavahini.models.monitoring.TeacherPostedModel;
import com.mibetec.evidyavahini.models.monitoring.TeacherPresentModel;
import com.mibetec.evidyavahini.response.schoolinspection.SurveyQuestion;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyFragment extends Fragment {

    private List<TeacherPostedModel> teacherPostedModelArr = new ArrayList<>();
    private List<TeacherPresentModel> teacherPresentModelArr =new ArrayList<>();
    /**
     * Index into both teacherPostedModelArr and teahcerInfoList, so it must be valid in both lists
     * when a row is bound or a subject is picked.
     */
    private int teacherPos = 0;


    private String schoolid = "";

    private ArrayList<JSONObject> teahcerInfoList = new ArrayList<>();
    private ArrayList<JSONObject> teahcerInfoChildAnsList = new ArrayList<>();
    private ValidationDao validationDao;

    String udiseType = "";
    private SurveyQuestion surveyQuestion;
    private ArrayList<JSONObject> answerArrObject;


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
                            teacherChild.put("childAns", teacherPostedModelArr);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }



                        // These puts replace the teacherid, teachername, text and childAns values
                        // set just above. Only isPosted carries over, next to the new isPresent.
                        try {
                            teacherChild.put("teacherid", subjectModel.getTeacherid());
                            teacherChild.put("teachername", subjectModel.getTeachername());
                            teacherChild.put("isPresent", subjectModel.getIsPosted());
                            teacherChild.put("text", subjectModel.getTeachername()+" with teacher id "+subjectModel.getTeacherid()+" is present.");
                            teacherChild.put("childAns", teacherPresentModelArr);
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
}
