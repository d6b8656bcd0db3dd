/*
 * Builds an editable list of opening stock values, one row per Stocks item, and writes each typed
 * value straight into that item. A set of positions records which rows the user has edited. A
 * rebound row shows its stored value only if it was edited here, and isValid treats every other
 * row as missing. An input filter limits each field to a signed decimal with at most eight whole
 * digits and two decimals. Callers read the edited values back through getStocksArrayList, which
 * returns the same list the adapter changes.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.response.MDM.Stocks;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OpeningStockAdapter extends RecyclerView.Adapter{

    Context context;
    ArrayList<Stocks> stocksArrayList;
    /**
     * Holds the positions whose field has had any text change since the adapter was created; a
     * position stays in the set even if its text is later cleared.
     */
    private final HashSet<Integer> enteredRows = new HashSet<>();

    public OpeningStockAdapter(Context context, ArrayList<Stocks> stocksArrayList) {
        this.context = context;
        this.stocksArrayList = stocksArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.opening_stock_layout, parent, false);
        return new OpeningStockAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Sets the unit suffix: names containing "Fund" (case-sensitive) get the rupee string,
        // "Rice Stock" in any case gets Kg, and all others show as named.
        if (stocksArrayList.get(position).getVchStockName().contains("Fund")) {
            ((OpeningStockAdapter.ViewHolder) holder).textview_cooking.setText(stocksArrayList.get(position).getVchStockName() + " (in " + context.getResources().getString(R.string.RS) + ")");
        } else if (stocksArrayList.get(position).getVchStockName().equalsIgnoreCase("Rice Stock")) {
            ((OpeningStockAdapter.ViewHolder) holder).textview_cooking.setText(stocksArrayList.get(position).getVchStockName() + " (in Kg)");
        } else {
            ((OpeningStockAdapter.ViewHolder) holder).textview_cooking.setText(stocksArrayList.get(position).getVchStockName());
        }
        ((OpeningStockAdapter.ViewHolder) holder).textview_cooking_fund.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 2)});
        // The watcher from the holder's previous bind is kept in the tag and removed before
        // setText, so filling the field neither writes into the old row's item nor marks this row
        // as entered.
        if (((OpeningStockAdapter.ViewHolder) holder).textview_cooking_fund.getTag() instanceof TextWatcher) {
            ((OpeningStockAdapter.ViewHolder) holder).textview_cooking_fund.removeTextChangedListener((TextWatcher) ((OpeningStockAdapter.ViewHolder) holder).textview_cooking_fund.getTag());
        }
        ((OpeningStockAdapter.ViewHolder) holder).textview_cooking_fund.setText(enteredRows.contains(position) ? stocksArrayList.get(position).getCurrentStock() : "");
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Stocks stocks = new Stocks();
                // Any change marks the row entered, copies the trimmed field text into the item
                // and sets updatedBy to "1".
                enteredRows.add(position);
                stocksArrayList.get(position).setCurrentStock(((OpeningStockAdapter.ViewHolder) holder).textview_cooking_fund.getText().toString().trim());
                stocksArrayList.get(position).setUpdatedBy("1");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((OpeningStockAdapter.ViewHolder) holder).textview_cooking_fund.addTextChangedListener(watcher);
        ((OpeningStockAdapter.ViewHolder) holder).textview_cooking_fund.setTag(watcher);
    }

    @Override
    public int getItemCount() {
        return stocksArrayList.size();
    }

    public ArrayList<Stocks> getStocksArrayList() {
        return stocksArrayList;
    }

    /**
     * Reads the item's stored value, so rows not on screen are checked too; a row never typed
     * into shows blank and counts as not entered.
     */
    public boolean isValid(int position){
        // Shows a toast naming the missing stock as a side effect; a row that was edited and then
        // cleared also fails.
        if(!enteredRows.contains(position) || stocksArrayList.get(position).getCurrentStock().length()==0){
            Toast.makeText(context, "Please enter "+stocksArrayList.get(position).getVchStockName(), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView textview_cooking;
        TextInputEditText textview_cooking_fund;

        public ViewHolder(View itemView) {
            super(itemView);
            textview_cooking = itemView.findViewById(R.id.textview_cooking);
            textview_cooking_fund = itemView.findViewById(R.id.textview_cooking_fund);
        }


    }
    class DecimalDigitsInputFilter implements InputFilter {

        private Pattern mPattern;

        DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
            // With (8, 2) the pattern accepts "", "-", ".", "-5.5" and "12345678.99", but not nine
            // whole digits or three decimals.
            mPattern = Pattern.compile("-?[0-9]{0," + digitsBeforeZero + "}(\\.[0-9]{0," + digitsAfterZero + "})?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Builds the text as it would read after the edit: the kept start of dest, the
            // inserted slice of source, then the rest of dest. Typing "5" at the end of "12.34"
            // gives "12.345", which fails, so "" is returned and the keystroke is dropped;
            // returning null keeps the edit as typed.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
            Matcher matcher = mPattern.matcher(result);
            if (!matcher.matches())
                return "";
            return null;
        }

    }
}
