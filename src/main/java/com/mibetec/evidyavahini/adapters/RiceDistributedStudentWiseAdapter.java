/*
 * Lists students with one checkbox each, holding a present status of "1" or "0" in the shared
 * list. putData sorts the list by name. Each bind restores the checkbox from the record and
 * installs a listener that updates the record and passes the whole list to
 * OnCheckBoxChangeListener. The first bind also reports the list once, so the caller gets the
 * initial state before any tap.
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
import com.mibetec.evidyavahini.models.StudentAttendanceReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RiceDistributedStudentWiseAdapter extends RecyclerView.Adapter<RiceDistributedStudentWiseAdapter.ViewHolder> {

    private List<StudentAttendanceReport> reportList;
    Context context;
    private OnCheckBoxChangeListener listener;
    /**
     * Guards the single initial report; it is cleared on the first bind or the first change.
     */
    boolean unTouched = true;

    public RiceDistributedStudentWiseAdapter(Context context, OnCheckBoxChangeListener onCheckBoxChangeListener) {
        this.context = context;
        this.listener = onCheckBoxChangeListener;
        this.reportList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.student_listing_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final StudentAttendanceReport report = reportList.get(position);
        holder.studCheck.setText(report.getsName());
        holder.fatherName.setText(report.getsFatherName());

        // The listener is removed before setChecked so that a recycled holder's old listener does
        // not write this row's state into another record.
        holder.studCheck.setOnCheckedChangeListener(null);
        // Only "1" counts as checked; "0", empty or any other value shows unchecked.
        if (report.getTnPresentStatus().equals("1")) {
            holder.studCheck.setChecked(true);
        } else {
            holder.studCheck.setChecked(false);
        }

        if (unTouched) {
            listener.onCheckboxClick(reportList);
            unTouched = false;
        }

        holder.studCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                unTouched = false;
                Log.e("boolean", String.valueOf(isChecked));
                if (isChecked) {
                    report.setTnPresentStatus("1");
                } else {
                    report.setTnPresentStatus("0");
                }
                // Writes the same object back at its index and then reports the entire list rather
                // than the single row.
                reportList.set(position, report);
                listener.onCheckboxClick(reportList);
            }
        });
    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The checkbox doubles as the name label, since its text is the student name.
         */
        AppCompatCheckBox studCheck;
        AppCompatTextView fatherName;


        public ViewHolder(View itemView) {
            super(itemView);
            studCheck = itemView.findViewById(R.id.studCheck);
            fatherName = itemView.findViewById(R.id.stFatherName);
        }

    }

    public void putData(List<StudentAttendanceReport> data) {
        this.reportList = getSortedList(data);
    }

    /**
     * Logs each record, then sorts the given list in place and returns that same list.
     */
    private List<StudentAttendanceReport> getSortedList(List<StudentAttendanceReport> data) {
        Log.e("reportList", "" + data.size());
        for (StudentAttendanceReport s : data) {
            Log.e("report", s.getIntProgressionId() + " " + s.getsId() + " " + s.getTnPresentStatus() + " " + s.getsName());
        }
        // Case-sensitive ordering, so uppercase names come before lowercase ones; a null name
        // throws.
        Collections.sort(data, (s1, s2) -> s1.getsName().compareTo(s2.getsName()));
        return data;
    }

    public interface OnCheckBoxChangeListener {
        void onCheckboxClick(List<StudentAttendanceReport> data);

    }
}
