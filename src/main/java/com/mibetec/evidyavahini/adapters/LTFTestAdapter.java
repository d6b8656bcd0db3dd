/*
 * Shows questions as checkbox rows grouped under subject and topic headers, and tracks which
 * question ids are selected. The constructor seeds the selection from the "checkedArr" string set
 * stored through CustomPreference. When none is stored, it uses the comma-joined current-question
 * ids of the student answers instead. onBindViewHolder draws a header only where the subject or
 * topic id differs from the previous row, so rows must arrive ordered by subject and topic.
 * Checking a row also selects every question of the same topic whose lid is not greater, and each
 * toggle writes the whole selection back to the preference.
 */
package com.mibetec.evidyavahini.adapters;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArraySet;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.entities.LTFQuestionTable;
import com.mibetec.evidyavahini.localDB.entities.LTFStudentAnswers;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LTFTestAdapter extends RecyclerView.Adapter<LTFTestAdapter.LTFTestViewHolder> {
    /**
     * Live selection of question ids. The constructor replaces it with savedList, and each toggle
     * replaces it with a new HashSet, so any reference taken earlier stops seeing later changes.
     */
    Set<String> checkedArr = new ArraySet<>();
    private View v;
    private Context context;
    List<LTFQuestionTable> ltfQuestionTables;
    int modeOfVisibility;
    List<LTFStudentAnswers> ltfStudentAnswers;
    Application application;
    RecyclerView questionList;
    String qids;
    /**
     * Ids gathered from the students' current questions; it stays an empty set when no answer has
     * any.
     */
    Set<String> quesList=new ArraySet<>();
    Set<String> savedList=new ArraySet<>();
    ArrayList<String> unusedquesList=new ArrayList<>();
    public LTFTestAdapter(Context context,List<LTFQuestionTable> ltfQuestionTables,int modeOfVisibility,List<LTFStudentAnswers> ltfStudentAnswers,String qids, Application application, RecyclerView questionList) {
        this.context=context;
        this.ltfQuestionTables=ltfQuestionTables;
        this.modeOfVisibility=modeOfVisibility;
        this.ltfStudentAnswers=ltfStudentAnswers;
        this.application=application;
        this.questionList=questionList;
        this.qids=qids;
        String holdQ="";
        // Example: current-question values "q1,q2", "" and "q3" build holdQ "q1,q2,q3,". Dropping
        // the trailing comma and splitting gives the set {q1, q2, q3}.
        if (ltfStudentAnswers.size()>0){
            for (LTFStudentAnswers ltfStudent:ltfStudentAnswers){
                if (!ltfStudent.getCurrentQuestions().equalsIgnoreCase("")){
                    // Empty values are skipped, so no empty id appears between commas; every
                    // appended value ends with one comma.
                    holdQ=holdQ.concat(ltfStudent.getCurrentQuestions()+",");
                }
            }
            // On an empty holdQ, substring(0, -1) would throw, so the split runs only when at
            // least one id was collected.
            if (!holdQ.equalsIgnoreCase("")){
                quesList = new HashSet<String>(Arrays.asList(holdQ.substring(0, holdQ.length() - 1).split(",")));
            }
        }
        // A stored selection always wins; the answers' ids are used only when nothing has been
        // stored yet.
        if (CustomPreference.with(context).getStringSet("checkedArr", null)!=null){
            savedList=CustomPreference.with(context).getStringSet("checkedArr",null);
        }
        else{
            savedList=quesList;
        }
        // checkedArr now refers to the same set object as savedList, and in the fallback case also
        // as quesList.
        checkedArr=savedList;
    }

    @NonNull
    @Override
    public LTFTestAdapter.LTFTestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LTFTestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ltf_test_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LTFTestAdapter.LTFTestViewHolder holder, int position) {
        // The listener is cleared before the reset. Otherwise, when a recycled row is unchecked,
        // the old row's listener would fire and remove that row's id from the selection.
        holder.questionsList.setOnCheckedChangeListener(null);
        holder.questionsList.setChecked(false);
        // Both branches draw headers the same way; only this one restores the checked state and
        // saves the selection.
        if (ltfStudentAnswers!=null){
            if (position>0){
                // Example: subject ids A, A, B show the subject header on rows 0 and 2 and hide it
                // on row 1. It is hidden explicitly because recycled holders keep the old
                // visibility.
                if (!ltfQuestionTables.get(position).getSubjectid().equalsIgnoreCase(ltfQuestionTables.get(position-1).getSubjectid())) {
                    holder.catNameEnglish.setVisibility(View.VISIBLE);
                    holder.catNameEnglish.setText(ltfQuestionTables.get(position).getSubjectname());
                } else {
                    holder.catNameEnglish.setVisibility(View.GONE);
                }
                if (!ltfQuestionTables.get(position).getTopicid().equalsIgnoreCase(ltfQuestionTables.get(position-1).getTopicid())||!ltfQuestionTables.get(position).getTopicid().equalsIgnoreCase(ltfQuestionTables.get(position-1).getTopicid())) {
                    holder.topicName.setVisibility(View.VISIBLE);
                    holder.topicName.setText(ltfQuestionTables.get(position).getTopicName());
                } else {
                    holder.topicName.setVisibility(View.GONE);
                }
            }else{
                holder.catNameEnglish.setVisibility(View.VISIBLE);
                holder.topicName.setVisibility(View.VISIBLE);
                holder.catNameEnglish.setText(ltfQuestionTables.get(position).getSubjectname());
                holder.topicName.setText(ltfQuestionTables.get(position).getTopicName());
            }
           // A row starts checked when its qid matches a selected id, trimmed and compared
           // case-insensitively.
           try {
                    // Ids are trimmed, so a value with a space after its comma, such as " q2",
                    // still matches qid "q2".
                    for (String ques:checkedArr){
                        if (ques.trim().equalsIgnoreCase(ltfQuestionTables.get(position).getQid())){
                            holder.questionsList.setChecked(true);
                        }
                    }
                    // Outside mode 2, which disables the checkboxes, a non-empty selection is
                    // written back on every bind.
                    if (checkedArr.size()>0&&modeOfVisibility!=2){
                        CustomPreference.with(context).remove("checkedArr");
                        CustomPreference.with(context).save("checkedArr",checkedArr);
                    }
           }catch (Exception e){
            e.printStackTrace();
           }
        }
        else{
            if (position>0){
                if (!ltfQuestionTables.get(position).getSubjectid().equalsIgnoreCase(ltfQuestionTables.get(position-1).getSubjectid())) {
                    holder.catNameEnglish.setVisibility(View.VISIBLE);
                    holder.catNameEnglish.setText(ltfQuestionTables.get(position).getSubjectname());
                } else {
                    holder.catNameEnglish.setVisibility(View.GONE);
                }
                if (!ltfQuestionTables.get(position).getTopicid().equalsIgnoreCase(ltfQuestionTables.get(position-1).getTopicid())) {
                    holder.topicName.setVisibility(View.VISIBLE);
                    holder.topicName.setText(ltfQuestionTables.get(position).getTopicName());
                } else {
                    holder.topicName.setVisibility(View.GONE);
                }
            }else{
                holder.catNameEnglish.setVisibility(View.VISIBLE);
                holder.topicName.setVisibility(View.VISIBLE);
                holder.catNameEnglish.setText(ltfQuestionTables.get(position).getSubjectname());
                holder.topicName.setText(ltfQuestionTables.get(position).getTopicName());
            }
        }
        holder.questionsList.setText(ltfQuestionTables.get(position).getQval());
        // A one-element array lets the lambda update the index, since a captured local variable
        // must be effectively final.
        final int[] index = {-1};
        // The listener is attached only after the restored state is set, so restoring does not
        // trigger the cascade below.
        holder.questionsList.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                for (LTFQuestionTable ltfQues:ltfQuestionTables){
                    // Example: checking the row with lid 3 in topic T selects the T rows with lids
                    // 1, 2 and 3. A lid that is not numeric throws NumberFormatException here.
                    if (Integer.parseInt(ltfQues.getLid())<=Integer.parseInt(ltfQuestionTables.get(position).getLid())&&ltfQues.getTopicid().equalsIgnoreCase(ltfQuestionTables.get(position).getTopicid())){
                        index[0] = ltfQuestionTables.indexOf(ltfQues);
                        // Only rows on screen are ticked directly, and their own listeners then
                        // run the same cascade. Rows off screen take their state from checkedArr
                        // when they are bound.
                        View rowView = questionList.getLayoutManager().findViewByPosition(index[0]);
                        if (rowView != null) {
                        MaterialCheckBox rowCheckBox = rowView.findViewById(R.id.questionsList);
                        rowCheckBox.setChecked(true);
                        }
                        try {
                            ArrayList<String> list = new ArrayList<>(checkedArr);
                            // The id is added only if the selection does not hold it yet.
                            if (list.indexOf(ltfQuestionTables.get(index[0]).getQid())==-1){
                                checkedArr.add(ltfQuestionTables.get(index[0]).getQid());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            // Fallback path: it recreates the set if it was null and adds the id
                            // anyway.
                            if (checkedArr==null){
                                checkedArr=new ArraySet<>();
                            }
                            checkedArr.add(ltfQuestionTables.get(index[0]).getQid());
                        }
                    }
                }
            }else{
                // Unchecking removes only this row's id; the lower-lid rows selected along with it
                // stay selected.
                try {
                    ArrayList<String> list = new ArrayList<>(checkedArr);

                    if (list.indexOf(ltfQuestionTables.get(position).getQid())!=-1){
                        checkedArr.remove(ltfQuestionTables.get(position).getQid());
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // The selection is copied into a fresh HashSet with repeats dropped, and the full set
            // is then saved on every toggle.
            checkedArr=new HashSet<String>(removeDuplicates(new ArrayList<String>(checkedArr)));
            CustomPreference.with(context).save("checkedArr",checkedArr);
            Log.i("devlog1111111111111","======"+CustomPreference.with(context).getStringSet("checkedArr", null));
        });

    }

    public class LTFTestViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView catNameEnglish,topicName;
        MaterialCheckBox questionsList;
        LinearLayout linearLayout;
        RecyclerView engreadList;
        public LTFTestViewHolder(@NonNull View itemView) {
            super(itemView);
            catNameEnglish=itemView.findViewById(R.id.catNameEnglish);
            topicName=itemView.findViewById(R.id.topicName);
            questionsList=itemView.findViewById(R.id.questionsList);
            // The enabled state is fixed when the holder is created, from modeOfVisibility at that
            // moment; mode 2 shows the rows read-only.
            if (modeOfVisibility==2){
                questionsList.setEnabled(false);
            }else{
                questionsList.setEnabled(true);
            }
        }
    }
    /**
     * Keeps the first occurrence of each element, compared with equals, in the original order: [a,
     * b, a, c] gives [a, b, c]. The contains check makes it quadratic in the list size.
     */
    public static <T> ArrayList<T> removeDuplicates(ArrayList<T> list)
    {

        // Create a new ArrayList
        ArrayList<T> newList = new ArrayList<T>();

        // Traverse through the first list
        for (T element : list) {

            // If this element is not present in newList
            // then add it
            if (!newList.contains(element)) {

                newList.add(element);
            }
        }

        // return the new list
        return newList;
    }

    @Override
    public int getItemCount() {
        return ltfQuestionTables.size();
    }
}
