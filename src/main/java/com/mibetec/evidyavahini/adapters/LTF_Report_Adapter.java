/*
 * Binds competency report rows. Each row shows a competency name, its percentage as a progress bar
 * and as text, and an optional last-updated date. A topic header appears on the first row and
 * wherever the topic id changes from the previous row, so the list must be ordered by topic. The
 * adapter is declared with the raw RecyclerView.Adapter type, so each bind casts the holder to
 * LTFReportViewHolder.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.entities.LTFTable;
import com.google.android.material.card.MaterialCardView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class LTF_Report_Adapter extends RecyclerView.Adapter {
    private Context context;
    List<LTFTable> allCompData=new ArrayList<>();
    String SCHOOLname,clusterId,distId,blockId;
    public LTF_Report_Adapter(Context context, List<LTFTable> allCompData, String SCHOOLname, String clusterId, String distId, String blockId) {
        this.context =context;
        this.allCompData=allCompData;
        this.SCHOOLname=SCHOOLname;
        this.clusterId=clusterId;
        this.distId=distId;
        this.blockId=blockId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LTFReportViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ltf_report_list, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Row 0 always shows its topic. Later rows show it only when their topic id differs,
        // ignoring case, from the previous row's: topics X, X, Y show headers on rows 0 and 2.
        if (position==0){
            ((LTFReportViewHolder)holder).topicName.setVisibility(View.VISIBLE);
            ((LTFReportViewHolder)holder).topicName.setText(allCompData.get(position).getTopicName());
        }else if (!allCompData.get(position).getTopicID().equalsIgnoreCase(allCompData.get(position - 1).getTopicID())) {
            ((LTFReportViewHolder)holder).topicName.setVisibility(View.VISIBLE);
            ((LTFReportViewHolder)holder).topicName.setText(allCompData.get(position).getTopicName());
        } else {
            ((LTFReportViewHolder)holder).topicName.setVisibility(View.GONE);
        }
        ((LTFReportViewHolder)holder).progressBar.getProgressDrawable().setLevel((int) (Double.parseDouble(allCompData.get(position).getCompTPercent()) * 100));
        // The drawable level set just above uses the raw percent times 100, so 67.456 gives 6745.
        // The bar progress and the label use this value rounded half-even to two places and then
        // truncated by intValue, so 67.456 becomes 67.46 and then 67. A non-numeric percent string
        // throws NumberFormatException.
        BigDecimal roundedPercent = new BigDecimal(allCompData.get(position).getCompTPercent()).setScale(2, RoundingMode.HALF_EVEN);
        ((LTFReportViewHolder)holder).progressBar.setProgress(roundedPercent.intValue());
        ((LTFReportViewHolder)holder).percentage.setText(roundedPercent.intValue()+" %");
        ((LTFReportViewHolder)holder).subjectName.setText(allCompData.get(position).getCompetency());
        // An empty date hides the view. The visible case sets VISIBLE explicitly because a
        // recycled holder may still be GONE.
        if (!allCompData.get(position).getLastUpdated().equalsIgnoreCase("")){
            ((LTFReportViewHolder)holder).updatedondate.setVisibility(View.VISIBLE);
            ((LTFReportViewHolder)holder).updatedondate.setText(allCompData.get(position).getLastUpdated());
        }
        else {
            ((LTFReportViewHolder)holder).updatedondate.setVisibility(View.GONE);
        }
    }
    public class LTFReportViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout newTest, existingTest;
        ProgressBar progressBar;
        AppCompatTextView percentage,subjectName,topicName,updatedondate;
        MaterialCardView report_card;
        public LTFReportViewHolder(@NonNull View itemView) {
            super(itemView);
            percentage = itemView.findViewById(R.id.percentage);
            subjectName  = itemView.findViewById(R.id.subjectName);
            topicName=itemView.findViewById(R.id.topicName);
            updatedondate=itemView.findViewById(R.id.updatedondate);
            progressBar=itemView.findViewById(R.id.pb);
            report_card=itemView.findViewById(R.id.report_card);
        }


    }

    @Override
    public int getItemCount() {
        // One row per competency entry; the topic headers live inside those rows and add no items.
        return allCompData.size();
    }
}
