/*
 * Lists spot-test reports, one row per SpotTestReport. Each row shows the student name, or a
 * numbered placeholder if the name is empty, and shows the test state as a Test button, a tested
 * icon or a draft notice. The Test button opens LTF with "Spot Test" as the source. It passes the
 * school, cluster, district and block values given to the constructor, which are the same for
 * every row, and the row's report id as orderId.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.LTF;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.entities.SpotTestReport;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class SpotTestAdapter extends RecyclerView.Adapter<SpotTestAdapter.SpotTestViewHolder> {

    Context context;
    /**
     * Both the bound rows and the click handlers read this list by position, so it has to match
     * what the RecyclerView was last told.
     */
    List<SpotTestReport> spotTestReportList;
    String school_name;
    String clusterId;
    String distId;
    String blockId;
    String schoolFreezeStatus;
    String school_id;
    String udiseCode;
    String type;
    String classId;


    public SpotTestAdapter(Context context,List<SpotTestReport> spotTestReportList,String school_name,String clusterId,String distId,String blockId,String schoolFreezeStatus,String school_id,String udiseCode,String type,String classId) {
        this.context=context;
        this.spotTestReportList=spotTestReportList;
        this.school_name=school_name;
        this.clusterId=clusterId;
        this.distId=distId;
        this.blockId=blockId;
        this.schoolFreezeStatus=schoolFreezeStatus;
        this.school_id=school_id;
        this.udiseCode=udiseCode;
        this.type=type;
        this.classId=classId;

    }

    @NonNull
    @Override
    public SpotTestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpotTestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.spot_test_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SpotTestViewHolder holder, int position) {
        // An empty name (case is irrelevant for "") shows "Student " plus the record id, for
        // example "Student 7", and hides class and section. getStudentnm must not be null.
        if(spotTestReportList.get(position).getStudentnm().equalsIgnoreCase("")){
            holder.stud_name1.setText("Student "+spotTestReportList.get(position).getRecord_id());
            holder.className.setVisibility(View.GONE);
            holder.sectionName.setVisibility(View.GONE);
        }else {
            holder.className.setVisibility(View.VISIBLE);
            holder.sectionName.setVisibility(View.VISIBLE);
            holder.stud_name1.setText(spotTestReportList.get(position).getStudentnm());
            holder.className.setText(spotTestReportList.get(position).getClass_name());
            holder.sectionName.setText("Section "+spotTestReportList.get(position).getSection_name());
        }
        // A test status of "Y" in either case hides the button with INVISIBLE, which keeps its
        // layout space, and shows the tested icon. If the sync status is also "N", the draft
        // notice replaces the icon.
        if (spotTestReportList.get(position).getTeststatus().equalsIgnoreCase("Y")){
            holder.btnTest1.setVisibility(View.INVISIBLE);
            holder.tested.setVisibility(View.VISIBLE);
            holder.draftRecord1.setVisibility(View.GONE);
            if (spotTestReportList.get(position).getSyncstatus().equalsIgnoreCase("N")){
                holder.draftRecord1.setVisibility(View.VISIBLE);
                holder.tested.setVisibility(View.GONE);
                holder.draftRecord1.setText("Record saved in draft " + "(Open draft & Sync Data)");
            }
        }else {
            holder.btnTest1.setVisibility(View.VISIBLE);
            holder.tested.setVisibility(View.GONE);
            holder.draftRecord1.setVisibility(View.GONE);
            holder.className.setVisibility(View.GONE);
            holder.sectionName.setVisibility(View.GONE);
        }

        // A new listener is set on each bind. It captures the bound position and reads the list
        // entry at click time.
        holder.btnTest1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only orderId depends on the row. Every other extra comes from the adapter's
                // constructor arguments.
                context.startActivity(new Intent(context, LTF.class).putExtra("from", "Spot Test")
                        .putExtra("school_name", school_name)
                        .putExtra("clusterId", clusterId)
                        .putExtra("distId", distId)
                        .putExtra("blockId", blockId)
                        .putExtra("schoolFreezeStatus", schoolFreezeStatus)
                        .putExtra("orderId", spotTestReportList.get(position).getId())
                        .putExtra("school_id", school_id)
                        .putExtra("udiseCode", udiseCode).putExtra("type", type).putExtra("classId", classId));
            }
        });
    }

    @Override
    public int getItemCount() {
        return spotTestReportList.size();
    }

    /**
     * The holder finds every view in spot_test_item once. The bind method only toggles visibility
     * and text on these references.
     */
    public class SpotTestViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView stud_name1, draftRecord1, updatedOn1, className,sectionName;
        AppCompatImageView tested;
        View separator1, line1;
        MaterialButton btnTest1, btnUpdate1, btnView1;
        public SpotTestViewHolder(@NonNull View itemView) {
            super(itemView);
            btnTest1 = itemView.findViewById(R.id.btnTest1);
            btnUpdate1 = itemView.findViewById(R.id.btnUpdate1);
            btnView1 = itemView.findViewById(R.id.btnView1);
            stud_name1 = itemView.findViewById(R.id.stud_name1);
            draftRecord1 = itemView.findViewById(R.id.draftRecord1);
            updatedOn1 = itemView.findViewById(R.id.updatedOn1);
            separator1 = itemView.findViewById(R.id.separator1);
            line1 = itemView.findViewById(R.id.line1);
            tested=itemView.findViewById(R.id.tested);
            className=itemView.findViewById(R.id.className);
            sectionName=itemView.findViewById(R.id.sectionName);
        }
    }
}
