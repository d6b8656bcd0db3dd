/*
 * Builds inbox rows from NotificationData, each showing the subject, date and content plus at most
 * one kind of attachment preview. Binding picks one of three cases from the document path and
 * extension. An image extension loads the file through Picasso, a pdf, doc or docx extension shows
 * a file icon with the file name, and anything else hides all attachment views. Row taps go to an
 * optional ItemClickListener through the holder's onClick.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.response.Notification.NotificationData;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.mibetec.evidyavahini.widgets.ShimmerLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.InboxViewHolder> {

    List<NotificationData> inboxItems;
    Context context;
    private ItemClickListener mClickListener;

    public NotificationAdapter(List<NotificationData> inboxItems, Context context) {
        this.inboxItems = inboxItems;
        this.context = context;
    }

    @NonNull
    @Override
    public InboxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inbox_item, parent, false);
        return new InboxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final InboxViewHolder viewHolder, final int position) {
        // mainLayout is made visible on each bind whatever its earlier state.
        viewHolder.mainLayout.setVisibility(View.VISIBLE);

        viewHolder.title.setText(inboxItems.get(position).getSubject());
        viewHolder.date.setText(inboxItems.get(position).getDate());
        viewHolder.content.setText(inboxItems.get(position).getContent());


        // This test is true when the path is empty or the extension is not png, jpg or jpeg, all
        // compared ignoring case. For example, extension "PDF" lands here, while "JPG" with a
        // non-empty path goes to the image branch.
        if (inboxItems.get(position).getDocument().equalsIgnoreCase("") ||
                !(inboxItems.get(position).getDocExt().equalsIgnoreCase("png") || inboxItems.get(position).getDocExt().equalsIgnoreCase("jpg")|| inboxItems.get(position).getDocExt().equalsIgnoreCase("jpeg"))) {


            // Among the non-image cases, only a non-empty path with a pdf, doc or docx extension
            // gets the file preview.
            if (!inboxItems.get(position).getDocument().equalsIgnoreCase("")
                    && (inboxItems.get(position).getDocExt().equalsIgnoreCase("pdf")
                    || inboxItems.get(position).getDocExt().equalsIgnoreCase("doc")
                    || inboxItems.get(position).getDocExt().equalsIgnoreCase("docx"))
            ) {
                viewHolder.attachedImage.setVisibility(View.GONE);
                // The label is the last path segment: "files/docs/notice.pdf" splits into three
                // parts and shows "notice.pdf".
                String imgPaths[] = inboxItems.get(position).getDocument().split("/");
                viewHolder.pdfText.setText(imgPaths[imgPaths.length - 1]);
                viewHolder.pdfIcon.setVisibility(View.VISIBLE);
                viewHolder.pdfText.setVisibility(View.VISIBLE);
            } else {
                // Every attachment view is hidden so a recycled holder does not keep the previous
                // row's preview.
                viewHolder.attachedImage.setVisibility(View.GONE);
                viewHolder.pdfIcon.setVisibility(View.GONE);
                viewHolder.pdfText.setVisibility(View.GONE);

            }


        }else {
            // a recycled holder may still show a document attachment
            viewHolder.pdfIcon.setVisibility(View.GONE);
            viewHolder.pdfText.setVisibility(View.GONE);
            try {
                if (!inboxItems.get(position).getDocument().equalsIgnoreCase("")) {
                    CustomPreference.with(context);
                    // The request URL is the document path, then "/", then the stored auth_token
                    // value read with "" as the default; a failed load shows
                    // R.drawable.placeholder.
                    Picasso.get().load(inboxItems.get(position).getDocument() + "/" + CustomPreference
                            .getString("auth_token", "")).error(R.drawable.placeholder).into(viewHolder.attachedImage);
                    // Made visible as soon as the load is queued; Picasso fills the view later,
                    // asynchronously.
                    viewHolder.attachedImage.setVisibility(View.VISIBLE);
                }

            } catch (Exception ex) {
                // Any exception while building the request is printed and swallowed, and the row
                // keeps both document views hidden.
                ex.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return inboxItems.size();
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }


    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public class InboxViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView image;
        ConstraintLayout mainLayout;
        ShimmerLayout shimmerLayout;
        AppCompatTextView title;
        AppCompatTextView date;
        AppCompatTextView content;
        AppCompatImageView attachedImage;
        AppCompatTextView pdfText;
        AppCompatImageView pdfIcon;

        public InboxViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            mainLayout = itemView.findViewById(R.id.mainLayout);
            title = itemView.findViewById(R.id.title);
            date = itemView.findViewById(R.id.date);
            content = itemView.findViewById(R.id.content);
            attachedImage = itemView.findViewById(R.id.attachedImage);
            pdfText = itemView.findViewById(R.id.pdfText);
            pdfIcon = itemView.findViewById(R.id.pdfIcon);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reads the adapter's field at tap time, so a listener set after rows were bound still
            // gets clicks; with none set, taps do nothing.
            if (mClickListener != null) {
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
