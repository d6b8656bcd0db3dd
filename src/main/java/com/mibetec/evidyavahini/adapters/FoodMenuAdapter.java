/*
 * Lists menu items as checkboxes and records the ids of the checked items in one comma-terminated
 * buffer such as "3,12,". Because the checked state is rebuilt from that buffer on every bind,
 * selections survive row recycling. getMenuId hands out the live buffer for callers to read the
 * current selection.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.response.MDM.MenuLists;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;

public class FoodMenuAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<MenuLists> menuLists;
    /**
     * Each selected id is followed by a comma, with no leading comma, and the buffer is empty when
     * nothing is checked.
     */
    StringBuffer sb = new StringBuffer();

    public FoodMenuAdapter(Context context, ArrayList<MenuLists> menuLists) {
        this.context = context;
        this.menuLists = menuLists;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_item, parent, false);
        return new FoodMenuAdapter.FoodMenuViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FoodMenuViewHolder menuViewHolder = (FoodMenuViewHolder) holder;
        menuViewHolder.menuList.setText(menuLists.get(position).getVchMenuName());
        // The old listener is removed before setChecked so that restoring state on a recycled row
        // does not fire the previous row's listener and change the buffer.
        menuViewHolder.menuList.setOnCheckedChangeListener(null);
        menuViewHolder.menuList.setChecked(indexOfId(String.valueOf(menuLists.get(position).getIntMdmMenuId())) >= 0);
        menuViewHolder.menuList.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String id = String.valueOf(menuLists.get(position).getIntMdmMenuId());
                // The index found in ","+sb is exactly where the id starts in sb. With sb "3,12,"
                // and id "12", the index is 2, and delete(2, 5) removes "12," and leaves "3,".
                int i = indexOfId(id);
                if (isChecked) {
                    // The check for an existing id stops duplicate entries when the box is set to
                    // checked again.
                    if (i < 0) {
                        sb.append(menuLists.get(position).getIntMdmMenuId()).append(",");
                    }
                } else if (i >= 0) {
                    sb.delete(i, i + id.length() + 1);
                }
            }
        });
    }

    private int indexOfId(String id) {
        // The added leading comma and the delimiters on both sides make only whole ids match, so
        // "2" is not found inside "12,".
        return ("," + sb).indexOf("," + id + ",");
    }

    @Override
    public int getItemCount() {
        return menuLists.size();
    }

    /**
     * Returns the buffer itself and not a snapshot, so later toggles show up in it, including the
     * trailing comma.
     */
    public StringBuffer getMenuId() {
        return sb;
    }

    public class FoodMenuViewHolder extends RecyclerView.ViewHolder {

        MaterialCheckBox menuList;

        public FoodMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            menuList = itemView.findViewById(R.id.menuList);
        }
    }
}
