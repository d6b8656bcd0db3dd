/*
 * Lists applied leaves, drawing each null entry in the list as a loading row with a progress bar.
 * Item rows show the leave's type, status, day count, applicant and dates. Tapping a row opens
 * LeaveStatusDetail with that leave's fields as extras, plus the "from" string given to the
 * constructor.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.LeaveStatusDetail;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.response.Leave.AppliedLeaves;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public class LeaveStatusAadapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    Context context;
    ArrayList<AppliedLeaves> appliedLeaves;
    String from;
    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private boolean noMoreDataAvailable = false;
    public LeaveStatusAadapter(Context context, ArrayList<AppliedLeaves> appliedLeaves,String from) {
        this.context=context;
        this.appliedLeaves=appliedLeaves;
        this.from=from;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_ITEM gets the loading layout.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_status_list, parent, false);
            return new LeaveStatusViewModel(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The holder's class decides how to bind, so loading rows never read fields from their
        // null list entry.
        if (holder instanceof LeaveStatusViewModel) {
            ((LeaveStatusViewModel) holder).leaveType.setText(appliedLeaves.get(position).getLeave_type());
            ((LeaveStatusViewModel) holder).leaveStatus.setText(appliedLeaves.get(position).getStatus_taken());
            ((LeaveStatusViewModel) holder).noOfDays.setText(appliedLeaves.get(position).getNo_of_days());
            ((LeaveStatusViewModel) holder).applicantName.setText(appliedLeaves.get(position).getName());
            ((LeaveStatusViewModel) holder).appliedOn.setText(appliedLeaves.get(position).getApplied_dt());
            ((LeaveStatusViewModel) holder).fromDate.setText(appliedLeaves.get(position).getFrom());
            ((LeaveStatusViewModel) holder).toDate.setText(appliedLeaves.get(position).getTo());
            ((LeaveStatusViewModel) holder).maiView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen receives every field it shows as a string extra read from
                    // the leave at this position. It also receives "from", which is the value
                    // passed to this adapter's constructor.
                    context.startActivity((new Intent(context, LeaveStatusDetail.class))
                            .putExtra("name", appliedLeaves.get(position).getName())
                            .putExtra("leaveType", appliedLeaves.get(position).getLeave_type())
                            .putExtra("noOfDays", appliedLeaves.get(position).getNo_of_days())
                            .putExtra("leaveStatus", appliedLeaves.get(position).getStatus_taken())
                            .putExtra("pendingAt", appliedLeaves.get(position).getAction_to_be_taken())
                            .putExtra("actionTakenBy", appliedLeaves.get(position).getAction_taken_by())
                            .putExtra("appliedOn", appliedLeaves.get(position).getApplied_dt())
                            .putExtra("fromDate", appliedLeaves.get(position).getFrom())
                            .putExtra("toDate", appliedLeaves.get(position).getTo())
                            .putExtra("leaveApplyId",appliedLeaves.get(position).getLeaveApplyId())
                            .putExtra("leaveApproveId",appliedLeaves.get(position).getLeaveApproveId())
                            .putExtra("leaveType", appliedLeaves.get(position).getLeave_type())
                            .putExtra("reason",appliedLeaves.get(position).getReason())
                            .putExtra("appliedUserId",appliedLeaves.get(position).getLeaveApllieduserId())
                            .putExtra("schoolCatID",appliedLeaves.get(position).getIntSchoolCategory())
                            .putExtra("natureOfAppntmnt", appliedLeaves.get(position).getIntNatureOfAppointmt())
                            .putExtra("leaveTypeId", appliedLeaves.get(position).getLeavetypeId())
                            .putExtra("schoolId", appliedLeaves.get(position).getSchoolId())
                            .putExtra("distId", appliedLeaves.get(position).getDistId())
                            .putExtra("blockId", appliedLeaves.get(position).getBlockId())
                            .putExtra("clusterId", appliedLeaves.get(position).getClusterId())
                            .putExtra("from",from));
                }
            });
        } else if (holder instanceof LoadingViewHolder) {
            // A loading row has no data to bind, so it only resets its bar.
            showLoadingView((LoadingViewHolder) holder, position);
        }
    }
    public class LeaveStatusViewModel extends RecyclerView.ViewHolder{
        AppCompatTextView leaveType,leaveStatus,applicantName,appliedOn,fromDate,toDate;
        /**
         * The day count is shown as the text of a button.
         */
        MaterialButton noOfDays;
        ConstraintLayout maiView;
        AppCompatImageView image;
        public LeaveStatusViewModel(@NonNull View itemView) {
            super(itemView);
            leaveType=itemView.findViewById(R.id.leaveType);
            leaveStatus=itemView.findViewById(R.id.leaveStatus);
            noOfDays=itemView.findViewById(R.id.noOfDays);
            applicantName=itemView.findViewById(R.id.applicantName);
            appliedOn=itemView.findViewById(R.id.appliedOn);
            fromDate=itemView.findViewById(R.id.fromDate);
            toDate=itemView.findViewById(R.id.toDate);
            maiView=itemView.findViewById(R.id.maiView);
            image=itemView.findViewById(R.id.image);
        }
    }
    public class LoadingViewHolder extends RecyclerView.ViewHolder{
        ProgressBar progressBar;
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes null entries, so each loading row takes one position.
        return appliedLeaves.size();
    }
    @Override
    public int getItemViewType(int position) {
        // A null entry selects the loading layout; every other entry is a leave item.
        return appliedLeaves.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }
    public void setNoMoreDataAvailable(boolean noMoreDataAvailable) {
        this.noMoreDataAvailable = noMoreDataAvailable;
    }
    public void showLoadingView(LoadingViewHolder viewHolder, int position) {
        // Resets the bar to zero each time a loading row is bound or rebound.
        viewHolder.progressBar.setProgress(0);

    }
}
