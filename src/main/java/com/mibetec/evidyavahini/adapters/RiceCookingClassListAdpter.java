/*
 * Lists class entries for rice cooking costs. Each row shows a label from classMap for its key, a
 * fund field and fields for cooking cost and egg cost. Three TextWatchers per row compare each
 * cost with the fund as whole numbers and show a SweetAlert warning through
 * AppCommon.showWarningMessage when a cost is larger. They report the row's current texts to the
 * owner through OnEditTextChanged, always with type "0". The watchers are stored on the view
 * holder so that a recycled row can remove the previous bind's watchers before new ones are added.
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

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.google.android.material.textfield.TextInputEditText;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter type, so onBindViewHolder must cast each holder to
 * CookingClassViewHolder.
 */
public class RiceCookingClassListAdpter extends RecyclerView.Adapter {
    /**
     * Maps each row key to the label shown in that row, looked up through key.get(position).
     */
    LinkedHashMap<String, String> classMap;
    Context context;
    /**
     * Sets the row order and count. Each entry is also the code passed as the first argument of
     * OnEditTextChanged.
     */
    List<String> key;
    /**
     * Receives every report of a row's fund and cost texts.
     */
    private OnEditTextChanged onEditTextChanged;
    public RiceCookingClassListAdpter(Context context, LinkedHashMap<String, String> classMap, List<String> key, OnEditTextChanged onEditTextChanged) {
        this.classMap = classMap;
        this.context = context;
        this.key = key;
        this.onEditTextChanged=onEditTextChanged;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.rice_cooking_list, parent, false);
        return new RiceCookingClassListAdpter.CookingClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CookingClassViewHolder holder1 = (CookingClassViewHolder) holder;
        // A key with no entry in classMap gives null here, which the text view shows as empty
        // text.
        holder1.textview_cooking.setText(classMap.get(key.get(position)));
        // Leaving the fund field re-checks both costs against its value; a fund still being typed
        // is not checked. With fund 10 and cooking cost 12, the cooking warning appears, and
        // confirming it clears that field.
        if (holder1.fundWatcher != null) {
            // Removing the old watcher first stops a recycled holder from also running the
            // previous bind's watcher, which holds an older position and would report under the
            // wrong key.
            holder1.textview_cooking_fund.removeTextChangedListener(holder1.fundWatcher);
        }
        holder1.fundWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The numeric arguments passed from the focus listener are ignored, because the
                // watcher reads the three fields directly rather than using s.
                if (!((CookingClassViewHolder) holder).textview_cooking_fund.hasFocus() && !((CookingClassViewHolder) holder).textview_cooking_fund.getText().toString().trim().isEmpty()) {
                    if (!((CookingClassViewHolder) holder).editTextCookingCost.getText().toString().trim().isEmpty()) {
                        // Both fields must contain whole numbers; text like "10.5" throws
                        // NumberFormatException.
                        int fund = Integer.parseInt(((CookingClassViewHolder) holder).textview_cooking_fund.getText().toString().trim());
                        int requestedCost = Integer.parseInt(((CookingClassViewHolder) holder).editTextCookingCost.getText().toString().trim());
                        // Equal values pass: a fund of 10 with a cost of 10 shows no warning. Only
                        // a strictly larger cost does.
                        if (fund < requestedCost){
                            AppCommon.showWarningMessage(context, "No. of cooking and egg cost cannot be more than rice").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                    ((CookingClassViewHolder) holder).editTextCookingCost.setText("");
                                    onEditTextChanged.onTextChanged(key.get(position), ((CookingClassViewHolder) holder).textview_cooking_fund.getText().toString().trim(),
                                            ((CookingClassViewHolder) holder).editTextCookingCost.getText().toString().trim(),
                                            ((CookingClassViewHolder) holder).editTextEggCost.getText().toString().trim(), "0");
                                }
                            });
                        }
                    }
                    // The egg cost gets the same test on its own, so one fund change can open both
                    // warnings one after the other.
                    if (!((CookingClassViewHolder) holder).textview_cooking_fund.getText().toString().trim().isEmpty()) {
                        if (!((CookingClassViewHolder) holder).editTextEggCost.getText().toString().trim().isEmpty()) {
                            int fund = Integer.parseInt(((CookingClassViewHolder) holder).textview_cooking_fund.getText().toString().trim());
                            int requestedCost = Integer.parseInt(((CookingClassViewHolder) holder).editTextEggCost.getText().toString().trim());
                            if (fund < requestedCost){
                                AppCommon.showWarningMessage(context, "No. of egg cost cannot be more than rice").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismissWithAnimation();
                                        ((CookingClassViewHolder) holder).editTextEggCost.setText("");
                                        onEditTextChanged.onTextChanged(key.get(position), ((CookingClassViewHolder) holder).textview_cooking_fund.getText().toString().trim(),
                                                ((CookingClassViewHolder) holder).editTextCookingCost.getText().toString().trim(),
                                                ((CookingClassViewHolder) holder).editTextEggCost.getText().toString().trim(), "0");
                                    }
                                });
                            }
                        }
                    }
                }
                // Runs on every fund change, whether focused or not and blank or not. The owner
                // therefore receives the latest fund with both cost texts, even while a warning is
                // still waiting to be confirmed.
                onEditTextChanged.onTextChanged(key.get(position), ((CookingClassViewHolder) holder).textview_cooking_fund.getText().toString().trim(),
                        ((CookingClassViewHolder) holder).editTextCookingCost.getText().toString().trim(),
                        ((CookingClassViewHolder) holder).editTextEggCost.getText().toString().trim(),"0");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder1.textview_cooking_fund.addTextChangedListener(holder1.fundWatcher);
        // Each bind replaces the focus listener, so it needs no removal. The zero arguments are
        // placeholders the watcher never reads.
        holder1.textview_cooking_fund.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) holder1.fundWatcher.onTextChanged(holder1.textview_cooking_fund.getText(), 0, 0, 0);
        });

        // This watcher and the egg watcher stay silent while the fund is empty. Clearing a cost,
        // also by confirming its warning, is reported as an empty cost.
        if (holder1.cookingCostWatcher != null) {
            // Same removal as for the fund watcher, for the same reason.
            holder1.editTextCookingCost.removeTextChangedListener(holder1.cookingCostWatcher);
        }
        holder1.cookingCostWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A cost above the fund shows the warning and skips the report, so the owner keeps
                // the last value it accepted. Example: with fund 10 and a cost typed as 1 then 12,
                // "1" is reported because 1 ≤ 10, while "12" only warns.
                if (!((CookingClassViewHolder) holder).textview_cooking_fund.getText().toString().trim().isEmpty()) {
                if (!((CookingClassViewHolder) holder).editTextCookingCost.getText().toString().trim().isEmpty()) {
                            int fund = Integer.parseInt(((CookingClassViewHolder) holder).textview_cooking_fund.getText().toString().trim());
                            int requestedCost = Integer.parseInt(((CookingClassViewHolder) holder).editTextCookingCost.getText().toString().trim());
                            if (fund < requestedCost) {
                                AppCommon.showWarningMessage(context, "No. of cooking cost cannot be more than rice").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismissWithAnimation();
                                        ((CookingClassViewHolder) holder).editTextCookingCost.setText("");
                                    }
                                });
                            } else {
                                onEditTextChanged.onTextChanged(key.get(position), ((CookingClassViewHolder) holder).textview_cooking_fund.getText().toString().trim(),
                                        ((CookingClassViewHolder) holder).editTextCookingCost.getText().toString().trim(),
                                        ((CookingClassViewHolder) holder).editTextEggCost.getText().toString().trim(), "0");
                            }
                    } else {
                        // An empty cost field is reported as an explicit empty string, together
                        // with the current egg cost.
                        onEditTextChanged.onTextChanged(key.get(position), ((CookingClassViewHolder) holder).textview_cooking_fund.getText().toString().trim(),
                                "", ((CookingClassViewHolder) holder).editTextEggCost.getText().toString().trim(), "0");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder1.editTextCookingCost.addTextChangedListener(holder1.cookingCostWatcher);

        if (holder1.eggCostWatcher != null) {
            // Same removal as for the other two watchers.
            holder1.editTextEggCost.removeTextChangedListener(holder1.eggCostWatcher);
        }
        holder1.eggCostWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Applies the same rule as the cooking watcher, with the fields swapped. With fund
                // 8, an egg cost of 9 warns and is not reported, while an egg cost of 8 is
                // reported.
                if (!((CookingClassViewHolder) holder).textview_cooking_fund.getText().toString().trim().isEmpty()) {
                    if (!((CookingClassViewHolder) holder).editTextEggCost.getText().toString().trim().isEmpty()) {
                        int fund = Integer.parseInt(((CookingClassViewHolder) holder).textview_cooking_fund.getText().toString().trim());
                        int requestedCost = Integer.parseInt(((CookingClassViewHolder) holder).editTextEggCost.getText().toString().trim());
                        if (fund < requestedCost){
                            AppCommon.showWarningMessage(context, "No. of egg cost cannot be more than rice").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                    ((CookingClassViewHolder) holder).editTextEggCost.setText("");
                                }
                            });
                        }
                        else {

                            onEditTextChanged.onTextChanged(key.get(position), ((CookingClassViewHolder) holder).textview_cooking_fund.getText().toString().trim(),
                                    ((CookingClassViewHolder) holder).editTextCookingCost.getText().toString().trim(),
                                    ((CookingClassViewHolder) holder).editTextEggCost.getText().toString().trim(),"0");
                        }
                    } else {
                        // An empty egg field is reported as an explicit empty string, together
                        // with the current cooking cost.
                        onEditTextChanged.onTextChanged(key.get(position), ((CookingClassViewHolder) holder).textview_cooking_fund.getText().toString().trim(),
                                ((CookingClassViewHolder) holder).editTextCookingCost.getText().toString().trim(), "", "0");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder1.editTextEggCost.addTextChangedListener(holder1.eggCostWatcher);

    }

    @Override
    public int getItemCount() {
        // The count comes from key, not classMap. Keys missing from the map still get a row, and
        // map entries not listed in key get none.
        return key.size();
    }

    /**
     * Keeps the three watchers from its last bind, so the next bind of this holder can remove them
     * before adding new ones.
     */
    public class CookingClassViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView textview_cooking;
        TextInputEditText textview_cooking_fund;
        TextInputEditText editTextCookingCost;
        TextInputEditText editTextEggCost;
        TextWatcher fundWatcher;
        TextWatcher cookingCostWatcher;
        TextWatcher eggCostWatcher;

        public CookingClassViewHolder(@NonNull View itemView) {
            super(itemView);
            textview_cooking = itemView.findViewById(R.id.class1);
            textview_cooking_fund = itemView.findViewById(R.id.textview_rice_fund);
            editTextCookingCost = itemView.findViewById(R.id.editTextCookingCost);
            editTextEggCost = itemView.findViewById(R.id.editTextEggCost);
        }
    }

    /**
     * Receives the row key, the fund, the cooking cost and the egg cost as trimmed text, with
     * blank meaning an empty field. Every call in this adapter passes "0" as type.
     */
    public interface OnEditTextChanged {
        public void onTextChanged(String cCode, String fund, String cookingCost, String eggCost, String type);
    }
}
