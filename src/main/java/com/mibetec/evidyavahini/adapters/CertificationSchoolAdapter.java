/*
 * Binds the certification school list. Each row shows the school's UDISE code, name, current
 * certificate and applied-for level, with the level coloured by the entry's colour code. Buttons
 * on the row are shown according to the entry's take-action flag and the user's designation level.
 * Take action opens ValidateCertification for levels "2" to "5" and VerifyCertification otherwise.
 * Action history opens ViewCertificationDetails. The user's details and the block ID are passed
 * down from the constructor and forwarded in the intent extras.
 */
package com.mibetec.evidyavahini.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.Certification_Q_DownloadActivity;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.ValidateCertification;
import com.mibetec.evidyavahini.VerifyCertification;
import com.mibetec.evidyavahini.ViewCertificationDetails;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.certification.CertificationList;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class CertificationSchoolAdapter extends RecyclerView.Adapter{
    /**
     * Read by position on every bind and click; the constructor keeps the caller's list without
     * copying it.
     */
    List<CertificationList> certificationList;
    Context context;
    /**
     * blockID and userShowFlag are not used for display; they are only forwarded as extras when
     * take action is tapped.
     */
    String blockID, userShowFlag;
    /**
     * Written in the take-action click handler just before it is put into the intent.
     */
    String status;
    UserData userDetails;

    /**
     * userDetails must be non-null, because every bind calls getDesignationLevelId on it.
     */
    public CertificationSchoolAdapter(List<CertificationList> certificationList, Context context, String blockID, String userShowFlag, UserData userDetails){
        this.certificationList=certificationList;
        this.context = context;
        this.blockID=blockID;
        this.userShowFlag=userShowFlag;
        this.userDetails=userDetails;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the adapter's context rather than the parent's, so rows are
        // themed by whatever context the caller passed in.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.certification_schoollist_layout, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder holder1= (ViewHolder) holder;

        holder1.school_udise_code.setText(certificationList.get(position).getVchSchoolUdiseCode());
        holder1.school_name.setText(certificationList.get(position).getSchoolName());
        holder1.current_certificate.setText("Current Certificate : "+certificationList.get(position).getCurrentCert());
        // The appeal date lines are made visible and filled only for designation level "4".
        if(userDetails.getDesignationLevelId().equals("4")) {
            holder1.appealed_on.setVisibility(View.VISIBLE);
            holder1.appealed_last_date.setVisibility(View.VISIBLE);
            holder1.appealed_on.setText("Appealed On : " + certificationList.get(position).getAppealOn());
            holder1.appealed_last_date.setText("Last Verification Dt. : " + certificationList.get(position).getAppealLastDate());
        }
        // Builds a small HTML snippet so only the level is coloured. For example, colour "#008000"
        // and level "Gold" give "Applied for : <font color=#008000>Gold</font>", which
        // Html.fromHtml renders as styled text.
        String display="Applied for : <font color="+certificationList.get(position).getColorCode()+ ">"+certificationList.get(position).getAppliedFor()+"</font>";
        holder1.applied_for.setText(Html.fromHtml(display));

        // A take-action value of "0" shows only the action history button. Any other value shows
        // the take-action button and the guideline instead. getTakeAction must not be null here.
        if(certificationList.get(position).getTakeAction().equals("0")) {
            holder1.btnActionHistory.setVisibility(View.VISIBLE);
            holder1.guideline.setVisibility(View.GONE);
            holder1.btntakeAction.setVisibility(View.GONE);
        }else{
            holder1.btnActionHistory.setVisibility(View.GONE);
            holder1.guideline.setVisibility(View.VISIBLE);
            holder1.btntakeAction.setVisibility(View.VISIBLE);

        }

        // In every branch btn_nxtPage ends up GONE, so on this path the button is never visible.
        if(userDetails.getDesignationLevelId().equals("2")||
                userDetails.getDesignationLevelId().equals("3") ||
                userDetails.getDesignationLevelId().equals("4")){
            if(!certificationList.get(position).getTakeAction().equals("0")) {
                holder1.btn_nxtPage.setVisibility(View.GONE);
            }else{
                holder1.btn_nxtPage.setVisibility(View.GONE);
            }
        }else{
            holder1.btn_nxtPage.setVisibility(View.GONE);
        }

        holder1.btntakeAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Maps the level the same way statusFor does, case-insensitively. For example,
                // "silver" gives "2", and any other text, such as "Gold", gives "3".
                if(certificationList.get(position).getAppliedFor().equalsIgnoreCase("Bronze"))
                {
                    // status belongs to the adapter, not the row.
                    status="1";
                }
                else if(certificationList.get(position).getAppliedFor().equalsIgnoreCase("Silver"))
                {
                    status="2";
                }else
                {
                    status="3";
                }
                try {
                    // Designation levels "2" through "5" open ValidateCertification. This intent
                    // carries the applied-for level under "from" and the marker "takeAction" under
                    // "fromAction".
                    if (userDetails.getDesignationLevelId().equals("2") ||
                            userDetails.getDesignationLevelId().equals("3") ||
                            userDetails.getDesignationLevelId().equals("4") ||
                            userDetails.getDesignationLevelId().equals("5")) {
                        // Logs the block ID being forwarded, under the "devlog" tag.
                        Log.i("devlog","============="+blockID);
                        context.startActivity(new Intent(context, ValidateCertification.class)
                                .putExtra("schoolName", certificationList.get(position).getSchoolName())
                                .putExtra("schooludise", certificationList.get(position).getVchSchoolUdiseCode())
                                .putExtra("userName", userDetails.getUserName())
                                .putExtra("desgnName", userDetails.getUserDesignation())
                                .putExtra("contactNo", userDetails.getUserMobile())
                                .putExtra("schoolId", certificationList.get(position).getIntSchoolId())
                                .putExtra("from", certificationList.get(position).getAppliedFor())
                                .putExtra("certID", certificationList.get(position).getIntCertId())
                                .putExtra("intCertType", certificationList.get(position).getIntCertType())
                                .putExtra("intCertApprovalId", certificationList.get(position).getIntCertApprovalId())
                                .putExtra("stageno", certificationList.get(position).getIntStageNo())
                                .putExtra("status", status)
                                .putExtra("blockID", blockID)
                                .putExtra("userShowFlag", userShowFlag)
                                .putExtra("fromAction", "takeAction"));
                    } else {
                        // Every other level opens VerifyCertification. Here the school and
                        // certificate ids are sent as strings, built by concatenating with "", and
                        // "from" holds "takeAction" rather than the level.
                        context.startActivity(new Intent(context, VerifyCertification.class)
                                .putExtra("schooludise", certificationList.get(position).getVchSchoolUdiseCode())
                                .putExtra("userName", userDetails.getUserName())
                                .putExtra("desgnName", userDetails.getUserDesignation())
                                .putExtra("contactNo", userDetails.getUserMobile())
                                .putExtra("schoolName", certificationList.get(position).getSchoolName())
                                .putExtra("intCertType", certificationList.get(position).getIntCertType())
                                .putExtra("schoolId", ""+certificationList.get(position).getIntSchoolId())
                                .putExtra("certID", ""+certificationList.get(position).getIntCertId())
                                .putExtra("status", status)
                                .putExtra("blockID", blockID)
                                .putExtra("userShowFlag", ""+userShowFlag)
                                .putExtra("from", "takeAction"));
                    }
                }catch(Exception e){
                    // Any exception while reading the row or starting the activity is only
                    // printed, so the tap does nothing instead of crashing the list.
                    e.printStackTrace();
                }

            }
        });

        // Uses statusFor instead of the shared status field, so the value depends only on this row
        // and not on an earlier take-action tap.
        holder1.btnActionHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The approval id goes under both "appID" and "approvalID", and the cert id as a
                // string under both "certificationId" and "certID". status is worked out from
                // this row's applied-for level.
                context.startActivity(new Intent(context, ViewCertificationDetails.class).
                        putExtra("from", certificationList.get(position).getAppliedFor()).
                        putExtra("status", statusFor(certificationList.get(position).getAppliedFor())).
                        putExtra("school_id", String.valueOf(certificationList.get(position).getIntSchoolId())).
                        putExtra("nominationStatus", certificationList.get(position).getIntNominationStatus())
                        .putExtra("appID",certificationList.get(position).getIntCertApprovalId())
                        .putExtra("certificationId",String.valueOf(certificationList.get(position).getIntCertId()))
                        .putExtra("approvalID",certificationList.get(position).getIntCertApprovalId())
                        .putExtra("certID",  String.valueOf(certificationList.get(position).getIntCertId()))
                );
            }
        });

        // Opens the download screen with no extras.
        holder1.btn_nxtPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, Certification_Q_DownloadActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return certificationList.size();
    }

    /**
     * The constant comes first in each comparison, so a null appliedFor falls through to "3"
     * instead of throwing.
     */
    private String statusFor(String appliedFor) {
        if ("Bronze".equalsIgnoreCase(appliedFor)) {
            return "1";
        } else if ("Silver".equalsIgnoreCase(appliedFor)) {
            return "2";
        }
        return "3";
    }

    /**
     * Holds the row's text views, its three buttons and its two divider views, each looked up once
     * per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView school_udise_code, school_name, current_certificate, applied_for,appealed_on,appealed_last_date;
        MaterialButton btntakeAction,btnActionHistory,btn_nxtPage;
        View topline, guideline;
        public ViewHolder(View itemView) {
            super(itemView);
            school_udise_code      =itemView.findViewById(R.id.school_udise_code);
            school_name            =itemView.findViewById(R.id.school_name);
            current_certificate    =itemView.findViewById(R.id.current_certificate);
            applied_for            =itemView.findViewById(R.id.applied_for);
            btntakeAction          =itemView.findViewById(R.id.btntakeAction);
            btnActionHistory       =itemView.findViewById(R.id.btnActionHistory);
            btn_nxtPage            =itemView.findViewById(R.id.btn_nxtPage);
            topline                =itemView.findViewById(R.id.topline);
            guideline              =itemView.findViewById(R.id.guideline);
            appealed_last_date     =itemView.findViewById(R.id.appealed_last_date);
            appealed_on            =itemView.findViewById(R.id.appealed_on);
        }
    }
}
