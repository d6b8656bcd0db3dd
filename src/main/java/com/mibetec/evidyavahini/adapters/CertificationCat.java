/*
 * Binds a list of certification level cards to a RecyclerView. For each card it chooses the status
 * button's label, colour, icon and visibility from the status and nomination values given to the
 * constructor and from the stored "intStageNo" and "tinAppealStatus" preferences, and the row's
 * position decides which level it is. Tapping the button routes on its current label: "Apply"
 * opens EvvCriteriaActivity when a user type is set and ValidateCertification otherwise, while any
 * other label opens ViewCertificationDetails with ids read from preferences. Rows share state
 * through two flags: a final rejection on the first row hides the second, and one on the second
 * hides the third, so the result depends on lower rows being bound first. Taps on the card area,
 * rather than its button, go to an optional ItemClickListener registered with setClickListener.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.EvvCriteriaActivity;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.ValidateCertification;
import com.mibetec.evidyavahini.ViewCertificationDetails;
import com.mibetec.evidyavahini.models.CerticationItem;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

/**
 * Positions 0, 1 and 2 are treated as successive certification levels; the item list supplies only
 * each row's icon, its title and the "from" extra, and every label decision comes from the
 * constructor values and stored preferences.
 */
public class CertificationCat extends RecyclerView.Adapter<CertificationCat.CertcificationCardViewHolder> {

    /**
     * The constructor replaces this empty default with the caller's own list reference, so the
     * adapter reads sizes and items from that list on every bind.
     */
    ArrayList<CerticationItem> certicationItems=new ArrayList<>();
    private ItemClickListener mClickListener;
    Context context;
    /**
     * status must be a decimal integer string, because each bind parses it with Integer.parseInt,
     * which throws NumberFormatException on null or non-numeric text. userType decides which
     * screen "Apply" opens, and null means ValidateCertification.
     */
    String status,userType,userSchoolId;
    /**
     * autoRejected and stageNo only affect the third row and the click routing. statusString equal
     * to 3 sends "Apply" taps to ValidateCertification. kgbvResidentialSchl equal to 6 makes the
     * first row launch with level number 2 and the silver preference keys.
     */
    int autoRejected,stageNo,statusString,kgbvResidentialSchl;
    /**
     * nominationStatus values 0 to 3 each map to a label below. appID and certID are not
     * constructor inputs but scratch fields, overwritten on each tap just before
     * ViewCertificationDetails starts.
     */
    int nominationStatus,certificationStatus,appID,certID;
    ConstraintLayout coordinatorLayout;
    /**
     * Cross-row flags, set only while binding. A final rejection on the first row sets
     * isBronzeRejected, which makes the second row render dimmed with its button hidden;
     * isSilverRejected does the same from the second row to the third.
     */
    boolean isBronzeRejected = false,isSilverRejected = false;

    /**
     * Stores every value as given and validates nothing, so a malformed status string only fails
     * later, in onBindViewHolder.
     */
    public CertificationCat(Context context, ArrayList<CerticationItem> certicationItems,
                            String status, int nominationStatus, int certificationStatus,
                            String userType, String userSchoolId, int autoRejected, int stageNo,
                            ConstraintLayout coordinatorLayout, int statusString,int kgbvResidentialSchl) {
        this.context = context;
        this.certicationItems = certicationItems;
        this.status=status;
        this.nominationStatus=nominationStatus;
        this.certificationStatus=certificationStatus;
        this.userType=userType;
        this.userSchoolId=userSchoolId;
        this.autoRejected=autoRejected;
        this.stageNo=stageNo;
        this.coordinatorLayout=coordinatorLayout;
        this.statusString=statusString;
        this.kgbvResidentialSchl=kgbvResidentialSchl;
    }

