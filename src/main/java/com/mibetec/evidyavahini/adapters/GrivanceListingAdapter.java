/*
 * Shows complaint records in a RecyclerView, one inflated card per record, and turns each record's
 * status strings into which labels, buttons and attachment images are visible. onBindViewHolder
 * fills a card and wires its three buttons. One starts Reopen or TakeAction and finishes the host
 * activity, one opens ViewHistory, and one sends a recall through callRecall. callRecall shows the
 * loader view passed in by the host, calls the API, and after a three-second delay either opens
 * GrievanceSuccessActivity and finishes the host or shows a toast. Tapping the card itself opens
 * GrievanceDetails with the record's fields as extras. The context must be an Activity, because
 * several paths cast it to finish it.
 */
package com.mibetec.evidyavahini.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.GrievanceDetails;
import com.mibetec.evidyavahini.GrievanceSuccessActivity;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.Reopen;
import com.mibetec.evidyavahini.TakeAction;
import com.mibetec.evidyavahini.ViewHistory;
import com.mibetec.evidyavahini.request.grievance.RecallReq;
import com.mibetec.evidyavahini.response.grievance.MyAllComplaints;
import com.mibetec.evidyavahini.response.grievance.ReopenRes;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GrivanceListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as passed, not copied; every bind and click handler reads records from it by
     * position.
     */
    List<MyAllComplaints> grivance_list;
    Context context;
    private boolean noMoreDataAvailable = false;
    /**
     * When reOpenShowFlag is "1" (any case), the Reopen and Recall buttons can appear and Take
     * Action cannot. userID is sent with each recall request.
     */
    String reOpenShowFlag, userID;
    /**
     * Progress animation belonging to the host screen; callRecall shows it while a request is
     * pending and sets it INVISIBLE on each response path after the delay and on failure.
     */
    LottieAnimationView loader;

    public GrivanceListingAdapter(Context context, List<MyAllComplaints> grivance_list, String reOpenShowFlag, String userID, LottieAnimationView loader) {
        this.context = context;
        this.grivance_list = grivance_list;
        this.reOpenShowFlag = reOpenShowFlag;
        this.userID = userID;
        this.loader = loader;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false so RecyclerView attaches the view itself, while the parent still
        // supplies the layout params.
        View v = inflater.inflate(R.layout.grievance_item_list_layout, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding is caught and printed at the end. A record that throws
        // partway, such as a null string or a non-numeric viewHistory, leaves the card with the
        // values set before the throw and whatever the recycled views already showed.
        try {
            ((Holder) holder).textNo.setText("#" + grivance_list.get(position).getComplaintId());
            ((Holder) holder).textDate.setText("On : " + grivance_list.get(position).getComplaintLodgedOn());
            ((Holder) holder).textTitle.setText(grivance_list.get(position).getComplaintCategory() + " (" + grivance_list.get(position).getGrvSubjectName() + ")");
            ((Holder) holder).text_desc.setText(grivance_list.get(position).getComplaintDescription());

            // Status id 1 shows who the complaint is pending at; any other id hides that line.
            if (grivance_list.get(position).getComplaintStatusId() == 1) {
                ((Holder) holder).actionToBeTaken.setVisibility(View.VISIBLE);
                ((Holder) holder).actionToBeTaken.setText("Pending at : "+ grivance_list.get(position).getActionToBeTaekn());
            } else {
                ((Holder) holder).actionToBeTaken.setVisibility(View.GONE);
            }

            // An empty status text with recallStatus "2" is shown as "Recalled"; otherwise the
            // server's status text is shown as it is, even when empty.
            if (grivance_list.get(position).getComplaintStatus().length() == 0 && grivance_list.get(position).getRecallStatus().equals("2")) {
                ((Holder) holder).action.setText("Recalled");
            } else {
                ((Holder) holder).action.setText(grivance_list.get(position).getComplaintStatus());
            }

            // A non-empty color must be a form Color.parseColor accepts, such as "#ff0000"; an
            // invalid value throws IllegalArgumentException, which ends this bind in the catch. An
            // empty value falls back to light grey.
            if (grivance_list.get(position).getColor().length() != 0) {
                ((Holder) holder).action.setTextColor(Color.parseColor(grivance_list.get(position).getColor()));
            } else {
                ((Holder) holder).action.setTextColor(Color.parseColor("#cccccc"));
            }

            ((Holder) holder).textPostedBy.setText("Posted By : " + grivance_list.get(position).getComplainantName());
            ((Holder) holder).topline.setVisibility(View.VISIBLE);

            // Traced cases: flag "1" with reopenStatus "1" gives Reopen and hides actionTakenBy;
            // flag "0" with takeActionStatus "1" gives Take Action plus the "Action Taken By"
            // line; flag "1" with reopenStatus "0" gives no button, since Take Action needs the
            // flag not to be "1".
            if (reOpenShowFlag.equalsIgnoreCase("1") && grivance_list.get(position).getReopenStatus().equalsIgnoreCase("1")) {
                ((Holder) holder).btnRegister.setText("Reopen");
                ((Holder) holder).btnRegister.setVisibility(View.VISIBLE);
                ((Holder) holder).actionTakenBy.setVisibility(View.GONE);
            } else {
                if (grivance_list.get(position).getTakeActionStatus().equals("1") && !reOpenShowFlag.equalsIgnoreCase("1")) {
                    ((Holder) holder).btnRegister.setText("Take Action");
                    ((Holder) holder).btnRegister.setVisibility(View.VISIBLE);
                    ((Holder) holder).actionTakenBy.setVisibility(View.VISIBLE);
                    ((Holder) holder).actionTakenBy.setText("Action Taken By : " + grivance_list.get(position).getActionTakenBy());
                } else {
                    ((Holder) holder).btnRegister.setVisibility(View.GONE);
                    ((Holder) holder).actionTakenBy.setVisibility(View.GONE);
                }
            }

            // viewHistory is a count carried as a string; above zero shows the Action History
            // button. Non-numeric text throws NumberFormatException, which is caught at the end of
            // the bind.
            if (Integer.parseInt(grivance_list.get(position).getViewHistory()) > 0) {
                ((Holder) holder).reopen.setVisibility(View.VISIBLE);
                ((Holder) holder).reopen.setText("Action History");
            } else {
                ((Holder) holder).reopen.setVisibility(View.GONE);
            }

            // The Recall button and its divider guideline1 are shown or hidden together.
            if (reOpenShowFlag.equalsIgnoreCase("1") && grivance_list.get(position).getRecallStatus().equalsIgnoreCase("1")) {
                ((Holder) holder).btnReopen.setVisibility(View.VISIBLE);
                ((Holder) holder).guideline1.setVisibility(View.VISIBLE);
                ((Holder) holder).btnReopen.setText("Recall");
            } else {
                ((Holder) holder).btnReopen.setVisibility(View.GONE);
                ((Holder) holder).guideline1.setVisibility(View.GONE);
            }

            // This divider depends on the history count and the raw take-action and reopen
            // statuses, not on reOpenShowFlag.
            if (Integer.parseInt(grivance_list.get(position).getViewHistory()) > 0 &&
                    (grivance_list.get(position).getTakeActionStatus().equals("1")
                            ||
                            grivance_list.get(position).getReopenStatus().equalsIgnoreCase("1")
                    ))

            {
                ((Holder) holder).guideline.setVisibility(View.VISIBLE);
            } else {
                ((Holder) holder).guideline.setVisibility(View.GONE);
            }

            // The before-attachment value selects one of three displays: empty hides all three
            // views, a value containing the marker "~pdf" shows only the pdf icon, and anything
            // else is loaded as an image.
            String pdfLink = grivance_list.get(position).getComplaintImageBfr();
            if (pdfLink.length() == 0) {
                ((Holder) holder).textBefore.setVisibility(View.GONE);
                ((Holder) holder).imageBefore.setVisibility(View.GONE);
                ((Holder) holder).pdf.setVisibility(View.GONE);

            } else if (pdfLink.length() != 0 && pdfLink.contains("~pdf")) {
                ((Holder) holder).pdf.setVisibility(View.VISIBLE);
                ((Holder) holder).textBefore.setVisibility(View.GONE);
                ((Holder) holder).imageBefore.setVisibility(View.GONE);
            } else if (pdfLink.length() != 0 && !pdfLink.contains("~pdf")) {
                CustomPreference.with(context);
                // The image URL is completed with the stored auth token
                Picasso.get()
                        .load(pdfLink + "/" + CustomPreference.getString("auth_token", ""))
                        .placeholder(R.drawable.placeholder)
                        .resize(180, 180)
                        .error(R.drawable.placeholder)
                        .into(((Holder) holder).imageBefore, new Callback() {
                            // The label and image become visible only after a successful load;
                            // resize(180, 180) keeps the decoded bitmap at thumbnail size.
                            @Override
                            public void onSuccess() {
                                ((Holder) holder).textBefore.setVisibility(View.VISIBLE);
                                ((Holder) holder).imageBefore.setVisibility(View.VISIBLE);
                            }

                            // Load errors are ignored here; Picasso shows the error placeholder
                            // and visibility is left as it was.
                            @Override
                            public void onError(Exception e) {

                            }
                        });
                ((Holder) holder).pdf.setVisibility(View.GONE);
            }

            // The after-attachment uses the same three-way choice but tests for ".pdf" instead of
            // "~pdf". Its pdf case drives the same pdf icon as the before-attachment, and because
            // the before block runs first, a non-pdf after-attachment leaves that icon as the
            // before block set it.
            if (grivance_list.get(position).getComplaintImageAft().length() == 0) {
                ((Holder) holder).textAfter.setVisibility(View.GONE);
                ((Holder) holder).imageAfter.setVisibility(View.GONE);
            } else if (grivance_list.get(position).getComplaintImageAft().length() != 0 && grivance_list.get(position).getComplaintImageAft().contains(".pdf")) {
                ((Holder) holder).pdf.setVisibility(View.VISIBLE);
                ((Holder) holder).textAfter.setVisibility(View.GONE);
                ((Holder) holder).imageAfter.setVisibility(View.GONE);
            }
            else if (grivance_list.get(position).getComplaintImageAft().length() != 0 && !grivance_list.get(position).getComplaintImageAft().contains(".pdf")) {
                CustomPreference.with(context);
                // The URL is built the same way as for the before image: the stored value, "/" and
                // the saved auth token.
                Picasso.get()
                        .load(grivance_list.get(position).getComplaintImageAft() + "/" + CustomPreference.getString("auth_token", ""))
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .resize(180, 180)
                        .into(((Holder) holder).imageAfter, new Callback() {
                            @Override
                            public void onSuccess() {
                                ((Holder) holder).textAfter.setVisibility(View.VISIBLE);
                                ((Holder) holder).imageAfter.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Exception e) {

                            }
                        });

            }

            ((Holder) holder).btnRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same test as the button label, read again at click time, so Reopen
                    // opens exactly when the label reads "Reopen"; every other visible case opens
                    // TakeAction.
                    if (grivance_list.get(position).getReopenStatus().equalsIgnoreCase("1") && reOpenShowFlag.equalsIgnoreCase("1")) {
                        // Reopen receives the ticket id, the internal id, the reopen count and the
                        // approval id. The host is then finished, so the context must be an
                        // Activity or the cast throws ClassCastException.
                        context.startActivity(new Intent(context, Reopen.class)
                                .putExtra("ticket", grivance_list.get(position).getComplaintId())
                                .putExtra("appID", grivance_list.get(position).getIntcomplaintId())
                                .putExtra("pageFrom", "grv")
                                .putExtra("reOpenStatus", grivance_list.get(position).getReopenTimes())
                                .putExtra("approvalID",grivance_list.get(position).getApprovalID()));
                        (((Activity) context)).finish();
                    } else {
                        // TakeAction gets the same extras minus the reopen count, and the host is
                        // finished in the same way.
                        context.startActivity(new Intent(context, TakeAction.class)
                                .putExtra("ticket", grivance_list.get(position).getComplaintId())
                                .putExtra("appID", grivance_list.get(position).getIntcomplaintId())
                                .putExtra("pageFrom", "grv")
                                .putExtra("approvalID",grivance_list.get(position).getApprovalID()));
                        (((Activity) context)).finish();
                    }
                }
            });

            ((Holder) holder).reopen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // History opens on top of the list without finishing it. The internal id is
                    // sent twice, as appID and compId, and the approval id goes under "approvalId"
                    // with a lower-case d, unlike the keys used for the other screens.
                    context.startActivity(new Intent(context, ViewHistory.class)
                            .putExtra("appID", grivance_list.get(position).getIntcomplaintId())
                            .putExtra("approvalId",grivance_list.get(position).getApprovalID())
                            .putExtra("ticket", grivance_list.get(position).getComplaintId())
                            .putExtra("compId", grivance_list.get(position).getIntcomplaintId()));
                }
            });

            ((Holder) holder).btnReopen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the recall for this card with the adapter's userID; the result is
                    // handled asynchronously in callRecall.
                    callRecall(grivance_list.get(position).getIntcomplaintId(),
                            grivance_list.get(position).getApprovalID(),
                            userID, grivance_list.get(position).getComplaintId());
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a "recallGrievance" RecallReq with the internal complaint id, the approval id and the
     * user id, using headers from AppCommon.returnHeader. ticketId is used only as an extra for
     * the success screen.
     */
    private void callRecall(String appId, String approvalID, String userID, final String ticketId) {
        loader.setVisibility(View.VISIBLE);
        RecallReq recallReq = new RecallReq("recallGrievance", appId, approvalID, userID);
        // enqueue runs the request off the main thread; on Android, Retrofit delivers these
        // callbacks on the main thread, so the code here can touch views and show toasts directly.
        AppCommon.apiInterface.reCall(AppCommon.returnHeader(context), recallReq).enqueue(new retrofit2.Callback<ReopenRes>() {
            @Override
            public void onResponse(Call<ReopenRes> call, final Response<ReopenRes> response) {
                try {
                    // The response is handled only after 3000 ms, and the loader stays visible
                    // during that wait. new Handler() binds to the looper of the callback thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Only HTTP 200 reads the body. Any other code, other 2xx codes
                            // included, shows the HTTP reason phrase from response.message().
                            if (response.code() == 200) {
                                ReopenRes reopenRes = response.body();
                                loader.setVisibility(View.INVISIBLE);
                                // Outcome by status: AppCommon.success opens the success screen
                                // titled with the server's errorMessage and finishes the host.
                                // AppCommon.authTokenExpiry and every other status only show
                                // errorMessage in a toast, and a null body shows the HTTP message
                                // instead.
                                if (reopenRes != null && reopenRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                                    context.startActivity(new Intent(context,
                                            GrievanceSuccessActivity.class)
                                            .putExtra("title", reopenRes.errorMessage)
                                            .putExtra("id", ticketId)
                                            .putExtra("fromPage","grv"));
                                    (((Activity) context)).finish();
                                } else if (reopenRes != null && reopenRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                                    Toast.makeText(context, reopenRes.errorMessage, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, reopenRes != null ? reopenRes.errorMessage : response.message(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                loader.setVisibility(View.INVISIBLE);
                                Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }, 3000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ReopenRes> call, Throwable t) {
                // Covers network or conversion failures: the loader is hidden, a fixed message is
                // shown and no retry is made.
                loader.setVisibility(View.INVISIBLE);
                Toast.makeText(context, "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }

    public void setNoMoreDataAvailable(boolean val) {
        noMoreDataAvailable = val;
    }


    @Override
    public int getItemCount() {
        // The count comes straight from the backing list, so items the caller adds appear only
        // after the adapter is notified.
        return grivance_list.size();
    }

    /**
     * Holds one card's views, looked up once here and reused as RecyclerView recycles the holder.
     * It is an inner class so its click listener can reach the adapter's context and list.
     */
    public class Holder extends RecyclerView.ViewHolder {

        public AppCompatTextView textNo, textDate, textTitle, text_desc, action, textPostedBy, actionTakenBy,
                actionToBeTaken, textBefore, textAfter;
        public AppCompatImageView image, pdf;
        public AppCompatImageView imageBefore, imageAfter;
        LottieAnimationView loader;
        MaterialButton btnRegister, btnReopen, reopen;
        View guideline, topline, guideline1;

        public Holder(View itemView) {
            super(itemView);

            imageBefore = itemView.findViewById(R.id.imageBefore);
            imageAfter = itemView.findViewById(R.id.imageAfter);
            textBefore = itemView.findViewById(R.id.textBefore);
            textAfter = itemView.findViewById(R.id.textAfter);
            textNo = itemView.findViewById(R.id.textNo);
            textDate = itemView.findViewById(R.id.textDate);
            textTitle = itemView.findViewById(R.id.textTitle);
            text_desc = itemView.findViewById(R.id.text_desc);
            action = itemView.findViewById(R.id.textAction);
            textPostedBy = itemView.findViewById(R.id.textPostedBy);
            btnRegister = itemView.findViewById(R.id.btnRegister);
            reopen = itemView.findViewById(R.id.reopen);
            guideline = itemView.findViewById(R.id.guideline);
            topline = itemView.findViewById(R.id.topline);
            pdf = itemView.findViewById(R.id.pdf);
            btnReopen = itemView.findViewById(R.id.btnReopen);
            guideline1 = itemView.findViewById(R.id.guideline1);
            actionTakenBy = itemView.findViewById(R.id.actionTakenBy);
            actionToBeTaken = itemView.findViewById(R.id.actionToBeTaken);
            // The card-wide click reads getAdapterPosition() when tapped, so it follows the item's
            // current position rather than the position captured at bind time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens GrievanceDetails on top of the list without finishing the host. The
                    // ticket id goes under the key "tikect" and the resolver under "takeActionBy",
                    // and the receiving screen reads these exact keys.
                    context.startActivity(new Intent(context, GrievanceDetails.class)
                            .putExtra("tikect", grivance_list.get(getAdapterPosition()).getComplaintId())
                            .putExtra("lodgeOn", grivance_list.get(getAdapterPosition()).getComplaintLodgedOn())
                            .putExtra("cat", grivance_list.get(getAdapterPosition()).getComplaintCategory())
                            .putExtra("subCat", grivance_list.get(getAdapterPosition()).getComplaintSubCategory())
                            .putExtra("compType", grivance_list.get(getAdapterPosition()).getGrievanceType())
                            .putExtra("details", grivance_list.get(getAdapterPosition()).getComplaintDescription())
                            .putExtra("before", grivance_list.get(getAdapterPosition()).getComplaintImageBfr())
                            .putExtra("after", grivance_list.get(getAdapterPosition()).getComplaintImageAft())
                            .putExtra("status", grivance_list.get(getAdapterPosition()).getComplaintStatus())
                            .putExtra("takeActionBy", grivance_list.get(getAdapterPosition()).getResolvedBy())
                            .putExtra("resolvedOn", grivance_list.get(getAdapterPosition()).getResolvedOn())
                            .putExtra("remark", grivance_list.get(getAdapterPosition()).getComplaintRemarks())
                            .putExtra("name", grivance_list.get(getAdapterPosition()).getComplainantName())
                            .putExtra("statusID", grivance_list.get(getAdapterPosition()).getComplaintStatusId())
                            .putExtra("desgn", grivance_list.get(getAdapterPosition()).getOfficerDesignation()));
                }
            });
        }
    }
}
