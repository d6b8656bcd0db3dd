/*
 * Renders a school's certification criteria, each with a tick or a red cross. Some questions get
 * an extra criterion line and a checkbox the user can tick to confirm an alternative
 * register-based criterion. Which rows appear depends on kgbvResidentialSchl and on from: a value
 * of 6 hides question 5 entirely and hides the text of question 3, other values add the MDM rows
 * to question 5, and a from of "Silver" adds the attendance rows to questions 4 and 6. Checkbox
 * choices are saved to preferences as "silvercriteria80", "silvercriteria90" and
 * "silvercriteria70" for questions 4, 5 and 6, with "1" when ticked and "0" otherwise.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.response.certification.EvvResData;
import com.mibetec.evidyavahini.widgets.CustomPreference;

import java.util.ArrayList;

public class CertificationAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<EvvResData> certificationTable;
    /**
     * A value of 6 changes which parts of questions 3 and 5 are shown; every other value is
     * handled the same way.
     */
    int kgbvResidentialSchl;
    /**
     * Compared case-insensitively with "Silver"; any other value leaves questions 4 and 6 as plain
     * question text.
     */
    String from;

    public CertificationAdapter(Context context, ArrayList<EvvResData> certificationTable, int kgbvResidentialSchl, String from) {
        this.context = context;
        this.certificationTable = certificationTable;
        this.kgbvResidentialSchl = kgbvResidentialSchl;
        this.from = from;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.certification_adapter_layout, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView text_question,text_evv;
        AppCompatCheckBox customcriteria;

        public ViewHolder(View view) {
            super(view);
            text_question=view.findViewById(R.id.text_question);
            text_evv=view.findViewById(R.id.text_evv);
            customcriteria=view.findViewById(R.id.customcriteria);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Every row starts as question text only, with an unticked checkbox; the listener is
        // detached first so this reset does not write to preferences through a listener left from
        // an earlier binding.
        viewHolder.text_question.setVisibility(View.VISIBLE);
        viewHolder.text_evv.setVisibility(View.GONE);
        viewHolder.customcriteria.setVisibility(View.GONE);
        viewHolder.customcriteria.setOnCheckedChangeListener(null);
        viewHolder.customcriteria.setChecked(false);
        viewHolder.text_question.setText(certificationTable.get(position).getQuestn());

        if(kgbvResidentialSchl==6 && certificationTable.get(position).getQuesId().equalsIgnoreCase("5")) {
            viewHolder.text_question.setVisibility(View.GONE);
            viewHolder.text_evv.setVisibility(View.GONE);
            viewHolder.customcriteria.setVisibility(View.GONE);
        }
        else if(kgbvResidentialSchl!=6 && certificationTable.get(position).getQuesId().equalsIgnoreCase("5")) {
            viewHolder.text_question.setVisibility(View.VISIBLE);
            CustomPreference.with(context);
            // Binding question 5 resets its saved choice to "0", matching the unticked checkbox.
            // Rebinding the row, for instance after it scrolls back into view, therefore clears an
            // earlier tick both on screen and in preferences.
            CustomPreference.save("silvercriteria90", "0");
            viewHolder.text_evv.setVisibility(View.VISIBLE);
            viewHolder.customcriteria.setVisibility(View.VISIBLE);
            viewHolder.text_evv.setText("90% update of MDM in last 20 working days(MDM via eVV)");
            viewHolder.customcriteria.setText("90% update of MDM in previous 40 working days(MDM school register)");
        }
        else if(kgbvResidentialSchl==6 && certificationTable.get(position).getQuesId().equalsIgnoreCase("3"))
            viewHolder.text_question.setVisibility(View.GONE);
        else
            viewHolder.text_question.setVisibility(View.VISIBLE);



        // Applies on top of the branch above, so with from "Silver" questions 4 and 6 get both
        // extra rows whatever kgbvResidentialSchl is.
        if(from.equalsIgnoreCase("Silver")) {
            if (certificationTable.get(position).getQuesId().equalsIgnoreCase("4")) {
                CustomPreference.with(context);
                CustomPreference.save("silvercriteria80", "0");
                viewHolder.text_evv.setVisibility(View.VISIBLE);
                viewHolder.customcriteria.setVisibility(View.VISIBLE);
                viewHolder.text_evv.setText("80% Average teacher attendance in last 20 working days(Biometric attendance via eVV)");
                viewHolder.customcriteria.setText("80% Average teacher attendance in previous 40 working days(Teacher attendance from school register)");
            }
            if (certificationTable.get(position).getQuesId().equalsIgnoreCase("6")) {
                CustomPreference.with(context);
                CustomPreference.save("silvercriteria70", "0");
                viewHolder.text_evv.setVisibility(View.VISIBLE);
                viewHolder.customcriteria.setVisibility(View.VISIBLE);
                viewHolder.text_evv.setText("70% Student attendance in last 20 working days(Student attendance via eVV)");
                viewHolder.customcriteria.setText("70% Student attendance in previous 40 working days(Student attendance school register)");
            }
        }

        // The status icon goes on both the question text and the extra line; any status other than
        // "1" shows the red cross.
        if (certificationTable.get(position).getQuestnStatus().equals("1")) {
            viewHolder.text_question.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
            viewHolder.text_evv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
        } else {
            viewHolder.text_question.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
            viewHolder.text_evv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
        }


        // Set after the reset so that only user taps reach it. It reads the row by the position
        // captured at bind time and uses the question id to choose the preference key; ids other
        // than 4, 5 or 6 write nothing.
        viewHolder.customcriteria.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                   if (certificationTable.get(position).getQuesId().equalsIgnoreCase("4")){
                       CustomPreference.with(context);
                       CustomPreference.save("silvercriteria80",  "1");
                   }
                    if (certificationTable.get(position).getQuesId().equalsIgnoreCase("5")) {
                        CustomPreference.with(context);
                        CustomPreference.save("silvercriteria90", "1");
                    }
                    if (certificationTable.get(position).getQuesId().equalsIgnoreCase("6")){
                        CustomPreference.with(context);
                        CustomPreference.save("silvercriteria70",  "1");
                    }
                } else
                {
                    if (certificationTable.get(position).getQuesId().equalsIgnoreCase("4")){
                        CustomPreference.with(context);
                        CustomPreference.save("silvercriteria80",  "0");
                    }
                    if (certificationTable.get(position).getQuesId().equalsIgnoreCase("5")) {
                        CustomPreference.with(context);
                        CustomPreference.save("silvercriteria90", "0");
                    }
                if (certificationTable.get(position).getQuesId().equalsIgnoreCase("6")){
                        CustomPreference.with(context);
                        CustomPreference.save("silvercriteria70",  "0");
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return certificationTable.size();
    }
}
