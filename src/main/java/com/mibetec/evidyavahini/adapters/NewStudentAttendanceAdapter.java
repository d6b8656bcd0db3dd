/*
 * Shows an attendance list sorted by name, where each row is a checkbox labelled with the
 * student's name plus a father's-name line. It keeps each StudentAttendanceReport's present status
 * in step with its checkbox. Data arrives through putData, which sorts it. The whole list goes to
 * OnCheckBoxChangeListener once at the first bind and again after every checkbox change, so the
 * caller holds the current statuses. The unTouched flag is shared by all rows and limits the
 * bind-time callback to one call.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.models.StudentAttendanceReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewStudentAttendanceAdapter extends RecyclerView.Adapter<NewStudentAttendanceAdapter.ViewHolder> {
    private final OnCheckBoxChangeListener listener;
    private List<StudentAttendanceReport> reportList;
    /**
     * Starts true and is cleared by the first bind or the first checkbox change, and nothing sets
     * it back, so later putData calls do not repeat the bind-time callback.
     */
    boolean unTouched = true;
    Context context;

    public NewStudentAttendanceAdapter(Context context, OnCheckBoxChangeListener listener) {
        this.context = context;
        this.listener = listener;
        this.reportList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.student_listing_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        final StudentAttendanceReport report = reportList.get(position);
        viewHolder.studCheck.setText(report.getsName());
        viewHolder.fatherName.setText(report.getsFatherName());
        // The old listener is removed before setChecked; otherwise restoring a recycled checkbox's
        // state would fire the previous row's listener and overwrite that row's status.
        viewHolder.studCheck.setOnCheckedChangeListener(null);
        // Only the exact string "1" counts as present and anything else leaves the box unchecked;
        // a null status throws here.
        viewHolder.studCheck.setChecked(report.getTnPresentStatus().equals("1") ? true : false);

        // Sends the list as loaded once, so the caller has the initial statuses before any user
        // change.
        if (unTouched) {
            listener.onCheckboxClick(reportList);
            unTouched = false;
        }

        viewHolder.studCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                unTouched = false;
                Log.e("boolean", String.valueOf(b));
                if (b) {

                    report.setTnPresentStatus("1");

                } else {

                    report.setTnPresentStatus("0");
                }

                // report is the same object already stored at this index and was updated in place,
                // so the set writes back the same reference; the listener receives the adapter's
                // own list.
                reportList.set(position, report);
                listener.onCheckboxClick(reportList);
            }
        });
    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

    public void putData(List<StudentAttendanceReport> reportList) {
        // Collections.sort reorders the given list in place and the adapter keeps that reference,
        // so the caller's list is reordered too.
        this.reportList = getSortedList(reportList);
    }

    private List<StudentAttendanceReport> getSortedList(List<StudentAttendanceReport> reportList) {
        // String.compareTo is case-sensitive, so uppercase names sort before lowercase ones, for
        // example "Zara" before "amit"; a null name throws.
        Collections.sort(reportList, (o1, o2) -> {
            return o1.getsName().compareTo(o2.getsName());
        });

        return reportList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatCheckBox studCheck;
        AppCompatTextView fatherName;

        public ViewHolder(@NonNull View itemView) {

            super(itemView);
            studCheck = itemView.findViewById(R.id.studCheck);
            fatherName = itemView.findViewById(R.id.stFatherName);
        }
    }


    public interface OnCheckBoxChangeListener {
        void onCheckboxClick(List<StudentAttendanceReport> data);
    }

}
