/*
 * Lists the action history of a grievance: each row shows the status, who acted, the last update
 * time and the remarks, plus any attachment. The attachment string picks the display: nothing, a
 * PDF icon that opens the file in a browser, or a thumbnail loaded with Picasso. Both the
 * thumbnail and the PDF URLs are the attachment path followed by "/" and the auth_token stored in
 * CustomPreference.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.response.grievance.ComplaintActionHistory;
import com.mibetec.evidyavahini.utils.PdfViewer;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ViewHistoryAdapter extends RecyclerView.Adapter {
    Context context;
    List<ComplaintActionHistory> complaintActionHistory;

    public ViewHistoryAdapter(Context context, List<ComplaintActionHistory> complaintActionHistory) {
        this.context = context;
        this.complaintActionHistory = complaintActionHistory;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.view_history_item_list_layout, parent, false);
        return new ViewHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((ViewHistoryHolder) holder).remark.setText(complaintActionHistory.get(position).getRemarks());
        ((ViewHistoryHolder) holder).updatedOn.setText("Updated On : " + complaintActionHistory.get(position).getLastUpdate());
        ((ViewHistoryHolder) holder).actionTakenName.setText(complaintActionHistory.get(position).getActionTakenBy());
        ((ViewHistoryHolder) holder).status.setText(complaintActionHistory.get(position).getStatusName());

        // The branches are tested in order: an empty string hides both views, a string containing
        // "~pdf" shows only the PDF icon, and any other non-empty string without "pdf" is loaded
        // as an image.
        if (complaintActionHistory.get(position).getImage().length() == 0) {
            ((ViewHistoryHolder) holder).image.setVisibility(View.GONE);
            ((ViewHistoryHolder) holder).pdf.setVisibility(View.GONE);
        } else if (complaintActionHistory.get(position).getImage().contains("~pdf")) {
            ((ViewHistoryHolder) holder).image.setVisibility(View.GONE);
            ((ViewHistoryHolder) holder).pdf.setVisibility(View.VISIBLE);
        } else if (complaintActionHistory.get(position).getImage().length() != 0 && !complaintActionHistory.get(position).getImage().contains("pdf")) {
            // The image is requested at 150 by 150, and the placeholder appears both while loading
            // and when the load fails.
            Picasso picasso = Picasso.get();
            String image = complaintActionHistory.get(position).getImage();
            // CustomPreference.with(context) is called right before each getString, here and in
            // the PDF listener.
            CustomPreference.with(context);
            picasso
                    .load(image + "/" + CustomPreference.getString("auth_token", ""))
                    .placeholder(R.drawable.placeholder)
                    .resize(150, 150)
                    .error(R.drawable.placeholder)
                    .into(((ViewHistoryHolder) holder).image);
            ((ViewHistoryHolder) holder).image.setVisibility(View.VISIBLE);
            ((ViewHistoryHolder) holder).pdf.setVisibility(View.GONE);
        }

        ((ViewHistoryHolder) holder).pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener is attached on every bind, even when the PDF icon is hidden, and
                // it opens the same token-suffixed URL through PdfViewer.
                PdfViewer pdfViewer = new PdfViewer(context);
                String image = complaintActionHistory.get(position).getImage();
                CustomPreference.with(context);
                pdfViewer.openInBrowser(image + "/" + CustomPreference.getString("auth_token", ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per history entry; the list given to the constructor is read directly, so it
        // must not be null.
        return complaintActionHistory.size();
    }

    /**
     * Holds the six row views looked up once from the history item layout.
     */
    public class ViewHistoryHolder extends RecyclerView.ViewHolder {
        AppCompatTextView status;
        AppCompatTextView actionTakenName;
        AppCompatTextView updatedOn;
        AppCompatTextView remark;
        AppCompatImageView image;
        AppCompatImageView pdf;

        public ViewHistoryHolder(@NonNull View itemView) {
            super(itemView);
            status = itemView.findViewById(R.id.status);
            actionTakenName = itemView.findViewById(R.id.actionTakenName);
            updatedOn = itemView.findViewById(R.id.updatedOn);
            remark = itemView.findViewById(R.id.remark);
            image = itemView.findViewById(R.id.image);
            pdf = itemView.findViewById(R.id.pdf);
        }
    }
}
