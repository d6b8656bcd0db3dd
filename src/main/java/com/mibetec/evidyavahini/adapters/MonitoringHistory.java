/*
 * Renders SurveyHistory records as last_visit_row rows showing the school name, the inspection
 * date with a label in front, and a sync status whose text colour marks whether the record was
 * synced. The list passed to the constructor is used directly, so its size drives the row count.
 * The Application is used only as the context for resolving colour resources during binding.
 */
package com.mibetec.evidyavahini.adapters;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.entities.SurveyHistory;

import java.util.List;

public class MonitoringHistory extends RecyclerView.Adapter<MonitoringHistory.MonitoringHistoryViewHolder> {
    List<SurveyHistory> surveyHistoryList;
    Application application;
    public MonitoringHistory(List<SurveyHistory> surveyHistoryList, Application application) {
        this.surveyHistoryList = surveyHistoryList;
        this.application = application;
    }

    @NonNull
    @Override
    public MonitoringHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.last_visit_row, parent, false);

        return new MonitoringHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonitoringHistoryViewHolder holder, int position) {

        holder.schoolname.setText(surveyHistoryList.get(position).getSchoolname());
        holder.inspectionDt.setText("Inspected On: "+surveyHistoryList.get(position).getInspectiondate());
        // A null sync value is handled as a legacy record: it gets a fixed label and the orange
        // colour instead of stored text.
        if (surveyHistoryList.get(position).getSynced() != null) {
            // Text and colour are set in every branch because holders are recycled; skipping
            // either would let a row inherit the previous row's wording or colour.
            holder.textstatus.setText(surveyHistoryList.get(position).getSynced());
            // The comparison ignores case, so "synced" or "SYNCED" also shows green, while any
            // other non-null text keeps its own wording but turns orange.
            if (surveyHistoryList.get(position).getSynced().equalsIgnoreCase("Synced")) {
                holder.textstatus.setTextColor(ContextCompat.getColor(application, R.color.green));
            } else {
                holder.textstatus.setTextColor(ContextCompat.getColor(application, R.color.main_orange_color));
            }
        } else {
            holder.textstatus.setText("Unsynsed/Old");
            holder.textstatus.setTextColor(ContextCompat.getColor(application, R.color.main_orange_color));
        }
    }

    @Override
    public int getItemCount() {
        return surveyHistoryList.size();
    }

    public class MonitoringHistoryViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView schoolname, inspectionDt,textstatus;
        public MonitoringHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            schoolname=itemView.findViewById(R.id.schoolname);
            inspectionDt=itemView.findViewById(R.id.inspectionDate);
            textstatus=itemView.findViewById(R.id.textstatus);
        }
    }

}
