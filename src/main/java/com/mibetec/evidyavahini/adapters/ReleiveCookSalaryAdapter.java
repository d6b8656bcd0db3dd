/*
 * Supplies rows of the cook_releive_layout card, each holding a cook name view and a relieve date
 * view, inflated through the adapter's stored context.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;

import java.util.List;

public class ReleiveCookSalaryAdapter extends RecyclerView.Adapter {
    List<String> namelist;
    Context context;

    public ReleiveCookSalaryAdapter(List<String> namelist, Context context) {
        this.namelist = namelist;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the adapter's context, so it must be valid when rows are created; parent
        // only supplies layout params because attachToRoot is false.
        LayoutInflater inflater = (LayoutInflater)context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View listItem = inflater.inflate(R.layout.cook_releive_layout, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at six whatever namelist holds, so the list shows six cards even
        // for an empty or longer list.
        return 6;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView cook_name,releive_date;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            cook_name = itemView.findViewById(R.id.cook_name);
            releive_date = itemView.findViewById(R.id.releive_date);
        }
    }
}
