/*
 * Shows one row per student with a rice checkbox and an egg checkbox for food packet distribution,
 * and stores each as a "1"/"0" flag in the shared list. putData sorts the list by name. Each bind
 * restores both boxes from the record, then attaches listeners that update it and pass the whole
 * list to OnCheckBoxChangeListener. Egg can only be marked after rice, and clearing rice clears
 * egg. The first bind reports the list once before any user change.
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

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.models.StudentRiceCookCost;
import com.mibetec.evidyavahini.utils.AppCommon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RiceFoodPktDistributedStudentWiseAdapter extends RecyclerView.Adapter<RiceFoodPktDistributedStudentWiseAdapter.ViewHolder> {

    private List<StudentRiceCookCost> reportList;
    Context context;
    private OnCheckBoxChangeListener listener;
    /**
     * True only until the first bind or change; it triggers one initial report of the list.
     */
    boolean unTouched = true;

    public RiceFoodPktDistributedStudentWiseAdapter(Context context, OnCheckBoxChangeListener onCheckBoxChangeListener) {
        this.context = context;
        this.listener = onCheckBoxChangeListener;
        this.reportList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.student_listing__food_pkt_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final StudentRiceCookCost report = reportList.get(position);
        holder.studCheck.setText(report.getName());
        holder.stFatherName.setText(report.getsFatherName());

        // Both listeners are detached before restoring the checked states, so reused holders do
        // not write into the wrong record.
        holder.eggcheck.setOnCheckedChangeListener(null);
        if (report.getEggCost().equals("1")) {
            holder.eggcheck.setChecked(true);
        } else {
            holder.eggcheck.setChecked(false);
        }

        holder.ricecheck.setOnCheckedChangeListener(null);
        if (report.getRiceCost().equals("1")) {
            holder.ricecheck.setChecked(true);
        } else {
            holder.ricecheck.setChecked(false);
        }


        // Fires on the first bound row only, handing the caller the starting list.
        if (unTouched) {
            listener.onCheckboxClick(reportList);
            unTouched = false;
        }

        holder.ricecheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                unTouched = false;
                Log.e("boolean", String.valueOf(isChecked));
                if (isChecked) {
                    report.setRiceCost("1");
                } else {
                    report.setRiceCost("0");

                    // Unchecking egg here fires its listener, which stores egg cost "0".
                    holder.eggcheck.setChecked(false);
                }
                reportList.set(position, report);
                listener.onCheckboxClick(reportList);
            }
        });

        holder.eggcheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                unTouched = false;
                Log.e("boolean", String.valueOf(isChecked));
                if (isChecked) {
                    // Checks the record's rice flag. With "0", a warning is shown and egg cost
                    // stays as it was; confirming the dialog unchecks the box, which calls this
                    // listener with false and stores "0".
                    if (reportList.get(position).getRiceCost().equalsIgnoreCase("0")) {
                        AppCommon.showWarningMessage(context, "First check rice distribution").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                holder.eggcheck.setChecked(false);
                            }
                        });
                    } else {
                        report.setEggCost("1");
                    }
                } else {
                    report.setEggCost("0");
                }
                // Runs on every branch, so the caller is notified even when the warning left the
                // record unchanged.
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

        AppCompatTextView studCheck;
        AppCompatTextView stFatherName;
        AppCompatCheckBox eggcheck, ricecheck;


        public ViewHolder(View itemView) {
            super(itemView);
            studCheck = itemView.findViewById(R.id.textview);
            // In this layout the egg checkbox is found by the cookcheck id.
            eggcheck = itemView.findViewById(R.id.cookcheck);
            ricecheck = itemView.findViewById(R.id.ricecheck);
            stFatherName = itemView.findViewById(R.id.stFatherName);
        }

    }

    /**
     * Installs the sorted list by reference without notifying the RecyclerView; the caller must
     * refresh the view afterwards.
     */
    public void putData(List<StudentRiceCookCost> data) {
        this.reportList = getSortedList(data);
    }

    private List<StudentRiceCookCost> getSortedList(List<StudentRiceCookCost> data) {
        // Sorts in place with case-sensitive compareTo, so "Zara" comes before "amit"; a null name
        // throws.
        Collections.sort(data, (s1, s2) -> s1.getName().compareTo(s2.getName()));
        return data;
    }

    public interface OnCheckBoxChangeListener {
        void onCheckboxClick(List<StudentRiceCookCost> data);

    }
}
