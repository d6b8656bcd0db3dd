/*
 * Shows one row for each key in the key list, with its label taken from classMap and an edit box
 * for the cooking cost. Every text change reports that row's key and trimmed text through
 * OnlyOnEditTextChanged, with "0" in the other three value slots. Each holder keeps its current
 * TextWatcher, so a rebind can remove the old one first.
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

public class OnlyCookCostAdapter extends RecyclerView.Adapter {
    LinkedHashMap<String, String> classMap;
    Context context;
    /**
     * Sets the row order and count; classMap only supplies the label for each key.
     */
    List<String> key;
    private OnlyOnEditTextChanged onEditTextChanged;


    public OnlyCookCostAdapter(Context context, LinkedHashMap<String, String> classMap,List<String>key,OnlyOnEditTextChanged onEditTextChanged) {
        this.classMap = classMap;
        this.context = context;
        this.key=key;
        this.onEditTextChanged=onEditTextChanged;

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View gridView;
        gridView = inflater.inflate(R.layout.class_list,
                parent, false);
        return new CookingClassViewHolder((gridView));


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CookingClassViewHolder holder1 = (CookingClassViewHolder) holder;
        holder1.textview_cooking.setText(classMap.get(key.get(position)));
        // A recycled holder still carries the watcher from its earlier position. Removing it stops
        // edits from being reported under the old key as well.
        if (holder1.costWatcher != null) {
            holder1.editTextCookingCost.removeTextChangedListener(holder1.costWatcher);
        }
        holder1.costWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The cooking text goes in the third slot. The food-grain, vegetable and last
                // slots are always "0".
                onEditTextChanged.onlyonTextChanged(key.get(position), "0", ((CookingClassViewHolder) holder).editTextCookingCost.getText().toString().trim(), "0", "0"
                );

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        holder1.editTextCookingCost.addTextChangedListener(holder1.costWatcher);


    }

    @Override
    public int getItemCount() {
        return key.size();
    }


    public class CookingClassViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView textview_cooking;
        TextInputEditText editTextCookingCost;
        TextWatcher costWatcher;

        public CookingClassViewHolder(View gridView) {
            super(gridView);
            textview_cooking = gridView.findViewById(R.id.textview_cooking);
            editTextCookingCost = gridView.findViewById(R.id.editTextCookingCost);


        }

    }

    /**
     * The receiver of per-row edits. It gets the row key and four values, only one of which this
     * adapter fills.
     */
    public interface OnlyOnEditTextChanged {
        void onlyonTextChanged(String key, String foodGrainTxt, String cookingTxt, String vegetableTxt, String last);
    }
}
