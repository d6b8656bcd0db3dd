/*
 * Lists the status updates of one certification as read-only rows, one per CertHistoryDetailArray.
 * Each row shows three labelled lines: the status name, when it was updated and the remarks. The
 * list comes from the caller and is read directly for both the count and binding.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.response.certification.CertHistoryDetailArray;

import java.util.ArrayList;

public class CertificationHistoryDetailAdapter extends RecyclerView.Adapter<CertificationHistoryDetailAdapter.CertHistoryDetailViewHolder> {
    private Context context;
    /**
     * The list is held by reference, so the caller's later changes show up only after a notify
     * call.
     */
    private ArrayList<CertHistoryDetailArray> historyArrayArrayList;

    public CertificationHistoryDetailAdapter(Context context, ArrayList<CertHistoryDetailArray> historyArrayArrayList) {
        this.context = context;
        this.historyArrayArrayList = historyArrayArrayList;
    }

    @NonNull
    @Override
    public CertHistoryDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cert_history_detail_row_item, parent, false);
        return new CertHistoryDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CertHistoryDetailViewHolder holder, int position) {
        CertHistoryDetailArray array = historyArrayArrayList.get(position);
        // Each value is prefixed with its label. For example, a status name "Approved" shows as
        // "Marked as: Approved". A null field is concatenated as the text "null", and a null entry
        // is skipped entirely.
        if (array != null) {
            holder.status.setText("Marked as: "+array.getStatusName());
            holder.statusDate.setText("Updated on: "+array.getDtmStatusUpdatedOn());
            holder.statusRemark.setText("With remarks: "+array.getVchRemarks());
        }
    }

    @Override
    public int getItemCount() {
        return historyArrayArrayList.size();
    }

    public class CertHistoryDetailViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView status;
        private AppCompatTextView statusDate;
        private AppCompatTextView statusRemark;

        /**
         * The three text views are found once per holder and reused on every bind.
         */
        public CertHistoryDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            status = itemView.findViewById(R.id.status);
            statusDate = itemView.findViewById(R.id.statusDate);
            statusRemark = itemView.findViewById(R.id.statusRemark);
        }
    }
}
