package com.mibetec.evidyavahini.fragments;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.DAO.ValidationDao;
import com.mibetec.evidyavahini.localDB.entities.SurveyMonitored;
import com.mibetec.evidyavahini.localDB.entities.ValidationTable;
import com.mibetec.evidyavahini.localDB.repositories.SurveyMonotoredRepository;
import com.mibetec.evidyavahini.response.schoolinspection.SurveyQuestion;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyFragment extends Fragment  {
   
    private SurveyQuestion surveyQuestion;
    String udiseType="";
    private String schoolid="";
    private ArrayList<JSONObject> answerArrObject;
    
    private ValidationDao validationDao;
    
    
  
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
         * Per-lab answer objects for this checklist item, one per lab name once the listener has
         * upserted them. The whole list is stored as JSON on every change.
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
                compatCheckedTextView=(AppCompatTextView) itemView.findViewById(R.id.lab_name);
                radioGroup=(RadioGroup)itemView.findViewById(R.id.labRadio);
                opt1=(RadioButton)itemView.findViewById(R.id.fullyEquipped);
                opt2=(RadioButton)itemView.findViewById(R.id.partiallyEquipped);
                opt3=(RadioButton)itemView.findViewById(R.id.notequipped);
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
                                // indexed by row position, so saved order must match mcqs order.
                                JSONArray quesarr= ansArray.getJSONObject(i).getJSONObject("nameValuePairs").getJSONArray("answers");
                                // Both the lab name and the checked value are compared
                                // case-insensitively. The checked value is matched against the
                                // localized option strings, so saved text only restores while the
                                // same strings are in use.
                                if(mcqs.get(position).getQuestion().equalsIgnoreCase(quesarr.getJSONObject(position).getJSONObject("nameValuePairs").getString("labname")) && quesarr.getJSONObject(position).getJSONObject("nameValuePairs").getString("checkedValue").equalsIgnoreCase(getActivity().getResources().getString(R.string.lab_fully_equipped))){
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
                                        jsonObject_new.put("labname", quesarr.getJSONObject(position).getJSONObject("nameValuePairs").getString("labname"));
                                        jsonObject_new.put("text", quesarr.getJSONObject(position).getJSONObject("nameValuePairs").getString("labname") + " is " + holder.opt1.getText().toString());

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                }else if(mcqs.get(position).getQuestion().equalsIgnoreCase(quesarr.getJSONObject(position).getJSONObject("nameValuePairs").getString("labname")) && quesarr.getJSONObject(position).getJSONObject("nameValuePairs").getString("checkedValue").equalsIgnoreCase(getActivity().getResources().getString(R.string.lab_partially_equipped))){
                                    holder.opt2.setChecked(true);
                                    question.setSelected(holder.opt2.getText().toString());
                                    try {
                                        jsonObject_new.put("quesId", position);
                                        jsonObject_new.put("answerid", "1");
                                        jsonObject_new.put("checkedValue", holder.opt2.getText().toString());
                                        jsonObject_new.put("labname", quesarr.getJSONObject(position).getJSONObject("nameValuePairs").getString("labname"));
                                        jsonObject_new.put("text", quesarr.getJSONObject(position).getJSONObject("nameValuePairs").getString("labname") + " is " + holder.opt2.getText().toString());

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                }else if(mcqs.get(position).getQuestion().equalsIgnoreCase(quesarr.getJSONObject(position).getJSONObject("nameValuePairs").getString("labname")) && quesarr.getJSONObject(position).getJSONObject("nameValuePairs").getString("checkedValue").equalsIgnoreCase(getActivity().getResources().getString(R.string.lab_not_equipped))){
                                    holder.opt3.setChecked(true);
                                    question.setSelected(holder.opt3.getText().toString());
                                    try {
                                        jsonObject_new.put("quesId", position);
                                        jsonObject_new.put("answerid", "2");
                                        jsonObject_new.put("checkedValue", holder.opt3.getText().toString());
                                        jsonObject_new.put("labname", quesarr.getJSONObject(position).getJSONObject("nameValuePairs").getString("labname"));
                                        jsonObject_new.put("text", quesarr.getJSONObject(position).getJSONObject("nameValuePairs").getString("labname") + " is " + holder.opt3.getText().toString());

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                }
                                else{
                                    jsonObjectsList.add(jsonObject_new);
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
                    RadioButton selectedOption=(RadioButton)radioGroup.findViewById(i);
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

    private class GroupModel{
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
     * The adapter reads only question and selected. selected holds the text of the chosen option
     * and stays null until one is picked or restored.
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
    
    
}
