/*
 * Lists one row per class id in key, labelled from classMap, and fills it with attendance summed
 * from the AttendanceData rows whose class id matches. From the present count it derives a fund
 * total, a rice total and a raagi total, using one set of rates for classes 8, 9 and 10 and
 * another for the rest. It passes the class id, count and the three totals to OnEditTextChanged.
 * Editing the count recalculates the totals, capped at the summed attendance, and edits to the
 * cooking or egg field are forwarded as they happen. Watchers are stored on the holder so each
 * bind detaches the previous row's ones before writing new values.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.response.attendance.AttendanceData;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

public class DailyConsOwnClassListAdapter extends RecyclerView.Adapter {
    ArrayList<AttendanceData> attendanceData;

    Context context;
    /**
     * Scratch results shared by all rows: each bind and count edit overwrites them, so they only
     * hold the latest row's figures; the unsuffixed pair serves classes other than 8, 9 and 10,
     * and the "1" pair serves those.
     */
    float totalricePrimaryStud;
    float totalFundPrimaryStud;
    float totalricePrimaryStud1;
    float totalFundPrimaryStud1;
    /**
     * Per-student rates passed in by the caller: the rice rates are divided by 1000 after
     * multiplying by the count and the expense rates are not; the "1" variants apply to classes 8,
     * 9 and 10, and raagiExpense applies to every class.
     */
    float serverRiceConsumed;
    float serverexpense;

    float serverRiceConsumed1;
    float serverexpense1;

    float raagiExpense;

    LinkedHashMap<String, String> classMap;
    List<String> key;

    private OnEditTextChanged onEditTextChanged;
    String[] keys;

    /**
     * Keeps the given map, key list and attendance list as they are, so changes the caller makes
     * to them show up on the next bind.
     */
    public DailyConsOwnClassListAdapter(Context context, LinkedHashMap<String, String> classMap, List<String> key, OnEditTextChanged onEditTextChanged, float serverRiceConsumed, float serverRiceConsumed1, float serverexpense, float serverexpense1, float raagiExpense, ArrayList<AttendanceData> attendanceData) {
        this.classMap = classMap;
        this.context = context;
        this.key = key;
        this.onEditTextChanged = onEditTextChanged;


        this.serverexpense = serverexpense;
        this.serverexpense1 = serverexpense1;
        this.serverRiceConsumed = serverRiceConsumed;
        this.serverRiceConsumed1 = serverRiceConsumed1;
        this.raagiExpense = raagiExpense;
        this.attendanceData = attendanceData;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.rice_cooking_list, viewGroup, false);
        return new OwnClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        OwnClassViewHolder holder = (OwnClassViewHolder) viewHolder;
        // Watchers from the holder's previous bind are detached before any setText; otherwise
        // filling this row would trigger recalculation and listener calls for the class the holder
        // showed before.
        holder.textview_cooking_fund.removeTextChangedListener(holder.fundWatcher);
        holder.editTextCookingCost.removeTextChangedListener(holder.cookingWatcher);
        holder.editTextEggCost.removeTextChangedListener(holder.eggWatcher);

        holder.tvClass.setText(classMap.get(key.get(i)));
        // Cooking, egg and enrollment layouts are disabled and made non-clickable on every bind,
        // since a recycled holder keeps whatever state it had.
        holder.cookingcost.setEnabled(false);
        holder.eggcost.setEnabled(false);
        holder.cookingcost.setClickable(false);
        holder.eggcost.setClickable(false);
        holder.studentEnrollment.setEnabled(false);
        holder.studentEnrollment.setClickable(false);

        // Class ids match case-insensitively; a class can have several attendance rows, and they
        // are summed below.
        final List<AttendanceData> result = attendanceData.stream().filter(w -> w.getIntClassId().equalsIgnoreCase(key.get(i))).collect(Collectors.toList());
        if (!result.isEmpty()) {
            int totalEnrollment = 0;
            int totalAttendance = 0;
            for (int a = 0; a < result.size(); a++) {
                totalEnrollment += result.get(a).getIntTotalStudent();
                totalAttendance += result.get(a).getIntTotalPresent();
            }
            holder.textview_cooking_fund.setText("" + totalAttendance);
            holder.tvStudentEnrollment.setText("" + totalEnrollment);
            // setText just wrote a number, so this test passes whenever result is non-empty. For
            // class "9" with serverRiceConsumed1 200, serverexpense1 6.5, raagiExpense 1.5 and 20
            // present: rice = 200 * 20 / 1000 = 4.0, fund = 6.5 * 20 = 130.0, raagi = 1.5 * 20 =
            // 30.0.
            if (holder.textview_cooking_fund.getText().toString().trim().length() > 0) {
                // Classes 8, 9 and 10 use the second set of rates
                if (key.get(i).equalsIgnoreCase("8") || key.get(i).equalsIgnoreCase("9") || key.get(i).equalsIgnoreCase("10")) {
                    totalricePrimaryStud1 = serverRiceConsumed1 * (Float.parseFloat(totalAttendance + "")) / 1000;
                    totalFundPrimaryStud1 = serverexpense1 * (Float.parseFloat(totalAttendance + ""));
                    // The cooking-cost field receives the fund total and the egg-cost field the
                    // rice total, matching the fundTotal and riceTotal order of OnEditTextChanged.
                    holder.editTextCookingCost.setText(String.valueOf(totalFundPrimaryStud1));
                    holder.editTextEggCost.setText(String.valueOf(totalricePrimaryStud1));
                    holder.editTextRaagiCost.setText(String.valueOf(raagiExpense * (Float.parseFloat(totalAttendance + ""))));
                    // Reported once per bind, so the listener has this class's figures even if the
                    // user never edits the row.
                    onEditTextChanged.onTextChanged(key.get(i), holder.textview_cooking_fund.getText().toString().trim(), holder.editTextCookingCost.getText().toString().trim(), holder.editTextEggCost.getText().toString().trim(), holder.editTextRaagiCost.getText().toString());
                } else {
                    totalricePrimaryStud = serverRiceConsumed * (Float.parseFloat(totalAttendance + "")) / 1000;
                    totalFundPrimaryStud = serverexpense * (Float.parseFloat(totalAttendance + ""));
                    holder.editTextCookingCost.setText(String.valueOf(totalFundPrimaryStud));
                    holder.editTextEggCost.setText(String.valueOf(totalricePrimaryStud));
                    holder.editTextRaagiCost.setText(String.valueOf(raagiExpense * (Float.parseFloat(totalAttendance + ""))));
                    onEditTextChanged.onTextChanged(key.get(i), holder.textview_cooking_fund.getText().toString().trim(), holder.editTextCookingCost.getText().toString().trim(), holder.editTextEggCost.getText().toString().trim(), holder.editTextRaagiCost.getText().toString());
                }
            } else {
                holder.editTextCookingCost.setText("0.0");
                holder.editTextEggCost.setText("0.0");
                holder.editTextRaagiCost.setText("0.0");

            }
        } else {
            // With no attendance rows for the class, everything is zeroed and still reported, so
            // the listener gets an entry for every bound class id.
            holder.editTextCookingCost.setText("0.0");
            holder.editTextEggCost.setText("0.0");
            holder.editTextRaagiCost.setText("0.0");
            holder.textview_cooking_fund.setText("0");
            holder.tvStudentEnrollment.setText("0");
            onEditTextChanged.onTextChanged(key.get(i), holder.textview_cooking_fund.getText().toString().trim(), holder.editTextCookingCost.getText().toString().trim(), holder.editTextEggCost.getText().toString().trim(), holder.editTextRaagiCost.getText().toString());

        }

        // Attached only after the initial values are written, so binding itself does not run this
        // watcher.
        holder.textview_cooking_fund.addTextChangedListener(holder.fundWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied count field, or a class with no attendance rows, leaves the totals
                // and the listener untouched.
                if (s.length() > 0 && !result.isEmpty()) {
                    int totalEnrollment = 0;
                    int totalAttendance = 0;
                    for (int a = 0; a < result.size(); a++) {
                        totalEnrollment += result.get(a).getIntTotalStudent();
                        totalAttendance += result.get(a).getIntTotalPresent();
                    }

                    // A count above the summed attendance is rejected: with 20 present, typing 25
                    // resets the field to "20", shows a toast and reports the figures for 20.
                    if (Integer.parseInt(s.toString()) <= totalAttendance) {
                        if (holder.textview_cooking_fund.getText().toString().trim().length() > 0) {
                            if (key.get(i).equalsIgnoreCase("8") || key.get(i).equalsIgnoreCase("9") || key.get(i).equalsIgnoreCase("10")) {
                                totalricePrimaryStud1 = serverRiceConsumed1 * (Float.parseFloat(s.toString())) / 1000;
                                totalFundPrimaryStud1 = serverexpense1 * (Float.parseFloat(s.toString()));
                                // Each setText on the cooking and egg fields also fires their
                                // watchers, so the listener is called with partly updated values
                                // before the final call below, which carries all three new totals.
                                holder.editTextCookingCost.setText(String.valueOf(totalFundPrimaryStud1));
                                holder.editTextEggCost.setText(String.valueOf(totalricePrimaryStud1));
                                holder.editTextRaagiCost.setText(String.valueOf(raagiExpense * (Float.parseFloat(s.toString()))));

                            } else {
                                totalricePrimaryStud = serverRiceConsumed * (Float.parseFloat(s.toString())) / 1000;
                                totalFundPrimaryStud = serverexpense * (Float.parseFloat(s.toString()));
                                holder.editTextCookingCost.setText(String.valueOf(totalFundPrimaryStud));
                                holder.editTextEggCost.setText(String.valueOf(totalricePrimaryStud));
                                holder.editTextRaagiCost.setText(String.valueOf(raagiExpense * (Float.parseFloat(s.toString()))));

                            }
                        } else {
                            holder.editTextCookingCost.setText("0.0");
                            holder.editTextEggCost.setText("0.0");
                            holder.editTextRaagiCost.setText("0.0");
                        }
                        onEditTextChanged.onTextChanged(key.get(i), holder.textview_cooking_fund.getText().toString().trim(), holder.editTextCookingCost.getText().toString().trim(), holder.editTextEggCost.getText().toString().trim(), holder.editTextRaagiCost.getText().toString());

                    } else {
                        // This setText re-enters the watcher with the attendance figure, which
                        // passes the check and recalculates the totals for it before the toast and
                        // the report here run.
                        holder.textview_cooking_fund.setText("" + totalAttendance);
                        Toast.makeText(context, "Student MDM ate should be less than student attendance", Toast.LENGTH_SHORT).show();
                        onEditTextChanged.onTextChanged(key.get(i), holder.textview_cooking_fund.getText().toString().trim(), holder.editTextCookingCost.getText().toString().trim(), holder.editTextEggCost.getText().toString().trim(), holder.editTextRaagiCost.getText().toString());

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        // Forwards every change to the cooking-cost field, whether typed or set by code, with the
        // current text of all four fields.
        holder.editTextCookingCost.addTextChangedListener(holder.cookingWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onEditTextChanged.onTextChanged(key.get(i), holder.textview_cooking_fund.getText().toString().trim(), holder.editTextCookingCost.getText().toString().trim(), holder.editTextEggCost.getText().toString().trim(), holder.editTextRaagiCost.getText().toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same as cookingWatcher, for the egg-cost field; the raagi field has no watcher, so its
        // edits reach the listener only along with another field's change.
        holder.editTextEggCost.addTextChangedListener(holder.eggWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onEditTextChanged.onTextChanged(key.get(i), holder.textview_cooking_fund.getText().toString().trim(), holder.editTextCookingCost.getText().toString().trim(), holder.editTextEggCost.getText().toString().trim(), holder.editTextRaagiCost.getText().toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public int getItemCount() {
        // Rows come from key, not from attendanceData, so a class without attendance still gets a
        // zeroed row.
        return key.size();
    }

    /**
     * The count the user edits is textview_cooking_fund; the three watchers are kept so
     * onBindViewHolder can detach them when the holder is reused.
     */
    public class OwnClassViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvClass;
        TextInputEditText textview_cooking_fund;
        TextInputEditText editTextCookingCost;
        TextInputEditText editTextEggCost;
        TextInputLayout studentEnrollment;

        TextInputEditText tvStudentEnrollment;
        TextInputLayout cookingcost, eggcost;
        TextInputLayout ricecost;
        TextInputEditText editTextRaagiCost;
        TextWatcher fundWatcher, cookingWatcher, eggWatcher;


        public OwnClassViewHolder(@NonNull View itemView) {
            super(itemView);

            studentEnrollment = itemView.findViewById(R.id.studentEnrollment);
            tvStudentEnrollment = itemView.findViewById(R.id.tvStudentEnrollment);
            ricecost = itemView.findViewById(R.id.ricecost);
            editTextRaagiCost = itemView.findViewById(R.id.editTextRaagiCost);
            tvClass = itemView.findViewById(R.id.class1);
            textview_cooking_fund = itemView.findViewById(R.id.textview_rice_fund);
            editTextCookingCost = itemView.findViewById(R.id.editTextCookingCost);
            editTextEggCost = itemView.findViewById(R.id.editTextEggCost);
            cookingcost = itemView.findViewById(R.id.cookingcost);
            eggcost = itemView.findViewById(R.id.eggcost);

        }
    }

    /**
     * The count and the fund, rice and raagi totals are all passed as display strings.
     */
    public interface OnEditTextChanged {
        /**
         * key is the class id and count is the attendance text; fundTotal, riceTotal and
         * raagiTotal are the cooking, egg and raagi field texts, with the raagi text passed
         * untrimmed.
         */
        void onTextChanged(String key, String count, String fundTotal, String riceTotal, String raagiTotal);
    }
}
