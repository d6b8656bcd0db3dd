/*
 * Fills a grid of dashboard menu tiles, each with the icon and title of one DashBoardItem. Taps on
 * a tile go to the registered ItemClickListener with the tile's adapter position. When the first
 * tile is bound and a stored preference flag is still empty, a bubble showcase highlights that
 * tile, and tapping the highlighted tile opens the item's activity with its "from" extra. The flag
 * is then set so later binds skip the bubble.
 */
package com.mibetec.evidyavahini.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.models.DashBoardItem;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.nmssalman.bubbleshowcasenew.BubbleShowCase;
import com.nmssalman.bubbleshowcasenew.BubbleShowCaseBuilder;
import com.nmssalman.bubbleshowcasenew.BubbleShowCaseListener;

import java.util.ArrayList;

public class DashBoardItemAdapter extends RecyclerView.Adapter {

    private ItemClickListener mClickListener;
    Context context;
    /**
     * The empty list is replaced by the constructor argument, so the adapter shows the caller's
     * list directly.
     */
    ArrayList<DashBoardItem> dashBoardItems = new ArrayList<>();

    public DashBoardItemAdapter(ArrayList<DashBoardItem> dashBoardItems, Context context) {
        this.context = context;
        this.dashBoardItems = dashBoardItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_menu_item1, parent, false);

        return new DashBoardItemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DashBoardItemAdapter.ViewHolder viewHolder = (DashBoardItemAdapter.ViewHolder) holder;
        viewHolder.icon.setImageDrawable(dashBoardItems.get(position).getIcon());
        viewHolder.title.setText(dashBoardItems.get(position).getTitle());

        // Only the first tile is given the showcase.
        if (position == 0) {

            // An empty stored value means the bubble has not yet been shown on this device.
            if (CustomPreference.with(context).getString("isBubbleShown", "").equalsIgnoreCase("")){

                // The context passed to the constructor must be an Activity here, or the cast
                // throws.
                new BubbleShowCaseBuilder((Activity) context) //Activity instance
                        .title("Master Data") //Any title for the bubble view
                        .description("Notes:- Please download the concern master data before proceeding to any module. It can be downloaded from the above link.")//Description to show in the bubble
                        .listener(new BubbleShowCaseListener() {
                            @Override
                            public void onTargetClick(BubbleShowCase bubbleShowCase) {
                                // Tapping the highlighted target starts the first item's activity
                                // and passes its "from" value as an extra, bypassing the
                                // ItemClickListener.
                                context.startActivity(new Intent(context, dashBoardItems.get(position).getActivityName()).putExtra("from", dashBoardItems.get(position).getFrom()));
                            }

                            @Override
                            public void onCloseActionImageClick(BubbleShowCase bubbleShowCase) {

                            }

                            @Override
                            public void onBubbleClick(BubbleShowCase bubbleShowCase) {

                            }

                            @Override
                            public void onBackgroundDimClick(BubbleShowCase bubbleShowCase) {

                            }
                        })//Used to listen the bubble click event
                        .targetView(viewHolder.container_landing_page_grid_item)
                        .show();

                // Saved right after the bubble is shown, whatever the user does with it, so a
                // later rebind of the first tile or a new adapter does not show it again.
                CustomPreference.with(context).save("isBubbleShown", "1");


            }



        }


    }

    @Override
    public int getItemCount() {
        return dashBoardItems.size();
    }

    /**
     * Indexes the backing list directly, so an out-of-range id throws.
     */
    public DashBoardItem getItem(int id) {
        return dashBoardItems.get(id);
    }

    public void setClickListener(DashBoardItemAdapter.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AppCompatImageView icon;
        AppCompatTextView title;
        ConstraintLayout container_landing_page_grid_item;

        public ViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            container_landing_page_grid_item = itemView.findViewById(R.id.container_landing_page_grid_item);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks are dropped while no listener is set; the position comes from the adapter at
            // click time, not from bind time.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
