/*
 * Lists date strings, one row each, with a close icon on every row. Tapping the icon only asks the
 * RemoveItem callback to delete that index; the adapter itself never changes the list, so the
 * owner must update it and refresh the view.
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

import java.util.ArrayList;

public class DateListAdapter extends RecyclerView.Adapter {

    Context context;
    ArrayList<String> showDateList;
    RemoveItem removeItem;

    /**
     * The list is held, not copied, so changes the owner makes show up after the adapter is
     * notified.
     */
    public DateListAdapter(Context context, ArrayList<String> showDateList, RemoveItem removeItem) {
        this.context = context;
        this.showDateList = showDateList;
        this.removeItem = removeItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.date_list, parent, false);
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((DateViewHolder) holder).date.setText(showDateList.get(position));

        ((DateViewHolder) holder).close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when this row was last bound, which is the index
                // handed to deleteDate.
                removeItem.deleteDate(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the current size of the shared list.
        return showDateList.size();
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView close;
        AppCompatTextView date;


        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            close = itemView.findViewById(R.id.close);
            date = itemView.findViewById(R.id.date);
        }
    }


    /**
     * Implemented by the owner to remove the date at the given list index.
     */
    public interface RemoveItem{
        void deleteDate(int pos);
    }
}
