/*
 * Inflates layout_relive and fills its RecyclerView with a ReleiveCookSalaryAdapter built from
 * namelist and the host activity, with no network call or refresh of its own.
 */
package com.mibetec.evidyavahini.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.adapters.ReleiveCookSalaryAdapter;

import java.util.List;

public class ReleiveTab extends Fragment {
    View view;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    ReleiveCookSalaryAdapter adapter;
    List<String> namelist;

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.layout_relive, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(getActivity());
        // LinearLayoutManager lists rows vertically by default.
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ReleiveCookSalaryAdapter(namelist, getActivity());
        recyclerView.setAdapter(adapter);
        return view;
    }

}
