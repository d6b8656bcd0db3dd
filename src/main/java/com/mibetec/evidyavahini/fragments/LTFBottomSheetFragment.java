/*
 * Shows a bottom sheet with a vertical list of previous answers, which are handed in through the
 * two-argument constructor and bound to an adapter when the view is created.
 */
package com.mibetec.evidyavahini.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.adapters.BottomDialogAdapter;
import com.mibetec.evidyavahini.response.LTF.PreviousAnswers;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class LTFBottomSheetFragment extends BottomSheetDialogFragment {

    private RecyclerView viewList;
    Context context;
    /**
     * Starts empty, so a sheet built with the no-argument constructor or newInstance shows an
     * empty list.
     */
    ArrayList<PreviousAnswers> previousAnswers = new ArrayList<>();

    public LTFBottomSheetFragment() {
    }

    /**
     * Keeps the given list reference itself; the adapter is built from it in onCreateView.
     */
    public LTFBottomSheetFragment(Context context, ArrayList<PreviousAnswers> previousAnswers) {
        this.previousAnswers=previousAnswers;
        this.context = context;
    }

    static BottomSheetDialogFragment newInstance() {
        return new LTFBottomSheetFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_modal, container, false);
        viewList = view.findViewById(R.id.viewList);
        viewList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new adapter over the stored list is set each time the view is created.
        viewList.setAdapter(new BottomDialogAdapter(getActivity(), previousAnswers));
        return view;
    }



}
