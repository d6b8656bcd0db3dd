package com.mibetec.evidyavahini.fragments;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.DAO.ValidationDao;
import com.mibetec.evidyavahini.localDB.entities.SurveyMonitored;
import com.mibetec.evidyavahini.localDB.entities.TeacherListSchoolWise;
import com.mibetec.evidyavahini.localDB.entities.ValidationTable;
import com.mibetec.evidyavahini.localDB.repositories.SurveyMonotoredRepository;
import com.mibetec.evidyavahini.response.schoolinspection.SurveyQuestion;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyFragment extends Fragment {

    private SurveyQuestion surveyQuestion;
    private ArrayList<JSONObject> answerArrObjectStatic;
    private ArrayList<JSONObject> answerArrObject;
    private ValidationDao validationDao;
    /**
     * Empty until assigned. Both school id and udiseType are written into every stored survey row.
     */
    private String schoolid = "";
    String udiseType = "";

    /**
     * Pairs a teacher with one subject. The constructor takes teacher id, teacher name, subject
     * name and subject id in that order, which differs from the field order.
     */
    private class SubjectModel {
        String teacherId;
        String subjectid;
        String subjectname;
        String techername;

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
                        // This is a substring test on the saved answers text, not an exact
                        // comparison of ids.
                        if (answerArrObjectStatic.get(i).getString("answers").contains(teacherLists.get(position).getTeacherId())) {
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

}
