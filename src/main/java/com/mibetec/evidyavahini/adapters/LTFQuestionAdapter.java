/*
 * RecyclerView adapter whose rows use the view-history item layout; its holder keeps the status,
 * action, update date, remark, image and pdf views of each row.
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

public class LTFQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Takes the inflater from the context field's system service rather than from the parent.
        // Passing parent with attachToRoot false gives the row layout params and leaves
        // RecyclerView to attach it.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return new ViewHistoryHolder(inflater.inflate(R.layout.view_history_item_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Reports zero rows, so RecyclerView asks this adapter for no holders and binds nothing.
     */
    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Finds each row view once when the holder is built, so binding does not search the layout
     * again.
     */
    public class ViewHistoryHolder extends RecyclerView.ViewHolder {
        AppCompatTextView status, actionTakenName, updatedOn, remark;
        AppCompatImageView image, pdf;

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
