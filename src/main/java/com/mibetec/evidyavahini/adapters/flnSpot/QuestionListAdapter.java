/*
 * Renders the questions of one test page and turns each answer into an OptionRequest handed to the
 * hosting FLNSpotTestActivity under this adapter's pagePosition. Question type 1 shows a
 * correct/incorrect radio group, type 2 a nested SubQuestionListAdapter over the question's
 * options, and type 3 a spinner of the options behind a "Select Answer" prompt. Chosen answers are
 * also written back to the SpotQuestion objects (radio id, spinner index) and restored on the next
 * bind. The context passed in must be a FLNSpotTestActivity, because the listeners cast it to call
 * setRequest and removeRequest.
 */
package com.mibetec.evidyavahini.adapters.flnSpot;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.activity.flnSpot.FLNSpotTestActivity;
import com.mibetec.evidyavahini.models.flnSpot.SpotQuestion;
import com.mibetec.evidyavahini.request.flnSpot.OptionRequest;
import com.mibetec.evidyavahini.request.flnSpot.SubOptionRequest;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class QuestionListAdapter extends RecyclerView.Adapter<QuestionListAdapter.ViewHolder> {
    Gson gson = new Gson();
    Context context;
    List<SpotQuestion> questionList;
    Application application;
    LottieAnimationView loader;
    CoordinatorLayout coordinator_layout;
    UserData userDetails;
    /**
     * Page index of the test this list belongs to; every request sent to the activity and every
     * nested sub-question adapter is keyed by it.
     */
    int pagePosition;

    public QuestionListAdapter(int pagePosition, List<SpotQuestion> topicDetails, Context context, Application application, LottieAnimationView loader, CoordinatorLayout coordinator_layout) {
        this.pagePosition = pagePosition;
        this.context = context;
        this.questionList = topicDetails;
        this.application = application;
        this.loader = loader;
        this.coordinator_layout = coordinator_layout;
        Gson gson1 = new Gson();
        CustomPreference.with(context);
        userDetails = gson1.fromJson(CustomPreference.getString("userData", ""), UserData.class);

    }

    @Override
    public QuestionListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionListAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.question_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final QuestionListAdapter.ViewHolder holder, final int position) {

        holder.txtQuestion.setText((position + 1) + ". " + (questionList.get(position).getVchQuestion()));
        // Type picks which answer widget is visible; a type other than 1, 2 or 3 runs no branch
        // and leaves the widgets as the layout defines them.
        if (questionList.get(position).getIntQuestionType() == 1) {
            holder.recyclerView.setVisibility(View.GONE);
            holder.radioGroup.setVisibility(View.VISIBLE);
            holder.spinner.setVisibility(View.GONE);
        } else if (questionList.get(position).getIntQuestionType() == 2) {
            // With no options a type 2 question only hides the radio group and spinner; the nested
            // list keeps whatever visibility the row already had.
            if (questionList.get(position).getOptionData().size() > 0) {
                holder.recyclerView.setHasFixedSize(true);
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                // The nested adapter gets this page index and the question id so its answers reach
                // the same page entry in the activity.
                SubQuestionListAdapter subQuestionListAdapter = new SubQuestionListAdapter(pagePosition, questionList.get(position).getIntQuestionId(), questionList.get(position).getOptionData(), context, application, loader, coordinator_layout);
                holder.recyclerView.setAdapter(subQuestionListAdapter);
                holder.recyclerView.setVisibility(View.VISIBLE);
                holder.radioGroup.setVisibility(View.GONE);
                holder.spinner.setVisibility(View.GONE);
            }
            holder.radioGroup.setVisibility(View.GONE);
            holder.spinner.setVisibility(View.GONE);
        } else if (questionList.get(position).getIntQuestionType() == 3) {
            holder.recyclerView.setVisibility(View.GONE);
            holder.radioGroup.setVisibility(View.GONE);
            holder.spinner.setVisibility(View.VISIBLE);
            if (questionList.get(position).getOptionData().size() > 0) {
                // Index 0 is the prompt, so option i sits at spinner index i + 1; options A and B
                // give ["Select Answer", "A", "B"], and picking B reports index 2.
                List<String> spinnerArray = new ArrayList<>();
                spinnerArray.add("Select Answer");
                for (int i1 = 0; i1 < questionList.get(position).getOptionData().size(); i1++) {
                    spinnerArray.add(questionList.get(position).getOptionData().get(i1).getOption());
                    // The question text is rewritten on each pass, so the correct answer shown is
                    // the one stored on the last option.
                    holder.txtQuestion.setText((position + 1) + ". " + (questionList.get(position).getVchQuestion()) + "\n (Correct Answer:- " + questionList.get(position).getOptionData().get(i1).getCorrectAns() + " )");
                }
                ArrayAdapter<String> adapter =
                        new ArrayAdapter<String>(context,android.R.layout.simple_list_item_1, spinnerArray);

                holder.spinner.setAdapter(adapter);
                // Restores the index saved by the listener below; 0 means the prompt is showing.
                holder.spinner.setSelection(questionList.get(position).getSpinnerSelectedIndex());

                holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
                        // Saving the index on the model lets a rebind of this row show the same
                        // choice.
                        questionList.get(position).setSpinnerSelectedIndex(position1);
                        String selectedItemText = parent.getItemAtPosition(position1).toString();
                        ArrayList<SubOptionRequest> jsnAnswer = new ArrayList<>();
                        OptionRequest optionRequest = new OptionRequest();
                        optionRequest.setIntInputType(questionList.get(position).getIntQuestionType());
                        optionRequest.setIntQuestionId(questionList.get(position).getIntQuestionId());
                        optionRequest.setVchAnswer(selectedItemText);
                        try {
                            // The first option's correct answer is parsed as a spinner index
                            // counting the prompt, so a stored "2" marks the second listed option
                            // Correct; a value that is not a number, or a missing one, lands in
                            // the catch and leaves the remark empty.
                            if (Integer.parseInt(questionList.get(position).getOptionData().get(0).getCorrectAns()) == position1) {
                                optionRequest.setVchRemark("Correct");
                            } else {
                                optionRequest.setVchRemark("InCorrect");
                            }
                        } catch (Exception e) {
                            optionRequest.setVchRemark("");
                        }
                        optionRequest.setJsnAnswer(jsnAnswer);
                        // Choosing the prompt (index 0) withdraws this page's answer from the
                        // activity; any real option stores it.
                        if (position1 > 0) {
                            ((FLNSpotTestActivity) context).setRequest(pagePosition, optionRequest);
                        } else {
                            ((FLNSpotTestActivity) context).removeRequest(pagePosition, optionRequest);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            } else {
                holder.spinner.setVisibility(View.GONE);
                holder.txtQuestion.setText((position + 1) + ". " + (questionList.get(position).getVchQuestion()));
            }
        }

        try {
            // A null or empty path hides the image; otherwise the relative path is appended to a
            // fixed base URL and loaded by Picasso, and any exception on the way hides the image
            // and logs the message.
            if (questionList.get(position).getVchFilePath() == null) {
                holder.imgQuestion.setVisibility(View.GONE);
            } else if (questionList.get(position).getVchFilePath().equalsIgnoreCase("")) {
                holder.imgQuestion.setVisibility(View.GONE);
            } else {
                holder.imgQuestion.setVisibility(View.VISIBLE);
                String finalImagePath = "https://learning-portal.example/" + (questionList.get(position).getVchFilePath());
                Picasso.get()
                        .load(finalImagePath)
                        .into(holder.imgQuestion);
            }
        } catch (Exception e) {
            Log.e("ImageError", "" + e.getMessage());
            holder.imgQuestion.setVisibility(View.GONE);
        }
        // The listener is attached before check(), so restoring a saved choice that differs from
        // the group's current one also re-sends its request to the activity.
        holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Saves the checked id on the model so check() below can restore it on rebind.
                questionList.get(position).setSelectedRadioButtonId(checkedId);

                String checkedRadioButtonText = "";

                // The answer text is taken from the radio button's label; an id matching neither
                // button, such as -1 when the group is cleared, leaves the text empty.
                if (checkedId == holder.rbCorrect.getId()) {
                    checkedRadioButtonText = holder.rbCorrect.getText().toString();
                }

                if (checkedId == holder.rbInCorrect.getId()) {
                    checkedRadioButtonText = holder.rbInCorrect.getText().toString();
                }
                Log.e("Select ", "" + checkedRadioButtonText);
                ArrayList<SubOptionRequest> jsnAnswer = new ArrayList<>();
                OptionRequest optionRequest = new OptionRequest();
                // Radio answers are always sent as input type 1 with an empty remark and an empty
                // sub-answer list.
                optionRequest.setIntInputType(1);
                optionRequest.setIntQuestionId(questionList.get(position).getIntQuestionId());
                optionRequest.setVchAnswer(checkedRadioButtonText);
                optionRequest.setVchRemark("");
                optionRequest.setJsnAnswer(jsnAnswer);
                // Nothing is sent for an empty answer, and unlike the spinner, no earlier answer
                // is removed.
                if (!checkedRadioButtonText.isEmpty()) {
                    ((FLNSpotTestActivity) context).setRequest(pagePosition, optionRequest);
                }
            }
        });
        holder.radioGroup.check(questionList.get(position).getSelectedRadioButtonId());
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }


    /**
     * Caches every widget a question may need; onBindViewHolder shows only those that fit the
     * question type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView txtQuestion;
        RecyclerView recyclerView;
        RadioGroup radioGroup;
        RadioButton rbCorrect;
        RadioButton rbInCorrect;
        ImageView imgQuestion;
        Spinner spinner;


        public ViewHolder(View itemView) {
            super(itemView);
            imgQuestion = itemView.findViewById(R.id.imgQuestion);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            txtQuestion = itemView.findViewById(R.id.txtQuestion);
            radioGroup = itemView.findViewById(R.id.radioGroup);
            spinner = itemView.findViewById(R.id.spinner);
            rbCorrect = itemView.findViewById(R.id.radio_correct);
            rbInCorrect = itemView.findViewById(R.id.radio_incorrect);

        }
    }

    @Override
    public long getItemId(int position) {
        // Stable ids equal the position, matching the one-view-type-per-position scheme below.
        return position;
    }

    // Each position gets its own view type, so views are not recycled across questions
    @Override
    public int getItemViewType(int position) {

        return position;
    }
}
