/*
 * Lists students as checkboxes and keeps each student's checked state in that student's egg-cost
 * field as "1" or "0". putData sorts the given list by name and adopts it as the backing list. The
 * listener receives the whole list once on the first bind and again after every checkbox change.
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
import com.mibetec.evidyavahini.models.StudentRiceCookCost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OnlyFoodPktAdapter extends RecyclerView.Adapter<OnlyFoodPktAdapter.ViewHolder> {

    Context context;
    private List<StudentRiceCookCost> reportList;
    private OnCheckBoxChangeListener listener;
    /**
     * Stays true until the first bind or the first checkbox change, and guards the one-time
     * initial report to the listener.
     */
    boolean unTouched = true;

    public OnlyFoodPktAdapter(Context context, OnCheckBoxChangeListener listener) {
        this.context = context;
        this.listener = listener;
        this.reportList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.student_listing_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final StudentRiceCookCost report = reportList.get(position);
        holder.studCheck.setText(report.getName());
        holder.stFatherName.setText(report.getsFatherName());
        // Clears the listener left from the holder's previous row before setting the checked
        // state, so restoring the state of a recycled view does not write into another student's
        // record.
        holder.studCheck.setOnCheckedChangeListener(null);
        // Only the exact string "1" checks the box; "0", "" or any other value leaves it
        // unchecked.
        if(report.getEggCost().equals("1")){
            holder.studCheck.setChecked(true);
        }else{
            holder.studCheck.setChecked(false);
        }
        // Hands the listener the full list once, so it sees the stored states before any user
        // change.
        if(unTouched){
            listener.onCheckboxClick(reportList);
            unTouched = false;
        }
        holder.studCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                unTouched = false;
                Log.e("boolean", String.valueOf(b));
                if(b){
                    report.setEggCost("1");
                }else{
                    report.setEggCost("0");
                    holder.studCheck.setChecked(false);

                }
                // Writes the same object back at this row's position, and the listener then gets
                // the whole list rather than just the changed row.
                reportList.set(position,report);
                listener.onCheckboxClick(reportList);
            }
        });

    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatCheckBox studCheck;
        AppCompatTextView stFatherName;

        public ViewHolder(View itemView) {
            super(itemView);
            studCheck = itemView.findViewById(R.id.studCheck);
            stFatherName = itemView.findViewById(R.id.stFatherName);
        }
    }

    public void putData(List<StudentRiceCookCost> reportList){
        // Sorts the caller's list in place and keeps that same list, so the caller's list is
        // reordered too.
        this.reportList= getSortedList(reportList);

    }

    private List<StudentRiceCookCost> getSortedList(List<StudentRiceCookCost> reportList) {
        // String.compareTo is case-sensitive, so uppercase letters sort before lowercase: "Zoya"
        // comes before "amit".
        Collections.sort(reportList, (p1, p2) -> p1.getName().compareTo(p2.getName())); // Ascending
        return reportList;
    }

    public interface OnCheckBoxChangeListener {
        void onCheckboxClick(final List<StudentRiceCookCost> reportList);
    }
}
