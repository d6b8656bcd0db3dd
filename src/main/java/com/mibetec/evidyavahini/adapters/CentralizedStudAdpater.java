/*
 * Shows students as checkboxes that record each student's ateMDM flag as "1" or "0" in the bound
 * list. putData sorts the incoming students by name. Each checkbox change updates that row's
 * object and hands the whole list to OnCheckBoxChangeMDMListener, so the host always holds the
 * current state.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.models.StudentMDMReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CentralizedStudAdpater extends RecyclerView.Adapter<CentralizedStudAdpater.ViewHolder> {

    Context context;
    private List<StudentMDMReport> reportList;
    private OnCheckBoxChangeMDMListener listener;
    float totalprevRice,totalriceRice, totalprevFund, totalFund;
    boolean unTouched = true;

    public CentralizedStudAdpater(Context context, OnCheckBoxChangeMDMListener listener)
    {
        this.context = context;
        reportList = new ArrayList<>();
        this.listener = listener;

    }


    @Override
    public CentralizedStudAdpater.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.student_listing_item,parent,false);
        return new CentralizedStudAdpater.ViewHolder(view);

    }



    @Override
    public void onBindViewHolder(CentralizedStudAdpater.ViewHolder holder, int position) {

        final StudentMDMReport data = reportList.get(position);
        holder.fatherName.setText(data.getsFatherName());
        holder.studCheck.setText(data.getsName());
        // The listener is cleared before setChecked so that setting a recycled row's state does
        // not fire the previous row's listener and overwrite that student's flag.
        holder.studCheck.setOnCheckedChangeListener(null);
        // Any value other than "1" shows the box unchecked.
        if(data.getAteMDM().equals("1"))
            holder.studCheck.setChecked(true);
        else
            holder.studCheck.setChecked(false);
        holder.studCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isSelected) {
                Log.e("boolean",String.valueOf(isSelected));
                // Checking stores "1" and unchecking stores "0" on the same object; the set at the
                // captured position keeps that list slot pointing to it.
                if(isSelected)
                    data.setAteMDM("1");
                else
                    data.setAteMDM("0");

                reportList.set(position,data);
                // Sends the full list, not just the changed row, so the host can save every
                // student's state at once.
                listener.onCheckboxClick(reportList);
            }
        });

    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        AppCompatCheckBox studCheck;
        AppCompatTextView fatherName;


        public ViewHolder(View itemView) {
            super(itemView);

            studCheck = itemView.findViewById(R.id.studCheck);
            fatherName = itemView.findViewById(R.id.stFatherName);

        }
    }

    /**
     * Sorting happens in place, so the caller's list is reordered and the adapter keeps that same
     * list object.
     */
    public void putData(List<StudentMDMReport> reportList1) {

        reportList = getSortedList(reportList1);
    }



    private List<StudentMDMReport> getSortedList(List<StudentMDMReport> list)
    {
        Log.e("reportList",""+list.size());
        for (StudentMDMReport report : list)
        {
        }

        // Orders names by String.compareTo, which is case-sensitive, so "Zara" sorts before
        // "amit".
        Collections.sort(list, (obj1, obj2) -> obj1.getsName().compareTo(obj2.getsName()));

        return list;
    }


    public interface OnCheckBoxChangeMDMListener
    {
        void onCheckboxClick(List<StudentMDMReport> modifiedList);
    }


}
