/*
 * Lists question-and-answer records, each taken from a JSON object in a ParentDataItem. The
 * question text and creation time show in the row, and the answer sits in a child area that starts
 * collapsed. Tapping the row's layout toggles that child area, and each bind collapses it again.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.models.ParentDataItem;

import java.util.ArrayList;

import org.json.JSONException;

public class RecyclerDataAdapter extends RecyclerView.Adapter<RecyclerDataAdapter.MyViewHolder> {
    /**
     * Row i binds parentDataItems.get(i); the list is held by reference, and its size is the row
     * count.
     */
    private ArrayList<ParentDataItem> parentDataItems;

    // Constructor to pass the data
    public RecyclerDataAdapter(ArrayList<ParentDataItem> parentDataItems) {
        this.parentDataItems = parentDataItems;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parent_child_listing, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ParentDataItem parentDataItem = parentDataItems.get(position);
        holder.linearLayout_childItems.setVisibility(View.GONE);
        try {
            // All three fields come from one JSONObject inside one try, so a missing key makes
            // getString throw and skips the remaining setText calls; those views keep text from
            // the row the holder showed before. For example, a record lacking "createdOn" shows
            // its own question but a stale date and answer.
            holder.textView_parentName.setText(parentDataItem.getParentObj().getString("questn"));
            holder.textView_createdOn.setText(parentDataItem.getParentObj().getString("createdOn"));
            holder.childItem.setText(parentDataItem.getParentObj().getString("ans"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return parentDataItems.size();
    }

    // View holder for setting all the data to respective textviews
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Context context;
        private LinearLayout layout, linearLayout_childItems;
        private AppCompatTextView textView_cat_subCat, textView_parentName, textView_createdOn, childItem;


        MyViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            layout = itemView.findViewById(R.id.layout);
            textView_parentName = itemView.findViewById(R.id.tv_parentName);
            textView_createdOn = itemView.findViewById(R.id.createdOn);
            childItem = itemView.findViewById(R.id.childItem);

            linearLayout_childItems = itemView.findViewById(R.id.ll_child_items);

            // The expanded state lives only in the view and is reset to collapsed whenever the
            // holder is bound to a row.
            linearLayout_childItems.setVisibility(View.GONE);

            layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.layout) {
                // Only VISIBLE counts as expanded; GONE or INVISIBLE both open to VISIBLE on the
                // next tap.
                if (linearLayout_childItems.getVisibility() == View.VISIBLE) {
                    linearLayout_childItems.setVisibility(View.GONE);
                } else {
                    linearLayout_childItems.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
