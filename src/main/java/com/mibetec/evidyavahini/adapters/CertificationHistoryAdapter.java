/*
 * Shows one tappable row per certification history entry, with the school name and UDISE code. The
 * caller supplies a Context and the list. RecyclerView creates holders from the row layout and
 * binds each position from that list. Tapping a row opens CertificationHistoryDetailActivity,
 * carrying the entry's school and certificate identifiers as intent extras.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.CertificationHistoryDetailActivity;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.response.certification.HistoryArray;

import java.util.ArrayList;

public class CertificationHistoryAdapter extends RecyclerView.Adapter<CertificationHistoryAdapter.CertHistoryViewHolder> {
    private Context context;
    /**
     * The constructor stores this list as given, without copying it. getItemCount and
     * onBindViewHolder read it directly, so any change to it must be followed by a RecyclerView
     * notify call before the next layout.
     */
    private ArrayList<HistoryArray> historyArrayArrayList;

    public CertificationHistoryAdapter(Context context, ArrayList<HistoryArray> historyArrayArrayList) {
        this.context = context;
        this.historyArrayArrayList = historyArrayArrayList;
    }

    @NonNull
    @Override
    public CertHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cert_history_row_item, parent, false);
        return new CertHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CertHistoryViewHolder holder, int position) {
        HistoryArray historyArray = historyArrayArrayList.get(position);
        // A null entry in the list is skipped, so the holder is left without new text or a new
        // click listener for that position.
        if (historyArray != null) {
            holder.schoolname.setText(historyArray.getSCHOOL_NAME());
            holder.schooludisecode.setText(historyArray.getVchSchoolUdiseCode());
            holder.parentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The name, applied-for level and the school, certificate and approval ids are
                    // taken from the entry captured at bind time and passed under these keys.
                    context.startActivity(new Intent(context, CertificationHistoryDetailActivity.class)
                            .putExtra("schoolnm", historyArray.getSCHOOL_NAME())
                            .putExtra("appliedFor", historyArray.getAppliedFor())
                            .putExtra("schoolId", historyArray.getIntSchoolId())
                            .putExtra("certificateId", historyArray.getIntCertId())
                            .putExtra("certApprvId", historyArray.getIntCertApprovalId())
                    );
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return historyArrayArrayList.size();
    }

    public class CertHistoryViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout parentView;
        private AppCompatTextView schoolname;
        private AppCompatTextView schooludisecode;

        /**
         * Looking the three views up once per holder means onBindViewHolder only sets text and the
         * listener.
         */
        public CertHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            parentView = itemView.findViewById(R.id.parentView);
            schoolname = itemView.findViewById(R.id.schoolname);
            schooludisecode = itemView.findViewById(R.id.schooludiseCode);
        }
    }
}
