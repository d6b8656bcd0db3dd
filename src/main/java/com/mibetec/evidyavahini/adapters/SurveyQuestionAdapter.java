/*
 * Lists survey checklist questions as numbered titles. For input type "2" it also shows a
 * two-state switch labelled from the question's first two options. Views are inflated in
 * onCreateViewHolder and filled in onBindViewHolder.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.response.schoolinspection.SurveyQuestion;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;

public class SurveyQuestionAdapter extends RecyclerView.Adapter<SurveyQuestionAdapter.QustionViewModel> {
    ArrayList<SurveyQuestion> moduleSurveyQuestion;
    Context context;
    private String questionIds = "";
    private String answers = "";

    public SurveyQuestionAdapter(ArrayList<SurveyQuestion> moduleSurvey, Context context) {

        this.moduleSurveyQuestion = moduleSurvey;
        this.context = context;
    }

    @NonNull
    @Override
    public QustionViewModel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_list, parent, false);
        return new QustionViewModel(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull QustionViewModel holder, int position) {

        holder.questionTitle.setText("Q." + (position + 1) + " " + moduleSurveyQuestion.get(position).getChecklistLabel());
        // This log reads the first option, so binding throws if a question's option list is empty.
        Log.i("qa_user", "=============" + moduleSurveyQuestion.get(position).getOptionArr().get(0).getText());


        // Input type "2" needs at least two options, which give the switch its two labels.
        if (moduleSurveyQuestion.get(position).getInputType().equalsIgnoreCase("2")) {
            holder.switch_compat.setVisibility(View.VISIBLE);
            holder.switch_compat.setText(moduleSurveyQuestion.get(position).getOptionArr().get(0).getText(), moduleSurveyQuestion.get(position).getOptionArr().get(1).getText());
        } else {
            // Hiding the switch on every other row resets recycled holders that last showed a
            // switch.
            holder.switch_compat.setVisibility(View.GONE);
        }

        holder.switch_compat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

    }

    @Override
    public int getItemCount() {

        return moduleSurveyQuestion.size();
    }

    /**
     * Holds the title view and switch of one question row.
     */
    public class QustionViewModel extends RecyclerView.ViewHolder {
        AppCompatTextView questionTitle;
        SwitchButton switch_compat;

        public QustionViewModel(@NonNull View itemView) {
            super(itemView);
            questionTitle = itemView.findViewById(R.id.questionTitle);
            switch_compat = itemView.findViewById(R.id.switch_compat);
        }
    }
}
