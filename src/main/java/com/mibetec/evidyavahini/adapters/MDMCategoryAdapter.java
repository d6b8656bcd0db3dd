/*
 * Shows a list of DashBoardItem entries as rows inflated from mdm_item, each with an icon and a
 * title, and passes row taps to a registered ItemClickListener. The adapter reads the list it was
 * given in place, so the row count follows that list's current size. Each ViewHolder makes itself
 * the click handler of its row view. On a tap it forwards the view and the holder's adapter
 * position to whatever listener is set at that moment, and taps are ignored while none is set.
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
import com.mibetec.evidyavahini.models.DashBoardItem;

import java.util.ArrayList;

public class MDMCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference rather than copied, so changes the caller makes to this list appear once
     * the RecyclerView is told to refresh.
     */
    ArrayList<DashBoardItem> dashBoardItems;
    /**
     * Stays null until setClickListener is called; onClick checks for null, so rows tapped before
     * then do nothing.
     */
    private ItemClickListener mClickListener;
    Context context;

    public MDMCategoryAdapter(ArrayList<DashBoardItem> dashBoardItems, Context context) {
        this.context = context;
        this.dashBoardItems = dashBoardItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mdm_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Icon and title are both set on every bind, so a recycled holder does not keep the
        // previous row's content.
        viewHolder.icon.setImageDrawable(dashBoardItems.get(position).getIcon());
        viewHolder.title.setText(dashBoardItems.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return this.dashBoardItems.size();
    }

    /**
     * Indexes the backing list directly. A position outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public DashBoardItem getItem(int position) {
        return dashBoardItems.get(position);
    }

    /**
     * Replacing the listener takes effect on the next tap, because holders read this field at
     * click time instead of capturing it.
     */
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AppCompatImageView arrowIcon;
        AppCompatTextView title;
        AppCompatImageView icon;

        public ViewHolder(View view) {
            super(view);
            icon=view.findViewById(R.id.icon);
            title=view.findViewById(R.id.title);
            arrowIcon=view.findViewById(R.id.arrowIcon);
            view.setOnClickListener(this);
        }
        @Override
        public void onClick(View view) {
            if(MDMCategoryAdapter.this.mClickListener!=null){
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is being
                // removed or the data changed before a layout pass, and that value reaches the
                // listener unchanged.
                MDMCategoryAdapter.this.mClickListener.onItemClick(view,getAdapterPosition());
            }
        }
    }
}
