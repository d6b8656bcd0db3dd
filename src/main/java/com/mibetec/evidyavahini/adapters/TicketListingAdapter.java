package com.mibetec.evidyavahini.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.GrievanceDetails;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.SupportViewHistory;
import com.mibetec.evidyavahini.TakeAction;
import com.mibetec.evidyavahini.response.SupportResponae.SupportListData;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TicketListingAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row type returned for every non-null list entry.
     */
    private final int VIEW_TYPE_ITEM = 0;
    /**
     * Row type returned for a null list entry, which is shown as a progress bar instead of a
     * ticket.
     */
    private final int VIEW_TYPE_LOADING = 1;

    private boolean noMoreDataAvailable = false;


    public void setNoMoreDataAvailable(boolean noMoreDataAvailable) {
        this.noMoreDataAvailable = noMoreDataAvailable;
    }

    /**
     * Must be an Activity, because both action buttons cast it to Activity to finish it after
     * starting the next screen.
     */
    Context context;
    /**
     * A null list makes getItemCount return 0, so no other method reads it then. Otherwise entries
     * are read by position on every bind and tap.
     */
    List<SupportListData> ticket_list;
    public TicketListingAdapter(Context context, List<SupportListData> ticket_list){
        this.context = context;
        this.ticket_list = ticket_list;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_ITEM gets the loading layout.
        if (viewType ==VIEW_TYPE_ITEM){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ticket_listing_item, parent, false);
            return new Holder(view);
        } else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading, parent, false);
            return new LoadingViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        if(holder instanceof Holder){
            // Any exception while binding, such as a null image string reaching equals, is printed
            // and stops the bind at that step. The views not yet set keep whatever the recycled
            // holder last showed.
            try {
                ((Holder) holder).textNo.setText(ticket_list.get(i).getSupportTicketNo());
                ((Holder) holder).textDate.setText("On:"+ticket_list.get(i).getRequiredDate());
                ((Holder) holder).textCatagory.setText(ticket_list.get(i).getCategoryName() + "(" + ticket_list.get(i).getSubCategoryName() + ")");
                ((Holder) holder).textType.setText(ticket_list.get(i).getTypeOfSupport());
                ((Holder) holder).textPriority.setText(ticket_list.get(i).getPriorityName());
                ((Holder) holder).text_desc.setText(ticket_list.get(i).getDescription());
                ((Holder) holder).action.setText(ticket_list.get(i).getStatusName());
                // Both history and pending, so all four action views show. Example: viewHistoryCt
                // 3 with pendingStatus 1 shows both buttons, the guideline and the top line.
                if (ticket_list.get(i).getViewHistoryCt() > 0 && ticket_list.get(i).getPendingStatus() == 1) {
                    ((Holder) holder).btnActionHistory.setVisibility(View.VISIBLE);
                    ((Holder) holder).btntakeAction.setVisibility(View.VISIBLE);
                    ((Holder) holder).viewGuideLine.setVisibility(View.VISIBLE);
                    ((Holder) holder).viewOutLine.setVisibility(View.VISIBLE);
                } else if (ticket_list.get(i).getViewHistoryCt() == 0 && ticket_list.get(i).getPendingStatus() == 0) {
                    ((Holder) holder).btnActionHistory.setVisibility(View.GONE);
                    ((Holder) holder).btntakeAction.setVisibility(View.GONE);
                    ((Holder) holder).viewGuideLine.setVisibility(View.GONE);
                    ((Holder) holder).viewOutLine.setVisibility(View.GONE);
                } else {
                    // Mixed cases set each button on its own. Example: viewHistoryCt 2 with
                    // pendingStatus 0 shows the history button and top line, hides the guideline,
                    // then hides Take Action. In both mixed cases the guideline ends up hidden.
                    if (ticket_list.get(i).getViewHistoryCt() > 0) {
                        ((Holder) holder).btnActionHistory.setVisibility(View.VISIBLE);
                        ((Holder) holder).viewOutLine.setVisibility(View.VISIBLE);
                        ((Holder) holder).viewGuideLine.setVisibility(View.GONE);
                    } else {
                        ((Holder) holder).btnActionHistory.setVisibility(View.GONE);
                        ((Holder) holder).viewGuideLine.setVisibility(View.GONE);
                    }
                    // Any pendingStatus other than 1 counts as not pending here.
                    if (ticket_list.get(i).getPendingStatus() == 1) {
                        ((Holder) holder).btntakeAction.setVisibility(View.VISIBLE);
                        ((Holder) holder).viewOutLine.setVisibility(View.VISIBLE);
                        ((Holder) holder).viewGuideLine.setVisibility(View.GONE);
                    } else {
                        ((Holder) holder).btntakeAction.setVisibility(View.GONE);
                        ((Holder) holder).viewGuideLine.setVisibility(View.GONE);
                    }
                }

                // An empty string means no image. Each of the four empty or non-empty combinations
                // shows the label and image view only for the images present, and starts a Picasso
                // load only for those.
                if (!ticket_list.get(i).getBeforeImage().equals("") && !ticket_list.get(i).getAfterImage().equals("")) {
                    ((Holder) holder).textBefore.setVisibility(View.VISIBLE);
                    ((Holder) holder).imageBefore.setVisibility(View.VISIBLE);
                    ((Holder) holder).textAfter.setVisibility(View.VISIBLE);
                    ((Holder) holder).imageAfter.setVisibility(View.VISIBLE);
                    String urlbf=ticket_list.get(i).getBeforeImage();
                    // The auth_token preference is appended as the last path segment of the image
                    // URL. The image is resized to 180 by 180, and the placeholder is shown while
                    // loading and on error.
                    Picasso.get().load(urlbf+"/"+CustomPreference.with(context).getString("auth_token", ""))
                            .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).resize(180, 180).into(((Holder) holder).imageBefore);

                    String urlaf=ticket_list.get(i).getAfterImage();
                    Picasso.get().load(urlaf+"/"+CustomPreference.with(context).getString("auth_token", ""))
                            .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).resize(180, 180).into(((Holder) holder).imageAfter);
                }else if (!ticket_list.get(i).getBeforeImage().equals("") && ticket_list.get(i).getAfterImage().equals("")) {
                    ((Holder) holder).textBefore.setVisibility(View.VISIBLE);
                    ((Holder) holder).imageBefore.setVisibility(View.VISIBLE);
                    ((Holder) holder).textAfter.setVisibility(View.GONE);
                    ((Holder) holder).imageAfter.setVisibility(View.GONE);
                    String urlbf=ticket_list.get(i).getBeforeImage();
                    Picasso.get().load(urlbf+"/"+CustomPreference.with(context).getString("auth_token", ""))
                            .error(R.drawable.placeholder).placeholder(R.drawable.placeholder).resize(180, 180).into(((Holder) holder).imageBefore);
                } else if (ticket_list.get(i).getBeforeImage().equals("") && !ticket_list.get(i).getAfterImage().equals("")) {
                    ((Holder) holder).textBefore.setVisibility(View.GONE);
                    ((Holder) holder).imageBefore.setVisibility(View.GONE);
                    ((Holder) holder).textAfter.setVisibility(View.VISIBLE);
                    ((Holder) holder).imageAfter.setVisibility(View.VISIBLE);
                    String urlaf=ticket_list.get(i).getAfterImage();
                    Picasso.get().load(urlaf+"/"+CustomPreference.with(context).getString("auth_token", ""))
                            .error(R.drawable.placeholder).placeholder(R.drawable.placeholder).resize(180, 180).into(((Holder) holder).imageAfter);
                }else if (ticket_list.get(i).getBeforeImage().equals("") && ticket_list.get(i).getAfterImage().equals("")) {
                    ((Holder) holder).textBefore.setVisibility(View.GONE);
                    ((Holder) holder).imageBefore.setVisibility(View.GONE);
                    ((Holder) holder).textAfter.setVisibility(View.GONE);
                    ((Holder) holder).imageAfter.setVisibility(View.GONE);
                }

                ((Holder) holder).btntakeAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Ids are turned into strings by concatenating "", and pageFrom is
                        // "suprt". Values come from index i as bound, and the current activity is
                        // finished once TakeAction has started.
                        context.startActivity(new Intent(context, TakeAction.class)
                                .putExtra("appID", ticket_list.get(i).getIntSupportId() + "")
                                .putExtra("approvalID", ticket_list.get(i).getApprovalId() + "")
                                .putExtra("pageFrom", "suprt")
                                .putExtra("ticket", ticket_list.get(i).getSupportTicketNo() + ""));
                        ((Activity)context).finish();
                    }
                });
                ((Holder) holder).btnActionHistory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the approval history with the support id, approval id and ticket
                        // number as strings, then finishes the current activity as the Take Action
                        // button does.
                        context.startActivity(new Intent(context, SupportViewHistory.class).putExtra("supportAppId", ticket_list.get(i).getIntSupportId() + "").putExtra("supportApprovalId", ticket_list.get(i).getApprovalId() + "").putExtra("ticketno", ticket_list.get(i).getSupportTicketNo() + ""));
                        ((Activity)context).finish();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else if (holder instanceof LoadingViewHolder) {
            // The loading row needs no data from the list entry, which is null here.
            showLoadingView((LoadingViewHolder) holder, i);
        }

    }

    @Override
    public int getItemCount() {
        // Null entries are counted as well, so a loading row takes up one position.
        return ticket_list==null? 0: ticket_list.size();
    }
    /**
     * Only nullness matters: a null entry gets the loading row and anything else a ticket card.
     */
    @Override
    public int getItemViewType(int position) {
        //Determines the view type for the given position
        return ticket_list.get(position) == null ? VIEW_TYPE_LOADING
                : VIEW_TYPE_ITEM;
    }
    /**
     * Ticket card holder. The card click is set once here and reads the position at tap time
     * through getAdapterPosition, unlike the buttons, which use the index from the bind.
     */
    public class Holder extends RecyclerView.ViewHolder{
        public AppCompatImageView imageBefore,imageAfter,image;
        public AppCompatTextView textNo,textDate,textType,textPriority,text_desc,textCatagory,action,textBefore,textAfter;
        public AppCompatButton btntakeAction,btnActionHistory;
        public View viewGuideLine,viewOutLine;
        public Holder(@NonNull View itemView) {
            super(itemView);
            imageBefore=itemView.findViewById(R.id.imageBefore);
            imageAfter=itemView.findViewById(R.id.imageAfter);
            // image is looked up but nothing in this adapter sets or reads it.
            image=itemView.findViewById(R.id.image);
            textNo=itemView.findViewById(R.id.textNo);
            textDate=itemView.findViewById(R.id.textDate);
            textType=itemView.findViewById(R.id.textType);
            textPriority=itemView.findViewById(R.id.textPriority);
            text_desc=itemView.findViewById(R.id.text_desc);
            textCatagory=itemView.findViewById(R.id.textCatagory);
            action=itemView.findViewById(R.id.textAction);
            textBefore=itemView.findViewById(R.id.textBefore);
            textAfter=itemView.findViewById(R.id.textAfter);
            btntakeAction=itemView.findViewById(R.id.btntakeAction);
            btnActionHistory = itemView.findViewById(R.id.btnActionHistory);
            viewGuideLine = itemView.findViewById(R.id.guideline);
            viewOutLine=itemView.findViewById(R.id.topline);
            // A tap anywhere on the card outside the buttons opens GrievanceDetails and, unlike
            // the buttons, does not finish the current activity.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // compType is always sent as an empty string and statusID is converted with
                    // String.valueOf. The ticket number goes under the key "tikect", which the
                    // receiving screen must use as written.
                    context.startActivity(new Intent(context, GrievanceDetails.class)
                            .putExtra("tikect",ticket_list.get(getAdapterPosition()).getSupportTicketNo())
                            .putExtra("lodgeOn",ticket_list.get(getAdapterPosition()).getCreatedOn())
                            .putExtra("cat",ticket_list.get(getAdapterPosition()).getCategoryName())
                            .putExtra("subCat",ticket_list.get(getAdapterPosition()).getSubCategoryName())
                            .putExtra("compType","")
                            .putExtra("details",ticket_list.get(getAdapterPosition()).getDescription())
                            .putExtra("before", ticket_list.get(getAdapterPosition()).getBeforeImage())
                            .putExtra("after", ticket_list.get(getAdapterPosition()).getAfterImage())
                            .putExtra("status", ticket_list.get(getAdapterPosition()).getStatusName())
                             .putExtra("takeActionBy", ticket_list.get(getAdapterPosition()).getResolveBy())
                             .putExtra("resolvedOn", ticket_list.get(getAdapterPosition()).getResolveOn())
                             .putExtra("remark", ticket_list.get(getAdapterPosition()).getRemark())
                             .putExtra("name", ticket_list.get(getAdapterPosition()).getRequestedBy())
                             .putExtra("statusID", String.valueOf(ticket_list.get(getAdapterPosition()).getStatusId()))
                             .putExtra("desgn",ticket_list.get(getAdapterPosition()).getOffcDesgn()));
                }
            });
        }

    }
    /**
     * View holder to display loading view
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            // The progress bar is found under R.id.progressBar in layout_loading.
            progressBar = view.findViewById(R.id.progressBar);
        }
    }
    /**
     * Called on every bind of a loading row and only sets the bar's progress to 0. The position
     * argument does not affect it.
     */
    private void showLoadingView(LoadingViewHolder viewHolder, int position) {
        viewHolder.progressBar.setProgress(0);
    }
}
