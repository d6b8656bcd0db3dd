/*
 * Shows one row per entry of a key list, each with the label mapped to that key and two numeric
 * input fields, a fund and a cost. Any edit to either field compares the two as whole numbers, but
 * only once both hold text. If the cost is above the fund, a warning dialog appears and its
 * confirm clears the cost; otherwise the row's key and both trimmed values go to the
 * OnEditTextChanged callback. Each view holder keeps the watchers from its last bind so the next
 * bind can replace them instead of adding more.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.google.android.material.textfield.TextInputEditText;

import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.List;

public class FoodPacketAdpter extends RecyclerView.Adapter {

    /**
     * Looked up with each row's key to give the text of the row's label.
     */
    LinkedHashMap<String, String> classMap;
    Context context;
    /**
     * Its order sets the row order and its size sets the row count.
     */
    List<String> key;
    String keys[];
    /**
     * Receives the row key plus the trimmed fund and cost strings whenever a row passes the
     * comparison.
     */
    private OnEditTextChanged onEditTextChanged;

    public FoodPacketAdpter(Context context, LinkedHashMap<String, String> classMap, List<String> key, OnEditTextChanged onEditTextChanged) {
        this.classMap = classMap;
        this.context = context;
        this.key = key;
        this.onEditTextChanged = onEditTextChanged;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.food_packet_list, parent, false);

        return new FoodPacketClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


        final FoodPacketClassViewHolder holder1 = (FoodPacketClassViewHolder) holder;
        // Position indexes the key list first; the key then selects the label from the map.
        holder1.textview_cooking.setText(classMap.get(key.get(position)));


        // Recycled holders still carry the watcher from an earlier bind. Removing it first means
        // only the watcher for the current position fires. Otherwise edits would also be reported
        // under a key this holder used to show.
        holder1.textview_cooking_fund.removeTextChangedListener(holder1.fundWatcher);
        // The anonymous class keeps the position it was bound with. That position stays current
        // because every later bind swaps in a new watcher.
        holder1.fundWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Both fields must hold text before anything is compared or reported. Both are
                // trimmed for this check.
                if (((FoodPacketClassViewHolder) holder).textview_cooking_fund.getText().toString().trim().length() > 0 && ((FoodPacketClassViewHolder) holder).editTextCookingCost.getText().toString().trim().length() > 0) {

                    // The comparison uses BigInteger, so long digit strings compare without
                    // overflow. For example, fund "50" with cost "80" gives a negative result and
                    // the warning. Fund "80" with cost "80" gives zero and goes to the else
                    // branch, so equal values are reported.
                    if (new BigInteger(((FoodPacketClassViewHolder) holder).textview_cooking_fund.getText().toString().trim()).compareTo(new BigInteger(((FoodPacketClassViewHolder) holder).editTextCookingCost.getText().toString().trim())) < 0) {
                        // While the dialog is open, both fields keep their text and nothing has
                        // been reported for this edit.
                        SweetAlertDialog sweetAlertDialog = AppCommon.showWarningMessage(context, "Rice cannot be more than Food Packet");

                        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {


                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // Only the cost field is cleared on confirm. Its watcher then
                                // fires again but stops at the emptiness check, so the row is
                                // reported here with the new fund and the cleared cost.
                                sweetAlertDialog.dismissWithAnimation();
                                ((FoodPacketClassViewHolder) holder).editTextCookingCost.setText("");
                                onEditTextChanged.onTextChanged(key.get(position), ((FoodPacketClassViewHolder) holder).textview_cooking_fund.getText().toString().trim(), ((FoodPacketClassViewHolder) holder).editTextCookingCost.getText().toString().trim());
                            }
                        });

                    } else {
                        onEditTextChanged.onTextChanged(key.get(position), ((FoodPacketClassViewHolder) holder).textview_cooking_fund.getText().toString().trim(), ((FoodPacketClassViewHolder) holder).editTextCookingCost.getText().toString().trim());

                    }

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        holder1.textview_cooking_fund.addTextChangedListener(holder1.fundWatcher);

        // Replaced for the same reason as the fund watcher, and it runs the same check when the
        // other field changes.
        holder1.editTextCookingCost.removeTextChangedListener(holder1.costWatcher);
        holder1.costWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (((FoodPacketClassViewHolder) holder).textview_cooking_fund.getText().toString().trim().length() > 0 && ((FoodPacketClassViewHolder) holder).editTextCookingCost.getText().toString().trim().length() > 0) {

                    if (new BigInteger(((FoodPacketClassViewHolder) holder).textview_cooking_fund.getText().toString().trim()).compareTo(new BigInteger(((FoodPacketClassViewHolder) holder).editTextCookingCost.getText().toString().trim())) < 0) {
                        SweetAlertDialog sweetAlertDialog = AppCommon.showWarningMessage(context, "Food Packet cannot be more than Rice");

                        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {


                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // Unlike the fund path, confirming here clears the cost without
                                // calling the callback. The cleared field's own watcher then stops
                                // at the emptiness check, so the callback is not told about the
                                // clear.
                                sweetAlertDialog.dismissWithAnimation();
                                ((FoodPacketClassViewHolder) holder).editTextCookingCost.setText("");
                            }
                        });

                    } else {
                        // A cost at or below the fund is reported with the key from the bind-time
                        // position.
                        onEditTextChanged.onTextChanged(key.get(position), ((FoodPacketClassViewHolder) holder).textview_cooking_fund.getText().toString().trim(), ((FoodPacketClassViewHolder) holder).editTextCookingCost.getText().toString().trim());

                    }


                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        holder1.editTextCookingCost.addTextChangedListener(holder1.costWatcher);


    }


    @Override
    public int getItemCount() {
        // Counts keys, not map entries, so map entries with no key in the list never get a row.
        return key.size();

    }


    /**
     * Holds the row's three views and the two watchers attached during the latest bind.
     */
    public class FoodPacketClassViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView textview_cooking;
        TextInputEditText textview_cooking_fund, editTextCookingCost;
        /**
         * Kept so that onBindViewHolder can remove exactly the listeners it added before.
         */
        TextWatcher fundWatcher, costWatcher;

        public FoodPacketClassViewHolder(View itemView) {
            super(itemView);

            textview_cooking = itemView.findViewById(R.id.textview_cooking);
            // The field named textview_cooking_fund is the view with id textview_rice_fund. The
            // field editTextCookingCost is the view with id textview_cooking_fund.
            textview_cooking_fund = itemView.findViewById(R.id.textview_rice_fund);
            editTextCookingCost = itemView.findViewById(R.id.textview_cooking_fund);
        }
    }


    /**
     * Implemented by the owner of the adapter to collect per-row values. It is called from the
     * text watchers and from the fund warning's confirm handler.
     */
    public interface OnEditTextChanged {
        void onTextChanged(String key, String fund, String cost);
    }
}
