/*
 * Shows a list of loan requests, one row per LoanAppliedPojo, in a RecyclerView. Each row gets the
 * school name, the requested rice quantity with a " Kg" suffix, the loan date, and a status label.
 * The label's text, text color and border color depend on the integer status. The adapter keeps
 * the caller's list by reference, so any change to that list must be followed by a notify call for
 * the rows to update.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.response.MDM.LoanAppliedPojo;

import java.util.ArrayList;

/**
 * Row count and row contents are read live from loanappliedschools on every bind.
 */
public class LoanAppliedAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<LoanAppliedPojo> loanappliedschools;

    public LoanAppliedAdapter(Context context, ArrayList<LoanAppliedPojo> loanappliedschools) {
        this.context = context;
        this.loanappliedschools = loanappliedschools;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the inflated row take its layout params from
        // the RecyclerView without being added to it, since the RecyclerView attaches rows itself.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = inflater.inflate(R.layout.loan_list, parent, false);

        return new ViewHolder(convertView);
    }

    /**
     * Binds one row: a quantity of 50 is shown as "50 Kg", and the date string is shown exactly as
     * the model holds it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).count.setText(loanappliedschools.get(position).getRequestedRiceQuantity() + " Kg");
        ((ViewHolder) holder).textview_school.setText(loanappliedschools.get(position).getVchSchoolName());
        // mutate() gives this row its own drawable state, so setting a stroke here does not
        // recolor other rows that share the same background resource. The cast assumes the
        // background is a GradientDrawable. A status other than 0, 1 or 2 changes nothing, so the
        // label keeps whatever this recycled holder last displayed.
        Drawable background = (((ViewHolder) holder).textAction).getBackground().mutate();
        boolean isShapeBackground = background instanceof ShapeDrawable;

        // Status: 0 = pending, 1 = approved, 2 = rejected
        if (loanappliedschools.get(position).getIntStatus() == 0) {
            (((ViewHolder) holder).textAction).setText("Pending");
            (((ViewHolder) holder).textAction).setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            ((GradientDrawable) background).setStroke(2, ContextCompat.getColor(context, R.color.colorPrimary));
        } else if (loanappliedschools.get(position).getIntStatus() == 1) {
            (((ViewHolder) holder).textAction).setText("Approved");
            ((GradientDrawable) background).setStroke(2, ContextCompat.getColor(context, R.color.green));
            (((ViewHolder) holder).textAction).setTextColor(ContextCompat.getColor(context, R.color.green));


        } else if (loanappliedschools.get(position).getIntStatus() == 2) {
            (((ViewHolder) holder).textAction).setText("Rejected");
            ((GradientDrawable) background).setStroke(2, ContextCompat.getColor(context, R.color.red));
            (((ViewHolder) holder).textAction).setTextColor(ContextCompat.getColor(context, R.color.red));


        }
        (((ViewHolder) holder).date).setText(loanappliedschools.get(position).getDtmLoanDate());

    }

    /**
     * Reading size() on each call keeps the count in step with the shared list.
     */
    @Override
    public int getItemCount() {


        return loanappliedschools.size();
    }

    /**
     * Looks up the four text views once per created row, so binding does no view searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView textview_school;
        AppCompatTextView textAction;
        AppCompatTextView date;
        AppCompatTextView count;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textview_school = itemView.findViewById(R.id.textview_school);
            textAction = itemView.findViewById(R.id.textAction);
            date = itemView.findViewById(R.id.date);
            count = itemView.findViewById(R.id.count);
        }
    }
}
