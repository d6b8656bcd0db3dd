/*
 * Shows the action history of a support entry. Each row has the remarks, the last-update time, who
 * acted and the status name. The row's single attachment string decides what else appears:
 * nothing, a PDF icon, or a Picasso-loaded image thumbnail. Tapping the PDF icon opens the
 * attachment URL in a browser through PdfViewer, with the stored auth_token added after a slash.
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
import com.mibetec.evidyavahini.response.SupportResponae.ActionHistorySupport;
import com.mibetec.evidyavahini.utils.PdfViewer;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SupportViewHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list, which is then used
     * directly.
     */
    List<ActionHistorySupport> viewHistoryList =new ArrayList<>();
    Context context;

    public SupportViewHistoryAdapter(Context context1, List<ActionHistorySupport> viewHistory) {
        this.viewHistoryList = viewHistory;
        this.context = context1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the adapter's context rather than from the parent's.
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //inflate your layout and pass it to view holder

            View listItemview = inflater.inflate(R.layout.view_history_item_list_layout, parent, false);
            return new ViewHistoryHolder(listItemview);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only returns ViewHistoryHolder.
        final ViewHistoryHolder viewItemHolder=(ViewHistoryHolder)holder;

        viewItemHolder.remark.setText(viewHistoryList.get(position).getRemarks());
        viewItemHolder.updatedOn.setText("Updated On : "+viewHistoryList.get(position).getLastUpdate());
        viewItemHolder.actionTakenName.setText(viewHistoryList.get(position).getActionTakenBy());
        viewItemHolder.status.setText(viewHistoryList.get(position).getStatusName());
        // getImage must not be null. An empty string hides both views, and any string containing
        // ".pdf" anywhere counts as a PDF. The third condition repeats what the first two have
        // already ruled out, so every other value reaches it.
        if (viewHistoryList.get(position).getImage().length() == 0) {
            viewItemHolder.image.setVisibility(View.GONE);
            viewItemHolder.pdf.setVisibility(View.GONE);
        } else if (viewHistoryList.get(position).getImage().contains(".pdf")) {

            viewItemHolder.image.setVisibility(View.GONE);
            viewItemHolder.pdf.setVisibility(View.VISIBLE);

        } else if (viewHistoryList.get(position).getImage().length() != 0 && !viewHistoryList.get(position).getImage().contains(".pdf")) {
                // The placeholder is shown both while loading and on failure, and the image is
                // resized to 150 by 150 pixels.
                Picasso.get().load(viewHistoryList.get(position).getImage())
                        .placeholder(R.drawable.placeholder)
                        .resize(150, 150)
                        .error(R.drawable.placeholder)
                        .into(viewItemHolder.image);
                viewItemHolder.image.setVisibility(View.VISIBLE);
                viewItemHolder.pdf.setVisibility(View.GONE);
            }
        // The listener is set on every row, but the PDF icon only receives taps in rows where it
        // is visible.
        viewItemHolder.pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PdfViewer viewer = new PdfViewer(context);
                String url = viewHistoryList.get(position).getImage();
                // CustomPreference is initialised with the context before the token is read. If no
                // auth_token is stored, the default is an empty string.
                CustomPreference.with(context);
                // The token is added as an extra path segment after a slash, and the result is
                // opened in a browser.
                viewer.openInBrowser(url+"/"+CustomPreference.getString("auth_token",""));
            }
        });
    }

    @Override
    public int getItemCount() {
        return viewHistoryList.size();
    }
     /**
      * The holder finds the four text views and the two image views once, and bind fills them for
      * each position.
      */
     public class ViewHistoryHolder extends RecyclerView.ViewHolder {

        AppCompatTextView status,
                actionTakenName,
                updatedOn,
                remark;
        AppCompatImageView image,
                pdf;

        public ViewHistoryHolder(View itemView) {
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
