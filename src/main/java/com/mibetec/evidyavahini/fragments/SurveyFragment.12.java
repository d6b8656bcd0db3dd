package com.mibetec.evidyavahini.fragments;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.DAO.ValidationDao;
import com.mibetec.evidyavahini.localDB.entities.SurveyMonitored;
import com.mibetec.evidyavahini.localDB.entities.ValidationTable;
import com.mibetec.evidyavahini.localDB.repositories.SurveyMonotoredRepository;
import com.mibetec.evidyavahini.response.schoolinspection.SurveyQuestion;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects per-class enrollment and attendance for one survey question. Each edit is written to
 * the SurveyMonitored store, to answerArrObject and to the validation table.
 */
public class SurveyFragment extends Fragment {

    private String schoolid = "";
    private SurveyQuestion surveyQuestion;
    /**
     * One entry per answered question, keyed by "inspectionChecklistIds" and shared by every
     * adapter row.
     */
    private ArrayList<JSONObject> answerArrObject;
    /**
     * Used by the adapter on every bind and edit, so it must be set before the list is shown.
     */
    private ValidationDao validationDao;
    String udiseType = "";

    /**
     * One class row. All values are strings, and index is the row's slot in the adapter's answers
     * list.
     */
    public class Attendance {
        String index, classId, classname, enrolled, attendance;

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

                this.classname = (AppCompatTextView) view.findViewById(R.id.classname);
                this.enrollEdit = (AppCompatEditText) view.findViewById(R.id.survey_stud_enrollment);
                this.attendanceEdit = (AppCompatEditText) view.findViewById(R.id.survey_stud_attendance);
            }
        }
    }

}
