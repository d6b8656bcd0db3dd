/*
 * Shows one tab of test questions as a single flat list built from the question groups passed to
 * the constructor. onCreateView collects every group's questions into spotQuestionList and passes
 * them, with the tab position, loader and coordinator layout, to QuestionListAdapter. It also adds
 * this tab's question count to the static total in FLNSpotTestActivity, once per fragment
 * instance. A static reference to the fragment whose view exists is kept for other code.
 */
package com.mibetec.evidyavahini.fragments.flnSpot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.activity.flnSpot.FLNSpotTestActivity;
import com.mibetec.evidyavahini.adapters.flnSpot.QuestionListAdapter;
import com.mibetec.evidyavahini.models.flnSpot.LOQuestion;
import com.mibetec.evidyavahini.models.flnSpot.SpotQuestion;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SubjectQuestionTab extends Fragment {
    private static SubjectQuestionTab instance;
    RecyclerView recyclerView;
    View view;
    UserData userDetails;
    TeacherUserData teacherUserData;
    LinearLayoutManager linearLayoutManager;
    AppCompatTextView norecord;
    LottieAnimationView loader;
    List<LOQuestion> spotLOList = new ArrayList<>();
    List<SpotQuestion> spotQuestionList = new ArrayList<>();
    String intSchoolId = "";
    String intClassId = "";
    String intStudentId = "";
    String vchStudentName = "";
    /**
     * Passed unchanged to QuestionListAdapter.
     */
    int position;
    CoordinatorLayout coordinator_layout;
    /**
     * Kept on the instance, so when the view is recreated for the same fragment the count is not
     * added to the shared total a second time. A new fragment instance starts at false and adds
     * its count again.
     */
    private boolean questionsCounted;

    public SubjectQuestionTab() {
    }

    /**
     * Arguments are kept only in fields and not in a Bundle. An instance made by the no-argument
     * constructor starts with an empty group list and empty ids.
     */
    public SubjectQuestionTab(int position, List<LOQuestion> spotLOList,CoordinatorLayout coordinator_layout,String intSchoolId,String intClassId,String intStudentId,String vchStudentName) {
        this.position = position;
        this.spotLOList = spotLOList;
        this.coordinator_layout = coordinator_layout;
        Gson gson = new Gson();
        CustomPreference.with(getActivity());
        // onCreateView parses this JSON again and overwrites this value.
        userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        this.intSchoolId = intSchoolId;
        this.intClassId = intClassId;
        this.intStudentId = intStudentId;
        this.vchStudentName = vchStudentName;
    }

    public static synchronized SubjectQuestionTab getInstance() {
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        instance = this;
        view = inflater.inflate(R.layout.subject_layout, viewGroup, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        Gson gson = new Gson();
        CustomPreference.with(getActivity());
        userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        Gson gson1 = new Gson();
        CustomPreference.with(getActivity());
        teacherUserData = gson1.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
        loader = view.findViewById(R.id.loader);
        norecord = view.findViewById(R.id.norecord);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);


        // Cleared first so that rebuilding the view does not append the same questions a second
        // time.
        spotQuestionList.clear();
        // Adds this tab's question count to the static FLNSpotTestActivity.totalQuestions, once per
        // fragment. Type 2 counts one per option and every other type counts one. For example, a
        // type-1 question plus a type-2 question with 3 options adds 4.
        int count = 0;
        for(int i=0;i<spotLOList.size();i++){
            LOQuestion loQuestion=spotLOList.get(i);
            for(int j=0;j<loQuestion.getQuestionData().size();j++){
                spotQuestionList.add(loQuestion.getQuestionData().get(j));
                if(loQuestion.getQuestionData().get(j).getIntQuestionType()==1){
                    count+=1;
                }
                else if(loQuestion.getQuestionData().get(j).getIntQuestionType()==2){
                    count+=loQuestion.getQuestionData().get(j).getOptionData().size();
                }
                else{
                    count+=1;
                }
            }
        }
        // The count is computed on every view creation but added only on the first.
        if(!questionsCounted){
            FLNSpotTestActivity.totalQuestions+=count;
            questionsCounted=true;
        }

        // A new adapter is built for each view, using the freshly rebuilt question list.
        QuestionListAdapter spotListAdapter = new QuestionListAdapter(position,spotQuestionList, getActivity(), getActivity().getApplication(), loader, coordinator_layout);
        recyclerView.setAdapter(spotListAdapter);
        spotListAdapter.notifyDataSetChanged();
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static reference only if no newer tab has replaced it, so a newer tab stays
        // reachable.
        if (instance == this) {
            instance = null;
        }
    }


}
