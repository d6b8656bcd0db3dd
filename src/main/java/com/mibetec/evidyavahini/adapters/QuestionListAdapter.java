/*
 * Shows one "Q.n" tile per survey question in a grid inside an end-side drawer, and on a tap loads
 * that question's SurveyFragment into the activity's fragment frame. A tile is shaded as answered
 * when its question's answers string is non-empty. A tap first asks the local database whether any
 * mandatory question is still unanswered. Only if none is, and the tile's label is in the caller's
 * list of reachable labels, does it toggle the drawer, switch Next/Submit, store the current
 * index, set the title and swap the fragment. The question list and the fragments list share
 * indices, so position n addresses both.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.SurveyActivity;
import com.mibetec.evidyavahini.fragments.SurveyFragment;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.SurveyQuestions;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class QuestionListAdapter extends RecyclerView.Adapter<QuestionListAdapter.QuestionListViewHolder> {

    private List<SurveyQuestions> surveyQuestionList;
    private Context context;
    private DrawerLayout drawerLayout;
    /**
     * One fragment per question, built in the constructor and reused on every later tap of that
     * tile; entries line up with surveyQuestionList by index, so the question list must not grow
     * after construction or fragments.get(position) would run past the end.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private AppCompatTextView btnNext, btnSubmit;
    private AppCompatTextView title;
    /**
     * Two drawer references are kept: snackbars are anchored on drawer, while every open/close
     * toggle goes through drawerLayout.
     */
    private DrawerLayout drawer;
    /**
     * Labels of the form "Q.n", counted from 1, whose tiles may be opened.
     */
    private ArrayList<String> stringSet;

    public QuestionListAdapter(Context context, List<SurveyQuestions> surveyQuestionList, DrawerLayout drawerLayout,
                               AppCompatTextView btnNext,AppCompatTextView btnSubmit,AppCompatTextView title,DrawerLayout drawer,
                               ArrayList<String> stringSet) {
        this.context = context;
        this.surveyQuestionList = surveyQuestionList;
        this.drawerLayout = drawerLayout;
        this.btnNext = btnNext;
        this.btnSubmit = btnSubmit;
        this.title = title;
        this.drawer = drawer;
        this.stringSet = stringSet;

        for(int i=0;i<surveyQuestionList.size();i++){
            SurveyFragment fragment = new SurveyFragment();
            fragments.add(fragment);
        }
    }

    @Override
    public QuestionListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_grid,
                parent, false);
        return new QuestionListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final QuestionListViewHolder myViewHolder, final int position) {

        // Copying through a HashSet drops duplicates and order, which is harmless because only
        // contains() is used; the click listener captures this copy, so it reflects stringSet as
        // of this bind.
        HashSet<String> set = new HashSet<String>(stringSet);
        final List<String> modifiedList = new ArrayList<String>(set);


        myViewHolder.materialButton.setText("Q."+(position+1) );

        // A null or empty answers string counts as unanswered; any other text, even a space, marks
        // the tile filled.
        if (surveyQuestionList.get(position).getAnswers() != null && !surveyQuestionList.get(position).getAnswers().equalsIgnoreCase("")) {
            myViewHolder.materialButton.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.spinner_background_filled));
            myViewHolder.materialButton.setTextColor(ContextCompat.getColor(context,R.color.colorPrimaryDark));
        } else {
            myViewHolder.materialButton.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.spinner_background));
            myViewHolder.materialButton.setTextColor(ContextCompat.getColor(context,R.color.grey_700));
        }

        myViewHolder.materialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // This database count runs on every tap, before the label check; any unanswered
                // mandatory question blocks navigation to every tile, earlier ones included.
                if(EvvDatabase.getInstance(context).validationDao().getNotAnsweredQuestionCount()>0){
                    Snackbar mSnackbar = Snackbar.make(drawer, "All (*)mark questions are mandatory. Please fill all (*)mark questions to continue", Snackbar.LENGTH_INDEFINITE)
                            .setAction("OK", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                                        drawerLayout.closeDrawer(GravityCompat.END);
                                    } else {
                                        drawerLayout.openDrawer(GravityCompat.END);
                                    }
                                }
                            });
                    TextView textView = mSnackbar.getView().findViewById(R.id.snackbar_text);
                    // Raises the line limit so the long message can wrap to five lines instead of
                    // being cut short.
                    textView.setMaxLines(5);
                    mSnackbar.show();
                }
                else {
                    // position counts from 0, so tapping the third tile looks for "Q.3".
                    if (modifiedList.contains("Q." + (position + 1))) {
                        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                            drawerLayout.closeDrawer(GravityCompat.END);
                        } else {
                            drawerLayout.openDrawer(GravityCompat.END);
                        }

                        //for button visibility change
                        if(position==surveyQuestionList.size()-1){
                            // Reached only for the last tile: with five questions, position 4
                            // equals size - 1, so Next hides and Submit shows, while positions 0
                            // to 3 take the else branch.
                            btnNext.setVisibility(View.GONE);
                            btnSubmit.setVisibility(View.VISIBLE);
                        }
                        else {
                            btnNext.setVisibility(View.VISIBLE);
                            btnSubmit.setVisibility(View.GONE);
                        }

                        CustomPreference.with(context);
                        // with(context) is called right before save on each tap; the stored value
                        // is the position counted from 0, so tapping "Q.3" saves "2".
                        CustomPreference.save("current_ques",""+position);

                        title.setText((""+surveyQuestionList.get(position).getModulename()));
                        // The fragment at the same index is reused, so its arguments are replaced
                        // each time before it is shown again.
                        replaceFragment(fragments.get(position), surveyQuestionList.get(position), position,
                                surveyQuestionList.get(position).getSchoolId(),surveyQuestionList.get(position).getId());

                    } else {
                        // The drawer is toggled even for an unreachable tile, before the snackbar
                        // explains why.
                        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                            drawerLayout.closeDrawer(GravityCompat.END);
                        } else {
                            drawerLayout.openDrawer(GravityCompat.END);
                        }

                        Snackbar mSnackbar = Snackbar.make(drawer, "Need to answer all previous questions to navigate to forward", Snackbar.LENGTH_LONG);
                        TextView textView = mSnackbar.getView().findViewById(R.id.snackbar_text);
                        textView.setMaxLines(5);
                        mSnackbar.show();
                    }
                }



            }
        });

    }

    @Override
    public int getItemCount() {
        return surveyQuestionList.size();
    }


    public class QuestionListViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView materialButton;

        public QuestionListViewHolder(View itemView) {
            super(itemView);
            materialButton = itemView.findViewById(R.id.question);
        }
    }


    public void replaceFragment(Fragment destFragment, SurveyQuestions surveyQuestion, int position,
                                String schoolId, int row_id) {

        FragmentManager fragmentManager;
        FragmentTransaction fragmentTransaction;
        // The cast requires context to be a SurveyActivity; any other Context throws
        // ClassCastException here.
        fragmentManager = ((SurveyActivity)context).getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        Bundle args = new Bundle();
        // The whole question goes as a Gson JSON string under "fragment_pos", with its position,
        // school id and row id; whatever reads these arguments needs the same keys.
        args.putString("fragment_pos",new Gson().toJson(surveyQuestion));
        args.putInt("position",position);
        args.putString("school_id",schoolId);
        args.putInt("row_id",row_id);
        destFragment.setArguments(args);
        // replace swaps out whatever fragment sits in dynamic_fragment_frame_layout; commit
        // schedules the change rather than running it at once.
        fragmentTransaction.replace(R.id.dynamic_fragment_frame_layout, destFragment);
        fragmentTransaction.commit();
    }
}
