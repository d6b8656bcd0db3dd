/*
 * Shows one row per key, each with a label looked up in the map and a cost field, and reports each
 * edit of that field to the callback. The key list sets both the order and the number of rows, and
 * the map only supplies label text. Each edit calls the callback with the row's key, a fixed "0"
 * as the second value and the field's trimmed text as the third.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.LinkedHashMap;
import java.util.List;

public class OnlyFoodPacketAdpter extends RecyclerView.Adapter{

    private FoodPacketAdpter.OnEditTextChanged onEditTextChanged;
    Context context;
    LinkedHashMap<String,String> classMap;
    List<String> key;
    String [] keys;

    public OnlyFoodPacketAdpter(Context context, LinkedHashMap<String,String> classMap, List<String> key, FoodPacketAdpter.OnEditTextChanged onEditTextChanged){
        this.classMap = classMap;
        this.context = context;
        this.key = key;
        this.onEditTextChanged = onEditTextChanged;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.class_list, parent, false);
        return new OnlyFoodPacketAdpter.FoodPacketClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final FoodPacketClassViewHolder holder1 = (FoodPacketClassViewHolder) holder;
        // The label is the map value for this row's key, so a key missing from the map yields
        // null.
        holder1.textview_cooking.setText(classMap.get(key.get(position)));
        // Holders are recycled, so the watcher attached for the holder's previous row is detached
        // first; otherwise edits would also be reported under that row's key.
        if (holder1.watcher != null) {
            holder1.editTextCookingCost.removeTextChangedListener(holder1.watcher);
        }
        holder1.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s so the reported value is trimmed: with key "A" and
                // typed text " 12 " the callback gets ("A", "0", "12"). It fires on every
                // keystroke, deletions included.
                onEditTextChanged.onTextChanged(key.get(position), "0", holder1.editTextCookingCost.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The watcher is kept on the holder so the next bind can remove it.
        holder1.editTextCookingCost.addTextChangedListener(holder1.watcher);
    }

    @Override
    public int getItemCount() {
        return key.size();
    }

    public class FoodPacketClassViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView textview_cooking;
        TextInputEditText editTextCookingCost;
        TextWatcher watcher;
        public FoodPacketClassViewHolder(View itemView) {
            super(itemView);
            textview_cooking = itemView.findViewById(R.id.textview_cooking);
            editTextCookingCost = itemView.findViewById(R.id.editTextCookingCost);
        }
    }

    public interface OnEditTextChanged{
        void onTextChanged(String id, String cost, String packetCost);
    }
}
