package com.mibetec.evidyavahini.fragments;
import android.os.AsyncTask;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.DAO.SurveyQuestionsDao;
import com.mibetec.evidyavahini.localDB.DAO.ValidationDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.SurveyMonitored;
import com.mibetec.evidyavahini.localDB.entities.SurveyQuestions;
import com.mibetec.evidyavahini.localDB.entities.ValidationTable;
import com.mibetec.evidyavahini.localDB.repositories.SurveyMonotoredRepository;
import com.mibetec.evidyavahini.response.schoolinspection.SurveyQuestion;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.mibetec.evidyavahini.widgets.ElegantNumberButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for one survey question that is answered as a list of groups, each with a number. Answers
 * persist through SurveyMonotoredRepository and are mirrored in answerArrObject.
 */
public class SurveyFragment extends Fragment {

    private String schoolid = "";
    String udiseType = "";
    private ArrayList<JSONObject> answerArrObject;

    private ValidationDao validationDao;
    private SurveyQuestions parentSavedAnswers;
    private SurveyQuestion surveyQuestion;

    /**
     * One row of the group list. index is parsed as an integer slot into the adapter's jsonObjects
     * list, so it must be numeric.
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

    //ATTENDANCE MODEL
    public class Attendance {
        /**
         * All values are kept as strings, matching the string values stored in the answer maps.
         */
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


}
