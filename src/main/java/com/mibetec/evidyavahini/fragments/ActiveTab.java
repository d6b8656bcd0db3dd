/*
 * A fragment that inflates the active-cook layout, looks up its spinner, labels and add button,
 * and makes the button open AddCookActivity. The other looked-up views are only held in fields.
 */
package com.mibetec.evidyavahini.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.activity.mdm.AddCookActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * A simple {@link Fragment} subclass.
 */
public class ActiveTab extends Fragment {

    View view;
    AppCompatSpinner spinner_cook;
    AppCompatTextView txt_name,txt_date;
    FloatingActionButton btn_add;
    TextInputEditText frm_date,to_date;
    public ActiveTab() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.layout_active, container, false);
        spinner_cook=view.findViewById(R.id.spinner_cook);
        btn_add=view.findViewById(R.id.btn_add);
        txt_name=view.findViewById(R.id.txt_name);
        txt_date=view.findViewById(R.id.txt_date);

        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Each tap starts a new AddCookActivity with startActivity, so the fragment gets
                // no result back from it.
                startActivity(new Intent(getActivity(), AddCookActivity.class));
            }
        });
        return view;
    }
}