    @Override
    public CertcificationCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; the
        // holder constructor then captures the layout's default button tint and icon.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.certification_card_item, parent, false);
        return new CertcificationCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CertcificationCardViewHolder holder, int position) {
        holder.icon.setImageDrawable(certicationItems.get(position).getIcon());
        holder.title.setText(certicationItems.get(position).getTitle());
        // Resets alpha, visibility, tint and icon before the per-position logic, because a
        // recycled holder keeps whatever a previous bind set, such as the red tint and close icon
        // of a rejected row.
        holder.levelCard.setAlpha(1f);
        holder.btnstatus.setVisibility(View.VISIBLE);
        holder.btnstatus.setBackgroundColor(holder.defaultButtonColor);
        holder.btnstatus.setIcon(holder.defaultIcon);
        // First level. A status above 1 means this level is already certified, exactly 1 lets
        // nominationStatus decide the label, and anything lower dims the card and hides the
        // button. For example, status "1" with nominationStatus 1 shows "Applied".
        if(position==0){
            if (Integer.parseInt(status) > 1){
                holder.btnstatus.setText("Certified");
                holder.btnstatus.setIcon(ContextCompat.getDrawable(context,R.drawable.ic_downlaod_check));
            }else if(Integer.parseInt(status)==1) {
                if (nominationStatus==0){
                    holder.btnstatus.setText("Apply");
                }else if(nominationStatus==1){
                    holder.btnstatus.setText("Applied");
                }else if(nominationStatus==2){
                    // A stored stage of 3 gives the final label. Any other stage, including the
                    // default 0 when the key is absent, gives the provisional "P. Certified".
                    if (CustomPreference.with(context).getInt("intStageNo",0) == 3){
                        holder.btnstatus.setText("Certified");
                    }else {
                        holder.btnstatus.setText("P. Certified");
                    }
                    holder.btnstatus.setIcon(ContextCompat.getDrawable(context,R.drawable.ic_downlaod_check));
                }else if(nominationStatus==3){
                    // A rejection is only shown for stored stages 2 to 5. Stage 3 makes it final
                    // and sets the flag that hides the next row; the other stages show "P.
                    // Rejected". Both get the red tint and close icon, which the reset at the top
                    // of the method clears on the next bind.
                    if (CustomPreference.with(context).getInt("intStageNo",0) == 2 || CustomPreference.with(context).getInt("intStageNo",0) == 3
                    || CustomPreference.with(context).getInt("intStageNo",0) == 4 || CustomPreference.with(context).getInt("intStageNo",0) == 5) {
                        if (CustomPreference.with(context).getInt("intStageNo", 0) == 3) {
                            holder.btnstatus.setText("Rejected");
                            isBronzeRejected = true;
                        } else {
                            holder.btnstatus.setText("P. Rejected");
                        }
                    holder.btnstatus.setBackgroundColor(context.getResources().getColor(R.color.red));
                    holder.btnstatus.setIcon(ContextCompat.getDrawable(context,R.drawable.ic_close));
                }else if (CustomPreference.with(context).getInt("tinAppealStatus",0) == 1){
                        holder.btnstatus.setText("Appealed");
                    holder.btnstatus.setBackgroundColor(context.getResources().getColor(R.color.red));
                    }else {
                        holder.btnstatus.setText("Apply");
                    }
                }

            }else {
                holder.levelCard.setAlpha(0.3f);
                holder.btnstatus.setVisibility(View.GONE);
            }
        }
        // Second level, skipped entirely if the first row was finally rejected. A status above 2
        // means certified, and status 1 at stage 3 offers "Apply". Status exactly 2 uses the same
        // nomination mapping as the first row, and status 1 at other stages, or 0, dims the card.
        // For example, status "2" with nominationStatus 0 shows "Apply".
        if(position==1){
            if (!isBronzeRejected) {
                if (Integer.parseInt(status) > 2) {
                    holder.btnstatus.setText("Certified");
                    holder.btnstatus.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_downlaod_check));
                } else if (Integer.parseInt(status) == 1 && CustomPreference.with(context).getInt("intStageNo",0) == 3) {
                    holder.btnstatus.setText("Apply");
                }else if (Integer.parseInt(status) > 1){
                    if (nominationStatus==0){
                        holder.btnstatus.setText("Apply");
                    }else if(nominationStatus==1){
                        holder.btnstatus.setText("Applied");
                    }else if(nominationStatus==2){
                        if (CustomPreference.with(context).getInt("intStageNo",0) == 3){
                            holder.btnstatus.setText("Certified");
                        }else {
                            holder.btnstatus.setText("P. Certified");
                        }
                        holder.btnstatus.setIcon(ContextCompat.getDrawable(context,R.drawable.ic_downlaod_check));
                    }else if(nominationStatus==3){
                        if (CustomPreference.with(context).getInt("intStageNo", 0) == 2
                                || CustomPreference.with(context).getInt("intStageNo", 0) == 3
                                || CustomPreference.with(context).getInt("intStageNo", 0) == 4
                                || CustomPreference.with(context).getInt("intStageNo", 0) == 5) {
                            if (CustomPreference.with(context).getInt("intStageNo", 0) == 3) {
                                holder.btnstatus.setText("Rejected");
                                isSilverRejected = true;
                            } else {
                                holder.btnstatus.setText("P. Rejected");
                            }
                            holder.btnstatus.setBackgroundColor(context.getResources().getColor(R.color.red));
                            holder.btnstatus.setIcon(ContextCompat.getDrawable(context,R.drawable.ic_close));
                        }else if (CustomPreference.with(context).getInt("tinAppealStatus",0) == 1){
                            holder.btnstatus.setText("Appealed");
                            holder.btnstatus.setBackgroundColor(context.getResources().getColor(R.color.red));
                        }else {
                            holder.btnstatus.setText("Apply");
                        }
                    }
                }else {
                    holder.levelCard.setAlpha(0.3f);
                    holder.btnstatus.setVisibility(View.GONE);
                }
            }else {
                holder.levelCard.setAlpha(0.3f);
                holder.btnstatus.setVisibility(View.GONE);
            }
        }
        // Third level, skipped if the second row was finally rejected. Status 3 with
        // nominationStatus 2 is certified, and status 2 at stage 3 offers "Apply". A status above
        // 2 with nominationStatus 0, 1 or 3 maps as in the earlier rows, and every other
        // combination dims the card. For example, status "3" with nominationStatus 1 shows
        // "Applied".
        if (position==2){
            if (!isSilverRejected){
                if (Integer.parseInt(status) == 3 && nominationStatus==2) {
                    if (CustomPreference.with(context).getInt("intStageNo", 0) == 3) {
                        holder.btnstatus.setText("Certified");
                    } else {
                        holder.btnstatus.setText("P. Certified");
                    }
                    holder.btnstatus.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_downlaod_check));
                } else if (Integer.parseInt(status) == 2 && CustomPreference.with(context).getInt("intStageNo", 0) == 3) {
                    holder.btnstatus.setText("Apply");
                } else if (Integer.parseInt(status) > 2 && nominationStatus != 2) {
                    if (nominationStatus == 0) {
                        holder.btnstatus.setText("Apply");
                    } else if (nominationStatus == 1) {
                        holder.btnstatus.setText("Applied");
                    } else if (nominationStatus == 3) {
                        if (CustomPreference.with(context).getInt("intStageNo", 0) == 2
                                || CustomPreference.with(context).getInt("intStageNo", 0) == 3
                                || CustomPreference.with(context).getInt("intStageNo", 0) == 4
                                || CustomPreference.with(context).getInt("intStageNo", 0) == 5) {
                            // Unlike the earlier rows, a final rejection here sets no flag,
                            // because no later position reads one.
                            if (CustomPreference.with(context).getInt("intStageNo", 0) == 3) {
                                holder.btnstatus.setText("Rejected");
                            }else {
                                holder.btnstatus.setText("P. Rejected");
                            }
                            holder.btnstatus.setBackgroundColor(context.getResources().getColor(R.color.red));
                            holder.btnstatus.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_close));
                        }else if (CustomPreference.with(context).getInt("tinAppealStatus",0) == 1){
                            holder.btnstatus.setText("Appealed");
                            holder.btnstatus.setBackgroundColor(context.getResources().getColor(R.color.red));
                        }else {
                            holder.btnstatus.setText("Apply");
                        }
                    }
                } else {
                    holder.levelCard.setAlpha(0.3f);
                    holder.btnstatus.setVisibility(View.GONE);
                }
                // Overrides only the label, after the choice above: an automatically rejected
                // stage-2 case offers "Apply" on this row, but a card already dimmed keeps its
                // button hidden.
                if(autoRejected==1 && stageNo==2){
                    holder.btnstatus.setText("Apply");
                }
            }else {
                holder.levelCard.setAlpha(0.3f);
                holder.btnstatus.setVisibility(View.GONE);
            }
        }
        // Each bind installs a fresh listener that replaces the previous one, so the captured
        // position matches the row this holder currently shows. Routing is decided from the
        // button's label at tap time, so the label strings set above are the state this handler
        // branches on.
        holder.btnstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(holder.btnstatus.getText().toString().equals("Apply")){
                    // With a user type, "Apply" opens the criteria screen with certType equal to
                    // the level number. Position 0 gives "1", or "2" when kgbvResidentialSchl is
                    // 6; position 1 gives "2"; position 2 gives "3".
                    if(userType!=null){
                            if(position==0 && kgbvResidentialSchl!=6){
                                context.startActivity(new Intent(context, EvvCriteriaActivity.class)
                                        .putExtra("from", certicationItems.get(position).getFrom())
                                        .putExtra("certType",String.valueOf(position+1))
                                        .putExtra("userType", userType));
                            }else if (position == 0) {
                                context.startActivity(new Intent(context, EvvCriteriaActivity.class)
                                        .putExtra("from", certicationItems.get(position).getFrom())
                                        .putExtra("certType", String.valueOf(position + 2))
                                        .putExtra("userType", userType));
                            }

                        if(position==1){
                            context.startActivity(new Intent(context, EvvCriteriaActivity.class)
                                    .putExtra("from",certicationItems.get(position).getFrom())
                                    .putExtra("certType",String.valueOf(position+1))
                                    .putExtra("userType",userType));
                        }
                        if(position==2){
                            context.startActivity(new Intent(context, EvvCriteriaActivity.class)
                                    .putExtra("from",certicationItems.get(position).getFrom())
                                    .putExtra("certType",String.valueOf(position+1))
                                    .putExtra("userType",userType));
                        }
                    }else {
                        // Without a user type, "Apply" opens ValidateCertification. When
                        // autoRejected is 1, or statusString is 3, the level is simply position+1,
                        // so the first row sends "1" even when kgbvResidentialSchl is 6; otherwise
                        // the same kgbv adjustment as above applies.
                        if (autoRejected==1)
                            context.startActivity(new Intent(context, ValidateCertification.class)
                                    .putExtra("from",certicationItems.get(position).getFrom())
                                    .putExtra("status",String.valueOf(position+1)));
                        else if(statusString==3 && autoRejected==0){
                            context.startActivity(new Intent(context, ValidateCertification.class)
                                            .putExtra("from",certicationItems.get(position).getFrom())
                                            .putExtra("status", String.valueOf(position + 1)));
                        }
                        else {
                                if(position==0 && kgbvResidentialSchl!=6){
                                    context.startActivity(new Intent(context, ValidateCertification.class)
                                            .putExtra("from", certicationItems.get(position).getFrom())
                                            .putExtra("status", String.valueOf(position + 1)));
                                }else if (position == 0) {
                                    context.startActivity(new Intent(context, ValidateCertification.class)
                                            .putExtra("from", certicationItems.get(position).getFrom())
                                            .putExtra("status", String.valueOf(position + 2)));
                                }
                            if(position==1){
                                context.startActivity(new Intent(context, ValidateCertification.class)
                                        .putExtra("from",certicationItems.get(position).getFrom())
                                        .putExtra("status",String.valueOf(position+1)));
                            }
                            if (position==2){
                                context.startActivity(new Intent(context, ValidateCertification.class)
                                        .putExtra("from",certicationItems.get(position).getFrom())
                                        .putExtra("status",String.valueOf(position+1)));
                            }
                        }
                    }
                }else if (CustomPreference.with(context).getInt("intStageNo",0) == 2
                        || CustomPreference.with(context).getInt("intStageNo",0) == 3
                        || CustomPreference.with(context).getInt("intStageNo",0) == 4
                        || CustomPreference.with(context).getInt("intStageNo",0) == 5) {
                    // Any label other than "Apply" opens ViewCertificationDetails. For stored
                    // stages 2 to 5, a "Rejected" label also sends an empty warning_message; other
                    // labels and stages send the same extras without it.
                    if(holder.btnstatus.getText().toString().equals("Rejected")) {
                        // Picks which stored application and certification ids to send. The first
                        // row uses the bronze keys unless kgbvResidentialSchl is 6; that case and
                        // the second row use the silver keys; the third row uses the gold keys. A
                        // missing key yields 0, which is sent as "0".
                        if(position==0 && kgbvResidentialSchl!=6){
                            appID = CustomPreference.with(context).getInt("CertificationbronzeAppID", 0);
                            certID = CustomPreference.with(context).getInt("Certificationbronze", 0);
                        }else {
                            if (position == 0) {
                                appID = CustomPreference.with(context).getInt("CertificationsilverAppID", 0);
                                certID = CustomPreference.with(context).getInt("Certificationsilver", 0);
                            } else if (position == 1) {
                                appID = CustomPreference.with(context).getInt("CertificationsilverAppID", 0);
                                certID = CustomPreference.with(context).getInt("Certificationsilver", 0);
                            } else {
                                appID = CustomPreference.with(context).getInt("CertificationgoldAppID", 0);
                                certID = CustomPreference.with(context).getInt("Certificationgold", 0);
                            }
                        }
                        // canReApply is "1" only when the tapped button reads "Rejected", which is
                        // a final rejection at stage 3; every other label sends "0".
                        String canReApply="0";
                        if(holder.btnstatus.getText().toString().equals("Rejected")){
                            canReApply="1";
                        }
                        // status is forwarded unparsed, and newstatus is the row's level number by
                        // position. approvalID and certID come from shared preference keys rather
                        // than from the per-level keys chosen above.
                        context.startActivity(new Intent(context, ViewCertificationDetails.class)
                                .putExtra("from", certicationItems.get(position).getFrom())
                                .putExtra("status",status)
                                .putExtra("newstatus",String.valueOf(position+1))
                                .putExtra("school_id", userSchoolId)
                                .putExtra("nominationStatus", nominationStatus)
                                .putExtra("userType", userType)
                                .putExtra("appID", String.valueOf(appID))
                                .putExtra("certificationId", String.valueOf(certID))
                                .putExtra("warning_message", "")
                                .putExtra("canReApply",canReApply)
                                .putExtra("approvalID", String.valueOf(CustomPreference.with(context).getInt("CertificateapplyId",0)))
                                .putExtra("certID", String.valueOf(CustomPreference.with(context).getInt("Certificatid",0))));
                    }else {
                        // Builds the same ids and extras as the rejected case, minus
                        // warning_message. This branch only runs when the label is not "Rejected",
                        // so canReApply below stays "0".
                        if(position==0 && kgbvResidentialSchl!=6){
                            appID = CustomPreference.with(context).getInt("CertificationbronzeAppID", 0);
                            certID = CustomPreference.with(context).getInt("Certificationbronze", 0);
                        }else {
                            if (position == 0) {
                                appID = CustomPreference.with(context).getInt("CertificationsilverAppID", 0);
                                certID = CustomPreference.with(context).getInt("Certificationsilver", 0);
                            } else if (position == 1) {
                                appID = CustomPreference.with(context).getInt("CertificationsilverAppID", 0);
                                certID = CustomPreference.with(context).getInt("Certificationsilver", 0);
                            } else {
                                appID = CustomPreference.with(context).getInt("CertificationgoldAppID", 0);
                                certID = CustomPreference.with(context).getInt("Certificationgold", 0);
                            }
                        }
                        String canReApply="0";
                        if(holder.btnstatus.getText().toString().equals("Rejected")){
                            canReApply="1";
                        }
                        context.startActivity(new Intent(context, ViewCertificationDetails.class)
                                .putExtra("from",certicationItems.get(position).getFrom())
                                .putExtra("status",status)
                                .putExtra("newstatus",String.valueOf(position+1))
                                .putExtra("school_id",userSchoolId)
                                .putExtra("nominationStatus",nominationStatus)
                                .putExtra("userType",userType)
                                .putExtra("appID",String.valueOf(appID))
                                .putExtra("certificationId",String.valueOf(certID))
                                .putExtra("canReApply",canReApply)
                                .putExtra("approvalID", String.valueOf(CustomPreference.with(context).getInt("CertificateapplyId",0)))
                                .putExtra("certID", String.valueOf(CustomPreference.with(context).getInt("Certificatid",0))));
                    }
                }else {
                    // Stored stage outside 2 to 5, including an absent key read as 0. Ids and
                    // extras are built exactly as in the branch above, and canReApply still
                    // follows the label.
                    if(position==0 && kgbvResidentialSchl!=6){
                        appID = CustomPreference.with(context).getInt("CertificationbronzeAppID", 0);
                        certID = CustomPreference.with(context).getInt("Certificationbronze", 0);
                    }else {
                        if (position == 0) {
                            appID = CustomPreference.with(context).getInt("CertificationsilverAppID", 0);
                            certID = CustomPreference.with(context).getInt("Certificationsilver", 0);
                        } else if (position == 1) {
                            appID = CustomPreference.with(context).getInt("CertificationsilverAppID", 0);
                            certID = CustomPreference.with(context).getInt("Certificationsilver", 0);
                        } else {
                            appID = CustomPreference.with(context).getInt("CertificationgoldAppID", 0);
                            certID = CustomPreference.with(context).getInt("Certificationgold", 0);
                        }
                    }
                    String canReApply="0";
                    if(holder.btnstatus.getText().toString().equals("Rejected")){
                        canReApply="1";
                    }
                    context.startActivity(new Intent(context, ViewCertificationDetails.class)
                            .putExtra("from",certicationItems.get(position).getFrom())
                            .putExtra("status",status)
                            .putExtra("newstatus",String.valueOf(position+1))
                            .putExtra("school_id",userSchoolId)
                            .putExtra("nominationStatus",nominationStatus)
                            .putExtra("userType",userType)
                            .putExtra("appID",String.valueOf(appID))
                            .putExtra("certificationId",String.valueOf(certID))
                            .putExtra("canReApply",canReApply)
                            .putExtra("approvalID", String.valueOf(CustomPreference.with(context).getInt("CertificateapplyId",0)))
                            .putExtra("certID", String.valueOf(CustomPreference.with(context).getInt("Certificatid",0))));
                }
            }
        });
    }

    /**
     * Holds the row's views and the button's look as inflated; the row itself is clickable and
     * forwards clicks to the adapter's listener.
     */
    public class CertcificationCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        AppCompatImageView icon;
        AppCompatTextView title;
        MaterialButton btnstatus;
        MaterialCardView levelCard;
        int defaultButtonColor;
        Drawable defaultIcon;

        public CertcificationCardViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            btnstatus = itemView.findViewById(R.id.btnstatus);
            levelCard = itemView.findViewById(R.id.levelCard);
            // Captured once per holder from the freshly inflated layout, before any bind tints the
            // button, so onBindViewHolder can restore the original look on recycled rows.
            defaultButtonColor = btnstatus.getBackgroundTintList().getDefaultColor();
            defaultIcon = btnstatus.getIcon();
            // Clicks on the card area arrive here; taps on the status button are consumed by the
            // listener set in onBindViewHolder instead.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is being
            // removed or its layout is pending, so the listener can receive -1.
            if (mClickListener != null) mClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    /**
     * Shows message in an indefinite Snackbar on the layout given to the constructor, where it
     * stays until dismissed. The empty OK action only provides a button, because Snackbar
     * dismisses itself when its action is tapped.
     */
    private void showWarningMessage(String message){
        Snackbar snackbar = Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_INDEFINITE)
                .setAction("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
        snackbar.setActionTextColor(Color.YELLOW);
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        // Raises the message's line limit to 6 so that long warnings wrap instead of being cut
        // short.
        textView.setMaxLines(6);
        snackbar.show();
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // Follows the caller's list size. Only positions 0 to 2 get status logic, so any further
        // rows get just the reset at the top of onBindViewHolder.
        return certicationItems.size();
    }


    // convenience method for getting data at click position
    public CerticationItem getItem(int id) {
        // Indexes the list directly, so an out-of-range id throws IndexOutOfBoundsException; this
        // includes -1 when it comes from a card click during removal.
        return certicationItems.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        // Replaces any previous listener; passing null stops card clicks from being forwarded,
        // because the holder checks for null.
        this.mClickListener = itemClickListener;
    }

    // implement this to respond to item click events
    public interface ItemClickListener {
        /**
         * position is taken from getAdapterPosition at click time, not from the value used when
         * the row was bound.
         */
        void onItemClick(View view, int position);
    }
}
