/*
 * Binds each sub-question of one test question as a row with a lettered label, the correct answer,
 * an optional image and a two-button radio group. Choosing a button stores the checked id back on
 * that row's OptionQuestion so a later bind can restore it. When the id matches either button, the
 * listener builds a SubOptionRequest for this question and hands it to the hosting
 * FLNSpotTestActivity, keyed by pagePosition, so the context passed in must be that activity.
 */
package com.mibetec.evidyavahini.adapters.flnSpot;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.activity.flnSpot.FLNSpotTestActivity;
import com.mibetec.evidyavahini.models.flnSpot.OptionQuestion;
import com.mibetec.evidyavahini.request.flnSpot.SubOptionRequest;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SubQuestionListAdapter extends RecyclerView.Adapter<SubQuestionListAdapter.ViewHolder> {

    Gson gson=new Gson();

    List<OptionQuestion> spotSubQuestionList;

    Context context;

    Application application;

    LottieAnimationView loader;

    UserData userDetails;

    CoordinatorLayout coordinator_layout;

    /**
     * questionId goes into every SubOptionRequest built here; pagePosition tells the activity
     * which page the answer belongs to.
     */
    int questionId;
    int pagePosition;

    public SubQuestionListAdapter(int pagePosition,int questionId,List<OptionQuestion> spotSubQuestionList,
                               Context context, Application application, LottieAnimationView loader, CoordinatorLayout coordinator_layout)
    {
        this.questionId=questionId;
        this.pagePosition=pagePosition;
        this.context=context;
        this.spotSubQuestionList=spotSubQuestionList;
        this.application=application;
        this.loader=loader;
        this.coordinator_layout=coordinator_layout;
        Gson gson = new Gson();
        CustomPreference.with(context);
        // The signed-in user's data is stored as JSON under "userData"; with(context) is called
        // first so the preference store is set before it is read.
        userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_question_list_item,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The letter label is position + 97 cast to a char, so row 0 shows "a. " and row 1 shows
        // "b. ". The correct answer goes on a second line.
        holder.txtQuestion.setText((char)(position+97)+". "+spotSubQuestionList.get(position).getOption()+"\n" +
                " (Correct Answer:- "+spotSubQuestionList.get(position).getCorrectAns()+" )");
        try
        {
            if(!spotSubQuestionList.get(position).getVchFilePath().equalsIgnoreCase("") &&
                    spotSubQuestionList.get(position).getVchFilePath()!=null)
            {
                // The stored relative path is appended to a fixed base URL and Picasso loads it
                // asynchronously. Any exception from the path checks or the load hides the image
                // instead of failing the bind.
                Picasso.get().load("https://learning-portal.example/"+spotSubQuestionList.get(position).getVchFilePath()).into(holder.imgQuestion);
                holder.imgQuestion.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.imgQuestion.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {
            holder.imgQuestion.setVisibility(View.GONE);
        }

        holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Saving the checked id on the model lets the check call at the end of this bind
                // restore the choice when the row is bound again.
                spotSubQuestionList.get(position).setSelectedRadioButtonId(i);
                String answer="";
                // The answer is the label of the chosen button. For any other id, such as the -1 a
                // cleared group reports, it stays empty and nothing is sent to the activity.
                if(i == holder.rbCorrect.getId())
                    answer=holder.rbCorrect.getText().toString();
                if(i == holder.rbInCorrect.getId())
                    answer=holder.rbInCorrect.getText().toString();
                SubOptionRequest subRequest=new SubOptionRequest();
                // The request identifies the sub-question by the option's sequence, not by its
                // list index.
                subRequest.setIntOptionId(spotSubQuestionList.get(position).getSequence());
                subRequest.setIntQuestionId(questionId);
                subRequest.setVchAnswer(answer);
                if(!answer.isEmpty())
                {
                    ((FLNSpotTestActivity)context).setSubRequest(pagePosition,subRequest);
                }
            }
        });

        // The listener is attached before this call. When the stored id differs from the current
        // check, restoring it fires the listener and sends the answer to the activity again.
        holder.radioGroup.check(spotSubQuestionList.get(position).getSelectedRadioButtonId());

    }

    @Override
    public int getItemCount() {
        return spotSubQuestionList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        ImageView imgQuestion;
        AppCompatTextView txtQuestion;
        RadioButton rbCorrect,rbInCorrect;
        RadioGroup radioGroup;


        public ViewHolder(View itemView) {
            super(itemView);
            imgQuestion=itemView.findViewById(R.id.imgQuestion);
            txtQuestion=itemView.findViewById(R.id.txtQuestion);
            radioGroup=itemView.findViewById(R.id.radioGroup);
            rbCorrect=itemView.findViewById(R.id.radio_correct);
            rbInCorrect=itemView.findViewById(R.id.radio_incorrect);

        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(final int position) {
        return position;
    }
}
