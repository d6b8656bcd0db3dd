/*
 * Shows one subject's list of learning-outcome items (SpotLO) through LOListAdapter. The
 * constructor stores the list, the coordinator layout and the school, class and student ids plus
 * the student name. onCreateView hands these unchanged to the adapter. A static reference points
 * at the fragment whose view currently exists and is cleared when that view is destroyed.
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
import com.mibetec.evidyavahini.adapters.flnSpot.LOListAdapter;
import com.mibetec.evidyavahini.models.flnSpot.SpotLO;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SubjectTab extends Fragment {
    private static SubjectTab instance;

    RecyclerView recyclerView;
    View view;
    UserData userDetails;
    TeacherUserData teacherUserData;
    LinearLayoutManager linearLayoutManager;
    AppCompatTextView norecord;
    LottieAnimationView loader;
    List<SpotLO> spotLOList = new ArrayList<>();
    String intSchoolId = "";
    String intClassId = "";
    String intStudentId = "";
    String vchStudentName = "";
    Integer intSubjectId = 0;
    CoordinatorLayout coordinator_layout;

    public SubjectTab() {
    }

    /**
     * Keeps a reference to the caller's list rather than a copy and saves nothing in a Bundle, so
     * an instance made by the no-argument constructor shows an empty list.
     */
    public SubjectTab(List<SpotLO> topicDatas,CoordinatorLayout coordinator_layout,String intSchoolId,String intClassId,String intStudentId,String vchStudentName) {
        this.spotLOList = topicDatas;
        this.coordinator_layout = coordinator_layout;
        Gson gson = new Gson();
        CustomPreference.with(getActivity());
        userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        this.intSchoolId = intSchoolId;
        this.intClassId = intClassId;
        this.intStudentId = intStudentId;
        this.vchStudentName = vchStudentName;
        this.intSubjectId = intSubjectId;
    }

    public static synchronized SubjectTab getInstance() {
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
        // Parses the same stored "userData" JSON into both UserData and TeacherUserData, replacing
        // any value set in the constructor.
        userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        Gson gson1 = new Gson();
        CustomPreference.with(getActivity());
        teacherUserData = gson1.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
        loader = view.findViewById(R.id.loader);
        norecord = view.findViewById(R.id.norecord);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        // The ids and student name reach the adapter exactly as they were given to the
        // constructor.
        LOListAdapter spotListAdapter = new LOListAdapter(spotLOList, getActivity(), getActivity().getApplication(), loader, coordinator_layout, intSchoolId, intClassId, intStudentId, vchStudentName);
        recyclerView.setAdapter(spotListAdapter);
        spotListAdapter.notifyDataSetChanged();
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static reference only while it still points at this fragment, so a newer
        // SubjectTab that registered itself keeps its reference.
        if (instance == this) {
            instance = null;
        }
    }


}
