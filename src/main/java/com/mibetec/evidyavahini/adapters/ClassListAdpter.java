/*
 * Lists the entries of a class map, one row per key in the supplied key order. Each row shows the
 * map's value as a label and has an input field for an amount. Text typed in a row is kept per key
 * in typedValues, so a recycled row shows the right text when it is bound again. Each change is
 * also reported to the caller through OnEditTextChanged as a key and trimmed value pair.
 */
package com.mibetec.evidyavahini.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.LinkedHashMap;
import java.util.List;

public class ClassListAdpter extends RecyclerView.Adapter{
    LinkedHashMap<String, String> classMap;
    Context context;
    List<String> key;
    /**
     * Called on every text change in any row, so the caller sees each keystroke rather than only
     * the final value.
     */
    private OnEditTextChanged onEditTextChanged;
    String[] keys;
    /**
     * The latest text typed for each key is kept here, so a row's input survives being scrolled
     * off screen and recycled for another key.
     */
    private final LinkedHashMap<String, String> typedValues = new LinkedHashMap<>();
    public ClassListAdpter(Context context, LinkedHashMap<String, String> classMap, List<String> key,OnEditTextChanged onEditTextChanged){
        this.classMap=classMap;
        this.context = context;
        this.key=key;
        this.onEditTextChanged=onEditTextChanged;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.class_list, parent, false);
        return new ClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        ClassViewHolder holder1=(ClassViewHolder) holder;

        holder1.textview_cooking.setText(classMap.get(key.get(position)));
        // The previous row's watcher must be removed before setText. Otherwise the restored text
        // would fire that watcher and be stored, and reported, under the previous key.
        if (holder1.fundWatcher != null) {
            holder1.textview_cooking_fund.removeTextChangedListener(holder1.fundWatcher);
        }
        // The value is null for a key nothing has been typed for yet, which leaves the field
        // empty.
        holder1.textview_cooking_fund.setText(typedValues.get(key.get(position)));
        holder1.fundWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The raw text is stored for redisplay, but the trimmed text is what gets
                // reported. For example, " 120 " is kept as typed and sent as "120".
                typedValues.put(key.get(position), s.toString());
                onEditTextChanged.onTextChanged(key.get(position), ((ClassViewHolder) holder).textview_cooking_fund.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder1.textview_cooking_fund.addTextChangedListener(holder1.fundWatcher);
    }

    @Override
    public int getItemCount() {
        return key.size();
    }

    /**
     * Receives the row's key from the key list together with the trimmed text of its field.
     */
    public interface OnEditTextChanged{
        void onTextChanged(String Key, String value);
    }

    public class ClassViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView textview_cooking;
        TextInputEditText textview_cooking_fund;
        /**
         * Remembered per holder so the next bind can detach it before attaching a new one for the
         * new position.
         */
        TextWatcher fundWatcher;
        public ClassViewHolder(View itemView) {
            super(itemView);
            textview_cooking=itemView.findViewById(R.id.textview_cooking);
            textview_cooking_fund=itemView.findViewById(R.id.editTextCookingCost);
        }
    }
}
